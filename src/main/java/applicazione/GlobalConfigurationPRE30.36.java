package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiFeste_PreFeste;
import zaldeNor.datiFestivitue0;
import zaldeNor.datiPrefestivitue0;
import zaldeNor.datiProgrammaOrario;
import zaldeNor.datiTimer;
import zaldeNor.datiTimer_PerReport;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Serializable configuration holder that turns the stored timer and holiday data into report
 * records. utility must be set before any time is formatted.
 */
public class GlobalConfigurationPRE30 implements Serializable
{
    private Utili utility;
    private int numeroTimerConfigurabili;   
    public datiAree[] aree;
    public datiProgrammaOrario ProOrario; 
    public datiFestivitue0 Feste;
    public datiPrefestivitue0 PreFeste;
    public datiTimer[] espansioniTimer;
    
    /**
     * Builds one report record per enabled timer, turning the stored numeric dates, times and
     * selections into display text.
     */
    public Collection getTimerList()
    {
        Collection TimerConfigurati = new ArrayList();      
        String[] mesi = {"gennaio","febbraio","marzo","aprile","maggio","giugno","luglio","agosto","settembre","ottobre","novembre","dicembre"}; 
        // Only the first numeroTimerConfigurabili entries of espansioniTimer are scanned; the
        // array must be at least that long. Disabled timers are left out of the report.
        for (int i = 0; i< this.numeroTimerConfigurabili; i++)
        {
            if (espansioniTimer[i].getStatus() == true)
            {   //Se il Timer corrente è abilitato allora estraggo le sue caratteristiche
                datiTimer_PerReport timerConfigurato= new datiTimer_PerReport();
                
                timerConfigurato.setNome(espansioniTimer[i].getNomeEspansione());
                
                timerConfigurato.setTipoTimer(espansioniTimer[i].getTipoTimer());
                
                // The timer type decides whether validity texts say "Timer" or "Fascia oraria".
                String tipo = timerConfigurato.getTipoTimer();
                
                timerConfigurato.setTipoTimer1(espansioniTimer[i].getTipoTimer());
                
                timerConfigurato.setTipoProg(espansioniTimer[i].getTipoProg());  
                
                timerConfigurato.setTipoAzione(espansioniTimer[i].getTipoAzione());  
                                
                String validità = "" ;
                
                int DataInizio[] = espansioniTimer[i].getDataInizio();
                
                int DataFine[] = espansioniTimer[i].getDataFine();
                
                validità = this.determinaTipoPeriodoValidità(DataInizio,DataFine,tipo);
                
                timerConfigurato.setTipoValidità(validità); 
                
                String dataInizio[] = new String[3];
                
                String dataFine[] = new String[3];
                
                // Both date arrays are read as {day, month, year} and must have at least three
                // elements.
                for (int k=0; k<dataInizio.length;k++)
                {
                   dataInizio[k] = Integer.toString(DataInizio[k]);
                   dataFine[k] = Integer.toString(DataFine[k]);
                }
                
                // A month of 0 (day-only or year-only periods) gives index -1; the exception is
                // swallowed and the numeric month is kept. If only the end month is invalid, the
                // start month is still converted.
                try
                {
                    dataInizio[1] = mesi[DataInizio[1]-1];      
                    dataFine[1] = mesi[DataFine[1]-1];     
                }
                catch(Exception e) {};
                       
                // The texts for "always active" and "" match none of these tests, so such timers
                // get no start or end date set.
                if (validità.contains("indipendentemente dall'anno e dal mese"))
                {
                    timerConfigurato.setDataInizio(dataInizio[0]+ "° giorno del mese");
                    timerConfigurato.setDataFine(dataFine[0]+ "° giorno del mese");                    
                }
                else if (validità.contains("indipendentemente dall'anno"))
                {
                    timerConfigurato.setDataInizio(dataInizio[0]+ " " + dataInizio[1]);
                    timerConfigurato.setDataFine(dataFine[0]+ " " + dataFine[1]);                    
                }
                else if((validità.contains("Timer attivo nel periodo specificato"))||(validità.contains("Fascia oraria attiva nel periodo specificato")))
                {
                    timerConfigurato.setDataInizio(dataInizio[0]+ " " + dataInizio[1]+ " " + dataInizio[2]);
                    timerConfigurato.setDataFine(dataFine[0]+ " " + dataFine[1]+ " " + dataFine[2]);                    
                }
                else if (validità.contains("per gli anni compresi"))
                {
                    timerConfigurato.setDataInizio(dataInizio[2]); 
                    timerConfigurato.setDataFine(dataFine[2]);                    
                }
                             
                String giorniSettimana = "";             
                // Fixed-date timers get no weekday or holiday text. Weekly timers skip the weekday
                // line because their days are listed in dataAttivazione.
                if (espansioniTimer[i].getTipoProg().equalsIgnoreCase("DATA FISSA") == false)
                {                
                    if (espansioniTimer[i].getTipoProg().equalsIgnoreCase("SETTIMANALE") == false)
                    {                        
                        if (espansioniTimer[i].getFerialiAttivi() == true)
                            giorniSettimana = giorniSettimana + "- Timer valido in tutti i giorni della settimana ";
                    }  
                         
                    // Each holiday line starts with a newline, so the text begins with one when
                    // the weekday line is absent.
                    if (espansioniTimer[i].getFestiviAttivi() == true)
                        giorniSettimana = giorniSettimana + "\n- Timer valido anche nei giorni specificati nella tabella delle festività";
                    
                    if (espansioniTimer[i].getPreFestiviAttivi() == true)
                        giorniSettimana = giorniSettimana + "\n- Timer valido anche nei giorni specificati nella tabella delle pre-festività";                    
                }
                
                timerConfigurato.setSettimana(giorniSettimana);               
                
                String ora_attivazione = "";
                
                int[] OrarioAttivazione = espansioniTimer[i].getOrarioAttivazione();
                
                ora_attivazione = this.determinaTipoOraAttivazione(OrarioAttivazione);
                
                timerConfigurato.setOraAttivazione(ora_attivazione); 

                String dataAttivazione = ""; 
                
                if (espansioniTimer[i].getTipoProg().equalsIgnoreCase("SETTIMANALE"))
                {
                    // getDayOfWeek is indexed Monday = 0 through Sunday = 6 and must hold at least
                    // seven entries.
                    if (espansioniTimer[i].getDayOfWeek()[0])       
                        dataAttivazione = dataAttivazione + " Lunedi      ";
                    if (espansioniTimer[i].getDayOfWeek()[1])       
                        dataAttivazione = dataAttivazione + " Martedi      ";
                    if (espansioniTimer[i].getDayOfWeek()[2])
                        dataAttivazione = dataAttivazione + " Mercoledi      ";
                    if (espansioniTimer[i].getDayOfWeek()[3])
                        dataAttivazione = dataAttivazione + " Giovedi    ";
                    if (espansioniTimer[i].getDayOfWeek()[4])
                        dataAttivazione = dataAttivazione + " Venerdi    ";
                    if (espansioniTimer[i].getDayOfWeek()[5])
                        dataAttivazione = dataAttivazione + " Sabato      ";
                    if (espansioniTimer[i].getDayOfWeek()[6])
                        dataAttivazione = dataAttivazione + " Domenica     "; 
                }
                else if (espansioniTimer[i].getTipoProg().equalsIgnoreCase("MENSILE"))
                {
                    dataAttivazione = Integer.toString(espansioniTimer[i].getDataAttivazione()[0]) + "° giorno del mese";
                }
                else if (espansioniTimer[i].getTipoProg().equalsIgnoreCase("ANNUALE"))
                {
                    // Unlike the validity dates, the activation month is not guarded: it must be 1
                    // to 12 or the exception leaves this method.
                    dataAttivazione = Integer.toString(espansioniTimer[i].getDataAttivazione()[0]) + " " + mesi[espansioniTimer[i].getDataAttivazione()[1]-1];
                }
                else if (espansioniTimer[i].getTipoProg().equalsIgnoreCase("DATA FISSA"))
                {
                    dataAttivazione = Integer.toString(espansioniTimer[i].getDataAttivazione()[0]) + " " + mesi[espansioniTimer[i].getDataAttivazione()[1]-1] + " " + Integer.toString(espansioniTimer[i].getDataAttivazione()[2]);
                }  
                
                timerConfigurato.setDataAttivazione(dataAttivazione);                 
                
                String ora_inizioFascia = "";
                
                int[] OrarioInizio = espansioniTimer[i].getOrarioInizioFascia();  
                
                // Hours are not padded, minutes are padded to two digits: {8,5} becomes "8:05".
                ora_inizioFascia = Integer.toString(OrarioInizio[0])+":"+this.utility.padSinistra(Integer.toString(OrarioInizio[1]),2,'0');  
                
                timerConfigurato.setOraInizioFascia(ora_inizioFascia);  

                String ora_fineFascia = ""; 
                
                int[] OrarioFine = espansioniTimer[i].getOrarioFineFascia(); 
                
                ora_fineFascia = Integer.toString(OrarioFine[0])+":"+this.utility.padSinistra(Integer.toString(OrarioFine[1]),2,'0'); 
                
                timerConfigurato.setOraFineFascia(ora_fineFascia);                

                boolean [] areeDisinserimento = espansioniTimer[i].getAreeAssociateDisinserimento();

                String nome = "";
                
                String nomiInColonna[] = {"","","",""};

                int count = 0;

                // Enabled areas are dealt round-robin into four columns. With six areas the
                // columns get 1 and 5, 2 and 6, 3, and 4.
                for(int k=0; k<areeDisinserimento.length;k++)
                {
                    if (areeDisinserimento[k] == true)
                    {                        
                        // If an index has no matching entry in aree, the exception skips that area
                        // before count moves, so the next area takes its column.
                        try
                        {
                            nome = aree[k].getNomeArea();  
                            
                            nomiInColonna[count] = nomiInColonna[count] + nome + "\n"; 
                            if (count==3) {count=0;} else {count++;}    
                        }
                        catch(Exception e){};
                    }                       
                }

                timerConfigurato.setAreeDisinserimentoColonna1(nomiInColonna[0]);
                timerConfigurato.setAreeDisinserimentoColonna2(nomiInColonna[1]);
                timerConfigurato.setAreeDisinserimentoColonna3(nomiInColonna[2]);
                timerConfigurato.setAreeDisinserimentoColonna4(nomiInColonna[3]);

                boolean [] areeInserimento = espansioniTimer[i].getAreeAssociateInserimento();

                // Reset both the columns and the counter so insertion areas are laid out
                // independently of the disinsertion ones.
                nomiInColonna = new String[]{"", "", "", ""};

                count = 0;
                nome = "";

                for(int k=0; k<areeInserimento.length;k++)
                {
                    if (areeInserimento[k] == true)
                    {                        
                        try
                        {
                            nome = aree[k].getNomeArea();
                            nomiInColonna[count] = nomiInColonna[count] +  nome + "\n";   

                            if (count==3) {count=0;} else {count++;}      
                        }
                        catch(Exception e){};                        
                    }                 
                }

                timerConfigurato.setAreeInserimentoColonna1(nomiInColonna[0]);
                timerConfigurato.setAreeInserimentoColonna2(nomiInColonna[1]);
                timerConfigurato.setAreeInserimentoColonna3(nomiInColonna[2]);
                timerConfigurato.setAreeInserimentoColonna4(nomiInColonna[3]);

                // Keys appear in whatever order the map's key set yields, each preceded by two
                // spaces, and one more space is added in front of the whole text.
                Object[] elementiSelezionatiUtenti = espansioniTimer[i].getUtentiSelezionati().keySet().toArray();

                String elementiS = "";

                for (int k=0; k<elementiSelezionatiUtenti.length;k++)
                {
                   elementiS = elementiS + "  " + elementiSelezionatiUtenti[k].toString() ;                    
                }
                
                timerConfigurato.setUtentiSelezionati(" "+elementiS);

                Object[] elementiSelezionati = espansioniTimer[i].getElementiSelezionati().keySet().toArray();
                
                String elementi = "";
                
                // Selected elements are joined with no separator.
                for (int k=0; k<elementiSelezionati.length;k++)
                   elementi = elementi + elementiSelezionati[k].toString(); 

                // "Activate" takes precedence over "deactivate"; a timer with neither flag is
                // reported as toggling the output.
                if (espansioniTimer[i].getAttivaUscita())
                    elementi = "Attiva uscita: " + elementi;
                else if (espansioniTimer[i].getDisattivaUscita())
                    elementi = "Disattiva uscita: " + elementi;
                else
                    elementi = "Inverte lo stato dell'uscita: " + elementi;
                
                timerConfigurato.setElementoSelezionato(elementi);

                String tipoAzione = timerConfigurato.getTipoAzione();
                
                Object[] elementiSelezionati1 = espansioniTimer[i].getElementiSelezionati1().keySet().toArray();
                
                String elementi1 = "";
                
                for (int k=0; k<elementiSelezionati1.length;k++)
                    elementi1 = elementi1 + elementiSelezionati1[k].toString();

                // Contact takes precedence over tamper, and anything else is reported as
                // anti-masking. With an action other than the two exclusion/reinclusion values,
                // the bare element list is kept.
                if (espansioniTimer[i].getContatto())
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO"))
                        elementi1 = "Esclude il contatto dell'ingresso: " + elementi1;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO"))
                        elementi1 = "Reinclude il contatto dell'ingresso: " + elementi1;
                }
                else if (espansioniTimer[i].getTamper())
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO"))
                        elementi1 = "Esclude il tamper dell'ingresso: " + elementi1;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO"))
                        elementi1 = "Reinclude il tamper dell'ingresso: " + elementi1;
                }
                else                
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO"))
                        elementi1 = "Esclude l'antimascheramento dell'ingresso: " + elementi1;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO"))
                        elementi1 = "Reinclude l'antimascheramento dell'ingresso: " + elementi1;
                }
                
                timerConfigurato.setElementoSelezionato1(elementi1);

                Object[] elementiSelezionati2 = espansioniTimer[i].getElementiSelezionati2().keySet().toArray();
                
                String elementi2 = "";
                
                for (int k=0; k<elementiSelezionati2.length;k++)
                    elementi2 = elementi2 + elementiSelezionati2[k].toString(); 

                // The service flags are tested in this fixed order and only the first set one is
                // reported. With none set, or another action, the bare list is kept.
                if (espansioniTimer[i].getTamperServ())
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Esclude il tamper della periferica: " + elementi2;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Reinclude il tamper della periferica: " + elementi2;
                }
                else if (espansioniTimer[i].getBatteriaServ())
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Esclude la batteria della periferica: " + elementi2;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Reinclude la batteria della periferica: " + elementi2;
                }      
                else if (espansioniTimer[i].getReteServ())
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Esclude la rete della periferica: " + elementi2;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Reinclude la rete della periferica: " + elementi2;
                }   
                else if (espansioniTimer[i].getFusibileServ())
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Esclude il fusibile1 della periferica: " + elementi2;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Reinclude il fusibile1 della periferica: " + elementi2;
                }  
                else if (espansioniTimer[i].getFusibile2Serv())
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Esclude il fusibile2 della periferica: " + elementi2;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Reinclude il fusibile2 della periferica: " + elementi2;
                }  
                else if (espansioniTimer[i].getFusibile3Serv())
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Esclude il fusibile3 della periferica: " + elementi2;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Reinclude il fusibile3 della periferica: " + elementi2;
                }  
                else if (espansioniTimer[i].getFusibile4Serv())
                {
                    if (tipoAzione.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Esclude il fusibile4 della periferica: " + elementi2;
                    else if (tipoAzione.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO"))
                        elementi2 = "Reinclude il fusibile4 della periferica: " + elementi2;
                } 
                
                timerConfigurato.setElementoSelezionato2(elementi2);
           
                Object[] elementiSelezionati3 = espansioniTimer[i].getTastiereSelezionate().keySet().toArray();
                
                String elementi3 = "";
                
                for (int k=0; k<elementiSelezionati3.length;k++)
                    elementi3 = elementi3 + elementiSelezionati3[k].toString(); 
                
                // The all-keyboards flag overrides any individual keyboard selection.
                if (espansioniTimer[i].getTutteTastiereSelezionato())
                {
                    timerConfigurato.setTastiereSelezionate("Mostra l'avviso su tutte le tastiere");
                } 
                else
                {
                    timerConfigurato.setTastiereSelezionate("Mostra l'avviso sulla Tastiera: " + elementi3);
                }
                TimerConfigurati.add(timerConfigurato);                      
            } 
        }  
        return TimerConfigurati;       
    } 
    
    /**
     * Returns a description of the validity period from two {day, month, year} dates, where zero
     * components mark the parts to ignore. tipoTimer "TIMER" (any case) selects the timer wording;
     * every other value selects the time-band wording.
     */
    public String determinaTipoPeriodoValidità(int[] DataIniziale, int[] DataFinale, String tipoTimer)
    {
        String tipo = "";
        // The branches are tested in order and each accepts a match on either date alone, so a
        // single all-zero date makes the whole timer "always active" even if the other date is
        // fully set. Combinations no branch covers return "", e.g. start {5,3,2020} with end
        // {0,3,2021}.
        if( (DataIniziale[0]==0 & DataIniziale[1]==0 & DataIniziale[2]==0)==true || (DataFinale[0]==0 & DataFinale[1]==0 & DataFinale[2]==0)==true)
        {
            //Allora è un Timer o una fascia oraria attiva sempre
            if (tipoTimer.equalsIgnoreCase("TIMER"))
            {
                tipo = "Timer sempre Attivo";
            }
            else
            {
                tipo = "Fascia oraria sempre Attiva";
            }
        }
        else if ((DataIniziale[1]==0 & DataIniziale[2]==0)==true || (DataFinale[1]==0 & DataFinale[2]==0)==true)
        {
            //Allora è un Timer o una fascia oraria attiva indipendentemente dall'anno e dal mese
            if (tipoTimer.equalsIgnoreCase("TIMER"))
            {
                tipo = "Timer attivo, indipendentemente dall'anno e dal mese in corso, nel periodo specificato dal seguente intervallo ";
            }
            else
            {
                tipo = "Fascia oraria attiva, indipendentemente dall'anno e dal mese in corso, nel periodo specificato dal seguente intervallo ";
            }
        }
        else if (DataIniziale[2]==0||DataFinale[2]==0)
        {
            //Allora è un Timer o una fascia oraria attiva indipendentemente dall'anno
            if (tipoTimer.equalsIgnoreCase("TIMER"))
            {
                tipo = "Timer attivo, indipendentemente dall'anno in corso, nel periodo specificato dal seguente intervallo ";
            }
            else
            {
                tipo = "Fascia oraria attiva, indipendentemente dall'anno in corso, nel periodo specificato dal seguente intervallo ";
            }
        }
        else if ((DataIniziale[0]==0&DataIniziale[1]==0)==true||(DataFinale[0]==0&DataFinale[1]==0)==true)
        {
            //Allora è un Timer o una fascia oraria attiva per gli anni compresi nell'intervallo
            if (tipoTimer.equalsIgnoreCase("TIMER"))
            {
                tipo = "Timer attivo per gli anni compresi nel seguente intervallo";
            }
            else
            {
                tipo = "Fascia oraria attiva per gli anni compresi nel seguente intervallo";
            }
        }
              
        // This is a separate check, not part of the chain above, but it needs all six components
        // above zero, so it never overlaps an earlier branch.
        if (((DataIniziale[0]>0 & DataIniziale[1]>0 & DataIniziale[2]>0)&(DataFinale[0]>0 & DataFinale[1]>0 & DataFinale[2]>0))==true)
        {
            //Allora è un Timer Attivo nel periodo specificato
            if (tipoTimer.equalsIgnoreCase("TIMER"))
            {
                tipo = "Timer attivo nel periodo specificato dal seguente intervallo";
            }
            else
            {
                tipo = "Fascia oraria attiva nel periodo specificato dal seguente intervallo";
            }   
        }
        return tipo;
    }
    
    /**
     * Converts a {hour, minute} activation time into report text.
     */
    public String determinaTipoOraAttivazione(int OraAttivaz[])
    {
        String tipo = "";
        if (OraAttivaz[0] == 24)
        {
            //ora 24 indica un'attivazione periodica: ogni minuto (minuti 60) oppure ogni ora
            if (OraAttivaz[1]==60)
            {
                tipo = "OGNI MINUTO";
            }
            else
            {
                tipo = "OGNI ORA";               
            }
        }
        else
        {
            // For example {7,5} gives "7:05" and {18,30} gives "18:30".
            tipo = Integer.toString(OraAttivaz[0]) + ":" + this.utility.padSinistra(Integer.toString(OraAttivaz[1]),2,'0');
        }
        return tipo;
    }
    
    /**
     * Lists enabled holidays first, then enabled pre-holidays. The result is empty when the time
     * programme is disabled.
     */
    public Collection getFeste_PreFesteList()
    {
        String[] mesi = {"gennaio","febbraio","marzo","aprile","maggio","giugno","luglio","agosto","settembre","ottobre","novembre","dicembre"}; 
        Collection FesteConfigurate = new ArrayList();
        if (this.ProOrario.getAbilita()==true)
        {
            // The name, day and month arrays are parallel to the enable flags and must be at least
            // as long.
            boolean[] abilitazioniFeste = this.Feste.getAbilita();
            String[] nomiFeste = this.Feste.getnomeFesta();
            int[] giornoFeste = this.Feste.getGiorni();
            int[] meseFeste = this.Feste.getMesi();
            for (int i = 0; i < abilitazioniFeste.length; i++)
            {
                if (abilitazioniFeste[i] == true)
                {
                    datiFeste_PreFeste eventoConfigurato = new datiFeste_PreFeste();
                    eventoConfigurato.setTipo("FESTIVITA'");
                    eventoConfigurato.setNome(nomiFeste[i]);
                    String dataFesta = "";
                    dataFesta = dataFesta + Integer.toString(giornoFeste[i]);
                    // The month must be 1 to 12, otherwise the index is out of range and the
                    // exception leaves this method.
                    dataFesta = dataFesta + " " + mesi[(meseFeste[i]-1)];
                    eventoConfigurato.setData(dataFesta);
                    FesteConfigurate.add(eventoConfigurato);
                }
            }
            boolean[] abilitazioniPreFeste = this.PreFeste.getAbilita();
            String[] nomiPreFeste = this.PreFeste.getnomeFesta();
            int[] giornoPreFeste = this.PreFeste.getGiorni();
            int[] mesePreFeste = this.PreFeste.getMesi();
            for (int i = 0; i < abilitazioniPreFeste.length; i++)
            {
                if (abilitazioniPreFeste[i] == true)
                {
                    datiFeste_PreFeste eventoConfigurato = new datiFeste_PreFeste();
                    eventoConfigurato.setTipo("PREFESTIVITA'");
                    eventoConfigurato.setNome(nomiPreFeste[i]);
                    String dataPreFesta = "";
                    dataPreFesta = dataPreFesta + Integer.toString(giornoPreFeste[i]);
                    dataPreFesta = dataPreFesta + " " + mesi[(mesePreFeste[i]-1)];
                    eventoConfigurato.setData(dataPreFesta);
                    FesteConfigurate.add(eventoConfigurato);                                    
                }
            }                    
        }
        return FesteConfigurate;
    }
}
