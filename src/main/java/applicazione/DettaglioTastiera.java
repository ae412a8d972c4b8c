/*
 * Edits the settings of one keypad slot at a time inside a shared GlobalConfiguration, with two
 * buttons that move between the slots of one RS485 channel. aggiornaTutto copies a slot's stored
 * values into the Swing controls and rebuilds the area checkboxes and the din-don input lists.
 * salvaTutto copies the controls back into the same slot, and both navigation handlers save before
 * they change progressivoEspansione and load again. abilita, driven by the abilitato checkbox,
 * counts enable changes and greys out the whole form, then the per-option handlers disable the
 * dependent controls again. Layout changes reach registered ActionListeners as "GrabFocus" events.
 */
package applicazione;

import com.birosoft.liquid.LiquidLookAndFeel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;

import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniRadio;
import zaldeNor.datiEspansioniTastiera;

/**
 * Detail panel for one keypad slot, with navigation between the keypads of a single channel.
 * Listeners receive "GrabFocus" action events whenever the layout may change.
 */
public class DettaglioTastiera extends javax.swing.JPanel {

    /**
     * Holds the ActionListeners added through addActionListener, read by fireActionEvent. It is
     * created only after initComponents, and that order holds because every setSelected and
     * setValue in initComponents comes before the matching listener is attached, so no handler
     * runs while this field and utility are still null.
     */
    EventListenerList listeners;
    /**
     * Last configuration passed to the constructor or to aggiornaTutto. Navigation and abilita
     * read and write through it.
     */
    private GlobalConfiguration ConfigurazioneParziale;
    /**
     * Helper used here to build area checkboxes and restore their selections, to cap text field
     * length while typing and to left-pad binary strings.
     */
    private Utili utility;
    /**
     * Area flags of the three kinds, set from the slot by aggiornaAree and replaced by the merged
     * result of leggiAree in salvaTutto; each array has one entry per area index.
     */
    private boolean[] areeServizioDaAssociare;
    private boolean[] areeVisualizzateDaAssociare;
    private boolean[] areeDinDonDaAssociare;
    /**
     * Checkboxes that utility.aggiornaAree builds for the three area panels, replaced on every
     * load. leggiAree reads them by area index, so entry i must be the box for area i of each
     * enabled area. They stay null until the first aggiornaTutto, which
     * dinDonAbilitatoCheckBoxItemStateChanged checks for.
     */
    private javax.swing.JCheckBox[] areeServizioAssociate;
    private javax.swing.JCheckBox[] areeVisualizzateAssociate;
    private javax.swing.JCheckBox[] areeDinDonAssociate;
    /**
     * Panel code of each item of the two din-don input combos, in item order. Item 0 is "Nessuno"
     * with code -1. The byte stored in the keypad is the code plus one.
     */
    private int[] codiciIngressi;
    /**
     * Index into configurazione.espansioniTastiera. Keypads 0-14 are on RS485_1, 15-29 on
     * RS485_2.
     */
    private int progressivoEspansione; // progressivo per distinguere le tastiere
    /**
     * Lowest and highest slot reachable with the navigation buttons: aggiornaTutto enables
     * precedenteButton only above primaTastiera and successivoButton only below ultimaTastiera.
     */
    private int primaTastiera;
    private int ultimaTastiera;
    /**
     * Decides whether abilita adds one to the slot's count of enable changes. It is false until
     * the first load, holds the caller's value while aggiornaTutto loads a card and is true
     * afterwards. The aggiornaTutto parameter of the same name shadows it, hence the this. there.
     */
    private boolean IncrementareConteggioAbilitazioni;
    /**
     * 1 or 2, fixed at construction: it decides the first slot and the navigation limits.
     * Keypads are never on the board, so any value other than 2 shows the RS485_1 keypads.
     */
    private int canale_RS; //indica quale canale (rs1 o rs2) è attivo

    /** Creates new form DettaglioTastiera */
    public DettaglioTastiera(GlobalConfiguration configurazione, int canale) {
        // Sets a process-wide system property that makes object sorts in java.util.Arrays and
        // Collections use the legacy merge sort instead of TimSort; it is not scoped to this
        // panel.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        // Builds every widget first; all later code in the constructor and in every other method
        // reads these fields and would meet null without it.
        initComponents();
        try {
            // Switches the application-wide Swing look and feel to Liquid and sets its grid, row
            // background and panel transparency options. Any exception, such as the class missing
            // from the classpath, is printed and reported in a dialog with no parent window, and
            // construction carries on.
            UIManager.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
            LiquidLookAndFeel.setShowTableGrids(true);
            LiquidLookAndFeel.setDefaultRowBackgroundMode(false);
            LiquidLookAndFeel.setPanelTransparency(true);
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "IMPOSSIBILE CARICARE IL LOOK AND FEEL");
        }
        //settaggi soliti da fare in tutti i paneli
        listeners = new EventListenerList();
        utility = new Utili();
        // canale_RS is read only by the branch below, so the slot range is fixed for the life of
        // the panel.
        canale_RS = canale;
        // Number of keypad slots the configuration allows; it serves only to cap ultimaTastiera.
        int numeroTastiere = configurazione.getNumeroTastiereConfigurabili();
        // canale 2 starts at slot 15 and ends at the last keypad; otherwise slots 0-14.
        if (canale_RS == 2) {
            primaTastiera = 15;
            // Example with 30 configurable keypads: canale 2 covers slots 15 to 29.
            ultimaTastiera = numeroTastiere - 1;
        } else {
            primaTastiera = 0;
            // Example: 30 keypads give slots 0 to 14; 8 keypads give 0 to 7, since min(14, 7) is
            // 7.
            ultimaTastiera = Math.min(14, numeroTastiere - 1);
        }
        // The first card is the channel's first slot, but nothing reaches the controls until
        // aggiornaTutto runs.
        progressivoEspansione = primaTastiera; //inizia dalla prima tastiera del canale
        // Kept so the navigation buttons and abilita can save, load and count without the caller
        // passing the configuration again; aggiornaTutto replaces it on each load.
        ConfigurazioneParziale = configurazione;
        // The advanced panel starts hidden, and configurazioneAvanzataButton toggles it.
        tempiPanel.setVisible(false);
        // Keeps any abilita call before the first aggiornaTutto from counting as an enable change.
        IncrementareConteggioAbilitazioni = false;
    }

    /**
     * Copies every control of the current card into espansioniTastiera[progressivoEspansione].
     * aggiornaTutto must have run first, so the area checkboxes and the input list exist.
     */
    public void salvaTutto(GlobalConfiguration configurazione) {
        // Changes are written straight into the slot object held by configurazione, so the caller
        // sees them with no return value. The slot is the one last loaded, which is why navigation
        // saves before it moves the index.
        datiEspansioniTastiera tastiera = configurazione.espansioniTastiera[progressivoEspansione];
        // The status mirrors the abilitato checkbox; both texts are stored as they are, since
        // their length is checked only while typing and in controllaProgrammazione.
        tastiera.setStatus(abilitato.isSelected());
        tastiera.setNomeEspansione(nomeEspansione.getText());
        tastiera.setNomeRiposo(nomeRiposo.getText());
        //salva le aree selezionate
        areeServizioDaAssociare = leggiAree(areeServizioAssociate, tastiera.getAreeServizio(), configurazione);
        areeVisualizzateDaAssociare = leggiAree(areeVisualizzateAssociate, tastiera.getAreeDaVisualizzare(), configurazione);
        areeDinDonDaAssociare = leggiAree(areeDinDonAssociate, tastiera.getAreeDindon(), configurazione);
        // The merged arrays are kept in the fields too, so the fields agree with what was just
        // stored.
        tastiera.setAreeServizio(areeServizioDaAssociare);
        tastiera.setAreeDaVisualizzare(areeVisualizzateDaAssociare);
        tastiera.setAreeDindon(areeDinDonDaAssociare);
        // Order fixed by setFlagsTastiera: led, display, tasti, codice uscita, centralizzata,
        // lampeggio.
        boolean[] daSalvare = new boolean[6];
        daSalvare[0] = this.ledSpentiCheckBox.isSelected();
        daSalvare[1] = this.displaySpentoCheckBox.isSelected();
        daSalvare[2] = this.tastiSpentiCheckBox.isSelected();
        daSalvare[3] = this.codiceUscitaCheckBox.isSelected();
        daSalvare[4] = this.tastieraCentralizzata.isSelected();
        daSalvare[5] = this.lampeggioCheckBox.isSelected();
        // The four standard-keypad standby flags are stored even when TD plus is chosen and their
        // panel is hidden, so switching the model back restores them.
        tastiera.setFlagsTastiera(daSalvare);
        tastiera.setTastieraTD_plus(this.tastieraTDPlus.isSelected());
        // Likewise the six TD plus options are saved whatever model is selected.
        tastiera.setLedStatoSpentiTDP(this.ledStatoSpentiTDPCheckBox.isSelected());
        tastiera.setLogoSpentoTDP(this.logoSpentoTDPCheckBox.isSelected());
        tastiera.setRetroTastSpentaTDP(this.retroTastSpentaTDPCheckBox.isSelected());
        tastiera.setLogoLogoBlinkTDP(this.logoBlinkTDPCheckBox.isSelected());
        tastiera.setRetroSpentaTDP(this.retroSpentaTDPCheckBox.isSelected());
        tastiera.setNoTestoTDP(this.noTestoTDPCheckBox.isSelected());
        // The two TD plus lighting times range from 0 to 15, the limits of their sliders; the
        // standby and code times below range from 1 to 255.
        tastiera.setTempoIllumDisplay(this.tIllumDisplaySlider.getValue());
        tastiera.setTempoIllumDisplayInStandBy(this.tIllumStandbySlider.getValue());
        tastiera.setStandbyAttivo(this.standbyAttivoCheckBox.isSelected());
        tastiera.setTempoStandby(this.tStandbySlider.getValue());
        // Saves the displayed standby text, for example "30 secondi", for the report.
        tastiera.setLabelStandby(jLabel7.getText());
        // Example: with codiceSempre ticked and the code slider left at 90, the flag is stored
        // true and the time 90, because a disabled slider keeps its value.
        tastiera.setCodiceSempre(this.codiceSempreCheckBox.isSelected());
        tastiera.setTempoCodice(this.tCodiceSlider.getValue());
        // Slot 4 is not edited here and keeps the stored value.
        boolean[] avanzate = tastiera.getFlagsTastieraAvanzate();
        // avanzate[0] records the din-don target, true for areas and false for inputs, and
        // aggiornaTutto uses it to pick the matching radio button.
        avanzate[0] = this.dinDonAreeRadioButton.isSelected();
        avanzate[1] = this.dinDonAbilitatoCheckBox.isSelected();
        avanzate[2] = this.suonoGuastiCheckBox.isSelected();
        avanzate[3] = this.beepTastiCheckBox.isSelected();
        avanzate[5] = this.suonoAllarmiCheckBox.isSelected();
        tastiera.setFlagsTastieraAvanzate(avanzate);
        tastiera.setSuonoEntrataUscita(this.suonoEntrataUscitaCheckBox.isSelected());
        tastiera.setFissaDurataMaxDinDon(this.fissaDurataMaxDinDonCheckBox.isSelected());
        tastiera.setRichiestaSoccorsoAbilitata(this.richiestaSoccorsoCheckBox.isSelected());
        // Stored inverted with respect to the checkbox, as aggiornaTutto reads it.
        tastiera.setNonVisualizzaMemoriaDisinserite(!this.visualizzaMemoriaCheckBox.isSelected());
        // The spinner uses a SpinnerNumberModel over 0 to 255, so its value is a boxed number;
        // reading it through Number works for any boxed numeric type.
        tastiera.setPortaControllata(((Number) this.portaControllataSpinner.getValue()).intValue());
        tastiera.setGestisciMancataComunicazione(this.gestisciErroriComunicazioneCheckBox.isSelected());
        // True when "Genera evento di allarme" is selected and false for "Genera solo memoria";
        // the two share buttonGroup2.
        tastiera.setGeneraEventoAllarmeComunicazione(this.generaEventoComunicazione.isSelected());
        // Din-don inputs: at most two map entries, which setHashMap turns into byte1 and byte2.
        LinkedHashMap selezioni = new LinkedHashMap();
        // The map keeps insertion order, so combo 1 goes in first. Item 0 adds nothing. If both
        // combos show the same input, the second put replaces the first under the same label and
        // the map holds one entry; two different inputs give two. Example: input code 147 is
        // stored as the byte 10010100.
        aggiungiSelezione(selezioni, ingresso1ComboBox);
        aggiungiSelezione(selezioni, ingresso2ComboBox);
        // The number of entries, 0, 1 or 2, is stored alongside the map.
        tastiera.setselezioniAttuali(selezioni.size());
        tastiera.setHashMap(selezioni);
    }

    /**
     * Loads slot progressivoEspansione into every control. Areas and inputs are rebuilt before the
     * handlers that enable or disable them run, and abilitato is applied last.
     */
    public void aggiornaTutto(GlobalConfiguration configurazione, boolean IncrementareConteggioAbilitazioni) {
        // From here on, navigation and abilita work on this configuration object.
        ConfigurazioneParziale = configurazione;//salvo la configurazione
        // Reads the slot chosen by the constructor or by navigation; this method never changes the
        // index.
        datiEspansioniTastiera tastiera = configurazione.espansioniTastiera[progressivoEspansione];
        // Two-digit label from the 0-based slot: slot 8 gives "Tastiera 09", slot 9 gives
        // "Tastiera 10" and slot 15 "Tastiera 16".
        if (progressivoEspansione < 9)
            espansioneLabel.setText("Tastiera 0" + (progressivoEspansione + 1));
        else espansioneLabel.setText("Tastiera " + (progressivoEspansione + 1));
        // Example on canale 1 with 30 keypads: slot 0 enables only successivo, slot 14 only
        // precedente, and slots in between both.
        precedenteButton.setEnabled(progressivoEspansione > primaTastiera);
        successivoButton.setEnabled(progressivoEspansione < ultimaTastiera);
        // Text fields get the stored text as is; nothing here cuts it to 16 characters.
        nomeEspansione.setText(tastiera.getNomeEspansione());
        nomeRiposo.setText(tastiera.getNomeRiposo());
        // Both rebuilds must come before any selection below: the combo indexes are looked up in
        // the codiciIngressi that aggiornaIngressi builds, and the din-don handler later enables
        // the new area checkboxes.
        aggiornaAree(configurazione);
        aggiornaIngressi(configurazione);
        // Example: byte1 "00001000" is code 7, input 7 of wired expansion 0, which sits at combo
        // index 8 when expansion 0 lists eight inputs after "Nessuno".
        ingresso1ComboBox.setSelectedIndex(trovaIndiceIngresso(tastiera.getByte1()));
        ingresso2ComboBox.setSelectedIndex(trovaIndiceIngresso(tastiera.getByte2()));
        // setSelected on a radio button already selected fires no ItemEvent, so the handlers are
        // called directly afterwards.
        if (tastiera.getTastieraTD_plus())
            tastieraTDPlus.setSelected(true);
        else tastieraStandard.setSelected(true);
        // The flags array is read in the same slot order that salvaTutto writes.
        boolean[] daAggiornare = tastiera.getFlagsTastiera();
        this.ledSpentiCheckBox.setSelected(daAggiornare[0]);
        this.displaySpentoCheckBox.setSelected(daAggiornare[1]);
        this.tastiSpentiCheckBox.setSelected(daAggiornare[2]);
        this.codiceUscitaCheckBox.setSelected(daAggiornare[3]);
        // Slot 4 chooses one of the two usage radio buttons in buttonGroup1 rather than ticking a
        // checkbox.
        if (daAggiornare[4])
            tastieraCentralizzata.setSelected(true);
        else tastieraInterna.setSelected(true);
        this.lampeggioCheckBox.setSelected(daAggiornare[5]);
        // The TD plus options are loaded for a standard keypad too, so they survive a save while
        // their panel is hidden.
        this.ledStatoSpentiTDPCheckBox.setSelected(tastiera.getLedStatoSpentiTDP());
        this.logoSpentoTDPCheckBox.setSelected(tastiera.getLogoSpentoTDP());
        this.retroTastSpentaTDPCheckBox.setSelected(tastiera.getRetroTastSpentaTDP());
        this.logoBlinkTDPCheckBox.setSelected(tastiera.getLogoBlinkTDP());
        this.retroSpentaTDPCheckBox.setSelected(tastiera.getRetroSpentaTDP());
        this.noTestoTDPCheckBox.setSelected(tastiera.getNoTEstoTDP());
        // JSlider clamps setValue to its range.
        tIllumDisplaySlider.setValue(tastiera.getTempoIllumDisplay());
        tIllumStandbySlider.setValue(tastiera.getTempoIllumDisplayInStandBy());
        this.standbyAttivoCheckBox.setSelected(tastiera.getStandbyAttivo());
        // The standby and code sliders start at 1, so a stored 0 shows as 1 and is saved back as
        // 1; a stored 300 becomes 255 the same way.
        tStandbySlider.setValue(tastiera.getTempoStandby());
        this.codiceSempreCheckBox.setSelected(tastiera.getCodiceSempre());
        tCodiceSlider.setValue(tastiera.getTempoCodice());
        boolean[] avanzate = tastiera.getFlagsTastieraAvanzate();
        // The two din-don radio buttons are in buttonGroup4, so selecting one deselects the other;
        // only the areas button has a listener, and it fires on either change.
        if (avanzate[0])
            dinDonAreeRadioButton.setSelected(true);
        else dinDonIngressiRadioButton.setSelected(true);
        this.dinDonAbilitatoCheckBox.setSelected(avanzate[1]);
        this.suonoGuastiCheckBox.setSelected(avanzate[2]);
        this.beepTastiCheckBox.setSelected(avanzate[3]);
        this.suonoAllarmiCheckBox.setSelected(avanzate[5]);
        this.suonoEntrataUscitaCheckBox.setSelected(tastiera.getSuonoEntrataUscita());
        this.fissaDurataMaxDinDonCheckBox.setSelected(tastiera.getFissaDurataMaxDinDon());
        this.richiestaSoccorsoCheckBox.setSelected(tastiera.getRichiestaSoccorsoAbilitata());
        this.visualizzaMemoriaCheckBox.setSelected(!tastiera.getNonVisualizzaMemoriaDisinserite());
        this.portaControllataSpinner.setValue(Integer.valueOf(tastiera.getPortaControllata()));
        this.gestisciErroriComunicazioneCheckBox.setSelected(tastiera.getGestisciMancataComunicazione());
        // One of the two buttons of buttonGroup2 is selected explicitly, which replaces the
        // previous card's choice.
        if (tastiera.getGeneraEventoAllarmeComunicazione())
            generaEventoComunicazione.setSelected(true);
        else generaMemoriaComunicazione.setSelected(true);
        // Refreshes the four value labels straight from the sliders, so they match whether or not
        // the setValue calls above fired a ChangeEvent; the handlers never read the null event.
        tStandbySliderStateChanged(null);
        tCodiceSliderStateChanged(null);
        tIllumDisplaySliderStateChanged(null);
        tIllumStandbySliderStateChanged(null);
        // Called directly so visibility and dependent states match the loaded values even when
        // no ItemEvent fired.
        tastieraTDPlusItemStateChanged(null);
        standbyAttivoCheckBoxItemStateChanged(null);
        codiceSempreCheckBoxItemStateChanged(null);
        dinDonAbilitatoCheckBoxItemStateChanged(null);
        gestisciErroriComunicazioneCheckBoxItemStateChanged(null);
        // The flag takes the caller's value before abilitato changes, so loading a card with
        // false does not raise the count of enable changes.
        this.IncrementareConteggioAbilitazioni = IncrementareConteggioAbilitazioni;
        // When the stored status differs, setSelected fires an ItemEvent that runs
        // abilitatoItemStateChanged; otherwise that handler is called directly. Either way abilita
        // runs once for this card and a GrabFocus event follows.
        if (abilitato.isSelected() != tastiera.getStatus())
            abilitato.setSelected(tastiera.getStatus());
        else abilitatoItemStateChanged(null);

        // Rebuilt area panels and changed visibility need a fresh layout and paint.
        revalidate();
        repaint();
        // From here on, only clicks on abilitato made by the user raise the count in abilita.
        this.IncrementareConteggioAbilitazioni = true;

        //LABEL CON INFORMAZIONI CANALE E ID
        int canale = tastiera.getCanaleEspansione() + 1;
        int id = tastiera.getIdEspansione();
        String testoId = Integer.toString(id);
        // Example: id 2 shows the trimmed text of idEspansioniUscitePossibili[2]; an id outside
        // that array, such as -1, shows as the number itself.
        if (id >= 0 && id < configurazione.idEspansioniUscitePossibili.length)
            testoId = configurazione.idEspansioniUscitePossibili[id].trim();
        labelIDCanale.setText("Canale " + canale + ", ID " + testoId);
    }

    /**
     * Builds the service, visualised and din-don area checkboxes again from the configuration and
     * restores their selections.
     */
    private void aggiornaAree(GlobalConfiguration configurazione) {
        // Each of the three panels receives fresh checkboxes from utility.aggiornaAree, replacing
        // those of the previous card, and aggiornaSelezioni then applies the slot's stored flags
        // to them.
        datiEspansioniTastiera tastiera = configurazione.espansioniTastiera[progressivoEspansione];
        areeServizioAssociate = utility.aggiornaAree(configurazione, areeServizioPanel);
        this.areeServizioDaAssociare = tastiera.getAreeServizio();
        utility.aggiornaSelezioni(areeServizioAssociate, this.areeServizioDaAssociare, configurazione);
        areeVisualizzateAssociate = utility.aggiornaAree(configurazione, areeVisualizzatePanel);
        this.areeVisualizzateDaAssociare = tastiera.getAreeDaVisualizzare();
        utility.aggiornaSelezioni(areeVisualizzateAssociate, this.areeVisualizzateDaAssociare, configurazione);
        // The din-don area checkboxes are only created here;
        // dinDonAbilitatoCheckBoxItemStateChanged enables or disables them later in aggiornaTutto.
        areeDinDonAssociate = utility.aggiornaAree(configurazione, areeDinDonPanel);
        this.areeDinDonDaAssociare = tastiera.getAreeDindon();
        utility.aggiornaSelezioni(areeDinDonAssociate, this.areeDinDonDaAssociare, configurazione);
    }

    /**
     * Area flags to store: the checkbox of every enabled area; areas that are disabled or beyond
     * the panel's number have no visible checkbox and keep the stored value.
     */
    private boolean[] leggiAree(javax.swing.JCheckBox[] caselle, boolean[] salvate, GlobalConfiguration configurazione) {
        // Area count of the control panel as the configuration reports it.
        int numeroAree = configurazione.centrale.getNumeroAree();
        // The result is never shorter than the stored array, so stored flags beyond the current
        // area count survive. Example: 8 areas and 16 stored flags give 16 entries; enabled areas
        // among 0 to 7 take their checkbox, disabled ones and 8 to 15 keep the stored values.
        boolean[] risultato = new boolean[Math.max(numeroAree, salvate.length)];
        for (int i = 0; i < risultato.length; i++) {
            // configurazione.aree must have an entry for every index below numeroAree, and caselle
            // one for every enabled area.
            if (i < numeroAree && configurazione.aree[i].getStatus())
                risultato[i] = caselle[i].isSelected();
            else if (i < salvate.length)
                risultato[i] = salvate[i];
        }
        // Positions below numeroAree that belong to a disabled area and lie past the stored array
        // stay false.
        return risultato;
    }

    /**
     * Fills the two din-don input combos. The codes are the ones GlobalConfiguration decodes when
     * it reads the keypads: before 3.0 wired expansion e input k is e*8+k; from 3.0 wired
     * expansions 0-9 use e*8+k and 10-17 use (e+6)*8+k, radio expansions 0-2 use 80+r*16+k and
     * 3-5 use 192+(r-3)*16+k.
     */
    private void aggiornaIngressi(GlobalConfiguration configurazione) {
        // voci and codici grow in step, so combo item i has code codici[i].
        ArrayList<String> voci = new ArrayList<String>();
        ArrayList<Integer> codici = new ArrayList<Integer>();
        // Item 0, "Nessuno" with code -1, lets a combo choose no input; aggiungiSelezione skips
        // it.
        voci.add("Nessuno");
        codici.add(Integer.valueOf(-1));
        // Before 3.0 every wired expansion uses base e * 8 and no radio expansion is listed.
        boolean pre30 = configurazione.getVersionPRE30();
        for (int e = 0; e < configurazione.espansioniIngressi.length; e++) {
            int base;
            // Example from 3.0: e = 12 gives base (12 + 6) * 8 = 144, so its input 3 has code 147;
            // e = 4 gives base 32.
            if (pre30 || e < 10)
                base = e * 8;
            else if (e < 18)
                base = (e + 6) * 8;
            else break;
            // From 3.0 the first wired expansion numbered 18 or more ends the loop, so none from
            // there on is offered.
            datiEspansioniIngressi espansione = configurazione.espansioniIngressi[e];
            // Inputs are listed while base + k is below 254, so the stored byte, code plus one, is
            // at most 254 and never 255. Example before 3.0: expansion 31 has base 248 and only
            // inputs 0 to 5 are listed.
            for (int k = 0; k < espansione.ingressi.length && base + k < 254; k++) {
                // The label joins expansion and input names; aggiungiSelezione uses this text as
                // the map key.
                voci.add(espansione.getNomeEspansione() + " - " + espansione.ingressi[k].getNome());
                codici.add(Integer.valueOf(base + k));
            }
        }
        // Radio expansions are added only from 3.0, after all wired ones, and only when the array
        // exists.
        if (!pre30 && configurazione.espansioniRadio != null) {
            for (int r = 0; r < configurazione.espansioniRadio.length && r < 6; r++) {
                int base;
                if (r < 3)
                    base = 80 + r * 16;
                else base = 192 + (r - 3) * 16;
                // Example: r = 1 gives codes 96 to 111 and r = 4 gives 208 to 223. With eight
                // inputs per wired expansion the blocks do not overlap: wired 0-79, radio 80-127,
                // wired 128-191, radio 192-239.
                datiEspansioniRadio espansione = configurazione.espansioniRadio[r];
                // At most 16 inputs per radio expansion are listed, the size of its code block.
                for (int k = 0; k < espansione.ingressi.length && k < 16; k++) {
                    voci.add(espansione.getNomeEspansione() + " - " + espansione.ingressi[k].getNome());
                    codici.add(Integer.valueOf(base + k));
                }
            }
        }
        // The list becomes the array that trovaIndiceIngresso and aggiungiSelezione index by combo
        // position.
        codiciIngressi = new int[codici.size()];
        for (int i = 0; i < codiciIngressi.length; i++)
            codiciIngressi[i] = codici.get(i).intValue();
        String[] elenco = voci.toArray(new String[voci.size()]);
        // Each combo gets its own model over the same labels, so the two select independently; a
        // new DefaultComboBoxModel built from an array selects its first item, and aggiornaTutto
        // sets the stored choice right after.
        ingresso1ComboBox.setModel(new javax.swing.DefaultComboBoxModel(elenco));
        ingresso2ComboBox.setModel(new javax.swing.DefaultComboBoxModel(elenco));
    }

    /**
     * Index of the combo item for a stored selection byte (8 binary digits, code plus one). 0 and
     * 255 mean "not set" and give item 0, as does a code not in the list.
     */
    private int trovaIndiceIngresso(String byteSelezione) {
        int codice;
        try {
            // Reads the string in base 2 and subtracts one. Example: "10010100" is 148, so code
            // 147. A null or non-binary string throws NumberFormatException and counts as code -1.
            codice = Integer.parseInt(byteSelezione, 2) - 1;
        } catch (NumberFormatException e) {
            codice = -1;
        }
        // The scan starts at 1 because item 0 stands for no input; the first item whose code
        // matches is returned.
        for (int i = 1; i < codiciIngressi.length; i++) {
            if (codiciIngressi[i] == codice)
                return i;
        }
        // Any code absent from codiciIngressi lands here and selects "Nessuno", so a later save
        // stores no input for that combo.
        return 0;
    }

    /**
     * Adds the input chosen in the combo to the map, keyed by its label, with the byte the panel
     * expects: the code plus one, as 8 binary digits.
     */
    private void aggiungiSelezione(LinkedHashMap selezioni, javax.swing.JComboBox combo) {
        int indice = combo.getSelectedIndex();
        // Item 0 and code -1 add nothing, and an empty selection, where getSelectedIndex returns
        // -1, fails the first test.
        if (indice > 0 && codiciIngressi[indice] >= 0) {
            // Example: code 7 plus one is 8, binary "1000", padded on the left to "00001000".
            String valore = utility.padSinistra(Integer.toBinaryString(codiciIngressi[indice] + 1), 8, '0');
            // The combo's label text is the key and the padded byte the value.
            selezioni.put(combo.getSelectedItem().toString(), valore);
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
        // Generated layout code: creates every widget, wires listeners to the handler methods
        // below and nests the panels; the behaviour lives in those handlers.
        java.awt.GridBagConstraints gridBagConstraints;

        // Four radio groups: 1 interna or centralizzata, 2 memoria or evento, 3 standard or TD
        // plus, 4 din-don on areas or on inputs.
        buttonGroup1 = new javax.swing.ButtonGroup();
        buttonGroup2 = new javax.swing.ButtonGroup();
        buttonGroup3 = new javax.swing.ButtonGroup();
        buttonGroup4 = new javax.swing.ButtonGroup();
        navPanel = new javax.swing.JPanel();
        jPanel2 = new javax.swing.JPanel();
        precedenteButton = new javax.swing.JButton();
        jPanel4 = new javax.swing.JPanel();
        espansioneLabel = new javax.swing.JLabel();
        labelIDCanale = new javax.swing.JLabel();
        successivoButton = new javax.swing.JButton();
        parametriEspansione = new javax.swing.JPanel();
        abilitato = new javax.swing.JCheckBox();
        jLabel2 = new javax.swing.JLabel();
        nomeEspansione = new javax.swing.JTextField();
        jLabel3 = new javax.swing.JLabel();
        nomeRiposo = new javax.swing.JTextField();
        tipoTastieraPanel = new javax.swing.JPanel();
        tastieraStandard = new javax.swing.JRadioButton();
        tastieraTDPlus = new javax.swing.JRadioButton();
        tipoUtilizzoPanel = new javax.swing.JPanel();
        tastieraInterna = new javax.swing.JRadioButton();
        tastieraCentralizzata = new javax.swing.JRadioButton();
        areeServizioPanel = new javax.swing.JPanel();
        areeVisualizzatePanel = new javax.swing.JPanel();
        configurazioneAvanzataButton = new javax.swing.JToggleButton();
        tempiPanel = new javax.swing.JPanel();
        standbyPanel = new javax.swing.JPanel();
        standbyAttivoCheckBox = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        tStandbySlider = new javax.swing.JSlider();
        jLabel7 = new javax.swing.JLabel();
        standardPanel = new javax.swing.JPanel();
        ledSpentiCheckBox = new javax.swing.JCheckBox();
        displaySpentoCheckBox = new javax.swing.JCheckBox();
        tastiSpentiCheckBox = new javax.swing.JCheckBox();
        lampeggioCheckBox = new javax.swing.JCheckBox();
        tdPlusPanel = new javax.swing.JPanel();
        ledStatoSpentiTDPCheckBox = new javax.swing.JCheckBox();
        logoSpentoTDPCheckBox = new javax.swing.JCheckBox();
        retroTastSpentaTDPCheckBox = new javax.swing.JCheckBox();
        logoBlinkTDPCheckBox = new javax.swing.JCheckBox();
        retroSpentaTDPCheckBox = new javax.swing.JCheckBox();
        noTestoTDPCheckBox = new javax.swing.JCheckBox();
        jLabel8 = new javax.swing.JLabel();
        tIllumDisplaySlider = new javax.swing.JSlider();
        jLabel9 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        tIllumStandbySlider = new javax.swing.JSlider();
        jLabel11 = new javax.swing.JLabel();
        codicePanel = new javax.swing.JPanel();
        codiceSempreCheckBox = new javax.swing.JCheckBox();
        jLabel4 = new javax.swing.JLabel();
        tCodiceSlider = new javax.swing.JSlider();
        jLabel6 = new javax.swing.JLabel();
        codiceUscitaCheckBox = new javax.swing.JCheckBox();
        suoniPanel = new javax.swing.JPanel();
        beepTastiCheckBox = new javax.swing.JCheckBox();
        suonoAllarmiCheckBox = new javax.swing.JCheckBox();
        suonoGuastiCheckBox = new javax.swing.JCheckBox();
        suonoEntrataUscitaCheckBox = new javax.swing.JCheckBox();
        dinDonPanel = new javax.swing.JPanel();
        dinDonAbilitatoCheckBox = new javax.swing.JCheckBox();
        fissaDurataMaxDinDonCheckBox = new javax.swing.JCheckBox();
        dinDonAreeRadioButton = new javax.swing.JRadioButton();
        dinDonIngressiRadioButton = new javax.swing.JRadioButton();
        areeDinDonPanel = new javax.swing.JPanel();
        ingressiDinDonPanel = new javax.swing.JPanel();
        jLabel12 = new javax.swing.JLabel();
        ingresso1ComboBox = new javax.swing.JComboBox();
        jLabel13 = new javax.swing.JLabel();
        ingresso2ComboBox = new javax.swing.JComboBox();
        avanzatePanel = new javax.swing.JPanel();
        richiestaSoccorsoCheckBox = new javax.swing.JCheckBox();
        visualizzaMemoriaCheckBox = new javax.swing.JCheckBox();
        jLabel5 = new javax.swing.JLabel();
        portaControllataSpinner = new javax.swing.JSpinner();
        erroriPanel = new javax.swing.JPanel();
        gestisciErroriComunicazioneCheckBox = new javax.swing.JCheckBox();
        generaMemoriaComunicazione = new javax.swing.JRadioButton();
        generaEventoComunicazione = new javax.swing.JRadioButton();

        // The transparent panel lays out two rows: navigation at the top and parametriEspansione
        // with all settings below.
        setOpaque(false);
        setLayout(new java.awt.GridBagLayout());

        navPanel.setName("navPanel"); // NOI18N
        navPanel.setOpaque(false);
        navPanel.setLayout(new javax.swing.BoxLayout(navPanel, javax.swing.BoxLayout.Y_AXIS));

        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setOpaque(false);
        jPanel2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 20, 5));

        // Icons, fonts and colours for several widgets are read from the resource map of this
        // class in the application framework's instance.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(applicazione.MainLauncher.class).getContext().getResourceMap(DettaglioTastiera.class);
        precedenteButton.setIcon(resourceMap.getIcon("precedenteButton.icon")); // NOI18N
        precedenteButton.setText("Precedente");
        // Disabled at the start, the state for the channel's first slot; aggiornaTutto recomputes
        // both navigation buttons on each load.
        precedenteButton.setEnabled(false);
        precedenteButton.setName("precedenteButton"); // NOI18N
        precedenteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                precedenteButtonActionPerformed(evt);
            }
        });
        jPanel2.add(precedenteButton);

        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setOpaque(false);
        jPanel4.setLayout(new java.awt.GridLayout(2, 0));

        espansioneLabel.setFont(resourceMap.getFont("espansioneLabel.font")); // NOI18N
        espansioneLabel.setForeground(resourceMap.getColor("espansioneLabel.foreground")); // NOI18N
        espansioneLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Placeholder text that aggiornaTutto replaces, as it does for labelIDCanale below.
        espansioneLabel.setText("Tastiera 01");
        espansioneLabel.setName("espansioneLabel"); // NOI18N
        jPanel4.add(espansioneLabel);

        labelIDCanale.setFont(resourceMap.getFont("labelIDCanale.font")); // NOI18N
        labelIDCanale.setForeground(resourceMap.getColor("labelIDCanale.foreground")); // NOI18N
        labelIDCanale.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        labelIDCanale.setText("Canale 1, ID 0");
        labelIDCanale.setName("labelIDCanale"); // NOI18N
        jPanel4.add(labelIDCanale);

        jPanel2.add(jPanel4);

        successivoButton.setIcon(resourceMap.getIcon("successivoButton.icon")); // NOI18N
        successivoButton.setText("Successivo");
        successivoButton.setName("successivoButton"); // NOI18N
        successivoButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                successivoButtonActionPerformed(evt);
            }
        });
        jPanel2.add(successivoButton);

        navPanel.add(jPanel2);

        // navPanel sits outside parametriEspansione, so impostaAbilitazione never disables the
        // navigation buttons of a disabled keypad.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        add(navPanel, gridBagConstraints);

        parametriEspansione.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        parametriEspansione.setName("parametriEspansione"); // NOI18N
        parametriEspansione.setOpaque(false);
        parametriEspansione.setLayout(new java.awt.GridBagLayout());

        abilitato.setFont(resourceMap.getFont("abilitato.font")); // NOI18N
        // Starts unselected with the matching text; abilita rewrites text and colour each time it
        // runs.
        abilitato.setText("Tastiera disabilitata");
        abilitato.setName("abilitato"); // NOI18N
        abilitato.setOpaque(false);
        // Each selection change runs abilita and fires GrabFocus.
        abilitato.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abilitatoItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 5, 5, 5);
        parametriEspansione.add(abilitato, gridBagConstraints);

        jLabel2.setText("Nome periferica");
        jLabel2.setName("jLabel2"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(4, 10, 4, 5);
        parametriEspansione.add(jLabel2, gridBagConstraints);

        // setColumns only sizes the field; the 16-character limit comes from the key listener and
        // from controllaProgrammazione.
        nomeEspansione.setColumns(16);
        nomeEspansione.setToolTipText("Massimo 16 caratteri");
        nomeEspansione.setName("nomeEspansione"); // NOI18N
        nomeEspansione.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                nomeEspansioneKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(4, 0, 4, 10);
        parametriEspansione.add(nomeEspansione, gridBagConstraints);

        jLabel3.setText("Testo a riposo");
        jLabel3.setName("jLabel3"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(4, 10, 4, 5);
        parametriEspansione.add(jLabel3, gridBagConstraints);

        nomeRiposo.setColumns(16);
        nomeRiposo.setToolTipText("Massimo 16 caratteri");
        nomeRiposo.setName("nomeRiposo"); // NOI18N
        nomeRiposo.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                nomeRiposoKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(4, 0, 4, 10);
        parametriEspansione.add(nomeRiposo, gridBagConstraints);

        // Model choice. Only tastieraTDPlus has a listener, and it also runs when picking
        // tastieraStandard deselects it.
        tipoTastieraPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Modello tastiera"));
        tipoTastieraPanel.setName("tipoTastieraPanel"); // NOI18N
        tipoTastieraPanel.setOpaque(false);
        tipoTastieraPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 40, 5));

        buttonGroup3.add(tastieraStandard);
        tastieraStandard.setSelected(true);
        tastieraStandard.setText("Tastiera standard");
        tastieraStandard.setName("tastieraStandard"); // NOI18N
        tastieraStandard.setOpaque(false);
        tipoTastieraPanel.add(tastieraStandard);

        buttonGroup3.add(tastieraTDPlus);
        tastieraTDPlus.setText("Tastiera TD plus");
        tastieraTDPlus.setName("tastieraTDPlus"); // NOI18N
        tastieraTDPlus.setOpaque(false);
        tastieraTDPlus.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                tastieraTDPlusItemStateChanged(evt);
            }
        });
        tipoTastieraPanel.add(tastieraTDPlus);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(4, 5, 4, 5);
        parametriEspansione.add(tipoTastieraPanel, gridBagConstraints);

        // Usage choice, stored as slot 4 of the keypad flags: centralizzata true, interna false.
        tipoUtilizzoPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Tipo di utilizzo"));
        tipoUtilizzoPanel.setName("tipoUtilizzoPanel"); // NOI18N
        tipoUtilizzoPanel.setOpaque(false);
        tipoUtilizzoPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER, 40, 5));

        buttonGroup1.add(tastieraInterna);
        tastieraInterna.setSelected(true);
        tastieraInterna.setText("Tastiera interna");
        tastieraInterna.setName("tastieraInterna"); // NOI18N
        tastieraInterna.setOpaque(false);
        tipoUtilizzoPanel.add(tastieraInterna);

        buttonGroup1.add(tastieraCentralizzata);
        tastieraCentralizzata.setText("Tastiera centralizzata");
        tastieraCentralizzata.setName("tastieraCentralizzata"); // NOI18N
        tastieraCentralizzata.setOpaque(false);
        tipoUtilizzoPanel.add(tastieraCentralizzata);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(4, 5, 4, 5);
        parametriEspansione.add(tipoUtilizzoPanel, gridBagConstraints);

        // Empty until aggiornaAree fills it; the grid lays the checkboxes out 4 by 4.
        areeServizioPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Aree di servizio"));
        areeServizioPanel.setName("areeServizioPanel"); // NOI18N
        areeServizioPanel.setOpaque(false);
        areeServizioPanel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(4, 5, 4, 5);
        parametriEspansione.add(areeServizioPanel, gridBagConstraints);

        areeVisualizzatePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Aree da visualizzare"));
        areeVisualizzatePanel.setName("areeVisualizzatePanel"); // NOI18N
        areeVisualizzatePanel.setOpaque(false);
        areeVisualizzatePanel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(4, 5, 4, 5);
        parametriEspansione.add(areeVisualizzatePanel, gridBagConstraints);

        // A toggle whose selected state shows or hides tempiPanel.
        configurazioneAvanzataButton.setIcon(resourceMap.getIcon("configurazioneAvanzataButton.icon")); // NOI18N
        configurazioneAvanzataButton.setText("Configurazione avanzata");
        configurazioneAvanzataButton.setName("configurazioneAvanzataButton"); // NOI18N
        configurazioneAvanzataButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                configurazioneAvanzataButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new java.awt.Insets(10, 5, 10, 5);
        parametriEspansione.add(configurazioneAvanzataButton, gridBagConstraints);

        // tempiPanel stacks every advanced section in rows 0 to 5: standby, codice, suoni, din
        // don, altre impostazioni and errori.
        tempiPanel.setName("tempiPanel"); // NOI18N
        tempiPanel.setOpaque(false);
        tempiPanel.setLayout(new java.awt.GridBagLayout());

        standbyPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Standby"));
        standbyPanel.setName("standbyPanel"); // NOI18N
        standbyPanel.setOpaque(false);
        standbyPanel.setLayout(new java.awt.GridBagLayout());

        // The starting text matches the unselected state; standbyAttivoCheckBoxItemStateChanged
        // switches text and colour.
        standbyAttivoCheckBox.setText("Standby disabilitato");
        standbyAttivoCheckBox.setName("standbyAttivoCheckBox"); // NOI18N
        standbyAttivoCheckBox.setOpaque(false);
        standbyAttivoCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                standbyAttivoCheckBoxItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        standbyPanel.add(standbyAttivoCheckBox, gridBagConstraints);

        jLabel1.setText("Tempo di attesa prima dello standby");
        jLabel1.setName("jLabel1"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 2);
        standbyPanel.add(jLabel1, gridBagConstraints);

        // Range 1 to 255 seconds; the value 30 is set before the listener is attached, so jLabel7
        // is given matching text by hand.
        tStandbySlider.setMaximum(255);
        tStandbySlider.setMinimum(1);
        tStandbySlider.setValue(30);
        tStandbySlider.setName("tStandbySlider"); // NOI18N
        tStandbySlider.setOpaque(false);
        tStandbySlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tStandbySliderStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 0, 10);
        gridBagConstraints.weightx = 1.0;
        standbyPanel.add(tStandbySlider, gridBagConstraints);

        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setText("30 secondi");
        jLabel7.setName("jLabel7"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 10, 0);
        standbyPanel.add(jLabel7, gridBagConstraints);

        // Standard-keypad standby options in a 2 by 2 grid, visible only while tastieraStandard is
        // chosen.
        standardPanel.setName("standardPanel"); // NOI18N
        standardPanel.setOpaque(false);
        standardPanel.setLayout(new java.awt.GridLayout(2, 2));

        ledSpentiCheckBox.setText("LED spenti in standby");
        ledSpentiCheckBox.setName("ledSpentiCheckBox"); // NOI18N
        ledSpentiCheckBox.setOpaque(false);
        standardPanel.add(ledSpentiCheckBox);

        displaySpentoCheckBox.setText("Display spento in standby");
        displaySpentoCheckBox.setName("displaySpentoCheckBox"); // NOI18N
        displaySpentoCheckBox.setOpaque(false);
        standardPanel.add(displaySpentoCheckBox);

        tastiSpentiCheckBox.setText("Tasti spenti in standby");
        tastiSpentiCheckBox.setName("tastiSpentiCheckBox"); // NOI18N
        tastiSpentiCheckBox.setOpaque(false);
        standardPanel.add(tastiSpentiCheckBox);

        lampeggioCheckBox.setText("Lampeggio LED in standby");
        lampeggioCheckBox.setName("lampeggioCheckBox"); // NOI18N
        lampeggioCheckBox.setOpaque(false);
        standardPanel.add(lampeggioCheckBox);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        gridBagConstraints.weightx = 1.0;
        standbyPanel.add(standardPanel, gridBagConstraints);

        // TD plus options; tdPlusPanel and standardPanel take rows 5 and 4 of standbyPanel and
        // only one is visible at a time.
        tdPlusPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Tastiera TD plus"));
        tdPlusPanel.setName("tdPlusPanel"); // NOI18N
        tdPlusPanel.setOpaque(false);
        tdPlusPanel.setLayout(new java.awt.GridBagLayout());

        ledStatoSpentiTDPCheckBox.setText("LED di stato spenti in standby");
        ledStatoSpentiTDPCheckBox.setName("ledStatoSpentiTDPCheckBox"); // NOI18N
        ledStatoSpentiTDPCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        tdPlusPanel.add(ledStatoSpentiTDPCheckBox, gridBagConstraints);

        logoSpentoTDPCheckBox.setText("Logo spento in standby");
        logoSpentoTDPCheckBox.setName("logoSpentoTDPCheckBox"); // NOI18N
        logoSpentoTDPCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        tdPlusPanel.add(logoSpentoTDPCheckBox, gridBagConstraints);

        retroTastSpentaTDPCheckBox.setText("Retroilluminazione tasti spenta in standby");
        retroTastSpentaTDPCheckBox.setName("retroTastSpentaTDPCheckBox"); // NOI18N
        retroTastSpentaTDPCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        tdPlusPanel.add(retroTastSpentaTDPCheckBox, gridBagConstraints);

        logoBlinkTDPCheckBox.setText("Logo lampeggiante in standby");
        logoBlinkTDPCheckBox.setName("logoBlinkTDPCheckBox"); // NOI18N
        logoBlinkTDPCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        tdPlusPanel.add(logoBlinkTDPCheckBox, gridBagConstraints);

        retroSpentaTDPCheckBox.setText("Retroilluminazione display spenta");
        retroSpentaTDPCheckBox.setName("retroSpentaTDPCheckBox"); // NOI18N
        retroSpentaTDPCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        tdPlusPanel.add(retroSpentaTDPCheckBox, gridBagConstraints);

        noTestoTDPCheckBox.setText("Nessun testo in standby");
        noTestoTDPCheckBox.setName("noTestoTDPCheckBox"); // NOI18N
        noTestoTDPCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        tdPlusPanel.add(noTestoTDPCheckBox, gridBagConstraints);

        jLabel8.setText("Tempo retroilluminazione display");
        jLabel8.setName("jLabel8"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 5, 0, 0);
        tdPlusPanel.add(jLabel8, gridBagConstraints);

        // Range 0 to 15 in whole steps, snapped to ticks spaced 1, default 8.
        tIllumDisplaySlider.setMajorTickSpacing(1);
        tIllumDisplaySlider.setMaximum(15);
        tIllumDisplaySlider.setSnapToTicks(true);
        tIllumDisplaySlider.setValue(8);
        tIllumDisplaySlider.setName("tIllumDisplaySlider"); // NOI18N
        tIllumDisplaySlider.setOpaque(false);
        tIllumDisplaySlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tIllumDisplaySliderStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        tdPlusPanel.add(tIllumDisplaySlider, gridBagConstraints);

        // The starting 8 mirrors the slider default; afterwards tIllumDisplaySliderStateChanged
        // keeps the text in step.
        jLabel9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel9.setText("8");
        jLabel9.setName("jLabel9"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        tdPlusPanel.add(jLabel9, gridBagConstraints);

        jLabel10.setText("Tempo retroilluminazione display in standby");
        jLabel10.setName("jLabel10"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 5, 0, 0);
        tdPlusPanel.add(jLabel10, gridBagConstraints);

        // Same 0 to 15 range for the standby lighting time, default 4.
        tIllumStandbySlider.setMajorTickSpacing(1);
        tIllumStandbySlider.setMaximum(15);
        tIllumStandbySlider.setSnapToTicks(true);
        tIllumStandbySlider.setValue(4);
        tIllumStandbySlider.setName("tIllumStandbySlider"); // NOI18N
        tIllumStandbySlider.setOpaque(false);
        tIllumStandbySlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tIllumStandbySliderStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 0, 10);
        tdPlusPanel.add(tIllumStandbySlider, gridBagConstraints);

        jLabel11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel11.setText("4");
        jLabel11.setName("jLabel11"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 0, 5, 0);
        tdPlusPanel.add(jLabel11, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 5);
        gridBagConstraints.weightx = 1.0;
        standbyPanel.add(tdPlusPanel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        tempiPanel.add(standbyPanel, gridBagConstraints);

        codicePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Codice"));
        codicePanel.setName("codicePanel"); // NOI18N
        codicePanel.setOpaque(false);
        codicePanel.setLayout(new java.awt.GridBagLayout());

        codiceSempreCheckBox.setText("Richiedi sempre il codice");
        codiceSempreCheckBox.setName("codiceSempreCheckBox"); // NOI18N
        codiceSempreCheckBox.setOpaque(false);
        codiceSempreCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                codiceSempreCheckBoxItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        codicePanel.add(codiceSempreCheckBox, gridBagConstraints);

        jLabel4.setText("Validità del codice");
        jLabel4.setName("jLabel4"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 2);
        codicePanel.add(jLabel4, gridBagConstraints);

        // Code validity 1 to 255 seconds, default 60, echoed in jLabel6.
        tCodiceSlider.setMaximum(255);
        tCodiceSlider.setMinimum(1);
        tCodiceSlider.setValue(60);
        tCodiceSlider.setName("tCodiceSlider"); // NOI18N
        tCodiceSlider.setOpaque(false);
        tCodiceSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tCodiceSliderStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 0, 10);
        gridBagConstraints.weightx = 1.0;
        codicePanel.add(tCodiceSlider, gridBagConstraints);

        jLabel6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel6.setText("60 secondi");
        jLabel6.setName("jLabel6"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 0);
        codicePanel.add(jLabel6, gridBagConstraints);

        // Stored as slot 3 of the keypad flags.
        codiceUscitaCheckBox.setText("Codice in uscita");
        codiceUscitaCheckBox.setName("codiceUscitaCheckBox"); // NOI18N
        codiceUscitaCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 5, 0);
        codicePanel.add(codiceUscitaCheckBox, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        tempiPanel.add(codicePanel, gridBagConstraints);

        // Holds advanced flags 3, 5 and 2 and a separate entrata/uscita setting, laid out 2 by 2.
        suoniPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Segnalazioni acustiche"));
        suoniPanel.setName("suoniPanel"); // NOI18N
        suoniPanel.setOpaque(false);
        suoniPanel.setLayout(new java.awt.GridLayout(2, 2));

        beepTastiCheckBox.setText("Beep tasti");
        beepTastiCheckBox.setName("beepTastiCheckBox"); // NOI18N
        beepTastiCheckBox.setOpaque(false);
        suoniPanel.add(beepTastiCheckBox);

        suonoAllarmiCheckBox.setText("Allarmi in corso");
        suonoAllarmiCheckBox.setName("suonoAllarmiCheckBox"); // NOI18N
        suonoAllarmiCheckBox.setOpaque(false);
        suoniPanel.add(suonoAllarmiCheckBox);

        suonoGuastiCheckBox.setText("Guasti in corso");
        suonoGuastiCheckBox.setName("suonoGuastiCheckBox"); // NOI18N
        suonoGuastiCheckBox.setOpaque(false);
        suoniPanel.add(suonoGuastiCheckBox);

        suonoEntrataUscitaCheckBox.setText("Tempo di entrata o di uscita in corso");
        suonoEntrataUscitaCheckBox.setName("suonoEntrataUscitaCheckBox"); // NOI18N
        suonoEntrataUscitaCheckBox.setOpaque(false);
        suoniPanel.add(suonoEntrataUscitaCheckBox);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        tempiPanel.add(suoniPanel, gridBagConstraints);

        dinDonPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Din Don"));
        dinDonPanel.setName("dinDonPanel"); // NOI18N
        dinDonPanel.setOpaque(false);
        dinDonPanel.setLayout(new java.awt.GridBagLayout());

        // Enables the other din-don controls through dinDonAbilitatoCheckBoxItemStateChanged.
        dinDonAbilitatoCheckBox.setText("Din Don abilitato");
        dinDonAbilitatoCheckBox.setName("dinDonAbilitatoCheckBox"); // NOI18N
        dinDonAbilitatoCheckBox.setOpaque(false);
        dinDonAbilitatoCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                dinDonAbilitatoCheckBoxItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        dinDonPanel.add(dinDonAbilitatoCheckBox, gridBagConstraints);

        fissaDurataMaxDinDonCheckBox.setText("Durata massima del Din Don fissa");
        fissaDurataMaxDinDonCheckBox.setName("fissaDurataMaxDinDonCheckBox"); // NOI18N
        fissaDurataMaxDinDonCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        gridBagConstraints.weightx = 1.0;
        dinDonPanel.add(fissaDurataMaxDinDonCheckBox, gridBagConstraints);

        buttonGroup4.add(dinDonAreeRadioButton);
        // Selected before its listener is added, so no handler runs during construction; the
        // sliders and gestisciErroriComunicazioneCheckBox follow the same order.
        dinDonAreeRadioButton.setSelected(true);
        dinDonAreeRadioButton.setText("Din Don sulle aree");
        dinDonAreeRadioButton.setName("dinDonAreeRadioButton"); // NOI18N
        dinDonAreeRadioButton.setOpaque(false);
        dinDonAreeRadioButton.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                dinDonAreeRadioButtonItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 20, 0, 0);
        dinDonPanel.add(dinDonAreeRadioButton, gridBagConstraints);

        // No listener of its own: selecting it deselects dinDonAreeRadioButton, whose listener
        // then runs.
        buttonGroup4.add(dinDonIngressiRadioButton);
        dinDonIngressiRadioButton.setText("Din Don sugli ingressi");
        dinDonIngressiRadioButton.setName("dinDonIngressiRadioButton"); // NOI18N
        dinDonIngressiRadioButton.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        gridBagConstraints.weightx = 1.0;
        dinDonPanel.add(dinDonIngressiRadioButton, gridBagConstraints);

        // Shown instead of ingressiDinDonPanel while the din-don works on areas; they take rows 2
        // and 3 of dinDonPanel.
        areeDinDonPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Aree del Din Don"));
        areeDinDonPanel.setName("areeDinDonPanel"); // NOI18N
        areeDinDonPanel.setOpaque(false);
        areeDinDonPanel.setLayout(new java.awt.GridLayout(4, 4));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        gridBagConstraints.weightx = 1.0;
        dinDonPanel.add(areeDinDonPanel, gridBagConstraints);

        ingressiDinDonPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Ingressi del Din Don"));
        ingressiDinDonPanel.setName("ingressiDinDonPanel"); // NOI18N
        ingressiDinDonPanel.setOpaque(false);
        ingressiDinDonPanel.setLayout(new java.awt.GridBagLayout());

        jLabel12.setText("Ingresso 1");
        jLabel12.setName("jLabel12"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(4, 5, 4, 5);
        ingressiDinDonPanel.add(jLabel12, gridBagConstraints);

        // Both combos start with no items until aggiornaIngressi gives them their models.
        ingresso1ComboBox.setName("ingresso1ComboBox"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 0, 4, 5);
        ingressiDinDonPanel.add(ingresso1ComboBox, gridBagConstraints);

        jLabel13.setText("Ingresso 2");
        jLabel13.setName("jLabel13"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(4, 5, 4, 5);
        ingressiDinDonPanel.add(jLabel13, gridBagConstraints);

        ingresso2ComboBox.setName("ingresso2ComboBox"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(4, 0, 4, 5);
        ingressiDinDonPanel.add(ingresso2ComboBox, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 5, 5);
        gridBagConstraints.weightx = 1.0;
        dinDonPanel.add(ingressiDinDonPanel, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        tempiPanel.add(dinDonPanel, gridBagConstraints);

        // Soccorso, memory display and controlled door; each is saved to its own keypad field.
        avanzatePanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Altre impostazioni"));
        avanzatePanel.setName("avanzatePanel"); // NOI18N
        avanzatePanel.setOpaque(false);
        avanzatePanel.setLayout(new java.awt.GridBagLayout());

        richiestaSoccorsoCheckBox.setText("Richiesta di soccorso abilitata");
        richiestaSoccorsoCheckBox.setName("richiestaSoccorsoCheckBox"); // NOI18N
        richiestaSoccorsoCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        avanzatePanel.add(richiestaSoccorsoCheckBox, gridBagConstraints);

        visualizzaMemoriaCheckBox.setText("Visualizza memoria allarmi con aree disinserite");
        visualizzaMemoriaCheckBox.setName("visualizzaMemoriaCheckBox"); // NOI18N
        visualizzaMemoriaCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 0, 0);
        avanzatePanel.add(visualizzaMemoriaCheckBox, gridBagConstraints);

        jLabel5.setText("Porta controllata");
        jLabel5.setName("jLabel5"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 10, 5, 5);
        avanzatePanel.add(jLabel5, gridBagConstraints);

        // Door number from 0 to 255 in steps of 1.
        portaControllataSpinner.setModel(new javax.swing.SpinnerNumberModel(0, 0, 255, 1));
        portaControllataSpinner.setName("portaControllataSpinner"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 5, 5);
        gridBagConstraints.weightx = 1.0;
        avanzatePanel.add(portaControllataSpinner, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        tempiPanel.add(avanzatePanel, gridBagConstraints);

        erroriPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Errori di comunicazione"));
        erroriPanel.setName("erroriPanel"); // NOI18N
        erroriPanel.setOpaque(false);
        erroriPanel.setLayout(new java.awt.GridBagLayout());

        // Ticked by default and before its listener is attached; aggiornaTutto then applies the
        // stored value.
        gestisciErroriComunicazioneCheckBox.setSelected(true);
        gestisciErroriComunicazioneCheckBox.setText("Gestisci la mancata comunicazione");
        gestisciErroriComunicazioneCheckBox.setName("gestisciErroriComunicazioneCheckBox"); // NOI18N
        gestisciErroriComunicazioneCheckBox.setOpaque(false);
        gestisciErroriComunicazioneCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                gestisciErroriComunicazioneCheckBoxItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 0, 0);
        erroriPanel.add(gestisciErroriComunicazioneCheckBox, gridBagConstraints);

        // Memory only is the default choice of buttonGroup2.
        buttonGroup2.add(generaMemoriaComunicazione);
        generaMemoriaComunicazione.setSelected(true);
        generaMemoriaComunicazione.setText("Genera solo memoria");
        generaMemoriaComunicazione.setName("generaMemoriaComunicazione"); // NOI18N
        generaMemoriaComunicazione.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 40, 0, 0);
        erroriPanel.add(generaMemoriaComunicazione, gridBagConstraints);

        buttonGroup2.add(generaEventoComunicazione);
        generaEventoComunicazione.setText("Genera evento di allarme");
        generaEventoComunicazione.setName("generaEventoComunicazione"); // NOI18N
        generaEventoComunicazione.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 40, 5, 0);
        erroriPanel.add(generaEventoComunicazione, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        tempiPanel.add(erroriPanel, gridBagConstraints);

        // tempiPanel takes row 8 of parametriEspansione, under the advanced button in row 7.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 10, 5);
        parametriEspansione.add(tempiPanel, gridBagConstraints);

        // parametriEspansione is the subtree that abilita enables or disables as a whole.
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        add(parametriEspansione, gridBagConstraints);
    }// </editor-fold>

    /**
     * Updates the counter of enable changes on the current card, then enables or disables every
     * control to match abilitato. aggiornaTutto or the constructor must have run first.
     */
    private void abilita() {
        //aggiorna il conteggio dei cambi di abilitazione e abilita o disabilita i controlli
        int num;
        // Reads, and when counting writes, the count of the slot last loaded, in the configuration
        // stored by the last aggiornaTutto.
        num = ConfigurazioneParziale.espansioniTastiera[progressivoEspansione].getNumeroCambiamentiAbilitazione();
        if (IncrementareConteggioAbilitazioni) { //se abilito o disabilito da scheda incremento
            // Example: a stored count of 2 becomes 3 after one counted change of abilitato.
            num++;
            ConfigurazioneParziale.espansioniTastiera[progressivoEspansione].setNumeroCambiamentiAbilitazione(num);
        }
        // Walks parametriEspansione and all nested panels, including the hidden tempiPanel and the
        // area checkboxes.
        impostaAbilitazione(parametriEspansione, this.abilitato.isSelected());
        // abilitato is itself a child of parametriEspansione and must stay usable so the card can
        // be enabled again.
        this.abilitato.setEnabled(true);
        // Red text with "disabilitata" when clear, green with "abilitata" when ticked. When clear
        // the dependent handlers are not called, so every control below abilitato stays disabled.
        if (!this.abilitato.isSelected()) {
            this.abilitato.setText("Tastiera disabilitata");
            this.abilitato.setForeground(new Color(204, 51, 0));
        } else {
            this.abilitato.setText("Tastiera abilitata");
            this.abilitato.setForeground(new Color(0, 153, 51));
            // These must follow the blanket enable above: they disable again whatever a dependent
            // option keeps off.
            tastieraTDPlusItemStateChanged(null);
            standbyAttivoCheckBoxItemStateChanged(null);
            codiceSempreCheckBoxItemStateChanged(null);
            dinDonAbilitatoCheckBoxItemStateChanged(null);
            gestisciErroriComunicazioneCheckBoxItemStateChanged(null);
        }
    }

    /**
     * Container.setEnabled does not reach nested components, so nested panels are walked too.
     */
    private void impostaAbilitazione(Container contenitore, boolean stato) {
        // Example: a JPanel inside tempiPanel is set and then its own children; a JSpinner or
        // JComboBox is set as a whole, without walking its inner parts.
        Component[] componenti = contenitore.getComponents();
        for (int i = 0; i < componenti.length; i++) {
            componenti[i].setEnabled(stato);
            // Only JPanel children are walked; other containers are set but their children are
            // left as they are.
            if (componenti[i] instanceof JPanel)
                impostaAbilitazione((JPanel) componenti[i], stato);
        }
    }

    /** Add a listener to the panel */
    public void addActionListener(ActionListener listener) {
        // EventListenerList appends without checking, so a listener added twice is notified twice.
        listeners.add(ActionListener.class, listener);
    }

    /** Notify all listeners that have registered interest for
     * notification on this event type. */
    private void fireActionEvent(ActionEvent evt) {
        // Guaranteed to return a non-null array
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);

        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listenerList.length - 1; i >= 0; i--) {
            // Each listener runs synchronously on the caller's thread before this method returns.
            listenerList[i].actionPerformed(evt);
        }
    }

    /**
     * Runs for each typed key; text set through setText, as aggiornaTutto does, does not pass
     * here.
     */
    private void nomeEspansioneKeyTyped(java.awt.event.KeyEvent evt) {
        // The 16-character limit matches the one checked in controllaProgrammazione.
        utility.setLunghezzaField(evt, 16, nomeEspansione);
    }

    /**
     * Same 16-character limit for the idle text.
     */
    private void nomeRiposoKeyTyped(java.awt.event.KeyEvent evt) {
        utility.setLunghezzaField(evt, 16, nomeRiposo);
    }

    /**
     * The toggle's selected state decides visibility, and GrabFocus tells listeners the layout
     * changed.
     */
    private void configurazioneAvanzataButtonActionPerformed(ActionEvent evt) {
        tempiPanel.setVisible(configurazioneAvanzataButton.isSelected());
        fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }

    private void tStandbySliderStateChanged(ChangeEvent evt) {
        // salvaTutto saves this label text.
        jLabel7.setText(tStandbySlider.getValue() + " secondi");
    }

    /**
     * Example: the slider at 60 shows "60 secondi".
     */
    private void tCodiceSliderStateChanged(ChangeEvent evt) {
        jLabel6.setText(tCodiceSlider.getValue() + " secondi");
    }

    /**
     * Shows the plain number with no unit; the standby lighting label below works the same way.
     */
    private void tIllumDisplaySliderStateChanged(ChangeEvent evt) {
        jLabel9.setText(Integer.toString(tIllumDisplaySlider.getValue()));
    }

    private void tIllumStandbySliderStateChanged(ChangeEvent evt) {
        jLabel11.setText(Integer.toString(tIllumStandbySlider.getValue()));
    }

    /**
     * With standby off the time slider is disabled but keeps its value, so it is still saved.
     */
    private void standbyAttivoCheckBoxItemStateChanged(ItemEvent evt) {
        // Text and colour flip with the state, in the same red and green as abilitato.
        boolean attivo = standbyAttivoCheckBox.isSelected();
        // The slider and both of its labels are switched together.
        tStandbySlider.setEnabled(attivo);
        jLabel1.setEnabled(attivo);
        jLabel7.setEnabled(attivo);
        if (attivo) {
            standbyAttivoCheckBox.setText("Standby abilitato");
            standbyAttivoCheckBox.setForeground(new Color(0, 153, 51));
        } else {
            standbyAttivoCheckBox.setText("Standby disabilitato");
            standbyAttivoCheckBox.setForeground(new Color(204, 51, 0));
        }
    }

    /**
     * A code always required has no validity time, so the slider is disabled.
     */
    private void codiceSempreCheckBoxItemStateChanged(ItemEvent evt) {
        // Ticked disables the slider and both labels; clear enables them.
        boolean sempre = codiceSempreCheckBox.isSelected();
        tCodiceSlider.setEnabled(!sempre);
        jLabel4.setEnabled(!sempre);
        jLabel6.setEnabled(!sempre);
    }

    /**
     * A TD plus keypad has its own standby options; the standard ones are hidden, and the reverse.
     */
    private void tastieraTDPlusItemStateChanged(ItemEvent evt) {
        // Reads the current selection rather than the event, so the null calls from aggiornaTutto
        // and abilita work.
        boolean tdPlus = tastieraTDPlus.isSelected();
        tdPlusPanel.setVisible(tdPlus);
        standardPanel.setVisible(!tdPlus);
        // Direct calls pass null and fire nothing here; their callers send GrabFocus through
        // abilitatoItemStateChanged.
        if (evt != null)
            fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }

    /**
     * The din-don controls apply only while the din-don is on; the areas or the two inputs are
     * shown depending on where it is associated.
     */
    private void dinDonAbilitatoCheckBoxItemStateChanged(ItemEvent evt) {
        // Both controls are read on every call, so the same method also handles the area or input
        // choice.
        boolean attivo = dinDonAbilitatoCheckBox.isSelected();
        boolean suAree = dinDonAreeRadioButton.isSelected();
        fissaDurataMaxDinDonCheckBox.setEnabled(attivo);
        dinDonAreeRadioButton.setEnabled(attivo);
        dinDonIngressiRadioButton.setEnabled(attivo);
        // Visibility follows the area or input choice even when the din-don is off; only the
        // enabled state follows the checkbox.
        areeDinDonPanel.setVisible(suAree);
        ingressiDinDonPanel.setVisible(!suAree);
        // Null before the first aggiornaAree.
        if (areeDinDonAssociate != null) {
            for (int i = 0; i < areeDinDonAssociate.length; i++)
                areeDinDonAssociate[i].setEnabled(attivo);
        }
        // The combos are disabled with the din-don off but keep their selection, which salvaTutto
        // still stores.
        jLabel12.setEnabled(attivo);
        ingresso1ComboBox.setEnabled(attivo);
        jLabel13.setEnabled(attivo);
        ingresso2ComboBox.setEnabled(attivo);
    }

    /**
     * Fires on both selection and deselection of the areas button, so switching either way swaps
     * the visible panel and reports the layout change.
     */
    private void dinDonAreeRadioButtonItemStateChanged(ItemEvent evt) {
        dinDonAbilitatoCheckBoxItemStateChanged(evt);
        fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }

    /**
     * Saves the card being left before moving back.
     */
    private void precedenteButtonActionPerformed(ActionEvent evt) {
        // The order matters: saving after the decrement would write this card into the previous
        // slot.
        salvaTutto(ConfigurazioneParziale);
        progressivoEspansione--;
        // false keeps this load from counting as an enable change.
        aggiornaTutto(ConfigurazioneParziale, false);
        // GrabFocus goes out after the new card is shown.
        fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }

    /**
     * Saves the card being left before moving on.
     */
    private void successivoButtonActionPerformed(ActionEvent evt) {
        // Same sequence as precedenteButtonActionPerformed, one slot forward.
        salvaTutto(ConfigurazioneParziale);
        progressivoEspansione++;
        aggiornaTutto(ConfigurazioneParziale, false);
        fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }

    /**
     * Runs for user clicks and for the setSelected in aggiornaTutto; the flag set beforehand tells
     * abilita whether to count.
     */
    private void abilitatoItemStateChanged(ItemEvent evt) {
        abilita();
        fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }

    /**
     * The memory/event choice applies only when communication errors are handled.
     */
    private void gestisciErroriComunicazioneCheckBoxItemStateChanged(ItemEvent evt) {
        // Disabled radio buttons keep their selection, which salvaTutto still saves.
        boolean gestisci = gestisciErroriComunicazioneCheckBox.isSelected();
        generaMemoriaComunicazione.setEnabled(gestisci);
        generaEventoComunicazione.setEnabled(gestisci);
    }

    // Variables declaration - do not modify
    private javax.swing.JCheckBox abilitato;
    private javax.swing.JPanel areeDinDonPanel;
    private javax.swing.JPanel areeServizioPanel;
    private javax.swing.JPanel areeVisualizzatePanel;
    private javax.swing.JPanel avanzatePanel;
    private javax.swing.JCheckBox beepTastiCheckBox;
    /**
     * The groups pair the radio buttons as created in initComponents, one group per pair of
     * choices.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.ButtonGroup buttonGroup2;
    private javax.swing.ButtonGroup buttonGroup3;
    private javax.swing.ButtonGroup buttonGroup4;
    private javax.swing.JPanel codicePanel;
    private javax.swing.JCheckBox codiceSempreCheckBox;
    private javax.swing.JCheckBox codiceUscitaCheckBox;
    private javax.swing.JToggleButton configurazioneAvanzataButton;
    private javax.swing.JCheckBox dinDonAbilitatoCheckBox;
    private javax.swing.JRadioButton dinDonAreeRadioButton;
    private javax.swing.JRadioButton dinDonIngressiRadioButton;
    private javax.swing.JPanel dinDonPanel;
    private javax.swing.JCheckBox displaySpentoCheckBox;
    private javax.swing.JPanel erroriPanel;
    private javax.swing.JLabel espansioneLabel;
    private javax.swing.JCheckBox fissaDurataMaxDinDonCheckBox;
    private javax.swing.JRadioButton generaEventoComunicazione;
    private javax.swing.JRadioButton generaMemoriaComunicazione;
    private javax.swing.JCheckBox gestisciErroriComunicazioneCheckBox;
    /**
     * Item positions of both combos index codiciIngressi.
     */
    private javax.swing.JComboBox ingresso1ComboBox;
    private javax.swing.JComboBox ingresso2ComboBox;
    private javax.swing.JPanel ingressiDinDonPanel;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JLabel jLabel13;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JLabel labelIDCanale;
    private javax.swing.JCheckBox lampeggioCheckBox;
    private javax.swing.JCheckBox ledSpentiCheckBox;
    private javax.swing.JCheckBox ledStatoSpentiTDPCheckBox;
    private javax.swing.JCheckBox logoBlinkTDPCheckBox;
    private javax.swing.JCheckBox logoSpentoTDPCheckBox;
    private javax.swing.JPanel navPanel;
    private javax.swing.JCheckBox noTestoTDPCheckBox;
    private javax.swing.JTextField nomeEspansione;
    private javax.swing.JTextField nomeRiposo;
    private javax.swing.JPanel parametriEspansione;
    private javax.swing.JSpinner portaControllataSpinner;
    private javax.swing.JButton precedenteButton;
    private javax.swing.JCheckBox retroSpentaTDPCheckBox;
    private javax.swing.JCheckBox retroTastSpentaTDPCheckBox;
    private javax.swing.JCheckBox richiestaSoccorsoCheckBox;
    private javax.swing.JPanel standardPanel;
    private javax.swing.JCheckBox standbyAttivoCheckBox;
    private javax.swing.JPanel standbyPanel;
    private javax.swing.JButton successivoButton;
    private javax.swing.JCheckBox suonoAllarmiCheckBox;
    private javax.swing.JCheckBox suonoEntrataUscitaCheckBox;
    private javax.swing.JCheckBox suonoGuastiCheckBox;
    private javax.swing.JPanel suoniPanel;
    private javax.swing.JSlider tCodiceSlider;
    private javax.swing.JSlider tIllumDisplaySlider;
    private javax.swing.JSlider tIllumStandbySlider;
    private javax.swing.JSlider tStandbySlider;
    private javax.swing.JCheckBox tastiSpentiCheckBox;
    private javax.swing.JRadioButton tastieraCentralizzata;
    private javax.swing.JRadioButton tastieraInterna;
    private javax.swing.JRadioButton tastieraStandard;
    private javax.swing.JRadioButton tastieraTDPlus;
    private javax.swing.JPanel tdPlusPanel;
    private javax.swing.JPanel tempiPanel;
    private javax.swing.JPanel tipoTastieraPanel;
    private javax.swing.JPanel tipoUtilizzoPanel;
    private javax.swing.JCheckBox visualizzaMemoriaCheckBox;
    // End of variables declaration

    public boolean controllaProgrammazione() {
        // Both fields are checked even after the first failure, so up to two dialogs appear in
        // turn; nothing is saved or corrected here.
        boolean esito = true;
        // Repeats the 16-character limits at validation time, for text that did not arrive
        // through typed keys.
        if (nomeEspansione.getText().length() > 16) {
            esito = false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Nome Periferica. \n" +
                                                "La lunghezza massima consentita è di 16 caratteri.",
                                                "Errore", JOptionPane.ERROR_MESSAGE);
        }
        if (nomeRiposo.getText().length() > 16) {
            esito = false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il campo Testo a riposo. \n" +
                                                "La lunghezza massima consentita è di 16 caratteri.",
                                                "Errore", JOptionPane.ERROR_MESSAGE);
        }
        // True only when both texts are at most 16 characters long.
        return esito;
    }

}
