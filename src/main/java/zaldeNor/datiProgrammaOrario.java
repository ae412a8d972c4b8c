/*
 * Stores one serializable on/off flag, false on creation, read and replaced through a getter and a
 * setter.
 */
package zaldeNor;

import java.io.Serializable;

public class datiProgrammaOrario implements Serializable {
    private boolean Abilita;

    public datiProgrammaOrario() {
        this.Abilita = false;
    }

    //Gettaggio
    public boolean getAbilita() {
        return this.Abilita;
    }

    //Settaggio
    public void setAbilita(boolean prOrario) {
        this.Abilita = prOrario;
    }
}
