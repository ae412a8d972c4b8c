/*
 * One-shot timeout for a command: when it fires it sets scaduto, which isTimedOut reports, cancels
 * the whole Timer it was given, and logs an Eccezione_FWemergenza at SEVERE after printing the
 * command text.
 */
package comunicazione;

import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

class Task_emergenza extends TimerTask {
    
     
     Timer tim;
     ComConnection conn;
     public boolean scaduto;
     
     public Task_emergenza(ComConnection com, Timer timer, String message) {
         tim = timer;
         conn = com;
         scaduto = false;
         messaggio = message;
     }
     
     public boolean isTimedOut(){
          return scaduto;
     }
     
    public void run() {
         try{
             
            scaduto = true;
            tim.cancel();
            System.out.println("Scaduto Timer di esecuzione comando-->" + messaggio);
             // Thrown and caught within run, so nothing reaches the Timer thread; it exists only
             // to be logged.
             throw new Eccezione_FWemergenza();
         } catch (Eccezione_FWemergenza ex) {
            Logger.getLogger(Task_emergenza.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    public static int numero=1;
    private String messaggio;
    int FWProgress;
}
