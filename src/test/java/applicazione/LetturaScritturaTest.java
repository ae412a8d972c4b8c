/*
 * Exercises the full read and write path of MainGUI against a SimulatoreCentrale listening on a
 * local port. avvia starts the simulator on a port it picks, then registers a TCP connection to
 * that port and selects it. Each test connects with the panel code, and ferma closes the port and
 * stops the simulator. One test writes an edited configuration and reads it into a fresh one. The
 * other reads a new simulator and opens every section. nuovaConfigurazione runs on the EDT, while
 * connecting, writing and reading are called from the test thread.
 */
package applicazione;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import simulatore.SimulatoreCentrale;

/**
 * A configuration written to the panel stand-in and read back from it by the main window's own
 * read and write code keeps its settings, acquired radio zone devices included.
 */
class LetturaScritturaTest {

    private SimulatoreCentrale centrale;
    private MainGUI finestra;

    @BeforeEach
    void avvia() throws Exception {
        // Port 0 lets the simulator choose a free port. avvia returns it and the connection uses
        // it, and 123456 is the code connetti must send.
        centrale = new SimulatoreCentrale(0, "123456");
        int porta = centrale.avvia();
        finestra = AvvioApplicazione.mainGUI();
        // The port is part of the connection name, so each run registers its own entry.
        String nome = "Scrittura" + porta;
        finestra.aggiungiConnessione(nome, "127.0.0.1", porta);
        finestra.scegliConnessione(nome);
    }

    @AfterEach
    void ferma() {
        finestra.chiudiPorta();
        centrale.ferma();
    }

    @Test
    void scrittaERiletta() throws Exception {
        // These are the fourteen section selections for scriviConfigurazioneInCentrale. ModuliTest
        // sets 11 and 13 alone to write KappaNet and KappaWIFI, so they are left out here.
        boolean[] tutteTranneModuli = new boolean[14];
        Arrays.fill(tutteTranneModuli, true);
        tutteTranneModuli[11] = false;
        tutteTranneModuli[13] = false;

        AvvioApplicazione.suEDT(() -> finestra.nuovaConfigurazione(2, false));
        // Checked before connetti: a write with no connection must return false.
        assertFalse(finestra.scriviConfigurazioneInCentrale(tutteTranneModuli), "senza connessione non scrive");

        assertTrue(finestra.connetti("123456"));
        GlobalConfiguration scritta = finestra.getConfigurazione();
        scritta.aree[1].setNomeArea("Garage");
        scritta.aree[1].setAlarmTime(40);
        scritta.espansioniIngressi[0].ingressi[2].setNome("Finestra bagno");
        scritta.utentiTastiera[3].setUsername("Mario");
        // The reader's flags are edited through the array from getFlags and stored with setFlags,
        // and that same array is the expected value after reading back.
        boolean[] flagsLettore = scritta.espansioniChiave[0].getFlags();
        flagsLettore[0] = flagsLettore[1] = flagsLettore[2] = true; // centralizzato, lampeggio, aree aperte non visualizzate
        scritta.espansioniChiave[0].setStatus(true);
        scritta.espansioniChiave[0].setFlags(flagsLettore);
        scritta.espansioniTastiera[0].setStatus(true);
        scritta.espansioniTastiera[0].setTastieraTD_plus(true);
        scritta.espansioniTastiera[0].setLedStatoSpentiTDP(false);
        scritta.espansioniTastiera[0].setLogoLogoBlinkTDP(true);
        // un dispositivo non CMW (3A12F0, tipo 9) acquisito sul ricevitore 1
        EspansioneRadio[] radio = new EspansioneRadio[1];
        scritta.espansioniRadio[0].setStatus(true);
        // The radio panel is fetched on the EDT and passed out through a one-element array, so
        // that acquisisciZonaRadio can be called on the test thread.
        AvvioApplicazione.suEDT(() -> {
            finestra.mostraSezione(MainGUI.RADIO);
            radio[0] = (EspansioneRadio) finestra.getPannelloCorrente();
        });
        // Receiver 1 is enabled first with setStatus. The acquired device is expected back as
        // address 9 on input 0 of receiver 0.
        assertTrue(finestra.acquisisciZonaRadio(radio[0], 1, 12, true));
        // getErroreProgrammazione supplies the failure message if the write returns false.
        assertTrue(finestra.scriviConfigurazioneInCentrale(tutteTranneModuli), finestra.getErroreProgrammazione());

        // A new configuration before the read, so every value checked must come from the simulator
        // and not from the edits above.
        AvvioApplicazione.suEDT(() -> finestra.nuovaConfigurazione(2, false));
        assertTrue(finestra.leggiConfigurazioneDaCentrale(), finestra.getErroreProgrammazione());
        GlobalConfiguration letta = finestra.getConfigurazione();
        assertEquals("00012345", letta.getSerialNumber());
        // Names read back are compared after trim, since the fields may come back padded.
        assertEquals("Garage", letta.aree[1].getNomeArea().trim());
        assertEquals(40, letta.aree[1].getAlarmTime());
        assertEquals("Finestra bagno", letta.espansioniIngressi[0].ingressi[2].getNome().trim());
        assertEquals("Mario", letta.utentiTastiera[3].getUsername().trim());
        // Receiver 4 is never edited, and its channel value of 1 must survive the round trip.
        assertEquals(1, letta.espansioniRadio[3].getCanaleEspansione(), "il ricevitore radio 4 resta su RS485 2");
        assertArrayEquals(flagsLettore, letta.espansioniChiave[0].getFlags());
        assertTrue(letta.espansioniTastiera[0].getTastieraTD_plus());
        assertFalse(letta.espansioniTastiera[0].getLedStatoSpentiTDP());
        assertTrue(letta.espansioniTastiera[0].getLogoBlinkTDP());
        assertEquals(9, letta.espansioniRadio[0].ingressi[0].getAddrDeviceAssociato());
    }

    @Test
    void centraleNuovaDaLaConfigurazioneDiFabbrica() throws Exception {
        assertTrue(finestra.connetti("123456"));
        assertTrue(finestra.leggiConfigurazioneDaCentrale(), finestra.getErroreProgrammazione());
        GlobalConfiguration letta = finestra.getConfigurazione();
        // The delay groups of a new simulator are expected to equal those of a configuration just
        // created with the same model.
        GlobalConfiguration nuova = new GlobalConfiguration(2, true, false);
        for (int i = 0; i < nuova.gruppiDiRitardo.length; i++) {
            assertEquals(nuova.gruppiDiRitardo[i].getRitardoIngresso(), letta.gruppiDiRitardo[i].getRitardoIngresso());
            assertEquals(nuova.gruppiDiRitardo[i].getRitardoUscita(), letta.gruppiDiRitardo[i].getRitardoUscita());
        }
        assertEquals("00012345", letta.getSerialNumber());
        // ogni sezione letta si apre e si lascia senza avvisi
        for (int sezione = MainGUI.CENTRALE; sezione <= MainGUI.KAPPAWIFI; sezione++) {
            // A copy of the loop variable, because the lambda needs an effectively final value.
            int s = sezione;
            boolean[] lasciata = new boolean[1];
            // conAvvisiChiusi returns the texts of the dialogs it closed. A section passes only if
            // both moves return true and no dialog was shown.
            List<String> avvisi = AvvioApplicazione.conAvvisiChiusi(
                    () -> lasciata[0] = finestra.mostraSezione(s) && finestra.mostraSezione(MainGUI.PAGINA_INIZIALE));
            assertTrue(lasciata[0] && avvisi.isEmpty(), "sezione " + s + ": " + avvisi);
        }
    }
}
