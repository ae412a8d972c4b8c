package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiUtente;
import java.io.Serializable;
import java.util.Calendar;

/**
 * Holds the configuration that is serialized and turned into programming commands for the control
 * panel. No serialVersionUID is declared, so changing the fields changes the default serialized
 * form. The non-transient utility field must also be serializable when set.
 */
public class GlobalConfigurationPRE30 implements Serializable {
	
	public datiCentrale centrale;
	public datiAree aree[];
	public datiUtente utentiChiave[];
	public datiUtente utentiTastiera[];
	
	private Utili utility;
	
		/**
		 * Metodo che costruisce l'array di stringhe contenenti i dati degli utenti chiave
		 * da inviare alla centrale
		 */
		public String[] programmaUtentiChiave() {
			String comando[] = new String[this.utentiChiave.length]; // array di comandi da inviare alla centrale
			
			// Per ogni utente chiave, programmo il singolo utente con i suoi dati.
			for(int i=0;i<this.utentiChiave.length;i++) {
				comando[i] = "";
				
				// Codice utente
				boolean senzaPassword=false;
				// An empty password is sent as FFFFFFFF. getPassword() must not return null, or
				// equals throws.
				if( utentiChiave[i].getPassword().equals("") ) {
					System.out.println("Spinotto chiave "+(i+1)+"non acquisito!");
					senzaPassword=true;
				}	
				String codice = "";
				if ( senzaPassword ) {
					codice = "FFFFFFFF"; // codice utente vuoto, generico 4 byte
				}
				else{
					codice = utentiChiave[i].getPassword();
				}
				// Key codes are padded on the left with '0'.
				codice = utility.padSinistra(codice, 8, '0');
				
				// Associazione aree su LED 1
				String associazioneAree1 = "";
				boolean areeAssociate1[] = utentiChiave[i].getAreeAssociateLed1();
				for(int k=0; k<centrale.getNumeroAree(); k++) {
					// A bit is 1 only if the user has the area and the area itself is enabled.
					// Both arrays must hold at least getNumeroAree() entries. Beyond 16 areas, the
					// string is longer than the 16-bit mask.
					if (areeAssociate1[k]==true && aree[k].getStatus()) 
						associazioneAree1 = associazioneAree1 + "1";
					else 
						associazioneAree1 = associazioneAree1 + "0";
				}
				// Unused areas are filled with 0 up to 16 positions, one per area, before
				// inversion and conversion to a 4-digit mask.
				associazioneAree1 = utility.padDestra(associazioneAree1, 16, '0');
				
				// Associazione aree su LED 2
				String associazioneAree2 = "";
				boolean areeAssociate2[] = utentiChiave[i].getAreeAssociateLed2();
				for(int l=0; l<centrale.getNumeroAree(); l++) {
					if (areeAssociate2[l]==true && aree[l].getStatus()) 
						associazioneAree2 = associazioneAree2 + "1";
					else 
						associazioneAree2 = associazioneAree2 + "0";
				}
				associazioneAree2 = utility.padDestra(associazioneAree2, 16, '0');
				
				// Associazione aree su LED 3
				String associazioneAree3 = "";
				boolean areeAssociate3[] = utentiChiave[i].getAreeAssociateLed3();
				for(int m=0; m<centrale.getNumeroAree(); m++) {
					if (areeAssociate3[m]==true && aree[m].getStatus()) 
						associazioneAree3 = associazioneAree3 + "1";
					else 
						associazioneAree3 = associazioneAree3 + "0";
				}
				associazioneAree3 = utility.padDestra(associazioneAree3, 16, '0');
				
				// Associazione aree su LED 4
				String associazioneAree4 = "";
				boolean areeAssociate4[] = utentiChiave[i].getAreeAssociateLed4();
				for(int n=0; n<centrale.getNumeroAree(); n++) {
					if (areeAssociate4[n]==true && aree[n].getStatus()) 
						associazioneAree4 = associazioneAree4 + "1";
					else 
						associazioneAree4 = associazioneAree4 + "0";
				}
				associazioneAree4 = utility.padDestra(associazioneAree4, 16, '0');
				
				// Conversione aree in chiaro in aree logiche
				associazioneAree1 = utility.invertiStringa(associazioneAree1);
				associazioneAree1 = utility.convertiMask(associazioneAree1);
				associazioneAree1 = utility.padSinistra(associazioneAree1, 4, '0');
				associazioneAree2 = utility.invertiStringa(associazioneAree2);
				associazioneAree2 = utility.convertiMask(associazioneAree2);
				associazioneAree2 = utility.padSinistra(associazioneAree2, 4, '0');
				associazioneAree3 = utility.invertiStringa(associazioneAree3);
				associazioneAree3 = utility.convertiMask(associazioneAree3);
				associazioneAree3 = utility.padSinistra(associazioneAree3, 4, '0');
				associazioneAree4 = utility.invertiStringa(associazioneAree4);
				associazioneAree4 = utility.convertiMask(associazioneAree4);
				associazioneAree4 = utility.padSinistra(associazioneAree4, 4, '0');
				
				// OR delle aree dei vari led per ottenere l'associazione aree
				String associazioneAree = "";
				// Each LED mask is read as hex, so every value must be 4 valid hex digits. The OR
				// gives the union of areas over all four LEDs. For example, 0001 | 0004 | 0000 |
				// 0010 = 0015.
				int ORaree = Integer.parseInt(associazioneAree1,16) | Integer.parseInt(associazioneAree2,16) | Integer.parseInt(associazioneAree3,16) | Integer.parseInt(associazioneAree4,16);
				associazioneAree = Integer.toHexString(ORaree);
				associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
				// toHexString produces lowercase, so the OR result is uppercased.
				associazioneAree = associazioneAree.toUpperCase();
				System.out.println("aree1 "+associazioneAree1+" aree2 "+associazioneAree2+" aree3 "+associazioneAree3+" aree4 "+associazioneAree4+" OR :"+associazioneAree);
				
				// Scadenza codici
				String scadenza = "";
				if ( utentiChiave[i].getUtenteScade() ) { 
					String giorno = Integer.toBinaryString(utentiChiave[i].getDataScadenzaChiave()[0]);
					String mese = Integer.toBinaryString(utentiChiave[i].getDataScadenzaChiave()[1]);
					String anno = Integer.toBinaryString(utentiChiave[i].getDataScadenzaChiave()[2]- 2000);
					giorno = utility.padSinistra(giorno, 5, '0');
					mese = utility.padSinistra(mese, 4, '0');
					anno = utility.padSinistra(anno, 6, '0');
					// Sixteen-bit expiry: 5 bits of day, 4 of month, 6 of year minus 2000, then a
					// 0. For example, 15/3/2025 gives 01111 0011 011001 0 = 0111100110110010.
					// Years past 2063 need more than 6 bits.
					scadenza = giorno + mese + anno + "0";
				}
				else {
					scadenza = "0000000000000000";
				}
				System.out.println("SCADENZA: "+scadenza);
				scadenza = utility.convertiMask(scadenza);
				
				// Flag codici
				String flags = "";
				if (utentiChiave[i].getUtenteCiclico()) 
					flags = "10";
				else flags = "00";
				if (utentiChiave[i].getUtenteScade()) 
					flags = flags + "1";
				else flags = flags + "0";
				// An enabled user writes 0 here; the bit marks a disabled user.
				if (utentiChiave[i].getStatus()) 
					flags = flags + "000";
				else flags = flags + "100";
				// Owner takes precedence over installer; a user flagged as both is sent as owner.
				if (utentiChiave[i].getUtenteProprietario()) 
					flags = flags + "10";
				else if (utentiChiave[i].getUtenteInstallatore())
					flags = flags + "01";
				else flags = flags + "00";
				System.out.println("UTE_CFG_1: "+flags);
				if (utentiChiave[i].getUtenteRonda()) 
					flags = flags + "001";
				else flags = flags + "000";
				if (utentiChiave[i].getUtenteBlocco()) 
					flags = flags + "10";
				else flags = flags + "00";
				if (utentiChiave[i].getSoloInserimento()) 
					flags = flags + "1";
				else flags = flags + "0";
				if (utentiChiave[i].getAnticoercizione()) 
					flags = flags + "10";
				else flags = flags + "00";
				flags = utility.convertiMask(flags);
				
				// Testo alfanumerico
				String testo = utentiChiave[i].getUsername();
				// The name is first brought to 16 characters, then converted and padded on the
				// right with '0' to 32 characters.
				testo = utility.padStringa(testo, 16);
				testo = utility.convertiStringa(testo);
				testo = utility.padDestra(testo, 32, '0');
				System.out.println("TESTO: "+testo);
			
				// Scrivo il singolo comando in comando[]
				comando[i] = codice + associazioneAree + scadenza + flags + associazioneAree1 + associazioneAree2 + associazioneAree3 + testo;
			}
			
			return comando;
		}
	
		/**
		 * Metodo che costruisce l'array di stringhe contenenti i dati dei led 4 degli utenti chiave
		 * da inviare alla centrale
		 */
		public String[] programmaLed4UtentiChiave() {
			String comando[] = new String[this.utentiChiave.length]; // array di comandi da inviare alla centrale
			
			// Per ogni utente chiave, programmo il singolo utente con i suoi dati.
			for(int i=0;i<this.utentiChiave.length;i++) {
				comando[i] = "";
				
				// Associazione aree su LED 4
				String associazioneAree4 = "";
				boolean areeAssociate4[] = utentiChiave[i].getAreeAssociateLed4();
				for(int k=0; k<centrale.getNumeroAree(); k++) {
					if (areeAssociate4[k]==true && aree[k].getStatus()) 
						associazioneAree4 = associazioneAree4 + "1";
					else 
						associazioneAree4 = associazioneAree4 + "0";
				}
				associazioneAree4 = utility.padDestra(associazioneAree4, 16, '0');
				
				// Conversione aree in chiaro in aree logiche
				associazioneAree4 = utility.invertiStringa(associazioneAree4);
				associazioneAree4 = utility.convertiMask(associazioneAree4);
				associazioneAree4 = utility.padSinistra(associazioneAree4, 4, '0');
				associazioneAree4 = associazioneAree4.toUpperCase();
				System.out.println("aree4 "+associazioneAree4);
				
				
				// Scrivo il singolo comando in comando[]
				comando[i] = associazioneAree4;
			}
			return comando;
		}
		
		/**
		 * Metodo che costruisce la stringa contenente i dati degli utenti tastiera
		 * da inviare alla centrale
		 */
		public String[] programmaUtentiTastiera() {
			String comando[] = new String[this.utentiTastiera.length]; // array di comandi da inviare alla centrale
			
			// Per ogni utente tastiera, programmo il singolo utente con i suoi dati.
			for(int i=0;i<this.utentiTastiera.length;i++) {
				boolean senzaPassword=false;
				if( utentiTastiera[i].getPassword().equals("") ) {
					System.out.println("Utente Tastiera "+(i+1)+"senza password!");
					senzaPassword=true;
				}	
				comando[i] = "";
				
				// Codice utente
				String codice = "";
				if ( senzaPassword ) codice = "FFFFFFFF"; // codice utente vuoto, generico 4 byte
				else codice = utentiTastiera[i].getPassword();
				System.out.println("***CODICE UTENTE TASTIERA "+(i+1)+" "+codice);
				// Keyboard codes are padded on the right with 'F', unlike key codes, which are
				// padded on the left with '0'.
				codice = utility.padDestra(codice, 8, 'F');
				System.out.println("***CODICE UTENTE TASTIERA "+(i+1)+" CONVERTITO "+codice);
				
				// Associazione aree
				String associazioneAree = "";
				boolean areeAssociate[] = utentiTastiera[i].getAreeAssociate();
				for(int k=0; k<centrale.getNumeroAree(); k++) {
					if (areeAssociate[k]==true && aree[k].getStatus()) 
						associazioneAree = associazioneAree + "1";
					else 
						associazioneAree = associazioneAree + "0";
				}
				associazioneAree = utility.padDestra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				associazioneAree = utility.convertiMask(associazioneAree);
				associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
				
				// Scadenza codici
				String scadenza = "";
				System.out.println("Utente scade: "+utentiTastiera[i].getUtenteScade());
				if ( utentiTastiera[i].getUtenteScade()) { 
					String giorno = Integer.toBinaryString(utentiTastiera[i].getDataScadenza()[0]);
					String mese = Integer.toBinaryString(utentiTastiera[i].getDataScadenza()[1]);
					String anno = Integer.toBinaryString(utentiTastiera[i].getDataScadenza()[2]- 2000);
					giorno = utility.padSinistra(giorno, 5, '0');
					mese = utility.padSinistra(mese, 4, '0');
					anno = utility.padSinistra(anno, 6, '0');
					// Same 5+4+6+1 bit layout as the key users' expiry. Day must be 1..31, month
					// 1..12 and year 2000..2063 to fit their widths.
					scadenza = giorno + mese + anno + "0";
				}
				else { 
					// Keyboard users with no expiry get today's date in this field. Key users send
					// all zeros instead.
					Calendar DataProgrammazione = Calendar.getInstance();
					String giornoProg = Integer.toBinaryString(DataProgrammazione.get(Calendar.DAY_OF_MONTH));
					// Calendar.MONTH starts at 0, so 1 is added to get 1..12 as for the stored
					// expiry month.
					String meseProg = Integer.toBinaryString(DataProgrammazione.get(Calendar.MONTH)+1);
					String annoProg = Integer.toBinaryString(DataProgrammazione.get(Calendar.YEAR)- 2000);
					giornoProg = utility.padSinistra(giornoProg, 5, '0');
					meseProg = utility.padSinistra(meseProg, 4, '0');
					annoProg = utility.padSinistra(annoProg, 6, '0');
					scadenza = giornoProg + meseProg + annoProg + "0";
				}
				System.out.println("SCADENZA: "+scadenza);
				scadenza = utility.convertiMask(scadenza);
				
				// Flag codici
				String flags = "";
				if (utentiTastiera[i].getUtenteCambia()) 
					flags = "01";
				else flags = "00";
				if (utentiTastiera[i].getUtenteScade()) 
					flags = flags + "1";
				else flags = flags + "0";
				if (utentiTastiera[i].getStatus()) 
					flags = flags + "0";
				else flags = flags + "1";
				if (utentiTastiera[i].getUtenteTelegestione()) 
					flags = flags + "1";
				else flags = flags + "0";
				if (utentiTastiera[i].getUtentePC()) 
					flags = flags + "1";
				else flags = flags + "0";
				if (utentiTastiera[i].getUtenteProprietario()) 
					flags = flags + "10";
				else if (utentiTastiera[i].getUtenteInstallatore()) 
					flags = flags + "01";
				else flags = flags + "00";
				if (utentiTastiera[i].getModificheCombinatore()) 
					flags = flags + "1";
				else flags = flags + "0";
				if (utentiTastiera[i].getGestioneStraordinario()) 
					flags = flags + "1";
				else flags = flags + "0";
				if (utentiTastiera[i].getUtenteRonda()) 
					flags = flags + "1";
				else flags = flags + "0";
				if (utentiTastiera[i].getUtenteDeveCambiare()) 
					flags = flags + "01";
				else flags = flags + "00";
				if (utentiTastiera[i].getSoloInserimento()) 
					flags = flags + "1";
				else flags = flags + "0";
				if (utentiTastiera[i].getAnticoercizione()) 
					flags = flags + "1";
				else flags = flags + "0";
				if (utentiTastiera[i].getUtenteAscolta()) 
					flags = flags + "1";
				else flags = flags + "0";
				flags = utility.convertiMask(flags);
				
				// Associazione aree perimetrali
				String associazioneAreePerimetrali = "";
				boolean areeAssociatePerimetrali[] = utentiTastiera[i].getAreeAssociatePerimetrali();
				for(int l=0; l<centrale.getNumeroAree(); l++) {
					if (areeAssociatePerimetrali[l]==true && aree[l].getStatus()) 
						associazioneAreePerimetrali = associazioneAreePerimetrali + "1";
					else 
						associazioneAreePerimetrali = associazioneAreePerimetrali + "0";
				}
				associazioneAreePerimetrali = utility.padDestra(associazioneAreePerimetrali, 16, '0');
				associazioneAreePerimetrali = utility.invertiStringa(associazioneAreePerimetrali);
				associazioneAreePerimetrali = utility.convertiMask(associazioneAreePerimetrali);
				associazioneAreePerimetrali = utility.padSinistra(associazioneAreePerimetrali, 4, '0');
				
				// Associazione aree volumetriche
				String associazioneAreeVolumetriche = "";
				boolean areeAssociateVolumetriche[] = utentiTastiera[i].getAreeAssociateVolumetriche();
				for(int m=0; m<centrale.getNumeroAree(); m++) {
					if (areeAssociateVolumetriche[m]==true && aree[m].getStatus()) 
						associazioneAreeVolumetriche = associazioneAreeVolumetriche + "1";
					else 
						associazioneAreeVolumetriche = associazioneAreeVolumetriche + "0";
				}
				associazioneAreeVolumetriche = utility.padDestra(associazioneAreeVolumetriche, 16, '0');
				associazioneAreeVolumetriche = utility.invertiStringa(associazioneAreeVolumetriche);
				associazioneAreeVolumetriche = utility.convertiMask(associazioneAreeVolumetriche);
				associazioneAreeVolumetriche = utility.padSinistra(associazioneAreeVolumetriche, 4, '0');
				
				// Abilitazione programmi di inserimento
				String abilitazioneProgrammiIns = "";
				if(utentiTastiera[i].getStatusProgIns4())
					abilitazioneProgrammiIns = abilitazioneProgrammiIns+"1";
				else
					abilitazioneProgrammiIns = abilitazioneProgrammiIns+"0";
				if(utentiTastiera[i].getStatusProgIns3())
					abilitazioneProgrammiIns = abilitazioneProgrammiIns+"1";
				else
					abilitazioneProgrammiIns = abilitazioneProgrammiIns+"0";
				if(utentiTastiera[i].getStatusProgIns2())
					abilitazioneProgrammiIns = abilitazioneProgrammiIns+"1";
				else
					abilitazioneProgrammiIns = abilitazioneProgrammiIns+"0";
				if(utentiTastiera[i].getStatusProgIns1())
					abilitazioneProgrammiIns = abilitazioneProgrammiIns+"1";
				else
					abilitazioneProgrammiIns = abilitazioneProgrammiIns+"0";
				
				// Durata codici in mesi
				String durataCodiceInMesi = "";
				// Months take 4 bits, so 0..15. For example, programs 4 and 1 with 6 months gives
				// 1001 0110.
				durataCodiceInMesi = Integer.toBinaryString(utentiTastiera[i].getMesiScadenza());
				durataCodiceInMesi = utility.padSinistra(durataCodiceInMesi, 4, '0');
				System.out.println("Durata codice in mesi: "+durataCodiceInMesi);
				durataCodiceInMesi = abilitazioneProgrammiIns + durataCodiceInMesi;
				durataCodiceInMesi = utility.convertiMask(durataCodiceInMesi);
				// Forced to 2 characters, one byte, followed in the command by the fixed "00".
				durataCodiceInMesi = utility.padSinistra(durataCodiceInMesi, 2, '0');
				
				
				// Testo alfanumerico
				String testo = utentiTastiera[i].getUsername();
				testo = utility.padStringa(testo, 16);
				System.out.println("TESTO PADDATO CON SPAZI: +++"+testo+"+++");
				testo = utility.convertiStringa(testo);
				testo = utility.padDestra(testo, 32, '0');
				System.out.println("TESTO FINALE: +++"+testo+"+++");
			
				// Scrivo il singolo comando in comando[]
				comando[i] = codice + associazioneAree + scadenza + flags + associazioneAreePerimetrali + associazioneAreeVolumetriche + durataCodiceInMesi + "00" + testo;
				
			}
			return comando;
		}
		
		
}
