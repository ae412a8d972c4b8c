/*
 * Shows a choice panel in a dialog and turns its button actions into a chosen count plus an
 * outgoing event. Each panel action reaches actionPerformed, which records the command and event
 * ID and starts a SwingWorker whose done() runs on the event thread. "Chiudi" only hides the
 * dialog. "Avvia" hides it, copies one count from the panel according to the ID, and notifies this
 * dialog's own listeners with "AVVIA_ACQUISIZIONE". Callers then read that count through the
 * matching getter.
 */
package applicazione;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.SwingWorker;
import javax.swing.event.EventListenerList;

class CustomDialog extends JDialog implements ActionListener {

    // L'interfaccia
    private SceltaEventiDaCaricare myPanel;
    /**
     * Static, so every instance shares it. Each Task copies it when created, so a later action
     * cannot change the command of a task already started.
     */
    static String azioneDaCompiere; //variabile contenete stringa di "Avvia" o "Chiudi" che rappresentano i due bottoni all'interno del panel
    private Task task;
    private int tipo = 0;
    private EventListenerList listeners;
    /**
     * All four counts start at 0. An "Avvia" updates only the one matching its ID, and the others
     * keep their earlier values.
     */
    private int NumEventi = 0;
    private int NumGiorni = 0;
    private int NumMesi = 0;
    private int NumAnni = 0;

    // Costruttore
    public CustomDialog() {
        listeners = new EventListenerList();
        setTitle("Scelta");
        myPanel = new SceltaEventiDaCaricare();
        myPanel.addActionListener(this);
    }

    public void inizia() {
        if (!myPanel.hasFocus()) {
            getContentPane().add(myPanel);
        }
        pack();
        setLocationRelativeTo(this);
        setVisible(true);
        myPanel.grabFocus();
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
        // Listeners are notified from the last registered to the first.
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
        private final int tipoTask = tipo;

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
            if (azione.equalsIgnoreCase("Chiudi")) {
                setVisible(false);
            }
            if (azione.equalsIgnoreCase("Avvia")) {
                setVisible(false);
                // The ID picks the count: 1 events, 2 days, 3 months, 4 years. Any other ID copies
                // nothing, but the event below is still fired.
                if (tipoTask == 1) {
                    NumEventi = myPanel.getNumeroEventi();
                } else if (tipoTask == 2) {
                    NumGiorni = myPanel.getNumeroGiorni();
                } else if (tipoTask == 3) {
                    NumMesi = myPanel.getNumeroMesi();
                } else if (tipoTask == 4) {
                    NumAnni = myPanel.getNumeroAnni();
                }

                // The event source is the Task, not the dialog. Its ID repeats tipoTask so a
                // listener knows which getter holds the new value; for example, ID 3 means
                // getNumeroMesi.
                fireActionEvent(new ActionEvent(this, tipoTask, "AVVIA_ACQUISIZIONE"));
            }
        }
    }

    public int getNumeroEventi() {
        return NumEventi;
    }

    public int getNumeroGiorni() {
        return NumGiorni;
    }

    public int getNumeroMesi() {
        return NumMesi;
    }

    public int getNumeroAnni() {
        return NumAnni;
    }

}
