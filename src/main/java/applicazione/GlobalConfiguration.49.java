package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiEspansioniChiave;
import zaldeNor.datiEspansioniTastiera;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiUscita;

import java.io.Serializable;

public class GlobalConfiguration implements Serializable {

	// Oggetto centrale allarme
	public datiCentrale centrale;

	// Gestione multiple aree
	public datiAree[] aree;

	// Gestione espansioni di uscite
	public datiEspansioniUscite[] espansioniUscite;

	// Gestione espansioni di chiave
	public datiEspansioniChiave[] espansioniChiave;

	// Gestione espansioni di tastiera
	public datiEspansioniTastiera[] espansioniTastiera;

	// Oggetto di utilità
	private Utili utility;

	/**
	 * Returns one string per output expansion, joining the name fields of its first four outputs
	 * in index order.
	 */
	public String[] programmaNomiUscite1() {
		String[] comando = new String[espansioniUscite.length];
		for (int i = 0; i < espansioniUscite.length; i++) {
			comando[i] = "";
			for (int j = 0;j<4;j++) { 				
				// Each output expansion must hold at least 8 outputs. This method sends outputs
				// 0..3 and programmaNomiUscite2 sends 4..7.
				datiUscita uscitaCorrente = espansioniUscite[i].uscite[j];
				comando[i] = comando[i]+programmaNomiUscite(uscitaCorrente);
			}
		}
		return comando; 
	}

	public String[] programmaNomiUscite2() {
		String[] comando = new String[espansioniUscite.length];
		for (int i = 0; i < espansioniUscite.length; i++) {
			comando[i] = "";
			for (int j = 4;j<8;j++) {
				datiUscita uscitaCorrente = espansioniUscite[i].uscite[j];
				comando[i] = comando[i]+programmaNomiUscite(uscitaCorrente);
			}
		}
		return comando;
	}
	

	// Programmazione nome uscita (interna ed esterne)
	public String programmaNomiUscite(datiUscita uscitaPassata) {

		String comando = "";
		// Nome uscita
		String testo = uscitaPassata.getNome();

		// The name is padded to 16 characters before conversion and padded to 32 after it. Each
		// name then takes the same width in the concatenated command, whatever its length.
		testo = utility.padStringa(testo, 16);
		testo = utility.convertiStringa(testo);
		testo = utility.padDestra(testo, 32, '0');
		comando = comando+testo;

		return comando;

	}

	/**
	 * Builds one keyboard programming string per expansion: area mask, miscellaneous flags,
	 * visualised-area mask, then display flags.
	 */
	public String[] programmaEspansioniTastiere() {

		// Gestione tastiere
		String[] comando = new String[espansioniTastiera.length];

		for (int i = 0; i < espansioniTastiera.length; i++) {

			comando[i] = "";

			// Prima riga = Associazione Aree
			String associazioneAree = "";
			boolean[] areeServizioAssociate = espansioniTastiera[i].getAreeServizio();
			System.out.println("areeServizioAssociate "+areeServizioAssociate.length);
			System.out.println("aree "+aree.length);

			// Only the first centrale.getNumeroAree() areas are encoded. Both
			// areeServizioAssociate and aree need at least that many entries, or the access throws
			// ArrayIndexOutOfBoundsException.
			for (int j = 0; j < centrale.getNumeroAree(); j++) {
				// Se l'area corrente è associata...
				if (areeServizioAssociate[j] && aree[j].getStatus()) {
					// An area's bit is 1 only when it is associated and the area itself is
					// enabled, so a disabled area is always sent as 0.
					associazioneAree = associazioneAree + "1";
				} else {
					associazioneAree = associazioneAree + "0";
				}

			}

			// Sistemazione bit
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			// The mask is padded to 16 characters before invertiStringa, so the string inverted
			// has the same length whatever the number of areas.
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');

			// Seconda riga = FLAG VARI
			String flags = "";

			// The status is written twice: here inverted (0 when enabled) and again as the last
			// bit (1 when enabled). Row 2 is status, "00", event, missed-communication, "0",
			// channel, status: 8 bits, then 8 zero bits.
			if (espansioniTastiera[i].getStatus()) {
				flags = flags + "0";
			} else {
				flags = flags + "1";
			}

			flags = flags + "00";

			if (espansioniTastiera[i].getGeneraEventoAllarmeComunicazione()) {
				flags = flags + "1";
			} else {
				flags = flags + "0";
			}

			if (espansioniTastiera[i].getGestisciMancataComunicazione()) {
				flags = flags + "1";
			} else {
				flags = flags + "0";
			}

			flags = flags + "0";

			// Selezione bus espansione corrente
			if (espansioniTastiera[i].getCanaleEspansione() == 1) {
				flags = flags + "1";
			} else {
				flags = flags + "0";
			}

			// Flag Abilita/Disabilita Tastiera
			if (espansioniTastiera[i].getStatus()) {
				flags = flags + "1";
				System.out.println("TASTIERA PROGRAMMATA SU ABILITATA");
			} else {
				flags = flags + "0";
				System.out.println("TASTIERA PROGRAMMATA SU DISABILITATA");
			}

			// Padding riga 2
			flags = utility.padSinistra(flags, 8, '0');

			flags = flags + "00000000";

			flags = utility.convertiMask(flags);

			// Terza riga = FLAG VISUALIZZAZIONE
			String flags1 = "";

			// Sempre impostato a 1
			flags1 = flags1 + "1";

			// Every keyboard reads nuoviFlags[3] and [4]. Non-TD_plus keyboards also read [0],
			// [1], [2] and [5]. The array needs at least 6 entries whenever getTastieraTD_plus()
			// is false.
			boolean[] nuoviFlags = 	espansioniTastiera[i].getFlagsTastiera();
			// For TD_plus keyboards, the LED, logo, backlight and logo-blink bits come from the
			// TDP getters instead of getFlagsTastiera(). The bit positions are the same either
			// way.
			if (espansioniTastiera[i].getTastieraTD_plus()) {
				if (espansioniTastiera[i].getLedStatoSpentiTDP()) {
					flags1 = flags1 + "1";
					System.out.println("LED Stato SPENTI in Standby");
				} else { 
					flags1 = flags1 + "0";
					System.out.println("LED STATO ACCESI in Standby");
				}

			} else {
				if (nuoviFlags[0]) {
					flags1 = flags1 + "1"; 
					System.out.println("LED Spenti in Standby");
				} else {
					flags1 = flags1 + "0";			
					System.out.println("LED ACCESI in Standby");
				}
			}
			
			if (espansioniTastiera[i].getTastieraTD_plus()) {

				if (espansioniTastiera[i].getLogoSpentoTDP()) {
					flags1 = flags1 + "1";
				} else { 
					flags1 = flags1 + "0";
				}

			} else {
				if (nuoviFlags[1]) {
					flags1 = flags1 + "1";
				} else {
					flags1 = flags1 + "0";
				} 


			}
			
			if (espansioniTastiera[i].getTastieraTD_plus()) {

				if (espansioniTastiera[i].getRetroTastSpentaTDP()) {
					flags1 = flags1 + "1";
					System.out.println("Retro Tastiera Spenta in Standby");
				} else { 
					flags1 = flags1 + "0";
					System.out.println("Retro Tastiera accesa in Standby");
				}

			} else {
				if (nuoviFlags[2]) {
					flags1 = flags1 + "1";
				} else {
					flags1 = flags1 + "0";
				} 
			}

			if (nuoviFlags[3]) {
				flags1 = flags1 + "1";
			} else {
				flags1 = flags1 + "0";
			} 

			if (nuoviFlags[4]) {
				flags1 = flags1 + "1";
			} else {
				flags1 = flags1 + "0";
			}
 

			if (espansioniTastiera[i].getTastieraTD_plus()) {

				if (espansioniTastiera[i].getLogoBlinkTDP()) {
					flags1 = flags1 + "1";
					System.out.println("Logo lampeggia in Standby");
				} else { 
					flags1 = flags1 + "0";
					System.out.println("Logo non lampeggia in Standby");
				}

			} else {
				if (nuoviFlags[5]) {
					flags1 = flags1 + "1";
				} else {
					flags1 = flags1 + "0";
				}  
			}

			// The channel number is appended as decimal text. It keeps flags1 at 8 bits only while
			// getCanaleEspansione() is a single digit, 0 or 1 in practice. A value of 10 would add
			// two characters and shift every later bit.
			flags1 = flags1 + espansioniTastiera[i].getCanaleEspansione();

			// Conversione maschera
			flags1 = utility.convertiMask(flags1);

			// The two zero characters are appended after convertiMask, so they are added to the
			// converted text, not to the bit string.
			flags1 = flags1 + "00";

			// Quarta riga = Associazione Aree da Visualizzare
			String visualizza = "";
			// The visualised-area mask is built after flags1 but is placed before it in each
			// command: associazioneAree + flags + visualizza + flags1.
			boolean[] areeVisualizzate = espansioniTastiera[i].getAreeDaVisualizzare();
			for (int s = 0; s < centrale.getNumeroAree(); s++) {
				// Se l'area corrente è associata...
				if (areeVisualizzate[s] && aree[s].getStatus()) {
					visualizza = visualizza + "1";
				} else {
					visualizza = visualizza + "0";
				}
			}

			// Sistemazione bit
			visualizza = utility.padDestra(visualizza, 16, '0');
			visualizza = utility.invertiStringa(visualizza);
			visualizza = utility.convertiMask(visualizza);
			visualizza = utility.padSinistra(visualizza, 4, '0');

			// Concatenamento tutti i dati in un'unica stringa
			comando[i] = associazioneAree+ flags + visualizza + flags1;

		}

		return comando;

	}

	/**
	 * Builds one advanced keyboard string per expansion: byte 1 flags, idle text, times, byte 28,
	 * door input, DinDon areas, then the backlight and byte 33 fields.
	 */
	public String[] programmaAvanzateEspansioniTastiere() {

		String[] comando = new String[espansioniTastiera.length];


		for (int i = 0; i < espansioniTastiera.length; i++) {
			
			// This reads indices 0, 1, 2, 3 and 5 of the advanced flag array, so it needs at least
			// 6 entries.
			boolean[] nuoviFlags = 	espansioniTastiera[i].getFlagsTastieraAvanzate();
			String flags2 = "";
			
			// BYTE 1
			if (espansioniTastiera[i].getSuonoEntrataUscita()) {
				flags2 = flags2 + "1";
			} else {
				flags2 = flags2 + "0";
			}
					
			if (espansioniTastiera[i].getRichiestaSoccorsoAbilitata()) {
				flags2 = flags2 + "1";
			} else {
				flags2 = flags2 + "0";
			}
						
			// Byte 1 bit order: entry/exit sound, emergency request, nuoviFlags[0], nuoviFlags[1],
			// nuoviFlags[5], nuoviFlags[3], hide disarmed memory, then the eighth bit.
			if (nuoviFlags[0]) {
				flags2 = flags2 + "1";
			} else {
				flags2 = flags2 + "0";
			}
			if (nuoviFlags[1]) {
				flags2 = flags2 + "1";
			} else {
				flags2 = flags2 + "0";
			}
			
			System.out.println("DinDon attivo:"+nuoviFlags[1]);
			System.out.println("DinDonAssociato a:"+nuoviFlags[0]);
 
			if (nuoviFlags[5]) {
				flags2 = flags2 + "1";
			} else {
				flags2 = flags2 + "0";
			}
					
			if (nuoviFlags[3]) {
				flags2 = flags2 + "1";
			} else {
				flags2 = flags2 + "0";
			}
			
			if (espansioniTastiera[i].getNonVisualizzaMemoriaDisinserite()) {
				flags2 = flags2 + "1";
			} else {
				flags2 = flags2 + "0";
			}

			String SN = ""; 
			if (SN.equalsIgnoreCase("")) {
				// The eighth bit of byte 1 follows getTastieraTD_plus().
				if (espansioniTastiera[i].getTastieraTD_plus()) { 
					flags2 = flags2 + "1";
				} else {
					flags2 = flags2 + "0";
				}
			} else {
 
				if (nuoviFlags[4]) { 
					flags2 = flags2 + "1";
				} else {
					flags2 = flags2 + "0";
				}
			}
			   
			
			flags2 = utility.convertiMask(flags2);

			// Testo a riposo
			String testoRiposo = espansioniTastiera[i].getNomeRiposo();
			testoRiposo = utility.padStringa(testoRiposo, 16);
			testoRiposo = utility.convertiStringa(testoRiposo);
			testoRiposo = utility.padDestra(testoRiposo, 32, '0');

			// Tempi di standby e codice
			String tempi = "";
			String tStandby = "";
			String tCodice = "";
			int intero;
			String tIllumDispl;
			String tIllumLogo;

			if (!espansioniTastiera[i].getStandbyAttivo()) {
				tStandby = "00000000";
			} else {
				intero = espansioniTastiera[i].getTempoStandby();
				// The standby time must stay within 0..255 to fill 8 bits. For example, 30 gives
				// "11110" and is padded to "00011110". 300 gives nine digits ("100101100"), and a
				// negative value gives 32. A time of 0 cannot be told apart from standby disabled.
				tStandby = Integer.toBinaryString(intero);
				tStandby = utility.padSinistra(tStandby, 8, '0');
			}

			if (espansioniTastiera[i].getCodiceSempre()) {
				tCodice = "00000000";
			} else {
				intero = espansioniTastiera[i].getTempoCodice();
				tCodice = Integer.toBinaryString(intero);
				tCodice = utility.padSinistra(tCodice, 8, '0');
			}

			System.out.println("------------->TSTBY: "+tStandby);
			System.out.println("------------->TCODICE: "+tCodice);
			
			tempi = tStandby + tCodice;
			
			System.out.println("------------->Tempi: "+tempi);
			
			tempi = utility.convertiMask(tempi);
			
			System.out.println("------------->Tempi convertito: "+tempi);
			
			// Flag DinDon
			String byte28 = "00";

			// Byte 28 is "00", the fixed maximum-duration flag, nuoviFlags[2], then the constant
			// low bits "1010".
			if (espansioniTastiera[i].getFissaDurataMaxDinDon()) {
				byte28 = byte28 + "1";
			} else {
				byte28 = byte28 + "0";
			}

			if (nuoviFlags[2]) {
				byte28 = byte28 + "1";
			} else {
				byte28 = byte28 + "0";
			}

			byte28 = byte28 + "1010";

			byte28 = utility.convertiMask(byte28);

			
			// INGRESSO DI PORTA CONTROLLATO
			String ingressoPorta = Integer.toHexString(espansioniTastiera[i].getPortaControllata());
			// Integer.toHexString gives lowercase digits with no padding. For example, port 10
			// gives "a" and is padded to "0a". A value above 255 gives three or more digits.
			ingressoPorta = utility.padSinistra(ingressoPorta, 2, '0');

			// Aree DinDon
			String dindon = "";
			System.out.println("DinDon associato a: "+nuoviFlags[0]);
			if (nuoviFlags[0]) {
				// Unlike the other area masks, this one loops over the whole areeDindon array and
				// ignores each area's status.
				boolean[] areeDindonAssociate = espansioniTastiera[i].getAreeDindon();
				// Ciclo for sul numero di aree
				for (int z = 0; z < areeDindonAssociate.length; z++) {
					if (areeDindonAssociate[z]) {
						dindon = dindon + "1";
					} else {
						dindon = dindon + "0";
					}
				}
				// Sistemazione bit
				dindon = utility.padDestra(dindon, 16, '0');
				dindon = utility.invertiStringa(dindon);
				dindon = utility.convertiMask(dindon);
				dindon = utility.padSinistra(dindon, 4, '0');
			}
			else
			 {
				// Without an area association, the two stored bytes are each padded to 8 bits and
				// converted separately, then joined.
				dindon = espansioniTastiera[i].getByte1();
				dindon = utility.padSinistra(dindon, 8, '0');
				System.out.println("Byte1:"+dindon);
				dindon = utility.convertiMask(dindon);
				String dindon1 = espansioniTastiera[i].getByte2();
				dindon1 = utility.padSinistra(dindon1, 8, '0');
				System.out.println("Byte2:"+dindon1);
				dindon1 = utility.convertiMask(dindon1);
				dindon = dindon + dindon1;
			}
			

			String retroIll = ""; 
			 
			if (espansioniTastiera[i].getTastieraTD_plus()) {
				
				// Each backlight time fills only 4 bits, so it must be 0..15. For example, 5 gives
				// "0101". Keyboards that are not TD_plus always send the fixed "80" instead.
				intero = espansioniTastiera[i].getTempoIllumDisplay();
				tIllumDispl = Integer.toBinaryString(intero);
				tIllumDispl = utility.padSinistra(tIllumDispl, 4, '0');
				tIllumDispl = utility.convertiMask(tIllumDispl);
				 
				
				intero = espansioniTastiera[i].getTempoIllumDisplayInStandBy();
				tIllumLogo = Integer.toBinaryString(intero);
				tIllumLogo = utility.padSinistra(tIllumLogo, 4, '0');
				tIllumLogo = utility.convertiMask(tIllumLogo);
				
				retroIll =   tIllumDispl+tIllumLogo;
				
			} else
				retroIll = "80";//FIX NORMALE

			String byte33 = "";
			 
			if (espansioniTastiera[i].getRetroSpentaTDP()) {
				byte33 = byte33 + "1";
			} else { 
				byte33 = byte33 + "0";
			}
			
			if (espansioniTastiera[i].getNoTEstoTDP()) {
				byte33 = byte33 + "1";
			} else { 
				byte33 = byte33 + "0";
			}

			// Left padding to 8 puts the two flags in the lowest two bit positions: backlight off,
			// then no text.
			byte33 = utility.padSinistra(byte33, 8, '0');
			byte33 = utility.convertiMask(byte33);
			byte33 = utility.padSinistra(byte33, 2, '0');
			
			String disinserimentoRonda = "";
					

			disinserimentoRonda = retroIll + byte33;
			disinserimentoRonda = disinserimentoRonda + "00";
			
			// The field order here is what the command layout consists of. Reordering any part
			// shifts every following field.
			comando[i] =  flags2 + testoRiposo + tempi + byte28 + ingressoPorta + dindon +disinserimentoRonda;

		}

		return comando;

	}

	public String[] programmaNomiEspansioniTastiere() {

		// Gestione nomi espansioni di tastiera
		String[] comando = new String[espansioniTastiera.length];

		for (int i = 0; i < espansioniTastiera.length; i++) {

			comando[i] = "";
			// Nome espansione
			String testo = espansioniTastiera[i].getNomeEspansione();

			testo = utility.padStringa(testo, 16);
			testo = utility.convertiStringa(testo);
			testo = utility.padDestra(testo, 32, '0');
			comando[i] = testo;

		}

		return comando;

	}

	/**
	 * Builds one key expansion string per expansion: service-area mask, two flag rows, then four
	 * LED area masks in LED order 1 to 4.
	 */
	public String[] programmaEspansioniChiave() {

		// Gestione espansioni chiave
		String[] comando = new String[espansioniChiave.length];

		// Prima riga = Associazione Aree

		for (int i = 0; i < espansioniChiave.length; i++) {

			comando[i] = "";

			String associazioneAree = "";
			boolean[] areeServizioAssociate = espansioniChiave[i].getAreeServizio();
			// Ciclo for su numero di aree
			for (int j = 0; j < centrale.getNumeroAree(); j++) {
				// Se l'area corrente è associata...
				if (areeServizioAssociate[j] && aree[j].getStatus()) {
					associazioneAree = associazioneAree + "1";
				} else {
					associazioneAree = associazioneAree + "0";
				}
			}

			// Sistemazione bit
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');

			// Seconda riga = FLAG VARI
			String flags = "";

			if (espansioniChiave[i].getStatus()) {
				flags = flags + "0";
			} else {
				flags = flags + "1";
			}

			flags = flags + "00";

			if (espansioniChiave[i].getGeneraEventoAllarmeComunicazione()) {
				flags = flags + "1";
			} else {
				flags = flags + "0";
			}

			if (espansioniChiave[i].getGestisciMancataComunicazione()) {
				flags = flags + "1";
			} else {
				flags = flags + "0";
			}

			flags = flags + "0";

			// Inserimento bit con bus di espansione attualmente in uso
			if (espansioniChiave[i].getCanaleEspansione() == 1) {
				flags = flags + "1";
			} else {
				flags = flags + "0";
			}

			// Abilitazione/Disabilitazione Chiave logica
			if (espansioniChiave[i].getStatus()) {
				flags = flags + "1";
			} else {
				flags = flags + "0";
			}

			// Padding riga 2
			flags = utility.padSinistra(flags, 8, '0');

			flags = flags + "00000000";

			flags = utility.convertiMask(flags);

			// getFlags() must have at least 3 entries. Index 2 adds two characters ("10" or "00"),
			// which keeps row 3 at 8 bits: "1", view-only, hide memory, two bits, inhibit disarm,
			// inhibit exclusion, channel.
			boolean nuoviFlags[] = espansioniChiave[i].getFlags();
			// Terza riga = FLAG VISUALIZZAZIONE
			String flagsVari = "1";

			if (espansioniChiave[i].getSoloVisualizzazione()) {
				flagsVari = flagsVari + "1";
			} else {
				flagsVari = flagsVari + "0";
			}

			if (espansioniChiave[i].getNonVisualizzaMemoriaDisinserite()) {
				flagsVari = flagsVari + "1";
			} else {
				flagsVari = flagsVari + "0";
			}

			if (nuoviFlags[2]) {
				flagsVari = flagsVari + "10";
			} else {
				flagsVari = flagsVari + "00";
			}

			// Inibizione disinserimento
			if (nuoviFlags[0]) {
				flagsVari = flagsVari + "1";
			} else {
				flagsVari = flagsVari + "0";
			}

			// Inibizione esclusione
			if (nuoviFlags[1]) {
				flagsVari = flagsVari + "1";
			} else {
				flagsVari = flagsVari + "0";
			}

			// Sel bus espansione corrente
			if (espansioniChiave[i].getCanaleEspansione() == 1) {
				flagsVari = flagsVari + "1";
			} else {
				flagsVari = flagsVari + "0";
			}

			// Padding riga 3
			flagsVari = flagsVari + "00000000";

			flagsVari = utility.convertiMask(flagsVari);

			// Quarta riga = Associazione Aree associate a Led 1
			String associazioneAree1 = "";
			boolean[] areeAssociate1 = espansioniChiave[i].getAreeAssociateLed1();
			// Ciclo for su numero di aree
			for (int k = 0; k < centrale.getNumeroAree(); k++) {
				// Se l'area corrente è associata...
				if (areeAssociate1[k] && aree[k].getStatus()) {
					associazioneAree1 = associazioneAree1 + "1";
				} else {
					associazioneAree1 = associazioneAree1 + "0";
				}
			}

			// Sistemazione bit
			associazioneAree1 = utility.padDestra(associazioneAree1, 16, '0');
			associazioneAree1 = utility.invertiStringa(associazioneAree1);
			associazioneAree1 = utility.convertiMask(associazioneAree1);
			associazioneAree1 = utility.padSinistra(associazioneAree1, 4, '0');

			// Quinta riga = Associazione Aree associate a Led 2
			String associazioneAree2 = "";
			boolean[] areeAssociate2 = espansioniChiave[i].getAreeAssociateLed2();
			// Ciclo for su numero di aree
			for (int l = 0; l < centrale.getNumeroAree(); l++) {
				// Se l'area corrente è associata...
				if (areeAssociate2[l] && aree[l].getStatus()) {
					associazioneAree2 = associazioneAree2 + "1";
				} else {
					associazioneAree2 = associazioneAree2 + "0";
				}
			}
			// Sistemazione bit
			associazioneAree2 = utility.padDestra(associazioneAree2, 16, '0');
			associazioneAree2 = utility.invertiStringa(associazioneAree2);
			associazioneAree2 = utility.convertiMask(associazioneAree2);
			associazioneAree2 = utility.padSinistra(associazioneAree2, 4, '0');

			// Sesta riga = Associazione Aree associate a Led 3
			String associazioneAree3 = "";
			boolean[] areeAssociate3 = espansioniChiave[i].getAreeAssociateLed3();
			// Ciclo for su numero di aree
			for (int m = 0; m < centrale.getNumeroAree(); m++) {
				// Se l'area corrente è associata...
				if (areeAssociate3[m] && aree[m].getStatus()) {
					associazioneAree3 = associazioneAree3 + "1";
				} else {
					associazioneAree3 = associazioneAree3 + "0";
				}
			}

			// Sistemazione bit
			associazioneAree3 = utility.padDestra(associazioneAree3, 16, '0');
			associazioneAree3 = utility.invertiStringa(associazioneAree3);
			associazioneAree3 = utility.convertiMask(associazioneAree3);
			associazioneAree3 = utility.padSinistra(associazioneAree3, 4, '0');

			// Settima riga = Associazione Aree associate a Led 4
			String associazioneAree4 = "";
			boolean[] areeAssociate4 = espansioniChiave[i].getAreeAssociateLed4();
			// Ciclo for su numero di aree
			for (int m = 0; m < centrale.getNumeroAree(); m++) {
				// Se l'area corrente è associata...
				if (areeAssociate4[m] && aree[m].getStatus()) {
					associazioneAree4 = associazioneAree4 + "1";
				} else {
					associazioneAree4 = associazioneAree4 + "0";
				}
			}

			// Sistemazione bit
			associazioneAree4 = utility.padDestra(associazioneAree4, 16, '0');
			associazioneAree4 = utility.invertiStringa(associazioneAree4);
			associazioneAree4 = utility.convertiMask(associazioneAree4);
			associazioneAree4 = utility.padSinistra(associazioneAree4, 4, '0');

			// Concatenamento di tutti i dati in un'unica stringa
			comando[i] = associazioneAree + flags + flagsVari + associazioneAree1 + associazioneAree2 + associazioneAree3
					+ associazioneAree4;
		}

		return comando;

	}

	/**
	 * Fields not set from the expansion data are written as fixed zero text after conversion.
	 */
	public String[] programmaAvanzateEspansioniChiave() {

		// Gestione programmazioni avanzate espansioni di chiave
		String[] comando = new String[espansioniChiave.length];

		for (int i = 0; i < espansioniChiave.length; i++) {

			comando[i] = "";

			// Prima riga - TEMPI
			String tempi = "";
			String tApertura = "00001010";
			String tCiclo = "";
			String tStandby = "";
			String tHold = "";
			String tShow = "";

			// Tempo servizio
			String tServ = "0000000000000000";
			
			// getTempi() must have at least 4 entries: LED cycle, standby, hold, show. Each must
			// be 0..255 to fill 8 bits.
			int[] tempiInteri = espansioniChiave[i].getTempi();

			// Tempo durata ciclo LED
			tCiclo = Integer.toBinaryString(tempiInteri[0]);
			tCiclo = utility.padSinistra(tCiclo, 8, '0');

			// Tempo di standby
			if (!espansioniChiave[i].getStandbyAbilitato()) {
				tStandby = "00000000";
			} else {
				tStandby = Integer.toBinaryString(tempiInteri[1]);
				tStandby = utility.padSinistra(tStandby, 8, '0');
			}

			// Tempo di hold
			tHold = Integer.toBinaryString(tempiInteri[2]);
			tHold = utility.padSinistra(tHold, 8, '0');

			// Tempo di show
			tShow = Integer.toBinaryString(tempiInteri[3]);
			tShow = utility.padSinistra(tShow, 8, '0');

			// Calcolo il byte dei tempi completo
			tempi = tApertura + tCiclo + tServ + tStandby + tHold + tShow + "00000000";
			// The time row is 64 bits: fixed opening time "00001010", cycle, 16 zero service bits,
			// standby, hold, show, and a zero byte. Standby is zero when it is disabled.
			tempi = utility.convertiMask(tempi);

			// Luminosità
			String byteLuminosità = "00";

			// Slot liberi
			String byteLiberi = "0000";

			// Flags
			String flagsVari = "000000";

			// Inclusione guasti in memoria
			if (espansioniChiave[i].getVisualizzaMemoriaGuasti()) {
				// The bit is inverted: 1 means faults are not shown in memory.
				flagsVari = flagsVari + "0";
			} else {
				flagsVari = flagsVari + "1";
			}

			// Led 4 modalità MEMORIA
			if (espansioniChiave[i].getL4()) {
				flagsVari = flagsVari + "1";
			} else {
				flagsVari = flagsVari + "0";
			}

			flagsVari = utility.convertiMask(flagsVari);
			flagsVari = utility.padSinistra(flagsVari, 2, '0');

			// Byte di scorta tutti a zero
			String byteScorta = "000000000000";

			// Concatenamento valori in un'unica stringa
			comando[i] = comando[i] + tempi + byteLuminosità + byteLiberi + flagsVari + byteScorta;

		}

		return comando;

	}

	// Gestione nomi espansioni di chiave
	public String[] programmaNomiEspansioniChiave() {

		String[] comando = new String[espansioniChiave.length];

		for (int i = 0; i < espansioniChiave.length; i++) {

			comando[i] = "";

			// Nome espansione
			String nome = espansioniChiave[i].getNomeEspansione();
			nome = utility.padStringa(nome, 16);
			nome = utility.convertiStringa(nome);
			nome = utility.padDestra(nome, 32, '0');

			// Concatenamento di tutti i dati in un'unica stringa
			comando[i] = comando[i] + nome;
		}

		return comando;

	}

}
