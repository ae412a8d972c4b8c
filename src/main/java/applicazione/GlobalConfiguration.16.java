package applicazione;

import zaldeNor.datiEspansioniRadio;
import zaldeNor.datiIngressoRadio;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Holds the radio expansion data and fills it from hex programming strings, one per expansion,
 * read from the device.
 */
public class GlobalConfiguration implements Serializable{

    
    /**
     * Raw map: keys are boxed Integer input numbers and values are mode names.
     */
    private LinkedHashMap tipoFunzIngressiDaFile;//coppie key-value:
                                                //key= numero ingresso
                                                //value= tipo funzionamento
    public datiEspansioniRadio[] espansioniRadio;
    
    private Utili utility;

    /**
     * Raw map from Integer key (expansion * 100 + radio address) to the remote's 16-hex-char
     * record.
     */
    public LinkedHashMap configurazioneTelecomandi;


    /**
     * Element i fills espansioniRadio[i]. Each element must hold eight 16-char records before its
     * first comma.
     */
    public void caricaFunzionamentoIngressiRadio2(String[] programmazioneLetta) {

        for (int i = 0; i < programmazioneLetta.length; i++) {

            boolean contenutoPresente = false;
            String programmazione = programmazioneLetta[i];


            //si esclude ogni carattere che faccia parte della codifica degli elenchi!
            programmazione = programmazione.replace("\r", "");
           programmazione = programmazione.replace("\n", "");
             programmazione = programmazione.replace("#", "");


            //si tiene solo la parte prima della prima virgola
            int ac= programmazione.indexOf(',');
           // Keeps the text before the first comma. With no comma, indexOf returns -1 and
           // substring throws StringIndexOutOfBoundsException.
           programmazione=programmazione.substring(0, ac);



            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP RADIO "
                    + programmazione);

            // An all-zero or empty string counts as unprogrammed, and the inputs keep their
            // current values.
            for (int jj = 0; jj < programmazione.length(); jj++) {

                if (programmazione.charAt(jj) != '0') {
                    contenutoPresente = true;
                    break;
                } else {
                    contenutoPresente = false;
                }

            }

            //SE C'è UNA CONFIGURAZIONE SI CARICA SULL'ELENCO
            //ALTRIMENTI SI LASCIA COS'è : DI DEFAULT
            if (contenutoPresente) {
                String[] sottoprogrammazione = new String[8];
                sottoprogrammazione[0] =programmazione.substring(0, 16);
                sottoprogrammazione[1] = programmazione.substring(16, 32);
                sottoprogrammazione[2] = programmazione.substring(32, 48);
                sottoprogrammazione[3] = programmazione.substring(48, 64);
                sottoprogrammazione[4] = programmazione.substring(64, 80);
                sottoprogrammazione[5] = programmazione.substring(80, 96);
                sottoprogrammazione[6] = programmazione.substring(96, 112);
                sottoprogrammazione[7] = programmazione.substring(112, 128);

                datiIngressoRadio ingressoCorrente = null;
                int indice = 0;
                for (int j = 8; j < 16; j++) {

                    // Global input number. Example: i = 1, j = 10 gives 193 + 16 + 2 = 211.
                    indice = 193 + (i * 16) + (j - 8);

                    System.out.println("SOTTOPROGRAMMAZIONE "+sottoprogrammazione[j - 8]);

                    // Only inputs 8 to 15 of each expansion are filled here, one per 16-char
                    // record.
                    ingressoCorrente = this.espansioniRadio[i].ingressi[j];

                    caricaFunzionamentoIngressiRadio(sottoprogrammazione[j - 8],
                            ingressoCorrente, indice);



                }
            }

        }

    }



 /**
  * Decodes one 16-hex-char input record. Chars 0-1 are the mode, 2-3 and 6-7 are flag bytes, 4 is
  * the alarm count, 5 is the delay group and 12-15 are the area mask. Chars 8-11 are not read.
  * Shorter strings throw.
  */
 public void caricaFunzionamentoIngressiRadio(String programmazioneLetta,
            datiIngressoRadio ingressoCorrente, int indice) {


        String temp = programmazioneLetta.substring(0, 2);

        // Padding is needed for the 8-char comparisons below. Example: "0C" becomes "1100", then
        // "00001100", which is Ritardato. Non-hex text throws NumberFormatException.
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');

        String variabile = "Immediato";

        // Set true first and cleared only for code 00, so every other code leaves the input
        // enabled.
        ingressoCorrente.setStato(true);


        if (temp.equalsIgnoreCase("00000000")) {

             /**ATTENZIONE DA RIVEDERE!!!
              *           ********************DA FINIRE*****************************
              */
            ingressoCorrente.setStato(false);

            try{
                // The int key is boxed to Integer for the lookup. A missing key (or a null map)
                // makes toString throw, and the catch falls back to "Immediato". In both cases the
                // input stays disabled.
                variabile = tipoFunzIngressiDaFile.get(indice).toString();
                //se c'è, si assegna il valore
            }catch(Exception ex){
                variabile = "Immediato";
            }

        } else if (temp.equalsIgnoreCase("00000010")) {
            variabile = "Immediato";
        } else if (temp.equalsIgnoreCase("00000100")) {
            variabile = "Immediato con blocco";
        } else if (temp.equalsIgnoreCase("00000110")) {
            variabile = "Immediato con blocco e richiusura";
        } else if (temp.equalsIgnoreCase("00001000")) {
            variabile = "H24";
        } else if (temp.equalsIgnoreCase("00001100")) {
            variabile = "Ritardato";
        } else if (temp.equalsIgnoreCase("00001110")) {
            variabile = "Ritardato con blocco";
        } else if (temp.equalsIgnoreCase("00010000")) {
            variabile = "Ritardato con blocco e richiusura";
        } else if (temp.equalsIgnoreCase("00010010")) {
            variabile = "Ritardato se aperto 1";
        } else if (temp.equalsIgnoreCase("00010100")) {
            variabile = "Ritardato se aperto 2";
        } else if (temp.equalsIgnoreCase("00010110")) {
            variabile = "Porta di uscita";
        } else if (temp.equalsIgnoreCase("00011010")) {
            variabile = "Rapina";
        } else if (temp.equalsIgnoreCase("00011100")) {
            variabile = "Conteggio rapina";
        } else if (temp.equalsIgnoreCase("00100000")) {
            variabile = "Inserimento impulsivo";
        } else if (temp.equalsIgnoreCase("00100010")) {
            variabile = "Disinserimento impulsivo";
        } else if (temp.equalsIgnoreCase("00100100")) {
            variabile = "Inserimento Passo-Passo";
        } else if (temp.equalsIgnoreCase("00100110")) {
            variabile = "Simulazione chiave one-shot";
        } else if (temp.equalsIgnoreCase("00101100")) {
            variabile = "Percorso di entrata";
        } else if (temp.equalsIgnoreCase("00101110")) {
            variabile = "Richiesta di soccorso";
        } else if (temp.equalsIgnoreCase("00110000")) {
            variabile = "Ronda";
        }else if (temp.equalsIgnoreCase("00110000")) {
            variabile = "Servizio";
        }else{
            System.out.println("PROBLEMA NELLA MODALITA, FunzionamentoIngressi-ingresso "+ingressoCorrente.getNome());
            System.out.println("ingresso riconfigurato come immediato!");
        }

        ingressoCorrente.setModalitaAllarme(variabile);
        
        //////////////////////////////////////////
        //SECONDO BYTE
        temp = programmazioneLetta.substring(2, 4);
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');

        // Padding to 8 keeps char 0 as the most significant bit of the byte.
        if(temp.substring(0, 1).equalsIgnoreCase("0"))
            ingressoCorrente.setMemorizzaRichiusuraSempre(false);
        else
            ingressoCorrente.setMemorizzaRichiusuraSempre(true);
        
        

        if(temp.substring(1, 2).equalsIgnoreCase("0"))
            ingressoCorrente.setMemorizzaRichiusuraAllarme(false);
        else
            ingressoCorrente.setMemorizzaRichiusuraAllarme(true);


        if(temp.substring(3, 4).equalsIgnoreCase("0"))
            ingressoCorrente.setTamper(false);
        else
            ingressoCorrente.setTamper(true);
  

        if(temp.substring(4, 5).equalsIgnoreCase("0"))
            ingressoCorrente.setMascheramento(false);
        else
            ingressoCorrente.setMascheramento(true);


        if(temp.substring(5, 6).equalsIgnoreCase("0"))
            ingressoCorrente.setNonEscludibile(false);
        else
            ingressoCorrente.setNonEscludibile(true);


        if(temp.substring(6, 7).equalsIgnoreCase("0"))
            ingressoCorrente.setTestApertura(false);
        else
            ingressoCorrente.setTestApertura(true);


        if(temp.substring(7, 8).equalsIgnoreCase("0"))
            ingressoCorrente.setMemorizzaApertura(false);
        else
            ingressoCorrente.setMemorizzaApertura(true);

        //////////////////////////////////////////////////////////
        //TERZO BYTE, prima cifra

         temp = programmazioneLetta.substring(4, 5);
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 4, '0');

        // Stores the digit minus one, floored at zero. Digits 0 and 1 both give 0, and 5 gives 4.
        ingressoCorrente.setNumeroAllarmiDaContare(Integer.parseInt(temp,2)-1);
        if(ingressoCorrente.getNumeroAllarmiDaContare()==-1)
            ingressoCorrente.setNumeroAllarmiDaContare(0);

        ///////////////////////////////////////////////////////////////////////
        //TERZO BYTE, seconda cifra
        temp = programmazioneLetta.substring(5, 6);
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 4, '0');

        // Digit 0 means not delayed. The digit is still stored as the delay group, 0 included.
        if(temp.equalsIgnoreCase("0000"))
            ingressoCorrente.setRitardato(false);
        else{
            ingressoCorrente.setRitardato(true);
                       
        }
         ingressoCorrente.setGruppoRitardoAssociato(Integer.parseInt(temp,2));


        //////////////////////////////////////////////////////////////////////////////////
        //QUARTO BYTE
           temp = programmazioneLetta.substring(6, 8);
        temp = Integer.toBinaryString(Integer.parseInt(temp, 16));
        temp = utility.padSinistra(temp, 8, '0');


        // Chars are bits from the most significant down, so charAt(2) is bit 5 and charAt(7) is
        // bit 0.
        if(temp.charAt(2)== '0')
            ingressoCorrente.setAbilita_finestra_temp(false);
        else
             ingressoCorrente.setAbilita_finestra_temp(true);

        
        if(temp.charAt(3)=='0')
            ingressoCorrente.setContaAllarmi(false);
        else
            ingressoCorrente.setContaAllarmi(true);


        if(temp.charAt(4)=='0')
            ingressoCorrente.setAttivoSe(false);
        else
            ingressoCorrente.setAttivoSe(true);


        if(temp.charAt(5)=='0')
            ingressoCorrente.setRiciclaMask(false);
        else
             ingressoCorrente.setRiciclaMask(true);


        if(temp.charAt(6)=='0')
            ingressoCorrente.setRiciclaTamper(false);
        else
             ingressoCorrente.setRiciclaTamper(true);


        if(temp.charAt(7)=='0')
            ingressoCorrente.setRiciclaContatto(false);
        else
             ingressoCorrente.setRiciclaContatto(true);


        /////////////////////////////////////////////////////////////////////////////
        //associazione aree= VALORE HEXA DI 4 CIFRE POSIZIONE 12...15

       String associazioneAree = programmazioneLetta.substring(12, 16);
       System.out.println("ASSOCIAZIONE AREE: "+associazioneAree);

       // Four hex digits become 16 bits, left-padded and then reversed, so char j is bit j
       // counting from the least significant. Only the first 8 are used, which come from the low
       // byte at chars 14-15. Example: "0005" gives areas 0 and 2.
       associazioneAree= Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
       associazioneAree= utility.padSinistra(associazioneAree, 16, '0');
       associazioneAree=utility.invertiStringa(associazioneAree);
       System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);



       boolean[] areeServizioAssociate= new boolean[8];

       //la gestione referrata a 8 aree
       for(int j=0; j<areeServizioAssociate.length; j++){

           if(associazioneAree.charAt(j)=='1')
           areeServizioAssociate[j] = true;
           else
               areeServizioAssociate[j] = false;
       }


       ingressoCorrente.setAreeAssociate(areeServizioAssociate);

     


    } ///fine caricaFunzionamentoIngressiRadio


    /**
     * Each string carries four 32-char names. progrLettura picks which four inputs they fill:
     * inputs progrLettura*4 to progrLettura*4 + 3, so 2 fills inputs 8 to 11. Element i goes to
     * espansioniRadio[i].
     */
    public void caricaNomiIngressiRadio1(String[] programmazioneLetta, int progrLettura) {
        for (int i = 0; i < programmazioneLetta.length; i++) {

            boolean contenutoPresente = false;
            String programmazione = programmazioneLetta[i];

            //si esclude ogni carattere che faccia parte della codifica degli elenchi!
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");


            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER INGRESSI "
                    + programmazione);


            for (int jj = 0; jj < programmazione.length(); jj++) {

                // Commas count as empty here, so a string of zeros and commas is skipped.
                if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',') {
                    contenutoPresente = true;
                    break;
                } else {
                    contenutoPresente = false;
                }
            }



            if (contenutoPresente) {
                String[] sottoprogrammazione = new String[4];
                sottoprogrammazione[0] = programmazione.substring(0, 32);
                sottoprogrammazione[1] = programmazione.substring(32, 64);
                sottoprogrammazione[2] = programmazione.substring(64, 96);
                sottoprogrammazione[3] = programmazione.substring(96, 128);

                int aa=0 + (progrLettura*4);
                int bb = 4+ (progrLettura*4);

                int k=0;
                for (int j = aa; j < bb; j++) {

                    datiIngressoRadio ingressoCorrente = this.espansioniRadio[i].ingressi[j];

                    caricaNomiIngressiRadio(sottoprogrammazione[k],
                            ingressoCorrente);
                    k++;

                }

            } else {
                System.out.println("Carico default");
             
            }

        }
    }

    public void caricaNomiIngressiRadio(String programmazioneLetta,
            datiIngressoRadio ingressoCorrente) {


        System.out.println("TESTO: "+programmazioneLetta);

        System.out.println("TESTO INGRESSO RADIO "+utility.decifraStringa(programmazioneLetta));
       
        // decifraStringa is called again here, so the logged text and the stored name come from
        // separate calls.
        ingressoCorrente.setNome(utility.decifraStringa(programmazioneLetta));


    }


    public void caricaNomiEspansioniRadio(String[] programmazioneLetta) {
        for (int i = 0; i < programmazioneLetta.length; i++) {

            System.out.println("MODALITA-------------> " + programmazioneLetta[i]);

        }

        for (int i = 0; i < programmazioneLetta.length; i++) {

            if (i != -1) {
                boolean contenutoPresente = false;
                String programmazione = programmazioneLetta[i];

                //si esclude ogni carattere che faccia parte della codifica degli elenchi!
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");
                programmazione = programmazione.replace("#", "");


                System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "
                        + programmazione);


                for (int jj = 0; jj < programmazione.length(); jj++) {

                    if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',') {
                        contenutoPresente = true;
                        break;
                    } else {
                        contenutoPresente = false;
                    }
                }



                if (contenutoPresente) {
                    
                    //ESTRAZIONE TESTO ESPANSIONE= 32 CARATTERI
                   String testo= programmazione.substring(0, 32);

                   System.out.println("TESTO: "+testo);
                   // The first 32 chars are the expansion name. A programmed string shorter than
                   // that throws.
                   espansioniRadio[i].setNomeEspansione(utility.decifraStringa(testo));

                   System.out.println("NOME ESPANSIONE: "+utility.decifraStringa(testo));

                  
                } else {
                    System.out.println("CARICO DEFAULT");
                   
                }
            }
        }

    }

     /**
      * One string per expansion, holding 8 remotes of 16 hex chars each, so at least 128 chars
      * after stripping. The content check ignores commas, but commas are not removed before
      * slicing.
      */
     public void caricaFunzionamentoTelecomandi(String[] programmazioneLetta) {


        //numero di giri= numero di espansioni
         for (int i = 0; i < programmazioneLetta.length; i++) {

             if(i==-1){

             }else{
             
              boolean contenutoPresente = false;
            String programmazione = programmazioneLetta[i];

            //si esclude ogni carattere che faccia parte della codifica degli elenchi!
           programmazione = programmazione.replace("\r", "");
           programmazione = programmazione.replace("\n", "");
             programmazione = programmazione.replace("#", "");


            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "
                    + programmazione);


           for (int jj = 0; jj < programmazione.length(); jj++) {

                if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',') {
                    contenutoPresente = true;
                    break;
                } else {
                    contenutoPresente = false;
                }
            }



            if (contenutoPresente) {

                String program;
                int addr;
                for (int j = 0; j < 8; j++) {

                //16 caratteri per telecomando
                   program =programmazione.substring(j*16, (j*16)+16);

                   // Remote j of every expansion gets radio address 41 + j, so 41 to 48.
                   addr = 41+j;

                   espansioniRadio[i].telecomandi[j].setIndirizzoRadio(addr);

                //////////
                //1 BYTE= FW (4 bit) e STATO (3=presente, altro=assente)

                int fw= Integer.parseInt(program.substring(0, 1),16);
              
                espansioniRadio[i].telecomandi[j].setFW(fw);

                // Second digit "3" means acquired; any other value means not acquired.
                if(program.substring(1, 2).equalsIgnoreCase("3"))
                    espansioniRadio[i].telecomandi[j].setAcquisito(true);
                 else
                     espansioniRadio[i].telecomandi[j].setAcquisito(false);
                 
                //////////
                //2 e 3 BYTE= associazioni con ingressi perimetrali

                boolean[] areeAssociatePerimetrali = new boolean[16];

                String cfg = program.substring(2, 4);
                cfg = Integer.toBinaryString(Integer.parseInt(cfg, 16));
                cfg = utility.padSinistra(cfg, 8, '0');
                cfg = utility.invertiStringa(cfg);

                 String cfg1 = program.substring(4, 6);
                cfg1 = Integer.toBinaryString(Integer.parseInt(cfg1, 16));
                cfg1 = utility.padSinistra(cfg1, 8, '0');
                cfg1 = utility.invertiStringa(cfg1);

                // The second byte goes first and each byte is bit-reversed. So indexes 0-7 come
                // from chars 4-5 and indexes 8-15 from chars 2-3, least significant bit first.
                // Example: chars 2-3 "01" and chars 4-5 "80" give "00000001" + "10000000", so only
                // indexes 7 and 8 are true.
                cfg1 = cfg1+cfg;

                 for (int k = 0; k < areeAssociatePerimetrali.length; k++) {

                     if (cfg1.charAt(k) == '1') {
                        areeAssociatePerimetrali[k] = true;
                     } else {
                         areeAssociatePerimetrali[k] = false;

                      }
                 }

                ///////////////////

                espansioniRadio[i].telecomandi[j].setAreePerimetraliAssociate(areeAssociatePerimetrali);

                //////////
                //4 e 5 BYTE= associazioni con ingressi volumetrici

                boolean[] areeAssociateVolumetriche = new boolean[16];

                cfg = program.substring(6, 8);
                cfg = Integer.toBinaryString(Integer.parseInt(cfg, 16));
                cfg = utility.padSinistra(cfg, 8, '0');
                cfg = utility.invertiStringa(cfg);

                cfg1 = program.substring(8, 10);
                cfg1 = Integer.toBinaryString(Integer.parseInt(cfg1, 16));
                cfg1 = utility.padSinistra(cfg1, 8, '0');
                cfg1 = utility.invertiStringa(cfg1);

                // Same ordering as the perimetral mask: chars 8-9 fill indexes 0-7 and chars 6-7
                // fill indexes 8-15.
                cfg1 = cfg1+cfg;

                //si controlla l'associazione
                     for (int k = 0; k < areeAssociateVolumetriche.length; k++) {

                        if (cfg1.charAt(k) == '1') {
                            areeAssociateVolumetriche[k] = true;
                        } else {
                           areeAssociateVolumetriche[k] = false;
                       }
                    }

                    
                espansioniRadio[i].telecomandi[j].setAreeVolumetricheAssociate(areeAssociateVolumetriche);


                //////////
                //6 BYTE= numero uscita panico


                cfg1 = program.substring(10, 12);

               

                int numeroUscita = Integer.parseInt(cfg1, 16);
               
                // Panic byte 00 disables the P button. FE becomes 400, FD becomes 300, and any
                // other value is used as the output number.
                if(numeroUscita==0)
                 espansioniRadio[i].telecomandi[j].setPabilitato(false);
                else{
               espansioniRadio[i].telecomandi[j].setPabilitato(true);
               //se =FE si assegna al valore della tastiera 400,
               if(cfg1.equalsIgnoreCase("FE")){

                   espansioniRadio[i].telecomandi[j].setNumeroUscitaPulsanteP(400);

               }else if (cfg1.equalsIgnoreCase("FD")){

                   espansioniRadio[i].telecomandi[j].setNumeroUscitaPulsanteP(300);

               }else{
                   espansioniRadio[i].telecomandi[j].setNumeroUscitaPulsanteP(numeroUscita);
                   
               }
              
                }

                //////////
                //7 BYTE= numero uscita campanello


                cfg1 = program.substring(12, 14);

               

                if(cfg1.equalsIgnoreCase("00")){
                  // With bell byte "00", the bell output takes numeroUscita, which still holds the
                  // panic byte parsed above, not zero. If the panic byte was FE, this stores 254
                  // even though the panic output was set to 400.
                  espansioniRadio[i].telecomandi[j].setNumeroUscitaPulsanteCampanello(numeroUscita);
                 espansioniRadio[i].telecomandi[j].setCampanelloAbilitato(false);
                }else{

                    if (cfg1.equalsIgnoreCase("FE")){

                   // FE enables the bell and anti-robbery but leaves the bell output number
                   // untouched.
                   espansioniRadio[i].telecomandi[j].setCampanelloAbilitato(true);
                   espansioniRadio[i].telecomandi[j].setAntirapina(true);

                    }else if (cfg1.equalsIgnoreCase("FD")) {
                        espansioniRadio[i].telecomandi[j].setNumeroUscitaPulsanteCampanello(300);
                        espansioniRadio[i].telecomandi[j].setAntirapina(false);
                        espansioniRadio[i].telecomandi[j].setCampanelloAbilitato(true);


                    }else{
                          espansioniRadio[i].telecomandi[j].setCampanelloAbilitato(true);

                          numeroUscita = Integer.parseInt(cfg1, 16);
                          espansioniRadio[i].telecomandi[j].setNumeroUscitaPulsanteCampanello(numeroUscita);
                          espansioniRadio[i].telecomandi[j].setAntirapina(false);

              
                }
                }

                // Key is expansion * 100 + radio address. Example: expansion 2, remote 3 gives 200
                // + 44 = 244. Only acquired remotes are put, and this loop never removes an
                // existing key.
                int key= (i*100)+addr;
                //si memorizza la programmazione solo delle periferiche acquisite
                if(espansioniRadio[i].telecomandi[j].getAcquisito())
                configurazioneTelecomandi.put(key,program);

                }
                
            } else {
                System.out.println("CARICO DEFAULT");
               
            }
         }

        
 }

     }

     /**
      * Loads one remote from a single reply. The layout is the bulk 16-char record shifted by two:
      * chars 0-1 are the radio address, char 2 is firmware, and chars 4-15 are the same fields the
      * bulk loader reads from chars 2-13. The string needs at least 16 hex chars, or substring or
      * parseInt throws.
      */
     public void caricaConfigurazioneDaTelecomando(int progressivoEspansione,int progressivoTelecomando, int addrDevice,
             String programmazioneLetta) {


         int addr= Integer.parseInt(programmazioneLetta.substring(0, 2), 16);

         // Remote index is the device address minus 41, matching addr = 41 + j in the bulk loader.
         // Example: address 43 gives telecomandi[2].
         int progressivoDevice= addrDevice-41;

          // The stored radio address comes from the string, while the index and map key come from
          // addrDevice.
          espansioniRadio[progressivoEspansione].telecomandi[progressivoDevice].setIndirizzoRadio(addr);

          int fw= Integer.parseInt(programmazioneLetta.substring(2, 3),16);

          espansioniRadio[progressivoEspansione].telecomandi[progressivoDevice].setFW(fw);

          espansioniRadio[progressivoEspansione].telecomandi[progressivoDevice].setAcquisito(true);

          espansioniRadio[progressivoEspansione].telecomandi[progressivoDevice].setStato(true);
          //////////
                //3 e 4 BYTE= associazioni con ingressi perimetrali

                boolean[] areeAssociatePerimetrali = new boolean[16];

                String cfg = programmazioneLetta.substring(4, 6);
                cfg = Integer.toBinaryString(Integer.parseInt(cfg, 16));
                cfg = utility.padSinistra(cfg, 8, '0');
                cfg = utility.invertiStringa(cfg);

                 String cfg1 = programmazioneLetta.substring(6, 8);
                cfg1 = Integer.toBinaryString(Integer.parseInt(cfg1, 16));
                cfg1 = utility.padSinistra(cfg1, 8, '0');
                cfg1 = utility.invertiStringa(cfg1);

                cfg1 = cfg1+cfg;

                for (int k = 0; k < areeAssociatePerimetrali.length; k++) {

                    if (cfg1.charAt(k) == '1') {
                        areeAssociatePerimetrali[k] = true;
                    } else {
                        areeAssociatePerimetrali[k] = false;
                    }

                }

                ///////////////////
                espansioniRadio[progressivoEspansione].telecomandi[progressivoDevice].setAreePerimetraliAssociate(areeAssociatePerimetrali);

                //////////
                //5 e 6 BYTE= associazioni con ingressi volumetrici

                boolean[] areeAssociateVolumetriche = new boolean[16];

                cfg = programmazioneLetta.substring(8, 10);
                cfg = Integer.toBinaryString(Integer.parseInt(cfg, 16));
                cfg = utility.padSinistra(cfg, 8, '0');
                cfg = utility.invertiStringa(cfg);

                cfg1 = programmazioneLetta.substring(10, 12);
                cfg1 = Integer.toBinaryString(Integer.parseInt(cfg1, 16));
                cfg1 = utility.padSinistra(cfg1, 8, '0');
                cfg1 = utility.invertiStringa(cfg1);

                cfg1 = cfg1+cfg;

                //si controlla l'associazione
                for (int k = 0; k < areeAssociateVolumetriche.length; k++) {

                    if (cfg1.charAt(k) == '1') {
                        areeAssociateVolumetriche[k] = true;
                    } else {
                        areeAssociateVolumetriche[k] = false;
                    }
                }

                ///////////////////
                espansioniRadio[progressivoEspansione].telecomandi[progressivoDevice].setAreeVolumetricheAssociate(areeAssociateVolumetriche);

                //////////
                //7 BYTE= numero uscita panico


                cfg1 = programmazioneLetta.substring(12, 14);

                int numeroUscita = Integer.parseInt(cfg1, 16);

                if(numeroUscita==0)
                 espansioniRadio[progressivoEspansione].telecomandi[progressivoDevice].setPabilitato(false);
                else
               espansioniRadio[progressivoEspansione].telecomandi[progressivoDevice].setPabilitato(true);

                // Unlike the bulk loader, FE and FD are not mapped to 400 and 300 here. The panic
                // output keeps the plain value 254 or 253.
                espansioniRadio[progressivoEspansione].telecomandi[progressivoDevice].setNumeroUscitaPulsanteP(numeroUscita);


                //////////
                //8 BYTE= numero uscita campanello


                cfg1 = programmazioneLetta.substring(14, 16);

                if(cfg1.equalsIgnoreCase("00")){
                   espansioniRadio[progressivoEspansione].telecomandi[progressivoDevice].setNumeroUscitaPulsanteCampanello(numeroUscita);
                 espansioniRadio[progressivoEspansione].telecomandi[progressivoDevice].setCampanelloAbilitato(false);
                }else{

                    // FD is not special here and falls to the plain-number branch as 253.
                    if (cfg1.equalsIgnoreCase("FE")){

                   espansioniRadio[progressivoEspansione].telecomandi[progressivoDevice].setCampanelloAbilitato(true);
                   espansioniRadio[progressivoEspansione].telecomandi[progressivoDevice].setAntirapina(true);

                    }else{
                          espansioniRadio[progressivoEspansione].telecomandi[progressivoDevice].setCampanelloAbilitato(true);

                          numeroUscita = Integer.parseInt(cfg1, 16);
                          espansioniRadio[progressivoEspansione].telecomandi[progressivoDevice].setNumeroUscitaPulsanteCampanello(numeroUscita);
                          espansioniRadio[progressivoEspansione].telecomandi[progressivoDevice].setAntirapina(false);

                    }
                }

                 // Same key rule as the bulk loader. Because addrDevice equals 41 + remote index
                 // there, both loaders write the same entry for the same remote.
                 int key=((progressivoEspansione)*100)+addrDevice;

                // Dropping the two address chars makes the stored value start with the firmware
                // digit, like the 16-char records stored by caricaFunzionamentoTelecomandi. Both
                // sources therefore fill the map in the same format.
                configurazioneTelecomandi.put(key,programmazioneLetta.substring(2));


     }

   
}
