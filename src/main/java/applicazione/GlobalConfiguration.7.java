package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiProgrammaOrario;

import java.io.Serializable;

/**
 * This class holds the panel, area and schedule data and converts them to and from the panel's hex
 * programming string.
 */
public class GlobalConfiguration implements Serializable  {

	public datiCentrale centrale;
	public datiAree[] aree;
	public datiProgrammaOrario ProOrario;
	private Utili utility;
	
	/**	 
 	*
 	* Metodo per la creazione della stringa di programmazione della centrale 
 	* @param timerAttivi , abilitazione dei timer
 	* @return la stringa del comando di programmazione
 	*/
	public String programmaCentrale(boolean timerAttivi){
		
		/////////////////////////////////////////////////////////////////////////////
		////////////////////////// PROGRAMMAZIONE CENTRALE///////////////////////////
		/////////////////////////////////////////////////////////////////////////////
		
		//PROGRAMMAZIONE AREE ASSOCIATE
		String associazioneAree="";

		// aree must hold at least getNumeroAree entries, and only 16 areas fit the 4-digit mask.
		for(int i=0;i<centrale.getNumeroAree();i++){

			if(aree[i].getStatus()==true){
				associazioneAree=associazioneAree.concat("1");
			}else{
				associazioneAree=associazioneAree.concat("0");
			}

		}
		
		//compilo il resto della stringa
		associazioneAree= utility.padDestra(associazioneAree,16,'0');

		//poiche vado fino a 16 aree 
		//inverto la stringa di aree
		associazioneAree= utility.invertiStringa(associazioneAree);
		//converto l'intero in esadecimale
		associazioneAree = utility.convertiMask(associazioneAree);
		
		//compilo il resto della stringa
		associazioneAree= utility.padSinistra(associazioneAree,4,'0');
		
		//PROGRAMMAZIONE FLAGS 1 CENTRALE
		String flags="";
		
		// Tamper ends up at bit 2, and bit 0 is always set: "1" plus "01", padded on the left,
		// gives "00000101". caricaCentrale reads tamper from charAt(5) of this byte.
		if(centrale.getTamper()==true){
			flags="1";
		}else{
			flags="0";
		}
		
		flags=flags.concat("01");
		flags= utility.padSinistra(flags,8,'0');
		
		
		// These eight bits form the second byte in this order, and caricaCentrale reads them back
		// as charAt(0) to charAt(7).
		if(centrale.getGuastoEsclusi()==true){
			flags=flags.concat("1");
		}else{
			flags=flags.concat("0");
		}
		
		if(centrale.getAnomaliaEsclusi()==true){
			flags=flags.concat("1");
		}else{
			flags=flags.concat("0");
		}
		
		if(centrale.getFineAnomaliaFuse()==true){
			flags=flags.concat("1");
		}else{
			flags=flags.concat("0");
		}
		
		if(centrale.getFineAnomaliaRete()==true){
			flags=flags.concat("1");
		}else{
			flags=flags.concat("0");
		}
		
		if(centrale.getFineAnomaliaBatteria()==true){
			flags=flags.concat("1");
		}else{
			flags=flags.concat("0");
		}

		if(centrale.getInizioAnomaliaFuse()==true){
			flags=flags.concat("1");
		}else{
			flags=flags.concat("0");
		}
		
		if(centrale.getInizioAnomaliaRete()==true){
			flags=flags.concat("1");
		}else{
			flags=flags.concat("0");
		}
		
		if(centrale.getInizioAnomaliaBatteria()==true){
			flags=flags.concat("1");
		}else{
			flags=flags.concat("0");
		}
		
		flags = utility.convertiMask(flags);		
		
		//PROGRAMMAZIONE FLAGS C 1 CENTRALE
		String flags_c="";
		
		// The top two bits are fixed at "10", and bit 1 is always 0.
		flags_c=flags_c.concat("1");
		flags_c=flags_c.concat("0");
		
		if(centrale.getMemAccesSistema()==true){
			flags_c=flags_c.concat("1");
		}else{
			flags_c=flags_c.concat("0");
		}

		if(centrale.getSeparaResDisin()==true){
			flags_c=flags_c.concat("1");
		}else{
			flags_c=flags_c.concat("0");
		}

		if(centrale.getRiciclaComunicazione()==true){
			flags_c=flags_c.concat("1");
		}else{
			flags_c=flags_c.concat("0");
		}
		
		if(centrale.getCancMemGuasti()==true){
			flags_c=flags_c.concat("1");
		}else{
			flags_c=flags_c.concat("0");	
		}
		
		flags_c=flags_c.concat("0");
		
		// The timer flag is bit 0. On read it goes into ProOrario, not into centrale.
		if(timerAttivi==true){
			flags_c=flags_c.concat("1");
		}else{
			flags_c=flags_c.concat("0");
		}
		
		System.out.println("PERIF_C_FLAGS_1: "+flags_c);
		
		flags_c = utility.convertiMask(flags_c);

		flags_c= utility.padSinistra(flags_c,2,'0');
		
		//PROGRAMMAZIONE FLAGS C 2 CENTRALE
		String flags_c2="0";
		
		if(centrale.getCancMemGuastiDaTastiere()==true){
			flags_c2=flags_c2.concat("1");
		}else{
			flags_c2=flags_c2.concat("0");
		}
		
		if(centrale.getMemAperturaEscInserite()==true){
			flags_c2=flags_c2.concat("1");
		}else{
			flags_c2=flags_c2.concat("0");
		}
		
		if(centrale.getsensibilitaRS()==true){
			flags_c2=flags_c2.concat("1");
		}else{
			flags_c2=flags_c2.concat("0");
		}
		
		flags_c2=flags_c2.concat("0");

		if(centrale.getGenAllarmeMask()==true){
			flags_c2=flags_c2.concat("1");
		}else{
			flags_c2=flags_c2.concat("0");
		}

		if(centrale.getGenAllarmeTamper()==true){
			flags_c2=flags_c2.concat("1");
		}else{
			flags_c2=flags_c2.concat("0");
		}
		
		flags_c2=flags_c2.concat("0");
		
		// The string is already 8 bits long; positions 0 and 7 are always 0.
		flags_c2= utility.padSinistra(flags_c2,8,'0');
		
		System.out.println("PERIF_C_FLAGS_2: "+flags_c2);
		
		flags_c2= utility.convertiMask(flags_c2);	
		flags_c2= utility.padSinistra(flags_c2,2,'0');
		
		//PROGRAMMAZIONE LETTURE CENTRALE
		//lettura tamper
		String letturaTamper="";
		if(centrale.getLetturaTamper82()==true){
			// The first byte is 0x27 for this mode and 0x21 otherwise, and caricaCentrale compares
			// it to restore the option.
			letturaTamper="001001110100000011000000";
		}else{
			letturaTamper="00100001";
		}
		
		// Every reading is padded to 48 bits, which is 12 hex digits, so the eight readings span
		// offsets 12 to 108.
		letturaTamper= utility.padDestra(letturaTamper,48,'0');
		letturaTamper = utility.convertiMask(letturaTamper);

		//lettura tensione e batteria
		String letturaBatteria="00100111";
		
		//converto da V a ADC
		float tensione=centrale.getVmin();
		
		// Volts are turned into ADC counts and sent as 8 bits. For example, 120 gives 19.47, which
		// rounds to 19, or "00010011". The value stays within 8 bits only while Vmin is below
		// about 1574. Vmax uses a slightly different factor, and the parser divides by the same
		// two factors.
		tensione=tensione*0.16226088f;
		
        int intero=Math.round(tensione);

		String valore1=Integer.toBinaryString(intero);
		valore1=utility.padSinistra(valore1,8, '0');
		
		tensione=centrale.getVmax();
		
		tensione=tensione*0.162758f;
		
		intero=Math.round(tensione);
		
        String valore2=Integer.toBinaryString(intero);
		valore2=utility.padSinistra(valore2,8, '0');
		
		// Vmin and Vmax follow the 0x27 header byte and are read back from offsets 26-28 and
		// 28-30.
		letturaBatteria=letturaBatteria+valore1+valore2;
		letturaBatteria= utility.padDestra(letturaBatteria,48,'0');
		letturaBatteria = utility.convertiMask(letturaBatteria);

		//lettura rete
		String letturaRete="00100100";
		letturaRete=letturaRete+"00110011";
		letturaRete= utility.padDestra(letturaRete,48,'0');
		letturaRete = utility.convertiMask(letturaRete);

		//lettura fusibili
		String letturaFuse1="00100001";
		letturaFuse1= utility.padDestra(letturaFuse1,48,'0');
		letturaFuse1 = utility.convertiMask(letturaFuse1);
		
		//lettura fusibili
		String letturaFuse2="00100001";
		letturaFuse2= utility.padDestra(letturaFuse2,48,'0');
		letturaFuse2 = utility.convertiMask(letturaFuse2);
		
		//lettura fusibili
		String letturaFuse3="00100001";
		letturaFuse3= utility.padDestra(letturaFuse3,48,'0');
		letturaFuse3 = utility.convertiMask(letturaFuse3);

		//lettura fusibili
		String letturaFuse4="00100001";
		letturaFuse4= utility.padDestra(letturaFuse4,48,'0');
		letturaFuse4 = utility.convertiMask(letturaFuse4);
		
		//lettura blocco
		String letturaBlocco="00100011";
		letturaBlocco= utility.padDestra(letturaBlocco,48,'0');
		letturaBlocco = utility.convertiMask(letturaBlocco);
		
		String letture= letturaTamper+letturaBatteria+letturaRete+letturaFuse1+letturaFuse2+letturaFuse3+letturaFuse4+letturaBlocco;
		        
		//PROGRAMMAZIONE TEMPI CENTRALE
		
		String tBatteria="";
		String tRete="";
		String tFuse1="";
		String tFuse2="";
		String tFuse3="";
		String tFuse4="";
		
		//tempo batteria in mezzi secondi
		tBatteria=Integer.toHexString(2*(centrale.getIngressiAusiliari()[0]*60+centrale.getIngressiAusiliari()[1]));
		// A zero time is sent as 2 half-seconds, so a configured 0 reads back as 0 min 1 s.
		if(tBatteria.equalsIgnoreCase("0")){
			tBatteria="2";
		}
		tBatteria= utility.padSinistra(tBatteria,4,'0');
		
		//tempo rete in mezzi secondi
        tRete=Integer.toHexString(2*(centrale.getIngressiAusiliari()[2]*60+centrale.getIngressiAusiliari()[3]));
        
        if(tRete.equalsIgnoreCase("0")){
			tRete="2";
		}
		tRete= utility.padSinistra(tRete,4,'0');

		//tempo fusibili
		tFuse1=Integer.toHexString((centrale.getIngressiAusiliari()[4]+1)*2);
		tFuse1=utility.padSinistra(tFuse1,2,'0');
		
		String flag3="0000";
		if(centrale.getDisabilitaRegolaOrarioAutomaticamente()==true){
			flag3=flag3.concat("1");
		}else{
			flag3=flag3.concat("0");
		}
		
		if(centrale.getProtocolloOttimizzato()==true){
			flag3=flag3.concat("1");
		}else{
			flag3=flag3.concat("0");
		}
		
		// The response type fills the two low bits, so only values 0 to 3 keep flag3 at 8 bits.
		// Positions 4 and 5 hold the two flags that the parser reads back from the same positions.
		flag3=flag3.concat(utility.padSinistra(Integer.toBinaryString(centrale.getTipoMancataRisposta()),2,'0'));
		
		flag3=utility.convertiMask(flag3);
		
		flag3=utility.padSinistra(flag3,2,'0');
		
		tFuse1=tFuse1+flag3;
		
		//tempo fusibili
		tFuse2=Integer.toHexString((centrale.getIngressiAusiliari()[5]+1)*2);
		tFuse2=utility.padSinistra(tFuse2,2,'0');
		// The second byte of each of these fields is always zero, and the parser reads only the
		// first.
		tFuse2=utility.padDestra(tFuse2,4,'0');

		tFuse3=Integer.toHexString((centrale.getIngressiAusiliari()[6]+1)*2);
		tFuse3=utility.padSinistra(tFuse3,2,'0');
		tFuse3=utility.padDestra(tFuse3,4,'0');
		
		tFuse4=Integer.toHexString((centrale.getIngressiAusiliari()[7]+1)*2);
		tFuse4=utility.padSinistra(tFuse4,2,'0');
		tFuse4=utility.padDestra(tFuse4,4,'0');
		
		String tempi= tBatteria+tRete+tFuse1+tFuse2+tFuse3+tFuse4+"0200"; 
	    
	   ////PROGRAMMAZIONE AREE INSERIMENTO RAPIDO
	    
	    String inserimentoRapido="";

	    for(int i=0;i<centrale.getNumeroAree();i++){

	    	if(aree[i].getInserimentoRapido()==true){
	    		inserimentoRapido=inserimentoRapido.concat("1");
			}else{
				inserimentoRapido=inserimentoRapido.concat("0");
			}
	    	
        }
	    
	    inserimentoRapido= utility.padDestra(inserimentoRapido,16,'0');
		//poiche vado fino a 16 aree 
		//inverto la stringa di aree
	    inserimentoRapido= utility.invertiStringa(inserimentoRapido);

	    //converto l'intero in esadecimale
	    inserimentoRapido = utility.convertiMask(inserimentoRapido);
	    
	    //compilo il resto della stringa
	    inserimentoRapido= utility.padSinistra(inserimentoRapido,4,'0');
		
	    //comando: associazioneAree+flags+flags_c+flags_c2+letture+tempi+inserimentoRapido
        String comando="";	
        
        // The command is laid out in hex digits as: areas 0-4, flags 4-8, flags C 8-10 and 10-12,
        // eight 12-digit readings 12-108, times 108-136, and quick-arm areas 136-140.
        // caricaCentrale reads exactly these offsets, so any change to a field must be mirrored
        // there.
        comando=associazioneAree+flags+flags_c+flags_c2+letture+tempi+inserimentoRapido;

        // The 140 digits are padded with '0' to the fixed 160-digit command.
        return comando=utility.padDestra(comando,160,'0');
        
	}
	
 	//metodo per la formattazione del nome della centrale da programmare
	public String programmaNomeCentrale(){
String comando= centrale.getName();
comando=utility.padStringa(comando,16);
comando=utility.convertiStringa(comando);
//Terminatore
comando=utility.padDestra(comando,32,'0');
		return comando; 

	}  	
	
	/**	*
 	* Metodo per la lettura dei dati letti dalla centrale 
 	* @param programmazioneLetta , dati letti dalla centrale
 	*/
	
	public void caricaCentrale(String programmazioneLetta){

		// Line breaks and '#' are dropped so that the fixed hex offsets below line up.
		programmazioneLetta=programmazioneLetta.replace("\r","");
		programmazioneLetta=programmazioneLetta.replace("\n","");
		programmazioneLetta=programmazioneLetta.replace("#","");

		System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);


		// An empty or all-'0' answer is ignored and leaves the current configuration unchanged.
		boolean almenoUnCarattere=false;

		for(int j=0;j<programmazioneLetta.length();j++){
			if(programmazioneLetta.charAt(j)!='0'){
				almenoUnCarattere=true;
				break;
			}
			almenoUnCarattere=false;
		}



		// The answer must hold at least 140 hex digits. A shorter one throws
		// StringIndexOutOfBoundsException, and a non-hex digit throws NumberFormatException,
		// possibly after some fields are already set.
		if(almenoUnCarattere==true){

			/////////////////////////////////////////////////////////////////////////////
			////////////////////////// PROGRAMMAZIONE CENTRALE///////////////////////////
			/////////////////////////////////////////////////////////////////////////////

			//PROGRAMMAZIONE AREE ASSOCIATE
			String associazioneAree=programmazioneLetta.substring(0,4);
			System.out.println("ASSOCIAZIONE AREE: "+associazioneAree);
			associazioneAree=Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
			//in binario vado a compilare a 16 posizioni (perché vado da 0 a F)
			associazioneAree= utility.padSinistra(associazioneAree,16,'0');
			//poiche vado fino a 16 aree 
			//inverto la stringa di aree
			associazioneAree= utility.invertiStringa(associazioneAree);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);
			//creo un vettore di boolean 
			boolean[] areeServizioAssociate=new boolean[16];
			// This string is always 16 characters, since four hex digits never exceed 16 bits, and
			// index i is area i.
			for(int i=0;i<associazioneAree.length();i++){
				if(associazioneAree.charAt(i)=='1'){
					areeServizioAssociate[i]=true;
				}else{
					areeServizioAssociate[i]=false;
				}
			}	
			//scrivo l'array delle aree associate
			centrale.setAreeAssociate(areeServizioAssociate);  	

			//PROGRAMMAZIONE FLAGS 1 CENTRALE
			String flags=programmazioneLetta.substring(4,6);

			System.out.println("FLAGS 1: "+flags);

			flags=Integer.toBinaryString(Integer.parseInt(flags,16));

			flags= utility.padSinistra(flags,8,'0');

			System.out.println("FLAGS 1 IN BINARIO: "+flags);

			if(flags.charAt(5)=='1'){
				centrale.setTamper(true);
			}else{
				centrale.setTamper(false);
			}

			flags=programmazioneLetta.substring(6,8);

			System.out.println("FLAGS 2: "+flags);

			flags=Integer.toBinaryString(Integer.parseInt(flags,16));

			flags= utility.padSinistra(flags,8,'0');

			System.out.println("FLAGS 2 IN BINARIO: "+flags);


			if(flags.charAt(0)=='1'){
				centrale.setGuastoEsclusi(true);
			}else{
				centrale.setGuastoEsclusi(false);
			}

			if(flags.charAt(1)=='1'){
				centrale.setAnomaliaEsclusi(true);
			}else{
				centrale.setAnomaliaEsclusi(false);
			}

			if(flags.charAt(2)=='1'){
				centrale.setFineAnomaliaFuse(true);
			}else{
				centrale.setFineAnomaliaFuse(false);
			}

			if(flags.charAt(3)=='1'){
				centrale.setFineAnomaliaRete(true);
			}else{
				centrale.setFineAnomaliaRete(false);
			}

			if(flags.charAt(4)=='1'){
				centrale.setFineAnomaliaBatteria(true);
			}else{
				centrale.setFineAnomaliaBatteria(false);
			}

			if(flags.charAt(5)=='1'){
				centrale.setInizioAnomaliaFuse(true);
			}else{
				centrale.setInizioAnomaliaFuse(false);
			}

			if(flags.charAt(6)=='1'){
				centrale.setInizioAnomaliaRete(true);
			}else{
				centrale.setInizioAnomaliaRete(false);
			}

			if(flags.charAt(7)=='1'){
				centrale.setInizioAnomaliaBatteria(true);
			}else{
				centrale.setInizioAnomaliaBatteria(false);
			}

			//PROGRAMMAZIONE FLAGS C CENTRALE
			flags="";

			//PROGRAMMAZIONE FLAGS 1 C CENTRALE
			flags=programmazioneLetta.substring(8,10);

			System.out.println("FLAGS C 1: "+flags);

			flags=Integer.toBinaryString(Integer.parseInt(flags,16));

			flags= utility.padSinistra(flags,8,'0');

			System.out.println("FLAGS C 1 IN BINARIO: "+flags);

			if(flags.charAt(2)=='1'){
				centrale.setMemAccesSistema(true);
			}else{
				centrale.setMemAccesSistema(false);
			}

			if(flags.charAt(3)=='1'){
				centrale.setSeparaResDisin(true);
			}else{
				centrale.setSeparaResDisin(false);
			}

			if(flags.charAt(4)=='1'){
				centrale.setRiciclaComunicazione(true);
			}else{
				centrale.setRiciclaComunicazione(false);
			}

			if(flags.charAt(5)=='1'){
				centrale.setCancMemGuasti(true);
			}else{
				centrale.setCancMemGuasti(false);
			}

			// Bit 0 is the timer enable written by programmaCentrale.
			if(flags.charAt(7)=='1'){
				ProOrario.setAbilita(true);
			}else{
				ProOrario.setAbilita(false);
			}
			
			//PROGRAMMAZIONE FLAGS 2 C CENTRALE
			flags="";

			flags=programmazioneLetta.substring(10,12);

			System.out.println("FLAGS C 2: "+flags);

			flags=Integer.toBinaryString(Integer.parseInt(flags,16));

			flags= utility.padSinistra(flags,8,'0');

			System.out.println("FLAGS C 2 IN BINARIO: "+flags);

			if(flags.charAt(1)=='1'){
				centrale.setCancMemGuastiDaTastiere(true);
			}else{
				centrale.setCancMemGuastiDaTastiere(false);
			}
			
			if(flags.charAt(2)=='1'){
				centrale.setMemAperturaEscInserite(true);
			}else{
				centrale.setMemAperturaEscInserite(false);
			}
			
			if(flags.charAt(3)=='1'){
				centrale.setsensibilitaRS(true);
			}else{
				centrale.setsensibilitaRS(false);
			}
			
			if(flags.charAt(4)=='1'){
				centrale.setregolaRS(true);
			}else{
				centrale.setregolaRS(false);
			}
			
			if(flags.charAt(5)=='1'){
				centrale.setGenAllarmeMask(true);
			}else{
				centrale.setGenAllarmeMask(false);
			}

			if(flags.charAt(6)=='1'){
				centrale.setGenAllarmeTamper(true);
			}else{
				centrale.setGenAllarmeTamper(false);
			}
			
			//PROGRAMMAZIONE ABILITAZIONE LETTURA TAMPER
			flags=programmazioneLetta.substring(12,14);
			
			System.out.println("Flags: "+flags);

			flags=Integer.toBinaryString(Integer.parseInt(flags,16));

			flags= utility.padSinistra(flags,8,'0');
			
			System.out.println("Flags: "+flags);
			
			if(flags.equalsIgnoreCase("00100111")){
				centrale.setLetturaTamper82(true);
			}else{
				centrale.setLetturaTamper82(false);
			}
			
			//PROGRAMMAZIONE LIVELLI ADC TENSIONE
			flags=programmazioneLetta.substring(26,28);
			
			System.out.println("Vmin: "+flags);

			int Vmin=Integer.parseInt(flags,16);
			  
			  //converto da ADC a V
			  Vmin=Math.round(Vmin/0.16226088f);
			 
			centrale.setVmin(Vmin);	
			
			flags=programmazioneLetta.substring(28,30);
			
			System.out.println("Vmax: "+flags);

			int Vmax=Integer.parseInt(flags,16);

			  //converto da ADC a V
			  Vmax=Math.round(Vmax/0.162758f);
			  
			centrale.setVmax(Vmax);	
			
			       ///////PROGRAMMAZIONE INGRESSI AUSILIARI
				       int minutiBatteria;

			           int secondiBatteria;

			           int minutiRete;

			           int secondiRete;

					   int secondiFuse1;
					  
					   int secondiFuse2;

					   int secondiFuse3;
					
					   int secondiFuse4;
					   
			          //PROGRAMMAZIONE TEMPI
			          flags=programmazioneLetta.substring(108,112);

			          System.out.println("Tbatteria: "+flags);

			          int tBatteria=Integer.parseInt(flags,16);

			          //converto in secondi TBatteria
			          //divido per 2 poichè il campo è in mezzi secondi
			          tBatteria=Math.round(tBatteria/2);
	 
			          minutiBatteria=tBatteria/60;
			          
			          secondiBatteria=tBatteria%60;
			          
			          //leggo Trete
			          flags=programmazioneLetta.substring(112,116);
			          
			          System.out.println("Trete: "+flags);
			          
			          int tRete=Integer.parseInt(flags,16);

			          //converto in secondi
			          tRete=Math.round(tRete/2);
			          
			          minutiRete=tRete/60;
			          
			          secondiRete=tRete%60;
			          
   			          //TFuse1
			          flags=programmazioneLetta.substring(116,118);
			          
			          System.out.println("TFuse1: "+flags);
			          
			          secondiFuse1=Integer.parseInt(flags,16);
			          // A zero byte reads back as -1 s.
			          secondiFuse1=secondiFuse1/2;
			          secondiFuse1=secondiFuse1-1;
			          
			          flags=programmazioneLetta.substring(118,120);
			          
			          flags=Integer.toBinaryString(Integer.parseInt(flags,16));
					  flags= utility.padSinistra(flags,8,'0');
			            
					  if(flags.charAt(4)=='1'){
						  centrale.setDisabilitaRegolaOrarioAutomaticamente(true);
					  }else{
						  centrale.setDisabilitaRegolaOrarioAutomaticamente(false);
					  }
					  
					  if(flags.charAt(5)=='1'){
						  centrale.setProtocolloOttimizzato(true);
					  }else{
						  centrale.setProtocolloOttimizzato(false);
					  }
					  
					  flags=flags.substring(6);
					  
					  int mancataRisposta=Integer.parseInt(flags,2);
					  
					  centrale.setTipoMancataRisposta(mancataRisposta);
					  
			          //TFuse2
			          flags=programmazioneLetta.substring(120,122);
			          
			          System.out.println("TFuse2: "+flags);
			          
			          secondiFuse2=Integer.parseInt(flags,16);
			          secondiFuse2=secondiFuse2/2;
			          secondiFuse2=secondiFuse2-1;
			          
			          //TFuse3
			          flags=programmazioneLetta.substring(124,126);
			          
			          System.out.println("TFuse3: "+flags);
			          
			          secondiFuse3=Integer.parseInt(flags,16);
			          secondiFuse3=secondiFuse3/2;
			          secondiFuse3=secondiFuse3-1;
			          
			          //TFuse4
			          flags=programmazioneLetta.substring(128,130);
			          
			          System.out.println("TFuse4: "+flags);
			          
			          secondiFuse4=Integer.parseInt(flags,16);
			          secondiFuse4=secondiFuse4/2;
			          secondiFuse4=secondiFuse4-1;
			          
			                    
			           centrale.setIngressiAusiliari(minutiBatteria, secondiBatteria, minutiRete, secondiRete, secondiFuse1, secondiFuse2, secondiFuse3, secondiFuse4);	
			           
						//PROGRAMMAZIONE AREE INSERIMENTO RAPIDO
						String associazioneAreeRapido=programmazioneLetta.substring(136,140);
						System.out.println("ASSOCIAZIONE AREE INS RAPIDO: "+associazioneAreeRapido);
						associazioneAreeRapido=Integer.toBinaryString(Integer.parseInt(associazioneAreeRapido,16));
						//in binario vado a compilare a 16 posizioni (perché vado da 0 a F)
						associazioneAreeRapido= utility.padSinistra(associazioneAreeRapido,16,'0');
						System.out.println("ASSOCIAZIONE AREE INS RAPIDO IN BINARIO: "+associazioneAreeRapido);
						//poiche vado fino a 16 aree 
						//inverto la stringa di aree
						associazioneAreeRapido= utility.invertiStringa(associazioneAreeRapido); 
						//leggo la stringa e li associo alle aree
						for(int i=0;i<centrale.getNumeroAree();i++){
							if(associazioneAreeRapido.charAt(i)=='1'){
								aree[i].setInserimentoRapido(true);
							}else{
								aree[i].setInserimentoRapido(false);
							}
						}    
			}

		}

				
}
