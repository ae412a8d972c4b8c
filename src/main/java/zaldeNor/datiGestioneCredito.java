/*
 * Holds SIM and credit-check settings: on/off flags, a SIM expiry date, a credit threshold and,
 * for each of four provider blocks, a digit position, request type, number to contact, SMS text
 * and validity period. The constructor delegates to resetDefault. That method computes the default
 * expiry eleven months ahead, clamping the day to the length of short months, and fills every
 * other field with fixed defaults. The remaining methods read or replace single fields, and the
 * Calendar is stored and returned by reference.
 */
package zaldeNor;

import java.io.Serializable;
import java.util.Calendar;

public class datiGestioneCredito  implements Serializable {
    // array con 16 righe da 0 a 15 per i mesi scadenza
    public String mesiScadenzaModel[] = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10","11", "12", "13", "14", "15"};

    // se usiamo SIM in abbonamento
    private boolean          simAbbonamento;
    
    // se controllare la data scadenza sim
    private boolean 		controlloScadenzaSim;
    
    // se chiedere il controllo credito dopo un allarme
    private boolean			creditoDopoAllarme;
      
    // se controllo il credito
    private boolean			controlloCredito;

    // data scadenza SIM
    private Calendar        dataScadenzaSim;
	
    // soglia credito per richiedere ricarica	
    private int				sogliaCredito;

    // campi gestori WIND
    private int				posizioneCifreWind;
    /**
     * Each provider block repeats the same five fields; only their defaults in resetDefault
     * differ.
     */
    private int				tipoRichiestaWind;
    /**
     * Contact numbers and SMS texts are plain strings, and blocks without a value default to the
     * empty string.
     */
    private String 			numeroDaContattareWind;
    private String 		 	testoSmsWind;
    /**
     * Validity period per provider block; the defaults are 12, 12, 11 and 11 in block order.
     */
    private int 			periodoValiditaWind;
    
    // campi gestori TIM
    private int				posizioneCifreTim;
    private int				tipoRichiestaTim;
    private String 			numeroDaContattareTim;
    private String 		 	testoSmsTim;
    private int 			periodoValiditaTim;
    
    // campi gestori VODAFONE
    private int				posizioneCifreVodafone;
    private int				tipoRichiestaVodafone;
    private String 			numeroDaContattareVodafone;
    private String 		 	testoSmsVodafone;
    private int 			periodoValiditaVodafone;
    
    // campi gestori ALTRO
    private int				posizioneCifreAltro;
    private int				tipoRichiestaAltro;
    private String 			numeroDaContattareAltro;
    private String 		 	testoSmsAltro;
    private int 			periodoValiditaAltro;

    /**
     * Defaults to true, and only its own setter or resetDefault changes it.
     */
    private boolean         inviaData;

    /**
     * Only delegates to resetDefault, which is final, so subclasses cannot change what the
     * constructor runs.
     */
    public datiGestioneCredito() {
        resetDefault();
    }

    /**
     * Rebuilds every field, so calling it discards all previous settings, including any Calendar
     * passed to setDataScadenzaSim.
     */
    public final void resetDefault() {
        // Starts from the current date and time, in the default time zone and locale.
        Calendar dt = Calendar.getInstance();    		 
        int day,month,year;
        
        day = dt.get(Calendar.DAY_OF_MONTH);
        month = dt.get(Calendar.MONTH);
        // Day, month and year are read once here, and the steps below work on these local copies
        // before writing them back with set.
        year = dt.get(Calendar.YEAR);

        // Calendar months run from 0, so January plus 11 is December of the same year. Any other
        // month steps back by one and the year moves forward by one. Example: May becomes April of
        // the following year.
        if (month == Calendar.JANUARY)
            month += 11;
        else {
            month--;
            year++;
        }

        // Clamps the day to the target month's length whatever the year. A 31st landing in April,
        // June, September or November becomes 30, and a day from 29 to 31 landing in February
        // becomes 28. Example: the 31st of March maps to February of the next year, day 28.
        if ((month==Calendar.FEBRUARY)&&(day>28)) day=28;
        if ((month==Calendar.APRIL)&&(day>30)) day=30;
        if ((month==Calendar.JUNE)&&(day>30)) day=30;
        if ((month==Calendar.SEPTEMBER)&&(day>30)) day=30;
        if ((month==Calendar.NOVEMBER)&&(day>30)) day=30;
        
        // set changes year, month and day but keeps the time of day taken from getInstance.
        dt.set(year, month, day);

        // sim NON in abbonamento
        simAbbonamento          = false;
        
        // no controllo data scadenza sim
        controlloScadenzaSim    = false;
        
        // no controllo credito dopo un allarme
        creditoDopoAllarme      = false;
        
        // no controllo credito
        controlloCredito        = false;
        
        // setto come default una data fra 11 mesi
        dataScadenzaSim         = dt;

        // soglia credito
        sogliaCredito = 1;

        // WIND
        posizioneCifreWind 		= 15;
        tipoRichiestaWind 		= 2;
        numeroDaContattareWind 	= "*123#";
        testoSmsWind 			= "";
        periodoValiditaWind		= 12;

        // TIM
        posizioneCifreTim 		= 26;
        tipoRichiestaTim 		= 1;
        numeroDaContattareTim 	= "40916";
        testoSmsTim 			= "PRE CRE SIN";
        periodoValiditaTim		= 12;

        // VODAFONE
        posizioneCifreVodafone 		= 56;
        tipoRichiestaVodafone 		= 0;
        numeroDaContattareVodafone 	= "404";
        testoSmsVodafone 			= "";
        periodoValiditaVodafone		= 11;

        // ALTRO GESTORE
        posizioneCifreAltro 		= 1;
        tipoRichiestaAltro 			= 0;
        numeroDaContattareAltro 	= "";
        testoSmsAltro 				= "";
        periodoValiditaAltro		= 11;
        // Among the boolean fields, inviaData is the only one that resets to true; the four check
        // flags above all reset to false.
        inviaData                   = true;
    }
    
    public void setInviaData(boolean nuovoValore) {
        inviaData = nuovoValore;
    }

    public boolean getInviaData() {
        return inviaData;
    }

    public void setSimAbbonamento(boolean nuovoValore) {
        simAbbonamento = nuovoValore;
    }

    public boolean getSimAbbonamento() {
        return simAbbonamento;
    }
    
    public void setControlloScadenzaSim(boolean nuovoValore) {
        controlloScadenzaSim = nuovoValore;
    }

    public boolean getControlloScadenzaSim() {
        return controlloScadenzaSim;
    }
		
    public void setCreditoDopoAllarme(boolean nuovoValore) {
        creditoDopoAllarme = nuovoValore;
    }

    public boolean getCreditoDopoAllarme() {
        return creditoDopoAllarme;
    }
		
    public void setControlloCredito(boolean nuovoValore) {
        controlloCredito = nuovoValore;
    }
    public boolean getControlloCredito() {
        return controlloCredito;
    }

    /**
     * Stores the caller's Calendar itself, so later changes the caller makes to that object change
     * the stored expiry. No range check is applied.
     */
    public void setDataScadenzaSim(Calendar nuovaScadenza) {
        dataScadenzaSim = nuovaScadenza;
    }

    /**
     * Returns the stored Calendar, not a copy; calling set or add on it changes this
     * configuration.
     */
    public Calendar getDataScadenzaSim() {
        return dataScadenzaSim;
    }
	
    /**
     * Any int is accepted here, and resetDefault puts 1.
     */
    public void setSogliaCredito(int nuovaSoglia) {
        sogliaCredito = nuovaSoglia;
    }
    
    public int getSogliaCredito() {
        return sogliaCredito;
    }
    
    /**
     * Provider setters store values as given, with no range or format checks; for example, a digit
     * position or validity period of 0 or below is kept.
     */
    public void setPosizioneCifreWind(int nuovoValore) {
        posizioneCifreWind = nuovoValore;
    }
    
    public int getPosizioneCifreWind() {
        return posizioneCifreWind;
    }

    public void setTipoRichiestaWind(int nuovoValore) {
        tipoRichiestaWind = nuovoValore;
    }
    
    public int getTipoRichiestaWind() {
        return tipoRichiestaWind;
    }

    public void setNumeroDaContattareWind(String nuovoValore) {
        numeroDaContattareWind = nuovoValore;
    }
    
    public String getNumeroDaContattareWind() {
        return numeroDaContattareWind;
    }

    public void setTestoSmsWind(String nuovoValore) {
        testoSmsWind = nuovoValore;
    }
    
    public String getTestoSmsWind() {
        return testoSmsWind;
    }
    
    public void setPeriodoValiditaWind(int nuovoValore) {
        periodoValiditaWind = nuovoValore;
    }
    
    public int getPeriodoValiditaWind() {
        return periodoValiditaWind;
    }
    
    // TIM
    public void setPosizioneCifreTim(int nuovoValore) {
        posizioneCifreTim = nuovoValore;
    }
    
    public int getPosizioneCifreTim() {
        return posizioneCifreTim;
    }

    public void setTipoRichiestaTim(int nuovoValore) {
        tipoRichiestaTim = nuovoValore;
    }
    
    public int getTipoRichiestaTim() {
        return tipoRichiestaTim;
    }

    public void setNumeroDaContattareTim(String nuovoValore) {
        numeroDaContattareTim = nuovoValore;
    }
    
    public String getNumeroDaContattareTim() {
        return numeroDaContattareTim;
    }

    public void setTestoSmsTim(String nuovoValore) {
        testoSmsTim = nuovoValore;
    }
    
    public String getTestoSmsTim() {
        return testoSmsTim;
    }
    
    public void setPeriodoValiditaTim(int nuovoValore) {
        periodoValiditaTim = nuovoValore;
    }
    
    public int getPeriodoValiditaTim() {
        return periodoValiditaTim;
    }

    // VODAFONE
    public void setPosizioneCifreVodafone(int nuovoValore) {
        posizioneCifreVodafone = nuovoValore;
    }
    
    public int getPosizioneCifreVodafone() {
        return posizioneCifreVodafone;
    }

    public void setTipoRichiestaVodafone(int nuovoValore) {
        tipoRichiestaVodafone = nuovoValore;
    }
    
    public int getTipoRichiestaVodafone() {
        return tipoRichiestaVodafone;
    }

    public void setNumeroDaContattareVodafone(String nuovoValore) {
        numeroDaContattareVodafone = nuovoValore;
    }
    
    public String getNumeroDaContattareVodafone() {
        return numeroDaContattareVodafone;
    }

    public void setTestoSmsVodafone(String nuovoValore) {
        testoSmsVodafone = nuovoValore;
    }
    
    public String getTestoSmsVodafone() {
        return testoSmsVodafone;
    }
    
    public void setPeriodoValiditaVodafone(int nuovoValore) {
        periodoValiditaVodafone = nuovoValore;
    }
    
    public int getPeriodoValiditaVodafone() {
        return periodoValiditaVodafone;
    }

    // ALTRO GESTORE
    public void setPosizioneCifreAltro(int nuovoValore) {
        posizioneCifreAltro = nuovoValore;
    }
    
    public int getPosizioneCifreAltro() {
        return posizioneCifreAltro;
    }

    public void setTipoRichiestaAltro(int nuovoValore) {
        tipoRichiestaAltro = nuovoValore;
    }
    
    public int getTipoRichiestaAltro() {
        return tipoRichiestaAltro;
    }

    public void setNumeroDaContattareAltro(String nuovoValore) {
        numeroDaContattareAltro = nuovoValore;
    }
    
    public String getNumeroDaContattareAltro() {
        return numeroDaContattareAltro;
    }

    public void setTestoSmsAltro(String nuovoValore) {
        testoSmsAltro = nuovoValore;
    }
    
    public String getTestoSmsAltro() {
        return testoSmsAltro;
    }
    
    public void setPeriodoValiditaAltro(int nuovoValore) {
        periodoValiditaAltro = nuovoValore;
    }
    
    public int getPeriodoValiditaAltro() {
        return periodoValiditaAltro;
    }
}
