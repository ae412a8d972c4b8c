/*
 * Swing panel that edits one entry of configurazione.numeriTelefonici, the one chosen by idNumero,
 * through checkboxes, text fields, an output combo and six PannelloAree tabs. aggiornaTutto copies
 * the entry into the controls and refreshes the output list through aggiornaUscite and the tabs
 * through aggiornaAree, and salvaTutto writes the controls back through salvaAree. abilita enables
 * or disables the whole form from the abilitato checkbox, keeps the shared stato flag that the
 * area panels receive, and each toggle of that checkbox notifies registered ActionListeners with
 * the command "abilitazione". The area panels and the parallel output arrays must exist before
 * abilita runs, so the constructor builds them first and only then loads the data.
 */
package veltaro;

import applicazione.GlobalConfiguration;
import applicazione.Utili;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.EventListenerList;

/**
 * Pannello di personalizzazione parametri per ogni numero telefonico
 * 
 * @see GlobalConfiguration
 * @see PannelloAree
 * 
 */
public class ParametriNumeroTelefonico extends javax.swing.JPanel {
    /**
     * Holds the ActionListeners added through addActionListener; fireActionEvent reads it on every
     * enable toggle, and it is created only after initComponents in the constructor.
     */
    EventListenerList listeners;
    /**
     * When true, the two "GuastoVettore" checkboxes are cleared and hidden; it is applied in the
     * constructor, at the end of every aggiornaTutto and in setKappaM, so a later salvaTutto
     * writes false for both flags.
     */
    boolean KappaM;
    /**
     * The configuration passed to the constructor; the reset button, abilita and parts of
     * aggiornaUscite read this object even when aggiornaTutto is called with a different one, and
     * the reset button changes it directly.
     */
    private GlobalConfiguration configurazioneParziale;
    private Utili utility;
    /**
     * Index into numeriTelefonici used by every load and save; setID changes it but reloads
     * nothing, so aggiornaTutto must follow to show the new entry.
     */
    private int idNumero;
    /**
     * One PannelloAree per tab, created in the constructor to replace the placeholder panels
     * jPanel1 to jPanel6; aggiornaAree, salvaAree and abilita all dereference them, so none of
     * those may run before the constructor has built all six.
     */
    private PannelloAree pannelloAreeAllarme;
    private PannelloAree pannelloAreeGuasti;
    private PannelloAree pannelloAreeInserimento;
    private PannelloAree pannelloAreeDisinserimento;
    private PannelloAree pannelloAreeRapina;
    private PannelloAree pannelloAreeSoccorso;
    /**
     * Mirrors abilitato.isSelected() after abilita runs, and is the flag passed to every
     * inizializzaAree call; public, so outside code can read it, but writing it changes nothing
     * until abilita or the handler runs again.
     */
    public boolean stato;
    /**
     * Combo labels, index for index parallel to numeriUsciteConfigurate and to the combo model;
     * salvaTutto reads both arrays at the combo's selected index, so the three must stay the same
     * length.
     */
    String[] usciteConfigurate;
    /**
     * Output numbers as strings, or the single sentinel "-1" when no output qualifies; abilita
     * reads element 0, so it must be filled by aggiornaUscite before abilita is first called.
     */
    String[] numeriUsciteConfigurate;

    /**
     * Costruisce un pannello di personalita' dei parametri di un numero
     * telefonico
     * 
     * @param configurazione
     *            parametri configurazione periferica
     * @param idNumeroTelefono
     *            identificativo numero telefonico
     * @param kappaM
     *            se vero nasconde le opzioni di guasto vettore
     */
    public ParametriNumeroTelefonico(GlobalConfiguration configurazione, int idNumeroTelefono, boolean kappaM) {
        // Sets the JDK property that makes object-array sorting use the legacy merge sort instead
        // of TimSort; it is a JVM-wide setting, not one tied to this panel, and the JDK reads it
        // once, the first time such a sort is done.
        System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");
        // Must run first: every line below uses the components it creates, and without it every
        // field access would be a NullPointerException.
        initComponents();
        KappaM = kappaM;
        // Created after initComponents; nothing in initComponents changes abilitato's state, so no
        // item event can reach fireActionEvent before this list exists.
        listeners = new EventListenerList();
        this.configurazioneParziale = configurazione;
        this.utility = new Utili();
        // Sets idNumero before aggiornaTutto below, which indexes numeriTelefonici with it; also
        // writes "Posizione n" into the header label.
        setID(idNumeroTelefono);
        // The handler ignores its event, so null is fine; the checkbox is still unselected here,
        // so the output combo starts disabled.
        attivaUscitaSuSquilloItemStateChanged(null);
        // abilitato is still the fresh, unselected checkbox from initComponents, so stato is false
        // here and the six area panels below are first initialised in the disabled state; abilita
        // updates them later.
        this.stato = false;
        if (abilitato.isSelected()) {
            this.stato = true;
        }
        // Same KappaM rule as in setKappaM; done here too because setKappaM is never called during
        // construction.
        if (KappaM) {
            this.chiamataGuastoVettore.setSelected(false);
            this.chiamataGuastoVettore.setVisible(false);
            this.SMSGuastoVettore.setSelected(false);
            this.SMSGuastoVettore.setVisible(false);
        } else {
            this.chiamataGuastoVettore.setVisible(true);
            this.SMSGuastoVettore.setVisible(true);
        }

        // Each tab follows the same four steps: build the area panel, initialise it for its tab
        // name, put it into the CENTER slot of the tab's BorderLayout in place of the generated
        // placeholder, and then revalidate and repaint.
        pannelloAreeAllarme = new PannelloAree(configurazione);
        String tab = "ALLARME";
        pannelloAreeAllarme.inizializzaAree(configurazione, tab, this.stato);
        // The placeholder has to be removed, because BorderLayout keeps one component per region
        // and the old one would otherwise linger as a child of the tab panel.
        allarmePanelMain.remove(jPanel1);
        allarmePanelMain.add(pannelloAreeAllarme, java.awt.BorderLayout.CENTER);
        // The container changed after it had already been laid out, so revalidate asks for a new
        // layout and repaint redraws it; without them the new panel may not appear until something
        // else triggers a layout.
        allarmePanelMain.revalidate();
        allarmePanelMain.repaint();

        pannelloAreeGuasti = new PannelloAree(configurazione);
        tab = "GUASTI";
        pannelloAreeGuasti.inizializzaAree(configurazione, tab, this.stato);
        guastiPanelMain.remove(jPanel2);
        guastiPanelMain.add(pannelloAreeGuasti, java.awt.BorderLayout.CENTER);
        guastiPanelMain.revalidate();
        guastiPanelMain.repaint();

        // The insertion and disinsertion tabs use the "Fascia" initialisers, which take no tab
        // name, and only these two panels later receive setAreeFascia and abilitazioneItem calls.
        pannelloAreeInserimento = new PannelloAree(configurazione);
        pannelloAreeInserimento.inizializzaAreeFasciaIns(configurazione, this.stato);
        inserimentoPanelMain.remove(jPanel3);
        inserimentoPanelMain.add(pannelloAreeInserimento, java.awt.BorderLayout.CENTER);
        inserimentoPanelMain.revalidate();
        inserimentoPanelMain.repaint();

        pannelloAreeDisinserimento = new PannelloAree(configurazione);
        pannelloAreeDisinserimento.inizializzaAreeFasciaDis(configurazione, this.stato);
        disinserimentoPanelMain.remove(jPanel4);
        disinserimentoPanelMain.add(pannelloAreeDisinserimento, java.awt.BorderLayout.CENTER);
        disinserimentoPanelMain.revalidate();
        disinserimentoPanelMain.repaint();

        // The tab string is reassigned before each inizializzaAree call, so the allarme, guasti,
        // rapina and soccorso panels each receive their own name.
        tab = "RAPINA";
        pannelloAreeRapina = new PannelloAree(configurazione);
        pannelloAreeRapina.inizializzaAree(configurazione, tab, this.stato);
        rapinaPanelMain.remove(jPanel5);
        rapinaPanelMain.add(pannelloAreeRapina, java.awt.BorderLayout.CENTER);
        rapinaPanelMain.revalidate();
        rapinaPanelMain.repaint();

        tab = "SOCCORSO";
        pannelloAreeSoccorso = new PannelloAree(configurazione);
        pannelloAreeSoccorso.inizializzaAree(configurazione, tab, this.stato);
        soccorsoPanelMain.remove(jPanel6);
        soccorsoPanelMain.add(pannelloAreeSoccorso, java.awt.BorderLayout.CENTER);
        soccorsoPanelMain.revalidate();
        soccorsoPanelMain.repaint();

        // Loads every control from the stored entry; it ends with abilitatoItemStateChanged, whose
        // abilita call needs the area panels and numeriUsciteConfigurate, and both exist only from
        // this point on.
        aggiornaTutto(this.configurazioneParziale);
        // Forces the panel to the enabled state after aggiornaTutto has set it from getStatus(),
        // so right after construction the checkbox shows enabled whatever the stored flag was; a
        // later aggiornaTutto brings back the stored flag.
        abilitato.setSelected(true);
        // setSelected fires the item listener only when the state really changes, so this call
        // makes sure abilita runs; when the box was unselected, the listener also fires, and
        // abilita runs and "abilitazione" is sent twice.
        abilitatoItemStateChanged(null);
    }

    /**
     * Modifica l'identificativo numero telefonico
     * 
     * @param nuovoId
     *            nuovo id
     */
    public void setID(int nuovoId) {
        // Only the index and the label change; the controls still show the previous entry until
        // aggiornaTutto is called.
        idNumero = nuovoId;
        // The shown position is one-based: id 0 gives "Posizione 1" and id 7 gives "Posizione 8".
        String NomePosizione = "Posizione " + Integer.toString(nuovoId + 1);
        jLabel1.setText(NomePosizione);
    }

    /**
     * @return id numero telefonico
     */
    public int getID() {
        return idNumero;
    }

    /**
     * Aggiorna i parametri di configurazione di un numero telefonico
     * 
     * @param configurazione parametri da aggiornare
     */
    public void aggiornaTutto(GlobalConfiguration configurazione) {
        // Despite its capitalised name this is the parameter, not the field; the output list is
        // rebuilt first, because the combo selection below searches numeriUsciteConfigurate.
        GlobalConfiguration ConfigurazioneParziale = configurazione;
        /*
         * ritorno le uscite configurate
         */
        aggiornaUscite(ConfigurazioneParziale);
        // The generated flag rows in the NORTH region of every tab are hidden on each refresh, so
        // each tab shows only its PannelloAree.
        flagPanelAllarmeAree.setVisible(false);
        flagPanelDisinserimento.setVisible(false);
        flagPanelGuasti.setVisible(false);
        flagPanelInserimento.setVisible(false);
        flagPanelRapina.setVisible(false);
        flagPanelSoccorso.setVisible(false);

        /*
         * setto i campi
         */
        chiamataGuastoVettore
                .setSelected(ConfigurazioneParziale.numeriTelefonici[this.idNumero].getAbilitazioneChiamataMancanzaVettori());
        richiamataSuSquillo
                .setSelected(ConfigurazioneParziale.numeriTelefonici[this.idNumero].getAbilitazioneRichiamataDaSquillo());
        SMSCreditoBasso.setSelected(ConfigurazioneParziale.numeriTelefonici[this.idNumero].getAbilitazioneSMSCreditoBasso());
        creditoSuSquillo
                .setSelected(ConfigurazioneParziale.numeriTelefonici[this.idNumero].getAbilitazioneSMSCreditoDaSquillo());
        SMSGuastoVettore
                .setSelected(ConfigurazioneParziale.numeriTelefonici[this.idNumero].getAbilitazioneSMSMancanzaVettori());
        telegestioneCheckBox.setSelected(ConfigurazioneParziale.numeriTelefonici[this.idNumero].getAbilitazioneTelegestione());
        // Selecting this box can fire its item listener, which enables or disables uscitaCombo to
        // match; abilita at the end sets the final enabled state.
        attivaUscitaSuSquillo
                .setSelected(ConfigurazioneParziale.numeriTelefonici[this.idNumero].getAbilitazioneUscitaDaSquillo());

        /*
         * setto tutte le aree
         */
        aggiornaAree(ConfigurazioneParziale);

        // Name and number are copied as stored, with no length check; the 16-character handling
        // lives only in the key handlers, which setText does not trigger.
        nomeTextField.setText(ConfigurazioneParziale.numeriTelefonici[this.idNumero].getNome());
        numeroTextField.setText(ConfigurazioneParziale.numeriTelefonici[this.idNumero].getNumero());
        // The stored output number is matched as text against numeriUsciteConfigurate, which
        // aggiornaUscite has just rebuilt; -1 means no output is linked.
        int uscitaDaTrovare = ConfigurazioneParziale.numeriTelefonici[this.idNumero].getNumeroUscitaCollegata();
        String uscitaScelta = Integer.toString(uscitaDaTrovare);
        int cont = 0;
        // With -1 the first combo entry is chosen, which is also what happens when the list is
        // only the "-1" placeholder.
        if (uscitaDaTrovare != -1) {
            boolean trovato = false;
            // cont counts the entries before the first match, ignoring case. With the list
            // {"3","11","12"} and a stored 11, cont ends at 1 and the second entry is selected;
            // with a stored 5 nothing matches and cont ends at 3, the array length.
            for (int i = 0; i < numeriUsciteConfigurate.length; i++) {
                if (!trovato) {
                    if (numeriUsciteConfigurate[i].equalsIgnoreCase(uscitaScelta)) {
                        trovato = true;
                    } else {
                        cont++;
                    }
                }
            }
            // JComboBox.setSelectedIndex throws IllegalArgumentException for an index equal to the
            // model size, which is what happens when nothing matched; the catch then falls back to
            // the first entry.
            try {
                uscitaCombo.setSelectedIndex(cont);
            } catch (Exception e) {
                uscitaCombo.setSelectedIndex(0);
            }
        } else {
            uscitaCombo.setSelectedIndex(0);
        }

        // Applied again after loading, because the setSelected calls above may have checked the
        // two vettore boxes from stored data; clearing them here keeps KappaM in force for the
        // next salvaTutto.
        if (KappaM) {
            this.chiamataGuastoVettore.setSelected(false);
            this.chiamataGuastoVettore.setVisible(false);
            this.SMSGuastoVettore.setSelected(false);
            this.SMSGuastoVettore.setVisible(false);
        } else {
            this.chiamataGuastoVettore.setVisible(true);
            this.SMSGuastoVettore.setVisible(true);
        }

        // The stored enable flag comes last, so abilita works on controls that already hold this
        // entry's values and settings.
        abilitato.setSelected(ConfigurazioneParziale.numeriTelefonici[this.idNumero].getStatus());
        // Explicit call because setSelected fires no item event when the value is unchanged; this
        // ensures stato, the enabled states, the area panels and the "abilitazione" event are all
        // refreshed.
        abilitatoItemStateChanged(null);
    }

    /**
     * Aggiorna i parametri delle aree di configurazione di un numero telefonico
     * 
     * @param configurazione parametri da aggiornare
     */
    public void aggiornaAree(GlobalConfiguration configurazione) {
        // For each panel the area arrays are set before the panel is initialised and refreshed, so
        // the refresh shows this entry's data.
        pannelloAreeAllarme.setAreeSMS(configurazione.numeriTelefonici[this.idNumero].getAreeSMSAllarme());
        pannelloAreeAllarme.setAreeChiamata(configurazione.numeriTelefonici[this.idNumero].getAreeChiamataAllarme());
        String tab = "ALLARME";
        // stato here is still the value from before the reload, since aggiornaTutto updates
        // abilitato only after this method; the later abilita call initialises every panel again
        // with the new state.
        pannelloAreeAllarme.inizializzaAree(configurazione, tab, stato);
        pannelloAreeAllarme.aggiornaAree();

        tab = "GUASTI";
        pannelloAreeGuasti.setAreeSMS(configurazione.numeriTelefonici[this.idNumero].getAreeSMSGuasti());
        pannelloAreeGuasti.setAreeChiamata(configurazione.numeriTelefonici[this.idNumero].getAreeChiamataGuasti());
        pannelloAreeGuasti.inizializzaAree(configurazione, tab, stato);
        pannelloAreeGuasti.aggiornaAree();
        // The insertion panel takes a third array, the time-band areas, and refreshes through
        // aggiornaAreeInsFascia instead of aggiornaAree.
        pannelloAreeInserimento.setAreeSMS(configurazione.numeriTelefonici[this.idNumero].getAreeSMSInserimento());
        pannelloAreeInserimento.setAreeChiamata(configurazione.numeriTelefonici[this.idNumero]
                .getAreeChiamataInserimento());
        pannelloAreeInserimento.setAreeFasciaIns(configurazione.numeriTelefonici[this.idNumero].getAreeInsFascia());
        pannelloAreeInserimento.inizializzaAreeFasciaIns(configurazione, stato);
        pannelloAreeInserimento.aggiornaAreeInsFascia();

        // Same pattern as the insertion tab, with the disinsertion arrays and
        // aggiornaAreeDisFascia.
        pannelloAreeDisinserimento.setAreeSMS(configurazione.numeriTelefonici[this.idNumero].getAreeSMSDisinserimento());
        pannelloAreeDisinserimento.setAreeChiamata(configurazione.numeriTelefonici[this.idNumero]
                .getAreeChiamataDisinserimento());
        pannelloAreeDisinserimento.setAreeFasciaDis(configurazione.numeriTelefonici[this.idNumero].getAreeDisFascia());
        pannelloAreeDisinserimento.inizializzaAreeFasciaDis(configurazione, stato);
        pannelloAreeDisinserimento.aggiornaAreeDisFascia();

        // Rapina and soccorso repeat the two-array pattern of allarme and guasti.
        tab = "RAPINA";
        pannelloAreeRapina.setAreeSMS(configurazione.numeriTelefonici[this.idNumero].getAreeSMSRapina());
        pannelloAreeRapina.setAreeChiamata(configurazione.numeriTelefonici[this.idNumero].getAreeChiamataRapina());
        pannelloAreeRapina.inizializzaAree(configurazione, tab, stato);
        pannelloAreeRapina.aggiornaAree();

        tab = "SOCCORSO";
        pannelloAreeSoccorso.setAreeSMS(configurazione.numeriTelefonici[this.idNumero].getAreeSMSSoccorso());
        pannelloAreeSoccorso.setAreeChiamata(configurazione.numeriTelefonici[this.idNumero].getAreeChiamataSoccorso());
        pannelloAreeSoccorso.inizializzaAree(configurazione, tab, stato);
        pannelloAreeSoccorso.aggiornaAree();
    }

    /**
     * Salva i parametri delle aree di configurazione di un numero telefonico
     * 
     * @param configurazione parametri da salvare
     */
    public void salvaAree(GlobalConfiguration configurazione) {
        // Copies back exactly the arrays that aggiornaAree loaded: SMS and call areas for all six
        // panels, plus the time-band areas from the insertion and disinsertion panels only.
        configurazione.numeriTelefonici[this.idNumero].setAreeSMSAllarme(pannelloAreeAllarme.getAreeSMS());
        configurazione.numeriTelefonici[this.idNumero].setAreeChiamataAllarme(pannelloAreeAllarme.getAreeChiamata());

        configurazione.numeriTelefonici[this.idNumero].setAreeSMSGuasti(pannelloAreeGuasti.getAreeSMS());
        configurazione.numeriTelefonici[this.idNumero].setAreeChiamataGuasti(pannelloAreeGuasti.getAreeChiamata());

        configurazione.numeriTelefonici[this.idNumero].setAreeSMSInserimento(pannelloAreeInserimento.getAreeSMS());
        configurazione.numeriTelefonici[this.idNumero].setAreeChiamataInserimento(pannelloAreeInserimento.getAreeChiamata());
        // getAreeInsFascia exists only on the insertion panel's data; the disinsertion counterpart
        // is saved below from pannelloAreeDisinserimento.
        configurazione.numeriTelefonici[this.idNumero].setAreeInsFascia(pannelloAreeInserimento.getAreeInsFascia());

        configurazione.numeriTelefonici[this.idNumero].setAreeSMSDisinserimento(pannelloAreeDisinserimento.getAreeSMS());
        configurazione.numeriTelefonici[this.idNumero].setAreeChiamataDisinserimento(pannelloAreeDisinserimento.getAreeChiamata());
        configurazione.numeriTelefonici[this.idNumero].setAreeDisFascia(pannelloAreeDisinserimento.getAreeDisFascia());

        configurazione.numeriTelefonici[this.idNumero].setAreeSMSRapina(pannelloAreeRapina.getAreeSMS());
        configurazione.numeriTelefonici[this.idNumero].setAreeChiamataRapina(pannelloAreeRapina.getAreeChiamata());

        configurazione.numeriTelefonici[this.idNumero].setAreeSMSSoccorso(pannelloAreeSoccorso.getAreeSMS());
        configurazione.numeriTelefonici[this.idNumero].setAreeChiamataSoccorso(pannelloAreeSoccorso.getAreeChiamata());
    }

    /**
     * Salva i parametri di configurazione di un numero telefonico
     * 
     * @param configurazione parametri da salvare
     */
    public void salvaTutto(GlobalConfiguration configurazione) {
        // Writes the checkbox flags in the same order aggiornaTutto reads them; while KappaM is
        // on, the two vettore flags are always false here because KappaM keeps those boxes
        // cleared.
        configurazione.numeriTelefonici[this.idNumero].setAbilitazioneChiamataMancanzaVettori(chiamataGuastoVettore.isSelected());
        configurazione.numeriTelefonici[this.idNumero].setAbilitazioneRichiamataDaSquillo(richiamataSuSquillo.isSelected());
        configurazione.numeriTelefonici[this.idNumero].setAbilitazioneSMSCreditoBasso(SMSCreditoBasso.isSelected());
        configurazione.numeriTelefonici[this.idNumero].setAbilitazioneSMSCreditoDaSquillo(creditoSuSquillo.isSelected());
        configurazione.numeriTelefonici[this.idNumero].setAbilitazioneSMSMancanzaVettori(SMSGuastoVettore.isSelected());
        configurazione.numeriTelefonici[this.idNumero].setAbilitazioneTelegestione(telegestioneCheckBox.isSelected());
        configurazione.numeriTelefonici[this.idNumero].setAbilitazioneUscitaDaSquillo(attivaUscitaSuSquillo.isSelected());

        // Saved to the same configuration object that was passed in, so salvaTutto and salvaAree
        // always write to a single target.
        salvaAree(configurazione);

        configurazione.numeriTelefonici[this.idNumero].setNome(nomeTextField.getText());
        configurazione.numeriTelefonici[this.idNumero].setNumero(numeroTextField.getText());
        // The combo index chooses from the two parallel arrays. With {"3","11"} and index 1, 11 is
        // stored as the number and "11 - name" as the name; with the placeholder list, -1 is
        // stored along with the placeholder text. The output is saved even when
        // attivaUscitaSuSquillo is unchecked.
        configurazione.numeriTelefonici[this.idNumero].setNumeroUscitaCollegata(Integer
                .parseInt(numeriUsciteConfigurate[uscitaCombo.getSelectedIndex()]));
        configurazione.numeriTelefonici[this.idNumero].setNomeUscitaCollegata(usciteConfigurate[uscitaCombo.getSelectedIndex()]);
        // The enable flag comes from the checkbox, so a panel that is disabled but filled in keeps
        // its other values while being stored as disabled.
        configurazione.numeriTelefonici[this.idNumero].setStatus(abilitato.isSelected());
    }

    /**
     * Imposta la modalita' KappaM, che nasconde le opzioni di guasto vettore
     * 
     * @param val
     *            modalita' KappaM
     */
    public void setKappaM(boolean val) {
        // Changes only the two vettore checkboxes, so the enabled state set by abilita stays as it
        // is; switching KappaM off shows the boxes again but leaves them unchecked until the next
        // aggiornaTutto.
        KappaM = val;
        if (KappaM) {
            this.chiamataGuastoVettore.setSelected(false);
            this.chiamataGuastoVettore.setVisible(false);
            this.SMSGuastoVettore.setSelected(false);
            this.SMSGuastoVettore.setVisible(false);
        } else {
            this.chiamataGuastoVettore.setVisible(true);
            this.SMSGuastoVettore.setVisible(true);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The content
     * of this method is always regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates every component before any of them is configured; the constructor and the other
        // methods rely on all these fields being non-null after this method returns.
        jPopupMenu1 = new javax.swing.JPopupMenu();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        allarmePanelMain = new javax.swing.JPanel();
        flagPanelAllarmeAree = new javax.swing.JPanel();
        richiamataSuSquillo2 = new javax.swing.JCheckBox();
        richiamataSuSquillo3 = new javax.swing.JCheckBox();
        jCheckBox1 = new javax.swing.JCheckBox();
        jCheckBox2 = new javax.swing.JCheckBox();
        jCheckBox3 = new javax.swing.JCheckBox();
        jCheckBox4 = new javax.swing.JCheckBox();
        jPanel1 = new javax.swing.JPanel();
        guastiPanelMain = new javax.swing.JPanel();
        flagPanelGuasti = new javax.swing.JPanel();
        richiamataSuSquillo4 = new javax.swing.JCheckBox();
        richiamataSuSquillo5 = new javax.swing.JCheckBox();
        jCheckBox5 = new javax.swing.JCheckBox();
        jPanel2 = new javax.swing.JPanel();
        inserimentoPanelMain = new javax.swing.JPanel();
        flagPanelInserimento = new javax.swing.JPanel();
        richiamataSuSquillo8 = new javax.swing.JCheckBox();
        jPanel3 = new javax.swing.JPanel();
        disinserimentoPanelMain = new javax.swing.JPanel();
        flagPanelDisinserimento = new javax.swing.JPanel();
        richiamataSuSquillo9 = new javax.swing.JCheckBox();
        jPanel4 = new javax.swing.JPanel();
        rapinaPanelMain = new javax.swing.JPanel();
        flagPanelRapina = new javax.swing.JPanel();
        richiamataSuSquillo6 = new javax.swing.JCheckBox();
        jPanel5 = new javax.swing.JPanel();
        soccorsoPanelMain = new javax.swing.JPanel();
        flagPanelSoccorso = new javax.swing.JPanel();
        richiamataSuSquillo7 = new javax.swing.JCheckBox();
        jPanel6 = new javax.swing.JPanel();
        abilitato = new javax.swing.JCheckBox();
        azioniSquilloPanel = new javax.swing.JPanel();
        richiamataSuSquillo = new javax.swing.JCheckBox();
        creditoSuSquillo = new javax.swing.JCheckBox();
        attivaUscitaSuSquillo = new javax.swing.JCheckBox();
        uscitaCombo = new javax.swing.JComboBox<>();
        azioniSquilloPanel1 = new javax.swing.JPanel();
        SMSCreditoBasso = new javax.swing.JCheckBox();
        chiamataGuastoVettore = new javax.swing.JCheckBox();
        SMSGuastoVettore = new javax.swing.JCheckBox();
        numeroLabel = new javax.swing.JLabel();
        nomeLabel = new javax.swing.JLabel();
        nomeTextField = new javax.swing.JTextField();
        resetButton = new javax.swing.JButton();
        numeroTextField = new javax.swing.JTextField();
        jLabel1 = new javax.swing.JLabel();
        permessiPanel = new javax.swing.JPanel();
        telegestioneCheckBox = new javax.swing.JCheckBox();

        jPopupMenu1.setName("jPopupMenu1"); // NOI18N

        setOpaque(false);

        // Texts, colours, fonts and icons below are looked up by key in the resource map of this
        // class, taken from the application context of MainLauncher.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance(
                applicazione.MainLauncher.class).getContext().getResourceMap(ParametriNumeroTelefonico.class);
        jTabbedPane1.setBackground(resourceMap.getColor("jTabbedPane1.background")); // NOI18N
        jTabbedPane1.setForeground(resourceMap.getColor("jTabbedPane1.foreground")); // NOI18N
        // Tabs run down the left side; the fixed 650 by 600 size below is both the minimum and the
        // preferred size of the tab pane.
        jTabbedPane1.setTabPlacement(javax.swing.JTabbedPane.LEFT);
        jTabbedPane1.setFont(resourceMap.getFont("jTabbedPane1.font")); // NOI18N
        jTabbedPane1.setMinimumSize(new java.awt.Dimension(650, 600));
        jTabbedPane1.setName("jTabbedPane1"); // NOI18N
        jTabbedPane1.setPreferredSize(new java.awt.Dimension(650, 600));

        allarmePanelMain.setBackground(resourceMap.getColor("allarmePanelMain.background")); // NOI18N
        allarmePanelMain.setMinimumSize(new java.awt.Dimension(350, 400));
        allarmePanelMain.setName("allarmePanelMain"); // NOI18N
        allarmePanelMain.setPreferredSize(new java.awt.Dimension(525, 565));
        // BorderLayout is what lets the constructor swap the CENTER placeholder for a PannelloAree
        // while keeping the flag row in NORTH.
        allarmePanelMain.setLayout(new java.awt.BorderLayout());

        // Flag row of the alarm tab; aggiornaTutto hides it on every load, and none of its
        // checkboxes is read or written anywhere in this class.
        flagPanelAllarmeAree.setName("flagPanelAllarmeAree"); // NOI18N

        richiamataSuSquillo2.setText(resourceMap.getString("richiamataSuSquillo2.text")); // NOI18N
        richiamataSuSquillo2.setName("richiamataSuSquillo2"); // NOI18N
        richiamataSuSquillo2.setOpaque(false);

        richiamataSuSquillo3.setText(resourceMap.getString("richiamataSuSquillo3.text")); // NOI18N
        richiamataSuSquillo3.setName("richiamataSuSquillo3"); // NOI18N
        richiamataSuSquillo3.setOpaque(false);

        jCheckBox1.setText(resourceMap.getString("jCheckBox1.text")); // NOI18N
        jCheckBox1.setName("jCheckBox1"); // NOI18N

        jCheckBox2.setText(resourceMap.getString("jCheckBox2.text")); // NOI18N
        jCheckBox2.setName("jCheckBox2"); // NOI18N

        jCheckBox3.setText(resourceMap.getString("jCheckBox3.text")); // NOI18N
        jCheckBox3.setName("jCheckBox3"); // NOI18N

        jCheckBox4.setText(resourceMap.getString("jCheckBox4.text")); // NOI18N
        jCheckBox4.setName("jCheckBox4"); // NOI18N

        javax.swing.GroupLayout flagPanelAllarmeAreeLayout = new javax.swing.GroupLayout(flagPanelAllarmeAree);
        flagPanelAllarmeAree.setLayout(flagPanelAllarmeAreeLayout);
        flagPanelAllarmeAreeLayout.setHorizontalGroup(flagPanelAllarmeAreeLayout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(flagPanelAllarmeAreeLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .addGroup(flagPanelAllarmeAreeLayout
                                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(jCheckBox2)
                                .addComponent(richiamataSuSquillo2))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(flagPanelAllarmeAreeLayout
                                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(jCheckBox3)
                                .addComponent(richiamataSuSquillo3))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(flagPanelAllarmeAreeLayout
                                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(jCheckBox1)
                                .addComponent(jCheckBox4))
                        .addContainerGap(122, Short.MAX_VALUE)));
        flagPanelAllarmeAreeLayout
                .setVerticalGroup(flagPanelAllarmeAreeLayout
                        .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(
                                flagPanelAllarmeAreeLayout
                                        .createSequentialGroup()
                                        .addContainerGap()
                                        .addGroup(
                                                flagPanelAllarmeAreeLayout
                                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(richiamataSuSquillo2)
                                                        .addComponent(richiamataSuSquillo3).addComponent(jCheckBox1))
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(
                                                flagPanelAllarmeAreeLayout
                                                        .createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                        .addComponent(jCheckBox2).addComponent(jCheckBox3)
                                                        .addComponent(jCheckBox4)).addContainerGap(-1, Short.MAX_VALUE)));

        // NORTH keeps the flag row above the area panel, which takes all remaining space in
        // CENTER.
        allarmePanelMain.add(flagPanelAllarmeAree, java.awt.BorderLayout.NORTH);

        // Placeholder that only reserves space; the constructor removes it and puts
        // pannelloAreeAllarme in its place.
        jPanel1.setFocusCycleRoot(true);
        jPanel1.setName("jPanel1"); // NOI18N

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 525, Short.MAX_VALUE));
        jPanel1Layout.setVerticalGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(
                0, 475, Short.MAX_VALUE));

        // This CENTER slot is the one the constructor empties with remove(jPanel1) before adding
        // the area panel.
        allarmePanelMain.add(jPanel1, java.awt.BorderLayout.CENTER);

        // Tab order here (allarme, guasti, inserimento, disinserimento, rapina, soccorso) is also
        // the order of the children that abilita gets from jTabbedPane1.
        jTabbedPane1.addTab(resourceMap.getString("allarmePanelMain.TabConstraints.tabTitle"), allarmePanelMain); // NOI18N

        // The guasti tab has the same structure: a flag row in NORTH, which aggiornaTutto hides,
        // and a placeholder in CENTER, which the constructor replaces.
        guastiPanelMain.setMinimumSize(new java.awt.Dimension(350, 400));
        guastiPanelMain.setName("guastiPanelMain"); // NOI18N
        guastiPanelMain.setLayout(new java.awt.BorderLayout());

        flagPanelGuasti.setName("flagPanelGuasti"); // NOI18N

        richiamataSuSquillo4.setText(resourceMap.getString("richiamataSuSquillo4.text")); // NOI18N
        richiamataSuSquillo4.setName("richiamataSuSquillo4"); // NOI18N
        richiamataSuSquillo4.setOpaque(false);

        richiamataSuSquillo5.setText(resourceMap.getString("richiamataSuSquillo5.text")); // NOI18N
        richiamataSuSquillo5.setName("richiamataSuSquillo5"); // NOI18N
        richiamataSuSquillo5.setOpaque(false);

        jCheckBox5.setText(resourceMap.getString("jCheckBox5.text")); // NOI18N
        jCheckBox5.setName("jCheckBox5"); // NOI18N

        javax.swing.GroupLayout flagPanelGuastiLayout = new javax.swing.GroupLayout(flagPanelGuasti);
        flagPanelGuasti.setLayout(flagPanelGuastiLayout);
        flagPanelGuastiLayout.setHorizontalGroup(flagPanelGuastiLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                flagPanelGuastiLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .addComponent(richiamataSuSquillo4)
                        .addGap(18, 18, 18)
                        .addComponent(richiamataSuSquillo5)
                        .addGap(18, 18, 18)
                        .addComponent(jCheckBox5).addContainerGap(314, Short.MAX_VALUE)));
        flagPanelGuastiLayout.setVerticalGroup(flagPanelGuastiLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                flagPanelGuastiLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .addGroup(
                                flagPanelGuastiLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(richiamataSuSquillo4).addComponent(richiamataSuSquillo5)
                                        .addComponent(jCheckBox5)).addContainerGap(-1, Short.MAX_VALUE)));

        guastiPanelMain.add(flagPanelGuasti, java.awt.BorderLayout.NORTH);

        jPanel2.setName("jPanel2"); // NOI18N

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(
                0, 525, Short.MAX_VALUE));
        jPanel2Layout.setVerticalGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(0,
                498, Short.MAX_VALUE));

        guastiPanelMain.add(jPanel2, java.awt.BorderLayout.CENTER);

        jTabbedPane1.addTab(resourceMap.getString("guastiPanelMain.TabConstraints.tabTitle"), guastiPanelMain); // NOI18N

        // Insertion tab, the first of the four tabs that have a single flag checkbox; its
        // placeholder jPanel3 gives way to the time-band area panel.
        inserimentoPanelMain.setBackground(resourceMap.getColor("inserimentoPanelMain.background")); // NOI18N
        inserimentoPanelMain.setMinimumSize(new java.awt.Dimension(350, 400));
        inserimentoPanelMain.setName("inserimentoPanelMain"); // NOI18N
        inserimentoPanelMain.setLayout(new java.awt.BorderLayout());

        flagPanelInserimento.setName("flagPanelInserimento"); // NOI18N

        richiamataSuSquillo8.setText(resourceMap.getString("richiamataSuSquillo8.text")); // NOI18N
        richiamataSuSquillo8.setName("richiamataSuSquillo8"); // NOI18N
        richiamataSuSquillo8.setOpaque(false);

        javax.swing.GroupLayout flagPanelInserimentoLayout = new javax.swing.GroupLayout(flagPanelInserimento);
        flagPanelInserimento.setLayout(flagPanelInserimentoLayout);
        flagPanelInserimentoLayout.setHorizontalGroup(flagPanelInserimentoLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                flagPanelInserimentoLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .addComponent(richiamataSuSquillo8)
                        .addContainerGap(406, Short.MAX_VALUE)));
        flagPanelInserimentoLayout.setVerticalGroup(flagPanelInserimentoLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                flagPanelInserimentoLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .addComponent(richiamataSuSquillo8).addContainerGap(-1, Short.MAX_VALUE)));

        inserimentoPanelMain.add(flagPanelInserimento, java.awt.BorderLayout.NORTH);

        jPanel3.setName("jPanel3"); // NOI18N

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(
                0, 525, Short.MAX_VALUE));
        jPanel3Layout.setVerticalGroup(jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 498, Short.MAX_VALUE));

        inserimentoPanelMain.add(jPanel3, java.awt.BorderLayout.CENTER);

        jTabbedPane1.addTab(resourceMap.getString("inserimentoPanelMain.TabConstraints.tabTitle"), inserimentoPanelMain); // NOI18N

        // Disinsertion tab, built like the insertion tab, with jPanel4 as its placeholder.
        disinserimentoPanelMain.setBackground(resourceMap.getColor("disinserimentoPanelMain.background")); // NOI18N
        disinserimentoPanelMain.setMinimumSize(new java.awt.Dimension(350, 400));
        disinserimentoPanelMain.setName("disinserimentoPanelMain"); // NOI18N
        disinserimentoPanelMain.setPreferredSize(new java.awt.Dimension(350, 400));
        disinserimentoPanelMain.setLayout(new java.awt.BorderLayout());

        flagPanelDisinserimento.setName("flagPanelDisinserimento"); // NOI18N

        richiamataSuSquillo9.setText(resourceMap.getString("richiamataSuSquillo9.text")); // NOI18N
        richiamataSuSquillo9.setName("richiamataSuSquillo9"); // NOI18N
        richiamataSuSquillo9.setOpaque(false);

        javax.swing.GroupLayout flagPanelDisinserimentoLayout = new javax.swing.GroupLayout(flagPanelDisinserimento);
        flagPanelDisinserimento.setLayout(flagPanelDisinserimentoLayout);
        flagPanelDisinserimentoLayout.setHorizontalGroup(flagPanelDisinserimentoLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                flagPanelDisinserimentoLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .addComponent(richiamataSuSquillo9)
                        .addContainerGap(406, Short.MAX_VALUE)));
        flagPanelDisinserimentoLayout.setVerticalGroup(flagPanelDisinserimentoLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                flagPanelDisinserimentoLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .addComponent(richiamataSuSquillo9).addContainerGap(-1, Short.MAX_VALUE)));

        disinserimentoPanelMain.add(flagPanelDisinserimento, java.awt.BorderLayout.NORTH);

        jPanel4.setName("jPanel4"); // NOI18N

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(
                0, 525, Short.MAX_VALUE));
        jPanel4Layout.setVerticalGroup(jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 498, Short.MAX_VALUE));

        disinserimentoPanelMain.add(jPanel4, java.awt.BorderLayout.CENTER);

        jTabbedPane1.addTab(resourceMap.getString("disinserimentoPanelMain.TabConstraints.tabTitle"),
                disinserimentoPanelMain); // NOI18N

        // Rapina tab; jPanel5 is replaced in the constructor by pannelloAreeRapina.
        rapinaPanelMain.setBackground(resourceMap.getColor("rapinaPanelMain.background")); // NOI18N
        rapinaPanelMain.setMinimumSize(new java.awt.Dimension(350, 400));
        rapinaPanelMain.setName("rapinaPanelMain"); // NOI18N
        rapinaPanelMain.setPreferredSize(new java.awt.Dimension(350, 400));
        rapinaPanelMain.setLayout(new java.awt.BorderLayout());

        flagPanelRapina.setName("flagPanelRapina"); // NOI18N

        richiamataSuSquillo6.setText(resourceMap.getString("richiamataSuSquillo6.text")); // NOI18N
        richiamataSuSquillo6.setName("richiamataSuSquillo6"); // NOI18N
        richiamataSuSquillo6.setOpaque(false);

        javax.swing.GroupLayout flagPanelRapinaLayout = new javax.swing.GroupLayout(flagPanelRapina);
        flagPanelRapina.setLayout(flagPanelRapinaLayout);
        flagPanelRapinaLayout.setHorizontalGroup(flagPanelRapinaLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                flagPanelRapinaLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .addComponent(richiamataSuSquillo6)
                        .addContainerGap(406, Short.MAX_VALUE)));
        flagPanelRapinaLayout.setVerticalGroup(flagPanelRapinaLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                flagPanelRapinaLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .addComponent(richiamataSuSquillo6).addContainerGap(-1, Short.MAX_VALUE)));

        rapinaPanelMain.add(flagPanelRapina, java.awt.BorderLayout.NORTH);

        jPanel5.setName("jPanel5"); // NOI18N

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(
                0, 525, Short.MAX_VALUE));
        jPanel5Layout.setVerticalGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(0,
                498, Short.MAX_VALUE));

        rapinaPanelMain.add(jPanel5, java.awt.BorderLayout.CENTER);

        jTabbedPane1.addTab(resourceMap.getString("rapinaPanelMain.TabConstraints.tabTitle"), rapinaPanelMain); // NOI18N

        // Soccorso tab, the last one; jPanel6 is replaced by pannelloAreeSoccorso.
        soccorsoPanelMain.setBackground(resourceMap.getColor("soccorsoPanelMain.background")); // NOI18N
        soccorsoPanelMain.setMinimumSize(new java.awt.Dimension(350, 400));
        soccorsoPanelMain.setName("soccorsoPanelMain"); // NOI18N
        soccorsoPanelMain.setLayout(new java.awt.BorderLayout());

        flagPanelSoccorso.setName("flagPanelSoccorso"); // NOI18N

        richiamataSuSquillo7.setText(resourceMap.getString("richiamataSuSquillo7.text")); // NOI18N
        richiamataSuSquillo7.setName("richiamataSuSquillo7"); // NOI18N
        richiamataSuSquillo7.setOpaque(false);

        javax.swing.GroupLayout flagPanelSoccorsoLayout = new javax.swing.GroupLayout(flagPanelSoccorso);
        flagPanelSoccorso.setLayout(flagPanelSoccorsoLayout);
        flagPanelSoccorsoLayout.setHorizontalGroup(flagPanelSoccorsoLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                flagPanelSoccorsoLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .addComponent(richiamataSuSquillo7)
                        .addContainerGap(406, Short.MAX_VALUE)));
        flagPanelSoccorsoLayout.setVerticalGroup(flagPanelSoccorsoLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                flagPanelSoccorsoLayout
                        .createSequentialGroup()
                        .addContainerGap()
                        .addComponent(richiamataSuSquillo7).addContainerGap(-1, Short.MAX_VALUE)));

        soccorsoPanelMain.add(flagPanelSoccorso, java.awt.BorderLayout.NORTH);

        jPanel6.setName("jPanel6"); // NOI18N

        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(
                0, 525, Short.MAX_VALUE));
        jPanel6Layout.setVerticalGroup(jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(0,
                498, Short.MAX_VALUE));

        soccorsoPanelMain.add(jPanel6, java.awt.BorderLayout.CENTER);

        jTabbedPane1.addTab(resourceMap.getString("soccorsoPanelMain.TabConstraints.tabTitle"), soccorsoPanelMain); // NOI18N

        // Master enable checkbox; abilita overwrites the text and colour set here from the
        // resource map each time the state changes.
        abilitato.setFont(resourceMap.getFont("abilitato.font")); // NOI18N
        abilitato.setForeground(resourceMap.getColor("abilitato.foreground")); // NOI18N
        abilitato.setText(resourceMap.getString("abilitato.text")); // NOI18N
        abilitato.setName("abilitato"); // NOI18N
        // Every real selection change goes through this listener to abilitatoItemStateChanged;
        // code that calls setSelected without changing the value has to call the handler itself,
        // as the constructor and aggiornaTutto do.
        abilitato.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abilitatoItemStateChanged(evt);
            }
        });

        azioniSquilloPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap
                .getString("azioniSquilloPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("azioniSquilloPanel.border.titleFont"))); // NOI18N
        azioniSquilloPanel.setName("azioniSquilloPanel"); // NOI18N
        azioniSquilloPanel.setOpaque(false);

        richiamataSuSquillo.setText(resourceMap.getString("richiamataSuSquillo.text")); // NOI18N
        richiamataSuSquillo.setName("richiamataSuSquillo"); // NOI18N
        richiamataSuSquillo.setOpaque(false);

        creditoSuSquillo.setText(resourceMap.getString("creditoSuSquillo.text")); // NOI18N
        creditoSuSquillo.setName("creditoSuSquillo"); // NOI18N
        creditoSuSquillo.setOpaque(false);

        attivaUscitaSuSquillo.setText(resourceMap.getString("attivaUscitaSuSquillo.text")); // NOI18N
        attivaUscitaSuSquillo.setName("attivaUscitaSuSquillo"); // NOI18N
        attivaUscitaSuSquillo.setOpaque(false);
        // Keeps uscitaCombo's enabled state equal to this checkbox's selection.
        attivaUscitaSuSquillo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                attivaUscitaSuSquilloItemStateChanged(evt);
            }
        });

        // Its model is not set here; aggiornaUscite replaces the model on every load.
        uscitaCombo.setName("uscitaCombo"); // NOI18N

        javax.swing.GroupLayout azioniSquilloPanelLayout = new javax.swing.GroupLayout(azioniSquilloPanel);
        azioniSquilloPanel.setLayout(azioniSquilloPanelLayout);
        azioniSquilloPanelLayout
                .setHorizontalGroup(azioniSquilloPanelLayout
                        .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(
                                azioniSquilloPanelLayout
                                        .createSequentialGroup()
                                        .addComponent(richiamataSuSquillo)
                                        .addGap(18, 18, 18)
                                        .addComponent(creditoSuSquillo)
                                        .addGap(10, 10, 10)
                                        .addComponent(attivaUscitaSuSquillo)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(uscitaCombo, javax.swing.GroupLayout.PREFERRED_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap(301, Short.MAX_VALUE)));
        azioniSquilloPanelLayout.setVerticalGroup(azioniSquilloPanelLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                azioniSquilloPanelLayout
                        .createSequentialGroup()
                        .addGroup(
                                azioniSquilloPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(richiamataSuSquillo).addComponent(creditoSuSquillo)
                                        .addComponent(attivaUscitaSuSquillo)
                                        .addComponent(uscitaCombo, javax.swing.GroupLayout.PREFERRED_SIZE,
                                                javax.swing.GroupLayout.DEFAULT_SIZE,
                                                javax.swing.GroupLayout.PREFERRED_SIZE)).addContainerGap()));

        azioniSquilloPanel1.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap
                .getString("azioniSquilloPanel1.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("azioniSquilloPanel1.border.titleFont"))); // NOI18N
        azioniSquilloPanel1.setName("azioniSquilloPanel1"); // NOI18N
        azioniSquilloPanel1.setOpaque(false);

        SMSCreditoBasso.setText(resourceMap.getString("SMSCreditoBasso.text")); // NOI18N
        SMSCreditoBasso.setName("SMSCreditoBasso"); // NOI18N
        SMSCreditoBasso.setOpaque(false);

        // The two vettore checkboxes controlled by KappaM for visibility, and by getPSTNAbilitato
        // in abilita for their enabled state.
        chiamataGuastoVettore.setText(resourceMap.getString("chiamataGuastoVettore.text")); // NOI18N
        chiamataGuastoVettore.setName("chiamataGuastoVettore"); // NOI18N
        chiamataGuastoVettore.setOpaque(false);

        SMSGuastoVettore.setText(resourceMap.getString("SMSGuastoVettore.text")); // NOI18N
        SMSGuastoVettore.setName("SMSGuastoVettore"); // NOI18N
        SMSGuastoVettore.setOpaque(false);

        javax.swing.GroupLayout azioniSquilloPanel1Layout = new javax.swing.GroupLayout(azioniSquilloPanel1);
        azioniSquilloPanel1.setLayout(azioniSquilloPanel1Layout);
        azioniSquilloPanel1Layout
                .setHorizontalGroup(azioniSquilloPanel1Layout
                        .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(
                                azioniSquilloPanel1Layout
                                        .createSequentialGroup()
                                        .addContainerGap()
                                        .addComponent(SMSCreditoBasso)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(chiamataGuastoVettore)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                        .addComponent(SMSGuastoVettore).addContainerGap(73, Short.MAX_VALUE)));
        azioniSquilloPanel1Layout
                .setVerticalGroup(azioniSquilloPanel1Layout
                        .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(
                                azioniSquilloPanel1Layout
                                        .createSequentialGroup()
                                        .addGroup(
                                                azioniSquilloPanel1Layout
                                                        .createParallelGroup(
                                                                javax.swing.GroupLayout.Alignment.LEADING)
                                                        .addComponent(SMSCreditoBasso)
                                                        .addGroup(
                                                                azioniSquilloPanel1Layout
                                                                        .createParallelGroup(
                                                                                javax.swing.GroupLayout.Alignment.BASELINE)
                                                                        .addComponent(chiamataGuastoVettore)
                                                                        .addComponent(SMSGuastoVettore)))
                                        .addContainerGap(-1, Short.MAX_VALUE)));

        numeroLabel.setFont(resourceMap.getFont("numeroLabel.font")); // NOI18N
        numeroLabel.setForeground(resourceMap.getColor("numeroLabel.foreground")); // NOI18N
        numeroLabel.setText(resourceMap.getString("numeroLabel.text")); // NOI18N
        numeroLabel.setName("numeroLabel"); // NOI18N

        nomeLabel.setFont(resourceMap.getFont("nomeLabel.font")); // NOI18N
        nomeLabel.setForeground(resourceMap.getColor("nomeLabel.foreground")); // NOI18N
        nomeLabel.setText(resourceMap.getString("nomeLabel.text")); // NOI18N
        nomeLabel.setName("nomeLabel"); // NOI18N

        nomeTextField.setText(resourceMap.getString("nomeTextField.text")); // NOI18N
        nomeTextField.setName("nomeTextField"); // NOI18N
        // The click handlers select all the text, so the next keystroke replaces the whole field.
        nomeTextField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                nomeTextFieldMouseClicked(evt);
            }
        });
        // Typed keys go to the length handler with a limit of 16; text set by code does not pass
        // through it.
        nomeTextField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                nomeTextFieldKeyTyped(evt);
            }
        });

        resetButton.setIcon(resourceMap.getIcon("resetButton.icon")); // NOI18N
        resetButton.setText(resourceMap.getString("resetButton.text")); // NOI18N
        resetButton.setName("resetButton"); // NOI18N
        // Reset reloads the entry from its defaults; see resetButtonActionPerformed.
        resetButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resetButtonActionPerformed(evt);
            }
        });

        numeroTextField.setText(resourceMap.getString("numeroTextField.text")); // NOI18N
        numeroTextField.setName("numeroTextField"); // NOI18N
        numeroTextField.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                numeroTextFieldMouseClicked(evt);
            }
        });
        // The number field uses Utili.controllaPasswordField with the same limit of 16.
        numeroTextField.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyTyped(java.awt.event.KeyEvent evt) {
                numeroTextFieldKeyTyped(evt);
            }
        });

        // Header label; setID replaces this resource text with "Posizione n" during construction.
        jLabel1.setFont(resourceMap.getFont("jLabel1.font")); // NOI18N
        jLabel1.setForeground(resourceMap.getColor("jLabel1.foreground")); // NOI18N
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText(resourceMap.getString("jLabel1.text")); // NOI18N
        jLabel1.setName("jLabel1"); // NOI18N

        // Permission group holding only the remote management checkbox; abilita enables and
        // disables its children along with the rest of the panel.
        permessiPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(null, resourceMap
                .getString("permessiPanel.border.title"), javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION,
                javax.swing.border.TitledBorder.DEFAULT_POSITION, resourceMap.getFont("permessiPanel.border.titleFont"))); // NOI18N
        permessiPanel.setName("permessiPanel"); // NOI18N

        telegestioneCheckBox.setText(resourceMap.getString("telegestioneCheckBox.text")); // NOI18N
        telegestioneCheckBox.setName("telegestioneCheckBox"); // NOI18N
        telegestioneCheckBox.setOpaque(false);

        javax.swing.GroupLayout permessiPanelLayout = new javax.swing.GroupLayout(permessiPanel);
        permessiPanel.setLayout(permessiPanelLayout);
        permessiPanelLayout.setHorizontalGroup(permessiPanelLayout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(
                        permessiPanelLayout.createSequentialGroup().addContainerGap().addComponent(telegestioneCheckBox)
                                .addContainerGap(557, Short.MAX_VALUE)));
        permessiPanelLayout.setVerticalGroup(permessiPanelLayout.createParallelGroup(
                javax.swing.GroupLayout.Alignment.LEADING).addComponent(telegestioneCheckBox));

        // The panel stacks the header label, the enable row with the reset button, the name and
        // number fields, the permission group, the two action groups and the tab pane; in the
        // vertical group, the tab pane is the only part allowed to grow.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(layout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(
                        javax.swing.GroupLayout.Alignment.TRAILING,
                        layout.createSequentialGroup()
                                .addGroup(
                                        layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                                .addGroup(
                                                        javax.swing.GroupLayout.Alignment.LEADING,
                                                        layout.createSequentialGroup().addContainerGap()
                                                                .addComponent(jTabbedPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 666,
                                                                        Short.MAX_VALUE))
                                                .addGroup(
                                                        javax.swing.GroupLayout.Alignment.LEADING,
                                                        layout.createSequentialGroup().addContainerGap()
                                                                .addComponent(azioniSquilloPanel, javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                        javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                .addGroup(
                                                        javax.swing.GroupLayout.Alignment.LEADING,
                                                        layout.createSequentialGroup().addContainerGap()
                                                                .addComponent(azioniSquilloPanel1, javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                        javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                .addGroup(
                                                        javax.swing.GroupLayout.Alignment.LEADING,
                                                        layout.createSequentialGroup()
                                                                .addGap(19, 19, 19)
                                                                .addGroup(
                                                                        layout.createParallelGroup(
                                                                                javax.swing.GroupLayout.Alignment.LEADING)
                                                                                .addGroup(
                                                                                        javax.swing.GroupLayout.Alignment.TRAILING,
                                                                                        layout.createSequentialGroup()
                                                                                                .addComponent(abilitato)
                                                                                                .addPreferredGap(
                                                                                                        javax.swing.LayoutStyle.ComponentPlacement.RELATED,
                                                                                                        297, Short.MAX_VALUE)
                                                                                                .addComponent(resetButton))
                                                                                .addGroup(
                                                                                        layout.createSequentialGroup()
                                                                                                .addGroup(
                                                                                                        layout.createParallelGroup(
                                                                                                                javax.swing.GroupLayout.Alignment.LEADING)
                                                                                                                .addComponent(
                                                                                                                        numeroLabel)
                                                                                                                .addComponent(
                                                                                                                        nomeLabel))
                                                                                                .addPreferredGap(
                                                                                                        javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                                                .addGroup(
                                                                                                        layout.createParallelGroup(
                                                                                                                javax.swing.GroupLayout.Alignment.LEADING,
                                                                                                                false)
                                                                                                                .addComponent(
                                                                                                                        numeroTextField)
                                                                                                                .addComponent(
                                                                                                                        nomeTextField,
                                                                                                                        javax.swing.GroupLayout.PREFERRED_SIZE,
                                                                                                                        224,
                                                                                                                        javax.swing.GroupLayout.PREFERRED_SIZE)))))
                                                .addGroup(
                                                        javax.swing.GroupLayout.Alignment.LEADING,
                                                        layout.createSequentialGroup().addContainerGap()
                                                                .addComponent(permessiPanel, javax.swing.GroupLayout.DEFAULT_SIZE,
                                                                        javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                                .addGroup(
                                                        javax.swing.GroupLayout.Alignment.LEADING,
                                                        layout.createSequentialGroup().addContainerGap()
                                                                .addComponent(jLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 666,
                                                                        Short.MAX_VALUE))).addContainerGap()));
        // From top to bottom: label, enable and reset row, name and number, permissions, the two
        // action groups, then the tab pane, which starts at 540 and may stretch without limit.
        layout.setVerticalGroup(layout
                .createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(
                        layout.createSequentialGroup()
                                .addGap(11, 11, 11)
                                .addComponent(jLabel1)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(
                                        layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                                .addComponent(resetButton).addComponent(abilitato))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addGroup(
                                        layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                                .addGroup(
                                                        layout.createSequentialGroup()
                                                                .addComponent(nomeTextField,
                                                                        javax.swing.GroupLayout.PREFERRED_SIZE, -1,
                                                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                                                .addGroup(
                                                                        layout.createParallelGroup(
                                                                                javax.swing.GroupLayout.Alignment.BASELINE)
                                                                                .addComponent(numeroLabel)
                                                                                .addComponent(numeroTextField,
                                                                                        javax.swing.GroupLayout.PREFERRED_SIZE, -1,
                                                                                        javax.swing.GroupLayout.PREFERRED_SIZE)))
                                                .addGroup(
                                                        layout.createSequentialGroup().addComponent(nomeLabel).addGap(26, 26, 26)))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(permessiPanel, javax.swing.GroupLayout.PREFERRED_SIZE, -1,
                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(azioniSquilloPanel, javax.swing.GroupLayout.PREFERRED_SIZE, -1,
                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(azioniSquilloPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, -1,
                                        javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jTabbedPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 540, Short.MAX_VALUE)));

        // Gives the tab pane an accessible name taken from the resource map.
        jTabbedPane1.getAccessibleContext().setAccessibleName(resourceMap.getString("jTabbedPane1.AccessibleContext.accessibleName")); // NOI18N
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Called by the item listener and, with null, directly by the constructor and aggiornaTutto;
     * it ignores evt, so both paths behave the same.
     */
    private void abilitatoItemStateChanged(java.awt.event.ItemEvent evt) {// GEN-FIRST:event_abilitatoItemStateChanged
        if (abilitato.isSelected()) {
            stato = true;
        } else {
            stato = false;
        }
        // abilita sets stato once more from the same checkbox, and then enables or disables the
        // controls and reinitialises all six area panels.
        abilita();
        // Listeners receive the event after the panel has already been updated, with this panel as
        // source, id 0 and command "abilitazione"; they run on the calling thread before this
        // handler returns.
        fireActionEvent(new ActionEvent(this, 0, "abilitazione"));
    }// GEN-LAST:event_abilitatoItemStateChanged

    private void nomeTextFieldKeyTyped(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_nomeTextFieldKeyTyped
        // The 16 limit and the field go to Utili.setLunghezzaField, which handles the key event.
        utility.setLunghezzaField(evt, 16, nomeTextField);
    }// GEN-LAST:event_nomeTextFieldKeyTyped

    private void nomeTextFieldMouseClicked(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_nomeTextFieldMouseClicked
        // selectAll after a click makes the next typed key replace the old name instead of
        // inserting into it.
        nomeTextField.selectAll();
    }// GEN-LAST:event_nomeTextFieldMouseClicked

    private void attivaUscitaSuSquilloItemStateChanged(java.awt.event.ItemEvent evt) {// GEN-FIRST:event_attivaUscitaSuSquilloItemStateChanged
        // Enabled state follows selection only; abilita calls this again after its loops have
        // enabled everything, to restore the link.
        if (attivaUscitaSuSquillo.isSelected()) {
            uscitaCombo.setEnabled(true);
        } else {
            uscitaCombo.setEnabled(false);
        }
    }// GEN-LAST:event_attivaUscitaSuSquilloItemStateChanged

    private void resetButtonActionPerformed(java.awt.event.ActionEvent evt) {// GEN-FIRST:event_resetButtonActionPerformed
        // Resets the entry inside configurazioneParziale itself, so the shared configuration
        // changes at once and not only at the next salvaTutto; edits on the form that were not
        // saved are discarded by the reload that follows.
        this.configurazioneParziale.numeriTelefonici[this.idNumero].resetDefault();
        // The reload also runs the enabled state and the "abilitazione" event again, through the
        // call at the end of aggiornaTutto.
        aggiornaTutto(this.configurazioneParziale);
    }// GEN-LAST:event_resetButtonActionPerformed

    private void numeroTextFieldMouseClicked(java.awt.event.MouseEvent evt) {// GEN-FIRST:event_numeroTextFieldMouseClicked
        numeroTextField.selectAll();
    }// GEN-LAST:event_numeroTextFieldMouseClicked

    private void numeroTextFieldKeyTyped(java.awt.event.KeyEvent evt) {// GEN-FIRST:event_numeroTextFieldKeyTyped
        // Number field keys go to Utili.controllaPasswordField with a limit of 16.
        this.utility.controllaPasswordField(evt, 16, numeroTextField);
    }// GEN-LAST:event_numeroTextFieldKeyTyped

    /**
     * Abilita o disabilita i componenti del pannello secondo lo stato del numero
     */
    public void abilita() {
        // Swing's setEnabled does not pass down to children, so the direct children of this panel
        // and of four containers are collected and switched one by one; the contents of each tab
        // are handled apart, through the area panels.
        Component[] tuttiComponenti = this.getComponents();
        Component[] tuttiComponenti2 = azioniSquilloPanel.getComponents();
        Component[] tuttiComponenti3 = azioniSquilloPanel1.getComponents();
        Component[] tuttiComponenti4 = jTabbedPane1.getComponents();
        Component[] tuttiComponenti5 = permessiPanel.getComponents();
        // Public method that reads numeriUsciteConfigurate and the six area panels, so it may be
        // called only after the constructor has finished building them.
        if (!abilitato.isSelected()) {
            this.stato = false;
            // The checkbox text and colour show the current state; these values replace the
            // resource-map text set in initComponents.
            abilitato.setText("Numero Telefonico Disabilitato");
            abilitato.setForeground(new java.awt.Color(204, 51, 0));
            // This loop also disables abilitato, jLabel1 and jTabbedPane1, which are direct
            // children of the panel; the last three lines of the method enable them again.
            for (int i = 0; i < tuttiComponenti.length; i++) {
                tuttiComponenti[i].setEnabled(false);
            }
            for (int i = 0; i < tuttiComponenti2.length; i++) {
                tuttiComponenti2[i].setEnabled(false);
            }
            for (int i = 0; i < tuttiComponenti3.length; i++) {
                tuttiComponenti3[i].setEnabled(false);
            }
            // The tab pane's children are the six tab panels, so their flag rows and area panels
            // get the same enabled state.
            for (int i = 0; i < tuttiComponenti4.length; i++) {
                tuttiComponenti4[i].setEnabled(false);
            }
            for (int i = 0; i < tuttiComponenti5.length; i++) {
                tuttiComponenti5[i].setEnabled(false);
            }
            // Each area panel is initialised again with stato, now false, so its own controls
            // follow the disabled state; the two time-band panels also receive abilitazioneItem.
            String tab = "ALLARME";
            pannelloAreeAllarme.inizializzaAree(this.configurazioneParziale, tab, this.stato);
            pannelloAreeDisinserimento.inizializzaAreeFasciaDis(this.configurazioneParziale, this.stato);
            tab = "GUASTI";
            pannelloAreeGuasti.inizializzaAree(this.configurazioneParziale, tab, this.stato);
            pannelloAreeInserimento.inizializzaAreeFasciaIns(this.configurazioneParziale, this.stato);
            tab = "RAPINA";
            pannelloAreeRapina.inizializzaAree(this.configurazioneParziale, tab, this.stato);
            tab = "SOCCORSO";
            pannelloAreeSoccorso.inizializzaAree(this.configurazioneParziale, tab, this.stato);
            pannelloAreeInserimento.abilitazioneItem(this.stato);
            pannelloAreeDisinserimento.abilitazioneItem(this.stato);
        } else {
            // The enabled branch mirrors the disabled one, with a few exceptions applied after the
            // loops.
            this.stato = true;
            abilitato.setText("Numero Telefonico Abilitato");
            abilitato.setForeground(new java.awt.Color(0, 153, 51));
            // Enables every direct child, including the name and number fields and the reset
            // button.
            for (int i = 0; i < tuttiComponenti.length; i++) {
                tuttiComponenti[i].setEnabled(true);
            }
            for (int i = 0; i < tuttiComponenti2.length; i++) {
                tuttiComponenti2[i].setEnabled(true);
            }
            for (int i = 0; i < tuttiComponenti3.length; i++) {
                tuttiComponenti3[i].setEnabled(true);
            }
            // This overrides the loop above: the two GuastoVettore boxes are usable only when
            // veltaro.getPSTNAbilitato() is true. It must come after the azioniSquilloPanel1
            // loop, which had just enabled them.
            this.chiamataGuastoVettore.setEnabled(this.configurazioneParziale.veltaro.getPSTNAbilitato());
            this.SMSGuastoVettore.setEnabled(this.configurazioneParziale.veltaro.getPSTNAbilitato());
            // Tab panels are enabled; their area panels get the new state through the initialisers
            // below.
            for (int i = 0; i < tuttiComponenti4.length; i++) {
                tuttiComponenti4[i].setEnabled(true);
            }
            for (int i = 0; i < tuttiComponenti5.length; i++) {
                tuttiComponenti5[i].setEnabled(true);
            }
            // The azioniSquilloPanel loop has just enabled uscitaCombo unconditionally; this call
            // makes it follow attivaUscitaSuSquillo again.
            attivaUscitaSuSquilloItemStateChanged(null);
            // Output numbers built by aggiornaUscite are 8*i + j + 1, which is at least 1, so "-1"
            // in slot 0 can only be the placeholder; the trigger checkbox then stays disabled even
            // in an enabled panel.
            if (this.numeriUsciteConfigurate[0].equalsIgnoreCase("-1")) {
                attivaUscitaSuSquillo.setEnabled(false);
            }
            // Same reinitialisation as the disabled branch, now with stato true.
            String tab = "ALLARME";
            pannelloAreeAllarme.inizializzaAree(this.configurazioneParziale, tab, this.stato);
            pannelloAreeDisinserimento.inizializzaAreeFasciaDis(this.configurazioneParziale, this.stato);
            tab = "GUASTI";
            pannelloAreeGuasti.inizializzaAree(this.configurazioneParziale, tab, this.stato);
            pannelloAreeInserimento.inizializzaAreeFasciaIns(this.configurazioneParziale, this.stato);
            tab = "RAPINA";
            pannelloAreeRapina.inizializzaAree(this.configurazioneParziale, tab, this.stato);
            tab = "SOCCORSO";
            pannelloAreeSoccorso.inizializzaAree(this.configurazioneParziale, tab, this.stato);
            pannelloAreeInserimento.abilitazioneItem(this.stato);
            pannelloAreeDisinserimento.abilitazioneItem(this.stato);
        }
        // Re-enabled in both branches, so the header, the tab switching and the master checkbox
        // keep working in a disabled panel, and the user can always enable it again.
        jLabel1.setEnabled(true);
        jTabbedPane1.setEnabled(true);
        abilitato.setEnabled(true);
    }

    /**
     * Costruisce l'elenco delle uscite selezionabili per l'attivazione da squillo
     */
    private void aggiornaUscite(GlobalConfiguration configurazione) {
        // Two passes over the same conditions: the first counts matches to size the arrays, the
        // second fills them, so both passes must test exactly the same conditions or the fill goes
        // past the end or leaves nulls.
        int numero = 0;
        for (int i = 0; i < configurazione.espansioniUscite.length; i++) {
            // Expansion status and event type come from the parameter, while the manual flag,
            // output state and name checks use both objects as written; they are the same object
            // when called from the constructor or the reset button.
            if (configurazione.espansioniUscite[i].getStatus()) {
                for (int j = 0; j < configurazione.getNumeroUscitePerEspansione(); j++) {
                    // An output counts if it has manual activation or its event type is 26, and in
                    // both cases its stato must be true.
                    if (this.configurazioneParziale.espansioniUscite[i].uscite[j].getAttivazioneManuale()
                            || configurazione.espansioniUscite[i].uscite[j].getTipoEvento() == 26) {
                        if (this.configurazioneParziale.espansioniUscite[i].uscite[j].getStato()) {
                            numero++;
                        }
                    }
                }
            }
        }
        // Reaching this branch means at least one output qualified, so the arrays are allocated at
        // exactly that size.
        if (numero > 0) {
            usciteConfigurate = new String[numero];
            numeriUsciteConfigurate = new String[numero];
            // numero is reused as the write index of the second pass and ends equal to the count
            // from the first pass.
            numero = 0;
            for (int i = 0; i < configurazione.espansioniUscite.length; i++) {
                if (configurazione.espansioniUscite[i].getStatus()) {
                    for (int j = 0; j < configurazione.getNumeroUscitePerEspansione(); j++) {
                        if (this.configurazioneParziale.espansioniUscite[i].uscite[j].getAttivazioneManuale()
                                || configurazione.espansioniUscite[i].uscite[j].getTipoEvento() == 26) {
                            if (this.configurazioneParziale.espansioniUscite[i].uscite[j].getStato()) {
                                // The number depends on the expansion index and the one-based
                                // output index: expansion 0, output 2 (j = 1) gives "2"; expansion
                                // 2, output 1 (j = 0) gives "17"; its label then reads "17 - "
                                // followed by the output name.
                                numeriUsciteConfigurate[numero] = Integer.toString((8 * i) + (j + 1));
                                usciteConfigurate[numero] = numeriUsciteConfigurate[numero] + " - "
                                        + configurazione.espansioniUscite[i].uscite[j].getNome();
                                numero++;
                            }
                        }
                    }
                }
            }
            // Can enable the trigger checkbox even in a disabled panel; aggiornaTutto calls
            // abilita at its end, which sets the final state.
            this.attivaUscitaSuSquillo.setEnabled(true);// ABILITO ATTIVAZIONE
        } else {
            // With no qualifying output the combo gets a single explanatory entry paired with
            // "-1", the sentinel that aggiornaTutto, abilita and salvaTutto recognise.
            usciteConfigurate = new String[] { "Impostare almeno una uscita su COMANDO MANUALE" };
            numeriUsciteConfigurate = new String[] { "-1" };
            this.attivaUscitaSuSquillo.setEnabled(false);// DISABILITO ATTIVAZIONE
        }
        // A new model drops the previous selection, so aggiornaTutto picks the selection only
        // after this call.
        uscitaCombo.setModel(new javax.swing.DefaultComboBoxModel<>(usciteConfigurate));
    }

    /**
     * Controlla che un numero abilitato abbia il numero telefonico impostato
     */
    public boolean controllaProgrammazione() {
        // Returns false only for an enabled entry with an empty number field, and true for any
        // disabled entry.
        boolean esito = true;
        if (abilitato.isSelected()) {
            // Comparing with "" is the same as an emptiness test, so a field holding only spaces
            // passes as set.
            if (numeroTextField.getText().equalsIgnoreCase("")) {
                esito = false;
            }
        }
        return esito;
    }

    /**
     * Restituisce lo stato in abilitazione di un numero telefonico
     * 
     * @return vero/falso
     */
    public boolean getStatoNumero() {
        // Reads the checkbox directly rather than stato; the two agree once abilita has run.
        return abilitato.isSelected();
    }

    /**
     * Aggiunge un action listener agli eventi del pannello
     * 
     * @param listener
     *            listener in ascolto
     */
    public void addActionListener(ActionListener listener) {
        // The same listener added twice is stored twice, and so it is notified twice.
        listeners.add(ActionListener.class, listener);
    }

    /**
     * Rimuove un action listener dagli eventi del pannello
     * 
     * @param listener
     *            listener in ascolto
     */
    public void removeActionListener(ActionListener listener) {
        // The null check matters only before the constructor has created the list; removing one
        // copy leaves any other copies of the same listener.
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    /**
     * Sends evt synchronously to every ActionListener registered at the moment of the call.
     */
    private void fireActionEvent(ActionEvent evt) {
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        // Goes from last to first, so the listener added last hears first; with listeners A then
        // B, B runs before A.
        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JCheckBox SMSCreditoBasso;
    private javax.swing.JCheckBox SMSGuastoVettore;
    /**
     * Master switch; abilita, getStatoNumero, controllaProgrammazione and salvaTutto all read its
     * selection.
     */
    private javax.swing.JCheckBox abilitato;
    private javax.swing.JPanel allarmePanelMain;
    private javax.swing.JCheckBox attivaUscitaSuSquillo;
    private javax.swing.JPanel azioniSquilloPanel;
    private javax.swing.JPanel azioniSquilloPanel1;
    private javax.swing.JCheckBox chiamataGuastoVettore;
    private javax.swing.JCheckBox creditoSuSquillo;
    private javax.swing.JPanel disinserimentoPanelMain;
    private javax.swing.JPanel flagPanelAllarmeAree;
    private javax.swing.JPanel flagPanelDisinserimento;
    private javax.swing.JPanel flagPanelGuasti;
    private javax.swing.JPanel flagPanelInserimento;
    private javax.swing.JPanel flagPanelRapina;
    private javax.swing.JPanel flagPanelSoccorso;
    private javax.swing.JPanel guastiPanelMain;
    private javax.swing.JPanel inserimentoPanelMain;
    private javax.swing.JCheckBox jCheckBox1;
    private javax.swing.JCheckBox jCheckBox2;
    private javax.swing.JCheckBox jCheckBox3;
    private javax.swing.JCheckBox jCheckBox4;
    private javax.swing.JCheckBox jCheckBox5;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPopupMenu jPopupMenu1;
    /**
     * Children in tab order are the six tab panels, which the loops in abilita switch one by one.
     */
    private javax.swing.JTabbedPane jTabbedPane1;
    private javax.swing.JLabel nomeLabel;
    /**
     * Public, so other classes can read or set the name directly; setText from outside skips the
     * key handler and its 16-character limit.
     */
    public javax.swing.JTextField nomeTextField;
    private javax.swing.JLabel numeroLabel;
    /**
     * Public like the name field; controllaProgrammazione treats an empty text here as a missing
     * number for an enabled entry.
     */
    public javax.swing.JTextField numeroTextField;
    private javax.swing.JPanel permessiPanel;
    private javax.swing.JPanel rapinaPanelMain;
    private javax.swing.JButton resetButton;
    private javax.swing.JCheckBox richiamataSuSquillo;
    private javax.swing.JCheckBox richiamataSuSquillo2;
    private javax.swing.JCheckBox richiamataSuSquillo3;
    private javax.swing.JCheckBox richiamataSuSquillo4;
    private javax.swing.JCheckBox richiamataSuSquillo5;
    private javax.swing.JCheckBox richiamataSuSquillo6;
    private javax.swing.JCheckBox richiamataSuSquillo7;
    private javax.swing.JCheckBox richiamataSuSquillo8;
    private javax.swing.JCheckBox richiamataSuSquillo9;
    private javax.swing.JPanel soccorsoPanelMain;
    private javax.swing.JCheckBox telegestioneCheckBox;
    /**
     * Its model is always a list of String labels set by aggiornaUscite, whose index lines up with
     * the two parallel arrays.
     */
    private javax.swing.JComboBox uscitaCombo;
    // End of variables declaration//GEN-END:variables

}
