package applicazione;

import zaldeNor.datiAvvisi;
import zaldeNor.datiVeltaro;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiParametriChiamata;
import zaldeNor.datiUscita;

import java.io.Serializable;

/**
 * Holds the configuration parts that the carica methods fill from hex text records. Each method
 * strips CR, LF and '#' first, so the offsets below count only the characters left after that.
 */
public class GlobalConfiguration implements Serializable{
	public datiEspansioniUscite[] espansioniUscite;
	public datiVeltaro veltaro;
	public datiAvvisi avvisi;
	public datiParametriChiamata parametriChiamata;
	private Utili utility;
	
	/**
	 * Record i fills espansioniUscite[i], so that array must be at least as long as
	 * programmazioneLetta. A record that is empty or made only of '0' and ',' is skipped, and the
	 * names already set are kept.
	 */
	public void caricaNomiUscite1(String[] programmazioneLetta) {
		for (int i=0;i<programmazioneLetta.length;i++){
			int indice=i;
			String programmazione=programmazioneLetta[i];
			programmazione=programmazione.replace("\r", "");
			programmazione=programmazione.replace("\n", "");
			programmazione=programmazione.replace("#", "");
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER USCITE "+programmazione);
			boolean contieneValore=false;
			// The check stops at the first character that is neither '0' nor ','. An empty string
			// leaves the flag false, the same as an all-zero record.
			for(int jj=0;jj<programmazione.length();jj++) {
				if(programmazione.charAt(jj)!='0'&&programmazione.charAt(jj)!=',') {
					contieneValore=true;
					break;
				}
				else {
					contieneValore=false;
				}
			}
			// A record with a value must have at least 128 characters, or substring throws
			// StringIndexOutOfBoundsException.
			if(contieneValore){
				// four names of 32 characters each, for outputs 0..3
				String sottoprogrammazione[]=new String[] {
						programmazione.substring(0, 32),programmazione.substring(32, 64),programmazione.substring(64, 96),programmazione.substring(96, 128)
				};
				for(int j=0;j<4;j++){
					System.out.println("SOTTOPROGRAMMAZIONE "+sottoprogrammazione[j]);
					datiUscita uscitaCorrente=espansioniUscite[i].uscite[j];
					caricaNomeUscite(sottoprogrammazione[j],uscitaCorrente );
				}
			}
			else {
				System.out.println("CARICO DEFAULT");
			}
		}
	}
	
	/**
	 * Same layout and skip rule as caricaNomiUscite1, but the four names go to outputs 4..7. Each
	 * uscite array therefore needs at least 8 entries.
	 */
	public void caricaNomiUscite2(String[] programmazioneLetta) {
		for (int i=0;i<programmazioneLetta.length;i++){
			int indice=i;
			String programmazione=programmazioneLetta[i];
			programmazione=programmazione.replace("\r", "");
			programmazione=programmazione.replace("\n", "");
			programmazione=programmazione.replace("#", "");
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER USCITE "+programmazione);
			boolean contieneValore=false;
			for(int jj=0;jj<programmazione.length();jj++) {
				if(programmazione.charAt(jj)!='0'&&programmazione.charAt(jj)!=',') {
					contieneValore=true;
					break;
				}
				else {
					contieneValore=false;
				}
			}
			if(contieneValore){
				// four names of 32 characters each, for outputs 4..7
				String sottoprogrammazione[]=new String[] {
						programmazione.substring(0, 32),programmazione.substring(32, 64),programmazione.substring(64, 96),programmazione.substring(96, 128)
				};
				// j runs from 4 to 7 to pick the output, and j-4 picks the name slice from 0 to 3.
				for(int j=4;j<8;j++){
					System.out.println("SOTTOPROGRAMMAZIONE "+sottoprogrammazione[j-4]);
					datiUscita uscitaCorrente=espansioniUscite[i].uscite[j];
					caricaNomeUscite(sottoprogrammazione[j-4],uscitaCorrente );
				}
			}
			else {
				System.out.println("CARICO DEFALUT");
			}
		}
	}
	
	/**
	 * Strips the same markers as the callers, so it can also be called directly with raw text. The
	 * whole remaining text is passed to decifraStringa.
	 */
	public void caricaNomeUscite(String programmazioneLetta,datiUscita uscitaCorrente) {
			String programmazione=programmazioneLetta;
			programmazione=programmazione.replace("\r", "");
			programmazione=programmazione.replace("\n", "");
			programmazione=programmazione.replace("#", "");
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER USCITE "+programmazione);
			String testo=programmazione;
			uscitaCorrente.setNome(utility.decifraStringa(testo));
	}
	
	/**
	 * Only '0' counts as empty here, so a comma makes the record count as having a value. When it
	 * does, the record needs at least 10 hex characters. Any non-hex character in a field throws
	 * NumberFormatException.
	 */
	public void caricaVeltaro(String programmazioneLetta) {
		programmazioneLetta=programmazioneLetta.replace("\r", "");
		programmazioneLetta=programmazioneLetta.replace("\n", "");
		programmazioneLetta=programmazioneLetta.replace("#", "");
		System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);

		boolean contieneValore=false;
		for(int jj=0;jj<programmazioneLetta.length();jj++) {
			if(programmazioneLetta.charAt(jj)!='0') {
				contieneValore=true;
				break;
			}
			else {
				contieneValore=false;
			}
		}
		if(contieneValore){

			// hex mask of the 16 associated areas, least significant bit first after inversion
			String associazioneAree=programmazioneLetta.substring(0, 4);
			// Four hex digits give at most 0xFFFF, which fits in 16 binary digits. The string is
			// padded to 16 before inverting, so index i lines up with bit i. Example: "0005"
			// becomes 0000000000000101, inverted 1010000000000000, so areas 0 and 2 are set.
			associazioneAree=Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
			associazioneAree=utility.padSinistra(associazioneAree, 16, '0');
			associazioneAree=utility.invertiStringa(associazioneAree);
			boolean[] areeServizioAssociate= new boolean[16];
			for(int i=0;i<associazioneAree.length();i++){
				if (associazioneAree.charAt(i)=='1'){
					areeServizioAssociate[i]=true;
				}
				else {
					areeServizioAssociate[i]=false;
				}
			}
			veltaro.setAreeAssociate(areeServizioAssociate);
			
			// Only the low five bits of this byte are read. Indexes 0..2 are the three high bits
			// and are ignored. Example: "1F" gives 00011111, which sets every flag below, with
			// channel 1.
			String flags=programmazioneLetta.substring(4, 6);
			flags=Integer.toBinaryString(Integer.parseInt(flags,16));
			flags=utility.padSinistra(flags, 8, '0');
			// These indexes assume an 8-character string with the most significant bit at
			// charAt(0).
			if(flags.charAt(3)=='1') {
				veltaro.setGeneraEventoAllarmeComunicazione(true);
			}
			else {
				veltaro.setGeneraEventoAllarmeComunicazione(false);
			}
			if(flags.charAt(4)=='1') {
				veltaro.setGestisciMancataComunicazione(true);
			}
			else {
				veltaro.setGestisciMancataComunicazione(false);
			}
			if(flags.charAt(5)=='1') {
				veltaro.setRicicloTamper(true);
			}
			else {
				veltaro.setRicicloTamper(false);
			}
			if(flags.charAt(6)=='1') {
				veltaro.setCanaleEspansione(1);
			}
			else {
				veltaro.setCanaleEspansione(0);
			}
			if(flags.charAt(7)=='1') {
				veltaro.setStatus(true);
			}
			else {
				veltaro.setStatus(false);
			}
			// Characters 6..8 are not read. All eight bits of the byte at 8..10 are used, from
			// PSTN-anomaly-end at the high bit to PSTN-enabled at the low bit.
			flags=programmazioneLetta.substring(8, 10);
			flags=Integer.toBinaryString(Integer.parseInt(flags,16));
			flags=utility.padSinistra(flags, 8, '0');
			if(flags.charAt(0)=='1') {
				veltaro.setFineAnomaliaPSTN(true);
				}
			else {
				veltaro.setFineAnomaliaPSTN(false);
			}
			if(flags.charAt(1)=='1') {
					veltaro.setInizioAnomaliaPSTN(true);
				}
			else {
					veltaro.setInizioAnomaliaPSTN(false);
			}
			if(flags.charAt(2)=='1') {
				veltaro.setFineAnomaliaGSM(true);
			}
			else {
				veltaro.setFineAnomaliaGSM(false);
			}
			if(flags.charAt(3)=='1') {
				veltaro.setInizioAnomaliaGSM(true);
			}
			else {
				veltaro.setInizioAnomaliaGSM(false);
			}
			if(flags.charAt(4)=='1') {
				veltaro.setGSMPresente(true);
			}
			else {
				veltaro.setGSMPresente(false);
			}
			if(flags.charAt(5)=='1') {
				veltaro.setPSTNPresente(true);
			}
			else {
				veltaro.setPSTNPresente(false);
			}
			if(flags.charAt(6)=='1') {
				veltaro.setGSMAbilitato(true);
			}
			else {
				veltaro.setGSMAbilitato(false);
			}
			if(flags.charAt(7)=='1') {
				veltaro.setPSTNAbilitato(true);
			}
			else {
				veltaro.setPSTNAbilitato(false);
			}
		}
		else {
			System.out.println("CARICO DEFALUT");
		}
	}

	/**
	 * Needs at least 32 characters after stripping when any character is not '0'. Otherwise the
	 * name already set is kept.
	 */
	public void caricaNomeVeltaro(String programmazioneLetta) {
		programmazioneLetta=programmazioneLetta.replace("\r", "");
		programmazioneLetta=programmazioneLetta.replace("\n", "");
		programmazioneLetta=programmazioneLetta.replace("#", "");
		System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);

		boolean contieneValore=false;
		for(int jj=0;jj<programmazioneLetta.length();jj++) {
			if(programmazioneLetta.charAt(jj)!='0') {
				contieneValore=true;
				break;
			}
		else {
			contieneValore=false;
		}
		}
		if(contieneValore){
			String testo=programmazioneLetta.substring(0, 32);
			veltaro.setNomeEspansione(utility.decifraStringa(testo));
		}
		else {
			System.out.println("CARICO DEFALUT");
		}
	}
	
	
	/**
	 * Same area and flag layout as caricaVeltaro, but the name sits at 8..40 and the second
	 * flag byte at 90..92. A record with a value must therefore have at least 92 characters.
	 */
	public void caricaVeltaroPRE30(String programmazioneLetta) {
		programmazioneLetta=programmazioneLetta.replace("\r", "");
		programmazioneLetta=programmazioneLetta.replace("\n", "");
		programmazioneLetta=programmazioneLetta.replace("#", "");
		System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);
		boolean contieneValore=false;
		for(int jj=0;jj<programmazioneLetta.length();jj++) {
			if(programmazioneLetta.charAt(jj)!='0') {
				contieneValore=true;
				break;
			}
			else {
				contieneValore=false;
			}
		}
		if(contieneValore){

			String associazioneAree=programmazioneLetta.substring(0, 4);
			associazioneAree=Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
			associazioneAree=utility.padSinistra(associazioneAree, 16, '0');
			associazioneAree=utility.invertiStringa(associazioneAree);
			boolean[] areeServizioAssociate= new boolean[16];
			for(int i=0;i<associazioneAree.length();i++){
				if (associazioneAree.charAt(i)=='1'){
					areeServizioAssociate[i]=true;
				}
				else {
					areeServizioAssociate[i]=false;
				}
			}
			veltaro.setAreeAssociate(areeServizioAssociate);
			
			String flags=programmazioneLetta.substring(4, 6);
			flags=Integer.toBinaryString(Integer.parseInt(flags,16));
			flags=utility.padSinistra(flags, 8, '0');
			if(flags.charAt(3)=='1') {
				veltaro.setGeneraEventoAllarmeComunicazione(true);
			}
			else {
				veltaro.setGeneraEventoAllarmeComunicazione(false);
			}
			if(flags.charAt(4)=='1') {
				veltaro.setGestisciMancataComunicazione(true);
			}
			else {
				veltaro.setGestisciMancataComunicazione(false);
			}
			if(flags.charAt(5)=='1') {
				veltaro.setRicicloTamper(true);
			}
			else {
				veltaro.setRicicloTamper(false);
			}
			if(flags.charAt(6)=='1') {
				veltaro.setCanaleEspansione(1);
			}
			else {
				veltaro.setCanaleEspansione(0);
			}
			if(flags.charAt(7)=='1') {
				veltaro.setStatus(true);
			}
			else {
				veltaro.setStatus(false);
			}
			
			// older firmware keeps the name inside the same record
			String testo=programmazioneLetta.substring(8, 40);
			veltaro.setNomeEspansione(utility.decifraStringa(testo));
			
			// Characters 40..90 are not read in this layout.
			flags=programmazioneLetta.substring(90, 92);
			flags=Integer.toBinaryString(Integer.parseInt(flags,16));
			flags=utility.padSinistra(flags, 8, '0');
			if(flags.charAt(0)=='1') {
				veltaro.setFineAnomaliaPSTN(true);
				}
			else {
				veltaro.setFineAnomaliaPSTN(false);
			}
			if(flags.charAt(1)=='1') {
					veltaro.setInizioAnomaliaPSTN(true);
				}
			else {
					veltaro.setInizioAnomaliaPSTN(false);
			}
			if(flags.charAt(2)=='1') {
				veltaro.setFineAnomaliaGSM(true);
			}
			else {
				veltaro.setFineAnomaliaGSM(false);
			}
			if(flags.charAt(3)=='1') {
				veltaro.setInizioAnomaliaGSM(true);
			}
			else {
				veltaro.setInizioAnomaliaGSM(false);
			}
			if(flags.charAt(4)=='1') {
				veltaro.setGSMPresente(true);
			}
			else {
				veltaro.setGSMPresente(false);
			}
			if(flags.charAt(5)=='1') {
				veltaro.setPSTNPresente(true);
			}
			else {
				veltaro.setPSTNPresente(false);
			}
			if(flags.charAt(6)=='1') {
				veltaro.setGSMAbilitato(true);
			}
			else {
				veltaro.setGSMAbilitato(false);
			}
			if(flags.charAt(7)=='1') {
				veltaro.setPSTNAbilitato(true);
			}
			else {
				veltaro.setPSTNAbilitato(false);
			}
		}
		else {
			System.out.println("CARICO DEFALUT");
		}
	}
	
	/**
	 * Needs at least 6 hex characters when any character is not '0'. The first two bytes map all
	 * eight bits each, from the high bit at charAt(0) to the low bit at charAt(7).
	 */
	public void caricaAvvisi(String programmazioneLetta) {
		programmazioneLetta=programmazioneLetta.replace("\r", "");
		programmazioneLetta=programmazioneLetta.replace("\n", "");
		programmazioneLetta=programmazioneLetta.replace("#", "");
		System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER AVVISI "+programmazioneLetta);

		boolean contieneValore=false;
		for(int jj=0;jj<programmazioneLetta.length();jj++) {
			if(programmazioneLetta.charAt(jj)!='0') {
				contieneValore=true;
				break;
			}
			else {
				contieneValore=false;
			}
		}
		// Logs the result of the empty check before any field is parsed.
		System.out.println("a di avvvisi e': "+contieneValore);
		if(contieneValore){
				String flags=programmazioneLetta.substring(0, 2);
				flags=Integer.toBinaryString(Integer.parseInt(flags,16));
				flags=utility.padSinistra(flags, 8, '0');
				if(flags.charAt(0)=='1') {
					avvisi.setAvvisoDisinserimento(true);
					}
				else {
					avvisi.setAvvisoDisinserimento(false);
				}
				if(flags.charAt(1)=='1') {
						avvisi.setAvvisoInserimento(true);
					}
				else {
						avvisi.setAvvisoInserimento(false);
				}
				if(flags.charAt(2)=='1') {
					avvisi.setAvvisoMancataRispostaPeriferiche(true);
				}
				else {
					avvisi.setAvvisoMancataRispostaPeriferiche(false);
				}
				if(flags.charAt(3)=='1') {
					avvisi.setAvvisoTamperSW(true);
				}
				else {
					avvisi.setAvvisoTamperSW(false);
				}
				if(flags.charAt(4)=='1') {
					avvisi.setAvvisoTamperPeriferiche(true);
				}
				else {
					avvisi.setAvvisoTamperPeriferiche(false);
				}
				if(flags.charAt(5)=='1') {
					avvisi.setAvvisoMaskContatti(true);
				}
				else {
					avvisi.setAvvisoMaskContatti(false);
				}
				if(flags.charAt(6)=='1') {
					avvisi.setAvvisoTamperContatti(true);
				}
				else {
					avvisi.setAvvisoTamperContatti(false);
				}
				if(flags.charAt(7)=='1') {
					avvisi.setAvvisoAllarmeContatti(true);
				}
				else {
					avvisi.setAvvisoAllarmeContatti(false);
				}
				

				// Example: "81" gives 10000001, which sets only robbery and rescue alerts.
				flags=programmazioneLetta.substring(2, 4);
				flags=Integer.toBinaryString(Integer.parseInt(flags,16));
				flags=utility.padSinistra(flags, 8, '0');
				
				if(flags.charAt(0)=='1') {
					avvisi.setAvvisoRapina(true);
					}
				else {
					avvisi.setAvvisoRapina(false);
				}
				if(flags.charAt(1)=='1') {
						avvisi.setAvvisoMancanzaCollegamento(true);
					}
				else {
						avvisi.setAvvisoMancanzaCollegamento(false);
				}
				if(flags.charAt(2)=='1') {
					avvisi.setAvvisoAssenzaPSTN(true);
				}
				else {
					avvisi.setAvvisoAssenzaPSTN(false);
				}
				if(flags.charAt(3)=='1') {
					avvisi.setAvvisoAssenzaGSM(true);
				}
				else {
					avvisi.setAvvisoAssenzaGSM(false);
				}
				if(flags.charAt(4)=='1') {
					avvisi.setAvvisoGuastoFusibili(true);
				}
				else {
					avvisi.setAvvisoGuastoFusibili(false);
				}
				if(flags.charAt(5)=='1') {
					avvisi.setAvvisoGuastoBatteria(true);
				}
				else {
					avvisi.setAvvisoGuastoBatteria(false);
				}
				if(flags.charAt(6)=='1') {
					avvisi.setAvvisoGuastoRete(true);
				}
				else {
					avvisi.setAvvisoGuastoRete(false);
				}
				if(flags.charAt(7)=='1') {
					avvisi.setAvvisoSoccorso(true);
				}
				else {
					avvisi.setAvvisoSoccorso(false);
				}
		
			    flags=programmazioneLetta.substring(4, 6);
			    flags=Integer.toBinaryString(Integer.parseInt(flags,16));
			    flags=utility.padSinistra(flags, 8, '0');
			    
				// Only the lowest bit of the third byte is used. The other seven bits are ignored.
				if(flags.charAt(7)=='1') {
					avvisi.setAvvisoMancanzaCampo(true);
				}
				else {
					avvisi.setAvvisoMancanzaCampo(false);
				}
			}
			// This line runs whether or not the record held a value.
			System.out.println("CARICO DEFALUT");
	}
	
	/**
	 * Same offsets and bit mapping as caricaAvvisi.
	 */
	public void caricaAvvisiPRE30(String programmazioneLetta) {
		programmazioneLetta=programmazioneLetta.replace("\r", "");
		programmazioneLetta=programmazioneLetta.replace("\n", "");
		programmazioneLetta=programmazioneLetta.replace("#", "");
		System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);

		boolean contieneValore=false;
		for(int jj=0;jj<programmazioneLetta.length();jj++) {
			if(programmazioneLetta.charAt(jj)!='0') {
				contieneValore=true;
				break;
			}
			else {
				contieneValore=false;
			}
		}
		if(contieneValore){
				String flags=programmazioneLetta.substring(0, 2);
				flags=Integer.toBinaryString(Integer.parseInt(flags,16));
				flags=utility.padSinistra(flags, 8, '0');
				if(flags.charAt(0)=='1') {
					avvisi.setAvvisoDisinserimento(true);
					}
				else {
					avvisi.setAvvisoDisinserimento(false);
				}
				if(flags.charAt(1)=='1') {
						avvisi.setAvvisoInserimento(true);
					}
				else {
						avvisi.setAvvisoInserimento(false);
				}
				if(flags.charAt(2)=='1') {
					avvisi.setAvvisoMancataRispostaPeriferiche(true);
				}
				else {
					avvisi.setAvvisoMancataRispostaPeriferiche(false);
				}
				if(flags.charAt(3)=='1') {
					avvisi.setAvvisoTamperSW(true);
				}
				else {
					avvisi.setAvvisoTamperSW(false);
				}
				if(flags.charAt(4)=='1') {
					avvisi.setAvvisoTamperPeriferiche(true);
				}
				else {
					avvisi.setAvvisoTamperPeriferiche(false);
				}
				if(flags.charAt(5)=='1') {
					avvisi.setAvvisoMaskContatti(true);
				}
				else {
					avvisi.setAvvisoMaskContatti(false);
				}
				if(flags.charAt(6)=='1') {
					avvisi.setAvvisoTamperContatti(true);
				}
				else {
					avvisi.setAvvisoTamperContatti(false);
				}
				if(flags.charAt(7)=='1') {
					avvisi.setAvvisoAllarmeContatti(true);
				}
				else {
					avvisi.setAvvisoAllarmeContatti(false);
				}
				

				flags=programmazioneLetta.substring(2, 4);
				flags=Integer.toBinaryString(Integer.parseInt(flags,16));
				flags=utility.padSinistra(flags, 8, '0');
				
				if(flags.charAt(0)=='1') {
					avvisi.setAvvisoRapina(true);
					}
				else {
					avvisi.setAvvisoRapina(false);
				}
				if(flags.charAt(1)=='1') {
						avvisi.setAvvisoMancanzaCollegamento(true);
					}
				else {
						avvisi.setAvvisoMancanzaCollegamento(false);
				}
				if(flags.charAt(2)=='1') {
					avvisi.setAvvisoAssenzaPSTN(true);
				}
				else {
					avvisi.setAvvisoAssenzaPSTN(false);
				}
				if(flags.charAt(3)=='1') {
					avvisi.setAvvisoAssenzaGSM(true);
				}
				else {
					avvisi.setAvvisoAssenzaGSM(false);
				}
				if(flags.charAt(4)=='1') {
					avvisi.setAvvisoGuastoFusibili(true);
				}
				else {
					avvisi.setAvvisoGuastoFusibili(false);
				}
				if(flags.charAt(5)=='1') {
					avvisi.setAvvisoGuastoBatteria(true);
				}
				else {
					avvisi.setAvvisoGuastoBatteria(false);
				}
				if(flags.charAt(6)=='1') {
					avvisi.setAvvisoGuastoRete(true);
				}
				else {
					avvisi.setAvvisoGuastoRete(false);
				}
				if(flags.charAt(7)=='1') {
					avvisi.setAvvisoSoccorso(true);
				}
				else {
					avvisi.setAvvisoSoccorso(false);
				}
		
				// Only the lowest bit of this byte is read.
				flags=programmazioneLetta.substring(4, 6);
			    flags=Integer.toBinaryString(Integer.parseInt(flags,16));
			    flags=utility.padSinistra(flags, 8, '0');
			    
				if(flags.charAt(7)=='1') {
					avvisi.setAvvisoMancanzaCampo(true);
				}
				else {
					avvisi.setAvvisoMancanzaCampo(false);
				}
			}
			System.out.println("CARICO DEFALUT");
	}
	
	/**
	 * '0' and ',' both count as empty. With no else branch, an empty record leaves every call
	 * parameter unchanged. A record with a value needs at least 4 hex characters.
	 */
	public void caricaParametriChiamata(String programmazioneLetta) {
		programmazioneLetta=programmazioneLetta.replace("\r", "");
		programmazioneLetta=programmazioneLetta.replace("\n", "");
		programmazioneLetta=programmazioneLetta.replace("#", "");
		System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER PARAMETRI CHIAMATA "+programmazioneLetta);

		boolean contieneValore=false;
		for(int jj=0;jj<programmazioneLetta.length();jj++) {
			if(programmazioneLetta.charAt(jj)!='0'&&programmazioneLetta.charAt(jj)!=',') {
				contieneValore=true;
				break;
			}
			else {
				contieneValore=false;
			}
		}
		System.out.println("a di parametri chiamata e' "+contieneValore);
		if(contieneValore){
				// each byte holds two 4-bit values: high nibble first, then low nibble
				String flags=programmazioneLetta.substring(0, 2);
				flags=Integer.toBinaryString(Integer.parseInt(flags,16));
				flags=utility.padSinistra(flags, 8, '0');
				
				// Each nibble gives a value from 0 to 15. Example: "3A" gives 0011 1010, so 3 call
				// repetitions and 10 message repetitions.
				int numeroRipetizioneChiamate=Integer.parseInt(flags.substring(0,4),2);
				int numeroRipetizioneMessaggi=Integer.parseInt(flags.substring(4, 8),2);
				parametriChiamata.setNumeroRipetizioniChiamate(numeroRipetizioneChiamate);
				parametriChiamata.setNumeroRipetizioniMessaggi(numeroRipetizioneMessaggi);
				
				flags=programmazioneLetta.substring(2, 4);
				flags=Integer.toBinaryString(Integer.parseInt(flags,16));
				flags=utility.padSinistra(flags, 8, '0');
		
				// Same split as the first byte: the high nibble is the arm/disarm pre-alarm time
				// and the low nibble is the answer wait time, each from 0 to 15.
				int tempoPreallarmeInsDis=Integer.parseInt(flags.substring(0,4),2);
				int tempoAttesaRisposta=Integer.parseInt(flags.substring(4, 8),2);
				parametriChiamata.setTempoPreallarmeInsDis(tempoPreallarmeInsDis);
				parametriChiamata.setTempoAttesaRisposta(tempoAttesaRisposta);
			}
	}
	

}
