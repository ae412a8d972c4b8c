/*
 * Shows a panel built from a map of free zone numbers in a dialog. The dialog is hidden when the
 * panel reports "Chiudi" or "Prosegui". Each panel action stores its event ID in tipo, which
 * callers read through getTipo, and starts a SwingWorker whose done() changes visibility on the
 * event thread. Any other command leaves the dialog visible.
 */
package applicazione;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;

import javax.swing.JDialog;
import javax.swing.SwingWorker;
import javax.swing.event.EventListenerList;

class CustomDialog1 extends JDialog implements ActionListener {

    // L'interfaccia
    private SceltaGestioneCMW myPanel;
    /**
     * Static, so every instance shares it. Each Task copies it at creation, so a later action
     * cannot change the command an earlier task acts on.
     */
    static String azioneDaCompiere; //variabile contenete stringa di "Prosegui" o "Chiudi" che rappresentano i due bottoni all'interno del panel
    private Task task;
    /**
     * Reset to 0 in the constructor and overwritten by every panel action, so getTipo returns 0
     * until the panel has sent something.
     */
    private int tipo = 0;
    private EventListenerList listeners;

    // Costruttore
    public CustomDialog1(LinkedHashMap numeriZonaLiberi) {
        tipo = 0;
        listeners = new EventListenerList();
        int totale = numeriZonaLiberi.size();
        setTitle("Acquisito disposistivo CMW/CME");
        myPanel = new SceltaGestioneCMW();
        // The map goes straight to the panel, which decides how the free zone numbers are
        // presented.
        myPanel.setNumeroZone(numeriZonaLiberi);
        myPanel.addActionListener(this);
    }

    public void inizia() {
        getContentPane().add(myPanel);
        pack();
        setLocationRelativeTo(this);
        setVisible(true);
        myPanel.grabFocus();
    }

    public int getTipo() {
        return tipo;
    }

    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }

    public void removeActionListener(ActionListener listener) {
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    private void fireActionEvent(ActionEvent evt) {
        //prendo i ActionListener che sono stati registrati col metodo addActionListener in ascolto

        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }

    /*
     * Actions performed in response to events.
     */
    public void actionPerformed(ActionEvent e) {

        System.out.println("EVENTO " + e.getActionCommand());
        azioneDaCompiere = e.getActionCommand();
        tipo = e.getID();
        task = new Task();
        task.execute();
    }

    class Task extends SwingWorker<Void, Void> {

        private final String azione = azioneDaCompiere;

        /*
         * Main task. Executed in background thread.
         */
        @Override
        public Void doInBackground() {
            return null;
        }

        /*
         * Executed in event dispatching thread
         */
        @Override
        public void done() {
            // The match ignores case, so "chiudi" also hides the dialog. Both recognised commands
            // only hide it, and the command itself is not reported to anyone.
            if (azione.equalsIgnoreCase("Chiudi")) {
                setVisible(false);
            }
            if (azione.equalsIgnoreCase("Prosegui")) {
                setVisible(false);

            }
        }
    }

}
