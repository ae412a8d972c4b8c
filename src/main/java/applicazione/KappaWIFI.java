/*
 * Swing panel that edits the settings of one KappaWifi device and writes its network settings to
 * the device over USB. aggiornaTutto copies the values held in kappaWifiConfiguration.kappaWifi
 * into the widgets. salvaTutto copies them back and compares them with the datiKappaWifi snapshot
 * given to the constructor, to report whether anything changed. controllaProgrammazione checks the
 * name length and the address fields. programmaWifi_viaUSB turns the network fields into a fixed
 * list of AT command strings, sends them one by one through Comandi, and retries a command once
 * after a reboot when its reply is not confirmed. Item listeners on the enable checkbox, the DHCP
 * radio and the communication-error checkbox keep whole groups of controls enabled or disabled
 * together, and search requests reach registered ActionListeners through fireActionEvent.
 */
package applicazione;

import com.birosoft.liquid.LiquidLookAndFeel;

import comunicazione.Comandi;

import zaldeNor.datiKappaWifi;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * Pannello per la configurazione di un dispositivo KappaWIFI
 *
 */
public class KappaWIFI extends SimpleGradientPanel {

    /**
     * Helper for the area checkboxes, the field length limits and zero padding. It is created in
     * the constructor after initComponents, so every handler that calls it assumes construction
     * has finished.
     */
    private Utili utility; //Utilita di gestione

    /**
     * Used by inviaMessaggio_viaUSB to send a command and read the reply, and by
     * programmaWifi_viaUSB to reboot the device after an unconfirmed reply.
     */
    private Comandi cmd; //Oggeto per la gestione dei comandi relativi alla kappaWIFI
    /**
     * Read by configurazioneAvanzataButtonActionPerformed for the number of configurable areas and
     * by the area double-click handler. aggiornaTutto replaces it on each call.
     */
    private GlobalConfiguration ConfigurazioneParziale;  //Configurazione attuale in fase di definizione completa
    /**
     * Assigned only in the constructor and never replaced in this class, so salvaTutto always
     * compares against the values held when the panel was built.
     */
    private datiKappaWifi Configurazione_iniziale; // Serve per decifrare se sono stati o meno apportati cambiamenti alla configurazione
                                                   // KappaWifi in fase di lettura dal PC.
    private kappaWifiConfiguration ConfigurazioneParzialeWifi; //Configurazione della KappaWifi in fase di definizione
    /**
     * Reassigned by aggiornaAree, salvaTutto and the double-click handler. The last two size it to
     * areeServizioAssociate.length before passing it on.
     */
    private boolean[]  areeDaAssociare; // true - false array in base all'selezione della combo delle aree
    /**
     * Stays null until aggiornaAree runs. It is public, so code outside the class can read or
     * replace the checkboxes. Abilita checks for null, but salvaTutto and the double-click handler
     * need the array built first.
     */
    public JCheckBox[] areeServizioAssociate;  // array di JCheckBox relativi alla definizione delle aree
    
    /**
     * Empty unless the last command sent by programmaWifi_viaUSB got a connection-failure reply.
     * Callers read it through getMessaggioEsitoProgrammazioneDispositivo.
     */
    private String esitoProgrammazioneDispositivo;
    
    /**
     * Starts as an empty string, so AggiornaIP shows its warning until setConf_IP_Libera supplies
     * an address.
     */
    private String IP_libero; 
    /**
     * This field and the next two stay null until setConf_IP_Libera fills them. AggiornaIP reads
     * them only after IP_libero has proved non-empty, because && stops at the first false test.
     */
    private String  SM_libero;
    private String GW_libero;
    private String DNS_libero; 
    
	/**
	 * Holds the ActionListeners registered through addActionListener. fireActionEvent reads it for
	 * TEST, RicercaIP_PER_WIFI and RicercaRETI.
	 */
	EventListenerList listeners;
	
    /** Crea il pannello KappaWIFI */
    public KappaWIFI(GlobalConfiguration configurazione, Comandi comandi, kappaWifiConfiguration configurazioneWifi, datiKappaWifi configurazione_iniziale ) {
               
        // This system property applies to the whole JVM, not only to this panel. While it is set,
        // object sorts done through Arrays.sort and Collections.sort use the legacy merge sort,
        // which does not throw when a comparator breaks its contract. It is set before
        // initComponents builds any component.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        // Created before anything can register or fire. removeActionListener still checks for
        // null.
        listeners = new EventListenerList();

        cmd = comandi;
        // Builds every widget and wires its listeners. utility and both configuration references
        // are still null here, so widget setup must not trigger any handler. The sliders, for
        // example, get their value before their change listener is added.
        initComponents();
		
        this.setStartColor(new Color(220,230,255));
		this.setEndColor(Color.WHITE);
        this.setDirection(0);
        
        utility = new Utili();
        IP_libero = ""; 
        esitoProgrammazioneDispositivo = "";
        try
        {
          // The components built by initComponents already exist at this point.
          // UIManager.setLookAndFeel applies to components created afterwards unless their UI is
          // updated.
          UIManager.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
          LiquidLookAndFeel.setShowTableGrids(true);
          LiquidLookAndFeel.setDefaultRowBackgroundMode(false);
          LiquidLookAndFeel.setPanelTransparency(true);
        }
        catch(Exception e)
        {
          // A failure is only reported. The panel goes on with the look and feel it already had.
          e.printStackTrace();
          JOptionPane.showMessageDialog(null,"IMPOSSIBILE CARICARE IL LOOK AND FEEL");   
        }
		
		// Alt+K raises the TEST action, which is forwarded to the registered listeners.
		KeyStroke control = KeyStroke.getKeyStroke( KeyEvent.VK_K, ActionEvent.ALT_MASK );
       
        
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes the binding work while focus is on any field
        // inside the panel, not only on the panel itself.
        InputMap inputMap = this.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inputMap.put(control,"TEST" );

        
        // Inside this anonymous Action, this refers to the Action. The TEST event therefore
        // carries the Action as its source, not the KappaWIFI panel, and listeners that test
        // getSource must expect that.
        Action actionListener = new AbstractAction(){
               public void actionPerformed(ActionEvent actionEvent)
               {
                   fireActionEvent(new ActionEvent(this,0,"TEST"));
                   System.out.println("****************PROVA TEST*******************************");
               }
           };
        // The string key links the InputMap entry above to this ActionMap entry, so both must use
        // the same name.
        this.getActionMap().put("TEST",actionListener);
        	

        
        // The configuration references are stored only after initComponents. Until aggiornaTutto
        // copies these values in, the widgets show their initComponents defaults.
        ConfigurazioneParziale = configurazione;
        ConfigurazioneParzialeWifi = configurazioneWifi;
        Configurazione_iniziale = configurazione_iniziale;
        
          
        // The tamper panel starts hidden. configurazioneAvanzataButtonActionPerformed shows or
        // hides it together with the other advanced panels.
        jPanel8.setVisible(false);
              
    }
    //aggiorna la configurazione del KappaWifi mettendo tutti i parametri modificabili al loro valore
    public void aggiornaTutto(GlobalConfiguration configurazione, kappaWifiConfiguration configurazioneWifi) {
        
        // Both references are replaced first, then each kappaWifi value is pushed into its widget.
        // A setSelected fires no item event when the state does not change, so the handlers that
        // sync labels and enabled states are then called directly with null.
        ConfigurazioneParziale = configurazione;
        ConfigurazioneParzialeWifi = configurazioneWifi;
               
        // setSelected runs abilitatoItemStateChanged only if the state actually changes, and at
        // that moment the areas have not been rebuilt yet. The explicit call at the end of the
        // method repeats that work once everything is in place.
        abilitato.setSelected(ConfigurazioneParzialeWifi.kappaWifi.getStatus());
        nomeEspansione.setText(ConfigurazioneParzialeWifi.kappaWifi.getNomeNet());
        
        // Channel 0 selects bus 1 and channel 1 selects bus 2. Any other value leaves whichever
        // radio was selected before.
        if (ConfigurazioneParzialeWifi.kappaWifi.getCanaleEspansione()==0) bus1RadioButton.setSelected(true);
        else if (ConfigurazioneParzialeWifi.kappaWifi.getCanaleEspansione()==1) bus2RadioButton.setSelected(true);
        
        // The spinner models allow minutes from 0 to 119 and seconds from 0 to 59, in steps of 1.
        minutiBatteria.setValue(ConfigurazioneParzialeWifi.kappaWifi.getMinutiBatteria());
        secondiBatteria.setValue(ConfigurazioneParzialeWifi.kappaWifi.getSecondiBatteria());
        minutiRete.setValue(ConfigurazioneParzialeWifi.kappaWifi.getMinutiRete());
        secondiRete.setValue(ConfigurazioneParzialeWifi.kappaWifi.getSecondiRete());
        
        // The slider model clamps values to its range: Vmin stays within 1000–1150 and Vmax within
        // 1300–1500. A stored 900 shows as 1000, and salvaTutto then writes back the clamped 1000.
        VminSlider.setValue(ConfigurazioneParzialeWifi.kappaWifi.getVminBatteria());
        VmaxSlider.setValue(ConfigurazioneParzialeWifi.kappaWifi.getVmaxBatteria());
        
        // These calls are needed because setValue fires a change event only when the value
        // actually changes. Without them, reloading an unchanged value would leave a stale label.
        VminSliderStateChanged(null);    // aggiorna le etichette delle tensioni
        VmaxSliderStateChanged(null);
        
        inizioAnomaliaBatteriaCheckBox.setSelected(ConfigurazioneParzialeWifi.kappaWifi.getInizioAnomaliaBatteria());
        inizioAnomaliaReteCheckBox.setSelected(ConfigurazioneParzialeWifi.kappaWifi.getInizioAnomaliaRete());
        fineAnomaliaBatteriaCheckBox.setSelected(ConfigurazioneParzialeWifi.kappaWifi.getFineAnomaliaBatteria());
        fineAnomaliaReteCheckBox.setSelected(ConfigurazioneParzialeWifi.kappaWifi.getFineAnomaliaRete());
        guastoEsclusiCheckBox.setSelected(ConfigurazioneParzialeWifi.kappaWifi.getGuastoEsclusi());
        anomaliaEsclusiCheckBox.setSelected(ConfigurazioneParzialeWifi.kappaWifi.getAnomalieIngressiEsclusi());
        // Resyncs the red warning text of the two test checkboxes, since setSelected fires no item
        // event when the state is unchanged.
        anomaliaEsclusiCheckBoxItemStateChanged(null);
        guastoEsclusiCheckBoxItemStateChanged(null);
        riciclaTamperCheckBox.setSelected(ConfigurazioneParzialeWifi.kappaWifi.getRicicloTamper());
        // A disabled tamper reading maps to the second radio of buttonGroup2, and any other value
        // selects tamperNC. The group keeps one of the two selected.
        if (ConfigurazioneParzialeWifi.kappaWifi.getLetturaTamperDisabilitata())        tamperDisabilitatoRadioButton.setSelected(true);
        else         tamperNCRadioButton.setSelected(true);
       
        gestisciErroriComunicazioneCheckBox.setSelected(ConfigurazioneParzialeWifi.kappaWifi.getGestisciMancataComunicazione());
        // Sets the enabled state of the two communication radio buttons from the checkbox just
        // loaded.
        gestisciErroriComunicazioneCheckBoxItemStateChanged (null);
        // tengo conto della config dei due radioButton generaMemoriaComunicazione e generaEventoComunicazione che possono risultare entrambi non selezionati
        // e di conseguenza rendo obbligatoria la selezione dell'uno o dell'altro
        boolean daSelezionare = ConfigurazioneParzialeWifi.kappaWifi.getGeneraEventoAllarmeComunicazione();
        if (daSelezionare) generaEventoComunicazione.setSelected(true);
        else generaMemoriaComunicazione.setSelected(true);
            
        // Must run before abilitatoItemStateChanged at the end, because Abilita walks the
        // areeServizioAssociate array that this call builds.
        aggiornaAree(configurazione,configurazioneWifi);
        

       
        // Shows or hides the advanced panels to match the toggle's current state, and resizes the
        // panel for the area count of the configuration just stored.
        configurazioneAvanzataButtonActionPerformed(null);
        String nn, ch;
        
        
        
        radioButtonoDHCP.setSelected(ConfigurazioneParzialeWifi.kappaWifi.getDHCPAbilitato());
        
        
    	// Address parts are kept as strings, so any leading zeros stored in kappaWifi appear in
    	// the fields unchanged.
    	IP1.setText(ConfigurazioneParzialeWifi.kappaWifi.getIP1());
    	IP2.setText(ConfigurazioneParzialeWifi.kappaWifi.getIP2());
    	IP3.setText(ConfigurazioneParzialeWifi.kappaWifi.getIP3());
    	IP4.setText(ConfigurazioneParzialeWifi.kappaWifi.getIP4());
    	
    	Subnet1.setText(ConfigurazioneParzialeWifi.kappaWifi.getSubnet1());
    	Subnet2.setText(ConfigurazioneParzialeWifi.kappaWifi.getSubnet2());
    	Subnet3.setText(ConfigurazioneParzialeWifi.kappaWifi.getSubnet3());
    	Subnet4.setText(ConfigurazioneParzialeWifi.kappaWifi.getSubnet4());
    	
    	Gateway1.setText(ConfigurazioneParzialeWifi.kappaWifi.getGateway1());
    	Gateway2.setText(ConfigurazioneParzialeWifi.kappaWifi.getGateway2());
    	Gateway3.setText(ConfigurazioneParzialeWifi.kappaWifi.getGateway3());
    	Gateway4.setText(ConfigurazioneParzialeWifi.kappaWifi.getGateway4());
    	
    	DNS1.setText(ConfigurazioneParzialeWifi.kappaWifi.getDNS1());
    	DNS2.setText(ConfigurazioneParzialeWifi.kappaWifi.getDNS2());
    	DNS3.setText(ConfigurazioneParzialeWifi.kappaWifi.getDNS3());
    	DNS4.setText(ConfigurazioneParzialeWifi.kappaWifi.getDNS4());
    	
    	portaField.setText(ConfigurazioneParzialeWifi.kappaWifi.getPorta());
        
        // Trailing spaces are stripped from the stored SSID name. The loop stops at index 1, so
        // the first character is always kept: "casa  " becomes "casa" and "   " becomes " ". An
        // empty name skips the loop.
        nn   = ConfigurazioneParzialeWifi.kappaWifi.getNomeSSID();
        for (int i = nn.length()-1;i>0;i--) {
            if (nn.charAt(i)==' ') {
                nn=nn.substring(0,i);
            }
            else break;
        }
        
        
        
        // Same trailing-space trim for the key before it goes into the password field.
        ch   = ConfigurazioneParzialeWifi.kappaWifi.getChiaveSSID();
        for (int i = ch.length()-1;i>0;i--) {
            if (ch.charAt(i)==' ') {
                ch=ch.substring(0,i);
            }
            else break;
        }
        nomeSSID.setText(nn);
    	chiaveSSID.setText(ch);
    	
                 
        disabilitaAssenzaWIFI.setSelected(ConfigurazioneParzialeWifi.kappaWifi.getDisabilitaMancanzaWifi());
        DisabilitaAssenzaInternet.setSelected(ConfigurazioneParzialeWifi.kappaWifi.getDisabilitaMancanzaInternet());
    	
        // Runs last because it calls Abilita and then overrides the enabled state of the SSID and
        // addressing sections. Both depend on every value loaded above, including the area
        // checkboxes.
        abilitatoItemStateChanged(null);
        
        
        this.revalidate();
        this.repaint();
       
       
        
        
    }
    // aggiorna i parametri della KappaWifi passata come argomento con i valori correnti del pannello;
    // restituisce true se la configurazione differisce da quella iniziale
    public boolean salvaTutto(GlobalConfiguration configurazione, kappaWifiConfiguration configurazioneWifi) {
        
         // Cambiamenti becomes true as soon as any compared field differs from
         // Configurazione_iniziale and never goes back to false, so the order of the checks does
         // not matter.
         boolean Cambiamenti = false;
         
         configurazioneWifi.kappaWifi.setNomeNet(nomeEspansione.getText());
         // The name check ignores case, so "Zona1" against a saved "ZONA1" counts as no change.
         if (!nomeEspansione.getText().equalsIgnoreCase(Configurazione_iniziale.getNomeNet())) Cambiamenti = true;
         
       
         
         
         // getValue returns the spinner's Number. Going through toString and parseInt works
         // because the models hold whole numbers starting from int values.
         configurazioneWifi.kappaWifi.setMinutiRete(Integer.parseInt(minutiRete.getValue().toString()));
         configurazioneWifi.kappaWifi.setSecondiRete(Integer.parseInt(secondiRete.getValue().toString()));
         configurazioneWifi.kappaWifi.setMinutiBatteria(Integer.parseInt(minutiBatteria.getValue().toString()));
         configurazioneWifi.kappaWifi.setSecondiBatteria(Integer.parseInt(secondiBatteria.getValue().toString()));
         
         if (configurazioneWifi.kappaWifi.getMinutiRete()!=Configurazione_iniziale.getMinutiRete())  Cambiamenti = true;
         if (configurazioneWifi.kappaWifi.getSecondiRete()!=Configurazione_iniziale.getSecondiRete())  Cambiamenti = true;
         if (configurazioneWifi.kappaWifi.getMinutiBatteria()!=Configurazione_iniziale.getMinutiBatteria())  Cambiamenti = true;
         if (configurazioneWifi.kappaWifi.getSecondiBatteria()!=Configurazione_iniziale.getSecondiBatteria())  Cambiamenti = true;
         
         
         // Only the tamperNC radio is read. If it is not selected, the reading is stored as
         // disabled.
         if (tamperNCRadioButton.isSelected()) configurazioneWifi.kappaWifi.setLetturaTamperDisabilitata(false);
         else configurazioneWifi.kappaWifi.setLetturaTamperDisabilitata(true);
         // Compares the radio state directly with the initial flag. This matches the value stored
         // just above because exactly one of the two radios is selected.
         if (tamperDisabilitatoRadioButton.isSelected()!= Configurazione_iniziale.getLetturaTamperDisabilitata())  Cambiamenti = true;
         
         
         // Any state other than bus 1 selected is stored as channel 1.
         if (bus1RadioButton.isSelected()) configurazioneWifi.kappaWifi.setCanaleEspansione(0);
         else configurazioneWifi.kappaWifi.setCanaleEspansione(1);
         if (configurazioneWifi.kappaWifi.getCanaleEspansione() != Configurazione_iniziale.getCanaleEspansione() )Cambiamenti = true;
         
         // Builds a fresh array from the current checkbox states. areeServizioAssociate must
         // already have been built by aggiornaAree, otherwise .length throws a
         // NullPointerException.
         areeDaAssociare = new boolean[areeServizioAssociate.length];
         
         for (int i = 0;i<areeDaAssociare.length;i++)
         {
             areeDaAssociare[i] =  areeServizioAssociate[i].isSelected();
         }    
             
         // Area selections are stored here, but none of the change tests below looks at them.
         configurazioneWifi.kappaWifi.setAreeAssociate(areeDaAssociare);
         
         
         
         // le proprietà associate alle tensioni configurabili min e max batteria
         configurazioneWifi.kappaWifi.setVmaxBatteria(VmaxSlider.getValue());
         // The two voltages are whole hundredths of a volt, as the slider labels show: 1050 stands
         // for 10.50 V.
         configurazioneWifi.kappaWifi.setVminBatteria(VminSlider.getValue());
         if (configurazioneWifi.kappaWifi.getVmaxBatteria() != Configurazione_iniziale.getVmaxBatteria() )Cambiamenti = true;
         if (configurazioneWifi.kappaWifi.getVminBatteria() != Configurazione_iniziale.getVminBatteria() )Cambiamenti = true;
         
         
         configurazioneWifi.kappaWifi.setInizioAnomaliaBatteria(inizioAnomaliaBatteriaCheckBox.isSelected());
         configurazioneWifi.kappaWifi.setInizioAnomaliaRete(inizioAnomaliaReteCheckBox.isSelected());
         configurazioneWifi.kappaWifi.setFineAnomaliaBatteria(fineAnomaliaBatteriaCheckBox.isSelected());
         configurazioneWifi.kappaWifi.setFineAnomaliaRete(fineAnomaliaReteCheckBox.isSelected());
         
         if (configurazioneWifi.kappaWifi.getInizioAnomaliaBatteria()!=Configurazione_iniziale.getInizioAnomaliaBatteria() )Cambiamenti = true;
         if (configurazioneWifi.kappaWifi.getInizioAnomaliaRete()!=Configurazione_iniziale.getInizioAnomaliaRete() )Cambiamenti = true;
         if (configurazioneWifi.kappaWifi.getFineAnomaliaBatteria()!=Configurazione_iniziale.getFineAnomaliaBatteria() )Cambiamenti = true;
         if (configurazioneWifi.kappaWifi.getFineAnomaliaRete()!=Configurazione_iniziale.getFineAnomaliaRete() )Cambiamenti = true;
         
         configurazioneWifi.kappaWifi.setRicicloTamper(riciclaTamperCheckBox.isSelected());
         configurazioneWifi.kappaWifi.setGuastoEsclusi(guastoEsclusiCheckBox.isSelected());
         configurazioneWifi.kappaWifi.setAnomalieIngressiEsclusi(anomaliaEsclusiCheckBox.isSelected());
         
         
         if (configurazioneWifi.kappaWifi.getRicicloTamper()!=Configurazione_iniziale.getRicicloTamper())Cambiamenti = true;
         if (configurazioneWifi.kappaWifi.getGuastoEsclusi()!=Configurazione_iniziale.getGuastoEsclusi()) Cambiamenti = true;
         if (configurazioneWifi.kappaWifi.getAnomalieIngressiEsclusi()!= Configurazione_iniziale.getAnomalieIngressiEsclusi()) Cambiamenti = true;
         
         
         
         
         // These two settings, like the two disable flags near the end of the method, are written
         // without a comparison, so changing only them leaves Cambiamenti false.
         configurazioneWifi.kappaWifi.setGestisciMancataComunicazione(gestisciErroriComunicazioneCheckBox.isSelected());
         configurazioneWifi.kappaWifi.setGeneraEventoAllarmeComunicazione(generaEventoComunicazione.isSelected());
         
         
         configurazioneWifi.kappaWifi.setNomeSSID(nomeSSID.getText());
         char[] input = null;
         // getPassword returns a char array. The loop copies it into a String one character at a
         // time, and an empty field gives an empty key.
         input = chiaveSSID.getPassword();
         
         String password = "";
         
         if (input != null) {
        	    for (int i = 0; i < input.length; i++) {
        	        password = password + Character.toString (input [i]);
        	    }
        	}
         configurazioneWifi.kappaWifi.setChiaveSSID(password);
         
         // The SSID is compared ignoring case; the key is compared exactly, since it is
         // case-sensitive.
         if (!configurazioneWifi.kappaWifi.getNomeSSID().equalsIgnoreCase(Configurazione_iniziale.getNomeSSID())) Cambiamenti = true;
         if (!configurazioneWifi.kappaWifi.getChiaveSSID().equals(Configurazione_iniziale.getChiaveSSID())) Cambiamenti = true;
         
         
         // DHCP is compared as a boolean. The address fields below are compared whether or not
         // DHCP is on.
         configurazioneWifi.kappaWifi.setDHCPAbilitato(radioButtonoDHCP.isSelected());
         if (configurazioneWifi.kappaWifi.getDHCPAbilitato() != Configurazione_iniziale.getDHCPAbilitato()) Cambiamenti = true;
         configurazioneWifi.kappaWifi.setIP1(IP1.getText());
         configurazioneWifi.kappaWifi.setIP2(IP2.getText());
         configurazioneWifi.kappaWifi.setIP3(IP3.getText());
         configurazioneWifi.kappaWifi.setIP4(IP4.getText());
         
         configurazioneWifi.kappaWifi.setSubnet1(Subnet1.getText());
         configurazioneWifi.kappaWifi.setSubnet2(Subnet2.getText());
         configurazioneWifi.kappaWifi.setSubnet3(Subnet3.getText());
         configurazioneWifi.kappaWifi.setSubnet4(Subnet4.getText());
         
         configurazioneWifi.kappaWifi.setGateway1(Gateway1.getText());
         configurazioneWifi.kappaWifi.setGateway2(Gateway2.getText());
         configurazioneWifi.kappaWifi.setGateway3(Gateway3.getText());
         configurazioneWifi.kappaWifi.setGateway4(Gateway4.getText());
         
         configurazioneWifi.kappaWifi.setDNS1(DNS1.getText());
         configurazioneWifi.kappaWifi.setDNS2(DNS2.getText());
         configurazioneWifi.kappaWifi.setDNS3(DNS3.getText());
         configurazioneWifi.kappaWifi.setDNS4(DNS4.getText());
         
         configurazioneWifi.kappaWifi.setPorta(portaField.getText());
         
         // Each group counts as changed if any one of its four parts differs as text. "010"
         // against a saved "10" is a change even though the numbers are equal.
         if (!IP1.getText().equalsIgnoreCase(Configurazione_iniziale.getIP1()) || !IP2.getText().equalsIgnoreCase(Configurazione_iniziale.getIP2()) || !IP3.getText().equalsIgnoreCase(Configurazione_iniziale.getIP3()) || !IP4.getText().equalsIgnoreCase(Configurazione_iniziale.getIP4())) Cambiamenti = true;
         
         if (!Subnet1.getText().equalsIgnoreCase(Configurazione_iniziale.getSubnet1()) || !Subnet2.getText().equalsIgnoreCase(Configurazione_iniziale.getSubnet2()) || !Subnet3.getText().equalsIgnoreCase(Configurazione_iniziale.getSubnet3()) || !Subnet4.getText().equalsIgnoreCase(Configurazione_iniziale.getSubnet4())) Cambiamenti = true;
         
         if (!Gateway1.getText().equalsIgnoreCase(Configurazione_iniziale.getGateway1()) || !Gateway2.getText().equalsIgnoreCase(Configurazione_iniziale.getGateway2()) || !Gateway3.getText().equalsIgnoreCase(Configurazione_iniziale.getGateway3()) || !Gateway4.getText().equalsIgnoreCase(Configurazione_iniziale.getGateway4())) Cambiamenti = true;
         
         if (!DNS1.getText().equalsIgnoreCase(Configurazione_iniziale.getDNS1()) || !DNS2.getText().equalsIgnoreCase(Configurazione_iniziale.getDNS2()) || !DNS3.getText().equalsIgnoreCase(Configurazione_iniziale.getDNS3()) || !DNS4.getText().equalsIgnoreCase(Configurazione_iniziale.getDNS4())) Cambiamenti = true;
         
         // The port is also compared as text, so "08080" against a saved "8080" counts as a
         // change.
         if (!portaField.getText().equalsIgnoreCase(Configurazione_iniziale.getPorta())) Cambiamenti = true;
       
         
         
         
         
         // These flags go into the configuration only. No test below includes them.
         configurazioneWifi.kappaWifi.setDisabilitaMancanzaWifi(disabilitaAssenzaWIFI.isSelected());
         configurazioneWifi.kappaWifi.setDisabilitaMancanzaInternet(DisabilitaAssenzaInternet.isSelected());
     
         
         // The enabled state is compared through the checkbox. The flag itself is written into
         // ConfigurazioneParzialeWifi by abilitatoItemStateChanged, not into configurazioneWifi
         // here.
         if (abilitato.isSelected() != Configurazione_iniziale.getStatus()) Cambiamenti = true;
         
         return Cambiamenti;
                 
    }
    // aggiorna le combo delle aree alla situazione corrente e visualizza le aree del sistema
    // per la KappaWifi corrente con delle jcheckbox che indicano quali aree sono associate o meno
    public void aggiornaAree(GlobalConfiguration configurazione, kappaWifiConfiguration configurazioneWifi) {
        
        
    
        // utility.aggiornaAree returns the checkboxes it places in areeServizioPanel for the areas
        // of configurazione. Any array held from an earlier call no longer matches the panel.
        areeServizioAssociate = utility.aggiornaAree(configurazione,areeServizioPanel);
        // After this, areeDaAssociare refers to the array returned by getAreeAssociate; the
        // double-click handler replaces it with a new array instead of editing it in place.
        areeDaAssociare = configurazioneWifi.kappaWifi.getAreeAssociate();
        // The tooltip points to the double-click on the panel border handled by
        // areeServizioPanelMousePressed. Presses on the checkboxes themselves go to the checkboxes
        // and never reach that panel listener.
        for (int i=0;i<areeServizioAssociate.length;i++)
        {
          areeServizioAssociate[i].setToolTipText("Doppio click sul bordo per selezionare tutto");  
        }
        // Applies the stored selection to the new checkboxes.
        utility.aggiornaSelezioni(areeServizioAssociate,areeDaAssociare,configurazione);
        
       
  
    } 
    
    // abilita/disabilita i controlli software del pannello in base alle abilitazioni della rete/dispositivo
    public void Abilita() {
        
               
        // getComponents returns only direct children. Nested containers such as the IP, DNS,
        // SubNet and Gateway boxes inside ipPanel therefore get arrays of their own.
        Component[] ComponentiEspansione = parametriEspansione.getComponents();
        Component[] ComponentiFlag = flagPanel.getComponents();
        Component[] ComponentiAree = areeServizioPanel.getComponents();
        Component[] ComponentIngressiServizioPanel = ingressiServizioPanel.getComponents();
        Component[] Componenti3 = jPanel3.getComponents();
        Component[] Componenti4 = jPanel4.getComponents();
        Component[] Componenti5 = jPanel5.getComponents();
        Component[] Componenti6 = jPanel6.getComponents();
        Component[] Componenti7 = jPanel7.getComponents();
        Component[] Componenti8 = jPanel8.getComponents();
        Component[] Componenti9 = jPanel9.getComponents();
        
        Component[] Componenti11 = jPanel11.getComponents();
        Component[] Componenti15 = jPanel15.getComponents();
        Component[] ComponentiIP = ipPanel.getComponents();
        Component[] IP1 = IP.getComponents();
        Component[] DNS1 = DNS.getComponents();
        Component[] SubNet1 = SubNet.getComponents();
        Component[] Gateway1 = Gateway.getComponents();
        
   
       
        // The checkbox text and colour also serve as the status display: red "Disabilitata" when
        // off, green "Abilitata" when on.
        if (!abilitato.isSelected())
        {
            abilitato.setText("Disabilitata");
            abilitato.setForeground(new Color(204,51,0));
            
            for (int i = 0; i < ComponentiEspansione.length; i++) ComponentiEspansione[i].setEnabled(false);
            for (int i = 0; i < ComponentiFlag.length; i++) ComponentiFlag[i].setEnabled(false);
            for (int i = 0; i < ComponentiAree.length; i++) ComponentiAree[i].setEnabled(false);
            for (int i = 0; i < ComponentIngressiServizioPanel.length; i++) ComponentIngressiServizioPanel[i].setEnabled(false);
            for (int i = 0; i < Componenti3.length; i++) Componenti3[i].setEnabled(false);
            for (int i = 0; i < Componenti4.length; i++) Componenti4[i].setEnabled(false);
            for (int i = 0; i < Componenti5.length; i++) Componenti5[i].setEnabled(false);
            // jPanel6 holds the abilitato checkbox itself, so this loop disables it too. The last
            // statement of the method enables it again so the user can switch the device back on.
            for (int i = 0; i < Componenti6.length; i++) Componenti6[i].setEnabled(false);
            for (int i = 0; i < Componenti7.length; i++) Componenti7[i].setEnabled(false);
            for (int i = 0; i < Componenti8.length; i++) Componenti8[i].setEnabled(false);
            for (int i = 0; i < Componenti9.length; i++) Componenti9[i].setEnabled(false);
            // areeServizioAssociate is looped over in both branches once aggiornaAree has built
            // it.
            for (int i = 0; areeServizioAssociate != null && i < areeServizioAssociate.length; i++) areeServizioAssociate[i].setEnabled(false);
            
            // The SSID panel and the address fields are handled here as well, but
            // abilitatoItemStateChanged overrides them afterwards depending on
            // getProgrammazioneEffettuata.
            for (int i = 0; i < Componenti11.length; i++) Componenti11[i].setEnabled(false);
            for (int i = 0; i < Componenti15.length; i++) Componenti15[i].setEnabled(false);
            for (int i = 0; i < ComponentiIP.length; i++) ComponentiIP[i].setEnabled(false);
            for (int i = 0; i < IP1.length; i++) IP1[i].setEnabled(false);
            for (int i = 0; i < DNS1.length; i++) DNS1[i].setEnabled(false);
            for (int i = 0; i < SubNet1.length; i++) SubNet1[i].setEnabled(false);
            for (int i = 0; i < Gateway1.length; i++) Gateway1[i].setEnabled(false);
            
        }
       
        else {
            abilitato.setText("Abilitata");
            abilitato.setForeground(new Color(0,153,51));
            
            // This branch enables the two communication radio buttons and the address fields
            // regardless of their own conditions. The call after the branch and
            // abilitatoItemStateChanged narrow this down again.
            for (int i = 0; i < ComponentiEspansione.length; i++) ComponentiEspansione[i].setEnabled(true);
            for (int i = 0; i < ComponentiFlag.length; i++) ComponentiFlag[i].setEnabled(true);
            for (int i = 0; i < ComponentiAree.length; i++) ComponentiAree[i].setEnabled(true);
            for (int i = 0; areeServizioAssociate != null && i < areeServizioAssociate.length; i++) areeServizioAssociate[i].setEnabled(true);
            for (int i = 0; i < ComponentIngressiServizioPanel.length; i++) ComponentIngressiServizioPanel[i].setEnabled(true);
           
            for (int i = 0; i < Componenti3.length; i++) Componenti3[i].setEnabled(true);
            for (int i = 0; i < Componenti4.length; i++) Componenti4[i].setEnabled(true);
            for (int i = 0; i < Componenti5.length; i++) Componenti5[i].setEnabled(true);
            for (int i = 0; i < Componenti6.length; i++) Componenti6[i].setEnabled(true);
            for (int i = 0; i < Componenti7.length; i++) Componenti7[i].setEnabled(true);
            for (int i = 0; i < Componenti8.length; i++) Componenti8[i].setEnabled(true);
            for (int i = 0; i < Componenti9.length; i++) Componenti9[i].setEnabled(true);
            for (int i = 0; i < Componenti11.length; i++) Componenti11[i].setEnabled(true);
            for (int i = 0; i < Componenti15.length; i++) Componenti15[i].setEnabled(true);
            for (int i = 0; i < ComponentiIP.length; i++) ComponentiIP[i].setEnabled(true);
            for (int i = 0; i < IP1.length; i++) IP1[i].setEnabled(true);
            for (int i = 0; i < DNS1.length; i++) DNS1[i].setEnabled(true);
            for (int i = 0; i < SubNet1.length; i++) SubNet1[i].setEnabled(true);
            for (int i = 0; i < Gateway1.length; i++) Gateway1[i].setEnabled(true);
            
            
        }
        // The loops above changed the two communication radio buttons in jPanel7 without looking
        // at the checkbox. This call sets them again from gestisciErroriComunicazioneCheckBox.
        gestisciErroriComunicazioneCheckBoxItemStateChanged(null);
        
        abilitato.setEnabled(true);
    }
    // esegue i diversi controlli di coerenza della configurazione definita dall'utente
    public boolean controllaProgrammazione() {
        // esito starts true and is only ever set to false. Each failing group shows its own
        // dialog, so one call can open several dialogs in a row.
        boolean esito=true;
        
        
        // The same 16-character limit is applied while typing by nomeEspansioneKeyTyped. This
        // check also covers text put in with setText, for example by aggiornaTutto.
        if (nomeEspansione.getText().length()>16) 
        {
            esito= false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il nome KappaWifi. \nLa lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        
            // flag holds the result for one address group and is reset before the next group.
            boolean flag = false;
                
        // Address checks run only for an enabled device, and they run even when DHCP is selected.
        if (abilitato.isSelected())
        {
            
            
            // An empty part or one that is not a number counts as invalid. Only the upper bound
            // is tested: "255" and "010" pass, "256" fails.
            if (parteIndirizzoNonValida(IP1.getText())) flag=true;
            if (parteIndirizzoNonValida(IP2.getText())) flag=true;
            if (parteIndirizzoNonValida(IP3.getText())) flag=true;
            if (parteIndirizzoNonValida(IP4.getText())) flag=true;
            
            if (flag) 
            {
               esito= false;
               JOptionPane.showMessageDialog(null, "Attenzione, indirizzo IP non valido!", "Errore", JOptionPane.ERROR_MESSAGE);
               
            }
            
            flag = false;
            
            if (parteIndirizzoNonValida(Subnet1.getText())) flag=true;
            if (parteIndirizzoNonValida(Subnet2.getText())) flag=true;
            if (parteIndirizzoNonValida(Subnet3.getText())) flag=true;
            if (parteIndirizzoNonValida(Subnet4.getText())) flag=true;
            
            if (flag) 
            {
               esito= false;
               JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Subnet Mask", "Errore", JOptionPane.ERROR_MESSAGE);
               
            }
            
            flag = false;
            
            if (parteIndirizzoNonValida(Gateway1.getText())) flag=true;
            if (parteIndirizzoNonValida(Gateway2.getText())) flag=true;
            if (parteIndirizzoNonValida(Gateway3.getText())) flag=true;
            if (parteIndirizzoNonValida(Gateway4.getText())) flag=true;
            
            if (flag) 
            {
               esito= false;
               JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Gateway", "Errore", JOptionPane.ERROR_MESSAGE);
               
            }
            
            flag = false;
            
            if (parteIndirizzoNonValida(DNS1.getText())) flag=true;
            if (parteIndirizzoNonValida(DNS2.getText())) flag=true;
            if (parteIndirizzoNonValida(DNS3.getText())) flag=true;
            if (parteIndirizzoNonValida(DNS4.getText())) flag=true;
            
            if (flag) 
            {
               esito= false;
               JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo ServerDNS", "Errore", JOptionPane.ERROR_MESSAGE);
               
            }
        }
              
              
        return esito;    
            
    }
    
    
    // true se la parte di indirizzo non è un numero o supera 255
    private boolean parteIndirizzoNonValida(String testo) {
        // parseInt also accepts a leading sign, so "+5" passes. A stray space, as in " 12", throws
        // and counts as invalid.
        try {
            return Integer.parseInt(testo) > 255;
        } catch (NumberFormatException e) {
            return true;
        }
    }
    
    /**
     * gestione eventi
     */
	public void addActionListener(ActionListener listener) {
        // Listeners receive the TEST, RicercaIP_PER_WIFI and RicercaRETI action commands raised by
        // this panel.
        listeners.add(ActionListener.class, listener);
    }
    public void removeActionListener(ActionListener listener) {
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }
    private void fireActionEvent(ActionEvent evt) {
        // Guaranteed to return a non-null array
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i= listenerList.length-1; i>=0; i--) {
            // Listeners run synchronously on the calling thread. For the key binding and the
            // buttons, that is the Swing event thread.
            listenerList[i].actionPerformed(evt);
        }
    }
    public void setConf_IP_Libera(String IP,String[] valori)
    {
        // valori must hold at least three entries, in the order subnet mask, gateway, DNS. The
        // call ends in AggiornaIP, so it waits on a modal dialog before returning.
        IP_libero =IP;
        
        SM_libero = valori[0];
        GW_libero =valori[1];
        DNS_libero =valori[2];
        AggiornaIP();
        
       
    }
    public void AggiornaIP()
    {
        // propone all'utente la configurazione di rete trovata e, se accettata, la applica ai campi
        if (!IP_libero.equalsIgnoreCase("") && !SM_libero.equalsIgnoreCase("") && !GW_libero.equalsIgnoreCase("") && !DNS_libero.equalsIgnoreCase(""))
        {
            // "SI" is the first option, so choosing it returns YES_OPTION. Closing the dialog
            // returns CLOSED_OPTION and changes nothing.
            Object[] options = {"SI", "NO"};

            int risposta = JOptionPane.showOptionDialog(null,
            "Si desidera attribuire la seguente configurazione alla KappaWifi?"
            + "\n\n          Indirizzo IP: " + IP_libero + "\n          Subnet Mask:  " + SM_libero + "\n          Gateway:      " + GW_libero + "\n          ServerDNS:    " + DNS_libero + "\n\n",
            "Trovato indirizzo IP disponibile",
            JOptionPane.YES_NO_OPTION,
            JOptionPane.QUESTION_MESSAGE,
            null,
            options,
            options[0]);
            if (risposta == JOptionPane.YES_OPTION) {
                
                
                String []temp= IP_libero.split("\\.");
                IP1.setText(utility.padSinistra(temp[0],3,'0'));
                IP2.setText(utility.padSinistra(temp[1],3,'0'));
                IP3.setText(utility.padSinistra(temp[2],3,'0'));
                IP4.setText(utility.padSinistra(temp[3],3,'0'));
                
                 temp= SM_libero.split("\\.");
                Subnet1.setText(utility.padSinistra(temp[0],3,'0'));
                Subnet2.setText(utility.padSinistra(temp[1],3,'0'));
                Subnet3.setText(utility.padSinistra(temp[2],3,'0'));
                Subnet4.setText(utility.padSinistra(temp[3],3,'0'));
                
                temp= GW_libero.split("\\.");
                Gateway1.setText(utility.padSinistra(temp[0],3,'0'));
                Gateway2.setText(utility.padSinistra(temp[1],3,'0'));
                Gateway3.setText(utility.padSinistra(temp[2],3,'0'));
                Gateway4.setText(utility.padSinistra(temp[3],3,'0'));
                
                temp= DNS_libero.split("\\.");
                DNS1.setText(utility.padSinistra(temp[0],3,'0'));
                DNS2.setText(utility.padSinistra(temp[1],3,'0'));
                DNS3.setText(utility.padSinistra(temp[2],3,'0'));
                DNS4.setText(utility.padSinistra(temp[3],3,'0'));
                
               
                // Writes the new fields straight into the current configuration. The change flag
                // returned by salvaTutto is discarded.
                salvaTutto(ConfigurazioneParziale, ConfigurazioneParzialeWifi );
            }
            
           
        }
        else JOptionPane.showMessageDialog(null, "Non è stato possibile individuare alcun indirizzo IP.\n Verificare che il proprio PC sia in rete." , "Attenzione", JOptionPane.WARNING_MESSAGE);
    }
    public boolean programmaWifi_viaUSB(boolean KappaGiaConfigurata)
    {
    	
    	
    	// Returns true when every command got an accepted reply. That includes a last reply saying
    	// the access point could not be joined; that case shows only as a non-empty
    	// getMessaggioEsitoProgrammazioneDispositivo.
    	String numeroPortaAttuale="";
        boolean mostratoAvviso=false;
        String messaggio = "";
        boolean esitoProgrammazione = false;
        boolean continua =true;  
        String temp = IP1.getText();
        // Strips at most two leading '0' characters so the address part goes out without padding.
        // "192" stays "192", "010" becomes "10", "001" becomes "1" and "000" becomes "0". A
        // single "0" stays "0" and an empty field stays empty. The same pattern repeats for every
        // address part below.
        if (temp.length()>1 && temp.charAt(0)=='0')
        {
        	temp = temp.substring(1);
        	if (temp.length()>1 && temp.charAt(0)=='0')
        	{
        		temp = temp.substring(1);
        	}
        }
        
        String IP=temp+".";
        
        temp = IP2.getText();
        if (temp.length()>1 && temp.charAt(0)=='0')
        {
        	temp = temp.substring(1);
        	if (temp.length()>1 && temp.charAt(0)=='0')
        	{
        		temp = temp.substring(1);
        	}
        }
        
        IP=IP+temp+".";
        
        
        temp = IP3.getText();
        if (temp.length()>1 && temp.charAt(0)=='0')
        {
        	temp = temp.substring(1);
        	if (temp.length()>1 && temp.charAt(0)=='0')
        	{
        		temp = temp.substring(1);
        	}
        }
        
        IP=IP+temp+".";
        
        
        
        temp = IP4.getText();
        if (temp.length()>1 && temp.charAt(0)=='0')
        {
        	temp = temp.substring(1);
        	if (temp.length()>1 && temp.charAt(0)=='0')
        	{
        		temp = temp.substring(1);
        	}
        }
        
        IP=IP+temp;
        
        
        temp = Subnet1.getText();
        if (temp.length()>1 && temp.charAt(0)=='0')
        {
        	temp = temp.substring(1);
        	if (temp.length()>1 && temp.charAt(0)=='0')
        	{
        		temp = temp.substring(1);
        	}
        }
        
        String Subnet=temp+".";
        
        temp = Subnet2.getText();
        if (temp.length()>1 && temp.charAt(0)=='0')
        {
        	temp = temp.substring(1);
        	if (temp.length()>1 && temp.charAt(0)=='0')
        	{
        		temp = temp.substring(1);
        	}
        }
        
        Subnet=Subnet+temp+".";
        
        
        temp = Subnet3.getText();
        if (temp.length()>1 && temp.charAt(0)=='0')
        {
        	temp = temp.substring(1);
        	if (temp.length()>1 && temp.charAt(0)=='0')
        	{
        		temp = temp.substring(1);
        	}
        }
        
        Subnet=Subnet+temp+".";
        
        
        
        temp = Subnet4.getText();
        if (temp.length()>1 && temp.charAt(0)=='0')
        {
        	temp = temp.substring(1);
        	if (temp.length()>1 && temp.charAt(0)=='0')
        	{
        		temp = temp.substring(1);
        	}
        }
        
        Subnet=Subnet+temp;
        
        
        temp = portaField.getText();
        // The port field allows five characters, so up to four leading zeros are stripped. "08080"
        // gives "8080", "00080" gives "80" and "00000" gives "0". As with the address parts, a
        // single "0" and an empty field are kept as they are.
        if (temp.length()>1 && temp.charAt(0)=='0')
        {
        	temp = temp.substring(1);
        	if (temp.length()>1 && temp.charAt(0)=='0')
        	{
        		temp = temp.substring(1);
        		if (temp.length()>1 && temp.charAt(0)=='0')
            	{
            		temp = temp.substring(1);
            		if (temp.length()>1 && temp.charAt(0)=='0')
                	{
                		temp = temp.substring(1);
                	}
            	}
        	}
        }
        
        String porta=temp;
        
        
        // The gateway is built exactly like the IP address and the subnet mask, with at most two
        // leading zeros stripped per part.
        temp = Gateway1.getText();
        if (temp.length()>1 && temp.charAt(0)=='0')
        {
        	temp = temp.substring(1);
        	if (temp.length()>1 && temp.charAt(0)=='0')
        	{
        		temp = temp.substring(1);
        	}
        }
        
        String gateway=temp+".";
        
        temp = Gateway2.getText();
        if (temp.length()>1 && temp.charAt(0)=='0')
        {
        	temp = temp.substring(1);
        	if (temp.length()>1 && temp.charAt(0)=='0')
        	{
        		temp = temp.substring(1);
        	}
        }
        
        gateway=gateway+temp+".";
        
        
        temp = Gateway3.getText();
        if (temp.length()>1 && temp.charAt(0)=='0')
        {
        	temp = temp.substring(1);
        	if (temp.length()>1 && temp.charAt(0)=='0')
        	{
        		temp = temp.substring(1);
        	}
        }
        
        gateway=gateway+temp+".";
        
        
        temp = Gateway4.getText();
        if (temp.length()>1 && temp.charAt(0)=='0')
        {
        	temp = temp.substring(1);
        	if (temp.length()>1 && temp.charAt(0)=='0')
        	{
        		temp = temp.substring(1);
        	}
        }
        
        gateway=gateway+temp;
        
        String dns=DNS1.getText()+"."+ DNS2.getText()+  "."+DNS3.getText()+"."+DNS4.getText();
    	
    	
    	
    	
    	String []messaggi;
    	// With an empty SSID, only the station settings are written and no network is joined. With
    	// a name, the list also includes |AT+CWQAP and |AT+CWJAP_DEF, the latter carrying the name
    	// and the key in quotes.
    	if (nomeSSID.getText().equalsIgnoreCase(""))
    	{
    		
    		// With DHCP on, five commands are sent, ending with CWDHCP_DEF=1,1. With DHCP off, the
    		// list ends with CWDHCP_DEF=1,0 followed by CIPSTA_DEF with IP, gateway and mask in
    		// that order, six commands in all.
    		if (radioButtonoDHCP.isSelected()) messaggi = new String[] { "|ATE0\r", "|AT+UART_DEF=115200,8,1,0,3\r" , "|AT+CWMODE_DEF=1\r", "|AT+CWAUTOCONN=1\r","|AT+CWDHCP_DEF=1,1\r"};
    		else messaggi = new String[] { "|ATE0\r", "|AT+UART_DEF=115200,8,1,0,3\r" , "|AT+CWMODE_DEF=1\r", "|AT+CWAUTOCONN=1\r","|AT+CWDHCP_DEF=1,0\r", "|AT+CIPSTA_DEF=\""+IP+"\",\""+gateway+"\",\""+Subnet+"\"\r"};
    		
    		
    	}
    	else 
    	{
    		
    		// The SSID goes out exactly as typed, case and any trailing spaces included. The key
    		// is rebuilt from the password field.
    		String nn  =    nomeSSID.getText();
    	    char[] input = null;
    	    input = chiaveSSID.getPassword();
    	    String ch = "";
    	    if (input != null) 
    	    { 
    	    	for (int i = 0; i < input.length; i++) 
    	        { 
    	        	ch = ch + Character.toString (input [i]); 
    	        } 
    	    }
    		
    		
    		// Seven commands with DHCP and eight with a static address. The join command is always
    		// last, so its reply decides how the loop ends.
    		if (radioButtonoDHCP.isSelected()) messaggi = new String[] { "|ATE0\r", "|AT+UART_DEF=115200,8,1,0,3\r" , "|AT+CWMODE_DEF=1\r", "|AT+CWAUTOCONN=1\r","|AT+CWDHCP_DEF=1,1\r","|AT+CWQAP\r",  "|AT+CWJAP_DEF=\""+nn+"\",\""+ch+"\"\r"};
    		else messaggi = new String[] { "|ATE0\r", "|AT+UART_DEF=115200,8,1,0,3\r" , "|AT+CWMODE_DEF=1\r", "|AT+CWAUTOCONN=1\r","|AT+CWDHCP_DEF=1,0\r", "|AT+CIPSTA_DEF=\""+IP+"\",\""+gateway+"\",\""+Subnet+"\"\r", "|AT+CWQAP\r",  "|AT+CWJAP_DEF=\""+nn+"\",\""+ch+"\"\r" };
    		
    		
    	}
    	// i indexes the command being sent. It advances only on an accepted reply, so a retry
    	// resends the same command.
    	int i=0;
    	String esitoInvio = "";
    	// Counts consecutive unconfirmed replies for the current command. It is reset to 0 on
    	// every accepted reply.
    	int conteggioTimeOut = 0;
        continua =true;
        while (continua && i<messaggi.length)
        {
            
           messaggio = messaggi[i];
           // la chiave della rete non viene riportata nel log
           String messaggioLog = messaggio.startsWith("|AT+CWJAP_DEF") ? "|AT+CWJAP_DEF=***" : messaggio;
           
           // Waits until Comandi returns a reply. A serious send error comes back as "ERROR",
           // which matches none of the accepted replies below.
           esitoInvio = inviaMessaggio_viaUSB(messaggio);
           // Cleared on every send, so only a failure reported on the final command is still set
           // after the loop.
           esitoProgrammazioneDispositivo = "";
           // Matching is done on the upper-cased reply, by substring. A reply containing "OK"
           // anywhere is accepted, and this test runs before the others.
           if (esitoInvio.toUpperCase().contains("OK"))
           {
               
               System.out.println("Conferma ricevuta per il messaggio " + messaggioLog );
               if (i!=messaggi.length-1)// se l'attuale invio non è l'ultimo allora tutti OK
               {
                   continua = true;
                   i++;
                   conteggioTimeOut = 0;
                  }
                    else {
                       System.out.println("Programmazione dispositivo completata");
                       esitoProgrammazioneDispositivo = "";
                       esitoProgrammazione = true;
                       break;
                   }
                    
           }
           
           else if (esitoInvio.toUpperCase().contains("WIFI DISCON")|| esitoInvio.toUpperCase().contains("WIFI CONN"))
           {
        	   
               System.out.println("Conferma ricevuta per il messaggio " + messaggioLog );
               if (i!=messaggi.length-1)// se l'attuale invio non è l'ultimo allora tutti OK
               {
                   continua = true;
                   i++;
                   conteggioTimeOut = 0;
                  }
                    else {
                       System.out.println("Programmazione dispositivo completata");
                       esitoProgrammazioneDispositivo = "";
                       esitoProgrammazione = true;
                       break;
                   }
                    
           }
             
           else if (esitoInvio.toUpperCase().contains("CONNESSIONE NON RIUSCITA"))
           {
               
               System.out.println("Conferma ricevuta per il messaggio " + messaggioLog + " ma connessione all'ACCESS POINT non riuscita." );
               esitoProgrammazioneDispositivo = "";// caso errore specifico
               if (i!=messaggi.length-1)// se l'attuale invio non è l'ultimo allora tutti OK
               {
                   continua = true;
                   i++;
                   conteggioTimeOut = 0;
                  }
                    else {
                       System.out.println("Programmazione dispositivo completata");
                       String temp1="";
                       try {
                       		// Keeps the upper-cased text after the first '.' and before the first
                       		// '#': "CONNESSIONE NON RIUSCITA.XYZ#1" gives "XYZ". Without a '.',
                       		// indexOf gives -1, the substring starts at 0 and the whole
                       		// upper-cased reply is kept.
                       		temp1 = esitoInvio.toUpperCase().substring(esitoInvio.toUpperCase().indexOf(".")+1);
                       		if (temp1.contains("#")) temp1 = temp1.substring(0,temp1.indexOf("#"));
                       	}catch (Exception err){
                       		
                       	}
                       // Quotes the SSID as it stands in the field, followed by the detail
                       // extracted above.
                       esitoProgrammazioneDispositivo = "ATTENZIONE. La connessione alla rete con SSID \""+nomeSSID.getText()+"\" non è riuscita." +temp1;// caso errore specifico
                       esitoProgrammazione = true;
                       break;
                   }
                    
           } 
           
              
           else {
                // Any other reply, including the "ERROR" from inviaMessaggio_viaUSB, reboots the
                // device through Comandi and counts as one failure.
                System.out.println("Conferma NON ricevuta per il messaggio " + messaggioLog + ". RIAVVIO LA KAPPAWIFI " );
                cmd.reboot_KappaWifi();
                conteggioTimeOut++;
                    
                    {    
                     // The first failure sets the count to 1; the loop then waits 10 s and resends
                     // the same command. A second failure in a row sets it to 2 and the method
                     // returns false, so each command gets at most two attempts.
                     if (conteggioTimeOut<2)// sono al secondo tentativo
                     {
                         
                         long t1,t0;t0 = System.currentTimeMillis();
                         // Busy wait on System.currentTimeMillis. It holds the calling thread
                         // running for 10000 ms before the resend.
                         do   t1 = System.currentTimeMillis();   while (t1-t0 < 10000); // si attende 10  secondi
                         continue;
                     }
                     else
                     {
                         esitoProgrammazione = false;
                         break;
                     }
                    }
           }
          
        }
        // Every command list has at least five entries, so the loop always runs at least once
        // before this result is returned.
        return esitoProgrammazione;
        
    }
    // invia il messaggio tramite i comandi e restituisce la risposta ricevuta
    public String inviaMessaggio_viaUSB(String msg)
    {
                   
        boolean continua = false;
        String risposta = "";
         
        // The error flag is read right after sending. If it is set, no reply is read and "ERROR"
        // is returned instead.
        cmd.net_send(msg);
        if (cmd.getErroreGrave()) return "ERROR";
        else{
            risposta=cmd.leggiMessaggio();
            return  risposta;
        }
    }
    public String getMessaggioEsitoProgrammazioneDispositivo()
    {
        return esitoProgrammazioneDispositivo;
    }
    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents()
    {

        // Four exclusive groups: buttonGroup1 holds the two bus radios, buttonGroup2 the two
        // tamper radios, buttonGroup3 the two communication-alarm radios, and buttonGroup4 DHCP
        // versus manual addressing.
        buttonGroup1 = new ButtonGroup();
        buttonGroup2 = new ButtonGroup();
        buttonGroup3 = new ButtonGroup();
        buttonGroup4 = new ButtonGroup();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();
        jPanel2 = new JPanel();
        parametriEspansione = new JPanel();
        jPanel6 = new JPanel();
        abilitato = new JCheckBox();
        nomeEspansione = new JTextField();
        jLabel2 = new JLabel();
        configurazioneAvanzataButton = new JToggleButton();
        ingressiServizioPanel = new JPanel();
        reteLabel = new JLabel();
        batteriaLabel = new JLabel();
        secondiBatteria = new JSpinner();
        secondiRete = new JSpinner();
        minutiBatteria = new JSpinner();
        minutiRete = new JSpinner();
        secondiLabel1 = new JLabel();
        minutiLabel1 = new JLabel();
        secondiLabel2 = new JLabel();
        minutiLabel2 = new JLabel();
        flagPanel = new JPanel();
        VminSlider = new JSlider();
        VmaxSlider = new JSlider();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jLabel6 = new JLabel();
        jLabel7 = new JLabel();
        jPanel3 = new JPanel();
        riciclaTamperCheckBox = new JCheckBox();
        jPanel4 = new JPanel();
        inizioAnomaliaBatteriaCheckBox = new JCheckBox();
        fineAnomaliaBatteriaCheckBox = new JCheckBox();
        inizioAnomaliaReteCheckBox = new JCheckBox();
        fineAnomaliaReteCheckBox = new JCheckBox();
        jPanel5 = new JPanel();
        guastoEsclusiCheckBox = new JCheckBox();
        anomaliaEsclusiCheckBox = new JCheckBox();
        jPanel8 = new JPanel();
        tamperNCRadioButton = new JRadioButton();
        tamperDisabilitatoRadioButton = new JRadioButton();
        areeServizioPanel = new JPanel();
        jPanel7 = new JPanel();
        gestisciErroriComunicazioneCheckBox = new JCheckBox();
        generaMemoriaComunicazione = new JRadioButton();
        generaEventoComunicazione = new JRadioButton();
        jPanel9 = new JPanel();
        bus1RadioButton = new JRadioButton();
        bus2RadioButton = new JRadioButton();
        jPanel15 = new JPanel();
        disabilitaAssenzaWIFI = new JCheckBox();
        DisabilitaAssenzaInternet = new JCheckBox();
        jPanel10 = new JPanel();
        jPanel11 = new JPanel();
        jLabel19 = new JLabel();
        nomeSSID = new JTextField();
        jLabel20 = new JLabel();
        jButton1 = new JButton();
        chiaveSSID = new JPasswordField();
        jPanel12 = new JPanel();
        jPanel13 = new JPanel();
        jPanel16 = new JPanel();
        portaField = new JTextField();
        portaLabel = new JLabel();
        jPanel17 = new JPanel();
        radioButtonoDHCP = new JRadioButton();
        radioButtonManual = new JRadioButton();
        ipPanel = new JPanel();
        DNS = new JPanel();
        DNS1 = new JTextField();
        jLabel13 = new JLabel();
        DNS2 = new JTextField();
        jLabel14 = new JLabel();
        DNS3 = new JTextField();
        jLabel15 = new JLabel();
        DNS4 = new JTextField();
        Gateway = new JPanel();
        Gateway1 = new JTextField();
        jLabel10 = new JLabel();
        Gateway2 = new JTextField();
        jLabel11 = new JLabel();
        Gateway3 = new JTextField();
        jLabel12 = new JLabel();
        Gateway4 = new JTextField();
        SubNet = new JPanel();
        Subnet1 = new JTextField();
        jLabel8 = new JLabel();
        Subnet2 = new JTextField();
        jLabel9 = new JLabel();
        Subnet3 = new JTextField();
        jLabel16 = new JLabel();
        Subnet4 = new JTextField();
        IP = new JPanel();
        IP1 = new JTextField();
        jLabel3 = new JLabel();
        IP2 = new JTextField();
        jLabel17 = new JLabel();
        IP3 = new JTextField();
        jLabel18 = new JLabel();
        IP4 = new JTextField();
        ipLabel = new JLabel();
        subNetLabel = new JLabel();
        gatewayLabel = new JLabel();
        dnsLabel = new JLabel();
        ricercaIP = new JButton();
        jPanel14 = new JPanel();
        jLabel21 = new JLabel();

        // Texts, fonts, colours and icons come from this class's ResourceMap, looked up through
        // the MainLauncher application context.
        ResourceMap resourceMap = ((MainLauncher)Application.getInstance(
                MainLauncher.class)).getContext().getResourceMap(KappaWIFI.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        // Base height 1350. configurazioneAvanzataButtonActionPerformed later replaces the
        // preferred height with 1050, or with 1500 plus an area term.
        setMinimumSize(new Dimension(547, 1350));
        setName("Form"); // NOI18N
        setOpaque(false);
        setPreferredSize(new Dimension(634, 1350));
        // Top-level rows by gridy: 0 the title, 1 the device parameters in jPanel2, 2 jPanel14
        // (shown only before the device is programmed), 3 the SSID panel, 4 the addressing panel.
        setLayout(new GridBagLayout());

        jPanel1.setAlignmentX(0.49908593F);
        jPanel1.setMinimumSize(new Dimension(547, 58));
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setOpaque(false);
        jPanel1.setPreferredSize(new Dimension(547, 58));

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 547, Short.MAX_VALUE)
            .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addGap(0, 201, Short.MAX_VALUE)
                    .addComponent(jLabel1)
                    .addGap(0, 201, Short.MAX_VALUE)))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 58, Short.MAX_VALUE)
            .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addGap(0, 14, Short.MAX_VALUE)
                    .addComponent(jLabel1)
                    .addGap(0, 15, Short.MAX_VALUE)))
        );

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        add(jPanel1, gridBagConstraints);

        // jPanel2 and parametriEspansione start at heights 824 and 820. The advanced toggle later
        // overrides these sizes.
        jPanel2.setMinimumSize(new Dimension(624, 824));
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setOpaque(false);
        jPanel2.setPreferredSize(new Dimension(634, 824));
        jPanel2.setLayout(new GridBagLayout());

        parametriEspansione.setBorder(BorderFactory.createTitledBorder(new LineBorder(resourceMap.getColor("parametriEspansione.border.border.lineColor"), 4, true), resourceMap.getString("parametriEspansione.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, resourceMap.getFont("parametriEspansione.border.titleFont"), resourceMap.getColor("parametriEspansione.border.titleColor"))); // NOI18N
        parametriEspansione.setAutoscrolls(true);
        parametriEspansione.setMinimumSize(new Dimension(624, 820));
        parametriEspansione.setName("parametriEspansione"); // NOI18N
        parametriEspansione.setPreferredSize(new Dimension(634, 820));
        // Rows inside parametriEspansione by gridy: 0 name and timing (jPanel6), 1 bus channel
        // (jPanel9), 2 disable flags (jPanel15), 3 tamper (jPanel8), 4 areas, 5 voltage sliders
        // (flagPanel), 6 anomaly flags (jPanel4), 7 jPanel3 and jPanel5 side by side, 8
        // communication errors (jPanel7).
        parametriEspansione.setLayout(new GridBagLayout());

        jPanel6.setMinimumSize(new Dimension(0, 217));
        jPanel6.setName("jPanel6"); // NOI18N
        jPanel6.setOpaque(false);

        abilitato.setFont(resourceMap.getFont("abilitato.font")); // NOI18N
        abilitato.setForeground(resourceMap.getColor("abilitato.foreground")); // NOI18N
        abilitato.setText(resourceMap.getString("abilitato.text")); // NOI18N
        abilitato.setName("abilitato"); // NOI18N
        abilitato.setOpaque(false);
        // Toggling the checkbox runs the whole cascade in abilitatoItemStateChanged, which also
        // writes the status into ConfigurazioneParzialeWifi.
        abilitato.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                abilitatoItemStateChanged(evt);
            }
        });

        nomeEspansione.setName("nomeEspansione"); // NOI18N
        nomeEspansione.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeEspansioneKeyTyped(evt);
            }
        });

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        configurazioneAvanzataButton.setIcon(resourceMap.getIcon("configurazioneAvanzataButton.icon")); // NOI18N
        configurazioneAvanzataButton.setText(resourceMap.getString("configurazioneAvanzataButton.text")); // NOI18N
        configurazioneAvanzataButton.setName("configurazioneAvanzataButton"); // NOI18N
        configurazioneAvanzataButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                configurazioneAvanzataButtonActionPerformed(evt);
            }
        });

        ingressiServizioPanel.setBorder(BorderFactory.createTitledBorder(null, resourceMap.getString("ingressiServizioPanel.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, resourceMap.getFont("ingressiServizioPanel.border.titleFont"))); // NOI18N
        ingressiServizioPanel.setName("ingressiServizioPanel"); // NOI18N
        ingressiServizioPanel.setOpaque(false);
        // Columns 0–3 hold the rete timing (minutes, label, seconds, label) and columns 4–7 the
        // batteria timing in the same order. Row 0 holds the two headings, each spanning four
        // columns.
        ingressiServizioPanel.setLayout(new GridBagLayout());

        reteLabel.setText(resourceMap.getString("reteLabel.text")); // NOI18N
        reteLabel.setName("reteLabel"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(2, 22, 2, 2);
        ingressiServizioPanel.add(reteLabel, gridBagConstraints);

        batteriaLabel.setText(resourceMap.getString("batteriaLabel.text")); // NOI18N
        batteriaLabel.setName("batteriaLabel"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(2, 2, 2, 22);
        ingressiServizioPanel.add(batteriaLabel, gridBagConstraints);

        // Seconds run from 0 to 59 in steps of 1, starting at 0.
        secondiBatteria.setModel(new SpinnerNumberModel(0, 0, 59, 1));
        secondiBatteria.setName("secondiBatteria"); // NOI18N
        secondiBatteria.setPreferredSize(new Dimension(35, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        ingressiServizioPanel.add(secondiBatteria, gridBagConstraints);

        secondiRete.setModel(new SpinnerNumberModel(0, 0, 59, 1));
        secondiRete.setName("secondiRete"); // NOI18N
        secondiRete.setPreferredSize(new Dimension(35, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        ingressiServizioPanel.add(secondiRete, gridBagConstraints);

        // Minutes run from 0 to 119, so the longest setting is 119 min 59 s.
        minutiBatteria.setModel(new SpinnerNumberModel(0, 0, 119, 1));
        minutiBatteria.setName("minutiBatteria"); // NOI18N
        minutiBatteria.setPreferredSize(new Dimension(45, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        ingressiServizioPanel.add(minutiBatteria, gridBagConstraints);

        minutiRete.setModel(new SpinnerNumberModel(0, 0, 119, 1));
        minutiRete.setName("minutiRete"); // NOI18N
        minutiRete.setPreferredSize(new Dimension(45, 20));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(2, 22, 2, 2);
        ingressiServizioPanel.add(minutiRete, gridBagConstraints);

        secondiLabel1.setText(resourceMap.getString("secondiLabel1.text")); // NOI18N
        secondiLabel1.setName("secondiLabel1"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(2, 2, 2, 22);
        ingressiServizioPanel.add(secondiLabel1, gridBagConstraints);

        minutiLabel1.setText(resourceMap.getString("minutiLabel1.text")); // NOI18N
        minutiLabel1.setName("minutiLabel1"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        ingressiServizioPanel.add(minutiLabel1, gridBagConstraints);

        secondiLabel2.setText(resourceMap.getString("secondiLabel2.text")); // NOI18N
        secondiLabel2.setName("secondiLabel2"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 7;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        ingressiServizioPanel.add(secondiLabel2, gridBagConstraints);

        minutiLabel2.setText(resourceMap.getString("minutiLabel2.text")); // NOI18N
        minutiLabel2.setName("minutiLabel2"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        ingressiServizioPanel.add(minutiLabel2, gridBagConstraints);

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(ingressiServizioPanel, GroupLayout.DEFAULT_SIZE, 520, Short.MAX_VALUE)
            .addGroup(GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addContainerGap(203, Short.MAX_VALUE)
                .addComponent(configurazioneAvanzataButton)
                .addGap(198, 198, 198))
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(abilitato)
                .addGap(71, 71, 71)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel2)
                    .addComponent(nomeEspansione, GroupLayout.PREFERRED_SIZE, 156, GroupLayout.PREFERRED_SIZE))
                .addGap(198, 198, 198))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addGap(16, 16, 16)
                .addComponent(jLabel2)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel6Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(nomeEspansione, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(abilitato))
                .addGap(29, 29, 29)
                .addComponent(ingressiServizioPanel, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(configurazioneAvanzataButton)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        parametriEspansione.add(jPanel6, gridBagConstraints);

        flagPanel.setBorder(BorderFactory.createTitledBorder(null, resourceMap.getString("flagPanel.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, resourceMap.getFont("flagPanel.border.titleFont"))); // NOI18N
        flagPanel.setName("flagPanel"); // NOI18N
        flagPanel.setOpaque(false);
        flagPanel.setLayout(new GridBagLayout());

        // Vmin spans 1000–1150, shown as 10.00–11.50 V, and starts at 1050. The limits are set
        // before the value, so 1050 is not clamped against the slider's default range.
        VminSlider.setMaximum(1150);
        VminSlider.setMinimum(1000);
        VminSlider.setValue(1050);
        VminSlider.setMinimumSize(new Dimension(100, 25));
        VminSlider.setName("VminSlider"); // NOI18N
        VminSlider.setOpaque(false);
        // The listener is added after setValue, so construction never runs VminSliderStateChanged.
        // aggiornaTutto calls it explicitly to fill the label.
        VminSlider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                VminSliderStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        flagPanel.add(VminSlider, gridBagConstraints);

        // Vmax spans 1300–1500, shown as 13.00–15.00 V, and starts at 1450. The two ranges do not
        // overlap, so any Vmin the slider allows is below any Vmax.
        VmaxSlider.setMaximum(1500);
        VmaxSlider.setMinimum(1300);
        VmaxSlider.setValue(1450);
        VmaxSlider.setMinimumSize(new Dimension(100, 25));
        VmaxSlider.setName("VmaxSlider"); // NOI18N
        VmaxSlider.setOpaque(false);
        VmaxSlider.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent evt) {
                VmaxSliderStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        flagPanel.add(VmaxSlider, gridBagConstraints);

        // jLabel4 and jLabel5 in column 0 are the row captions. jLabel6 and jLabel7 in column 2
        // show the voltage text written by the slider handlers.
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        flagPanel.add(jLabel4, gridBagConstraints);

        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        flagPanel.add(jLabel5, gridBagConstraints);

        jLabel6.setText(resourceMap.getString("jLabel6.text")); // NOI18N
        jLabel6.setName("jLabel6"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        flagPanel.add(jLabel6, gridBagConstraints);

        jLabel7.setText(resourceMap.getString("jLabel7.text")); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        flagPanel.add(jLabel7, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        parametriEspansione.add(flagPanel, gridBagConstraints);

        jPanel3.setBorder(BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel3.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel3.border.titleFont"))); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setOpaque(false);

        riciclaTamperCheckBox.setText(resourceMap.getString("riciclaTamperCheckBox.text")); // NOI18N
        riciclaTamperCheckBox.setName("riciclaTamperCheckBox"); // NOI18N
        riciclaTamperCheckBox.setOpaque(false);

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(riciclaTamperCheckBox, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addComponent(riciclaTamperCheckBox)
                .addContainerGap(23, Short.MAX_VALUE))
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        parametriEspansione.add(jPanel3, gridBagConstraints);

        jPanel4.setBorder(BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel4.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel4.border.titleFont"))); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setOpaque(false);
        // The 2×2 grid fills row by row: the two Batteria checkboxes on the first row, the two
        // Rete checkboxes on the second.
        jPanel4.setLayout(new GridLayout(2, 2));

        inizioAnomaliaBatteriaCheckBox.setText(resourceMap.getString("inizioAnomaliaBatteriaCheckBox.text")); // NOI18N
        inizioAnomaliaBatteriaCheckBox.setName("inizioAnomaliaBatteriaCheckBox"); // NOI18N
        inizioAnomaliaBatteriaCheckBox.setOpaque(false);
        jPanel4.add(inizioAnomaliaBatteriaCheckBox);

        fineAnomaliaBatteriaCheckBox.setText(resourceMap.getString("fineAnomaliaBatteriaCheckBox.text")); // NOI18N
        fineAnomaliaBatteriaCheckBox.setName("fineAnomaliaBatteriaCheckBox"); // NOI18N
        fineAnomaliaBatteriaCheckBox.setOpaque(false);
        jPanel4.add(fineAnomaliaBatteriaCheckBox);

        inizioAnomaliaReteCheckBox.setText(resourceMap.getString("inizioAnomaliaReteCheckBox.text")); // NOI18N
        inizioAnomaliaReteCheckBox.setName("inizioAnomaliaReteCheckBox"); // NOI18N
        inizioAnomaliaReteCheckBox.setOpaque(false);
        jPanel4.add(inizioAnomaliaReteCheckBox);

        fineAnomaliaReteCheckBox.setText(resourceMap.getString("fineAnomaliaReteCheckBox.text")); // NOI18N
        fineAnomaliaReteCheckBox.setName("fineAnomaliaReteCheckBox"); // NOI18N
        fineAnomaliaReteCheckBox.setOpaque(false);
        jPanel4.add(fineAnomaliaReteCheckBox);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        parametriEspansione.add(jPanel4, gridBagConstraints);

        jPanel5.setBorder(BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel5.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel5.border.titleFont"))); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N
        jPanel5.setOpaque(false);
        // GridLayout(2, 0) means two rows and as many columns as needed, so the two checkboxes
        // stack vertically.
        jPanel5.setLayout(new GridLayout(2, 0));

        guastoEsclusiCheckBox.setText(resourceMap.getString("guastoEsclusiCheckBox.text")); // NOI18N
        guastoEsclusiCheckBox.setName("guastoEsclusiCheckBox"); // NOI18N
        guastoEsclusiCheckBox.setOpaque(false);
        // The handler only changes the checkbox text and colour. The flag itself is read by
        // salvaTutto.
        guastoEsclusiCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                guastoEsclusiCheckBoxItemStateChanged(evt);
            }
        });
        jPanel5.add(guastoEsclusiCheckBox);

        anomaliaEsclusiCheckBox.setText(resourceMap.getString("anomaliaEsclusiCheckBox.text")); // NOI18N
        anomaliaEsclusiCheckBox.setName("anomaliaEsclusiCheckBox"); // NOI18N
        anomaliaEsclusiCheckBox.setOpaque(false);
        anomaliaEsclusiCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                anomaliaEsclusiCheckBoxItemStateChanged(evt);
            }
        });
        jPanel5.add(anomaliaEsclusiCheckBox);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        parametriEspansione.add(jPanel5, gridBagConstraints);

        // jPanel8 keeps the default FlowLayout of JPanel, so the two tamper radios sit side by
        // side.
        jPanel8.setBorder(BorderFactory.createTitledBorder(BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel8.border.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel8.border.border.titleFont")))); // NOI18N
        jPanel8.setMinimumSize(new Dimension(243, 56));
        jPanel8.setName("jPanel8"); // NOI18N
        jPanel8.setOpaque(false);
        jPanel8.setPreferredSize(new Dimension(243, 56));

        buttonGroup2.add(tamperNCRadioButton);
        // tamperNC starts selected, so the group always has a selection. salvaTutto maps this
        // radio to a tamper reading that is not disabled.
        tamperNCRadioButton.setSelected(true);
        tamperNCRadioButton.setText(resourceMap.getString("tamperNCRadioButton.text")); // NOI18N
        tamperNCRadioButton.setName("tamperNCRadioButton"); // NOI18N
        tamperNCRadioButton.setOpaque(false);
        jPanel8.add(tamperNCRadioButton);

        buttonGroup2.add(tamperDisabilitatoRadioButton);
        tamperDisabilitatoRadioButton.setText(resourceMap.getString("tamperDisabilitatoRadioButton.text")); // NOI18N
        tamperDisabilitatoRadioButton.setName("tamperDisabilitatoRadioButton"); // NOI18N
        tamperDisabilitatoRadioButton.setOpaque(false);
        jPanel8.add(tamperDisabilitatoRadioButton);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(2, 0, 2, 0);
        parametriEspansione.add(jPanel8, gridBagConstraints);

        areeServizioPanel.setBorder(BorderFactory.createTitledBorder(null, resourceMap.getString("areeServizioPanel.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, resourceMap.getFont("areeServizioPanel.border.titleFont"))); // NOI18N
        areeServizioPanel.setToolTipText(resourceMap.getString("areeServizioPanel.toolTipText")); // NOI18N
        areeServizioPanel.setName("areeServizioPanel"); // NOI18N
        areeServizioPanel.setOpaque(false);
        // The listener sits on the panel, so only presses on the panel's own area and border reach
        // the double-click handler.
        areeServizioPanel.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent evt) {
                areeServizioPanelMousePressed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        parametriEspansione.add(areeServizioPanel, gridBagConstraints);

        jPanel7.setBorder(BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel7.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel7.border.titleFont"))); // NOI18N
        jPanel7.setName("jPanel7"); // NOI18N
        jPanel7.setOpaque(false);

        gestisciErroriComunicazioneCheckBox.setText(resourceMap.getString("gestisciErroriComunicazioneCheckBox.text")); // NOI18N
        gestisciErroriComunicazioneCheckBox.setName("gestisciErroriComunicazioneCheckBox"); // NOI18N
        gestisciErroriComunicazioneCheckBox.setOpaque(false);
        gestisciErroriComunicazioneCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                gestisciErroriComunicazioneCheckBoxItemStateChanged(evt);
            }
        });

        // Neither communication radio starts selected. aggiornaTutto selects one of them from the
        // stored flag.
        buttonGroup3.add(generaMemoriaComunicazione);
        generaMemoriaComunicazione.setText(resourceMap.getString("generaMemoriaComunicazione.text")); // NOI18N
        generaMemoriaComunicazione.setName("generaMemoriaComunicazione"); // NOI18N

        buttonGroup3.add(generaEventoComunicazione);
        generaEventoComunicazione.setText(resourceMap.getString("generaEventoComunicazione.text")); // NOI18N
        generaEventoComunicazione.setName("generaEventoComunicazione"); // NOI18N

        GroupLayout jPanel7Layout = new GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(gestisciErroriComunicazioneCheckBox)
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addGap(21, 21, 21)
                        .addGroup(jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(generaEventoComunicazione)
                            .addComponent(generaMemoriaComunicazione))))
                .addContainerGap(325, Short.MAX_VALUE))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addComponent(gestisciErroriComunicazioneCheckBox)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(generaMemoriaComunicazione)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(generaEventoComunicazione)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        parametriEspansione.add(jPanel7, gridBagConstraints);

        jPanel9.setBorder(BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel9.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel9.border.titleFont"))); // NOI18N
        jPanel9.setMinimumSize(new Dimension(243, 56));
        jPanel9.setName("jPanel9"); // NOI18N
        jPanel9.setOpaque(false);
        jPanel9.setPreferredSize(new Dimension(243, 56));

        // bus1 starts selected. salvaTutto stores channel 0 for it and 1 for any other state.
        buttonGroup1.add(bus1RadioButton);
        bus1RadioButton.setSelected(true);
        bus1RadioButton.setText(resourceMap.getString("bus1RadioButton.text")); // NOI18N
        bus1RadioButton.setName("bus1RadioButton"); // NOI18N
        bus1RadioButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                bus1RadioButtonActionPerformed(evt);
            }
        });
        jPanel9.add(bus1RadioButton);

        buttonGroup1.add(bus2RadioButton);
        bus2RadioButton.setText(resourceMap.getString("bus2RadioButton.text")); // NOI18N
        bus2RadioButton.setName("bus2RadioButton"); // NOI18N
        jPanel9.add(bus2RadioButton);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        parametriEspansione.add(jPanel9, gridBagConstraints);

        jPanel15.setBorder(BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel15.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel15.border.titleFont"))); // NOI18N
        jPanel15.setMinimumSize(new Dimension(521, 72));
        jPanel15.setName("jPanel15"); // NOI18N
        jPanel15.setOpaque(false);
        // When the row count is set, GridLayout works out the columns from the number of
        // components. Two checkboxes in two rows give one column, so they stack.
        jPanel15.setLayout(new GridLayout(2, 2));

        disabilitaAssenzaWIFI.setText(resourceMap.getString("disabilitaAssenzaWIFI.text")); // NOI18N
        disabilitaAssenzaWIFI.setName("disabilitaAssenzaWIFI"); // NOI18N
        disabilitaAssenzaWIFI.setOpaque(false);
        jPanel15.add(disabilitaAssenzaWIFI);

        DisabilitaAssenzaInternet.setText(resourceMap.getString("DisabilitaAssenzaInternet.text")); // NOI18N
        DisabilitaAssenzaInternet.setName("DisabilitaAssenzaInternet"); // NOI18N
        DisabilitaAssenzaInternet.setOpaque(false);
        jPanel15.add(DisabilitaAssenzaInternet);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        parametriEspansione.add(jPanel15, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel2.add(parametriEspansione, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        add(jPanel2, gridBagConstraints);

        jPanel10.setMinimumSize(new Dimension(624, 150));
        jPanel10.setName("jPanel10"); // NOI18N
        jPanel10.setOpaque(false);
        jPanel10.setPreferredSize(new Dimension(634, 150));
        jPanel10.setLayout(new GridBagLayout());

        // The SSID panel. Abilita and abilitatoItemStateChanged walk its direct children, the name
        // and key fields and the search button, to enable or disable them together.
        jPanel11.setBorder(BorderFactory.createTitledBorder(new LineBorder(resourceMap.getColor("jPanel11.border.border.lineColor"), 4, true), resourceMap.getString("jPanel11.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel11.border.titleFont"), resourceMap.getColor("jPanel11.border.titleColor"))); // NOI18N
        jPanel11.setMinimumSize(new Dimension(624, 150));
        jPanel11.setName("jPanel11"); // NOI18N
        jPanel11.setPreferredSize(new Dimension(634, 150));

        jLabel19.setFont(resourceMap.getFont("jLabel19.font")); // NOI18N
        jLabel19.setText(resourceMap.getString("jLabel19.text")); // NOI18N
        jLabel19.setName("jLabel19"); // NOI18N

        nomeSSID.setText(resourceMap.getString("nomeSSID.text")); // NOI18N
        nomeSSID.setName("nomeSSID"); // NOI18N
        nomeSSID.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeSSIDKeyTyped(evt);
            }
        });

        jLabel20.setFont(resourceMap.getFont("jLabel20.font")); // NOI18N
        jLabel20.setText(resourceMap.getString("jLabel20.text")); // NOI18N
        jLabel20.setName("jLabel20"); // NOI18N

        jButton1.setFont(resourceMap.getFont("jButton1.font")); // NOI18N
        jButton1.setIcon(resourceMap.getIcon("jButton1.icon")); // NOI18N
        jButton1.setText(resourceMap.getString("jButton1.text")); // NOI18N
        jButton1.setMargin(new Insets(5, 20, 5, 20));
        jButton1.setName("jButton1"); // NOI18N
        // The button only raises RicercaRETI. Any network search is left to the listeners.
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jButton1ActionPerformed(evt);
            }
        });

        // The initial text comes from the resource map. aggiornaTutto replaces it with the stored
        // key.
        chiaveSSID.setText(resourceMap.getString("chiaveSSID.text")); // NOI18N
        chiaveSSID.setName("chiaveSSID"); // NOI18N

        GroupLayout jPanel11Layout = new GroupLayout(jPanel11);
        jPanel11.setLayout(jPanel11Layout);
        jPanel11Layout.setHorizontalGroup(
            jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel11Layout.createSequentialGroup()
                .addGap(49, 49, 49)
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(chiaveSSID, GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel20, GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel19, GroupLayout.Alignment.LEADING)
                    .addComponent(nomeSSID, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 254, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 77, Short.MAX_VALUE)
                .addComponent(jButton1)
                .addGap(81, 81, 81))
        );
        jPanel11Layout.setVerticalGroup(
            jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel11Layout.createSequentialGroup()
                .addGap(14, 14, 14)
                .addComponent(jLabel19)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel11Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jButton1)
                    .addGroup(jPanel11Layout.createSequentialGroup()
                        .addComponent(nomeSSID, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addGap(11, 11, 11)
                        .addComponent(jLabel20)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(chiaveSSID, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(12, Short.MAX_VALUE))
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        jPanel10.add(jPanel11, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        add(jPanel10, gridBagConstraints);

        jPanel12.setMinimumSize(new Dimension(624, 405));
        jPanel12.setName("jPanel12"); // NOI18N
        jPanel12.setPreferredSize(new Dimension(634, 405));
        jPanel12.setLayout(new GridBagLayout());

        jPanel13.setBorder(BorderFactory.createTitledBorder(new LineBorder(resourceMap.getColor("jPanel13.border.border.lineColor"), 4, true), resourceMap.getString("jPanel13.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel13.border.titleFont"), resourceMap.getColor("jPanel13.border.titleColor"))); // NOI18N
        jPanel13.setMinimumSize(new Dimension(624, 400));
        jPanel13.setName("jPanel13"); // NOI18N
        jPanel13.setPreferredSize(new Dimension(634, 400));

        jPanel16.setBorder(BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel16.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel16.border.titleFont"))); // NOI18N
        jPanel16.setName("jPanel16"); // NOI18N

        // The port field is limited to five characters while typing. programmaWifi_viaUSB strips
        // up to four leading zeros from it.
        portaField.setFont(resourceMap.getFont("portaField.font")); // NOI18N
        portaField.setText(resourceMap.getString("portaField.text")); // NOI18N
        portaField.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        portaField.setName("portaField"); // NOI18N
        portaField.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                portaFieldKeyTyped(evt);
            }
        });

        portaLabel.setFont(resourceMap.getFont("portaLabel.font")); // NOI18N
        portaLabel.setText(resourceMap.getString("portaLabel.text")); // NOI18N
        portaLabel.setName("portaLabel"); // NOI18N

        GroupLayout jPanel16Layout = new GroupLayout(jPanel16);
        jPanel16.setLayout(jPanel16Layout);
        jPanel16Layout.setHorizontalGroup(
            jPanel16Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel16Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(portaLabel)
                .addGap(41, 41, 41)
                .addComponent(portaField, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(338, Short.MAX_VALUE))
        );
        jPanel16Layout.setVerticalGroup(
            jPanel16Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel16Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel16Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel16Layout.createSequentialGroup()
                        .addGap(1, 1, 1)
                        .addComponent(portaLabel))
                    .addComponent(portaField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        jPanel17.setBorder(BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel17.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel17.border.titleFont"))); // NOI18N
        jPanel17.setName("jPanel17"); // NOI18N

        // radioButtonManual starts selected, so the DHCP listener does not fire during
        // construction and all address fields start enabled.
        buttonGroup4.add(radioButtonoDHCP);
        radioButtonoDHCP.setText(resourceMap.getString("radioButtonoDHCP.text")); // NOI18N
        radioButtonoDHCP.setName("radioButtonoDHCP"); // NOI18N
        radioButtonoDHCP.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                radioButtonoDHCPItemStateChanged(evt);
            }
        });

        buttonGroup4.add(radioButtonManual);
        radioButtonManual.setSelected(true);
        radioButtonManual.setText(resourceMap.getString("radioButtonManual.text")); // NOI18N
        radioButtonManual.setName("radioButtonManual"); // NOI18N

        // ipPanel rows by gridy: 0 IP, 1 subnet, 2 gateway, 3 DNS, with captions in column 0 and
        // the four-part boxes in column 1. The search button sits at row 6 across both columns.
        ipPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        ipPanel.setName("ipPanel"); // NOI18N
        ipPanel.setOpaque(false);
        ipPanel.setLayout(new GridBagLayout());

        DNS.setBackground(resourceMap.getColor("DNS.background")); // NOI18N
        DNS.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        DNS.setName("DNS"); // NOI18N
        DNS.setLayout(new GridBagLayout());

        DNS1.setFont(resourceMap.getFont("DNS1.font")); // NOI18N
        DNS1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        DNS1.setName("DNS1"); // NOI18N
        DNS1.setPreferredSize(new Dimension(3, 18));
        DNS1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                DNS1KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        // A preferred width of 3 plus ipadx 23 gives each part field about 26 pixels, enough for
        // three digits. The same sizing repeats for every part field.
        gridBagConstraints.ipadx = 23;
        // Only the first part of each box gets a 2-pixel left inset. The labels between parts take
        // their text from the resource map.
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        DNS.add(DNS1, gridBagConstraints);

        jLabel13.setFont(resourceMap.getFont("jLabel13.font")); // NOI18N
        jLabel13.setText(resourceMap.getString("jLabel13.text")); // NOI18N
        jLabel13.setName("jLabel13"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        DNS.add(jLabel13, gridBagConstraints);

        DNS2.setFont(resourceMap.getFont("DNS2.font")); // NOI18N
        DNS2.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        DNS2.setName("DNS2"); // NOI18N
        DNS2.setPreferredSize(new Dimension(3, 18));
        DNS2.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                DNS2KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 23;
        DNS.add(DNS2, gridBagConstraints);

        jLabel14.setFont(resourceMap.getFont("jLabel14.font")); // NOI18N
        jLabel14.setText(resourceMap.getString("jLabel14.text")); // NOI18N
        jLabel14.setName("jLabel14"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        DNS.add(jLabel14, gridBagConstraints);

        DNS3.setFont(resourceMap.getFont("DNS3.font")); // NOI18N
        DNS3.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        DNS3.setName("DNS3"); // NOI18N
        DNS3.setPreferredSize(new Dimension(3, 18));
        DNS3.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                DNS3KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 23;
        DNS.add(DNS3, gridBagConstraints);

        jLabel15.setFont(resourceMap.getFont("jLabel15.font")); // NOI18N
        jLabel15.setText(resourceMap.getString("jLabel15.text")); // NOI18N
        jLabel15.setName("jLabel15"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        DNS.add(jLabel15, gridBagConstraints);

        DNS4.setFont(resourceMap.getFont("DNS4.font")); // NOI18N
        DNS4.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        DNS4.setName("DNS4"); // NOI18N
        DNS4.setPreferredSize(new Dimension(3, 18));
        DNS4.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                DNS4KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 23;
        DNS.add(DNS4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        ipPanel.add(DNS, gridBagConstraints);

        Gateway.setBackground(resourceMap.getColor("Gateway.background")); // NOI18N
        Gateway.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        Gateway.setName("Gateway"); // NOI18N
        Gateway.setLayout(new GridBagLayout());

        Gateway1.setFont(resourceMap.getFont("Gateway1.font")); // NOI18N
        Gateway1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Gateway1.setName("Gateway1"); // NOI18N
        Gateway1.setPreferredSize(new Dimension(3, 18));
        Gateway1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                Gateway1KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.ipadx = 23;
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        Gateway.add(Gateway1, gridBagConstraints);

        jLabel10.setFont(resourceMap.getFont("jLabel10.font")); // NOI18N
        jLabel10.setText(resourceMap.getString("jLabel10.text")); // NOI18N
        jLabel10.setName("jLabel10"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        Gateway.add(jLabel10, gridBagConstraints);

        Gateway2.setFont(resourceMap.getFont("Gateway2.font")); // NOI18N
        Gateway2.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Gateway2.setName("Gateway2"); // NOI18N
        Gateway2.setPreferredSize(new Dimension(3, 18));
        Gateway2.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                Gateway2KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 23;
        Gateway.add(Gateway2, gridBagConstraints);

        jLabel11.setFont(resourceMap.getFont("jLabel11.font")); // NOI18N
        jLabel11.setText(resourceMap.getString("jLabel11.text")); // NOI18N
        jLabel11.setName("jLabel11"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        Gateway.add(jLabel11, gridBagConstraints);

        Gateway3.setFont(resourceMap.getFont("Gateway3.font")); // NOI18N
        Gateway3.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Gateway3.setName("Gateway3"); // NOI18N
        Gateway3.setPreferredSize(new Dimension(3, 18));
        Gateway3.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                Gateway3KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 23;
        Gateway.add(Gateway3, gridBagConstraints);

        jLabel12.setFont(resourceMap.getFont("jLabel12.font")); // NOI18N
        jLabel12.setText(resourceMap.getString("jLabel12.text")); // NOI18N
        jLabel12.setName("jLabel12"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        Gateway.add(jLabel12, gridBagConstraints);

        Gateway4.setFont(resourceMap.getFont("Gateway4.font")); // NOI18N
        Gateway4.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Gateway4.setName("Gateway4"); // NOI18N
        Gateway4.setPreferredSize(new Dimension(3, 18));
        Gateway4.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                Gateway4KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 23;
        Gateway.add(Gateway4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        ipPanel.add(Gateway, gridBagConstraints);

        SubNet.setBackground(resourceMap.getColor("SubNet.background")); // NOI18N
        SubNet.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        SubNet.setName("SubNet"); // NOI18N
        SubNet.setLayout(new GridBagLayout());

        Subnet1.setFont(resourceMap.getFont("Subnet1.font")); // NOI18N
        Subnet1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Subnet1.setName("Subnet1"); // NOI18N
        Subnet1.setPreferredSize(new Dimension(3, 18));
        Subnet1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                Subnet1KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.ipadx = 23;
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        SubNet.add(Subnet1, gridBagConstraints);

        jLabel8.setFont(resourceMap.getFont("jLabel8.font")); // NOI18N
        jLabel8.setText(resourceMap.getString("jLabel8.text")); // NOI18N
        jLabel8.setName("jLabel8"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        SubNet.add(jLabel8, gridBagConstraints);

        Subnet2.setFont(resourceMap.getFont("Subnet2.font")); // NOI18N
        Subnet2.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Subnet2.setName("Subnet2"); // NOI18N
        Subnet2.setPreferredSize(new Dimension(3, 18));
        Subnet2.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                Subnet2KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 23;
        SubNet.add(Subnet2, gridBagConstraints);

        jLabel9.setFont(resourceMap.getFont("jLabel9.font")); // NOI18N
        jLabel9.setText(resourceMap.getString("jLabel9.text")); // NOI18N
        jLabel9.setName("jLabel9"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        SubNet.add(jLabel9, gridBagConstraints);

        Subnet3.setFont(resourceMap.getFont("Subnet3.font")); // NOI18N
        Subnet3.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Subnet3.setName("Subnet3"); // NOI18N
        Subnet3.setPreferredSize(new Dimension(3, 18));
        Subnet3.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                Subnet3KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 23;
        SubNet.add(Subnet3, gridBagConstraints);

        jLabel16.setFont(resourceMap.getFont("jLabel16.font")); // NOI18N
        jLabel16.setText(resourceMap.getString("jLabel16.text")); // NOI18N
        jLabel16.setName("jLabel16"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        SubNet.add(jLabel16, gridBagConstraints);

        Subnet4.setFont(resourceMap.getFont("Subnet4.font")); // NOI18N
        Subnet4.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Subnet4.setName("Subnet4"); // NOI18N
        Subnet4.setPreferredSize(new Dimension(3, 18));
        Subnet4.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                Subnet4KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 23;
        SubNet.add(Subnet4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        ipPanel.add(SubNet, gridBagConstraints);

        IP.setBackground(resourceMap.getColor("IP.background")); // NOI18N
        IP.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        IP.setName("IP"); // NOI18N
        IP.setLayout(new GridBagLayout());

        IP1.setFont(resourceMap.getFont("IP1.font")); // NOI18N
        IP1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        IP1.setName("IP1"); // NOI18N
        IP1.setPreferredSize(new Dimension(3, 18));
        IP1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                IP1KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.ipadx = 23;
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        IP.add(IP1, gridBagConstraints);

        jLabel3.setFont(resourceMap.getFont("jLabel3.font")); // NOI18N
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        IP.add(jLabel3, gridBagConstraints);

        IP2.setFont(resourceMap.getFont("IP2.font")); // NOI18N
        IP2.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        IP2.setName("IP2"); // NOI18N
        IP2.setPreferredSize(new Dimension(3, 18));
        IP2.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                IP2KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 23;
        IP.add(IP2, gridBagConstraints);

        jLabel17.setFont(resourceMap.getFont("jLabel17.font")); // NOI18N
        jLabel17.setText(resourceMap.getString("jLabel17.text")); // NOI18N
        jLabel17.setName("jLabel17"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        IP.add(jLabel17, gridBagConstraints);

        IP3.setFont(resourceMap.getFont("IP3.font")); // NOI18N
        IP3.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        IP3.setName("IP3"); // NOI18N
        IP3.setPreferredSize(new Dimension(3, 18));
        IP3.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                IP3KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 23;
        IP.add(IP3, gridBagConstraints);

        jLabel18.setFont(resourceMap.getFont("jLabel18.font")); // NOI18N
        jLabel18.setText(resourceMap.getString("jLabel18.text")); // NOI18N
        jLabel18.setName("jLabel18"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        IP.add(jLabel18, gridBagConstraints);

        IP4.setFont(resourceMap.getFont("IP4.font")); // NOI18N
        IP4.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        IP4.setName("IP4"); // NOI18N
        IP4.setPreferredSize(new Dimension(3, 18));
        IP4.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                IP4KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 6;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 23;
        IP.add(IP4, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        ipPanel.add(IP, gridBagConstraints);

        ipLabel.setFont(resourceMap.getFont("ipLabel.font")); // NOI18N
        ipLabel.setText(resourceMap.getString("ipLabel.text")); // NOI18N
        ipLabel.setName("ipLabel"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 10, 0);
        ipPanel.add(ipLabel, gridBagConstraints);

        subNetLabel.setFont(resourceMap.getFont("subNetLabel.font")); // NOI18N
        subNetLabel.setText(resourceMap.getString("subNetLabel.text")); // NOI18N
        subNetLabel.setName("subNetLabel"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 10, 0);
        ipPanel.add(subNetLabel, gridBagConstraints);

        gatewayLabel.setFont(resourceMap.getFont("gatewayLabel.font")); // NOI18N
        gatewayLabel.setText(resourceMap.getString("gatewayLabel.text")); // NOI18N
        gatewayLabel.setName("gatewayLabel"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 10, 0);
        ipPanel.add(gatewayLabel, gridBagConstraints);

        dnsLabel.setFont(resourceMap.getFont("dnsLabel.font")); // NOI18N
        dnsLabel.setText(resourceMap.getString("dnsLabel.text")); // NOI18N
        dnsLabel.setName("dnsLabel"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 10, 0);
        ipPanel.add(dnsLabel, gridBagConstraints);

        ricercaIP.setFont(resourceMap.getFont("ricercaIP.font")); // NOI18N
        ricercaIP.setText(resourceMap.getString("ricercaIP.text")); // NOI18N
        ricercaIP.setActionCommand(resourceMap.getString("ricercaIP.actionCommand")); // NOI18N
        ricercaIP.setName("ricercaIP"); // NOI18N
        // Pressing it only raises RicercaIP_PER_WIFI. A proposed address reaches the fields
        // through setConf_IP_Libera, once the user confirms it in AggiornaIP.
        ricercaIP.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ricercaIPActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new Insets(15, 0, 5, 0);
        ipPanel.add(ricercaIP, gridBagConstraints);

        GroupLayout jPanel17Layout = new GroupLayout(jPanel17);
        jPanel17.setLayout(jPanel17Layout);
        jPanel17Layout.setHorizontalGroup(
            jPanel17Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel17Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel17Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(radioButtonManual)
                    .addComponent(radioButtonoDHCP)
                    .addGroup(jPanel17Layout.createSequentialGroup()
                        .addGap(90, 90, 90)
                        .addComponent(ipPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(161, Short.MAX_VALUE))
        );
        jPanel17Layout.setVerticalGroup(
            jPanel17Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel17Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(radioButtonoDHCP)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(radioButtonManual)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(ipPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        GroupLayout jPanel13Layout = new GroupLayout(jPanel13);
        jPanel13.setLayout(jPanel13Layout);
        jPanel13Layout.setHorizontalGroup(
            jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel13Layout.createSequentialGroup()
                .addGap(48, 48, 48)
                .addGroup(jPanel13Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jPanel16, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel17, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(24, Short.MAX_VALUE))
        );
        jPanel13Layout.setVerticalGroup(
            jPanel13Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel13Layout.createSequentialGroup()
                .addGap(8, 8, 8)
                .addComponent(jPanel17, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel16, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(67, 67, 67))
        );

        // jPanel13 holds the addressing choice (jPanel17) above the port (jPanel16), and jPanel12
        // centres it with default constraints.
        jPanel12.add(jPanel13, new GridBagConstraints());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.insets = new Insets(5, 0, 0, 0);
        add(jPanel12, gridBagConstraints);

        // jPanel14 holds a single opaque label. abilitatoItemStateChanged shows it while
        // getProgrammazioneEffettuata is false and hides it afterwards.
        jPanel14.setBackground(resourceMap.getColor("jPanel14.background")); // NOI18N
        jPanel14.setMinimumSize(new Dimension(634, 29));
        jPanel14.setName("jPanel14"); // NOI18N

        jLabel21.setBackground(resourceMap.getColor("jLabel21.background")); // NOI18N
        jLabel21.setFont(resourceMap.getFont("jLabel21.font")); // NOI18N
        jLabel21.setForeground(resourceMap.getColor("jLabel21.foreground")); // NOI18N
        jLabel21.setText(resourceMap.getString("jLabel21.text")); // NOI18N
        jLabel21.setName("jLabel21"); // NOI18N
        jLabel21.setOpaque(true);
        jLabel21.setPreferredSize(new Dimension(624, 19));
        jPanel14.add(jLabel21);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(10, 5, 10, 5);
        add(jPanel14, gridBagConstraints);
    }//GEN-END:initComponents

    private void guastoEsclusiCheckBoxItemStateChanged(ItemEvent evt)//GEN-FIRST:event_guastoEsclusiCheckBoxItemStateChanged
    {//GEN-HEADEREND:event_guastoEsclusiCheckBoxItemStateChanged
        // Red text warns that no fault events will be produced while testing. evt is not read, so
        // aggiornaTutto can call this with null.
        if (guastoEsclusiCheckBox.isSelected())
        {
            guastoEsclusiCheckBox.setForeground(new Color(255,0,0));
            guastoEsclusiCheckBox.setText("Test guasti - non verranno generati eventi guasto");
        }
        else
        {
            guastoEsclusiCheckBox.setForeground(new Color(0,0,0));
            guastoEsclusiCheckBox.setText("Test guasti");
        }
    }//GEN-LAST:event_guastoEsclusiCheckBoxItemStateChanged

    private void anomaliaEsclusiCheckBoxItemStateChanged(ItemEvent evt)//GEN-FIRST:event_anomaliaEsclusiCheckBoxItemStateChanged
    {//GEN-HEADEREND:event_anomaliaEsclusiCheckBoxItemStateChanged
       // Same pattern for the anomaly test flag: red text while it is selected, black plain text
       // otherwise.
       if (anomaliaEsclusiCheckBox.isSelected())
       {
            anomaliaEsclusiCheckBox.setForeground(new Color(255,0,0));
            anomaliaEsclusiCheckBox.setText("Test anomalie - non verranno generati eventi anomalia");
       }
       else
       {
            anomaliaEsclusiCheckBox.setForeground(new Color(0,0,0));
            anomaliaEsclusiCheckBox.setText("Test anomalie");
       }
    }//GEN-LAST:event_anomaliaEsclusiCheckBoxItemStateChanged

    private void configurazioneAvanzataButtonActionPerformed(ActionEvent evt)//GEN-FIRST:event_configurazioneAvanzataButtonActionPerformed
    {//GEN-HEADEREND:event_configurazioneAvanzataButtonActionPerformed
       // Both widths are kept from the current preferred sizes; only the heights change.
       int wm = this.getPreferredSize().width;
       int w = parametriEspansione.getPreferredSize().width;
       if (configurazioneAvanzataButton.isSelected() ) {
           jPanel9.setVisible(true);
           jPanel8.setVisible(true);
           areeServizioPanel.setVisible(true);
           flagPanel.setVisible(true);
           jPanel4.setVisible(true);
           jPanel3.setVisible(true);
           jPanel5.setVisible(true);
           jPanel15.setVisible(true);
           jPanel7.setVisible(true);
           // Height grows by 25 pixels per four areas, computed in int arithmetic from left to
           // right. 16 areas give 824 + 400/4 = 924; 10 areas give 824 + 250/4 = 886, because 62.5
           // truncates to 62.
           parametriEspansione.setPreferredSize(new Dimension(w,824 + 25 * ConfigurazioneParziale.getNumeroAreeConfigurabili()/4));
           jPanel2.setPreferredSize(new Dimension(w,824 + 25 * ConfigurazioneParziale.getNumeroAreeConfigurabili()/4));
           ConfigurazioneParziale.getNumeroAreeConfigurabili();
           // The outer panel gets 1500 plus the same area term, for example 1600 with 16 areas.
           this.setPreferredSize(new Dimension(wm,1500+ 25 * ConfigurazioneParziale.getNumeroAreeConfigurabili()/4));
           
       }
       else {
           jPanel9.setVisible(false);
           jPanel8.setVisible(false);
           areeServizioPanel.setVisible(false);
           flagPanel.setVisible(false);
           jPanel4.setVisible(false);
           jPanel3.setVisible(false);
           jPanel5.setVisible(false);
           jPanel15.setVisible(false);
           jPanel7.setVisible(false);
           // Collapsed heights are 265 for parametriEspansione, 270 for jPanel2 and 1050 for the
           // whole panel. Minimum sizes are lowered too: GridBagLayout falls back to minimum sizes
           // when space is short, and the 820 and 824 from initComponents would keep the box tall.
           parametriEspansione.setPreferredSize(new Dimension(w,265));
           parametriEspansione.setMinimumSize(new Dimension(w,265));
           jPanel2.setPreferredSize(new Dimension(w,270));
           jPanel2.setMinimumSize(new Dimension(w,270));
           this.setPreferredSize(new Dimension(wm,1050));
          
       }
       // revalidate queues a new layout for the resized panels and repaint redraws them. The outer
       // panel is included because its preferred height changed too.
       parametriEspansione.revalidate();
       parametriEspansione.repaint();
       jPanel2.revalidate();
       jPanel2.repaint();
       this.revalidate();
       this.repaint();
    }//GEN-LAST:event_configurazioneAvanzataButtonActionPerformed

    private void nomeEspansioneKeyTyped(KeyEvent evt)//GEN-FIRST:event_nomeEspansioneKeyTyped
    {//GEN-HEADEREND:event_nomeEspansioneKeyTyped
        // The limit of 16 matches the length check in controllaProgrammazione.
        utility.setLunghezzaField(evt,16,nomeEspansione);
    }//GEN-LAST:event_nomeEspansioneKeyTyped

    private void VminSliderStateChanged(ChangeEvent evt)//GEN-FIRST:event_VminSliderStateChanged
    {//GEN-HEADEREND:event_VminSliderStateChanged
        float f = VminSlider.getValue(); // valore in centesimi di volt, mostrato con due decimali
        // String.format uses the default locale, so 1050 shows as "10.50 V " or, in an Italian
        // locale, "10,50 V ".
        String troncato = String.format("%.2f", f/100);
        jLabel6.setText(troncato + " V ");
    }//GEN-LAST:event_VminSliderStateChanged

    private void VmaxSliderStateChanged(ChangeEvent evt)//GEN-FIRST:event_VmaxSliderStateChanged
    {//GEN-HEADEREND:event_VmaxSliderStateChanged
        float f = VmaxSlider.getValue(); // valore in centesimi di volt, mostrato con due decimali
        String troncato = String.format("%.2f", f/100);
        jLabel7.setText(troncato + " V ");
    }//GEN-LAST:event_VmaxSliderStateChanged

    private void abilitatoItemStateChanged(ItemEvent evt)//GEN-FIRST:event_abilitatoItemStateChanged
    {//GEN-HEADEREND:event_abilitatoItemStateChanged
        
        // This is the only place in the class that writes the status. salvaTutto compares it but
        // does not store it.
        ConfigurazioneParzialeWifi.kappaWifi.setStatus(abilitato.isSelected());
        
        // Abilita first applies the checkbox to every panel. The branches below then override the
        // SSID and addressing panels.
        Abilita();
        // Until the device has been programmed, the SSID and addressing controls stay disabled
        // whatever the checkbox says, and jPanel14 is shown.
        if (ConfigurazioneParzialeWifi.kappaWifi.getProgrammazioneEffettuata())
          {
              jPanel14.setVisible(false);
              
              Component[] panel11 = jPanel11.getComponents();
              Component[] ComponentiIP = ipPanel.getComponents();
              Component[] IP1 = IP.getComponents();
              Component[] DNS1 = DNS.getComponents();
              Component[] SubNet1 = SubNet.getComponents();
              Component[] Gateway1 = Gateway.getComponents();
              
              Component[] panel17= jPanel17.getComponents();
              Component[] panel16= jPanel16.getComponents();
              
              if (abilitato.isSelected())
              {
                  for (int i = 0; i < panel11.length; i++) panel11[i].setEnabled(true);
                  for (int i = 0; i < ComponentiIP.length; i++) ComponentiIP[i].setEnabled(true);
                  for (int i = 0; i < IP1.length; i++) IP1[i].setEnabled(true);
                  for (int i = 0; i < DNS1.length; i++) DNS1[i].setEnabled(true);
                  for (int i = 0; i < SubNet1.length; i++) SubNet1[i].setEnabled(true);
                  for (int i = 0; i < Gateway1.length; i++) Gateway1[i].setEnabled(true);
                  
                  for (int i = 0; i < panel17.length; i++) panel17[i].setEnabled(true);
                  for (int i = 0; i < panel16.length; i++) panel16[i].setEnabled(true);
                  
                  // The panels themselves are set as well as their children. jPanel17's direct
                  // children include ipPanel but not the fields nested inside it, which the IP,
                  // DNS, SubNet and Gateway loops cover.
                  jPanel17.setEnabled(true);
                  
                  jPanel16.setEnabled(true);
                  
                  
                  // Runs after everything has been enabled, so the address fields are disabled
                  // again if DHCP is selected.
                  radioButtonoDHCPItemStateChanged(null);
              }
              else
              {
                  for (int i = 0; i < panel11.length; i++) panel11[i].setEnabled(false);
                  for (int i = 0; i < ComponentiIP.length; i++) ComponentiIP[i].setEnabled(false);
                  for (int i = 0; i < IP1.length; i++) IP1[i].setEnabled(false);
                  for (int i = 0; i < DNS1.length; i++) DNS1[i].setEnabled(false);
                  for (int i = 0; i < SubNet1.length; i++) SubNet1[i].setEnabled(false);
                  for (int i = 0; i < Gateway1.length; i++) Gateway1[i].setEnabled(false);
                  
                  for (int i = 0; i < panel17.length; i++) panel17[i].setEnabled(false);
                  for (int i = 0; i < panel16.length; i++) panel16[i].setEnabled(false);
                  
                  jPanel17.setEnabled(false);
                  jPanel16.setEnabled(false);
                  
              }
          }
          else {
              jPanel14.setVisible(true);
              
              Component[] panel11 = jPanel11.getComponents();
              Component[] ComponentiIP = ipPanel.getComponents();
              Component[] IP1 = IP.getComponents();
              Component[] DNS1 = DNS.getComponents();
              Component[] SubNet1 = SubNet.getComponents();
              Component[] Gateway1 = Gateway.getComponents();
              Component[] panel17= jPanel17.getComponents();
              Component[] panel16= jPanel16.getComponents();
              
              for (int i = 0; i < panel11.length; i++) panel11[i].setEnabled(false);
              for (int i = 0; i < ComponentiIP.length; i++) ComponentiIP[i].setEnabled(false);
              for (int i = 0; i < IP1.length; i++) IP1[i].setEnabled(false);
              for (int i = 0; i < DNS1.length; i++) DNS1[i].setEnabled(false);
              for (int i = 0; i < SubNet1.length; i++) SubNet1[i].setEnabled(false);
              for (int i = 0; i < Gateway1.length; i++) Gateway1[i].setEnabled(false);
              
              for (int i = 0; i < panel17.length; i++) panel17[i].setEnabled(false);
              for (int i = 0; i < panel16.length; i++) panel16[i].setEnabled(false);
                  
              jPanel17.setEnabled(false);
              jPanel16.setEnabled(false);
              
             
          }
    }//GEN-LAST:event_abilitatoItemStateChanged

    private void gestisciErroriComunicazioneCheckBoxItemStateChanged(ItemEvent evt)//GEN-FIRST:event_gestisciErroriComunicazioneCheckBoxItemStateChanged
    {//GEN-HEADEREND:event_gestisciErroriComunicazioneCheckBoxItemStateChanged
        
        // With error handling off, both radios are greyed out but keep their selection, and
        // salvaTutto still stores it.
        if (gestisciErroriComunicazioneCheckBox.isSelected())
        {
            generaMemoriaComunicazione.setEnabled(true);
            generaEventoComunicazione.setEnabled(true);
        }
        else
        {
            
            generaMemoriaComunicazione.setEnabled(false);
            generaEventoComunicazione.setEnabled(false);
        }
    }//GEN-LAST:event_gestisciErroriComunicazioneCheckBoxItemStateChanged

    private void DNS1KeyTyped(KeyEvent evt)//GEN-FIRST:event_DNS1KeyTyped
    {//GEN-HEADEREND:event_DNS1KeyTyped
        // Each address part is limited to 3 characters. programmaWifi_viaUSB strips at most two
        // leading zeros, which fits that width.
        utility.setLunghezzaField(evt, 3, DNS1);
    }//GEN-LAST:event_DNS1KeyTyped

    private void DNS2KeyTyped(KeyEvent evt)//GEN-FIRST:event_DNS2KeyTyped
    {//GEN-HEADEREND:event_DNS2KeyTyped
        utility.setLunghezzaField(evt, 3, DNS2);
    }//GEN-LAST:event_DNS2KeyTyped

    private void DNS3KeyTyped(KeyEvent evt)//GEN-FIRST:event_DNS3KeyTyped
    {//GEN-HEADEREND:event_DNS3KeyTyped
        utility.setLunghezzaField(evt, 3, DNS3);
    }//GEN-LAST:event_DNS3KeyTyped

    private void DNS4KeyTyped(KeyEvent evt)//GEN-FIRST:event_DNS4KeyTyped
    {//GEN-HEADEREND:event_DNS4KeyTyped
        utility.setLunghezzaField(evt, 3, DNS4);
    }//GEN-LAST:event_DNS4KeyTyped

    private void Gateway1KeyTyped(KeyEvent evt)//GEN-FIRST:event_Gateway1KeyTyped
    {//GEN-HEADEREND:event_Gateway1KeyTyped
         // Gateway parts use the same 3-character limit as the IP, Subnet and DNS parts.
         // controllaProgrammazione checks their numeric value.
         utility.setLunghezzaField(evt, 3, Gateway1);
    }//GEN-LAST:event_Gateway1KeyTyped

    private void Gateway2KeyTyped(KeyEvent evt)//GEN-FIRST:event_Gateway2KeyTyped
    {//GEN-HEADEREND:event_Gateway2KeyTyped
        utility.setLunghezzaField(evt, 3, Gateway2);
    }//GEN-LAST:event_Gateway2KeyTyped

    private void Gateway3KeyTyped(KeyEvent evt)//GEN-FIRST:event_Gateway3KeyTyped
    {//GEN-HEADEREND:event_Gateway3KeyTyped
       utility.setLunghezzaField(evt, 3, Gateway3);
    }//GEN-LAST:event_Gateway3KeyTyped

    private void Gateway4KeyTyped(KeyEvent evt)//GEN-FIRST:event_Gateway4KeyTyped
    {//GEN-HEADEREND:event_Gateway4KeyTyped
        utility.setLunghezzaField(evt, 3, Gateway4);
    }//GEN-LAST:event_Gateway4KeyTyped

    private void Subnet1KeyTyped(KeyEvent evt)//GEN-FIRST:event_Subnet1KeyTyped
    {//GEN-HEADEREND:event_Subnet1KeyTyped
        utility.setLunghezzaField(evt, 3, Subnet1);
    }//GEN-LAST:event_Subnet1KeyTyped

    private void Subnet2KeyTyped(KeyEvent evt)//GEN-FIRST:event_Subnet2KeyTyped
    {//GEN-HEADEREND:event_Subnet2KeyTyped
        utility.setLunghezzaField(evt, 3, Subnet2);
    }//GEN-LAST:event_Subnet2KeyTyped

    private void 
        Subnet3KeyTyped(KeyEvent evt)//GEN-FIRST:event_Subnet3KeyTyped
    {//GEN-HEADEREND:event_Subnet3KeyTyped
         utility.setLunghezzaField(evt, 3, Subnet3);
    }//GEN-LAST:event_Subnet3KeyTyped

    private void Subnet4KeyTyped(KeyEvent evt)//GEN-FIRST:event_Subnet4KeyTyped
    {//GEN-HEADEREND:event_Subnet4KeyTyped
        utility.setLunghezzaField(evt, 3, Subnet4);
    }//GEN-LAST:event_Subnet4KeyTyped

    private void IP1KeyTyped(KeyEvent evt)//GEN-FIRST:event_IP1KeyTyped
    {//GEN-HEADEREND:event_IP1KeyTyped
        utility.setLunghezzaField(evt, 3, IP1);
    }//GEN-LAST:event_IP1KeyTyped

    private void IP2KeyTyped(KeyEvent evt)//GEN-FIRST:event_IP2KeyTyped
    {//GEN-HEADEREND:event_IP2KeyTyped
        utility.setLunghezzaField(evt, 3, IP2);
    }//GEN-LAST:event_IP2KeyTyped

    private void IP3KeyTyped(KeyEvent evt)//GEN-FIRST:event_IP3KeyTyped
    {//GEN-HEADEREND:event_IP3KeyTyped
        utility.setLunghezzaField(evt, 3, IP3);
    }//GEN-LAST:event_IP3KeyTyped

    private void IP4KeyTyped(KeyEvent evt)//GEN-FIRST:event_IP4KeyTyped
    {//GEN-HEADEREND:event_IP4KeyTyped
        utility.setLunghezzaField(evt, 3, IP4);
    }//GEN-LAST:event_IP4KeyTyped

    private void portaFieldKeyTyped(KeyEvent evt)//GEN-FIRST:event_portaFieldKeyTyped
    {//GEN-HEADEREND:event_portaFieldKeyTyped
       // The 5-character limit is the one the zero stripping in programmaWifi_viaUSB is built
       // around.
       utility.setLunghezzaField(evt, 5, portaField);
    }//GEN-LAST:event_portaFieldKeyTyped

    private void ricercaIPActionPerformed(ActionEvent evt)//GEN-FIRST:event_ricercaIPActionPerformed
    {//GEN-HEADEREND:event_ricercaIPActionPerformed
        // Here the event source is the panel itself, unlike the TEST action.
        fireActionEvent(new ActionEvent(this,0,"RicercaIP_PER_WIFI"));
    }//GEN-LAST:event_ricercaIPActionPerformed

    private void nomeSSIDKeyTyped(KeyEvent evt)//GEN-FIRST:event_nomeSSIDKeyTyped
    {//GEN-HEADEREND:event_nomeSSIDKeyTyped
        // SSID names are limited to 32 characters while typing. aggiornaTutto can still set a
        // longer stored name with setText.
        utility.setLunghezzaField(evt, 32, nomeSSID);
    }//GEN-LAST:event_nomeSSIDKeyTyped

    private void areeServizioPanelMousePressed(MouseEvent evt)//GEN-FIRST:event_areeServizioPanelMousePressed

    {//GEN-HEADEREND:event_areeServizioPanelMousePressed
        // getClickCount is 2 on the second press of a double-click and 3 on a triple-click, so the
        // toggle runs once per double-click only.
        if (evt.getClickCount()==2)
        {
            boolean TutteSelezionate = true;
        
            // Selects every area if any is unselected, and clears them all only when all are
            // already selected. [true, false, true] becomes all true; [true, true, true] becomes
            // all false. An empty array counts as all selected and stays empty. The test reads
            // the live checkbox states into a new areeDaAssociare; hidden checkboxes of disabled
            // areas do not count.
            areeDaAssociare = new boolean[areeServizioAssociate.length];
            for (int i=0;i<areeDaAssociare.length;i++)
            {
                areeDaAssociare[i] = areeServizioAssociate[i].isSelected();
            }
            for (int i=0;i<areeDaAssociare.length;i++)
            {
                if (!areeDaAssociare[i] && areeServizioAssociate[i].isVisible()) 
                {
                    TutteSelezionate = false;
                    areeDaAssociare[i] = true;
                }
            }
            if (TutteSelezionate) for (int i=0;i<areeDaAssociare.length;i++)areeDaAssociare[i] = false;
            // Pushes the new selection into the checkboxes. Nothing reaches the configuration
            // until salvaTutto reads the checkboxes.
            utility.aggiornaSelezioni(areeServizioAssociate,areeDaAssociare,ConfigurazioneParziale);
        
        }
    }//GEN-LAST:event_areeServizioPanelMousePressed

    private void jButton1ActionPerformed(ActionEvent evt)//GEN-FIRST:event_jButton1ActionPerformed
    {//GEN-HEADEREND:event_jButton1ActionPerformed
        fireActionEvent(new ActionEvent(this,0,"RicercaRETI"));
    }//GEN-LAST:event_jButton1ActionPerformed

    private void bus1RadioButtonActionPerformed(ActionEvent evt)//GEN-FIRST:event_bus1RadioButtonActionPerformed
    {//GEN-HEADEREND:event_bus1RadioButtonActionPerformed
        
    }//GEN-LAST:event_bus1RadioButtonActionPerformed

    private void radioButtonoDHCPItemStateChanged(ItemEvent evt)//GEN-FIRST:event_radioButtonoDHCPItemStateChanged
    {//GEN-HEADEREND:event_radioButtonoDHCPItemStateChanged
        
      // With DHCP on, every caption, address box, nested field and the search button under ipPanel
      // is disabled. With manual addressing, all of them are enabled.
      Component[] ComponentiIP = ipPanel.getComponents();
      Component[] IP1 = IP.getComponents();
      Component[] DNS1 = DNS.getComponents();
      Component[] SubNet1 = SubNet.getComponents();
      Component[] Gateway1 = Gateway.getComponents();
      jPanel17.getComponents();
      jPanel14.getComponents();      
      
      // Selecting the manual radio deselects DHCP through buttonGroup4, which fires this listener
      // as well, so one handler covers both directions.
      if (radioButtonoDHCP.isSelected())
      {
        for (int i = 0; i < ComponentiIP.length; i++) ComponentiIP[i].setEnabled(false);
        for (int i = 0; i < IP1.length; i++) IP1[i].setEnabled(false);
        for (int i = 0; i < DNS1.length; i++) DNS1[i].setEnabled(false);
        for (int i = 0; i < SubNet1.length; i++) SubNet1[i].setEnabled(false);
        for (int i = 0; i < Gateway1.length; i++) Gateway1[i].setEnabled(false);
      }
       else 
      {
        for (int i = 0; i < ComponentiIP.length; i++) ComponentiIP[i].setEnabled(true);
        for (int i = 0; i < IP1.length; i++) IP1[i].setEnabled(true);
        for (int i = 0; i < DNS1.length; i++) DNS1[i].setEnabled(true);
        for (int i = 0; i < SubNet1.length; i++) SubNet1[i].setEnabled(true);
        for (int i = 0; i < Gateway1.length; i++) Gateway1[i].setEnabled(true);
      
      }
    }//GEN-LAST:event_radioButtonoDHCPItemStateChanged

	
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JTextField DNS1;
    private JTextField DNS2;
    private JTextField DNS3;
    private JTextField DNS4;
    private JCheckBox DisabilitaAssenzaInternet;
    private JTextField Gateway1;
    private JTextField Gateway2;
    private JTextField Gateway3;
    private JTextField Gateway4;
    private JTextField IP1;
    private JTextField IP2;
    private JTextField IP3;
    private JTextField IP4;
    private JTextField Subnet1;
    private JTextField Subnet2;
    private JTextField Subnet3;
    private JTextField Subnet4;
    /**
     * Value in hundredths of a volt, limited to 1300–1500.
     */
    private JSlider VmaxSlider;
    /**
     * Value in hundredths of a volt, limited to 1000–1150.
     */
    private JSlider VminSlider;
    /**
     * Also serves as the status display; Abilita sets its text and colour.
     */
    private JCheckBox abilitato;
    private JCheckBox anomaliaEsclusiCheckBox;
    /**
     * Holds the checkboxes returned by utility.aggiornaAree and receives the double-click.
     */
    private JPanel areeServizioPanel;
    private JRadioButton bus1RadioButton;
    private JRadioButton bus2RadioButton;
    private ButtonGroup buttonGroup1;
    private ButtonGroup buttonGroup2;
    private ButtonGroup buttonGroup3;
    private ButtonGroup buttonGroup4;
    /**
     * Read with getPassword in salvaTutto and in programmaWifi_viaUSB.
     */
    private JPasswordField chiaveSSID;
    /**
     * Its selected state decides in configurazioneAvanzataButtonActionPerformed whether the
     * advanced panels are shown.
     */
    private JToggleButton configurazioneAvanzataButton;
    private JCheckBox disabilitaAssenzaWIFI;
    private JCheckBox fineAnomaliaBatteriaCheckBox;
    private JCheckBox fineAnomaliaReteCheckBox;
    private JPanel flagPanel;
    private JRadioButton generaEventoComunicazione;
    private JRadioButton generaMemoriaComunicazione;
    private JCheckBox gestisciErroriComunicazioneCheckBox;
    private JCheckBox guastoEsclusiCheckBox;
    private JCheckBox inizioAnomaliaBatteriaCheckBox;
    private JCheckBox inizioAnomaliaReteCheckBox;
    private JButton jButton1;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel10;
    private JPanel jPanel11;
    private JPanel jPanel12;
    private JPanel jPanel13;
    /**
     * Shown only while the device has not been programmed.
     */
    private JPanel jPanel14;
    private JPanel jPanel15;
    private JPanel jPanel16;
    private JPanel jPanel17;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    private JPanel jPanel5;
    private JPanel jPanel6;
    private JPanel jPanel7;
    /**
     * Hidden by the constructor; shown only with the advanced toggle on.
     */
    private JPanel jPanel8;
    private JPanel jPanel9;
    private JTextField nomeEspansione;
    private JTextField nomeSSID;
    /**
     * Its preferred height is rewritten by the advanced toggle.
     */
    private JPanel parametriEspansione;
    private JTextField portaField;
    private JRadioButton radioButtonManual;
    /**
     * Its item listener enables or disables the address fields.
     */
    private JRadioButton radioButtonoDHCP;
    private JCheckBox riciclaTamperCheckBox;
    private JRadioButton tamperDisabilitatoRadioButton;
    private JRadioButton tamperNCRadioButton;
    /**
     * Holds DNS1 to DNS4. Its children are walked separately because getComponents on ipPanel does
     * not descend into it.
     */
    private JPanel DNS;
    private JPanel Gateway;
    private JPanel IP;
    private JPanel SubNet;
    private JLabel batteriaLabel;
    private JLabel dnsLabel;
    private JLabel gatewayLabel;
    /**
     * Seconds spinners run 0–59 and minutes spinners 0–119.
     */
    private JSpinner secondiBatteria;
    private JLabel secondiLabel1;
    private JLabel secondiLabel2;
    private JSpinner secondiRete;
    private JLabel subNetLabel;
    /**
     * Direct children are the four address boxes, their captions and ricercaIP.
     */
    private JPanel ipPanel;
    private JLabel ipLabel;
    private JLabel portaLabel;
    private JSpinner minutiBatteria;
    private JLabel minutiLabel1;
    private JLabel minutiLabel2;
    private JSpinner minutiRete;
    private JPanel ingressiServizioPanel;
    private JLabel reteLabel;
    /**
     * Raises RicercaIP_PER_WIFI to the registered listeners.
     */
    private JButton ricercaIP;
    // End of variables declaration//GEN-END:variables
    
}
