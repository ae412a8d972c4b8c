/*
 * Edits the users in configurazione.utentiTastiera one at a time. aggiornaTutto copies the user at
 * index progressivoUtente into the widgets, and salvaTutto, guarded by controllaProgrammazione,
 * copies the widgets back into the same array slot. The previous and next buttons validate, save,
 * move the index and reload, so edits reach the configuration only through those calls or an
 * outside call to salvaTutto. Area checkboxes sit in eleven parallel arrays indexed by area
 * number, and a family of handlers greys or clears partner boxes so conflicting choices cannot be
 * made. The abilitato box, the user type, the ronda, anticoercizione and soloInserimento boxes and
 * the expiry radio buttons each reset which other controls are usable, and Alt+K forwards a TEST
 * action event to registered listeners.
 */
package applicazione;

import com.birosoft.liquid.LiquidLookAndFeel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.util.Calendar;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultComboBoxModel;
import javax.swing.InputMap;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;

/**
 * The gradient background comes from SimpleGradientPanel through the colour setters used in the
 * constructor. All editing state lives in the fields below and in the shared configuration object,
 * which this panel changes in place.
 */
public class DettaglioUtentiTastiera1 extends SimpleGradientPanel {

    /**
     * Registry of outside ActionListeners that receive the TEST event raised by Alt+K;
     * fireActionEvent reads it and the add and remove methods maintain it.
     */
    EventListenerList listeners;
    /**
     * The configuration being edited. aggiornaTutto replaces it, and every load and save goes
     * through its utentiTastiera[progressivoUtente] slot. Because salvaTutto writes into the
     * object it receives, the caller sees the edits in that same instance without any copy step.
     */
    private GlobalConfiguration configurazioneParziale;
    private Utili utility;
    /**
     * Kept between 0 and numeroUtenti - 1 by the navigation buttons, which grey themselves at
     * either end. It also selects special cases: index 0 gets installer and cloud-box rules, index
     * 1 gets the PROPRIETARIO restrictions.
     */
    private int progressivoUtente; //tiene conto dell'utente che si sta modificando. Si collega all'array utentiTastiera
    /**
     * Read once from the configuration in the constructor; aggiornaTutto does not refresh it, so
     * the last reachable index stays fixed for the life of the panel.
     */
    private int numeroUtenti; //numero di utenti tastiera configurabili
    /**
     * Each boolean array is a stored per-area selection, and the JCheckBox array beside it holds
     * the boxes shown for it. All are indexed by area number, so index i in every array below
     * refers to the same area.
     */
    private boolean[] areeDaAssociareTotali; //servono per le chechbox dinamiche
    private JCheckBox[] areeAssociateTotali;
    private boolean[] areeDaAssociarePerimetrali;
    private JCheckBox[] areeAssociatePerimetrali;
    private boolean[] areeDaAssociareVolumetriche;
    private JCheckBox[] areeAssociateVolumetriche;
    /**
     * Each of the four programmes has an _Ins and a _Dis pair of arrays; within one programme the
     * two boxes for the same area exclude each other through the click handlers.
     */
    private boolean[] areeInseriteDaAssociareProgInserimento1;
    private JCheckBox[] areeAssociateProgInserimento1_Ins;
    private boolean[] areeDisinseriteDaAssociareProgInserimento1;
    private JCheckBox[] areeAssociateProgInserimento1_Dis;
    private boolean[] areeInseriteDaAssociareProgInserimento2;
    private JCheckBox[] areeAssociateProgInserimento2_Ins;
    private boolean[] areeDisinseriteDaAssociareProgInserimento2;
    private JCheckBox[] areeAssociateProgInserimento2_Dis;
    private boolean[] areeInseriteDaAssociareProgInserimento3;
    private JCheckBox[] areeAssociateProgInserimento3_Ins;
    private boolean[] areeDisinseriteDaAssociareProgInserimento3;
    private JCheckBox[] areeAssociateProgInserimento3_Dis;
    private boolean[] areeInseriteDaAssociareProgInserimento4;
    private JCheckBox[] areeAssociateProgInserimento4_Ins;
    private boolean[] areeDisinseriteDaAssociareProgInserimento4;
    private JCheckBox[] areeAssociateProgInserimento4_Dis;
    /**
     * Set by setCodice and returned by getCodice; nothing else in this class reads or writes it.
     */
    private String codiceTastiera;
    /**
     * Reused Calendar that aggiornaTutto fills from the stored day, month and year before handing
     * it to the date chooser. salvaTutto reads the chooser into a local variable of the same name
     * instead of this field.
     */
    private Calendar DataScadenza;
    /**
     * False while the constructor runs and while aggiornaTutto loads a user with the caller's
     * flag; aggiornaTutto sets it true at the end of each load, so later changes of abilitato are
     * counted.
     */
    private boolean incrementareConteggioAbilitazioni; //questa serve per capire se l'azione di ri-abilitare la tastiera proviene "da dentro" o "da fuori"
    /**
     * Always shown ticked for user 0 at load; greyed by the type rules when user 0 is
     * INSTALLATORE.
     */
    private javax.swing.JCheckBox AmministratoreCloudBox;
    private javax.swing.JPanel AreePerimetraliPanel;
    private javax.swing.JPanel AreeTotaliPanel;
    private javax.swing.JPanel AreeVolumetrichePanel;
    private javax.swing.JRadioButton CodiceScadenzaRadioButton;
    private javax.swing.JRadioButton CodiceScadenzaRadioButton1;
    private javax.swing.JRadioButton CodiceValidoRadioButton;
    private javax.swing.JCheckBox ModificheCombinatoreBox;
    private javax.swing.JCheckBox PCCheckBox;
    private javax.swing.JPanel PermessiPanel;
    private javax.swing.JPanel ScadenzaPanel;
    /**
     * The four programme switches: while one is off, its area boxes stay greyed, and a disabled
     * user always shows all four off.
     */
    private javax.swing.JCheckBox abilitaProgIns1;
    private javax.swing.JCheckBox abilitaProgIns2;
    private javax.swing.JCheckBox abilitaProgIns3;
    private javax.swing.JCheckBox abilitaProgIns4;
    /**
     * Master switch for the user; its handler greys or restores nearly every other control and
     * maintains the enable counter.
     */
    private javax.swing.JCheckBox abilitato;
    private javax.swing.JCheckBox anticoercizioneCheckBox;
    private javax.swing.JPanel areeDisProg1Panel;
    private javax.swing.JPanel areeDisProg2Panel;
    private javax.swing.JPanel areeDisProg3Panel;
    private javax.swing.JPanel areeDisProg4Panel;
    private javax.swing.JPanel areeInsProg1Panel;
    private javax.swing.JPanel areeInsProg2Panel;
    private javax.swing.JPanel areeInsProg3Panel;
    private javax.swing.JPanel areeInsProg4Panel;
    private javax.swing.JCheckBox ascoltoAmbientaleCheckBox;
    /**
     * Makes CodiceValido, CodiceScadenza and CodiceScadenza1 mutually exclusive, so exactly one
     * expiry mode is selected at a time.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JCheckBox cambiaPasswordCheckBox;
    private javax.swing.JLabel codiceLabel;
    private javax.swing.JLabel codiceLabel1;
    private javax.swing.JPasswordField codicePasswordField;
    private javax.swing.JPasswordField confermaCodicePasswordField;
    /**
     * A toggle, so its selected state tells the handler whether the advanced view with the expiry
     * and programme panels is open.
     */
    private javax.swing.JToggleButton configurazioneAvanzataButton;
    private javax.swing.JLabel espansioneLabel;
    private javax.swing.JCheckBox gestioneStraordinarioBox;
    private javax.swing.JPanel jPanel1;
    /**
     * Index equals number of months: 0 is "nessuna selezione" and 1 to 12 are month counts, so the
     * stored getMesiScadenza value is used as the index directly.
     */
    private javax.swing.JComboBox mesiScadenza;
    private javax.swing.JPanel navPanel;
    private javax.swing.JTextField nomeUtente;
    private javax.swing.JCheckBox obbligoCambioCodiceCheckBox;
    private javax.swing.JPanel pannelloUtente;
    private javax.swing.JButton precedenteButton;
    private javax.swing.JPanel progIns1Panel;
    private javax.swing.JPanel progIns2Panel;
    private javax.swing.JPanel progIns3Panel;
    private javax.swing.JPanel progIns4Panel;
    /**
     * Holds the Perimetrali and Volumetriche area panels; hidden until the advanced view is
     * opened.
     */
    private javax.swing.JPanel programmaParzializzazionePanel;
    private javax.swing.JCheckBox rondaCheckBox;
    private javax.swing.JLabel scadenzaLabel1;
    /**
     * Date chooser for the fixed expiry date; it is usable only in CodiceScadenza mode and greyed
     * in the other two.
     */
    private datechooser.beans.DateChooserCombo sceltaData;
    private javax.swing.JCheckBox soloInserimentoCheckBox;
    private javax.swing.JButton successivoButton;
    private javax.swing.JCheckBox telegestioneCheckBox;
    private javax.swing.JLabel tipoLabel;
    /**
     * Its items come from configurazione.tipoUtente; the handlers compare the selected item's text
     * with INSTALLATORE and PROPRIETARIO, ignoring case.
     */
    private javax.swing.JComboBox tipoUtenteComboBox;
    private javax.swing.JLabel utenteLabel;
    /**
     * Hidden at start and shown by the length checks when either code field has fewer than 4 or
     * more than 8 characters.
     */
    private javax.swing.JLabel warningLabel;

    /**
     * Builds the widgets and fixed settings but loads no user: the area checkbox arrays stay null
     * until aggiornaTutto runs aggiornaAree. aggiornaTutto must therefore be called before the
     * panel is used, since abilitatoItemStateChanged, the area handlers and salvaTutto all index
     * those arrays.
     */
    public DettaglioUtentiTastiera1(GlobalConfiguration configurazione) {
        // Sets a JVM-wide system property that selects the legacy merge sort in java.util.Arrays
        // for object arrays; being global, it affects every such sort in the process, not only
        // this panel.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        // The widgets must exist before anything below touches them, so initComponents comes
        // first.
        initComponents();

        //Attivazione del look & feel
        try {
            // Installs the look and feel for the whole application. Components created before this
            // call keep their current UI delegates until they are updated, so the new look applies
            // to components created afterwards.
            UIManager.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
            LiquidLookAndFeel.setShowTableGrids(true);
            LiquidLookAndFeel.setDefaultRowBackgroundMode(false);
            LiquidLookAndFeel.setPanelTransparency(true);
        } catch (Exception e) {
            // On failure the stack trace is printed and a dialog with no parent is shown;
            // construction continues with whatever look and feel was active.
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "IMPOSSIBILE CARICARE IL LOOK AND FEEL");
        }
        //Gradiente
        this.setStartColor(new Color(220, 230, 255));
        // Together with the start colour set just above, gives the panel a gradient that ends in
        // white; the direction value is passed to SimpleGradientPanel as it stands.
        this.setEndColor(Color.WHITE);
        this.setDirection(0);

        // Keeps a reference to the caller's configuration, so this panel edits that same object.
        configurazioneParziale = configurazione;
        utility = new Utili();
        // The user count bounds navigation: successivoButtonActionPerformed greys itself on
        // reaching numeroUtenti - 1.
        numeroUtenti = configurazione.getNumeroUtentiTasieraConfigurabili();
        progressivoUtente = 0;
        // The type list comes from configurazione.tipoUtente; isProprietario later relies on the
        // position of an item in this list, while the other handlers rely on its text.
        tipoUtenteComboBox.setModel(new DefaultComboBoxModel(configurazione.tipoUtente));
        // The panel starts in the basic view: the toggle is off and the expiry, programme and
        // programmaParzializzazione panels stay hidden until configurazioneAvanzataButton is
        // pressed.
        configurazioneAvanzataButton.setSelected(false);
        ScadenzaPanel.setVisible(false);
        progIns1Panel.setVisible(false);
        progIns2Panel.setVisible(false);
        progIns3Panel.setVisible(false);
        progIns4Panel.setVisible(false);
        programmaParzializzazionePanel.setVisible(false);

        //FORMATO DATA
        DataScadenza = Calendar.getInstance();
        // The LONG style is locale dependent, so the shown date text follows the default locale.
        DateFormat df1 = DateFormat.getDateInstance(DateFormat.LONG);
        sceltaData.setDateFormat(df1);
        sceltaData.setSelectedDate(DataScadenza);

        //rendo invisibile la label che avvisa che il codice ha una lunghezza errata
        showWarningLabel(false);

        // Building the panel must not count as a change of enable state; aggiornaTutto sets this
        // flag from its own argument during each load.
        incrementareConteggioAbilitazioni = false;
        // Created here, so addActionListener, which has no null guard, works as soon as the
        // constructor returns.
        listeners = new EventListenerList();

        // Alt+K is active whenever focus is on this panel or inside it, because the binding uses
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT, and it maps to the action key TEST.
        KeyStroke control = KeyStroke.getKeyStroke(KeyEvent.VK_K, ActionEvent.ALT_MASK);
        InputMap inputMap = getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inputMap.put(control, "TEST");
        Action actionListener = new AbstractAction() {

            public void actionPerformed(ActionEvent actionEvent) {
                // Inside the anonymous class, this is the AbstractAction, so listeners receive the
                // action object as the event source, with id 0 and command TEST, not the panel.
                fireActionEvent(new ActionEvent(this, 0, "TEST"));
            }
        };
        // Links the TEST key of the input map to the action; both maps must use the same key for
        // Alt+K to reach fireActionEvent.
        getActionMap().put("TEST", actionListener);
    }

    /**
     * Loads user progressivoUtente from the given configuration into every widget and reapplies
     * all dependency rules. Order matters: stored values are placed first, then the handlers that
     * derive enabled states run, and the abilitato handler near the end resets many states, so
     * whatever must survive it, such as the lock rules, comes after it. The flag decides whether
     * the load itself counts as a change of enable state.
     */
    public void aggiornaTutto(GlobalConfiguration configurazione, boolean IncrementareConteggioAbilitazioni) {

        configurazioneParziale = configurazione;

        //aggiusto l'altezza del pannello delle aree
        int numAree = configurazioneParziale.getNumeroAreeConfigurabili();
        // 596 is the shared panel width; only the height changes with the area count. Example: 4
        // areas keep 40, 8 give 80, and any other count gives 160.
        int X = 596;
        int Y = 40;
        // With 4 areas the heights set in initComponents already fit, so nothing is resized here.
        if (numAree == 4) {
            //non cambio
        } else if (numAree == 8) {
            // The ten area panels of the four programmes and of programmaParzializzazionePanel get
            // the doubled height; AreeTotaliPanel is not resized here.
            Y = Y * 2;
            areeInsProg1Panel.setPreferredSize(new Dimension(X, Y));
            areeInsProg2Panel.setPreferredSize(new Dimension(X, Y));
            areeInsProg3Panel.setPreferredSize(new Dimension(X, Y));
            areeInsProg4Panel.setPreferredSize(new Dimension(X, Y));
            AreePerimetraliPanel.setPreferredSize(new Dimension(X, Y));
            AreeVolumetrichePanel.setPreferredSize(new Dimension(X, Y));
            areeDisProg1Panel.setPreferredSize(new Dimension(X, Y));
            areeDisProg2Panel.setPreferredSize(new Dimension(X, Y));
            areeDisProg3Panel.setPreferredSize(new Dimension(X, Y));
            areeDisProg4Panel.setPreferredSize(new Dimension(X, Y));
        } else {
            // Any count other than 4 or 8 lands here and gets four times the base height.
            Y = Y * 4;
            areeInsProg1Panel.setPreferredSize(new Dimension(X, Y));
            areeInsProg2Panel.setPreferredSize(new Dimension(X, Y));
            areeInsProg3Panel.setPreferredSize(new Dimension(X, Y));
            areeInsProg4Panel.setPreferredSize(new Dimension(X, Y));
            AreePerimetraliPanel.setPreferredSize(new Dimension(X, Y));
            AreeVolumetrichePanel.setPreferredSize(new Dimension(X, Y));
            areeDisProg1Panel.setPreferredSize(new Dimension(X, Y));
            areeDisProg2Panel.setPreferredSize(new Dimension(X, Y));
            areeDisProg3Panel.setPreferredSize(new Dimension(X, Y));
            areeDisProg4Panel.setPreferredSize(new Dimension(X, Y));
        }

        //se e' la prima volta che programmo, chiamo l'utente col suo nome di default altrimenti in base a quello che ho scritto prima
        if (configurazioneParziale.utentiTastiera[progressivoUtente].getUsername() == null) {
            nomeUtente.setText("UtenteTastiera" + (progressivoUtente + 1));
        } else {
            nomeUtente.setText(configurazioneParziale.utentiTastiera[progressivoUtente].getUsername());
        }
        // Both code fields receive the stored code, so they match on load and
        // controllaCodiceUguale passes unless one of them is edited.
        String codice = configurazioneParziale.utentiTastiera[progressivoUtente].getPassword();
        codicePasswordField.setText(codice);
        confermaCodicePasswordField.setText(codice);
        // setSelectedIndex fires the type item listener only when the index actually changes; the
        // explicit call further down covers the case where it stays the same.
        tipoUtenteComboBox.setSelectedIndex(configurazioneParziale.utentiTastiera[progressivoUtente].getTipo());

        // Index 0 with type INSTALLATORE hides the expiry panel;
        // configurazioneAvanzataButtonActionPerformed applies the same rule when the advanced view
        // opens.
        if (progressivoUtente == 0 && tipoUtenteComboBox.getSelectedItem().toString().equalsIgnoreCase("INSTALLATORE")) {
            configurazioneAvanzataButton.setVisible(true);
            ScadenzaPanel.setVisible(false);
        } else {
            configurazioneAvanzataButton.setVisible(true);
        }

        // Areas are rebuilt before the permission, type and abilitato handlers run, since those
        // handlers index the area arrays.
        aggiornaAree(configurazioneParziale);

        // Permission flags are loaded before the type rules run, so the values a type forces, such
        // as ModificheCombinatore on for INSTALLATORE, override what was stored.
        anticoercizioneCheckBox.setSelected(configurazioneParziale.utentiTastiera[progressivoUtente].getAnticoercizione());
        PCCheckBox.setSelected(configurazioneParziale.utentiTastiera[progressivoUtente].getUtentePC());
        telegestioneCheckBox.setSelected(configurazioneParziale.utentiTastiera[progressivoUtente].getUtenteTelegestione());
        cambiaPasswordCheckBox.setSelected(configurazioneParziale.utentiTastiera[progressivoUtente].getUtenteCambia());
        rondaCheckBox.setSelected(configurazioneParziale.utentiTastiera[progressivoUtente].getUtenteRonda());
        gestioneStraordinarioBox.setSelected(configurazioneParziale.utentiTastiera[progressivoUtente].getGestioneStraordinario());
        ModificheCombinatoreBox.setSelected(configurazioneParziale.utentiTastiera[progressivoUtente].getModificheCombinatore());
        // User 0 is always shown as cloud administrator; every other user shows the stored flag.
        if (progressivoUtente > 0) {
            AmministratoreCloudBox.setSelected(configurazioneParziale.utentiTastiera[progressivoUtente].getAmministratoreCloud());
        } else {
            AmministratoreCloudBox.setSelected(true);
        }
        // The handler ignores its argument and reads only the combo box, so passing null applies
        // the type rules even when setSelectedIndex left the index unchanged.
        tipoUtenteComboBoxItemStateChanged(null);

        // Three expiry modes are derived from two stored values: getUtenteScade true means a fixed
        // date; false with getMesiScadenza 0 means no expiry; false with a count above 0 means
        // expiry after that many months. Example: false and 6 select CodiceScadenzaRadioButton1,
        // and the month combo later shows "6 mesi".
        boolean scade = configurazioneParziale.utentiTastiera[progressivoUtente].getUtenteScade();
        System.out.println("Utente con scadenza: " + scade);
        if (scade) {
            CodiceValidoRadioButton.setSelected(false);
            CodiceScadenzaRadioButton.setSelected(true);
            // CodiceScadenzaRadioButton reacts through an ActionListener, which setSelected does
            // not trigger, so its handler is called directly.
            this.CodiceScadenzaRadioButtonActionPerformed(null);
        }

        if (!scade && configurazioneParziale.utentiTastiera[progressivoUtente].getMesiScadenza() == 0) {
            CodiceValidoRadioButton.setSelected(true);
            CodiceScadenzaRadioButton.setSelected(false);
            CodiceScadenzaRadioButton1.setSelected(false);
            // The other two radio buttons use item listeners, which fire only on a change of
            // state, so the handlers are also called directly to set up the widgets when the
            // button was already selected.
            this.CodiceValidoRadioButtonItemStateChanged(null);
        } else if (!scade && configurazioneParziale.utentiTastiera[progressivoUtente].getMesiScadenza() > 0) {
            CodiceValidoRadioButton.setSelected(false);
            CodiceScadenzaRadioButton.setSelected(false);
            CodiceScadenzaRadioButton1.setSelected(true);
            this.CodiceScadenzaRadioButton1ItemStateChanged(null);
        }

        // The chooser is enabled only while the stored date is set and is left greyed; the expiry
        // handlers run later by abilitatoItemStateChanged decide its final state.
        sceltaData.setEnabled(true);
        System.out.println("Giorno scadenza: " + configurazioneParziale.utentiTastiera[progressivoUtente].getDataScadenza()[0]);
        System.out.println("Mese scadenza: " + configurazioneParziale.utentiTastiera[progressivoUtente].getDataScadenza()[1]);
        System.out.println("Anno scadenza: " + configurazioneParziale.utentiTastiera[progressivoUtente].getDataScadenza()[2]);
        // The stored date holds day, month and year at indexes 0, 1 and 2 with a 1-based month,
        // while Calendar months start at 0: a stored month of 1 becomes Calendar index 0, and
        // salvaTutto adds the 1 back. Calendar.set defers recomputation, so the three fields are
        // resolved together when the date is next read.
        DataScadenza.set(Calendar.DAY_OF_MONTH, configurazioneParziale.utentiTastiera[progressivoUtente].getDataScadenza()[0]);
        DataScadenza.set(Calendar.MONTH, configurazioneParziale.utentiTastiera[progressivoUtente].getDataScadenza()[1] - 1);
        DataScadenza.set(Calendar.YEAR, configurazioneParziale.utentiTastiera[progressivoUtente].getDataScadenza()[2]);
        sceltaData.setSelectedDate(DataScadenza);
        sceltaData.setEnabled(false);
        // The stored month count is used directly as the combo index: 0 selects "nessuna
        // selezione" and 12 selects "12 mesi". A value outside 0 to 12 makes setSelectedIndex
        // throw IllegalArgumentException.
        mesiScadenza.setSelectedIndex(configurazioneParziale.utentiTastiera[progressivoUtente].getMesiScadenza());

        //Primo caricamento delle informazioni relative a questo utente
        incrementareConteggioAbilitazioni = IncrementareConteggioAbilitazioni;
        // The caller's flag is in force while abilitato is set and its handler runs: setSelected
        // fires the item listener if the state changes, and the explicit call follows, so with
        // false neither call alters the stored counter.
        abilitato.setSelected(configurazioneParziale.utentiTastiera[progressivoUtente].getStatus());
        abilitatoItemStateChanged(null);
        // From here on, every change of abilitato is counted.
        incrementareConteggioAbilitazioni = true;

        // A disabled user shows every programme unticked and greyed whatever was stored, and an
        // enabled user shows the stored status. This comes after the abilitato handler, which for
        // an enabled user applies the programme rules with the ticks the previous user left.
        if (!abilitato.isSelected()) {
            abilitaProgIns1.setSelected(false);
            abilitaProgIns1.setEnabled(false); // INIZIALMENTE DISABILITATI
        } else {
            abilitaProgIns1.setSelected(configurazioneParziale.utentiTastiera[progressivoUtente].getStatusProgIns1());
            abilitaProgIns1.setEnabled(true);
        }
        if (!abilitato.isSelected()) {
            abilitaProgIns2.setSelected(false);
            abilitaProgIns2.setEnabled(false); // INIZIALMENTE DISABILITATI
        } else {
            abilitaProgIns2.setSelected(configurazioneParziale.utentiTastiera[progressivoUtente].getStatusProgIns2());
            abilitaProgIns2.setEnabled(true);
        }
        if (!abilitato.isSelected()) {
            abilitaProgIns3.setSelected(false);
            abilitaProgIns3.setEnabled(false); // INIZIALMENTE DISABILITATI
        } else {
            abilitaProgIns3.setSelected(configurazioneParziale.utentiTastiera[progressivoUtente].getStatusProgIns3());
            abilitaProgIns3.setEnabled(true);
        }
        if (!abilitato.isSelected()) {
            abilitaProgIns4.setSelected(false);
            abilitaProgIns4.setEnabled(false); // INIZIALMENTE DISABILITATI
        } else {
            abilitaProgIns4.setSelected(configurazioneParziale.utentiTastiera[progressivoUtente].getStatusProgIns4());
            abilitaProgIns4.setEnabled(true);
        }
        // setSelected fires these handlers only on a change, so they are called again to make the
        // area boxes of each programme match its final tick.
        abilitaProgIns1ItemStateChanged(null);
        abilitaProgIns2ItemStateChanged(null);
        abilitaProgIns3ItemStateChanged(null);
        abilitaProgIns4ItemStateChanged(null);
        // Two-digit numbering for the first nine users: index 0 shows "Utente 01", index 8 "Utente
        // 09" and index 9 "Utente 10".
        if (progressivoUtente < 9) {
            espansioneLabel.setText("Utente 0" + (progressivoUtente + 1));
        } else {
            espansioneLabel.setText("Utente " + (progressivoUtente + 1));
        }
        obbligoCambioCodiceCheckBox.setSelected(configurazioneParziale.utentiTastiera[progressivoUtente].getUtenteDeveCambiare());
        soloInserimentoCheckBox.setSelected(configurazioneParziale.utentiTastiera[progressivoUtente].getSoloInserimento());
        // Locks come last because abilitatoItemStateChanged re-enables abilitato and, for an
        // enabled user, every direct child of pannelloUtente and PermessiPanel. isLocked also
        // greys PCCheckBox, isLocked1 only abilitato and the type. configurazione and
        // configurazioneParziale are the same object here, and the next load re-enables these
        // controls through the same handler when that user is enabled.
        if(configurazione.utentiTastiera[progressivoUtente].isLocked()){
            abilitato.setEnabled(false);
            tipoUtenteComboBox.setEnabled(false);
            PCCheckBox.setEnabled(false);
            }
        else if(configurazioneParziale.utentiTastiera[progressivoUtente].isLocked1()){
            abilitato.setEnabled(false);
            tipoUtenteComboBox.setEnabled(false);
            }
        // Set last, after the type and enable rules, so the box shows the stored value even where
        // those rules had cleared it.
        ascoltoAmbientaleCheckBox.setSelected(configurazioneParziale.utentiTastiera[progressivoUtente].getUtenteAscolta());
    }

    /**
     * Rebuilds the eleven area checkbox sets for the current user. For each set,
     * utility.aggiornaAree receives a panel and returns the box array kept in the matching field,
     * the user's stored booleans are fetched, and utility.aggiornaSelezioni applies them to the
     * boxes. The first two sets pass configurazioneParziale and the rest pass the parameter;
     * aggiornaTutto passes the same object for both.
     */
    private void aggiornaAree(GlobalConfiguration configurazione) {

        areeAssociateTotali = utility.aggiornaAree(configurazioneParziale, AreeTotaliPanel);
        areeDaAssociareTotali = configurazioneParziale.utentiTastiera[progressivoUtente].getAreeAssociate();
        utility.aggiornaSelezioni(areeAssociateTotali, areeDaAssociareTotali, configurazione);

        areeAssociatePerimetrali = utility.aggiornaAree(configurazioneParziale, AreePerimetraliPanel);
        areeDaAssociarePerimetrali = configurazioneParziale.utentiTastiera[progressivoUtente].getAreeAssociatePerimetrali();
        utility.aggiornaSelezioni(areeAssociatePerimetrali, areeDaAssociarePerimetrali, configurazione);

        areeAssociateVolumetriche = utility.aggiornaAree(configurazione, AreeVolumetrichePanel);
        areeDaAssociareVolumetriche = configurazioneParziale.utentiTastiera[progressivoUtente].getAreeAssociateVolumetriche();
        utility.aggiornaSelezioni(areeAssociateVolumetriche, areeDaAssociareVolumetriche, configurazione);


        areeAssociateProgInserimento1_Ins = utility.aggiornaAree(configurazione, areeInsProg1Panel);
        areeInseriteDaAssociareProgInserimento1 = configurazioneParziale.utentiTastiera[progressivoUtente].getAreeInseriteAssociateProgIns1();
        utility.aggiornaSelezioni(areeAssociateProgInserimento1_Ins, areeInseriteDaAssociareProgInserimento1, configurazione);

        areeAssociateProgInserimento1_Dis = utility.aggiornaAree(configurazione, areeDisProg1Panel);
        areeDisinseriteDaAssociareProgInserimento1 = configurazioneParziale.utentiTastiera[progressivoUtente].getAreeDisinseriteAssociateProgIns1();
        utility.aggiornaSelezioni(areeAssociateProgInserimento1_Dis, areeDisinseriteDaAssociareProgInserimento1, configurazione);

        areeAssociateProgInserimento2_Ins = utility.aggiornaAree(configurazione, areeInsProg2Panel);
        areeInseriteDaAssociareProgInserimento2 = configurazioneParziale.utentiTastiera[progressivoUtente].getAreeInseriteAssociateProgIns2();
        utility.aggiornaSelezioni(areeAssociateProgInserimento2_Ins, areeInseriteDaAssociareProgInserimento2, configurazione);

        areeAssociateProgInserimento2_Dis = utility.aggiornaAree(configurazione, areeDisProg2Panel);
        areeDisinseriteDaAssociareProgInserimento2 = configurazioneParziale.utentiTastiera[progressivoUtente].getAreeDisinseriteAssociateProgIns2();
        utility.aggiornaSelezioni(areeAssociateProgInserimento2_Dis, areeDisinseriteDaAssociareProgInserimento2, configurazione);

        areeAssociateProgInserimento3_Ins = utility.aggiornaAree(configurazione, areeInsProg3Panel);
        areeInseriteDaAssociareProgInserimento3 = configurazioneParziale.utentiTastiera[progressivoUtente].getAreeInseriteAssociateProgIns3();
        utility.aggiornaSelezioni(areeAssociateProgInserimento3_Ins, areeInseriteDaAssociareProgInserimento3, configurazione);

        areeAssociateProgInserimento3_Dis = utility.aggiornaAree(configurazione, areeDisProg3Panel);
        areeDisinseriteDaAssociareProgInserimento3 = configurazioneParziale.utentiTastiera[progressivoUtente].getAreeDisinseriteAssociateProgIns3();
        utility.aggiornaSelezioni(areeAssociateProgInserimento3_Dis, areeDisinseriteDaAssociareProgInserimento3, configurazione);

        areeAssociateProgInserimento4_Ins = utility.aggiornaAree(configurazione, areeInsProg4Panel);
        areeInseriteDaAssociareProgInserimento4 = configurazioneParziale.utentiTastiera[progressivoUtente].getAreeInseriteAssociateProgIns4();
        utility.aggiornaSelezioni(areeAssociateProgInserimento4_Ins, areeInseriteDaAssociareProgInserimento4, configurazione);

        areeAssociateProgInserimento4_Dis = utility.aggiornaAree(configurazione, areeDisProg4Panel);
        areeDisinseriteDaAssociareProgInserimento4 = configurazioneParziale.utentiTastiera[progressivoUtente].getAreeDisinseriteAssociateProgIns4();
        utility.aggiornaSelezioni(areeAssociateProgInserimento4_Dis, areeDisinseriteDaAssociareProgInserimento4, configurazione);

        // Must be the last step, because the listener loop indexes all eleven arrays for each
        // area.
        registraListeners();
    }

    /**
     * Adds one ActionListener per box for areas 0 to getNumeroAree() - 1, so every array must hold
     * at least that many boxes. ActionListeners fire on user clicks, not on setSelected, so the
     * loading code never triggers these handlers.
     */
    private void registraListeners() {
        for (int i = 0; i < configurazioneParziale.centrale.getNumeroAree(); i++) {
            areeAssociateTotali[i].addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    jCheckBoxDinamicoAreeTotaliActionPerformed(evt);
                }
            });
            areeAssociatePerimetrali[i].addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    jCheckBoxDinamicoAreePerimetraliActionPerformed(evt);
                }
            });
            areeAssociateVolumetriche[i].addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    jCheckBoxDinamicoAreeVolumetricheActionPerformed(evt);
                }
            });
            areeAssociateProgInserimento1_Ins[i].addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    jCheckBoxDinamicoAreeAssociateProgInserimento1_Ins_ActionPerformed(evt);
                }
            });
            areeAssociateProgInserimento1_Dis[i].addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    jCheckBoxDinamicoAreeAssociateProgInserimento1_Dis_ActionPerformed(evt);
                }
            });
            areeAssociateProgInserimento2_Ins[i].addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    jCheckBoxDinamicoAreeAssociateProgInserimento2_Ins_ActionPerformed(evt);
                }
            });
            areeAssociateProgInserimento2_Dis[i].addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    jCheckBoxDinamicoAreeAssociateProgInserimento2_Dis_ActionPerformed(evt);
                }
            });
            areeAssociateProgInserimento3_Ins[i].addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    jCheckBoxDinamicoAreeAssociateProgInserimento3_Ins_ActionPerformed(evt);
                }
            });
            areeAssociateProgInserimento3_Dis[i].addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    jCheckBoxDinamicoAreeAssociateProgInserimento3_Dis_ActionPerformed(evt);
                }
            });
            areeAssociateProgInserimento4_Ins[i].addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    jCheckBoxDinamicoAreeAssociateProgInserimento4_Ins_ActionPerformed(evt);
                }
            });
            areeAssociateProgInserimento4_Dis[i].addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
                    jCheckBoxDinamicoAreeAssociateProgInserimento4_Dis_ActionPerformed(evt);
                }
            });
        }
    }

    /**
     * The search loop has no upper bound: it relies on the event source being one of the boxes in
     * areeAssociateTotali. Ticking an area makes its Perimetrali and Volumetriche boxes usable,
     * and both are unticked then because unticking the area had cleared them. Example: unticking
     * area 3 clears and greys Perimetrali[3] and Volumetriche[3], then each programme that is on
     * clears and greys its _Ins[3] and _Dis[3]; programmes that are off are left alone.
     */
    private void jCheckBoxDinamicoAreeTotaliActionPerformed(java.awt.event.ActionEvent evt) {
        JCheckBox elementoSelezionato = (JCheckBox) evt.getSource();
        int checkInUso = 0;
        Boolean trovato = false;
        while (!trovato) {
            if (areeAssociateTotali[checkInUso].equals(elementoSelezionato)) {
                trovato = true;
            } else {
                checkInUso++;
            }
        }
        if (areeAssociateTotali[checkInUso].isSelected()) {
            areeAssociatePerimetrali[checkInUso].setEnabled(true);
            areeAssociateVolumetriche[checkInUso].setEnabled(true);
        } else {
            areeAssociatePerimetrali[checkInUso].setSelected(false);
            areeAssociatePerimetrali[checkInUso].setEnabled(false);
            areeAssociateVolumetriche[checkInUso].setSelected(false);
            areeAssociateVolumetriche[checkInUso].setEnabled(false);
        }
        jCheckBoxDinamicoQualsiasiActionPerformed1();
        jCheckBoxDinamicoQualsiasiActionPerformed2();
        jCheckBoxDinamicoQualsiasiActionPerformed3();
        jCheckBoxDinamicoQualsiasiActionPerformed4();
    }

    /**
     * Perimetrali and Volumetriche exclude each other per area: ticking Perimetrali[i] greys
     * Volumetriche[i], and unticking it makes Volumetriche[i] usable again. A greyed Perimetrali
     * box cannot be clicked, so this handler runs only for areas whose total box is ticked.
     */
    private void jCheckBoxDinamicoAreePerimetraliActionPerformed(java.awt.event.ActionEvent evt) {
        JCheckBox elementoSelezionato = (JCheckBox) evt.getSource();
        int checkInUso = 0;
        Boolean trovato = false;
        while (!trovato) {
            if (areeAssociatePerimetrali[checkInUso].equals(elementoSelezionato)) {
                trovato = true;
            } else {
                checkInUso++;
            }
        }
        if (areeAssociatePerimetrali[checkInUso].isSelected()) {
            areeAssociateVolumetriche[checkInUso].setEnabled(false);
        } else {
            areeAssociateVolumetriche[checkInUso].setEnabled(true);
        }

    }

    /**
     * Mirror of the Perimetrali handler: ticking Volumetriche[i] greys Perimetrali[i], and
     * unticking it makes Perimetrali[i] usable again.
     */
    private void jCheckBoxDinamicoAreeVolumetricheActionPerformed(java.awt.event.ActionEvent evt) {
        JCheckBox elementoSelezionato = (JCheckBox) evt.getSource();
        int checkInUso = 0;
        Boolean trovato = false;
        while (!trovato) {
            if (areeAssociateVolumetriche[checkInUso].equals(elementoSelezionato)) {
                trovato = true;
            } else {
                checkInUso++;
            }
        }
        if (areeAssociateVolumetriche[checkInUso].isSelected()) {
            areeAssociatePerimetrali[checkInUso].setEnabled(false);
        } else {
            areeAssociatePerimetrali[checkInUso].setEnabled(true);
        }

    }

    /**
     * Within programme 1, ticking _Dis[i] greys _Ins[i] and unticking makes it usable again; the
     * same scan by event source finds i and relies on the source being in the array.
     */
    private void jCheckBoxDinamicoAreeAssociateProgInserimento1_Dis_ActionPerformed(java.awt.event.ActionEvent evt) {
        JCheckBox elementoSelezionato = (JCheckBox) evt.getSource();
        int checkInUso = 0;
        Boolean trovato = false;
        while (trovato == false) {
            if (areeAssociateProgInserimento1_Dis[checkInUso].equals(elementoSelezionato)) {
                trovato = true;
            } else {
                checkInUso++;
            }
        }
        if (areeAssociateProgInserimento1_Dis[checkInUso].isSelected()) {
            areeAssociateProgInserimento1_Ins[checkInUso].setEnabled(false);
        } else {
            areeAssociateProgInserimento1_Ins[checkInUso].setEnabled(true);
        }
    }

    /**
     * Within programme 1, ticking _Ins[i] greys _Dis[i], so one area cannot be chosen for both
     * lists of the same programme.
     */
    private void jCheckBoxDinamicoAreeAssociateProgInserimento1_Ins_ActionPerformed(java.awt.event.ActionEvent evt) {
        JCheckBox elementoSelezionato = (JCheckBox) evt.getSource();
        int checkInUso = 0;
        Boolean trovato = false;
        while (trovato == false) {
            if (areeAssociateProgInserimento1_Ins[checkInUso].equals(elementoSelezionato)) {
                trovato = true;
            } else {
                checkInUso++;
            }
        }
        if (areeAssociateProgInserimento1_Ins[checkInUso].isSelected()) {
            areeAssociateProgInserimento1_Dis[checkInUso].setEnabled(false);
        } else {
            areeAssociateProgInserimento1_Dis[checkInUso].setEnabled(true);
        }
    }

    /**
     * Programme 2 version of the _Dis rule: ticking _Dis[i] greys _Ins[i], unticking frees it.
     */
    private void jCheckBoxDinamicoAreeAssociateProgInserimento2_Dis_ActionPerformed(java.awt.event.ActionEvent evt) {
        JCheckBox elementoSelezionato = (JCheckBox) evt.getSource();
        int checkInUso = 0;
        Boolean trovato = false;
        while (trovato == false) {
            if (areeAssociateProgInserimento2_Dis[checkInUso].equals(elementoSelezionato)) {
                trovato = true;
            } else {
                checkInUso++;
            }
        }
        if (areeAssociateProgInserimento2_Dis[checkInUso].isSelected()) {
            areeAssociateProgInserimento2_Ins[checkInUso].setEnabled(false);
        } else {
            areeAssociateProgInserimento2_Ins[checkInUso].setEnabled(true);
        }
    }

    /**
     * Programme 2 version of the _Ins rule: ticking _Ins[i] greys _Dis[i], unticking frees it.
     */
    private void jCheckBoxDinamicoAreeAssociateProgInserimento2_Ins_ActionPerformed(java.awt.event.ActionEvent evt) {
        JCheckBox elementoSelezionato = (JCheckBox) evt.getSource();
        int checkInUso = 0;
        Boolean trovato = false;
        while (trovato == false) {
            if (areeAssociateProgInserimento2_Ins[checkInUso].equals(elementoSelezionato)) {
                trovato = true;
            } else {
                checkInUso++;
            }
        }
        if (areeAssociateProgInserimento2_Ins[checkInUso].isSelected()) {
            areeAssociateProgInserimento2_Dis[checkInUso].setEnabled(false);
        } else {
            areeAssociateProgInserimento2_Dis[checkInUso].setEnabled(true);
        }
    }

    /**
     * Programme 3 version of the _Dis rule, with the same unbounded scan by event source.
     */
    private void jCheckBoxDinamicoAreeAssociateProgInserimento3_Dis_ActionPerformed(java.awt.event.ActionEvent evt) {
        JCheckBox elementoSelezionato = (JCheckBox) evt.getSource();
        int checkInUso = 0;
        Boolean trovato = false;
        while (trovato == false) {
            if (areeAssociateProgInserimento3_Dis[checkInUso].equals(elementoSelezionato)) {
                trovato = true;
            } else {
                checkInUso++;
            }
        }
        if (areeAssociateProgInserimento3_Dis[checkInUso].isSelected()) {
            areeAssociateProgInserimento3_Ins[checkInUso].setEnabled(false);
        } else {
            areeAssociateProgInserimento3_Ins[checkInUso].setEnabled(true);
        }
    }

    /**
     * Programme 3 version of the _Ins rule: ticking _Ins[i] greys _Dis[i], unticking frees it.
     */
    private void jCheckBoxDinamicoAreeAssociateProgInserimento3_Ins_ActionPerformed(java.awt.event.ActionEvent evt) {
        JCheckBox elementoSelezionato = (JCheckBox) evt.getSource();
        int checkInUso = 0;
        Boolean trovato = false;
        while (trovato == false) {
            if (areeAssociateProgInserimento3_Ins[checkInUso].equals(elementoSelezionato)) {
                trovato = true;
            } else {
                checkInUso++;
            }
        }
        if (areeAssociateProgInserimento3_Ins[checkInUso].isSelected()) {
            areeAssociateProgInserimento3_Dis[checkInUso].setEnabled(false);
        } else {
            areeAssociateProgInserimento3_Dis[checkInUso].setEnabled(true);
        }
    }

    /**
     * Programme 4 version of the _Dis rule: ticking _Dis[i] greys _Ins[i], unticking frees it.
     */
    private void jCheckBoxDinamicoAreeAssociateProgInserimento4_Dis_ActionPerformed(java.awt.event.ActionEvent evt) {
        JCheckBox elementoSelezionato = (JCheckBox) evt.getSource();
        int checkInUso = 0;
        Boolean trovato = false;
        while (trovato == false) {
            if (areeAssociateProgInserimento4_Dis[checkInUso].equals(elementoSelezionato)) {
                trovato = true;
            } else {
                checkInUso++;
            }
        }
        if (areeAssociateProgInserimento4_Dis[checkInUso].isSelected()) {
            areeAssociateProgInserimento4_Ins[checkInUso].setEnabled(false);
        } else {
            areeAssociateProgInserimento4_Ins[checkInUso].setEnabled(true);
        }

    }

    /**
     * Programme 4 version of the _Ins rule: ticking _Ins[i] greys _Dis[i], unticking frees it.
     */
    private void jCheckBoxDinamicoAreeAssociateProgInserimento4_Ins_ActionPerformed(java.awt.event.ActionEvent evt) {
        JCheckBox elementoSelezionato = (JCheckBox) evt.getSource();
        int checkInUso = 0;
        Boolean trovato = false;
        while (trovato == false) {
            if (areeAssociateProgInserimento4_Ins[checkInUso].equals(elementoSelezionato)) {
                trovato = true;
            } else {
                checkInUso++;
            }
        }
        if (areeAssociateProgInserimento4_Ins[checkInUso].isSelected()) {
            areeAssociateProgInserimento4_Dis[checkInUso].setEnabled(false);
        } else {
            areeAssociateProgInserimento4_Dis[checkInUso].setEnabled(true);
        }
    }

    /**
     * Recomputes the Perimetrali and Volumetriche states for every area from scratch, the same
     * rules the click handlers apply to one area at a time. Example: area 2 ticked with
     * Perimetrali[2] ticked leaves Volumetriche[2] greyed; area 2 unticked clears and greys both.
     * Only abilitatoItemStateChanged calls it, after its loops enabled every one of these boxes.
     */
    private void jCheckBoxDinamicoQualsiasiActionPerformed() {
        for (int i = 0; i < areeAssociateTotali.length; i++) {
            if (areeAssociateTotali[i].isSelected()) {
                areeAssociatePerimetrali[i].setEnabled(true);
                areeAssociateVolumetriche[i].setEnabled(true);
                // Enabling both first and then letting a ticked box grey its partner gives the
                // same result the click handlers produce for one ticked box.
                if (areeAssociatePerimetrali[i].isSelected()) {
                    areeAssociateVolumetriche[i].setEnabled(false);
                }
                if (areeAssociateVolumetriche[i].isSelected()) {
                    areeAssociatePerimetrali[i].setEnabled(false);
                }
            } else {
                areeAssociatePerimetrali[i].setSelected(false);
                areeAssociatePerimetrali[i].setEnabled(false);
                areeAssociateVolumetriche[i].setSelected(false);
                areeAssociateVolumetriche[i].setEnabled(false);
            }
        }
    }

    /**
     * Programme 1 version of the recomputation, applied only while abilitaProgIns1 is ticked;
     * while it is off the method does nothing and the boxes keep the state
     * abilitaProgIns1ItemStateChanged gave them. The ticks in areeAssociateTotali gate each pair,
     * and within a usable pair a ticked box greys its partner.
     */
    private void jCheckBoxDinamicoQualsiasiActionPerformed1() {
        if (abilitaProgIns1.isSelected()) {
            for (int i = 0; i < areeAssociateTotali.length; i++) {
                if (areeAssociateTotali[i].isSelected()) {
                    areeAssociateProgInserimento1_Ins[i].setEnabled(true);
                    areeAssociateProgInserimento1_Dis[i].setEnabled(true);
                    if (areeAssociateProgInserimento1_Ins[i].isSelected()) {
                        areeAssociateProgInserimento1_Dis[i].setEnabled(false);
                    }
                    if (areeAssociateProgInserimento1_Dis[i].isSelected()) {
                        areeAssociateProgInserimento1_Ins[i].setEnabled(false);
                    }
                } else {
                    // Clearing as well as greying matters because salvaTutto saves ticks whatever
                    // the enabled state, so an area removed from the user is not saved in a
                    // programme.
                    areeAssociateProgInserimento1_Ins[i].setSelected(false);
                    areeAssociateProgInserimento1_Ins[i].setEnabled(false);
                    areeAssociateProgInserimento1_Dis[i].setSelected(false);
                    areeAssociateProgInserimento1_Dis[i].setEnabled(false);
                }
            }
        }
    }

    /**
     * Same recomputation for programme 2, gated by abilitaProgIns2; an unticked area clears and
     * greys both of its programme 2 boxes.
     */
    private void jCheckBoxDinamicoQualsiasiActionPerformed2() {
        if (abilitaProgIns2.isSelected()) {
            for (int i = 0; i < areeAssociateTotali.length; i++) {
                if (areeAssociateTotali[i].isSelected()) {
                    areeAssociateProgInserimento2_Ins[i].setEnabled(true);
                    areeAssociateProgInserimento2_Dis[i].setEnabled(true);
                    if (areeAssociateProgInserimento2_Ins[i].isSelected()) {
                        areeAssociateProgInserimento2_Dis[i].setEnabled(false);
                    }
                    if (areeAssociateProgInserimento2_Dis[i].isSelected()) {
                        areeAssociateProgInserimento2_Ins[i].setEnabled(false);
                    }
                } else {
                    areeAssociateProgInserimento2_Ins[i].setSelected(false);
                    areeAssociateProgInserimento2_Ins[i].setEnabled(false);
                    areeAssociateProgInserimento2_Dis[i].setSelected(false);
                    areeAssociateProgInserimento2_Dis[i].setEnabled(false);
                }
            }
        }
    }

    /**
     * Same recomputation for programme 3, gated by abilitaProgIns3.
     */
    private void jCheckBoxDinamicoQualsiasiActionPerformed3() {
        if (abilitaProgIns3.isSelected()) {
            for (int i = 0; i < areeAssociateTotali.length; i++) {
                if (areeAssociateTotali[i].isSelected()) {
                    areeAssociateProgInserimento3_Ins[i].setEnabled(true);
                    areeAssociateProgInserimento3_Dis[i].setEnabled(true);
                    if (areeAssociateProgInserimento3_Ins[i].isSelected()) {
                        areeAssociateProgInserimento3_Dis[i].setEnabled(false);
                    }
                    if (areeAssociateProgInserimento3_Dis[i].isSelected()) {
                        areeAssociateProgInserimento3_Ins[i].setEnabled(false);
                    }
                } else {
                    areeAssociateProgInserimento3_Ins[i].setSelected(false);
                    areeAssociateProgInserimento3_Ins[i].setEnabled(false);
                    areeAssociateProgInserimento3_Dis[i].setSelected(false);
                    areeAssociateProgInserimento3_Dis[i].setEnabled(false);
                }
            }
        }
    }

    /**
     * Same recomputation for programme 4, gated by abilitaProgIns4; it is one of the four
     * refreshes run after every click on a total area box.
     */
    private void jCheckBoxDinamicoQualsiasiActionPerformed4() {
        if (abilitaProgIns4.isSelected()) {
            for (int i = 0; i < areeAssociateTotali.length; i++) {
                if (areeAssociateTotali[i].isSelected()) {
                    areeAssociateProgInserimento4_Ins[i].setEnabled(true);
                    areeAssociateProgInserimento4_Dis[i].setEnabled(true);
                    if (areeAssociateProgInserimento4_Ins[i].isSelected()) {
                        areeAssociateProgInserimento4_Dis[i].setEnabled(false);
                    }
                    if (areeAssociateProgInserimento4_Dis[i].isSelected()) {
                        areeAssociateProgInserimento4_Ins[i].setEnabled(false);
                    }
                } else {
                    areeAssociateProgInserimento4_Ins[i].setSelected(false);
                    areeAssociateProgInserimento4_Ins[i].setEnabled(false);
                    areeAssociateProgInserimento4_Dis[i].setSelected(false);
                    areeAssociateProgInserimento4_Dis[i].setEnabled(false);
                }
            }
        }
    }

    /**
     * Listeners are stored under the ActionListener class key, which fireActionEvent uses to read
     * them back.
     */
    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class,
                listener);
    }

    /**
     * Removing a listener that was never added leaves the list unchanged, since
     * EventListenerList.remove ignores unknown listeners.
     */
    public void removeActionListener(ActionListener listener) {
        if (listeners != null) {
            listeners.remove(ActionListener.class,
                    listener);
        }
    }

    /**
     * Notifies listeners from last added to first, the usual Swing order; getListeners returns a
     * new array, so a listener that adds or removes listeners during the loop does not disturb it.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        for (int i =
                listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        // Every widget is created before any is configured, because the setup code below refers to
        // widgets across panels.
        buttonGroup1 = new javax.swing.ButtonGroup();
        navPanel = new javax.swing.JPanel();
        precedenteButton = new javax.swing.JButton();
        espansioneLabel = new javax.swing.JLabel();
        successivoButton = new javax.swing.JButton();
        pannelloUtente = new javax.swing.JPanel();
        ScadenzaPanel = new javax.swing.JPanel();
        CodiceValidoRadioButton = new javax.swing.JRadioButton();
        sceltaData = new datechooser.beans.DateChooserCombo();
        CodiceScadenzaRadioButton = new javax.swing.JRadioButton();
        CodiceScadenzaRadioButton1 = new javax.swing.JRadioButton();
        scadenzaLabel1 = new javax.swing.JLabel();
        mesiScadenza = new javax.swing.JComboBox();
        PermessiPanel = new javax.swing.JPanel();
        PCCheckBox = new javax.swing.JCheckBox();
        telegestioneCheckBox = new javax.swing.JCheckBox();
        cambiaPasswordCheckBox = new javax.swing.JCheckBox();
        anticoercizioneCheckBox = new javax.swing.JCheckBox();
        ascoltoAmbientaleCheckBox = new javax.swing.JCheckBox();
        soloInserimentoCheckBox = new javax.swing.JCheckBox();
        obbligoCambioCodiceCheckBox = new javax.swing.JCheckBox();
        rondaCheckBox = new javax.swing.JCheckBox();
        gestioneStraordinarioBox = new javax.swing.JCheckBox();
        ModificheCombinatoreBox = new javax.swing.JCheckBox();
        AmministratoreCloudBox = new javax.swing.JCheckBox();
        AreeTotaliPanel = new javax.swing.JPanel();
        nomeUtente = new javax.swing.JTextField();
        tipoUtenteComboBox = new javax.swing.JComboBox();
        tipoLabel = new javax.swing.JLabel();
        utenteLabel = new javax.swing.JLabel();
        codiceLabel = new javax.swing.JLabel();
        abilitato = new javax.swing.JCheckBox();
        codicePasswordField = new javax.swing.JPasswordField();
        confermaCodicePasswordField = new javax.swing.JPasswordField();
        codiceLabel1 = new javax.swing.JLabel();
        warningLabel = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        configurazioneAvanzataButton = new javax.swing.JToggleButton();
        progIns1Panel = new javax.swing.JPanel();
        areeInsProg1Panel = new javax.swing.JPanel();
        areeDisProg1Panel = new javax.swing.JPanel();
        abilitaProgIns1 = new javax.swing.JCheckBox();
        progIns2Panel = new javax.swing.JPanel();
        areeInsProg2Panel = new javax.swing.JPanel();
        areeDisProg2Panel = new javax.swing.JPanel();
        abilitaProgIns2 = new javax.swing.JCheckBox();
        progIns3Panel = new javax.swing.JPanel();
        areeInsProg3Panel = new javax.swing.JPanel();
        areeDisProg3Panel = new javax.swing.JPanel();
        abilitaProgIns3 = new javax.swing.JCheckBox();
        progIns4Panel = new javax.swing.JPanel();
        areeInsProg4Panel = new javax.swing.JPanel();
        areeDisProg4Panel = new javax.swing.JPanel();
        abilitaProgIns4 = new javax.swing.JCheckBox();
        programmaParzializzazionePanel = new javax.swing.JPanel();
        AreePerimetraliPanel = new javax.swing.JPanel();
        AreeVolumetrichePanel = new javax.swing.JPanel();

        // The top level uses a GridBagLayout with navPanel in row 0 and pannelloUtente in row 1.
        setName("Form"); // NOI18N
        setLayout(new java.awt.GridBagLayout());

        navPanel.setName("navPanel"); // NOI18N
        navPanel.setOpaque(false);

        // Texts, icons, fonts and colours come from the Swing Application Framework resource map
        // for this class, looked up by keys of the form component.property and reached through the
        // application context of MainLauncher.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(applicazione.MainLauncher.class).getContext().getResourceMap(DettaglioUtentiTastiera1.class);
        precedenteButton.setIcon(resourceMap.getIcon("precedenteButton.icon")); // NOI18N
        precedenteButton.setText(resourceMap.getString("precedenteButton.text")); // NOI18N
        // Starts greyed because the panel opens on user 0; the navigation handlers keep it in step
        // with progressivoUtente.
        precedenteButton.setEnabled(false);
        precedenteButton.setName("precedenteButton"); // NOI18N
        precedenteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                precedenteButtonActionPerformed(evt);
            }
        });
        navPanel.add(precedenteButton);

        espansioneLabel.setFont(resourceMap.getFont("espansioneLabel.font")); // NOI18N
        espansioneLabel.setForeground(resourceMap.getColor("espansioneLabel.foreground")); // NOI18N
        espansioneLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        espansioneLabel.setText(resourceMap.getString("espansioneLabel.text")); // NOI18N
        espansioneLabel.setName("espansioneLabel"); // NOI18N
        navPanel.add(espansioneLabel);

        successivoButton.setIcon(resourceMap.getIcon("successivoButton.icon")); // NOI18N
        successivoButton.setText(resourceMap.getString("successivoButton.text")); // NOI18N
        successivoButton.setName("successivoButton"); // NOI18N
        successivoButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                successivoButtonActionPerformed(evt);
            }
        });
        navPanel.add(successivoButton);

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        add(navPanel, gridBagConstraints);

        // pannelloUtente rows: 0 abilitato, 1 labels, 2 name, code and type fields, 3 warning, 4
        // total area boxes, 5 permissions, 6 advanced toggle, 7 expiry, 8 to 11 the four
        // programmes, 12 the Perimetrali and Volumetriche panel.
        pannelloUtente.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        pannelloUtente.setName("pannelloUtente"); // NOI18N
        pannelloUtente.setOpaque(false);
        pannelloUtente.setLayout(new java.awt.GridBagLayout());

        ScadenzaPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("ScadenzaPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("ScadenzaPanel.border.titleFont"))); // NOI18N
        ScadenzaPanel.setName("ScadenzaPanel"); // NOI18N
        ScadenzaPanel.setOpaque(false);
        ScadenzaPanel.setLayout(new java.awt.GridBagLayout());

        // The three expiry radio buttons join buttonGroup1, and CodiceValido is selected at start,
        // so a new panel starts in no-expiry mode.
        buttonGroup1.add(CodiceValidoRadioButton);
        CodiceValidoRadioButton.setSelected(true);
        CodiceValidoRadioButton.setText(resourceMap.getString("CodiceValidoRadioButton.text")); // NOI18N
        CodiceValidoRadioButton.setName("CodiceValidoRadioButton"); // NOI18N
        CodiceValidoRadioButton.setOpaque(false);
        // CodiceValido and CodiceScadenza1 use item listeners, which also fire on programmatic
        // setSelected, while CodiceScadenza uses an action listener that fires only on user
        // clicks.
        CodiceValidoRadioButton.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                CodiceValidoRadioButtonItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(15, 0, 15, 0);
        ScadenzaPanel.add(CodiceValidoRadioButton, gridBagConstraints);

        // setNothingAllowed(false) keeps a date always selected, which salvaTutto relies on when
        // it reads day, month and year from getSelectedDate; the chooser starts greyed and allows
        // a single date.
        sceltaData.setNothingAllowed(false);
        sceltaData.setEnabled(false);
        sceltaData.setBehavior(datechooser.model.multiple.MultyModelBehavior.SELECT_SINGLE);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 15, 0);
        ScadenzaPanel.add(sceltaData, gridBagConstraints);

        buttonGroup1.add(CodiceScadenzaRadioButton);
        CodiceScadenzaRadioButton.setText(resourceMap.getString("CodiceScadenzaRadioButton.text")); // NOI18N
        CodiceScadenzaRadioButton.setName("CodiceScadenzaRadioButton"); // NOI18N
        CodiceScadenzaRadioButton.setOpaque(false);
        CodiceScadenzaRadioButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                CodiceScadenzaRadioButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 20;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 15, 10);
        ScadenzaPanel.add(CodiceScadenzaRadioButton, gridBagConstraints);

        buttonGroup1.add(CodiceScadenzaRadioButton1);
        CodiceScadenzaRadioButton1.setText(resourceMap.getString("CodiceScadenzaRadioButton1.text")); // NOI18N
        CodiceScadenzaRadioButton1.setName("CodiceScadenzaRadioButton1"); // NOI18N
        CodiceScadenzaRadioButton1.setOpaque(false);
        CodiceScadenzaRadioButton1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                CodiceScadenzaRadioButton1ItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 15, 0);
        ScadenzaPanel.add(CodiceScadenzaRadioButton1, gridBagConstraints);

        scadenzaLabel1.setFont(resourceMap.getFont("scadenzaLabel1.font")); // NOI18N
        scadenzaLabel1.setForeground(resourceMap.getColor("scadenzaLabel1.foreground")); // NOI18N
        scadenzaLabel1.setText(resourceMap.getString("scadenzaLabel1.text")); // NOI18N
        scadenzaLabel1.setName("scadenzaLabel1"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.insets = new java.awt.Insets(15, 0, 15, 0);
        ScadenzaPanel.add(scadenzaLabel1, gridBagConstraints);

        // The position in this list is the month count: "nessuna selezione" is 0 and "n mesi" is
        // n, which aggiornaTutto and salvaTutto use as index and value.
        mesiScadenza.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "nessuna selezione", "1 mese", "2 mesi", "3 mesi", "4 mesi", "5 mesi", "6 mesi", "7 mesi", "8 mesi", "9 mesi", "10 mesi", "11 mesi", "12 mesi" }));
        mesiScadenza.setName("mesiScadenza"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 10, 0);
        ScadenzaPanel.add(mesiScadenza, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pannelloUtente.add(ScadenzaPanel, gridBagConstraints);

        PermessiPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("PermessiPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("PermessiPanel.border.titleFont"))); // NOI18N
        PermessiPanel.setFont(resourceMap.getFont("PermessiPanel.font")); // NOI18N
        PermessiPanel.setName("PermessiPanel"); // NOI18N
        PermessiPanel.setOpaque(false);
        PermessiPanel.setLayout(new java.awt.GridBagLayout());

        PCCheckBox.setText(resourceMap.getString("PCCheckBox.text")); // NOI18N
        PCCheckBox.setName("PCCheckBox"); // NOI18N
        PCCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        PermessiPanel.add(PCCheckBox, gridBagConstraints);

        telegestioneCheckBox.setText(resourceMap.getString("telegestioneCheckBox.text")); // NOI18N
        telegestioneCheckBox.setName("telegestioneCheckBox"); // NOI18N
        telegestioneCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        PermessiPanel.add(telegestioneCheckBox, gridBagConstraints);

        cambiaPasswordCheckBox.setText(resourceMap.getString("cambiaPasswordCheckBox.text")); // NOI18N
        cambiaPasswordCheckBox.setName("cambiaPasswordCheckBox"); // NOI18N
        cambiaPasswordCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        PermessiPanel.add(cambiaPasswordCheckBox, gridBagConstraints);

        anticoercizioneCheckBox.setText(resourceMap.getString("anticoercizioneCheckBox.text")); // NOI18N
        anticoercizioneCheckBox.setName("anticoercizioneCheckBox"); // NOI18N
        anticoercizioneCheckBox.setOpaque(false);
        // The item listeners on anticoercizione, soloInserimento and ronda apply their exclusion
        // rules whenever the box changes, including changes made by other handlers.
        anticoercizioneCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                anticoercizioneCheckBoxItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        PermessiPanel.add(anticoercizioneCheckBox, gridBagConstraints);

        ascoltoAmbientaleCheckBox.setText(resourceMap.getString("ascoltoAmbientaleCheckBox.text")); // NOI18N
        ascoltoAmbientaleCheckBox.setName("ascoltoAmbientaleCheckBox"); // NOI18N
        ascoltoAmbientaleCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        PermessiPanel.add(ascoltoAmbientaleCheckBox, gridBagConstraints);

        soloInserimentoCheckBox.setText(resourceMap.getString("soloInserimentoCheckBox.text")); // NOI18N
        soloInserimentoCheckBox.setName("soloInserimentoCheckBox"); // NOI18N
        soloInserimentoCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                soloInserimentoCheckBoxItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        PermessiPanel.add(soloInserimentoCheckBox, gridBagConstraints);

        obbligoCambioCodiceCheckBox.setText(resourceMap.getString("obbligoCambioCodiceCheckBox.text")); // NOI18N
        obbligoCambioCodiceCheckBox.setName("obbligoCambioCodiceCheckBox"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        PermessiPanel.add(obbligoCambioCodiceCheckBox, gridBagConstraints);

        rondaCheckBox.setText(resourceMap.getString("rondaCheckBox.text")); // NOI18N
        rondaCheckBox.setName("rondaCheckBox"); // NOI18N
        rondaCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rondaCheckBoxItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        PermessiPanel.add(rondaCheckBox, gridBagConstraints);

        gestioneStraordinarioBox.setText(resourceMap.getString("gestioneStraordinarioBox.text")); // NOI18N
        gestioneStraordinarioBox.setName("gestioneStraordinarioBox"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        PermessiPanel.add(gestioneStraordinarioBox, gridBagConstraints);

        ModificheCombinatoreBox.setText(resourceMap.getString("ModificheCombinatoreBox.text")); // NOI18N
        ModificheCombinatoreBox.setName("ModificheCombinatoreBox"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        PermessiPanel.add(ModificheCombinatoreBox, gridBagConstraints);

        AmministratoreCloudBox.setText(resourceMap.getString("AmministratoreCloudBox.text")); // NOI18N
        AmministratoreCloudBox.setName("AmministratoreCloudBox"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        PermessiPanel.add(AmministratoreCloudBox, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pannelloUtente.add(PermessiPanel, gridBagConstraints);

        AreeTotaliPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("AreeTotaliPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("AreeTotaliPanel.border.titleFont"))); // NOI18N
        AreeTotaliPanel.setToolTipText(resourceMap.getString("AreeTotaliPanel.toolTipText")); // NOI18N
        AreeTotaliPanel.setFont(resourceMap.getFont("AreeTotaliPanel.font")); // NOI18N
        AreeTotaliPanel.setName("AreeTotaliPanel"); // NOI18N
        AreeTotaliPanel.setOpaque(false);
        // The mouse listener is on the panel, not on the boxes, so only presses on the panel's own
        // surface reach AreeTotaliPanelMousePressed.
        AreeTotaliPanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                AreeTotaliPanelMousePressed(evt);
            }
        });
        // GridLayout with 4 rows; the column count follows from the number of boxes placed in the
        // panel.
        AreeTotaliPanel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pannelloUtente.add(AreeTotaliPanel, gridBagConstraints);

        nomeUtente.setMinimumSize(new java.awt.Dimension(20, 20));
        nomeUtente.setName("nomeUtente"); // NOI18N
        // Each typed key goes through utility.setLunghezzaField with a limit of 16, the same
        // maximum controllaProgrammazione checks before saving.
        nomeUtente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                nomeUtenteKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.ipadx = 100;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 2);
        pannelloUtente.add(nomeUtente, gridBagConstraints);

        tipoUtenteComboBox.setName("tipoUtenteComboBox"); // NOI18N
        // A JComboBox fires two item events per change, one for the deselected and one for the
        // selected item; the handler reads only the current selection, so the second run repeats
        // the same result.
        tipoUtenteComboBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                tipoUtenteComboBoxItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 11, 2, 2);
        pannelloUtente.add(tipoUtenteComboBox, gridBagConstraints);

        tipoLabel.setFont(resourceMap.getFont("tipoLabel.font")); // NOI18N
        tipoLabel.setForeground(resourceMap.getColor("tipoLabel.foreground")); // NOI18N
        tipoLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        tipoLabel.setText(resourceMap.getString("tipoLabel.text")); // NOI18N
        tipoLabel.setName("tipoLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 11, 2, 2);
        pannelloUtente.add(tipoLabel, gridBagConstraints);

        utenteLabel.setFont(resourceMap.getFont("utenteLabel.font")); // NOI18N
        utenteLabel.setForeground(resourceMap.getColor("utenteLabel.foreground")); // NOI18N
        utenteLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        utenteLabel.setText(resourceMap.getString("utenteLabel.text")); // NOI18N
        utenteLabel.setName("utenteLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 2);
        pannelloUtente.add(utenteLabel, gridBagConstraints);

        codiceLabel.setFont(resourceMap.getFont("codiceLabel.font")); // NOI18N
        codiceLabel.setForeground(resourceMap.getColor("codiceLabel.foreground")); // NOI18N
        codiceLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        codiceLabel.setText(resourceMap.getString("codiceLabel.text")); // NOI18N
        codiceLabel.setName("codiceLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 11, 2, 2);
        pannelloUtente.add(codiceLabel, gridBagConstraints);

        abilitato.setFont(resourceMap.getFont("abilitato.font")); // NOI18N
        abilitato.setForeground(resourceMap.getColor("abilitato.foreground")); // NOI18N
        abilitato.setText(resourceMap.getString("abilitato.text")); // NOI18N
        abilitato.setName("abilitato"); // NOI18N
        abilitato.setOpaque(false);
        // Every change of abilitato, whether clicked or set during a load, runs
        // abilitatoItemStateChanged, which also advances the enable counter while
        // incrementareConteggioAbilitazioni is true.
        abilitato.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abilitatoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        pannelloUtente.add(abilitato, gridBagConstraints);

        // 16 visible columns, while key filtering limits the code to 8 characters and
        // controllaLunghezzaCodice accepts 4 to 8.
        codicePasswordField.setColumns(16);
        codicePasswordField.setName("codicePasswordField"); // NOI18N
        // Leaving a code field refreshes the length warning; typing is filtered key by key.
        codicePasswordField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                codicePasswordFieldFocusLost(evt);
            }
        });
        codicePasswordField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                codicePasswordFieldKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 11, 2, 2);
        pannelloUtente.add(codicePasswordField, gridBagConstraints);

        confermaCodicePasswordField.setColumns(16);
        confermaCodicePasswordField.setName("confermaCodicePasswordField"); // NOI18N
        confermaCodicePasswordField.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                confermaCodicePasswordFieldFocusLost(evt);
            }
        });
        confermaCodicePasswordField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                confermaCodicePasswordFieldKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        pannelloUtente.add(confermaCodicePasswordField, gridBagConstraints);

        codiceLabel1.setFont(resourceMap.getFont("codiceLabel1.font")); // NOI18N
        codiceLabel1.setForeground(resourceMap.getColor("codiceLabel1.foreground")); // NOI18N
        codiceLabel1.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        codiceLabel1.setText(resourceMap.getString("codiceLabel1.text")); // NOI18N
        codiceLabel1.setName("codiceLabel1"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        pannelloUtente.add(codiceLabel1, gridBagConstraints);

        warningLabel.setFont(resourceMap.getFont("warningLabel.font")); // NOI18N
        warningLabel.setForeground(resourceMap.getColor("warningLabel.foreground")); // NOI18N
        warningLabel.setText(resourceMap.getString("warningLabel.text")); // NOI18N
        warningLabel.setName("warningLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        pannelloUtente.add(warningLabel, gridBagConstraints);

        jPanel1.setName("jPanel1"); // NOI18N

        // Pressing the toggle flips its selected state before the action handler runs, so the
        // handler sees the new view state.
        configurazioneAvanzataButton.setIcon(resourceMap.getIcon("configurazioneAvanzataButton.icon")); // NOI18N
        configurazioneAvanzataButton.setText(resourceMap.getString("configurazioneAvanzataButton.text")); // NOI18N
        configurazioneAvanzataButton.setName("configurazioneAvanzataButton"); // NOI18N
        configurazioneAvanzataButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                configurazioneAvanzataButtonActionPerformed(evt);
            }
        });
        jPanel1.add(configurazioneAvanzataButton);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        pannelloUtente.add(jPanel1, gridBagConstraints);

        progIns1Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("progIns1Panel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("progIns1Panel.border.titleFont"))); // NOI18N
        progIns1Panel.setMinimumSize(new java.awt.Dimension(0, 0));
        progIns1Panel.setName("progIns1Panel"); // NOI18N
        progIns1Panel.setLayout(new java.awt.GridBagLayout());

        areeInsProg1Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("areeInsProg1Panel.border.title"))); // NOI18N
        areeInsProg1Panel.setToolTipText(resourceMap.getString("areeInsProg1Panel.toolTipText")); // NOI18N
        areeInsProg1Panel.setName("areeInsProg1Panel"); // NOI18N
        // Initial height 40 suits 4 areas; aggiornaTutto enlarges it for other area counts.
        areeInsProg1Panel.setPreferredSize(new java.awt.Dimension(596, 40));
        areeInsProg1Panel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        progIns1Panel.add(areeInsProg1Panel, gridBagConstraints);

        areeDisProg1Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("areeDisProg1Panel.border.title"))); // NOI18N
        areeDisProg1Panel.setToolTipText(resourceMap.getString("areeDisProg1Panel.toolTipText")); // NOI18N
        areeDisProg1Panel.setName("areeDisProg1Panel"); // NOI18N
        areeDisProg1Panel.setPreferredSize(new java.awt.Dimension(596, 40));
        areeDisProg1Panel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        progIns1Panel.add(areeDisProg1Panel, gridBagConstraints);

        abilitaProgIns1.setFont(resourceMap.getFont("abilitaProgIns1.font")); // NOI18N
        abilitaProgIns1.setForeground(resourceMap.getColor("abilitaProgIns1.foreground")); // NOI18N
        abilitaProgIns1.setText(resourceMap.getString("abilitaProgIns1.text")); // NOI18N
        abilitaProgIns1.setMaximumSize(new java.awt.Dimension(800, 23));
        abilitaProgIns1.setName("abilitaProgIns1"); // NOI18N
        abilitaProgIns1.setPreferredSize(new java.awt.Dimension(596, 23));
        // The abilitaProgIns item listeners run on every tick change, including the
        // setSelected(false) calls made when the user is disabled.
        abilitaProgIns1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abilitaProgIns1ItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
        progIns1Panel.add(abilitaProgIns1, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pannelloUtente.add(progIns1Panel, gridBagConstraints);

        progIns2Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("progIns2Panel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("progIns2Panel.border.titleFont"))); // NOI18N
        progIns2Panel.setName("progIns2Panel"); // NOI18N
        progIns2Panel.setLayout(new java.awt.GridBagLayout());

        areeInsProg2Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("areeInsProg2Panel.border.title"))); // NOI18N
        areeInsProg2Panel.setToolTipText(resourceMap.getString("areeInsProg2Panel.toolTipText")); // NOI18N
        areeInsProg2Panel.setName("areeInsProg2Panel"); // NOI18N
        areeInsProg2Panel.setPreferredSize(new java.awt.Dimension(596, 40));
        areeInsProg2Panel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        progIns2Panel.add(areeInsProg2Panel, gridBagConstraints);

        areeDisProg2Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("areeDisProg2Panel.border.title"))); // NOI18N
        areeDisProg2Panel.setToolTipText(resourceMap.getString("areeDisProg2Panel.toolTipText")); // NOI18N
        areeDisProg2Panel.setName("areeDisProg2Panel"); // NOI18N
        areeDisProg2Panel.setPreferredSize(new java.awt.Dimension(596, 40));
        areeDisProg2Panel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        progIns2Panel.add(areeDisProg2Panel, gridBagConstraints);

        abilitaProgIns2.setFont(resourceMap.getFont("abilitaProgIns2.font")); // NOI18N
        abilitaProgIns2.setForeground(resourceMap.getColor("abilitaProgIns2.foreground")); // NOI18N
        abilitaProgIns2.setText(resourceMap.getString("abilitaProgIns2.text")); // NOI18N
        abilitaProgIns2.setName("abilitaProgIns2"); // NOI18N
        abilitaProgIns2.setPreferredSize(new java.awt.Dimension(596, 23));
        abilitaProgIns2.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abilitaProgIns2ItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        // abilitaProgIns2 gets no gridx or gridy, so GridBagLayout places it relative to the
        // components added before it, while the other programme switches are pinned to row 0.
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
        progIns2Panel.add(abilitaProgIns2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pannelloUtente.add(progIns2Panel, gridBagConstraints);

        progIns3Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("progIns3Panel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("progIns3Panel.border.titleFont"))); // NOI18N
        progIns3Panel.setName("progIns3Panel"); // NOI18N
        progIns3Panel.setLayout(new java.awt.GridBagLayout());

        areeInsProg3Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("areeInsProg3Panel.border.title"))); // NOI18N
        areeInsProg3Panel.setToolTipText(resourceMap.getString("areeInsProg3Panel.toolTipText")); // NOI18N
        areeInsProg3Panel.setMinimumSize(new java.awt.Dimension(16, 24));
        areeInsProg3Panel.setName("areeInsProg3Panel"); // NOI18N
        areeInsProg3Panel.setPreferredSize(new java.awt.Dimension(596, 40));
        // Programme 3 area panels use a single-row GridLayout with as many columns as boxes,
        // unlike the 4-row grids of programmes 1 and 2.
        areeInsProg3Panel.setLayout(new java.awt.GridLayout(1, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        progIns3Panel.add(areeInsProg3Panel, gridBagConstraints);

        areeDisProg3Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("areeDisProg3Panel.border.title"))); // NOI18N
        areeDisProg3Panel.setToolTipText(resourceMap.getString("areeDisProg3Panel.toolTipText")); // NOI18N
        areeDisProg3Panel.setMinimumSize(new java.awt.Dimension(16, 24));
        areeDisProg3Panel.setName("areeDisProg3Panel"); // NOI18N
        areeDisProg3Panel.setPreferredSize(new java.awt.Dimension(596, 40));
        areeDisProg3Panel.setLayout(new java.awt.GridLayout(1, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        progIns3Panel.add(areeDisProg3Panel, gridBagConstraints);

        abilitaProgIns3.setFont(resourceMap.getFont("abilitaProgIns3.font")); // NOI18N
        abilitaProgIns3.setForeground(resourceMap.getColor("abilitaProgIns3.foreground")); // NOI18N
        abilitaProgIns3.setText(resourceMap.getString("abilitaProgIns3.text")); // NOI18N
        abilitaProgIns3.setMaximumSize(new java.awt.Dimension(800, 23));
        abilitaProgIns3.setName("abilitaProgIns3"); // NOI18N
        abilitaProgIns3.setPreferredSize(new java.awt.Dimension(596, 23));
        abilitaProgIns3.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abilitaProgIns3ItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        progIns3Panel.add(abilitaProgIns3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pannelloUtente.add(progIns3Panel, gridBagConstraints);

        progIns4Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("progIns4Panel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("progIns4Panel.border.titleFont"))); // NOI18N
        progIns4Panel.setName("progIns4Panel"); // NOI18N
        progIns4Panel.setLayout(new java.awt.GridBagLayout());

        areeInsProg4Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("areeInsProg4Panel.border.title"))); // NOI18N
        areeInsProg4Panel.setToolTipText(resourceMap.getString("areeInsProg4Panel.toolTipText")); // NOI18N
        areeInsProg4Panel.setMinimumSize(new java.awt.Dimension(16, 24));
        areeInsProg4Panel.setName("areeInsProg4Panel"); // NOI18N
        areeInsProg4Panel.setPreferredSize(new java.awt.Dimension(596, 40));
        // No layout is set on the programme 4 area panels, so they keep the JPanel default
        // FlowLayout.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        progIns4Panel.add(areeInsProg4Panel, gridBagConstraints);

        areeDisProg4Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("areeDisProg4Panel.border.title"))); // NOI18N
        areeDisProg4Panel.setToolTipText(resourceMap.getString("areeDisProg4Panel.toolTipText")); // NOI18N
        areeDisProg4Panel.setMinimumSize(new java.awt.Dimension(16, 24));
        areeDisProg4Panel.setName("areeDisProg4Panel"); // NOI18N
        areeDisProg4Panel.setPreferredSize(new java.awt.Dimension(596, 40));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        progIns4Panel.add(areeDisProg4Panel, gridBagConstraints);

        abilitaProgIns4.setFont(resourceMap.getFont("abilitaProgIns4.font")); // NOI18N
        abilitaProgIns4.setForeground(resourceMap.getColor("abilitaProgIns4.foreground")); // NOI18N
        abilitaProgIns4.setText(resourceMap.getString("abilitaProgIns4.text")); // NOI18N
        abilitaProgIns4.setMaximumSize(new java.awt.Dimension(800, 23));
        abilitaProgIns4.setName("abilitaProgIns4"); // NOI18N
        abilitaProgIns4.setPreferredSize(new java.awt.Dimension(596, 23));
        abilitaProgIns4.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abilitaProgIns4ItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        progIns4Panel.add(abilitaProgIns4, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pannelloUtente.add(progIns4Panel, gridBagConstraints);

        // Holds the Perimetrali and Volumetriche area panels; hidden until the advanced view is
        // opened.
        programmaParzializzazionePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("programmaParzializzazionePanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("programmaParzializzazionePanel.border.titleFont"))); // NOI18N
        programmaParzializzazionePanel.setName("programmaParzializzazionePanel"); // NOI18N
        programmaParzializzazionePanel.setLayout(new java.awt.GridBagLayout());

        AreePerimetraliPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("AreePerimetraliPanel.border.title"))); // NOI18N
        AreePerimetraliPanel.setToolTipText(resourceMap.getString("AreePerimetraliPanel.toolTipText")); // NOI18N
        AreePerimetraliPanel.setName("AreePerimetraliPanel"); // NOI18N
        AreePerimetraliPanel.setPreferredSize(new java.awt.Dimension(596, 40));
        AreePerimetraliPanel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        programmaParzializzazionePanel.add(AreePerimetraliPanel, gridBagConstraints);

        AreeVolumetrichePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("AreeVolumetrichePanel.border.title"))); // NOI18N
        AreeVolumetrichePanel.setToolTipText(resourceMap.getString("AreeVolumetrichePanel.toolTipText")); // NOI18N
        AreeVolumetrichePanel.setName("AreeVolumetrichePanel"); // NOI18N
        AreeVolumetrichePanel.setPreferredSize(new java.awt.Dimension(596, 40));
        AreeVolumetrichePanel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        programmaParzializzazionePanel.add(AreeVolumetrichePanel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pannelloUtente.add(programmaParzializzazionePanel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        add(pannelloUtente, gridBagConstraints);
    }// </editor-fold>
    /**
     * Goes back one user. The view handler runs first to reset panel visibility, then the current
     * user must pass controllaProgrammazione; on failure the index stays and the dialogs say why.
     * After saving, the index drops by one, the end buttons are updated, the user is reloaded
     * without counting as an enable change, and the view handler runs again because the new user's
     * type decides whether the expiry panel may show.
     */
    private void precedenteButtonActionPerformed(java.awt.event.ActionEvent evt) {

        configurazioneAvanzataButtonActionPerformed(null);
        if (!controllaProgrammazione()) {
            return;
        }
        // salvaTutto repeats the validation, which passes without dialogs here because nothing
        // changed since the check above.
        salvaTutto(configurazioneParziale);
        progressivoUtente--;

        // Reaching index 0 greys the back button, and leaving the last index makes the forward
        // button usable again.
        if (progressivoUtente == 0) {
            precedenteButton.setEnabled(false);
        }
        if (progressivoUtente < numeroUtenti - 1) {
            successivoButton.setEnabled(true);
        }
        // False: moving between users is not a change of enable state, so the reload leaves the
        // counter alone.
        aggiornaTutto(configurazioneParziale, false);
        configurazioneAvanzataButtonActionPerformed(null);
        // grabFocus moves focus to the panel itself, away from whichever field had it.
        grabFocus();
    }

    /**
     * Goes forward one user with the same validate, save, move and reload steps, without the view
     * reset before validating. Example with numeroUtenti 10: moving from index 8 to 9 greys the
     * forward button, so the index never passes 9.
     */
    private void successivoButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (!controllaProgrammazione()) {
            return;
        }
        salvaTutto(configurazioneParziale);
        progressivoUtente++;
        // Any index above 0 can go back, so the back button is made usable after every forward
        // move.
        if (progressivoUtente > 0) {
            precedenteButton.setEnabled(true);
        }
        if (progressivoUtente == numeroUtenti - 1) {
            successivoButton.setEnabled(false);
        }
        aggiornaTutto(configurazioneParziale, false);
        configurazioneAvanzataButtonActionPerformed(null);
        grabFocus();
    }

    /**
     * No-expiry mode hides and greys the date chooser, the months label and the month combo. It
     * acts only while this button is selected; deselection is handled by the handler of the newly
     * selected button.
     */
    private void CodiceValidoRadioButtonItemStateChanged(java.awt.event.ItemEvent evt) {

        if (CodiceValidoRadioButton.isSelected()) {
            sceltaData.setEnabled(false);
            scadenzaLabel1.setEnabled(false);
            mesiScadenza.setEnabled(false);
            sceltaData.setVisible(false);
            scadenzaLabel1.setVisible(false);
            mesiScadenza.setVisible(false);
        }

    }

    /**
     * Date mode shows and enables only the date chooser, and hides and greys the month controls.
     */
    private void CodiceScadenzaRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {

        if (CodiceScadenzaRadioButton.isSelected()) {
            sceltaData.setEnabled(true);
            scadenzaLabel1.setEnabled(false);
            mesiScadenza.setEnabled(false);
            sceltaData.setVisible(true);
            scadenzaLabel1.setVisible(false);
            mesiScadenza.setVisible(false);
        }
    }

    /**
     * Months mode shows and enables the label and the month combo, and hides and greys the date
     * chooser.
     */
    private void CodiceScadenzaRadioButton1ItemStateChanged(java.awt.event.ItemEvent evt) {
        if (CodiceScadenzaRadioButton1.isSelected()) {
            sceltaData.setEnabled(false);
            scadenzaLabel1.setEnabled(true);
            mesiScadenza.setEnabled(true);
            sceltaData.setVisible(false);
            scadenzaLabel1.setVisible(true);
            mesiScadenza.setVisible(true);
        }
    }

    /**
     * anticoercizione and soloInserimento exclude each other: ticking anticoercizione clears and
     * greys soloInserimento, and unticking only makes it usable again, leaving it unticked.
     */
    private void anticoercizioneCheckBoxItemStateChanged(java.awt.event.ItemEvent evt) {

        if (anticoercizioneCheckBox.isSelected()) {
            soloInserimentoCheckBox.setSelected(false);
            soloInserimentoCheckBox.setEnabled(false);
        } else {
            soloInserimentoCheckBox.setEnabled(true);
        }
    }

    /**
     * soloInserimento selects the first type in the list and locks the combo, then clears and
     * greys anticoercizione. The type change comes first, so the type rules, which may enable
     * anticoercizione, run before this handler greys it, and this handler's setting wins.
     */
    private void soloInserimentoCheckBoxItemStateChanged(java.awt.event.ItemEvent evt) {

        if (soloInserimentoCheckBox.isSelected()) {
            tipoUtenteComboBox.setSelectedIndex(0);
            tipoUtenteComboBox.setEnabled(false);
            anticoercizioneCheckBox.setSelected(false);
            anticoercizioneCheckBox.setEnabled(false);
        } else {
            anticoercizioneCheckBox.setEnabled(true);
            tipoUtenteComboBox.setEnabled(true);
        }
    }

    /**
     * Ticking ronda clears and greys anticoercizione and greys ascoltoAmbientale without clearing
     * it. Unticking frees both again unless the type is INSTALLATORE, whose rules keep them
     * greyed.
     */
    private void rondaCheckBoxItemStateChanged(java.awt.event.ItemEvent evt) {
        if (rondaCheckBox.isSelected()) {
            anticoercizioneCheckBox.setSelected(false);
            anticoercizioneCheckBox.setEnabled(false);
            ascoltoAmbientaleCheckBox.setEnabled(false);
        } else {
           if( !tipoUtenteComboBox.getSelectedItem().toString().equalsIgnoreCase("INSTALLATORE")){
            ascoltoAmbientaleCheckBox.setEnabled(true);
            anticoercizioneCheckBox.setEnabled(true);
        }
    }
    }
    /**
     * Limit of 16 characters applied per key through utility; controllaProgrammazione repeats the
     * check before saving.
     */
    private void nomeUtenteKeyTyped(java.awt.event.KeyEvent evt) {

        utility.setLunghezzaField(evt, 16, nomeUtente);

    }

    /**
     * Applies the per-type rules. INSTALLATORE forces ModificheCombinatore on and locked, clears
     * and greys ascoltoAmbientale, and greys soloInserimento and anticoercizione. PROPRIETARIO
     * frees those controls and clears ascoltoAmbientale. Any other type clears and locks
     * ModificheCombinatore, clears ascoltoAmbientale and frees the rest. The argument is never
     * read, so callers pass null.
     */
    private void tipoUtenteComboBoxItemStateChanged(java.awt.event.ItemEvent evt) {
        if (tipoUtenteComboBox.getSelectedItem().toString().equalsIgnoreCase("INSTALLATORE")) {
            ModificheCombinatoreBox.setSelected(true);
            ModificheCombinatoreBox.setEnabled(false);
            ascoltoAmbientaleCheckBox.setSelected(false);
            ascoltoAmbientaleCheckBox.setEnabled(false);
            soloInserimentoCheckBox.setEnabled(false);
            anticoercizioneCheckBox.setEnabled(false);
            // Only an installer at index 0 also loses ronda and has the cloud box greyed; an
            // installer at any other index keeps them as they are.
            if (progressivoUtente == 0) {
                rondaCheckBox.setEnabled(false);
                rondaCheckBox.setSelected(false);
                AmministratoreCloudBox.setEnabled(false);
            }
        } else if (tipoUtenteComboBox.getSelectedItem().toString().equalsIgnoreCase("PROPRIETARIO")) {
            ModificheCombinatoreBox.setEnabled(true);
            ascoltoAmbientaleCheckBox.setSelected(false);
            ascoltoAmbientaleCheckBox.setEnabled(true);
            soloInserimentoCheckBox.setEnabled(true);
            anticoercizioneCheckBox.setEnabled(true);
            // For index 1 these three boxes end cleared and greyed, overriding the enables just
            // above.
            if (progressivoUtente == 1) {
                rondaCheckBox.setEnabled(false);
                rondaCheckBox.setSelected(false);
                soloInserimentoCheckBox.setEnabled(false);
                soloInserimentoCheckBox.setSelected(false);
                anticoercizioneCheckBox.setEnabled(false);
                anticoercizioneCheckBox.setSelected(false);
            } else {
                soloInserimentoCheckBox.setEnabled(true);
                anticoercizioneCheckBox.setEnabled(true);
                rondaCheckBox.setEnabled(true);
            }
        } else {
            // Any type other than INSTALLATORE or PROPRIETARIO gets ModificheCombinatore cleared
            // and locked and ascoltoAmbientale cleared but usable.
            ModificheCombinatoreBox.setSelected(false);
            ModificheCombinatoreBox.setEnabled(false);
            ascoltoAmbientaleCheckBox.setSelected(false);
            ascoltoAmbientaleCheckBox.setEnabled(true);
            soloInserimentoCheckBox.setEnabled(true);
            anticoercizioneCheckBox.setEnabled(true);
        }
    }

    /**
     * Switches the whole form between an enabled and a disabled user. Disabling greys every
     * control and unticks the four programmes. Enabling makes everything available, then reruns
     * the area, programme, type, ronda and expiry rules so their dependent greyed states come back.
     * getComponents returns only direct children, and setEnabled on a JPanel does not reach its
     * children. That is why the area checkboxes inside the nested panels get their own loops.
     */
    private void abilitatoItemStateChanged(java.awt.event.ItemEvent evt) {
        // The counter is read and, when counting is on, written back incremented: a load with the
        // flag false leaves it, and each counted change adds 1. Example: a stored 2 becomes 3
        // after one click.
        int num = configurazioneParziale.utentiTastiera[progressivoUtente].getNumeroCambiamentiAbilitazione();
        /*
         * L'utente ha abilitato o disabilitato la tastiera:
         * si aggiorna il conteggio dei cambiamenti di abilitazione
         */
        if (incrementareConteggioAbilitazioni) {
            num++;
            configurazioneParziale.utentiTastiera[progressivoUtente].setNumeroCambiamentiAbilitazione(num);
        }
        // pannelloUtente's direct children include abilitato itself and the sub-panels as single
        // components, so the loops below also grey the sub-panels and abilitato.
        Component[] tuttiComponenti = pannelloUtente.getComponents();
        Component[] permessiComponenti = PermessiPanel.getComponents();
        Component[] scadenzaComponenti = ScadenzaPanel.getComponents();

        Component[] progIns1Componenti = progIns1Panel.getComponents();

        Component[] progIns2Componenti = progIns2Panel.getComponents();

        Component[] progIns3Componenti = progIns3Panel.getComponents();

        Component[] progIns4Componenti = progIns4Panel.getComponents();

        if (!abilitato.isSelected()) {
            abilitato.setText("Utente Disabilitato");
            abilitato.setForeground(new Color(204, 51, 0));
            // Unticking the programmes fires their item handlers, which grey their area boxes
            // before the loops below run.
            abilitaProgIns1.setSelected(false);
            abilitaProgIns2.setSelected(false);
            abilitaProgIns3.setSelected(false);
            abilitaProgIns4.setSelected(false);
            for (int i = 0; i < tuttiComponenti.length; i++) {
                tuttiComponenti[i].setEnabled(false);
            }
            for (int i = 0; i < permessiComponenti.length; i++) {
                permessiComponenti[i].setEnabled(false);
            }
            // Greys every area box in all eleven arrays; the bound is areeAssociateTotali.length,
            // so every other array must be at least that long.
            for (int i = 0; i < areeAssociateTotali.length; i++) {
                areeAssociateTotali[i].setEnabled(false);
                areeAssociatePerimetrali[i].setEnabled(false);
                areeAssociateVolumetriche[i].setEnabled(false);
                areeAssociateProgInserimento1_Ins[i].setEnabled(false);
                areeAssociateProgInserimento1_Dis[i].setEnabled(false);
                areeAssociateProgInserimento2_Ins[i].setEnabled(false);
                areeAssociateProgInserimento2_Dis[i].setEnabled(false);
                areeAssociateProgInserimento3_Ins[i].setEnabled(false);
                areeAssociateProgInserimento3_Dis[i].setEnabled(false);
                areeAssociateProgInserimento4_Ins[i].setEnabled(false);
                areeAssociateProgInserimento4_Dis[i].setEnabled(false);
            }
            for (int i = 0; i < scadenzaComponenti.length; i++) {
                scadenzaComponenti[i].setEnabled(false);
            }
            for (int i = 0; i < progIns1Componenti.length; i++) {
                progIns1Componenti[i].setEnabled(false);
            }
            for (int i = 0; i < progIns2Componenti.length; i++) {
                progIns2Componenti[i].setEnabled(false);
            }
            for (int i = 0; i < progIns3Componenti.length; i++) {
                progIns3Componenti[i].setEnabled(false);
            }
            for (int i = 0; i < progIns4Componenti.length; i++) {
                progIns4Componenti[i].setEnabled(false);
            }
            // The chooser is greyed explicitly after the loops over the expiry panel.
            sceltaData.setEnabled(false);

        } else {
            abilitato.setText("Utente Abilitato");
            abilitato.setForeground(new Color(0, 153, 51));

            for (int i = 0; i < tuttiComponenti.length; i++) {
                tuttiComponenti[i].setEnabled(true);
            }
            for (int i = 0; i < permessiComponenti.length; i++) {
                permessiComponenti[i].setEnabled(true);
            }
            // Only the total, Perimetrali and Volumetriche boxes are freed here; programme boxes
            // are left to the programme handlers, which free them only for a ticked programme and
            // a ticked area.
            for (int i = 0; i < areeAssociateTotali.length; i++) {
                areeAssociateTotali[i].setEnabled(true);
                areeAssociatePerimetrali[i].setEnabled(true);
                areeAssociateVolumetriche[i].setEnabled(true);
            }
            for (int i = 0; i < scadenzaComponenti.length; i++) {
                scadenzaComponenti[i].setEnabled(true);
            }
            for (int i = 0; i < progIns1Componenti.length; i++) {
                progIns1Componenti[i].setEnabled(true);
            }
            for (int i = 0; i < progIns2Componenti.length; i++) {
                progIns2Componenti[i].setEnabled(true);
            }
            for (int i = 0; i < progIns3Componenti.length; i++) {
                progIns3Componenti[i].setEnabled(true);
            }
            for (int i = 0; i < progIns4Componenti.length; i++) {
                progIns4Componenti[i].setEnabled(true);
            }
            //svolgo nuovamente tutti questi metodi di enable per far piacere all' amministratore cambiare le idee e riabilitare la tastiera
            jCheckBoxDinamicoQualsiasiActionPerformed();
            // Each call frees the boxes of a ticked programme for ticked areas, or greys every box
            // of an unticked one; after a disable in this panel all four programmes are unticked,
            // so all their boxes stay greyed.
            abilitaProgIns1ItemStateChanged(null);
            abilitaProgIns2ItemStateChanged(null);
            abilitaProgIns3ItemStateChanged(null);
            abilitaProgIns4ItemStateChanged(null);
            // The type rules run after the programme rules, then ronda's locks are applied again
            // over them. The expiry handlers run last, since the loop above enabled every expiry
            // widget regardless of mode.
            tipoUtenteComboBoxItemStateChanged(null);
            if (rondaCheckBox.isSelected()) {
                rondaCheckBoxItemStateChanged(null);
            }

            CodiceValidoRadioButtonItemStateChanged(null);
            CodiceScadenzaRadioButtonActionPerformed(null);
        }
        // abilitato was greyed along with the other children of pannelloUtente in the disable
        // branch; re-enabling it keeps the user switchable. Locks applied by aggiornaTutto after
        // this handler can still grey it.
        abilitato.setEnabled(true);
    }

    /**
     * Temporary focus loss, such as switching windows, leaves the warning as it is. Otherwise the
     * warning shows when either field is outside 4 to 8 characters and hides when both fit, or
     * when the user is disabled, since the length check then passes.
     */
    private void codicePasswordFieldFocusLost(java.awt.event.FocusEvent evt) {
        if (evt.isTemporary()) {
        } else {
            showWarningLabel(!controllaLunghezzaCodice(codicePasswordField) || !controllaLunghezzaCodice(confermaCodicePasswordField));
        }
    }

    /**
     * Key filter with a maximum of 8, the upper bound controllaLunghezzaCodice enforces.
     */
    private void codicePasswordFieldKeyTyped(java.awt.event.KeyEvent evt) {
        utility.controllaPasswordField(evt, 8, codicePasswordField);
    }

    /**
     * Same check as for the first code field, so leaving either field reflects the state of both.
     */
    private void confermaCodicePasswordFieldFocusLost(java.awt.event.FocusEvent evt) {
        if (evt.isTemporary()) {
        } else {
            showWarningLabel(!controllaLunghezzaCodice(codicePasswordField) || !controllaLunghezzaCodice(confermaCodicePasswordField));
        }
    }

    private void confermaCodicePasswordFieldKeyTyped(java.awt.event.KeyEvent evt) {
        utility.controllaPasswordField(evt, 8, confermaCodicePasswordField);
    }

    /**
     * Shows or hides the expiry panel, the four programme panels and
     * programmaParzializzazionePanel according to the toggle. In the open view, index 0 with type
     * INSTALLATORE keeps the expiry panel hidden. The navigation handlers call it with null to
     * apply the view to the newly loaded user.
     */
    private void configurazioneAvanzataButtonActionPerformed(java.awt.event.ActionEvent evt) {
        if (configurazioneAvanzataButton.isSelected()) {
            if (progressivoUtente == 0 && tipoUtenteComboBox.getSelectedItem().toString().equalsIgnoreCase("INSTALLATORE")) {
                ScadenzaPanel.setVisible(false);
            } else {
                ScadenzaPanel.setVisible(true);
            }
            progIns1Panel.setVisible(true);
            progIns2Panel.setVisible(true);
            progIns3Panel.setVisible(true);
            progIns4Panel.setVisible(true);
            programmaParzializzazionePanel.setVisible(true);
        } else {
            ScadenzaPanel.setVisible(false);
            progIns1Panel.setVisible(false);
            progIns2Panel.setVisible(false);
            progIns3Panel.setVisible(false);
            progIns4Panel.setVisible(false);
            programmaParzializzazionePanel.setVisible(false);
        }
        grabFocus();
    }

    /**
     * Refreshes programme 1: the recomputation runs first and does nothing while the programme is
     * off. When off, every _Ins and _Dis box of the programme is greyed but keeps its tick, which
     * salvaTutto still saves; when on, the recomputation has already freed the boxes of ticked
     * areas. setEnabled on the two area panels affects the panels only, not the boxes inside.
     */
    private void abilitaProgIns1ItemStateChanged(java.awt.event.ItemEvent evt) {

        jCheckBoxDinamicoQualsiasiActionPerformed1();
        if (!abilitaProgIns1.isSelected()) {
            abilitaProgIns1.setText("Programma Disabilitato");
            abilitaProgIns1.setForeground(new Color(204, 51, 0));
            areeInsProg1Panel.setEnabled(false);
            areeDisProg1Panel.setEnabled(false);
            for (int i = 0; i < areeAssociateProgInserimento1_Ins.length; i++) {
                areeAssociateProgInserimento1_Ins[i].setEnabled(false);
                areeAssociateProgInserimento1_Dis[i].setEnabled(false);
            }
        } else {
            abilitaProgIns1.setText("Programma Abilitato");
            abilitaProgIns1.setForeground(new Color(0, 153, 51));
            areeInsProg1Panel.setEnabled(true);
            areeDisProg1Panel.setEnabled(true);
        }
    }

    /**
     * Same steps for programme 2. Example: with it on and only area 0 ticked, _Ins[0] and _Dis[0]
     * become usable while the boxes of other areas are cleared and greyed.
     */
    private void abilitaProgIns2ItemStateChanged(java.awt.event.ItemEvent evt) {
        jCheckBoxDinamicoQualsiasiActionPerformed2();
        if (!abilitaProgIns2.isSelected()) {
            abilitaProgIns2.setText("Programma Disabilitato");
            abilitaProgIns2.setForeground(new Color(204, 51, 0));
            areeInsProg2Panel.setEnabled(false);
            areeDisProg2Panel.setEnabled(false);
            for (int i = 0; i < areeAssociateProgInserimento2_Ins.length; i++) {
                areeAssociateProgInserimento2_Ins[i].setEnabled(false);
                areeAssociateProgInserimento2_Dis[i].setEnabled(false);
            }
        } else {
            abilitaProgIns2.setText("Programma Abilitato");
            abilitaProgIns2.setForeground(new Color(0, 153, 51));
            areeInsProg2Panel.setEnabled(true);
            areeDisProg2Panel.setEnabled(true);
        }
    }

    /**
     * Same steps for programme 3; turning it off greys all its boxes without clearing their ticks.
     */
    private void abilitaProgIns3ItemStateChanged(java.awt.event.ItemEvent evt) {
        jCheckBoxDinamicoQualsiasiActionPerformed3();
        if (!abilitaProgIns3.isSelected()) {
            abilitaProgIns3.setText("Programma Disabilitato");
            abilitaProgIns3.setForeground(new Color(204, 51, 0));
            areeInsProg3Panel.setEnabled(false);
            areeDisProg3Panel.setEnabled(false);
            for (int i = 0; i < areeAssociateProgInserimento3_Ins.length; i++) {
                areeAssociateProgInserimento3_Ins[i].setEnabled(false);
                areeAssociateProgInserimento3_Dis[i].setEnabled(false);
            }
        } else {
            abilitaProgIns3.setText("Programma Abilitato");
            abilitaProgIns3.setForeground(new Color(0, 153, 51));
            areeInsProg3Panel.setEnabled(true);
            areeDisProg3Panel.setEnabled(true);
        }
    }

    /**
     * Same steps for programme 4; aggiornaTutto and abilitatoItemStateChanged call it with null to
     * reapply the rules after a load or a re-enable.
     */
    private void abilitaProgIns4ItemStateChanged(java.awt.event.ItemEvent evt) {
        jCheckBoxDinamicoQualsiasiActionPerformed4();
        if (!abilitaProgIns4.isSelected()) {
            abilitaProgIns4.setText("Programma Disabilitato");
            abilitaProgIns4.setForeground(new Color(204, 51, 0));
            areeInsProg4Panel.setEnabled(false);
            areeDisProg4Panel.setEnabled(false);
            for (int i = 0; i < areeAssociateProgInserimento4_Ins.length; i++) {
                areeAssociateProgInserimento4_Ins[i].setEnabled(false);
                areeAssociateProgInserimento4_Dis[i].setEnabled(false);
            }
        } else {
            abilitaProgIns4.setText("Programma Abilitato");
            abilitaProgIns4.setForeground(new Color(0, 153, 51));
            areeInsProg4Panel.setEnabled(true);
            areeDisProg4Panel.setEnabled(true);
        }
    }

/**
 * A double click on the empty part of the area panel toggles all areas. If any is unticked, all
 * become ticked; if all were ticked, all are cleared. For example, [true, false, true] becomes all
 * true, and [true, true, true] becomes all false. The current boxes are read first; the hidden
 * boxes of disabled areas do not count. Only a new boolean array and the boxes change; the
 * follow-up rules of jCheckBoxDinamicoAreeTotaliActionPerformed are not run.
 */
private void AreeTotaliPanelMousePressed(java.awt.event.MouseEvent evt) {
        // getClickCount counts rapid presses, so a third rapid press reports 3 and does nothing.
        if (evt.getClickCount() == 2) {
            boolean TutteSelezionate = true;
            // The field is pointed at a fresh array; the configuration itself changes only when
            // salvaTutto reads the boxes.
            areeDaAssociareTotali = new boolean[areeAssociateTotali.length];
            for (int i = 0; i < areeDaAssociareTotali.length; i++) {
                areeDaAssociareTotali[i] = areeAssociateTotali[i].isSelected();
            }
            for (int i = 0; i < areeDaAssociareTotali.length; i++) {
                if (areeDaAssociareTotali[i] == false && areeAssociateTotali[i].isVisible()) {
                    TutteSelezionate = false;
                    areeDaAssociareTotali[i] = true;
                }
            }
            if (TutteSelezionate) {
                for (int i = 0; i < areeDaAssociareTotali.length; i++) {
                    areeDaAssociareTotali[i] = false;
                }
            }
            utility.aggiornaSelezioni(areeAssociateTotali, areeDaAssociareTotali, configurazioneParziale);
        }
    }

    /**
     * Accepts 4 to 8 characters inclusive when the user is enabled and always passes for a
     * disabled user. On failure it also shows the warning label; hiding it is left to the focus
     * handlers. Example: 3 or 9 characters fail, 4 and 8 pass.
     */
    public boolean controllaLunghezzaCodice(JPasswordField password) {
        boolean esito = true;
        if (abilitato.isSelected()) {
            // getPassword returns a new copy of the field's characters on each call.
            if (password.getPassword().length < 4 || password.getPassword().length > 8) {
                esito = false;
                showWarningLabel(true);
            }
        }
        return esito;
    }

    /**
     * Compares the two code fields character by character and returns false on a length mismatch
     * or at the first difference; a disabled user always passes. Example: 1234 and 1243 differ at
     * index 2.
     */
    public boolean controllaCodiceUguale() {
        boolean esito = true;
        if (abilitato.isSelected()) {
            char password1[] = codicePasswordField.getPassword();
            char password2[] = confermaCodicePasswordField.getPassword();
            if (password1.length != password2.length) {
                esito = false;
                return false;
            } else {
                for (int i = 0; i < password1.length; i++) {
                    if (password1[i] != password2[i]) {
                        esito = false;
                        return false;
                    }
                }
            }
        }
        return esito;
    }

    /**
     * Copies the widgets into utentiTastiera[progressivoUtente] of the given configuration after
     * validation; if controllaProgrammazione fails, its dialogs appear and nothing is written.
     * Every box is saved by its tick, whether greyed or not, so greyed boxes that kept a tick are
     * stored too.
     */
    public void salvaTutto(GlobalConfiguration configurazione) {

        if (!controllaProgrammazione()) {
            return;
        }
        configurazione.utentiTastiera[progressivoUtente].setUsername(nomeUtente.getText());
        // The code is rebuilt as a String from the field's characters, one character per
        // iteration.
        String password = "";
        for (int i = 0; i < codicePasswordField.getPassword().length; i++) {
            password = password + Character.toString(codicePasswordField.getPassword()[i]);
        }
        configurazione.utentiTastiera[progressivoUtente].setPassword(password);
        // The type is stored as the list index and, just below, as two flags derived from the item
        // text.
        configurazione.utentiTastiera[progressivoUtente].setTipo(tipoUtenteComboBox.getSelectedIndex());

        if (tipoUtenteComboBox.getSelectedItem().toString().equalsIgnoreCase("PROPRIETARIO")) {
            configurazione.utentiTastiera[progressivoUtente].setUtenteProprietario(true);
            configurazione.utentiTastiera[progressivoUtente].setUtenteInstallatore(false);
            System.out.println("Settato PROPRIETARIO");
        } else if (tipoUtenteComboBox.getSelectedItem().toString().equalsIgnoreCase("INSTALLATORE")) {
            configurazione.utentiTastiera[progressivoUtente].setUtenteProprietario(false);
            configurazione.utentiTastiera[progressivoUtente].setUtenteInstallatore(true);
            System.out.println("Settato installatore");
        } else {
            configurazione.utentiTastiera[progressivoUtente].setUtenteProprietario(false);
            configurazione.utentiTastiera[progressivoUtente].setUtenteInstallatore(false);
            System.out.println("Settato base");
        }
        // Each area array is sized by centrale.getNumeroAree() and filled from the boxes, so every
        // box array must hold at least that many boxes; the Volumetriche array is filled here but
        // stored further down.
        areeDaAssociareTotali = new boolean[configurazione.centrale.getNumeroAree()];
        for (int i = 0; i < areeDaAssociareTotali.length; i++) {
            areeDaAssociareTotali[i] = areeAssociateTotali[i].isSelected();
        }
        configurazione.utentiTastiera[progressivoUtente].setAreeAssociate(areeDaAssociareTotali);

        areeDaAssociarePerimetrali = new boolean[configurazione.centrale.getNumeroAree()];
        for (int i = 0; i < areeDaAssociarePerimetrali.length; i++) {
            areeDaAssociarePerimetrali[i] = areeAssociatePerimetrali[i].isSelected();
        }
        configurazione.utentiTastiera[progressivoUtente].setAreeAssociatePeriemtrali(areeDaAssociarePerimetrali);

        areeDaAssociareVolumetriche = new boolean[configurazione.centrale.getNumeroAree()];
        for (int i = 0; i < areeDaAssociareVolumetriche.length; i++) {
            areeDaAssociareVolumetriche[i] = areeAssociateVolumetriche[i].isSelected();
        }

        areeInseriteDaAssociareProgInserimento1 = new boolean[configurazione.centrale.getNumeroAree()];
        for (int i = 0; i < areeInseriteDaAssociareProgInserimento1.length; i++) {
            areeInseriteDaAssociareProgInserimento1[i] = areeAssociateProgInserimento1_Ins[i].isSelected();
        }
        configurazione.utentiTastiera[progressivoUtente].setAreeInseriteAssociateProgIns1(areeInseriteDaAssociareProgInserimento1);

        areeDisinseriteDaAssociareProgInserimento1 = new boolean[configurazione.centrale.getNumeroAree()];
        for (int i = 0; i < areeDisinseriteDaAssociareProgInserimento1.length; i++) {
            areeDisinseriteDaAssociareProgInserimento1[i] = areeAssociateProgInserimento1_Dis[i].isSelected();
        }
        configurazione.utentiTastiera[progressivoUtente].setAreeDisinseriteAssociateProgIns1(areeDisinseriteDaAssociareProgInserimento1);

        areeInseriteDaAssociareProgInserimento2 = new boolean[configurazione.centrale.getNumeroAree()];
        for (int i = 0; i < areeInseriteDaAssociareProgInserimento2.length; i++) {
            areeInseriteDaAssociareProgInserimento2[i] = areeAssociateProgInserimento2_Ins[i].isSelected();
        }
        configurazione.utentiTastiera[progressivoUtente].setAreeInseriteAssociateProgIns2(areeInseriteDaAssociareProgInserimento2);

        areeDisinseriteDaAssociareProgInserimento2 = new boolean[configurazione.centrale.getNumeroAree()];
        for (int i = 0; i < areeDisinseriteDaAssociareProgInserimento2.length; i++) {
            areeDisinseriteDaAssociareProgInserimento2[i] = areeAssociateProgInserimento2_Dis[i].isSelected();
        }
        configurazione.utentiTastiera[progressivoUtente].setAreeDisinseriteAssociateProgIns2(areeDisinseriteDaAssociareProgInserimento2);

        areeInseriteDaAssociareProgInserimento3 = new boolean[configurazione.centrale.getNumeroAree()];
        for (int i = 0; i < areeInseriteDaAssociareProgInserimento3.length; i++) {
            areeInseriteDaAssociareProgInserimento3[i] = areeAssociateProgInserimento3_Ins[i].isSelected();
        }
        configurazione.utentiTastiera[progressivoUtente].setAreeInseriteAssociateProgIns3(areeInseriteDaAssociareProgInserimento3);

        areeDisinseriteDaAssociareProgInserimento3 = new boolean[configurazione.centrale.getNumeroAree()];
        for (int i = 0; i < areeDisinseriteDaAssociareProgInserimento3.length; i++) {
            areeDisinseriteDaAssociareProgInserimento3[i] = areeAssociateProgInserimento3_Dis[i].isSelected();
        }
        configurazione.utentiTastiera[progressivoUtente].setAreeDisinseriteAssociateProgIns3(areeDisinseriteDaAssociareProgInserimento3);

        areeInseriteDaAssociareProgInserimento4 = new boolean[configurazione.centrale.getNumeroAree()];
        for (int i = 0; i < areeInseriteDaAssociareProgInserimento4.length; i++) {
            areeInseriteDaAssociareProgInserimento4[i] = areeAssociateProgInserimento4_Ins[i].isSelected();
        }
        configurazione.utentiTastiera[progressivoUtente].setAreeInseriteAssociateProgIns4(areeInseriteDaAssociareProgInserimento4);

        areeDisinseriteDaAssociareProgInserimento4 = new boolean[configurazione.centrale.getNumeroAree()];
        for (int i = 0; i < areeDisinseriteDaAssociareProgInserimento4.length; i++) {
            areeDisinseriteDaAssociareProgInserimento4[i] = areeAssociateProgInserimento4_Dis[i].isSelected();
        }
        configurazione.utentiTastiera[progressivoUtente].setAreeDisinseriteAssociateProgIns4(areeDisinseriteDaAssociareProgInserimento4);
        configurazione.utentiTastiera[progressivoUtente].setAreeAssociateVolumetriche(areeDaAssociareVolumetriche);
        configurazione.utentiTastiera[progressivoUtente].setUtenteDeveCambiare(obbligoCambioCodiceCheckBox.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setSoloInserimento(soloInserimentoCheckBox.isSelected());
        // User 0 of type INSTALLATORE is always saved as not expiring, matching its hidden expiry
        // panel; any other user expires exactly when date mode is selected.
        if (progressivoUtente == 0 && tipoUtenteComboBox.getSelectedItem().toString().equalsIgnoreCase("INSTALLATORE")) {
            configurazione.utentiTastiera[progressivoUtente].setUtenteScade(false);
        } else {
            configurazione.utentiTastiera[progressivoUtente].setUtenteScade(CodiceScadenzaRadioButton.isSelected());
        }
        configurazione.utentiTastiera[progressivoUtente].setAmministratoreCloud(AmministratoreCloudBox.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setAnticoercizione(anticoercizioneCheckBox.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setUtentePC(PCCheckBox.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setUtenteTelegestione(telegestioneCheckBox.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setUtenteCambia(cambiaPasswordCheckBox.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setUtenteAscolta(ascoltoAmbientaleCheckBox.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setUtenteRonda(rondaCheckBox.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setGestioneStraordinario(gestioneStraordinarioBox.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setModificheCombinatore(ModificheCombinatoreBox.isSelected());
        // setStatus receives abilitato's tick; the enable counter was already updated by
        // abilitatoItemStateChanged when the box changed.
        configurazione.utentiTastiera[progressivoUtente].setStatus(abilitato.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setStatusProgIns1(abilitaProgIns1.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setStatusProgIns2(abilitaProgIns2.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setStatusProgIns3(abilitaProgIns3.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setStatusProgIns4(abilitaProgIns4.isSelected());
        // The chooser always holds a date, so a date is written in every mode; this local variable
        // shadows the DataScadenza field. Example: Calendar month index 0 is stored as 1.
        Calendar DataScadenza = sceltaData.getSelectedDate();
        configurazione.utentiTastiera[progressivoUtente].setDataScadenza(DataScadenza.get(Calendar.DAY_OF_MONTH), DataScadenza.get(Calendar.MONTH) + 1, DataScadenza.get(Calendar.YEAR));
        // The month count is written only in months mode; in no-expiry mode the stored count is
        // reset to 0 ("nessuna selezione"), and in date mode it is left as it was.
        if(CodiceScadenzaRadioButton1.isSelected())
            configurazione.utentiTastiera[progressivoUtente].setMesiScadenza(mesiScadenza.getSelectedIndex());
        else if(CodiceValidoRadioButton.isSelected())
            configurazione.utentiTastiera[progressivoUtente].setMesiScadenza(0);
    }

    /**
     * Plain setter for codiceTastiera; within this class the value is only handed back by
     * getCodice.
     */
    public void setCodice(String nuovoCodice) {
        codiceTastiera = nuovoCodice;
    }

    public String getCodice() {
        return codiceTastiera;
    }

    /**
     * Validates the current user before saving or moving: name at most 16 characters, both codes 4
     * to 8 characters, and the two codes equal. Each failing check shows its own dialog, so one
     * call can show up to three. A disabled user passes without checks and is saved whatever the
     * fields hold.
     */
    public boolean controllaProgrammazione() {
        boolean esito = true;
        if (abilitato.isSelected()) {
            if (nomeUtente.getText().length() > 16) {
                esito = false;
                JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Utente. \n"
                        + "La lunghezza massima consentita è di 16 caratteri.\n "
                        + nomeUtente.getText(), "Errore in UTENTI TASTIERA", JOptionPane.ERROR_MESSAGE);
            }
            // The length checks also show the warning label when they fail.
            if (!controllaLunghezzaCodice(codicePasswordField) || !controllaLunghezzaCodice(confermaCodicePasswordField)) {
                esito = false;
                JOptionPane.showMessageDialog(null, "Attenzione correggere la lunghezza del codice per proseguire");
            }
            if (!controllaCodiceUguale()) {
                esito = false;
                JOptionPane.showMessageDialog(null, "Attenzione i campi -codice- e -conferma codice- non corrispondono");
            }
        }
        return esito;
    }

    /**
     * Used by the constructor to hide the label at start and by the focus handlers to show or hide
     * it after a code field loses focus.
     */
    public void showWarningLabel(boolean nuovoStato) {
        warningLabel.setVisible(nuovoStato);
    }

    /**
     * Decides by position: true only when index 1 of the type list is selected, while the rest of
     * the class compares item text.
     */
    public boolean isProprietario() {
        if (tipoUtenteComboBox.getSelectedIndex() == 1) {
            return true;
        }
        return false;
    }
}
