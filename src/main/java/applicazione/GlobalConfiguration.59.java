package applicazione;

import zaldeNor.datiCentrale;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Every non-static, non-transient field below is written when an instance is serialized. Each
 * referenced type must be serializable too, or writing the object fails with
 * NotSerializableException.
 */
public class GlobalConfiguration implements Serializable {

	public boolean getVersionPRE30() {
		return versionePre30;
	}

	/**
	 * This returns the internal array itself, so changes the caller makes to it alter this
	 * configuration.
	 */
	public char[] getAlfabeto() {
		return alfabeto;
	}

	public void setVersionPRE30(boolean nuovo) {
		versionePre30 = nuovo;
	}

	/**
	 * Like the other array getters, this hands out the stored reference, not a copy.
	 */
	public boolean[] getAbilitazioneRadioForzata() {
		return abilitazioneRadioForzata;
	}

	/**
	 * The given array is stored without copying, so later changes by the caller show up here. Null
	 * is accepted as is.
	 */
	public void setAbilitazioneRadioForzata(boolean[] nuovo) {
		abilitazioneRadioForzata = nuovo;
	}

	public boolean[] getAcquisizioniRadioEffettuate() {
		return acquisizioniRadioEffettuate;
	}

	public void setAcquisizioniRadioEffettuate(boolean[] nuovo) {
		acquisizioniRadioEffettuate = nuovo;
	}

	/**
	 * These finals are not static, so each instance holds its own copy. Being non-transient, they
	 * are also part of the serialized form.
	 */
	final int numeroMassimoEspansioniIngressi = 6;
	final int numeroMassimoEspansioniUscite = 6;
	final int numeroMassimoEspansioniChiave = 30;
	final int numeroMassimoTastiere = 30;
	final int numeroIngressiEspansione = 8;
	final int numeroIngressiRadioEspansione = 16;
	final int numeroTelecomandiEspansione = 8;
	final int numeroUsciteEspansione = 8;
	private int versioneCentrale;
	private boolean applicaDefalut;
	/**
	 * No constructor is declared, so apart from the initialized fields every array, object and
	 * counter starts as null, false or 0 until something assigns it.
	 */
	public String[] idEspansioniIngressiPossibili;
	private boolean[] idEspansioniIngressiUsateCanale1;
	private boolean[] idEspansioniIngressiUsateCanale2;
	public String[] idEspansioniRadioPossibili;
	public boolean[] idEspansioniRadioUsateCanale1;
	public boolean[] idEspansioniRadioUsateCanale2;
	public String[] idEspansioniUscitePossibili;
	private boolean[] idEspansioniUsciteUsateCanale1;
	private boolean[] idEspansioniUsciteUsateCanale2;
	private char[] alfabeto;
	private String[] parole;
	private int numeroAreeConfigurabili;
	private int numeroGruppiRitardoConfigurabili;
	private int numeroEspansioniIngressiConfigurabili;
	private int numeroEspansioniRadioConfigurabili;
	private int numeroEspansioniUsciteConfigurabili;
	private int numeroEspansioniIngressiMassimi;
	private int numeroEspansioniUsciteMassimi;
	private int numeroLettoriChiaveConfigurabili;
	private int numeroTastiereConfigurabili;
	private int numeroTimerConfigurabili;
	private int numeroUtentiChiaveConfigurabili;
	private int numeroUtentiTastieraConfigurabili;

	public datiCentrale centrale;

	public zaldeNor.datiAree[] aree;
	public zaldeNor.datiGruppiRitardo[] gruppiDiRitardo;

	public zaldeNor.datiEspansioniIngressi[] espansioniIngressi;

	public zaldeNor.datiEspansioniRadio[] espansioniRadio;
	public zaldeNor.datiEspansioniUscite[] espansioniUscite;
	public zaldeNor.datiEspansioniChiave[] espansioniChiave;

	public zaldeNor.datiEspansioniTastiera[] espansioniTastiera;

	public zaldeNor.datiUtente[] utentiChiave;
	public zaldeNor.datiUtente[] utentiTastiera;

	public zaldeNor.datiProgrammaOrario ProOrario;
	public zaldeNor.datiFestivitue0 Feste;
	public zaldeNor.datiPrefestivitue0 PreFeste;

	public zaldeNor.datiTimer[] espansioniTimer;

	public zaldeNor.datiKappaNet KappaNet;

	public zaldeNor.datiVeltaro veltaro;

	public zaldeNor.datiAvvisi avvisi;

	public zaldeNor.datiParametriChiamata parametriChiamata;

	public zaldeNor.datiFunzioniAvanzate funzioniAvanzate;

	public zaldeNor.datiLifeTest lifeTest;
	public zaldeNor.datiGestioneLinea gestioneLinea;
	public zaldeNor.datiGestioneCredito gestioneCredito;

	public zaldeNor.datiMessaggi messaggi;
	public zaldeNor.datiNumeriTelefonici[] numeriTelefonici;

	// definisco un vettore di stringhe con le modalità per gli ingressi
	// delle centrali
	public String[] modalitaIngresso;

	// definisco un vettore di stringhe con le modalità per le uscite delle
	// centrali
	public String[] modalitaUscita;

	public String[] modalitaUscitaReset;

	public String[] tipoIngresso;
	public String[] tipoIngressoRadio;

	public String[] espansioniChiaveModel;
	public String[] espansioniTastieraModel;

	public String[] parametriStandard;
	public String[] parametriInerziale;
	public String[] parametriTapparella;
	public String[] tempiResetTapparella;

	public String[] numeroScattiTapparella;
	public String[] numeroScattiTapparellaRadio;

	public String[] tempiResetTapparellaRadio;

	public String[] autoesclusione;

	public String[] tempiAree;
	public String[] tempiPreavviso;
	public String[] tempiRitardo;
	public String[] tempiCentrale;
	public String[] tempiAttivazione;
	public String[] tempiRitardoUscita;

	public String[] eventi;

	public String[] tipoUtente;

	public String[] tipoTimer;

	public String[] tipoTimer1;
	public String[] tipoProgrammazioneTimer;
	public String[] tipoProgrammazioneTimer1;

	public String[] azioniTimer;

	// numero periferiche di ogni tipo che possono essere collegate al canale
	public final int maxPeriferichePerCanale = 16;

	private String settoriCentrale;
	private String settoreNomeCentrale;

	private String settoriInserimentoRapido;
	private String settoriSerialNumber;
	private String[] settoriAree;
	private String[] settoriNomiAree;
	private String[] settoriGruppi;
	private String[] settoriEspansioniIngressi;
	private String[] settoriNomiEspansioniIngressi;
	private String[] settoriAvanzateEspansioniIngressi;
	private String[] settoriEspansioniIngressiNonUsate;
	private String[] settoriAvanzateEspansioniIngressiNonUsate;
	private String[] settoriNomiEspansioniIngressiNonUsate;
	private String[] settoriModalitaIngressi;
	private String[] settoriModalitaIngressiNonUsati;
	// ingressi radio
	private String[] settoriEspansioniIngressiRadio;
	private String[] settoriPMEspansioniIngressiRadio;
	private String[] settoriTelecomandiEspansioniRadio;
	private String[] settoriAvanzateEspansioniIngressiRadio;
	private String[] settoriNomiEspansioniIngressiRadio;
	// ingressi cablati
	private String[] settoriFunzionamentoIngressi1;
	private String[] settoriFunzionamentoIngressi2;
	// ingressi cablati
	private String[] settoriNomiIngressi1;
	private String[] settoriNomiIngressi2;
	// ingressi radio
	private String[] settoriConfigurazioneIngressiRadio1;
	private String[] settoriConfigurazioneIngressiRadio2;
	// ingressi radio
	private String[] settoriFunzionamentoIngressiRadio1;
	private String[] settoriFunzionamentoIngressiRadio2;
	// ingressi radio
	private String[] settoriNomiIngressiRadio1;
	private String[] settoriNomiIngressiRadio2;
	private String[] settoriNomiIngressiRadio3;
	private String[] settoriNomiIngressiRadio4;

	private String[] settoriEspansioniUscite;
	private String[] settoriAvanzateEspansioniUscite;
	private String[] settoriNomiEspansioniUscite;
	private String[] settoriFunzionamentoUscite1;
	private String[] settoriFunzionamentoUscite2;
	private String[] settoriNomiUscite1;
	private String[] settoriNomiUscite2;

	private String[] settoriEspansioniChiave;
	private String[] settoriAvanzateEspansioniChiave;
	private String[] settoriNomiEspansioniChiave;
	private String[] settoriEspansioniTastiera;
	private String[] settoriNomiEspansioniTastiera;
	private String[] settoriAvanzateEspansioniTastiera;
	private String[] settoriUtentiTastiera;
	private String[] settoriNomiUtentiTastiera;
	private String[] settoriUtentiChiave;
	private String[] settoriNomiUtentiChiave;

	private String settoriVeltaro;
	private String settoreNomeVeltaro;
	private String settoriAvanzateVeltaro;

	private String settoriAvvisi;

	private String settoriParametriChiamata;
	private String settoriLifeTest;
	private String settoriFunzioniAvanzate;
	private String settoriGestioneLinea;
	private String[] settoriGestioneCredito;
	private String[] settoriMessaggi;
	private String[] settoriMessaggiLineeRadio;
	private String[] settoriNumeriTelefonici;
	private String[] settoriFestività;
	private String[] settoriNomiFestività;
	private String[] settoriNomiPreFestività;
	private String[] settoriPreFestività;
	private String[] settoriTimer;
	private String[] settoriNomiTimer;
	private String settoriKappaNet;
	private String settoriAvanzateKappaNet;
	private String settoriNomeKappaNet;

	private String[] settoriProgrammiInserimento;
	private String[] settoriLed4;

	// definizione utility

	private Utili utility;

	private boolean confCaricata;
	private String SerialNumber;

	/**
	 * This initializer runs only when an instance is built with new. A deserialized object keeps
	 * the value that was written, not -1.
	 */
	private int progressivoProgrammazione = -1;

	/**
	 * This is fixed so that reading stored instances does not depend on a computed hash. Changing
	 * the value makes stored instances unreadable, and changing a field's type breaks them even
	 * when the value stays the same.
	 */
	private static final long serialVersionUID = 161;

	/**
	 * LinkedHashMap keeps insertion order, so iterating these maps yields entries in the order
	 * they were put, not sorted by key. With the raw type, keys and values are not type-checked.
	 */
	private LinkedHashMap tipoUscite;
	private LinkedHashMap tipoFunzionamentoIngressi;

	public LinkedHashMap configurazioneDeviceRadio;
	private LinkedHashMap ConfigurazioneDeviceRadioTemp;

	private LinkedHashMap tipoLetturaIngressi;

	private boolean versionePre30;

	public LinkedHashMap configurazioneTelecomandi;
	private boolean[] abilitazioneRadioForzata;
	private boolean[] acquisizioniRadioEffettuate;

}
