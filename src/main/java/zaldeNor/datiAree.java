/*
 * Keeps the settings of one area as integer codes and turns them into labels for reports. Each
 * numeric setter stores a value of zero or more; otherwise it prints an error to stderr and keeps
 * the old value. Range is therefore enforced only when a _report getter indexes a label table with
 * the code minus one. tempiAree has 30 labels for codes 1 to 30 and falls back to tempiAree[1],
 * "10 sec"; the insertion warning uses the 14-entry tempiPreavviso. Each _report getter also
 * stores its result in a matching field.
 */
package zaldeNor;

import java.io.Serializable;

public class datiAree implements Serializable {
    private boolean enabled = true;
    private boolean inserimentoRapido;
    private boolean preallarmeDisinserimento;
    /**
     * These are codes into tempiAree, not seconds: the default 9 reports as "60 sec", 6 as "30
     * sec", 2 as "10 sec", 1 as "5 sec".
     */
    private int tempoDiAllarme = 9;
    private int tempoDiRiciclo = 1;
    private int tempoDiPreallarme = 9;
    private int tempoDiSoccorso = 9;
    private int tempoDiEsclusione = 9;
    private int tempoDiRonda = 6;
    private int durataDelConteggio = 2;
    private int finestraDelTemporale = 2;
    private int PreavvisoInserimento = 1;
    private String nomeArea;
    private int idArea;
    /**
     * Public and non-final, so other code can replace the labels; each _report getter reads
     * whatever array is here at call time. As instance fields, both arrays are serialized with
     * every object.
     */
    public String[] tempiAree;

    public String[] tempiPreavviso;


    /**
     * Each holds the last label returned by its _report getter and is recomputed on every call;
     * before the first call it holds the empty string set in the constructor.
     */
    private String tempoDiAllarme_report;
    private String tempoDiPreallarmeRapina_report;
    private String tempoDiSoccorso_report;
    private String tempoDiRonda_report;
    private String durataDelConteggio_report;
    private String finestraDelTemporale_report;
    private String PreavvisoInserimento_report;
    private String tempoDiRiciclo_report;
    private String preallarmeDisinserimento_report;
    private String inserimentoRapido_report;
    private String NomeCentrale_PerReport;

    /**
     * Booleans start false and the area name gets a placeholder; the int codes keep their field
     * initializers.
     */
    public datiAree() {
        inserimentoRapido = false;
        preallarmeDisinserimento = false;
        nomeArea="nomeArea";
        tempiAree = new String[]{
                "5 sec", "10 sec", "15 sec", "20 sec",
                "25 sec", "30 sec", "40 sec", "50 sec",
                "60 sec", "70 sec", "80 sec", "90 sec",
                "100 sec", "110 sec", "2 min", "3 min",
                "4 min", "5 min", "6 min", "7 min",
                "8 min", "9 min", "10 min", "12 min",
                "15 min", "18 min", "20 min", "25 min",
                "30 min", "40 min"
        };

        tempiPreavviso = new String[]{
                "4 min", "5 min", "6 min", "7 min", "8 min", "9 min", "10 min",
                "12 min", "15 min", "18 min", "20 min", "25 min", "30 min",
                "40 min"
        };


         tempoDiAllarme_report="";
         tempoDiPreallarmeRapina_report="";
         tempoDiSoccorso_report="";
         tempoDiRonda_report="";
         durataDelConteggio_report="";
         finestraDelTemporale_report="";
         PreavvisoInserimento_report="";
         tempoDiRiciclo_report="";
         inserimentoRapido_report="";
         preallarmeDisinserimento_report="";
         NomeCentrale_PerReport = "";
    }
    public void setNomeArea(String nuovoNomeArea){
        nomeArea = nuovoNomeArea;
    }
    public String getNomeArea(){
        return nomeArea;
    }
    public void setAlarmTime(int nuovoTempo){
        // Zero passes this check but has no label: the report getter then indexes -1 and falls
        // back to "10 sec".
        if (nuovoTempo >=0)
            tempoDiAllarme = nuovoTempo;
        else
            System.err.println("Il tempo di allarme passato per l'area " + idArea + "non è valido: " + nuovoTempo);
    }
    public int getAlarmTime(){
        return tempoDiAllarme;
    }
    public String getTempoDiAllarme_report(){
        try{
            // Code 9 reads tempiAree[8], "60 sec". Code 31 reads index 30, past the end, and like
            // 0 falls back to tempiAree[1].
            tempoDiAllarme_report = tempiAree[tempoDiAllarme-1];
        }catch (ArrayIndexOutOfBoundsException e){
            tempoDiAllarme_report= tempiAree[1];
        }
        return tempoDiAllarme_report;
    }
    public void setPrealarmTime(int nuovoTempo){
        if (nuovoTempo >=0)
            tempoDiPreallarme = nuovoTempo;
        else
            System.err.println("Il tempo di preallarme passato per l'area " + idArea + "non è valido: " + nuovoTempo);
    }
    public int getPrealarmTime(){
        return tempoDiPreallarme;
    }
    public String getTempoPreallarmeRapina_report(){
        try {
            // Reads the value set by setPrealarmTime; the default 9 gives "60 sec".
            tempoDiPreallarmeRapina_report = tempiAree[tempoDiPreallarme - 1];
        }catch (ArrayIndexOutOfBoundsException e){
            tempoDiPreallarmeRapina_report = tempiAree[1];
        }
        return tempoDiPreallarmeRapina_report;
    }
    public void setSoccorsoTime(int nuovoTempo){
        if (nuovoTempo >=0)
            tempoDiSoccorso = nuovoTempo;
        else
            System.err.println("Il tempo di soccorso passato per l'area " + idArea + "non è valido: " + nuovoTempo);
    }
    public int getSoccorsoTime(){
        return tempoDiSoccorso;
    }
    public String getTempoDiSoccorso_report(){
        try{
            // Same mapping as the alarm time. An out-of-range code gives "10 sec", the same text
            // as code 2, so the report cannot tell the two apart.
            tempoDiSoccorso_report = tempiAree[tempoDiSoccorso - 1];
        }catch (ArrayIndexOutOfBoundsException e){
            tempoDiSoccorso_report = tempiAree[1];
        }
        return tempoDiSoccorso_report;
    }
    public void setTempoRonda(int nuovoTempo){
        if (nuovoTempo >=0)
            tempoDiRonda = nuovoTempo;
        else
            System.err.println("Il tempo di esclusione passato per l'area " + idArea + "non è valido: " + nuovoTempo);
    }
    public int getTempoRonda(){
        return tempoDiRonda;
    }
    public String getTempoRonda_report(){
        try{
            // Default code 6 reads tempiAree[5], "30 sec".
            tempoDiRonda_report = tempiAree[tempoDiRonda-1];
        }catch (ArrayIndexOutOfBoundsException e){
            tempoDiRonda_report = tempiAree[1];
        }
        return tempoDiRonda_report;
    }

    public int getdurataConteggio(){
        return durataDelConteggio;
    }
    public String getdurataConteggio_report(){
        try{
            // Default code 2 reads tempiAree[1], which is also the fallback label.
            durataDelConteggio_report =tempiAree[durataDelConteggio-1];
        }catch (ArrayIndexOutOfBoundsException e){
            durataDelConteggio_report =tempiAree[1];
        }
        return durataDelConteggio_report;

    }

    public void setdurataConteggio(int nuovoTempo){
        if (nuovoTempo >=0)
            durataDelConteggio = nuovoTempo;
        else
            System.err.println("La durata del conteggio allarmi per uscite per l'area " + idArea + "non è valido: " + nuovoTempo);
    }
    public int getfinestraTemporale(){
        return finestraDelTemporale;

    }
    public String getfinestraTemporale_report(){
        try{
            // The default 2 also gives "10 sec".
            finestraDelTemporale_report =tempiAree[finestraDelTemporale-1];
        }catch (ArrayIndexOutOfBoundsException e){
            finestraDelTemporale_report =tempiAree[1];
        }
        return finestraDelTemporale_report;

    }

    public void setfinestraTemporale(int nuovoTempo){
        if (nuovoTempo >=0)
            finestraDelTemporale = nuovoTempo;
        else
            System.err.println("La finestra temporale per l'area " + idArea + "non è valido: " + nuovoTempo);
    }
    public int getPreavvisoInserimento(){
        return PreavvisoInserimento;

    }
    /**
     * The index is looked up in tempiPreavviso, and the fallback is tempiPreavviso[0], "4 min",
     * the default. For example, PreavvisoInserimento 15 reads index 14 of a 14-entry array and
     * gives "4 min".
     */
    public String getTempoPreavvisoInserimento_report(){
        try{
            PreavvisoInserimento_report =tempiPreavviso[PreavvisoInserimento-1];
        }catch (ArrayIndexOutOfBoundsException e){
            PreavvisoInserimento_report =tempiPreavviso[0];
        }
        return PreavvisoInserimento_report;

    }
    public void setPreavvisoInserimento(int nuovoTempo){
        // Accepts any non-negative code, though only codes 1 to 14 have a label in tempiPreavviso.
        if (nuovoTempo >=0)
            PreavvisoInserimento = nuovoTempo;
        else
            System.err.println("Il preavviso di Inserimento per l'area " + idArea + "non è valido: " + nuovoTempo);
    }
    /**
     * tempoDiEsclusione has no _report getter; it is only stored and read back as a number.
     */
    public void setTempoEsclusione(int nuovoTempo){
        if (nuovoTempo >=0)
            tempoDiEsclusione = nuovoTempo;
        else
            System.err.println("Il tempo di esclusione passato per l'area " + idArea + "non è valido: " + nuovoTempo);
    }
    public int getTempoEsclusione(){
        return tempoDiEsclusione;
    }
    public void setRecicleTime(int nuovoTempo){
        if (nuovoTempo >=0)
            tempoDiRiciclo = nuovoTempo;
        else
            System.err.println("Il tempo di riciclo passato per l'area " + idArea + "non è valido: " + nuovoTempo);
    }
    public int getRecicleTime(){
        return tempoDiRiciclo;
    }
    public String getRecicleTime_report(){
        try{
            // Default code 1 reads tempiAree[0], "5 sec", the shortest label.
            tempoDiRiciclo_report =tempiAree[tempoDiRiciclo-1];
        }catch (ArrayIndexOutOfBoundsException e){
            tempoDiRiciclo_report =tempiAree[1];
        }
        return tempoDiRiciclo_report;
    }
    public void setStatus(boolean daAbilitare){
        // enabled starts true, so a new area is active until set otherwise.
        enabled = daAbilitare;
    }
    public boolean getStatus(){
        return enabled;
    }
    public void setInserimentoRapido(boolean daAbilitare){
        inserimentoRapido = daAbilitare;
    }
    public boolean getInserimentoRapido(){
        return inserimentoRapido;
    }
    public String getInserimentoRapido_report(){
        // Maps the flag to "Abilitato" or "Disabilitato"; the report getter for
        // preallarmeDisinserimento below uses the same pattern.
        if (inserimentoRapido) {
            inserimentoRapido_report="Abilitato";
        }
        else {
            inserimentoRapido_report="Disabilitato";
        }
        return inserimentoRapido_report;
    }
    public void setPreallarmeDisinserimento(boolean daAbilitare){
        preallarmeDisinserimento = daAbilitare;
    }
    public boolean getPreallarmeDisinserimento(){
        return preallarmeDisinserimento;
    }
    public String getPreallarmeDisinserimento_report(){
        if (preallarmeDisinserimento){
            preallarmeDisinserimento_report="Abilitato";
        }
        else{
            preallarmeDisinserimento_report="Disabilitato";
        }
        return preallarmeDisinserimento_report;
    }
    public void setNomeCentrale_PerReport(String nome){

        // Only stored and returned; no getter in this class includes it in another report.
        NomeCentrale_PerReport = nome;
    }
    public String getNomeCentrale_PerReport(){
        return NomeCentrale_PerReport;
    }
}
