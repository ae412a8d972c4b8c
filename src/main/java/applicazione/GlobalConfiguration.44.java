package applicazione;

import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiIngresso;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Holds the configuration of the input expansions. It turns that configuration into per-expansion
 * command strings made of '0'/'1' characters, with 8 inputs per expansion.
 */
public class GlobalConfiguration implements Serializable{


	//Espansioni Ingressi
	public datiEspansioniIngressi espansioniIngressi[];
	public String tipoIngresso[];//Nome tipi di ingresso
	
	/**
	 * Which name is picked depends on getParametriLettura(). The encoders compare against these
	 * names, not their positions, so the spelling and case must match the literals used below.
	 */
	public String parametriStandard[];//Nome delle modalita standard
	public String parametriInerziale[];//Nome delle modalita letture inerziale
	public String parametriTapparella[];//Nome delle modalita letture tapparella
	
	private Utili utility;

	/**
	 * Keys are the global input index i*8+j. Values are the 48-bit block built for that input.
	 */
	private LinkedHashMap tipoLetturaIngressi;

	/**
	 * Builds one string per expansion from 8 blocks of 48 bits each, giving 384 bits before
	 * convertiMask. Every branch keeps each block exactly 48 bits long, because the disabled-input
	 * step cuts the last 48 characters.
	 */
	public String[] programmaModalitaLetturaIngressi(){

		String comando[]=new String[this.espansioniIngressi.length];
		String variabile="";

		for(int i=0;i<comando.length;i++){
			comando[i]="";
			String comandoIngresso="";

			// This assumes every expansion has at least 8 entries in ingressi.
			for(int j=0;j<8;j++){

				comandoIngresso="";

				int selezione=espansioniIngressi[i].ingressi[j].getTipo();
				System.out.println("Tipo ingresso "+selezione);

				// A type name that matches none of the three branches appends nothing for this
				// input.
				if(tipoIngresso[selezione].equalsIgnoreCase("Standard")){
					String cfg5_tempApertura="00000";

					// The first byte is 3 bits of mode "001", 1 bit for slow opening, then 4 bits
					// of reading type.
					comandoIngresso=comandoIngresso+"001";//Modalita ingresso
					if(espansioniIngressi[i].ingressi[j].getAbilita_AperturaLenta()){
						comandoIngresso=comandoIngresso+"1";
						// The slow-opening time is written as a byte. It only reaches the block
						// through the no-parameter branch below.
						cfg5_tempApertura=Integer.toBinaryString(espansioniIngressi[i].ingressi[j].getTempoAperturaLenta());
						cfg5_tempApertura=utility.padSinistra(cfg5_tempApertura, 8, '0');
					}
					else
						comandoIngresso=comandoIngresso+"0";
					
					variabile=parametriStandard[espansioniIngressi[i].ingressi[j].getParametriLettura()];

					System.out.println("Tipo lettura ingresso: "+variabile);

					// The code comes from the name, not from its index. A name that matches none
					// of these adds no bits, so the first byte ends up 4 bits short.
					if(variabile.equalsIgnoreCase("NC"))
						comandoIngresso=comandoIngresso+"0001";
					else if(variabile.equalsIgnoreCase("NC con parametro"))
						comandoIngresso=comandoIngresso+"0010";
					else if(variabile.equalsIgnoreCase("NA"))
						comandoIngresso=comandoIngresso+"0011";
					else if(variabile.equalsIgnoreCase("NA con parametro"))
						comandoIngresso=comandoIngresso+"0100";
					else if(variabile.equalsIgnoreCase("Singolo bilanciamento 3.3kOhm"))
						comandoIngresso=comandoIngresso+"0101";
					else if(variabile.equalsIgnoreCase("Singolo bilanciamento 8.2kOhm"))
						comandoIngresso=comandoIngresso+"0110";
					else if(variabile.equalsIgnoreCase("Singolo bilanciamento con parametri"))
						comandoIngresso=comandoIngresso+"0111";
					else if(variabile.equalsIgnoreCase("Doppio bilanciamento 3.3kOhm"))
						comandoIngresso=comandoIngresso+"1000";
					else if(variabile.equalsIgnoreCase("Doppio bilanciamento 8.2kOhm"))
						comandoIngresso=comandoIngresso+"1001";
					else if(variabile.equalsIgnoreCase("Doppio bilanciamento con parametri"))
						comandoIngresso=comandoIngresso+"1010";
					else if(variabile.equalsIgnoreCase("Triplo bilanciamento"))
						comandoIngresso=comandoIngresso+"1011";
					else if(variabile.equalsIgnoreCase("Triplo bilanciamento con parametri"))
						comandoIngresso=comandoIngresso+"1100";
					else if(variabile.equalsIgnoreCase("Soglia 1"))
						comandoIngresso=comandoIngresso+"1101";
					else if(variabile.equalsIgnoreCase("Soglia 2"))
						comandoIngresso=comandoIngresso+"1110";
					else{
						System.out.println("!!!!NON E' STATO POSSIBILE RILEVARE IL TIPO DI MODALITA LETTURA");
						System.out.println("variabile = "+variabile);
					}

					System.out.println("Tipo lettura ingresso in binario: "+comandoIngresso);

					// contains() is case sensitive, unlike the equalsIgnoreCase checks above.
					// "parametro" (singular) is tested before "parametri", and each selects a
					// different layout.
					if(variabile.contains("parametro")){

						if((variabile.equalsIgnoreCase("NA con parametro")))
						{
							String Tensione=Integer.toBinaryString(espansioniIngressi[i].ingressi[j].getTensione());
							Tensione=utility.padSinistra(Tensione, 8, '0');
							System.out.println("Tensione soglia in binario: "+Tensione);
							comandoIngresso+=Tensione;
						}
						else if((variabile.equalsIgnoreCase("NC con parametro")))
						{
							String Tensione=Integer.toBinaryString(espansioniIngressi[i].ingressi[j].getTensione());
							Tensione=utility.padSinistra(Tensione, 8, '0');
							System.out.println("Tensione soglia in binario: "+Tensione);
							comandoIngresso+=Tensione;
						}
						// For NA/NC "con parametro" the block is the reading byte plus the
						// threshold byte. Other names containing "parametro" get only the reading
						// byte. Either way the rest is zero-filled to 48 bits.
						comandoIngresso=utility.padDestra(comandoIngresso, 48, '0');
						comando[i]=comando[i]+comandoIngresso;
					}
					else if(variabile.contains("Soglia")){

						String Tensione=Integer.toBinaryString(espansioniIngressi[i].ingressi[j].getTensione());
						Tensione=utility.padSinistra(Tensione, 8, '0');
						System.out.println("Tensione soglia in binario: "+Tensione);

						String Tensione1=Integer.toBinaryString(espansioniIngressi[i].ingressi[j].getTensione1());
						Tensione1=utility.padSinistra(Tensione1, 8, '0');
						System.out.println("Tensione soglia in binario: "+Tensione1);

						// For "Soglia" the block is the reading byte followed by two threshold
						// bytes.
						comandoIngresso+=Tensione + Tensione1;

						comandoIngresso=utility.padDestra(comandoIngresso, 48, '0');
						comando[i]=comando[i]+comandoIngresso;

					}
					else if(variabile.contains("parametri")){
						System.out.println("Parametri ok");

						if(variabile.equalsIgnoreCase("Singolo bilanciamento con parametri")){
							// The resistance is stored in tenths, so a stored 82 becomes 8.2.
							float Rc=espansioniIngressi[i].ingressi[j].getRcontatto()/10f;
							System.out.println("Rcontatto "+Rc);
							// This scales the ratio Rc/(Rc+8.2) to 0..128. For Rc=8.2,
							// 128*8.2/16.4 = 64, so CFG_2 is 01000000 and CFG_3 is 128+64 = 192,
							// or 11000000.
							int rcf2=(int)Math.round(128*Rc/(Rc+8.2));
							System.out.println("CFG_2 "+rcf2);
							String cfg2=Integer.toBinaryString(rcf2);
							cfg2=utility.padSinistra(cfg2, 8, '0');
							System.out.println("CFG_2 in binario "+cfg2);

							int rcf3=128+rcf2;
							System.out.println("CFG_3 "+rcf3);
							String cfg3=Integer.toBinaryString(rcf3);
							cfg3=utility.padSinistra(cfg3, 8, '0');
							System.out.println("CFG_3 in binario "+cfg3);

							comandoIngresso+=cfg2 +cfg3;

							comandoIngresso=utility.padDestra(comandoIngresso, 48, '0');
							comando[i]=comando[i]+comandoIngresso;
						}
						else if(variabile.equalsIgnoreCase("Doppio bilanciamento con parametri")){

							float Rc=espansioniIngressi[i].ingressi[j].getRcontatto()/10f;
							float Rt=espansioniIngressi[i].ingressi[j].getRtamper()/10f;

							System.out.println("Rcontatto "+Rc);
							System.out.println("Rtamper "+Rt);

							int rt=(int)Math.round(128*Rt/(Rt+8.2));
							System.out.println("CFG_2 "+rt);
							String cfg2=Integer.toBinaryString(rt);
							cfg2=utility.padSinistra(cfg2, 8, '0');
							System.out.println("CFG_2 in binario "+cfg2);

							// This is the sum of two ratios, each under 128, so the sum is under
							// 256 before rounding. For Rc=Rt=8.2: 64 + 128*16.4/24.6 = 64 + 85.33,
							// which rounds to 149. CFG_4 is then 128 + 85.33, which rounds to 213.
							int rc=(int)Math.round(128*Rt/(Rt+8.2)+128*(Rt+Rc)/(Rt+Rc+8.2));
							System.out.println("CFG_3 "+rc);
							String cfg3=Integer.toBinaryString(rc);
							cfg3=utility.padSinistra(cfg3, 8, '0');
							System.out.println("CFG_3 in binario "+cfg3);

							int rcc=(int)Math.round(128+128*(Rt+Rc)/(Rt+Rc+8.2));
							System.out.println("CFG_4 "+rcc);
							String cfg4=Integer.toBinaryString(rcc);
							cfg4=utility.padSinistra(cfg4, 8, '0');
							System.out.println("CFG_4 in binario "+cfg4);

							comandoIngresso+=cfg2 +cfg3 +cfg4;

							comandoIngresso=utility.padDestra(comandoIngresso, 48, '0');
							comando[i]=comando[i]+comandoIngresso;
						}
						else if(variabile.equalsIgnoreCase("Triplo bilanciamento con parametri")){

							float Rc=espansioniIngressi[i].ingressi[j].getRcontatto()/10f;
							float Rt=espansioniIngressi[i].ingressi[j].getRtamper()/10f;
							float Rm=espansioniIngressi[i].ingressi[j].getRmask()/10f;

							System.out.println("Rcontatto "+Rc);
							System.out.println("Rtamper "+Rt);
							System.out.println("Rmask "+Rm);

							int rt=(int)Math.round(128*Rt/(Rt+8.2));
							System.out.println("CFG_2 "+rt);
							String cfg2=Integer.toBinaryString(rt);
							cfg2=utility.padSinistra(cfg2, 8, '0');
							System.out.println("CFG_2 in binario "+cfg2);

							int rcf3=(int)Math.round(128*Rt/(Rt+8.2)+128*(Rt+Rc)/(Rt+Rc+8.2));
							System.out.println("CFG_3 "+rcf3);
							String cfg3=Integer.toBinaryString(rcf3);
							cfg3=utility.padSinistra(cfg3, 8, '0');
							System.out.println("CFG_3 in binario "+cfg3);

							// These follow the same pattern as the double-balance case, with the
							// mask resistance Rm paired with Rt and Rc.
							int rcf4=(int)Math.round(128*Rm/(Rm+8.2)+128*(Rt+Rc)/(Rt+Rc+8.2));
							System.out.println("CFG_4 "+rcf4);
							String cfg4=Integer.toBinaryString(rcf4);
							cfg4=utility.padSinistra(cfg4, 8, '0');
							System.out.println("CFG_4 in binario"+cfg4);

							int rcf5=(int)Math.round(128*Rm/(Rm+8.2)+128*(Rm+Rc)/(Rm+Rc+8.2));
							System.out.println("CFG_5 "+rcf5);
							String cfg5=Integer.toBinaryString(rcf5);
							cfg5=utility.padSinistra(cfg5, 8, '0');
							System.out.println("CFG_5 in binario "+cfg5);

							int rcf6=(int)Math.round(128+128*(Rm+Rc)/(Rm+Rc+8.2));
							System.out.println("CFG_6 "+rcf6);
							String cfg6=Integer.toBinaryString(rcf6);
							cfg6=utility.padSinistra(cfg6, 8, '0');
							System.out.println("CFG_6 in binario"+cfg6);

							comandoIngresso+=cfg2 +cfg3 +cfg4+cfg5+cfg6;

							comandoIngresso=utility.padDestra(comandoIngresso, 48, '0');
							comando[i]=comando[i]+comandoIngresso;
						}

					}
					else{//Modalita senza parametri
						// With no parameters there are three zero bytes, then the slow-opening
						// time. That time is all zeros when slow opening is off.
						comandoIngresso+="00000000";
						comandoIngresso+="00000000";
						comandoIngresso+="00000000";
						comandoIngresso+=cfg5_tempApertura;

						comandoIngresso=utility.padDestra(comandoIngresso, 48, '0');
						comando[i]=comando[i]+comandoIngresso;
					}


				}
				else if(tipoIngresso[selezione].equalsIgnoreCase("Inerziale")){

					comandoIngresso="";
					// The first byte is mode "010" plus a 5-bit reading code. Padding to 32 leaves
					// three zero bytes before the opening time.
					comandoIngresso=comandoIngresso+"010";//Modalita ingresso
					variabile=parametriInerziale[espansioniIngressi[i].ingressi[j].getParametriLettura()];

					if(variabile.equalsIgnoreCase("NC"))
						comandoIngresso=comandoIngresso+"00001";
					else if(variabile.equalsIgnoreCase("NA"))
						comandoIngresso=comandoIngresso+"00011";
					else if(variabile.equalsIgnoreCase("Singolo bilanciamento 3.3kOhm"))
						comandoIngresso=comandoIngresso+"00101";
					else if(variabile.equalsIgnoreCase("Singolo bilanciamento 8.2kOhm"))
						comandoIngresso=comandoIngresso+"00110";
					else if(variabile.equalsIgnoreCase("Doppio bilanciamento 3.3kOhm"))
						comandoIngresso=comandoIngresso+"01000";
					else if(variabile.equalsIgnoreCase("Doppio bilanciamento 8.2kOhm"))
						comandoIngresso=comandoIngresso+"01001";
					else if(variabile.equalsIgnoreCase("Triplo bilanciamento"))
						comandoIngresso=comandoIngresso+"01011";
					else{
						System.out.println("!!!!NON E' STATO POSSIBILE RILEVARE IL TIPO DI MODALITA LETTURA");
						System.out.println("variabile = "+variabile);
					}

					comandoIngresso=utility.padDestra(comandoIngresso, 32, '0');

					//Tempo di apertura
					variabile=Integer.toBinaryString(espansioniIngressi[i].ingressi[j].getTempoApertura());
					variabile=utility.padSinistra(variabile, 8, '0');
					comandoIngresso=comandoIngresso+variabile;


					//Finestra temporale
					switch(espansioniIngressi[i].ingressi[j].getFinestraTemporale()){
					// Only values 0..14 append a code. Value k is written as k+1 in 4 bits, so 0
					// becomes 0001 and 14 becomes 1111.
					case 0:
						comandoIngresso=comandoIngresso+"0001";
						break;
					case 1:
						comandoIngresso=comandoIngresso+"0010";
						break;
					case 2:
						comandoIngresso=comandoIngresso+"0011";
						break;
					case 3:
						comandoIngresso=comandoIngresso+"0100";
						break;
					case 4:
						comandoIngresso=comandoIngresso+"0101";
						break;
					case 5:
						comandoIngresso=comandoIngresso+"0110";
						break;
					case 6:
						comandoIngresso=comandoIngresso+"0111";
						break;
					case 7:
						comandoIngresso=comandoIngresso+"1000";
						break;
					case 8:
						comandoIngresso=comandoIngresso+"1001";
						break;
					case 9:
						comandoIngresso=comandoIngresso+"1010";
						break;
					case 10:
						comandoIngresso=comandoIngresso+"1011";
						break;
					case 11:
						comandoIngresso=comandoIngresso+"1100";
						break;
					case 12:
						comandoIngresso=comandoIngresso+"1101";
						break;
					case 13:
						comandoIngresso=comandoIngresso+"1110";
						break;
					case 14:
						comandoIngresso=comandoIngresso+"1111";
						break;

					}


					//Numero di aperture
					int numeroAperture=espansioniIngressi[i].ingressi[j].getNumeroAperture()+1;
					// The count is stored plus one in 4 bits, so 0..14 become 1..15. A value of 15
					// would need 5 bits.
					variabile=Integer.toBinaryString(numeroAperture);
					variabile=utility.padSinistra(variabile, 4, '0');
					comandoIngresso=comandoIngresso+variabile;


					// The layout is 32 + 8 + 4 + 4 = 48 bits.
					comando[i]=comando[i]+comandoIngresso;

				}
				else if(tipoIngresso[selezione].equalsIgnoreCase("Tapparella")){

					comandoIngresso="";
					// Mode "011" plus the 5-bit reading code, padded to 40 bits (five bytes),
					// leaves room for the last two 4-bit fields.
					comandoIngresso=comandoIngresso+"011";//Modalita ingresso
					variabile=parametriTapparella[espansioniIngressi[i].ingressi[j].getParametriLettura()];


					if(variabile.equalsIgnoreCase("NC"))
						comandoIngresso=comandoIngresso+"00001";
					else if(variabile.equalsIgnoreCase("NA"))
						comandoIngresso=comandoIngresso+"00011";
					else{
						System.out.println("!!!!NON E' STATO POSSIBILE RILEVARE IL TIPO DI MODALITA LETTURA");
						System.out.println("variabile = "+variabile);
					}

					comandoIngresso=utility.padDestra(comandoIngresso, 40, '0');

					//Tempo di reset
					switch(espansioniIngressi[i].ingressi[j].getTempoReset()){
					// This is the same k to k+1 mapping as the time window. Only 0..14 append
					// anything.
					case 0:
						comandoIngresso=comandoIngresso+"0001";
						break;
					case 1:
						comandoIngresso=comandoIngresso+"0010";
						break;
					case 2:
						comandoIngresso=comandoIngresso+"0011";
						break;
					case 3:
						comandoIngresso=comandoIngresso+"0100";
						break;
					case 4:
						comandoIngresso=comandoIngresso+"0101";
						break;
					case 5:
						comandoIngresso=comandoIngresso+"0110";
						break;
					case 6:
						comandoIngresso=comandoIngresso+"0111";
						break;
					case 7:
						comandoIngresso=comandoIngresso+"1000";
						break;
					case 8:
						comandoIngresso=comandoIngresso+"1001";
						break;
					case 9:
						comandoIngresso=comandoIngresso+"1010";
						break;
					case 10:
						comandoIngresso=comandoIngresso+"1011";
						break;
					case 11:
						comandoIngresso=comandoIngresso+"1100";
						break;
					case 12:
						comandoIngresso=comandoIngresso+"1101";
						break;
					case 13:
						comandoIngresso=comandoIngresso+"1110";
						break;
					case 14:
						comandoIngresso=comandoIngresso+"1111";
						break;

					}

					//Numero di scatti
					int numeroScatti=espansioniIngressi[i].ingressi[j].getNumeroScattiTapparella()+1;
					variabile=Integer.toBinaryString(numeroScatti);
					variabile=utility.padSinistra(variabile, 4, '0');
					comandoIngresso=comandoIngresso+variabile;

					// The layout is 40 + 4 + 4 = 48 bits.
					comando[i]=comando[i]+comandoIngresso;
				}

				int indice;
				// For example, expansion 2, input 3 gives key 19.
				indice=(i*8)+j;
				// This is stored before the disabled-input override, so the map keeps the full
				// configuration even for disabled inputs.
				tipoLetturaIngressi.put(indice,comandoIngresso);

				//Ingresso disabilitato: sostituisco gli ultimi 48 bit con una configurazione nulla
				if(!espansioniIngressi[i].ingressi[j].getStato())
				{
					comandoIngresso="00000000";
					comandoIngresso=utility.padDestra(comandoIngresso, 48, '0');
					// The block just appended must be exactly 48 characters long. If it is not,
					// this cut removes part of the previous input instead.
					comando[i]=comando[i].substring(0, comando[i].length()-48);
					comando[i]=comando[i]+comandoIngresso;
				}

			}
			// Zero-fills up to 8 × 48 = 384 bits if any input added fewer bits than expected.
			comando[i]=utility.padDestra(comando[i], 384, '0');
			comando[i]=utility.convertiMask(comando[i]);
			System.out.println("Comando lettura ingresso "+i+": "+comando[i]);
		}
		return comando;
	}

	public String[] programmaNomiEspansioniIngresso(){

		String comando[]=new String[espansioniIngressi.length];
		for(int i=0;i<espansioniIngressi.length;i++){
			comando[i]="";
			String testo=espansioniIngressi[i].getNomeEspansione();

			//Porto il testo a 16 caratteri
			testo=utility.padStringa(testo, 16);
			testo=utility.convertiStringa(testo);
			testo=utility.padDestra(testo, 32, '0');


			comando[i]=comando[i]+testo;

		}
		return comando;
	}

	/**
	 * This covers inputs 0..3 of each expansion. Their global index is i*8+j, the same key used in
	 * tipoLetturaIngressi.
	 */
	public String[] programmaFunzionamentoIngressi1(){//LSB=0-->I1,I2,I3,I4
		int indice=0;
		String comando[]=new String[espansioniIngressi.length];
		for(int i=0;i<espansioniIngressi.length;i++){
			comando[i]="";
			for(int j=0;j<4;j++){
				indice=(i*8)+j;
				datiIngresso ingressoCorrente = espansioniIngressi[i].ingressi[j];
				comando[i]=comando[i]+programmaFunzionamentoIngressi(ingressoCorrente,indice);
			}
		}
		return comando;
	}

	/**
	 * This covers inputs 4..7, with the same global index i*8+j.
	 */
	public String[] programmaFunzionamentoIngressi2(){//MSB=7-->I5,I6,I7,I8
		int indice=0;
		String comando[]=new String[espansioniIngressi.length];
		for(int i=0;i<espansioniIngressi.length;i++){
			comando[i]="";
			for(int j=4;j<8;j++){
				indice=(i*8)+j;
				datiIngresso ingressoCorrente = espansioniIngressi[i].ingressi[j];
				comando[i]=comando[i]+programmaFunzionamentoIngressi(ingressoCorrente,indice);
			}
		}
		return comando;
	}

	/**
	 * The names of inputs 0..3 are concatenated for each expansion.
	 */
	public String[] programmaNomiIngressi1(){

		int indice=0;
		String comando[]=new String[espansioniIngressi.length];
		for(int i=0;i<espansioniIngressi.length;i++){
			comando[i]="";
			for(int j=0;j<4;j++){
				indice=(i*8)+j;
				datiIngresso ingressoCorrente = espansioniIngressi[i].ingressi[j];
				comando[i]=comando[i]+programmaNomeIngressi(ingressoCorrente,indice);

			}
		}
		return comando;
	}
	/**
	 * The names of inputs 4..7 are concatenated for each expansion.
	 */
	public String[] programmaNomiIngressi2(){

		int indice=0;
		String comando[]=new String[espansioniIngressi.length];
		for(int i=0;i<espansioniIngressi.length;i++){
			comando[i]="";
			for(int j=4;j<8;j++){
				indice=(i*8)+j;
				datiIngresso ingressoCorrente = espansioniIngressi[i].ingressi[j];
				comando[i]=comando[i]+programmaNomeIngressi(ingressoCorrente,indice);
			}
		}
		return comando;
	}

	/**
	 * Each name follows the same 16-character, convert, 32-character zero-fill steps used for
	 * expansion names.
	 */
	public String programmaNomeIngressi(datiIngresso ingressoPassato,int indice){

		String comando="";

		String testo=ingressoPassato.getNome();
		testo=utility.padStringa(testo, 16);
		testo=utility.convertiStringa(testo);
		testo=utility.padDestra(testo, 32, '0');

		comando=comando+testo;
		return comando;

	}
	


}
