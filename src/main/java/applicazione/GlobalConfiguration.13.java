package applicazione;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiIngresso;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Each row of programming text fills one expansion of eight inputs: the methods ending in 1 fill
 * inputs 0-3 and those ending in 2 fill inputs 4-7.
 */
public class GlobalConfiguration implements Serializable{
    
    /**
     * Raw map looked up with a boxed int index, so only Integer keys can match; any other key type
     * misses and ends in the "Immediato" fallback.
     */
    private LinkedHashMap tipoFunzIngressiDaFile; //CONTIENE IL TIPO DI FUNZIONAMENTO DEGLI INGRESSI LETTO DA FILE
    
    public datiEspansioniIngressi[] espansioniIngressi;
    
    private Utili utility;
    
 
     
    /**
     * Row i fills inputs 0-3 of expansion i, one 16-character group each, and needs at least 64
     * characters after cleaning or substring throws. The map index is i * 8 + j, so row 2, column
     * 1 gives 17. Rows made only of '0' and ',' (or empty) are skipped and leave the inputs as
     * they were.
     */
    public void caricaFunzionamentoIngressi1(String[] programmazioneLetta) {
        //Scorro tutte le righe
        int indice = 0;
        datiIngresso ingressoCorrente;
        for (int i = 0; i < programmazioneLetta.length; i++) {
            //Prendo la programmazione per la riga E la tratto
            String programmazione = programmazioneLetta[i];
            // Carriage returns, newlines and '#' are removed before slicing, so offsets count only
            // the remaining characters; commas are kept and do count.
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");
            
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER INGRESSI " + programmazione);
            //Verifico se la riga contiene qualcosa oltre a zeri e virgole
            boolean contenuto = false;
            for (int jj = 0; jj < programmazione.length(); jj++) {
                if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',') {
                    contenuto = true;
                    break;
                } else {
                    contenuto = false;
                }
            }

            if (contenuto) {
                 //Devo dividere in 4 sottoparti l'insieme dei dati letti ogni parte riguarda un ingresso
                String[] sottoprogrammazione = {programmazione.substring(0, 16), programmazione.substring(16, 32), programmazione.substring(32, 48), programmazione.substring(48, 64)};
                 
                //Scorro ogni colonna
                for (int j = 0; j < 4; j++) {
                    //CALCOLO L'INDICE IN BASE A RIGA E COLONNA
                    indice = i * 8 + j;
                    System.out.println("SOTTOPROGRAMMAZIONE " + sottoprogrammazione[j]);
                  
                    // espansioniIngressi needs an entry for every row with content, each holding
                    // at least eight inputs.
                    ingressoCorrente = espansioniIngressi[i].ingressi[j];
                    //La tratto in base all'evento di attivazione dell'ingresso
                    caricaFunzionamentoIngressi(sottoprogrammazione[j], ingressoCorrente,indice);
                
                 }
            } else {
                System.out.println("Carico default");
            }
        }
    }

    /**
     * Same row format as caricaFunzionamentoIngressi1, but the four groups fill inputs 4-7, so
     * group j-4 goes to input j and row 0, group 1 gets index 5.
     */
    public void caricaFunzionamentoIngressi2(String[] programmazioneLetta) {
        //Scorro tutte le righe
        int indice = 0;
        datiIngresso ingressoCorrente;
        for (int i = 0; i < programmazioneLetta.length; i++) {
            //Prendo la programmazione per la riga E la tratto
            String programmazione = programmazioneLetta[i];
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");

            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER INGRESSI " + programmazione);
            //Verifico se la riga contiene qualcosa oltre a zeri e virgole
            boolean contenuto = false;
            for (int jj = 0; jj < programmazione.length(); jj++) {
                if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',') {
                    contenuto = true;
                    break;
                } else {
                    contenuto = false;
                }
            }

            if (contenuto) {
                //Devo dividere in 4 sottoparti l'insieme dei dati letti ogni parte riguarda un ingresso
                String[] sottoprogrammazione = {programmazione.substring(0, 16), programmazione.substring(16, 32), programmazione.substring(32, 48), programmazione.substring(48, 64)};

                //Scorro ogni colonna
                for (int j = 4; j < 8; j++) {
                    //CALCOLO L'INDICE IN BASE A RIGA E COLONNA
                    indice = i * 8 + j;
                    System.out.println("SOTTOPROGRAMMAZIONE " + sottoprogrammazione[j-4]);

                    // Same bounds as the first half: one expansion per row with content, at least
                    // eight inputs each.
                    ingressoCorrente = espansioniIngressi[i].ingressi[j];
                    //La tratto in base all'evento di attivazione dell'ingresso
                    caricaFunzionamentoIngressi(sottoprogrammazione[j-4], ingressoCorrente,indice);

                }
            } else {
                System.out.println("CARICO DEFAULT");
            }
        }
    }

    /**
     * Decodes one group of at least 16 hex characters: 0-1 mode code, 2-3 first flag byte, 4 alarm
     * count, 5 delay group, 6-7 second flag byte, 12-15 area mask. Characters 8-11 are not read. A
     * non-hex pair throws NumberFormatException, which nothing here catches.
     */
    public void caricaFunzionamentoIngressi(String programmazioneLetta, datiIngresso ingressoCorrente,int indice ) {
        String temp="";
        
        //TIPO FUNZIONAMENTO
        temp = programmazioneLetta.substring(0, 2);
        // The mode byte is compared below as eight binary digits, so "0C" must become "00001100"
        // (Ritardato). Odd codes never match any branch.
        temp=Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp=utility.padSinistra(temp, 8, '0');
        
        // Starting at "Immediato" means any unmatched code keeps that mode, as the message in the
        // else branch says.
        String variabile="Immediato";
        
        //Default
        ingressoCorrente.setStato(true);
        
        // Code zero disables the input and takes its mode from the map read from file, keyed by
        // this input's index. A missing key gives null, whose toString throws, and like any other
        // failure here that falls back to "Immediato".
        if(temp.equalsIgnoreCase("00000000")){
            ingressoCorrente.setStato(false);
           try{
                 variabile=tipoFunzIngressiDaFile.get(indice).toString();
                 }catch(Exception ex){
                 variabile="Immediato";
             }
        }
        else if(temp.equalsIgnoreCase("00000010"))
            variabile="Immediato";
        else if(temp.equalsIgnoreCase("00000100"))
            variabile="Immediato con blocco";
        else if(temp.equalsIgnoreCase("00000110"))
            variabile="Immediato con blocco e richiusura";
        else if(temp.equalsIgnoreCase("00001000"))
            variabile="H24";
        else if(temp.equalsIgnoreCase("00001100"))
            variabile="Ritardato"; 
        else if(temp.equalsIgnoreCase("00001110"))
           variabile="Ritardato con blocco";
        else if(temp.equalsIgnoreCase("00010000"))
           variabile="Ritardato con blocco e richiusura";
        else if(temp.equalsIgnoreCase("00010010"))
           variabile="Ritardato se aperto 1";
        else if(temp.equalsIgnoreCase("00010100"))
           variabile="Ritardato se aperto 2";
        else if(temp.equalsIgnoreCase("00010110"))
           variabile="Porta di uscita";
        else if(temp.equalsIgnoreCase("00011010"))
           variabile="Rapina";
        else if(temp.equalsIgnoreCase("00011100"))
           variabile="Conteggio rapina";    
        else if(temp.equalsIgnoreCase("00100000"))
           variabile="Inserimento impulsivo";
        else if(temp.equalsIgnoreCase("00100010"))
           variabile="Disinserimento impulsivo";
        else if(temp.equalsIgnoreCase("00100100"))
           variabile="Inserimento Passo-Passo";
        else if(temp.equalsIgnoreCase("00100110"))
           variabile="Simulazione chiave one-shot";
        else if(temp.equalsIgnoreCase("00101100"))
           variabile="Percorso di entrata";
         else if(temp.equalsIgnoreCase("00101110"))
           variabile="Richiesta di soccorso";
        else if(temp.equalsIgnoreCase("00110000"))
           variabile="Ronda";  
        else if(temp.equalsIgnoreCase("00110000"))
           variabile="Servizio";
    
        else {
             // An unknown code leaves the input enabled and in "Immediato" mode.
             System.out.println("PROBLEMA NELLA MODALITA, FunzionamentoIngressi-ingresso " + ingressoCorrente.getNome());
             System.out.println("ingresso riconfigurato come immediato!");
         }
        
        ingressoCorrente.setModalitaAllarme(variabile);
        
        //MEMORIZZA RICHIUSURA PER SEMPRE E PER ALLARME, AZZERAMENTO RONDA, TAMPER, MASCHERAMENTO, NON ESCLUDIBILE, TEST APERTURA, MEMORIZZA APERTURA
        temp = programmazioneLetta.substring(2, 4);
        temp=Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp=utility.padSinistra(temp, 8, '0');
        
        // Index 0 of the padded string is the most significant bit. For "81", "10000001" sets only
        // the always-reclose memory and the open memory.
        if(temp.substring(0,1).equalsIgnoreCase("0")==true){ 
            ingressoCorrente.setMemorizzaRichiusuraSempre(false);
        }else{ 
            ingressoCorrente.setMemorizzaRichiusuraSempre(true);
        }
        
         if(temp.substring(1,2).equalsIgnoreCase("0")==true){ 
            ingressoCorrente.setMemorizzaRichiusuraAllarme(false);
         }else{ 
            ingressoCorrente.setMemorizzaRichiusuraAllarme(true);
        }
         
          if(temp.substring(2,3).equalsIgnoreCase("0")==true){ 
            ingressoCorrente.setAzzeraRonda(false);
          }else{ 
            ingressoCorrente.setAzzeraRonda(true);
        }
           if(temp.substring(3,4).equalsIgnoreCase("0")==true){ 
            ingressoCorrente.setTamper(false);
          }else{ 
            ingressoCorrente.setTamper(true);
        }
            if(temp.substring(4,5).equalsIgnoreCase("0")==true){ 
            ingressoCorrente.setMascheramento(false);
          }else{ 
            ingressoCorrente.setMascheramento(true);
        }
           
           if(temp.substring(5,6).equalsIgnoreCase("0")==true){ 
            ingressoCorrente.setNonEscludibile(false);
          }else{ 
            ingressoCorrente.setNonEscludibile(true);
        }
           
           if(temp.substring(6,7).equalsIgnoreCase("0")==true){ 
            ingressoCorrente.setTestApertura(false);
          }else{ 
            ingressoCorrente.setTestApertura(true);
        }
           
           if(temp.substring(7,8).equalsIgnoreCase("0")==true){ 
            ingressoCorrente.setMemorizzaApertura(false);
          }else{ 
            ingressoCorrente.setMemorizzaApertura(true);
        }
        
         //NUMERO ALLARMI DA CONTARE
         temp = programmazioneLetta.substring(4, 5);
         temp=Integer.toBinaryString(Integer.parseInt(temp, 16));
        
         temp=utility.padSinistra(temp, 4, '0');
         // The nibble is stored minus one, and zero is clamped, so "3" gives 2 while both "0" and
         // "1" give 0.
         ingressoCorrente.setNumeroAllarmiDaContare(Integer.parseInt(temp, 2)-1);
         if(ingressoCorrente.getNumeroAllarmiDaContare()==-1)ingressoCorrente.setNumeroAllarmiDaContare(0);
         
         //GRUPPO DI RITARDO ASSOCIATO
         temp = programmazioneLetta.substring(5, 6);
         temp=Integer.toBinaryString(Integer.parseInt(temp, 16));
         temp=utility.padSinistra(temp, 4, '0');
         // A delay group of zero marks the input as not delayed; any other value marks it delayed.
         if(temp.equalsIgnoreCase("0000"))	
            ingressoCorrente.setRitardato(false);
         else			
            ingressoCorrente.setRitardato(true);
			
	// The group number is stored even when it is zero, so a not-delayed input always carries group
	// 0. For "5", the input is delayed and in group 5.
	ingressoCorrente.setGruppoRitardoAssociato(Integer.parseInt(temp,2));
         
        
          temp = programmazioneLetta.substring(6,8);
          temp=Integer.toBinaryString(Integer.parseInt(temp, 16));
          temp=utility.padSinistra(temp, 8, '0');
          
          // Only positions 2 to 7 are read, so the top two bits of this byte never change
          // anything. For "3F", "00111111" turns all six flags on.
          if(temp.charAt(2)=='0'){
            ingressoCorrente.setAbilita_finestra_temp(false);
          }else{
            ingressoCorrente.setAbilita_finestra_temp(true);
          }
            if(temp.charAt(3)=='0'){
            ingressoCorrente.setContaAllarmi(false);
          }else{
            ingressoCorrente.setContaAllarmi(true);
          }
            if(temp.charAt(4)=='0'){
            ingressoCorrente.setAttivoSe(false);
          }else{
            ingressoCorrente.setAttivoSe(true);
          }
           if(temp.charAt(5)=='0'){
            ingressoCorrente.setRiciclaMask(false);
          }else{
            ingressoCorrente.setRiciclaMask(true);
          }
            if(temp.charAt(6)=='0'){
            ingressoCorrente.setRiciclaTamper(false);
          }else{
            ingressoCorrente.setRiciclaTamper(true);
          }
              if(temp.charAt(7)=='0'){
            ingressoCorrente.setRiciclaContatto(false);
          }else{
            ingressoCorrente.setRiciclaContatto(true);
          }
        
        
        //Prendo le aree associate
        String associazioneAree = programmazioneLetta.substring(12, 16);
        System.out.println("ASSOCIAZIONE AREE: "+associazioneAree);
        //Converto in binario a 16 bit
        associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
        associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
        // After invertiStringa, character j is read as area j; the loop below needs all 16
        // characters to be there.
        associazioneAree=utility.invertiStringa(associazioneAree);
        System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);
        boolean[] areeServizioAssociate = new boolean[16];
        //Metto a vero le aree associate
        for (int j = 0; j < areeServizioAssociate.length; j++) {
            if (associazioneAree.charAt(j) == '1') {
                areeServizioAssociate[j] = true;
            } else {
                areeServizioAssociate[j] = false;
            }
        }
        //Associo le aree all'ingresso
        ingressoCorrente.setAreeAssociate(areeServizioAssociate);
    }
    
    /**
     * Names use 32-character groups, so a row with content needs at least 128 characters; the
     * groups fill inputs 0-3 of expansion i.
     */
    public void caricaNomiIngressi1(String[] programmazioneLetta) {
        //Scorro tutte le righe
        int indice = 0;
        datiIngresso ingressoCorrente;
        for (int i = 0; i < programmazioneLetta.length; i++) {
            //Prendo la programmazione per la riga E la tratto
            String programmazione = programmazioneLetta[i];
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");

            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER INGRESSI " + programmazione);
            //Verifico se la riga contiene qualcosa oltre a zeri e virgole
            boolean contenuto = false;
            for (int jj = 0; jj < programmazione.length(); jj++) {
                if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',') {
                    contenuto = true;
                    break;
                } else {
                    contenuto = false;
                }
            }  
            if (contenuto) {
                //Devo dividere in 4 sottoparti l'insieme dei dati letti ogni parte riguarda un ingresso
                String[] sottoprogrammazione = {programmazione.substring(0, 32), programmazione.substring(32, 64), programmazione.substring(64, 96), programmazione.substring(96, 128)};
                for (int j = 0; j < 4; j++) {
                    ingressoCorrente = espansioniIngressi[i].ingressi[j];
                    //Assegno il nome all'ingresso
                    caricaNomiIngressi(sottoprogrammazione[j], ingressoCorrente);
                }
            } else {
                System.out.println("Carico default");
            }
        }
    }
    /**
     * Same layout as caricaNomiIngressi1, filling inputs 4-7 of expansion i.
     */
    public void caricaNomiIngressi2(String[] programmazioneLetta) {
        //Scorro tutte le righe
        int indice = 0;
        datiIngresso ingressoCorrente;
        for (int i = 0; i < programmazioneLetta.length; i++) {
            //Prendo la programmazione per la riga E la tratto
            String programmazione = programmazioneLetta[i];
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");

            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER INGRESSI " + programmazione);
            //Verifico se la riga contiene qualcosa oltre a zeri e virgole
            boolean contenuto = false;
            for (int jj = 0; jj < programmazione.length(); jj++) {
                if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',') {
                    contenuto = true;
                    break;
                } else {
                    contenuto = false;
                }
            } 
            if (contenuto) {
                //Devo dividere in 4 sottoparti l'insieme dei dati letti ogni parte riguarda un ingresso
                String[] sottoprogrammazione = {programmazione.substring(0, 32), programmazione.substring(32, 64), programmazione.substring(64, 96), programmazione.substring(96, 128)};
                for (int j = 4; j < 8; j++) {
                    ingressoCorrente = espansioniIngressi[i].ingressi[j];
                    //Assegno il nome all'ingresso
                    caricaNomiIngressi(sottoprogrammazione[j-4], ingressoCorrente);
                }
            } else {
                System.out.println("CARICO DEFAULT");
            }
        }
    }

    /**
     * decifraStringa runs twice, once for the log line and once for the name that is stored.
     */
    public void caricaNomiIngressi(String programmazioneLetta, datiIngresso ingressoCorrente) {
         System.out.println("TESTO: "+programmazioneLetta);
         System.out.println("TESTO INGRESSO "+utility.decifraStringa(programmazioneLetta));
         ingressoCorrente.setNome(utility.decifraStringa(programmazioneLetta));
     
    }
    
    
    /**
     * Older layout with 48-character groups, so a row with content needs at least 192 characters;
     * fills inputs 0-3 of expansion i with index i * 8 + j as in the newer format.
     */
    public void caricaFunzionamentoIngressi1PRE30(String[] programmazioneLetta) {
        //Scorro tutte le righe
        int indice = 0;
        datiIngresso ingressoCorrente;
        for (int i = 0; i < programmazioneLetta.length; i++) {
            //Prendo la programmazione per la riga E la tratto
            String programmazione = programmazioneLetta[i];
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");
            
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER INGRESSI " + programmazione);
            //Verifico se la riga contiene qualcosa oltre a zeri e virgole
            boolean contenuto = false;
            for (int jj = 0; jj < programmazione.length(); jj++) {
                if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',') {
                    contenuto = true;
                    break;
                } else {
                    contenuto = false;
                }
            }

            if (contenuto) {
                 //Devo dividere in 4 sottoparti l'insieme dei dati letti ogni parte riguarda un ingresso
                String[] sottoprogrammazione = {programmazione.substring(0, 48), programmazione.substring(48, 96), programmazione.substring(96, 144), programmazione.substring(144, 192)};
                 
                //Scorro ogni colonna
                for (int j = 0; j < 4; j++) {
                    //CALCOLO L'INDICE IN BASE A RIGA E COLONNA
                    indice = i * 8 + j;
                    System.out.println("SOTTOPROGRAMMAZIONE " + sottoprogrammazione[j]);
                  
                    ingressoCorrente = espansioniIngressi[i].ingressi[j];
                    //La tratto in base all'evento di attivazione dell'ingresso
                    caricaFunzionamentoIngressiPRE30(sottoprogrammazione[j], ingressoCorrente,indice);
                
                 }
            } else {
                System.out.println("Carico default");
            }
        }
    }

    /**
     * Same older layout, filling inputs 4-7 with index i * 8 + j, so row 1, group 2 gets index 14.
     */
    public void caricaFunzionamentoIngressi2PRE30(String[] programmazioneLetta) {
        //Scorro tutte le righe
        int indice = 0;
        datiIngresso ingressoCorrente;
        for (int i = 0; i < programmazioneLetta.length; i++) {
            //Prendo la programmazione per la riga E la tratto
            String programmazione = programmazioneLetta[i];
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");

            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER INGRESSI " + programmazione);
            //Verifico se la riga contiene qualcosa oltre a zeri e virgole
            boolean contenuto = false;
            for (int jj = 0; jj < programmazione.length(); jj++) {
                if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',') {
                    contenuto = true;
                    break;
                } else {
                    contenuto = false;
                }
            }

            if (contenuto) {
                //Devo dividere in 4 sottoparti l'insieme dei dati letti ogni parte riguarda un ingresso
                String[] sottoprogrammazione = {programmazione.substring(0, 48), programmazione.substring(48, 96), programmazione.substring(96, 144), programmazione.substring(144, 192)};

                //Scorro ogni colonna
                for (int j = 4; j < 8; j++) {
                    //CALCOLO L'INDICE IN BASE A RIGA E COLONNA
                    indice = i * 8 + j;
                    System.out.println("SOTTOPROGRAMMAZIONE " + sottoprogrammazione[j-4]);

                    ingressoCorrente = espansioniIngressi[i].ingressi[j];
                    //La tratto in base all'evento di attivazione dell'ingresso
                    caricaFunzionamentoIngressiPRE30(sottoprogrammazione[j-4], ingressoCorrente,indice);

                }
            } else {
                System.out.println("CARICO DEFAULT");
            }
        }
    }
      
}
