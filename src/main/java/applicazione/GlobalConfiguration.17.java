package applicazione;

import zaldeNor.datiEspansioniRadio;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * The fields start null and must be assigned before either loader runs; configurazioneDeviceRadio
 * maps an expansion/device key to a 34-character bit string.
 */
public class GlobalConfiguration implements Serializable {

	public datiEspansioniRadio espansioniRadio[];
	private Utili utility;
	public LinkedHashMap configurazioneDeviceRadio;
	
	/**
	 * Reads one hex record of at least 22 characters. Shorter input throws
	 * StringIndexOutOfBoundsException and non-hex digits throw NumberFormatException, possibly
	 * after some setters have already run. The device index is addrDevice-9, so addrDevice 10
	 * selects device[1].
	 */
	public void caricaConfigurazioneZonaRadioNONcmw(int progressivoEspansione, int progressivoZona, int addrDevice, String programmazioneLetta)
	{
		String programmazioneDaMemorizzare="";
		
		int addr=Integer.parseInt(programmazioneLetta.substring(0, 2), 16);
		
		int progressivoDevice=addrDevice-9;

		//Solo per i device
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setAddressRadio(addr);
		String fw=programmazioneLetta.substring(2, 3);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setFW(Integer.parseInt(fw, 16));
		
		String tipo=programmazioneLetta.substring(3, 4);
		// Any other type digit leaves the zone and device type unchanged, but the rest of the
		// record is still applied.
		if (tipo.equalsIgnoreCase("9")) {
			espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setTipo(0);
			espansioniRadio[progressivoEspansione].device[progressivoDevice].setTipo(0);
		} else
			if (tipo.equalsIgnoreCase("C")) {
				espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setTipo(1);
				espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setMascheramento(true);
				espansioniRadio[progressivoEspansione].device[progressivoDevice].setTipo(1);
			} else
				if (tipo.equalsIgnoreCase("D")) {
					espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setTipo(2);
					espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setMascheramento(true);
					espansioniRadio[progressivoEspansione].device[progressivoDevice].setTipo(2);
				} else
					if (tipo.equalsIgnoreCase("4")) {
						espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setTipo(3);
						espansioniRadio[progressivoEspansione].device[progressivoDevice].setTipo(3);
					} else
						if (tipo.equalsIgnoreCase("B")) {
							espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setTipo(4);
							espansioniRadio[progressivoEspansione].device[progressivoDevice].setTipo(4);
						}
				

		String cfg=programmazioneLetta.substring(4, 6);
		cfg=Integer.toBinaryString(Integer.parseInt(cfg, 16));
		cfg=utility.padSinistra(cfg, 8, '0');
		cfg=utility.invertiStringa(cfg);
		boolean areeAssociate[]=new boolean[8];
		
		
		// The loop starts at 1, so position 0 of the processed string is never read and position k
		// fills area k-1; the eighth area comes from the next byte instead.
		for (int k=1 ; k<areeAssociate.length ; k++) 
			if (cfg.charAt(k)=='1')
				areeAssociate[k-1]=true;
			else
				areeAssociate[k-1]=false;
		
		String cfg2=programmazioneLetta.substring(6, 8);	
		cfg2=Integer.toBinaryString(Integer.parseInt(cfg2, 16));
		cfg2=utility.padSinistra(cfg2, 8, '0');
		if (cfg2.charAt(7)=='1')
			areeAssociate[7]=true;
		else
			areeAssociate[7]=false;
		espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setAreeAssociate(areeAssociate);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setAreeAssociate(areeAssociate);
		
		//Bit da 0 a 7 
		for (int i=0; i<areeAssociate.length; i++ )
			if (areeAssociate[i])
				programmazioneDaMemorizzare=programmazioneDaMemorizzare+"1";
			else
				programmazioneDaMemorizzare=programmazioneDaMemorizzare+"0";

				
		//Bit8=Microonda (solo per i dual tech)		
		if (cfg2.charAt(0)=='1') {
			// A set bit enables microwave only for type D; for other types the stored bit is 0 and
			// the device flag is left as it was.
			if (tipo.equalsIgnoreCase("D")){
				espansioniRadio[progressivoEspansione].device[progressivoDevice].setMicrondaAbilitata(true);
				programmazioneDaMemorizzare=programmazioneDaMemorizzare+"1";
			}else {
				programmazioneDaMemorizzare=programmazioneDaMemorizzare+"0";
			}
		}		
		else {
			espansioniRadio[progressivoEspansione].device[progressivoDevice].setMicrondaAbilitata(false);
			programmazioneDaMemorizzare=programmazioneDaMemorizzare+"0";
			
		}
			
		//Configura
		if (cfg2.charAt(1)=='1'){ 
			// Position 1 of the second byte marks the zone as acquired; the string goes into the
			// map only when it is set.
			espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setAssociatoAdevice(true);
			espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setStato(true);
			espansioniRadio[progressivoEspansione].device[progressivoDevice].setAcquisito(true);
			espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setAddrDeviceAssociato(addrDevice);
		}else
		{
			espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setAssociatoAdevice(false);
			espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setStato(false);
			espansioniRadio[progressivoEspansione].device[progressivoDevice].setAcquisito(false);
		}

		//Sensibilita IR solo per quelli ingresso o dual tech
		int sens=Integer.parseInt(cfg2.substring(5, 7), 2);
		if (tipo.equalsIgnoreCase("9") || tipo.equalsIgnoreCase("C") || tipo.equalsIgnoreCase("D")) {
			espansioniRadio[progressivoEspansione].device[progressivoDevice].setSensibilitàIR(sens);
			programmazioneDaMemorizzare=programmazioneDaMemorizzare+cfg2.substring(5, 7);
		}else
		{
			programmazioneDaMemorizzare=programmazioneDaMemorizzare+"00";
		}
		
		//Abilitazione mascheramento per ingressi dual tech
		cfg=programmazioneLetta.substring(8, 10);
		// Unlike the first byte, this one is not inverted: position 0 is masking, 2-3 microwave
		// sensitivity, 4-5 microwave pulses, 6-7 IR pulses, each 2-bit value being 0..3.
		cfg=Integer.toBinaryString(Integer.parseInt(cfg, 16));
		cfg=utility.padSinistra(cfg, 8, '0');
		if (tipo.equalsIgnoreCase("C") || tipo.equalsIgnoreCase("D")) {
			if (cfg.charAt(0)=='1'){
				espansioniRadio[progressivoEspansione].device[progressivoDevice].setMascheramento(true);
				programmazioneDaMemorizzare=programmazioneDaMemorizzare+"1";
			}
			else{
				espansioniRadio[progressivoEspansione].device[progressivoDevice].setMascheramento(false);
				programmazioneDaMemorizzare=programmazioneDaMemorizzare+"0";
			}
		} else{
			programmazioneDaMemorizzare=programmazioneDaMemorizzare+"0";
		}
		
		//Solo per i dual tech: Sensibilità microonda 
		String ss=cfg.substring(2, 4);
		
		if (tipo.equalsIgnoreCase("D")) {
			espansioniRadio[progressivoEspansione].device[progressivoDevice].setSensibilitàMicronda(Integer.parseInt(ss, 2));
			programmazioneDaMemorizzare=programmazioneDaMemorizzare+ss;
		} else{
			programmazioneDaMemorizzare=programmazioneDaMemorizzare+"00";
		}
		//Solo per i dual tech: Impulsi microonda
		ss=cfg.substring(4, 6);
		if (tipo.equalsIgnoreCase("D")) {
			espansioniRadio[progressivoEspansione].device[progressivoDevice].setImpulsiMicronda(Integer.parseInt(ss, 2));
			programmazioneDaMemorizzare=programmazioneDaMemorizzare+ss;
		}
			else{
				programmazioneDaMemorizzare=programmazioneDaMemorizzare+"00";
			}
		//Impulsi IR
		ss=cfg.substring(6, 8);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setImpulsiIR(Integer.parseInt(ss, 2));
		programmazioneDaMemorizzare=programmazioneDaMemorizzare+ss;
		
		//Z1..Z4
		cfg=programmazioneLetta.substring(10, 12);
		// Characters 12-13 are never read; Z1..Z4 are the hex pairs at 14-21, each 0..255.
		String z1=programmazioneLetta.substring(14, 16);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setZ1(Integer.parseInt(z1, 16));
		z1=programmazioneLetta.substring(16, 18);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setZ2(Integer.parseInt(z1, 16));
		z1=programmazioneLetta.substring(18, 20);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setZ3(Integer.parseInt(z1, 16));
		z1=programmazioneLetta.substring(20, 22);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setZ4(Integer.parseInt(z1, 16));
		// The stored string is always 34 characters: 8 area bits, the microwave bit, 2 IR
		// sensitivity bits, the masking bit, 2 microwave sensitivity bits, 2 microwave pulse bits,
		// 2 IR pulse bits, then 16 zeros in place of Z1..Z4.
		programmazioneDaMemorizzare=programmazioneDaMemorizzare+"0000000000000000"; //A 0
		
		
		//fine memorizzazione programmazione se device configurato
		if (cfg2.charAt(1)=='1'){ 
			// The key packs expansion and device into one int: expansion 2 with device 12 gives
			// 212, so keys stay distinct only while addrDevice is below 100. A put on an existing
			// key replaces the string but keeps its original insertion position.
			configurazioneDeviceRadio.put(addrDevice+(100*progressivoEspansione), programmazioneDaMemorizzare);
		}
		
		
	}

	/**
	 * Same record shape as the non-cmw loader, but the type is always 4 and the radio address is
	 * addrDevice rather than the first byte.
	 */
	public void caricaConfigurazioneZonaRadioCmw(int progressivoEspansione, int progressivoZona, int addrDevice, String programmazioneLetta) {

		String programmazioneDaMemorizzare="";
		
		int addr=Integer.parseInt(programmazioneLetta.substring(0, 2), 16);
		
		int progressivoDevice=addrDevice-9;

		//Per i cmw l'address del device è addrDevice
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setAddressRadio(addrDevice);
		espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setAddrDeviceAssociato(addrDevice);
		String fw=programmazioneLetta.substring(2, 3);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setFW(Integer.parseInt(fw, 16));

		espansioniRadio[progressivoEspansione].device[progressivoDevice].setTipo(4);
		espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setTipo(4);
		
		String cfg=programmazioneLetta.substring(4, 6);
		cfg=Integer.toBinaryString(Integer.parseInt(cfg, 16));
		cfg=utility.padSinistra(cfg, 8, '0');
		cfg=utility.invertiStringa(cfg);
		boolean areeAssociate[]=new boolean[8];
		
		
		for (int k=1 ; k<areeAssociate.length ; k++) 
			if (cfg.charAt(k)=='1')
				areeAssociate[k-1]=true;
			else
				areeAssociate[k-1]=false;
		
		String cfg2=programmazioneLetta.substring(6, 8);	
		cfg2=Integer.toBinaryString(Integer.parseInt(cfg2, 16));
		cfg2=utility.padSinistra(cfg2, 8, '0');
		if (cfg2.charAt(7)=='1')
			areeAssociate[7]=true;
		else
			areeAssociate[7]=false;
		// Here the areas go only to the device, not to the zone input.
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setAreeAssociate(areeAssociate);
		
		
		//Bit da 0 a 7 
		for (int i=0; i<areeAssociate.length; i++ )
			if (areeAssociate[i])
				programmazioneDaMemorizzare=programmazioneDaMemorizzare+"1";
			else
				programmazioneDaMemorizzare=programmazioneDaMemorizzare+"0";
								
		// Ten zeros keep this layout at 34 characters like the non-cmw one: 8 areas, 10 zeros, 8
		// areas 1, 2 reset bits, 3 step bits, 3 inertial bits.
		programmazioneDaMemorizzare=programmazioneDaMemorizzare+"0000000000";
		//Configura
		if (cfg2.charAt(0)=='1'){ 
			// In cmw records the acquired flag is position 0 of the second byte, not position 1.
			espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setAssociatoAdevice(true);
			espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setStato(true);
			espansioniRadio[progressivoEspansione].device[progressivoDevice].setAcquisito(true);
			espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setAddrDeviceAssociato(addrDevice);
		}else
		{
			espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setAssociatoAdevice(false);
			espansioniRadio[progressivoEspansione].ingressi[progressivoZona].setStato(false);
			espansioniRadio[progressivoEspansione].device[progressivoDevice].setAcquisito(false);
		}

		//Tempo di reset tapparelle	
		int resetTapparelle=Integer.parseInt(cfg2.substring(1, 3), 2);
		// Positions 1-2 give a reset value of 0..3.
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setTempoReset(resetTapparelle);
		
		//Sensibilità inerziale
		int sensInerziale=Integer.parseInt(cfg2.substring(4, 7), 2);
		// Positions 4-6 give 0..7; position 3 of this byte is never read.
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setSensibilitàInerziale(sensInerziale);

		
		//Fine cfg
		
		cfg=programmazioneLetta.substring(8, 10);
		cfg=Integer.toBinaryString(Integer.parseInt(cfg, 16));
		cfg=utility.padSinistra(cfg, 8, '0');
		cfg=utility.invertiStringa(cfg);
		boolean areeAssociate1[]=new boolean[8];
		
		
		// Same k-1 mapping as the first area set; its eighth area comes from position 7 of the
		// byte at 10-11, whose positions 3-5 give the step count 0..7.
		for (int k=1 ; k<areeAssociate1.length ; k++) 
			if (cfg.charAt(k)=='1')
				areeAssociate1[k-1]=true;
			else
				areeAssociate1[k-1]=false;
		
		
		//Numero scatti tapparella e ultima area associata 1
		cfg=programmazioneLetta.substring(10, 12);	
		cfg=Integer.toBinaryString(Integer.parseInt(cfg, 16));
		cfg=utility.padSinistra(cfg, 8, '0');
		
		//Numero scatti tapparelle
		int scattiTapparella=Integer.parseInt(cfg.substring(3, 6), 2);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setNumeroScattiTapparella(scattiTapparella);
		
		if (cfg.charAt(7)=='1')
			areeAssociate1[7]=true;
		else
			areeAssociate1[7]=false;
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setAreeAssociate1(areeAssociate1);
		
		//Aree associate 1
		for (int i=0; i<areeAssociate1.length; i++ )
			if (areeAssociate1[i])
				programmazioneDaMemorizzare=programmazioneDaMemorizzare+"1";
			else
				programmazioneDaMemorizzare=programmazioneDaMemorizzare+"0";
		
		
		//Reset tapparelle
		programmazioneDaMemorizzare=programmazioneDaMemorizzare+cfg2.substring(1, 3);
					
		//Numero Scatti
		programmazioneDaMemorizzare=programmazioneDaMemorizzare+cfg.substring(3, 6);
		
		//Sensibilità inerziale
		programmazioneDaMemorizzare=programmazioneDaMemorizzare+cfg2.substring(4, 7);

		
		//Z1..Z4
		String z1=programmazioneLetta.substring(14, 16);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setZ1(Integer.parseInt(z1, 16));
		// These enable flags are fixed: contact, aux and shutter on, inertial off, whatever the
		// record holds.
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setContattoAbilitato(true, Integer.parseInt(z1, 16));
		z1=programmazioneLetta.substring(16, 18);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setZ2(Integer.parseInt(z1, 16));
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setAuxAbilitato(true, Integer.parseInt(z1, 16));
		z1=programmazioneLetta.substring(18, 20);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setZ3(Integer.parseInt(z1, 16));
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setInerzialeAbilitato(false, Integer.parseInt(z1, 16));
		
		z1=programmazioneLetta.substring(20, 22);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setZ4(Integer.parseInt(z1, 16));
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setTapparellaAbilitato(true, Integer.parseInt(z1, 16));
		
		//fine memorizzazione programmazione se device configurato
		if (cfg2.charAt(0)=='1'){ 
			configurazioneDeviceRadio.put(addrDevice+(100*progressivoEspansione), programmazioneDaMemorizzare);
		}

		
		
	}

}
