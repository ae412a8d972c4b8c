package applicazione;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniRadio;
import zaldeNor.datiEspansioniTastiera;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiNumeriTelefonici;
import zaldeNor.datiTimer;
import zaldeNor.datiUtente;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Panel configuration arrays. The loaders write into the objects already in espansioniTimer and
 * read names from the other arrays.
 */
public class GlobalConfiguration implements Serializable
{
	public datiEspansioniIngressi[] espansioniIngressi;
	public datiEspansioniRadio[] espansioniRadio;
	public datiEspansioniUscite[] espansioniUscite;
	public datiEspansioniTastiera[] espansioniTastiera;
	public datiUtente[] utentiChiave;
	public datiUtente[] utentiTastiera;
	public datiTimer[] espansioniTimer;
	public datiNumeriTelefonici[] numeriTelefonici;
	/**
	 * Must be non-null before either loader runs; every field decode goes through it.
	 */
	private Utili utility;
	/**
	 * Chooses the input and peripheral numbering used when mapping ids to expansions.
	 */
	private boolean versionePre30;
	
	/**
	 * Fills espansioniTimer[i] from hex record i. Character offsets are: 0-2 CFG_1, 2-4 CFG_W, 4-8
	 * start date, 8-12 end date, 12-16 activation date, 16-20 activation time, 20-28 event bytes
	 * or band end, 28-32 areas or codes, 32-36 more codes. A non-empty record needs at least 36
	 * characters, and espansioniTimer must be at least as long as the input.
	 */
	public void caricaTimer(String[] programmazioneLetta)
	{
		int numero_selezioni = 0;
		int numero_selezioni1 = 0;
		// These three maps are created once for the whole call, not once per record. Users picked
		// by one inhibition-band timer stay in the maps, and every later inhibition-band timer is
		// handed the same map instances.
		LinkedHashMap utentiSelezionati = new LinkedHashMap();
		LinkedHashMap utentiChiaveSelezionati = new LinkedHashMap();
		LinkedHashMap utentiTastieraSelezionati = new LinkedHashMap();
		
		
		for (int i = 0;i < programmazioneLetta.length;i++)
		{
			
			// alias per timer corrente
			datiTimer TimerCorrente = espansioniTimer[i];
			String temp = programmazioneLetta[i];
			
			numero_selezioni = 0;
			numero_selezioni1 = 0;	
			
			// controllo che non sia tutto uguale a zero per capire che sono nominativi inesitenti
			boolean a = false;
			// A record made only of '0' and ',' counts as empty, and so does an empty string. Such
			// records leave the timer object as it was.
			for (int jj = 0;jj < temp.length();jj++)
			{
				if (temp.charAt(jj) == '0' || temp.charAt(jj) == ',')
				{
					a = false;
				}
				else
				{
					a = true;
					break;
				}
			}
			
			if (a == true)
			{	
				//leggo CFG 1
				String CFG_1 = temp.substring(0, 2); // in esadecimale
				// converto in binario CFG_1. 8 dati
				CFG_1 = Integer.toBinaryString(Integer.parseInt(CFG_1, 16));
				// toBinaryString drops leading zeros, so padding to 8 makes charAt(0) always bit 7
				// and charAt(7) bit 0. Worked number: "05" becomes "101", then "00000101".
				CFG_1 = utility.padSinistra(CFG_1, 8, '0');	 // ora ho una stringa rappresentativa del byte CFG_1
				System.out.println("CFG1: " + CFG_1); 
				//	CFG_1		BIT3..BIT2 (indica il tipo di Timer)		: 0 0 Timer Settimanale;   
				//															  0 1 Fascia oraria di inserimento
				//															  1 0 Fascia oraria di disinserimento
				//															  1 1 Fascia oraria di inibizione controllo progressivo codici
				//				BIT1..BIT0: riservati
				
				if (CFG_1.charAt(0) == '1') {TimerCorrente.setPreFestiviAttivi(true);}
				else {TimerCorrente.setPreFestiviAttivi(false);}
				// Bit 7 is pre-holidays, bit 6 set means status false, bit 4 is holidays, and bit
				// 5 is not read. The timer type is bits 3..2, at indices 4 and 5, so one of the
				// four branches below always matches.
				if (CFG_1.charAt(1) == '0') {TimerCorrente.setStatus(true);}
				else {TimerCorrente.setStatus(false);}
				if (CFG_1.charAt(3) == '1') {TimerCorrente.setFestiviAttivi(true);}
				else {TimerCorrente.setFestiviAttivi(false);}			
				if (CFG_1.substring(4, 6).equalsIgnoreCase("00")) {TimerCorrente.setTipoTimer("Timer");}
				else if (CFG_1.substring(4, 6).equalsIgnoreCase("01")) {TimerCorrente.setTipoTimer("Fascia oraria di inserimento");}
				else if (CFG_1.substring(4, 6).equalsIgnoreCase("10")) {TimerCorrente.setTipoTimer("Fascia oraria di disinserimento");}
				else if (CFG_1.substring(4, 6).equalsIgnoreCase("11")) {TimerCorrente.setTipoTimer("Fascia oraria di inibizione codici");}	
				
							
				// leggo CFG_W
				boolean[] giorniSettimana = new boolean[7];
				String CFG_W = temp.substring(2, 4); // in esadecimale
				// converto in binario CFG_W. 8 dati
				CFG_W = Integer.toBinaryString(Integer.parseInt(CFG_W, 16));
				CFG_W = utility.padSinistra(CFG_W, 8, '0');	 // ora ho una stringa rappresentativa del byte CFG_W
				
				// Index 0 (bit 7) is ignored. Bits 6..0 map to Saturday down to Sunday, so
				// giorniSettimana[0] is Sunday.
				if (CFG_W.charAt(1) == '1') {giorniSettimana[6] = true;}//sab
				else {giorniSettimana[6] = false;}
				if (CFG_W.charAt(2) == '1') {giorniSettimana[5] = true;}//ven
				else {giorniSettimana[5] = false;}
				if (CFG_W.charAt(3) == '1') {giorniSettimana[4] = true;}//gio
				else {giorniSettimana[4] = false;}
				if (CFG_W.charAt(4) == '1') {giorniSettimana[3] = true;}//mer
				else {giorniSettimana[3] = false;}
				if (CFG_W.charAt(5) == '1') {giorniSettimana[2] = true;}//mar
				else {giorniSettimana[2] = false;}
				if (CFG_W.charAt(6) == '1') {giorniSettimana[1] = true;}//lun
				else {giorniSettimana[1] = false;}
				if (CFG_W.charAt(7) == '1') {giorniSettimana[0] = true;}//dom
				else {giorniSettimana[0] = false;}
				
				TimerCorrente.setDayOfWeek(giorniSettimana);
				System.out.println("---------------------------------- ");
				
				int giornoInizio = 0;
				int meseInizio = 0;
				int annoInizio = 0;
				int giornoFine = 0;
				int meseFine = 0;
				int annoFine = 0;
				
				// prendo 16 bit codificati per "DataInizioPeriodo"
				String dataInizio = temp.substring(4, 8);
				System.out.println("Data inizio periodo in esadecimale: " + dataInizio);
				dataInizio = Integer.toBinaryString(Integer.parseInt(dataInizio, 16));
				dataInizio = utility.padSinistra(dataInizio, 16, '0');
				System.out.println("Data Inizio periodo in binario: " + dataInizio);
				
				// Each 16-bit date is day in 5 bits, month in 4 and year in 6, with the last bit
				// unread. Worked number: "1A2A" is 0001101000101010, giving day 3, month 4 and
				// year 21, stored as 2021. Year 0 stays 0.
				String flag = dataInizio.substring(0, 5);
				System.out.println("Giorno inizio periodo in binario: " + flag);
				giornoInizio = Integer.parseInt(flag, 2);
				
				flag = dataInizio.substring(5, 9);
				System.out.println("Mese inizio periodo in binario: " + flag);
				meseInizio = Integer.parseInt(flag, 2);
				
				flag = dataInizio.substring(9, 15);
				System.out.println("Anno Inizio periodo in binario: " + flag);
				annoInizio = Integer.parseInt(flag, 2);
				
				// questo è una stringa di 6 bit perchè le data di attivazione sono composte da xx/xx/xx e non da xx/xx/xxxx
				if (annoInizio>0) {annoInizio = annoInizio+2000;}
				
				TimerCorrente.setDataInizio(giornoInizio,meseInizio,annoInizio);
				System.out.println("Data Inizio periodo: " + giornoInizio + " " + meseInizio + " " + annoInizio);
	
				// prendo 16 bit codificati per "DataFinePeriodo"
				String dataFine = temp.substring(8, 12);
				System.out.println("Data fine periodo in esadecimale: " + dataFine);
				dataFine = Integer.toBinaryString(Integer.parseInt(dataFine, 16));
				dataFine = utility.padSinistra(dataFine, 16, '0');
				System.out.println("Data Fine periodo in binario: " + dataFine);
				
				flag = dataFine.substring(0, 5);
				System.out.println("Giorno fine periodo in binario: " + flag);
				giornoFine = Integer.parseInt(flag, 2);
				
				flag = dataFine.substring(5, 9);
				System.out.println("Mese fine periodo in binario: " + flag);
				meseFine = Integer.parseInt(flag, 2);
							
				flag = dataFine.substring(9, 15);
				System.out.println("Anno fine periodo in binario: " + flag);
				annoFine = Integer.parseInt(flag, 2);

				//questo è una stringa di 6 bit perchè le data di attivazione sono composte da xx/xx/xx e non da xx/xx/xxxx
				if (annoFine>0) {annoFine = annoFine+2000;}
				
				TimerCorrente.setDataFine(giornoFine,meseFine,annoFine);
				System.out.println("Data Fine periodo: " + giornoFine + " " + meseFine + " " + annoFine);
				System.out.println("---------------------------------- ");
				
				// prendo 16 bit codificati per la "DataAttivazioneTimer" + 16 bit codificati per "OrarioAttivazioneTimer"
				int giornoAttivazione = 0;
				int meseAttivazione = 0;
				int annoAttivazione = 0;
				int oreAttivazione = 0;
				int minutiAttivazione = 0;
				
				String DataAttivazione = temp.substring(12, 16);
				DataAttivazione = Integer.toBinaryString(Integer.parseInt(DataAttivazione, 16));
				DataAttivazione = utility.padSinistra(DataAttivazione, 16, '0');
		
				String OrarioAttivazione = temp.substring(16, 20);
				OrarioAttivazione = Integer.toBinaryString(Integer.parseInt(OrarioAttivazione, 16));
				OrarioAttivazione = utility.padSinistra(OrarioAttivazione, 16, '0');
				
				// Time bits follow the date. Hour is 5 bits at 15..20 and minutes 6 bits at
				// 20..26; the last 6 bits are unread.
				String Data_OrarioAttivazione = DataAttivazione + OrarioAttivazione;
				
				System.out.println("DATA + ORA ATTIVAZIONE IN BINARIO: " + Data_OrarioAttivazione);
				
				flag = Data_OrarioAttivazione.substring(0, 5);
				giornoAttivazione = Integer.parseInt(flag, 2);
				System.out.println("Giorno Attivazione in binario: " + flag);
				flag = Data_OrarioAttivazione.substring(5, 9);
				meseAttivazione = Integer.parseInt(flag, 2);
				System.out.println("Mese Attivazione in binario: " + flag);
				flag = Data_OrarioAttivazione.substring(9, 15);
				annoAttivazione = Integer.parseInt(flag, 2);
				System.out.println("Anno Attivazione in binario: " + flag);
				
				// questo è una stringa di 6 bit perchè le data di attivazione sono composte da xx/xx/xx e non da xx/xx/xxxx
				if (annoAttivazione>0) {annoAttivazione = annoAttivazione+2000;}
				
				flag = Data_OrarioAttivazione.substring(15, 20);
				oreAttivazione = Integer.parseInt(flag, 2);
				System.out.println("Ore Attivazione in binario: " + flag);
				flag = Data_OrarioAttivazione.substring(20, 26);
				minutiAttivazione = Integer.parseInt(flag, 2);
				System.out.println("Minuti Attivazione in binario: " + flag);
	
				// For band types the activation fields overwrite the start date set earlier from
				// offset 4-8, so this step must stay after that one.
				if (CFG_1.substring(4, 6).equalsIgnoreCase("00")){
					TimerCorrente.setDataAttivazione(giornoAttivazione,meseAttivazione,annoAttivazione);
					TimerCorrente.setOrarioAttivazione(oreAttivazione,minutiAttivazione);
				}
				else {
					TimerCorrente.setDataInizio(giornoAttivazione,meseAttivazione,annoAttivazione);
					TimerCorrente.setOrarioInizioFascia(oreAttivazione,minutiAttivazione);
				}
				
				// Types 00 and 11 carry event bytes at 20-28. Types 01 and 10 carry the band end
				// date and time there instead.
				if (! CFG_1.substring(4, 6).equalsIgnoreCase("01") && ! CFG_1.substring(4, 6).equalsIgnoreCase("10"))
				{
					// prendo 8 bit codificati per CFG_2
					String CFG_2 = temp.substring(20, 22);
					CFG_2 = Integer.toBinaryString(Integer.parseInt(CFG_2, 16));
					CFG_2 = utility.padSinistra(CFG_2, 8, '0');
					System.out.println("CFG2: " + CFG_2);
					
					// CFG_2: penultimo carattere = straordinario ammesso, ultimo carattere = preavviso ammesso
					
					if (CFG_2.charAt(6) == '1'){TimerCorrente.setStraordinarioAmmesso(true);}
					else {TimerCorrente.setStraordinarioAmmesso(false);}
					
					if (CFG_2.charAt(7) == '1'){TimerCorrente.setPreavvisoAmmesso(true);} 
					else {TimerCorrente.setPreavvisoAmmesso(false);}
					
					// prendo 8 bit codificati per il TipoEvento
					String Ev_tipo = temp.substring(22, 24);
					System.out.println("TIPO EVENTO IN ESADECIMALE: " + Ev_tipo);
					Ev_tipo = Integer.toBinaryString(Integer.parseInt(Ev_tipo, 16));
					System.out.println("TIPO EVENTO IN BINARIO: " + Ev_tipo);
					Ev_tipo = utility.padSinistra(Ev_tipo, 8, '0');
					System.out.println("TIPO EVENTO IN BINARIO PADDATO: " + Ev_tipo);
					
					// Ev_tipo: carattere 1 = attiva evento con ritardo, caratteri 2..6 = tipo evento,
					//          carattere 7 = flag add/ins/dis (0 = INS o DISNS; 1 = ADD o DISADD)
					
					
					System.out.println("TIPO EVENTO: " + Ev_tipo.substring(2, 7));
					// Event byte layout: bit 6 is the delay flag, bits 5..1 (indices 2..6) are the
					// event code, and bit 0 picks between the two actions of a code. Bit 7 is
					// unread. espansioniTimer[i] is the same object as TimerCorrente.
					if (Ev_tipo.charAt(1) == '1'){espansioniTimer[i].setAttivaConRitardo(true);}
					else {espansioniTimer[i].setAttivaConRitardo(false);}
					// Codes not listed here leave TipoAzione unchanged. Codes 01111 and 10010 get
					// their action only once the parameter byte is read.
					if (Ev_tipo.substring(2, 7).equalsIgnoreCase("01100"))
					{
						if (Ev_tipo.charAt(7) == '0') {TimerCorrente.setTipoAzione(0);} // associazione aree
						else {TimerCorrente.setTipoAzione(1);} // disassociazione aree
						
					} else if (Ev_tipo.substring(2, 7).equalsIgnoreCase("11000"))
					{
						TimerCorrente.setTipoAzione(2); // attivazione uscita
					}
					else if (Ev_tipo.substring(2, 7).equalsIgnoreCase("01010"))
					{
						if (Ev_tipo.charAt(7) == '0'){TimerCorrente.setTipoAzione(3);} // esclusione zona
						else {TimerCorrente.setTipoAzione(4);} // reinclusione zona
					}
					else if (Ev_tipo.substring(2, 7).equalsIgnoreCase("01011"))
					{
						if (Ev_tipo.charAt(7) == '0'){TimerCorrente.setTipoAzione(5);} // esclusione periferica
						else {TimerCorrente.setTipoAzione(6);} // reinclusione periferica
						
					}
					else if (Ev_tipo.substring(2, 7).equalsIgnoreCase("11110"))
					{
						TimerCorrente.setTipoAzione(13); // evento box attivo
					}
					
					// prendo 8 bit codificati per parametri evento
					String Ev_parametri = temp.substring(24, 26);
					
					Ev_parametri = Integer.toBinaryString(Integer.parseInt(Ev_parametri, 16));
					Ev_parametri = utility.padSinistra(Ev_parametri, 8, '0');
					System.out.println("PARAMETRI EVENTO: " + Ev_parametri.substring(1, 8));
					
					if (Ev_tipo.substring(2, 7).equalsIgnoreCase("01100"))
					{
						if (Ev_tipo.charAt(7) == '0'){TimerCorrente.setTipoAzione(0);}  //Associazione aree
						else {TimerCorrente.setTipoAzione(1);}
						
					}
					else if (Ev_tipo.substring(2, 7).equalsIgnoreCase("11000"))
					{
						// Output parameters sit in bits 3..2. "00" means invert. Bit 2 is tested
						// before bit 3, so "11" means activate.
						if (Ev_parametri.substring(4, 6).equalsIgnoreCase("00"))
						{
							TimerCorrente.setInvertiUscita(true);
							TimerCorrente.setAttivaUscita(false);
							TimerCorrente.setDisattivaUscita(false);
						}	
						else if (Ev_parametri.charAt(5) == '1')
						{
							TimerCorrente.setAttivaUscita(true);
							TimerCorrente.setInvertiUscita(false);
							TimerCorrente.setDisattivaUscita(false);
						}
						else if (Ev_parametri.charAt(4) == '1')
						{
							TimerCorrente.setDisattivaUscita(true);
							TimerCorrente.setInvertiUscita(false);
							TimerCorrente.setAttivaUscita(false);
						}						
					}
					else if (Ev_tipo.substring(2, 7).equalsIgnoreCase("01010"))
					{
						// Only one-hot values of the low three bits select mask, tamper or
						// contact; any other value clears all three.
						if (Ev_parametri.substring(5, 8).equalsIgnoreCase("100"))// Zona exclude/reinclude:
						{
							TimerCorrente.setMask(true);
							TimerCorrente.setTamper(false);
							TimerCorrente.setContatto(false);
						}
						else if (Ev_parametri.substring(5, 8).equalsIgnoreCase("010")) // Esclude/reinclude  tamper:  
						{
							TimerCorrente.setMask(false);
							TimerCorrente.setTamper(true);
							TimerCorrente.setContatto(false);
						}
						else if (Ev_parametri.substring(5, 8).equalsIgnoreCase("001")) // Esclude/reinclude  contatto: 
						{
							TimerCorrente.setMask(false);
							TimerCorrente.setTamper(false);
							TimerCorrente.setContatto(true);
						}
						else
						{
							TimerCorrente.setMask(false);
							TimerCorrente.setTamper(false);
							TimerCorrente.setContatto(false);
						}							
					}
					else if (Ev_tipo.substring(2, 7).equalsIgnoreCase("01011"))
					{
						// Only the exact one-hot patterns of the low 7 bits set a service flag;
						// any other value leaves all seven flags as they were.
						if (Ev_parametri.substring(1, 8).equalsIgnoreCase("1000000"))// Manomissioni
						{
							TimerCorrente.setTamperServ(true);
							TimerCorrente.setReteServ(false);
							TimerCorrente.setFusibileServ(false);
							TimerCorrente.setFusibile2Serv(false);
							TimerCorrente.setFusibile3Serv(false);
							TimerCorrente.setFusibile4Serv(false);
							TimerCorrente.setBatteriaServ(false);
						}
						else if (Ev_parametri.substring(1, 8).equalsIgnoreCase("0000100"))// Guasti: 
						{
							TimerCorrente.setTamperServ(false);
							TimerCorrente.setReteServ(false);
							TimerCorrente.setFusibileServ(true);
							TimerCorrente.setFusibile2Serv(false);
							TimerCorrente.setFusibile3Serv(false);
							TimerCorrente.setFusibile4Serv(false);
							TimerCorrente.setBatteriaServ(false);
						}
						else if (Ev_parametri.substring(1, 8).equalsIgnoreCase("0001000")) // Guasti: 
						{
							TimerCorrente.setTamperServ(false);
							TimerCorrente.setReteServ(false);
							TimerCorrente.setFusibileServ(false);
							TimerCorrente.setFusibile2Serv(true);
							TimerCorrente.setFusibile3Serv(false);
							TimerCorrente.setFusibile4Serv(false);
							TimerCorrente.setBatteriaServ(false);
						}
						else if (Ev_parametri.substring(1, 8).equalsIgnoreCase("0010000")) // Guasti: 
						{
							TimerCorrente.setTamperServ(false);
							TimerCorrente.setReteServ(false);
							TimerCorrente.setFusibileServ(false);
							TimerCorrente.setFusibile2Serv(false);
							TimerCorrente.setFusibile3Serv(true);
							TimerCorrente.setFusibile4Serv(false);
							TimerCorrente.setBatteriaServ(false);
						}
						else if (Ev_parametri.substring(1, 8).equalsIgnoreCase("0100000")) // Guasti: 
						{
							TimerCorrente.setTamperServ(false);
							TimerCorrente.setReteServ(false);
							TimerCorrente.setFusibileServ(false);
							TimerCorrente.setFusibile2Serv(false);
							TimerCorrente.setFusibile3Serv(false);
							TimerCorrente.setFusibile4Serv(true);
							TimerCorrente.setBatteriaServ(false);
						}
						else if (Ev_parametri.substring(1, 8).equalsIgnoreCase("0000010"))// Anomalie alimentazione:  
						{
							TimerCorrente.setTamperServ(false);
							TimerCorrente.setReteServ(true);
							TimerCorrente.setFusibileServ(false);
							TimerCorrente.setFusibile2Serv(false);
							TimerCorrente.setFusibile3Serv(false);
							TimerCorrente.setFusibile4Serv(false);
							TimerCorrente.setBatteriaServ(false);
						}
						else if (Ev_parametri.substring(1, 8).equalsIgnoreCase("0000001")) // Anomalie alimentazione: 
						{
							TimerCorrente.setTamperServ(false);
							TimerCorrente.setReteServ(false);
							TimerCorrente.setFusibileServ(false);
							TimerCorrente.setFusibile2Serv(false);
							TimerCorrente.setFusibile3Serv(false);
							TimerCorrente.setFusibile4Serv(false);
							TimerCorrente.setBatteriaServ(true);
						}	
					}
					else if (Ev_tipo.substring(2, 7).equalsIgnoreCase("11110"))
					{
						if (Ev_parametri.charAt(7) == '1'){TimerCorrente.setAvvisoBox(true);}
						else {TimerCorrente.setAvvisoBox(false);}
					}
					else if (Ev_tipo.substring(2, 7).equalsIgnoreCase("01111"))
					{
						// Parameter patterns not listed leave TipoAzione unchanged for this code.
						if (Ev_parametri.substring(1, 8).equalsIgnoreCase("0000010"))// ALTERA CONFIG ATS
						{
							if (Ev_tipo.charAt(7) == '0'){TimerCorrente.setTipoAzione(7);} // altera config CIA a ATS1
							else {TimerCorrente.setTipoAzione(8);} // altera config CIA a ATS2
						}
						else if (Ev_parametri.substring(1, 8).equalsIgnoreCase("0010000"))// ALTERA CONFIG EN50136
						{
							if (Ev_tipo.charAt(7) == '0'){TimerCorrente.setTipoAzione(9);} // altera config CIA a EN501361
							else {TimerCorrente.setTipoAzione(10);} // altera config CIA a EN501361 + PSTN
						}
						else if (Ev_parametri.substring(1, 8).equalsIgnoreCase("0100000"))// ALTERA CONFIG ANSI
						{
							TimerCorrente.setTipoAzione(11); // altera config CIA a ANSI
						}
						else if (Ev_parametri.substring(1, 8).equalsIgnoreCase("1000000"))// ALTERA CONFIG TAS
						{
							TimerCorrente.setTipoAzione(12); // altera config CIA a TAS
						}
					}
					else if (Ev_tipo.substring(2, 7).equalsIgnoreCase("10010"))
					{
						if (Ev_parametri.substring(1, 8).equalsIgnoreCase("0000010"))// INVIA SMS
						{
							TimerCorrente.setTipoAzione(14);
						}
						else if (Ev_parametri.substring(1, 8).equalsIgnoreCase("0000100"))// EFFETTUA CHIAMATA
						{
							TimerCorrente.setTipoAzione(15);
						}
						else if (Ev_parametri.substring(1, 8).equalsIgnoreCase("0001000"))// INVIA ALLARME VIA DTMF
						{
							TimerCorrente.setTipoAzione(16);
						}
					}
									
					// prendo 8 bit codificati per "ID Uscita da pilotare", "ID Ingresso da escludere", "periferica da escludere", "tastiera", "numero di telefono"
					if(Ev_tipo.substring(2, 7).equalsIgnoreCase("11000"))
					{
						String Ev_dati1 = temp.substring(26, 28);
						System.out.println("ID Uscita da pilotare in esadecimale: " + Ev_dati1);
						Ev_dati1 = Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));
						System.out.println("ID Uscita da pilotare in binario: " + Ev_dati1);
						Ev_dati1 = utility.padSinistra(Ev_dati1, 8, '0');
						int UscitaDaPilotare = Integer.parseInt(Ev_dati1, 2);
						System.out.println("ID Uscita da pilotare: " + UscitaDaPilotare);
						
						String nome;
						LinkedHashMap selezioniTrovate = new LinkedHashMap();
						
						int numeroEspansUscita = 0;
						int numeroUscita = 0;
						
						// Output id 249 means no output. Then the selection count stays 0,
						// expansion and output stay 0, and setUsciteList receives -1 after the
						// decrement below. Other ids split as id/8 and id%8. Worked number: id 19
						// gives expansion 2, output 3, array index 2.
						if (UscitaDaPilotare != 249 && UscitaDaPilotare > -1 )
						{
							numeroEspansUscita = (UscitaDaPilotare/8);
							numeroUscita = (UscitaDaPilotare%8);
							
							// recupero il nome
							nome = "NON IMPOSTATO";
							try 
							{
								// The output number is 1-based inside its expansion. A multiple of
								// 8 gives index -1; that exception, a null, or an out-of-range
								// expansion is caught and printed, and the name keeps its default.
								nome = espansioniUscite[numeroEspansUscita].uscite[numeroUscita - 1].getNome();
							} catch (Exception e){e.printStackTrace();}	
							
							selezioniTrovate.put(nome, UscitaDaPilotare);
							numero_selezioni = numero_selezioni + 1;
						}
						
						System.out.println("Espansione Uscita da pilotare: " + numeroEspansUscita);
						System.out.println("Numero Uscita da pilotare: " + numeroUscita);
						
						// numero_selezioni is reset per record, so this is 0 or 1.
						TimerCorrente.setselezioniAttuali(numero_selezioni);
						TimerCorrente.setPerifericheList(numeroEspansUscita);
						numeroUscita--;
						TimerCorrente.setUsciteList(numeroUscita);
						TimerCorrente.setElementiSelezionati(selezioniTrovate);
					}
					else if (Ev_tipo.substring(2, 7).equalsIgnoreCase("01010"))
					{
						String Ev_dati1 = temp.substring(26, 28);
						System.out.println("ID Ingresso da escludere in esadecimale: " + Ev_dati1);
						Ev_dati1 = Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));
						System.out.println("ID Ingresso da escludere in binario: " + Ev_dati1);
						Ev_dati1 = utility.padSinistra(Ev_dati1, 8, '0');
						int IngressoDaescludere = Integer.parseInt(Ev_dati1, 2);
						System.out.println("ID Ingresso da escludere: " + IngressoDaescludere);
									
						LinkedHashMap selezioniTrovate1 = new LinkedHashMap();
						
						String nome;
						int numeroEspansIngresso = 0;
						int numeroIngresso = 0;
						
						// Input ids split four ways, except when versionePre30 is set, where every
						// id uses id/8 and id%8 on espansioniIngressi. Otherwise 1..80 are wired
						// inputs, 81..128 radio, 129..192 wired again and 193 and up radio. An id
						// of 0 lands in the first range with input 0, so its lookup index is -1
						// and the name stays "NON IMPOSTATO".
						if (IngressoDaescludere != 257 && IngressoDaescludere > -1 )
						{
							// recupero il nome
							nome = "NON IMPOSTATO";
							
							if (versionePre30==true)
							{
								numeroEspansIngresso = (IngressoDaescludere/8);
								numeroIngresso = (IngressoDaescludere%8);
								try 
								{
									nome = espansioniIngressi[numeroEspansIngresso].ingressi[numeroIngresso - 1].getNome();
								} catch (Exception e){e.printStackTrace();}
							}	
							else if (IngressoDaescludere<81)
							{
								numeroEspansIngresso = (IngressoDaescludere/8);
								numeroIngresso = (IngressoDaescludere%8);
								
								try 
								{
									nome = espansioniIngressi[numeroEspansIngresso].ingressi[numeroIngresso - 1].getNome();
								} catch (Exception e){e.printStackTrace();}					
							}

							else if ((IngressoDaescludere > 128) & (IngressoDaescludere < 193))
							{
								// Worked number: id 130 gives 130/8 = 16, minus 6 = expansion 10,
								// and input 130%8 = 2, read at index 1.
								numeroEspansIngresso = (IngressoDaescludere/8) - 6; // perchè da 128 in poi parto dalla zona 1 della espansione zero, quindi la divisione "/" mi darà luogo ad un numero che è 6 in piu del nr che mi sarei aspettato
								numeroIngresso = (IngressoDaescludere%8);
								
								try 
								{
									nome = espansioniIngressi[numeroEspansIngresso].ingressi[numeroIngresso - 1].getNome();							
								} catch (Exception e){e.printStackTrace();} // errore
							}
							else if ((IngressoDaescludere > 80) & (IngressoDaescludere < 129))
							{
								// Radio expansions hold 16 inputs. Worked number: id 97 gives
								// expansion (97-81)/16 = 1 and input (97-80)%16 = 1, read at index
								// 0.
								numeroEspansIngresso = (IngressoDaescludere-81) / 16; // perchè dopo l'ingresso 80 incomnceremo con il primo ingresso della prima radio...
								numeroIngresso = ((IngressoDaescludere-80) % 16);
							
								try 
								{
									nome = (espansioniRadio[numeroEspansIngresso]).ingressi[numeroIngresso - 1].getNome();
								} catch (Exception e){e.printStackTrace();} // errore
							}
							else if (IngressoDaescludere>192)
							{
								// Same 16-input radio layout, counted from 193. Worked number: id
								// 209 gives expansion 1 and input 1.
								numeroEspansIngresso = (IngressoDaescludere-193) / 16; // perchè dopo l'ingresso 192 incomnceremo con il primo ingresso della prima radio...
								numeroIngresso = ((IngressoDaescludere-192) % 16);
														
								try 
								{
									nome = (espansioniRadio[numeroEspansIngresso]).ingressi[numeroIngresso - 1].getNome();
								} catch (Exception e){e.printStackTrace();} // errore
							}
							
							selezioniTrovate1.put(nome, IngressoDaescludere);
							numero_selezioni1 = numero_selezioni1 + 1;
						}

						TimerCorrente.setselezioniAttuali1(numero_selezioni1);
						TimerCorrente.setPerifericheList1(numeroEspansIngresso+18);
						System.out.println("Espansione Ingresso da escludere: " + numeroEspansIngresso);
						TimerCorrente.setIngressiList(numeroIngresso);
						System.out.println("Numero Ingresso da escludere: " + numeroIngresso);
						TimerCorrente.setElementiSelezionati1(selezioniTrovate1);
					}
					else if (Ev_tipo.substring(2, 7).equalsIgnoreCase("01011"))
					{
						LinkedHashMap selezioniTrovate = new LinkedHashMap();
						String nome;
						
						String Ev_dati1 = temp.substring(26, 28);
						Ev_dati1 = Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));
						Ev_dati1 = utility.padSinistra(Ev_dati1, 8, '0');
						System.out.println("Coordinate PERIFERICA da escludere in binario: " + Ev_dati1);
						TimerCorrente.setByte14(Ev_dati1);
						
						// High nibble is the peripheral type and low nibble the number. 1110 is
						// the panel and maps to type 6; any other nibble maps to its value minus
						// 1, so "0011" gives 2.
						String TipoPeriferica = Ev_dati1.substring(0, 4);
						if( TipoPeriferica.equalsIgnoreCase("1110")){TimerCorrente.setTipoPerifericaSelezionata(6);}
						else 
						{
							int Per = Integer.parseInt( TipoPeriferica, 2);
							Per = Per - 1;
							TimerCorrente.setTipoPerifericaSelezionata(Per);
							System.out.println("Tipo Periferica: " + Per);
						}	
						
						TimerCorrente.setselezioniAttuali2(1);
						int NumPerifericaDaEscludere = Integer.parseInt(Ev_dati1.substring(4, 8), 2);
						
						// recupero il nome
						nome = "NON IMPOSTATO";
							
						if( TipoPeriferica.equalsIgnoreCase("1110"))
						{
							nome = "CENTRALE";
						}
						else if(TipoPeriferica.equalsIgnoreCase("0001"))
						{
							NumPerifericaDaEscludere = NumPerifericaDaEscludere + 1;
							// These lookups are not wrapped in try, so an index outside the array
							// ends the whole load with an exception. Worked number for type 0001
							// on a newer panel: number 12 becomes 13, read as espansioniRadio[0].
							if (versionePre30 || !(NumPerifericaDaEscludere >= 10)) {nome = espansioniIngressi[NumPerifericaDaEscludere].getNomeEspansione();}
							else {nome = espansioniRadio[NumPerifericaDaEscludere-13].getNomeEspansione();}	
						}
						else if (TipoPeriferica.equalsIgnoreCase("0010"))
						{
							// Worked number: type 0010, number 12 on a newer panel becomes 21,
							// read as espansioniRadio[1]. On a pre-3.0 panel it becomes 27 in
							// espansioniIngressi.
							if (versionePre30) {NumPerifericaDaEscludere= NumPerifericaDaEscludere + 15;} else {NumPerifericaDaEscludere = NumPerifericaDaEscludere + 9;}
							if (versionePre30 || !(NumPerifericaDaEscludere >= 18)) {nome = espansioniIngressi[NumPerifericaDaEscludere].getNomeEspansione();}
							else {nome = espansioniRadio[NumPerifericaDaEscludere-20].getNomeEspansione();}
						}
						else if(TipoPeriferica.equalsIgnoreCase("0011"))
						{
							NumPerifericaDaEscludere = NumPerifericaDaEscludere + 1;
							nome = espansioniUscite[NumPerifericaDaEscludere].getNomeEspansione();
						}
						else if(TipoPeriferica.equalsIgnoreCase("0100")){
							NumPerifericaDaEscludere = NumPerifericaDaEscludere + 16;
							nome = espansioniUscite[NumPerifericaDaEscludere].getNomeEspansione();					
						}
						else if (TipoPeriferica.equalsIgnoreCase("0101"))
						{
							nome = espansioniTastiera[NumPerifericaDaEscludere].getNomeEspansione();
						}
						else if (TipoPeriferica.equalsIgnoreCase("0110"))
						{
							NumPerifericaDaEscludere = NumPerifericaDaEscludere + 15;
							nome = espansioniTastiera[NumPerifericaDaEscludere].getNomeEspansione();
						}
						
						selezioniTrovate.put(nome, Ev_dati1);						
						TimerCorrente.setElementiSelezionati2(selezioniTrovate);
					}
					else if (Ev_tipo.substring(2, 7).equalsIgnoreCase("11110"))
					{
						LinkedHashMap selezioniTrovate = new LinkedHashMap();
						String nome;
						
						String Ev_dati1 = temp.substring(26, 28);
						Ev_dati1 = Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));
						Ev_dati1 = utility.padSinistra(Ev_dati1, 8, '0');
						System.out.println("Coordinate PERIFERICA da escludere in binario: " + Ev_dati1);
						TimerCorrente.setByte14(Ev_dati1);
						
						// 0xFF selects every keypad; no name lookup or count is done then.
						if (Ev_dati1.equalsIgnoreCase("11111111"))
						{
							TimerCorrente.setTutteTastiereSelezionato(true);
						}
						else
						{
							TimerCorrente.setTutteTastiereSelezionato(false);
							String TipoPeriferica = Ev_dati1.substring(0, 4);
							int NumPerifericaDaEscludere = Integer.parseInt(Ev_dati1.substring(4, 8), 2);
							
							// recupero il nome
							nome = "NON IMPOSTATO";
								
							if (TipoPeriferica.equalsIgnoreCase("0101"))
							{
								nome = espansioniTastiera[NumPerifericaDaEscludere].getNomeEspansione();
							}
							else if (TipoPeriferica.equalsIgnoreCase("0110"))
							{
								NumPerifericaDaEscludere = NumPerifericaDaEscludere + 15;
								nome = espansioniTastiera[NumPerifericaDaEscludere].getNomeEspansione();
							}
							
							selezioniTrovate.put(nome, Ev_dati1);						
							TimerCorrente.setTastiereSelezionate(selezioniTrovate);
							TimerCorrente.setselezioniAttuali3(1);
						}
					}
					else if (Ev_tipo.substring(2, 7).equalsIgnoreCase("10010"))
					{
						LinkedHashMap selezioniTrovate = new LinkedHashMap();
						
						String Ev_dati1 = temp.substring(26, 28);
						Ev_dati1 = Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));
						Ev_dati1 = utility.padSinistra(Ev_dati1, 8, '0');
						System.out.println("ID Numero Telefono in binario: " + Ev_dati1);
						TimerCorrente.setByte14(Ev_dati1);
						
						// The full byte, 0..255, is used directly as the index, with no catch.
						int IdNumeroTelefono = Integer.parseInt(Ev_dati1, 2);
						String nome = numeriTelefonici[IdNumeroTelefono].getNome();
						selezioniTrovate.put(nome, Ev_dati1);						
						TimerCorrente.setNumeriTelSelezionati(selezioniTrovate);
						TimerCorrente.setselezioniAttuali4(1);
						TimerCorrente.setNumTelList(IdNumeroTelefono);	
						
					}
					
					
					// prendo 16 bit codificati per AssociazioneAree o DurataTimerTastiera
					String Ev_dati23 = temp.substring(28, 32);
					// For codes 01100 and 11110 these 16 bits are read again below for the band
					// types, so this read is independent of that one.
					Ev_dati23 = Integer.toBinaryString(Integer.parseInt(Ev_dati23, 16));
					
					if (Ev_tipo.substring(2, 7).equalsIgnoreCase("01100"))
					{
						// The string is reversed after padding so index j is bit j. Worked number:
						// 0x0005 marks areas 0 and 2.
						String associazioneAree = utility.padSinistra(Ev_dati23, 16, '0');
						associazioneAree = utility.invertiStringa(associazioneAree);
						System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
						
						boolean[] areeAssociate = new boolean[16];
						for (int j = 0;j < areeAssociate.length;j++)
						{
							if (associazioneAree.charAt(j) == '1') {areeAssociate[j] = true;} else {areeAssociate[j] = false;}
						}	
						
						if (Ev_tipo.charAt(7) == '0'){TimerCorrente.setAreeAssociateInserimento(areeAssociate);}
						else {TimerCorrente.setAreeAssociateDisinserimento(areeAssociate);}
					}
					else if (Ev_tipo.substring(2, 7).equalsIgnoreCase("11110")) // evento box attivo
					{
						Ev_dati23 = utility.padSinistra(Ev_dati23, 16, '0');
						System.out.println("Ev_dati23 " + Ev_dati23);
						// A zero high byte means block the box; otherwise that byte is the keypad
						// timer duration. The low byte is unread.
						if (Ev_dati23.substring(0, 8).equalsIgnoreCase("00000000")) {TimerCorrente.setBloccaBox(true);}
						else
						{
							TimerCorrente.setBloccaBox(false);
							System.out.println("Durata popup: " + Integer.parseInt(Ev_dati23.substring(0, 8), 2));
							TimerCorrente.setDurataTimerTastiera(Integer.parseInt(Ev_dati23.substring(0, 8), 2));
						}
					}
								
				}
				else
				{
					// recupero  DataFineFascia + OrarioFineFascia			
					String DataFineFascia = temp.substring(20, 24);
					// Same layout as activation date plus time: day, month, year, hour, minutes.
					DataFineFascia = Integer.toBinaryString(Integer.parseInt(DataFineFascia, 16));
					DataFineFascia = utility.padSinistra(DataFineFascia, 16, '0');
			
					String OrarioFineFascia = temp.substring(24, 28);
					OrarioFineFascia = Integer.toBinaryString(Integer.parseInt(OrarioFineFascia, 16));
					OrarioFineFascia = utility.padSinistra(OrarioFineFascia, 16, '0');
					
					String Data_OrarioFineFascia = DataFineFascia + OrarioFineFascia;
					
					System.out.println("DATA + ORA FINE FASCIA IN BINARIO: " + Data_OrarioFineFascia);
					
					int giornoFineFascia = 0;
					int meseFineFascia = 0;
					int annoFineFascia = 0;
					int oreFineFascia = 0;
					int minutiFineFascia = 0;					
					
					flag = Data_OrarioFineFascia.substring(0, 5);
					giornoFineFascia = Integer.parseInt(flag, 2);
					System.out.println("Giorno Fine Fascia in binario: " + flag);
					
					flag = Data_OrarioFineFascia.substring(5, 9);
					meseFineFascia = Integer.parseInt(flag, 2);
					System.out.println("Mese Fine Fascia in binario: " + flag);
					
					flag = Data_OrarioFineFascia.substring(9, 15);
					annoFineFascia = Integer.parseInt(flag, 2);
					System.out.println("Anno Fine Fascia in binario: " + flag);
					
					// questo è una stringa di 6 bit perchè le data di attivazione sono composte da xx/xx/xx e non da xx/xx/xxxx
					if (annoFineFascia>0) {annoFineFascia = annoFineFascia+2000;}
					
					flag = Data_OrarioFineFascia.substring(15, 20);
					oreFineFascia = Integer.parseInt(flag, 2);
					System.out.println("Ore Fine Fascia in binario: " + flag);
					
					flag = Data_OrarioFineFascia.substring(20, 26);
					minutiFineFascia = Integer.parseInt(flag, 2);
					System.out.println("Minuti Fine Fascia in binario: " + flag);
					
					TimerCorrente.setDataFine(giornoFineFascia,meseFineFascia,annoFineFascia);
					System.out.println("Data Fine fascia: " + giornoFineFascia + " " + meseFineFascia + " " + annoFineFascia);
					
					TimerCorrente.setOrarioFineFascia(oreFineFascia, minutiFineFascia);
					System.out.println("Orario Fine Fascia: " + oreFineFascia + " " + minutiFineFascia);
				}
				
				// prendo 16 bit codificati per l'associazione delle aree
				String Ev_dati23 = temp.substring(28, 32);
				// The same 16 bits serve as areas for types 01 and 10 and as two user codes for
				// type 11; type 00 sets nothing here.
				Ev_dati23 = Integer.toBinaryString(Integer.parseInt(Ev_dati23, 16));
				
				String associazioneAree = utility.padSinistra(Ev_dati23, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
								
				boolean[] areeAssociate = new boolean[16];
				for (int j = 0;j < areeAssociate.length;j++)
				{
					if (associazioneAree.charAt(j) == '1') {areeAssociate[j] = true;} else {areeAssociate[j] = false;}
				}	
				
				if (CFG_1.substring(4, 6).equalsIgnoreCase("01")) {TimerCorrente.setAreeAssociateInserimento(areeAssociate);}
				else if (CFG_1.substring(4, 6).equalsIgnoreCase("10")) {TimerCorrente.setAreeAssociateDisinserimento(areeAssociate);}
				else if (CFG_1.substring(4, 6).equalsIgnoreCase("11")) // verifico i codici associati
				{
					String codiciAssociati = utility.padSinistra(Ev_dati23, 16, '0');
					String codice1 = codiciAssociati.substring(0,8);
					String codice2 = codiciAssociati.substring(8,16);
	
					
					// Code byte: 0xFF means none. Top bits 01 mean keypad user and 00 key user,
					// with the low 6 bits as index 0..63; prefixes 10 and 11 are ignored. Worked
					// number: 0x45 is 01000101, keypad user 5.
					if(!(codice1.equalsIgnoreCase("11111111")))
					{
						if(codice1.substring(0, 2).equalsIgnoreCase("01"))
						{					
							int idUtente = Integer.parseInt(codice1.substring(2, 8), 2);
							String nome = utentiTastiera[idUtente] .getUsername();
							// Keyed by username, so the same user picked twice is stored once.
							utentiSelezionati.put(nome, nome);
							utentiTastieraSelezionati.put(nome, nome);
						}
						else if(codice1.substring(0, 2).equalsIgnoreCase("00"))
						{
							int idUtente = Integer.parseInt(codice1.substring(2, 8), 2);
							String nome = utentiChiave[idUtente].getUsername();
							utentiSelezionati.put(nome, nome);
							utentiChiaveSelezionati.put(nome, nome);
						}
					}
						
					if(!(codice2.equalsIgnoreCase("11111111")))
					{
						if(codice2.substring(0, 2).equalsIgnoreCase("01"))
						{					
							int idUtente = Integer.parseInt(codice2.substring(2, 8), 2);
							String nome = utentiTastiera[idUtente].getUsername();
							utentiSelezionati.put(nome, nome);
							utentiTastieraSelezionati.put(nome, nome);
						}
						else if(codice2.substring(0, 2).equalsIgnoreCase("00"))
						{
							int idUtente = Integer.parseInt(codice2.substring(2, 8), 2);
							String nome = utentiChiave[idUtente].getUsername();
							utentiSelezionati.put(nome, nome);
							utentiChiaveSelezionati.put(nome, nome);
						}
					}				
					TimerCorrente.setUtentiSelezionati(utentiSelezionati);
					TimerCorrente.setUtentiSelezionatiChiave(utentiChiaveSelezionati);
					TimerCorrente.setUtentiSelezionatiTastiera(utentiTastieraSelezionati);					
				}
				
				
				// prendo 16 bit codificati per l'associazione dei codici (usati solo per la fascia di inibizione codici)
				String Ev_dati45 = temp.substring(32, 36);
				// A second pair of codes, so one inhibition-band timer can select up to four
				// users.
				Ev_dati45 = Integer.toBinaryString(Integer.parseInt(Ev_dati45, 16));
				
				if (CFG_1.substring(4, 6).equalsIgnoreCase("11"))
				{
					String codiciAssociati = utility.padSinistra(Ev_dati45, 16, '0');
					String codice1 = codiciAssociati.substring(0,8);
					String codice2 = codiciAssociati.substring(8,16);
	
					
					if(!(codice1.equalsIgnoreCase("11111111")))
					{
						if(codice1.substring(0, 2).equalsIgnoreCase("01"))
						{					
							int idUtente = Integer.parseInt(codice1.substring(2, 8), 2);
							String nome = utentiTastiera[idUtente].getUsername();
																
							utentiSelezionati.put(nome, nome);
							utentiTastieraSelezionati.put(nome, nome);
						}
						else if(codice1.substring(0, 2).equalsIgnoreCase("00"))
						{
							int idUtente = Integer.parseInt(codice1.substring(2, 8), 2);
							String nome = utentiChiave[idUtente].getUsername();
							
							utentiSelezionati.put(nome, nome);
							utentiChiaveSelezionati.put(nome, nome);
						}
					}
						
					if(!(codice2.equalsIgnoreCase("11111111")))
					{
						if(codice2.substring(0, 2).equalsIgnoreCase("01"))
						{					
							int idUtente = Integer.parseInt(codice2.substring(2, 8), 2);
							String nome = utentiTastiera[idUtente].getUsername();
							utentiSelezionati.put(nome, nome);
							utentiTastieraSelezionati.put(nome, nome);
						}
						else if(codice2.substring(0, 2).equalsIgnoreCase("00"))
						{
							int idUtente = Integer.parseInt(codice2.substring(2, 8), 2);
							String nome = utentiChiave[idUtente].getUsername();
							utentiSelezionati.put(nome, nome);
							utentiChiaveSelezionati.put(nome, nome);
						}
					}				
					TimerCorrente.setUtentiSelezionati(utentiSelezionati);
					TimerCorrente.setUtentiSelezionatiChiave(utentiChiaveSelezionati);
					TimerCorrente.setUtentiSelezionatiTastiera(utentiTastieraSelezionati);					
				}	
				System.out.println("----------------------------------------------");
			}
			else
			{
				// Empty records are only logged; the timer keeps its earlier data.
				System.out.println("CARICO DEFALUT");
				
			}
						
		}
	}
	
	/**
	 * Sets names from records using the same emptiness test as caricaTimer. A non-empty record
	 * needs at least 32 characters, which decifraStringa turns into the name.
	 */
	public void caricaNomiTimer(String[] nomiLetti) 
	{
		for (int i = 0;i < nomiLetti.length;i++)
		{
			
			// alias per timer corrente
			datiTimer TimerCorrente = espansioniTimer[i];
			String temp = nomiLetti[i];
			
			
			// controllo che non sia tutto uguale a zero per capire che sono nominativi inesitenti
			boolean a = false;
			for (int jj = 0;jj < temp.length();jj++)
			{
				if (temp.charAt(jj) == '0' || temp.charAt(jj) == ',')
				{
					a = false;
				}
				else
				{
					a = true;
					break;
				}
			}
		
	
			
			
			if (a == true)
			{	
				// estraggo il nome del timer
				String nomeTimer = temp.substring(0, 32);
				nomeTimer = utility.decifraStringa(nomeTimer);
				System.out.println("Nome Festa: " + nomeTimer);
				
				TimerCorrente.setNomeEspansione(nomeTimer);		
			}	
		}
	}		
}
