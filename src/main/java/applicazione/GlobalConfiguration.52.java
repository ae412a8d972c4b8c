package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiTimer;
import zaldeNor.datiUtente;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * This class holds the panel, area, user and timer configuration, and turns each timer into a
 * command string built from binary fields.
 */
public class GlobalConfiguration implements Serializable{
    /**
     * This is the number of entries in utentiTastiera scanned when matching selected user names.
     * It must not exceed the array length.
     */
    private int numeroUtentiTastieraConfigurabili;
    private int numeroUtentiChiaveConfigurabili;

    public datiCentrale centrale;
    public datiAree[] aree;
    public datiUtente[] utentiChiave;
    public datiUtente[] utentiTastiera;
    public datiTimer[] espansioniTimer;
    /**
     * These are action labels indexed by each timer's getTipoAzione.
     */
    public String[] azioniTimer;
    /**
     * This flag chooses between the two input-ID numbering schemes used for input exclusion and
     * reinclusion.
     */
    private boolean versionePre30;
   
    private Utili utility;
 
    /**
     * questo metodo restituisce un array di stringhe con i comandi di programmazione dei timer,
     * uno per ogni timer configurato
     */
    public String[] programmaTimer(){
      // There is one command per timer at the same index. No timers gives an empty array.
      String comando[] = new String[espansioniTimer.length];

      String conf1; //a 8bit  = { pre-festivi attivi | stato timer negato | 0 FISSO | festivi attivi | tipo timer (2 bit) | stato | stato }
      
      String WD; //week day  a 8 bit 
      String D1; //data inizio  a 16bit convertita in 4 caratteri
      String D2; //data fine a 16bit convertita in 4 caratteri
      String Data_Ora_attiv; //data ed ora a 32bit convertita in 8 caratteri
      String Data_Ora_attiv2;
      String CFG_2; // a 8 bit = { 6 bit FISSI a 0 | ammissione straordinario | ammissione preavviso }
      String Ev_tipo; // a 8 bit = { 1bit FISSO a 0 | attivazione con ritardo | tipo funzione da 5 bit | inserisci/disinserisci }
      String Ev_parametri; // a 8 bit = dipende da quale sia la FUNZIONE

      for(int i = 0; i < espansioniTimer.length; i++){
        // With pre-holidays on, status on, holidays off and type "Fascia oraria di inserimento",
        // this byte is 1 0 0 0 01 1 1 = 10000111. Status appears negated in bit 6 and plain in
        // bits 1 and 0.
        conf1 = "";
      if(espansioniTimer[i].getPreFestiviAttivi()){
        conf1 = conf1+"1";
       
      }else{
        conf1 = conf1+"0";
      }
      if(espansioniTimer[i].getStatus()){
        conf1 = conf1+"0";
      }else{
        conf1 = conf1+"1";
      }
    
      conf1 = conf1+"0"; //è sempre uguale a 0

      if(espansioniTimer[i].getFestiviAttivi()){
        conf1 = conf1 + "1";
      }else{
        conf1 =conf1 + "0";
      }

      // The two type bits are added only for these four labels, matched ignoring case.
      if (espansioniTimer[i].getTipoTimer().equalsIgnoreCase("Timer")){
          conf1 = conf1+"00";
      }else if (espansioniTimer[i].getTipoTimer().equalsIgnoreCase("Fascia oraria di inserimento")){
          conf1 = conf1+"01";
      }else  if (espansioniTimer[i].getTipoTimer().equalsIgnoreCase("Fascia oraria di disinserimento")){
          conf1 = conf1+"10";
          
      }else  if (espansioniTimer[i].getTipoTimer().equalsIgnoreCase("Fascia oraria di inibizione codici")){
          conf1 = conf1+"11";
      }
      
     if(espansioniTimer[i].getStatus()){
        conf1 = conf1+"1";
      }else{
        conf1 = conf1+"0";
      }

      if(espansioniTimer[i].getStatus()){
        conf1 = conf1+"1";
      }else{
        conf1 = conf1+"0";
      }
      
   System.out.println( "CFG1: "+conf1);

  conf1 = utility.convertiMask(conf1);
  conf1 = utility.padDestra(conf1, 2, '0');

   //facciamo ora la week day
       WD = "0"; // bit più significativo a 0 per completare gli 8 bit

     // Days are written from index 6 down to index 0, so index 0 lands in the least significant
     // bit. getDayOfWeek needs at least seven entries. For example, only indices 0 and 4 set gives
     // 00010001.
     if(espansioniTimer[i].getDayOfWeek()[6]){
       WD = WD + "1";
     } else{
       WD = WD + "0";
     }

    if(espansioniTimer[i].getDayOfWeek()[5]){
       WD = WD + "1";
     } else{
       WD = WD + "0";
     }

    if(espansioniTimer[i].getDayOfWeek()[4]){
       WD = WD + "1";
     } else{
       WD = WD + "0";
     }

    if(espansioniTimer[i].getDayOfWeek()[3]){
       WD = WD + "1";
     } else{
       WD = WD + "0";
     }

    if(espansioniTimer[i].getDayOfWeek()[2]){
       WD = WD + "1";
     } else{
       WD = WD + "0";
     }

    if(espansioniTimer[i].getDayOfWeek()[1]){
       WD = WD + "1";
     } else{
       WD = WD + "0";
     }

    if(espansioniTimer[i].getDayOfWeek()[0]){
       WD = WD + "1";
     } else{
       WD = WD + "0";
     }

    System.out.println("WEEK-DAY: "+ WD);
    WD = utility.convertiMask(WD);
    WD = utility.padDestra(WD, 2, '0');

  //data inizio
    D1 = "";
// primi 5 bit = giorno in binario
  String giorno1 = Integer.toBinaryString(espansioniTimer[i].getDataInizio()[0]);
  giorno1 = utility.padSinistra(giorno1, 5, '0');
// successivi 4 bit = mese in binario
  String mese1 = Integer.toBinaryString(espansioniTimer[i].getDataInizio()[1]);
  mese1 = utility.padSinistra(mese1, 4, '0');
// successivi 6 bit = anno - 2000 in binario (0 se l'anno non è impostato)
  String anno1;
  // Year 0 means not set and is written as 0. Any other year is stored as year-2000 in 6 bits, so
  // only 2001-2063 are distinct values, and 2000 encodes the same as an unset year.
  if (espansioniTimer[i].getDataInizio()[2] == 0){ 
      anno1 = Integer.toBinaryString(espansioniTimer[i].getDataInizio()[2]); //se anno è uguale a zero scrivo 0
  }else{  
  anno1 = Integer.toBinaryString(espansioniTimer[i].getDataInizio()[2] -2000);
  }
  anno1 = utility.padSinistra(anno1, 6, '0');

  // Day, month and year take 15 bits, and one filler bit reaches the stated 16. For example,
  // 15/3/2024 gives 01111 0011 011000, then 0.
  D1 = giorno1 + mese1 + anno1;
  D1 = utility.padDestra(D1, 16, '0'); //la stringa D1 è a 16 bit
  System.out.println("DATA INIZIO: "+D1);

  D1 = utility.convertiMask(D1);
  D1 = utility.padDestra(D1, 4, '0');

  //data fine
  D2 = "";
  // primi 5 bit = giorno in binario
  String giorno2 = Integer.toBinaryString(espansioniTimer[i].getDataFine()[0]);
  giorno2 = utility.padSinistra(giorno2, 5, '0');
  // successivi 4 bit = mese in binario
  String mese2 = Integer.toBinaryString(espansioniTimer[i].getDataFine()[1]);
  mese2 = utility.padSinistra(mese2, 4, '0');
  // successivi 6 bit = anno in binario
  String anno2;
  if (espansioniTimer[i].getDataFine()[2] == 0){ 
  anno2 = Integer.toBinaryString(espansioniTimer[i].getDataFine()[2]); //se anno è uguale a zero scrivo 0
 }else{  
  anno2 = Integer.toBinaryString(espansioniTimer[i].getDataFine()[2] -2000);
  }

  anno2 = utility.padSinistra(anno2, 6, '0');


  D2 = giorno2 + mese2 + anno2;
  D2 = utility.padDestra(D2, 16, '0'); //la stringa D2 è a 16 bit
  System.out.println("DATA FINE: "+D2);
  D2 = utility.convertiMask(D2);
  D2 = utility.padDestra(D2, 4, '0');

  Data_Ora_attiv="";//data ed ora a 32bit convertita in 8 caratteri

 // contains("Fascia") matches all three time-window types. Only the plain "Timer" type takes the
 // activation date and time instead of the window start.
 if (espansioniTimer[i].getTipoTimer().contains("Fascia")){
       String giorno3 = Integer.toBinaryString(espansioniTimer[i].getDataInizio()[0]);
    giorno3 = utility.padSinistra(giorno3, 5, '0');
    String mese3 = Integer.toBinaryString(espansioniTimer[i].getDataInizio()[1]);
    mese3 = utility.padSinistra(mese3, 4, '0');
   String anno3;
  if (espansioniTimer[i].getDataInizio()[2] == 0){ 
  anno3 = Integer.toBinaryString(espansioniTimer[i].getDataInizio()[2]); //se anno è uguale a zero scrivo 0
 }else{  
  anno3 = Integer.toBinaryString(espansioniTimer[i].getDataInizio()[2] -2000);
  }

    anno3 = utility.padSinistra(anno3, 6, '0');
    String ora3 = Integer.toBinaryString(espansioniTimer[i].getOrarioInizioFascia()[0]);
    ora3 = utility.padSinistra(ora3, 5, '0');
    String minuti3 = Integer.toBinaryString(espansioniTimer[i].getOrarioInizioFascia()[1]);
    minuti3 = utility.padSinistra(minuti3, 6, '0');

    
    // Day 5 + month 4 + year 6 + hour 5 + minute 6 gives 26 bits, brought to 32 below. For
    // example, 15/3/2024 08:30 gives 01111 0011 011000 01000 011110.
    Data_Ora_attiv = giorno3 + mese3 + anno3 + ora3 + minuti3 ;
    System.out.println("Data e Ora Inizio Fascia in binario: " + Data_Ora_attiv);
    Data_Ora_attiv = utility.padDestra(Data_Ora_attiv, 32, '0'); 

    Data_Ora_attiv = utility.convertiMask(Data_Ora_attiv);
    Data_Ora_attiv = utility.padSinistra(Data_Ora_attiv, 8, '0');

    System.out.println("Data e Ora Inizio Fascia in esadecimale: " + Data_Ora_attiv);

}else{

System.out.println("---------------------------------- ");
   String giorno3 = Integer.toBinaryString(espansioniTimer[i].getDataAttivazione()[0]);
    giorno3 = utility.padSinistra(giorno3, 5, '0');
    System.out.println("Giorno Attivazione: " + giorno3);
    String mese3 = Integer.toBinaryString(espansioniTimer[i].getDataAttivazione()[1]);
    mese3 = utility.padSinistra(mese3, 4, '0');

    System.out.println("Mese Attivazione: " + mese3);
    
    String anno3;
    
  if (espansioniTimer[i].getDataAttivazione()[2] == 0){ 
  anno3 = Integer.toBinaryString(espansioniTimer[i].getDataAttivazione()[2]); //se anno è uguale a zero scrivo 0
 }else{  
  anno3 = Integer.toBinaryString(espansioniTimer[i].getDataAttivazione()[2] -2000);
  }

    anno3 = utility.padSinistra(anno3, 6, '0');
    System.out.println("Anno Attivazione: " + anno3);
    String ora3 = Integer.toBinaryString(espansioniTimer[i].getOrarioAttivazione()[0]);
    ora3 = utility.padSinistra(ora3, 5, '0');
    System.out.println("Ora Attivazione: " + ora3);
    String minuti3 = Integer.toBinaryString(espansioniTimer[i].getOrarioAttivazione()[1]);
    minuti3 = utility.padSinistra(minuti3, 6, '0');
    System.out.println("Minuti Attivazione: " + minuti3);
    Data_Ora_attiv = giorno3 + mese3 + anno3 + ora3 + minuti3;
    Data_Ora_attiv = utility.padDestra(Data_Ora_attiv, 32, '0'); 
    System.out.println("Data e Ora Attivazione Timer in binario e paddato: " + Data_Ora_attiv);

    Data_Ora_attiv = utility.convertiMask(Data_Ora_attiv);
    Data_Ora_attiv = utility.padDestra(Data_Ora_attiv, 8, '0');

    System.out.println("---------------------------------- ");
    
}

  //prima parte del comando: configurazione, giorni della settimana, date e orario
  comando[i] = conf1 + WD + D1 + D2 + Data_Ora_attiv;


  Data_Ora_attiv2="";//data ed ora di fine fascia a 32bit convertita in 8 caratteri
  CFG_2="";
  Ev_tipo = "";
  Ev_parametri = "";
  String Ev_dati1 = "";   // a 8 bit = id dell'uscita, ingresso, tastiera o numero telefonico a seconda della FUNZIONE
  
  // Both branches append exactly eight characters: either the end date and time, or CFG_2,
  // Ev_tipo, Ev_parametri and Ev_dati1 at two characters each. This keeps the command layout the
  // same for every timer type.
  if (espansioniTimer[i].getTipoTimer().contains("Fascia")){

    String giorno4 = Integer.toBinaryString(espansioniTimer[i].getDataFine()[0]);
    giorno4 = utility.padSinistra(giorno4, 5, '0');
    String mese4 = Integer.toBinaryString(espansioniTimer[i].getDataFine()[1]);
    mese4 = utility.padSinistra(mese4, 4, '0'); 
   String anno4;
  if (espansioniTimer[i].getDataFine()[2] == 0){ 
  anno4 = Integer.toBinaryString(espansioniTimer[i].getDataFine()[2]); //se anno è uguale a zero scrivo 0
 }else{  
  anno4 = Integer.toBinaryString(espansioniTimer[i].getDataFine()[2] -2000);
  }   
    anno4 = utility.padSinistra(anno4, 6, '0');
    String ora4 = Integer.toBinaryString(espansioniTimer[i].getOrarioFineFascia()[0]);
    ora4 = utility.padSinistra(ora4, 5, '0');
    String minuti4 = Integer.toBinaryString(espansioniTimer[i].getOrarioFineFascia()[1]);
    minuti4 = utility.padSinistra(minuti4, 6, '0');

    Data_Ora_attiv2 = giorno4 + mese4 + anno4 + ora4 + minuti4 ;
    System.out.println("Data e ora Fine Fascia in binario " + Data_Ora_attiv2);
    Data_Ora_attiv2 = utility.padDestra(Data_Ora_attiv2, 32, '0'); 
    Data_Ora_attiv2 = utility.convertiMask(Data_Ora_attiv2);

    Data_Ora_attiv2 = utility.padSinistra(Data_Ora_attiv2, 8, '0');
    System.out.println("Data e Ora Fine Fascia in esadecimale: " + Data_Ora_attiv2);

    comando[i] = comando[i] + Data_Ora_attiv2;
    

  }else{
   
    int tipo= espansioniTimer[i].getTipoAzione();
    // The label is upper-cased and then compared with equalsIgnoreCase throughout, so mixed-case
    // labels such as "Abilitazione modalità test" still match.
    String variabile2 = azioniTimer[tipo].toUpperCase();
    System.out.println("Tipo Azione Timer: "+variabile2);
    
    
    // Only the area and the output/input actions append the two flag bits. Every other action
    // leaves just the six zero bits, which is the value zero either way.
    CFG_2 = CFG_2 + "000000";
     //fase di associazione dei parametri corretti alla stringa azione Timer
    if (variabile2.equalsIgnoreCase("INSERIMENTO AREE")||variabile2.equalsIgnoreCase("DISINSERIMENTO AREE")){
        if(espansioniTimer[i].getStraordinarioAmmesso()){
          CFG_2 = CFG_2 + "1";
        }else{
          CFG_2 = CFG_2 + "0";
        }
        
        
        if(espansioniTimer[i].getPreavvisoAmmesso()){
          CFG_2 = CFG_2 + "1";
        }else{
          CFG_2 = CFG_2 + "0";
        }
        
       
       System.out.println( "CFG_2: "+CFG_2);

    }else if (variabile2.equalsIgnoreCase("COMANDO A USCITA")||
            variabile2.equalsIgnoreCase("ESCLUSIONE INGRESSO")||
            variabile2.equalsIgnoreCase("REINCLUSIONE INGRESSO")||
            variabile2.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO") ||
            variabile2.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO")){
        //bit straordinario e preavviso a 0
        CFG_2 = CFG_2 + "00";    
    }

     
    CFG_2 = utility.convertiMask(CFG_2);
    CFG_2 = utility.padSinistra(CFG_2, 2, '0');
    Ev_tipo = Ev_tipo + "0";
    
    String parametri = "";
    String funz = "";
    if(espansioniTimer[i].getAttivaConRitardo()){
      Ev_tipo = Ev_tipo + "1";
    }else{
      Ev_tipo = Ev_tipo + "0";
    }
    
    
    if (variabile2.equalsIgnoreCase("INSERIMENTO AREE")){
          funz = "01100";
          parametri = "0000100";
          
    }else if(variabile2.equalsIgnoreCase("DISINSERIMENTO AREE")){
          funz = "01100";
          parametri = "0000100";

    }else if(variabile2.equalsIgnoreCase("COMANDO A USCITA")){
          // Output parameters are "000", then the mode bits, then a fixed "11". Attiva gives
          // 0000111. The checks are tried in order and the first flag set wins. With none set, the
          // mode bits are left out.
          funz = "11000";
          parametri = "000";
          if (espansioniTimer[i].getAttivaUscita()){
              parametri = parametri + "01";
              
          }else if(espansioniTimer[i].getDisattivaUscita()){
              parametri = parametri + "10";
              
          }else if(espansioniTimer[i].getInvertiUscita()){
              parametri = parametri + "00";
          }
          parametri = parametri + "11";
          
        
    }else if(variabile2.equalsIgnoreCase("ESCLUSIONE INGRESSO")){
          funz = "01010";
          parametri = "0000";
          // Only one trigger bit is set, taken in the order contact, tamper, mask. With none
          // selected the field is zero.
          if(espansioniTimer[i].getContatto()){
              parametri = parametri + "001";
          }else if(espansioniTimer[i].getTamper()){
              parametri = parametri + "010";
          }else if(espansioniTimer[i].getMask()){
              parametri = parametri + "100";
          }else {
              parametri = parametri + "000";
          }
    }else if(variabile2.equalsIgnoreCase("REINCLUSIONE INGRESSO")){
          funz = "01010";
          parametri = "0000";
          if(espansioniTimer[i].getContatto()){
              parametri = parametri + "001";
          }else if(espansioniTimer[i].getTamper()){
              parametri = parametri + "010";
          }else if(espansioniTimer[i].getMask()){
              parametri = parametri + "100";
          }else {
              parametri = parametri + "000";
          }
      }else if(variabile2.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO")||variabile2.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO")){
          funz = "01011";
          parametri = "";
          // Only one service-input bit is set, chosen by the first flag that is true in this
          // order.
          if(espansioniTimer[i].getTamperServ()){
              parametri = parametri + "1000000";
          }else if(espansioniTimer[i].getReteServ()){
              parametri = parametri + "0000010";
          }else if(espansioniTimer[i].getBatteriaServ()){
              parametri = parametri + "0000001";
          }else if(espansioniTimer[i].getFusibileServ()){
              parametri = parametri + "0000100";
          }else if(espansioniTimer[i].getFusibile2Serv()){
              parametri = parametri + "0001000";
          }else if(espansioniTimer[i].getFusibile3Serv()){
              parametri = parametri + "0010000";
          }else if(espansioniTimer[i].getFusibile4Serv()){
              parametri = parametri + "0100000";
          }else{
              parametri = parametri + "0000000";
          }
     }else if(variabile2.equalsIgnoreCase("MOSTRA AVVISO SU TASTIERE")){
          funz = "11110";
          parametri = "000000";
          if(espansioniTimer[i].getAvvisoBox()){
              parametri = parametri + "1";
          }else{
              parametri = parametri + "0";
          }
     }else if(variabile2.equalsIgnoreCase("ABILITAZIONE INSTALLATORE")||variabile2.equalsIgnoreCase("DISABILITAZIONE INSTALLATORE")){
         funz = "01111";
         parametri = "0000010";
     }else if(variabile2.equalsIgnoreCase("Abilitazione modalità test")||variabile2.equalsIgnoreCase("Disabilitazione modalità test")){
         funz = "01111";
         parametri = "0010000";
     }else if(variabile2.equalsIgnoreCase("RIAVVIO CENTRALE")){
         funz = "01111";
         parametri = "0100000";
     }else if(variabile2.equalsIgnoreCase("CANCELLA STORICO EVENTI")){
          funz = "01111";
          parametri = "1000000";
     }else if (variabile2.equalsIgnoreCase("FAI UNO SQUILLO")){
          funz = "10010";
          parametri = "0000010";
     }else if (variabile2.equalsIgnoreCase("CHIAMA")){
          funz = "10010";
          parametri = "0000100";
     }else if (variabile2.equalsIgnoreCase("INVIA UN SMS")){
          funz = "10010";
          parametri = "0001000";
     }
   
    // ultimo bit di Ev_tipo: 0 = inserisci/esegui, 1 = disinserisci/reincludi/disabilita
    if (variabile2.equalsIgnoreCase("INSERIMENTO AREE")){
         // Each action has a fixed last bit. Actions not listed, such as the telephone ones, end
         // in 0.
         Ev_tipo = Ev_tipo + funz + "0";
    }else if(variabile2.equalsIgnoreCase("DISINSERIMENTO AREE")){
        Ev_tipo = Ev_tipo + funz + "1";
    }else if(variabile2.equalsIgnoreCase("COMANDO A USCITA")){
          Ev_tipo = Ev_tipo + funz + "0";
    }else if(variabile2.equalsIgnoreCase("ESCLUSIONE INGRESSO")){
         Ev_tipo = Ev_tipo + funz + "0";
    }else if(variabile2.equalsIgnoreCase("REINCLUSIONE INGRESSO")){
         Ev_tipo = Ev_tipo + funz + "1";
    }else if(variabile2.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO")){
        Ev_tipo = Ev_tipo + funz + "0";
    }else if(variabile2.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO")){
         Ev_tipo = Ev_tipo + funz + "1";
    }else if(variabile2.equalsIgnoreCase("MOSTRA AVVISO SU TASTIERE")){
         Ev_tipo = Ev_tipo + funz + "0";
    }else if(variabile2.equalsIgnoreCase("ABILITAZIONE INSTALLATORE")){
        Ev_tipo = Ev_tipo + funz + "0";
    }else if(variabile2.equalsIgnoreCase("DISABILITAZIONE INSTALLATORE")){
         Ev_tipo = Ev_tipo + funz + "1";
    }else if(variabile2.equalsIgnoreCase("Abilitazione modalità test")){
        Ev_tipo = Ev_tipo + funz + "0";
    }else if(variabile2.equalsIgnoreCase("Disabilitazione modalità test")){
         Ev_tipo = Ev_tipo + funz + "1";
    }else if(variabile2.equalsIgnoreCase("RIAVVIO CENTRALE")){
          Ev_tipo = Ev_tipo + funz + "0";
    }else if(variabile2.equalsIgnoreCase("CANCELLA STORICO EVENTI")){
          Ev_tipo = Ev_tipo + funz + "0";
    }else{
         Ev_tipo = Ev_tipo + funz + "0";
    }
    
       System.out.println( "BYTE Ev_tipo: "+Ev_tipo);
   
    Ev_tipo = utility.convertiMask(Ev_tipo);
    Ev_tipo = utility.padSinistra(Ev_tipo, 2, '0');
    
    // Parameter strings are 7 bits or fewer and are widened to one byte here.
    Ev_parametri = utility.padSinistra(parametri, 8, '0');
    System.out.println( "Byte Parametri: "+Ev_parametri);
    Ev_parametri = utility.convertiMask(Ev_parametri);
    Ev_parametri = utility.padSinistra(Ev_parametri, 2, '0');
    
    String ID = "";

    //calcolo del byte Ev_dati1
    if (variabile2.equalsIgnoreCase("INSERIMENTO AREE")||variabile2.equalsIgnoreCase("DISINSERIMENTO AREE")){
        Ev_dati1 = "00000000";
        
    }else if(variabile2.equalsIgnoreCase("COMANDO A USCITA")){
        // The output list index is zero-based while the output number within an expansion is
        // one-based, hence the +1. For example, expansion 2 and output index 3 give 2*8+4 = 20 =
        // 00010100. Results above 255 do not fit the 8-bit field.
        int Id = espansioniTimer[i].getPerifericheList()*8 + (espansioniTimer[i].getUsciteList()+1);
        System.out.println( "Numero Espansione: "+espansioniTimer[i].getPerifericheList()+" Numero Uscita: "+ (espansioniTimer[i].getUsciteList()+1));
        //l'indice dell'uscita nella lista parte da zero
        ID = Integer.toBinaryString(Id);
        ID = utility.padSinistra(ID, 8, '0');
        System.out.println( "ID Uscita da pilotare in binario: "+ID);
        Ev_dati1 = ID;
    }else if(variabile2.equalsIgnoreCase("ESCLUSIONE INGRESSO")||variabile2.equalsIgnoreCase("REINCLUSIONE INGRESSO")){
        if(versionePre30){
            // In this scheme the input index is used as it is, without the +1 applied to outputs.
            int Id = espansioniTimer[i].getPerifericheList1()*8 + (espansioniTimer[i].getIngressiList());
            System.out.println( "Numero Espansione: "+espansioniTimer[i].getPerifericheList1()+" Numero Ingresso: "+ (espansioniTimer[i].getIngressiList()));
            ID = Integer.toBinaryString(Id);
            ID = utility.padSinistra(ID, 8, '0');
            System.out.println( "ID Ingresso da escludere in binario: "+ID);
            Ev_dati1 = ID;
        } else {
            int Id = 0; //ID ingresso ricavato dalla posizione dell'espansione e dell'ingresso

            // Each position range maps onto its own ID block. Positions 0-9 take 8*p+input,
            // covering 0-79 for inputs 0-7. Positions 10-17 add 48, so position 10 input 0 gives
            // 128 and position 17 input 7 gives 191. Positions 18-20 start at 80, and from 21 they
            // start at 192. For example, position 12 input 3 gives 96+3+48 = 147 = 10010011.
            if(espansioniTimer[i].getPerifericheList1() < 10){
                Id = 8 * espansioniTimer[i].getPerifericheList1() + (espansioniTimer[i].getIngressiList());

            }

            else if(espansioniTimer[i].getPerifericheList1() < 18){
                Id = 8 * espansioniTimer[i].getPerifericheList1() + (espansioniTimer[i].getIngressiList()) + 48;

            }

            else if(espansioniTimer[i].getPerifericheList1() > 17 & espansioniTimer[i].getPerifericheList1() < 21){
                //ingressi radio: gli ID partono da 80, con getNumeroIngressiRadioPerEspansione() ingressi per espansione
                Id = 80 + getNumeroIngressiRadioPerEspansione() * (espansioniTimer[i].getPerifericheList1()-18) + (espansioniTimer[i].getIngressiList());
            }
            else {
                //ingressi radio delle posizioni successive: gli ID partono da 192
                Id = 192 + getNumeroIngressiRadioPerEspansione() * (espansioniTimer[i].getPerifericheList1()-21) + (espansioniTimer[i].getIngressiList());
            }
            ID = Integer.toBinaryString(Id);
            ID = utility.padSinistra(ID, 8, '0');
            System.out.println("ID Ingresso da escludere in binario: " + ID);
            Ev_dati1 = ID;
        }
    
    }else if(variabile2.equalsIgnoreCase("ESCLUSIONE INGRESSO DI SERVIZIO")||variabile2.equalsIgnoreCase("REINCLUSIONE INGRESSO DI SERVIZIO")){ 
        // getByte14 is already a binary string and is only widened to 8 bits.
        ID = espansioniTimer[i].getByte14();
        ID = utility.padSinistra(ID, 8, '0');
        System.out.println( "ID Uscita da pilotare in binario: "+ID);
        Ev_dati1 = ID;
        
    }else if(variabile2.equalsIgnoreCase("RIAVVIO CENTRALE")){
        // Restart uses a fixed data byte that needs no per-timer value.
        Ev_dati1 = "11100000";
    
    }else if(variabile2.equalsIgnoreCase("MOSTRA AVVISO SU TASTIERE")){
        // Selecting all keypads sends 11111111 in place of a single keypad ID.
        if(espansioniTimer[i].getTutteTastiereSelezionato()){
            Ev_dati1 = "11111111";
        }else{
             ID = espansioniTimer[i].getByte14();
             ID = utility.padSinistra(ID, 8, '0');
             System.out.println( "ID Tastiera da pilotare in binario: "+ID);
             Ev_dati1 = ID;
        }
    
    }else if (variabile2.equalsIgnoreCase("FAI UNO SQUILLO")||variabile2.equalsIgnoreCase("CHIAMA")||variabile2.equalsIgnoreCase("INVIA UN SMS")){
             ID = espansioniTimer[i].getByte14();
             ID = utility.padSinistra(ID, 8, '0');
             System.out.println( "ID Numero telefonico in binario: "+ID);
             Ev_dati1 = ID;
    }
    
    Ev_dati1 = utility.convertiMask(Ev_dati1);
    Ev_dati1 = utility.padSinistra(Ev_dati1, 2, '0');
    System.out.println( "EV_dati1: "+Ev_dati1);
    
    //si aggiungono CFG_2, tipo evento, parametri e primo byte dati
    comando[i] = comando[i] + CFG_2 + Ev_tipo + Ev_parametri + Ev_dati1;
  }
  //bisogna aggiungere gli ultimi dati per ogni comando
  String Ev_dati2_3 = "";
  String Ev_dati4_3 = "";
  
  //controllo quale sia il tipo di azione per i dati successivi
  int tipo= espansioniTimer[i].getTipoAzione();
  String variabile2 = azioniTimer[tipo].toUpperCase();
  
  //per il timer di inibizione di altri utenti
  if (espansioniTimer[i].getTipoTimer().equalsIgnoreCase("Fascia oraria di inibizione codici")){
    
    //4 caratteri dati 2 e 3
    LinkedHashMap utentiTastiera = espansioniTimer[i].getUtentiSelezionatiTastiera();
    LinkedHashMap utentiChiave = espansioniTimer[i].getUtentiSelezionatiChiave();
    int conta = 0;
 
    Object[] utenti = utentiTastiera.keySet().toArray();
    for (int j = 0; j < utenti.length; j++) {
      String nome = utenti[j].toString();
        // A selected name is encoded by its index among the first
        // numeroUtentiTastieraConfigurabili keypad users, matched ignoring case. That index must
        // fit 6 bits (0-63). Each slot is "01"+index for keypad users and "00"+index for key
        // users. Only the first two matches are written, keypad users before key users.
        for(int ii=0; ii<numeroUtentiTastieraConfigurabili; ii++){
          if(this.utentiTastiera[ii].getUsername().equalsIgnoreCase(nome)){
            conta++;
            if (conta < 3){
             String id_binario = Integer.toBinaryString(ii);
             id_binario = utility.padSinistra(id_binario, 6, '0');
             Ev_dati2_3 = Ev_dati2_3 + "01" + id_binario;
            }
          }
        }
      }
      utenti = utentiChiave.keySet().toArray();
       for (int j = 0; j < utenti.length; j++) {
         String nome = utenti[j].toString();
          for(int ii=0; ii<numeroUtentiChiaveConfigurabili; ii++){
            if(this.utentiChiave[ii].getUsername().equalsIgnoreCase(nome)){
              conta++;
              if (conta < 3){
               String id_binario = Integer.toBinaryString(ii);
               id_binario = utility.padSinistra(id_binario, 6, '0');
               Ev_dati2_3 = Ev_dati2_3 + "00" + id_binario;
              }
            }
          }
        }
      // Unused slots are filled with 1 bits, and with no match the whole field is all ones. For
      // example, keypad user 5 alone gives 01000101 followed by 11111111.
      Ev_dati2_3 = utility.padDestra(Ev_dati2_3, 16, '1');
      if(conta==0){
        Ev_dati2_3 = "1111111111111111";
      }
      Ev_dati2_3 = utility.convertiMask(Ev_dati2_3);
      Ev_dati2_3 = utility.padSinistra(Ev_dati2_3, 4, '0');

    }else{
     //dati2 e 3    
     if (variabile2.equalsIgnoreCase("INSERIMENTO AREE")){
         String associazioneAreeInserimento = "";
         boolean[] areeAssociateInserimento = espansioniTimer[i].getAreeAssociateInserimento();
         // One bit per area up to centrale.getNumeroAree(). A bit is set only if the area is
         // associated and its status is true, so both arrays need at least that many entries. The
         // 16-bit field holds at most 16 areas. The string is built with area 0 first before
         // padding and invertiStringa.
         for(int j=0; j< centrale.getNumeroAree(); j++){
                 if(areeAssociateInserimento[j] && aree[j].getStatus()){ 
                     associazioneAreeInserimento = associazioneAreeInserimento + "1";
                 }else{
                     associazioneAreeInserimento = associazioneAreeInserimento +"0";
                }
   
             }
         associazioneAreeInserimento = utility.padDestra(associazioneAreeInserimento, 16, '0');
         associazioneAreeInserimento = utility.invertiStringa(associazioneAreeInserimento);
        System.out.println( "Aree inserite: " + associazioneAreeInserimento );
        associazioneAreeInserimento = utility.convertiMask(associazioneAreeInserimento);
        associazioneAreeInserimento = utility.padSinistra(associazioneAreeInserimento, 4, '0');
        Ev_dati2_3 =  associazioneAreeInserimento;
      
         }else if (variabile2.equalsIgnoreCase("DISINSERIMENTO AREE")){
         String associazioneAreeDisinserimento = "";
         boolean[] areeAssociateDisinserimento = espansioniTimer[i].getAreeAssociateDisinserimento();
         for(int j=0; j< centrale.getNumeroAree(); j++){
                 if(areeAssociateDisinserimento[j] && aree[j].getStatus() ) { 
                     associazioneAreeDisinserimento = associazioneAreeDisinserimento + "1";
                 }else{
                     associazioneAreeDisinserimento = associazioneAreeDisinserimento + "0";
                 }
   
             }
         associazioneAreeDisinserimento = utility.padDestra(associazioneAreeDisinserimento, 16, '0');
         associazioneAreeDisinserimento = utility.invertiStringa(associazioneAreeDisinserimento);
         System.out.println( "Aree disinserite: " + associazioneAreeDisinserimento );
         associazioneAreeDisinserimento = utility.convertiMask(associazioneAreeDisinserimento);
         associazioneAreeDisinserimento = utility.padSinistra(associazioneAreeDisinserimento, 4, '0');
         Ev_dati2_3 =  associazioneAreeDisinserimento;
      
         }else if (variabile2.equalsIgnoreCase("MOSTRA AVVISO SU TASTIERE")){
             // Blocking yields a zero field. Otherwise the 8-bit duration gives two characters,
             // brought to four with padDestra, while the other branches use padSinistra.
             if(espansioniTimer[i].getBloccaBox()){
                Ev_dati2_3 =  "0";
                Ev_dati2_3 = utility.padSinistra(Ev_dati2_3, 16, '0');
                Ev_dati2_3 = utility.convertiMask(Ev_dati2_3);
                Ev_dati2_3 = utility.padSinistra(Ev_dati2_3, 4, '0');
             }else{
                Ev_dati2_3 =  Integer.toBinaryString(espansioniTimer[i].getDurataTimerTastiera());
                Ev_dati2_3 = utility.padSinistra(Ev_dati2_3, 8, '0');
                Ev_dati2_3 = utility.convertiMask(Ev_dati2_3);
                Ev_dati2_3 = utility.padDestra(Ev_dati2_3, 4, '0');
             }
            
     }else{
        //tutti gli altri comandi mettono 0 a Ev_dati2_3
        Ev_dati2_3 =  "0";
        Ev_dati2_3 = utility.padSinistra(Ev_dati2_3, 16, '0');
        Ev_dati2_3 = utility.convertiMask(Ev_dati2_3);
        Ev_dati2_3 = utility.padSinistra(Ev_dati2_3, 4, '0');
      
      }
 }
   
    // Every branch above leaves four characters here.
    comando[i] = comando[i] + Ev_dati2_3;
  
  //Controllo se sia un evento di inibizione
  if (espansioniTimer[i].getTipoTimer().equalsIgnoreCase("Fascia oraria di inibizione codici")){
      //altri 4 caratteri calcolati allo stesso modo ma saltando i primi 2 utenti di ogni elenco
      LinkedHashMap utentiTastiera = espansioniTimer[i].getUtentiSelezionatiTastiera();
      LinkedHashMap utentiChiave = espansioniTimer[i].getUtentiSelezionatiChiave();
      int conta = 0;
      Object[] utenti = utentiTastiera.keySet().toArray();
      // Starting at 2 skips the first two positions of each selected list separately. It does not
      // skip the users already encoded above, so names that matched nothing there are still
      // skipped here.
      for (int j = 2; j < utenti.length; j++) {
        String nome = utenti[j].toString();
          for(int ii=0; ii<numeroUtentiTastieraConfigurabili; ii++){
            if(this.utentiTastiera[ii].getUsername().equalsIgnoreCase(nome)){
              conta++;
              if (conta < 3){
               String id_binario = Integer.toBinaryString(ii);
               id_binario = utility.padSinistra(id_binario, 6, '0');
               Ev_dati4_3 = Ev_dati4_3 + "01" + id_binario;
              }
            }
          }
        }
        utenti = utentiChiave.keySet().toArray();
         for (int j = 2; j < utenti.length; j++) {
           String nome = utenti[j].toString();
            for(int ii=0; ii<numeroUtentiChiaveConfigurabili; ii++){
              if(this.utentiChiave[ii].getUsername().equalsIgnoreCase(nome)){
                conta++;
                if (conta < 3){
                 String id_binario = Integer.toBinaryString(ii);
                 id_binario = utility.padSinistra(id_binario, 6, '0');
                 Ev_dati4_3 = Ev_dati4_3 + "00" + id_binario;
                }
              }
            }
          }
        Ev_dati4_3 = utility.padDestra(Ev_dati4_3, 16, '1');
        if(conta==0){
          Ev_dati4_3 = "1111111111111111";
        }
        Ev_dati4_3 = utility.convertiMask(Ev_dati4_3);
        Ev_dati4_3 = utility.padSinistra(Ev_dati4_3, 4, '0');
      
        comando[i] = comando[i] + Ev_dati4_3;
        
       
   }else{
      //4 caratteri a zero alla fine per completare la stringa
      comando[i] = comando[i] + "0000";
     
    }
} //fine del ciclo for su tutti i timer
      
        
   return comando;
  
}
}
