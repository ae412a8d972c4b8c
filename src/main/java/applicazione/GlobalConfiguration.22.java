package applicazione;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniTastiera;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Holds the input and keypad expansion arrays that the PRE30 loader fills in place;
 * espansioniTastiera must already hold an object for every index that corrispondenza produces.
 */
public class GlobalConfiguration implements Serializable {

    private Utili utility;
	public datiEspansioniIngressi espansioniIngressi[];
	public datiEspansioniTastiera espansioniTastiera[];

	/**
	 * Loads the keypad expansions from the PRE30 programming format.
	 */
	public void caricaEspansioniTastierePRE30(String programmazioneLetta[]) {
		
		int numero_selezioni=0;
		// Maps a record's position to a keypad index. Positions 15 and 31 are -1 and are skipped,
		// so 32 records fill keypads 0 to 29.
		int corrispondenza[]={0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,-1,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,-1};
		// Input may have at most 32 records, the length of corrispondenza; a longer array overruns
		// it.
		for (int i = 0; i < programmazioneLetta.length; i++) {
			if (corrispondenza[i]!=-1) {
				datiEspansioniTastiera tastieraCorrente=espansioniTastiera[corrispondenza[i]];
				String temp = programmazioneLetta[i];
				// After stripping CR, LF and '#', a loaded record must hold at least 96
				// characters, or the fixed substrings below throw.
				temp = temp.replace("\r", "");
				temp = temp.replace("\n", "");
				temp = temp.replace("#", "");
				System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER Tastiere "+temp);

				//vedo se c'e da caricare la tastiera
				boolean trovato=false;
				// A record holding only '0' and ',' characters, or nothing at all, counts as
				// empty; that keypad is not updated and keeps its current values.
				for (int jj = 0; jj < temp.length(); jj++) {
					if (temp.charAt(jj)!='0'&&temp.charAt(jj)!=',') {
						trovato = true;
						break;
					}else
						trovato = false;
				}
				
				if (trovato) {
						
						//fisso il byte delle associazioni a 4 cifre
						String associazioneAree = temp.substring(0, 4);// associazione aree
						System.out.println("**********************************************************");
						System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
						// 4 hex digits become a 16-bit string; for example "0005" gives "101",
						// padded to "0000000000000101". The padding gives every area index a
						// position before invertiStringa and the per-area loop.
						associazioneAree = Integer.toBinaryString(Integer
								.parseInt(associazioneAree, 16));
						associazioneAree = utility.padSinistra(
								associazioneAree, 16, '0');
						associazioneAree = utility
								.invertiStringa(associazioneAree);
						System.out.println("ASSOCIAZIONE AREE IN BINARIO: "
								+ associazioneAree);

						boolean areeServizioAssociate[] = new boolean[16];

						for (int j = 0; j < areeServizioAssociate.length; j++) {
							if (associazioneAree.charAt(j) == '1')
								areeServizioAssociate[j] = true;
							else
								areeServizioAssociate[j] = false;
						}
						
						tastieraCorrente.setAreeServizio(areeServizioAssociate);
						
						// Byte flags are padded to 8 bits and not inverted, so charAt(0) is the
						// highest bit and charAt(7) the lowest; for example "01" gives "00000001"
						// and only charAt(7) is '1'.
						String flags = temp.substring(4, 6);
						flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
						flags = utility.padSinistra(flags, 8, '0');
						System.out.println("FLAGS EXP TASTIERA "+i+" "+ flags);
						
						//gestione allarme
						if (flags.charAt(3) == '1') {
							tastieraCorrente.setGeneraEventoAllarmeComunicazione(true);
						}else
							tastieraCorrente.setGeneraEventoAllarmeComunicazione(false);
						
						//gestione mancata comunicazione
						if (flags.charAt(4) == '1') {
							tastieraCorrente.setGestisciMancataComunicazione(true);
						}else
							tastieraCorrente.setGestisciMancataComunicazione(false);
										
						//abilita seconda porta espansione
						if (flags.charAt(6) == '1') {
							tastieraCorrente.setCanaleEspansione(1);
						}else
							tastieraCorrente.setCanaleEspansione(0);
						
						//abilita seconda porta espansione
						if (flags.charAt(6) == '1') {
							tastieraCorrente.setCanaleEspansione(1);
						}else
							tastieraCorrente.setCanaleEspansione(0);
						
						//abilita tastiera
						if (flags.charAt(7) == '1') {
							tastieraCorrente.setStatus(true);
						}else
							tastieraCorrente.setStatus(false);						
						
						
						String testo = temp.substring(8, 40);// testo descrizione
						System.out.println("KBD_NAME: " + testo);
						tastieraCorrente.setNomeEspansione(utility.decifraStringa(testo));

						associazioneAree = temp.substring(40, 44);// associazione aree
						System.out.println("ASSOCIAZIONE AREE2: " + associazioneAree);
						associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
						associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
						associazioneAree = utility.invertiStringa(associazioneAree);
						System.out.println("ASSOCIAZIONE AREE2 IN BINARIO: " + associazioneAree);

						boolean areeVisulizzate[] = new boolean[16];

						for (int j = 0; j < areeVisulizzate.length; j++) {
							if (associazioneAree.charAt(j) == '1')
								areeVisulizzate[j] = true;
							else
								areeVisulizzate[j] = false;
						}
						tastieraCorrente.setAreeDaVisualizzare(areeVisulizzate);
						
						String testoRiposo = temp.substring(44, 76);// testo a riposo
						System.out.println("TESTO a RIPOSO: " + testoRiposo);		
						tastieraCorrente.setNomeRiposo(utility.decifraStringa(testoRiposo));
						
						// The byte at 78-80 is parsed before the one at 76-78 on purpose: it sets
						// TastieraTD_plus, which the 76-78 byte reads to choose where its bits go.
						flags = temp.substring(78, 80);
						flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
						flags = utility.padSinistra(flags, 8, '0');
						System.out.println("FLAGS3 EXP TASTIERA "+i+" "+ flags);
						
						// flagsTastiere is only set on the keypad at the end, after the 84-86 byte
						// is parsed.
						boolean flagsTastiere[]=new boolean[12];
						
						if (flags.charAt(0)=='1') {
							tastieraCorrente.setSuonoEntrataUscita(true);
						}else if (flags.charAt(0)=='0') {
							tastieraCorrente.setSuonoEntrataUscita(false);
						}
						
						if (flags.charAt(1)=='1') {
							tastieraCorrente.setRichiestaSoccorsoAbilitata(true);
						}else if (flags.charAt(1)=='0') {
							tastieraCorrente.setRichiestaSoccorsoAbilitata(false);
						}
						
						if (flags.charAt(2)=='1') {
							flagsTastiere[6]=true;
						}else if (flags.charAt(2)=='0') {
							flagsTastiere[6]=false;
						}
						
						if (flags.charAt(3)=='1') {
							flagsTastiere[7]=true;
						}else if (flags.charAt(3)=='0') {
							flagsTastiere[7]=false;
						}
						
						if (flags.charAt(4)=='1') {
							flagsTastiere[11]=true;
						}else if (flags.charAt(4)=='0') {
							flagsTastiere[11]=false;
						}
						
						if (flags.charAt(5)=='1') {
							flagsTastiere[9]=true;
						}else if (flags.charAt(5)=='0') {
							flagsTastiere[9]=false;
						}
						
						if (flags.charAt(6)=='1') {
							tastieraCorrente.setNonVisualizzaMemoriaDisinserite(true);
						}else if (flags.charAt(6)=='0') {
							tastieraCorrente.setNonVisualizzaMemoriaDisinserite(false);
						}
						
						
						// Index 10 is set to true whatever the record holds.
						flagsTastiere[10]=true;
						
						if (flags.charAt(7)=='1') {
							tastieraCorrente.setTastieraTD_plus(true);
						}else if (flags.charAt(7)=='0') {
							tastieraCorrente.setTastieraTD_plus(false);
						}
						
						flags = temp.substring(76, 78);
						flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
						flags = utility.padSinistra(flags, 8, '0');
						System.out.println("FLAGS2 EXP TASTIERA "+i+" "+ flags);
						
						
					
						//led spenti durante standby
						if (tastieraCorrente.getTastieraTD_plus()) {
							if (flags.charAt(1)=='1') {
								tastieraCorrente.setLedStatoSpentiTDP(true);
								System.out.println("LED STATO SPENTI DURANTE STANDBY");
							}else if (flags.charAt(1)=='0') {
								tastieraCorrente.setLedStatoSpentiTDP(false);
								System.out.println("LED STATO ACCESI DURANTE STANDBY");
							}
						}else {
							if (flags.charAt(1)=='1') {
								flagsTastiere[0]=true;
								System.out.println("LED SPENTI DURANTE STANDBY");
							}else if (flags.charAt(1)=='0') {
								flagsTastiere[0]=false;
								System.out.println("LED ACCESI DURANTE STANDBY");
							}
						}
						
						
						//logo spento durante standby
						if (tastieraCorrente.getTastieraTD_plus()) {
							if (flags.charAt(2)=='1') {
								tastieraCorrente.setLogoSpentoTDP(true);
								System.out.println("LOGO SPENTO DURANTE STANDBY");
							}else if (flags.charAt(2)=='0') {
								tastieraCorrente.setLogoSpentoTDP(false);
								System.out.println("LOGO ACCESO DURANTE STANDBY");
							}
						}else {
							if (flags.charAt(2)=='1') {
								flagsTastiere[1]=true;
							}else if (flags.charAt(2)=='0') {
								flagsTastiere[1]=false;
							}
						}
											
						
						
						// retro tastiera durante standby
						if (tastieraCorrente.getTastieraTD_plus()) {
							if (flags.charAt(3)=='1') {
								tastieraCorrente.setRetroTastSpentaTDP(true);
								System.out.println("RETRO SPENTA DURANTE STANDBY");
							}else if (flags.charAt(3)=='0') {
								tastieraCorrente.setRetroTastSpentaTDP(false);
								System.out.println("RETRO ACCESA DURANTE STANDBY");
							}
						}else {
							if (flags.charAt(3)=='1') {
								flagsTastiere[2]=true;
							}else if (flags.charAt(3)=='0') {
								flagsTastiere[2]=false;
							}
						}
						
						
						if (flags.charAt(4)=='1') {
							flagsTastiere[3]=true;
						}else if (flags.charAt(4)=='0') {
							flagsTastiere[3]=false;
						}
											
							
						if (flags.charAt(5)=='1') {
							flagsTastiere[4]=true;
						}else if (flags.charAt(5)=='0') {
						flagsTastiere[4]=false;
							}
						
						//logo lampeggia durante standby
						if (tastieraCorrente.getTastieraTD_plus()) {
							if (flags.charAt(6)=='1') {
								tastieraCorrente.setLogoLogoBlinkTDP(true);
								System.out.println("LOGO BLINK DURANTE STANDBY");
							}else if (flags.charAt(6)=='0') {
								tastieraCorrente.setLogoLogoBlinkTDP(false);
								System.out.println("LOGO BLINK DURANTE STANDBY");
							}
						}else {
							if (flags.charAt(6)=='1') {
								flagsTastiere[5]=true;
								System.out.println("LAMPEGGIO DURANTE STANDBY");
							}else if (flags.charAt(6)=='0') {
								flagsTastiere[5]=false;
								System.out.println("NON LAMPEGGIO DURANTE STANDBY");
							}
						}
						
						flags = temp.substring(80, 82);
						System.out.println("TStby: "+flags);
						int tStby=Integer.parseInt(flags, 16);
						// Zero means standby off; in that case TempoStandby is not written and
						// keeps its previous value.
						if (tStby==0) {
							tastieraCorrente.setStandbyAttivo(false);
							System.out.println("STANDBY DISABILITATO");
						}else {
							tastieraCorrente.setStandbyAttivo(true);
							tastieraCorrente.setTempoStandby(tStby);
							System.out.println("STANDBY ABILITATO");
						}
						
						
						flags = temp.substring(82, 84);
						System.out.println("TCodice: "+flags);
						int tCodice=Integer.parseInt(flags, 16);
						// Zero means the code is always required; TempoCodice is only written for
						// non-zero values.
						if (tCodice==0) {
							tastieraCorrente.setCodiceSempre(true);
						}else {
							tastieraCorrente.setCodiceSempre(false);
							tastieraCorrente.setTempoCodice(tCodice);
						}
						
						
							flags = temp.substring(84, 86);	
							
							
							flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
							flags = utility.padSinistra(flags, 8, '0');
							System.out.println("byte 43: "+flags);
											
							//fisso a 1 durata dindon
							if (flags.charAt(2) == '1') {							
							tastieraCorrente.setFissaDurataMaxDinDon(true);
							}else if (flags.charAt(2) == '0') {
							tastieraCorrente.setFissaDurataMaxDinDon(false);
							}
							
							
							if (flags.charAt(3)=='1') {
								flagsTastiere[8]=true;
								System.out.println("SEGNALAZIONE GUASTI ON");
							}else if (flags.charAt(3)=='0') {
								flagsTastiere[8]=false;	
								System.out.println("SEGNALAZIONE GUASTI OFF");
							}
							
							
							tastieraCorrente.setFlagsTastiera(flagsTastiere);

							
							flags = temp.substring(86, 88);
							
							tastieraCorrente.setPortaControllata(Integer.parseInt(flags, 16));
							
							
							String byte1;
							String byte2;
								
							associazioneAree=temp.substring(88,92);	
							// Bit charAt(2) of the 78-80 byte, stored in flagsTastiere[6], decides
							// how characters 88-92 are read: as a 16-area dindon mask when set,
							// otherwise as two one-byte input selections.
							if (flagsTastiere[6]) {
								
								System.out.println("ASSOCIAZIONE AREE DINDON: " + associazioneAree);
								associazioneAree = Integer.toBinaryString(Integer
										.parseInt(associazioneAree, 16));
								associazioneAree = utility.padSinistra(
										associazioneAree, 16, '0');
								associazioneAree = utility
										.invertiStringa(associazioneAree);
								System.out.println("ASSOCIAZIONE AREE DINDON IN BINARIO: "+ associazioneAree);

								boolean areeDinDon[] = new boolean[16];

								for (int k = 0; k < areeVisulizzate.length; k++) {
									if (associazioneAree.charAt(k) == '1')
										areeDinDon[k] = true;
									else
										areeDinDon[k] = false;
								}
								tastieraCorrente.setAreeDindon(areeDinDon);
							}else {
								
								
								byte1 = temp.substring(88, 90);
								byte1 = Integer.toBinaryString(Integer.parseInt(byte1,16));
								byte1 = utility.padSinistra(byte1, 8, '0');
								tastieraCorrente.setByte1(byte1);
								
								
								byte2 = temp.substring(90, 92);
								byte2 = Integer.toBinaryString(Integer
										.parseInt(byte2, 16));
								byte2 = utility.padSinistra(byte2, 8, '0');
								tastieraCorrente.setByte2(byte2);

								
								LinkedHashMap<String, String> selezioniTrovate=new LinkedHashMap<>();

								int ingresso1;
								int ingresso2;
								String nome;
								
								// Stored input numbers are one-based. A byte of 0 gives -1 and a
								// byte of 255 gives 254; both mean that no input is selected.
								ingresso1 = Integer
										.parseInt(byte1, 2) - 1;
								ingresso2 = Integer
										.parseInt(byte2, 2) - 1;
								int numeroEspansione=0, numeroIngresso=0;
								
								if (ingresso1 != 254 && ingresso1 > -1) {
									// Eight inputs per expansion; for example byte 0x0B is 11,
									// which gives input index 10, so expansion 1 and input 2.
									numeroEspansione=ingresso1 / 8;
									numeroIngresso=ingresso1 % 8;
									nome="NON IMPOSTATO";
									// If the expansion or input does not exist, the exception is
									// caught and the name stays "NON IMPOSTATO", so one bad byte
									// does not stop loading.
									try {
										nome = espansioniIngressi[numeroEspansione]
												.ingressi[numeroIngresso].getNome();
									} catch (Exception e) {
										e.printStackTrace();
									}
									// Selections are keyed by input name; if both bytes resolve to
									// the same name, the map keeps one entry holding byte2.
									selezioniTrovate.put(nome, byte1);
									numero_selezioni++;
								}
								
								if (ingresso2 != 254 && ingresso2 > -1) {
									numeroEspansione=ingresso2 / 8;
									numeroIngresso=ingresso2 % 8;
									nome="NON IMPOSTATO";
									try {
										nome = espansioniIngressi[numeroEspansione]
												.ingressi[numeroIngresso].getNome();
									} catch (Exception e) {
										e.printStackTrace();
									}
									selezioniTrovate.put(nome, byte2);
									numero_selezioni++;
								}
								
								tastieraCorrente.setselezioniAttuali(numero_selezioni);
								tastieraCorrente.setElementiSelezionati(selezioniTrovate);
								
							}
								
							// Each backlight time is a single hex digit, giving a value from 0 to
							// 15.
							String tempo = temp.substring(92, 93);
							tempo = Integer.toBinaryString(Integer.parseInt(tempo,16));
							tempo = utility.padSinistra(tempo, 4, '0');
							System.out.println("TEMPI RETROILLUMINAZIONE IN BINARIO: " + tempo);

							int tRetroDisplay = Integer.parseInt(tempo, 2);
							System.out.println("TEMPI RETROILLUMINAZIONE : " + tRetroDisplay);
							tastieraCorrente.setTempoIllumDisplay(tRetroDisplay);
							

							tempo = temp.substring(93, 94);
							tempo = Integer.toBinaryString(Integer.parseInt(tempo,16));
							tempo = utility.padSinistra(tempo, 4, '0');
							System.out.println("TEMPI RETROILLUMINAZIONE IN StandBY in BINARIO: "+ tempo);

							int tRetroLogo = Integer.parseInt(tempo, 2);
							System.out.println("TEMPI RETROILLUMINAZIONE IN StandBY : "+ tRetroLogo);
							tastieraCorrente.setTempoIllumDisplayInStandBy(tRetroLogo);
							
							
							tempo = temp.substring(94, 96);
							tempo = Integer.toBinaryString(Integer.parseInt(tempo,16));
							tempo = utility.padSinistra(tempo, 8, '0');
							if (tempo.charAt(6) == '1') {
								tastieraCorrente.setRetroSpentaTDP(true);
							}else
								tastieraCorrente.setRetroSpentaTDP(false);
							
							if (tempo.charAt(7) == '1') {
								tastieraCorrente.setNoTestoTDP(true);
							}else
								tastieraCorrente.setNoTestoTDP(false);
							
						
					}else {
						System.out.println("CARICO DEFALUT");
					}

				}
			}
		}
	

}
