/*
 * Starts the application at most once per run, with the dirKappa property pointing at a fresh
 * temporary directory, and caches its main window for all tests. trova walks a component tree to
 * pick out controls. conAvvisiChiusi runs an action on the event thread while a helper thread
 * reads and closes the option-pane messages it raises.
 */
package applicazione;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Predicate;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Starts the program once per test run, as the README starts it (MainLauncher.main), with its
 * own folder in a temporary directory, and hands the tests its main window.
 */
final class AvvioApplicazione {

    /**
     * Set only once the frame is showing; mainGUI is synchronized, so concurrent callers never
     * launch twice.
     */
    private static MainGUI finestra;

    private AvvioApplicazione() {
    }

    static synchronized MainGUI mainGUI() throws Exception {
        // Only the first call launches; later calls return the cached window at once.
        if (finestra == null) {
            File cartella = Files.createTempDirectory("kappa").toFile();
            System.setProperty("dirKappa", cartella.getPath());
            MainLauncher.main(new String[0]);
            // Polls every 100 ms for up to 30 s until the frame is showing.
            long limite = System.currentTimeMillis() + 30000;
            while (System.currentTimeMillis() < limite) {
                MainGUI[] trovata = new MainGUI[1];
                // Swing state is read on the event thread. The one-slot array carries the result
                // out of the lambda, which can capture only effectively final locals.
                SwingUtilities.invokeAndWait(() -> {
                    MainLauncher applicazione = MainLauncher.getApplication();
                    if (applicazione != null && applicazione.applicazione != null
                            && applicazione.applicazione.getFrame().isShowing()) {
                        trovata[0] = applicazione.applicazione;
                    }
                });
                if (trovata[0] != null) {
                    finestra = trovata[0];
                    break;
                }
                Thread.sleep(100);
            }
        }
        // If the window never showed, finestra stays null, so the next call launches again.
        if (finestra == null) {
            throw new IllegalStateException("la finestra principale non si è aperta");
        }
        return finestra;
    }

    /**
     * The first component of the type inside the container whose state passes the check.
     */
    static <T extends Component> T trova(Container contenitore, Class<T> tipo, Predicate<T> condizione) {
        // Depth-first: a match deep in an earlier child wins over later siblings. Returns null
        // when nothing matches.
        for (Component figlio : contenitore.getComponents()) {
            if (tipo.isInstance(figlio) && condizione.test(tipo.cast(figlio))) {
                return tipo.cast(figlio);
            }
            if (figlio instanceof Container) {
                T trovato = trova((Container) figlio, tipo, condizione);
                if (trovato != null) {
                    return trovato;
                }
            }
        }
        return null;
    }

    /**
     * Runs the code on the event thread and waits for it.
     */
    static void suEDT(Runnable codice) throws Exception {
        SwingUtilities.invokeAndWait(codice);
    }

    /**
     * Runs the action on the event thread while a helper thread closes every message it shows;
     * returns the texts of the closed messages.
     */
    static List<String> conAvvisiChiusi(Runnable azione) throws Exception {
        List<String> avvisi = new ArrayList<String>();
        AtomicBoolean finito = new AtomicBoolean();
        // While azione blocks in a modal dialog, that dialog's event loop still runs this
        // invokeAndWait, so the message can be read and disposed.
        Thread chiudi = new Thread(() -> {
            while (!finito.get()) {
                try {
                    SwingUtilities.invokeAndWait(() -> {
                        for (Window w : Window.getWindows()) {
                            // Only dialogs whose first content component is a JOptionPane are
                            // closed; other dialogs stay open.
                            if (w instanceof JDialog && w.isShowing()
                                    && ((JDialog) w).getContentPane().getComponentCount() > 0
                                    && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
                                avvisi.add(String.valueOf(((JOptionPane) ((JDialog) w).getContentPane().getComponent(0)).getMessage()));
                                w.dispose();
                            }
                        }
                    });
                    Thread.sleep(100);
                } catch (InterruptedException ex) {
                    return;
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, "chiudi-avvisi");
        // Daemon, so a stuck helper cannot keep the JVM alive.
        chiudi.setDaemon(true);
        chiudi.start();
        try {
            suEDT(azione);
        } finally {
            // Runs even when azione throws, and join waits for the helper's last pass, so the
            // returned list is complete.
            finito.set(true);
            chiudi.join();
        }
        return avvisi;
    }
}
