package applicazione;
import zaldeNor.datiEspansioniRadio;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class GlobalConfiguration implements Serializable{

    public datiEspansioniRadio[] espansioniRadio;
    private Utili utility;
    public LinkedHashMap configurazioneDeviceRadio;

    /**
     * Reads the hex string programmazioneLetta (at least 28 characters) into the device at
     * addrDevice and the listed 1-based zones, and returns the realigned configuration as
     * comma-separated hex fields. At least two zones are required.
     */
    public String caricaConfigurazioneZonaRadioCmwSdoppiato(int progressivoEspansione,int[] progressiviZona,int addrDevice,String programmazioneLetta,int tipoGestioneCMW){
		String programmazioneDaMemorizzare = "";
		String configurazioneAllineata = "";
		// Address 9 maps to device slot 0, so address 12 maps to slot 3.
		int progressivoDevice = addrDevice - 9;
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setAddressRadio(addrDevice);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setTipo(4);
		for (int i=0;i<progressiviZona.length;i++){
			espansioniRadio[progressivoEspansione].ingressi[progressiviZona[i]-1].setAssociatoAdevice(true);
			espansioniRadio[progressivoEspansione].ingressi[progressiviZona[i]-1].setStato(true);
			espansioniRadio[progressivoEspansione].ingressi[progressiviZona[i]-1].setAddrDeviceAssociato(addrDevice);
			// With two zones the types follow tipoGestioneCMW (1 gives 5,6 and 3 gives 11,12;
			// other values leave them unchanged). Otherwise zones take 7..10 in order.
			if (progressiviZona.length==2){
				if (tipoGestioneCMW==1){
					if (i==0){
						espansioniRadio[progressivoEspansione].ingressi[progressiviZona[i]-1].setTipo(5);
					}
					else{
						espansioniRadio[progressivoEspansione].ingressi[progressiviZona[i]-1].setTipo(6);
					}
				}
				if (tipoGestioneCMW==3){
					if (i==0){
						espansioniRadio[progressivoEspansione].ingressi[progressiviZona[i]-1].setTipo(11);
					}
					else{
						espansioniRadio[progressivoEspansione].ingressi[progressiviZona[i]-1].setTipo(12);
					}
				}
			}
			else{
				if (i==0){
					espansioniRadio[progressivoEspansione].ingressi[progressiviZona[i]-1].setTipo(7);
				}
				else if (i==1){
					espansioniRadio[progressivoEspansione].ingressi[progressiviZona[i]-1].setTipo(8);
				}
				else if (i==2){
					espansioniRadio[progressivoEspansione].ingressi[progressiviZona[i]-1].setTipo(9);
				}
				else if (i==3){
					espansioniRadio[progressivoEspansione].ingressi[progressiviZona[i]-1].setTipo(10);
				}
			}
		}
		String fw = programmazioneLetta.substring(2, 3);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setFW(Integer.parseInt(fw, 16));
		// Expansions 0..2 are tagged "1" with ids c..e. From 3 on the tag is "2" and the id
		// restarts at c, so expansion 4 gives "2,d,". toHexString yields lowercase.
		if (progressivoEspansione < 3) {
			configurazioneAllineata += "1,";
			String id = Integer.toHexString(progressivoEspansione + 12);
			configurazioneAllineata += id + ",";
		}
		else {
			configurazioneAllineata += "2,";
			String id = Integer.toHexString(progressivoEspansione - 3 + 12);
			configurazioneAllineata += id + ",";
		}
		configurazioneAllineata += programmazioneLetta.substring(0, 2) + ",0B,";
		String cfg = programmazioneLetta.substring(4, 6);
		configurazioneAllineata += cfg + ",";
		cfg = Integer.toBinaryString(Integer.parseInt(cfg, 16));
		cfg = utility.padSinistra(cfg, 8, '0');
		cfg = utility.invertiStringa(cfg);
		boolean[] areeAssociate = new boolean[8];
		// The reversed string holds bit k at index k. Bits 1..7 fill slots 0..6 and bit 0 is not
		// read. "06" becomes 01100000, which marks slots 0 and 1.
		for (int k=1;k<areeAssociate.length;k++){
			if (cfg.charAt(k)=='1'){
				areeAssociate[k-1] = true;
			}
			else{
				areeAssociate[k-1] = false;
			}
		}
		String cfg2 = programmazioneLetta.substring(6, 8);
		configurazioneAllineata += cfg2 + ",";
		cfg2 = Integer.toBinaryString(Integer.parseInt(cfg2, 16));
		cfg2 = utility.padSinistra(cfg2, 8, '0');

		// cfg2 is not reversed, so index 7 is its bit 0, which supplies the eighth area slot.
		// Index 0 is bit 7.
		if (cfg2.charAt(7) == '1') {
			areeAssociate[7] = true;
		} else {
			areeAssociate[7] = false;
		}
		for (int i=0;i<progressiviZona.length;i++){
			if (i==0){
				espansioniRadio[progressivoEspansione].device[progressivoDevice].setAreeAssociate(areeAssociate);
			}
			if (cfg2.charAt(0) == '1') {
				espansioniRadio[progressivoEspansione].device[progressivoDevice].setAcquisito(true);
			} else {
				espansioniRadio[progressivoEspansione].device[progressivoDevice].setAcquisito(false);
			}
			// Bits 6..5 give the reset time (0..3) and bits 3..1 give the inertial sensitivity
			// (0..7). Bit 4 is not read.
			int resetTapparelle = Integer.parseInt(cfg2.substring(1, 3), 2);
			espansioniRadio[progressivoEspansione].device[progressivoDevice].setTempoReset(resetTapparelle);
			int sensInerziale = Integer.parseInt(cfg2.substring(4, 7), 2);
			espansioniRadio[progressivoEspansione].device[progressivoDevice].setSensibilitàInerziale(sensInerziale);
		}
		for (int i=0;i<areeAssociate.length;i++){
			if (areeAssociate[i]){
				programmazioneDaMemorizzare += "1";
			}
			else{
				programmazioneDaMemorizzare += "0";
			}
		}
		// The stored layout is 8 area flags, ten zeros, 8 more area flags, 2 reset bits, 3
		// shutter-step bits and 3 sensitivity bits, 34 characters in all.
		programmazioneDaMemorizzare += "0000000000";
		cfg = programmazioneLetta.substring(8, 10);
		configurazioneAllineata += cfg + ",";
		cfg = Integer.toBinaryString(Integer.parseInt(cfg, 16));
		cfg = utility.padSinistra(cfg, 8, '0');
		cfg = utility.invertiStringa(cfg);
		boolean[] areeAssociate1 = new boolean[8];
		for (int k=1;k<areeAssociate1.length;k++){
			if (cfg.charAt(k)=='1'){
				areeAssociate1[k-1] = true;
			}
			else{
				areeAssociate1[k-1] = false;
			}
		}
		cfg = programmazioneLetta.substring(10, 12);
		configurazioneAllineata += cfg + ",00,";
		cfg = Integer.toBinaryString(Integer.parseInt(cfg, 16));
		cfg = utility.padSinistra(cfg, 8, '0');
		// Bits 4..2 give the shutter step count (0..7), and bit 0 is the eighth slot of the second
		// area set.
		int scattiTapparella = Integer.parseInt(cfg.substring(3, 6), 2);
		if (cfg.charAt(7)=='1'){
			areeAssociate1[7] = true;
		}
		else{
			areeAssociate1[7] = false;
		}
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setNumeroScattiTapparella(scattiTapparella);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setAreeAssociate1(areeAssociate1);
		for (int i=0;i<areeAssociate1.length;i++){
			if (areeAssociate1[i]){
				programmazioneDaMemorizzare += "1";
			}
			else{
				programmazioneDaMemorizzare += "0";
			}
		}
		programmazioneDaMemorizzare += cfg2.substring(1, 3);
		programmazioneDaMemorizzare += cfg.substring(3,6);
		programmazioneDaMemorizzare += cfg2.substring(4, 7);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setContattoAbilitato(true, 1);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setAuxAbilitato(true, 1);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setTapparellaAbilitato(true, 1);
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setInerzialeAbilitato(false, 1);
		String z1 = programmazioneLetta.substring(14, 16);
		configurazioneAllineata += z1 + ",";
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setZ1(Integer.parseInt(z1,16));
		// Z2 is always the second zone. With more than two zones, Z3 and Z4 below take the third
		// and fourth, replacing the CMW ordering.
		espansioniRadio[progressivoEspansione].device[progressivoDevice].setZ2(progressiviZona[1]);
		if (tipoGestioneCMW==1){
			espansioniRadio[progressivoEspansione].device[progressivoDevice].setZ3(Integer.parseInt(z1,16));
			espansioniRadio[progressivoEspansione].device[progressivoDevice].setZ4(progressiviZona[1]);
		}
		else if (tipoGestioneCMW==3){
			espansioniRadio[progressivoEspansione].device[progressivoDevice].setZ3(progressiviZona[1]);
			espansioniRadio[progressivoEspansione].device[progressivoDevice].setZ4(Integer.parseInt(z1,16));
		}

		if (progressiviZona.length>2){
			espansioniRadio[progressivoEspansione].device[progressivoDevice].setZ3(progressiviZona[2]);
			espansioniRadio[progressivoEspansione].device[progressivoDevice].setZ4(progressiviZona[3]);
		}


		String z2 = Integer.toHexString(progressiviZona[1]);
		z2 = utility.padSinistra(z2, 2, '0');
		configurazioneAllineata += z2 + ",";
		// With fewer than four zones, reading progressiviZona[2] or [3] throws and control passes
		// to the catch.
		try {
			z2 = Integer.toHexString(progressiviZona[2]);
			z2 = utility.padSinistra(z2, 2, '0');
			configurazioneAllineata += z2 + ",";
			z2 = Integer.toHexString(progressiviZona[3]);
			z2 = utility.padSinistra(z2, 2, '0');
			configurazioneAllineata += z2 + ",";
		}
		catch (Exception e){
			// only two zones: the third and fourth slots repeat them in the order given by tipoGestioneCMW
			if (tipoGestioneCMW==1){
				z1 = utility.padSinistra(z1, 2, '0');
				configurazioneAllineata += z1 + ",";
				z2 = Integer.toHexString(progressiviZona[1]);
				z2 = utility.padSinistra(z2, 2, '0');
				configurazioneAllineata += z2 + ",";
			}
			else if (tipoGestioneCMW==3){
				z2 = Integer.toHexString(progressiviZona[1]);
				z2 = utility.padSinistra(z2, 2, '0');
				configurazioneAllineata += z2 + ",";
				z1 = utility.padSinistra(z1, 2, '0');
				configurazioneAllineata += z1 + ",";
			}
		}
		// The three allocation bytes are each reversed so that arr[i] is the flag of zone i+1,
		// with bit 0 of the first byte being zone 1. Zones must lie in 1..24.
		String alloc_8_0 = programmazioneLetta.substring(22,24);
		alloc_8_0 = Integer.toBinaryString(Integer.parseInt(alloc_8_0,16));
		alloc_8_0 = utility.padSinistra(alloc_8_0,8,'0');
		alloc_8_0 = utility.invertiStringa(alloc_8_0);
		String alloc_16_8 = programmazioneLetta.substring(24,26);
		alloc_16_8 = Integer.toBinaryString(Integer.parseInt(alloc_16_8,16));
		alloc_16_8 = utility.padSinistra(alloc_16_8,8,'0');
		alloc_16_8 = utility.invertiStringa(alloc_16_8);
		String alloc_24_16 = programmazioneLetta.substring(26,28);
		alloc_24_16 = Integer.toBinaryString(Integer.parseInt(alloc_24_16,16));
		alloc_24_16 = utility.padSinistra(alloc_24_16,8,'0');
		alloc_24_16 = utility.invertiStringa(alloc_24_16);
		String alloc_0_24 = alloc_8_0 + alloc_16_8 + alloc_24_16;
		char[] arr = alloc_0_24.toCharArray();
		for (int i=0;i<progressiviZona.length;i++){
			// Bits are only set, never cleared, so zones already allocated stay allocated. Zone 10
			// on an all-zero second byte gives "02".
			arr[progressiviZona[i]-1] = '1' ;
		}
		alloc_8_0 = "";
		for (int i=0;i<8;i++){
			alloc_8_0 += arr[i];
		}
		// Reversing back restores the bit order before conversion, and padding keeps each byte at
		// two hex digits.
		alloc_8_0 = utility.invertiStringa(alloc_8_0);
		alloc_8_0 = Integer.toHexString(Integer.parseInt(alloc_8_0,2));
		alloc_8_0 = utility.padSinistra(alloc_8_0,2,'0');
		configurazioneAllineata += alloc_8_0 + ",";

		alloc_8_0 = "";
		for (int i=8;i<16;i++){
			alloc_8_0 += arr[i];
		}
		alloc_8_0 = utility.invertiStringa(alloc_8_0);
		alloc_8_0 = Integer.toHexString(Integer.parseInt(alloc_8_0,2));
		alloc_8_0 = utility.padSinistra(alloc_8_0,2,'0');
		configurazioneAllineata += alloc_8_0 + ",";

		alloc_8_0 = "";
		for (int i=16;i<24;i++){
			alloc_8_0 += arr[i];
		}
		alloc_8_0 = utility.invertiStringa(alloc_8_0);
		alloc_8_0 = Integer.toHexString(Integer.parseInt(alloc_8_0,2));
		alloc_8_0 = utility.padSinistra(alloc_8_0,2,'0');
		configurazioneAllineata += alloc_8_0 + ",00,00";
		// The result is saved only when bit 7 of cfg2 (acquired) is set. The key is addrDevice +
		// 100 * expansion, e.g. 212 for address 12 on expansion 2, and a repeated key overwrites.
		if (cfg2.charAt(0) == '1') {
			configurazioneDeviceRadio.put(addrDevice + 100 * progressivoEspansione,programmazioneDaMemorizzare);
		}
		return configurazioneAllineata;
	}

}
