package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiProgrammaOrario;

import java.io.Serializable;

/**
 * Holds the panel, area and time-program settings that the caricaCentrale* methods fill by
 * decoding a hex programming string in place.
 */
public class GlobalConfiguration implements Serializable
{
	public datiCentrale centrale;
	public datiAree[] aree;
	public datiProgrammaOrario ProOrario;
	private Utili utility;
	

	/**
	 * Decodes a hex programming dump in the PRE30 layout. The offsets are fixed and need at least
	 * 172 chars after cleanup. A shorter string throws StringIndexOutOfBoundsException, and
	 * non-hex text throws NumberFormatException. Setters called before the failure keep their new
	 * values.
	 */
	public void caricaCentralePRE30(String programmazioneLetta)
	{
		boolean contenutoPresente = false;
		int Vmin,Vmax,tBatteria,tRete;
		int minutiBatteria,secondiBatteria,minutiRete,secondiRete;
		int secondiFuse1,secondiFuse2,secondiFuse3,secondiFuse4;
		String flags, testo, associazioneAree;

		// Framing characters are removed before any offset is taken, so the fixed substring
		// positions count only payload chars.
		programmazioneLetta = programmazioneLetta.replace("\r","");
		programmazioneLetta = programmazioneLetta.replace("\n","");
		programmazioneLetta = programmazioneLetta.replace("#","");
		System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta+"");
		// Runs after stripping, so '#', CR and LF neither count as content nor shift the offsets.
		// An empty or all-'0' string leaves every setting untouched.
		for(int j=0; j<programmazioneLetta.length(); j++)
		{			
			if(programmazioneLetta.charAt(j)!= '0')
			{
				contenutoPresente = true;	
				break;
			}				
			else
				contenutoPresente = false;
		}
				
		if(contenutoPresente)
		{
			associazioneAree = programmazioneLetta.substring(0, 4);
			System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
			// Four hex chars give a 16-bit mask. It is padded to 16 and then reversed so that
			// index i is bit i. For example "0005" → 101 → 0000000000000101 → reversed
			// 1010000000000000 marks areas 0 and 2.
			associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
			associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
			boolean [] areeServizioAssociate = new boolean[16];
			for(int i = 0; i < associazioneAree.length(); i++)
			{
				if(associazioneAree.charAt(i)=='1')
					areeServizioAssociate[i] = true;
				else
					areeServizioAssociate[i] = false;
			}
			centrale.setAreeAssociate(areeServizioAssociate);

			//FLAGS 1
			flags = programmazioneLetta.substring(4, 6);
			System.out.println("FLAGS 1: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			// Padding to 8 makes charAt(0) bit 7 and charAt(7) bit 0. For example "04" → 00000100,
			// where charAt(5) is bit 2.
			flags = utility.padSinistra(flags, 8, '0');
			System.out.println("FLAGS 1 IN BINARIO: " + flags);
			// Only bit 2 of this byte is used. The other bits are ignored.
			if(flags.charAt(5)=='1')
				centrale.setTamper(true);
			else
				centrale.setTamper(false);

			//FLAGS 2
			flags = programmazioneLetta.substring(6, 8);
			System.out.println("FLAGS 2: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8, '0');
			System.out.println("FLAGS 2 IN BINARIO: " + flags);
			// All eight bits of this byte are used, from bit 7 (charAt(0)) down to bit 0.
			if(flags.charAt(0)=='1')
				centrale.setGuastoEsclusi(true);
			else
				centrale.setGuastoEsclusi(false);

			if(flags.charAt(1)=='1')
				centrale.setAnomaliaEsclusi(true);
			else
				centrale.setAnomaliaEsclusi(false);

			if(flags.charAt(2)=='1')
				centrale.setFineAnomaliaFuse(true);
			else
				centrale.setFineAnomaliaFuse(false);

			if(flags.charAt(3)=='1')
				centrale.setFineAnomaliaRete(true);
			else
				centrale.setFineAnomaliaRete(false);

			if(flags.charAt(4)=='1')
				centrale.setFineAnomaliaBatteria(true);
			else
				centrale.setFineAnomaliaBatteria(false);

			if(flags.charAt(5)=='1')
				centrale.setInizioAnomaliaFuse(true);
			else
				centrale.setInizioAnomaliaFuse(false);

			if(flags.charAt(6)=='1')
				centrale.setInizioAnomaliaRete(true);
			else
				centrale.setInizioAnomaliaRete(false);

			if(flags.charAt(7)=='1')
				centrale.setInizioAnomaliaBatteria(true);
			else
				centrale.setInizioAnomaliaBatteria(false);

			//STRINGA NOME DELLA CENTRALE
			testo = programmazioneLetta.substring(8, 40);
			System.out.println("TESTO: " + testo);
			centrale.setName(utility.decifraStringa(testo));

			//FLAGS C 1
			flags ="";
			flags = programmazioneLetta.substring(40, 42);
			System.out.println("FLAGS C 1: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8, '0');
			System.out.println("FLAGS C 1 IN BINARIO: " + flags);
			// Bits 7, 6 and 1 of this byte are not read.
			if(flags.charAt(2)=='1')
				centrale.setMemAccesSistema(true);
			else
				centrale.setMemAccesSistema(false);

			if(flags.charAt(3)=='1')
				centrale.setSeparaResDisin(true);
			else
				centrale.setSeparaResDisin(false);

			if(flags.charAt(4)=='1')
				centrale.setRiciclaComunicazione(true);
			else
				centrale.setRiciclaComunicazione(false);

			if(flags.charAt(5)=='1')
				centrale.setCancMemGuasti(true);
			else
				centrale.setCancMemGuasti(false);

			// Bit 0 of this byte enables the time program stored in ProOrario rather than a panel
			// setting.
			if(flags.charAt(7)=='1')
				ProOrario.setAbilita(true);
			else
				ProOrario.setAbilita(false);

			//FLAGS C 2
			flags ="";
			flags = programmazioneLetta.substring(42, 44);
			System.out.println("FLAGS C 2: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8, '0');
			System.out.println("FLAGS C 2 IN BINARIO: " + flags);
			// Bits 7 and 0 of this byte are not read.
			if(flags.charAt(1)=='1')
				centrale.setCancMemGuastiDaTastiere(true);
			else
				centrale.setCancMemGuastiDaTastiere(false);

			if(flags.charAt(2)=='1')
				centrale.setMemAperturaEscInserite(true);
			else
				centrale.setMemAperturaEscInserite(false);

			if(flags.charAt(3)=='1')
				centrale.setsensibilitaRS(true);
			else
				centrale.setsensibilitaRS(false);

			if(flags.charAt(4)=='1')
				centrale.setregolaRS(true);
			else
				centrale.setregolaRS(false);

			if(flags.charAt(5)=='1')
				centrale.setGenAllarmeMask(true);
			else
				centrale.setGenAllarmeMask(false);

			if(flags.charAt(6)=='1')
				centrale.setGenAllarmeTamper(true);
			else
				centrale.setGenAllarmeTamper(false);

			//flags1
			flags = programmazioneLetta.substring(44, 46);
			System.out.println("Flags: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8, '0');
			System.out.println("Flags: " + flags);
			// Only the exact byte 0x27 (00100111) sets this. Any other bit pattern clears it.
			if(flags.equalsIgnoreCase("00100111"))			
				centrale.setLetturaTamper82(true);
			else
				centrale.setLetturaTamper82(false);

			//Vmin
			flags = programmazioneLetta.substring(58, 60);
			System.out.println("Vmin: " + flags);
			Vmin = Integer.parseInt(flags, 16);
			// Raw byte divided by a fixed factor and rounded. For example 0x4B = 75 → 75/0.160619
			// ≈ 466.95 → 467.
			Vmin= Math.round(Vmin/0.160619f);
			centrale.setVmin(Vmin);

			//Vmax
			flags = programmazioneLetta.substring(60, 62);
			System.out.println("Vmax: " + flags);
			Vmax = Integer.parseInt(flags, 16);
			Vmax= Math.round(Vmax/0.160619f);
			centrale.setVmax(Vmax);

			//tBatteria
			flags = programmazioneLetta.substring(140, 144);
			System.out.println("Tbatteria: " + flags);
			tBatteria = Integer.parseInt(flags, 16);
			// tBatteria/2 is integer division, so the result is already truncated before
			// Math.round. For example "00F5" = 245 → 122 → 2 min 2 s.
			tBatteria = Math.round(tBatteria/2);
			minutiBatteria = tBatteria/60;
			secondiBatteria = tBatteria%60;

			//tRete
			flags = programmazioneLetta.substring(144, 148);
			System.out.println("Trete: " + flags);
			tRete =  Integer.parseInt(flags, 16);
			tRete = Math.round(tRete/2);
			minutiRete = tRete/60;
			secondiRete = tRete%60;

			//TFuse1
			flags = programmazioneLetta.substring(148, 150);
			System.out.println("TFuse1: " + flags);
			secondiFuse1 =  Integer.parseInt(flags, 16);
			// Halved and then reduced by one. For example 0x14 = 20 → 10 → 9. A raw 0 or 1 yields
			// -1.
			secondiFuse1 = secondiFuse1/2;
			secondiFuse1--;

			//TFuse2
			flags = programmazioneLetta.substring(152, 154);
			System.out.println("TFuse2: " + flags);
			secondiFuse2 =  Integer.parseInt(flags, 16);
			secondiFuse2 = secondiFuse2/2;
			secondiFuse2--;

			//TFuse3
			flags = programmazioneLetta.substring(156, 158);
			System.out.println("TFuse3: " + flags);
			secondiFuse3 =  Integer.parseInt(flags, 16);
			secondiFuse3 = secondiFuse3/2;
			secondiFuse3--;

			//TFuse4
			flags = programmazioneLetta.substring(160, 162);
			System.out.println("TFuse4: " + flags);
			secondiFuse4 =  Integer.parseInt(flags, 16);
			secondiFuse4 = secondiFuse4/2;
			secondiFuse4--;

			centrale.setIngressiAusiliari(minutiBatteria, secondiBatteria, minutiRete, secondiRete, secondiFuse1,secondiFuse2,secondiFuse3,secondiFuse4);

			//ASSOCIAZIONE AREE INS RAPIDO
			String associazioneAreeRapido = programmazioneLetta.substring(168, 172);
			System.out.println("ASSOCIAZIONE AREE INS RAPIDO: " + associazioneAreeRapido);
			associazioneAreeRapido = Integer.toBinaryString(Integer.parseInt(associazioneAreeRapido, 16));
			associazioneAreeRapido = utility.padSinistra(associazioneAreeRapido, 16, '0');
			System.out.println("ASSOCIAZIONE AREE INS RAPIDO IN BINARIO: " + associazioneAreeRapido);
			associazioneAreeRapido = utility.invertiStringa(associazioneAreeRapido);
			// Only the first getNumeroAree() areas are updated. This needs aree to hold at least
			// that many entries and the count to be at most 16.
			for(int i = 0; i <centrale.getNumeroAree(); i++)
			{
				if(associazioneAreeRapido.charAt(i)=='1')
					aree[i].setInserimentoRapido(true);
				else
					aree[i].setInserimentoRapido(false);
			}
		}//FINE IF CONTENUTO PRESENTE
	}

	/**
	 * Needs at least 32 chars after cleanup. Unlike the full loaders it has no all-zero check, so
	 * an all-zero dump still overwrites the name.
	 */
	public void caricaNomeCentrale(String programmazioneLetta)	//Carica solo il nome della centrale
	{
		String testo;
		
		programmazioneLetta = programmazioneLetta.replace("\r","");
		programmazioneLetta = programmazioneLetta.replace("\n","");
		programmazioneLetta = programmazioneLetta.replace("#","");

		//STRINGA NOME DELLA CENTRALE
		testo = programmazioneLetta.substring(0, 32);
		System.out.println("TESTO: " + testo);
		centrale.setName(utility.decifraStringa(testo));
		System.out.println("NOME CENTRALE DECIFRATO: " + utility.decifraStringa(testo));
	}

	/**
	 * Same fields as caricaCentralePRE30 but without the 32-char name block, so every offset is 32
	 * lower (40→8, 58→26, 140→108, 168→136). The ProOrario enable bit is not read here, so
	 * ProOrario is left unchanged.
	 */
	public void caricaCentrale1(String programmazioneLetta)
	{
		boolean contenutoPresente = false;
		int Vmin,Vmax,tBatteria,tRete;
		int minutiBatteria,secondiBatteria,minutiRete,secondiRete;
		int secondiFuse1,secondiFuse2,secondiFuse3,secondiFuse4;
		String flags, associazioneAree;

		programmazioneLetta = programmazioneLetta.replace("\r","");
		programmazioneLetta = programmazioneLetta.replace("\n","");
		programmazioneLetta = programmazioneLetta.replace("#","");
		System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta+"");
		for(int j=0; j<programmazioneLetta.length(); j++)
		{
			if(programmazioneLetta.charAt(j)!= '0')
			{
				contenutoPresente = true;
				break;
			}
			else
				contenutoPresente = false;
		}
				
		if(contenutoPresente)
		{
			associazioneAree = programmazioneLetta.substring(0, 4);
			System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
			associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
			associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
			boolean [] areeServizioAssociate = new boolean[16];
			for(int i = 0; i < associazioneAree.length(); i++)
			{
				if(associazioneAree.charAt(i)=='1')
					areeServizioAssociate[i] = true;
				else
					areeServizioAssociate[i] = false;
			}
			centrale.setAreeAssociate(areeServizioAssociate);

			//FLAGS 1
			flags = programmazioneLetta.substring(4, 6);
			System.out.println("FLAGS 1: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8, '0');
			System.out.println("FLAGS 1 IN BINARIO: " + flags);
			if(flags.charAt(5)=='1')
				centrale.setTamper(true);
			else
				centrale.setTamper(false);

			//FLAGS 2
			flags = programmazioneLetta.substring(6, 8);
			System.out.println("FLAGS 2: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8, '0');
			System.out.println("FLAGS 2 IN BINARIO: " + flags);
			if(flags.charAt(0)=='1')
				centrale.setGuastoEsclusi(true);
			else
				centrale.setGuastoEsclusi(false);

			if(flags.charAt(1)=='1')
				centrale.setAnomaliaEsclusi(true);
			else
				centrale.setAnomaliaEsclusi(false);

			if(flags.charAt(2)=='1')
				centrale.setFineAnomaliaFuse(true);
			else
				centrale.setFineAnomaliaFuse(false);

			if(flags.charAt(3)=='1')
				centrale.setFineAnomaliaRete(true);
			else
				centrale.setFineAnomaliaRete(false);

			if(flags.charAt(4)=='1')
				centrale.setFineAnomaliaBatteria(true);
			else
				centrale.setFineAnomaliaBatteria(false);

			if(flags.charAt(5)=='1')
				centrale.setInizioAnomaliaFuse(true);
			else
				centrale.setInizioAnomaliaFuse(false);

			if(flags.charAt(6)=='1')
				centrale.setInizioAnomaliaRete(true);
			else
				centrale.setInizioAnomaliaRete(false);

			if(flags.charAt(7)=='1')
				centrale.setInizioAnomaliaBatteria(true);
			else
				centrale.setInizioAnomaliaBatteria(false);

			//FLAGS C 1
			flags ="";
			flags = programmazioneLetta.substring(8, 10);
			System.out.println("FLAGS C 1: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			System.out.println("FLAGS C 1 IN BINARIO: " + flags);
			if(flags.charAt(2)=='1')
				centrale.setMemAccesSistema(true);
			else
				centrale.setMemAccesSistema(false);

			if(flags.charAt(3)=='1')
				centrale.setSeparaResDisin(true);
			else
				centrale.setSeparaResDisin(false);

			if(flags.charAt(4)=='1')
				centrale.setRiciclaComunicazione(true);
			else
				centrale.setRiciclaComunicazione(false);

			if(flags.charAt(5)=='1')
				centrale.setCancMemGuasti(true);
			else
				centrale.setCancMemGuasti(false);

			//FLAGS C 2
			flags ="";
			flags = programmazioneLetta.substring(10, 12);
			System.out.println("FLAGS C 2: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8, '0');
			System.out.println("FLAGS C 2 IN BINARIO: " + flags);
			if(flags.charAt(1)=='1')
				centrale.setCancMemGuastiDaTastiere(true);
			else
				centrale.setCancMemGuastiDaTastiere(false);

			if(flags.charAt(2)=='1')
				centrale.setMemAperturaEscInserite(true);
			else
				centrale.setMemAperturaEscInserite(false);

			if(flags.charAt(3)=='1')
				centrale.setsensibilitaRS(true);
			else
				centrale.setsensibilitaRS(false);

			if(flags.charAt(4)=='1')
				centrale.setregolaRS(true);
			else
				centrale.setregolaRS(false);

			if(flags.charAt(5)=='1')
				centrale.setGenAllarmeMask(true);
			else
				centrale.setGenAllarmeMask(false);

			if(flags.charAt(6)=='1')
				centrale.setGenAllarmeTamper(true);
			else
				centrale.setGenAllarmeTamper(false);

			//flags1
			flags = programmazioneLetta.substring(12, 14);
			System.out.println("Flags: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8, '0');
			System.out.println("Flags: " + flags);
			if(flags.equalsIgnoreCase("00100111"))			
				centrale.setLetturaTamper82(true);
			else
				centrale.setLetturaTamper82(false);

			//Vmin
			flags = programmazioneLetta.substring(26, 28);
			System.out.println("Vmin: " + flags);
			Vmin = Integer.parseInt(flags, 16);
			// Vmin and Vmax use different factors in this layout. For example 75/0.16226088 ≈
			// 462.22 → 462.
			Vmin= Math.round(Vmin/0.16226088f);
			centrale.setVmin(Vmin);

			//Vmax
			flags = programmazioneLetta.substring(28, 30);
			System.out.println("Vmax: " + flags);
			Vmax = Integer.parseInt(flags, 16);
			Vmax= Math.round(Vmax/0.162758f);
			centrale.setVmax(Vmax);

			//tBatteria
			flags = programmazioneLetta.substring(108, 112);
			System.out.println("Tbatteria: " + flags);
			tBatteria = Integer.parseInt(flags, 16);
			tBatteria = Math.round(tBatteria/2);
			minutiBatteria = tBatteria/60;
			secondiBatteria = tBatteria%60;

			//tRete
			flags = programmazioneLetta.substring(112, 116);
			System.out.println("Trete: " + flags);
			tRete =  Integer.parseInt(flags, 16);
			tRete = Math.round(tRete/2);
			minutiRete = tRete/60;
			secondiRete = tRete%60;

			//TFuse1
			flags = programmazioneLetta.substring(116, 118);
			System.out.println("TFuse1: " + flags);
			secondiFuse1 =  Integer.parseInt(flags, 16);
			secondiFuse1 = secondiFuse1/2;
			secondiFuse1--;

			//TFuse2
			flags = programmazioneLetta.substring(120, 122);
			System.out.println("TFuse2: " + flags);
			secondiFuse2 =  Integer.parseInt(flags, 16);
			secondiFuse2 = secondiFuse2/2;
			secondiFuse2--;

			//TFuse3
			flags = programmazioneLetta.substring(124, 126);
			System.out.println("TFuse3: " + flags);
			secondiFuse3 =  Integer.parseInt(flags, 16);
			secondiFuse3 = secondiFuse3/2;
			secondiFuse3--;

			//TFuse4
			flags = programmazioneLetta.substring(128, 130);
			System.out.println("TFuse4: " + flags);
			secondiFuse4 =  Integer.parseInt(flags, 16);
			secondiFuse4 = secondiFuse4/2;
			secondiFuse4--;

			centrale.setIngressiAusiliari(minutiBatteria, secondiBatteria, minutiRete, secondiRete, secondiFuse1,secondiFuse2,secondiFuse3,secondiFuse4);

			//ASSOCIAZIONE AREE INS RAPIDO
			String associazioneAreeRapido = programmazioneLetta.substring(136, 140);
			System.out.println("ASSOCIAZIONE AREE INS RAPIDO: " + associazioneAreeRapido);
			associazioneAreeRapido = Integer.toBinaryString(Integer.parseInt(associazioneAreeRapido, 16));
			associazioneAreeRapido = utility.padSinistra(associazioneAreeRapido, 16, '0');
			System.out.println("ASSOCIAZIONE AREE INS RAPIDO IN BINARIO: " + associazioneAreeRapido);
			associazioneAreeRapido =  utility.invertiStringa(associazioneAreeRapido);
			for(int i = 0; i <centrale.getNumeroAree(); i++)
			{
				if(associazioneAreeRapido.charAt(i)=='1')
					aree[i].setInserimentoRapido(true);
				else
					aree[i].setInserimentoRapido(false);
			}
		}
	}

}
