package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiEspansioniRadio;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiUscita;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Holds the whole panel configuration and turns it into per-expansion command strings; every
 * programma* method returns one string per expansion, in the same order as the source array.
 */
public class GlobalConfiguration implements Serializable {
	public datiCentrale centrale;
	public datiAree[] aree;
	public datiEspansioniRadio[] espansioniRadio;
	public datiEspansioniUscite[] espansioniUscite;
	private Utili utility;
	private LinkedHashMap tipoUscite;
	private LinkedHashMap tipoFunzionamentoIngressi;
	private LinkedHashMap tipoLetturaIngressi;
	
	/**
	 * Each remote adds, in order: FW, acquired flag, perimeter areas, volumetric areas, P button,
	 * bell button and state, repeated for 8 remotes per expansion.
	 */
	public String[] programmaTelecomandiEspansioniRadio() {
		String[] comando = new String[espansioniRadio.length];
		for (int i = 0; i < espansioniRadio.length; i++) {
			comando[i] = "";
			for (int j = 0; j < 8; j++) {
				// FW is not padded, so its width follows its value.
				String fw = Integer.toHexString(espansioniRadio[i].telecomandi[j].getFW());
				comando[i] += fw;
				if (espansioniRadio[i].telecomandi[j].getAcquisito() == true) {
					comando[i] += "3";
				}
				else {
					comando[i] += "F";
				}

				boolean[] areePerimetrali = espansioniRadio[i].telecomandi[j].getAreePerimetraliAssociate();
				String areeHA = "";
				String areePI = "";
				for (int k = 0; k < 8; k++) {
					// A shorter or null area array reads as "not associated" for the missing
					// areas, so the byte is still built.
					try {
						if (areePerimetrali[k] == true) {
							areeHA += "1";
						}
						else {
							areeHA += "0";
						}
					}
					catch (Exception e) {
						areeHA += "0";
					}
				}
				// Reversal puts area 1 in the lowest bit: areas 1 and 3 give "10100000", reversed
				// "00000101", hex "05".
				areeHA = utility.invertiStringa(areeHA);
				areeHA = Integer.toHexString(Integer.parseInt(areeHA, 2));
				areeHA = utility.padSinistra(areeHA, 2, '0');
				for (int k = 8; k < 16; k++) {
					try {
						if (areePerimetrali[k] == true) {
							areePI += "1";
						}
						else {
							areePI += "0";
						}
					}
					catch (Exception e) {
						areePI += "0";
					}
				}
				areePI = utility.invertiStringa(areePI);
				areePI = Integer.toHexString(Integer.parseInt(areePI, 2));
				areePI = utility.padSinistra(areePI, 2, '0');
				// Areas 9-16 are written before areas 1-8.
				comando[i] += (areePI + areeHA);
				
				
				boolean[] areeVolumetriche = espansioniRadio[i].telecomandi[j].getAreeVolumetricheAssociate();
				areeHA = "";
				areePI = "";
				for (int k = 0; k < 8; k++) {
					try {
						if (areeVolumetriche[k] == true) {
							areeHA += "1";
						}
						else {
							areeHA += "0";
						}
					}
					catch (Exception e) {
						areeHA += "0";
					}
				}
				areeHA = utility.invertiStringa(areeHA);
				areeHA = Integer.toHexString(Integer.parseInt(areeHA, 2));
				areeHA = utility.padSinistra(areeHA, 2, '0');
				for (int k = 8; k < 16; k++) {
					try {
						if (areeVolumetriche[k] == true) {
							areePI += "1";
						}
						else {
							areePI += "0";
						}
					}
					catch (Exception e) {
						areePI += "0";
					}
				}
				areePI = utility.invertiStringa(areePI);
				areePI = Integer.toHexString(Integer.parseInt(areePI, 2));
				areePI = utility.padSinistra(areePI, 2, '0');
				comando[i] += (areePI + areeHA);

				if (espansioniRadio[i].telecomandi[j].getPabilitato() == false) {
					comando[i] += "00";
				}
				else {
					int numeroUscita = espansioniRadio[i].telecomandi[j].getNumeroUscitaPulsanteP();
					// 400 and 300 are mapped to fixed codes; any other output number must be 0-255
					// to fit the two hex digits.
					if (numeroUscita == 400) {
						comando[i] += "FE";
					}
					else if (numeroUscita == 300) {
						comando[i] += "FD";
					}
					else {
						String n = Integer.toHexString(numeroUscita);
						n = utility.padSinistra(n, 2, '0');
						comando[i] += n;
					}
				}
				
				if (espansioniRadio[i].telecomandi[j].getCampanelloAbilitato() == false) {
					comando[i] += "00";
				}
				else {
					// The antirapina setting takes precedence over the bell's output number.
					if (espansioniRadio[i].telecomandi[j].getAntirapina() == true) {
						comando[i] += "FE";
					}
					else {
						int numeroUscita = espansioniRadio[i].telecomandi[j].getNumeroUscitaPulsanteCampanello();
						if (numeroUscita == 300) {
							comando[i] += "FD";
						}
						else {
							String n = Integer.toHexString(numeroUscita);
							n = utility.padSinistra(n, 2, '0');
							comando[i] += n;
						}
					}
				}

				if (espansioniRadio[i].telecomandi[j].getStato() == true) {
					comando[i] += "01";
				}
				else {
					comando[i] += "00";
				}
			}
			System.out.println("Comando Esp Ingresso " + i + ": " + comando[i]);
		}
		return comando;
	}

	public LinkedHashMap getTipoUscite() {
		return tipoUscite;
	}

	public LinkedHashMap getTipoFunzionamentoIngressi() {
		return tipoFunzionamentoIngressi;
	}

	public LinkedHashMap getTipoLetturaIngressi() {
		return tipoLetturaIngressi;
	}
	
	public String[] programmaEspansioniUscite() {
		String[] comando = new String[espansioniUscite.length];
		for (int i = 0; i < espansioniUscite.length; i++) {
			comando[i] = "";
			String associazioneAree = "";
			boolean[] areeServizioAssociate = espansioniUscite[i].getAreeAssociate();
			// Only the first getNumeroAree() areas are read, so the association array must be at
			// least that long and the count at most 16.
			for (int j = 0; j < centrale.getNumeroAree(); j++) {
				// An area counts only if it is both associated and enabled.
				if (areeServizioAssociate[j] == true && aree[j].getStatus() == true) {
					associazioneAree += "1";
				}
				else {
					associazioneAree += "0";
				}
			}
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
			String flags = "";
			// The status is written twice: inverted in the first bit and plain in the last bit of
			// this byte.
			if (espansioniUscite[i].getStatus() == true) {
				flags += "0";
			}
			else {
				flags += "1";
			}
			flags += "00";
			if (espansioniUscite[i].getGeneraEventoAllarmeComunicazione() == true) {
				flags += "1";
			}
			else {
				flags += "0";
			}
			if (espansioniUscite[i].getGestisciMancataComunicazione() == true) {
				flags += "1";
			}
			else {
				flags += "0";
			}
			if (espansioniUscite[i].getRicicloTamper() == true) {
				flags += "1";
			}
			else {
				flags += "0";
			}
			if (espansioniUscite[i].getCanaleEspansione() == 1) {
				flags += "1";
			}
			else {
				flags += "0";
			}
			if (espansioniUscite[i].getStatus() == true) {
				flags += "1";
			}
			else {
				flags += "0";
			}
			// The first byte is already 8 characters, so this leaves it unchanged; the next 8 bits
			// form the second byte.
			flags = utility.padSinistra(flags, 8, '0');
			if (espansioniUscite[i].getGuastoEsclusi() == true) {
				flags += "1";
			}
			else {
				flags += "0";
			}
			if (espansioniUscite[i].getAnomalieIngressiEsclusi() == true) {
				flags += "1";
			}
			else {
				flags += "0";
			}
			if (espansioniUscite[i].getFineAnomaliaFUSE() == true) {
				flags += "1";
			}
			else {
				flags += "0";
			}
			if (espansioniUscite[i].getFineAnomaliaRete() == true) {
				flags += "1";
			}
			else {
				flags += "0";
			}
			if (espansioniUscite[i].getFineAnomaliaBatteria() == true) {
				flags += "1";
			}
			else {
				flags += "0";
			}
			if (espansioniUscite[i].getInizioAnomaliaFUSE() == true) {
				flags += "1";
			}
			else {
				flags += "0";
			}
			if (espansioniUscite[i].getInizioAnomaliaRete() == true) {
				flags += "1";
			}
			else {
				flags += "0";
			}
			if (espansioniUscite[i].getInizioAnomaliaBatteria() == true) {
				flags += "1";
			}
			else {
				flags += "0";
			}
			flags = utility.convertiMask(flags);

			String gruppo = "";
			// The expansion index becomes the group byte, so it must stay below 256.
			gruppo = Integer.toBinaryString(i);
			gruppo = utility.padSinistra(gruppo, 8, '0');
			gruppo = utility.convertiMask(gruppo);
			gruppo += "00";
			comando[i] = associazioneAree + flags + gruppo;
		}
		return comando;
	}

	public String[] programmaAvanzateEspansioniUscite() {
		String[] comando = new String[espansioniUscite.length];
		for (int i = 0; i < espansioniUscite.length; i++) {
			String letturaTamper = "";
			if (espansioniUscite[i].getLetturaTamper82() == true) {
				// Each read block is right-padded to 48 bits whatever its length.
				letturaTamper = "001001110100000011000000";
			}
			else {
				letturaTamper = "00100001";
			}
			letturaTamper = utility.padDestra(letturaTamper, 48, '0');
			letturaTamper = utility.convertiMask(letturaTamper);

			String letturaBatteria = "00100111";
			float f = espansioniUscite[i].getVminBatteria();
			// Worked example: Vmin 70 gives 70 * 0.16226088 = 11.36, rounded to 11, "00001011".
			// Results above 255 exceed the 8-bit field.
			f = f * 0.16226088F;
			int intero = Math.round(f);
			String valore1 = Integer.toBinaryString(intero);
			valore1 = utility.padSinistra(valore1, 8, '0');
			f = espansioniUscite[i].getVmaxBatteria();
			f = f * 0.162758F;
			intero = Math.round(f);
			String valore2 = Integer.toBinaryString(intero);
			valore2 = utility.padSinistra(valore2, 8, '0');
			letturaBatteria = letturaBatteria + valore1 + valore2;
			letturaBatteria = utility.padDestra(letturaBatteria, 48, '0');
			letturaBatteria = utility.convertiMask(letturaBatteria);
			
			String letturaReteFuse = "00101111";
			String CFG_2 = Integer.toBinaryString(32);
			CFG_2 = utility.padSinistra(CFG_2, 8, '0');
			String CFG_3 = Integer.toBinaryString(143);
			CFG_3 = utility.padSinistra(CFG_3, 8, '0');
			String CFG_4 = Integer.toBinaryString(221);
			CFG_4 = utility.padSinistra(CFG_4, 8, '0');
			letturaReteFuse = letturaReteFuse + CFG_2 + CFG_3 + CFG_4;
			letturaReteFuse = utility.padDestra(letturaReteFuse, 48, '0');
			letturaReteFuse = utility.convertiMask(letturaReteFuse);

			String tBatteria = "";
			String tRete = "";
			String tFuse = "";
			// Times are in eighths of a second: 1 min 30 s gives 90 * 8 = 720 = "2d0", padded to
			// "02d0". Four hex digits allow up to 8191 s.
			tBatteria = Integer.toHexString((espansioniUscite[i].getMinutiBatteria() * 60 + espansioniUscite[i].getSecondiBatteria()) * 8);
			// A zero time is sent as 2 instead of 0.
			if (tBatteria.equalsIgnoreCase("0")) {
				tBatteria = "2";
			}
			tBatteria = utility.padSinistra(tBatteria, 4, '0');
			tRete = Integer.toHexString((espansioniUscite[i].getMinutiRete() * 60 + espansioniUscite[i].getSecondiRete()) * 8);
			if (tRete.equalsIgnoreCase("0")) {
				tRete = "2";
			}
			tRete = utility.padSinistra(tRete, 4, '0');
			// One second is added before scaling; up to 31 s fits in two hex digits (32 * 8 = 256
			// needs three).
			tFuse = Integer.toHexString((espansioniUscite[i].getSecondiFuse() + 1) * 8);
			tFuse = utility.padSinistra(tFuse, 2, '0');
			tFuse = utility.padSinistra(tFuse, 2, '0');
			tFuse = tFuse + "0A";
			// The order on the wire is mains, battery, fuse.
			String tempi = tRete + tBatteria + tFuse;

			String flagsVari = "";
			flagsVari = "100000";
			if (espansioniUscite[i].getespOUTC() == true) {
				flagsVari += "1";
			}
			else {
				flagsVari += "0";
			}
			if (espansioniUscite[i].getCanaleEspansione() == 1) {
				flagsVari = flagsVari + "1";
			}
			else {
				flagsVari = flagsVari + "0";
			}
			flagsVari = utility.padDestra(flagsVari, 16, '0');
			flagsVari = utility.convertiMask(flagsVari);

			comando[i] = letturaTamper + letturaBatteria + letturaReteFuse + tempi + flagsVari;
		}
		return comando;
	}
	
	public String[] programmaNomiEspansioniUscite() {
		String[] comando = new String[espansioniUscite.length];
		for (int i = 0; i < espansioniUscite.length; i++) {
			String testo = espansioniUscite[i].getNomeEspansione();
			// The name is fixed at 16 characters before conversion, then right-padded with '0' to
			// 32.
			testo = utility.padStringa(testo, 16);
			testo = utility.convertiStringa(testo);
			testo = utility.padDestra(testo, 32, '0');
			comando[i] = testo;
		}
		return comando;
	}

	public String[] programmaFunzionamentoUscite1() {
		int indice = 0;
		String[] comando = new String[espansioniUscite.length];
		for (int i = 0; i < espansioniUscite.length; i++) {
			comando[i] = "";
			for (int j = 0; j < 4; j++) {
				// Outputs are numbered globally with 8 per expansion: expansion 2, output 5 gives
				// index 21.
				indice = i * 8 + j;
				datiUscita uscitaCorrente = espansioniUscite[i].uscite[j];
				comando[i] += programmaFunzionamentoUscite(uscitaCorrente, indice);
			}
		}
		return comando;
	}
	
	/**
	 * Sends outputs 4-7 of each expansion; programmaFunzionamentoUscite1 sends outputs 0-3.
	 */
	public String[] programmaFunzionamentoUscite2() {
		int indice = 0;
		String[] comando = new String[espansioniUscite.length];
		for (int i = 0; i < espansioniUscite.length; i++) {
			comando[i] = "";
			for (int j = 4; j < 8; j++) {
				indice = i * 8 + j;
				datiUscita uscitaCorrente = espansioniUscite[i].uscite[j];
				comando[i] += programmaFunzionamentoUscite(uscitaCorrente, indice);
			}
		}
		return comando;
	}
}
