/*
 * Shows a DettaglioIngressi inputs view inside a gradient panel and lets outside code rebuild,
 * save and check it. aggiornaTutto replaces jPanel2's content with a new view only when the
 * configurable expansion count is positive. salvaTutto and controllaProgrammazione then delegate
 * to that view. From the view, the panel reacts only to GrabFocus. Alt+K fires TEST to registered
 * listeners and prints a marker line, while Ctrl+Alt+R only prints a marker line.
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

public class EspansioniIngressi extends SimpleGradientPanel implements ActionListener{
    
        EventListenerList listeners;                                    //l'EventListenerList permette di attivare la comunicazione tra 2 classi 
        /**
         * Assigned only in aggiornaTutto, so save and check calls need that to have run with a
         * positive count.
         */
        private DettaglioIngressi espansioni;     //è un oggetto che contiene tutte le funzioni di configurazione per un determinata espansione
        private int canale_RS;                          //indica il canale su cui inviare la configurazione
        private JLabel jLabel4;
        private JPanel jPanel2;
        private JPanel jPanel3;
    
	public EspansioniIngressi(GlobalConfiguration configurazione, int canale) {
            // Process-wide switch to the legacy merge sort for java.util object sorting.
            System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
            initComponents ();
            listeners = new EventListenerList();
            setStartColor(new Color(220,230,255));
	    setEndColor(Color.WHITE);
	    setDirection (0);
	    
	    canale_RS=canale;                                       //la variabile assume il valore del canale selezionato
            
            //aggiunge il comando alt K alla pagina
            KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_K, ActionEvent.ALT_MASK);                   
            // Active while this panel or any descendant has focus.
            InputMap inputMap = this.getInputMap ( JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT );
            inputMap.put ( keyStroke, "TEST" );
            AbstractAction actionListener = new AbstractAction()  {
                @Override
                public void actionPerformed ( ActionEvent actionEvent ) {
                    // Listeners get the anonymous action as source, with ID 0.
                    fireActionEvent(new ActionEvent (this, 0, "TEST"));
                    System.out.println("****************PROVA TEST*******************************");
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
                    System.out.println("****************PROVA CTRL MASK*******************************");
                }
            };
            this.getActionMap().put("IDRADIO", actionListener1);
            
	}
        
        
     
        //crea il layout iniziale del pannello
	private void initComponents () {

            // Fixed 493x532 panel with an empty label in a north strip and a center placeholder
            // filled later.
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

            // A stretchable empty 535x514 gap that aggiornaTutto replaces with a BorderLayout
            // holding the real view.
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
        
        
        //ricostruisce sullo schermo la configurazione degli ingressi mediante la classe DettaglioIngressi
        public void aggiornaTutto (GlobalConfiguration configurazione){
            
            // With a count of zero or less the current view, possibly none, stays in place.
            if(configurazione.getNumeroEspansioniIngressiConfigurabili()>0){
		jPanel2.removeAll();
		espansioni = new DettaglioIngressi(configurazione,canale_RS);
		// The view refreshes before this panel is added as its listener, so any event it raised
		// during that refresh would not reach here.
		espansioni.aggiornaTutto(configurazione, false);
		espansioni.addActionListener(this);
		// BorderLayout CENTER lets the view fill jPanel2.
		jPanel2.setLayout(new BorderLayout());
		jPanel2.add(espansioni, BorderLayout.CENTER);
		// Children changed, so layout is redone and the panel repainted.
		revalidate();
		repaint();
            }
	}
        
        /**
         * Reacts only to GrabFocus, matched ignoring case, taking focus back so the key bindings
         * work again.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            String azioneDaCompiere =e.getActionCommand();
            
            if(azioneDaCompiere.equalsIgnoreCase("GrabFocus"))
                this.grabFocus();
        }
        
        //salva la configurazione degli ingressi
	public void salvaTutto (GlobalConfiguration configurazione){
            // Writes the view's input settings back into configurazione.
            espansioni.salvaTutto(configurazione);		
	}
    
        public boolean controllaProgrammazione (){
            return espansioni.controllaProgrammazione();		
	}
        
        /**
         * An ActionListener added twice is notified twice.
         */
        public void addActionListener(ActionListener l) {
	listeners.add(ActionListener.class, l);    
        }
                                      
        public void removeActionListener(ActionListener l){           
        if(listeners != null)           
                listeners.remove(ActionListener.class, l);          
        }
        
        private void fireActionEvent(ActionEvent evt) {
        // The array follows the order of addition, and the loop notifies the last added listener
        // first.
        ActionListener[] listenerList = (ActionListener[]) listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length - 1; i >= 0; i--) {
                listenerList[i].actionPerformed(evt);
            }
        }
    
}
