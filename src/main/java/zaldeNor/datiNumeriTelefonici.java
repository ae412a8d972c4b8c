/*
 * Holds the stored settings of one numbered phone entry: the number and contact name, an enabled
 * flag, boolean arrays of per-area call and SMS enables for each kind of event, single on/off
 * notification flags, and a linked output given by id and name. The constructor takes the id and
 * then calls resetDefault, which fills every other field with its default. Calling resetDefault
 * later restores those defaults but keeps the id. All remaining members are setters and getters
 * with no checks, and the array ones pass the array reference itself. The class is Serializable,
 * so this whole state goes through default Java serialization.
 */
package zaldeNor;

import java.io.Serializable;

public class datiNumeriTelefonici implements Serializable {

    /**
     * Set by the constructor and by setId, and left untouched by resetDefault.
     */
    private int id;//a che numero corrisponde
    /**
     * Empty string after resetDefault; setNumero applies no format check.
     */
    private String numero; //numero di telefono contenuto nel numero telefonico
    private String nome; //nome contatto associato al numero telefonico
    /**
     * False after resetDefault, so a fresh entry starts disabled.
     */
    private boolean stato; //abilitato o meno

    //abilitazioniNumeriTelefonici.
    private boolean[] areeChiamataAllarme;
    /**
     * These fields come in pairs, one Chiamata array and one SMS array per event kind, with one
     * boolean per area index; resetDefault makes each of them 16 long, but the setters accept an
     * array of any length, or null.
     */
    private boolean[] areeSMSAllarme;

    private boolean[] areeChiamataGuasti;
    private boolean[] areeSMSGuasti;

    private boolean[] areeChiamataInserimento;
    private boolean[] areeSMSInserimento;

    private boolean[] areeChiamataDisinserimento;
    private boolean[] areeSMSDisinserimento;

   private boolean[] areeChiamataRapina;
    private boolean[] areeSMSRapina;

    private boolean[] areeChiamataSoccorso;
    private boolean[] areeSMSSoccorso;

    /**
     * Same per-area layout as the pairs above, but not paired by Chiamata/SMS; both start all
     * false.
     */
    private boolean[] areeInsFascia;
    private boolean[] areeDisFascia;

    //parametri di telegestione.
    private boolean abilitazioneAvvisiInserimento;
    /**
     * Independent switches, one per event kind; resetDefault turns every flag from
     * abilitazioneAvvisiInserimento through abilitazioneAvvisiSoccorso on.
     */
    private boolean abilitazioneAvvisiDisinserimento;
    private boolean abilitazioneAvvisiMancataRispostaPeriferiche;
    private boolean abilitazioneAvvisiTamperSoftware;
    private boolean abilitazioneAvvisiTamperPeriferiche;
    private boolean abilitazioneAvvisiMaskContatti;
    private boolean abilitazioneAvvisiTamperContatti;
    private boolean abilitazioneAvvisiAllarmeContatti;
    private boolean abilitazioneAvvisiRapina;

    private boolean abilitazioneAvvisiMancanzaCollegamentoCentrale;

    private boolean abilitazioneAvvisiMancanzaPSTN;

    private boolean abilitazioneAvvisiMancanzaGSM;

    private boolean abilitazioneAvvisiGuastoFusibili;
    private boolean abilitazioneAvvisiGuastoBatteria;

    private boolean abilitazioneAvvisiGuastoRete;

    private boolean abilitazioneAvvisiSoccorso;

    /**
     * Unlike the flags above, this group has mixed defaults: only
     * abilitazioneChiamataMancanzaVettori and abilitazioneTelegestione start true.
     */
    private boolean abilitazioneSMSMancanzaVettori;
    private boolean abilitazioneChiamataMancanzaVettori;
    private boolean abilitazioneTelegestione;
    private boolean abilitazioneSMSCreditoBasso;

    private boolean abilitazioneUscitaDaSquillo;
    private boolean abilitazioneSMSCreditoDaSquillo;
    private boolean abilitazioneRichiamataDaSquillo;

    /**
     * -1 is what resetDefault stores; nomeUscitaCollegata is held separately and is never derived
     * from this id.
     */
    private int numeroUscitaCollegata;//id di uscita collegata.
    private String nomeUscitaCollegata;


    /**
     * Only the id comes from the caller; resetDefault fills everything else, so a new object
     * already has non-null arrays and strings.
     */
    public datiNumeriTelefonici(int ide) {
        this.id = ide;
        resetDefault();
    }


    /**
     * Being final, it cannot be overridden, so the call from the constructor always runs this body
     * and never a subclass version on a half-built object. It replaces each array field with a new
     * array rather than clearing the old one, so arrays obtained earlier from getters keep their
     * old contents and no longer affect this object.
     */
    public final void resetDefault() {
        this.numero="";     
        this.nome="NON CONFIGURATO";
        this.stato = false; // non abilitato.
         // Two 16-entry templates, areeSi all true and areeNo all false; Java already creates
         // boolean arrays as all false, so the areeNo[i]=false step only restates that.
         boolean[] areeSi=new boolean[16];
         boolean[] areeNo=new boolean[16];
         for(int i=0;i<16;i++){
         areeSi[i]=true;
         areeNo[i]=false;
         }
        // Each field below gets its own array, built from one of these two, so writing into one
        // field's array through a getter changes only that field.
        this.areeChiamataAllarme = areeSi;
        // The templates themselves are assigned here without clone, so every later field must take
        // a clone; assigning areeSi or areeNo a second time would make two fields share one array.
        this.areeSMSAllarme =areeNo;

        // With this line, areeChiamataAllarme and areeChiamataGuasti are the two area fields that
        // start all true; both SMS fields so far start all false.
        this.areeChiamataGuasti = areeSi.clone();
        this.areeSMSGuasti = areeNo.clone();

        // Every remaining area field, from here to areeDisFascia, is given its own copy of the
        // all-false array.
        this.areeChiamataInserimento = areeNo.clone();
        this.areeSMSInserimento = areeNo.clone();

        this.areeChiamataDisinserimento = areeNo.clone();
        this.areeSMSDisinserimento =areeNo.clone();

         this.areeChiamataRapina = areeNo.clone();
        this.areeSMSRapina =areeNo.clone();

        this.areeChiamataSoccorso = areeNo.clone();
        this.areeSMSSoccorso =areeNo.clone();

        this.areeInsFascia = areeNo.clone();
        this.areeDisFascia = areeNo.clone();

        //abilitazioni vettori di telegestione.
        this.abilitazioneAvvisiInserimento = true;
        this.abilitazioneAvvisiDisinserimento = true;
        this.abilitazioneAvvisiMancataRispostaPeriferiche = true;
        this.abilitazioneAvvisiTamperSoftware = true;
        this.abilitazioneAvvisiTamperPeriferiche = true;
        this.abilitazioneAvvisiMaskContatti = true;
        this.abilitazioneAvvisiTamperContatti = true;
        this.abilitazioneAvvisiAllarmeContatti = true;
        this.abilitazioneAvvisiRapina= true;

        this.abilitazioneAvvisiMancanzaCollegamentoCentrale = true;
        this.abilitazioneAvvisiMancanzaPSTN = true;
        this.abilitazioneAvvisiMancanzaGSM = true;
        this.abilitazioneAvvisiGuastoFusibili = true;
        this.abilitazioneAvvisiGuastoBatteria = true;
        this.abilitazioneAvvisiGuastoRete = true;
        this.abilitazioneAvvisiSoccorso=true;

        // SMS notices start off while the call notice starts on, so by default this case is
        // reported by call only.
        this.abilitazioneSMSMancanzaVettori = false;
        this.abilitazioneChiamataMancanzaVettori = true;
        this.abilitazioneTelegestione = true;
        this.abilitazioneSMSCreditoBasso = false;

        // Every Squillo action starts disabled.
        this.abilitazioneUscitaDaSquillo = false;
        this.abilitazioneSMSCreditoDaSquillo = false;
        this.abilitazioneRichiamataDaSquillo = false;

        this.numeroUscitaCollegata = -1; //nessuna uscita collegata.
        // Empty name, paired with the -1 id above.
        this.nomeUscitaCollegata = "";
        
    }

   
    /**
     * Changes the index only; unlike the constructor it does not reset the other fields.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Stored as given; null is accepted, and getNumero then returns null.
     */
    public void setNumero(String numero) {
        this.numero = numero;
    }

    public String getNumero() {
        return this.numero;
    }

        public void setNome(String nome) {
        this.nome = nome;
    }

    public String getNome() {
        return this.nome;
    }

    /**
     * Status in the method names and the stato field are the same flag.
     */
    public void setStatus(boolean status) {
        this.stato = status;
    }

    public boolean getStatus() {
        return this.stato;
    }

    /**
     * Stores the caller's array itself, so later writes by the caller into that array show up
     * here; every array setter below works the same way.
     */
    public void setAreeChiamataAllarme(boolean[] areeChiamateAllarme) {
        this.areeChiamataAllarme = areeChiamateAllarme;
    }

    /**
     * Returns the stored array itself, not a copy: getAreeChiamataAllarme()[3] = false changes
     * this object's setting for area index 3. Every array getter below behaves the same way.
     */
    public boolean[] getAreeChiamataAllarme() {
        return this.areeChiamataAllarme;
    }

    public void setAreeSMSAllarme(boolean[] areeSMSAllarme) {
        this.areeSMSAllarme = areeSMSAllarme;
    }

    public boolean[] getAreeSMSAllarme() {
        return this.areeSMSAllarme;
    }

    public void setAreeChiamataGuasti(boolean[] areeChiamataGuasti) {
        this.areeChiamataGuasti = areeChiamataGuasti;
    }

    public boolean[] getAreeChiamataGuasti() {
        return this.areeChiamataGuasti;
    }

    public void setAreeSMSGuasti(boolean[] areeSMSGuasti) {
        this.areeSMSGuasti = areeSMSGuasti;
    }

    public boolean[] getAreeSMSGuasti() {
        return this.areeSMSGuasti;
    }

    public void setAreeChiamataInserimento(boolean[] areeChiamataInserimento) {
        this.areeChiamataInserimento = areeChiamataInserimento;
    }

    public boolean[] getAreeChiamataInserimento() {
        return this.areeChiamataInserimento;
    }

    /**
     * Placed among the Inserimento accessors, but follows the same direct-store rule as the
     * others.
     */
    public void setAreeInsFascia(boolean[] areeInsFascia) {
        this.areeInsFascia = areeInsFascia;
    }

    public boolean[] getAreeInsFascia() {
        return this.areeInsFascia;
    }

    public void setAreeDisFascia(boolean[] areeDisFascia) {
        this.areeDisFascia = areeDisFascia;
    }

    public boolean[] getAreeDisFascia() {
        return this.areeDisFascia;
    }

    public void setAreeSMSInserimento(boolean[] areeSMSInserimento) {
        this.areeSMSInserimento = areeSMSInserimento;
    }

    public boolean[] getAreeSMSInserimento() {
        return this.areeSMSInserimento;
    }

    public void setAreeChiamataDisinserimento(boolean[] areeChiamataDisinserimento) {
        this.areeChiamataDisinserimento = areeChiamataDisinserimento;
    }

    public boolean[] getAreeChiamataDisinserimento() {
        return this.areeChiamataDisinserimento;
    }

    public void setAreeSMSDisinserimento(boolean[] areeSMSDisinserimento) {
        this.areeSMSDisinserimento = areeSMSDisinserimento;
    }

    public boolean[] getAreeSMSDisinserimento() {
        return this.areeSMSDisinserimento;
    }


     public void setAreeChiamataRapina(boolean[] areeChiamataRapina) {
        this.areeChiamataRapina = areeChiamataRapina;
    }

    public boolean[] getAreeChiamataRapina() {
        return this.areeChiamataRapina;
    }

    public void setAreeSMSRapina(boolean[] areeSMSRapina) {
        this.areeSMSRapina = areeSMSRapina;
    }

    public boolean[] getAreeSMSRapina() {
        return this.areeSMSRapina;
    }

        public void setAreeChiamataSoccorso(boolean[] areeChiamataSoccorso) {
        this.areeChiamataSoccorso = areeChiamataSoccorso;
    }

    public boolean[] getAreeChiamataSoccorso() {
        return this.areeChiamataSoccorso;
    }

    public void setAreeSMSSoccorso(boolean[] areeSMSSoccorso) {
        this.areeSMSSoccorso = areeSMSSoccorso;
    }

    public boolean[] getAreeSMSSoccorso() {
        return this.areeSMSSoccorso;
    }




    /**
     * From here each setter overwrites one boolean flag with no effect on any other field, and
     * each getter reads it back.
     */
    public void setAbilitazioneAvvisiInserimento(boolean abilitazioneAvvisiInserimento) {
        this.abilitazioneAvvisiInserimento = abilitazioneAvvisiInserimento;
    }

    public boolean getAbilitazioneAvvisiInserimento() {
        return this.abilitazioneAvvisiInserimento;
    }

    public void setAbilitazioneAvvisiDisinserimento(boolean abilitazioneAvvisiDisinserimento) {
        this.abilitazioneAvvisiDisinserimento = abilitazioneAvvisiDisinserimento;
    }

    public boolean getAbilitazioneAvvisiDisinserimento() {
        return this.abilitazioneAvvisiDisinserimento;
    }

    public void setAbilitazioneAvvisiMancataRispostaPeriferiche(boolean abilitazioneAvvisiMancataRispostaPeriferiche) {
        this.abilitazioneAvvisiMancataRispostaPeriferiche = abilitazioneAvvisiMancataRispostaPeriferiche;
    }

    public boolean getAbilitazioneAvvisiMancataRispostaPeriferiche() {
        return this.abilitazioneAvvisiMancataRispostaPeriferiche;
    }

    public void setAbilitazioneAvvisiTamperSoftware(boolean abilitazioneAvvisiTamperSoftware) {
        this.abilitazioneAvvisiTamperSoftware = abilitazioneAvvisiTamperSoftware;
    }

    public boolean getAbilitazioneAvvisiTamperSoftware() {
        return this.abilitazioneAvvisiTamperSoftware;
    }

    public void setAbilitazioneAvvisiTamperPeriferiche(boolean abilitazioneAvvisiTamperPeriferiche) {
        this.abilitazioneAvvisiTamperPeriferiche = abilitazioneAvvisiTamperPeriferiche;
    }

    public boolean getAbilitazioneAvvisiTamperPeriferiche() {
        return this.abilitazioneAvvisiTamperPeriferiche;
    }

    public void setAbilitazioneAvvisiMaskContatti(boolean abilitazioneAvvisiMaskContatti) {
        this.abilitazioneAvvisiMaskContatti = abilitazioneAvvisiMaskContatti;
    }

    public boolean getAbilitazioneAvvisiMaskContatti() {
        return this.abilitazioneAvvisiMaskContatti;
    }

    public void setAbilitazioneAvvisiTamperContatti(boolean abilitazioneAvvisiTamperContatti) {
        this.abilitazioneAvvisiTamperContatti = abilitazioneAvvisiTamperContatti;
    }

    public boolean getAbilitazioneAvvisiTamperContatti() {
        return this.abilitazioneAvvisiTamperContatti;
    }

    public void setAbilitazioneAvvisiAllarmeContatti(boolean abilitazioneAvvisiAllarmeContatti) {
        this.abilitazioneAvvisiAllarmeContatti = abilitazioneAvvisiAllarmeContatti;
    }

    public boolean getAbilitazioneAvvisiAllarmeContatti() {
        return this.abilitazioneAvvisiAllarmeContatti;
    }

    public void setAbilitazioneAvvisiRapina(boolean abilitazioneAvvisiRapina) {
        this.abilitazioneAvvisiRapina = abilitazioneAvvisiRapina;
    }

    public boolean getAbilitazioneAvvisiRapina() {
        return this.abilitazioneAvvisiRapina;
    }



    public void setAbilitazioneAvvisiMancanzaCollegamentoCentrale(boolean abilitazioneAvvisiMancanzaCollegamentoCentrale) {
        this.abilitazioneAvvisiMancanzaCollegamentoCentrale = abilitazioneAvvisiMancanzaCollegamentoCentrale;
    }

    public boolean getAbilitazioneAvvisiMancanzaCollegamentoCentrale() {
        return this.abilitazioneAvvisiMancanzaCollegamentoCentrale;
    }

    public void setAbilitazioneAvvisiMancanzaPSTN(boolean abilitazioneAvvisiMancanzaPSTN) {
        this.abilitazioneAvvisiMancanzaPSTN = abilitazioneAvvisiMancanzaPSTN;
    }

    public boolean getAbilitazioneAvvisiMancanzaPSTN() {
        return this.abilitazioneAvvisiMancanzaPSTN;
    }

    public void setAbilitazioneAvvisiMancanzaGSM(boolean abilitazioneAvvisiMancanzaGSM) {
        this.abilitazioneAvvisiMancanzaGSM = abilitazioneAvvisiMancanzaGSM;
    }

    public boolean getAbilitazioneAvvisiMancanzaGSM() {
        return this.abilitazioneAvvisiMancanzaGSM;
    }

    public void setAbilitazioneAvvisiGuastoFusibili(boolean abilitazioneAvvisiGuastoFusibili) {
        this.abilitazioneAvvisiGuastoFusibili = abilitazioneAvvisiGuastoFusibili;
    }

    public boolean getAbilitazioneAvvisiGuastoFusibili() {
        return this.abilitazioneAvvisiGuastoFusibili;
    }

    public void setAbilitazioneAvvisiGuastoBatteria(boolean abilitazioneAvvisiGuastoBatteria) {
        this.abilitazioneAvvisiGuastoBatteria = abilitazioneAvvisiGuastoBatteria;
    }

    public boolean getAbilitazioneAvvisiGuastoBatteria() {
        return this.abilitazioneAvvisiGuastoBatteria;
    }

    public void setAbilitazioneAvvisiGuastoRete(boolean abilitazioneAvvisiGuastoRete) {
        this.abilitazioneAvvisiGuastoRete = abilitazioneAvvisiGuastoRete;
    }

    public boolean getAbilitazioneAvvisiGuastoRete() {
        return this.abilitazioneAvvisiGuastoRete;
    }


         
   public void setAbilitazioneAvvisiSoccorso(boolean abilitazioneAvvisiSoccorso) {
        this.abilitazioneAvvisiSoccorso = abilitazioneAvvisiSoccorso;
    }

    public boolean getAbilitazioneAvvisiSoccorso() {
        return this.abilitazioneAvvisiSoccorso;
    }
    

    /**
     * Nothing links the SMS and call variants, so both can be on, or both off, at the same time.
     */
    public void setAbilitazioneSMSMancanzaVettori(boolean abilitazioneSMSMancanzaVettori) {
        this.abilitazioneSMSMancanzaVettori = abilitazioneSMSMancanzaVettori;
    }

    public boolean getAbilitazioneSMSMancanzaVettori() {
        return this.abilitazioneSMSMancanzaVettori;
    }

    public void setAbilitazioneChiamataMancanzaVettori(boolean abilitazioneChiamataMancanzaVettori) {
        this.abilitazioneChiamataMancanzaVettori = abilitazioneChiamataMancanzaVettori;
    }

    public boolean getAbilitazioneChiamataMancanzaVettori() {
        return this.abilitazioneChiamataMancanzaVettori;
    }

    public void setAbilitazioneTelegestione(boolean abilitazioneTelegestione) {
        this.abilitazioneTelegestione = abilitazioneTelegestione;
    }

    public boolean getAbilitazioneTelegestione() {
        return this.abilitazioneTelegestione;
    }

    public void setAbilitazioneSMSCreditoBasso(boolean abilitazioneSMSCreditoBasso) {
        this.abilitazioneSMSCreditoBasso = abilitazioneSMSCreditoBasso;
    }

    public boolean getAbilitazioneSMSCreditoBasso() {
        return this.abilitazioneSMSCreditoBasso;
    }

    /**
     * No check ties the Squillo flags to each other or to numeroUscitaCollegata; enabling this one
     * leaves the linked output id as it is, -1 by default.
     */
    public void setAbilitazioneUscitaDaSquillo(boolean abilitazioneUscitaDaSquillo) {
        this.abilitazioneUscitaDaSquillo = abilitazioneUscitaDaSquillo;
    }

    public boolean getAbilitazioneUscitaDaSquillo() {
        return this.abilitazioneUscitaDaSquillo;
    }

    public void setAbilitazioneSMSCreditoDaSquillo(boolean abilitazioneSMSCreditoDaSquillo) {
        this.abilitazioneSMSCreditoDaSquillo = abilitazioneSMSCreditoDaSquillo;
    }

    public boolean getAbilitazioneSMSCreditoDaSquillo() {
        return this.abilitazioneSMSCreditoDaSquillo;
    }

    public void setAbilitazioneRichiamataDaSquillo(boolean abilitazioneRichiamataDaSquillo) {
        this.abilitazioneRichiamataDaSquillo = abilitazioneRichiamataDaSquillo;
    }

    public boolean getAbilitazioneRichiamataDaSquillo() {
        return this.abilitazioneRichiamataDaSquillo;
    }

    /**
     * Any int is accepted; -1 is the value resetDefault uses for no linked output.
     */
    public void setNumeroUscitaCollegata(int id){
     this.numeroUscitaCollegata=id;
    }

    public int getNumeroUscitaCollegata(){
     return this.numeroUscitaCollegata;
    }
    
      /**
       * Kept apart from the id; setting one does not update the other.
       */
      public void setNomeUscitaCollegata(String nome){
     this.nomeUscitaCollegata=nome;
    }

    public String getNomeUscitaCollegata(){
     return this.nomeUscitaCollegata;
    }





}
