package applicazione;

import zaldeNor.datiEspansioniIngressi;
import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Holds the input expansions and the label tables used to turn the packed per-input configuration
 * read back from the hardware into fields on each input.
 */
public class GlobalConfigurationPRE30 implements Serializable{
	
	//MAPPA CHE CONTIENE LE TIPOLOGIE DI LETTURA INGRESSI
	private LinkedHashMap tipoLetturaIngressiDaFile;
	/**
	 * Indexed by expansion number from the position table below, so it needs at least 30 entries
	 * (0..29), each with 8 inputs.
	 */
	public datiEspansioniIngressi[] espansioniIngressi;
	public String[] parametriStandard;
	public String[] parametriInerziale;
	public String[] parametriTapparella;
	/**
	 * Must be set before caricaModalitaLetturaIngressi runs, because every byte is padded through
	 * it.
	 */
	private Utili utility;


	/**
	 * Decodes one string per read position into type, reading mode and parameters for the 8 inputs
	 * of the matching expansion. Entries that are all zeros are left as they are.
	 */
	public void caricaModalitaLetturaIngressi(String[] programmazioneLetta){
		
		for (int i =0; i<programmazioneLetta.length;i++){
			System.out.println("MODALITA-------------> "+ programmazioneLetta[i]);
		}

		//TODO CONTROLLARE SE L'ESPANSIONE 33 ci FOSSE
		//posizione letta -> indice dell'espansione (-1 = posizione da saltare)
		int corrispondenza[] = {1,2,3,4,5,6,7,8,9,
								10,11,12,13,14,15,-1,0,16,17,18,19,
								20,21,22,23,24,25,26,27,28,29,-1};
		
		// Position i goes to expansion corrispondenza[i]. Positions 0..14 go to 1..15, position 16
		// goes to 0, and positions 17..30 go to 16..29. The table has 32 slots, so more than 32
		// entries throws ArrayIndexOutOfBoundsException.
		for (int i=0;i<programmazioneLetta.length;i++){
			// Positions 15 and 31 have no expansion and are skipped without being parsed.
			if (corrispondenza[i] != -1){
				
				String programmazione = programmazioneLetta[i];
				// Line breaks and '#' are stripped before the length-sensitive substring work
				// below, so they must not be counted as data.
				programmazione = programmazione.replace("\r", "");
				programmazione = programmazione.replace("\n", "");
				programmazione = programmazione.replace("#", "");
				System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+programmazione);
				
				boolean programmazioneValida = false;
				// The string is valid as soon as one character is neither '0' nor ','. An empty or
				// all-zero string stays invalid, and its expansion keeps its current settings.
				for (int jj = 0;jj<programmazione.length();jj++){
					if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ','){
						programmazioneValida=true;
						break;
					}else {
						programmazioneValida=false;
					}
				}
				
				//verifica se gli ingressi sono tutti 0 in quel caso non carica dall'eeprom perchè la modalità non è stata ancora impostata
				if (programmazioneValida){
					 
					String cfgIngresso="";
					String byte1 = "";
					String byte2 = "";
					String byte3 = "";
					String byte4 = "";
					String byte5 = "";
					String byte6 = "";
					
					String temp1 = "";
					String temp2 = "";
					
					// Each input takes 12 hex characters (6 bytes), so a valid string needs at
					// least 96 characters after stripping. A shorter one throws
					// StringIndexOutOfBoundsException.
					for (int j=0;j<8;j++){

						cfgIngresso=programmazione.substring(0+(j*12),12+(j*12));
						
						byte1 = cfgIngresso.substring(0, 2);
						byte2 = cfgIngresso.substring(2, 4);
						byte3 = cfgIngresso.substring(4, 6);
						byte4 = cfgIngresso.substring(6, 8);
						byte5 = cfgIngresso.substring(8, 10);
						byte6 = cfgIngresso.substring(10, 12);

						// Every byte becomes a fixed 8-character bit string so bit slices line up.
						// For example "21" gives 33, which is "100001", padded to "00100001".
						byte1 = Integer.toBinaryString(Integer.parseInt(byte1,16));
						byte1 = utility.padSinistra(byte1, 8, '0');
						
						System.out.println("Byte 1: "+byte1);
						
						byte2 = Integer.toBinaryString(Integer.parseInt(byte2,16));
						byte2 = utility.padSinistra(byte2, 8, '0');
						
						byte3 = Integer.toBinaryString(Integer.parseInt(byte3,16));
						byte3 = utility.padSinistra(byte3, 8, '0');
						
						byte4 = Integer.toBinaryString(Integer.parseInt(byte4,16));
						byte4 = utility.padSinistra(byte4, 8, '0');
						
						byte5 = Integer.toBinaryString(Integer.parseInt(byte5,16));
						byte5 = utility.padSinistra(byte5, 8, '0');
						
						byte6 = Integer.toBinaryString(Integer.parseInt(byte6,16));
						byte6 = utility.padSinistra(byte6, 8, '0');
						
						// A zero first byte means the input has no type on the hardware. The six
						// bytes are then taken from the backup map as bit strings, not hex.
						if (byte1.equalsIgnoreCase("00000000")){
							
							// se il modulo hw è stato riprogrammato con byte1 = 0 carico dal file di backup
							//LA MODALITA'PROGRAMMATA PRIMA DELLA RIPROGRAMMAZIONE

							int indice=corrispondenza[i]*8 +j;
							// Stato is cleared before the backup lookup. The type branches below
							// may set stato again only for type 000 and standard mode 0x00.
							espansioniIngressi[corrispondenza[i]].ingressi[j].setStato(false);
							String cfgIngresso1 = "";
							try {
								// The key is the autoboxed Integer expansion*8 + input, e.g.
								// expansion 3, input 5 gives 29. The value's toString must hold 48
								// bits, 8 per byte, in order.
								cfgIngresso1=tipoLetturaIngressiDaFile.get(indice).toString();
								byte1 = cfgIngresso1.substring(0, 8);
								byte2 = cfgIngresso1.substring(8, 16);
								byte3 = cfgIngresso1.substring(16, 24);
								byte4 = cfgIngresso1.substring(24, 32);
								byte5 = cfgIngresso1.substring(32, 40);
								byte6 = cfgIngresso1.substring(40, 48);
							}catch (Exception ex){
								// Any failure lands here, whether a null map, a missing key or a
								// too-short value. The input then falls back to type 001, mode
								// 00001 (standard NC), with all parameter bytes zero.
								byte1 = "00100001";
								byte2 = "00000000";
								byte3 = "00000000";
								byte4 = "00000000";
								byte5 = "00000000";
								byte6 = "00000000";
							}
							
						}
						
						// Top 3 bits of byte 1 select the type and the low 5 bits select the
						// reading mode. For example "00100001" splits into "001" and "00001",
						// which is standard NC.
						temp1 = byte1.substring(0, 3);
						temp2 = byte1.substring(3, 8);
						
						System.out.println("Tipo ingresso: " + temp1);
						
						if (temp1.equalsIgnoreCase("000")){
							
							espansioniIngressi[corrispondenza[i]].ingressi[j].setStato(false);//UNUSED
							espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(0);//DA ELIMINARE
							
						} else if (temp1.equalsIgnoreCase("001")){
							
							espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(0);//STANDARD
							
							if (temp2.equalsIgnoreCase("00000")){//0x00
								
								espansioniIngressi[corrispondenza[i]].ingressi[j].setStato(false);//UNUSED
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(0);//DA ELIMINARE
								
							} else if (temp2.equalsIgnoreCase("00001")){//0x01
								
								int indice = -1;
								// The index of the last label that matches, ignoring case, is
								// stored. It stays -1 when the label is missing from
								// parametriStandard. The same rule holds for the inerziale and
								// tapparella lookups.
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("NC")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice); //NC
								
							} else if (temp2.equalsIgnoreCase("00010")){//0x02
								
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("NC con parametro")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//NC con t
								// Byte 2 is stored raw as 0..255 with no scaling.
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTensione(Integer.parseInt(byte2,2));
								
							} else if (temp2.equalsIgnoreCase("00011")){//0x03
								
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("NA")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//NA
								
							} else if (temp2.equalsIgnoreCase("00100")){//0x04
								
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("NA con parametro")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//NA con t
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTensione(Integer.parseInt(byte2,2));
								
							} else if (temp2.equalsIgnoreCase("00101")){//0x05
								

								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Singolo bilanciamento 3.3kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento base
								
							} else if (temp2.equalsIgnoreCase("00110")){//0x06
								
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Singolo bilanciamento 8.2kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento alto
								
							} else if (temp2.equalsIgnoreCase("00111")){//0x07
	
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Singolo bilanciamento con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento t
								
								// Single-balance contact resistance from byte 2, rounded to an
								// int. For example byte 2 = 64 gives 64*82/64 = 82. At 128 the
								// float division gives Infinity, and Math.round returns
								// Integer.MAX_VALUE. Above 128 the result is negative.
								float Cfg2 = Integer.parseInt(byte2,2);
								System.out.println("CFG float"+Cfg2);
								
								int Rc =  Math.round(Cfg2 * 82/(128-Cfg2));	// Formula x Ic

								System.out.println("Rcontatto "+Rc);
								espansioniIngressi[corrispondenza[i]].ingressi[j].setRcontatto(Rc);
								
							} else if (temp2.equalsIgnoreCase("01000")){//0x08
								
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Doppio bilanciamento 3.3kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento doppio base
								
							} else if (temp2.equalsIgnoreCase("01001")){//0x09
									
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Doppio bilanciamento 8.2kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento doppio alto
								
							} else if (temp2.equalsIgnoreCase("01010")){//0x0A
									
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Doppio bilanciamento con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento doppio t
								
								float Cfg2 = Integer.parseInt(byte2,2);
								float Cfg3 = Integer.parseInt(byte3,2);
								System.out.println("CFG2 float"+Cfg2);
								System.out.println("CFG3 float"+Cfg3);
								
								// Tamper resistance from byte 2 on the 8.2 scale. For example 19
								// gives 19*8.2/109 ≈ 1.429.
								float Rt = (float)(Cfg2*8.2/(128-Cfg2));  //(19 * 8.2K ) /  109
								System.out.println("Rtamper "+Rt);
								// Contact resistance needs both byte 2 and byte 3, plus the
								// unscaled Rt. For example byte 2 = 19 and byte 3 = 83 give
								// (64*9.629 - 182.96)/64 ≈ 6.771. The result is infinite when byte
								// 3 - byte 2 equals 128.
								float Rc = (float)(((((Cfg3-Cfg2)*(Rt+8.2)-(Rt*128))/(128-Cfg3+Cfg2))));
								System.out.println("Rcontatto "+Rc);
								
								// Values are multiplied by 10 before rounding so one decimal
								// survives in the int fields. For example 6.771 becomes 68 and
								// 1.429 becomes 14.
								Rc*=10;
								Rt*=10;
								int RRt= Math.round(Rt);
								int RRc=Math.round(Rc);
								
								espansioniIngressi[corrispondenza[i]].ingressi[j].setRcontatto(RRc);
								espansioniIngressi[corrispondenza[i]].ingressi[j].setRtamper(RRt);
								
								
							} else if (temp2.equalsIgnoreCase("01011")){//0x0B
								
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Triplo bilanciamento")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento triplo base
								
							} else if (temp2.equalsIgnoreCase("01100")){//0x0C
									
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Triplo bilanciamento con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento triplo t
								float Cfg2 = Integer.parseInt(byte2,2);
								float Cfg3 = Integer.parseInt(byte3,2);
								float Cfg4 = Integer.parseInt(byte4,2);
								float Cfg5 = Integer.parseInt(byte5,2);
								float Cfg6 = Integer.parseInt(byte6,2);
								System.out.println("CFG2 float"+Cfg2);
								System.out.println("CFG3 float"+Cfg3);
								System.out.println("CFG4 float"+Cfg4);
								System.out.println("CFG5 float"+Cfg5);
								System.out.println("CFG6 float"+Cfg6);
								
								// Same Rt and Rc formulas as mode 0x0A, applied to the same bytes.
								float Rt = (float)(Cfg2*8.2/(128-Cfg2));  //(19 * 8.2K ) /  109
								System.out.println("Rtamper "+Rt);
								float Rc = (float)(((((Cfg3-Cfg2)*(Rt+8.2)-(Rt*128))/(128-Cfg3+Cfg2))));
								System.out.println("Rcontatto "+Rc);

								// Mask resistance uses Rc before the ×10 scaling below, so this
								// line must stay above it. For example Rc ≈ 6.771 and byte 6 = 200
								// give (−379.15 + 590.4)/56 ≈ 3.772, stored as 38. Byte 6 = 256
								// cannot occur, so the divisor is never zero.
								float Rm = (float)(((Rc*(Cfg6-256)+8.2*(Cfg6-128))/(256-Cfg6)));
								System.out.println("Rmask "+Rm);
								
								// All three are scaled by 10 only after Rm is computed, for the
								// same one-decimal rounding as mode 0x0A.
								Rc*=10;
								Rt*=10;
								Rm*=10;
								int RRt= Math.round(Rt);
								int RRc=Math.round(Rc);
								int RRm=Math.round(Rm);
								
								espansioniIngressi[corrispondenza[i]].ingressi[j].setRcontatto(RRc);
								espansioniIngressi[corrispondenza[i]].ingressi[j].setRtamper(RRt);
								espansioniIngressi[corrispondenza[i]].ingressi[j].setRmask(RRm);
								
							} else if (temp2.equalsIgnoreCase("01101")){//0x0D
	
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Soglia 1")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//soglie base
								// Both thresholds are stored raw (0..255). Byte 2 goes to tensione
								// and byte 3 to tensione1, printed as minimum and maximum.
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTensione(Integer.parseInt(byte2,2));
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTensione1(Integer.parseInt(byte3,2));
								System.out.println("Tensione minima "+(espansioniIngressi[corrispondenza[i]].ingressi[j].getTensione()));
								System.out.println("Tensione massima "+(espansioniIngressi[corrispondenza[i]].ingressi[j].getTensione1()));
								
							} else if (temp2.equalsIgnoreCase("01110")){//0x0E
								
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Soglia 2")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//soglie test
								
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTensione(Integer.parseInt(byte2,2));
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTensione1(Integer.parseInt(byte3,2));
								System.out.println("Tensione minima "+(espansioniIngressi[corrispondenza[i]].ingressi[j].getTensione()));
								System.out.println("Tensione massima "+(espansioniIngressi[corrispondenza[i]].ingressi[j].getTensione1()));
								
								
							} else if (temp2.equalsIgnoreCase("01111")){//0x0F
								
								int indice = -1;
								for (int k =0; k<parametriStandard.length;k++){
									if (parametriStandard[k].equalsIgnoreCase("Soglia binaria")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//soglie uscita
		
							}
							
						} else if (temp1.equalsIgnoreCase("010")){
							
							espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(1);//INERZIALE
							
							// Mode 0x00 only sets the type again. Unlike standard mode 0x00, stato
							// is not touched here.
							if (temp2.equalsIgnoreCase("00000")){//0x00
								
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(1);//DA ELIMINARE
								
							} else if (temp2.equalsIgnoreCase("00001")){//0x01
									
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("NC")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice); //NC
								
							} else if (temp2.equalsIgnoreCase("00010")){//0x02
									
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("NC con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//NC con t
								//TODO SETTARE I PARAMETRI
								
							} else if (temp2.equalsIgnoreCase("00011")){//0x03
									
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("NA")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//NA
								
							} else if (temp2.equalsIgnoreCase("00100")){//0x04
									
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("NA con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//NA con t
								//TODO SETTARE I PARAMETRI
								
							} else if (temp2.equalsIgnoreCase("00101")){//0x05
									
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Singolo bilanciamento 3.3kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento base
								
							} else if (temp2.equalsIgnoreCase("00110")){//0x06
								
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Singolo bilanciamento 8.2kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento alto
								
							} else if (temp2.equalsIgnoreCase("00111")){//0x07
	
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Singolo bilanciamento con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento t
								//TODO VERIFICARE SE ESISTE UNA FORMULA DI CONVERSIONE
								//TODO DUBIO QUESTO PARAMETRO DEFINITO SULLA CARD è uguale al doppio bilanciamento definito
								
							} else if (temp2.equalsIgnoreCase("01000")){//0x08
								
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Doppio bilanciamento 3.3kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento doppio base
								
							} else if (temp2.equalsIgnoreCase("01001")){//0x09
									
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Doppio bilanciamento 8.2kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento doppio alto
								
							} else if (temp2.equalsIgnoreCase("01010")){//0x0A
									
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Doppio bilanciamento con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento doppio t
								//TODO SETTARE I PARAMETRI
								
							}else if (temp2.equalsIgnoreCase("01011")){//0x0B
								
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Triplo bilanciamento")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento triplo base
								
							} else if (temp2.equalsIgnoreCase("01100")){//0x0C
									
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Triplo bilanciamento con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento triplo t
								//TODO VERIFICARE SE ESISTE UNA FORMULA DI CONVERSIONE

							} else if (temp2.equalsIgnoreCase("01101")){//0x0D
								
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Soglia 1")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//soglie base

							} else if (temp2.equalsIgnoreCase("01110")){//0x0E
		
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Soglia 2")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//soglie test
								
							} else if (temp2.equalsIgnoreCase("01111")){//0x0F
		
								int indice = -1;
								for (int k =0; k<parametriInerziale.length;k++){
									if (parametriInerziale[k].equalsIgnoreCase("Soglia binaria")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//soglie uscita
		
							}
							
							// For inertial inputs this runs after any mode, including modes not
							// listed. Byte 5 is opening time 0..255. The high and low nibbles of
							// byte 6, each minus 1, give the time window and opening count. For
							// example "00110100" gives 2 and 3.
							espansioniIngressi[corrispondenza[i]].ingressi[j].setTempoApertura(Integer.parseInt(byte5,2));
							// A nibble of 0 yields -1 here, and the checks below raise it to 0 for
							// display. So nibbles 0 and 1 both end up as 0.
							espansioniIngressi[corrispondenza[i]].ingressi[j].setFinestraTemporale(Integer.parseInt(byte6.substring(0, 4),2)-1);
							espansioniIngressi[corrispondenza[i]].ingressi[j].setNumeroAperture(Integer.parseInt(byte6.substring(4, 8),2)-1);
							
							//correzione per visualizzazione in interfaccia
							if (espansioniIngressi[corrispondenza[i]].ingressi[j].getFinestraTemporale() ==-1){
								espansioniIngressi[corrispondenza[i]].ingressi[j].setFinestraTemporale(0);
							}
							if (espansioniIngressi[corrispondenza[i]].ingressi[j].getTempoApertura() == -1){
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTempoApertura(0);
							}
							if (espansioniIngressi[corrispondenza[i]].ingressi[j].getNumeroAperture() == -1){
								espansioniIngressi[corrispondenza[i]].ingressi[j].setNumeroAperture(0);
							}
							
						} else if (temp1.equalsIgnoreCase("011")){
							
							espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(2);//TAPPARELLA
							
							// As with inertial, mode 0x00 only sets the type again and leaves
							// stato as it is.
							if (temp2.equalsIgnoreCase("00000")){//0x00
								
								espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(2);//DA ELIMINARE
								
							} else if (temp2.equalsIgnoreCase("00001")){//0x01
									
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("NC")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice); //NC
								
							} else if (temp2.equalsIgnoreCase("00010")){//0x02
									
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("NC con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//NC con t
								//TODO SETTARE I PARAMETRI
								
							} else if (temp2.equalsIgnoreCase("00011")){//0x03
									
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("NA")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//NA
								
							} else if (temp2.equalsIgnoreCase("00100")){//0x04
									
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("NA con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//NA con t
								//TODO SETTARE I PARAMETRI
								
							} else if (temp2.equalsIgnoreCase("00101")){//0x05
									
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Singolo bilanciamento 3.3kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento base
								
							} else if (temp2.equalsIgnoreCase("00110")){//0x06
								
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Singolo bilanciamento 8.2kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento alto
								
							} else if (temp2.equalsIgnoreCase("00111")){//0x07
	
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Singolo bilanciamento con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento t
								//TODO VERIFICARE SE ESISTE UNA FORMULA DI CONVERSIONE
								//TODO DUBIO QUESTO PARAMETRO DEFINITO SULLA CARD è uguale al doppio bilanciamento definito
								
							} else if (temp2.equalsIgnoreCase("01000")){//0x08
								
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Doppio bilanciamento 3.3kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento doppio base
								
							} else if (temp2.equalsIgnoreCase("01001")){//0x09
									
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Doppio bilanciamento 8.2kOhm")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento doppio alto
								
							} else if (temp2.equalsIgnoreCase("01010")){//0x0A
									
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Doppio bilanciamento con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento doppio t
								//TODO SETTARE I PARAMETRI
								
							}else if (temp2.equalsIgnoreCase("01011")){//0x0B
								
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Triplo bilanciamento")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento triplo base
								
							} else if (temp2.equalsIgnoreCase("01100")){//0x0C
									
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Triplo bilanciamento con parametri")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//bilanciamento triplo t
								//TODO VERIFICARE SE ESISTE UNA FORMULA DI CONVERSIONE
								//TODO DUBIO QUESTO PARAMETRO DEFINITO SULLA CARD è uguale al triplo bilanciamento definito
								
							} else if (temp2.equalsIgnoreCase("01101")){//0x0D
								
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Soglia 1")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//soglie base
								
							} else if (temp2.equalsIgnoreCase("01110")){//0x0E
		
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Soglia 2")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//soglie test
								
							} else if (temp2.equalsIgnoreCase("01111")){//0x0F
		
								int indice = -1;
								for (int k =0; k<parametriTapparella.length;k++){
									if (parametriTapparella[k].equalsIgnoreCase("Soglia binaria")){
										indice=k;
									}
								}
								espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);//soglie uscita
		
							}
							
						} else {
							
							// Types 100..111 change neither type nor mode. Only the byte 6 fields
							// below are still written. Mode codes 10000..11111 in the known types
							// likewise match no branch, and parametriLettura keeps its old value.
							System.out.println("Tipo Ingresso non riconosciuto");
							
						}
						
						//aggiungo il tempo di reset per la tapparella e il numero di scatti
						espansioniIngressi[corrispondenza[i]].ingressi[j].setTempoReset(Integer.parseInt(byte6.substring(0, 4),2)-1);
						espansioniIngressi[corrispondenza[i]].ingressi[j].setNumeroScattiTapparella(Integer.parseInt(byte6.substring(4, 8),2)-1);

						// Reset time and step count come from the same byte 6 nibbles as the
						// inertial window and count. They are written for every input whatever its
						// type, with the same 0-for-nibble-0-or-1 clamp.
						if (espansioniIngressi[corrispondenza[i]].ingressi[j].getTempoReset() == -1){
							espansioniIngressi[corrispondenza[i]].ingressi[j].setTempoReset(0);
						}
						
						if (espansioniIngressi[corrispondenza[i]].ingressi[j].getNumeroScattiTapparella() == -1){
							espansioniIngressi[corrispondenza[i]].ingressi[j].setNumeroScattiTapparella(0);
						}

					}

				} else {
					// Reached for an all-zero or empty entry. Nothing is written, so the expansion
					// keeps whatever values it already held.
					System.out.println("CARICO DEFAULT");
				}
			}
		}
	}

}
