/*
 * Connection-error variant of the same pattern: a fixed message, plus a warning dialog that
 * appears each time toString runs.
 */
package comunicazione;

import javax.swing.JOptionPane;

public class ComandoException1 extends Exception{
     public ComandoException1 () {
         super("COMANDO NON RIUSCITO"); //passes the class Throwable's argument of type String
     }

     @Override
     public String toString(){
          JOptionPane.showMessageDialog(null, "Attenzione, errore di connessione\n");
         return getMessage() + ":eccezione comando.raggiunto numero massimo di tentativi in scrittura o timer scaduto";
     }
}
