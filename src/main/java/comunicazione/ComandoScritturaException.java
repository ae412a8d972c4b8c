/*
 * Command-execution variant: toString shows a warning dialog, then returns the fixed message with
 * the retry-or-timeout suffix.
 */
package comunicazione;

import javax.swing.JOptionPane;

public class ComandoScritturaException extends Exception{
     public ComandoScritturaException () {
         super("COMANDO NON RIUSCITO"); //passes the class Throwable's argument of type String
     }

     public String toString(){
          JOptionPane.showMessageDialog(null, "Attenzione, si è verificato un errore nell'esecuzione del comando.\n");
         return getMessage() + ":eccezione comando.raggiunto numero massimo di tentativi in scrittura o timer scaduto";
     }
}
