/*
 * Encodes the settings held in one shared datiKappaWifi object into fixed-layout command strings,
 * and decodes device replies back into that same object. A third path turns the settings into a
 * report entry. Three writer methods build the base options, the advanced network block (returned
 * as three chunks) and the network name. Three matching loaders strip line breaks and '#' from a
 * reply and read fields at fixed character offsets, parsing them as hexadecimal. All padding,
 * reversing and string conversion goes through the utility helper.
 */
package applicazione;

import zaldeNor.datiKappaWifi;
import zaldeNor.datiPerifericheGestioneImpianto_PerReport;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

public class kappaWifiConfiguration implements Serializable {

	/**
	 * Single settings object shared by every writer, every loader and the report method. Being
	 * public, callers can also read or replace it directly.
	 */
	public datiKappaWifi kappaWifi;
	private String settoriKappaWifi = "03D0E";
	/**
	 * Three entries, the same count as the chunks programmaAvanzatekappaWifi returns.
	 */
	private String[] settoriAvanzateKappaWifi = {"0639E","063EE","0643E"};
	private String settoriNomeKappaWifi = "09CA0";
	/**
	 * Helper for every padding, reversing and string conversion step below; one is created per
	 * instance.
	 */
	private Utili utility;

	/**
	 * Starts from a fresh datiKappaWifi, so until a loader runs, every writer encodes that
	 * object's initial values.
	 */
	public kappaWifiConfiguration(){
		
		kappaWifi = new datiKappaWifi();
		utility = new Utili();
		
	}
	

	public String getSettoriKappaWifi() {
		return settoriKappaWifi;
	}

	public String[] getSettoriAvanzateKappaWifi() {
		return settoriAvanzateKappaWifi;
	}

	public String getSettoriNomeKappaWifi() {
		return settoriNomeKappaWifi;
	}
	
	/**
	 * Assembles the base option command: the areas (padded to 4 characters), three option bytes
	 * padded to 2 characters each, and a trailing "00". caricaBaseKappaWifi reads these back at
	 * characters 0–4, 4–6, 6–8 and 8–10. It also sets programmazioneEffettuata to match status, so
	 * calling it changes the settings object.
	 */
	public String programmakappaWifi(){
		
		// Comando: associazione aree (4 cifre hex), poi tre set di opzioni e due cifre a zero
		String comando = "";
		
		//Aree associate
		String associazioneAree = "";
		// Appends one character per area, '1' when associated. After reversal, element j lands
		// where the loader's reversed string puts index j.
		boolean[] areeServizioAssociate = kappaWifi.getAreeAssociate(); 
		for(int j=0; j< areeServizioAssociate.length;j++){
			if (areeServizioAssociate[j])
				associazioneAree = associazioneAree +"1";
			else
				associazioneAree = associazioneAree +"0";
		}
		// Right padding to 16 and then reversing moves area 0 to the far right. For example, areas
		// 0 and 2 set gives "101" → "1010000000000000" → reversed "0000000000000101" before
		// conversion.
		associazioneAree = utility.padDestra(associazioneAree, 16,  '0');
		associazioneAree = utility.invertiStringa(associazioneAree);
		associazioneAree = utility.convertiMask(associazioneAree);
		associazioneAree = utility.padSinistra(associazioneAree, 4,  '0');
		comando = comando + associazioneAree;
		
		//1º set di opzioni (attivo,riciclo tamper, canale espansione)
		String flags = "";
		// Status fills both the leading nibble and the last bit: active starts with "0000" and
		// ends with "1", inactive starts with "1000" and ends with "0". Active, no tamper recycle,
		// channel 1 gives "0000011", padded to "00000011". Inactive with all off gives "1000000",
		// padded to "01000000". The loader takes riciclo from index 5, channel from 6 and status
		// from 7.
		if(kappaWifi.getStatus())
			flags = "0000";
		else
			flags = "1000";
		if(kappaWifi.getRicicloTamper())
			flags = flags +"1";
		else
			flags = flags +"0";
		
		// Any non-zero channel is written as 1, and the loaders restore only 0 or 1.
		if(kappaWifi.getCanaleEspansione()==0)
			flags = flags +"0";
		else
			flags = flags +"1";
		
		if(kappaWifi.getStatus())
		{
			flags = flags +"1";
			kappaWifi.setProgrammazioneEffettuata(true);
		}
		else
		{
			flags = flags +"0";
			kappaWifi.setProgrammazioneEffettuata(false);
		}
	
		
		// The seven characters built above need the left pad to reach a full byte before
		// conversion.
		flags = utility.padSinistra(flags, 8,  '0');
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2,  '0');
		comando = comando +flags;
		
		//2º set di opzioni
		flags = "";

		if(kappaWifi.getGuastoEsclusi())
			flags = flags +"1";
		else
			flags = flags +"0";	
		
		// Each two-character piece keeps a zero after its flag so the byte has eight positions.
		// Guasto is at index 0, anomalie ingressi 1, fine rete 3, fine batteria 4, inizio rete 6
		// and inizio batteria 7: the same indexes caricaBaseKappaWifi tests.
		if(kappaWifi.getAnomalieIngressiEsclusi())
			flags = flags +"10";
		else
			flags = flags +"00";
		
		if(kappaWifi.getFineAnomaliaRete())
			flags = flags +"1";
		else
			flags = flags +"0";
		
		if(kappaWifi.getFineAnomaliaBatteria())
			flags = flags +"10";
		else
			flags = flags +"00";
		
		if(kappaWifi.getInizioAnomaliaRete())
			flags = flags +"1";
		else
			flags = flags +"0";
		
		if(kappaWifi.getInizioAnomaliaBatteria())
			flags = flags +"1";
		else
			flags = flags +"0";
		
		// The string is already eight characters here, so no byte pad precedes conversion.
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2,  '0');
		comando = comando +flags;	
		
		//3º set di opzioni
		flags = "0000000";
		
		// DHCP is the last bit (index 7), after seven fixed zeros.
		if(kappaWifi.getDHCPAbilitato())
			flags = flags +"1";
		else
			flags = flags +"0";	
		
		
		flags = utility.padSinistra(flags, 8,  '0');
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2,  '0');
		comando = comando +flags;	
		
		//4º set di opzioni
		comando = comando +"00";
		
		
		return comando;
		
	}
	
	/**
	 * Builds the advanced block in this order: three reading blocks (tamper, battery, mains/fuse),
	 * timings, option flags, port, four IPv4 addresses, SSID and key. The result is right-padded
	 * to 414 characters and cut into chunks of 160, 160 and 94. Each field's width fixes the
	 * offsets caricaAvanzateKappaWifi reads; for example, the timings start at 36 and the flag
	 * byte at 48. Changing any width shifts every later field.
	 */
	public String[] programmaAvanzatekappaWifi(){
	
		String comando = "";
		
		//TAMPER
		String letturaTamper = "";
		// The enabled pattern is the exact byte the loader compares against; any other byte reads
		// back as disabled.
		if(!kappaWifi.getLetturaTamperDisabilitata())
			letturaTamper = "00100001";
		else letturaTamper = "00000000";
		
		// Each reading block is filled to 48 positions before conversion, then left-padded to 12
		// characters. The three blocks therefore occupy characters 0–12, 12–24 and 24–36.
		letturaTamper = utility.padDestra(letturaTamper, 48,  '0');
		letturaTamper = utility.convertiMask(letturaTamper);
		letturaTamper = utility.padSinistra(letturaTamper, 12, '0');
		
		comando = comando +letturaTamper;
		
		//BATTERIA: vmin, vmax
		String letturaBatteria = "00100111";
		
		float tensione = kappaWifi.getVminBatteria();
		// Worked example: Vmin 100 × 0.16347826 = 16.35, rounded to 16, binary "10000", padded to
		// "00010000". A scaled value above 255 would give more than 8 binary digits.
		tensione = tensione * 0.16347826f;
		int intero = Math.round(tensione);
		String valore1 = Integer.toBinaryString(intero);
		valore1 = utility.padSinistra(valore1, 8,  '0');
		
		tensione = kappaWifi.getVmaxBatteria();
		tensione = tensione * 0.16344827f;
		intero = Math.round(tensione);
		String valore2 = Integer.toBinaryString(intero);
		valore2 = utility.padSinistra(valore2, 8,  '0');
		
		// The block is the leading byte, then Vmin, then Vmax; the loader reads Vmin at characters
		// 14–16 and Vmax at 16–18.
		letturaBatteria = letturaBatteria + valore1 + valore2;
		
		letturaBatteria = utility.padDestra(letturaBatteria, 48,  '0');
		letturaBatteria = utility.convertiMask(letturaBatteria);
		letturaBatteria = utility.padSinistra(letturaBatteria, 12, '0');
		
		comando = comando +letturaBatteria;
		
		//Letture Rete e Fuse: cfg2, cfg3, cfg4
		String letturaReteFuse = "00100100";
		String CFG_2 = "00100000";
		// CFG_3 and CFG_4 are always zero bytes, "00000000" after padding.
		String CFG_3 = Integer.toBinaryString(0);
		CFG_3 = utility.padSinistra(CFG_3, 8,  '0');
		String CFG_4 = Integer.toBinaryString(0);
		CFG_4 = utility.padSinistra(CFG_4, 8,  '0');
		
		letturaReteFuse = letturaReteFuse + CFG_2 + CFG_3 + CFG_4;

		letturaReteFuse = utility.padDestra(letturaReteFuse, 48,  '0');
		letturaReteFuse = utility.convertiMask(letturaReteFuse);
		letturaReteFuse = utility.padSinistra(letturaReteFuse, 12, '0');
		
		comando = comando +letturaReteFuse;
		
		//Tempi: Rete, Batteria, Fuse, offset (in unità di 1/7.8125 s)
		String tBatteria = "";
		String tRete = "";
		String tFuse = "00";
				
		// Seconds are scaled by 7.8125 and rounded. For example, 1 min 30 s gives 90 × 7.8125 =
		// 703.125 → 703 → hex "2bf" → padded "02bf". A zero time gives "0", which is replaced by
		// "2"; the loader then reads 2 / 7.8125 ≈ 0.26, rounded to 0 seconds.
		int temp = (int)Math.round((7.8125 * (kappaWifi.getMinutiBatteria()*60 + kappaWifi.getSecondiBatteria())));
		
		tBatteria = Integer.toHexString(temp);
		if (tBatteria.equalsIgnoreCase("0"))
			tBatteria = "2";
		
		tBatteria = utility.padSinistra(tBatteria, 4, '0');
		
				
		temp = (int)Math.round((7.8125 * (kappaWifi.getMinutiRete()*60 + kappaWifi.getSecondiRete())));
		
		tRete = Integer.toHexString(temp);
		if (tRete.equalsIgnoreCase("0"))
			tRete = "2";
		
		tRete = utility.padSinistra(tRete, 4, '0');
		
		
		// Mains time comes first, then battery, then the fixed "00" and "0A": 12 characters when
		// both times fit in four hex digits. A time above 65535 units (about 8388 s) yields more
		// than four hex digits.
		String tempi = tRete + tBatteria + tFuse + "0A";
		comando = comando +tempi;
		
		
		//Flags: f1+f2+cloud+ddns+ex_channel 
		String    flags= "100";
		if(kappaWifi.getDisabilitaMancanzaInternet())
			flags = flags +"1";
		else
			flags = flags +"0";
		if(kappaWifi.getDisabilitaMancanzaWifi())
			flags = flags +"1";
		else
			flags = flags +"0";
		if(kappaWifi.getCloudAbilitato())
			flags = flags +"1";
		else
			flags = flags +"0";
		if(kappaWifi.getDDNSAbilitato())
			flags = flags +"1";
		else
			flags = flags +"0";
		
		if(kappaWifi.getCanaleEspansione()==0)
			flags = flags +"0";
		else
			flags = flags +"1";
		
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2, '0');
		
		comando = comando + flags;
		// Four filler characters, placing the port bytes at 54.
		comando = comando + "0000";
		
		//Porta: 1 digit, poi 2 digit per byte
		
		String porta  = "";
		// The port is left-padded to five digits, and each decimal digit becomes one 4-bit nibble.
		// For example, "8080" → "08080" → bytes "0000"+"0000", "1000"+"0000", "1000"+"0000". The
		// loader reads the five nibbles as single characters 55–59 and rejoins them as "08080". A
		// non-digit character makes Integer.parseInt throw NumberFormatException.
		porta = kappaWifi.getPorta();
		porta = utility.padSinistra(porta, 5,  '0');
		
		String port = "0000";
		String port1="";
		port1 = port1 + Integer.toBinaryString(Integer.parseInt(porta.substring(0,1), 10));
		port1 = utility.padSinistra(port1, 4,  '0');
		port = port + port1;
		port = utility.convertiMask(port);
		port = utility.padSinistra(port, 2, '0');
		comando = comando +port;
	
		port = Integer.toBinaryString(Integer.parseInt(porta.substring(1,2), 10));
		port = utility.padSinistra(port, 4,  '0');
		port1 = Integer.toBinaryString(Integer.parseInt(porta.substring(2,3), 10));
		port1 = utility.padSinistra(port1, 4,  '0');
		port = port + port1;
		port = utility.convertiMask(port);
		port = utility.padSinistra(port, 2, '0');
		
		comando = comando +port;
		
		port = Integer.toBinaryString(Integer.parseInt(porta.substring(3,4), 10));
		port = utility.padSinistra(port, 4,  '0');
		port1 = Integer.toBinaryString(Integer.parseInt(porta.substring(4,5), 10));
		port1 = utility.padSinistra(port1, 4,  '0');
		port = port + port1;
		port = utility.convertiMask(port);
		port = utility.padSinistra(port, 2, '0');
		
		comando = comando +port;
		
		//IP
		
		flags = kappaWifi.getIP1();
		// Octets are held as decimal strings; for example, 192 → "11000000" → one byte. An empty
		// or non-numeric octet makes Integer.parseInt throw NumberFormatException.
		flags = Integer.toBinaryString(Integer.parseInt(flags, 10));
		flags = utility.padSinistra(flags, 8,  '0');
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2, '0');
		
		comando = comando +flags;
		
		flags = kappaWifi.getIP2();
		flags = Integer.toBinaryString(Integer.parseInt(flags, 10));
		flags = utility.padSinistra(flags, 8,  '0');
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2, '0');
		
		comando = comando +flags;
		
		flags = kappaWifi.getIP3();
		flags = Integer.toBinaryString(Integer.parseInt(flags, 10));
		flags = utility.padSinistra(flags, 8,  '0');
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2, '0');
		
		comando = comando +flags;
		
		flags = kappaWifi.getIP4();
		flags = Integer.toBinaryString(Integer.parseInt(flags, 10));
		flags = utility.padSinistra(flags, 8,  '0');
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2, '0');
		
		comando = comando +flags;
		
		//IP SUBNET MASK
		
		flags = kappaWifi.getSubnet1();
		flags = Integer.toBinaryString(Integer.parseInt(flags, 10));
		flags = utility.padSinistra(flags, 8,  '0');
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2, '0');
		
		comando = comando +flags;
		
		flags = kappaWifi.getSubnet2();
		flags = Integer.toBinaryString(Integer.parseInt(flags, 10));
		flags = utility.padSinistra(flags, 8,  '0');
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2, '0');
		
		comando = comando +flags;
		
		flags = kappaWifi.getSubnet3();
		flags = Integer.toBinaryString(Integer.parseInt(flags, 10));
		flags = utility.padSinistra(flags, 8,  '0');
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2, '0');
		
		comando = comando +flags;
		
		flags = kappaWifi.getSubnet4();
		flags = Integer.toBinaryString(Integer.parseInt(flags, 10));
		flags = utility.padSinistra(flags, 8,  '0');
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2, '0');
		
		comando = comando +flags;
		
		//IP GATEWAY
		
		flags = kappaWifi.getGateway1();
		// Only the first gateway octet accepts an empty value, writing "00" for it; the other
		// octets go straight to parseInt.
		if (!flags.equalsIgnoreCase("")){
			flags = Integer.toBinaryString(Integer.parseInt(flags, 10));
			flags = utility.padSinistra(flags, 8,  '0');
			flags = utility.convertiMask(flags);
			flags = utility.padSinistra(flags, 2, '0');
		}else{
			flags = "00";
		}
		
		comando = comando +flags;
		
		flags = kappaWifi.getGateway2();
		flags = Integer.toBinaryString(Integer.parseInt(flags, 10));
		flags = utility.padSinistra(flags, 8,  '0');
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2, '0');
		
		comando = comando +flags;
		
		flags = kappaWifi.getGateway3();
		flags = Integer.toBinaryString(Integer.parseInt(flags, 10));
		flags = utility.padSinistra(flags, 8,  '0');
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2, '0');
		
		comando = comando +flags;
		
		flags = kappaWifi.getGateway4();
		flags = Integer.toBinaryString(Integer.parseInt(flags, 10));
		flags = utility.padSinistra(flags, 8,  '0');
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2, '0');
		
		comando = comando +flags;
		
		//IP DNS
		
		flags = kappaWifi.getDNS1();
		flags = Integer.toBinaryString(Integer.parseInt(flags, 10));
		flags = utility.padSinistra(flags, 8,  '0');
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2, '0');
		
		comando = comando +flags;
		
		flags = kappaWifi.getDNS2();
		flags = Integer.toBinaryString(Integer.parseInt(flags, 10));
		flags = utility.padSinistra(flags, 8,  '0');
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2, '0');
		
		comando = comando +flags;
		
		flags = kappaWifi.getDNS3();
		flags = Integer.toBinaryString(Integer.parseInt(flags, 10));
		flags = utility.padSinistra(flags, 8,  '0');
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2, '0');
		
		comando = comando +flags;
		
		flags = kappaWifi.getDNS4();
		flags = Integer.toBinaryString(Integer.parseInt(flags, 10));
		flags = utility.padSinistra(flags, 8,  '0');
		flags = utility.convertiMask(flags);
		flags = utility.padSinistra(flags, 2, '0');
		
		comando = comando +flags;
		
		// Filler that puts the SSID at character 96.
		comando = comando + "0000";
		
		//NOME SSID
		String nomeSSID = kappaWifi.getNomeSSID();
		// An empty SSID becomes 64 '0' characters. Otherwise the name is padded to 32, converted
		// and right-padded to 64, giving the 96–160 slice the loader decodes.
		if (nomeSSID.equalsIgnoreCase("")){
			nomeSSID = utility.padDestra(nomeSSID, 64, '0');
			comando = comando + nomeSSID;
		}else{
			nomeSSID = utility.padStringa(nomeSSID, 32);
			nomeSSID = utility.convertiStringa(nomeSSID);
			nomeSSID = utility.padDestra(nomeSSID,64,'0');
			comando =  comando + nomeSSID;
		}
		
		//CHIAVE SSID
		nomeSSID = kappaWifi.getChiaveSSID();
		// The key gets the same treatment as the SSID and fills characters 160–224.
		if (nomeSSID.equalsIgnoreCase("")){
			nomeSSID = utility.padDestra(nomeSSID, 64, '0');
			comando = comando + nomeSSID;
		}else{
			nomeSSID = utility.padStringa(nomeSSID, 32);
			nomeSSID = utility.convertiStringa(nomeSSID);
			nomeSSID = utility.padDestra(nomeSSID,64,'0');
			comando = comando + nomeSSID;
		}
		
		
		// The 224 characters of fields are padded to 414, so the third chunk is 94 characters.
		comando = utility.padDestra(comando, 414, '0');
	
		String[] comandi = new String[3];

		comandi[0] = comando.substring(0, 160);
		comandi[1] = comando.substring(160, 320);
		comandi[2] = comando.substring(320);
		
		return comandi;
	}
	
	/**
	 * Pads the network name to 16, converts it and right-pads the result to 32 characters.
	 * caricaNomeKappaWifi decodes this slice starting at character 0.
	 */
	public String programmaNomekappaWifi(){
		
		String Nome = "";
		
		Nome = kappaWifi.getNomeNet();	
		Nome = utility.padStringa(Nome, 16);
		Nome = utility.convertiStringa(Nome);
		Nome = utility.padDestra(Nome, 32, '0');
	
		return Nome;
	}
	
	/**
	 * Reads a base-options reply laid out as programmakappaWifi writes it, and stores the decoded
	 * values in kappaWifi.
	 */
	public void caricaBaseKappaWifi(String programmazioneLetta){
		
		// Line breaks and '#' are removed before offsets are counted, and everything from the
		// first comma on is dropped. For a reply without a comma, indexOf returns -1 and substring
		// throws StringIndexOutOfBoundsException.
		programmazioneLetta = programmazioneLetta.replace("\r", "");
		programmazioneLetta = programmazioneLetta.replace("\n", "");
		programmazioneLetta = programmazioneLetta.replace("#", "");
		programmazioneLetta = programmazioneLetta.substring(0,programmazioneLetta.indexOf(','));
		System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER KappaWifi "+programmazioneLetta);
		
		boolean contenuto = false;
		
		// A reply made only of '0' characters, or empty after trimming, leaves every field of
		// kappaWifi unchanged.
		for (int jj=0;jj<programmazioneLetta.length();jj++){
			if(programmazioneLetta.charAt(jj)!='0'){
				contenuto = true;
				break;
			}else{
				contenuto = false;
			}
		}
		
		if (contenuto)
		{
		
			String associazioneAree = programmazioneLetta.substring(0, 4);
			System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
			// For example, "0005" → 5 → "101" → "0000000000000101" → reversed, so areas 0 and 2
			// become true. Fewer than 10 characters after trimming makes a later substring throw.
			associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
			associazioneAree = utility.padSinistra(associazioneAree, 16,  '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
			boolean[] areeServizioAssociate = new boolean[16];
			for(int j=0; j< areeServizioAssociate.length;j++){
				if (associazioneAree.charAt(j)=='1')
					areeServizioAssociate[j] = true;
				else
					areeServizioAssociate[j] = false;
			}
			kappaWifi.setAreeAssociate(areeServizioAssociate);
			
			String flags = programmazioneLetta.substring(4,6);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8,  '0');
			
		
			// Indexes 3 and 4 feed the communication error settings that the report method turns
			// into text.
			if(flags.charAt(3) == '1'){
				kappaWifi.setGeneraEventoAllarmeComunicazione(true);
			}
			else{
				kappaWifi.setGeneraEventoAllarmeComunicazione(false);
			}
			
			if(flags.charAt(4) == '1'){
					kappaWifi.setGestisciMancataComunicazione(true);
			}
			else{
				kappaWifi.setGestisciMancataComunicazione(false);
			}
			
			if(flags.charAt(5) == '1'){
				kappaWifi.setRicicloTamper(true);
			}
			else{
				kappaWifi.setRicicloTamper(false);
			}
			
			if(flags.charAt(6) == '1'){
				kappaWifi.setCanaleEspansione(1);
			}
			else{
				kappaWifi.setCanaleEspansione(0);
			}
			// Bit 7 sets both status and programmazioneEffettuata, as the writer does.
			if(flags.charAt(7) == '1'){
				kappaWifi.setStatus(true);
				kappaWifi.setProgrammazioneEffettuata(true);
			}
			else{
				kappaWifi.setStatus(false);
				kappaWifi.setProgrammazioneEffettuata(false);
			}
			
			flags = programmazioneLetta.substring(6,8);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8,  '0');
			
			if(flags.charAt(0) == '1'){
				kappaWifi.setGuastoEsclusi(true);
			}
			else{
				kappaWifi.setGuastoEsclusi(false);
			}
			
			if(flags.charAt(1) == '1'){
				kappaWifi.setAnomalieIngressiEsclusi(true);
			}
			else{
				kappaWifi.setAnomalieIngressiEsclusi(false);
			}
			
			if(flags.charAt(3) == '1'){
				kappaWifi.setFineAnomaliaRete(true);
			}
			else{
				kappaWifi.setFineAnomaliaRete(false);
			}
			
			if(flags.charAt(4) == '1'){
				kappaWifi.setFineAnomaliaBatteria(true);
			}
			else{
				kappaWifi.setFineAnomaliaBatteria(false);
			}
			
			if(flags.charAt(6) == '1'){
				kappaWifi.setInizioAnomaliaRete(true);
			}
			else{
				kappaWifi.setInizioAnomaliaRete(false);
			}
			
			if(flags.charAt(7) == '1'){
				kappaWifi.setInizioAnomaliaBatteria(true);
			}
			else{
				kappaWifi.setInizioAnomaliaBatteria(false);
			}
			
			flags = programmazioneLetta.substring(8,10);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8,  '0');
			
			if(flags.charAt(7) == '1'){
				kappaWifi.setDHCPAbilitato(true);
			}
			else{
				kappaWifi.setDHCPAbilitato(false);
			}
		}
	}
	
	/**
	 * Decodes an advanced reply at the fixed offsets programmaAvanzatekappaWifi uses. Unlike the
	 * base loader it has no all-zero check, so after trimming the reply must hold at least 224
	 * characters or a substring throws.
	 */
	public void caricaAvanzateKappaWifi(String programmazioneLetta){
		
		programmazioneLetta = programmazioneLetta.replace("\r", "");
		programmazioneLetta = programmazioneLetta.replace("\n", "");
		programmazioneLetta = programmazioneLetta.replace("#", "");
		programmazioneLetta = programmazioneLetta.substring(0,programmazioneLetta.indexOf(','));
		
		System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER KappaWifi "+programmazioneLetta);
		String flags = "";
		boolean eseguire = true;
		int jj = 0;
		
		if (eseguire)
		{
			
			// Only the exact enabled byte marks tamper reading as on.
			flags = programmazioneLetta.substring(0, 2);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8,  '0');
			
			if(flags.equalsIgnoreCase("00100001")){
				kappaWifi.setLetturaTamperDisabilitata(false);
			}
			else{
				kappaWifi.setLetturaTamperDisabilitata(true);
			}
				
			
			flags = programmazioneLetta.substring(14, 16);
			System.out.println("Vmin: "+flags);
			int Vmin = Integer.parseInt(flags, 16);
			// Inverse scaling: for example, 16 / 0.16226088 ≈ 98.6, rounded to 99.
			Vmin = Math.round((float)Vmin/0.16226088f);
			kappaWifi.setVminBatteria(Vmin);
			
			flags = programmazioneLetta.substring(16, 18);
			System.out.println("Vmax: "+flags);
			int Vmax = Integer.parseInt(flags, 16);
			Vmax = Math.round((float)Vmax/0.162758f);
			kappaWifi.setVmaxBatteria(Vmax);

			
			flags = programmazioneLetta.substring(36,40);
			System.out.println("Trete: "+flags);

			int tRete = Integer.parseInt(flags, 16);
			// Converts units back to seconds, then splits into minutes and seconds: 703 / 7.8125 =
			// 89.98 → 90 → 1 min 30 s.
			tRete = (int)Math.round(tRete/7.8125);
			int minutiRete = tRete/60;
			int secondiRete = tRete %60;
			kappaWifi.setMinutiRete(minutiRete);
			kappaWifi.setSecondiRete(secondiRete);
			
			flags = programmazioneLetta.substring(40,44);
			System.out.println("Tbatteria: "+flags);
			int tBatteria = Integer.parseInt(flags, 16);
			tBatteria = (int)Math.round(tBatteria/7.8125);
			int minutiBatteria = tBatteria/60;
			int secondiBatteria = tBatteria %60;
			kappaWifi.setMinutiBatteria(minutiBatteria);
			kappaWifi.setSecondiBatteria(secondiBatteria);
			

			flags = programmazioneLetta.substring(48, 50);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8,  '0');
		
			
			if(flags.charAt(3) == '1'){
				kappaWifi.setDisabilitaMancanzaInternet(true);
			}else{
				kappaWifi.setDisabilitaMancanzaInternet(false);
			}
			
			if(flags.charAt(4) == '1'){
				kappaWifi.setDisabilitaMancanzaWifi(true);
			}else{
				kappaWifi.setDisabilitaMancanzaWifi(false);
			}
			
			
			if(flags.charAt(5) == '1'){
				kappaWifi.setCloudAbilitato(true);
			}else{
				kappaWifi.setCloudAbilitato(false);
			}
			
			if(flags.charAt(6) == '1'){
				kappaWifi.setDDNSAbilitato(true);
			}else{
				kappaWifi.setDDNSAbilitato(false);
			}
			
			if(flags.charAt(7) == '1'){
				kappaWifi.setCanaleEspansione(1);
			}
			else{
				kappaWifi.setCanaleEspansione(0);
			}
			
			String portNumber = "";
			
			// Each of the five characters is one nibble, parsed as hex and appended as its decimal
			// value; a nibble above 9 would append two digits.
			flags = programmazioneLetta.substring(55, 56);
			int port = Integer.parseInt(flags, 16);
			portNumber = Integer.toString(port);
			
			flags = programmazioneLetta.substring(56, 57);
			port = Integer.parseInt(flags, 16);
			portNumber = portNumber + Integer.toString(port);
			
			flags = programmazioneLetta.substring(57, 58);
			port = Integer.parseInt(flags, 16);
			portNumber = portNumber + Integer.toString(port);
			
			flags = programmazioneLetta.substring(58, 59);
			port = Integer.parseInt(flags, 16);
			portNumber = portNumber + Integer.toString(port);
			
			flags = programmazioneLetta.substring(59, 60);
			port = Integer.parseInt(flags, 16);
			portNumber = portNumber + Integer.toString(port);
			
			kappaWifi.setPorta(portNumber);
			
					
			flags = "";
			flags = programmazioneLetta.substring(60, 62);
			// Converts the hex byte back to decimal and left-pads it to three digits: "C0" →
			// "192", "01" → "001".
			flags = Integer.toString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 3, '0');
			System.out.println("IP1 " + flags);
			kappaWifi.setIP1(flags);
			
			flags = "";
			flags = programmazioneLetta.substring(62, 64);
			flags = Integer.toString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 3, '0');
			System.out.println("IP2 " + flags);
			kappaWifi.setIP2(flags);
			
			flags = "";
			flags = programmazioneLetta.substring(64, 66);
			flags = Integer.toString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 3, '0');
			System.out.println("IP3 " + flags);
			kappaWifi.setIP3(flags);
			
			flags = "";
			flags = programmazioneLetta.substring(66, 68);
			flags = Integer.toString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 3, '0');
			System.out.println("IP4 " + flags);
			kappaWifi.setIP4(flags);
			
			flags = "";
			flags = programmazioneLetta.substring(68, 70);
			flags = Integer.toString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 3, '0');
			System.out.println("SUBNET MASK1 " + flags);
			kappaWifi.setSubnet1(flags);
			
			flags = "";
			flags = programmazioneLetta.substring(70, 72);
			flags = Integer.toString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 3, '0');
			System.out.println("SUBNET MASK2 " + flags);
			kappaWifi.setSubnet2(flags);
			
			flags = "";
			flags = programmazioneLetta.substring(72, 74);
			flags = Integer.toString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 3, '0');
			System.out.println("SUBNET MASK3 " + flags);
			kappaWifi.setSubnet3(flags);
			
			flags = "";
			flags = programmazioneLetta.substring(74, 76);
			flags = Integer.toString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 3, '0');
			System.out.println("SUBNET MASK4 " + flags);
			kappaWifi.setSubnet4(flags);
			
			flags = "";
			flags = programmazioneLetta.substring(76, 78);
			flags = Integer.toString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 3, '0');
			System.out.println("GATEWAY1 " + flags);
			kappaWifi.setGateway1(flags);
			
			flags = "";
			flags = programmazioneLetta.substring(78, 80);
			flags = Integer.toString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 3, '0');
			System.out.println("GATEWAY2 " + flags);
			kappaWifi.setGateway2(flags);
			
			flags = "";
			flags = programmazioneLetta.substring(80, 82);
			flags = Integer.toString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 3, '0');
			System.out.println("GATEWAY3 " + flags);
			kappaWifi.setGateway3(flags);
			
			flags = "";
			flags = programmazioneLetta.substring(82, 84);
			flags = Integer.toString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 3, '0');
			System.out.println("GATEWAY4 " + flags);
			kappaWifi.setGateway4(flags);
			
			flags = "";
			flags = programmazioneLetta.substring(84, 86);
			flags = Integer.toString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 3, '0');
			System.out.println("DNS1 " + flags);
			kappaWifi.setDNS1(flags);
			
			flags = "";
			flags = programmazioneLetta.substring(86, 88);
			flags = Integer.toString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 3, '0');
			System.out.println("DNS2 " + flags);
			kappaWifi.setDNS2(flags);
			
			flags = "";
			flags = programmazioneLetta.substring(88, 90);
			flags = Integer.toString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 3, '0');
			System.out.println("DNS3 " + flags);
			kappaWifi.setDNS3(flags);
			
			flags = "";
			flags = programmazioneLetta.substring(90, 92);
			flags = Integer.toString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 3, '0');
			System.out.println("DNS4 " + flags);
			kappaWifi.setDNS4(flags);
			

			//NOME SSID
			flags = programmazioneLetta.substring(96, 160);
			// Decodes 64 characters per string, the width the writer produces.
			flags = utility.decifraStringa(flags);
			kappaWifi.setNomeSSID(flags);
			
			//CHIAVE SSID
			flags = programmazioneLetta.substring(160, 224);
			flags = utility.decifraStringa(flags);
			kappaWifi.setChiaveSSID(flags);
			
		}
	}
	
	/**
	 * Loads the network name. Commas are ignored by the content check but not stripped, and the
	 * first 32 characters are decoded, so a shorter reply makes substring throw.
	 */
	public void caricaNomeKappaWifi(String programmazioneLetta){
		
		programmazioneLetta = programmazioneLetta.replace("\r", "");
		programmazioneLetta = programmazioneLetta.replace("\n", "");
		programmazioneLetta = programmazioneLetta.replace("#", "");
		System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);
	
		
		boolean contenuto = false;
		
		// The flag ends true only if some character is neither '0' nor ','.
		for (int jj=0;jj<programmazioneLetta.length();jj++){
			if(programmazioneLetta.charAt(jj)!='0'){
				if(programmazioneLetta.charAt(jj)!=','){
					contenuto = true;
					break;
				}else{
					contenuto = false;
				}
			}else{
				contenuto = false;
			}
		}
		
		if (contenuto)
		{
			String flags = programmazioneLetta.substring(0, 32);
				flags = utility.decifraStringa(flags);
				
				kappaWifi.setNomeNet(flags);
				System.out.println("NOME NET: " + flags);
		}
	}
	
	/**
	 * Returns an empty collection when status is off; otherwise returns one report entry built
	 * from the current settings.
	 */
	public Collection getPeriferichaKappaWifiGestioneImpiantoList(){
	
		Collection perifericheGestioneImpiantoConfigurate = new ArrayList();

		if (kappaWifi.getStatus())
		{
			datiPerifericheGestioneImpianto_PerReport perifericaConfigurata = new datiPerifericheGestioneImpianto_PerReport();
			perifericaConfigurata.setTipoPeriferica("KappaWIFI");
			perifericaConfigurata.setNomePeriferica(kappaWifi.getNomeNet());
			perifericaConfigurata.setCanalePeriferica(kappaWifi.getCanaleEspansione());
			
			// The tamper field is set only when tamper reading is enabled; otherwise the entry
			// keeps its own initial value.
			if (!kappaWifi.getLetturaTamperDisabilitata()){
				perifericaConfigurata.setLetturaTamper("NC");
			}
			
			String tempoBatteria = "";
			tempoBatteria = tempoBatteria + kappaWifi.getMinutiBatteria() + " min. ";
			tempoBatteria = tempoBatteria + kappaWifi.getSecondiBatteria() + " sec.";
			perifericaConfigurata.setTempoBatteria(tempoBatteria);
			
			String tempoRete = "";
			tempoRete = tempoRete + kappaWifi.getMinutiRete() + " min. ";
			tempoRete = tempoRete + kappaWifi.getSecondiRete() + " sec.";
			perifericaConfigurata.setTempoRete(tempoRete);
			
			
			perifericaConfigurata.setIndirizzoIP(kappaWifi.getIP());
			perifericaConfigurata.setSubnet(kappaWifi.getSubnet());
			perifericaConfigurata.setGateway(kappaWifi.getGateway());
			perifericaConfigurata.setDNS(kappaWifi.getDNS());
			perifericaConfigurata.setPorta(kappaWifi.getPorta());
			perifericaConfigurata.setNomeSSID(kappaWifi.getNomeSSID());
			
			// Management turned off takes precedence over the alarm flag; with management on, the
			// alarm flag chooses between the two alarm texts.
			if(!kappaWifi.getGestisciMancataComunicazione())
				perifericaConfigurata.setTipoGestioneErrore("Disabilitato");
			else if (kappaWifi.getGeneraEventoAllarmeComunicazione())
				perifericaConfigurata.setTipoGestioneErrore("Genera Allarme");
			else	
				perifericaConfigurata.setTipoGestioneErrore("Genera Memoria Allarme");
			
			perifericheGestioneImpiantoConfigurate.add(perifericaConfigurata);	
		}
		return perifericheGestioneImpiantoConfigurate;
		
	}

}
