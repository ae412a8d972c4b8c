/*
 * Runs the whole program against a simulated panel. It starts the panel on a free loopback port,
 * launches the program through AppProva and waits for its window, then opens the history section
 * and reads three events over a connection. It checks the table against the same events decoded
 * directly, saves the history to a file and reloads it, and finally types into the search box. GUI
 * steps run on the event thread, and the port and panel are closed in finally.
 */
package applicazione;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.jdesktop.application.Application;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import simulatore.SimulatoreCentrale;

/**
 * The history read through MainGUI from the panel stand-in fills the table with the decoded
 * events, and a saved history loads back with the same rows.
 */
class StoricoTest {

    // le schermate chiedono Application.getInstance(MainLauncher.class)
    public static class AppProva extends MainLauncher {
        /**
         * Application.launch builds the instance itself, so startup hands the window back through
         * static fields. The latch lets the test thread wait until the window exists.
         */
        static final CountDownLatch pronta = new CountDownLatch(1);
        static MainGUI finestra;

        @Override
        protected void startup() {
            finestra = new MainGUI(this);
            pronta.countDown();
        }
    }

    @TempDir
    Path cartella;

    @Test
    void letturaSalvataggioECaricamento() throws Exception {
        // Set before the launch so that the launched program sees the temporary folder.
        System.setProperty("dirKappa", cartella.toString());
        // Port 0 lets avvia pick a free port, which is passed to aggiungiConnessione below. The
        // code given here is the one connetti must send.
        SimulatoreCentrale centrale = new SimulatoreCentrale(0, "123456");
        int porta = centrale.avvia();
        Application.launch(AppProva.class, new String[0]);
        assertTrue(AppProva.pronta.await(30, TimeUnit.SECONDS));
        MainGUI gui = AppProva.finestra;
        try {
            // invokeAndWait returns only after the history section is shown, so
            // getPannelloCorrente sees the Storico panel.
            SwingUtilities.invokeAndWait(() -> {
                gui.nuovaConfigurazione(1, false);
                gui.mostraSezione(MainGUI.STORICO);
            });
            Storico storico = (Storico) gui.getPannelloCorrente();

            assertFalse(gui.leggiStorico(1, 3), "senza connessione non si legge");

            gui.aggiungiConnessione("simulatore", "127.0.0.1", porta);
            gui.scegliConnessione("simulatore");
            assertTrue(gui.connetti("123456"));

            // The expected rows below are the three newest events, numbered from totale down to
            // totale-2.
            assertTrue(gui.leggiStorico(1, 3));

            // gli stessi tre eventi piu' recenti della centrale, decodificati direttamente
            int totale = centrale.getNumeroEventi();
            // This second Storico shares the panel's hash map, so it decodes with the same tables.
            // Firmware 3.5 is not pre-3.0.
            Storico atteso = new Storico();
            atteso.setHashMap(storico.getHashMap());
            atteso.setVersioneFWpre30(false);
            Calendar inizio = Calendar.getInstance();
            inizio.set(2000, Calendar.JANUARY, 1);
            // With totale 5 (four events at start plus the login), events 5, 4 and 3 are decoded
            // in that order, newest first. Each becomes upper-case hex pairs such as "66 04 ..."
            // with number "0005".
            for (int n = totale; n > totale - 3; n--) {
                StringBuilder riga = new StringBuilder();
                for (byte b : centrale.leggiEvento(n)) {
                    riga.append(riga.length() > 0 ? " " : "").append(String.format("%02X", b & 0xFF));
                }
                atteso.decodificaStorico(riga.toString(), String.format("%04d", n), true, inizio);
            }
            assertArrayEquals(atteso.getRighe(), storico.getRighe());
            // The newest event is the login just made by connetti.
            assertEquals("LOGIN", storico.getRighe()[0][2]);
            assertEquals(SimulatoreCentrale.SERIALE, storico.getSerialNumberCentrale());

            File file = cartella.resolve("storico.sto").toFile();
            assertTrue(gui.salvaStorico(file));
            SwingUtilities.invokeAndWait(() -> {
                // Clearing the rows and the serial means caricaStorico must restore both from the
                // file.
                storico.resetStorico();
                storico.setSerialNumberCentrale("");
            });
            assertTrue(gui.caricaStorico(file));
            assertArrayEquals(atteso.getRighe(), storico.getRighe());
            assertEquals(SimulatoreCentrale.SERIALE, storico.getSerialNumberCentrale());

            // la ricerca filtra con il testo appena scritto, compreso l'ultimo carattere
            SwingUtilities.invokeAndWait(() -> {
                JTextField ricerca = AvvioApplicazione.trova(storico, JTextField.class, c -> "jTextField1".equals(c.getName()));
                java.awt.KeyboardFocusManager tastiera = java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager();
                // "LOGINX" matches no row. The filter gives an empty table only if the final X
                // typed is already part of the search text. Each key is sent as pressed, typed and
                // released.
                for (char c : "LOGINX".toCharArray()) {
                    int tasto = KeyEvent.getExtendedKeyCodeForChar(c);
                    tastiera.redispatchEvent(ricerca, new KeyEvent(ricerca, KeyEvent.KEY_PRESSED, 0, 0, tasto, c));
                    tastiera.redispatchEvent(ricerca, new KeyEvent(ricerca, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
                    tastiera.redispatchEvent(ricerca, new KeyEvent(ricerca, KeyEvent.KEY_RELEASED, 0, 0, tasto, c));
                }
                assertEquals(0, AvvioApplicazione.trova(storico, JTable.class, t -> true).getRowCount());
            });
        } finally {
            // Runs even when an assertion fails, so the simulated panel never keeps the port open.
            gui.chiudiPorta();
            centrale.ferma();
        }
    }
}
