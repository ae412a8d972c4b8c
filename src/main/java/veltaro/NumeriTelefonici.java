/*
 * Edits 16 phone-number positions, each a ParametriNumeroTelefonico sub-panel shown in its own tab
 * on the right. The constructor creates the sub-panels from the GlobalConfiguration and gives each
 * tab a title with position, enabled state, name and number. Key listeners on the name and number
 * fields, and the sub-panels' "abilitazione" action events, rebuild that title when either field
 * is edited or the enable state changes. aggiornaTutto, salvaTutto and controllaProgrammazione
 * pass each load, store or check to every sub-panel, and kappaM is a flag pushed down to all of
 * them.
 */
package veltaro;

import applicazione.GlobalConfiguration;
import applicazione.SimpleGradientPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.EventListenerList;

public class NumeriTelefonici extends SimpleGradientPanel implements ActionListener{
    /**
     * Listeners registered through addActionListener; fireActionEvent notifies them.
     */
    EventListenerList listeners;
    /**
     * Sizes the sub-panel array and every loop; configurazione.numeriTelefonici must have at least
     * 16 entries, since index 15 is read.
     */
    private final int numeroPosizioni = 16;
    private boolean kappaM;
    private GlobalConfiguration Configurazione;
    private ParametriNumeroTelefonico[] parametriNumeriTelefonici;
    private JTabbedPane tabbedPane;
    /**
     * Creates new form numeriTelefonici
     */
    public NumeriTelefonici(GlobalConfiguration configurazione) {
        // impone l'uso del vecchio algoritmo di ordinamento di Arrays
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        // Must run first because it creates tabbedPane, which the loop below adds tabs to.
        initComponents();
        // Set before the loop so every sub-panel is built with false.
        kappaM = false;
        Configurazione=configurazione;
        listeners = new EventListenerList();
        this.setStartColor(new java.awt.Color(220, 230, 255));
        this.setEndColor(new java.awt.Color(255, 255, 255));
        this.setDirection(0);
        parametriNumeriTelefonici = new ParametriNumeroTelefonico[numeroPosizioni];
        for (int i =0;i<numeroPosizioni;i++){
            parametriNumeriTelefonici[i]= new ParametriNumeroTelefonico(configurazione,i,kappaM);
            parametriNumeriTelefonici[i].setOpaque(false);
            // IDs are zero-based and equal to the tab index, because tabs are added in ID order.
            // The handlers use getID()+1 for display and numero-1 for setTitleAt.
            parametriNumeriTelefonici[i].setID(i);
            parametriNumeriTelefonici[i].setName("parametriPanel" + (i + 1));
            String stato="";
            // The title uses the text the fields hold at this moment; within this class, titles
            // are rebuilt only by the key and action handlers, not by aggiornaTutto at the end of
            // the constructor.
            if (!configurazione.numeriTelefonici[i].getStatus()){
                stato = "<font color=#ff0000> DISABILITATO</font>";
                tabbedPane.addTab("<html><left>Posizione " + (i + 1) +
                        stato + "<br>Nome: " + 
                        parametriNumeriTelefonici[i].nomeTextField.getText() + 
                        "<br>Numero: " + 
                        parametriNumeriTelefonici[i].numeroTextField.getText() + "</html>",
                        parametriNumeriTelefonici[i]);
            }else{
                stato = "<font color=#559900> ABILITATO </font>";
                tabbedPane.addTab("<html><left>Posizione   " + (i + 1) + 
                        stato + "<br>Nome: " + 
                        parametriNumeriTelefonici[i].nomeTextField.getText() + 
                        "<br>Numero: " + 
                        parametriNumeriTelefonici[i].numeroTextField.getText() + 
                        "</html>", 
                        parametriNumeriTelefonici[i]);
            }
            tabbedPane.setTabPlacement(javax.swing.JTabbedPane.RIGHT);
            // keyReleased fires after the field text already includes the typed key, so the title
            // shows the current value.
            parametriNumeriTelefonici[i].numeroTextField.addKeyListener(new java.awt.event.KeyAdapter() {
                @Override
                public void keyReleased(java.awt.event.KeyEvent evt) {
                    numeroFieldKeyReleased(evt);
                }
            });
            parametriNumeriTelefonici[i].nomeTextField.addKeyListener(new java.awt.event.KeyAdapter() {
                @Override
                public void keyReleased(java.awt.event.KeyEvent evt) {
                    nomeFieldKeyReleased(evt);
                }
            });
            // il seguente dichiara che il listener ricevi l'evento generato dall'oggetto che lo chiama
            parametriNumeriTelefonici[i].addActionListener(this);
            this.revalidate();
            this.repaint();
        }
        this.aggiornaTutto(configurazione);
    }
    
    /**
     * Stores the flag and pushes it to all 16 sub-panels.
     */
    public void setKappaM(boolean val){
        kappaM = val;
        for (int i=0;i<numeroPosizioni;i++){
            parametriNumeriTelefonici[i].setKappaM(kappaM);
        }
        
    }
    
    public boolean getKappaM(){
        return kappaM;
    }
    
    /**
     * Re-pushes the current kappaM to every sub-panel without changing it.
     */
    public void inizializza(){
        for (int i=0;i<numeroPosizioni;i++){
            parametriNumeriTelefonici[i].setKappaM(kappaM);
        }
    }
    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        tabbedPane = new JTabbedPane();

        setName("Form"); // NOI18N

        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(applicazione.MainLauncher.class).getContext().getResourceMap(NumeriTelefonici.class);
        tabbedPane.setForeground(resourceMap.getColor("tabbedPane.foreground")); // NOI18N
        // Scroll layout keeps all 16 tall HTML titles in one scrollable column instead of wrapping
        // them.
        tabbedPane.setTabLayoutPolicy(javax.swing.JTabbedPane.SCROLL_TAB_LAYOUT);
        tabbedPane.setTabPlacement(javax.swing.JTabbedPane.RIGHT);
        tabbedPane.setFont(resourceMap.getFont("tabbedPane.font")); // NOI18N
        tabbedPane.setName("tabbedPane"); // NOI18N

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 463, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(tabbedPane, GroupLayout.DEFAULT_SIZE, 329, Short.MAX_VALUE)
        );
    }//GEN-END:initComponents
    // sistemo il titolo del tab quando cambia l'abilitazione di un numero
    /**
     * Invoked when an action occurs.
     */
    public void actionPerformed(ActionEvent e) {
        // ho ricevuto il comunicato dal pannello che le impostazioni
        // sono state cambiate e ho bisopgno di cambiare lo stato
        if (e.getActionCommand().equalsIgnoreCase("abilitazione") ){
            ParametriNumeroTelefonico p = (ParametriNumeroTelefonico)e.getSource();
            int numero = p.getID()+1; // ricordare di sommare perché il primo è 0
            String nome = p.nomeTextField.getText();
            String telefono = p.numeroTextField.getText();
            String stato = " ";
            if (!p.getStatoNumero()){
                stato = "<font color=#ff0000> DISABILITATO</font>";
            }else{
                stato = "<font color=#559900>          ABILITATO</font>";
            }
            tabbedPane.setTitleAt(numero-1, "<HTML><left>Posizione " + numero + stato +
                    "<BR>Nome: " + nome + "<BR>Numero: " + telefono +"</HTML>");
        }
    }
    
    /**
     * Finds the sub-panel as the field's direct parent, so the text field must be added straight
     * into ParametriNumeroTelefonico; otherwise the cast throws. It rebuilds the tab title the
     * same way as nomeFieldKeyReleased and actionPerformed.
     */
    private void numeroFieldKeyReleased(java.awt.event.KeyEvent evt) {
        JTextField origine = (javax.swing.JTextField)evt.getSource();
        ParametriNumeroTelefonico p = (ParametriNumeroTelefonico)origine.getParent();
        int numero = p.getID()+1; // ricordare di sommare perché il primo è 0
        String nome = p.nomeTextField.getText();
        String telefono = p.numeroTextField.getText();
        String stato = "";
        if (!p.getStatoNumero()){
            stato = "<font color=#ff0000> DISABILITATO</font>";
        }else{
            stato = "<font color=#559900>          ABILITATO</font>";
        }
        tabbedPane.setTitleAt(numero-1, "<html><left>Posizione " + numero + stato +
                "<br>Nome: " + nome + "<br>Numero: " + telefono +"</html>");
    }
    
    /**
     * Same title rebuild as numeroFieldKeyReleased, triggered by edits to the name field.
     */
    private void nomeFieldKeyReleased(java.awt.event.KeyEvent evt) {
        JTextField origine = (javax.swing.JTextField)evt.getSource();
        ParametriNumeroTelefonico p = (ParametriNumeroTelefonico)origine.getParent();
        int numero = p.getID()+1; // ricordare di sommare perché il primo è 0
        String nome = p.nomeTextField.getText();
        String telefono = p.numeroTextField.getText();
        String stato = "";
        if (!p.getStatoNumero()){
            stato = "<font color=#ff0000> DISABILITATO</font>";
        }else{
            stato = "<font color=#559900>          ABILITATO</font>";
        }
        tabbedPane.setTitleAt(numero-1, "<html><left>Posizione " + numero + stato +
                "<br>Nome: " + nome + "<br>Numero: " + telefono +"</html>");
    }
    
    /**
     * Reloads every sub-panel from the given configuration.
     */
    public void aggiornaTutto(GlobalConfiguration configurazione) {
        for (int i=0;i<parametriNumeriTelefonici.length;i++){
            parametriNumeriTelefonici[i].aggiornaTutto(configurazione);
        }
    }
    
    /**
     * Writes every sub-panel's values into the given configuration.
     */
    public void salvaTutto(GlobalConfiguration configurazione) {
        for (int i=0;i<parametriNumeriTelefonici.length;i++){
            parametriNumeriTelefonici[i].salvaTutto(configurazione);
        }
    }
    
    /**
     * Checks all sub-panels without stopping at the first failure, then shows at most one dialog.
     * For example, 2 failing positions out of 16 give false and one error message.
     */
    public boolean controllaProgrammazione() {
        boolean esito = true;
        for (int i=0;i<parametriNumeriTelefonici.length;i++){
            if (!parametriNumeriTelefonici[i].controllaProgrammazione()) esito = false;
        }
        // A null parent lets JOptionPane use a default frame for the dialog.
        if (!esito)JOptionPane.showMessageDialog(null, "Attenzione, alcuni numeri telefonici "
                + "sono abilitati ma non inseriti.\nCorreggere l'errore per proseguire",
                "Errore", JOptionPane.ERROR_MESSAGE);
        return esito;
    }
    
    public void addActionListener(ActionListener l) {
        listeners.add(ActionListener.class, l);
    }
    
    public void removeActionListener(ActionListener l){
        if (listeners != null)
            listeners.remove(ActionListener.class, l);
    }
    
    /**
     * getListeners returns listeners in the order they were added, so looping from n-1 down to 0
     * notifies the most recently added listener first.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener [] listenerList =
                listeners.getListeners(ActionListener.class);
        int n = listenerList.length;
        for (int i = n - 1; i >= 0; i-=1) { // si parte dall'ultimo ascoltatore
            listenerList[i].actionPerformed(evt);
        }
    }
    
}
