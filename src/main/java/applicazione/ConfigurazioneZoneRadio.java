/*
 * Swing panel that edits one radio input of a radio expansion stored in a GlobalConfiguration,
 * together with the radio device that input is bound to. After construction, the owner sets the
 * expansion index and calls aggiornaTutto. That method copies the input record, and the device
 * record at address minus 9, into the widgets, then calls the change handlers directly so
 * visibility, colours and locks match the loaded values. While the user edits, the type and
 * alarm-mode handlers show or hide whole sections, and the sub-sensor boxes can switch the entire
 * input off. salvaTutto writes the widgets back into the same records, controllaProgrammazione
 * checks them with dialogs, and resize, radio-test and forced-removal requests leave as
 * ActionEvents to registered listeners. The flags conta and ritardato and the visibility of
 * labelNonAcquisito carry state from loading through editing to saving.
 */
package applicazione;

import com.birosoft.liquid.LiquidLookAndFeel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.EventListenerList;

/**
 * Classe grafica per l'impostazione del rivelatore dual radio
 */
public class ConfigurazioneZoneRadio extends javax.swing.JPanel {

    /**
     * Index into configurazione.espansioniRadio of the expansion that owns this input. It stays 0
     * until setProgressivoEspansioneProprietaria is called, and every load, save and validation
     * message indexes the expansion array with it, so the setter must run before aggiornaTutto,
     * salvaTutto or controllaProgrammazione.
     */
    private int progressivoEspansioneProprietaria;
    /**
     * Area check boxes shown in areeAssociatePanel. The constructor only allocates a first array
     * whose slots are all null; aggiornaAree replaces it with the boxes built by utility, so the
     * double-click handler, salvaTutto and controllaProgrammazione see real boxes only after a
     * load.
     */
    private javax.swing.JCheckBox[] areeAssociate;
    /**
     * Per-area selection flags whose indexes match areeAssociate. aggiornaTutto points it at the
     * array that the input record's getAreeAssociate returns, while the double-click handler and
     * salvaTutto replace it with a fresh array read from the boxes; salvaTutto then hands that
     * same array object to the input record and, for most types, to the device.
     */
    private boolean[] areeDaAssociare;
    private Utili utility;
    /**
     * Configuration this panel last loaded from, set in the constructor and again by
     * aggiornaTutto. The no-argument aggiornaGruppiRitardo, the counting handler's threshold list,
     * the area double click and the expansion name in validation dialogs all read it instead of
     * taking a parameter.
     */
    private GlobalConfiguration configurazioneParziale;
    /**
     * 1-based number of the input within its expansion: every record access uses idIngresso - 1,
     * so input 1 is ingressi[0]. It is also the ActionEvent id of the radio test events and is
     * passed to the device's per-sensor enable setters in salvaTutto.
     */
    private int idIngresso;
    /**
     * Absolute number of the input, held only so salvaTutto can write it; it is 0 until
     * setProgressivoAssoluto is called.
     */
    private int progressivoAssoluto;
    /**
     * conta mirrors whether the alarm-count list is installed in autoesclusioneCombo, so
     * contaAllarmiStateChanged swaps models only on a real transition; ritardato records whether
     * the current alarm mode uses a delay group, and salvaTutto reads it to decide what delay data
     * to store.
     */
    private boolean conta, ritardato;
    /**
     * Registered ActionListeners; created in the constructor, so addActionListener works right
     * after construction.
     */
    EventListenerList listeners;

    /**
     * Builds the widgets, installs the Liquid look and feel and fills the combos whose entries
     * come from configuration arrays. The panel stays empty, with the advanced, microwave and
     * inertial sections and the test label hidden, until aggiornaTutto loads an input.
     * nuovoIdIngresso is the 1-based input number.
     */
    public ConfigurazioneZoneRadio(GlobalConfiguration configurazione, int nuovoIdIngresso) {
        // Sets a JVM-wide system property that makes java.util.Arrays sort object arrays with the
        // old merge sort instead of TimSort; being global, it applies to every later object sort
        // in the process, not only to this panel.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        // Every widget field is created here, so this call has to precede any line that touches a
        // widget, including the model assignments below.
        initComponents();
        listeners = new EventListenerList();
        idIngresso = nuovoIdIngresso;
        progressivoAssoluto = 0;
        utility = new Utili();
        ritardato = false;

        // Stored before any handler can run, because contaAllarmiStateChanged and the no-argument
        // aggiornaGruppiRitardo read configurazioneParziale rather than a parameter.
        configurazioneParziale = configurazione;

        // Imposto il l&f grafico LIQUID
        try {
            // If the look and feel class cannot be loaded, the exception is printed, a modal
            // dialog reports it and construction continues with whatever look and feel was active;
            // the three Liquid settings that follow sit in the same try block and are skipped too.
            javax.swing.UIManager.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
            LiquidLookAndFeel.setShowTableGrids(true);
            LiquidLookAndFeel.setDefaultRowBackgroundMode(false);
            LiquidLookAndFeel.setPanelTransparency(true);
        } catch (Exception e) {
            e.printStackTrace();
            javax.swing.JOptionPane.showMessageDialog(null, "IMPOSSIBILE CARICARE IL LOOK AND FEEL");
        }

        // (Per prima cosa) imposto i modelli delle combo ad array configurabili
        tipoCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazione.tipoIngressoRadio));
        modalitaAllarmeCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazione.modalitaIngresso));
        // Both combos start with a single placeholder entry. contaAllarmiStateChanged and
        // modalitaAllarmeComboItemStateChanged swap the real lists in and these same texts back
        // out, and the aggiornaGruppiRitardo methods compare entry 0 with this literal to leave
        // the placeholder model untouched.
        gruppoRitardoCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Impostare mod. ritardata"}));
        autoesclusioneCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Abilitare conteggio allarmi"}));

        // Imposto l'array delle aree se ho piu di 8 aree, lo ridimensiono
        if (configurazione.centrale.getNumeroAree() < 9) {
            areeAssociate = new javax.swing.JCheckBox[configurazione.centrale.getNumeroAree()];
        } else {
            areeAssociate = new javax.swing.JCheckBox[8];
        }

        // Replaces the four placeholder items set while building the form with the shutter pulse
        // counts and reset times from the configuration; aggiornaTutto and salvaTutto work with
        // the selected index into these lists, not their text.
        scattiTapparella.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazione.numeroScattiTapparellaRadio));
        resetTapparella.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazione.tempiResetTapparellaRadio));
        // Every optional section starts hidden; the advanced toggle reveals flagsPanel, and
        // tipoComboItemStateChanged decides which sensor sections appear for the loaded type.
        panelMicronda.setVisible(false);
        panelInerziale.setVisible(false);
        flagsPanel.setVisible(false); // quando parto tutto nascosto
        labelTest.setVisible(false);
    }

    /**
     * Only a false argument does anything. It hides the test label, restores its waiting text,
     * puts the button back to its start caption and makes it visible again, undoing the hiding
     * done when the user abandons a test. A true argument leaves the panel unchanged.
     */
    public void warningTest(boolean stato) {
        if (stato == false) {
            labelTest.setVisible(false);
            labelTest.setText("  TEST segnale in corso...attendere");
            buttonTestRadio.setText("TEST Segnale radio");
            buttonTestRadio.setVisible(true);
            repaint();
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {

        labelNonAcquisito = new javax.swing.JLabel();
        jPanel8 = new javax.swing.JPanel();
        abilitato = new javax.swing.JCheckBox();
        jLabel6 = new javax.swing.JLabel();
        descrizione = new javax.swing.JTextField();
        areeAssociatePanel = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        contaAllarmi = new javax.swing.JCheckBox();
        autoesclusioneCombo = new javax.swing.JComboBox<String>();
        autoesclusioneLabel = new javax.swing.JLabel();
        configurazioneAvanzataButton = new javax.swing.JToggleButton();
        flagsPanel = new javax.swing.JPanel();
        jPanel13 = new javax.swing.JPanel();
        buttonTestRadio = new javax.swing.JButton();
        labelTest = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        sliderSensIR = new javax.swing.JSlider();
        labelSensIR = new javax.swing.JLabel();
        panelIR = new javax.swing.JPanel();
        sliderImpulsiIR = new javax.swing.JSlider();
        labelImpulsiIR = new javax.swing.JLabel();
        panelMicronda = new javax.swing.JPanel();
        checkAbilitaMicronda = new javax.swing.JCheckBox();
        jPanel15 = new javax.swing.JPanel();
        jPanel16 = new javax.swing.JPanel();
        sliderSensMicronda = new javax.swing.JSlider();
        labelSensiMicronda = new javax.swing.JLabel();
        jPanel17 = new javax.swing.JPanel();
        sliderImpulsiMicronda = new javax.swing.JSlider();
        labelImpulsiMicronda = new javax.swing.JLabel();
        panelInerziale = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        sensInerziale = new javax.swing.JSlider();
        labelSensInerziale = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        panelTapparella = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        scattiTapparella = new javax.swing.JComboBox<String>();
        jLabel3 = new javax.swing.JLabel();
        resetTapparella = new javax.swing.JComboBox<String>();
        panelStorico = new javax.swing.JPanel();
        memorizzaApertura = new javax.swing.JCheckBox();
        memorizzaRichiusuraAllarme = new javax.swing.JCheckBox();
        memorizzaRichiusuraSempre = new javax.swing.JCheckBox();
        jPanel12 = new javax.swing.JPanel();
        Abilita_finestra_temp = new javax.swing.JCheckBox();
        jPanel7 = new javax.swing.JPanel();
        nonEscludibile = new javax.swing.JCheckBox();
        attivoSe = new javax.swing.JCheckBox();
        jPanel18 = new javax.swing.JPanel();
        jPanel19 = new javax.swing.JPanel();
        labelIndirizzoRadio = new javax.swing.JLabel();
        buttonRimozioneForzata = new javax.swing.JButton();
        jPanel6 = new javax.swing.JPanel();
        jPanel10 = new javax.swing.JPanel();
        ingressoTamper = new javax.swing.JCheckBox();
        ingressoMask = new javax.swing.JCheckBox();
        jPanel5 = new javax.swing.JPanel();
        riciclaContatto = new javax.swing.JCheckBox();
        riciclaTamper = new javax.swing.JCheckBox();
        riciclaMask = new javax.swing.JCheckBox();
        riciclaAUX = new javax.swing.JCheckBox();
        jPanel9 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        tipoCombo = new javax.swing.JComboBox<String>();
        tipoIngressoLabel = new javax.swing.JLabel();
        jPanel24 = new javax.swing.JPanel();
        gruppoRitardoCombo = new javax.swing.JComboBox<String>();
        modalitaAllarmeLabel = new javax.swing.JLabel();
        modalitaAllarmeCombo = new javax.swing.JComboBox<String>();
        gruppoRitardoLabel = new javax.swing.JLabel();
        abilitazionePanel = new javax.swing.JPanel();
        abiltazioneContatto = new javax.swing.JCheckBox();
        abilitazioneAux = new javax.swing.JCheckBox();
        abilitazioneTapparella = new javax.swing.JCheckBox();
        abilitazioneInerziale = new javax.swing.JCheckBox();

        // Fonts, colours, texts and icons below are looked up by component name, through the
        // application context of MainLauncher, in the resource map for this class; the keys follow
        // the names set with setName, so renaming a component also changes which resources it
        // gets.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(applicazione.MainLauncher.class).getContext().getResourceMap(ConfigurazioneZoneRadio.class);
        // The panel's own border is a TitledBorder with an empty title. setDescrizione casts
        // getBorder() to TitledBorder to change that title, so replacing this border with another
        // kind would make that cast fail.
        setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "", 0, 0, resourceMap.getFont("Form.border.titleFont"), resourceMap.getColor("Form.border.titleColor"))); // NOI18N
        setName("Form"); // NOI18N
        setOpaque(false);
        setLayout(new java.awt.GridBagLayout());

        labelNonAcquisito.setFont(resourceMap.getFont("labelNonAcquisito.font")); // NOI18N
        labelNonAcquisito.setForeground(resourceMap.getColor("labelNonAcquisito.foreground")); // NOI18N
        labelNonAcquisito.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelNonAcquisito.setText(resourceMap.getString("labelNonAcquisito.text")); // NOI18N
        labelNonAcquisito.setName("labelNonAcquisito"); // NOI18N
        // The outer GridBagLayout stacks the sections by gridy: 0 not-acquired warning, 1 enable
        // box and description, 2 type and alarm mode, 3 sub-sensor enables, 4 areas, 5 alarm
        // counting, 6 advanced flags. aggiornaTutto hides rows 1, 2, 4, 5 and 6 when no device is
        // bound.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        add(labelNonAcquisito, gridBagConstraints);

        jPanel8.setName("jPanel8"); // NOI18N
        jPanel8.setOpaque(false);

        abilitato.setFont(resourceMap.getFont("abilitato.font")); // NOI18N
        abilitato.setForeground(resourceMap.getColor("abilitato.foreground")); // NOI18N
        abilitato.setText(resourceMap.getString("abilitato.text")); // NOI18N
        abilitato.setName("abilitato"); // NOI18N
        abilitato.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abilitatoItemStateChanged(evt);
            }
        });

        jLabel6.setFont(resourceMap.getFont("jLabel6.font")); // NOI18N
        jLabel6.setText(resourceMap.getString("jLabel6.text")); // NOI18N
        jLabel6.setName("jLabel6"); // NOI18N

        descrizione.setText(resourceMap.getString("descrizione.text")); // NOI18N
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

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        add(jPanel8, gridBagConstraints);

        areeAssociatePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("areeAssociatePanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("areeAssociatePanel.border.titleFont"))); // NOI18N
        areeAssociatePanel.setToolTipText(resourceMap.getString("areeAssociatePanel.toolTipText")); // NOI18N
        areeAssociatePanel.setName("areeAssociatePanel"); // NOI18N
        areeAssociatePanel.setOpaque(false);
        // The listener sits on the panel, not on the boxes. Each check box handles its own mouse
        // events, so a double click only reaches this handler on the titled border or in the gaps
        // between boxes, which is what the boxes' tooltip tells the user.
        areeAssociatePanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                areeAssociatePanelMousePressed(evt);
            }
        });
        // GridLayout(1, 0) means one row with as many columns as there are boxes, so the area
        // boxes line up left to right in index order.
        areeAssociatePanel.setLayout(new java.awt.GridLayout(1, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
        add(areeAssociatePanel, gridBagConstraints);

        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setOpaque(false);

        contaAllarmi.setText(resourceMap.getString("contaAllarmi.text")); // NOI18N
        contaAllarmi.setName("contaAllarmi"); // NOI18N
        contaAllarmi.setOpaque(false);
        // A ChangeListener on a check box fires for every button model change, such as rollover,
        // press and arm, not only for selection. contaAllarmiStateChanged therefore compares the
        // box with conta and acts only when the selection really flips.
        contaAllarmi.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                contaAllarmiStateChanged(evt);
            }
        });

        autoesclusioneCombo.setName("autoesclusioneCombo"); // NOI18N

        autoesclusioneLabel.setFont(resourceMap.getFont("autoesclusioneLabel.font")); // NOI18N
        autoesclusioneLabel.setText(resourceMap.getString("autoesclusioneLabel.text")); // NOI18N
        autoesclusioneLabel.setName("autoesclusioneLabel"); // NOI18N

        configurazioneAvanzataButton.setIcon(resourceMap.getIcon("configurazioneAvanzataButton.icon")); // NOI18N
        configurazioneAvanzataButton.setText(resourceMap.getString("configurazioneAvanzataButton.text")); // NOI18N
        configurazioneAvanzataButton.setName("configurazioneAvanzataButton"); // NOI18N
        // The handler reads the toggle's own selected state, so calling it with a null event, as
        // aggiornaTutto does, simply re-syncs flagsPanel with the toggle and notifies listeners.
        configurazioneAvanzataButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                configurazioneAvanzataButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(contaAllarmi)
                .addGap(18, 18, 18)
                .addComponent(autoesclusioneLabel)
                .addGap(18, 18, 18)
                .addComponent(autoesclusioneCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 179, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(configurazioneAvanzataButton)
                .addContainerGap(27, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel4Layout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(contaAllarmi)
                            .addComponent(autoesclusioneLabel)
                            .addComponent(autoesclusioneCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addComponent(configurazioneAvanzataButton))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        add(jPanel4, gridBagConstraints);

        // flagsPanel rows by gridy: 0 test button, 3 IR sliders, 4 panelMicronda, 5
        // panelInerziale, 6 panelTapparella, 7 jPanel6 with tamper, mask and recycle boxes, 8
        // panelStorico, 9 jPanel12 with Abilita_finestra_temp, 10 jPanel7 with nonEscludibile and
        // attivoSe, 11 jPanel18 with the radio address and forced-removal button. Rows 1 and 2
        // hold nothing and take no height.
        flagsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("flagsPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("flagsPanel.border.titleFont"), resourceMap.getColor("flagsPanel.border.titleColor"))); // NOI18N
        flagsPanel.setName("flagsPanel"); // NOI18N
        flagsPanel.setOpaque(false);
        flagsPanel.setLayout(new java.awt.GridBagLayout());

        jPanel13.setName("jPanel13"); // NOI18N
        jPanel13.setOpaque(false);

        buttonTestRadio.setFont(resourceMap.getFont("buttonTestRadio.font")); // NOI18N
        buttonTestRadio.setForeground(resourceMap.getColor("buttonTestRadio.foreground")); // NOI18N
        buttonTestRadio.setText(resourceMap.getString("buttonTestRadio.text")); // NOI18N
        buttonTestRadio.setMargin(new java.awt.Insets(10, 14, 10, 14));
        buttonTestRadio.setName("buttonTestRadio"); // NOI18N
        buttonTestRadio.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonTestRadioActionPerformed(evt);
            }
        });
        jPanel13.add(buttonTestRadio);

        labelTest.setFont(resourceMap.getFont("labelTest.font")); // NOI18N
        labelTest.setForeground(resourceMap.getColor("labelTest.foreground")); // NOI18N
        labelTest.setText(resourceMap.getString("labelTest.text")); // NOI18N
        labelTest.setName("labelTest"); // NOI18N
        jPanel13.add(labelTest);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
        flagsPanel.add(jPanel13, gridBagConstraints);

        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setLayout(new java.awt.GridLayout(1, 0));

        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel2.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel2.border.titleFont"))); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setOpaque(false);
        jPanel2.setPreferredSize(new java.awt.Dimension(0, 63));
        jPanel2.setLayout(new javax.swing.BoxLayout(jPanel2, javax.swing.BoxLayout.Y_AXIS));

        // IR sensitivity runs 1 to 4 on screen while the device stores 0 to 3: aggiornaTutto sets
        // stored plus one and salvaTutto stores value minus one, so a stored 2 shows as 3.
        sliderSensIR.setMaximum(4);
        sliderSensIR.setMinimum(1);
        sliderSensIR.setName("sliderSensIR"); // NOI18N
        sliderSensIR.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sliderSensIRStateChanged(evt);
            }
        });
        jPanel2.add(sliderSensIR);

        labelSensIR.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelSensIR.setText(resourceMap.getString("labelSensIR.text")); // NOI18N
        labelSensIR.setName("labelSensIR"); // NOI18N
        jPanel2.add(labelSensIR);

        jPanel3.add(jPanel2);

        panelIR.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("panelIR.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("panelIR.border.titleFont"))); // NOI18N
        panelIR.setName("panelIR"); // NOI18N
        panelIR.setOpaque(false);
        panelIR.setPreferredSize(new java.awt.Dimension(0, 63));
        panelIR.setLayout(new javax.swing.BoxLayout(panelIR, javax.swing.BoxLayout.Y_AXIS));

        // IR pulse count 1 to 3 with the same one-step offset as sensitivity: a stored 0 shows as
        // 1, and slider position 3 is saved as 2.
        sliderImpulsiIR.setMaximum(3);
        sliderImpulsiIR.setMinimum(1);
        sliderImpulsiIR.setValue(1);
        sliderImpulsiIR.setName("sliderImpulsiIR"); // NOI18N
        sliderImpulsiIR.setPreferredSize(new java.awt.Dimension(150, 25));
        sliderImpulsiIR.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sliderImpulsiIRStateChanged(evt);
            }
        });
        panelIR.add(sliderImpulsiIR);

        labelImpulsiIR.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelImpulsiIR.setText(resourceMap.getString("labelImpulsiIR.text")); // NOI18N
        labelImpulsiIR.setName("labelImpulsiIR"); // NOI18N
        panelIR.add(labelImpulsiIR);

        jPanel3.add(panelIR);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        flagsPanel.add(jPanel3, gridBagConstraints);

        panelMicronda.setName("panelMicronda"); // NOI18N
        panelMicronda.setLayout(new java.awt.BorderLayout());

        checkAbilitaMicronda.setFont(resourceMap.getFont("checkAbilitaMicronda.font")); // NOI18N
        checkAbilitaMicronda.setForeground(resourceMap.getColor("checkAbilitaMicronda.foreground")); // NOI18N
        checkAbilitaMicronda.setText(resourceMap.getString("checkAbilitaMicronda.text")); // NOI18N
        checkAbilitaMicronda.setMargin(new java.awt.Insets(10, 2, 2, 2));
        checkAbilitaMicronda.setName("checkAbilitaMicronda"); // NOI18N
        checkAbilitaMicronda.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                checkAbilitaMicrondaItemStateChanged(evt);
            }
        });
        panelMicronda.add(checkAbilitaMicronda, java.awt.BorderLayout.PAGE_START);

        jPanel15.setName("jPanel15"); // NOI18N
        jPanel15.setLayout(new java.awt.GridLayout(1, 2));

        jPanel16.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel16.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel16.border.titleFont"))); // NOI18N
        jPanel16.setName("jPanel16"); // NOI18N
        jPanel16.setLayout(new javax.swing.BoxLayout(jPanel16, javax.swing.BoxLayout.Y_AXIS));

        // Microwave sensitivity here and microwave pulses below use the same 1-based display and
        // 0-based storage as the IR sliders.
        sliderSensMicronda.setMaximum(4);
        sliderSensMicronda.setMinimum(1);
        sliderSensMicronda.setMinorTickSpacing(4);
        sliderSensMicronda.setName("sliderSensMicronda"); // NOI18N
        sliderSensMicronda.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sliderSensMicrondaStateChanged(evt);
            }
        });
        jPanel16.add(sliderSensMicronda);

        labelSensiMicronda.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelSensiMicronda.setText(resourceMap.getString("labelSensiMicronda.text")); // NOI18N
        labelSensiMicronda.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        labelSensiMicronda.setName("labelSensiMicronda"); // NOI18N
        jPanel16.add(labelSensiMicronda);

        jPanel15.add(jPanel16);

        jPanel17.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel17.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel17.border.titleFont"))); // NOI18N
        jPanel17.setName("jPanel17"); // NOI18N
        jPanel17.setLayout(new javax.swing.BoxLayout(jPanel17, javax.swing.BoxLayout.Y_AXIS));

        sliderImpulsiMicronda.setMaximum(3);
        sliderImpulsiMicronda.setMinimum(1);
        sliderImpulsiMicronda.setValue(1);
        sliderImpulsiMicronda.setName("sliderImpulsiMicronda"); // NOI18N
        sliderImpulsiMicronda.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sliderImpulsiMicrondaStateChanged(evt);
            }
        });
        jPanel17.add(sliderImpulsiMicronda);

        labelImpulsiMicronda.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelImpulsiMicronda.setText(resourceMap.getString("labelImpulsiMicronda.text")); // NOI18N
        labelImpulsiMicronda.setName("labelImpulsiMicronda"); // NOI18N
        jPanel17.add(labelImpulsiMicronda);

        jPanel15.add(jPanel17);

        panelMicronda.add(jPanel15, java.awt.BorderLayout.CENTER);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        flagsPanel.add(panelMicronda, gridBagConstraints);

        panelInerziale.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("panelInerziale.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("panelInerziale.border.titleFont"))); // NOI18N
        // The inertial panel and its children start disabled;
        // abilitazioneInerzialeItemStateChanged and the three enabling methods enable the children
        // only while abilitazioneInerziale is selected.
        panelInerziale.setEnabled(false);
        panelInerziale.setName("panelInerziale"); // NOI18N
        panelInerziale.setLayout(new java.awt.GridBagLayout());

        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setEnabled(false);
        jLabel1.setName("jLabel1"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 5);
        panelInerziale.add(jLabel1, gridBagConstraints);

        // Inertial sensitivity 0 to 7, stored without offset. sensInerzialeStateChanged labels 0
        // as disabled, and 0 is also the value forced when the inertial sub-sensor is unchecked.
        sensInerziale.setMaximum(7);
        sensInerziale.setValue(0);
        sensInerziale.setEnabled(false);
        sensInerziale.setName("sensInerziale"); // NOI18N
        sensInerziale.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sensInerzialeStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        panelInerziale.add(sensInerziale, gridBagConstraints);

        labelSensInerziale.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelSensInerziale.setText(resourceMap.getString("labelSensInerziale.text")); // NOI18N
        labelSensInerziale.setEnabled(false);
        labelSensInerziale.setName("labelSensInerziale"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
        panelInerziale.add(labelSensInerziale, gridBagConstraints);

        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setEnabled(false);
        jLabel4.setName("jLabel4"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(10, 5, 0, 0);
        panelInerziale.add(jLabel4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        flagsPanel.add(panelInerziale, gridBagConstraints);

        panelTapparella.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("panelTapparella.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("panelTapparella.border.titleFont"))); // NOI18N
        panelTapparella.setName("panelTapparella"); // NOI18N
        panelTapparella.setPreferredSize(new java.awt.Dimension(50, 120));

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        scattiTapparella.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        scattiTapparella.setName("scattiTapparella"); // NOI18N

        jLabel3.setFont(resourceMap.getFont("jLabel3.font")); // NOI18N
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N

        resetTapparella.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Item 1", "Item 2", "Item 3", "Item 4" }));
        resetTapparella.setName("resetTapparella"); // NOI18N

        javax.swing.GroupLayout panelTapparellaLayout = new javax.swing.GroupLayout(panelTapparella);
        panelTapparella.setLayout(panelTapparellaLayout);
        panelTapparellaLayout.setHorizontalGroup(
            panelTapparellaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelTapparellaLayout.createSequentialGroup()
                .addGap(32, 32, 32)
                .addGroup(panelTapparellaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(scattiTapparella, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 218, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(resetTapparella, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 218, javax.swing.GroupLayout.PREFERRED_SIZE)))
        );
        panelTapparellaLayout.setVerticalGroup(
            panelTapparellaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelTapparellaLayout.createSequentialGroup()
                .addGroup(panelTapparellaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(panelTapparellaLayout.createSequentialGroup()
                        .addGap(20, 20, 20)
                        .addComponent(scattiTapparella, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(panelTapparellaLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(panelTapparellaLayout.createSequentialGroup()
                        .addGap(20, 20, 20)
                        .addComponent(resetTapparella, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jLabel3, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE)))
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        flagsPanel.add(panelTapparella, gridBagConstraints);

        panelStorico.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("panelStorico.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("panelStorico.border.titleFont"))); // NOI18N
        panelStorico.setName("panelStorico"); // NOI18N
        panelStorico.setOpaque(false);

        memorizzaApertura.setText(resourceMap.getString("memorizzaApertura.text")); // NOI18N
        memorizzaApertura.setName("memorizzaApertura"); // NOI18N
        memorizzaApertura.setOpaque(false);

        memorizzaRichiusuraAllarme.setText(resourceMap.getString("memorizzaRichiusuraAllarme.text")); // NOI18N
        memorizzaRichiusuraAllarme.setName("memorizzaRichiusuraAllarme"); // NOI18N
        memorizzaRichiusuraAllarme.setOpaque(false);

        memorizzaRichiusuraSempre.setText(resourceMap.getString("memorizzaRichiusuraSempre.text")); // NOI18N
        memorizzaRichiusuraSempre.setName("memorizzaRichiusuraSempre"); // NOI18N
        memorizzaRichiusuraSempre.setOpaque(false);
        memorizzaRichiusuraSempre.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                memorizzaRichiusuraSempreItemStateChanged(evt);
            }
        });

        javax.swing.GroupLayout panelStoricoLayout = new javax.swing.GroupLayout(panelStorico);
        panelStorico.setLayout(panelStoricoLayout);
        panelStoricoLayout.setHorizontalGroup(
            panelStoricoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelStoricoLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(panelStoricoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(memorizzaRichiusuraSempre)
                    .addComponent(memorizzaRichiusuraAllarme)
                    .addComponent(memorizzaApertura))
                .addContainerGap(337, Short.MAX_VALUE))
        );
        panelStoricoLayout.setVerticalGroup(
            panelStoricoLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(panelStoricoLayout.createSequentialGroup()
                .addComponent(memorizzaApertura)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(memorizzaRichiusuraAllarme)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(memorizzaRichiusuraSempre))
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        flagsPanel.add(panelStorico, gridBagConstraints);

        jPanel12.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel12.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel12.border.titleFont"))); // NOI18N
        jPanel12.setName("jPanel12"); // NOI18N
        jPanel12.setOpaque(false);
        jPanel12.setPreferredSize(new java.awt.Dimension(322, 50));

        Abilita_finestra_temp.setText(resourceMap.getString("Abilita_finestra_temp.text")); // NOI18N
        Abilita_finestra_temp.setName("Abilita_finestra_temp"); // NOI18N
        Abilita_finestra_temp.setOpaque(false);

        javax.swing.GroupLayout jPanel12Layout = new javax.swing.GroupLayout(jPanel12);
        jPanel12.setLayout(jPanel12Layout);
        jPanel12Layout.setHorizontalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel12Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(Abilita_finestra_temp)
                .addContainerGap(367, Short.MAX_VALUE))
        );
        jPanel12Layout.setVerticalGroup(
            jPanel12Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel12Layout.createSequentialGroup()
                .addComponent(Abilita_finestra_temp)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        flagsPanel.add(jPanel12, gridBagConstraints);
        jPanel12.getAccessibleContext().setAccessibleName(resourceMap.getString("jPanel12.AccessibleContext.accessibleName")); // NOI18N

        jPanel7.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel7.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel7.border.titleFont"))); // NOI18N
        jPanel7.setName("jPanel7"); // NOI18N
        jPanel7.setOpaque(false);

        nonEscludibile.setText(resourceMap.getString("nonEscludibile.text")); // NOI18N
        nonEscludibile.setName("nonEscludibile"); // NOI18N
        nonEscludibile.setOpaque(false);

        attivoSe.setText(resourceMap.getString("attivoSe.text")); // NOI18N
        attivoSe.setName("attivoSe"); // NOI18N
        attivoSe.setOpaque(false);

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(nonEscludibile)
                    .addComponent(attivoSe))
                .addContainerGap(247, Short.MAX_VALUE))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addComponent(nonEscludibile)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(attivoSe)
                .addContainerGap())
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        flagsPanel.add(jPanel7, gridBagConstraints);

        jPanel18.setName("jPanel18"); // NOI18N
        jPanel18.setOpaque(false);
        jPanel18.setLayout(new javax.swing.BoxLayout(jPanel18, javax.swing.BoxLayout.LINE_AXIS));

        jPanel19.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel19.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel19.border.titleFont"))); // NOI18N
        jPanel19.setName("jPanel19"); // NOI18N
        jPanel19.setPreferredSize(new java.awt.Dimension(300, 49));

        labelIndirizzoRadio.setText(resourceMap.getString("labelIndirizzoRadio.text")); // NOI18N
        labelIndirizzoRadio.setName("labelIndirizzoRadio"); // NOI18N

        javax.swing.GroupLayout jPanel19Layout = new javax.swing.GroupLayout(jPanel19);
        jPanel19.setLayout(jPanel19Layout);
        jPanel19Layout.setHorizontalGroup(
            jPanel19Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel19Layout.createSequentialGroup()
                .addGap(96, 96, 96)
                .addComponent(labelIndirizzoRadio, javax.swing.GroupLayout.PREFERRED_SIZE, 225, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(60, Short.MAX_VALUE))
        );
        jPanel19Layout.setVerticalGroup(
            jPanel19Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel19Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(labelIndirizzoRadio))
        );

        jPanel18.add(jPanel19);

        buttonRimozioneForzata.setFont(resourceMap.getFont("buttonRimozioneForzata.font")); // NOI18N
        buttonRimozioneForzata.setForeground(resourceMap.getColor("buttonRimozioneForzata.foreground")); // NOI18N
        buttonRimozioneForzata.setText(resourceMap.getString("buttonRimozioneForzata.text")); // NOI18N
        buttonRimozioneForzata.setMargin(new java.awt.Insets(10, 14, 10, 14));
        buttonRimozioneForzata.setName("buttonRimozioneForzata"); // NOI18N
        buttonRimozioneForzata.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                buttonRimozioneForzataActionPerformed(evt);
            }
        });
        jPanel18.add(buttonRimozioneForzata);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        flagsPanel.add(jPanel18, gridBagConstraints);

        jPanel6.setName("jPanel6"); // NOI18N
        jPanel6.setLayout(new java.awt.GridLayout(1, 0));

        jPanel10.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel10.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel10.border.titleFont"))); // NOI18N
        jPanel10.setName("jPanel10"); // NOI18N
        jPanel10.setOpaque(false);

        ingressoTamper.setText(resourceMap.getString("ingressoTamper.text")); // NOI18N
        ingressoTamper.setName("ingressoTamper"); // NOI18N
        ingressoTamper.setOpaque(false);
        ingressoTamper.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ingressoTamperItemStateChanged(evt);
            }
        });

        ingressoMask.setText(resourceMap.getString("ingressoMask.text")); // NOI18N
        ingressoMask.setName("ingressoMask"); // NOI18N
        ingressoMask.setOpaque(false);
        ingressoMask.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ingressoMaskItemStateChanged(evt);
            }
        });

        javax.swing.GroupLayout jPanel10Layout = new javax.swing.GroupLayout(jPanel10);
        jPanel10.setLayout(jPanel10Layout);
        jPanel10Layout.setHorizontalGroup(
            jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(ingressoMask)
                    .addComponent(ingressoTamper))
                .addContainerGap(110, Short.MAX_VALUE))
        );
        jPanel10Layout.setVerticalGroup(
            jPanel10Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel10Layout.createSequentialGroup()
                .addComponent(ingressoTamper)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(ingressoMask)
                .addGap(26, 26, 26))
        );

        jPanel6.add(jPanel10);

        jPanel5.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel5.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel5.border.titleFont"))); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N
        jPanel5.setOpaque(false);

        riciclaContatto.setText(resourceMap.getString("riciclaContatto.text")); // NOI18N
        riciclaContatto.setName("riciclaContatto"); // NOI18N
        riciclaContatto.setOpaque(false);

        riciclaTamper.setText(resourceMap.getString("riciclaTamper.text")); // NOI18N
        riciclaTamper.setName("riciclaTamper"); // NOI18N
        riciclaTamper.setOpaque(false);

        riciclaMask.setText(resourceMap.getString("riciclaMask.text")); // NOI18N
        riciclaMask.setName("riciclaMask"); // NOI18N
        riciclaMask.setOpaque(false);

        riciclaAUX.setText(resourceMap.getString("riciclaAUX.text")); // NOI18N
        riciclaAUX.setName("riciclaAUX"); // NOI18N

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(riciclaContatto)
                    .addComponent(riciclaTamper)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(riciclaMask)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(riciclaAUX)))
                .addContainerGap(19, Short.MAX_VALUE))
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addComponent(riciclaContatto)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(riciclaTamper)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(riciclaMask)
                    .addComponent(riciclaAUX)))
        );

        jPanel6.add(jPanel5);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        flagsPanel.add(jPanel6, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        add(flagsPanel, gridBagConstraints);

        jPanel9.setName("jPanel9"); // NOI18N
        jPanel9.setOpaque(false);
        jPanel9.setLayout(new java.awt.GridBagLayout());

        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setOpaque(false);
        jPanel1.setRequestFocusEnabled(false);

        tipoCombo.setName("tipoCombo"); // NOI18N
        // A combo's item listener gets one event for the deselected entry and one for the selected
        // entry on each change; the handler ignores the event and rebuilds visibility from the
        // current selection, so running twice yields the same layout.
        tipoCombo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                tipoComboItemStateChanged(evt);
            }
        });

        tipoIngressoLabel.setFont(resourceMap.getFont("tipoIngressoLabel.font")); // NOI18N
        tipoIngressoLabel.setText(resourceMap.getString("tipoIngressoLabel.text")); // NOI18N
        tipoIngressoLabel.setName("tipoIngressoLabel"); // NOI18N

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(tipoCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 291, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(tipoIngressoLabel))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(tipoIngressoLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tipoCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        jPanel9.add(jPanel1, gridBagConstraints);

        jPanel24.setName("jPanel24"); // NOI18N
        jPanel24.setOpaque(false);

        gruppoRitardoCombo.setName("gruppoRitardoCombo"); // NOI18N
        gruppoRitardoCombo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                gruppoRitardoComboActionPerformed(evt);
            }
        });

        modalitaAllarmeLabel.setFont(resourceMap.getFont("modalitaAllarmeLabel.font")); // NOI18N
        modalitaAllarmeLabel.setText(resourceMap.getString("modalitaAllarmeLabel.text")); // NOI18N
        modalitaAllarmeLabel.setName("modalitaAllarmeLabel"); // NOI18N

        modalitaAllarmeCombo.setName("modalitaAllarmeCombo"); // NOI18N
        // The item listener holds the mode-dependent visibility rules; aggiornaTutto also calls it
        // directly with a null event after selecting the stored mode.
        modalitaAllarmeCombo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                modalitaAllarmeComboItemStateChanged(evt);
            }
        });
        modalitaAllarmeCombo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                modalitaAllarmeComboActionPerformed(evt);
            }
        });

        gruppoRitardoLabel.setFont(resourceMap.getFont("gruppoRitardoLabel.font")); // NOI18N
        gruppoRitardoLabel.setText(resourceMap.getString("gruppoRitardoLabel.text")); // NOI18N
        gruppoRitardoLabel.setName("gruppoRitardoLabel"); // NOI18N

        javax.swing.GroupLayout jPanel24Layout = new javax.swing.GroupLayout(jPanel24);
        jPanel24.setLayout(jPanel24Layout);
        jPanel24Layout.setHorizontalGroup(
            jPanel24Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel24Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel24Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(modalitaAllarmeLabel)
                    .addComponent(gruppoRitardoLabel)
                    .addComponent(modalitaAllarmeCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(gruppoRitardoCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel24Layout.setVerticalGroup(
            jPanel24Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel24Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(modalitaAllarmeLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(modalitaAllarmeCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(11, 11, 11)
                .addComponent(gruppoRitardoLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(gruppoRitardoCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        jPanel9.add(jPanel24, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        add(jPanel9, gridBagConstraints);

        abilitazionePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("abilitazionePanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("abilitazionePanel.border.titleFont"))); // NOI18N
        abilitazionePanel.setName("abilitazionePanel"); // NOI18N
        abilitazionePanel.setLayout(new java.awt.GridBagLayout());

        abiltazioneContatto.setFont(resourceMap.getFont("abiltazioneContatto.font")); // NOI18N
        abiltazioneContatto.setForeground(resourceMap.getColor("abiltazioneContatto.foreground")); // NOI18N
        // Contact, AUX and shutter sub-sensors start selected and inertial starts unselected. For
        // a bound device aggiornaTutto overwrites all four from the device record, and each change
        // runs that box's handler.
        abiltazioneContatto.setSelected(true);
        abiltazioneContatto.setText(resourceMap.getString("abiltazioneContatto.text")); // NOI18N
        abiltazioneContatto.setName("abiltazioneContatto"); // NOI18N
        abiltazioneContatto.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abiltazioneContattoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 0, 20);
        abilitazionePanel.add(abiltazioneContatto, gridBagConstraints);

        abilitazioneAux.setFont(resourceMap.getFont("abilitazioneAux.font")); // NOI18N
        abilitazioneAux.setForeground(resourceMap.getColor("abilitazioneAux.foreground")); // NOI18N
        abilitazioneAux.setSelected(true);
        abilitazioneAux.setText(resourceMap.getString("abilitazioneAux.text")); // NOI18N
        abilitazioneAux.setName("abilitazioneAux"); // NOI18N
        abilitazioneAux.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abilitazioneAuxItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 20);
        abilitazionePanel.add(abilitazioneAux, gridBagConstraints);

        abilitazioneTapparella.setFont(resourceMap.getFont("abilitazioneTapparella.font")); // NOI18N
        abilitazioneTapparella.setForeground(resourceMap.getColor("abilitazioneTapparella.foreground")); // NOI18N
        abilitazioneTapparella.setSelected(true);
        abilitazioneTapparella.setText(resourceMap.getString("abilitazioneTapparella.text")); // NOI18N
        abilitazioneTapparella.setName("abilitazioneTapparella"); // NOI18N
        abilitazioneTapparella.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abilitazioneTapparellaItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 20);
        abilitazionePanel.add(abilitazioneTapparella, gridBagConstraints);

        abilitazioneInerziale.setFont(resourceMap.getFont("abilitazioneInerziale.font")); // NOI18N
        abilitazioneInerziale.setForeground(resourceMap.getColor("abilitazioneInerziale.foreground")); // NOI18N
        abilitazioneInerziale.setText(resourceMap.getString("abilitazioneInerziale.text")); // NOI18N
        abilitazioneInerziale.setName("abilitazioneInerziale"); // NOI18N
        abilitazioneInerziale.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abilitazioneInerzialeItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 20);
        abilitazionePanel.add(abilitazioneInerziale, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        add(abilitazionePanel, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Acts only on transitions checked against conta. Turning counting on installs
     * configurazioneParziale.autoesclusione and preselects its entry at index 2, so that list
     * needs at least three entries; turning it off restores the single placeholder. Example: box
     * unchecked while conta is true brings back the placeholder and sets conta false, while a mere
     * rollover with unchanged selection matches neither branch.
     */
    private void contaAllarmiStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_contaAllarmiStateChanged
        if (contaAllarmi.isSelected() && !conta) {
            conta = true;
            autoesclusioneCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazioneParziale.autoesclusione));
            autoesclusioneCombo.setSelectedIndex(2);
        } else if (contaAllarmi.isSelected() == false && conta) {
            conta = false;
            autoesclusioneCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Abilitare conteggio allarmi"}));
            autoesclusioneCombo.setSelectedIndex(0);
        }
    }//GEN-LAST:event_contaAllarmiStateChanged

    // Funzioni relative agli ascoltatori
    private void descrizioneMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_descrizioneMouseClicked
        descrizione.selectAll(); // al click seleziono tutto il testo
    }//GEN-LAST:event_descrizioneMouseClicked

    private void descrizioneKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_descrizioneKeyTyped
        // Every typed key goes to utility together with the 16-character limit;
        // controllaProgrammazione checks the same limit again on the final text, so text that
        // reaches the field another way is still refused on validation.
        utility.setLunghezzaField(evt, 16, descrizione);
    }//GEN-LAST:event_descrizioneKeyTyped

    /**
     * Keeping reclosures always implies keeping them on alarm: checking this box forces
     * memorizzaRichiusuraAllarme on and locks it. Unchecking only unlocks it and leaves it
     * selected. aggiornaTutto and the enabling methods call this with a null event to reapply the
     * lock after they have enabled every box.
     */
    private void memorizzaRichiusuraSempreItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_memorizzaRichiusuraSempreItemStateChanged
        if (memorizzaRichiusuraSempre.isSelected()) {
            memorizzaRichiusuraAllarme.setSelected(true);
            memorizzaRichiusuraAllarme.setEnabled(false);
        } else {
            memorizzaRichiusuraAllarme.setEnabled(true);
        }
    }//GEN-LAST:event_memorizzaRichiusuraSempreItemStateChanged

    private void abilitatoItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_abilitatoItemStateChanged
        // abilita() reads abilitato itself, so the event is unused and the null event passed by
        // aggiornaTutto works the same.
        abilita(); // in base allo stato abilita o disabilita
    }//GEN-LAST:event_abilitatoItemStateChanged

    /**
     * flagsPanel follows the toggle in both directions, and either way listeners then receive
     * RIDIMENSIONA_INGRESSI with id 0, so the owner can lay out again after this panel's height
     * changed.
     */
    private void configurazioneAvanzataButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_configurazioneAvanzataButtonActionPerformed
        if (configurazioneAvanzataButton.isSelected()) {
            flagsPanel.setVisible(true);
        } else {
            flagsPanel.setVisible(false);
        }
        fireActionEvent(new ActionEvent(this, 0, "RIDIMENSIONA_INGRESSI"));
    }//GEN-LAST:event_configurazioneAvanzataButtonActionPerformed

    /**
     * Single clicks reach this handler too and are ignored; only the second click of a double
     * click acts.
     */
    private void areeAssociatePanelMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_areeAssociatePanelMousePressed
        if (evt.getClickCount() == 2) {
            boolean TutteSelezionate = true;
            // A double click selects every area if at least one is unselected, and clears all of
            // them only if all were already selected. For example, [on, off, on] becomes all on
            // and [on, on, on] becomes all off; the hidden boxes of disabled areas do not count.
            // The current check boxes are read first; they come from aggiornaTutto, so this needs
            // a prior load.
            areeDaAssociare = new boolean[areeAssociate.length];
            for (int i = 0; i < areeDaAssociare.length; i++) {
                areeDaAssociare[i] = areeAssociate[i].isSelected();
            }
            for (int i = 0; i < areeDaAssociare.length; i++) {
                if (areeDaAssociare[i] == false && areeAssociate[i].isVisible()) {
                    TutteSelezionate = false;
                    areeDaAssociare[i] = true;   // seleziono tutte le restanti
                }
            }
            if (TutteSelezionate) {
                for (int i = 0; i < areeDaAssociare.length; i++) {
                    areeDaAssociare[i] = false;   // diseleziono tutte
                }
            }
            // The computed flags and the current boxes go to utility together with
            // configurazioneParziale; areeDaAssociare keeps the new selection for later calls such
            // as aggiornaAree.
            utility.aggiornaSelezioni(areeAssociate, areeDaAssociare, configurazioneParziale);
        }
    }//GEN-LAST:event_areeAssociatePanelMousePressed

    /**
     * Each slider label shows the raw slider value, the 1-based number the user sees, not the
     * 0-based value salvaTutto stores on the device.
     */
    private void sliderSensIRStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_sliderSensIRStateChanged
        labelSensIR.setText(Integer.toString(sliderSensIR.getValue()));
    }//GEN-LAST:event_sliderSensIRStateChanged

    private void sliderImpulsiIRStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_sliderImpulsiIRStateChanged
        labelImpulsiIR.setText(Integer.toString(sliderImpulsiIR.getValue()));
    }//GEN-LAST:event_sliderImpulsiIRStateChanged

    private void sliderSensMicrondaStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_sliderSensMicrondaStateChanged
        labelSensiMicronda.setText(Integer.toString(sliderSensMicronda.getValue()));
    }//GEN-LAST:event_sliderSensMicrondaStateChanged

    private void sliderImpulsiMicrondaStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_sliderImpulsiMicrondaStateChanged
        labelImpulsiMicronda.setText(Integer.toString(sliderImpulsiMicronda.getValue()));
    }//GEN-LAST:event_sliderImpulsiMicrondaStateChanged

    private void tipoComboItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_tipoComboItemStateChanged
        // Types are recognised by a substring of the selected entry, tested in the order of this
        // chain; the first match wins. The first four branches cover IR-based types: IRW shows the
        // IR sliders without the mask box, MDW adds the mask box, DTW also shows the microwave
        // panel, and IRE shows neither slider panel but keeps the mask box. Every IR branch hides
        // panelStorico and abilitazionePanel.
        if (tipoCombo.getSelectedItem().toString().contains("IRW")) {
            jPanel3.setVisible(true);
            jPanel2.setVisible(true);
            panelIR.setVisible(true);
            panelMicronda.setVisible(false);
            panelInerziale.setVisible(false);
            panelTapparella.setVisible(false);
            ingressoMask.setVisible(false);
            riciclaContatto.setVisible(false);
            riciclaMask.setVisible(false);
            riciclaAUX.setVisible(false);
            panelStorico.setVisible(false);
            abilitazionePanel.setVisible(false);
        } else if (tipoCombo.getSelectedItem().toString().contains("MDW")) {
            jPanel3.setVisible(true);
            jPanel2.setVisible(true);
            panelIR.setVisible(true);
            panelMicronda.setVisible(false);
            panelInerziale.setVisible(false);
            panelTapparella.setVisible(false);
            ingressoMask.setVisible(true);
            riciclaMask.setVisible(true);
            riciclaContatto.setVisible(false);
            riciclaAUX.setVisible(false);
            panelStorico.setVisible(false);
            abilitazionePanel.setVisible(false);
        } else if (tipoCombo.getSelectedItem().toString().contains("DTW")) {
            jPanel3.setVisible(true);
            jPanel2.setVisible(true);
            panelIR.setVisible(true);
            panelMicronda.setVisible(true);
            panelInerziale.setVisible(false);
            panelTapparella.setVisible(false);
            ingressoMask.setVisible(true);
            riciclaMask.setVisible(true);
            riciclaContatto.setVisible(false);
            riciclaAUX.setVisible(false);
            panelStorico.setVisible(false);
            abilitazionePanel.setVisible(false);
        } else if (tipoCombo.getSelectedItem().toString().contains("IRE")) {
            jPanel3.setVisible(false);
            panelIR.setVisible(false);
            jPanel2.setVisible(false);
            panelIR.setVisible(false);
            panelMicronda.setVisible(false);
            panelInerziale.setVisible(false);
            panelTapparella.setVisible(false);
            ingressoMask.setVisible(true);
            riciclaMask.setVisible(true);
            riciclaContatto.setVisible(false);
            riciclaAUX.setVisible(false);
            panelStorico.setVisible(false);
            abilitazionePanel.setVisible(false);
        } else if (tipoCombo.getSelectedItem().toString().contains("Contatto CMW/CME")) {
            jPanel3.setVisible(false);
            jPanel2.setVisible(false);
            panelIR.setVisible(false);
            panelMicronda.setVisible(false);
            panelInerziale.setVisible(true);
            panelTapparella.setVisible(true);
            ingressoMask.setVisible(false);
            riciclaMask.setVisible(false);
            riciclaContatto.setVisible(true);
            riciclaAUX.setVisible(true);
            panelStorico.setVisible(true);
            abilitazionePanel.setVisible(true);
            abiltazioneContatto.setVisible(true);
            abilitazioneAux.setVisible(true);
            abilitazioneTapparella.setVisible(true);
            abilitazioneInerziale.setVisible(true);
        } else if (tipoCombo.getSelectedItem().toString().contains("Contatto+inerziale")) {
            jPanel3.setVisible(false);
            jPanel2.setVisible(false);
            panelIR.setVisible(false);
            panelMicronda.setVisible(false);
            panelInerziale.setVisible(true);
            panelTapparella.setVisible(false);
            ingressoMask.setVisible(false);
            riciclaMask.setVisible(false);
            riciclaContatto.setVisible(true);
            riciclaAUX.setVisible(false);
            panelStorico.setVisible(true);
            abilitazionePanel.setVisible(true);
            abiltazioneContatto.setVisible(true);
            abilitazioneAux.setVisible(false);
            abilitazioneTapparella.setVisible(false);
            abilitazioneInerziale.setVisible(true);
        } else if (tipoCombo.getSelectedItem().toString().contains("Aux+tapparella")) {
            jPanel3.setVisible(false);
            jPanel2.setVisible(false);
            panelIR.setVisible(false);
            panelMicronda.setVisible(false);
            panelInerziale.setVisible(false);
            panelTapparella.setVisible(true);
            ingressoMask.setVisible(false);
            riciclaMask.setVisible(false);
            riciclaContatto.setVisible(true);
            riciclaAUX.setVisible(false);
            panelStorico.setVisible(true);
            abilitazionePanel.setVisible(true);
            abiltazioneContatto.setVisible(false);
            abilitazioneAux.setVisible(true);
            abilitazioneTapparella.setVisible(true);
            abilitazioneInerziale.setVisible(false);
        } else if (tipoCombo.getSelectedItem().toString().contains("Contatto+tapparella")) {
            jPanel3.setVisible(false);
            jPanel2.setVisible(false);
            panelIR.setVisible(false);
            panelMicronda.setVisible(false);
            panelInerziale.setVisible(false);
            panelTapparella.setVisible(true);
            ingressoMask.setVisible(false);
            riciclaMask.setVisible(false);
            riciclaContatto.setVisible(true);
            riciclaAUX.setVisible(false);
            panelStorico.setVisible(true);
            abilitazionePanel.setVisible(true);
            abiltazioneContatto.setVisible(true);
            abilitazioneAux.setVisible(false);
            abilitazioneTapparella.setVisible(true);
            abilitazioneInerziale.setVisible(false);
        } else if (tipoCombo.getSelectedItem().toString().contains("Aux+inerziale")) {
            jPanel3.setVisible(false);
            jPanel2.setVisible(false);
            panelIR.setVisible(false);
            panelMicronda.setVisible(false);
            panelInerziale.setVisible(true);
            panelTapparella.setVisible(false);
            ingressoMask.setVisible(false);
            riciclaMask.setVisible(false);
            riciclaContatto.setVisible(true);
            riciclaAUX.setVisible(false);
            panelStorico.setVisible(true);
            abilitazionePanel.setVisible(true);
            abiltazioneContatto.setVisible(false);
            abilitazioneAux.setVisible(true);
            abilitazioneTapparella.setVisible(false);
            abilitazioneInerziale.setVisible(true);
        } else if (tipoCombo.getSelectedItem().toString().contains("Contatto principale CMW")) {
            jPanel3.setVisible(false);
            jPanel2.setVisible(false);
            panelIR.setVisible(false);
            panelMicronda.setVisible(false);
            panelInerziale.setVisible(false);
            panelTapparella.setVisible(false);
            ingressoMask.setVisible(false);
            riciclaMask.setVisible(false);
            riciclaContatto.setVisible(true);
            riciclaTamper.setVisible(true);
            riciclaAUX.setVisible(false);
            panelStorico.setVisible(true);
            abilitazionePanel.setVisible(false);
        } else if (tipoCombo.getSelectedItem().toString().contains("Contatto aux CMW")) {
            jPanel3.setVisible(false);
            jPanel2.setVisible(false);
            panelIR.setVisible(false);
            panelMicronda.setVisible(false);
            panelInerziale.setVisible(false);
            panelTapparella.setVisible(false);
            ingressoMask.setVisible(false);
            riciclaMask.setVisible(false);
            riciclaContatto.setVisible(false);
            riciclaTamper.setVisible(true);
            riciclaAUX.setVisible(true);
            panelStorico.setVisible(true);
            abilitazionePanel.setVisible(false);
        } else if (tipoCombo.getSelectedItem().toString().contains("Inerziale CMW")) {
            jPanel3.setVisible(false);
            jPanel2.setVisible(false);
            panelIR.setVisible(false);
            panelMicronda.setVisible(false);
            panelInerziale.setVisible(true);
            panelTapparella.setVisible(false);
            ingressoMask.setVisible(false);
            riciclaMask.setVisible(false);
            riciclaContatto.setVisible(false);
            riciclaTamper.setVisible(true);
            riciclaAUX.setVisible(false);
            panelStorico.setVisible(true);
            abilitazionePanel.setVisible(false);
        } else if (tipoCombo.getSelectedItem().toString().contains("Tapparella CMW")) {
            jPanel3.setVisible(false);
            jPanel2.setVisible(false);
            panelIR.setVisible(false);
            panelMicronda.setVisible(false);
            panelInerziale.setVisible(false);
            panelTapparella.setVisible(true);
            ingressoMask.setVisible(false);
            riciclaMask.setVisible(false);
            riciclaContatto.setVisible(false);
            riciclaTamper.setVisible(true);
            riciclaAUX.setVisible(false);
            panelStorico.setVisible(true);
            abilitazionePanel.setVisible(false);
        }

        // Whatever branch ran, the type combo ends disabled. The type is chosen only by
        // aggiornaTutto's setSelectedIndex, which still works on a disabled combo, and every
        // enabling method disables it again.
        tipoCombo.setEnabled(false);
    }//GEN-LAST:event_tipoComboItemStateChanged

    private void gruppoRitardoComboActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_gruppoRitardoComboActionPerformed
    }//GEN-LAST:event_gruppoRitardoComboActionPerformed

    private void modalitaAllarmeComboActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_modalitaAllarmeComboActionPerformed
    }//GEN-LAST:event_modalitaAllarmeComboActionPerformed

    private void modalitaAllarmeComboItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_modalitaAllarmeComboItemStateChanged
        // The mode text is upper-cased once so every test below ignores case; the entries come
        // from configurazione.modalitaIngresso through the model installed in the constructor.
        String selezione = modalitaAllarmeCombo.getSelectedItem().toString().toUpperCase();
        // Three outcomes. An IMMEDIATO mode shows the time-window panel jPanel12 and hides the
        // delay group; a RITARDATO, PORTA DI USCITA or PERCORSO mode sets ritardato, loads the
        // group list and hides jPanel12; any other mode hides both. IMMEDIATO is tested first, so
        // a text containing both keys counts as immediate.
        if (selezione.contains("IMMEDIATO")) {
            ritardato = false;
            jPanel12.setVisible(true);
            gruppoRitardoCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Impostare mod. ritardata"}));
            gruppoRitardoCombo.setSelectedIndex(0);
            gruppoRitardoCombo.setVisible(false);
            gruppoRitardoLabel.setVisible(false);
            Abilita_finestra_temp.setVisible(true);
        } else if (selezione.contains("RITARDATO") || selezione.contains("PORTA DI USCITA") || selezione.contains("PERCORSO")) {
            ritardato = true;
            // The group combo gets utility.sedici, and aggiornaGruppiRitardo then trims it from
            // the end to the configured number of groups. Example: 16 entries and 4 configurable
            // groups leave entries 0 to 3. aggiornaTutto selects the stored group afterwards.
            gruppoRitardoCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(utility.sedici));
            aggiornaGruppiRitardo();
            gruppoRitardoCombo.setVisible(true);
            gruppoRitardoLabel.setVisible(true);
            jPanel12.setVisible(false);

        } else {
            ritardato = false;
            gruppoRitardoCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Impostare mod. ritardata"}));
            gruppoRitardoCombo.setSelectedIndex(0);
            gruppoRitardoCombo.setVisible(false);
            jPanel12.setVisible(false);
            gruppoRitardoLabel.setVisible(false);
        }
        // Per queste modalita' il flag attivoSe viene nascosto
        if (selezione.contains("H24") || selezione.contains("RAPINA") || selezione.contains("IMPULSIVO") || selezione.contains("SOCCORSO") || selezione.contains("PASSO-PASSO") || selezione.contains("ONE-SHOT") || selezione.contains("RONDA")) {
            attivoSe.setVisible(false);
        } else {
            attivoSe.setVisible(true);
        }

        // Il conteggio allarmi vale solo per le attivazioni immediate o ritardate
        if (!selezione.contains("IMMEDIATO") && !selezione.contains("RITARDATO")) {
            // For example, PORTA DI USCITA and PERCORSO use a delay group but still hide the
            // counting controls, because neither text contains IMMEDIATO or RITARDATO.
            contaAllarmi.setVisible(false);
            autoesclusioneLabel.setVisible(false);
            autoesclusioneCombo.setVisible(false);
        } else {
            contaAllarmi.setVisible(true);
            autoesclusioneLabel.setVisible(true);
            autoesclusioneCombo.setVisible(true);
        }

        // Controllo che l'ingresso non sia di servizio. Se è di servizio nascondo ricicli e memorizzazione richiusura

        if (selezione.equalsIgnoreCase("SERVIZIO")) {
            // Unlike the contains tests above, SERVIZIO must be the whole text. A service input
            // hides jPanel5 with all recycle boxes, the alarm-reclosure box and attivoSe, so
            // attivoSe stays hidden for SERVIZIO even though the earlier rule had just shown it.
            jPanel5.setVisible(false);
            memorizzaRichiusuraAllarme.setVisible(false);
            attivoSe.setVisible(false);
        } else {
            // The non-service branch shows jPanel5 and the reclosure box again but leaves attivoSe
            // as the earlier rule set it.
            jPanel5.setVisible(true);
            memorizzaRichiusuraAllarme.setVisible(true);
        }
    }//GEN-LAST:event_modalitaAllarmeComboItemStateChanged

    private void sensInerzialeStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_sensInerzialeStateChanged
        // Value 0 reads as "0 - Disabilitato" and any other value as "Sensibilita = n"; 0 is also
        // what the inertial sub-sensor handler sets when that sensor is switched off.
        if (sensInerziale.getValue() == 0)
            labelSensInerziale.setText(Integer.toString(sensInerziale.getValue()) + " - Disabilitato");
        else
            labelSensInerziale.setText("Sensibilita = " + Integer.toString(sensInerziale.getValue()));
    }//GEN-LAST:event_sensInerzialeStateChanged

    private void ingressoTamperItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_ingressoTamperItemStateChanged
        // Tamper recycling is editable only while tamper is on. Its selection is kept while
        // disabled, so salvaTutto still saves whatever riciclaTamper holds. The mask handler below
        // applies the same rule to riciclaMask.
        if (ingressoTamper.isSelected())
            riciclaTamper.setEnabled(true);
        else
            riciclaTamper.setEnabled(false);
    }//GEN-LAST:event_ingressoTamperItemStateChanged

    private void ingressoMaskItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_ingressoMaskItemStateChanged
        if (ingressoMask.isSelected())
            riciclaMask.setEnabled(true);
        else
            riciclaMask.setEnabled(false);
    }//GEN-LAST:event_ingressoMaskItemStateChanged

    private void checkAbilitaMicrondaItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_checkAbilitaMicrondaItemStateChanged
        // Besides text and colour, the slider panel jPanel15 is hidden while microwave is off;
        // salvaTutto still saves the microwave slider values for type index 2 whatever this box
        // says.
        if (checkAbilitaMicronda.isSelected()) {
            checkAbilitaMicronda.setText("Micronda abilitata");
            checkAbilitaMicronda.setForeground(new java.awt.Color(0, 153, 51));
            jPanel15.setVisible(true);
        } else {
            checkAbilitaMicronda.setText("Micronda disabilitata");
            checkAbilitaMicronda.setForeground(new java.awt.Color(204, 51, 0));
            jPanel15.setVisible(false);
        }
    }//GEN-LAST:event_checkAbilitaMicrondaItemStateChanged

    private void buttonTestRadioActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonTestRadioActionPerformed
        // The caption is the button's state, compared ignoring case: TEST SEGNALE RADIO starts a
        // test and fires TEST_SEGNALE, ABBANDONA TEST fires ABBANDONA_TEST and hides the button
        // until warningTest(false) brings it back. Any other caption makes a click only show the
        // label, so the texts set here and in warningTest must stay in step with these
        // comparisons.
        labelTest.setVisible(true);
        if (buttonTestRadio.getText().equalsIgnoreCase("TEST SEGNALE RADIO")) {
            buttonTestRadio.setText("Abbandona Test");
            buttonTestRadio.setSelected(false);
            fireActionEvent(new ActionEvent(this, idIngresso, "TEST_SEGNALE"));
        } else if (buttonTestRadio.getText().equalsIgnoreCase("ABBANDONA TEST")) {
            buttonTestRadio.setText("TEST Segnale radio");
            buttonTestRadio.setVisible(false);
            labelTest.setText(" Arresto Test segnale in corso..");
            fireActionEvent(new ActionEvent(this, idIngresso, "ABBANDONA_TEST"));
        }
    }//GEN-LAST:event_buttonTestRadioActionPerformed

    private void buttonRimozioneForzataActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_buttonRimozioneForzataActionPerformed
        // The radio address is parsed back from the label that aggiornaTutto filled; before a load
        // the label holds its resource text, and Integer.parseInt throws NumberFormatException on
        // anything not numeric. The address, not the input number, becomes the event id.
        int add = Integer.parseInt(labelIndirizzoRadio.getText());
        fireActionEvent(new ActionEvent(this, add, "RIMOZIONE_FORZATA"));
    }//GEN-LAST:event_buttonRimozioneForzataActionPerformed

    private void abilitazioneTapparellaItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_abilitazioneTapparellaItemStateChanged
        // Colour and the enabled state of every child of panelTapparella follow the box;
        // setEnabled on the panel alone would not reach its children.
        if (abilitazioneTapparella.isSelected()) {
            abilitazioneTapparella.setForeground(new java.awt.Color(0, 153, 51));
            panelTapparella.setEnabled(true);
            for (int i = 0; i < panelTapparella.getComponentCount(); i++) {
                panelTapparella.getComponent(i).setEnabled(abilitazioneTapparella.isSelected());
            }
        } else {
            abilitazioneTapparella.setForeground(new java.awt.Color(204, 51, 0));
            panelTapparella.setEnabled(false);
            for (int i = 0; i < panelTapparella.getComponentCount(); i++) {
                panelTapparella.getComponent(i).setEnabled(abilitazioneTapparella.isSelected());
            }
        }

        // Switching off the last sensor of a combined type switches off the whole input: for type
        // index 4 all three other boxes must be off, for 6 AUX, for 11 contact. Example: type 6
        // with AUX already off; unchecking the shutter clears abilitato, whose item listener then
        // runs abilita() and disables the panel.
        if (abilitazioneTapparella.isSelected() == false) {
            if (tipoCombo.getSelectedIndex() == 4) { // se è un tipo multiplo
                if (abilitazioneAux.isSelected() == false & abiltazioneContatto.isSelected() == false & abilitazioneInerziale.isSelected() == false) {
                    abilitato.setSelected(false);
                }
            } else if (tipoCombo.getSelectedIndex() == 6) { // se è un tipo aux+tapparella
                if (abilitazioneAux.isSelected() == false) {
                    abilitato.setSelected(false);
                }
            } else if (tipoCombo.getSelectedIndex() == 11) { // se è un tipo contatto+tapparella
                if (abiltazioneContatto.isSelected() == false) {
                    abilitato.setSelected(false);
                }
            }
        }
    }//GEN-LAST:event_abilitazioneTapparellaItemStateChanged

    private void abilitazioneInerzialeItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_abilitazioneInerzialeItemStateChanged
        // Besides the shutter-style colour and child handling, enabling the inertial sensor moves
        // the slider to 4 and disabling moves it to 0, which fires sensInerzialeStateChanged and
        // updates the label. During aggiornaTutto the stored sensitivity is applied after the
        // sub-sensor boxes, so it replaces this default.
        if (abilitazioneInerziale.isSelected()) {
            abilitazioneInerziale.setForeground(new java.awt.Color(0, 153, 51));
            panelInerziale.setEnabled(true);
            for (int i = 0; i < panelInerziale.getComponentCount(); i++) {
                panelInerziale.getComponent(i).setEnabled(abilitazioneInerziale.isSelected());
            }
            sensInerziale.setValue(4); // tolgo il valore disabilitato
        } else {
            abilitazioneInerziale.setForeground(new java.awt.Color(204, 51, 0));
            panelInerziale.setEnabled(false);
            for (int i = 0; i < panelInerziale.getComponentCount(); i++) {
                panelInerziale.getComponent(i).setEnabled(abilitazioneInerziale.isSelected());
            }
            sensInerziale.setValue(0);
        }

        // Same last-sensor rule as the shutter box: type index 4 needs the other three boxes off,
        // 5 needs the contact off and 12 needs AUX off before abilitato is cleared.
        if (abilitazioneInerziale.isSelected() == false) {
            if (tipoCombo.getSelectedIndex() == 4) { // se è un tipo multiplo
                if (abilitazioneAux.isSelected() == false & abiltazioneContatto.isSelected() == false & abilitazioneTapparella.isSelected() == false) {
                    abilitato.setSelected(false);
                }
            } else if (tipoCombo.getSelectedIndex() == 5) { // se è un tipo contatto+inerziale
                if (abiltazioneContatto.isSelected() == false) {
                    abilitato.setSelected(false);
                }
            } else if (tipoCombo.getSelectedIndex() == 12) { // se è un tipo aux+inerziale
                if (abilitazioneAux.isSelected() == false) {
                    abilitato.setSelected(false);
                }
            }
        }
    }//GEN-LAST:event_abilitazioneInerzialeItemStateChanged

    private void abiltazioneContattoItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_abiltazioneContattoItemStateChanged
        // Unchecking the contact applies the last-sensor rule for type indexes 4, 5 and 11 and
        // also clears and locks riciclaContatto, so salvaTutto stores no contact recycling for a
        // disabled contact. Rechecking only unlocks it and leaves it clear.
        if (abiltazioneContatto.isSelected() == false) {
            abiltazioneContatto.setForeground(new java.awt.Color(204, 51, 0));
            if (tipoCombo.getSelectedIndex() == 4) {
                if (abilitazioneAux.isSelected() == false & abilitazioneTapparella.isSelected() == false & abilitazioneInerziale.isSelected() == false) {
                    abilitato.setSelected(false);
                }
            } else if (tipoCombo.getSelectedIndex() == 5) { // se è un tipo contatto+inerziale
                if (abilitazioneInerziale.isSelected() == false) {
                    abilitato.setSelected(false);
                }
            } else if (tipoCombo.getSelectedIndex() == 11) { // se è un tipo contatto+tapparella
                if (abilitazioneTapparella.isSelected() == false) {
                    abilitato.setSelected(false);
                }
            }
            riciclaContatto.setSelected(false);
            riciclaContatto.setEnabled(false);
        } else {
            riciclaContatto.setEnabled(true);
            abiltazioneContatto.setForeground(new java.awt.Color(0, 153, 51));
        }
    }//GEN-LAST:event_abiltazioneContattoItemStateChanged

    private void abilitazioneAuxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_abilitazioneAuxItemStateChanged
        // Mirror of the contact handler for AUX: the last-sensor rule for type indexes 4, 6 and
        // 12, and riciclaAUX cleared and locked while AUX is off.
        if (abilitazioneAux.isSelected() == false) {
            abilitazioneAux.setForeground(new java.awt.Color(204, 51, 0));
            if (tipoCombo.getSelectedIndex() == 4) { // se è un tipo multiplo
                if (abilitazioneInerziale.isSelected() == false & abiltazioneContatto.isSelected() == false & abilitazioneTapparella.isSelected() == false) {
                    abilitato.setSelected(false);
                }
            } else if (tipoCombo.getSelectedIndex() == 6) { // se è un tipo aux+tapparella
                if (abilitazioneTapparella.isSelected() == false) {
                    abilitato.setSelected(false);
                }
            } else if (tipoCombo.getSelectedIndex() == 12) { // se è un tipo aux+inerziale
                if (abilitazioneInerziale.isSelected() == false) {
                    abilitato.setSelected(false);
                }
            }
            riciclaAUX.setSelected(false);
            riciclaAUX.setEnabled(false);
        } else {
            riciclaAUX.setEnabled(true);
            abilitazioneAux.setForeground(new java.awt.Color(0, 153, 51));
        }// se nessun sensore è abilitato, l'ingresso si disabilita
    }//GEN-LAST:event_abilitazioneAuxItemStateChanged

    // Variables declaration//GEN-BEGIN:variables
    private javax.swing.JCheckBox Abilita_finestra_temp;
    /**
     * Master switch of the input: its item listener runs abilita(), salvaTutto stores it with
     * setStato, and the sub-sensor handlers clear it when the last sensor of a combined type goes
     * off.
     */
    private javax.swing.JCheckBox abilitato;
    private javax.swing.JCheckBox abilitazioneAux;
    private javax.swing.JCheckBox abilitazioneInerziale;
    private javax.swing.JPanel abilitazionePanel;
    private javax.swing.JCheckBox abilitazioneTapparella;
    private javax.swing.JCheckBox abiltazioneContatto;
    private javax.swing.JPanel areeAssociatePanel;
    private javax.swing.JCheckBox attivoSe;
    private javax.swing.JComboBox<String> autoesclusioneCombo;
    private javax.swing.JLabel autoesclusioneLabel;
    private javax.swing.JButton buttonRimozioneForzata;
    private javax.swing.JButton buttonTestRadio;
    private javax.swing.JCheckBox checkAbilitaMicronda;
    /**
     * Toggle whose selected state decides whether flagsPanel is shown.
     */
    private javax.swing.JToggleButton configurazioneAvanzataButton;
    private javax.swing.JCheckBox contaAllarmi;
    private javax.swing.JTextField descrizione;
    private javax.swing.JPanel flagsPanel;
    private javax.swing.JComboBox<String> gruppoRitardoCombo;
    private javax.swing.JLabel gruppoRitardoLabel;
    private javax.swing.JCheckBox ingressoMask;
    private javax.swing.JCheckBox ingressoTamper;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel13;
    private javax.swing.JPanel jPanel15;
    private javax.swing.JPanel jPanel16;
    private javax.swing.JPanel jPanel17;
    private javax.swing.JPanel jPanel18;
    private javax.swing.JPanel jPanel19;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel24;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JLabel labelImpulsiIR;
    private javax.swing.JLabel labelImpulsiMicronda;
    /**
     * Holds the bound device's radio address as decimal text; salvaTutto and the forced-removal
     * button parse it back, and address minus 9 indexes the expansion's device array.
     */
    private javax.swing.JLabel labelIndirizzoRadio;
    /**
     * Besides warning the user, its visibility is the acquired flag that salvaTutto reads: visible
     * means the input is saved as not bound to a device and no device field is written.
     */
    private javax.swing.JLabel labelNonAcquisito;
    private javax.swing.JLabel labelSensIR;
    private javax.swing.JLabel labelSensInerziale;
    private javax.swing.JLabel labelSensiMicronda;
    private javax.swing.JLabel labelTest;
    private javax.swing.JCheckBox memorizzaApertura;
    private javax.swing.JCheckBox memorizzaRichiusuraAllarme;
    private javax.swing.JCheckBox memorizzaRichiusuraSempre;
    private javax.swing.JComboBox<String> modalitaAllarmeCombo;
    private javax.swing.JLabel modalitaAllarmeLabel;
    private javax.swing.JCheckBox nonEscludibile;
    private javax.swing.JPanel panelIR;
    private javax.swing.JPanel panelInerziale;
    private javax.swing.JPanel panelMicronda;
    private javax.swing.JPanel panelStorico;
    private javax.swing.JPanel panelTapparella;
    private javax.swing.JComboBox<String> resetTapparella;
    private javax.swing.JCheckBox riciclaAUX;
    private javax.swing.JCheckBox riciclaContatto;
    private javax.swing.JCheckBox riciclaMask;
    private javax.swing.JCheckBox riciclaTamper;
    private javax.swing.JComboBox<String> scattiTapparella;
    private javax.swing.JSlider sensInerziale;
    private javax.swing.JSlider sliderImpulsiIR;
    private javax.swing.JSlider sliderImpulsiMicronda;
    private javax.swing.JSlider sliderSensIR;
    private javax.swing.JSlider sliderSensMicronda;
    /**
     * Its selected index is the stored input type and chooses, in salvaTutto, which device fields
     * are written; the rules elsewhere treat index 4 as the multiple type and 5, 6, 11 and 12 as
     * two-sensor types.
     */
    private javax.swing.JComboBox<String> tipoCombo;
    private javax.swing.JLabel tipoIngressoLabel;
    // End of variables declaration//GEN-END:variables

    public void aggiornaTutto(GlobalConfiguration configurazione) {
        // Loads input idIngresso of expansion progressivoEspansioneProprietaria, which must
        // already be set. The label shows the raw device address, and address minus 9 then indexes
        // the device array, e.g. address 12 reads device[3].
        int addrDevice = configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getAddrDeviceAssociato();
        labelIndirizzoRadio.setText(Integer.toString(addrDevice));
        addrDevice -= 9;
        configurazioneParziale = configurazione;
        // The warning label is hidden while loading and shown again at the end only if the input
        // has no bound device.
        labelNonAcquisito.setVisible(false);
        descrizione.setText(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getNome());

        try {
            // The stored mode text is selected by value; if that throws, the combo is left with no
            // selection.
            modalitaAllarmeCombo.setSelectedItem(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getModalitaAllarme());
        } catch (Exception e) {
            System.out.println("Errore nel caricamento della modalità di allarme nella configurazione ingressi \nEspansione " + progressivoEspansioneProprietaria + "- ingresso " + idIngresso);
            e.printStackTrace();
            modalitaAllarmeCombo.setSelectedIndex(-1);
        }

        modalitaAllarmeComboItemStateChanged(null); // va chiamato prima di aggiornare i gruppi ritardo
        // The mode handler just installed the group list for delayed modes and set ritardato from
        // the mode text; the stored flag now overrides ritardato, and the groups are trimmed to
        // this configuration's count before the stored index is selected.
        ritardato = configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getRitardato();
        aggiornaGruppiRitardo(configurazione);
        if (ritardato) {
            try {
                // The stored group index must exist after trimming: setSelectedIndex throws
                // IllegalArgumentException for an out-of-range index, e.g. index 6 with 4 groups,
                // and the selection is then cleared. A non-delayed input shows entry 0.
                gruppoRitardoCombo.setSelectedIndex(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getGruppoRitardoAssociato());
            } catch (IllegalArgumentException e) {
                System.out.println("ERRORE GESTIBILE: \n" + e.toString());
                gruppoRitardoCombo.setSelectedIndex(-1);
            }
        } else {
            gruppoRitardoCombo.setSelectedIndex(0);
        }

        // setSelected fires the change listener only if the box actually changes, so the handler
        // is also called directly; with counting on it preselects index 2, which the stored count
        // below replaces.
        contaAllarmi.setSelected(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getContaAllarmi());
        contaAllarmiStateChanged(null);
        // conta is taken from the record again, matching the box just loaded, and decides whether
        // the stored count or the placeholder entry is selected; e.g. a stored count of 3 selects
        // entry 3 of the autoesclusione list.
        conta = configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getContaAllarmi();
        if (conta) {
            autoesclusioneCombo.setSelectedIndex(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getNumeroAllarmiDaContare());
        } else {
            autoesclusioneCombo.setSelectedIndex(0);
        }

        // Device parameters are read only for a bound input; otherwise the sub-sensor boxes,
        // sliders and shutter combos keep the values of the previous load or the construction
        // defaults.
        if (configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getAssociatoAdevice()) {
            // se ho il device associato, posso impostare tutti i parametri non solo quelli dell'ingresso

            if (configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].getAuxAbilitato()) {
                // The four sub-sensor boxes are set before the sliders, because checking or
                // unchecking them runs their handlers, and the inertial one rewrites the inertial
                // slider to 4 or 0.
                abilitazioneAux.setSelected(true);
            } else {
                abilitazioneAux.setSelected(false);
            }
            if (configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].getContattoAbilitato()) {
                abiltazioneContatto.setSelected(true);
            } else {
                abiltazioneContatto.setSelected(false);
            }
            if (configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].getInerzialeAbilitato()) {
                abilitazioneInerziale.setSelected(true);
            } else {
                abilitazioneInerziale.setSelected(false);
            }
            if (configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].getTapparellaAbilitato()) {
                abilitazioneTapparella.setSelected(true);
            } else {
                abilitazioneTapparella.setSelected(false);
            }

            // Sliders show the stored value plus one. A slider fires its change event only when
            // its value changes, so each label is refreshed by calling its handler directly.
            sliderSensIR.setValue(configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].getSensibilitàIR() + 1);
            sliderSensIRStateChanged(null);
            sliderImpulsiIR.setValue(configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].getImpulsiIR() + 1);
            sliderImpulsiIRStateChanged(null);
            checkAbilitaMicronda.setSelected(configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].getMicrondaAbilitata());
            checkAbilitaMicrondaItemStateChanged(null);
            sliderSensMicronda.setValue(configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].getSensibilitàMicronda() + 1);
            sliderSensMicrondaStateChanged(null);
            sliderImpulsiMicronda.setValue(configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].getImpulsiMicronda() + 1);
            sliderImpulsiMicrondaStateChanged(null);
            // Inertial sensitivity is applied raw and after the inertial box, so it replaces the 4
            // or 0 that box's handler may just have set.
            sensInerziale.setValue(configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].getSensibilitàInerziale());
            sensInerzialeStateChanged(null);
            // Stored shutter values are indexes into the lists set in the constructor; an index
            // outside them makes setSelectedIndex throw IllegalArgumentException, which is not
            // caught here.
            scattiTapparella.setSelectedIndex(configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].getNumeroScattiTapparella());
            resetTapparella.setSelectedIndex(configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].getTempoReset());
        }


        // The per-input flags are loaded whether or not a device is bound, because they live on
        // the input record.
        ingressoTamper.setSelected(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getTamper());
        ingressoMask.setSelected(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getMascheramento());
        riciclaTamper.setSelected(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getRiciclaTamper());
        riciclaMask.setSelected(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getRiciclaMask());
        riciclaContatto.setSelected(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getRiciclaContatto());
        riciclaAUX.setSelected(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getRiciclaAux());
        nonEscludibile.setSelected(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getNonEscludibile());
        attivoSe.setSelected(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getAttivoSe());
        Abilita_finestra_temp.setSelected(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getAbilita_finestra_temp());
        memorizzaApertura.setSelected(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getMemorizzaApertura());
        memorizzaRichiusuraSempre.setSelected(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getMemorizzaRichiusuraSempre());
        memorizzaRichiusuraAllarme.setSelected(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getMemorizzaRichiusuraAllarme());
        memorizzaRichiusuraSempreItemStateChanged(null); // mando un evento per pulizia

        // areeDaAssociare takes the record's array, and aggiornaAree rebuilds the area boxes and
        // applies it.
        areeDaAssociare = configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getAreeAssociate();
        aggiornaAree(configurazione);

        // setSelected fires nothing when the value is unchanged, so the enable state is applied
        // with a direct handler call; the advanced toggle is re-synced the same way, which also
        // sends RIDIMENSIONA_INGRESSI to listeners on every load.
        abilitato.setSelected(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getStato());
        abilitatoItemStateChanged(null);
        configurazioneAvanzataButtonActionPerformed(null);

        // The stored type index is selected and its handler called directly, since an unchanged
        // selection fires no item event; the tamper and mask handlers then align riciclaTamper and
        // riciclaMask with the flags loaded above.
        tipoCombo.setSelectedIndex(configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getTipo());
        tipoComboItemStateChanged(null);
        ingressoTamperItemStateChanged(null);
        ingressoMaskItemStateChanged(null);
        // Sections were shown and hidden above, so the layout is recomputed and redrawn.
        revalidate();
        repaint();

        // An unbound input shows only the warning label and the sub-sensor row; this visibility is
        // what salvaTutto later reads as the acquired flag.
        if (!configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].getAssociatoAdevice()) {
            labelNonAcquisito.setVisible(true);
            labelNonAcquisito.setEnabled(true);
            jPanel8.setVisible(false);
            areeAssociatePanel.setVisible(false);
            jPanel4.setVisible(false);
            jPanel9.setVisible(false);
            flagsPanel.setVisible(false);
        } else {
            labelNonAcquisito.setVisible(false);
            jPanel8.setVisible(true);
            areeAssociatePanel.setVisible(true);
            jPanel4.setVisible(true);
            jPanel9.setVisible(true);
        }
    }

    /**
     * Rebuilds the area boxes for configurazione in areeAssociatePanel through utility, gives each
     * the double-click hint and then applies areeDaAssociare, which must therefore hold the
     * selection to show before the call.
     */
    public void aggiornaAree(GlobalConfiguration configurazione) {
        // The returned array replaces the previous one outright, so its length, not the
        // constructor's cap, is what later loops over areeAssociate use.
        areeAssociate = utility.aggiornaAreePerZoneRadio(configurazione, areeAssociatePanel);
        for (int i = 0; i < areeAssociate.length; i++) {
            areeAssociate[i].setToolTipText("Doppio click sul bordo per selezionare tutto");
        }
        // silente aggiornamento dei riferimenti grafici
        utility.aggiornaSelezioni(areeAssociate, areeDaAssociare, configurazione);
    }

    /**
     * Trims the delay-group combo to the number of groups the configuration allows, removing
     * entries from the end; with the placeholder model installed nothing is removed. The overload
     * below does the same with an explicit configuration instead of configurazioneParziale.
     */
    public void aggiornaGruppiRitardo() {
        if (gruppoRitardoCombo.getItemAt(0) != "Impostare mod. ritardata") {
            int vecchioGruppo = gruppoRitardoCombo.getSelectedIndex();
            // Counting down from the last index keeps the indexes still to be removed valid: with
            // 16 entries and 4 configurable groups, i runs from 15 to 4, leaving entries 0 to 3.
            // If the configuration allows as many groups as the combo has, or more, nothing is
            // removed.
            for (int i = gruppoRitardoCombo.getItemCount() - 1; i > configurazioneParziale.getNumeroGruppiRitardoConfigurabili() - 1; i--) {
                gruppoRitardoCombo.removeItemAt(i);
            }
            if (vecchioGruppo > gruppoRitardoCombo.getItemCount()) {
                gruppoRitardoCombo.setSelectedIndex(-1);
            }
        }
    }

    /**
     * Same trim as the no-argument version, reading the group count from the given configuration;
     * aggiornaTutto calls this one with the configuration being loaded.
     */
    public void aggiornaGruppiRitardo(GlobalConfiguration configurazione) {
        if (gruppoRitardoCombo.getItemAt(0) != "Impostare mod. ritardata") {
            // lascio nella combo solo i gruppi di ritardo configurabili
            int vecchioGruppo = gruppoRitardoCombo.getSelectedIndex();
            for (int i = gruppoRitardoCombo.getItemCount() - 1; i > configurazione.getNumeroGruppiRitardoConfigurabili() - 1; i--) {
                gruppoRitardoCombo.removeItemAt(i);
            }
            if (vecchioGruppo > gruppoRitardoCombo.getItemCount()) {
                gruppoRitardoCombo.setSelectedIndex(-1);
            }
        }
    }

    // imposta la descrizione del pannello e quella dell'ingresso
    public void setDescrizione(String nuovaDescrizionePannello, String nuovaDescrizioneIngresso) {
        descrizione.setText(nuovaDescrizioneIngresso); // questa va al campo descrizione
        // The cast holds as long as the titled border set while building the form is kept.
        javax.swing.border.TitledBorder tb = (javax.swing.border.TitledBorder) getBorder();
        tb.setTitle(nuovaDescrizionePannello); // questa va al titolo
    }

    public String getDescrizione() {
        return descrizione.getText();
    }

    /**
     * Must be set before aggiornaTutto, salvaTutto or controllaProgrammazione, since all of them
     * index espansioniRadio with this value.
     */
    public void setProgressivoEspansioneProprietaria(int Id) {
        progressivoEspansioneProprietaria = Id;
    }

    public void setProgressivoAssoluto(int progressivo) {
        progressivoAssoluto = progressivo;
    }

    public int getProgressivoEspansioneProprietaria() {
        return progressivoEspansioneProprietaria;
    }

    /**
     * Writes the widget state into input idIngresso of the owning expansion and, for a bound
     * input, into its device. It relies on a prior aggiornaTutto, which fills the address label
     * and builds the area boxes. Device fields are written only for the type indexes listed in
     * each block below.
     */
    public void salvaTutto(GlobalConfiguration configurazione) {
        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setStato(abilitato.isSelected());
        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setNome(descrizione.getText());
        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setProgressivoAssoluto(progressivoAssoluto); // progressivo Assoluto

        // The address label is parsed even for an unbound input, so it must hold a number in every
        // case; Integer.parseInt throws NumberFormatException otherwise.
        int addrDevice = Integer.parseInt(labelIndirizzoRadio.getText());

        /* l'associazione al device dipende dall'acquisizione da scheda dell'ingresso:
         se l'ingresso non è stato acquisito (label non acquisito visibile)
         non viene associato ad alcun device, altrimenti si salva l'indirizzo del device */
        if (labelNonAcquisito.isVisible()) {
            configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setAssociatoAdevice(false);
        } else {
            configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setAssociatoAdevice(true);
            configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setAddrDeviceAssociato(addrDevice);
        }
        // From here addrDevice is the device array index: address 12 becomes device[3], the same
        // offset aggiornaTutto uses.
        addrDevice -= 9;
        // acquisisco le aree associate selezionate nel pannello
        areeDaAssociare = new boolean[areeAssociate.length];
        for (int i = 0; i < areeDaAssociare.length; i++) {
            areeDaAssociare[i] = areeAssociate[i].isSelected();
        }
        // The same array object goes to the input record here and to the device below.
        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setAreeAssociate(areeDaAssociare);
        if (!labelNonAcquisito.isVisible()) {
            // sull'area asociata al device, dipende dal tipo!
            if (tipoCombo.getSelectedIndex() < 6) {
                // Type indexes 0 to 5 and 7 write the device's setAreeAssociate, 6 and 8 write
                // setAreeAssociate1, and 9 to 12 leave the device's areas untouched.
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].setAreeAssociate(areeDaAssociare);
            } else if (tipoCombo.getSelectedIndex() == 7) {
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].setAreeAssociate(areeDaAssociare);
            } else if (tipoCombo.getSelectedIndex() == 6 || tipoCombo.getSelectedIndex() == 8) {
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].setAreeAssociate1(areeDaAssociare);
            }
        }

        // Acquisizione della tipologia di ingresso tramite combo
        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setTipo(tipoCombo.getSelectedIndex());
        // The mode is stored as its display text, which aggiornaTutto later selects back by value.
        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setModalitaAllarme(modalitaAllarmeCombo.getSelectedItem().toString());

        // ritardato, not the combo, decides: a delayed input stores the selected group index,
        // which is -1 when the stored group did not fit the trimmed list at load, and any other
        // input stores group 0.
        if (ritardato) {
            configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setRitardato(true);
            configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setGruppoRitardoAssociato(gruppoRitardoCombo.getSelectedIndex()); // valore assegnato
        } else {
            configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setRitardato(false);
            configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setGruppoRitardoAssociato(0); // valore assegnato
        }


        // The box state is stored as is, while the count depends on conta: with counting on, the
        // selected index of the autoesclusione list is stored, e.g. entry 3 stores 3; with
        // counting off, 0.
        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setContaAllarmi(contaAllarmi.isSelected());
        if (conta) {
            configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setNumeroAllarmiDaContare(autoesclusioneCombo.getSelectedIndex());
        } else {
            configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setNumeroAllarmiDaContare(0);
        }

        // parametri del device in base al tipo di sensore

        if (!labelNonAcquisito.isVisible()) {

            // IR types are indexes 0, 1 and 2. The device gets the slider value minus one and the
            // input's _report fields get the raw value, e.g. sensitivity slider 4 stores 3 on the
            // device and 4 in the report.
            if (tipoCombo.getSelectedIndex() == 0 || tipoCombo.getSelectedIndex() == 1 || tipoCombo.getSelectedIndex() == 2) { // se è un sensibile all'IR
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].setSensibilitàIR(sliderSensIR.getValue() - 1);
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].setImpulsiIR(sliderImpulsiIR.getValue() - 1);
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setImpulsiIR_report(sliderImpulsiIR.getValue());
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setSensibilitàIR_report(sliderSensIR.getValue());
            }
            // Indexes 1 and 2 also store the mask flag on the device, and index 2 adds microwave
            // enable, sensitivity and pulses with the same minus-one rule and raw report copies.
            if (tipoCombo.getSelectedIndex() == 1 || tipoCombo.getSelectedIndex() == 2) { // se gestisce il mascheramento
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].setMascheramento(ingressoMask.isSelected());
            }
            if (tipoCombo.getSelectedIndex() == 2) { // se è sensibile anche alla micronda
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].setMicrondaAbilitata(checkAbilitaMicronda.isSelected());
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].setSensibilitàMicronda(sliderSensMicronda.getValue() - 1);
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].setImpulsiMicronda(sliderImpulsiMicronda.getValue() - 1);
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setMicrondaAbilitata_report(checkAbilitaMicronda.isSelected());
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setSensibilitàMicronda_report(sliderSensMicronda.getValue());
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setImpulsiMicronda_report(sliderImpulsiMicronda.getValue());
            }
            // Each sub-sensor enable is written only for types that have that sensor, with
            // idIngresso passed along: contact for 4, 5 and 11; AUX for 4, 6 and 12; shutter for
            // 4, 6 and 11; inertial for 4, 5 and 12.
            if (tipoCombo.getSelectedIndex() == 4 || tipoCombo.getSelectedIndex() == 5 || tipoCombo.getSelectedIndex() == 11) { // se è presente il contatto
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].setContattoAbilitato(abiltazioneContatto.isSelected(), idIngresso);
            }
            if (tipoCombo.getSelectedIndex() == 4 || tipoCombo.getSelectedIndex() == 6 || tipoCombo.getSelectedIndex() == 12) { // se è presente l'aux
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].setAuxAbilitato(abilitazioneAux.isSelected(), idIngresso);
            }
            if (tipoCombo.getSelectedIndex() == 4 || tipoCombo.getSelectedIndex() == 6 || tipoCombo.getSelectedIndex() == 11) { // se è presente la tapparella
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].setTapparellaAbilitato(abilitazioneTapparella.isSelected(), idIngresso);
            }
            if (tipoCombo.getSelectedIndex() == 4 || tipoCombo.getSelectedIndex() == 5 || tipoCombo.getSelectedIndex() == 12) { // se è presente l'inerziale
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].setInerzialeAbilitato(abilitazioneInerziale.isSelected(), idIngresso);
            }
            // Inertial sensitivity is stored raw for 4, 5 and 12 and also for index 9, which gets
            // no inertial enable write above.
            if (tipoCombo.getSelectedIndex() == 4 || tipoCombo.getSelectedIndex() == 5 || tipoCombo.getSelectedIndex() == 9 || tipoCombo.getSelectedIndex() == 12) { // se è presente l'inerziale
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].setSensibilitàInerziale(sensInerziale.getValue());
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setSensibilitàInerziale_report(sensInerziale.getValue());
            }
            // Shutter pulses and reset time are stored as list indexes for 4, 6 and 11 and also
            // 10, both on the device and in the input's report fields.
            if (tipoCombo.getSelectedIndex() == 4 || tipoCombo.getSelectedIndex() == 6 || tipoCombo.getSelectedIndex() == 10 || tipoCombo.getSelectedIndex() == 11) { // se è presente la tapparella
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].setNumeroScattiTapparella(scattiTapparella.getSelectedIndex());
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].device[addrDevice].setTempoReset(resetTapparella.getSelectedIndex());
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setNumeroScattiTapparella_report(scattiTapparella.getSelectedIndex());
                configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setTempoReset_report(resetTapparella.getSelectedIndex());
            }
        }// fine verifica dell'acquisizione da scheda


        // FLAGS //
        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setMemorizzaRichiusuraSempre(memorizzaRichiusuraSempre.isSelected());
        // Flags and recycle options are saved for every input, bound or not, including boxes that
        // are currently hidden or disabled, which keep their last selection.
        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setMemorizzaRichiusuraAllarme(memorizzaRichiusuraAllarme.isSelected());
        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setMemorizzaApertura(memorizzaApertura.isSelected());
        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setNonEscludibile(nonEscludibile.isSelected());
        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setAttivoSe(attivoSe.isSelected());

        // tamper, mascheramento e ricicli
        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setTamper(ingressoTamper.isSelected()); // tamper
        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setMascheramento(ingressoMask.isSelected()); // mascheramento

        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setRiciclaContatto(riciclaContatto.isSelected());
        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setRiciclaAux(riciclaAUX.isSelected());

        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setRiciclaTamper(riciclaTamper.isSelected());
        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setRiciclaMask(riciclaMask.isSelected());

        configurazione.espansioniRadio[progressivoEspansioneProprietaria].ingressi[idIngresso - 1].setAbilita_finestra_temp(Abilita_finestra_temp.isSelected());
    }

    /**
     * Applies the master switch abilitato to the whole panel. setEnabled on a Swing container does
     * not reach its children, so each nested panel's children are collected and switched one by
     * one, and some panels are also switched themselves.
     */
    public void abilita() {
        // Each array is a snapshot of one panel's direct children only; panels nested deeper need
        // their own array, e.g. jPanel16 and jPanel17 inside jPanel15.
        Component[] tuttiComponenti = this.getComponents();
        Component[] tuttiComponentiAree = areeAssociatePanel.getComponents();
        Component[] Componenti1 = jPanel1.getComponents();
        Component[] Componenti2 = jPanel2.getComponents();
        Component[] Componenti3 = jPanel3.getComponents();
        Component[] ComponentiIR = panelIR.getComponents();
        Component[] Componenti4 = jPanel4.getComponents();
        Component[] Componenti5 = jPanel5.getComponents();
        Component[] Componenti6 = panelStorico.getComponents();
        Component[] Componenti7 = jPanel7.getComponents();
        Component[] Componenti10 = jPanel10.getComponents();
        Component[] Componenti12 = jPanel12.getComponents();
        Component[] Componenti13 = jPanel13.getComponents();
        Component[] Componenti14 = panelInerziale.getComponents();
        Component[] Componenti15 = jPanel15.getComponents();
        Component[] Componenti16 = jPanel16.getComponents();
        Component[] Componenti17 = jPanel17.getComponents();
        Component[] Componenti18 = jPanel18.getComponents();
        Component[] Componenti19 = jPanel19.getComponents();
        Component[] Componenti20 = panelMicronda.getComponents();
        Component[] Componenti22 = panelTapparella.getComponents();
        Component[] Componenti24 = jPanel24.getComponents();
        Component[] Componenti23 = abilitazionePanel.getComponents();

        // Disabled: every collected child is switched off. descrizione and jLabel6 sit in jPanel8,
        // whose children are not collected, so they are handled by name, and abilitato itself
        // stays clickable.
        if (!abilitato.isSelected()) {
            abilitato.setText("Ingresso Disabilitato");
            abilitato.setForeground(new java.awt.Color(204, 51, 0));
            descrizione.setEnabled(false);
            jLabel6.setEnabled(false);
            labelNonAcquisito.setEnabled(false);
            for (int i = 0; i < tuttiComponenti.length; i++) {
                tuttiComponenti[i].setEnabled(false);
            }
            for (int i = 0; i < tuttiComponentiAree.length; i++) {
                tuttiComponentiAree[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti1.length; i++) {
                Componenti1[i].setEnabled(false);
            }
            for (int i = 0; i < ComponentiIR.length; i++) {
                ComponentiIR[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti2.length; i++) {
                Componenti2[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti3.length; i++) {
                Componenti3[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti4.length; i++) {
                Componenti4[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti7.length; i++) {
                Componenti7[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti6.length; i++) {
                Componenti6[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti10.length; i++) {
                Componenti10[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti5.length; i++) {
                Componenti5[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti12.length; i++) {
                Componenti12[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti13.length; i++) {
                Componenti13[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti14.length; i++) {
                Componenti14[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti15.length; i++) {
                Componenti15[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti16.length; i++) {
                Componenti16[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti17.length; i++) {
                Componenti17[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti18.length; i++) {
                Componenti18[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti19.length; i++) {
                Componenti19[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti20.length; i++) {
                Componenti20[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti22.length; i++) {
                Componenti22[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti24.length; i++) {
                Componenti24[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti23.length; i++) {
                Componenti23[i].setEnabled(false);
            }
            // jPanel6 has no loop of its own because its only children are jPanel10 and jPanel5,
            // which are switched here along with their own children above.
            jPanel6.setEnabled(false);
            jPanel5.setEnabled(false);
            jPanel10.setEnabled(false);
            jPanel7.setEnabled(false);
            jPanel12.setEnabled(false);
            panelStorico.setEnabled(false);
        } else { // vedo che è abilitato con almeno un campo
            abilitato.setText("Ingresso Abilitato");
            abilitato.setForeground(new java.awt.Color(0, 153, 51));
            descrizione.setEnabled(true);
            jLabel6.setEnabled(true);
            // Before enabling, a combined type with no sub-sensor selected gets a default one:
            // contact for indexes 4, 5 and 11, AUX for 6 and 12. Example: type 11 with contact and
            // shutter both off turns contact back on, which runs the contact handler; the loops
            // that follow then set the final enabled states.
            if (tipoCombo.getSelectedIndex() == 4) { // se è un tipo multiplo
                if (abiltazioneContatto.isSelected() == false & abilitazioneAux.isSelected() == false & abilitazioneTapparella.isSelected() == false & abilitazioneInerziale.isSelected() == false) {
                    abiltazioneContatto.setSelected(true);
                }
            } else if (tipoCombo.getSelectedIndex() == 5) { // se è un tipo contatto+inerziale
                if (abiltazioneContatto.isSelected() == false & abilitazioneInerziale.isSelected() == false) {
                    abiltazioneContatto.setSelected(true);
                }
            } else if (tipoCombo.getSelectedIndex() == 6) { // se è un tipo aux+tapparella
                if (abilitazioneAux.isSelected() == false & abilitazioneTapparella.isSelected() == false) {
                    abilitazioneAux.setSelected(true);
                }
            } else if (tipoCombo.getSelectedIndex() == 11) { // se è un tipo contatto+tapparella
                if (abiltazioneContatto.isSelected() == false & abilitazioneTapparella.isSelected() == false) {
                    abiltazioneContatto.setSelected(true);
                }
            } else if (tipoCombo.getSelectedIndex() == 12) { // se è un tipo aux+inerziale
                if (abilitazioneAux.isSelected() == false & abilitazioneInerziale.isSelected() == false) {
                    abilitazioneAux.setSelected(true); // default impostato solo se non ne è abilitato nessuno
                }
            }

            // Everything is enabled first; the checks that follow narrow it down, so they must
            // stay after these loops.
            for (int i = 0; i < tuttiComponenti.length; i++) {
                tuttiComponenti[i].setEnabled(true);
            }
            for (int i = 0; i < tuttiComponentiAree.length; i++) {
                tuttiComponentiAree[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti1.length; i++) {
                Componenti1[i].setEnabled(true);
            }
            for (int i = 0; i < ComponentiIR.length; i++) {
                ComponentiIR[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti2.length; i++) {
                Componenti2[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti3.length; i++) {
                Componenti3[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti4.length; i++) {
                Componenti4[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti7.length; i++) {
                Componenti7[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti6.length; i++) {
                Componenti6[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti5.length; i++) {
                Componenti5[i].setEnabled(true);
            }
            // These two checks come after jPanel5's loop has enabled every recycle box, so
            // riciclaContatto and riciclaAUX end up locked whenever their contact or AUX is off.
            if (abiltazioneContatto.isSelected() == false) { // in base all'abilitazione single
                riciclaContatto.setEnabled(false);
            }
            if (abilitazioneAux.isSelected() == false) {
                riciclaAUX.setEnabled(false);
            }
            for (int i = 0; i < Componenti10.length; i++) {
                Componenti10[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti12.length; i++) {
                Componenti12[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti13.length; i++) {
                Componenti13[i].setEnabled(true);
            }
            // Inertial children are enabled only while abilitazioneInerziale is selected; the
            // shutter children below follow abilitazioneTapparella the same way.
            for (int i = 0; i < Componenti14.length; i++) {
                if (abilitazioneInerziale.isSelected()) {
                    Componenti14[i].setEnabled(true);
                } else {
                    Componenti14[i].setEnabled(false);
                }
            }
            for (int i = 0; i < Componenti15.length; i++) {
                Componenti15[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti16.length; i++) {
                Componenti16[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti17.length; i++) {
                Componenti17[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti18.length; i++) {
                Componenti18[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti19.length; i++) {
                Componenti19[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti20.length; i++) {
                Componenti20[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti22.length; i++) {
                if (abilitazioneTapparella.isSelected()) {
                    Componenti22[i].setEnabled(true);
                } else {
                    Componenti22[i].setEnabled(false);
                }
            }
            for (int i = 0; i < Componenti24.length; i++) {
                Componenti24[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti23.length; i++) {
                Componenti23[i].setEnabled(true);
            }
            // Reapplies the lock on memorizzaRichiusuraAllarme, which the panelStorico loop above
            // has just enabled.
            memorizzaRichiusuraSempreItemStateChanged(null); // evento generato per questione di stati
            labelNonAcquisito.setEnabled(true);
            jPanel6.setEnabled(true);
            jPanel7.setEnabled(true);
            jPanel5.setEnabled(true);
            jPanel10.setEnabled(true);
            jPanel12.setEnabled(true);
            panelStorico.setEnabled(true);
        }
        // abilitato ends enabled whatever the state, so the input can always be switched back on,
        // and the type combo ends disabled.
        abilitato.setEnabled(true); // la resetto ad abilitabile in ogni caso
        tipoCombo.setEnabled(false);

    }

    /**
     * Like abilita(), but the state comes from nuovoStato and abilitato's selection is left alone,
     * only its text and colour change. It picks no default sub-sensor and does not lock the
     * recycle boxes of a disabled contact or AUX again.
     */
    public void abilita(boolean nuovoStato) {
        Component[] tuttiComponenti = this.getComponents();
        Component[] tuttiComponentiAree = areeAssociatePanel.getComponents();
        Component[] Componenti1 = jPanel1.getComponents();
        Component[] Componenti2 = jPanel2.getComponents();
        Component[] Componenti3 = jPanel3.getComponents();
        Component[] ComponentiIR = panelIR.getComponents();
        Component[] Componenti4 = jPanel4.getComponents();
        Component[] Componenti5 = jPanel5.getComponents();
        Component[] Componenti6 = panelStorico.getComponents();
        Component[] Componenti7 = jPanel7.getComponents();
        Component[] Componenti10 = jPanel10.getComponents();
        Component[] Componenti11 = panelIR.getComponents();
        Component[] Componenti12 = jPanel12.getComponents();
        Component[] Componenti13 = jPanel13.getComponents();
        Component[] Componenti14 = panelInerziale.getComponents();
        Component[] Componenti15 = jPanel15.getComponents();
        Component[] Componenti16 = jPanel16.getComponents();
        Component[] Componenti17 = jPanel17.getComponents();
        Component[] Componenti18 = jPanel18.getComponents();
        Component[] Componenti19 = jPanel19.getComponents();
        Component[] Componenti20 = panelMicronda.getComponents();
        Component[] Componenti22 = panelTapparella.getComponents();
        Component[] Componenti24 = jPanel24.getComponents();
        Component[] Componenti23 = abilitazionePanel.getComponents();


        if (nuovoStato == false) {
            abilitato.setText("Ingresso Disabilitato");
            abilitato.setForeground(new java.awt.Color(204, 51, 0));
            descrizione.setEnabled(false);
            jLabel6.setEnabled(false);
            for (int i = 0; i < tuttiComponenti.length; i++) {
                tuttiComponenti[i].setEnabled(false);
            }
            for (int i = 0; i < tuttiComponentiAree.length; i++) {
                tuttiComponentiAree[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti1.length; i++) {
                Componenti1[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti2.length; i++) {
                Componenti2[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti3.length; i++) {
                Componenti3[i].setEnabled(false);
            }
            for (int i = 0; i < ComponentiIR.length; i++) {
                ComponentiIR[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti4.length; i++) {
                Componenti4[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti6.length; i++) {
                Componenti6[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti10.length; i++) {
                Componenti10[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti5.length; i++) {
                Componenti5[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti11.length; i++) {
                Componenti11[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti12.length; i++) {
                Componenti12[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti13.length; i++) {
                Componenti13[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti14.length; i++) {
                Componenti14[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti15.length; i++) {
                Componenti15[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti16.length; i++) {
                Componenti16[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti17.length; i++) {
                Componenti17[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti18.length; i++) {
                Componenti18[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti19.length; i++) {
                Componenti19[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti20.length; i++) {
                Componenti20[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti22.length; i++) {
                Componenti22[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti24.length; i++) {
                Componenti24[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti23.length; i++) {
                Componenti23[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti7.length; i++) {
                Componenti7[i].setEnabled(false);
            }
            jPanel5.setEnabled(false);
            jPanel6.setEnabled(false);
            jPanel7.setEnabled(false);
            jPanel10.setEnabled(false);
            jPanel12.setEnabled(false);
            panelStorico.setEnabled(false);
        } else {
            abilitato.setText("Ingresso Abilitato");
            abilitato.setForeground(new java.awt.Color(0, 153, 51));
            descrizione.setEnabled(true);
            jLabel6.setEnabled(true);
            for (int i = 0; i < tuttiComponenti.length; i++) {
                tuttiComponenti[i].setEnabled(true);
            }
            for (int i = 0; i < tuttiComponentiAree.length; i++) {
                tuttiComponentiAree[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti1.length; i++) {
                Componenti1[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti2.length; i++) {
                Componenti2[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti3.length; i++) {
                Componenti3[i].setEnabled(true);
            }
            for (int i = 0; i < ComponentiIR.length; i++) {
                ComponentiIR[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti4.length; i++) {
                Componenti4[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti7.length; i++) {
                Componenti7[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti6.length; i++) {
                Componenti6[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti5.length; i++) {
                Componenti5[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti10.length; i++) {
                Componenti10[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti11.length; i++) {
                Componenti11[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti12.length; i++) {
                Componenti12[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti13.length; i++) {
                Componenti13[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti14.length; i++) {
                if (abilitazioneInerziale.isSelected()) {
                    Componenti14[i].setEnabled(true);
                } else {
                    Componenti14[i].setEnabled(false);
                }
            }
            for (int i = 0; i < Componenti15.length; i++) {
                Componenti15[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti16.length; i++) {
                Componenti16[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti17.length; i++) {
                Componenti17[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti18.length; i++) {
                Componenti18[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti19.length; i++) {
                Componenti19[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti20.length; i++) {
                Componenti20[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti22.length; i++) {
                if (abilitazioneTapparella.isSelected()) {
                    Componenti22[i].setEnabled(true);
                } else {
                    Componenti22[i].setEnabled(false);
                }
            }
            for (int i = 0; i < Componenti24.length; i++) {
                Componenti24[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti23.length; i++) {
                Componenti23[i].setEnabled(true);
            }
            memorizzaRichiusuraSempreItemStateChanged(null); // evento generato per questione di stati
            labelNonAcquisito.setEnabled(true);
            jPanel5.setEnabled(true);
            jPanel6.setEnabled(true);
            jPanel7.setEnabled(true);
            jPanel10.setEnabled(true);
            jPanel12.setEnabled(true);
            panelStorico.setEnabled(true);
        }
        // As in abilita(), the master box ends enabled and the type combo disabled.
        abilitato.setEnabled(true); // la resetto ad abilitabile in ogni caso
        tipoCombo.setEnabled(false);
    }

    /**
     * Locks or unlocks the whole panel without touching abilitato's selection, text or colour.
     * With false even abilitato is disabled, unlike the other two variants; with true every
     * control comes back, inertial and shutter children follow their sub-sensor boxes, and the
     * type combo stays disabled in both cases.
     */
    public void abilitaXacquisizione(boolean stato) {
        Component[] tuttiComponenti = this.getComponents();
        Component[] tuttiComponentiAree = areeAssociatePanel.getComponents();
        Component[] Componenti1 = jPanel1.getComponents();
        Component[] Componenti2 = jPanel2.getComponents();
        Component[] Componenti3 = jPanel3.getComponents();
        Component[] ComponentiIR = panelIR.getComponents();
        Component[] Componenti4 = jPanel4.getComponents();
        Component[] Componenti5 = jPanel5.getComponents();
        Component[] Componenti6 = panelStorico.getComponents();
        Component[] Componenti7 = jPanel7.getComponents();
        Component[] Componenti10 = jPanel10.getComponents();
        Component[] Componenti12 = jPanel12.getComponents();
        Component[] Componenti13 = jPanel13.getComponents();
        Component[] Componenti14 = panelInerziale.getComponents();
        Component[] Componenti15 = jPanel15.getComponents();
        Component[] Componenti16 = jPanel16.getComponents();
        Component[] Componenti17 = jPanel17.getComponents();
        Component[] Componenti18 = jPanel18.getComponents();
        Component[] Componenti19 = jPanel19.getComponents();
        Component[] Componenti20 = panelMicronda.getComponents();
        Component[] Componenti22 = panelTapparella.getComponents();
        Component[] Componenti24 = jPanel24.getComponents();
        Component[] Componenti23 = abilitazionePanel.getComponents();



        if (stato == false) { // se false disabilito tutto
            abilitato.setEnabled(false); // disabilito anche abilitato
            for (int i = 0; i < tuttiComponenti.length; i++) {
                tuttiComponenti[i].setEnabled(false);
            }
            for (int i = 0; i < tuttiComponentiAree.length; i++) {
                tuttiComponentiAree[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti1.length; i++) {
                Componenti1[i].setEnabled(false);
            }
            for (int i = 0; i < ComponentiIR.length; i++) {
                ComponentiIR[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti2.length; i++) {
                Componenti2[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti3.length; i++) {
                Componenti3[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti4.length; i++) {
                Componenti4[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti7.length; i++) {
                Componenti7[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti6.length; i++) {
                Componenti6[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti10.length; i++) {
                Componenti10[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti5.length; i++) {
                Componenti5[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti12.length; i++) {
                Componenti12[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti13.length; i++) {
                Componenti13[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti14.length; i++) {
                Componenti14[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti15.length; i++) {
                Componenti15[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti16.length; i++) {
                Componenti16[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti17.length; i++) {
                Componenti17[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti18.length; i++) {
                Componenti18[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti19.length; i++) {
                Componenti19[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti20.length; i++) {
                Componenti20[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti22.length; i++) {
                Componenti22[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti24.length; i++) {
                Componenti24[i].setEnabled(false);
            }
            for (int i = 0; i < Componenti23.length; i++) {
                Componenti23[i].setEnabled(false);
            }


            jPanel6.setEnabled(false);
            jPanel5.setEnabled(false);
            jPanel10.setEnabled(false);
            jPanel7.setEnabled(false);
            jPanel12.setEnabled(false);
            panelStorico.setEnabled(false);
        } else {
            abilitato.setEnabled(true);
            for (int i = 0; i < tuttiComponenti.length; i++) {
                tuttiComponenti[i].setEnabled(true);
            }
            for (int i = 0; i < tuttiComponentiAree.length; i++) {
                tuttiComponentiAree[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti1.length; i++) {
                Componenti1[i].setEnabled(true);
            }
            for (int i = 0; i < ComponentiIR.length; i++) {
                ComponentiIR[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti2.length; i++) {
                Componenti2[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti3.length; i++) {
                Componenti3[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti4.length; i++) {
                Componenti4[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti7.length; i++) {
                Componenti7[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti6.length; i++) {
                Componenti6[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti5.length; i++) {
                Componenti5[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti10.length; i++) {
                Componenti10[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti12.length; i++) {
                Componenti12[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti13.length; i++) {
                Componenti13[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti14.length; i++) {
                if (abilitazioneInerziale.isSelected()) {
                    Componenti14[i].setEnabled(true);
                } else {
                    Componenti14[i].setEnabled(false);
                }
            }
            for (int i = 0; i < Componenti15.length; i++) {
                Componenti15[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti16.length; i++) {
                Componenti16[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti17.length; i++) {
                Componenti17[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti18.length; i++) {
                Componenti18[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti19.length; i++) {
                Componenti19[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti20.length; i++) {
                Componenti20[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti22.length; i++) {
                // Shutter children take the shutter box's state directly, the same rule the other
                // variants write as an if.
                Componenti22[i].setEnabled(abilitazioneTapparella.isSelected());
            }
            for (int i = 0; i < Componenti24.length; i++) {
                Componenti24[i].setEnabled(true);
            }
            for (int i = 0; i < Componenti23.length; i++) {
                Componenti23[i].setEnabled(true);
            }

            memorizzaRichiusuraSempreItemStateChanged(null); // evento generato per questione di stati
            labelNonAcquisito.setEnabled(true);
            jPanel6.setEnabled(true);
            jPanel7.setEnabled(true);
            jPanel5.setEnabled(true);
            jPanel10.setEnabled(true);
            jPanel12.setEnabled(true);
            panelStorico.setEnabled(true);

        }
        tipoCombo.setEnabled(false);
    }

    /**
     * Changes only whether the master box can be clicked; no other widget and no selection is
     * touched.
     */
    public void sbloccaDisabilita(boolean nuovoStato) {
        abilitato.setEnabled(nuovoStato);
    }

    /**
     * Validates the edited input and shows a modal dialog per problem, so one call can show two
     * dialogs. It reads the area boxes and therefore needs a prior aggiornaAree; it returns false
     * for a name over 16 characters or for an enabled non-service input with no area.
     */
    public boolean controllaProgrammazione() {
        boolean esito = true;
        // Funzione di controllo tra:
        // 1) che l'ingresso abilitato sia associato almeno ad un'area (per gli ingressi di servizio solo avviso)
        // 2) che il nome sia al max di 16 caratteri (tiene conto anche degli spazi!!!)
        if (descrizione.getText().length() > 16) {
            // The length counts every character, spaces included: a 17-character name fails even
            // if typing was limited by the key handler.
            esito = false;
            javax.swing.JOptionPane.showMessageDialog(null,
                    "Attenzione, correggere il nome ingresso. "
                    + "\nLa lunghezza massima consentita è di 16 caratteri."
                    + "\nIngresso " + idIngresso + " Periferica: " + configurazioneParziale.espansioniRadio[progressivoEspansioneProprietaria].getNomeEspansione(), "Errore",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        // Areas are counted from the boxes on screen, not from the saved record, so unsaved edits
        // are what gets checked.
        int numeroAreeAssociate = 0;
        for (int i = 0; i < areeAssociate.length; i++) {
            if (areeAssociate[i].isSelected()) {
                numeroAreeAssociate++;
            }
        }
        // An enabled input with no area fails unless its mode is exactly SERVIZIO; a disabled
        // input passes with no areas at all.
        if (numeroAreeAssociate == 0 && abilitato.isSelected() && !modalitaAllarmeCombo.getSelectedItem().toString().equalsIgnoreCase("SERVIZIO")) {
            javax.swing.JOptionPane.showMessageDialog(null,
                    "Attenzione, all'ingresso non è associata alcuna area."
                    + "\nNon potrà generare allarmi.\nIngresso" + idIngresso
                    + " Periferica: " + configurazioneParziale.espansioniRadio[progressivoEspansioneProprietaria].getNomeEspansione(), "Errore",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
            esito = false;
        } else if (numeroAreeAssociate == 0 && abilitato.isSelected() && modalitaAllarmeCombo.getSelectedItem().toString().equalsIgnoreCase("SERVIZIO")) {
            // A service input with no area only gets a warning titled Configurazione anomala;
            // esito is left as it was, so this case alone still returns true.
            javax.swing.JOptionPane.showMessageDialog(null,
                    "Attenzione, all'ingresso non è associata alcuna area."
                    + "\nLo stato di apertura di questa zona non potrà essere mostrato sulle tastiere."
                    + "\nIngresso" + idIngresso
                    + " Periferica: " + configurazioneParziale.espansioniRadio[progressivoEspansioneProprietaria].getNomeEspansione(), "Configurazione anomala",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        return esito;
    }

    //listener related
    // questi metodi permettono l'aggiunta di un listener che riceve le richieste del pannello
    // (ridimensionamento, test segnale, rimozione forzata)
    public void addActionListener(ActionListener listener) {
        // Events sent to listeners: RIDIMENSIONA_INGRESSI with id 0, TEST_SEGNALE and
        // ABBANDONA_TEST with idIngresso as id, and RIMOZIONE_FORZATA with the radio address as
        // id; the source is always this panel.
        listeners.add(ActionListener.class, listener);
    }

    public void removeActionListener(ActionListener listener) {
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    /**
     * getListeners returns a new array, so listeners added or removed by a callback do not change
     * the current round; each one is called synchronously on the caller's thread, the last
     * registered first.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }
}
