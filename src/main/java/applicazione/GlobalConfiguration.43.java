package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiEspansioniChiave;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniTastiera;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiGruppiRitardo;

import java.io.Serializable;

/*
 * Builds the command strings for areas, area names, delay groups and expansion inputs,
 * and finds expansion sector values.
 */
public class GlobalConfiguration implements Serializable {
	
	public  datiCentrale centrale;
	public  datiAree[] aree;

	public  datiGruppiRitardo[] gruppiDiRitardo;
	public  datiEspansioniIngressi[] espansioniIngressi;
	public  datiEspansioniUscite[] espansioniUscite;
	public  datiEspansioniChiave[] espansioniChiave;
	public  datiEspansioniTastiera[] espansioniTastiera;
	private Utili utility;
	
	public String[] programmaAree() {
		// The aree array must hold at least getNumeroAree() entries.
		String[] comando = new String[centrale.getNumeroAree()];
		
		for	(int i=0;i<centrale.getNumeroAree(); i++) {
			comando[i]="";
			// The first 7 bits are zeros followed by the pre-alarm flag, then one status bit,
			// padded to 16 bits. Nine 8-bit time fields follow, and the total is padded to 128
			// bits.
			if (aree[i].getPreallarmeDisinserimento())
				comando[i]="0000001";
			else
				comando[i]="0000000";
			if (aree[i].getStatus())
				comando[i]=comando[i]+"1";
			else
				comando[i]=comando[i]+"0";
			comando[i]=utility.padDestra(comando[i],16,'0');
			
			int tempo = aree[i].getAlarmTime();
			String tempoBinario = Integer.toString(tempo,2);
			// For example, a time of 30 gives "11110", which pads to "00011110".
			tempoBinario = utility.padSinistra(tempoBinario,8,'0');
			comando[i]=comando[i]+tempoBinario;
			
			tempo = aree[i].getRecicleTime();
			tempoBinario = Integer.toString(tempo,2);
			tempoBinario = utility.padSinistra(tempoBinario,8,'0');
			comando[i]=comando[i]+tempoBinario;
			
			tempo = aree[i].getPrealarmTime();
			tempoBinario = Integer.toString(tempo,2);
			tempoBinario = utility.padSinistra(tempoBinario,8,'0');
			comando[i]=comando[i]+tempoBinario;
			
			tempo = aree[i].getSoccorsoTime();
			tempoBinario = Integer.toString(tempo,2);
			tempoBinario = utility.padSinistra(tempoBinario,8,'0');
			comando[i]=comando[i]+tempoBinario;
			
			
			tempo = aree[i].getTempoEsclusione();
			tempoBinario = Integer.toString(tempo,2);
			tempoBinario = utility.padSinistra(tempoBinario,8,'0');
			comando[i]=comando[i]+tempoBinario;
			
			tempo = aree[i].getTempoRonda();
			tempoBinario = Integer.toString(tempo,2);
			tempoBinario = utility.padSinistra(tempoBinario,8,'0');
			comando[i]=comando[i]+tempoBinario;
			
			// The advance warning is sent with 16 added, so 5 is written as 21, or 00010101.
			tempo = aree[i].getPreavvisoInserimento()+16;
			tempoBinario = Integer.toString(tempo,2);
			tempoBinario = utility.padSinistra(tempoBinario,8,'0');
			comando[i]=comando[i]+tempoBinario;
			
			tempo = aree[i].getdurataConteggio();
			tempoBinario = Integer.toString(tempo,2);
			tempoBinario = utility.padSinistra(tempoBinario,8,'0');
			comando[i]=comando[i]+tempoBinario;
			
			tempo = aree[i].getfinestraTemporale();
			tempoBinario = Integer.toString(tempo,2);
			tempoBinario = utility.padSinistra(tempoBinario,8,'0');
			comando[i]=comando[i]+tempoBinario;
			
			
			comando[i] = utility.padDestra(comando[i], 128,'0');
			comando[i] = utility.convertiMask(comando[i]);
		}
		
		return comando;
	}
	
	
	public String[] programmaNomiAree(){
		String[] comando = new String[centrale.getNumeroAree()];
		for	(int i=0;i<centrale.getNumeroAree(); i++) {
			comando[i]="";
			String testo = aree[i].getNomeArea();
			// The name is brought to 16 characters before conversion, and the result is padded to
			// 32.
			testo=utility.padStringa(testo,16);
			testo=utility.convertiStringa(testo);
			testo = utility.padDestra(testo, 32,'0');
			comando[i]=comando[i]+testo;
		}
		return comando;
	}  
 
	
	public String[] programmaGruppiRitardo(){
		// The first half holds the entry delay for each group and the second half holds the exit
		// delay, both at offset i.
		String[] comando = new String[2*getNumeroGruppiRitardoConfigurabili()];
	
		
		for	(int i=0;i<getNumeroGruppiRitardoConfigurabili(); i++) {
			boolean[] areeAssociate = gruppiDiRitardo[i].getAreeAssociate();
			String  associazioneAreePI="";
			String associazioneAreeHA = "";
			String associazioneAree = "";
			for(int j=0;j<areeAssociate.length;j++) {
				if (areeAssociate[j])
					associazioneAree=associazioneAree+"1";
				else
					associazioneAree=associazioneAree+"0";
			}
			associazioneAree = utility.padDestra(associazioneAree,16,'0');
			// After invertiStringa, the first 8 characters go with the entry command and the last
			// 8 with the exit command of the same group.
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAreePI=associazioneAree.substring(0,8);
			associazioneAreeHA=associazioneAree.substring(8, 16);
			associazioneAreePI=utility.convertiMask(associazioneAreePI);
			associazioneAreePI=utility.padSinistra(associazioneAreePI,2,'0');
			
			associazioneAreeHA=utility.convertiMask(associazioneAreeHA);
			associazioneAreeHA=utility.padSinistra(associazioneAreeHA,2,'0');
			
			comando[i]="";
			comando[i+getNumeroGruppiRitardoConfigurabili()]="";
			
			int ritardoIn = gruppiDiRitardo[i].getRitardoIngresso();
			// The delay is scaled by 10 before it is written as an 8-bit binary field, so 12
			// becomes 120, or 01111000. Eight bits hold at most 255, which fits delays up to 25.
			ritardoIn= ritardoIn*10;
			
			int ritardoOut = gruppiDiRitardo[i].getRitardoUscita();
			ritardoOut = ritardoOut*10;
			comando[i]= Integer.toString(ritardoIn,2);
			comando[i]=utility.padSinistra(comando[i], 8,'0');
			comando[i]=utility.convertiMask(comando[i]);
			comando[i]=comando[i]+associazioneAreePI;
			
			comando[i+getNumeroGruppiRitardoConfigurabili()]=Integer.toString(ritardoOut,2);
			comando[i+getNumeroGruppiRitardoConfigurabili()]=utility.padSinistra(comando[i+getNumeroGruppiRitardoConfigurabili()], 8,'0');
			comando[i+getNumeroGruppiRitardoConfigurabili()]=utility.convertiMask(comando[i+getNumeroGruppiRitardoConfigurabili()]);
			comando[i+getNumeroGruppiRitardoConfigurabili()]=comando[i+getNumeroGruppiRitardoConfigurabili()]+associazioneAreeHA;
			
		}
			
		
		return comando;
	}
	
	public int[] trovaSettoreEspansioneIngressi() {
		
		int[] settore = new int[espansioniIngressi.length];
		for (int i = 0;i<espansioniIngressi.length;i++) {
			// The sector is the id plus 9 per channel, so id 3 on channel 1 gives 12. Outputs,
			// keyboards and keys use 15 per channel instead.
			settore[i] = espansioniIngressi[i].getIdEspansione()+9*espansioniIngressi[i].getCanaleEspansione();
		}
		return settore;
	}
	
	
	public int[] trovaSettoreEspansioneUscite() {
		
		int[] settore = new int[espansioniUscite.length];
		// Entry 0 is never computed from its expansion and is always -1; the loop starts at index
		// 1.
		settore[0] =-1;
		for (int i = 1;i<espansioniUscite.length;i++) {
			settore[i] = espansioniUscite[i].getIdEspansione()+15*espansioniUscite[i].getCanaleEspansione();
			
		}
		
		return settore;
	}
	
	
	public int[] trovaSettoreEspansioneTastiere() {
		
		int[] settore = new int[espansioniTastiera.length];
		for (int i = 0;i<espansioniTastiera.length;i++) {
			settore[i] = espansioniTastiera[i].getIdEspansione()+15*espansioniTastiera[i].getCanaleEspansione();
		}
		return settore;
	}
	
	public int[] trovaSettoreEspansioneChiave() {
		
		int[] settore = new int[espansioniChiave.length];
		for (int i = 0;i<espansioniChiave.length;i++) {
			settore[i] = espansioniChiave[i].getIdEspansione()+15*espansioniChiave[i].getCanaleEspansione();
		}
		return settore;
	}
	
	
	public String[] programmaBaseEspansioniIngressi(){
		
		String[] comando = new String[espansioniIngressi.length];
		
		for (int i=0;i<espansioniIngressi.length;i++) {
			
			comando[i]="";
			String  associazioneAree  = "";
			boolean[] areeServizioAssociate = espansioniIngressi[i].getAreeAssociate();
			for(int j=0;j<centrale.getNumeroAree();j++) {
				// An area is marked only if it is associated and the area itself is enabled.
				// areeServizioAssociate must hold at least getNumeroAree() entries.
				if ((areeServizioAssociate[j])&&(aree[j].getStatus()))
					associazioneAree=associazioneAree+"1";
				else
					associazioneAree=associazioneAree+"0";
			}
			associazioneAree = utility.padDestra(associazioneAree,16,'0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree,4,'0');
			
			
			// The first byte has the status bit inverted, then two zeros, then five flags. The
			// last of those five is the status again, not inverted, so the status appears twice.
			String flags = "";
			if (espansioniIngressi[i].getStatus()) 
				flags = flags+"0";
			else
				flags = flags+"1";
			flags=flags+"00";

			if (espansioniIngressi[i].getGeneraEventoAllarmeComunicazione()) 
				flags = flags+"1";
			else
				flags = flags+"0";

			if (espansioniIngressi[i].getGestisciMancataComunicazione()) 
				flags = flags+"1";
			else
				flags = flags+"0";
			
			if (espansioniIngressi[i].getRicicloTamper()) 
				flags = flags+"1";
			else
				flags = flags+"0";

			if (espansioniIngressi[i].getCanaleEspansione()==1) 
				flags = flags+"1";
			else
				flags = flags+"0";

			if (espansioniIngressi[i].getStatus()) {
				flags = flags+"1";
				System.out.println("Espansione abilitata");
				}
			else {
				flags = flags+"0";
				System.out.println("Espansione disabilitata");
			}
			
			
			
			
			// The first byte is already exactly 8 characters, so this padding only matters if bits
			// are removed above.
			flags = utility.padSinistra(flags, 8, '0');
			
			if (espansioniIngressi[i].getGuastoEsclusi()) 
				flags = flags+"1";
			else
				flags = flags+"0";
			
			if (espansioniIngressi[i].getAnomalieIngressiEsclusi()) 
				flags = flags+"1";
			else
				flags = flags+"0";
			
			
			if (espansioniIngressi[i].getFineAnomaliaFUSE()) 
				flags = flags+"1";
			else
				flags = flags+"0";			
			
			
			if (espansioniIngressi[i].getFineAnomaliaRete()) 
				flags = flags+"1";
			else
				flags = flags+"0";			
			
			
			if (espansioniIngressi[i].getFineAnomaliaBatteria()) 
				flags = flags+"1";
			else
				flags = flags+"0";			
			
			
			if (espansioniIngressi[i].getInizioAnomaliaFUSE()) 
				flags = flags+"1";
			else
				flags = flags+"0";  
			
			
			if (espansioniIngressi[i].getInizioAnomaliaRete()) 
				flags = flags+"1";
			else
				flags = flags+"0";  
			
			
			if (espansioniIngressi[i].getInizioAnomaliaBatteria()) 
				flags = flags+"1";
			else
				flags = flags+"0";  
			
			flags = utility.convertiMask(flags);
			
			String gruppo = "";
			// Indexes 0 to 9 are sent as they are and later ones are shifted by 6, so codes 10 to
			// 15 are never used. For example, i=9 gives 9 and i=10 gives 16, written as 00010000.
			if (i<10)
				gruppo = Integer.toBinaryString(i);
			else
				gruppo = Integer.toBinaryString(i+6);
			gruppo = utility.padSinistra(gruppo, 8, '0');
			gruppo = utility.convertiMask(gruppo);
			gruppo = gruppo+"00";
			comando[i] = associazioneAree+flags+gruppo;
		}
		
		return comando;
		}
	
	public String[] programmaAvanzateEspansioniIngresso() {
		
		String [] comando = new String[espansioniIngressi.length];
		for(int i =0;i<espansioniIngressi.length;i++) {
			String letturaTamper="";
			if (espansioniIngressi[i].getLetturaTamper82())
				letturaTamper="001001110100000011000000";
			else
				letturaTamper= "00100001";
			letturaTamper = utility.padDestra(letturaTamper, 48,'0');
			letturaTamper = utility.convertiMask(letturaTamper);
			String letturaBatteria = "";
			// Expansion 0 uses a fixed battery block. The others scale their minimum and maximum
			// voltage, so for example 100 becomes round(16.226)=16, or 00010000.
			if (i!=0) { 
			letturaBatteria = "00100111";
			float f=espansioniIngressi[i].getVminBatteria();
			f=f*0.16226088f;
			int  intero = Math.round(f);
			String valore1 = Integer.toBinaryString(intero);
			valore1 = utility.padSinistra(valore1, 8, '0');
			f=espansioniIngressi[i].getVmaxBatteria();
			f=f*0.162758f;
			intero = Math.round(f);
			String valore2 = Integer.toBinaryString(intero);
			valore2 = utility.padSinistra(valore2, 8, '0');
			letturaBatteria=letturaBatteria+valore1+valore2;
			letturaBatteria = utility.padDestra(letturaBatteria,48,'0');
			letturaBatteria = utility.convertiMask(letturaBatteria);
			} else
			{ letturaBatteria = "27BBEC000000";
			}
			String letturaReteFuse = "00101111";
			String CFG_2 = Integer.toBinaryString(0x20);
			CFG_2 = utility.padSinistra(CFG_2, 8,'0');
			
			String CFG_3 = Integer.toBinaryString(0x8F);
			CFG_3 = utility.padSinistra(CFG_3, 8,'0');
			
			String CFG_4 = Integer.toBinaryString(0xDD);
			CFG_4 = utility.padSinistra(CFG_4, 8,'0');
			
			letturaReteFuse = letturaReteFuse+CFG_2+CFG_3+CFG_4;
			letturaReteFuse = utility.padDestra(letturaReteFuse,48,'0');
			letturaReteFuse = utility.convertiMask(letturaReteFuse);
			
			String tBatteria ="";
			String tRete="";
			String tFuse = "";
			
			// Time is taken in seconds, multiplied by 8 and written in hex. For example, 1 min 30
			// s gives 90*8=720, which is "2d0" and pads to "02d0".
			tBatteria = Integer.toHexString((espansioniIngressi[i].getMinutiBatteria()*60+espansioniIngressi[i].getSecondiBatteria())*8 );
			// A zero time is replaced by 2, so this field is never written as "0000".
			if (tBatteria.equalsIgnoreCase("0"))
				tBatteria = "2";
			tBatteria = utility.padSinistra(tBatteria,4,'0');
			
			tRete = Integer.toHexString((espansioniIngressi[i].getMinutiRete()*60+espansioniIngressi[i].getSecondiRete())*8);
			if (tRete.equalsIgnoreCase("0"))
				tRete = "2";
			tRete = utility.padSinistra(tRete,4,'0');
			
			// "18" is right-padded to "1800".
			tFuse = "18";
			tFuse = utility.padDestra(tFuse,4,'0');
			
			String tempi = tRete+tBatteria+tFuse;
			
			String flagsVari = "";
			flagsVari = "100000";
			if (espansioniIngressi[i].getespINC()) {
				flagsVari=flagsVari+"1";
				System.out.println("ESPANSIONE COMPATTA");
			}
			else {
				flagsVari=flagsVari+"0";
				System.out.println("ESPANSIONE TRADIZIONALE");

			}
			if (espansioniIngressi[i].getCanaleEspansione()==1)
				flagsVari=flagsVari+"1";
			else
				flagsVari=flagsVari+"0";
			flagsVari = utility.padDestra(flagsVari, 16, '0');
			// A 16-bit flag field followed by three fixed blocks of 96, 16 and 16 bits makes 144
			// bits before conversion.
			flagsVari = flagsVari+"001001001010010001100011101111110110001110010111101101111101111000110000110000001001010111110000";
			flagsVari = flagsVari+"0000000000000000";
			flagsVari = flagsVari+"0000101000000000";
			
			flagsVari = utility.convertiMask(flagsVari);
			
			// The order of the blocks is tamper, battery, mains/fuse, times, then flags.
			comando[i] = letturaTamper+letturaBatteria+letturaReteFuse+tempi+flagsVari;
		}
		return comando;
	}
	
}
