package comunicazione;

import applicazione.Utili;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.util.Timer;
import java.util.TooManyListenersException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;
import javax.swing.event.EventListenerList;

public abstract class ConnectionBase
{
    private Utili utility;
    private boolean error;
    private boolean pwdError; //se true vuol dire che la password attuale è errata
    private boolean pwdDaCambiare;
    private boolean pwdGiaUsata;
    private EventListenerList listeners;   
    
    public String acquisisci()
    {    
        String codice = "";
        Timer timer = new Timer();
  
        Task tt = new Task("problema in acquisizione codice");
        timer.schedule(tt, 60000);
        while((getStatus() == false) && (tt.isTimedOut() == false))
        {
            try{Thread.sleep(500);}
            catch(InterruptedException ex){ex.printStackTrace();}
        }

        timer.cancel();
        if(tt.isTimedOut())
            System.out.println("Timeout");
        else
        {
              System.out.println("Codice Ricevuto");
              codice = getMessage();
              System.out.println("Vecchia stringa " + codice);
              codice = codice.substring(0, Math.min(8, codice.length()));
              System.out.println("Nuova stringa " + codice);
        }

        return codice;
    }
    
    
    public String acquisisciZona()
    {    
        String esito = "";
        Timer timer = new Timer();
  
        Task tt = new Task("problema in acquisizione ingresso");
        timer.schedule(tt, 75000);
        
        while ( (getStatus() == false) && (tt.isTimedOut() == false) )
        {            
            try{Thread.sleep(500);}catch(InterruptedException ex){ex.printStackTrace();}
        }

        if(tt.isTimedOut())
        {
            System.out.println("Timeout");
            timer.cancel();
            esito = getMessage();
        }
        else //operazione Ok
        {
            timer.cancel();
            esito = getMessage();
        }

        return esito;
    }
   
    
    
    public String rimuoviZona()
    {
        String esito = "";
        Timer timer = new Timer();

        Task tt = new Task("problema in rimozione ingresso");
        timer.schedule(tt, 60000);
        
        while((getStatus() == false) && (tt.isTimedOut() == false))
        {
            try{Thread.sleep(500);}catch(InterruptedException ex){ex.printStackTrace();}
        }
        timer.cancel();
        if(tt.isTimedOut())
            System.out.println("Timeout");
        else
        {
              System.out.println("Risposta Ricevuta");

              esito = getMessage();
              System.out.println("Risposta: " + esito);
        }
        return esito;
    }
    
    
    /**
     * Notifies all listeners of a new event.
     * @param evt
     */
    protected void fireActionEvent(ActionEvent evt)
    {
        ActionListener[] listenerList = (ActionListener[])listeners.getListeners(ActionListener.class);
        for (int i = listenerList.length - 1; i >= 0; i--) 
            listenerList[i].actionPerformed(evt);
    }
    
    
    public void addActionListener(ActionListener listener)
    {
      listeners.add(ActionListener.class, listener);
    }
    
    public void removeActionListener(ActionListener listener)
    {
        if(listeners != null)
          listeners.remove(ActionListener.class, listener);
    }
    
    
    public boolean aggiornamentoFirmwareUltimato()
    {
        return fineAggiornamentoFirmware;
    }
    
    public void iniziaAggiornamentoFirmware()
    {
        fineAggiornamentoFirmware = false;
    }
    
    public void fineAggiornamentoFirmware()
    {
        fineAggiornamentoFirmware = true;
    }
    
    
    public void setAggiornamentoBoot(boolean nuovo)
    {
        aggiornamentoBoot = nuovo;
    }
    
    
    public abstract boolean chiudiPorta() throws Exception; 
    
    public boolean collegato()
    {
        return isPortaAperta();
    }
    
    public void setAutorizzaInstallatore(boolean nuovoStato)
    {
        abilitaInst = nuovoStato;
    }
    
 
    public boolean getAutorizzaInstallatore()
    {
       return abilitaInst; 
    }
    
    
    public void setCodiceOK(boolean nuovoStato)
    {
        codiceOK = nuovoStato;
    }

    public boolean getCodiceOK()
    {
        return codiceOK; 
    }
    
    public void setPasswordError(boolean nuovoStato)
    {
        pwdError = nuovoStato;
    }

    public boolean getPasswordError()
    {
       return pwdError; 
    }
    
    
    public boolean getPasswordDaCambiare()
    {
        return pwdDaCambiare;
    }
    
    
    public void setPasswordDaCambiare(boolean nuovoStato)
    {
        pwdDaCambiare = nuovoStato;
    }
    
    
    public boolean getPasswordGiaUsata()
    {
        return pwdGiaUsata;
    }
    
    
    public void setPasswordGiaUsata(boolean nuovoStato)
    {
        pwdGiaUsata = nuovoStato;
    }
    
    
    protected void setCommandError(boolean nuovoStato)
    {
        error = nuovoStato;
    }

    public boolean getCommandError()
    {
       return error; 
    }
    
    
    public String getMessage()
    {
       return ultimoMessaggio;
    }
    
    
    public void setProntoDati(boolean nuovoValore)
    {
        prontoDati = nuovoValore;
    }
    
    public boolean getProntoDati()
    {
        return prontoDati;
    }

    
    public boolean getResetScrittura()
    {
        return resetScrittura;
    }
    
  
    public void setResetScrittura(boolean nuovoValore)
    {
        resetScrittura = nuovoValore;
    }
    

    public void setStatus(boolean nuovoStato)
    {
        ready = nuovoStato;
    }
    
  
    public boolean getStatus()
    {
       return ready; 
    }
    
    
    public void setContinua(boolean nuovoStato)
    {
        PossoContinuare = nuovoStato;
    }
    
  
    public boolean getContinua()
    {
       return PossoContinuare; 
    }
       
    
    public abstract void inizializza() throws Exception;
    
    
    public abstract void inizializzaInEmergeza() throws Exception;
        
    
    public void setCodiceCripto(byte[] chiaveInCentrale)
    {
        utility.setKeyCripto(chiaveInCentrale);
    }
    
   
    public boolean isLoggato() 
    {
        return loggato;
    }
    
    
    public void setLoggato(boolean nuovoStato) 
    {
        loggato = nuovoStato;

        try
        {
            fireActionEvent(new ActionEvent(this, 0, "LOGGATO"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    public abstract boolean portaGiaTrovata();
    
    
    public void scriviServer(boolean scriviCriptato, String messaggio) 
            throws TooManyListenersException, InterruptedException, ComandoException1
    {
        MessaggioCriptato = scriviCriptato;
        lunghezzaMsgCriptato = 0;
        contaTimeout = 0;
        MessaggioDaScrivere = messaggio;
        messaggioRicevuto = false;
        ultimoMessaggio = "";
        setCommandError(false);
        
System.out.println("SCRITTURA: " + messaggio);
        
        Timer timer = new Timer();  
        Task tt = new Task(messaggio); 
        timer.schedule(tt, 15000);
        
        while((getStatus() == false) && (tt.isTimedOut() == false) && (collegato()) && (getProntoDati()))
        {
            try{Thread.sleep(10);}catch(InterruptedException ex){ex.printStackTrace();}
        }

        if(tt.isTimedOut())
             throw new ComandoException1();
        else
        { 
            timer.cancel();
            
            beforeWrite();
            
            int count = 0;
            int timeout = 0;

            ready = true;
            boolean continua = true;
            Timer[] timerTimeout = new Timer[4];
            Task taskTimeout[] = new Task[4];

            while(continua && collegato())
            {           
                    
                    timerTimeout[timeout] = new Timer();
                    taskTimeout[timeout] = new Task(messaggio);
                    timerTimeout[timeout].schedule(taskTimeout[timeout], 15000);

                while(taskTimeout[timeout].isTimedOut() == false)
                {
                    if((count > 2) || (timeout > 2))
                    { 
                          timerTimeout[timeout].cancel();
                          if(MessaggioDaScrivere.contains("ENROLLON") || MessaggioDaScrivere.equals("??\r\n")) //segnalerò l'errore di sconosciuto
                          {
                                continua = false;
                                try
                                {
                                    continua = false;
                                    chiudiPorta();
                                    throw new ComandoException1();
                                }
                                catch(Exception cls)
                                {
                                    throw new ComandoException1();
                                }
                          }
                          else
                          {
                              System.out.println("TROPPI ERRORI O TIMEOUT!!!LANCIO L'ECCEZIONE");
                              continua = false;
                              throw new ComandoException1();
                          }
                    }

                    if(ready == true)
                    {
                        if(getCommandError() == true)
                        {
                            setCommandError(false);
                            setStatus(true);
                        }
                        ready = false;
                        try
                        {
                            if(scriviCriptato)
                            {
                                int n = messaggio.length() / 16;
                                int q = messaggio.length() % 16;
                                
                                if(n == 0) //il messaggio da inviare contiene solo l'ultimo pacchetto da 16 byte
                                {
                                    int tot = 16;
                                    while(tot > q)
                                    {
                                        messaggio += " ";
                                        tot--;
                                    }
                                    String lun = Integer.toHexString(18); //18 solo l'ultimo pacchetto
                                    lun = utility.padSinistra(lun, 4, '0');

                                    byte[] lb = utility.hexStringToByteArray(lun);
                                    write(lb); //scrivo la lunghezza a 4 caratteri
                                    write(utility.encrypt(messaggio));

                                }
                                else
                                {
                                    int lungh = 0;
                                    String[] messaggi;
                                    if(q == 0) 
                                    {
                                        messaggi = new String[n];

                                        lungh = 2 + (n * 16);
                                    }
                                    else
                                    {
                                        messaggi = new String[n+1];

                                        lungh = 2 + ((n+1) * 16);
                                    }

                                    for(int k = 0; k < n; k++)
                                    {
                                        String t1 = messaggio.substring(16*k, 16*(k+1));
                                        messaggi[k] = t1;
                                    }

                                    if(q > 0)
                                    {
                                        String temp = messaggio.substring(16*n);

                                        for(int tot=16; tot > q; tot--)
                                           temp += " ";

                                        messaggi[n] = temp;

                                        System.out.println("Lunghezza ultimo pacchetto " + temp.length());
                                    }

                                    String lun = Integer.toHexString(lungh);
                                    lun = utility.padSinistra(lun, 4, '0');

                                    byte[] lb = utility.hexStringToByteArray(lun);

                                    String invio = "";
                                    for(int ii = 0; ii < messaggi.length; ii++)
                                        invio += messaggi[ii];

                                    byte[] p  = utility.encryptByte(invio);//encrypt

                                    write(lb);
                                    write(p);

                                }

                            }
                            else
                                write(messaggio.getBytes());

                            count++;
                        }
                        catch(Exception e)
                        {
                            System.out.println(e);
                        }
                    }
                    
                    try{Thread.sleep(20);}catch(InterruptedException ex){ex.printStackTrace();}
                   
                    if(ready == true && error == false)
                    {
                        continua = false; 
                        break;
                    }
                    else if(ready == false)
                        System.out.println("WAIT");
                    else if(error == true)
                    {  System.out.println("ERRORE -> RISCRIVO " + messaggio);
                     }
                }
                
                if(taskTimeout[timeout].isTimedOut())
                {
                    System.out.println("NON SONO RIUSCITO A RICEVERE CONFERMA DEL COMANDO " + messaggio);
                    
                    if(getCommandError() == true)
                    {
                        setCommandError(false);
                        setStatus(true);
                    }
                    else
                    {
                        try
                        {
                            write(10);
                        }
                        catch(Exception e){System.out.println(e);}
                    }
                    timeout++;
                }
                else
                   timerTimeout[timeout].cancel(); 
            }
        }
        if(!collegato())
        {
            System.out.println("Fuori dal ciclo perchè scollegato");

            throw new ComandoException1();
        }

    }
    
       
    public void scrivi(String messaggio) 
            throws TooManyListenersException, InterruptedException, ComandoException
    {  
        inseritaPW=false;
        tentaExit=false;
        Pattern p = Pattern.compile( "^\\d+$");
        int imsg=-1;
        imsg=messaggio.indexOf("\r");
        if (imsg!=-1){
        Matcher m = p.matcher(messaggio.substring(0,imsg));
        if (m.find()) {
            inseritaPW=true;
            System.out.println("match found..inserita password");
            
                
                    
            
        }
        else
        {inseritaPW=false;
           
            
        }
        
        }else
        { inseritaPW=false;
        }
        
        contaTimeout = 0;
        MessaggioDaScrivere = messaggio;
        messaggioRicevuto = false;
        
System.out.println("SCRITTURA: " + (inseritaPW ? "****" : messaggio));
        
        Timer timer = new Timer();  
        Task tt = new Task(messaggio); 
        timer.schedule(tt, 15000);

        while((getStatus() == false) && (tt.isTimedOut() == false) && (collegato()) && (getProntoDati()))
        {
            try{Thread.sleep(10);}catch(InterruptedException ex){ex.printStackTrace();}
        }

        if(tt.isTimedOut()){
             throw new ComandoException();
        }
        else
        { 
            timer.cancel();
            
            beforeWrite();
            
            int count = 0;
            int timeout = 0;
            boolean continua = true;
            Timer[] timerTimeout = new Timer[6];
            Task taskTimeout[] = new Task[6];
                    while(continua && collegato())
                    {              
                    timerTimeout[timeout] = new Timer();
                    taskTimeout[timeout] = new Task(messaggio);
                    if(messaggio.contains("AT+CWJAP"))
                    {
                        timerTimeout[timeout].schedule(taskTimeout[timeout], 35000);
                    }
                    else
                    {
                        timerTimeout[timeout].schedule(taskTimeout[timeout], 11000);
                    }
                    while(taskTimeout[timeout].isTimedOut() == false)
                     {
                    if((count > 4) || (timeout > 4))
                    {
                          timerTimeout[timeout].cancel();
                          System.out.println("TROPPI ERRORI O TIMEOUT!!!LANCIO L'ECCEZIONE");
                          continua = false;
                          throw new ComandoException(); 
                    }

                    if(ready == true)
                    {
                        if(getCommandError() == true)
                        {
                            setCommandError(false);
                            setStatus(true);
                        }
                        ready = false;
                        try
                        {
                            if(messaggio.contains("AT+CIPSTA_DEF="))
                            {
                                int ind;
                                ind = messaggio.indexOf(".");
                                String messaggio1 = messaggio.substring(0, ind+1);
                                String resto = messaggio.substring(ind + 1);
                                ind = resto.indexOf(",");
                                String messaggio2 = resto.substring(0, ind+1);
                                resto = resto.substring(ind+1);
                                messaggio1.getBytes();
                                messaggio2.getBytes();
                                write(messaggio1.getBytes());
                                write(messaggio2.getBytes());
                                write(resto.getBytes());
                            }
                            else
                            {
                                write(messaggio.getBytes());
                            }

                            count++;
                        }
                        catch(Exception e)
                        {
                            System.out.println(e);
                        }
                    }
                     
                    try{Thread.sleep(20);}catch(InterruptedException ex){ex.printStackTrace();}
                   
                    if(ready == true && error == false)
                    {
                          continua = false; 
                          break;
                    }
                    else if(ready == false)
                          System.out.println("WAIT");
                    else if(error == true)
                        System.out.println("ERRORE -> RISCRIVO " + messaggio);
                    
                     }
                    if(taskTimeout[timeout].isTimedOut())
                    {
                        System.out.println("NON SONO RIUSCITO A RICEVERE CONFERMA DEL COMANDO " + messaggio);

                        if(getCommandError() == true)
                        {
                            setCommandError(false);
                            setStatus(true);
                        }
                        else
                        {
                            try
                            {
                                write(10);
                            }
                            catch(Exception e){System.out.println(e);}
                        }
                        timeout++;
                    }
                    else
                       timerTimeout[timeout].cancel();

            }

        }
        if(!collegato())
        {
            System.out.println("Fuori dal ciclo perchè scollegato");
            throw new ComandoException();
        }       
    }
    
    
public void scriviAbort(String messaggio) 
            throws TooManyListenersException, InterruptedException, ComandoException
{  
        contaTimeout = 0;
        MessaggioDaScrivere = messaggio;
        messaggioRicevuto = false;
        
System.out.println("SCRITTURA: " + messaggio);
        
        Timer timer = new Timer();  
        Task tt = new Task(messaggio); 
        timer.schedule(tt, 5000);

        while((getStatus() == false) && (tt.isTimedOut() == false) && (collegato()) && (getProntoDati()))
        {
            try{Thread.sleep(10);}catch(InterruptedException ex){ex.printStackTrace();}
        }

        if(tt.isTimedOut())
             throw new ComandoException();
        else
        { 
            timer.cancel();
            
            beforeWrite();
            
            boolean continua = true;

            while(continua && collegato())
            {              
                Timer timerTimeout = new Timer();
                Task taskTimeout = new Task("problema arresto acquisizione");
           timerTimeout.schedule(taskTimeout, 40000);

                while(taskTimeout.isTimedOut() == false)
                {
                    if(ready == true)
                    {
                        ready = false;
                        try
                        {
                            write(messaggio.getBytes());
                        }
                        catch(Exception e)
                        {
                            System.out.println(e);
                        }
                    }

                    try{Thread.sleep(20);}catch(InterruptedException ex){ex.printStackTrace();}

                    if(ready == true)
                    {
                        System.out.println("OK COMANDO " + messaggio);  

                        if(ultimoMessaggio.toUpperCase().contains("TIMEOUT"))
                            ultimoMessaggio = "Interrotto";
                        continua = false; 
                        break;
                    }
                    else if(!ready)
                        System.out.println("WAIT");
                }
                if(taskTimeout.isTimedOut())
                {
                    System.out.println("NON SONO RIUSCITO A RICEVERE CONFERMA DEL COMANDO " + messaggio);
                    continua = false;
                    timerTimeout.cancel();
                        ultimoMessaggio = "OK";
                        messaggioRicevuto = true;
                        ready = true;
                }
                else
                {
                    continua = false;
                    timerTimeout.cancel();
                }
                  
            }

        }       
    }


public void scriviAllinea(String messaggio) 
            throws TooManyListenersException, InterruptedException, ComandoException
{  
        contaTimeout = 0;
        MessaggioDaScrivere = messaggio;
        
        if(messaggio.toUpperCase().contains("PROG ON*"))
            messaggio = "PROG ON\r";
        
        messaggioRicevuto = false;
        
System.out.println("SCRITTURA: " + messaggio);
        
        Timer timer = new Timer();  
        Task tt = new Task(messaggio); 
        timer.schedule(tt, 5000);

        while((getStatus() == false) && (tt.isTimedOut() == false) && (collegato()) && (getProntoDati()))
        {
            try{Thread.sleep(10);}catch(InterruptedException ex){ex.printStackTrace();}
        }

        if(tt.isTimedOut())
             throw new ComandoException();
        else
        { 
            timer.cancel();
            
            beforeWrite();
            
            boolean continua = true;
int count = 0;
            while(continua && collegato())
            {              
                Timer timerTimeout = new Timer();
                Task taskTimeout = new Task("problema arresto acquisizione");
           timerTimeout.schedule(taskTimeout, 80000);

                while(taskTimeout.isTimedOut() == false)
                {
                    if(count > 2)
                    { 
                        System.out.println("TROPPI ERRORI!!!LANCIO L'ECCEZIONE");
                        continua = false;
                        timerTimeout.cancel();
                        if(ultimoMessaggio.toUpperCase().contains("TIMEOUT"))
                            ultimoMessaggio = "Interrotto";
                        continua = false; 
                        break;
                    }
                    
                    if(ready == true)
                    {
                        ready = false;
                        try
                        {
                            write(messaggio.getBytes());
                            count ++;
                        }
                        catch(Exception e)
                        {
                            System.out.println(e);
                        }
                    }

                    try{Thread.sleep(20);}catch(InterruptedException ex){ex.printStackTrace();}

                    if(ready == true)
                    {
                        System.out.println("OK COMANDO " + messaggio);  

                        if(!ultimoMessaggio.toUpperCase().contains("TIMEOUT"))
                        {
                            continua = false; 
                            break;
                        }
                        ultimoMessaggio = "Interrotto";
                        continua = true;
                    }
                    else if(!ready)
                        System.out.println("WAIT");
                }
                if(taskTimeout.isTimedOut())
                {
                    System.out.println("NON SONO RIUSCITO A RICEVERE CONFERMA DEL COMANDO " + messaggio);
                    continua = false;
                    timerTimeout.cancel();
                    ultimoMessaggio = "Nessuna risposta"; 
                        messaggioRicevuto = true;
                        ready = true;
                }
                else
                {
                    continua = false;
                    timerTimeout.cancel();
                }
                  
            }

        }       
    }
    
    

    public void scriviStorico(String messaggio) 
            throws TooManyListenersException, InterruptedException, ComandoException
    {  
        messaggioRicevuto = false;
        
System.out.println("SCRITTURA: " + messaggio);
        
        Timer timer = new Timer();  
        Task tt = new Task(messaggio); 
        timer.schedule(tt, 5000);

        while((getStatus() == false) && (tt.isTimedOut() == false) && (collegato()) && (getProntoDati()))
        {
            try{Thread.sleep(200);}catch(InterruptedException ex){ex.printStackTrace();}
        }

        if(tt.isTimedOut())
             throw new ComandoException();
        else
        { 
            timer.cancel();
            
            beforeWrite();
            
            int count = 0;
            int timeout = 0;
            boolean continua = true;
            Timer[] timerTimeout = new Timer[6];
            Task taskTimeout[] = new Task[6];

            while(continua && PossoContinuare)
            {              
                    
                    timerTimeout[timeout] = new Timer();
                    taskTimeout[timeout] = new Task(messaggio);
                    timerTimeout[timeout].schedule(taskTimeout[timeout], 10000);
                
                while(taskTimeout[timeout].isTimedOut() == false)
                {
                    if((count > 4) || (timeout > 4))
                    { 
                          timerTimeout[timeout].cancel();
                          System.out.println("TROPPI ERRORI O TIMEOUT!!!LANCIO L'ECCEZIONE");
                          continua = false;
                          throw new ComandoException(); 
                    }

                    if(ready == true)
                    {
                        if(getCommandError() == true)
                        {
                            setCommandError(false);
                            setStatus(true);
                        }
                        ready = false;
                        try
                        {
                            write(messaggio.getBytes());

                            count++;
                        }
                        catch(Exception e)
                        {
                            System.out.println(e);
                        }
                    }

                    try{Thread.sleep(100);}catch(InterruptedException ex){ex.printStackTrace();}

                    if(ready == true && error == false)
                    {
                        continua = false; 
                        break;
                    }
                    else if(ready == false)
                    {
                        System.out.println("WAIT");
System.out.println("Porta aperta: " + portaAperta);
                    }
                    else if(error == true)
                        System.out.println("ERRORE -> RISCRIVO " + messaggio);
                }
                if(taskTimeout[timeout].isTimedOut())
                {
                    System.out.println("NON SONO RIUSCITO A RICEVERE CONFERMA DEL COMANDO " + messaggio);

                    if(getCommandError() == true)
                    {
                        setCommandError(false);
                        setStatus(true);
                    }

                    try
                    {
                        write(10);
                    }
                    catch(Exception e){System.out.println(e);}
                    timeout++;
                }
                else
                   timerTimeout[timeout].cancel(); 
            }
        }
        if(!collegato())
        {
            System.out.println("Fuori dal ciclo perchè scollegato");
            throw new ComandoException();
        }

    }
    
    
    public void scriviBloccoFirmware_Emergenza(String classe, String id, 
                                               String indirizzo, String messaggio) 
                                               throws TooManyListenersException,
                                               InterruptedException, Eccezione_FWemergenza
    {
        if(getCommandError() == true)
        {
            System.out.println("RILEVATO ERRORE PRE SCRITTURA- R648- RESETTO");
            setCommandError(false);
            setStatus(true);
        }
        
        beforeWrite();
        System.out.println("INIZIO SCRITTURA - R711");
        System.out.println("FW_D "+ classe + "," + id + "," + indirizzo + "," + messaggio + ",CKScalcolato");
        if(getCommandError() == true)
        {
            setCommandError(false);
            setStatus(true);
        }
        
        if(!scriviMessaggio_emergenza(classe, id, indirizzo, messaggio))
            throw new Eccezione_FWemergenza();
        
    }
    
    
    
    public void scriviBloccoFirmware(String classe, String id, String indirizzo, String messaggio) 
            throws TooManyListenersException, InterruptedException, ComandoException
    {
        if(getCommandError() == true)
        {
            System.out.println("RILEVATO ERRORE PRE SCRITTURA- R648- RESETTO");
            setCommandError(false);
            setStatus(true);
        }
        
        Timer timer = new Timer();  
        Task tt = new Task("INDIRIZZO " + indirizzo + " **MESSAGGIO " + messaggio); 
        timer.schedule(tt, 5000);
    
        System.out.println("PRIMA DEL WHILE");
        
        
        while((tt.isTimedOut() == false) && collegato())
        {
            if((getStatus() == true) && (getProsegui()) && (getProntoDati() == true))
            {
                timer.cancel();
                break;
            }
            else
            {
                try 
                {
                    System.out.println("ATTESA SEGNALE DI LIBERO- R657");
                    Thread.sleep(5);
                }
                catch(InterruptedException ex)
                {
                    ex.printStackTrace();
                }
            }
        }
        
        if(tt.isTimedOut())
        {
            System.out.println("TIMEOUT PRIMA DELLA SCRITTURA");
            throw new ComandoException();
        }
        
        if(collegato() == false)
        {
            System.out.println("SCOLLEGATO PRIMA DELLA SCRITTURA");
            throw new ComandoException();
        }
        
        System.out.println("----> CENTRALE LIBERA");
        
        {
            beforeWrite();
            
            System.out.println("INIZIO SCRITTURA - R711");
            
System.out.println("FW_D "+ classe + "," + id + "," + indirizzo + "," + messaggio + ",CKScalcolato");
            
            try
            {
                if(getCommandError() == true)
                {
                    setCommandError(false);
                    setStatus(true);
                }
                
                scriviMessaggio(classe, id, indirizzo, messaggio);
            }
            catch(ComandoException comandoException)
            {
                comandoException.printStackTrace();
                throw comandoException;
            }

        }
        
    }
    
    
     public void scriviLungo(String messaggio, int tempo) 
            throws TooManyListenersException, InterruptedException, ComandoException
    {  
        messaggioRicevuto = false;
        
        System.out.println("SCRIVO COMANDO LUNGO: " + messaggio);
        
        try{Thread.sleep(200);}
        catch(InterruptedException ex){ex.printStackTrace();}
        
        Timer timer = new Timer();
        Task tt = new Task(messaggio);
        timer.schedule(tt, 5000);
        
        if(getCommandError() == true)
        {
            System.out.println("RILEVATO ERRORE PRE SCRITTURA- R648- RESETTO");
            setCommandError(false);
            setStatus(true);
        }
        
        while((getStatus() == false) && (tt.isTimedOut() == false) && (collegato()))
        {
            try{Thread.sleep(200);}catch(InterruptedException ex){ex.printStackTrace();}
        }

        if(tt.isTimedOut())
             throw new ComandoException();
        else
        { 
            timer.cancel();
            
            beforeWrite();
            
            int timeout = 0;
            boolean continua = true;
            Timer[] timerTimeout = new Timer[6];
            Task taskTimeout[] = new Task[6];

            while(continua && collegato())
            {              
                
                    timerTimeout[timeout] = new Timer();
                    taskTimeout[timeout] = new Task(messaggio);
                    
                    timerTimeout[timeout].schedule(taskTimeout[timeout], tempo);
                
                while(taskTimeout[timeout].isTimedOut() == false)
                {
                    if(timeout > 0)
                    {
                        timerTimeout[timeout].cancel();
                        System.out.println("TROPPI ERRORI O TIMEOUT!!!LANCIO L'ECCEZIONE");
                        continua = false;
                        throw new ComandoException(); 
                    }

                    if(ready == true)
                    {
                        if(getCommandError() == true)
                        {
                            setCommandError(false);
                            setStatus(true);
                        }
                        
                        ready = false;
                        try
                        {
                            write(messaggio.getBytes());
                        }
                        catch(Exception e)
                        {
                            System.out.println(e);
                        }
                    }
                    else
                    {
                        try{Thread.sleep(200);}catch(InterruptedException ex){ex.printStackTrace();}
                    }

                    try{Thread.sleep(100);}catch(InterruptedException ex){ex.printStackTrace();}

                    if(ready == true && error == false)
                    {
                        continua = false; 
                        break;
                    }
                    else if(ready == false)
                    {
                        System.out.println("WAIT");
                    }
                    else if(error == true)
                    {
                        System.out.println("ERRORE -> RISCRIVO");
                    }
                 }
                if(taskTimeout[timeout].isTimedOut())
                {
                    System.out.println("NON SONO RIUSCITO A RICEVERE CONFERMA DEL COMANDO " + messaggio);

                    try
                    {
                        write(13);
                    }
                    catch(Exception e){System.out.println(e);}
                    timeout++;
                }
                else
                   timerTimeout[timeout].cancel(); 
            }
        }
        if(!collegato())
        {
            System.out.println("Fuori dal ciclo perchè scollegato");
            throw new ComandoException();
        }

    }
    
     
     
     /**
      * scrive mediante la funzione write un messaggio di aggioramento firmware.
      * @param classe
      * @param id
      * @param indirizzo
      * @param messaggio
      * @return true se riesce a scrivere, false se non riesce. 
      * @throws Eccezione_FWemergenza 
      */
     private boolean scriviMessaggio_emergenza(String classe, String id, String indirizzo, String messaggio)
                                           throws Eccezione_FWemergenza
    {
        boolean scritturaOK = false;
        messaggioRicevuto = false;
        Timer timer1;
        Task task1;
        boolean continua;
        String checksum;
        int valoreCorretto;
        String nuovoChecksum;
        String NEWcks = "";
        int TIMEOUT_WI = 10000;
        
        if(getCommandError() == true)
        {
            System.out.println("RILEVATO ERRORE PRE SCRITTURA- R648- RESETTO");
            setCommandError(false);
            setStatus(true);
        }

        String daControllare = "";
        String temp = "";
        
        try
        {
            temp = utility.convertiStringa("FW_D ");
            daControllare += temp;
            
            temp = utility.convertiStringa(classe);
            daControllare += temp;
            
            temp = utility.convertiStringa(",");
            daControllare += temp;
            
            temp = utility.convertiStringa(id);
            daControllare += temp;
            
            temp = utility.convertiStringa(",");
            daControllare += temp;
            
            daControllare += indirizzo;
            
            temp = utility.convertiStringa(",");
            daControllare += temp;
            
            daControllare += messaggio;
            
            temp = utility.convertiStringa(",");
            daControllare += temp;

            checksum = utility.controllaCKS(daControllare);

            valoreCorretto = 256 - (Integer.parseInt(checksum, 16));

            nuovoChecksum = Integer.toHexString(valoreCorretto);

            if(nuovoChecksum.length() > 2)
                    nuovoChecksum = nuovoChecksum.charAt(nuovoChecksum.length() - 2) + "" +
                                                  nuovoChecksum.charAt(nuovoChecksum.length() - 1);
                
            else if(nuovoChecksum.length() < 2)
                    nuovoChecksum = utility.padSinistra(nuovoChecksum, 2, '0');

            nuovoChecksum = nuovoChecksum.toUpperCase();   
            
            ready = false;
            setProntoDati(false);
            setProsegui(false);
            
            if(getCommandError() == true)
            {
                setCommandError(false);
                setStatus(true);
            }
            
            
            scritturaOK = write_emergenza("FW_D ".getBytes());
            
            if(scritturaOK == false)
                return false;
            
            scritturaOK = write_emergenza(classe.getBytes());
            if(scritturaOK == false)
                return false;
            
            scritturaOK = write_emergenza(",".getBytes());
            if(scritturaOK == false)
                return false;
            
            scritturaOK = write_emergenza(id.getBytes());
            if(scritturaOK == false)
                return false;
            
            scritturaOK = write_emergenza(",".getBytes());
            if(scritturaOK == false)
                return false;


            for(int i = 0; i < indirizzo.length(); i+=2)
            {
                int valoreIndirizzo = Integer.parseInt(indirizzo.substring(i,i+2), 16);
                byte bIndirizzo = (byte)valoreIndirizzo;
                scritturaOK = write_emergenza(bIndirizzo);
                if(scritturaOK == false)
                    return false;
            }

            scritturaOK = write_emergenza(",".getBytes());
            if(scritturaOK == false)
                return false;

            //messaggio
            
            for(int i = 0; i < messaggio.length(); i+=2)
            {
                int valore = Integer.parseInt(messaggio.substring(i,i+2), 16);
                byte b = (byte)valore;
                scritturaOK = write_emergenza(b);
                if(scritturaOK == false)
                    return false;
            }

            write_emergenza(",".getBytes());

            //checksum
            
            for(int i = 0; i < nuovoChecksum.length(); i+=2)
            {
                int valoreCKS = Integer.parseInt(nuovoChecksum.substring(i,i+2), 16);
                byte bCKS = (byte)valoreCKS;
                scritturaOK = write_emergenza(bCKS);
                if(scritturaOK == false)
                    return false;
                else
                    NEWcks = Integer.toString(valoreCKS);

            }

            scritturaOK = write_emergenza("\r".getBytes()); 
            if(scritturaOK == false)
                return false;
            
        }
        catch(Exception e )
        {
           System.out.println("R804 " + e);
        } 

        try
        {
            Thread.sleep(20);
        }
        catch(InterruptedException ex)
        {
            ex.printStackTrace();
        }  
        
        if(getProntoDati() == true && getProsegui() == true)
        {
           System.out.println("OK COMANDO PRIMA DEL CHECK " + messaggio + "\n");
           //fine prima risposta
           return true;
        }
        
        else //se non ho ancora la risposta
        {
            //attesa della conferma della centrale
            System.out.println("NUOVO TIMER DOPO LA SCRITTURA - R819");
            
            timer1 = new Timer();  
            task1 = new Task(messaggio); 
            timer1.schedule(task1, TIMEOUT_WI);

            continua = true;
                  
            while((continua == true) && (task1.isTimedOut() == false))
            {
                
                if(fineAggiornamentoFirmware == true)
                {
                    timer1.cancel();

                    continua = false;
                    
                                   System.out.println("\n\n\t\t*************" +
                                                      "FINITO AGGIORNAMENTO DEL FIRMWARE" +
                                                      "*************\n\n");
                    return true;   
                }
                else
                {
                    if(indirizzo.equalsIgnoreCase("FFFFFF"))
                    {
                        return true; 
                    }
                    
                    if( (getProntoDati() == true) && (getProsegui() == true))
                    {
                        timer1.cancel();
                        
                      System.out.println("OK COMANDO " + "\nFW_D " +classe + "," + id + "," + indirizzo +
                      "," + messaggio + ",CKS--> "  + NEWcks + "\n");

                      continua = false;
                    }
                    else
                    {
                        try
                        {
                            Thread.sleep(100);
                        }
                        catch(InterruptedException ex)
                        {
                           ex.printStackTrace();
                        }
                        
                        if( (getStatus() == true) && (getProntoDati() == true) && (getProsegui() == false) )
                        {
                            
                        }
                    } 
                }
           } 
        }
        //fuori dal while continua
        if(task1.isTimedOut() == true)
        {
            System.out.println("ERRORE GRAVE-SCRITTURA FW FALLITA!!");
            throw new Eccezione_FWemergenza();
        }
        
        //arrivare qui implica che non sia andato in timeout
        return true;
        
    }
        
     
    private void scriviMessaggio(String classe, String id, String indirizzo, String messaggio)
                                           throws ComandoException
    {
        messaggioRicevuto = false;
        Timer timer1;
        Task task1;
        boolean continua;
        String checksum;
        int valoreCorretto;
        String nuovoChecksum;
        String NEWcks = "";
        int TIMEOUT_WI = 100000;
        
        if(getCommandError() == true)
        {
            System.out.println("RILEVATO ERRORE PRE SCRITTURA- R648- RESETTO");
            setCommandError(false);
            setStatus(true);
        }

        String daControllare = "";
        String temp = "";
        
        try
        {
            temp = utility.convertiStringa("FW_D ");
            daControllare += temp;
            
            temp = utility.convertiStringa(classe);
            daControllare += temp;
            
            temp = utility.convertiStringa(",");
            daControllare += temp;
            
            temp = utility.convertiStringa(id);
            daControllare += temp;
            
            temp = utility.convertiStringa(",");
            daControllare += temp;
            
            daControllare += indirizzo;
            
            temp = utility.convertiStringa(",");
            daControllare += temp;
            
            daControllare += messaggio;
            
            temp = utility.convertiStringa(",");
            daControllare += temp;

            checksum = utility.controllaCKS(daControllare);

            valoreCorretto = 256 - (Integer.parseInt(checksum, 16));

            nuovoChecksum = Integer.toHexString(valoreCorretto);

            if(nuovoChecksum.length() > 2)
                    nuovoChecksum = nuovoChecksum.charAt(nuovoChecksum.length() - 2) + "" +
                                                  nuovoChecksum.charAt(nuovoChecksum.length() - 1);
                
            else if(nuovoChecksum.length() < 2)
                    nuovoChecksum = utility.padSinistra(nuovoChecksum, 2, '0');

            nuovoChecksum = nuovoChecksum.toUpperCase();   
            
            
            ready = false;
            setProntoDati(false);
            setProsegui(false);
            
            if(getCommandError() == true)
            {
                setCommandError(false);
                setStatus(true);
            }
            byte[] ss = "FW_D ".getBytes();
            FileOutputStream fos = new FileOutputStream("byteAggiornamentoFirmware");
            fos.write(ss, 0, 5);
            fos.close();
            
            byte[] ss4 = classe.getBytes();
            byte[] ss2 = ",".getBytes();
            byte[] ss3 = id.getBytes();
            byte[] ss1 = ",".getBytes();
            byte[] ss5 = new byte[3];
            int nn = 0;
            for(int i = 0; i < indirizzo.length(); i+=2)
            {
                int valoreIndirizzo = Integer.parseInt(indirizzo.substring(i,i+2), 16);
                byte bIndirizzo = (byte)valoreIndirizzo;
                ss5[nn] = bIndirizzo;
                nn++;
            }
            byte[] ss6 = ",".getBytes();

            //messaggio
            nn = 0;
            byte[] ss7 = new byte[128];
            for(int i = 0; i < messaggio.length(); i+=2)
            {
                int valore = Integer.parseInt(messaggio.substring(i,i+2), 16);
                byte b = (byte)valore;
                ss7[nn] = b;
                nn++;
            }
            byte[] ss8 = ",".getBytes();

            //checksum
            nn = 0;
            byte[] ss9 = new byte[1];
            for(int i = 0; i < nuovoChecksum.length(); i+=2)
            {
                int valoreCKS = Integer.parseInt(nuovoChecksum.substring(i,i+2), 16);
                byte bCKS = (byte)valoreCKS;
                ss9[0] = bCKS;
            }
            byte[] ss10 = "\r".getBytes(); 
            write("FW_D ".getBytes());
            write(classe.getBytes());
            write(",".getBytes());
            write(id.getBytes());
            write(",".getBytes());


            for(int i = 0; i < indirizzo.length(); i+=2)
            {
                int valoreIndirizzo = Integer.parseInt(indirizzo.substring(i,i+2), 16);
                byte bIndirizzo = (byte)valoreIndirizzo;
                write(bIndirizzo);
            }

            write(",".getBytes());

            //messaggio
            
            for(int i = 0; i < messaggio.length(); i+=2)
            {
                int valore = Integer.parseInt(messaggio.substring(i,i+2), 16);
                byte b = (byte)valore;
                write(b);
            }

            write(",".getBytes());

            //checksum
            
            for(int i = 0; i < nuovoChecksum.length(); i+=2)
            {
                int valoreCKS = Integer.parseInt(nuovoChecksum.substring(i,i+2), 16);
                byte bCKS = (byte)valoreCKS;
                write(bCKS);
                NEWcks = Integer.toString(valoreCKS);

            }
            write("\r".getBytes()); 
            
            
        }
        catch(Exception e )
        {
           System.out.println("R804 " + e);
        } 

        try
        {
            Thread.sleep(20);
        }
        catch(InterruptedException ex)
        {
            ex.printStackTrace();
        }  
        
        if(getStatus() == true && getProntoDati() == true && getProsegui() == true)
        {
           System.out.println("OK COMANDO PRIMA DEL CHECK " + messaggio + "\n");
           //fine prima risposta
           return;
        }
        
        else //se non ho ancora la risposta
        {
            //attesa della conferma della centrale
            System.out.println("NUOVO TIMER DOPO LA SCRITTURA - R819");
            
            timer1 = new Timer();  
            task1 = new Task(messaggio); 
            timer1.schedule(task1, TIMEOUT_WI);

            continua = true;
                  
            while((continua == true) && (task1.isTimedOut() == false))
            {
                if(fineAggiornamentoFirmware == true)
                {
                    timer1.cancel();

                    continua = false;
                    
                                   System.out.println("\n\n\t\t*************" +
                                                      "FINITO AGGIORNAMENTO DEL FIRMWARE" +
                                                      "*************\n\n");
                    return;   
                }
                else
                {
                    if(indirizzo.equalsIgnoreCase("FFFFFF"))
                        return;
                    
                    if(getStatus() == true && getProntoDati() == true && getProsegui() == true)
                    {
                        timer1.cancel();
                        
                      System.out.println("OK COMANDO " + "\nFW_D " +classe + "," + id + "," + indirizzo +
                      "," + messaggio + ",CKS--> "  + NEWcks + "\n");
                      continua = false;
                    }
                    else
                    {
                        try{Thread.sleep(100);}catch(InterruptedException ex){ex.printStackTrace();}
                        if(getStatus() == true && getProntoDati() == true && getProsegui() == false)
                        {
                            
                        }
                    } 
                }
           } 
        }
        //fuori dal while continua
        if(task1.isTimedOut() == true)
        {
            System.out.println("ERRORE GRAVE-SCRITTURA FW FALLITA!!");
            throw new ComandoException();
        }
         
        //arrivare qui implica che non sia andato in timeout
        return;
   
    }
    
    
    private void setProsegui(boolean nuovoValore){prosegui = nuovoValore;}
    private boolean getProsegui(){return prosegui;}
    

    protected void handleNewMessage(byte[] readBuffer) 
    {
        String messaggio = new String(readBuffer);
        int nuovaLunghezza = 255;
        boolean trovatiNullChar = false;

        if(!MessaggioDaScrivere.toUpperCase().contains("ENROLL") || MessaggioDaScrivere.toUpperCase().contains("??"))
                
        { 
            System.out.println(""); 
            for(int i = 0; i < messaggio.length(); i++)
            {
                char c = messaggio.charAt(i);
                if(c == '\u0000')
                {
                    nuovaLunghezza = i;
                    trovatiNullChar = true;
                    break;
                }
            }
        }

        pwdDaCambiare = false;
        if(trovatiNullChar)
            messaggio = messaggio.substring(0, nuovaLunghezza);
                
        
        try
        {
            if(messaggio.substring(0, 2).contains("\r"))
                messaggio = messaggio.substring(2);
            else
                messaggio = messaggio.substring(0);
        } 
        catch (Exception ex) 
        {
            if (messaggio.equals("\r") || messaggio.equals("\n"))
            {
                
            }
            else
            {
                messaggio = messaggio.substring(0);
            }
        }
        
        System.out.println("~~~~~~~~" + messaggio + "~~~~~~~~");
        
        try
        {
            if(MessaggioDaScrivere.toUpperCase().contains("AT+CWLAP"))
            {
                if(concatena)
                    ultimoMessaggio = ultimoMessaggio + messaggio;
                else
                    ultimoMessaggio = messaggio;

                if(ultimoMessaggio.contains("#"))
                {
                    concatena = false;
                    setStatus(true);
                    setProsegui(true);
                    setMessaggioRicevuto(true);
                    MessaggioDaScrivere = "";
                }
                else
                    concatena = true;

                if(ultimoMessaggio.toUpperCase().contains("OK"))
                {
                    setProsegui(true);
                    setMessaggioRicevuto(true);
                }
                else if(ultimoMessaggio.toUpperCase().contains("TIMEOUT"))
                {
                    setProsegui(true);
                    setMessaggioRicevuto(true);
                    setStatus(true);
                    ultimoMessaggio = ultimoMessaggio + " Invio comando non riuscito. Riprovare.";
                }
            }
            else if(MessaggioDaScrivere.toUpperCase().contains("_AT@BR=115200"))
            {
                setProsegui(true);
                setMessaggioRicevuto(true);
                setStatus(true);
                ultimoMessaggio = "TIMEOUT";
            }
            
            else if(MessaggioDaScrivere.toUpperCase().contains("??"))
            {
                if(concatena)
                    ultimoMessaggio = ultimoMessaggio + messaggio;
                else
                    ultimoMessaggio = messaggio;

                if(ultimoMessaggio.contains("\r\n"))
                {
                    concatena = false;
                    setStatus(true);
                    setProsegui(true);
                    setMessaggioRicevuto(true);
                    MessaggioDaScrivere = "";
                }
                else
                    concatena = true;

                if(ultimoMessaggio.contains("vv"))
                {
                    setProsegui(true);
                    setMessaggioRicevuto(true);
                    setStatus(true);
                }

            }
            else if(MessaggioDaScrivere.toUpperCase().contains("CLOUD"))
            {
                if(MessaggioCriptato)
                {
                    messaggio = "";
                    if(!concatena) //sono al primo pezzo
                    {
                        //se supera i 255 byte va sottratto prima un numero di
                        //byte da leggere e poi un altro fino ad azzerarli
                        String tt = utility.padSinistra(Integer.toHexString(((int)readBuffer[0]) & 0xFF), 2, '0');
                        tt += utility.padSinistra(Integer.toHexString(((int)readBuffer[1]) & 0xFF), 2, '0');

                        lunghezzaMsgCriptato = Integer.parseInt(tt, 16);

                        if(lunghezzaMsgCriptato <= 255)
                        {
                            int i = 2;
                            while(i < (lunghezzaMsgCriptato))
                            {
                                messaggio = messaggio + utility.padSinistra(Integer.toHexString(((int)readBuffer[i]) & 0xFF), 2, '0');
                                i++;
                            }
                            ultimoMessaggio = messaggio;
                            concatena = false;
                            setStatus(true);
                            setProsegui(true);
                            setMessaggioRicevuto(true);
                            MessaggioDaScrivere = "";
                            MessaggioCriptato = false;
                        }
                        else
                        {
                            int i = 2;
                            while(i < 255)
                            {
                                messaggio = messaggio + utility.padSinistra(Integer.toHexString(((int)readBuffer[i]) & 0xFF), 2, '0');
                                i++;
                            }
                            concatena = true;
                            lunghezzaMsgCriptato -= 255;
                            ultimoMessaggio = ultimoMessaggio + messaggio;
                        }
                    }
                    else //sono gia al pezzo di messaggio successivo
                    {
                        if(lunghezzaMsgCriptato <= 255)
                        {
                            int i = 0;
                            while(i < lunghezzaMsgCriptato)
                            {
                                messaggio = messaggio + utility.padSinistra(Integer.toHexString(((int)readBuffer[i]) & 0xFF), 2, '0');
                                i++;
                            }
                            ultimoMessaggio = ultimoMessaggio + messaggio;
                            concatena = false;
                            setStatus(true);
                            setProsegui(true);
                            setMessaggioRicevuto(true);
                            MessaggioDaScrivere = "";
                            MessaggioCriptato = false;
                        }
                        else
                        {
                            int i = 0;
                            while(i < 255)
                            {
                                messaggio = messaggio + utility.padSinistra(Integer.toHexString(((int)readBuffer[i]) & 0xFF), 2, '0');
                                i++;
                            }
                            concatena = true;
                            ultimoMessaggio = ultimoMessaggio + messaggio;
                            lunghezzaMsgCriptato -= 255;
                        }
                    }

                }
                else
                {         
                    if(concatena)
                        ultimoMessaggio = ultimoMessaggio + messaggio;
                    else
                        ultimoMessaggio = messaggio;

                    if(ultimoMessaggio.contains("\r\n"))
                    {
                        concatena = false;
                        setStatus(true);
                        setProsegui(true);
                        setMessaggioRicevuto(true);
                        MessaggioDaScrivere = "";
                    }
                    else
                        concatena = true;

                    if(ultimoMessaggio.toUpperCase().contains( "NK_ERR"))
                    {
                        setProsegui(true);
                        setMessaggioRicevuto(true);
                        setStatus(true);
                        ultimoMessaggio = "Impianto non registrato, verificare la registrazione.";
                    }
                    else if(ultimoMessaggio.toUpperCase().contains( "NA_ERR"))
                    {
                        setProsegui(true);
                        setMessaggioRicevuto(true);
                        setStatus(true);
                        ultimoMessaggio = "Impianto non attivo, verificare la registrazione.";
                    }
                }

            }
            else if(MessaggioDaScrivere.toUpperCase().contains("ENROLL"))
            {
                if(MessaggioCriptato)
                {
                    messaggio = "";
                    if(!concatena) //sono al primo pezzo
                    {
                        //se supera i 255 byte va sottratto prima un numero di
                        //byte da leggere e poi un altro fino ad azzerarli
                        String tt = utility.padSinistra(Integer.toHexString(((int)readBuffer[0]) & 0xFF), 2, '0');
                        tt += utility.padSinistra(Integer.toHexString(((int)readBuffer[1]) & 0xFF), 2, '0');

                        lunghezzaMsgCriptato = Integer.parseInt(tt, 16);

                        if(lunghezzaMsgCriptato <= 255)
                        {
                            int i = 2;
                            while(i < (lunghezzaMsgCriptato))
                            {
                                messaggio = messaggio + utility.padSinistra(Integer.toHexString(((int)readBuffer[i]) & 0xFF), 2, '0');
                                i++;
                            }
                            ultimoMessaggio = messaggio;
                            concatena = false;
                            setStatus(true);
                            setProsegui(true);
                            setMessaggioRicevuto(true);
                            MessaggioDaScrivere = "";
                            MessaggioCriptato = false;
                        }
                        else
                        {
                            int i = 2;
                            while(i < 255)
                            {
                                messaggio = messaggio + utility.padSinistra(Integer.toHexString(((int)readBuffer[i]) & 0xFF), 2, '0');
                                i++;
                            }
                            concatena = true;
                            lunghezzaMsgCriptato -= 255;
                            ultimoMessaggio = ultimoMessaggio + messaggio;
                        }
                    }
                    else //sono gia al pezzo di messaggio successivo
                    {
                        if(lunghezzaMsgCriptato <= 255)
                        {
                            int i = 0;
                            while(i < lunghezzaMsgCriptato)
                            {
                                messaggio = messaggio + utility.padSinistra(Integer.toHexString(((int)readBuffer[i]) & 0xFF), 2, '0');
                                i++;
                            }
                            ultimoMessaggio = ultimoMessaggio + messaggio;
                            concatena = false;
                            setStatus(true);
                            setProsegui(true);
                            setMessaggioRicevuto(true);
                            MessaggioDaScrivere = "";
                            MessaggioCriptato = false;
                        }
                        else
                        {
                            int i = 0;
                            while(i < 255)
                            {
                                messaggio = messaggio + utility.padSinistra(Integer.toHexString(((int)readBuffer[i]) & 0xFF), 2, '0');
                                i++;
                            }
                            concatena = true;
                            ultimoMessaggio = ultimoMessaggio + messaggio;
                            lunghezzaMsgCriptato -= 255;
                        }
                    }

                }
                else
                {
                    if(concatena)
                        ultimoMessaggio = ultimoMessaggio + messaggio;
                    else
                        ultimoMessaggio = messaggio;

                    if(ultimoMessaggio.contains("\r\n"))
                    {
                        concatena = false;
                        setStatus(true);
                        setProsegui(true);
                        setMessaggioRicevuto(true);
                        MessaggioDaScrivere = "";
                    }
                    else
                        concatena = true;
                    
                    if(ultimoMessaggio.toUpperCase().contains( "CR_ERR"))
                    {
                        setProsegui(true);
                        setMessaggioRicevuto(true);
                        setStatus(true);
                        ultimoMessaggio = "Codice di registrazione errato o non attivo.";
                    }
                    else if(ultimoMessaggio.toUpperCase().contains( "DB_ERR"))
                    {
                        setProsegui(true);
                        setMessaggioRicevuto(true);
                        setStatus(true);
                        ultimoMessaggio = "Errore interno contattare l'assistenza tecnica";
                        
                    }
                    
                    else if(ultimoMessaggio.toUpperCase().contains( "NK_ERR"))
                    {
                        setProsegui(true);
                        setMessaggioRicevuto(true);
                        setStatus(true);
                        ultimoMessaggio = "L'impianto che si sta cecando di cancellare non esiste.";
                    }
                    else if(ultimoMessaggio.toUpperCase().contains( "D_ERR"))
                    {
                        setProsegui(true);
                        setMessaggioRicevuto(true);
                        setStatus(true);
                        ultimoMessaggio = "Dati di registrazione non validi. Verificare e riprovare";
                        
                    }
                    else if(ultimoMessaggio.toUpperCase().contains( "ID_DUP"))
                    {
                        setProsegui(true);
                        setMessaggioRicevuto(true);
                        setStatus(true);
                        
                    }
                    else if(ultimoMessaggio.toUpperCase().contains( "OK;"))
                    {
                        setProsegui(true);
                        setMessaggioRicevuto(true);
                        setStatus(true);
                    }
                }
            }
            else
                handleSingleMessage(messaggio);
         }
        catch(ComandoException ex)
        {
            ex.printStackTrace(); 
        }       
   } 
    
    
    protected void gestisciStringa(String messaggio) throws ComandoException
    {
        int pos = 0;

        if(messaggio.contains("+CWJAP") && MessaggioDaScrivere.toUpperCase().contains("AT+CWLAP"))
            handleSingleMessage(messaggio);
        else
        {
            Pattern p = Pattern.compile( "[^#]*#?" + "\\s*$*#?");

            Matcher m = p.matcher(messaggio);
            if (m.find())
            {
              System.out.println("match found : ***"+m.group()+"****");
              handleSingleMessage(m.group());
            }
            else
            {
                System.out.println("match NOT found : ***"+messaggio+"****");
                handleSingleMessage(messaggio);
            }
        }
    }
    
    
    protected void handleSingleMessage(String messaggio) throws ComandoException
    {
        messaggio = messaggio.toUpperCase();
        if(concatena)
            ultimoMessaggio = ultimoMessaggio + messaggio;
        else
            ultimoMessaggio = messaggio;

        if(ultimoMessaggio.contains("#"))
        {
            concatena = false;
            setStatus(true);
            fireActionEvent(new ActionEvent(this, 0, "MESSAGGIO"));
        }
        else
            concatena = true;

        if(ultimoMessaggio.equalsIgnoreCase("\r\n#"))
        {
            setStatus(true);
            setProsegui(true);
        }
        
        else if(ultimoMessaggio.contains("CODICE NON ATTIVO"))
        {
            setCodiceOK(false);
            setPasswordError( true );
            JOptionPane.showMessageDialog(null, "CODICE INSTALLATORE NON ATTIVO. " +
                    "\nE\' necessario che venga abilitato da un utente proprietario." +
                    "\nProcedura disponibile da tastiera o dal menu strumenti.");
            
        }
        else if(ultimoMessaggio.contains("CODICE SCONOSCIUTO"))
        {
            setCodiceOK(true);
            setPasswordError(true);
        }
        else if(ultimoMessaggio.contains("CODICE NON AUTORIZZATO"))
        {
            setCodiceOK(false);
            setPasswordError(true);
            JOptionPane.showMessageDialog(null, 
                    "Codice non autorizzato all'utilizzo del PC");
            throw new ComandoException();
        }
        else if(ultimoMessaggio.contains("CODICE SCADUTO"))
        {
            setPasswordError(true);
            setCodiceOK(false);
            JOptionPane.showMessageDialog(null, "Codice Scaduto");
            throw new ComandoException();
        }
        else if(ultimoMessaggio.contains("CODICE DA CAMBIARE"))
        {
            pwdDaCambiare = true;
            setCodiceOK(true);
            setPasswordError(false);
        }
        else if(ultimoMessaggio.contains("INSERIRE CODICE"))
        {
            setPasswordError(true);
            setPortaAperta(true);
            onCommunicationEstablished();
            setLoggato(false);
        }

        else if(ultimoMessaggio.contains("INSERIRE SPINOTTO"))
        {
            //nessuna azione
        }
       
       else if(ultimoMessaggio.contains("COMANDO SCONOSCIUTO"))
       {
           if(this.getPasswordError() == true)
                    setCommandError(true);
            else if (MessaggioDaScrivere.toUpperCase().contains("ST_WIFI"))
            {
                setCommandError(true);
            }
           if (inseritaPW){
                    tentaExit=true;
                    
            }else tentaExit=false;
       }
       else if(ultimoMessaggio.contains("COMANDO ERRATO"))
       {
            if(this.getPasswordError() == true)
                  setCommandError(true);
       }
        //se il checksum è errato si ripete la scrittura
        else if(ultimoMessaggio.contains("CHECKSUM DATI ERRATO"))
            setCommandError(true);
        
        else if(ultimoMessaggio.contains("OPERAZIONE NON POSSIBILE"))
        {
            JOptionPane.showMessageDialog(null, "Operazione non possibile");
        }
        
        else if(ultimoMessaggio.contains("DIRITTI NON SUFFICIENTI"))
        {
            this.setPasswordError(true);
            this.setCodiceOK(true);
            setLoggato(false);
            if (MessaggioDaScrivere.contains("PROG ON*"))
            {
                JOptionPane.showMessageDialog(null, 
                        "Diritti non sufficienti.\n"+
                        "Per proseguire \u00E8 necessario utilizzare un codice installatore");
            }
            else
            {
                JOptionPane.showMessageDialog(null, 
                    "Diritti non sufficienti.\n"+
                    "La programmazione \u00E8 consentita solo all'installatore");
            }
        }       
 
        else if(ultimoMessaggio.contains("CODICE NON VALIDO"))
        {
            JOptionPane.showMessageDialog(null, "Codice non valido o gia' in uso");
            throw new ComandoException();
        }
        
        else if(ultimoMessaggio.contains("NON VALIDO O"))
        {
            pwdGiaUsata = true;
            setCodiceOK(true);
            setPasswordError(false);
        }
        else if(ultimoMessaggio.contains("ERRORE SCRITTURA SPINOTTO"))
        {
            setCommandError(true);
            JOptionPane.showMessageDialog(null, "Errore scrittura spinotto");
        }
        
        else if(ultimoMessaggio.contains("CODICE OK"))
            setPasswordError(false);
        
        else if(ultimoMessaggio.contains("INST_AUTH ON"))
            setAutorizzaInstallatore(true);
        
        else if(ultimoMessaggio.contains("INST_AUTH OFF"))
            setAutorizzaInstallatore(false);
        else if(ultimoMessaggio.contains("ATTENZIONE! CFG NON VALIDA"))
        {
            setPasswordError(false);
            JOptionPane.showMessageDialog(null, 
                "ATTENZIONE la centrale \u00E8 nuova. \n"
                + "E\' necessaria una programmazione completa");
        }
        else if(ultimoMessaggio.contains("INSTALL"))
            setPasswordError(false);
        
        else if (ultimoMessaggio.toUpperCase().contains("PROG GIA' ON"))
           setPasswordError(false);
        else if(ultimoMessaggio.contains("WIFI DISCONNECT"))
        {
            setProsegui(true);
            setMessaggioRicevuto(true);
        }
        else if(ultimoMessaggio.contains("WIFI CONNECTED"))
        {
            setProsegui(true);
            setMessaggioRicevuto(true);
        }
        else if(ultimoMessaggio.contains("+CWJAP"))
        {
            setProsegui(true);
            setMessaggioRicevuto(true);

            if(ultimoMessaggio.contains("+CWJAP:3"))
            {
                ultimoMessaggio = "Connessione non riuscita."; 
                ultimoMessaggio = ultimoMessaggio + " Rete SSID specificata non trovata";
            }
            else if(ultimoMessaggio.contains("+CWJAP:2"))
            {
                ultimoMessaggio = "Connessione non riuscita.";
                ultimoMessaggio = ultimoMessaggio + " Chiave SSID Errata";
            }
        }
        else if(ultimoMessaggio.equals("ED#"))
        {
                setCommandError(true);
                setProntoDati(true);

                try
                {
                    Thread.sleep(5000);
                }
                catch(InterruptedException ex)
                {
                    ex.printStackTrace();
                }

        }
        else if(ultimoMessaggio.equals("ED#\r\n"))
        {
            setCommandError(true);
            setProntoDati(true);
            try
            {
                Thread.sleep(5000);
            }
            catch(InterruptedException ex)
            {
                ex.printStackTrace();
            }

        }
        else if(ultimoMessaggio.contains("ED#\r\n"))
        {
            setCommandError(true);
            setProntoDati(true);

            try
            {
                Thread.sleep(5000);
            }
            catch(InterruptedException ex)
            {
                ex.printStackTrace();
            }
        }
                        
        else if (ultimoMessaggio.toUpperCase().contains("TIMEOUT"))
        {
                if(MessaggioDaScrivere.toUpperCase().contains("NET_SEND"))
                {
                    setStatus(true);
                    setProsegui(true);
                }
                else
                {
                    contaTimeout++;
                    if(contaTimeout < 3)
                    {
System.out.println("Rilevato un timeout\nErrore");
                        setCommandError(true);
                    }
                    else
                    {
                        setStatus(true);
                        setProsegui(true);
                    }
                }

        }
        //Errore scrittura indirizzo
        else if (ultimoMessaggio.contains("AD#"))
        {   
                setCommandError(false); 
                setResetScrittura(true);
                setProntoDati(true);
                System.out.println("ERRORE INDIRIZZO AD# - 1");
        }
        
        else if (ultimoMessaggio.contains("AD#\r\n#"))
        {   
                setCommandError(false); 
                setResetScrittura(true);
                setProntoDati(true);
                setProsegui(true);
                System.out.println("ERRORE INDIRIZZO AD# - 1");
        }
        else if(ultimoMessaggio.contains("A#"))
        {
            setCommandError(false); 
            setResetScrittura(true);
            setProntoDati(true);
        }
        
        else if (ultimoMessaggio.contains("WD#"))
        {
                setCommandError(false); 
                setResetScrittura(true);
                setProntoDati(true);
        }
        
        
        else if (ultimoMessaggio.contains("WD#\r\n#"))
        {
                setCommandError(true); 
                setResetScrittura(true);
                setProntoDati(true);
                setProsegui(true);
                
        }
        
        else if(ultimoMessaggio.contains("W#"))
        {
                     setCommandError(false); 
                     setResetScrittura(true);
                        setProntoDati(true);
        }
            
            else if(ultimoMessaggio.equalsIgnoreCase("D#"))
            {
                setProntoDati(true);
                portaAperta = true;
            }
            
            else if(ultimoMessaggio.equalsIgnoreCase("D#\r\n#"))
            {
                System.out.println("AGGIORNAMENTO FW CONSENTITO");
                setProntoDati(true);
                setProsegui(true);
                portaAperta = true;
            }
            
            else if(ultimoMessaggio.equalsIgnoreCase("D##"))
            {
                System.out.println("AGGIORNAMENTO FW CONSENTITO");
                setProntoDati(true);
                setProsegui(true);
                portaAperta = true;
            }
            
            else if(ultimoMessaggio.equalsIgnoreCase("D##\r\n"))
            {
                System.out.println("AGGIORNAMENTO FW CONSENTITO");
                setProntoDati(true);
                setProsegui(true);
                portaAperta = true;
            }
            
            else if(ultimoMessaggio.contains("ND#"))
            {
                setCommandError(true);

                setProntoDati(true);
            }
            else if(ultimoMessaggio.contains("N#"))
            {
                setCommandError(true);

                setProntoDati(true);
            }

            
            else if(ultimoMessaggio.contains("K#"))
            {
                setProntoDati(true);
                fineAggiornamentoFirmware = true;
                if(!aggiornamentoBoot)
                    portaAperta = false;
                else
                    portaAperta = true;
            }
                        
            else if(ultimoMessaggio.contains("X#"))
            {
                setCommandError(true);
                setProntoDati(true);
                fineAggiornamentoFirmware = true;
                JOptionPane.showMessageDialog(null, 
                        "ATTENZIONE VERSIONE HARDWARE NON COMPATIBILE!!" +
                        "\nNON E\' POSSIBILE PROCEDERE ALL\'AGGIORNAMENTO DEL FIRMWARE CON QUESTA VERSIONE" +
                        "\nCONTATTARE IL FORNITORE","Operazione non possibile", 
                        JOptionPane.WARNING_MESSAGE);
                throw new ComandoException();
            }
            else if(ultimoMessaggio.contains("XD#"))
            {
                setCommandError(true);
                setProntoDati(true);
                fineAggiornamentoFirmware = true;
                JOptionPane.showMessageDialog(null, 
                        "ATTENZIONE VERSIONE HARDWARE NON COMPATIBILE!!" +
                        "\nNON E\' POSSIBILE PROCEDERE ALL\'AGGIORNAMENTO DEL FIRMWARE CON QUESTA VERSIONE" +
                        "\nCONTATTARE IL FORNITORE","Operazione non possibile", 
                        JOptionPane.WARNING_MESSAGE);
                throw new ComandoException();
            }
            
            else if(ultimoMessaggio.contains("S#"))
            {   
                setCommandError(true);
                setProntoDati(true);
                fineAggiornamentoFirmware = true;
                JOptionPane.showMessageDialog(null, 
                        "ATTENZIONE NUMERO SERIALE NON COMPATIBILE!!" +
                        "\nNON E\' POSSIBILE PROCEDERE ALL\'AGGIORNAMENTO DEL FIRMWARE CON QUESTA VERSIONE" +
                        "\nCONTATTARE IL FORNITORE","Operazione non possibile", 
                        JOptionPane.WARNING_MESSAGE);
                throw new ComandoException();
            }
            else if(ultimoMessaggio.contains("SD#"))
            {
                setCommandError(true);
                setProntoDati(true);
                fineAggiornamentoFirmware = true;
                JOptionPane.showMessageDialog(null, 
                        "ATTENZIONE NUMERO SERIALE NON COMPATIBILE!!" +
                        "\nNON E\' POSSIBILE PROCEDERE ALL\'AGGIORNAMENTO DEL FIRMWARE CON QUESTA VERSIONE" +
                        "\nCONTATTARE IL FORNITORE","Operazione non possibile", 
                        JOptionPane.WARNING_MESSAGE);
                throw new ComandoException();
            }
                        
            else if(ultimoMessaggio.equalsIgnoreCase("\r\n#"))
            {
                        System.out.println("Conferma Ricevuta");
                    setProsegui(true);
                       
            }
            else if(ultimoMessaggio.contains("#\r\n#"))
            {
                System.out.println("Conferma Ricevuta");
                setProsegui(true);
            }
            
            else if(ultimoMessaggio.equalsIgnoreCase("OK "))
            {
                System.out.println("OK Ricevuto");
            }
            else if(ultimoMessaggio.equalsIgnoreCase("PROG OFF "))
            {
                System.out.println("OK Ricevuto");
            }
           else
               System.out.println("MESSAGGIO NON RICONOSCIUTO " + "\"" + messaggio + "\"");
        
       if(ultimoMessaggio.contains("\r\n#"))
       {
            System.out.println("Conferma Ricevuta");
            setProsegui(true);
            setMessaggioRicevuto(true);
       }
      
    }

    
    private boolean messaggioRicevuto;

    public boolean getMessaggioRicevuto()
    {
        return messaggioRicevuto;
    }
    
    public void setMessaggioRicevuto(boolean messaggio)
    {
        messaggioRicevuto = messaggio;
    }
    
    
    public ConnectionBase()
    {
        listeners = new EventListenerList();
       
        fineAggiornamentoFirmware = false;
        portaAperta = false;
        prontoDati = false;
        resetScrittura = false;
        loggato = false;
        prosegui = false;
        
        setStatus(false);
        setCommandError(false);
        setPasswordError(false);

        concatena = true;
        codiceOK = true;
        PossoContinuare = true;
        
        utility = new Utili();
        
    }
    
    
    protected abstract void beforeWrite();
    
    
    protected abstract void write(byte[] bytes) throws Exception;
    
    protected abstract boolean write_emergenza(byte[] bytes) throws Exception;
    
    
    protected abstract void write(String messaggio) throws Exception;
    
    
    protected abstract void write(int valore) throws Exception;
    
    
    protected abstract boolean write_emergenza(int valore) throws Exception;
    
    
    
    protected abstract void onCommunicationEstablished();
    
    
    protected boolean isPortaAperta()
    {
        return portaAperta;
    }
    
    
    protected void setPortaAperta(boolean portaAperta)
    {
        this.portaAperta = portaAperta;
    }
    
    
    public void setPortaApertaEmergenza(boolean portaAperta)
    {
        this.portaAperta = portaAperta;
    }

    private boolean fineAggiornamentoFirmware;
    private boolean aggiornamentoBoot;
    private boolean portaAperta;
    private String ultimoMessaggio = "";
    private boolean prontoDati;
    private boolean resetScrittura;
    private boolean ready;
    private boolean loggato;
    private boolean prosegui;
    private boolean concatena;
    private boolean abilitaInst;
    private boolean codiceOK;
    private boolean PossoContinuare;
    private String MessaggioDaScrivere = "";
    private int contaTimeout = 0;
    
    private boolean MessaggioCriptato = false;
    
    int lunghezzaMsgCriptato = 0;
    public boolean inseritaPW=false;
    public boolean tentaExit=false;
    
}
