/*
 * Checked exception for a failed command write; toString also opens a modal Swing warning dialog,
 * so every toString call, including logging or string concatenation, blocks until the user closes
 * it.
 */
package comunicazione;

import javax.swing.JOptionPane;

public class ComandoException extends Exception{
     public ComandoException () {
         super("COMANDO NON RIUSCITO"); //passes the class Throwable's argument of type String
     }

     public String toString(){
          JOptionPane.showMessageDialog(null, "Attenzione, si è verificato un errore in scrittura\n"
                + "La programmazione potrebbe non essere completa.\nSe si sta aggiornando una periferica "
                + "controllare di aver impostato correttamente ID e Canale");
         return getMessage() + ":eccezione comando.raggiunto numero massimo di tentativi in scrittura o timer scaduto";
     }
}
