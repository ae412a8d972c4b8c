package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiProgrammaOrario;
import java.io.Serializable;

/**
 * Holds the control-unit settings (centrale, aree, ProOrario) and converts them to and from the
 * fixed-layout programming string. Both methods dereference utility and centrale, and
 * caricaCentrale also uses ProOrario, so these must be set before either method is called.
 */
public class GlobalConfigurationPRE30 implements Serializable {

    //Oggetti utilizzati nel programma
    private Utili utility;				//Oggetto per le funzioni di utilita'

    //Oggetti utilizzati nelle procedure
    public datiCentrale centrale;					//Dati del sistema
    /**
     * Must have at least centrale.getNumeroAree() entries, because both methods index it from 0 up
     * to that count.
     */
    public datiAree aree[];
    public datiProgrammaOrario ProOrario;				//Programma Orario programmabile

	/**
	 * Builds the programming string sent to the control unit from the current settings.
	 * @param timerAttivi true if the time programs are enabled
	 * @return the programming string, padded to 192 characters
	 */
	public String programmaCentrale(boolean timerAttivi){
		//Variabili locali utilizzate
		String programmazione="";
		// Layout of the result, matching the offsets caricaCentrale reads: 0-4 associated areas,
		// 4-6 tamper flags, 6-8 fault flags, 8-40 name, 40-42 and 42-44 flags C, 44-140 eight
		// 12-character blocks, 140-168 seven 4-character times, 168-172 fast-arming areas, then
		// '0' up to 192.
		String areeServizioCentrale = "";
		String flags_1 = "";
		String flags_c = "";
		String nomeCentrale = "";
		
		//Lettura dati aree - Aree associate alla centrale
		for(int i=0;i<centrale.getNumeroAree();i++){
			// The area field holds 16 bits, so getNumeroAree() is expected to be at most 16.
			if(aree[i].getStatus()){
				//Area associata alla centrale
				areeServizioCentrale = areeServizioCentrale + "1";
			}else{
				//Area non associata alla centrale
				areeServizioCentrale = areeServizioCentrale + "0";
			}
		}
		// Padding must come before the inversion, so that area 0 ends up as the rightmost, least
		// significant bit.
		areeServizioCentrale = utility.padDestra(areeServizioCentrale, 16, '0');	//Aggiungo tutti gli 0 dopo le aree abilitate
		areeServizioCentrale = utility.invertiStringa(areeServizioCentrale);			//Inverto la stringa
		areeServizioCentrale = utility.convertiMask(areeServizioCentrale);
		// caricaCentrale reads exactly 4 characters here, so the value is kept at 4 even when the
		// leading digits are zero.
		areeServizioCentrale = utility.padSinistra(areeServizioCentrale, 4, '0');
		
		//Generazione flags 1
		//Abilitazioni
		if(centrale.getTamper()){
			flags_1 = "1";
		}else{
			flags_1 = "0";
		}
		flags_1 = flags_1 + "01";
		// "T01" becomes "00000T01"; caricaCentrale reads the tamper bit back from index 5 of this
		// byte.
		flags_1 = utility.padSinistra(flags_1, 8, '0');
		
		//Associazioni
		if(centrale.getGuastoEsclusi()){
			// The next eight bits must stay in this order, because caricaCentrale maps indexes
			// 0..7 of characters 6-8 back to the same setters.
			flags_1 = flags_1 + "1";
		}else{
			flags_1 = flags_1 + "0";
		}
		if(centrale.getAnomaliaEsclusi()){
			flags_1 = flags_1 + "1";
		}else{
			flags_1 = flags_1 + "0";
		}
		//Fine Anomalie
		if(centrale.getFineAnomaliaFuse()){
			flags_1 = flags_1 + "1";
		}else{
			flags_1 = flags_1 + "0";
		}
		if(centrale.getFineAnomaliaRete()){
			flags_1 = flags_1 + "1";
		}else{
			flags_1 = flags_1 + "0";
		}
		if(centrale.getFineAnomaliaBatteria()){
			flags_1 = flags_1 + "1";
		}else{
			flags_1 = flags_1 + "0";
		}
		//Inizio Anomalie
		if(centrale.getInizioAnomaliaFuse()){
			flags_1 = flags_1 + "1";
		}else{
			flags_1 = flags_1 + "0";
		}
		if(centrale.getInizioAnomaliaRete()){
			flags_1 = flags_1 + "1";
		}else{
			flags_1 = flags_1 + "0";
		}
		if(centrale.getInizioAnomaliaBatteria()){
			flags_1 = flags_1 + "1";
		}else{
			flags_1 = flags_1 + "0";
		}
		flags_1 = utility.convertiMask(flags_1);
		
		//Generazione blocco stringhe e flag 1
		nomeCentrale = centrale.getName();
		nomeCentrale = utility.padStringa(nomeCentrale, 16);
		nomeCentrale = utility.convertiStringa(nomeCentrale);
		// 32 characters, which is the substring(8, 40) that caricaCentrale passes to
		// decifraStringa.
		nomeCentrale = utility.padDestra(nomeCentrale, 32, '0');
		flags_c = "";
		//Reset Sistema
		flags_c = flags_c + "1";
		//Livello password Utente
		flags_c = flags_c + "0";
		//Memoria Alm.Con Acc.Sistema
		if(centrale.getMemAccesSistema()){
			flags_c = flags_c + "1";
		}
		else{
			flags_c = flags_c + "0";
		}
		//Separa Reset da Disinserim.
		if(centrale.getSeparaResDisin()){
			flags_c = flags_c + "1";
		}
		else{
			flags_c = flags_c + "0";
		}
		//Ricicla comunicazione
		if(centrale.getRiciclaComunicazione()){
			flags_c = flags_c + "1";
		}
		else{
			flags_c = flags_c + "0";
		}
		//Can.mem.guasti al reset
		if(centrale.getCancMemGuasti()){
			flags_c = flags_c + "1";
		}
		else{
			flags_c = flags_c + "0";
		}
		//Riserva
		flags_c = flags_c + "0";
		//Prog.orari
		if(timerAttivi){
			flags_c = flags_c + "1";
		}
		else{
			flags_c = flags_c + "0";
		}
		System.out.println("PERIF_C_FLAGS_1: " + flags_c);
		flags_c = utility.convertiMask(flags_c);
		flags_c = utility.padSinistra(flags_c, 2, '0');
        //Aggiungo i flag al blocco di programmazione
        nomeCentrale = nomeCentrale + flags_c;
		
        
		//Blocco flags 2
		flags_c = "0";
		//Can.mem.guasti tast.
		if(centrale.getCancMemGuastiDaTastiere()) {
			flags_c = flags_c + "1";
        }
        else {
			flags_c = flags_c + "0";
		}
		//Mem.ap.esc.insert.
        if(centrale.getMemAperturaEscInserite()) {
			flags_c = flags_c + "1";
		}else {
			flags_c = flags_c + "0";
		}
		//Sens. R.S.
        if(centrale.getsensibilitaRS()) {
			flags_c = flags_c + "1";
		}else {
			flags_c = flags_c + "0";
		}
		//Regola R.S.
        if(centrale.getregolaRS()) {
			flags_c = flags_c + "1";
		}else {
			flags_c = flags_c + "0";
		}
		//Gen.all.con mask
        if(centrale.getGenAllarmeMask()) {
			flags_c = flags_c + "1";
		}else {
			flags_c = flags_c + "0";
		}
		//Gen.all.con tamper
        if(centrale.getGenAllarmeTamper()) {
			flags_c = flags_c + "1";
		}else {
			flags_c = flags_c + "0";
		}
		//Riserva
		flags_c = flags_c + "0";
		flags_c = utility.padSinistra(flags_c, 8, '0');
		System.out.println("PERIF_C_FLAGS_2: " + flags_c);
        
        //Formattazione per l'invio
		flags_c = utility.convertiMask(flags_c);
		flags_c = utility.padSinistra(flags_c, 2, '0');
        //Aggiungo i flag 2 al blocco
        nomeCentrale = nomeCentrale + flags_c;
        
        //Codice per blocco PERIF_C_READ
        String blocco;
        if(centrale.getLetturaTamper82()){
        	// The first byte is a marker that caricaCentrale compares with "00100111" to restore
        	// letturaTamper82.
        	blocco = "001001110100000011000000";
        }else{
        	blocco = "00100001";
        }
        // Each block is 48 bits, and the reader's offsets assume each one takes 12 characters once
        // converted.
        blocco = utility.padDestra(blocco, 48, '0');
        blocco = utility.convertiMask(blocco);
        String blocco_tensioni = "00100111";
        float Vmin = centrale.getVmin();
        // Scaled to one byte, for example 100 * 0.160619 = 16.06, which rounds to 16, giving
        // "00010000"; the reader divides by the same factor, and 16 / 0.160619 rounds back to 100.
        Vmin = Vmin*0.160619f;
        int interoTmp = Math.round(Vmin);
        String binary = Integer.toBinaryString(interoTmp);
        // Eight bits hold scaled values 0..255 only, which corresponds to settings up to about
        // 1587.
        binary = utility.padSinistra(binary, 8, '0');
        String binaryMin = binary;
        // Vmin is reused here and now holds the maximum voltage.
        Vmin = centrale.getVmax();
        Vmin = Vmin*0.160619f;
        interoTmp = Math.round(Vmin);
        binary = Integer.toBinaryString(interoTmp);
        binary = utility.padSinistra(binary, 8, '0');
        String binaryMax = binary;
        blocco_tensioni = blocco_tensioni + binaryMin + binaryMax;
        blocco_tensioni = utility.padDestra(blocco_tensioni, 48, '0');
        blocco_tensioni = utility.convertiMask(blocco_tensioni);
        String blocco_Rete = "00100011";
        blocco_Rete = utility.padDestra(blocco_Rete, 48, '0');
        blocco_Rete = utility.convertiMask(blocco_Rete);
        String blocco_1_Fuse = "00100001";
        blocco_1_Fuse = utility.padDestra(blocco_1_Fuse, 48, '0');
        blocco_1_Fuse = utility.convertiMask(blocco_1_Fuse);
        String blocco_2_Fuse = "00100001";
        blocco_2_Fuse = utility.padDestra(blocco_2_Fuse, 48, '0');
        blocco_2_Fuse = utility.convertiMask(blocco_2_Fuse);
        String blocco_3_Fuse = "00100001";
        blocco_3_Fuse = utility.padDestra(blocco_3_Fuse, 48, '0');
        blocco_3_Fuse = utility.convertiMask(blocco_3_Fuse);
        String blocco_4_Fuse = "00100001";
        blocco_4_Fuse = utility.padDestra(blocco_4_Fuse, 48, '0');
        blocco_4_Fuse = utility.convertiMask(blocco_4_Fuse);
        String ProOrario_Blocco = "00100011";
        ProOrario_Blocco = utility.padDestra(ProOrario_Blocco, 48, '0');
        ProOrario_Blocco = utility.convertiMask(ProOrario_Blocco);
        // Order matters: the tamper-82 block starts at 44, and the voltage block starts at 56, so
        // its Vmin and Vmax bytes sit at 58-60 and 60-62.
        String valoreInvioUsb = blocco + blocco_tensioni + blocco_Rete + blocco_1_Fuse + blocco_2_Fuse + blocco_3_Fuse + blocco_4_Fuse + ProOrario_Blocco;
        
        
        //Generazione dei tempi per gli ingressi ausiliari
        String tempo;
        int interoTempo;
        String T_Batteria = "";
        String T_Rete = "";
        String T_1_Fuse = "";
        String T_2_Fuse = "";
        String T_3_Fuse = "";
        String T_4_Fuse = "";
        // This value is fixed and is not read back by caricaCentrale.
        String T_5_Wifi = "0200";
        // Indexes 0/1 are battery minutes and seconds, 2/3 are mains minutes and seconds, and 4-7
        // are the four fuse times. Times are sent in half seconds: 1 min 30 s = 90 s, which gives
        // 180 = "b4" and then "00b4".
        interoTempo = centrale.getIngressiAusiliari()[0]*60+centrale.getIngressiAusiliari()[1];
        tempo = Integer.toHexString(2*interoTempo);
        // Zero is sent as 2, which is 1 second, so a zero time reads back as 0 min 1 s.
        if(tempo.equalsIgnoreCase("0")) tempo = "2";
        tempo = utility.padSinistra(tempo, 4, '0');
        T_Batteria = tempo;
        interoTempo = centrale.getIngressiAusiliari()[2]*60+centrale.getIngressiAusiliari()[3];
        tempo = Integer.toHexString(2*interoTempo);
        if(tempo.equalsIgnoreCase("0")) tempo = "2";
        tempo = utility.padSinistra(tempo, 4, '0');
        T_Rete = tempo;
        interoTempo = centrale.getIngressiAusiliari()[4];
        // Stored as (n+1)*2, so n = 4 gives 10, then "0a", then "0a00". This fits two hex digits
        // only for n = 0..126.
        tempo = Integer.toHexString((interoTempo+1)*2);
        tempo = utility.padSinistra(tempo, 2, '0');
        // Only the first two characters carry the value; the trailing "00" fills each time to 4
        // characters.
        tempo = utility.padDestra(tempo, 4, '0');
        T_1_Fuse = tempo;
        interoTempo = centrale.getIngressiAusiliari()[5];
        tempo = Integer.toHexString((interoTempo+1)*2);
        tempo = utility.padSinistra(tempo, 2, '0');
        tempo = utility.padDestra(tempo, 4, '0');
        T_2_Fuse = tempo;
        interoTempo = centrale.getIngressiAusiliari()[6];
        tempo = Integer.toHexString((interoTempo+1)*2);
        tempo = utility.padSinistra(tempo, 2, '0');
        tempo = utility.padDestra(tempo, 4, '0');
        T_3_Fuse = tempo;
        interoTempo = centrale.getIngressiAusiliari()[7];
        tempo = Integer.toHexString((interoTempo+1)*2);
        tempo = utility.padSinistra(tempo, 2, '0');
        tempo = utility.padDestra(tempo, 4, '0');
        T_4_Fuse = tempo;
        //Aggiungo al blocco i tempi
        tempo = T_Batteria + T_Rete + T_1_Fuse + T_2_Fuse + T_3_Fuse + T_4_Fuse + T_5_Wifi;	//Costruzione stringa con ingressi ausiliari

        
        //Costruzione per le aree a servizio con inserimento rapido
        String aree_rapidi = "";
        for(int i=0;i<centrale.getNumeroAree();i++){
        	if(aree[i].getInserimentoRapido()){
        		aree_rapidi = aree_rapidi + "1";
        	}else{
        		aree_rapidi = aree_rapidi + "0";
        	}
        }
        // Same encoding as the associated areas, read back from characters 168-172.
        aree_rapidi = utility.padDestra(aree_rapidi, 16, '0');
        aree_rapidi = utility.invertiStringa(aree_rapidi);
        aree_rapidi = utility.convertiMask(aree_rapidi);
        aree_rapidi = utility.padSinistra(aree_rapidi, 4, '0');
        
        //Assemblaggio di tutto il blocco di informazioni
        programmazione = areeServizioCentrale + flags_1 + nomeCentrale + valoreInvioUsb + tempo + aree_rapidi;
        // The fields use 172 characters, and the rest is filled with '0'.
        programmazione = utility.padDestra(programmazione, 192, '0');				//Aggiunge i caratteri 0 fino al completamento di tutti i bit necessari

        //Ritorna la programmazione della tabella
        return programmazione;
    }

	/**
	 * Reads a programming string received from the control unit back into the settings.
	 * A string made only of '0' characters is ignored.
	 * @param programmazioneLetta the programming string read from the control unit
     */
    public void caricaCentrale(String programmazioneLetta) {
        //Variabili locali utilizzate
        String flags;												//Stringa con mask per informazioni della tabella
        int Vmin;													//Variabile intero per valore di tensione minima di batteria
        int Vmax;													//Variabile intero per valore di tensione massima di batteria
        int tBatteria;												//Variabile per tempo mancata batteria
        int minutiBatteria;											//Variabile per minuti mancata batteria
        int secondiBatteria;										//Variabile per secondi mancata batteria
        int tRete;													//Variabile per tempo mancata rete
        int minutiRete;												//Variabile per minuti mancata rete
        int secondiRete;											//Variabile per secondi mancata rete
        int secondiFuse1;											//Variabile per secondi del tempo minimo per il primo fuse
        int secondiFuse2;											//Variabile per secondi del tempo minimo per il secondo fuse
        int secondiFuse3;											//Variabile per secondi del tempo minimo per il terzo fuse
        int secondiFuse4;											//Variabile per secondi del tempo minimo per il quarto fuse
        boolean[] areeServizioAssociate;							//Lista di boolean contenente le aree associate alla centrale
        String associazioneAree;
        
        //Rimuovo i caratteri di fine riga e i separatori
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        
        //Leggo se ci sono dati all'interno della stringa sottoforma di valori oppure solo 0
        boolean dataPresent = false;
        // An empty string or one made only of '0' leaves every setting unchanged.
        for(int j=0;j<programmazioneLetta.length();j++) {
        	if(programmazioneLetta.charAt(j)!='0') {
        		dataPresent = true;
        		break;
        	}else {
        		dataPresent = false;
        	}
        }
        // From here on the string must be at least 172 characters long and contain only hex digits
        // in the parsed fields; otherwise substring or parseInt throws.
        if(dataPresent) {
	        //Gestione associazione aree
	        associazioneAree = programmazioneLetta.substring(0, 4);						//Leggo le prime 4 CIFRE della stringa (16 bit)
	        System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
	        // For example "0005" gives "101", padded to "0000000000000101" and inverted, so areas
	        // 0 and 2 are set.
	        associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));	//Converto il valore ottenuto da esadecimale a binario
	        associazioneAree = utility.padSinistra(associazioneAree, 16, '0');			//Aggiungo 0 a sinistra
	        associazioneAree = utility.invertiStringa(associazioneAree);
	        System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
	        // All 16 entries are stored regardless of getNumeroAree(), while programmaCentrale
	        // builds this field from aree[i].getStatus().
	        areeServizioAssociate = new boolean[16];									//Dichiaro la lista di piu' bit
			for(int i = 0;i<associazioneAree.length();i++){								//Scorro tutti i bit del valore binario
	        	if(associazioneAree.charAt(i) == '1'){									//Se il bit corrispondente all'area e' a 1
	        		areeServizioAssociate[i] = true;
	        	}else{																	//Altrimenti
	        		areeServizioAssociate[i] = false;
	        	}
	        }
			centrale.setAreeAssociate(areeServizioAssociate);							//Aggiungo la lista di aree alla centrale
	        
			//Gestione flags
			flags = programmazioneLetta.substring(4, 6);								//Prendo le due cifre di FLAGS
			System.out.println("FLAGS 1: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));						//Converto il valore ottenuto da esadecimale a binario
			flags = utility.padSinistra(flags, 8, '0');									//Aggiungo 0 a sinistra
			System.out.println("FLAGS 1 IN BINARIO: " + flags);
			// Only the tamper bit at index 5 is used; the two fixed low bits are ignored.
			if(flags.charAt(5) == '1') {
				centrale.setTamper(true);
			}else {
				centrale.setTamper(false);
			}
			flags = programmazioneLetta.substring(6, 8);								//Prendo le due cifre di FLAGS 2
			System.out.println("FLAGS 2: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));						//Converto il valore ottenuto da esadecimale a binario
			flags = utility.padSinistra(flags, 8, '0');									//Aggiungo 0 a sinistra
			System.out.println("FLAGS 2 IN BINARIO: " + flags);
			// Index 0..7 follows the order in which programmaCentrale appends these flags.
			if(flags.charAt(0) == '1') {
				centrale.setGuastoEsclusi(true);
			}else {
				centrale.setGuastoEsclusi(false);
			}
			if(flags.charAt(1) == '1') {
				centrale.setAnomaliaEsclusi(true);
			}else {
				centrale.setAnomaliaEsclusi(false);
			}
			if(flags.charAt(2) == '1') {
				centrale.setFineAnomaliaFuse(true);
			}else {
				centrale.setFineAnomaliaFuse(false);
			}
			if(flags.charAt(3) == '1') {
				centrale.setFineAnomaliaRete(true);
			}else {
				centrale.setFineAnomaliaRete(false);
			}
			if(flags.charAt(4) == '1') {
				centrale.setFineAnomaliaBatteria(true);
			}else {
				centrale.setFineAnomaliaBatteria(false);
			}
			if(flags.charAt(5) == '1') {
				centrale.setInizioAnomaliaFuse(true);
			}else {
				centrale.setInizioAnomaliaFuse(false);
			}
			if(flags.charAt(6) == '1') {
				centrale.setInizioAnomaliaRete(true);
			}else {
				centrale.setInizioAnomaliaRete(false);
			}
			if(flags.charAt(7) == '1') {
				centrale.setInizioAnomaliaBatteria(true);
			}else {
				centrale.setInizioAnomaliaBatteria(false);
			}
	        
	        //Imposto il nome della centrale
	        String testo = programmazioneLetta.substring(8, 40);					//Prendo la stringa contenente il nome della centrale
	        System.out.println("TESTO: " + testo);
	        centrale.setName(utility.decifraStringa(testo));							//Imposto il nome della centrale
	        
	        //Codice per gestione flag FLAGS_C
			flags = "";
			flags = programmazioneLetta.substring(40, 42);
			System.out.println("FLAGS C 1: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));									//Converto il valore ottenuto da esadecimale a binario
			flags = utility.padSinistra(flags, 8, '0');									//Aggiungo 0 a sinistra
			System.out.println("FLAGS C 1 IN BINARIO: " + flags);
			//Lettura flags
			if(flags.charAt(2) == '1'){
				centrale.setMemAccesSistema(true);
			}else{
				centrale.setMemAccesSistema(false);
			}
			
			if(flags.charAt(3) == '1'){
				centrale.setSeparaResDisin(true);
			}else{
				centrale.setSeparaResDisin(false);
			}
			
			if(flags.charAt(4) == '1'){
				centrale.setRiciclaComunicazione(true);
			}else{
				centrale.setRiciclaComunicazione(false);
			}
			
			if(flags.charAt(5) == '1'){
				centrale.setCancMemGuasti(true);
			}else{
				centrale.setCancMemGuasti(false);
			}
			
			// Index 7 is the timer bit written from timerAttivi.
			if(flags.charAt(7) == '1'){
				ProOrario.setAbilita(true);
			}else{
				ProOrario.setAbilita(false);
			}
			
			flags = "";
			flags = programmazioneLetta.substring(42, 44);
			System.out.println("FLAGS C 2: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));									//Converto il valore ottenuto da esadecimale a binario
			flags = utility.padSinistra(flags, 8, '0');									//Aggiungo 0 a sinistra
			System.out.println("FLAGS C 2 IN BINARIO: " + flags);
			//Lettura flags
			if(flags.charAt(1) == '1'){
				centrale.setCancMemGuastiDaTastiere(true);
			}else{
				centrale.setCancMemGuastiDaTastiere(false);
			}
			
			if(flags.charAt(2) == '1'){
				centrale.setMemAperturaEscInserite(true);
			}else{
				centrale.setMemAperturaEscInserite(false);
			}
			
			if(flags.charAt(3) == '1'){
				centrale.setsensibilitaRS(true);
			}else{
				centrale.setsensibilitaRS(false);
			}
			
			if(flags.charAt(4) == '1'){
				centrale.setregolaRS(true);
			}else{
				centrale.setregolaRS(false);
			}
			
			if(flags.charAt(5) == '1'){
				centrale.setGenAllarmeMask(true);
			}else{
				centrale.setGenAllarmeMask(false);
			}
			
			if(flags.charAt(6) == '1'){
				centrale.setGenAllarmeTamper(true);
			}else{
				centrale.setGenAllarmeTamper(false);
			}
			
			
			
			flags = programmazioneLetta.substring(44, 46);
			System.out.println("Flags: " + flags);
			flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
			flags = utility.padSinistra(flags, 8, '0');
			System.out.println("Flags: " + flags);
			// Only an exact match with the marker byte counts as true; any other first byte sets
			// false.
			if(flags.equalsIgnoreCase("00100111")){
				centrale.setLetturaTamper82(true);
			}else{
				centrale.setLetturaTamper82(false);
			}
	        
	        //Prendo il byte contenente la tensione minima e trasformo il valore in un intero
	        flags = programmazioneLetta.substring(58, 60);
	        System.out.println("Vmin: " + flags);
	        Vmin = Integer.parseInt(flags, 16);
			Vmin = Math.round(Vmin/0.160619f);
	        centrale.setVmin(Vmin);
	        
	        //Prendo il byte contenente la tensione massima e trasformo il valore in un intero
			flags = programmazioneLetta.substring(60, 62);
	        System.out.println("Vmax: " + flags);
	        Vmax = Integer.parseInt(flags, 16);
			Vmax = Math.round(Vmax/0.160619f);
	        centrale.setVmax(Vmax);
	        
	        //Prendo i due byte contenenti il tempo di lettura della batteria e trasformo il valore in un intero
			flags = programmazioneLetta.substring(140, 144);
	        System.out.println("Tbatteria: " + flags);
	        tBatteria = Integer.parseInt(flags, 16);
	        // Integer division halves the half-second count, so "00b4" gives 90 s, which is 1 min
	        // 30 s.
	        tBatteria = Math.round(tBatteria/2);
	        minutiBatteria = tBatteria/60;
	        secondiBatteria = tBatteria%60;
	        
	        //Prendo i due byte contenenti il tempo di lettura della rete e trasformo il valore in un intero
	        flags = programmazioneLetta.substring(144, 148);
	        System.out.println("Trete: " + flags);
	        tRete = Integer.parseInt(flags, 16);
	        tRete = Math.round(tRete/2);
	        minutiRete = tRete/60;
	        secondiRete = tRete%60;
	        
	        //Prendo il byte contenente il tempo di lettura del primo fuse
	        flags = programmazioneLetta.substring(148, 150);
	        System.out.println("TFuse1: " + flags);
	        secondiFuse1 = Integer.parseInt(flags, 16);
	        secondiFuse1 = secondiFuse1/2;
	        secondiFuse1 = secondiFuse1 -1;
	        
	        //Prendo il byte contenente il tempo di lettura del secondo fuse
	        flags = programmazioneLetta.substring(152, 154);
	        System.out.println("TFuse2: " + flags);
	        secondiFuse2 = Integer.parseInt(flags, 16);
	        secondiFuse2 = secondiFuse2/2;
	        secondiFuse2 = secondiFuse2 -1;
	        
	        //Prendo il byte contenente il tempo di lettura del terzo fuse
	        flags = programmazioneLetta.substring(156, 158);
	        System.out.println("TFuse3: " + flags);
	        secondiFuse3 = Integer.parseInt(flags, 16);
	        secondiFuse3 = secondiFuse3/2;
	        secondiFuse3 = secondiFuse3 -1;
	        
	        //Prendo il byte contenente il tempo di lettura del quarto fuse
	        flags = programmazioneLetta.substring(160, 162);
	        System.out.println("TFuse4: " + flags);
	        secondiFuse4 = Integer.parseInt(flags, 16);
	        secondiFuse4 = secondiFuse4/2;
	        secondiFuse4 = secondiFuse4 -1;
	        
	        //Assegno i valori dei tempi letti
	        centrale.setIngressiAusiliari(minutiBatteria, secondiBatteria, minutiRete, secondiRete, secondiFuse1, secondiFuse2, secondiFuse3, secondiFuse4);
	        
	        associazioneAree = programmazioneLetta.substring(168, 172);						//Leggo le 4 cifre delle aree con inserimento rapido (16 bit)
	        System.out.println("ASSOCIAZIONE AREE INS RAPIDO: " + associazioneAree);
	        associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));	//Converto il valore ottenuto da esadecimale a binario
	        associazioneAree = utility.padSinistra(associazioneAree, 16, '0');			//Aggiungo 0 a sinistra
	        System.out.println("ASSOCIAZIONE AREE INS RAPIDO IN BINARIO: " + associazioneAree);
	        associazioneAree = utility.invertiStringa(associazioneAree);
	        // Requires getNumeroAree() to be at most 16 (the length of the bit string) and aree to
	        // have at least that many entries.
	        for(int i = 0;i<centrale.getNumeroAree();i++){								//Scorro tutti i bit del valore binario
	        	if(associazioneAree.charAt(i) == '1'){									//Se il bit corrispondente all'area e' a 1
	        		aree[i].setInserimentoRapido(true);
	        	}else{																	//Altrimenti
	        		aree[i].setInserimentoRapido(false);
	        	}
	        }
        }
    }
}
