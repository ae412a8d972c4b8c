/*
 * Holds the settings of one phone entry, one instance per entry: a name, a number, a
 * remote-management status word, ring actions, notices, and data for eight event kinds (allarme,
 * guasti, inserimento completo and iniziale, disinserimento completo and iniziale, rapina,
 * soccorso). Each event kind has four call-area strings with a flag and four SMS-area strings with
 * a flag. Callers fill an instance through the setters and read it back through the matching
 * getters. Each setter stores its argument in exactly one field and each getter returns that
 * field, so no method reads or changes another method's field. Nothing is checked or converted,
 * except in setTelegestione, which turns a boolean into one of two fixed words.
 */
package zaldeNor;

/**
 * Once construction finishes, every String field holds "" and every boolean holds false, so a
 * fresh instance returns empty strings rather than null from every getter. A getter can return
 * null only after its setter was called with null, since no setter checks its argument. State is
 * kept in plain mutable fields, so every holder of the same instance sees every write made through
 * any reference.
 */
public class numeriTelefonici_PerReport {

    /**
     * Written only by setNome and read only by getNome, even though the field name and the
     * accessor names differ.
     */
    private String nomeNumero = "";
    private String numero = "";
    /**
     * Stays "" until setTelegestione runs, and afterwards always holds one of the two words that
     * method writes, so "" means the method was never called, not that the function is off.
     */
    private String telegestione = "";
    /**
     * Free text stored exactly as setAzioniDaSquillo receives it; nothing in this class parses or
     * splits it.
     */
    private String azioniSquillo = "";
    /**
     * Written by setAvvisiDaSquillo, whose parameter is named azioni like the one of
     * setAzioniDaSquillo, so the two setters are easy to mix up.
     */
    private String avvisi = "";


    //allarmi
    private String ChiamateAllarme1 = "";
    /**
     * This group, guasti and inserimento completo get their "" and false at declaration, while the
     * groups from inserimento iniziale onward get them in the constructor; both routes give the
     * same starting state.
     */
    private String ChiamateAllarme2 = "";
    private String ChiamateAllarme3 = "";
    private String ChiamateAllarme4 = "";
    /**
     * Kept apart from the four strings beside it: setting it true does not clear them, and filling
     * them does not change it, so a reader has to check the flag and the strings separately.
     */
    private boolean NumChiamateAllarme = false;
    private String smsAllarme1 = "";
    private String smsAllarme2 = "";
    private String smsAllarme3 = "";
    private String smsAllarme4 = "";
    private boolean NumSMSAllarme = false;


    //guasti
    private String ChiamateGuaste1 = "";
    /**
     * Same layout as the allarme group: four call strings, a call flag, four SMS strings and an
     * SMS flag, each field with exactly one setter and one getter.
     */
    private String ChiamateGuaste2 = "";
    private String ChiamateGuaste3 = "";
    private String ChiamateGuaste4 = "";
    private boolean NumChiamateGuaste = false;
    private String smsGuaste1 = "";
    private String smsGuaste2 = "";
    private String smsGuaste3 = "";
    private String smsGuaste4 = "";
    private boolean NumSMSGuaste = false;


    //inserimento completo
    private String ChiamateInserimento1 = "";
    /**
     * Group for inserimento completo, initialised here like allarme and guasti, so the constructor
     * does not touch it.
     */
    private String ChiamateInserimento2 = "";
    private String ChiamateInserimento3 = "";
    private String ChiamateInserimento4 = "";
    private boolean NumChiamateInserimento = false;
    private String smsInserimento1 = "";
    private String smsInserimento2 = "";
    private String smsInserimento3 = "";
    private String smsInserimento4 = "";
    private boolean NumSMSInserimento = false;


    //inserimento iniziale
    private String ChiamateInsFascia1;
    /**
     * Declared without an initialiser, so from here to the end of the field list the Strings are
     * null and the booleans false until the constructor body assigns them.
     */
    private String ChiamateInsFascia2;
    private String ChiamateInsFascia3;
    private String ChiamateInsFascia4;
    private boolean NumChiamateInsFascia;
    private String smsInsFascia1;
    private String smsInsFascia2;
    private String smsInsFascia3;
    private String smsInsFascia4;
    private boolean NumSMSInsFascia;


    //disinserimento completo
    private String ChiamateDisinserimento1;
    /**
     * Starts as null like the inserimento iniziale fields and gets its "" only in the constructor.
     */
    private String ChiamateDisinserimento2;
    private String ChiamateDisinserimento3;
    private String ChiamateDisinserimento4;
    private boolean NumChiamateDisinserimento;
    private String smsDisinserimento1;
    private String smsDisinserimento2;
    private String smsDisinserimento3;
    private String smsDisinserimento4;
    private boolean NumSMSDisinserimento;


    //disinserimento iniziale
    private String ChiamateDisFascia1;
    /**
     * Follows the same rule: null at declaration, "" once the constructor has run.
     */
    private String ChiamateDisFascia2;
    private String ChiamateDisFascia3;
    private String ChiamateDisFascia4;
    private boolean NumChiamateDisFascia;
    private String smsDisFascia1;
    private String smsDisFascia2;
    private String smsDisFascia3;
    private String smsDisFascia4;
    private boolean NumSMSDisFascia;


    //rapina
    private String ChiamateRapina1;
    /**
     * Also left without a value here and filled by the constructor.
     */
    private String ChiamateRapina2;
    private String ChiamateRapina3;
    private String ChiamateRapina4;
    private boolean NumChiamateRapina;
    private String smsRapina1;
    private String smsRapina2;
    private String smsRapina3;
    private String smsRapina4;
    private boolean NumSMSRapina;


    //soccorso


    private String ChiamateSoccorso1;
    /**
     * Last group declared without an initialiser; the constructor sets it to "" last of all.
     */
    private String ChiamateSoccorso2;
    private String ChiamateSoccorso3;
    private String ChiamateSoccorso4;
    private boolean NumChiamateSoccorso;
    private String smsSoccorso1;
    private String smsSoccorso2;
    private String smsSoccorso3;
    private String smsSoccorso4;
    private boolean NumSMSSoccorso;


    //costruttore
    public numeriTelefonici_PerReport() {

        //inizializzo le stringhe
        ChiamateInsFascia1 = "";
        // Field initialisers of the allarme, guasti and inserimento completo groups have already
        // run when this body starts, so only the fields declared without a value are assigned
        // here. If one of these lines were left out, its getter would return null on a new
        // instance while every other getter returns "".
        ChiamateInsFascia2 = "";
        ChiamateInsFascia3 = "";
        ChiamateInsFascia4 = "";
        NumChiamateInsFascia = false;
        smsInsFascia1 = "";
        smsInsFascia2 = "";
        smsInsFascia3 = "";
        smsInsFascia4 = "";
        NumSMSInsFascia = false;


//disinserimento completo
        ChiamateDisinserimento1 = "";
        // The booleans are set to false here even though Java already gives that default, which
        // keeps each group written out in full.
        ChiamateDisinserimento2 = "";
        ChiamateDisinserimento3 = "";
        ChiamateDisinserimento4 = "";
        NumChiamateDisinserimento = false;
        smsDisinserimento1 = "";
        smsDisinserimento2 = "";
        smsDisinserimento3 = "";
        smsDisinserimento4 = "";
        NumSMSDisinserimento = false;


//disinserimento iniziale
        ChiamateDisFascia1 = "";
        // Same pattern for disinserimento iniziale: four call strings, flag, four SMS strings,
        // flag.
        ChiamateDisFascia2 = "";
        ChiamateDisFascia3 = "";
        ChiamateDisFascia4 = "";
        NumChiamateDisFascia = false;
        smsDisFascia1 = "";
        smsDisFascia2 = "";
        smsDisFascia3 = "";
        smsDisFascia4 = "";
        NumSMSDisFascia = false;


//rapina
        ChiamateRapina1 = "";
        // Rapina group, filled in the same order as the fields are declared.
        ChiamateRapina2 = "";
        ChiamateRapina3 = "";
        ChiamateRapina4 = "";
        NumChiamateRapina = false;
        smsRapina1 = "";
        smsRapina2 = "";
        smsRapina3 = "";
        smsRapina4 = "";
        NumSMSRapina = false;


//soccorso


        ChiamateSoccorso1 = "";
        // Last block; after it, no String field of the class is null.
        ChiamateSoccorso2 = "";
        ChiamateSoccorso3 = "";
        ChiamateSoccorso4 = "";
        NumChiamateSoccorso = false;
        smsSoccorso1 = "";
        smsSoccorso2 = "";
        smsSoccorso3 = "";
        smsSoccorso4 = "";
        NumSMSSoccorso = false;

    }


    //// numero

    public void setNumero(String nuovoNumero) {
        // Stores the reference as given, with no format or length check, so an empty string or
        // null is kept and returned unchanged by getNumero.
        numero = nuovoNumero;
    }


    /**
     * Returns "" when setNumero was never called.
     */
    public String getNumero() {
        return numero;
    }


    //// nome

    public void setNome(String nuovoNome) {
        // Stores the name as given; setNumero and this setter are independent, so either can be
        // set without the other.
        nomeNumero = nuovoNome;
    }

    /**
     * Returns "" until setNome is called.
     */
    public String getNome() {
        return nomeNumero;
    }


    /// telegestione

    public void setTelegestione(boolean tele) {
        // For example, setTelegestione(true) makes getTelegestione() return "ABILITATO" and
        // setTelegestione(false) makes it return "DISABILITATO"; a later call overwrites the word.
        if (tele) {
            telegestione = "ABILITATO";
        } else {
            telegestione = "DISABILITATO";
        }
    }


    /**
     * Returns the stored word, not a boolean, so callers that need true or false have to compare
     * strings.
     */
    public String getTelegestione() {
        return telegestione;
    }


    /// azioni da squillo

    public void setAzioniDaSquillo(String azioni) {
        // Replaces the previous text completely; nothing is appended.
        azioniSquillo = azioni;
    }

    public String getAzioniDaSquillo() {
        return azioniSquillo;
    }


    /// avvisi da squillo

    public void setAvvisiDaSquillo(String azioni) {
        // Writes avvisi, so getAvvisiDaSquillo returns this value.
        avvisi = azioni;
    }

    public String getAvvisiDaSquillo() {
        return avvisi;
    }

    // allarme
    // finestra di gestione sms Allarme

    public void setAreeSmsAllarme1(String sms) {
        // Each numbered setter writes only its own slot. For example, setAreeSmsAllarme2("X")
        // leaves slots 1, 3 and 4 and the flag unchanged, and getAreeSmsAllarme2() then returns
        // "X".
        smsAllarme1 = sms;
    }

    public String getAreeSmsAllarme1() {
        return smsAllarme1;
    }

    public void setAreeSmsAllarme2(String sms) {
        smsAllarme2 = sms;
    }

    public String getAreeSmsAllarme2() {
        return smsAllarme2;
    }

    public void setAreeSmsAllarme3(String sms) {
        smsAllarme3 = sms;
    }

    public String getAreeSmsAllarme3() {
        return smsAllarme3;
    }

    public void setAreeSmsAllarme4(String sms) {
        smsAllarme4 = sms;
    }

    public String getAreeSmsAllarme4() {
        return smsAllarme4;
    }

    /**
     * Writes NumSMSAllarme, the field behind getNessunaAreeSmsAllarme, and stores the value as
     * passed without looking at the four SMS strings.
     */
    public void setNessunaAreeSmsAllarme(boolean sms) {
        NumSMSAllarme = sms;
    }

    public boolean getNessunaAreeSmsAllarme() {
        return NumSMSAllarme;
    }


    // finestra di gestione chiamate Allarme

    public void setAreeChiamateAllarme1(String sms) {
        // The call setters take a parameter named sms but write the Chiamate fields; this one
        // changes ChiamateAllarme1 only.
        ChiamateAllarme1 = sms;
    }

    public String getAreeChiamateAllarme1() {
        return ChiamateAllarme1;
    }

    public void setAreeChiamateAllarme2(String sms) {
        ChiamateAllarme2 = sms;
    }

    public String getAreeChiamateAllarme2() {
        return ChiamateAllarme2;
    }

    public void setAreeChiamateAllarme3(String sms) {
        ChiamateAllarme3 = sms;
    }

    public String getAreeChiamateAllarme3() {
        return ChiamateAllarme3;
    }

    public void setAreeChiamateAllarme4(String sms) {
        ChiamateAllarme4 = sms;
    }

    public String getAreeChiamateAllarme4() {
        return ChiamateAllarme4;
    }

    /**
     * Writes NumChiamateAllarme; getNessunaAreeChiamateAllarme returns false until this is called.
     */
    public void setNessunaAreeChiamateAllarme(boolean sms) {
        NumChiamateAllarme = sms;
    }

    public boolean getNessunaAreeChiamateAllarme() {
        return NumChiamateAllarme;
    }


    // guasti
    // finestra di gestione sms guasti

    public void setAreeSmsGuaste1(String sms) {
        // Guasti SMS slots behave like the allarme ones: one field per setter, with no check on
        // the value.
        smsGuaste1 = sms;
    }

    public String getAreeSmsGuaste1() {
        return smsGuaste1;
    }

    public void setAreeSmsGuaste2(String sms) {
        smsGuaste2 = sms;
    }

    public String getAreeSmsGuaste2() {
        return smsGuaste2;
    }

    public void setAreeSmsGuaste3(String sms) {
        smsGuaste3 = sms;
    }

    public String getAreeSmsGuaste3() {
        return smsGuaste3;
    }

    public void setAreeSmsGuaste4(String sms) {
        smsGuaste4 = sms;
    }

    public String getAreeSmsGuaste4() {
        return smsGuaste4;
    }

    public void setNessunaAreeSmsGuaste(boolean sms) {
        NumSMSGuaste = sms;
    }

    public boolean getNessunaAreeSmsGuaste() {
        return NumSMSGuaste;
    }


    // finestra di gestione chiamate guasti

    public void setAreeChiamateGuaste1(String sms) {
        // Guasti call slots; like the other call setters, the parameter is named sms.
        ChiamateGuaste1 = sms;
    }

    public String getAreeChiamateGuaste1() {
        return ChiamateGuaste1;
    }

    public void setAreeChiamateGuaste2(String sms) {
        ChiamateGuaste2 = sms;
    }

    public String getAreeChiamateGuaste2() {
        return ChiamateGuaste2;
    }

    public void setAreeChiamateGuaste3(String sms) {
        ChiamateGuaste3 = sms;
    }

    public String getAreeChiamateGuaste3() {
        return ChiamateGuaste3;
    }

    public void setAreeChiamateGuaste4(String sms) {
        ChiamateGuaste4 = sms;
    }

    public String getAreeChiamateGuaste4() {
        return ChiamateGuaste4;
    }

    /**
     * Stores the guasti call flag only; the four call strings above keep their values.
     */
    public void setNessunaAreeChiamateGuaste(boolean sms) {
        NumChiamateGuaste = sms;
    }

    public boolean getNessunaAreeChiamateGuaste() {
        return NumChiamateGuaste;
    }


    // inserimento completo
    // finestra di gestione sms inserimento completo

    public void setAreeSmsInserimento1(String sms) {
        // Inserimento completo SMS slots, whose starting "" comes from the declarations rather
        // than the constructor.
        smsInserimento1 = sms;
    }

    public String getAreeSmsInserimento1() {
        return smsInserimento1;
    }

    public void setAreeSmsInserimento2(String sms) {
        smsInserimento2 = sms;
    }

    public String getAreeSmsInserimento2() {
        return smsInserimento2;
    }

    public void setAreeSmsInserimento3(String sms) {
        smsInserimento3 = sms;
    }

    public String getAreeSmsInserimento3() {
        return smsInserimento3;
    }

    public void setAreeSmsInserimento4(String sms) {
        smsInserimento4 = sms;
    }

    public String getAreeSmsInserimento4() {
        return smsInserimento4;
    }

    public void setNessunaAreeSmsInserimento(boolean sms) {
        NumSMSInserimento = sms;
    }

    public boolean getNessunaAreeSmsInserimento() {
        return NumSMSInserimento;
    }


    // finestra di gestione sms inserimento iniziale

    public void setAreeSmsInsFascia1(String sms) {
        // Inserimento iniziale SMS slots, whose starting "" comes from the constructor rather than
        // from the declarations.
        smsInsFascia1 = sms;
    }

    public String getAreeSmsInsFascia1() {
        return smsInsFascia1;
    }

    public void setAreeSmsInsFascia2(String sms) {
        smsInsFascia2 = sms;
    }

    public String getAreeSmsInsFascia2() {
        return smsInsFascia2;
    }

    public void setAreeSmsInsFascia3(String sms) {
        smsInsFascia3 = sms;
    }

    public String getAreeSmsInsFascia3() {
        return smsInsFascia3;
    }

    public void setAreeSmsInsFascia4(String sms) {
        smsInsFascia4 = sms;
    }

    public String getAreeSmsInsFascia4() {
        return smsInsFascia4;
    }

    public void setNessunaAreeSmsInsFascia(boolean sms) {
        NumSMSInsFascia = sms;
    }

    public boolean getNessunaAreeSmsInsFascia() {
        return NumSMSInsFascia;
    }


    // telefoni inserimento


    public void setAreeChiamateInserimento1(String sms) {
        // Call slots for inserimento completo, separate from the inserimento iniziale call slots
        // that follow.
        ChiamateInserimento1 = sms;
    }

    public String getAreeChiamateInserimento1() {
        return ChiamateInserimento1;
    }

    public void setAreeChiamateInserimento2(String sms) {
        ChiamateInserimento2 = sms;
    }

    public String getAreeChiamateInserimento2() {
        return ChiamateInserimento2;
    }

    public void setAreeChiamateInserimento3(String sms) {
        ChiamateInserimento3 = sms;
    }

    public String getAreeChiamateInserimento3() {
        return ChiamateInserimento3;
    }

    public void setAreeChiamateInserimento4(String sms) {
        ChiamateInserimento4 = sms;
    }

    public String getAreeChiamateInserimento4() {
        return ChiamateInserimento4;
    }

    public void setNessunaAreeChiamateInserimento(boolean sms) {
        NumChiamateInserimento = sms;
    }

    public boolean getNessunaAreeChiamateInserimento() {
        return NumChiamateInserimento;
    }


    /**
     * Inserimento iniziale call slots; writing here does not affect the inserimento completo
     * fields of the same number.
     */
    public void setAreeChiamateInsFascia1(String sms) {
        ChiamateInsFascia1 = sms;
    }

    public String getAreeChiamateInsFascia1() {
        return ChiamateInsFascia1;
    }

    public void setAreeChiamateInsFascia2(String sms) {
        ChiamateInsFascia2 = sms;
    }

    public String getAreeChiamateInsFascia2() {
        return ChiamateInsFascia2;
    }

    public void setAreeChiamateInsFascia3(String sms) {
        ChiamateInsFascia3 = sms;
    }

    public String getAreeChiamateInsFascia3() {
        return ChiamateInsFascia3;
    }

    public void setAreeChiamateInsFascia4(String sms) {
        ChiamateInsFascia4 = sms;
    }

    public String getAreeChiamateInsFascia4() {
        return ChiamateInsFascia4;
    }

    /**
     * Flag for the inserimento iniziale call slots, stored without reference to the strings.
     */
    public void setNessunaAreeChiamateInsFascia(boolean sms) {
        NumChiamateInsFascia = sms;
    }

    public boolean getNessunaAreeChiamateInsFascia() {
        return NumChiamateInsFascia;
    }


    // disinserimento completo
    //finestra di gestione sms disinserimento completo


    public void setAreeSmsDisinserimento1(String sms) {
        // Disinserimento completo SMS slots, each written by its own setter.
        smsDisinserimento1 = sms;
    }

    public String getAreeSmsDisinserimento1() {
        return smsDisinserimento1;
    }

    public void setAreeSmsDisinserimento2(String sms) {
        smsDisinserimento2 = sms;
    }

    public String getAreeSmsDisinserimento2() {
        return smsDisinserimento2;
    }

    public void setAreeSmsDisinserimento3(String sms) {
        smsDisinserimento3 = sms;
    }

    public String getAreeSmsDisinserimento3() {
        return smsDisinserimento3;
    }

    public void setAreeSmsDisinserimento4(String sms) {
        smsDisinserimento4 = sms;
    }

    public String getAreeSmsDisinserimento4() {
        return smsDisinserimento4;
    }

    public void setNessunaAreeSmsDisinserimento(boolean sms) {
        NumSMSDisinserimento = sms;
    }

    public boolean getNessunaAreeSmsDisinserimento() {
        return NumSMSDisinserimento;
    }

    //finestra di gestione sms disinserimento iniziale

    public void setAreeSmsDisFascia1(String sms) {
        // Disinserimento iniziale SMS slots, kept apart from the disinserimento completo ones
        // above.
        smsDisFascia1 = sms;
    }

    public String getAreeSmsDisFascia1() {
        return smsDisFascia1;
    }

    public void setAreeSmsDisFascia2(String sms) {
        smsDisFascia2 = sms;
    }

    public String getAreeSmsDisFascia2() {
        return smsDisFascia2;
    }

    public void setAreeSmsDisFascia3(String sms) {
        smsDisFascia3 = sms;
    }

    public String getAreeSmsDisFascia3() {
        return smsDisFascia3;
    }

    public void setAreeSmsDisFascia4(String sms) {
        smsDisFascia4 = sms;
    }

    public String getAreeSmsDisFascia4() {
        return smsDisFascia4;
    }

    public void setNessunaAreeSmsDisFascia(boolean sms) {
        NumSMSDisFascia = sms;
    }

    public boolean getNessunaAreeSmsDisFascia() {
        return NumSMSDisFascia;
    }

    //finestra di gestione chiamate disinserimento


    public void setAreeChiamateDisinserimento1(String sms) {
        // Disinserimento completo call slots; the parameter is named sms, but the values go into
        // the Chiamate fields.
        ChiamateDisinserimento1 = sms;
    }

    public String getAreeChiamateDisinserimento1() {
        return ChiamateDisinserimento1;
    }

    public void setAreeChiamateDisinserimento2(String sms) {
        ChiamateDisinserimento2 = sms;
    }

    public String getAreeChiamateDisinserimento2() {
        return ChiamateDisinserimento2;
    }

    public void setAreeChiamateDisinserimento3(String sms) {
        ChiamateDisinserimento3 = sms;
    }

    public String getAreeChiamateDisinserimento3() {
        return ChiamateDisinserimento3;
    }

    public void setAreeChiamateDisinserimento4(String sms) {
        ChiamateDisinserimento4 = sms;
    }

    public String getAreeChiamateDisinserimento4() {
        return ChiamateDisinserimento4;
    }

    public void setNessunaAreeChiamateDisinserimento(boolean sms) {
        NumChiamateDisinserimento = sms;
    }

    public boolean getNessunaAreeChiamateDisinserimento() {
        return NumChiamateDisinserimento;
    }


    /**
     * Disinserimento iniziale call slots, the last of the four inserimento and disinserimento call
     * groups.
     */
    public void setAreeChiamateDisFascia1(String sms) {
        ChiamateDisFascia1 = sms;
    }

    public String getAreeChiamateDisFascia1() {
        return ChiamateDisFascia1;
    }

    public void setAreeChiamateDisFascia2(String sms) {
        ChiamateDisFascia2 = sms;
    }

    public String getAreeChiamateDisFascia2() {
        return ChiamateDisFascia2;
    }

    public void setAreeChiamateDisFascia3(String sms) {
        ChiamateDisFascia3 = sms;
    }

    public String getAreeChiamateDisFascia3() {
        return ChiamateDisFascia3;
    }

    public void setAreeChiamateDisFascia4(String sms) {
        ChiamateDisFascia4 = sms;
    }

    public String getAreeChiamateDisFascia4() {
        return ChiamateDisFascia4;
    }

    public void setNessunaAreeChiamateDisFascia(boolean sms) {
        NumChiamateDisFascia = sms;
    }

    public boolean getNessunaAreeChiamateDisFascia() {
        return NumChiamateDisFascia;
    }

    // rapina
    // finestra di gestione sms rapina


    public void setAreeSmsRapina1(String sms) {
        // Rapina SMS slots; before any call, each getter returns the "" set in the constructor.
        smsRapina1 = sms;
    }

    public String getAreeSmsRapina1() {
        return smsRapina1;
    }

    public void setAreeSmsRapina2(String sms) {
        smsRapina2 = sms;
    }

    public String getAreeSmsRapina2() {
        return smsRapina2;
    }

    public void setAreeSmsRapina3(String sms) {
        smsRapina3 = sms;
    }

    public String getAreeSmsRapina3() {
        return smsRapina3;
    }

    public void setAreeSmsRapina4(String sms) {
        smsRapina4 = sms;
    }

    public String getAreeSmsRapina4() {
        return smsRapina4;
    }

    /**
     * Stores the rapina SMS flag; the four SMS strings above are not cleared when it is set.
     */
    public void setNessunaAreeSmsRapina(boolean sms) {
        NumSMSRapina = sms;
    }

    public boolean getNessunaAreeSmsRapina() {
        return NumSMSRapina;
    }

    // finestra di gestione chiamate rapina


    public void setAreeChiamateRapina1(String sms) {
        // Rapina call slots, following the same one-setter-per-field rule.
        ChiamateRapina1 = sms;
    }

    public String getAreeChiamateRapina1() {
        return ChiamateRapina1;
    }

    public void setAreeChiamateRapina2(String sms) {
        ChiamateRapina2 = sms;
    }

    public String getAreeChiamateRapina2() {
        return ChiamateRapina2;
    }

    public void setAreeChiamateRapina3(String sms) {
        ChiamateRapina3 = sms;
    }

    public String getAreeChiamateRapina3() {
        return ChiamateRapina3;
    }

    public void setAreeChiamateRapina4(String sms) {
        ChiamateRapina4 = sms;
    }

    public String getAreeChiamateRapina4() {
        return ChiamateRapina4;
    }

    public void setNessunaAreeChiamateRapina(boolean sms) {
        NumChiamateRapina = sms;
    }

    public boolean getNessunaAreeChiamateRapina() {
        return NumChiamateRapina;
    }


    // soccorso
    // finestra di gestione sms soccorso


    public void setAreeSmsSoccorso1(String sms) {
        // Soccorso SMS slots, the last SMS group.
        smsSoccorso1 = sms;
    }

    public String getAreeSmsSoccorso1() {
        return smsSoccorso1;
    }

    public void setAreeSmsSoccorso2(String sms) {
        smsSoccorso2 = sms;
    }

    public String getAreeSmsSoccorso2() {
        return smsSoccorso2;
    }

    public void setAreeSmsSoccorso3(String sms) {
        smsSoccorso3 = sms;
    }

    public String getAreeSmsSoccorso3() {
        return smsSoccorso3;
    }

    public void setAreeSmsSoccorso4(String sms) {
        smsSoccorso4 = sms;
    }

    public String getAreeSmsSoccorso4() {
        return smsSoccorso4;
    }

    public void setNessunaAreeSmsSoccorso(boolean sms) {
        NumSMSSoccorso = sms;
    }

    public boolean getNessunaAreeSmsSoccorso() {
        return NumSMSSoccorso;
    }

    //finestra di gestione chiamate soccorso


    public void setAreeChiamateSoccorso1(String sms) {
        // Soccorso call slots; like every other group, the four strings and the flag below are
        // independent of each other.
        ChiamateSoccorso1 = sms;
    }

    public String getAreeChiamateSoccorso1() {
        return ChiamateSoccorso1;
    }

    public void setAreeChiamateSoccorso2(String sms) {
        ChiamateSoccorso2 = sms;
    }

    public String getAreeChiamateSoccorso2() {
        return ChiamateSoccorso2;
    }

    public void setAreeChiamateSoccorso3(String sms) {
        ChiamateSoccorso3 = sms;
    }

    public String getAreeChiamateSoccorso3() {
        return ChiamateSoccorso3;
    }

    public void setAreeChiamateSoccorso4(String sms) {
        ChiamateSoccorso4 = sms;
    }

    public String getAreeChiamateSoccorso4() {
        return ChiamateSoccorso4;
    }

    public void setNessunaAreeChiamateSoccorso(boolean sms) {
        NumChiamateSoccorso = sms;
    }

    /**
     * Returns false until setNessunaAreeChiamateSoccorso is called, since the constructor sets the
     * flag to false.
     */
    public boolean getNessunaAreeChiamateSoccorso() {
        return NumChiamateSoccorso;
    }


}
