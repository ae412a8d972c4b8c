package applicazione;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniRadio;
import zaldeNor.datiEspansioniTastiera;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Holds the expansion arrays and turns the text records read from the panel into keyboard
 * settings. Each loader takes one record per keyboard, and record i is written into
 * espansioniTastiera[i].
 */
public class GlobalConfiguration implements Serializable	{
	public datiEspansioniIngressi[] espansioniIngressi;
	public datiEspansioniRadio[] espansioniRadio;
	public datiEspansioniTastiera[] espansioniTastiera;
	private Utili utility;
	/**
	 * Chooses how the two selection bytes in caricaAvanzateEspansioniTastiere are turned into
	 * input numbers. When true, only the wired numbering ingresso/8, ingresso%8 is used.
	 */
	private boolean versionePre30;

	public void caricaEspansioniTastiere(String[] programmazioneLetta) {
		int numero_selezioni = 0;
		// This is an identity map, so record i goes to keyboard i. More than 30 records, or more
		// records than espansioniTastiera has entries, throws ArrayIndexOutOfBoundsException.
		int[] corrispondenza = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29 };

		for (int i = 0; i < programmazioneLetta.length; i++) {

			datiEspansioniTastiera tastieraCorrente = espansioniTastiera[corrispondenza[i]];

			///////////////////////////////////////////////////////////////////////////////////////////
			// PARTE FLAGS
			///////////////////////////////////////////////////////////////////////////////////////////

			String temp = programmazioneLetta[i];
			// CR, LF and '#' are removed first, because every substring offset below counts only
			// the characters that remain.
			temp = temp.replace("\r", "");
			temp = temp.replace("\n", "");
			temp = temp.replace("#", "");

			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER Tastiere " + temp);

			boolean contieneDati = false;
			// A record made only of '0' and ',' characters counts as empty. An empty record is
			// skipped, so the keyboard keeps whatever values it had before.
			for (int indiceCarattere = 0; indiceCarattere < temp.length(); indiceCarattere++) {
				if ((temp.charAt(indiceCarattere) != '0') && (temp.charAt(indiceCarattere) != ',')) {
					contieneDati = true;
					break;
				} else {
					contieneDati = false;
				}
			}

			if (contieneDati) {

				
				//ASSOCIAZIONE AREEE
				String associazioneAree = temp.substring(0, 4);
				System.out.println("**********************************************************");
				System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);

				// Four hex digits become 16 bits, left padded and then reversed so that index j is
				// bit j. For example "0005" becomes "101", then "0000000000000101", then reversed
				// "1010000000000000", which means areas 0 and 2.
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);

				System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);

				boolean[] areeServizioAssociate = new boolean[16];

				for (int j = 0; j < areeServizioAssociate.length; j++) {

					if (associazioneAree.charAt(j) == '1') {
						areeServizioAssociate[j] = true;
					} else {
						areeServizioAssociate[j] = false;
					}

				}

				tastieraCorrente.setAreeServizio(areeServizioAssociate);
				// FINE ASSOCIAZIONE AREEE
								
				//FLAGS1
				String flags = temp.substring(4, 6);
				// Flag strings are not reversed, so charAt(0) is bit 7 and charAt(7) is bit 0. For
				// example "81" becomes "10000001", and bit 0 sets the status to true.
				flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
				flags = utility.padSinistra(flags, 8, '0');

				System.out.println("FLAGS EXP TASTIERA " + i + " " + flags);

				if (flags.charAt(3) == '1') {
					tastieraCorrente.setGeneraEventoAllarmeComunicazione(true);
				} else {
					tastieraCorrente.setGeneraEventoAllarmeComunicazione(false);
				}

				if (flags.charAt(4) == '1') {
					tastieraCorrente.setGestisciMancataComunicazione(true);
				} else {
					tastieraCorrente.setGestisciMancataComunicazione(false);
				}

				if (flags.charAt(6) == '1') {
					tastieraCorrente.setCanaleEspansione(1);
				} else {
					tastieraCorrente.setCanaleEspansione(0);
				}

				if (flags.charAt(6) == '1') {
					tastieraCorrente.setCanaleEspansione(1);
				} else {
					tastieraCorrente.setCanaleEspansione(0);
				}

				if (flags.charAt(7) == '1') {
					tastieraCorrente.setStatus(true);
				} else {
					tastieraCorrente.setStatus(false);
				}
				
				//ASSOCIAZIONE AREEE
				
				String associazioneAree2 = temp.substring(8, 12);
				System.out.println("ASSOCIAZIONE AREE2: " + associazioneAree2);

				associazioneAree2 = Integer.toBinaryString(Integer.parseInt(associazioneAree2, 16));
				associazioneAree2 = utility.padSinistra(associazioneAree2, 16, '0');
				associazioneAree2 = utility.invertiStringa(associazioneAree2);

				System.out.println("ASSOCIAZIONE AREE2 IN BINARIO: " + associazioneAree2);

				boolean[] areeDaVisualizzare = new boolean[16];

				for (int j = 0; j < areeDaVisualizzare.length; j++) {

					if (associazioneAree2.charAt(j) == '1') {
						areeDaVisualizzare[j] = true;
					} else {
						areeDaVisualizzare[j] = false;
					}

				}

				tastieraCorrente.setAreeDaVisualizzare(areeDaVisualizzare);
				//FINE ASSOCIAZIONE AREEE
				
				//FLAGS2
				flags = temp.substring(12,14);
				flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
				flags = utility.padSinistra(flags, 8, '0');

				System.out.println("FLAGS1 EXP TASTIERA " + i + " " + flags);
				
				// LO SPEGNIMENTO DEI LED E' DIVERSO SE LA TASTIERA E' UNA TD_PLUS
				boolean[] nuoviFlags = new boolean[6];
				// TD_plus is the value stored by caricaAvanzateEspansioniTastiere (bit 0 of FLAGS
				// 3). The advanced records must therefore be loaded first, or the TD_plus branches
				// use the previous value.
				if(tastieraCorrente.getTastieraTD_plus())
				{
					if (flags.charAt(1) == '1')
					{
						tastieraCorrente.setLedStatoSpentiTDP(true);
						System.out.println("LED STATO SPENTI DURANTE STANDBY");
					}
					else
					{
						tastieraCorrente.setLedStatoSpentiTDP(false);
						System.out.println("LED STATO ACCESI DURANTE STANDBY");
					}
				}
				else {
					if (flags.charAt(1) == '1') 
					{
						nuoviFlags[0] = true;
						System.out.println("LED SPENTI DURANTE STANDBY");
					}
					else
					{
						nuoviFlags[0] = false;
						System.out.println("LED ACCESI DURANTE STANDBY");
					}
				}
				
				
				// LO SPEGNIMENTO DEL LOGO E' DIVERSO SE LA TASTIERA E' UNA TD_PLUS
				if(tastieraCorrente.getTastieraTD_plus())
				{
					if (flags.charAt(2) == '1') 
					{
						tastieraCorrente.setLogoSpentoTDP(true);
						System.out.println("LOGO SPENTO DURANTE STANDBY");
					}
					else
					{
						tastieraCorrente.setLogoSpentoTDP(false);
						System.out.println("LOGO ACCESO DURANTE STANDBY");
					}
				}
				else
				{
					if (flags.charAt(2) == '1') 
					{
						nuoviFlags[1] = true;
					}
					else
					{
						nuoviFlags[1] = false;
					}
				}
				
				// LO SPEGNIMENTO DEI LED RETRO E' DIVERSO SE LA TASTIERA E' UNA TD_PLUS
				if(tastieraCorrente.getTastieraTD_plus())
				{
					if (flags.charAt(3) == '1') 
					{
						tastieraCorrente.setRetroTastSpentaTDP(true);
						System.out.println("RETRO SPENTA DURANTE STANDBY");
					}
					else
					{
						tastieraCorrente.setRetroTastSpentaTDP(false);
						System.out.println("RETRO ACCESA DURANTE STANDBY");
					}
				}
				else 
				{
					if (flags.charAt(3) == '1') 
					{
						nuoviFlags[2] = true;
					}
					else
					{
						nuoviFlags[2] = false;
					}
				}
				
				if (flags.charAt(4) == '1') 
				{
					nuoviFlags[3] = true;
				}
				else
				{
					nuoviFlags[3] = false;
				}
				
				if (flags.charAt(5) == '1') 
				{
					nuoviFlags[4] = true;
				}
				else
				{
					nuoviFlags[4] = false;
				}
				
				// IL LAMPEGGIO DEL LOGO E' DIVERSO SE LA TASTIERA E' UNA TD_PLUS
				if(tastieraCorrente.getTastieraTD_plus())
				{
					if (flags.charAt(6) == '1') 
					{
						tastieraCorrente.setLogoLogoBlinkTDP(true);
						System.out.println("LOGO BLINK DURANTE STANDBY");
					}
					else
					{
						tastieraCorrente.setLogoLogoBlinkTDP(false);
						System.out.println("LOGO BLINK DURANTE STANDBY");
					}
				}
				else {
					if (flags.charAt(6) == '1') 
					{
						nuoviFlags[5] = true;
						System.out.println("LAMPEGGIO DURANTE STANDBY");
					}
					else
					{
						nuoviFlags[5] = false;
						System.out.println("NON LAMPEGGIO DURANTE STANDBY");
					}
									
				}
				
					///////////////////////////////////////////////////////////////////////////////////////////
					// FINE PARTE FLAGS
					///////////////////////////////////////////////////////////////////////////////////////////

					tastieraCorrente.setFlagsTastiera(nuoviFlags);

			} else {

				System.out.println("CARICO DEFALUT");

			}

		}
		
	}
	
	/**
	 * Record layout in characters: 0-2 FLAGS 3, 2-34 rest text, 34-36 standby time, 36-38 code
	 * time, 38-40 FLAGS 4, 40-42 controlled door, 42-46 din-don areas or two selections, 46
	 * backlight, 47 standby backlight, 48-50 TD plus bits. At least 50 characters are needed.
	 */
	public void caricaAvanzateEspansioniTastiere(String[] programmazioneLetta) {
		int numero_selezioni = 0;
		int[] corrispondenza = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29 };

		for (int i = 0; i < programmazioneLetta.length; i++) {

			datiEspansioniTastiera tastieraCorrente = espansioniTastiera[corrispondenza[i]];

			///////////////////////////////////////////////////////////////////////////////////////////
			// PARTE FLAGS 3
			///////////////////////////////////////////////////////////////////////////////////////////

			String temp = programmazioneLetta[i];
			temp = temp.replace("\r", "");
			temp = temp.replace("\n", "");
			temp = temp.replace("#", "");

			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER Tastiere " + temp);

			boolean contieneDati = false;
			for (int indiceCarattere = 0; indiceCarattere < temp.length(); indiceCarattere++) {
				if ((temp.charAt(indiceCarattere) != '0') && (temp.charAt(indiceCarattere) != ',')) {
					contieneDati = true;
					break;
				} else {
					contieneDati = false;
				}
			}

			if (contieneDati) {

				// FLAGS 3
				String flags = temp.substring(0, 2);
				flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
				flags = utility.padSinistra(flags, 8, '0');

				System.out.println("FLAGS3 EXP TASTIERA " + i + " " + flags);

				// LETTURA FLAGS

				boolean[] nuoviFlags = new boolean[6];

				if (flags.charAt(0) == '1') {
					tastieraCorrente.setSuonoEntrataUscita(true);
				} else {
					tastieraCorrente.setSuonoEntrataUscita(false);
				}

				if (flags.charAt(1) == '1') {
					tastieraCorrente.setRichiestaSoccorsoAbilitata(true);
				} else {
					tastieraCorrente.setRichiestaSoccorsoAbilitata(false);
				}

				if (flags.charAt(2) == '1') {
					nuoviFlags[0] = true;
				} else {
					nuoviFlags[0] = false;
				}

				if (flags.charAt(3) == '1') {
					nuoviFlags[1] = true;
				} else {
					nuoviFlags[1] = false;
				}

				if (flags.charAt(4) == '1') {
					nuoviFlags[5] = true;
				} else {
					nuoviFlags[5] = false;
				}

				if (flags.charAt(5) == '1') {
					nuoviFlags[3] = true;
				} else {
					nuoviFlags[3] = false;
				}

				if (flags.charAt(6) == '1') {
					tastieraCorrente.setNonVisualizzaMemoriaDisinserite(true);
				} else {
					tastieraCorrente.setNonVisualizzaMemoriaDisinserite(false);
				}

				// Slot 4 is always true, whatever the record contains.
				nuoviFlags[4] = true;

				if (flags.charAt(7) == '1') {
					tastieraCorrente.setTastieraTD_plus(true);
				} else {
					tastieraCorrente.setTastieraTD_plus(false);
				}

				// FINE LETTURA FLAGS

				// NOME RIPOSO
				String testoRiposo = temp.substring(2, 34);
				System.out.println("TESTO a RIPOSO: " + testoRiposo);
				tastieraCorrente.setNomeRiposo(utility.decifraStringa(testoRiposo));
								

				// TEMPO STANDBY
				flags = temp.substring(34, 36);
				System.out.println("TStby: " + flags);
				int tStby = Integer.parseInt(flags, 16);
				// A value of 0 only turns standby off and leaves the stored standby time
				// unchanged. Any other value from 1 to 255 is stored as the time.
				if (tStby == 0) {
					tastieraCorrente.setStandbyAttivo(false);
					System.out.println("STANDBY DISABILITATO");
				} else {
					tastieraCorrente.setStandbyAttivo(true);
					tastieraCorrente.setTempoStandby(tStby);
					System.out.println("STANDBY ABILITATO");
				}

				// TEMPO CODICE
				flags = temp.substring(36, 38);
				System.out.println("TCodice: " + flags);
				int tCodice = Integer.parseInt(flags, 16);
				// A value of 0 means the code is always required, and the stored code time is left
				// unchanged.
				if (tCodice == 0) {
					tastieraCorrente.setCodiceSempre(true);
				} else {
					tastieraCorrente.setCodiceSempre(false);
					tastieraCorrente.setTempoCodice(tCodice);
				}

				// FLAGS 4
				flags = temp.substring(38, 40);
				flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
				flags = utility.padSinistra(flags, 8, '0');

				// FISSA DURAT MAX IN DIN DON
				if (flags.charAt(2) == '1') {
					tastieraCorrente.setFissaDurataMaxDinDon(true);
				} else {
					tastieraCorrente.setFissaDurataMaxDinDon(false);
				}

				// SEGNALA GUASTI
				if (flags.charAt(3) == '1') {
					nuoviFlags[2] = true;
					System.out.println("SEGNALAZIONE GUASTI ON");
				} else {
					nuoviFlags[2] = false;
					System.out.println("SEGNALAZIONE GUASTI OFF");
				}

				// This is stored only after FLAGS 4, so that slot [2] is already filled.
				tastieraCorrente.setFlagsTastieraAvanzate(nuoviFlags);

				// PORTA PILOTATA ACCESSO
				String portaPilotata = temp.substring(40, 42);
				tastieraCorrente.setPortaControllata(Integer.parseInt(portaPilotata, 16));
				

				// ASSOCIAZIONE AREE PER DIN DON

				String associazioniDinDon = temp.substring(42, 46);

				// FLAGS 3 bit 5 decides what characters 42-46 hold: a 16-area din-don mask
				// (reversed as above), or two input selection bytes.
				if (nuoviFlags[0]) {

					System.out.println("ASSOCIAZIONE AREE DINDON: " + associazioniDinDon);

					associazioniDinDon = Integer.toBinaryString(Integer.parseInt(associazioniDinDon, 16));
					associazioniDinDon = utility.padSinistra(associazioniDinDon, 16, '0');
					associazioniDinDon = utility.invertiStringa(associazioniDinDon);

					System.out.println("ASSOCIAZIONE AREE DINDON IN BINARIO: " + associazioniDinDon);

					boolean[] areeDinDon = new boolean[16];

					for (int k = 0; k < 16; k++) {

						if (associazioniDinDon.charAt(k) == '1') {
							areeDinDon[k] = true;
						} else {
							areeDinDon[k] = false;
						}

					}

					tastieraCorrente.setAreeDindon(areeDinDon);
				}
				// SELEZIONE INGRESSI TIPO FISARMONICA
				else {
					String byte1 = temp.substring(42, 44);
					byte1 = Integer.toBinaryString(Integer.parseInt(byte1, 16));
					byte1 = utility.padSinistra(byte1, 8, '0');
					tastieraCorrente.setByte1(byte1);
					String byte2 = temp.substring(44, 46);
					byte2 = Integer.toBinaryString(Integer.parseInt(byte2, 16));
					byte2 = utility.padSinistra(byte2, 8, '0');
					tastieraCorrente.setByte2(byte2);
					LinkedHashMap selezioniTrovate = new LinkedHashMap();
					// Each byte is reduced by one. So byte 0 gives -1 and byte 255 gives 254, and
					// both count as not set. Only 0 to 253 can select an input.
					int ingresso1 = Integer.parseInt(byte1, 2) - 1;
					int ingresso2 = Integer.parseInt(byte2, 2) - 1;
					// conteggio delle selezioni della sola tastiera corrente
					numero_selezioni = 0;

					if (versionePre30) {
						// 254 = byte non impostato, altrimenti ingresso filare
						if (ingresso1 != 254 && ingresso1 > -1) {

								int numeroEspansione = ingresso1 / 8;
								int numeroIngresso = (ingresso1) % 8;
								String nome = "NON IMPOSTATO";
								// A missing expansion or input, or an index out of range, is
								// caught here and the name stays "NON IMPOSTATO".
								try {
									nome = (espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome());
								} catch (Exception e) {
									e.printStackTrace();
								}
								// Entries are keyed by name. If both bytes resolve to the same
								// name, the map holds one entry while numero_selezioni still
								// counts two.
								selezioniTrovate.put(nome, byte1);
								numero_selezioni++;
							

						}

						if (ingresso2 != 254 && ingresso2 > -1) {
							
							int numeroEspansione = ingresso2 / 8;
							int numeroIngresso = (ingresso2) % 8;
							String nome = "NON IMPOSTATO";
							try {
								nome = (espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome());
							} catch (Exception e) {
								e.printStackTrace();
							}
							selezioniTrovate.put(nome, byte2);
							numero_selezioni++;

						}

					}
					else {

						// 254 = byte non impostato
						if (ingresso1 != 254 && ingresso1 > -1) {

							// Il byte è stato impostato su ingresso filare
							if (ingresso1 < 80) {

								int numeroEspansione = ingresso1 / 8;
								int numeroIngresso = (ingresso1) % 8;
								String nome = "NON IMPOSTATO";
								try {
									nome = (espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome());
								} catch (Exception e) {
									e.printStackTrace();
								}
								selezioniTrovate.put(nome, byte1);
								numero_selezioni++;
							}
							// Il byte è stato impostato nel range 80-127 per quanto riguarda le radio
							else if ((ingresso1 > 79) & (ingresso1 < 128)) {

								int numeroEspansione = (ingresso1 - 80) / 16;
								int numeroIngresso = (ingresso1 - 80) % 16;
								String nome = "NON IMPOSTATO";
								try {
									nome = (espansioniRadio[numeroEspansione].ingressi[numeroIngresso].getNome());
								} catch (Exception e) {
									e.printStackTrace();
								}
								selezioniTrovate.put(nome, byte1);
								numero_selezioni++;
								// Il byte è stato impostato nel range 128-191 per quanto riguarda gli ingressi
							} else if ((ingresso1 > 127) & (ingresso1 < 192)) {

								int numeroEspansione = (ingresso1) / 8;
								numeroEspansione = numeroEspansione - 6;
								int numeroIngresso = (ingresso1) % 8;
								String nome = "NON IMPOSTATO";
								try {
									nome = (espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome());
								} catch (Exception e) {
									e.printStackTrace();
								}
								selezioniTrovate.put(nome, byte1);
								numero_selezioni++;
							}
							// Il byte è stato impostato nel range 192-239 per quanto riguarda le radio
							else if ((ingresso1 > 191) & (ingresso1 < 240)) {

								int numeroEspansione = (ingresso1 - 192) / 16;
								numeroEspansione = numeroEspansione + 3;
								int numeroIngresso = (ingresso1 - 192) % 16;
								String nome = "NON IMPOSTATO";
								try {
									nome = (espansioniRadio[numeroEspansione].ingressi[numeroIngresso].getNome());
								} catch (Exception e) {
									e.printStackTrace();
								}
								selezioniTrovate.put(nome, byte1);
								numero_selezioni++;
							}

						}

						if (ingresso2 != 254 && ingresso2 > -1) {

							// Il byte è stato impostato su ingresso filare
							if (ingresso2 < 80) {

								int numeroEspansione = ingresso2 / 8;
								int numeroIngresso = (ingresso2) % 8;
								String nome = "NON IMPOSTATO";
								try {
									nome = (espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome());
								} catch (Exception e) {
									e.printStackTrace();
								}
								selezioniTrovate.put(nome, byte2);
								numero_selezioni++;
							}
							// Il byte è stato impostato nel range 80-127 per quanto riguarda le radio
							else if ((ingresso2 > 79) & (ingresso2 < 128)) {

								int numeroEspansione = (ingresso2 - 80) / 16;
								int numeroIngresso = (ingresso2 - 80) % 16;
								String nome = "NON IMPOSTATO";
								try {
									nome = (espansioniRadio[numeroEspansione].ingressi[numeroIngresso].getNome());
								} catch (Exception e) {
									e.printStackTrace();
								}
								selezioniTrovate.put(nome, byte2);
								numero_selezioni++;
								// Il byte è stato impostato nel range 128-191 per quanto riguarda gli ingressi
							} else if ((ingresso2 > 127) & (ingresso2 < 192)) {

								int numeroEspansione = (ingresso2) / 8;
								numeroEspansione = numeroEspansione - 6;
								int numeroIngresso = (ingresso2) % 8;
								String nome = "NON IMPOSTATO";
								try {
									nome = (espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome());
								} catch (Exception e) {
									e.printStackTrace();
								}
								selezioniTrovate.put(nome, byte2);
								numero_selezioni++;
							}
							// Il byte è stato impostato nel range 192-239 per quanto riguarda le radio
							else if ((ingresso2 > 191) & (ingresso2 < 240)) {

								int numeroEspansione = (ingresso2 - 192) / 16;
								numeroEspansione = numeroEspansione + 3;
								int numeroIngresso = (ingresso2 - 192) % 16;
								String nome = "NON IMPOSTATO";
								try {
									nome = (espansioniRadio[numeroEspansione].ingressi[numeroIngresso].getNome());
								} catch (Exception e) {
									e.printStackTrace();
								}
								selezioniTrovate.put(nome, byte2);
								numero_selezioni++;
							}
						}
					}
					// The count and the selections are updated only in this branch. When din-don
					// areas are loaded, the previous selections are kept.
					tastieraCorrente.setselezioniAttuali(numero_selezioni);
					tastieraCorrente.setElementiSelezionati(selezioniTrovate);
				}
				// FINE FISARMONICA

				// Retro ililuminazione
				String tempo = temp.substring(46, 47);
				tempo = Integer.toBinaryString(Integer.parseInt(tempo, 16));
				tempo = utility.padSinistra(tempo, 4, '0');
				
				System.out.println("TEMPI RETROILLUMINAZIONE IN BINARIO: " + tempo);
				int tRetroDisplay = Integer.parseInt(tempo, 2);
				System.out.println("TEMPI RETROILLUMINAZIONE : " + tRetroDisplay);
				tastieraCorrente.setTempoIllumDisplay(tRetroDisplay);
				
				// Retro ililuminazione in standby
				tempo = temp.substring(47, 48);
				tempo = Integer.toBinaryString(Integer.parseInt(tempo, 16));
				tempo = utility.padSinistra(tempo, 4, '0');
				
				System.out.println("TEMPI RETROILLUMINAZIONE IN StandBy in BINARIO: " + tempo);
				int tRetroLogo = Integer.parseInt(tempo, 2);
				System.out.println("TEMPI RETROILLUMINAZIONE IN StandBy : " + tRetroLogo);
				tastieraCorrente.setTempoIllumDisplayInStandBy(tRetroLogo);
				
				
				// TD PLUS 
				tempo = temp.substring(48, 50);
				tempo = Integer.toBinaryString(Integer.parseInt(tempo, 16));
				tempo = utility.padSinistra(tempo, 8, '0');
				
				//BIT 6 TD8_RETRO_OFF
				if (tempo.charAt(6) == '1') 
				{
					tastieraCorrente.setRetroSpentaTDP(true);
				}
				else 
				{
					tastieraCorrente.setRetroSpentaTDP(false);
				}
				
				//BIT7 TD8_NO_TEXT
				if (tempo.charAt(7) == '1') 
				{
					tastieraCorrente.setNoTestoTDP(true);
				}
				else 
				{
					tastieraCorrente.setNoTestoTDP(false);
				}
	
		
			} 
			else {

				System.out.println("CARICO DEFALUT");

			}

		}

		
	}

	/**
	 * The first 32 characters of each non-empty record are passed to decifraStringa as the
	 * expansion name. Records shorter than 32 characters make substring throw.
	 */
	public void caricaNomiEspansioniTastiere(String[] programmazioneLetta) {
		int numero_selezioni = 0;
		int[] corrispondenza = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29 };

		for (int i = 0; i < programmazioneLetta.length; i++) {

			datiEspansioniTastiera tastieraCorrente = espansioniTastiera[corrispondenza[i]];

			String temp = programmazioneLetta[i];
			temp = temp.replace("\r", "");
			temp = temp.replace("\n", "");
			temp = temp.replace("#", "");

			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER Tastiere " + temp);

			boolean contieneDati = false;
			for (int indiceCarattere = 0; indiceCarattere < temp.length(); indiceCarattere++) {
				if ((temp.charAt(indiceCarattere) != '0') && (temp.charAt(indiceCarattere) != ',')) {
					contieneDati = true;
					break;
				} else {
					contieneDati = false;
				}
			}

			if (contieneDati) {

				temp = temp.substring(0, 32);
				System.out.println("KBD_NAME: " + temp);
				tastieraCorrente.setNomeEspansione(utility.decifraStringa(temp));

			}
			else {

				System.out.println("CARICO DEFALUT");

			}

		}

		
	}

}
