package applicazione;

import com.birosoft.liquid.LiquidLookAndFeel;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.LinkedHashMap;

import javax.swing.event.EventListenerList;

import zaldeNor.datiUscita;

/**
 * Classe grafica per l'impostazione di una singola uscita: una delle otto uscite di
 * espansioniUscite[progressivoEspansioneProprietaria], ospitata da DettaglioUscite.
 * I dati vengono letti da aggiornaTutto e scritti solo da salvaTutto.
 */
public class ConfigurazioneUscita extends javax.swing.JPanel {

    /**
     * Index into configurazione.espansioniUscite: 0 is the central board. It must be set with the
     * setter before aggiornaTutto or salvaTutto; until then it is 0.
     */
    private int progressivoEspansioneProprietaria;
    /**
     * 1-based output number inside the expansion: every access uses uscite[idUscita - 1].
     */
    private int idUscita;
    private Utili utility;
    private GlobalConfiguration configurazioneParziale;
    private javax.swing.JCheckBox[] areeAssociate;
    private javax.swing.JCheckBox[] areeAttivazione;
    private javax.swing.JCheckBox[] gruppiAssociati;
    /**
     * Copies of the stored selections taken by aggiornaTutto; aggiornaAree applies them to the
     * check boxes it rebuilds. The stored arrays are never edited in place.
     */
    private boolean[] areeDaAssociare;
    private boolean[] areeAttivazioneDaAssociare;
    private boolean[] gruppiDaAssociare;
    /**
     * Working copy of the output's source mask (selezioneMaskCorrente). Only the entries read by
     * the selected event have a check box; the others keep the stored value.
     */
    private boolean[] selezioneMask;
    private int[] indiciSorgenti;
    private javax.swing.JCheckBox[] sorgentiCheckBox;
    /**
     * Guide event and area flag as they will be saved. They are loaded from the output and
     * recomputed from the event only when the user changes the event.
     */
    private String eventoGuida;
    private boolean eventoAree;
    /**
     * Set when a change of event moves the output to a different guide: salvaTutto then resets
     * bytes 5-8 to "all elements" for the new guide.
     */
    private boolean azzeraElementi;
    /**
     * True while the widgets are filled from the configuration, so the item handlers do not
     * treat the changes as user choices.
     */
    private boolean caricamento;
    private boolean modalitaReset;
    EventListenerList listeners;

    /**
     * Labels of the 48 entries of the source mask, in mask order.
     */
    private static final String[] DESCRIZIONE_SORGENTI = new String[]{
        "Contatto Sensore", "Tamper Sensore", "Mask Sensore", "Sabotaggio Codice",
        "Tamper Hardware Periferica", "Batteria", "Rete", "Fuse 1 (Centrale ed Espansioni)",
        "Fuse 2 (solo Espansioni)", "Fuse 3 (solo Espansioni)", "Fuse 4 (solo Espansioni)", "Inserimento da Ingresso",
        "Codice da Tastiera", "Chiave Inserita", "Soccorso da Ingresso", "Soccorso da Codice",
        "Mancata risposta", "da Tastiera", "da Spinotto", "da PC",
        "cancellazione storico eventi", "programmatore orario in blocco", "test attivo", "centrale in blocco",
        "centrale in programmazione", "autorizzazione codice installatore", "configurazione non valida", "telegestione",
        "chiamata in uscita", "chiamata in entrata", "squillo", "ricarica credito",
        "reset chiamate", "blocco", "SIM in scadenza", "Credito Basso",
        "Guasto SIM (assente/rotta)", "Guasto HW (vettori o altro)", "Jamming", "No linea",
        "No campo", "Disinserimento Aree durante Fascia Oraria di Inserimento", "Inserimento Aree durante Fascia Oraria di Disinserimento", "Preavviso di inserimento in corso",
        "Ascolto ambientale in corso", "Mancata risposta ingressi radio", "Batteria scarica ingressi radio", "Da telecomando KT"};

    /**
     * @param configurazione configurazione da cui prendere gli elenchi delle scelte
     * @param nuovoIdUscita numero dell'uscita nell'espansione, a partire da 1
     */
    public ConfigurazioneUscita(GlobalConfiguration configurazione, int nuovoIdUscita) {
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        // The listener list exists before initComponents, so no handler can meet a null list.
        listeners = new EventListenerList();
        caricamento = true;
        initComponents();
        idUscita = nuovoIdUscita;
        progressivoEspansioneProprietaria = 0;
        utility = new Utili();
        configurazioneParziale = configurazione;
        eventoGuida = "AREE";
        eventoAree = true;
        azzeraElementi = false;
        modalitaReset = false;
        selezioneMask = new boolean[DESCRIZIONE_SORGENTI.length];
        indiciSorgenti = new int[0];
        sorgentiCheckBox = new javax.swing.JCheckBox[0];
        areeAssociate = new javax.swing.JCheckBox[0];
        areeAttivazione = new javax.swing.JCheckBox[0];
        gruppiAssociati = new javax.swing.JCheckBox[0];

        // Imposto il l&f grafico LIQUID
        try {
            javax.swing.UIManager.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
            LiquidLookAndFeel.setShowTableGrids(true);
            LiquidLookAndFeel.setDefaultRowBackgroundMode(false);
            LiquidLookAndFeel.setPanelTransparency(true);
        } catch (Exception e) {
            e.printStackTrace();
            javax.swing.JOptionPane.showMessageDialog(null, "IMPOSSIBILE CARICARE IL LOOK AND FEEL");
        }

        // Every choice is stored as the index into these lists, the same lists the programming
        // code reads by index.
        eventoCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazione.eventi));
        modalitaCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazione.modalitaUscita));
        tempoAttivazioneCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazione.tempiAttivazione));
        tempoRitardoCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazione.tempiRitardoUscita));

        flagsPanel.setVisible(false); // quando parto tutto nascosto
        areeAttivazionePanel.setVisible(false);
        gruppiAssociatiPanel.setVisible(false);
        elementiLabel.setVisible(false);
        caricamento = false;
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        jPanel8 = new javax.swing.JPanel();
        abilitato = new javax.swing.JCheckBox();
        jLabel6 = new javax.swing.JLabel();
        descrizione = new javax.swing.JTextField();
        jPanel1 = new javax.swing.JPanel();
        eventoLabel = new javax.swing.JLabel();
        eventoCombo = new javax.swing.JComboBox<String>();
        modalitaLabel = new javax.swing.JLabel();
        modalitaCombo = new javax.swing.JComboBox<String>();
        tempoAttivazioneLabel = new javax.swing.JLabel();
        tempoAttivazioneCombo = new javax.swing.JComboBox<String>();
        tempoRitardoLabel = new javax.swing.JLabel();
        tempoRitardoCombo = new javax.swing.JComboBox<String>();
        configurazioneAvanzataButton = new javax.swing.JToggleButton();
        areeAssociatePanel = new javax.swing.JPanel();
        areeAttivazionePanel = new javax.swing.JPanel();
        gruppiAssociatiPanel = new javax.swing.JPanel();
        elementiLabel = new javax.swing.JLabel();
        flagsPanel = new javax.swing.JPanel();
        polaritaPanel = new javax.swing.JPanel();
        polaritaNormale = new javax.swing.JRadioButton();
        polaritaInvertita = new javax.swing.JRadioButton();
        inizioFinePanel = new javax.swing.JPanel();
        inizioEvento = new javax.swing.JRadioButton();
        fineEvento = new javax.swing.JRadioButton();
        attivazioneManuale = new javax.swing.JCheckBox();
        sorgentiPanel = new javax.swing.JPanel();

        // The panel's border must stay a TitledBorder, because setDescrizione casts getBorder() to
        // one in order to change the title.
        setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "", 0, 0, new java.awt.Font("Tahoma", 1, 12), new java.awt.Color(0, 51, 153)));
        setName("Form"); // NOI18N
        setOpaque(false);
        setLayout(new java.awt.GridBagLayout());

        jPanel8.setName("jPanel8"); // NOI18N
        jPanel8.setOpaque(false);

        abilitato.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        abilitato.setForeground(new java.awt.Color(0, 153, 51));
        abilitato.setText("Uscita Abilitata");
        abilitato.setName("abilitato"); // NOI18N
        abilitato.setOpaque(false);
        abilitato.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abilitatoItemStateChanged(evt);
            }
        });

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel6.setText("Descrizione:");
        jLabel6.setName("jLabel6"); // NOI18N

        descrizione.setName("descrizione"); // NOI18N
        descrizione.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                descrizioneMouseClicked(evt);
            }
        });
        descrizione.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                descrizioneKeyTyped(evt);
            }
        });

        javax.swing.GroupLayout jPanel8Layout = new javax.swing.GroupLayout(jPanel8);
        jPanel8.setLayout(jPanel8Layout);
        jPanel8Layout.setHorizontalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(abilitato)
                .addGap(64, 64, 64)
                .addComponent(jLabel6)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(descrizione, javax.swing.GroupLayout.PREFERRED_SIZE, 156, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel8Layout.setVerticalGroup(
            jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel8Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel8Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(abilitato)
                    .addComponent(descrizione, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel6))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        add(jPanel8, gridBagConstraints);

        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setOpaque(false);
        jPanel1.setLayout(new java.awt.GridBagLayout());

        eventoLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        eventoLabel.setText("Evento:");
        eventoLabel.setName("eventoLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 4, 2, 4);
        jPanel1.add(eventoLabel, gridBagConstraints);

        eventoCombo.setMaximumRowCount(15);
        eventoCombo.setName("eventoCombo"); // NOI18N
        eventoCombo.setPreferredSize(new java.awt.Dimension(200, 22));
        eventoCombo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                eventoComboItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 4, 2, 4);
        jPanel1.add(eventoCombo, gridBagConstraints);

        modalitaLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        modalitaLabel.setText("Modalità:");
        modalitaLabel.setName("modalitaLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 4, 2, 4);
        jPanel1.add(modalitaLabel, gridBagConstraints);

        modalitaCombo.setName("modalitaCombo"); // NOI18N
        modalitaCombo.setPreferredSize(new java.awt.Dimension(170, 22));
        modalitaCombo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                modalitaComboItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 4, 2, 4);
        jPanel1.add(modalitaCombo, gridBagConstraints);

        tempoAttivazioneLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        tempoAttivazioneLabel.setText("Tempo di attivazione:");
        tempoAttivazioneLabel.setName("tempoAttivazioneLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 4, 2, 4);
        jPanel1.add(tempoAttivazioneLabel, gridBagConstraints);

        tempoAttivazioneCombo.setName("tempoAttivazioneCombo"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 4, 2, 4);
        jPanel1.add(tempoAttivazioneCombo, gridBagConstraints);

        tempoRitardoLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        tempoRitardoLabel.setText("Tempo di ritardo:");
        tempoRitardoLabel.setName("tempoRitardoLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 4, 2, 4);
        jPanel1.add(tempoRitardoLabel, gridBagConstraints);

        tempoRitardoCombo.setName("tempoRitardoCombo"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 4, 2, 4);
        jPanel1.add(tempoRitardoCombo, gridBagConstraints);

        configurazioneAvanzataButton.setText("Avanzate");
        configurazioneAvanzataButton.setName("configurazioneAvanzataButton"); // NOI18N
        configurazioneAvanzataButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                configurazioneAvanzataButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridheight = 2;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 4);
        jPanel1.add(configurazioneAvanzataButton, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        add(jPanel1, gridBagConstraints);

        areeAssociatePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Aree associate", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        areeAssociatePanel.setToolTipText("Doppio click sul bordo per selezionare tutto");
        areeAssociatePanel.setName("areeAssociatePanel"); // NOI18N
        areeAssociatePanel.setOpaque(false);
        areeAssociatePanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                areeAssociatePanelMousePressed(evt);
            }
        });
        areeAssociatePanel.setLayout(new java.awt.GridLayout(1, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        add(areeAssociatePanel, gridBagConstraints);

        areeAttivazionePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Aree di attivazione uscita", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        areeAttivazionePanel.setName("areeAttivazionePanel"); // NOI18N
        areeAttivazionePanel.setOpaque(false);
        areeAttivazionePanel.setLayout(new java.awt.GridLayout(1, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        add(areeAttivazionePanel, gridBagConstraints);

        gruppiAssociatiPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Gruppi associati", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        gruppiAssociatiPanel.setName("gruppiAssociatiPanel"); // NOI18N
        gruppiAssociatiPanel.setOpaque(false);
        gruppiAssociatiPanel.setLayout(new java.awt.GridLayout(1, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        add(gruppiAssociatiPanel, gridBagConstraints);

        elementiLabel.setFont(new java.awt.Font("Tahoma", 2, 11)); // NOI18N
        elementiLabel.setText("Elementi:");
        elementiLabel.setName("elementiLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 8, 5, 0);
        add(elementiLabel, gridBagConstraints);

        flagsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Configurazione avanzata", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11), new java.awt.Color(153, 0, 0))); // NOI18N
        flagsPanel.setName("flagsPanel"); // NOI18N
        flagsPanel.setOpaque(false);
        flagsPanel.setLayout(new java.awt.GridBagLayout());

        polaritaPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Polarità"));
        polaritaPanel.setName("polaritaPanel"); // NOI18N
        polaritaPanel.setOpaque(false);
        polaritaPanel.setLayout(new java.awt.GridLayout(2, 0));

        buttonGroup1.add(polaritaNormale);
        polaritaNormale.setSelected(true);
        polaritaNormale.setText("Normale");
        polaritaNormale.setName("polaritaNormale"); // NOI18N
        polaritaNormale.setOpaque(false);
        polaritaPanel.add(polaritaNormale);

        buttonGroup1.add(polaritaInvertita);
        polaritaInvertita.setText("Invertita");
        polaritaInvertita.setName("polaritaInvertita"); // NOI18N
        polaritaInvertita.setOpaque(false);
        polaritaPanel.add(polaritaInvertita);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        flagsPanel.add(polaritaPanel, gridBagConstraints);

        inizioFinePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Attivazione su"));
        inizioFinePanel.setName("inizioFinePanel"); // NOI18N
        inizioFinePanel.setOpaque(false);
        inizioFinePanel.setLayout(new java.awt.GridLayout(2, 0));

        buttonGroup2.add(inizioEvento);
        inizioEvento.setSelected(true);
        inizioEvento.setText("Inizio evento");
        inizioEvento.setName("inizioEvento"); // NOI18N
        inizioEvento.setOpaque(false);
        inizioFinePanel.add(inizioEvento);

        buttonGroup2.add(fineEvento);
        fineEvento.setText("Fine evento");
        fineEvento.setName("fineEvento"); // NOI18N
        fineEvento.setOpaque(false);
        inizioFinePanel.add(fineEvento);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        flagsPanel.add(inizioFinePanel, gridBagConstraints);

        attivazioneManuale.setText("Attivazione manuale");
        attivazioneManuale.setName("attivazioneManuale"); // NOI18N
        attivazioneManuale.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 8, 2, 2);
        flagsPanel.add(attivazioneManuale, gridBagConstraints);

        sorgentiPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Sorgenti evento"));
        sorgentiPanel.setName("sorgentiPanel"); // NOI18N
        sorgentiPanel.setOpaque(false);
        sorgentiPanel.setLayout(new java.awt.GridLayout(0, 3));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        flagsPanel.add(sorgentiPanel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        add(flagsPanel, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    private void abilitatoItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_abilitatoItemStateChanged
        // The event is not used, so load code calls this with null.
        abilita(); // in base allo stato abilita o disabilita
    }//GEN-LAST:event_abilitatoItemStateChanged

    // Funzioni relative agli ascoltatori
    private void descrizioneMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_descrizioneMouseClicked
        descrizione.selectAll(); // al click seleziono tutto il testo
    }//GEN-LAST:event_descrizioneMouseClicked

    private void descrizioneKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_descrizioneKeyTyped
        // The name is sent to the panel as 16 characters, the limit checked again in
        // controllaProgrammazione.
        utility.setLunghezzaField(evt, 16, descrizione);
    }//GEN-LAST:event_descrizioneKeyTyped

    private void configurazioneAvanzataButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_configurazioneAvanzataButtonActionPerformed
        flagsPanel.setVisible(configurazioneAvanzataButton.isSelected());
        fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }//GEN-LAST:event_configurazioneAvanzataButtonActionPerformed

    /**
     * A user choice of event recomputes the guide and the area flag, the mode list, the source
     * check boxes and the visible panels. During loading aggiornaTutto does these steps itself.
     */
    private void eventoComboItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_eventoComboItemStateChanged
        if (caricamento || (evt != null && evt.getStateChange() != java.awt.event.ItemEvent.SELECTED)) {
            return;
        }
        leggiSorgenti();
        impostaGuida(eventoSelezionato());
        aggiornaModalita();
        aggiornaSorgenti();
        aggiornaPannelliEvento();
        abilita();
        revalidate();
        repaint();
        fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }//GEN-LAST:event_eventoComboItemStateChanged

    private void modalitaComboItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_modalitaComboItemStateChanged
        // "Segue la condizione" has no activation time: the output stays on as long as the
        // condition lasts.
        boolean attivo = modalitaCombo.isEnabled() && !segueLaCondizione();
        tempoAttivazioneCombo.setEnabled(attivo);
        tempoAttivazioneLabel.setEnabled(attivo);
    }//GEN-LAST:event_modalitaComboItemStateChanged

    private void areeAssociatePanelMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_areeAssociatePanelMousePressed
        // A double click on the border selects every area if at least one is unselected, and
        // clears them all only if all were already selected.
        if (evt.getClickCount() == 2 && descrizione.isEnabled()) {
            boolean TutteSelezionate = true;
            areeDaAssociare = leggiSelezioni(areeAssociate, areeDaAssociare);
            for (int i = 0; i < areeAssociate.length; i++) {
                if (!areeDaAssociare[i] && areeAssociate[i].isVisible()) {
                    TutteSelezionate = false;
                    areeDaAssociare[i] = true;   // seleziono tutte le restanti
                }
            }
            if (TutteSelezionate) {
                for (int i = 0; i < areeAssociate.length; i++) {
                    areeDaAssociare[i] = false;   // diseleziono tutte
                }
            }
            utility.aggiornaSelezioni(areeAssociate, areeDaAssociare, configurazioneParziale);
        }
    }//GEN-LAST:event_areeAssociatePanelMousePressed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox abilitato;
    private javax.swing.JPanel areeAssociatePanel;
    private javax.swing.JPanel areeAttivazionePanel;
    private javax.swing.JCheckBox attivazioneManuale;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    private javax.swing.JToggleButton configurazioneAvanzataButton;
    private javax.swing.JTextField descrizione;
    private javax.swing.JLabel elementiLabel;
    private javax.swing.JComboBox<String> eventoCombo;
    private javax.swing.JLabel eventoLabel;
    private javax.swing.JRadioButton fineEvento;
    private javax.swing.JPanel flagsPanel;
    private javax.swing.JPanel gruppiAssociatiPanel;
    private javax.swing.JRadioButton inizioEvento;
    private javax.swing.JPanel inizioFinePanel;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JComboBox<String> modalitaCombo;
    private javax.swing.JLabel modalitaLabel;
    private javax.swing.JRadioButton polaritaInvertita;
    private javax.swing.JRadioButton polaritaNormale;
    private javax.swing.JPanel polaritaPanel;
    private javax.swing.JPanel sorgentiPanel;
    private javax.swing.JComboBox<String> tempoAttivazioneCombo;
    private javax.swing.JLabel tempoAttivazioneLabel;
    private javax.swing.JComboBox<String> tempoRitardoCombo;
    private javax.swing.JLabel tempoRitardoLabel;
    // End of variables declaration//GEN-END:variables

    private datiUscita uscitaCorrente(GlobalConfiguration configurazione) {
        return configurazione.espansioniUscite[progressivoEspansioneProprietaria].uscite[idUscita - 1];
    }

    public void aggiornaTutto(GlobalConfiguration configurazione) {
        caricamento = true;
        configurazioneParziale = configurazione;
        datiUscita uscita = uscitaCorrente(configurazione);

        descrizione.setText(uscita.getNome());
        eventoGuida = uscita.getEventoGuida();
        eventoAree = uscita.getEventoAree();
        azzeraElementi = false;

        // Working copies: the stored arrays change only in salvaTutto.
        boolean[] maskSalvata = uscita.getSelezioneMaskCorrente();
        selezioneMask = Arrays.copyOf(maskSalvata, Math.max(maskSalvata.length, DESCRIZIONE_SORGENTI.length));
        areeDaAssociare = uscita.getAreeAssociate().clone();
        areeAttivazioneDaAssociare = uscita.getAreeAttivazioneUscita().clone();
        gruppiDaAssociare = uscita.getGruppiAssociati().clone();

        try {
            eventoCombo.setSelectedIndex(uscita.getTipoEvento());
        } catch (IllegalArgumentException e) {
            System.out.println("ERRORE GESTIBILE: evento non valido per l'uscita " + idUscita + "\n" + e.toString());
            eventoCombo.setSelectedIndex(-1);
        }
        aggiornaModalita();
        try {
            modalitaCombo.setSelectedIndex(uscita.getModalitaDiAttivazione());
        } catch (IllegalArgumentException e) {
            // The reset list has only one mode, so any stored mode falls back to its first entry.
            modalitaCombo.setSelectedIndex(modalitaReset ? 0 : -1);
        }
        // A time read from the panel can be -1 (time field 0); -1 is shown as no selection and
        // saved back unchanged.
        try {
            tempoAttivazioneCombo.setSelectedIndex(uscita.getTempoDiAttivazione());
        } catch (IllegalArgumentException e) {
            tempoAttivazioneCombo.setSelectedIndex(-1);
        }
        try {
            tempoRitardoCombo.setSelectedIndex(uscita.getTempoDiRitardo());
        } catch (IllegalArgumentException e) {
            tempoRitardoCombo.setSelectedIndex(-1);
        }

        if (uscita.getPolarita() == 0) {
            polaritaNormale.setSelected(true);
        } else {
            polaritaInvertita.setSelected(true);
        }
        if (uscita.getInizioEvento()) {
            inizioEvento.setSelected(true);
        } else {
            fineEvento.setSelected(true);
        }
        attivazioneManuale.setSelected(uscita.getAttivazioneManuale());

        aggiornaAree(configurazione);
        indiciSorgenti = new int[0];
        sorgentiCheckBox = new javax.swing.JCheckBox[0];
        aggiornaSorgenti();
        aggiornaPannelliEvento();

        flagsPanel.setVisible(configurazioneAvanzataButton.isSelected());
        // setSelected fires the item listener only on a change, so abilitatoItemStateChanged is
        // called explicitly to apply the enabled or disabled look in every case.
        abilitato.setSelected(uscita.getStato());
        abilitatoItemStateChanged(null);
        caricamento = false;
        revalidate();
        repaint();
    }

    /**
     * Rebuilds the area, activation-area and group check boxes from the configuration and applies
     * the selections loaded by aggiornaTutto.
     */
    public void aggiornaAree(GlobalConfiguration configurazione) {
        configurazioneParziale = configurazione;
        areeAssociate = utility.aggiornaAree(configurazione, areeAssociatePanel);
        for (int i = 0; i < areeAssociate.length; i++) {
            areeAssociate[i].setToolTipText("Doppio click sul bordo per selezionare tutto");
            areeAssociate[i].setEnabled(descrizione.isEnabled());
        }
        utility.aggiornaSelezioni(areeAssociate, areeDaAssociare, configurazione);

        areeAttivazione = utility.aggiornaAree(configurazione, areeAttivazionePanel);
        for (int i = 0; i < areeAttivazione.length; i++) {
            areeAttivazione[i].setEnabled(descrizione.isEnabled());
        }
        utility.aggiornaSelezioni(areeAttivazione, areeAttivazioneDaAssociare, configurazione);

        gruppiAssociati = utility.aggiornaGruppi(configurazione, gruppiAssociatiPanel);
        for (int i = 0; i < gruppiAssociati.length; i++) {
            gruppiAssociati[i].setOpaque(false);
            gruppiAssociati[i].setEnabled(descrizione.isEnabled());
        }
        utility.aggiornaSelezioniGruppi(gruppiAssociati, gruppiDaAssociare, configurazione);
    }

    // imposta la descrizione del pannello e quella dell'uscita
    public void setDescrizione(String nuovaDescrizionePannello, String nuovaDescrizioneUscita) {
        descrizione.setText(nuovaDescrizioneUscita); // questa va al campo descrizione
        javax.swing.border.TitledBorder tb = (javax.swing.border.TitledBorder) getBorder();
        tb.setTitle(nuovaDescrizionePannello); // questa va al titolo
        repaint();
    }

    public void setProgressivoEspansioneProprietaria(int Id) {
        // This must be called before aggiornaTutto and salvaTutto, since both index
        // espansioniUscite with it.
        progressivoEspansioneProprietaria = Id;
    }

    /**
     * Requires a previous aggiornaTutto. Alarm count, logic and the element selection of
     * inputs, peripherals and users are not edited here and keep their stored values, except
     * that a change of guide resets the element selection to "all".
     */
    public void salvaTutto(GlobalConfiguration configurazione) {
        datiUscita uscita = uscitaCorrente(configurazione);
        uscita.setStato(abilitato.isSelected());
        uscita.setNome(descrizione.getText());

        if (eventoCombo.getSelectedIndex() > -1) {
            uscita.setTipoEvento(eventoCombo.getSelectedIndex());
        }
        uscita.setEventoAree(eventoAree);
        uscita.setEventoGuida(eventoGuida);
        if (azzeraElementi) {
            // An empty selection fills bytes 5-8 with the "any element" pattern of the guide.
            if (eventoGuida.equalsIgnoreCase("INGRESSI") || eventoGuida.equalsIgnoreCase("PERIFERICHE")
                    || eventoGuida.equalsIgnoreCase("UTENTI") || eventoGuida.equalsIgnoreCase("SOCCORSO")) {
                uscita.costruisciByte(new LinkedHashMap());
            }
            if (eventoGuida.equalsIgnoreCase("UTENTI")) {
                uscita.setTuttiGliUtenti(true);
            }
            azzeraElementi = false;
        }

        // The reset list holds only "Impulsiva Fissa", which is also entry 0 of the full list.
        if (modalitaCombo.getSelectedIndex() > -1) {
            uscita.setModalitaDiAttivazione(modalitaCombo.getSelectedIndex());
        }
        uscita.setTempoDiAttivazione(tempoAttivazioneCombo.getSelectedIndex());
        // The delay is sent as three bits, so no selection keeps the stored value.
        if (tempoRitardoCombo.getSelectedIndex() > -1) {
            uscita.setTempoDiRitardo(tempoRitardoCombo.getSelectedIndex());
        }

        uscita.setPolarita(polaritaInvertita.isSelected() ? 1 : 0);
        uscita.setInizioEvento(inizioEvento.isSelected());
        uscita.setAttivazioneManuale(attivazioneManuale.isSelected());

        leggiSorgenti();
        uscita.setSelezioneMaskCorrente(selezioneMask.clone());

        // acquisisco le aree e i gruppi selezionati nei pannelli
        areeDaAssociare = leggiSelezioni(areeAssociate, areeDaAssociare);
        uscita.setAreeAssociate(areeDaAssociare.clone());
        areeAttivazioneDaAssociare = leggiSelezioni(areeAttivazione, areeAttivazioneDaAssociare);
        uscita.setAreeAttivazioneUscita(areeAttivazioneDaAssociare.clone());
        gruppiDaAssociare = leggiSelezioni(gruppiAssociati, gruppiDaAssociare);
        uscita.setGruppiAssociati(gruppiDaAssociare.clone());
    }

    /**
     * Returns a copy of the stored selection with the first entries replaced by the check boxes.
     * The copy is at least as long as the stored array, so entries without a box are kept.
     */
    private boolean[] leggiSelezioni(javax.swing.JCheckBox[] caselle, boolean[] selezioneSalvata) {
        boolean[] selezione = Arrays.copyOf(selezioneSalvata, Math.max(selezioneSalvata.length, caselle.length));
        for (int i = 0; i < caselle.length; i++) {
            selezione[i] = caselle[i].isSelected();
        }
        return selezione;
    }

    private String eventoSelezionato() {
        if (eventoCombo.getSelectedItem() == null) {
            return "";
        }
        return eventoCombo.getSelectedItem().toString().toUpperCase();
    }

    private boolean segueLaCondizione() {
        return modalitaCombo.getSelectedItem() != null
                && modalitaCombo.getSelectedItem().toString().toUpperCase().contains("SEGUE LA CONDIZIONE");
    }

    /**
     * Guide and area flag follow from the event, the same way the panel's programming is read
     * back: area events are stored on areas, input, peripheral and user events on their
     * elements, entry and exit time on delay groups.
     */
    private void impostaGuida(String evento) {
        String nuovaGuida = "AREE";
        boolean nuovoEventoAree = false;
        if (evento.endsWith(" AREE") || evento.equals("SIRENA NOTTE") || evento.equals("TIMER")) {
            nuovoEventoAree = true;
        } else if (evento.endsWith(" INGRESSI")) {
            nuovaGuida = "INGRESSI";
        } else if (evento.endsWith(" PERIFERICHE")) {
            nuovaGuida = "PERIFERICHE";
        } else if (evento.endsWith(" UTENTE")) {
            nuovaGuida = "UTENTI";
        } else if (evento.equals("SOCCORSO")) {
            nuovaGuida = "SOCCORSO";
        } else if (evento.startsWith("TEMPO DI ")) {
            nuovaGuida = "TEMPO";
        }
        azzeraElementi = !nuovaGuida.equalsIgnoreCase(uscitaCorrente(configurazioneParziale).getEventoGuida());
        eventoGuida = nuovaGuida;
        eventoAree = nuovoEventoAree;
    }

    /**
     * Some events are told apart only by the start/end flag when read back from the panel
     * (alarm and its reset, arming and disarming, login and logout, robbery and its reset).
     * Returns the flag those events require, or null when the user may choose it.
     */
    private Boolean inizioEventoImposto(String evento) {
        if (evento.equals("ALLARME AREE") || evento.equals("INSERIMENTO AREE") || evento.startsWith("LOGIN ")
                || evento.equals("PREALLARME RAPINA AREE") || evento.equals("RAPINA AREE")) {
            return Boolean.TRUE;
        }
        if (evento.startsWith("RESET") || evento.equals("DISINSERIMENTO AREE") || evento.startsWith("LOGOUT ")) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * The alarm reset offers only the modes of modalitaUscitaReset; every other event offers
     * modalitaUscita.
     */
    private void aggiornaModalita() {
        String evento = eventoSelezionato();
        boolean reset = evento.startsWith("RESET") && evento.contains("ALLARME");
        if (reset != modalitaReset) {
            int vecchiaModalita = modalitaCombo.getSelectedIndex();
            modalitaReset = reset;
            if (reset) {
                modalitaCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazioneParziale.modalitaUscitaReset));
                modalitaCombo.setSelectedIndex(0);
            } else {
                modalitaCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazioneParziale.modalitaUscita));
                modalitaCombo.setSelectedIndex(vecchiaModalita < 0 ? 0 : vecchiaModalita);
            }
        }
        modalitaComboItemStateChanged(null);
    }

    /**
     * Mask entries each event reads when it is programmed; the other entries do not reach the
     * panel for that event.
     */
    private int[] sorgentiEvento(String evento) {
        if (evento.equals("ALLARME AREE") || evento.equals("MEMORIA ALLARME AREE")) {
            return new int[]{0, 1, 2, 3, 4, 16, 45};
        } else if (evento.equals("ALLARME INGRESSI") || evento.equals("MEMORIA ALLARME INGRESSI")) {
            return new int[]{0, 1, 2, 45};
        } else if (evento.equals("ALLARME PERIFERICHE") || evento.equals("MEMORIA ALLARME PERIFERICHE")) {
            return new int[]{3, 4, 16};
        } else if (evento.startsWith("RESET") && evento.contains("ALLARME")) {
            return new int[]{0, 1, 2, 3, 4, 16};
        } else if (evento.equals("GUASTO AREE") || evento.equals("MEMORIA GUASTO AREE")) {
            return new int[]{5, 6, 7, 8, 9, 10, 46};
        } else if (evento.startsWith("ANOMALIA ") || evento.startsWith("TEST GUASTO ")
                || evento.equals("GUASTO PERIFERICHE") || evento.equals("MEMORIA GUASTO PERIFERICHE")) {
            return new int[]{5, 6, 7, 8, 9, 10};
        } else if (evento.equals("APERTURA AREE") || evento.equals("ESCLUSIONE AREE")) {
            return new int[]{0, 1, 2, 4};
        } else if (evento.equals("APERTURA INGRESSI") || evento.equals("ESCLUSIONE INGRESSI")) {
            return new int[]{0, 1, 2};
        } else if (evento.equals("APERTURA PERIFERICHE") || evento.equals("ESCLUSIONE PERIFERICHE")) {
            return new int[]{4};
        } else if (evento.startsWith("LOGIN ")) {
            return new int[]{17, 18, 19, 47};
        } else if (evento.startsWith("LOGOUT ")) {
            return new int[]{17, 18, 19};
        } else if (evento.equals("EVENTI DI SERVIZIO")) {
            return new int[]{21, 22, 23, 24, 25};
        } else if (evento.equals("STATO VELTARO")) {
            return new int[]{28, 29, 33, 44};
        } else if (evento.equals("GUASTO VELTARO") || evento.equals("MEMORIA GUASTO VELTARO")) {
            return new int[]{34, 35, 36, 37, 39, 40};
        } else if (evento.equals("TIMER")) {
            return new int[]{41, 42, 43};
        }
        return new int[0];
    }

    /**
     * Copies the source check boxes into the working mask.
     */
    private void leggiSorgenti() {
        for (int i = 0; i < sorgentiCheckBox.length; i++) {
            selezioneMask[indiciSorgenti[i]] = sorgentiCheckBox[i].isSelected();
        }
    }

    /**
     * Rebuilds the source check boxes for the selected event from the working mask.
     */
    private void aggiornaSorgenti() {
        sorgentiPanel.removeAll();
        indiciSorgenti = sorgentiEvento(eventoSelezionato());
        sorgentiCheckBox = new javax.swing.JCheckBox[indiciSorgenti.length];
        for (int i = 0; i < indiciSorgenti.length; i++) {
            sorgentiCheckBox[i] = new javax.swing.JCheckBox();
            sorgentiCheckBox[i].setOpaque(false);
            sorgentiCheckBox[i].setText(DESCRIZIONE_SORGENTI[indiciSorgenti[i]]);
            sorgentiCheckBox[i].setName("sorgente" + indiciSorgenti[i]);
            sorgentiCheckBox[i].setSelected(selezioneMask[indiciSorgenti[i]]);
            sorgentiCheckBox[i].setEnabled(descrizione.isEnabled());
            sorgentiPanel.add(sorgentiCheckBox[i]);
        }
        sorgentiPanel.setVisible(indiciSorgenti.length > 0);
        sorgentiPanel.revalidate();
        sorgentiPanel.repaint();
    }

    /**
     * Shows the panels the selected event uses and applies the start/end flag the event
     * requires.
     */
    private void aggiornaPannelliEvento() {
        String evento = eventoSelezionato();
        areeAssociatePanel.setVisible(eventoGuida.equalsIgnoreCase("AREE") && eventoAree);
        areeAttivazionePanel.setVisible(evento.equals("SIRENA NOTTE"));
        gruppiAssociatiPanel.setVisible(eventoGuida.equalsIgnoreCase("TEMPO"));

        Boolean inizioImposto = inizioEventoImposto(evento);
        if (inizioImposto != null) {
            if (inizioImposto.booleanValue()) {
                inizioEvento.setSelected(true);
            } else {
                fineEvento.setSelected(true);
            }
        }

        String elementi = null;
        if (eventoGuida.equalsIgnoreCase("INGRESSI")) {
            elementi = "Ingressi: ";
        } else if (eventoGuida.equalsIgnoreCase("PERIFERICHE")) {
            elementi = "Periferiche: ";
        } else if (eventoGuida.equalsIgnoreCase("UTENTI")) {
            elementi = "Utenti: ";
        }
        if (elementi == null) {
            elementiLabel.setVisible(false);
            return;
        }
        datiUscita uscita = uscitaCorrente(configurazioneParziale);
        boolean tutti;
        if (azzeraElementi) {
            tutti = true;
        } else if (eventoGuida.equalsIgnoreCase("UTENTI")) {
            tutti = "11111111".equals(uscita.getByte8());
        } else {
            tutti = "11111111".equals(uscita.getByte5()) && "11111111".equals(uscita.getByte6());
        }
        if (tutti) {
            elementi += "tutti";
        } else if (uscita.getElementiSelezionati_report().length() > 0) {
            elementi += uscita.getElementiSelezionati_report();
        } else {
            elementi += "selezione letta dalla centrale";
        }
        elementiLabel.setText(elementi);
        elementiLabel.setVisible(true);
    }

    /**
     * Enables or disables every widget of the output except the abilitato box, then applies the
     * rules that keep some widgets locked while enabled.
     */
    private void impostaComponenti(Container contenitore, boolean nuovoStato) {
        Component[] componenti = contenitore.getComponents();
        for (int i = 0; i < componenti.length; i++) {
            if (componenti[i] != abilitato) {
                componenti[i].setEnabled(nuovoStato);
                if (componenti[i] instanceof javax.swing.JPanel) {
                    impostaComponenti((Container) componenti[i], nuovoStato);
                }
            }
        }
    }

    private void applicaStato(boolean nuovoStato) {
        if (nuovoStato) {
            abilitato.setText("Uscita Abilitata");
            abilitato.setForeground(new java.awt.Color(0, 153, 51));
        } else {
            abilitato.setText("Uscita Disabilitata");
            abilitato.setForeground(new java.awt.Color(204, 51, 0));
        }
        impostaComponenti(this, nuovoStato);
        if (nuovoStato) {
            modalitaComboItemStateChanged(null);
            boolean inizioLibero = inizioEventoImposto(eventoSelezionato()) == null;
            inizioEvento.setEnabled(inizioLibero);
            fineEvento.setEnabled(inizioLibero);
        }
    }

    /**
     * Enables or disables the output's widgets according to the abilitato box.
     */
    public void abilita() {
        applicaStato(abilitato.isSelected());
    }

    /**
     * This variant is driven by the argument, not the abilitato box: the host uses it for the
     * state of the whole expansion. It changes the box's text and colour but not its selection.
     */
    public void abilita(boolean nuovoStato) {
        applicaStato(nuovoStato);
    }

    public void sbloccaDisabilita(boolean nuovoStato) {
        // This only decides whether the user can click abilitato; the selection itself is left
        // unchanged.
        abilitato.setEnabled(nuovoStato);
    }

    /**
     * Returns false when the name is longer than 16 characters, or when an enabled output driven
     * by area events has no area.
     */
    public boolean controllaProgrammazione() {
        boolean esito = true;
        String titolo = ((javax.swing.border.TitledBorder) getBorder()).getTitle();
        if (descrizione.getText().length() > 16) {
            esito = false;
            javax.swing.JOptionPane.showMessageDialog(null,
                    "Attenzione, correggere il nome uscita. "
                    + "\nLa lunghezza massima consentita è di 16 caratteri."
                    + "\n" + titolo, "Errore",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        // Only outputs the user can enable are checked: on a disabled expansion the box is
        // locked.
        if (abilitato.isSelected() && abilitato.isEnabled() && areeAssociatePanel.isVisible()) {
            int numeroAreeAssociate = 0;
            for (int i = 0; i < areeAssociate.length; i++) {
                if (areeAssociate[i].isSelected()) {
                    numeroAreeAssociate++;
                }
            }
            if (numeroAreeAssociate == 0) {
                esito = false;
                javax.swing.JOptionPane.showMessageDialog(null,
                        "Attenzione, all'uscita non è associata alcuna area."
                        + "\nNon potrà essere attivata dagli eventi delle aree."
                        + "\n" + titolo, "Errore",
                        javax.swing.JOptionPane.ERROR_MESSAGE);
            }
        }
        return esito;
    }

    //listener related
    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }

    public void removeActionListener(ActionListener listener) {
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    /**
     * The only event this panel sends is "GrabFocus" (id 0), after its layout changes.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }
}
