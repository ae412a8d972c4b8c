package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiVeltaro;
import zaldeNor.datiEspansioniChiave;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniRadio;
import zaldeNor.datiEspansioniTastiera;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiNumeriTelefonici;

import java.io.Serializable;

/**
 * Holds the full panel configuration as public arrays that the loaders fill in place. Because the
 * class is Serializable, every non-null, non-transient field must also be serializable, including
 * utility, or writing the object throws NotSerializableException.
 */
public class GlobalConfiguration implements Serializable{
	
	public datiCentrale centrale;
	public datiAree[] aree;
	public datiEspansioniIngressi[] espansioniIngressi;
	public datiEspansioniRadio[] espansioniRadio;
	public datiEspansioniUscite[] espansioniUscite;
	public datiEspansioniChiave[] espansioniChiave;
	public datiEspansioniTastiera[] espansioniTastiera;
	public datiVeltaro veltaro;
	public datiNumeriTelefonici[] numeriTelefonici;
	
	private Utili utility;
	
	/**
	 * Switches the class 1/2 labels in getSelezione and the id-to-array mapping between the
	 * pre-3.0 and later layouts.
	 */
	private boolean versionePre30;
	
	public void caricaNumeriPRE30(String[] programmazioneLetta) {
		
		   // Requires at least 16 records in programmazioneLetta and 16 non-null entries in
		   // numeriTelefonici. Record i always fills entry i.
		   for (int i=0; i<16; i++) {
		        String programmazione = programmazioneLetta[i];
		        
		        // Line breaks and '#' are removed before the length-based offsets are applied, so
		        // they must not count toward the field positions.
		        programmazione = programmazione.replace("\r", "");
		        programmazione = programmazione.replace("\n", "");
		        programmazione = programmazione.replace("#","");
			   
		        // Controllo se la stringa acquisita dalla centrale è valida
		        boolean a = false;
		        // A record counts as programmed only if it has some character other than '0' and
		        // ','. An empty or all-zero record is skipped, and that entry keeps whatever
		        // values it already had instead of being reset.
		        for ( int jj=0 ; jj<programmazione.length() ; jj++) {
		          if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',') {
		            a = true;
		            break;
		          }
		          else {
		            a = false;
		          }
		        }
		        if( a ) {
		          String numeroTelefonico;
		          // The record is read at fixed offsets, so after stripping it must be at least
		          // 128 characters long; a shorter record throws StringIndexOutOfBoundsException
		          // and stops the whole load. Characters 0-15 hold the number, and an all-F field
		          // means no number is stored.
		          numeroTelefonico = programmazione.substring(0, 16);
		          if (numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF")) {
		              numeriTelefonici[i].setNumero("");
		          }
		          else {
		              // Removes every F left in the 16-character field, not only trailing ones.
		              numeroTelefonico = numeroTelefonico.replaceAll("F", "");
		              numeriTelefonici[i].setNumero(numeroTelefonico);
		          }
		          
		          String testo;
		          testo = programmazione.substring(16, 48);
		          // Characters 16-47 are 32 characters of encoded name, passed as-is to
		          // decifraStringa.
		          numeriTelefonici[i].setNome(utility.decifraStringa(testo));
		          
		          
		          String associazioneAree;
		          associazioneAree = programmazione.substring(48, 52);
		          // Each area mask is 4 hex digits, so it fits in 16 bits. After padding to 16
		          // characters it matches the 16-entry array. For example, "0005" parses to 5,
		          // becomes "101", and is padded to "0000000000000101" before invertiStringa is
		          // applied.
		          associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
		          associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
		          associazioneAree = utility.invertiStringa(associazioneAree);
		          boolean[] areeAssociate = new boolean[16];
		          for (int j = 0; j<associazioneAree.length(); j++) {
		            if (associazioneAree.charAt(j) == '1') {
		              areeAssociate[j] = true;
		            }
		            else {
		              areeAssociate[j] = false;
		            }
		          }
		          numeriTelefonici[i].setAreeChiamataAllarme(areeAssociate);

		          associazioneAree = programmazione.substring(52, 56);
		          associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
		          associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
		          associazioneAree = utility.invertiStringa(associazioneAree);
		          areeAssociate = new boolean[16];
		          for (int j = 0; j<associazioneAree.length(); j++) {
		            if (associazioneAree.charAt(j) == '1') {
		              areeAssociate[j] = true;
		            }
		            else {
		              areeAssociate[j] = false;
		            }
		          }
		          numeriTelefonici[i].setAreeSMSAllarme(areeAssociate);

		          associazioneAree = programmazione.substring(56, 60);
		          associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
		          associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
		          associazioneAree = utility.invertiStringa(associazioneAree);
		          areeAssociate = new boolean[16];
		          for (int j = 0; j<associazioneAree.length(); j++) {
		            if (associazioneAree.charAt(j) == '1') {
		              areeAssociate[j] = true;
		            }
		            else {
		              areeAssociate[j] = false;
		            }
		          }
		          numeriTelefonici[i].setAreeChiamataGuasti(areeAssociate);
		          
		          associazioneAree = programmazione.substring(60, 64);
		          associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
		          associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
		          associazioneAree = utility.invertiStringa(associazioneAree);
		          areeAssociate = new boolean[16];
		          for (int j = 0; j<associazioneAree.length(); j++) {
		            if (associazioneAree.charAt(j) == '1') {
		              areeAssociate[j] = true;
		            }
		            else {
		              areeAssociate[j] = false;
		            }
		          }
		          numeriTelefonici[i].setAreeSMSGuasti(areeAssociate);
		          
		          associazioneAree = programmazione.substring(64, 68);
		          associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
		          associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
		          associazioneAree = utility.invertiStringa(associazioneAree);
		          areeAssociate = new boolean[16];
		          for (int j = 0; j<associazioneAree.length(); j++) {
		            if (associazioneAree.charAt(j) == '1') {
		              areeAssociate[j] = true;
		            }
		            else {
		              areeAssociate[j] = false;
		            }
		          }
		          numeriTelefonici[i].setAreeChiamataRapina(areeAssociate);
		          
		          associazioneAree = programmazione.substring(68, 72);
		          associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
		          associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
		          associazioneAree = utility.invertiStringa(associazioneAree);
		          areeAssociate = new boolean[16];
		          for (int j = 0; j<associazioneAree.length(); j++) {
		            if (associazioneAree.charAt(j) == '1') {
		              areeAssociate[j] = true;
		            }
		            else {
		              areeAssociate[j] = false;
		            }
		          }
		          numeriTelefonici[i].setAreeSMSRapina(areeAssociate);
		          
		          associazioneAree = programmazione.substring(72, 76);
		          associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
		          associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
		          associazioneAree = utility.invertiStringa(associazioneAree);
		          areeAssociate = new boolean[16];
		          for (int j = 0; j<associazioneAree.length(); j++) {
		            if (associazioneAree.charAt(j) == '1') {
		              areeAssociate[j] = true;
		            }
		            else {
		              areeAssociate[j] = false;
		            }
		          }
		          numeriTelefonici[i].setAreeChiamataInserimento(areeAssociate);
		          
		          associazioneAree = programmazione.substring(76, 80);
		          associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
		          associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
		          associazioneAree = utility.invertiStringa(associazioneAree);
		          areeAssociate = new boolean[16];
		          for (int j = 0; j<associazioneAree.length(); j++) {
		            if (associazioneAree.charAt(j) == '1') {
		              areeAssociate[j] = true;
		            }
		            else {
		              areeAssociate[j] = false;
		            }
		          }
		          numeriTelefonici[i].setAreeSMSInserimento(areeAssociate);
		          
		          associazioneAree = programmazione.substring(80, 84);
		          associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
		          associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
		          associazioneAree = utility.invertiStringa(associazioneAree);
		          areeAssociate = new boolean[16];
		          for (int j = 0; j<associazioneAree.length(); j++) {
		            if (associazioneAree.charAt(j) == '1') {
		              areeAssociate[j] = true;
		            }
		            else {
		              areeAssociate[j] = false;
		            }
		          }
		          numeriTelefonici[i].setAreeChiamataDisinserimento(areeAssociate);

		          associazioneAree = programmazione.substring(84, 88);
		          associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
		          associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
		          associazioneAree = utility.invertiStringa(associazioneAree);
		          areeAssociate = new boolean[16];
		          for (int j = 0; j<associazioneAree.length(); j++) {
		            if (associazioneAree.charAt(j) == '1') {
		              areeAssociate[j] = true;
		            }
		            else {
		              areeAssociate[j] = false;
		            }
		          }
		          numeriTelefonici[i].setAreeSMSDisinserimento(areeAssociate);
		          
		          associazioneAree = programmazione.substring(88, 92);
		          associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
		          associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
		          associazioneAree = utility.invertiStringa(associazioneAree);
		          areeAssociate = new boolean[16];
		          for (int j = 0; j<associazioneAree.length(); j++) {
		            if (associazioneAree.charAt(j) == '1') {
		              areeAssociate[j] = true;
		            }
		            else {
		              areeAssociate[j] = false;
		            }
		          }
		          numeriTelefonici[i].setAreeChiamataSoccorso(areeAssociate);
		          
		          associazioneAree = programmazione.substring(92, 96);
		          associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
		          associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
		          associazioneAree = utility.invertiStringa(associazioneAree);
		          areeAssociate = new boolean[16];
		          for (int j = 0; j<associazioneAree.length(); j++) {
		            if (associazioneAree.charAt(j) == '1') {
		              areeAssociate[j] = true;
		            }
		            else {
		              areeAssociate[j] = false;
		            }
		          }
		          numeriTelefonici[i].setAreeSMSSoccorso(areeAssociate);
		          
		          String flags;
		          
		          // Flag bytes are not passed through invertiStringa, unlike the area masks, so
		          // charAt(0) is the most significant bit. For example, "80" becomes "10000000"
		          // and sets only the first flag in each group. Any non-hex pair throws
		          // NumberFormatException.
		          flags = programmazione.substring(100, 102);
		          flags = Integer.toBinaryString(Integer.parseInt(flags,16));
		          flags = utility.padSinistra(flags, 8, '0');
		          if (flags.charAt(0) == '1') {
		            numeriTelefonici[i].setAbilitazioneAvvisiDisinserimento(true);
		          }
		          else {
		            numeriTelefonici[i].setAbilitazioneAvvisiDisinserimento(false);  
		          }
		          if (flags.charAt(1) == '1') {
		            numeriTelefonici[i].setAbilitazioneAvvisiInserimento(true);
		          }
		          else {
		            numeriTelefonici[i].setAbilitazioneAvvisiInserimento(false);  
		          }
		          if (flags.charAt(2) == '1') {
		            numeriTelefonici[i].setAbilitazioneAvvisiMancataRispostaPeriferiche(true);;
		          }
		          else {
		              numeriTelefonici[i].setAbilitazioneAvvisiMancataRispostaPeriferiche(false);
		          }
		          if (flags.charAt(3) == '1') {
		            numeriTelefonici[i].setAbilitazioneAvvisiTamperSoftware(true);
		          }
		          else {
		            numeriTelefonici[i].setAbilitazioneAvvisiTamperSoftware(false);
		          }
		          if (flags.charAt(4) == '1') {
		            numeriTelefonici[i].setAbilitazioneAvvisiTamperPeriferiche(true);
		          }
		          else {
		            numeriTelefonici[i].setAbilitazioneAvvisiTamperPeriferiche(false);
		          }
		          if (flags.charAt(5) == '1') {
		            numeriTelefonici[i].setAbilitazioneAvvisiMaskContatti(true);
		          }
		          else {
		              numeriTelefonici[i].setAbilitazioneAvvisiMaskContatti(false);
		          }
		          if (flags.charAt(6) == '1') {
		            numeriTelefonici[i].setAbilitazioneAvvisiTamperContatti(true);
		          }
		          else {
		            numeriTelefonici[i].setAbilitazioneAvvisiTamperContatti(false);
		          }
		          if (flags.charAt(7) == '1') {
		            numeriTelefonici[i].setAbilitazioneAvvisiAllarmeContatti(true);;
		          }
		          else {
		            numeriTelefonici[i].setAbilitazioneAvvisiAllarmeContatti(false);
		          }

		          flags = programmazione.substring(102, 104);
		          flags = Integer.toBinaryString(Integer.parseInt(flags,16));
		          flags = utility.padSinistra(flags, 8, '0');
		          if (flags.charAt(0) == '1') {
		            numeriTelefonici[i].setAbilitazioneAvvisiRapina(true);
		          }
		          else {
		            numeriTelefonici[i].setAbilitazioneAvvisiRapina(false);
		          }
		          if (flags.charAt(1) == '1') {
		            numeriTelefonici[i].setAbilitazioneAvvisiMancanzaCollegamentoCentrale(true);
		          }
		          else {
		            numeriTelefonici[i].setAbilitazioneAvvisiMancanzaCollegamentoCentrale(false);
		          }
		          if (flags.charAt(2) == '1') {
		            numeriTelefonici[i].setAbilitazioneAvvisiMancanzaPSTN(true);;
		          }
		          else {
		              numeriTelefonici[i].setAbilitazioneAvvisiMancanzaPSTN(false);
		          }
		          if (flags.charAt(3) == '1') {
		            numeriTelefonici[i].setAbilitazioneAvvisiMancanzaGSM(true);
		          }
		          else {
		            numeriTelefonici[i].setAbilitazioneAvvisiMancanzaGSM(false);
		          }
		          if (flags.charAt(4) == '1') {
		            numeriTelefonici[i].setAbilitazioneAvvisiGuastoFusibili(true);
		          }
		          else {
		              numeriTelefonici[i].setAbilitazioneAvvisiGuastoFusibili(false);
		          }
		          if (flags.charAt(5) == '1') {
		            numeriTelefonici[i].setAbilitazioneAvvisiGuastoBatteria(true);
		          }
		          else {
		            numeriTelefonici[i].setAbilitazioneAvvisiGuastoBatteria(false);  
		          }
		          if (flags.charAt(6) == '1') {
		            numeriTelefonici[i].setAbilitazioneAvvisiGuastoRete(true);;
		          }
		          else {
		              numeriTelefonici[i].setAbilitazioneAvvisiGuastoRete(false);
		          }
		          if (flags.charAt(7) == '1') {
		            numeriTelefonici[i].setAbilitazioneAvvisiSoccorso(true);
		          }
		          else {
		            numeriTelefonici[i].setAbilitazioneAvvisiSoccorso(false); 
		          }

		          flags = programmazione.substring(104, 106);
		          flags = Integer.toBinaryString(Integer.parseInt(flags,16));
		          flags = utility.padSinistra(flags, 8, '0');
		          if (flags.charAt(0) == '1') {
		            numeriTelefonici[i].setAbilitazioneSMSMancanzaVettori(true);
		          }
		          else {
		            numeriTelefonici[i].setAbilitazioneSMSMancanzaVettori(false);
		          }
		          if (flags.charAt(1) == '1') {
		            numeriTelefonici[i].setAbilitazioneChiamataMancanzaVettori(true);
		          }
		          else {
		            numeriTelefonici[i].setAbilitazioneChiamataMancanzaVettori(false);
		          }
		          if (flags.charAt(2) == '1') {
		            numeriTelefonici[i].setAbilitazioneTelegestione(true);;
		          }
		          else {
		              numeriTelefonici[i].setAbilitazioneTelegestione(false);
		          }
		          if (flags.charAt(3) == '1') {
		            numeriTelefonici[i].setAbilitazioneSMSCreditoBasso(true);
		          }
		          else {
		            numeriTelefonici[i].setAbilitazioneSMSCreditoBasso(false);
		          }
		          if (flags.charAt(4) == '1') {
		            numeriTelefonici[i].setAbilitazioneUscitaDaSquillo(true);
		          }
		          else {
		              numeriTelefonici[i].setAbilitazioneUscitaDaSquillo(false);
		          }
		          if (flags.charAt(5) == '1') {
		            numeriTelefonici[i].setAbilitazioneSMSCreditoDaSquillo(true);
		          }
		          else {
		            numeriTelefonici[i].setAbilitazioneSMSCreditoDaSquillo(false);  
		          }
		          if (flags.charAt(6) == '1') {
		            numeriTelefonici[i].setAbilitazioneRichiamataDaSquillo(true);;
		          }
		          else {
		              numeriTelefonici[i].setAbilitazioneRichiamataDaSquillo(false);
		          }
		          if (flags.charAt(7) == '1') {
		            numeriTelefonici[i].setStatus(true);
		          }
		          else {
		            numeriTelefonici[i].setStatus(false);  
		          }
		          
		          
		          flags = programmazione.substring(108, 110);
		          // The linked output is a single hex byte, for example "0A" gives 10.
		          numeriTelefonici[i].setNumeroUscitaCollegata(Integer.parseInt(flags,16));

		          // The two masks at 120-127 use the same 16-area decoding as the masks above.
		          associazioneAree = programmazione.substring(120, 124);
		          System.out.println("Are Ins Esa: " + associazioneAree);
		          associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
		          associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
		          associazioneAree = utility.invertiStringa(associazioneAree);
		          areeAssociate = new boolean[16];
		          for (int j = 0; j<associazioneAree.length(); j++) {
		            if (associazioneAree.charAt(j) == '1') {
		              areeAssociate[j] = true;
		            }
		            else {
		              areeAssociate[j] = false;  
		            }
		          }
		          numeriTelefonici[i].setAreeInsFascia(areeAssociate);
		          
		          associazioneAree = programmazione.substring(124, 128);
		          System.out.println("Are Ins Esa: " + associazioneAree);
		          associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
		          associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
		          associazioneAree = utility.invertiStringa(associazioneAree);
		          areeAssociate = new boolean[16];
		          for (int j = 0; j<associazioneAree.length(); j++) {
		            if (associazioneAree.charAt(j) == '1') {
		              areeAssociate[j] = true;
		            }
		            else {
		              areeAssociate[j] = false;  
		            }
		          }
		          numeriTelefonici[i].setAreeDisFascia(areeAssociate);		          
		        }
		      }
 	}
	
	/**
	 * Maps a peripheral class code to a selector index. The mapping is not in order: classes 5/6
	 * give 6/7, 7/8 give 4/5, and 14 gives 9. Any other class, including 10 to 13, returns -1.
	 */
	private int getSelezionePeriferica(int classe) {
	    int selezione = -1;
	    switch (classe) {
	      case 1:
	        selezione = 0;
	        break;
	      case 2:
	        selezione = 1;
	        break;
	      case 3:
	        selezione = 2;
	        break;
	      case 4:
	          selezione = 3;
	          break;
	      case 5:
	          selezione = 6;
	          break;
	      case 6:
	          selezione = 7;
	          break;
	      case 7:
	          selezione = 4;
	          break;
	      case 8:
	          selezione = 5;
	          break;
	      case 9:
	          selezione = 8;
	          break;
	      case 14:
	          selezione = 9;
	          break;
	      default:
	        selezione = -1;
	        break;
	    }
	    return selezione;
	}
	
	/**
	 * Returns the name of peripheral id in class classe. If a lookup fails for any reason, such as
	 * a null array, a null entry or an index out of range, the stack trace is printed and "NON
	 * IMPOSTATO" is returned.
	 */
	private String getSelezione(int classe, int id) {
	    String nome = "NON IMPOSTATO";
	    switch (classe) {
	      case 1:
	    	if (this.versionePre30) {
	          try {
	          // In pre-3.0 mode every id of classes 1 and 2 reads espansioniIngressi at id+1.
	          nome = espansioniIngressi[id+1].getNomeEspansione();
	          } catch (Exception e) {
	        	  e.printStackTrace();
	          }
	    	}
	    	else {
	    		// From 3.0 onwards, ids below 10 are input expansions at id+1, and higher ids read
	    		// espansioniRadio at id-12. Ids 10 and 11 give a negative index, so they fall into
	    		// the catch.
	    		if (id < 10) {
	    			try {
	    	        nome = espansioniIngressi[id+1].getNomeEspansione();
	    	          } catch (Exception e) {
	    	        	  e.printStackTrace();
	    	          }	    			
	    		}
	    		else {
	    			try {
		    	        nome = espansioniRadio[id-12].getNomeEspansione();
		    	          } catch (Exception e) {
		    	        	  e.printStackTrace();
		    	          }	 
	    		}
	    	  
	    	}
	        break;
	      case 2:
		   	if (this.versionePre30) {
		          try {
		          nome = espansioniIngressi[id+1].getNomeEspansione();
		          } catch (Exception e) {
		        	  e.printStackTrace();
		          }
		    	}
		    	else {
		    		if (id < 10) {
		    			try {
		    	        nome = espansioniIngressi[id+1].getNomeEspansione();
		    	          } catch (Exception e) {
		    	        	  e.printStackTrace();
		    	          }	    			
		    		}
		    		else {
		    			try {
			    	        nome = espansioniRadio[id-12].getNomeEspansione();
			    	          } catch (Exception e) {
			    	        	  e.printStackTrace();
			    	          }	 
		    		}
		    	  
		    	} 
	        break;
	      case 3:
	        try {
	        nome = espansioniUscite[id+1].getNomeEspansione();
	        } catch (Exception e) {
	      	  e.printStackTrace();
	        }
	        break;
	      case 4:
	        try {
	        // Channel 2 output expansions start at offset 16, while channel 2 keyboards and key
	        // units use offset 15.
	        nome = espansioniUscite[id+16].getNomeEspansione();
	        } catch (Exception e) {
	      	  e.printStackTrace();
	        }
	        break;
	      case 5:
	          try {
	          // Keyboard and key unit ids on channel 1 are used directly, with no +1 shift.
	          nome = espansioniTastiera[id].getNomeEspansione();
	          } catch (Exception e) {
	        	  e.printStackTrace();
	          }
	          break;
	      case 6:
	          try {
	          nome = espansioniTastiera[id+15].getNomeEspansione();
	          } catch (Exception e) {
	        	  e.printStackTrace();
	          }	    
	        break;
	      case 7:
	          try {
	          nome = espansioniChiave[id].getNomeEspansione();
	          } catch (Exception e) {
	        	  e.printStackTrace();
	          }	    
	        break;
	      case 8:
	          try {
	          nome = espansioniChiave[id+15].getNomeEspansione();
	          } catch (Exception e) {
	        	  e.printStackTrace();
	          }	    
	        break;
	      case 9:
	        try {
	        nome = veltaro.getNomeEspansione();
	        } catch (Exception e) {
	      	  e.printStackTrace();
	        }		    
	        break;
	      case 14:
	          try {
	          nome = centrale.getName();
	          } catch (Exception e) {
	        	  e.printStackTrace();
	          }
	        break;
	      default:
	        break;
	    }
	     
	    return nome;
	}

	/**
	 * Label for a whole class group. Only the labels for classes 1 and 2 depend on versionePre30.
	 * Unknown classes return "NON IMPOSTATO", the same default as the per-id lookup.
	 */
	private String getSelezione(int classe) {
	    String nome = "NON IMPOSTATO";
	    switch (classe) {
	      case 1:
	        if (this.versionePre30) {
	          nome = "ESPANSIONI INGRESSI CH1";
	        }
	        else {
	          nome = "INGRESSI e RADIO CH1";
	        }
	        break;
	      case 2:
		    if (this.versionePre30) {
		      nome = "ESPANSIONI INGRESSI CH2";
		    }
		    else {
		      nome = "INGRESSI e RADIO CH2";
		    }
	        break;
	      case 3:
	        nome = "ESPANSIONI USCITE CH1";
	        break;
	      case 4:
	        nome = "ESPANSIONI USCITE CH2";
	        break;
	      case 5:
	        nome = "TASTIERE CH1";
	        break;
	      case 6:
	        nome = "TASTIERE CH2";
	        break;
	      case 7:
	        nome = "INSERITORI CH1";
	        break;
	      case 8:
	        nome = "INSERITORI CH2";
	        break;
	      case 9:
	        nome = "VELTARO";
	        break;
	      case 14:
	        nome = "CENTRALE";
	        break;
	      default:
	        break;
	    }
	    return nome;
	}
	
	/**
	 * Builds the quick-arm area mask as one character per area, starting with area index 0. An
	 * area is flagged only if it is both quick-arm and active. The string is right-padded to 16
	 * before invertiStringa, so the first area ends up in the lowest position, matching how
	 * caricaNumeriPRE30 decodes masks. The result is padded to 4 characters.
	 */
	public String programmaInserimentoRapido() {
		  	String inserimentoRapido = "";
		  	// aree must hold at least getNumeroAree() entries. More than 16 areas would make the
		  	// string longer than the 16-character width assumed below.
		  	for (int i=0; i<centrale.getNumeroAree(); i++) {
		  		if (aree[i].getInserimentoRapido()  && aree[i].getStatus()) {
		  			inserimentoRapido += "1";
		  		}
		  		else {
		  			inserimentoRapido += "0";
		  		}
		  	}
		  	inserimentoRapido = utility.padDestra(inserimentoRapido, 16, '0');
		  	inserimentoRapido = utility.invertiStringa(inserimentoRapido);
		  	inserimentoRapido = utility.convertiMask(inserimentoRapido);
		  	inserimentoRapido = utility.padSinistra(inserimentoRapido, 4, '0');
		  	
		  	return inserimentoRapido;
		}	
	
}
