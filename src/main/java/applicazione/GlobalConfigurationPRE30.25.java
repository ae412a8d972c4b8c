package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiEspansioniChiave;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniTastiera;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiGruppiRitardo;
import java.io.Serializable;

/**
 * Holds a complete panel configuration and turns it into command strings, one array per kind of
 * item.
 */
public class GlobalConfigurationPRE30 implements Serializable {

    public datiCentrale centrale;
    public datiAree[] aree;
    public datiGruppiRitardo[] gruppiDiRitardo;
    public datiEspansioniIngressi[] espansioniIngressi;
    public datiEspansioniUscite[] espansioniUscite;
    public datiEspansioniChiave[] espansioniChiave;
    public datiEspansioniTastiera[] espansioniTastiera;
    private Utili utility;


   public String[] programmaAree(){
         // metodo che restituisce un array di stringhe di comandi, un comando per ogni area
         String[] comando=new String[centrale.getNumeroAree()];
         for(int i=0;i<centrale.getNumeroAree();i++){
             comando[i]="";
             int tempo=0;
             // l'ultimo bit indica il disinserimento con preallarme
             if(aree[i].getPreallarmeDisinserimento()){
                 comando[i]="0000001";
             }else{
                 comando[i]="0000000";
             }
             // il bit successivo indica lo stato dell'area
             if(aree[i].getStatus()){
                 comando[i]=comando[i]+"1";
             }else{
                 comando[i]=comando[i]+"0";
             }
             // The first 16 bits are seven zeros, the pre-alarm disarm bit, the area status bit,
             // and then padding.
             comando[i]=utility.padDestra(comando[i], 16, '0');
             // convertiamo in binario il tempo di allarme
             tempo=aree[i].getAlarmTime();
             // Each time is an 8-bit field. Only values 0 to 255 keep it at 8 characters, and a
             // negative value gives a string starting with "-".
             String tempoBinario=Integer.toString(tempo, 2);
             tempoBinario=utility.padSinistra(tempoBinario, 8, '0');
             comando[i]=comando[i]+tempoBinario;
             // convertiamo in binario il tempo di ricicli
             tempo=aree[i].getRecicleTime();
             tempoBinario=Integer.toString(tempo, 2);
             tempoBinario=utility.padSinistra(tempoBinario, 8, '0');
             comando[i]=comando[i]+tempoBinario;
             // convertiamo in binario il tempo di prealarme
             tempo=aree[i].getPrealarmTime();
             tempoBinario=Integer.toString(tempo, 2);
             tempoBinario=utility.padSinistra(tempoBinario, 8, '0');
             comando[i]=comando[i]+tempoBinario;
             // convertiamo in binario il tempo di soccorso
             tempo=aree[i].getSoccorsoTime();
             tempoBinario=Integer.toString(tempo, 2);
             tempoBinario=utility.padSinistra(tempoBinario, 8, '0');
             comando[i]=comando[i]+tempoBinario;
             // convertiamo in binario il tempo di esclusione
             tempo=aree[i].getTempoEsclusione();
             tempoBinario=Integer.toString(tempo, 2);
             tempoBinario=utility.padSinistra(tempoBinario, 8, '0');
             comando[i]=comando[i]+tempoBinario;
             // convertiamo in binario il tempo di ronda
             tempo=aree[i].getTempoRonda();
             tempoBinario=Integer.toString(tempo, 2);
             tempoBinario=utility.padSinistra(tempoBinario, 8, '0');
             comando[i]=comando[i]+tempoBinario;
             // convertiamo in binario il preavviso di inserimento, sommando 16 per portare a 1 il bit di valore 16
             tempo=aree[i].getPreavvisoInserimento()+16;
             tempoBinario=Integer.toString(tempo, 2);
             tempoBinario=utility.padSinistra(tempoBinario, 8, '0');
             comando[i]=comando[i]+tempoBinario;
             // convertiamo in binario la durata del conteggio allarmi consecutivi
             tempo=aree[i].getdurataConteggio();
             tempoBinario=Integer.toString(tempo, 2);
             tempoBinario=utility.padSinistra(tempoBinario, 8, '0');
             comando[i]=comando[i]+tempoBinario;
             // convertiamo in binario la finestra temporale per il conteggio degli allarmi consecutivi
             tempo=aree[i].getfinestraTemporale();
             tempoBinario=Integer.toString(tempo, 2);
             tempoBinario=utility.padSinistra(tempoBinario, 8, '0');
             comando[i]=comando[i]+tempoBinario;
             // pad finale
             comando[i]=utility.padDestra(comando[i], 128, '0');
             // facciamo la mask della stringa binaria
             comando[i]=utility.convertiMask(comando[i]);
             // trasformiamo il nome dell'area in una stringa che sarà di 16 caratteri
             String testo=aree[i].getNomeArea();
             // The name is brought to 16 characters before conversion. The converted text is then
             // padded to 32 characters.
             testo=utility.padStringa(testo, 16);
             testo=utility.convertiStringa(testo);
             testo=utility.padDestra(testo, 64/2, '0');
             comando[i]=comando[i]+testo;
         }
        return(comando);
    }


    public String[] programmaGruppiRitardo(){
        // metodo che restituisce un array di stringhe di comandi. i comandi relativi ai gruppi di ritardo sono 2 per ogni gruppo di ritardo
        String[] comando=new String[2*getNumeroGruppiRitardoConfigurabili()];
        for(int i=0;i<getNumeroGruppiRitardoConfigurabili();i++){
            comando[i]="";
            comando[i+getNumeroGruppiRitardoConfigurabili()]="";
            // Delays are multiplied by 10 before being written to 8 bits. For example, 12 gives
            // 120, which is 01111000. Values above 25 give 260 or more and no longer fit in 8
            // bits.
            int ritardoIn=gruppiDiRitardo[i].getRitardoIngresso()*10;
            int ritardoOut=gruppiDiRitardo[i].getRitardoUscita()*10;
            comando[i]=Integer.toString(ritardoIn, 2);
            comando[i+getNumeroGruppiRitardoConfigurabili()]=Integer.toString(ritardoOut, 2);
            comando[i]=utility.padSinistra(comando[i], 8, '0');
            comando[i+getNumeroGruppiRitardoConfigurabili()]=utility.padSinistra(comando[i+getNumeroGruppiRitardoConfigurabili()],8,'0');
            comando[i]=utility.padDestra(comando[i], 16, '0');
            comando[i+getNumeroGruppiRitardoConfigurabili()]=utility.padDestra(comando[i+getNumeroGruppiRitardoConfigurabili()], 16, '0');
            comando[i]=utility.convertiMask(comando[i]);
            comando[i+getNumeroGruppiRitardoConfigurabili()]=utility.convertiMask(comando[i+getNumeroGruppiRitardoConfigurabili()]);
        }
        return(comando);
    }


    public int[] trovaSettoreEspansioneIngressi(){
        // metodo che restituisce un array di interi che indica il numero di settore della espansione
        int[] settore=new int[espansioniIngressi.length];
        for (int i=0;i<espansioniIngressi.length;i++){
            
            // The sector is id + 16 × channel. For example, id 3 on channel 1 gives 19. Sectors
            // stay distinct only while ids are below 16.
            settore[i]= espansioniIngressi[i].getIdEspansione()+(16*espansioniIngressi[i].getCanaleEspansione());
        }
        return (settore);
    }

    public int[] trovaSettoreEspansioneUscite(){
        // metodo che restituisce un array di interi che indica il numero di settore della espansione
        int[] settore=new int[espansioniUscite.length];
        // la prima espansione uscite non ha settore
        settore[0]=-1;
        for (int i=1;i<espansioniUscite.length;i++){

            settore[i]= espansioniUscite[i].getIdEspansione()+(16*espansioniUscite[i].getCanaleEspansione());
        }
        return (settore);
    }

    public int[] trovaSettoreEspansioneTastiere(){
        // metodo che restituisce un array di interi che indica il numero di settore della espansione
        int[] settore=new int[espansioniTastiera.length];
        for (int i=0;i<espansioniTastiera.length;i++){

            settore[i]= espansioniTastiera[i].getIdEspansione()+(16*espansioniTastiera[i].getCanaleEspansione());
        }
        return (settore);
    }

    public int[] trovaSettoreEspansioneChiave(){
        // metodo che restituisce un array di interi che indica il numero di settore della espansione
        int[] settore=new int[espansioniChiave.length];
        for (int i=0;i<espansioniChiave.length;i++){

            settore[i]= espansioniChiave[i].getIdEspansione()+(16*espansioniChiave[i].getCanaleEspansione());
        }
        return (settore);
    }

    public String[] programmaEspansioniIngressi(){
        String[] comando=new String[espansioniIngressi.length];

        for (int i=0;i<espansioniIngressi.length;i++){
            comando[i]="";
            String associazioneAree="";
            boolean[] areeServizioAssociate=espansioniIngressi[i].getAreeAssociate();
            for(int j=0;j<centrale.getNumeroAree();j++){
                // An area bit is 1 only when the expansion is associated with the area and the
                // area itself is enabled. getAreeAssociate() must have at least getNumeroAree()
                // entries.
                if(areeServizioAssociate[j]&&aree[j].getStatus()){
                    associazioneAree=associazioneAree+"1";
                }else{
                    associazioneAree=associazioneAree+"0";
                }
            }
            // The area bits are built with area 0 first and padded to 16. More than 16 areas gives
            // a longer string.
            associazioneAree=utility.padDestra(associazioneAree, 16, '0');
            associazioneAree=utility.invertiStringa(associazioneAree);
            associazioneAree=utility.convertiMask(associazioneAree);
            associazioneAree=utility.padSinistra(associazioneAree, 4, '0');
            String flags="";
            if(espansioniIngressi[i].getGeneraEventoAllarmeComunicazione()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getGestisciMancataComunicazione()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getRicicloTamper()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            // The channel == 1 bit is written here and again in flagsVari below.
            if(espansioniIngressi[i].getCanaleEspansione()==1){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getStatus()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            // The first five flags are padded to one 8-bit group. The eight flags that follow make
            // up the second group.
            flags=utility.padSinistra(flags, 8, '0');
            if(espansioniIngressi[i].getGuastoEsclusi()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getAnomalieIngressiEsclusi()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getFineAnomaliaFUSE()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getFineAnomaliaRete()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getFineAnomaliaBatteria()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getInizioAnomaliaFUSE()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getInizioAnomaliaRete()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            if(espansioniIngressi[i].getInizioAnomaliaBatteria()){
                flags=flags+"1";
            }else{
                flags=flags+"0";
            }
            flags=utility.convertiMask(flags);
            String testo=espansioniIngressi[i].getNomeEspansione();
            testo=utility.padStringa(testo, 16);
            testo=utility.convertiStringa(testo);
           testo=utility.padDestra(testo, 64/2, '0');
            String gruppo="";
            // The group number is the array index i, not getIdEspansione(). It fits the 8-bit
            // field only while i is at most 255.
            gruppo=Integer.toBinaryString(i);
            gruppo=utility.padSinistra(gruppo, 8, '0');
            gruppo=utility.convertiMask(gruppo);
            gruppo=gruppo+"00";
           String letturaTamper="";
            if(espansioniIngressi[i].getLetturaTamper82()){
                    letturaTamper="001001110100000011000000";
            }else{
                letturaTamper="00100001";
            }
            letturaTamper=utility.padDestra(letturaTamper, 48, '0');
            letturaTamper=utility.convertiMask(letturaTamper);
            String letturaBatteria="00100111";
            
            float f=espansioniIngressi[i].getVminBatteria();
            f=f*0.160619f;
            int intero= Math.round(f);
            String valore1=Integer.toBinaryString(intero);
            valore1=utility.padSinistra(valore1, 8, '0');
            f=espansioniIngressi[i].getVmaxBatteria();
            f=f*0.160619f;
            intero=Math.round(f);
            String valore2=Integer.toBinaryString(intero);
            valore2=utility.padSinistra(valore2, 8, '0');
            letturaBatteria=letturaBatteria+valore1+valore2;
            letturaBatteria=utility.padDestra(letturaBatteria, 48, '0');
            letturaBatteria=utility.convertiMask(letturaBatteria);

            String letturaReteFuse="00101111";
            
            String CFG_2=Integer.toBinaryString(40);
            CFG_2=utility.padSinistra(CFG_2, 8, '0');
            String CFG_3=Integer.toBinaryString(40+40+40);
            CFG_3=utility.padSinistra(CFG_3, 8, '0');
            String CFG_4=Integer.toBinaryString(189);
            CFG_4=utility.padSinistra(CFG_4, 8, '0');
            letturaReteFuse=letturaReteFuse+CFG_2+CFG_3+CFG_4;
            letturaReteFuse=utility.padDestra(letturaReteFuse, 48, '0');
            letturaReteFuse=utility.convertiMask(letturaReteFuse);
            // gestione tempi
            String tBatteria="";
            String tRete="";
            String tFuse="";
            // Each time is encoded as 8 × total seconds in hex. For example, 1 min 30 s gives 720,
            // which is "2d0" and is padded to four digits. From 8192 s upward, toHexString returns
            // five or more digits.
            tBatteria=Integer.toHexString(8*((espansioniIngressi[i].getMinutiBatteria()*60)+espansioniIngressi[i].getSecondiBatteria()));
            // A zero time is never sent as 0. Both battery and mains substitute the value 2.
            if(tBatteria.equalsIgnoreCase("0")){
                tBatteria="2";
            }
            tBatteria=utility.padSinistra(tBatteria, 4, '0');
            tRete=Integer.toHexString(8*((espansioniIngressi[i].getMinutiRete()*60)+espansioniIngressi[i].getSecondiRete()));
            if(tRete.equalsIgnoreCase("0")){
                tRete="2";
            }
            tRete=utility.padSinistra(tRete, 4, '0');
            // The fuse time is (seconds + 1) × 8. For example, 0 s gives "08". The value fits two
            // hex digits only up to 30 s, because 31 s gives 256, which is "100".
            tFuse=Integer.toHexString((espansioniIngressi[i].getSecondiFuse()+1)*8);
            tFuse=utility.padSinistra(tFuse,2,'0');
            tFuse=utility.padDestra(tFuse, 4, '0');
            // The order in the command is mains, then battery, then fuse. This differs from the
            // order of the declarations above.
            String tempi=tRete+tBatteria+tFuse;
            String flagsVari="";
            // "100000" plus the compact-expansion bit and the channel bit make the first 8 bits.
            // These are then padded to 16.
            flagsVari="100000";
             if(espansioniIngressi[i].getespINC()){
                flagsVari=flagsVari+"1";
                System.out.println("ESPANSIONE COMPATTA");
            }else{
                flagsVari=flagsVari+"0";
                System.out.println("ESPANSIONE TRADIZIONALE");
            }
            if(espansioniIngressi[i].getCanaleEspansione()==1){
                flagsVari=flagsVari+"1";
            }else{
                flagsVari=flagsVari+"0";
            }
            flagsVari=utility.padDestra(flagsVari, 16, '0');
            flagsVari=flagsVari+"001001001010010001100011101111110110001110010010101011011101101001000000110000001001010111010101";
            flagsVari=flagsVari+"0000000000000000";
            flagsVari=flagsVari+"0000010100000000";
            flagsVari=utility.convertiMask(flagsVari);

            // The field order here is the command layout. Each part must keep its width, or every
            // later field shifts.
            comando[i]=associazioneAree+flags+testo+gruppo+letturaTamper+letturaBatteria+letturaReteFuse+tempi+flagsVari;
            System.out.println("Comando Esp Ingresso "+i+": "+comando[i]);
        }
        return(comando);
    }

}
