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
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.event.EventListenerList;

/**
 * Finestra di menu per le espansioni su centrale
 */
public class EspansioneCentrale extends SimpleGradientPanel {
    //gestore listener personalizzato
    EventListenerList listeners;

    //pannello di gestione dell'elenco ingressi della centrale
    private Centrale espansioni;

    /** Creates new form espansioneCentrale */
    public EspansioneCentrale(GlobalConfiguration configurazione) {
        //imposta l'uso del vecchio algoritmo di ordinamento
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        
        //inizializza le componenti del layout di gestione
        initComponents();

        //predispone la gestione personalizzata degli eventi listener
        listeners = new EventListenerList();

        //personalizza le caratteristiche del colore di sfondo
        setStartColor(new Color(220,230,255));
        setEndColor(Color.WHITE);
        setDirection(0);

        //stabilisce l'evento rilevato alla pressione di un tasto per l'ambiente
        //indicato dall'input map del JPanel
        KeyStroke control = KeyStroke.getKeyStroke(KeyEvent.VK_K,InputEvent.ALT_MASK);
        // The WHEN_ANCESTOR_OF_FOCUSED_COMPONENT map lets Alt+K fire while any control inside this
        // panel holds the keyboard focus.
        InputMap inputMap = getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inputMap.put(control, "TEST");

        Action actionListener = new AbstractAction() {

                public void actionPerformed(ActionEvent actionEvent) {
                    // The event source is the anonymous action, not this panel, so listeners
                    // cannot use getSource to reach EspansioneCentrale.
                    fireActionEvent(new ActionEvent( this, 0,"TEST" ));
                }
            };
        // The "TEST" key must match the one bound in the input map, or the keystroke does nothing.
        getActionMap().put("TEST", actionListener);
    }

    private void initComponents() {
        jPanel3 = new JPanel();
        jLabel4 = new JLabel();
        jPanel2 = new JPanel();
        setAlignmentX(5.0F);
        setAlignmentY(5.0F);
        setAutoscrolls(true);
        // The maximum and minimum sizes are equal, so the panel keeps a fixed 493x532 size under
        // layouts that respect them.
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
     * Aggiorna tutto il contenuto del pannello in funzione della configurazione applicata
     * @param configurazione copia della configurazione applicata alla centrale
     */
    public void aggiornaTutto(GlobalConfiguration configurazione) {
        //elimina tutti i pannelli presenti
        jPanel2.removeAll();

        //prepara il layout contenitore del pannello
        espansioni = new Centrale(configurazione);
        espansioni.aggiornaTutto(configurazione);
        // This replaces the GroupLayout from initComponents so the Centrale panel fills all of
        // jPanel2.
        jPanel2.setLayout(new BorderLayout());
        jPanel2.add(espansioni,BorderLayout.CENTER);

        // revalidate is needed after removeAll and add, so the new child gets laid out and not
        // only repainted.
        revalidate();
        repaint();
    }

    /**
     * Attiva il salvataggio in configurazione dei dati di impostazione applicati
     * @param configurazione copia della configurazione da aggiornare
     */
    public void salvaTutto(GlobalConfiguration configurazione) {
        // espansioni stays null until aggiornaTutto has run once, so calling this earlier throws
        // NullPointerException.
        espansioni.salvaTutto(configurazione);
    }

     public boolean controllaProgrammazione() {
       // Same precondition as salvaTutto: aggiornaTutto must have run first.
       return  espansioni.controllaProgrammazione();
     }
    
    //metodi di gestione listener personalizzato
    public void addActionListener(ActionListener listener)
    {
        listeners.add(ActionListener.class, listener);
    }

    public void removeActionListener(ActionListener listener)
    {
        if (listeners != null)
        {
            listeners.remove(ActionListener.class, listener);
        }
    }
    private void fireActionEvent(ActionEvent evt)
    {
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        for (int i=listenerList.length-1; i>=0;i--)
        {
            listenerList[i].actionPerformed(evt);
        }
    }


    
    // Variables declaration - do not modify                     
    private javax.swing.JLabel jLabel4;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    // End of variables declaration                   
    
}
