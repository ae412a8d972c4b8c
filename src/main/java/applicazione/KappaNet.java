/*
 * Edits and programs a KappaNet from one Swing panel. aggiornaTutto copies a GlobalConfiguration
 * into the name, enable, DHCP/manual, address and port fields. salvaTutto writes them back and
 * reports whether they differ from the datiKappaNet snapshot given to the constructor, and
 * controllaProgrammazione checks them and shows error dialogs. programmaNet_viaUSB reads the same
 * fields, builds a list of AT command strings for the detected device type and sends them one by
 * one through the Comandi object, rebooting and retrying when a confirmation is missing. The
 * checkbox and radio button listeners enable or disable groups of fields, and ActionEvents with
 * command "TEST" (Alt+K) or "RicercaIP" go to listeners added with addActionListener.
 */
package applicazione;

import com.birosoft.liquid.LiquidLookAndFeel;

import comunicazione.Comandi;
import comunicazione.UdpConnection;

import zaldeNor.datiKappaNet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.net.Inet4Address;
import java.net.InetAddress;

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
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.EventListenerList;

import org.jdesktop.application.Application;

/**
 * Pannello di configurazione e programmazione della KappaNet
 */

	public class KappaNet extends SimpleGradientPanel {
		
		/**
		 * Configuration given to the constructor; AggiornaIP saves an accepted free address into
		 * it. It is a different field from configurazioneParziale below, which differs only in the
		 * capital C and is set by aggiornaTutto.
		 */
		private GlobalConfiguration ConfigurazioneParziale;
		/**
		 * Snapshot that salvaTutto compares the fields against. It is only assigned in the
		 * constructor, so "changed" always means changed since construction, not since the last
		 * save.
		 */
		private datiKappaNet Configurazione_iniziale;
		private UdpConnection connessioneUDP;
		/**
		 * Holds the ActionListeners that fireActionEvent notifies. The constructor creates it, so
		 * listeners can be added as soon as the panel exists.
		 */
		EventListenerList listeners;
		/**
		 * Set by each aggiornaTutto call and reset in place by the default button. It is null
		 * until aggiornaTutto has run.
		 */
		private GlobalConfiguration configurazioneParziale;
		private boolean netTrovata;
		private Utili utility;
		/**
		 * Returned by getIpRilevato; together with PortaRisposta and PassAdministrator it is set
		 * by the constructor to an empty string or zero.
		 */
		private String MitRisposta;
		private int PortaRisposta;
		private String PassAdministrator;
		/**
		 * Link used for every device exchange: net_send, leggiMessaggio, getErroreGrave and
		 * reboot_KappaNet.
		 */
		private Comandi cmd;
		/**
		 * Free address with its subnet, gateway and DNS. setConf_IP_Libera stores all four
		 * together and AggiornaIP reads them; only IP_libero gets a starting value in the
		 * constructor.
		 */
		private String IP_libero;
		private String SM_libero;
		private String GW_libero;
		private String DNS_libero;
		/**
		 * Stored by setCodice and returned by getCodice; no other method here reads it.
		 */
		private String codiceChiave;
		/**
		 * Result of the last salvaTutto call, recomputed from false on each call.
		 */
		private boolean Cambiamenti;

		
    /**
     * Order matters here: the components are built first, then the look and feel is set, the
     * colours and state are initialised, and the Alt+K binding is installed on the finished panel.
     * Both configuration arguments are kept as references by assignment.
     */
    public KappaNet(GlobalConfiguration configurazione,Comandi comandi, datiKappaNet Configurazione_iniziale) {
        // This is a process-wide system property read by java.util.Arrays. Setting it here changes
        // how object arrays are sorted across the whole application, not only in this panel.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
    	initComponents();
    	utility=new Utili();
    	cmd= comandi;
        try{
            // If this fails, the stack trace is printed and a dialog is shown, and construction
            // goes on with whatever look and feel was already active.
            UIManager.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
            LiquidLookAndFeel.setShowTableGrids(true);
            LiquidLookAndFeel.setDefaultRowBackgroundMode(false);
            LiquidLookAndFeel.setPanelTransparency(true); 
        }
        catch (Exception e) {
			e.printStackTrace();
            JOptionPane.showMessageDialog(null, "IMPOSSIBILE CARICARE IL LOOK AND FEEL");
        }
        // Gradient from light blue (220, 230, 255) to white, passed to the SimpleGradientPanel
        // base class.
        setStartColor(new Color(220, 230, 255));
        setEndColor(Color.WHITE);
        setDirection(0);
		netTrovata=false;
        MitRisposta="";
        PassAdministrator="";
        PortaRisposta=0;
        IP_libero="";
        ConfigurazioneParziale=configurazione;
        this.Configurazione_iniziale = Configurazione_iniziale;
    	listeners = new EventListenerList();
    	Cambiamenti=false;
    	    	
        // La riga successiva permette di intercettare la combinazione di tasti ALT+K
        KeyStroke combinazioneTasti = KeyStroke.getKeyStroke(KeyEvent.VK_K, KeyEvent.ALT_MASK);
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes Alt+K work while focus is on this panel or on
        // any component inside it, not only when the panel itself has focus.
        InputMap inputMap = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inputMap.put(combinazioneTasti, "TEST");
        Action actionListener = new AbstractAction() {
            public void actionPerformed(ActionEvent actionEvent) {
                // Inside the anonymous action, this refers to the AbstractAction. Listeners
                // therefore receive the action as the event source instead of the panel, and must
                // recognise the event by its command "TEST".
                fireActionEvent(new ActionEvent(this,0,"TEST"));
                }
            };
        // The "TEST" key links the input map entry above to this action, so both names must stay
        // the same.
        getActionMap().put("TEST", actionListener);

    }
    
	/**
	 * La funzione si occupa di aggiornare il contenuto dei campi di testo
     * @param configurazione struttura che contiene le informazioni relative alla KappaNet
     */
    public void aggiornaTutto(GlobalConfiguration configurazione){
    	// Kept so that the default button can reset this same object and reload the fields from
    	// it.
    	configurazioneParziale=configurazione;
    	nomeNet.setText(configurazione.KappaNet.getNomeNet());
        IP1.setText(configurazione.KappaNet.getIP1());
        IP2.setText(configurazione.KappaNet.getIP2());
        IP3.setText(configurazione.KappaNet.getIP3());
        IP4.setText(configurazione.KappaNet.getIP4());
        Subnet1.setText(configurazione.KappaNet.getSubnet1());
        Subnet2.setText(configurazione.KappaNet.getSubnet2());
        Subnet3.setText(configurazione.KappaNet.getSubnet3());
        Subnet4.setText(configurazione.KappaNet.getSubnet4());
        Gateway1.setText(configurazione.KappaNet.getGateway1());
        Gateway2.setText(configurazione.KappaNet.getGateway2());
        Gateway3.setText(configurazione.KappaNet.getGateway3());
        Gateway4.setText(configurazione.KappaNet.getGateway4());
        DNS1.setText(configurazione.KappaNet.getDNS1());
        DNS2.setText(configurazione.KappaNet.getDNS2());
        DNS3.setText(configurazione.KappaNet.getDNS3());
        DNS4.setText(configurazione.KappaNet.getDNS4());
        portaField.setText(configurazione.KappaNet.getPorta());
        (configurazione.KappaNet.getDHCPAbilitato() ? radioButtonDHCP : radioButtonManual).setSelected(true);
        // setSelected fires the checkbox listener only when the state actually changes, so the
        // handler is also called directly below. Because that call comes after the radio buttons
        // are set, its enabling decisions are the last ones applied.
        abilitato.setSelected(configurazione.KappaNet.getStatus());
        abilitatoItemStateChanged(null);
        
	}

    /**
	 * La funzione si occupa di salvare il contenuto dei campi di testo
     * @param configurazione struttura che contiene le informazioni relative alla KappaNet
     * @return boolean esito della funzione: true (avvenuti cambiamenti)
     */
	public boolean salvaTutto(GlobalConfiguration configurazione) {
		// The fields are written into configurazione first. The change test then compares them,
		// ignoring case, with Configurazione_iniziale as passed to the constructor, not with the
		// last save. Repeated saves therefore keep returning true until the fields match that
		// snapshot again.
		Cambiamenti= false;
    	// Each field is copied as raw text and nothing here parses it; checking is done only in
    	// controllaProgrammazione.
    	configurazione.KappaNet.setNomeNet(nomeNet.getText());
    	configurazione.KappaNet.setIP1(IP1.getText());
    	configurazione.KappaNet.setIP2(IP2.getText());
    	configurazione.KappaNet.setIP3(IP3.getText());
    	configurazione.KappaNet.setIP4(IP4.getText());
    	configurazione.KappaNet.setSubnet1(Subnet1.getText());
    	configurazione.KappaNet.setSubnet2(Subnet2.getText());
    	configurazione.KappaNet.setSubnet3(Subnet3.getText());
    	configurazione.KappaNet.setSubnet4(Subnet4.getText());
    	configurazione.KappaNet.setGateway1(Gateway1.getText());
    	configurazione.KappaNet.setGateway2(Gateway2.getText());
    	configurazione.KappaNet.setGateway3(Gateway3.getText());
    	configurazione.KappaNet.setGateway4(Gateway4.getText());
    	configurazione.KappaNet.setDNS1(DNS1.getText());
    	configurazione.KappaNet.setDNS2(DNS2.getText());
    	configurazione.KappaNet.setDNS3(DNS3.getText());
    	configurazione.KappaNet.setDNS4(DNS4.getText());
    	configurazione.KappaNet.setPorta(portaField.getText());
        configurazione.KappaNet.setStatus(abilitato.isSelected());
        configurazione.KappaNet.setDHCPAbilitato(radioButtonDHCP.isSelected());
        
			
    	// equalsIgnoreCase returns false for a null argument, so a null value in the snapshot
    	// always counts as a change. Each group of four octets is tested as a whole, so one
    	// differing octet is enough.
    	if (!nomeNet.getText().equalsIgnoreCase(Configurazione_iniziale.getNomeNet())) {
    		Cambiamenti = true;}
    	if (!IP1.getText().equalsIgnoreCase(Configurazione_iniziale.getIP1()) || 
    			!IP2.getText().equalsIgnoreCase(Configurazione_iniziale.getIP2()) ||
    			!IP3.getText().equalsIgnoreCase(Configurazione_iniziale.getIP3()) ||
    			!IP4.getText().equalsIgnoreCase(Configurazione_iniziale.getIP4())) {
    		Cambiamenti = true;}
    	if (!Subnet1.getText().equalsIgnoreCase(Configurazione_iniziale.getSubnet1()) || 
    			!Subnet2.getText().equalsIgnoreCase(Configurazione_iniziale.getSubnet2()) || 
    			!Subnet3.getText().equalsIgnoreCase(Configurazione_iniziale.getSubnet3()) || 
    			!Subnet4.getText().equalsIgnoreCase(Configurazione_iniziale.getSubnet4())) {
    		Cambiamenti = true;}
    	if (!Gateway1.getText().equalsIgnoreCase(Configurazione_iniziale.getGateway1()) || 
    			!Gateway2.getText().equalsIgnoreCase(Configurazione_iniziale.getGateway2()) ||
    			!Gateway3.getText().equalsIgnoreCase(Configurazione_iniziale.getGateway3()) ||
    			!Gateway4.getText().equalsIgnoreCase(Configurazione_iniziale.getGateway4())) {
    		Cambiamenti = true;}
    	if (!DNS1.getText().equalsIgnoreCase(Configurazione_iniziale.getDNS1()) || 
    			!DNS2.getText().equalsIgnoreCase(Configurazione_iniziale.getDNS2()) ||
    			!DNS3.getText().equalsIgnoreCase(Configurazione_iniziale.getDNS3()) ||
    			!DNS4.getText().equalsIgnoreCase(Configurazione_iniziale.getDNS4())) {
    		Cambiamenti = true;}
    		
    	if (!portaField.getText().equalsIgnoreCase(Configurazione_iniziale.getPorta())) {
    		Cambiamenti = true;}
    	// The checkbox and the DHCP choice are compared as booleans, not as text.
    	if (abilitato.isSelected() != Configurazione_iniziale.getStatus()) {
    		Cambiamenti = true;}
    	if (radioButtonDHCP.isSelected() != Configurazione_iniziale.getDHCPAbilitato()) {
    		Cambiamenti = true;}
		return Cambiamenti;
	}
    


    /**
	 * La funzione si occupa di programmare la KappaNet via USB
     * @return boolean esito della funzione: true (successo) false (insuccesso)
     */
    public boolean programmaNet_viaUSB(boolean KappaGiaConfigurata, boolean vsFW_superiore33) {
    	
    	String numeroPortaAttuale="";
    	String numeroGWAttuale="";
      	// It starts false and nothing in this method sets it, so every branch that tests it shows
      	// its warning dialog.
      	boolean mostratoAvviso=false;

    	String messaggio="";
		boolean esitoProgrammazione = false;
		boolean continua = true;
    	// Chosen from the reply to ATI0 below: false selects the G3 message lists and true selects
    	// the G4 lists.
    	boolean XtractG4=false;
    	
		// IP, subnet and DNS are sent exactly as typed, while each gateway field loses up to two
		// leading zeros. For example, "192" stays "192", "010" becomes "10" and "000" becomes "0".
		// A single "0" and an empty field are kept as they are.
		String IP=IP1.getText()+"."+IP2.getText()+"."+IP3.getText()+"."+IP4.getText();
		String Subnet=Subnet1.getText()+"."+Subnet2.getText()+"."+Subnet3.getText()+"."+Subnet4.getText();
		// il gateway viene inviato senza gli zeri iniziali (al massimo due) di ogni campo
		String temp=Gateway1.getText();
		if (temp.length()>1 && temp.charAt(0)=='0'){
			temp=temp.substring(1);
			if (temp.length()>1 && temp.charAt(0)=='0'){
				temp=temp.substring(1);
			}
		}
		// The trimmed parts are joined with dots in field order; for example "010", "000", "001",
		// "254" give 10.0.1.254.
		String gateway=temp+".";
		temp=Gateway2.getText();
		if (temp.length()>1 && temp.charAt(0)=='0'){
			temp=temp.substring(1);
			if (temp.length()>1 && temp.charAt(0)=='0'){
				temp=temp.substring(1);
			}
		}
		gateway=gateway+temp+".";
		temp=Gateway3.getText();
		if (temp.length()>1 && temp.charAt(0)=='0'){
			temp=temp.substring(1);
			if (temp.length()>1 && temp.charAt(0)=='0'){
				temp=temp.substring(1);
			}
		}
		gateway=gateway+temp+".";
		temp=Gateway4.getText();
		if (temp.length()>1 && temp.charAt(0)=='0'){
			temp=temp.substring(1);
			if (temp.length()>1 && temp.charAt(0)=='0'){
				temp=temp.substring(1);
			}
		}
		gateway=gateway+temp;
		String dns=DNS1.getText()+"."+DNS2.getText()+"."+DNS3.getText()+"."+DNS4.getText();
		
		
		System.out.println("Valutiamo se stiamo programmando un G3 o un G4 ");
		// ATI0 is sent only once here, and its reply decides the device type.
		messaggio="ATI0"+"\r";
		String esitoInvio=inviaMessaggio_viaUSB(messaggio);
		
		int conteggioTimeOut=0;
		while (continua){
			// Any reply containing G, in any case, ends the loop. A reply that also contains G3
			// means a G3; any other, such as one with G4, means a G4.
			if (esitoInvio.toUpperCase().contains("G")){
				continua=false;
				if (esitoInvio.toUpperCase().contains("G3")) {
					XtractG4=false;
					System.out.println(".......si tratta di un G3"+"...");
				} else{
					XtractG4=true;
					System.out.println(".......si tratta di un G4"+"...");
				}
			}else{
				// esitoInvio is not read again inside this loop, so a reply without G stays
				// without G. The loop reboots five times, waiting 10 seconds after each of the
				// first four, then breaks with XtractG4 still false, and programming goes on with
				// the G3 lists.
				System.out.println("Conferma NON ricevuta per il messaggio "+messaggio+". RIAVVIO LA KAPPANET ");
				cmd.reboot_KappaNet();
				if (++conteggioTimeOut<5){
					continua=true;
					esitoProgrammazione=false;
					// This do-while spins on the calling thread for 10 seconds and keeps that
					// thread busy, including painting if it is the Swing event thread.
					long t0 = System.currentTimeMillis();
					  do {

					  }while(System.currentTimeMillis()-t0<(long)10000);
				} else{
					continua=false;
					esitoProgrammazione=false;
					break;
				}
			}
		}
     	
	    // The list depends on the device type, on whether the KappaNet was configured before, on
	    // the firmware flag and on the DHCP choice. Every list ends with ATZ. Every G4 list ends
	    // with "AT@L?", the port command, "AT&W" and "ATZ", and the port check below relies on
	    // that order.
	    String [] messaggi;

		
		/******************** Scrittura dei parametri della Kappanet ***********************/
		// Impostiamo i diversi messaggi, in base al dispositivo da programmare (G3 o G4)
		// e in base al fatto che questa KappaNet sia stata precedentemente programmata o meno
		
		
		if (!XtractG4) {		// e' un G3
			if (KappaGiaConfigurata) {						// KappaNet già configurata
				if (!vsFW_superiore33) {					// FW inferiore a revisione 3.3
					// For an already configured G3 with firmware below 3.3, the static address
					// commands are always sent with AT@DHCP=0, whatever the DHCP button shows.
					messaggi = new String[] { 
							"ATE0&W" + "\r",
							"AT@BR=57600&W"	+ "\r",
							"AT@A=3535&W" + "\r",
							"AT@AP=<PASSWORD>&W" + "\r",
							"AT@L" + portaField.getText() + "\r",
							"AT&W" + "\r",
							"AT@DHCP=0&W" + "\r",
							"AT@IP=" + IP + "&W" + "\r",
							"AT@SM=" + Subnet + "&W" + "\r",
							"AT@GW=" + gateway + "&W" + "\r",
							"AT@DNS=" + dns + "&W" + "\r",
							"AT@MS=10&W" + "\r",
							"ATV1&W" + "\r",
							"AT&D0" + "\r",
							"AT&W" + "\r",
							"AT&C1&W" + "\r",
							"AT&K1&W" + "\r",
							"ATS63=2&W" + "\r",
							"ATZ" + "\r" };				// reboot
				} else {								// FW uguale o superiore a revisione 3.3
					// When DHCP is selected, the IP, subnet, gateway and DNS commands are left out
					// entirely.
					if (radioButtonDHCP.isSelected()) {		// se DHCP abilitato
						messaggi = new String[] { 
								"ATE0&W" + "\r",
								"AT@BR=57600&W" + "\r",
								"AT@A=3535&W" + "\r",
								"AT@AP=<PASSWORD>&W" + "\r",
								"AT@L" + portaField.getText() + "\r",
								"AT&W" + "\r",
								"AT@DHCP=1&W" + "\r",
								"AT@MS=10&W" + "\r",
								"ATV1&W" + "\r",
								"AT&D0" + "\r",
								"AT&W" + "\r",
								"AT&C1&W" + "\r",
								"AT&K1&W" + "\r",
								"ATS63=2&W" + "\r",
								"ATZ" + "\r" };				// reboot
					} else {								// se DHCP non abilitato
						messaggi = new String[] { 
								"ATE0&W" + "\r",
								"AT@BR=57600&W"	+ "\r",
								"AT@A=3535&W" + "\r",
								"AT@AP=<PASSWORD>&W" + "\r",
								"AT@L" + portaField.getText() + "\r",
								"AT&W" + "\r",
								"AT@DHCP=0&W" + "\r",
								"AT@IP=" + IP + "&W" + "\r",
								"AT@SM=" + Subnet + "&W" + "\r",
								"AT@GW=" + gateway + "&W" + "\r",
								"AT@DNS=" + dns + "&W" + "\r",
								"AT@MS=10&W" + "\r",
								"ATV1&W" + "\r",
								"AT&D0" + "\r",
								"AT&W" + "\r",
								"AT&C1&W" + "\r",
								"AT&K1&W" + "\r",
								"ATS63=2&W" + "\r",
								"ATZ" + "\r" };				// reboot
					}
				}
			}else {	// KappaNet mai configurata
				// An unconfigured G3 gets the same settings as separate commands, each followed by
				// its own "AT&W". The firmware flag is not consulted on this path.
				if (radioButtonDHCP.isSelected()) {			// se DHCP abilitato
					messaggi = new String[] { 
							"ATE0&W" + "\r",
							"AT@BR=57600&W" + "\r",
							"AT&K1" + "\r",
							"AT&W" + "\r",
							"AT@A=3535" + "\r",
							"AT&W" + "\r",
							"AT@AP=<PASSWORD>" + "\r",
							"AT&W" + "\r",
							"AT@L" + portaField.getText() + "\r",
							"AT&W" + "\r",
							"AT@DHCP=1" + "\r",
							"AT&W" + "\r",
							"AT@MS=10" + "\r",
							"AT&W" + "\r",
							"ATV1" + "\r",
							"AT&W" + "\r",
							"AT&D0" + "\r",
							"AT&W" + "\r",
							"AT&C1" + "\r",
							"AT&W" + "\r",
							"ATS63=2&W" + "\r",
							"ATZ" + "\r" };					// esegue il reboot
				} else {									// se DHCP non abilitato
					messaggi = new String[] { 
							"ATE0&W" + "\r",
							"AT@BR=57600&W" + "\r",
							"AT&K1" + "\r",
							"AT&W" + "\r",
							"AT@A=3535" + "\r",
							"AT&W" + "\r",
							"AT@AP=<PASSWORD>" + "\r",
							"AT&W" + "\r",
							"AT@L" + portaField.getText() + "\r",
							"AT&W" + "\r",
							"AT@DHCP=0" + "\r",
							"AT&W" + "\r",
							"AT@IP=" + IP + "\r",
							"AT&W" + "\r",
							"AT@SM=" + Subnet + "\r",
							"AT&W" + "\r",
							"AT@GW=" + gateway + "\r",
							"AT&W" + "\r",
							"AT@DNS=" + dns + "\r",
							"AT&W" + "\r",
							"AT@MS=10" + "\r",
							"AT&W" + "\r",
							"ATV1" + "\r",
							"AT&W" + "\r",
							"AT&D0" + "\r",
							"AT&W" + "\r",
							"AT&C1" + "\r",
							"AT&W" + "\r",
							"ATS63=2&W" + "\r",
							"ATZ" + "\r" };					// esegue il reboot
				}
			}
		} else {	// e' un G4

			if (!vsFW_superiore33){	// FW inferiore a revisione 3.3
	 			// KappaGiaConfigurata is not consulted for a G4. With firmware below 3.3 the
	 			// static address commands are always sent, as in the G3 case, whatever the DHCP
	 			// button shows.
	 			messaggi = new String[] {
	 					"ATQ0" + "\r",
 						"ATE0&W" + "\r",
		 				"AT&K1" + "\r",
		 				"AT&W" + "\r",
		 				"AT@A=3535" + "\r",
		 				"AT&W" + "\r",
		 				"AT@AP=<PASSWORD>" + "\r",
		 				"AT&W" + "\r",
		 				"AT&W" + "\r",
		 				"AT@DHCP=0" + "\r",
		 				"AT&W" + "\r",
		 				"AT@IP=" + IP + "\r",
		 				"AT&W" + "\r",
		 				"AT@SM=" + Subnet + "\r",
		 				"AT&W" + "\r",
		 				"AT@GW=" + gateway + "&W" + "\r",
		 				"AT&W" + "\r",
		 				"AT@DNS=" + dns + "\r",
		 				"AT&W" + "\r",
		 				"ATV1" + "\r",
		 				"AT&W" + "\r",
 						"AT&D0" + "\r",
 						"AT&W" + "\r",
 						"AT&C1" + "\r",
 						"AT&W" + "\r",
 						"ATS63=2&W" + "\r",
 						"AT@L?\r",						// verifica della porta impostata
	 					"AT@L" + portaField.getText() + "\r\n",// imposta porta
	 					"AT&W" + "\r",
	 					"ATZ" + "\r"				 	// reboot
	 			};
			}else{					// FW uguale o superiore a revisione 3.3
				// Only the G4 lists start with "ATQ0" and set the port near the end, and their
				// port command ends with "\r\n" instead of "\r".
				if (radioButtonDHCP.isSelected()) {			// se DHCP abilitato
		 			messaggi = new String[] {
		 					"ATQ0" + "\r",
	 						"ATE0&W" + "\r",
			 				"AT&K1" + "\r",
			 				"AT&W" + "\r",
			 				"AT@A=3535" + "\r",
			 				"AT&W" + "\r",
			 				"AT@AP=<PASSWORD>" + "\r",
			 				"AT&W" + "\r",
			 				"AT&W" + "\r",
			 				"AT@DHCP=1" + "\r",
			 				"AT&W" + "\r",
			 				"ATV1" + "\r",
			 				"AT&W" + "\r",
	 						"AT&D0" + "\r",
	 						"AT&W" + "\r",
	 						"AT&C1" + "\r",
	 						"AT&W" + "\r",
	 						"ATS63=2&W" + "\r",
	 						"AT@L?\r",						// verifica della porta impostata
		 					"AT@L" + portaField.getText() + "\r\n",// imposta porta
		 					"AT&W" + "\r",
		 					"ATZ" + "\r"				 	// reboot
		 			};
				} else {
		 			messaggi = new String[] {
		 					"ATQ0" + "\r",
	 						"ATE0&W" + "\r",
			 				"AT&K1" + "\r",
			 				"AT&W" + "\r",
			 				"AT@A=3535" + "\r",
			 				"AT&W" + "\r",
			 				"AT@AP=<PASSWORD>" + "\r",
			 				"AT&W" + "\r",
			 				"AT&W" + "\r",
			 				"AT@DHCP=0" + "\r",
			 				"AT&W" + "\r",
			 				"AT@IP=" + IP + "\r",
			 				"AT&W" + "\r",
			 				"AT@SM=" + Subnet + "\r",
			 				"AT&W" + "\r",
			 				"AT@GW=" + gateway + "&W" + "\r",
			 				"AT&W" + "\r",
			 				"AT@DNS=" + dns + "\r",
			 				"AT&W" + "\r",
			 				"ATV1" + "\r",
			 				"AT&W" + "\r",
	 						"AT&D0" + "\r",
	 						"AT&W" + "\r",
	 						"AT&C1" + "\r",
	 						"AT&W" + "\r",
	 						"ATS63=2&W" + "\r",
	 						"AT@L?\r",						// verifica della porta impostata
		 					"AT@L" + portaField.getText() + "\r\n",// imposta porta
		 					"AT&W" + "\r",
		 					"ATZ" + "\r"				 	// reboot
		 			};
				}
			}
		}
		



		// The counters are reset because the probe loop above already used conteggioTimeOut and
		// esitoInvio.
		int i = 0;									// contatore messaggi
		esitoInvio = "";						// verifica esecuzione del comando
		conteggioTimeOut = 0;
		continua = true;
		
		/********************** Invio sequenziale dei messaggi di programmazione **************************/
		
		while (continua && i < messaggi.length) {	// invia i messaggi finché continua è vero
			messaggio = messaggi[i];
			esitoInvio = inviaMessaggio_viaUSB(messaggio);	//invia i messaggi di programmazione alla kappanet
			
			// A message whose text contains AT@BR, ATQ1 or ATZ is accepted without looking at its
			// reply. The test is a substring match, so "AT@BR=57600&W" qualifies.
			if (messaggio.toUpperCase().contains("AT@BR")|| messaggio.toUpperCase().contains("ATQ1") || messaggio.toUpperCase().contains("ATZ")){ // messaggi per cui non si attende conferma
				// Any such message other than the last one just moves on. Every list ends with
				// ATZ, so the else branch is where a run normally finishes.
				if (i != messaggi.length - 1) {			// TUTTI I MESSAGGI TRANNE L'ULTIMO !
					continua = true;					
					i++;										
					conteggioTimeOut = 0;
				}else {									// SE E' L'ULTIMO MESSAGGIO !
					System.out.println("Programmazione dispositivo completata");	//operazioni completate
					boolean risponde=false;
					// Up to three rounds of reboot, a 10-second wait and an "AT@IP?" query,
					// stopping at the first reply that contains OK. The method returns true after
					// this loop even if none of the three replies contained OK; risponde only ends
					// the loop early.
					for (int riavvii=0; riavvii<3; riavvii++){
						cmd.reboot_KappaNet();						//reboot
						{						// ritardo di attesa

		                    long t0 = System.currentTimeMillis();
		                    do {
		                    }while(System.currentTimeMillis()-t0<(long)10000);
		                  }
						messaggio = "AT@IP?"+"\r";				// richiesta dell'IP impostato
						esitoInvio=inviaMessaggio_viaUSB(messaggio);	
						if (esitoInvio.toUpperCase().contains("OK")){	
							System.out.println("KappaNet programmata correttamente");
							risponde=true;
							break;
						}
					}
					esitoProgrammazione=true;
					return esitoProgrammazione;
				}
			}else {
			
				/********************************* Verifica della porta attualmente impostata ************************************/
			
				if (messaggio.toUpperCase().contains("AT@L?")){	
					// A reply containing FREE shows the cable warning, waits 3 seconds after the
					// dialog is closed, and goes on to the port command.
					if (esitoInvio.toUpperCase().contains("FREE")) {
						if (!mostratoAvviso) {
							String Messaggio="ATTENZIONE. Per ultimare la programmazione è necessario collegare "
									+ "il cavo di rete alla KAPPA NET."
									+ "\n\n"
									+ "SOLO DOPO AVER COLLEGATO IL CAVO DI RETE PREMERE SU OK";
							
							JOptionPane.showMessageDialog(null,Messaggio,"AVVISO",JOptionPane.WARNING_MESSAGE);
							
				            long t0 = System.currentTimeMillis();
				            do {
				
				            }while(System.currentTimeMillis()-t0<(long)3000);
						}
						continua = true;					
						i++;										
						conteggioTimeOut = 0;
					}
				
					else{
						// The current port is the text between the first ":" and the next "\r\n";
						// for example, a reply "L:08080\r\nOK" gives "08080". If there is no ":",
						// or no "\r\n" after it, the warning is shown and the port command is
						// sent.
						int index=-1;
						index=esitoInvio.indexOf(":");
						if (index!=-1){
							esitoInvio=esitoInvio.substring(index+1);
							index=-1;
							index=esitoInvio.indexOf("\r\n");
							if (index!=-1){
								numeroPortaAttuale=esitoInvio.substring(0,index);
								// The field is passed through padSinistra with width 5 and '0'
								// before the case-insensitive comparison with the device's value.
								String tPorta=utility.padSinistra(portaField.getText(),5,'0');
								if (numeroPortaAttuale.equalsIgnoreCase(tPorta)) {
									// porta già corretta: si saltano i comandi di impostazione porta
									continua=true;
									// Skipping three messages jumps from "AT@L?" over the port
									// command and "AT&W" straight to "ATZ". In the 30-entry list,
									// "AT@L?" is at index 26 and i becomes 29, the last index.
									i=i+3;
									conteggioTimeOut = 0;
								}else{
									// A different port leads to the same warning and wait, and
									// then the port command is sent.
									if (!mostratoAvviso){
										String Messaggio="ATTENZIONE. Per ultimare la programmazione è necessario collegare "
												+ "il cavo di rete alla KAPPA NET."
												+ "\n\n"
												+ "SOLO DOPO AVER COLLEGATO IL CAVO DI RETE PREMERE SU OK";
										
										JOptionPane.showMessageDialog(null,Messaggio,"AVVISO",JOptionPane.WARNING_MESSAGE);
										
							            long t0 = System.currentTimeMillis();
							            do {
							
							            }while(System.currentTimeMillis()-t0<(long)3000);
									}
									continua = true;					
									i++;										
									conteggioTimeOut = 0;
								}
							}else{
								if (!mostratoAvviso){
									String Messaggio="ATTENZIONE. Per ultimare la programmazione è necessario collegare "
											+ "il cavo di rete alla KAPPA NET."
											+ "\n\n"
											+ "SOLO DOPO AVER COLLEGATO IL CAVO DI RETE PREMERE SU OK";
									
									JOptionPane.showMessageDialog(null,Messaggio,"AVVISO",JOptionPane.WARNING_MESSAGE);
									
						            long t0 = System.currentTimeMillis();
						            do {
						
						            }while(System.currentTimeMillis()-t0<(long)3000);
								}
								continua = true;					
								i++;										
								conteggioTimeOut = 0;
							}
						}
						else{
							if (!mostratoAvviso){
								String Messaggio="ATTENZIONE. Per ultimare la programmazione è necessario collegare "
										+ "il cavo di rete alla KAPPA NET."
										+ "\n\n"
										+ "SOLO DOPO AVER COLLEGATO IL CAVO DI RETE PREMERE SU OK";
								
								JOptionPane.showMessageDialog(null,Messaggio,"AVVISO",JOptionPane.WARNING_MESSAGE);

					            long t0 = System.currentTimeMillis();
					            do {
					
					            }while(System.currentTimeMillis()-t0<(long)3000);
							}
							continua = true;					
							i++;										
							conteggioTimeOut = 0;
						}
					}
				}else{
					// Every other message must get a reply containing OK. The check is an
					// upper-case substring match, so any reply with OK inside it passes.
					if (esitoInvio.toUpperCase().contains("OK")) {
						System.out.println("Conferma ricevuta per il messaggio "+messaggio);
						// conteggioTimeOut is reset after each confirmed message, so the limit of
						// five attempts applies to each message separately.
						if (i != messaggi.length - 1) {
							continua = true;
							i++;
							conteggioTimeOut = 0;
						} else {
							System.out.println("Programmazione dispositivo completata");
							boolean risponde=false;
							for (int riavvii=0; riavvii<3; riavvii++){
								cmd.reboot_KappaNet();
								{						// ritardo per il reboot

				                    long t0 = System.currentTimeMillis();
				                    do {
				                    }while(System.currentTimeMillis()-t0<(long)10000);
				                  }					
				                messaggio = "AT@IP?"+"\r";
								esitoInvio=inviaMessaggio_viaUSB(messaggio);
								if (esitoInvio.toUpperCase().contains("OK")){
									System.out.println("KappaNet programmata correttamente ");
									risponde=true;
									break;
								}
							}
							esitoProgrammazione=true;
							return esitoProgrammazione;
						}
					} else {
						// When OK is missing, the device is rebooted. Because i is not advanced,
						// the same message is sent again after a 10-second wait. The fifth
						// consecutive failure on one message ends the loop, and the method returns
						// false.
						System.out.println("Conferma NON ricevuta per il messaggio "+messaggio+". RIAVVIO LA KAPPANET ");
						cmd.reboot_KappaNet();
						if (++conteggioTimeOut<5){
							continua=true;
							esitoProgrammazione=false;
			                {
			                    long t0 = System.currentTimeMillis();
			                    do {
			
			                    }while(System.currentTimeMillis()-t0<(long)10000);
			                  }
						} else{
							continua=false;
							esitoProgrammazione=false;
							break;
						}
					}
				}
			}
		}
		// Each list ends with ATZ, and that branch returns true, so this line is reached only
		// after the loop breaks on repeated failures, giving false.
		return esitoProgrammazione;
    }

    /**
	 * La funzione si occupa di inviare il messaggio ricevuto a livello
	 * USB e restituirne il rimando
     * @param msg  il messaggio
     * @return String la stringa risultante
     */
	public String inviaMessaggio_viaUSB(String msg){
		boolean continua = false;
		String risposta="";
		// Sends the message and, unless Comandi reports a serious error, returns its next reply
		// unchanged. "ERROR" contains neither OK, G nor FREE, so every caller above treats it as a
		// failed or unrecognised reply.
		cmd.net_send(msg);
		if (cmd.getErroreGrave()){
			return "ERROR";
		}
		// How long this waits for a reply is decided by Comandi.leggiMessaggio.
		risposta=cmd.leggiMessaggio();
		return risposta;
	}

	/**
	 * Restituisce l'IP del mittente della risposta
     * @return String l'IP rilevato
     */
	public String getIpRilevato() {
		return MitRisposta;
	}

	/**
	 * Restituisce la porta della risposta
     * @return int la porta rilevata
     */
	public int getPortaRilevata() {
		return PortaRisposta;
	}

	/**
	 * Restituisce la password di amministratore
     * @return String la password
     */
	public String getPassword() {
		return PassAdministrator;
	}

	/**
	 * La funzione ripulisce il messaggio ricevuto: lo tronca al primo carattere nullo,
	 * elimina un eventuale "\n" iniziale e quanto segue il primo "\r\n"
     * @param messaggio  il messaggio ricevuto
     * @return String il messaggio ripulito, in maiuscolo
     */
	protected String handleNewMessage(String messaggio) {
		// 255 is the cut point when no NUL is found, so in that case the input must be at least
		// 255 characters long or substring throws. When a NUL is found, the message is cut just
		// before it.
		int nuovaLunghezza=255;
		for (int i=0; i<messaggio.length(); i++) {
			char inputChar=messaggio.charAt(i);
			if (inputChar=='\0') {
				nuovaLunghezza=i;
				break;
			}
		}
		// The message needs at least two characters. A "\n" in either of the first two positions
		// removes only the first character: "\nOK\r\nX" followed by a NUL becomes "OK\r\nX", and
		// then "OK" after the cut below.
		if (messaggio.substring(0,2).contains("\n")) {
			messaggio=messaggio.substring(1,nuovaLunghezza);
			System.out.println("\\n RILEVATO");
		} else {
			messaggio=messaggio.substring(0,nuovaLunghezza);
			System.out.println("\\n NON RILEVATO");
		}
		System.out.println("~~~~~~~~"+messaggio+"~~~~~~~~");
		if (messaggio.contains("\r\n")) {
			int pos=messaggio.indexOf("\r\n");
			messaggio=messaggio.substring(0,pos);
			System.out.println("~~~~~~~~"+messaggio+"~~~~~~~~");
		}
		return messaggio.toUpperCase();
	}

	/**
	 * La funzione controlla la validità dei parametri inseriti
     * @return boolean esito del controllo: true (parametri validi) false (parametri non validi)
     */
	public boolean controllaProgrammazione() {
		boolean esito=true;
		// The name length is checked whether or not the KappaNet is enabled; the port field is not
		// checked here at all.
		if (nomeNet.getText().length()>16) {
			esito=false;
			JOptionPane.showMessageDialog(null,"Attenzione, correggere il nome KappaNet. \nLa lunghezza massima consentita è di 16 caratteri.","Errore",JOptionPane.ERROR_MESSAGE);
		}
		boolean flag=false;
		// Address fields are only checked when the KappaNet is enabled, also with DHCP selected.
		// An empty or non-numeric field, or a value above 255, is invalid. Each failing group
		// shows its own dialog, so several dialogs can appear in one call.
		if (abilitato.isSelected()) {
			if (parteIndirizzoNonValida(IP1.getText())) flag=true;
			if (parteIndirizzoNonValida(IP2.getText())) flag=true;
			if (parteIndirizzoNonValida(IP3.getText())) flag=true;
			if (parteIndirizzoNonValida(IP4.getText())) flag=true;
			if (flag) {
				esito=false;
				JOptionPane.showMessageDialog(null,"Attenzione, indirizzo IP non valido!","Errore",JOptionPane.ERROR_MESSAGE);
			}
			flag=false;
			if (parteIndirizzoNonValida(Subnet1.getText())) flag=true;
			if (parteIndirizzoNonValida(Subnet2.getText())) flag=true;
			if (parteIndirizzoNonValida(Subnet3.getText())) flag=true;
			if (parteIndirizzoNonValida(Subnet4.getText())) flag=true;
			if (flag) {
				esito=false;
				JOptionPane.showMessageDialog(null,"Attenzione, correggere il campo Subnet Mask","Errore",JOptionPane.ERROR_MESSAGE);
			}
			flag=false;
			if (parteIndirizzoNonValida(Gateway1.getText())) flag=true;
			if (parteIndirizzoNonValida(Gateway2.getText())) flag=true;
			if (parteIndirizzoNonValida(Gateway3.getText())) flag=true;
			if (parteIndirizzoNonValida(Gateway4.getText())) flag=true;
			if (flag) {
				esito=false;
				JOptionPane.showMessageDialog(null,"Attenzione, correggere il campo Gateway","Errore",JOptionPane.ERROR_MESSAGE);
			}
			flag=false;
			if (parteIndirizzoNonValida(DNS1.getText())) flag=true;
			if (parteIndirizzoNonValida(DNS2.getText())) flag=true;
			if (parteIndirizzoNonValida(DNS3.getText())) flag=true;
			if (parteIndirizzoNonValida(DNS4.getText())) flag=true;
			if (flag) {
				esito=false;
				JOptionPane.showMessageDialog(null,"Attenzione, correggere il campo ServerDNS","Errore",JOptionPane.ERROR_MESSAGE);
			}
		}
		return esito;
	}

	// true se la parte di indirizzo non è un numero o supera 255
	private boolean parteIndirizzoNonValida(String testo) {
		try {
			// parseInt accepts a leading sign and rejects spaces, so "-1" passes as valid while "
			// 12" and "" are invalid.
			return Integer.parseInt(testo) > 255;
		} catch (NumberFormatException e) {
			return true;
		}
	}
 
	/**
	 * La funzione inizializza le componenti grafiche
	 */
    private void initComponents() {

        // All components are created first and configured afterwards, so every later block can
        // refer to any of them.
        jLabel3 = new JLabel();
        buttonGroup1 = new ButtonGroup();
        jLabel1 = new JLabel();
        jPanel1 = new JPanel();
        configPanel = new JPanel();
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
        jLabel7 = new JLabel();
        Subnet2 = new JTextField();
        jLabel8 = new JLabel();
        Subnet3 = new JTextField();
        jLabel9 = new JLabel();
        Subnet4 = new JTextField();
        IP = new JPanel();
        IP1 = new JTextField();
        jLabel2 = new JLabel();
        IP2 = new JTextField();
        jLabel5 = new JLabel();
        IP3 = new JTextField();
        jLabel6 = new JLabel();
        IP4 = new JTextField();
        ipLabel = new JLabel();
        subNetLabel = new JLabel();
        gatewayLabel = new JLabel();
        dnsLabel = new JLabel();
        ricercaIP = new JButton();
        radioButtonDHCP = new JRadioButton();
        radioButtonManual = new JRadioButton();
        abilitato = new JCheckBox();
        jLabel4 = new JLabel();
        nomeNet = new JTextField();
        defaultButton = new JButton();
        panelPorta = new JPanel();
        portaField = new JTextField();
        portaLabel = new JLabel();

        // Texts, fonts, colours and the icon come from the KappaNet resource map of the running
        // MainLauncher application, looked up by key. A renamed key must also be renamed in the
        // resources.
        jLabel3.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N

        setName("Form"); // NOI18N
        setLayout(new GridBagLayout());

        jLabel1.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("jLabel1.text")); // NOI18N
        jLabel1.setMaximumSize(new Dimension(500, 29));
        jLabel1.setName("jLabel1"); // NOI18N
        jLabel1.setPreferredSize(new Dimension(500, 29));
        // A new GridBagConstraints is created before each add, so no setting carries over from one
        // component to the next.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 10, 20, 10);
        add(jLabel1, gridBagConstraints);

        jPanel1.setBorder(new LineBorder(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getColor("jPanel1.border.lineColor"), 4, true)); // NOI18N
        jPanel1.setMinimumSize(new Dimension(540, 500));
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setOpaque(false);
        jPanel1.setPreferredSize(new Dimension(540, 500));
        jPanel1.setRequestFocusEnabled(false);
        jPanel1.setLayout(new GridBagLayout());

        configPanel.setBorder(BorderFactory.createTitledBorder(null, ((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("configPanel.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, ((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("configPanel.border.titleFont"))); // NOI18N
        configPanel.setMinimumSize(new Dimension(408, 316));
        configPanel.setName("configPanel"); // NOI18N

        ipPanel.setName("ipPanel"); // NOI18N
        ipPanel.setOpaque(false);
        ipPanel.setLayout(new GridBagLayout());

        DNS.setBackground(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getColor("DNS.background")); // NOI18N
        DNS.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        DNS.setName("DNS"); // NOI18N
        DNS.setLayout(new GridBagLayout());

        DNS1.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("DNS1.font")); // NOI18N
        DNS1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        DNS1.setName("DNS1"); // NOI18N
        DNS1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                DNS1KeyTyped(evt);
            }
        });
        // With no gridx set, the first field takes the first cell of the row. ipadx 23 widens each
        // octet field beyond its minimum width.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.ipadx = 23;
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        DNS.add(DNS1, gridBagConstraints);

        jLabel13.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("jLabel13.font")); // NOI18N
        jLabel13.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("jLabel13.text")); // NOI18N
        jLabel13.setName("jLabel13"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        DNS.add(jLabel13, gridBagConstraints);

        // DNS2 to DNS4 reuse the DNS1.font key, so one resource entry sets the font of all four
        // DNS octets. The gateway, subnet and IP rows do the same with the key of their first
        // field.
        DNS2.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("DNS1.font")); // NOI18N
        DNS2.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        DNS2.setName("DNS2"); // NOI18N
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

        jLabel14.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("jLabel14.font")); // NOI18N
        jLabel14.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("jLabel14.text")); // NOI18N
        jLabel14.setName("jLabel14"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        DNS.add(jLabel14, gridBagConstraints);

        DNS3.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("DNS1.font")); // NOI18N
        DNS3.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        DNS3.setName("DNS3"); // NOI18N
        DNS3.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                DNS3KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        // Only DNS3 fills its cell horizontally; the other octet fields keep their padded width.
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipadx = 23;
        DNS.add(DNS3, gridBagConstraints);

        jLabel15.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("jLabel15.font")); // NOI18N
        jLabel15.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("jLabel15.text")); // NOI18N
        jLabel15.setName("jLabel15"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        DNS.add(jLabel15, gridBagConstraints);

        DNS4.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("DNS1.font")); // NOI18N
        DNS4.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        DNS4.setName("DNS4"); // NOI18N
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

        // Inside ipPanel the rows are IP at 0, subnet at 1, gateway at 2 and DNS at 3, each in
        // column 1 next to its label in column 0.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        ipPanel.add(DNS, gridBagConstraints);

        Gateway.setBackground(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getColor("Gateway.background")); // NOI18N
        Gateway.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        Gateway.setName("Gateway"); // NOI18N
        Gateway.setLayout(new GridBagLayout());

        Gateway1.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("Gateway1.font")); // NOI18N
        Gateway1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Gateway1.setName("Gateway1"); // NOI18N
        Gateway1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                Gateway1KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.ipadx = 23;
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        Gateway.add(Gateway1, gridBagConstraints);

        jLabel10.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("jLabel10.font")); // NOI18N
        jLabel10.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("jLabel10.text")); // NOI18N
        jLabel10.setName("jLabel10"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        Gateway.add(jLabel10, gridBagConstraints);

        Gateway2.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("Gateway1.font")); // NOI18N
        Gateway2.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Gateway2.setName("Gateway2"); // NOI18N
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

        jLabel11.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("jLabel11.font")); // NOI18N
        jLabel11.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("jLabel11.text")); // NOI18N
        jLabel11.setName("jLabel11"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        Gateway.add(jLabel11, gridBagConstraints);

        Gateway3.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("Gateway1.font")); // NOI18N
        Gateway3.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Gateway3.setName("Gateway3"); // NOI18N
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

        jLabel12.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("jLabel12.font")); // NOI18N
        jLabel12.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("jLabel12.text")); // NOI18N
        jLabel12.setName("jLabel12"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        Gateway.add(jLabel12, gridBagConstraints);

        Gateway4.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("Gateway1.font")); // NOI18N
        Gateway4.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Gateway4.setName("Gateway4"); // NOI18N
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

        SubNet.setBackground(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getColor("SubNet.background")); // NOI18N
        SubNet.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        SubNet.setName("SubNet"); // NOI18N
        SubNet.setLayout(new GridBagLayout());

        Subnet1.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("Subnet1.font")); // NOI18N
        Subnet1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Subnet1.setName("Subnet1"); // NOI18N
        Subnet1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                Subnet1KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.ipadx = 23;
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        SubNet.add(Subnet1, gridBagConstraints);

        jLabel7.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("jLabel7.font")); // NOI18N
        jLabel7.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("jLabel7.text")); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        SubNet.add(jLabel7, gridBagConstraints);

        Subnet2.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("Subnet1.font")); // NOI18N
        Subnet2.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Subnet2.setName("Subnet2"); // NOI18N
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

        jLabel8.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("jLabel8.font")); // NOI18N
        jLabel8.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("jLabel8.text")); // NOI18N
        jLabel8.setName("jLabel8"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        SubNet.add(jLabel8, gridBagConstraints);

        Subnet3.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("Subnet1.font")); // NOI18N
        Subnet3.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Subnet3.setName("Subnet3"); // NOI18N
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

        jLabel9.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("jLabel9.font")); // NOI18N
        jLabel9.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("jLabel9.text")); // NOI18N
        jLabel9.setName("jLabel9"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        SubNet.add(jLabel9, gridBagConstraints);

        Subnet4.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("Subnet1.font")); // NOI18N
        Subnet4.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        Subnet4.setName("Subnet4"); // NOI18N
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

        IP.setBackground(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getColor("IP.background")); // NOI18N
        IP.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        IP.setName("IP"); // NOI18N
        IP.setLayout(new GridBagLayout());

        IP1.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("IP1.font")); // NOI18N
        // Only the IP octets get starting text from the resources; the other octet fields stay
        // empty until aggiornaTutto fills them.
        IP1.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("IP1.text")); // NOI18N
        IP1.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        IP1.setName("IP1"); // NOI18N
        IP1.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                IP1KeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.ipadx = 23;
        gridBagConstraints.insets = new Insets(0, 2, 0, 0);
        IP.add(IP1, gridBagConstraints);

        jLabel2.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("jLabel2.font")); // NOI18N
        jLabel2.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        IP.add(jLabel2, gridBagConstraints);

        IP2.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("IP1.font")); // NOI18N
        IP2.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("IP2.text")); // NOI18N
        IP2.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        IP2.setName("IP2"); // NOI18N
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

        jLabel5.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("jLabel5.font")); // NOI18N
        jLabel5.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        IP.add(jLabel5, gridBagConstraints);

        IP3.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("IP1.font")); // NOI18N
        IP3.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("IP3.text")); // NOI18N
        IP3.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        IP3.setName("IP3"); // NOI18N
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

        jLabel6.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("jLabel6.font")); // NOI18N
        jLabel6.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("jLabel6.text")); // NOI18N
        jLabel6.setName("jLabel6"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        IP.add(jLabel6, gridBagConstraints);

        IP4.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("IP1.font")); // NOI18N
        IP4.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("IP4.text")); // NOI18N
        IP4.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        IP4.setName("IP4"); // NOI18N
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

        ipLabel.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("ipLabel.font")); // NOI18N
        ipLabel.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("ipLabel.text")); // NOI18N
        ipLabel.setName("ipLabel"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 10, 0);
        ipPanel.add(ipLabel, gridBagConstraints);

        subNetLabel.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("subNetLabel.font")); // NOI18N
        subNetLabel.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("subNetLabel.text")); // NOI18N
        subNetLabel.setName("subNetLabel"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 10, 0);
        ipPanel.add(subNetLabel, gridBagConstraints);

        // The gateway and DNS labels use the jLabel4.font key instead of keys of their own.
        gatewayLabel.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("jLabel4.font")); // NOI18N
        gatewayLabel.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("gatewayLabel.text")); // NOI18N
        gatewayLabel.setName("gatewayLabel"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 10, 0);
        ipPanel.add(gatewayLabel, gridBagConstraints);

        dnsLabel.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("jLabel4.font")); // NOI18N
        dnsLabel.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("dnsLabel.text")); // NOI18N
        dnsLabel.setName("dnsLabel"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(10, 0, 10, 0);
        ipPanel.add(dnsLabel, gridBagConstraints);

        ricercaIP.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("ricercaIP.text")); // NOI18N
        ricercaIP.setActionCommand(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("ricercaIP.actionCommand")); // NOI18N
        ricercaIP.setName("ricercaIP"); // NOI18N
        ricercaIP.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                ricercaIPActionPerformed(evt);
            }
        });

        // buttonGroup1 makes DHCP and manual mutually exclusive.
        buttonGroup1.add(radioButtonDHCP);
        radioButtonDHCP.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("radioButtonDHCP.text")); // NOI18N
        radioButtonDHCP.setName("radioButtonDHCP"); // NOI18N
        // The DHCP button has only an ActionListener, and its handler does nothing. The fields are
        // toggled by the manual button's ItemListener, which fires both when manual is selected
        // and when it loses the selection to DHCP.
        radioButtonDHCP.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                radioButtonDHCPActionPerformed(evt);
            }
        });

        buttonGroup1.add(radioButtonManual);
        // Manual is selected before its ItemListener is attached, so no event fires here; the
        // field states are applied later by aggiornaTutto.
        radioButtonManual.setSelected(true);
        radioButtonManual.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("radioButtonManual.text")); // NOI18N
        radioButtonManual.setName("radioButtonManual"); // NOI18N
        radioButtonManual.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                radioButtonManualItemStateChanged(evt);
            }
        });

        // GroupLayout.addComponent adds the radio buttons, ricercaIP and ipPanel to configPanel.
        // That makes them children of configPanel, which abilitatoItemStateChanged enables and
        // disables.
        GroupLayout configPanelLayout = new GroupLayout(configPanel);
        configPanel.setLayout(configPanelLayout);
        configPanelLayout.setHorizontalGroup(
            configPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(configPanelLayout.createSequentialGroup()
                .addGroup(configPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(configPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(radioButtonManual))
                    .addGroup(configPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(radioButtonDHCP))
                    .addGroup(configPanelLayout.createSequentialGroup()
                        .addGap(76, 76, 76)
                        .addComponent(ricercaIP))
                    .addGroup(GroupLayout.Alignment.TRAILING, configPanelLayout.createSequentialGroup()
                        .addContainerGap(36, Short.MAX_VALUE)
                        .addComponent(ipPanel, GroupLayout.PREFERRED_SIZE, 241, GroupLayout.PREFERRED_SIZE)
                        .addGap(41, 41, 41)))
                .addContainerGap(82, Short.MAX_VALUE))
        );
        configPanelLayout.setVerticalGroup(
            configPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, configPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(radioButtonDHCP)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(radioButtonManual)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(ipPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(ricercaIP)
                .addGap(59, 59, 59))
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.ipadx = 8;
        // The negative internal padding makes configPanel 40 pixels shorter than its computed
        // height.
        gridBagConstraints.ipady = -40;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(18, 14, 0, 10);
        jPanel1.add(configPanel, gridBagConstraints);

        abilitato.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("abilitato.font")); // NOI18N
        abilitato.setForeground(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getColor("abilitato.foreground")); // NOI18N
        abilitato.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("abilitato.text")); // NOI18N
        abilitato.setName("abilitato"); // NOI18N
        // abilitato sits in jPanel1, outside configPanel, so the loops in
        // abilitatoItemStateChanged do not reach it.
        abilitato.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent evt) {
                abilitatoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(20, 18, 0, 0);
        jPanel1.add(abilitato, gridBagConstraints);

        jLabel4.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("jLabel4.font")); // NOI18N
        jLabel4.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(20, 18, 0, 0);
        jPanel1.add(jLabel4, gridBagConstraints);

        nomeNet.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("nomeNet.text")); // NOI18N
        nomeNet.setName("nomeNet"); // NOI18N
        nomeNet.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                nomeNetKeyTyped(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.gridheight = 2;
        // ipadx 139 widens the name field, and its grid width of 3 and height of 2 let it span
        // beside the label.
        gridBagConstraints.ipadx = 139;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(18, 10, 0, 0);
        jPanel1.add(nomeNet, gridBagConstraints);

        defaultButton.setIcon(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getIcon("defaultButton.icon")); // NOI18N
        defaultButton.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("defaultButton.text")); // NOI18N
        defaultButton.setName("defaultButton"); // NOI18N
        defaultButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                defaultButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipady = -6;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 7, 17, 10);
        jPanel1.add(defaultButton, gridBagConstraints);

        panelPorta.setBorder(BorderFactory.createTitledBorder(null, ((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("panelPorta.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, ((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("panelPorta.border.titleFont"))); // NOI18N
        panelPorta.setName("panelPorta"); // NOI18N

        portaField.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("portaField.font")); // NOI18N
        portaField.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("portaField.text")); // NOI18N
        portaField.setBorder(BorderFactory.createLineBorder(new Color(0, 0, 0)));
        portaField.setName("portaField"); // NOI18N
        portaField.addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent evt) {
                portaFieldKeyTyped(evt);
            }
        });

        portaLabel.setFont(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getFont("portaLabel.font")); // NOI18N
        portaLabel.setText(((MainLauncher)Application.getInstance(MainLauncher.class)).getContext().getResourceMap(KappaNet.class).getString("portaLabel.text")); // NOI18N
        portaLabel.setName("portaLabel"); // NOI18N

        // panelPorta holds the port label and a 70-pixel port field. Its GroupLayout adds both to
        // panelPorta, which is why the enable handler loops over panelPorta's children.
        GroupLayout panelPortaLayout = new GroupLayout(panelPorta);
        panelPorta.setLayout(panelPortaLayout);
        panelPortaLayout.setHorizontalGroup(
            panelPortaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panelPortaLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(portaLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(portaField, GroupLayout.PREFERRED_SIZE, 70, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(229, Short.MAX_VALUE))
        );
        panelPortaLayout.setVerticalGroup(
            panelPortaLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(panelPortaLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelPortaLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(portaLabel)
                    .addComponent(portaField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.ipadx = 219;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new Insets(11, 14, 0, 10);
        jPanel1.add(panelPorta, gridBagConstraints);

        // jPanel1 sits under the title label, in row 1 of this panel's GridBagLayout.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.VERTICAL;
        add(jPanel1, gridBagConstraints);
    }

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sulla checkBox relativa all'utilizzo o meno della KappaNet
     * @param evt  l'evento che ha prodotto l'interazione
     */

    private void abilitatoItemStateChanged(ItemEvent evt) {                                                
      	// These arrays list direct children only. Calling setEnabled on a container does not pass
      	// down to its children, so each nested panel of octet fields is collected and looped over
      	// separately. evt is never read, so callers may pass null.
      	Component[] ComponentiConfigurazione=configPanel.getComponents();
      	Component[] ComponentIP=ipPanel.getComponents();
      	Component[] Componentip=IP.getComponents();
      	Component[] ComponentSubnet=SubNet.getComponents();
      	Component[] ComponentGateway=Gateway.getComponents();
      	Component[] ComponentDNS=DNS.getComponents();
      	Component[] ComponentPorta=panelPorta.getComponents();

        // Disabling turns off the name, the default button, every configuration and port
        // component, and the panels themselves. The checkbox text and colour are replaced with
        // fixed strings, overriding the text from the resources.
        if (!abilitato.isSelected()){
          	abilitato.setText("KappaNet disabilitata");
          	abilitato.setForeground(new Color(204,51,0));
          	defaultButton.setEnabled(false);          
          	jLabel4.setEnabled(false);
        	nomeNet.setEnabled(false);
        	for (int i=0; i<ComponentiConfigurazione.length;i++){
        		ComponentiConfigurazione[i].setEnabled(false);
        	}
        	for (int i=0; i<ComponentIP.length;i++){
        		ComponentIP[i].setEnabled(false);
        	}
        	for (int i=0; i<Componentip.length;i++){
        		Componentip[i].setEnabled(false);
        	}
        	for (int i=0; i<ComponentSubnet.length;i++){
        		ComponentSubnet[i].setEnabled(false);
        	}
        	for (int i=0; i<ComponentGateway.length;i++){
        		ComponentGateway[i].setEnabled(false);
        	}
        	for (int i=0; i<ComponentDNS.length;i++){
        		ComponentDNS[i].setEnabled(false);
        	}
          	panelPorta.setEnabled(false);
        	for (int i=0; i<ComponentPorta.length;i++){
        		ComponentPorta[i].setEnabled(false);
        	}       	
        	
        	configPanel.setEnabled(false);
          	ipPanel.setEnabled(false);
          	// The checkbox stays enabled so that the user can switch the KappaNet back on.
          	abilitato.setEnabled(true);        
        } else {
          	abilitato.setText("KappaNet abilitata");
          	abilitato.setForeground(new Color(0,153,51));   
            defaultButton.setEnabled(true);
            jLabel4.setEnabled(true);
        	nomeNet.setEnabled(true);
        	for (int i=0; i<ComponentiConfigurazione.length;i++){
        		ComponentiConfigurazione[i].setEnabled(true);
        	}
        	for (int i=0; i<ComponentIP.length;i++){
        		ComponentIP[i].setEnabled(true);
        	}
        	for (int i=0; i<Componentip.length;i++){
        		Componentip[i].setEnabled(true);
        	}
        	for (int i=0; i<ComponentSubnet.length;i++){
        		ComponentSubnet[i].setEnabled(true);
        	}
        	for (int i=0; i<ComponentGateway.length;i++){
        		ComponentGateway[i].setEnabled(true);
        	}
        	for (int i=0; i<ComponentDNS.length;i++){
        		ComponentDNS[i].setEnabled(true);
        	}
          	panelPorta.setEnabled(true);
        	for (int i=0; i<ComponentPorta.length;i++){
        		ComponentPorta[i].setEnabled(true);
        	}
          	configPanel.setEnabled(true);
          	ipPanel.setEnabled(true);
          	// Everything is enabled first, and then the manual button handler disables the address
          	// fields and ricercaIP again if DHCP is selected. Doing these steps in the other order
          	// would leave the address fields editable under DHCP.
          	radioButtonManualItemStateChanged(null);
        }
    }                                               
        

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul campo relativo al nome della KappaNet
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void nomeNetKeyTyped(KeyEvent evt) {                                                  
       // The limit of 16 matches the maximum name length that controllaProgrammazione checks; the
       // event and the field are handed to Utili.setLunghezzaField.
       utility.setLunghezzaField(evt, 16, nomeNet);
    }                                                 

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul campo relativo alla PORTA
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void portaFieldKeyTyped(KeyEvent evt) {                                                  
        // The port limit of 5 is the same width that padSinistra uses when the port is compared
        // with the device's value during programming.
        utility.setLunghezzaField(evt, 5, portaField);
    }                                                

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul pulsante di SET DEFAULT
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void defaultButtonActionPerformed(ActionEvent evt) {                                              
    	// Acts on configurazioneParziale, the object last passed to aggiornaTutto, so
    	// aggiornaTutto must have run first. The configuration object itself is reset immediately,
    	// before any save, and the fields are then reloaded from it.
    	configurazioneParziale.KappaNet.resetDefault();
    	aggiornaTutto(configurazioneParziale);
    }                                             

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul campo relativo al primo parametro dell'indirizzo IP
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void IP1KeyTyped(KeyEvent evt) {                                                  
        // Each octet is limited to 3 characters, the same width AggiornaIP pads octets to; the
        // other octet handlers below use the same limit.
        utility.setLunghezzaField(evt, 3, IP1);
    }                                                 

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul campo relativo al secondo parametro dell'indirizzo IP
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void IP2KeyTyped(KeyEvent evt) {                                                  
        utility.setLunghezzaField(evt, 3, IP2);
    }                                                 

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul campo relativo al terzo parametro dell'indirizzo IP
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void IP3KeyTyped(KeyEvent evt) {                                                  
        utility.setLunghezzaField(evt, 3, IP3);
    }                                                 

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul campo relativo al quarto parametro dell'indirizzo IP
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void IP4KeyTyped(KeyEvent evt) {                                                  
        utility.setLunghezzaField(evt, 3, IP4);
    }                                                 

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul campo relativo al primo parametro della Subnet
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void Subnet1KeyTyped(KeyEvent evt) {                                                  
        utility.setLunghezzaField(evt, 3, Subnet1);
    }                                                 

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul campo relativo al secondo parametro della Subnet
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void Subnet2KeyTyped(KeyEvent evt) {                                                  
        utility.setLunghezzaField(evt, 3, Subnet2);
    }                                                 

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul campo relativo al terzo parametro della Subnet
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void Subnet3KeyTyped(KeyEvent evt) {                                                  
        utility.setLunghezzaField(evt, 3, Subnet3);
    }                                                 

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul campo relativo al quarto parametro della Subnet
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void Subnet4KeyTyped(KeyEvent evt) {                                                  
        utility.setLunghezzaField(evt, 3, Subnet4);
    }                                                 

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul campo relativo al primo parametro del GATEWAY
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void Gateway1KeyTyped(KeyEvent evt) {                                                  
        utility.setLunghezzaField(evt, 3, Gateway1);
    }                                                 

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul campo relativo al secondo parametro del GATEWAY
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void Gateway2KeyTyped(KeyEvent evt) {                                                  
        utility.setLunghezzaField(evt, 3, Gateway2);
    }                                                 

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul campo relativo al terzo parametro del GATEWAY
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void Gateway3KeyTyped(KeyEvent evt) {                                                  
        utility.setLunghezzaField(evt, 3, Gateway3);
    }                                                 

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul campo relativo al quarto parametro del GATEWAY
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void Gateway4KeyTyped(KeyEvent evt) {                                                  
        utility.setLunghezzaField(evt, 3, Gateway4);
    }                                                 

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul campo relativo al primo parametro del DNS
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void DNS1KeyTyped(KeyEvent evt) {                                                  
        utility.setLunghezzaField(evt, 3, DNS1);
    }                                                 

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul campo relativo al secondo parametro del DNS
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void DNS2KeyTyped(KeyEvent evt) {                                                  
        utility.setLunghezzaField(evt, 3, DNS2);
    }                                                 

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul campo relativo al terzo parametro del DNS
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void DNS3KeyTyped(KeyEvent evt) {                                                  
        utility.setLunghezzaField(evt, 3, DNS3);
    }                                                 

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul campo relativo al quarto parametro del DNS
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void DNS4KeyTyped(KeyEvent evt) {                                                  
        utility.setLunghezzaField(evt, 3, DNS4);
    }                                                 

	/**
	 * La funzione si occupa della gestione dell'evento indotto
	 * dall'utente sul pulsante di RICERCA IP
     * @param evt  l'evento che ha prodotto l'interazione
     */
    private void ricercaIPActionPerformed(ActionEvent evt) {                                          
		// The event source is the panel and the command is "RicercaIP"; the search itself is left
		// to the registered listeners.
		fireActionEvent(new ActionEvent(this,0,"RicercaIP"));
    }                                         
    


	/**
	 * Evento indotto dall'utente sul campo relativo alla scelta DHCP: nessuna azione
     * @param evt  l'evento che ha prodotto l'interazione
     */
	private void radioButtonDHCPActionPerformed(ActionEvent evt) {                                                

    }                  


		/**
		 * La funzione si occupa della gestione dell'evento indotto
		 * dall'utente sul campo relativo alla programmazione manuale dell'IP
	     * @param evt  l'evento che ha prodotto l'interazione
	     */
    private void radioButtonManualItemStateChanged(ItemEvent evt) {                                                   
      	// evt is not read, so abilitatoItemStateChanged can call this with null. The checkbox
      	// state is not consulted here; aggiornaTutto reapplies it after selecting a radio button.
      	Component[] ComponentIP=ipPanel.getComponents();
      	Component[] Componentip=IP.getComponents();
      	Component[] ComponentSubnet=SubNet.getComponents();
      	Component[] ComponentGateway=Gateway.getComponents();
      	Component[] ComponentDNS=DNS.getComponents();

        // Manual enables every address field and the search button; otherwise, with DHCP selected,
        // they are disabled. The radio buttons themselves are left unchanged.
        if (radioButtonManual.isSelected()){
        	for (int i=0; i<ComponentIP.length;i++){
        		ComponentIP[i].setEnabled(true);
        	}
        	for (int i=0; i<Componentip.length;i++){
        		Componentip[i].setEnabled(true);
        	}
        	for (int i=0; i<ComponentSubnet.length;i++){
        		ComponentSubnet[i].setEnabled(true);
        	}
        	for (int i=0; i<ComponentGateway.length;i++){
        		ComponentGateway[i].setEnabled(true);
        	}
        	for (int i=0; i<ComponentDNS.length;i++){
        		ComponentDNS[i].setEnabled(true);
        	}
        	ricercaIP.setEnabled(true);
        } else {
        	for (int i=0; i<ComponentIP.length;i++){
        		ComponentIP[i].setEnabled(false);
        	}
        	for (int i=0; i<Componentip.length;i++){
        		Componentip[i].setEnabled(false);
        	}
        	for (int i=0; i<ComponentSubnet.length;i++){
        		ComponentSubnet[i].setEnabled(false);
        	}
        	for (int i=0; i<ComponentGateway.length;i++){
        		ComponentGateway[i].setEnabled(false);
        	}
        	for (int i=0; i<ComponentDNS.length;i++){
        		ComponentDNS[i].setEnabled(false);
        	}
        	ricercaIP.setEnabled(false);
        }
    }                                                  


	/**
	 * La funzione imposta il codice ricevuto dall'esterno
     * @param nuovoCodice  il nuovo codice
     */
    public void setCodice(String nuovoCodice) {
    	codiceChiave=nuovoCodice;
	}

	/**
	 * Il metodo getCodice restituisce il codice impostato
     * @return String codice
     */
    public String getCodice() {
    	return codiceChiave;
	}

	////// Gestione degli event listener
	/**
	 * La funzione permette l'aggiunta di un listener
     * @param listener  il listener da aggiungere
     */
    public void addActionListener(ActionListener listener)
    {
    	// EventListenerList does not check for duplicates, so a listener added twice is notified
    	// twice for each event.
    	listeners.add(ActionListener.class, listener); 
    }

	/**
	 * La funzione permette la rimozione di un listener
     * @param listener  il listener da rimuovere
     */
    public void removeActionListener(ActionListener listener)
    {
        if (listeners != null)
        	listeners.remove(ActionListener.class, listener); 
    }
 
	/**
	 * La funzione notifica l'evento a tutti i listener registrati
     * @param evt  l'evento in arrivo
     */
    private void fireActionEvent(ActionEvent evt)
    {
    	// Listeners run synchronously on the thread that fires the event, most recently added
    	// first, because the array is in order of addition and is walked from the end. The Alt+K
    	// and button events fire on the Swing event thread.
    	ActionListener[] listenerLists = listeners.getListeners(ActionListener.class);
          for (int i = listenerLists.length - 1; i >= 0; i--)
          {
        	  listenerLists[i].actionPerformed(evt);
          }
    }

    /**
	 * La funzione si occupa di ottenere le configurazioni ip liberi
     * @param IP  l'indirizzo IP
     * @param valori  subnet mask, gateway e DNS
     */
    public void setConf_IP_Libera(String IP, String[] valori){
    	// valori must hold at least three entries, in the order subnet, gateway, DNS. The proposal
    	// dialog appears at once through AggiornaIP.
    	IP_libero=IP;
    	SM_libero=valori[0];
    	GW_libero=valori[1];
    	DNS_libero=valori[2];
		AggiornaIP();
    }
    
	/**
	 * La funzione propone all'utente la configurazione ip libera e, se accettata, la applica e la salva
     */
	public void AggiornaIP() {
    	// An empty value in any of the four parts shows a warning and changes nothing.
    	if (IP_libero.equalsIgnoreCase("") || SM_libero.equalsIgnoreCase("")||GW_libero.equalsIgnoreCase("")||DNS_libero.equalsIgnoreCase("")){
	   		JOptionPane.showMessageDialog(null,"Non è stato possibile individuare alcun indirizzo IP.\n Verificare che il proprio PC sia in rete.", "Attenzione",JOptionPane.WARNING_MESSAGE);
		} else {
   			String Messaggio="Si desidera attribuire la seguente configurazione alla KappaNet?";
   			Messaggio+="\n\n          Indirizzo IP: "+IP_libero+
   			"\n          Subnet Mask:  "+SM_libero+
   			"\n          Gateway:      "+GW_libero+
   			"\n          ServerDNS:    "+DNS_libero+
   			"\n\n";
   			Object[] options={"SI","NO"};
   			// Option type 0 is YES_NO_OPTION. Choosing SI returns index 0, which equals
   			// YES_OPTION; NO returns 1 and closing the dialog returns -1, and both leave the
   			// fields unchanged.
   			int risposta=JOptionPane.showOptionDialog(null,Messaggio,"Trovato indirizzo IP disponibile",0,JOptionPane.QUESTION_MESSAGE,null,options,options[0]);

   			if (risposta==JOptionPane.YES_OPTION){
   				
   				// Each address must split into at least four dot-separated parts. Each part goes
   				// through padSinistra with width 3 and '0' before it is put in its field.
   				String []temp=IP_libero.split("\\.");   	

   				IP1.setText(utility.padSinistra(temp[0], 3, '0'));
   				IP2.setText(utility.padSinistra(temp[1], 3, '0'));
   				IP3.setText(utility.padSinistra(temp[2], 3, '0'));
   				IP4.setText(utility.padSinistra(temp[3], 3, '0'));
				
   				temp=SM_libero.split("\\.");   	

	   			Subnet1.setText(utility.padSinistra(temp[0], 3, '0'));
	   			Subnet2.setText(utility.padSinistra(temp[1], 3, '0'));
	   			Subnet3.setText(utility.padSinistra(temp[2], 3, '0'));
	   			Subnet4.setText(utility.padSinistra(temp[3], 3, '0'));

   				temp=GW_libero.split("\\.");   	

   				Gateway1.setText(utility.padSinistra(temp[0], 3, '0'));
   				Gateway2.setText(utility.padSinistra(temp[1], 3, '0'));
   				Gateway3.setText(utility.padSinistra(temp[2], 3, '0'));
   				Gateway4.setText(utility.padSinistra(temp[3], 3, '0'));

				
   				temp=DNS_libero.split("\\.");   	
	   			DNS1.setText(utility.padSinistra(temp[0], 3, '0'));
	   			DNS2.setText(utility.padSinistra(temp[1], 3, '0'));
	   			DNS3.setText(utility.padSinistra(temp[2], 3, '0'));
	   			DNS4.setText(utility.padSinistra(temp[3], 3, '0'));
				
	   			// The accepted values are saved into ConfigurazioneParziale, the constructor's
	   			// configuration. salvaTutto also copies the name, port, status and DHCP choice,
	   			// and its change result is not used here.
	   			salvaTutto(ConfigurazioneParziale); 

   			}
    	}
		
	}

	/**
	 * Builds the dotted mask for a prefix length; the ip argument does not affect the result. If
	 * the lookup throws, the stack trace is printed and null is returned.
	 */
	public static InetAddress getIPv4LocalNetMask(InetAddress ip, int netPrefix) {

        try{
             int shiftby=(1<<31);
            // lo shift aritmetico propaga il bit a 1 fino a ottenere netPrefix bit a 1
             for(int i=(netPrefix-1); i>0; i--)
              shiftby=(shiftby>>1);

            //Find and format the mask
            String maskString= Integer.toString((shiftby>>24)&255) + "." +
              Integer.toString((shiftby>>16)&255) + "." + Integer.toString((shiftby>>8)&255)
              + "." + Integer.toString(shiftby&255);
            // getByName with a dotted numeric literal parses it without a name lookup.
            return InetAddress.getByName(maskString);
      }
        catch(Exception e){
            e.printStackTrace();
        }
         return null;
   }

	/**
	 * La funzione si occupa di ottenere le configurazioni ip liberi attraverso Ping
     * @return String ip libero
     */
	public String Ping() {
        // Returns the first host address from .30 to .254 within the local machine's own first
        // three octets that does not answer isReachable within 5 seconds, or an empty string. The
        // subnet mask is not consulted; only the last octet varies.
        String IP_PC="";
        String IP_Libero="";
		try{
			InetAddress localHost = Inet4Address.getLocalHost();
	        System.out.println("IP locale: " + localHost.getHostAddress()); 
	    	IP_PC=localHost.getHostAddress();
	        String IP[]=IP_PC.split("\\.");
	        
	        int a=Integer.parseInt(IP[0]);
	        int b=Integer.parseInt(IP[1]);
	        int c=Integer.parseInt(IP[2]);
	        int d=Integer.parseInt(IP[3]);
	        
	        // Only a first octet of 192, 10 or 172 starts the scan; any other local address
	        // returns an empty string at once.
	        if (a==192 || a==10 || a==172) {
		        // The 225 addresses are tried in order, each waiting up to 5 seconds, so a full
		        // scan can take up to 1125 seconds, almost 19 minutes, on the calling thread.
		        for (int jj=30; jj<255; jj++) {
	
		            // The casts to byte keep the low eight bits, so 192 becomes -64 as a byte but
		            // still stands for 192 in the address.
		            InetAddress ia = InetAddress.getByAddress(new byte[]{(byte)a,(byte)b,(byte)c,(byte)jj});
		            boolean reachable = ia.isReachable(5000);
		            // An address that gives no answer is taken as free, so a host that ignores the
		            // probe is reported as free too.
		            if (!reachable) { 
		            	IP_Libero=a+"."+b+"."+c+"."+jj;
		            	System.out.println("Trovato IP Libero:"+IP_Libero);
		            	return IP_Libero;
		            }
		            IP_Libero="";
		            
		        }
	        }
		}
 		catch(Exception e) {
			// Any exception, including a parse failure when the local address does not have four
			// numeric parts, yields an empty string.
			System.out.println("Exception: " + e.getMessage());
			IP_Libero="";
 		}
		
		return IP_Libero;
	}
    

    // Variables declaration - do not modify                     
    private JPanel DNS;
    /**
     * The four DNS octet fields, read and written as text by aggiornaTutto, salvaTutto and
     * programmaNet_viaUSB; the IP, subnet and gateway groups below follow the same pattern.
     */
    private JTextField DNS1;
    private JTextField DNS2;
    private JTextField DNS3;
    private JTextField DNS4;
    private JPanel Gateway;
    private JTextField Gateway1;
    private JTextField Gateway2;
    private JTextField Gateway3;
    private JTextField Gateway4;
    private JPanel IP;
    private JTextField IP1;
    private JTextField IP2;
    private JTextField IP3;
    private JTextField IP4;
    private JPanel SubNet;
    private JTextField Subnet1;
    private JTextField Subnet2;
    private JTextField Subnet3;
    private JTextField Subnet4;
    /**
     * Its selected state is saved as the KappaNet status and decides whether
     * controllaProgrammazione checks the addresses.
     */
    private JCheckBox abilitato;
    private ButtonGroup buttonGroup1;
    private JPanel configPanel;
    private JButton defaultButton;
    private JLabel dnsLabel;
    private JLabel gatewayLabel;
    private JLabel ipLabel;
    private JPanel ipPanel;
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JTextField nomeNet;
    private JPanel panelPorta;
    /**
     * Port text, held to 5 characters by its key handler and appended after AT@L in the
     * programming commands.
     */
    private JTextField portaField;
    private JLabel portaLabel;
    /**
     * The DHCP choice that salvaTutto saves and that programmaNet_viaUSB reads is this button's
     * selected state.
     */
    private JRadioButton radioButtonDHCP;
    private JRadioButton radioButtonManual;
    private JButton ricercaIP;
    private JLabel subNetLabel;


}
