package applicazione;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BoxLayout;
import javax.swing.event.EventListenerList;

/**
 * Pannello che visualizza le connessioni radio individuate
 * dal modulo wireless
 */
public class ElencoConnessioniWIFI extends SimpleGradientPanel {
    private EventListenerList listeners; //gestore listener personalizzato
    private int numeroPanelSelected; //indica il numero sequenziale del pannello selezionato
    private String[] Connessioni; //elenco delle connessioni trovate dalla centrale
    private String nomeConnessioneSelezionata; //nome della conessione selezionata in elenco
    private boolean connessioneProtetta; //indica se la connessione presenta cifratura

    /**
     * Creates new form elencoConnessioniwifi
     */
    public ElencoConnessioniWIFI() {
        //inizializza le componenti della finestra
        initComponents();
        
        listeners = new EventListenerList();  //inizializza un gestore listener personalizzato
        
        //imposta il gradiente di colore di sfondo
        setStartColor(new Color(220,230,255));
        setEndColor(Color.WHITE);
        setDirection(0);
        
        // -1 means no row is selected; rows are numbered from 0.
        numeroPanelSelected = -1;  //inizialmente non ho panel selezionati
        // The button stays off until a row is clicked, because getConnessioneInProva would return
        // an empty name before that.
        prova.setEnabled(false);  //di conseguenza il pulsante prova non è abilitato
        
        nomeConnessioneSelezionata = "";
        connessioneProtetta = false;
    }
    
    /**
     * Imposta la matrice dei nominativi delle reti individuate dal modulo wireless
     * @param connessioni una matrice di stringhe dei nominativi delle conessioni individuate
     */
    public void setConnessioni(String[] connessioni) {
        // The array is kept by reference and indexed by prog on click, so its order must stay
        // aligned with the panels built below. A null array throws NullPointerException at the
        // length read.
        Connessioni = connessioni;
        numeroPanelSelected = -1;
        nomeConnessioneSelezionata = "";
        prova.setEnabled(false);

        //ridimensiono la prepreferred size dei pannelli
        
        int width = this.getPreferredSize().width;
        // The height grows 42 per row from the 160 base set in initComponents. For example, 3
        // connections give 160+42*3 = 286, and an empty array keeps 160.
        int height = 160+42*connessioni.length;
        this.setPreferredSize(new Dimension(width,height));
        this.repaint();
        
        width = jPanel2.getPreferredSize().width;
        // The list border grows from its 50 base. With 3 connections it is 50+126 = 176, and
        // panelElenco then gets 176-10 = 166.
        height = 50+42*connessioni.length;
        jPanel2.setPreferredSize(new Dimension(width,height));
        
        //elimino tutti i componenti dal panel
        panelElenco.removeAll();
        // BoxLayout Y_AXIS stacks one row panel per connection, top to bottom, in array order.
        panelElenco.setLayout(new BoxLayout(panelElenco,BoxLayout.Y_AXIS));
        height = height - 10;
        panelElenco.setPreferredSize(new Dimension(width,height));
        
        //mostro a seconda del numero di connessioni un tot di panel
        //con i nomi delle reti nel jpanel dell'elenco
        for (int i = 0;i < connessioni.length;i++) {
            String connessione = connessioni[i];
            // A final copy of i, because the anonymous listener cannot capture the changing loop
            // variable.
            final int prog = i;

            final connessioneWifi_render customRd = new connessioneWifi_render();
            // If a row fails to build, the exception is printed, no panel is added for it, and the
            // loop goes on with the next connection.
            try {
                //creo e aggiungo il panel
                final SimpleGradientPanel pannello = customRd.aggiorna(connessione);
                panelElenco.add(pannello);

                //aggiungo al pannel un listener personalizzato per gli eventi mouse in ingresso e in egresso
                pannello.addMouseListener(new MouseAdapter() {

                    @Override
                    public void mouseClicked(MouseEvent evt) {
                        panelMouseClicked(evt, pannello, prog);
                    }

                    @Override
                    public void mouseEntered(MouseEvent evt) {
                        panelMouseEntered(evt, pannello, prog);
                    }

                    @Override
                    public void mouseExited(MouseEvent evt) {
                        panelMouseExited(evt, pannello, prog);
                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        panelElenco.revalidate();
        panelElenco.repaint();
        jPanel2.repaint();
        jPanel2.grabFocus();
    }

    /**
     * Gestisce l'ingresso del cursore nell'area che identifica il singolo pannel
     * @param evt l'evento mouse
     * @param panel il pannello corrente
     * @param prog mantiene il numero progressivo dell'elemento riferito al suo pannello
     */
    public void panelMouseEntered(MouseEvent evt, SimpleGradientPanel panel,int prog) {
        // Hover colouring is skipped on the selected row so its selection colour stays visible.
        if (prog != numeroPanelSelected) {
            panel.setEndColor(new Color(204,255,255));
            panel.setStartColor(new Color(204,255,255));
            panel.setDirection(0);
        }
    }

    /**
     * Gestisce l'uscita del cursore dall'area che identifica il singolo pannel
     * @param evt l'evento mouse
     * @param panel il pannello corrente
     * @param prog mantiene il numero progressivo dell'elemento riferito al suo pannello
     */
    public void panelMouseExited(MouseEvent evt, SimpleGradientPanel panel,int prog) {
        // Leaving a row restores the default gradient only if the row is not selected.
        if (prog != numeroPanelSelected) {
            panel.setStartColor(new Color(220,230,255));
            panel.setEndColor(Color.WHITE);
            panel.setDirection(0);
        }
    }

    /**
     * Gestisce il click all'interno dell'area che identifica il singolo pannel
     * @param evt l'evento mouse
     * @param panel il pannello corrente
     * @param prog mantiene il numero progressivo dell'elemento riferito al suo pannello
     */
    public void panelMouseClicked(MouseEvent evt, SimpleGradientPanel panel,int prog) {
        // Clicking the already selected row toggles the selection off and clears the name and the
        // test button.
        if (numeroPanelSelected != -1 && numeroPanelSelected == prog) {
            //l'elemento su cui viene fatto clic corrisponde all'elemento selezionato
            numeroPanelSelected = -1;
            nomeConnessioneSelezionata = "";
            panel.setStartColor(new Color(220,230,255));
            panel.setEndColor(Color.WHITE);
            panel.setDirection(0);
            prova.setEnabled(false);
        }
        else {
            numeroPanelSelected = prog;
            //ricavo il nome della rete
            String conn= Connessioni[numeroPanelSelected];
            int ind = -1;
            
            //estrae il dato interessato all'interno della struttura dell'oggetto
            //che in formato string ha la forma: (0, "Nome della Rete", ...
            conn = conn.substring(conn.indexOf("(")+1);
            ind = conn.indexOf(",");
            // Only a flag of exactly "0" means an open network; any other value, including " 0",
            // is treated as encrypted.
            if (conn.substring(0,ind).equals("0")) {
                connessioneProtetta = false;
            }
            else {
                connessioneProtetta = true;
            }
            //cerco la virgola e mi predispongo a cercare un paio di doppi apici
            conn = conn.substring(ind+2);
            ind = conn.indexOf("\"");
            //il nome della rete termina al successivo doppio apice
            nomeConnessioneSelezionata = conn.substring(0,ind);
            
            //cambia colore al panel
            panel.setStartColor(new Color(0,255,255));
            panel.setEndColor(new Color(0,255,255));
            panel.setDirection(0);

            //deseleziono tutti gli elementi precedentemente selezionati
            Component[] panels = panelElenco.getComponents();
            // Relies on component index matching the prog index, and casts every child of
            // panelElenco to SimpleGradientPanel. Every other panel goes back to the default
            // gradient, so only one panel stays highlighted.
            for (int i = 0;i < panels.length;i++) {
                if (i != numeroPanelSelected) {
                    ((SimpleGradientPanel) panels[i]).setStartColor(new Color(220,230,255));
                    ((SimpleGradientPanel) panels[i]).setEndColor(Color.WHITE);
                    ((SimpleGradientPanel) panels[i]).setDirection(0);
                }
            }
            // The test button is enabled only while a row is selected.
            prova.setEnabled(true);
        }
    }

    /**
     * Imposta il comportamento sui comandi vari
     * @param nuovo abilitazione o disabilitazione dei comandi
     */
    public void setAbilita(boolean nuovo) {
        // The button is enabled only if a row is selected.
        prova.setEnabled(nuovo && numeroPanelSelected != -1);

        //richiedo l'elenco a tutti i componenti del layout
        Component[] elenco = panelElenco.getComponents();
        for (int i = 0;i<elenco.length;i++) {
            elenco[i].setEnabled(nuovo);
        }
        this.repaint();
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
        // Every registered listener receives the same event instance.
        for (int i=listenerList.length-1; i>=0;i--)
        {
            listenerList[i].actionPerformed(evt);
        }
    }

    /**
     * Restituisce il nominativo della rete selezionata
     * @return il nominativo della rete scelta
     */
    public String getConnessioneInProva() {
        // Empty string while no row is selected.
        return nomeConnessioneSelezionata;
    }

    /**
     * Indica se la connessione scelta  è cifrata
     * @return true oppure false a seconda dello stati di cifratura
     */
    public boolean getConnessioneProtetta() {
        // Holds the value from the last selection; deselecting does not reset it.
        return connessioneProtetta;
    }

    
    // Variables declaration - do not modify                     
    private javax.swing.JPanel eastPanel;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel northPanel;
    private javax.swing.JPanel panelElenco;
    private javax.swing.JButton prova;
    private javax.swing.JPanel southPanel;
    private javax.swing.JPanel westPanel;
    // End of variables declaration                   
    
    private void initComponents() {

        northPanel = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        panelElenco = new javax.swing.JPanel();
        southPanel = new javax.swing.JPanel();
        prova = new javax.swing.JButton();
        eastPanel = new javax.swing.JPanel();
        westPanel = new javax.swing.JPanel();

        // Text, fonts and colours come from the resource map of this class, looked up by the keys
        // given below.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(applicazione.MainLauncher.class).getContext().getResourceMap(ElencoConnessioniWIFI.class);
        setBackground(resourceMap.getColor("Form.background")); // NOI18N
        setMinimumSize(new java.awt.Dimension(600, 160));
        setName("Form"); // NOI18N
        setOpaque(false);
        setPreferredSize(new java.awt.Dimension(600, 160));
        setLayout(new java.awt.BorderLayout());

        northPanel.setBackground(resourceMap.getColor("northPanel.background")); // NOI18N
        northPanel.setMinimumSize(new java.awt.Dimension(512, 50));
        northPanel.setName("northPanel"); // NOI18N
        northPanel.setOpaque(false);
        northPanel.setPreferredSize(new java.awt.Dimension(400, 50));
        northPanel.setLayout(new java.awt.GridBagLayout());

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(143, 183, 143, 183);
        northPanel.add(jLabel1, gridBagConstraints);

        add(northPanel, java.awt.BorderLayout.NORTH);

        jPanel2.setBackground(resourceMap.getColor("jPanel2.background")); // NOI18N
        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(resourceMap.getColor("jPanel2.border.border.lineColor"), 3, true))); // NOI18N
        jPanel2.setMinimumSize(new java.awt.Dimension(535, 50));
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setOpaque(false);
        jPanel2.setPreferredSize(new java.awt.Dimension(535, 50));
        jPanel2.setLayout(new java.awt.BorderLayout());

        panelElenco.setBackground(resourceMap.getColor("panelElenco.background")); // NOI18N
        panelElenco.setMinimumSize(new java.awt.Dimension(513, 10));
        panelElenco.setName("panelElenco"); // NOI18N
        panelElenco.setOpaque(false);
        panelElenco.setPreferredSize(new java.awt.Dimension(513, 40));
        // At NORTH the list keeps its preferred height instead of stretching to fill jPanel2.
        jPanel2.add(panelElenco, java.awt.BorderLayout.NORTH);

        add(jPanel2, java.awt.BorderLayout.CENTER);

        southPanel.setBackground(resourceMap.getColor("southPanel.background")); // NOI18N
        southPanel.setName("southPanel"); // NOI18N
        southPanel.setOpaque(false);
        southPanel.setPreferredSize(new java.awt.Dimension(507, 60));

        prova.setFont(resourceMap.getFont("prova.font")); // NOI18N
        prova.setForeground(resourceMap.getColor("prova.foreground")); // NOI18N
        prova.setText(resourceMap.getString("prova.text")); // NOI18N
        prova.setActionCommand(resourceMap.getString("prova.actionCommand")); // NOI18N
        prova.setName("prova"); // NOI18N
        prova.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                provaActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout southPanelLayout = new javax.swing.GroupLayout(southPanel);
        southPanel.setLayout(southPanelLayout);
        southPanelLayout.setHorizontalGroup(
            southPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(southPanelLayout.createSequentialGroup()
                .addGap(227, 227, 227)
                .addComponent(prova)
                .addContainerGap(254, Short.MAX_VALUE))
        );
        southPanelLayout.setVerticalGroup(
            southPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, southPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(prova, javax.swing.GroupLayout.DEFAULT_SIZE, 38, Short.MAX_VALUE)
                .addContainerGap())
        );

        add(southPanel, java.awt.BorderLayout.PAGE_END);

        eastPanel.setName("eastPanel"); // NOI18N
        eastPanel.setPreferredSize(new java.awt.Dimension(30, 270));

        javax.swing.GroupLayout eastPanelLayout = new javax.swing.GroupLayout(eastPanel);
        eastPanel.setLayout(eastPanelLayout);
        eastPanelLayout.setHorizontalGroup(
            eastPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        eastPanelLayout.setVerticalGroup(
            eastPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 50, Short.MAX_VALUE)
        );

        add(eastPanel, java.awt.BorderLayout.LINE_END);

        westPanel.setName("westPanel"); // NOI18N
        westPanel.setPreferredSize(new java.awt.Dimension(30, 270));

        javax.swing.GroupLayout westPanelLayout = new javax.swing.GroupLayout(westPanel);
        westPanel.setLayout(westPanelLayout);
        westPanelLayout.setHorizontalGroup(
            westPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 30, Short.MAX_VALUE)
        );
        westPanelLayout.setVerticalGroup(
            westPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 50, Short.MAX_VALUE)
        );

        add(westPanel, java.awt.BorderLayout.LINE_START);
    }

    private void provaActionPerformed(ActionEvent evt) {                                      
        // Listeners always receive "ProvaConnessione" with this panel as source, whatever action
        // command the button carries.
        fireActionEvent(new ActionEvent( this, 0,"ProvaConnessione" ));
    }                                     

    
}
