/*
 * Collects the text of one timer as it is to appear in a report, keeping every field as a String
 * that starts empty, so getters return "" rather than null until set. Most setters store their
 * value unchanged. setTipoTimer reduces its input to one of two labels, setTipoProg rewrites its
 * input based on that label, and setTipoAzione turns an index into a label from azioniTimer.
 * Because setTipoProg reads tipoTimer, setTipoTimer must be called first for the ending rewrite to
 * happen.
 */
package zaldeNor;

public class datiTimer_PerReport {

    //tipo di timer
    private String nomeTimer;
    /**
     * Only ever "", "FASCE ORARIE" or "TIMER", since setTipoTimer is its only writer and maps any
     * input to one of the two labels.
     */
    private String tipoTimer;
    /**
     * Unlike tipoTimer, holds whatever text setTipoTimer1 is given.
     */
    private String tipoTimer1;
    private String TipoProg;

    //tipo di azione
    private String TipoAzione;

    //tipo di timer nel caso di fascia oraria
    private String TipoValidità;
    private String dataFine;
    private String dataInizio;

    //comportamento del timer
    private String comportamentoSettimana;
    private String OraAttivazione;
    private String DataAttivazione;
    private String OraInizioFascia;
    private String OraFineFascia;

    //aree di inserimento e disinserimento
    private String areeDisinserimento1;
    private String areeDisinserimento2;
    private String areeDisinserimento3;
    private String areeDisinserimento4;

    private String areeInserimento1;
    private String areeInserimento2;
    private String areeInserimento3;
    private String areeInserimento4;

    private String elementoSelezionato;
    private String elementoSelezionato1;
    private String elementoSelezionato2;

    private String tastiereSelezionate;
    private String utentiSelezionati;

    /**
     * Fourteen action labels, indexed 0 to 13 by setTipoAzione, so their order fixes which code
     * maps to which label; inserting or reordering entries changes every report that uses a later
     * index.
     */
    public String[] azioniTimer = {
        "INSERIMENTO AREE", "DISINSERIMENTO AREE", "COMANDO A USCITA", "ESCLUSIONE INGRESSO", "REINCLUSIONE INGRESSO", "ESCLUSIONE INGRESSO DI SERVIZIO", "REINCLUSIONE INGRESSO DI SERVIZIO", "ABILITAZIONE INSTALLATORE", "DISABILITAZIONE INSTALLATORE", "ABILITAZIONE MODALITA' TEST", "DISABILITAZIONE MODALITA' TEST", "RIAVVIO CENTRALE", "CANCELLA STORICO EVENTI", "MOSTRA AVVISO SU TASTIERE"};

    /**
     * Every String field is set to "" here, so a report that reads a field nobody set prints
     * nothing instead of null.
     */
    public datiTimer_PerReport() {

        this.tipoTimer = "";
        this.tipoTimer1 = "";
        this.TipoProg = "";
        this.TipoAzione = "";
        this.nomeTimer = "";
        this.TipoValidità = "";
        this.dataInizio = "";
        this.dataFine = "";
        this.DataAttivazione = "";
        this.OraAttivazione = "";
        this.comportamentoSettimana = "";
        this.OraFineFascia = "";
        this.OraInizioFascia = "";
        this.areeDisinserimento1 = "";
        this.areeDisinserimento2 = "";
        this.areeDisinserimento3 = "";
        this.areeDisinserimento4 = "";
        this.areeInserimento1 = "";
        this.areeInserimento2 = "";
        this.areeInserimento3 = "";
        this.areeInserimento4 = "";
        this.elementoSelezionato = "";
        this.elementoSelezionato1 = "";
        this.elementoSelezionato2 = "";
        this.tastiereSelezionate = "";
        this.utentiSelezionati = "";
    }

    public void setNome(String tipo) {
        this.nomeTimer = tipo;
    }

    public String getNome() {
        return this.nomeTimer;
    }

    public String getTipoTimer() {
        return this.tipoTimer;
    }

    /**
     * Case-insensitive test for "FASCIA": "fascia oraria" becomes "FASCE ORARIE", while any other
     * text, even "", becomes "TIMER"; a null argument throws NullPointerException from
     * toUpperCase.
     */
    public void setTipoTimer(String tipo) {
        if (tipo.toUpperCase().contains("FASCIA")) {
            this.tipoTimer = "FASCE ORARIE";
        } else {
            this.tipoTimer = "TIMER";
        }
    }

    public void setTipoTimer1(String tipo) {
        this.tipoTimer1 = tipo;
    }

    public String getTipoTimer1() {
        return this.tipoTimer1;
    }

    /**
     * Reads tipoTimer, which is "" until setTipoTimer runs, so calling this first skips the
     * rewrite and stores the text unchanged. Example: with tipoTimer "FASCE ORARIE", "GIORNALIERO"
     * is stored as "GIORNALIERA", while "SETTIMANALE" keeps its last letter.
     */
    public void setTipoProg(String tipo) {
        if (this.tipoTimer.toUpperCase().contains("FASCE")) {
            //per le fasce orarie la desinenza finale 'O' diventa 'A'
            String temp = tipo.substring(0, tipo.length() - 1);
            // The substring above runs before this test, so an empty tipo in this branch throws
            // StringIndexOutOfBoundsException from substring(0, -1); only an upper-case 'O' is
            // replaced, and a lower-case 'o' is left as is.
            if (tipo.charAt(tipo.length() - 1) == 'O') {
                tipo = temp + "A";
            }
            this.TipoProg = tipo;
        } else {
            this.TipoProg = tipo;
        }
    }

    public String getTipoProg() {
        return this.TipoProg;
    }

    /**
     * Stored exactly as passed, with no check against tipoTimer; the date and time setters that
     * follow behave the same way.
     */
    public void setTipoValidità(String tipo) {
        this.TipoValidità = tipo;
    }

    public String getTipoValidità() {
        return this.TipoValidità;
    }

    public void setDataInizio(String tipo) {
        this.dataInizio = tipo;
    }

    public String getDataInizio() {
        return this.dataInizio;
    }

    public void setDataFine(String tipo) {
        this.dataFine = tipo;
    }

    public String getDataFine() {
        return this.dataFine;
    }

    public void setSettimana(String tipo) {
        this.comportamentoSettimana = tipo;
    }

    public String getSettimana() {
        return this.comportamentoSettimana;
    }

    public void setOraAttivazione(String ora) {
        this.OraAttivazione = ora;
    }

    public String getOraAttivazione() {
        return this.OraAttivazione;
    }

    public void setDataAttivazione(String data) {
        this.DataAttivazione = data;
    }

    public String getDataAttivazione() {
        return this.DataAttivazione;
    }

    public void setOraInizioFascia(String ora) {
        this.OraInizioFascia = ora;
    }

    public String getOraInizioFascia() {
        return this.OraInizioFascia;
    }

    public void setOraFineFascia(String ora) {
        this.OraFineFascia = ora;
    }

    public String getOraFineFascia() {
        return this.OraFineFascia;
    }

    /**
     * tipo indexes azioniTimer directly: 0 stores "INSERIMENTO AREE" and 13 stores "MOSTRA AVVISO
     * SU TASTIERE". Any value outside 0 to 13 throws ArrayIndexOutOfBoundsException and leaves the
     * previous label in place.
     */
    public void setTipoAzione(int tipo) {
        this.TipoAzione = azioniTimer[tipo];
    }

    public String getTipoAzione() {
        return this.TipoAzione;
    }

    /**
     * The four insertion columns are independent strings; the caller decides how the text is split
     * across them, and an unset column stays "".
     */
    public void setAreeInserimentoColonna1(String aree) {
        this.areeInserimento1 = aree;
    }

    public String getAreeInserimentoColonna1() {
        return this.areeInserimento1;
    }

    public void setAreeInserimentoColonna2(String aree) {
        this.areeInserimento2 = aree;
    }

    public String getAreeInserimentoColonna2() {
        return this.areeInserimento2;
    }

    public void setAreeInserimentoColonna3(String aree) {
        this.areeInserimento3 = aree;
    }

    public String getAreeInserimentoColonna3() {
        return this.areeInserimento3;
    }

    public void setAreeInserimentoColonna4(String aree) {
        this.areeInserimento4 = aree;
    }

    public String getAreeInserimentoColonna4() {
        return this.areeInserimento4;
    }

    /**
     * Same four-column layout as the insertion setters, for the disinserimento columns.
     */
    public void setAreeDisinserimentoColonna1(String aree) {
        this.areeDisinserimento1 = aree;
    }

    public String getAreeDisinserimentoColonna1() {
        return this.areeDisinserimento1;
    }

    public void setAreeDisinserimentoColonna2(String aree) {
        this.areeDisinserimento2 = aree;
    }

    public String getAreeDisinserimentoColonna2() {
        return this.areeDisinserimento2;
    }

    public void setAreeDisinserimentoColonna3(String aree) {
        this.areeDisinserimento3 = aree;
    }

    public String getAreeDisinserimentoColonna3() {
        return this.areeDisinserimento3;
    }

    public void setAreeDisinserimentoColonna4(String aree) {
        this.areeDisinserimento4 = aree;
    }

    public String getAreeDisinserimentoColonna4() {
        return this.areeDisinserimento4;
    }

    /**
     * The three selected-element slots, the keyboard list and the user list are stored verbatim;
     * nothing here ties them to the chosen action.
     */
    public void setElementoSelezionato(String elem) {
        this.elementoSelezionato = elem;
    }

    public String getElementoSelezionato() {
        return this.elementoSelezionato;
    }

    public void setElementoSelezionato1(String elem) {
        this.elementoSelezionato1 = elem;
    }

    public String getElementoSelezionato1() {
        return this.elementoSelezionato1;
    }

    public void setElementoSelezionato2(String elem) {
        this.elementoSelezionato2 = elem;
    }

    public String getElementoSelezionato2() {
        return this.elementoSelezionato2;
    }

    public void setTastiereSelezionate(String elem) {
        this.tastiereSelezionate = elem;
    }

    public String getTastiereSelezionate() {
        return this.tastiereSelezionate;
    }

    public void setUtentiSelezionati(String elem) {
        this.utentiSelezionati = elem;
    }

    public String getUtentiSelezionati() {
        return this.utentiSelezionati;
    }

}
