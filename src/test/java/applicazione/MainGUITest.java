/*
 * Tests the main window through its public methods, mostly with one suEDT task per step. It covers
 * opening the window and editing an area name in the areas screen. It also covers saving that name
 * to a file in a per-test temporary folder and opening it again, and the exit confirmation of
 * ConfirmExit. The exit test connects to a SimulatoreCentrale to check that a refused exit keeps
 * the connection. Results computed on the EDT go back to the test thread in small boolean arrays
 * and are asserted afterwards.
 */
package applicazione;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import simulatore.SimulatoreCentrale;

/**
 * The program as the README starts it: main window, new configuration, save and open, and
 * the exit check.
 */
class MainGUITest {

    /**
     * JUnit injects a new temporary folder for each test and removes it afterwards.
     */
    @TempDir
    Path cartella;

    @Test
    void finestraPrincipaleAperta() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        assertTrue(finestra.getFrame().isShowing());
        // The menu bar must hold exactly two menus.
        assertEquals(2, finestra.getFrame().getJMenuBar().getMenuCount());
    }

    @Test
    void modificaAreeSalvataERiaperta() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        File file = cartella.resolve("prova.cfg").toFile();
        boolean[] esito = new boolean[3];
        AvvioApplicazione.suEDT(() -> {
            finestra.nuovaConfigurazione(1, false);
            finestra.mostraSezione(MainGUI.AREE);
            String nomeIniziale = finestra.getConfigurazione().aree[0].getNomeArea();
            // The name field is found by matching its text to the area's current name, so the
            // search depends on no other text field on the screen showing the same text.
            JTextField nome = AvvioApplicazione.trova(finestra.getPannelloCorrente(), JTextField.class,
                    campo -> campo.getText().equals(nomeIniziale));
            nome.setText("Magazzino");
            // Read right after the edit, to check that typing in the field clears the saved flag.
            esito[0] = finestra.getConfSalvata();
            esito[1] = finestra.salvaConfigurazioneSuFile(file);
            // A new configuration between saving and opening, so the name checked later can only
            // come from the file.
            finestra.nuovaConfigurazione(1, false);
            esito[2] = finestra.apriConfigurazioneDaFile(file);
            finestra.mostraSezione(MainGUI.AREE);
        });
        assertFalse(esito[0]);
        assertTrue(esito[1]);
        assertTrue(esito[2]);
        assertEquals("Magazzino", finestra.getConfigurazione().aree[0].getNomeArea());
        assertNotNull(AvvioApplicazione.trova(finestra.getPannelloCorrente(), JTextField.class,
                campo -> campo.getText().equals("Magazzino")));
        // After opening from a file, the configuration must count as saved.
        assertTrue(finestra.getConfSalvata());
    }

    @Test
    void uscitaChiedeSeNonSalvataERifiutataTieneLaConnessione() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        SimulatoreCentrale centrale = new SimulatoreCentrale(0, "123456");
        int porta = centrale.avvia();
        File file = cartella.resolve("uscita.cfg").toFile();
        // One ConfirmExit serves all three cases, and canExit(null) is called directly for each of
        // them.
        ConfirmExit conferma = new ConfirmExit(finestra);
        boolean[] esito = new boolean[3];
        try {
            finestra.aggiungiConnessione("Uscita" + porta, "127.0.0.1", porta);
            finestra.scegliConnessione("Uscita" + porta);
            assertTrue(finestra.connetti("123456"));
            AvvioApplicazione.suEDT(() -> {
                finestra.nuovaConfigurazione(0, false);
                finestra.salvaConfigurazioneSuFile(file);
                finestra.getConfigurazione().aree[0].setNomeArea("Magazzino");
            });
            // sulla pagina iniziale, con una modifica non salvata: Annulla alla domanda
            List<String> domande = AvvioApplicazione.conAvvisiChiusi(() -> esito[0] = conferma.canExit(null));
            // The refused exit must leave the window on the home page.
            assertEquals(MainGUI.PAGINA_INIZIALE, finestra.getCurrentPanel());
            assertEquals(1, domande.size(), domande.toString());
            assertTrue(domande.get(0).contains("salvare"), domande.get(0));
            // salvata, ma con zone radio non scritte: No a "Uscire comunque?"
            AvvioApplicazione.suEDT(() -> {
                finestra.salvaConfigurazioneSuFile(file);
                // A one-element acquisition array marks radio zones as acquired, which brings up
                // the second question even though the file was just saved.
                finestra.getConfigurazione().setAcquisizioniRadioEffettuate(new boolean[]{true});
            });
            domande = AvvioApplicazione.conAvvisiChiusi(() -> esito[1] = conferma.canExit(null));
            assertTrue(domande.get(0).contains("Uscire comunque?"), domande.toString());
            AvvioApplicazione.suEDT(() -> {
                finestra.getConfigurazione().setAcquisizioniRadioEffettuate(null);
                finestra.salvaConfigurazioneSuFile(file);
                // Called without conAvvisiChiusi, because no question is expected once the file is
                // saved and no acquisitions are pending.
                esito[2] = conferma.canExit(null);
            });
            assertTrue(finestra.isConnesso(), "un'uscita rifiutata lascia la connessione");
        } finally {
            // Runs even if an assertion fails, so the port is closed and the simulator stopped
            // before the outcomes are checked.
            finestra.chiudiPorta();
            centrale.ferma();
        }
        assertFalse(esito[0]);
        assertFalse(esito[1]);
        assertTrue(esito[2], "salvata, si esce senza domande");
    }
}
