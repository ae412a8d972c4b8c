package applicazione;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiKappaNet;

import java.io.Serializable;

/**
 * Holds the KappaNet settings and the output expansions, filled by parsing hex text read from the
 * central. Each loader modifies only the fields it reads.
 */
public class GlobalConfiguration implements Serializable{
	//variabili privati globali
    
    //variabile per le utility
    private Utili utility;
    //variabili allarmi globali
    public datiEspansioniUscite[] espansioniUscite;
    /**
     * The loaders dereference utility, KappaNet and espansioniUscite without checks, so all three
     * must be set before any of them runs. caricaEspansioniUscite fills slots from index 1 up.
     */
    public datiKappaNet KappaNet;
    

    
    
    
    /**
     * Reads the short KappaNet record: status from the flags byte at characters 4 and 5, and the
     * net name from the 32 characters at 8 to 39. It needs at least 40 characters after stripping,
     * otherwise substring throws.
     */
    public void caricaKappaNet_breve(String programmazioneLetta){
        boolean contieneDati=false;
        // Line breaks and '#' are removed first, so every offset below counts only payload
        // characters of this stripped string.
        programmazioneLetta=programmazioneLetta.replace("\r", "");
        programmazioneLetta=programmazioneLetta.replace("\n", "");
        programmazioneLetta=programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);
        //VERIFICO SE CONTIENE DEI DATI
        for (int jj = 0; jj < programmazioneLetta.length(); jj++) {
            // The input counts as empty when every character is '0' or ','. An empty string also
            // counts as empty, and KappaNet is then left unchanged.
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',') {
                contieneDati=true;
                break;
            }else{
                contieneDati=false;
            }
        }
        if(contieneDati){
            String flags = programmazioneLetta.substring(4, 6);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS 1 IN BINARIO: "+flags);
            // The flags byte is two hex digits turned into 8 binary characters, with charAt(0) as
            // the most significant bit. For example "40" is 64, which gives "1000000" and then
            // "01000000" after padding, so charAt(1) is '1' and status becomes false. Status is
            // true only when the tested bit is 0.
            if(flags.charAt(1)=='0'){
                KappaNet.setStatus(true);
            }else{
                KappaNet.setStatus(false);
            }
            flags = programmazioneLetta.substring(8, 40);
            flags = utility.decifraStringa(flags);
            KappaNet.setNomeNet(flags);
            System.out.println("NOME NET: "+flags);
        
        }
        System.out.println("CARICA DEFALUT");
    }
    
    
    /**
     * Reads only status, from the byte at 4 and 5, and DHCP, from the byte at 8 and 9. It needs at
     * least 10 characters after stripping. Name and addresses are not touched.
     */
    public void caricaKappaNet(String programmazioneLetta){
        boolean contieneDati=false;
        programmazioneLetta=programmazioneLetta.replace("\r", "");
        programmazioneLetta=programmazioneLetta.replace("\n", "");
        programmazioneLetta=programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);
        //VERIFICO SE CONTIENE DEI DATI
        for (int jj = 0; jj < programmazioneLetta.length(); jj++) {
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',') {
                contieneDati=true;
                break;
            }else{
                contieneDati=false;
            }
        }
        if(contieneDati){
            String flags = programmazioneLetta.substring(4, 6);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS 1 IN BINARIO: "+flags);
            // Unlike the short variants, status here comes from charAt(0), the most significant
            // bit, of the same byte.
            if(flags.charAt(0)=='0'){
                KappaNet.setStatus(true);
            }else{
                KappaNet.setStatus(false);
            }
            flags="";
            flags = programmazioneLetta.substring(8, 10);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            
            // charAt(7) is the least significant bit, so an odd value in characters 8 and 9 turns
            // DHCP on. For example "01" becomes "00000001".
            if(flags.charAt(7)=='1'){
                KappaNet.setDHCPAbilitato(true);
            }else{
                KappaNet.setDHCPAbilitato(false);
            }
            
        }
        System.out.println("CARICA DEFALUT");
    }
    
    /**
     * Same layout and same status bit as caricaKappaNet_breve.
     */
    public void caricaKappaNet_brevePRE30(String programmazioneLetta){
        boolean contieneDati=false;
        programmazioneLetta=programmazioneLetta.replace("\r", "");
        programmazioneLetta=programmazioneLetta.replace("\n", "");
        programmazioneLetta=programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);
        //VERIFICO SE CONTIENE DEI DATI
        for (int jj = 0; jj < programmazioneLetta.length(); jj++) {
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',') {
                contieneDati=true;
                break;
            }else{
                contieneDati=false;
            }
        }
        if(contieneDati){
            String flags = programmazioneLetta.substring(4, 6);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS 1 IN BINARIO: "+flags);
            if(flags.charAt(1)=='0'){
                KappaNet.setStatus(true);
            }else{
                KappaNet.setStatus(false);
            }
            flags = programmazioneLetta.substring(8, 40);
            flags = utility.decifraStringa(flags);
            KappaNet.setNomeNet(flags);
            System.out.println("NOME NET: "+flags);
        
        }
        System.out.println("CARICA DEFALUT");
    }
    
    
    /**
     * Reads the full record: flags at 4 and 5, name at 8 to 39, then IP, subnet, gateway and DNS
     * as four bytes each from 40 to 71, and the port at 72 to 75. It needs at least 78 characters
     * after stripping. A non-hex field throws NumberFormatException after the earlier setters have
     * run, so KappaNet is left partly updated.
     */
    public void caricaKappaNetPRE30(String programmazioneLetta){
        boolean contieneDati=false;
        programmazioneLetta=programmazioneLetta.replace("\r", "");
        programmazioneLetta=programmazioneLetta.replace("\n", "");
        programmazioneLetta=programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);
        //VERIFICO SE CONTIENE DEI DATI
        for (int jj = 0; jj < programmazioneLetta.length(); jj++) {
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',') {
                contieneDati=true;
                break;
            }else{
                contieneDati=false;
            }
        }
        if(contieneDati){
            String flags = programmazioneLetta.substring(4, 6);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            System.out.println("FLAGS 1 IN BINARIO: "+flags);
            if(flags.charAt(0)=='0'){
                KappaNet.setStatus(true);
            }else{
                KappaNet.setStatus(false);
            }
            flags = programmazioneLetta.substring(8, 40);
            flags = utility.decifraStringa(flags);
            KappaNet.setNomeNet(flags);
            System.out.println("NOME NET: "+flags);
            flags="";
            // Each address byte is two hex digits turned into a three-digit decimal string. For
            // example "C0" gives "192", and "0A" gives "10" and then "010".
            flags = programmazioneLetta.substring(40, 42);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("IP1 "+flags);
            KappaNet.setIP1(flags);
            
            flags="";
            flags = programmazioneLetta.substring(42, 44);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("IP2 "+flags);
            KappaNet.setIP2(flags);
            
            flags="";
            flags = programmazioneLetta.substring(44, 46);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("IP3 "+flags);
            KappaNet.setIP3(flags);
            
            flags="";
            flags = programmazioneLetta.substring(46, 48);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("IP4 "+flags);
            KappaNet.setIP4(flags);
            
            flags="";
            flags = programmazioneLetta.substring(48, 50);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("SUBNET MASK1 "+flags);
            KappaNet.setSubnet1(flags);
            
            flags="";
            flags = programmazioneLetta.substring(50, 52);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("SUBNET MASK2 "+flags);
            KappaNet.setSubnet2(flags);
            
            flags="";
            flags = programmazioneLetta.substring(52, 54);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("SUBNET MASK3 "+flags);
            KappaNet.setSubnet3(flags);
            
            flags="";
            flags = programmazioneLetta.substring(54, 56);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("SUBNET MASK4 "+flags);
            KappaNet.setSubnet4(flags);
            
            flags="";
            flags = programmazioneLetta.substring(56, 58);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("GATEWAY1 "+flags);
            KappaNet.setGateway1(flags);
            
            flags="";
            flags = programmazioneLetta.substring(58, 60);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("GATEWAY2 "+flags);
            KappaNet.setGateway2(flags);
            
            flags="";
            flags = programmazioneLetta.substring(60, 62);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("GATEWAY3 "+flags);
            KappaNet.setGateway3(flags);
            
            flags="";
            flags = programmazioneLetta.substring(62, 64);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("GATEWAY4 "+flags);
            KappaNet.setGateway4(flags);
            
            flags="";
            flags = programmazioneLetta.substring(64, 66);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("DNS1 "+flags);
            KappaNet.setDNS1(flags);
            
            flags="";
            flags = programmazioneLetta.substring(66, 68);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("DNS2 "+flags);
            KappaNet.setDNS2(flags);
            
            flags="";
            flags = programmazioneLetta.substring(68, 70);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("DNS3 "+flags);
            KappaNet.setDNS3(flags);
            
            flags="";
            flags = programmazioneLetta.substring(70, 72);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("DNS4 "+flags);
            KappaNet.setDNS4(flags);
            
            String porta="";
            // The port is four hex digits read as one number, with no padding. For example "1F90"
            // gives "8080" and "0050" gives "80".
            porta = programmazioneLetta.substring(72, 76);
            porta = Integer.toString(Integer.parseInt(porta, 16));
            System.out.println("PORTA "+porta);
            KappaNet.setPorta(porta);
            
            flags="";
            flags = programmazioneLetta.substring(76, 78);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 8, '0');
            
            
        }
        System.out.println("CARICA DEFALUT");
    }
    
    /**
     * Uses the same address and port layout as caricaKappaNetPRE30, but starting at offset 0
     * instead of 40, so IP is at 0 to 7 and the port at 32 to 35. It needs at least 36 characters
     * after stripping.
     */
    public void caricaAvanzateKappaNet(String programmazioneLetta){
        boolean contieneDati=false;
        programmazioneLetta=programmazioneLetta.replace("\r", "");
        programmazioneLetta=programmazioneLetta.replace("\n", "");
        programmazioneLetta=programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);
        //VERIFICO SE CONTIENE DEI DATI
        for (int jj = 0; jj < programmazioneLetta.length(); jj++) {
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',') {
                contieneDati=true;
                break;
            }else{
                contieneDati=false;
            }
        }
        if(contieneDati){
            String flags="";
            flags = programmazioneLetta.substring(0, 2);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("IP1 "+flags);
            KappaNet.setIP1(flags);
            
            flags="";
            flags = programmazioneLetta.substring(2, 4);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("IP2 "+flags);
            KappaNet.setIP2(flags);
            
            flags="";
            flags = programmazioneLetta.substring(4, 6);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("IP3 "+flags);
            KappaNet.setIP3(flags);
            
            flags="";
            flags = programmazioneLetta.substring(6, 8);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("IP4 "+flags);
            KappaNet.setIP4(flags);
            
            flags="";
            flags = programmazioneLetta.substring(8, 10);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("SUBNET MASK1 "+flags);
            KappaNet.setSubnet1(flags);
            
            flags="";
            flags = programmazioneLetta.substring(10, 12);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("SUBNET MASK2 "+flags);
            KappaNet.setSubnet2(flags);
            
            flags="";
            flags = programmazioneLetta.substring(12, 14);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("SUBNET MASK3 "+flags);
            KappaNet.setSubnet3(flags);
            
            flags="";
            flags = programmazioneLetta.substring(14, 16);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("SUBNET MASK4 "+flags);
            KappaNet.setSubnet4(flags);
            
            flags="";
            flags = programmazioneLetta.substring(16, 18);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("GATEWAY1 "+flags);
            KappaNet.setGateway1(flags);
            
            flags="";
            flags = programmazioneLetta.substring(18, 20);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("GATEWAY2 "+flags);
            KappaNet.setGateway2(flags);
            
            flags="";
            flags = programmazioneLetta.substring(20, 22);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("GATEWAY3 "+flags);
            KappaNet.setGateway3(flags);
            
            flags="";
            flags = programmazioneLetta.substring(22, 24);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("GATEWAY4 "+flags);
            KappaNet.setGateway4(flags);
            
            flags="";
            flags = programmazioneLetta.substring(24, 26);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("DNS1 "+flags);
            KappaNet.setDNS1(flags);
            
            flags="";
            flags = programmazioneLetta.substring(26, 28);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("DNS2 "+flags);
            KappaNet.setDNS2(flags);
            
            flags="";
            flags = programmazioneLetta.substring(28, 30);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("DNS3 "+flags);
            KappaNet.setDNS3(flags);
            
            flags="";
            flags = programmazioneLetta.substring(30, 32);
            flags = Integer.toString(Integer.parseInt(flags, 16));
            flags = utility.padSinistra(flags, 3, '0');
            System.out.println("DNS4 "+flags);
            KappaNet.setDNS4(flags);
            
            String porta="";
            porta = programmazioneLetta.substring(32, 36);
            porta = Integer.toString(Integer.parseInt(porta, 16));
            System.out.println("PORTA "+porta);
            KappaNet.setPorta(porta);
            
        }
        System.out.println("CARICA DEFALUT");
    }
    
    /**
     * Reads only the 32-character name at offsets 0 to 31. Shorter stripped input throws
     * StringIndexOutOfBoundsException.
     */
    public void caricaNomeKappaNet(String programmazioneLetta){
        boolean contieneDati=false;
        programmazioneLetta=programmazioneLetta.replace("\r", "");
        programmazioneLetta=programmazioneLetta.replace("\n", "");
        programmazioneLetta=programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);
        //VERIFICO SE CONTIENE DEI DATI
        for (int jj = 0; jj < programmazioneLetta.length(); jj++) {
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',') {
                contieneDati=true;
                break;
            }else{
                contieneDati=false;
            }
        }
        if(contieneDati){
            
            String flags = programmazioneLetta.substring(0, 32);
            flags = utility.decifraStringa(flags);
            KappaNet.setNomeNet(flags);
            System.out.println("NOME NET: "+flags);
        
        }
        System.out.println("CARICA DEFALUT");
    }
    
    /**
     * Each row holds one output expansion: area bits at 0 to 3, the first flags byte at 4 and 5,
     * and the second at 6 and 7. A row whose part before the comma is all '0' is skipped and its
     * slot keeps its previous values. An exception on one row stops processing of the rows after
     * it.
     */
    public void caricaEspansioniUscite(String[] programmazioneLetta){
        String programmazione;
        //utilizzo la matrice per associare i dati letti in uscita dalla centrale con gli indirizzi delle uscite giuste contenute in centrale
        // valori in posizione 0 rappresentano l associazione con la prima uscita sul client
        int[] corrispondenza={1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30};

        for (int i = 0; i < programmazioneLetta.length; i++) {
            programmazione=programmazioneLetta[i];
            boolean contieneDati=false;
            programmazione=programmazione.replace("\r", "");
            programmazione=programmazione.replace("\n", "");
            programmazione=programmazione.replace("#", "");
            // Keeps only the text before the first comma, and the data check below runs on that
            // part alone. A row with no comma gives indexOf -1, and substring then throws
            // StringIndexOutOfBoundsException.
            programmazione=programmazione.substring(0, programmazione.indexOf((int)','));
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP USCITE "+programmazione);
            //VERIFICO SE CONTIENE DEI DATI
            for (int jj = 0; jj < programmazione.length(); jj++) {
                if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',') {
                    contieneDati=true;
                    break;
                }else{
                    contieneDati=false;
                }
            }
            if(contieneDati){
                // Fields are cut from the raw row, not from the stripped copy, so offsets count
                // from the first character as received. The row must begin directly with the four
                // area digits, with no leading '#' or line break.
                String associazioneAree = programmazioneLetta[i].substring(0, 4);
                System.out.println("ASSOCIAZIONE AREE: "+associazioneAree);
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                // Four hex digits give 16 bits, and padding restores the leading zeros that
                // toBinaryString drops. For example "0005" gives "101" and then
                // "0000000000000101". After invertiStringa, position j is taken as area j.
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);
                boolean[] areeServizioAssociate = new boolean[16];
                for(int j=0; j<areeServizioAssociate.length;j++){
                    if(associazioneAree.charAt(j)=='1'){
                        areeServizioAssociate[j]=true;
                    }else{
                        areeServizioAssociate[j]=false;
                    }
                }
                // Row i always writes to slot corrispondenza[i], which is i+1. Slot 0 is never
                // filled here. More than 30 rows throws ArrayIndexOutOfBoundsException on
                // corrispondenza, and espansioniUscite needs one more slot than there are rows.
                espansioniUscite[corrispondenza[i]].setAreeAssociate(areeServizioAssociate);
                String flags = programmazioneLetta[i].substring(4, 6);
                // Same bit order as the KappaNet flags. For example "13" is 19, which gives
                // "00010011", so charAt(3), charAt(6) and charAt(7) are '1'. Characters 0 to 2 of
                // this byte are not read.
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                System.out.println("FLAGS EXP Uscite "+i+" "+flags);
                //CONTROLLO I FLAG
                if(flags.charAt(3)=='1'){
                    espansioniUscite[corrispondenza[i]].setGeneraEventoAllarmeComunicazione(true);
                }else{
                    espansioniUscite[corrispondenza[i]].setGeneraEventoAllarmeComunicazione(false);
                }
                if(flags.charAt(4)=='1'){
                    espansioniUscite[corrispondenza[i]].setGestisciMancataComunicazione(true);
                }else{
                    espansioniUscite[corrispondenza[i]].setGestisciMancataComunicazione(false);
                }
                if(flags.charAt(5)=='1'){
                    espansioniUscite[corrispondenza[i]].setRicicloTamper(true);
                }else{
                    espansioniUscite[corrispondenza[i]].setRicicloTamper(false);
                }
                if(flags.charAt(6)=='1'){
                    espansioniUscite[corrispondenza[i]].setCanaleEspansione(1);
                }else{
                    espansioniUscite[corrispondenza[i]].setCanaleEspansione(0);
                }
                // Together with the if/else above, this makes the channel depend only on the
                // target slot, whatever bit 1 of the flags byte says. Slots 1 to 15 always end
                // with channel 0 and slots 16 to 30 always end with channel 1.
                if(flags.charAt(6)=='1' && corrispondenza[i]<16){
                    espansioniUscite[corrispondenza[i]].setCanaleEspansione(0);
                }else if(flags.charAt(6)=='0' && corrispondenza[i]>15){
                    espansioniUscite[corrispondenza[i]].setCanaleEspansione(1);
                }
                if(flags.charAt(7)=='1'){
                    espansioniUscite[corrispondenza[i]].setStatus(true);
                }else{
                    espansioniUscite[corrispondenza[i]].setStatus(false);
                }
                //SECONDO BYTE DELLA USCITA
                flags = programmazioneLetta[i].substring(6, 8);
                // The second byte, at characters 6 and 7, uses all eight bits, from charAt(0) for
                // guastoEsclusi down to charAt(7) for InizioAnomaliaBatteria. The raw row needs at
                // least 8 characters.
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                System.out.println("FLAGS 2 EXP USC "+i+" "+flags);
                if(flags.charAt(0)=='1'){
                    espansioniUscite[corrispondenza[i]].setGuastoEsclusi(true);
                }else{
                    espansioniUscite[corrispondenza[i]].setGuastoEsclusi(false);
                }
                if(flags.charAt(1)=='1'){
                    espansioniUscite[corrispondenza[i]].setAnomalieIngressiEsclusi(true);
                }else{
                    espansioniUscite[corrispondenza[i]].setAnomalieIngressiEsclusi(false);
                }
                if(flags.charAt(2)=='1'){
                    espansioniUscite[corrispondenza[i]].setFineAnomaliaFUSE(true);
                }else{
                    espansioniUscite[corrispondenza[i]].setFineAnomaliaFUSE(false);
                }
                if(flags.charAt(3)=='1'){
                    espansioniUscite[corrispondenza[i]].setFineAnomaliaRete(true);
                }else{
                    espansioniUscite[corrispondenza[i]].setFineAnomaliaRete(false);
                }
                if(flags.charAt(4)=='1'){
                    espansioniUscite[corrispondenza[i]].setFineAnomaliaBatteria(true);
                }else{
                    espansioniUscite[corrispondenza[i]].setFineAnomaliaBatteria(false);
                }
                if(flags.charAt(5)=='1'){
                    espansioniUscite[corrispondenza[i]].setInizioAnomaliaFUSE(true);
                }else{
                    espansioniUscite[corrispondenza[i]].setInizioAnomaliaFUSE(false);
                }
                if(flags.charAt(6)=='1'){
                    espansioniUscite[corrispondenza[i]].setInizioAnomaliaRete(true);
                }else{
                    espansioniUscite[corrispondenza[i]].setInizioAnomaliaRete(false);
                }
                if(flags.charAt(7)=='1'){
                    espansioniUscite[corrispondenza[i]].setInizioAnomaliaBatteria(true);
                }else{
                    espansioniUscite[corrispondenza[i]].setInizioAnomaliaBatteria(false);
                }
                
            }else{
                System.out.println("CARICO DEFALUT");
            }
        }
        
    }

}
