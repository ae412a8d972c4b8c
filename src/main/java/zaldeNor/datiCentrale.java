/*
 * Holds the settings of one control unit as a serializable bean: an enable flag, a name, an area
 * count and area mask, a block of boolean options with two integer thresholds, an eight-slot int
 * array of auxiliary-input timings, a note and an integer response type. The constructor sets the
 * defaults by calling setIngressiAusiliari and then setAvanzate, so a new object is complete
 * except for areeAssociate, which stays null until setAreeAssociate is called. Options can be
 * changed one at a time through the single setters or many at once through setAvanzate. Both paths
 * write the same fields, so whichever call comes last wins. Both arrays are passed in and out by
 * reference, so callers share them with this object.
 */
package zaldeNor;

import java.io.Serializable;

public class datiCentrale implements Serializable {
    //CENTRALE
    private boolean [] areeAssociate;
    /**
     * The constructor does not set this, so a new object reports getStatus() as false.
     */
    private boolean abilitata;
    /**
     * Field initializers such as this name and numeroAree=4 run before the constructor body, and
     * the constructor leaves them alone, so these are the defaults.
     */
    private String nomeCentrale="KAPPA48";
    //VERIFICHE USCITE SU PROTOCOLLO OTTIMIZZATO
    private boolean ProtocolloOttimizzato;
    private boolean guastoEsclusi;
    private boolean anomaliaEsclusi;
    private boolean inizioAnomaliaBatteria;
    private boolean fineAnomaliaBatteria;
    /**
     * Vmin and Vmax are plain ints stored as given by setVmin, setVmax or setAvanzate. The
     * constructor sets 1150 and 1450, and nothing here checks that Vmin stays below Vmax.
     */
    private int Vmin;
    private int Vmax;
    private boolean inizioAnomaliaRete;
    private boolean fineAnomaliaRete;
        
    private boolean inizioAnomaliaFuse;
    private boolean fineAnomaliaFuse;
    
    private boolean CancMemGuasti;
    private boolean SeparaResDisin;
    private boolean MemAccesSistema;
    private boolean MemAperturaEscInserite;
    private boolean GenAllarmeTamper;
    private boolean GenAllarmeMask;
    private int numeroAree=4;
    private boolean letturaTamper82;
    /**
     * Allocated before the constructor body runs. setIngressiAusiliari needs this because it
     * writes into this array rather than replacing it. Slots 0 to 7 take mmBatteria, ssBatteria,
     * mmRete, ssRete and ssFuse1 to ssFuse4 in that order.
     */
    private int[] ingressiAusiliari=new int[8];
    //INGRESSI RADIO
    private boolean regolaRs;

    private boolean sensibilitaRS;
    private boolean CancMemGuastiDaTastiere;

    private boolean riciclaComunicazione;
    private String note;
    /**
     * Read and written by setTamper and getTamper, and also by the first argument of setAvanzate.
     */
    private boolean riciclaTamper;
    
    /**
     * Written by setDisabilitaRegolaOrarioAutomaticamente and by the last argument of setAvanzate,
     * which is named OraLegaleAutomatico there.
     */
    private boolean disabilitaOraLegaleSolareAutomatico;
    
    /**
     * The constructor sets 3. Any int is accepted afterwards.
     */
    private int tipoMancataRispostaRadio;
    
    /**
     * setAvanzate sets its options positionally. Arguments 6 and 7 give Vmin=1150 and Vmax=1450.
     * Arguments 8, 12, 15 and 20 switch on inizioAnomaliaRete, CancMemGuasti,
     * MemAperturaEscInserite and CancMemGuastiDaTastiere, and every other flag in that call is
     * false.
     */
    public datiCentrale(){
        // Traced: slot 0=0, slot 1=15, slot 2=60, slot 3=0 and slots 4 to 7=2, so
        // getSecondiBatteria returns 15 and getMinutiRete returns 60.
        this.setIngressiAusiliari(0,15,60,0,2,2,2,2);
        this.setAvanzate(false, false, false, false, false, 1150, 1450, true, false, false, false, true, false, false, true, false, false, false, false, true,false);
        // riciclaComunicazione, letturaTamper82, note, tipoMancataRispostaRadio and
        // ProtocolloOttimizzato are outside setAvanzate, so their defaults are set one by one
        // here. note starts as an empty string rather than null.
        this.setRiciclaComunicazione(false);
        this.setLetturaTamper82(false);
        this.note="";
        tipoMancataRispostaRadio=3;
        this.ProtocolloOttimizzato=true;
    }

    public void setStatus(boolean status){
        this.abilitata=status;
    }
    
    public boolean getStatus(){
        return this.abilitata;
    }
    
     public void setName(String name){
        this.nomeCentrale= name;
    }
    
    public String getName(){
        return this.nomeCentrale;
    }
    
    /**
     * Stored separately from areeAssociate, with no check against that array's length.
     */
    public void setNumeroAree(int numeroAree){
        this.numeroAree=numeroAree;
    }
    
    public int getNumeroAree(){
        return this.numeroAree;
    }

    
    /**
     * Keeps the caller's array itself, so a later change to that array also changes this object's
     * settings.
     */
    public void setAreeAssociate(boolean [] areeAssociate){
        this.areeAssociate=areeAssociate;
    }
    
    public boolean [] getAreeAssociate(){
        return this.areeAssociate;
    }
    
    /**
     * This pair reads and writes riciclaTamper, not letturaTamper82 or GenAllarmeTamper.
     */
    public void setTamper(boolean riciclaTamper){
        this.riciclaTamper=riciclaTamper;
    }
    
     public boolean getTamper(){
        return this.riciclaTamper;
    }
     
    public void setLetturaTamper82(boolean letturaTamper82){
        this.letturaTamper82=letturaTamper82;
    }
    
    public boolean getLetturaTamper82(){
        return this.letturaTamper82;
    }
     

     public void setRiciclaComunicazione(boolean riciclaComunicazione){
        this.riciclaComunicazione=riciclaComunicazione;
    }
    
    public boolean getRiciclaComunicazione(){
        return this.riciclaComunicazione;
    }
    
    public void setProtocolloOttimizzato(boolean ProtocolloOttimizzato){
        this.ProtocolloOttimizzato=ProtocolloOttimizzato;
    }
    
    public boolean getProtocolloOttimizzato(){
        return this.ProtocolloOttimizzato;
    }
    
    //VERIFICHE USCITE
    public void setGuastoEsclusi(boolean guastoEsclusi){
        this.guastoEsclusi = guastoEsclusi;
    }
    
    public boolean getGuastoEsclusi(){
        return this.guastoEsclusi;
    }

    public void setAnomaliaEsclusi(boolean anomaliaEsclusi){
        this.anomaliaEsclusi = anomaliaEsclusi;
    }
    
    public boolean getAnomaliaEsclusi(){
        return this.anomaliaEsclusi;
    }
	
    public void setInizioAnomaliaBatteria(boolean inizioAnomaliaBatteria){
        this.inizioAnomaliaBatteria=inizioAnomaliaBatteria;
    }
    
    public boolean getInizioAnomaliaBatteria(){
        return this.inizioAnomaliaBatteria;
    }

    public void setFineAnomaliaBatteria(boolean fineAnomaliaBatteria){
        this.fineAnomaliaBatteria=fineAnomaliaBatteria;
    }
    
    public boolean getFineAnomaliaBatteria(){
        return this.fineAnomaliaBatteria;
    }
    
    public void setVmin(int Vmin){
        this.Vmin=Vmin;
    }
    
    public int getVmin(){
        return this.Vmin;
    }
    
    public void setVmax(int Vmax){
        this.Vmax=Vmax;
    }
    
    public int getVmax(){
        return this.Vmax;
    }
    
  
  
    public void setInizioAnomaliaRete(boolean inizioAnomaliaRete){
        this.inizioAnomaliaRete=inizioAnomaliaRete;
    }
    
    public boolean getInizioAnomaliaRete(){
        return this.inizioAnomaliaRete;
    }

    public void setFineAnomaliaRete(boolean fineAnomaliaRete){
        this.fineAnomaliaRete=fineAnomaliaRete;
    }
    
    public boolean getFineAnomaliaRete(){
        return this.fineAnomaliaRete;
    }

    public void setInizioAnomaliaFuse(boolean inizioAnomaliaFuse){
        this.inizioAnomaliaFuse=inizioAnomaliaFuse;
    }
    
    public boolean getInizioAnomaliaFuse(){
        return this.inizioAnomaliaFuse;
    }

    public void setFineAnomaliaFuse(boolean fineAnomaliaFuse){
        this.fineAnomaliaFuse=fineAnomaliaFuse ;
    }
    
    public boolean getFineAnomaliaFuse(){
        return this.fineAnomaliaFuse;
    }
    
     public void setCancMemGuasti(boolean CancMemGuasti){
        this.CancMemGuasti=CancMemGuasti;
    }
    
    public boolean getCancMemGuasti(){
        return this.CancMemGuasti;
    }
    
    public void setCancMemGuastiDaTastiere(boolean CancMemGuastiDaTastiere){
        this.CancMemGuastiDaTastiere=CancMemGuastiDaTastiere;
    }
    
    public boolean getCancMemGuastiDaTastiere(){
        return this.CancMemGuastiDaTastiere;
    }

    public void setSeparaResDisin(boolean SeparaResDisin){
        this.SeparaResDisin=SeparaResDisin;
    }
    
    public boolean getSeparaResDisin(){
        return this.SeparaResDisin;
    }
    
    
    public void setMemAccesSistema(boolean MemAccesSistema){
        this.MemAccesSistema=MemAccesSistema;
    }
    
    public boolean getMemAccesSistema(){
        return this.MemAccesSistema;
    }

    public void setMemAperturaEscInserite(boolean MemAperturaEscInserite){
        this.MemAperturaEscInserite=MemAperturaEscInserite;
    }
    
    public boolean getMemAperturaEscInserite(){
        return this.MemAperturaEscInserite;
    }
        
    public void setGenAllarmeTamper(boolean GenAllarmeTamper){
        this.GenAllarmeTamper=GenAllarmeTamper;
    }    
    
    public boolean getGenAllarmeTamper(){
        return this.GenAllarmeTamper;
    }
    
    public void setGenAllarmeMask(boolean GenAllarmeMask){
        this.GenAllarmeMask=GenAllarmeMask;
    }    
    
    public boolean getGenAllarmeMask(){
        return this.GenAllarmeMask;
    }
    
    /**
     * Writes regolaRs, the field also set by the RegolaRS argument of setAvanzate.
     */
    public void setregolaRS(boolean regolaRS){
        this.regolaRs=regolaRS;
    }
        
    public boolean getregolaRS(){
        return this.regolaRs;
    }
    
    public boolean getsensibilitaRS(){
        return this.sensibilitaRS;
    }

    public void setsensibilitaRS(boolean sensibilitaRS){
        this.sensibilitaRS=sensibilitaRS;
    }
    
    public void setNote (String note){
        this.note=note;
    }
    public String getNote(){
        return this.note;
    }
    
     /**
      * Maps to tipoMancataRispostaRadio; the accessor names leave out the Radio suffix.
      */
     public void setTipoMancataRisposta (int tipoMancataRisposta){
        this.tipoMancataRispostaRadio=tipoMancataRisposta;
    }
    public int getTipoMancataRisposta (	){
        return this.tipoMancataRispostaRadio;
    }
    
     public void setDisabilitaRegolaOrarioAutomaticamente (boolean disabilitaOraLegaleSolareAutomatico){
        this.disabilitaOraLegaleSolareAutomatico=disabilitaOraLegaleSolareAutomatico;
    }
    public boolean getDisabilitaRegolaOrarioAutomaticamente(){
        return this.disabilitaOraLegaleSolareAutomatico;
    }
   
    
    /**
     * Assigns its arguments to fields one by one. No assignment reads another field, so their
     * order has no effect. The arguments are positional and mostly boolean, so swapping two of
     * them still compiles but silently swaps the options; the constructor's call shows the
     * expected order. Fields outside this call keep their values.
     */
    public void setAvanzate(boolean riciclaTamper, boolean guastoEsclusi,boolean anomaliaEsclusi, boolean inizioAnomaliaBatteria, boolean fineAnomaliaBatteria, int Vmin, int Vmax, boolean inizioAnomaliaRete, boolean fineAnomaliaRete, boolean inizioAnomaliaFuse, boolean fineAnomaliaFuse, boolean CancMemGuasti, boolean SeparaResDisin, boolean MemAccesSistema, boolean MemAperturaEscInserite, boolean GenAllarmeTamper, boolean GenAllarmeMask,boolean RegolaRS,boolean SensibilitaRS,boolean CancMemGuastiDaTastiere,boolean OraLegaleAutomatico){
	this.riciclaTamper=riciclaTamper;
	this.guastoEsclusi = guastoEsclusi;
        this.anomaliaEsclusi= anomaliaEsclusi;
        this.inizioAnomaliaBatteria = inizioAnomaliaBatteria;        
        this.fineAnomaliaBatteria = fineAnomaliaBatteria;
        this.Vmin=Vmin;
        this.Vmax=Vmax;
        this.inizioAnomaliaRete = inizioAnomaliaRete;
        this.fineAnomaliaRete = fineAnomaliaRete;
        this.inizioAnomaliaFuse = inizioAnomaliaFuse;
        this.fineAnomaliaFuse = fineAnomaliaFuse;
        this.CancMemGuasti = CancMemGuasti;
        this.CancMemGuastiDaTastiere = CancMemGuastiDaTastiere;
        this.SeparaResDisin = SeparaResDisin;
        this.MemAccesSistema = MemAccesSistema;
        this.MemAperturaEscInserite = MemAperturaEscInserite;
	this.GenAllarmeTamper = GenAllarmeTamper;
        this.GenAllarmeMask = GenAllarmeMask;
        this.regolaRs = RegolaRS;
        this.sensibilitaRS = SensibilitaRS;
        this.disabilitaOraLegaleSolareAutomatico=OraLegaleAutomatico;
	}
	
	
	/**
	 * Overwrites all eight slots of the existing array in place, so an array reference taken
	 * earlier from getIngressiAusiliari sees the new values. Slots 4 to 7 have no getters of their
	 * own and can be read only through that array.
	 */
	public void setIngressiAusiliari(int mmBatteria, int ssBatteria, int mmRete, int ssRete, int ssFuse1, int ssFuse2, int ssFuse3, int ssFuse4){
            this.ingressiAusiliari[0] = mmBatteria;
            this.ingressiAusiliari[1] = ssBatteria;
            this.ingressiAusiliari[2] = mmRete;
            this.ingressiAusiliari[3] = ssRete;
            this.ingressiAusiliari[4] = ssFuse1;
            this.ingressiAusiliari[5] = ssFuse2;
            this.ingressiAusiliari[6] = ssFuse3;
            this.ingressiAusiliari[7] = ssFuse4;
	}
	/**
	 * Returns the live array, not a copy.
	 */
	public int[] getIngressiAusiliari(){
            return this.ingressiAusiliari;
	}
	
	/**
	 * The four getters below read fixed slots 0 to 3, matching the first four parameters of
	 * setIngressiAusiliari.
	 */
	public int getMinutiBatteria(){
		return this.ingressiAusiliari[0];
	}
	public int getSecondiBatteria(){
		return this.ingressiAusiliari[1];
	}
	public int getMinutiRete(){
		return this.ingressiAusiliari[2];
	}
	public int getSecondiRete(){
		return this.ingressiAusiliari[3];
	}
}
