/*
 * Holds the settings of one radio input as a serializable bean: alarm mode and behaviour flags, a
 * 16-slot area association, a type index, sensor tuning values and shutter options. The
 * constructor and setDeafault install the same defaults. setDeafault also derives the display name
 * from progressivo, so progressivo must be set before it is called. Several `_report` getters turn
 * stored indexes into text through the label tables autoesclusione, tipoIngresso, ScattiTapparella
 * and tempiResetTapparella, so each index must stay inside its table.
 */
package zaldeNor;

import java.io.Serializable;

public class datiIngressoRadio implements Serializable{

    /**
     * Leaves only area 0 selected, names the input "DESCRIZIONE" and fills two label tables.
     * autoesclusione has 15 entries and tipoIngresso has 13, which fix the valid ranges of
     * numeroAllarmiDaContare (0 to 14) and tipo (0 to 12) for the report getters.
     */
    public datiIngressoRadio(){
        nome = "DESCRIZIONE";
        stato = false;
        AssociatAdevice = false;
        tipo = 0;
        modalitaAllarme="Immediato";
        richiusuraSempre = false;
        richiusuraAllarme = false;
        contaAllarmi = false;
        tamper =true;
        mascheramento = false;
        nonEscludibile = false;
        attivoSe = false;
        riciclaContatto = false;
        riciclaTamper = false;
        riciclaContatto = false;
        riciclaAUX = false;
        riciclaMask =false;
        apertura = false;
        abilita_finestra_temp = false;
        areeAssociate = new boolean[16];
        areeAssociate[0] = true;
        for(int i=1;i<16;i++){
            areeAssociate[i] = false;
        }
        addrDeviceAssociato=0;
        autoesclusione=new String[]{"1 allarme","2 allarmi","3 allarmi","4 allarmi","5 allarmi","6 allarmi","7 allarmi","8 allarmi","9 allarmi","10 allarmi","11 allarmi","12 allarmi","13 allarmi","14 allarmi","15 allarmi"};
        tipoIngresso = new String[]{"Rilevatore IRW","Rilevatore MDW","Rilevatore DTW","Universale IRE","Contatto CMW/CME","Contatto+inerziale CMW/CME","Aux+tapparella CMW/CME","Contatto principale CMW","Contatto aux CMW","Inerziale CMW","Tapparella CMW","Contatto+tapparella CMW/CME","Aux+inerziale CMW/CME"};
    } 
    
    /**
     * Restores the behaviour flags, type and areas to the constructor defaults. Counters, delay
     * group, device association, sensor values and the label tables keep their current values.
     * nome is rebuilt only when progressivo is below 129.
     */
    public void setDeafault(){
        stato = false;
        tipo = 0;
        modalitaAllarme="Immediato";
        richiusuraSempre = false;
        richiusuraAllarme = false;
        contaAllarmi = false;
        tamper =true;
        mascheramento = false;
        nonEscludibile = false;
        attivoSe = false;
        riciclaContatto = false;
        riciclaTamper = false;
        riciclaContatto = false;
        riciclaAUX = false;
        riciclaMask =false;
        apertura = false;
        abilita_finestra_temp = false;
        // A new array is allocated rather than cleared in place, so an array obtained earlier from
        // getAreeAssociate, or passed to setAreeAssociate, no longer reflects this object's areas.
        areeAssociate = new boolean[16];
        areeAssociate[0] = true;
        for(int i=1;i<16;i++){
            areeAssociate[i] = false;
        }
        int progressivoEspansione=0,num=0;
        // The name is R<position>-Concentrat.<unit>, both 1-based. Example: progressivo 100 gives
        // (100-81)/16 = 1 and 19 % 16 = 3, so "R4-Concentrat.2". Progressivo 128, the last value
        // this branch accepts, gives 47/16 = 2 and 47 % 16 = 15, so "R16-Concentrat.3".
        if(progressivo<129){ 
            // gli ingressi radio partono dal progressivo 81, 16 per concentratore
            progressivoEspansione = (progressivo - 81 )/ (16);
            num= (progressivo - 81)%(16);
            nome="R"+(num+1)+"-Concentrat."+(progressivoEspansione+1);
            
        }
    }
    /**
     * Starts from an object built by the constructor, so the copy has its own label tables and
     * defaults, then assigns fields one by one from this object. AssociatAdevice,
     * addrDeviceAssociato, NomeArea_report and ProgressivoArea_report are not assigned, so the
     * copy keeps the constructor values for them (false, 0, null, 0).
     */
    public datiIngressoRadio copiaDatiIngresso(){
        datiIngressoRadio copia = new datiIngressoRadio();
        // These arrays get the same entries the field initialisers already provide, so the copy's
        // shutter labels are separate arrays.
        copia.tempiResetTapparella = new String[]{"1 secondi","3 secondi","5 secondi","8 secondi"};
        copia.ScattiTapparella = new String[]{"1","4","8","16","32"};
        copia.nome = getNome();
        copia.stato = getStato();
        copia.tipo = getTipo();
        copia.modalitaAllarme = getModalitaAllarme();
        copia.richiusuraSempre = getMemorizzaRichiusuraSempre();
        copia.richiusuraAllarme = getMemorizzaRichiusuraAllarme();
        copia.contaAllarmi = getContaAllarmi();
        copia.tamper =getTamper();
        copia.mascheramento = getMascheramento();
        copia.nonEscludibile = getNonEscludibile();
        copia.attivoSe = getAttivoSe();
        copia.riciclaContatto = getRiciclaContatto();
        copia.riciclaTamper = getRiciclaTamper();
        copia.riciclaAUX = getRiciclaAux();
        copia.riciclaMask = getRiciclaMask();
        copia.apertura = getMemorizzaApertura();
        copia.eventoApertura = getEventoApertura();
        copia.abilita_finestra_temp = getAbilita_finestra_temp();
        copia.testApertura = getTestApertura();
        copia.areeAssociate = new boolean[16];
        // The copy gets its own array with the same flags, so changing an area flag through
        // one object does not change the other.
        copia.areeAssociate = getAreeAssociate().clone();
        copia.numeroAllarmiDaContare = getNumeroAllarmiDaContare();
        copia.gruppoRitardoAssociato = getGruppoRitardoAssociato();
        copia.ritardato = getRitardato();
        copia.eventoSeEscluso = getEventoSeEcluso();
        // tipo_report receives the label looked up from tipo, so tipo must be 0 to 12 here or the
        // copy throws ArrayIndexOutOfBoundsException.
        copia.tipo_report = getTipo_report();
        // This goes through the report getter, which also caches its text in this object, and
        // needs numeroAllarmiDaContare in 0 to 14.
        copia.numeroAllarmiDaContare_report = getNumeroAllarmiDaContare_report();
        copia.gruppoRitardoAssociato_report = getGruppoRitardoAssociato_report();
        copia.NomeEspansioneAppartenenza = getNomeEspansioneAppartenenza();
        copia.progressivo = getProgressivo();
        copia.microndaAbilitata = getMicrondaAbilitata_report();
        copia.sensibilitàIR_report = getSensibilitàIR_report();
        copia.impulsiIR_report = getImpulsiIR_report();
        copia.sensibilitàMicronda_report = getSensibilitàMicronda_report();
        copia.impulsiMicronda_report = getImpulsiMicronda_report();
        copia.sensibilitàInerziale = this.getSensibilitàInerziale_repot();
        // tempoReset and numeroScattiTapparella are copied as raw indexes, not through their
        // report getters, so no table lookup happens and out-of-range values carry over unchanged.
        copia.tempoReset =  this.tempoReset;
        copia.numeroScattiTapparella = this.numeroScattiTapparella;
        copia.progressivoAssoluto = this.getProgressivoAssoluto();
        return copia;
    }
    // SETTER E GETTER DELLA CLASSE
    public void setModalitaAllarme(String nuovoModalita){
        modalitaAllarme = nuovoModalita;
    }
    public String getModalitaAllarme(){
        return modalitaAllarme;
    }
    public void setMemorizzaRichiusuraSempre(boolean nuovoStato){
        richiusuraSempre = nuovoStato;
    }
    public boolean getMemorizzaRichiusuraSempre(){
        return richiusuraSempre;
    }
    public void setMemorizzaRichiusuraAllarme(boolean nuovoStato){
        richiusuraAllarme = nuovoStato;
    }
    public boolean getMemorizzaRichiusuraAllarme(){
        return richiusuraAllarme;
    }
    public void setContaAllarmi(boolean nuovoStato){
        contaAllarmi = nuovoStato;
    }
    public boolean getContaAllarmi(){
        return contaAllarmi;
    }
    public void setTamper(boolean nuovoStato){
        tamper = nuovoStato;
    }
    public boolean getTamper(){
        return tamper;
    }
    public void setMascheramento(boolean nuovoStato){
        mascheramento = nuovoStato;
    }
    public boolean getMascheramento(){
        return mascheramento;
    }
    public void setNonEscludibile(boolean nuovoStato){
        nonEscludibile = nuovoStato;
    }
    public boolean getNonEscludibile(){
        return nonEscludibile;
    }
    public void setEventoSeEscluso(boolean nuovoStato){
        eventoSeEscluso = nuovoStato;
    }
    public boolean getEventoSeEcluso(){
        return eventoSeEscluso;
    }
    public void setEventoApertura(boolean nuovoStato){
        eventoApertura= nuovoStato;
    }
    public boolean getEventoApertura(){
        return eventoApertura;
    }
    public void setGruppoRitardoAssociato(int nuovoGruppo){
        gruppoRitardoAssociato = nuovoGruppo;
    }
    public int getGruppoRitardoAssociato(){
        return gruppoRitardoAssociato;
    }
    /**
     * Converts the 0-based delay group to 1-based text and caches it in
     * gruppoRitardoAssociato_report; group 0 gives "1", group 7 gives "8".
     */
    public String getGruppoRitardoAssociato_report(){
        gruppoRitardoAssociato_report = Integer.toString(gruppoRitardoAssociato + 1);
        return gruppoRitardoAssociato_report;
    }
    public void setNumeroAllarmiDaContare(int nuovoValore){
        numeroAllarmiDaContare = nuovoValore;
    }
    public int getNumeroAllarmiDaContare(){
        return numeroAllarmiDaContare;
    }
    /**
     * Looks up the count label by index and caches it: 0 gives "1 allarme" and 14 gives "15
     * allarmi". Any value outside 0 to 14 throws ArrayIndexOutOfBoundsException.
     */
    public String getNumeroAllarmiDaContare_report(){
        numeroAllarmiDaContare_report = autoesclusione[numeroAllarmiDaContare];
        return numeroAllarmiDaContare_report;
    }
    public  void setAttivoSe(boolean nuovoStato){
        attivoSe = nuovoStato;
    }
    public boolean getAttivoSe(){
        return attivoSe;
    }
    public  void setRiciclaContatto(boolean nuovoStato){
        riciclaContatto = nuovoStato;
    }
    public boolean getRiciclaContatto(){
        return riciclaContatto;
    }
    public  void setRiciclaTamper(boolean nuovoStato){
        riciclaTamper = nuovoStato;
    }
    public boolean getRiciclaTamper(){
        return riciclaTamper;
    }
    public  void setRiciclaAux(boolean nuovoStato){
        riciclaAUX = nuovoStato;
    }
    public boolean getRiciclaAux(){
        return riciclaAUX;
    }
    public  void setRiciclaMask(boolean nuovoStato){
        riciclaMask = nuovoStato;
    }
    public boolean getRiciclaMask(){
        return riciclaMask;
    }
    public  void setMemorizzaApertura(boolean nuovoStato){
        apertura = nuovoStato;
    }
    public boolean  getMemorizzaApertura(){
        return apertura;
    }
    public  void setTestApertura(boolean nuovoStato){
        testApertura = nuovoStato;
    }
    public boolean  getTestApertura(){
        return testApertura;
    }
    public  void setAbilita_finestra_temp(boolean nuovoStato){
        abilita_finestra_temp = nuovoStato;
    }
    public boolean  getAbilita_finestra_temp(){
        return abilita_finestra_temp;
    }
    /**
     * Stores the caller's array reference without copying, so later writes to that array show up
     * in this input's areas.
     */
    public void setAreeAssociate(boolean[] nuoveAree){
        areeAssociate = nuoveAree;
    }
    /**
     * Returns the internal array itself, so writing to the result changes this object.
     */
    public boolean [] getAreeAssociate(){
        return areeAssociate;
    }
    public void setNomeEspansioneAppartenenza(String nome){
        NomeEspansioneAppartenenza=nome;
    }
    public String getNomeEspansioneAppartenenza(){
        return NomeEspansioneAppartenenza;
    }
    public void setNome(String nuovoNome){
        nome=nuovoNome;
    }
    public String getNome(){
        return nome;
    }
    public void setStato(boolean nuovoStato){
        stato=nuovoStato;
    }
    public boolean getStato(){
        return stato;
    }
    public void setAssociatoAdevice(boolean nuovoStato) {
        AssociatAdevice = nuovoStato;
    }
    public boolean getAssociatoAdevice() {
        return AssociatAdevice;
    }
    public void setAddrDeviceAssociato(int nuovoStato) {
        addrDeviceAssociato = nuovoStato;
    }
    public int getAddrDeviceAssociato() {
        return addrDeviceAssociato;
    }
    public void setProgressivo(int Progressivo){
        progressivo=Progressivo;
    }
    public int getProgressivo(){
        return progressivo;
    }
    public void setTipo(int nuovoTipo){
        tipo = nuovoTipo;
    }  
    public int getTipo(){
        return tipo;
    }  
    public void setRitardato(boolean nuovoStato){
        ritardato = nuovoStato;
    }
    public boolean getRitardato(){
        return ritardato;
    }
    public void setNomeAree_report(String nomeArea){
        NomeArea_report = nomeArea;
    }
    public String getNomeAree_report(){
        return NomeArea_report;
    }
    public void setTipo_report(String nomeArea){
        tipo_report = nomeArea;
    }
    /**
     * The text comes from tipoIngresso indexed by tipo, not from the value stored by
     * setTipo_report. Tipo 0 gives "Rilevatore IRW" and tipo 12 gives "Aux+inerziale CMW/CME";
     * other values throw ArrayIndexOutOfBoundsException.
     */
    public String getTipo_report(){
        return tipoIngresso[tipo];
    }
    public void setProgressivoAree_report(int progrArea){
        ProgressivoArea_report = progrArea;
    }
    public int getProgressivoAree_report(){
        return ProgressivoArea_report;
    }
    // getter e setter per la programmazione dei sensori 
    public int getSensibilitàIR_report(){
        return sensibilitàIR_report;
    }
    public void setSensibilitàIR_report(int nuovo){
        sensibilitàIR_report = nuovo;
    }
    public int getImpulsiIR_report(){
        return impulsiIR_report;
    }
    public void setImpulsiIR_report(int nuovo){
        impulsiIR_report = nuovo;
    }
    public int getSensibilitàMicronda_report(){
        return sensibilitàMicronda_report;
    }
    public void setSensibilitàMicronda_report(int nuovo){
        sensibilitàMicronda_report = nuovo;
    }
    public int getImpulsiMicronda_report(){
        return impulsiMicronda_report;
    }
    public void setImpulsiMicronda_report(int nuovo){
        impulsiMicronda_report = nuovo;
    }
    public boolean getMicrondaAbilitata_report(){
        return microndaAbilitata;
    }
    public void setMicrondaAbilitata_report(boolean nuovo){
        microndaAbilitata = nuovo;
    }
    public int getSensibilitàInerziale_repot(){
        return sensibilitàInerziale;
    }
    public void setSensibilitàInerziale_report(int nuovo){
        sensibilitàInerziale = nuovo;
    }
    public void setNumeroScattiTapparella_report(int nuovoValore){
        numeroScattiTapparella = nuovoValore;
    }
    /**
     * numeroScattiTapparella is an index into ScattiTapparella, valid from 0 to 4; for example 3
     * gives "16".
     */
    public String getNumeroScattiTapparella_report(){
        return ScattiTapparella[numeroScattiTapparella];
    }
    public void setTempoReset_report(int nuovoTempo){
        tempoReset = nuovoTempo;
    }
    /**
     * tempoReset is an index into tempiResetTapparella, valid from 0 to 3; for example 2 gives "5
     * secondi".
     */
    public String getTempoReset_report(){
        return tempiResetTapparella[tempoReset];
    }
    
    public void setProgressivoAssoluto(int nuovo){
        progressivoAssoluto = nuovo;
    }
    public int getProgressivoAssoluto(){
        return progressivoAssoluto;
    }
    // VARIABILI CLASSE
    private String modalitaAllarme;
    private boolean richiusuraSempre;
    private boolean richiusuraAllarme;
    private boolean contaAllarmi;
    private boolean tamper;
    private boolean mascheramento;
    private boolean nonEscludibile;
    private boolean eventoSeEscluso;
    private boolean eventoApertura;
    private int gruppoRitardoAssociato;
    private boolean abilita_finestra_temp;
    private int numeroAllarmiDaContare;
    private boolean attivoSe;
    private boolean riciclaContatto;
    private boolean riciclaTamper;
    private boolean riciclaAUX;
    private boolean riciclaMask;
    private boolean apertura;
    private boolean testApertura;
    /**
     * One flag per area in 16 positional slots. The whole array is replaced by the constructor,
     * setDeafault and setAreeAssociate.
     */
    private boolean []areeAssociate;
    private String nome;
    /**
     * Index into tipoIngresso, read by getTipo_report and copiaDatiIngresso.
     */
    private int tipo;
    private boolean stato;
    private boolean AssociatAdevice;
    private int idIngresso;
    /**
     * Input number that setDeafault uses to derive the name; values 81 to 128 map onto units of 16
     * inputs each.
     */
    private int progressivo;
    private boolean ritardato;
    /**
     * The label tables are per-object fields and are not transient, so they are serialized with
     * every input.
     */
    public String []tipoIngresso;
    private String numeroAllarmiDaContare_report;
    /**
     * Cache written by getGruppoRitardoAssociato_report; it holds whatever the last call computed.
     */
    private String gruppoRitardoAssociato_report;
    public String[] autoesclusione;
    private String NomeEspansioneAppartenenza;
    private int addrDeviceAssociato;
    private String NomeArea_report;
    private int ProgressivoArea_report;
    private String tipo_report;
    private int impulsiIR_report;
    private int sensibilitàIR_report;
    private int impulsiMicronda_report;
    private int sensibilitàMicronda_report;
    private boolean microndaAbilitata;
    private int sensibilitàInerziale;
    private int tempoReset;
    private int numeroScattiTapparella;
    private int progressivoAssoluto;
    
    /**
     * Shutter label tables indexed by tempoReset and numeroScattiTapparella. Field initialisers
     * run before the constructor body, so every new object has them.
     */
    public String [] tempiResetTapparella = {"1 secondi","3 secondi","5 secondi","8 secondi"};
    public String [] ScattiTapparella = {"1","4","8","16","32"};
    private boolean auxAbilitato;
    private boolean contattoAbilitato;
    private boolean inerzialeAbilitato;
    private boolean tapparellaAbilitato;
    
}
