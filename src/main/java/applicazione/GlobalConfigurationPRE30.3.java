package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiAvvisi;
import zaldeNor.datiCentrale;
import zaldeNor.datiVeltaro;
import zaldeNor.datiFunzioniAvanzate;
import zaldeNor.datiGestioneLinea;
import zaldeNor.datiLifeTest;
import zaldeNor.datiParametriChiamata;
import java.io.Serializable;

/**
 * Holds the configurable counts, the data blocks and the sector lists for a control panel. It also
 * builds the programming command strings for the communicator, alerts, call parameters, advanced
 * functions, life test and line management.
 */
public class GlobalConfigurationPRE30 implements Serializable
{	
	private boolean[] idEspansioniIngressiUsateCanale1;
	private boolean[] idEspansioniIngressiUsateCanale2;
	private boolean[] idEspansioniUsciteUsateCanale1;
	private boolean[] idEspansioniUsciteUsateCanale2;
	
	private int numeroAreeConfigurabili;
	private int numeroGruppiRitardoConfigurabili;
	private int numeroEspansioniIngressiConfigurabili;
	private int numeroEspansioniUsciteConfigurabili;
	private int numeroLettoriChiaveConfigurabili;
	private int numeroTastiereConfigurabili;
	private int numeroTimerConfigurabili;
	private int numeroUtentiChiaveConfigurabili;
	private int numeroUtentiTastieraConfigurabili;
	
	//BLOCCHI DATI
	public datiCentrale 		centrale;
	public datiAree[] 			aree;
	public datiVeltaro		veltaro;
	public datiAvvisi			avvisi;
	public datiParametriChiamata parametriChiamata;
	public datiFunzioniAvanzate	funzioniAvanzate;
	public datiLifeTest			lifeTest;
	public datiGestioneLinea	gestioneLinea;
		
	//SETTORI DI LETTURA LIVELLO PADRE	
	private String settoriCentrale;
	private String settoriInserimentoRapido;
	private String settoriSerialNumber;
	private String settoriAree[];
	private String settoriGruppi[];
	private String settoriEspansioniIngressi[];
	private String settoriModalitaIngressi[];
	private String settoriFunzionamentoIngressi1[];
	private String settoriFunzionamentoIngressi2[];
	private String settoriEspansioniUscite[];
	private String settoriFunzionamentoUscite1[];
	private String settoriFunzionamentoUscite2[];
	private String settoriEspansioniChiave[];
	private String settoriEspansioniTastiera[];
	private String settoriUtentiTastiera[];
	private String settoriProgrammiInserimento[];
	private String settoriUtentiChiave[];
	private String settoriLed4[];
	private String settoriVeltaro;
	private String settoriAvvisi;
	private String settoriParametriChiamata;
	private String settoriLifeTest;
	private String settoriFunzioniAvanzate;
	private String settoriGestioneLinea;
	private String settoriGestioneCredito[];
	private String settoriMessaggi[];
	private String settoriNumeriTelefonici[];
	private String settoriFestività[];
	private String settoriPreFestività[];
	private String settoriTimer[];
	private String settoriKappaNet;
		
	private Utili utility;
	
	private boolean confCaricata;
	private String SerialNumber;
	/**
	 * -1 means no programming sequence number has been set yet.
	 */
	private int progressivoProgrammazione=-1;

	public void setProgressivoProgrammazione(int prog)
	{
		this.progressivoProgrammazione=prog;
	}
	
	public int getProgressivoProgrammazione()
	{
		return this.progressivoProgrammazione;
	}
	
	public String getSerialNumber()
	{
		return SerialNumber;
	}
	
	public void setSerialNumber(String stato)
	{
		SerialNumber=stato;
	}
	
	/**
	* DESCRIZIONE (stato): indica se è stata caricata o no una configurazione
	*/
	public boolean getConfigurazioneCaricata()
	{
		return confCaricata;
	}
	
	public void setConfigurazioneCaricata(boolean stato)
	{
		confCaricata=stato;
	}

	/**
	* DESCRIZIONE (nuovoNumero): numero di aree della centrale, fisse alla totalità del sistema, indipendentemente dal modello acquistato
	*/
	public void setNumeroAreeConfigurabili(int nuovoNumero)
	{
		// A negative value is rejected and the previous value is kept; the only other effect is a
		// message on stderr. Zero is accepted.
		if(nuovoNumero>=0)
		{
			this.numeroAreeConfigurabili=nuovoNumero;
		}
		else
		{
			System.err.println("IL NUMERO DI AREE CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	}
	
	/**
	* DESCRIZIONE (nuovoNumero): numero di aree della centrale, fisse alla totalità del sistema, indipendentemente dal modello acquistato
	*/
	public int getNumeroAreeConfigurabili()
	{
		return this.numeroAreeConfigurabili;
	}
	
	/**
	* DESCRIZIONE (nuovoNumero): numero di Gruppi di ritardo della centrale, fisse alla totalità del sistema, indipendentemente dal modello acquistato
	*/
	public void setNumeroGruppiRitardoConfigurabili(int nuovoNumero)
	{
		if(nuovoNumero>=0)
		{
			this.numeroGruppiRitardoConfigurabili=nuovoNumero;
		}
		else
		{
			System.err.println("IL NUMERO DI GRUPPI DI RITARDO CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	}
	
	/**
	* DESCRIZIONE (nuovoNumero): numero di Gruppi di ritardo della centrale, fisse alla totalità del sistema, indipendentemente dal modello acquistato
	*/
	public int getNumeroGruppiRitardoConfigurabili()
	{
		return this.numeroGruppiRitardoConfigurabili;
	}
	
	/**
	* DESCRIZIONE (nuovoNumero): numero di Espansioni Ingressi della centrale, fisse alla totalità del sistema, indipendentemente dal modello acquistato
	*/
	public void setNumeroEspansioniIngressiConfigurabili(int nuovoNumero)
	{
		if(nuovoNumero>=0)
		{
			this.numeroEspansioniIngressiConfigurabili=nuovoNumero;
		}
		else
		{
			System.err.println("IL NUMERO DI ESPANSIONI INGRESSI CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	}
	
	/**
	* DESCRIZIONE (nuovoNumero): numero di Espansioni Ingressi della centrale, fisse alla totalità del sistema, indipendentemente dal modello acquistato
	*/
	public int getNumeroEspansioniIngressiConfigurabili()
	{
		return this.numeroEspansioniIngressiConfigurabili;
	}
	
	/**
	 * Every expansion is treated as having 8 inputs, whatever its type.
	 */
	public int getNumeroIngressiPerEspansione()
	{
		return 8;
	}
	
	public int getNumeroUscitePerEspansione()
	{
		return 8;
	}

	public void setNumeroEspansioniUsciteConfigurabili(int numeroEspansioni)
	{
		if(numeroEspansioni>=0)
		{
			this.numeroEspansioniUsciteConfigurabili=numeroEspansioni;
		}
		else
		{
			System.err.println("IL NUMERO DI ESPANSIONI USCITE CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	}
	
	public int getNumeroEspansioniUsciteConfigurabili()
	{
		return this.numeroEspansioniUsciteConfigurabili;
	}

	public void setNumeroLettoriChiaveConfigurabili(int numeroLettori)
	{
		if(numeroLettori>=0)
		{
			this.numeroLettoriChiaveConfigurabili=numeroLettori;
		}
		else
		{
			System.err.println("IL NUMERO DI INSERITORI CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	}
	
	public int getNumeroLettoriChiaveConfigurabili()
	{
		return numeroLettoriChiaveConfigurabili;
	}
	public void setNumeroTastiereConfigurabili(int numeroTastiere)
	{
		if(numeroTastiere>=0)
		{
			this.numeroTastiereConfigurabili=numeroTastiere;
		}
		else
		{
			System.err.println("IL NUMERO DI TASTIERE CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	}
	
	public int getNumeroTastiereConfigurabili()
	{
		return this.numeroTastiereConfigurabili;
	}

	public void setNumeroTimerConfigurabili(int numeroTimer)
	{
		if(numeroTimer>=0)
		{
			this.numeroTimerConfigurabili=numeroTimer;
		}
		else
		{
			System.err.println("IL NUMERO DI TIMER CONFIGURABILI DEVE ESSERE POSITIVO, OPERAZIONE ANNULLATA");
		}
	}
	
	public int getNumeroTimerConfigurabili()
	{
		return this.numeroTimerConfigurabili;
	}
	
	public void setNumeroUtentiChiaveConfigurabili(int nuovoNumero)
	{
		// Unlike the other count setters, this one accepts any value, including a negative one.
		this.numeroUtentiChiaveConfigurabili=nuovoNumero;
	}
	
	public int getNumeroUtentiChiaveConfigurabili()
	{
		return this.numeroUtentiChiaveConfigurabili;
	}

	public void setNumeroUtentiTastieraConfigurabili(int nuovoNumero)
	{
		this.numeroUtentiTastieraConfigurabili=nuovoNumero;
	}
	
	public int getNumeroUtentiTasieraConfigurabili()
	{
		return this.numeroUtentiTastieraConfigurabili;
	}

	/**
	 * Channel 0 selects the first channel's array; any other value selects the second. nuovoId
	 * must be within the array bounds, otherwise an ArrayIndexOutOfBoundsException is thrown.
	 */
	public boolean idIngressiUsato(int nuovoId,int canale)
	{
		boolean usato=false;
		if(canale==0)
		{
			usato=idEspansioniIngressiUsateCanale1[nuovoId];
		}
		else
		{
			usato=idEspansioniIngressiUsateCanale2[nuovoId];
		}
		
		return usato;
	}
	/**
	 * This only marks an id as used; no method here clears the mark.
	 */
	public void setIdEspansioneIngressi(int nuovoId,int canale)
	{
		if(canale==0)
		{
			idEspansioniIngressiUsateCanale1[nuovoId]=true;
		}
		else
		{
			idEspansioniIngressiUsateCanale2[nuovoId]=true;
		}
	}
	
	public boolean idUsciteUsato(int nuovoId,int canale)
	{
		boolean usato=false;
		if(canale==0)
		{
			usato=idEspansioniUsciteUsateCanale1[nuovoId];
		}	
		else
		{
			usato=idEspansioniUsciteUsateCanale2[nuovoId];
		}	
		return usato;
	}
		
	public void setIdEspansioneUscite(int nuovoId,int canale)
	{
		if(canale==0)
		{
			idEspansioniUsciteUsateCanale1[nuovoId]=true;
		}
		else
		{
			idEspansioniUsciteUsateCanale2[nuovoId]=true;
		}
	}
	
	/**
	* SETTORI CENTRALE
	*/
	public String getSettoriCentrale()
	{
		return settoriCentrale;
	}
	
	/**
	* SETTORI INSERIMENTO RAPIDO
	*/
	public String getSettoriInserimentoRapido()
	{
		return settoriInserimentoRapido;
	}

	/**
	* SETTORI LED PANNELLO FRONTALE
	*/
	public String[] getSettoriLed4()
	{
		return settoriLed4;
	}
	
	/**
	* SETTORI SERIAL NUMBER
	*/
	public String getSettoriSerialNumber()
	{
		return settoriSerialNumber;
	}
	
	/**
	* SETTORI AREE GESTITE DALLA CENTRALE
	*/
	public String[] getSettoriAree()
	{
		return settoriAree;
	}
	

	/**
	* SETTORI GRUPPI DI RITARDO
	*/
	public String[] getSettoriGruppi()
	{
		return settoriGruppi;
	}
	
	/**
	* SETTORI ESPANSIONI INGRESSI
	*/
	public String[] getSettoriEspansioniIngressi()
	{
		return settoriEspansioniIngressi;
	}
		
	/**
	* SETTORI MODALITA' INGRESSI
	*/
	public String[] getSettoriModalitaIngressi()
	{
		return settoriModalitaIngressi;
	}

	/**
	* SETTORI FUNZIONAMENTO INGRESSI
	*/
	public String[] getSettoriFunzionamentoIngressi1()
	{
		return settoriFunzionamentoIngressi1;
	}
	
	public String[] getSettoriFunzionamentoIngressi2()
	{
		return settoriFunzionamentoIngressi2;
	}	
	/**
	* SETTORI ESPANSIONI USCITE
	*/
	public String[] getSettoriEspansioniUscite()
	{
		return settoriEspansioniUscite;
	}
	
	/**
	* SETTORI FUNZIONAMENTO USCITE
	*/
	public String[] getSettoriFunzionamentoUscite1()
	{
		return settoriFunzionamentoUscite1;
	}
	public String[] getSettoriFunzionamentoUscite2()
	{
		return settoriFunzionamentoUscite2;
	}
	
	/**
	* SETTORI LETTORI CHIAVE
	*/
	public String[] getSettoriEspansioniChiave()
	{
		return settoriEspansioniChiave;
	}

	/**
	* SETTORI TASTIERA
	*/
	public String[] getSettoriEspansioniTastiera()
	{
		return settoriEspansioniTastiera;
	}
	
	/**
	* SETTORI UTENTI CHIAVE
	*/
	public String[] getSettoriUtentiChiave()
	{
		return settoriUtentiChiave;
	}
	
	/**
	* SETTORI UTENTI TASTIERA
	*/
	public String[] getSettoriUtentiTastiera()
	{
		return settoriUtentiTastiera;
	}
	
	/**
	* SETTORI PROGRAMMI DI INSERIMENTO
	*/
	public String[] getSettoriProgrammiInserimento()
	{
		return settoriProgrammiInserimento;
	}
	
	/**
	* SETTORI CONFIGURAZIONE VELTARO
	*/
	public String getSettoriVeltaro()
	{
		return settoriVeltaro;
	}
	
	/**
	* SETTORI CONFIGURAZIONE AVVISI
	*/
	public String getSettoriAvvisi()
	{
		return settoriAvvisi;
	}

	/**
	* SETTORI CONFIGURAZIONE PARAMETRI CHIAMATA
	*/
	public String getSettoriParametriChiamata()
	{
		return settoriParametriChiamata;
	}

	/**
	* SETTORI CONFIGURAZIONE FUNZIONI AVANZATE
	*/
	public String getSettoriFunzioniAvanzate()
	{
		return settoriFunzioniAvanzate;
	}

	/**
	* SETTORI CONFIGURAZIONE PARAMETRI LIFE-TEST
	*/
	public String getSettoriLifeTest()
	{
		return settoriLifeTest;
	}

	/**
	* SETTORI CONFIGURAZIONE PARAMETRI GESTIONE LINEA
	*/
	public String getSettoriGestioneLinea()
	{
		return settoriGestioneLinea;
	}

	/**
	* SETTORI CONFIGURAZIONE PARAMETRI GESTIONE CREDITO SIM
	*/
	public String[] getSettoriGestioneCredito()
	{
		return settoriGestioneCredito;
	}
	
	/**
	* SETTORI CONFIGURAZIONE MESSAGGI VOCALI
	*/
	public String[] getSettoriMessaggi()
	{
		return settoriMessaggi;
	}
	
	/**
	* SETTORI CONFIGURAZIONE NUMERI TELEFONICI
	*/
	public String[] getSettoriNumeriTelefonici()
	{
		return settoriNumeriTelefonici;
	}
	
	/**
	* SETTORI CONFIGURAZIONE FESTIVITA'
	*/
	public String[] getSettoriFestività()
	{
		return settoriFestività;
	}

	/**
	* SETTORI CONFIGURAZIONE PRE-FESTIVITA'
	*/
	public String[] getSettoriPreFestività()
	{
		return settoriPreFestività;
	}
	
	/**
	* SETTORI CONFIGURAZIONE TIMER
	*/
	public String[] getSettoriTimer()
	{
		return settoriTimer;
	}
	
	/**
	* SETTORI CONFIGURAZIONE KAPPANET
	*/
	public String getSettoriKappaNet()
	{
		return settoriKappaNet;
	}

	/**
	* PROGRAMMO IL VELTARO
	*/
	public String programmaVeltaro()
	{
		
		//AREE DI SERVIZIO
		String comando="";
		String associazioneAree="";
		boolean[] areeServizioAssociate=veltaro.getAreeAssociate();
		// The loop runs to centrale.getNumeroAree(), so both the association array and aree must
		// hold at least that many entries. An area sets its bit only when it is associated and its
		// status is true.
		for(int j=0;j<centrale.getNumeroAree();j++)
		{
			if(areeServizioAssociate[j]&&aree[j].getStatus())
			{
				associazioneAree+="1";
			}
			else
			{
				associazioneAree+="0";
			}
		}
		// The bits are padded to 16 and then reversed, so area 0 ends up in the rightmost
		// position. Example: three areas with associations 1,0,1 give "101", then
		// "1010000000000000", then "0000000000000101".
		associazioneAree=utility.padDestra(associazioneAree, 16, '0');
		associazioneAree=utility.invertiStringa(associazioneAree);
		associazioneAree=utility.convertiMask(associazioneAree);
		associazioneAree=utility.padSinistra(associazioneAree, 4, '0');
		
		//OPZIONI GENERALI
		String flags="";
		if(veltaro.getGeneraEventoAllarmeComunicazione())
			flags+="1";
		else
			flags+="0";
		if(veltaro.getGestisciMancataComunicazione())
			flags+="1";
		else
			flags+="0";
		if(veltaro.getRicicloTamper())
			flags+="1";
		else
			flags+="0";
		if(veltaro.getCanaleEspansione()==1)
			flags+="1";
		else
			flags+="0";
		if(veltaro.getStatus())
			flags+="1";
		else
			flags+="0";
		// The five flags are left-padded to 8, so they sit in the low bits of the first byte. With
		// all flags true this gives "00011111"; the next line appends a zero byte, for 16 bits in
		// all.
		flags=utility.padSinistra(flags, 8, '0');
		flags=flags+"00000000";
		flags=utility.convertiMask(flags);
		
		//NOME ESPANSIONE KAPPANET
		String testo=veltaro.getNomeEspansione();
		// The name is padded to 16 before conversion, and the converted text is then right-padded
		// with '0' to 32 characters.
		testo=utility.padStringa(testo, 16);
		testo=utility.convertiStringa(testo);
		testo=utility.padDestra(testo, 32, '0');
		
		//CANALE PRINCIPALE
		String associazioneAree2=associazioneAree;
		String vuote="0000000000000000000000000000000000000000000000";
		String flagsVari="";
		// The order of these eight flags is their bit order: PSTN end of fault comes first and
		// PSTN enabled comes last.
		if(veltaro.getFineAnomaliaPSTN())
			flagsVari+="1";
		else
			flagsVari+="0";
		if(veltaro.getInizioAnomaliaPSTN())
			flagsVari+="1";
		else
			flagsVari+="0";
		if(veltaro.getFineAnomaliaGSM())
			flagsVari+="1";
		else
			flagsVari+="0";
		if(veltaro.getInizioAnomaliaGSM())
			flagsVari+="1";
		else
			flagsVari+="0";
		if(veltaro.getGSMPresente())
			flagsVari+="1";
		else
			flagsVari+="0";
		if(veltaro.getPSTNPresente())
			flagsVari+="1";
		else
			flagsVari+="0";
		if(veltaro.getGSMAbilitato())
			flagsVari+="1";
		else
			flagsVari+="0";
		if(veltaro.getPSTNAbilitato())
			flagsVari+="1";
		else
			flagsVari+="0";
		flagsVari=utility.convertiMask(flagsVari);

		// The concatenation order is the layout of the command; moving a block shifts every field
		// after it.
		comando=associazioneAree+flags+testo+associazioneAree2+vuote+flagsVari;
		
		// The result is right-padded with '0' to 98 characters.
		comando=utility.padDestra(comando, 98, '0');
		return comando;
	}
	
	/**
	* PROGRAMMO GLI AVVISI
	*/
	public String programmaAvvisi()
	{
		String comando="";
		if(avvisi.getAvvisoDisinserimento())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoInserimento())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoMancataRispostaPeriferiche())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoTamperSW())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoTamperPeriferiche())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoMaskContatti())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoTamperContatti())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoAllarmeContatti())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoRapina())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoMancanzaCollegamento())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoAssenzaPSTN())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoAssenzaGSM())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoGuastoFusibili())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoGuastoBatteria())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoGuastoRete())
			comando+="1";
		else
			comando+="0";
		if(avvisi.getAvvisoSoccorso())
			comando+="1";
		else
			comando+="0";
		// Sixteen alert bits are followed by seven fixed zero bits and then the missing-signal
		// bit, making 24 bits in all.
		comando+="0000000";
		if(avvisi.getAvvisoMancanzaCampo())
			comando+="1";
		else
			comando+="0";
		
		comando=utility.convertiMask(comando);
		comando=utility.padDestra(comando, 6, '0');
		return comando;
	}

	/**
	* PROGRAMMO I PARAMETRI CHIAMATA
	*/
	public String programmaParametriChiamata()
	{
		String comando="";
		String temp="";
		// Each value adds as many lowercase hex digits as it needs, with no padding (3 gives "3",
		// 20 gives "14"), so where each later value starts depends on the earlier ones. The whole
		// string is then right-padded with '0' to 12.
		int interoInUso=parametriChiamata.getNumeroRipetizioniChiamate();
		temp=Integer.toHexString(interoInUso);
		comando+=temp;
		
		interoInUso=parametriChiamata.getNumeroRipetizioniMessaggi();
		temp=Integer.toHexString(interoInUso);
		comando+=temp;
		interoInUso=parametriChiamata.getTempoPreallarmeInsDis();
		temp=Integer.toHexString(interoInUso);
		comando+=temp;
		interoInUso=parametriChiamata.getTempoAttesaRisposta();
		temp=Integer.toHexString(interoInUso);
		comando+=temp;
		
		comando=utility.padDestra(comando, 12, '0');
		
		return comando;
	}
	
	/**
	* PROGRAMMO I PARAMETRI FUNZIONI AVANZATE
	*/
	public String programmaFunzioniAvanzate()
	{
		String comando="";
		if(funzioniAvanzate.getSquilloInsDis())
			comando+="1";
		else
			comando+="0";		
		
		// Of this bit and the one built from the same two options below, at most one is set. This
		// bit is set when both name-book and communicator remote management are on; the later one
		// is set when only the communicator is on.
		if(funzioniAvanzate.getTelegestioneNomiRubrica()&&funzioniAvanzate.getTelegestioneVeltaro())
			comando+="1";
		else
			comando+="0";

		// This bit position is always sent as 0.
		comando+="0";
		
		if(funzioniAvanzate.getAbilitazioneUsciteDaSquillo())
			comando+="1";
		else
			comando+="0";		

		if(funzioniAvanzate.getAbilitazioneSMSCreditoSquillo())
			comando+="1";
		else
			comando+="0";		

		if(funzioniAvanzate.getResetChiamateLocale())
			comando+="1";
		else
			comando+="0";		

		if(funzioniAvanzate.getTelegestioneVeltaro()&&!funzioniAvanzate.getTelegestioneNomiRubrica())
			comando+="1";
		else
			comando+="0";		

		if(funzioniAvanzate.getRichiamataDaSquillo())
			comando+="1";
		else
			comando+="0";		

		System.out.println("Comando FUNZIONI AVANZATE "+comando);
		
		comando=utility.convertiMask(comando);

		comando=utility.padDestra(comando, 8, '0');
		
		return comando;
	}
	
	/**
	* PROGRAMMO I PARAMETRI LIFETEST
	*/
	public String programmaLifeTest()
	{
		String comando="";

		int giorni=lifeTest.getNumeroGiorni();
		// The day count fills 7 bits, so 0 to 127 fit. Example: 30 days gives "0011110", and the
		// survival SMS bit is appended as the eighth bit.
		comando=Integer.toBinaryString(giorni);
		comando=utility.padSinistra(comando, 7, '0');
		
		if(lifeTest.getSmsSopravvivenza())
			comando+="1";
		else
			comando+="0";
		
		comando=utility.convertiMask(comando);
		

		boolean senzaNumero=false;

		// The phone number must not be null, since equals is called on it. An empty number is sent
		// as sixteen 'F' characters.
		if(lifeTest.getNumeroTelefonico().equals(""))
		{
			System.out.println("Numero Telefonico per life test non inserito!");
			senzaNumero=true;
		}
		
		//Aggiungo il numero di telefono
		String numero="";
		
		if(senzaNumero)
		{
			numero="FFFFFFFFFFFFFFFF";
		}
		else
		{
			numero=lifeTest.getNumeroTelefonico();
		}
		// A number shorter than 16 characters is filled with 'F' on the right.
		numero=utility.padDestra(numero, 16, 'F');
		
		comando+=numero;
		
		return comando;
	}
	
	/**
	* PROGRAMMO I PARAMETRI GESTIONE LINEA
	*/
	public String programmaGestioneLinea()
	{
		String comando="";
		if(gestioneLinea.getControlloToniPSTN())
			comando+="1";
		else
			comando+="0";
		if(gestioneLinea.getSaltoSquillo())
			comando+="1";
		else
			comando+="0";
		if(gestioneLinea.getPrioritaPSTN())
			comando+="1";
		else
			comando+="0";	
		
		// The three line flags are left-padded to 8, so they take the low bits of the first byte.
		comando=utility.padSinistra(comando, 8, '0');
		
		comando=utility.convertiMask(comando);
		String temp="";

		int squilli=gestioneLinea.getNumeroSquilli();
		// The ring count is written as two hex digits, so 0 to 255 fit. Example: 5 gives "05".
		temp=Integer.toHexString(squilli);
		temp=utility.padSinistra(temp, 2, '0');
		
		comando+=temp;
		
		boolean senzaNumero=false;
		// The switchboard number must not be null. When it is empty, "FF" is sent in its place.
		if(gestioneLinea.getNumeroCentralino().equals(""))
		{
			System.out.println("Numero Telefonico per gestioneLinea non inserito!");
			senzaNumero=true;
		}
		
		//Aggiungo il numero di telefono
		String numero="";
		
		if(senzaNumero)
		{
			numero="FF";
		}
		else
		{
			numero=gestioneLinea.getNumeroCentralino();
		}
		// The number field is 2 characters long; a shorter value is filled with 'F' on the right.
		numero=utility.padDestra(numero, 2, 'F');
		comando+=numero;
				
		int tempoPSTN=gestioneLinea.getPreallarmePSTN();
		temp=Integer.toHexString(tempoPSTN);
		temp=utility.padSinistra(temp, 2, '0');
		
		comando+=temp;

		int tempoGSM=gestioneLinea.getPreallarmeGSM();
		temp=Integer.toHexString(tempoGSM);
		temp=utility.padSinistra(temp, 2, '0');

		comando+=temp;
		
		// The result is right-padded with '0' to 24 characters.
		comando=utility.padDestra(comando, 24, '0');
		
		return comando;
	}
}
