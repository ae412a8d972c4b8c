/*
 * Edits the settings of the key-reader expansions ("inseritori") stored in
 * GlobalConfiguration.espansioniChiave, one entry at a time, with previous and next buttons.
 * aggiornaTutto copies the entry at progressivoEspansione into the controls and salvaTutto copies
 * the controls back. The navigation buttons call salvaTutto, move the index and then call
 * aggiornaTutto, so an entry on screen is written back only when the user navigates or an outside
 * caller invokes salvaTutto. Each area can be assigned to only one of the four LED rows, which is
 * enforced by enabling and disabling checkboxes. Listeners registered through addActionListener
 * get a "GrabFocus" action after navigation, enable toggles and the advanced-settings toggle.
 */
package applicazione;

import com.birosoft.liquid.LiquidLookAndFeel;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;

public class DettaglioChiavi extends javax.swing.JPanel {

    /**
     * Holds the ActionListeners registered from outside. fireActionEvent walks this list to
     * deliver the "GrabFocus" events this panel raises.
     */
    EventListenerList listeners;
    /**
     * Static, so every DettaglioChiavi instance shares one reference. Whichever instance last ran
     * its constructor or aggiornaTutto decides the configuration that abilita, registraListeners,
     * the double-click handler and the navigation buttons of all instances read and write.
     */
    private static GlobalConfiguration ConfigurazioneParziale;
    /**
     * Helper that builds the area checkbox rows, applies saved selections to them and limits the
     * name field length.
     */
    private Utili utility;
    /**
     * Scratch arrays with one boolean per area, where index i is area i. aggiornaAree reloads them
     * from the configuration and salvaTutto rebuilds them from the checkboxes before handing them
     * to the configuration, so between those calls they may not match the screen.
     */
    private boolean[] areeServizioDaAssociare;
    private boolean[] areeLed1DaAssociare;
    private boolean[] areeLed2DaAssociare;
    private boolean[] areeLed3DaAssociare;
    private boolean[] areeLed4DaAssociare;
    /**
     * Checkbox rows returned by Utili, where index i is area i: the service row plus one row per
     * LED. salvaTutto, registraListeners and abilita index them up to the area count, so
     * aggiornaAree must fill them before any of those run.
     */
    public javax.swing.JCheckBox[] areeServizioAssociate;
    private javax.swing.JCheckBox[] areeAssociate1;
    private javax.swing.JCheckBox[] areeAssociate2;
    private javax.swing.JCheckBox[] areeAssociate3;
    private javax.swing.JCheckBox[] areeAssociate4;
    /**
     * Index into configurazione.espansioniChiave of the entry on screen. Channel 1 uses 0-14 and
     * channel 2 starts at 15. Only the navigation buttons move it after construction.
     */
    private int progressivoEspansione; // progressivo per distinguere le schede
    /**
     * idEspansione and canale mirror the selected indices of idComboBox and canaleComboBox. The
     * combos' item listeners keep them updated, and this class never writes them to the
     * configuration itself.
     */
    private int idEspansione;// id della scheda
    private int canale; //canale della scheda (0=rs485-1, 1=rs485-2)
    /**
     * Read once at construction. It bounds navigation on channel 2, where the last reachable index
     * is numeroLettori - 1.
     */
    private int numeroLettori;
    /**
     * When true, abilita adds one to the entry's count of enable changes. aggiornaTutto sets it to
     * the caller's value while loading, so a programmatic change to the enable box is not counted,
     * then sets it back to true.
     */
    private boolean IncrementareConteggioAbilitazioni;
    /**
     * Channel chosen at construction. A value of 1 starts navigation at index 0 and a value of 2
     * starts it at 15. The navigation buttons use it to pick their limits.
     */
    private int canale_RS; //indica quale canale (rs1 o rs2) è attivo

    /** Creates new form DettaglioChiavi */
    public DettaglioChiavi(GlobalConfiguration configurazione, int canale) {
        // Process-wide: this switches object sorting to the legacy merge sort for the whole JVM,
        // not only for sorts made by this panel.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        // initComponents must run first, because every statement below touches components it
        // creates.
        initComponents();
        try {
            // If the Liquid look and feel cannot be installed, the failure is only printed and
            // shown in a dialog. Construction continues with whatever look and feel is current.
            UIManager.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
            LiquidLookAndFeel.setShowTableGrids(true);
            LiquidLookAndFeel.setDefaultRowBackgroundMode(false);
            LiquidLookAndFeel.setPanelTransparency(true);
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "IMPOSSIBILE CARICARE IL LOOK AND FEEL");
        }
        //settaggi soliti da fare in tutti i paneli
        //grafica, listeners, vincoli utenti, etc
        listeners = new EventListenerList();
        // Any channel value other than 1 or 2 leaves progressivoEspansione at its default of 0. In
        // that case neither navigation button changes the enabled state of the other at its
        // limits.
        utility = new Utili();
        canale_RS = canale;
         //inizia dal primo riquadro
        if(canale_RS == 1)
            progressivoEspansione=0; // essendo il caso iniziale siamo dalla parte del riquadro 1
        else if(canale_RS == 2)
            progressivoEspansione=15;
        // Stored once here. Changing the configuration's reader count later does not move the
        // channel 2 navigation limit of an existing panel.
        numeroLettori = configurazione.getNumeroLettoriChiaveConfigurabili();
        // Binds the shared static configuration before anything reads it. Handlers such as abilita
        // and registraListeners use this reference, not a parameter.
        ConfigurazioneParziale = configurazione;
        // The id combo lists idEspansioniUscitePossibili, and its selected index is what
        // salvaTutto saves as the expansion id. The position of an entry in that array is
        // therefore the stored id, and aggiornaTutto selects by that index.
        idComboBox.setModel(new javax.swing.DefaultComboBoxModel(configurazione.idEspansioniUscitePossibili));
        // The advanced section stays hidden until configurazioneAvanzataButton is toggled on. The
        // id and channel pickers and their labels stay hidden for good, and labelIDCanale shows
        // those values as text instead.
        tempiPanel.setVisible(false);
        IncrementareConteggioAbilitazioni = false;
        jLabel3.setVisible(false);
        idLabel.setVisible(false);
        idComboBox.setVisible(false);
        canaleComboBox.setVisible(false);
    }

    /**
     * Writes every control into espansioniChiave[progressivoEspansione] of the given
     * configuration. The area loop reads each checkbox row for every area index of the centrale,
     * so aggiornaAree must have run with a configuration that has at least as many areas.
     */
    public void salvaTutto(GlobalConfiguration configurazione){
        // The enable state is saved first, straight from the master checkbox abilitato.
        configurazione.espansioniChiave[progressivoEspansione].setStatus(abilitato.isSelected());
        //salva le aree selezionate
        areeServizioDaAssociare = new boolean[configurazione.centrale.getNumeroAree()];
        areeLed1DaAssociare = new boolean[configurazione.centrale.getNumeroAree()];
        areeLed2DaAssociare = new boolean[configurazione.centrale.getNumeroAree()];
        areeLed3DaAssociare = new boolean[configurazione.centrale.getNumeroAree()];
        areeLed4DaAssociare = new boolean[configurazione.centrale.getNumeroAree()];
        for(int i=0; i < areeServizioDaAssociare.length; i++){
            areeServizioDaAssociare[i] = areeServizioAssociate[i].isSelected();
            areeLed1DaAssociare[i]=areeAssociate1[i].isSelected();
            areeLed2DaAssociare[i]=areeAssociate2[i].isSelected();
            areeLed3DaAssociare[i]=areeAssociate3[i].isSelected();
            areeLed4DaAssociare[i]=areeAssociate4[i].isSelected();
        }
        // Id and channel are saved as combo indices, not item texts. Channel index 0 means the
        // first RS485 line and 1 the second.
        configurazione.espansioniChiave[progressivoEspansione].setEspansione(idComboBox.getSelectedIndex(), canaleComboBox.getSelectedIndex(), nomeEspansione.getText(), areeServizioDaAssociare,areeLed1DaAssociare,areeLed2DaAssociare,areeLed3DaAssociare,areeLed4DaAssociare);
        //il flag delle aree aperte è invertito rispetto alla checkbox
        boolean daSalvare[] = new boolean[4];
        daSalvare[0] = this.lettoreCentralizzato.isSelected();
        daSalvare[1] = this.lampeggio.isSelected();
        daSalvare[2] = !this.visualizzaAreeAperte.isSelected();
        daSalvare[3] = this.sempreAttivoCheckBox.isSelected();
        configurazione.espansioniChiave[progressivoEspansione].setFlags(daSalvare);
        // Times in slider units, in the order cycle, standby, hold, show. The cycle is in tenths
        // of a second (slider 10-50) and the others are whole seconds, as their labels show.
        int[] temp = new int[4];
        temp[0] = this.tCicloLedSlider.getValue();
        temp[1] = this.tStandbySlider.getValue();
        temp[2] = this.tHoldSlider.getValue();
        temp[3] = this.tShowSlider.getValue();
        configurazione.espansioniChiave[progressivoEspansione].setTempi(temp);
        // The standby state is stored twice: as flag 3 above and through this setter. Both come
        // from the same checkbox.
        configurazione.espansioniChiave[progressivoEspansione].setStandbyAbilitato(this.sempreAttivoCheckBox.isSelected());
        configurazione.espansioniChiave[progressivoEspansione].setGestisciMancataComunicazione(this.gestisciErroriComunicazioneCheckBox.isSelected());
        configurazione.espansioniChiave[progressivoEspansione].setGeneraEventoAllarmeComunicazione(this.generaEventoComunicazione.isSelected());
        // Stored inverted: a ticked visualizzaMemoriaCheckBox saves false, and aggiornaTutto
        // negates it again when loading.
        configurazione.espansioniChiave[progressivoEspansione].setNonVisualizzaMemoriaDisinserite(!this.visualizzaMemoriaCheckBox.isSelected());
        configurazione.espansioniChiave[progressivoEspansione].setVisualizzaMemoriaGuasti(this.visualizzaMemoriaGuastiCheckBox.isSelected());
        configurazione.espansioniChiave[progressivoEspansione].setSoloVisualizzazione(this.soloVisualizzazioneCheckBox.isSelected());
        configurazione.espansioniChiave[progressivoEspansione].setL4(this.lettore4LED.isSelected());
        // The standby label's current text, such as "5 secondi", as built by
        // tStandbySliderStateChanged from the slider value.
        configurazione.espansioniChiave[progressivoEspansione].setLabelStandby(jLabel7.getText());



    }

    /**
     * Loads espansioniChiave[progressivoEspansione] into the controls and rebinds the shared
     * static configuration. The flag tells abilita whether changes to the enable box while loading
     * count as a user change. Both navigation buttons pass false.
     */
    public void aggiornaTutto(GlobalConfiguration configurazione, boolean IncrementareConteggioAbilitazioni){
         ConfigurazioneParziale = configurazione;//salvo la configurazione
         // Titles are padded to two digits for the first nine entries. Index 3 shows "Inseritore
         // 04", index 8 shows "Inseritore 09", index 9 shows "Inseritore 10" and index 15 shows
         // "Inseritore 16".
         if(progressivoEspansione<9)
            espansioneLabel.setText("Inseritore 0" +(progressivoEspansione+1));
         else espansioneLabel.setText("Inseritore "+(progressivoEspansione+1));
         nomeEspansione.setText(configurazione.espansioniChiave[progressivoEspansione].getNomeEspansione());
         // Selecting the combos fires their item listeners when the index changes, and those copy
         // the indices into idEspansione and canale.
         idComboBox.setSelectedIndex(configurazione.espansioniChiave[progressivoEspansione].getIdEspansione());
         canaleComboBox.setSelectedIndex(configurazione.espansioniChiave[progressivoEspansione].getCanaleEspansione());
         // The area rows must be rebuilt before abilitatoItemStateChanged below, because abilita
         // walks all five checkbox arrays.
         aggiornaAree(configurazione);
         boolean[] daAggiornare = configurazione.espansioniChiave[progressivoEspansione].getFlags();
         // The handler is also called directly because setSelected on an already selected radio
         // button fires no item event, and lettoreInterno has no listener of its own. The direct
         // call keeps the standby and hold controls in line with the loaded flag either way.
         if(daAggiornare[0]){
            lettoreCentralizzato.setSelected(true);
            lettoreCentralizzatoItemStateChanged(null);
         }
         else{
            lettoreInterno.setSelected(true);
            lettoreCentralizzatoItemStateChanged(null); }
         this.lampeggio.setSelected(daAggiornare[1]);
         // Flag 2 is stored inverted, matching salvaTutto, so a stored false ticks the box.
         this.visualizzaAreeAperte.setSelected(!daAggiornare[2]);
         this.sempreAttivoCheckBox.setSelected(daAggiornare[3]);
         // The cycle slider's minimum is 10, so a stored value below that is shown as 10. For
         // example, a stored 0 displays 10, labelled "1.0 secondi", and becomes 10 on the next
         // salvaTutto.
         int[] temp = configurazione.espansioniChiave[progressivoEspansione].getTempi();
         //siccome lo slider dei tempi non può andare sotto 10 nel caso fossero occorse scelte casuali
         // allora dobbiamo settare il valor minimo.
         if(temp[0]<10)
             tCicloLedSlider.setValue(10);
         else tCicloLedSlider.setValue(temp[0]);
         // The other times go in unchecked. The standby and show sliders accept 1-255 and hold
         // accepts 0-255. JSlider's default model clamps anything outside those ranges, so an
         // out-of-range stored time is changed on the next save.
         tStandbySlider.setValue(temp[1]);
         tHoldSlider.setValue(temp[2]);
         tShowSlider.setValue(temp[3]);
         this.gestisciErroriComunicazioneCheckBox.setSelected(configurazione.espansioniChiave[progressivoEspansione].getGestisciMancataComunicazione());
         // Called directly so the two radio buttons' enabled state follows the loaded checkbox
         // even when setSelected changed nothing and so fired no event.
         gestisciErroriComunicazioneCheckBoxItemStateChanged(null);
         boolean daSelezionare = configurazione.espansioniChiave[progressivoEspansione].getGeneraEventoAllarmeComunicazione();
         // Both radios are in buttonGroup2, so selecting one clears the other. A stored true
         // selects the event radio, and false selects the memory radio.
         if(daSelezionare)
            generaEventoComunicazione.setSelected(true);
         else generaMemoriaComunicazione.setSelected(true);
         this.visualizzaMemoriaCheckBox.setSelected(!configurazione.espansioniChiave[progressivoEspansione].getNonVisualizzaMemoriaDisinserite());
         this.visualizzaMemoriaGuastiCheckBox.setSelected(configurazione.espansioniChiave[progressivoEspansione].getVisualizzaMemoriaGuasti());
         this.soloVisualizzazioneCheckBox.setSelected(configurazione.espansioniChiave[progressivoEspansione].getSoloVisualizzazione());
         this.lettore4LED.setSelected(configurazione.espansioniChiave[progressivoEspansione].getL4());
         // Order matters here. The flag is set before abilitato changes, so the item event and the
         // direct call below run abilita with the caller's choice. It is set back to true
         // afterwards so later clicks by the user are counted.
         this.IncrementareConteggioAbilitazioni = IncrementareConteggioAbilitazioni;
         abilitato.setSelected(configurazione.espansioniChiave[progressivoEspansione].getStatus());
         // Called directly because setSelected fires no event when the state is unchanged. abilita
         // then enables or greys every control for the loaded entry and reapplies the LED
         // exclusion.
         abilitatoItemStateChanged(null);

         // The refresh follows the visibility changes above, such as hold controls and the LED 4
         // row, so the layout reflects the entry just loaded.
         revalidate();
         repaint();
         this.IncrementareConteggioAbilitazioni = true;

         //LABEL CON INFORMAZIONI CANALE E ID
         int canale = configurazione.espansioniChiave[progressivoEspansione].getCanaleEspansione()+1;
         int id = configurazione.espansioniChiave[progressivoEspansione].getIdEspansione();
         labelIDCanale.setText("Canale "+canale+", ID "+ idComboBox.getItemAt(id));
    }

    /**
     * Rebuilds the service row and the four LED rows through Utili for the given configuration. It
     * ticks each row from the current entry's saved arrays, then attaches the exclusion listeners.
     * salvaTutto, abilita and the LED handlers index the arrays it fills, so it must run before
     * them.
     */
    public void aggiornaAree(GlobalConfiguration configurazione){
        areeServizioAssociate = utility.aggiornaAree(configurazione, areeServizioPanel);
        this.areeServizioDaAssociare = configurazione.espansioniChiave[progressivoEspansione].getAreeServizio();
        for (int i=0; i<areeServizioAssociate.length; i++)
            areeServizioAssociate[i].setToolTipText("Doppio click sul bordo per selezionare tutto");
        utility.aggiornaSelezioni(areeServizioAssociate, this.areeServizioDaAssociare, configurazione);
        areeAssociate1 = utility.aggiornaAreeLed(configurazione, Aree1Panel);
        this.areeLed1DaAssociare= configurazione.espansioniChiave[progressivoEspansione].getAreeAssociateLed1();
        utility.aggiornaSelezioni(areeAssociate1,this.areeLed1DaAssociare,configurazione);
        areeAssociate2 = utility.aggiornaAreeLed(configurazione, Aree2Panel);
        this.areeLed2DaAssociare = configurazione.espansioniChiave[progressivoEspansione].getAreeAssociateLed2();
        utility.aggiornaSelezioni(areeAssociate2, this.areeLed2DaAssociare,configurazione);
        areeAssociate3 = utility.aggiornaAreeLed(configurazione, Aree3Panel);
        this.areeLed3DaAssociare = configurazione.espansioniChiave[progressivoEspansione].getAreeAssociateLed3();
        utility.aggiornaSelezioni(areeAssociate3, this.areeLed3DaAssociare,configurazione);
        areeAssociate4 = utility.aggiornaAreeLed(configurazione, Aree4Panel);
        this.areeLed4DaAssociare = configurazione.espansioniChiave[progressivoEspansione].getAreeAssociateLed4();
        utility.aggiornaSelezioni(areeAssociate4, this.areeLed4DaAssociare,configurazione);
        // Listeners go onto whichever checkbox objects Utili returned in this call, one per area
        // in each LED row.
        registraListeners();
    }

    /**
     * Plain accessors for idEspansione and canale. Within this class the combo item listeners are
     * their only callers, and neither value is written to the configuration from here.
     */
    public void setID(int nuovoId){
        idEspansione=nuovoId;
    }

    public int getID(){
        return idEspansione;
    }

    public void setCanale (int nuovoCanale){
        canale = nuovoCanale;
    }

    public int getCanale(){
        return canale;
    }

   /**
    * Wires every checkbox of the four LED rows to the exclusion handler for its row. The loop runs
    * up to the centrale's area count from the shared configuration, so each row array must hold at
    * least that many checkboxes.
    */
   private void registraListeners(){
       for(int i = 0 ; i<ConfigurazioneParziale.centrale.getNumeroAree();i++){
            this.areeAssociate1[i].addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jCheckBoxDinamicoL1ActionPerformed(evt);
                }
            });
            this.areeAssociate2[i].addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jCheckBoxDinamicoL2ActionPerformed(evt);
                }
            });
            this.areeAssociate3[i].addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jCheckBoxDinamicoL3ActionPerformed(evt);
                }
            });
            this.areeAssociate4[i].addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    jCheckBoxDinamicoL4ActionPerformed(evt);
                }
            });
        }
    }

    //se un'area è selezionata su un led, la stessa area viene disabilitata sugli altri led
     private void jCheckBoxDinamicoL1ActionPerformed(java.awt.event.ActionEvent evt) {
        // Finds the clicked box's index by scanning areeAssociate1 with equals. The loop has no
        // upper bound and relies on the source being in that array, which registraListeners
        // ensures by attaching this handler only to row 1 boxes.
        JCheckBox elementoSelezionato = (JCheckBox) evt.getSource();//componente su cui si è fatto click
        int checkInUso = 0;//riga selezionata
        Boolean trovato = false; //switch di verifica
        while(!trovato){ //fino a quando non trovo il settore selezionato {
            if(this.areeAssociate1[checkInUso].equals(elementoSelezionato)){ //verifico l'elemento corrisponda a quello selezionato
                trovato=true; //cambio lo stato a trovato
            }
                else checkInUso++; // se non è quello lo incremento fino a trovarlo
        }
        // Keeps each area on a single LED. For example, ticking area 3 on LED 1 disables area 3 on
        // LEDs 2, 3 and 4, and unticking it enables them again. Only the enabled state changes,
        // and the other rows' selections are left as they are.
        if(this.areeAssociate1[checkInUso].isSelected()){
            this.areeAssociate2[checkInUso].setEnabled(false);
            this.areeAssociate3[checkInUso].setEnabled(false);
            this.areeAssociate4[checkInUso].setEnabled(false);
        }
        else{
             this.areeAssociate2[checkInUso].setEnabled(true);
            this.areeAssociate3[checkInUso].setEnabled(true);
            this.areeAssociate4[checkInUso].setEnabled(true);
        }
}

    private void jCheckBoxDinamicoL2ActionPerformed(java.awt.event.ActionEvent evt){
        // Same search and exclusion as the LED 1 handler, with row 2 as the clicked row and rows
        // 1, 3 and 4 as the ones enabled or disabled for that area.
        JCheckBox elementoSelezionato = (JCheckBox) evt.getSource();
        int checkInUso = 0;
        Boolean trovato = false;
        while(!trovato){
            if(this.areeAssociate2[checkInUso].equals(elementoSelezionato)){
                trovato=true;
            }
                else checkInUso++;
        }
        if(this.areeAssociate2[checkInUso].isSelected()){
            this.areeAssociate1[checkInUso].setEnabled(false);
            this.areeAssociate3[checkInUso].setEnabled(false);
            this.areeAssociate4[checkInUso].setEnabled(false);
        }
        else{
            this.areeAssociate1[checkInUso].setEnabled(true);
            this.areeAssociate3[checkInUso].setEnabled(true);
            this.areeAssociate4[checkInUso].setEnabled(true);
        }
    }

    private void jCheckBoxDinamicoL3ActionPerformed(java.awt.event.ActionEvent evt) {
        // Same search and exclusion for row 3, affecting rows 1, 2 and 4 at the clicked index.
        JCheckBox elementoSelezionato = (JCheckBox) evt.getSource();
        int checkInUso = 0;
        Boolean trovato = false;
        while(!trovato){
            if(this.areeAssociate3[checkInUso].equals(elementoSelezionato)){
                trovato=true;
            }
                else checkInUso++;
        }
        if(this.areeAssociate3[checkInUso].isSelected()){
            this.areeAssociate1[checkInUso].setEnabled(false);
            this.areeAssociate2[checkInUso].setEnabled(false);
            this.areeAssociate4[checkInUso].setEnabled(false);
        }
        else{
            this.areeAssociate1[checkInUso].setEnabled(true);
            this.areeAssociate2[checkInUso].setEnabled(true);
            this.areeAssociate4[checkInUso].setEnabled(true);
        }
    }

     private void jCheckBoxDinamicoL4ActionPerformed(java.awt.event.ActionEvent evt) {
        // Same search and exclusion for row 4, affecting rows 1, 2 and 3. This handler runs only
        // on user clicks, not on the programmatic clearing in lettore4LEDItemStateChanged.
        JCheckBox elementoSelezionato = (JCheckBox) evt.getSource();
        int checkInUso = 0;
        Boolean trovato = false;
        while(!trovato){
            if(this.areeAssociate4[checkInUso].equals(elementoSelezionato)){
                trovato=true;
            }
                else checkInUso++;
        }
        if(this.areeAssociate4[checkInUso].isSelected()){
            this.areeAssociate1[checkInUso].setEnabled(false);
            this.areeAssociate2[checkInUso].setEnabled(false);
            this.areeAssociate3[checkInUso].setEnabled(false);
        }
        else{
            this.areeAssociate1[checkInUso].setEnabled(true);
            this.areeAssociate2[checkInUso].setEnabled(true);
            this.areeAssociate3[checkInUso].setEnabled(true);
        }
    }


     /**
      * Recomputes enabling for rows 1-3 after row 4 has been cleared. A box stays enabled only
      * while neither of the other two rows ticks that area. For an area ticked only on LED 1,
      * verifica1 is false so LED 1 stays enabled, while verifica2 and verifica3 are true so LEDs 2
      * and 3 are disabled. The event argument is ignored.
      */
     private void jCheckBoxDinamicoL4Nascosto(java.awt.event.ActionEvent evt){
       for(int i = 0; i<areeAssociate4.length;i++){
           boolean verifica1 = (this.areeAssociate2[i].isSelected() || this.areeAssociate3[i].isSelected());
           boolean verifica2 = (this.areeAssociate1[i].isSelected() || this.areeAssociate3[i].isSelected());
           boolean verifica3 = (this.areeAssociate1[i].isSelected() || this.areeAssociate2[i].isSelected());
           this.areeAssociate1[i].setEnabled(!verifica1);
           this.areeAssociate2[i].setEnabled(!verifica2);
           this.areeAssociate3[i].setEnabled(!verifica3);
       }
   }

   /**
    * Reapplies the exclusion across all four rows at once. It only ever disables, so abilita calls
    * it right after enabling everything. Each area ticked on one LED is then greyed on the other
    * three, and untouched areas stay enabled.
    */
   private void jCheckBoxDinamicoQualsiasiActionPerformed(){
       for(int i = 0; i<areeAssociate1.length;i++)
       {
           if (areeAssociate1[i].isSelected()){
           areeAssociate2[i].setEnabled(false);
           areeAssociate3[i].setEnabled(false);
           areeAssociate4[i].setEnabled(false);
            }
            if(areeAssociate2[i].isSelected()){
           areeAssociate1[i].setEnabled(false);
           areeAssociate3[i].setEnabled(false);
           areeAssociate4[i].setEnabled(false);
          }
            if(areeAssociate3[i].isSelected()){
           areeAssociate1[i].setEnabled(false);
           areeAssociate2[i].setEnabled(false);
           areeAssociate4[i].setEnabled(false);
            }
            if(areeAssociate4[i].isSelected()){
            areeAssociate1[i].setEnabled(false);
            areeAssociate2[i].setEnabled(false);
            areeAssociate3[i].setEnabled(false);
                }
       }
   }

    

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        navPanel = new javax.swing.JPanel();
        jPanel3 = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        precedenteButton = new javax.swing.JButton();
        jLabel14 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        espansioneLabel = new javax.swing.JLabel();
        labelIDCanale = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        successivoButton = new javax.swing.JButton();
        jLabel13 = new javax.swing.JLabel();
        parametriEspansione = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        idLabel = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        nomeEspansione = new javax.swing.JTextField();
        canaleComboBox = new javax.swing.JComboBox();
        idComboBox = new javax.swing.JComboBox();
        configurazioneAvanzataButton = new javax.swing.JToggleButton();
        tempiPanel = new javax.swing.JPanel();
        areeServizioPanel = new javax.swing.JPanel();
        standbyPanel = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        lampeggio = new javax.swing.JCheckBox();
        jLabel11 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        tShowSlider = new javax.swing.JSlider();
        jLabel9 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        tHoldSlider = new javax.swing.JSlider();
        jLabel7 = new javax.swing.JLabel();
        tStandbySlider = new javax.swing.JSlider();
        sempreAttivoCheckBox = new javax.swing.JCheckBox();
        jSeparator1 = new javax.swing.JSeparator();
        jLabel5 = new javax.swing.JLabel();
        erroriPanel = new javax.swing.JPanel();
        gestisciErroriComunicazioneCheckBox = new javax.swing.JCheckBox();
        generaMemoriaComunicazione = new javax.swing.JRadioButton();
        generaEventoComunicazione = new javax.swing.JRadioButton();
        tipoLettPanel = new javax.swing.JPanel();
        lettoreCentralizzato = new javax.swing.JRadioButton();
        lettoreInterno = new javax.swing.JRadioButton();
        avanzatePanel = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        tCicloLedSlider = new javax.swing.JSlider();
        visualizzaMemoriaCheckBox = new javax.swing.JCheckBox();
        soloVisualizzazioneCheckBox = new javax.swing.JCheckBox();
        visualizzaMemoriaGuastiCheckBox = new javax.swing.JCheckBox();
        visualizzaAreeAperte = new javax.swing.JCheckBox();
        abilitato = new javax.swing.JCheckBox();
        jPanel1 = new javax.swing.JPanel();
        Aree3Panel = new javax.swing.JPanel();
        Aree1Panel = new javax.swing.JPanel();
        Aree2Panel = new javax.swing.JPanel();
        Aree4Panel = new javax.swing.JPanel();
        lettore4LED = new javax.swing.JCheckBox();

        setOpaque(false);
        setLayout(new java.awt.GridBagLayout());

        navPanel.setName("navPanel"); // NOI18N
        navPanel.setOpaque(false);
        navPanel.setLayout(new javax.swing.BoxLayout(navPanel, javax.swing.BoxLayout.Y_AXIS));

        jPanel3.setName("jPanel3"); // NOI18N
        navPanel.add(jPanel3);

        jPanel2.setName("jPanel2"); // NOI18N

        // All texts, icons, fonts and colours below come from the resource map of this class,
        // looked up by keys formed from each component's name.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(applicazione.MainLauncher.class).getContext().getResourceMap(DettaglioChiavi.class);
        precedenteButton.setIcon(resourceMap.getIcon("precedenteButton.icon")); // NOI18N
        precedenteButton.setText(resourceMap.getString("precedenteButton.text")); // NOI18N
        // Starts disabled because both channels open at their first index. The navigation handlers
        // re-enable it once the index moves forward.
        precedenteButton.setEnabled(false);
        precedenteButton.setName("precedenteButton"); // NOI18N
        precedenteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                precedenteButtonActionPerformed(evt);
            }
        });
        jPanel2.add(precedenteButton);

        jLabel14.setText(resourceMap.getString("jLabel14.text")); // NOI18N
        jLabel14.setName("jLabel14"); // NOI18N
        jPanel2.add(jLabel14);

        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setLayout(new java.awt.GridLayout(2, 0));

        espansioneLabel.setFont(resourceMap.getFont("espansioneLabel.font")); // NOI18N
        espansioneLabel.setForeground(resourceMap.getColor("espansioneLabel.foreground")); // NOI18N
        espansioneLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        espansioneLabel.setText(resourceMap.getString("espansioneLabel.text")); // NOI18N
        espansioneLabel.setName("espansioneLabel"); // NOI18N
        jPanel4.add(espansioneLabel);

        labelIDCanale.setFont(resourceMap.getFont("labelIDCanale.font")); // NOI18N
        labelIDCanale.setForeground(resourceMap.getColor("labelIDCanale.foreground")); // NOI18N
        labelIDCanale.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelIDCanale.setText(resourceMap.getString("labelIDCanale.text")); // NOI18N
        labelIDCanale.setName("labelIDCanale"); // NOI18N
        jPanel4.add(labelIDCanale);

        jPanel2.add(jPanel4);

        jLabel12.setText(resourceMap.getString("jLabel12.text")); // NOI18N
        jLabel12.setName("jLabel12"); // NOI18N
        jPanel2.add(jLabel12);

        successivoButton.setIcon(resourceMap.getIcon("successivoButton.icon")); // NOI18N
        successivoButton.setText(resourceMap.getString("successivoButton.text")); // NOI18N
        successivoButton.setName("successivoButton"); // NOI18N
        successivoButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                successivoButtonActionPerformed(evt);
            }
        });
        jPanel2.add(successivoButton);

        jLabel13.setText(resourceMap.getString("jLabel13.text")); // NOI18N
        jLabel13.setName("jLabel13"); // NOI18N
        jPanel2.add(jLabel13);

        navPanel.add(jPanel2);

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        add(navPanel, gridBagConstraints);

        parametriEspansione.setBorder(javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(), "", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("parametriEspansione.border.titleFont"), resourceMap.getColor("parametriEspansione.border.titleColor"))); // NOI18N
        parametriEspansione.setName("parametriEspansione"); // NOI18N
        parametriEspansione.setOpaque(false);

        jLabel2.setFont(resourceMap.getFont("jLabel2.font")); // NOI18N
        jLabel2.setText(resourceMap.getString("jLabel2.text")); // NOI18N
        jLabel2.setName("jLabel2"); // NOI18N

        idLabel.setFont(resourceMap.getFont("idLabel.font")); // NOI18N
        idLabel.setText(resourceMap.getString("idLabel.text")); // NOI18N
        idLabel.setName("idLabel"); // NOI18N

        jLabel3.setFont(resourceMap.getFont("jLabel3.font")); // NOI18N
        jLabel3.setText(resourceMap.getString("jLabel3.text")); // NOI18N
        jLabel3.setName("jLabel3"); // NOI18N

        nomeEspansione.setToolTipText(resourceMap.getString("nomeEspansione.toolTipText")); // NOI18N
        nomeEspansione.setName("nomeEspansione"); // NOI18N
        nomeEspansione.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                nomeEspansioneKeyTyped(evt);
            }
        });

        // Index 0 is the first line and index 1 the second. This index is what salvaTutto saves
        // and what trovaSettoreEspansioneChiave multiplies by 15.
        canaleComboBox.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "RS485_1", "RS485_2" }));
        canaleComboBox.setToolTipText(resourceMap.getString("canaleComboBox.toolTipText")); // NOI18N
        canaleComboBox.setName("canaleComboBox"); // NOI18N
        canaleComboBox.setOpaque(false);
        canaleComboBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                canaleComboBoxItemStateChanged(evt);
            }
        });

        idComboBox.setToolTipText(resourceMap.getString("idComboBox.toolTipText")); // NOI18N
        idComboBox.setName("idComboBox"); // NOI18N
        idComboBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                idComboBoxItemStateChanged(evt);
            }
        });

        configurazioneAvanzataButton.setIcon(resourceMap.getIcon("configurazioneAvanzataButton.icon")); // NOI18N
        configurazioneAvanzataButton.setText(resourceMap.getString("configurazioneAvanzataButton.text")); // NOI18N
        configurazioneAvanzataButton.setToolTipText(resourceMap.getString("configurazioneAvanzataButton.toolTipText")); // NOI18N
        configurazioneAvanzataButton.setName("configurazioneAvanzataButton"); // NOI18N
        configurazioneAvanzataButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                configurazioneAvanzataButtonActionPerformed(evt);
            }
        });

        tempiPanel.setName("tempiPanel"); // NOI18N
        tempiPanel.setOpaque(false);
        tempiPanel.setLayout(new java.awt.GridBagLayout());

        areeServizioPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("areeServizioPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("areeServizioPanel.border.titleFont"))); // NOI18N
        areeServizioPanel.setToolTipText(resourceMap.getString("areeServizioPanel.toolTipText")); // NOI18N
        areeServizioPanel.setName("areeServizioPanel"); // NOI18N
        areeServizioPanel.setOpaque(false);
        // The mouse listener is on the panel itself, so only presses on the panel area around the
        // checkboxes, such as its border, reach areeServizioPanelMousePressed.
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
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 4, 0);
        tempiPanel.add(areeServizioPanel, gridBagConstraints);

        standbyPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("standbyPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("standbyPanel.border.titleFont"))); // NOI18N
        standbyPanel.setName("standbyPanel"); // NOI18N
        standbyPanel.setLayout(new java.awt.GridBagLayout());

        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setToolTipText(resourceMap.getString("jLabel1.toolTipText")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(25, 10, 0, 2);
        standbyPanel.add(jLabel1, gridBagConstraints);

        lampeggio.setText(resourceMap.getString("lampeggio.text")); // NOI18N
        lampeggio.setName("lampeggio"); // NOI18N
        lampeggio.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 13;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(15, 4, 15, 0);
        standbyPanel.add(lampeggio, gridBagConstraints);

        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setText(resourceMap.getString("jLabel11.text")); // NOI18N
        jLabel11.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel11.setName("jLabel11"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 15, 0);
        standbyPanel.add(jLabel11, gridBagConstraints);

        jLabel10.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        jLabel10.setText(resourceMap.getString("jLabel10.text")); // NOI18N
        jLabel10.setToolTipText(resourceMap.getString("jLabel10.toolTipText")); // NOI18N
        jLabel10.setName("jLabel10"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(17, 10, 10, 2);
        standbyPanel.add(jLabel10, gridBagConstraints);

        // Show time ranges from 1 to 255 whole seconds. tShowSliderStateChanged writes it into
        // jLabel11.
        tShowSlider.setMaximum(255);
        tShowSlider.setMinimum(1);
        tShowSlider.setValue(5);
        tShowSlider.setMinimumSize(new java.awt.Dimension(100, 25));
        tShowSlider.setName("tShowSlider"); // NOI18N
        tShowSlider.setOpaque(false);
        tShowSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tShowSliderStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        standbyPanel.add(tShowSlider, gridBagConstraints);

        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setText(resourceMap.getString("jLabel9.text")); // NOI18N
        jLabel9.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel9.setName("jLabel9"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 11;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 15, 0);
        standbyPanel.add(jLabel9, gridBagConstraints);

        jLabel8.setFont(resourceMap.getFont("jLabel8.font")); // NOI18N
        jLabel8.setText(resourceMap.getString("jLabel8.text")); // NOI18N
        jLabel8.setToolTipText(resourceMap.getString("jLabel8.toolTipText")); // NOI18N
        jLabel8.setName("jLabel8"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(8, 10, 10, 20);
        standbyPanel.add(jLabel8, gridBagConstraints);

        // No minimum is set, so the hold slider keeps JSlider's default of 0 and ranges 0-255. It
        // is visible only for a centralized reader.
        tHoldSlider.setMaximum(255);
        tHoldSlider.setValue(5);
        tHoldSlider.setMinimumSize(new java.awt.Dimension(100, 25));
        tHoldSlider.setName("tHoldSlider"); // NOI18N
        tHoldSlider.setOpaque(false);
        tHoldSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tHoldSliderStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 10;
        gridBagConstraints.gridwidth = 2;
        standbyPanel.add(tHoldSlider, gridBagConstraints);

        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setText(resourceMap.getString("jLabel7.text")); // NOI18N
        jLabel7.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel7.setName("jLabel7"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 15, 0);
        standbyPanel.add(jLabel7, gridBagConstraints);

        // Standby time ranges from 1 to 255 seconds. Its label text is also saved as the standby
        // label by salvaTutto.
        tStandbySlider.setMaximum(255);
        tStandbySlider.setMinimum(1);
        tStandbySlider.setValue(5);
        tStandbySlider.setMinimumSize(new java.awt.Dimension(100, 25));
        tStandbySlider.setName("tStandbySlider"); // NOI18N
        tStandbySlider.setOpaque(false);
        tStandbySlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tStandbySliderStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new java.awt.Insets(10, 0, 0, 0);
        standbyPanel.add(tStandbySlider, gridBagConstraints);

        sempreAttivoCheckBox.setFont(resourceMap.getFont("sempreAttivoCheckBox.font")); // NOI18N
        sempreAttivoCheckBox.setText(resourceMap.getString("sempreAttivoCheckBox.text")); // NOI18N
        sempreAttivoCheckBox.setToolTipText(resourceMap.getString("sempreAttivoCheckBox.toolTipText")); // NOI18N
        sempreAttivoCheckBox.setName("sempreAttivoCheckBox"); // NOI18N
        sempreAttivoCheckBox.setOpaque(false);
        sempreAttivoCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                sempreAttivoCheckBoxItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 5, 0, 0);
        standbyPanel.add(sempreAttivoCheckBox, gridBagConstraints);

        jSeparator1.setName("jSeparator1"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 12;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        standbyPanel.add(jSeparator1, gridBagConstraints);

        jLabel5.setFont(resourceMap.getFont("jLabel5.font")); // NOI18N
        jLabel5.setForeground(resourceMap.getColor("jLabel5.foreground")); // NOI18N
        jLabel5.setText(resourceMap.getString("jLabel5.text")); // NOI18N
        jLabel5.setName("jLabel5"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(10, 15, 0, 0);
        standbyPanel.add(jLabel5, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        tempiPanel.add(standbyPanel, gridBagConstraints);

        erroriPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("erroriPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("erroriPanel.border.titleFont"))); // NOI18N
        erroriPanel.setName("erroriPanel"); // NOI18N

        // Defaults for a fresh panel are errors handled, the memory radio selected and the
        // internal reader selected. aggiornaTutto overwrites all of them from the configuration.
        gestisciErroriComunicazioneCheckBox.setSelected(true);
        gestisciErroriComunicazioneCheckBox.setText(resourceMap.getString("gestisciErroriComunicazioneCheckBox.text")); // NOI18N
        gestisciErroriComunicazioneCheckBox.setName("gestisciErroriComunicazioneCheckBox"); // NOI18N
        gestisciErroriComunicazioneCheckBox.setOpaque(false);
        gestisciErroriComunicazioneCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                gestisciErroriComunicazioneCheckBoxItemStateChanged(evt);
            }
        });

        // buttonGroup2 makes the two communication-error radios exclusive. Their enabled state
        // follows gestisciErroriComunicazioneCheckBox.
        buttonGroup2.add(generaMemoriaComunicazione);
        generaMemoriaComunicazione.setSelected(true);
        generaMemoriaComunicazione.setText(resourceMap.getString("generaMemoriaComunicazione.text")); // NOI18N
        generaMemoriaComunicazione.setName("generaMemoriaComunicazione"); // NOI18N

        buttonGroup2.add(generaEventoComunicazione);
        generaEventoComunicazione.setText(resourceMap.getString("generaEventoComunicazione.text")); // NOI18N
        generaEventoComunicazione.setName("generaEventoComunicazione"); // NOI18N

        javax.swing.GroupLayout erroriPanelLayout = new javax.swing.GroupLayout(erroriPanel);
        erroriPanel.setLayout(erroriPanelLayout);
        erroriPanelLayout.setHorizontalGroup(
            erroriPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(erroriPanelLayout.createSequentialGroup()
                .addGroup(erroriPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(erroriPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(gestisciErroriComunicazioneCheckBox))
                    .addGroup(erroriPanelLayout.createSequentialGroup()
                        .addGap(61, 61, 61)
                        .addGroup(erroriPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(generaEventoComunicazione)
                            .addComponent(generaMemoriaComunicazione))))
                .addContainerGap(285, Short.MAX_VALUE))
        );
        erroriPanelLayout.setVerticalGroup(
            erroriPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(erroriPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(gestisciErroriComunicazioneCheckBox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(generaMemoriaComunicazione)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(generaEventoComunicazione)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        tempiPanel.add(erroriPanel, gridBagConstraints);

        tipoLettPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("tipoLettPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("tipoLettPanel.border.titleFont"))); // NOI18N
        tipoLettPanel.setName("tipoLettPanel"); // NOI18N
        tipoLettPanel.setPreferredSize(new java.awt.Dimension(471, 70));

        // buttonGroup1 makes the reader radios exclusive. Only lettoreCentralizzato has an item
        // listener, and it fires on both selection and deselection, so clicking either radio
        // reaches it.
        buttonGroup1.add(lettoreCentralizzato);
        lettoreCentralizzato.setText(resourceMap.getString("lettoreCentralizzato.text")); // NOI18N
        lettoreCentralizzato.setName("lettoreCentralizzato"); // NOI18N
        lettoreCentralizzato.setOpaque(false);
        lettoreCentralizzato.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                lettoreCentralizzatoItemStateChanged(evt);
            }
        });

        buttonGroup1.add(lettoreInterno);
        lettoreInterno.setSelected(true);
        lettoreInterno.setText(resourceMap.getString("lettoreInterno.text")); // NOI18N
        lettoreInterno.setName("lettoreInterno"); // NOI18N
        lettoreInterno.setOpaque(false);

        javax.swing.GroupLayout tipoLettPanelLayout = new javax.swing.GroupLayout(tipoLettPanel);
        tipoLettPanel.setLayout(tipoLettPanelLayout);
        tipoLettPanelLayout.setHorizontalGroup(
            tipoLettPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, tipoLettPanelLayout.createSequentialGroup()
                .addContainerGap(78, Short.MAX_VALUE)
                .addComponent(lettoreInterno)
                .addGap(85, 85, 85)
                .addComponent(lettoreCentralizzato)
                .addGap(78, 78, 78))
        );
        tipoLettPanelLayout.setVerticalGroup(
            tipoLettPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(tipoLettPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(tipoLettPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(lettoreCentralizzato)
                    .addComponent(lettoreInterno))
                .addContainerGap(16, Short.MAX_VALUE))
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        tempiPanel.add(tipoLettPanel, gridBagConstraints);

        avanzatePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("avanzatePanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("avanzatePanel.border.titleFont"))); // NOI18N
        avanzatePanel.setName("avanzatePanel"); // NOI18N
        avanzatePanel.setLayout(new java.awt.GridBagLayout());

        jLabel4.setFont(resourceMap.getFont("jLabel4.font")); // NOI18N
        jLabel4.setText(resourceMap.getString("jLabel4.text")); // NOI18N
        jLabel4.setName("jLabel4"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 136, 0, 0);
        avanzatePanel.add(jLabel4, gridBagConstraints);

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setText(resourceMap.getString("jLabel6.text")); // NOI18N
        jLabel6.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        jLabel6.setName("jLabel6"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.ipadx = 415;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.NORTHWEST;
        gridBagConstraints.insets = new java.awt.Insets(3, 18, 5, 18);
        avanzatePanel.add(jLabel6, gridBagConstraints);

        // The cycle slider ranges from 10 to 50, snapped to whole ticks, and is shown divided by
        // ten, so 10-50 become 1.0-5.0 seconds.
        tCicloLedSlider.setMajorTickSpacing(1);
        tCicloLedSlider.setMaximum(50);
        tCicloLedSlider.setMinimum(10);
        tCicloLedSlider.setMinorTickSpacing(1);
        tCicloLedSlider.setSnapToTicks(true);
        tCicloLedSlider.setMinimumSize(new java.awt.Dimension(100, 25));
        tCicloLedSlider.setName("tCicloLedSlider"); // NOI18N
        tCicloLedSlider.setOpaque(false);
        tCicloLedSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tCicloLedSliderStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.ipadx = 20;
        avanzatePanel.add(tCicloLedSlider, gridBagConstraints);

        visualizzaMemoriaCheckBox.setText(resourceMap.getString("visualizzaMemoriaCheckBox.text")); // NOI18N
        visualizzaMemoriaCheckBox.setName("visualizzaMemoriaCheckBox"); // NOI18N
        visualizzaMemoriaCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        avanzatePanel.add(visualizzaMemoriaCheckBox, gridBagConstraints);

        soloVisualizzazioneCheckBox.setText(resourceMap.getString("soloVisualizzazioneCheckBox.text")); // NOI18N
        soloVisualizzazioneCheckBox.setName("soloVisualizzazioneCheckBox"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        avanzatePanel.add(soloVisualizzazioneCheckBox, gridBagConstraints);

        visualizzaMemoriaGuastiCheckBox.setText(resourceMap.getString("visualizzaMemoriaGuastiCheckBox.text")); // NOI18N
        visualizzaMemoriaGuastiCheckBox.setName("visualizzaMemoriaGuastiCheckBox"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        avanzatePanel.add(visualizzaMemoriaGuastiCheckBox, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        tempiPanel.add(avanzatePanel, gridBagConstraints);

        visualizzaAreeAperte.setText(resourceMap.getString("visualizzaAreeAperte.text")); // NOI18N
        visualizzaAreeAperte.setName("visualizzaAreeAperte"); // NOI18N
        visualizzaAreeAperte.setOpaque(false);

        abilitato.setFont(resourceMap.getFont("abilitato.font")); // NOI18N
        abilitato.setForeground(resourceMap.getColor("abilitato.foreground")); // NOI18N
        abilitato.setText(resourceMap.getString("abilitato.text")); // NOI18N
        abilitato.setName("abilitato"); // NOI18N
        abilitato.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abilitatoItemStateChanged(evt);
            }
        });

        jPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap.getString("jPanel1.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("jPanel1.border.titleFont"))); // NOI18N
        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setLayout(new java.awt.GridBagLayout());

        Aree3Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), resourceMap.getString("Aree3Panel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("Aree3Panel.border.titleFont"))); // NOI18N
        Aree3Panel.setName("Aree3Panel"); // NOI18N
        Aree3Panel.setOpaque(false);
        // Each LED row lays its checkboxes on a 4 by 4 grid, sixteen cells. The row itself comes
        // from Utili in aggiornaAree.
        Aree3Panel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanel1.add(Aree3Panel, gridBagConstraints);
        Aree3Panel.setMinimumSize(new java.awt.Dimension(150, 150));

        Aree1Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), resourceMap.getString("Aree1Panel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("Aree1Panel.border.titleFont"))); // NOI18N
        Aree1Panel.setName("Aree1Panel"); // NOI18N
        Aree1Panel.setOpaque(false);
        Aree1Panel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanel1.add(Aree1Panel, gridBagConstraints);
        Aree1Panel.setMinimumSize(new java.awt.Dimension(150, 150));

        Aree2Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), resourceMap.getString("Aree2Panel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("Aree2Panel.border.titleFont"))); // NOI18N
        Aree2Panel.setName("Aree2Panel"); // NOI18N
        Aree2Panel.setOpaque(false);
        Aree2Panel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanel1.add(Aree2Panel, gridBagConstraints);
        Aree2Panel.setMinimumSize(new java.awt.Dimension(150, 150));

        Aree4Panel.setBorder(javax.swing.BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), resourceMap.getString("Aree4Panel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("Aree4Panel.border.titleFont"))); // NOI18N
        Aree4Panel.setName("Aree4Panel"); // NOI18N
        Aree4Panel.setOpaque(false);
        Aree4Panel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        jPanel1.add(Aree4Panel, gridBagConstraints);
        Aree4Panel.setMinimumSize(new java.awt.Dimension(150, 150));

        lettore4LED.setText(resourceMap.getString("lettore4LED.text")); // NOI18N
        lettore4LED.setName("lettore4LED"); // NOI18N
        // The item listener shows or hides row 4 and clears it when unticked. The action listener
        // registered next has an empty body.
        lettore4LED.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                lettore4LEDItemStateChanged(evt);
            }
        });
        lettore4LED.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                lettore4LEDActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout parametriEspansioneLayout = new javax.swing.GroupLayout(parametriEspansione);
        parametriEspansione.setLayout(parametriEspansioneLayout);
        parametriEspansioneLayout.setHorizontalGroup(
            parametriEspansioneLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(parametriEspansioneLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(parametriEspansioneLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(parametriEspansioneLayout.createSequentialGroup()
                        .addComponent(lettore4LED)
                        .addContainerGap())
                    .addGroup(parametriEspansioneLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(parametriEspansioneLayout.createSequentialGroup()
                            .addGroup(parametriEspansioneLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addGroup(parametriEspansioneLayout.createSequentialGroup()
                                    .addComponent(abilitato)
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                    .addGroup(parametriEspansioneLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabel2)
                                        .addComponent(nomeEspansione, javax.swing.GroupLayout.PREFERRED_SIZE, 156, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addGap(18, 18, 18)
                                    .addGroup(parametriEspansioneLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(jLabel3)
                                        .addComponent(canaleComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                    .addGroup(parametriEspansioneLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                                        .addComponent(idComboBox, 0, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addComponent(idLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addComponent(visualizzaAreeAperte)
                                .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, 591, Short.MAX_VALUE)
                                .addComponent(tempiPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 591, Short.MAX_VALUE))
                            .addContainerGap())
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, parametriEspansioneLayout.createSequentialGroup()
                            .addComponent(configurazioneAvanzataButton)
                            .addGap(203, 203, 203)))))
        );
        parametriEspansioneLayout.setVerticalGroup(
            parametriEspansioneLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(parametriEspansioneLayout.createSequentialGroup()
                .addGroup(parametriEspansioneLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(parametriEspansioneLayout.createSequentialGroup()
                        .addGap(30, 30, 30)
                        .addComponent(abilitato))
                    .addGroup(parametriEspansioneLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(parametriEspansioneLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(parametriEspansioneLayout.createSequentialGroup()
                                .addComponent(idLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(idComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addGroup(parametriEspansioneLayout.createSequentialGroup()
                                .addComponent(jLabel2)
                                .addGap(26, 26, 26))
                            .addGroup(parametriEspansioneLayout.createSequentialGroup()
                                .addComponent(jLabel3)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(parametriEspansioneLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(canaleComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(nomeEspansione, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))))))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(lettore4LED, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(visualizzaAreeAperte)
                .addGap(18, 18, 18)
                .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(configurazioneAvanzataButton)
                .addGap(11, 11, 11)
                .addComponent(tempiPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(48, 48, 48))
        );

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        add(parametriEspansione, gridBagConstraints);
    }// </editor-fold>

    /**
     * Counts the change when the flag allows it, then greys or restores the panel according to
     * abilitato. getComponents returns only direct children, so each nested panel is walked on its
     * own, and the area checkboxes are reached through their arrays.
     */
    public void abilita() {
        //aggiorna il conteggio dei cambi di abilitazione e abilita o disabilita i controlli
        int num;
        num = ConfigurazioneParziale.espansioniChiave[progressivoEspansione].getNumeroCambiamentiAbilitazione();
        // For example, a stored count of 4 becomes 5 when the flag is true and stays 4 when it is
        // false. Several runs in one load each add one while the flag is true.
        if(IncrementareConteggioAbilitazioni){ //se abilito o disabilito da scheda incremento
            num++;
            ConfigurazioneParziale.espansioniChiave[progressivoEspansione].setNumeroCambiamentiAbilitazione(num);
        }

        Component[] tuttiComponenti = this.parametriEspansione.getComponents();
        Component[] tempoComponenti = this.tempiPanel.getComponents();
        Component[] standbyComponenti = this.standbyPanel.getComponents();
        Component[] erroriComponenti = this.erroriPanel.getComponents();
        Component[] tipoLettComponenti = this.tipoLettPanel.getComponents();
        Component[] avanzateComponenti = this.avanzatePanel.getComponents();
        // Disabled branch: the master box is relabelled in red and every reachable control is
        // disabled.
        if (!this.abilitato.isSelected()) {
            this.abilitato.setBackground(getBackground());
            this.abilitato.setText("Inseritore disabilitato");
            this.abilitato.setForeground(new Color(204, 51, 0));
            for (int i = 0; i < tuttiComponenti.length; i++) {
                tuttiComponenti[i].setEnabled(false);
            }
            for (int i = 0; i < tempoComponenti.length; i++) {
                tempoComponenti[i].setEnabled(false);
            }
            for (int i = 0; i < standbyComponenti.length; i++) {
                standbyComponenti[i].setEnabled(false);
            }
            for (int i = 0; i < erroriComponenti.length; i++) {
                erroriComponenti[i].setEnabled(false);
            }
            for (int i = 0; i < tipoLettComponenti.length; i++) {
                tipoLettComponenti[i].setEnabled(false);
            }
            for (int i = 0; i < avanzateComponenti.length; i++) {
                avanzateComponenti[i].setEnabled(false);
            }
            // The loop is bounded by the service row's length and indexes the four LED rows with
            // the same i, so all five arrays must be at least that long.
            for (int i = 0; i < this.areeServizioAssociate.length; i++) {
                this.areeServizioAssociate[i].setEnabled(false);
                this.areeAssociate1[i].setEnabled(false);
                this.areeAssociate2[i].setEnabled(false);
                this.areeAssociate3[i].setEnabled(false);
                this.areeAssociate4[i].setEnabled(false);
            }
            // abilitato is a direct child of parametriEspansione and was disabled by the first
            // loop. Re-enabling it lets the user turn the entry back on.
            this.abilitato.setEnabled(true);

        } else {
            // Enabled branch: everything is enabled first, then the dependent rules below narrow
            // it down again.
            this.abilitato.setText("Inseritore abilitato");
            this.abilitato.setForeground(new Color(0, 153, 51));
            for (int i = 0; i < tuttiComponenti.length; i++) {
                tuttiComponenti[i].setEnabled(true);
            }
            for (int i = 0; i < tempoComponenti.length; i++) {
                tempoComponenti[i].setEnabled(true);
            }
            for (int i = 0; i < standbyComponenti.length; i++) {
                standbyComponenti[i].setEnabled(true);
            }
            for (int i = 0; i < areeServizioAssociate.length; i++) {
                this.areeServizioAssociate[i].setEnabled(true);
                this.areeAssociate1[i].setEnabled(true);
                this.areeAssociate2[i].setEnabled(true);
                this.areeAssociate3[i].setEnabled(true);
                this.areeAssociate4[i].setEnabled(true);
            }
            for (int i = 0; i < erroriComponenti.length; i++) {
                erroriComponenti[i].setEnabled(true);
            }
            for (int i = 0; i < tipoLettComponenti.length; i++) {
                tipoLettComponenti[i].setEnabled(true);
            }
            for (int i = 0; i < avanzateComponenti.length; i++) {
                avanzateComponenti[i].setEnabled(true);
            }
            // The order matters. After the blanket enable, the LED exclusion, the error radios,
            // the slider labels, the reader type with its standby controls and the LED 4 row
            // visibility are reapplied from the current selections.
            this.jCheckBoxDinamicoQualsiasiActionPerformed();
             gestisciErroriComunicazioneCheckBoxItemStateChanged(null);
             tCicloLedSliderStateChanged(null);
             tHoldSliderStateChanged(null);
             tShowSliderStateChanged(null);
             tStandbySliderStateChanged(null);
             lettoreCentralizzatoItemStateChanged(null);
             lettore4LEDItemStateChanged(null);
             // The id and channel combos stay disabled even on an enabled entry, so those values
             // can only come from the configuration.
             idComboBox.setEnabled(false);
             canaleComboBox.setEnabled(false);
        }
    }

    /** Add a listener to the panel */
    public void addActionListener(ActionListener listener) {
        // Listeners here receive the "GrabFocus" actions. Duplicates are kept, and the same
        // listener added twice is called twice.
        listeners.add(ActionListener.class, listener);
    }

    /** Remove a listener from the panel */
    public void removeActionListener(ActionListener listener) {
        // The guard allows removal to be called safely even if the constructor never finished
        // creating the list.
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    /** Notify all listeners that have registered interest for
     * notification on this event type. */
    private void fireActionEvent(ActionEvent evt) {
        // Guaranteed to return a non-null array
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);

        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listenerList.length - 1; i >= 0; i--) {
            // Listeners are called last-registered first. An exception in one stops the rest from
            // being notified.
            listenerList[i].actionPerformed(evt);
        }
    }

    private void nomeEspansioneKeyTyped(java.awt.event.KeyEvent evt) {
        // Passes a limit of 16 characters. controllaProgrammazione applies the same limit as a
        // separate check.
        utility.setLunghezzaField(evt, 16, nomeEspansione);
}

    private void idComboBoxItemStateChanged(ItemEvent evt) {
        // Copies the combo index into idEspansione, the value returned by getID. It fires on every
        // selection change, including programmatic ones from aggiornaTutto.
        this.setID(idComboBox.getSelectedIndex());
    }

    private void configurazioneAvanzataButtonActionPerformed(ActionEvent evt) {
        if (configurazioneAvanzataButton.isSelected()) {
            // Shows or hides the advanced section to match the toggle, then sends "GrabFocus" so
            // the listeners can react to the layout change.
            tempiPanel.setVisible(true);
        } else {
            tempiPanel.setVisible(false);
        }
        fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }

    private void tCicloLedSliderStateChanged(ChangeEvent evt) {
        // Tenths of a second: a slider value of 25 gives 2.5 and the label "2.5 secondi". Float
        // concatenation always uses a dot, regardless of locale.
        float f = tCicloLedSlider.getValue() / 10.0f;
        jLabel6.setText(f + " secondi");
}

    private void tStandbySliderStateChanged(ChangeEvent evt) {
        float f = tStandbySlider.getValue();
        // A precision of 00 is zero, the same as "%.0f" below, so a value of 37 gives "37 secondi"
        // with no decimal part.
        String troncato=String.format("%.00f", f);
        jLabel7.setText(troncato + " secondi");
}

    private void tHoldSliderStateChanged(ChangeEvent evt) {
        float f = tHoldSlider.getValue();
        String troncato=String.format("%.0f", f);
        // Same whole-second formatting for the hold time, written into jLabel9.
        jLabel9.setText(troncato + " secondi");
}

    private void tShowSliderStateChanged(ChangeEvent evt) {
        float f = tShowSlider.getValue();
        String troncato=String.format("%.0f", f);
        // Same whole-second formatting for the show time, written into jLabel11.
        jLabel11.setText(troncato + " secondi");
}

    private void sempreAttivoCheckBoxItemStateChanged(ItemEvent evt) {
        // When standby is off, the standby, hold and show sliders, their labels and the blink
        // option are disabled, and the box is relabelled in red. Ticking it restores them and
        // relabels the box in green.
        if (!sempreAttivoCheckBox.isSelected()) {
            tStandbySlider.setEnabled(false);
            jLabel1.setEnabled(false);
            jLabel7.setEnabled(false);
            lampeggio.setEnabled(false);
            jLabel10.setEnabled(false);
            jLabel11.setEnabled(false);
            tShowSlider.setEnabled(false);
            jLabel8.setEnabled(false);
            jLabel9.setEnabled(false);
            tHoldSlider.setEnabled(false);
            sempreAttivoCheckBox.setText("Standby Disabilitato");
              sempreAttivoCheckBox.setForeground(new Color(204, 51, 0));
        } else {
            lampeggio.setEnabled(true);
            tStandbySlider.setEnabled(true);
            jLabel1.setEnabled(true);
            jLabel7.setEnabled(true);
            jLabel10.setEnabled(true);
            jLabel11.setEnabled(true);
            tShowSlider.setEnabled(true);
            jLabel8.setEnabled(true);
            jLabel9.setEnabled(true);
            tHoldSlider.setEnabled(true);
            sempreAttivoCheckBox.setText("Standby Abilitato");
           sempreAttivoCheckBox.setForeground(new Color(0, 153, 51));
        }
    }

    private void lettoreCentralizzatoItemStateChanged(ItemEvent evt) {
        // A centralized reader forces standby on and hides the box so it cannot be turned off. The
        // hold slider and jLabel5 are shown, which an internal reader hides.
        if (lettoreCentralizzato.isSelected()) {
            this.sempreAttivoCheckBox.setSelected(true);
            this.sempreAttivoCheckBox.setEnabled(false);
            this.sempreAttivoCheckBox.setVisible(false);
            jLabel5.setVisible(true);

            jLabel1.setVisible(true);
            tStandbySlider.setVisible(true);
            jLabel7.setVisible(true);
            jLabel8.setVisible(true);
            tHoldSlider.setVisible(true);
            jLabel9.setVisible(true);
            // Called directly because setSelected(true) on an already ticked box fires no item
            // event, and the standby controls still need enabling.
            sempreAttivoCheckBoxItemStateChanged(null);
            jPanel1.setVisible(true);
        } else {
            // Internal reader: the hold controls and jLabel5 are hidden, and the standby checkbox
            // is shown and made editable again.
            jLabel1.setVisible(true);
            tStandbySlider.setVisible(true);
            jLabel7.setVisible(true);
            jLabel8.setVisible(false);
            tHoldSlider.setVisible(false);
            jLabel9.setVisible(false);
            jLabel5.setVisible(false);
            this.sempreAttivoCheckBox.setVisible(true);
            this.sempreAttivoCheckBox.setEnabled(true);
            sempreAttivoCheckBoxItemStateChanged(null);
            jPanel1.setVisible(true);
        }
    }

    /**
     * Saves the current entry, steps back one index and loads it. The save must come before the
     * decrement, or the edits would be written into the previous entry.
     */
    private void precedenteButtonActionPerformed(ActionEvent evt) {
        //se è il primo espansore lo disabilita perchè non ne esistono altri prima
        salvaTutto(ConfigurazioneParziale);

        progressivoEspansione--; //decremento solo il progressivo
        // Precedente is disabled on reaching a channel's first index. For example, on channel 1
        // moving from 1 to 0 disables it, and on channel 2 moving from 16 to 15 does the same.
        if(progressivoEspansione==0 || progressivoEspansione==15) precedenteButton.setEnabled(false);
        if((progressivoEspansione<numeroLettori-1) || (progressivoEspansione==15)) successivoButton.setEnabled(true); //altrimenti lo abilita
        if(canale_RS == 2){
            if(progressivoEspansione<numeroLettori-1)
                        successivoButton.setEnabled(true);
        }//fine if
        else if(canale_RS==1){
            if(progressivoEspansione<15)
                successivoButton.setEnabled(true);
        }
        // Passing false keeps the enable box's programmatic update from counting as a user change.
        // A "GrabFocus" action follows.
        aggiornaTutto(ConfigurazioneParziale, false);
        fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }

    /**
     * Saves, steps forward and loads. Precedente is enabled on any index above 0. Successivo is
     * disabled at the channel's last index: 14 on channel 1 and numeroLettori - 1 on channel 2.
     */
    private void successivoButtonActionPerformed(ActionEvent evt) {
        //se è l'ultimo espansore del canale disabilita il tasto successivo
        salvaTutto(ConfigurazioneParziale);
        progressivoEspansione++;
        if(progressivoEspansione>0) precedenteButton.setEnabled(true);
        if(canale_RS == 2){
            if(progressivoEspansione == numeroLettori-1)
                successivoButton.setEnabled(false);
        }//fine if
        else if(canale_RS==1){
            // For example, moving from 13 to 14 on channel 1 disables successivo, so channel 1
            // spans indices 0-14.
            if(progressivoEspansione==14)
                successivoButton.setEnabled(false);
        }
        aggiornaTutto(ConfigurazioneParziale, false);
        fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }

    private void canaleComboBoxItemStateChanged(ItemEvent evt) {
        // Copies the combo index into canale, the value returned by getCanale.
        this.setCanale(canaleComboBox.getSelectedIndex());
    }

    private void abilitatoItemStateChanged(ItemEvent evt) {
        // abilita runs first so controls are updated before the listeners get "GrabFocus". The
        // counting depends on IncrementareConteggioAbilitazioni at that moment.
        abilita();
        fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }

    private void gestisciErroriComunicazioneCheckBoxItemStateChanged(ItemEvent evt) {
        // The two radio buttons are usable only while communication errors are handled. Their
        // selection is kept while they are disabled.
        if(gestisciErroriComunicazioneCheckBox.isSelected()){
            generaMemoriaComunicazione.setEnabled(true);
            generaEventoComunicazione.setEnabled(true);
        }
        else{
            generaMemoriaComunicazione.setEnabled(false);
            generaEventoComunicazione.setEnabled(false);
        }
    }

    private void lettore4LEDItemStateChanged(ItemEvent evt) {
        // Row 4 is shown only for a four-LED reader. On unticking, every row 4 box is cleared, and
        // rows 1-3 are recomputed explicitly because setSelected fires no ActionEvent, which is
        // what the LED exclusion handlers listen for.
        Aree4Panel.setVisible(lettore4LED.isSelected());
        if(!lettore4LED.isSelected()){
            for(int i=0;i<areeAssociate4.length;i++){
                areeAssociate4[i].setSelected(false);
            }
            jCheckBoxDinamicoL4Nascosto(null);
        }
}

    private void lettore4LEDActionPerformed(ActionEvent evt) {
    }

    // Variables declaration
    private javax.swing.JPanel Aree1Panel;
    private javax.swing.JPanel Aree2Panel;
    private javax.swing.JPanel Aree3Panel;
    private javax.swing.JPanel Aree4Panel;
    /**
     * Master switch for the entry: abilita reads it to enable or grey the rest of the panel, and
     * salvaTutto saves it as the status.
     */
    private javax.swing.JCheckBox abilitato;
    private javax.swing.JPanel areeServizioPanel;
    private javax.swing.JPanel avanzatePanel;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    private javax.swing.JComboBox canaleComboBox;
    private javax.swing.JToggleButton configurazioneAvanzataButton;
    private javax.swing.JPanel erroriPanel;
    private javax.swing.JLabel espansioneLabel;
    private javax.swing.JRadioButton generaEventoComunicazione;
    private javax.swing.JRadioButton generaMemoriaComunicazione;
    private javax.swing.JCheckBox gestisciErroriComunicazioneCheckBox;
    private javax.swing.JComboBox idComboBox;
    private javax.swing.JLabel idLabel;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel14;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    /**
     * Container of the four LED rows, kept visible for both reader types.
     */
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JLabel labelIDCanale;
    private javax.swing.JCheckBox lampeggio;
    private javax.swing.JCheckBox lettore4LED;
    private javax.swing.JRadioButton lettoreCentralizzato;
    private javax.swing.JRadioButton lettoreInterno;
    private javax.swing.JPanel navPanel;
    private javax.swing.JTextField nomeEspansione;
    private javax.swing.JPanel parametriEspansione;
    private javax.swing.JButton precedenteButton;
    private javax.swing.JCheckBox sempreAttivoCheckBox;
    private javax.swing.JCheckBox soloVisualizzazioneCheckBox;
    private javax.swing.JPanel standbyPanel;
    private javax.swing.JButton successivoButton;
    private javax.swing.JSlider tCicloLedSlider;
    private javax.swing.JSlider tHoldSlider;
    private javax.swing.JSlider tShowSlider;
    private javax.swing.JSlider tStandbySlider;
    /**
     * Advanced section holding reader type, standby, error handling, service areas and display
     * options. It is hidden until configurazioneAvanzataButton is toggled on.
     */
    private javax.swing.JPanel tempiPanel;
    private javax.swing.JPanel tipoLettPanel;
    private javax.swing.JCheckBox visualizzaAreeAperte;
    private javax.swing.JCheckBox visualizzaMemoriaCheckBox;
    private javax.swing.JCheckBox visualizzaMemoriaGuastiCheckBox;
    // End of variables declaration

     private void areeServizioPanelMousePressed(java.awt.event.MouseEvent evt) {
        // A double click toggles the whole service row. If every visible box is ticked all are
        // cleared, otherwise all are ticked. For example, with 8 areas all visible and ticked, the
        // result is 8 falses.
        if(evt.getClickCount()==2){    
            boolean TutteSelezionate = true;
            areeServizioDaAssociare = new boolean[areeServizioAssociate.length];
            for(int i=0; i < areeServizioDaAssociare.length; i++){
               // Hidden boxes do not count against the "all ticked" test, but they are still set
               // to true in the tick-all case.
               if(!areeServizioAssociate[i].isSelected() && areeServizioAssociate[i].isVisible()){
                   TutteSelezionate = false;
               } 
               areeServizioDaAssociare[i] = true;
            }
            if(TutteSelezionate){
                for(int i=0; i < areeServizioDaAssociare.length; i++){
                    areeServizioDaAssociare[i] = false;
                } 
            } 
            // The computed booleans are applied to the checkboxes through Utili, using the shared
            // static configuration.
            utility.aggiornaSelezioni(areeServizioAssociate,areeServizioDaAssociare,ConfigurazioneParziale);
        } 
    }

    /**
     * Combines id and channel into one sector index: id plus 15 times the channel index. For
     * example, id 3 on channel index 1 gives 18, and id 3 on channel index 0 gives 3.
     */
    public int trovaSettoreEspansioneChiave() {
        //a quale settore di espansione centrale della chiave appartiene lo espansore chiave
        int settore = 0;

        // alla linea 0 appartiene il progressivo 0-14 e
        // alla linea 1 appartiene il progressivo 15-29
        //allora si può dire che progressivo = idEspansione + 15*canale

        settore = idComboBox.getSelectedIndex() + 15*canaleComboBox.getSelectedIndex();
        return settore;
    }

    public boolean controllaProgrammazione(){
        boolean esito= true;
        // Returns false and shows an error dialog when the name is longer than 16 characters, the
        // same limit passed to Utili on each keystroke. Otherwise it returns true silently.
        if(nomeEspansione.getText().length()>16){
            esito = false;
            JOptionPane.showMessageDialog(null,"Attenzione, correggere il campo Nome Periferica. \n" +
                                               "La lunghezza massima consentita è di 16 caratteri.",
                                                "Errore",JOptionPane.ERROR_MESSAGE );
        }

        return esito;
    }



}
