/*
 * Holds the settings of one numbered timer: name, enabled flag, dates, activation time, time band,
 * day flags, two sixteen-slot area masks, output and input options, and several raw selection
 * maps. Most members are plain getters and setters, and the date and time getters rebuild their
 * arrays from scalar fields on each call. setHashMap, setHashMap1 and setHashMap2 each take slots
 * 0 to 5 of a map array as shared lists, store slot 6 in a different selection map, and copy one
 * value from it into byte14. All three write the same byte14, so the last call decides its value.
 */
package zaldeNor;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Implements Serializable, so every field below, maps and arrays included, is part of the
 * serialized form, and the maps' keys and values must also be serializable for that to succeed.
 */
public class datiTimer implements Serializable {
	
	/**
	 * Changes only through its own setter; setStatus leaves it untouched, and the constructor
	 * starts it at 0.
	 */
	private int      numeroCambiamentiAbilitazione;
	
	/**
	 * Built once in the constructor from progressivoEspansione; renaming it later does not change
	 * nomeTimerDisplay, which copies it only at construction.
	 */
	private String   nomeEspansione;
	private int      progressivoEspansione;
	private boolean  abilitata;
	private String   TipoTimer;
	
	/**
	 * Reused return buffer for getDataInizio: the day, month and year fields below hold the real
	 * values, and the getter overwrites this array from them on each call, so the zeros the
	 * constructor writes here are never what callers see.
	 */
	private int[] DataInizio;
	private int   GiornoDataInizio;
	private int   MeseDataInizio;
	private int   AnnoDataInizio;
	
	/**
	 * These list indices start at -1 in the constructor, which no zero-based index can equal, so
	 * -1 reads as nothing selected.
	 */
	private int perifericaListSelezionato;
	private int perifericaListSelezionato1;
	private int perifericaListSelezionato2;
	
	/**
	 * Reused return buffer for getDataFine, refilled from the three scalar fields below on each
	 * call.
	 */
	private int[] DataFine;
	private int   GiornoDataFine;
	private int   MeseDataFine;
	private int   AnnoDataFine;
	
	/**
	 * Reused return buffer for getDataAttivazione, refilled from the three scalar fields below on
	 * each call.
	 */
	private int[] DataAttivazione;
	private int   GiornoDataAttivazione;
	private int   MeseDataAttivazione;
	private int   AnnoDataAttivazione;
	
	/**
	 * Reused buffers for the three time getters, each refilled as {ore, minuti} from the scalar
	 * fields below.
	 */
	private int[] OrarioAttivazione;
	private int[] OrarioInizioFascia;
	private int[] OrarioFineFascia;
	private int   MinutiOraAttivazione;
	private int   OreOraAttivazione;
 	private int   OreInizioFascia;
	private int   MinutiInizioFascia;
	private int   OreFineFascia;
	private int   MinutiFineFascia;
	
	
    /**
     * Seven flags, all true after construction; getter and setter pass the array reference itself,
     * so edits a caller makes to it change this object.
     */
    private boolean[] DayOfWeek;
    private boolean   FerialeAttivo;
    private boolean   FestivoAttivo;
	private boolean   PreFestivoAttivo;
    private int       tipoAzione;
    /**
     * Sixteen flags each, all true after construction, and shared by reference through their
     * getters and setters like DayOfWeek.
     */
    private boolean[] areeAssociateInserimento;
    private boolean[] areeAssociateDisinserimento;
    private boolean   preavvisoAmmesso;
    private boolean   straordinarioAmmesso;
    private int IngressoListSelezionato;  
    private int UscitaListSelezionato;  
    
    /**
     * Starts at 1 while the selezioniAttuali counters start at 0; no method here compares a
     * counter with this limit, so callers must keep them in range.
     */
    private int selezioniMassime;
    private int selezioniAttuali;
    /**
     * The maps are raw LinkedHashMap, so keys and values are untyped; insertion order is kept,
     * which is what gives the costruisciByte methods a well-defined first key.
     */
    private LinkedHashMap ElementiSelezionati;
    
    /**
     * Written by setByte14 and by all three costruisciByte methods, each of which replaces it with
     * the string form of one map value.
     */
    private String byte14;
    private boolean attivaUscita;
    private boolean disattivaUscita;
    private boolean invertiUscita;
    
    private int selezioniAttuali1;
    /**
     * Six shared lists, replaced together by any setHashMap variant from slots 0 to 5 of its
     * argument and returned in the same slots by getHashMap.
     */
    private LinkedHashMap    elencoEspansioniIngressi1;
    private LinkedHashMap    elencoEspansioniIngressi2;
    private LinkedHashMap    elencoEspansioniUscite1;
    private LinkedHashMap    elencoEspansioniUscite2;
    private LinkedHashMap    elencoEspansioniTastiere1;
    private LinkedHashMap    elencoEspansioniTastiere2;
    private LinkedHashMap ElementiSelezionati1;
    private LinkedHashMap TastiereSelezionate;
    private LinkedHashMap numeriTelSelezionati;
    private LinkedHashMap utentiSelezionati;
    private LinkedHashMap utentiSelezionatiChiave;
    private LinkedHashMap utentiSelezionatiTastiera;
    
    private boolean contatto;
    private boolean tamper;
    private boolean mask;

    private LinkedHashMap ElementiSelezionati2;
    private int selezioniAttuali2;
    
    private int perifericaSelected;
    private boolean ReteServ;
    private boolean TamperServ;
    private boolean BatteriaServ;
    private boolean FusibileServ;
    private boolean Fusibile2Serv;
    private boolean Fusibile3Serv;
    private boolean Fusibile4Serv;
    
    private boolean tutteTastiere;
    private int tastieraSelected;
    
    private String nomeTimerDisplay;
    private int durataTimerTastiera;
    private boolean avvisoAcustico;
    private boolean bloccaVisualizzazione;
    
    private int selezioniAttuali3;
    private int selezioniAttuali4;
    private int selezioniAttualiUtenti;
    
    private int numTelSelected;
    private String TipoProg;
    private boolean attivaConRitardo;
    
    /**
     * Builds a disabled timer whose name is zero-padded to two digits from progressivo+1:
     * progressivo 0 gives "Timer 01", 8 gives "Timer 09", 9 gives "Timer 10". Every map starts
     * empty rather than null, so map getters return usable maps before any setter runs.
     */
    public datiTimer(int progressivo) {
		
		this.progressivoEspansione = progressivo;
		this.abilitata = false;
		
		if(progressivo<9) this.nomeEspansione = "Timer 0" + (progressivo+1);
		else this.nomeEspansione = "Timer " + (progressivo+1);
		
		
		TipoTimer = "Timer";
		OrarioAttivazione  = new int[2];
		OrarioInizioFascia = new int[2];
		OrarioFineFascia    = new int[2];
		DataAttivazione = new int[3];
		DataInizio = new int[3];
		DataFine = new int[3];
		DayOfWeek          = new boolean[7];
		for (int i=0; i<7; i++) DayOfWeek[i] = true;
		for (int i=0; i<3; i++) {
			DataAttivazione[i] = 0;
			DataInizio[i] = 0;
			DataFine[i] = 0;
		}
		
		for (int i=0; i<2; i++) OrarioAttivazione[i] = 0;
		// Only these scalar fields decide what the time and date getters return; the zeros written
		// into the arrays above are replaced on the first getter call.
		OreOraAttivazione     = 8;
		MinutiOraAttivazione  = 0;
		GiornoDataAttivazione = 0;
		MeseDataAttivazione   = 0;
		AnnoDataAttivazione   = 0;
		
		GiornoDataFine        = 0;
		MeseDataFine          = 0;
		AnnoDataFine          = 0;
		
		
		// Unlike the end and activation dates, which stay all zero, the start date gets non-zero
		// defaults.
		GiornoDataInizio      = 1;
		MeseDataInizio        = 1;
		AnnoDataInizio        = 2012;
		
		
		// With these values a fresh object reports a band of {8, 0} to {18, 0} and an activation
		// time of {8, 0}; among the three day-type flags only FerialeAttivo starts true.
		OreInizioFascia       = 8;
		MinutiInizioFascia    = 0;
		OreFineFascia           = 18;
		MinutiFineFascia        = 0;
		FestivoAttivo    = false;
		FerialeAttivo    = true;
		PreFestivoAttivo    = false;
		tipoAzione = 0;
		areeAssociateInserimento = new boolean[16];
	    areeAssociateDisinserimento = new boolean[16];
	    // Both area masks start with all sixteen slots set.
	    for (int n=0; n<16; n++) {
	    	areeAssociateInserimento[n] = true;
	    	areeAssociateDisinserimento[n] = true;
	    }
	    preavvisoAmmesso = false;
	    straordinarioAmmesso = false; 	
	    perifericaListSelezionato = -1;
	    perifericaListSelezionato2 = -1;
	    UscitaListSelezionato = -1;
	    tastieraSelected = -1;
	    
	    ElementiSelezionati = new LinkedHashMap();
	    ElementiSelezionati1 = new LinkedHashMap();
	    ElementiSelezionati2 = new LinkedHashMap();
	    TastiereSelezionate = new LinkedHashMap();
	    numeriTelSelezionati = new LinkedHashMap();
	    utentiSelezionati = new LinkedHashMap();
	    utentiSelezionatiTastiera = new LinkedHashMap();
	    utentiSelezionatiChiave = new LinkedHashMap();
	    
	    selezioniMassime = 1;
	    selezioniAttuali = 0;
	    selezioniAttuali1 = 0;
	    selezioniAttuali2 = 0;
	    
	    attivaUscita = true;
	    invertiUscita = false;
	    disattivaUscita = false;
	    
	    perifericaListSelezionato1 = -1;
	    IngressoListSelezionato = -1;
	    
	    contatto = true;
	    tamper = false; 
	    mask = false;
	    
	    perifericaSelected = 0;
	    ReteServ = false;
	    TamperServ = true;
	    BatteriaServ = false;
	    FusibileServ = false;
	    Fusibile2Serv = false;
	    Fusibile3Serv = false;
	    Fusibile4Serv = false;
	    
	    elencoEspansioniIngressi1 = new LinkedHashMap();
	    elencoEspansioniIngressi2 = new LinkedHashMap();
	    elencoEspansioniUscite1 = new LinkedHashMap();
	    elencoEspansioniUscite2 = new LinkedHashMap();
	    elencoEspansioniTastiere1 = new LinkedHashMap();
	    elencoEspansioniTastiere2 = new LinkedHashMap();
	    
	    // Default for byte14 until setByte14 or a costruisciByte method replaces it.
	    byte14 = "00000000";
	    tutteTastiere = true;
	    // Copied once here; later calls to setNomeEspansione leave it unchanged.
	    nomeTimerDisplay = this.nomeEspansione;
	    durataTimerTastiera = 30;
	    avvisoAcustico = true;
	    bloccaVisualizzazione = false;
	    
	    selezioniAttuali3 = 0;
	    selezioniAttuali4 = 0;
	    selezioniAttualiUtenti = 0;
	    
	    
	    this.numTelSelected = -1;
	    this.numeroCambiamentiAbilitazione = 0;
	    TipoProg = "";
	    attivaConRitardo = false;

	}
    
    public String getNomeEspansione() {
		return nomeEspansione;
	}
	public void setNomeEspansione(String nomeEspansione) {
		this.nomeEspansione = nomeEspansione;
	}
	
	/**
	 * Only sets abilitata; numeroCambiamentiAbilitazione is not incremented here.
	 */
	public void setStatus(boolean status) {
		abilitata = status;
	}
	
	public boolean getStatus() {
		return abilitata;
	}
	

	public void setTipoTimer(String TipoTimer) {
		this.TipoTimer = TipoTimer;
	}

	public String getTipoTimer() {
		return TipoTimer;
	}
	
	public void setTipoProg(String TipoProg) {
		this.TipoProg = TipoProg;
	}

	public String getTipoProg() {
		return TipoProg;
	}
	
	public void setTipoAzione(int azione) {
		this.tipoAzione = azione;
	}
	
	public int getTipoAzione() {
		return tipoAzione;
	}
	
	/**
	 * Refills the reused DataInizio array as {giorno, mese, anno} and returns that same array each
	 * time, so an earlier result held by a caller changes with the next call, and writes into it
	 * are overwritten then.
	 */
	public int[] getDataInizio() {
		DataInizio[0] = GiornoDataInizio;
		DataInizio[1] = MeseDataInizio;
		DataInizio[2] = AnnoDataInizio;
		return DataInizio;
	}
	
	/**
	 * Stores the three parts without checks, so out-of-range days, months or years are kept as
	 * given.
	 */
	public void setDataInizio(int giorno, int mese, int anno) {
		GiornoDataInizio  = giorno;
		MeseDataInizio    = mese;
		AnnoDataInizio    = anno;
	}
	
	/**
	 * Same pattern as getDataInizio: {giorno, mese, anno} copied into one reused array.
	 */
	public int[] getDataFine() {
		DataFine[0] = GiornoDataFine;
		DataFine[1] = MeseDataFine;
		DataFine[2] = AnnoDataFine;
		return DataFine;
	}
	
	public void setDataFine(int giorno, int mese, int anno) {
		GiornoDataFine  = giorno;
		MeseDataFine    = mese;
		AnnoDataFine    = anno;
	}
	
	/**
	 * Same pattern as getDataInizio; a fresh object returns {0, 0, 0} here.
	 */
	public int[] getDataAttivazione() {
		DataAttivazione[0] = GiornoDataAttivazione;
		DataAttivazione[1] = MeseDataAttivazione;
		DataAttivazione[2] = AnnoDataAttivazione;
		return DataAttivazione;
	}
	
	public void setDataAttivazione(int giorno, int mese, int anno) {
		GiornoDataAttivazione  = giorno;
		MeseDataAttivazione    = mese;
		AnnoDataAttivazione    = anno;
	}
	
	/**
	 * Returns {ore, minuti} in a reused array; a fresh object gives {8, 0}.
	 */
	public int[] getOrarioAttivazione() {
		OrarioAttivazione[0] = OreOraAttivazione;
		OrarioAttivazione[1] = MinutiOraAttivazione;
		return OrarioAttivazione;
	}
	
	public void setOrarioAttivazione(int ore, int minuti) {
		OreOraAttivazione  = ore;
		MinutiOraAttivazione = minuti;
	}
	
	/**
	 * Returns {ore, minuti} in a reused array; a fresh object gives {8, 0}.
	 */
	public int[] getOrarioInizioFascia() {
		OrarioInizioFascia[0] = OreInizioFascia;
		OrarioInizioFascia[1] = MinutiInizioFascia;
		return OrarioInizioFascia;
	}
	
	public void setOrarioInizioFascia(int ore, int minuti) {
		OreInizioFascia  = ore;
		MinutiInizioFascia = minuti;
	}
	
	/**
	 * Returns {ore, minuti} in a reused array; a fresh object gives {18, 0}.
	 */
	public int[] getOrarioFineFascia() {
		OrarioFineFascia[0] = OreFineFascia;
		OrarioFineFascia[1] = MinutiFineFascia;
		return OrarioFineFascia;
	}
	
	public void setOrarioFineFascia(int ore, int minuti) {
		OreFineFascia  = ore;
		MinutiFineFascia = minuti;
	}
	
	public boolean getFerialiAttivi() {
		return FerialeAttivo;
	}
	
	public void setFerialiAttivi(boolean status) {
		FerialeAttivo = status;
	}
	
	public boolean getFestiviAttivi() {
		return FestivoAttivo;
	}
	
	public void setFestiviAttivi(boolean status) {
		FestivoAttivo = status;
	}
	
	public boolean getPreFestiviAttivi() {
		return PreFestivoAttivo;
	}
	
	public void setPreFestiviAttivi(boolean status) {
		PreFestivoAttivo = status;
	}

   public boolean[] getDayOfWeek() {
		return DayOfWeek;
	}
	/**
	 * Keeps the caller's array itself, not a copy, and accepts any length although the constructor
	 * uses seven.
	 */
	public void setDayOfWeek(boolean[] day) {
		DayOfWeek  = day;
	}
	
	/**
	 * Keeps the caller's array reference, with no length check against the sixteen slots the
	 * constructor creates.
	 */
	public void setAreeAssociateInserimento(boolean[] areestate) {	
		this.areeAssociateInserimento = areestate;
	}
	
	public boolean[] getAreeAssociateInserimento() {
		return this.areeAssociateInserimento;
	}
	
	public void setAreeAssociateDisinserimento(boolean[] areestate) {	
		this.areeAssociateDisinserimento = areestate;
	}
	
	public boolean[] getAreeAssociateDisinserimento() {
		return this.areeAssociateDisinserimento;
	}
	
	public void setStraordinarioAmmesso(boolean straordinario) {
		this.straordinarioAmmesso = straordinario;
	}
	
	public boolean getStraordinarioAmmesso() {
		return this.straordinarioAmmesso;
	}
	
	public void setPreavvisoAmmesso(boolean preavviso) {
		this.preavvisoAmmesso = preavviso;
	}
	
	public boolean getPreavvisoAmmesso() {
		return this.preavvisoAmmesso;
	}
	
	public void setPerifericheList(int selezionato) {
		this.perifericaListSelezionato = selezionato;
	}
	
	public int getPerifericheList() {
		return this.perifericaListSelezionato;
	}
	
	public void setPerifericheList1(int selezionato) {
		this.perifericaListSelezionato1 = selezionato;
	}
	
	public int getPerifericheList1() {
		return this.perifericaListSelezionato1;
	}
	
	public void setPerifericheList2(int selezionato) {
		this.perifericaListSelezionato2 = selezionato;
	}
	
	public int getPerifericheList2() {
		return this.perifericaListSelezionato2;
	}
	
	public void setUsciteList(int selezionato) {
		this.UscitaListSelezionato = selezionato;
	}
	
	public int getUsciteList() {
		return this.UscitaListSelezionato;
	}
	
	public void setIngressiList(int selezionato) {
		this.IngressoListSelezionato = selezionato;
	}
	
	public int getIngressiList() {
		return this.IngressoListSelezionato;
	}
	
	public int getselezioniMassime() {
		return selezioniMassime;
	}
	
	public void setselezioniMassime(int selezioniMassime) {
		this.selezioniMassime = selezioniMassime;
	}
	
	public int getselezioniAttuali() {
		return selezioniAttuali;
	}
	
	public void setselezioniAttuali(int selezioniAttuali) {
		this.selezioniAttuali = selezioniAttuali;
	}
	
	public void setElementiSelezionati(LinkedHashMap selected) {
		this.ElementiSelezionati = selected;
	}
	
	public LinkedHashMap getElementiSelezionati() {
		return ElementiSelezionati;
	}
	
	public int getselezioniAttuali1() {
		return selezioniAttuali1;
	}
	
	public void setselezioniAttuali1(int selezioniAttuali1) {
		this.selezioniAttuali1 = selezioniAttuali1;
	}
	
	public void setElementiSelezionati1(LinkedHashMap selected) {
		this.ElementiSelezionati1 = selected;
	}
	
	public LinkedHashMap getElementiSelezionati1() {
		return ElementiSelezionati1;
	}
	
	/**
	 * Needs an array of at least seven maps; slots 0 to 5 replace the six shared lists and slot 6
	 * becomes ElementiSelezionati2. costruisciByte then updates byte14 from slot 6 only when
	 * tipoAzione is 5 or 6, so setTipoAzione must run first for byte14 to follow this selection.
	 */
	public void setHashMap(LinkedHashMap[] elencoEspansioni) {
		
		this.elencoEspansioniIngressi1  = elencoEspansioni[0];
		this.elencoEspansioniIngressi2  = elencoEspansioni[1];
		this.elencoEspansioniUscite1    = elencoEspansioni[2];
		this.elencoEspansioniUscite2     = elencoEspansioni[3];
		this.elencoEspansioniTastiere1     = elencoEspansioni[4];
		this.elencoEspansioniTastiere2    = elencoEspansioni[5];
		ElementiSelezionati2 = elencoEspansioni[6];
		costruisciByte(elencoEspansioni[6]);
		
	}
	
	/**
	 * Same as setHashMap except that slot 6 becomes TastiereSelezionate and byte14 is always
	 * overwritten through costruisciByte1, so the slot 6 map must hold at least one entry.
	 */
	public void setHashMap1(LinkedHashMap[] elencoEspansioni) {
		
		this.elencoEspansioniIngressi1  = elencoEspansioni[0];
		this.elencoEspansioniIngressi2  = elencoEspansioni[1];
		this.elencoEspansioniUscite1    = elencoEspansioni[2];
		this.elencoEspansioniUscite2     = elencoEspansioni[3];
		this.elencoEspansioniTastiere1     = elencoEspansioni[4];
		this.elencoEspansioniTastiere2    = elencoEspansioni[5];
		TastiereSelezionate = elencoEspansioni[6];
		costruisciByte1(elencoEspansioni[6]);
		
	}
	
	/**
	 * Same as setHashMap except that slot 6 becomes numeriTelSelezionati and byte14 is always
	 * overwritten through costruisciByte2, so the slot 6 map must hold at least one entry.
	 */
	public void setHashMap2(LinkedHashMap[] elencoEspansioni) {
		
		this.elencoEspansioniIngressi1  = elencoEspansioni[0];
		this.elencoEspansioniIngressi2  = elencoEspansioni[1];
		this.elencoEspansioniUscite1    = elencoEspansioni[2];
		this.elencoEspansioniUscite2     = elencoEspansioni[3];
		this.elencoEspansioniTastiere1     = elencoEspansioni[4];
		this.elencoEspansioniTastiere2    = elencoEspansioni[5];
		numeriTelSelezionati = elencoEspansioni[6];
		costruisciByte2(elencoEspansioni[6]);
		
	}
	
	/**
	 * Returns a new eleven-slot array whose slots 0 to 6 match what setHashMap stores; slots 7 to
	 * 10 stay null. Slot 6 is always ElementiSelezionati2, even after setHashMap1 or setHashMap2,
	 * which put their slot 6 elsewhere.
	 */
	public LinkedHashMap[] getHashMap() {
		LinkedHashMap[] elencoEspansioni = new LinkedHashMap[11];
		
		elencoEspansioni[0] = this.elencoEspansioniIngressi1;
		elencoEspansioni[1] = this.elencoEspansioniIngressi2;
		elencoEspansioni[2] = this.elencoEspansioniUscite1;
		elencoEspansioni[3] = this.elencoEspansioniUscite2;
		elencoEspansioni[4] = this.elencoEspansioniTastiere1;
		elencoEspansioni[5] = this.elencoEspansioniTastiere2;
		elencoEspansioni[6] = this.ElementiSelezionati2;

		return elencoEspansioni;
	}
	
	/**
	 * Stores the map as ElementiSelezionati2 in every case; only for tipoAzione 5 or 6 does it
	 * copy the first entry's value into byte14. Example: tipoAzione 5 and a first entry "A" to "X"
	 * gives byte14 "X"; with tipoAzione 0 byte14 keeps its previous value.
	 */
	public void costruisciByte(LinkedHashMap Selezionati) {
		ElementiSelezionati2 = Selezionati;
		Iterator it;
		String chiave = "";
		String byte14tmp;
		
		if (tipoAzione == 5 || tipoAzione == 6) {
			it  = Selezionati.keySet().iterator();
				
			// An empty map makes next() throw NoSuchElementException, so callers that choose
			// tipoAzione 5 or 6 must pass at least one entry.
			chiave = it.next().toString();
			
			// The lookup uses the key's string form, so keys should be Strings; a null from get
			// would make toString() throw NullPointerException.
			byte14tmp = Selezionati.get(chiave).toString();
			
			setByte14(byte14tmp);
				
			// Logs the new value to standard output on each update.
			System.out.println("Byte14: " + byte14);
			
		}
		
	}
	
	/**
	 * Unlike costruisciByte, runs whatever tipoAzione is: stores the map as TastiereSelezionate
	 * and copies the string form of its first entry's value into byte14; an empty map makes next()
	 * throw NoSuchElementException before byte14 changes.
	 */
	public void costruisciByte1(LinkedHashMap Selezionati) {
		TastiereSelezionate = Selezionati;
		Iterator it = null;
		String chiave = "";
		String byte14tmp;
		
		
		it = TastiereSelezionate.keySet().iterator();
			
		chiave = it.next().toString();
		
		byte14tmp = TastiereSelezionate.get(chiave).toString();
				
		setByte14(byte14tmp);
							
		System.out.println("Byte14: " + byte14);
	}
	
	/**
	 * Same steps as costruisciByte1, but the map is stored as numeriTelSelezionati; an empty map
	 * throws NoSuchElementException from next() and leaves byte14 unchanged.
	 */
	public void costruisciByte2(LinkedHashMap Selezionati) {
		numeriTelSelezionati = Selezionati;
		Iterator it = null;
		String chiave = "";
		String byte14tmp;
		
		
		it = numeriTelSelezionati.keySet().iterator();
			
		chiave = it.next().toString();
		
		byte14tmp = numeriTelSelezionati.get(chiave).toString();
				
		setByte14(byte14tmp);
							
		System.out.println("Byte14: " + byte14);
	}
	
	/**
	 * Stores the string as given, with no length or content check; all three costruisciByte
	 * methods write byte14 through here.
	 */
	public void setByte14(String byte14) {
		this.byte14 = byte14;
	}

	public String getByte14() {
		return byte14;
	}

	public boolean getAttivaUscita() {
		return attivaUscita;
	}

	public void setAttivaUscita(boolean attivaUscita) {
		this.attivaUscita = attivaUscita;
	}
	
	public boolean getDisattivaUscita() {
		return disattivaUscita;
	}

	public void setDisattivaUscita(boolean disattivaUscita) {
		this.disattivaUscita = disattivaUscita;
	}
	
	public boolean getInvertiUscita() {
		return invertiUscita;
	}

	public void setInvertiUscita(boolean invertiUscita) {
		this.invertiUscita = invertiUscita;
	}
	
	public boolean getContatto() {
		return contatto;
	}

	public void setContatto(boolean contatto) {
		this.contatto = contatto;
	}
	
	public boolean getTamper() {
		return tamper;
	}

	public void setTamper(boolean tamper) {
		this.tamper = tamper;
	}
	
	public boolean getMask() {
		return mask;
	}

	public void setMask(boolean mask) {
		this.mask = mask;
	}
	
	/**
	 * Replaces ElementiSelezionati2 without touching byte14; only setHashMap and costruisciByte
	 * also refresh byte14 from it.
	 */
	public void setElementiSelezionati2(LinkedHashMap selected) {
		this.ElementiSelezionati2 = selected;
	}
	
	public LinkedHashMap getElementiSelezionati2() {
		return ElementiSelezionati2;
	}
	
	public int getselezioniAttuali2() {
		return selezioniAttuali2;
	}
	
	public void setselezioniAttuali2(int selezioniAttuali2) {
		this.selezioniAttuali2 = selezioniAttuali2;
	}
	
	public int getselezioniAttuali3() {
		return selezioniAttuali3;
	}
	
	public void setselezioniAttuali3(int selezioniAttuali3) {
		this.selezioniAttuali3 = selezioniAttuali3;
	}
	
	public int getselezioniAttuali4() {
		return selezioniAttuali4;
	}
	
	public void setselezioniAttuali4(int selezioniAttuali4) {
		this.selezioniAttuali4 = selezioniAttuali4;
	}
	
	public int getSelezioniAttualiUtenti() {
		return selezioniAttualiUtenti;
	}
	
	public void setSelezioniAttualiUtenti(int selezioniAttualiUtenti) {
		this.selezioniAttualiUtenti = selezioniAttualiUtenti;
	}
	
	/**
	 * perifericaSelected starts at 0, unlike the -1 defaults of the list indices.
	 */
	public int getTipoPerifericaSelezionata() {
		return perifericaSelected;
	}
	
	public void setTipoPerifericaSelezionata(int perifericaSelected) {
		this.perifericaSelected = perifericaSelected;
	}
	
	public boolean getTamperServ() {
		return this.TamperServ;
	}

	public void setTamperServ(boolean TamperServ) {
		this.TamperServ = TamperServ;
	}
	
	public boolean getReteServ() {
		return this.ReteServ;
	}

	public void setReteServ(boolean ReteServ) {
		this.ReteServ = ReteServ;
	}
	
	public boolean getBatteriaServ() {
		return this.BatteriaServ;
	}

	public void setBatteriaServ(boolean BatteriaServ) {
		this.BatteriaServ = BatteriaServ;
	}
	
	public boolean getFusibileServ() {
		return this.FusibileServ;
	}

	public void setFusibileServ(boolean FusibileServ) {
		this.FusibileServ = FusibileServ;
	}
	
	public boolean getFusibile2Serv() {
		return this.Fusibile2Serv;
	}

	public void setFusibile2Serv(boolean Fusibile2Serv) {
		this.Fusibile2Serv = Fusibile2Serv;
	}
	
	public boolean getFusibile3Serv() {
		return this.Fusibile3Serv;
	}

	public void setFusibile3Serv(boolean Fusibile3Serv) {
		this.Fusibile3Serv = Fusibile3Serv;
	}
	
	public boolean getFusibile4Serv() {
		return this.Fusibile4Serv;
	}

	public void setFusibile4Serv(boolean Fusibile4Serv) {
		this.Fusibile4Serv = Fusibile4Serv;
	}
	
	public boolean getTutteTastiereSelezionato() {
		return tutteTastiere;
	}
	
	public void setTutteTastiereSelezionato(boolean tutteTastiere) {
		this.tutteTastiere = tutteTastiere;
	}
	
	/**
	 * tastieraSelected starts at -1, meaning no keypad index chosen.
	 */
	public int getTastiereList() {
		return this.tastieraSelected;
	}
	
	public void setTastiereList(int selezionato) {
		this.tastieraSelected = selezionato;
	}
	
	/**
	 * Replaces TastiereSelezionate without touching byte14; only setHashMap1 and costruisciByte1
	 * also refresh byte14 from it.
	 */
	public void setTastiereSelezionate(LinkedHashMap selected) {
		this.TastiereSelezionate = selected;
	}
	
	public LinkedHashMap getTastiereSelezionate() {
		return TastiereSelezionate;
	}
	
	public String getNomeTimerDisplay() {
		return nomeTimerDisplay;
	}
	
	public void setNomeTimerDisplay(String nomeTimer) {
		this.nomeTimerDisplay = nomeTimer;
	}
	
	/**
	 * Starts at 30 after construction; the setter applies no range check.
	 */
	public int getDurataTimerTastiera() {
		return durataTimerTastiera;
	}
	
	public void setDurataTimerTastiera(int durataTimerTastiera) {
		this.durataTimerTastiera = durataTimerTastiera;
	}
	
	/**
	 * The AvvisoBox accessors map to avvisoAcustico, which starts true.
	 */
	public boolean getAvvisoBox() {
		return avvisoAcustico;
	}
	
	public void setAvvisoBox(boolean avvisoAcustico) {
		this.avvisoAcustico = avvisoAcustico;
	}
	
	/**
	 * The BloccaBox accessors map to bloccaVisualizzazione, which starts false.
	 */
	public boolean getBloccaBox() {
		return bloccaVisualizzazione;
	}
	
	public void setBloccaBox(boolean bloccaVisualizzazione) {
		this.bloccaVisualizzazione = bloccaVisualizzazione;
	}
	
	/**
	 * numTelSelected starts at -1, meaning no number index chosen.
	 */
	public int getNumTelList() {
		return this.numTelSelected;
	}
	
	public void setNumTelList(int selezionato) {
		this.numTelSelected = selezionato;
	}
	
	/**
	 * Replaces numeriTelSelezionati without touching byte14; only setHashMap2 and costruisciByte2
	 * also refresh byte14 from it.
	 */
	public void setNumeriTelSelezionati(LinkedHashMap selected) {
		this.numeriTelSelezionati = selected;
	}
	
	public LinkedHashMap getNumeriTelSelezionati() {
		return numeriTelSelezionati;
	}
	
	public void setUtentiSelezionati(LinkedHashMap selected) {
		this.utentiSelezionati = selected;
	}
	
	public LinkedHashMap getUtentiSelezionati() {
		return utentiSelezionati;
	}
	
	public void setUtentiSelezionatiTastiera(LinkedHashMap selected) {
		this.utentiSelezionatiTastiera = selected;
	}
	
	public LinkedHashMap getUtentiSelezionatiTastiera() {
		return utentiSelezionatiTastiera;
	}
	
	public void setUtentiSelezionatiChiave(LinkedHashMap selected) {
		this.utentiSelezionatiChiave = selected;
	}
	
	public LinkedHashMap getUtentiSelezionatiChiave() {
		return utentiSelezionatiChiave;
	}
	
	/**
	 * Plain setter: the count does not follow setStatus by itself, so callers must keep it in step
	 * with each change of the enabled flag.
	 */
	public void setNumeroCambiamentiAbilitazione(int numero) {
		numeroCambiamentiAbilitazione = numero;
	}
	
	public int getNumeroCambiamentiAbilitazione() {
		return numeroCambiamentiAbilitazione;
	}
	
	/**
	 * attivaConRitardo starts false in the constructor and changes only here.
	 */
	public void setAttivaConRitardo(boolean state) {
		attivaConRitardo = state;
	}
	
	public boolean getAttivaConRitardo() {
		return attivaConRitardo;
	}

}
