/*
 * Decides whether the application may shut down and closes the port once it does. canExit allows
 * the exit only if the radio-zone check passes and the configuration is saved, not open, or the
 * user chooses to save or discard it. A false result from canExit keeps the application running,
 * so willExit, which closes the port, runs only after the exit has been accepted.
 */
package applicazione;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.JOptionPane;

import org.jdesktop.application.Application;

//-- Controllo l'uscita dall'applicazione
class ConfirmExit implements Application.ExitListener {

    MainGUI applicazione;

    ConfirmExit(MainGUI applicazionePassata) {
        applicazione = applicazionePassata;
    }

    public boolean canExit(EventObject e) {
        boolean ok = false;
        // The port is closed by willExit, only once the exit goes ahead.
        boolean prosegui = applicazione.controllaZoneRadio();
        // Both values are computed before this test. When prosegui is false, every branch below
        // leaves ok false, so a failed zone check always blocks the exit.
        if (applicazione.getConfSalvata() & prosegui) {
            ok = true;
        } else {
            // With no configuration open there is nothing to save.
            if (prosegui && applicazione.getConfigurazione() == null) {
                ok = true;
            } else {
                Object source = (e != null) ? e.getSource() : null;
                Component owner = (source instanceof Component) ? (Component) source : null;
                if (prosegui) {
                    int option = JOptionPane.showConfirmDialog(
                            null, "Si desidera salvare la configurazione?", "Salva", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
                    // 0 is YES: the exit goes ahead only if saving actually set the saved flag. 1
                    // is NO, which exits without saving. CANCEL or closing the dialog returns
                    // false.
                    if (option == 0) {
                        applicazione.salvaConfSuFileEChiudi();
                        if (applicazione.getConfSalvata()) {
                            ok = true;
                        }
                    } else if (option == 1) {
                        ok = true;
                    } else {
                        ok = false;
                    }
                }
            }
        }
        return ok;
    }

    public void willExit(EventObject e) {
        applicazione.chiudiPorta();
        System.out.println("APPLICAZIONE CHIUSA CORRETTAMENTE");
    }
}
