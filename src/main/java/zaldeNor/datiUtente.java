/*
 * Keeps one user's credentials, role flags, area permissions and expiry dates as a Serializable
 * record. The constructor runs loadDefault, which can be called again to reset every field except
 * username to its default. Area permissions are boolean arrays built with 16 slots, one per area
 * index, and their setters and getters hand over the same array object, so a caller that edits a
 * returned array edits the record. Expiry dates live as separate day, month and year ints, which
 * getDataScadenza and getDataScadenzaChiave copy into a reused three-slot array on every call.
 */
package zaldeNor;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Has no custom serialization methods, so default serialization writes every field, including both
 * Calendar objects and all arrays.
 */
public class datiUtente implements Serializable {

    /**
     * Starts as "" after loadDefault and is stored exactly as passed to setPassword.
     */
    private String password;
    //contiene le aree che l'utente è abilitato ad inserire
    private boolean[] areeAssociate;
    //data di scadenza dell'utente
    private int[] dataScadenza;
    /**
     * Three-slot array in day, month, year order, refilled from the three Chiave ints by
     * getDataScadenzaChiave; dataScadenza follows the same layout.
     */
    private int[] dataScadenzaChiave;
    /**
     * loadDefault fills the month fields with 1-based months, not the zero-based Calendar.MONTH
     * value.
     */
    private int GiornoDataScadenza;
    private int MeseDataScadenza;
    private int AnnoDataScadenza;
    private int GiornoDataScadenzaChiave;
    private int MeseDataScadenzaChiave;
    private int AnnoDataScadenzaChiave;
    /**
     * Defaults to 0 and is only read and written through its own accessors; no date in this class
     * is derived from it.
     */
    private int mesiScadenza;
    /**
     * These flags are plain stored booleans; no method here makes one depend on another.
     */
    private boolean utenteCiclico;
    private boolean utenteCambia;
    private boolean utenteScade;
    private boolean utenteTelegestione;
    private boolean utentePC;
    private boolean utenteProprietario;
    private boolean utenteInstallatore;
    private boolean antiCoercizione;
    private boolean ascolta;
    private boolean amministratoreCloud;
    private boolean gestioneStraordinario;
    private boolean modificheCombinatore;
    /**
     * Not assigned in loadDefault, so it is null until setUsername is called, and it keeps its
     * value across a later reset.
     */
    private String username;
    //controlla quali aree ha associate per i led
    private boolean[] areeAssociateLed1;
    private boolean[] areeAssociateLed2;
    private boolean[] areeAssociateLed3;
    private boolean[] areeAssociateLed4;
    //quali aree può abilitare da perimetrali
    private boolean[] areeAssociatePerimetrali;
    //quali aree può abilitare da volumetriche
    private boolean[] areeAssociateVolumetriche;
    //quali aree può abilitare per il programmatore orario 1
    private boolean[] AreeInseriteAssociateProgIns1;
    private boolean[] AreeDisinseriteAssociateProgIns1;
    //quali aree può abilitare per il programmatore orario 2
    private boolean[] AreeInseriteAssociateProgIns2;
    private boolean[] AreeDisinseriteAssociateProgIns2;
    //quali aree può abilitare per il programmatore orario 3
    private boolean[] AreeInseriteAssociateProgIns3;
    private boolean[] AreeDisinseriteAssociateProgIns3;
    //quali aree può abilitare per il programmatore orario 4
    private boolean[] AreeInseriteAssociateProgIns4;
    private boolean[] AreeDisinseriteAssociateProgIns4;
    //indica il tipo di utente
    private int tipo;
    //indica se l'utente è abilitato
    private boolean abilitato;
    //indica se l'utente è abilitato per i vari programmatori orari
    private boolean abilitatoProgIns1;
    private boolean abilitatoProgIns2;
    private boolean abilitatoProgIns3;
    private boolean abilitatoProgIns4;
    //indica l'utente in lock
    private boolean utenteMadre;
    /**
     * Second lock flag, driven only by lock1, unlock1 and isLocked1, and independent of
     * utenteMadre.
     */
    private boolean utenteMadre1;
    private boolean utenteDeveCambiare;
    private boolean utenteSoloVisualizzazione;
    private boolean utenteBlocco;
    private boolean utenteRonda;
    /**
     * Set to the current time in loadDefault and never updated afterwards; setDataScadenza changes
     * only the int fields, not this Calendar.
     */
    private Calendar dataDiScadenza;
    private Calendar dataDiScadenzaChiave;

    /**
     * Changed only through setNumeroCambiamentiAbilitazione; setStatus does not count its own
     * changes.
     */
    private int numeroCambiamentiAbilitazione;

    /**
     * Delegates to loadDefault, so a new user and a reset user start from the same values apart
     * from username.
     */
    public datiUtente() {
        loadDefault();
    }

    /**
     * Resets by creating fresh arrays, so arrays a caller got from the getters before the reset
     * are no longer part of this record. Defaults: abilitato false, tipo 1, and every role flag
     * false except ciclico, cambia, telegestione, PC and installatore, which start true.
     */
    public void loadDefault() {
        this.abilitato = false;
        this.abilitatoProgIns1 = false;
        this.abilitatoProgIns2 = false;
        this.abilitatoProgIns3 = false;
        this.abilitatoProgIns4 = false;
        this.password = "";
        this.utenteCiclico = true;
        this.utenteCambia = true;
        this.utenteScade = false;
        this.utenteTelegestione = true;
        this.utentePC = true;
        this.tipo = 1;
        this.utenteProprietario = false;
        this.utenteInstallatore = true;
        this.antiCoercizione = false;
        this.ascolta = false;
        this.amministratoreCloud = false;
        areeAssociate = new boolean[16];
        areeAssociateLed1 = new boolean[16];
        areeAssociateLed2 = new boolean[16];
        areeAssociateLed3 = new boolean[16];
        areeAssociateLed4 = new boolean[16];
        areeAssociatePerimetrali = new boolean[16];
        areeAssociateVolumetriche = new boolean[16];
        AreeInseriteAssociateProgIns1 = new boolean[16];
        AreeDisinseriteAssociateProgIns1 = new boolean[16];
        AreeInseriteAssociateProgIns2 = new boolean[16];
        AreeDisinseriteAssociateProgIns2 = new boolean[16];
        AreeInseriteAssociateProgIns3 = new boolean[16];
        AreeDisinseriteAssociateProgIns3 = new boolean[16];
        AreeInseriteAssociateProgIns4 = new boolean[16];
        AreeDisinseriteAssociateProgIns4 = new boolean[16];
        // New boolean arrays already start all false, so the only change this loop makes to the
        // starting state is marking all 16 areas in areeAssociate as allowed.
        for (int n = 0; n < 16; n++) {
            areeAssociate[n] = true;
            areeAssociateLed1[n] = false;
            areeAssociateLed2[n] = false;
            areeAssociateLed3[n] = false;
            areeAssociateLed4[n] = false;
            areeAssociatePerimetrali[n] = false;
            areeAssociateVolumetriche[n] = false;
            AreeInseriteAssociateProgIns1[n] = false;
            AreeInseriteAssociateProgIns2[n] = false;
            AreeInseriteAssociateProgIns3[n] = false;
            AreeInseriteAssociateProgIns4[n] = false;
            AreeDisinseriteAssociateProgIns1[n] = false;
            AreeDisinseriteAssociateProgIns2[n] = false;
            AreeDisinseriteAssociateProgIns3[n] = false;
            AreeDisinseriteAssociateProgIns4[n] = false;
        }
        this.utenteMadre = false;
        this.utenteMadre1 = false;
        //ogni led è accoppiato in automatico con l'area corrispondente
        areeAssociateLed1[0] = true;
        // Together with the LED 1 line just above, these must stay after the loop, which writes
        // false into every LED slot. Moved before it, the four pairings, from LED 1 with area
        // index 0 up to LED 4 with index 3, would be wiped.
        areeAssociateLed2[1] = true;
        areeAssociateLed3[2] = true;
        areeAssociateLed4[3] = true;
        this.utenteSoloVisualizzazione = false;
        this.utenteDeveCambiare = false;
        this.utenteBlocco = false;
        this.utenteRonda = false;
        this.gestioneStraordinario = false;
        this.modificheCombinatore = false;
        // Expiry defaults to today's date in the default time zone; the key expiry below is filled
        // the same way from a second getInstance call.
        this.dataDiScadenza = Calendar.getInstance();
        this.GiornoDataScadenza = dataDiScadenza.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so January gives 0 and is stored as 1.
        this.MeseDataScadenza = dataDiScadenza.get(Calendar.MONTH) + 1;
        this.AnnoDataScadenza = dataDiScadenza.get(Calendar.YEAR);
        // Created once here; getDataScadenza fills and returns this same array instead of
        // allocating a new one.
        this.dataScadenza = new int[3];
        this.dataScadenza[0] = GiornoDataScadenza;
        this.dataScadenza[1] = MeseDataScadenza;
        this.dataScadenza[2] = AnnoDataScadenza;

        this.dataDiScadenzaChiave = Calendar.getInstance();
        this.GiornoDataScadenzaChiave = dataDiScadenzaChiave.get(Calendar.DAY_OF_MONTH);
        this.MeseDataScadenzaChiave = dataDiScadenzaChiave.get(Calendar.MONTH) + 1;
        this.AnnoDataScadenzaChiave = dataDiScadenzaChiave.get(Calendar.YEAR);
        this.dataScadenzaChiave = new int[3];
        this.dataScadenzaChiave[0] = GiornoDataScadenzaChiave;
        this.dataScadenzaChiave[1] = MeseDataScadenzaChiave;
        this.dataScadenzaChiave[2] = AnnoDataScadenzaChiave;

        this.mesiScadenza = 0;
        this.numeroCambiamentiAbilitazione = 0;

    }

    //* GESTIONE STRAORDINARIO *//
    public boolean getGestioneStraordinario() {
        return this.gestioneStraordinario;
    }

    public void setGestioneStraordinario(boolean nuovoValore) {
        gestioneStraordinario = nuovoValore;
    }

    //* MODIFICHE COMBINATORE *//
    public boolean getModificheCombinatore() {
        return this.modificheCombinatore;
    }

    public void setModificheCombinatore(boolean nuovoValore) {
        modificheCombinatore = nuovoValore;
    }

    //* UTENTE RONDA *//
    public boolean getUtenteRonda() {
        return this.utenteRonda;
    }

    public void setUtenteRonda(boolean nuovoValore) {
        utenteRonda = nuovoValore;
    }

    //controlla se l'utente è in blocco
    public boolean getUtenteBlocco() {
        // Separate from the two lock flags; lock and unlock do not change it.
        return this.utenteBlocco;
    }

    public void setUtenteBlocco(boolean mode) {
        this.utenteBlocco = mode;
    }

    //* LOCK E UNLOCK *//
    public void lock() {
        // Sets the utenteMadre flag that isLocked reads; unlock clears it, and calling either
        // twice in a row has no further effect.
        this.utenteMadre = true;
    }

    public void unlock() {
        this.utenteMadre = false;
    }

    public boolean isLocked() {
        return this.utenteMadre;
    }

    public void lock1() {
        this.utenteMadre1 = true;
    }

    public void unlock1() {
        this.utenteMadre1 = false;
    }

    public boolean isLocked1() {
        return this.utenteMadre1;
    }

    //* settaggio username e password dell'utente *//
    //dichiaro che tipo di utente è
    public void setTipo(int nuovoTipo) {
        // Any int is accepted; loadDefault starts it at 1.
        tipo = nuovoTipo;
    }

    public int getTipo() {
        return tipo;
    }

    public void setUsername(String nuovoUsername) {
        this.username = nuovoUsername;
    }

    public String getUsername() {
        return username;
    }

    public void setPassword(String nuovaPassword) {
        this.password = nuovaPassword;
    }

    public String getPassword() {
        return password;
    }

    //gestione delle aree associate
    public void setAreeAssociate(boolean[] component) {
        // Stores the caller's array itself, with no length check, so code that reads 16 slots
        // needs an array at least that long. Every area-array setter below works the same way.
        this.areeAssociate = component;
    }

    /**
     * Returns the live array, so writing into it changes this user's areas without a setter call.
     */
    public boolean[] getAreeAssociate() {
        return this.areeAssociate;
    }

    //set abilitazione aree led 1
    public void setAreeAssociateLed1(boolean[] component) {
        this.areeAssociateLed1 = component;
    }

    public boolean[] getAreeAssociateLed1() {
        return this.areeAssociateLed1;
    }

    //set abilitazione aree led 2
    public void setAreeAssociateLed2(boolean[] component) {
        this.areeAssociateLed2 = component;
    }

    public boolean[] getAreeAssociateLed2() {
        return this.areeAssociateLed2;
    }

    //set abilitazione aree led 3
    public void setAreeAssociateLed3(boolean[] component) {
        this.areeAssociateLed3 = component;
    }

    public boolean[] getAreeAssociateLed3() {
        return this.areeAssociateLed3;
    }

    //set abilitazione aree led 4
    public void setAreeAssociateLed4(boolean[] component) {
        this.areeAssociateLed4 = component;
    }

    public boolean[] getAreeAssociateLed4() {
        return this.areeAssociateLed4;
    }

    //set associazione aree perimetrali
    public void setAreeAssociatePeriemtrali(boolean[] component) {
        // Pairs with getAreeAssociatePerimetrali: both use the areeAssociatePerimetrali field.
        this.areeAssociatePerimetrali = component;
    }

    public boolean[] getAreeAssociatePerimetrali() {
        return this.areeAssociatePerimetrali;
    }

    //set associazione aree volumetriche
    public void setAreeAssociateVolumetriche(boolean[] component) {
        this.areeAssociateVolumetriche = component;
    }

    public boolean[] getAreeAssociateVolumetriche() {
        return this.areeAssociateVolumetriche;
    }

    //set aree per programmatore orario 1
    public void setAreeInseriteAssociateProgIns1(boolean[] component) {
        // The inserite and disinserite arrays for each of the four programmers are separate
        // objects, so setting one leaves its partner unchanged.
        this.AreeInseriteAssociateProgIns1 = component;
    }

    public boolean[] getAreeInseriteAssociateProgIns1() {
        return this.AreeInseriteAssociateProgIns1;
    }

    public void setAreeDisinseriteAssociateProgIns1(boolean[] component) {
        this.AreeDisinseriteAssociateProgIns1 = component;
    }

    public boolean[] getAreeDisinseriteAssociateProgIns1() {
        return this.AreeDisinseriteAssociateProgIns1;
    }

    //set aree per programmatore orario 2
    public void setAreeInseriteAssociateProgIns2(boolean[] component) {
        this.AreeInseriteAssociateProgIns2 = component;
    }

    public boolean[] getAreeInseriteAssociateProgIns2() {
        return this.AreeInseriteAssociateProgIns2;
    }

    public void setAreeDisinseriteAssociateProgIns2(boolean[] component) {
        this.AreeDisinseriteAssociateProgIns2 = component;
    }

    public boolean[] getAreeDisinseriteAssociateProgIns2() {
        return this.AreeDisinseriteAssociateProgIns2;
    }

    //set aree per programmatore orario 3
    public void setAreeInseriteAssociateProgIns3(boolean[] component) {
        this.AreeInseriteAssociateProgIns3 = component;
    }

    public boolean[] getAreeInseriteAssociateProgIns3() {
        return this.AreeInseriteAssociateProgIns3;
    }

    public void setAreeDisinseriteAssociateProgIns3(boolean[] component) {
        this.AreeDisinseriteAssociateProgIns3 = component;
    }

    public boolean[] getAreeDisinseriteAssociateProgIns3() {
        return this.AreeDisinseriteAssociateProgIns3;
    }

    //set aree per programmatore orario 4
    public void setAreeInseriteAssociateProgIns4(boolean[] component) {
        this.AreeInseriteAssociateProgIns4 = component;
    }

    public boolean[] getAreeInseriteAssociateProgIns4() {
        return this.AreeInseriteAssociateProgIns4;
    }

    public void setAreeDisinseriteAssociateProgIns4(boolean[] component) {
        this.AreeDisinseriteAssociateProgIns4 = component;
    }

    public boolean[] getAreeDisinseriteAssociateProgIns4() {
        return this.AreeDisinseriteAssociateProgIns4;
    }

    //* GESTIONE SCADENZA *//
    //gestione della data di scadenza
    public int[] getDataScadenza() {
        // Copies the three int fields into the shared array before returning it. Values a caller
        // wrote into an earlier result are therefore overwritten here and never reach the int
        // fields; setDataScadenza is the way to change the date.
        this.dataScadenza[0] = this.GiornoDataScadenza;
        this.dataScadenza[1] = this.MeseDataScadenza;
        this.dataScadenza[2] = this.AnnoDataScadenza;
        return this.dataScadenza;
    }

    public void setDataScadenza(int giornoData, int meseData, int annoData) {
        // No range or calendar check: the values are stored as given, show up on the next
        // getDataScadenza, and leave dataDiScadenza untouched.
        this.GiornoDataScadenza = giornoData;
        this.MeseDataScadenza = meseData;
        this.AnnoDataScadenza = annoData;
    }

    public void setMesiScadenza(int mesi) {
        this.mesiScadenza = mesi;
    }

    public int getMesiScadenza() {
        return this.mesiScadenza;
    }

    //gestione data di scadenza chiave
    public int[] getDataScadenzaChiave() {
        // Same refresh-then-return scheme as getDataScadenza, on the separate key-expiry fields
        // and array.
        this.dataScadenzaChiave[0] = this.GiornoDataScadenzaChiave;
        this.dataScadenzaChiave[1] = this.MeseDataScadenzaChiave;
        this.dataScadenzaChiave[2] = this.AnnoDataScadenzaChiave;
        return this.dataScadenzaChiave;
    }

    public void setDataScadenzaChiave(int giornoData, int meseData, int annoData) {
        // Changes only the three Chiave ints; the user expiry date and dataDiScadenzaChiave are
        // left as they are.
        this.GiornoDataScadenzaChiave = giornoData;
        this.MeseDataScadenzaChiave = meseData;
        this.AnnoDataScadenzaChiave = annoData;
    }

    //gestione tipologia password utente e username
    public void setUtenteCiclico(boolean valore) {
        this.utenteCiclico = valore;
    }

    public boolean getUtenteCiclico() {
        return this.utenteCiclico;
    }

    public void setUtenteCambia(boolean valore) {
        this.utenteCambia = valore;
    }

    public boolean getUtenteCambia() {
        return this.utenteCambia;
    }

    public void setUtenteScade(boolean valore) {
        this.utenteScade = valore;
    }

    public boolean getUtenteScade() {
        return this.utenteScade;
    }

    //gestione password e username da utilizzare nel telecomando o con app
    public void setUtenteTelegestione(boolean valore) {
        this.utenteTelegestione = valore;
    }

    public boolean getUtenteTelegestione() {
        return this.utenteTelegestione;
    }

    //gestione password e username da utilizzare nel programma centri di controllo
    public void setUtentePC(boolean valore) {
        this.utentePC = valore;
    }

    public boolean getUtentePC() {
        return this.utentePC;
    }

    //gestione per fare ascolto
    public void setUtenteAscolta(boolean valore) {
        this.ascolta = valore;
    }

    public boolean getUtenteAscolta() {
        return this.ascolta;
    }

    //gestione password e username da utilizzare per amministratore cloud
    public void setAmministratoreCloud(boolean valore) {
        this.amministratoreCloud = valore;
    }

    public boolean getAmministratoreCloud() {
        return this.amministratoreCloud;
    }

    //gestione password e username da utilizzare con la chiave
    public void setUtenteProprietario(boolean valore) {
        this.utenteProprietario = valore;
    }

    public boolean getUtenteProprietario() {
        return this.utenteProprietario;
    }

    //gestione password e username da utilizzare sulla tastiera per fare l'installatore
    public void setUtenteInstallatore(boolean valore) {
        this.utenteInstallatore = valore;
    }

    public boolean getUtenteInstallatore() {
        return this.utenteInstallatore;
    }

    //gestione password e username da utilizzare per l'anticoercizione
    public void setAnticoercizione(boolean valore) {
        this.antiCoercizione = valore;
    }

    public boolean getAnticoercizione() {
        return this.antiCoercizione;
    }

    //permetto di poter modificare lo stato dell'utente
    public void setStatus(boolean esito) {
        // Only changes abilitato; numeroCambiamentiAbilitazione and the four per-programmer flags
        // are not touched.
        this.abilitato = esito;
    }

    public boolean getStatus() {
        return this.abilitato;
    }

    //permetto di poter modificare lo stato dell'utente dal programmatore orario
    public void setStatusProgIns1(boolean esito) {
        // Each programmer slot has its own flag, independent of abilitato and of the other three.
        this.abilitatoProgIns1 = esito;
    }

    public boolean getStatusProgIns1() {
        return this.abilitatoProgIns1;
    }

    public void setStatusProgIns2(boolean esito) {
        this.abilitatoProgIns2 = esito;
    }

    public boolean getStatusProgIns2() {
        return this.abilitatoProgIns2;
    }

    public void setStatusProgIns3(boolean esito) {
        this.abilitatoProgIns3 = esito;
    }

    public boolean getStatusProgIns3() {
        return this.abilitatoProgIns3;
    }

    public void setStatusProgIns4(boolean esito) {
        this.abilitatoProgIns4 = esito;
    }

    public boolean getStatusProgIns4() {
        return this.abilitatoProgIns4;
    }

    //utile per l'utente che deve cambiare la password alla prima apertura
    public void setUtenteDeveCambiare(boolean esito) {
        this.utenteDeveCambiare = esito;
    }

    public boolean getUtenteDeveCambiare() {
        return this.utenteDeveCambiare;
    }

    //MODALITA' INSERIMENTO
    public void setSoloInserimento(boolean esito) {
        // Writes utenteSoloVisualizzazione, which getSoloInserimento returns; apart from
        // loadDefault, no other method in this class touches that field.
        this.utenteSoloVisualizzazione = esito;
    }

    public boolean getSoloInserimento() {
        return this.utenteSoloVisualizzazione;
    }

    //numero di cambiamenti da abilitato a non abilitato
    public void setNumeroCambiamentiAbilitazione(int nuovo) {
        // Any int, negative included, is stored; loadDefault resets it to 0.
        this.numeroCambiamentiAbilitazione = nuovo;
    }

    public int getNumeroCambiamentiAbilitazione() {
        return this.numeroCambiamentiAbilitazione;
    }
}
