/*
 * Holds the editable settings of one timer: a display name, an enabled flag and two integer type
 * codes. Each is read and written through plain accessors, and the name is the only value the
 * constructor sets.
 */
package zaldeNor;

public class datiTimer1 {

    private String nomeEspansione;
    private int progressivoEspansione;
    private boolean abilitata;
    private int tipoTimerEspansione;
    private int tipoProgEspansione;

    /**
     * progressivo is zero-based for the name, so 0 gives "Timer 1".
     */
    public datiTimer1(int progressivo) {
        this.nomeEspansione = "Timer " + (progressivo + 1);
    }

    public String getNomeEspansione() {
        return nomeEspansione;
    }

    public void setNomeEspansione(String nome) {
        this.nomeEspansione = nome;
    }

    public void setStatus(boolean esito) {
        this.abilitata = esito;
    }

    public boolean getStatus() {
        return this.abilitata;
    }
    
    public int getTipoTimer() {
        return tipoTimerEspansione;
    }

    public void setTipoTimer(int prog) {
        this.tipoTimerEspansione = prog;
    }
    
    public int getTipoProg() {
        return tipoProgEspansione;
    }

    public void setTipoProg(int prog) {
        this.tipoProgEspansione = prog;
    }
}
