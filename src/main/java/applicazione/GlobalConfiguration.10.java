package applicazione;
import zaldeNor.datiEspansioniIngressi;

import java.io.Serializable;

/**
 * Holds the input expansion configuration and fills it from rows of hex-encoded programming text.
 * Each loader maps a row index to an espansioniIngressi slot through its own corrispondenza table.
 */
public class GlobalConfiguration implements Serializable{
    
    /**
     * Loads area association and two flag bytes per expansion. Each raw row needs at least 8 hex
     * characters, followed later by a 0x2C character.
     */
    public void caricaEspansioniIngressi(String[] programmazioneLetta){
        // maps each row read to its expansion index (-1 = row skipped)
        int[] corrispondenza=new int[]{1,2,3,4,5,6,7,8,9,0,10,11,12,13,14,15,16,17};
        
        // Row 9 fills expansion 0 and every other row shifts up by one. With 18 entries,
        // programmazioneLetta may hold at most 18 rows, and espansioniIngressi needs at least 18
        // slots.
        for(int i=0;i<programmazioneLetta.length;i++){
            if(corrispondenza[i]!=-1){
                String programmazione=programmazioneLetta[i];
                programmazione=programmazione.replace("\r","");
                programmazione=programmazione.replace("\n","");
                programmazione=programmazione.replace("#","");
                // Keeps only the text before the first 0x2C character. A row without one makes
                // indexOf return -1, and substring then throws StringIndexOutOfBoundsException.
                programmazione=programmazione.substring(0,programmazione.indexOf((char)0x2C));
                System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+programmazione);
                boolean contieneDati=false;
                for(int jj=0;jj<programmazione.length();jj++){
                    if(programmazione.charAt(jj)!='0'){
                        contieneDati=true;
                        break;
                    } else
                        contieneDati=false;
                }
                // A row that is empty or all '0' before the separator leaves the existing
                // expansion object untouched. Nothing is reset to a default here.
                if(contieneDati==true){
                    // Field offsets index the raw row, not the cleaned copy. They hold only when
                    // the row does not start with '#', CR or LF.
                    String associazioneAree=programmazioneLetta[i].substring(0,4);
                    System.out.println("ASSOCIAZIONE AREE: "+associazioneAree);
                    // Integer.parseInt throws NumberFormatException on any non-hex digit.
                    // toBinaryString drops leading zeros, which is why the bits are padded to 16
                    // before being indexed.
                    associazioneAree=Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
                    associazioneAree=utility.padSinistra(associazioneAree,16,'0');
                    associazioneAree=utility.invertiStringa(associazioneAree);
                    System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);
                    // Each of the 16 characters becomes one area flag, with '1' meaning
                    // associated. The array is rebuilt on every load rather than merged.
                    boolean[] areeServizioAssociate=new boolean[16];
                    for(int j=0;j<areeServizioAssociate.length;j++){
                        if(associazioneAree.charAt(j)=='1'){
                            areeServizioAssociate[j]=true;
                        } else
                            areeServizioAssociate[j]=false;
                    }
                    espansioniIngressi[corrispondenza[i]].setAreeAssociate(areeServizioAssociate);
                    String flags=programmazioneLetta[i].substring(4,6);
                    flags=Integer.toBinaryString(Integer.parseInt(flags,16));
                    flags=utility.padSinistra(flags,8,'0');
                    System.out.println("FLAGS EXP INgressi "+i+" "+flags);
                    // Only characters 3 to 7 of the first flag byte are read; 0 to 2 are ignored.
                    // Every setter also receives an explicit false, so a reload overwrites earlier
                    // values.
                    if(flags.charAt(3)=='1'){
                        espansioniIngressi[corrispondenza[i]].setGeneraEventoAllarmeComunicazione(true);
                    } else
                        espansioniIngressi[corrispondenza[i]].setGeneraEventoAllarmeComunicazione(false);
                    if(flags.charAt(4)=='1'){
                        espansioniIngressi[corrispondenza[i]].setGestisciMancataComunicazione(true);
                    } else
                        espansioniIngressi[corrispondenza[i]].setGestisciMancataComunicazione(false);
                    if(flags.charAt(5)=='1'){
                        espansioniIngressi[corrispondenza[i]].setRicicloTamper(true);
                    } else
                        espansioniIngressi[corrispondenza[i]].setRicicloTamper(false);
                    if(flags.charAt(6)=='1'){
                        espansioniIngressi[corrispondenza[i]].setCanaleEspansione(1);
                    } else
                        espansioniIngressi[corrispondenza[i]].setCanaleEspansione(0);
                    if(flags.charAt(7)=='1'){
                        espansioniIngressi[corrispondenza[i]].setStatus(true);
                    } else
                        espansioniIngressi[corrispondenza[i]].setStatus(false);
                    // Second flag byte: all eight characters are used, one setter each.
                    flags=programmazioneLetta[i].substring(6,8);
                    flags=Integer.toBinaryString(Integer.parseInt(flags,16));
                    flags=utility.padSinistra(flags,8,'0');
                    System.out.println("FLAGS 2 EXP ING "+i+" "+flags);
                    if(flags.charAt(0)=='1'){
                        espansioniIngressi[corrispondenza[i]].setGuastoEsclusi(true);
                    } else
                        espansioniIngressi[corrispondenza[i]].setGuastoEsclusi(false);
                     if(flags.charAt(1)=='1'){
                        espansioniIngressi[corrispondenza[i]].setAnomalieIngressiEsclusi(true);
                    } else
                        espansioniIngressi[corrispondenza[i]].setAnomalieIngressiEsclusi(false);            
                    if (flags.charAt(2)=='1'){
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaFUSE(true);
                    } else 
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaFUSE(false);
                    if (flags.charAt(3)=='1'){
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaRete(true);
                    } else 
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaRete(false);
                    if (flags.charAt(4)=='1'){
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaBatteria(true);
                    } else 
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaBatteria(false);
                    if (flags.charAt(5)=='1'){
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaFUSE(true);
                    } else 
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaFUSE(false);
                    if (flags.charAt(6)=='1'){
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaRete(true);
                    } else 
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaRete(false);
                    if (flags.charAt(7)=='1'){
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaBatteria(true);
                    } else 
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaBatteria(false);
                    
                } else
                    System.out.println("CARICO DEFAULT");
            }
        }
    }
    
    /**
     * Loads the advanced block: tamper mode, battery thresholds, mains and battery timers, fuse
     * time and expansion type. Each raw row must be at least 50 characters long.
     */
    public void caricaAvanzateEspansioniIngressi(String[] programmazioneLetta){
        int[] corrispondenza=new int[]{1,2,3,4,5,6,7,8,9,0,10,11,12,13,14,15,16,17};
        
        for(int i=0;i<programmazioneLetta.length;i++){
            if(corrispondenza[i]!=-1){
                String programmazione=programmazioneLetta[i];
                programmazione=programmazione.replace("\r","");
                programmazione=programmazione.replace("\n","");
                programmazione=programmazione.replace("#","");
                programmazione=programmazione.substring(0,programmazione.indexOf((char)0x2C));
                System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+programmazione);
                boolean contieneDati=false;
                for(int jj=0;jj<programmazione.length();jj++){
                    if(programmazione.charAt(jj)!='0'){
                        contieneDati=true;
                        break;
                    } else
                        contieneDati=false;
                }
                if(contieneDati==true){
                    String flags=programmazioneLetta[i].substring(0,2);
                    flags=Integer.toBinaryString(Integer.parseInt(flags,16));
                    flags=utility.padSinistra(flags,8,'0');
                    System.out.println("Flags tamper exp ingressi: "+flags);
                    // Only the exact byte 27 hex enables the tamper reading. Any other value
                    // clears it, even one with extra bits set.
                    if(flags.equalsIgnoreCase("00100111")){
                        espansioniIngressi[corrispondenza[i]].setLetturaTamper82(true);
                    } else
                        espansioniIngressi[corrispondenza[i]].setLetturaTamper82(false);
                    // Characters 2 to 13 are not read. The fields below sit at fixed offsets 14,
                    // 16, 36, 40, 44 and 48.
                    flags=programmazioneLetta[i].substring(14,16);
                    System.out.println("Vmin: "+flags);
                    int Vmin=Integer.parseInt(flags,16);
                    // The raw byte is divided by 0.16226088 and rounded. For example "4B" = 75
                    // gives 462. Vmax below uses a slightly different divisor.
                    Vmin=Math.round((float)Vmin/0.16226088f);
                    espansioniIngressi[corrispondenza[i]].setVminBatteria(Vmin);
                    flags=programmazioneLetta[i].substring(16,18);
                    System.out.println("Vmax: "+flags);
                    int Vmax=Integer.parseInt(flags,16);
                    Vmax=Math.round((float)Vmax/0.162758f);
                    espansioniIngressi[corrispondenza[i]].setVmaxBatteria(Vmax);
                    
                    flags=programmazioneLetta[i].substring(36,40);
                    System.out.println("Trete: "+flags);
                    int tRete=Integer.parseInt(flags,16);
                    // The result is total seconds, split into minutes and seconds. For example
                    // "0EA6" = 3750 divided by 7.8125 gives 480 s, stored as 8 minutes 0 seconds.
                    tRete=((int)Math.round((double)tRete/7.8125d));
                    int minutiRete=tRete/60;
                    int secondiRete=tRete%60;
                    espansioniIngressi[corrispondenza[i]].setMinutiRete(minutiRete);
                    espansioniIngressi[corrispondenza[i]].setSecondiRete(secondiRete);
                    
                    flags=programmazioneLetta[i].substring(40,44);
                    System.out.println("Tbatteria: "+flags);
                    int tBatteria=Integer.parseInt(flags,16);
                    tBatteria=((int)Math.round((double)tBatteria/7.8125d));
                    int minutiBatteria=tBatteria/60;
                    int secondiBatteria=tBatteria%60;
                    espansioniIngressi[corrispondenza[i]].setMinutiBatteria(minutiBatteria);
                    espansioniIngressi[corrispondenza[i]].setSecondiBatteria(secondiBatteria);
                    
                    flags=programmazioneLetta[i].substring(44,46);
                    System.out.println("TFuse: "+flags);
                    int secondiFuse=Integer.parseInt(flags,16);
                    // secondiFuse/8 is integer division, so it truncates before Math.round is
                    // reached. For example "50" = 80 gives 10, then 5, then 4. Any byte below 10
                    // hex gives -1.
                    secondiFuse=Math.round(secondiFuse/8);
                    secondiFuse=secondiFuse/2;
                    secondiFuse=secondiFuse-1;
                    espansioniIngressi[corrispondenza[i]].setSecondiFuse(secondiFuse);
                    
                    flags=programmazioneLetta[i].substring(48,50);
                    System.out.println("Flags_1: "+flags);
                    flags=Integer.toBinaryString(Integer.parseInt(flags,16));
                    flags=utility.padSinistra(flags,8,'0');
                    System.out.println("Flags_1 "+i+" "+flags);
                    // Character 6 of Flags_1 selects compact (true) or traditional (false)
                    // expansion. The rest of the byte is ignored.
                    if(flags.charAt(6)=='1'){
                        espansioniIngressi[corrispondenza[i]].setespINC(true);
                        System.out.println("ESPANSIONE COMPATTA");
                    } else{
                        espansioniIngressi[corrispondenza[i]].setespINC(false);
                        System.out.println("ESPANSIONE TRADIZIONALE");
                    }
                } else
                    System.out.println("CARICO DEFAULT");
            }
        }
    }
/**
 * Loads expansion names. Every row is logged first, then the first 32 characters of each cleaned
 * row are passed to utility.decifraStringa.
 */
public void caricaNomiEspansioniIngressi(String[] programmazioneLetta){
        for(int i=0;i<programmazioneLetta.length;i++)
            System.out.println("MODALITA-------------> "+programmazioneLetta[i]);

        int[] corrispondenza=new int[]{1,2,3,4,5,6,7,8,9,0,10,11,12,13,14,15,16,17};
        
        for(int i=0;i<programmazioneLetta.length;i++){
            if(corrispondenza[i]!=-1){
                String programmazione=programmazioneLetta[i];
                programmazione=programmazione.replace("\r","");
                programmazione=programmazione.replace("\n","");
                // Unlike the other loaders, this row is not cut at the 0x2C character. Instead,
                // the emptiness check below ignores 0x2C characters as well as '0'.
                programmazione=programmazione.replace("#","");
                System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+programmazione);
                boolean contieneDati=false;
                for(int jj=0;jj<programmazione.length();jj++){
                    if(programmazione.charAt(jj)!='0' && programmazione.charAt(jj)!=(char)0x2C ){
                        contieneDati=true;
                        break;
                    } else
                        contieneDati=false;
                }
                if(contieneDati==true){
                    // Indexes the cleaned copy, so stripped '#', CR and LF do not shift the name.
                    // The cleaned row must be at least 32 characters long.
                    String testo=programmazione.substring(0,32);
                    System.out.println("TESTO: "+testo);
                    espansioniIngressi[corrispondenza[i]].setNomeEspansione(utility.decifraStringa(testo));
                    System.out.println("NOME ESPANSIONE: "+utility.decifraStringa(testo));
                        
                    
                } else
                    System.out.println("CARICO DEFAULT");
            }
        }
    }
    
    /**
     * Single-row layout: areas, flags, name, tamper, battery thresholds, timers and type all come
     * from one row. The row must be at least 94 characters long.
     */
    public void caricaEspansioniIngressiPRE30(String[] programmazioneLetta){
        // Rows 15 and 31 are skipped and row 16 fills expansion 0. This layout therefore takes up
        // to 32 rows and needs espansioniIngressi to have at least 30 entries (indices 0 to 29).
        int[] corrispondenza=new int[]{1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,-1,0,16,17,18,19,20,21,22,23,24,25,26,27,28,29,-1};
        
        for(int i=0;i<programmazioneLetta.length;i++){
            if(corrispondenza[i]!=-1){
                String programmazione=programmazioneLetta[i];
                programmazione=programmazione.replace("\r","");
                programmazione=programmazione.replace("\n","");
                programmazione=programmazione.replace("#","");
                programmazione=programmazione.substring(0,programmazione.indexOf((char)0x2C));
                System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+programmazione);
                boolean contieneDati=false;
                for(int jj=0;jj<programmazione.length();jj++){
                    if(programmazione.charAt(jj)!='0'){
                        contieneDati=true;
                        break;
                    } else
                        contieneDati=false;
                }
                if(contieneDati==true){
                    String associazioneAree=programmazioneLetta[i].substring(0,4);
                    System.out.println("ASSOCIAZIONE AREE: "+associazioneAree);
                    associazioneAree=Integer.toBinaryString(Integer.parseInt(associazioneAree,16));
                    associazioneAree=utility.padSinistra(associazioneAree,16,'0');
                    associazioneAree=utility.invertiStringa(associazioneAree);
                    System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);
                    boolean[] areeServizioAssociate=new boolean[16];
                    for(int j=0;j<areeServizioAssociate.length;j++){
                        if(associazioneAree.charAt(j)=='1'){
                            areeServizioAssociate[j]=true;
                        } else
                            areeServizioAssociate[j]=false;
                    }
                    espansioniIngressi[corrispondenza[i]].setAreeAssociate(areeServizioAssociate);
                    String flags=programmazioneLetta[i].substring(4,6);
                    flags=Integer.toBinaryString(Integer.parseInt(flags,16));
                    flags=utility.padSinistra(flags,8,'0');
                    System.out.println("FLAGS EXP INgressi "+i+" "+flags);
                    if(flags.charAt(3)=='1'){
                        espansioniIngressi[corrispondenza[i]].setGeneraEventoAllarmeComunicazione(true);
                    } else
                        espansioniIngressi[corrispondenza[i]].setGeneraEventoAllarmeComunicazione(false);
                    if(flags.charAt(4)=='1'){
                        espansioniIngressi[corrispondenza[i]].setGestisciMancataComunicazione(true);
                    } else
                        espansioniIngressi[corrispondenza[i]].setGestisciMancataComunicazione(false);
                    if(flags.charAt(5)=='1'){
                        espansioniIngressi[corrispondenza[i]].setRicicloTamper(true);
                    } else
                        espansioniIngressi[corrispondenza[i]].setRicicloTamper(false);
                    if(flags.charAt(6)=='1'){
                        espansioniIngressi[corrispondenza[i]].setCanaleEspansione(1);
                    } else
                        espansioniIngressi[corrispondenza[i]].setCanaleEspansione(0);
                    if(flags.charAt(7)=='1'){
                        espansioniIngressi[corrispondenza[i]].setStatus(true);
                    } else
                        espansioniIngressi[corrispondenza[i]].setStatus(false);
                    flags=programmazioneLetta[i].substring(6,8);
                    flags=Integer.toBinaryString(Integer.parseInt(flags,16));
                    flags=utility.padSinistra(flags,8,'0');
                    System.out.println("FLAGS 2 EXP ING "+i+" "+flags);
                    if(flags.charAt(0)=='1'){
                        espansioniIngressi[corrispondenza[i]].setGuastoEsclusi(true);
                    } else
                        espansioniIngressi[corrispondenza[i]].setGuastoEsclusi(false);
                     if(flags.charAt(1)=='1'){
                        espansioniIngressi[corrispondenza[i]].setAnomalieIngressiEsclusi(true);
                    } else
                        espansioniIngressi[corrispondenza[i]].setAnomalieIngressiEsclusi(false);            
                    if (flags.charAt(2)=='1'){
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaFUSE(true);
                    } else 
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaFUSE(false);
                    if (flags.charAt(3)=='1'){
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaRete(true);
                    } else 
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaRete(false);
                    if (flags.charAt(4)=='1'){
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaBatteria(true);
                    } else 
                        espansioniIngressi[corrispondenza[i]].setFineAnomaliaBatteria(false);
                    if (flags.charAt(5)=='1'){
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaFUSE(true);
                    } else 
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaFUSE(false);
                    if (flags.charAt(6)=='1'){
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaRete(true);
                    } else 
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaRete(false);
                    if (flags.charAt(7)=='1'){
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaBatteria(true);
                    } else 
                        espansioniIngressi[corrispondenza[i]].setInizioAnomaliaBatteria(false);
                    
                    // In this layout the name sits at characters 8 to 39 of the raw row.
                    String testo=programmazioneLetta[i].substring(8,40);
                    System.out.println("TESTO: "+testo);
                    espansioniIngressi[corrispondenza[i]].setNomeEspansione(utility.decifraStringa(testo));
                    
                    flags=programmazioneLetta[i].substring(44,46);
                    flags=Integer.toBinaryString(Integer.parseInt(flags,16));
                    flags=utility.padSinistra(flags,8,'0');
                    System.out.println("Flags tamper exp ingressi: "+flags);
                    if(flags.equalsIgnoreCase("00100111")){
                        espansioniIngressi[corrispondenza[i]].setLetturaTamper82(true);
                    } else
                        espansioniIngressi[corrispondenza[i]].setLetturaTamper82(false);
                    
                    flags=programmazioneLetta[i].substring(58,60);
                    System.out.println("Vmin: "+flags);
                    int Vmin=Integer.parseInt(flags,16);
                    // Both thresholds in this layout use the same divisor, 0.160619. For example
                    // "4B" = 75 gives 467.
                    Vmin=Math.round((float)Vmin/0.160619f);
                    espansioniIngressi[corrispondenza[i]].setVminBatteria(Vmin);
                    flags=programmazioneLetta[i].substring(60,62);
                    System.out.println("Vmax: "+flags);
                    int Vmax=Integer.parseInt(flags,16);
                    Vmax=Math.round((float)Vmax/0.160619f);
                    espansioniIngressi[corrispondenza[i]].setVmaxBatteria(Vmax);
                    
                    
                    
                    // The battery timer (84-88) is read before mains (80-84). The two are
                    // independent, so the order does not matter. This layout divides by 8 with
                    // integer division, not by 7.8125. For example "0F00" = 3840 gives 480 s, or 8
                    // minutes 0 seconds.
                    flags=programmazioneLetta[i].substring(84,88);
                    System.out.println("Tbatteria: "+flags);
                    int tBatteria=Integer.parseInt(flags,16);
                    tBatteria=Math.round(tBatteria/8);
                    int minutiBatteria=tBatteria/60;
                    int secondiBatteria=tBatteria%60;
                    espansioniIngressi[corrispondenza[i]].setMinutiBatteria(minutiBatteria);
                    espansioniIngressi[corrispondenza[i]].setSecondiBatteria(secondiBatteria);
                    flags=programmazioneLetta[i].substring(80,84);
                    System.out.println("Trete: "+flags);
                    int tRete=Integer.parseInt(flags,16);
                    tRete=Math.round(tRete/8); 
                    int minutiRete=tRete/60;
                    int secondiRete=tRete%60;
                    espansioniIngressi[corrispondenza[i]].setMinutiRete(minutiRete);
                    espansioniIngressi[corrispondenza[i]].setSecondiRete(secondiRete);
                    flags=programmazioneLetta[i].substring(88,90);
                    System.out.println("TFuse: "+flags);
                    int secondiFuse=Integer.parseInt(flags,16);
                    secondiFuse=Math.round(secondiFuse/8);
                    secondiFuse=secondiFuse/2;
                    secondiFuse=secondiFuse-1;
                    espansioniIngressi[corrispondenza[i]].setSecondiFuse(secondiFuse);
                    
                    flags=programmazioneLetta[i].substring(92,94);
                    System.out.println("Flags_1: "+flags);
                    flags=Integer.toBinaryString(Integer.parseInt(flags,16));
                    flags=utility.padSinistra(flags,8,'0');
                    System.out.println("Flags_1 "+i+" "+flags);
                    if(flags.charAt(6)=='1'){
                        espansioniIngressi[corrispondenza[i]].setespINC(true);
                        System.out.println("ESPANSIONE COMPATTA");
                    } else{
                        espansioniIngressi[corrispondenza[i]].setespINC(false);
                        System.out.println("ESPANSIONE TRADIZIONALE");
                    }
                } else
                    System.out.println("CARICO DEFAULT");
            }
        }
    }
    
 
    /**
     * Must be filled with non-null entries before any loader runs. The loaders only call setters
     * on existing objects and never create them.
     */
    public datiEspansioniIngressi[] espansioniIngressi;
    /**
     * Must be assigned before any loader runs. Hex padding, string reversal and name decoding all
     * go through it.
     */
    private Utili utility;
      
}
