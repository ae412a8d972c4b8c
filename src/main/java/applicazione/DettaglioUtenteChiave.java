/*
 * A Swing panel that edits the entries of configurazione.utentiChiave one at a time. aggiornaTutto
 * copies the entry at progressivoUtente into the widgets, and salvaTutto copies the widgets back
 * into that same entry. The previous and next buttons first run controllaProgrammazione, then
 * salvaTutto, then move the index and call aggiornaTutto, so an entry is left only after it passes
 * the checks. Four columns of per-area check boxes, one column per LED, are kept exclusive by area
 * index, and several check boxes lock the type combo, the anticoercion box and the one-shot/cyclic
 * choice. The acquire and program requests and the keyboard shortcut are not handled here; they
 * are raised as ActionEvents to listeners added with addActionListener, and aggiornaTutto must run
 * before any interaction because the handlers use the area arrays it builds.
 */
package applicazione;

import com.birosoft.liquid.LiquidLookAndFeel;

import java.awt.Color;
import java.awt.Component;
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
import javax.swing.KeyStroke;
import javax.swing.event.EventListenerList;

/**
 * The background comes from SimpleGradientPanel, whose start colour, end colour and direction
 * setters the constructor calls after the widgets are built.
 */
public class DettaglioUtenteChiave extends SimpleGradientPanel {
    
    /**
     * Holds the ActionListeners that receive the ACQUISISCISPINOTTO, PROGRAMMASPINOTTO and TEST
     * commands. It is created in the constructor after initComponents, and removeActionListener
     * checks it for null before use.
     */
    EventListenerList listeners;
    /**
     * Every load, save and check reads or writes utentiChiave at this index. The navigation
     * handlers keep it between 0 and numeroUtenti-1 and adjust the enabled state of the two
     * buttons to match.
     */
    private int progressivoUtente;  // spinotto corrente
    /**
     * Upper bound for navigation, read once in the constructor. A different configuration passed
     * later to aggiornaTutto does not change it.
     */
    private int numeroUtenti;       // numero spinotti configurabili
    /**
     * The code held for the entry on screen. aggiornaTutto loads it, setCodice replaces it,
     * codiceOK resets it to "" on failure and salvaTutto writes it back. Both "" and "FFFFFFFF"
     * are treated as not acquired.
     */
    private String codiceChiave;
    /**
     * Area check boxes for LED 1, indexed by area number. The same index in all four arrays refers
     * to the same area, and the exclusion handlers and the save loop depend on that alignment.
     */
    private JCheckBox[] areeAssociate1;
    private JCheckBox[] areeAssociate2;
    private JCheckBox[] areeAssociate3;
    private JCheckBox[] areeAssociate4;
    /**
     * Helper that builds the area check boxes for a panel, copies stored selections into them and
     * limits the length of the name field.
     */
    private Utili utility;
    /**
     * The configuration being edited. aggiornaTutto replaces it, and it is used by the handlers
     * that need other entries as well: codiceOK, cancellaTutti, navigation and the enable counter.
     */
    private GlobalConfiguration configurazioneParziale;
    /**
     * Per-area flags for LED 1. aggiornaAree reads them from the entry, and salvaTutto replaces
     * them with a new array filled from the boxes before handing it to the entry.
     */
    private boolean[] areeLed1DaAssociare;
    private boolean[] areeLed2DaAssociare;
    private boolean[] areeLed3DaAssociare;
    private boolean[] areeLed4DaAssociare;
    /**
     * Calendar reused by aggiornaTutto to push the stored expiry into the date chooser. salvaTutto
     * reads the chooser into a local variable of the same name and leaves this field alone.
     */
    private Calendar DataScadenza;
    /**
     * While true, each pass through abilitatoItemStateChanged adds one to the entry's
     * enable-change counter. aggiornaTutto sets it from its argument only around its own enable
     * handling and then leaves it true.
     */
    private boolean incrementareConteggioAbilitazioni;
    
    /**
     * initComponents fetches texts and icons through the running MainLauncher application, so that
     * application must be started first. The area arrays stay null until aggiornaTutto has been
     * called once.
     */
    public DettaglioUtenteChiave(GlobalConfiguration configurazione) {
        
        
          // Forza l'uso del vecchio algoritmo di ordinamento degli array
          System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        
        // The look and feel is installed before initComponents so that the components created
        // there take it up. UIManager settings are global to the application, so every window
        // created later is affected as well.
        try {
            javax.swing.UIManager.setLookAndFeel(LiquidLookAndFeel.class.getName());
            LiquidLookAndFeel.setShowTableGrids(true);
            LiquidLookAndFeel.setDefaultRowBackgroundMode(false); 
            LiquidLookAndFeel.setPanelTransparency(true);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the stack trace is printed, the previous look and feel stays in place,
            // and construction continues after the message is dismissed.
            JOptionPane.showMessageDialog(null,"IMPOSSIBILE CARICARE IL LOOK AND FEEL");
        }
        
        // Creates every widget field below. It must run before any of them is touched, because
        // they are all null until then.
        initComponents();
        
                        // Colori del gradiente di sfondo
                        setStartColor(new Color( 220, 230, 255));
                        setEndColor(Color.WHITE);
                        // direzione del gradiente di sfondo
                        setDirection(0);
        
        configurazioneParziale = configurazione;
        utility = new Utili();
        
        // Fixes the navigation range once. For example, a count of 16 lets progressivoUtente run
        // from 0 to 15.
        numeroUtenti = configurazione.getNumeroUtentiChiaveConfigurabili();
        progressivoUtente = 0;
        // The combo entries come from configurazione.tipoUtente. The index stored through setTipo
        // and the text compared in salvaTutto both follow the order of that array.
        tipoUtenteComboBox.setModel(new DefaultComboBoxModel(configurazione.tipoUtente));
        
        // The panel starts collapsed, matching the unselected toggle: the expiry and flags panels
        // stay hidden until configurazioneAvanzataButton is pressed.
        configurazioneAvanzataButton.setSelected(false);
        codiceChiave = "";
        ScadenzaPanel.setVisible(false);
        flagsPanel.setVisible(false);
        // Today's date serves as a placeholder until aggiornaTutto loads the entry's stored
        // expiry.
        DataScadenza = Calendar.getInstance();
        DateFormat df1 = DateFormat.getDateInstance(DateFormat.LONG);
        sceltaData.setDateFormat(df1);
        sceltaData.setSelectedDate(DataScadenza);

        jLabel1.setVisible(false);
        
        // Initial indicator state: the warning label is hidden and the status label reads not
        // acquired until an entry is loaded.
        warningSpinotto(false);
        spinottoAcquisito(false);
        
        listeners = new EventListenerList();
        
        // Stays false until the first aggiornaTutto, which sets it to true at its end.
        incrementareConteggioAbilitazioni = false;
        
        // Key K with modifier mask 8. With WHEN_ANCESTOR_OF_FOCUSED_COMPONENT the binding is
        // active while focus is on this panel or any component inside it.
        KeyStroke control = KeyStroke.getKeyStroke(KeyEvent.VK_K, 8 );
        InputMap inputMap = getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
        inputMap.put(control, "TEST");
        
        // Here "this" is the anonymous Action, so TEST events carry the Action as their source,
        // not the panel. A listener that tests getSource will not see this panel for TEST.
        Action actionListener = new AbstractAction()
        {
            public void actionPerformed(ActionEvent actionEvent)
            {
                fireActionEvent(new ActionEvent(this,0,"TEST"));
            }
        };
        // The key "TEST" must match the name put into the input map above, or the keystroke finds
        // no action.
        getActionMap().put("TEST", actionListener);
        
    }
    
    /**
     * Copies the entry at progressivoUtente into every widget and reapplies the locks that depend
     * on them. Calling setSelected on a check box or radio button also fires its item listener
     * when the value changes, so the order matters. The areas are built before the enable handling
     * that loops over them, and the enable flag is applied last so its blanket enable or disable
     * wins. The second argument only decides whether this load counts as an enable change.
     */
    public void aggiornaTutto(GlobalConfiguration configurazione,boolean IncrementareConteggioAbilitazioni) {
        
        configurazioneParziale = configurazione;
        
        System.out.println("*----------------------------------------*");
        System.out.println("Progressivo spinotto: "+progressivoUtente);
        
        // A null name shows a numbered default instead. For example, index 0 shows "Spinotto 1".
        if(configurazione.utentiChiave[progressivoUtente].getUsername()==null) {
            nomeUtente.setText("Spinotto "+(progressivoUtente+1));
        } else {
            nomeUtente.setText(configurazione.utentiChiave[progressivoUtente].getUsername());
        }
        
        // The code is taken from the entry unchecked and is validated later by codiceOK or
        // controllaProgrammazione. It must not be null, because equals is called on it next.
        codiceChiave = configurazione.utentiChiave[progressivoUtente].getPassword();
        // Both the empty string and "FFFFFFFF", the value cancellaTutti writes, show as not
        // acquired. Any other string shows as acquired.
        if (codiceChiave.equals("")||codiceChiave.equals("FFFFFFFF")) {
            spinottoAcquisito(false);
        } else {
            spinottoAcquisito(true);
        }
        
        // The two radios share buttonGroup1, so selecting one deselects the other and one call per
        // branch is enough.
        if (configurazione.utentiChiave[progressivoUtente].getUtenteCiclico()) {
            ciclicoRadioButton.setSelected(true);
        } else {
            oneShotRadioButton.setSelected(true);
        }
        anticoercizioneCheckBox.setSelected(configurazione.utentiChiave[progressivoUtente].getAnticoercizione());
        // The stored type is used directly as a combo index, so it must lie within the tipoUtente
        // array.
        tipoUtenteComboBox.setSelectedIndex(configurazione.utentiChiave[progressivoUtente].getTipo());
        
        // Must come before abilitatoItemStateChanged below, which loops over the four area arrays
        // built here.
        aggiornaAree(configurazione);
        
        // When their value changes, these setSelected calls run the ronda and solo-inserimento
        // item listeners. Those listeners may overwrite the type, anticoercion and cyclic widgets
        // just loaded above.
        rondaCheckBox.setSelected(configurazione.utentiChiave[progressivoUtente].getUtenteRonda());
        utenteBloccoCheckBox.setSelected(configurazione.utentiChiave[progressivoUtente].getUtenteBlocco());
        soloInserimentoCheckBox.setSelected(configurazione.utentiChiave[progressivoUtente].getSoloInserimento());

        // Called directly because setSelected fires no item event when the value is unchanged.
        // This reapplies the lock for an entry that already had the flag set from the previous
        // entry.
        soloInserimentoCheckBoxItemStateChanged(null);
        
        boolean scade = configurazione.utentiChiave[progressivoUtente].getUtenteScade();
        System.out.println("Spinotto con scadenza: "+scade);
        // Both radio handlers are called directly for the same reason. Each one acts only when its
        // own button is selected, so only the active choice changes the label and the chooser.
        if (scade) {
            CodiceValidoRadioButton.setSelected(false);
            CodiceScadenzaRadioButton.setSelected(true);
            CodiceScadenzaRadioButtonItemStateChanged(null);
        } else {
            CodiceValidoRadioButton.setSelected(true);
            CodiceScadenzaRadioButton.setSelected(false);
            CodiceValidoRadioButtonItemStateChanged(null);
        }
        // The chooser is enabled while the stored date is pushed in and disabled again afterwards.
        // For an enabled entry with expiry, the abilitato handling below turns it back on through
        // CodiceScadenzaRadioButtonItemStateChanged; for a disabled entry it stays off.
        sceltaData.setEnabled(true);
        System.out.println("Giorno scadenza: "+configurazione.utentiChiave[progressivoUtente].getDataScadenzaChiave()[0]);
        System.out.println("Mese scadenza: "+configurazione.utentiChiave[progressivoUtente].getDataScadenzaChiave()[1]);
        System.out.println("Anno scadenza: "+configurazione.utentiChiave[progressivoUtente].getDataScadenzaChiave()[2]);
        // The entry returns day, month and year at indices 0, 1 and 2 of the array from
        // getDataScadenzaChiave.
        DataScadenza.set(DataScadenza.DATE,configurazione.utentiChiave[progressivoUtente].getDataScadenzaChiave()[0]);
        // The entry keeps months as 1 to 12, while Calendar uses 0 to 11. For example, a stored
        // month of 3 becomes Calendar.MONTH 2, and salvaTutto adds the 1 back when saving.
        DataScadenza.set(DataScadenza.MONTH,configurazione.utentiChiave[progressivoUtente].getDataScadenzaChiave()[1]-1);
        DataScadenza.set(DataScadenza.YEAR,configurazione.utentiChiave[progressivoUtente].getDataScadenzaChiave()[2]);
        sceltaData.setSelectedDate(DataScadenza);
        sceltaData.setEnabled(false);
        
        // The caller's choice applies only to the enable handling just below. Navigation and
        // cancellaTutti pass false, so reloading an entry does not count as a change.
        incrementareConteggioAbilitazioni = IncrementareConteggioAbilitazioni;
        abilitato.setSelected(configurazione.utentiChiave[progressivoUtente].getStatus());
        abilitatoItemStateChanged(null);
        // Set back to true so that every later user toggle of abilitato is counted.
        incrementareConteggioAbilitazioni = true;
        
        // Builds a two-digit label. Indices 0 to 8 give "Spinotto 01" to "Spinotto 09", and index
        // 9 gives "Spinotto 10".
        if(progressivoUtente < 9) {
            espansioneLabel.setText("Spinotto 0"+(progressivoUtente+1));
        } else {
            espansioneLabel.setText("Spinotto "+(progressivoUtente+1));
        }
        
        // The blocco option is shown only for the first entry. salvaTutto matches this by saving
        // the flag only for index 0 and writing false for all other indices.
        if (progressivoUtente == 0) {
            utenteBloccoCheckBox.setVisible(true);
        } else {
            utenteBloccoCheckBox.setVisible(false);
        }
        
        System.out.println("CARICATO SPINOTTO "+progressivoUtente+" USER "+nomeUtente.getText()+" COD "+codiceChiave);
        
    }
    
    /**
     * For each of the four LED panels, asks the helper for the area check boxes, reads that LED's
     * flags from the current entry, and lets the helper apply them as selections. It then attaches
     * the exclusion listeners to the returned boxes. This runs on every load, so attaching happens
     * each time an entry is shown.
     */
    private void aggiornaAree(GlobalConfiguration configurazione) {
        
        areeAssociate1 = utility.aggiornaAreeLed(configurazione,Aree1Panel);
        areeLed1DaAssociare = configurazione.utentiChiave[progressivoUtente].getAreeAssociateLed1();
        utility.aggiornaSelezioni(areeAssociate1,areeLed1DaAssociare,configurazione);
        
        areeAssociate2 = utility.aggiornaAreeLed(configurazione,Aree2Panel);
        areeLed2DaAssociare = configurazione.utentiChiave[progressivoUtente].getAreeAssociateLed2();
        utility.aggiornaSelezioni(areeAssociate2,areeLed2DaAssociare,configurazione);
        
        areeAssociate3 = utility.aggiornaAreeLed(configurazione,Aree3Panel);
        areeLed3DaAssociare = configurazione.utentiChiave[progressivoUtente].getAreeAssociateLed3();
        utility.aggiornaSelezioni(areeAssociate3,areeLed3DaAssociare,configurazione);
        
        areeAssociate4 = utility.aggiornaAreeLed(configurazione,Aree4Panel);
        areeLed4DaAssociare = configurazione.utentiChiave[progressivoUtente].getAreeAssociateLed4();
        utility.aggiornaSelezioni(areeAssociate4,areeLed4DaAssociare,configurazione);
        
        registraListeners();
    }
    
    /**
     * Attaches one exclusion listener per LED to each area box. The loop count comes from
     * centrale.getNumeroAree rather than from the arrays, so each array must hold at least that
     * many boxes.
     */
    private void registraListeners() {
        
        for(int i=0;i<configurazioneParziale.centrale.getNumeroAree();i++) {
            
            areeAssociate1[i].addActionListener(new ActionListener () {
                public void actionPerformed (ActionEvent evt) {
                    jCheckBoxDinamicoL1ActionPerformed(evt);
                }
            });
            
            areeAssociate2[i].addActionListener(new ActionListener () {
                public void actionPerformed (ActionEvent evt) {
                    jCheckBoxDinamicoL2ActionPerformed(evt);
                }
            });
            
            areeAssociate3[i].addActionListener(new ActionListener () {
                public void actionPerformed (ActionEvent evt) {
                    jCheckBoxDinamicoL3ActionPerformed(evt);
                }
            });
            
            areeAssociate4[i].addActionListener(new ActionListener () {
                public void actionPerformed (ActionEvent evt) {
                    jCheckBoxDinamicoL4ActionPerformed(evt);
                }
            });
            
        }
        
    }
    
    /**
     * Finds the index of the clicked box in the LED 1 array, then locks or frees the same area in
     * the other three columns, so an area belongs to at most one LED. For example, ticking area 3
     * under LED 1 disables area 3 under LEDs 2, 3 and 4, and unticking it enables them again. The
     * search stops only on a match, so the source must be one of areeAssociate1's boxes.
     */
    private void jCheckBoxDinamicoL1ActionPerformed(ActionEvent evt) {
        
        JCheckBox elementoSelezionato = (JCheckBox)evt.getSource();
        int checkInUso = 0;
        Boolean trovato = new Boolean(false);
        
        // JCheckBox does not override equals, so the match is on the very same object that raised
        // the event.
        while (trovato == false) {
            if (areeAssociate1[checkInUso].equals(elementoSelezionato)) {
                trovato = true;
            } else {
                checkInUso++;
            }
        }
        
        // The box's new state decides the action: selected locks the other three LEDs for this
        // area, cleared frees them.
        if (areeAssociate1[checkInUso].isSelected()) {
            areeAssociate2[checkInUso].setEnabled(false);
            areeAssociate3[checkInUso].setEnabled(false);
            areeAssociate4[checkInUso].setEnabled(false);
        } else {
            areeAssociate2[checkInUso].setEnabled(true);
            areeAssociate3[checkInUso].setEnabled(true);
            areeAssociate4[checkInUso].setEnabled(true);
        }
        
    }
    
    /**
     * Same rule as the LED 1 handler, seen from LED 2. The clicked box is looked up in
     * areeAssociate2, and the same area is locked or freed in columns 1, 3 and 4.
     */
    private void jCheckBoxDinamicoL2ActionPerformed(ActionEvent evt) {
        
        JCheckBox elementoSelezionato = (JCheckBox)evt.getSource();
        int checkInUso = 0;
        Boolean trovato = new Boolean(false);
        
        while (trovato == false) {
            if (areeAssociate2[checkInUso].equals(elementoSelezionato)) {
                trovato = true;
            } else {
                checkInUso++;
            }
        }
        
        if (areeAssociate2[checkInUso].isSelected()) {
            areeAssociate1[checkInUso].setEnabled(false);
            areeAssociate3[checkInUso].setEnabled(false);
            areeAssociate4[checkInUso].setEnabled(false);
        } else {
            areeAssociate1[checkInUso].setEnabled(true);
            areeAssociate3[checkInUso].setEnabled(true);
            areeAssociate4[checkInUso].setEnabled(true);
        }
        
    }
    
    /**
     * Same rule from LED 3. The box is looked up in areeAssociate3, and the same area is locked or
     * freed in columns 1, 2 and 4.
     */
    private void jCheckBoxDinamicoL3ActionPerformed(ActionEvent evt) {
        
        JCheckBox elementoSelezionato = (JCheckBox)evt.getSource();
        int checkInUso = 0;
        Boolean trovato = new Boolean(false);
        
        while (trovato == false) {
            if (areeAssociate3[checkInUso].equals(elementoSelezionato)) {
                trovato = true;
            } else {
                checkInUso++;
            }
        }
        
        if (areeAssociate3[checkInUso].isSelected()) {
            areeAssociate1[checkInUso].setEnabled(false);
            areeAssociate2[checkInUso].setEnabled(false);
            areeAssociate4[checkInUso].setEnabled(false);
        } else {
            areeAssociate1[checkInUso].setEnabled(true);
            areeAssociate2[checkInUso].setEnabled(true);
            areeAssociate4[checkInUso].setEnabled(true);
        }
        
    }
    
    /**
     * Same rule from LED 4. The box is looked up in areeAssociate4, and the same area is locked or
     * freed in columns 1, 2 and 3.
     */
    private void jCheckBoxDinamicoL4ActionPerformed(ActionEvent evt) {
        
        JCheckBox elementoSelezionato = (JCheckBox)evt.getSource();
        int checkInUso = 0;
        Boolean trovato = new Boolean(false);
        
        while (trovato == false) {
            if (areeAssociate4[checkInUso].equals(elementoSelezionato)) {
                trovato = true;
            } else {
                checkInUso++;
            }
        }
        
        if (areeAssociate4[checkInUso].isSelected()) {
            areeAssociate1[checkInUso].setEnabled(false);
            areeAssociate2[checkInUso].setEnabled(false);
            areeAssociate3[checkInUso].setEnabled(false);
        } else {
            areeAssociate1[checkInUso].setEnabled(true);
            areeAssociate2[checkInUso].setEnabled(true);
            areeAssociate3[checkInUso].setEnabled(true);
        }
        
    }
    
    /**
     * Reapplies the exclusion for every area after a blanket enable. The first selected column,
     * checked in the order 1, 2, 3, 4, keeps its box enabled and the other three are disabled.
     * Areas with nothing selected are left as they are, which after the caller's loops means
     * enabled. For example, area 5 ticked under LED 3 disables area 5 under LEDs 1, 2 and 4.
     */
    private void jCheckBoxDinamicoQualsiasiActionPerformed() {
        
        for (int i=0;i<areeAssociate1.length;i++) {
            
            if (areeAssociate1[i].isSelected()) {
                areeAssociate2[i].setEnabled(false);
                areeAssociate3[i].setEnabled(false);
                areeAssociate4[i].setEnabled(false);
            } else if (areeAssociate2[i].isSelected()) {
                areeAssociate1[i].setEnabled(false);
                areeAssociate3[i].setEnabled(false);
                areeAssociate4[i].setEnabled(false);
            } else if (areeAssociate3[i].isSelected()) {
                areeAssociate1[i].setEnabled(false);
                areeAssociate2[i].setEnabled(false);
                areeAssociate4[i].setEnabled(false);
            } else if (areeAssociate4[i].isSelected()) {
                areeAssociate1[i].setEnabled(false);
                areeAssociate2[i].setEnabled(false);
                areeAssociate3[i].setEnabled(false);
            }
            
        }
        
    }
    
    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // buttonGroup1 pairs the cyclic and one-shot radios; buttonGroup2 pairs the valid-code and
        // expiring-code radios, so each pair allows only one selection.
        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        navPanel = new javax.swing.JPanel();
        precedenteButton = new javax.swing.JButton();
        espansioneLabel = new javax.swing.JLabel();
        successivoButton = new javax.swing.JButton();
        pannelloUtente = new javax.swing.JPanel();
        utenteLabel = new javax.swing.JLabel();
        tipoLabel = new javax.swing.JLabel();
        nomeUtente = new javax.swing.JTextField();
        tipoUtenteComboBox = new javax.swing.JComboBox();
        ScadenzaPanel = new javax.swing.JPanel();
        sceltaData = new datechooser.beans.DateChooserCombo();
        CodiceValidoRadioButton = new javax.swing.JRadioButton();
        CodiceScadenzaRadioButton = new javax.swing.JRadioButton();
        scadenzaLabel = new javax.swing.JLabel();
        anticoercizioneCheckBox = new javax.swing.JCheckBox();
        ciclicoRadioButton = new javax.swing.JRadioButton();
        oneShotRadioButton = new javax.swing.JRadioButton();
        abilitato = new javax.swing.JCheckBox();
        acquisisciSpinottoButton = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        Aree1Panel = new javax.swing.JPanel();
        Aree2Panel = new javax.swing.JPanel();
        Aree3Panel = new javax.swing.JPanel();
        Aree4Panel = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        flagsPanel = new javax.swing.JPanel();
        programmaSpinottoButton = new javax.swing.JButton();
        cancellaTuttiButton = new javax.swing.JButton();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        configurazioneAvanzataButton = new javax.swing.JToggleButton();
        jLabel1 = new javax.swing.JLabel();
        utenteBloccoCheckBox = new javax.swing.JCheckBox();
        soloInserimentoCheckBox = new javax.swing.JCheckBox();
        rondaCheckBox = new javax.swing.JCheckBox();
        jLabel5 = new javax.swing.JLabel();

        setName("Form"); // NOI18N
        setLayout(new java.awt.GridBagLayout());

        navPanel.setName("navPanel"); // NOI18N
        navPanel.setOpaque(false);

        // The resource map comes from the running MainLauncher application. Every text, icon, font
        // and colour set below is read from it by key.
        org.jdesktop.application.ResourceMap resourceMap = ((MainLauncher)org.jdesktop.application.Application.getInstance(MainLauncher.class)).getContext().getResourceMap(DettaglioUtenteChiave.class);
        precedenteButton.setIcon(resourceMap.getIcon("precedenteButton.icon")); // NOI18N
        precedenteButton.setText(resourceMap.getString("precedenteButton.text")); // NOI18N
        // Starts disabled because the panel opens on index 0. The next-button handler enables it
        // once the index moves past 0.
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

        // The panel's top-level grid holds the navigation bar in row 0 and, once added at the end
        // of this method, the entry editor in row 1.
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        add(navPanel, gridBagConstraints);

        pannelloUtente.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        pannelloUtente.setName("pannelloUtente"); // NOI18N
        pannelloUtente.setOpaque(false);

        utenteLabel.setFont(resourceMap.getFont("utenteLabel.font")); // NOI18N
        utenteLabel.setForeground(resourceMap.getColor("utenteLabel.foreground")); // NOI18N
        utenteLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        utenteLabel.setText(resourceMap.getString("utenteLabel.text")); // NOI18N
        utenteLabel.setName("utenteLabel"); // NOI18N

        tipoLabel.setFont(resourceMap.getFont("utenteLabel.font")); // NOI18N
        tipoLabel.setForeground(resourceMap.getColor("tipoLabel.foreground")); // NOI18N
        tipoLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        tipoLabel.setText(resourceMap.getString("tipoLabel.text")); // NOI18N
        tipoLabel.setName("tipoLabel"); // NOI18N

        nomeUtente.setText(resourceMap.getString("nomeUtente.text")); // NOI18N
        nomeUtente.setName("nomeUtente"); // NOI18N
        // Every typed key in the name field goes through nomeUtenteKeyTyped, which applies the
        // length limit.
        nomeUtente.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                nomeUtenteKeyTyped(evt);
            }
        });

        tipoUtenteComboBox.setName("tipoUtenteComboBox"); // NOI18N

        // Inside the expiry panel, the valid radio sits at cell (0,0), the expiring radio at
        // (2,0), the label at (1,1) and the chooser at (1,2).
        ScadenzaPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("ScadenzaPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("ScadenzaPanel.border.titleFont"))); // NOI18N
        ScadenzaPanel.setName("ScadenzaPanel"); // NOI18N
        ScadenzaPanel.setOpaque(false);
        ScadenzaPanel.setLayout(new java.awt.GridBagLayout());

        // The chooser starts disabled and allows only a single date. Only the expiring-code radio
        // or aggiornaTutto turn it on.
        sceltaData.setNothingAllowed(false);
        sceltaData.setEnabled(false);
        sceltaData.setBehavior(datechooser.model.multiple.MultyModelBehavior.SELECT_SINGLE);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        ScadenzaPanel.add(sceltaData, gridBagConstraints);

        buttonGroup2.add(CodiceValidoRadioButton);
        // The valid-code radio starts selected, so a fresh panel shows no expiry until an entry is
        // loaded.
        CodiceValidoRadioButton.setSelected(true);
        CodiceValidoRadioButton.setText(resourceMap.getString("CodiceValidoRadioButton.text")); // NOI18N
        CodiceValidoRadioButton.setName("CodiceValidoRadioButton"); // NOI18N
        CodiceValidoRadioButton.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                CodiceValidoRadioButtonItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        ScadenzaPanel.add(CodiceValidoRadioButton, gridBagConstraints);

        buttonGroup2.add(CodiceScadenzaRadioButton);
        CodiceScadenzaRadioButton.setText(resourceMap.getString("CodiceScadenzaRadioButton.text")); // NOI18N
        CodiceScadenzaRadioButton.setName("CodiceScadenzaRadioButton"); // NOI18N
        CodiceScadenzaRadioButton.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                CodiceScadenzaRadioButtonItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        ScadenzaPanel.add(CodiceScadenzaRadioButton, gridBagConstraints);

        scadenzaLabel.setFont(resourceMap.getFont("scadenzaLabel.font")); // NOI18N
        scadenzaLabel.setForeground(resourceMap.getColor("scadenzaLabel.foreground")); // NOI18N
        scadenzaLabel.setText(resourceMap.getString("scadenzaLabel.text")); // NOI18N
        scadenzaLabel.setName("scadenzaLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        ScadenzaPanel.add(scadenzaLabel, gridBagConstraints);

        anticoercizioneCheckBox.setText(resourceMap.getString("anticoercizioneCheckBox.text")); // NOI18N
        anticoercizioneCheckBox.setName("anticoercizioneCheckBox"); // NOI18N
        anticoercizioneCheckBox.setOpaque(false);

        buttonGroup1.add(ciclicoRadioButton);
        ciclicoRadioButton.setSelected(true);
        ciclicoRadioButton.setText(resourceMap.getString("ciclicoRadioButton.text")); // NOI18N
        ciclicoRadioButton.setName("ciclicoRadioButton"); // NOI18N
        ciclicoRadioButton.setOpaque(false);

        buttonGroup1.add(oneShotRadioButton);
        oneShotRadioButton.setText(resourceMap.getString("oneShotRadioButton.text")); // NOI18N
        oneShotRadioButton.setName("oneShotRadioButton"); // NOI18N
        oneShotRadioButton.setOpaque(false);

        abilitato.setFont(resourceMap.getFont("abilitato.font")); // NOI18N
        abilitato.setForeground(resourceMap.getColor("abilitato.foreground")); // NOI18N
        abilitato.setText(resourceMap.getString("abilitato.text")); // NOI18N
        abilitato.setName("abilitato"); // NOI18N
        abilitato.setOpaque(false);
        // abilitato has two listeners. The item listener does all the work and also runs when the
        // value is changed by setSelected from code; the action listener registered next does
        // nothing.
        abilitato.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abilitatoItemStateChanged(evt);
            }
        });
        abilitato.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                abilitatoActionPerformed(evt);
            }
        });

        acquisisciSpinottoButton.setIcon(resourceMap.getIcon("acquisisciSpinottoButton.icon")); // NOI18N
        acquisisciSpinottoButton.setText(resourceMap.getString("acquisisciSpinottoButton.text")); // NOI18N
        acquisisciSpinottoButton.setName("acquisisciSpinottoButton"); // NOI18N
        acquisisciSpinottoButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                acquisisciSpinottoButtonActionPerformed(evt);
            }
        });

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel1.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel1.border.titleFont"))); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setLayout(new java.awt.GridBagLayout());

        Aree1Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("Aree1Panel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("Aree1Panel.border.titleFont"))); // NOI18N
        Aree1Panel.setName("Aree1Panel"); // NOI18N
        Aree1Panel.setOpaque(false);
        Aree1Panel.setRequestFocusEnabled(false);
        // The rows are fixed at four, and GridLayout derives the columns from the number of boxes.
        // For example, 16 areas give 4 by 4, and 20 areas give 4 rows of 5.
        Aree1Panel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanel1.add(Aree1Panel, gridBagConstraints);
        Aree1Panel.setMinimumSize(new java.awt.Dimension(150, 150));

        Aree2Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("Aree2Panel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("Aree2Panel.border.titleFont"))); // NOI18N
        Aree2Panel.setName("Aree2Panel"); // NOI18N
        Aree2Panel.setOpaque(false);
        Aree2Panel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanel1.add(Aree2Panel, gridBagConstraints);
        Aree2Panel.setMinimumSize(new java.awt.Dimension(150, 150));

        Aree3Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("Aree3Panel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("Aree3Panel.border.titleFont"))); // NOI18N
        Aree3Panel.setName("Aree3Panel"); // NOI18N
        Aree3Panel.setOpaque(false);
        Aree3Panel.setRequestFocusEnabled(false);
        Aree3Panel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanel1.add(Aree3Panel, gridBagConstraints);
        Aree3Panel.setMinimumSize(new java.awt.Dimension(150, 150));

        Aree4Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("Aree4Panel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("Aree4Panel.border.titleFont"))); // NOI18N
        Aree4Panel.setName("Aree4Panel"); // NOI18N
        Aree4Panel.setOpaque(false);
        Aree4Panel.setRequestFocusEnabled(false);
        Aree4Panel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanel1.add(Aree4Panel, gridBagConstraints);
        Aree4Panel.setMinimumSize(new java.awt.Dimension(150, 150));

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setForeground(resourceMap.getColor("jLabel2.foreground")); // NOI18N
        jLabel2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        // The flags panel holds the program and clear-all buttons with their labels, and stays
        // hidden until the advanced toggle is pressed.
        flagsPanel.setName("flagsPanel"); // NOI18N
        flagsPanel.setLayout(new java.awt.GridBagLayout());

        programmaSpinottoButton.setIcon(resourceMap.getIcon("programmaSpinottoButton.icon")); // NOI18N
        programmaSpinottoButton.setText(resourceMap.getString("programmaSpinottoButton.text")); // NOI18N
        // Disabled at start; abilitatoItemStateChanged enables it only when the entry is enabled.
        programmaSpinottoButton.setEnabled(false);
        programmaSpinottoButton.setName("programmaSpinottoButton"); // NOI18N
        programmaSpinottoButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                programmaSpinottoButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 9);
        flagsPanel.add(programmaSpinottoButton, gridBagConstraints);

        cancellaTuttiButton.setIcon(resourceMap.getIcon("cancellaTuttiButton.icon")); // NOI18N
        cancellaTuttiButton.setText(resourceMap.getString("cancellaTuttiButton.text")); // NOI18N
        cancellaTuttiButton.setName("cancellaTuttiButton"); // NOI18N
        cancellaTuttiButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancellaTuttiButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 9);
        flagsPanel.add(cancellaTuttiButton, gridBagConstraints);

        jLabel3.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        flagsPanel.add(jLabel3, gridBagConstraints);

        jLabel4.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        flagsPanel.add(jLabel4, gridBagConstraints);

        configurazioneAvanzataButton.setIcon(resourceMap.getIcon("configurazioneAvanzataButton.icon")); // NOI18N
        configurazioneAvanzataButton.setText(resourceMap.getString("configurazioneAvanzataButton.text")); // NOI18N
        configurazioneAvanzataButton.setName("configurazioneAvanzataButton"); // NOI18N
        configurazioneAvanzataButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                configurazioneAvanzataButtonActionPerformed(evt);
            }
        });

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel1.setName("jLabel1"); // NOI18N

        utenteBloccoCheckBox.setFont(resourceMap.getFont("utenteBloccoCheckBox.font")); // NOI18N
        utenteBloccoCheckBox.setForeground(resourceMap.getColor("utenteBloccoCheckBox.foreground")); // NOI18N
        utenteBloccoCheckBox.setText(resourceMap.getString("utenteBloccoCheckBox.text")); // NOI18N
        utenteBloccoCheckBox.setName("utenteBloccoCheckBox"); // NOI18N
        utenteBloccoCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                utenteBloccoCheckBoxActionPerformed(evt);
            }
        });

        soloInserimentoCheckBox.setText(resourceMap.getString("soloInserimentoCheckBox.text")); // NOI18N
        soloInserimentoCheckBox.setName("soloInserimentoCheckBox"); // NOI18N
        soloInserimentoCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                soloInserimentoCheckBoxItemStateChanged(evt);
            }
        });

        rondaCheckBox.setText(resourceMap.getString("rondaCheckBox.text")); // NOI18N
        rondaCheckBox.setName("rondaCheckBox"); // NOI18N
        rondaCheckBox.setOpaque(false);
        rondaCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                rondaCheckBoxItemStateChanged(evt);
            }
        });

        jLabel5.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        jLabel5.setForeground(resourceMap.getColor("jLabel5.foreground")); // NOI18N
        jLabel5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N

        // GroupLayout for the entry editor. The horizontal group places the enable and blocco
        // boxes left of the name, type and acquire row, with the option boxes, the area panel, the
        // advanced toggle, the expiry panel and the flags panel stacked below.
        javax.swing.GroupLayout pannelloUtenteLayout = new javax.swing.GroupLayout(pannelloUtente);
        pannelloUtente.setLayout(pannelloUtenteLayout);
        pannelloUtenteLayout.setHorizontalGroup(
            pannelloUtenteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pannelloUtenteLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pannelloUtenteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jLabel5, javax.swing.GroupLayout.DEFAULT_SIZE, 482, Short.MAX_VALUE)
                    .addGroup(pannelloUtenteLayout.createSequentialGroup()
                        .addGroup(pannelloUtenteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(pannelloUtenteLayout.createSequentialGroup()
                                .addGroup(pannelloUtenteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(abilitato)
                                    .addComponent(utenteBloccoCheckBox))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(pannelloUtenteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(pannelloUtenteLayout.createSequentialGroup()
                                        .addComponent(acquisisciSpinottoButton)
                                        .addGap(18, 18, 18)
                                        .addComponent(jLabel2))
                                    .addGroup(pannelloUtenteLayout.createSequentialGroup()
                                        .addGroup(pannelloUtenteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                            .addComponent(nomeUtente, javax.swing.GroupLayout.PREFERRED_SIZE, 153, javax.swing.GroupLayout.PREFERRED_SIZE)
                                            .addComponent(utenteLabel))
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(pannelloUtenteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                            .addComponent(tipoLabel)
                                            .addComponent(tipoUtenteComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 165, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                            .addComponent(ScadenzaPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 472, Short.MAX_VALUE)
                            .addComponent(jPanel1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 472, Short.MAX_VALUE)
                            .addGroup(pannelloUtenteLayout.createSequentialGroup()
                                .addGroup(pannelloUtenteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(anticoercizioneCheckBox)
                                    .addComponent(soloInserimentoCheckBox))
                                .addGap(18, 18, 18)
                                .addGroup(pannelloUtenteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(rondaCheckBox)
                                    .addGroup(pannelloUtenteLayout.createSequentialGroup()
                                        .addComponent(oneShotRadioButton)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(ciclicoRadioButton)))
                                .addGap(167, 167, 167))
                            .addComponent(configurazioneAvanzataButton)
                            .addComponent(flagsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 472, Short.MAX_VALUE))
                        .addContainerGap())
                    .addGroup(pannelloUtenteLayout.createSequentialGroup()
                        .addComponent(jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 452, Short.MAX_VALUE)
                        .addGap(30, 30, 30))))
        );
        // Vertical order from top to bottom: name and type row beside the enable boxes, then the
        // acquire row, the warning label at a fixed height of 187, the two option rows, the area
        // panel, the advanced toggle, the expiry panel, the flags panel and jLabel1.
        pannelloUtenteLayout.setVerticalGroup(
            pannelloUtenteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pannelloUtenteLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pannelloUtenteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(pannelloUtenteLayout.createSequentialGroup()
                        .addGroup(pannelloUtenteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(pannelloUtenteLayout.createSequentialGroup()
                                .addComponent(utenteLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(1, 1, 1)
                                .addComponent(nomeUtente, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(pannelloUtenteLayout.createSequentialGroup()
                                .addComponent(tipoLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(1, 1, 1)
                                .addComponent(tipoUtenteComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addGap(18, 18, 18)
                        .addGroup(pannelloUtenteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(acquisisciSpinottoButton)
                            .addComponent(jLabel2)))
                    .addGroup(pannelloUtenteLayout.createSequentialGroup()
                        .addComponent(abilitato)
                        .addGap(8, 8, 8)
                        .addComponent(utenteBloccoCheckBox)))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel5, javax.swing.GroupLayout.PREFERRED_SIZE, 187, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pannelloUtenteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(anticoercizioneCheckBox)
                    .addComponent(rondaCheckBox))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pannelloUtenteLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(soloInserimentoCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(oneShotRadioButton)
                    .addComponent(ciclicoRadioButton))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(configurazioneAvanzataButton)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(ScadenzaPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(flagsPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The entry editor goes in row 1 of the top-level grid, below the navigation bar,
        // stretched across the width and anchored at the top.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        add(pannelloUtente, gridBagConstraints);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Only announces the request to the listeners. The panel reads no code itself; its code
     * changes only through setCodice, aggiornaTutto or the reset in codiceOK.
     */
    private void acquisisciSpinottoButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_acquisisciSpinottoButtonActionPerformed

        fireActionEvent(new ActionEvent(this,0,"ACQUISISCISPINOTTO"));
        
    }//GEN-LAST:event_acquisisciSpinottoButtonActionPerformed

    /**
     * Passes each typed key and the limit 16 to the helper. controllaProgrammazione checks the
     * same limit again before the entry can be left, so the two values should stay equal.
     */
    private void nomeUtenteKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_nomeUtenteKeyTyped
                
        utility.setLunghezzaField(evt,16,nomeUtente);
        
    }//GEN-LAST:event_nomeUtenteKeyTyped

    /**
     * Only announces the request to the listeners; nothing in this panel is saved or sent by this
     * handler.
     */
    private void programmaSpinottoButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_programmaSpinottoButtonActionPerformed
        
        fireActionEvent(new ActionEvent(this,0,"PROGRAMMASPINOTTO"));
        
    }//GEN-LAST:event_programmaSpinottoButtonActionPerformed

    /**
     * Leaves the entry only if controllaProgrammazione passes. It then saves the entry, steps back
     * and reloads. For example, with 16 entries, moving back from index 1 gives index 0 and
     * disables the previous button. Any index reached by stepping back is below 15, so the next
     * button is always enabled again.
     */
    private void precedenteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_precedenteButtonActionPerformed
        
        if (controllaProgrammazione() == false) {
            return;
        }
        
        // Saving happens before the index changes, so the widgets are written to the entry they
        // were loaded from.
        salvaTutto(configurazioneParziale);
        
        progressivoUtente--;
        
        if (progressivoUtente == 0) {
            precedenteButton.setEnabled(false);
        }
        if (progressivoUtente < (numeroUtenti-1)) {
            successivoButton.setEnabled(true);
        }
        
        // Passing false keeps this reload from counting as an enable change on the newly shown
        // entry.
        aggiornaTutto(configurazioneParziale,false);
        
        grabFocus();
        
    }//GEN-LAST:event_precedenteButtonActionPerformed

    /**
     * Same sequence forwards. For example, with 16 entries, moving from index 14 to 15 reaches
     * 16-1 and disables the next button, while any index above 0 enables the previous button.
     */
    private void successivoButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_successivoButtonActionPerformed
        
        if (controllaProgrammazione() == false) {
            return;
        }
        
        salvaTutto(configurazioneParziale);
        
        progressivoUtente++;
        
        if (progressivoUtente > 0) {
            precedenteButton.setEnabled(true);
        }
        if (progressivoUtente == (numeroUtenti-1)) {
            successivoButton.setEnabled(false);
        }
        
        // Reload without counting, as in the previous-button handler.
        aggiornaTutto(configurazioneParziale,false);
        
        grabFocus();
        
    }//GEN-LAST:event_successivoButtonActionPerformed

    /**
     * Counts the change if incrementareConteggioAbilitazioni is set, then enables or disables the
     * whole entry editor to match abilitato. setEnabled on a container does not reach its
     * children, so the area boxes, the expiry widgets and the flags-panel buttons each need their
     * own loop or call.
     */
    private void abilitatoItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_abilitatoItemStateChanged
        
        // The counter is read from the current entry and written back only when counting;
        // otherwise the entry is left untouched.
        int num = configurazioneParziale.utentiChiave[progressivoUtente].getNumeroCambiamentiAbilitazione();
        
        if (incrementareConteggioAbilitazioni) {
            num++;
            configurazioneParziale.utentiChiave[progressivoUtente].setNumeroCambiamentiAbilitazione(num);
        }
        
        Component[] tuttiComponenti = pannelloUtente.getComponents();
        Component[] scadenzaComponenti = ScadenzaPanel.getComponents();
        
        if (!abilitato.isSelected()) {
            
            abilitato.setText("Spinotto Disabilitato");
            abilitato.setForeground(new Color(204,51,0));
            
            // The direct children of pannelloUtente include abilitato itself, which is why it is
            // enabled again at the end of the method.
            for (int i=0;i<tuttiComponenti.length;i++) {
                tuttiComponenti[i].setEnabled(false);
            }
            
            for (int i=0;i<areeAssociate1.length;i++) {
                areeAssociate1[i].setEnabled(false);
            }
            
            for (int i=0;i<areeAssociate2.length;i++) {
                areeAssociate2[i].setEnabled(false);
            }
            
            for (int i=0;i<areeAssociate3.length;i++) {
                areeAssociate3[i].setEnabled(false);
            }
            
            for (int i=0;i<areeAssociate4.length;i++) {
                areeAssociate4[i].setEnabled(false);
            }
            
            for (int i=0;i<scadenzaComponenti.length;i++) {
                scadenzaComponenti[i].setEnabled(false);
            }
            // The chooser is disabled explicitly as well as through the loop over the expiry
            // panel's components.
            sceltaData.setEnabled(false);
            
            programmaSpinottoButton.setEnabled(false);
            cancellaTuttiButton.setEnabled(false);
            
        } else {
            
            abilitato.setText("Spinotto Abilitato");
            abilitato.setForeground(new Color(0,153,51));
            
            for (int i=0;i<tuttiComponenti.length;i++) {
                tuttiComponenti[i].setEnabled(true);
            }
            
            for (int i=0;i<areeAssociate1.length;i++) {
                areeAssociate1[i].setEnabled(true);
            }
            
            for (int i=0;i<areeAssociate2.length;i++) {
                areeAssociate2[i].setEnabled(true);
            }
            
            for (int i=0;i<areeAssociate3.length;i++) {
                areeAssociate3[i].setEnabled(true);
            }
            
            for (int i=0;i<areeAssociate4.length;i++) {
                areeAssociate4[i].setEnabled(true);
            }
            
            for (int i=0;i<scadenzaComponenti.length;i++) {
                scadenzaComponenti[i].setEnabled(true);
            }
            
            // The blanket enable above removed the per-area exclusion. This call restores it from
            // the current selections.
            jCheckBoxDinamicoQualsiasiActionPerformed();
            
            programmaSpinottoButton.setEnabled(true);
            cancellaTuttiButton.setEnabled(true);
            
            // After a blanket enable, the locks that depend on other settings are applied again:
            // solo inserimento, ronda, the blocco user's fixed type, and whichever expiry radio is
            // active.
            soloInserimentoCheckBoxItemStateChanged(null);
            if (rondaCheckBox.isSelected()) {
                rondaCheckBoxItemStateChanged(null);
            }
            if (utenteBloccoCheckBox.isSelected()) {
                tipoUtenteComboBox.setEnabled(false);
            }
            CodiceValidoRadioButtonItemStateChanged(null);
            CodiceScadenzaRadioButtonItemStateChanged(null);
            
        }
        
        // abilitato was disabled with the other children of pannelloUtente in the first branch.
        // Enabling it here keeps a disabled entry switchable back on.
        abilitato.setEnabled(true);
        
    }//GEN-LAST:event_abilitatoItemStateChanged

    /**
     * The toggle shows or hides the expiry and flags panels together; their contents keep their
     * values while hidden.
     */
    private void configurazioneAvanzataButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_configurazioneAvanzataButtonActionPerformed
        
        if (configurazioneAvanzataButton.isSelected()) {
            flagsPanel.setVisible(true);
            ScadenzaPanel.setVisible(true);
        } else  {
            flagsPanel.setVisible(false);
            ScadenzaPanel.setVisible(false);
        }
        
        grabFocus();
        
    }//GEN-LAST:event_configurazioneAvanzataButtonActionPerformed

    /**
     * After confirmation, resets every configurable entry in the configuration, not only the one
     * on screen, and then reloads the current entry without counting the change. Only the
     * in-memory configuration changes; the final message reminds the user to program the panel.
     */
    private void cancellaTuttiButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cancellaTuttiButtonActionPerformed
        
        int scelta = JOptionPane.showConfirmDialog(null,"Attenzione, questa operazione cancella tutte le acquisizione di spinotti \ne presenti sul software.\nAffinchè le modifiche abbiano poi effetto in centrale è poi necessario programmare questa pagina.\nContinuare con la cancellazione software?","Attenzione",JOptionPane.OK_CANCEL_OPTION);
        
        // Cancel or closing the dialog returns anything other than OK_OPTION, which leaves every
        // entry unchanged.
        if(scelta == JOptionPane.OK_OPTION) {
            
            for (int i=0;i<configurazioneParziale.getNumeroUtentiChiaveConfigurabili();i++) {
                
                configurazioneParziale.utentiChiave[i].setStatus(false);
                configurazioneParziale.utentiChiave[i].setPassword("FFFFFFFF");
                // loadDefault runs after the status and code are set and before the counter and
                // name. So the counter of 1 and the name "Spinotto"+(i+1) hold whatever
                // loadDefault does; for example, i = 0 gives "Spinotto1".
                configurazioneParziale.utentiChiave[i].loadDefault();
                configurazioneParziale.utentiChiave[i].setNumeroCambiamentiAbilitazione(1);
                configurazioneParziale.utentiChiave[i].setUsername("Spinotto"+(i+1));
                
            }
            
            aggiornaTutto(configurazioneParziale,false);
            
            JOptionPane.showMessageDialog(null,"Ricordati di programmare la centrale affinchè le modifiche abbiano effetto!","Operazione eseguita",JOptionPane.INFORMATION_MESSAGE);
            
        }
        
    }//GEN-LAST:event_cancellaTuttiButtonActionPerformed

    /**
     * Selecting blocco forces a fixed profile on this entry: one-shot, no anticoercion, type index
     * 1, no solo inserimento, and every area on LED 1 only. It also locks all of those widgets so
     * they cannot be changed.
     */
    private void utenteBloccoCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_utenteBloccoCheckBoxActionPerformed
        
        if (utenteBloccoCheckBox.isSelected()) {
            oneShotRadioButton.setSelected(true);
            oneShotRadioButton.setEnabled(false);
            ciclicoRadioButton.setEnabled(false);
            anticoercizioneCheckBox.setSelected(false);
            anticoercizioneCheckBox.setEnabled(false);
            sceltaData.setEnabled(false);
            tipoUtenteComboBox.setSelectedIndex(1);
            tipoUtenteComboBox.setEnabled(false);
            soloInserimentoCheckBox.setSelected(false);
            soloInserimentoCheckBox.setEnabled(false);
            
            // For example, with 8 areas all eight are ticked under LED 1 and none under LEDs 2 to
            // 4, and every one of the 32 boxes is disabled.
            for (int i=0;i<areeAssociate1.length;i++) {
                areeAssociate1[i].setSelected(true);
                areeAssociate2[i].setSelected(false);
                areeAssociate3[i].setSelected(false);
                areeAssociate4[i].setSelected(false);
                areeAssociate1[i].setEnabled(false);
                areeAssociate2[i].setEnabled(false);
                areeAssociate3[i].setEnabled(false);
                areeAssociate4[i].setEnabled(false);
            }
        } else {
            // Clearing blocco leaves the area selections as they were. Only the LED 1 boxes are
            // enabled again, and LEDs 2 to 4 stay disabled.
            oneShotRadioButton.setSelected(false);
            oneShotRadioButton.setEnabled(true);
            ciclicoRadioButton.setEnabled(true);
            anticoercizioneCheckBox.setEnabled(true);
            tipoUtenteComboBox.setEnabled(true);
            
            for (int i=0;i<areeAssociate1.length;i++) {
                areeAssociate1[i].setEnabled(true);
                areeAssociate2[i].setEnabled(false);
                areeAssociate3[i].setEnabled(false);
                areeAssociate4[i].setEnabled(false);
            }
            
            soloInserimentoCheckBox.setEnabled(true);
            
        }
        
    }//GEN-LAST:event_utenteBloccoCheckBoxActionPerformed

    /**
     * Selecting solo inserimento forces type index 0 and clears and locks anticoercion. Clearing
     * it frees both widgets without restoring a type. The free branch enables the type combo and
     * anticoercion whatever ronda or blocco require, so any caller that also depends on those
     * locks must apply them afterwards.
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

    private void rondaCheckBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_rondaCheckBoxItemStateChanged
        
        // Selecting ronda forces type index 0, no anticoercion and one-shot, and locks all of
        // them. Clearing it frees the type, anticoercion and both radios, again without checking
        // the other flags.
        if (rondaCheckBox.isSelected()) {
            tipoUtenteComboBox.setSelectedIndex(0);
            tipoUtenteComboBox.setEnabled(false);
            anticoercizioneCheckBox.setSelected(false);
            anticoercizioneCheckBox.setEnabled(false);
            oneShotRadioButton.setSelected(true);
            oneShotRadioButton.setEnabled(false);
            ciclicoRadioButton.setSelected(false);
            ciclicoRadioButton.setEnabled(false);
        } else {
            anticoercizioneCheckBox.setEnabled(true);
            tipoUtenteComboBox.setEnabled(true);
            oneShotRadioButton.setEnabled(true);
            ciclicoRadioButton.setEnabled(true);
        }
        
    }//GEN-LAST:event_rondaCheckBoxItemStateChanged

    /**
     * Acts only while the valid radio is selected. Selecting it greys the label and disables the
     * chooser; deselection leaves the work to the expiring radio's handler.
     */
    private void CodiceValidoRadioButtonItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_CodiceValidoRadioButtonItemStateChanged
        if (CodiceValidoRadioButton.isSelected()) {
            scadenzaLabel.setEnabled(false);
            sceltaData.setEnabled(false);
        }
    }//GEN-LAST:event_CodiceValidoRadioButtonItemStateChanged

    /**
     * Acts only while the expiring radio is selected. It enables the label and the chooser so that
     * an expiry date can be picked.
     */
    private void CodiceScadenzaRadioButtonItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_CodiceScadenzaRadioButtonItemStateChanged
        if (CodiceScadenzaRadioButton.isSelected()) {
            scadenzaLabel.setEnabled(true);
            sceltaData.setEnabled(true);
        }
    }//GEN-LAST:event_CodiceScadenzaRadioButtonItemStateChanged

    private void abilitatoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_abilitatoActionPerformed
    }//GEN-LAST:event_abilitatoActionPerformed
    
    /**
     * Copies the widgets into the entry at progressivoUtente. The area flags are rebuilt as new
     * arrays sized by centrale.getNumeroAree and filled from the boxes at the same index, so the
     * box arrays must be at least that long.
     */
    public void salvaTutto(GlobalConfiguration configurazione) {
        
        areeLed1DaAssociare = new boolean[configurazione.centrale.getNumeroAree()];
        areeLed2DaAssociare = new boolean[configurazione.centrale.getNumeroAree()];
        areeLed3DaAssociare = new boolean[configurazione.centrale.getNumeroAree()];
        areeLed4DaAssociare = new boolean[configurazione.centrale.getNumeroAree()];
        
        for (int i=0;i<areeLed1DaAssociare.length;i++) {
            areeLed1DaAssociare[i] = areeAssociate1[i].isSelected();
            areeLed2DaAssociare[i] = areeAssociate2[i].isSelected();
            areeLed3DaAssociare[i] = areeAssociate3[i].isSelected();
            areeLed4DaAssociare[i] = areeAssociate4[i].isSelected();
        }
        
        configurazione.utentiChiave[progressivoUtente].setAreeAssociateLed1(areeLed1DaAssociare);
        configurazione.utentiChiave[progressivoUtente].setAreeAssociateLed2(areeLed2DaAssociare);
        configurazione.utentiChiave[progressivoUtente].setAreeAssociateLed3(areeLed3DaAssociare);
        configurazione.utentiChiave[progressivoUtente].setAreeAssociateLed4(areeLed4DaAssociare);
        configurazione.utentiChiave[progressivoUtente].setUsername(nomeUtente.getText());
        // Writes the code held by the panel, which may be "" or "FFFFFFFF" if nothing was
        // acquired.
        configurazione.utentiChiave[progressivoUtente].setPassword(codiceChiave);
        configurazione.utentiChiave[progressivoUtente].setUtenteScade(CodiceScadenzaRadioButton.isSelected());
        configurazione.utentiChiave[progressivoUtente].setUtenteCiclico(ciclicoRadioButton.isSelected());
        configurazione.utentiChiave[progressivoUtente].setAnticoercizione(anticoercizioneCheckBox.isSelected());
        configurazione.utentiChiave[progressivoUtente].setTipo(tipoUtenteComboBox.getSelectedIndex());
        configurazione.utentiChiave[progressivoUtente].setSoloInserimento(soloInserimentoCheckBox.isSelected());
        // Only the first entry can be a blocco user. Every other index is saved with the flag set
        // to false, whatever the hidden check box holds.
        if(progressivoUtente==0) {
            configurazione.utentiChiave[progressivoUtente].setUtenteBlocco(utenteBloccoCheckBox.isSelected());
        } else {
            configurazione.utentiChiave[progressivoUtente].setUtenteBlocco(false);
        }
        // The owner and installer flags come from the selected item's text, compared ignoring
        // case. "PROPRIETARIO" sets owner only, "INSTALLATORE" sets installer only, and any other
        // text clears both. A selected item must exist, because toString is called on it.
        if(tipoUtenteComboBox.getSelectedItem().toString().equalsIgnoreCase("PROPRIETARIO")) {
            configurazione.utentiChiave[progressivoUtente].setUtenteProprietario(true);
            configurazione.utentiChiave[progressivoUtente].setUtenteInstallatore(false);
            System.out.println("Settato PROPRIETARIO");
        } else if(tipoUtenteComboBox.getSelectedItem().toString().equalsIgnoreCase("INSTALLATORE")) {
            configurazione.utentiChiave[progressivoUtente].setUtenteProprietario(false);
            configurazione.utentiChiave[progressivoUtente].setUtenteInstallatore(true);
            System.out.println("Settato installatore");
        } else {
            configurazione.utentiChiave[progressivoUtente].setUtenteProprietario(false);
            configurazione.utentiChiave[progressivoUtente].setUtenteInstallatore(false);
            System.out.println("Settato base");
        }
        configurazione.utentiChiave[progressivoUtente].setUtenteRonda(rondaCheckBox.isSelected());
        configurazione.utentiChiave[progressivoUtente].setStatus(abilitato.isSelected());
        // The chosen date is stored back as day, month and year, with the month shifted to 1 to
        // 12. For example, Calendar.MONTH 11 is saved as 12.
        Calendar DataScadenza = sceltaData.getSelectedDate();
        configurazione.utentiChiave[progressivoUtente].setDataScadenzaChiave(DataScadenza.get(DataScadenza.DATE),DataScadenza.get(DataScadenza.MONTH)+1,DataScadenza.get(DataScadenza.YEAR));
        System.out.println("Giorno salvato: "+configurazione.utentiChiave[progressivoUtente].getDataScadenzaChiave()[0]);
        System.out.println("Mese salvato: "+configurazione.utentiChiave[progressivoUtente].getDataScadenzaChiave()[1]);
        System.out.println("Anno salvato: "+configurazione.utentiChiave[progressivoUtente].getDataScadenzaChiave()[2]);
        
    }
    
    /**
     * Replaces the held code without checks and without updating the status label. codiceOK and
     * controllaProgrammazione validate it later.
     */
    public void setCodice(String nuovoCodice) {
        codiceChiave = nuovoCodice;
    }
    
    public String getCodice() {
        return codiceChiave;
    }
    
    /**
     * Listeners are kept in the EventListenerList under ActionListener.class and are notified by
     * fireActionEvent.
     */
    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class,listener);
    }
    
    public void removeActionListener(ActionListener listener) {
        if(listeners!=null) {
            listeners.remove(ActionListener.class, listener);
        }
    }
    
    /**
     * Delivery is synchronous on the caller's thread, usually the event thread, and the most
     * recently added listener is notified first.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerLists = listeners.getListeners(ActionListener.class);
        // process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listenerLists.length-1; i>=0; i--) {
            listenerLists[i].actionPerformed(evt);
        }
    }
    
    /**
     * Shows or hides the warning label jLabel5; nothing else changes.
     */
    public void warningSpinotto(boolean stato) {
        jLabel5.setVisible(stato);
    }
    
    /**
     * Changes only the status label's text and colour. The held code is not touched.
     */
    public void spinottoAcquisito(boolean stato) {
        if (stato) {
            jLabel2.setText("Spinotto acquisito");
            jLabel2.setForeground(new Color(0,153,51));
        } else  {
            jLabel2.setText("Spinotto non acquisito");
            jLabel2.setForeground(new Color(204,0,0));
        }
    }
    
    /**
     * Checks the held code against the whole configuration. An enabled entry needs a code of at
     * least 8 characters, and no other enabled entry may hold the same code, ignoring case. On
     * failure it shows one message, clears the code and marks the entry not acquired. For example,
     * a code also held by enabled entry index 4 returns false and the message names user 5.
     */
    public boolean codiceOK() {
        
        boolean esito = true;
        int utente = 0;
        
        if (abilitato.isSelected()) {
            // The length rule applies only while abilitato is ticked. A disabled entry passes with
            // any length unless the duplicate check below fails.
            if (codiceChiave.length()<8) {
                esito = false;
            }
        }
        
        // The search reads the stored entries and skips index progressivoUtente itself. If several
        // entries match, the last matching index is the one reported.
        for (int i=0;i<configurazioneParziale.getNumeroUtentiChiaveConfigurabili();i++) {
            if (configurazioneParziale.utentiChiave[i].getStatus() && configurazioneParziale.utentiChiave[i].getPassword().equalsIgnoreCase(codiceChiave) && i!=progressivoUtente) {
                esito = false;
                utente = i;
            }
        }
        
        if (!esito) {
            // The message is chosen by length, so a short code gets the mismatch text even when a
            // duplicate was also found.
            if(codiceChiave.length()<8) {
                JOptionPane.showMessageDialog(null,"Attenzione il codice chiave acquisito non è congruente "+codiceChiave);
            } else {
                JOptionPane.showMessageDialog(null,"Codice già assegnato all'utente chiave "+(utente+1),"Attenzione",JOptionPane.WARNING_MESSAGE);
            }
            spinottoAcquisito(false);
            // After a failure the held code is "", so controllaProgrammazione rejects an enabled
            // entry until a new code is supplied.
            codiceChiave = "";
            
        }
        
        return esito;
        
    }
    
    /**
     * Runs three checks: the name length, an enabled entry without a code, and cyclic mode with
     * all areas on one LED. Every check runs even after an earlier one fails, so several error
     * dialogs can appear in turn. It returns false if any check failed, and the navigation
     * handlers then stay on this entry.
     */
    public boolean controllaProgrammazione() {
        
        boolean esito = true;
        
        // Same limit of 16 as the key handler on the name field. Text longer than that is rejected
        // here.
        if (nomeUtente.getText().length()>16) {
            esito = false;
            JOptionPane.showMessageDialog(null,"Attenzione, correggere il campo Nome. \nLa lunghezza massima consentita è di 16 caratteri.\n"+nomeUtente.getText(),"Errore in SPINOTTI "+Integer.toString(progressivoUtente+1),JOptionPane.ERROR_MESSAGE);
        }

        // This reads the code currently held by the panel, which salvaTutto later writes into
        // the record. Both "" and "FFFFFFFF" count as not acquired.
        if (abilitato.isSelected() && (codiceChiave.equals("") || codiceChiave.equalsIgnoreCase("FFFFFFFF"))) {
            esito = false;
            JOptionPane.showMessageDialog(null,"Attenzione lo spinotto è abilitato ma non è stato acquisito. Non verrà programmato in centrale","Errore in SPINOTTI "+Integer.toString(progressivoUtente+1),JOptionPane.ERROR_MESSAGE);
        }
        
        // Counts the selected areas per LED column to detect a column that holds every area.
        int areeSingoloLED1 = 0;
        int areeSingoloLED2 = 0;
        int areeSingoloLED3 = 0;
        int areeSingoloLED4 = 0;
        
        for (int i=0;i<areeAssociate1.length;i++) {
            if (areeAssociate1[i].isSelected()) { areeSingoloLED1++; }
            if (areeAssociate2[i].isSelected()) { areeSingoloLED2++; }
            if (areeAssociate3[i].isSelected()) { areeSingoloLED3++; }
            if (areeAssociate4[i].isSelected()) { areeSingoloLED4++; }
        }
        
        // The counts are compared with the length of the LED 1 array, the number of areas shown.
        // For example, with 8 areas, all 8 ticked under LED 2 with cyclic selected is rejected,
        // while 7 of 8 passes.
        if (areeSingoloLED1==areeAssociate1.length || areeSingoloLED2==areeAssociate1.length || areeSingoloLED3==areeAssociate1.length || areeSingoloLED4==areeAssociate1.length) {
            if (ciclicoRadioButton.isSelected()) {
                esito = false;
                JOptionPane.showMessageDialog(null,"Attenzione tutte le aree sono state associate a un singolo LED. \nIl funzionamento come ciclico non è consentito","Errore in UTENTI CHIAVE "+Integer.toString(progressivoUtente+1),JOptionPane.ERROR_MESSAGE);
            }
        }
        
        return esito;
        
    }
    
    /**
     * Decides by combo index 1, the same index that blocco forces. salvaTutto instead decides by
     * the selected item's text.
     */
    public boolean isProprietario() {
        
        if (tipoUtenteComboBox.getSelectedIndex()==1) {
            return true;
        } else {
            return false;
        }
        
    }
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel Aree1Panel;
    /**
     * The four area panels are filled by the helper in aggiornaAree; initComponents only gives
     * them a titled border and a 4-row grid.
     */
    private javax.swing.JPanel Aree2Panel;
    private javax.swing.JPanel Aree3Panel;
    private javax.swing.JPanel Aree4Panel;
    private javax.swing.JRadioButton CodiceScadenzaRadioButton;
    private javax.swing.JRadioButton CodiceValidoRadioButton;
    private javax.swing.JPanel ScadenzaPanel;
    /**
     * Its item listener, abilitatoItemStateChanged, enables or disables the whole entry editor and
     * drives the enable-change counter.
     */
    private javax.swing.JCheckBox abilitato;
    private javax.swing.JButton acquisisciSpinottoButton;
    private javax.swing.JCheckBox anticoercizioneCheckBox;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    private javax.swing.JButton cancellaTuttiButton;
    private javax.swing.JRadioButton ciclicoRadioButton;
    private javax.swing.JToggleButton configurazioneAvanzataButton;
    private javax.swing.JLabel espansioneLabel;
    private javax.swing.JPanel flagsPanel;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel navPanel;
    private javax.swing.JTextField nomeUtente;
    private javax.swing.JRadioButton oneShotRadioButton;
    private javax.swing.JPanel pannelloUtente;
    private javax.swing.JButton precedenteButton;
    private javax.swing.JButton programmaSpinottoButton;
    private javax.swing.JCheckBox rondaCheckBox;
    private javax.swing.JLabel scadenzaLabel;
    /**
     * The date chooser for the expiry. aggiornaTutto sets it from the entry's day, month and year,
     * and salvaTutto reads it back.
     */
    private datechooser.beans.DateChooserCombo sceltaData;
    private javax.swing.JCheckBox soloInserimentoCheckBox;
    private javax.swing.JButton successivoButton;
    private javax.swing.JLabel tipoLabel;
    /**
     * Its entries come from configurazione.tipoUtente. The blocco, ronda and solo-inserimento
     * handlers force fixed indices and lock it.
     */
    private javax.swing.JComboBox tipoUtenteComboBox;
    /**
     * Shown only for index 0, and saved only for that index.
     */
    private javax.swing.JCheckBox utenteBloccoCheckBox;
    private javax.swing.JLabel utenteLabel;
    // End of variables declaration//GEN-END:variables
    
}
