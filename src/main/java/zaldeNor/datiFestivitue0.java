/*
 * Stores up to sixteen holidays as parallel arrays indexed by slot: an enable flag, a day, a month
 * and a name. The constructor enables slots 0 to 9 and fills them with fixed holidays, counting
 * months from 1. It leaves slots 10 to 15 disabled with day 1, month 0 and an empty name.
 */
package zaldeNor;

import java.io.Serializable;

public class datiFestivitue0 implements Serializable {
    private boolean Abilita[];
    private int     giorno[];
    private int     mese[];
    private String  nomeFesta[];
    
    public datiFestivitue0() {
        Abilita = new boolean[16];
        giorno  = new int[16];
        mese    = new int[16];
        nomeFesta = new String[16];
            
        // For slots 0 to 9 the loop only sets the enable flag; their day, month and name are
        // written by the assignments that follow.
        for (int i = 0; i < 16; i++) {
            if (i < 10) Abilita[i] = true;
            else {
                Abilita[i] = false;
                giorno[i] = 1;
                mese[i] = 0;
                nomeFesta[i] = "";
            }
        }
            
        giorno[0] = 1;
        mese[0] = 1;
        nomeFesta[0] = "Capodanno";
            
        giorno[1] = 6;
        mese[1] = 1;
        nomeFesta[1] = "Epifania";
            
        giorno[2] = 25;
        mese[2] = 4;
        nomeFesta[2] = "XXV Aprile";
            
        giorno[3] = 1;
        mese[3] = 5;
        nomeFesta[3] = "Festa del Lavoro";
            
        giorno[4] = 2;
        mese[4] = 6;
        nomeFesta[4] = "Festa della Rep";
            
        giorno[5] = 15;
        mese[5] = 8;
        nomeFesta[5] = "Ferragosto";
            
        giorno[6] = 1;
        mese[6] = 11;
        nomeFesta[6] = "Ognissanti";
            
        giorno[7] = 8;
        mese[7] = 12;
        nomeFesta[7] = "Immacolata Conc";
            
        giorno[8] = 25;
        mese[8] = 12;
        nomeFesta[8] = "S. Natale";
            
        giorno[9] = 26;
        mese[9] = 12;
        nomeFesta[9] = "S. Stefano";
    }
        
    public boolean[] getAbilita() {
        return Abilita;
    }
	
    /**
     * Each setter replaces a whole array reference without checking its length, so keeping the
     * four arrays the same length and aligned by index is up to the caller. Getters return the
     * live arrays.
     */
    public void setAbilita(boolean[] nuoveFeste) {
        Abilita = nuoveFeste;
    }
	
    public int[] getGiorni() {
        return giorno;
    }
	
    public void setGiorni(int[] nuovoGiorni) {
        giorno = nuovoGiorni;
    }
	
    public int[] getMesi() {
        return mese;
    }
	
    public void setMesi(int[] nuovoMesi) {
        mese = nuovoMesi;
    }
	
    public String[] getnomeFesta() {
        return nomeFesta;
    }
	
    public void setnomeFesta(String[] nuovoNome) {
        nomeFesta = nuovoNome;
    }
}
