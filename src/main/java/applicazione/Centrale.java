/*
 * Shows and edits the control unit's own settings, held in the datiCentrale object at
 * configurazione.centrale, in a Swing panel. aggiornaTutto copies every value into the widgets and
 * clamps it to the widget's range, and salvaTutto writes the widgets back into the same object, in
 * place. controllaProgrammazione checks the name length on its own; neither load nor save calls
 * it. A toggle button shows or hides six advanced sub-panels, and after each change it sends a
 * "GrabFocus" ActionEvent to the registered listeners. The slider and test-checkbox handlers keep
 * the value labels, the red texts and testLabel in step with the widgets, and aggiornaTutto calls
 * them directly so these stay correct even when a value does not change.
 */
package applicazione;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.swing.event.EventListenerList;

import zaldeNor.datiCentrale;

/**
 * Pannello di impostazione dei parametri propri della centrale (configurazione.centrale), ospitato
 * da EspansioneCentrale. aggiornaTutto carica i widget dalla configurazione, salvaTutto li riscrive.
 * Le aree associate, il numero aree e lo stato non si modificano qui.
 */
public class Centrale extends javax.swing.JPanel {

    /**
     * Ascoltatori esterni: ricevono "GrabFocus" quando cambia la visibilita' dei pannelli avanzati.
     */
    EventListenerList listeners;

    /**
     * Configuration reference, replaced by the constructor and by each aggiornaTutto call; load
     * and save read the configuration passed to them, not this field.
     */
    private GlobalConfiguration configurazioneParziale;
    /**
     * Helper that nomeCentraleKeyTyped hands each typed key to, together with the 16-character
     * limit.
     */
    private Utili utility;

    /** Crea il pannello dei parametri centrale */
    public Centrale(GlobalConfiguration configurazione) {
        // Sets a JVM-wide system property that java.util.Arrays reads to choose the legacy merge
        // sort over TimSort when sorting objects; it affects the whole process, not only this
        // panel.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        // Builds every widget first, because all the steps below and every later method use the
        // generated fields.
        initComponents();
        // Must be created before the call to the button handler below, because that handler calls
        // fireActionEvent, which reads this list; at this point the list is still empty, so that
        // first "GrabFocus" event reaches no one.
        listeners = new EventListenerList();
        utility = new Utili();
        // Only kept here; the combo model in the next step also reads tempiCentrale from the same
        // configuration.
        configurazioneParziale = configurazione;

        // Il tempo fusibile e' salvato come indice in tempiCentrale (0 = "1 secondi").
        fuse1Combo.setModel(new DefaultComboBoxModel<>(configurazione.tempiCentrale));

        // Si parte con i pannelli avanzati nascosti, come negli altri dettagli.
        configurazioneAvanzataButton.setSelected(false);
        // The button starts unselected, so this hides flagPanel and jPanel1, 2, 3, 4 and 8; only
        // ingressiServizioPanel and notePanel stay visible.
        configurazioneAvanzataButtonActionPerformed(null);
    }

    /**
     * Carica tutti i widget da configurazione.centrale.
     */
    public void aggiornaTutto(GlobalConfiguration configurazione) {
        // Loads every value from configurazione.centrale into its widget, and clamps any value
        // that falls outside the widget's range. For the fuse time the stored index is capped at
        // the last combo item: with five items, a stored 7 becomes min(7, 4) = 4, so the last item
        // is selected, while -1 clears the selection.
        configurazioneParziale = configurazione;
        datiCentrale centrale = configurazione.centrale;

        // Shows the stored name as it is, even if it is longer than 16 characters; only typing and
        // controllaProgrammazione enforce that limit.
        nomeCentrale.setText(centrale.getName());

        // Gli spinner rifiutano valori fuori dal modello (0-119 min, 0-59 s): un tempo letto dalla
        // centrale oltre il limite viene mostrato al massimo consentito.
        minutiBatteria.setValue(Math.min(centrale.getMinutiBatteria(), 119));
        secondiBatteria.setValue(Math.min(centrale.getSecondiBatteria(), 59));
        minutiRete.setValue(Math.min(centrale.getMinutiRete(), 119));
        secondiRete.setValue(Math.min(centrale.getSecondiRete(), 59));

        // Indice in tempiCentrale; -1 (fusibile a 0 letto dalla centrale) toglie la selezione.
        fuse1Combo.setSelectedIndex(Math.min(centrale.getIngressiAusiliari()[4], fuse1Combo.getItemCount() - 1));

        // Gli slider limitano da soli il valore al loro intervallo.
        VminSlider.setValue(centrale.getVmin());
        // A JSlider clamps to its own range: a stored 1600 for Vmax shows as 1500, and a stored
        // 900 for Vmin shows as 1000, so a save writes the clamped value back.
        VmaxSlider.setValue(centrale.getVmax());
        // setValue fires a ChangeEvent only when the value changes. If the stored Vmin equals the
        // slider's current 1150, no event fires, so without these direct calls jLabel6 would keep
        // its old text, or stay empty on the first load.
        VminSliderStateChanged(null);
        VmaxSliderStateChanged(null);

        // Eight event-log flags, one check box each; none of them has a listener, so no side
        // effect follows.
        inizioAnomaliaBatteriaCheckBox.setSelected(centrale.getInizioAnomaliaBatteria());
        fineAnomaliaBatteriaCheckBox.setSelected(centrale.getFineAnomaliaBatteria());
        inizioAnomaliaReteCheckBox.setSelected(centrale.getInizioAnomaliaRete());
        fineAnomaliaReteCheckBox.setSelected(centrale.getFineAnomaliaRete());
        inizioAnomaliaFuseCheckBox.setSelected(centrale.getInizioAnomaliaFuse());
        fineAnomaliaFuseCheckBox.setSelected(centrale.getFineAnomaliaFuse());
        memAccessiCheckBox.setSelected(centrale.getMemAccesSistema());
        memAperturaEsclusiCheckBox.setSelected(centrale.getMemAperturaEscInserite());

        // Set both test flags before calling the handlers, because each handler reads both boxes
        // to decide whether testLabel is shown.
        guastoEsclusiCheckBox.setSelected(centrale.getGuastoEsclusi());
        anomaliaEsclusiCheckBox.setSelected(centrale.getAnomaliaEsclusi());
        // Allinea testi rossi e testLabel anche quando lo stato non cambia.
        guastoEsclusiCheckBoxItemStateChanged(null);
        // Setting a box to the state it already has fires no ItemEvent, which is why both handlers
        // are called directly here.
        anomaliaEsclusiCheckBoxItemStateChanged(null);

        // Two alarm-recycling flags, with no listeners attached.
        riciclaTamperCheckBox.setSelected(centrale.getTamper());
        riciclaComunicazioneCheckBox.setSelected(centrale.getRiciclaComunicazione());

        // The two radio buttons share buttonGroup1, so selecting one deselects the other; true
        // selects the 8K2 reading and false selects NC.
        if (centrale.getLetturaTamper82()) {
            tamper82RadioButton.setSelected(true);
        } else {
            tamperNCRadioButton.setSelected(true);
        }

        // Option flags in jPanel4; note that oraLegaleCheckBox is loaded from
        // getDisabilitaRegolaOrarioAutomaticamente.
        cancMemGuastiCheckBox.setSelected(centrale.getCancMemGuasti());
        cancMemGuastiTastiereCheckBox.setSelected(centrale.getCancMemGuastiDaTastiere());
        separaResetCheckBox.setSelected(centrale.getSeparaResDisin());
        genAllarmeTamperCheckBox.setSelected(centrale.getGenAllarmeTamper());
        genAllarmeMaskCheckBox.setSelected(centrale.getGenAllarmeMask());
        sensibilitaRSCheckBox.setSelected(centrale.getsensibilitaRS());
        protocolloOttimizzatoCheckBox.setSelected(centrale.getProtocolloOttimizzato());
        // After this comes the radio no-answer type, which the spinner holds in 0..3: a stored 5
        // shows as 3 and a stored -1 shows as 0.
        oraLegaleCheckBox.setSelected(centrale.getDisabilitaRegolaOrarioAutomaticamente());
        // Due bit in programmazione: 0..3.
        mancataRispostaSpinner.setValue(Math.max(0, Math.min(centrale.getTipoMancataRisposta(), 3)));

        // Free text; the text area wraps at word boundaries and holds any length.
        note.setText(centrale.getNote());

        // Re-applies the advanced-panel visibility from the current toggle state, and sends
        // "GrabFocus" to the registered listeners after the reload.
        configurazioneAvanzataButtonActionPerformed(null);
        // Visibility and text changes can alter the preferred size, so layout is redone and the
        // panel repainted.
        revalidate();
        repaint();
    }

    /**
     * Scrive i widget in configurazione.centrale. I tempi dei fusibili 2..4 non sono mostrati e
     * restano invariati.
     */
    public void salvaTutto(GlobalConfiguration configurazione) {
        // Writes every widget value into the datiCentrale object at configurazione.centrale,
        // mutating it in place. The name is saved without a length check; call
        // controllaProgrammazione to reject names over 16 characters.
        datiCentrale centrale = configurazione.centrale;

        centrale.setName(nomeCentrale.getText());

        // The current auxiliary values are read first so that slots 5, 6 and 7 pass through
        // unchanged. The order of the arguments matches the slots aggiornaTutto reads: battery
        // minutes and seconds, mains minutes and seconds, then the fuse index at slot 4.
        int[] ausiliari = centrale.getIngressiAusiliari();
        // The spinner values are Integers from SpinnerNumberModel, so toString followed by
        // parseInt gives the same number back. getSelectedIndex returns -1 when nothing is
        // selected, and that -1 is what aggiornaTutto turns back into no selection.
        centrale.setIngressiAusiliari(
                Integer.parseInt(minutiBatteria.getValue().toString()),
                Integer.parseInt(secondiBatteria.getValue().toString()),
                Integer.parseInt(minutiRete.getValue().toString()),
                Integer.parseInt(secondiRete.getValue().toString()),
                fuse1Combo.getSelectedIndex(), ausiliari[5], ausiliari[6], ausiliari[7]);

        // Slider values are in hundredths of a volt: 1075 is saved for 10.75 V.
        centrale.setVmin(VminSlider.getValue());
        centrale.setVmax(VmaxSlider.getValue());

        centrale.setInizioAnomaliaBatteria(inizioAnomaliaBatteriaCheckBox.isSelected());
        centrale.setFineAnomaliaBatteria(fineAnomaliaBatteriaCheckBox.isSelected());
        centrale.setInizioAnomaliaRete(inizioAnomaliaReteCheckBox.isSelected());
        centrale.setFineAnomaliaRete(fineAnomaliaReteCheckBox.isSelected());
        centrale.setInizioAnomaliaFuse(inizioAnomaliaFuseCheckBox.isSelected());
        centrale.setFineAnomaliaFuse(fineAnomaliaFuseCheckBox.isSelected());
        centrale.setMemAccesSistema(memAccessiCheckBox.isSelected());
        centrale.setMemAperturaEscInserite(memAperturaEsclusiCheckBox.isSelected());

        // The test flags are saved as they are; their red text and testLabel are display only.
        centrale.setGuastoEsclusi(guastoEsclusiCheckBox.isSelected());
        centrale.setAnomaliaEsclusi(anomaliaEsclusiCheckBox.isSelected());

        centrale.setTamper(riciclaTamperCheckBox.isSelected());
        centrale.setRiciclaComunicazione(riciclaComunicazioneCheckBox.isSelected());
        // Only the 8K2 radio is read: NC selected saves false, 8K2 selected saves true.
        centrale.setLetturaTamper82(tamper82RadioButton.isSelected());

        centrale.setCancMemGuasti(cancMemGuastiCheckBox.isSelected());
        centrale.setCancMemGuastiDaTastiere(cancMemGuastiTastiereCheckBox.isSelected());
        centrale.setSeparaResDisin(separaResetCheckBox.isSelected());
        centrale.setGenAllarmeTamper(genAllarmeTamperCheckBox.isSelected());
        centrale.setGenAllarmeMask(genAllarmeMaskCheckBox.isSelected());
        centrale.setsensibilitaRS(sensibilitaRSCheckBox.isSelected());
        centrale.setProtocolloOttimizzato(protocolloOttimizzatoCheckBox.isSelected());
        centrale.setDisabilitaRegolaOrarioAutomaticamente(oraLegaleCheckBox.isSelected());
        // The spinner model keeps this within 0..3.
        centrale.setTipoMancataRisposta(Integer.parseInt(mancataRispostaSpinner.getValue().toString()));

        centrale.setNote(note.getText());
    }

    /**
     * Il nome della centrale occupa al massimo 16 caratteri (programmaNomeCentrale).
     */
    public boolean controllaProgrammazione() {
        // Returns true only when the name is at most 16 UTF-16 characters long. With a longer name
        // it shows a modal error dialog and returns false; a 17-character name fails.
        boolean esito = true;
        if (nomeCentrale.getText().length() > 16) {
            esito = false;
            // A null parent centres the dialog on screen, and the call blocks until the user
            // closes it.
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il nome della centrale. " + '\n'
                    + "La lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        return esito;
    }

    /**
     * Listeners receive the "GrabFocus" ActionEvent each time the advanced panels are shown or
     * hidden, including the calls made from the constructor and from aggiornaTutto.
     */
    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }

    /**
     * A listener that was never added is ignored by EventListenerList.
     */
    public void removeActionListener(ActionListener listener) {
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    /**
     * getListeners returns listeners in the order they were added, and the loop runs backwards, so
     * the listener added last is notified first. The event is delivered synchronously on the
     * calling thread.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }

    /**
     * Generated layout: parametriPanel uses a GridBagLayout with the name row at gridy 0 and
     * full-width sub-panels at gridy 1 to 9, and it is the only child of this Y-axis BoxLayout
     * panel.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        java.awt.GridBagConstraints gridBagConstraints;

        // Groups the two tamper radio buttons so that only one of them is selected at a time.
        buttonGroup1 = new javax.swing.ButtonGroup();
        parametriPanel = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        nomeCentrale = new javax.swing.JTextField();
        testLabel = new javax.swing.JLabel();
        configurazioneAvanzataButton = new javax.swing.JToggleButton();
        ingressiServizioPanel = new javax.swing.JPanel();
        reteLabel = new javax.swing.JLabel();
        minutiRete = new javax.swing.JSpinner();
        minutiLabel1 = new javax.swing.JLabel();
        secondiRete = new javax.swing.JSpinner();
        secondiLabel1 = new javax.swing.JLabel();
        batteriaLabel = new javax.swing.JLabel();
        minutiBatteria = new javax.swing.JSpinner();
        minutiLabel2 = new javax.swing.JLabel();
        secondiBatteria = new javax.swing.JSpinner();
        secondiLabel2 = new javax.swing.JLabel();
        fuse1Label = new javax.swing.JLabel();
        fuse1Combo = new javax.swing.JComboBox<>();
        flagPanel = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        VminSlider = new javax.swing.JSlider();
        jLabel6 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        VmaxSlider = new javax.swing.JSlider();
        jLabel7 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        inizioAnomaliaBatteriaCheckBox = new javax.swing.JCheckBox();
        fineAnomaliaBatteriaCheckBox = new javax.swing.JCheckBox();
        inizioAnomaliaReteCheckBox = new javax.swing.JCheckBox();
        fineAnomaliaReteCheckBox = new javax.swing.JCheckBox();
        inizioAnomaliaFuseCheckBox = new javax.swing.JCheckBox();
        fineAnomaliaFuseCheckBox = new javax.swing.JCheckBox();
        memAccessiCheckBox = new javax.swing.JCheckBox();
        memAperturaEsclusiCheckBox = new javax.swing.JCheckBox();
        jPanel3 = new javax.swing.JPanel();
        guastoEsclusiCheckBox = new javax.swing.JCheckBox();
        anomaliaEsclusiCheckBox = new javax.swing.JCheckBox();
        jPanel1 = new javax.swing.JPanel();
        riciclaTamperCheckBox = new javax.swing.JCheckBox();
        riciclaComunicazioneCheckBox = new javax.swing.JCheckBox();
        jPanel8 = new javax.swing.JPanel();
        tamperNCRadioButton = new javax.swing.JRadioButton();
        tamper82RadioButton = new javax.swing.JRadioButton();
        jPanel4 = new javax.swing.JPanel();
        cancMemGuastiCheckBox = new javax.swing.JCheckBox();
        cancMemGuastiTastiereCheckBox = new javax.swing.JCheckBox();
        separaResetCheckBox = new javax.swing.JCheckBox();
        genAllarmeTamperCheckBox = new javax.swing.JCheckBox();
        genAllarmeMaskCheckBox = new javax.swing.JCheckBox();
        sensibilitaRSCheckBox = new javax.swing.JCheckBox();
        protocolloOttimizzatoCheckBox = new javax.swing.JCheckBox();
        oraLegaleCheckBox = new javax.swing.JCheckBox();
        mancataRispostaLabel = new javax.swing.JLabel();
        mancataRispostaSpinner = new javax.swing.JSpinner();
        notePanel = new javax.swing.JPanel();
        jScrollPane1 = new javax.swing.JScrollPane();
        note = new javax.swing.JTextArea();

        setName("Centrale"); // NOI18N
        setOpaque(false);
        // The panel stacks its children vertically; parametriPanel is the only child added.
        setLayout(new javax.swing.BoxLayout(this, javax.swing.BoxLayout.Y_AXIS));

        parametriPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(153, 0, 0), 4, true), "PARAMETRI CENTRALE", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12), new java.awt.Color(153, 0, 0))); // NOI18N
        parametriPanel.setName("parametriPanel"); // NOI18N
        parametriPanel.setOpaque(false);
        // Row 0 holds the name label, the name field and testLabel in columns 0 to 2; every later
        // row spans all three columns.
        parametriPanel.setLayout(new java.awt.GridBagLayout());

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setText("Nome centrale");
        jLabel1.setName("jLabel1"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        parametriPanel.add(jLabel1, gridBagConstraints);

        nomeCentrale.setName("nomeCentrale"); // NOI18N
        nomeCentrale.setPreferredSize(new java.awt.Dimension(156, 22));
        // A click on the name field selects all its text; see nomeCentraleMouseClicked.
        nomeCentrale.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                nomeCentraleMouseClicked(evt);
            }
        });
        // Each typed character goes through nomeCentraleKeyTyped, which applies the 16-character
        // limit.
        nomeCentrale.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                nomeCentraleKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        parametriPanel.add(nomeCentrale, gridBagConstraints);

        // Visible by default; only the two test check-box handlers change its visibility, and they
        // show it when either test box is selected.
        testLabel.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        testLabel.setForeground(new java.awt.Color(255, 0, 0));
        testLabel.setText("TEST ATTIVO");
        testLabel.setName("testLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(4, 4, 4, 4);
        parametriPanel.add(testLabel, gridBagConstraints);

        ingressiServizioPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Ritardi segnalazione guasto", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        ingressiServizioPanel.setName("ingressiServizioPanel"); // NOI18N
        ingressiServizioPanel.setOpaque(false);
        // Zero rows means rows are added as needed, with five columns: label, minutes, "min.",
        // seconds, "sec.". The fuse label and combo fill two cells of the third row.
        ingressiServizioPanel.setLayout(new java.awt.GridLayout(0, 5, 4, 2));

        reteLabel.setText("Mancanza rete");
        reteLabel.setName("reteLabel"); // NOI18N
        ingressiServizioPanel.add(reteLabel);

        // Minutes range 0..119 and seconds 0..59, the same limits aggiornaTutto clamps to.
        minutiRete.setModel(new javax.swing.SpinnerNumberModel(0, 0, 119, 1));
        minutiRete.setName("minutiRete"); // NOI18N
        ingressiServizioPanel.add(minutiRete);

        minutiLabel1.setText("min.");
        minutiLabel1.setName("minutiLabel1"); // NOI18N
        ingressiServizioPanel.add(minutiLabel1);

        secondiRete.setModel(new javax.swing.SpinnerNumberModel(0, 0, 59, 1));
        secondiRete.setName("secondiRete"); // NOI18N
        ingressiServizioPanel.add(secondiRete);

        secondiLabel1.setText("sec.");
        secondiLabel1.setName("secondiLabel1"); // NOI18N
        ingressiServizioPanel.add(secondiLabel1);

        batteriaLabel.setText("Batteria bassa");
        batteriaLabel.setName("batteriaLabel"); // NOI18N
        ingressiServizioPanel.add(batteriaLabel);

        minutiBatteria.setModel(new javax.swing.SpinnerNumberModel(0, 0, 119, 1));
        minutiBatteria.setName("minutiBatteria"); // NOI18N
        ingressiServizioPanel.add(minutiBatteria);

        minutiLabel2.setText("min.");
        minutiLabel2.setName("minutiLabel2"); // NOI18N
        ingressiServizioPanel.add(minutiLabel2);

        secondiBatteria.setModel(new javax.swing.SpinnerNumberModel(0, 0, 59, 1));
        secondiBatteria.setName("secondiBatteria"); // NOI18N
        ingressiServizioPanel.add(secondiBatteria);

        secondiLabel2.setText("sec.");
        secondiLabel2.setName("secondiLabel2"); // NOI18N
        ingressiServizioPanel.add(secondiLabel2);

        fuse1Label.setText("Guasto fusibile");
        fuse1Label.setName("fuse1Label"); // NOI18N
        ingressiServizioPanel.add(fuse1Label);

        // Has no items here; the constructor gives it its model from tempiCentrale after
        // initComponents.
        fuse1Combo.setName("fuse1Combo"); // NOI18N
        ingressiServizioPanel.add(fuse1Combo);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        parametriPanel.add(ingressiServizioPanel, gridBagConstraints);

        configurazioneAvanzataButton.setText("Configurazione avanzata");
        configurazioneAvanzataButton.setName("configurazioneAvanzataButton"); // NOI18N
        // Each press toggles the selected state and then runs the handler that shows or hides the
        // advanced panels.
        configurazioneAvanzataButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                configurazioneAvanzataButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.insets = new java.awt.Insets(6, 4, 6, 4);
        parametriPanel.add(configurazioneAvanzataButton, gridBagConstraints);

        flagPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Soglie tensione batteria", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        flagPanel.setName("flagPanel"); // NOI18N
        flagPanel.setOpaque(false);
        // Two rows of three cells: name label, slider, and a value label that the slider handler
        // fills.
        flagPanel.setLayout(new java.awt.GridLayout(2, 3, 4, 2));

        jLabel4.setText("Tensione minima");
        jLabel4.setName("jLabel4"); // NOI18N
        flagPanel.add(jLabel4);

        // Centesimi di volt: 10.00 - 11.50 V.
        VminSlider.setMaximum(1150);
        // setMinimum pulls the value up to the new minimum, 1000, and the next line then sets the
        // starting value of 1150.
        VminSlider.setMinimum(1000);
        VminSlider.setValue(1150);
        VminSlider.setName("VminSlider"); // NOI18N
        VminSlider.setOpaque(false);
        VminSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                VminSliderStateChanged(evt);
            }
        });
        flagPanel.add(VminSlider);

        // Empty until VminSliderStateChanged writes the value in volts.
        jLabel6.setName("jLabel6"); // NOI18N
        flagPanel.add(jLabel6);

        jLabel5.setText("Tensione massima");
        jLabel5.setName("jLabel5"); // NOI18N
        flagPanel.add(jLabel5);

        // Centesimi di volt: 13.00 - 15.00 V.
        VmaxSlider.setMaximum(1500);
        // Same pattern: the range is 1300..1500 and the value then starts at 1450.
        VmaxSlider.setMinimum(1300);
        VmaxSlider.setValue(1450);
        VmaxSlider.setName("VmaxSlider"); // NOI18N
        VmaxSlider.setOpaque(false);
        VmaxSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                VmaxSliderStateChanged(evt);
            }
        });
        flagPanel.add(VmaxSlider);

        // Empty until VmaxSliderStateChanged writes the value in volts.
        jLabel7.setName("jLabel7"); // NOI18N
        flagPanel.add(jLabel7);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        parametriPanel.add(flagPanel, gridBagConstraints);

        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Memorizzazione in storico eventi", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setOpaque(false);
        // Four rows by two columns hold the eight event-log check boxes, in start/end pairs.
        jPanel2.setLayout(new java.awt.GridLayout(4, 2));

        inizioAnomaliaBatteriaCheckBox.setText("Inizio anomalia batteria");
        inizioAnomaliaBatteriaCheckBox.setName("inizioAnomaliaBatteriaCheckBox"); // NOI18N
        inizioAnomaliaBatteriaCheckBox.setOpaque(false);
        jPanel2.add(inizioAnomaliaBatteriaCheckBox);

        fineAnomaliaBatteriaCheckBox.setText("Fine anomalia batteria");
        fineAnomaliaBatteriaCheckBox.setName("fineAnomaliaBatteriaCheckBox"); // NOI18N
        fineAnomaliaBatteriaCheckBox.setOpaque(false);
        jPanel2.add(fineAnomaliaBatteriaCheckBox);

        inizioAnomaliaReteCheckBox.setText("Inizio anomalia rete");
        inizioAnomaliaReteCheckBox.setName("inizioAnomaliaReteCheckBox"); // NOI18N
        inizioAnomaliaReteCheckBox.setOpaque(false);
        jPanel2.add(inizioAnomaliaReteCheckBox);

        fineAnomaliaReteCheckBox.setText("Fine anomalia rete");
        fineAnomaliaReteCheckBox.setName("fineAnomaliaReteCheckBox"); // NOI18N
        fineAnomaliaReteCheckBox.setOpaque(false);
        jPanel2.add(fineAnomaliaReteCheckBox);

        inizioAnomaliaFuseCheckBox.setText("Inizio anomalia fusibile");
        inizioAnomaliaFuseCheckBox.setName("inizioAnomaliaFuseCheckBox"); // NOI18N
        inizioAnomaliaFuseCheckBox.setOpaque(false);
        jPanel2.add(inizioAnomaliaFuseCheckBox);

        fineAnomaliaFuseCheckBox.setText("Fine anomalia fusibile");
        fineAnomaliaFuseCheckBox.setName("fineAnomaliaFuseCheckBox"); // NOI18N
        fineAnomaliaFuseCheckBox.setOpaque(false);
        jPanel2.add(fineAnomaliaFuseCheckBox);

        memAccessiCheckBox.setText("Accessi al sistema");
        memAccessiCheckBox.setName("memAccessiCheckBox"); // NOI18N
        memAccessiCheckBox.setOpaque(false);
        jPanel2.add(memAccessiCheckBox);

        memAperturaEsclusiCheckBox.setText("Apertura esclusi con aree inserite");
        memAperturaEsclusiCheckBox.setName("memAperturaEsclusiCheckBox"); // NOI18N
        memAperturaEsclusiCheckBox.setOpaque(false);
        jPanel2.add(memAperturaEsclusiCheckBox);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        parametriPanel.add(jPanel2, gridBagConstraints);

        jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Funzioni di test", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setOpaque(false);
        // Two rows and as many columns as needed, which here means one column with two boxes.
        jPanel3.setLayout(new java.awt.GridLayout(2, 0));

        guastoEsclusiCheckBox.setText("Test guasti");
        guastoEsclusiCheckBox.setName("guastoEsclusiCheckBox"); // NOI18N
        guastoEsclusiCheckBox.setOpaque(false);
        // An ItemListener also fires on setSelected calls made from code, but only when the state
        // really changes.
        guastoEsclusiCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                guastoEsclusiCheckBoxItemStateChanged(evt);
            }
        });
        jPanel3.add(guastoEsclusiCheckBox);

        anomaliaEsclusiCheckBox.setText("Test anomalie");
        anomaliaEsclusiCheckBox.setName("anomaliaEsclusiCheckBox"); // NOI18N
        anomaliaEsclusiCheckBox.setOpaque(false);
        anomaliaEsclusiCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                anomaliaEsclusiCheckBoxItemStateChanged(evt);
            }
        });
        jPanel3.add(anomaliaEsclusiCheckBox);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        parametriPanel.add(jPanel3, gridBagConstraints);

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Riciclo allarmi", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setOpaque(false);
        jPanel1.setLayout(new java.awt.GridLayout(1, 2));

        riciclaTamperCheckBox.setText("Riciclo tamper");
        riciclaTamperCheckBox.setName("riciclaTamperCheckBox"); // NOI18N
        riciclaTamperCheckBox.setOpaque(false);
        jPanel1.add(riciclaTamperCheckBox);

        riciclaComunicazioneCheckBox.setText("Riciclo comunicazione");
        riciclaComunicazioneCheckBox.setName("riciclaComunicazioneCheckBox"); // NOI18N
        riciclaComunicazioneCheckBox.setOpaque(false);
        jPanel1.add(riciclaComunicazioneCheckBox);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        parametriPanel.add(jPanel1, gridBagConstraints);

        jPanel8.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Lettura Tamper", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanel8.setName("jPanel8"); // NOI18N
        jPanel8.setOpaque(false);
        jPanel8.setLayout(new java.awt.GridLayout(1, 2));

        // NC starts selected, so the group always has a selection, even before the first load.
        buttonGroup1.add(tamperNCRadioButton);
        tamperNCRadioButton.setSelected(true);
        tamperNCRadioButton.setText("NC");
        tamperNCRadioButton.setName("tamperNCRadioButton"); // NOI18N
        tamperNCRadioButton.setOpaque(false);
        jPanel8.add(tamperNCRadioButton);

        buttonGroup1.add(tamper82RadioButton);
        tamper82RadioButton.setText("Bilanciato 8K2");
        tamper82RadioButton.setName("tamper82RadioButton"); // NOI18N
        tamper82RadioButton.setOpaque(false);
        jPanel8.add(tamper82RadioButton);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        parametriPanel.add(jPanel8, gridBagConstraints);

        jPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Opzioni centrale", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setOpaque(false);
        // Five rows by two columns: eight check boxes, then the label and spinner for the
        // no-answer type in the last row.
        jPanel4.setLayout(new java.awt.GridLayout(5, 2));

        cancMemGuastiCheckBox.setText("Cancellazione memoria guasti");
        cancMemGuastiCheckBox.setName("cancMemGuastiCheckBox"); // NOI18N
        cancMemGuastiCheckBox.setOpaque(false);
        jPanel4.add(cancMemGuastiCheckBox);

        cancMemGuastiTastiereCheckBox.setText("Canc. memoria guasti da tastiere");
        cancMemGuastiTastiereCheckBox.setName("cancMemGuastiTastiereCheckBox"); // NOI18N
        cancMemGuastiTastiereCheckBox.setOpaque(false);
        jPanel4.add(cancMemGuastiTastiereCheckBox);

        separaResetCheckBox.setText("Separa reset da disinserimento");
        separaResetCheckBox.setName("separaResetCheckBox"); // NOI18N
        separaResetCheckBox.setOpaque(false);
        jPanel4.add(separaResetCheckBox);

        protocolloOttimizzatoCheckBox.setText("Protocollo ottimizzato");
        protocolloOttimizzatoCheckBox.setName("protocolloOttimizzatoCheckBox"); // NOI18N
        protocolloOttimizzatoCheckBox.setOpaque(false);
        jPanel4.add(protocolloOttimizzatoCheckBox);

        genAllarmeTamperCheckBox.setText("Genera allarme su tamper");
        genAllarmeTamperCheckBox.setName("genAllarmeTamperCheckBox"); // NOI18N
        genAllarmeTamperCheckBox.setOpaque(false);
        jPanel4.add(genAllarmeTamperCheckBox);

        genAllarmeMaskCheckBox.setText("Genera allarme su mascheramento");
        genAllarmeMaskCheckBox.setName("genAllarmeMaskCheckBox"); // NOI18N
        genAllarmeMaskCheckBox.setOpaque(false);
        jPanel4.add(genAllarmeMaskCheckBox);

        sensibilitaRSCheckBox.setText("Sensibilità RS");
        sensibilitaRSCheckBox.setName("sensibilitaRSCheckBox"); // NOI18N
        sensibilitaRSCheckBox.setOpaque(false);
        jPanel4.add(sensibilitaRSCheckBox);

        oraLegaleCheckBox.setText("Disabilita cambio ora legale/solare");
        oraLegaleCheckBox.setName("oraLegaleCheckBox"); // NOI18N
        oraLegaleCheckBox.setOpaque(false);
        jPanel4.add(oraLegaleCheckBox);

        mancataRispostaLabel.setText("Tipo mancata risposta radio");
        mancataRispostaLabel.setName("mancataRispostaLabel"); // NOI18N
        jPanel4.add(mancataRispostaLabel);

        // Starts at 3 and allows 0..3 in steps of 1.
        mancataRispostaSpinner.setModel(new javax.swing.SpinnerNumberModel(3, 0, 3, 1));
        mancataRispostaSpinner.setName("mancataRispostaSpinner"); // NOI18N
        jPanel4.add(mancataRispostaSpinner);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        parametriPanel.add(jPanel4, gridBagConstraints);

        notePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Note", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        notePanel.setName("notePanel"); // NOI18N
        notePanel.setOpaque(false);
        notePanel.setLayout(new java.awt.BorderLayout());

        jScrollPane1.setName("jScrollPane1"); // NOI18N

        // Wraps long lines at word boundaries inside a scroll pane, with 3 visible rows of 30
        // columns.
        note.setColumns(30);
        note.setLineWrap(true);
        note.setRows(3);
        note.setWrapStyleWord(true);
        note.setName("note"); // NOI18N
        jScrollPane1.setViewportView(note);

        notePanel.add(jScrollPane1, java.awt.BorderLayout.CENTER);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 9;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        parametriPanel.add(notePanel, gridBagConstraints);

        // parametriPanel holds everything; the titled red border frames the whole form.
        add(parametriPanel);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Selecting all the text means the next keystroke replaces the whole name.
     */
    private void nomeCentraleMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_nomeCentraleMouseClicked
        nomeCentrale.selectAll();
    }//GEN-LAST:event_nomeCentraleMouseClicked

    /**
     * Passes the typed KeyEvent, the limit 16 and the name field to Utili.setLunghezzaField.
     */
    private void nomeCentraleKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_nomeCentraleKeyTyped
        // Stesso limite di controllaProgrammazione.
        utility.setLunghezzaField(evt, 16, nomeCentrale);
    }//GEN-LAST:event_nomeCentraleKeyTyped

    /**
     * Mostra o nasconde i pannelli avanzati; chiamato anche con null per riallinearli al pulsante.
     */
    private void configurazioneAvanzataButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_configurazioneAvanzataButtonActionPerformed
        // Reads the toggle state instead of the event, so the method works when called with null.
        boolean avanzata = configurazioneAvanzataButton.isSelected();
        // Only these six sub-panels depend on the toggle; the delay row and the notes always stay
        // visible.
        flagPanel.setVisible(avanzata);
        jPanel1.setVisible(avanzata);
        jPanel2.setVisible(avanzata);
        jPanel3.setVisible(avanzata);
        jPanel4.setVisible(avanzata);
        jPanel8.setVisible(avanzata);
        // Fired after the visibility changes, with id 0 and the command "GrabFocus", to every
        // registered listener.
        fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }//GEN-LAST:event_configurazioneAvanzataButtonActionPerformed

    /**
     * Converts hundredths to volts with float division, e.g. 1075 / 100 = 10.75, shown as "10.75 V
     * ". String.format uses the default locale, so the decimal separator can be a comma.
     */
    private void VminSliderStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_VminSliderStateChanged
        float f = VminSlider.getValue();
        jLabel6.setText(String.format("%.2f", (f / 100)) + " V ");
    }//GEN-LAST:event_VminSliderStateChanged

    /**
     * Same conversion for the maximum: the initial 1450 shows as "14.50 V ".
     */
    private void VmaxSliderStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_VmaxSliderStateChanged
        float f = VmaxSlider.getValue();
        jLabel7.setText(String.format("%.2f", (f / 100)) + " V ");
    }//GEN-LAST:event_VmaxSliderStateChanged

    /**
     * When selected, the box turns red and its text changes to say that no fault events will be
     * generated; when cleared, it turns black with the short text. The combined check at the end
     * makes the outcome independent of which handler runs last.
     */
    private void guastoEsclusiCheckBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_guastoEsclusiCheckBoxItemStateChanged
        if (guastoEsclusiCheckBox.isSelected()) {
            guastoEsclusiCheckBox.setForeground(new Color(255, 0, 0));
            guastoEsclusiCheckBox.setText("Test guasti - non verranno generati eventi guasto");
        } else {
            guastoEsclusiCheckBox.setForeground(new Color(0, 0, 0));
            guastoEsclusiCheckBox.setText("Test guasti");
        }
        // testLabel is shown when at least one of the two test boxes is selected.
        testLabel.setVisible(guastoEsclusiCheckBox.isSelected() || anomaliaEsclusiCheckBox.isSelected());
    }//GEN-LAST:event_guastoEsclusiCheckBoxItemStateChanged

    /**
     * Mirrors the fault handler for anomalies, with the same red-and-black scheme and the same
     * combined testLabel rule.
     */
    private void anomaliaEsclusiCheckBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_anomaliaEsclusiCheckBoxItemStateChanged
        if (anomaliaEsclusiCheckBox.isSelected()) {
            anomaliaEsclusiCheckBox.setForeground(new Color(255, 0, 0));
            anomaliaEsclusiCheckBox.setText("Test anomalie - non verranno generati eventi anomalia");
        } else {
            anomaliaEsclusiCheckBox.setForeground(new Color(0, 0, 0));
            anomaliaEsclusiCheckBox.setText("Test anomalie");
        }
        testLabel.setVisible(guastoEsclusiCheckBox.isSelected() || anomaliaEsclusiCheckBox.isSelected());
    }//GEN-LAST:event_anomaliaEsclusiCheckBoxItemStateChanged

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JSlider VmaxSlider;
    private javax.swing.JSlider VminSlider;
    private javax.swing.JCheckBox anomaliaEsclusiCheckBox;
    private javax.swing.JLabel batteriaLabel;
    /**
     * Holds tamperNCRadioButton and tamper82RadioButton.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JCheckBox cancMemGuastiCheckBox;
    private javax.swing.JCheckBox cancMemGuastiTastiereCheckBox;
    private javax.swing.JToggleButton configurazioneAvanzataButton;
    private javax.swing.JCheckBox fineAnomaliaBatteriaCheckBox;
    private javax.swing.JCheckBox fineAnomaliaFuseCheckBox;
    private javax.swing.JCheckBox fineAnomaliaReteCheckBox;
    private javax.swing.JPanel flagPanel;
    /**
     * Its items come from configurazione.tempiCentrale; the selected index, not the text, is saved
     * to ingressi ausiliari slot 4.
     */
    private javax.swing.JComboBox<String> fuse1Combo;
    private javax.swing.JLabel fuse1Label;
    private javax.swing.JCheckBox genAllarmeMaskCheckBox;
    private javax.swing.JCheckBox genAllarmeTamperCheckBox;
    private javax.swing.JCheckBox guastoEsclusiCheckBox;
    private javax.swing.JPanel ingressiServizioPanel;
    private javax.swing.JCheckBox inizioAnomaliaBatteriaCheckBox;
    private javax.swing.JCheckBox inizioAnomaliaFuseCheckBox;
    private javax.swing.JCheckBox inizioAnomaliaReteCheckBox;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JLabel mancataRispostaLabel;
    private javax.swing.JSpinner mancataRispostaSpinner;
    private javax.swing.JCheckBox memAccessiCheckBox;
    private javax.swing.JCheckBox memAperturaEsclusiCheckBox;
    private javax.swing.JSpinner minutiBatteria;
    private javax.swing.JLabel minutiLabel1;
    private javax.swing.JLabel minutiLabel2;
    private javax.swing.JSpinner minutiRete;
    private javax.swing.JTextField nomeCentrale;
    private javax.swing.JTextArea note;
    private javax.swing.JPanel notePanel;
    private javax.swing.JCheckBox oraLegaleCheckBox;
    private javax.swing.JPanel parametriPanel;
    private javax.swing.JCheckBox protocolloOttimizzatoCheckBox;
    private javax.swing.JLabel reteLabel;
    private javax.swing.JCheckBox riciclaComunicazioneCheckBox;
    private javax.swing.JCheckBox riciclaTamperCheckBox;
    private javax.swing.JSpinner secondiBatteria;
    private javax.swing.JLabel secondiLabel1;
    private javax.swing.JLabel secondiLabel2;
    private javax.swing.JSpinner secondiRete;
    private javax.swing.JCheckBox sensibilitaRSCheckBox;
    private javax.swing.JCheckBox separaResetCheckBox;
    private javax.swing.JRadioButton tamper82RadioButton;
    private javax.swing.JRadioButton tamperNCRadioButton;
    private javax.swing.JLabel testLabel;
    // End of variables declaration//GEN-END:variables
}
