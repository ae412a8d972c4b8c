package applicazione;
import zaldeNor.datiEspansioniChiave;

import java.io.Serializable;

/**
 * Fills the espansioniChiave entries from text rows, one row per entry. Rows are matched to
 * entries by position, so there can be at most 30 rows and espansioniChiave must hold at least as
 * many entries as there are rows.
 */
public class GlobalConfiguration implements Serializable {

	public datiEspansioniChiave [] espansioniChiave;
	private Utili utility;
	
		
	
	
	public void caricaEspansioniChiave(String [] programmazioneLetta){
		// Identity table: row i always updates entry i. A 31st row throws
		// ArrayIndexOutOfBoundsException.
		int [] corrispondenza ={0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29};
		
		for(int i=0;i<programmazioneLetta.length;i++){
			
			datiEspansioniChiave chiaveCorrente =espansioniChiave[corrispondenza[i]];
			String temp = programmazioneLetta[i];
			// Line endings and '#' are removed first. All field offsets below count only the
			// characters that remain.
			temp=temp.replace("\r", "");
			temp=temp.replace("\n", "");
			temp=temp.replace("#", "");
		
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+temp);

                        // la riga viene trattata solo se contiene almeno un carattere diverso da '0' e ','
                        boolean a = false;
                        // An empty row, or one made only of '0' and ',', leaves a false. The entry
                        // is then skipped.
                        for(int jj=0;jj<temp.length();jj++){
                            if((temp.charAt(jj)=='0')||(temp.charAt(jj)==',')){
                               a=false;
                            }else{
                                a=true;
                                break;
                            }
                        }
               
                        if(a){
					
						//AREE SERVIZIO ASSOCIATE
						String associazioneAree= temp.substring(0,4);
                                                System.out.println("ASSOCIAZIONE AREE: "+associazioneAree);
						// Four hex digits give a 16-bit area mask. toBinaryString drops leading
						// zeros ("0005" gives "101"), so the string is brought to 16 digits before
						// the loop reads indices 0 to 15. Any non-hex character throws
						// NumberFormatException and ends the whole load.
						associazioneAree=Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
						associazioneAree=utility.padSinistra(associazioneAree,16, '0');
						associazioneAree=utility.invertiStringa(associazioneAree);
						System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);
						boolean[] areeServizioAssociate = new boolean[16];
						for(int j =0;j<areeServizioAssociate.length;j++){
							if(associazioneAree.charAt(j)=='1'){
								areeServizioAssociate[j]=true;
							}else{
								areeServizioAssociate[j]=false;
							}
						}
						chiaveCorrente.setAreeServizio(areeServizioAssociate);
						
						//STATUS CANALE ESP
						
						String flags=temp.substring(4,6); //FLAGS -STATUS-
						// One flag byte. toBinaryString puts the highest bit first, so in the
						// 8-digit string index 3 is mask 0x10, 4 is 0x08, 6 is 0x02 and 7 is 0x01.
						// Row characters 6 and 7 are never read.
						flags=Integer.toBinaryString(Integer.parseInt(flags,16));
						flags=utility.padSinistra(flags,8, '0');
                                                System.out.println("FLAGS EXP CHIAVE "+i+" "+flags);
						if(flags.charAt(3)=='1'){
							chiaveCorrente.setGeneraEventoAllarmeComunicazione(true);;
						}else{
							chiaveCorrente.setGeneraEventoAllarmeComunicazione(false);;
						}
						if(flags.charAt(4)=='1'){
							chiaveCorrente.setGestisciMancataComunicazione(true);;
						}else{
							chiaveCorrente.setGestisciMancataComunicazione(false);;
						}
						
						if(flags.charAt(6)=='1'){
							chiaveCorrente.setCanaleEspansione(1);;
						}else{
							chiaveCorrente.setCanaleEspansione(0);
						}
						
						
						if(flags.charAt(7)=='1'){
							chiaveCorrente.setStatus(true);;
						}else{
							chiaveCorrente.setStatus(false);
						}
						
						//FLAGS
						flags=temp.substring(8,10); //FLAGS
						// Here index 1 is mask 0x40, 2 is 0x20, 3 is 0x10, 5 is 0x04 and 6 is
						// 0x02. nuoviFlags[0], [1] and [2] take 0x04, 0x02 and 0x10, so the array
						// order is not the bit order.
						flags=Integer.toBinaryString(Integer.parseInt(flags,16));
						flags=utility.padSinistra(flags,8, '0');
						boolean [] nuoviFlags=new boolean[3];
                                                System.out.println("FLAGS VARI EXP KEY"+i+" "+flags);
						if(flags.charAt(1)=='1'){
							chiaveCorrente.setSoloVisualizzazione(true);;
						}else{
							chiaveCorrente.setSoloVisualizzazione(false);;
						}
						
						if(flags.charAt(2)=='1'){
							chiaveCorrente.setNonVisualizzaMemoriaDisinserite(true);;
						}else{
							chiaveCorrente.setNonVisualizzaMemoriaDisinserite(false);;
						}
						if(flags.charAt(3)=='1'){
							nuoviFlags[2]=true;
						}else{
							nuoviFlags[2]=false;
						}
						
						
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
						chiaveCorrente.setFlags(nuoviFlags);
						
						//LED A - B - C - D
						

						//LED1
						String AreeLed1=temp.substring(12,16);
                                                System.out.println("ASSOCIAZIONE AREE LED A: "+AreeLed1);
						// Each LED mask is decoded the same way as the area mask. The last one
						// ends at character 28, so a shorter row throws
						// StringIndexOutOfBoundsException.
						AreeLed1=Integer.toBinaryString(Integer.parseInt(AreeLed1,16));
						AreeLed1=utility.padSinistra(AreeLed1,16, '0');
						AreeLed1=utility.invertiStringa(AreeLed1);
						System.out.println("ASSOCIAZIONE AREE LED A IN BINARIO: "+AreeLed1);
						boolean[] areeAssociateLed1 = new boolean[16];
						for(int k =0;k<areeAssociateLed1.length;k++){
							if(AreeLed1.charAt(k)=='1'){
								areeAssociateLed1[k]=true;
							}else{
								areeAssociateLed1[k]=false;
							}
						}
						chiaveCorrente.setAreeAssociateLed1(areeAssociateLed1);
						
						//LED2
						String AreeLed2=temp.substring(16,20);
                                                System.out.println("ASSOCIAZIONE AREE LED B: "+AreeLed2);
						AreeLed2=Integer.toBinaryString(Integer.parseInt(AreeLed2,16));
						AreeLed2=utility.padSinistra(AreeLed2,16, '0');
						AreeLed2=utility.invertiStringa(AreeLed2);
						System.out.println("ASSOCIAZIONE AREE LED B IN BINARIO: "+AreeLed2);
						boolean[] areeAssociateLed2 = new boolean[16];
						for(int l =0;l<areeAssociateLed2.length;l++){
							if(AreeLed2.charAt(l)=='1'){
								areeAssociateLed2[l]=true;
							}else{
								areeAssociateLed2[l]=false;
							}
						}
						chiaveCorrente.setAreeAssociateLed2(areeAssociateLed2);
						
						//LED3
						String AreeLed3=temp.substring(20,24);
                                                System.out.println("ASSOCIAZIONE AREE LED C: "+AreeLed3);
						AreeLed3=Integer.toBinaryString(Integer.parseInt(AreeLed3,16));
						AreeLed3=utility.padSinistra(AreeLed3,16, '0');
						AreeLed3=utility.invertiStringa(AreeLed3);
						System.out.println("ASSOCIAZIONE AREE LED C IN BINARIO: "+AreeLed3);
						boolean[] areeAssociateLed3 = new boolean[16];
						for(int m =0;m<areeAssociateLed3.length;m++){
							if(AreeLed3.charAt(m)=='1'){
								areeAssociateLed3[m]=true;

							}else{
								areeAssociateLed3[m]=false;

							}
						}
						chiaveCorrente.setAreeAssociateLed3(areeAssociateLed3);
						
						//LED4
						String AreeLed4=temp.substring(24,28);
                                                System.out.println("ASSOCIAZIONE AREE LED D: "+AreeLed4);
						AreeLed4=Integer.toBinaryString(Integer.parseInt(AreeLed4,16));
						AreeLed4=utility.padSinistra(AreeLed4,16, '0');
						AreeLed4=utility.invertiStringa(AreeLed4);
						System.out.println("ASSOCIAZIONE AREE LED D IN BINARIO: "+AreeLed4);
						boolean[] areeAssociateLed4 = new boolean[16];
						for(int m =0;m<areeAssociateLed4.length;m++){
							if(AreeLed4.charAt(m)=='1'){
								areeAssociateLed4[m]=true;

							}else{
								areeAssociateLed4[m]=false;

							}
						}
						chiaveCorrente.setAreeAssociateLed4(areeAssociateLed4);
							
					
				}else{
                                    // No setter is called here, so the entry keeps the values it
                                    // already had.
                                    System.out.println("CARICO DEFAULT");
				
				}

		}
	}
	

	/**
	 * Reads the times and the LED 4 settings for the same entries, with the same row-to-entry rule
	 * and the same skip test. Rows must have at least 24 characters.
	 */
	public void caricaAvanzateEspansioniChiave(String [] programmazioneLetta){
		int [] corrispondenza ={0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29};
		
		for(int i=0;i<programmazioneLetta.length;i++){
			
			datiEspansioniChiave chiaveCorrente =espansioniChiave[corrispondenza[i]];
			String temp = programmazioneLetta[i];
			temp=temp.replace("\r", "");
			temp=temp.replace("\n", "");
			temp=temp.replace("#", "");
		
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+temp);

                        // la riga viene trattata solo se contiene almeno un carattere diverso da '0' e ','
                        boolean a = false;
                        for(int jj=0;jj<temp.length();jj++){
                            if((temp.charAt(jj)=='0')||(temp.charAt(jj)==',')){
                               a=false;
                            }else{
                                a=true;
                                break;
                            }
                        }
               
                        if(a){
						// Order in tempiInteri: cycle, standby, hold, show. Each value is one hex
						// byte, from 0 to 255.
						int tempiInteri[]=new int[4];
						
						//TEMPI - TCICLOLED
						String flags="";
						flags=temp.substring(2,4);
						System.out.println("TCicloLed: "+flags);
						int tCicloLed = Integer.parseInt(flags,16);
						tempiInteri[0]=tCicloLed;
						
						//TEMPI - TSTBY
						flags=temp.substring(8,10);
						System.out.println("TStby: "+flags);
						int tStby = Integer.parseInt(flags,16);
						tempiInteri[1]=tStby;
						// A standby time of zero is what disables standby.
						if(tStby==0){
							chiaveCorrente.setStandbyAbilitato(false);;
						}else{
							chiaveCorrente.setStandbyAbilitato(true);;
						}
						
						
						
						//TEMPI - THOLD
						flags=temp.substring(10,12);
						System.out.println("THold: "+flags);
						int tHold = Integer.parseInt(flags,16);
						tempiInteri[2]=tHold;
						
						//TEMPI - TSHOW
						flags=temp.substring(12,14);
						System.out.println("TShow: "+flags);
						int tShow = Integer.parseInt(flags,16);
						tempiInteri[3]=tShow;
						
						chiaveCorrente.setTempi(tempiInteri);
						
						//LED 4--VISUALIZZA MEMORIA GUASTI
						
						flags=temp.substring(22,24); //FLAGS
						flags=Integer.toBinaryString(Integer.parseInt(flags,16));
						flags=utility.padSinistra(flags,8, '0');
						
						
						// Inverted logic: the flag is set when bit 0x02 is clear.
						if(flags.charAt(6)=='0'){
							chiaveCorrente.setVisualizzaMemoriaGuasti(true);
						}else{
							chiaveCorrente.setVisualizzaMemoriaGuasti(false);
						}
						
						
						//LED 4 -- LETTORE CHIAVE
						
						System.out.println("LED4? Lettore Chiave "+i+" "+flags);
						
						// Bit 0x01, the lowest bit of the byte.
						if(flags.charAt(7)=='1'){
							
							chiaveCorrente.setL4(true);
						}else{
							
							chiaveCorrente.setL4(false);;
						}

		}
			
						
                }
	}
		
	
	/**
	 * Reads the key names. Every processed row must have at least 32 characters.
	 */
	public void caricaNomiEspansioniChiave(String [] programmazioneLetta){
		int [] corrispondenza ={0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29};
		
		for(int i=0;i<programmazioneLetta.length;i++){
			
			datiEspansioniChiave chiaveCorrente =espansioniChiave[corrispondenza[i]];
			String temp = programmazioneLetta[i];
			temp=temp.replace("\r", "");
			temp=temp.replace("\n", "");
			temp=temp.replace("#", "");
		
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+temp);

                        // la riga viene trattata solo se contiene almeno un carattere diverso da '0' e ','
                        boolean a = false;
                        for(int jj=0;jj<temp.length();jj++){
                            if((temp.charAt(jj)=='0')||(temp.charAt(jj)==',')){
                               a=false;
                            }else{
                                a=true;
                                break;
                            }
                        }
               
                        if(a){
					
												
						//NOME CHIAVE
						temp=temp.substring(0,32);
                                                System.out.println("KEY_NAME: "+temp);
						
						// Only the first 32 characters go to decifraStringa, and its result is
						// stored as the name.
						chiaveCorrente.setNomeEspansione(utility.decifraStringa(temp));
									
					
				
				

			}
			
			
			
		}
			
   }

	
}
