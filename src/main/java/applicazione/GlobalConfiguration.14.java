package applicazione;

import zaldeNor.datiDeviceRadio;
import zaldeNor.datiEspansioniRadio;
import zaldeNor.datiIngresso;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * utility and espansioniRadio must be assigned before any load method runs, since every method
 * dereferences them.
 */
public class GlobalConfiguration implements Serializable {
	private LinkedHashMap tipoFunzIngressiDaFile;
	public datiEspansioniRadio[] espansioniRadio;
	private Utili utility;


	/**
	 * Decodes one input's record, written as hex digits at fixed offsets, into ingressoCorrente.
	 * indice selects the fallback mode from tipoFunzIngressiDaFile.
	 */
	public void caricaFunzionamentoIngressiPRE30(String programmazioneLetta,datiIngresso ingressoCorrente,int indice){
		String variabile;
		String temp;
		// tipo ingresso
		temp=programmazioneLetta.substring(0, 2);
		// parseInt with radix 16 throws NumberFormatException on any non-hex character.
		temp=Integer.toBinaryString(Integer.parseInt(temp,16));
		temp=utility.padSinistra(temp, 8, '0');
		// Defaults for an input that is active and immediate. An unrecognised code keeps them and
		// is only logged.
		variabile="Immediato";
		ingressoCorrente.setStato(true);
		// An all-zero type byte marks the input inactive and takes its mode from the values loaded
		// from file for this index.
		if (temp.equalsIgnoreCase("00000000")){
			ingressoCorrente.setStato(false);
			try {
				// The map is keyed by the boxed Integer indice. A missing key gives null, and
				// toString then throws, so any failure, including a null map, falls back to
				// "Immediato".
				variabile=tipoFunzIngressiDaFile.get(indice).toString();
			}catch (Exception ex){
				variabile="Immediato";
			}
		}else if (temp.equalsIgnoreCase("00000010")){
			variabile="Immediato";
		} else if (temp.equalsIgnoreCase("00000100")){
			variabile="Immediato con blocco";
		} else if (temp.equalsIgnoreCase("00000110")){
			variabile="Immediato con blocco e richiusura";
		} else if (temp.equalsIgnoreCase("00001000")){
			variabile="H24";
		} else if (temp.equalsIgnoreCase("00001100")){
			variabile="Ritardato";
		} else if (temp.equalsIgnoreCase("00001110")){
			variabile="Ritardato con blocco";
		} else if (temp.equalsIgnoreCase("00010000")){
			variabile="Ritardato con blocco e richiusura";
		} else if (temp.equalsIgnoreCase("00010010")){
			variabile="Ritardato se aperto 1";
		} else if (temp.equalsIgnoreCase("00010100")){
			variabile="Ritardato se aperto 2";
		} else if (temp.equalsIgnoreCase("00010110")){
			variabile="Porta di uscita";
		} else if (temp.equalsIgnoreCase("00011010")){
			variabile="Rapina";
		} else if (temp.equalsIgnoreCase("00011100")){
			variabile="Conteggio rapina";
		} else if (temp.equalsIgnoreCase("00100000")){
			variabile="Inserimento impulsivo";
		} else if (temp.equalsIgnoreCase("00100010")){
			variabile="Disinserimento impulsivo";
		} else if (temp.equalsIgnoreCase("00100100")){
			variabile="Inserimento Passo-Passo";
		} else if (temp.equalsIgnoreCase("00100110")){
			variabile="Simulazione chiave one-shot";
		} else if (temp.equalsIgnoreCase("00101100")){
			variabile="Percorso di entrata";
		} else if (temp.equalsIgnoreCase("00101110")){
			variabile="Richiesta di soccorso";
		} else if (temp.equalsIgnoreCase("00110000")){
			variabile="Ronda";
		} else if (temp.equalsIgnoreCase("00110000")){
			variabile="Servizio";
		} else {
			System.out.println("PROBLEMA NELLA MODALITA, FunzionamentoIngressi-ingresso "+ingressoCorrente.getNome());
			System.out.println("ingresso riconfigurato come immediato!");

		}
		ingressoCorrente.setModalitaAllarme(variabile);
		// tipo richiusura
		temp=programmazioneLetta.substring(2, 4);
		temp=Integer.toBinaryString(Integer.parseInt(temp,16));
		temp=utility.padSinistra(temp, 8, '0');
		// With eight characters, index 0 is the most significant bit. Here bit 7 sets "always" and
		// bit 6 sets "on alarm".
		if (temp.substring(0, 1).equalsIgnoreCase("0")){
			ingressoCorrente.setMemorizzaRichiusuraSempre(false);
		}else{
			ingressoCorrente.setMemorizzaRichiusuraSempre(true);
		}
		if (temp.substring(1, 2).equalsIgnoreCase("0")){
			ingressoCorrente.setMemorizzaRichiusuraAllarme(false);
		}else{
			ingressoCorrente.setMemorizzaRichiusuraAllarme(true);
		}
		// tipo tamper
		if (temp.substring(3, 4).equalsIgnoreCase("0")){
			ingressoCorrente.setTamper(false);
		}else{
			ingressoCorrente.setTamper(true);
		}
		// tipo mascheramento
		if (temp.substring(4, 5).equalsIgnoreCase("0")){
			ingressoCorrente.setMascheramento(false);
		}else{
			ingressoCorrente.setMascheramento(true);
		}
		// tipo esclusione
		if (temp.substring(5, 6).equalsIgnoreCase("0")){
			ingressoCorrente.setNonEscludibile(false);
		}else{
			ingressoCorrente.setNonEscludibile(true);
		}
		// test apertura
		if (temp.substring(6, 7).equalsIgnoreCase("0")){
			ingressoCorrente.setTestApertura(false);
		}else{
			ingressoCorrente.setTestApertura(true);
		}
		// memorizza apertura
		if (temp.substring(7, 8).equalsIgnoreCase("0")){
			ingressoCorrente.setMemorizzaApertura(false);
		}else{
			ingressoCorrente.setMemorizzaApertura(true);
		}
		// numero allarmi da contare
		temp=programmazioneLetta.substring(4, 5);
		temp=Integer.toBinaryString(Integer.parseInt(temp,16));
		temp=utility.padSinistra(temp, 4, '0');
		// The stored count is the nibble minus one, with 0 clamped to 0, so nibbles 0 and 1 both
		// give 0. Example: nibble 3 gives 2.
		ingressoCorrente.setNumeroAllarmiDaContare(Integer.parseInt(temp,2)-1);
		if(ingressoCorrente.getNumeroAllarmiDaContare()==-1)
			ingressoCorrente.setNumeroAllarmiDaContare(0);
		// Ritardi
		temp=programmazioneLetta.substring(5, 6);
		temp=Integer.toBinaryString(Integer.parseInt(temp,16));
		temp=utility.padSinistra(temp, 4, '0');
		if (temp.equalsIgnoreCase("0000")){
			ingressoCorrente.setRitardato(false);			
		}else{
			ingressoCorrente.setRitardato(true);
		}
		// The nibble doubles as the delay group number. Group 0 means the input is not delayed.
		ingressoCorrente.setGruppoRitardoAssociato(Integer.parseInt(temp,2));	
		// Abilita finestra temporale, conta allarmi, attivo se, riciclo mask, riciclo tamper, riciclo contatto 
		temp=programmazioneLetta.substring(6, 8);
		temp=Integer.toBinaryString(Integer.parseInt(temp,16));
		temp=utility.padSinistra(temp, 8, '0');		
		// Indexes 0 and 1, the top two bits, are not read.
		if(temp.charAt(2)=='0'){
			ingressoCorrente.setAbilita_finestra_temp(false);
		}else{
			ingressoCorrente.setAbilita_finestra_temp(true);
		}		
		if(temp.charAt(3)=='0'){
			ingressoCorrente.setContaAllarmi(false);
		}else{
			ingressoCorrente.setContaAllarmi(true);
		}		
		if(temp.charAt(4)=='0'){
			ingressoCorrente.setAttivoSe(false);
		}else{
			ingressoCorrente.setAttivoSe(true);
		}		
		if(temp.charAt(5)=='0'){
			ingressoCorrente.setRiciclaMask(false);
		}else{
			ingressoCorrente.setRiciclaMask(true);
		}	
		if(temp.charAt(6)=='0'){
			ingressoCorrente.setRiciclaTamper(false);
		}else{
			ingressoCorrente.setRiciclaTamper(true);
		}	
		if(temp.charAt(7)=='0'){
			ingressoCorrente.setRiciclaContatto(false);
		}else{
			ingressoCorrente.setRiciclaContatto(true);
		}
		// associazione aree
		String associazioneAree;		
		// Four hex digits give the 16 area bits. Characters 8 to 11 are not read by this method.
		associazioneAree=programmazioneLetta.substring(12, 16);
		System.out.println("ASSOCIAZIONE AREE: "+ associazioneAree);
		associazioneAree=Integer.toBinaryString(Integer.parseInt(associazioneAree,16));	
		associazioneAree=utility.padSinistra(associazioneAree, 16, '0');
		associazioneAree=utility.invertiStringa(associazioneAree);
		System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+ associazioneAree);
		boolean areeServizioAssociate[]=new boolean [16];
		for(int j=0;j<areeServizioAssociate.length;j++){
			// After the two utility calls, character j sets area j.
			if(associazioneAree.charAt(j)=='1'){
				areeServizioAssociate[j]=true;
			}else{
				areeServizioAssociate[j]=false;
			}
		}		
		ingressoCorrente.setAreeAssociate(areeServizioAssociate);
		// nome manuale
		String testo=programmazioneLetta.substring(16, 48);
		System.out.println("TESTO: "+testo);
		ingressoCorrente.setNome(utility.decifraStringa(testo));
	}
	
	/*Espansioni Radio Programmazione parte 1*/
	
	public void caricaBaseEspansioniRadio(String[] programmazioneLetta){
		String associazioneAree;
		String flags;
		String programmazione;
		for(int i=0;i<programmazioneLetta.length;i++){
			programmazione=programmazioneLetta[i];	
			programmazione=programmazione.replace("\r", "");
			programmazione=programmazione.replace("\n", "");
			programmazione=programmazione.replace("#", "");
			// Every record must contain a comma. Without one, indexOf returns -1 and substring
			// throws.
			programmazione=programmazione.substring(0, programmazione.indexOf(','));
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+programmazione);
			// A record that is empty or all zeros before the comma leaves a false here, and its
			// slot keeps whatever values it already held.
			boolean a=false;
			for(int jj=0;jj<programmazione.length();jj++){
				if(programmazione.charAt(jj)!='0'){
					a=true;
					break;
				}else{
					a=false;
				}
			}

			if(a){
				// Offsets here count from the raw record, not from the cleaned string, so any
				// leading '#' or other prefix in the raw record shifts every field read below.
				associazioneAree=programmazioneLetta[i].substring(0, 4);
				System.out.println("ASSOCIAZIONE AREE: "+ associazioneAree);
				associazioneAree=Integer.toBinaryString(Integer.parseInt(associazioneAree,16));	
				associazioneAree=utility.padSinistra(associazioneAree, 16, '0');
				associazioneAree=utility.invertiStringa(associazioneAree);
				System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+ associazioneAree);
				boolean areeServizioAssociate[]=new boolean [16];
				for(int j=0;j<areeServizioAssociate.length;j++){
					if(associazioneAree.charAt(j)=='1'){
						areeServizioAssociate[j]=true;
					}else{
						areeServizioAssociate[j]=false;
					}
				}
				// Records map to slots by position, so espansioniRadio needs at least as many
				// entries as there are records.
				espansioniRadio[i].setAreeAssociate(areeServizioAssociate);		
			/*Flags espansione */
				flags=programmazioneLetta[i].substring(4, 6);	
				flags=Integer.toBinaryString(Integer.parseInt(flags,16));	
				flags=utility.padSinistra(flags, 8, '0');
				System.out.println("FLAGS EXP INgressi "+ i+" "+flags);
				if(flags.charAt(3)=='1'){
					espansioniRadio[i].setGeneraEventoAllarmeComunicazione(true);
				}else{
					espansioniRadio[i].setGeneraEventoAllarmeComunicazione(false);
				}
				if(flags.charAt(4)=='1'){
					espansioniRadio[i].setGestisciMancataComunicazione(true);
				}else{
					espansioniRadio[i].setGestisciMancataComunicazione(false);
				}
				if(flags.charAt(5)=='1'){
					espansioniRadio[i].setRicicloTamper(true);
				}else{
					espansioniRadio[i].setRicicloTamper(false);
				}
				if(flags.charAt(6)=='1'){
					espansioniRadio[i].setCanaleEspansione(1);
				}else{
					espansioniRadio[i].setCanaleEspansione(0);
				}
				if(flags.charAt(7)=='1'){
					// A set bit also marks the slot as programmed. A clear bit resets only status
					// and leaves programmazioneEffettuata as it was.
					espansioniRadio[i].setStatus(true);
					espansioniRadio[i].setProgrammazioneEffettuata(true);
				}else{
					espansioniRadio[i].setStatus(false);		
				}
				/*Flags2 espansione */
				flags=programmazioneLetta[i].substring(6, 8);	
				flags=Integer.toBinaryString(Integer.parseInt(flags,16));		
				flags=utility.padSinistra(flags, 8, '0');
				System.out.println("FLAGS 2 EXP ING "+ i+" "+flags);
				if(flags.charAt(0)=='1'){
					espansioniRadio[i].setGuastoEsclusi(true);
				}else{
					espansioniRadio[i].setGuastoEsclusi(false);
				}
				if(flags.charAt(1)=='1'){
					espansioniRadio[i].setAnomalieIngressiEsclusi(true);
				}else{
					espansioniRadio[i].setAnomalieIngressiEsclusi(false);
				}
				if(flags.charAt(2)=='1'){
					espansioniRadio[i].setFineAnomaliaFUSE(true);
				}else{
					espansioniRadio[i].setFineAnomaliaFUSE(false);
				}
				if(flags.charAt(3)=='1'){
					espansioniRadio[i].setFineAnomaliaRete(true);
				}else{
					espansioniRadio[i].setFineAnomaliaRete(false);
				}
				if(flags.charAt(4)=='1'){
					espansioniRadio[i].setFineAnomaliaBatteria(true);
				}else{
					espansioniRadio[i].setFineAnomaliaBatteria(false);
				}			
				// Index 5 is not read.
				if(flags.charAt(6)=='1'){
					espansioniRadio[i].setInizioAnomaliaRete(true);
				}else{
					espansioniRadio[i].setInizioAnomaliaRete(false);
				}		
				if(flags.charAt(7)=='1'){
					espansioniRadio[i].setInizioAnomaliaBatteria(true);
				}else{
					espansioniRadio[i].setInizioAnomaliaBatteria(false);
				}			
			}		
		}	
	}

/*Espansioni Radio Programmazione parte 2*/
	
	public void caricaAvanzateEspansioniRadio(String[] programmazioneLetta){
		String flags;
		String programmazione;
		for(int i=0;i<programmazioneLetta.length;i++){
			programmazione=programmazioneLetta[i];	
			programmazione=programmazione.replace("\r", "");
			programmazione=programmazione.replace("\n", "");
			programmazione=programmazione.replace("#", "");
			programmazione=programmazione.substring(0, programmazione.indexOf(','));
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+programmazione);
			boolean a=false;
			for(int jj=0;jj<programmazione.length();jj++){
				if(programmazione.charAt(jj)!='0'){
					a=true;
					break;
				}else{
					a=false;
				}
			}

			if(a){
			/*Flags espansione */
				flags=programmazioneLetta[i].substring(0, 2);					
				flags=Integer.toBinaryString(Integer.parseInt(flags,16));	
				flags=utility.padSinistra(flags, 8, '0');
				// Only the exact byte 0x21 keeps tamper reading enabled; every other value,
				// including 0x20 or 0x01, disables it.
				if(flags.equalsIgnoreCase("00100001")){
					espansioniRadio[i].setLetturaTamperDisabilitata(false);
				}else{
					espansioniRadio[i].setLetturaTamperDisabilitata(true);		
				}
			/*Valori di Lettura batterie */		
				flags=programmazioneLetta[i].substring(14, 16);	
				System.out.println("Vmin: "+flags);
				int Vmin=Integer.parseInt(flags,16);
				// Raw byte divided by a fixed factor, then rounded. Example: 0x10 = 16, 16 /
				// 0.16226088 ≈ 98.6, so 99 is stored.
				Vmin=Math.round(Vmin/0.16226088f);
				espansioniRadio[i].setVminBatteria(Vmin);
				flags=programmazioneLetta[i].substring(16, 18);	
				System.out.println("Vmax: "+flags);
				int Vmax=Integer.parseInt(flags,16);
				Vmax=Math.round(Vmax/0.162758f);
				espansioniRadio[i].setVmaxBatteria(Vmax);
			/*Tempi*/
				flags=programmazioneLetta[i].substring(36, 40);	
				System.out.println("Trete: "+flags);
				int tRete=Integer.parseInt(flags,16);
				// Four hex digits scaled and split into minutes and seconds. Example: 0x0EA6 =
				// 3750, 3750 / 7.8125 = 480, giving 8 minutes 0 seconds.
				tRete=(int)Math.round(tRete/7.8125);	//il valore di tempo viene diviso per 7.8125
				int minutiRete=tRete/60;
				int secondiRete=tRete % 60;
				espansioniRadio[i].setMinutiRete(minutiRete);
				espansioniRadio[i].setSecondiRete(secondiRete);
				flags=programmazioneLetta[i].substring(40, 44);	
				System.out.println("Tbatteria: "+flags);
				int tBatteria=Integer.parseInt(flags,16);
				tBatteria=(int)Math.round(tBatteria/7.8125);
				int minutiBatteria=tBatteria/60;
				int secondiBatteria=tBatteria % 60;
				espansioniRadio[i].setMinutiBatteria(minutiBatteria);
				espansioniRadio[i].setSecondiBatteria(secondiBatteria);
			/*Flags 2*/
				flags=programmazioneLetta[i].substring(48, 50);					
				flags=Integer.toBinaryString(Integer.parseInt(flags,16));		
				flags=utility.padSinistra(flags, 8, '0');
				if(flags.charAt(1)=='1'){
					espansioniRadio[i].setJammer1(true);
				}else{
					espansioniRadio[i].setJammer1(false);
				}
				if(flags.charAt(3)=='1'){
					espansioniRadio[i].setJammer2(true);
				}else{
					espansioniRadio[i].setJammer2(false);
				}
				// The same bit position is also written by caricaBaseEspansioniRadio, so whichever
				// method runs last decides canaleEspansione.
				if(flags.charAt(6)=='1'){
					espansioniRadio[i].setCanaleEspansione(1);
				}else{
					espansioniRadio[i].setCanaleEspansione(0);
				}
			/*ID Expansion*/
				flags=programmazioneLetta[i].substring(50, 56);					
				espansioniRadio[i].setIDradio(flags);
			/*Canale*/
				flags=programmazioneLetta[i].substring(56, 58);					
		
				// Matching ignores case. Any code outside these six leaves the previous canale in
				// place.
				if(flags.equalsIgnoreCase("79")){
					espansioniRadio[i].setCanale(0);
				}else if (flags.equalsIgnoreCase("75")){
					espansioniRadio[i].setCanale(1);				
				}else if (flags.equalsIgnoreCase("7D")){
					espansioniRadio[i].setCanale(2);				
				}else if (flags.equalsIgnoreCase("73")){
					espansioniRadio[i].setCanale(3);				
				}else if (flags.equalsIgnoreCase("77")){
					espansioniRadio[i].setCanale(4);
				}else if (flags.equalsIgnoreCase("7B")){
					espansioniRadio[i].setCanale(5);
				}
				flags=programmazioneLetta[i].substring(58, 60);					
				flags=Integer.toBinaryString(Integer.parseInt(flags,16));		
				flags=utility.padSinistra(flags, 8, '0');
				// Keeps the two bits after the top two. The mapping runs in reverse: "11" gives 0
				// and "00" gives 3. With an eight-character string, one branch always matches.
				flags=flags.substring(2,4);
				if(flags.equalsIgnoreCase("11")){
					espansioniRadio[i].setTempoMancataRisposta(0);
				}else if(flags.equalsIgnoreCase("10")){
					espansioniRadio[i].setTempoMancataRisposta(1);
				}else if(flags.equalsIgnoreCase("01")){
					espansioniRadio[i].setTempoMancataRisposta(2);
				}else if(flags.equalsIgnoreCase("00")){
					espansioniRadio[i].setTempoMancataRisposta(3);
				}
				
				flags=programmazioneLetta[i].substring(60, 62);					
				flags=programmazioneLetta[i].substring(62, 64);					
				flags=programmazioneLetta[i].substring(64, 66);					
				flags=programmazioneLetta[i].substring(66, 68);					
				flags=programmazioneLetta[i].substring(68, 70);					
				flags=programmazioneLetta[i].substring(70, 72);					
			}		
		}	
	}

	/*Device Radio Programmazione parte 1*/
	public void caricaConfigurazioneDeviceRadio1(String[] programmazioneLetta){
		String[] sottoprogrammazione;
		String programmazione;
		datiDeviceRadio deviceCorrente;
		
		for(int i=0;i<programmazioneLetta.length;i++){
			
			programmazione=programmazioneLetta[i];
			programmazione=programmazione.replace("\r", "");
			programmazione=programmazione.replace("\n", "");
			programmazione=programmazione.replace("#", "");
			programmazione=programmazione.substring(0,programmazione.indexOf(','));
			
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP RADIO "+programmazione);
			
			boolean a=false;
			for(int jj=0;jj<programmazione.length();jj++){
				if(programmazione.charAt(jj)!='0'){
					a=true;
					break;
				}else{
					a=false;
				}
			}
			
			if(a){
		
				// suddivisione della stringa di programmazione in sottostringhe lunghe 20
				// cifre per le serie di dispositivi
				sottoprogrammazione=new String[8];
				// Unlike the expansion loaders, slices come from the cleaned string. It must hold
				// at least 160 characters, 20 per device.
				sottoprogrammazione[0]=programmazione.substring(0,20);
				sottoprogrammazione[1]=programmazione.substring(20,40);
				sottoprogrammazione[2]=programmazione.substring(40,60);
				sottoprogrammazione[3]=programmazione.substring(60,80);
				sottoprogrammazione[4]=programmazione.substring(80,100);
				sottoprogrammazione[5]=programmazione.substring(100,120);
				sottoprogrammazione[6]=programmazione.substring(120,140);
				sottoprogrammazione[7]=programmazione.substring(140,160);	
				for(int j=0;j<8;j++){
					deviceCorrente=espansioniRadio[i].device[j];
					caricaConfigurazioneDeviceRadio(sottoprogrammazione[j],deviceCorrente,i,j);
				}
			}
					
		}
	}
	
	/*Device Radio Programmazione parte 2*/
	public void caricaConfigurazioneDeviceRadio2(String[] programmazioneLetta){
		String[] sottoprogrammazione;
		String programmazione;
		datiDeviceRadio deviceCorrente;
		
		for(int i=0;i<programmazioneLetta.length;i++){
			
			programmazione=programmazioneLetta[i];
			programmazione=programmazione.replace("\r", "");
			programmazione=programmazione.replace("\n", "");
			programmazione=programmazione.replace("#", "");
			programmazione=programmazione.substring(0,programmazione.indexOf(','));
			
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP RADIO "+programmazione);
			
			boolean a=false;
			for(int jj=0;jj<programmazione.length();jj++){
				if(programmazione.charAt(jj)!='0'){
					a=true;
					break;
				}else{
					a=false;
				}
			}
			
			if(a){
		
				// suddivisione della stringa di programmazione in sottostringhe lunghe 20
				// cifre per le serie di dispositivi
				sottoprogrammazione=new String[8];
				sottoprogrammazione[0]=programmazione.substring(0,20);
				sottoprogrammazione[1]=programmazione.substring(20,40);
				sottoprogrammazione[2]=programmazione.substring(40,60);
				sottoprogrammazione[3]=programmazione.substring(60,80);
				sottoprogrammazione[4]=programmazione.substring(80,100);
				sottoprogrammazione[5]=programmazione.substring(100,120);
				sottoprogrammazione[6]=programmazione.substring(120,140);
				sottoprogrammazione[7]=programmazione.substring(140,160);	
				// Part 2 fills devices 8 to 15 from slices 0 to 7, so each device array needs 16
				// entries.
				for(int j=8;j<16;j++){
					deviceCorrente=espansioniRadio[i].device[j];
					caricaConfigurazioneDeviceRadio(sottoprogrammazione[j-8],deviceCorrente,i,j);
				}
			}
					
		}
	}
}
