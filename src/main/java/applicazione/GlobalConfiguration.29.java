package applicazione;

import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniTastiera;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiNumeriTelefonici;
import zaldeNor.datiTimer;
import zaldeNor.datiUtente;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Holds the panel configuration as arrays. The ids read from the timer records are used as direct
 * indexes into these arrays.
 */
public class GlobalConfiguration implements Serializable{
	
	public datiEspansioniIngressi[] espansioniIngressi;
	public datiEspansioniUscite[] espansioniUscite;
	public datiEspansioniTastiera[] espansioniTastiera;
	public datiUtente[] utentiChiave;
	public datiUtente[] utentiTastiera;
	public datiTimer[] espansioniTimer;
	public datiNumeriTelefonici[] numeriTelefonici;
	
	private Utili utility;
	
	/**
	 * Fills espansioniTimer from one hex record per timer, with record i going to
	 * espansioniTimer[i]. The array must therefore be at least as long as programmazioneLetta.
	 * Each non-empty record must have at least 64 characters. A malformed hex field, or a record
	 * that is too short, throws out of the method and stops the remaining records. Only the two
	 * name lookups for outputs and inputs catch their own exceptions.
	 */
	public void caricaTimerPRE30(String[] programmazioneLetta) {
		int numero_selezioni=0, numero_selezioni1=0;
		// The selection counters are reset for every record, so each timer ends up with at most
		// one selected output and one selected input.
		for(int i=0; i< programmazioneLetta.length ; i++){
			datiTimer TimerCorrente = espansioniTimer[i];
			String temp = programmazioneLetta[i];
			numero_selezioni=0;
			numero_selezioni1=0;
			boolean a=false;
			// A record made only of '0' and ',' counts as unprogrammed, and so does an empty
			// string. A null element throws here.
			for(int jj=0;jj< temp.length(); jj++){
					if(temp.charAt(jj)=='0' || temp.charAt(jj)==',')
						a=false;
					else{
						a=true;
						break;
					}
			}

			if(a){
				String CFG_1 = temp.substring(0, 2);
				CFG_1 = Integer.toBinaryString(Integer.parseInt(CFG_1, 16));
				// Padding to 8 digits fixes each bit at a character position, with index 0 the
				// most significant. The "BIT n" comments count from the left. Status is inverted:
				// a '0' at position 1 means the timer is active. Positions 4-5 give the timer
				// type, and position 2 is not read.
				CFG_1 = utility.padSinistra(CFG_1, 8, '0');
				System.out.println("CFG1: "+CFG_1);
				//BIT 0 --> ABILITA FESTIVI
				if(CFG_1.charAt(0)=='1')
					TimerCorrente.setPreFestiviAttivi(true);
				else
					TimerCorrente.setPreFestiviAttivi(false);
				//BIT 1 --> STATO TIMER
				if(CFG_1.charAt(1)=='0')
					TimerCorrente.setStatus(true);
				else
					TimerCorrente.setStatus(false);
				//BIT 3 --> VINCOLA FESTIVI
				if(CFG_1.charAt(3)=='1')
					TimerCorrente.setFestiviAttivi(true);
				else
					TimerCorrente.setFestiviAttivi(false);
				//TIPO TIMER
				if(CFG_1.substring(4,6).equalsIgnoreCase("00")){
					TimerCorrente.setTipoTimer("Timer");
				}
				else if(CFG_1.substring(4,6).equalsIgnoreCase("01")){
					TimerCorrente.setTipoTimer("Fascia oraria di inserimento");
				}
				else if(CFG_1.substring(4,6).equalsIgnoreCase("10")){
					TimerCorrente.setTipoTimer("Fascia oraria di disinserimento");
				}
				else if(CFG_1.substring(4,6).equalsIgnoreCase("11")){
					TimerCorrente.setTipoTimer("Fascia oraria di inibizione codici");
				}
				
				//GIORNI SETTIMANA
				
				boolean[] giorniSettimana= new boolean[7];
				// The weekday byte is at hex positions 2-3.
				String CFG_W = temp.substring(2, 4);
				CFG_W = Integer.toBinaryString(Integer.parseInt(CFG_W, 16));
				CFG_W =utility.padSinistra(CFG_W, 8, '0');
				
				// Characters 1..7 map to Sunday..Monday, stored as indexes 6..0, so index 0 is
				// Monday. Character 0 is ignored.
				if(CFG_W.charAt(1)=='1')
					giorniSettimana[6]=true;
				else
					giorniSettimana[6]=false; //domenica
				if(CFG_W.charAt(2)=='1')
					giorniSettimana[5]=true;
				else
					giorniSettimana[5]=false;
				
				if(CFG_W.charAt(3)=='1')
					giorniSettimana[4]=true;
				else
					giorniSettimana[4]=false;
				
				if(CFG_W.charAt(4)=='1')
					giorniSettimana[3]=true;
				else
					giorniSettimana[3]=false;
				
				if(CFG_W.charAt(5)=='1')
					giorniSettimana[2]=true;
				else
					giorniSettimana[2]=false;
				
				if(CFG_W.charAt(6)=='1')
					giorniSettimana[1]=true;
				else
					giorniSettimana[1]=false;
				
				if(CFG_W.charAt(7)=='1')
					giorniSettimana[0]=true; //lunedi
				else
					giorniSettimana[0]=false;
				
				TimerCorrente.setDayOfWeek(giorniSettimana);
				
				
				System.out.println("---------------------------------- ");
				//DATA INIZIO PERIODO
				String dataInizio = temp.substring(4,8);
				System.out.println("Data inizio periodo in esadecimale: "+dataInizio);
				// Date word, 16 bits: day in bits 0-4, month in 5-8, year in 9-14, with bit 15
				// unused by the date fields. For example, "7B30" is 0111101100110000, which gives
				// day 15, month 6, year 24, read as 2024.
				dataInizio = Integer.toBinaryString(Integer.parseInt(dataInizio, 16));
				dataInizio = utility.padSinistra(dataInizio, 16, '0');
				System.out.println("Data Inizio periodo in binario: "+dataInizio);
				String flag=dataInizio.substring(0, 5); //Giorno periodo
				System.out.println("Giorno inizio periodo in binario: "+flag );
				int giornoInizio=Integer.parseInt(flag,2);
				
				flag=dataInizio.substring(5, 9);
				System.out.println("Mese inizio periodo in binario: "+flag );
				int meseInizio=Integer.parseInt(flag,2);
				
				flag=dataInizio.substring(9, 15); //Anno Periodo
				System.out.println("Anno Inizio periodo in binario: "+flag );
				int annoInizio=Integer.parseInt(flag,2);
				// A year field of 0 stays 0 instead of becoming 2000, so an unset date keeps year
				// 0.
				if(annoInizio>0)
					annoInizio=annoInizio+2000;
				
				TimerCorrente.setDataInizio(giornoInizio, meseInizio, annoInizio);
				System.out.println("Data Inizio periodo: "+giornoInizio+" "+meseInizio+" "+annoInizio);
				
				//DATA FINE PERIODO
				String dataFine = temp.substring(8,12);
				System.out.println("Data fine periodo in esadecimale: "+dataFine);
				dataFine = Integer.toBinaryString(Integer.parseInt(dataFine, 16));
				dataFine = utility.padSinistra(dataFine, 16, '0');
				System.out.println("Data Fine periodo in binario: "+dataFine);
				flag=dataFine.substring(0, 5); //Giorno periodo
				System.out.println("Giorno fine periodo in binario: "+flag );
				int giornoFine=Integer.parseInt(flag,2);
				
				flag=dataFine.substring(5, 9);
				System.out.println("Mese fine periodo in binario: "+flag );
				int meseFine=Integer.parseInt(flag,2);
				
				flag=dataFine.substring(9, 15);
				System.out.println("Anno fine periodo in binario: "+flag );
				int annoFine=Integer.parseInt(flag,2);
				if(annoFine>0)
					annoFine=annoFine+2000;
				
				TimerCorrente.setDataFine(giornoFine, meseFine, annoFine);
				System.out.println("Data Fine periodo: "+giornoFine+" "+meseFine+" "+annoFine);
				System.out.println("---------------------------------- ");
				
				//DATA ATTIVAZIONE TIMER o DATA INIZIO FASCIA se timer di tipo FASCIA
				String DataAttivazione = temp.substring(12,16);
				DataAttivazione = Integer.toBinaryString(Integer.parseInt(DataAttivazione, 16));
				DataAttivazione = utility.padSinistra(DataAttivazione, 16, '0');
				
				//ORARIO ATTIVAZIONE
				String OrarioAttivazione = temp.substring(16,20);
				OrarioAttivazione = Integer.toBinaryString(Integer.parseInt(OrarioAttivazione, 16));
				OrarioAttivazione = utility.padSinistra(OrarioAttivazione, 16, '0');
				
				// Date and time are joined into 32 bits. Hours take bits 15-19, so their top bit
				// is the last bit of the date word. Minutes take bits 20-25. For example, a date
				// word ending in 0 followed by "D780" gives 01101 = 13 h and 011110 = 30 min.
				String Data_OrarioAttivazione = DataAttivazione+OrarioAttivazione;
				
				System.out.println("DATA + ORA ATTIVAZIONE IN BINARIO: "+Data_OrarioAttivazione);
				flag=Data_OrarioAttivazione.substring(0, 5); //Giorno attivazione
				int giornoAttivazione = Integer.parseInt(flag,2);
				System.out.println("Giorno Attivazione in binario: "+flag );
				flag=Data_OrarioAttivazione.substring(5, 9);
				int meseAttivazione = Integer.parseInt(flag,2);
				System.out.println("Mese Attivazione in binario: "+flag );
				flag=Data_OrarioAttivazione.substring(9, 15); //Anno attivazione
				int annoAttivazione = Integer.parseInt(flag,2);
				System.out.println("Anno Attivazione in binario: "+flag );
				if(annoAttivazione>0)
					annoAttivazione=annoAttivazione+2000;
				flag=Data_OrarioAttivazione.substring(15, 20);
				int oreAttivazione = Integer.parseInt(flag,2);
				System.out.println("Ore Attivazione in binario: "+flag );
				flag=Data_OrarioAttivazione.substring(20, 26);
				int minutiAttivazione = Integer.parseInt(flag,2);
				System.out.println("Minuti Attivazione in binario: "+flag );
				
				//se non di tipo fascia ovario assegno la data e l'orario di attivazione come ravvisati
				if(CFG_1.substring(4,6).equalsIgnoreCase("00")){//TIPO!=FASCIA ORARIA
					// Only type "00" keeps this as an activation date and time.
					TimerCorrente.setDataAttivazione(giornoAttivazione, meseAttivazione, annoAttivazione);
					TimerCorrente.setOrarioAttivazione(oreAttivazione, minutiAttivazione);
				}
				//se di tipo fascia orario usa qeste variabili come inizio fascia
				else{
					// For fascia types this replaces the start date set from hex 4-8 just above.
					// The activation field is the value that remains.
					TimerCorrente.setDataInizio(giornoAttivazione, meseAttivazione, annoAttivazione);
					TimerCorrente.setOrarioInizioFascia(oreAttivazione, minutiAttivazione);
				}
				
				// For insertion and disinsertion bands, hex 20-28 hold the band end. This replaces
				// the end date read from hex 8-12. CFG_2, the event bytes and dati1 are not read
				// for these types.
				if(CFG_1.substring(4,6).equalsIgnoreCase("01") || CFG_1.substring(4,6).equalsIgnoreCase("10")){
					//SE TIPO TIMER == fascia oraria di inserimento o disinserimento
					String DataFineFascia = temp.substring(20,24);
					DataFineFascia = Integer.toBinaryString(Integer.parseInt(DataFineFascia, 16));
					DataFineFascia = utility.padSinistra(DataFineFascia, 16, '0');
					
					//ORARIO Fine FASCIA
					String OrarioFineFascia = temp.substring(24,28);
					OrarioFineFascia = Integer.toBinaryString(Integer.parseInt(OrarioFineFascia, 16));
					OrarioFineFascia= utility.padSinistra(OrarioFineFascia, 16, '0');
					
					String Data_OrarioFineFascia = DataFineFascia+OrarioFineFascia;
					
					System.out.println("DATA + ORA FINE FASCIA IN BINARIO: "+Data_OrarioFineFascia);
					flag=Data_OrarioFineFascia.substring(0, 5); //Giorno fine fascia
					int giornoFineFascia = Integer.parseInt(flag,2);
					System.out.println("Giorno Fine Fascia in binario: "+flag );
					flag=Data_OrarioFineFascia.substring(5, 9);
					int meseFineFascia = Integer.parseInt(flag,2);
					System.out.println("Mese Fine Fascia in binario: "+flag );
					flag=Data_OrarioFineFascia.substring(9, 15); //Anno fine fascia
					int annoFineFascia = Integer.parseInt(flag,2);
					System.out.println("Anno Fine Fascia in binario: "+flag );
					if(annoFineFascia>0)
						annoFineFascia=annoFineFascia+2000;
					flag=Data_OrarioFineFascia.substring(15, 20);
					int oreFineFascia = Integer.parseInt(flag,2);
					System.out.println("Ore Fine Fascia in binario: "+flag );
					flag=Data_OrarioFineFascia.substring(20, 26);
					int minutiFineFascia = Integer.parseInt(flag,2);
					System.out.println("Minuti Fine Fascia in binario: "+flag );
					
					TimerCorrente.setDataFine(giornoFineFascia, meseFineFascia, annoFineFascia);
					System.out.println("Data Fine fascia: "+giornoFineFascia+" "+ meseFineFascia+" "+annoFineFascia);
					
					TimerCorrente.setOrarioFineFascia(oreFineFascia, minutiFineFascia);
					System.out.println("Orario Fine Fascia: "+oreFineFascia+" "+ minutiFineFascia);
				}
				
				else{					
					//SE TIPO TIMER != fascia oraria di inserimento o disinserimento
					String CFG_2 = temp.substring(20,22);
					// This branch handles type "00" and also type "11".
					CFG_2= Integer.toBinaryString(Integer.parseInt(CFG_2, 16));
					CFG_2= utility.padSinistra(CFG_2, 8, '0');
					// Only bits 6 and 7 of CFG_2 are read.
					System.out.println("CFG2: "+CFG_2);
					
					//BIT 6-----> STRAORDINARIO AMMESSO
					if(CFG_2.charAt(6)=='1')
						TimerCorrente.setStraordinarioAmmesso(true);
					else
						TimerCorrente.setStraordinarioAmmesso(false);
					
					//BIT 7-----> PREAVVISO AMMESSO
					if(CFG_2.charAt(7)=='1')
						TimerCorrente.setPreavvisoAmmesso(true);
					else
						TimerCorrente.setPreavvisoAmmesso(false);
					
					
					/** TIPO EVENTO **/
					String Ev_tipo = temp.substring(22,24);
					// Event byte: bit 1 sets delayed activation, bits 2-6 hold the event code, and
					// bit 7 picks one of two variants for several codes. For example, 0x19 pads to
					// 00011001, which gives code 00110 and variant 1.
					System.out.println("TIPO EVENTO IN ESADECIMALE: "+Ev_tipo);
					Ev_tipo=Integer.toBinaryString(Integer.parseInt(Ev_tipo, 16));
					System.out.println("TIPO EVENTO IN BINARIO: "+Ev_tipo);
					Ev_tipo=utility.padSinistra(Ev_tipo, 8, '0');
					System.out.println("TIPO EVENTO IN BINARIO PADDATO: "+Ev_tipo);
					System.out.println("TIPO EVENTO: "+Ev_tipo.substring(2, 7));
					
					//BIT 01---> USCITA DA ATTIVARE con RITARDO
					if(Ev_tipo.charAt(1)=='1')
						espansioniTimer[i].setAttivaConRitardo(true);
					else
						espansioniTimer[i].setAttivaConRitardo(false);
					
					// tipoAzione codes: 0/1 output, 2 drive output, 3/4 input, 5/6 peripherals,
					// 7-12 drive peripherals, 13 box event, 14-16 GSM. A code matched nowhere
					// leaves the previous tipoAzione in place.
					if(Ev_tipo.substring(2, 7).equalsIgnoreCase("01100")){//USCITA (tutta)
						if(Ev_tipo.charAt(7)=='0')
							TimerCorrente.setTipoAzione(0);
						else
							TimerCorrente.setTipoAzione(1);
					}
					else if(Ev_tipo.substring(2, 7).equalsIgnoreCase("11000")){ //PILOTA USCITA
						TimerCorrente.setTipoAzione(2);	
					}
					else if(Ev_tipo.substring(2, 7).equalsIgnoreCase("01010")){//INGRESSO (tutto)
						if(Ev_tipo.charAt(7)=='0')
							TimerCorrente.setTipoAzione(3);
						else
							TimerCorrente.setTipoAzione(4);
					}
					else if(Ev_tipo.substring(2, 7).equalsIgnoreCase("01011")){//PERIFERICHE
						if(Ev_tipo.charAt(7)=='0')
							TimerCorrente.setTipoAzione(5);
						else
							TimerCorrente.setTipoAzione(6);
					}
					else if(Ev_tipo.substring(2, 7).equalsIgnoreCase("11110")){//EVENTO BOX
						TimerCorrente.setTipoAzione(13);	
					}
					
					/** PARAMETRI EVENTO **/
					String Ev_parametri = temp.substring(24,26);
					Ev_parametri=Integer.toBinaryString(Integer.parseInt(Ev_parametri, 16));
					Ev_parametri=utility.padSinistra(Ev_parametri, 8, '0');
					System.out.println("PARAMETRI EVENTO: "+Ev_parametri.substring(1, 8));
					
					//USCITA (Tutta)
					if(Ev_tipo.substring(2, 7).equalsIgnoreCase("01100")){
						if(Ev_tipo.charAt(7)=='0')
							TimerCorrente.setTipoAzione(0);
						else
							TimerCorrente.setTipoAzione(1);
					}
					else if(Ev_tipo.substring(2, 7).equalsIgnoreCase("11000")){//PILOTA USCITA
						// Parameter bits 4-5: "00" inverts. Bit 5 activates and wins over bit 4
						// when both are set. Bit 4 alone deactivates.
						if(Ev_parametri.substring(4, 6).equalsIgnoreCase("00")){
							TimerCorrente.setInvertiUscita(true);
							TimerCorrente.setAttivaUscita(false);
							TimerCorrente.setDisattivaUscita(false);
						}
						else if(Ev_parametri.charAt(5)=='1'){
							TimerCorrente.setAttivaUscita(true);
							TimerCorrente.setInvertiUscita(false);
							TimerCorrente.setDisattivaUscita(false);
						}
						else if(Ev_parametri.charAt(4)=='1'){
							TimerCorrente.setDisattivaUscita(true);
							TimerCorrente.setInvertiUscita(false);
							TimerCorrente.setAttivaUscita(false);
						}
					}
					//INGRESSO (tutto)
					else if(Ev_tipo.substring(2, 7).equalsIgnoreCase("01010")){
						
						// Only exactly one of bits 5-7 set selects mask, tamper or contact. Any
						// other pattern clears all three.
						if(Ev_parametri.substring(5, 8).equalsIgnoreCase("100")){//MASK
							TimerCorrente.setMask(true);
							TimerCorrente.setTamper(false);
							TimerCorrente.setContatto(false);
						}
						else if(Ev_parametri.substring(5, 8).equalsIgnoreCase("010")){ //TAMPER
							TimerCorrente.setMask(false);
							TimerCorrente.setTamper(true);
							TimerCorrente.setContatto(false);
						}
						else if(Ev_parametri.substring(5, 8).equalsIgnoreCase("001")){
							TimerCorrente.setMask(false);
							TimerCorrente.setTamper(false);
							TimerCorrente.setContatto(true);
						}
						else{
							TimerCorrente.setMask(false);
							TimerCorrente.setTamper(false);
							TimerCorrente.setContatto(false);
						}
							
					}
					//PERIFERICHE
					else if(Ev_tipo.substring(2, 7).equalsIgnoreCase("01011")){
						
						// Bits 1-7 must match one value exactly. Any other pattern leaves all
						// service flags as they were.
						if(Ev_parametri.substring(1, 8).equalsIgnoreCase("1000000")){ //TAMPER DI SERVIZIO
							TimerCorrente.setTamperServ(true);
							TimerCorrente.setReteServ(false);
							TimerCorrente.setFusibileServ(false);
							TimerCorrente.setFusibile2Serv(false);
							TimerCorrente.setFusibile3Serv(false);
							TimerCorrente.setFusibile4Serv(false);
							TimerCorrente.setBatteriaServ(false);
						}
						else if(Ev_parametri.substring(1, 8).equalsIgnoreCase("0000100")){ //FUSIBILE
							TimerCorrente.setTamperServ(false);
							TimerCorrente.setReteServ(false);
							TimerCorrente.setFusibileServ(true);
							TimerCorrente.setFusibile2Serv(false);
							TimerCorrente.setFusibile3Serv(false);
							TimerCorrente.setFusibile4Serv(false);
							TimerCorrente.setBatteriaServ(false);
						}
						else if(Ev_parametri.substring(1, 8).equalsIgnoreCase("0001000")){ //FUSIBILE2
							TimerCorrente.setTamperServ(false);
							TimerCorrente.setReteServ(false);
							TimerCorrente.setFusibileServ(false);
							TimerCorrente.setFusibile2Serv(true);
							TimerCorrente.setFusibile3Serv(false);
							TimerCorrente.setFusibile4Serv(false);
							TimerCorrente.setBatteriaServ(false);
						}
						else if(Ev_parametri.substring(1, 8).equalsIgnoreCase("0010000")){ //FUSIBILE3
							TimerCorrente.setTamperServ(false);
							TimerCorrente.setReteServ(false);
							TimerCorrente.setFusibileServ(false);
							TimerCorrente.setFusibile2Serv(false);
							TimerCorrente.setFusibile3Serv(true);
							TimerCorrente.setFusibile4Serv(false);
							TimerCorrente.setBatteriaServ(false);
						}
						else if(Ev_parametri.substring(1, 8).equalsIgnoreCase("0100000")){ //FUSIBILE4
							TimerCorrente.setTamperServ(false);
							TimerCorrente.setReteServ(false);
							TimerCorrente.setFusibileServ(false);
							TimerCorrente.setFusibile2Serv(false);
							TimerCorrente.setFusibile3Serv(false);
							TimerCorrente.setFusibile4Serv(true);
							TimerCorrente.setBatteriaServ(false);
						}
						else if(Ev_parametri.substring(1, 8).equalsIgnoreCase("0000010")){ //RETE
							TimerCorrente.setTamperServ(false);
							TimerCorrente.setReteServ(true);
							TimerCorrente.setFusibileServ(false);
							TimerCorrente.setFusibile2Serv(false);
							TimerCorrente.setFusibile3Serv(false);
							TimerCorrente.setFusibile4Serv(false);
							TimerCorrente.setBatteriaServ(false);
						}
						else if(Ev_parametri.substring(1, 8).equalsIgnoreCase("0000001")){ //BATTERIA
							TimerCorrente.setTamperServ(false);
							TimerCorrente.setReteServ(false);
							TimerCorrente.setFusibileServ(false);
							TimerCorrente.setFusibile2Serv(false);
							TimerCorrente.setFusibile3Serv(false);
							TimerCorrente.setFusibile4Serv(false);
							TimerCorrente.setBatteriaServ(true);
						}
							
					}
					
					//EVENTO BOX
					else if(Ev_tipo.substring(2, 7).equalsIgnoreCase("11110")){
						if(Ev_parametri.charAt(7)=='1')
							TimerCorrente.setAvvisoBox(true);
						else
							TimerCorrente.setAvvisoBox(false);
						
					}
					
					/**PILOTA PERIFERICHE**/
					else if(Ev_tipo.substring(2, 7).equalsIgnoreCase("01111")){
						// These tipoAzione values are set from the parameter byte, not from the
						// event code block above. A parameter value not listed leaves tipoAzione
						// unchanged.
						if(Ev_parametri.substring(1, 8).equalsIgnoreCase("0000010")){//RETE
							if(Ev_tipo.charAt(7)=='0')
								TimerCorrente.setTipoAzione(7);	
							else
								TimerCorrente.setTipoAzione(8);	
						}
						else if(Ev_parametri.substring(1, 8).equalsIgnoreCase("0010000")){//AVVISO SIRENA
							if(Ev_tipo.charAt(7)=='0')
								TimerCorrente.setTipoAzione(9);	
							else
								TimerCorrente.setTipoAzione(10);	
						}
						else if(Ev_parametri.substring(1, 8).equalsIgnoreCase("0100000")){//PILOTA SIRENA
							TimerCorrente.setTipoAzione(11);	
						}
						else if(Ev_parametri.substring(1, 8).equalsIgnoreCase("1000000")){//PILOTA TASTIERA
							TimerCorrente.setTipoAzione(12);	
						}
					}
					/**VELTARO GSM**/
					else if(Ev_tipo.substring(2, 7).equalsIgnoreCase("10010")){
						if(Ev_parametri.substring(1, 8).equalsIgnoreCase("0000010")){//TEL. SINGOLO
							TimerCorrente.setTipoAzione(14);	
						}
						else if(Ev_parametri.substring(1, 8).equalsIgnoreCase("0000100")){//TEL. GRUPPO
							TimerCorrente.setTipoAzione(15);	
						}
						else if(Ev_parametri.substring(1, 8).equalsIgnoreCase("0001000")){//SMS
							TimerCorrente.setTipoAzione(16);	
						}
					}		
					
					
					/**DATI 1**/
					if(Ev_tipo.substring(2, 7).equalsIgnoreCase("11000")){//PILOTA USCITA
						// Dati1 at hex 26-28 is interpreted according to the event code.
						String Ev_dati1 = temp.substring(26,28);
						System.out.println("ID Uscita da pilotare in esadecimale: "+Ev_dati1);
						Ev_dati1=Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));
						System.out.println("ID Uscita da pilotare in binario: "+Ev_dati1);
						Ev_dati1=utility.padSinistra(Ev_dati1, 8, '0');
						int UscitaDaPilotare=Integer.parseInt(Ev_dati1,2);
						System.out.println("ID Uscita da pilotare: "+UscitaDaPilotare);
						//TROVA USCITA E ASSICURATI CHE SIA TROVATA
						
						LinkedHashMap <String, Integer> selezioniTrovate = new LinkedHashMap <String, Integer>();
						int numeroEspansUscita=0;
						int numeroUscita=0;
						// 249 means no output is selected. The parse of a binary string is never
						// negative, so the second test always holds. For other ids, expansion =
						// id/8 and output = id%8. For example, 19 gives expansion 2 and output 3,
						// whose name is read from uscite[2]. The map key is that name, or "NON
						// IMPOSTATO" if the lookup fails.
						if(UscitaDaPilotare!=249 && UscitaDaPilotare>-1){
							numeroEspansUscita = UscitaDaPilotare/8;
							numeroUscita = UscitaDaPilotare%8;
							String nome ="NON IMPOSTATO";
							try{
								nome= espansioniUscite[numeroEspansUscita].uscite[numeroUscita-1].getNome();
							}catch(Exception e){
								
								e.printStackTrace();
							}
							selezioniTrovate.put(nome, UscitaDaPilotare);
							numero_selezioni=numero_selezioni+1;
						}
						
						
						
						System.out.println("Espansione Uscita da pilotare: "+numeroEspansUscita);
						System.out.println("Numero Uscita da pilotare: "+numeroUscita);
						TimerCorrente.setselezioniAttuali(numero_selezioni);
						TimerCorrente.setPerifericheList(numeroEspansUscita);
						// The output list gets a zero-based index. With 249 both values stay 0, so
						// the list gets expansion 0 and output -1.
						numeroUscita=numeroUscita-1;
						TimerCorrente.setUsciteList(numeroUscita);
						TimerCorrente.setElementiSelezionati(selezioniTrovate);
						
						
					}
					else if(Ev_tipo.substring(2, 7).equalsIgnoreCase("01010")){//INGRESSO (tutto)
						String Ev_dati1 = temp.substring(26,28);
						System.out.println("ID Ingresso da escludere in esadecimale: "+Ev_dati1);
						Ev_dati1=Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));
						System.out.println("ID Ingresso da escludere in binario: "+Ev_dati1);
						Ev_dati1=utility.padSinistra(Ev_dati1, 8, '0');
						int IngressoDaescludere=Integer.parseInt(Ev_dati1,2);
						System.out.println("ID Ingresso da escludere: "+IngressoDaescludere);
						//TROVA INGRESSO E ASSICURATI CHE SIA TROVATO
						
						LinkedHashMap <String, Integer> selezioniTrovate1 = new LinkedHashMap <String, Integer>();
						int numeroEspansIngresso=0;
						int numeroIngresso=0;
						// Same split as for outputs. For example, 19 gives expansion 2 and input
						// 3.
						if(IngressoDaescludere!=257 && IngressoDaescludere>-1){
							numeroEspansIngresso = IngressoDaescludere/8;
							numeroIngresso = IngressoDaescludere%8;
							String nome ="NON IMPOSTATO";
							try{
								nome= espansioniIngressi[numeroEspansIngresso].ingressi[numeroIngresso-1].getNome();
								
							}catch(Exception e){
								
								e.printStackTrace();
							}
							
							selezioniTrovate1.put(nome, IngressoDaescludere);
							numero_selezioni1=numero_selezioni1+1;
						}
						
						TimerCorrente.setselezioniAttuali1(numero_selezioni1);
						TimerCorrente.setPerifericheList1(numeroEspansIngresso);
						System.out.println("Espansione Ingresso da escludere: "+numeroEspansIngresso);
						// Unlike the output branch, the input number is passed without subtracting
						// one.
						TimerCorrente.setIngressiList(numeroIngresso);
						System.out.println("Numero Ingresso da escludere: "+numeroIngresso);
						TimerCorrente.setElementiSelezionati1(selezioniTrovate1);
					}
					else if(Ev_tipo.substring(2, 7).equalsIgnoreCase("01011")){//PERIFERICHE
						LinkedHashMap <String, String> selezioniTrovate = new LinkedHashMap <String, String>();
						
						String Ev_dati1 = temp.substring(26,28);
						Ev_dati1=Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));
						Ev_dati1=utility.padSinistra(Ev_dati1, 8, '0');
						System.out.println("Coordinate PERIFERICA da escludere in binario: "+Ev_dati1);
						TimerCorrente.setByte14(Ev_dati1);
						// High nibble is the peripheral type, low nibble its number.
						String TipoPeriferica = Ev_dati1.substring(0, 4);
						
						// "1110" maps to 6. Other types map to their value minus one, so "0011"
						// gives 2, and "0000" gives -1.
						if (TipoPeriferica.equalsIgnoreCase("1110")){//CENTRALE
							TimerCorrente.setTipoPerifericaSelezionata(6);
						}
						else{
							int Per=Integer.parseInt(TipoPeriferica, 2);
							Per=Per-1;
							TimerCorrente.setTipoPerifericaSelezionata(Per);
							
							System.out.println("Tipo Periferica: "+Per);
						}
						
						
						TimerCorrente.setselezioniAttuali2(1);
						
						
						int NumPerifericaDaEscludere=Integer.parseInt(Ev_dati1.substring(4, 8), 2);		
						String nome ="NON IMPOSTATO";
						if (TipoPeriferica.equalsIgnoreCase("1110")){//CENTRALE
							nome= "CENTRALE";
						}
						else if (TipoPeriferica.equalsIgnoreCase("0001")){//ESP. INGRESSI 1
							// Each type adds its own offset before indexing: +1, +15, +1, +16, +0
							// and +15 for types 0001-0110. An unlisted type keeps the name "NON
							// IMPOSTATO".
							NumPerifericaDaEscludere= NumPerifericaDaEscludere+1;
							nome= espansioniIngressi[NumPerifericaDaEscludere].getNomeEspansione();
						}
						else if (TipoPeriferica.equalsIgnoreCase("0010")){//ESP. INGRESSI 2
							NumPerifericaDaEscludere= NumPerifericaDaEscludere +15;
							nome= espansioniIngressi[NumPerifericaDaEscludere].getNomeEspansione();
						}
						else if (TipoPeriferica.equalsIgnoreCase("0011")){//ESP. USCITE 1
							NumPerifericaDaEscludere= NumPerifericaDaEscludere+1;
							nome= espansioniUscite[NumPerifericaDaEscludere].getNomeEspansione();
						}
						else if (TipoPeriferica.equalsIgnoreCase("0100")){//ESP. USCITE 2
							NumPerifericaDaEscludere= NumPerifericaDaEscludere+16;
							nome= espansioniUscite[NumPerifericaDaEscludere].getNomeEspansione();
						}
						else if (TipoPeriferica.equalsIgnoreCase("0101")){//TASTIERA
							nome= espansioniTastiera[NumPerifericaDaEscludere].getNomeEspansione();
						}
						else if (TipoPeriferica.equalsIgnoreCase("0110")){//TASTIERA 2
							NumPerifericaDaEscludere = NumPerifericaDaEscludere +15;
							nome= espansioniTastiera[NumPerifericaDaEscludere].getNomeEspansione();
						}
						
						// The map value is the padded 8-bit string, not a number.
						selezioniTrovate.put(nome,Ev_dati1);
						TimerCorrente.setElementiSelezionati2(selezioniTrovate);
					}
					else if(Ev_tipo.substring(2, 7).equalsIgnoreCase("11110")){//EVENTO BOX
						LinkedHashMap <String, String> selezioniTrovate = new LinkedHashMap <String, String>();
						
						String Ev_dati1 = temp.substring(26,28);
						Ev_dati1=Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));
						Ev_dati1=utility.padSinistra(Ev_dati1, 8, '0');
						System.out.println("Coordinate PERIFERICA da escludere in binario: "+Ev_dati1);
						TimerCorrente.setByte14(Ev_dati1);
						// All ones selects every keypad. In that case no keypad map is stored and
						// selezioniAttuali3 is not set.
						if(Ev_dati1.equalsIgnoreCase("11111111")){
							TimerCorrente.setTutteTastiereSelezionato(true);
						}
						else{						
							TimerCorrente.setTutteTastiereSelezionato(false);
							String TipoPeriferica = Ev_dati1.substring(0, 4);
							int NumPerifericaDaEscludere=Integer.parseInt(Ev_dati1.substring(4, 8), 2);	
							String nome ="NON IMPOSTATO";
							if (TipoPeriferica.equalsIgnoreCase("0101")){//TASTIERA
								nome= espansioniTastiera[NumPerifericaDaEscludere].getNomeEspansione();
							}
							else if (TipoPeriferica.equalsIgnoreCase("0110")){//TASTIERA 2
								NumPerifericaDaEscludere = NumPerifericaDaEscludere +15;
								nome= espansioniTastiera[NumPerifericaDaEscludere].getNomeEspansione();
							}
							
							selezioniTrovate.put(nome,Ev_dati1);
							TimerCorrente.setTastiereSelezionate(selezioniTrovate);
							TimerCorrente.setselezioniAttuali3(1);
						}
					}
					else if(Ev_tipo.substring(2, 7).equalsIgnoreCase("10010")){//VELTARO GSM
						LinkedHashMap <String, String> selezioniTrovate = new LinkedHashMap <String, String>();
						
						String Ev_dati1 = temp.substring(26,28);
						Ev_dati1=Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));
						Ev_dati1=utility.padSinistra(Ev_dati1, 8, '0');
						System.out.println("ID Numero Telefono in binario: "+Ev_dati1);
						TimerCorrente.setByte14(Ev_dati1);
						int IdNumeroTelefono=Integer.parseInt(Ev_dati1, 2);		
						// The 8-bit id indexes numeriTelefonici directly, from 0 to 255.
						String nome = numeriTelefonici[IdNumeroTelefono].getNome();
						selezioniTrovate.put(nome,Ev_dati1);
						TimerCorrente.setNumeriTelSelezionati(selezioniTrovate);
						TimerCorrente.setselezioniAttuali4(1);
						TimerCorrente.setNumTelList(IdNumeroTelefono);
					}
					
					/**DATI 2 & 3**/
					String Ev_dati23 = temp.substring(28,32);
					// Dati 2 and 3 are one 16-bit word at hex 28-32.
					Ev_dati23=Integer.toBinaryString(Integer.parseInt(Ev_dati23, 16));
					//INSERIMENTO AREE
					if(Ev_tipo.substring(2, 7).equalsIgnoreCase("01100")){
						
						String associazioneAree=utility.padSinistra(Ev_dati23, 16, '0');
						// After padding, the string is reversed so that index j is bit j counted
						// from the least significant. For example, "0005" selects areas 0 and 2.
						associazioneAree=utility.invertiStringa(associazioneAree);
						System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);
						
						boolean[] areeAssociate= new boolean[16];
						
						for(int j=0;j<areeAssociate.length; j++){
							if(associazioneAree.charAt(j)=='1')
								areeAssociate[j]=true;
							else
								areeAssociate[j]=false;
						}
						// Variant bit 7 decides whether the areas apply to insertion or
						// disinsertion.
						if(Ev_tipo.charAt(7)=='0'){
							TimerCorrente.setAreeAssociateInserimento(areeAssociate);
						}
						else{
							TimerCorrente.setAreeAssociateDisinserimento(areeAssociate);
						}
						
					}
					else if(Ev_tipo.substring(2, 7).equalsIgnoreCase("11110")){
						Ev_dati23 = utility.padSinistra(Ev_dati23, 16, '0');
						System.out.println("Ev_dati23 "+Ev_dati23);
						
						// Only the high byte is read. 0 blocks the box, and any other value is the
						// duration. The low byte is ignored.
						if(Ev_dati23.substring(0, 8).equalsIgnoreCase("00000000")){
							TimerCorrente.setBloccaBox(true);
						}
						else{
							TimerCorrente.setBloccaBox(false);
							System.out.println("Durata popup: "+Integer.parseInt(Ev_dati23.substring(0, 8),2));
							TimerCorrente.setDurataTimerTastiera(Integer.parseInt(Ev_dati23.substring(0, 8),2));
						}
						
					}
				}
				
				//SELEZIONE AREE PER I TIPI DI TIMER
				String Ev_dati23 = temp.substring(28,32);
				// Parsed again for the band types. For type "00" the array built here is not
				// stored.
				Ev_dati23=Integer.toBinaryString(Integer.parseInt(Ev_dati23, 16));
				String associazioneAree=utility.padSinistra(Ev_dati23, 16, '0');
				associazioneAree=utility.invertiStringa(associazioneAree);
				System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);
				
				boolean[] areeAssociate= new boolean[16];
				
				for(int j=0;j<areeAssociate.length; j++){
					if(associazioneAree.charAt(j)=='1')
						areeAssociate[j]=true;
					else
						areeAssociate[j]=false;
				}
				if(CFG_1.substring(4,6).equalsIgnoreCase("01")){//FASCIA ORARIA DI INSERIMENTO
					TimerCorrente.setAreeAssociateInserimento(areeAssociate);
				}
				else if(CFG_1.substring(4,6).equalsIgnoreCase("10")){//FASCIA ORARIA DI DISINSERIMENTO
					TimerCorrente.setAreeAssociateDisinserimento(areeAssociate);
				}
				else if(CFG_1.substring(4,6).equalsIgnoreCase("11")){//FASCIA ORARIA DI INIBIZIONE CODICI
					
					// Type "11" holds two user codes, one per byte. In each, the top two bits
					// choose keypad ("01") or key ("00") users, and the low six bits give the user
					// index, from 0 to 63.
					String codiciAssociati= utility.padSinistra(Ev_dati23, 16, '0');
					String codice1=codiciAssociati.substring(0, 8);
					String codice2=codiciAssociati.substring(8, 16);
					LinkedHashMap <String, String> utentiSelezionati = new LinkedHashMap <String, String>();
					LinkedHashMap <String, String> utentiChiaveSelezionati = new LinkedHashMap <String, String>();
					LinkedHashMap <String, String> utentiTastieraSelezionati = new LinkedHashMap <String, String>();
					
					// 11111111 means an empty slot. A prefix of "10" or "11" is skipped. If both
					// codes name the same user, the maps keep one entry.
					if(!codice1.equalsIgnoreCase("11111111")){
						if(codice1.substring(0, 2).equalsIgnoreCase("01")){//TASTIERA
							int idUtente=Integer.parseInt(codice1.substring(2, 8),2);
							String nome=utentiTastiera[idUtente].getUsername();
							utentiSelezionati.put(nome,nome);
							utentiTastieraSelezionati.put(nome,nome);
						}
						else if(codice1.substring(0, 2).equalsIgnoreCase("00")){//CHIAVE
							int idUtente=Integer.parseInt(codice1.substring(2, 8),2);
							String nome=utentiChiave[idUtente].getUsername();
							utentiSelezionati.put(nome,nome);
							utentiChiaveSelezionati.put(nome,nome);
						}
					}
					
					if(!codice2.equalsIgnoreCase("11111111")){
						if(codice2.substring(0, 2).equalsIgnoreCase("01")){//TASTIERA
							int idUtente=Integer.parseInt(codice2.substring(2, 8),2);
							String nome=utentiTastiera[idUtente].getUsername();
							utentiSelezionati.put(nome,nome);
							utentiTastieraSelezionati.put(nome,nome);
						}
						else if(codice2.substring(0, 2).equalsIgnoreCase("00")){//CHIAVE
							int idUtente=Integer.parseInt(codice2.substring(2, 8),2);
							String nome=utentiChiave[idUtente].getUsername();
							utentiSelezionati.put(nome,nome);
							utentiChiaveSelezionati.put(nome,nome);
						}
					}
					TimerCorrente.setUtentiSelezionati(utentiSelezionati);
					TimerCorrente.setUtentiSelezionatiChiave(utentiChiaveSelezionati);
					TimerCorrente.setUtentiSelezionatiTastiera(utentiTastieraSelezionati);
					
				}
				
				//NOME TIMER
				String nomeTimer= temp.substring(32,64);
				// The name is the 32 hex characters at positions 32-64, so a programmed record
				// needs at least 64 characters.
				nomeTimer= utility.decifraStringa(nomeTimer);
				System.out.println("Nome Festa: "+nomeTimer);
				TimerCorrente.setNomeEspansione(nomeTimer);
				System.out.println("----------------------------------------------");
			}
			
			else{
				// Nothing is written for an unprogrammed record. The timer object keeps whatever
				// state it already had.
				System.out.println("CARICO DEFALUT");
			}
		}
	}
}
