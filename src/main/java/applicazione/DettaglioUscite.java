/*
 * Swing panel that edits one output-expansion record of a shared GlobalConfiguration at a time:
 * either the central board's own outputs (index 0) or an expansion on one of two RS485 lines, with
 * one ConfigurazioneUscita child panel per output. aggiornaTutto copies the record at
 * progressivoEspansione into the widgets and children, and salvaTutto copies the widgets back. The
 * previous/next buttons save, move the index and reload, so edits travel page by page through
 * configurazioneParziale. The enable checkbox runs a count check and a version-based ID-range
 * check, then Abilita, which counts enable changes, saves, and enables or disables the whole form.
 * The flags controlla, controllaID and incrementareConteggioAbilitazioni are switched off while
 * aggiornaTutto loads values, and "GrabFocus" events from the children or from navigation are
 * re-fired to listeners of this panel.
 */
package applicazione;

import com.birosoft.liquid.LiquidLookAndFeel;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;

/**
 * Receives the action events of its own ConfigurazioneUscita panels through actionPerformed. Its
 * buttons, sliders and checkboxes use the anonymous listeners created in initComponents instead.
 * It keeps a separate listener list so that outer containers can subscribe to it as an event
 * source.
 */
public class DettaglioUscite extends javax.swing.JPanel implements ActionListener
{

    /**
     * Listeners registered on this panel through addActionListener and notified by
     * fireActionEvent; the list is created as the constructor's last step.
     */
    EventListenerList listeners ;

    /**
     * When true, checking the enable box for an index outside the central's range asks for
     * confirmation. aggiornaTutto clears it while loading and sets it again afterwards, and
     * answering SI clears it until the next load.
     */
    private boolean controllaID;

    /**
     * The shared configuration this panel reads and writes. Navigation and Abilita save into it
     * and reload from it, and aggiornaTutto replaces it with the object passed in.
     */
    private GlobalConfiguration configurazioneParziale;
    /**
     * Per-area flags moved between the record and the area checkboxes. They are rebuilt from the
     * checkboxes before each save and by the double-click handler, so the array has the same
     * length as areeServizioAssociate.
     */
    private boolean[] areeDaAssociare;
    /**
     * One child panel per output of the current page, created once in the constructor and reused
     * for every expansion; only their owner index and contents change when navigating.
     */
    private ConfigurazioneUscita[] uscita;
    /**
     * Area checkboxes inside areeServizioPanel, replaced by every aggiornaAree call. The array
     * stays null until aggiornaAree has run, so salvaTutto, Abilita and the double-click handler
     * depend on a prior aggiornaTutto.
     */
    private JCheckBox[] areeServizioAssociate;
    /**
     * Helper whose aggiornaAree, aggiornaSelezioni, padSinistra, controllaEspansioniUscite and
     * setLunghezzaField methods are called by this panel.
     */
    private Utili utility;
    /**
     * Number of configurable output expansions, read from the configuration in aggiornaTutto; the
     * navigation buttons use numeroEspansioni-1 as the last reachable index.
     */
    private int numeroEspansioni;
    private int progressivoEspansione;
    /**
     * Set through setID and read through getID only; the ID stored in the record comes from
     * idComboBox instead.
     */
    private int idEspansione;
    /**
     * Set through setCanale and read through getCanale only. aggiornaTutto declares a local
     * variable with the same name, and the stored channel comes from canaleComboBox.
     */
    private int canale;
    /**
     * Outputs per page, taken from the configuration once in the constructor; it sizes uscita and
     * bounds every loop over the outputs.
     */
    private int numeroUscite;
    /**
     * When true, checking the enable box while the expansion count check fails shows an error and
     * unchecks the box. It is false from construction until the end of the first aggiornaTutto,
     * and is cleared again at the start of each reload.
     */
    private boolean controlla;
    /**
     * Decides whether Abilita adds one to the record's enable-change counter. aggiornaTutto sets
     * it to its argument before triggering Abilita, then to true, so loads called with false do
     * not count and later user clicks do.
     */
    private boolean incrementareConteggioAbilitazioni;
    /**
     * RS485 line given to the constructor, with 0 for the central board; it fixes the first index
     * and which upper bound the navigation buttons apply.
     */
    private int canaleRS;

    /** Crea il pannello delle uscite: canale 0 = uscite a bordo centrale, 1 e 2 = espansioni sulle linee RS485.
     * @param canale */
    public DettaglioUscite( GlobalConfiguration configurazione, int canale)
    {
        // Sets the java.util.Arrays.useLegacyMergeSort system property, which selects the old
        // merge sort instead of TimSort for object sorts. Being a system property, it applies to
        // the whole program, not just this panel.
        System.setProperty("java.util.Arrays.useLegacyMergeSort","true");
         try
        {

            // Installs the Liquid look and feel globally before initComponents, so the components
            // created next get its UI. If loading fails, the error is printed, a dialog is shown,
            // the Liquid settings below are skipped, and construction goes on with the current
            // look and feel.
            UIManager.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
            LiquidLookAndFeel.setShowTableGrids(true);
            LiquidLookAndFeel.setDefaultRowBackgroundMode(false);
            LiquidLookAndFeel.setPanelTransparency(true);
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "IMPOSSIBILE CARICARE IL LOOK AND FEEL");
        }
        // Builds all widgets. Everything below relies on the fields it assigns, so it must run
        // before any of them is touched.
        initComponents();

        utility = new Utili();
        configurazioneParziale = configurazione;
        canaleRS = canale;
        if (canaleRS==0) {
           progressivoEspansione = 0;
           this.precedenteButton.setVisible(false);
           this.successivoButton.setVisible(false);
        }
        if (canaleRS == 1) {
            progressivoEspansione =1;
        } else if (canaleRS==2) {
            progressivoEspansione =16;
        }
        numeroUscite = configurazione.getNumeroUscitePerEspansione();

        // Fills the ID choices from the configuration. The selected index, not the item text, is
        // what salvaTutto stores and aggiornaTutto restores.
        idComboBox.setModel(new DefaultComboBoxModel<>(configurazione.idEspansioniUscitePossibili));
        // The fuse-time choices come from configurazione.tempiCentrale, and again only the
        // selected index is saved, as secondiFuse.
        fuse1Combo.setModel(new DefaultComboBoxModel<>(configurazione.tempiCentrale));

        flagPanel.setVisible(false);

        // jPanel4, which holds the fuse-time combo, is hidden here and stays hidden in the code
        // below, though its value is still loaded and saved.
        jPanel4.setVisible(false);

        // The label pads single-digit indexes with a 0: index 7 shows 'Espansione uscite 07' and
        // index 16 shows 'Espansione uscite 16'. The central board has no expansion parameters, so
        // parametriEspansione is hidden for it.
        if (progressivoEspansione ==0) {
            espansioneLabel.setText("Uscite a bordo centrale");
            parametriEspansione.setVisible(false);
        } else {
            if (progressivoEspansione<10) {
                espansioneLabel.setText("Espansione uscite 0"+progressivoEspansione);
            } else {
                espansioneLabel.setText("Espansione uscite "+progressivoEspansione);
            }
            parametriEspansione.setVisible(true);
        }


        // Creates one ConfigurazioneUscita per output, numbered from 1. Each one is stacked under
        // the parameter panels in this panel's vertical BoxLayout and subscribed to, so its
        // GrabFocus requests reach actionPerformed.
        uscita = new ConfigurazioneUscita[numeroUscite];
         for(int i = 0; i<numeroUscite; i++){
            uscita[i] = new ConfigurazioneUscita(configurazione,(i+1));
            uscita[i].setOpaque(false);
            uscita[i].setProgressivoEspansioneProprietaria(progressivoEspansione);
            add(uscita[i]);
            uscita[i].addActionListener(this);
        }
        // Advanced settings start collapsed. Both flags start false so that the first
        // aggiornaTutto can set widgets without dialogs and without counting enable changes.
        configurazioneAvanzataButton.setSelected(false);
        controlla = false;
        incrementareConteggioAbilitazioni = false;
        // The ID and channel selectors stay hidden, but salvaTutto and controllaID still read
        // them; labelIDCanale shows the stored values instead.
        jLabel3.setVisible(false);
        idLabel.setVisible(false);
        idComboBox.setVisible(false);
        canaleComboBox.setVisible(false);
        // Created last, after the output panels already point to this panel as their listener.
        listeners =  new EventListenerList();


    }


    /**
     * Forwards a child's GrabFocus command, compared ignoring case, as a new event whose source is
     * this panel, so outer listeners see the page rather than the single output. Any other command
     * is only printed.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        System.out.println("EVENTO "+e.getActionCommand());
        String azioneDaCompiere = e.getActionCommand();
        e.getID();
        if (azioneDaCompiere.equalsIgnoreCase("GrabFocus"))
        {
            this.fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
        }

    }

    /**
     * Registers an outer listener for the GrabFocus events fired by this panel.
     */
    public void addActionListener(ActionListener listener)
    {
        listeners.add(ActionListener.class, listener);
    }
    /**
     * Removing a listener that was never added leaves the list as it is. The null check only
     * matters for a listener list that was never created.
     */
    public void removeActionListener(ActionListener listener)
    {
        if (listeners != null)
        {
            listeners.remove(ActionListener.class, listener);
        }
    }
    /**
     * Walks the listeners from last to first, so the most recently added one is notified first;
     * all of them receive the same event object.
     */
    private void fireActionEvent(ActionEvent evt)
    {
        ActionListener[] listenerList =   listeners.getListeners(ActionListener.class);
        //notifica gli eventi agli ascoltatori
        for (int i = listenerList.length-1; i>=0; i--)
            listenerList[i].actionPerformed(evt);
    }

    /* SE arriva un aggiornamento dal programmatore vengono aggiornate tutte le grafiche
     */
    public void aggiornaTutto(GlobalConfiguration configurazione, boolean IncrementareConteggioAbilitazioni){
        // Clearing controlla first keeps the 'too many expansions' error from firing while the
        // widgets below are set from the record.
        this.controlla = false;
        configurazioneParziale = configurazione;
        // The navigation buttons need this count and it is read only here, so navigation depends
        // on at least one prior call.
        numeroEspansioni = configurazione.getNumeroEspansioniUsciteConfigurabili();

        // Every widget below reads the record at progressivoEspansione. The ID, channel and fuse
        // entries are list indexes restored through setSelectedIndex, so an index outside a
        // combo's list makes setSelectedIndex throw IllegalArgumentException.
        this.nomeEspansione.setText(configurazione.espansioniUscite[progressivoEspansione].getNomeEspansione());

        this.idComboBox.setSelectedIndex(configurazione.espansioniUscite[progressivoEspansione].getIdEspansione());
        this.canaleComboBox.setSelectedIndex(configurazione.espansioniUscite[progressivoEspansione].getCanaleEspansione());

        // Spinner values are the minutes and seconds stored in the record; salvaTutto reads them
        // back through toString and parseInt.
        minutiBatteria.setValue(configurazione.espansioniUscite[progressivoEspansione].getMinutiBatteria());
        secondiBatteria.setValue(configurazione.espansioniUscite[progressivoEspansione].getSecondiBatteria());
        minutiRete.setValue(configurazione.espansioniUscite[progressivoEspansione].getMinutiRete());
        secondiRete.setValue(configurazione.espansioniUscite[progressivoEspansione].getSecondiRete());

        fuse1Combo.setSelectedIndex(configurazione.espansioniUscite[progressivoEspansione].getSecondiFuse());

        // Slider values are hundredths of a volt within the ranges set in initComponents. A
        // JSlider fires stateChanged only when its value changes, so both handlers are called
        // directly to refresh the volt labels even when the value is unchanged.
        this.VminSlider.setValue(configurazione.espansioniUscite[progressivoEspansione].getVminBatteria());
        this.VmaxSlider.setValue(configurazione.espansioniUscite[progressivoEspansione].getVmaxBatteria());
        VminSliderStateChanged(null);
        VmaxSliderStateChanged(null);

        inizioAnomaliaBatteriaCheckBox.setSelected(configurazione.espansioniUscite[progressivoEspansione].getInizioAnomaliaBatteria());
        inizioAnomaliaReteCheckBox.setSelected(configurazione.espansioniUscite[progressivoEspansione].getInizioAnomaliaRete());
        inizioAnomaliaFuseCheckBox.setSelected(configurazione.espansioniUscite[progressivoEspansione].getInizioAnomaliaFUSE());

        fineAnomaliaBatteriaCheckBox.setSelected(configurazione.espansioniUscite[progressivoEspansione].getFineAnomaliaBatteria());
        fineAnomaliaReteCheckBox.setSelected(configurazione.espansioniUscite[progressivoEspansione].getFineAnomaliaRete());
        fineAnomaliaFuseCheckBox.setSelected(configurazione.espansioniUscite[progressivoEspansione].getFineAnomaliaFUSE());

        guastoEsclusiCheckBox.setSelected(configurazione.espansioniUscite[progressivoEspansione].getGuastoEsclusi());
        anomaliaEsclusiCheckBox.setSelected(configurazione.espansioniUscite[progressivoEspansione].getAnomalieIngressiEsclusi());
        // Same reason as for the sliders: setSelected fires itemStateChanged only on a change. The
        // handlers are run by hand so the texts, colors and testLabel match the loaded flags.
        anomaliaEsclusiCheckBoxItemStateChanged(null);
        guastoEsclusiCheckBoxItemStateChanged(null);

        riciclaTamperCheckBox.setSelected(configurazione.espansioniUscite[progressivoEspansione].getRicicloTamper());

        // The two tamper buttons share buttonGroup2, so selecting one clears the other. True in
        // the record means the 82 reading and false means NC.
        if (configurazione.espansioniUscite[progressivoEspansione].getLetturaTamper82()) {
            tamper82RadioButton.setSelected(true);
        } else {
            tamperNCRadioButton.setSelected(true);
        }


        // Runs the handler directly so the two radio buttons are enabled only when communication
        // errors are handled, whatever the previous page had.
        this.gestisciErroriComunicazioneCheckBox.setSelected(configurazione.espansioniUscite[progressivoEspansione].getGestisciMancataComunicazione());
        this.gestisciErroriComunicazioneCheckBoxItemStateChanged(null);
        // Both radio buttons are in buttonGroup1. A false record value selects
        // generaMemoriaComunicazione, and salvaTutto stores true only if generaEventoComunicazione
        // is the selected one.
        boolean daSelezionare = configurazione.espansioniUscite[progressivoEspansione].getGeneraEventoAllarmeComunicazione();
        if (daSelezionare){
            this.generaEventoComunicazione.setSelected(true);
        } else {
            this.generaMemoriaComunicazione.setSelected(true);
        }


        // Repeats the constructor's title logic because progressivoEspansione changes with
        // navigation. For example, going from 9 to 10 switches the title from 'Espansione uscite
        // 09' to 'Espansione uscite 10'.
        if (progressivoEspansione ==0) {
            espansioneLabel.setText("Uscite a bordo centrale");
            parametriEspansione.setVisible(false);
        } else {
            if (progressivoEspansione<10) {
                espansioneLabel.setText("Espansione uscite 0"+progressivoEspansione);
            } else {
                espansioneLabel.setText("Espansione uscite "+progressivoEspansione);
            }
            parametriEspansione.setVisible(true);
        }

        // Changing this box fires espansioneOUTCItemStateChanged, which sets the panel visibility
        // for this kind of expansion. If the value matches the previous page, no event fires and
        // the visibility already set stays.
        espansioneOUTC.setSelected(configurazione.espansioniUscite[progressivoEspansione].getespOUTC());

        // Each output gets a global number numeroUscite*progressivoEspansione + (i+1), which is
        // turned into text and passed to utility.padSinistra with width 3 and fill '0'. With 8
        // outputs per expansion, expansion 3 output i=5 gives 8*3+6 = 30.
        int maskUscite = 0;
        String testoMaskUscita = "";

        // On the central board, output 1 is always described as the alarm/siren relay and the rest
        // as open-collector outputs numbered from 2, since progressivo 0 leaves just i+1.
        if (progressivoEspansione ==0) {
            uscita[0].setProgressivoEspansioneProprietaria(progressivoEspansione);
            // setDescrizione gets a fixed type text plus the output's stored name; aggiornaTutto
            // on the child then loads the rest of that output from the configuration.
            uscita[0].setDescrizione("USCITA: 001 - RELE' DI ALLARME/SIRENE - (U1 Centrale)",configurazione.espansioniUscite[progressivoEspansione].uscite[0].getNome());
            uscita[0].aggiornaTutto(configurazione);

            for(int i = 1; i<numeroUscite; i++)
            {
                maskUscite = (numeroUscite*progressivoEspansione)+(i+1);
                testoMaskUscita = Integer.toString(maskUscite);
                testoMaskUscita = utility.padSinistra(testoMaskUscita, 3, '0');
                uscita[i].setProgressivoEspansioneProprietaria(progressivoEspansione);
                uscita[i].setDescrizione("USCITA: "+testoMaskUscita+" - OPEN COLLECTOR - (U"+(i+1)+" Centrale)",configurazione.espansioniUscite[progressivoEspansione].uscite[i].getNome());
                uscita[i].aggiornaTutto(configurazione);
            }


        } else {

            // On an expansion, the first four outputs are described as relays and the fifth onward
            // as open-collector outputs. Each label carries U(i+1) and the expansion index, with a
            // 0 added below 10, for example 'U2 Esp. Usc. 03'.
            for(int i = 0; i<4; i++)
            {
                maskUscite = (numeroUscite*progressivoEspansione)+(i+1);
                testoMaskUscita = Integer.toString(maskUscite);
                testoMaskUscita = utility.padSinistra(testoMaskUscita, 3, '0');
                uscita[i].setProgressivoEspansioneProprietaria(progressivoEspansione);
                if (progressivoEspansione<10) {
                    uscita[i].setDescrizione("USCITA: "+testoMaskUscita+" - RELE' - (U"+(i+1)+" Esp. Usc. 0"+progressivoEspansione+")",configurazione.espansioniUscite[progressivoEspansione].uscite[i].getNome());
                } else {
                    uscita[i].setDescrizione("USCITA: "+testoMaskUscita+" - RELE' - (U"+(i+1)+" Esp. Usc. "+progressivoEspansione+")",configurazione.espansioniUscite[progressivoEspansione].uscite[i].getNome());
                }

                uscita[i].aggiornaTutto(configurazione);
            }

            // Starts at index 4, so it covers every output after the relays whatever numeroUscite
            // is.
            for(int i = 4; i<numeroUscite; i++)
            {
                maskUscite = (numeroUscite*progressivoEspansione)+(i+1);
                testoMaskUscita = Integer.toString(maskUscite);
                testoMaskUscita = utility.padSinistra(testoMaskUscita, 3, '0');
                uscita[i].setProgressivoEspansioneProprietaria(progressivoEspansione);
                 if (progressivoEspansione<10) {
                    uscita[i].setDescrizione("USCITA: "+testoMaskUscita+" - OPEN COLLECTOR - (U"+(i+1)+" Esp Usc. 0"+progressivoEspansione+")",configurazione.espansioniUscite[progressivoEspansione].uscite[i].getNome());
                 } else {
                     uscita[i].setDescrizione("USCITA: "+testoMaskUscita+" - OPEN COLLECTOR - (U"+(i+1)+" Esp. Usc. "+progressivoEspansione+")",configurazione.espansioniUscite[progressivoEspansione].uscite[i].getNome());
                 }

                uscita[i].aggiornaTutto(configurazione);
            }
        }


        // Areas are rebuilt before the advanced-view handler runs, so the new area checkboxes sit
        // in a panel whose visibility that handler then sets.
        aggiornaAree(configurazione);
        // Called with null to re-apply panel visibility for the advanced toggle and the OUTC box
        // of the newly loaded record. It also fires GrabFocus to listeners.
        configurazioneAvanzataButtonActionPerformed(null);
        // controllaID false makes abilitatoItemStateChanged skip the ID-range question during the
        // load, and the counter flag takes the caller's value just before the handler may run.
        controllaID = false;
        incrementareConteggioAbilitazioni = IncrementareConteggioAbilitazioni;
        // setSelected fires itemStateChanged only when the state changes, so statoInvariato tells
        // whether the handler must be called by hand. Either way it runs once, and with controlla
        // and controllaID false it ends in Abilita, which saves every widget. That is why this
        // step comes after all widgets hold the new record.
        boolean statoInvariato = abilitato.isSelected() == configurazione.espansioniUscite[progressivoEspansione].getStatus();
        abilitato.setSelected(configurazione.espansioniUscite[progressivoEspansione].getStatus());
        if (statoInvariato) {
            abilitatoItemStateChanged(null);
        }
        controllaID = true;

        // Outputs 5 to 8 are hidden on the central board and shown on expansions. The fixed
        // indexes 4 to 7 need numeroUscite to be at least 8.
        if (progressivoEspansione ==0) {
            uscita[4].setVisible(false);
            uscita[5].setVisible(false);
            uscita[6].setVisible(false);
            uscita[7].setVisible(false);
        } else {
            uscita[4].setVisible(true);
            uscita[5].setVisible(true);
            uscita[6].setVisible(true);
            uscita[7].setVisible(true);
        }

        // Components were shown, hidden and relabeled, so layout and painting are requested once
        // here.
        this.revalidate();
        this.repaint();

        // From here on, user changes to the enable box are checked against the expansion limit and
        // counted in Abilita.
        controlla = true;
        incrementareConteggioAbilitazioni =true;
        // The stored channel is 0-based and shown 1-based, and the ID text is the idComboBox item
        // at the stored index. Channel 0 with ID index 3 shows 'Canale 1, ID ' followed by item 3.
        // The local canale hides the field with the same name.
        int canale = configurazione.espansioniUscite[progressivoEspansione].getCanaleEspansione();
        canale++; int id = configurazione.espansioniUscite[progressivoEspansione].getIdEspansione();
        labelIDCanale.setText("Canale "+canale+", ID "+idComboBox.getItemAt(id));
        // The central board has no channel or ID, so the line is hidden for index 0.
        if (progressivoEspansione == 0) {
            labelIDCanale.setVisible(false);
        } else {
            labelIDCanale.setVisible(true);
        }
    }

    /**
     * Rebuilds the area checkboxes through utility.aggiornaAree and keeps the returned array. It
     * then applies the record's area flags with utility.aggiornaSelezioni and lets each output
     * panel refresh its own areas.
     */
    public void aggiornaAree(GlobalConfiguration configurazione){
        areeServizioAssociate = utility.aggiornaAree(configurazione, areeServizioPanel);
        areeDaAssociare = configurazione.espansioniUscite[progressivoEspansione].getAreeAssociate();
        for (int i=0; i<areeServizioAssociate.length; i++){
            // The tooltip points to the double-click on the panel border handled by
            // areeServizioPanelMousePressed; that mouse listener is on the panel, not on the
            // checkboxes.
            areeServizioAssociate[i].setToolTipText("Doppio click sul bordo per selezionare tutto");
        }
        utility.aggiornaSelezioni(areeServizioAssociate,areeDaAssociare,configurazione);
        for(int i = 0; i<numeroUscite; i++){
            uscita[i].aggiornaAree(configurazione);
        }
    }

    public void setID(int nuovoId){
        this.idEspansione = nuovoId;
    }

    public int getID(){
        return this.idEspansione;
    }

    public void setCanale(int nuovoCanale){
        this.canale = nuovoCanale;
    }

    public int getCanale(){
        return this.canale;
    }

    /**
     * Copies every widget of the page into the record at progressivoEspansione, then asks each
     * output panel to save its own part. Callers must run it before progressivoEspansione changes,
     * as the navigation handlers do, or the values land in another expansion's record. The area
     * array is rebuilt from the checkboxes, so aggiornaAree must have run first.
     */
    public void salvaTutto(GlobalConfiguration configurazione){
        areeDaAssociare = new boolean[areeServizioAssociate.length];
        for (int i=0; i<areeDaAssociare.length; i++){
            areeDaAssociare[i] = areeServizioAssociate[i].isSelected();
        }
        configurazione.espansioniUscite[progressivoEspansione].setNomeEspansione(nomeEspansione.getText());
        // ID, channel and fuse time are stored as combo indexes; channel index 0 is RS485_1 and 1
        // is RS485_2.
        configurazione.espansioniUscite[progressivoEspansione].setIdEspansione(idComboBox.getSelectedIndex());
        configurazione.espansioniUscite[progressivoEspansione].setCanaleEspansione(canaleComboBox.getSelectedIndex());
        configurazione.espansioniUscite[progressivoEspansione].setAreeAssociate(areeDaAssociare);

        // Spinner values go through toString and parseInt, so they must be whole numbers; a value
        // such as 2.5 would make parseInt throw NumberFormatException.
        configurazione.espansioniUscite[progressivoEspansione].setMinutiRete(Integer.parseInt(minutiRete.getValue().toString()));
        configurazione.espansioniUscite[progressivoEspansione].setSecondiRete(Integer.parseInt(secondiRete.getValue().toString()));
        configurazione.espansioniUscite[progressivoEspansione].setMinutiBatteria(Integer.parseInt(minutiBatteria.getValue().toString()));
        configurazione.espansioniUscite[progressivoEspansione].setSecondiBatteria(Integer.parseInt(secondiBatteria.getValue().toString()));

        configurazione.espansioniUscite[progressivoEspansione].setSecondiFuse(fuse1Combo.getSelectedIndex());

        configurazione.espansioniUscite[progressivoEspansione].setGuastoEsclusi(guastoEsclusiCheckBox.isSelected());
        configurazione.espansioniUscite[progressivoEspansione].setAnomalieIngressiEsclusi(anomaliaEsclusiCheckBox.isSelected());
        configurazione.espansioniUscite[progressivoEspansione].setRicicloTamper(riciclaTamperCheckBox.isSelected());
        configurazione.espansioniUscite[progressivoEspansione].setInizioAnomaliaBatteria(inizioAnomaliaBatteriaCheckBox.isSelected());
        configurazione.espansioniUscite[progressivoEspansione].setInizioAnomaliaRete(inizioAnomaliaReteCheckBox.isSelected());
        configurazione.espansioniUscite[progressivoEspansione].setInizioAnomaliaFUSE(inizioAnomaliaFuseCheckBox.isSelected());
        configurazione.espansioniUscite[progressivoEspansione].setFineAnomaliaBatteria(fineAnomaliaBatteriaCheckBox.isSelected());
        configurazione.espansioniUscite[progressivoEspansione].setFineAnomaliaRete(fineAnomaliaReteCheckBox.isSelected());
        configurazione.espansioniUscite[progressivoEspansione].setFineAnomaliaFUSE(fineAnomaliaFuseCheckBox.isSelected());

        // Slider values are stored as they are, in hundredths of a volt, for example 1050 for
        // 10.50 V.
        configurazione.espansioniUscite[progressivoEspansione].setVmaxBatteria(VmaxSlider.getValue());
        configurazione.espansioniUscite[progressivoEspansione].setVminBatteria(VminSlider.getValue());

        // The enable flag is saved with everything else, so any salvaTutto call, including the one
        // inside Abilita, records the current state of the box.
        configurazione.espansioniUscite[progressivoEspansione].setStatus(abilitato.isSelected());

        configurazione.espansioniUscite[progressivoEspansione].setGestisciMancataComunicazione(this.gestisciErroriComunicazioneCheckBox.isSelected());

        // If neither radio button is selected this stores false, which aggiornaTutto reloads by
        // selecting generaMemoriaComunicazione.
        configurazione.espansioniUscite[progressivoEspansione].setGeneraEventoAllarmeComunicazione(this.generaEventoComunicazione.isSelected());

        // False here means the NC tamper reading, since the two radio buttons share a group.
        configurazione.espansioniUscite[progressivoEspansione].setLetturaTamper82(tamper82RadioButton.isSelected());

        configurazione.espansioniUscite[progressivoEspansione].setespOUTC(espansioneOUTC.isSelected());

        System.out.println("###SALVATI DATI ESPANSIONE USCITE PROGRESSIVO: "+progressivoEspansione);

        // Outputs are saved after the expansion fields, each by its own panel into the same
        // configuration.
        for(int i = 0; i<numeroUscite; i++){
            uscita[i].salvaTutto(configurazione);
        }
    }



    /**
     * Builds the widget tree: a navigation row with previous/next buttons around the title and
     * ID/channel labels, and under it parametriEspansione. The GridBag rows of parametriEspansione
     * hold the general settings, tamper reading, areas, voltage thresholds, event logging,
     * recycling and test flags, communication errors and fuse time.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        navPanel = new javax.swing.JPanel();
        jPanel10 = new javax.swing.JPanel();
        precedenteButton = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        jPanel9 = new javax.swing.JPanel();
        espansioneLabel = new javax.swing.JLabel();
        labelIDCanale = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        successivoButton = new javax.swing.JButton();
        jLabel8 = new javax.swing.JLabel();
        jPanel5 = new javax.swing.JPanel();
        parametriEspansione = new javax.swing.JPanel();
        flagPanel = new javax.swing.JPanel();
        VminSlider = new javax.swing.JSlider();
        VmaxSlider = new javax.swing.JSlider();
        jLabel4 = new javax.swing.JLabel();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jPanel1 = new javax.swing.JPanel();
        riciclaTamperCheckBox = new javax.swing.JCheckBox();
        jPanel2 = new javax.swing.JPanel();
        inizioAnomaliaBatteriaCheckBox = new javax.swing.JCheckBox();
        fineAnomaliaBatteriaCheckBox = new javax.swing.JCheckBox();
        inizioAnomaliaReteCheckBox = new javax.swing.JCheckBox();
        fineAnomaliaReteCheckBox = new javax.swing.JCheckBox();
        inizioAnomaliaFuseCheckBox = new javax.swing.JCheckBox();
        fineAnomaliaFuseCheckBox = new javax.swing.JCheckBox();
        jPanel3 = new javax.swing.JPanel();
        guastoEsclusiCheckBox = new javax.swing.JCheckBox();
        anomaliaEsclusiCheckBox = new javax.swing.JCheckBox();
        jPanel4 = new javax.swing.JPanel();
        fuse1Label = new javax.swing.JLabel();
        fuse1Combo = new javax.swing.JComboBox<>();
        areeServizioPanel = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        abilitato = new javax.swing.JCheckBox();
        nomeEspansione = new javax.swing.JTextField();
        jLabel2 = new javax.swing.JLabel();
        idComboBox = new javax.swing.JComboBox<>();
        canaleComboBox = new javax.swing.JComboBox<>();
        jLabel3 = new javax.swing.JLabel();
        ingressiServizioPanel = new javax.swing.JPanel();
        reteLabel = new javax.swing.JLabel();
        secondiBatteria = new javax.swing.JSpinner();
        minutiRete = new javax.swing.JSpinner();
        secondiLabel1 = new javax.swing.JLabel();
        minutiLabel1 = new javax.swing.JLabel();
        secondiLabel2 = new javax.swing.JLabel();
        minutiLabel2 = new javax.swing.JLabel();
        secondiRete = new javax.swing.JSpinner();
        minutiBatteria = new javax.swing.JSpinner();
        batteriaLabel = new javax.swing.JLabel();
        testLabel = new javax.swing.JLabel();
        configurazioneAvanzataButton = new javax.swing.JToggleButton();
        espansioneOUTC = new javax.swing.JCheckBox();
        idLabel = new javax.swing.JLabel();
        jPanel7 = new javax.swing.JPanel();
        gestisciErroriComunicazioneCheckBox = new javax.swing.JCheckBox();
        generaMemoriaComunicazione = new javax.swing.JRadioButton();
        generaEventoComunicazione = new javax.swing.JRadioButton();
        jPanel8 = new javax.swing.JPanel();
        tamperNCRadioButton = new javax.swing.JRadioButton();
        tamper82RadioButton = new javax.swing.JRadioButton();

        setOpaque(false);
        setLayout(new javax.swing.BoxLayout(this, javax.swing.BoxLayout.Y_AXIS));

        navPanel.setName("navPanel"); // NOI18N
        navPanel.setOpaque(false);
        navPanel.setLayout(new javax.swing.BoxLayout(navPanel, javax.swing.BoxLayout.Y_AXIS));

        jPanel10.setName("jPanel10"); // NOI18N

        // Looks up this class's resource map through the MainLauncher application; keys such as
        // 'precedenteButton.text' supply each component's text, icon, font or color.
        org.jdesktop.application.ResourceMap resourceMap = ((MainLauncher)org.jdesktop.application.Application.getInstance(applicazione.MainLauncher.class)).getContext().getResourceMap(DettaglioUscite.class);
        precedenteButton.setIcon(resourceMap.getIcon("precedenteButton.icon")); // NOI18N
        precedenteButton.setText(resourceMap.getString("precedenteButton.text")); // NOI18N
        // Disabled at start because both expansion lines begin at their first index; the
        // navigation handlers enable it after moving forward.
        precedenteButton.setEnabled(false);
        precedenteButton.setName("precedenteButton"); // NOI18N
        precedenteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                precedenteButtonActionPerformed(evt);
            }
        });
        jPanel10.add(precedenteButton);

        jLabel9.setText(resourceMap.getString("jLabel9.text")); // NOI18N
        jLabel9.setName("jLabel9"); // NOI18N
        jPanel10.add(jLabel9);

        jPanel9.setName("jPanel9"); // NOI18N
        // Two rows: the title on top and the channel/ID line under it.
        jPanel9.setLayout(new java.awt.GridLayout(2, 0));

        espansioneLabel.setFont(resourceMap.getFont("espansioneLabel.font")); // NOI18N
        espansioneLabel.setForeground(resourceMap.getColor("espansioneLabel.foreground")); // NOI18N
        espansioneLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        espansioneLabel.setText(resourceMap.getString("espansioneLabel.text")); // NOI18N
        espansioneLabel.setName("espansioneLabel"); // NOI18N
        jPanel9.add(espansioneLabel);

        labelIDCanale.setFont(resourceMap.getFont("labelIDCanale.font")); // NOI18N
        labelIDCanale.setForeground(resourceMap.getColor("labelIDCanale.foreground")); // NOI18N
        labelIDCanale.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelIDCanale.setText(resourceMap.getString("labelIDCanale.text")); // NOI18N
        labelIDCanale.setName("labelIDCanale"); // NOI18N
        jPanel9.add(labelIDCanale);

        jPanel10.add(jPanel9);

        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        jPanel10.add(jLabel1);

        successivoButton.setIcon(resourceMap.getIcon("successivoButton.icon")); // NOI18N
        successivoButton.setText(resourceMap.getString("successivoButton.text")); // NOI18N
        successivoButton.setName("successivoButton"); // NOI18N
        successivoButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                successivoButtonActionPerformed(evt);
            }
        });
        jPanel10.add(successivoButton);

        jLabel8.setText(resourceMap.getString("jLabel8.text")); // NOI18N
        jLabel8.setName("jLabel8"); // NOI18N
        jPanel10.add(jLabel8);

        navPanel.add(jPanel10);

        add(navPanel);

        jPanel5.setName("jPanel5"); // NOI18N
        jPanel5.setOpaque(false);
        jPanel5.setLayout(new java.awt.GridBagLayout());

        parametriEspansione.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(153, 0, 0), 4, true), "PARAMETRI ESPANSIONE", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 12), new java.awt.Color(153, 0, 0)));
        parametriEspansione.setName("parametriEspansione"); // NOI18N
        parametriEspansione.setOpaque(false);
        parametriEspansione.setLayout(new java.awt.GridBagLayout());

        flagPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("flagPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("flagPanel.border.titleFont"))); // NOI18N
        flagPanel.setName("flagPanel"); // NOI18N
        flagPanel.setOpaque(false);
        flagPanel.setLayout(new java.awt.GridBagLayout());

        // Minimum-voltage slider in hundredths of a volt: 1000 to 1150 covers 10.00 V to 11.50 V.
        // The starting value 1050 is overwritten by aggiornaTutto.
        VminSlider.setMaximum(1150);
        VminSlider.setMinimum(1000);
        VminSlider.setValue(1050);
        VminSlider.setMinimumSize(new java.awt.Dimension(100, 25));
        VminSlider.setName("VminSlider"); // NOI18N
        VminSlider.setOpaque(false);
        VminSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                VminSliderStateChanged(evt);
            }
        });
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        flagPanel.add(VminSlider, gridBagConstraints);

        // Maximum-voltage slider: 1300 to 1500 covers 13.00 V to 15.00 V. A record value outside a
        // slider's range is clamped by the slider's model, so salvaTutto then stores the clamped
        // value.
        VmaxSlider.setMaximum(1500);
        VmaxSlider.setMinimum(1300);
        VmaxSlider.setValue(1450);
        VmaxSlider.setMinimumSize(new java.awt.Dimension(100, 25));
        VmaxSlider.setName("VmaxSlider"); // NOI18N
        VmaxSlider.setOpaque(false);
        VmaxSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                VmaxSliderStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        flagPanel.add(VmaxSlider, gridBagConstraints);

        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        flagPanel.add(jLabel4, gridBagConstraints);

        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        flagPanel.add(jLabel5, gridBagConstraints);

        jLabel6.setText(resourceMap.getString("jLabel6.text")); // NOI18N
        jLabel6.setName("jLabel6"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        flagPanel.add(jLabel6, gridBagConstraints);

        jLabel7.setText(resourceMap.getString("jLabel7.text")); // NOI18N
        jLabel7.setName("jLabel7"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 2);
        flagPanel.add(jLabel7, gridBagConstraints);

        // flagPanel with the voltage thresholds sits at row 3 across both columns.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        parametriEspansione.add(flagPanel, gridBagConstraints);

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Riciclo allarmi", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N

        riciclaTamperCheckBox.setText(resourceMap.getString("riciclaTamperCheckBox.text")); // NOI18N
        riciclaTamperCheckBox.setName("riciclaTamperCheckBox"); // NOI18N
        riciclaTamperCheckBox.setOpaque(false);

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(riciclaTamperCheckBox)
                .addContainerGap(67, Short.MAX_VALUE))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addComponent(riciclaTamperCheckBox)
                .addContainerGap(23, Short.MAX_VALUE))
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTH;
        parametriEspansione.add(jPanel1, gridBagConstraints);

        jPanel2.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Memorizzazione in storico eventi", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanel2.setName("jPanel2"); // NOI18N
        // Three rows by two columns, filled in adding order: start and end of battery, mains and
        // fuse anomalies.
        jPanel2.setLayout(new java.awt.GridLayout(3, 2));

        inizioAnomaliaBatteriaCheckBox.setText(resourceMap.getString("inizioAnomaliaBatteriaCheckBox.text")); // NOI18N
        inizioAnomaliaBatteriaCheckBox.setName("inizioAnomaliaBatteriaCheckBox"); // NOI18N
        inizioAnomaliaBatteriaCheckBox.setOpaque(false);
        jPanel2.add(inizioAnomaliaBatteriaCheckBox);

        fineAnomaliaBatteriaCheckBox.setText(resourceMap.getString("fineAnomaliaBatteriaCheckBox.text")); // NOI18N
        fineAnomaliaBatteriaCheckBox.setName("fineAnomaliaBatteriaCheckBox"); // NOI18N
        fineAnomaliaBatteriaCheckBox.setOpaque(false);
        jPanel2.add(fineAnomaliaBatteriaCheckBox);

        inizioAnomaliaReteCheckBox.setText(resourceMap.getString("inizioAnomaliaReteCheckBox.text")); // NOI18N
        inizioAnomaliaReteCheckBox.setName("inizioAnomaliaReteCheckBox"); // NOI18N
        inizioAnomaliaReteCheckBox.setOpaque(false);
        jPanel2.add(inizioAnomaliaReteCheckBox);

        fineAnomaliaReteCheckBox.setText(resourceMap.getString("fineAnomaliaReteCheckBox.text")); // NOI18N
        fineAnomaliaReteCheckBox.setName("fineAnomaliaReteCheckBox"); // NOI18N
        fineAnomaliaReteCheckBox.setOpaque(false);
        jPanel2.add(fineAnomaliaReteCheckBox);

        inizioAnomaliaFuseCheckBox.setText(resourceMap.getString("inizioAnomaliaFuseCheckBox.text")); // NOI18N
        inizioAnomaliaFuseCheckBox.setName("inizioAnomaliaFuseCheckBox"); // NOI18N
        inizioAnomaliaFuseCheckBox.setOpaque(false);
        jPanel2.add(inizioAnomaliaFuseCheckBox);

        fineAnomaliaFuseCheckBox.setText(resourceMap.getString("fineAnomaliaFuseCheckBox.text")); // NOI18N
        fineAnomaliaFuseCheckBox.setName("fineAnomaliaFuseCheckBox"); // NOI18N
        fineAnomaliaFuseCheckBox.setOpaque(false);
        jPanel2.add(fineAnomaliaFuseCheckBox);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        parametriEspansione.add(jPanel2, gridBagConstraints);

        jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Funzioni di test", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setLayout(new java.awt.GridLayout(2, 0));

        guastoEsclusiCheckBox.setText(resourceMap.getString("guastoEsclusiCheckBox.text")); // NOI18N
        guastoEsclusiCheckBox.setName("guastoEsclusiCheckBox"); // NOI18N
        guastoEsclusiCheckBox.setOpaque(false);
        // Both test checkboxes update their own text and the shared testLabel through item
        // listeners.
        guastoEsclusiCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                guastoEsclusiCheckBoxItemStateChanged(evt);
            }
        });
        jPanel3.add(guastoEsclusiCheckBox);

        anomaliaEsclusiCheckBox.setText(resourceMap.getString("anomaliaEsclusiCheckBox.text")); // NOI18N
        anomaliaEsclusiCheckBox.setName("anomaliaEsclusiCheckBox"); // NOI18N
        anomaliaEsclusiCheckBox.setOpaque(false);
        anomaliaEsclusiCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                anomaliaEsclusiCheckBoxItemStateChanged(evt);
            }
        });
        jPanel3.add(anomaliaEsclusiCheckBox);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        parametriEspansione.add(jPanel3, gridBagConstraints);

        // jPanel4 holds the fuse-time combo at row 7; the constructor hides it.
        jPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Tempi guasto fusibile", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma 11", 1, 12))); // NOI18N
        jPanel4.setName("jPanel4"); // NOI18N

        fuse1Label.setText(resourceMap.getString("fuse1Label.text")); // NOI18N
        fuse1Label.setName("fuse1Label"); // NOI18N

        fuse1Combo.setName("fuse1Combo"); // NOI18N

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(fuse1Label)
                .addGap(18, 18, 18)
                .addComponent(fuse1Combo, javax.swing.GroupLayout.PREFERRED_SIZE, 103, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addGap(11, 11, 11)
                .addGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(fuse1Label)
                    .addComponent(fuse1Combo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 2, 0);
        parametriEspansione.add(jPanel4, gridBagConstraints);

        areeServizioPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("areeServizioPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("areeServizioPanel.border.titleFont"))); // NOI18N
        areeServizioPanel.setToolTipText(resourceMap.getString("areeServizioPanel.toolTipText")); // NOI18N
        areeServizioPanel.setName("areeServizioPanel"); // NOI18N
        areeServizioPanel.setOpaque(false);
        // Presses on the panel itself, including its border, go to the select-all handler; presses
        // on a checkbox are delivered to that checkbox instead.
        areeServizioPanel.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mousePressed(java.awt.event.MouseEvent evt) {
                areeServizioPanelMousePressed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        parametriEspansione.add(areeServizioPanel, gridBagConstraints);

        jPanel6.setName("jPanel6"); // NOI18N

        abilitato.setFont(resourceMap.getFont("abilitato.font")); // NOI18N
        abilitato.setForeground(resourceMap.getColor("abilitato.foreground")); // NOI18N
        abilitato.setText(resourceMap.getString("abilitato.text")); // NOI18N
        abilitato.setName("abilitato"); // NOI18N
        abilitato.setOpaque(false);
        // Every change of the enable box, whether from the user or from setSelected in code, goes
        // through abilitatoItemStateChanged.
        abilitato.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abilitatoItemStateChanged(evt);
            }
        });

        nomeEspansione.setName("nomeEspansione"); // NOI18N
        nomeEspansione.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                nomeEspansioneKeyTyped(evt);
            }
        });

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        idComboBox.setName("idComboBox"); // NOI18N

        // Fixed list of the two RS485 lines; its selected index is the stored channel.
        canaleComboBox.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "RS485_1", "RS485_2" }));
        canaleComboBox.setName("canaleComboBox"); // NOI18N
        canaleComboBox.setOpaque(false);

        jLabel3.setFont(resourceMap.getFont("jLabel3.font")); // NOI18N
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N

        ingressiServizioPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Ritardi segnalazione guasto", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        ingressiServizioPanel.setName("ingressiServizioPanel"); // NOI18N
        ingressiServizioPanel.setOpaque(false);

        reteLabel.setText(resourceMap.getString("reteLabel.text")); // NOI18N
        reteLabel.setName("reteLabel"); // NOI18N

        secondiBatteria.setName("secondiBatteria"); // NOI18N

        minutiRete.setName("minutiRete"); // NOI18N

        secondiLabel1.setText(resourceMap.getString("secondiLabel1.text")); // NOI18N
        secondiLabel1.setName("secondiLabel1"); // NOI18N

        minutiLabel1.setText(resourceMap.getString("minutiLabel1.text")); // NOI18N
        minutiLabel1.setName("minutiLabel1"); // NOI18N

        secondiLabel2.setText(resourceMap.getString("secondiLabel2.text")); // NOI18N
        secondiLabel2.setName("secondiLabel2"); // NOI18N

        minutiLabel2.setText(resourceMap.getString("minutiLabel2.text")); // NOI18N
        minutiLabel2.setName("minutiLabel2"); // NOI18N

        secondiRete.setName("secondiRete"); // NOI18N

        minutiBatteria.setName("minutiBatteria"); // NOI18N

        batteriaLabel.setText(resourceMap.getString("batteriaLabel.text")); // NOI18N
        batteriaLabel.setName("batteriaLabel"); // NOI18N

        javax.swing.GroupLayout ingressiServizioPanelLayout = new javax.swing.GroupLayout(ingressiServizioPanel);
        ingressiServizioPanel.setLayout(ingressiServizioPanelLayout);
        ingressiServizioPanelLayout.setHorizontalGroup(
            ingressiServizioPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(ingressiServizioPanelLayout.createSequentialGroup()
                .addGap(64, 64, 64)
                .addGroup(ingressiServizioPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(ingressiServizioPanelLayout.createSequentialGroup()
                        .addComponent(minutiRete, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(minutiLabel1)
                        .addGap(1, 1, 1)
                        .addComponent(secondiRete, javax.swing.GroupLayout.PREFERRED_SIZE, 43, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(secondiLabel1))
                    .addComponent(reteLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 134, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(69, 69, 69)
                .addGroup(ingressiServizioPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(ingressiServizioPanelLayout.createSequentialGroup()
                        .addComponent(minutiBatteria, javax.swing.GroupLayout.PREFERRED_SIZE, 44, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(minutiLabel2)
                        .addGap(7, 7, 7)
                        .addComponent(secondiBatteria, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(secondiLabel2))
                    .addComponent(batteriaLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 134, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(109, Short.MAX_VALUE))
        );
        ingressiServizioPanelLayout.setVerticalGroup(
            ingressiServizioPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, ingressiServizioPanelLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(reteLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ingressiServizioPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(ingressiServizioPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(minutiLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(minutiRete, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(ingressiServizioPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(secondiLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(secondiRete, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
            .addGroup(ingressiServizioPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(batteriaLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(ingressiServizioPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(ingressiServizioPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(minutiLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(minutiBatteria, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(ingressiServizioPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(secondiLabel2, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(secondiBatteria, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        testLabel.setFont(resourceMap.getFont("testLabel.font")); // NOI18N
        testLabel.setForeground(resourceMap.getColor("testLabel.foreground")); // NOI18N
        testLabel.setText(resourceMap.getString("testLabel.text")); // NOI18N
        testLabel.setName("testLabel"); // NOI18N
        testLabel.setPreferredSize(new java.awt.Dimension(120, 25));

        configurazioneAvanzataButton.setIcon(resourceMap.getIcon("configurazioneAvanzataButton.icon")); // NOI18N
        configurazioneAvanzataButton.setText(resourceMap.getString("configurazioneAvanzataButton.text")); // NOI18N
        configurazioneAvanzataButton.setName("configurazioneAvanzataButton"); // NOI18N
        configurazioneAvanzataButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                configurazioneAvanzataButtonActionPerformed(evt);
            }
        });

        espansioneOUTC.setText(resourceMap.getString("espansioneOUTC.text")); // NOI18N
        espansioneOUTC.setName("espansioneOUTC"); // NOI18N
        // Item listener: fires only when the box changes state, whether by the user or by
        // aggiornaTutto.
        espansioneOUTC.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                espansioneOUTCItemStateChanged(evt);
            }
        });

        idLabel.setFont(resourceMap.getFont("idLabel.font")); // NOI18N
        idLabel.setText(resourceMap.getString("idLabel.text")); // NOI18N
        idLabel.setName("idLabel"); // NOI18N

        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(espansioneOUTC)
                    .addComponent(idLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 179, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addComponent(jLabel3)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(canaleComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(abilitato))
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addGap(46, 46, 46)
                        .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addGroup(jPanel6Layout.createSequentialGroup()
                                .addComponent(jLabel2)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(nomeEspansione, javax.swing.GroupLayout.PREFERRED_SIZE, 156, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 131, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(testLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addGap(17, 17, 17))))
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addGap(81, 81, 81)
                        .addComponent(idComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 128, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(62, Short.MAX_VALUE))
            .addComponent(ingressiServizioPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addGap(225, 225, 225)
                .addComponent(configurazioneAvanzataButton)
                .addContainerGap(233, Short.MAX_VALUE))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(abilitato)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(espansioneOUTC)
                        .addGap(18, 18, 18)
                        .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jLabel3)
                            .addComponent(canaleComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(jPanel6Layout.createSequentialGroup()
                        .addGap(29, 29, 29)
                        .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(jLabel2)
                            .addComponent(nomeEspansione, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(testLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(16, 16, 16)
                .addGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(idLabel)
                    .addComponent(idComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(9, 9, 9)
                .addComponent(ingressiServizioPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(configurazioneAvanzataButton)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // jPanel6 holds the enable box, OUTC box, name, test label, ID/channel selectors, fault
        // delays and advanced toggle. It is added with a relative grid position and so takes row
        // 0, while the other panels use fixed rows 1 to 7.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        parametriEspansione.add(jPanel6, gridBagConstraints);

        jPanel7.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Gestione errori di comunicazione", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))); // NOI18N
        jPanel7.setName("jPanel7"); // NOI18N

        gestisciErroriComunicazioneCheckBox.setText(resourceMap.getString("gestisciErroriComunicazioneCheckBox.text")); // NOI18N
        gestisciErroriComunicazioneCheckBox.setName("gestisciErroriComunicazioneCheckBox"); // NOI18N
        gestisciErroriComunicazioneCheckBox.setOpaque(false);
        gestisciErroriComunicazioneCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                gestisciErroriComunicazioneCheckBoxItemStateChanged(evt);
            }
        });

        // The two communication-error choices share buttonGroup1, so at most one is selected;
        // neither is selected until aggiornaTutto picks one.
        buttonGroup1.add(generaMemoriaComunicazione);
        generaMemoriaComunicazione.setText(resourceMap.getString("generaMemoriaComunicazione.text")); // NOI18N
        generaMemoriaComunicazione.setName("generaMemoriaComunicazione"); // NOI18N

        buttonGroup1.add(generaEventoComunicazione);
        generaEventoComunicazione.setText(resourceMap.getString("generaEventoComunicazione.text")); // NOI18N
        generaEventoComunicazione.setName("generaEventoComunicazione"); // NOI18N

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(gestisciErroriComunicazioneCheckBox)
                    .addGroup(jPanel7Layout.createSequentialGroup()
                        .addGap(21, 21, 21)
                        .addGroup(jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(generaEventoComunicazione)
                            .addComponent(generaMemoriaComunicazione))))
                .addContainerGap(382, Short.MAX_VALUE))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addComponent(gestisciErroriComunicazioneCheckBox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(generaMemoriaComunicazione)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(generaEventoComunicazione)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        parametriEspansione.add(jPanel7, gridBagConstraints);

        jPanel8.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createTitledBorder(null, "Lettura Tamper", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", 1, 11))));
        jPanel8.setName("jPanel8"); // NOI18N
        jPanel8.setOpaque(false);

        buttonGroup2.add(tamperNCRadioButton);
        // NC is the default tamper reading until a record is loaded.
        tamperNCRadioButton.setSelected(true);
        tamperNCRadioButton.setText(resourceMap.getString("tamperNCRadioButton.text")); // NOI18N
        tamperNCRadioButton.setName("tamperNCRadioButton"); // NOI18N
        tamperNCRadioButton.setOpaque(false);
        jPanel8.add(tamperNCRadioButton);

        buttonGroup2.add(tamper82RadioButton);
        tamper82RadioButton.setText(resourceMap.getString("tamper82RadioButton.text")); // NOI18N
        tamper82RadioButton.setName("tamper82RadioButton"); // NOI18N
        tamper82RadioButton.setOpaque(false);
        jPanel8.add(tamper82RadioButton);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.insets = new java.awt.Insets(2, 0, 2, 0);
        parametriEspansione.add(jPanel8, gridBagConstraints);

        // Added with default constraints, so the parameter panel keeps its preferred size,
        // centered in jPanel5.
        jPanel5.add(parametriEspansione, new java.awt.GridBagConstraints());

        add(jPanel5);
    }// </editor-fold>//GEN-END:initComponents

    private void precedenteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_precedenteButtonActionPerformed

        // Saving before the index changes writes the edits into the page being left.
        salvaTutto(configurazioneParziale);
            progressivoEspansione--;
            if (progressivoEspansione == 1 || progressivoEspansione == 16){
                precedenteButton.setEnabled(false);
            }
            if (progressivoEspansione < (numeroEspansioni-1) || progressivoEspansione ==15) {
                successivoButton.setEnabled(true);
            }

        if (canaleRS ==2) {
            if (progressivoEspansione < (numeroEspansioni-1)) {
                successivoButton.setEnabled(true);
            }
        } else if (canaleRS ==1) {
            if (progressivoEspansione < (15)) {
                successivoButton.setEnabled(true);
            }
        }

            // Reloads with false, so the Abilita run triggered by the reload does not count as an
            // enable change. GrabFocus then tells outer listeners the page changed.
            aggiornaTutto(configurazioneParziale, false);
        this.fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }//GEN-LAST:event_precedenteButtonActionPerformed

    private void successivoButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_successivoButtonActionPerformed
        salvaTutto(configurazioneParziale);
            progressivoEspansione++;
            if (progressivoEspansione > 0){
                precedenteButton.setEnabled(true);
            }
            if (progressivoEspansione == (numeroEspansioni-1) ){
                successivoButton.setEnabled(false);
            }
        if (canaleRS == 2) {
            if (progressivoEspansione == (numeroEspansioni-1)  ) {
                successivoButton.setEnabled(false);
            }
        } else if (canaleRS ==1) {
            if (progressivoEspansione == (15)  ) {
                successivoButton.setEnabled(false);
            }
        }

            aggiornaTutto(configurazioneParziale, false);
        this.fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }//GEN-LAST:event_successivoButtonActionPerformed

    /**
     * Shows the slider value as volts, divided by 100 with two decimals: 1050 gives '10.50 V '.
     * String.format uses the default locale, so an Italian locale prints '10,50 V '. aggiornaTutto
     * calls it with null to refresh the label.
     */
    private void VminSliderStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_VminSliderStateChanged

        float f = VminSlider.getValue();
        String troncato = String.format("%.2f", (f /100));
        this.jLabel6.setText(troncato+" V ");
    }//GEN-LAST:event_VminSliderStateChanged

    /**
     * Same conversion for the maximum threshold: 1450 gives '14.50 V '.
     */
    private void VmaxSliderStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_VmaxSliderStateChanged


        float f = VmaxSlider.getValue();
        String troncato = String.format("%.2f", (f /100));
        this.jLabel7.setText(troncato+" V ");
    }//GEN-LAST:event_VmaxSliderStateChanged

    /**
     * Decides what a change of the enable box means before Abilita applies it. A failed
     * expansion-count check shows an error and unchecks the box, and an index in a range the
     * central version cannot handle asks for confirmation. Otherwise Abilita runs at once.
     */
    private void abilitatoItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_abilitatoItemStateChanged

        // The count check receives only the configuration, where the box's new state is not yet
        // saved; Abilita saves it afterwards.
        boolean esito = utility.controllaEspansioniUscite(configurazioneParziale);
        int versione = configurazioneParziale.getVersioneCentrale();

        int lim1=0; int lim2 =0; int lim3 =0;
        int numEsp=-1; int numEsp1 =-1;

        // For each central version, numEsp and numEsp1 are the ID range quoted in the question. An
        // index is out of range when it lies strictly between lim1 and lim2 or above lim3. For
        // version 0 that is 6 to 15 and 21 upward; for version 1 it is 12 to 15 and 27 upward.
        if (versione==0) {
            numEsp = 0;
            numEsp1 = 4;
            lim1 = 5;
            lim2 = 16;
            lim3 = 20;
        } else if (versione ==1) {
            numEsp = 0;
            numEsp1 = 10;
            lim1 = 11;
            lim2 = 16;
            lim3 = 26;
        } else {
            numEsp = 29;
            numEsp1 = 29;
            lim1 = 40;
            lim2 = 40;
            lim3 = 40;
        }

        // Unchecking here changes the state, so the handler runs again at once for the unchecked
        // box and reaches Abilita through the last branch.
        if (!esito && controlla && abilitato.isSelected()) {
            JOptionPane.showMessageDialog(null, "Hai superato il numero massimo di espansioni gestibili da questa versione di centrale", "Errore", JOptionPane.ERROR_MESSAGE);
            abilitato.setSelected(false);
        } else if (controllaID && abilitato.isSelected() && ((progressivoEspansione>lim1 && progressivoEspansione<lim2) || progressivoEspansione>lim3)){
            if (versione==0 ||versione ==1 )
            {
                Object[] options = {"SI", "NO"};
                int risposta = JOptionPane.showOptionDialog(null, "La centrale in uso è in grado di gestire espansioni con ID compreso tra "+numEsp+" e "+numEsp1+".\n \n                            Si desidera abilitare comunque l'espansione? \n",
                    "ATTENZIONE",
                    JOptionPane.YES_NO_OPTION,JOptionPane.QUESTION_MESSAGE,null, options, options[0]);
                if (risposta == JOptionPane.YES_OPTION) {
                     System.out.println("RISPOSTa= SI");
                    // SI clears controllaID, so later changes on this page skip the question until
                    // the next aggiornaTutto. The box is already checked, so setSelected(true)
                    // fires no event and Abilita is called here.
                    controllaID = false;
                     abilitato.setSelected(true);
                     Abilita();
                }else {
                     System.out.println("RISPOSTa= NO");
                     // NO unchecks the box, which re-enters this handler and reaches Abilita
                     // through the last branch before this call to Abilita also runs.
                     abilitato.setSelected(false);
                    Abilita();
                }
            }

        } else {

            // Unchecking, a passed count check and an in-range index all end here.
            Abilita();
        }
    }//GEN-LAST:event_abilitatoItemStateChanged

    /**
     * Applies the enable state: updates the change counter and saves the page. For an expansion it
     * then enables or disables every control and output panel, while the central board's outputs
     * are always enabled and refreshed.
     */
    public void Abilita(){

        // The counter is read every time but incremented and stored only when
        // incrementareConteggioAbilitazioni is true. A record at 3 becomes 4 after a user click
        // and stays 3 during a reload called with false.
        int num = configurazioneParziale.espansioniUscite[progressivoEspansione].getNumeroCambiamentiAbilitazione();
        if (incrementareConteggioAbilitazioni) {
            num++;
            configurazioneParziale.espansioniUscite[progressivoEspansione].setNumeroCambiamentiAbilitazione(num);
        }

        System.out.println("Numero cabiamenti check box abilitazione: "+num);


        // Saves all widgets, including the box, so the new state is in the record before the
        // output panels are refreshed below.
        salvaTutto(configurazioneParziale);

        if(progressivoEspansione!=0)
        {
            // Only the direct children of each listed container are switched, so nested panels are
            // listed separately to reach their own controls.
            Component[] ComponentiEspansione = parametriEspansione.getComponents();
            Component[] ComponentiFlag = flagPanel.getComponents();
            Component[] ComponentiServizio = ingressiServizioPanel.getComponents();
            Component[] Componenti1 = jPanel1.getComponents();
            Component[] Componenti2 = jPanel2.getComponents();
            Component[] Componenti3 = jPanel3.getComponents();
            Component[] Componenti6 = jPanel6.getComponents();
            Component[] Componenti7 = jPanel7.getComponents();
            Component[] Componenti8 = jPanel8.getComponents();

            // Disabled: the box turns red with 'Espansione Disabilitata', and every listed
            // control, area checkbox and output panel is disabled.
            if(!abilitato.isSelected())
            {
                abilitato.setText("Espansione Disabilitata");
                abilitato.setForeground(new Color(204,51,0));
                for (int i = 0; i<ComponentiEspansione.length; i++) {
                    ComponentiEspansione[i].setEnabled(false);
                }
                for (int i = 0; i<ComponentiFlag.length; i++) {
                    ComponentiFlag[i].setEnabled(false);
                }
                for (int i = 0; i<ComponentiServizio.length; i++) {
                    ComponentiServizio[i].setEnabled(false);
                }
                for(int i=0; i<areeServizioAssociate.length; i++){
                    areeServizioAssociate[i].setEnabled(false);
                }
                for (int i = 0; i<Componenti1.length; i++) {
                    Componenti1[i].setEnabled(false);
                }
                for (int i = 0; i<Componenti2.length; i++) {
                Componenti2[i].setEnabled(false);
                }
                for (int i = 0; i<Componenti3.length; i++) {
                Componenti3[i].setEnabled(false);
                }
                for (int i=0; i<Componenti6.length; i++) {
                Componenti6[i].setEnabled(false);
                }
                for (int i=0; i<Componenti7.length; i++) {
                Componenti7[i].setEnabled(false);
                }
                for (int i=0; i<Componenti8.length; i++) {
                Componenti8[i].setEnabled(false);
                }


                // Each output panel is switched off through abilita and sbloccaDisabilita with
                // false. The enabled branch passes true and also reloads the output from the
                // configuration.
                for(int i = 0; i<numeroUscite; i++){
                    uscita[i].abilita(false);
                    uscita[i].sbloccaDisabilita(false);
                }

            } else
            {
                abilitato.setText("Espansione Abilitata");
                abilitato.setForeground(new Color(0,153,51));

                for (int i = 0; i<ComponentiEspansione.length; i++) {
                    ComponentiEspansione[i].setEnabled(true);
                }
                for (int i = 0; i<ComponentiFlag.length; i++) {
                    ComponentiFlag[i].setEnabled(true);
                }
                for (int i = 0; i<ComponentiServizio.length; i++) {
                    ComponentiServizio[i].setEnabled(true);
                }
                for(int i=0; i<areeServizioAssociate.length; i++){
                    areeServizioAssociate[i].setEnabled(true);
                }
                for (int i = 0; i<Componenti1.length; i++) {
                    Componenti1[i].setEnabled(true);
                }
                for (int i = 0; i<Componenti2.length; i++) {
                Componenti2[i].setEnabled(true);
                }
                for (int i = 0; i<Componenti3.length; i++) {
                Componenti3[i].setEnabled(true);
                }
                for (int i=0; i<Componenti6.length; i++) {
                Componenti6[i].setEnabled(true);
                }
                for (int i=0; i<Componenti7.length; i++) {
                Componenti7[i].setEnabled(true);
                }
                for (int i=0; i<Componenti8.length; i++) {
                Componenti8[i].setEnabled(true);
                }
                // The blanket enable above turned on both communication radio buttons; rerunning
                // this handler disables them again when the error-handling box is unchecked.
                gestisciErroriComunicazioneCheckBoxItemStateChanged(null);

                for(int i = 0; i<numeroUscite; i++){
                    uscita[i].abilita(true);
                    uscita[i].sbloccaDisabilita(true);
                    uscita[i].aggiornaTutto(configurazioneParziale);
                }
                // jPanel6 holds the ID and channel selectors, so they were enabled along with it;
                // they are turned off again so they stay read-only.
                idComboBox.setEnabled(false);
                canaleComboBox.setEnabled(false);
            }
            // The box itself lives in jPanel6 and was disabled with it in the off branch;
            // re-enabling it lets the user turn the expansion back on.
            abilitato.setEnabled(true);
        }
        else
        {
            // The central board cannot be disabled here: its outputs are always enabled and
            // reloaded.
            for(int i = 0; i<numeroUscite; i++){
                uscita[i].abilita(true);
                uscita[i].sbloccaDisabilita(true);
                uscita[i].aggiornaTutto(configurazioneParziale);
            }
        }
    }

    /**
     * Passes each typed key to utility.setLunghezzaField with a limit of 16;
     * controllaProgrammazione checks the same 16-character limit on the final text.
     */
    private void nomeEspansioneKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_nomeEspansioneKeyTyped
        utility.setLunghezzaField(evt, 16, nomeEspansione);
    }//GEN-LAST:event_nomeEspansioneKeyTyped

    /**
     * When the toggle is on, the areas, recycling and communication panels are shown. The voltage,
     * logging, test and tamper panels are shown only if espansioneOUTC is unchecked, and when the
     * toggle is off all are hidden. It always fires GrabFocus, also when aggiornaTutto calls it
     * with null.
     */
    private void configurazioneAvanzataButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_configurazioneAvanzataButtonActionPerformed
        if (configurazioneAvanzataButton.isSelected())
        {
            flagPanel.setVisible(!espansioneOUTC.isSelected());
            areeServizioPanel.setVisible(true);
            jPanel1.setVisible(true);
            jPanel2.setVisible(!espansioneOUTC.isSelected());
            jPanel3.setVisible(!espansioneOUTC.isSelected());
            jPanel7.setVisible(true);
            jPanel8.setVisible(!espansioneOUTC.isSelected());
        }
        else
        {
            flagPanel.setVisible(false);
            areeServizioPanel.setVisible(false);
            jPanel1.setVisible(false);
            jPanel2.setVisible(false);
            jPanel3.setVisible(false);
            jPanel7.setVisible(false);
            jPanel8.setVisible(false);
        }
        this.fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }//GEN-LAST:event_configurazioneAvanzataButtonActionPerformed

    /**
     * The memory/event choice only matters when communication errors are handled, so both radio
     * buttons follow this box.
     */
    private void gestisciErroriComunicazioneCheckBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_gestisciErroriComunicazioneCheckBoxItemStateChanged
        if (gestisciErroriComunicazioneCheckBox.isSelected()) {
            generaMemoriaComunicazione.setEnabled(true);
            generaEventoComunicazione.setEnabled(true);
        } else {
            generaMemoriaComunicazione.setEnabled(false);
            generaEventoComunicazione.setEnabled(false);
        }
    }//GEN-LAST:event_gestisciErroriComunicazioneCheckBoxItemStateChanged

    /**
     * A checked box turns red and states that fault events are suppressed. testLabel is shown
     * while either test box is checked, and both handlers compute it the same way, so their order
     * does not matter.
     */
    private void guastoEsclusiCheckBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_guastoEsclusiCheckBoxItemStateChanged
        if (guastoEsclusiCheckBox.isSelected()) {
                guastoEsclusiCheckBox.setForeground(new Color(255,0,0));
                guastoEsclusiCheckBox.setText("Test guasti - non verranno generati eventi guasto");
            } else {
                guastoEsclusiCheckBox.setForeground(new Color(0,0,0));
                guastoEsclusiCheckBox.setText("Test guasti");

            }
            if (!guastoEsclusiCheckBox.isSelected() && !anomaliaEsclusiCheckBox.isSelected()) {
                testLabel.setVisible(false);
            } else {
                testLabel.setVisible(true);
            }
    }//GEN-LAST:event_guastoEsclusiCheckBoxItemStateChanged

    /**
     * Same pattern for anomaly events: unchecking restores black 'Test anomalie' text, and
     * testLabel hides only when both test boxes are clear.
     */
    private void anomaliaEsclusiCheckBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_anomaliaEsclusiCheckBoxItemStateChanged
        if (anomaliaEsclusiCheckBox.isSelected()) {
                anomaliaEsclusiCheckBox.setForeground(new Color(255,0,0));
                anomaliaEsclusiCheckBox.setText("Test anomalie - non verranno generati eventi anomalia");
            } else {
                anomaliaEsclusiCheckBox.setForeground(new Color(0,0,0));
                anomaliaEsclusiCheckBox.setText("Test anomalie");

            }
            if (!guastoEsclusiCheckBox.isSelected() && !anomaliaEsclusiCheckBox.isSelected()) {
                testLabel.setVisible(false);
            } else {
                testLabel.setVisible(true);
            }
    }//GEN-LAST:event_anomaliaEsclusiCheckBoxItemStateChanged

    /**
     * OUTC hides the tamper, voltage, logging and test panels, and also the fault-delay panel,
     * which unlike the others does not depend on the advanced toggle. The advanced panels reappear
     * only if the toggle is on.
     */
    private void espansioneOUTCItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_espansioneOUTCItemStateChanged
        jPanel8.setVisible(!espansioneOUTC.isSelected() && configurazioneAvanzataButton.isSelected());
        flagPanel.setVisible(!espansioneOUTC.isSelected() && configurazioneAvanzataButton.isSelected());
        ingressiServizioPanel.setVisible(!espansioneOUTC.isSelected());
        jPanel2.setVisible(!espansioneOUTC.isSelected() && configurazioneAvanzataButton.isSelected());
        jPanel3.setVisible(!espansioneOUTC.isSelected() && configurazioneAvanzataButton.isSelected());
    }//GEN-LAST:event_espansioneOUTCItemStateChanged

    /**
     * A double click on the area border toggles all areas. If any area is off, all are turned on;
     * if all were already on, all are turned off. Example: [on, off] becomes [on, on], and [on,
     * on] becomes [off, off]. With no areas, nothing changes. The decision reads the current
     * checkboxes, skipping the hidden ones of disabled areas. Only a new array is edited, so
     * aggiornaSelezioni must push it to the checkboxes that salvaTutto reads.
     */
    private void areeServizioPanelMousePressed(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_areeServizioPanelMousePressed
        // getClickCount is 2 on the second press of a double click; single presses and a third
        // quick press do nothing.
        if(evt.getClickCount() == 2){
            boolean TutteSelezionate = true;
            areeDaAssociare = new boolean[areeServizioAssociate.length];
            for (int i = 0; i<areeDaAssociare.length; i++){
                areeDaAssociare[i] = areeServizioAssociate[i].isSelected();
            }
            for (int i = 0; i<areeDaAssociare.length; i++){
                // Hidden checkboxes keep their value when some area is off, but the clearing loop
                // below sets every entry, hidden ones included, to false.
                if (!(areeDaAssociare[i]) && areeServizioAssociate[i].isVisible()){
                    TutteSelezionate = false;
                    areeDaAssociare[i] = true;
                }
            }
            if (TutteSelezionate){
                for (int i = 0; i<areeDaAssociare.length; i++){
                    areeDaAssociare[i] = false;
                }
            }
            utility.aggiornaSelezioni(areeServizioAssociate,areeDaAssociare,configurazioneParziale);
        }
    }//GEN-LAST:event_areeServizioPanelMousePressed

    /**
     * Asks the configuration whether the selected ID index is already used on the selected channel
     * index and returns the answer as it is. The field with the same name is a separate flag.
     */
    public boolean controllaID(){

        boolean result = configurazioneParziale.idUsciteUsato(idComboBox.getSelectedIndex(), canaleComboBox.getSelectedIndex());
        return result;

    }


    /**
     * Returns false if the name is over 16 characters or any output fails its own check. Every
     * output's controllaProgrammazione runs, even after an earlier failure.
     */
    public boolean controllaProgrammazione(){
        boolean esito = true;

        if (nomeEspansione.getText().length()>16) {
            esito = false;
            // The message names the expansion by the name stored in the record, not by the text
            // being edited.
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il nome espansione. "+'\n'+"La lunghezza massima consentita è di 16 caratteri."+'\n'+
                        "Espansione "+configurazioneParziale.espansioniUscite[progressivoEspansione].getNomeEspansione(), "Errore", JOptionPane.ERROR_MESSAGE);
        }

        for(int i = 0; i<numeroUscite; i++){
            if (!uscita[i].controllaProgrammazione()) {
                esito=false;
            }
        }
        return esito;
    }



    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JSlider VminSlider;
    private javax.swing.JSlider VmaxSlider;
    private javax.swing.JCheckBox abilitato;
    private javax.swing.JCheckBox anomaliaEsclusiCheckBox;
    private javax.swing.JPanel areeServizioPanel;
    private javax.swing.JLabel batteriaLabel;
    /**
     * buttonGroup1 holds the two communication-error choices and buttonGroup2 the two tamper
     * readings.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    /**
     * Raw-type combo box; only its selected index is read and stored.
     */
    private javax.swing.JComboBox canaleComboBox;
    private javax.swing.JToggleButton configurazioneAvanzataButton;
    private javax.swing.JLabel espansioneLabel;
    private javax.swing.JCheckBox espansioneOUTC;
    private javax.swing.JCheckBox fineAnomaliaBatteriaCheckBox;
    private javax.swing.JCheckBox fineAnomaliaFuseCheckBox;
    private javax.swing.JCheckBox fineAnomaliaReteCheckBox;
    private javax.swing.JPanel flagPanel;
    /**
     * Its selected index is saved as secondiFuse and restored from it.
     */
    private javax.swing.JComboBox fuse1Combo;
    private javax.swing.JLabel fuse1Label;
    private javax.swing.JRadioButton generaEventoComunicazione;
    private javax.swing.JRadioButton generaMemoriaComunicazione;
    private javax.swing.JCheckBox gestisciErroriComunicazioneCheckBox;
    private javax.swing.JCheckBox guastoEsclusiCheckBox;
    /**
     * Model set in the constructor from configurazione.idEspansioniUscitePossibili. Its selected
     * index is the stored ID and also picks the text shown in labelIDCanale.
     */
    private javax.swing.JComboBox idComboBox;
    private javax.swing.JLabel idLabel;
    private javax.swing.JPanel ingressiServizioPanel;
    private javax.swing.JCheckBox inizioAnomaliaBatteriaCheckBox;
    private javax.swing.JCheckBox inizioAnomaliaFuseCheckBox;
    private javax.swing.JCheckBox inizioAnomaliaReteCheckBox;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel10;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel8;
    private javax.swing.JPanel jPanel9;
    /**
     * Filled at the end of aggiornaTutto with the stored channel and ID, and hidden on the central
     * board.
     */
    private javax.swing.JLabel labelIDCanale;
    private javax.swing.JSpinner minutiBatteria;
    private javax.swing.JLabel minutiLabel1;
    private javax.swing.JLabel minutiLabel2;
    private javax.swing.JSpinner minutiRete;
    private javax.swing.JPanel navPanel;
    private javax.swing.JTextField nomeEspansione;
    private javax.swing.JPanel parametriEspansione;
    private javax.swing.JButton precedenteButton;
    private javax.swing.JLabel reteLabel;
    private javax.swing.JCheckBox riciclaTamperCheckBox;
    private javax.swing.JSpinner secondiBatteria;
    private javax.swing.JLabel secondiLabel1;
    private javax.swing.JLabel secondiLabel2;
    private javax.swing.JSpinner secondiRete;
    private javax.swing.JButton successivoButton;
    private javax.swing.JRadioButton tamper82RadioButton;
    private javax.swing.JRadioButton tamperNCRadioButton;
    private javax.swing.JLabel testLabel;
    // End of variables declaration//GEN-END:variables

}
