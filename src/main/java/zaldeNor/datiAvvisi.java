/*
 * Holds one on/off flag per avviso category. The constructor calls resetDefault, which turns every
 * flag on except avvisoMancanzaCampo. The same method can be called later to restore those
 * defaults. Each flag has a plain setter and getter with no side effects or checks between flags.
 * Being Serializable, the flag values can be written out and read back with the object.
 */
package zaldeNor;

import java.io.Serializable;

public class datiAvvisi implements Serializable {
    /**
     * The fields have no initializers; they hold Java's default false only until the constructor's
     * resetDefault call sets them.
     */
    private boolean avvisoDisinserimento;
    private boolean avvisoInserimento;
    private boolean avvisoMancataRispostaPeriferiche;
    private boolean avvisoTamperSW;
    private boolean avvisoTamperPeriferiche;
    private boolean avvisoMaskContatti;
    private boolean avvisoTamperContatti;
    private boolean avvisoAllarmeContatti;
    private boolean avvisoRapina;
    private boolean avvisoMancanzaCollegamento;
    private boolean avvisoAssenzaPSTN;
    private boolean avvisoAssenzaGSM;
    private boolean avvisoGuastoFusibili;
    private boolean avvisoGuastoBatteria;
    private boolean avvisoGuastoRete;
    private boolean avvisoSoccorso;
    private boolean avvisoMancanzaCampo;



    public datiAvvisi() {
        // Delegating to resetDefault keeps the constructor defaults and a later reset identical.
        resetDefault();
    }

    /**
     * Final because the constructor calls it: a subclass override would otherwise run before that
     * subclass's own fields are initialized. Calling it discards every value set through the
     * setters.
     */
    public final void resetDefault () {
        avvisoDisinserimento = true;
        avvisoInserimento = true;
        avvisoMancataRispostaPeriferiche = true;
        avvisoTamperSW = true;
        avvisoTamperPeriferiche = true;
        avvisoMaskContatti = true;
        avvisoTamperContatti = true;
        avvisoAllarmeContatti = true;
        avvisoRapina = true;
        avvisoMancanzaCollegamento = true;
        avvisoAssenzaPSTN = true;
        avvisoAssenzaGSM = true;
        avvisoGuastoFusibili = true;
        avvisoGuastoBatteria = true;
        avvisoGuastoRete = true;
        avvisoSoccorso = true;
        // The only flag that is off by default; every other avviso starts enabled.
        avvisoMancanzaCampo = false;
    }

    public void setAvvisoDisinserimento(boolean nuovoValore){
        // Like every setter here, it stores any boolean directly; the value lasts until the next
        // setter call or resetDefault.
        avvisoDisinserimento = nuovoValore;
    }
    public boolean getAvvisoDisinserimento(){
        return avvisoDisinserimento;
    }

    public void setAvvisoInserimento(boolean nuovoValore){
        avvisoInserimento = nuovoValore;
    }
    public boolean getAvvisoInserimento(){
        return avvisoInserimento;
    }

    public void setAvvisoMancataRispostaPeriferiche(boolean nuovoValore){
        avvisoMancataRispostaPeriferiche = nuovoValore;
    }
    public boolean getAvvisoMancataRispostaPeriferiche(){
        return avvisoMancataRispostaPeriferiche;
    }

    public void setAvvisoTamperSW(boolean nuovoValore){
        avvisoTamperSW = nuovoValore;
    }
    public boolean getAvvisoTamperSW(){
        return avvisoTamperSW;
    }

    public void setAvvisoTamperPeriferiche(boolean nuovoValore){
        avvisoTamperPeriferiche = nuovoValore;
    }
    public boolean getAvvisoTamperPeriferiche(){
        return avvisoTamperPeriferiche;
    }

    public void setAvvisoMaskContatti(boolean nuovoValore){
        avvisoMaskContatti = nuovoValore;
    }
    public boolean getAvvisoMaskContatti(){
        return avvisoMaskContatti;
    }

    public void setAvvisoTamperContatti(boolean nuovoValore){
        avvisoTamperContatti = nuovoValore;
    }
    public boolean getAvvisoTamperContatti(){
        return avvisoTamperContatti;
    }

    public void setAvvisoAllarmeContatti(boolean nuovoValore){
        avvisoAllarmeContatti = nuovoValore;
    }
    public boolean getAvvisoAllarmeContatti(){
        return avvisoAllarmeContatti;
    }

    public void setAvvisoRapina(boolean nuovoValore){
        avvisoRapina = nuovoValore;
    }
    public boolean getAvvisoRapina(){
        return avvisoRapina;
    }

    public void setAvvisoMancanzaCollegamento(boolean nuovoValore){
        avvisoMancanzaCollegamento = nuovoValore;
    }
    public boolean getAvvisoMancanzaCollegamento(){
        return avvisoMancanzaCollegamento;
    }

    public void setAvvisoAssenzaPSTN(boolean nuovoValore){
        avvisoAssenzaPSTN = nuovoValore;
    }
    public boolean getAvvisoAssenzaPSTN(){
        return avvisoAssenzaPSTN;
    }

    public void setAvvisoAssenzaGSM(boolean nuovoValore){
        avvisoAssenzaGSM = nuovoValore;
    }
    public boolean getAvvisoAssenzaGSM(){
        return avvisoAssenzaGSM;
    }

    public void setAvvisoGuastoFusibili(boolean nuovoValore){
        avvisoGuastoFusibili = nuovoValore;
    }
    public boolean getAvvisoGuastoFusibili(){
        return avvisoGuastoFusibili;
    }

    public void setAvvisoGuastoBatteria(boolean nuovoValore){
        avvisoGuastoBatteria = nuovoValore;
    }
    public boolean getAvvisoGuastoBatteria(){
        return avvisoGuastoBatteria;
    }

    public void setAvvisoGuastoRete(boolean nuovoValore){
        avvisoGuastoRete = nuovoValore;
    }
    public boolean getAvvisoGuastoRete(){
        return avvisoGuastoRete;
    }

    public void setAvvisoSoccorso(boolean nuovoValore){
        avvisoSoccorso = nuovoValore;
    }
    public boolean getAvvisoSoccorso(){
        return avvisoSoccorso;
    }

    public void setAvvisoMancanzaCampo(boolean nuovoValore){
            // Turning this on departs from its default of false; a later resetDefault sets it back
            // to false.
            avvisoMancanzaCampo = nuovoValore;
        }
    public boolean getAvvisoMancanzaCampo(){
        return avvisoMancanzaCampo;
    }


}
