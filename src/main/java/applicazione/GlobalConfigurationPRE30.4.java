package applicazione;
import zaldeNor.datiGestioneCredito;
import zaldeNor.datiMessaggi;
import java.io.Serializable;
import java.util.Calendar;

/**
 * Builds the credit-management and message configuration commands from the two data objects.
 */
public class GlobalConfigurationPRE30 implements Serializable{
		public datiGestioneCredito gestioneCredito;
		public datiMessaggi messaggi;
        private Utili utility;
	
    public String[] programmaGestioneCredito(){
    	// Command 0 holds flags, threshold and expiry; command 1 the TIM and Vodafone blocks;
    	// command 2 the Wind and Altro blocks. Each operator block is position, request type,
    	// validity, number, SMS text and ten zeros, in that order.
    	String[] comando = new String[3];
    	// The leading "00" plus the six flag characters below make an 8-character bit string.
    	comando[0] = "00";
    	comando[1] = "";
    	comando[2] = "";
    	if(gestioneCredito.getSimAbbonamento()){
    		comando[0] += "10";
    	}else{
    		comando[0] += "00";
    	}
    	if(gestioneCredito.getControlloScadenzaSim()){
    		comando[0] += "1";
    	}else{
    		comando[0] += "0";
    	}
    	
    	if(gestioneCredito.getCreditoDopoAllarme()){
    		comando[0] += "1";
    	}else{
    		comando[0] += "0";
    	}
    	
    	if(gestioneCredito.getControlloCredito()){
    		comando[0] += "10";
    	}else{
    		comando[0] += "00";
    	}
    	
    	// trasformazione mask
    	comando[0] = utility.convertiMask(comando[0]);
    	
    	//Gestione SOGLIA CREDITO
    	int soglia = gestioneCredito.getSogliaCredito();
    	// Integer.toHexString gives "a" for 10 and "12c" for 300; only values up to 255 fit the
    	// two digits requested.
    	String temp = Integer.toHexString(soglia);
    	temp = utility.padSinistra(temp, 2, '0');
    	comando[0] += temp;
    	
    	//Gestione Scadenza SIM
    	String scadenza = "";
    	Calendar data = gestioneCredito.getDataScadenzaSim();
    	String giorno = Integer.toBinaryString(data.get(Calendar.DAY_OF_MONTH));
    	// Calendar.MONTH counts from 0, so one is added to get 1 to 12.
    	String mese = Integer.toBinaryString(data.get(Calendar.MONTH)+1);
    	// Only years 2000 to 2063 fit in 6 bits; an earlier year gives a negative value, and
    	// Integer.toBinaryString then returns 32 characters.
    	String anno = Integer.toBinaryString(data.get(Calendar.YEAR)-2000);
    	
    	giorno = utility.padSinistra(giorno, 5, '0');
    	mese = utility.padSinistra(mese, 4, '0');
    	anno = utility.padSinistra(anno, 6, '0');
    	// Packs the expiry date into 16 bit characters: 5 for the day, 4 for the month, 6 for the
    	// year since 2000, then a trailing 0. For 15 March 2024 this gives 01111 0011 011000 0,
    	// i.e. "0111100110110000".
    	scadenza = giorno+mese+anno+"0";
    	
    	System.out.println("SCADENZA: " + scadenza);
    	
    	scadenza = utility.convertiMask(scadenza);
    	
    	comando[0] += scadenza;
    	
    	//Gestione CREDITO TIM
    	int posizioneCifre=1;
    	String tipoRichiesta = "";
    	String numero = "FFFFFFFFFFFFFFFF";
    	String sms = "";
    	int scadenzaSim = 12;
    	String vuoto = "0000000000";
    	
    	posizioneCifre = gestioneCredito.getPosizioneCifreTim();
    	temp = Integer.toHexString(posizioneCifre);
    	temp = utility.padSinistra(temp, 2, '0');
    	
    	comando[1] += temp;
    	
    	System.out.println("POSIZIONE CIFRE TIM: " + temp);
    	
    	// 0 maps to C, 1 to S and any other value to U; the same mapping is repeated for each
    	// operator.
    	if(gestioneCredito.getTipoRichiestaTim()==0){
    		tipoRichiesta = "C";
    	}else if(gestioneCredito.getTipoRichiestaTim()==1){
    		tipoRichiesta = "S";
    	}else{
    		tipoRichiesta = "U";
    	}
    	
    	tipoRichiesta = utility.convertiStringa(tipoRichiesta);
    	
    	System.out.println("TIPO RICHIESTA TIM: " + tipoRichiesta);
    	
    	comando[1] += tipoRichiesta;
    	
    	scadenzaSim = gestioneCredito.getPeriodoValiditaTim();
    	temp = Integer.toHexString(scadenzaSim);
    	temp = utility.padSinistra(temp, 2, '0');
    	
    	comando[1] += temp;
    	
    	System.out.println("SCADENZA SIM TIM: " + temp);
    	
    	boolean senzaNumero=false;
    	
    	// A null number throws NullPointerException here; only an empty one is treated as missing.
    	if (gestioneCredito.getNumeroDaContattareTim().equals(""))
    	{
    		System.out
    		.println("Numero Telefonico per gest credito TIM non inserito!");
    		senzaNumero=true;
    	}

    	
    	numero="";
    	if(senzaNumero){
    		// A missing number is sent as sixteen F characters, the same width the padding below
    		// gives a real number.
    		numero="FFFFFFFFFFFFFFFF";
    	}else{
    		numero = gestioneCredito.getNumeroDaContattareTim();
    		numero = utility.filtraNumeroTelefonico(numero);
    	}
    	
    	// Right-padding with F fills the number field to 16 characters.
    	numero = utility.padDestra(numero, 16, 'F');
    	
    	comando[1] += numero;
    	
    	System.out.println("NUMERO TIM: " + numero);
    	
    	sms = gestioneCredito.getTestoSmsTim();
    	sms = utility.convertiPaddaSms(sms,16);
    	
    	// Ten zero characters close every operator block after the SMS text.
    	comando[1] += sms + vuoto;
    	
    	System.out.println("SMS TIM: " + sms);
    	System.out.println("VUOTO TIM: " + vuoto);
    	
    	//Gestione CREDITO VODAFONE
    	posizioneCifre = gestioneCredito.getPosizioneCifreVodafone();
		temp = Integer.toHexString(posizioneCifre);
		temp = utility.padSinistra(temp, 2, '0');
		
		comando[1] += temp;
    	
		if(gestioneCredito.getTipoRichiestaVodafone()==0){
    		tipoRichiesta = "C";
    	}else if(gestioneCredito.getTipoRichiestaVodafone()==1){
    		tipoRichiesta = "S";
    	}else{
    		tipoRichiesta = "U";
    	}
    	
    	tipoRichiesta = utility.convertiStringa(tipoRichiesta);
    	
    	comando[1] += tipoRichiesta;
    	
    	scadenzaSim = gestioneCredito.getPeriodoValiditaVodafone();
    	temp = Integer.toHexString(scadenzaSim);
    	temp = utility.padSinistra(temp, 2, '0');
    	
    	comando[1] += temp;
    	
    	senzaNumero=false;
    	
    	if (gestioneCredito
    															.getNumeroDaContattareVodafone().equals(""))
    	{
    		System.out
    		.println("Numero Telefonico per gest credito Vodafone non inserito!");
    		senzaNumero=true;
    	}
    	
    	numero="";
    	if(senzaNumero){
    		numero="FFFFFFFFFFFFFFFF";
    	}else{
    		numero = gestioneCredito.getNumeroDaContattareVodafone();
    		numero = utility.filtraNumeroTelefonico(numero);
    	}
    	
    	numero = utility.padDestra(numero, 16, 'F');
    	
    	comando[1] += numero;
    	
    	sms = gestioneCredito.getTestoSmsVodafone();
    	sms = utility.convertiPaddaSms(sms,16);
    	
    	comando[1] += sms + vuoto;
    	
    	//Gestione CREDITO WIND
    	posizioneCifre = gestioneCredito.getPosizioneCifreWind();
		temp = Integer.toHexString(posizioneCifre);
		temp = utility.padSinistra(temp, 2, '0');
		
		comando[2] += temp;
    	
		if(gestioneCredito.getTipoRichiestaWind()==0){
    		tipoRichiesta = "C";
    	}else if(gestioneCredito.getTipoRichiestaWind()==1){
    		tipoRichiesta = "S";
    	}else{
    		tipoRichiesta = "U";
    	}
    	
    	tipoRichiesta = utility.convertiStringa(tipoRichiesta);
    	
    	comando[2] += tipoRichiesta;
    	
    	scadenzaSim = gestioneCredito.getPeriodoValiditaWind();
    	temp = Integer.toHexString(scadenzaSim);
    	temp = utility.padSinistra(temp, 2, '0');
    	
    	comando[2] += temp;
    	
    	senzaNumero=false;
    	
    	if (gestioneCredito.getNumeroDaContattareWind().equals(""))
    	{
    		System.out
    		.println("Numero Telefonico per gest credito Wind non inserito!");
    		senzaNumero=true;
    	}
    	
    	numero="";
    	if(senzaNumero){
    		numero="FFFFFFFFFFFFFFFF";
    	}else{
    		numero = gestioneCredito.getNumeroDaContattareWind();
    		numero = utility.filtraNumeroTelefonico(numero);
    	}
    	
    	numero = utility.padDestra(numero, 16, 'F');
    	
    	comando[2] += numero;
    	
    	sms = gestioneCredito.getTestoSmsWind();
    	sms = utility.convertiPaddaSms(sms,16);
    	
    	comando[2] += sms + vuoto;
    	
    	//Gestione CREDITO ALTRO
    	posizioneCifre = gestioneCredito.getPosizioneCifreAltro();
		temp = Integer.toHexString(posizioneCifre);
		temp = utility.padSinistra(temp, 2, '0');
		
		comando[2] += temp;
    	
		if(gestioneCredito.getTipoRichiestaAltro()==0){
    		tipoRichiesta = "C";
    	}else if(gestioneCredito.getTipoRichiestaAltro()==1){
    		tipoRichiesta = "S";
    	}else{
    		tipoRichiesta = "U";
    	}
    	
    	tipoRichiesta = utility.convertiStringa(tipoRichiesta);
    	
    	comando[2] += tipoRichiesta;
    	
    	scadenzaSim = gestioneCredito.getPeriodoValiditaAltro();
    	temp = Integer.toHexString(scadenzaSim);
    	temp = utility.padSinistra(temp, 2, '0');
    	
    	comando[2] += temp;
    	
    	senzaNumero=false;
    	
    	if (gestioneCredito
    															.getNumeroDaContattareAltro().equals(""))
    	{
    		System.out
    		.println("Numero Telefonico per gest credito Altro Op. non inserito!");
    		senzaNumero=true;
    	}
    	
    	numero="";
    	if(senzaNumero){
    		numero="FFFFFFFFFFFFFFFF";
    	}else{
    		numero = gestioneCredito.getNumeroDaContattareAltro();
    		numero = utility.filtraNumeroTelefonico(numero);
    	}
    	
    	numero = utility.padDestra(numero, 16, 'F');
    	
    	comando[2] += numero;
    	
    	sms = gestioneCredito.getTestoSmsAltro();
    	sms = utility.convertiPaddaSms(sms,16);
    	
    	comando[2] += sms + vuoto;
    	
    	return comando;
    }
    /**Configurazione messaggi: stato, aree, linee e uscite.
     * 
     * @return String[13] comandi di configurazione messaggi
     */
    public String[] programmaMessaggi(){
    	String [] comando = new String[13];
    	// Every slot starts empty because the code below only appends; a null slot would become
    	// the text "null" on the first +=.
    	for(int i=0;i<comando.length;i++){
    		comando[i] = "";
    	}
    	
    	// true is sent as "01", false as "00".
    	if(messaggi.getStatus()){
			comando[0]="01";
		}else{
			comando[0]="00";
		}
    	int [] selezioniAree = messaggi.getParoleAree();
    	
    	int selezione;
    	String temp = "";
    	
    	// Areas are read in groups of four, so the array length must be a multiple of four or the
    	// i+1 to i+3 reads throw ArrayIndexOutOfBoundsException.
    	for(int i=0;i<selezioniAree.length;i+=4){
    		selezione=selezioniAree[i];
    		temp = Integer.toBinaryString(selezione);
    		temp = utility.padSinistra(temp, 8, '0');
    		temp = utility.convertiMask(temp);
    		comando[1] += temp;
    		selezione=selezioniAree[i+1];
    		temp = Integer.toBinaryString(selezione);
    		temp = utility.padSinistra(temp, 8, '0');
    		temp = utility.convertiMask(temp);
    		comando[1] += temp;
    		selezione=selezioniAree[i+2];
    		temp = Integer.toBinaryString(selezione);
    		temp = utility.padSinistra(temp, 8, '0');
    		temp = utility.convertiMask(temp);
    		comando[1] += temp;
    		selezione=selezioniAree[i+3];
    		temp = Integer.toBinaryString(selezione);
    		temp = utility.padSinistra(temp, 8, '0');
    		temp = utility.convertiMask(temp);
    		comando[1] += temp;
    		
    	}
    	
    	// Commands 2 to 11 each carry three consecutive line groups: command i+2 gets groups 3i,
    	// 3i+1 and 3i+2, so 30 groups in all.
    	for(int i=0;i<10;i++){
    		int [] selezioniLinee1 = messaggi.getParoleLinee(3*i);
    		int [] selezioniLinee2 = messaggi.getParoleLinee((3*i)+1);
    		int [] selezioniLinee3 = messaggi.getParoleLinee((3*i)+2);
    		
    		// Same groups-of-four rule as the areas; each value becomes 8 bit characters, so only
    		// 0 to 255 keep that width.
    		for(int j=0;j<selezioniLinee1.length;j+=4){
    			selezione=selezioniLinee1[j];
    			temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
        		selezione=selezioniLinee1[j+1];
        		temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
        		selezione=selezioniLinee1[j+2];
        		temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
        		selezione=selezioniLinee1[j+3];
        		temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
    		}
    		for(int j=0;j<selezioniLinee2.length;j+=4){
    			selezione=selezioniLinee2[j];
    			temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
        		selezione=selezioniLinee2[j+1];
        		temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
        		selezione=selezioniLinee2[j+2];
        		temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
        		selezione=selezioniLinee2[j+3];
        		temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
    		}
    		for(int j=0;j<selezioniLinee3.length;j+=4){
    			selezione=selezioniLinee3[j];
    			temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
        		selezione=selezioniLinee3[j+1];
        		temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
        		selezione=selezioniLinee3[j+2];
        		temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
        		selezione=selezioniLinee3[j+3];
        		temp = Integer.toBinaryString(selezione);
        		temp = utility.padSinistra(temp, 8, '0');
        		temp = utility.convertiMask(temp);
        		comando[i+2] += temp;
    		}
    		
    	}
    	
    	// Outputs go into command 12 in groups of four, with the same length rule as the areas.
    	int [] selezioniUscite = messaggi.getParoleUscite();
    	
    	for(int i=0;i<selezioniUscite.length;i+=4){
    		selezione=selezioniUscite[i];
    		temp = Integer.toBinaryString(selezione);
    		temp = utility.padSinistra(temp, 8, '0');
    		temp = utility.convertiMask(temp);
    		comando[12] += temp;
    		selezione=selezioniUscite[i+1];
    		temp = Integer.toBinaryString(selezione);
    		temp = utility.padSinistra(temp, 8, '0');
    		temp = utility.convertiMask(temp);
    		comando[12] += temp;
    		selezione=selezioniUscite[i+2];
    		temp = Integer.toBinaryString(selezione);
    		temp = utility.padSinistra(temp, 8, '0');
    		temp = utility.convertiMask(temp);
    		comando[12] += temp;
    		selezione=selezioniUscite[i+3];
    		temp = Integer.toBinaryString(selezione);
    		temp = utility.padSinistra(temp, 8, '0');
    		temp = utility.convertiMask(temp);
    		comando[12] += temp;
    		
    	}
    	
    	int[] usciteMap = messaggi.getUsciteMap();
    	
    	// Unlike the other arrays, the map is read one value at a time and may have any length; it
    	// is appended after the outputs in command 12.
    	for(int i=0;i<usciteMap.length;i++){
    		selezione=usciteMap[i];
    		temp = Integer.toBinaryString(selezione);
    		temp = utility.padSinistra(temp, 8, '0');
    		temp = utility.convertiMask(temp);
    		comando[12] += temp;
    	}
    	
    	return comando;
    }
    

}
