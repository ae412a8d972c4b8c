/*
 * Holds the configuration of one output-expansion module as a serializable bean, or of the control
 * unit itself when the progressive number is 0. The constructor builds eight outputs with global
 * numbers and default names, gives the first four control-unit outputs their own events,
 * associates all sixteen areas and fills the timing and anomaly defaults. Everything after that is
 * plain getters and setters, several of which hand out or store array references directly. The
 * identifier, name, channel, enabled flag and OUTC flag are not set by the constructor and keep
 * Java defaults (0, null, false) until a setter or setEspansione fills them.
 */
package zaldeNor;

import java.io.Serializable;

public class datiEspansioniUscite implements Serializable {
    /**
     * Counter of enable changes. It starts at 0 and changes only through its own setter; setStatus
     * does not touch it.
     */
    private int numeroCambiamentiAbilitazione;
    /**
     * Position of the module: 0 for the control unit, otherwise the expansion index used to number
     * its outputs in blocks of eight.
     */
    private int progressivoEspansione;
                    
    private int 	minutiBatteria;
    private int 	secondiBatteria;
    private int		minutiRete;
    private int     secondiRete;
    private int		secondiFuse;
    private int 	VminBatteria;
    private int 	VmaxBatteria;
    
    private boolean guastoEsclusi;
    private boolean anomalieIngressiEsclusi;
    
    /**
     * One flag per area, sixteen entries after construction. Setters replace the array reference,
     * so after that its length depends on the caller.
     */
    private boolean 		areeAssociate[];
    private boolean 		ricicloTamper;
    private int 			canale;
    private boolean			abilitata;
    
    private boolean 		inizioAnomaliaBatteria;
    private boolean 		inizioAnomaliaRete;
    private boolean 		inizioAnomaliaFUSE;	
    private boolean 		fineAnomaliaBatteria;
    private boolean 		fineAnomaliaRete;
    private boolean 		fineAnomaliaFUSE;
    
    private String			nomeEspansione;
    private int 			idEspansione;
    
    /**
     * Public and mutable: callers reach the eight output objects either directly or through
     * getUscite.
     */
    public  datiUscita uscite[];
    
    private boolean gestisciMancataComunicazione;
    private boolean generaEventoAllarmeComunicazione;
    private boolean letturaTamper82;
    private boolean espOUTC;

    /**
     * Example: progressivo 2 gives outputs numbered 17 to 24, named U1 Esp. Usc. 02 to U8 Esp.
     * Usc. 02. Progressivo 0 gives outputs 1 to 8, named U1 Centrale to U8 Centrale.
     */
    public datiEspansioniUscite(int progressivo) {
        // inizializzo i dati di default
        progressivoEspansione = progressivo;

        uscite = new datiUscita[8];
        for (int i = 0; i < uscite.length; i++) {
            uscite[i] = new datiUscita();
            if (progressivoEspansione != 0) { // non è la centrale
                // The global output number is i + 1 + 8 * progressivo, so module 3 at index 0 gets
                // 25, and consecutive modules cover separate ranges of eight.
                uscite[i].setProgressivo(i + 1 + 8 * progressivoEspansione);
                // Modules 1 to 9 get a leading zero, so module 5 is written 05, while 10 and above
                // are written as is.
                if (progressivoEspansione < 10)
                    uscite[i].setNome("U" + (i + 1) + " Esp. Usc. 0" + progressivoEspansione);
                else				
                    uscite[i].setNome("U" + (i + 1) + " Esp. Usc. " + progressivoEspansione);
            }
            else { // è la centrale
                // With progressivo 0 this reduces to i + 1.
                uscite[i].setProgressivo(i + 1 + 8 * progressivoEspansione);
                uscite[i].setNome("U" + (i + 1) + " Centrale");
                // Only the control unit's last four outputs, indexes 4 to 7, get state false here.
                // Expansion outputs keep the state given by datiUscita's own constructor.
                if (i > 3)
                    uscite[i].setStato(false);
            }
        }
    	
        // imposto l'evento di default
        if (progressivoEspansione == 0) { // centrale
            // questa modalità è la modalità di default
            uscite[0].setTipoEvento(0);
            // Each of the first four control-unit outputs gets a distinct event code with the same
            // activation mode 3. The other outputs keep what datiUscita's constructor gave them.
            uscite[0].setModalitaDiAttivazione(3);
            uscite[1].setTipoEvento(13);
            uscite[1].setModalitaDiAttivazione(3);
            uscite[2].setTipoEvento(18);
            uscite[2].setModalitaDiAttivazione(3);
            uscite[3].setTipoEvento(15);
            uscite[3].setModalitaDiAttivazione(3);
        }
        areeAssociate = new boolean[16];
        for (int i=0;i<16;i++)
            areeAssociate[i] = true;
            
        // Default times: 15 seconds for battery, 60 minutes for mains and 2 seconds for fuse.
        // Battery and mains are each split across a minute field and a second field.
        minutiBatteria = 0;
        secondiBatteria= 15;
        minutiRete = 60;
        secondiRete = 0;
        secondiFuse = 2;
        guastoEsclusi = false;
        anomalieIngressiEsclusi = false;
        ricicloTamper = false;
        inizioAnomaliaBatteria = false;
        // Among the six anomaly start and end flags, only the mains start flag defaults to true.
        inizioAnomaliaRete = true;
        inizioAnomaliaFUSE = false;
        fineAnomaliaBatteria = false;
        fineAnomaliaRete = false;
        fineAnomaliaFUSE = false;
        VminBatteria = 1150;
        VmaxBatteria = 1450;
        gestisciMancataComunicazione = true;
        generaEventoAllarmeComunicazione = true;

        // Goes through the setter rather than the field, with the same effect of storing false.
        setLetturaTamper82(false);
        numeroCambiamentiAbilitazione = 0;
    }

    public void setLetturaTamper82(boolean nuovoStato) {
        letturaTamper82 = nuovoStato;
    }

    public boolean getLetturaTamper82() {
        return letturaTamper82;
    }

    /**
     * Copies the scalar values and keeps the caller's areeAssociate array by reference, so later
     * writes into that array show up here. Outputs, timing values, voltages and the enabled flag
     * are not touched.
     */
    public void setEspansione(int idEspansione, String nomeEspansione, boolean[] areeAssociate, boolean[] areeAttivazioneUscita, int canale, boolean ricicloTamper, boolean inizioAnomaliaBatteria, boolean inizioAnomaliaRete, boolean inizioAnomaliaFUSE, boolean fineAnomaliaBatteria, boolean fineAnomaliaRete, boolean fineAnomaliaFUSE, boolean anomalieIngressiEsclusi) {
        this.idEspansione = idEspansione;
        this.nomeEspansione = nomeEspansione;
        this.areeAssociate = areeAssociate;
        this.canale = canale;
        this.ricicloTamper = ricicloTamper;
        this.inizioAnomaliaBatteria = inizioAnomaliaBatteria;
        this.inizioAnomaliaRete = inizioAnomaliaRete;
        this.inizioAnomaliaFUSE = inizioAnomaliaFUSE;
        this.fineAnomaliaBatteria = fineAnomaliaBatteria;
        this.fineAnomaliaRete = fineAnomaliaRete;
        this.fineAnomaliaFUSE = fineAnomaliaFUSE;
        this.anomalieIngressiEsclusi = anomalieIngressiEsclusi;
    }
    
    public int getIdEspansione() {
        return idEspansione;
    }
    
    public void setIdEspansione(int nuovoId) {
        idEspansione = nuovoId;
    }
    
    public String getNomeEspansione() {
        return nomeEspansione;
    }
    
    public void setNomeEspansione(String nuovoNome) {
        nomeEspansione = nuovoNome;
    }
    
    /**
     * Returns the live array, not a copy; writing into it changes this configuration.
     */
    public boolean[] getAreeAssociate() {
        return areeAssociate;
    }
    
    public void setAreeAssociate(boolean[] nuoveAree) {
        areeAssociate = nuoveAree;
    }

    public int getCanaleEspansione() {
        return canale;
    }

    public void setCanaleEspansione(int nuovoCanale) {
        canale = nuovoCanale;
    }
    
    public boolean getRicicloTamper() {
        return ricicloTamper;
    }
    
    public void setRicicloTamper(boolean nuovoValore) {
        ricicloTamper = nuovoValore;
    }
    
    public boolean getInizioAnomaliaBatteria() {
        return inizioAnomaliaBatteria;
    }
    
    public void setInizioAnomaliaBatteria(boolean nuovoValore) {
        inizioAnomaliaBatteria = nuovoValore;
    }
    
    public boolean getInizioAnomaliaRete() {
        return inizioAnomaliaRete;
    }
    
    public void setInizioAnomaliaRete(boolean nuovoValore) {
        inizioAnomaliaRete = nuovoValore;
    }
    
    public boolean getInizioAnomaliaFUSE() {
        return inizioAnomaliaFUSE;
    }
    
    public void setInizioAnomaliaFUSE(boolean nuovoValore) {
        inizioAnomaliaFUSE = nuovoValore;
    }
    
    public boolean getFineAnomaliaBatteria() {
        return fineAnomaliaBatteria;
    }
    
    public void setFineAnomaliaBatteria(boolean nuovoValore) {
        fineAnomaliaBatteria = nuovoValore;
    }
    
    public boolean getFineAnomaliaRete() {
        return fineAnomaliaRete;
    }
    
    public void setFineAnomaliaRete(boolean nuovoValore) {
        fineAnomaliaRete = nuovoValore;
    }
    
    public boolean getFineAnomaliaFUSE() {
        return fineAnomaliaFUSE;
    }
    
    public void setFineAnomaliaFUSE(boolean nuovoValore) {
        fineAnomaliaFUSE = nuovoValore;
    }
    
    /**
     * Sets only the enabled flag; the enable-change counter stays as it is.
     */
    public void setStatus(boolean nuovoStato) {
        abilitata = nuovoStato;
    }
    
    public boolean getStatus() {
        return abilitata;
    }
    
    public void setMinutiBatteria(int nuovoValore) {
        minutiBatteria = nuovoValore;
    }
    
    public int getMinutiBatteria() {
        return minutiBatteria;
    }
    
    public void setSecondiBatteria(int nuovoValore) {
        secondiBatteria = nuovoValore;
    }
    
    public int getSecondiBatteria() {
        return secondiBatteria;
    }
    
    public void setMinutiRete(int nuovoValore) {
        minutiRete = nuovoValore;
    }
    
    public int getMinutiRete() {
        return minutiRete;
    }
    
    public void setSecondiRete(int nuovoValore) {
        secondiRete = nuovoValore;
    }
    
    public int getSecondiRete() {
        return secondiRete;
    }
    
    public void setSecondiFuse(int nuovoValore) {
        secondiFuse = nuovoValore;
    }
    
    public int getSecondiFuse() {
        return secondiFuse;
    }

    public void setVminBatteria(int nuovoValore) {
        VminBatteria = nuovoValore;
    }
    
    public int getVminBatteria() {
        return VminBatteria;
    }

    public void setVmaxBatteria(int nuovoValore) {
        VmaxBatteria = nuovoValore;
    }
    
    public int getVmaxBatteria() {
        return VmaxBatteria;
    }

    public void setGuastoEsclusi(boolean nuovoValore) {
        guastoEsclusi = nuovoValore;
    }
    
    public boolean getGuastoEsclusi() {
        return guastoEsclusi;
    }
  
    public void setAnomalieIngressiEsclusi(boolean nuovoValore) {
        anomalieIngressiEsclusi = nuovoValore;
    }
    
    public boolean getAnomalieIngressiEsclusi() {
        return anomalieIngressiEsclusi;
    }
    
    public boolean getespOUTC() {
        return espOUTC;
    }
    
    public void setespOUTC(boolean nuovoValore) {
        espOUTC = nuovoValore;
    }
    
    /**
     * Same array as the public uscite field, so element changes are seen by every holder.
     */
    public datiUscita[] getUscite() {
        return uscite;
    }
    
    public void setGestisciMancataComunicazione(boolean nuovoValore) {
        gestisciMancataComunicazione = nuovoValore;
    }
    
    public boolean getGestisciMancataComunicazione() {
        return gestisciMancataComunicazione;
    }

    public void setGeneraEventoAllarmeComunicazione(boolean nuovoValore) {
        generaEventoAllarmeComunicazione = nuovoValore;
    }
    
    public boolean getGeneraEventoAllarmeComunicazione() {
        return generaEventoAllarmeComunicazione;
    }
  
    public void setNumeroCambiamentiAbilitazione(int nuovo) {
        numeroCambiamentiAbilitazione = nuovo;
    }
    
    public int getNumeroCambiamentiAbilitazione() {
        return numeroCambiamentiAbilitazione;
    }
}
