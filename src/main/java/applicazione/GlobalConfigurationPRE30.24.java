package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiVeltaro;
import zaldeNor.datiEspansioniChiave;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniTastiera;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiNumeriTelefonici;
import java.io.Serializable;

/**
 * Holds one panel configuration: central unit, areas, expansions, communicator and 16 phone-number
 * entries. As a Serializable class, every non-transient field, including utility, is part of the
 * serialized form, so renaming or retyping a field changes what saved objects can be read back.
 */
public class GlobalConfigurationPRE30 implements Serializable 
{
	private Utili utility;
	public datiCentrale centrale;
	public datiAree[] aree;
	public datiEspansioniIngressi[] espansioniIngressi;
	public datiEspansioniUscite[] espansioniUscite;
	public datiEspansioniChiave[] espansioniChiave;
	public datiEspansioniTastiera[] espansioniTastiera;
	public datiVeltaro veltaro;
	public datiNumeriTelefonici[] numeriTelefonici;

	/**
	 * Decodes 16 hex-text records into numeriTelefonici[0..15]. The array and numeriTelefonici
	 * must each hold at least 16 entries, and numeriTelefonici entries and utility must be
	 * non-null. A record with a value must be at least 128 characters after cleaning, or substring
	 * throws. Non-hex text throws NumberFormatException. In both cases earlier entries keep what
	 * was already written.
	 */
	public void caricaNumeri(String programmazioneLetta[])
	{
		boolean contieneValore;
		// Record index i maps directly to phone entry i.
		for(int i = 0; i < 16; i++)
		{
			String programmazione = programmazioneLetta[i];
			// Line breaks and '#' are stripped before any offset is taken, so all offsets below
			// count from the cleaned text.
			programmazione = programmazione.replace("\r","");
			programmazione = programmazione.replace("\n","");
			programmazione = programmazione.replace("#","");
			contieneValore = false;
			// A record counts as empty when it holds only '0' and ','. An empty string counts as
			// empty too. Empty records leave numeriTelefonici[i] unchanged rather than clearing
			// it.
			for(int jj = 0; jj < programmazione.length(); jj++)
			{				
				if(programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',')
				{
					contieneValore = true;
					break;
				}
				else
				{
					contieneValore = false;
				}
			}
			
			if(contieneValore)
			{
				String numeroTelefonico;
				String testo;
				String associazioneAree;
				String flags;
				boolean[] areeAssociate;
				// Characters 0-15 hold the number, padded with 'F'. All sixteen 'F' in either case
				// give an empty number. Otherwise only uppercase 'F' is removed.
				numeroTelefonico = programmazione.substring(0,16);
				if(numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF"))
				{
					numeriTelefonici[i].setNumero("");
				}
				else
				{
					numeroTelefonico = numeroTelefonico.replaceAll("F", "");
					numeriTelefonici[i].setNumero(numeroTelefonico);	
				}
				
				// Characters 16-47 hold the name, passed to decifraStringa as is.
				testo = programmazione.substring(16,48);
				numeriTelefonici[i].setNome(utility.decifraStringa(testo));
				// From here on, each 4-hex-digit field is a 16-bit area mask. Example: "0005"
				// gives "101", padded to "0000000000000101". After invertiStringa, index j becomes
				// true exactly where that string has '1'. The same steps repeat for every mask up
				// to offset 96 and for 120-128.
				associazioneAree = programmazione.substring(48,52);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeChiamataAllarme(areeAssociate);  
				
				// Characters 52-55 hold the SMS mask for alarms. Masks then alternate call/SMS
				// every 4 characters: faults, robbery, arming, disarming, emergency.
				associazioneAree = programmazione.substring(52,56);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeSMSAllarme(areeAssociate);  
				
				associazioneAree = programmazione.substring(56,60);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeChiamataGuasti(areeAssociate);
				
				associazioneAree = programmazione.substring(60,64);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeSMSGuasti(areeAssociate);  
				
				associazioneAree = programmazione.substring(64,68);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeChiamataRapina(areeAssociate);  
				
				associazioneAree = programmazione.substring(68,72);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeSMSRapina(areeAssociate);   
				  
				associazioneAree = programmazione.substring(72,76);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeChiamataInserimento(areeAssociate);
				
				associazioneAree = programmazione.substring(76,80);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeSMSInserimento(areeAssociate);  
				
				associazioneAree = programmazione.substring(80,84);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeChiamataDisinserimento(areeAssociate);     
				    
				associazioneAree = programmazione.substring(84,88);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeSMSDisinserimento(areeAssociate);         
				  
				associazioneAree = programmazione.substring(88,92);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeChiamataSoccorso(areeAssociate);  
				
				associazioneAree = programmazione.substring(92,96);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeSMSSoccorso(areeAssociate);  
				
				// Characters 96-99 are never read. Flag bytes start at 100. They are not inverted,
				// so charAt(0) is the most significant bit. Example: "80" gives "10000000", which
				// sets only the disarming-notice flag. "01" sets only the contact-alarm flag.
				flags = programmazione.substring(100,102);
				flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
				flags = utility.padSinistra(flags, 8, '0');
				if(flags.charAt(0) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiDisinserimento(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiDisinserimento(false);
				}
				if(flags.charAt(1) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiInserimento(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiInserimento(false);
				}
				if(flags.charAt(2) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMancataRispostaPeriferiche(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMancataRispostaPeriferiche(false);
				}
				if(flags.charAt(3) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiTamperSoftware(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiTamperSoftware(false);
				}
				if(flags.charAt(4) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiTamperPeriferiche(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiTamperPeriferiche(false);
				}
				if(flags.charAt(5) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMaskContatti(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMaskContatti(false);
				}
				if(flags.charAt(6) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiTamperContatti(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiTamperContatti(false);
				}
				if(flags.charAt(7) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiAllarmeContatti(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiAllarmeContatti(false);
				}
				// The second flag byte, at characters 102-103, is read the same way: the most
				// significant bit is robbery, the least significant is emergency.
				flags = programmazione.substring(102,104);
				flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
				flags = utility.padSinistra(flags, 8, '0');
				if(flags.charAt(0) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiRapina(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiRapina(false);
				}
				if(flags.charAt(1) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMancanzaCollegamentoCentrale(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMancanzaCollegamentoCentrale(false);
				}
				if(flags.charAt(2) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMancanzaPSTN(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMancanzaPSTN(false);
				}
				if(flags.charAt(3) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMancanzaGSM(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiMancanzaGSM(false);
				}
				if(flags.charAt(4) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiGuastoFusibili(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiGuastoFusibili(false);
				}
				if(flags.charAt(5) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiGuastoBatteria(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiGuastoBatteria(false);
				}
				if(flags.charAt(6) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiGuastoRete(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiGuastoRete(false);
				}
				if(flags.charAt(7) == '1')
				{
					numeriTelefonici[i].setAbilitazioneAvvisiSoccorso(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneAvvisiSoccorso(false);
				}
				// The third flag byte, at characters 104-105. Its least significant bit drives
				// setStatus.
				flags = programmazione.substring(104,106);
				flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
				flags = utility.padSinistra(flags, 8, '0');
				if(flags.charAt(0) == '1')
				{
					numeriTelefonici[i].setAbilitazioneSMSMancanzaVettori(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneSMSMancanzaVettori(false);
				}
				if(flags.charAt(1) == '1')
				{
					numeriTelefonici[i].setAbilitazioneChiamataMancanzaVettori(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneChiamataMancanzaVettori(false);
				}
				if(flags.charAt(2) == '1')
				{
					numeriTelefonici[i].setAbilitazioneTelegestione(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneTelegestione(false);
				}
				if(flags.charAt(3) == '1')
				{
					numeriTelefonici[i].setAbilitazioneSMSCreditoBasso(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneSMSCreditoBasso(false);
				}
				if(flags.charAt(4) == '1')
				{
					numeriTelefonici[i].setAbilitazioneUscitaDaSquillo(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneUscitaDaSquillo(false);
				}
				if(flags.charAt(5) == '1')
				{
					numeriTelefonici[i].setAbilitazioneSMSCreditoDaSquillo(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneSMSCreditoDaSquillo(false);
				}
				if(flags.charAt(6) == '1')
				{
					numeriTelefonici[i].setAbilitazioneRichiamataDaSquillo(true);
				}
				else
				{
					numeriTelefonici[i].setAbilitazioneRichiamataDaSquillo(false);
				}
				if(flags.charAt(7) == '1')
				{
					numeriTelefonici[i].setStatus(true);
				}
				else
				{
					numeriTelefonici[i].setStatus(false);
				}
				// Characters 106-107 are skipped. Characters 108-109 are one hex byte giving the
				// linked output number, 0-255 (e.g. "0A" gives 10). Characters 110-119 are never
				// read.
				flags = programmazione.substring(108,110);
				numeriTelefonici[i].setNumeroUscitaCollegata(Integer.parseInt(flags,16));
				associazioneAree = programmazione.substring(120,124);
				// Prints the raw hex of this mask to standard output for every non-empty record.
				System.out.println("Are Ins Esa: " +  associazioneAree);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeInsFascia(areeAssociate);  
				
				// Characters 124-127 hold the last mask read. Anything past 128 is ignored.
				associazioneAree = programmazione.substring(124,128);
				System.out.println("Are Ins Esa: " +  associazioneAree);
				associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree = utility.invertiStringa(associazioneAree);
				areeAssociate = new boolean[16];
				for(int j = 0; j < associazioneAree.length(); j++)
				{
					if(associazioneAree.charAt(j) == '1')
					{
						areeAssociate[j] = true;	
					}
					else
					{
						areeAssociate[j] = false;	
					}
				}
				numeriTelefonici[i].setAreeDisFascia(areeAssociate);  
				
			}	
		}
	}
	
	/**
	 * Maps a peripheral class code to a selection index. Codes 5/6 map to 6/7 and 7/8 map to 4/5,
	 * so the two pairs are crossed. Code 14 gives 9, and any code without a case gives -1.
	 */
	private int getSelezionePeriferica(int classe)
	{
		int selezione = -1;
		switch(classe)
		{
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
	 * Returns the configured name of peripheral id within a class, using fixed array offsets. For
	 * example, class 2, id 0 reads espansioniIngressi[15], and class 4, id 0 reads
	 * espansioniUscite[16]. An out-of-range index or null entry is caught and printed, and "NON
	 * IMPOSTATO" is returned. Unknown classes also return it.
	 */
	private String getSelezione(int classe,int id)
	{
		String nome = "NON IMPOSTATO";
		switch(classe)
		{
			case 1:
				try 
				{
					nome = espansioniIngressi[id + 1].getNomeEspansione();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			case 2:
				try 
				{
					nome =  espansioniIngressi[id + 15].getNomeEspansione();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			case 3:
				try 
				{
					nome =  espansioniUscite[id +1].getNomeEspansione();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			case 4:
				try 
				{
					nome =  espansioniUscite[id + 16].getNomeEspansione();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			case 5:
				try 
				{
					nome =  espansioniTastiera[id].getNomeEspansione();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			case 6:
				try 
				{
					nome =  espansioniTastiera[id + 15].getNomeEspansione();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			case 7:
				try 
				{
					nome =  espansioniChiave[id].getNomeEspansione();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			case 8:
				try 
				{
					nome =  espansioniChiave[id + 15].getNomeEspansione();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			case 9:
				try 
				{
					// Classes 9 and 14 ignore id, since each has a single object.
					nome =   veltaro.getNomeEspansione();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}	
				break;
			case 14:
				try 
				{
					nome =   centrale.getName();
				}
				catch (Exception e) 
				{
					e.printStackTrace();
				}
				break;
			default:
				break;
		}
		return nome;	
	}
	
	/**
	 * Returns the group label for the same class codes used by the two-argument overload. Codes
	 * without a case give "NON IMPOSTATO".
	 */
	private String getSelezione(int classe)
	{
		String nome = "NON IMPOSTATO";
		switch(classe)
		{
			case 1:
				nome = "ESPANSIONI INGRESSI CH1";
				break;
			case 2:
				nome = "ESPANSIONI INGRESSI CH2";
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
				nome = "LETTORI CHIAVE CH1";
				break;
			case 8:
				nome = "LETTORI CHIAVE CH2";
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
	 * Builds the fast-arming mask as text. aree must hold at least getNumeroAree() entries, and
	 * utility must be non-null.
	 */
	public String programmaInserimentoRapido()
	{
		String inserimentoRapido = "";
		for(int i = 0; i < centrale.getNumeroAree(); i++)
		{
			// An area is marked only when fast arming and its status are both true.
			if(aree[i].getInserimentoRapido() && aree[i].getStatus())
			{
				inserimentoRapido = inserimentoRapido + "1";
			}
			else
			{
				inserimentoRapido = inserimentoRapido + "0";
			}
		}
		// The mask is padded on the right, so areas past getNumeroAree() read as '0'. Example:
		// three areas with areas 0 and 2 marked give "101", then "1010000000000000". This result
		// goes to invertiStringa and convertiMask, and the output is left-padded to 4 characters.
		inserimentoRapido = utility.padDestra(inserimentoRapido, 16, '0');
		inserimentoRapido = utility.invertiStringa(inserimentoRapido);
		inserimentoRapido = utility.convertiMask(inserimentoRapido);
		inserimentoRapido = utility.padSinistra(inserimentoRapido, 4, '0');        		
		return inserimentoRapido;
	}
}
