package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiFestivitue0;
import zaldeNor.datiPrefestivitue0;
import zaldeNor.datiUtente;
import java.io.Serializable;

/**
 * Holds the central unit, areas, keypad users, holidays and pre-holidays. Builds the command
 * strings for them from that data.
 */
public class GlobalConfigurationPRE30 implements Serializable{
    
    public datiCentrale     centrale;
    public datiAree         aree[];
    public datiUtente         utentiTastiera[];
    public datiFestivitue0  Feste;
    public datiPrefestivitue0 PreFeste;
    
 
private Utili utility ;
    
   
    
    
    
     //Metodo che programma le aree associate ai vari utenti da tastiera
    // per l'inserimento e il disinserimento
    public String[] programmaProgrammiInserimentoUtentiTastiera() {

        int i;
        // One command per keypad user, with the same index as utentiTastiera. No users gives an
        // empty array.
        String comando[]=new String[utentiTastiera.length] ;
        
        
        for(i=0;i<utentiTastiera.length;i++){
            
            // Programma 0
            String associazioneAree = "";
            boolean areeInseriteAssociateProgIns[] = utentiTastiera[i].getAreeInseriteAssociateProgIns1();
            // Both the user's flag array and aree must hold at least centrale.getNumeroAree()
            // entries, or this throws ArrayIndexOutOfBoundsException.
            for(int k=0;k<centrale.getNumeroAree();k++){
                // A bit is '1' only when the user has the area associated and that area's
                // getStatus() is true. Character k matches area k before the utility calls reorder
                // it.
                if(areeInseriteAssociateProgIns[k] && aree[k].getStatus()){
                    associazioneAree = associazioneAree + "1";
                }else associazioneAree = associazioneAree + "0"; 
            }
            // These four steps run in this order and match the ones for every other mask below.
            // Changing one without the others makes the programs encode differently.
            associazioneAree = utility.padDestra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);
            associazioneAree = utility.convertiMask(associazioneAree);
            associazioneAree = utility.padSinistra(associazioneAree, 4, '0');

            String associazioneAree1 = "";
            boolean areeInseriteAssociateProgDis[] = utentiTastiera[i].getAreeDisinseriteAssociateProgIns1();
            for(int k=0;k<centrale.getNumeroAree();k++){
                if(areeInseriteAssociateProgDis[k] && aree[k].getStatus()){
                        associazioneAree1 = associazioneAree1 + "1";
                }else associazioneAree1 = associazioneAree1 + "0"; 
            }
            associazioneAree1 = utility.padDestra(associazioneAree1, 16, '0');
            associazioneAree1 = utility.invertiStringa(associazioneAree1);
            associazioneAree1 = utility.convertiMask(associazioneAree1);
            associazioneAree1 = utility.padSinistra(associazioneAree1, 4, '0');

            // Each program adds the inserimento part, then the disinserimento part. Programs 0 to
            // 3 are appended in order, so moving a block changes the layout of the command.
            comando[i] =  associazioneAree +  associazioneAree1;
            
            
            
            // Programma 1
            associazioneAree = "";
            areeInseriteAssociateProgIns = utentiTastiera[i].getAreeInseriteAssociateProgIns2();
            for(int k=0;k<centrale.getNumeroAree();k++){
                if(areeInseriteAssociateProgIns[k] && aree[k].getStatus()){
                    associazioneAree = associazioneAree + "1";
                }else associazioneAree = associazioneAree + "0"; 
            }
            associazioneAree = utility.padDestra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);
            associazioneAree = utility.convertiMask(associazioneAree);
            associazioneAree = utility.padSinistra(associazioneAree, 4, '0');

            associazioneAree1 = "";
            areeInseriteAssociateProgDis = utentiTastiera[i].getAreeDisinseriteAssociateProgIns2();
            for(int k=0;k<centrale.getNumeroAree();k++){
                if(areeInseriteAssociateProgDis[k] && aree[k].getStatus()){
                        associazioneAree1 = associazioneAree1 + "1";
                }else associazioneAree1 = associazioneAree1 + "0"; 
            }
            associazioneAree1 = utility.padDestra(associazioneAree1, 16, '0');
            associazioneAree1 = utility.invertiStringa(associazioneAree1);
            associazioneAree1 = utility.convertiMask(associazioneAree1);
            associazioneAree1 = utility.padSinistra(associazioneAree1, 4, '0');

            comando[i] = comando[i] + associazioneAree +  associazioneAree1;
            
            
            // Programma 2
            associazioneAree = "";
            areeInseriteAssociateProgIns = utentiTastiera[i].getAreeInseriteAssociateProgIns3();
            for(int k=0;k<centrale.getNumeroAree();k++){
                if(areeInseriteAssociateProgIns[k] && aree[k].getStatus()){
                    associazioneAree = associazioneAree + "1";
                }else associazioneAree = associazioneAree + "0"; 
            }
            associazioneAree = utility.padDestra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);
            associazioneAree = utility.convertiMask(associazioneAree);
            associazioneAree = utility.padSinistra(associazioneAree, 4, '0');

            associazioneAree1 = "";
            areeInseriteAssociateProgDis = utentiTastiera[i].getAreeDisinseriteAssociateProgIns3();
            for(int k=0;k<centrale.getNumeroAree();k++){
                if(areeInseriteAssociateProgDis[k] && aree[k].getStatus()){
                        associazioneAree1 = associazioneAree1 + "1";
                }else associazioneAree1 = associazioneAree1 + "0"; 
            }
            associazioneAree1 = utility.padDestra(associazioneAree1, 16, '0');
            associazioneAree1 = utility.invertiStringa(associazioneAree1);
            associazioneAree1 = utility.convertiMask(associazioneAree1);
            associazioneAree1 = utility.padSinistra(associazioneAree1, 4, '0');

            comando[i] = comando[i] +   associazioneAree + associazioneAree1;
            
            // Programma 3
            associazioneAree = "";
            areeInseriteAssociateProgIns = utentiTastiera[i].getAreeInseriteAssociateProgIns4();
            for(int k=0;k<centrale.getNumeroAree();k++){
                if(areeInseriteAssociateProgIns[k] && aree[k].getStatus()){
                    associazioneAree = associazioneAree + "1";
                }else associazioneAree = associazioneAree + "0"; 
            }
            associazioneAree = utility.padDestra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);
            associazioneAree = utility.convertiMask(associazioneAree);
            associazioneAree = utility.padSinistra(associazioneAree, 4, '0');

            associazioneAree1 = "";
            areeInseriteAssociateProgDis = utentiTastiera[i].getAreeDisinseriteAssociateProgIns4();
            for(int k=0;k<centrale.getNumeroAree();k++){
                if(areeInseriteAssociateProgDis[k] && aree[k].getStatus()){
                        associazioneAree1 = associazioneAree1 + "1";
                }else associazioneAree1 = associazioneAree1 + "0"; 
            }
            associazioneAree1 = utility.padDestra(associazioneAree1, 16, '0');
            associazioneAree1 = utility.invertiStringa(associazioneAree1);
            associazioneAree1 = utility.convertiMask(associazioneAree1);
            associazioneAree1 = utility.padSinistra(associazioneAree1, 4, '0');

            comando[i] = comando[i] +  associazioneAree + associazioneAree1;
            
        } 
       
        
            
        
        
        return comando;

    }
    
 public String[] programmaFestività() {

        int i;
        // Exactly 16 holiday slots are built. Feste's day, month, enable and name arrays must each
        // hold at least 16 entries.
        String comando[] = new String[16];
        String flags;
        String testo;

        for (i = 0; i < 16; i++) {
            comando[i] = "";
            flags = "";
            testo = "";
            // Integer.toBinaryString gives the binary digits with no leading zeros, so 3 becomes
            // "11". The padding below fills in the rest.
            String Giorno = Integer.toBinaryString(Feste.getGiorni()[i]);
            int Mese = Feste.getMesi()[i];
            String mese = Integer.toBinaryString(Mese);
            Giorno = utility.padSinistra(Giorno, 5, '0');
            mese = utility.padSinistra(mese, 4, '0');
            System.out.println("Giorno" + i + ":"+Giorno+" "+"Mese"+i+":"+mese);
            // The flag word is day, month, six zero bits, then the enable bit. For example, day 25
            // gives "11001" and month 12 gives "1100", so the result is "11001110000000" + "1" =
            // 16 characters. The width stays fixed only while the day fits in 5 bits and the month
            // in 4.
            flags = Giorno + mese +  "000000";
            
            
 
            // The enable flag is the last character of the flag word.
            if (Feste.getAbilita()[i]) {
                flags = flags + "1";
            } else {
                flags = flags + "0";
            }
          System.out.println("Comando "+flags);
            flags = utility.convertiMask(flags);

            flags = utility.padDestra(flags, 4, '0');
            System.out.println("Comando_esa" + flags);
            // The holiday name is passed through the same helpers as the pre-holiday name. It
            // follows the flags in each command.
            testo = Feste.getnomeFesta()[i];
            testo = utility.padStringa(testo, 16);
            testo = utility.convertiStringa(testo);
            testo = utility.padDestra(testo, 32, '0');
            // Each command is the flags followed by the name text. Slots that are not enabled are
            // still sent.
            comando[i] =  flags + testo;
            System.out.println("Comando_esa" + comando[i]);
           
        }
 

        return comando;

    }

public String[] programmaPreFestività() {
        int i;
        // Only 8 pre-holiday slots are built. PreFeste's arrays must each hold at least 8 entries.
        String comando[] = new String[8];
        String flags;
        String testo;

        for (i = 0; i < 8; i++) {
            comando[i] = "";
            flags = "";
            testo = "";
            String Giorno = Integer.toBinaryString(PreFeste.getGiorni()[i]);
            int Mese = PreFeste.getMesi()[i];
            String mese = Integer.toBinaryString(Mese);
            Giorno = utility.padSinistra(Giorno, 5, '0');
            mese = utility.padSinistra(mese, 4, '0');
            System.out.println("Giorno" + i + ":"+Giorno+" "+"Mese"+i+":"+mese);
            // The layout matches programmaFestività: day, month, six zero bits, then the enable
            // bit.
            flags = Giorno + mese +  "000000";
            if (PreFeste.getAbilita()[i]) {
                flags = flags + "1";
            } else {
                flags = flags + "0";
            }
          System.out.println("Comando"+flags);
            flags = utility.convertiMask(flags);

            flags = utility.padDestra(flags, 4, '0');
            System.out.println("Comando_esa" + flags);
            testo = PreFeste.getnomeFesta()[i];
            testo = utility.padStringa(testo, 16);
            testo = utility.convertiStringa(testo);
            testo = utility.padDestra(testo, 32, '0');
            comando[i] =  flags + testo;
            System.out.println("Comando_esa" + comando[i]);
        }

        return comando;
    }

}
