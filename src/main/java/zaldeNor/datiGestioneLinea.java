/*
 * Holds one serializable set of phone-line settings: PSTN tone check, ring skip, PSTN priority,
 * ring count, a switchboard number and two pre-alarm values. Each value is read and written
 * through a plain getter and setter with no checks. The constructor hands off to resetDefault, so
 * a new object and a reset one start from the same values.
 */
package zaldeNor;

import java.io.Serializable;

public class datiGestioneLinea implements Serializable {

    private boolean controlloToniPSTN;
    private boolean saltoSquillo;
    private boolean prioritaPSTN;
    private int numeroSquilli;
    private String numeroCentralino;
    private int preallarmePSTN;
    private int preallarmeGSM;    
    /**
     * Thirteen labels: index 0 reads DISABILITATO and index n reads n for 1 to 12.
     */
    public String[] numeroSquilliTelegestioneModel={"DISABILITATO","1","2","3","4","5","6","7","8","9","10","11","12"};
   
    public datiGestioneLinea(){
        resetDefault();
    }
    
    /**
     * Being final, this cannot be overridden, so the constructor's call never runs subclass code
     * before that subclass is initialised. Calling it later discards every value set earlier
     * through the setters.
     */
    public final void resetDefault(){
        controlloToniPSTN=true;
        saltoSquillo=false;
        prioritaPSTN=false;
        numeroSquilli=8;
        numeroCentralino="";
        preallarmePSTN=0;
        preallarmeGSM=0;
    }
    
    public void setControlloToniPSTN(boolean nuovoValore){
        controlloToniPSTN=nuovoValore;
    }
    
    public boolean getControlloToniPSTN(){
        return controlloToniPSTN;
    }
    
    public void setSaltoSquillo(boolean nuovoValore){
        saltoSquillo=nuovoValore;
    }
    
    public boolean getSaltoSquillo(){
        return saltoSquillo;
    }
    
    public void setPrioritaPSTN(boolean nuovoValore){
        prioritaPSTN=nuovoValore;
    }
    
    public boolean getPrioritaPSTN(){
        return prioritaPSTN;
    }
    
    public void setNumeroSquilli(int nuovoNumero){
        numeroSquilli=nuovoNumero;
    }
    
    public int getNumeroSquilli(){
        return numeroSquilli;
    }
    
    public void setNumeroCentralino(String nuovoNumero){
        numeroCentralino=nuovoNumero;
    }
    
    public String getNumeroCentralino(){
        return numeroCentralino;
    }
    
    public void setPreallarmePSTN(int nuovoNumero){
        preallarmePSTN=nuovoNumero;
    }
    
    public int getPreallarmePSTN(){
        return preallarmePSTN;
    }
    
    public void setPreallarmeGSM(int nuovoNumero){
        preallarmeGSM=nuovoNumero;
    }
    
    public int getPreallarmeGSM(){
        return preallarmeGSM;
    }
    
}
