/*
 * Holds the full configuration of one output as a serializable bean: its name, state, trigger
 * event, polarity, activation mode and times, area and group flags, saved list selections and the
 * maps of chosen elements. Most members are getters and setters that store and return references
 * as given. The _report getters turn stored indexes into text by looking them up in the label
 * arrays built by the constructor, falling back to the first entry when an index is out of range.
 * costruisciByte derives the four strings byte5 to byte8 from the selected-elements map according
 * to eventoGuida, so the guide must be set before setHashMap or costruisciByte runs. Until one of
 * those runs, the four bytes keep their constructor value of eight zeros.
 */
package zaldeNor;

import applicazione.Utili;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * datiUscita: Classe che contiene i dati di una singola uscita <br>
 * 
 */
public class datiUscita implements Serializable {
	private boolean parametriLinee=false;
	private int logica=0;
	private String nome="USCITA";
	private int progressivo;
	private boolean stato;
	private int idUscita;
	private String eventoAssociato;
	private boolean eventoAree;
	private boolean attivazioneManuale;
	/**
	 * The three flag arrays are sized 16 and set all true by the constructor. Their setters
	 * replace them with whatever array the caller passes, of any length.
	 */
	private boolean [] areeAttivazioneUscita;
	private boolean [] areeAssociate;
	private boolean [] gruppiAssociati;
	
	/**
	 * Per-position flags holding 48 entries in the constructor, the same count as
	 * MaskParametri_PerReport, so setSelezione_PerReport can take this array without running past
	 * the labels.
	 */
	private boolean [] selezioneMaskCorrente;
	/**
	 * Index into eventi, read by getTipoEvento_report.
	 */
	private int tipoEvento;
	private int polarita;
	private boolean inizioEvento;
	private String parametri;
	/**
	 * modalitaDiAttivazione indexes modalitaUscita for the report, and the value 3 also switches
	 * both time reports to the delay table. tempoDiAttivazione indexes tempiAttivazione, and
	 * tempoDiRitardo indexes tempiRitardoUscita.
	 */
	private int modalitaDiAttivazione;
	private int tempoDiAttivazione;
	private int tempoDiRitardo;
	
	private String TitoloTempo_report;//può essere tempo di attivazione o di ritardo
	private String eventoGuida;
	/**
	 * Four eight-character bit strings written only through their setters, mostly by
	 * costruisciByte. The constructor starts each one at eight zeros.
	 */
	private String byte5;
	private String byte6;
	private String byte7;
	private String byte8;
	
	/**
	 * The six list and radio selections, plus selezioniMassime and selezioniAttuali, travel
	 * together as the eight-int array of setSelezioni and getSelezioni.
	 * tipoConteggioAllarmiRadioButtonSelezionato is outside that array and has its own setter
	 * pair.
	 */
	private int eventoRadioButtonSelezionato;
	private int tipoPerifericaRadioButtonSelezionato;
	private int tipoConteggioAllarmiRadioButtonSelezionato;
	private int utenteTastieraSelezionato;
	private int utenteChiaveSelezionato;
	
	private int perifericaListSelezionato;
	private int IngressiListSelezionato;
	
	private int selezioniMassime;
	private int selezioniAttuali;
	private boolean tuttiGliUtenti;
	
	/**
	 * Ten lookup maps that, together with elementiSelezionati, form the eleven-slot array
	 * exchanged by setHashMap and getHashMap, in declaration order.
	 */
	private LinkedHashMap elencoEspansioniIngressi1;
	private LinkedHashMap elencoEspansioniIngressi2;
	private LinkedHashMap elencoEspansioniUscite1;
	private LinkedHashMap elencoEspansioniUscite2;
	private LinkedHashMap elencoEspansioniTastiere1;
	private LinkedHashMap elencoEspansioniTastiere2;
	private LinkedHashMap elencoEspansioniChiave1;
	private LinkedHashMap elencoEspansioniChiave2;
	private LinkedHashMap elencoUtentiChiave;;
	private LinkedHashMap elencoUtentiTastiera;
	
	
	/**
	 * Chosen elements in insertion order. costruisciByte reads its values in that order, and
	 * getElementiSelezionati_report joins its keys.
	 */
	private LinkedHashMap elementiSelezionati;
	
	
	/**
	 * Label tables indexed by the int settings. They are public and replaceable, and each _report
	 * getter reads whichever array is held at call time.
	 */
	public String[] eventi;
	public String[] tempiAttivazione;
	public String[] tempiRitardoUscita;
	public String[] modalitaUscita;
	public String[] modalitaUscitaOnBoard;
	
	private String tipoEvento_report;
	private String modalitàAttivazione_report;
	public String tempoAttivazione_report;
	private boolean tutteAreeAssociate;
	private String nomiAreeInRiga;
	private String elementi;
	
	private boolean tuttiGruppi;
	private String nomiGruppiRiga;
	
	private String espansioneAppartenenza;
	
	/**
	 * MaskParametri_PerReport gives one label per mask position. mappaSelezioniString_PerReport
	 * collects the labels picked by setSelezione_PerReport.
	 */
	private String[] MaskParametri_PerReport;
	private LinkedHashMap mappaSelezioniString_PerReport;
	private String parametri1_PerReport;
	private String parametri2_PerReport;
	private String parametri3_PerReport;
	
	
	
	private Utili utility;
	
	/**
	 * Sets every field to a usable default. A fresh output reports event 0 and mode 3 with delay
	 * index 0, with all 16 areas and groups selected.
	 */
	public datiUscita() 
	{		
		setStato( true);
		eventoAssociato="AREE";
		eventoAree=true;
		attivazioneManuale=false;
		areeAttivazioneUscita=new boolean[16];
		areeAssociate=new boolean[16];
		gruppiAssociati=new boolean[16];
		for(int i=0;i<16;i++)
		{
			areeAttivazioneUscita[i]=true;
			areeAssociate[i]=true;
			gruppiAssociati[i]=true;
		}
		
		utility=new Utili();
		// 48 flags in rows of eight. Positions 42, 43 and 47 start false; all others start true.
		selezioneMaskCorrente= new boolean[] {true, true, true, true, true, true, true, true, 
  			  						   true, true, true, true, true, true, true, true,
  			  						 true, true, true, true, true, true, true, true,             
    									   true, true, true, true, true, true, true, true,
  			  						 true, true, true, true, true, true, true, true,             
  			  						   true, true, false, false, true, true, true, false};
		
		tipoEvento=0;
		polarita=0;
		inizioEvento=true;
		parametri="0000000";
		// Mode 3 with delay index 0 makes a fresh output report "Segue la condizione" with a delay
		// of "0 secondi".
		modalitaDiAttivazione=3;
		tempoDiAttivazione=4;
		tempoDiRitardo=0;

		eventoGuida="AREE";
		// These stay eight zeros until costruisciByte runs, even though the default guide AREE
		// would make them all ones.
		byte5="00000000";
		byte6="00000000";
		byte7="00000000";
		byte8="00000000";
		elementiSelezionati=new LinkedHashMap();
		
		eventoRadioButtonSelezionato=0;
		tipoPerifericaRadioButtonSelezionato=0;
		tipoConteggioAllarmiRadioButtonSelezionato=4;
		utenteTastieraSelezionato=0;
		// Starts at -1, unlike the other selections, which start at 0. It round-trips unchanged as
		// element 3 of getSelezioni.
		utenteChiaveSelezionato=-1;
		
		perifericaListSelezionato=0;
		IngressiListSelezionato=0;
		
		tuttiGliUtenti=false;
		
		elementiSelezionati=new LinkedHashMap();
		elencoEspansioniIngressi1  = new LinkedHashMap();
	    elencoEspansioniIngressi2  = new LinkedHashMap();
	    elencoEspansioniUscite1    = new LinkedHashMap();
	    elencoEspansioniUscite2    = new LinkedHashMap();
	    elencoEspansioniTastiere1  = new LinkedHashMap();
	    elencoEspansioniTastiere2  = new LinkedHashMap();
	    elencoEspansioniChiave1    = new LinkedHashMap();
	    elencoEspansioniChiave2    = new LinkedHashMap();
	    elencoUtentiChiave         = new LinkedHashMap();
	    elencoUtentiTastiera       = new LinkedHashMap();
	    
		selezioniMassime=0;
		selezioniAttuali=0;
		
		// 41 event labels, index 0 to 40. The trailing numbers in the comments give each label's
		// index.
		eventi=new String[] {"Allarme aree",
				"Allarme ingressi",
				"Allarme periferiche",
				"Memoria allarme aree",
				"Memoria allarme ingressi",
				"Memoria allarme periferiche",
				"Reset allarme aree",
				"Anomalia aree",//7
				"Anomalia periferiche",//8
				"Guasto aree",//9
				"Guasto periferiche",//10
				"Test guasto aree",//11
				"Test guasto periferiche",//12
				"Memoria guasto aree",//13
				"Memoria guasto periferiche",//14
				"Apertura aree",//15
				"Apertura ingressi",//16
				"Apertura periferiche",//17
				"Inserimento aree",//18
				"Disinserimento aree",//19
				"Inserimento ingressi",//20
				"Login aree",//21
				"Login utente",//22
				"Logout aree",//23
				"Logout utente",//24
				"Soccorso" ,//25
				"Comando manuale",//26
				"Tempo di entrata in corso",//27
				"Tempo di uscita in corso",//28
				"Esclusione aree",//29
				"Esclusione ingressi",//30
				"Esclusione periferiche",//31
				"Eventi di servizio",//32
				"Stato veltaro",//33
				"Preallarme rapina aree",//34
				"Rapina aree",//35
				"Reset rapina aree",//36
				"Guasto veltaro",//37
				"Memoria guasto veltaro",//38
				"Sirena notte",//39
				"Timer"};
				
		// Five labels, index 0 to 4, read by getModalitaDiAttivazione_report. The on-board table
		// repeats them and adds index 5, but only its first entry is read here, as that report's
		// fallback.
		modalitaUscita=new String[] {	"Impulsiva Fissa",//0
										"Impulsiva Interrompibile",//1
										"Doppio Impulso",//2
										"Segue la condizione",//3
										"Lampeggio"};//4
		
		modalitaUscitaOnBoard=new String[] {	"Impulsiva Fissa", 				//0
												"Impulsiva Interrompibile", 	//1
												"Doppio Impulso",				//2 
												"Segue la condizione", 			//3
												"Lampeggio",					//4
												"Ritarda attivazione",};			//5

		// Seven delay labels, index 0 to 6, used only when the mode is 3.
		tempiRitardoUscita=new String[]{"0 secondi",
										"10 secondi",
										"20 secondi",
										"30 secondi",
										"40 secondi",
										"50 secondi",
										"60 secondi"};
				
		
		// Thirty activation-time labels, index 0 to 29. Entry 0 also serves as the fallback for
		// both branches of the time report.
		tempiAttivazione=new String[] {	"0,2 secondi",
				"0,4 secondi",
				"0,6 secondi",
				"0,8 secondi",
				"1 secondi",
				"2 secondi",
				"3 secondi",
				"5 secondi",
				"10 secondi",
				"15 secondi",
				"20 secondi",
				"30 secondi",
				"40 secondi",
				"50 secondi",
				"1 minuto",
				"2 minuti",
				"3 minuti",
				"5 minuti",
				"10 minuti",
				"15 minuti",
				"20 minuti",
				"30 minuti",
				"40 minuti",
				"50 minuti",
				"1 ora",
				"2 ore",
				"3 ore",
				"4 ore",
				"8 ore",
				"12 ore"};
		
		// 48 labels, one for each position of selezioneMaskCorrente; setSelezione_PerReport pairs
		// flag i with label i.
		MaskParametri_PerReport= new String[] {"Contatto Sensore", 
				"Tamper Sensore",        
				"Mask Sensore",          
				"Sabotaggio Codice",
				"Tamper Hardware Periferica",
				"Batteria",              
				"Rete",                  
				"Fuse 1 (Centrale ed Espansioni) ",  
				"Fuse 2 (solo Espansioni) ",         
				"Fuse 3 (solo Espansioni) ",         
				"Fuse 4 (solo Espansioni) ",         
				"Inserimento da Ingresso",
				"Codice da Tastiera",
				"Chiave Inserita", 
				"Soccorso da Ingresso",
				"Soccorso da Codice",
				"Mancata risposta",
				"da Tastiera",
				"da Spinotto", 
				"da PC",
				"cancellazione storico eventi",
				"programmatore orario in blocco",
				"test attivo", 
				"centrale in blocco",
				"centrale in programmazione",
				"autorizzazione codice installatore",
				"configurazione non valida",
				"telegestione",
				"chiamata in uscita", 
				"chiamata in entrata",
				"squillo",
				"ricarica credito",
				"reset chiamate",
				"blocco",
				"SIM in scadenza", 
				"Credito Basso",
				"Guasto SIM (assente/rotta)", 
				"Guasto HW (vettori o altro)", 
				"Jamming", 
				"No linea", 
				"No campo",
				"Disinserimento Aree durante Fascia Oraria di Inserimento ",
				"Inserimento Aree durante Fascia Oraria di Disinserimento",
				"Preavviso di inserimento in corso",
				"Ascolto ambientale in corso",
				"Mancata risposta ingressi radio",
				"Batteria scarica ingressi radio",
				"Da telecomando KT"};
		// The first three are recomputed by their getters on every call, so these starting strings
		// never reach a caller through those getters.
		tipoEvento_report="ALLARME AREE"; 
		modalitàAttivazione_report="Segue la condizione"; 
		TitoloTempo_report="Tempo di ritardo";
		tempoAttivazione_report="";
		tutteAreeAssociate=false;
		nomiAreeInRiga="";
		elementi="";
		tuttiGruppi=false;
		nomiGruppiRiga="";
		espansioneAppartenenza="";
		// Starts empty and only grows, through setSelezione_PerReport.
		mappaSelezioniString_PerReport=new LinkedHashMap();
		parametri1_PerReport="";
		parametri2_PerReport="";
		parametri3_PerReport="";
		
	}//costruttore
	
	public void setEspansioneAppartenenza(String nuovoNome)
	{
		espansioneAppartenenza=nuovoNome;
	}
	public String getEspansioneAppartenenza()
	{
		return espansioneAppartenenza;
	}
	public void setParametriLinee(boolean nuovoValore)
	{
		parametriLinee=nuovoValore;
	}
	public boolean getParametriLinee()
	{
		return parametriLinee;
	}
	public void setLogica(int nuovoValore)
	{
		logica=nuovoValore;
	}
	public int getLogica()
	{
		return logica;
	}
	public void setNome(String nuovoNome)
	{
		nome=nuovoNome;
	}
	public String getNome()
	{
		return nome;
	}
	public void setProgressivo(int Progressivo) {

		progressivo=Progressivo;
	}//setProgressivo

	public int getProgressivo() 
	{
		return progressivo;
	}//getProgressivo

	public void setStato(boolean nuovoStato)
	{
		stato=nuovoStato;
	}
	public boolean getStato()
	{
		return stato;
	}
	public void setID(int nuovoID)
	{
		idUscita=nuovoID;
	}
	public int getID()
	{
		return idUscita;
	}
	
	public void setEventoAssociato(String nuovoEvento)
	{
		eventoAssociato=nuovoEvento;
	}
	public String getEventoAssociato()
	{
		return eventoAssociato;
	}
	public void setAttivazioneManuale(boolean nuovoValore)
	{
		attivazioneManuale=nuovoValore;
	}
	public boolean getAttivazioneManuale()
	{
		return attivazioneManuale;
	}
	
	public void setEventoAree(boolean nuovoStato)
	{
		eventoAree=nuovoStato;
	}
	public boolean getEventoAree()
	{
		return eventoAree;
	}
	
	/**
	 * Stores the caller's array itself rather than a copy, and the getter hands back that same
	 * array, so edits on either side show on both. The same holds for the other array setters and
	 * getters here.
	 */
	public void setAreeAttivazioneUscita(boolean[] nuoveAree)
	{
		areeAttivazioneUscita=nuoveAree;
	}
	public boolean[] getAreeAttivazioneUscita()
	{
		return areeAttivazioneUscita;
	}
	
	
	public void setAreeAssociate(boolean[] nuoveAree)
	{
		areeAssociate=nuoveAree;
	}
	public boolean[] getAreeAssociate()
	{
		return areeAssociate;
	}
	/**
	 * Returns the same array as getAreeAssociate.
	 */
	public boolean [] getAreeAssociate_report()
	{
		return areeAssociate;
	}
	/**
	 * Changed only through setTutteAreeAssociate_report; nothing here derives it from
	 * areeAssociate.
	 */
	public boolean getTutteAreeAssociate()
	{
		return tutteAreeAssociate;
	}
	public void setTutteAreeAssociate_report(boolean nuovo)
	{
		 tutteAreeAssociate=nuovo;
	}
	/**
	 * Stores the text as given; nothing here builds it from the area flags.
	 */
	public void setAreeAssociateRigha_report(String nomi)
	{
		nomiAreeInRiga=nomi;
	}
	public String getAreeAssociateRiga_report()
	{
		return nomiAreeInRiga;
	}
	public void setGruppiAssociati(boolean nuoviGruppi[])
	{
		gruppiAssociati=nuoviGruppi;
	}
	public boolean[] getGruppiAssociati()
	{
		return gruppiAssociati;
	}
	/**
	 * Changed only by this setter; nothing here derives it from gruppiAssociati.
	 */
	public void setTuttiGruppiAssociati_report(boolean nuovo)
	{
		tuttiGruppi=nuovo;
	}
	public boolean getTuttiGruppiAssociati_report()
	{
		return tuttiGruppi;
	}
	public void setGruppiAssociatiRiga_report(String val)
	{
		nomiGruppiRiga=val;
	}
	public String getGruppiAssociatiRiga_report()
	{
		return nomiGruppiRiga;
	}
	
	public void setSelezioneMaskCorrente(boolean[] nuoveSelezioni)
	{
		 selezioneMaskCorrente=nuoveSelezioni;
	}
	public boolean[] getSelezioneMaskCorrente()
	{
		return  selezioneMaskCorrente;
	}
	
	public void setTipoEvento(int nuovoTipo)
	{
		tipoEvento=nuovoTipo;
	}//setTipoEvento

	public int getTipoEvento() 
	{
		return tipoEvento;
	}//getTipoEvento
	
	/**
	 * Looks up eventi[tipoEvento], falling back to entry 0 when the index is negative or too
	 * large. It then keeps the first character and lowercases the rest.
	 */
	public String getTipoEvento_report()
	{
		try
		{
		tipoEvento_report=eventi[tipoEvento];
		}
		catch(Exception ex)
		{
			tipoEvento_report=eventi[0];
			
		}
		// Example: index 15 gives "Apertura aree", already in that form, while a label set to
		// "ALLARME AREE" would come out as "Allarme aree".
		tipoEvento_report=tipoEvento_report.substring(0, 1)+tipoEvento_report.substring(1).toLowerCase();
		return tipoEvento_report;
	}//getTipoEvento_report
	
	public void setPolarita(int nuovaPolarita)
	{
		polarita=nuovaPolarita;
	}//setPolarita
	
	public int getPolarita() 
	{
		return polarita;
	}//getPolarita
	
	public void setInizioEvento(boolean nuovoValore)
	{
		inizioEvento=nuovoValore;
	}//setInizioEvento

	public boolean getInizioEvento() 
	{
		return inizioEvento;
	}//getInizioEvento
	/**
	 * Stored as given with no length check; the constructor's default is seven zeros.
	 */
	public void setParametri(String nuoviParametri)
	{
		parametri=nuoviParametri;
	}
	public String getParametri( )
	{
		return parametri;
	}
	public void setModalitaDiAttivazione(int nuovoModalita)
	{
		modalitaDiAttivazione=nuovoModalita;
	}//setModalitaDiAttivazione

	public int getModalitaDiAttivazione() 
	{
		return modalitaDiAttivazione;
	}//getModalitaDiAttivazione
	
	/**
	 * Any index outside 0 to 4, including 5, which only the on-board table names, is caught and
	 * reported as "Impulsiva Fissa".
	 */
	public String getModalitaDiAttivazione_report()  
	{
        try {
        	modalitàAttivazione_report=modalitaUscita[modalitaDiAttivazione];
        }
        catch (Exception ex)
        {
        	modalitàAttivazione_report=modalitaUscitaOnBoard[0];
        }
		return modalitàAttivazione_report;
	}
	/**
	 * With the default mode 3, this returns "Tempo di ritardo", the same text the constructor
	 * stores.
	 */
	public String getTitoloTempo_report()  
	{
		if(modalitaDiAttivazione==3)
		{
			TitoloTempo_report="Tempo di ritardo";
			
		}
		else 
		{
			TitoloTempo_report="Tempo di attivazione";
		}
		return  TitoloTempo_report;
	}
	
	public void setTempoDiAttivazione(int nuovoTempo)
	{
		tempoDiAttivazione=nuovoTempo;
	}//setTempoDiAttivazione

	public int getTempoDiAttivazione() 
	{
		return tempoDiAttivazione;
	}//getTempoDiAttivazione
	
	public void setTempoDiRitardo(int nuovoTempo)
	{
		tempoDiRitardo=nuovoTempo;
	}//setTempoDiRitardo

	public int getTempoDiRitardo() 
	{
		return tempoDiRitardo;
	}//getTempoDiRitardo
	public String getTempoDiAttivazione_report() 
	{
		
		// Mode 3 ("Segue la condizione") indexes tempiRitardoUscita, as getTitoloTempo_report
		// titles it a delay time. Other modes index tempiAttivazione. Both fall back to "0,2
		// secondi" when out of range. With the default of 4, the report reads "1 secondi".
		if(modalitaDiAttivazione==3)
		{
			try
			{
			
				tempoAttivazione_report=tempiRitardoUscita[tempoDiRitardo];
			}
				catch(Exception ex) {
				tempoAttivazione_report=tempiAttivazione[0];
			}
		}
		else
			
		{
			try	
			{
				tempoAttivazione_report=tempiAttivazione[tempoDiAttivazione];
			}
			catch(Exception ex) {
				tempoAttivazione_report=tempiAttivazione[0];
			}
				
		}
		
		return tempoAttivazione_report;
	}
	/**
	 * Stores the map as the selection and rebuilds byte5 to byte8 from it, branching on
	 * eventoGuida compared without regard to case. A guide that matches no branch prints a message
	 * and leaves all four bytes as they were.
	 */
	public void costruisciByte(LinkedHashMap nuovaMappa)
	{
		elementiSelezionati=nuovaMappa;
		// Only branches that read map values change this. TEMPO and NOTTE pass it on as it stands
		// here.
		String valore ="";
		String valoreFiller="11111111";
		
		// For inputs and peripherals, each of up to four map values fills one byte, starting at
		// byte5, and unused bytes become all ones.
		if(eventoGuida.toUpperCase().equalsIgnoreCase("INGRESSI")||
				eventoGuida.toUpperCase().equalsIgnoreCase("PERIFERICHE")) 
		{
			valoreFiller="11111111";
			if(nuovaMappa.size()==4)
			{
				// Values are fetched by each key's toString(), so keys are expected to be Strings;
				// otherwise get returns null and the following toString() throws.
				Iterator iterator=nuovaMappa.keySet().iterator(); 
		    	valore=nuovaMappa.get( iterator.next().toString()).toString();
				setByte5(valore);
		    	valore=nuovaMappa.get( iterator.next().toString()).toString();
				setByte6(valore);
		    	valore=nuovaMappa.get( iterator.next().toString()).toString();
		    	setByte7(valore);
		    	valore=nuovaMappa.get( iterator.next().toString()).toString();
				setByte8(valore);
			}
			else
			{
				
				// Example: two entries with values 00000011 and 00000101 give byte5 00000011 and
				// byte6 00000101, with byte7 and byte8 set to 11111111.
				switch(elementiSelezionati.size())
				{
					case 0:
					{
						valore=valoreFiller;
						setByte5(valore);
						setByte6(valore);
						setByte7(valore);
						setByte8(valore);
						break;
					}
						case 1:
						{
							   
					    	Iterator iterator=nuovaMappa.keySet().iterator(); 
					    	valore=nuovaMappa.get( iterator.next().toString()).toString();
							setByte5(valore);
							setByte6(valoreFiller);
							setByte7(valoreFiller);
							setByte8(valoreFiller);
							break;
						}
						case 2:
						{
							   
					    	Iterator iterator=nuovaMappa.keySet().iterator(); 
					    	valore=nuovaMappa.get( iterator.next().toString()).toString();
							setByte5(valore);
					    	valore=nuovaMappa.get( iterator.next().toString()).toString();
							setByte6(valore);
							setByte7(valoreFiller);
							setByte8(valoreFiller);
							break;
						}
						case 3:
						{
							   
					    	Iterator iterator=nuovaMappa.keySet().iterator(); 
					    	valore=nuovaMappa.get( iterator.next().toString()).toString();
							setByte5(valore);
					    	valore=nuovaMappa.get( iterator.next().toString()).toString();
							setByte6(valore);
					    	valore=nuovaMappa.get( iterator.next().toString()).toString();
							setByte7(valore);
							setByte8(valoreFiller);
							break;
						}
						// Five or more entries match no case, so all four bytes keep their
						// previous values.
						default:
						{
							break;
						}
						
					
				}
					
			}
			
		} else if(eventoGuida.toUpperCase().equalsIgnoreCase("GRUPPIDIINGRESSI")) 
		{
			 // For input groups, byte5 is always all ones, and exactly three values fill byte6 to
			 // byte8 in order.
			 valoreFiller="11111111";
			 setByte5(valoreFiller);
			 if(nuovaMappa.size()==3)
			 {
			    Iterator iterator=nuovaMappa.keySet().iterator(); 
			    valore=nuovaMappa.get( iterator.next().toString()).toString();
				setByte6(valore);
			    valore=nuovaMappa.get( iterator.next().toString()).toString();
			    setByte7(valore);
				valore=nuovaMappa.get( iterator.next().toString()).toString();
				setByte8(valore);				
			 }
			 else
			 {
				 
				 // Outside the three-value case, unused bytes get 00000001 instead of all ones. A
				 // size of 4 or more matches no case and leaves byte6 to byte8 unchanged.
				 valoreFiller="00000001";
				 switch(elementiSelezionati.size())
				 {
				 	case 0:
				 	{
				 		setByte6(valoreFiller);
				 		setByte7(valoreFiller);
				 		setByte8(valoreFiller);
				 		break;
				 	}
				 	case 1:
				 	{
					    Iterator iterator=nuovaMappa.keySet().iterator(); 
					    valore=nuovaMappa.get( iterator.next().toString()).toString();
					    setByte6(valore);
					    // gruppo successivo: primi 5 bit del primo valore + 1
					    valore=valore.substring(0 , 5);
					   	 // parseInt needs binary digits in those five characters, else it throws
					   	 // NumberFormatException. A value shorter than five characters already
					   	 // fails at the substring above.
					   	 int val=Integer.parseInt (valore, 2)+1;
					   	 // The incremented number is written back as binary text and passed
					   	 // through the two Utili padding calls, with widths 5 and 8.
					   	 valore=Integer.toBinaryString(val);	
					   	 valore=utility.padSinistra(valore, 5, '0');
					   	 valore=utility.padDestra(valore, 8, '0');
					   	 
					   	 // Only a result of 10 to 15, or 24 and up, is written to byte7. Example:
					   	 // a first value starting 01001 gives 9 + 1 = 10, which qualifies, while
					   	 // one starting 00100 gives 5, so byte7 gets 00000001.
					   	 if((val>9 & val<16) )
					   	 {
					   		setByte7(valore);
					   	 }
					   	 else if(val>23)
					   	 {
					   		setByte7(valore);
					   	 }
					   	else
					   	{
					   		setByte7(valoreFiller);
				   		}
					   	setByte8(valoreFiller);				   
				 		break;
				 	}
				 	// Uses the same derived value as the one-entry case. When it qualifies, it
				 	// takes byte7 and the second value moves to byte8; otherwise the second value
				 	// takes byte7 and byte8 gets 00000001.
				 	case 2:
				 	{
					    Iterator iterator=nuovaMappa.keySet().iterator(); 
					    valore=nuovaMappa.get( iterator.next().toString()).toString();
					    setByte6(valore);
					    valore=valore.substring(0 , 5);
					   	 int val=Integer.parseInt (valore, 2)+1;
					   	 valore=Integer.toBinaryString(val);	
					   	 valore=utility.padSinistra(valore, 5, '0');
					   	 valore=utility.padDestra(valore, 8, '0');
					   	 
					   	 if((val>9 & val<16))
					   	 {
					   		setByte7(valore);
					   		valore=nuovaMappa.get( iterator.next().toString()).toString();
					   		setByte8(valore);					   
					   	 }
					   	else if(val>23)
					   	 {
					   		setByte7(valore);
					   		valore=nuovaMappa.get( iterator.next().toString()).toString();
					   		setByte8(valore);					   
					   	 }
					   	else
					   	{
					   		valore=nuovaMappa.get( iterator.next().toString()).toString();
					   		setByte7(valore);
					   		setByte8(valoreFiller);
				   		}
				 		break;
				 	}
				 
				 }
			 }
		} else if(eventoGuida.toUpperCase().equalsIgnoreCase("GRUPPIDIPERIFERICHE")) 
		{			
            // Peripheral groups mirror input groups without the derived value: byte5 is all ones,
            // up to three values fill byte6 onward, and unused bytes get 00000001. Sizes of 4 or
            // more leave byte6 to byte8 unchanged.
            valoreFiller="11111111";
            setByte5(valoreFiller);
    		if(nuovaMappa.size()==3)
   			 {
   			    Iterator iterator=nuovaMappa.keySet().iterator(); 
   			    valore=nuovaMappa.get( iterator.next().toString()).toString();
   				setByte6(valore);
   			    valore=nuovaMappa.get( iterator.next().toString()).toString();
   			    setByte7(valore);
   				valore=nuovaMappa.get( iterator.next().toString()).toString();
   				setByte8(valore);				
   			 }
   			 else
   			 {
             	valoreFiller="00000001";
             	 switch(elementiSelezionati.size())
   				 {
   				 	case 0:
   				 	{
   				 		setByte6(valoreFiller);
   				 		setByte7(valoreFiller);
   				 		setByte8(valoreFiller);
   				 		break;
   				 	}
   				 	case 1:
   				 	{
   					    Iterator iterator=nuovaMappa.keySet().iterator(); 
   					    valore=nuovaMappa.get( iterator.next().toString()).toString();
   					    setByte6(valore);
    					setByte7(valoreFiller);
    					setByte8(valoreFiller);
   				 		break;
   				 	}
   				 	case 2:
   				 	{
   					    Iterator iterator=nuovaMappa.keySet().iterator(); 
   					    valore=nuovaMappa.get( iterator.next().toString()).toString();
   					    setByte6(valore);
   					    valore=nuovaMappa.get( iterator.next().toString()).toString();
   					    setByte7(valore);
   					    setByte8(valoreFiller);
   				 		break;
   				 	}
   				 }//switch
   			 }
		} else if(eventoGuida.toUpperCase().equalsIgnoreCase("QUALISIASIPERIFERICA")) 
		{
            // The any-peripheral, any-input and area guides ignore the map and set all four bytes
            // to all ones.
            valoreFiller="11111111";
            setByte5(valoreFiller);
            setByte6(valoreFiller);
            setByte7(valoreFiller);
            setByte8(valoreFiller);
		} else if(eventoGuida.toUpperCase().equalsIgnoreCase("QUALSIASIINGRESSO")) 
		{
            valoreFiller="11111111";
            setByte5(valoreFiller);
            setByte6(valoreFiller);
            setByte7(valoreFiller);
            setByte8(valoreFiller);
		}
		
		else if(eventoGuida.toUpperCase().equalsIgnoreCase("AREE")) 
		{
            valoreFiller="11111111";
            setByte5(valoreFiller);
            setByte6(valoreFiller);
            setByte7(valoreFiller);
            setByte8(valoreFiller);
		}
		else if(eventoGuida.toUpperCase().equalsIgnoreCase("TEMPO")) 
		{
            // The time and night guides ignore the map: byte5 and byte6 get valore as first set in
            // this method, and byte7 and byte8 get all ones.
            valoreFiller="11111111";
            setByte5(valore);
            setByte6(valore);
            setByte7(valoreFiller);
            setByte8(valoreFiller);	
		}
		else if(eventoGuida.toUpperCase().equalsIgnoreCase("NOTTE")) 
		{
            valoreFiller="11111111";
            setByte5(valore);
            setByte6(valore);
            setByte7(valoreFiller);
            setByte8(valoreFiller);	
		}
		else if(eventoGuida.toUpperCase().equalsIgnoreCase("UTENTI")) 
		{
            // For users, only byte8 can carry a map value, and only when the map holds exactly one
            // entry; any other size gives all ones.
            valoreFiller="11111111";
            setByte5(valoreFiller);
            setByte6(valoreFiller);
            setByte7(valoreFiller);
            if(nuovaMappa.size()==1)
            {
			    	Iterator iterator=nuovaMappa.keySet().iterator(); 
			    	valore=nuovaMappa.get( iterator.next().toString()).toString();
					setByte8(valore);
            }
            else
            setByte8(valoreFiller);	
		}
		else if(eventoGuida.toUpperCase().equalsIgnoreCase("SOCCORSO")) 
		{
            // The rescue guide ignores the map: byte5 and byte6 are all ones, and byte7 and byte8
            // are all zeros.
            valoreFiller="11111111";
            setByte5(valoreFiller);
            setByte6(valoreFiller);
            valoreFiller="00000000";
            setByte7(valoreFiller);
            setByte8(valoreFiller);
		}
		
		else
		{
			System.out.println("EventoGuida non trattato: "+eventoGuida);
		}
	}//costruisciByte
	
	
	/**
	 * Read by costruisciByte, so call this before setHashMap or costruisciByte for the bytes to
	 * follow the new guide.
	 */
	public void setEventoGuida(String nuovoEvento) 
	{
		eventoGuida	= nuovoEvento;
	}//setEventoGuida

	public String getEventoGuida() 
	{
		return eventoGuida;
	}//getEventoGuida
	
	/**
	 * Stores the text as given, with no length or digit check; the same holds for the other three
	 * byte setters.
	 */
	public void setByte5(String nuovoByte) 
	{
		byte5	= nuovoByte;
	}//setByte5

	public String getByte5() 
	{
		return byte5;
	}//getByte5
	
	
	public void setByte6(String nuovoByte) 
	{
		byte6	= nuovoByte;
	}//setByte6

	public String getByte6() 
	{
		return byte6;
	}//getByte6	

	public void setByte7(String nuovoByte) 
	{
		byte7	= nuovoByte;
	}//setByte7

	public String getByte7() 
	{
		return byte7;
	}//getByte7		

	public void setByte8(String nuovoByte) 
	{
		byte8	= nuovoByte;
	}//setByte8

	public String getByte8() 
	{
		return byte8;
	}//getByte8		
	
	public void setConteggioallarmi(int nuovovalore) 
	{
		tipoConteggioAllarmiRadioButtonSelezionato	= nuovovalore;
	}//setConteggioallarmi

	public int getConteggioallarmi() 
	{
		return tipoConteggioAllarmiRadioButtonSelezionato;
	}//getConteggioallarmi
	
	/**
	 * Accepts only an eight-element array, in the order getSelezioni returns. Any other length
	 * prints an error and changes nothing, and a null array throws NullPointerException.
	 */
	public void setSelezioni(int[] selezioni) 
	{
		if(selezioni.length==8)
		{
			eventoRadioButtonSelezionato=selezioni[0];
			tipoPerifericaRadioButtonSelezionato=selezioni[1];
			utenteTastieraSelezionato=selezioni[2];
			utenteChiaveSelezionato=selezioni[3];

			perifericaListSelezionato=selezioni[4];
			IngressiListSelezionato=selezioni[5];
			
			selezioniMassime=selezioni[6];
			selezioniAttuali=selezioni[7];
			
		}
		else 
		System.err.println("Errore nel numero di Selezioni in datiUscita");
	}//setSelezioni
	
	/**
	 * Returns a new array on each call, so editing it does not change this object. Example: a
	 * fresh object returns {0, 0, 0, -1, 0, 0, 0, 0}.
	 */
	public int[] getSelezioni()
	{
		int selezioniDaRitornare[]={eventoRadioButtonSelezionato,
				tipoPerifericaRadioButtonSelezionato,
				utenteTastieraSelezionato,
						  utenteChiaveSelezionato,
						  perifericaListSelezionato,
						  IngressiListSelezionato,
						  		selezioniMassime,
						  		selezioniAttuali};
				
		return  selezioniDaRitornare;
	}//getSelezioni
	
	/**
	 * Same value as element 0 of getSelezioni.
	 */
	public int getEventoRadioButtonSelezionato_report() 
	{
		return eventoRadioButtonSelezionato;
	}//getEventoRadioButtonSelezionato_report
	
	
	public boolean getTuttiGliUtenti()
	{
		return tuttiGliUtenti;
	}
	public void setTuttiGliUtenti(boolean nuovoStato)
	{
		tuttiGliUtenti=nuovoStato;
	}
	
	/**
	 * Needs at least eleven maps, in the slot order of getHashMap. Slot 10 becomes the selection
	 * and is passed straight to costruisciByte, which stores it again and rebuilds the bytes with
	 * the current eventoGuida.
	 */
	public void setHashMap(LinkedHashMap mappe[])
	{
		elencoEspansioniIngressi1=mappe[0];
		elencoEspansioniIngressi2=mappe[1];
		elencoEspansioniUscite1 =mappe[2];
		elencoEspansioniUscite2 =mappe[3];
		elencoEspansioniTastiere1=mappe[4];
		elencoEspansioniTastiere2=mappe[5];
		elencoEspansioniChiave1  =mappe[6];
		elencoEspansioniChiave2  =mappe[7];
		elencoUtentiChiave       =mappe[8];
		elencoUtentiTastiera     =mappe[9];
		elementiSelezionati      =mappe[10];
		
		
		costruisciByte(mappe[10]);
	}
	/**
	 * Builds a new eleven-slot array on each call, but the slots hold this object's own maps, so
	 * changes made through them show here without calling setHashMap.
	 */
	public LinkedHashMap[] getHashMap()
	{
		LinkedHashMap[] mappe=new LinkedHashMap[11];
		mappe[0]=elencoEspansioniIngressi1;
		mappe[1]=elencoEspansioniIngressi2;
		mappe[2]=elencoEspansioniUscite1 ;
		mappe[3]=elencoEspansioniUscite2 ;
		mappe[4]=elencoEspansioniTastiere1;
		mappe[5]=elencoEspansioniTastiere2;
		mappe[6]=elencoEspansioniChiave1;
		mappe[7]=elencoEspansioniChiave2;
		mappe[8]=elencoUtentiChiave;
		mappe[9]=elencoUtentiTastiera;
		mappe[10]=elementiSelezionati;
		return mappe;
	}
	
	
	/**
	 * Replaces the selection without rebuilding the bytes. Call costruisciByte or setHashMap to
	 * bring byte5 to byte8 in line with it.
	 */
	public void setElementiSelezionati(LinkedHashMap selezioni)
	{
		elementiSelezionati=selezioni;
	}
	public LinkedHashMap getElementiSelezionati() 
	{
		
		return elementiSelezionati;
	
	}
	/**
	 * Joins the selection's keys in insertion order, with six spaces between them. Example: keys A
	 * and B give "A      B", and an empty map gives an empty string.
	 */
	public String getElementiSelezionati_report() 
	{
		elementi="";
		
			Object[] values=elementiSelezionati.keySet().toArray();
			int i;
			if(values.length>0)
			{
				elementi=elementi+values[0].toString();
				for( i=1;i<elementiSelezionati.size();i++)
				{
					elementi=elementi+"      "+ values[i].toString() ;
				}
				
			}
			return elementi ;
	}
	
	/**
	 * Adds label i for each true flag at index i, keyed by the Integer i. False flags remove
	 * nothing, so labels from earlier calls stay. An array longer than the 48 labels throws
	 * ArrayIndexOutOfBoundsException once a true flag lies past the end.
	 */
	public void setSelezione_PerReport(boolean[]selezioni )
	{
		int i;
		for(i=0;i<selezioni.length;i++)
		{
			if(selezioni[i]==true)
			{
				mappaSelezioniString_PerReport.put(i, MaskParametri_PerReport[i]);
			}
		}
	}
	/**
	 * Returns the live map, so changes made through it show here.
	 */
	public LinkedHashMap getSelezione_PerReport()
	{
		return mappaSelezioniString_PerReport;
	}
	public void setParametri1_PerReport(String param)
	{
		parametri1_PerReport=param;
	}
	public String getParametri1_PerReport()
	{
		return parametri1_PerReport;
	}
	public void setParametri2_PerReport(String param)
	{
		parametri2_PerReport=param;
	}
	public String getParametri2_PerReport()
	{
		return parametri2_PerReport;
	}
	public void setParametri3_PerReport(String param)
	{
		parametri3_PerReport=param;
	}
	public String getParametri3_PerReport()
	{
		return parametri3_PerReport;
	}
} //datiUscita
