/*
 * Holds the configuration of one wired input expansion, or of the central unit's own inputs when
 * built with progressive number 0. The object is Serializable, so it is stored or sent together
 * with its eight datiIngresso objects. The constructor derives each input's name and global
 * progressive number from the expansion's progressive, assigns areas to the central unit's inputs,
 * and fills in timing, voltage and communication defaults. After that, setEspansione or the
 * individual setters overwrite settings. None of them recomputes the inputs, and
 * progressivoEspansione has no setter.
 */
package zaldeNor;

import java.io.Serializable;

public class datiEspansioniIngressi implements Serializable {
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
	 * There are always eight entries, created in the constructor. The field is public and
	 * getIngressi returns this same array, so a change made through either one reaches this
	 * object.
	 */
	public datiIngresso[] ingressi; // 8 ingressi per ogni espansione
	private boolean letturaTamper82;
	private boolean espINC;

	/**
	 * progressivo selects the numbering scheme: 0 means the central unit's own inputs, and any
	 * other value means an expansion.
	 */
	public datiEspansioniIngressi(int progressivo) {

		boolean[] areeAssociateIngresso=new boolean[16];
		for (int i=0; i<16; i++) areeAssociateIngresso[i]=false;

		progressivoEspansione=progressivo;
		ingressi=new datiIngresso[8];
		for (int i=0; i<ingressi.length; i++) {
			ingressi[i] = new datiIngresso();

			if (progressivoEspansione!=0) {
				// Expansions 1 to 9 get a zero-padded two-digit suffix and progressives counted in
				// blocks of eight. For example, progressivo 3 gives the names "L1 Esp. Ing. 03" to
				// "L8 Esp. Ing. 03" and the progressives 25 to 32.
				if (progressivoEspansione<10) {
					ingressi[i].setNome("L"+(i+1)+" Esp. Ing. 0"+progressivoEspansione);
					ingressi[i].setProgressivo(i+1+(progressivoEspansione*8));
				}
				else {
					// From 10 upward the name has no padding and the progressive is shifted by a
					// further 48. Progressivo 10 gives 129 to 136, while progressivo 9 ends at 80.
					ingressi[i].setNome("L"+(i+1)+" Esp. Ing. "+progressivoEspansione);
					ingressi[i].setProgressivo(i+1+(progressivoEspansione*8)+48);
				}
			}
			else {
				ingressi[i].setProgressivo(i+1);
				ingressi[i].setNome("L"+(i+1)+" Centrale");

				// ingressi della centrale: ogni coppia associata a un'area diversa
				areeAssociateIngresso=new boolean[16];
				for (int j=0; j<16; j++) areeAssociateIngresso[j]=false;

				// Inputs are paired on the first four areas: inputs 1-2 on area index 0, 3-4 on
				// index 1, 5-6 on index 2 and 7-8 on index 3. The other twelve entries stay false.
				if ((i==0) || (i==1))
					areeAssociateIngresso[0]=true;
				else if ((i==2) || (i==3))
					areeAssociateIngresso[1]=true;
				else if ((i==4) || (i==5))
					areeAssociateIngresso[2]=true;
				else if ((i==6) || (i==7))
					areeAssociateIngresso[3]=true;
 
				ingressi[i].setAreeAssociate(areeAssociateIngresso);
			}

		}
		// The expansion itself starts associated with all 16 areas.
		areeAssociate=new boolean[16];

		for (int i=0; i<16; i++) areeAssociate[i]=true;

		// Default timings are 0 min 15 s for battery, 60 min 0 s for mains and 2 s for FUSE. Of
		// the anomaly start and end flags, only inizioAnomaliaRete starts true.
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
		inizioAnomaliaFUSE= false;
		fineAnomaliaBatteria = false;;
		fineAnomaliaRete= false;;
		fineAnomaliaFUSE= false;;
		VminBatteria=1150;
		VmaxBatteria=1450;

		gestisciMancataComunicazione=true;
		generaEventoAllarmeComunicazione=true;

		setLetturaTamper82(false);

		// The counter starts at 0 and this class only stores it, so callers keep it current
		// through setNumeroCambiamentiAbilitazione.
		numeroCambiamentiAbilitazione=0;
	}
	public void setLetturaTamper82(boolean nuovoStato) {
		letturaTamper82=nuovoStato;
	}
	public boolean getLetturaTamper82() {
		return (letturaTamper82);
	}

	/**
	 * Updates identity, areas, channel and anomaly flags in one call. Timings, voltage bounds, the
	 * enabled status, communication settings and the inputs keep their current values. The areas
	 * array is stored by reference, so later changes the caller makes to that array show up here.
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
	/**
	 * Returns the stored array itself, so writing into it changes this expansion's areas.
	 */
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
	public boolean getInizioAnomaliaFUSE() {
		return(inizioAnomaliaFUSE);
	}
	public void setInizioAnomaliaFUSE(boolean nuovoValore){
		inizioAnomaliaFUSE=nuovoValore;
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
	 * The enabled flag is not set by the constructor, so a new expansion reports false until
	 * setStatus(true) is called.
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
	public datiIngresso[] getIngressi() {
		return(ingressi);
	}
	public boolean getespINC() {
		return(espINC);
	}
	public void setespINC(boolean nuovoValore) {
		espINC=nuovoValore;
	}

		/**
		 * setStatus does not increment this counter, so keeping it in step with enable changes is
		 * up to the caller.
		 */
		public void setNumeroCambiamentiAbilitazione(int nuovo){numeroCambiamentiAbilitazione=nuovo;}
	public int getNumeroCambiamentiAbilitazione(){return(numeroCambiamentiAbilitazione);}
}
