/*
 * Edits the settings of one wired input, held in
 * GlobalConfiguration.espansioniIngressi[expansion].ingressi[idIngresso - 1], through a Swing
 * panel, copying them into widgets and back. The constructor installs the option lists from the
 * configuration and the host sets the owning expansion. aggiornaTutto then loads every widget and
 * calls the change handlers directly, so that visibility, dependent lists and enabled states match
 * the loaded values. While the user edits, the type, mode, count and flag handlers reshape the
 * panel, and the fields conta, ritardato and espansioneAbilitata carry their decisions on to
 * salvaTutto and abilita. salvaTutto writes the widgets back as indices, texts and flags,
 * controllaProgrammazione reports a long name or a missing area in dialogs, and abilita and
 * sbloccaDisabilita let the host turn widgets on and off.
 */
package applicazione;

import com.birosoft.liquid.LiquidLookAndFeel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.EventListenerList;

import zaldeNor.datiIngresso;

/**
 * Classe grafica per la configurazione di un ingresso filare (a bordo centrale o di una
 * espansione ingressi). DettaglioIngressi ne crea una per ogni ingresso dell'espansione e la
 * ricarica per l'espansione mostrata.
 */
public class ConfigurazioneIngresso extends javax.swing.JPanel {

    /**
     * This is the index into configurazione.espansioniIngressi (0 = board inputs). It must be set
     * with the setter before aggiornaTutto or salvaTutto; until then it is 0.
     */
    private int progressivoEspansioneProprietaria;
    /**
     * One check box per area, returned by utility.aggiornaAree and rebuilt on every aggiornaAree
     * call. It stays null until the first load, and the double-click handler, salvaTutto and
     * controllaProgrammazione all index it, so they need a prior aggiornaTutto.
     */
    private javax.swing.JCheckBox[] areeAssociate;
    /**
     * Working buffer of the area selections. aggiornaTutto points it at the stored array, and the
     * double-click handler and salvaTutto replace it with a new array read from the boxes, so the
     * array the input held before is not written through this field.
     */
    private boolean[] areeDaAssociare;
    /**
     * Helper that builds the area boxes, applies their selections, limits the name length and
     * supplies the delay-group list.
     */
    private Utili utility;
    /**
     * Configuration last passed to the constructor or to aggiornaTutto. The handlers read their
     * option lists and the number of configurable delay groups from it, and
     * controllaProgrammazione reads the expansion name from it.
     */
    private GlobalConfiguration configurazioneParziale;
    /**
     * This is a 1-based input number inside the expansion: every access uses
     * ingressi[idIngresso - 1], so input 1 is ingressi[0].
     */
    private int idIngresso;
    /**
     * conta is true while autoesclusioneCombo holds the count list rather than the placeholder,
     * and salvaTutto stores the count index only then. ritardato is set by the mode handler and is
     * true only for the delayed, exit-door and path modes, so salvaTutto stores a delay group only
     * for them.
     */
    private boolean conta, ritardato;
    /**
     * False while the owning expansion is disabled: then every widget stays off whatever the
     * state of abilitato.
     */
    private boolean espansioneAbilitata;
    /**
     * Holds the ActionListeners added with addActionListener; fireActionEvent reads it, so it must
     * exist before the advanced button can be pressed.
     */
    EventListenerList listeners;

    /**
     * nuovoIdIngresso is 1-based and fixed for the life of the panel; the configuration must
     * already hold every list used below, because each one is wrapped in a combo model here.
     */
    public ConfigurazioneIngresso(GlobalConfiguration configurazione, int nuovoIdIngresso) {
        // Sets a process-wide property that makes java.util.Arrays sort object arrays with the
        // legacy merge sort. It affects every such sort in the application, not only this panel,
        // and every new instance sets it again.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        // Creates and lays out every widget; all later steps, including setModel calls and the
        // look and feel settings, need these fields to be non-null.
        initComponents();
        // Created after initComponents but before any handler can send "GrabFocus", since
        // fireActionEvent reads it.
        listeners = new EventListenerList();
        // Every later lookup of this input uses idIngresso - 1, so input 1 of an expansion reads
        // ingressi[0].
        idIngresso = nuovoIdIngresso;
        utility = new Utili();
        // No delay group is stored until the mode handler sees a delayed mode.
        ritardato = false;
        // Widgets follow abilitato until the host calls abilita(false) for a disabled expansion.
        espansioneAbilitata = true;

        // The count, type and mode handlers read their lists through this field, so it must be set
        // before any of them runs.
        configurazioneParziale = configurazione;

        // Imposto il l&f grafico LIQUID
        try {
            // UIManager holds one look and feel for the whole application, so each new panel
            // installs it again; widgets built in initComponents keep the UI delegates they were
            // created with, since setLookAndFeel does not restyle existing components.
            javax.swing.UIManager.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
            LiquidLookAndFeel.setShowTableGrids(true);
            LiquidLookAndFeel.setDefaultRowBackgroundMode(false);
            LiquidLookAndFeel.setPanelTransparency(true);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the panel keeps the look and feel already in place and only informs the
            // user; construction goes on.
            javax.swing.JOptionPane.showMessageDialog(null, "IMPOSSIBILE CARICARE IL LOOK AND FEEL");
        }

        // (Per prima cosa) imposto i modelli delle combo ad array configurabili.
        // salvaTutto stores selected indices into these lists, so their order is part of the
        // saved data.
        tipoCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazione.tipoIngresso));
        // Starts with the standard list; tipoComboItemStateChanged swaps in the inertial or
        // shutter list when the type changes, keeping the index where it can.
        parametriLetturaCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazione.parametriStandard));
        // The mode handler matches these texts by upper-case substrings such as IMMEDIATO,
        // RITARDATO or RONDA, and salvaTutto stores the selected text itself.
        modalitaAllarmeCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazione.modalitaIngresso));
        // Single-entry placeholder. aggiornaGruppiRitardo skips trimming when it sees this exact
        // text, and the mode handler takes a list with more than one entry as a sign that a delay
        // list was already installed.
        gruppoRitardoCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Impostare mod. ritardata"}));
        // Single-entry placeholder that contaAllarmiStateChanged replaces with
        // configurazione.autoesclusione while alarm counting is on.
        autoesclusioneCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Abilitare conteggio allarmi"}));
        // The inertial window and opening count use the same lists as the shutter reset time and
        // pulse count, as the datiIngresso report getters do.
        finestraTemporale.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazione.tempiResetTapparella));
        numeroAperture.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazione.numeroScattiTapparella));
        scattiTapparella.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazione.numeroScattiTapparella));
        // The shutter combos get their own model objects even when the list is shared, so each
        // combo keeps an independent selection.
        resetTapparella.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazione.tempiResetTapparella));

        // The advanced panel starts hidden; the toggle button shows it.
        flagsPanel.setVisible(false);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc=" Generated Code ">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Each widget is created first and wired afterwards; texts, fonts, colors and icons come
        // from the resource map under the widget's name.
        jPanel8 = new javax.swing.JPanel();
        abilitato = new javax.swing.JCheckBox();
        jLabel6 = new javax.swing.JLabel();
        descrizione = new javax.swing.JTextField();
        jPanel9 = new javax.swing.JPanel();
        jPanel1 = new javax.swing.JPanel();
        tipoIngressoLabel = new javax.swing.JLabel();
        tipoCombo = new javax.swing.JComboBox<String>();
        jPanel2 = new javax.swing.JPanel();
        parametriLetturaLabel = new javax.swing.JLabel();
        parametriLetturaCombo = new javax.swing.JComboBox<String>();
        jPanel24 = new javax.swing.JPanel();
        modalitaAllarmeLabel = new javax.swing.JLabel();
        modalitaAllarmeCombo = new javax.swing.JComboBox<String>();
        gruppoRitardoLabel = new javax.swing.JLabel();
        gruppoRitardoCombo = new javax.swing.JComboBox<String>();
        areeAssociatePanel = new javax.swing.JPanel();
        jPanel4 = new javax.swing.JPanel();
        contaAllarmi = new javax.swing.JCheckBox();
        autoesclusioneLabel = new javax.swing.JLabel();
        autoesclusioneCombo = new javax.swing.JComboBox<String>();
        configurazioneAvanzataButton = new javax.swing.JToggleButton();
        flagsPanel = new javax.swing.JPanel();
        panelAperturaLenta = new javax.swing.JPanel();
        aperturaLenta = new javax.swing.JCheckBox();
        jLabel7 = new javax.swing.JLabel();
        tempoAperturaLenta = new javax.swing.JSpinner();
        panelInerziale = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        sliderTempoApertura = new javax.swing.JSlider();
        labelTempoApertura = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        finestraTemporale = new javax.swing.JComboBox<String>();
        jLabel3 = new javax.swing.JLabel();
        numeroAperture = new javax.swing.JComboBox<String>();
        panelTapparella = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        scattiTapparella = new javax.swing.JComboBox<String>();
        jLabel5 = new javax.swing.JLabel();
        resetTapparella = new javax.swing.JComboBox<String>();
        jPanel6 = new javax.swing.JPanel();
        jPanel10 = new javax.swing.JPanel();
        ingressoTamper = new javax.swing.JCheckBox();
        ingressoMask = new javax.swing.JCheckBox();
        jPanel5 = new javax.swing.JPanel();
        riciclaContatto = new javax.swing.JCheckBox();
        riciclaTamper = new javax.swing.JCheckBox();
        riciclaMask = new javax.swing.JCheckBox();
        panelStorico = new javax.swing.JPanel();
        memorizzaApertura = new javax.swing.JCheckBox();
        memorizzaRichiusuraAllarme = new javax.swing.JCheckBox();
        memorizzaRichiusuraSempre = new javax.swing.JCheckBox();
        jPanel12 = new javax.swing.JPanel();
        Abilita_finestra_temp = new javax.swing.JCheckBox();
        jPanel7 = new javax.swing.JPanel();
        nonEscludibile = new javax.swing.JCheckBox();
        attivoSe = new javax.swing.JCheckBox();
        testApertura = new javax.swing.JCheckBox();
        azzeraRonda = new javax.swing.JCheckBox();

        // The resource map belongs to the running MainLauncher application, so the panel can only
        // be built inside that application context.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(applicazione.MainLauncher.class).getContext().getResourceMap(ConfigurazioneIngresso.class);
        // The outer border is a TitledBorder with an empty title; setDescrizione casts getBorder()
        // to TitledBorder to set the title, so this border type must stay.
        setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "", 0, 0, resourceMap.getFont("Form.border.titleFont"), resourceMap.getColor("Form.border.titleColor"))); // NOI18N
        setName("Form"); // NOI18N
        setOpaque(false);
        // Rows of the outer grid: header with abilitato and name, the three selector columns, the
        // area boxes, the count row, then the advanced flags panel.
        setLayout(new java.awt.GridBagLayout());

        jPanel8.setName("jPanel8"); // NOI18N
        jPanel8.setOpaque(false);

        abilitato.setFont(resourceMap.getFont("abilitato.font")); // NOI18N
        abilitato.setForeground(resourceMap.getColor("abilitato.foreground")); // NOI18N
        abilitato.setText(resourceMap.getString("abilitato.text")); // NOI18N
        abilitato.setName("abilitato"); // NOI18N
        abilitato.setOpaque(false);
        // Fires on every selection change of abilitato, both user clicks and setSelected during a
        // load, and each time reapplies the enabled state of the whole panel.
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
        // Clicking the name field selects all its text, so typing replaces the old name.
        descrizione.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                descrizioneMouseClicked(evt);
            }
        });
        // Each typed key goes through the length limit, so the field usually never exceeds 16
        // characters; pasted text can still exceed it, which controllaProgrammazione reports.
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
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        add(jPanel8, gridBagConstraints);

        jPanel9.setName("jPanel9"); // NOI18N
        jPanel9.setOpaque(false);
        // Three side-by-side columns: input type, reading parameters, and alarm mode with delay
        // group.
        jPanel9.setLayout(new java.awt.GridBagLayout());

        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setOpaque(false);

        tipoIngressoLabel.setFont(resourceMap.getFont("tipoIngressoLabel.font")); // NOI18N
        tipoIngressoLabel.setText(resourceMap.getString("tipoIngressoLabel.text")); // NOI18N
        tipoIngressoLabel.setName("tipoIngressoLabel"); // NOI18N

        tipoCombo.setName("tipoCombo"); // NOI18N
        // A JComboBox sends one DESELECTED and one SELECTED item event per change, and the handler
        // ignores the event, so it runs twice; the second run finds the same list and keeps the
        // reading mode it just chose.
        tipoCombo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                tipoComboItemStateChanged(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(tipoCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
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

        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setOpaque(false);

        parametriLetturaLabel.setFont(resourceMap.getFont("parametriLetturaLabel.font")); // NOI18N
        parametriLetturaLabel.setText(resourceMap.getString("parametriLetturaLabel.text")); // NOI18N
        parametriLetturaLabel.setName("parametriLetturaLabel"); // NOI18N

        // No listener here: the reading mode is only read back by salvaTutto.
        parametriLetturaCombo.setName("parametriLetturaCombo"); // NOI18N

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(parametriLetturaCombo, javax.swing.GroupLayout.PREFERRED_SIZE, 220, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(parametriLetturaLabel))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(parametriLetturaLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(parametriLetturaCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        jPanel9.add(jPanel2, gridBagConstraints);

        jPanel24.setName("jPanel24"); // NOI18N
        jPanel24.setOpaque(false);

        modalitaAllarmeLabel.setFont(resourceMap.getFont("modalitaAllarmeLabel.font")); // NOI18N
        modalitaAllarmeLabel.setText(resourceMap.getString("modalitaAllarmeLabel.text")); // NOI18N
        modalitaAllarmeLabel.setName("modalitaAllarmeLabel"); // NOI18N

        modalitaAllarmeCombo.setName("modalitaAllarmeCombo"); // NOI18N
        // Like the type combo, this runs the mode handler twice per change; the handler keeps the
        // chosen delay group across runs because the delay list is already installed on the second
        // run.
        modalitaAllarmeCombo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                modalitaAllarmeComboItemStateChanged(evt);
            }
        });

        gruppoRitardoLabel.setFont(resourceMap.getFont("gruppoRitardoLabel.font")); // NOI18N
        gruppoRitardoLabel.setText(resourceMap.getString("gruppoRitardoLabel.text")); // NOI18N
        gruppoRitardoLabel.setName("gruppoRitardoLabel"); // NOI18N

        // No listener: the group index is only read by salvaTutto.
        gruppoRitardoCombo.setName("gruppoRitardoCombo"); // NOI18N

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

        areeAssociatePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("areeAssociatePanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("areeAssociatePanel.border.titleFont"))); // NOI18N
        areeAssociatePanel.setToolTipText(resourceMap.getString("areeAssociatePanel.toolTipText")); // NOI18N
        areeAssociatePanel.setName("areeAssociatePanel"); // NOI18N
        areeAssociatePanel.setOpaque(false);
        // Mouse presses on a check box are consumed by the box, so only presses on the panel's
        // border or gaps reach this listener, which is where the area tooltip points the user.
        areeAssociatePanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                areeAssociatePanelMousePressed(evt);
            }
        });
        // One row with as many columns as area boxes aggiornaAree puts in this panel.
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
        // A ChangeListener on a check box also fires on rollover, press and arm changes of its
        // button model, which is why the handler compares against conta and acts only when the
        // selection really flips.
        contaAllarmi.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                contaAllarmiStateChanged(evt);
            }
        });

        autoesclusioneLabel.setFont(resourceMap.getFont("autoesclusioneLabel.font")); // NOI18N
        autoesclusioneLabel.setText(resourceMap.getString("autoesclusioneLabel.text")); // NOI18N
        autoesclusioneLabel.setName("autoesclusioneLabel"); // NOI18N

        autoesclusioneCombo.setName("autoesclusioneCombo"); // NOI18N

        configurazioneAvanzataButton.setIcon(resourceMap.getIcon("configurazioneAvanzataButton.icon")); // NOI18N
        configurazioneAvanzataButton.setText(resourceMap.getString("configurazioneAvanzataButton.text")); // NOI18N
        configurazioneAvanzataButton.setName("configurazioneAvanzataButton"); // NOI18N
        // Toggle button: its selected state decides whether flagsPanel is shown.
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

        // Holds the type-specific parameter panels and every flag box; it is hidden until the
        // advanced button is selected.
        flagsPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("flagsPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("flagsPanel.border.titleFont"), resourceMap.getColor("flagsPanel.border.titleColor"))); // NOI18N
        flagsPanel.setName("flagsPanel"); // NOI18N
        flagsPanel.setOpaque(false);
        flagsPanel.setLayout(new java.awt.GridBagLayout());

        panelAperturaLenta.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("panelAperturaLenta.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("panelAperturaLenta.border.titleFont"))); // NOI18N
        panelAperturaLenta.setName("panelAperturaLenta"); // NOI18N
        panelAperturaLenta.setOpaque(false);
        panelAperturaLenta.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        aperturaLenta.setText(resourceMap.getString("aperturaLenta.text")); // NOI18N
        aperturaLenta.setName("aperturaLenta"); // NOI18N
        aperturaLenta.setOpaque(false);
        // Enables or disables the slow-opening time together with the slow-opening box.
        aperturaLenta.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                aperturaLentaItemStateChanged(evt);
            }
        });
        panelAperturaLenta.add(aperturaLenta);

        jLabel7.setText(resourceMap.getString("jLabel7.text")); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N
        panelAperturaLenta.add(jLabel7);

        // The slow-opening time is sent as one byte, so the range is 0..255.
        tempoAperturaLenta.setModel(new javax.swing.SpinnerNumberModel(1, 0, 255, 1));
        tempoAperturaLenta.setName("tempoAperturaLenta"); // NOI18N
        // Fixed width keeps a three-digit value readable inside the flow layout.
        tempoAperturaLenta.setPreferredSize(new java.awt.Dimension(60, 22));
        panelAperturaLenta.add(tempoAperturaLenta);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        flagsPanel.add(panelAperturaLenta, gridBagConstraints);

        panelInerziale.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("panelInerziale.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("panelInerziale.border.titleFont"))); // NOI18N
        panelInerziale.setName("panelInerziale"); // NOI18N
        panelInerziale.setOpaque(false);
        panelInerziale.setLayout(new java.awt.GridBagLayout());

        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        panelInerziale.add(jLabel1, gridBagConstraints);

        // The opening time is sent as one byte (0..255) and means twice that many milliseconds.
        sliderTempoApertura.setMaximum(255);
        // The change listener is attached only after this default is set, so the millisecond label
        // keeps its resource text until sliderTempoAperturaStateChanged runs, which aggiornaTutto
        // forces.
        sliderTempoApertura.setValue(10);
        sliderTempoApertura.setName("sliderTempoApertura"); // NOI18N
        sliderTempoApertura.setOpaque(false);
        sliderTempoApertura.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sliderTempoAperturaStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        panelInerziale.add(sliderTempoApertura, gridBagConstraints);

        labelTempoApertura.setText(resourceMap.getString("labelTempoApertura.text")); // NOI18N
        labelTempoApertura.setName("labelTempoApertura"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        panelInerziale.add(labelTempoApertura, gridBagConstraints);

        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        panelInerziale.add(jLabel2, gridBagConstraints);

        finestraTemporale.setName("finestraTemporale"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        panelInerziale.add(finestraTemporale, gridBagConstraints);

        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        panelInerziale.add(jLabel3, gridBagConstraints);

        numeroAperture.setName("numeroAperture"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        panelInerziale.add(numeroAperture, gridBagConstraints);

        // The three parameter panels sit in separate rows; tipoComboItemStateChanged keeps exactly
        // one of them visible.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        flagsPanel.add(panelInerziale, gridBagConstraints);

        panelTapparella.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("panelTapparella.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("panelTapparella.border.titleFont"))); // NOI18N
        panelTapparella.setName("panelTapparella"); // NOI18N
        panelTapparella.setOpaque(false);
        panelTapparella.setLayout(new java.awt.GridBagLayout());

        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        panelTapparella.add(jLabel4, gridBagConstraints);

        scattiTapparella.setName("scattiTapparella"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        panelTapparella.add(scattiTapparella, gridBagConstraints);

        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        panelTapparella.add(jLabel5, gridBagConstraints);

        resetTapparella.setName("resetTapparella"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        panelTapparella.add(resetTapparella, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        flagsPanel.add(panelTapparella, gridBagConstraints);

        jPanel6.setName("jPanel6"); // NOI18N
        jPanel6.setOpaque(false);
        // Two columns: the tamper and mask boxes on the left, the recycle boxes on the right.
        jPanel6.setLayout(new java.awt.GridLayout(1, 0));

        jPanel10.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel10.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel10.border.titleFont"))); // NOI18N
        jPanel10.setName("jPanel10"); // NOI18N
        jPanel10.setOpaque(false);
        jPanel10.setLayout(new java.awt.GridLayout(0, 1));

        ingressoTamper.setText(resourceMap.getString("ingressoTamper.text")); // NOI18N
        ingressoTamper.setName("ingressoTamper"); // NOI18N
        ingressoTamper.setOpaque(false);
        // The tamper and mask boxes each gate their own recycle box, see the handlers below.
        ingressoTamper.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ingressoTamperItemStateChanged(evt);
            }
        });
        jPanel10.add(ingressoTamper);

        ingressoMask.setText(resourceMap.getString("ingressoMask.text")); // NOI18N
        ingressoMask.setName("ingressoMask"); // NOI18N
        ingressoMask.setOpaque(false);
        ingressoMask.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ingressoMaskItemStateChanged(evt);
            }
        });
        jPanel10.add(ingressoMask);

        jPanel6.add(jPanel10);

        jPanel5.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel5.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel5.border.titleFont"))); // NOI18N
        jPanel5.setName("jPanel5"); // NOI18N
        jPanel5.setOpaque(false);
        // Recycle panel; the mode handler hides it for service inputs, though salvaTutto still
        // stores its boxes.
        jPanel5.setLayout(new java.awt.GridLayout(0, 1));

        riciclaContatto.setText(resourceMap.getString("riciclaContatto.text")); // NOI18N
        riciclaContatto.setName("riciclaContatto"); // NOI18N
        riciclaContatto.setOpaque(false);
        // Unlike the tamper and mask recycles, contact recycle depends on no other box.
        jPanel5.add(riciclaContatto);

        riciclaTamper.setText(resourceMap.getString("riciclaTamper.text")); // NOI18N
        riciclaTamper.setName("riciclaTamper"); // NOI18N
        riciclaTamper.setOpaque(false);
        jPanel5.add(riciclaTamper);

        riciclaMask.setText(resourceMap.getString("riciclaMask.text")); // NOI18N
        riciclaMask.setName("riciclaMask"); // NOI18N
        riciclaMask.setOpaque(false);
        jPanel5.add(riciclaMask);

        jPanel6.add(jPanel5);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        flagsPanel.add(jPanel6, gridBagConstraints);

        panelStorico.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("panelStorico.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("panelStorico.border.titleFont"))); // NOI18N
        panelStorico.setName("panelStorico"); // NOI18N
        panelStorico.setOpaque(false);
        panelStorico.setLayout(new java.awt.GridLayout(0, 1));

        memorizzaApertura.setText(resourceMap.getString("memorizzaApertura.text")); // NOI18N
        memorizzaApertura.setName("memorizzaApertura"); // NOI18N
        memorizzaApertura.setOpaque(false);
        panelStorico.add(memorizzaApertura);

        memorizzaRichiusuraAllarme.setText(resourceMap.getString("memorizzaRichiusuraAllarme.text")); // NOI18N
        memorizzaRichiusuraAllarme.setName("memorizzaRichiusuraAllarme"); // NOI18N
        memorizzaRichiusuraAllarme.setOpaque(false);
        panelStorico.add(memorizzaRichiusuraAllarme);

        memorizzaRichiusuraSempre.setText(resourceMap.getString("memorizzaRichiusuraSempre.text")); // NOI18N
        memorizzaRichiusuraSempre.setName("memorizzaRichiusuraSempre"); // NOI18N
        memorizzaRichiusuraSempre.setOpaque(false);
        // Selecting "always" forces and locks the "on alarm" box, see
        // memorizzaRichiusuraSempreItemStateChanged.
        memorizzaRichiusuraSempre.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                memorizzaRichiusuraSempreItemStateChanged(evt);
            }
        });
        panelStorico.add(memorizzaRichiusuraSempre);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        flagsPanel.add(panelStorico, gridBagConstraints);

        jPanel12.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel12.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel12.border.titleFont"))); // NOI18N
        jPanel12.setName("jPanel12"); // NOI18N
        jPanel12.setOpaque(false);
        // Holds Abilita_finestra_temp; the mode handler shows this panel only for immediate modes.
        jPanel12.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        Abilita_finestra_temp.setText(resourceMap.getString("Abilita_finestra_temp.text")); // NOI18N
        Abilita_finestra_temp.setName("Abilita_finestra_temp"); // NOI18N
        Abilita_finestra_temp.setOpaque(false);
        jPanel12.add(Abilita_finestra_temp);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        flagsPanel.add(jPanel12, gridBagConstraints);

        jPanel7.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel7.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel7.border.titleFont"))); // NOI18N
        jPanel7.setName("jPanel7"); // NOI18N
        jPanel7.setOpaque(false);
        // Two columns of general flags; attivoSe and azzeraRonda are shown or hidden by the alarm
        // mode.
        jPanel7.setLayout(new java.awt.GridLayout(0, 2));

        nonEscludibile.setText(resourceMap.getString("nonEscludibile.text")); // NOI18N
        nonEscludibile.setName("nonEscludibile"); // NOI18N
        nonEscludibile.setOpaque(false);
        jPanel7.add(nonEscludibile);

        attivoSe.setText(resourceMap.getString("attivoSe.text")); // NOI18N
        attivoSe.setName("attivoSe"); // NOI18N
        attivoSe.setOpaque(false);
        jPanel7.add(attivoSe);

        testApertura.setText(resourceMap.getString("testApertura.text")); // NOI18N
        testApertura.setName("testApertura"); // NOI18N
        testApertura.setOpaque(false);
        jPanel7.add(testApertura);

        azzeraRonda.setText(resourceMap.getString("azzeraRonda.text")); // NOI18N
        azzeraRonda.setName("azzeraRonda"); // NOI18N
        azzeraRonda.setOpaque(false);
        jPanel7.add(azzeraRonda);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        flagsPanel.add(jPanel7, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        // flagsPanel shares the last row and is hidden by the constructor right after
        // initComponents.
        add(flagsPanel, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Swaps the autoesclusione list in or out only when the box selection and conta disagree, so
     * repeated change events and the explicit call from aggiornaTutto do nothing extra. When
     * counting turns on, index 2 is selected, so configurazioneParziale.autoesclusione must hold
     * at least three entries or setSelectedIndex throws IllegalArgumentException.
     */
    private void contaAllarmiStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_contaAllarmiStateChanged
        if (contaAllarmi.isSelected() && !conta) {
            conta = true;
            // A new model is built on each switch, so any earlier count choice is dropped and the
            // default is selected again.
            autoesclusioneCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(configurazioneParziale.autoesclusione));
            // The default count is the third entry of configurazioneParziale.autoesclusione.
            autoesclusioneCombo.setSelectedIndex(2);
        } else if (contaAllarmi.isSelected() == false && conta) {
            conta = false;
            // Back to the placeholder; salvaTutto will store a count of 0 because conta is now
            // false.
            autoesclusioneCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Abilitare conteggio allarmi"}));
            autoesclusioneCombo.setSelectedIndex(0);
        }
    }//GEN-LAST:event_contaAllarmiStateChanged

    private void descrizioneMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_descrizioneMouseClicked
        descrizione.selectAll(); // al click seleziono tutto il testo
    }//GEN-LAST:event_descrizioneMouseClicked

    private void descrizioneKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_descrizioneKeyTyped
        // The limit of 16 has to match the 16-character check in controllaProgrammazione.
        utility.setLunghezzaField(evt, 16, descrizione);
    }//GEN-LAST:event_descrizioneKeyTyped

    /**
     * Turning "always" on sets and locks the "on alarm" box, since always includes on alarm.
     * Turning it off leaves the "on alarm" box checked but gives it the same enabled state as the
     * "always" box, so it stays locked while the panel is disabled.
     */
    private void memorizzaRichiusuraSempreItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_memorizzaRichiusuraSempreItemStateChanged
        if (memorizzaRichiusuraSempre.isSelected()) {
            memorizzaRichiusuraAllarme.setSelected(true);
            memorizzaRichiusuraAllarme.setEnabled(false);
        } else {
            memorizzaRichiusuraAllarme.setEnabled(memorizzaRichiusuraSempre.isEnabled());
        }
    }//GEN-LAST:event_memorizzaRichiusuraSempreItemStateChanged

    /**
     * Every selection change of abilitato, by the user or during a load, relabels the box and
     * reapplies the enabled state of all other widgets through abilita.
     */
    private void abilitatoItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_abilitatoItemStateChanged
        // The event is not used, so load code calls this with null. The expansion state last
        // given by the host is kept.
        abilita(espansioneAbilitata);
    }//GEN-LAST:event_abilitatoItemStateChanged

    /**
     * The event is not read, so aggiornaTutto calls this with null to bring flagsPanel in line
     * with the toggle button after a load.
     */
    private void configurazioneAvanzataButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_configurazioneAvanzataButtonActionPerformed
        if (configurazioneAvanzataButton.isSelected()) {
            flagsPanel.setVisible(true);
        } else {
            flagsPanel.setVisible(false);
        }
        // Showing or hiding flagsPanel changes the panel's preferred size, so the layout has to be
        // recomputed for the host to resize around it.
        revalidate();
        // DettaglioIngressi passes "GrabFocus" on to its own listeners.
        fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }//GEN-LAST:event_configurazioneAvanzataButtonActionPerformed

    /**
     * Acts only on a press whose click count is exactly 2, so a third click gives count 3 and does
     * not toggle again. Example with three visible areas: [true, false, true] becomes [true, true,
     * true]; pressing twice again finds all visible boxes selected and clears every entry, hidden
     * ones included.
     */
    private void areeAssociatePanelMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_areeAssociatePanelMousePressed
        // A double click selects every area if at least one is unselected, and clears all of them
        // only if all were already selected; the hidden boxes of disabled areas do not count.
        // The current check boxes are read first; they come from aggiornaAree, so this needs a
        // prior load.
        if (evt.getClickCount() == 2 && abilitato.isSelected() && espansioneAbilitata) {
            // A fresh array is built from the boxes, so the array loaded from the input is left
            // untouched until salvaTutto.
            areeDaAssociare = new boolean[areeAssociate.length];
            for (int i = 0; i < areeDaAssociare.length; i++) {
                areeDaAssociare[i] = areeAssociate[i].isSelected();
            }
            // Starts true and drops to false as soon as one visible box is found unselected.
            boolean TutteSelezionate = true;
            for (int i = 0; i < areeDaAssociare.length; i++) {
                // Hidden boxes are skipped here, so in the select-all case a hidden unselected
                // area stays unselected while a hidden selected one stays selected.
                if (areeDaAssociare[i] == false && areeAssociate[i].isVisible()) {
                    TutteSelezionate = false;
                    areeDaAssociare[i] = true;   // seleziono tutte le restanti
                }
            }
            // Reached only when every visible box was already selected.
            if (TutteSelezionate) {
                for (int i = 0; i < areeDaAssociare.length; i++) {
                    areeDaAssociare[i] = false;   // diseleziono tutte
                }
            }
            // The new states reach the boxes through utility.aggiornaSelezioni, the same call
            // aggiornaAree makes after rebuilding them.
            utility.aggiornaSelezioni(areeAssociate, areeDaAssociare, configurazioneParziale);
        }
    }//GEN-LAST:event_areeAssociatePanelMousePressed

    /**
     * Reads the text of the selected type, so tipoCombo must have a selection. Matching ignores
     * case and needs the whole text; any text other than the inertial and shutter ones takes the
     * standard branch.
     */
    private void tipoComboItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_tipoComboItemStateChanged
        // The type texts are the ones GlobalConfiguration matches when it programs the reading
        // mode: "Standard", "Inerziale" and "Tapparella". Each has its own list of reading
        // modes and its own parameter panel.
        String selezione = tipoCombo.getSelectedItem().toString();
        String[] parametri;
        // Inertial inputs show only the slider, time-window and opening-count panel.
        if (selezione.equalsIgnoreCase("Inerziale")) {
            parametri = configurazioneParziale.parametriInerziale;
            panelAperturaLenta.setVisible(false);
            panelInerziale.setVisible(true);
            panelTapparella.setVisible(false);
        } else if (selezione.equalsIgnoreCase("Tapparella")) {
            parametri = configurazioneParziale.parametriTapparella;
            panelAperturaLenta.setVisible(false);
            panelInerziale.setVisible(false);
            panelTapparella.setVisible(true);
        } else {
            parametri = configurazioneParziale.parametriStandard;
            panelAperturaLenta.setVisible(true);
            panelInerziale.setVisible(false);
            panelTapparella.setVisible(false);
        }
        // The three lists share their first entries (NC, NA, ...), so the reading mode keeps its
        // index when the new list has it, and falls back to the first entry otherwise.
        int vecchioParametro = parametriLetturaCombo.getSelectedIndex();
        // The new model selects its first entry, so the old index has to be read before this call
        // and restored after it.
        parametriLetturaCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(parametri));
        // Example: index 1 is selected and the new list has 2 or more entries, so index 1 is kept;
        // if the new list had only 1 entry, or nothing was selected (index -1), index 0 is chosen.
        // Each parameter list must be non-empty, or the fallback throws IllegalArgumentException.
        if (vecchioParametro >= 0 && vecchioParametro < parametri.length) {
            parametriLetturaCombo.setSelectedIndex(vecchioParametro);
        } else {
            parametriLetturaCombo.setSelectedIndex(0);
        }
        // Parameter panels have been shown and hidden, so the layout and painting are refreshed.
        revalidate();
        repaint();
    }//GEN-LAST:event_tipoComboItemStateChanged

    /**
     * Matches the upper-cased mode text by substrings. The immediate check comes first, so a text
     * containing IMMEDIATO never takes the delayed branch. Besides the delay group, the mode
     * decides which of attivoSe, azzeraRonda, the count controls, the recycle panel and the "on
     * alarm" box are visible.
     */
    private void modalitaAllarmeComboItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_modalitaAllarmeComboItemStateChanged
        // Needs a selected mode: getSelectedItem() returning null would make toString() throw
        // NullPointerException.
        String selezione = modalitaAllarmeCombo.getSelectedItem().toString().toUpperCase();
        if (selezione.contains("IMMEDIATO")) {
            ritardato = false;
            // Only immediate modes show the time-window flag panel.
            jPanel12.setVisible(true);
            gruppoRitardoCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Impostare mod. ritardata"}));
            gruppoRitardoCombo.setSelectedIndex(0);
            // The placeholder is selected and hidden, and ritardato is false, so salvaTutto will
            // store group 0.
            gruppoRitardoCombo.setVisible(false);
            gruppoRitardoLabel.setVisible(false);
        } else if (selezione.contains("RITARDATO") || selezione.contains("PORTA DI USCITA") || selezione.contains("PERCORSO")) {
            // Delayed, exit-door and path modes use the delay-group list from utility.sedici,
            // trimmed to the number of configurable groups.
            ritardato = true;
            // Both values are read before setModel below replaces the list and its selection.
            int vecchioGruppo = gruppoRitardoCombo.getSelectedIndex();
            // The placeholder has exactly one entry, so a count above one means a delay list was
            // already installed, as on the second item event of one change or when moving from one
            // delayed mode to another.
            boolean eraRitardato = gruppoRitardoCombo.getItemCount() > 1;
            gruppoRitardoCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(utility.sedici));
            // Trims the fresh list to the configurable groups, e.g. with 4 configurable groups
            // only indices 0 to 3 stay.
            aggiornaGruppiRitardo(configurazioneParziale);
            // Moving between two delayed modes keeps the chosen group.
            if (eraRitardato && vecchioGruppo >= 0 && vecchioGruppo < gruppoRitardoCombo.getItemCount()) {
                // With one configurable group the trimmed list has a single entry, so eraRitardato
                // is false and index 0 is kept, which is the only choice anyway.
                gruppoRitardoCombo.setSelectedIndex(vecchioGruppo);
            }
            gruppoRitardoCombo.setVisible(true);
            gruppoRitardoLabel.setVisible(true);
            // The time-window flag panel is hidden in delayed modes, though its box is still
            // saved.
            jPanel12.setVisible(false);
        } else {
            // Any mode that is neither immediate nor delayed clears the group the same way as the
            // immediate branch.
            ritardato = false;
            gruppoRitardoCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Impostare mod. ritardata"}));
            gruppoRitardoCombo.setSelectedIndex(0);
            gruppoRitardoCombo.setVisible(false);
            jPanel12.setVisible(false);
            gruppoRitardoLabel.setVisible(false);
        }
        // Per queste modalita' il flag attivoSe viene nascosto
        if (selezione.contains("H24") || selezione.contains("RAPINA") || selezione.contains("IMPULSIVO") || selezione.contains("SOCCORSO") || selezione.contains("PASSO-PASSO") || selezione.contains("ONE-SHOT") || selezione.contains("RONDA")) {
            // Hiding does not clear the box: salvaTutto saves attivoSe whether or not it is
            // visible.
            attivoSe.setVisible(false);
        } else {
            attivoSe.setVisible(true);
        }
        // L'azzeramento ronda ha senso solo per gli ingressi di ronda
        azzeraRonda.setVisible(selezione.contains("RONDA"));

        // Il conteggio allarmi vale solo per le attivazioni immediate o ritardate
        if (!selezione.contains("IMMEDIATO") && !selezione.contains("RITARDATO")) {
            // The exit-door and path modes are delayed but contain neither keyword, so they hide
            // the count controls; the hidden contaAllarmi box keeps its state and is still saved.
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
            // Compares the whole text, unlike the substring checks above. It runs after the
            // attivoSe rule, so for service inputs attivoSe ends up hidden whatever that rule
            // chose.
            jPanel5.setVisible(false);
            memorizzaRichiusuraAllarme.setVisible(false);
            attivoSe.setVisible(false);
        } else {
            jPanel5.setVisible(true);
            // attivoSe is not re-shown here, so the rule above stays in force for other modes.
            memorizzaRichiusuraAllarme.setVisible(true);
        }
        // The visibility changes above alter the panel's layout.
        revalidate();
    }//GEN-LAST:event_modalitaAllarmeComboItemStateChanged

    private void ingressoTamperItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_ingressoTamperItemStateChanged
        // Tamper recycle is usable only while tamper is both selected and enabled, so a disabled
        // panel keeps it off even if tamper is checked.
        riciclaTamper.setEnabled(ingressoTamper.isSelected() && ingressoTamper.isEnabled());
    }//GEN-LAST:event_ingressoTamperItemStateChanged

    private void ingressoMaskItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_ingressoMaskItemStateChanged
        // Mask recycle can be changed only while mask is selected.
        riciclaMask.setEnabled(ingressoMask.isSelected() && ingressoMask.isEnabled());
    }//GEN-LAST:event_ingressoMaskItemStateChanged

    private void aperturaLentaItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_aperturaLentaItemStateChanged
        // The slow-opening time is only sent while slow opening is on.
        boolean stato = aperturaLenta.isSelected() && aperturaLenta.isEnabled();
        jLabel7.setEnabled(stato);
        tempoAperturaLenta.setEnabled(stato);
    }//GEN-LAST:event_aperturaLentaItemStateChanged

    /**
     * Example: slider value 10 gives 10 << 1 = 20 and the label "20 ms"; the maximum 255 gives
     * "510 ms".
     */
    private void sliderTempoAperturaStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_sliderTempoAperturaStateChanged
        // The stored value counts steps of 2 ms, as getTempoApertura_report shows it.
        labelTempoApertura.setText(Integer.toString(sliderTempoApertura.getValue() << 1) + " ms");
    }//GEN-LAST:event_sliderTempoAperturaStateChanged

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox Abilita_finestra_temp;
    /**
     * The only widget impostaAbilitazione skips; its enabled state is set solely by
     * sbloccaDisabilita.
     */
    private javax.swing.JCheckBox abilitato;
    private javax.swing.JCheckBox aperturaLenta;
    private javax.swing.JPanel areeAssociatePanel;
    private javax.swing.JCheckBox attivoSe;
    /**
     * Holds either the placeholder or the autoesclusione list, swapped by
     * contaAllarmiStateChanged.
     */
    private javax.swing.JComboBox<String> autoesclusioneCombo;
    private javax.swing.JLabel autoesclusioneLabel;
    private javax.swing.JCheckBox azzeraRonda;
    private javax.swing.JToggleButton configurazioneAvanzataButton;
    private javax.swing.JCheckBox contaAllarmi;
    private javax.swing.JTextField descrizione;
    private javax.swing.JComboBox<String> finestraTemporale;
    /**
     * Hidden until configurazioneAvanzataButton is selected; its contents are loaded and saved
     * whether or not it is visible.
     */
    private javax.swing.JPanel flagsPanel;
    /**
     * Holds either the one-entry placeholder or the trimmed delay-group list, depending on the
     * last mode handled.
     */
    private javax.swing.JComboBox<String> gruppoRitardoCombo;
    private javax.swing.JLabel gruppoRitardoLabel;
    private javax.swing.JCheckBox ingressoMask;
    private javax.swing.JCheckBox ingressoTamper;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    /**
     * Visible only for immediate modes.
     */
    private javax.swing.JPanel jPanel12;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel24;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    private javax.swing.JLabel labelTempoApertura;
    private javax.swing.JCheckBox memorizzaApertura;
    private javax.swing.JCheckBox memorizzaRichiusuraAllarme;
    private javax.swing.JCheckBox memorizzaRichiusuraSempre;
    private javax.swing.JComboBox<String> modalitaAllarmeCombo;
    private javax.swing.JLabel modalitaAllarmeLabel;
    private javax.swing.JCheckBox nonEscludibile;
    private javax.swing.JComboBox<String> numeroAperture;
    private javax.swing.JPanel panelAperturaLenta;
    private javax.swing.JPanel panelInerziale;
    private javax.swing.JPanel panelStorico;
    private javax.swing.JPanel panelTapparella;
    private javax.swing.JComboBox<String> parametriLetturaCombo;
    private javax.swing.JLabel parametriLetturaLabel;
    private javax.swing.JComboBox<String> resetTapparella;
    private javax.swing.JCheckBox riciclaContatto;
    private javax.swing.JCheckBox riciclaMask;
    private javax.swing.JCheckBox riciclaTamper;
    private javax.swing.JComboBox<String> scattiTapparella;
    private javax.swing.JSlider sliderTempoApertura;
    private javax.swing.JSpinner tempoAperturaLenta;
    private javax.swing.JCheckBox testApertura;
    private javax.swing.JComboBox<String> tipoCombo;
    private javax.swing.JLabel tipoIngressoLabel;
    // End of variables declaration//GEN-END:variables

    /**
     * Loads every widget from ingressi[idIngresso - 1] of the expansion selected by
     * progressivoEspansioneProprietaria.
     */
    public void aggiornaTutto(GlobalConfiguration configurazione) {
        // This must happen before the handlers below, which read the lists and the delay-group
        // count through configurazioneParziale.
        configurazioneParziale = configurazione;
        // idIngresso must lie between 1 and the number of inputs of that expansion, and the
        // expansion index must be valid, or this throws ArrayIndexOutOfBoundsException before any
        // widget changes.
        datiIngresso ingresso = configurazione.espansioniIngressi[progressivoEspansioneProprietaria].ingressi[idIngresso - 1];

        descrizione.setText(ingresso.getNome());

        // The stored type is a plain index into configurazione.tipoIngresso. The handler is
        // called explicitly because re-selecting the same index fires no item event; it installs
        // the reading-mode list of that type.
        tipoCombo.setSelectedIndex(ingresso.getTipo());
        // When the stored type differs from the shown one, setSelectedIndex has already run the
        // handler through item events; the extra call covers the same-index case and costs nothing
        // otherwise.
        tipoComboItemStateChanged(null);
        // Reading from the panel stores -1 when the panel's reading mode is not in the list; the
        // first entry is shown instead, as getParametriLettura_report does.
        if (ingresso.getParametriLettura() >= 0 && ingresso.getParametriLettura() < parametriLetturaCombo.getItemCount()) {
            // The check uses the item count of the list the type handler just installed, so a
            // stored index valid for one type can fall back for another. Example: stored 3 against
            // a three-entry list is out of range, so index 0 is shown and a console message is
            // printed.
            parametriLetturaCombo.setSelectedIndex(ingresso.getParametriLettura());
        } else {
            System.out.println("Modalità di lettura non gestita nella configurazione ingressi \nEspansione " + progressivoEspansioneProprietaria + "- ingresso " + idIngresso);
            parametriLetturaCombo.setSelectedIndex(0);
        }

        try {
            // For this non-editable combo, a stored text that is not in the list does not change
            // the selection.
            modalitaAllarmeCombo.setSelectedItem(ingresso.getModalitaAllarme());
        } catch (Exception e) {
            System.out.println("Errore nel caricamento della modalità di allarme nella configurazione ingressi \nEspansione " + progressivoEspansioneProprietaria + "- ingresso " + idIngresso);
            e.printStackTrace();
            // A failure while selecting the stored mode text falls back to the first mode in the
            // list.
            modalitaAllarmeCombo.setSelectedIndex(0);
        }

        // The handler installs the delay-group model for the mode and sets ritardato from the mode
        // text; salvaTutto stores the group only for the delayed family.
        modalitaAllarmeComboItemStateChanged(null); // va chiamato prima di aggiornare i gruppi ritardo
        // ritardato now reflects the loaded mode, because the handler call above has just set it.
        if (ritardato) {
            // Example: the stored group is 5 but only 4 groups are configurable, so the trimmed
            // list ends at index 3, setSelectedIndex throws IllegalArgumentException and group 0
            // is shown instead.
            try {
                // The stored group is an index into the trimmed delay-group list.
                gruppoRitardoCombo.setSelectedIndex(ingresso.getGruppoRitardoAssociato());
            } catch (IllegalArgumentException e) {
                System.out.println("ERRORE GESTIBILE: \n" + e.toString());
                gruppoRitardoCombo.setSelectedIndex(0);
            }
        } else {
            // Non-delayed modes hold only the placeholder, so index 0 is the only valid choice.
            gruppoRitardoCombo.setSelectedIndex(0);
        }

        // setSelected fires change events that already run the count handler when the state flips;
        // the explicit call below covers a box that was already in the loaded state.
        contaAllarmi.setSelected(ingresso.getContaAllarmi());
        contaAllarmiStateChanged(null);
        // After the handler, conta already matches the box; setting it from the stored value keeps
        // the two equal.
        conta = ingresso.getContaAllarmi();
        if (conta) {
            // The stored count must be a valid index into configurazione.autoesclusione;
            // setSelectedIndex throws IllegalArgumentException otherwise, and that exception is
            // not caught here.
            autoesclusioneCombo.setSelectedIndex(ingresso.getNumeroAllarmiDaContare());
        } else {
            autoesclusioneCombo.setSelectedIndex(0);
        }

        // parametri per tipo di ingresso (sono caricati tutti, il tipo decide quali si vedono)
        aperturaLenta.setSelected(ingresso.getAbilita_AperturaLenta());
        // Parameters of every type are loaded, whichever type is selected, so switching type in
        // the panel shows the values already stored for the other types.
        tempoAperturaLenta.setValue(ingresso.getTempoAperturaLenta());
        // The slider clamps to its 0..255 range, so a stored 300 shows as 255 ("510 ms") and
        // salvaTutto would then store 255.
        sliderTempoApertura.setValue(ingresso.getTempoApertura());
        // Setting the slider to the value it already holds fires no change event, so the label is
        // refreshed explicitly.
        sliderTempoAperturaStateChanged(null);
        // These are indices into the tapparella lists installed in the constructor.
        finestraTemporale.setSelectedIndex(ingresso.getFinestraTemporale());
        // Each stored index must fit its list; an out-of-range value makes setSelectedIndex throw
        // IllegalArgumentException and ends the load here, before flags, areas and enabled state
        // are applied.
        numeroAperture.setSelectedIndex(ingresso.getNumeroAperture());
        scattiTapparella.setSelectedIndex(ingresso.getNumeroScattiTapparella());
        resetTapparella.setSelectedIndex(ingresso.getTempoReset());

        // FLAGS
        ingressoTamper.setSelected(ingresso.getTamper());
        // The tamper and mask listeners run here and enable their recycle boxes; abilita, called
        // further down, then sets the final enabled states.
        ingressoMask.setSelected(ingresso.getMascheramento());
        riciclaTamper.setSelected(ingresso.getRiciclaTamper());
        riciclaMask.setSelected(ingresso.getRiciclaMask());
        riciclaContatto.setSelected(ingresso.getRiciclaContatto());
        nonEscludibile.setSelected(ingresso.getNonEscludibile());
        attivoSe.setSelected(ingresso.getAttivoSe());
        testApertura.setSelected(ingresso.getTestApertura());
        azzeraRonda.setSelected(ingresso.getAzzeraRonda());
        Abilita_finestra_temp.setSelected(ingresso.getAbilita_finestra_temp());
        memorizzaApertura.setSelected(ingresso.getMemorizzaApertura());
        // Selecting "always" fires its listener, which forces the "on alarm" box on; the next line
        // may set it back to the stored value, and the explicit handler call after it forces it on
        // again whenever "always" is selected.
        memorizzaRichiusuraSempre.setSelected(ingresso.getMemorizzaRichiusuraSempre());
        memorizzaRichiusuraAllarme.setSelected(ingresso.getMemorizzaRichiusuraAllarme());
        memorizzaRichiusuraSempreItemStateChanged(null); // mando un evento per pulizia

        // Must be set before aggiornaAree, which applies this array to the newly built boxes.
        areeDaAssociare = ingresso.getAreeAssociate();
        // Rebuilding the area boxes before abilitato is set means their enabled state first
        // follows the previous input; the abilita call below brings it in line.
        aggiornaAree(configurazione);

        abilitato.setSelected(ingresso.getStato());
        // abilitato's listener runs only if the selection changed, so the explicit call makes sure
        // abilita runs for every load and that its enabled states, applied last, win over those
        // set by earlier handlers.
        abilitatoItemStateChanged(null);
        // Called with a null event, this aligns flagsPanel with the toggle button.
        configurazioneAvanzataButtonActionPerformed(null);

        // Panels were shown and hidden throughout the load, so the layout is recomputed once at
        // the end.
        revalidate();
        repaint();
    }

    /**
     * Public so the host can rebuild the boxes when the areas change; the current areeDaAssociare
     * array, from the last load or edit, decides which new boxes are checked.
     */
    public void aggiornaAree(GlobalConfiguration configurazione) {
        // The boxes returned replace the old ones, and areeAssociate now points only at them.
        areeAssociate = utility.aggiornaAree(configurazione, areeAssociatePanel);
        for (int i = 0; i < areeAssociate.length; i++) {
            // Each box carries the hint for the double-click select-all on the panel border.
            areeAssociate[i].setToolTipText("Doppio click sul bordo per selezionare tutto");
            // The new boxes follow the current enabled state of the input.
            areeAssociate[i].setEnabled(espansioneAbilitata && abilitato.isSelected());
        }
        // silente aggiornamento dei riferimenti grafici
        utility.aggiornaSelezioni(areeAssociate, areeDaAssociare, configurazione);
    }

    /**
     * Leaves in the delay-group combo only the configurable groups. The loop removes items from
     * the end, so the remaining indices do not shift.
     */
    private void aggiornaGruppiRitardo(GlobalConfiguration configurazione) {
        // The placeholder must never be trimmed: removing from it with a group count of 0 would
        // leave an empty combo.
        if (!"Impostare mod. ritardata".equals(gruppoRitardoCombo.getItemAt(0))) {
            // Runs from the last index down to the group count. Example: 8 entries and 4
            // configurable groups removes indices 7, 6, 5 and 4. When the count is at least the
            // number of entries, nothing is removed.
            for (int i = gruppoRitardoCombo.getItemCount() - 1; i > configurazione.getNumeroGruppiRitardoConfigurabili() - 1; i--) {
                gruppoRitardoCombo.removeItemAt(i);
            }
        }
    }

    // imposta la descrizione del pannello e quella dell'ingresso
    public void setDescrizione(String nuovaDescrizionePannello, String nuovaDescrizioneIngresso) {
        // No document listener sits on the name field, so setting the text fires no handler and
        // does not apply the 16-character limit.
        descrizione.setText(nuovaDescrizioneIngresso); // questa va al campo descrizione
        // The cast relies on the TitledBorder installed in initComponents.
        javax.swing.border.TitledBorder tb = (javax.swing.border.TitledBorder) getBorder();
        tb.setTitle(nuovaDescrizionePannello); // questa va al titolo
        // A new border title does not repaint on its own, so the panel is repainted.
        repaint();
    }

    /**
     * Changing this without reloading leaves the widgets showing the old input, and the next
     * salvaTutto would write them into the newly selected expansion.
     */
    public void setProgressivoEspansioneProprietaria(int Id) {
        // This must be called before aggiornaTutto and salvaTutto, since both index
        // espansioniIngressi with it.
        progressivoEspansioneProprietaria = Id;
    }

    /**
     * This requires a previous aggiornaTutto: the area boxes must come from aggiornaAree, and the
     * mode combo must have a selection.
     */
    public void salvaTutto(GlobalConfiguration configurazione) {
        // Same lookup as aggiornaTutto, so the owning expansion and idIngresso must not have
        // changed since the load or the values land on another input.
        datiIngresso ingresso = configurazione.espansioniIngressi[progressivoEspansioneProprietaria].ingressi[idIngresso - 1];

        // Every widget is saved whatever its visibility or enabled state, so hidden flags and
        // locked recycle boxes keep the values they show.
        ingresso.setStato(abilitato.isSelected());
        ingresso.setNome(descrizione.getText());

        // acquisisco le aree associate selezionate nel pannello
        areeDaAssociare = new boolean[areeAssociate.length];
        // A fresh array is built on each save and passed to setAreeAssociate; the boxes of
        // disabled areas, hidden but possibly checked, are saved too.
        for (int i = 0; i < areeDaAssociare.length; i++) {
            areeDaAssociare[i] = areeAssociate[i].isSelected();
        }
        ingresso.setAreeAssociate(areeDaAssociare);

        // Tipo ingresso e modalità di lettura: indici nelle liste della configurazione
        ingresso.setTipo(tipoCombo.getSelectedIndex());
        // This index refers to the list of the selected type, so the same number can mean
        // different reading modes for different types.
        ingresso.setParametriLettura(parametriLetturaCombo.getSelectedIndex());
        // The mode is saved as its display text, the text GlobalConfiguration matches when it
        // programs the panel.
        ingresso.setModalitaAllarme(modalitaAllarmeCombo.getSelectedItem().toString());

        if (ritardato) {
            ingresso.setRitardato(true);
            // The index into the trimmed delay list, e.g. 2 for the third configurable group.
            ingresso.setGruppoRitardoAssociato(gruppoRitardoCombo.getSelectedIndex()); // valore assegnato
        } else {
            ingresso.setRitardato(false);
            // Non-delayed inputs always store group 0.
            ingresso.setGruppoRitardoAssociato(0);
        }

        // Stored even when the mode hides the count box, as with exit-door or path modes.
        ingresso.setContaAllarmi(contaAllarmi.isSelected());
        // conta equals the box state once the count handler has run, so the count index is saved
        // only while the autoesclusione list is installed.
        if (conta) {
            // A count index, not an alarm number: the meaning is the entry at that index in
            // configurazione.autoesclusione.
            ingresso.setNumeroAllarmiDaContare(autoesclusioneCombo.getSelectedIndex());
        } else {
            ingresso.setNumeroAllarmiDaContare(0);
        }

        // Parametri per tipo di ingresso: GlobalConfiguration sends only those of the chosen type
        ingresso.setAbilita_AperturaLenta(aperturaLenta.isSelected());
        // The spinner model was built from int values, so its value is an Integer and the cast
        // holds.
        ingresso.setTempoAperturaLenta(((Integer) tempoAperturaLenta.getValue()).intValue());
        // The raw slider step 0..255 is stored, not the millisecond value the label shows.
        ingresso.setTempoApertura(sliderTempoApertura.getValue());
        // The inertial window and opening count are indices into the lists shared with the shutter
        // combos.
        ingresso.setFinestraTemporale(finestraTemporale.getSelectedIndex());
        ingresso.setNumeroAperture(numeroAperture.getSelectedIndex());
        ingresso.setNumeroScattiTapparella(scattiTapparella.getSelectedIndex());
        ingresso.setTempoReset(resetTapparella.getSelectedIndex());

        // FLAGS //
        ingresso.setMemorizzaRichiusuraSempre(memorizzaRichiusuraSempre.isSelected());
        // Saved after the "always" box; while "always" is selected this box is always checked, so
        // both are true.
        ingresso.setMemorizzaRichiusuraAllarme(memorizzaRichiusuraAllarme.isSelected());
        ingresso.setMemorizzaApertura(memorizzaApertura.isSelected());
        ingresso.setNonEscludibile(nonEscludibile.isSelected());
        ingresso.setAttivoSe(attivoSe.isSelected());
        ingresso.setTestApertura(testApertura.isSelected());
        ingresso.setAzzeraRonda(azzeraRonda.isSelected());
        ingresso.setAbilita_finestra_temp(Abilita_finestra_temp.isSelected());

        // tamper, mascheramento e ricicli
        ingresso.setTamper(ingressoTamper.isSelected());
        ingresso.setMascheramento(ingressoMask.isSelected());
        ingresso.setRiciclaContatto(riciclaContatto.isSelected());
        // Recycle flags are stored even while their box is disabled because tamper or mask is off.
        ingresso.setRiciclaTamper(riciclaTamper.isSelected());
        ingresso.setRiciclaMask(riciclaMask.isSelected());
    }

    /**
     * DettaglioIngressi calls this with the state of the owning expansion: false turns every
     * widget off, true lets each widget follow the abilitato box. abilitato itself is left to
     * sbloccaDisabilita.
     */
    public void abilita(boolean stato) {
        // Remembered so that later abilitato changes and area rebuilds use the expansion state
        // last given by the host.
        espansioneAbilitata = stato;
        // Example: stato true with abilitato unchecked gives attivo false, so every widget except
        // abilitato turns off and the box reads "Ingresso Disabilitato" in red.
        boolean attivo = stato && abilitato.isSelected();

        // Label and color follow abilitato alone, even when the expansion is disabled.
        if (abilitato.isSelected()) {
            abilitato.setText("Ingresso Abilitato");
            abilitato.setForeground(new java.awt.Color(0, 153, 51));
        } else {
            abilitato.setText("Ingresso Disabilitato");
            abilitato.setForeground(new java.awt.Color(204, 51, 0));
        }

        // Walks the whole panel, area boxes included, and leaves abilitato's own enabled state
        // untouched.
        impostaAbilitazione(this, attivo);

        if (attivo) {
            // The loop above enabled every box; the dependent ones are locked again by their
            // rules.
            ingressoTamperItemStateChanged(null);
            ingressoMaskItemStateChanged(null);
            aperturaLentaItemStateChanged(null);
            memorizzaRichiusuraSempreItemStateChanged(null); // evento generato per questione di stati
        }
    }

    /**
     * Disabling a container does not disable its children, so every panel is walked down to its
     * widgets. abilitato is skipped.
     */
    private void impostaAbilitazione(java.awt.Container contenitore, boolean stato) {
        // Only direct children are read at each level, and recursion descends only into JPanel
        // instances.
        Component[] componenti = contenitore.getComponents();
        for (int i = 0; i < componenti.length; i++) {
            // abilitato sits inside a child panel, so this test is repeated at every level of the
            // walk.
            if (componenti[i] == abilitato) {
                continue;
            }
            componenti[i].setEnabled(stato);
            if (componenti[i] instanceof javax.swing.JPanel) {
                impostaAbilitazione((javax.swing.JPanel) componenti[i], stato);
            }
        }
    }

    public void sbloccaDisabilita(boolean nuovoStato) {
        // The host decides separately whether the user may switch this input on or off; abilita
        // never changes this box's enabled state.
        abilitato.setEnabled(nuovoStato);
    }

    /**
     * Returns false when the name is longer than 16 characters, or when an enabled, non-service
     * input has no area. A service input with no area gets only a warning and does not change the
     * result.
     */
    public boolean controllaProgrammazione() {
        // Both checks always run, so one call can show two dialogs, one for the name and one for
        // the areas.
        boolean esito = true;
        // Funzione di controllo tra:
        // 1) che l'ingresso abilitato sia associato almeno ad un'area (per gli ingressi di servizio solo avviso)
        // 2) che il nome sia al max di 16 caratteri (tiene conto anche degli spazi!!!)
        if (descrizione.getText().length() > 16) {
            // Spaces count too: a 17-character name with spaces still fails.
            esito = false;
            javax.swing.JOptionPane.showMessageDialog(null,
                    "Attenzione, correggere il nome ingresso. "
                    + "\nLa lunghezza massima consentita è di 16 caratteri."
                    + "\nIngresso " + idIngresso + " Periferica: " + configurazioneParziale.espansioniIngressi[progressivoEspansioneProprietaria].getNomeEspansione(), "Errore",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        int numeroAreeAssociate = 0;
        // Counts every selected box, including hidden ones of disabled areas, so a selected hidden
        // area satisfies the check.
        for (int i = 0; i < areeAssociate.length; i++) {
            if (areeAssociate[i].isSelected()) {
                numeroAreeAssociate++;
            }
        }
        // A disabled input is never checked for areas. The service test compares the whole mode
        // text, ignoring case.
        if (numeroAreeAssociate == 0 && abilitato.isSelected() && !modalitaAllarmeCombo.getSelectedItem().toString().equalsIgnoreCase("SERVIZIO")) {
            javax.swing.JOptionPane.showMessageDialog(null,
                    "Attenzione, all'ingresso non è associata alcuna area."
                    + "\nNon potrà generare allarmi.\nIngresso " + idIngresso
                    + " Periferica: " + configurazioneParziale.espansioniIngressi[progressivoEspansioneProprietaria].getNomeEspansione(), "Errore",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
            esito = false;
        } else if (numeroAreeAssociate == 0 && abilitato.isSelected() && modalitaAllarmeCombo.getSelectedItem().toString().equalsIgnoreCase("SERVIZIO")) {
            javax.swing.JOptionPane.showMessageDialog(null,
                    "Attenzione, all'ingresso non è associata alcuna area."
                    + "\nLo stato di apertura di questa zona non potrà essere mostrato sulle tastiere."
                    + "\nIngresso " + idIngresso
                    + " Periferica: " + configurazioneParziale.espansioniIngressi[progressivoEspansioneProprietaria].getNomeEspansione(), "Configurazione anomala",
                    javax.swing.JOptionPane.ERROR_MESSAGE);
        }
        // true only if the name fits and no error dialog about areas was shown.
        return esito;
    }

    //listener related
    // questo metodo permette l'aggiunta di un listener che riceve le richieste del pannello
    public void addActionListener(ActionListener listener) {
        // The same listener added twice is stored twice and will be notified twice.
        listeners.add(ActionListener.class, listener);
    }

    /**
     * The only event this panel sends is "GrabFocus" (id 0), after the advanced panel is shown or
     * hidden.
     */
    private void fireActionEvent(ActionEvent evt) {
        // getListeners returns a snapshot array, so listeners added or removed while an event is
        // being delivered do not change this delivery.
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        // Listeners are called from the last added to the first.
        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }
}
