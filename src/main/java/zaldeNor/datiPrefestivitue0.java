/*
 * Keeps eight date entries as four parallel arrays indexed by slot: enabled flag, day, month and
 * name. The constructor enables slots 0 and 1 as 24/12 and 31/12, and leaves slots 2 to 7 disabled
 * at 1/1 with empty names. Getters return the live arrays and setters store the caller's array, so
 * edits on either side change this object. Replacing one array does not resize the others.
 */
package zaldeNor;

import java.io.Serializable;

public class datiPrefestivitue0 implements Serializable {
    private boolean[] Abilita;
    private int[] giorno;
    private int[] mese;
    private String[] nomeFesta;

    public datiPrefestivitue0() {
        this.Abilita = new boolean[8];
        this.giorno = new int[8];
        this.mese = new int[8];
        this.nomeFesta = new String[8];

        for (int i = 0; i < 8; i++) {
            // Slots 0 and 1 get only their flag in the loop; their dates and names are written
            // after it.
            if (i < 2) {
                this.Abilita[i] = true;
            } else {
                this.Abilita[i] = false;
                this.giorno[i] = 1;
                this.mese[i] = 1;
                this.nomeFesta[i] = "";
            }
        }
        
        this.giorno[0] = 24;
        this.mese[0] = 12;
        this.nomeFesta[0] = "Vigilia Natale";
        
        this.giorno[1] = 31;
        this.mese[1] = 12;
        this.nomeFesta[1] = "San Silvestro";
    }

    //Gettaggio
    public boolean[] getAbilita() {
        return this.Abilita;
    }

    //Settaggio
    public void setAbilita(boolean[] nuoveFeste) {
        this.Abilita = nuoveFeste;
    }
    
     //Gettaggio
    public int[] getGiorni() {
        return this.giorno;
    }

    //Settaggio
    public void setGiorni(int[] nuovoGiorni) {
        this.giorno = nuovoGiorni;
    }
    
    //Gettaggio
    public int[] getMesi() {
        return this.mese;
    } 
    
   //Settaggio
    public void setMesi(int[] nuovoMesi) {
        this.mese = nuovoMesi;
    } 
    
    //Gettaggio
    public String[] getnomeFesta() {
        return this.nomeFesta;
    }
    
    //Settaggio
    public void setnomeFesta(String[] nuovoNome) {
        this.nomeFesta = nuovoNome;
    }
    
}
