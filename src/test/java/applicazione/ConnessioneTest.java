package applicazione;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import simulatore.SimulatoreCentrale;

/**
 * Connecting to the panel stand-in through the saved TCP connections and logging in, and
 * the key plug programmed then read back, as the main window does them.
 */
class ConnessioneTest {

    private SimulatoreCentrale centrale;
    private MainGUI finestra;

    @BeforeEach
    void avvia() throws Exception {
        centrale = new SimulatoreCentrale(0, "123456");
        int porta = centrale.avvia();
        finestra = AvvioApplicazione.mainGUI();
        String nome = "Simulatore" + porta;
        finestra.aggiungiConnessione(nome, "127.0.0.1", porta);
        finestra.scegliConnessione(nome);
    }

    @AfterEach
    void ferma() throws Exception {
        // a connection lost without being noticed shows an error message on closing
        AvvioApplicazione.conAvvisiChiusi(finestra::chiudiPorta);
        centrale.ferma();
    }

    @Test
    void codiceErratoRifiutatoPoiAccettato() {
        assertFalse(finestra.connetti("999999"));
        assertFalse(finestra.isConnesso());
        assertTrue(finestra.connetti("123456"));
        assertTrue(finestra.isConnesso());
        finestra.chiudiPorta();
        assertFalse(finestra.isConnesso());
    }

    /** The panel closing the connection leaves the program not connected. */
    @Test
    void chiusuraDallaCentraleRilevata() throws Exception {
        assertTrue(finestra.connetti("123456"));
        centrale.ferma();
        long limite = System.currentTimeMillis() + 5000;
        while (finestra.isConnesso() && System.currentTimeMillis() < limite) {
            Thread.sleep(100);
        }
        assertFalse(finestra.isConnesso());
    }

    @Test
    void spinottoProgrammatoERiletto() {
        assertTrue(finestra.connetti("123456"));
        String scritto = finestra.programmaSpinotto();
        assertEquals(8, scritto.length());
        assertEquals(scritto, centrale.getCodiceSpinotto());
        assertEquals(scritto, finestra.leggiSpinotto());
    }
}
