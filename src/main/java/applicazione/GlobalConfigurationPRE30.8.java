package applicazione;
import zaldeNor.datiEspansioniIngressi;
import java.io.Serializable;

public class GlobalConfigurationPRE30 implements Serializable {
    public datiEspansioniIngressi[] espansioniIngressi;
    private Utili utility;

	// Loads the input-expansion settings from the programming strings read from the device;
	// EspIngMask marks with '1' the expansion slots the strings belong to.
	public void caricaEspansioniIngressi_veloce(String programmazioneLetta[],String EspIngMask ) {
		String programmazione,tempstring,flags,testo;   
		int minutiBatteria,secondiBatteria;    
		int minutiRete,secondiRete; 	
		int t_batteria, t_fuse, t_rete;
		int Vmin,Vmax;
		// maps the position in the mask to the index in espansioniIngressi
		int corrispondenza[]={1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,-1,0,16,17,18,19,20,21,22,23,24,25,26,27,28,29,-1};
		int kk=0,i,j;
		
		for (i=0;i<programmazioneLetta.length;i++) {
			// Each string takes the next slot marked '1' in EspIngMask, and kk++ at the end of the
			// loop moves the search past the slot just used. The mask must mark at least as many
			// slots as there are strings, and none at positions 15 or 31, which map to -1 in
			// corrispondenza.
			while (kk<EspIngMask.length() && EspIngMask.charAt(kk)!='1')
				kk++;
			programmazione=programmazioneLetta[i];
			programmazione=programmazione.replace("\r", "");
			programmazione=programmazione.replace("\n", "");
			programmazione=programmazione.replace("#", "");
			programmazione = programmazione.substring(0, programmazione.indexOf(','));
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+programmazione);
			tempstring = programmazioneLetta[i].substring(0,4);
			System.out.println("ASSOCIAZIONE AREE: "+ tempstring);
			// The first four hex digits are 16 area bits. After padding and reversing, character j
			// is bit j, counting from the least significant. For example, "0005" gives
			// "1010000000000000", so areas 0 and 2 are associated.
			tempstring = Integer.toBinaryString(Integer.parseInt(tempstring, 16));
			tempstring = utility.padSinistra(tempstring, 16, '0');
			tempstring = utility.invertiStringa(tempstring);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+tempstring);
			boolean areeass[] = new boolean[16];
			for (j=0;j<areeass.length;j++) {
				if (tempstring.charAt(j) == '1')
					areeass[j] = true;
				else
					areeass[j] = false;				
			}
			espansioniIngressi[corrispondenza[kk]].setAreeAssociate(areeass);
			
			flags = programmazioneLetta[i].substring(4,6);
			// This byte is not reversed, so charAt(3) is bit 4 and charAt(7) is bit 0.
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8, '0');			
			System.out.println("FLAGS EXP INgressi "+ i + " " + flags);						
			if (flags.charAt(3)=='1') {
				espansioniIngressi[corrispondenza[kk]].setGeneraEventoAllarmeComunicazione(true);
			}
			else
				espansioniIngressi[corrispondenza[kk]].setGeneraEventoAllarmeComunicazione(false);
			if (flags.charAt(4)=='1') 
				espansioniIngressi[corrispondenza[kk]].setGestisciMancataComunicazione(true);
			else
				espansioniIngressi[corrispondenza[kk]].setGestisciMancataComunicazione(false);
			if (flags.charAt(5)=='1') 
				espansioniIngressi[corrispondenza[kk]].setRicicloTamper(true);
			else				
				espansioniIngressi[corrispondenza[kk]].setRicicloTamper(false);
			if (flags.charAt(6)=='1') 
				espansioniIngressi[corrispondenza[kk]].setCanaleEspansione(1);
			else
				espansioniIngressi[corrispondenza[kk]].setCanaleEspansione(0);
				
			if (flags.charAt(7)=='1')
				espansioniIngressi[corrispondenza[kk]].setStatus(true);
			else
				espansioniIngressi[corrispondenza[kk]].setStatus(false);
			
			flags = programmazioneLetta[i].substring(6,8);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8, '0');		
			System.out.println("FLAGS 2 EXP ING "+ i + " " + flags);	
			
			if (flags.charAt(0)=='1')
				espansioniIngressi[corrispondenza[kk]].setGuastoEsclusi(true);
			else
				espansioniIngressi[corrispondenza[kk]].setGuastoEsclusi(false);
			
			if (flags.charAt(1)=='1')
				espansioniIngressi[corrispondenza[kk]].setAnomalieIngressiEsclusi(true);
			else
				espansioniIngressi[corrispondenza[kk]].setAnomalieIngressiEsclusi(false);
			
			if (flags.charAt(2)=='1')
				espansioniIngressi[corrispondenza[kk]].setFineAnomaliaFUSE(true);
			else
				espansioniIngressi[corrispondenza[kk]].setFineAnomaliaFUSE(false);
			
			if (flags.charAt(3)=='1')
				espansioniIngressi[corrispondenza[kk]].setFineAnomaliaRete(true);
			else
				espansioniIngressi[corrispondenza[kk]].setFineAnomaliaRete(false);
			
			if (flags.charAt(4)=='1')
				espansioniIngressi[corrispondenza[kk]].setFineAnomaliaBatteria(true);
			else
				espansioniIngressi[corrispondenza[kk]].setFineAnomaliaBatteria(false);
			
			if (flags.charAt(5)=='1')
				espansioniIngressi[corrispondenza[kk]].setInizioAnomaliaFUSE(true);
			else
				espansioniIngressi[corrispondenza[kk]].setInizioAnomaliaFUSE(false);
			
			if (flags.charAt(6)=='1')
				espansioniIngressi[corrispondenza[kk]].setInizioAnomaliaRete(true);
			else
				espansioniIngressi[corrispondenza[kk]].setInizioAnomaliaRete(false);
			
			if (flags.charAt(7)=='1')
				espansioniIngressi[corrispondenza[kk]].setInizioAnomaliaBatteria(true);
			else
				espansioniIngressi[corrispondenza[kk]].setInizioAnomaliaBatteria(false);
			// The name is 32 characters, at positions 8 to 39, and goes through decifraStringa.
			// Each string must be at least 93 characters long, or a substring call throws.
			testo = programmazioneLetta[i].substring(8, 40);
			System.out.println("TESTO: "+ testo);
			espansioniIngressi[corrispondenza[kk]].setNomeEspansione(utility.decifraStringa(testo));
			
			flags = programmazioneLetta[i].substring(44, 46);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8, '0');		
			System.out.println("Flags tamper exp ingressi: "+flags);	

			// The whole byte must equal 0x27 to set the flag; any other value clears it.
			if (flags.equalsIgnoreCase("00100111"))
				espansioniIngressi[corrispondenza[kk]].setLetturaTamper82(true);
			else
				espansioniIngressi[corrispondenza[kk]].setLetturaTamper82(false);
			
			flags = programmazioneLetta[i].substring(58, 60);
			System.out.println("Vmin: "+flags);				
			Vmin = Integer.parseInt(flags, 16);
			// Example: raw 0x60 = 96 gives 96 / 0.160619 ≈ 597.7, which rounds to 598.
			Vmin = Math.round(Vmin/0.160619f);
			espansioniIngressi[corrispondenza[kk]].setVminBatteria(Vmin);
			
			flags = programmazioneLetta[i].substring(60, 62);
			System.out.println("Vmax: "+flags);				
			Vmax = Integer.parseInt(flags, 16);
			Vmax = Math.round(Vmax/0.160619f);
			espansioniIngressi[corrispondenza[kk]].setVmaxBatteria(Vmax);

			
			flags = programmazioneLetta[i].substring(84, 88);
			System.out.println("Tbatteria: "+flags);
			t_batteria = Integer.parseInt(flags, 16);
			// The division by 8 is integer division, so the value is already truncated before
			// Math.round. Example: 0x1E00 = 7680 gives 960, which is 16 minutes and 0 seconds.
			t_batteria = Math.round(t_batteria/8);
			minutiBatteria = t_batteria / 60;
			secondiBatteria = t_batteria % 60;
			espansioniIngressi[corrispondenza[kk]].setMinutiBatteria(minutiBatteria);
			espansioniIngressi[corrispondenza[kk]].setSecondiBatteria(secondiBatteria);
			
			flags = programmazioneLetta[i].substring(80, 84);
			System.out.println("Trete: "+flags);
			t_rete = Integer.parseInt(flags, 16);
			t_rete = Math.round(t_rete/8);
			minutiRete = t_rete / 60;
			secondiRete = t_rete % 60;
			espansioniIngressi[corrispondenza[kk]].setMinutiRete(minutiRete);
			espansioniIngressi[corrispondenza[kk]].setSecondiRete(secondiRete);									
			
			flags = programmazioneLetta[i].substring(88, 90);
			System.out.println("TFuse: "+flags);
			t_fuse = Integer.parseInt(flags, 16);
			// Example: 0x50 = 80 gives 10, then 5, then 4. Raw values below 16 give -1.
			t_fuse = Math.round(t_fuse/8);
			t_fuse /= 2;
			t_fuse -= 1;
			espansioniIngressi[corrispondenza[kk]].setSecondiFuse(t_fuse);						
					
			// Only one hex digit is read, so after padding only the last four characters hold
			// data, and charAt(6) is bit 1 of that digit.
			flags = programmazioneLetta[i].substring(92, 93);
			System.out.println("Flags_1: "+flags);				
			flags = Integer.toBinaryString(Integer.parseInt(flags,16));
			flags = utility.padSinistra(flags, 8,'0');
			System.out.println("Flags_1"+i+" "+ flags);
			
			if (flags.charAt(6)=='1') 
				espansioniIngressi[corrispondenza[kk]].setespINC(true);
			else
				espansioniIngressi[corrispondenza[kk]].setespINC(false);			
			 
			System.out.println("CARICATA ESPANSIONE: "+ kk);
			kk++; 
		}			
		
	}

}
