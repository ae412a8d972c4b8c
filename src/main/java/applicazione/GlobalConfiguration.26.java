package applicazione;
import zaldeNor.datiFestivitue0;
import zaldeNor.datiPrefestivitue0;
import zaldeNor.datiUtente;

import java.io.Serializable;

/**
 * Holds keypad users and holiday tables, filled by decoding hex programming records at fixed
 * character offsets.
 */
@SuppressWarnings("serial")
public class GlobalConfiguration implements Serializable {
	
	/**
	 * The position in each array matches the index of the record it was decoded from.
	 */
	public datiUtente utentiTastiera[];
	public datiFestivitue0 Feste;
	public datiPrefestivitue0 PreFeste;	
	private Utili utility;
	
	/**
	 * Decodes each keypad user record into utentiTastiera[i] at the same index. Records whose
	 * content is only '0' and ',' are skipped.
	 */
	public void caricaUtentiTastieraPRE30(String[] programmazioneLetta) {
		
		for(int i = 0; i < programmazioneLetta.length; i++) {
			
			// utentiTastiera must hold at least as many entries as there are records, all
			// non-null. Entry i is updated in place.
			datiUtente utenteTastieraCorrente = utentiTastiera[i];
			String temp= programmazioneLetta[i];
			temp = temp.replace("\r", "");  //tolgo ritorno carrello e fine linea alla fine della riga
			temp = temp.replace("\n", "");
			temp = temp.replace("#", "");
			
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP TASTIERE " + temp);
			//CONTROLLO SE TUTTI I BYTES SONO A 0 O A ','
			boolean a = false;
			for(int jj = 0; jj< temp.length(); jj++) {										 
				// A record made only of '0' and ',' counts as blank, and so does an empty string,
				// because the loop never runs and a stays false.
				if(temp.charAt(jj)!='0' &  ((temp.charAt(jj)) != (char)(','))) {  //se sono tutti zero?
					a = true; // se ci_sono_diversi_da_zero       
					break; // uscire dal ciclo for quando trovo il primo diverso da zero
				}else
					a=false;
			}   
			
			if(a == true) {
				// The offsets count from the start of the string after CR, LF and '#' are removed.
				// The record must then be at least 64 chars, or substring throws. Chars 30-31 are
				// never read.
				String codice = temp.substring(0, 8);  		//CARATTERI 0-7 RELATIVI AL CODICE UTENTE
				// Every 'F' is removed wherever it appears in the 8 chars, not only trailing ones.
				// For example "1234FFFF" becomes "1234".
				codice=codice.replace("F","");				
				System.out.println("Codice utente tastiera: " + codice);		
				utenteTastieraCorrente.setPassword(codice);
		
				
				String associazioneAree = temp.substring(8, 12);  	//CARATTERI 8-11 RELATIVI ALL'ASSOCIAZIONE AL GRUPPO DI AREE
				System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
				// Parse the 4 hex chars as a 16-bit mask, pad it to 16 digits, then reverse it so
				// that string index j is bit j, least significant first. For example "0005"
				// becomes 101, then 0000000000000101, then reversed 1010000000000000, which marks
				// areas 0 and 2.
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));  
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
				
				boolean[] areeAssociate = new boolean[16];
			
				for (int j = 0; j< areeAssociate.length; j++) {
					if(associazioneAree.charAt(j) == '1') {
						areeAssociate[j] = true;			
					}else {
						areeAssociate[j]=false;
					}
				}
				utenteTastieraCorrente.setAreeAssociate(areeAssociate);			//ASSEGNO ALL'UTENTE L'ARRAY RIEMPITO SOPRA
				
				String scadenza = temp.substring(12,16);   			//CARATTERI 12-15 RELATIVI ALLA DATA DI SCADENZA
				// Unlike the area masks, this word is not reversed, so it reads most significant
				// bit first: chars 0-4 are the day, 5-8 the month, 9-14 the year offset from 2000,
				// and char 15 is never read. For example "299E" gives 0010100110011110, which is
				// day 5, month 3 and year field 15. Day and month are not range-checked, so day
				// can reach 31 and month 15.
				scadenza = Integer.toBinaryString(Integer.parseInt(scadenza, 16)); 
				scadenza = utility.padSinistra(scadenza, 16, '0');
				String giorno = scadenza.substring(0,5); //giorno di scadenza
				String mese = scadenza.substring(5,9); //mese di scadenza
				String anno = scadenza.substring(9,15);
				int giornoInt = Integer.parseInt(giorno, 2);
				int meseInt = Integer.parseInt(mese, 2);
				int annoInt = Integer.parseInt(anno, 2);
				annoInt = annoInt + 2000;
					
				
 				String flags = temp.substring(16,18);							//CARATTERI 16-17 RELATIVI AI SETTING VARI UTENTE
 				// Flag bytes are padded to 8 and not reversed, so charAt(0) is bit 7 and charAt(7)
 				// is bit 0. Char 0 of this byte is never read.
 				flags = Integer.toBinaryString(Integer.parseInt(flags, 16)); 
 				flags = utility.padSinistra(flags, 8, '0');
 				if(flags.charAt(1) == '1') { //UTENTE PUO CAMBIARE
 					utenteTastieraCorrente.setUtenteCambia(true);
 				}else
 					utenteTastieraCorrente.setUtenteCambia(false);
 				
 				if(flags.charAt(2)== '1') {	//UTENTE SCADE (in caso viene controllata la scadenza utente	
 					utenteTastieraCorrente.setUtenteScade(true);
 					System.out.println("Utente scade: TRUE");
 					utenteTastieraCorrente.setDataScadenza(giornoInt,meseInt,annoInt);
 					System.out.println("Scadenza: " + scadenza + "\ngiorno "  + giornoInt + "\nmese: " + meseInt + "\nanno: " + annoInt);
 				}else { 
 					System.out.println("Utente scade: FALSE");
 					utenteTastieraCorrente.setUtenteScade(false);
 				}
 				
 				// This flag is inverted: status is true when the bit is 0.
 				if(flags.charAt(3)== '0') {
 					utenteTastieraCorrente.setStatus(true);		// status utente
 				}else
 					utenteTastieraCorrente.setStatus(false);
 				
 				if(flags.charAt(4)== '1') {
 					utenteTastieraCorrente.setUtenteTelegestione(true);		
 				}else
 					utenteTastieraCorrente.setUtenteTelegestione(false);
 				
 				if(flags.charAt(5)== '1') {
 					utenteTastieraCorrente.setUtentePC(true);		// utente abilitato da remoto
 				}else
 					utenteTastieraCorrente.setUtentePC(false);
 				
 				// Proprietario wins over installatore. Tipo is 1 for proprietario, 2 for
 				// installatore, and 0 when neither bit is set. The installatore bit is read only
 				// when proprietario is clear.
 				if(flags.charAt(6)== '1') {
 					utenteTastieraCorrente.setUtenteProprietario(true);		//utente proprietario
 					utenteTastieraCorrente.setTipo(1);
 				}else {
 					utenteTastieraCorrente.setUtenteProprietario(false);
 					if(flags.charAt(7)== '1') {
 						utenteTastieraCorrente.setUtenteInstallatore(true);	//utente installatore
 						utenteTastieraCorrente.setTipo(2);
 					}else {
 						utenteTastieraCorrente.setUtenteInstallatore(false);
 						utenteTastieraCorrente.setTipo(0);
 					}
 				}
 				
 				// Only for record index 1, the second record, and only when flag bit 0 (charAt(7))
 				// is clear. This check looks at the raw bit, so it applies even when the record is
 				// a proprietario.
 				if(((i==1) & (!(flags.charAt(7) == '1')))) {
 					utenteTastieraCorrente.unlock1();; 
 				}
 				
 				// Second flag byte, read in the same MSB-first order. Char 3 is never read.
 				flags = temp.substring(18,20);							//CARATTERI 18-19 RELATIVI AI SETTING VARI UTENTE
 				flags = Integer.toBinaryString(Integer.parseInt(flags, 16)); 
 				flags = utility.padSinistra(flags, 8, '0');
 				
 				
 				if(flags.charAt(0) == '1') {
 					utenteTastieraCorrente.setModificheCombinatore(true);		//cambia i setting del combinatore
 				}else
 					utenteTastieraCorrente.setModificheCombinatore(false);
 				
 				if(flags.charAt(1) == '1') {
 					utenteTastieraCorrente.setGestioneStraordinario(true);
 				}else
 					utenteTastieraCorrente.setGestioneStraordinario(false);
 				
 				if(flags.charAt(2) == '1') {
 					utenteTastieraCorrente.setUtenteRonda(true);
 				}else
 					utenteTastieraCorrente.setUtenteRonda(false);
 				
 				if(flags.charAt(4) == '1') {
 					utenteTastieraCorrente.setUtenteDeveCambiare(true);
 				}else
 					utenteTastieraCorrente.setUtenteDeveCambiare(false);
 				
 				if(flags.charAt(5) == '1') {
 					utenteTastieraCorrente.setSoloInserimento(true);   //SOLO INSERIMENTO =1
 				}else
 					utenteTastieraCorrente.setSoloInserimento(false);
 				
 				if(flags.charAt(6) == '1') {
 					utenteTastieraCorrente.setAnticoercizione(true);
 				}else
 					utenteTastieraCorrente.setAnticoercizione(false);
 				
 				if(flags.charAt(7) == '1') {
 					utenteTastieraCorrente.setUtenteAscolta(true);  // solo ascolto
 				}else
 					utenteTastieraCorrente.setUtenteAscolta(false);
 				
				// Perimeter areas use the same reversed mask layout, where index k is bit k.
				associazioneAree = temp.substring(20, 24);  	//CARATTERI 20-23 RELATIVI ALL'ASSOCIAZIONE AREE PERIMETRALI
				System.out.println("ASSOCIAZIONE AREE PERIMETRALI: " + associazioneAree);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
				
				boolean[] areeAssociatePerimetrali = new boolean[16];
			
				for (int k = 0; k< areeAssociatePerimetrali.length; k++) {
					if(associazioneAree.charAt(k) == '1') {
						areeAssociatePerimetrali[k] = true;			
					}else {
						areeAssociatePerimetrali[k]=false;
					}
				}
				utenteTastieraCorrente.setAreeAssociatePeriemtrali(areeAssociatePerimetrali);
				
				// Volumetric areas use the same reversed mask layout.
				associazioneAree = temp.substring(24, 28);  	//CARATTERI 24-27 RELATIVI ALL'ASSOCIAZIONE AREE VOLUMETRICHE
				System.out.println("ASSOCIAZIONE AREE VOLUMETRICHE: " + associazioneAree);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
				
				boolean[] areeAssociateVolumetriche = new boolean[16];
			
				for (int l = 0; l< areeAssociateVolumetriche.length; l++) {
					if(associazioneAree.charAt(l) == '1') {
						areeAssociateVolumetriche[l] = true;			
					}else {
						areeAssociateVolumetriche[l]=false;
					}
				}
				utenteTastieraCorrente.setAreeAssociateVolumetriche(areeAssociateVolumetriche);
				
				// The high nibble holds the status of programs 4..1 (char 0 is program 4). The low
				// nibble is the month count, 0-15. For example "A5" gives 10100101, which enables
				// programs 4 and 2 with 5 months.
				String validitaMesi = temp.substring(28, 30);
				validitaMesi = Integer.toBinaryString(Integer.parseInt(validitaMesi, 16)); 
				validitaMesi = utility.padSinistra(validitaMesi, 8, '0');
				
				if(validitaMesi.charAt(0)== '1') {
					utenteTastieraCorrente.setStatusProgIns4(true);  //status programma di inserimento 4
				}else
					utenteTastieraCorrente.setStatusProgIns4(false);
				
				if(validitaMesi.charAt(1)== '1') {
					utenteTastieraCorrente.setStatusProgIns3(true);  //status programma di inserimento 3
				}else
					utenteTastieraCorrente.setStatusProgIns3(false);
				
				if(validitaMesi.charAt(2)== '1') {
					utenteTastieraCorrente.setStatusProgIns2(true);  //status programma di inserimento 2
				}else
					utenteTastieraCorrente.setStatusProgIns2(false);
				
				if(validitaMesi.charAt(3)== '1') {
					utenteTastieraCorrente.setStatusProgIns1(true);		//status programma di inserimento 1
				}else
					utenteTastieraCorrente.setStatusProgIns1(false);
				
 				validitaMesi = validitaMesi.substring(4,8); 
 				
 				int valMesi = Integer.parseInt(validitaMesi,2);
 				
 				System.out.println("Il codice scade tra: " + valMesi + "mesi");
 				utenteTastieraCorrente.setMesiScadenza(valMesi); //validi mesi del codice
 				
				// Chars 32-63 go through decifraStringa before being stored as the username.
				String testo = temp.substring(32, 64);  	//CARATTERI 32-63 RELATIVI AL NOME DELL'UTENTE
				System.out.println("UTE KBD NAME: " + testo);
				utenteTastieraCorrente.setUsername(utility.decifraStringa(testo));
				
 				//descrizione flag validita mesi --> esempio: 1100 0011  --> significa che il programma 4 e 3 sono abilitati,
 				//mentre 2 e 1 sono disabilitati, e mancano 3 mesi per far si che scada il codice utente
				
			}else {  //qui vuol dire che sono tutti a zero
				// Blank records leave utentiTastiera[i] exactly as it was; nothing is reset here.
				System.out.println("CARICO DEFALUT");
			}
						
		}
		
	}
	
	/**
	 * Reads eight 16-bit area masks per record, 4 hex chars each, into utentiTastiera[i]. They
	 * alternate between areas to insert and areas to disinsert for programs 1 to 4. The record
	 * needs at least 32 chars after stripping. Blank records leave the user untouched.
	 */
	public void caricaProgrammiInserimentoPRE30(String[] programmazioneLetta) {
		
		for(int i = 0; i < programmazioneLetta.length; i++) {
			
			datiUtente utenteTastieraCorrente = utentiTastiera[i];
			String temp= programmazioneLetta[i];
			temp = temp.replace("\r", "");  //tolgo ritorno carrello e fine linea alla fine della riga
			temp = temp.replace("\n", "");
			temp = temp.replace("#", "");
			
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER Programmi Inserimento " + temp);
			//CONTROLLO SE TUTTI I BYTES SONO A 0 O A ','
			boolean a = false;
			for(int jj = 0; jj< temp.length(); jj++) {										 
				if(temp.charAt(jj)!='0' &  ((temp.charAt(jj)) != (char)(','))) {  //se sono tutti zero?
					a = true; // se ci_sono_diversi_da_zero       
					break; // uscire dal ciclo for quando trovo il primo diverso da zero
				}else
					a=false;
			}   
			
			if(a==true) {
			// Each mask is reversed like the user area masks, so index k is bit k.
			String associazioneAreeDaInserireProg1 = temp.substring(0, 4);  //SOLITA PROCEDURA CON I PRIMI 4 BYTES(0-3) DA INSERIRE PROGRAMMA 1
			associazioneAreeDaInserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaInserireProg1,16)); 
			associazioneAreeDaInserireProg1 = utility.padSinistra(associazioneAreeDaInserireProg1, 16, '0');
			associazioneAreeDaInserireProg1 = utility.invertiStringa(associazioneAreeDaInserireProg1);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeDaInserireProg1);
			
			boolean[] areeAssociate = new boolean[16];
		
			for (int k = 0; k< areeAssociate.length; k++) {
				if(associazioneAreeDaInserireProg1.charAt(k) == '1') {
					areeAssociate[k] = true;			
				}else {
					areeAssociate[k]=false;
				}
			}
			utenteTastieraCorrente.setAreeInseriteAssociateProgIns1(areeAssociate);
			
			String associazioneAreeDaDisinserireProg1 = temp.substring(4, 8);  //PROCEDURA SIMILE PER LE AREE DA DISINSERIRE -->BYTES A INDIRIZZO 4..7
			associazioneAreeDaDisinserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaDisinserireProg1,16)); 
			associazioneAreeDaDisinserireProg1 = utility.padSinistra(associazioneAreeDaDisinserireProg1, 16, '0');
			associazioneAreeDaDisinserireProg1 = utility.invertiStringa(associazioneAreeDaDisinserireProg1);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeDaDisinserireProg1);
			
			areeAssociate = new boolean[16];
		
			for (int k = 0; k< areeAssociate.length; k++) {
				if(associazioneAreeDaDisinserireProg1.charAt(k) == '1') {
					areeAssociate[k] = true;		
				}else {
					areeAssociate[k]=false;
				}
			}
			utenteTastieraCorrente.setAreeDisinseriteAssociateProgIns1(areeAssociate);
						
			associazioneAreeDaInserireProg1 = temp.substring(8, 12);  //AREE DA INSERIRE PER PROGRAMMA 2 AI BYTES 8..11
			associazioneAreeDaInserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaInserireProg1,16)); 
			associazioneAreeDaInserireProg1 = utility.padSinistra(associazioneAreeDaInserireProg1, 16, '0');
			associazioneAreeDaInserireProg1 = utility.invertiStringa(associazioneAreeDaInserireProg1);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeDaInserireProg1);
			
			areeAssociate = new boolean[16];
		
			for (int k = 0; k< areeAssociate.length; k++) {
				if(associazioneAreeDaInserireProg1.charAt(k) == '1') {
					areeAssociate[k] = true;		
				}else {
					areeAssociate[k]=false;
				}
			}
			utenteTastieraCorrente.setAreeInseriteAssociateProgIns2(areeAssociate);
			
			associazioneAreeDaDisinserireProg1 = temp.substring(12, 16);  //AREE DA DISINSERIRE PER PROGRAMMA 2 AI BYTES 12..15
			associazioneAreeDaDisinserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaDisinserireProg1,16)); 
			associazioneAreeDaDisinserireProg1 = utility.padSinistra(associazioneAreeDaDisinserireProg1, 16, '0');
			associazioneAreeDaDisinserireProg1 = utility.invertiStringa(associazioneAreeDaDisinserireProg1);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeDaDisinserireProg1);
			
			areeAssociate = new boolean[16];
		
			for (int k = 0; k< areeAssociate.length; k++) {
				if(associazioneAreeDaDisinserireProg1.charAt(k) == '1') {
					areeAssociate[k] = true;		
				}else {
					areeAssociate[k]=false;
				}
			}
			utenteTastieraCorrente.setAreeDisinseriteAssociateProgIns2(areeAssociate);
			
			associazioneAreeDaInserireProg1 = temp.substring(16, 20);  //AREE DA INSERIRE PER PROGRAMMA 3 AI BYTES 16..19
			associazioneAreeDaInserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaInserireProg1,16)); 
			associazioneAreeDaInserireProg1 = utility.padSinistra(associazioneAreeDaInserireProg1, 16, '0');
			associazioneAreeDaInserireProg1 = utility.invertiStringa(associazioneAreeDaInserireProg1);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeDaInserireProg1);
			
			areeAssociate = new boolean[16];
		
			for (int k = 0; k< areeAssociate.length; k++) {
				if(associazioneAreeDaInserireProg1.charAt(k) == '1') {
					areeAssociate[k] = true;		
				}else {
					areeAssociate[k]=false;
				}
			}
			utenteTastieraCorrente.setAreeInseriteAssociateProgIns3(areeAssociate);
			
			associazioneAreeDaDisinserireProg1 = temp.substring(20, 24);  //AREE DA DISINSERIRE PER PROGRAMMA 3 AI BYTES 20..23
			associazioneAreeDaDisinserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaDisinserireProg1,16)); 
			associazioneAreeDaDisinserireProg1 = utility.padSinistra(associazioneAreeDaDisinserireProg1, 16, '0');
			associazioneAreeDaDisinserireProg1 = utility.invertiStringa(associazioneAreeDaDisinserireProg1);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeDaDisinserireProg1);
			
			areeAssociate = new boolean[16];
		
			for (int k = 0; k< areeAssociate.length; k++) {
				if(associazioneAreeDaDisinserireProg1.charAt(k) == '1') {
					areeAssociate[k] = true;		
				}else {
					areeAssociate[k]=false;
				}
			}
			utenteTastieraCorrente.setAreeDisinseriteAssociateProgIns3(areeAssociate);
			
			associazioneAreeDaInserireProg1 = temp.substring(24, 28);  //AREE DA INSERIRE PER PROGRAMMA 4 AI BYTES 24..27
			associazioneAreeDaInserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaInserireProg1,16)); 
			associazioneAreeDaInserireProg1 = utility.padSinistra(associazioneAreeDaInserireProg1, 16, '0');
			associazioneAreeDaInserireProg1 = utility.invertiStringa(associazioneAreeDaInserireProg1);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeDaInserireProg1);
			
			areeAssociate = new boolean[16];
		
			for (int k = 0; k< areeAssociate.length; k++) {
				if(associazioneAreeDaInserireProg1.charAt(k) == '1') {
					areeAssociate[k] = true;			
				}else {
					areeAssociate[k]=false;
				}
			}
			utenteTastieraCorrente.setAreeInseriteAssociateProgIns4(areeAssociate);
			
			associazioneAreeDaDisinserireProg1 = temp.substring(28, 32);  //AREE DA DISINSERIRE PER PROGRAMMA 4 AI BYTES 28..31
			associazioneAreeDaDisinserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaDisinserireProg1,16)); 
			associazioneAreeDaDisinserireProg1 = utility.padSinistra(associazioneAreeDaDisinserireProg1, 16, '0');
			associazioneAreeDaDisinserireProg1 = utility.invertiStringa(associazioneAreeDaDisinserireProg1);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeDaDisinserireProg1);
			
			areeAssociate = new boolean[16];
		
			for (int k = 0; k< areeAssociate.length; k++) {
				if(associazioneAreeDaDisinserireProg1.charAt(k) == '1') {
					areeAssociate[k] = true;			
				}else {
					areeAssociate[k]=false;
				}
			}
			utenteTastieraCorrente.setAreeDisinseriteAssociateProgIns4(areeAssociate);
			
		}
			
		}
	}
	
	/**
	 * There is no blank check or CR/'#' stripping here. Every record needs at least 4 leading hex
	 * chars, or parsing throws. The holiday arrays are replaced wholesale, one entry per record,
	 * so the sizes follow the input length.
	 */
	public void caricaFestività(String[] programmazioneLetta) {
		
		
		int[] giornoFesta = new int[programmazioneLetta.length];
		String[] meseFesta = new String[programmazioneLetta.length]; 
		int[] mese = new int[programmazioneLetta.length];
		boolean[] abilitazione = new boolean[programmazioneLetta.length];
		
		for (int i = 0; i < programmazioneLetta.length ; i= i + 1) {
			
							
			String dataFesta = programmazioneLetta[i].substring(0, 4);
			dataFesta = Integer.toBinaryString(Integer.parseInt(dataFesta, 16)); 
			dataFesta = utility.padSinistra(dataFesta, 16, '0');
			System.out.println("DATA FESTA: " + dataFesta);
			// Same MSB-first layout as the user expiry date: chars 0-4 are the day and 5-8 the
			// month. Chars 9-14 are not read. For example "299F" gives day 5, month 3, enabled.
			String flag = dataFesta.substring(0,5);
			giornoFesta[i] = Integer.parseInt(flag,2);
			System.out.println("GIORNO FESTA: " + giornoFesta[i]);
			
			meseFesta[i] = dataFesta.substring(5, 9);
			mese[i] = Integer.parseInt(meseFesta[i], 2);
			System.out.println("MESE FESTA: " + mese[i]);
			
			// Char 15 is the least significant bit, used as the enable flag.
			if(dataFesta.charAt(15) == '1') 
				abilitazione[i] = true;
			else 
				abilitazione[i] = false;
							
			
		}
		
		Feste.setAbilita(abilitazione);
		Feste.setGiorni(giornoFesta);
		Feste.setMesi(mese);
		
	}
	
	/**
	 * The name is the first 32 chars decoded by decifraStringa, so each non-blank record must be
	 * at least 32 chars. Blank records leave a null entry in the array passed to Feste.
	 */
	public void caricaNomiFestività(String[] programmazioneLetta) {
		
		
		String[] nomeFesta = new String[programmazioneLetta.length];
		for(int i = 0; i < nomeFesta.length; i++) {
			String temp= programmazioneLetta[i];
			boolean a = false;
			for(int jj = 0; jj < temp.length(); jj++) {										 
				if(temp.charAt(jj)!='0' &  ((temp.charAt(jj)) != (char)(','))) {  //se sono tutti zero?
					a = true; // se ci_sono_diversi_da_zero       
					break; // uscire dal ciclo for quando trovo il primo diverso da zero
				}else
					a=false;
			}
			if(a==true){
				nomeFesta[i] = programmazioneLetta[i].substring(0,32);
				nomeFesta[i] = utility.decifraStringa (nomeFesta[i]);
				System.out.println("Nome Festa: " + nomeFesta[i]);
			}
		}
		Feste.setnomeFesta(nomeFesta);
		
	}
	
	/**
	 * Same decoding as caricaFestività, but the result is stored in PreFeste.
	 */
	public void caricaPreFestività(String[] programmazioneLetta) {
		
		
		int[] giornoFesta = new int[programmazioneLetta.length];
		String[] meseFesta = new String[programmazioneLetta.length]; 
		int[] mese = new int[programmazioneLetta.length];
		boolean[] abilitazione = new boolean[programmazioneLetta.length];
		
		for (int i = 0; i < programmazioneLetta.length ; i= i + 1) {
			
							
			String dataFesta = programmazioneLetta[i].substring(0, 4);
			dataFesta = Integer.toBinaryString(Integer.parseInt(dataFesta, 16)); 
			dataFesta = utility.padSinistra(dataFesta, 16, '0');
			System.out.println("DATA FESTA: " + dataFesta);
			String flag = dataFesta.substring(0,5);
			giornoFesta[i] = Integer.parseInt(flag,2);
			System.out.println("GIORNO FESTA: " + giornoFesta[i]);
			
			meseFesta[i] = dataFesta.substring(5, 9);
			mese[i] = Integer.parseInt(meseFesta[i], 2);
			System.out.println("MESE FESTA: " + mese[i]);
			
			if(dataFesta.charAt(15) == '1') 
				abilitazione[i] = true;
			else 
				abilitazione[i] = false;
			
		}
		
		PreFeste.setAbilita(abilitazione);
		PreFeste.setGiorni(giornoFesta);
		PreFeste.setMesi(mese);
		
	}
	
	/**
	 * Same as caricaNomiFestività, but the result is stored in PreFeste. Blank records stay null.
	 */
	public void caricaNomiPreFestività(String[] programmazioneLetta) {
		
		
		String[] nomeFesta = new String[programmazioneLetta.length];
		for(int i = 0; i < nomeFesta.length; i++) {
			String temp= programmazioneLetta[i];
			boolean a = false;
			for(int jj = 0; jj< temp.length(); jj++) {										 
				if(temp.charAt(jj)!='0' &  ((temp.charAt(jj)) != (char)(','))) {  //se sono tutti zero?
					a = true; // se ci_sono_diversi_da_zero       
					break; // uscire dal ciclo for quando trovo il primo diverso da zero
				}else
					a=false;
			}
			if(a==true){
				nomeFesta[i] = programmazioneLetta[i].substring(0,32);
				nomeFesta[i] = utility.decifraStringa (nomeFesta[i]);
				System.out.println("Nome Festa: " + nomeFesta[i]);
			}
		}
		PreFeste.setnomeFesta(nomeFesta);
		
	}
	
}
