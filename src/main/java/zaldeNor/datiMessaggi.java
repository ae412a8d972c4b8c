package zaldeNor;

import java.io.Serializable;

/**
 * Serializable settings of the voice messages: for each message four word indices (into the word
 * list, 0 = "Selezionare") per area, per wired input, per radio input and per output, plus the
 * outputs linked to the 8 output messages and the enable status. All initial values live in
 * resetDefault.
 */
public class datiMessaggi implements Serializable {
    private boolean abilitato;
    /**
     * Number of wired input expansions (18, or 30 for the PRE30 panels). paroleLinee has one row
     * per expansion.
     */
    private int numeroEspansioniIngressi;
    // 16 aree x 4 parole
    private int[] paroleAree;
    // per ogni espansione ingressi: 8 ingressi x 4 parole
    private int[][] paroleLinee;
    // per ogni espansione radio: 16 ingressi x 4 parole
    private int[][] paroleLineeRadio;
    // 8 uscite x 4 parole
    private int[] paroleUscite;
    // numero dell'uscita associata a ciascuno degli 8 messaggi uscita (0 = disabilitato)
    private int[] usciteMap;

    private static final int NUMERO_AREE = 16;
    private static final int NUMERO_INGRESSI_PER_ESPANSIONE = 8;
    private static final int NUMERO_ESPANSIONI_RADIO = 6;
    private static final int NUMERO_INGRESSI_PER_ESPANSIONE_RADIO = 16;
    private static final int NUMERO_USCITE = 8;
    private static final int PAROLE_PER_MESSAGGIO = 4;

    /**
     * numeroEspansioniIngressi is the count of wired input expansions, so the number of rows that
     * setParoleLinee and getParoleLinee accept.
     */
    public datiMessaggi(int numeroEspansioniIngressi) {
        this.numeroEspansioniIngressi = numeroEspansioniIngressi;
        resetDefault();
    }

    /**
     * Declared final because the constructor calls it. Every array is replaced by a fresh one, so
     * arrays handed out earlier no longer track this object.
     */
    public final void resetDefault() {
        abilitato = false;
        paroleAree = new int[NUMERO_AREE * PAROLE_PER_MESSAGGIO];
        paroleLinee = new int[numeroEspansioniIngressi][NUMERO_INGRESSI_PER_ESPANSIONE * PAROLE_PER_MESSAGGIO];
        paroleLineeRadio = new int[NUMERO_ESPANSIONI_RADIO][NUMERO_INGRESSI_PER_ESPANSIONE_RADIO * PAROLE_PER_MESSAGGIO];
        paroleUscite = new int[NUMERO_USCITE * PAROLE_PER_MESSAGGIO];
        usciteMap = new int[NUMERO_USCITE];
    }

    public void setStatus(boolean nuovoStato) {
        this.abilitato = nuovoStato;
    }

    public boolean getStatus() {
        return this.abilitato;
    }

    public void setParoleAree(int[] nuoveParole) {
        this.paroleAree = nuoveParole;
    }

    public int[] getParoleAree() {
        return this.paroleAree;
    }

    /**
     * espansione is the index of the wired input expansion, 0 to numeroEspansioniIngressi - 1.
     */
    public void setParoleLinee(int[] nuoveParole, int espansione) {
        this.paroleLinee[espansione] = nuoveParole;
    }

    public int[] getParoleLinee(int espansione) {
        return this.paroleLinee[espansione];
    }

    /**
     * espansione is the index of the radio expansion, 0 to 5.
     */
    public void setParoleLineeRadio(int[] nuoveParole, int espansione) {
        this.paroleLineeRadio[espansione] = nuoveParole;
    }

    public int[] getParoleLineeRadio(int espansione) {
        return this.paroleLineeRadio[espansione];
    }

    public void setParoleUscite(int[] nuoveParole) {
        this.paroleUscite = nuoveParole;
    }

    public int[] getParoleUscite() {
        return this.paroleUscite;
    }

    public void setUsciteMap(int[] nuovaMappa) {
        this.usciteMap = nuovaMappa;
    }

    public int[] getUsciteMap() {
        return this.usciteMap;
    }
}
