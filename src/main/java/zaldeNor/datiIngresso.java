/*
 * Holds the configuration of one alarm input: behaviour flags, a type and reading mode, shutter
 * and timing settings kept as small indexes, voltage and resistance values, and sixteen area
 * flags. The constructor builds label tables. Each _report getter turns a stored index into text
 * by looking it up in one of those tables, caches the text in a matching report field and returns
 * it, so a report field is only current right after its getter runs. copiaDatiIngresso makes a
 * separate duplicate by starting from a fresh instance and copying values one by one.
 */
package zaldeNor;

import java.io.Serializable;

/**
 * Because the class is Serializable, its non-transient fields, the public label tables included,
 * are written with each instance.
 */
public class datiIngresso implements Serializable {

    private String modalitaAllarme;
    private boolean richiusuraSempre;
    private boolean richiusuraAllarme;
    private boolean contaAllarmi;
    private boolean tamper;
    private boolean mascheramento;
    private boolean nonEscludibile;
    private boolean eventoSeEscluso;
    private boolean eventoApertura;
    /**
     * Zero-based group number; the report getter shows it plus one.
     */
    private int gruppoRitardoAssociato;
    
    private boolean abilita_finestra_temp;
    private boolean abilita_aperturaLenta;

    private int tempoAperturaLenta;
    /**
     * Index into autoesclusione, valid 0 to 14; the constructor never sets it, so it starts at 0,
     * which reports as 1 allarme.
     */
    private int numeroAllarmiDaContare;
    
    private boolean attivoSe;
    private boolean riciclaContatto;
    private boolean riciclaTamper;
    private boolean riciclaMask;
    private boolean apertura;
    private boolean testApertura;
    private boolean[] areeAssociate;
    private String nome="DESCRIZIONE";
    private boolean stato = true;
    private int idIngresso;
    private int progressivo;
    private boolean ritardato;

    /*---------------------------ZONE CONFIGURABILI------------------------------------------*/
    private int tipo = 0;
    /**
     * Reading-mode index; its report getter looks it up in parametriStandard.
     */
    private int parametriLettura = 0;
    
//setup tapparelle
    private int tempoReset;
    /**
     * Kept as a raw count rather than a table index; its report getter doubles it.
     */
    private int tempoApertura;
    /**
     * numeroScattiTapparella and numeroAperture both index ScattiTapparella, where index n reads
     * n+1.
     */
    private int numeroScattiTapparella;
    private int finestraTemporale;
    private int numeroAperture;
    
    
    private int tensione, tensione1;
    private int Rcontatto;
    private int Rtamper;
    private int Rmask; 
    private boolean controlloR;
    private boolean azzeraRonda;
    /**
     * Report text caches: blank from the constructor and rewritten by their getters rather than by
     * setters.
     */
    private String tipo_report;
    private String parametriLettura_report;
    
      //variabili di setup per le linee di allarme
    public String[] tipoIngresso;
    public String[] parametriStandard;
    public String[] parametriInerziale;
    public String[] parametriTapparella;   
    //variabili di setup per le linee tapparelle
    public String[] tempiResetTapparella;
    public String[] ScattiTapparella;  
    
      //variabili di setup per i report
    private String NomeArea_report;
    private int ProgressivoArea_report;
    private String NumeroAperture_report;
    private String FinestraTemporale_report;
    private String tempoApertura_report;
    private String numeroScattiTapparella_report;
    private String tempoReset_report;
         
    //COEFFICIENTI AGGIUNTI SOLO PER IL REPORT
    private String numeroAllarmiDaContare_report;
    private String gruppoRitardoAssociato_report;
    
    
    /**
     * Fifteen labels for numeroAllarmiDaContare: index n reads n+1 allarmi.
     */
    public String[] autoesclusione;

    private String NomeEspansioneAppartenenza;
    
    /**
     * Sets defaults, then builds the label tables, so each instance owns its own arrays; the
     * report getters need these tables to be present.
     */
    public datiIngresso() {
        // Free text starting as Immediato; nothing here checks it against a list.
        this.modalitaAllarme = "Immediato";
        this.tempoReset = 4;
        this.tempoApertura = 10;
        this.richiusuraSempre = false;
        this.richiusuraAllarme = false;
        this.contaAllarmi = false;
        this.tamper = false;
        this.mascheramento = false;
        this.nonEscludibile = false;
        this.attivoSe = false;
        this.riciclaContatto = false;
        this.riciclaTamper = false;
        this.riciclaMask = false;
        this.apertura = false;
        this.abilita_finestra_temp = false;
        this.testApertura = false;
        this.azzeraRonda = false;
        this.numeroScattiTapparella = 4;
        this.numeroAperture = 4;
        this.finestraTemporale = 2;
        this.areeAssociate = new boolean[16];
        // Only area 0 starts enabled, so a new input belongs just to the first area.
        this.areeAssociate[0] = true;
        
        for (int i = 1; i < 16; i++) {
            this.areeAssociate[i] = false;
        }

        // Voltage and resistance values are plain integers, stored exactly as given by their
        // setters; these are their starting values.
        tensione = 64;
        tensione1 = 128;
        Rcontatto = 50;
        Rtamper = 100;
        Rmask = 150;
        controlloR = true;

        progressivo = 0;

        // Built here, not at declaration, together with the other tables, so each instance built
        // by this constructor gets fresh arrays.
        tipoIngresso = new String[]{"Standard", "Inerziale", "Tapparella"};
        
        parametriStandard = new String[]{"NC", "NA", "Singolo bil. 3.3kOhm", "Singolo bil. 8.2kOhm", "Doppio bil. 3.3kOhm", "Doppio bil. 8.2kOhm", "Triplo bilanciamento"};
        parametriInerziale = new String[]{"NC", "NA", "Singolo bilanciamento 3.3kOhm", "Singolo bilanciamento 8.2kOhm", "Doppio bilanciamento 3.3kOhm", "Doppio bilanciamento 8.2kOhm", "Triplo bilanciamento"};
        parametriTapparella = new String[]{"NC", "NA"};
        ScattiTapparella = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15"};
        tempiResetTapparella = new String[]{"2 secondi", "4 secondi", "6 secondi", "8 secondi", "10 secondi", "12 secondi", "14 secondi", "16 secondi", "18 secondi", "20 secondi", "22 secondi", "24 secondi", "26 secondi",
                                "28 secondi", "30 secondi",};
        autoesclusione = new String[]{"1 allarme", "2 allarmi", "3 allarmi", "4 allarmi", "5 allarmi", "6 allarmi", "7 allarmi", "8 allarmi", "9 allarmi", "10 allarmi", "11 allarmi",
                                    "12 allarmi", "13 allarmi", "14 allarmi", "15 allarmi"};


        //CAMPO DATI UTILIZZATI SOLO PER IL REPORT
        tipo_report ="";
        parametriLettura_report ="";
    
        NomeArea_report ="";
        ProgressivoArea_report = 0;
        NumeroAperture_report="";
        FinestraTemporale_report="";
        tempoApertura_report="";
        numeroScattiTapparella_report="";
        
        tempoReset_report="";
        
        numeroAllarmiDaContare_report="";
        gruppoRitardoAssociato_report="";
    
        NomeEspansioneAppartenenza="";
        
        tempoAperturaLenta = 1;
        abilita_aperturaLenta = false;
    }
    
    /**
     * Starting from a new instance gives the copy its own label tables and the constructor
     * defaults. Every value then copied overwrites one of those defaults, and the area flags are
     * cloned so the two inputs do not share one array.
     */
    public datiIngresso copiaDatiIngresso(){
        datiIngresso copia = new datiIngresso();
        
        copia.nome=getNome();
        copia.stato =  getStato();
        copia.tipo = getTipo();
        copia.parametriLettura = getParametriLettura();
        copia.modalitaAllarme = getModalitaAllarme();
        copia.tempoReset =  getTempoReset();
        copia.tempoApertura = getTempoApertura();
        copia.richiusuraSempre = getMemorizzaRichiusuraSempre();
        copia.richiusuraAllarme = getMemorizzaRichiusuraAllarme();
        copia.contaAllarmi = getContaAllarmi();
        copia.tamper = getTamper();
        copia.mascheramento = getMascheramento();
        copia.nonEscludibile = getNonEscludibile();
        copia.attivoSe = getAttivoSe();
        copia.riciclaContatto = getRiciclaContatto();
        copia.riciclaTamper = getRiciclaTamper();
        copia.riciclaMask = getRiciclaMask();
        copia.apertura = getMemorizzaApertura() ;
        copia.eventoApertura = getEventoApertura();
        copia.abilita_finestra_temp = getAbilita_finestra_temp();
        copia.testApertura = getTestApertura();
        copia.numeroScattiTapparella = getNumeroScattiTapparella();
        copia.numeroAperture = getNumeroAperture();
        copia.finestraTemporale = getFinestraTemporale();
        copia.areeAssociate = new boolean[16];
        // The copy gets its own area array holding the same flags.
        copia.areeAssociate = getAreeAssociate().clone();
        copia.tensione = getTensione();
        copia.tensione1 =getTensione1() ;
        copia.Rcontatto = getRcontatto();
        copia.Rtamper = getRtamper();
        copia.Rmask = getRmask();
        copia.controlloR = getControlloR();
        
        // The constructor sets none of numeroAllarmiDaContare, gruppoRitardoAssociato, ritardato
        // or eventoSeEscluso, so without these lines the copy would keep Java's zero and false
        // defaults for them.
        copia.numeroAllarmiDaContare = getNumeroAllarmiDaContare();
        copia.gruppoRitardoAssociato = getGruppoRitardoAssociato();
        copia.ritardato = getRitardato();
        copia.eventoSeEscluso = getEventoSeEcluso();
        copia.azzeraRonda = getAzzeraRonda();
        copia.abilita_aperturaLenta = getAbilita_AperturaLenta();
        copia.tempoAperturaLenta = getTempoAperturaLenta();


        // Most of these getters recompute their text from this object's indexes before it is
        // copied, so the copy gets current labels, not old caches. An index outside its table
        // makes the getter throw, and then the whole copy fails.
        copia.tipo_report = getTipo_report();
        copia.parametriLettura_report = getParametriLettura_report();
    
        copia.NomeArea_report =getNomeAree_report();
        copia.ProgressivoArea_report = getProgressivoAree_report();
         
        copia.NumeroAperture_report=getNumeroAperture_report();
        copia.FinestraTemporale_report=getFinestraTemporale_report();
        copia.tempoApertura_report=getTempoApertura_report();
        copia.numeroScattiTapparella_report=getNumeroScattiTapparella_report();
        
        copia.tempoReset_report=getTempoReset_report();
        copia.numeroAllarmiDaContare_report=getNumeroAllarmiDaContare_report();
        copia.gruppoRitardoAssociato_report=getGruppoRitardoAssociato_report();
        
        copia.NomeEspansioneAppartenenza=getNomeEspansioneAppartenenza();

        //DA IMPOSTARE DOPO LA COPIA
        copia.idIngresso = getID();
        copia.progressivo = getProgressivo();
        
        return copia;
    }

    //GETTER E SETTER DEI CAMPI DATO
    public void setModalitaAllarme(String nuovoModalita) {
        this.modalitaAllarme = nuovoModalita;
    }

    public String getModalitaAllarme() {
        return this.modalitaAllarme;
    }

    public void setMemorizzaRichiusuraSempre(boolean nuovoStato) {
        this.richiusuraSempre = nuovoStato;
    }

    public boolean getMemorizzaRichiusuraSempre() {
        return this.richiusuraSempre;
    }

    public void setMemorizzaRichiusuraAllarme(boolean nuovoStato) {
        this.richiusuraAllarme = nuovoStato;
    }

    public boolean getMemorizzaRichiusuraAllarme() {
        return this.richiusuraAllarme;
    }

    public void setContaAllarmi(boolean nuovoStato) {
        this.contaAllarmi = nuovoStato;
    }

    public boolean getContaAllarmi() {
        return this.contaAllarmi;
    }

    public void setTamper(boolean nuovoStato) {
        this.tamper = nuovoStato;
    }

    public boolean getTamper() {
        return this.tamper;
    }

    public void setMascheramento(boolean nuovoStato) {
        this.mascheramento = nuovoStato;
    }

    public boolean getMascheramento() {
        return this.mascheramento;
    }

    public void setNonEscludibile(boolean nuovoStato) {
        this.nonEscludibile = nuovoStato;
    }

    public boolean getNonEscludibile() {
        return this.nonEscludibile;
    }

    public void setEventoSeEscluso(boolean nuovoStato) {
        this.eventoSeEscluso = nuovoStato;
    }

    public boolean getEventoSeEcluso() {
        return this.eventoSeEscluso;
    }

     public void setEventoApertura(boolean nuovoStato) {
        this.eventoApertura = nuovoStato;
    }

    public boolean getEventoApertura() {
        return this.eventoApertura;
    }

    public void setGruppoRitardoAssociato(int nuovoGruppo) {
        this.gruppoRitardoAssociato = nuovoGruppo;
    }

    public int getGruppoRitardoAssociato() {
        return gruppoRitardoAssociato;
    }

    public String getGruppoRitardoAssociato_report() {
        // Writes the cache before returning it: stored group 0 comes out as "1", group 3 as "4".
        this.gruppoRitardoAssociato_report = Integer.toString(gruppoRitardoAssociato+1);
        return this.gruppoRitardoAssociato_report;
    }

    public void setNumeroAllarmiDaContare(int nuovoValore) {
        this.numeroAllarmiDaContare = nuovoValore;
    }

    public int getNumeroAllarmiDaContare() {
        return this.numeroAllarmiDaContare;
    }

    public String getNumeroAllarmiDaContare_report() {
        // numeroAllarmiDaContare 0 gives 1 allarme and 14 gives 15 allarmi; values outside 0 to 14
        // throw ArrayIndexOutOfBoundsException.
        this.numeroAllarmiDaContare_report = autoesclusione[this.numeroAllarmiDaContare];
        return this.numeroAllarmiDaContare_report;
    }
    
    public void setAttivoSe(boolean nuovoStato) {
        this.attivoSe = nuovoStato;
    }

    public boolean getAttivoSe() {
        return this.attivoSe;
    }

    public void setRiciclaContatto(boolean nuovoStato) {
        this.riciclaContatto = nuovoStato;
    }

    public boolean getRiciclaContatto() {
        return this.riciclaContatto;
    }

    public void setRiciclaTamper(boolean nuovoStato) {
        this.riciclaTamper = nuovoStato;
    }

    public boolean getRiciclaTamper() {
        return this.riciclaTamper;
    }

    public void setRiciclaMask(boolean nuovoStato) {
        this.riciclaMask = nuovoStato;
    }

    public boolean getRiciclaMask() {
        return this.riciclaMask;
    }

    public void setMemorizzaApertura(boolean nuovoStato) {
        this.apertura = nuovoStato;
    }

    public boolean getMemorizzaApertura() {
        return this.apertura;
    }

    public void setTestApertura(boolean nuovoStato) {
        this.testApertura = nuovoStato;
    }

    public boolean getTestApertura() {
        return this.testApertura;
    }

    public void setAbilita_finestra_temp(boolean nuovoStato) {
        this.abilita_finestra_temp = nuovoStato;
    }

    public boolean getAbilita_finestra_temp() {
        return this.abilita_finestra_temp;
    }

    public void setAbilita_AperturaLenta(boolean nuovoStato) {
        this.abilita_aperturaLenta = nuovoStato;
    }

    public boolean getAbilita_AperturaLenta() {
        return this.abilita_aperturaLenta;
    }

    /**
     * A plain number starting at 1; it is not looked up in any table here.
     */
    public void setTempoAperturaLenta(int tempoApertura){
        tempoAperturaLenta = tempoApertura;
    }

    public int getTempoAperturaLenta(){
        return tempoAperturaLenta;
    }

    /**
     * Keeps the given array itself, so the caller and this input share it; copiaDatiIngresso
     * clones it so that copies do not.
     */
    public void setAreeAssociate(boolean[] nuoveAree) {
        this.areeAssociate = nuoveAree;
    }

    /**
     * Returns the live array; writing into it changes this input's areas directly.
     */
    public boolean[] getAreeAssociate() {
        return this.areeAssociate;
    }

    public void setNomeAree_report(String nomeArea) {
        this.NomeArea_report = nomeArea;
    }

    public String getNomeAree_report() {
        return this.NomeArea_report;
    }

    public void setProgressivoAree_report(int progrArea) {
        this.ProgressivoArea_report = progrArea;
    }

    public int getProgressivoAree_report() {
        return this.ProgressivoArea_report;
    }
    
    public void setNomeEspansioneAppartenenza(String nome){
        this.NomeEspansioneAppartenenza=nome;
    }
    
    public String getNomeEspansioneAppartenenza(){
        return this.NomeEspansioneAppartenenza;
    }

    public void setNome(String nuovoNome) {
        this.nome = nuovoNome;
    }

    public String getNome() {
        return this.nome;

    }

    public void setStato(boolean nuovoStato) {
        stato = nuovoStato;
    }

    public boolean getStato() {
        return stato;

    }

    public void setID(int nuovoID) {
        this.idIngresso = nuovoID;
    }

    public int getID() {
        return this.idIngresso;

    }

    public void setProgressivo(int Progressivo) {
        this.progressivo = Progressivo;
    }

    public int getProgressivo() {
        return this.progressivo;

    }

    public void setTipo(int nuovoTipo) {
        tipo = nuovoTipo;
    }

    public int getTipo() {
        return tipo;

    }

    public String getTipo_report() {
        // tipo must be 0 to 2: 0 gives Standard, 1 Inerziale, 2 Tapparella; other values throw.
        this.tipo_report = this.tipoIngresso[tipo];
        return this.tipo_report;

    }

    public void setParametriLettura(int nuoviValori) {
        parametriLettura=nuoviValori;
    }

    public int getParametriLettura() {
        return parametriLettura;

    }

    public String getParametriLettura_report() {

        // Looks up parametriStandard whatever tipo is; any exception from the lookup, for example
        // with parametriLettura 9 or -1, falls back to entry 0, NC.
        try {
            this.parametriLettura_report = this.parametriStandard[parametriLettura];
        } catch (Exception e) {
            this.parametriLettura_report = this.parametriStandard[0];
        }
        return this.parametriLettura_report;

    }

    public void setNumeroScattiTapparella(int nuoviValori) {
        numeroScattiTapparella=nuoviValori;
    }
    
    public int getNumeroScattiTapparella() {
        return numeroScattiTapparella;

    }
    
    public String getNumeroScattiTapparella_report() {
        // The default 4 reports as 5; the index must be 0 to 14.
        this.numeroScattiTapparella_report = this.ScattiTapparella[this.numeroScattiTapparella];
        return numeroScattiTapparella_report;

    }

    public void setTempoReset(int nuovoTempo) {
        tempoReset=nuovoTempo;
    }
    
    public int getTempoReset() {
        return tempoReset;

    }
        
    public String getTempoReset_report() {
        // The default 4 reports as 10 secondi; the index must be 0 to 14.
        tempoReset_report = this.tempiResetTapparella[this.tempoReset];
        return tempoReset_report;

    }
    
    public void setNumeroAperture(int nuoviValori) {
        numeroAperture=nuoviValori;
    }
    
    public int getNumeroAperture() {
        return numeroAperture;

    }
    
    public String getNumeroAperture_report() {
        // Shares the ScattiTapparella table with numeroScattiTapparella: the default 4 reports as
        // 5.
        NumeroAperture_report = this.ScattiTapparella[this.numeroAperture];
        return NumeroAperture_report;

    }
    
    public void setFinestraTemporale(int nuovoTempo) {
        finestraTemporale=nuovoTempo;
    }
    
    public int getFinestraTemporale() {
        return finestraTemporale;

    }
    
    public String getFinestraTemporale_report() {
        // Shares the tempiResetTapparella table with tempoReset: the default 2 reports as 6
        // secondi.
        FinestraTemporale_report = this.tempiResetTapparella[this.finestraTemporale];
        return FinestraTemporale_report;

    }

    public void setTempoApertura(int nuovoTempo) {
        tempoApertura=nuovoTempo;
    }
    
    public int getTempoApertura() {
        return tempoApertura;

    }
    
    //moltiplicazione per 2 tramite shift
    public String getTempoApertura_report() {
        // The default 10 becomes "20 ms " with a trailing space; values of 2^30 or more wrap when
        // shifted.
        tempoApertura_report = Integer.toString(tempoApertura<<1)+" ms ";
        return tempoApertura_report;

    }

    public void setRitardato(boolean nuovoStato) {
        this.ritardato = nuovoStato;
    }
    
    public boolean getRitardato() {
        return this.ritardato;
    }
    
    public void setTensione(int nuovoTensione){
        this.tensione=nuovoTensione;
    }
    
    public int getTensione(){
        return this.tensione;
    }
    
    public void setTensione1(int nuovoTensione){
        this.tensione1=nuovoTensione;
    }
    
    public int getTensione1(){
        return this.tensione1;
    }
    
    public void setRcontatto(int nuovo){
      this.Rcontatto=nuovo;  
    }
    
    public int getRcontatto(){
        return this.Rcontatto;
    }
    
    public void setRtamper(int nuovo){
      this.Rtamper=nuovo;  
    }
    
    public int getRtamper(){
        return this.Rtamper;
    }
    
    public void setRmask(int nuovo){
      this.Rmask=nuovo;  
    }
    
    public int getRmask(){
        return this.Rmask;
    }
    
    /**
     * Starts true from the constructor and is copied along with the resistance values.
     */
    public void setControlloR(boolean nuovo){
      this.controlloR=nuovo;  
    }
    
    public boolean getControlloR(){
        return this.controlloR;
    }
    
    /**
     * Starts false from the constructor and is carried over by copiaDatiIngresso.
     */
    public void setAzzeraRonda(boolean nuovo){
      this.azzeraRonda=nuovo;  
    }
    
    public boolean getAzzeraRonda(){
        return this.azzeraRonda;
    }
}
