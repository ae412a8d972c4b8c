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
 * Loads pre-3.0 programming strings into the peripheral, user, timer and phone arrays. As a
 * Serializable class with no declared serialVersionUID, any change to its fields changes the
 * default stream identifier.
 */
public class GlobalConfigurationPRE30 implements Serializable{ 
    
    public datiEspansioniIngressi[] espansioniIngressi;
    public datiEspansioniUscite[] espansioniUscite;
    public datiEspansioniTastiera[] espansioniTastiera;
    public datiUtente[] utentiChiave;
    public datiUtente[] utentiTastiera;
    public datiTimer[] espansioniTimer;
    public datiNumeriTelefonici[] numeriTelefonici;
    private Utili utility;
	
		
	 /**
	  * Decodes one 64-hex-char record per timer into espansioniTimer[i], so espansioniTimer needs
	  * at least as many entries as the input array. The other arrays and utility must already be
	  * set. A non-hex character throws NumberFormatException and stops the remaining records.
	  */
	 public void caricaTimer(String[] programmazioneLetta) {
    	//ogni timer e' una stringa esadecimale di 64 caratteri (32 byte)
        String temp;
        
        int numero_selezioni = 0;//selezioni uscite
        int numero_selezioni1 = 0;//selezioni ingressi
        
        
        for (int i = 0; i < programmazioneLetta.length; i++) {
        	
        	  datiTimer TimerCorrente = espansioniTimer[i];
        	  temp = programmazioneLetta[i];
        	  // The selection counters are reset per record, so each timer's counts can only be 0
        	  // or 1.
        	  numero_selezioni = 0;
        	  numero_selezioni1 = 0;
        	  
        	  // CR, LF and '#' are removed before any positional substring. Any other extra
        	  // character shifts every field that follows.
        	  temp = temp.replace("\r", "");
        	  temp = temp.replace("\n", "");
              temp = temp.replace("#", "");
              
              boolean contenutoValido = false;
              
              //programmazione valida solo se contiene qualcosa oltre a '0' e ','
              for (int jj = 0; jj < temp.length(); jj++) {
               	if ((temp.charAt(jj) != '0' && temp.charAt(jj) != ',')){
               		contenutoValido = true;
               		break;
               	}
               	else  contenutoValido = false;
              }
              
              // A record with nothing but '0' and ',' characters, or an empty one, writes nothing,
              // and the timer keeps its previous state.
              if (contenutoValido) {
            
            // Record layout in hex chars: 0..2 CFG1, 2..4 weekdays, 4..8 start date, 8..12 end
            // date, 12..16 activation date, 16..20 activation time, 20..22 CFG2, 22..24 event
            // type, 24..26 event parameters, 26..28 event data 1, 28..32 event data 2-3, 32..64
            // name. Every offset is positional, so the string must be exactly this after
            // stripping.
            String CFG_1 = temp.substring(0, 2);          
            
            // Integer.toBinaryString drops leading zeros, and the left pad restores them so that
            // charAt(0) is always bit 7. Example: 0x1F becomes "11111", then "00011111".
            CFG_1 = Integer.toBinaryString(Integer.parseInt(CFG_1, 16));
            CFG_1 = utility.padSinistra(CFG_1, 8, '0');
                       
            System.out.println("CFG1: " + CFG_1);
            
            if (CFG_1.charAt(0) == '1')
                TimerCorrente.setPreFestiviAttivi(true);
            else
                TimerCorrente.setPreFestiviAttivi(false);

            // A 0 in bit 6 means enabled, which is the inverse of the other CFG1 flags.
            if (CFG_1.charAt(1) == '0')
                TimerCorrente.setStatus(true);//abilitato
            else
                TimerCorrente.setStatus(false);//disabilitato

            if (CFG_1.charAt(3) == '1')
                TimerCorrente.setFestiviAttivi(true);  
            else
                TimerCorrente.setFestiviAttivi(false);
            
            
            // Bits 3..2 select the kind. 00 is a timer, 01 an arming window, 10 a disarming
            // window, and 11 a code-inhibition window. This same two-char code drives the branches
            // at 243, 257 and 868.
            if ((CFG_1.substring(4, 6)).equalsIgnoreCase("00"))
                TimerCorrente.setTipoTimer("Timer");
            else if ((CFG_1.substring(4, 6)).equalsIgnoreCase("01"))
                TimerCorrente.setTipoTimer("Fascia oraria di inserimento");
            else if ((CFG_1.substring(4, 6)).equalsIgnoreCase("10"))
                TimerCorrente.setTipoTimer("Fascia oraria di disinserimento");
            else if ((CFG_1.substring(4, 6)).equalsIgnoreCase("11"))
            	 TimerCorrente.setTipoTimer("Fascia oraria di inibizione codici");                

            boolean[] giorniSettimana = new boolean[7];
            // CFG 2
            String CFG_W = temp.substring(2, 4);
            CFG_W = Integer.toBinaryString(Integer.parseInt(CFG_W, 16));
            CFG_W = utility.padSinistra(CFG_W, 8, '0');

            // Bit 7 of the weekday byte is not read. Bits 6..0 map to Sunday..Monday, so array
            // index 0 is Monday and 6 is Sunday. Example: 0x1F selects Monday to Friday.
            if (CFG_W.charAt(1) == '1')//domenica
                giorniSettimana[6] = true;
            else
                giorniSettimana[6] = false;

            if (CFG_W.charAt(2) == '1')//sabato
                giorniSettimana[5] = true;
            else
                giorniSettimana[5] = false;

            if (CFG_W.charAt(3) == '1')//venerdi
                giorniSettimana[4] = true;
            else
                giorniSettimana[4] = false;

            if (CFG_W.charAt(4) == '1')//giovedi
                giorniSettimana[3] = true;
            else
                giorniSettimana[3] = false;

            if (CFG_W.charAt(5) == '1')//mercoledi
                giorniSettimana[2] = true;
            else
                giorniSettimana[2] = false;

            if (CFG_W.charAt(6) == '1')//martedi
                giorniSettimana[1] = true;
            else
                giorniSettimana[1] = false;

            if (CFG_W.charAt(7) == '1')//lunedi
                giorniSettimana[0] = true;
            else
                giorniSettimana[0] = false;
            
            TimerCorrente.setDayOfWeek(giorniSettimana);

            System.out.println("---------------------------------- ");

            //data inizio periodo

            String dataInizio = temp.substring(4, 8);

            System.out.println("Data inizio periodo in esadecimale: " + dataInizio);      

            // A date is one 16-bit word, read MSB first: day in 5 bits, month in 4, year offset in
            // 6, and the last bit unread. Example: 0x79B0 is 0111100110110000, giving day 15,
            // month 3 and year 24, which becomes 2024.
            dataInizio = Integer.toBinaryString(Integer.parseInt(dataInizio, 16));
            dataInizio = utility.padSinistra(dataInizio, 16, '0');
            
            System.out.println("Data Inizio periodo in binario: " + dataInizio);
            
         // giorno
            String flag = dataInizio.substring(0, 5);
            System.out.println("Giorno inizio periodo in binario: " +flag);
            int giornoInizio = Integer.parseInt(flag, 2);
            
          // mese
            flag = dataInizio.substring(5, 9);
            System.out.println("Mese inizio periodo in binario: " +flag);
            int meseInizio = Integer.parseInt(flag, 2);
            
        // anno
            flag = dataInizio.substring(9, 15);
            System.out.println("Anno Inizio periodo in binario: " +flag);
            int annoInizio = Integer.parseInt(flag, 2);
               
            // The 2000 offset is applied only when the year field is non-zero, so an all-zero date
            // stays 0/0/0 rather than becoming year 2000.
            if (annoInizio > 0)
                annoInizio = annoInizio + 2000;
            
            TimerCorrente.setDataInizio(giornoInizio, meseInizio, annoInizio);//DATA INIZIO                              
            
            System.out.println("Data Inizio periodo: " + giornoInizio + " " + meseInizio + " " + annoInizio);

            //data fine periodo

            String dataFine = temp.substring(8, 12);

            System.out.println("Data fine periodo in esadecimale: " + dataFine);      

            dataFine = Integer.toBinaryString(Integer.parseInt(dataFine, 16));
            dataFine = utility.padSinistra(dataFine, 16, '0');
            
            System.out.println("Data Fine periodo in binario: " + dataFine);
            
         // giorno
            flag = dataFine.substring(0, 5);
            System.out.println("Giorno fine periodo in binario: " +flag);
            int giornoFine = Integer.parseInt(flag, 2);
            
          // mese
            flag = dataFine.substring(5, 9);
            System.out.println("Mese fine periodo in binario: " +flag);
            int meseFine = Integer.parseInt(flag, 2);
            
        // anno
            flag = dataFine.substring(9, 15);
            System.out.println("Anno fine periodo in binario: " +flag);
            int annoFine = Integer.parseInt(flag, 2);
               
            if (annoFine > 0)
                annoFine = annoFine + 2000;
            
            TimerCorrente.setDataFine(giornoFine, meseFine, annoFine);//DATA FINE                              
            
            System.out.println("Data Fine periodo: " + giornoFine + " " + meseFine + " " + annoFine);
            
            System.out.println("---------------------------------- ");

           

            String DataAttivazione = temp.substring(12, 16);
            DataAttivazione = Integer.toBinaryString(Integer.parseInt(DataAttivazione, 16));
            DataAttivazione = utility.padSinistra(DataAttivazione, 16, '0');            


            String OrarioAttivazione = temp.substring(16, 20);
            OrarioAttivazione = Integer.toBinaryString(Integer.parseInt(OrarioAttivazione, 16));
            OrarioAttivazione = utility.padSinistra(OrarioAttivazione, 16, '0');
            
            String Data_OrarioAttivazione = DataAttivazione + OrarioAttivazione;
            System.out.println("DATA + ORA ATTIVAZIONE IN BINARIO: " + Data_OrarioAttivazione);
            
            //giorno
            flag = Data_OrarioAttivazione.substring(0, 5);
            int giornoAttivazione = Integer.parseInt(flag, 2);
            System.out.println("Giorno Attivazione in binario: " +flag);
            
            //mese
            flag = Data_OrarioAttivazione.substring(5, 9);
            int meseAttivazione = Integer.parseInt(flag, 2);
            System.out.println("Mese Attivazione in binario: " +flag);
                        
            //anno
            flag = Data_OrarioAttivazione.substring(9, 15);
            int annoAttivazione = Integer.parseInt(flag, 2);
            System.out.println("Anno Attivazione in binario: " +flag);
            
            if (annoAttivazione > 0)
                annoAttivazione = annoAttivazione + 2000;
            
            //ore            
            flag = Data_OrarioAttivazione.substring(15, 20);
            int oreAttivazione = Integer.parseInt(flag, 2);
            System.out.println("Ore Attivazione in binario: " +flag);

            //minuti            
            flag = Data_OrarioAttivazione.substring(20, 26);
            int minutiAttivazione = Integer.parseInt(flag, 2);
            System.out.println("Minuti Attivazione in binario: " +flag);
            
            if ((CFG_1.substring(4, 6)).equalsIgnoreCase("00")) {
            
            TimerCorrente.setDataAttivazione(giornoAttivazione, meseAttivazione, annoAttivazione);//DATA E ORA ATTIVAZIONE MESSE A SISTEMA
            TimerCorrente.setOrarioAttivazione(oreAttivazione, minutiAttivazione);//ORA AZIONE            
            
            }else {
            	
                // Window types (01, 10, 11) overwrite the start date set from bytes 4..8 with this
                // activation date. Moving this above the earlier setDataInizio call would reverse
                // which value wins.
                TimerCorrente.setDataInizio(giornoAttivazione, meseAttivazione, annoAttivazione);
                TimerCorrente.setOrarioInizioFascia(oreAttivazione, minutiAttivazione);
            	
            }
            
            
            //le fasce di inserimento/disinserimento hanno invece data e ora di fine fascia
            if (!(CFG_1.substring(4, 6)).equalsIgnoreCase("01") && !(CFG_1.substring(4, 6)).equalsIgnoreCase("10")) {
                                
            String CFG_2 = temp.substring(20, 22);
             
            CFG_2 = Integer.toBinaryString(Integer.parseInt(CFG_2, 16));
            CFG_2 = utility.padSinistra(CFG_2, 8, '0');
            
            
            System.out.println("CFG2: " + CFG_2);
            
            // CFG2 bit 1 permits overtime and bit 0 permits advance notice. The other bits are not
            // read.
            if (CFG_2.charAt(6) == '1')
            	TimerCorrente.setStraordinarioAmmesso(true);
            else
            	TimerCorrente.setStraordinarioAmmesso(false);

            if (CFG_2.charAt(7) == '1')
            	TimerCorrente.setPreavvisoAmmesso(true);
            else
                TimerCorrente.setPreavvisoAmmesso(false);
            
            
            String Ev_tipo = temp.substring(22, 24);  
            
            System.out.println("TIPO EVENTO IN ESADECIMALE: " + Ev_tipo );
            
            Ev_tipo = Integer.toBinaryString(Integer.parseInt(Ev_tipo, 16));
            System.out.println("TIPO EVENTO IN BINARIO: " + Ev_tipo );
            Ev_tipo = utility.padSinistra(Ev_tipo, 8, '0');
            System.out.println("TIPO EVENTO IN BINARIO PADDATO: " + Ev_tipo );
            // Event type byte, MSB first: bit 6 is delayed activation, bits 5..1 are the 5-bit
            // event code, and bit 0 is the direction (0 or 1) used by several codes.
            System.out.println("TIPO EVENTO: " + Ev_tipo.substring(2, 7));
            
            if (Ev_tipo.charAt(1) == '1')
                espansioniTimer[i].setAttivaConRitardo(true);
            else
            	espansioniTimer[i].setAttivaConRitardo(false);
            
            // The first chain sets the action code from the event code alone. Codes 01111 and
            // 10010 only receive an action code in the second chain, where the parameters byte is
            // needed.
            if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01100")) {
            if (Ev_tipo.charAt(7) == '0')
            	TimerCorrente.setTipoAzione(0);//Inserimento aree
            else
            	TimerCorrente.setTipoAzione(1);//Disinserimento aree            	
            	
            }else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("11000"))
            	TimerCorrente.setTipoAzione(2);//Pilotaggio uscite
            
            else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01010")) {            	
                if (Ev_tipo.charAt(7) == '0')
                	TimerCorrente.setTipoAzione(3);//Rimuovi mask ingresso
                else
                	TimerCorrente.setTipoAzione(4);//Aggiungi mask ingresso
                	
                }
            
            else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01011")) {
            	
            	if (Ev_tipo.charAt(7) == '0')
                	TimerCorrente.setTipoAzione(5);//Rimuovi esclusione servizio
                else
                	TimerCorrente.setTipoAzione(6);//Aggiungi esclusione servizio
            	
            }else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("11110"))
            	TimerCorrente.setTipoAzione(13);
            
            
            // Only bits 6..0 of the parameters byte are used by the branches below.
            String Ev_parametri = temp.substring(24, 26);
            
            Ev_parametri = Integer.toBinaryString(Integer.parseInt(Ev_parametri, 16));
            Ev_parametri = utility.padSinistra(Ev_parametri, 8, '0');
            
            System.out.println("PARAMETRI EVENTO: " + Ev_parametri.substring(1, 8));
            
            
            // The 01100 action code is assigned again here with the same result, so both chains
            // must stay consistent if the mapping changes.
            if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01100")) {
                if (Ev_tipo.charAt(7) == '0')
                	TimerCorrente.setTipoAzione(0);//Inserimento aree
                else
                	TimerCorrente.setTipoAzione(1);//Disinserimento aree            	
                	
                }else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("11000")) {
                	// The two output-mode bits are tested in order. 00 inverts, a set bit 5
                	// activates, and otherwise a set bit 4 deactivates. The pattern 11 therefore
                	// activates, because bit 5 is checked first.
                	if ((Ev_parametri.substring(4, 6)).equalsIgnoreCase("00")) {//Inverti Uscita 
                		TimerCorrente.setInvertiUscita(true);
                		TimerCorrente.setAttivaUscita(false);
                	    TimerCorrente.setDisattivaUscita(false);
                	}	
                	
                	else if (Ev_parametri.charAt(5) == '1') {//attiva uscita
                		TimerCorrente.setAttivaUscita(true);
                		TimerCorrente.setInvertiUscita(false);
                		TimerCorrente.setDisattivaUscita(false);
                        
                	}else if (Ev_parametri.charAt(4) == '1') {//disattiva uscita
                		TimerCorrente.setDisattivaUscita(true);
                		TimerCorrente.setInvertiUscita(false);
                		TimerCorrente.setAttivaUscita(false);
                        
                	}
               	
                }else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01010")) {            	
                    // The low three parameter bits must be exactly one-hot. Any other pattern
                    // clears mask, tamper and contact together.
                    if ((Ev_parametri.substring(5, 8)).equalsIgnoreCase("100")) {//mask
                    	TimerCorrente.setMask(true);
                    	TimerCorrente.setTamper(false);
                    	TimerCorrente.setContatto(false);
                        
                    }	
                    else if((Ev_parametri.substring(5, 8)).equalsIgnoreCase("010")){//tamper
                    	TimerCorrente.setMask(false);
                    	TimerCorrente.setTamper(true);
                    	TimerCorrente.setContatto(false);
                        
                    }else if ((Ev_parametri.substring(5, 8)).equalsIgnoreCase("001")) {//Contatto
                    	TimerCorrente.setMask(false);
                    	TimerCorrente.setTamper(false);
                    	TimerCorrente.setContatto(true);
                        
                    }else {
                    	TimerCorrente.setMask(false);
                    	TimerCorrente.setTamper(false);
                    	TimerCorrente.setContatto(false);
                    	
                    }
                	
                    
                    }
                
                else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01011")) {
                	
                            // The seven parameter bits must match one of these one-hot patterns
                            // exactly. If none matches, no service flag is written and the timer
                            // keeps whatever values it had before.
                            if  ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("1000000")) {//contatto tamper
                            	TimerCorrente.setTamperServ(true);
                            	TimerCorrente.setReteServ(false);
                            	TimerCorrente.setFusibileServ(false);
                            	TimerCorrente.setFusibile2Serv(false);
                            	TimerCorrente.setFusibile3Serv(false);
                            	TimerCorrente.setFusibile4Serv(false);
                            	TimerCorrente.setBatteriaServ(false);
                            }
                            else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0000100")) {//fusibile 1
                            	TimerCorrente.setTamperServ(false);
                            	TimerCorrente.setReteServ(false);
                            	TimerCorrente.setFusibileServ(true);
                            	TimerCorrente.setFusibile2Serv(false);
                            	TimerCorrente.setFusibile3Serv(false);
                            	TimerCorrente.setFusibile4Serv(false);
                            	TimerCorrente.setBatteriaServ(false);
                            }
                            else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0001000")) { //fusibile 2
                            	TimerCorrente.setTamperServ(false);
                            	TimerCorrente.setReteServ(false);
                            	TimerCorrente.setFusibileServ(false);
                            	TimerCorrente.setFusibile2Serv(true);
                            	TimerCorrente.setFusibile3Serv(false);
                            	TimerCorrente.setFusibile4Serv(false);
                            	TimerCorrente.setBatteriaServ(false);
                            }
                            else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0010000")) {//fusibile 3
                            	TimerCorrente.setTamperServ(false);
                            	TimerCorrente.setReteServ(false);
                            	TimerCorrente.setFusibileServ(false);
                            	TimerCorrente.setFusibile2Serv(false);
                            	TimerCorrente.setFusibile3Serv(true);
                            	TimerCorrente.setFusibile4Serv(false);
                            	TimerCorrente.setBatteriaServ(false);
                            }
                            else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0100000")) {//fusibile 4
                            	TimerCorrente.setTamperServ(false);
                            	TimerCorrente.setReteServ(false);
                            	TimerCorrente.setFusibileServ(false);
                            	TimerCorrente.setFusibile2Serv(false);
                            	TimerCorrente.setFusibile3Serv(false);
                            	TimerCorrente.setFusibile4Serv(true);
                            	TimerCorrente.setBatteriaServ(false);
                            }
                            else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0000010")) {//rete
                            	TimerCorrente.setTamperServ(false);
                            	TimerCorrente.setReteServ(true);
                            	TimerCorrente.setFusibileServ(false);
                            	TimerCorrente.setFusibile2Serv(false);
                            	TimerCorrente.setFusibile3Serv(false);
                            	TimerCorrente.setFusibile4Serv(false);
                            	TimerCorrente.setBatteriaServ(false);
                            }
                            else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0000001")) {//batteria
                            	TimerCorrente.setTamperServ(false);
                            	TimerCorrente.setReteServ(false);
                            	TimerCorrente.setFusibileServ(false);
                            	TimerCorrente.setFusibile2Serv(false);
                            	TimerCorrente.setFusibile3Serv(false);
                            	TimerCorrente.setFusibile4Serv(false);
                            	TimerCorrente.setBatteriaServ(true);
                            	
                            }
                            
                    
                    }
                
                else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("11110")) {
                	
                	if (Ev_parametri.charAt(7) == '1') {
                		 TimerCorrente.setAvvisoBox(true);
                		
                	}else {
                		 TimerCorrente.setAvvisoBox(false);
                		
                	}
                	
                }
                
                else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01111")) {
                	
                	  // For code 01111 the action comes from a one-hot parameter pattern, and for
                	  // two of the patterns also from the direction bit. An unmatched pattern
                	  // leaves the action code unchanged.
                	  if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0000010")) {
                		  
                		  if(Ev_tipo.charAt(7) == '0')
                			  TimerCorrente.setTipoAzione(7);
                		  else
                			  TimerCorrente.setTipoAzione(8);                		  
                		  
                	  }else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0010000")) {
                		  
                		  if(Ev_tipo.charAt(7) == '0')                		  	  
                              TimerCorrente.setTipoAzione(9);
                          else
                        	  TimerCorrente.setTipoAzione(10);                		  
                		  
                	  }else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0100000")) {
                		  
                		  TimerCorrente.setTipoAzione(11);
                		  
                	  }else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("1000000")) {
                		  
                		  TimerCorrente.setTipoAzione(12);
                		  
                	  }
                	
                }
              
                else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("10010")) {
                	
                	if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0000010")) {//Chiamata
                		 TimerCorrente.setTipoAzione(14);
                		
                	}else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0000100")) {//SMS
               		    TimerCorrente.setTipoAzione(15);                		
               		
                	}else if ((Ev_parametri.substring(1, 8)).equalsIgnoreCase("0001000")) {//E-MAIL
              		    TimerCorrente.setTipoAzione(16);                		
              		
               	}
                	
                	
                }
                
                if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("11000") ) {
                	
                	 String Ev_dati1 = temp.substring(26, 28);
                	 
                	 System.out.println("ID Uscita da pilotare in esadecimale: " + Ev_dati1 );
                	 
                	 Ev_dati1 = Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));
                	 
                     System.out.println("ID Uscita da pilotare in binario: " + Ev_dati1 );
                	 
                     Ev_dati1 = utility.padSinistra(Ev_dati1, 8, '0');
                     
                     int UscitaDaPilotare = Integer.parseInt(Ev_dati1, 2);
                	 
                     System.out.println("ID Uscita da pilotare: " + UscitaDaPilotare);
                	 
                     LinkedHashMap selezioniTrovate = new LinkedHashMap<>();//elementi selezionati uscite
                              
                	 int numeroEspansUscita = 0;                     
                     int numeroUscita = 0;
                     
                     if(UscitaDaPilotare != 249 && (UscitaDaPilotare > -1)) {
                     // The output ID is split into an expansion of 8 outputs and a position within
                     // it. Example: ID 19 gives expansion 2, position 3. The name lookup uses
                     // position minus 1, and the list setter below receives the decremented
                     // position as well.
                     numeroEspansUscita = UscitaDaPilotare / 8;
                     numeroUscita = UscitaDaPilotare % 8;
                     //uscita selezionata presente?
                     
                     String nome = "NON IMPOSTATO";
                     
        			 // Any failure in the name lookup is printed and swallowed. The selection is
        			 // still recorded, under the name "NON IMPOSTATO".
        			 try {                				 
                     nome = espansioniUscite[numeroEspansUscita].uscite[numeroUscita - 1].getNome();        			                			                   			
        					 
        			 }	catch(Exception e) {
        				 
        				 e.printStackTrace();
        				 
        			 }
        			 
        			 selezioniTrovate.put(nome, UscitaDaPilotare);
        			 
        			 numero_selezioni++;
        			 
                     }
                     
                     System.out.println("Espansione Uscita da pilotare: " + numeroEspansUscita);
                     System.out.println("Numero Uscita da pilotare: " + numeroUscita);
                     
                 	 // These setters run whether or not the ID passed the check above. In the
                 	 // excluded case the count is 0, the map is empty, and expansion 0 with
                 	 // position -1 is passed on.
                 	 TimerCorrente.setselezioniAttuali(numero_selezioni);
                 	 TimerCorrente.setPerifericheList(numeroEspansUscita);
                	 TimerCorrente.setUsciteList(--numeroUscita);                	
    				 TimerCorrente.setElementiSelezionati(selezioniTrovate);
    				     				       				
                }else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01010") ) {
                	
                	 String Ev_dati1 = temp.substring(26, 28);
                	 
                	 System.out.println("ID Ingresso da escludere in esadecimale: " + Ev_dati1 );
                	 
                	 Ev_dati1 = Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));
                	 
                     System.out.println("ID Ingresso da escludere in binario: " + Ev_dati1 );
                	 
                     Ev_dati1 = utility.padSinistra(Ev_dati1, 8, '0');
                     
                     int IngressoDaescludere = Integer.parseInt(Ev_dati1, 2);
                	 
                     System.out.println("ID Ingresso da escludere: " + IngressoDaescludere);
                	 
                     LinkedHashMap selezioniTrovate1 = new LinkedHashMap<>();//elementi selezionati ingressi
                              
                	 int numeroEspansIngresso = 0;                     
                     int numeroIngresso = 0;
                     
                     if(IngressoDaescludere != 257 && (IngressoDaescludere > -1)) {
                      // Inputs use the same 8-per-expansion split as outputs. Here, though, the
                      // undecremented position goes to setIngressiList.
                      numeroEspansIngresso = IngressoDaescludere / 8;
                      numeroIngresso = IngressoDaescludere % 8;
                     //ingresso selezionato presente?
                     
                     String nome = "NON IMPOSTATO";
                     
        			 try {                				 
                     nome = espansioniIngressi[numeroEspansIngresso].ingressi[numeroIngresso - 1].getNome();        			                			                   			
        					 
        			 }	catch(Exception e) {
        				 
        				 e.printStackTrace();
        				 
        			 }
        			 
        			 selezioniTrovate1.put(nome, IngressoDaescludere);
        			 
        			 numero_selezioni1++;
        			 
                     }
                     
        			 TimerCorrente.setselezioniAttuali1(numero_selezioni1);
        			 TimerCorrente.setPerifericheList1(numeroEspansIngresso);
                     System.out.println("Espansione Ingresso da escludere: " + numeroEspansIngresso);      
                	 TimerCorrente.setIngressiList(numeroIngresso);
                	 System.out.println("Numero Ingresso da escludere: " + numeroIngresso);
                	 TimerCorrente.setElementiSelezionati1(selezioniTrovate1);
                				       				
                }
                else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01011") ) {
                	
                	LinkedHashMap selezioniTrovate = new LinkedHashMap<>(); 
                	
                	String Ev_dati1 = temp.substring(26, 28);                	 
                	Ev_dati1 = Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));                  
                    Ev_dati1 = utility.padSinistra(Ev_dati1, 8, '0');
                    
                    System.out.println("Coordinate PERIFERICA da escludere in binario: " + Ev_dati1);
                    
                    TimerCorrente.setByte14(Ev_dati1);
                      
                    
                    // The peripheral byte packs the peripheral type in the high nibble and its
                    // number in the low nibble. 1110 (the control panel) maps to type 6, and every
                    // other nibble maps to its value minus 1.
                    String TipoPeriferica = Ev_dati1.substring(0, 4);                    
                    
                    if (TipoPeriferica.equalsIgnoreCase("1110")) {//centrale
                    	
                    	TimerCorrente.setTipoPerifericaSelezionata(6);
                    	
                    }else {
                    
                    int Per = Integer.parseInt(TipoPeriferica, 2);
                    
                    TimerCorrente.setTipoPerifericaSelezionata(--Per);	
                     
                    System.out.println("Tipo Periferica: " + Per);
                    
                    }
                    
                    TimerCorrente.setselezioniAttuali2(1);//solo elemento selezionato tipo periferica/ periferica
                                        
                    int NumPerifericaDaEscludere = Integer.parseInt(Ev_dati1.substring(4, 8), 2);
     
                    String nome = "NON IMPOSTATO";
                    
        			 if  (TipoPeriferica.equalsIgnoreCase("1110")) //centrale
        			 {        			  				
                     nome = "CENTRALE";       			                			                   			       				
        			
                     }
        			 else if(TipoPeriferica.equalsIgnoreCase("0001") ) { //ingressi
        				 // The array index depends on the type nibble. 0001 adds 1 and 0010 adds
        				 // 15 for inputs, 0011 adds 1 and 0100 adds 16 for outputs, and 0101 adds
        				 // 0 and 0110 adds 15 for keypads. Example: 0x23 selects input expansion 3
        				 // + 15 = 18.
        				 NumPerifericaDaEscludere++;
        				 // These lookups have no try/catch, so the expansion arrays must be long
        				 // enough for the offset index. Otherwise the exception aborts every
        				 // remaining record.
        				 nome =  espansioniIngressi[NumPerifericaDaEscludere].getNomeEspansione();
                       
        			 }
        			 else if(TipoPeriferica.equalsIgnoreCase("0010") ) { //ingressi
        				 NumPerifericaDaEscludere += 15; 
        				nome =  espansioniIngressi[NumPerifericaDaEscludere].getNomeEspansione();
        				 
         			}
        			 else if(TipoPeriferica.equalsIgnoreCase("0011") ) { //uscite
        				 NumPerifericaDaEscludere++;
         				nome =  espansioniUscite[NumPerifericaDaEscludere].getNomeEspansione();
                        
         			}
        			 else if(TipoPeriferica.equalsIgnoreCase("0100") ) { //uscite
        				 NumPerifericaDaEscludere += 16;
          				nome =  espansioniUscite[NumPerifericaDaEscludere].getNomeEspansione();
         				 
          		    }
        			 else if(TipoPeriferica.equalsIgnoreCase("0101") ) { //tastiere
        				
           				nome =  espansioniTastiera[NumPerifericaDaEscludere].getNomeEspansione();
          				 
         		    }
        			 else if(TipoPeriferica.equalsIgnoreCase("0110") ) { //tastiere
        				 NumPerifericaDaEscludere += 15;
         				nome =  espansioniTastiera[NumPerifericaDaEscludere].getNomeEspansione();
          				 
         		    }        			 
        			 
        			
        			 // The map is keyed by display name and holds the raw 8-bit string as its
        			 // value. A type nibble not listed above stores the entry under "NON
        			 // IMPOSTATO".
        			 selezioniTrovate.put(nome, Ev_dati1);
                   	 TimerCorrente.setElementiSelezionati2(selezioniTrovate);
                	 
                }else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("11110")) {
                	
                	LinkedHashMap selezioniTrovate = new LinkedHashMap<>(); 
                	
                	String Ev_dati1 = temp.substring(26,28);
                	Ev_dati1 = Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));
                	Ev_dati1 = utility.padSinistra(Ev_dati1, 8, '0');
                    System.out.println("Coordinate PERIFERICA da escludere in binario: " + Ev_dati1);
                    
                    
                    TimerCorrente.setByte14(Ev_dati1);
                      
                    // 0xFF means all keypads. Any other value uses the same keypad nibble and
                    // offset rules as the exclusion case.
                    if (Ev_dati1.equalsIgnoreCase("11111111")){
                    	
                    	//--> tutte le tastiere selezionate
                    	TimerCorrente.setTutteTastiereSelezionato(true);
                    	
                    } 
                    else {
                    
                    TimerCorrente.setTutteTastiereSelezionato(false);
                    
                    String TipoPeriferica = Ev_dati1.substring(0, 4);  
                    int NumPerifericaDaEscludere = Integer.parseInt(Ev_dati1.substring(4, 8), 2);
                    String nome = "NON IMPOSTATO";
                    
             		 if(TipoPeriferica.equalsIgnoreCase("0101") ) { //tastiere
            				
               				nome =  espansioniTastiera[NumPerifericaDaEscludere].getNomeEspansione();
              				 
             		    }
            			 else if(TipoPeriferica.equalsIgnoreCase("0110") ) { //tastiere
            				 NumPerifericaDaEscludere += 15;
             				nome =  espansioniTastiera[NumPerifericaDaEscludere].getNomeEspansione();
              				 
             		    }        			 
            			
            			 selezioniTrovate.put(nome, Ev_dati1);
                       	 TimerCorrente.setTastiereSelezionate(selezioniTrovate);
                       	 TimerCorrente.setselezioniAttuali3(1);
                	 
                    }
                    
                }else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("10010")) {
                	
                	LinkedHashMap selezioniTrovate = new LinkedHashMap<>(); 
                	
                	String Ev_dati1 = temp.substring(26,28);
                	Ev_dati1 = Integer.toBinaryString(Integer.parseInt(Ev_dati1, 16));
                	Ev_dati1 = utility.padSinistra(Ev_dati1, 8, '0');
                    System.out.println("ID Numero Telefono in binario: " + Ev_dati1);
                    
                    
                    TimerCorrente.setByte14(Ev_dati1);
                    
                    // The whole byte is used as the phone-number index, 0..255, so
                    // numeriTelefonici must have an entry at that index.
                    int IdNumeroTelefono = Integer.parseInt(Ev_dati1, 2);

                   	 String nome = numeriTelefonici[IdNumeroTelefono].getNome();
        			
        			 selezioniTrovate.put(nome, Ev_dati1);
                   	 TimerCorrente.setNumeriTelSelezionati(selezioniTrovate);
                   	 
                   	 TimerCorrente.setselezioniAttuali4(1);
                   	 
                   	 TimerCorrente.setNumTelList(IdNumeroTelefono);
                   	 
                	
                }
                
                String Ev_dati23 = temp.substring(28, 32);
                
                Ev_dati23 = Integer.toBinaryString(Integer.parseInt(Ev_dati23, 16));           
               
                //associazione Aree insert/disinsert
                if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("01100")) {
                
                    
                // After padding to 16 bits and passing through invertiStringa, index j of the
                // string drives area j + 1.
                String associazioneAree = utility.padSinistra(Ev_dati23, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
                
                
                boolean[] areeAssociate = new boolean[16];//ATTENZIONE AREA 0 = AREA 1

                for (int j = 0; j < areeAssociate.length; j++) {//riempo array aree con valori ritornati dalla programmazione
                    if (associazioneAree.charAt(j) == '1')
                        areeAssociate[j] = true;
                    else
                        areeAssociate[j] = false;
                }
                
                if (Ev_tipo.charAt(7) == '0')//Inserimento               	
                TimerCorrente.setAreeAssociateInserimento(areeAssociate);//0 Area 1, 1 Area 2 etc etc
                else
                	//Disinserimento
                TimerCorrente.setAreeAssociateDisinserimento(areeAssociate);//0 Area 1, 1 Area 2 etc etc
                	
                
                
                }else if ((Ev_tipo.substring(2, 7)).equalsIgnoreCase("11110")) {//avvisa box allarme
                	
                	// The duration is the high byte of data 2-3, hex chars 28..30. Zero means the
                	// popup is blocked and no duration is stored.
                	Ev_dati23 = utility.padSinistra(Ev_dati23, 16, '0');
                	System.out.println("Ev_dati23 " + Ev_dati23);
                	
                	
                	if (Ev_dati23.substring(0, 8).equalsIgnoreCase("00000000")) {
                		
                		 TimerCorrente.setBloccaBox(true);//blocca popup
                		
                	}else {
                		 TimerCorrente.setBloccaBox(false);//durata in secondi
                		 System.out.println(("Durata popup: " + Integer.parseInt(Ev_dati23.substring(0, 8), 2)));
                		//valore 00000000 -  11111111 (0-255 secondi)
                		 TimerCorrente.setDurataTimerTastiera(Integer.parseInt(Ev_dati23.substring(0, 8), 2));
                	}
                }
                                
               }else { //disinserimenti e inserimenti da qui
            	   
            	   
            	   // For arming and disarming windows, hex 20..28 use the same 32-bit date and
            	   // time stream as the activation field. The end of the window then overwrites
            	   // the end date read from bytes 8..12.
            	   String DataFineFascia = temp.substring(20, 24);       
                   DataFineFascia = Integer.toBinaryString(Integer.parseInt(DataFineFascia, 16));
                   DataFineFascia = utility.padSinistra(DataFineFascia, 16, '0');            


                   String OrarioFineFascia = temp.substring(24, 28);
                   OrarioFineFascia = Integer.toBinaryString(Integer.parseInt(OrarioFineFascia, 16));
                   OrarioFineFascia = utility.padSinistra(OrarioFineFascia, 16, '0');
                   
                   String Data_OrarioFineFascia = DataFineFascia + OrarioFineFascia;
                   System.out.println("DATA + ORA FINE FASCIA IN BINARIO: " + Data_OrarioFineFascia);
                   
                   //giorno
                   flag = Data_OrarioFineFascia.substring(0, 5);
                   int giornoFineFascia = Integer.parseInt(flag, 2);
                   System.out.println("Giorno Fine Fascia in binario: " +flag);
                   
                   //mese
                   flag = Data_OrarioFineFascia.substring(5, 9);
                   int meseFineFascia = Integer.parseInt(flag, 2);
                   System.out.println("Mese Fine Fascia in binario: " +flag);
                               
                   //anno
                   flag = Data_OrarioFineFascia.substring(9, 15);
                   int annoFineFascia = Integer.parseInt(flag, 2);
                   System.out.println("Anno Fine Fascia in binario: " +flag);
                   
                   if (annoFineFascia > 0)
                	   annoFineFascia = annoFineFascia + 2000;
                   
                   //ore            
                   flag = Data_OrarioFineFascia.substring(15, 20);
                   int oreFineFascia = Integer.parseInt(flag, 2);
                   System.out.println("Ore Fine Fascia in binario: " +flag);

                   //minuti            
                   flag = Data_OrarioFineFascia.substring(20, 26);
                   int minutiFineFascia = Integer.parseInt(flag, 2);
                   System.out.println("Minuti Fine Fascia in binario: " +flag);
                   
                   TimerCorrente.setDataFine(giornoFineFascia, meseFineFascia, annoFineFascia);
                   System.out.println("Data Fine fascia: " +giornoFineFascia + " " + meseFineFascia + " " + annoFineFascia);
                   TimerCorrente.setOrarioFineFascia(oreFineFascia, minutiFineFascia);
                   System.out.println("Orario Fine Fascia: " +oreFineFascia + " " + minutiFineFascia);
            	   
               }
                
            	   // This block runs for every valid record, including timers. For type 00 the
            	   // area string is built but not stored here.
            	   String Ev_dati23 = temp.substring(28, 32);
                   Ev_dati23 = Integer.toBinaryString(Integer.parseInt(Ev_dati23, 16));
                   String associazioneAree = utility.padSinistra(Ev_dati23, 16, '0');
                   associazioneAree = utility.invertiStringa(associazioneAree);
                   System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
                   
                   
                   
                   boolean[] areeAssociate = new boolean[16];//ATTENZIONE AREA 0 = AREA 1

                   for (int j = 0; j < areeAssociate.length; j++) {//riempo array aree con valori ritornati dalla programmazione
                       if (associazioneAree.charAt(j) == '1')
                           areeAssociate[j] = true;
                       else
                           areeAssociate[j] = false;
                   }
                   
                   // For type 11 the same 16 bits are read as two user codes instead of area
                   // flags.
                   if ((CFG_1.substring(4, 6)).equalsIgnoreCase("01"))                    
                	   TimerCorrente.setAreeAssociateInserimento(areeAssociate);
                   
                   
                   else if((CFG_1.substring(4, 6)).equalsIgnoreCase("10"))
                	   TimerCorrente.setAreeAssociateDisinserimento(areeAssociate);
                   
                   else if((CFG_1.substring(4, 6)).equalsIgnoreCase("11")) { //fascia inibizione
                	   
                	   // Data 2-3 holds two user codes, high byte then low byte, and 0xFF marks an
                	   // empty slot. The top two bits give the user kind, 01 for keypad and 00 for
                	   // key, and the low 6 bits give the index 0..63. Example: 0x45 is keypad
                	   // user 5. Kinds 10 and 11 are ignored.
                	   String codiciAssociati = utility.padSinistra(Ev_dati23, 16, '0');
                	   String codice1 = codiciAssociati.substring(0, 8);
                	   String codice2 = codiciAssociati.substring(8, 16);
                	   int idUtente = 0;
                	   
                	   LinkedHashMap utentiSelezionati = new LinkedHashMap<>();  
                	   LinkedHashMap utentiChiaveSelezionati = new LinkedHashMap<>();  
                	   LinkedHashMap utentiTastieraSelezionati = new LinkedHashMap<>();  
                	   
                	   if(!codice1.equalsIgnoreCase("11111111")) {
                	   
                	   if(codice1.substring(0,2).equalsIgnoreCase("01")) {
                		   
                		 idUtente = Integer.parseInt(codice1.substring(2,8), 2);
                		 
                		 String nome = utentiTastiera[idUtente].getUsername();
                		 // The name is both the key and the value, so two selected users with the
                		 // same username collapse into one entry.
                		 utentiSelezionati.put(nome, nome);                		 
                		 utentiTastieraSelezionati.put(nome, nome);
                		 
                	   }
                	   else if(codice1.substring(0,2).equalsIgnoreCase("00")) {

                          idUtente = Integer.parseInt(codice1.substring(2,8), 2);
                          
                          String nome = utentiChiave[idUtente].getUsername();
                          utentiSelezionati.put(nome, nome);
                          utentiChiaveSelezionati.put(nome, nome);
                          
                		}
                	   
                	   }
                	   
                	   if(!codice2.equalsIgnoreCase("11111111")) {
                           	   
                    	   if(codice2.substring(0,2).equalsIgnoreCase("01")) {
                    		   
                    		 idUtente = Integer.parseInt(codice2.substring(2,8), 2);
                    		 
                    		 String nome = utentiTastiera[idUtente].getUsername();
                    		 utentiSelezionati.put(nome, nome);
                    		 utentiTastieraSelezionati.put(nome, nome);
                    		 
                    	   }
                    	   else if(codice2.substring(0,2).equalsIgnoreCase("00")) {
                    		   
                              idUtente = Integer.parseInt(codice2.substring(2,8), 2);
                              
                              String nome = utentiChiave[idUtente].getUsername();
                              utentiSelezionati.put(nome, nome);
                              utentiChiaveSelezionati.put(nome, nome);
                              
                    		}
                    	   
                    	   } 
                	   
                	   TimerCorrente.setUtentiSelezionati(utentiSelezionati);
                	   TimerCorrente.setUtentiSelezionatiChiave(utentiChiaveSelezionati);
                	   TimerCorrente.setUtentiSelezionatiTastiera(utentiTastieraSelezionati);
                	   
                   }
                
                // The last 32 hex chars hold the name. A record shorter than 64 chars after
                // stripping throws here, after all the other fields have already been written.
                String nomeTimer = temp.substring(32, 64);
                
               nomeTimer = utility.decifraStringa(nomeTimer);

                
                System.out.println("Nome Festa: " +  nomeTimer);
                
              //caricare nome Timer
                
               TimerCorrente.setNomeEspansione(nomeTimer);
                
                System.out.println("----------------------------------------------");
                
                
              }else {
            	System.out.println("CARICO DEFALUT");
            	 
              }
        }
    }
  
}
