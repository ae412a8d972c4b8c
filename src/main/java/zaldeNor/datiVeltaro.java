/*
 * Holds the settings of one expansion module as a serializable bean: an enable flag, a name, a
 * channel number, a 16-entry area mask, and boolean options for the GSM and PSTN lines and for
 * handling lost communication. The constructor delegates entirely to resetDefault, which can also
 * be called later to put every field back to its default. Apart from that, the class is
 * independent getters and setters with no checks between fields, such as between a line being
 * present and being enabled.
 */
package zaldeNor;

import java.io.Serializable;

public class datiVeltaro implements Serializable{
	//VELTARO
	private boolean [] areeAssociate;
	private boolean generaEventoAllarmeComunicazione;
	private boolean gestisciMancataComunicazione;
	private boolean ricicloTamper;
	/**
	 * Any int is accepted; resetDefault sets 0.
	 */
	private int canale;
        
        
	private boolean abilitata;
	private String nomeEspansione;
	private boolean fineAnomaliaPSTN;
        private boolean inizioAnomaliaPSTN;
	private boolean fineAnomaliaGSM;
	private boolean inizioAnomaliaGSM;
	private boolean GSMPresente;
	private boolean PSTNPresente;

	private boolean GSMAbilitato;
	private boolean PSTNAbilitato;

        
        
        
	/**
	 * Every new instance holds exactly the values resetDefault assigns.
	 */
	public datiVeltaro(int progressivo){
            resetDefault();
	}
        
        /**
         * Final, so the constructor's call cannot reach a subclass override before that subclass
         * is initialized. A fresh 16-entry array replaces the old one, so arrays taken earlier
         * from getAreeAssociate keep their contents and are no longer linked to this object.
         * Defaults: GSM present and enabled, PSTN absent and disabled, both inizioAnomalia flags
         * true, both fineAnomalia flags false, and the module disabled.
         */
        public final void resetDefault(){
            areeAssociate=new boolean[16];
            for (int i=0;i<16;i++) areeAssociate[i]=true;
            this.inizioAnomaliaPSTN=true;
            this.inizioAnomaliaGSM=true;
            this.fineAnomaliaPSTN=false;
            this.fineAnomaliaGSM=false;
            this.ricicloTamper=false;
            this.canale=0;
            this.gestisciMancataComunicazione=true;
            this.generaEventoAllarmeComunicazione=true;
            this.nomeEspansione="KAPPA+ GSM";
            this.GSMAbilitato=true;
            this.PSTNAbilitato=false;
            this.GSMPresente=true;
            this.PSTNPresente=false;
            abilitata=false;
	}
        
	
	public String getNomeEspansione(){
            return this.nomeEspansione;
        }
	
	public void setNomeEspansione(String nuovoNome){
            this.nomeEspansione=nuovoNome;
        }

    public boolean[] getAreeAssociate(){
        return this.areeAssociate;
    }

    /**
     * Keeps the caller's array without copying it or checking its length, while resetDefault
     * always builds a 16-entry array.
     */
    public void setAreeAssociate(boolean[] nuoveAree){
        this.areeAssociate = nuoveAree;
    }
    
    public int getCanaleEspansione(){
            return this.canale;
	}
	

	public void setCanaleEspansione(int nuovoCanale){
            this.canale=nuovoCanale;
        }
	public boolean getInizioAnomaliaPSTN(){
            return this.inizioAnomaliaPSTN;
	}
	
	public void setInizioAnomaliaPSTN(boolean nuovoValore){
            this.inizioAnomaliaPSTN=nuovoValore;
        }
	
	public boolean getInizioAnomaliaGSM(){
            return this.inizioAnomaliaGSM;
	}
	public void setInizioAnomaliaGSM(boolean nuovoValore){
            this.inizioAnomaliaGSM=nuovoValore;
        }
	
	public boolean getFineAnomaliaPSTN(){
            return this.fineAnomaliaPSTN;
	}
	public void setFineAnomaliaPSTN(boolean nuovoValore){
            this.fineAnomaliaPSTN=nuovoValore;
        }
	
	public boolean getFineAnomaliaGSM(){
            return this.fineAnomaliaGSM;
	}
	public void setFineAnomaliaGSM(boolean nuovoValore){
            this.fineAnomaliaGSM=nuovoValore;
        }
	/**
	 * The constructor and resetDefault leave this false, so a new or reset module reports
	 * getStatus() as false.
	 */
	public void setStatus(boolean nuovoStato){
            this.abilitata=nuovoStato;
        }
	public boolean getStatus(){
            return this.abilitata;
	}
	
	
   
  
        public void setGestisciMancataComunicazione(boolean nuovoValore){
            this.gestisciMancataComunicazione=nuovoValore;
        }
	
        public boolean getGestisciMancataComunicazione(){
            return this.gestisciMancataComunicazione;
	}
	public void setGeneraEventoAllarmeComunicazione(boolean nuovoValore){
            this.generaEventoAllarmeComunicazione=nuovoValore;
        }
	
	public boolean getGeneraEventoAllarmeComunicazione(){
            return this.generaEventoAllarmeComunicazione;
	}
	
		public void setGSMPresente(boolean nuovoValore){
            this.GSMPresente=nuovoValore;
        }
	
	public boolean getGSMPresente(){
            return this.GSMPresente;
	}
	

		public void setPSTNPresente(boolean nuovoValore){
            this.PSTNPresente=nuovoValore;
        }
	
	public boolean getPSTNPresente(){
            return this.PSTNPresente;
	}
	

		public void setGSMAbilitato(boolean nuovoValore){
            this.GSMAbilitato=nuovoValore;
        }
	
	public boolean getGSMAbilitato(){
            return this.GSMAbilitato;
	}
		
        public void setPSTNAbilitato(boolean nuovoValore){
            this.PSTNAbilitato=nuovoValore;
        }
	
	public boolean getPSTNAbilitato(){
            return this.PSTNAbilitato;
	}

    public void setRicicloTamper(boolean nuovoValore){
        this.ricicloTamper=nuovoValore;
    }

    public boolean getRicicloTamper(){
        return this.ricicloTamper;
    }

}
