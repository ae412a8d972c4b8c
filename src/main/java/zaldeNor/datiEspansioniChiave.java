/*
 * Holds the serializable settings of one inserter peripheral in a plant's list: identity (id,
 * channel, name, position), sixteen-area masks for service and for each of four LEDs, display
 * flags and four timing values. A new object is built from its list position, which sets the
 * default name. The id and channel stay at -1 until setEspansione or their own setters fill them.
 * setFlags and setTempi take four-element arrays in the same fixed order that getFlags and
 * getTempi return. The area masks, by contrast, are stored and returned as the very arrays passed
 * in.
 */
package zaldeNor;

import java.io.Serializable;

public class datiEspansioniChiave implements Serializable{	
	private String tipoPeriferica="Inseritore";
	private boolean soloVisualizzazione;
	private boolean L4;
	private boolean gestisciMancataComunicazione;
	private boolean generaEventoAllarmeComunicazione;
	private boolean[] areeServizio;
	private boolean[] areeAssociateLed1;
	private boolean[] areeAssociateLed2;
	private boolean[] areeAssociateLed3;
	private boolean[] areeAssociateLed4;
	private int canale;
	private boolean abilitata;
	private String nomeEspansione;
	private int idEspansione;
	private int progressivoEspansione;     //Indica la posizione della espansione all'interno della lista delle espansioni dell'impianto
	private boolean centralizzato;
	private boolean lampeggioLed;
	private boolean nonVisualizzareAreeAperte;
	private int tempoCicloLed;
	private int tempoStandby;
	private int tempoUltimaSegnalazione;   //Tempo in cui viene visualizzata la segnalazione da cui si è tentato di inserire
	private int tempoStatoAttuale;     //Tempo in cui viene visualizzato lo stato attuale delle aree
	private boolean StandbyAbilitato;
	private boolean immediato;
	//Flags relativi ai menu per utente
	private boolean nonVisualizzaMemoriaDisinserite;
	private boolean VisualizzaMemoriaGuasti;
	//Numero di cambiamenti di abilitazione della periferica
	private int numeroCambiamentiAbilitazione;
	
	/**
	 * Free text stored and returned as is; empty until setLabelStandby is called.
	 */
	private String labelStandby;

	/**
	 * Positions 0 to 8 get a leading zero so the number stays two digits: position 0 gives
	 * "Inseritore 01", 8 gives "Inseritore 09" and 9 gives "Inseritore 10".
	 */
	public datiEspansioniChiave(int progressivoEspansione){
		this.progressivoEspansione=progressivoEspansione;
		// -1 marks an inserter not yet bound to a real id and channel.
		idEspansione=-1;
		canale=-1;
		abilitata=false;
		if(progressivoEspansione<9)
			nomeEspansione="Inseritore 0"+(progressivoEspansione+1);
		else
			nomeEspansione="Inseritore "+(progressivoEspansione+1);
		
		areeServizio=new boolean[16];
		areeAssociateLed1=new boolean[16];
		areeAssociateLed2=new boolean[16];
		areeAssociateLed3=new boolean[16];
		areeAssociateLed4=new boolean[16];
		// Every area starts in service. The LED masks start empty, and then each LED n gets area n
		// alone (index n - 1), so LED1 shows area 1 and LED4 shows area 4.
		for (int i=0;i<16;i++){
			areeServizio[i]=true;
			areeAssociateLed1[i]=false;
			areeAssociateLed2[i]=false;
			areeAssociateLed3[i]=false;
			areeAssociateLed4[i]=false;
		}
		areeAssociateLed1[0]=true;
		areeAssociateLed2[1]=true;
		areeAssociateLed3[2]=true;
		areeAssociateLed4[3]=true;
		centralizzato=false;
		nonVisualizzareAreeAperte=false;
		lampeggioLed=false;
		StandbyAbilitato=false;
		immediato=false;
		//tempi
		tempoStandby=30;
		tempoStatoAttuale=5;
		tempoCicloLed=10;
		tempoUltimaSegnalazione=5;	

		gestisciMancataComunicazione=true;
		generaEventoAllarmeComunicazione=false;
		nonVisualizzaMemoriaDisinserite=true;
		VisualizzaMemoriaGuasti=true;
		soloVisualizzazione=false;
		L4=true;
		
		//cambiamento abilitazioni
		numeroCambiamentiAbilitazione=0;
		
		labelStandby="";
	}
	
	/**
	 * Only flips the enabled flag; numeroCambiamentiAbilitazione is left untouched here and
	 * changes only through its own setter.
	 */
	public void setStatus(boolean nuovoStato){
		abilitata=nuovoStato;
	}
	
	public boolean getStatus(){
		return abilitata;
	}
	
	/**
	 * Replaces the identity and all five area masks in one call; the arrays are kept by reference,
	 * not copied.
	 */
	public void setEspansione(int idEspansione,int canale,String nomeEspansione,boolean[] areeServizio,boolean[] areeAssociateLed1,boolean[] areeAssociateLed2
																							,boolean[] areeAssociateLed3,boolean[] areeAssociateLed4){
		this.idEspansione=idEspansione;
		this.canale=canale;
		this.nomeEspansione=nomeEspansione;
		this.areeServizio=areeServizio;
		this.areeAssociateLed1=areeAssociateLed1;
		this.areeAssociateLed2=areeAssociateLed2;
		this.areeAssociateLed3=areeAssociateLed3;
		this.areeAssociateLed4=areeAssociateLed4;
	}
	
	/**
	 * Expects exactly four values in the order centralizzato, lampeggioLed,
	 * nonVisualizzareAreeAperte, StandbyAbilitato. Any other length only prints an error and
	 * leaves the flags unchanged. A null array throws at the length check, before the try.
	 */
	public void setFlags(boolean[] nuoviFlags){	
		if(nuoviFlags.length!=4){
			System.out.println("ERRORE nel salvataggio dei flags dell'inseritore, verificare i parametri passati");
		}
		else{
			try{
				centralizzato=nuoviFlags[0];
				lampeggioLed=nuoviFlags[1];
				nonVisualizzareAreeAperte=nuoviFlags[2];
				StandbyAbilitato=nuoviFlags[3];					
			}
			catch(Exception e){
				System.out.println("ECCEZIONE nel salvataggio dei flags dell'inseritore, verificare i parametri passati");
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * Builds a fresh array in the order setFlags reads, so changing the result does not alter this
	 * object.
	 */
	public boolean[] getFlags(){
		boolean out[]=new boolean[4];
		out[0]=centralizzato;
		out[1]=lampeggioLed;
		out[2]=nonVisualizzareAreeAperte;
		out[3]=StandbyAbilitato;
		
		return out;
	}
	
	/**
	 * Index 0 is the LED cycle time, 1 standby, 2 last-signal display time and 3 current-state
	 * display time. Any other length prints an error and changes nothing. With the constructor
	 * defaults, getTempi returns {10, 30, 5, 5}.
	 */
	public void setTempi(int[] nuoviTempi){
		if(nuoviTempi.length!=4){
			System.out.println("ERRORE nel salvataggio dei tempi dell'inseritore, verificare i parametri passati");
		}
		else{
			try{
				tempoCicloLed=nuoviTempi[0];
				tempoStandby=nuoviTempi[1];
				tempoUltimaSegnalazione=nuoviTempi[2];
				tempoStatoAttuale=nuoviTempi[3];
			}
			catch(Exception e){
				System.out.println("ECCEZIONE nel salvataggio dei tempi dell'inseritore, verificare i parametri passati");
				e.printStackTrace();
			}
		}
		
	}
	
	/**
	 * Fresh array in the same index order setTempi reads.
	 */
	public int[] getTempi(){
		int[] out= new int[4];
		out[0]=tempoCicloLed;
		out[1]=tempoStandby;
		out[2]=tempoUltimaSegnalazione;		
		out[3]=tempoStatoAttuale;
		return out;
	}
	
	public int getIdEspansione(){
		return idEspansione;
	}
	
	public void setIdEspansione(int nuovoId){
		idEspansione=nuovoId;
	}
	
	public int getCanaleEspansione(){
		return canale;
	}
	
	public void setCanaleEspansione(int nuovoCanale){
		canale=nuovoCanale;
	}
	
	public String getNomeEspansione(){
		return nomeEspansione;
	}
	
	public void setNomeEspansione(String nuovoNome){
		nomeEspansione=nuovoNome;
	}
	
	/**
	 * Returns the stored array itself, so writing into it changes this object's mask; the LED mask
	 * getters behave the same way.
	 */
	public boolean[] getAreeServizio(){
		return areeServizio;
	}
	
	public void setAreeServizio(boolean[] nuoveAree){
		areeServizio=nuoveAree;
	}
	
	public boolean[] getAreeAssociateLed1(){
		return areeAssociateLed1;
	}
	
	public void setAreeAssociateLed1(boolean[] nuoveAree){
		areeAssociateLed1=nuoveAree;
	}
	
	public boolean[] getAreeAssociateLed2(){
		return areeAssociateLed2;
	}
	
	public void setAreeAssociateLed2(boolean[] nuoveAree){
		areeAssociateLed2=nuoveAree;
	}
	
	public boolean[] getAreeAssociateLed3(){
		return areeAssociateLed3;
	}
	
	public void setAreeAssociateLed3(boolean[] nuoveAree){
		areeAssociateLed3=nuoveAree;
	}
	
	public boolean[] getAreeAssociateLed4(){
		return areeAssociateLed4;
	}
	
	public void setAreeAssociateLed4(boolean[] nuoveAree){
		areeAssociateLed4=nuoveAree;
	}
	
	public void setGestisciMancataComunicazione(boolean nuovoValore){
		gestisciMancataComunicazione=nuovoValore;
	}
	
	public boolean getGestisciMancataComunicazione(){
		return gestisciMancataComunicazione;
	}
	
	public void setGeneraEventoAllarmeComunicazione(boolean nuovoValore){
		generaEventoAllarmeComunicazione=nuovoValore;
	}
	
	public boolean getGeneraEventoAllarmeComunicazione(){
		return generaEventoAllarmeComunicazione;
	}

	public int getTempoStandby(){
		return tempoStandby;
	}
	
	/**
	 * Writes the same field as index 1 of setTempi.
	 */
	public void setTempoStandby(int nuovoTempo){
		tempoStandby=nuovoTempo;
	}
	
	public boolean getStandbyAbilitato(){
		return StandbyAbilitato;
	}
	
	/**
	 * Writes the same field as index 3 of setFlags.
	 */
	public void setStandbyAbilitato(boolean nuovoValore){
		StandbyAbilitato=nuovoValore;
	}
	
	public boolean getL4(){
		return L4;
	}
	
	public void setL4(boolean nuovoValore){
		L4=nuovoValore;
	}
	
	public boolean getNonVisualizzaMemoriaDisinserite(){
		return nonVisualizzaMemoriaDisinserite;
	}
	
	public void setNonVisualizzaMemoriaDisinserite(boolean nuovoValore){
		nonVisualizzaMemoriaDisinserite=nuovoValore;
	}
	
	public boolean getVisualizzaMemoriaGuasti(){
		return VisualizzaMemoriaGuasti;
	}
	
	public void setVisualizzaMemoriaGuasti(boolean nuovoValore){
		VisualizzaMemoriaGuasti=nuovoValore;
	}
	
	public boolean getSoloVisualizzazione(){
		return soloVisualizzazione;
	}
	
	public void setSoloVisualizzazione(boolean nuovoValore){
		soloVisualizzazione=nuovoValore;
	}
	
	public void setNumeroCambiamentiAbilitazione(int nuovo){
		numeroCambiamentiAbilitazione = nuovo;
	}

	public int getNumeroCambiamentiAbilitazione(){
		return numeroCambiamentiAbilitazione;
	}
	
	public void setLabelStandby(String tempo){
		labelStandby=tempo;
	}
	
	public String getLabelStandby(){
		return labelStandby;
	}
}
