/*
 * Shows and edits one radio concentrator at a time from the shared GlobalConfiguration.
 * aggiornaTutto copies the concentrator, its zone panels and one remote into the form, and
 * salvaTutto writes the form back into the same objects, so navigation and radio operations save
 * first and reload after. The acquire, remove, stop and forced-removal buttons only lock the form
 * and fire ActionEvents to the registered listeners. The outer code runs the radio command and
 * answers through the aggiorna..., remove... and warning... methods, which update the
 * configuration and unlock the panel. Each public call that receives a configuration replaces
 * configurazioneParziale, and later edits go to that object.
 */
package applicazione;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.swing.UIManager;
import javax.swing.event.EventListenerList;

import zaldeNor.datiEspansioniRadio;
import zaldeNor.datiTelecomando;

/**
 * Pannello di configurazione dei concentratori radio di un canale RS485: parametri del
 * concentratore, le 16 zone radio (una ConfigurazioneZoneRadio per zona) e gli 8 telecomandi.
 * I pulsanti di acquisizione/rimozione/arresto non parlano con la centrale: generano gli eventi
 * che EspansioneRadio rilancia alla finestra principale, la quale esegue i comandi e richiama i
 * metodi aggiorna..., remove... e warning... di questo pannello.
 *
 * Eventi generati (comando, id):
 *  ACQUISISCIZONA, RIMUOVIZONA, FERMAZONA, ACQUISISCITELECOMANDO, RIMUOVITELECOMANDO,
 *  FERMATELECOMANDO  -> id = progressivo del concentratore (0..5)
 *  TEST_SEGNALE, ABBANDONA_TEST -> id = numero della zona (1..16), come getIDzonaTest()
 *  RIMOZIONE_FORZATA -> id = indirizzo radio del dispositivo, come getAdressZona()
 *  RIMOZIONE_FORZATA_TELECOMANDO -> id = indirizzo radio del telecomando, come getAdressZona()
 *  DEVI_PROGRAMMARE_CONCETRATORE / NON_DEVI_PROGRAMMARE_CONCETRATORE -> id 0, subito prima di
 *  ogni acquisizione o rimozione
 *  GrabFocus -> id 0
 */
public class DettaglioConcentratore extends javax.swing.JPanel implements ActionListener {

    // variabile che identifica l'insieme dei listener del pannello
    EventListenerList listeners;
    // configurazione in fase di modifica
    private GlobalConfiguration configurazioneParziale;
    // nomi dei telecomandi (chiavi 1..48, 8 per concentratore)
    private configurazioneNomiTelecomandi confNomiTelecomandi;
    // canale RS485 del pannello: 1 -> concentratori 0..2, 2 -> concentratori 3..5
    private int canale_RS;
    // classe del concentratore sul bus (1 canale RS485_1, 2 canale RS485_2)
    private int classe;
    /**
     * First and last index into configuration.espansioniRadio that the navigation buttons can
     * reach; both are set once in the constructor from the RS485 channel and never changed
     * afterwards.
     */
    private int primoProgressivo;
    private int ultimoProgressivo;
    // indice in configurazione.espansioniRadio del concentratore mostrato
    private int progressivoEspansione;
    /**
     * Zones and remotes per concentrator, read once from the configuration; the size of zona[] and
     * every loop over ingressi[] and telecomandi[] use these counts.
     */
    private int numeroZone;
    /**
     * Also the multiplier in chiaveNomeTelecomando, so it decides how the remote name keys are
     * spread across concentrators.
     */
    private int numeroTelecomandi;
    // un pannello per ogni zona radio del concentratore
    private ConfigurazioneZoneRadio zona[];
    /**
     * Check boxes for the areas associated with the concentrator, rebuilt by aggiornaAree on every
     * reload; salvaTutto reads them back, so aggiornaAree must have run before the first save.
     */
    private javax.swing.JCheckBox areeServizioAssociate[];
    /**
     * Area flags of the concentrator: aggiornaAree reads them from the configuration, and
     * salvaTutto rebuilds them from the check boxes with the same length as areeServizioAssociate.
     */
    private boolean areeDaAssociare[];
    /**
     * Perimeter and volumetric area check boxes of the remote on screen; mostraTelecomando
     * recreates them and salvaTelecomando reads them back.
     */
    private javax.swing.JCheckBox areePerimetrali[];
    private javax.swing.JCheckBox areeVolumetriche[];
    // numeri delle uscite nello stesso ordine delle voci delle combo dei pulsanti
    private ArrayList<Integer> numeriUsciteP;
    /**
     * caricaUscite refills it on every mostraTelecomando, so it matches the bell combo only until
     * the next reload.
     */
    private ArrayList<Integer> numeriUsciteCampanello;
    /**
     * Index in telecomandi[] of the remote whose fields are in the form. salvaTutto and
     * salvaTelecomando save only this one, so switching remote must save it before this index
     * changes.
     */
    private int telecomandoSelezionato;
    // true mentre si ricostruisce la combo dei telecomandi, per ignorarne gli eventi
    private boolean caricamentoTelecomandi;
    // zona (1..16) dell'ultimo TEST_SEGNALE
    private int idZonaTest;
    // indirizzo radio dell'ultima rimozione forzata (zona o telecomando)
    private int addressZona;
    /**
     * When true, each call to Abilita counts one change of the enabled state in the configuration.
     * aggiornaTutto keeps it false while it reloads the check box, so changes made in code are not
     * counted.
     */
    private boolean incrementareConteggioAbilitazioni;
    /**
     * Set to true when a zone test starts and back to false by warningTest(false).
     */
    private boolean testInCorso;
    /**
     * Utili helper used to build the area check boxes, pad numbers in labels and limit how many
     * characters the text fields take.
     */
    private Utili utility;

    /** Creates new form DettaglioConcentratore */
    public DettaglioConcentratore(GlobalConfiguration configurazione, int canale, configurazioneNomiTelecomandi confNomi) {
        // Sets a JVM-wide system property that asks object sorting in java.util.Arrays and
        // Collections to use the legacy merge sort instead of TimSort; being global, it affects
        // every such sort in the program, not only this panel.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

        // The generated components must exist before anything below touches them, so this call
        // comes first.
        initComponents();

        // impostazione del look and feel Liquid
        try {
            // UIManager.setLookAndFeel changes the look and feel for the whole application, and
            // components created from here on use it, including the zone panels built below. A
            // failure only prints the stack trace and shows a message, and construction goes on
            // with the previous look and feel.
            UIManager.setLookAndFeel("com.birosoft.liquid.LiquidLookAndFeel");
            com.birosoft.liquid.LiquidLookAndFeel.setShowTableGrids(true);
            com.birosoft.liquid.LiquidLookAndFeel.setDefaultRowBackgroundMode(false);
            com.birosoft.liquid.LiquidLookAndFeel.setPanelTransparency(true);
        } catch (Exception e) {
            e.printStackTrace();
            JOptionPane.showMessageDialog(null, "IMPOSSIBILE CARICARE IL LOOK AND FEEL");
        }

        // Each fired event goes to the listeners kept in this list. It starts empty, so events
        // fired before the outer code registers reach no one.
        listeners = new EventListenerList();
        utility = new Utili();
        // The configuration and the remote names are kept by reference, so every save writes
        // straight into objects that the caller also holds.
        configurazioneParziale = configurazione;
        confNomiTelecomandi = confNomi;
        numeriUsciteP = new ArrayList<Integer>();
        numeriUsciteCampanello = new ArrayList<Integer>();

        // i primi tre concentratori sono sul canale RS485_1, gli altri tre sul canale RS485_2
        canale_RS = canale;
        // Example with six concentrators (espansioniRadio.length 6): channel 2 gives class 2 and
        // indices 3..5, channel 1 gives class 1 and indices 0..min(2, 5) = 0..2. With only two
        // concentrators, channel 1 gives 0..1. Any channel value other than 2 is handled as
        // channel 1.
        if (canale_RS == 2) {
            classe = 2;
            primoProgressivo = 3;
            ultimoProgressivo = configurazione.espansioniRadio.length - 1;
        } else {
            classe = 1;
            primoProgressivo = 0;
            ultimoProgressivo = Math.min(2, configurazione.espansioniRadio.length - 1);
        }
        // The panel opens on the first concentrator of its channel, and the navigation buttons
        // later move it within primoProgressivo..ultimoProgressivo.
        progressivoEspansione = primoProgressivo;

        numeroZone = configurazione.getNumeroIngressiRadioPerEspansione();
        numeroTelecomandi = configurazione.getNumeroTelecomandiPerEspansione();

        // un pannello di configurazione per ciascuna zona radio, numerate da 1
        zona = new ConfigurazioneZoneRadio[numeroZone];
        for (int i = 0; i < numeroZone; i++) {
            // Zone panels are created once and reused for every concentrator. The i + 1 passed
            // here is the zone number inside a concentrator, while aggiornaPannelloZona reassigns
            // the owning concentrator and the absolute number on every reload.
            zona[i] = new ConfigurazioneZoneRadio(configurazione, i + 1);
            zona[i].setOpaque(false);
            zona[i].setProgressivoEspansioneProprietaria(progressivoEspansione);
            // This panel listens to every zone panel, so zone events such as GrabFocus,
            // RIDIMENSIONA_INGRESSI, TEST_SEGNALE, ABBANDONA_TEST and RIMOZIONE_FORZATA reach
            // actionPerformed before they are passed on.
            zona[i].addActionListener(this);
            // Tab i holds zona[i], so tab index and zone index match; aggiornaTitoliZone,
            // aggiornaZona and the test lock all rely on this.
            zoneTabbedPane.addTab("Z" + (i + 1), zona[i]);
        }

        // The advanced parameters start hidden with the toggle unselected, and
        // configurazioneAvanzataButtonActionPerformed keeps the two in step from then on.
        avanzatePanel.setVisible(false);
        configurazioneAvanzataButton.setSelected(false);
        // The stop buttons, message labels and programming notice stay hidden until an operation
        // handler or a warning... call shows them.
        fermaZonaButton.setVisible(false);
        fermaTelecomandoButton.setVisible(false);
        messaggioZonaLabel.setVisible(false);
        messaggioTelecomandoLabel.setVisible(false);
        progOffLabel.setVisible(false);
        // l'ID radio si mostra solo con ctrl+alt+R (vedi setIDRADIOVisible)
        idRadioLabel.setVisible(false);
        idRadioField.setVisible(false);

        // Nothing has been loaded yet. Counting of enable changes starts only when aggiornaTutto
        // fills the form, and remote 0 is the first one shown.
        incrementareConteggioAbilitazioni = false;
        testInCorso = false;
        telecomandoSelezionato = 0;
        caricamentoTelecomandi = false;
    }

    // ################# EVENTI DAI PANNELLI ZONA
    public void actionPerformed(ActionEvent e) {
        // Every event received from a zone panel is also printed on standard output.
        System.out.println("EVENTO " + e.getActionCommand());
        String azioneDaCompiere = e.getActionCommand();
        // The event id carries data rather than a type, and it is passed on unchanged in the
        // events fired below.
        int id = e.getID();

        // Commands are compared ignoring case, and a command not listed here is dropped without
        // any effect.
        if (azioneDaCompiere.equalsIgnoreCase("GrabFocus")) {
            fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
        } else if (azioneDaCompiere.equalsIgnoreCase("RIDIMENSIONA_INGRESSI")) {
            // A zone panel changed its size, so this panel's layout is computed again.
            revalidate();
            repaint();
        } else if (azioneDaCompiere.equalsIgnoreCase("TEST_SEGNALE")) {
            // l'id dell'evento è il numero (1..16) della zona in test
            idZonaTest = id;
            testInCorso = true;
            // Locks the whole panel except the zone under test (index idZonaTest - 1, so zone 3 is
            // index 2), which keeps its controls usable; warningTest(false) lifts the lock.
            bloccaPerOperazione(true, idZonaTest - 1);
            fireActionEvent(new ActionEvent(this, id, "TEST_SEGNALE"));
        } else if (azioneDaCompiere.equalsIgnoreCase("ABBANDONA_TEST")) {
            // Abandoning a test is only forwarded, and the panel stays locked until the outer code
            // calls warningTest(false).
            fireActionEvent(new ActionEvent(this, id, "ABBANDONA_TEST"));
        } else if (azioneDaCompiere.equalsIgnoreCase("RIMOZIONE_FORZATA")) {
            // l'id dell'evento è l'indirizzo radio del dispositivo associato alla zona
            int risposta = JOptionPane.showConfirmDialog(null,
                    "Rimuovere forzatamente il dispositivo radio con indirizzo " + id + "?"
                    + "\nVerranno liberate tutte le zone associate al dispositivo.",
                    "Rimozione forzata", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            // Only a YES answer acts; NO or closing the dialog leaves both the configuration and
            // the panel untouched.
            if (risposta == JOptionPane.YES_OPTION) {
                addressZona = id;
                // The form is saved before the event so that the outer code, which works on the
                // configuration, sees the user's pending edits.
                salvaTutto(configurazioneParziale, confNomiTelecomandi);
                // Everything is locked with no zone excluded. It stays locked until warningZona or
                // warningTelecomando with stato false, warningTest(false) or aggiornaTutto unlocks
                // it.
                bloccaPerOperazione(true, -1);
                mostraMessaggioZona("Rimozione forzata del dispositivo in corso...");
                fireActionEvent(new ActionEvent(this, id, "RIMOZIONE_FORZATA"));
            }
        }
    }

    // aggiunge alla lista dei listeners il parametro listener
    public void addActionListener(ActionListener listener) {
        // Listeners are stored under ActionListener.class, the same key fireActionEvent reads them
        // back with.
        listeners.add(ActionListener.class, listener);
    }

    // elimina dalla lista dei listeners il parametro listener
    public void removeActionListener(ActionListener listener) {
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    // metodo che genera l'evento action event
    private void fireActionEvent(ActionEvent evt) {
        // Listeners run on the calling thread in reverse order of registration, the last added
        // first. A listener that throws stops the ones after it.
        ActionListener[] listenerList = (ActionListener[]) listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }

    // ################# GETTER LETTI DA EspansioneRadio PRIMA DI RILANCIARE GLI EVENTI
    // classe del concentratore: 1 = canale RS485_1, 2 = canale RS485_2
    public int getClasseConcentratore() {
        return classe;
    }

    // ID del concentratore sul bus (12, 13 o 14)
    public int getIDConcentratore() {
        // Read from the concentrator shown right now, so the value changes when the user
        // navigates.
        return configurazioneParziale.espansioniRadio[progressivoEspansione].getIdEspansione();
    }

    // numero (1..16) della zona dell'ultimo TEST_SEGNALE
    public int getIDzonaTest() {
        return idZonaTest;
    }

    // indirizzo radio dell'ultima rimozione forzata (dispositivo di zona o telecomando)
    public int getAdressZona() {
        // Set only after a confirmed forced removal; before the first one it holds the int default
        // 0.
        return addressZona;
    }

    // ############# AGGIORNA TUTTO
    public void aggiornaTutto(GlobalConfiguration configurazione, boolean IncrementareConteggioAbilitazioni, configurazioneNomiTelecomandi confNomi) {
        // Adopts the configuration and the names passed in, so later saves go to these objects and
        // not to the ones held before.
        configurazioneParziale = configurazione;
        confNomiTelecomandi = confNomi;
        // Counting stays off during the reload and is turned back on only at the end, after the
        // enabled check box has been set.
        incrementareConteggioAbilitazioni = false;
        // The concentrator is chosen by progressivoEspansione, so callers that want another one
        // change that index first and then call this method, as the navigation buttons do.
        datiEspansioniRadio concentratore = configurazione.espansioniRadio[progressivoEspansione];

        // Labels number concentrators from 1, so index 4 shows as Concentratore radio 5.
        concentratoreLabel.setText("Concentratore radio " + (progressivoEspansione + 1));
        labelIDCanale.setText("Canale RS485 " + classe + ", ID " + concentratore.getIdEspansione());
        nomeEspansione.setText(concentratore.getNomeEspansione());
        idRadioField.setText(concentratore.getIdRadio());

        // Stored values are used directly as combo indices: channel 0..5 shows Canale 1..6, and
        // the response time 0..3 shows the item with the same number. setSelectedIndex throws
        // IllegalArgumentException for an index outside -1..size-1, so stored values must stay in
        // these ranges.
        canaleRadioCombo.setSelectedIndex(concentratore.getCanale());
        tempoMancataRispostaCombo.setSelectedIndex(concentratore.getTempoMancataRisposta());
        jammer1CheckBox.setSelected(concentratore.getJammer1());
        jammer2CheckBox.setSelected(concentratore.getJammer2());
        letturaTamperCheckBox.setSelected(concentratore.getLetturaTamperDisabilitata());
        riciclaTamperCheckBox.setSelected(concentratore.getRicicloTamper());
        // setSelected fires the item listener only when the state actually changes, so the handler
        // is called directly to set the memory/event radio buttons in every case.
        gestisciErroriComunicazioneCheckBox.setSelected(concentratore.getGestisciMancataComunicazione());
        gestisciErroriComunicazioneCheckBoxItemStateChanged(null);
        // The two radio buttons share buttonGroup1, so selecting one clears the other; a true flag
        // selects the event option, a false one selects memory.
        if (concentratore.getGeneraEventoAllarmeComunicazione()) {
            generaEventoComunicazione.setSelected(true);
        } else {
            generaMemoriaComunicazione.setSelected(true);
        }
        guastoEsclusiCheckBox.setSelected(concentratore.getGuastoEsclusi());
        anomaliaEsclusiCheckBox.setSelected(concentratore.getAnomalieIngressiEsclusi());
        inizioAnomaliaReteCheckBox.setSelected(concentratore.getInizioAnomaliaRete());
        fineAnomaliaReteCheckBox.setSelected(concentratore.getFineAnomaliaRete());
        inizioAnomaliaBatteriaCheckBox.setSelected(concentratore.getInizioAnomaliaBatteria());
        fineAnomaliaBatteriaCheckBox.setSelected(concentratore.getFineAnomaliaBatteria());
        // The spinner models step minutes through 0..119, seconds through 0..59 and voltages
        // through 1000..1550 in tens of hundredths of a volt (1150 means 11.50 V). The values
        // loaded here come straight from the concentrator.
        minutiRete.setValue(concentratore.getMinutiRete());
        secondiRete.setValue(concentratore.getSecondiRete());
        minutiBatteria.setValue(concentratore.getMinutiBatteria());
        secondiBatteria.setValue(concentratore.getSecondiBatteria());
        vminSpinner.setValue(concentratore.getVminBatteria());
        vmaxSpinner.setValue(concentratore.getVmaxBatteria());

        // Areas are rebuilt here so that areeServizioAssociate matches the concentrator before any
        // save reads it.
        aggiornaAree(configurazione);

        // zone: il pannello di ogni zona va riassegnato al concentratore mostrato prima di ricaricarlo
        for (int i = 0; i < numeroZone; i++) {
            // Every zone panel is reassigned, even if its data did not change, because the same
            // zona[] objects serve every concentrator.
            aggiornaPannelloZona(configurazione, i);
        }
        // Tab colours are set after all zone panels are loaded, from the association flags of the
        // shown concentrator.
        aggiornaTitoliZone();

        // telecomandi: combo con il numero assoluto (chiave dei nomi) e dettaglio del primo
        caricamentoTelecomandi = true;
        // A new model is built each time because the name keys depend on the concentrator; for
        // example, concentrator index 1 with 8 remotes lists keys 9..16.
        DefaultComboBoxModel<String> modello = new DefaultComboBoxModel<String>();
        for (int j = 0; j < numeroTelecomandi; j++) {
            // Each label holds the absolute key from chiaveNomeTelecomando, passed through
            // padSinistra with width 2 and filler '0'.
            modello.addElement("Telecomando " + utility.padSinistra(Integer.toString(chiaveNomeTelecomando(j)), 2, '0'));
        }
        telecomandoCombo.setModel(modello);
        // The selection returns to remote 0 while the flag is still set, so the combo handler
        // returns early and does not save the old form into a remote of the new concentrator.
        telecomandoSelezionato = 0;
        telecomandoCombo.setSelectedIndex(0);
        caricamentoTelecomandi = false;
        // Remote 0 is shown explicitly because the combo handler was muted while the combo
        // changed.
        mostraTelecomando(telecomandoSelezionato);

        // il ricaricamento dello stato non conta come cambiamento dell'utente
        abilitato.setSelected(concentratore.getStatus());
        // Called directly because setSelected fires only on a change. With counting off, Abilita
        // here only sets the text, the colour and which parameters are enabled.
        abilitatoItemStateChanged(null);
        // From this point on, the user's clicks on the enabled check box are counted.
        incrementareConteggioAbilitazioni = true;

        // Unlocks the panel and sets the navigation buttons for the new index; on the first
        // concentrator of the channel, for example, precedenteButton stays disabled.
        bloccaPerOperazione(false, -1);
        revalidate();
        repaint();
    }

    /**
     * Points zone panel i at the shown concentrator and its absolute input number, sets the title
     * and reloads the panel. Example: absolute number 37 at index 4 on concentrator index 2 gives
     * a title with Z5 and Conc. Radio 3, with 37 passed through padSinistra with width 3 and
     * filler '0'.
     */
    private void aggiornaPannelloZona(GlobalConfiguration configurazione, int i) {
        datiEspansioniRadio concentratore = configurazione.espansioniRadio[progressivoEspansione];
        int progressivoAssoluto = concentratore.ingressi[i].getProgressivo();
        // Owner and absolute number are set before aggiornaTutto because the panel reloads itself
        // with them.
        zona[i].setProgressivoEspansioneProprietaria(progressivoEspansione);
        zona[i].setProgressivoAssoluto(progressivoAssoluto);
        zona[i].setDescrizione("ZONA RADIO: " + utility.padSinistra(Integer.toString(progressivoAssoluto), 3, '0')
                + " (Z" + (i + 1) + " Conc. Radio " + (progressivoEspansione + 1) + ")", concentratore.ingressi[i].getNome());
        zona[i].aggiornaTutto(configurazione);
    }

    // le linguette delle zone associate a un dispositivo sono verdi, le altre grigie
    private void aggiornaTitoliZone() {
        // Green (0, 153, 51) marks zones whose input is associated with a device, and grey (153,
        // 153, 153) marks free ones. Tab index and zone index are the same.
        for (int i = 0; i < numeroZone; i++) {
            if (configurazioneParziale.espansioniRadio[progressivoEspansione].ingressi[i].getAssociatoAdevice()) {
                zoneTabbedPane.setForegroundAt(i, new Color(0, 153, 51));
            } else {
                zoneTabbedPane.setForegroundAt(i, new Color(153, 153, 153));
            }
        }
    }

    // ################# AGGIORNA AREE
    public void aggiornaAree(GlobalConfiguration configurazione) {
        // utility.aggiornaAree builds the check boxes inside areeServizioPanel and returns them,
        // and the flags stored on the concentrator then set which ones are selected.
        areeServizioAssociate = utility.aggiornaAree(configurazione, areeServizioPanel);
        areeDaAssociare = configurazione.espansioniRadio[progressivoEspansione].getAreeAssociate();
        utility.aggiornaSelezioni(areeServizioAssociate, areeDaAssociare, configurazione);
    }

    // ################# AGGIORNAMENTI RICHIESTI DALLA FINESTRA PRINCIPALE
    public void aggiornaIDRadio(GlobalConfiguration configurazione) {
        // Only the ID radio field is refreshed; any other unsaved edits in the form stay as they
        // are.
        configurazioneParziale = configurazione;
        idRadioField.setText(configurazione.espansioniRadio[progressivoEspansione].getIdRadio());
    }

    /**
     * Ricarica il pannello di una zona dopo che la configurazione è stata aggiornata
     * (caricaConfigurazioneZonaRadio*). progressivoZona è l'indice 0..15 in ingressi[].
     */
    public void aggiornaZona(GlobalConfiguration configurazione, int progressivoConcentratore, int progressivoZona) {
        // The acquisition flag is set for the concentrator named by the caller, even when a
        // different one is on screen.
        configurazioneParziale = configurazione;
        segnaAcquisizioneRadio(configurazione, progressivoConcentratore);
        // The form is refreshed only when the changed concentrator is the one shown. Otherwise the
        // new data is read from the configuration the next time the user navigates to it.
        if (progressivoConcentratore == progressivoEspansione) {
            aggiornaPannelloZona(configurazione, progressivoZona);
            aggiornaTitoliZone();
            // Brings the updated zone's tab to the front.
            zoneTabbedPane.setSelectedIndex(progressivoZona);
            revalidate();
            repaint();
        }
    }

    /**
     * Indici (0..15) delle zone del concentratore mostrato associate al dispositivo con
     * indirizzo radio IDradio.
     */
    public int[] getProgressiviZoneDaRimuovere(int IDradio, GlobalConfiguration configurazione) {
        // Counts first and fills second so the array has exactly the matching length. For example,
        // with indices 1 and 4 associated with address 12 it returns {1, 4}, and with no match it
        // returns an empty array.
        datiEspansioniRadio concentratore = configurazione.espansioniRadio[progressivoEspansione];
        int numero = 0;
        for (int i = 0; i < numeroZone; i++) {
            // Both the association flag and the address must match, so a free zone that still
            // holds an old address is not included.
            if (concentratore.ingressi[i].getAssociatoAdevice() && concentratore.ingressi[i].getAddrDeviceAssociato() == IDradio) {
                numero++;
            }
        }
        int progressivi[] = new int[numero];
        numero = 0;
        for (int i = 0; i < numeroZone; i++) {
            if (concentratore.ingressi[i].getAssociatoAdevice() && concentratore.ingressi[i].getAddrDeviceAssociato() == IDradio) {
                progressivi[numero] = i;
                numero++;
            }
        }
        return progressivi;
    }

    /**
     * Libera le zone del concentratore mostrato associate al dispositivo con indirizzo radio
     * IDradio e cancella il dispositivo. Restituisce gli indici (0..15) delle zone liberate.
     */
    public int[] removeZona(int IDradio, GlobalConfiguration configurazione) {
        configurazioneParziale = configurazione;
        datiEspansioniRadio concentratore = configurazione.espansioniRadio[progressivoEspansione];
        // The zones are collected before anything changes, because the clearing below resets the
        // address that the search matches on.
        int progressivi[] = getProgressiviZoneDaRimuovere(IDradio, configurazione);
        for (int i = 0; i < progressivi.length; i++) {
            // Each freed input returns to its defaults and is then marked not associated, off and
            // with address 0, so getProgressiviZoneDaRimuovere no longer finds it.
            concentratore.ingressi[progressivi[i]].setDeafault();
            concentratore.ingressi[progressivi[i]].setAssociatoAdevice(false);
            concentratore.ingressi[progressivi[i]].setStato(false);
            concentratore.ingressi[progressivi[i]].setAddrDeviceAssociato(0);
        }
        // i device sono indicizzati con l'indirizzo radio meno 9
        int progressivoDevice = IDradio - 9;
        // Address 9 maps to device[0] and address 12 to device[3]. An address below 9 or past the
        // end of device[] skips this step, but the zones are still freed.
        if (progressivoDevice >= 0 && progressivoDevice < concentratore.device.length) {
            concentratore.device[progressivoDevice].setDeafault();
            concentratore.device[progressivoDevice].setAcquisito(false);
        }
        // The value passed to remove is the address plus 100 times the concentrator index; address
        // 12 on concentrator 4 gives 412.
        configurazione.configurazioneDeviceRadio.remove(IDradio + 100 * progressivoEspansione);
        // Marks the shown concentrator as having had a radio change, even if no zone matched.
        segnaAcquisizioneRadio(configurazione, progressivoEspansione);

        // Only the panels of the freed zones are reloaded, and the caller receives their indices
        // to act on.
        for (int i = 0; i < progressivi.length; i++) {
            aggiornaPannelloZona(configurazione, progressivi[i]);
        }
        aggiornaTitoliZone();
        revalidate();
        repaint();
        return progressivi;
    }

    /**
     * Segna come non acquisito il telecomando con indirizzo radio IDradio del concentratore
     * mostrato. Restituisce il suo indice (0..7), -1 se nessun telecomando acquisito ha
     * quell'indirizzo. Il nome del telecomando resta invariato.
     */
    public int removeTelecomando(int IDradio, GlobalConfiguration configurazione, configurazioneNomiTelecomandi confNomi) {
        configurazioneParziale = configurazione;
        confNomiTelecomandi = confNomi;
        datiEspansioniRadio concentratore = configurazione.espansioniRadio[progressivoEspansione];
        int progressivo = -1;
        // The first acquired remote with that address wins; slots that are not acquired are
        // skipped even if they still hold the address.
        for (int j = 0; j < numeroTelecomandi; j++) {
            if (concentratore.telecomandi[j].getAcquisito() && concentratore.telecomandi[j].getIndirizzoRadio() == IDradio) {
                progressivo = j;
                break;
            }
        }
        // With no match nothing changes, -1 is returned and the acquisition flag is not set.
        if (progressivo >= 0) {
            concentratore.telecomandi[progressivo].setAcquisito(false);
            // Firmware goes back to 0, while the remote's name in confNomiTelecomandi stays as it
            // was.
            concentratore.telecomandi[progressivo].setFW(0);
            // Same form as for devices, concentrator index times 100 plus address; concentrator 1
            // with address 20 gives 120.
            configurazione.configurazioneTelecomandi.remove(progressivoEspansione * 100 + IDradio);
            segnaAcquisizioneRadio(configurazione, progressivoEspansione);
            // Only a remote that is on screen is redrawn; any other remote is read fresh from the
            // configuration when it is selected.
            if (progressivo == telecomandoSelezionato) {
                mostraTelecomando(telecomandoSelezionato);
            }
        }
        return progressivo;
    }

    /**
     * Mostra il telecomando dopo che la configurazione è stata aggiornata
     * (caricaConfigurazioneDaTelecomando). progressivoTelecomando è l'indice 0..7 in telecomandi[].
     */
    public void aggiornaTelecomando(GlobalConfiguration configurazione, int progressivoConcentratore, int progressivoTelecomando, configurazioneNomiTelecomandi confNomi) {
        configurazioneParziale = configurazione;
        confNomiTelecomandi = confNomi;
        segnaAcquisizioneRadio(configurazione, progressivoConcentratore);
        if (progressivoConcentratore == progressivoEspansione) {
            // The combo changes while the flag is set, so the change handler does not save the
            // current form over the remote the caller just updated; the remote is then shown from
            // the configuration.
            caricamentoTelecomandi = true;
            telecomandoSelezionato = progressivoTelecomando;
            telecomandoCombo.setSelectedIndex(progressivoTelecomando);
            caricamentoTelecomandi = false;
            mostraTelecomando(telecomandoSelezionato);
        }
    }

    // annota che sul concentratore sono state fatte acquisizioni/rimozioni radio (letto in uscita)
    private void segnaAcquisizioneRadio(GlobalConfiguration configurazione, int progressivoConcentratore) {
        // The array is fetched, one element is set and the array is written back with the setter.
        // An index outside the array leaves it as it was, but it is still passed back.
        boolean acquisizioni[] = configurazione.getAcquisizioniRadioEffettuate();
        if (progressivoConcentratore >= 0 && progressivoConcentratore < acquisizioni.length) {
            acquisizioni[progressivoConcentratore] = true;
        }
        configurazione.setAcquisizioniRadioEffettuate(acquisizioni);
    }

    // ################# AVVISI DALLA FINESTRA PRINCIPALE
    public void setIDRADIOVisible(boolean stato) {
        // Label and field are shown or hidden together, and salvaTutto saves the field's value
        // whether it is visible or not.
        idRadioLabel.setVisible(stato);
        idRadioField.setVisible(stato);
        revalidate();
        repaint();
    }

    // avviso dopo l'invio dell'allineamento di un dispositivo radio
    public void warningAllineamento() {
        // Only shows the notice in the zone message label; nothing is locked or unlocked.
        mostraMessaggioZona("Allineamento inviato: attivare il dispositivo radio per completarlo");
    }

    /**
     * Solo false ha effetto: il test della zona è terminato, il pulsante di test della zona torna
     * disponibile e il pannello si sblocca.
     */
    public void warningTest(boolean stato) {
        // Only the zone of the last TEST_SEGNALE is told. Before any test idZonaTest is 0, so no
        // zone panel receives the call.
        if (idZonaTest > 0 && idZonaTest <= numeroZone) {
            zona[idZonaTest - 1].warningTest(stato);
        }
        if (stato == false) {
            testInCorso = false;
            bloccaPerOperazione(false, -1);
        }
    }

    // true: la centrale sta applicando la programmazione (PROG OFF); false: terminato
    public void warningProgOff(boolean stato) {
        // Shows or hides the notice only; nothing is locked, so the form stays editable while the
        // notice is visible.
        progOffLabel.setVisible(stato);
        revalidate();
        repaint();
    }

    /**
     * stato true: operazione sulle zone in corso (arresto true: arresto in corso).
     * stato false: operazione terminata, pannello sbloccato (arresto true: operazione interrotta).
     */
    public void warningZona(boolean stato, boolean arresto) {
        // Cases: (true, false) locks the panel and shows an enabled Ferma button; (true, true)
        // stays locked but hides Ferma; (false, true) unlocks and leaves the interrupted message
        // visible; (false, false) unlocks and hides the message.
        if (stato) {
            bloccaPerOperazione(true, -1);
            fermaZonaButton.setVisible(!arresto);
            fermaZonaButton.setEnabled(!arresto);
            if (arresto) {
                mostraMessaggioZona("Arresto dell'operazione in corso...");
            } else {
                mostraMessaggioZona("Operazione sulle zone in corso: attivare il dispositivo radio");
            }
        } else {
            fermaZonaButton.setVisible(false);
            bloccaPerOperazione(false, -1);
            if (arresto) {
                mostraMessaggioZona("Operazione sulle zone interrotta");
            } else {
                messaggioZonaLabel.setVisible(false);
            }
        }
        revalidate();
        repaint();
    }

    // stessa logica di warningZona per le operazioni sui telecomandi
    public void warningTelecomando(boolean stato, boolean arresto) {
        if (stato) {
            bloccaPerOperazione(true, -1);
            fermaTelecomandoButton.setVisible(!arresto);
            fermaTelecomandoButton.setEnabled(!arresto);
            if (arresto) {
                mostraMessaggioTelecomando("Arresto dell'operazione in corso...");
            } else {
                mostraMessaggioTelecomando("Operazione sui telecomandi in corso: premere un tasto del telecomando");
            }
        } else {
            // Ending a remote operation also unlocks the zones, because bloccaPerOperazione covers
            // the whole panel.
            fermaTelecomandoButton.setVisible(false);
            bloccaPerOperazione(false, -1);
            if (arresto) {
                mostraMessaggioTelecomando("Operazione sui telecomandi interrotta");
            } else {
                messaggioTelecomandoLabel.setVisible(false);
            }
        }
        revalidate();
        repaint();
    }

    /**
     * Replaces the text and shows the label. It stays visible until warningZona(false, false)
     * hides it.
     */
    private void mostraMessaggioZona(String messaggio) {
        messaggioZonaLabel.setText(messaggio);
        messaggioZonaLabel.setVisible(true);
    }

    private void mostraMessaggioTelecomando(String messaggio) {
        messaggioTelecomandoLabel.setText(messaggio);
        messaggioTelecomandoLabel.setVisible(true);
    }

    /**
     * Blocca (o sblocca) navigazione, parametri, pulsanti e zone durante un'operazione radio.
     * zonaEsclusa (indice 0..15, -1 nessuna) resta attiva: è la zona in test.
     */
    private void bloccaPerOperazione(boolean blocca, int zonaEsclusa) {
        // Navigation works only when the panel is unlocked and the index is not at the edge of the
        // channel's range. For example, on channel 2 at index 5 with ultimoProgressivo 5,
        // successivoButton stays off.
        precedenteButton.setEnabled(!blocca && progressivoEspansione > primoProgressivo);
        successivoButton.setEnabled(!blocca && progressivoEspansione < ultimoProgressivo);
        abilitato.setEnabled(!blocca);
        acquisisciZonaButton.setEnabled(!blocca);
        rimuoviZonaButton.setEnabled(!blocca);
        acquisisciTelecomandoButton.setEnabled(!blocca);
        rimuoviTelecomandoButton.setEnabled(!blocca);
        telecomandoCombo.setEnabled(!blocca);
        // Forced removal of the remote on screen needs both an unlocked panel and an acquired
        // remote.
        rimozioneForzataTelecomandoButton.setEnabled(!blocca
                && configurazioneParziale.espansioniRadio[progressivoEspansione].telecomandi[telecomandoSelezionato].getAcquisito());
        // The excluded zone is not touched. When locking, the other zones are disabled for
        // acquisition; when unlocking, they are enabled for acquisition and then abilita is called
        // on each of them.
        for (int i = 0; i < numeroZone; i++) {
            if (i != zonaEsclusa) {
                if (blocca) {
                    zona[i].abilitaXacquisizione(false);
                } else {
                    zona[i].abilitaXacquisizione(true);
                    zona[i].abilita();
                }
            }
        }
    }

    // ################# TELECOMANDI
    private int chiaveNomeTelecomando(int progressivoTelecomando) {
        // Key of the remote in the name table, counting from 1: concentrator index times remotes
        // per concentrator, plus j, plus 1. Concentrator 3 with 8 remotes and j = 5 gives 30.
        return progressivoEspansione * numeroTelecomandi + progressivoTelecomando + 1;
    }

    /**
     * Fills the remote section from telecomandi[j] of the shown concentrator; the form then holds
     * remote j until salvaTelecomando(j) writes it back.
     */
    private void mostraTelecomando(int j) {
        datiTelecomando telecomando = configurazioneParziale.espansioniRadio[progressivoEspansione].telecomandi[j];

        // A key with no name shows an empty field, and a stored object is shown through toString.
        Object nome = confNomiTelecomandi.getNomiTelecomandi().get(chiaveNomeTelecomando(j));
        if (nome != null) {
            nomeTelecomando.setText(nome.toString());
        } else {
            nomeTelecomando.setText("");
        }

        // An acquired remote is shown in green with its address and firmware; otherwise it shows
        // Non acquisito in red-orange.
        if (telecomando.getAcquisito()) {
            statoTelecomandoLabel.setText("Acquisito - indirizzo radio " + telecomando.getIndirizzoRadio() + " - FW " + telecomando.getFW());
            statoTelecomandoLabel.setForeground(new Color(0, 153, 51));
        } else {
            statoTelecomandoLabel.setText("Non acquisito");
            statoTelecomandoLabel.setForeground(new Color(204, 51, 0));
        }
        // acquisisciTelecomandoButton is enabled only while the panel is unlocked, so its state
        // stands in for the lock here.
        rimozioneForzataTelecomandoButton.setEnabled(telecomando.getAcquisito() && acquisisciTelecomandoButton.isEnabled());

        telecomandoAbilitato.setSelected(telecomando.getStato());

        // The area check boxes are rebuilt on every call, so the arrays that salvaTelecomando
        // reads always belong to the remote on screen.
        areePerimetrali = utility.aggiornaAree(configurazioneParziale, areePerimetraliPanel);
        utility.aggiornaSelezioni(areePerimetrali, telecomando.getAreePerimetraliAssociate(), configurazioneParziale);
        areeVolumetriche = utility.aggiornaAree(configurazioneParziale, areeVolumetrichePanel);
        utility.aggiornaSelezioni(areeVolumetriche, telecomando.getAreeVolumetricheAssociate(), configurazioneParziale);

        // The combo is filled before the check box is set, and pulsantePItemStateChanged is called
        // directly because setSelected fires only on a change, so the combo's enabling follows the
        // final check box state.
        caricaUscite(pulsantePCombo, numeriUsciteP, telecomando.getNumeroUscitaPulsanteP());
        pulsanteP.setSelected(telecomando.getPabilitato());
        pulsantePItemStateChanged(null);

        // The bell output and both bell flags are set first, then campanelloItemStateChanged sets
        // the robbery box and the combo enabling in one pass.
        caricaUscite(campanelloCombo, numeriUsciteCampanello, telecomando.getNumeroUscitaPulsanteCampanello());
        campanello.setSelected(telecomando.getCampanelloAbilitato());
        antirapina.setSelected(telecomando.getAntirapina());
        campanelloItemStateChanged(null);

        revalidate();
        repaint();
    }

    /**
     * Riempie la combo con le uscite su comando manuale o di tipo 26 (numerate 8 per espansione
     * a partire da 1). Un valore memorizzato che non è fra queste viene aggiunto per non perderlo.
     */
    private void caricaUscite(javax.swing.JComboBox<String> combo, ArrayList<Integer> numeri, int valore) {
        // The list is cleared and refilled in step with the model, so combo index k always maps to
        // numeri.get(k).
        numeri.clear();
        DefaultComboBoxModel<String> modello = new DefaultComboBoxModel<String>();
        for (int i = 0; i < configurazioneParziale.espansioniUscite.length; i++) {
            for (int j = 0; j < configurazioneParziale.getNumeroUscitePerEspansione(); j++) {
                // An output is listed if it can be activated manually or its event type is 26.
                if (configurazioneParziale.espansioniUscite[i].uscite[j].getAttivazioneManuale()
                        || configurazioneParziale.espansioniUscite[i].uscite[j].getTipoEvento() == 26) {
                    // Expansion index 2 with output index 3 gives 8 × 2 + 4 = 20.
                    int numero = 8 * i + (j + 1);
                    numeri.add(numero);
                    modello.addElement(numero + " - " + configurazioneParziale.espansioniUscite[i].uscite[j].getNome());
                }
            }
        }
        // A stored 35 that is not in the list is appended as Valore letto: 35 and selected. A
        // stored 0 is not appended, indexOf returns -1, and the combo ends with no selection.
        if (valore > 0 && !numeri.contains(valore)) {
            numeri.add(valore);
            modello.addElement("Valore letto: " + valore);
        }
        combo.setModel(modello);
        combo.setSelectedIndex(numeri.indexOf(valore));
    }

    /**
     * Writes the form's remote fields into telecomandi[j] and into the name table. j must be the
     * remote the form was loaded with, or its values land on a different remote.
     */
    private void salvaTelecomando(int j) {
        datiTelecomando telecomando = configurazioneParziale.espansioniRadio[progressivoEspansione].telecomandi[j];

        // The name is stored under the absolute key even when the field is empty.
        confNomiTelecomandi.getNomiTelecomandi().put(chiaveNomeTelecomando(j), nomeTelecomando.getText());
        telecomando.setStato(telecomandoAbilitato.isSelected());

        // Both area arrays are always 16 long: if there are fewer check boxes the remaining
        // entries stay false, and boxes beyond the 16th are ignored.
        boolean perimetrali[] = new boolean[16];
        for (int k = 0; k < areePerimetrali.length && k < perimetrali.length; k++) {
            perimetrali[k] = areePerimetrali[k].isSelected();
        }
        telecomando.setAreePerimetraliAssociate(perimetrali);
        boolean volumetriche[] = new boolean[16];
        for (int k = 0; k < areeVolumetriche.length && k < volumetriche.length; k++) {
            volumetriche[k] = areeVolumetriche[k].isSelected();
        }
        telecomando.setAreeVolumetricheAssociate(volumetriche);

        // un pulsante senza uscita scelta resta disabilitato
        if (pulsantePCombo.getSelectedIndex() >= 0) {
            // The output number is read from numeriUsciteP at the same index, so combo and list
            // must come from the same caricaUscite call.
            telecomando.setNumeroUscitaPulsanteP(numeriUsciteP.get(pulsantePCombo.getSelectedIndex()));
        }
        // Saved as enabled only if the box is ticked and an output is chosen. With no selection,
        // the previous output number stays stored but the button is saved as disabled.
        telecomando.setPabilitato(pulsanteP.isSelected() && pulsantePCombo.getSelectedIndex() >= 0);

        if (campanelloCombo.getSelectedIndex() >= 0) {
            telecomando.setNumeroUscitaPulsanteCampanello(numeriUsciteCampanello.get(campanelloCombo.getSelectedIndex()));
        }
        telecomando.setAntirapina(antirapina.isSelected());
        // The bell counts as enabled when its box is ticked and either the robbery alarm is on,
        // which needs no output, or an output is selected.
        telecomando.setCampanelloAbilitato(campanello.isSelected()
                && (antirapina.isSelected() || campanelloCombo.getSelectedIndex() >= 0));
    }

    // ################# SALVA TUTTO
    public void salvaTutto(GlobalConfiguration configurazione, configurazioneNomiTelecomandi confNomi) {
        // Saving adopts the passed objects as the current ones, just as aggiornaTutto does.
        configurazioneParziale = configurazione;
        confNomiTelecomandi = confNomi;
        datiEspansioniRadio concentratore = configurazione.espansioniRadio[progressivoEspansione];

        // Only fields of the concentrator on screen are written; the others keep what was saved
        // when the user left them.
        concentratore.setStatus(abilitato.isSelected());
        concentratore.setNomeEspansione(nomeEspansione.getText());
        concentratore.setIDradio(idRadioField.getText());

        // A new array each time, sized to the check boxes built by aggiornaAree.
        areeDaAssociare = new boolean[areeServizioAssociate.length];
        for (int i = 0; i < areeDaAssociare.length; i++) {
            areeDaAssociare[i] = areeServizioAssociate[i].isSelected();
        }
        concentratore.setAreeAssociate(areeDaAssociare);

        // Combo indices are stored as they are, the reverse of the mapping used when loading.
        concentratore.setCanale(canaleRadioCombo.getSelectedIndex());
        concentratore.setTempoMancataRisposta(tempoMancataRispostaCombo.getSelectedIndex());
        concentratore.setJammer1(jammer1CheckBox.isSelected());
        concentratore.setJammer2(jammer2CheckBox.isSelected());
        concentratore.setLetturaTamperDisabilitata(letturaTamperCheckBox.isSelected());
        concentratore.setRicicloTamper(riciclaTamperCheckBox.isSelected());
        concentratore.setGestisciMancataComunicazione(gestisciErroriComunicazioneCheckBox.isSelected());
        concentratore.setGeneraEventoAllarmeComunicazione(generaEventoComunicazione.isSelected());
        concentratore.setGuastoEsclusi(guastoEsclusiCheckBox.isSelected());
        concentratore.setAnomalieIngressiEsclusi(anomaliaEsclusiCheckBox.isSelected());
        concentratore.setInizioAnomaliaRete(inizioAnomaliaReteCheckBox.isSelected());
        concentratore.setFineAnomaliaRete(fineAnomaliaReteCheckBox.isSelected());
        concentratore.setInizioAnomaliaBatteria(inizioAnomaliaBatteriaCheckBox.isSelected());
        concentratore.setFineAnomaliaBatteria(fineAnomaliaBatteriaCheckBox.isSelected());
        // Spinner values are Number objects, and toString followed by parseInt turns them into an
        // int; 1150 stays 1150.
        concentratore.setMinutiRete(Integer.parseInt(minutiRete.getValue().toString()));
        concentratore.setSecondiRete(Integer.parseInt(secondiRete.getValue().toString()));
        concentratore.setMinutiBatteria(Integer.parseInt(minutiBatteria.getValue().toString()));
        concentratore.setSecondiBatteria(Integer.parseInt(secondiBatteria.getValue().toString()));
        concentratore.setVminBatteria(Integer.parseInt(vminSpinner.getValue().toString()));
        concentratore.setVmaxBatteria(Integer.parseInt(vmaxSpinner.getValue().toString()));

        // Each zone panel saves itself into the configuration passed in.
        for (int i = 0; i < numeroZone; i++) {
            zona[i].salvaTutto(configurazione);
        }

        // Only the remote on screen is saved here; the others were saved when the user switched
        // away from them.
        salvaTelecomando(telecomandoSelezionato);
    }

    // ################# VERIFICA DELLA PROGRAMMAZIONE
    public boolean controllaProgrammazione() {
        // Checks every rule and shows one error dialog for each rule that fails, returning false
        // if any failed, so the user sees all problems in one pass.
        boolean esito = true;
        // Names longer than 16 characters fail. The message names the concentrator by the name
        // stored in the configuration, not by the text in the field.
        if (nomeEspansione.getText().length() > 16) {
            esito = false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il nome del concentratore. \nLa lunghezza massima consentita è di 16 caratteri.\nConcentratore " + configurazioneParziale.espansioniRadio[progressivoEspansione].getNomeEspansione(), "Errore", JOptionPane.ERROR_MESSAGE);
        }
        // The ID radio must be exactly six hexadecimal digits in either case: 0A1b2C passes, while
        // 0A1B2 or 0A1B2G fails.
        if (!idRadioField.getText().matches("[0-9A-Fa-f]{6}")) {
            esito = false;
            JOptionPane.showMessageDialog(null, "Attenzione, l'ID radio deve essere di 6 cifre esadecimali.\nConcentratore " + configurazioneParziale.espansioniRadio[progressivoEspansione].getNomeEspansione(), "Errore", JOptionPane.ERROR_MESSAGE);
        }
        // Only the name of the remote on screen is checked here.
        if (nomeTelecomando.getText().length() > 16) {
            esito = false;
            JOptionPane.showMessageDialog(null, "Attenzione, correggere il nome del telecomando. \nLa lunghezza massima consentita è di 16 caratteri.", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        // Every zone is checked even after a failure, so each zone panel can report its own
        // errors.
        for (int i = 0; i < numeroZone; i++) {
            if (!zona[i].controllaProgrammazione()) {
                esito = false;
            }
        }
        return esito;
    }

    /**
     * Prima di un'acquisizione o rimozione: il concentratore deve essere abilitato e già
     * programmato in centrale. Se non lo è si genera DEVI_PROGRAMMARE_CONCETRATORE, altrimenti
     * NON_DEVI_PROGRAMMARE_CONCETRATORE. Restituisce false se l'utente rinuncia.
     */
    private boolean preparaOperazioneRadio() {
        // forzata records that the concentrator had to be enabled for this operation.
        boolean forzata = false;
        if (!abilitato.isSelected()) {
            int risposta = JOptionPane.showConfirmDialog(null,
                    "Il concentratore è disabilitato: per proseguire verrà abilitato.\nProseguire?",
                    "Concentratore radio", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
            // Any answer other than YES cancels the operation before anything is saved.
            if (risposta != JOptionPane.YES_OPTION) {
                return false;
            }
            // When counting is on, setSelected(true) fires Abilita, which counts one enable change
            // and enables the parameters again.
            abilitato.setSelected(true);
            forzata = true;
        }
        // The form is saved before the events are fired, so the outer code programs the values the
        // user sees.
        salvaTutto(configurazioneParziale, confNomiTelecomandi);
        if (forzata) {
            // The forced-enable flag for this concentrator is set in the array taken from the
            // configuration, and the array is written back.
            boolean forzate[] = configurazioneParziale.getAbilitazioneRadioForzata();
            forzate[progressivoEspansione] = true;
            configurazioneParziale.setAbilitazioneRadioForzata(forzate);
        }
        // A concentrator enabled just now, or one whose programming was never done, gives
        // DEVI_PROGRAMMARE_CONCETRATORE; one that was already enabled and programmed gives
        // NON_DEVI_PROGRAMMARE_CONCETRATORE. Either event is fired before the operation event
        // itself.
        if (forzata || !configurazioneParziale.espansioniRadio[progressivoEspansione].getProgrammazioneEffettuata()) {
            fireActionEvent(new ActionEvent(this, 0, "DEVI_PROGRAMMARE_CONCETRATORE"));
        } else {
            fireActionEvent(new ActionEvent(this, 0, "NON_DEVI_PROGRAMMARE_CONCETRATORE"));
        }
        return true;
    }

    /**
     * Counts the inputs associated with a device; the acquire and remove handlers use it to refuse
     * an operation with nothing to act on.
     */
    private int contaZoneAssociate() {
        int numero = 0;
        for (int i = 0; i < numeroZone; i++) {
            if (configurazioneParziale.espansioniRadio[progressivoEspansione].ingressi[i].getAssociatoAdevice()) {
                numero++;
            }
        }
        return numero;
    }

    /**
     * Counts the acquired remotes, used in the same way by the remote buttons.
     */
    private int contaTelecomandiAcquisiti() {
        int numero = 0;
        for (int j = 0; j < numeroTelecomandi; j++) {
            if (configurazioneParziale.espansioniRadio[progressivoEspansione].telecomandi[j].getAcquisito()) {
                numero++;
            }
        }
        return numero;
    }

    // abilita o disabilita tutti i componenti contenuti (anche annidati)
    private void impostaAbilitazione(Container contenitore, boolean stato) {
        // Recurses into every child that is a Container, which in Swing includes every JComponent,
        // so nested panels and the controls inside them all get the same state.
        Component[] componenti = contenitore.getComponents();
        for (int i = 0; i < componenti.length; i++) {
            componenti[i].setEnabled(stato);
            if (componenti[i] instanceof Container) {
                impostaAbilitazione((Container) componenti[i], stato);
            }
        }
    }

    /**
     * Abilita o disabilita i parametri del concentratore in base ad abilitato; conta i cambiamenti
     * fatti dall'utente.
     */
    public void Abilita() {
        // Counts one change per call while counting is on; aggiornaTutto, which navigation also
        // calls, keeps counting off during the reload.
        if (incrementareConteggioAbilitazioni) {
            int num = configurazioneParziale.espansioniRadio[progressivoEspansione].getNumeroCambiamentiAbilitazione();
            num++;
            configurazioneParziale.espansioniRadio[progressivoEspansione].setNumeroCambiamentiAbilitazione(num);
        }
        // The check box's text and colour show the current state.
        if (abilitato.isSelected()) {
            abilitato.setText("Concentratore abilitato");
            abilitato.setForeground(new Color(0, 153, 51));
        } else {
            abilitato.setText("Concentratore disabilitato");
            abilitato.setForeground(new Color(204, 51, 0));
        }
        // Enables or disables every control inside parametriPanel, including the advanced options.
        impostaAbilitazione(parametriPanel, abilitato.isSelected());
        if (abilitato.isSelected()) {
            // le opzioni memoria/evento seguono la gestione della mancata comunicazione
            gestisciErroriComunicazioneCheckBoxItemStateChanged(null);
        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        // Builds the component tree. The panel stacks five sections from top to bottom with a
        // vertical BoxLayout: navigation, state, parameters, zones and remotes. The zone tabs and
        // the remote list are filled later by the constructor and aggiornaTutto.
        java.awt.GridBagConstraints gridBagConstraints;

        // buttonGroup1 makes the memory and event radio buttons mutually exclusive.
        buttonGroup1 = new javax.swing.ButtonGroup();
        navPanel = new javax.swing.JPanel();
        precedenteButton = new javax.swing.JButton();
        concentratoreLabel = new javax.swing.JLabel();
        successivoButton = new javax.swing.JButton();
        progOffLabel = new javax.swing.JLabel();
        statoPanel = new javax.swing.JPanel();
        abilitato = new javax.swing.JCheckBox();
        labelIDCanale = new javax.swing.JLabel();
        idRadioLabel = new javax.swing.JLabel();
        idRadioField = new javax.swing.JTextField();
        parametriPanel = new javax.swing.JPanel();
        jLabel1 = new javax.swing.JLabel();
        nomeEspansione = new javax.swing.JTextField();
        configurazioneAvanzataButton = new javax.swing.JToggleButton();
        areeServizioPanel = new javax.swing.JPanel();
        avanzatePanel = new javax.swing.JPanel();
        jLabel2 = new javax.swing.JLabel();
        canaleRadioCombo = new javax.swing.JComboBox<String>();
        jLabel3 = new javax.swing.JLabel();
        tempoMancataRispostaCombo = new javax.swing.JComboBox<String>();
        jammer1CheckBox = new javax.swing.JCheckBox();
        jammer2CheckBox = new javax.swing.JCheckBox();
        letturaTamperCheckBox = new javax.swing.JCheckBox();
        riciclaTamperCheckBox = new javax.swing.JCheckBox();
        gestisciErroriComunicazioneCheckBox = new javax.swing.JCheckBox();
        generaMemoriaComunicazione = new javax.swing.JRadioButton();
        generaEventoComunicazione = new javax.swing.JRadioButton();
        guastoEsclusiCheckBox = new javax.swing.JCheckBox();
        anomaliaEsclusiCheckBox = new javax.swing.JCheckBox();
        inizioAnomaliaReteCheckBox = new javax.swing.JCheckBox();
        fineAnomaliaReteCheckBox = new javax.swing.JCheckBox();
        inizioAnomaliaBatteriaCheckBox = new javax.swing.JCheckBox();
        fineAnomaliaBatteriaCheckBox = new javax.swing.JCheckBox();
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
        vminLabel = new javax.swing.JLabel();
        vminSpinner = new javax.swing.JSpinner();
        vmaxLabel = new javax.swing.JLabel();
        vmaxSpinner = new javax.swing.JSpinner();
        zonePanel = new javax.swing.JPanel();
        operazioniZonaPanel = new javax.swing.JPanel();
        acquisisciZonaButton = new javax.swing.JButton();
        rimuoviZonaButton = new javax.swing.JButton();
        fermaZonaButton = new javax.swing.JButton();
        messaggioZonaLabel = new javax.swing.JLabel();
        zoneTabbedPane = new javax.swing.JTabbedPane();
        telecomandiPanel = new javax.swing.JPanel();
        operazioniTelecomandoPanel = new javax.swing.JPanel();
        acquisisciTelecomandoButton = new javax.swing.JButton();
        rimuoviTelecomandoButton = new javax.swing.JButton();
        fermaTelecomandoButton = new javax.swing.JButton();
        messaggioTelecomandoLabel = new javax.swing.JLabel();
        dettaglioTelecomandoPanel = new javax.swing.JPanel();
        jLabel4 = new javax.swing.JLabel();
        telecomandoCombo = new javax.swing.JComboBox<String>();
        statoTelecomandoLabel = new javax.swing.JLabel();
        rimozioneForzataTelecomandoButton = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        nomeTelecomando = new javax.swing.JTextField();
        telecomandoAbilitato = new javax.swing.JCheckBox();
        areePerimetraliPanel = new javax.swing.JPanel();
        areeVolumetrichePanel = new javax.swing.JPanel();
        pulsanteP = new javax.swing.JCheckBox();
        jLabel6 = new javax.swing.JLabel();
        pulsantePCombo = new javax.swing.JComboBox<String>();
        campanello = new javax.swing.JCheckBox();
        antirapina = new javax.swing.JCheckBox();
        jLabel7 = new javax.swing.JLabel();
        campanelloCombo = new javax.swing.JComboBox<String>();

        // The panel is transparent, like its sections, so the background of its container shows
        // through.
        setName("Form"); // NOI18N
        setOpaque(false);
        setLayout(new javax.swing.BoxLayout(this, javax.swing.BoxLayout.Y_AXIS));

        navPanel.setName("navPanel"); // NOI18N
        navPanel.setOpaque(false);
        // Navigation grid: << in column 0, the title in column 1 with 20-pixel side insets and >>
        // in column 2; the programming notice spans all three columns in row 1.
        navPanel.setLayout(new java.awt.GridBagLayout());

        precedenteButton.setText("<<");
        precedenteButton.setToolTipText("Concentratore precedente");
        precedenteButton.setName("precedenteButton"); // NOI18N
        // The navigation buttons save the current concentrator before they move to another one.
        precedenteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                precedenteButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        navPanel.add(precedenteButton, gridBagConstraints);

        concentratoreLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 16));
        concentratoreLabel.setForeground(new java.awt.Color(51, 102, 255));
        concentratoreLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        concentratoreLabel.setText("Concentratore radio");
        concentratoreLabel.setName("concentratoreLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(0, 20, 0, 20);
        navPanel.add(concentratoreLabel, gridBagConstraints);

        successivoButton.setText(">>");
        successivoButton.setToolTipText("Concentratore successivo");
        successivoButton.setName("successivoButton"); // NOI18N
        successivoButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                successivoButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        navPanel.add(successivoButton, gridBagConstraints);

        progOffLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        progOffLabel.setForeground(new java.awt.Color(204, 51, 0));
        progOffLabel.setText("Attendere: la centrale sta applicando la programmazione del concentratore...");
        progOffLabel.setName("progOffLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.insets = new java.awt.Insets(5, 0, 0, 0);
        navPanel.add(progOffLabel, gridBagConstraints);

        add(navPanel);

        statoPanel.setName("statoPanel"); // NOI18N
        statoPanel.setOpaque(false);
        // The state row flows left to right with 10-pixel gaps: enabled box, channel/ID label,
        // then the ID radio label and field, which the constructor hides.
        statoPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 10, 5));

        abilitato.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        abilitato.setText("Concentratore abilitato");
        abilitato.setName("abilitato"); // NOI18N
        abilitato.setOpaque(false);
        // Every change of the enabled box runs Abilita, whether it comes from the user or from
        // setSelected in code.
        abilitato.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abilitatoItemStateChanged(evt);
            }
        });
        statoPanel.add(abilitato);

        labelIDCanale.setText("Canale RS485, ID");
        labelIDCanale.setName("labelIDCanale"); // NOI18N
        statoPanel.add(labelIDCanale);

        idRadioLabel.setText("ID radio:");
        idRadioLabel.setName("idRadioLabel"); // NOI18N
        statoPanel.add(idRadioLabel);

        // Six columns to match the six hexadecimal digits required by controllaProgrammazione;
        // idRadioFieldKeyTyped limits what can be typed.
        idRadioField.setColumns(6);
        idRadioField.setName("idRadioField"); // NOI18N
        idRadioField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                idRadioFieldKeyTyped(evt);
            }
        });
        statoPanel.add(idRadioField);

        add(statoPanel);

        parametriPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Parametri concentratore", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 12)));
        parametriPanel.setName("parametriPanel"); // NOI18N
        parametriPanel.setOpaque(false);
        parametriPanel.setLayout(new java.awt.GridBagLayout());

        jLabel1.setText("Nome:");
        jLabel1.setName("jLabel1"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        parametriPanel.add(jLabel1, gridBagConstraints);

        // Name field sized for the 16-character limit.
        nomeEspansione.setColumns(16);
        nomeEspansione.setName("nomeEspansione"); // NOI18N
        nomeEspansione.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                nomeEspansioneKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        parametriPanel.add(nomeEspansione, gridBagConstraints);

        configurazioneAvanzataButton.setText("Configurazione avanzata");
        configurazioneAvanzataButton.setName("configurazioneAvanzataButton"); // NOI18N
        configurazioneAvanzataButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                configurazioneAvanzataButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        // weightx 1.0 gives the spare width to the toggle's column, and the EAST anchor keeps the
        // button on the right edge.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        parametriPanel.add(configurazioneAvanzataButton, gridBagConstraints);

        areeServizioPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Aree associate", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.PLAIN, 11)));
        areeServizioPanel.setName("areeServizioPanel"); // NOI18N
        areeServizioPanel.setOpaque(false);
        // GridLayout(1, 0) puts all the area check boxes in a single row, with one column per box.
        areeServizioPanel.setLayout(new java.awt.GridLayout(1, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        parametriPanel.add(areeServizioPanel, gridBagConstraints);

        // The advanced options sit in row 2 of parametriPanel; they start hidden and appear when
        // the toggle is selected.
        avanzatePanel.setName("avanzatePanel"); // NOI18N
        avanzatePanel.setOpaque(false);
        avanzatePanel.setLayout(new java.awt.GridBagLayout());

        jLabel2.setText("Canale radio:");
        jLabel2.setName("jLabel2"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(jLabel2, gridBagConstraints);

        // Six channels; the selected index, 0..5, is what gets stored.
        canaleRadioCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "Canale 1", "Canale 2", "Canale 3", "Canale 4", "Canale 5", "Canale 6" }));
        canaleRadioCombo.setName("canaleRadioCombo"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(canaleRadioCombo, gridBagConstraints);

        jLabel3.setText("Tempo mancata risposta:");
        jLabel3.setName("jLabel3"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(jLabel3, gridBagConstraints);

        // Each item's text equals its index, so index 2 shows 2.
        tempoMancataRispostaCombo.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[] { "0", "1", "2", "3" }));
        tempoMancataRispostaCombo.setName("tempoMancataRispostaCombo"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(tempoMancataRispostaCombo, gridBagConstraints);

        jammer1CheckBox.setText("Jammer 1");
        jammer1CheckBox.setName("jammer1CheckBox"); // NOI18N
        jammer1CheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(jammer1CheckBox, gridBagConstraints);

        jammer2CheckBox.setText("Jammer 2");
        jammer2CheckBox.setName("jammer2CheckBox"); // NOI18N
        jammer2CheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(jammer2CheckBox, gridBagConstraints);

        letturaTamperCheckBox.setText("Lettura tamper disabilitata");
        letturaTamperCheckBox.setName("letturaTamperCheckBox"); // NOI18N
        letturaTamperCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(letturaTamperCheckBox, gridBagConstraints);

        riciclaTamperCheckBox.setText("Riciclo tamper");
        riciclaTamperCheckBox.setName("riciclaTamperCheckBox"); // NOI18N
        riciclaTamperCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(riciclaTamperCheckBox, gridBagConstraints);

        gestisciErroriComunicazioneCheckBox.setText("Gestisci mancata comunicazione");
        gestisciErroriComunicazioneCheckBox.setName("gestisciErroriComunicazioneCheckBox"); // NOI18N
        gestisciErroriComunicazioneCheckBox.setOpaque(false);
        // This listener keeps the memory/event radio buttons enabled only while the box is both
        // ticked and enabled.
        gestisciErroriComunicazioneCheckBox.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                gestisciErroriComunicazioneCheckBoxItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(gestisciErroriComunicazioneCheckBox, gridBagConstraints);

        buttonGroup1.add(generaMemoriaComunicazione);
        generaMemoriaComunicazione.setText("Memoria");
        generaMemoriaComunicazione.setName("generaMemoriaComunicazione"); // NOI18N
        generaMemoriaComunicazione.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(generaMemoriaComunicazione, gridBagConstraints);

        buttonGroup1.add(generaEventoComunicazione);
        // Event is the default choice until aggiornaTutto loads the stored one.
        generaEventoComunicazione.setSelected(true);
        generaEventoComunicazione.setText("Evento di allarme");
        generaEventoComunicazione.setName("generaEventoComunicazione"); // NOI18N
        generaEventoComunicazione.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(generaEventoComunicazione, gridBagConstraints);

        guastoEsclusiCheckBox.setText("Test guasti");
        guastoEsclusiCheckBox.setName("guastoEsclusiCheckBox"); // NOI18N
        guastoEsclusiCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(guastoEsclusiCheckBox, gridBagConstraints);

        anomaliaEsclusiCheckBox.setText("Test anomalie");
        anomaliaEsclusiCheckBox.setName("anomaliaEsclusiCheckBox"); // NOI18N
        anomaliaEsclusiCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(anomaliaEsclusiCheckBox, gridBagConstraints);

        inizioAnomaliaReteCheckBox.setText("Inizio anomalia rete");
        inizioAnomaliaReteCheckBox.setName("inizioAnomaliaReteCheckBox"); // NOI18N
        inizioAnomaliaReteCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(inizioAnomaliaReteCheckBox, gridBagConstraints);

        fineAnomaliaReteCheckBox.setText("Fine anomalia rete");
        fineAnomaliaReteCheckBox.setName("fineAnomaliaReteCheckBox"); // NOI18N
        fineAnomaliaReteCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(fineAnomaliaReteCheckBox, gridBagConstraints);

        inizioAnomaliaBatteriaCheckBox.setText("Inizio anomalia batteria");
        inizioAnomaliaBatteriaCheckBox.setName("inizioAnomaliaBatteriaCheckBox"); // NOI18N
        inizioAnomaliaBatteriaCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(inizioAnomaliaBatteriaCheckBox, gridBagConstraints);

        fineAnomaliaBatteriaCheckBox.setText("Fine anomalia batteria");
        fineAnomaliaBatteriaCheckBox.setName("fineAnomaliaBatteriaCheckBox"); // NOI18N
        fineAnomaliaBatteriaCheckBox.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(fineAnomaliaBatteriaCheckBox, gridBagConstraints);

        reteLabel.setText("Tempo anomalia rete:");
        reteLabel.setName("reteLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(reteLabel, gridBagConstraints);

        // Minutes from 0 to 119, starting at 0, step 1.
        minutiRete.setModel(new javax.swing.SpinnerNumberModel(0, 0, 119, 1));
        minutiRete.setName("minutiRete"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 0);
        avanzatePanel.add(minutiRete, gridBagConstraints);

        minutiLabel1.setText("min");
        minutiLabel1.setName("minutiLabel1"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 5);
        avanzatePanel.add(minutiLabel1, gridBagConstraints);

        // Seconds from 0 to 59; a delay is kept as minutes and seconds stored separately.
        secondiRete.setModel(new javax.swing.SpinnerNumberModel(0, 0, 59, 1));
        secondiRete.setName("secondiRete"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 0);
        avanzatePanel.add(secondiRete, gridBagConstraints);

        secondiLabel1.setText("s");
        secondiLabel1.setName("secondiLabel1"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 5);
        avanzatePanel.add(secondiLabel1, gridBagConstraints);

        batteriaLabel.setText("Tempo anomalia batteria:");
        batteriaLabel.setName("batteriaLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(batteriaLabel, gridBagConstraints);

        // Battery delay uses the same minute and second ranges as the mains delay.
        minutiBatteria.setModel(new javax.swing.SpinnerNumberModel(0, 0, 119, 1));
        minutiBatteria.setName("minutiBatteria"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 0);
        avanzatePanel.add(minutiBatteria, gridBagConstraints);

        minutiLabel2.setText("min");
        minutiLabel2.setName("minutiLabel2"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 5);
        avanzatePanel.add(minutiLabel2, gridBagConstraints);

        secondiBatteria.setModel(new javax.swing.SpinnerNumberModel(0, 0, 59, 1));
        secondiBatteria.setName("secondiBatteria"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 0);
        avanzatePanel.add(secondiBatteria, gridBagConstraints);

        secondiLabel2.setText("s");
        secondiLabel2.setName("secondiLabel2"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 7;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 2, 2, 5);
        avanzatePanel.add(secondiLabel2, gridBagConstraints);

        // Voltages are in hundredths of a volt, as the caption says.
        vminLabel.setText("Vmin batteria (x 0,01 V):");
        vminLabel.setName("vminLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(vminLabel, gridBagConstraints);

        // Vmin from 1000 to 1550 in steps of 10, starting at 1150 (11.50 V).
        vminSpinner.setModel(new javax.swing.SpinnerNumberModel(1150, 1000, 1550, 10));
        vminSpinner.setName("vminSpinner"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(vminSpinner, gridBagConstraints);

        vmaxLabel.setText("Vmax batteria (x 0,01 V):");
        vmaxLabel.setName("vmaxLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(vmaxLabel, gridBagConstraints);

        // Vmax uses the same range and step, starting at 1450 (14.50 V).
        vmaxSpinner.setModel(new javax.swing.SpinnerNumberModel(1450, 1000, 1550, 10));
        vmaxSpinner.setName("vmaxSpinner"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 8;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        avanzatePanel.add(vmaxSpinner, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        parametriPanel.add(avanzatePanel, gridBagConstraints);

        add(parametriPanel);

        // Zone section: operation buttons and message at the top (BorderLayout.NORTH), and the
        // tabbed pane of zone panels in the centre.
        zonePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Zone radio", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 12)));
        zonePanel.setName("zonePanel"); // NOI18N
        zonePanel.setOpaque(false);
        zonePanel.setLayout(new java.awt.BorderLayout());

        operazioniZonaPanel.setName("operazioniZonaPanel"); // NOI18N
        operazioniZonaPanel.setOpaque(false);
        operazioniZonaPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        acquisisciZonaButton.setText("Acquisisci zona");
        acquisisciZonaButton.setName("acquisisciZonaButton"); // NOI18N
        acquisisciZonaButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                acquisisciZonaButtonActionPerformed(evt);
            }
        });
        operazioniZonaPanel.add(acquisisciZonaButton);

        rimuoviZonaButton.setText("Rimuovi zona");
        rimuoviZonaButton.setName("rimuoviZonaButton"); // NOI18N
        rimuoviZonaButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rimuoviZonaButtonActionPerformed(evt);
            }
        });
        operazioniZonaPanel.add(rimuoviZonaButton);

        // The stop buttons are red-orange and are shown only while an operation runs.
        fermaZonaButton.setForeground(new java.awt.Color(204, 51, 0));
        fermaZonaButton.setText("Ferma");
        fermaZonaButton.setName("fermaZonaButton"); // NOI18N
        fermaZonaButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fermaZonaButtonActionPerformed(evt);
            }
        });
        operazioniZonaPanel.add(fermaZonaButton);

        // The message labels start empty and hidden; mostraMessaggioZona and
        // mostraMessaggioTelecomando fill and show them.
        messaggioZonaLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        messaggioZonaLabel.setForeground(new java.awt.Color(51, 102, 255));
        messaggioZonaLabel.setName("messaggioZonaLabel"); // NOI18N
        operazioniZonaPanel.add(messaggioZonaLabel);

        zonePanel.add(operazioniZonaPanel, java.awt.BorderLayout.NORTH);

        // The constructor adds the tabs, one per zone.
        zoneTabbedPane.setName("zoneTabbedPane"); // NOI18N
        zonePanel.add(zoneTabbedPane, java.awt.BorderLayout.CENTER);

        add(zonePanel);

        // The remote section is laid out like the zone section: operations at the top and the
        // detail grid in the centre.
        telecomandiPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Telecomandi", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.BOLD, 12)));
        telecomandiPanel.setName("telecomandiPanel"); // NOI18N
        telecomandiPanel.setOpaque(false);
        telecomandiPanel.setLayout(new java.awt.BorderLayout());

        operazioniTelecomandoPanel.setName("operazioniTelecomandoPanel"); // NOI18N
        operazioniTelecomandoPanel.setOpaque(false);
        operazioniTelecomandoPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

        acquisisciTelecomandoButton.setText("Acquisisci telecomando");
        acquisisciTelecomandoButton.setName("acquisisciTelecomandoButton"); // NOI18N
        acquisisciTelecomandoButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                acquisisciTelecomandoButtonActionPerformed(evt);
            }
        });
        operazioniTelecomandoPanel.add(acquisisciTelecomandoButton);

        rimuoviTelecomandoButton.setText("Rimuovi telecomando");
        rimuoviTelecomandoButton.setName("rimuoviTelecomandoButton"); // NOI18N
        rimuoviTelecomandoButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rimuoviTelecomandoButtonActionPerformed(evt);
            }
        });
        operazioniTelecomandoPanel.add(rimuoviTelecomandoButton);

        fermaTelecomandoButton.setForeground(new java.awt.Color(204, 51, 0));
        fermaTelecomandoButton.setText("Ferma");
        fermaTelecomandoButton.setName("fermaTelecomandoButton"); // NOI18N
        fermaTelecomandoButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                fermaTelecomandoButtonActionPerformed(evt);
            }
        });
        operazioniTelecomandoPanel.add(fermaTelecomandoButton);

        messaggioTelecomandoLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        messaggioTelecomandoLabel.setForeground(new java.awt.Color(51, 102, 255));
        messaggioTelecomandoLabel.setName("messaggioTelecomandoLabel"); // NOI18N
        operazioniTelecomandoPanel.add(messaggioTelecomandoLabel);

        telecomandiPanel.add(operazioniTelecomandoPanel, java.awt.BorderLayout.NORTH);

        dettaglioTelecomandoPanel.setName("dettaglioTelecomandoPanel"); // NOI18N
        dettaglioTelecomandoPanel.setOpaque(false);
        dettaglioTelecomandoPanel.setLayout(new java.awt.GridBagLayout());

        jLabel4.setText("Telecomando:");
        jLabel4.setName("jLabel4"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        dettaglioTelecomandoPanel.add(jLabel4, gridBagConstraints);

        telecomandoCombo.setName("telecomandoCombo"); // NOI18N
        // Choosing another remote saves the one on screen and loads the new one, unless
        // caricamentoTelecomandi mutes the handler.
        telecomandoCombo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                telecomandoComboActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        dettaglioTelecomandoPanel.add(telecomandoCombo, gridBagConstraints);

        statoTelecomandoLabel.setFont(new java.awt.Font("Arial", java.awt.Font.BOLD, 12));
        statoTelecomandoLabel.setText("Non acquisito");
        statoTelecomandoLabel.setName("statoTelecomandoLabel"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        dettaglioTelecomandoPanel.add(statoTelecomandoLabel, gridBagConstraints);

        // Forced removal acts on the remote currently selected in the combo.
        rimozioneForzataTelecomandoButton.setText("Rimozione forzata");
        rimozioneForzataTelecomandoButton.setName("rimozioneForzataTelecomandoButton"); // NOI18N
        rimozioneForzataTelecomandoButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                rimozioneForzataTelecomandoButtonActionPerformed(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        dettaglioTelecomandoPanel.add(rimozioneForzataTelecomandoButton, gridBagConstraints);

        jLabel5.setText("Nome:");
        jLabel5.setName("jLabel5"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        dettaglioTelecomandoPanel.add(jLabel5, gridBagConstraints);

        nomeTelecomando.setColumns(16);
        nomeTelecomando.setName("nomeTelecomando"); // NOI18N
        // Typing in the remote name is limited to 16 characters.
        nomeTelecomando.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                nomeTelecomandoKeyTyped(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        dettaglioTelecomandoPanel.add(nomeTelecomando, gridBagConstraints);

        telecomandoAbilitato.setText("Telecomando abilitato");
        telecomandoAbilitato.setName("telecomandoAbilitato"); // NOI18N
        telecomandoAbilitato.setOpaque(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        dettaglioTelecomandoPanel.add(telecomandoAbilitato, gridBagConstraints);

        areePerimetraliPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Aree perimetrali", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.PLAIN, 11)));
        areePerimetraliPanel.setName("areePerimetraliPanel"); // NOI18N
        areePerimetraliPanel.setOpaque(false);
        // The perimeter and volumetric area rows span all four detail columns, with one check box
        // per area in a single row.
        areePerimetraliPanel.setLayout(new java.awt.GridLayout(1, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        dettaglioTelecomandoPanel.add(areePerimetraliPanel, gridBagConstraints);

        areeVolumetrichePanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Aree volumetriche", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Arial", java.awt.Font.PLAIN, 11)));
        areeVolumetrichePanel.setName("areeVolumetrichePanel"); // NOI18N
        areeVolumetrichePanel.setOpaque(false);
        areeVolumetrichePanel.setLayout(new java.awt.GridLayout(1, 0));
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        dettaglioTelecomandoPanel.add(areeVolumetrichePanel, gridBagConstraints);

        pulsanteP.setText("Pulsante P abilitato");
        pulsanteP.setName("pulsanteP"); // NOI18N
        pulsanteP.setOpaque(false);
        // Ticking the P button enables its output combo and the Uscita label next to it.
        pulsanteP.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                pulsantePItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        dettaglioTelecomandoPanel.add(pulsanteP, gridBagConstraints);

        jLabel6.setText("Uscita:");
        jLabel6.setName("jLabel6"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        dettaglioTelecomandoPanel.add(jLabel6, gridBagConstraints);

        pulsantePCombo.setName("pulsantePCombo"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        dettaglioTelecomandoPanel.add(pulsantePCombo, gridBagConstraints);

        campanello.setText("Pulsante campanello abilitato");
        campanello.setName("campanello"); // NOI18N
        campanello.setOpaque(false);
        // The bell box enables the robbery box, and the two together decide whether the bell
        // output combo can be used.
        campanello.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                campanelloItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        dettaglioTelecomandoPanel.add(campanello, gridBagConstraints);

        antirapina.setText("Allarme rapina");
        antirapina.setName("antirapina"); // NOI18N
        antirapina.setOpaque(false);
        antirapina.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                antirapinaItemStateChanged(evt);
            }
        });
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        // A left inset of 25 indents the robbery box under the bell box it depends on.
        gridBagConstraints.insets = new java.awt.Insets(2, 25, 2, 5);
        dettaglioTelecomandoPanel.add(antirapina, gridBagConstraints);

        jLabel7.setText("Uscita:");
        jLabel7.setName("jLabel7"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        dettaglioTelecomandoPanel.add(jLabel7, gridBagConstraints);

        campanelloCombo.setName("campanelloCombo"); // NOI18N
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new java.awt.Insets(2, 5, 2, 5);
        dettaglioTelecomandoPanel.add(campanelloCombo, gridBagConstraints);

        telecomandiPanel.add(dettaglioTelecomandoPanel, java.awt.BorderLayout.CENTER);

        add(telecomandiPanel);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Saves the shown concentrator, steps back unless already at the channel's first index,
     * reloads the form and fires GrabFocus; at the first index it only saves and reloads.
     */
    private void precedenteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_precedenteButtonActionPerformed
        salvaTutto(configurazioneParziale, confNomiTelecomandi);
        if (progressivoEspansione > primoProgressivo) {
            progressivoEspansione--;
        }
        aggiornaTutto(configurazioneParziale, false, confNomiTelecomandi);
        fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }//GEN-LAST:event_precedenteButtonActionPerformed

    /**
     * Same sequence going forward, bounded by ultimoProgressivo; on channel 1 with six
     * concentrators, index 2 is the last one reachable.
     */
    private void successivoButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_successivoButtonActionPerformed
        salvaTutto(configurazioneParziale, confNomiTelecomandi);
        if (progressivoEspansione < ultimoProgressivo) {
            progressivoEspansione++;
        }
        aggiornaTutto(configurazioneParziale, false, confNomiTelecomandi);
        fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }//GEN-LAST:event_successivoButtonActionPerformed

    private void abilitatoItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_abilitatoItemStateChanged
        Abilita();
    }//GEN-LAST:event_abilitatoItemStateChanged

    private void idRadioFieldKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_idRadioFieldKeyTyped
        // Limits the ID radio field to six characters through the Utili helper.
        utility.setLunghezzaField(evt, 6, idRadioField);
    }//GEN-LAST:event_idRadioFieldKeyTyped

    private void nomeEspansioneKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_nomeEspansioneKeyTyped
        // Same 16-character limit that controllaProgrammazione checks.
        utility.setLunghezzaField(evt, 16, nomeEspansione);
    }//GEN-LAST:event_nomeEspansioneKeyTyped

    private void nomeTelecomandoKeyTyped(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_nomeTelecomandoKeyTyped
        utility.setLunghezzaField(evt, 16, nomeTelecomando);
    }//GEN-LAST:event_nomeTelecomandoKeyTyped

    private void configurazioneAvanzataButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_configurazioneAvanzataButtonActionPerformed
        // Visibility follows the toggle state, so a second click hides the options again.
        avanzatePanel.setVisible(configurazioneAvanzataButton.isSelected());
        revalidate();
        repaint();
        // GrabFocus is passed to the listeners after the layout change.
        fireActionEvent(new ActionEvent(this, 0, "GrabFocus"));
    }//GEN-LAST:event_configurazioneAvanzataButtonActionPerformed

    private void gestisciErroriComunicazioneCheckBoxItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_gestisciErroriComunicazioneCheckBoxItemStateChanged
        // The box must be enabled as well as ticked. When the whole parameters panel is disabled,
        // the radio buttons stay off even with the box ticked; ticked and enabled turns both on,
        // unticked or disabled turns both off.
        boolean stato = gestisciErroriComunicazioneCheckBox.isSelected() && gestisciErroriComunicazioneCheckBox.isEnabled();
        generaMemoriaComunicazione.setEnabled(stato);
        generaEventoComunicazione.setEnabled(stato);
    }//GEN-LAST:event_gestisciErroriComunicazioneCheckBoxItemStateChanged

    private void acquisisciZonaButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_acquisisciZonaButtonActionPerformed
        // If every zone is already associated (count equal to numeroZone) there is nothing to
        // acquire, so a warning is shown and no event is fired.
        if (contaZoneAssociate() >= numeroZone) {
            JOptionPane.showMessageDialog(null, "Tutte le zone del concentratore sono già associate a un dispositivo.", "Acquisizione zona", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // preparaOperazioneRadio may enable the concentrator, saves the form and fires the
        // programming event; if the user declines, nothing else happens.
        if (!preparaOperazioneRadio()) {
            return;
        }
        // The panel stays locked until warningZona with stato false, or a reload, unlocks it.
        bloccaPerOperazione(true, -1);
        fermaZonaButton.setVisible(true);
        fermaZonaButton.setEnabled(true);
        mostraMessaggioZona("Acquisizione zona in corso: attivare il dispositivo radio da acquisire");
        // The event id is the concentrator's index in espansioniRadio, not the bus ID returned by
        // getIDConcentratore.
        fireActionEvent(new ActionEvent(this, progressivoEspansione, "ACQUISISCIZONA"));
    }//GEN-LAST:event_acquisisciZonaButtonActionPerformed

    private void rimuoviZonaButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rimuoviZonaButtonActionPerformed
        // With no associated zone there is nothing to remove.
        if (contaZoneAssociate() == 0) {
            JOptionPane.showMessageDialog(null, "Nessuna zona del concentratore è associata a un dispositivo.", "Rimozione zona", JOptionPane.WARNING_MESSAGE);
            return;
        }
        if (!preparaOperazioneRadio()) {
            return;
        }
        bloccaPerOperazione(true, -1);
        fermaZonaButton.setVisible(true);
        fermaZonaButton.setEnabled(true);
        mostraMessaggioZona("Rimozione zona in corso: attivare il dispositivo radio da rimuovere");
        fireActionEvent(new ActionEvent(this, progressivoEspansione, "RIMUOVIZONA"));
    }//GEN-LAST:event_rimuoviZonaButtonActionPerformed

    private void fermaZonaButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_fermaZonaButtonActionPerformed
        // Disabling the button stops a second stop request while the first is handled, and
        // warningZona hides it later.
        fermaZonaButton.setEnabled(false);
        mostraMessaggioZona("Arresto dell'operazione in corso...");
        fireActionEvent(new ActionEvent(this, progressivoEspansione, "FERMAZONA"));
    }//GEN-LAST:event_fermaZonaButtonActionPerformed

    private void acquisisciTelecomandoButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_acquisisciTelecomandoButtonActionPerformed
        // If all remote slots are already acquired, acquisition is refused.
        if (contaTelecomandiAcquisiti() >= numeroTelecomandi) {
            JOptionPane.showMessageDialog(null, "Tutti i telecomandi del concentratore sono già acquisiti.", "Acquisizione telecomando", JOptionPane.WARNING_MESSAGE);
            return;
        }
        if (!preparaOperazioneRadio()) {
            return;
        }
        bloccaPerOperazione(true, -1);
        fermaTelecomandoButton.setVisible(true);
        fermaTelecomandoButton.setEnabled(true);
        mostraMessaggioTelecomando("Acquisizione telecomando in corso: premere un tasto del telecomando da acquisire");
        fireActionEvent(new ActionEvent(this, progressivoEspansione, "ACQUISISCITELECOMANDO"));
    }//GEN-LAST:event_acquisisciTelecomandoButtonActionPerformed

    private void rimuoviTelecomandoButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rimuoviTelecomandoButtonActionPerformed
        if (contaTelecomandiAcquisiti() == 0) {
            JOptionPane.showMessageDialog(null, "Nessun telecomando del concentratore è acquisito.", "Rimozione telecomando", JOptionPane.WARNING_MESSAGE);
            return;
        }
        if (!preparaOperazioneRadio()) {
            return;
        }
        bloccaPerOperazione(true, -1);
        fermaTelecomandoButton.setVisible(true);
        fermaTelecomandoButton.setEnabled(true);
        mostraMessaggioTelecomando("Rimozione telecomando in corso: premere un tasto del telecomando da rimuovere");
        fireActionEvent(new ActionEvent(this, progressivoEspansione, "RIMUOVITELECOMANDO"));
    }//GEN-LAST:event_rimuoviTelecomandoButtonActionPerformed

    private void fermaTelecomandoButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_fermaTelecomandoButtonActionPerformed
        fermaTelecomandoButton.setEnabled(false);
        mostraMessaggioTelecomando("Arresto dell'operazione in corso...");
        fireActionEvent(new ActionEvent(this, progressivoEspansione, "FERMATELECOMANDO"));
    }//GEN-LAST:event_fermaTelecomandoButtonActionPerformed

    private void rimozioneForzataTelecomandoButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_rimozioneForzataTelecomandoButtonActionPerformed
        // Acts on the remote selected in the combo; a remote that is not acquired returns at once,
        // with no dialog.
        datiTelecomando telecomando = configurazioneParziale.espansioniRadio[progressivoEspansione].telecomandi[telecomandoSelezionato];
        if (!telecomando.getAcquisito()) {
            return;
        }
        int risposta = JOptionPane.showConfirmDialog(null,
                "Rimuovere forzatamente il telecomando con indirizzo radio " + telecomando.getIndirizzoRadio() + "?",
                "Rimozione forzata", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        if (risposta == JOptionPane.YES_OPTION) {
            // The address is stored before the event so getAdressZona returns it to the listeners,
            // and the same value is also sent as the event id.
            addressZona = telecomando.getIndirizzoRadio();
            // Saving first keeps the form's pending edits to the concentrator and the remote
            // before the outer code acts.
            salvaTutto(configurazioneParziale, confNomiTelecomandi);
            bloccaPerOperazione(true, -1);
            mostraMessaggioTelecomando("Rimozione forzata del telecomando in corso...");
            fireActionEvent(new ActionEvent(this, addressZona, "RIMOZIONE_FORZATA_TELECOMANDO"));
        }
    }//GEN-LAST:event_rimozioneForzataTelecomandoButtonActionPerformed

    private void telecomandoComboActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_telecomandoComboActionPerformed
        // cambiando telecomando si salva quello mostrato e si carica il nuovo
        if (caricamentoTelecomandi || telecomandoCombo.getSelectedIndex() < 0
                || telecomandoCombo.getSelectedIndex() == telecomandoSelezionato) {
            return;
        }
        // Reached only when the index changed. Programmatic reloads, a cleared selection (-1) and
        // re-picking the same remote return above, so the form is never saved over the wrong slot
        // or reloaded for nothing. The old index is saved before it is replaced.
        salvaTelecomando(telecomandoSelezionato);
        telecomandoSelezionato = telecomandoCombo.getSelectedIndex();
        mostraTelecomando(telecomandoSelezionato);
    }//GEN-LAST:event_telecomandoComboActionPerformed

    private void pulsantePItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_pulsantePItemStateChanged
        // The label follows the combo so the whole row looks disabled together.
        pulsantePCombo.setEnabled(pulsanteP.isSelected());
        jLabel6.setEnabled(pulsanteP.isSelected());
    }//GEN-LAST:event_pulsantePItemStateChanged

    private void campanelloItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_campanelloItemStateChanged
        // The robbery alarm can be chosen only while the bell is enabled, and the robbery handler
        // is called directly to update the output combo.
        antirapina.setEnabled(campanello.isSelected());
        antirapinaItemStateChanged(null);
    }//GEN-LAST:event_campanelloItemStateChanged

    private void antirapinaItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_antirapinaItemStateChanged
        // con l'allarme rapina il pulsante campanello non comanda un'uscita
        boolean uscita = campanello.isSelected() && !antirapina.isSelected();
        // Bell on with robbery off enables the combo; bell on with robbery on, or bell off,
        // disables it.
        campanelloCombo.setEnabled(uscita);
        jLabel7.setEnabled(uscita);
    }//GEN-LAST:event_antirapinaItemStateChanged

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox abilitato;
    private javax.swing.JButton acquisisciTelecomandoButton;
    private javax.swing.JButton acquisisciZonaButton;
    private javax.swing.JCheckBox anomaliaEsclusiCheckBox;
    private javax.swing.JCheckBox antirapina;
    private javax.swing.JPanel areePerimetraliPanel;
    private javax.swing.JPanel areeServizioPanel;
    private javax.swing.JPanel areeVolumetrichePanel;
    private javax.swing.JPanel avanzatePanel;
    private javax.swing.JLabel batteriaLabel;
    /**
     * Groups generaMemoriaComunicazione and generaEventoComunicazione.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JCheckBox campanello;
    private javax.swing.JComboBox<String> campanelloCombo;
    private javax.swing.JComboBox<String> canaleRadioCombo;
    private javax.swing.JLabel concentratoreLabel;
    /**
     * Toggle whose selected state decides whether avanzatePanel is visible.
     */
    private javax.swing.JToggleButton configurazioneAvanzataButton;
    private javax.swing.JPanel dettaglioTelecomandoPanel;
    private javax.swing.JButton fermaTelecomandoButton;
    private javax.swing.JButton fermaZonaButton;
    private javax.swing.JCheckBox fineAnomaliaBatteriaCheckBox;
    private javax.swing.JCheckBox fineAnomaliaReteCheckBox;
    private javax.swing.JRadioButton generaEventoComunicazione;
    private javax.swing.JRadioButton generaMemoriaComunicazione;
    private javax.swing.JCheckBox gestisciErroriComunicazioneCheckBox;
    private javax.swing.JCheckBox guastoEsclusiCheckBox;
    private javax.swing.JLabel idRadioLabel;
    /**
     * Holds the ID radio; salvaTutto saves it with setIDradio, and aggiornaTutto and
     * aggiornaIDRadio reload it.
     */
    private javax.swing.JTextField idRadioField;
    private javax.swing.JCheckBox inizioAnomaliaBatteriaCheckBox;
    private javax.swing.JCheckBox inizioAnomaliaReteCheckBox;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel4;
    private javax.swing.JLabel jLabel5;
    /**
     * jLabel6 and jLabel7 are the Uscita captions of the P and bell rows, enabled together with
     * their combos.
     */
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JCheckBox jammer1CheckBox;
    private javax.swing.JCheckBox jammer2CheckBox;
    private javax.swing.JLabel labelIDCanale;
    private javax.swing.JCheckBox letturaTamperCheckBox;
    private javax.swing.JLabel messaggioTelecomandoLabel;
    /**
     * Text is set and shown by mostraMessaggioZona, and hidden only by warningZona(false, false).
     */
    private javax.swing.JLabel messaggioZonaLabel;
    private javax.swing.JSpinner minutiBatteria;
    private javax.swing.JLabel minutiLabel1;
    private javax.swing.JLabel minutiLabel2;
    private javax.swing.JSpinner minutiRete;
    private javax.swing.JPanel navPanel;
    private javax.swing.JTextField nomeEspansione;
    private javax.swing.JTextField nomeTelecomando;
    private javax.swing.JPanel operazioniTelecomandoPanel;
    private javax.swing.JPanel operazioniZonaPanel;
    /**
     * Container whose children Abilita enables or disables recursively.
     */
    private javax.swing.JPanel parametriPanel;
    private javax.swing.JButton precedenteButton;
    /**
     * Shown and hidden by warningProgOff.
     */
    private javax.swing.JLabel progOffLabel;
    private javax.swing.JCheckBox pulsanteP;
    private javax.swing.JComboBox<String> pulsantePCombo;
    private javax.swing.JLabel reteLabel;
    private javax.swing.JCheckBox riciclaTamperCheckBox;
    private javax.swing.JButton rimozioneForzataTelecomandoButton;
    private javax.swing.JButton rimuoviTelecomandoButton;
    private javax.swing.JButton rimuoviZonaButton;
    private javax.swing.JSpinner secondiBatteria;
    private javax.swing.JLabel secondiLabel1;
    private javax.swing.JLabel secondiLabel2;
    private javax.swing.JSpinner secondiRete;
    private javax.swing.JPanel statoPanel;
    private javax.swing.JLabel statoTelecomandoLabel;
    private javax.swing.JButton successivoButton;
    private javax.swing.JPanel telecomandiPanel;
    private javax.swing.JCheckBox telecomandoAbilitato;
    /**
     * aggiornaTutto rebuilds the items, and the combo index equals the position in telecomandi[].
     */
    private javax.swing.JComboBox<String> telecomandoCombo;
    private javax.swing.JComboBox<String> tempoMancataRispostaCombo;
    private javax.swing.JLabel vmaxLabel;
    private javax.swing.JSpinner vmaxSpinner;
    private javax.swing.JLabel vminLabel;
    private javax.swing.JSpinner vminSpinner;
    private javax.swing.JPanel zonePanel;
    /**
     * Tab index equals zone index in zona[] and in ingressi[].
     */
    private javax.swing.JTabbedPane zoneTabbedPane;
    // End of variables declaration//GEN-END:variables
}
