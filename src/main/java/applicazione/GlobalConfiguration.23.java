package applicazione;

import zaldeNor.datiEspansioniChiave;
import zaldeNor.datiUtente;

import java.io.Serializable;

/**
 * Holds the key-expansion and key-user tables that the loaders below fill from programming
 * records, one record per array slot.
 */
public class GlobalConfiguration implements Serializable{
public datiEspansioniChiave[]	espansioniChiave;
public datiUtente[]		    	utentiChiave;
private Utili					utility;

/**
 * Fills espansioniChiave from up to 32 records. A record longer than the mapping table allows, or
 * shorter than 84 characters when it has data, throws an exception. Non-hex digits at the parsed
 * offsets throw NumberFormatException.
 */
public void caricaEspansioniChiavePRE30(String[] programmazioneLetta) {
	// Maps the record index to the expansion index. Records 15 and 31 map to -1 and are skipped,
	// so 32 records fill 30 expansions. For example, record 16 goes to expansion 15.
	int[] corrispondenza={0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,-1,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,-1};
	String associazioneAree;
	String flags;
	datiEspansioniChiave	chiaveCorrente;
	
	for(int i=0; i < programmazioneLetta.length;i++){
		
		if (corrispondenza[i]!=-1){
			chiaveCorrente=espansioniChiave[corrispondenza[i]];
							
			//trattamento stringa
			String temp=programmazioneLetta[i];
			// Line breaks and '#' are removed first so that the fixed character offsets below line
			// up.
			temp=temp.replace("\r", "");
			temp=temp.replace("\n", "");
			temp=temp.replace("#", "");
						
			//SI INTERPRETA LA STRINGA SOLO SE CONTIENE VALORI DIVERSI DA ZERO
		
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+ temp);
			boolean	contieneDati = false;
			
			// A record counts as data only if it has a character other than '0' or ','. An empty
			// or all-zero record leaves the expansion with whatever values it already had.
			for(int jj=0; jj<temp.length();jj++){
				if (!(temp.charAt(jj) =='0' || temp.charAt(jj) == ',')){
					contieneDati=true;
					break;
				}
				contieneDati=false;
			}
			
			
			if(contieneDati){
					//Associazione Aree
					associazioneAree=temp.substring(0,4);
					System.out.println("ASSOCIAZIONE AREE: "+associazioneAree);
					//converto da ESADECIMALE a BINARIO
					associazioneAree=Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
					associazioneAree=utility.padSinistra(associazioneAree,16,'0');
					associazioneAree=utility.invertiStringa(associazioneAree);
					System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);
					boolean[] areeServizioAssociate=new boolean[16];
					for(int j=0;j<areeServizioAssociate.length;j++){
						if(associazioneAree.charAt(j)=='1'){
							areeServizioAssociate[j]=true;
						}else{
							areeServizioAssociate[j]=false;
						}
					}
					chiaveCorrente.setAreeServizio(areeServizioAssociate);
					
					//flags1
					flags=temp.substring(4,6);
					//converto da ESADECIMALE a BINARIO
					flags=Integer.toBinaryString(Integer.parseInt(flags,16));
					// Flag bytes are padded but not reversed, so charAt(k) is bit 7-k. Example:
					// "01" gives "00000001", and only charAt(7) is '1'.
					flags=utility.padSinistra(flags,8,'0');
					System.out.println("FLAGS EXP CHIAVE "+i+" "+flags);
					
					//evento allarme comunicazione
					if(flags.charAt(3)=='1'){
						chiaveCorrente.setGeneraEventoAllarmeComunicazione(true);
					}else{
						chiaveCorrente.setGeneraEventoAllarmeComunicazione(false);
					}
					
					//armare/disarmare con mancata comunicazione
					if(flags.charAt(4)=='1'){
						chiaveCorrente.setGestisciMancataComunicazione(true);
					}else{
						chiaveCorrente.setGestisciMancataComunicazione(false);
					}
					
					//canale usato
					if(flags.charAt(6)=='1'){
						chiaveCorrente.setCanaleEspansione(1);
					}else{
						chiaveCorrente.setCanaleEspansione(0);
					}
					
					//canale usato
					if(flags.charAt(6)=='1'){
						chiaveCorrente.setCanaleEspansione(1);
					}else{
						chiaveCorrente.setCanaleEspansione(0);
					}
					
					//chiave attiva
					if(flags.charAt(7)=='1'){
						chiaveCorrente.setStatus(true);
					}else{
						chiaveCorrente.setStatus(false);
					}
					
					//NOME CHIAVE
					String testo=temp.substring(8,40);
					System.out.println("KEY_NAME: "+testo);
					// The key name is the 32 characters at offsets 8 to 39.
					chiaveCorrente.setNomeEspansione(utility.decifraStringa(testo));
					
					
					//TEMPI
					int[] tempiInteri=new int[4];
					// tempiInteri holds, in order, LED cycle, standby, hold and show times.
					// nuoviFlags holds [0] centralized reader, [1] bit 1 of the second flag byte,
					// [2] bit 4 of it, and [3] standby enabled.
					boolean[] nuoviFlags=new boolean[4];
					//tciclo led
					flags=temp.substring(42,44);
					System.out.println("TCicloLed: "+flags);
					// Integer division by 10. Example: 0x64 = 100 becomes 10, and 0x09 becomes 0.
					int tCicloLed=Integer.parseInt(flags,16);
					tCicloLed=tCicloLed/10;
					tempiInteri[0]=tCicloLed;
					
					
					//tstandby
					flags=temp.substring(48,50);
					System.out.println("TStby: "+flags);
					int tStby=Integer.parseInt(flags,16);
					tempiInteri[1]=tStby;
					// A standby time of zero means standby is disabled. This is recorded both in
					// the setter and in nuoviFlags[3].
					if (tStby == 0){
						chiaveCorrente.setStandbyAbilitato(false);
						nuoviFlags[3]=false;
					}else{
						chiaveCorrente.setStandbyAbilitato(true);
						nuoviFlags[3]=true;
					}
					
					//thold
					flags=temp.substring(50,52);
					System.out.println("THold: "+flags);
					int tHold=Integer.parseInt(flags,16);
					tempiInteri[2]=tHold;
					
					
					//tshow
					flags=temp.substring(52,54);
					System.out.println("TShow: "+flags);
					int tShow=Integer.parseInt(flags,16);
					tempiInteri[3]=tShow;
					
					
					chiaveCorrente.setTempi(tempiInteri);
										
					//ASSOCIAZIONE AREE LED A
					String AreeLed1=temp.substring(56,60);
					System.out.println("ASSOCIAZIONE AREE LED A: "+AreeLed1);
					//converto da ESADECIMALE a BINARIO
					AreeLed1=Integer.toBinaryString(Integer.parseInt(AreeLed1,16));
					AreeLed1=utility.padSinistra(AreeLed1,16,'0');
					AreeLed1=utility.invertiStringa(AreeLed1);
					System.out.println("ASSOCIAZIONE AREE LED A IN BINARIO: "+AreeLed1);
					boolean[] areeAssociateLed1=new boolean[16];
					for(int k=0;k<areeAssociateLed1.length;k++){
						if(AreeLed1.charAt(k)=='1'){
							areeAssociateLed1[k]=true;
						}else{
							areeAssociateLed1[k]=false;
						}
					}
					chiaveCorrente.setAreeAssociateLed1(areeAssociateLed1);
					
					//ASSOCIAZIONE AREE LED B
					String AreeLed2=temp.substring(60,64);
					System.out.println("ASSOCIAZIONE AREE LED B: "+AreeLed2);
					//converto da ESADECIMALE a BINARIO
					AreeLed2=Integer.toBinaryString(Integer.parseInt(AreeLed2,16));
					AreeLed2=utility.padSinistra(AreeLed2,16,'0');
					AreeLed2=utility.invertiStringa(AreeLed2);
					System.out.println("ASSOCIAZIONE AREE LED B IN BINARIO: "+AreeLed2);
					boolean[] areeAssociateLed2=new boolean[16];
					for(int l=0;l<areeAssociateLed2.length;l++){
						if(AreeLed2.charAt(l)=='1'){
							areeAssociateLed2[l]=true;
						}else{
							areeAssociateLed2[l]=false;
						}
					}
					chiaveCorrente.setAreeAssociateLed2(areeAssociateLed2);
					
					//ASSOCIAZIONE AREE LED C
					String AreeLed3=temp.substring(64,68);
					System.out.println("ASSOCIAZIONE AREE LED C: "+AreeLed3);
					//converto da ESADECIMALE a BINARIO
					AreeLed3=Integer.toBinaryString(Integer.parseInt(AreeLed3,16));
					AreeLed3=utility.padSinistra(AreeLed3,16,'0');
					AreeLed3=utility.invertiStringa(AreeLed3);
					System.out.println("ASSOCIAZIONE AREE LED C IN BINARIO: "+AreeLed3);
					boolean[] areeAssociateLed3=new boolean[16];
					for(int m=0;m<areeAssociateLed3.length;m++){
						if(AreeLed3.charAt(m)=='1'){
							areeAssociateLed3[m]=true;
						}else{
							areeAssociateLed3[m]=false;
						}
					}
					chiaveCorrente.setAreeAssociateLed3(areeAssociateLed3);
					
					//ASSOCIAZIONE AREE LED D
					String AreeLed4=temp.substring(68,72);
					System.out.println("ASSOCIAZIONE AREE LED D: "+AreeLed4);
					//converto da ESADECIMALE a BINARIO
					AreeLed4=Integer.toBinaryString(Integer.parseInt(AreeLed4,16));
					AreeLed4=utility.padSinistra(AreeLed4,16,'0');
					AreeLed4=utility.invertiStringa(AreeLed4);
					System.out.println("ASSOCIAZIONE AREE LED D IN BINARIO: "+AreeLed4);
					boolean[] areeAssociateLed4=new boolean[16];
					for(int m=0;m<areeAssociateLed4.length;m++){
						if(AreeLed4.charAt(m)=='1'){
							areeAssociateLed4[m]=true;
						}else{
							areeAssociateLed4[m]=false;
						}
					}
					chiaveCorrente.setAreeAssociateLed4(areeAssociateLed4);
					
					
					//flags vari2
					flags=temp.substring(80,82);			
					//converto da ESADECIMALE a BINARIO
					flags=Integer.toBinaryString(Integer.parseInt(flags,16));
					flags=utility.padSinistra(flags,8,'0');
					System.out.println("FLAGS VARI EXP KEY"+i+" "+flags);
					//soloVisualizzazione
					if(flags.charAt(1)=='1'){
						chiaveCorrente.setSoloVisualizzazione(true);
					}else{
						chiaveCorrente.setSoloVisualizzazione(false);
					}
					
					//nonVisualizzaMemoriaDisinserite
					if(flags.charAt(2)=='1'){
						chiaveCorrente.setNonVisualizzaMemoriaDisinserite(true);
					}else{
						chiaveCorrente.setNonVisualizzaMemoriaDisinserite(false);
					}
					
					if(flags.charAt(3)=='1'){
						nuoviFlags[2]=true;
					}else{
						nuoviFlags[2]=false;
					}
				
					//lettore centralizzato o interno
					if(flags.charAt(5)=='1'){
						nuoviFlags[0]=true;
						System.out.println("LETTORE CENTRALIZZATO");
					}else{
						nuoviFlags[0]=false;
						System.out.println("LETTORE INTERNO");
					}
					
					
					if(flags.charAt(6)=='1'){
						nuoviFlags[1]=true;
					}else{
						nuoviFlags[1]=false;
					}
					
					// Called only after nuoviFlags[3] was set from the standby time and the other
					// three from the second flag byte.
					chiaveCorrente.setFlags(nuoviFlags);		
					
					//flags vari3
					flags=temp.substring(82,84);			
					//converto da ESADECIMALE a BINARIO
					flags=Integer.toBinaryString(Integer.parseInt(flags,16));
					flags=utility.padSinistra(flags,8,'0');
					
					//visualizza guasti in memoria guasti
					if(flags.charAt(6)=='0'){
						chiaveCorrente.setVisualizzaMemoriaGuasti(true);
					}else{
						chiaveCorrente.setVisualizzaMemoriaGuasti(false);
					}
					
					System.out.println("LED4? Lettore Chiave "+i+" "+flags);
					//LED4
					if(flags.charAt(7)=='1'){
						chiaveCorrente.setL4(true);
					}else{
						chiaveCorrente.setL4(false);
					}
				
				
			}else
				System.out.println("CARICO DEFAULT");
			
		}
	}
	
}


/**
 * Fills utentiChiave[i] from record i, so utentiChiave must be at least as long as the input. A
 * record with data needs at least 36 characters.
 */
public void caricaUtentiChiave(String[] programmazioneLetta){
	String			flags;
	datiUtente 		utenteChiaveCorrente;
	
	
	
	for(int i=0; i < programmazioneLetta.length;i++){
				
		
		
		//trattamento stringa
		programmazioneLetta[i]=programmazioneLetta[i].replace("\r", "");
		// The cleaned strings are written back into the caller's array.
		programmazioneLetta[i]=programmazioneLetta[i].replace("\n", "");
		programmazioneLetta[i]=programmazioneLetta[i].replace("#", "");
		
		//SI INTERPRETA LA STRINGA SOLO SE CONTIENE VALORI DIVERSI DA ZERO
		
		System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER SPINOTTI "+ programmazioneLetta[i]);
		utenteChiaveCorrente=utentiChiave[i];
		String temp=programmazioneLetta[i];
		
		boolean	contieneDati = false;
		for(int jj=0; jj<temp.length();jj++){
			if (!(temp.charAt(jj) =='0' || temp.charAt(jj) == ',')){
				contieneDati=true;
				break;
			}
			contieneDati=false;
		}
			
			
		if (contieneDati){
			
			//CODICE CHIAVE
			String codice=temp.substring(0,8);
					
			
			// The code is stored as its 8 hex characters, not converted to a number.
			utenteChiaveCorrente.setPassword(codice);		
			
			
			//Associazione Aree
			String associazioneAree=temp.substring(8,12);
			System.out.println("ASSOCIAZIONE AREE: "+associazioneAree);
			//converto da ESADECIMALE a BINARIO
			associazioneAree=Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
			associazioneAree=utility.padSinistra(associazioneAree,16,'0');
			associazioneAree=utility.invertiStringa(associazioneAree);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);
			boolean[] areeAssociate=new boolean[16];
			for(int j=0;j<areeAssociate.length;j++){
				if(associazioneAree.charAt(j)=='1'){
					areeAssociate[j]=true;
				}else{
					areeAssociate[j]=false;
				}
			}
			utenteChiaveCorrente.setAreeAssociate(areeAssociate);
			
			
			
			
			//data scadenza
			String scadenza=temp.substring(12,16);
			//converto da ESADECIMALE a BINARIO
			scadenza=Integer.toBinaryString(Integer.parseInt(scadenza,16));
			// The expiry is 16 bits read from the most significant bit down: day is 5 bits, month
			// 4, year 6, and the last bit is not read. Example: 0x7994 = 0111100110010100 gives
			// day 15, month 3, year 10, that is 2010.
			scadenza=utility.padSinistra(scadenza,16,'0');
			//estraggo i tre valori di interesse
			String giorno=scadenza.substring(0, 5);
			String mese=scadenza.substring(5,9);
			String anno=scadenza.substring(9,15);
			int giornoInt=Integer.parseInt(giorno,2);
			int meseInt=Integer.parseInt(mese,2);
			int annoInt=Integer.parseInt(anno,2);
			annoInt+=2000;
			System.out.println("Scadenza: "+scadenza+"\ngiorno "+giornoInt+"\nmese: "+meseInt+"\nanno: "+annoInt);
			
			
			
			//ute_cfg1
			flags=temp.substring(16,18);
			//converto da ESADECIMALE a BINARIO
			flags=Integer.toBinaryString(Integer.parseInt(flags,16));
			flags=utility.padSinistra(flags,8,'0');
			System.out.println("ute_cfg1: "+flags);
			
			
			//ciclo
			if(flags.charAt(0)=='1'){
				utenteChiaveCorrente.setUtenteCiclico(true);
			}else{
				utenteChiaveCorrente.setUtenteCiclico(false);
			}
			
			//data scade
			if(flags.charAt(2)=='1'){
				utenteChiaveCorrente.setUtenteScade(true);
				// The date is decoded in every case but applied only when bit 5 is set.
				utenteChiaveCorrente.setDataScadenzaChiave(giornoInt,meseInt,annoInt);
			}else{
				utenteChiaveCorrente.setUtenteScade(false);
			}
			
			
			//abilitazione
			if(flags.charAt(3)=='0'){
				// A clear bit 4 means enabled, and a set bit disables the user.
				utenteChiaveCorrente.setStatus(true);
			}else{
				utenteChiaveCorrente.setStatus(false);
			}
				
			
			//tipo utente
			if(flags.charAt(6)=='1'){
				utenteChiaveCorrente.setUtenteProprietario(true);
				utenteChiaveCorrente.setTipo(1);
			}else{
				utenteChiaveCorrente.setUtenteProprietario(false);
							
				// The installer bit is checked only when the owner bit is clear, so owner (tipo 1)
				// wins when both are set. Neither bit gives tipo 0.
				if(flags.charAt(7)=='1'){
					utenteChiaveCorrente.setUtenteInstallatore(true);
					utenteChiaveCorrente.setTipo(2);
				}else{
					utenteChiaveCorrente.setUtenteInstallatore(false);
					utenteChiaveCorrente.setTipo(0);
				}			
			}
			
			//ute_cfg2
			flags=temp.substring(18,20);			
			//converto da ESADECIMALE a BINARIO
			flags=Integer.toBinaryString(Integer.parseInt(flags,16));
			flags=utility.padSinistra(flags,8,'0');
			
			
			
			
			//ronda
			if(flags.charAt(2)=='1'){
				utenteChiaveCorrente.setUtenteRonda(true);
			}else{
				utenteChiaveCorrente.setUtenteRonda(false);
			}
			
			//blocco
			if(flags.charAt(3)=='1'){
				utenteChiaveCorrente.setUtenteBlocco(true);
			}else{
				utenteChiaveCorrente.setUtenteBlocco(false);
			}
			
			//solo inserimento
			if(flags.charAt(5)=='1'){
				utenteChiaveCorrente.setSoloInserimento(true);
			}else{
				utenteChiaveCorrente.setSoloInserimento(false);
			}
			
			//anticoercizione
			if(flags.charAt(6)=='1'){
				utenteChiaveCorrente.setAnticoercizione(true);
			}else{
				utenteChiaveCorrente.setAnticoercizione(false);
			}
			
		
			//ASSOCIAZIONE AREE LED A
			String associazioneAreeLed1=temp.substring(20,24);
			System.out.println("ASSOCIAZIONE AREE A: "+associazioneAreeLed1);
			//converto da ESADECIMALE a BINARIO
			associazioneAreeLed1=Integer.toBinaryString(Integer.parseInt(associazioneAreeLed1,16));
			associazioneAreeLed1=utility.padSinistra(associazioneAreeLed1,16,'0');
			associazioneAreeLed1=utility.invertiStringa(associazioneAreeLed1);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeLed1);
			boolean[] areeAssociateLed1=new boolean[16];
			for(int k=0;k<areeAssociateLed1.length;k++){
				if(associazioneAreeLed1.charAt(k)=='1'){
					areeAssociateLed1[k]=true;
				}else{
					areeAssociateLed1[k]=false;
				}
			}
			utenteChiaveCorrente.setAreeAssociateLed1(areeAssociateLed1);
			
			//ASSOCIAZIONE AREE LED B
			String associazioneAreeLed2=temp.substring(24,28);	
			System.out.println("ASSOCIAZIONE AREE B: "+associazioneAreeLed2);
			//converto da ESADECIMALE a BINARIO
			associazioneAreeLed2=Integer.toBinaryString(Integer.parseInt(associazioneAreeLed2,16));
			associazioneAreeLed2=utility.padSinistra(associazioneAreeLed2,16,'0');
			associazioneAreeLed2=utility.invertiStringa(associazioneAreeLed2);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeLed2);
			boolean[] areeAssociateLed2=new boolean[16];
			for(int l=0;l<areeAssociateLed2.length;l++){
				if(associazioneAreeLed2.charAt(l)=='1'){
					areeAssociateLed2[l]=true;
				}else{
					areeAssociateLed2[l]=false;
				}
			}
			utenteChiaveCorrente.setAreeAssociateLed2(areeAssociateLed2);
			
			//ASSOCIAZIONE AREE LED C
			String associazioneAreeLed3=temp.substring(28,32);
			System.out.println("ASSOCIAZIONE AREE C: "+associazioneAreeLed3);
			//converto da ESADECIMALE a BINARIO
			associazioneAreeLed3=Integer.toBinaryString(Integer.parseInt(associazioneAreeLed3,16));
			associazioneAreeLed3=utility.padSinistra(associazioneAreeLed3,16,'0');
			associazioneAreeLed3=utility.invertiStringa(associazioneAreeLed3);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeLed3);
			boolean[] areeAssociateLed3=new boolean[16];
			for(int m=0;m<areeAssociateLed3.length;m++){
				if(associazioneAreeLed3.charAt(m)=='1'){
					areeAssociateLed3[m]=true;
				}else{
					areeAssociateLed3[m]=false;
				}
			}
			utenteChiaveCorrente.setAreeAssociateLed3(areeAssociateLed3);
			
			//ASSOCIAZIONE AREE LED D
			String associazioneAreeLed4=temp.substring(32,36);
			System.out.println("ASSOCIAZIONE AREE D: "+associazioneAreeLed4);
			//converto da ESADECIMALE a BINARIO
			associazioneAreeLed4=Integer.toBinaryString(Integer.parseInt(associazioneAreeLed4,16));
			associazioneAreeLed4=utility.padSinistra(associazioneAreeLed4,16,'0');
			associazioneAreeLed4=utility.invertiStringa(associazioneAreeLed4);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeLed4);
			boolean[] areeAssociateLed4=new boolean[16];
			for(int m=0;m<areeAssociateLed4.length;m++){
				if(associazioneAreeLed4.charAt(m)=='1'){
					areeAssociateLed4[m]=true;
				}else{
					areeAssociateLed4[m]=false;
				}
			}
			utenteChiaveCorrente.setAreeAssociateLed4(areeAssociateLed4);
			
		}//FINE CONTIENE DATI
		
		System.out.println("CARICO DEFAULT");
				
	}
	
}


/**
 * Sets the name of utentiChiave[i] from record i. The name is the first 32 characters, so a record
 * with data needs at least that many. The cleaned strings are written back into the caller's
 * array.
 */
public void caricaNomiUtentiChiave(String[] programmazioneLetta){
	datiUtente 		utenteChiaveCorrente;
	
	for(int i=0; i < programmazioneLetta.length;i++){
		
		
		
		//trattamento stringa
		programmazioneLetta[i]=programmazioneLetta[i].replace("\r", "");
		programmazioneLetta[i]=programmazioneLetta[i].replace("\n", "");
		programmazioneLetta[i]=programmazioneLetta[i].replace("#", "");
				
		//SI INTERPRETA LA STRINGA SOLO SE CONTIENE VALORI DIVERSI DA ZERO
		
		System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER SPINOTTI "+ programmazioneLetta[i]);
		utenteChiaveCorrente=utentiChiave[i];
		String temp=programmazioneLetta[i];
		boolean contieneDati=false;
		for(int jj=0; jj<temp.length();jj++){
			if(!(temp.charAt(jj)=='0'|| temp.charAt(jj)==','))
				{
				contieneDati=true;
				break;
				}
		 contieneDati=false;
		}
		
		// An empty or all-zero record leaves the user's previous name in place.
		if(contieneDati){
			//NOME CHIAVE
			temp=temp.substring(0,32);
			System.out.println("UTE KEY NAME: "+temp);
						
			utenteChiaveCorrente.setUsername(utility.decifraStringa(temp));
			
		}//fine contieneDati
		System.out.println("CARICO DEFAULT");
		
	}
}

	
}
