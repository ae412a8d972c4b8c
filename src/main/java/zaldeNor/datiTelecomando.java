/*
 * Holds a serializable record of one device's settings. It stores status flags, an id, a
 * progressive number, a radio address and a firmware value, two 16-slot area masks, output numbers
 * for the P and bell buttons, and text named for the report. Every member is plain get/set with no
 * validation, and arrays are stored and returned by reference, so callers share them. Each boolean
 * area mask and its _report text are separate fields, and nothing here keeps them in step.
 */
package zaldeNor;

import java.io.Serializable;

public class datiTelecomando implements Serializable {

    /**
     * Per-area flags indexed 0..15; the constructor associates every perimeter area and no
     * volumetric one.
     */
    private boolean[] areePerimetraliAssociate;
    private boolean[] areeVolumetricheAssociate;
    private boolean acquisito;
    private boolean stato;
    private boolean pAbilitato;
    private boolean campanelloAbilitato;
    private boolean antirapina;
    private int idTelecomando;
    private int progressivo;
    /**
     * Written by setNomeEspansioneAppartenenza. It is separate from nomeConcentratoreAppartenenza,
     * which setEspansioneAppartenenza writes.
     */
    private String NomeEspansioneAppartenenza;
    private int indirizzoRadio;
    private int fw;
    private int numeroUscitaPulsanteP;
    private int numeroUscitaPulsanteCampanello;
    private String nomeConcentratoreAppartenenza;
    private String nomiAreePerimetraliInRiga;
    private String nomiAreeVolumetricheInRiga;
    /**
     * Not initialised by the constructor, so these arrays and the name strings stay null until
     * they are set.
     */
    private String[] listaUsciteConfigurate;
    private String[] listaNumeriUsciteConfigurate;
    private String nomeUscitaP_report;
    private String nomeUscitaCampanello_report;

    /**
     * Defaults: not acquired, stato true, antirapina true, P and bell buttons disabled, and
     * numeric fields zero. idTelecomando relies on the int default of 0.
     */
    public datiTelecomando() {
        this.acquisito = false;
        this.stato = true;
        this.indirizzoRadio = 0;
        this.pAbilitato = false;
        this.campanelloAbilitato = false;
        this.fw = 0;
        this.antirapina = true;

        // All 16 perimeter areas start associated.
        this.areePerimetraliAssociate = new boolean[16];
        for (int i = 0; i < 16; i++) {
            this.areePerimetraliAssociate[i] = true;
        }

        // All 16 volumetric areas start unassociated.
        this.areeVolumetricheAssociate = new boolean[16];
        for (int i = 0; i < 16; i++) {
            this.areeVolumetricheAssociate[i] = false;
        }
        this.progressivo = 0;
        this.numeroUscitaPulsanteP = 0;
        this.numeroUscitaPulsanteCampanello = 0;
    }

    /**
     * Stores the caller's array as is; its length is not checked against the 16 slots the
     * constructor uses.
     */
    public void setAreePerimetraliAssociate(boolean[] nuoveAree) {
        this.areePerimetraliAssociate = nuoveAree;
    }

    public boolean[] getAreePerimetraliAssociate() {
        return this.areePerimetraliAssociate;
    }

    public void setAreeVolumetricheAssociate(boolean[] nuoveAree) {
        this.areeVolumetricheAssociate = nuoveAree;
    }

    public boolean[] getAreeVolumetricheAssociate() {
        return this.areeVolumetricheAssociate;
    }

    public void setNomeEspansioneAppartenenza(String nome) {
        this.NomeEspansioneAppartenenza = nome;
    }

    public String getNomeEspansioneAppartenenza() {
        return this.NomeEspansioneAppartenenza;
    }

    //Settaggio
    public void setStato(boolean nuovoStato) {
        this.stato = nuovoStato;
    }

    //Gettaggio
    public boolean getStato() {
        return this.stato;
    }

    public void setAntirapina(boolean nuovoStato) {
        this.antirapina = nuovoStato;
    }

    //Gettaggio
    public boolean getAntirapina() {
        return this.antirapina;
    }

    //Settaggio
    public void setID(int nuovoID) {
        this.idTelecomando = nuovoID;
    }

    //Gettaggio
    public int getID() {
        return this.idTelecomando;
    }

    //Settaggio
    public void setProgressivo(int Progressivo) {
        this.progressivo = Progressivo;
    }

    //Gettaggio
    public int getProgressivo() {
        return this.progressivo;
    }

    //Settaggio
    public void setIndirizzoRadio(int nuovo) {
        this.indirizzoRadio = nuovo;
    }

    //Gettaggio
    public int getIndirizzoRadio() {
        return this.indirizzoRadio;
    }

    //Settaggio
    public void setFW(int nuovo) {
        this.fw = nuovo;
    }

    //Gettaggio
    public int getFW() {
        return this.fw;
    }

    //Gettaggio
    public boolean getAcquisito() {
        return this.acquisito;
    }

    //Settaggio
    public void setAcquisito(boolean nuovo) {
        this.acquisito = nuovo;
    }

    //Gettaggio
    public boolean getPabilitato() {
        return this.pAbilitato;
    }

    //Settaggio
    public void setPabilitato(boolean nuovo) {
        this.pAbilitato = nuovo;
    }

    //Gettaggio
    public boolean getCampanelloAbilitato() {
        return this.campanelloAbilitato;
    }

    //Settaggio
    public void setCampanelloAbilitato(boolean nuovo) {
        this.campanelloAbilitato = nuovo;
    }

    /**
     * Stored independently of pAbilitato, so an output number is kept even while the P button is
     * disabled.
     */
    public void setNumeroUscitaPulsanteP(int nuovoId) {
        this.numeroUscitaPulsanteP = nuovoId;
    }

    //Gettaggio
    public int getNumeroUscitaPulsanteP() {
        return this.numeroUscitaPulsanteP;
    }

    public void setNumeroUscitaPulsanteCampanello(int nuovoId) {
        this.numeroUscitaPulsanteCampanello = nuovoId;
    }

    //Gettaggio
    public int getNumeroUscitaPulsanteCampanello() {
        return this.numeroUscitaPulsanteCampanello;
    }

    /**
     * Kept by reference, with no copy; null until first set.
     */
    public void setListaUsciteConfigurate(String[] uscite) {
        this.listaUsciteConfigurate = uscite;
    }

    //Gettaggio
    public String[] getListaUsciteConfigurate() {
        return this.listaUsciteConfigurate;
    }

    public void setNumeriUsciteConfigurate(String[] uscite) {
        this.listaNumeriUsciteConfigurate = uscite;
    }

    //Gettaggio
    public String[] getNumeriUsciteConfigurate() {
        return this.listaNumeriUsciteConfigurate;
    }
    
    public void setNomeUscitaP_report(String nome) {
        this.nomeUscitaP_report = nome;
    }

    //Gettaggio
    public String getNomeUscitaP_report() {
        return this.nomeUscitaP_report;
    }
    
    public void setNomeUscitaCampanello_report(String nome) {
        this.nomeUscitaCampanello_report = nome;
    }

    //Gettaggio
    public String getNomeUscitaCampanello_report() {
        return this.nomeUscitaCampanello_report;
    }

    /**
     * Writes nomeConcentratoreAppartenenza, not NomeEspansioneAppartenenza, so the two espansione
     * getters return different fields.
     */
    public void setEspansioneAppartenenza(String nuovo) {
        this.nomeConcentratoreAppartenenza = nuovo;
    }

    public String getEspansioneAppartenenza() {
        return this.nomeConcentratoreAppartenenza;
    }

    /**
     * Stores the report text for the perimeter areas, set separately from
     * areePerimetraliAssociate, so the two differ if only one is updated.
     */
    public void setAreePerimetraliAssociateRigha_report(String nomi) {
        this.nomiAreePerimetraliInRiga = nomi;
    }

    public String getAreePerimetraliAssociateRiga_report() {
        return this.nomiAreePerimetraliInRiga;
    }

    /**
     * Report text for the volumetric areas; like the perimeter text, it is set apart from its
     * boolean mask.
     */
    public void setAreeVolumetricheAssociateRigha_report(String nomi) {
        this.nomiAreeVolumetricheInRiga = nomi;
    }

    public String getAreeVolumetricheAssociateRiga_report() {
        return this.nomiAreeVolumetricheInRiga;
    }
}
