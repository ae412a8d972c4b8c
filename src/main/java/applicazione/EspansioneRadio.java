/*
 * Wraps a DettaglioConcentratore view in a gradient panel and passes its events on to outside
 * listeners. aggiornaTutto builds a new view inside jPanel2 and registers this panel as its
 * listener. The warning, update, remove, save and check methods all delegate to that view, so none
 * of them can run before aggiornaTutto has built it with a positive count. actionPerformed takes
 * the view's commands and caches the concentrator class and ID, plus the test zone or zone address
 * for some commands. It then fires the same command again, and listeners read the cached values
 * back through the getters. Alt+K fires TEST, and Ctrl+Alt+R shows the radio ID field.
 */
package applicazione;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.event.EventListenerList;

public class EspansioneRadio extends SimpleGradientPanel implements ActionListener {
    
        /**
         * Created in the constructor, so registering is only possible once construction has
         * finished; removeActionListener still checks it for null.
         */
        EventListenerList listeners;                                    //l'EventListenerList permette di attivare la comunicazione tra 2 classi 
        /**
         * Assigned only in aggiornaTutto and replaced by a new instance on each rebuild, so it
         * stays null until the first rebuild with a positive count.
         */
        private DettaglioConcentratore espansioni;     //è un oggetto che contiene tutte le funzioni di configurazione per un determinato concentratore
        private int canale_RS;                          //indica il canale su cui inviare la configurazione
        /**
         * classe, ID, idZonaTest and addressZona are copied from espansioni in actionPerformed
         * just before an event is fired again; they keep the last values seen, which are 0 before
         * any event.
         */
        private int classe;
        private int ID;
        private int idZonaTest;
        private int addressZona;
        private JLabel jLabel4;
        private JPanel jPanel2;
        private JPanel jPanel3;
    
	public EspansioneRadio (GlobalConfiguration configurazione, int canale, configurazioneNomiTelecomandi confNomiTelecomandi) {
            // Sets a process-wide property that makes java.util object sorting use the legacy
            // merge sort instead of TimSort, so it affects the whole application, not just this
            // panel.
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
             
            initComponents ();
            listeners = new EventListenerList();
            setStartColor(new Color(220,230,255));
	    setEndColor(Color.WHITE);
	    setDirection (0);
	    
	    canale_RS=canale;                                       //la variabile assume il valore del canale selezionato
            
            //aggiunge il comando alt K alla pagina
            KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_K, ActionEvent.ALT_MASK);                   
            // With WHEN_ANCESTOR_OF_FOCUSED_COMPONENT the bindings act when this panel or any of
            // its descendants has focus; that is why several methods call grabFocus on the panel.
            InputMap inputMap = this.getInputMap ( JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT );
            inputMap.put ( keyStroke, "TEST" );
            AbstractAction actionListener = new AbstractAction()  {
                @Override
                public void actionPerformed ( ActionEvent actionEvent ) {
                    // Inside the anonymous action, this is the AbstractAction, so listeners
                    // receive the action, not the panel, as the source, with ID 0.
                    fireActionEvent(new ActionEvent (this, 0, "TEST"));
                }
            };
            this.getActionMap().put("TEST", actionListener);
            
            //aggiunge il comando ctrl alt r alla pagina
            KeyStroke keyStroke1 = KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK + ActionEvent.ALT_MASK);                   
            InputMap inputMap1 = this.getInputMap ( JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT );
            inputMap1.put ( keyStroke1, "IDRADIO" );
            AbstractAction actionListener1 = new AbstractAction()  {
                @Override
                public void actionPerformed ( ActionEvent actionEvent ) {
                    // Acts on the current detail view, so the shortcut needs aggiornaTutto to have
                    // assigned espansioni first.
                    espansioni.setIDRADIOVisible(true);
                  
                }
            };
            this.getActionMap().put("IDRADIO", actionListener1);
            
	}
        
        
        /**
         * Each warning method hands its flags to the detail view and then takes focus back to this
         * panel, so the Alt+K and Ctrl+Alt+R bindings keep working afterwards.
         */
        public void warningAllineamento(){
            espansioni.warningAllineamento();
            this.grabFocus();
        }
        
        public void warningTest(boolean stato){
            espansioni.warningTest(stato);
            this.grabFocus();
        }
        
        public void warningProgOff(boolean stato){
            espansioni.warningProgOff(stato);
            this.grabFocus();
        }
        
        public void warningZona(boolean stato, boolean arresto){
            espansioni.warningZona(stato,arresto);
            this.grabFocus();
        }
        
        public void warningTelecomando(boolean stato, boolean arresto){
            espansioni.warningTelecomando(stato,arresto);
            this.grabFocus();
        }
        
     
        //crea il layout iniziale del pannello
	private void initComponents () {

            // Builds a fixed 493x532 panel: a north strip holding an empty label, and a center
            // placeholder that aggiornaTutto fills later.
            jPanel3 = new JPanel();
            jLabel4 = new JLabel();
            jPanel2 = new JPanel();

            setAlignmentX(5.0F);
            setAlignmentY(5.0F);
            setAutoscrolls(true);
            setMaximumSize(new Dimension(493, 532));
            setMinimumSize(new Dimension(493, 532));
            setName("ingressi");
            setLayout(new BorderLayout());

            jPanel3.setBackground(new Color(255, 255, 255));
            jPanel3.setOpaque(false);
            jPanel3.setLayout(new GridBagLayout());

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.gridwidth = 2;
            gridBagConstraints.insets = new Insets(8, 0, 8, 0);
            jPanel3.add(jLabel4, gridBagConstraints);

            add(jPanel3, BorderLayout.NORTH);

            jPanel2.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            jPanel2.setOpaque(false);

            // The GroupLayout holds only a stretchable empty 535x514 gap; aggiornaTutto swaps it
            // for a BorderLayout once there is real content.
            GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
            jPanel2.setLayout(jPanel2Layout);
            jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 535, Short.MAX_VALUE)
            );
            jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 514, Short.MAX_VALUE)
            );

            add(jPanel2, BorderLayout.CENTER);
     	}
        
        
        
	/**
	 * Rebuilds the concentrator view from the configuration; the current view is replaced, not
	 * updated in place.
	 */
	public void aggiornaTutto (GlobalConfiguration configurazione, configurazioneNomiTelecomandi confNomiTelecomandi){
            
            // With a count of zero or less nothing changes: the old view and espansioni stay as
            // they were, and on a first call espansioni stays null.
            if(configurazione.getNumeroEspansioniIngressiConfigurabili()>0){
		// Clears the placeholder or the previous view before the new one is added, so only one
		// view is ever shown.
		jPanel2.removeAll();
		espansioni = new DettaglioConcentratore(configurazione, canale_RS,confNomiTelecomandi);
		// Registered before the view's own refresh, so any event the view raises during
		// aggiornaTutto already reaches this panel.
		espansioni.addActionListener(this);
		espansioni.aggiornaTutto(configurazione, false,confNomiTelecomandi);
		// BorderLayout CENTER makes the detail view fill all of jPanel2.
		jPanel2.setLayout(new BorderLayout());
		jPanel2.add(espansioni, BorderLayout.CENTER);
		// Children were changed, so layout is redone and the panel is repainted.
		revalidate();
		repaint();
            }
	}
        
        
        /**
         * The remaining public methods forward directly to espansioni, and every one of them needs
         * a prior successful aggiornaTutto.
         */
        public void aggiornaIDRadio(GlobalConfiguration configurazione){       
            espansioni.aggiornaIDRadio(configurazione);
        }
        
	public void aggiornaZonaRadio (GlobalConfiguration configurazione,int progressivoConcentratore, int progressivoZona){
            
            espansioni.aggiornaZona(configurazione,progressivoConcentratore,progressivoZona);
            this.grabFocus();
        }
        
        /**
         * Here focus is taken before delegating, and the int array returned by the view is passed
         * back unchanged.
         */
        public int[] removeZonaRadio (int IDradio, GlobalConfiguration configurazione){
            this.grabFocus();
            return espansioni.removeZona(IDradio,configurazione);
        }
        
        public int removeTelecomando (int IDradio, GlobalConfiguration configurazione, configurazioneNomiTelecomandi confNomiTelecomandi){
            this.grabFocus();
            return espansioni.removeTelecomando(IDradio,configurazione,confNomiTelecomandi);
        }
        
        
        public void aggiornaTelecomando (GlobalConfiguration configurazione,int progressivoConcentratore, int progressivoTelecomando, configurazioneNomiTelecomandi confNomiTelecomandi){
            this.grabFocus();
            espansioni.aggiornaTelecomando(configurazione, progressivoConcentratore, progressivoTelecomando, confNomiTelecomandi);
        }
        
        
        /**
         * Same view query as the removal call, but with no focus change.
         */
        public int[] getProgressiviZoneDaRimuovere (int IDradio, GlobalConfiguration configurazione){
            return espansioni.getProgressiviZoneDaRimuovere(IDradio, configurazione);
        }
    
        
	/**
	 * Writes the view's state back into configurazione and confNomiTelecomandi.
	 */
	public void salvaTutto (GlobalConfiguration configurazione, configurazioneNomiTelecomandi confNomiTelecomandi){
            espansioni.salvaTutto(configurazione,confNomiTelecomandi);		
	}

	public boolean controllaProgrammazione (){
            return espansioni.controllaProgrammazione();		
	}
        
        /**
         * Listeners are kept in an EventListenerList under the ActionListener type; adding the
         * same listener twice means it is called twice.
         */
        public void addActionListener(ActionListener l) {
	listeners.add(ActionListener.class, l);    
        }
                                      
        public void removeActionListener(ActionListener l){           
        if(listeners != null)           
                listeners.remove(ActionListener.class, l);          
        }
        
        /**
         * getListeners returns listeners in the order they were added, and the loop runs
         * backwards, so the last listener registered is notified first.
         */
        private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList = (ActionListener[]) listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length - 1; i >= 0; i--) {
                listenerList[i].actionPerformed(evt);
            }
        }
 
        /**
         * Commands are matched ignoring case, and unknown commands are dropped silently. Most
         * commands refresh the cached class and ID before firing again so listeners can read them;
         * for example, ACQUISISCIZONA arriving with ID 7 updates classe and ID and fires
         * ACQUISISCIZONA with ID 7 and this panel as the source.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            String azioneDaCompiere =e.getActionCommand();
            // The incoming event ID is passed on unchanged for all cached commands, but the two
            // DEVI commands always fire with 0.
            int id= e.getID();
            
            // Lets the child view hand focus back to this panel so the key bindings work again.
            if(azioneDaCompiere.equalsIgnoreCase("GrabFocus"))
                this.grabFocus();
            else if(azioneDaCompiere.equalsIgnoreCase("ACQUISISCIZONA")){
                classe=espansioni.getClasseConcentratore();
                ID=espansioni.getIDConcentratore();
                fireActionEvent(new ActionEvent (this, id, "ACQUISISCIZONA"));
            }
            else if(azioneDaCompiere.equalsIgnoreCase("RIMUOVIZONA")){
                classe=espansioni.getClasseConcentratore();
                ID=espansioni.getIDConcentratore();
                fireActionEvent(new ActionEvent (this, id, "RIMUOVIZONA"));
            }
            else if(azioneDaCompiere.equalsIgnoreCase("FERMAZONA")){ 
                classe=espansioni.getClasseConcentratore();
                ID=espansioni.getIDConcentratore();
                fireActionEvent(new ActionEvent (this, id, "FERMAZONA"));
            }
            else if(azioneDaCompiere.equalsIgnoreCase("FERMATELECOMANDO")){ 
                classe=espansioni.getClasseConcentratore();
                ID=espansioni.getIDConcentratore();
                fireActionEvent(new ActionEvent (this, id, "FERMATELECOMANDO"));
            }
            else if(azioneDaCompiere.equalsIgnoreCase("TEST_SEGNALE")){
                    classe=espansioni.getClasseConcentratore();
                    ID=espansioni.getIDConcentratore();
                    // TEST_SEGNALE also caches the zone under test for getIDzonaTest before
                    // listeners run.
                    idZonaTest=espansioni.getIDzonaTest();
                    System.out.println("ID ingresso in test: "+idZonaTest);
                    fireActionEvent(new ActionEvent (this, id, "TEST_SEGNALE"));
            }
            else if(azioneDaCompiere.equalsIgnoreCase("ABBANDONA_TEST")){
                    classe=espansioni.getClasseConcentratore();
                    ID=espansioni.getIDConcentratore();
                    fireActionEvent(new ActionEvent (this, id, "ABBANDONA_TEST"));
            }  
            else if(azioneDaCompiere.equalsIgnoreCase("ACQUISISCITELECOMANDO")){
                classe=espansioni.getClasseConcentratore();
                ID=espansioni.getIDConcentratore();
                fireActionEvent(new ActionEvent (this, id, "ACQUISISCITELECOMANDO"));
            }
            else if(azioneDaCompiere.equalsIgnoreCase("RIMUOVITELECOMANDO")){
                classe=espansioni.getClasseConcentratore();
                ID=espansioni.getIDConcentratore();
                fireActionEvent(new ActionEvent (this, id, "RIMUOVITELECOMANDO"));
            }
            else if(azioneDaCompiere.equalsIgnoreCase("RIMOZIONE_FORZATA")){
                    classe=espansioni.getClasseConcentratore();
                    ID=espansioni.getIDConcentratore();
                    // Both forced-removal commands also cache the zone address, which
                    // getAddressZona returns.
                    addressZona=espansioni.getAdressZona();
                    fireActionEvent(new ActionEvent (this, id, "RIMOZIONE_FORZATA"));
            }
            else if(azioneDaCompiere.equalsIgnoreCase("RIMOZIONE_FORZATA_TELECOMANDO")){
                    classe=espansioni.getClasseConcentratore();
                    ID=espansioni.getIDConcentratore();
                    addressZona=espansioni.getAdressZona();
                    fireActionEvent(new ActionEvent (this, id, "RIMOZIONE_FORZATA_TELECOMANDO"));
            }
            else if(azioneDaCompiere.equalsIgnoreCase("DEVI_PROGRAMMARE_CONCETRATORE"))
                    fireActionEvent(new ActionEvent (this, 0, "DEVI_PROGRAMMARE_CONCETRATORE"));
            else if(azioneDaCompiere.equalsIgnoreCase("NON_DEVI_PROGRAMMARE_CONCETRATORE"))
                    fireActionEvent(new ActionEvent (this, 0, "NON_DEVI_PROGRAMMARE_CONCETRATORE"));
        }
        
        
        /**
         * The getters return only the values cached by the latest forwarded command, not a live
         * read from espansioni.
         */
        public int getClasseConcentratore(){
            return classe;
        }
        
        public int getIDConcentratore(){
        return ID;
        }
        
        public int getIDzonaTest(){
        return idZonaTest;
        }
        
        public int getAddressZona(){
        return addressZona;
        }
}
