package zaldeNor;

import java.io.Serializable;

/**
 * Serializable call parameters of the communicator. The panel keeps each value in 4 bits, so each
 * must stay within 0..15: tempoAttesaRisposta is an index of 5 s steps from 5 s (0..11) and
 * tempoPreallarmeInsDis an index of 10 s steps from 0 s. All initial values live in resetDefault.
 */
public class datiParametriChiamata implements Serializable {
    private int numeroRipetizioniChiamate;
    private int numeroRipetizioniMessaggi;
    private int tempoPreallarmeInsDis;
    private int tempoAttesaRisposta;

    public datiParametriChiamata() {
        resetDefault();
    }

    /**
     * Declared final because the constructor calls it.
     */
    public final void resetDefault() {
        numeroRipetizioniChiamate = 3;
        numeroRipetizioniMessaggi = 3;
        // 0 sec
        tempoPreallarmeInsDis = 0;
        // 30 sec
        tempoAttesaRisposta = 5;
    }

    public void setNumeroRipetizioniChiamate(int nuovoValore) {
        numeroRipetizioniChiamate = nuovoValore;
    }

    public int getNumeroRipetizioniChiamate() {
        return numeroRipetizioniChiamate;
    }

    public void setNumeroRipetizioniMessaggi(int nuovoValore) {
        numeroRipetizioniMessaggi = nuovoValore;
    }

    public int getNumeroRipetizioniMessaggi() {
        return numeroRipetizioniMessaggi;
    }

    public void setTempoPreallarmeInsDis(int nuovoValore) {
        tempoPreallarmeInsDis = nuovoValore;
    }

    public int getTempoPreallarmeInsDis() {
        return tempoPreallarmeInsDis;
    }

    public void setTempoAttesaRisposta(int nuovoValore) {
        tempoAttesaRisposta = nuovoValore;
    }

    public int getTempoAttesaRisposta() {
        return tempoAttesaRisposta;
    }
}
