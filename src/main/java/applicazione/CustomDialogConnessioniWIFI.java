package applicazione;

import comunicazione.Comandi;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;
import javax.swing.SwingWorker;
import javax.swing.event.EventListenerList;

/**
 * Pannello di dialogo che quando si ottiene risposta dall'elenco delle
 * connessioni Wireless disponibili
 *
 */
class CustomDialogConnessioniWIFI extends JDialog implements ActionListener {

    // L'interfaccia
    private ElencoConnessioniWIFI myPanel;
    /**
     * Static, so it is shared by every instance of this dialog.
     */
    static String azioneDaCompiere; //variabile contenete stringa di "ProvaConnessione" o "Chiudi" che rappresentano le azioni del panel
    private Task task;
    private int tipo = 0;
    private EventListenerList listeners = new EventListenerList();
    private String[] elencoConnessioni;
    private Comandi cmd;

    // Costruttore
    public CustomDialogConnessioniWIFI(String[] connessioni, Comandi comandi) {
        cmd = comandi;
        setTitle("Elenco Connessioni");
        myPanel = new ElencoConnessioniWIFI();
        myPanel.setConnessioni(connessioni);
        myPanel.addActionListener(this);
        // Like "Chiudi" (hide and cmd.fine()), but hides first and runs cmd.fine() on the event thread.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.out.println("closing...");
                setVisible(false);
                cmd.fine();
            }
        });
    }

    public void inizia() {
        getContentPane().add(myPanel);
        pack();
        setLocationRelativeTo(this);
        setVisible(true);
        // Opacity is set after showing, and repaint() makes the change visible.
        myPanel.setOpaque(true);
        myPanel.grabFocus();
        myPanel.repaint();
    }

    /**
     * Returns only the SSID. Use getConnessioneProtetta for the protection flag.
     */
    public String getConnessioneInProva() {
        String nomeSSID = "";
        nomeSSID = myPanel.getConnessioneInProva();
        boolean protetta = myPanel.getConnessioneProtetta();
        return nomeSSID;
    }

    public boolean getConnessioneProtetta() {
        boolean protetta = myPanel.getConnessioneProtetta();
        return protetta;
    }

    public void setAbilita(boolean nuovo) {
        myPanel.setAbilita(nuovo);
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
            // The port is closed here, off the event thread; done() then hides the dialog.
            if (azione.equalsIgnoreCase("Chiudi")) {
                cmd.fine();
            }

            return null;
        }

        /*
         * Executed in event dispatching thread
         */
        @Override
        public void done() {
            // The dialog is only hidden, not disposed.
            if (azione.equalsIgnoreCase("Chiudi")) {
                setVisible(false);
            }
            if (azione.equalsIgnoreCase("ProvaConnessione")) {
                // The panel is disabled before the listeners run, so a second test cannot start.
                // It stays disabled until setAbilita(true) is called.
                myPanel.setAbilita(false);
                // The event ID is always 0 here, whatever ID the panel sent.
                fireActionEvent(new ActionEvent(this, 0, "ProvaConnessione"));
            }
        }
    }

}
