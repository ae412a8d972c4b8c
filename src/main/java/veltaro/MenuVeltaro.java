/*
 * Swing panel that edits the veltaro section of a GlobalConfiguration and doubles as a menu whose
 * buttons pass sub-screens to outside listeners as ActionEvents. aggiornaTutto copies
 * configuration.veltaro into the widgets and then calls the change handlers directly, so that
 * enabled, visible and checked states match the loaded values. salvaTutto copies the widgets back,
 * and controllaProgrammazione separately checks the name. The handlers share widget state and the
 * KappaM flag: the integrated or separate type box hides the PSTN widgets and sets KappaM, each
 * presence box locks its abilitato box, and abilita switches nearly every control on or off at
 * once. aggiornaAree must run, directly or through aggiornaTutto, before salvaTutto or a
 * double-click on the area panel, because both read the area checkboxes it builds.
 */
package veltaro;

import applicazione.GlobalConfiguration;
import applicazione.MainLauncher;
import applicazione.Utili;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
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
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.EventListenerList;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

/**
 * The panel keeps its own EventListenerList for menu commands instead of the one JComponent
 * provides. Outside code learns which sub-screen to open from the command string of each
 * ActionEvent it receives.
 */
public class MenuVeltaro extends javax.swing.JPanel {

    
    /**
     * Filled only by addActionListener and read by fireActionEvent. It is created in the
     * constructor after initComponents; no handler that fires events can run before then, because
     * every setSelected call in initComponents comes before the matching listener is attached.
     */
    EventListenerList listeners;
    /**
     * The configuration given to the constructor or to the latest aggiornaTutto call. The reset
     * button and the integratoBox handler read the veltaro name and defaults from it, and the area
     * double-click passes it on to the helper.
     */
    private GlobalConfiguration configurazioneParziale;
    /**
     * Scratch array of area flags. In aggiornaAree it is the array returned by the configuration;
     * in the double-click handler and salvaTutto it is a new array built from the current
     * checkboxes.
     */
    private boolean[] areeDaAssociare;
    /**
     * One checkbox per area, built by utility.aggiornaAree inside areeServizioPanel. It stays null
     * until aggiornaAree has run.
     */
    private JCheckBox[] areeServizioAssociate;
    private Utili utility;
    /**
     * Not stored in the configuration. aggiornaTutto reads it to choose which type box to select.
     * The separatoBox handler sets it true, the integratoBox handler sets it false, and outside
     * code can read or set it with getKappaM and setKappaM.
     */
    private boolean KappaM; // true se è selezionato il veltaro separato Kappa M
    private JCheckBox GSMPresente;
    private JCheckBox GSMabilitato;
    private JCheckBox PSTNPresente;
    private JCheckBox PSTNabilitato;
    private JCheckBox abilitato;
    private JPanel areeServizioPanel;
    private JButton avanzateButton;
    private JButton avvisiButton;
    private ButtonGroup buttonGroup1;
    private ButtonGroup buttonGroup2;
    /**
     * Holds two channels, indexes 0 and 1, which match the numbers that aggiornaTutto loads and
     * salvaTutto stores. It is disabled when built and again at the end of every abilita call, so
     * the user can only view it.
     */
    private JComboBox canaleComboBox;
    private JPanel veltaroPanel;
    /**
     * Toggle that shows or hides the area, communication-error and event-storage panels together.
     * It starts unselected, so the first aggiornaTutto call hides all three.
     */
    private JToggleButton configurazioneAvanzataButton;
    private JButton creditoButton;
    private JCheckBox fineAnomaliaGSM;
    private JCheckBox fineAnomaliaPSTN;
    private JRadioButton generaEventoComunicazione;
    private JRadioButton generaMemoriaComunicazione;
    private JButton gestioneLineaButton;
    private JCheckBox gestisciErroriComunicazioneCheckBox;
    private JCheckBox inizioAnomaliaGSM;
    private JCheckBox inizioAnomaliaPSTN;
    private JCheckBox integratoBox;
    /**
     * Label that is visible only when the integrated type is selected and both PSTNabilitato and
     * GSMabilitato are unchecked. The two abilitato handlers and the integratoBox handler
     * recompute it; the separatoBox handler always hides it.
     */
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel5;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JButton lifeTestButton;
    private JButton messaggiButton;
    private JLabel nomeVeltaroLabel;
    private JTextField nomeVeltaroValue;
    private JButton numeriButton;
    private JPanel pannelloComunicazione;
    private JPanel pannelloEventi;
    private JButton parametriChiamataButton;
    private JButton resetButton;
    private JCheckBox separatoBox;
    private JPanel tipoPanel;
    private ButtonGroup vettoreGroup;
    // End of variables declaration

    public MenuVeltaro(GlobalConfiguration configurazione) {

        // This is a JVM-wide system property, so it changes how the JDK sorts object arrays for
        // the whole process, not only for this panel.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        // Must come before the lines below, since they size, bind and read widgets that are null
        // until initComponents creates them.
        initComponents();
        configurazioneParziale = configurazione;
        listeners = new EventListenerList();
        utility = new Utili();
        // Matches integratoBox, which initComponents leaves selected, so the flag and the type
        // boxes agree before any configuration is loaded.
        KappaM = false;

        // dimensioni fissate dei bottoni del menu

        gestioneLineaButton.setPreferredSize(new Dimension(gestioneLineaButton.getPreferredSize().width,
                gestioneLineaButton.getPreferredSize().width / 3));
        // Same rule for the minimum size: the height is a third of the width, cut down by integer
        // division.
        gestioneLineaButton.setMinimumSize(new Dimension(gestioneLineaButton.getMinimumSize().width,
                gestioneLineaButton.getMinimumSize().width / 3));
        gestioneLineaButton.setSize(new Dimension(gestioneLineaButton.getSize().width,
                gestioneLineaButton.getSize().width / 3));


        // Every other resized button takes its sizes from gestioneLineaButton, not from itself, so
        // they all share its width and a height of width / 3. For example, a preferred width of
        // 150 gives 150 x 50. avvisiButton and avanzateButton are not resized here.
        lifeTestButton.setPreferredSize(new Dimension(gestioneLineaButton.getPreferredSize().width,
                gestioneLineaButton.getPreferredSize().width / 3));
        lifeTestButton.setMinimumSize(new Dimension(gestioneLineaButton.getMinimumSize().width,
                gestioneLineaButton.getMinimumSize().width / 3));
        lifeTestButton.setSize(new Dimension(gestioneLineaButton.getSize().width,
                gestioneLineaButton.getSize().width / 3));

        messaggiButton.setPreferredSize(new Dimension(gestioneLineaButton.getPreferredSize().width,
                gestioneLineaButton.getPreferredSize().width / 3));
        messaggiButton.setMinimumSize(new Dimension(gestioneLineaButton.getMinimumSize().width,
                gestioneLineaButton.getMinimumSize().width / 3));
        messaggiButton.setSize(new Dimension(gestioneLineaButton.getSize().width,
                gestioneLineaButton.getSize().width / 3));

        parametriChiamataButton.setPreferredSize(new Dimension(gestioneLineaButton.getPreferredSize().width,
                gestioneLineaButton.getPreferredSize().width / 3));
        parametriChiamataButton.setMinimumSize(new Dimension(gestioneLineaButton.getMinimumSize().width,
                gestioneLineaButton.getMinimumSize().width / 3));
        parametriChiamataButton.setSize(new Dimension(gestioneLineaButton.getSize().width,
                gestioneLineaButton.getSize().width / 3));

        creditoButton.setPreferredSize(new Dimension(gestioneLineaButton.getPreferredSize().width,
                gestioneLineaButton.getPreferredSize().width / 3));
        creditoButton.setMinimumSize(new Dimension(gestioneLineaButton.getMinimumSize().width,
                gestioneLineaButton.getMinimumSize().width / 3));
        creditoButton.setSize(new Dimension(gestioneLineaButton.getSize().width,
                gestioneLineaButton.getSize().width / 3));

        numeriButton.setPreferredSize(new Dimension(gestioneLineaButton.getPreferredSize().width,
                gestioneLineaButton.getPreferredSize().width / 3));
        numeriButton.setMinimumSize(new Dimension(gestioneLineaButton.getMinimumSize().width,
                gestioneLineaButton.getMinimumSize().width / 3));
        numeriButton.setSize(new Dimension(gestioneLineaButton.getSize().width,
                gestioneLineaButton.getSize().width / 3));




        // Asks Swing to redo the layout and redraw now that the button sizes have changed.
        revalidate();
        repaint();

        // Alt+K is bound with WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, so the shortcut works while
        // focus is on any widget inside this panel, not only on the panel itself.
        KeyStroke control = KeyStroke.getKeyStroke(KeyEvent.VK_K, KeyEvent.ALT_MASK);
        InputMap inputMap = this.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inputMap.put(control, "TEST");

        // Inside this anonymous class, this refers to the AbstractAction, so the TEST event's
        // source is that action and not the panel. A listener that compares getSource() with the
        // panel will not match it.
        Action actionListener = new AbstractAction() {

            public void actionPerformed(ActionEvent actionEvent) {
                // Uses id 0, the same id that the integrated-type menu commands use.
                fireActionEvent(new ActionEvent(this, 0, "TEST"));
            }
        };
        // The input map links the keystroke to the key "TEST", and this action map links that key
        // to the action; both must use the same key string for the shortcut to fire.
        this.getActionMap().put("TEST", actionListener);

    }

    /**
     * Builds every widget, reads texts, fonts, colours and icons from the MenuVeltaro resource
     * map, sends each listener to a private handler, and lays out three rows: veltaroPanel in grid
     * row 1, the button grid jPanel1 in row 2, and jLabel2 with a bottom inset. Every setSelected
     * call here comes before the matching addItemListener, so no handler runs during construction.
     */
    private void initComponents() {

        vettoreGroup = new ButtonGroup();
        buttonGroup1 = new ButtonGroup();
        buttonGroup2 = new ButtonGroup();
        veltaroPanel = new JPanel();
        nomeVeltaroLabel = new JLabel();
        nomeVeltaroValue = new JTextField();
        jLabel5 = new JLabel();
        canaleComboBox = new JComboBox();
        areeServizioPanel = new JPanel();
        abilitato = new JCheckBox();
        configurazioneAvanzataButton = new JToggleButton();
        pannelloComunicazione = new JPanel();
        gestisciErroriComunicazioneCheckBox = new JCheckBox();
        generaMemoriaComunicazione = new JRadioButton();
        generaEventoComunicazione = new JRadioButton();
        pannelloEventi = new JPanel();
        inizioAnomaliaPSTN = new JCheckBox();
        fineAnomaliaPSTN = new JCheckBox();
        inizioAnomaliaGSM = new JCheckBox();
        fineAnomaliaGSM = new JCheckBox();
        jPanel2 = new JPanel();
        GSMPresente = new JCheckBox();
        PSTNabilitato = new JCheckBox();
        GSMabilitato = new JCheckBox();
        jLabel1 = new JLabel();
        PSTNPresente = new JCheckBox();
        resetButton = new JButton();
        tipoPanel = new JPanel();
        integratoBox = new JCheckBox();
        separatoBox = new JCheckBox();
        jPanel1 = new JPanel();
        numeriButton = new JButton();
        messaggiButton = new JButton();
        parametriChiamataButton = new JButton();
        avvisiButton = new JButton();
        creditoButton = new JButton();
        lifeTestButton = new JButton();
        avanzateButton = new JButton();
        gestioneLineaButton = new JButton();
        jLabel2 = new JLabel();

        setName("Form"); // NOI18N
        setLayout(new GridBagLayout());

        veltaroPanel.setName("veltaroPanel"); // NOI18N
        veltaroPanel.setOpaque(false);

        // The running Application instance is obtained as a MainLauncher, and its context supplies
        // the resource map for this class. Keys such as "nomeVeltaroLabel.text" are looked up in
        // that map.
        ResourceMap resourceMap = ((MainLauncher) Application.getInstance(MainLauncher.class)).getContext().getResourceMap(MenuVeltaro.class);
        nomeVeltaroLabel.setFont(resourceMap.getFont("nomeVeltaroLabel.font")); // NOI18N
        nomeVeltaroLabel.setText(resourceMap.getString("nomeVeltaroLabel.text")); // NOI18N
        nomeVeltaroLabel.setName("nomeVeltaroLabel"); // NOI18N

        nomeVeltaroValue.setText(resourceMap.getString("nomeVeltaroValue.text")); // NOI18N
        nomeVeltaroValue.setName("nomeVeltaroValue"); // NOI18N
        // A click selects the whole name, so the next keystroke replaces it instead of adding to
        // it.
        nomeVeltaroValue.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent evt) {
                nomeVeltaroValueMouseClicked(evt);
            }
        });
        // Each typed key goes to the 16-character length check in nomeVeltaroValueKeyTyped.
        nomeVeltaroValue.addKeyListener(new KeyAdapter() {

            @Override
            public void keyTyped(KeyEvent evt) {
                nomeVeltaroValueKeyTyped(evt);
            }
        });

        jLabel5.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N

        // Only two entries, so setSelectedIndex in aggiornaTutto accepts only channel values -1, 0
        // or 1; JComboBox throws IllegalArgumentException for anything else.
        canaleComboBox.setModel(new DefaultComboBoxModel(new String[]{"RS485_1", "RS485_2"}));
        canaleComboBox.setEnabled(false);
        canaleComboBox.setName("canaleComboBox"); // NOI18N
        canaleComboBox.setOpaque(false);

        // Title text and font are fixed here rather than read from the resource map; font style 1
        // is Font.BOLD.
        areeServizioPanel.setBorder(BorderFactory.createTitledBorder(null, "Aree associate agli ingressi di servizio", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11)));
        areeServizioPanel.setToolTipText(resourceMap.getString("areeServizioPanel.toolTipText")); // NOI18N
        areeServizioPanel.setName("areeServizioPanel"); // NOI18N
        areeServizioPanel.setOpaque(false);
        // A press on a child checkbox goes to that checkbox, so this listener only sees presses on
        // the panel's own empty space or border. That is where the double-click that selects or
        // clears every area must land.
        areeServizioPanel.addMouseListener(new MouseAdapter() {

            @Override
            public void mousePressed(MouseEvent evt) {
                areeServizioPanelMousePressed(evt);
            }
        });

        abilitato.setFont(resourceMap.getFont("abilitato.font")); // NOI18N
        abilitato.setForeground(resourceMap.getColor("abilitato.foreground")); // NOI18N
        abilitato.setText(resourceMap.getString("abilitato.text")); // NOI18N
        abilitato.setName("abilitato"); // NOI18N
        // Any change of the enable box, whether from a click or from setSelected in aggiornaTutto,
        // runs abilita again.
        abilitato.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                abilitatoItemStateChanged(evt);
            }
        });

        configurazioneAvanzataButton.setIcon(resourceMap.getIcon("configurazioneAvanzataButton.icon")); // NOI18N
        configurazioneAvanzataButton.setText(resourceMap.getString("configurazioneAvanzataButton.text")); // NOI18N
        configurazioneAvanzataButton.setName("configurazioneAvanzataButton"); // NOI18N
        // Routes to a handler that ignores its event, which lets aggiornaTutto call it with null
        // to match panel visibility to the toggle.
        configurazioneAvanzataButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                configurazioneAvanzataButtonActionPerformed(evt);
            }
        });

        pannelloComunicazione.setBorder(BorderFactory.createTitledBorder(null, "Gestione errori di comunicazione", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11)));
        pannelloComunicazione.setName("pannelloComunicazione"); // NOI18N
        pannelloComunicazione.setOpaque(false);

        gestisciErroriComunicazioneCheckBox.setText(resourceMap.getString("gestisciErroriComunicazioneCheckBox.text")); // NOI18N
        gestisciErroriComunicazioneCheckBox.setName("gestisciErroriComunicazioneCheckBox"); // NOI18N
        gestisciErroriComunicazioneCheckBox.setOpaque(false);
        // Keeps the two radio buttons enabled only while error handling is checked.
        gestisciErroriComunicazioneCheckBox.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                gestisciErroriComunicazioneCheckBoxItemStateChanged(evt);
            }
        });

        // buttonGroup1 makes the memory and event radio buttons exclusive. Neither is selected at
        // build time; aggiornaTutto selects exactly one.
        buttonGroup1.add(generaMemoriaComunicazione);
        generaMemoriaComunicazione.setText(resourceMap.getString("generaMemoriaComunicazione.text")); // NOI18N
        generaMemoriaComunicazione.setName("generaMemoriaComunicazione"); // NOI18N

        buttonGroup1.add(generaEventoComunicazione);
        generaEventoComunicazione.setText(resourceMap.getString("generaEventoComunicazione.text")); // NOI18N
        generaEventoComunicazione.setName("generaEventoComunicazione"); // NOI18N

        GroupLayout pannelloComunicazioneLayout = new GroupLayout(pannelloComunicazione);
        pannelloComunicazione.setLayout(pannelloComunicazioneLayout);
        // The checkbox sits at the left and the two radio buttons are indented 21 px beneath it,
        // with a trailing gap of 152 px that can grow.
        pannelloComunicazioneLayout.setHorizontalGroup(pannelloComunicazioneLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pannelloComunicazioneLayout.createSequentialGroup().addContainerGap().addGroup(pannelloComunicazioneLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(gestisciErroriComunicazioneCheckBox).addGroup(pannelloComunicazioneLayout.createSequentialGroup().addGap(21, 21, 21).addGroup(pannelloComunicazioneLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(generaEventoComunicazione).addComponent(generaMemoriaComunicazione)))).addContainerGap(152, Short.MAX_VALUE)));
        pannelloComunicazioneLayout.setVerticalGroup(pannelloComunicazioneLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(pannelloComunicazioneLayout.createSequentialGroup().addComponent(gestisciErroriComunicazioneCheckBox).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(generaMemoriaComunicazione).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(generaEventoComunicazione).addContainerGap(-1, Short.MAX_VALUE)));

        pannelloEventi.setBorder(BorderFactory.createTitledBorder(null, "Memorizzazione in storico eventi", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", 1, 11)));
        pannelloEventi.setName("pannelloEventi"); // NOI18N
        pannelloEventi.setOpaque(false);
        // A 2 x 2 grid filled row by row: PSTN start and end on the first row, GSM start and end
        // on the second.
        pannelloEventi.setLayout(new GridLayout(2, 2));

        inizioAnomaliaPSTN.setText(resourceMap.getString("inizioAnomaliaPSTN.text")); // NOI18N
        inizioAnomaliaPSTN.setName("inizioAnomaliaPSTN"); // NOI18N
        inizioAnomaliaPSTN.setOpaque(false);
        pannelloEventi.add(inizioAnomaliaPSTN);

        fineAnomaliaPSTN.setText(resourceMap.getString("fineAnomaliaPSTN.text")); // NOI18N
        fineAnomaliaPSTN.setName("fineAnomaliaPSTN"); // NOI18N
        fineAnomaliaPSTN.setOpaque(false);
        pannelloEventi.add(fineAnomaliaPSTN);

        inizioAnomaliaGSM.setText(resourceMap.getString("inizioAnomaliaGSM.text")); // NOI18N
        inizioAnomaliaGSM.setName("inizioAnomaliaGSM"); // NOI18N
        inizioAnomaliaGSM.setOpaque(false);
        pannelloEventi.add(inizioAnomaliaGSM);

        fineAnomaliaGSM.setText(resourceMap.getString("fineAnomaliaGSM.text")); // NOI18N
        fineAnomaliaGSM.setName("fineAnomaliaGSM"); // NOI18N
        fineAnomaliaGSM.setOpaque(false);
        pannelloEventi.add(fineAnomaliaGSM);

        jPanel2.setBorder(BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel2.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel2.border.titleFont"))); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N

        GSMPresente.setFont(resourceMap.getFont("GSMPresente.font")); // NOI18N
        GSMPresente.setText(resourceMap.getString("GSMPresente.text")); // NOI18N
        // Starts disabled. Both type handlers keep it checked and disabled, and abilita calls them
        // again after its blanket enable to restore that lock.
        GSMPresente.setEnabled(false);
        GSMPresente.setName("GSMPresente"); // NOI18N
        GSMPresente.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                GSMPresenteItemStateChanged(evt);
            }
        });

        PSTNabilitato.setForeground(resourceMap.getColor("PSTNabilitato.foreground")); // NOI18N
        // Selected before its listener is attached, so the resource-map text stays until the
        // handler first runs from aggiornaTutto or a user change.
        PSTNabilitato.setSelected(true);
        PSTNabilitato.setText(resourceMap.getString("PSTNabilitato.text")); // NOI18N
        PSTNabilitato.setName("PSTNabilitato"); // NOI18N
        PSTNabilitato.setOpaque(false);
        PSTNabilitato.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                PSTNabilitatoItemStateChanged(evt);
            }
        });

        GSMabilitato.setForeground(resourceMap.getColor("GSMabilitato.foreground")); // NOI18N
        // Same as PSTNabilitato: selected before the listener exists, so the handler's text and
        // colour only apply once it first runs.
        GSMabilitato.setSelected(true);
        GSMabilitato.setText(resourceMap.getString("GSMabilitato.text")); // NOI18N
        GSMabilitato.setName("GSMabilitato"); // NOI18N
        GSMabilitato.setOpaque(false);
        GSMabilitato.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                GSMabilitatoItemStateChanged(evt);
            }
        });

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        PSTNPresente.setFont(resourceMap.getFont("PSTNPresente.font")); // NOI18N
        PSTNPresente.setText(resourceMap.getString("PSTNPresente.text")); // NOI18N
        PSTNPresente.setName("PSTNPresente"); // NOI18N
        // Unlike GSMPresente this box starts enabled. Only the separate type hides it and unchecks
        // it.
        PSTNPresente.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                PSTNPresenteItemStateChanged(evt);
            }
        });

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        // Two columns, presence boxes on the left and abilitato boxes 18 px to the right, with the
        // jLabel1 warning on its own row underneath.
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addContainerGap().addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(PSTNPresente).addComponent(GSMPresente)).addGap(18, 18, 18).addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(PSTNabilitato).addComponent(GSMabilitato))).addComponent(jLabel1)).addContainerGap(-1, Short.MAX_VALUE)));
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(jPanel2Layout.createSequentialGroup().addContainerGap().addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(GSMabilitato).addGroup(jPanel2Layout.createSequentialGroup().addComponent(GSMPresente).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(jPanel2Layout.createParallelGroup(GroupLayout.Alignment.BASELINE).addComponent(PSTNPresente).addComponent(PSTNabilitato)))).addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jLabel1).addContainerGap(-1, Short.MAX_VALUE)));

        resetButton.setIcon(resourceMap.getIcon("resetButton.icon")); // NOI18N
        resetButton.setText(resourceMap.getString("resetButton.text")); // NOI18N
        resetButton.setName("resetButton"); // NOI18N
        // Reset reloads the whole panel from defaults; see resetButtonActionPerformed.
        resetButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                resetButtonActionPerformed(evt);
            }
        });

        tipoPanel.setBorder(BorderFactory.createTitledBorder(null, resourceMap.getString("tipoPanel.border.title"), TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, resourceMap.getFont("tipoPanel.border.titleFont"))); // NOI18N
        tipoPanel.setToolTipText(resourceMap.getString("tipoPanel.toolTipText")); // NOI18N
        tipoPanel.setName("tipoPanel"); // NOI18N
        tipoPanel.setOpaque(false);

        // buttonGroup2 holds two JCheckBoxes, so they act like radio buttons. Selecting one first
        // deselects the other, and each box's item listener runs for its own change.
        buttonGroup2.add(integratoBox);
        integratoBox.setSelected(true);
        integratoBox.setText(resourceMap.getString("integratoBox.text")); // NOI18N
        integratoBox.setName("integratoBox"); // NOI18N
        integratoBox.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                integratoBoxItemStateChanged(evt);
            }
        });
        // The type boxes sit in tipoPanel's default FlowLayout, integrated first.
        tipoPanel.add(integratoBox);

        buttonGroup2.add(separatoBox);
        separatoBox.setText(resourceMap.getString("separatoBox.text")); // NOI18N
        separatoBox.setName("separatoBox"); // NOI18N
        separatoBox.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent evt) {
                separatoBoxItemStateChanged(evt);
            }
        });
        tipoPanel.add(separatoBox);

        // Top to bottom: the enable row with the channel, the type panel, the PSTN/GSM panel, the
        // name row, the advanced toggle with reset, and the three advanced panels. Only the area
        // and event panels have a 343 px preferred width.
        GroupLayout veltaroPanelLayout = new GroupLayout(veltaroPanel);
        veltaroPanel.setLayout(veltaroPanelLayout);
        veltaroPanelLayout.setHorizontalGroup(
            veltaroPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(veltaroPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(veltaroPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(veltaroPanelLayout.createSequentialGroup()
                        .addComponent(nomeVeltaroLabel)
                        .addGap(18, 18, 18)
                        .addComponent(nomeVeltaroValue, GroupLayout.PREFERRED_SIZE, 157, GroupLayout.PREFERRED_SIZE))
                    .addGroup(veltaroPanelLayout.createSequentialGroup()
                        .addComponent(configurazioneAvanzataButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 75, Short.MAX_VALUE)
                        .addComponent(resetButton))
                    .addComponent(areeServizioPanel, GroupLayout.DEFAULT_SIZE, 343, Short.MAX_VALUE)
                    .addComponent(pannelloComunicazione, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(pannelloEventi, GroupLayout.DEFAULT_SIZE, 343, Short.MAX_VALUE)
                    .addGroup(veltaroPanelLayout.createSequentialGroup()
                        .addComponent(abilitato)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 50, Short.MAX_VALUE)
                        .addComponent(jLabel5)
                        .addGap(15, 15, 15)
                        .addComponent(canaleComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(tipoPanel, GroupLayout.DEFAULT_SIZE, 343, Short.MAX_VALUE))
                .addGap(14, 14, 14))
        );
        veltaroPanelLayout.setVerticalGroup(
            veltaroPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(veltaroPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(veltaroPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(abilitato)
                    .addComponent(canaleComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(jLabel5))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tipoPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(veltaroPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(nomeVeltaroLabel)
                    .addComponent(nomeVeltaroValue, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(veltaroPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(configurazioneAvanzataButton)
                    .addComponent(resetButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(areeServizioPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pannelloComunicazione, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pannelloEventi, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(-1, Short.MAX_VALUE))
        );

        // The panel takes grid row 1; gridx stays RELATIVE, the GridBagConstraints default.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridy = 1;
        add(veltaroPanel, gridBagConstraints);

        // Fixed at 382 x 203. The 4 x 2 GridLayout with 10 px column and 5 px row gaps is filled
        // row by row: numbers and messages, call parameters and notices, credit and life test,
        // advanced and line management.
        jPanel1.setMaximumSize( new Dimension(382, 203));
        jPanel1.setMinimumSize( new Dimension(382, 203));
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setLayout(new GridLayout(4, 2, 10, 5));

        numeriButton.setIcon(resourceMap.getIcon("numeriButton.icon")); // NOI18N
        numeriButton.setText(resourceMap.getString("numeriButton.text")); // NOI18N
        numeriButton.setHorizontalAlignment(SwingConstants.LEFT);
        numeriButton.setName("numeriButton"); // NOI18N
        numeriButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                numeriButtonActionPerformed(evt);
            }
        });
        jPanel1.add(numeriButton);

        messaggiButton.setIcon(resourceMap.getIcon("messaggiButton.icon")); // NOI18N
        messaggiButton.setText(resourceMap.getString("messaggiButton.text")); // NOI18N
        messaggiButton.setHorizontalAlignment(SwingConstants.LEFT);
        messaggiButton.setName("messaggiButton"); // NOI18N
        messaggiButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                messaggiButtonActionPerformed(evt);
            }
        });
        jPanel1.add(messaggiButton);

        parametriChiamataButton.setIcon(resourceMap.getIcon("parametriChiamataButton.icon")); // NOI18N
        parametriChiamataButton.setText(resourceMap.getString("parametriChiamataButton.text")); // NOI18N
        parametriChiamataButton.setHorizontalAlignment(SwingConstants.LEFT);
        parametriChiamataButton.setName("parametriChiamataButton"); // NOI18N
        parametriChiamataButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                parametriChiamataButtonActionPerformed(evt);
            }
        });
        jPanel1.add(parametriChiamataButton);

        avvisiButton.setIcon(resourceMap.getIcon("avvisiButton.icon")); // NOI18N
        avvisiButton.setText(resourceMap.getString("avvisiButton.text")); // NOI18N
        avvisiButton.setHorizontalAlignment(SwingConstants.LEFT);
        avvisiButton.setName("avvisiButton"); // NOI18N
        avvisiButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                avvisiButtonActionPerformed(evt);
            }
        });
        jPanel1.add(avvisiButton);

        creditoButton.setIcon(resourceMap.getIcon("creditoButton.icon")); // NOI18N
        creditoButton.setText(resourceMap.getString("creditoButton.text")); // NOI18N
        creditoButton.setHorizontalAlignment(SwingConstants.LEFT);
        creditoButton.setName("creditoButton"); // NOI18N
        creditoButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                creditoButtonActionPerformed(evt);
            }
        });
        jPanel1.add(creditoButton);

        lifeTestButton.setIcon(resourceMap.getIcon("lifeTestButton.icon")); // NOI18N
        lifeTestButton.setText(resourceMap.getString("lifeTestButton.text")); // NOI18N
        lifeTestButton.setHorizontalAlignment(SwingConstants.LEFT);
        lifeTestButton.setName("lifeTestButton"); // NOI18N
        lifeTestButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                lifeTestButtonActionPerformed(evt);
            }
        });
        jPanel1.add(lifeTestButton);

        avanzateButton.setIcon(resourceMap.getIcon("avanzateButton.icon")); // NOI18N
        avanzateButton.setText(resourceMap.getString("avanzateButton.text")); // NOI18N
        avanzateButton.setHorizontalAlignment(SwingConstants.LEFT);
        avanzateButton.setName("avanzateButton"); // NOI18N
        avanzateButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                avanzateButtonActionPerformed(evt);
            }
        });
        jPanel1.add(avanzateButton);

        gestioneLineaButton.setIcon(resourceMap.getIcon("gestioneLineaButton.icon")); // NOI18N
        gestioneLineaButton.setText(resourceMap.getString("gestioneLineaButton.text")); // NOI18N
        gestioneLineaButton.setHorizontalAlignment(SwingConstants.LEFT);
        gestioneLineaButton.setName("gestioneLineaButton"); // NOI18N
        gestioneLineaButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                gestioneLineaButtonActionPerformed(evt);
            }
        });
        jPanel1.add(gestioneLineaButton);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        // 13 px above and below separate the button grid from the rows next to it.
        gridBagConstraints.insets = new Insets(13, 0, 13, 0);
        add(jPanel1, gridBagConstraints);

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N
        // Fresh constraints leave gridx and gridy RELATIVE; only a 50 px bottom inset is set.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 0, 50, 0);
        add(jLabel2, gridBagConstraints);

    }

    /**
     * Id 0 means the integrated type and id 1 the separate one, so a listener can tell which type
     * was in effect from getID() alongside the "NUMERI" command.
     */
    private void numeriButtonActionPerformed(ActionEvent evt) {

        if (integratoBox.isSelected()) {
            fireActionEvent(new ActionEvent(this, 0, "NUMERI"));
        } else {
            fireActionEvent(new ActionEvent(this, 1, "NUMERI"));
        }
    }

    /**
     * Same id rule as NUMERI: 0 for integrated, 1 otherwise.
     */
    private void messaggiButtonActionPerformed(ActionEvent evt) {
        if (integratoBox.isSelected()) {
            fireActionEvent(new ActionEvent(this, 0, "MESSAGGI"));
        } else {
            fireActionEvent(new ActionEvent(this, 1, "MESSAGGI"));
        }
    }

    /**
     * Always id 0, whatever the type box says.
     */
    private void parametriChiamataButtonActionPerformed(ActionEvent evt) {
        fireActionEvent(new ActionEvent(this, 0, "PARAMETRI CHIAMATA"));
    }

    /**
     * Always id 0, like the other commands that do not depend on the type.
     */
    private void creditoButtonActionPerformed(ActionEvent evt) {
        fireActionEvent(new ActionEvent(this, 0, "GESTIONE CREDITO"));
    }

    /**
     * Always id 0.
     */
    private void lifeTestButtonActionPerformed(ActionEvent evt) {
        fireActionEvent(new ActionEvent(this, 0, "LIFE TEST"));
    }

    /**
     * Always id 0. With the separate type this button is disabled, so the command can only come
     * from the integrated type.
     */
    private void gestioneLineaButtonActionPerformed(ActionEvent evt) {
        fireActionEvent(new ActionEvent(this, 0, "PARAMETRI LINEA"));
    }

    private void nomeVeltaroValueMouseClicked(MouseEvent evt) {
        nomeVeltaroValue.selectAll();
    }

    private void nomeVeltaroValueKeyTyped(KeyEvent evt) {

        // Hands the typed key, the limit 16 and the field to the shared helper.
        // controllaProgrammazione checks the same 16-character bound again at validation time.
        utility.setLunghezzaField(evt, 16, nomeVeltaroValue);

    }

    /**
     * The item event is not needed; abilita reads abilitato's current state itself.
     */
    private void abilitatoItemStateChanged(ItemEvent evt) {
        abilita();
    }

    /**
     * Text and colour follow the checkbox: green (0, 153, 51) when enabled, red (204, 51, 0) when
     * not, and these fixed strings replace the resource-map text. Example: integrated type, PSTN
     * already unchecked, GSM now unchecked, so both are off and jLabel1 is shown; with the
     * separate type it stays hidden.
     */
    private void GSMabilitatoItemStateChanged(ItemEvent evt) {

        if (GSMabilitato.isSelected()) {
            GSMabilitato.setText("GSM abilitato");
            GSMabilitato.setForeground(new Color(0, 153, 51));
        } else {
            GSMabilitato.setText("GSM disabilitato");
            GSMabilitato.setForeground(new Color(204, 51, 0));
        }
        if (integratoBox.isSelected()) {
            if (!GSMabilitato.isSelected() && !PSTNabilitato.isSelected()) {
                jLabel1.setVisible(true);
            } else {
                jLabel1.setVisible(false);
            }
        } else {
            jLabel1.setVisible(false);
        }
    }

    /**
     * Same rule as the GSM handler, with the PSTN wording. Either handler can show or hide
     * jLabel1, since both test the two boxes together.
     */
    private void PSTNabilitatoItemStateChanged(ItemEvent evt) {

        if (PSTNabilitato.isSelected()) {
            PSTNabilitato.setText("PSTN abilitata");
            PSTNabilitato.setForeground(new Color(0, 153, 51));
        } else {
            PSTNabilitato.setText("PSTN disabilitata");
            PSTNabilitato.setForeground(new Color(204, 51, 0));
        }
        if (integratoBox.isSelected()) {
            if (!GSMabilitato.isSelected() && !PSTNabilitato.isSelected()) {
                jLabel1.setVisible(true);
            } else {
                jLabel1.setVisible(false);
            }
        } else {
            jLabel1.setVisible(false);
        }
    }

    /**
     * The event is not read, so aggiornaTutto can call this with null to apply the toggle's
     * current state to the three panels.
     */
    private void configurazioneAvanzataButtonActionPerformed(ActionEvent evt) {
        if (configurazioneAvanzataButton.isSelected()) {
            areeServizioPanel.setVisible(true);
            pannelloComunicazione.setVisible(true);
            pannelloEventi.setVisible(true);
        } else {
            areeServizioPanel.setVisible(false);
            pannelloComunicazione.setVisible(false);
            pannelloEventi.setVisible(false);
        }
    }

    /**
     * Also called with null from aggiornaTutto and abilita to make the radio buttons' enabled
     * state match the checkbox after a load or a blanket enable.
     */
    private void gestisciErroriComunicazioneCheckBoxItemStateChanged(ItemEvent evt) {
        if (gestisciErroriComunicazioneCheckBox.isSelected()) {
            generaMemoriaComunicazione.setEnabled(true);
            generaEventoComunicazione.setEnabled(true);
        } else {
            generaMemoriaComunicazione.setEnabled(false);
            generaEventoComunicazione.setEnabled(false);
        }
    }

    /**
     * Same id rule as NUMERI and MESSAGGI: 0 for integrated, 1 for separate.
     */
    private void avvisiButtonActionPerformed(ActionEvent evt) {

        if (integratoBox.isSelected()) {
            fireActionEvent(new ActionEvent(this, 0, "AVVISI"));
        } else {
            fireActionEvent(new ActionEvent(this, 1, "AVVISI"));
        }

    }

    /**
     * Always id 0.
     */
    private void avanzateButtonActionPerformed(ActionEvent evt) {
        fireActionEvent(new ActionEvent(this, 0, "FUNZIONI AVANZATE"));
    }

    /**
     * Presence drives enablement: unchecking presence unchecks and locks GSMabilitato, and
     * checking it checks and unlocks it. So re-checking presence always switches the channel back
     * on. Each setSelected that changes state also fires GSMabilitato's listener, which refreshes
     * its text, colour and the warning label.
     */
    private void GSMPresenteItemStateChanged(ItemEvent evt) {

        if (!GSMPresente.isSelected()) {
            GSMabilitato.setSelected(false);
            GSMabilitato.setEnabled(false);
        } else {
            GSMabilitato.setSelected(true);
            GSMabilitato.setEnabled(true);
        }

    }

    /**
     * Same rule for PSTN. The separatoBox handler relies on this when it unchecks PSTNPresente.
     */
    private void PSTNPresenteItemStateChanged(ItemEvent evt) {

        if (!PSTNPresente.isSelected()) {
            PSTNabilitato.setSelected(false);
            PSTNabilitato.setEnabled(false);
        } else {
            PSTNabilitato.setSelected(true);
            PSTNabilitato.setEnabled(true);
        }

    }

    /**
     * Resets the veltaro of the configuration last passed to the constructor or
     * aggiornaTutto, then reloads the whole panel from it, so unsaved edits are lost. KappaM is
     * untouched, so the communicator type survives the reset.
     */
    private void resetButtonActionPerformed(ActionEvent evt) {
        // Changes the configuration object in place, so any other holder of the same configuration
        // sees the defaults too, before aggiornaTutto copies them into the widgets.
        configurazioneParziale.veltaro.resetDefault();
        aggiornaTutto(configurazioneParziale);
    }

    private void areeServizioPanelMousePressed(MouseEvent evt) {

        // Only a press with click count exactly 2 counts; a third rapid press has count 3 and does
        // nothing.
        if (evt.getClickCount() == 2) {
            /* caso doppio click */
            boolean TutteSelezionate = true;
            // Toggle-all: if any area is unchecked, all become checked. Only when every area was
            // already checked are they all cleared. The current checkboxes decide; the hidden ones
            // of disabled areas do not count. An empty array leaves nothing to change. Needs
            // aggiornaAree to have run first; until then areeServizioAssociate is null.
            areeDaAssociare = new boolean[areeServizioAssociate.length];
            // Snapshot of the current checkbox states; the array is sized from the checkboxes, not
            // from the configuration.
            for (int i = 0; i < areeDaAssociare.length; i++) {
                areeDaAssociare[i] = areeServizioAssociate[i].isSelected();
            }
            for (int i = 0; i < areeDaAssociare.length; i++) {
                if (!areeDaAssociare[i] && areeServizioAssociate[i].isVisible()) {
                    TutteSelezionate = false;
                    areeDaAssociare[i] = true;
                }
            }

            if (TutteSelezionate) {
                for (int i = 0; i < areeDaAssociare.length; i++) {
                    areeDaAssociare[i] = false;
                }
            }
            // The helper receives the new flags together with the checkboxes and the configuration
            // last loaded into the panel.
            utility.aggiornaSelezioni(areeServizioAssociate, areeDaAssociare, configurazioneParziale);
        }
    }

    /**
     * Called with a real event when the type changes, and with null from abilita and
     * aggiornaTutto. The first block only acts while integrated is selected: it shows the PSTN
     * widgets, forces GSM present and locked, enables line management, and clears KappaM.
     */
    private void integratoBoxItemStateChanged(ItemEvent evt) {

        if (integratoBox.isSelected()) {
            PSTNPresente.setVisible(true);
            PSTNabilitato.setVisible(true);
            GSMPresente.setSelected(true);
            GSMPresente.setEnabled(false);
            inizioAnomaliaPSTN.setVisible(true);
            fineAnomaliaPSTN.setVisible(true);
            gestioneLineaButton.setEnabled(true);
            KappaM = false;
        }

        // Recomputed even while integrated is being deselected, so the warning is hidden as soon
        // as the separate type takes over.
        if (integratoBox.isSelected()) {
            if (!GSMabilitato.isSelected() && !PSTNabilitato.isSelected()) {
                jLabel1.setVisible(true);
            } else {
                jLabel1.setVisible(false);
            }
        } else {
            jLabel1.setVisible(false);
        }

        // Only real events reload the name from configurazioneParziale, so null calls keep any
        // name typed by the user. When the switch is to separate, this deselect event runs first
        // and the separatoBox handler then sets the name to "Kappa M".
        if (evt != null) {
            nomeVeltaroValue.setText(configurazioneParziale.veltaro.getNomeEspansione());
        }

    }

    /**
     * Does nothing on deselect; the integratoBox handler restores the PSTN widgets. On select it
     * unchecks PSTNPresente, whose handler also unchecks and locks PSTNabilitato, forces GSM
     * present and locked, disables line management, and sets KappaM. Every call while separate is
     * selected, including the null calls from abilita and aggiornaTutto, sets the name field back
     * to "Kappa M".
     */
    private void separatoBoxItemStateChanged(ItemEvent evt) {

        if (separatoBox.isSelected()) {
            PSTNPresente.setVisible(false);
            PSTNPresente.setSelected(false);
            PSTNabilitato.setVisible(false);
            PSTNabilitato.setSelected(false);
            GSMPresente.setSelected(true);
            GSMPresente.setEnabled(false);
            inizioAnomaliaPSTN.setVisible(false);
            fineAnomaliaPSTN.setVisible(false);
            gestioneLineaButton.setEnabled(false);
            KappaM = true;
            jLabel1.setVisible(false);
            nomeVeltaroValue.setText("Kappa M");

        }
    }

    /**
     * Listeners added here receive every menu command and the Alt+K TEST event.
     */
    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }

    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    public void removeActionListener(ActionListener listener) {
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    /**
     * Calls run synchronously on the calling thread, in reverse order of registration, so the most
     * recently added listener hears each command first. An exception in one listener stops the
     * ones after it.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }

    public void aggiornaAree(GlobalConfiguration configurazione) {

        // Rebuilds the area checkboxes and ticks them from the configuration's area array. The
        // double-click handler and salvaTutto both read these checkboxes.
        areeServizioAssociate = utility.aggiornaAree(configurazione, areeServizioPanel);
        // Keeps the configuration's flags as the current selection until a double-click or
        // salvaTutto replaces the array with one built from the checkboxes.
        areeDaAssociare = configurazione.veltaro.getAreeAssociate();

        // The tooltip goes on every checkbox because double-clicks on the checkboxes themselves
        // never reach the panel's listener.
        for (int i = 0; i < areeServizioAssociate.length; i++) {
            areeServizioAssociate[i].setToolTipText("Doppio click sul bordo per selezionare tutto");
        }
        // Applies the configuration's flags to the rebuilt checkboxes.
        utility.aggiornaSelezioni(areeServizioAssociate, areeDaAssociare, configurazione);
    }

    public void abilita() {

        // getComponents returns only direct children, so each nested panel needs its own array.
        // Loops over veltaroPanel's children also switch the nested panels themselves on or off,
        // and the later loops reach the widgets inside them.
        Component[] tuttiComponenti = jPanel1.getComponents();
        Component[] tuttiComponenti3 = jPanel2.getComponents();
        Component[] tuttiComponenti2 = veltaroPanel.getComponents();
        Component[] componentiAree = areeServizioPanel.getComponents();
        Component[] componentiComunicazione = pannelloComunicazione.getComponents();
        Component[] componentiEventi = pannelloEventi.getComponents();
        Component[] tipo = tipoPanel.getComponents();


        // In the disabled state every child of the seven containers is disabled, including the
        // menu buttons in jPanel1, so no sub-screen command can be fired with the mouse. Alt+K
        // still fires TEST, because key bindings do not check enabled state.
        if (!abilitato.isSelected()) {
            abilitato.setText("Veltaro Disabilitato");
            abilitato.setForeground(new Color(204, 51, 0));
            for (int i = 0; i < tuttiComponenti.length; i++) {
                tuttiComponenti[i].setEnabled(false);
            }
            for (int i = 0; i < tuttiComponenti2.length; i++) {
                tuttiComponenti2[i].setEnabled(false);
            }
            for (int i = 0; i < tuttiComponenti3.length; i++) {
                tuttiComponenti3[i].setEnabled(false);
            }
            for (int i = 0; i < componentiAree.length; i++) {
                componentiAree[i].setEnabled(false);
            }
            for (int i = 0; i < componentiComunicazione.length; i++) {
                componentiComunicazione[i].setEnabled(false);
            }
            for (int i = 0; i < componentiEventi.length; i++) {
                componentiEventi[i].setEnabled(false);
            }
            for (int i = 0; i < tipo.length; i++) {
                tipo[i].setEnabled(false);
            }


        } else {
            // The enabled branch first turns everything on, including widgets that should stay
            // locked; the handler calls below lock them again.
            abilitato.setText("Veltaro Abilitato");
            abilitato.setForeground(new Color(0, 153, 51));

            for (int i = 0; i < tuttiComponenti.length; i++) {
                tuttiComponenti[i].setEnabled(true);
            }
            for (int i = 0; i < tuttiComponenti2.length; i++) {
                tuttiComponenti2[i].setEnabled(true);
            }
            for (int i = 0; i < tuttiComponenti3.length; i++) {
                tuttiComponenti3[i].setEnabled(true);
            }
            for (int i = 0; i < componentiAree.length; i++) {
                componentiAree[i].setEnabled(true);
            }
            for (int i = 0; i < componentiComunicazione.length; i++) {
                componentiComunicazione[i].setEnabled(true);
            }
            for (int i = 0; i < componentiEventi.length; i++) {
                componentiEventi[i].setEnabled(true);
            }
            for (int i = 0; i < tipo.length; i++) {
                tipo[i].setEnabled(true);
            }
            // The blanket enable above ignores dependencies, so the handlers re-apply them.
            // PSTNabilitato and GSMabilitato are locked when their presence box is off. The two
            // radio buttons are locked when error handling is off. GSMPresente is locked again,
            // and gestioneLineaButton is disabled for the separate type. Re-running the presence
            // handlers also sets each abilitato box to match its presence box; a channel that was
            // present but disabled is then unchecked again.
            boolean GSMdisabilitato = GSMPresente.isSelected() && !GSMabilitato.isSelected();
            boolean PSTNdisabilitato = PSTNPresente.isSelected() && !PSTNabilitato.isSelected();
            GSMPresenteItemStateChanged(null);
            PSTNPresenteItemStateChanged(null);
            gestisciErroriComunicazioneCheckBoxItemStateChanged(null);
            // Only the handler of the selected type does its main work. With the separate type,
            // that call also resets the name to "Kappa M" and hides the PSTN widgets again.
            integratoBoxItemStateChanged(null);
            separatoBoxItemStateChanged(null);
            if (GSMdisabilitato) {
                GSMabilitato.setSelected(false);
            }
            if (PSTNdisabilitato) {
                PSTNabilitato.setSelected(false);
            }

        }

        // The loops above also reach abilitato, since it sits in veltaroPanel. It is
        // re-enabled so the communicator can be switched back on. The channel combo stays disabled
        // in every state.
        abilitato.setEnabled(true);
        canaleComboBox.setEnabled(false);
    }

    /**
     * Order matters. Plain values come first, then the area checkboxes, then the type, then
     * presence before abilitato, and abilita last, so each step sees the widgets the earlier steps
     * set. Handlers are called directly because setSelected fires no event when a box already
     * holds the value.
     */
    public void aggiornaTutto(GlobalConfiguration configurazione) {

        // Stored first so that the reset button and later handler calls use this configuration.
        configurazioneParziale = configurazione;

        nomeVeltaroValue.setText(configurazione.veltaro.getNomeEspansione());
        // The stored channel number becomes the combo index; valid values are -1, 0 and 1.
        canaleComboBox.setSelectedIndex(configurazione.veltaro.getCanaleEspansione());
        inizioAnomaliaPSTN.setSelected(configurazione.veltaro.getInizioAnomaliaPSTN());
        inizioAnomaliaGSM.setSelected(configurazione.veltaro.getInizioAnomaliaGSM());
        fineAnomaliaPSTN.setSelected(configurazione.veltaro.getFineAnomaliaPSTN());
        fineAnomaliaGSM.setSelected(configurazione.veltaro.getFineAnomaliaGSM());
        gestisciErroriComunicazioneCheckBox.setSelected(configurazione.veltaro.getGestisciMancataComunicazione());
        // Called directly because setSelected above fires no event when the box already had that
        // value, which would leave the radio buttons' enabled state stale.
        gestisciErroriComunicazioneCheckBoxItemStateChanged(null);
        // True selects the event radio and false the memory radio, so after loading exactly one of
        // the two is selected.
        boolean daSelezionare = configurazione.veltaro.getGeneraEventoAllarmeComunicazione();
        if (daSelezionare) {
            generaEventoComunicazione.setSelected(true);
        } else {
            generaMemoriaComunicazione.setSelected(true);
        }


        // Must come before abilita at 1008, so that abilita's loop over areeServizioPanel reaches
        // the newly built area checkboxes.
        aggiornaAree(configurazione);

        // provvede ad abilitare/disabilitare componenti in dipendenza del tipo di veltaro

        if (KappaM) {
            separatoBox.setSelected(true);
            separatoBoxItemStateChanged(null);
        } else {
            integratoBox.setSelected(true);
            integratoBoxItemStateChanged(null);
        }

        // Presence is loaded before abilitato because the presence handlers overwrite the matching
        // abilitato box. Loading abilitato second lets a channel that is present but disabled come
        // through correctly.
        GSMPresente.setSelected(configurazione.veltaro.getGSMPresente());
        PSTNPresente.setSelected(configurazione.veltaro.getPSTNPresente());
        GSMabilitato.setSelected(configurazione.veltaro.getGSMAbilitato());
        PSTNabilitato.setSelected(configurazione.veltaro.getPSTNAbilitato());
        abilitato.setSelected(configurazione.veltaro.getStatus());
        // Refreshes GSM's text and colour and recomputes the jLabel1 warning from the values just
        // loaded, even when the setSelected calls above fired no event.
        GSMabilitatoItemStateChanged(null);
        abilitatoItemStateChanged(null);
        // Hides or shows the advanced panels to match the toggle, which keeps its state across
        // loads.
        configurazioneAvanzataButtonActionPerformed(null);

        // Visibility and enablement changed above, so the layout is redone and the panel redrawn.
        revalidate();
        repaint();

    }

    /**
     * Copies the panel state into configurazione.veltaro. KappaM is not written here; it is
     * exposed through getKappaM.
     */
    public void salvaTutto(GlobalConfiguration configurazione) {

        // Requires aggiornaAree to have run; the flags are read from the checkboxes, so the array
        // length equals the number of checkboxes.
        areeDaAssociare = new boolean[areeServizioAssociate.length];
        for (int i = 0; i < areeDaAssociare.length; i++) {
            areeDaAssociare[i] = areeServizioAssociate[i].isSelected();
        }

        configurazione.veltaro.setNomeEspansione(nomeVeltaroValue.getText());
        // Index 0 or 1 while an item is selected; -1 only if none is.
        configurazione.veltaro.setCanaleEspansione(canaleComboBox.getSelectedIndex());
        configurazione.veltaro.setAreeAssociate(areeDaAssociare);
        configurazione.veltaro.setInizioAnomaliaPSTN(inizioAnomaliaPSTN.isSelected());
        configurazione.veltaro.setInizioAnomaliaGSM(inizioAnomaliaGSM.isSelected());
        configurazione.veltaro.setFineAnomaliaPSTN(fineAnomaliaPSTN.isSelected());
        configurazione.veltaro.setFineAnomaliaGSM(fineAnomaliaGSM.isSelected());
        configurazione.veltaro.setStatus(abilitato.isSelected());
        configurazione.veltaro.setGestisciMancataComunicazione(gestisciErroriComunicazioneCheckBox.isSelected());
        // Stores false whenever the event radio is not selected, including the case where neither
        // radio is selected.
        configurazione.veltaro.setGeneraEventoAllarmeComunicazione(generaEventoComunicazione.isSelected());
        // With the separate type the separatoBox handler has unchecked both PSTN boxes, so both
        // are saved as false.
        configurazione.veltaro.setPSTNPresente(PSTNPresente.isSelected());
        configurazione.veltaro.setGSMPresente(GSMPresente.isSelected());
        configurazione.veltaro.setPSTNAbilitato(PSTNabilitato.isSelected());
        configurazione.veltaro.setGSMAbilitato(GSMabilitato.isSelected());

        // Prints a fixed marker to standard output after every save.
        System.out.println("###SALVATI DATI COMBINATORE");

    }

    public boolean controllaProgrammazione() {
        boolean esito = true;
        // Applies only while the communicator is enabled; a disabled one may keep an empty or
        // over-long name. The allowed length is 1 to 16 chars, the same limit used in
        // nomeVeltaroValueKeyTyped. This also covers text that never went through keyTyped,
        // such as a pasted name or one set with setText.
        if (abilitato.isSelected() && ((nomeVeltaroValue.getText().length() > 16) || (nomeVeltaroValue.getText().length() == 0))) {
            // Example: enabled with a 17-character name returns false; disabled with an empty name
            // returns true with no dialog.
            esito = false;
            // A null parent centres the modal dialog on the screen, and the method returns only
            // after the user closes it.
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il nome veltaro. \n"
                    + "La lunghezza massima consentita è di 16 caratteri. Il campo non può essere vuoto", "Errore", JOptionPane.ERROR_MESSAGE);
        }

        // Only reports the result; the caller decides whether to block saving.
        return esito;
    }

    /**
     * Changes only the flag. The widgets follow it on the next aggiornaTutto call, which selects
     * the type box to match.
     */
    public void setKappaM(boolean val) {
        KappaM = val;
    }

    /**
     * True while the separate type was the last one applied, by a type handler or by setKappaM.
     */
    public boolean getKappaM() {
        return KappaM;
    }

}
