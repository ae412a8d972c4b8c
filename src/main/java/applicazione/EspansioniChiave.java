/*
 * Shows a DettaglioChiavi key-reader view inside a gradient panel and lets outside code refresh,
 * save and check it. aggiornaTutto reads the number of configurable readers. When that number is
 * positive, it replaces the content of jPanel2 with a new DettaglioChiavi that reports back to
 * this panel. salvaTutto and controllaProgrammazione delegate to that view, so they need
 * aggiornaTutto to have built it first. The panel handles only the GrabFocus command and fires
 * only TEST, from the Alt+K binding.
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

public class EspansioniChiave extends SimpleGradientPanel implements ActionListener{
    
        EventListenerList listeners;                                    //l'EventListenerList permette di attivare la comunicazione tra 2 classi 
        /**
         * Assigned only in aggiornaTutto, so it is null until the first rebuild with at least one
         * reader.
         */
        private DettaglioChiavi lettori;     //è un oggetto che contiene tutte le funzioni di configurazione per un determinata espansione
        /**
         * Holds the count read on the last aggiornaTutto, including counts of zero that left the
         * view unchanged.
         */
        private int lettoriDaConfigurare;               //numero dei lettori di chiave da configurare       
        private int canale_RS;                          //indica il canale su cui inviare la configurazione
        private JLabel jLabel4;
        private JPanel jPanel2;
        private JPanel jPanel3;
    
	public EspansioniChiave(GlobalConfiguration configurazione, int canale) {
            // Sets a process-wide property that switches java.util object sorting to the legacy
            // merge sort.
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
            initComponents ();
            listeners = new EventListenerList();
            setStartColor(new Color(220,230,255));
	    setEndColor(Color.WHITE);
	    setDirection (0);
	    
	    canale_RS=canale;                                       //la variabile assume il valore del canale selezionato
            
            //aggiunge il comando alt K alla pagina
            KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_K, ActionEvent.ALT_MASK);                   
            // Active while this panel or one of its descendants has focus.
            InputMap inputMap = this.getInputMap ( JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT );
            inputMap.put ( keyStroke, "TEST" );
            AbstractAction actionListener = new AbstractAction()  {
                @Override
                public void actionPerformed ( ActionEvent actionEvent ) {
                    // The source is the anonymous action, not the panel, and the event ID is 0.
                    fireActionEvent(new ActionEvent (this, 0, "TEST"));
                    
                }
            };
            this.getActionMap().put("TEST", actionListener);
            
	}  
        
        
        /**
         * Every command other than GrabFocus, matched ignoring case, is ignored.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            String azioneDaCompiere =e.getActionCommand();
            
            if(azioneDaCompiere.equalsIgnoreCase("GrabFocus"))
                this.grabFocus();
        }
    
    
        public void addActionListener(ActionListener l) {
	listeners.add(ActionListener.class, l);    
        }
                                      
        public void removeActionListener(ActionListener l){           
        if(listeners != null)           
                listeners.remove(ActionListener.class, l);          
        }
        
        private void fireActionEvent(ActionEvent evt) {
        // Listeners come back in the order added and are called last to first.
        ActionListener[] listenerList = (ActionListener[]) listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length - 1; i >= 0; i--) {
                listenerList[i].actionPerformed(evt);
            }
        }
        
        //crea il layout iniziale del pannello
	private void initComponents () {

            // Sets a fixed 493x532 size, with an empty label in a north strip and a placeholder in
            // the center.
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

            jPanel3.setOpaque(false);
            jPanel3.setLayout(new GridBagLayout());

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.insets = new Insets(8, 0, 8, 0);
            jPanel3.add(jLabel4, gridBagConstraints);

            add(jPanel3, BorderLayout.NORTH);

            jPanel2.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            jPanel2.setOpaque(false);

            // A stretchable empty 668x551 gap holds the space until aggiornaTutto installs a
            // BorderLayout with the real view.
            GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
            jPanel2.setLayout(jPanel2Layout);
            jPanel2Layout.setHorizontalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 668, Short.MAX_VALUE)
            );
            jPanel2Layout.setVerticalGroup(
                jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 551, Short.MAX_VALUE)
            );

            add(jPanel2, BorderLayout.CENTER);


     	}
        
        
        //ricostruisce sullo schermo la configurazione dei lettori di chiave mediante la classe DettaglioChiavi
        public void aggiornaTutto (GlobalConfiguration configurazione){
            				
            lettoriDaConfigurare=configurazione.getNumeroLettoriChiaveConfigurabili();

            // With no readers to configure, the old view stays, and lettori stays null on a first
            // call.
            if(lettoriDaConfigurare >0){
		jPanel2.removeAll();
		lettori = new DettaglioChiavi(configurazione,canale_RS);
		// This panel listens before the view refreshes, so GrabFocus requests from the view are
		// caught from the start.
		lettori.addActionListener(this);
		lettori.aggiornaTutto(configurazione,false);
		jPanel2.setLayout(new BorderLayout());
		jPanel2.add(lettori, BorderLayout.CENTER);
		// The panel is laid out again and repainted because its children changed.
		revalidate();
		repaint();
            }
	}
        
        //salva la configurazione dei lettori
	public void salvaTutto (GlobalConfiguration configurazione){
            // Needs a view built by a previous aggiornaTutto with a positive reader count.
            lettori.salvaTutto(configurazione);		
	}
    
        public boolean controllaProgrammazione (){
            return lettori.controllaProgrammazione();		
	}
}
