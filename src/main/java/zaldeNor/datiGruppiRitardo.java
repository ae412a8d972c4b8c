/*
 * Holds one delay group: an id, a name, entry and exit delays kept both as integers and as report
 * labels, and sixteen area flags. The report labels are not derived from the integer delays. Each
 * label is set on its own by passing an index into the tempiRitardo table, so the integer and its
 * label can disagree unless both are set.
 */
package zaldeNor;

import java.io.Serializable;

public class datiGruppiRitardo implements Serializable {

    private int ritardoIngresso = 6;
    private String ritardoIngresso_PerReport;
    private int ritardoUscita = 6;
    private String ritardoUscita_PerReport;
    private int idGruppo = 0;

    private String nome;

    /**
     * Twenty-five labels: index 0 is IMMEDIATO and index n is 5n seconds, so index 24 is 120
     * secondi; the trailing comma adds no element.
     */
    private String[] tempiRitardo = {"IMMEDIATO", "5 secondi", "10 secondi", "15 secondi", "20 secondi", "25 secondi", "30 secondi", "35 secondi", "40 secondi", "45 secondi", "50 secondi", "55 secondi", "60 secondi", "65 secondi", "70 secondi", "75 secondi", "80 secondi",
        "85 secondi",
        "90 secondi",
        "95 secondi",
        "100 secondi",
        "105 secondi",
        "110 secondi",
        "115 secondi",
        "120 secondi",};
    private boolean[] areeAssociate;
    
    public datiGruppiRitardo(){
        nome="";
        ritardoUscita_PerReport="";
        ritardoIngresso_PerReport="";
        
        // One flag per area, all false, so a new group is linked to no area.
        areeAssociate = new boolean[16];
        for (int i = 0; i < 16; i++)
            areeAssociate[i] = false;
               
    }
    
    /*
        CONTROLLO DEGLI ARGOMENTI
    */
    public void setIdGruppoRitardo(int nuovoId) {
        // Zero is accepted; a negative id keeps the previous value and only prints a message.
        if (nuovoId >= 0) {
            idGruppo = nuovoId;
        } else {
            System.out.println("IMPOSTARE UN ID GRUPPO POSITIVO");
        }
    }

    public int getIdGruppoRitardo() {
        return idGruppo;
    }

    /*
        TEMPO RITARDO INGRESSO
     */
    public void setRitardoIngresso(int nuovoRitardo) {
        ritardoIngresso = nuovoRitardo;
    }

    public int getRitardoIngresso() {
        return ritardoIngresso;
    }
    
    public void setRitardoIngresso_report(int nuovoRitardo) {
        // The argument is a table index, not seconds: 6 stores 30 secondi, and any value outside 0
        // to 24 throws ArrayIndexOutOfBoundsException.
        ritardoIngresso_PerReport = tempiRitardo[nuovoRitardo];
    }

    public String getRitardoIngresso_report() {
        return ritardoIngresso_PerReport;
    }

    /*
        TEMPO RITARDO USCITA
     */
    public void setRitardoUscita(int nuovoRitardo) {
        ritardoUscita = nuovoRitardo;
    }

    public int getRitardoUscita() {
        return ritardoUscita;
    }
    
    public void setRitardoUscita_PerReport(int nuovoRitardo) {
        // Same lookup as the entry delay: 0 stores IMMEDIATO and 24 stores 120 secondi.
        ritardoUscita_PerReport = tempiRitardo[nuovoRitardo];
    }

    public String getRitardoUscita_PerReport() {
        return ritardoUscita_PerReport;
    }
    
    public void setNomeGruppo_PerReport(String nuovo){
        nome= nuovo;
    }
    
    public String getNomeGruppo_PerReport(){
        return nome;
    }

    /*
    GESTIONE AREE ASSOCIATE
    */
    public boolean[] getAreeAssociate() {
        return areeAssociate;
    }

    public void setAreeAssociate(boolean[] aree) {
        // Stores the caller's array itself, so changes the caller later makes to it show up in
        // this group.
        areeAssociate = aree;
    }

}
