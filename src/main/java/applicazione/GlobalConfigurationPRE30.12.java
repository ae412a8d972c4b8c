package applicazione;

import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiIngresso;
import java.io.Serializable;
import java.util.LinkedHashMap;

public class GlobalConfigurationPRE30 implements Serializable {

    private LinkedHashMap tipoFunzIngressiDaFile;
    public datiEspansioniIngressi[] espansioniIngressi;
    private Utili utility;


    //////////////////INGRESSI

    public void caricaFunzionamentoIngressi1_veloce(String[] programmazioneLetta, String GruppiIngressi) {

    }

    public void caricaFunzionamentoIngressi2_veloce(String[] programmazioneLetta, String GruppiIngressi) {

    }

    /**
     * Fills inputs 0 to 3 of each expansion. Entry i of programmazioneLetta belongs to
     * espansioniIngressi[i], so the array must have at least as many expansions as there are
     * entries. A valid entry must still be at least 192 characters long after stripping, or
     * substring throws.
     */
    public void caricaFunzionamentoIngressi1(String [] programmazioneLetta) {

        int indice=0;
        for (int i=0; i<programmazioneLetta.length; i++) { //cicliamo sulla programmazione di ogni scheda
            String programmazione=programmazioneLetta[i];

            programmazione=programmazione.replace("\r", "");
            programmazione=programmazione.replace("\n", "");
            // Only CR, LF and '#' are removed. Commas stay in the string and count toward the
            // 48-character offsets.
            programmazione=programmazione.replace("#", "");

            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER INGRESSI "+programmazione);

            // The entry is loaded only if it has a character other than '0' or ','. An empty
            // string, or one made only of zeros and commas, counts as not programmed and is
            // skipped.
            boolean programmazioneValida=false;
            for(int jj=0;jj<programmazione.length();jj++){ //cerco se la stringa contiene solo 0 e ,
                if(programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ','){
                    programmazioneValida=true;
                    break;
                }
                programmazioneValida=false;
            }

            if(programmazioneValida==true){
                String[] sottoprogrammazione=new String[4];
                sottoprogrammazione[0]=programmazione.substring(0,48);
                sottoprogrammazione[1]=programmazione.substring(48,48+48);
                sottoprogrammazione[2]=programmazione.substring(48+48,48+48+48);
                sottoprogrammazione[3]=programmazione.substring(48+48+48,48+48+48+48);
                for(int j=0;j<4;j++){
                    // The index steps by 8 per board and is the key into tipoFunzIngressiDaFile.
                    // For example, board 2, input 3 gives 2*8+3 = 19.
                    indice=i*8+j;
                    System.out.println("SOTTOPROGRAMMAZIONE "+sottoprogrammazione[j]);
                    datiIngresso ingressoCorrente=espansioniIngressi[i].ingressi[j];
                    caricaFunzionamentoIngressi(sottoprogrammazione[j], ingressoCorrente, indice);
                }//fine primi 4 ingressi
            }


            else{
                System.out.println("Carico default");
            }

        }


    }

    /**
     * Same parsing as caricaFunzionamentoIngressi1, but the four blocks go to inputs 4 to 7 of
     * each expansion.
     */
    public void caricaFunzionamentoIngressi2(String [] programmazioneLetta) {

        int indice=0;

        for (int i=0; i<programmazioneLetta.length; i++) { //cicliamo sulla programmazione di ogni scheda
            String programmazione=programmazioneLetta[i];

            programmazione=programmazione.replace("\r", "");
            programmazione=programmazione.replace("\n", "");
            programmazione=programmazione.replace("#", "");

            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER INGRESSI "+programmazione);

            boolean programmazioneValida=false;
            for(int jj=0;jj<programmazione.length();jj++){ //cerco se la stringa contiene solo 0 e ,
                if(programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ','){
                    programmazioneValida=true;
                    break;
                }
                programmazioneValida=false;
            }

            if(programmazioneValida==true){
                String[] sottoprogrammazione=new String[4];
                sottoprogrammazione[0]=programmazione.substring(0,48);
                sottoprogrammazione[1]=programmazione.substring(48,48+48);
                sottoprogrammazione[2]=programmazione.substring(48+48,48+48+48);
                sottoprogrammazione[3]=programmazione.substring(48+48+48,48+48+48+48);
                for(int j=4;j<8;j++){
                    // Here the index covers slots 4 to 7 of the board. For example, board 1, input
                    // 5 gives 1*8+5 = 13. The block used is j-4.
                    indice=i*8+j;
                    System.out.println("SOTTOPROGRAMMAZIONE "+sottoprogrammazione[j-4]);
                    datiIngresso ingressoCorrente=espansioniIngressi[i].ingressi[j];
                    caricaFunzionamentoIngressi(sottoprogrammazione[j-4], ingressoCorrente, indice);

                }//fine ultimi 4 ingressi
            }


            else{
                System.out.println("CARICO DEFAULT");
            }

        }

    }



    /**
     * Decodes one 48-character block. Chars 0-1 are the mode byte, 2-3 the first flag byte, 4 the
     * count nibble and 5 the delay-group nibble. Chars 6-7 are the second flag byte, 12-15 the
     * area mask and 16-47 the encoded name. Chars 8-11 are not read. A non-hex field throws
     * NumberFormatException, which is not caught here.
     */
    public void caricaFunzionamentoIngressi(String programmazioneLetta, datiIngresso ingressoCorrente, int indice){

            String temp=programmazioneLetta.substring(0, 2);
            temp=Integer.toBinaryString(Integer.parseInt(temp, 16));
            // Padding to 8 digits lets the mode be matched against fixed 8-character patterns. For
            // example, "0c" becomes "1100", then "00001100".
            temp = utility.padSinistra(temp, 8, '0');

            String variabile		=	"Immediato";

            // The input starts enabled. Only mode 0x00 disables it.
            ingressoCorrente.setStato(true);

            if(temp.equalsIgnoreCase("00000000")){ //0x00
                ingressoCorrente.setStato(false);
                // For a disabled input, the mode comes from the loaded file entry for this index.
                // If the key is missing, get returns null and toString throws. The catch then
                // keeps "Immediato".
                try{
                variabile=tipoFunzIngressiDaFile.get(indice).toString();
                }
                catch(Exception ex){
                    variabile="Immediato";
                }
            }
            else if(temp.equalsIgnoreCase("00000010")){ //0x02
                variabile="Immediato";

            }
            else if(temp.equalsIgnoreCase("00000100")){ //0x04
                variabile="Immediato con blocco";
            }
            else if(temp.equalsIgnoreCase("00000110")){ //0x06
                variabile="Immediato con blocco e richiusura";
            }
            else if(temp.equalsIgnoreCase("00001000")){ //0x08
                variabile="H24";
            }
            else if(temp.equalsIgnoreCase("00001100")){ //0x0c
                variabile="Ritardato";
            }
            else if(temp.equalsIgnoreCase("00001110")){ //0x0e
                variabile="Ritardato con blocco";
            }
            else if(temp.equalsIgnoreCase("00010000")){ //0x10
                variabile="Ritardato con blocco e richiusura";
            }
            else if(temp.equalsIgnoreCase("00010010")){ //0x12
                variabile="Ritardato se aperto 1";
            }
            else if(temp.equalsIgnoreCase("00010100")){ //0x14
                variabile="Ritardato se aperto 2";
            }
            else if(temp.equalsIgnoreCase("00010110")){ //0x16
                variabile="Porta di uscita";
            }
            else if(temp.equalsIgnoreCase("00011010")){ //0x1a
                variabile="Rapina";
            }
            else if(temp.equalsIgnoreCase("00011100")){ //0x1c
                variabile="Conteggio rapina";
            }
            else if(temp.equalsIgnoreCase("00100000")){ //0x20
                variabile="Inserimento impulsivo";
            }
            else if(temp.equalsIgnoreCase("00100010")){ //0x22
                variabile="Disinserimento impulsivo";
            }
            else if(temp.equalsIgnoreCase("00100100")){ //0x24
                variabile="Inserimento Passo-Passo";
            }
            else if(temp.equalsIgnoreCase("00100110")){ //0x26
                variabile="Simulazione chiave one-shot";
            }
            else if(temp.equalsIgnoreCase("00101100")){ //0x2c
                variabile="Percorso di entrata";
            }
            else if(temp.equalsIgnoreCase("00101110")){ //0x2e
                variabile="Richiesta di soccorso";
            }
            else if(temp.equalsIgnoreCase("00110000")){ //0x30
                variabile="Ronda";
            }
            else if(temp.equalsIgnoreCase("00110000")){ //0x30
                variabile="Servizio";
            }
            else{
                System.out.println("PROBLEMA NELLA MODALITA, FunzionamentoIngressi-ingresso "+ ingressoCorrente.getNome());
                System.out.println("ingresso riconfigurato come immediato!");
            }

            ingressoCorrente.setModalitaAllarme(variabile);


            temp=programmazioneLetta.substring(2, 4);
            temp=Integer.toBinaryString(Integer.parseInt(temp, 16));

            temp = utility.padSinistra(temp, 8, '0');

            // After padding, char 0 is the most significant bit (bit 7), and char 7 is bit 0.
            if(temp.substring(0,1).equalsIgnoreCase("0")){
                ingressoCorrente.setMemorizzaRichiusuraSempre(false);
            }
            else{
                ingressoCorrente.setMemorizzaRichiusuraSempre(true);
            }

            if(temp.substring(1,2).equalsIgnoreCase("0")){
                ingressoCorrente.setMemorizzaRichiusuraAllarme(false);
            }
            else{
                ingressoCorrente.setMemorizzaRichiusuraAllarme(true);
            }

            if(temp.substring(3,4).equalsIgnoreCase("0")){
                ingressoCorrente.setTamper(false);
            }
            else{
                ingressoCorrente.setTamper(true);
            }

            if(temp.substring(4,5).equalsIgnoreCase("0")){
                ingressoCorrente.setMascheramento(false);
            }
            else{
                ingressoCorrente.setMascheramento(true);
            }

            if(temp.substring(5,6).equalsIgnoreCase("0")){
                ingressoCorrente.setNonEscludibile(false);
            }
            else{
                ingressoCorrente.setNonEscludibile(true);
            }

            if(temp.substring(6,7).equalsIgnoreCase("0")){
                ingressoCorrente.setTestApertura(false);
            }
            else{
                ingressoCorrente.setTestApertura(true);
            }

            if(temp.substring(7,8).equalsIgnoreCase("0")){
                ingressoCorrente.setMemorizzaApertura(false);
            }
            else{
                ingressoCorrente.setMemorizzaApertura(true);
            }





            temp=programmazioneLetta.substring(4, 5);
            temp=Integer.toBinaryString(Integer.parseInt(temp, 16));
            temp = utility.padSinistra(temp, 4, '0');
            // The stored count is the nibble minus one. For example, "3" gives 2, so 2 more counts
            // after the first activation.
            ingressoCorrente.setNumeroAllarmiDaContare(Integer.parseInt(temp, 2)-1); //numero di volte da contare, subito dopo la prima attivazione
            // A nibble of 0 would give -1, so it is clamped. This means 0 and 1 both store 0.
            if(ingressoCorrente.getNumeroAllarmiDaContare()==-1){
                ingressoCorrente.setNumeroAllarmiDaContare(0);
            }


            temp=programmazioneLetta.substring(5, 6);
            temp=Integer.toBinaryString(Integer.parseInt(temp, 16));
            temp = utility.padSinistra(temp, 4, '0');

            // Any non-zero nibble marks the input as delayed.
            if(temp.equalsIgnoreCase("0000")){
                ingressoCorrente.setRitardato(false);
            }
            else{
                ingressoCorrente.setRitardato(true);
            }

            //il gruppo di ritardo associato è preso dallo stesso nibble
            ingressoCorrente.setGruppoRitardoAssociato(Integer.parseInt(temp,2));


            temp=programmazioneLetta.substring(6, 8);
            temp=Integer.toBinaryString(Integer.parseInt(temp, 16));
            temp = utility.padSinistra(temp, 8, '0');

            // charAt(2) through charAt(7) are bits 5 down to 0 of the second flag byte.
            if(temp.charAt(2)=='0'){
                ingressoCorrente.setAbilita_finestra_temp(false);
            }
            else{
                ingressoCorrente.setAbilita_finestra_temp(true);
            }
            if(temp.charAt(3)=='0'){
                ingressoCorrente.setContaAllarmi(false);
            }
            else{
                ingressoCorrente.setContaAllarmi(true);
            }
            if(temp.charAt(4)=='0'){
                ingressoCorrente.setAttivoSe(false);
            }
            else{
                ingressoCorrente.setAttivoSe(true);
            }
            if(temp.charAt(5)=='0'){
                ingressoCorrente.setRiciclaMask(false);
            }
            else{
                ingressoCorrente.setRiciclaMask(true);
            }
            if(temp.charAt(6)=='0'){
                ingressoCorrente.setRiciclaTamper(false);
            }
            else{
                ingressoCorrente.setRiciclaTamper(true);
            }
            if(temp.charAt(7)=='0'){
                ingressoCorrente.setRiciclaContatto(false);
            }
            else{
                ingressoCorrente.setRiciclaContatto(true);
            }

            String associazioneAree=programmazioneLetta.substring(12, 16);
            System.out.println("ASSOCIAZIONE AREE: "+associazioneAree);
            associazioneAree=Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
            associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
            // Reversing puts bit j at position j, so array index j is area j. For example, "0005"
            // becomes "0000000000000101", reversed "1010000000000000", which marks areas 0 and 2.
            associazioneAree = utility.invertiStringa(associazioneAree);
            System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);

            boolean [] areeServizioAssociate = new boolean[16];
            for(int j=0;j<areeServizioAssociate.length;j++){
                if(associazioneAree.charAt(j) == '1'){
                    areeServizioAssociate[j]=true;
                }
                else{
                    areeServizioAssociate[j]=false;
                }
            }
            ingressoCorrente.setAreeAssociate(areeServizioAssociate);

            // The last 32 characters are the input name, decoded by decifraStringa.
            String testo=programmazioneLetta.substring(16, 48);
            System.out.println("TESTO: "+testo);
                ingressoCorrente.setNome(utility.decifraStringa(testo));


        }
}
