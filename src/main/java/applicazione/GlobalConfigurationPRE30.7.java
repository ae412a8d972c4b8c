package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiGruppiRitardo;
import java.io.Serializable;

/**
 * Fills centrale, aree and gruppiDiRitardo from hex programming lines at fixed character offsets.
 * All three must be allocated before any carica method runs.
 */
public class GlobalConfigurationPRE30 implements Serializable{
    public datiCentrale centrale;
    public datiAree[] aree;
    public datiGruppiRitardo[] gruppiDiRitardo;
    private Utili utility;
    
    //caricamento dei dati della centrale---------------------------------------------------------------------------------------------------------------------------------------------------------------------
    public void caricaCentrale1(String programmazioneLetta){
        // Line breaks and '#' are stripped first, so every substring offset below counts data
        // characters only.
        programmazioneLetta = programmazioneLetta.replace("\r","");
        programmazioneLetta = programmazioneLetta.replace("\n","");
        programmazioneLetta = programmazioneLetta.replace("#","");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);
        boolean contieneDati = false;
        // An all-'0' line means no programming, and centrale and aree are then left untouched. An
        // empty string also leaves contieneDati false.
        for(int j = 0 ; j < programmazioneLetta.length();j++){
            
            if(programmazioneLetta.charAt(j) != '0'){
                contieneDati = true;
                break;
            }else{
                contieneDati = false;
            }
        }
        // The fixed offsets below need at least 172 characters. A shorter line throws
        // StringIndexOutOfBoundsException, and non-hex characters make parseInt throw
        // NumberFormatException.
        if(contieneDati){
                //associazione delle aree di servizio
            String associazioneAree = programmazioneLetta.substring(0, 4);
            System.out.println("ASSOCIAZIONE AREE: "+associazioneAree);
            // Four hex digits give a 16-bit mask. toBinaryString drops leading zeros, so the pad
            // to 16 must come before the reversal, and after the reversal index i is bit i.
            // Example: "0003" becomes "11", then "0000000000000011", then "1100000000000000",
            // which marks areas 0 and 1.
            associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
            associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);//inversione della stringa
                //qui sotto log dell' inversione della stringa
            System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);

            boolean[] areeServizioAssociate = new boolean[16];
                for(int i = 0; i < associazioneAree.length(); i++){
                    if(associazioneAree.charAt(i) == '1'){
                        areeServizioAssociate[i] = true;
                    }else{
                        areeServizioAssociate[i] = false;
                    }
                }
                centrale.setAreeAssociate(areeServizioAssociate);//INSERISCO LE AREE DI SERVIZIO ASSOCIATE NEL OGGETTO CENTRALE




            //Stesso procedimento utilizzato per le aree servizio associate (sopra)

            String flags = programmazioneLetta.substring(4, 6);
            System.out.println("FLAGS 1: "+flags);
            // Flag bytes are padded to 8 characters but not reversed, so charAt(0) is the high bit
            // 0x80 and charAt(7) is bit 0x01. Here charAt(5) tests bit 0x04.
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS 1 IN BINARIO: "+flags);


            if(flags.charAt(5) == '1'){//TAMPER
                centrale.setTamper(true);
            }else{
                centrale.setTamper(false);
            }

            flags = programmazioneLetta.substring(6, 8);
            System.out.println("FLAGS 2: "+flags);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS 2 IN BINARIO: "+flags);


            if(flags.charAt(0) == '1'){//GUASTI ESCLUSIONE
                centrale.setGuastoEsclusi(true);
            }else{
                centrale.setGuastoEsclusi(false);
            }

            if(flags.charAt(1) == '1'){//ANOMALIA ESCLUSIONE
                centrale.setAnomaliaEsclusi(true);
            }else{
                centrale.setAnomaliaEsclusi(false);
            }

            if(flags.charAt(2) == '1'){//FINE ANOMALIA FUSE
                centrale.setFineAnomaliaFuse(true);
            }else{
                centrale.setFineAnomaliaFuse(false);
            }

            if(flags.charAt(3) == '1'){//FINE ANOMALIA RETE
                centrale.setFineAnomaliaRete(true);
            }else{
                centrale.setFineAnomaliaRete(false);
            }

            if(flags.charAt(4) == '1'){//FINE ANOMALIA BATTERIA
                centrale.setFineAnomaliaBatteria(true);
            }else{
                centrale.setFineAnomaliaBatteria(false);
            }

            if(flags.charAt(5) == '1'){//INIZIO ANOMALIA FUSE
                centrale.setInizioAnomaliaFuse(true);
            }else{
                centrale.setInizioAnomaliaFuse(false);
            }

            if(flags.charAt(6) == '1'){//INIZIO ANOMALIA RETE
                centrale.setInizioAnomaliaRete(true);
            }else{
                centrale.setInizioAnomaliaRete(false);
            }

            if(flags.charAt(7) == '1'){//INIZIO ANOMALIA BATTERIA
                centrale.setInizioAnomaliaBatteria(true);
            }else{
                centrale.setInizioAnomaliaBatteria(false);
            }

            // Characters 8 to 39, 32 hex digits, hold the encoded name.
            String testo = programmazioneLetta.substring(8, 40);
            System.out.println("TESTO: "+testo);
            //qui sotto decifro la stringa e la inserisco nel oggetto centrale
            centrale.setName(utility.decifraStringa(testo));//nome della centrale
            flags = ""; //inizializzo la variabile

            flags = programmazioneLetta.substring(40, 42);
            System.out.println("FLAGS C 1: "+flags);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS C 1 IN BINARIO: "+flags);

            // charAt(2) is bit 0x20. Bits 0x80, 0x40 and 0x01 of this byte are not read.
            if(flags.charAt(2) == '1'){//MEMORIA AL ACCESSO AL SISTEMA
                centrale.setMemAccesSistema(true);
            }else{
                centrale.setMemAccesSistema(false);
            }

            if(flags.charAt(3) == '1'){//SEPARA RES DISINSERIMENTO
                centrale.setSeparaResDisin(true);
            }else{
                centrale.setSeparaResDisin(false);
            }

            if(flags.charAt(4) == '1'){//RICICLO IN CASO DI COMUNICAZIONE
                centrale.setRiciclaComunicazione(true);
            }else{
                centrale.setRiciclaComunicazione(false);
            }

            if(flags.charAt(5) == '1'){//CANCELLAZIONE GUASTI
                centrale.setCancMemGuasti(true);
            }else{
                centrale.setCancMemGuasti(false);
            }

            flags ="";//inizializzo la variabile

            flags = programmazioneLetta.substring(42, 44);
            System.out.println("FLAGS C 2: "+flags);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS C 2 IN BINARIO: "+flags);


            // charAt(0) and charAt(7), bits 0x80 and 0x01, are not read.
            if(flags.charAt(1) == '1'){//CANCELLAZIONE MEMORIA GUASTI DA TASTIERA
                centrale.setCancMemGuastiDaTastiere(true);
            }else{
                centrale.setCancMemGuastiDaTastiere(false);
            }

            if(flags.charAt(2) == '1'){//MEMORIA APERTURA ESCLUSI CON AREE INSERITE
                centrale.setMemAperturaEscInserite(true);
            }else{
                centrale.setMemAperturaEscInserite(false);
            }

            if(flags.charAt(3) == '1'){//sensibilita RS
                centrale.setsensibilitaRS(true);
            }else{
                centrale.setsensibilitaRS(false);
            }
            if(flags.charAt(4) == '1'){//regola RS
                centrale.setregolaRS(true);
            }else{
                centrale.setregolaRS(false);
            }

            if(flags.charAt(5) == '1'){//generazione dell' allarme in seguito ad un mascheramento
                centrale.setGenAllarmeMask(true);
            }else{
                centrale.setGenAllarmeMask(false);
            }

            if(flags.charAt(6) == '1'){//generazione dell' allarme in seguito ad un TAMPER
                centrale.setGenAllarmeTamper(true);
            }else{
                centrale.setGenAllarmeTamper(false);
            }


                flags = programmazioneLetta.substring(44, 46);
                System.out.println("Flags: "+flags);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                System.out.println("Flags: "+flags);

                // This compares the whole byte with 0x27 rather than testing a single bit, so any
                // other byte value clears the flag.
                if(flags.equalsIgnoreCase("00100111")){//lettura del tamper 82
                    centrale.setLetturaTamper82(true);
                }else{
                    centrale.setLetturaTamper82(false);
                }

            // Characters 46 to 57 are not read.
            flags = programmazioneLetta.substring(58, 60);
            System.out.println("Vmin: "+ flags);
            int Vmin = Integer.parseInt(flags, 16);
            // The raw byte is divided by 0.160619 and rounded. For example, 0x20 = 32 gives
            // 199.23, which is stored as 199. Vmax below uses the same formula.
            Vmin = Math.round(Vmin / 0.160619F);
            centrale.setVmin(Vmin);//valore della tensione minima

            flags = programmazioneLetta.substring(60, 62);
            System.out.println("Vmax: "+ flags);
            int Vmax = Integer.parseInt(flags, 16);
            Vmax = Math.round(Vmax / 0.160619F);
            centrale.setVmax(Vmax);//valore della tensione massima

                //tempo batteria
            flags = programmazioneLetta.substring(140, 144);
            System.out.println("Tbatteria: "+flags);
            int tBatteria = Integer.parseInt(flags, 16);


            // Both operands are int, so the halving already truncates and Math.round changes
            // nothing. For example, "0258" = 600 gives 300, which is 5 minutes and 0 seconds.
            tBatteria = Math.round((tBatteria / 2));
            int minutiBatteria = tBatteria / 60;
            int secondiBatteria = tBatteria % 60;

                
                //tempo rete
            flags = programmazioneLetta.substring(144, 148);
            System.out.println("Trete: "+flags);
            int tRete = Integer.parseInt(flags, 16);

            tRete = Math.round((tRete / 2));
            int minutiRete = tRete / 60;
            int secondiRete = tRete % 60;

                //tempo fuse 1
            flags = programmazioneLetta.substring(148, 150);
            System.out.println("TFuse1: "+flags);
            int secondiFuse1 = Integer.parseInt(flags, 16);
            // The value is halved with truncation and then reduced by one. For example, 0x14 = 20
            // gives 9, while a raw 0 or 1 gives -1.
            secondiFuse1 = secondiFuse1 / 2;
            secondiFuse1--;

                //tempo fuse 2
            flags = programmazioneLetta.substring(152, 154);
            System.out.println("TFuse2: "+flags);
            int secondiFuse2 = Integer.parseInt(flags, 16);
            secondiFuse2 = secondiFuse2 / 2;
            secondiFuse2--;

                //tempo fuse 3
            flags = programmazioneLetta.substring(156, 158);
            System.out.println("TFuse3: "+flags);
            int secondiFuse3 = Integer.parseInt(flags, 16);
            secondiFuse3 = secondiFuse3 / 2;
            secondiFuse3--;

                //tempo fuse 4
            flags = programmazioneLetta.substring(160, 162);
            System.out.println("TFuse4: "+flags);
            int secondiFuse4 = Integer.parseInt(flags, 16);
            secondiFuse4 = secondiFuse4 / 2;
            secondiFuse4--;

                
            centrale.setIngressiAusiliari(minutiBatteria, secondiBatteria, minutiRete, secondiRete, secondiFuse1, secondiFuse2, secondiFuse3, secondiFuse4);//SETTAGGIO INGRESSI AUSILIARI

            String associazioneAreeRapido = programmazioneLetta.substring(168, 172);                //associazione delle aree con inserimento rapido
            System.out.println("ASSOCIAZIONE AREE INS RAPIDO: "+associazioneAreeRapido);
            associazioneAreeRapido = Integer.toBinaryString(Integer.parseInt(associazioneAreeRapido, 16));
            associazioneAreeRapido = utility.padSinistra(associazioneAreeRapido, 16, '0');
            System.out.println("ASSOCIAZIONE AREE INS RAPIDO IN BINARIO: "+associazioneAreeRapido);
            // Unlike the service-area mask, the log above shows the mask before reversal. Index i
            // is bit i only after this line.
            associazioneAreeRapido = utility.invertiStringa(associazioneAreeRapido);//inversione della stringa




                // One character is read per area, so getNumeroAree must not exceed 16 and aree
                // must hold at least that many elements. Otherwise charAt or the array access
                // throws.
                for(int i = 0; i < centrale.getNumeroAree(); i++){
                    if(associazioneAreeRapido.charAt(i) == '1'){
                        aree[i].setInserimentoRapido(true);
                    }else{
                        aree[i].setInserimentoRapido(false);
                    }
                }

        }
        

    }
    //caricamento dei dati delle aree
    public void caricaAree(String[] programmazioneLetta){
            // The same all-zero rule applies to each line. An area whose line is all zeros keeps
            // its previous values, and the array needs at least getNumeroAree entries.
            for(int i = 0; i < centrale.getNumeroAree(); i++){
                String programmazione = programmazioneLetta[i];
                    programmazione = programmazione.replace("\r","");
                    programmazione = programmazione.replace("\n","");
                    programmazione = programmazione.replace("#","");
                    System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazione);
                    boolean contieneDati = false;
                    for(int j = 0 ; j < programmazione.length();j++){

                        if(programmazione.charAt(j) != '0'){
                            contieneDati = true;
                            break;
                        }else{
                            contieneDati = false;
                        }
                    }

                if(contieneDati){
                        //AREA USATA
                    String flags = programmazione.substring(0, 2);
                    System.out.println("Area usata: "+flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');

                    // charAt(7) is the lowest bit, 0x01, of the first byte.
                    if(flags.charAt(7) == '1'){
                        aree[i].setStatus(true);
                    }else{
                        aree[i].setStatus(false);
                    }



                    //TEMPO DI ALLARME DELL' AREA
                    flags = programmazione.substring(4, 6);
                    System.out.println("tempo di allarme: "+flags);
                    // Parsing the padded binary in base 2 gives the same number as parsing the hex
                    // directly, because padding does not change the value.
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    int tempoDiAllarme = Integer.parseInt(flags, 2);
                    aree[i].setAlarmTime(tempoDiAllarme);

                    //TEMPO DI RICICLO
                    flags = programmazione.substring(6, 8);
                    System.out.println("tempo di riciclo: "+flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    int tempoDiRiciclo = Integer.parseInt(flags, 2);
                    aree[i].setRecicleTime(tempoDiRiciclo);

                    //TEMPO DI PREALLARME
                    flags = programmazione.substring(8, 10);
                    System.out.println("tempo di preallarme: "+flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    int tempoDiPreallarme = Integer.parseInt(flags, 2);
                    aree[i].setPrealarmTime(tempoDiPreallarme);


                    //TEMPO DI SOCCORSO
                    flags = programmazione.substring(10, 12);
                    System.out.println("tempo di soccorso: "+flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    int tempoDiSoccorso = Integer.parseInt(flags, 2);
                    aree[i].setSoccorsoTime(tempoDiSoccorso);

                    //TEMPO DI ESCLUSIONE
                    flags = programmazione.substring(12, 14);
                    System.out.println("tempo di esclusione: "+flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    int tempoDiEsclusione = Integer.parseInt(flags, 2);
                    aree[i].setTempoEsclusione(tempoDiEsclusione);

                    //TEMPO DI RONDA
                    flags = programmazione.substring(14, 16);
                    System.out.println("tempo di RONDA: "+flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    int tempoDiRonda = Integer.parseInt(flags, 2);
                    aree[i].setTempoRonda(tempoDiRonda);

                    //TEMPO DI PREAVVISO INSERIMENTO
                    flags = programmazione.substring(16, 18);
                    System.out.println("tempo di PREAVVISO INSERIMENTO: "+flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    // This byte carries an offset of 0x10. For example, "20" = 32 gives 16, and
                    // raw values below 0x10 give a negative time.
                    int preavvisoInserimento = Integer.parseInt(flags, 2) - 0x10;
                    System.out.println("TEMPO DI PREAVVISO:"+preavvisoInserimento);
                    aree[i].setPreavvisoInserimento(preavvisoInserimento);


                    //CONTEGGIO ALLARMI
                    flags = programmazione.substring(18, 20);
                    System.out.println("tempo di CONTEGGI ALLRMI: "+flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    int tempoContAllarmi = Integer.parseInt(flags, 2);
                    aree[i].setdurataConteggio(tempoContAllarmi);

                    //TEMPO FINESTRA TEMPORALE
                    flags = programmazione.substring(20, 22);
                    System.out.println("tempo di FINESTRA ALLRMI: "+flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    int finestraTemporale = Integer.parseInt(flags, 2);
                    aree[i].setfinestraTemporale(finestraTemporale);


                    //nome dell' area

                    String testo = programmazione.substring(32,64);
                    System.out.println("NOME AREA: "+testo);
                    System.out.println("NOME AREA DECIFRATA: "+utility.decifraStringa(testo));
                    aree[i].setNomeArea(utility.decifraStringa(testo));
                }
            }
    }
    
    /**
     * Unlike the other loaders, this one has no all-zero check, so every group up to getNumeroAree
     * is overwritten.
     */
    public void caricaGruppi(String[] programmazioneLetta){
        for(int i =0; i < this.centrale.getNumeroAree(); i++){
                //inizializzazione delle variabili in cui ho memorizzato il testo della riga di programmazione
                String programmazione = programmazioneLetta[i];
                // The entry and exit lines of a group are 16 apart, so the array needs at least 16
                // + getNumeroAree entries.
                String programmazione2 = programmazioneLetta[(i+16)];
                    
                //rimozione dei caratteri di fine riga e di inizio riga di programmazione
                programmazione = programmazione.replace("\r","");
                    programmazione = programmazione.replace("\n","");
                    programmazione = programmazione.replace("#","");
                    System.out.println("PROGRAMMAZIONE LETTA E TRATTATA INGRESSO "+programmazione);
                    
                programmazione2 = programmazione2.replace("\r","");
                    programmazione2 = programmazione2.replace("\n","");
                    programmazione2 = programmazione2.replace("#","");
                    
                    // Only the text before the first comma is kept. A line without a comma makes
                    // indexOf return -1, and substring then throws.
                    programmazione2 = programmazione2.substring(0, programmazione2.indexOf(','));
                    System.out.println("PROGRAMMAZIONE LETTA E TRATTATA USCITA "+programmazione2);
                    
                    // Only the first byte of each line is used.
                    int ritardoIngresso = Integer.parseInt(programmazione.substring(0, 2), 16);
                    int ritardoUscita = Integer.parseInt(programmazione2.substring(0, 2), 16);
                    
                    // Integer division by 10 truncates. For example, 0x2D = 45 stores 4.
                    this.gruppiDiRitardo[i].setRitardoIngresso((ritardoIngresso / 10));
                    this.gruppiDiRitardo[i].setRitardoUscita((ritardoUscita / 10));
            }
    }
}
