package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiAvvisi;
import zaldeNor.datiCentrale;
import zaldeNor.datiVeltaro;
import zaldeNor.datiEspansioniChiave;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniTastiera;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiFestivitue0;
import zaldeNor.datiFunzioniAvanzate;
import zaldeNor.datiGestioneCredito;
import zaldeNor.datiGestioneLinea;
import zaldeNor.datiGruppiRitardo;
import zaldeNor.datiKappaNet;
import zaldeNor.datiLifeTest;
import zaldeNor.datiMessaggi;
import zaldeNor.datiNumeriTelefonici;
import zaldeNor.datiParametriChiamata;
import zaldeNor.datiPrefestivitue0;
import zaldeNor.datiProgrammaOrario;
import zaldeNor.datiTimer;
import zaldeNor.datiUtente;
import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Writing an instance fails unless every non-null, non-transient field holds a serializable
 * object, including the dati objects, Utili and the maps.
 */
public class GlobalConfigurationPRE30 implements Serializable {
	/* limiti massimi di espansioni, tastiere e ingressi/uscite per espansione */
	final int numeroMassimoEspansioniIngressi = 6;
	final int numeroMassimoEspansioniUscite = 6;
	final int numeroMassimoEspansioniChiave = 30;
	final int numeroMassimoTastiere = 30;
	final int numeroIngressiEspansione = 8;
	final int numeroUsciteEspansione = 8;
	
	private int versioneCentrale;
	
	
	/* Dati delle espansioni Ingressi */
	public String idEspansioniIngressiPossibili[];
	private boolean idEspansioniIngressiUsateCanale1[];
	private boolean idEspansioniIngressiUsateCanale2[];
	/* Dati delle espansioni Uscite */
	public String idEspansioniUscitePossibili[];
	private boolean idEspansioniUsciteUsateCanale1[];
	private boolean idEspansioniUsciteUsateCanale2[];
	/* alfabeto e parole */
	private char alfabeto[];
	private String parole[];
	
	/* Informazioni sulla centrale */
	private int numeroAreeConfigurabili;
	private int numeroGruppiRitardoConfigurabili;
	private int numeroEspansioniIngressiConfigurabili;
	private int numeroEspansioniUsciteConfigurabili;
	
	private int numeroEspansioniIngressiMassimi;
	private int numeroEspansioniUsciteMassimi;
	
	private int numeroLettoriChiaveConfigurabili;
	private int numeroTastiereConfigurabili;
	private int numeroTimerConfigurabili;
	private int numeroUtentiChiaveConfigurabili;
	private int numeroUtentiTastieraConfigurabili;

	/* Oggetti contenenti i dati di configurazione */
	public datiCentrale centrale;
	public datiAree aree[];
	public datiGruppiRitardo gruppiDiRitardo[];
	public datiEspansioniIngressi espansioniIngressi[];
	public datiEspansioniUscite espansioniUscite[];
	public datiEspansioniChiave espansioniChiave[];
	public datiEspansioniTastiera espansioniTastiera[];
	public datiUtente utentiChiave[];
	public datiUtente utentiTastiera[];
	public datiProgrammaOrario ProOrario;
	public datiFestivitue0 Feste;
	public datiPrefestivitue0 PreFeste;
	public datiTimer espansioniTimer[];
	public datiKappaNet KappaNet;
	public datiVeltaro veltaro;
	public datiAvvisi avvisi;
	public datiParametriChiamata parametriChiamata;
	public datiFunzioniAvanzate funzioniAvanzate;
	public datiLifeTest lifeTest;
	public datiGestioneLinea gestioneLinea;
	public datiGestioneCredito gestioneCredito;
	public datiMessaggi messaggi;
	
	public datiNumeriTelefonici numeriTelefonici[];
	/**
	 * Java names are case-sensitive, so this field and KappaNet above are two separate fields.
	 * Setting one leaves the other unchanged.
	 */
	public datiKappaNet kappaNet;
	
	public String modalitaIngresso[];
	public String modalitaUscita[];
	public String modalitaUscitaReset[];
	public String tipoIngresso[];
	public String espansioniChiaveModel[];
	public String espansioniTastieraModel[];
	
	public String parametriStandard[];
	public String parametriInerziale[];
	public String parametriTapparella[];
	public String tempiResetTapparella[];
	public String numeroScattiTapparella[];
	public String autoesclusione[];
	public String tempiAree[];
	public String tempiPreavviso[];
	public String tempiRitardo[];
	public String tempiCentrale[];
	public String tempiAttivazione[];
	public String tempiRitardoUscita[];
	
	public String eventi[];
	public String tipoUtente[];
	
	public String tipoTimer[];
	public String tipoTimer1[];
	public String tipoProgrammazioneTimer[];
	public String tipoProgrammazioneTimer1[];
	public String azioniTimer[];
	
	public final int maxPeriferichePerCanale = 16;
	
	  
	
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
	
	private Utili utility; // classe di utilità
	
	/**
	 * Defaults to false until set.
	 */
	private boolean confCaricata; // definisce se una configurazione è stata caricata

	
	
	private String SerialNumber;
	
	/**
	 * Starts at -1 only in a new instance. On deserialization, initializers are not run and the
	 * stored value is restored instead.
	 */
	private int progressivoProgrammazione = -1;
    
	
	/**
	 * Raw maps get no type checks on keys or values, so callers must agree on what is stored.
	 * Iteration follows insertion order.
	 */
	LinkedHashMap UscitaSelected;

	
	/**
	 * Keep this value fixed across field changes. Streams written with the same value can still be
	 * read, with added fields left at their defaults and vanished ones ignored. Changing a field's
	 * type makes those older streams fail to load.
	 */
	private static final long serialVersionUID = 161L;
	private LinkedHashMap tipoUscite;
	private LinkedHashMap tipoFunzionamentoIngressi;
	private LinkedHashMap tipoLetturaIngressi;
	
}
