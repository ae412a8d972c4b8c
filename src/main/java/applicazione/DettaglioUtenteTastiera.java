/*
 * Swing panel that edits keypad users one at a time: it loads the record at index
 * progressivoUtente of configurazione.utentiTastiera into its controls and writes them back into
 * the same record. aggiornaTutto fills the controls, and salvaTutto copies them back once
 * controllaProgrammazione passes. The previous and next buttons run check, save, index change and
 * reload, in that order. Item listeners keep dependent controls consistent: the user type limits
 * the combiner and ambient-listening permissions, and the enabled box switches the whole form. The
 * area checkbox arrays are created in aggiornaAree, so aggiornaTutto has to run before any handler
 * that walks them.
 */
package applicazione;

import com.birosoft.liquid.LiquidLookAndFeel;

import datechooser.beans.DateChooserCombo;

import java.awt.Color;
import java.awt.Component;
import java.text.DateFormat;
import java.util.Calendar;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JToggleButton;

/**
 * Extends the gradient panel, so the whole form is painted with the start and end colours set in
 * the constructor; all editing state lives in the fields below and in the GlobalConfiguration
 * passed in.
 */
public class DettaglioUtenteTastiera extends SimpleGradientPanel {

    /**
     * Configuration whose utentiTastiera array is edited; it is replaced on every aggiornaTutto
     * call, and the navigation buttons use it for both saving and reloading, so saves go into
     * whichever object was last loaded.
     */
    private GlobalConfiguration configurazioneParziale;
    /**
     * Helper that supplies the area checkbox arrays, applies saved selections to them and limits
     * typed input length; one instance is kept for the life of the panel.
     */
    private Utili utility;
    /**
     * progressivoUtente is the zero-based index of the record on screen; the navigation handlers
     * keep it between 0 and numeroUtenti - 1 by disabling the button that would step outside that
     * range.
     */
    private int progressivoUtente, numeroUtenti;
    private boolean[] areeDaAssociareTotali,  areeDaAssociarePerimetrali,  areeDaAssociareVolumetriche;      // Area di appoggio per associare successivamente le aree
    private JCheckBox[] areeAssociateTotali,  areeAssociatePerimetrali,  areeAssociateVolumetriche;          // Array di CheckBox per associare utenti-->aree
    private boolean[] areeInseriteDaAssociareProgInserimento1;          // Area di appoggio per associare successivamente le aree
    private JCheckBox[] areeAssociateProgInserimento1_Ins;      // Array di CheckBox per associare utenti-->aree
    private boolean[] areeDisinseriteDaAssociareProgInserimento1;        // Area di appoggio per associare successivamente le aree
    private JCheckBox[] areeAssociateProgInserimento1_Dis;    // Array di CheckBox per associare utenti-->aree
    /**
     * Plain value holder: within this class it is only written by setCodice and read by getCodice.
     */
    private String codiceTastiera;
    /**
     * Calendar reused by aggiornaTutto to push the stored expiry day, month and year into the date
     * chooser; the constructor starts it at the current date.
     */
    private Calendar DataScadenza;
    private JPanel AreePerimetraliPanel;
    private JPanel AreeTotaliPanel;
    private JPanel AreeVolumetrichePanel;
    private JRadioButton CodiceScadenzaRadioButton;
    private JRadioButton CodiceScadenzaRadioButton1;
    private JRadioButton CodiceValidoRadioButton;
    private JCheckBox ModificheCombinatoreBox;
    private JCheckBox PCCheckBox;
    private JPanel PermessiPanel;
    private JPanel ScadenzaPanel;
    private JCheckBox abilitaProgIns1;
    private JCheckBox abilitaProgIns2;
    private JCheckBox abilitaProgIns3;
    private JCheckBox abilitato;
    private JCheckBox anticoercizioneCheckBox;
    private JPanel areeDisProg1Panel;
    private JPanel areeDisProg2Panel;
    private JPanel areeDisProg3Panel;
    private JPanel areeInsProg1Panel;
    private JPanel areeInsProg2Panel;
    private JPanel areeInsProg3Panel;
    private JCheckBox ascoltoAmbientaleCheckBox;
    /**
     * Groups the three expiry radio buttons, so exactly one of no expiry, fixed date and month
     * count is selected at a time.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private JCheckBox cambiaPasswordCheckBox;
    private JLabel codiceLabel;
    private JLabel codiceLabel1;
    private JPasswordField codicePasswordField;
    private JPasswordField confermaCodicePasswordField;
    /**
     * Toggle whose selected state decides whether the expiry panel and the four insertion program
     * panels are visible.
     */
    private JToggleButton configurazioneAvanzataButton;
    private JLabel espansioneLabel;
    private JCheckBox gestioneStraordinarioBox;
    private JPanel jPanel1;
    /**
     * The selected index equals the number of months, and index 0 means no month count.
     */
    private JComboBox mesiScadenza;
    private JPanel navPanel;
    private JTextField nomeUtente;
    private JCheckBox obbligoCambioCodiceCheckBox;
    private JPanel pannelloUtente;
    private JButton precedenteButton;
    private JPanel progIns1Panel;
    private JPanel progIns2Panel;
    private JPanel progIns3Panel;
    private JPanel progIns4Panel;
    private JCheckBox rondaCheckBox;
    private JLabel scadenzaLabel1;
    private DateChooserCombo sceltaData;
    private JCheckBox soloInserimentoCheckBox;
    private JButton successivoButton;
    private JCheckBox telegestioneCheckBox;
    private JLabel tipoLabel;
    private JComboBox tipoUtenteComboBox;
    private JLabel utenteLabel;
    private JLabel warningLabel;
    
    /**
     * Builds the components first, because every later statement dereferences fields that
     * initComponents creates. The advanced panels start hidden to agree with the toggle being
     * unselected, the date chooser starts on today's date, and the warning label stays hidden
     * until a code length check fails. No user record is loaded here, so aggiornaTutto must be
     * called before the panel is used.
     */
    public DettaglioUtenteTastiera(GlobalConfiguration configurazione) {
        initComponents();
        try {
            // If the look and feel cannot be set, the failure is reported in a dialog and the
            // constructor carries on with the look and feel already installed.
            javax.swing.UIManager.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
            LiquidLookAndFeel.setShowTableGrids(true);//enabling the grid
            LiquidLookAndFeel.setDefaultRowBackgroundMode(false);//enabling the bolb effect in Tables
            LiquidLookAndFeel.setPanelTransparency(true);
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "IMPOSSIBILE CARICARE IL LOOK AND FEEL");

        }
        // Gradient endpoints handed to the inherited gradient panel for the form background.
        this.setStartColor(new Color(220, 230, 255));
        this.setEndColor(Color.WHITE);
        this.setDirection(0);
        configurazioneParziale = configurazione;
        utility = new Utili();
        // Upper bound for navigation; progressivoUtente must stay below this value whenever
        // utentiTastiera is indexed with it.
        numeroUtenti = configurazione.getNumeroUtentiTasieraConfigurabili();
        progressivoUtente = 0;
        // Type names come from configurazione.tipoUtente, and each user's stored tipo is an index
        // into this list. The handlers below compare the selected entry's text with INSTALLATORE
        // and PROPRIETARIO.
        tipoUtenteComboBox.setModel(new DefaultComboBoxModel(configurazione.tipoUtente));
        configurazioneAvanzataButton.setSelected(false);
        ScadenzaPanel.setVisible(false);
        progIns1Panel.setVisible(false);
        progIns2Panel.setVisible(false);
        progIns3Panel.setVisible(false);
        progIns4Panel.setVisible(false);
        // Default expiry shown until aggiornaTutto loads a stored date.
        DataScadenza = Calendar.getInstance();
        DateFormat df1 = DateFormat.getDateInstance(DateFormat.LONG);
        sceltaData.setDateFormat(df1);
        sceltaData.setSelectedDate(DataScadenza); //current date selected    
        showWarningLabel(false);
    }

    /**
     * Copies the current user record into the controls. The order of steps matters: several
     * setSelected calls fire item listeners that change other controls. Values those listeners
     * clear or force are therefore written after them, or their rules are run again. The method
     * also rebuilds the area checkbox arrays, which every area handler depends on.
     */
    public void aggiornaTutto(GlobalConfiguration configurazione) {
        configurazioneParziale = configurazione;
        // A record with no username gets a default name built from its one-based position; for
        // example, index 4 shows UtenteTastiera5.
        if (configurazione.utentiTastiera[progressivoUtente].getUsername() == null) {
            nomeUtente.setText("UtenteTastiera" + (progressivoUtente + 1));
        } else {
            nomeUtente.setText(configurazione.utentiTastiera[progressivoUtente].getUsername());
        }
        // The same stored code fills both fields, so a freshly loaded record passes the equality
        // test in controllaCodiceUguale.
        String codice = configurazione.utentiTastiera[progressivoUtente].getPassword();
        codicePasswordField.setText(codice);
        confermaCodicePasswordField.setText(codice);
        // The stored tipo is used directly as a combo index, so it must lie within the tipoUtente
        // list. Setting it fires tipoUtenteComboBoxItemStateChanged when the selection actually
        // changes.
        tipoUtenteComboBox.setSelectedIndex(configurazione.utentiTastiera[progressivoUtente].getTipo());
        // User 0 of type INSTALLATORE gets no advanced toggle and is forced to the no-expiry
        // option; salvaTutto mirrors this by saving that user as non-expiring whatever the radio
        // state.
        if (progressivoUtente == 0 && tipoUtenteComboBox.getSelectedItem().toString().equalsIgnoreCase("INSTALLATORE")) {
            configurazioneAvanzataButton.setVisible(false);
            ScadenzaPanel.setVisible(false);
            CodiceValidoRadioButton.setSelected(true);
        } else {
            configurazioneAvanzataButton.setVisible(true);
        }
        // The area arrays must exist before the abilitato and program handlers called further down
        // walk them.
        aggiornaAree(configurazione);
        // These setSelected calls fire the anti-coercion and patrol listeners when the state
        // changes, and those listeners can clear or disable related boxes.
        anticoercizioneCheckBox.setSelected(configurazione.utentiTastiera[progressivoUtente].getAnticoercizione());
        PCCheckBox.setSelected(configurazione.utentiTastiera[progressivoUtente].getUtentePC());
        telegestioneCheckBox.setSelected(configurazione.utentiTastiera[progressivoUtente].getUtenteTelegestione());
        cambiaPasswordCheckBox.setSelected(configurazione.utentiTastiera[progressivoUtente].getUtenteCambia());
        rondaCheckBox.setSelected(configurazione.utentiTastiera[progressivoUtente].getUtenteRonda());
        gestioneStraordinarioBox.setSelected(configurazione.utentiTastiera[progressivoUtente].getGestioneStraordinario());
        ModificheCombinatoreBox.setSelected(configurazione.utentiTastiera[progressivoUtente].getModificheCombinatore());
        // Runs the type rules again after the combiner flag is loaded, so an installer's combiner
        // flag is forced on even if the record held false. This also clears the ambient-listening
        // box, which is why that box is loaded at the very end.
        tipoUtenteComboBoxItemStateChanged(null);
        // The expiry mode is derived from two stored values. utenteScade selects the fixed-date
        // option; otherwise a month count of 0 selects no expiry and a positive count selects the
        // month option.
        boolean scade = configurazione.utentiTastiera[progressivoUtente].getUtenteScade();
        System.out.println("Utente con scadenza: " + scade);
        if (scade) {
            CodiceValidoRadioButton.setSelected(false);
            CodiceScadenzaRadioButton.setSelected(true);
            // Called directly because this radio button has an ActionListener, and ActionListeners
            // do not fire on a programmatic setSelected.
            CodiceScadenzaRadioButtonActionPerformed(null);
        }
        if (!scade && configurazione.utentiTastiera[progressivoUtente].getMesiScadenza() == 0) {
            CodiceValidoRadioButton.setSelected(true);
            CodiceScadenzaRadioButton.setSelected(false);
            CodiceScadenzaRadioButton1.setSelected(false);
            // Called explicitly so the date and month controls are shown or hidden even when the
            // radio state did not change and no item event fired.
            CodiceValidoRadioButtonItemStateChanged(null);
        } else if (!scade && configurazione.utentiTastiera[progressivoUtente].getMesiScadenza() > 0) {
            CodiceValidoRadioButton.setSelected(false);
            CodiceScadenzaRadioButton.setSelected(false);
            CodiceScadenzaRadioButton1.setSelected(true);
            CodiceScadenzaRadioButton1ItemStateChanged(null);
        }
        // The chooser is enabled only while the stored date is pushed into it, then disabled
        // again. abilitatoItemStateChanged, called below, enables it again for an enabled user
        // whose fixed-date option is selected.
        sceltaData.setEnabled(true);
        System.out.println("Giorno scadenza: " + configurazione.utentiTastiera[progressivoUtente].getDataScadenza()[0]);
        System.out.println("Mese scadenza: " + configurazione.utentiTastiera[progressivoUtente].getDataScadenza()[1]);
        System.out.println("Anno scadenza: " + configurazione.utentiTastiera[progressivoUtente].getDataScadenza()[2]);
        DataScadenza.set(Calendar.DAY_OF_MONTH, configurazione.utentiTastiera[progressivoUtente].getDataScadenza()[0]);
        // The stored month is one-based while Calendar.MONTH is zero-based, so a stored 3 becomes
        // Calendar.MONTH 2, that is March; salvaTutto adds 1 back when saving.
        DataScadenza.set(Calendar.MONTH, configurazione.utentiTastiera[progressivoUtente].getDataScadenza()[1] - 1);
        DataScadenza.set(Calendar.YEAR, configurazione.utentiTastiera[progressivoUtente].getDataScadenza()[2]);
        sceltaData.setSelectedDate(DataScadenza);
        sceltaData.setEnabled(false);
        // The month count doubles as the combo index: a stored 6 selects the 6 mesi entry, and
        // only 0 to 12 exist in the model.
        mesiScadenza.setSelectedIndex(configurazione.utentiTastiera[progressivoUtente].getMesiScadenza());
        // The enabled flag is loaded and its handler is then called explicitly. This enables or
        // disables the whole form, including the area arrays just rebuilt, whether or not the flag
        // changed.
        abilitato.setSelected(configurazione.utentiTastiera[progressivoUtente].getStatus());
        abilitatoItemStateChanged(null);
        // A disabled user shows insertion program 1 as off and locked; otherwise the stored
        // program status is loaded and the box can be toggled.
        if (!abilitato.isSelected()) {
            abilitaProgIns1.setSelected(false);
            abilitaProgIns1.setEnabled(false);
        } else {
            abilitaProgIns1.setSelected(configurazione.utentiTastiera[progressivoUtente].getStatusProgIns1());
            abilitaProgIns1.setEnabled(true);
        }
        // Applied after the enabled flag, so the program 1 area boxes reflect both the user status
        // and the program status.
        abilitaProgIns1ItemStateChanged(null);
        if (progressivoUtente < 9) {
            // Pads the one-based number to two digits: index 0 shows 01, index 8 shows 09 and
            // index 9 falls to the else branch and shows 10.
            espansioneLabel.setText("Utente tastiera 0" + (progressivoUtente + 1));
        } else {
            espansioneLabel.setText("Utente tastiera " + (progressivoUtente + 1));
        }
        obbligoCambioCodiceCheckBox.setSelected(configurazione.utentiTastiera[progressivoUtente].getUtenteDeveCambiare());
        // Selecting insertion-only here fires its listener, which forces type index 0 and locks
        // the type combo.
        soloInserimentoCheckBox.setSelected(configurazione.utentiTastiera[progressivoUtente].getSoloInserimento());
        // Se l'utente e' protetto non permetto di cambiare il suo status
        if (configurazione.utentiTastiera[progressivoUtente].isLocked()) {
            // These disables run after abilitatoItemStateChanged because that handler enables
            // every component of the user panel and the enabled box itself, so disabling any
            // earlier would be undone. isLocked also locks the PC permission, while isLocked1
            // locks only status and type.
            abilitato.setEnabled(false);
            tipoUtenteComboBox.setEnabled(false);
            PCCheckBox.setEnabled(false);
        } else if (configurazione.utentiTastiera[progressivoUtente].isLocked1()) {
            abilitato.setEnabled(false);
            tipoUtenteComboBox.setEnabled(false);
        }
        // Loaded last because the type handler clears this box in every branch and the patrol
        // handler may disable it; writing it earlier would be overwritten.
        ascoltoAmbientaleCheckBox.setSelected(configurazione.utentiTastiera[progressivoUtente].getUtenteAscolta());        
    }

    /**
     * For each area group, this gets a checkbox array for the group's panel from utility and reads
     * the matching stored boolean array of the current user. It then applies the stored values as
     * selections. The dependent-box handlers and salvaTutto pair entries of different arrays by
     * index, so the arrays produced here must match in length for the same configuration.
     */
    private void aggiornaAree(GlobalConfiguration configurazione) {
        areeAssociateTotali = utility.aggiornaAree(configurazione, AreeTotaliPanel);
        // The field keeps the stored array reference; salvaTutto later replaces the field with a
        // new array rather than writing into this one.
        areeDaAssociareTotali = configurazione.utentiTastiera[progressivoUtente].getAreeAssociate();
        utility.aggiornaSelezioni(areeAssociateTotali, areeDaAssociareTotali, configurazione);
        areeAssociatePerimetrali = utility.aggiornaAree(configurazione, AreePerimetraliPanel);
        areeDaAssociarePerimetrali = configurazione.utentiTastiera[progressivoUtente].getAreeAssociatePerimetrali();
        utility.aggiornaSelezioni(areeAssociatePerimetrali, areeDaAssociarePerimetrali, configurazione);
        areeAssociateVolumetriche = utility.aggiornaAree(configurazione, AreeVolumetrichePanel);
        areeDaAssociareVolumetriche = configurazione.utentiTastiera[progressivoUtente].getAreeAssociateVolumetriche();
        utility.aggiornaSelezioni(areeAssociateVolumetriche, areeDaAssociareVolumetriche, configurazione);
        //PROG-INSERIMENTO 1 PANEL
        areeAssociateProgInserimento1_Ins = utility.aggiornaAree(configurazione, areeInsProg1Panel);
        areeInseriteDaAssociareProgInserimento1 = configurazione.utentiTastiera[progressivoUtente].getAreeInseriteAssociateProgIns1();
        utility.aggiornaSelezioni(areeAssociateProgInserimento1_Ins, areeInseriteDaAssociareProgInserimento1, configurazione);
        areeAssociateProgInserimento1_Dis = utility.aggiornaAree(configurazione, areeDisProg1Panel);
        areeDisinseriteDaAssociareProgInserimento1 = configurazione.utentiTastiera[progressivoUtente].getAreeDisinseriteAssociateProgIns1();
        utility.aggiornaSelezioni(areeAssociateProgInserimento1_Dis, areeDisinseriteDaAssociareProgInserimento1, configurazione);
        //PROG-INSERIMENTO 1 PANEL
    }

    private void registraListeners() {
    }

    /**
     * Handles a click on a total-area box. It finds the box's index by scanning
     * areeAssociateTotali for the event source, so the source must be an element of that array. It
     * then gates the perimetral and volumetric boxes at the same index, and finally re-evaluates
     * the program 1 boxes.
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
        // Unticking clears both sub-boxes, so re-enabling them after a tick starts from an
        // unselected pair and keeps the perimetral/volumetric exclusion intact.
        if (areeAssociateTotali[checkInUso].isSelected()) {
            areeAssociatePerimetrali[checkInUso].setEnabled(true);
            areeAssociateVolumetriche[checkInUso].setEnabled(true);
        } else {
            areeAssociatePerimetrali[checkInUso].setSelected(false);
            areeAssociatePerimetrali[checkInUso].setEnabled(false);
            areeAssociateVolumetriche[checkInUso].setSelected(false);
            areeAssociateVolumetriche[checkInUso].setEnabled(false);
        }
        // Keeps the program 1 insertion and disarm boxes in step with the totals; this does
        // nothing while program 1 is disabled.
        jCheckBoxDinamicoQualsiasiActionPerformed1();
    }

    /**
     * Perimetral and volumetric association exclude each other per area. Selecting a perimetral
     * box disables the volumetric box at the same index, and unselecting it enables that box
     * again.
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
     * Mirror of the perimetral handler: a selected volumetric box disables the perimetral box at
     * the same index.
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
     * Disarm and insertion selections for program 1 exclude each other per area. Selecting a
     * disarm box disables the matching insertion box, and clearing it enables that box again.
     */
    private void jCheckBoxDinamicoAreeAssociateProgInserimento1_Dis_ActionPerformed(java.awt.event.ActionEvent evt) {
        JCheckBox elementoSelezionato = (JCheckBox) evt.getSource();
        int checkInUso = 0;
        Boolean trovato = false;
        while (!trovato) {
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
     * Insertion-side counterpart of the disarm handler: a selected insertion box disables the
     * matching disarm box.
     */
    private void jCheckBoxDinamicoAreeAssociateProgInserimento1_Ins_ActionPerformed(java.awt.event.ActionEvent evt) {
        JCheckBox elementoSelezionato = (JCheckBox) evt.getSource();
        int checkInUso = 0;
        Boolean trovato = false;
        while (!trovato) {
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
     * Recomputes the state of every perimetral and volumetric box from the totals in one pass.
     * When an area's total is ticked, both sub-boxes are enabled first, then each selected one
     * disables the other. When it is unticked, both are cleared and disabled. Example: area 2
     * ticked with perimetral selected ends with perimetral enabled and volumetric disabled.
     */
    private void jCheckBoxDinamicoQualsiasiActionPerformed() {
        for (int i = 0; i < areeAssociateTotali.length; i++) {
            if (areeAssociateTotali[i].isSelected()) {
                areeAssociatePerimetrali[i].setEnabled(true);
                areeAssociateVolumetriche[i].setEnabled(true);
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
     * Same pass for the program 1 insertion and disarm boxes, gated by each area's total box. It
     * indexes the program arrays up to areeAssociateTotali.length, so they need at least that many
     * entries. It returns at once when program 1 is off; abilitaProgIns1ItemStateChanged then
     * disables those boxes itself.
     */
    private void jCheckBoxDinamicoQualsiasiActionPerformed1() {
        if(!abilitaProgIns1.isSelected()){
            return;
        }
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
                areeAssociateProgInserimento1_Ins[i].setSelected(false);
                areeAssociateProgInserimento1_Ins[i].setEnabled(false);
                areeAssociateProgInserimento1_Dis[i].setSelected(false);
                areeAssociateProgInserimento1_Dis[i].setEnabled(false);
            }
        }
    }

    /**
     * Creates and lays out every control, attaches the listeners, and reads texts, fonts, colours
     * and icons from the application resource map. The user panel uses a GridBagLayout whose rows
     * run from the enabled box at the top, through the name and code fields, the warning, the
     * three area panels and the permissions. Below those come the advanced toggle, the expiry
     * panel and the insertion program panels.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup1 = new javax.swing.ButtonGroup();
        navPanel = new javax.swing.JPanel();
        espansioneLabel = new javax.swing.JLabel();
        precedenteButton = new javax.swing.JButton();
        successivoButton = new javax.swing.JButton();
        pannelloUtente = new javax.swing.JPanel();
        ScadenzaPanel = new javax.swing.JPanel();
        CodiceValidoRadioButton = new javax.swing.JRadioButton();
        sceltaData = new DateChooserCombo();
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
        AreeTotaliPanel = new javax.swing.JPanel();
        nomeUtente = new javax.swing.JTextField();
        tipoUtenteComboBox = new javax.swing.JComboBox();
        tipoLabel = new javax.swing.JLabel();
        utenteLabel = new javax.swing.JLabel();
        codiceLabel = new javax.swing.JLabel();
        abilitato = new javax.swing.JCheckBox();
        AreePerimetraliPanel = new javax.swing.JPanel();
        AreeVolumetrichePanel = new javax.swing.JPanel();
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

        setName("Form"); // NOI18N
        setPreferredSize(new java.awt.Dimension(630, 1213));
        setLayout(new java.awt.GridBagLayout());

        navPanel.setName("navPanel"); // NOI18N
        navPanel.setOpaque(false);

        // Texts, fonts, colours and icons below are looked up by key in this resource map rather
        // than written in code, so changing a label means editing the resources for
        // DettaglioUtenteTastiera.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(applicazione.MainLauncher.class).getContext().getResourceMap(DettaglioUtenteTastiera.class);
        espansioneLabel.setFont(resourceMap.getFont("espansioneLabel.font")); // NOI18N
        espansioneLabel.setForeground(resourceMap.getColor("espansioneLabel.foreground")); // NOI18N
        espansioneLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        espansioneLabel.setText(resourceMap.getString("espansioneLabel.text")); // NOI18N
        espansioneLabel.setName("espansioneLabel"); // NOI18N
        navPanel.add(espansioneLabel);

        precedenteButton.setIcon(resourceMap.getIcon("precedenteButton.icon")); // NOI18N
        precedenteButton.setText(resourceMap.getString("precedenteButton.text")); // NOI18N
        // Disabled at start because the panel opens on index 0; after that the navigation handlers
        // toggle it.
        precedenteButton.setEnabled(false);
        precedenteButton.setName("precedenteButton"); // NOI18N
        precedenteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                precedenteButtonActionPerformed(evt);
            }
        });
        navPanel.add(precedenteButton);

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
        gridBagConstraints.ipadx = 174;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(6, 19, 0, 20);
        add(navPanel, gridBagConstraints);

        pannelloUtente.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        pannelloUtente.setName("pannelloUtente"); // NOI18N
        pannelloUtente.setOpaque(false);
        pannelloUtente.setLayout(new java.awt.GridBagLayout());

        ScadenzaPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("ScadenzaPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("ScadenzaPanel.border.titleFont"))); // NOI18N
        ScadenzaPanel.setName("ScadenzaPanel"); // NOI18N
        ScadenzaPanel.setOpaque(false);
        ScadenzaPanel.setLayout(new java.awt.GridBagLayout());

        // Added to buttonGroup1 before setSelected(true), so no expiry is the initial choice. The
        // item listener is attached afterwards, so this initial selection fires no handler.
        buttonGroup1.add(CodiceValidoRadioButton);
        CodiceValidoRadioButton.setSelected(true);
        CodiceValidoRadioButton.setText(resourceMap.getString("CodiceValidoRadioButton.text")); // NOI18N
        CodiceValidoRadioButton.setName("CodiceValidoRadioButton"); // NOI18N
        CodiceValidoRadioButton.setOpaque(false);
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

        // Starts disabled, and only the fixed-date option enables it. salvaTutto reads
        // getSelectedDate in every expiry mode, so the chooser needs a selected date whichever
        // option is active.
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
        // Uses an ActionListener, unlike the other two radios, so it reacts only to clicks; code
        // that selects this button calls its handler directly.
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

        // Index i of this list stands for i months and index 0 for none; aggiornaTutto and
        // salvaTutto convert between the stored count and this index with no offset.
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
        gridBagConstraints.gridy = 9;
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

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pannelloUtente.add(PermessiPanel, gridBagConstraints);

        AreeTotaliPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("AreeTotaliPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("AreeTotaliPanel.border.titleFont"))); // NOI18N
        AreeTotaliPanel.setFont(resourceMap.getFont("AreeTotaliPanel.font")); // NOI18N
        AreeTotaliPanel.setName("AreeTotaliPanel"); // NOI18N
        AreeTotaliPanel.setOpaque(false);
        // Four-row GridLayout, also used by the perimetral, volumetric and program area panels, so
        // each group of area boxes is arranged the same way.
        AreeTotaliPanel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pannelloUtente.add(AreeTotaliPanel, gridBagConstraints);

        nomeUtente.setName("nomeUtente"); // NOI18N
        // Typed characters are limited to 16 through utility. controllaProgrammazione checks the
        // length again because text can also arrive without key typing, for example by pasting or
        // by setText.
        nomeUtente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                nomeUtenteKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 10, 2, 2);
        pannelloUtente.add(nomeUtente, gridBagConstraints);

        tipoUtenteComboBox.setName("tipoUtenteComboBox"); // NOI18N
        // Any change of the selected type, whether by the user or by code, reapplies the combiner
        // and ambient-listening rules.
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

        tipoLabel.setFont(resourceMap.getFont("codiceLabel.font")); // NOI18N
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

        utenteLabel.setFont(resourceMap.getFont("codiceLabel.font")); // NOI18N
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
        // Toggling this box enables or disables the rest of the form through
        // abilitatoItemStateChanged.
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

        AreePerimetraliPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("AreePerimetraliPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("AreePerimetraliPanel.border.titleFont"))); // NOI18N
        AreePerimetraliPanel.setFont(resourceMap.getFont("AreePerimetraliPanel.font")); // NOI18N
        AreePerimetraliPanel.setName("AreePerimetraliPanel"); // NOI18N
        AreePerimetraliPanel.setOpaque(false);
        AreePerimetraliPanel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pannelloUtente.add(AreePerimetraliPanel, gridBagConstraints);

        AreeVolumetrichePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("AreeVolumetrichePanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("AreeVolumetrichePanel.border.titleFont"))); // NOI18N
        AreeVolumetrichePanel.setName("AreeVolumetrichePanel"); // NOI18N
        AreeVolumetrichePanel.setOpaque(false);
        AreeVolumetrichePanel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pannelloUtente.add(AreeVolumetrichePanel, gridBagConstraints);

        codicePasswordField.setColumns(16);
        codicePasswordField.setText(resourceMap.getString("codicePasswordField.text")); // NOI18N
        codicePasswordField.setName("codicePasswordField"); // NOI18N
        // Losing focus re-evaluates the warning label, and typing is filtered through utility with
        // a limit of 8, the same maximum that controllaLunghezzaCodice enforces.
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
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        pannelloUtente.add(jPanel1, gridBagConstraints);

        progIns1Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("progIns1Panel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("progIns1Panel.border.titleFont"))); // NOI18N
        progIns1Panel.setName("progIns1Panel"); // NOI18N
        progIns1Panel.setLayout(new java.awt.GridBagLayout());

        areeInsProg1Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("areeInsProg1Panel.border.title"))); // NOI18N
        areeInsProg1Panel.setName("areeInsProg1Panel"); // NOI18N
        areeInsProg1Panel.setPreferredSize(new java.awt.Dimension(60, 50));
        areeInsProg1Panel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        progIns1Panel.add(areeInsProg1Panel, gridBagConstraints);

        areeDisProg1Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("areeDisProg1Panel.border.title"))); // NOI18N
        areeDisProg1Panel.setName("areeDisProg1Panel"); // NOI18N
        areeDisProg1Panel.setPreferredSize(new java.awt.Dimension(60, 50));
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
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pannelloUtente.add(progIns1Panel, gridBagConstraints);

        progIns2Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("progIns2Panel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("progIns2Panel.border.titleFont"))); // NOI18N
        progIns2Panel.setName("progIns2Panel"); // NOI18N
        progIns2Panel.setPreferredSize(new java.awt.Dimension(612, 157));
        progIns2Panel.setLayout(new java.awt.GridBagLayout());

        areeInsProg2Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("areeInsProg2Panel.border.title"))); // NOI18N
        areeInsProg2Panel.setName("areeInsProg2Panel"); // NOI18N
        areeInsProg2Panel.setPreferredSize(new java.awt.Dimension(60, 50));
        areeInsProg2Panel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        progIns2Panel.add(areeInsProg2Panel, gridBagConstraints);

        areeDisProg2Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(resourceMap.getString("areeDisProg2Panel.border.title"))); // NOI18N
        areeDisProg2Panel.setName("areeDisProg2Panel"); // NOI18N
        areeDisProg2Panel.setPreferredSize(new java.awt.Dimension(60, 50));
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
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 0);
        progIns2Panel.add(abilitaProgIns2, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pannelloUtente.add(progIns2Panel, gridBagConstraints);

        progIns3Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("progIns3Panel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("progIns3Panel.border.titleFont"))); // NOI18N
        progIns3Panel.setName("progIns3Panel"); // NOI18N
        progIns3Panel.setPreferredSize(new java.awt.Dimension(612, 157));
        progIns3Panel.setLayout(new java.awt.GridBagLayout());

        areeInsProg3Panel.setName("areeInsProg3Panel"); // NOI18N
        progIns3Panel.add(areeInsProg3Panel, new java.awt.GridBagConstraints());

        areeDisProg3Panel.setName("areeDisProg3Panel"); // NOI18N
        progIns3Panel.add(areeDisProg3Panel, new java.awt.GridBagConstraints());

        abilitaProgIns3.setFont(resourceMap.getFont("abilitaProgIns3.font")); // NOI18N
        abilitaProgIns3.setForeground(resourceMap.getColor("abilitaProgIns3.foreground")); // NOI18N
        abilitaProgIns3.setText(resourceMap.getString("abilitaProgIns3.text")); // NOI18N
        abilitaProgIns3.setName("abilitaProgIns3"); // NOI18N
        abilitaProgIns3.setPreferredSize(new java.awt.Dimension(596, 23));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        progIns3Panel.add(abilitaProgIns3, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pannelloUtente.add(progIns3Panel, gridBagConstraints);

        progIns4Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("progIns4Panel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("progIns4Panel.border.titleFont"))); // NOI18N
        progIns4Panel.setName("progIns4Panel"); // NOI18N
        progIns4Panel.setPreferredSize(new java.awt.Dimension(612, 157));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 14;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        pannelloUtente.add(progIns4Panel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipady = 335;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 19, 6, 20);
        add(pannelloUtente, gridBagConstraints);
    }//GEN-END:initComponents

    /**
     * Validates the shown user, saves it, steps back one index and reloads; a failed check leaves
     * both the index and the record untouched. Reaching index 0 disables this button, and any
     * index below numeroUtenti - 1 enables next. Example with numeroUtenti 4: going from index 1
     * to 0 disables previous and leaves next enabled.
     */
    private void precedenteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_precedenteButtonActionPerformed
        if(!controllaProgrammazione()){
            return;
        }
        // salvaTutto runs controllaProgrammazione again; nothing has changed since the check
        // above, so it passes without showing dialogs.
        salvaTutto(configurazioneParziale);
        // The index changes only after the save, so salvaTutto writes into the record being left,
        // not the one being shown next.
        progressivoUtente--;
        if (progressivoUtente == 0) {
            precedenteButton.setEnabled(false);
        }
        if (progressivoUtente < numeroUtenti - 1) {
            successivoButton.setEnabled(true);
        }
        // Reloading reads the record at the new index and rebuilds the area arrays for it.
        aggiornaTutto(configurazioneParziale);
    }//GEN-LAST:event_precedenteButtonActionPerformed

    /**
     * Forward counterpart: check, save, advance, reload. Example with numeroUtenti 4: moving from
     * index 2 to 3 disables next, and previous is enabled for any index above 0.
     */
    private void successivoButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_successivoButtonActionPerformed
        if(!controllaProgrammazione()){
            return;
        }
        salvaTutto(configurazioneParziale);
        progressivoUtente++;
        if (progressivoUtente > 0) {
            precedenteButton.setEnabled(true);
        }
        if (progressivoUtente == numeroUtenti - 1) {
            successivoButton.setEnabled(false);
        }
        aggiornaTutto(configurazioneParziale);
    }//GEN-LAST:event_successivoButtonActionPerformed

    private void nomeUtenteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_nomeUtenteKeyTyped
        // The 16-character name limit per keystroke is handled by utility.
        utility.setLunghezzaField(evt, 16, nomeUtente);
    }//GEN-LAST:event_nomeUtenteKeyTyped

    /**
     * Enables or disables the whole user form to match the enabled box. Disabling turns off the
     * components of the user, permission, expiry and program 1 panels and all area boxes. Enabling
     * switches them back on, then re-runs the rules that the blanket enable undoes. Both branches
     * walk the area arrays, so aggiornaAree must already have run.
     */
    private void abilitatoItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_abilitatoItemStateChanged        
        Component[] tuttiComponenti = pannelloUtente.getComponents();
        Component[] permessiComponenti = PermessiPanel.getComponents();
        Component[] scadenzaComponenti = ScadenzaPanel.getComponents();
        Component[] progIns1Componenti = progIns1Panel.getComponents();
        if (!abilitato.isSelected()) {
            abilitato.setText("Utente Disabilitato");
            abilitato.setForeground(new Color(204, 51, 0));
            // When program 1 was on, clearing it fires its item listener, which relabels the box
            // and disables its area boxes.
            abilitaProgIns1.setSelected(false);
            for (int i = 0; i < tuttiComponenti.length; i++) {
                tuttiComponenti[i].setEnabled(false);
            }
            for (int i = 0; i < permessiComponenti.length; i++) {
                permessiComponenti[i].setEnabled(false);
            }
            for (int i = 0; i < areeAssociateTotali.length; i++) {
                areeAssociateTotali[i].setEnabled(false);
                areeAssociatePerimetrali[i].setEnabled(false);
                areeAssociateVolumetriche[i].setEnabled(false);
                areeAssociateProgInserimento1_Ins[i].setEnabled(false);
                areeAssociateProgInserimento1_Dis[i].setEnabled(false);
            }
            for (int i = 0; i < scadenzaComponenti.length; i++) {
                scadenzaComponenti[i].setEnabled(false);
            }
            for (int i = 0; i < progIns1Componenti.length; i++) {
                progIns1Componenti[i].setEnabled(false);
            }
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
            // Program 1 area boxes are left out of this loop; abilitaProgIns1ItemStateChanged
            // below decides them from the program status.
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
            // Each call narrows what the blanket enable opened: first the perimetral/volumetric
            // exclusion, then the program 1 boxes, then the type-based permissions, and last the
            // date and month controls for the selected expiry option.
            jCheckBoxDinamicoQualsiasiActionPerformed();
            abilitaProgIns1ItemStateChanged(null);
            tipoUtenteComboBoxItemStateChanged(null);
            CodiceValidoRadioButtonItemStateChanged(null);
            CodiceScadenzaRadioButtonActionPerformed(null);
        }
        // The component loops also reach this box, since it sits in the user panel. It is
        // re-enabled so the status can be switched back, unless aggiornaTutto locks it afterwards.
        abilitato.setEnabled(true);
    }//GEN-LAST:event_abilitatoItemStateChanged

    /**
     * Shows the warning while either code field has a length outside 4 to 8 and hides it
     * otherwise. Both fields are checked, so leaving a valid field does not hide a warning caused
     * by the other one.
     */
    private void codicePasswordFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_codicePasswordFieldFocusLost
        if (!evt.isTemporary()) {
            // Non considera il focus quando devono far comparire o sparire finestre
            showWarningLabel(!controllaLunghezzaCodice(codicePasswordField) || !controllaLunghezzaCodice(confermaCodicePasswordField));
        }
    }//GEN-LAST:event_codicePasswordFieldFocusLost

    private void codicePasswordFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_codicePasswordFieldKeyTyped
        // utility filters keystrokes with a maximum of 8 characters; the minimum of 4 is enforced
        // only by controllaLunghezzaCodice.
        utility.controllaPasswordField(evt, 8, codicePasswordField);
    }//GEN-LAST:event_codicePasswordFieldKeyTyped

    private void confermaCodicePasswordFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_confermaCodicePasswordFieldKeyTyped
        utility.controllaPasswordField(evt, 8, confermaCodicePasswordField);
    }//GEN-LAST:event_confermaCodicePasswordFieldKeyTyped

    /**
     * Same combined check as the code field, so the warning reflects both fields whichever one
     * loses focus.
     */
    private void confermaCodicePasswordFieldFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_confermaCodicePasswordFieldFocusLost
        if (!evt.isTemporary()) {
            // Non considera il focus quando devono far comparire o sparire finestre
            showWarningLabel(!controllaLunghezzaCodice(codicePasswordField) || !controllaLunghezzaCodice(confermaCodicePasswordField));
        }
    }//GEN-LAST:event_confermaCodicePasswordFieldFocusLost

    /**
     * Insertion-only and anti-coercion exclude each other. Selecting insertion-only forces type
     * index 0, locks the type combo, and clears and locks anti-coercion; clearing it unlocks both.
     * Forcing index 0 can fire the type listener and change the combiner and listening boxes.
     */
    private void soloInserimentoCheckBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_soloInserimentoCheckBoxItemStateChanged    
        if (soloInserimentoCheckBox.isSelected()) {
            tipoUtenteComboBox.setSelectedIndex(0);
            tipoUtenteComboBox.setEnabled(false);
            anticoercizioneCheckBox.setSelected(false);
            anticoercizioneCheckBox.setEnabled(false);
        } else {
            anticoercizioneCheckBox.setEnabled(true);
            tipoUtenteComboBox.setEnabled(true);
        }
    }//GEN-LAST:event_soloInserimentoCheckBoxItemStateChanged

    /**
     * Other half of the exclusion: anti-coercion clears and locks insertion-only. Clearing
     * anti-coercion only unlocks that box and does not restore its earlier value.
     */
    private void anticoercizioneCheckBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_anticoercizioneCheckBoxItemStateChanged
        if (anticoercizioneCheckBox.isSelected()) {
            soloInserimentoCheckBox.setSelected(false);
            soloInserimentoCheckBox.setEnabled(false);
        } else {
            soloInserimentoCheckBox.setEnabled(true);
        }
    }//GEN-LAST:event_anticoercizioneCheckBoxItemStateChanged

    /**
     * Patrol clears and locks anti-coercion and locks ambient listening. Unticking unlocks
     * anti-coercion, and unlocks ambient listening only when the type is not INSTALLATORE, because
     * the type rules keep it locked for installers.
     */
    private void rondaCheckBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rondaCheckBoxItemStateChanged
        if (rondaCheckBox.isSelected()) {
            anticoercizioneCheckBox.setSelected(false);
            anticoercizioneCheckBox.setEnabled(false);
            ascoltoAmbientaleCheckBox.setEnabled(false);
        }else{
            anticoercizioneCheckBox.setEnabled(true);
            if (!tipoUtenteComboBox.getSelectedItem().toString().equalsIgnoreCase("INSTALLATORE")) {            
                    ascoltoAmbientaleCheckBox.setEnabled(true);
            }
        }
    }//GEN-LAST:event_rondaCheckBoxItemStateChanged

    /**
     * Type rules, matched case-insensitively on the combo text. INSTALLATORE forces the combiner
     * permission on and locks it; PROPRIETARIO unlocks it and keeps its value; any other type
     * clears and locks it. Every branch clears ambient listening, and only INSTALLATORE keeps it
     * locked. evt is never read, so callers pass null to reapply the rules.
     */
    private void tipoUtenteComboBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_tipoUtenteComboBoxItemStateChanged
        if (tipoUtenteComboBox.getSelectedItem().toString().equalsIgnoreCase("INSTALLATORE")) {
            ModificheCombinatoreBox.setSelected(true);
            ModificheCombinatoreBox.setEnabled(false);
            ascoltoAmbientaleCheckBox.setSelected(false);            
            ascoltoAmbientaleCheckBox.setEnabled(false);
        } else if (tipoUtenteComboBox.getSelectedItem().toString().equalsIgnoreCase("PROPRIETARIO")) {
            ModificheCombinatoreBox.setEnabled(true);
            ascoltoAmbientaleCheckBox.setSelected(false);
            ascoltoAmbientaleCheckBox.setEnabled(true);
        } else {
            ModificheCombinatoreBox.setSelected(false);
            ModificheCombinatoreBox.setEnabled(false);
            ascoltoAmbientaleCheckBox.setSelected(false);
            ascoltoAmbientaleCheckBox.setEnabled(true);
        }
    }//GEN-LAST:event_tipoUtenteComboBoxItemStateChanged

    /**
     * Shows or hides the expiry panel and all four program panels together, following the toggle
     * state; the constructor hides them at start to match the toggle's initial unselected state.
     */
    private void configurazioneAvanzataButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_configurazioneAvanzataButtonActionPerformed
        if (configurazioneAvanzataButton.isSelected()) {
            ScadenzaPanel.setVisible(true);
            progIns1Panel.setVisible(true);
            progIns2Panel.setVisible(true);
            progIns3Panel.setVisible(true);
            progIns4Panel.setVisible(true);
        } else {
            ScadenzaPanel.setVisible(false);
            progIns1Panel.setVisible(false);
            progIns2Panel.setVisible(false);
            progIns3Panel.setVisible(false);
            progIns4Panel.setVisible(false);
        }
    }//GEN-LAST:event_configurazioneAvanzataButtonActionPerformed

    /**
     * Fixed-date mode shows and enables only the date chooser and hides the month label and combo.
     * It does nothing when its button is not selected, which lets abilitatoItemStateChanged call
     * it unconditionally.
     */
    private void CodiceScadenzaRadioButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_CodiceScadenzaRadioButtonActionPerformed
        if (CodiceScadenzaRadioButton.isSelected()) {
            sceltaData.setEnabled(true);
            scadenzaLabel1.setEnabled(false);
            mesiScadenza.setEnabled(false);
            sceltaData.setVisible(true);
            scadenzaLabel1.setVisible(false);
            mesiScadenza.setVisible(false);
        }
    }//GEN-LAST:event_CodiceScadenzaRadioButtonActionPerformed

    /**
     * No-expiry mode hides and disables both the date and month controls. Like the other two
     * expiry handlers, it acts only when its own button is selected, so calling them in a row
     * leaves only the selected mode's layout.
     */
    private void CodiceValidoRadioButtonItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_CodiceValidoRadioButtonItemStateChanged
        if (CodiceValidoRadioButton.isSelected()) {
            sceltaData.setEnabled(false);
            scadenzaLabel1.setEnabled(false);
            mesiScadenza.setEnabled(false);
            sceltaData.setVisible(false);
            scadenzaLabel1.setVisible(false);
            mesiScadenza.setVisible(false);
        }
    }//GEN-LAST:event_CodiceValidoRadioButtonItemStateChanged

    /**
     * Month-count mode shows and enables the month label and combo and hides the chooser.
     */
    private void CodiceScadenzaRadioButton1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_CodiceScadenzaRadioButton1ItemStateChanged
        if (CodiceScadenzaRadioButton1.isSelected()) {
            sceltaData.setEnabled(false);
            scadenzaLabel1.setEnabled(true);
            mesiScadenza.setEnabled(true);
            sceltaData.setVisible(false);
            scadenzaLabel1.setVisible(true);
            mesiScadenza.setVisible(true);
        }
    }//GEN-LAST:event_CodiceScadenzaRadioButton1ItemStateChanged

    /**
     * Applies program 1 state. It first re-runs the per-area pass, which does nothing when the
     * program is off, then relabels the box. When off, every program 1 insertion and disarm box is
     * disabled. When on, only the two panels are enabled here, and the boxes keep the state set by
     * the per-area pass.
     */
    private void abilitaProgIns1ItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_abilitaProgIns1ItemStateChanged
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
    }//GEN-LAST:event_abilitaProgIns1ItemStateChanged

    /**
     * Accepts a code length from 4 to 8 inclusive, and checks it only for an enabled user; a
     * disabled user always passes. Example: 3 characters give false, 8 give true, 9 give false. A
     * failure also shows the warning label, but success never hides it; the focus handlers do that
     * through showWarningLabel.
     */
    public boolean controllaLunghezzaCodice(JPasswordField password) {
        boolean esito = true;
        if (abilitato.isSelected() && (password.getPassword().length < 4 || password.getPassword().length > 8)) {
            esito = false;
            showWarningLabel(true);
        }
        return esito;
    }

    /**
     * Compares the two code fields character by character and returns false at the first length or
     * character mismatch. A disabled user passes whatever the fields contain. Two empty fields
     * count as equal here, which leaves the empty case to the length check.
     */
    public boolean controllaCodiceUguale() {
        boolean esito = true;
        if (abilitato.isSelected()) {
            char[] password1 = codicePasswordField.getPassword();
            char[] password2 = confermaCodicePasswordField.getPassword();
            if (password1.length != password2.length) {
                esito = false;
                return false;
            }
            for (int i = 0; i < password1.length; i++) {
                if (password1[i] != password2[i]) {
                    esito = false;
                    return false;
                }
            }
        }
        return esito;
    }

    /**
     * Writes every control back into the current user record. It first re-runs
     * controllaProgrammazione and returns without writing anything if that fails. Controls that
     * are disabled on screen are still saved with their current selection.
     */
    public void salvaTutto(GlobalConfiguration configurazione) {

        if(!controllaProgrammazione()){
            return;
        }
        configurazione.utentiTastiera[progressivoUtente].setUsername(nomeUtente.getText());
        // The code is rebuilt one character at a time from the password field's char array.
        String password = "";
        for (int i = 0; i < codicePasswordField.getPassword().length; i++) {
            password += Character.toString(codicePasswordField.getPassword()[i]);
        }
        configurazione.utentiTastiera[progressivoUtente].setPassword(password);
        // Both the type index and two derived flags are stored. The flags follow the combo text:
        // INSTALLATORE sets only the installer flag, PROPRIETARIO only the owner flag, and any
        // other type clears both.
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
        // Each stored area array is a new array sized by configurazione.centrale.getNumeroAree()
        // and filled from the checkboxes by index, so the checkbox arrays need at least that many
        // entries. The field then holds the new array, and the array read in aggiornaAree is left
        // unmodified.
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
        // The volumetric array is filled above with the others but only handed to the record here,
        // after the program 1 arrays.
        configurazione.utentiTastiera[progressivoUtente].setAreeAssociateVolumetriche(areeDaAssociareVolumetriche);
        configurazione.utentiTastiera[progressivoUtente].setUtenteDeveCambiare(obbligoCambioCodiceCheckBox.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setSoloInserimento(soloInserimentoCheckBox.isSelected());
        // User 0 as installer is saved as non-expiring whatever the radio state, matching the
        // forced no-expiry view in aggiornaTutto. Every other user expires exactly when the
        // fixed-date option is selected.
        if (progressivoUtente == 0 && tipoUtenteComboBox.getSelectedItem().toString().equalsIgnoreCase("INSTALLATORE")) {
            configurazione.utentiTastiera[progressivoUtente].setUtenteScade(false);
        } else {
            configurazione.utentiTastiera[progressivoUtente].setUtenteScade(CodiceScadenzaRadioButton.isSelected());
        }
        configurazione.utentiTastiera[progressivoUtente].setAnticoercizione(anticoercizioneCheckBox.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setUtentePC(PCCheckBox.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setUtenteTelegestione(telegestioneCheckBox.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setUtenteCambia(cambiaPasswordCheckBox.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setUtenteRonda(rondaCheckBox.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setGestioneStraordinario(gestioneStraordinarioBox.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setModificheCombinatore(ModificheCombinatoreBox.isSelected());
        configurazione.utentiTastiera[progressivoUtente].setStatus(abilitato.isSelected());// Permessi per utente attivo
        configurazione.utentiTastiera[progressivoUtente].setStatusProgIns1(abilitaProgIns1.isSelected());
        // The chooser date is written in every expiry mode, with Calendar's zero-based month
        // turned back into the one-based stored month. This local variable shadows the
        // DataScadenza field, which stays unchanged.
        Calendar DataScadenza = sceltaData.getSelectedDate();
        configurazione.utentiTastiera[progressivoUtente].setDataScadenza(DataScadenza.get(Calendar.DAY_OF_MONTH), DataScadenza.get(Calendar.MONTH) + 1, DataScadenza.get(Calendar.YEAR));
        // The month count is written while months mode is selected and cleared in no-expiry mode;
        // in date mode the record keeps whatever count it already had.
        if (CodiceScadenzaRadioButton1.isSelected()) {
            configurazione.utentiTastiera[progressivoUtente].setMesiScadenza(mesiScadenza.getSelectedIndex());
        } else if (CodiceValidoRadioButton.isSelected()) {
            configurazione.utentiTastiera[progressivoUtente].setMesiScadenza(0);
        }
        configurazione.utentiTastiera[progressivoUtente].setUtenteAscolta(ascoltoAmbientaleCheckBox.isSelected());
    }

    public void setCodice(String nuovoCodice) {
        this.codiceTastiera = nuovoCodice;
    }

    public String getCodice() {
        return codiceTastiera;
    }        
    
    /**
     * Runs every check for an enabled user and reports each failure in its own dialog, so one call
     * can show up to three dialogs. It returns false if any check fails, and a disabled user
     * always passes. Example: a 20-character name with the same 3-digit code in both fields gives
     * two dialogs and false.
     */
    public boolean controllaProgrammazione(){
        boolean esito=true;
        if(abilitato.isSelected()){
            if (nomeUtente.getText().length() > 16) {
                esito=false;
                JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Utente. \nLa lunghezza massima consentita è di 16 caratteri.\n " + nomeUtente.getText(), "Errore in UTENTI TASTIERA", JOptionPane.ERROR_MESSAGE);
            }
            // Besides returning false, a failed length check turns the warning label on.
            if (!controllaLunghezzaCodice(codicePasswordField) || !controllaLunghezzaCodice(confermaCodicePasswordField)) {
                esito=false;
                JOptionPane.showMessageDialog(null, "Attenzione correggere la lunghezza del codice per proseguire");                
            }
            if (!controllaCodiceUguale()) {
                esito=false;
                JOptionPane.showMessageDialog(null, "Attenzione i campi -codice- e -conferma codice- non corrispondono");
            } 
        }
        return esito;
    }
    
    /**
     * Shows or hides the code warning; within this class it is hidden only by the constructor and
     * by the focus handlers.
     */
    public void showWarningLabel(boolean nuovoStato){
        warningLabel.setVisible(nuovoStato);
    }
    
    /**
     * Tests the combo position rather than its text: it is true exactly when the second entry of
     * configurazione.tipoUtente is selected, while the save and type handlers compare the text
     * PROPRIETARIO.
     */
    public boolean isProprietario(){
        if(tipoUtenteComboBox.getSelectedIndex()==1){
            return true;
        }
        return false;
    }
}
