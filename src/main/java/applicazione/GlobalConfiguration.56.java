package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniRadio;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiPerifericheDiSistema_PerReport;
import zaldeNor.datiTimer;
import zaldeNor.datiTimer_PerReport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds the whole panel configuration and turns it into report row collections.
 */
public class GlobalConfiguration implements Serializable {
	
	// variabili private:
		private int versioneCentrale;
		private int numeroEspansioniIngressiConfigurabili,
					numeroEspansioniRadioConfigurabili,
					numeroEspansioniUsciteConfigurabili,
					numeroTimerConfigurabili;
				
		// variabili public:
		public datiCentrale centrale;
		public datiAree[] aree;
		public datiEspansioniIngressi[] espansioniIngressi;
		public datiEspansioniRadio[] espansioniRadio;
		public datiEspansioniUscite[] espansioniUscite;
		public datiTimer[] espansioniTimer; 
		
		// private element:
		private Utili utility;
		
		
// metodi di tipo public:
		
		public Collection getPerifericheDiSistemaList() {
			// The central row is always added first, then input, radio and output expansions in
			// that order. centrale must be set, or this throws.
			Collection PerifericheDiSistemaConfigurate = new ArrayList();
			datiPerifericheDiSistema_PerReport PerifericaConfigurata = new datiPerifericheDiSistema_PerReport();
			
			PerifericaConfigurata.setTipoPeriferica("Centrale"); 										
			// Only 0 and 1 have their own label. Every other value, negative ones included, gets
			// the last label.
			if (versioneCentrale == 0)
				PerifericaConfigurata.setTipo("Kappa 48"); 
				else if (versioneCentrale == 1)
				  	 PerifericaConfigurata.setTipo("Kappa 96");
				  	 else	
				  		 PerifericaConfigurata.setTipo("Kappa 240");
						
			PerifericaConfigurata.setNomePeriferica(centrale.getName());
			PerifericaConfigurata.setLetturaTamper82(centrale.getLetturaTamper82());
							
			String tempoBatteria = "";
			// The central and output expansion rows use "min"/"sec" without a dot, while input and
			// radio rows use "min."/"sec.".
			tempoBatteria += centrale.getMinutiBatteria() + " min "; 
			tempoBatteria += centrale.getSecondiBatteria() + " sec";           																							
			PerifericaConfigurata.setTempoBatteria(tempoBatteria);
																
			String tempoRete = "";
			tempoRete += centrale.getMinutiRete() + " min "; 
			tempoRete += centrale.getSecondiRete() + " sec";           																							
			PerifericaConfigurata.setTempoRete(tempoRete);
						
			PerifericheDiSistemaConfigurate.add(PerifericaConfigurata);
		
			// espansioni di ingresso:
			for(int i=0; i < numeroEspansioniIngressiConfigurabili; i++){
                // A fresh object each pass keeps rows from sharing state. Skipped entries leave an
                // unused object behind.
                PerifericaConfigurata = new datiPerifericheDiSistema_PerReport();
                // Only enabled expansions are listed, and the one named "Ingr. Centrale" (any
                // case) is excluded.
                if((espansioniIngressi[i].getStatus()) && (!espansioniIngressi[i].getNomeEspansione().equalsIgnoreCase("Ingr. Centrale"))){ 

                    PerifericaConfigurata.setTipoPeriferica("Espansioni Ingresso");
                    PerifericaConfigurata.setNomePeriferica(espansioniIngressi[i].getNomeEspansione());
                    PerifericaConfigurata.setIdPeriferica(espansioniIngressi[i].getIdEspansione());
                    PerifericaConfigurata.setCanalePeriferica(espansioniIngressi[i].getCanaleEspansione());
                    

					PerifericaConfigurata.setTipo(espansioniIngressi[i].getespINC());
					PerifericaConfigurata.setLetturaTamper82(espansioniIngressi[i].getLetturaTamper82());
                    				
					tempoBatteria = "";
					tempoBatteria += espansioniIngressi[i].getMinutiBatteria() + " min. ";
					tempoBatteria += espansioniIngressi[i].getSecondiBatteria() + " sec.";
					PerifericaConfigurata.setTempoBatteria(tempoBatteria);
						
					tempoRete = "";
					tempoRete += espansioniIngressi[i].getMinutiRete() + " min. ";
					tempoRete += espansioniIngressi[i].getSecondiRete() + " sec.";
					PerifericaConfigurata.setTempoRete(tempoRete);
						
					PerifericheDiSistemaConfigurate.add(PerifericaConfigurata);
				}
			}
			
			// espansioni radio:
			for(int i=0; i < numeroEspansioniRadioConfigurabili; i++){
                PerifericaConfigurata = new datiPerifericheDiSistema_PerReport();
                // Radio concentrators have no name exclusion, only the status check.
                if(espansioniRadio[i].getStatus()){

                    PerifericaConfigurata.setTipoPeriferica("Concentratori Radio");
                    PerifericaConfigurata.setNomePeriferica(espansioniRadio[i].getNomeEspansione());
                    PerifericaConfigurata.setIdPeriferica(espansioniRadio[i].getIdEspansione());
                    PerifericaConfigurata.setCanalePeriferica(espansioniRadio[i].getCanaleEspansione());
					PerifericaConfigurata.setCanaleRadio(espansioniRadio[i].getCanale());
					PerifericaConfigurata.setTipo(espansioniRadio[i].getespINC());
					// For radio the tamper column comes from getLetturaTamperDisabilitata, not
					// getLetturaTamper82.
					PerifericaConfigurata.setLetturaTamper82(espansioniRadio[i].getLetturaTamperDisabilitata());
                    				
					tempoBatteria = "";
					tempoBatteria += espansioniRadio[i].getMinutiBatteria() + " min. ";
					tempoBatteria += espansioniRadio[i].getSecondiBatteria() + " sec.";
					PerifericaConfigurata.setTempoBatteria(tempoBatteria);
						
					tempoRete = "";
					tempoRete += espansioniRadio[i].getMinutiRete() + " min. ";
					tempoRete += espansioniRadio[i].getSecondiRete() + " sec.";
					PerifericaConfigurata.setTempoRete(tempoRete);
						
					PerifericheDiSistemaConfigurate.add(PerifericaConfigurata);
				}
			}
			
			// espansioni di uscita:
			for(int i=0; i < numeroEspansioniUsciteConfigurabili; i++){
                PerifericaConfigurata = new datiPerifericheDiSistema_PerReport();
                // The expansion named "Uscite Centrale" (any case) is excluded, like the input one
                // above.
                if((espansioniUscite[i].getStatus()) && (!espansioniUscite[i].getNomeEspansione().equalsIgnoreCase("Uscite Centrale"))){

                    PerifericaConfigurata.setTipoPeriferica("Espansioni Uscita");
                    PerifericaConfigurata.setNomePeriferica(espansioniUscite[i].getNomeEspansione());
                    PerifericaConfigurata.setIdPeriferica(espansioniUscite[i].getIdEspansione());
                    PerifericaConfigurata.setCanalePeriferica(espansioniUscite[i].getCanaleEspansione());
                    

		            PerifericaConfigurata.setTipo(espansioniUscite[i].getespOUTC());
		            PerifericaConfigurata.setLetturaTamper82(espansioniUscite[i].getLetturaTamper82());
                    				
					tempoBatteria = "";
					tempoBatteria += espansioniUscite[i].getMinutiBatteria() + " min ";
					tempoBatteria += espansioniUscite[i].getSecondiBatteria() + " sec";
					PerifericaConfigurata.setTempoBatteria(tempoBatteria);
						
					tempoRete = "";
					tempoRete += espansioniUscite[i].getMinutiRete() + " min ";
					tempoRete += espansioniUscite[i].getSecondiRete() + " sec";
					PerifericaConfigurata.setTempoRete(tempoRete);
						
					PerifericheDiSistemaConfigurate.add(PerifericaConfigurata);
				}
			}
			
			return PerifericheDiSistemaConfigurate;
		}
		
		public Collection getTimerList() {
			Collection TimerConfigurati = new ArrayList();
			// Month m is read as mesi[m-1], so 1 gives "gennaio".
			String[] mesi = {"gennaio", "febbraio", "marzo", "aprile", "maggio", "giugno", "luglio", "agosto", "settembre", "ottobre", "novembre", "dicembre"};    		
			
			// Only timers whose status is true produce a report row. Disabled slots add nothing.
			for(int i=0; i < numeroTimerConfigurabili; i++){
				if(espansioniTimer[i].getStatus()){
					datiTimer_PerReport TimerConfigurato = new datiTimer_PerReport();
					
					// nome timer
					TimerConfigurato.setNome(espansioniTimer[i].getNomeEspansione());
					
					// tipo timer 
					TimerConfigurato.setTipoTimer(espansioniTimer[i].getTipoTimer());
					// The type is read back from the report object after setting it and is passed
					// on to determinaTipoPeriodoValidità.
					String tipo = TimerConfigurato.getTipoTimer();
					TimerConfigurato.setTipoTimer1(espansioniTimer[i].getTipoTimer());
					
					// tipo programmazione timer
					TimerConfigurato.setTipoProg(espansioniTimer[i].getTipoProg());
					
					// tipo azione da eseguire
					TimerConfigurato.setTipoAzione(espansioniTimer[i].getTipoAzione());
					
					// tipo periodo validità
					String validità = "";
					int[] DataInizio = espansioniTimer[i].getDataInizio();
					int[] DataFine = espansioniTimer[i].getDataFine();
					validità = determinaTipoPeriodoValidità(DataInizio, DataFine, tipo);
					TimerConfigurato.setTipoValidità(validità);
					
					// date di validità
					String[] dataInizio = new String[3];
					String[] dataFine = new String[3];
					// The date arrays hold day, month and year at indices 0, 1 and 2, as the
					// branches below use them. Both must have at least three elements.
					for (int k=0; k<dataInizio.length; k++) {
						dataInizio[k] = Integer.toString(DataInizio[k]);
						dataFine[k] = Integer.toString(DataFine[k]);
					}
					// A month outside 1..12 throws here and is swallowed, so the number stays as
					// text, e.g. {5,0,2020} keeps "0". Both months share one try, so if the start
					// month fails, the end month also stays numeric.
					try {
						dataInizio[1] = mesi[DataInizio[1]-1];
						dataFine[1] = mesi[DataFine[1]-1];
					} catch (Exception e) {}
					
					// "indipendentemente dall'anno e dal mese" also contains "indipendentemente
					// dall'anno", so this test must stay before the next one. If no phrase
					// matches, neither date is set.
					if (validità.contains("indipendentemente dall'anno e dal mese")) {
						TimerConfigurato.setDataInizio(dataInizio[0]+"° giorno del mese");
						TimerConfigurato.setDataFine(dataFine[0]+"° giorno del mese");
					}
					else if (validità.contains("indipendentemente dall'anno")) {
						TimerConfigurato.setDataInizio(dataInizio[0]+" "+dataInizio[1]);
						TimerConfigurato.setDataFine(dataFine[0]+" "+dataFine[1]);
					}
					else if (validità.contains("Timer attivo nel periodo specificato") || validità.contains("Fascia oraria attiva nel periodo specificato")) {
						TimerConfigurato.setDataInizio(dataInizio[0]+" "+dataInizio[1]+" "+dataInizio[2]);
						TimerConfigurato.setDataFine(dataFine[0]+" "+dataFine[1]+" "+dataFine[2]);
					}
					else if (validità.contains("per gli anni compresi")) {
						TimerConfigurato.setDataInizio(dataInizio[2]);
						TimerConfigurato.setDataFine(dataFine[2]);
					}
					
					// periodo attività nei giorni della settimana
					String periodoAttività = "";
					// DATA FISSA timers get an empty weekday text. SETTIMANALE omits the "all
					// days" line but can still list festivi and pre-festivi. When the first line
					// is absent, the text starts with "\n".
					if (!espansioniTimer[i].getTipoProg().equalsIgnoreCase("DATA FISSA")) {
						if (!espansioniTimer[i].getTipoProg().equalsIgnoreCase("SETTIMANALE")) {
							if (espansioniTimer[i].getFerialiAttivi())
								periodoAttività += "- Timer valido in tutti i giorni della settimana ";
						}
						if (espansioniTimer[i].getFestiviAttivi())
							periodoAttività += "\n- Timer valido anche nei giorni specificati nella tabella delle festività";
						if (espansioniTimer[i].getPreFestiviAttivi())
							periodoAttività += "\n- Timer valido anche nei giorni specificati nella tabella delle pre-festività";
					}
					TimerConfigurato.setSettimana(periodoAttività);
					
					// ora attivazione
					String ora_attivazione = "";
					int[] OrarioAttivazione = espansioniTimer[i].getOrarioAttivazione();
					ora_attivazione = determinaTipoOraAttivazione(OrarioAttivazione);
					TimerConfigurato.setOraAttivazione(ora_attivazione);
					
					// data attivazione
					String dataAttivazione = "";
					// getDayOfWeek runs Monday at index 0 through Sunday at index 6.
					if (espansioniTimer[i].getTipoProg().equalsIgnoreCase("SETTIMANALE")) { // programmazione settimanale
						if (espansioniTimer[i].getDayOfWeek()[0] == true) 
							dataAttivazione += " Lunedi      ";
						if (espansioniTimer[i].getDayOfWeek()[1] == true) 
							dataAttivazione += " Martedi      ";
						if (espansioniTimer[i].getDayOfWeek()[2] == true)
							dataAttivazione += " Mercoledi      ";
						if (espansioniTimer[i].getDayOfWeek()[3] == true)
							dataAttivazione += " Giovedi    ";
						if (espansioniTimer[i].getDayOfWeek()[4] == true)
							dataAttivazione += " Venerdi    ";
						if (espansioniTimer[i].getDayOfWeek()[5] == true)
							dataAttivazione += " Sabato      ";
						if (espansioniTimer[i].getDayOfWeek()[6] == true)
							dataAttivazione += " Domenica     ";
					}
					else if (espansioniTimer[i].getTipoProg().equalsIgnoreCase("MENSILE")) // programmazione mensile
						dataAttivazione += Integer.toString(espansioniTimer[i].getDataAttivazione()[0])+"° giorno del mese";
					
					else if (espansioniTimer[i].getTipoProg().equalsIgnoreCase("ANNUALE")) // programmazione annuale
						dataAttivazione += Integer.toString(espansioniTimer[i].getDataAttivazione()[0])+" "+mesi[espansioniTimer[i].getDataAttivazione()[1]-1];
					
					else if (espansioniTimer[i].getTipoProg().equalsIgnoreCase("DATA FISSA")) // progrrammazione a data fissa
						dataAttivazione = Integer.toString(espansioniTimer[i].getDataAttivazione()[0]) + " "+ mesi[espansioniTimer[i].getDataAttivazione()[1]-1] 
									    + " "+ Integer.toString(espansioniTimer[i].getDataAttivazione()[2]);
					
					
					TimerConfigurato.setDataAttivazione(dataAttivazione);
					
					// ora inizio fascia
					String ora_inizioFascia = "";
					int[] OrarioInizio = espansioniTimer[i].getOrarioInizioFascia();
					// Hours are unpadded and minutes padded to two digits, so {7,5} becomes
					// "7:05".
					ora_inizioFascia = Integer.toString(OrarioInizio[0]) +":" + utility.padSinistra(Integer.toString(OrarioInizio[1]), 2, '0');
					TimerConfigurato.setOraInizioFascia(ora_inizioFascia);
					
					// ora fine fascia
					String ora_fineFascia = "";
					int[] OrarioFine = espansioniTimer[i].getOrarioFineFascia();
					ora_fineFascia = Integer.toString(OrarioFine[0]) +":" + utility.padSinistra(Integer.toString(OrarioFine[1]), 2, '0');
					TimerConfigurato.setOraFineFascia(ora_fineFascia);
					
					// aree associate al disinserimento del timer
					boolean[] areeDisinserimento = espansioniTimer[i].getAreeAssociateDisinserimento();
					String nome = "";
					// Selected areas are spread round-robin over four report columns. With five
					// areas, the first and fifth go to column 1. Index k of the flags maps to
					// aree[k].
					String[] nomiInColonna = {"", "", "", ""};
					int count = 0;
					for (int k=0; k<areeDisinserimento.length; k++) {
						if (areeDisinserimento[k]) {
							// If aree[k] is missing or null, the exception is swallowed: that area
							// is skipped and count does not advance.
							try {
								nome = aree[k].getNomeArea();
								nomiInColonna[count] += nome+"\n";
								if (count==3)
									count = 0;
								else
									count++;
							} catch (Exception e) {}
						}
					}
										
					TimerConfigurato.setAreeDisinserimentoColonna1(nomiInColonna[0]);
					TimerConfigurato.setAreeDisinserimentoColonna2(nomiInColonna[1]);
					TimerConfigurato.setAreeDisinserimentoColonna3(nomiInColonna[2]);
					TimerConfigurato.setAreeDisinserimentoColonna4(nomiInColonna[3]);
					
					// aree associate all'inserimento del timer
					boolean[] areeInserimento = espansioniTimer[i].getAreeAssociateInserimento();
					// Columns and counter are reset so inserimento areas don't continue after the
					// disinserimento ones.
					nomiInColonna = new String[]{"", "", "", ""};
					count = 0;
					nome = "";
					for (int k=0; k<areeInserimento.length; k++) {
						if (areeInserimento[k]) {
							try {
								nome = aree[k].getNomeArea();
								nomiInColonna[count] += nome+"\n";
								if (count==3)
									count = 0;
								else 
									count++;
							} catch (Exception e) {}
						}
					}
					
					TimerConfigurato.setAreeInserimentoColonna1(nomiInColonna[0]);
					TimerConfigurato.setAreeInserimentoColonna2(nomiInColonna[1]);
					TimerConfigurato.setAreeInserimentoColonna3(nomiInColonna[2]);
					TimerConfigurato.setAreeInserimentoColonna4(nomiInColonna[3]);
					
					// utenti selezionati 
					Object[] elementiSelezionatiUtenti = espansioniTimer[i].getUtentiSelezionati().keySet().toArray();
					String elementiS = "";
					for(int k=0; k<elementiSelezionatiUtenti.length; k++){
					    elementiS += "  "+elementiSelezionatiUtenti[k].toString();
					}
					TimerConfigurato.setUtentiSelezionati(" "+elementiS);
					
					// primo elemento selezionato
					Object[] elementiSelezionati = espansioniTimer[i].getElementiSelezionati().keySet().toArray();
					String elementi = "";
					for(int k=0; k<elementiSelezionati.length; k++){
					    elementi += elementiSelezionati[k].toString();
					}
					// Attiva takes precedence over disattiva. With neither flag set, the text
					// reports inversion of the output.
					if(espansioniTimer[i].getAttivaUscita())
						elementi = "Attiva uscita: "+elementi;
					else if(espansioniTimer[i].getDisattivaUscita())
						elementi = "Disattiva uscita: "+elementi;
					else
						elementi = "Inverte lo stato dell'uscita: "+elementi;
					TimerConfigurato.setElementoSelezionato(elementi);
						
					// secondo elemento selezionato
					String tipoAzione = TimerConfigurato.getTipoAzione();
					Object[] elementiSelezionati1 = espansioniTimer[i].getElementiSelezionati1().keySet().toArray();
					String elementi1 = "";
					for(int k=0; k<elementiSelezionati1.length; k++){
					    elementi1 += elementiSelezionati1[k].toString();
					}
					// Contatto wins over tamper, and the fallback is antimascheramento. If
					// tipoAzione matches neither action, the names keep no prefix.
					if(espansioniTimer[i].getContatto()){
						if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO"))
							elementi1 = "Esclude il contatto dell'ingresso: "+elementi1;
						else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO"))
							elementi1 = "Reinclude il contatto dell'ingresso: " +elementi1;
					}
					else if(espansioniTimer[i].getTamper()){
						if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO"))
							elementi1 = "Esclude il tamper dell'ingresso: "+elementi1;
						else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO"))
							elementi1 = "Reinclude il tamper dell'ingresso: "+elementi1;
					}
					else {
						if(tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO"))
							elementi1 = "Esclude l'antimascheramento dell'ingresso: "+elementi1;
						else if(tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO"))
							elementi1 = "Reinclude l'antimascheramento dell'ingresso: "+elementi1;
					}
					TimerConfigurato.setElementoSelezionato1(elementi1);
					
					// terzo elemento selezionato
					Object[] elementiSelezionati2 = espansioniTimer[i].getElementiSelezionati2().keySet().toArray();
					String elementi2 = "";
					for(int k=0; k<elementiSelezionati2.length; k++){
					    elementi2 += elementiSelezionati2[k].toString();
					}
					// Only the first set service flag is used, in this order. With none set, or an
					// action other than the two service ones, the names keep no prefix.
					if (espansioniTimer[i].getTamperServ()) {
						if(tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
							elementi2 = "Esclude il tamper della periferica: "+elementi2;
						else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
							elementi2 = "Reinclude il tamper della periferica: "+elementi2;
					}	
					else if(espansioniTimer[i].getBatteriaServ()) {
						if(tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
							elementi2 = "Esclude la batteria della periferica: "+elementi2;
						else if(tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
							elementi2 = "Reinclude la batteria della periferica: "+elementi2;
					}
					else if(espansioniTimer[i].getReteServ()) {
						if(tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
							elementi2 = "Esclude la rete della periferica: "+elementi2;
						else if(tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
							elementi2 = "Reinclude la rete della periferica: " +elementi2;
					}
					else if(espansioniTimer[i].getFusibileServ()) {
						if(tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
							elementi2="Esclude il fusibile1 della periferica: "+elementi2;
						else if(tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
							elementi2 = "Reinclude il fusibile1 della periferica: " +elementi2;
					}
					else if(espansioniTimer[i].getFusibile2Serv()) {
						if(tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
							elementi2="Esclude il fusibile2 della periferica: "+elementi2;
						else if(tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
							elementi2 = "Reinclude il fusibile2 della periferica: " +elementi2;
					}
					else if(espansioniTimer[i].getFusibile3Serv()){
						if(tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
							elementi2="Esclude il fusibile3 della periferica: "+elementi2;
						else if(tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
							elementi2 = "Reinclude il fusibile3 della periferica: " +elementi2;
					}
					else if(espansioniTimer[i].getFusibile4Serv()){
						if(tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
							elementi2="Esclude il fusibile4 della periferica: "+elementi2;
						else if(tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
							elementi2 = "Reinclude il fusibile4 della periferica: " +elementi2;
					}
					TimerConfigurato.setElementoSelezionato2(elementi2);
						
					// tastiere selezionate
					Object[] elementiSelezionati3 = espansioniTimer[i].getTastiereSelezionate().keySet().toArray();
												
					String elementi3 = "";
					for(int k=0; k<elementiSelezionati3.length; k++){
					    elementi3 += elementiSelezionati3[k].toString();
					}
					// When "tutte" is set, the individual keyboard list is ignored.
					if(espansioniTimer[i].getTutteTastiereSelezionato())
						TimerConfigurato.setTastiereSelezionate("Mostra l'avviso su tutte le tastiere");
					else 
						TimerConfigurato.setTastiereSelezionate("Mostra l'avviso sulla Tastiera: "+elementi3);
					
					TimerConfigurati.add(TimerConfigurato);
				}
			}
			return TimerConfigurati;
		}
		
}
