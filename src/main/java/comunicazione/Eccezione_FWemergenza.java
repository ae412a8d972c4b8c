package comunicazione;

public class Eccezione_FWemergenza extends Exception{
     public Eccezione_FWemergenza () {
         super("COMANDO NON RIUSCITO"); //passes the class Throwable's argument of type String
     }

     /**
      * Builds the text without a dialog, unlike the other command exceptions.
      */
     public String toString(){
         return getMessage() + ":eccezione comando. Riprovo";
     }
}
