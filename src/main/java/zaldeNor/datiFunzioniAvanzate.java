/*
 * Holds seven serializable on/off switches for advanced functions, with defaults applied by
 * resetDefault. The constructor only calls resetDefault, so a new object and a reset one hold the
 * same values: the first two switches off and the other five on.
 */
package zaldeNor;

import java.io.Serializable;

public class datiFunzioniAvanzate  implements Serializable {
    // squillo per inserimento/disinserimento
    private boolean squilloInsDis;
	
    // telegestione della rubrica telefonica
    private boolean telegestioneNomiRubrica;
	
    // controllo della richiamata da squillo
    private boolean richiamataDaSquillo;

    // telegestione del veltaro
    private boolean telegestioneVeltaro;

    // reset delle chiamate locale
    private boolean resetChiamateLocale;

    // se abilitare le uscite da squillo
    private boolean abilitazioneUsciteDaSquillo;
    
    // se abilitare la ricezione dei messaggi di credito via SMS da usare come squillo
    private boolean abilitazioneSMSCreditoSquillo;
    
    /**
     * Because resetDefault is final, a subclass cannot replace it, and the constructor always runs
     * this version.
     */
    public datiFunzioniAvanzate() {
        resetDefault();
    }

    /**
     * Reset ai parametri di default
     */
    public final void resetDefault() {
        // Every field is assigned here, so calling this later also undoes any setter calls made
        // since construction.
        squilloInsDis           = false;
        telegestioneNomiRubrica = false;
        richiamataDaSquillo     = true;
        telegestioneVeltaro= true;
        resetChiamateLocale     = true;
        abilitazioneUsciteDaSquillo = true;
        abilitazioneSMSCreditoSquillo = true;
    }
    
    /**
     * Each setter and getter below reads or writes a single field, with no side effects on the
     * others.
     */
    public void setSquilloInsDis(boolean nuovoValore) {
        squilloInsDis = nuovoValore;
    }

    public boolean getSquilloInsDis() {
        return squilloInsDis;
    }

    public void setTelegestioneNomiRubrica(boolean nuovoValore) {
        telegestioneNomiRubrica = nuovoValore;
    }

    public boolean getTelegestioneNomiRubrica() {
        return telegestioneNomiRubrica;
    }

    public void setRichiamataDaSquillo(boolean nuovoValore) {
        richiamataDaSquillo = nuovoValore;
    }

    public boolean getRichiamataDaSquillo() {
        return richiamataDaSquillo;
    }
    
    public void setTelegestioneVeltaro(boolean nuovoValore) {
        telegestioneVeltaro = nuovoValore;
    }

    public boolean getTelegestioneVeltaro() {
        return telegestioneVeltaro;
    }

    public void setResetChiamateLocale(boolean nuovoValore) {
        resetChiamateLocale = nuovoValore;
    }

    public boolean getResetChiamateLocale() {
        return resetChiamateLocale;
    }

    public void setAbilitazioneUsciteDaSquillo(boolean nuovoValore) {
        abilitazioneUsciteDaSquillo = nuovoValore;
    }

    public boolean getAbilitazioneUsciteDaSquillo() {
        return abilitazioneUsciteDaSquillo;
    }

    public void setAbilitazioneSMSCreditoSquillo(boolean nuovoValore) {
        abilitazioneSMSCreditoSquillo = nuovoValore;
    }

    public boolean getAbilitazioneSMSCreditoSquillo() {
        return abilitazioneSMSCreditoSquillo;
    }
}
