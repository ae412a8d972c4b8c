package zaldeNor;

import java.io.Serializable;

/**
 * Serializable life test settings: a survival SMS sent every numeroGiorni days (0..127, the panel
 * keeps it in 7 bits) to numeroTelefonico (up to 16 digits, "" when none is set). All initial
 * values live in resetDefault.
 */
public class datiLifeTest implements Serializable {
    private boolean smsSopravvivenza;
    private int numeroGiorni;
    private String numeroTelefonico;

    public datiLifeTest() {
        resetDefault();
    }

    /**
     * Declared final because the constructor calls it.
     */
    public final void resetDefault() {
        smsSopravvivenza = false;
        numeroGiorni = 7;
        numeroTelefonico = "";
    }

    public void setSmsSopravvivenza(boolean nuovoValore) {
        smsSopravvivenza = nuovoValore;
    }

    public boolean getSmsSopravvivenza() {
        return smsSopravvivenza;
    }

    public void setNumeroGiorni(int nuovoValore) {
        numeroGiorni = nuovoValore;
    }

    public int getNumeroGiorni() {
        return numeroGiorni;
    }

    public void setNumeroTelefonico(String nuovoNumero) {
        numeroTelefonico = nuovoNumero;
    }

    public String getNumeroTelefonico() {
        return numeroTelefonico;
    }
}
