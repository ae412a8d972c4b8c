/*
 * Holds the configuration of one radio expansion: sixteen radio inputs, sixteen radio device slots
 * and eight remote controls. It also stores timing, voltage, jammer, radio channel and
 * communication settings, and everything is Serializable together. The constructor derives input
 * names and progressives, device addresses and remote-control progressives from the expansion's
 * progressive number, then sets defaults. Afterwards the object only holds settings: setEspansione
 * and the setters overwrite fields, and nothing recomputes the derived numbering.
 */
package zaldeNor;

import applicazione.Utili;

import java.io.Serializable;
import java.util.Random;

public class datiEspansioniRadio implements Serializable {
	private boolean programmazioneEffettuata;
	private int numeroCambiamentiAbilitazione;
	private int progressivoEspansione;
	private int minutiBatteria;
	private int secondiBatteria;
	private int minutiRete;
	private int secondiRete;
	private int secondiFuse;
	private int VminBatteria;
	private int VmaxBatteria;
	private boolean guastoEsclusi;
	private Utili utility=new Utili();
	private boolean[] areeAssociate;
	private boolean ricicloTamper;
	private int canale;
	private boolean abilitata;
	private boolean anomalieIngressiEsclusi;
	
	private boolean fineAnomaliaFUSE;           
	private boolean fineAnomaliaRete;
	private boolean fineAnomaliaBatteria;
	private boolean inizioAnomaliaFUSE;          
	private boolean inizioAnomaliaRete;
	private boolean inizioAnomaliaBatteria;
	private String nomeEspansione;
	private int idEspansione;
	private boolean gestisciMancataComunicazione;
	private boolean generaEventoAllarmeComunicazione;
	/**
	 * ingressi and device are created in the same loop, so entry i of each belongs to the same
	 * radio slot from 0 to 15.
	 */
	public datiIngressoRadio[] ingressi; // 16 ingressi per ogni espansione radio
	public datiDeviceRadio[] device; // 16 device per espansione
	private boolean letturaTamper;
	private boolean espINC;
	private String  idRadio;
	private boolean jammer1;
	private boolean jammer2;
	private int     canaleRadio;
	
	private int tempoMancataRisposta;
	public datiTelecomando[] telecomandi; // 8 telecomandi per ogni espansione radio

	/**
	 * progressivo is zero-based in the names, which show it plus one, so expansion 0 is labelled
	 * "Concentrat.1".
	 */
	public datiEspansioniRadio(int progressivo) {

		progressivoEspansione=progressivo;
		
		Random r=new Random();
		idRadio="FFFFFF";
		ingressi=new datiIngressoRadio[16];
		device=new datiDeviceRadio[16];
		
		for (int i=0; i<ingressi.length; i++) {
			ingressi[i] = new datiIngressoRadio();
			device[i]= new datiDeviceRadio();
			ingressi[i].setNome("R"+(i+1)+"-Concentrat."+(progressivoEspansione+1));
			
			device[i].setAcquisito(false);
			
			// Inputs are numbered in blocks of 16. Progressivo 0 to 2 start from base 81, so 0
			// gives 81-96 and 2 gives 113-128. From 3 upward the base becomes 193, so progressivo
			// 3 gives 241-256.
			if (progressivoEspansione<3)
				ingressi[i].setProgressivo(progressivoEspansione*16+i+81);
			else
				ingressi[i].setProgressivo(progressivoEspansione*16+i+193);
			// Radio addresses start at 8, so slots 0 to 15 get addresses 8 to 23 for every
			// expansion. Each device starts as not acquired.
			device[i].setAddressRadio(8+i);
		}
		
		telecomandi=new datiTelecomando[8];
		for (int i=0; i<telecomandi.length; i++) {
			telecomandi[i]=new datiTelecomando();
			// Expansion 0 skips this branch, so its remote controls keep the progressive the
			// datiTelecomando constructor leaves.
			if (progressivoEspansione!=0) {
				// Remote controls are numbered in blocks of eight: progressivo 1 gives 9-16 and 12
				// gives 97-104. From 13 on, a further 24 is added, so 13 gives 129-136.
				if (progressivoEspansione<13) {
					telecomandi[i].setProgressivo(i+1+(progressivoEspansione*8));
				}
				else {
					telecomandi[i].setProgressivo(i+1+(progressivoEspansione*8)+24);
				}

			}
		}
		// These are the same defaults as the wired expansion: all 16 areas, battery 0 min 15 s,
		// mains 60 min 0 s and FUSE 2 s, with only inizioAnomaliaRete true. The two FUSE anomaly
		// flags are not assigned and keep Java's default of false.
		areeAssociate=new boolean[16];
		for (int i=0; i<16; i++) areeAssociate[i]=true;
		minutiBatteria=0;
		secondiBatteria=15;
		minutiRete=60;
		secondiRete=0;
		secondiFuse=2;
		guastoEsclusi=false;
		anomalieIngressiEsclusi=false;
		ricicloTamper=false;
		inizioAnomaliaBatteria = false;
		inizioAnomaliaRete= true;
		fineAnomaliaBatteria = false;;
		fineAnomaliaRete= false;;
		
		VminBatteria=1150;
		VmaxBatteria=1450;

		gestisciMancataComunicazione=true;
		generaEventoAllarmeComunicazione=true;

		// The tamper-reading flag starts false and is reached only through the ...Disabilitata
		// accessors.
		setLetturaTamperDisabilitata(false);
		
		jammer1=false;
		jammer2=false;
		
		// canaleRadio, handled by setCanale and getCanale, is a separate field from canale, which
		// setCanaleEspansione and setEspansione handle. The constructor resets only canaleRadio,
		// to 0.
		canaleRadio=0;

		numeroCambiamentiAbilitazione=0;
		// The no-response time defaults to 1 and programming starts as not done. idRadio was set
		// to "FFFFFF" above and changes only through setIDradio.
		tempoMancataRisposta=1;
		programmazioneEffettuata=false;
	}
	public void setLetturaTamperDisabilitata(boolean nuovoStato) {
		letturaTamper=nuovoStato;
	}
	public boolean getLetturaTamperDisabilitata() {
		return (letturaTamper);
	}

	public void setJammer1(boolean nuovoStato) {
		jammer1=nuovoStato;
	}
	public boolean getJammer1() {
		return (jammer1);
	}

	public void setJammer2(boolean nuovoStato) {
		jammer2=nuovoStato;
	}
	public boolean getJammer2() {
		return (jammer2);
	}
	
	public void setCanale(int nuovoStato) {
		canaleRadio=nuovoStato;
	}
	public int getCanale() {
		return (canaleRadio);
	}	

	public int getTempoMancataRisposta() {
		return (tempoMancataRisposta);
	}

	public void setTempoMancataRisposta(int nuovo) {
		tempoMancataRisposta=nuovo;
	}
	
	public void setIDradio(String nuovoStato) {
		idRadio=nuovoStato;
	}
	public String getIdRadio() {
		return (idRadio);
	}

	
	/**
	 * Works like the wired version but leaves the jammer flags, radio channel, idRadio, timings,
	 * voltages and the input, device and remote-control arrays untouched. It stores the areas
	 * array by reference.
	 */
	public void setEspansione(
			int idEspansione,
			String nomeEspansione,
			boolean[] areeAssociate,
			int canale,
			boolean ricicloTamper,
			boolean inizioAnomaliaBatteria,
			boolean inizioAnomaliaRete,
			boolean inizioAnomaliaFUSE,
			boolean fineAnomaliaBatteria,
			boolean fineAnomaliaRete,
			boolean fineAnomaliaFUSE,
			boolean anomalieIngressiEsclusi){
		this.idEspansione=idEspansione;
		this.nomeEspansione=nomeEspansione;
		this.areeAssociate=areeAssociate;
		this.canale=canale;
		this.ricicloTamper=ricicloTamper;
		this.inizioAnomaliaBatteria=inizioAnomaliaBatteria;
		this.inizioAnomaliaRete=inizioAnomaliaRete;
		this.inizioAnomaliaFUSE=inizioAnomaliaFUSE;
		this.fineAnomaliaBatteria=fineAnomaliaBatteria;
		this.fineAnomaliaRete=fineAnomaliaRete;
		this.fineAnomaliaFUSE=fineAnomaliaFUSE;
		this.anomalieIngressiEsclusi=anomalieIngressiEsclusi;
	}

	public int getIdEspansione() {
		return(idEspansione);
	}
	public void setIdEspansione(int nuovoId){
		idEspansione=nuovoId;
	}
	public String getNomeEspansione() {
		return(nomeEspansione);
	}
	public void setNomeEspansione(String nuovoNome){
		nomeEspansione=nuovoNome;
	}
	public boolean[] getAreeAssociate() {
		return(areeAssociate);
	}
	public void setAreeAssociate(boolean[] nuoveAree){
		areeAssociate=nuoveAree;
	}
	public int getCanaleEspansione() {
		return(canale);
	}
	public void setCanaleEspansione(int nuovoCanale){
		canale=nuovoCanale;
	}
	public boolean getRicicloTamper() {
		return(ricicloTamper);
	}
	public void setRicicloTamper(boolean nuovoValore){
		ricicloTamper=nuovoValore;
	}
	public boolean getInizioAnomaliaBatteria() {
		return(inizioAnomaliaBatteria);
	}
	public void setInizioAnomaliaBatteria(boolean nuovoValore){
		inizioAnomaliaBatteria=nuovoValore;
	}
	public boolean getInizioAnomaliaRete() {
		return(inizioAnomaliaRete);
	}
	public void setInizioAnomaliaRete(boolean nuovoValore){
		inizioAnomaliaRete=nuovoValore;
	}
	public boolean getFineAnomaliaBatteria() {
		return(fineAnomaliaBatteria);
	}
	public void setFineAnomaliaBatteria(boolean nuovoValore){
		fineAnomaliaBatteria=nuovoValore;
	}
	public boolean getFineAnomaliaRete() {
		return(fineAnomaliaRete);
	}
	public void setFineAnomaliaRete(boolean nuovoValore){
		fineAnomaliaRete=nuovoValore;
	}
	public boolean getFineAnomaliaFUSE() {
		return(fineAnomaliaFUSE);
	}
	public void setFineAnomaliaFUSE(boolean nuovoValore){
		fineAnomaliaFUSE=nuovoValore;
	}

	/**
	 * The enabled flag is not set in the constructor, so it stays false until setStatus(true) is
	 * called.
	 */
	public void setStatus(boolean nuovoStato) {
		abilitata=nuovoStato;
	}
	public boolean getStatus() {
		return(abilitata);
	}

	public void setMinutiBatteria(int nuovoValore) {
		minutiBatteria=nuovoValore;
	}
	public int getMinutiBatteria() {
		return(minutiBatteria);
	}
	public void setSecondiBatteria(int nuovoValore) {
		secondiBatteria=nuovoValore;
	}
	public int getSecondiBatteria() {
		return(secondiBatteria);
	}

	public void setMinutiRete(int nuovoValore) {
		minutiRete=nuovoValore;
	}
	public int getMinutiRete() {
		return(minutiRete);
	}
	public void setSecondiRete(int nuovoValore) {
		secondiRete=nuovoValore;
	}
	public int getSecondiRete() {
		return(secondiRete);
	}

	public void setSecondiFuse(int nuovoValore) {
		secondiFuse=nuovoValore;
	}
	public int getSecondiFuse() {
		return(secondiFuse);
	}
	public void setVminBatteria(int nuovoValore) {
		VminBatteria=nuovoValore;
	}
	public int getVminBatteria() {
		return(VminBatteria);
	}
	public void setVmaxBatteria(int nuovoValore) {
		VmaxBatteria=nuovoValore;
	}
	public int getVmaxBatteria() {
		return(VmaxBatteria);
	}

	public void setGuastoEsclusi(boolean nuovoValore) {
		guastoEsclusi=nuovoValore;
	}
	public boolean getGuastoEsclusi() {
		return(guastoEsclusi);
	}
	public void setAnomalieIngressiEsclusi(boolean nuovoValore) {
		anomalieIngressiEsclusi=nuovoValore;
	}
	public boolean getAnomalieIngressiEsclusi() {
		return(anomalieIngressiEsclusi);
	}

	public void setGestisciMancataComunicazione(boolean nuovoValore) {
		gestisciMancataComunicazione=nuovoValore;
	}
	public boolean getGestisciMancataComunicazione() {
		return(gestisciMancataComunicazione);
	}
	public void setGeneraEventoAllarmeComunicazione(boolean nuovoValore) {
		generaEventoAllarmeComunicazione=nuovoValore;
	}
	public boolean getGeneraEventoAllarmeComunicazione() {
		return(generaEventoAllarmeComunicazione);
	}
	/**
	 * Returns the live array. device and telecomandi have no getter and are reached through their
	 * public fields.
	 */
	public datiIngressoRadio[] getIngressi() {
		return(ingressi);
	}
	public boolean getespINC() {
		return(espINC);
	}
	public void setespINC(boolean nuovoValore) {
		espINC=nuovoValore;
	}
		public void setNumeroCambiamentiAbilitazione(int nuovo){numeroCambiamentiAbilitazione=nuovo;}
	public int getNumeroCambiamentiAbilitazione(){return(numeroCambiamentiAbilitazione);}
	/**
	 * programmazioneEffettuata starts false and changes only through its setter.
	 */
	public boolean getProgrammazioneEffettuata(){return(programmazioneEffettuata);}
	public void setProgrammazioneEffettuata(boolean nuovo){programmazioneEffettuata=nuovo;}
}
