package applicazione;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniRadio;

import java.io.Serializable;

/**
 * Classe contenente la configurazione di base della centrale
 * 
 */

public class GlobalConfiguration implements Serializable{

	private boolean[] idEspansioniIngressiUsateCanale1;
	private boolean[] idEspansioniIngressiUsateCanale2;
	public String[] idEspansioniRadioPossibili;
	public boolean[] idEspansioniRadioUsateCanale1;
	public boolean[] idEspansioniRadioUsateCanale2;
	private boolean[] idEspansioniUsciteUsateCanale1;
	private boolean[] idEspansioniUsciteUsateCanale2;
	private int numeroAreeConfigurabili;
	private int numeroGruppiRitardoConfigurabili;
	private int numeroEspansioniIngressiConfigurabili;
	private int numeroEspansioniRadioConfigurabili;
	private int numeroEspansioniUsciteConfigurabili;

	private int numeroLettoriChiaveConfigurabili;
	private int numeroTastiereConfigurabili;
	private int numeroTimerConfigurabili;
	private int numeroUtentiChiaveConfigurabili;
	private int numeroUtentiTastieraConfigurabili;
	/**
	 * These arrays are public and allineaEspIngressiAllaVersione30 replaces them outright. Callers
	 * should read the field again after that call instead of keeping the array.
	 */
	public datiEspansioniIngressi[] espansioniIngressi;
	public datiEspansioniRadio[] espansioniRadio;
	// settori della centrale
	
	
	private String settoriCentrale;
	private String settoreNomeCentrale;
	private String settoriInserimentoRapido;
	private String settoriSerialNumber;
	private String[] settoriAree;
	private String[] settoriNomiAree;
	private String[] settoriGruppi;
	
	private String[] settoriEspansioniIngressi;
	private String[] settoriNomiEspansioniIngressi;
	private String[] settoriAvanzateEspansioniIngressi;
	private String[] settoriEspansioniIngressiNonUsate;
	private String[] settoriAvanzateEspansioniIngressiNonUsate;
	private String[] settoriNomiEspansioniIngressiNonUsate;
	private String[] settoriModalitaIngressi;
	private String[] settoriModalitaIngressiNonUsati;
	private String[] settoriEspansioniIngressiRadio;
	private String[] settoriPMEspansioniIngressiRadio;
	private String[] settoriTelecomandiEspansioniRadio;
	private String[] settoriAvanzateEspansioniIngressiRadio;
	private String[] settoriNomiEspansioniIngressiRadio;
	private String[] settoriFunzionamentoIngressi1;
	private String[] settoriFunzionamentoIngressi2;
	private String[] settoriNomiIngressi1;
	private String[] settoriNomiIngressi2;
	private String[] settoriConfigurazioneIngressiRadio1;
	private String[] settoriConfigurazioneIngressiRadio2;
	private String[] settoriFunzionamentoIngressiRadio1;
	private String[] settoriFunzionamentoIngressiRadio2;
	private String[] settoriNomiIngressiRadio1;
	private String[] settoriNomiIngressiRadio2;
	private String[] settoriNomiIngressiRadio3;
	private String[] settoriNomiIngressiRadio4;
	private String[] settoriEspansioniUscite;
	private String[] settoriAvanzateEspansioniUscite;
	private String[] settoriNomiEspansioniUscite;
	private String[] settoriFunzionamentoUscite1;
	private String[] settoriFunzionamentoUscite2;
	private String[] settoriNomiUscite1;
	private String[] settoriNomiUscite2;
	private String[] settoriEspansioniChiave;
	private String[] settoriAvanzateEspansioniChiave;
	private String[] settoriNomiEspansioniChiave;
	private String[] settoriEspansioniTastiera;	
	private String[] settoriNomiEspansioniTastiera;
	private String[] settoriAvanzateEspansioniTastiera;
	private String[] settoriUtentiTastiera;
	private String[] settoriNomiUtentiTastiera;
	private String[] settoriUtentiChiave;
	private String[] settoriNomiUtentiChiave;
	private String settoriVeltaro;
	private String settoreNomeVeltaro;
	private String settoriAvanzateVeltaro;
	private String settoriAvvisi;
	private String settoriParametriChiamata;
	private String settoriLifeTest;
	private String settoriFunzioniAvanzate;
	private String settoriGestioneLinea;
	private String[] settoriGestioneCredito;
	private String[] settoriMessaggi;
	private String[] settoriMessaggiLineeRadio;
	private String[] settoriNumeriTelefonici;
	private String[] settoriFestività;
	private String[] settoriNomiFestività;
	private String[] settoriNomiPreFestività;
	private String[] settoriPreFestività;
	private String[] settoriTimer;
	private String[] settoriNomiTimer;
	private String settoriKappaNet;
	private String settoriAvanzateKappaNet;
	private String settoriNomeKappaNet;
	private String[] settoriProgrammiInserimento;
	private String[] settoriLed4;
	private Utili utility;
	private boolean confCaricata;
	private String SerialNumber;
	/**
	 * Holds -1 until setProgressivoProgrammazione is called. That setter stores any value without
	 * a check.
	 */
	private int progressivoProgrammazione = -1;
	private boolean applicaDefalut;

	
	
	
	/**
	 * Rebuilds the input expansion list to 18 entries and replaces the radio expansion setup with
	 * six new entries. The current espansioniIngressi must hold at least 24 entries, because the
	 * highest source index read is 17 + 6 = 23.
	 */
	public void allineaEspIngressiAllaVersione30()
	{
		int j = 0;
		int i = 0;
		numeroEspansioniIngressiConfigurabili = 18;
		datiEspansioniIngressi [] espansioniIngressi_temp = new datiEspansioniIngressi[numeroEspansioniIngressiConfigurabili];
		// Entry 0 carries over at the same index, as entries 1 to 9 do in the loop below.
		espansioniIngressi_temp[0] = espansioniIngressi[0];
		for (i = 1; i < numeroEspansioniIngressiConfigurabili; i++)
			{
			
			if (i < 10)
				espansioniIngressi_temp[i] = espansioniIngressi[i];
			else
				{
				// Slots 10 to 17 take source entries 16 to 23, so source entries 10 to 15 are left
				// out. For example, slot 10 reads entry 16 and slot 17 reads entry 23.
				j = i + 6;
				espansioniIngressi_temp[i] = espansioniIngressi[j];
				}
			}
		// The field gets a new array, so any caller still holding the old array keeps the old
		// layout. Only references are copied here, so the entry objects themselves are shared with
		// the old array.
		espansioniIngressi = new datiEspansioniIngressi[numeroEspansioniIngressiConfigurabili];
		for (i = 0; i < numeroEspansioniIngressiConfigurabili; i++)
			espansioniIngressi[i] = espansioniIngressi_temp[i];
		
		numeroEspansioniRadioConfigurabili = 6;
		// Any earlier radio expansion objects are dropped, and all six are created again below.
		espansioniRadio = new datiEspansioniRadio[numeroEspansioniRadioConfigurabili];
    	// There are three possible radio ids, 12 to 14, and each has one used flag per channel.
    	idEspansioniRadioPossibili = new String[3];
    	idEspansioniRadioUsateCanale1 = new boolean[3];
    	idEspansioniRadioUsateCanale2 = new boolean[3];
    	j = 12;
    	for (i = 0; i < 3; i++)
    		{
    		// Each label is the decimal id followed by its binary form: 12 gives "12 (1100)", 13
    		// gives "13 (1101)" and 14 gives "14 (1110)". Integer.toBinaryString already returns
    		// four digits for these ids.
    		idEspansioniRadioPossibili[i] = Integer.toString(j) + " (" + utility.padSinistra(Integer.toBinaryString(j), 4, '0') + ")";
    		idEspansioniRadioUsateCanale1[i] = false;
    		idEspansioniRadioUsateCanale1[i] = false;
    		j++;
    		}
    	// Ids cycle 12, 13, 14 over the six entries. Entries 0 and 3 share id 12, entries 1 and 4
    	// share id 13, and entries 2 and 5 share id 14.
    	j = 12;
    	for (i = 0; i < numeroEspansioniRadioConfigurabili; i++)
    		{
    		espansioniRadio[i] = new datiEspansioniRadio(i);
    		// Entries 0 to 2 get expansion channel 0 and entries 3 to 5 get expansion channel 1.
    		// setCanale receives the plain index, 0 to 5.
    		if (i < 3)
    			{
    			espansioniRadio[i].setIdEspansione(j);
    			espansioniRadio[i].setCanaleEspansione(0);
    			espansioniRadio[i].setCanale(i);
    			}
    		else
    			{
    			espansioniRadio[i].setIdEspansione(j);
    			espansioniRadio[i].setCanaleEspansione(1);
    			espansioniRadio[i].setCanale(i);
    			}
    		int tem = i + 1;
    		// Names carry the one-based index, 1 to 6, not the id.
    		espansioniRadio[i].setNomeEspansione("Esp. Rad. " + utility.padSinistra(Integer.toString(tem), 2, '0'));
    		espansioniRadio[i].setStatus(false);
    		// Each new entry starts with one recorded enablement change only when applicaDefalut
    		// is set.
    		if (applicaDefalut)
    			espansioniRadio[i].setNumeroCambiamentiAbilitazione(1);
    		// After 14 the id goes back to 12, which keeps ids in the range 12 to 14.
    		if (j == 14)
    			j = 12;
    		else
    			j++;
    		}
    	
    	
		}
	
	public void setProgressivoProgrammazione(int prog){

		this.progressivoProgrammazione= prog;}

	public int getProgressivoProgrammazione(){return progressivoProgrammazione;}

	/**
	 * This value is kept apart from settoriSerialNumber, and neither setter nor getter touches the
	 * other.
	 */
	public String getSerialNumber(){ return this.SerialNumber; }


	public void setSerialNumber(String stato){ this.SerialNumber= stato; }
	
	public boolean getConfigurazioneCaricata(){ return this.confCaricata; }


	public void setConfigurazioneCaricata(boolean stato){ this.confCaricata = stato; }

	/**
	 * A negative value is rejected with a message on standard error, and the previous value stays.
	 * Zero is accepted. The setters for delay groups, input and output expansions, key readers,
	 * keypads and timers follow the same rule.
	 */
	public void setNumeroAreeConfigurabili(int nuovoNumero){
		// non è possibile configurare un numero di aree negativo
		if (nuovoNumero >= 0){
			numeroAreeConfigurabili = nuovoNumero;

		}
		else{
			System.err.println("IL NUMERO DI AREE CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	} 

	public int getNumeroAreeConfigurabili() {

		return numeroAreeConfigurabili;
	} 

	public void setNumeroGruppiRitardoConfigurabili(int nuovoNumero){

		// non è possibile configurare un numero di gruppi di ritardo negativo
		if (nuovoNumero >= 0){
			numeroGruppiRitardoConfigurabili = nuovoNumero;

		}
		else{
			System.err.println("IL NUMERO DI GRUPPI DI RITARDO CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	} 


	public int getNumeroGruppiRitardoConfigurabili() {

		return numeroGruppiRitardoConfigurabili;
	} 

	public void setNumeroEspansioniIngressiConfigurabili(int nuovoNumero){

		// non è possibile configurare un numero di espansioni ingressi negativo
		if (nuovoNumero >= 0){
			numeroEspansioniIngressiConfigurabili = nuovoNumero;

		}
		else{
			System.err.println("IL NUMERO DI ESPANSIONI INGRESSI CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	} 

	public int getNumeroEspansioniIngressiConfigurabili() {

		return numeroEspansioniIngressiConfigurabili;
	} 

	/**
	 * The per-expansion sizes are fixed and do not depend on the configurable counts: 8 inputs, 16
	 * radio inputs, 8 remote controls and 8 outputs.
	 */
	public int getNumeroIngressiPerEspansione() {

		return 8;
	} 

	public int getNumeroIngressiRadioPerEspansione() {

		return 16;
	} 
	
	public int getNumeroTelecomandiPerEspansione() {

		return 8;
	} 

	public int getNumeroUscitePerEspansione() {

		return 8;
	} 

	public void setNumeroEspansioniUsciteConfigurabili(int numeroEspansioni){

		if (numeroEspansioni >= 0){
			numeroEspansioniUsciteConfigurabili = numeroEspansioni;

		}
		else{
			System.err.println("IL NUMERO DI ESPANSIONI USCITE CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	} 

	public int getNumeroEspansioniUsciteConfigurabili() {

		return numeroEspansioniUsciteConfigurabili;
	} 

	public void setNumeroLettoriChiaveConfigurabili(int numeroLettori){

		if (numeroLettori >= 0){
			numeroLettoriChiaveConfigurabili = numeroLettori;

		}
		else{
			System.err.println("IL NUMERO DI INSERITORI CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	} 

	public int getNumeroLettoriChiaveConfigurabili() {

		return numeroLettoriChiaveConfigurabili;
	} 

	public void setNumeroTastiereConfigurabili(int numeroTastiere){

		if (numeroTastiere >= 0){
			numeroTastiereConfigurabili = numeroTastiere;

		}
		else{
			System.err.println("IL NUMERO DI TASTIERE CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	} 

	public int getNumeroTastiereConfigurabili() {

		return numeroTastiereConfigurabili;
	} 
	
	public void setNumeroTimerConfigurabili(int numeroTimer){

		if (numeroTimer >= 0){
			numeroTimerConfigurabili = numeroTimer;

		}
		else{
			System.err.println("IL NUMERO DI TASTIERE CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	} 

	public int getNumeroTimerConfigurabili() {

		return numeroTimerConfigurabili;
	} 
	
	/**
	 * Unlike the count setters above, this one stores any value, including a negative one.
	 */
	public void setNumeroUtentiChiaveConfigurabili(int nuovoNumero){

		numeroUtentiChiaveConfigurabili = nuovoNumero;
	} 

	public int getNumeroUtentiChiaveConfigurabili() {

		return numeroUtentiChiaveConfigurabili;
	}
	
	/**
	 * No range check here either, so negative values are stored as given.
	 */
	public void setNumeroUtentiTastieraConfigurabili(int nuovoNumero){

		numeroUtentiTastieraConfigurabili = nuovoNumero;
	} 

	public int getNumeroUtentiTasieraConfigurabili() {

		return numeroUtentiTastieraConfigurabili;
	}
	
	/**
	 * Channel 0 reads the first array, and any other channel value, not only 1, reads the second.
	 * nuovoId must be a valid index into that array, or an ArrayIndexOutOfBoundsException is
	 * thrown.
	 */
	public boolean idIngressiUsato(int nuovoId, int canale) {

		boolean usato = false;
		if (canale == 0)
			usato = idEspansioniIngressiUsateCanale1[nuovoId];
		else
			usato = idEspansioniIngressiUsateCanale2[nuovoId];
		return usato;
	} 
	
	/**
	 * This only sets the flag to true, and nothing in this class clears a used id. The channel is
	 * chosen the same way as in idIngressiUsato.
	 */
	public void setIdEspansioneIngressi(int nuovoId, int canale) {

		if (canale == 0)
			idEspansioniIngressiUsateCanale1[nuovoId] = true;
		else
			idEspansioniIngressiUsateCanale2[nuovoId] = true;
	} 

	/**
	 * Same channel rule and index bound as idIngressiUsato, applied to the output expansion flags.
	 */
	public boolean idUsciteUsato(int nuovoId, int canale) {

		boolean usato = false;
		if (canale == 0)
			usato = idEspansioniUsciteUsateCanale1[nuovoId];
		else
			usato = idEspansioniUsciteUsateCanale2[nuovoId];
		return usato;
	}
	
	/**
	 * Like setIdEspansioneIngressi, this only marks an id as used and never frees it.
	 */
	public void setIdEspansioneUscite(int nuovoId, int canale) {

		if (canale == 0)
			idEspansioniUsciteUsateCanale1[nuovoId] = true;
		else
			idEspansioniUsciteUsateCanale2[nuovoId] = true;
	}

	
	public String getSettoriCentrale() {

		return settoriCentrale;
	} 
	
	public String getSettoreNomeCentrale() {

		return settoreNomeCentrale;
	} 
	
	public String getSettoriInserimentoRapido() {

		return settoriInserimentoRapido;
	} 
	
	public String getSettoriSerialNumber() {

		return settoriSerialNumber;
	} 

	/**
	 * The array getters return the stored arrays themselves, so a caller that changes an element
	 * changes this configuration.
	 */
	public String[] getSettoriAree() {

		return settoriAree;
	} 

	public String[] getSettoriNomiAree() {

		return settoriNomiAree;
	} 

	public String[] getSettoriGruppi() {

		return settoriGruppi;
	}

	public String[] getSettoriEspansioniIngressi() {

		return settoriEspansioniIngressi;
	} 

	
	public String[] getSettoriAvanzateEspansioniIngressi(){
		return settoriAvanzateEspansioniIngressi;
	}
	
	public String[] getSettoriNomiEspansioniIngressi() {

		return settoriNomiEspansioniIngressi;
	}

	public String[] getSettoriModalitaIngressi() {

		return settoriModalitaIngressi;
	}

	public String[] getSettoriEspansioniIngressiNonUsate() {

		return settoriEspansioniIngressiNonUsate;
	} 
	
	public String[] getSettoriAvanzateEspansioniIngressiNonUsate(){
		return settoriAvanzateEspansioniIngressiNonUsate;
	}
	
	public String[] getSettoriNomiEspansioniIngressiNonUsate() {

		return settoriNomiEspansioniIngressiNonUsate;
	}

	public String[] getSettoriModalitaIngressiNonUsati() {

		return settoriModalitaIngressiNonUsati;
	}

	
	public String[] getSettoriFunzionamentoIngressi1() {

		return settoriFunzionamentoIngressi1;
	} 

	public String[] getSettoriFunzionamentoIngressi2() {

		return settoriFunzionamentoIngressi2;
	} 

	public String[] getSettoriNomiIngressi1(){
		return settoriNomiIngressi1;
	}
	
	public String[] getSettoriNomiIngressi2(){
		return settoriNomiIngressi2;
	}
	
	public String[] getSettoriEspansioniIngressiRadio() {

		return settoriEspansioniIngressiRadio;
	} 
	
	public String[] getSettoriPMEspansioniIngressiRadio() {

		return settoriPMEspansioniIngressiRadio;
	} 

	public String[] getSettoriTelecomandiEspansioniRadio() {

		return settoriTelecomandiEspansioniRadio;
	}

	public String[] getSettoriAvanzateEspansioniIngressiRadio(){
			return settoriAvanzateEspansioniIngressiRadio;
		}

	public String[] getSettoriNomiEspansioniIngressiRadio() {

		return settoriNomiEspansioniIngressiRadio;
	} 

	public String[] getSettoriConfigurazioneIngressiRadio1() {

		return settoriConfigurazioneIngressiRadio1;
	} 

	public String[] getSettoriConfigurazioneIngressiRadio2() {

		return settoriConfigurazioneIngressiRadio2;
	} 
	
	public String[] getSettoriFunzionamentoIngressiRadio1(){
		return settoriFunzionamentoIngressiRadio1;
	}
	
	public String[] getSettoriFunzionamentoIngressiRadio2(){
		return settoriFunzionamentoIngressiRadio2;
	}
	
	public String[] getSettoriNomiIngressiRadio1(){
		return settoriNomiIngressiRadio1;
	}
	
	public String[] getSettoriNomiIngressiRadio2(){
		return settoriNomiIngressiRadio2;
	}
	
	public String[] getSettoriNomiIngressiRadio3(){
		return settoriNomiIngressiRadio3;
	}
	
	public String[] getSettoriNomiIngressiRadio4(){
		return settoriNomiIngressiRadio4;
	}
	
	public String[] getSettoriEspansioniUscite() {

		return settoriEspansioniUscite;
	} 

	public String[] getSettoriAvanzateEspansioniUscite(){
		return settoriAvanzateEspansioniUscite;
	}
	
	public String[] getSettoriNomiEspansioniUscite() {

		return settoriNomiEspansioniUscite;
	} 

	public String[] getSettoriFunzionamentoUscite1(){
		return settoriFunzionamentoUscite1;
	}
	
	public String[] getSettoriFunzionamentoUscite2(){
		return settoriFunzionamentoUscite2;
	}
	
	public String[] getSettoriNomiUscite1(){
		return settoriNomiUscite1;
	}
	
	public String[] getSettoriNomiUscite2(){
		return settoriNomiUscite2;
	}
	
	public String[] getSettoriEspansioniChiave() {

		return settoriEspansioniChiave;
	} 

	
	public String[] getSettoriAvanzateEspansioniChiave(){
		return settoriAvanzateEspansioniChiave;
	}
	
	public String[] getSettoriNomiEspansioniChiave() {

		return settoriNomiEspansioniChiave;
	} 

	public String[] getSettoriEspansioniTastiera() {

		return settoriEspansioniTastiera;
	} 

	public String[] getSettoriNomiEspansioniTastiera() {

		return settoriNomiEspansioniTastiera;
	}
	
	public String[] getSettoriAvanzateEspansioniTastiera(){
		return settoriAvanzateEspansioniTastiera;
	}
	
	public String[] getSettoriUtentiChiave() {
		return settoriUtentiChiave;
	}

	public String[] getSettoriNomiUtentiChiave() {
		return settoriNomiUtentiChiave;
	}

	public String[] getSettoriUtentiTastiera() {
		return settoriUtentiTastiera;
	}

	public String[] getSettoriNomiUtentiTastiera() {
		return settoriNomiUtentiTastiera;
	}
	

	public String getSettoriVeltaro() {

		return settoriVeltaro;
	} 
	
	public String getSettoriNomeVeltaro() {

		return settoreNomeVeltaro;
	} 
	
	public String getSettoriAvanzateVeltaro() {

		return settoriAvanzateVeltaro;
	} 

	public String getSettoriAvvisi() {
		
		return settoriAvvisi;
	} 

	public String getSettoriParametriChiamata(){
		return settoriParametriChiamata;
	}

	public String getSettoriFunzioniAvanzate() {

		return settoriFunzioniAvanzate;
	} 

	public String getSettoriLifeTest() {

		return settoriLifeTest;
	} 
	
	public String getSettoriGestioneLinea() {

		return settoriGestioneLinea;
	} 

	public String[] getSettoriGestioneCredito() {

		return settoriGestioneCredito;
	} 
	
	public String[] getSettoriMessaggi() {

		return settoriMessaggi;
	} 

	public String[] getSettoriMessaggiLineeRadio() {

		return settoriMessaggiLineeRadio;
	} 
	
	public String[] getSettoriNumeriTelefonici() {

		return settoriNumeriTelefonici;
	} 
	
	public String[] getSettoriFestività() {

		return settoriFestività;
	} 
	
	public String[] getSettoriNomiFestività() {

		return settoriNomiFestività;
	} 
	
	public String[] getSettoriNomiPreFestività() {

		return settoriNomiPreFestività;
	} 
	
	public String[] getSettoriPreFestività() {

		return settoriPreFestività;
	} 
	
	public String[] getSettoriTimer() {

		return settoriTimer;
	} 
	
	public String[] getSettoriNomiTimer() {

		return settoriNomiTimer;
	}
	
	public String getSettoriKappaNet() {

		return settoriKappaNet;
	}
	
	public String getSettoriAvanzateKappaNet() {

		return settoriAvanzateKappaNet;
	}
	
	public String getSettoriNomeKappaNet() {

		return settoriNomeKappaNet;
	}
	
	public String[] getSettoriProgrammiInserimento() {

		return settoriProgrammiInserimento;
	}
	
	public String[] getSettoriLed4() {

		return settoriLed4;
	}


}
