package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiIngresso;
import zaldeNor.datiUscita;
import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Holds configuration data shared across forms and builds the command strings for inputs and
 * output expansions.
 */
public class GlobalConfigurationPRE30 implements Serializable{

    /*
     * Variabili che devono essere condivise tra le varie form
     */
    public    datiCentrale          centrale;                                                        //dati relativi alla centrale
    /**
     * Indexed by area number; only the first centrale.getNumeroAree() entries are read.
     */
    public    datiAree              aree[];                                                          //dati relativi alle aree disponibili
    public    datiEspansioniUscite  espansioniUscite[];                                              //dati relativi alle espansioni disponibili

    private Utili utility;

    private LinkedHashMap tipoUscite;
    private LinkedHashMap tipoFunzionamentoIngressi;
    private LinkedHashMap tipoLetturaIngressi;

    /**
     * Builds the programming string for one input and records its mode under indice. utility,
     * centrale, aree and tipoFunzionamentoIngressi must be set, otherwise a NullPointerException
     * is thrown.
     */
    public String programmaFunzionamentoIngressi(datiIngresso ingressoPassato, int indice) {

        int tipoIngressoSuFile = 0;
        String comando = "";
        String variabile = ""; //stringa di appoggio riutilizzata più volte per convertire valori interi direttamente in binario

        /*
        * Tipo
        */
        
        variabile = ingressoPassato.getModalitaAllarme();
        
        if (!ingressoPassato.getStato()) { //se l'ingresso è spento, il tipo è una stringa di '0'
            comando = "00000000";
        }
        
        else if ( variabile.equalsIgnoreCase("Immediato") ) {
            //gestione ingresso con tipo immediato
            comando = "00000010";
        }
         
        else if ( variabile.equalsIgnoreCase("Immediato con blocco") ) {
            //gestione ingresso con tipo immediato e blocco
            comando = "00000100";
        }
         
        else if ( variabile.equalsIgnoreCase("Immediato con blocco e richiusura") ) {
            //gestione ingresso con tipo immediato con blocco e richiusura
            comando = "00000110";
        }
         
        else if ( variabile.equalsIgnoreCase("H24") ) {
            //gestione ingresso con tipo H24
            comando = "00001000";
        }
         
        else if ( variabile.equalsIgnoreCase("Ritardato") ) {
            //gestione ingresso con tipo ritardato
            comando = "00001100";
        }
        
        else if ( variabile.equalsIgnoreCase("Ritardato con blocco") ) {
            //gestione ingresso con tipo ritardato e blocco
            comando = "00001110";
        }
        
        else if ( variabile.equalsIgnoreCase("Ritardato con blocco e richiusura") ) {
            //gestione ingresso con tipo ritardato con blocco e richiusura
            comando = "00010000";
        }
    	
        
        else if ( variabile.equalsIgnoreCase("Ritardato se aperto 1") ) {
            //gestione ingresso con tipo ritardato se aperto 1
            comando = "00010010";
        }
    	        
        else if ( variabile.equalsIgnoreCase("Ritardato se aperto 2") ) {
            //gestione ingresso con tipo ritardato se aperto 2
            comando = "00010100";
        }
    	
        else if ( variabile.equalsIgnoreCase("Porta di uscita") ) {
            //gestione ingresso con tipo porta di uscita
            comando = "00010110";
        }
    	
        else if ( variabile.equalsIgnoreCase("Rapina") ) {
            //gestione ingresso con tipo rapina
            comando = "00011010";
        }
    	
        else if ( variabile.equalsIgnoreCase("Conteggio rapina") ) {
            //gestione ingresso con tipo conteggio rapina
            comando = "00011100";
        }
    	
        else if ( variabile.equalsIgnoreCase("Inserimento impulsivo") ) {
            //gestione ingresso con tipo inserimento impulsivo
            comando = "00100000";
        }
    	
        else if ( variabile.equalsIgnoreCase("Disinserimento impulsivo") ) {
            //gestione ingresso con tipo disinserimento impulsivo
            comando = "00100010";
        }
    	
        else if ( variabile.equalsIgnoreCase("Inserimento Passo-Passo") ) {
            //gestione ingresso con tipo inserimento passo-passo
            comando = "00100100";
        }
        
        else if ( variabile.equalsIgnoreCase("Simulazione chiave one-shot") ) {
            //gestione ingresso con simulazione chiave one-shot
            comando = "00100110";
        }
        
        else if ( variabile.equalsIgnoreCase("Percorso di entrata") ) {
            //gestione ingresso con percorso di entrata
            comando = "00101100";
        }
        else if ( variabile.equalsIgnoreCase("Richiesta di soccorso") ) {
            //gestione ingresso con richiesta di soccorso
            comando = "00101110";
        }
        
        else if ( variabile.equalsIgnoreCase("Ronda") ) {
            //gestione ingresso con ronda
            comando = "00110000";
        }
        
        else if ( variabile.equalsIgnoreCase("Servizio") ) {
            // gestione ingresso con servizio
            comando = "00110010";
        }
        
        else{ //se la modalità non è riconosciuta, l'ingresso viene configurato come immediato
            // An unknown mode falls back to the immediate code and is only logged to standard
            // output. No exception is raised.
            comando = "00000010";
            System.out.println("PROBLEMA NELLA MODALITA, FunzionamentoIngressi-ingresso " + ingressoPassato.getNome()  );
            System.out.println("ingresso riconfigurato come immediato!"  );
        }
        
        // memorizzo nella hashmap la modalità dell'ingresso
        tipoFunzionamentoIngressi.put(indice, variabile); 
        
        
        
        // The type byte stays zero for a disabled input, but the flag bits appended below still
        // follow the input's settings.
        if (!ingressoPassato.getStato()) { //se l'ingresso è spento, il tipo è una stringa di '0'
            comando = "00000000";
        }
        
        /*
         * 5 = memorizza richiusura sempre
         */
        if( ingressoPassato.getMemorizzaRichiusuraSempre() ) {
                comando = comando + "1";
        }
        else{
                comando = comando + "0";
        }
        /*
         * 6 = memorizza richiusura in allarme
         */
        if( ingressoPassato.getMemorizzaRichiusuraAllarme() ){
                comando = comando + "1";
        }
        else{
                comando = comando + "0";
        }
        
        /*
         * 7 = 0
         */
        comando = comando + "0";
        
        /*
         * 8 = abilita tamper
         */
        
        if( ingressoPassato.getTamper() ) {
            	comando = comando + "1";
        }
        else{
            	comando = comando + "0";
        }
        
        /*
         * 9 = mascheramento
         */
        if( ingressoPassato.getMascheramento() ) {
        	comando = comando + "1";
       	}
       	else{
       		comando = comando + "0";
       	}
               
        /*
         * 10 = Non escludibile
         */
        
        if( ingressoPassato.getNonEscludibile() ) {
        	comando = comando + "1";
       	}
       	else{
       		comando = comando + "0";
       	}
        
        /*
         * 11 = Test apertura
         */
        
        if( ingressoPassato.getTestApertura() ) {
        	comando = comando + "1";
       	}
       	else{
       		comando = comando + "0";
       	}
        
        /*
         * 12 = Memorizza apertura
         */
        
        if( ingressoPassato.getMemorizzaApertura() ) {
        	comando = comando + "1";
       	}
       	else{
       		comando = comando + "0";
       	}
        
        
        /*
         * 13-16 = Conta allarmi
         */
        variabile = "00000000";
        if( ingressoPassato.getContaAllarmi() ){
                // The field holds the configured count plus one. For example, 3 alarms to count
                // becomes 4, written "0100", and 0 becomes "0001".
                variabile = Integer.toBinaryString( ingressoPassato.getNumeroAllarmiDaContare()+1 );

                variabile = utility.padSinistra(variabile, 4, '0');
        }else{
                variabile = "0000";
        }
        /*
         * 17-20 = Gruppo ritardo associato
         */
        
        if( ingressoPassato.getRitardato() ) {
            String temp = Integer.toBinaryString( ingressoPassato.getGruppoRitardoAssociato() );
            variabile = variabile + utility.padSinistra(temp, 4, '0');
        }else{
            variabile = variabile + "0000";
        }
          
        comando = comando + variabile;
                
        /*
         * Abilita finestra temporale
         */
        if( ingressoPassato.getAbilita_finestra_temp() ){
        	// The time-window option takes three characters, "001" or "000", not one.
        	comando = comando + "001";
        }
        else{
        	comando = comando + "000";
        }
        /*
         * 24 = 1 se l'ingresso ha il conteggio degli allarmi abilitato
         */
        if( ingressoPassato.getContaAllarmi() ) {
            comando = comando + "1";
       	}
       	else{
       		comando = comando + "0";
       	}
        
        /*
         * 25 = attivo se
         */
        if( ingressoPassato.getAttivoSe() ) {
            comando = comando + "1";
       	}
       	else{
       		comando = comando + "0";
       	}
        
        /*
         * 27 Riciclo della maschera
         */
        
        if( ingressoPassato.getRiciclaMask() ) {
            comando = comando + "1";
       	}
       	else{
       		comando = comando + "0";
       	}
        
       /*
        * 28 Riciclo manomissione
        */
        if( ingressoPassato.getRiciclaTamper() ) {
            comando = comando + "1";
       	}
       	else{
       		comando = comando + "0";
       	}
        /*
         * 29 Riciclo del contatto
         */
        
        
        if( ingressoPassato.getRiciclaContatto() ) {
            comando = comando + "1";
       	}
       	else{
       		comando = comando + "0";
       	}
        
		
		/*
		 * 30-31-32 = 0 
		 */
			comando = comando + "0000000000000000";
               
                                
        /*
         * Faccio girare tutte le aree per vedere quali si attivano con l'allarme
         * e inserisco nel comando 0 oppure 1 a seconda 
         */
                               
        String associazioneAree = "";
        
        boolean areeAssociate[] = ingressoPassato.getAreeAssociate();
      	// areeAssociate and aree must each have at least centrale.getNumeroAree() entries,
      	// otherwise the loop throws ArrayIndexOutOfBoundsException.
      	for(int i = 0; i < centrale.getNumeroAree() ; i ++)
        {	      	   
      		// An area bit is 1 only when the input is associated with the area and the area itself
      		// is enabled. A disabled area always yields 0.
      		if( areeAssociate[i] && ((datiAree) aree[i]).getStatus()){
      			associazioneAree = associazioneAree + "1";
      		}
      		else{
              
      			associazioneAree = associazioneAree + "0";
      		}
        }
      	// Area 0 ends up as the rightmost bit. With 3 areas where areas 0 and 2 are enabled and
      	// associated, the loop gives "101". Right padding makes it "1010000000000000", and the
      	// reversal gives "0000000000000101".
      	associazioneAree = utility.padDestra(associazioneAree, 16, '0');
      	associazioneAree = utility.invertiStringa( associazioneAree );
      	associazioneAree = utility.padSinistra(associazioneAree, 16, '0'); 
        
        // Before conversion the field string is 64 characters. It holds 8 type bits, 8 flag bits,
        // 4 alarm-count bits, 4 delay-group bits, 3 window bits, 5 more flag bits, 16 zeros and 16
        // area bits.
        comando = comando + associazioneAree;
        comando = utility.convertiMask(comando);

        /*
         * String è esadecimale -> I caratteri sono due esadecimali
         */
        String testo = ingressoPassato.getNome();      
        // The name is brought to 16 characters before conversion, and the result is then
        // right-padded with '0' to 32 characters.
        testo = utility.padStringa(testo, 16);
        testo = utility.convertiStringa(testo);
        testo = utility.padDestra(testo, 32, '0');
        
        comando = comando + testo;
      
        return comando;

    }
    
    public LinkedHashMap getTipoUscite(){
    	return tipoUscite;
    }
    
    /**
     * Returns the map itself, so changes made by callers are seen here.
     */
    public LinkedHashMap getTipoFunzionamentoIngressi(){
    	return tipoFunzionamentoIngressi;
    }
    public LinkedHashMap getTipoLetturaIngressi(){
    	return tipoLetturaIngressi;
    }
    
    /**
     * Returns one string per expansion, in array order; with no expansions the array is empty.
     * Each string holds, in order, the area mask, two flag bytes, the name, the group, the tamper,
     * battery and network/fuse readings, the times and the misc flags.
     */
    public String[] programmaEspansioniUscite() {
       
        String[] comando = new String[ espansioniUscite.length] ;

        /*
         * Faccio un ciclo per tutte le espansioni disponibili in modo da raccogliere
         * tutti i loro comandi
         */
        for(int i = 0; i < espansioniUscite.length; i++){

              comando[i] = "";
              String associazioneAree = "";

              /*
               * 0-1 Aree programmabili sulle uscite disponibili
               * 4 bytes
               */

              boolean areeServizioAssociate[] = ((datiEspansioniUscite) espansioniUscite[i]).getAreeAssociate();

              for(int j = 0; j < centrale.getNumeroAree() ; j ++)
              {

                  if( areeServizioAssociate[j] && ((datiAree) aree[j]).getStatus()){

                          associazioneAree = associazioneAree + "1";
                  }
                  else{
                          associazioneAree = associazioneAree + "0";
                  }
              }
              // Areas are ordered as for inputs, with area 0 as the rightmost bit after the
              // reversal.
              associazioneAree = utility.padDestra(associazioneAree, 16, '0');
              associazioneAree = utility.invertiStringa( associazioneAree );
              associazioneAree = utility.convertiMask(associazioneAree); 
              associazioneAree = utility.padSinistra(associazioneAree, 4, '0');

              String flags = "";
              // The enabled state is written twice. This first bit is 1 when the expansion is
              // disabled, and the last bit of the byte is 1 when it is enabled.
              if( ((datiEspansioniUscite) espansioniUscite[i]).getStatus() ) {
                  flags = flags + "0";
              }else {
                  flags = flags + "1";
              }

              flags = flags + "00";
              if( ((datiEspansioniUscite) espansioniUscite[i]).getGeneraEventoAllarmeComunicazione() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }

              if( ((datiEspansioniUscite) espansioniUscite[i]).getGestisciMancataComunicazione() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }

              if( ((datiEspansioniUscite) espansioniUscite[i]).getRicicloTamper() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }

              if( ((datiEspansioniUscite) espansioniUscite[i]).getCanaleEspansione() == 1 ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }


              if( ((datiEspansioniUscite) espansioniUscite[i]).getStatus() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }
              // The status byte already has 8 characters here, so this padding changes nothing
              // unless a bit is removed above.
              flags = utility.padSinistra(flags, 8, '0');

              /*
               * Flag di anomalia
               * 1 byte
               */

               if( ((datiEspansioniUscite) espansioniUscite[i]).getGuastoEsclusi() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }

               if( ((datiEspansioniUscite) espansioniUscite[i]).getAnomalieIngressiEsclusi() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }

               if( ((datiEspansioniUscite) espansioniUscite[i]).getFineAnomaliaFUSE() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }

               if( ((datiEspansioniUscite) espansioniUscite[i]).getFineAnomaliaRete() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }


               if( ((datiEspansioniUscite) espansioniUscite[i]).getFineAnomaliaBatteria() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }

               if( ((datiEspansioniUscite) espansioniUscite[i]).getInizioAnomaliaFUSE() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }

               if( ((datiEspansioniUscite) espansioniUscite[i]).getInizioAnomaliaRete() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }

               if( ((datiEspansioniUscite) espansioniUscite[i]).getInizioAnomaliaBatteria() ) {
                  flags = flags + "1";
              }else {
                  flags = flags + "0";
              }


              // flags now holds 16 characters: the status byte, then the anomaly byte. The anomaly
              // bits are, in order: guasto, anomalie ingressi, fine FUSE, fine rete, fine
              // batteria, inizio FUSE, inizio rete, inizio batteria.
              flags = utility.convertiMask(flags);

              /*
               * Nome espansione -> 32 byte
               */
              String testo = ((datiEspansioniUscite) espansioniUscite[i]).getNomeEspansione();
              testo = utility.padStringa(testo, 16);
              testo = utility.convertiStringa(testo);
              testo = utility.padDestra(testo, 32, '0');


              /*
               * Gruppo = indice dell'espansione
               * 2 byte
               */
              String gruppo="";
              // The group is the position in espansioniUscite; for example, index 5 gives
              // "00000101". It fits in 8 bits only up to index 255.
              gruppo = Integer.toBinaryString( i );
              gruppo = utility.padSinistra(gruppo, 8, '0');
              gruppo = utility.convertiMask(gruppo);
              gruppo = gruppo + "00";

              /*
               * Lettura tamper
               */
              String letturaTamper = "";
              
              if(((datiEspansioniUscite) espansioniUscite[i]).getLetturaTamper82()){
              	// The two tamper readings differ in length (24 or 8 characters). Both are
              	// right-padded to 48, so the block always has the same size.
              	letturaTamper = "001001110100000011000000";
              }
              else
              {
              	letturaTamper = "00100001";
              }
			  letturaTamper = utility.padDestra(letturaTamper, 48, '0');

			  letturaTamper = utility.convertiMask(letturaTamper);

              /*
               * Lettura batteria
               * valore fisso, valore minimo, valore massimo
               */
              String letturaBatteria = "00100111";
              float f=((datiEspansioniUscite) espansioniUscite[i]).getVminBatteria();
              // The minimum and maximum battery values are scaled by the same fixed factor and
              // rounded. For example, 75 gives 12.046, rounded to 12 and written "00001100".
              // Results above 255 produce more than 8 characters.
              f=f*0.160619f;
		      int intero1=(Math.round (f));
		      String valore1=Integer.toBinaryString(intero1);
		      valore1 = utility.padSinistra(valore1, 8, '0');
		      
              float h=((datiEspansioniUscite) espansioniUscite[i]).getVmaxBatteria();
		      h=h*0.160619f;
			  int intero2=(Math.round (h));
			  String valore2=Integer.toBinaryString(intero2);
			  valore2 = utility.padSinistra(valore2, 8, '0');	 
			  
              letturaBatteria = letturaBatteria + valore1 + valore2;
              letturaBatteria = utility.padDestra(letturaBatteria, 48, '0');
              letturaBatteria = utility.convertiMask(letturaBatteria);

              /*
               * CFG 2, 3 e 4
               */
              String letturaReteFuse = "00101111";
              // Fixed values 40, 120 and 189 become "00101000", "01111000" and "10111101".
              String CFG_2 = Integer.toBinaryString( 40 );
              CFG_2 = utility.padSinistra(CFG_2, 8, '0');

              String CFG_3 = Integer.toBinaryString( 120 );
              CFG_3 = utility.padSinistra(CFG_3, 8, '0');

              String CFG_4 = Integer.toBinaryString( 189 );
              CFG_4 = utility.padSinistra(CFG_4, 8, '0');
              letturaReteFuse = letturaReteFuse + CFG_2 + CFG_3 + CFG_4;
              letturaReteFuse = utility.padDestra(letturaReteFuse, 48, '0');

              letturaReteFuse = utility.convertiMask(letturaReteFuse);
              


              /*
               * Tempi
               * t1: ritardo mancanza rete
               * t2: ritardo mancanza batteria
               * t4: tempo minimo attivazione fuse
               */
              String tBatteria="";
              String tRete="";
              String tFuse="";


              // Time counts 8 units per second. For example, 1 min 30 s gives 8*90 = 720, hex
              // "2d0", padded to "02d0". Four hex digits cover up to 8191 seconds.
              tBatteria = Integer.toHexString( 8*((((datiEspansioniUscite) espansioniUscite[i]).getMinutiBatteria()*60) + ((datiEspansioniUscite) espansioniUscite[i]).getSecondiBatteria()) );
              // A zero time is written as 2 instead of 0.
              if(tBatteria.equalsIgnoreCase("0"))
            		  tBatteria="2";
              tBatteria = utility.padSinistra(tBatteria, 4, '0');


              tRete = Integer.toHexString( 8*((((datiEspansioniUscite) espansioniUscite[i]).getMinutiRete()*60) + ((datiEspansioniUscite) espansioniUscite[i]).getSecondiRete()) );
            if(tRete.equalsIgnoreCase("0"))
          		tRete="2";
              tRete = utility.padSinistra(tRete, 4, '0');


              // The fuse time is (seconds+1)*8 in hex; for example, 3 s gives 32, written "20".
              // From 31 s upward the value needs three digits.
              tFuse = Integer.toHexString( (((datiEspansioniUscite) espansioniUscite[i]).getSecondiFuse()+1) *8 );
              tFuse = utility.padSinistra(tFuse, 2, '0');
              tFuse = utility.padSinistra(tFuse, 2, '0');
              tFuse = tFuse + "05"; //valore fisso
              String tempi;
              // The network time comes first, then the battery time, then the fuse time followed
              // by the fixed "05".
              tempi = tRete + tBatteria + tFuse;



              /*
               * Flag vari:
               * espansione OUTC
               * canale 1 (ON) / canale 2 (OFF)
               */
              String flagsVari="";
              
              // The first six characters are fixed. The seventh is the OUTC option and the eighth
              // is the channel, which is 1 only for channel 1. The result is then padded to 16.
              flagsVari="100000";
              if(((datiEspansioniUscite) espansioniUscite[i]).getespOUTC())
            	  flagsVari=flagsVari+"1";
              else
            	  flagsVari=flagsVari+"0";


              if( ((datiEspansioniUscite) espansioniUscite[i]).getCanaleEspansione()  == 1){
                  flagsVari = flagsVari + "1";
              }
              else{
                  flagsVari = flagsVari + "0";
              }

              flagsVari = utility.padDestra(flagsVari, 16, '0');
              flagsVari = utility.convertiMask(flagsVari);


              comando[i] = associazioneAree + flags + testo + gruppo + letturaTamper + letturaBatteria + letturaReteFuse + tempi + flagsVari;
        }
        
        //restituisce tutti i comandi delle espansioni uscite generati
        return comando;
    }
    
    /**
     * Returns, per expansion, the concatenated settings of outputs 0-3. Outputs 4-7 are handled by
     * programmaFunzionamentoUscite2.
     */
    public String[] programmaFunzionamentoUscite1() {
    int indice = 0;
    String[] comando = new String[ espansioniUscite.length] ;

        /*
        * Faccio un ciclo per tutte le espansioni disponibili in modo da raccogliere
        * tutti i loro comandi
        */
        for(int i = 0; i < espansioniUscite.length; i++){	
        comando[i] = "";
           
                for( int j = 0; j < 4 ; j++){
                    // indice numbers outputs across all expansions at 8 per expansion, so
                    // expansion 2, output 1 gets 17.
                    indice = i*8+j;
                    /*
                    * Per ciascuna delle espansioni, programmo il funzionamento di ciascuna
                    * delle uscite appartenenti
                    */
                    datiUscita uscitaCorrente = (datiUscita) espansioniUscite[i].uscite[j];

                    comando[i] = comando[i] + programmaFunzionamentoUscite(uscitaCorrente, indice);

                }

        }

        return comando;
   
    }
    
    public String[] programmaFunzionamentoUscite2() {
    int indice = 0;
    String[] comando = new String[ espansioniUscite.length] ;

        /*
        * Faccio un ciclo per tutte le espansioni disponibili in modo da raccogliere
        * tutti i loro comandi
        */
        for(int i = 0; i < espansioniUscite.length; i++){	
        comando[i] = "";
           
                // This covers outputs 4-7, so each expansion's uscite needs at least 8 entries.
                // For example, expansion 1, output 4 gets indice 12.
                for( int j = 4; j < 8 ; j++){
                    indice = i*8+j;
                    /*
                    * Per ciascuna delle espansioni, programmo il funzionamento di ciascuna
                    * delle uscite appartenenti
                    */
                    datiUscita uscitaCorrente = (datiUscita) espansioniUscite[i].uscite[j];

                    comando[i] = comando[i] + programmaFunzionamentoUscite(uscitaCorrente, indice);

                }

        }

        return comando;
   
    }
       
    
}
