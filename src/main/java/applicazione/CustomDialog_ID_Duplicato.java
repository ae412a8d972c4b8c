/*
 * Asks the user in a warning dialog whether to keep or update registration data, then passes the
 * answer on. The constructor hands the registration fields to the panel and keeps the activation
 * code for getCodiceAttivazione. A panel action reaches actionPerformed, which records the command
 * and starts a SwingWorker. Its done() hides the dialog and forwards "MantieniDatiRegistrazione"
 * or "AggiornaDatiRegistrazione" to this dialog's listeners with ID 0.
 */
package applicazione;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.SwingWorker;
import javax.swing.event.EventListenerList;

class CustomDialog_ID_Duplicato extends JDialog implements ActionListener {

    // L'interfaccia
    private SceltaID_Duplicato myPanel;
    /**
     * Static, so every instance shares it. Each Task copies it when created, so the command a task
     * acts on is fixed at that moment.
     */
    static String azioneDaCompiere; //variabile contenete stringa di "MantieniDatiRegistrazione" o "AggiornaDatiRegistrazione" che rappresentano le scelte del panel
    private String codiceAttivazione;
    private Task task;
    private int tipo = 0;
    private EventListenerList listeners;

    // Costruttore
    public CustomDialog_ID_Duplicato(String codiceAttiv, String nome, String indirizzo, String cap, String citta, String provincia, String nazione, String telefono, String user) {
        tipo = 0;
        listeners = new EventListenerList();
        setTitle("ATTENZIONE");
        myPanel = new SceltaID_Duplicato(nome, indirizzo, cap, citta, provincia, nazione, telefono, user);
        myPanel.addActionListener(this);
        // The activation code is not given to the panel. It is only held here and returned as
        // received.
        codiceAttivazione = codiceAttiv;
    }

    public void inizia() {
        getContentPane().add(myPanel);
        pack();
        setLocationRelativeTo(this);
        setVisible(true);
        myPanel.grabFocus();
    }

    public String getCodiceAttivazione() {
        return codiceAttivazione; 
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
        // Listeners are called from the last registered to the first.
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
            // The match ignores case, but the forwarded event always uses the fixed spelling. Any
            // other command leaves the dialog open and fires nothing.
            if (azione.equalsIgnoreCase("MantieniDatiRegistrazione")) {
                setVisible(false);
                // The event source is the Task, not the dialog, so listeners should tell the two
                // choices apart by the action command.
                fireActionEvent(new ActionEvent(this, 0, "MantieniDatiRegistrazione"));
            }
            if (azione.equalsIgnoreCase("AggiornaDatiRegistrazione")) {
                setVisible(false);
                fireActionEvent(new ActionEvent(this, 0, "AggiornaDatiRegistrazione"));
            }
        }
    }

}
