package applicazione;
import zaldeNor.datiMessaggi;
import java.io.Serializable;

/**
 * Holds the message data object and fills it from hex text pages. Because the class is
 * Serializable, both instance fields are written with it, and serialization fails with
 * NotSerializableException if either field holds an object whose class is not Serializable.
 */
public class GlobalConfigurationPRE30 implements Serializable {

    /**
     * Public and not created in this class. It must be assigned before caricaMessaggi runs; that
     * method only calls setters on it and never replaces it.
     */
    public datiMessaggi messaggi;
    /**
     * Used only to pad the status bits in caricaMessaggi.
     */
    private Utili utility;
    
   public void caricaMessaggi(String[] programmazioneLetta) {
        
       boolean trovato;
       // The array needs at least 13 pages. Page 0 holds the status, page 1 the areas, pages 2 to
       // 11 the line selections (three lines each), and page 12 the outputs. A missing or null
       // page throws when it is reached, after the earlier setters have already run.
       String programmazione = programmazioneLetta[0];
       String valoreHex;
       
       // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
       programmazione = programmazione.replace("\r", "");
       // Only carriage returns, line feeds and '#' are removed. Every offset below counts hex
       // digits from the start of the stripped text, so any other separator left in a page, such
       // as a space or a comma, shifts every later field.
       programmazione = programmazione.replace("\n", "");
       programmazione = programmazione.replace("#","");
                
            // CONTROLLA CHE NEL FILE CI SIANO VALORI DIVERSI DA ZERO
            trovato = false;
            for ( int j = 0; j < programmazione.length(); j++ ) {
                // A page made only of '0' and ',' characters counts as empty. Any other character,
                // even a stray space or letter, counts as data and lets loading go on.
                if ( programmazione.charAt(j) != '0' && programmazione.charAt(j) != ',' ) {
                    trovato = true;
                    break;
                }
                trovato = false;
            }
            
            // When page 0 is empty or all zeros, the method returns without touching messaggi, and
            // pages 1 to 12 are never read, whatever they hold. Once page 0 has data, pages 1 to
            // 12 are parsed with no such check.
            if ( trovato ) {
                // LEGGE LO STATO DEI MESSAGGI DAL BIT MENO SIGNIFICATIVO DEL PRIMO BYTE
                valoreHex = programmazione.substring(0,2);    
                // Integer.toBinaryString drops leading zeros, so 0x05 becomes "101", only three
                // characters. Without the padding on the next line, charAt(7) would throw
                // StringIndexOutOfBoundsException for every byte below 0x80.
                valoreHex =  Integer.toBinaryString(Integer.parseInt(valoreHex,16));
                // padSinistra's result must be the binary digits right-aligned in 8 characters,
                // e.g. "101" as "00000101"; only then is charAt(7) below bit 0. utility must be
                // non-null here.
                valoreHex = utility.padSinistra(valoreHex, 8, '0');
                
                // Index 7 of the 8-character string is bit 0, so only the lowest bit decides the
                // status. 0x05 ("00000101") and 0xFF give true, while 0x80 ("10000000") and 0x04
                // give false. The other seven bits of this byte are not read.
                if ( valoreHex.charAt(7) == '1' ) {                    
                    messaggi.setStatus(true);
                } else {
                     messaggi.setStatus(false);
                }
                                            
                
                // LEGGE I DATI RELATIVI ALLE AREE DEI MESSAGGI 
                programmazione = programmazioneLetta[1];
                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");
                programmazione = programmazione.replace("#","");               
                // Page 1 holds 64 area bytes as 128 hex digits. A shorter page throws on the first
                // substring past its end, after the status has already been set.
                int paroleAree[] = new int[64];
                
                // i counts bytes, and each byte takes two hex digits, so byte i starts at digit
                // 2*i. For i = 4 the four reads take digits 8-9, 10-11, 12-13 and 14-15 into
                // entries 4 to 7. 64 is a multiple of 4, so the unrolled body leaves no byte
                // unread.
                for (int i = 0; i < 64; i = i + 4) {
                    // Each entry holds 0 to 255 from two hex digits; upper- and lower-case digits
                    // both parse.
                    valoreHex = programmazione.substring(2 * i, 2 * i + 2);
                    paroleAree[i] = Integer.parseInt(valoreHex, 16);

                    valoreHex = programmazione.substring(2 * i + 2, 2 * i + 4);
                    paroleAree[i+1] = Integer.parseInt(valoreHex, 16);

                    valoreHex = programmazione.substring(2 * i + 4, 2 * i + 6);
                    paroleAree[i+2] = Integer.parseInt(valoreHex, 16);

                    valoreHex = programmazione.substring(2 * i + 6, 2 * i + 8);
                    paroleAree[i+3] = Integer.parseInt(valoreHex, 16);                      
                    
                }
                // Called only after all 64 bytes parse. A failure above leaves the previous areas
                // in messaggi.
                messaggi.setParoleAree(paroleAree);     
                
                
                // LEGGE I DATI RELATIVI ALLE SELEZIONI DEI MESSAGGI DA CARICARE NELLE LINEE
                int selezioniLinee0[] = new int[32];
                // Together with selezioniLinee0, these are thirty arrays of 32 entries, one for
                // each line index 0 to 29. Each line gets its own array, so filling one line never
                // overwrites an array already passed to setParoleLinee.
                int selezioniLinee1[] = new int[32];
                int selezioniLinee2[] = new int[32];
                int selezioniLinee3[] = new int[32];
                int selezioniLinee4[] = new int[32];
                int selezioniLinee5[] = new int[32];
                int selezioniLinee6[] = new int[32];
                int selezioniLinee7[] = new int[32];
                int selezioniLinee8[] = new int[32];
                int selezioniLinee9[] = new int[32];
                int selezioniLinee10[] = new int[32];
                int selezioniLinee11[] = new int[32];
                int selezioniLinee12[] = new int[32];
                int selezioniLinee13[] = new int[32];
                int selezioniLinee14[] = new int[32];
                int selezioniLinee15[] = new int[32];
                int selezioniLinee16[] = new int[32];
                int selezioniLinee17[] = new int[32];
                int selezioniLinee18[] = new int[32];
                int selezioniLinee19[] = new int[32];
                int selezioniLinee20[] = new int[32];
                int selezioniLinee21[] = new int[32];
                int selezioniLinee22[] = new int[32];
                int selezioniLinee23[] = new int[32];
                int selezioniLinee24[] = new int[32];
                int selezioniLinee25[] = new int[32];
                int selezioniLinee26[] = new int[32];
                int selezioniLinee27[] = new int[32];
                int selezioniLinee28[] = new int[32];
                int selezioniLinee29[] = new int[32];
 
                // LEGGE I DATI RELATIVI ALLE SELEZIONI DEI MESSAGGI DA CARICARE NELLE    
                // LINEE 1, 2 e 3
                // PRIMA PAGINA
                programmazione = programmazioneLetta[2];
                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");
                programmazione = programmazione.replace("#","");               
                // cont is a digit offset into the page and advances by 2 per byte. Each page holds
                // three lines of 32 bytes, 64 digits each, at offsets 0, 64 and 128, so every line
                // page needs at least 192 hex digits.
                int cont = 0;                
                
                // LINEA 1
                for ( int j = 0; j < selezioniLinee0.length; j = j + 4 ) {
                    
                    // For j = 4, cont is 8 on entry, so this reads digits 8-9 into entry 4, and
                    // the body leaves cont at 16.
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee0[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee0[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee0[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee0[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    
                }
                
                // The setter index is 0-based: LINEA 1 is index 0, and LINEA n in these comments
                // is index n - 1. Page programmazioneLetta[p], for p from 2 to 11, carries indexes
                // 3*(p-2) to 3*(p-2)+2; for example, programmazioneLetta[5] gives 9, 10 and 11.
                messaggi.setParoleLinee(selezioniLinee0, 0);                            
            
                //LINEA = 2                        
                cont = 64;
                for ( int j = 0; j < selezioniLinee1.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee1[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee1[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee1[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee1[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee1, 1);                            
                
                //LINEA = 3                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee2.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee2[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee2[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee2[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee2[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee2, 2);    
                
                
                // LINEA 4, 5 e 6
                // PAGINA 2
                programmazione = programmazioneLetta[3];

                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                // Each page is cleaned separately, so a '#' or a line break in one page cannot
                // shift offsets in another.
                programmazione = programmazione.replace("\n", "");    
                programmazione = programmazione.replace("#","");
                // LINEA = 4                        
                cont = 0;
                // From here on every page repeats the same layout, with cont restarting at 0, 64
                // and 128 for its three lines.
                for ( int j = 0; j < selezioniLinee3.length; j = j + 4 ) {                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee3[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee3[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee3[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee3[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee3, 3); 
                //LINEA = 5                        
                cont = 64;
                for ( int j = 0; j < selezioniLinee4.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee4[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee4[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee4[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee4[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee4, 4);    
                //LINEA = 6                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee5.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee5[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee5[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee5[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee5[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee5, 5);    
                
                // LINEA 7, 8 e 9
                // PAGINA 3
                programmazione = programmazioneLetta[4];

                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");      
                programmazione = programmazione.replace("#","");
                // LINEA = 7                        
                cont = 0;
                for ( int j = 0; j < selezioniLinee6.length; j = j + 4 ) {                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee6[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee6[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee6[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee6[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee6, 6); 
                //LINEA = 8                        
                cont = 64;
                for ( int j = 0; j < selezioniLinee7.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee7[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee7[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee7[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee7[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee7, 7);  
                //LINEA = 9                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee8.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee8[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee8[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee8[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee8[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee8, 8);  
                
                // LINEA 10, 11 e 12
                // PAGINA 4
                programmazione = programmazioneLetta[5];

                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", ""); 
                programmazione = programmazione.replace("#","");              
                // LINEA = 10                        
                cont = 0;
                for ( int j = 0; j < selezioniLinee9.length; j = j + 4 ) {                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee9[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee9[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee9[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee9[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee9, 9); 
                //LINEA = 11                        
                cont = 64;
                for ( int j = 0; j < selezioniLinee10.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee10[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee10[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee10[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee10[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee10, 10); 
                //LINEA = 12                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee11.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee11[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee11[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee11[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee11[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee11, 11); 
                // LINEA 13, 14 e 15
                // PAGINA 5
                programmazione = programmazioneLetta[6];

                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");  
                programmazione = programmazione.replace("#","");              
                // LINEA = 13                        
                cont = 0;
                for ( int j = 0; j < selezioniLinee12.length; j = j + 4 ) {                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee12[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee12[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee12[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee12[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee12, 12); 
                //LINEA = 14                        
                cont = 64;
                for ( int j = 0; j < selezioniLinee13.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee13[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee13[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee13[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee13[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee13, 13); 
                //LINEA = 15                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee14.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee14[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee14[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee14[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee14[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee14, 14); 
                // LINEA 16, 17 e 18
                // PAGINA 6
                programmazione = programmazioneLetta[7];

                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");                
                programmazione = programmazione.replace("#","");
                // LINEA = 16                        
                cont = 0;
                for ( int j = 0; j < selezioniLinee15.length; j = j + 4 ) {                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee15[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee15[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee15[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee15[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee15, 15); 
                //LINEA = 17                        
                cont = 64;
                for ( int j = 0; j < selezioniLinee16.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee16[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee16[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee16[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee16[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee16, 16); 
                //LINEA = 18                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee17.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee17[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee17[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee17[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee17[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee17, 17); 
                // LINEA 19, 20 e 21
                // PAGINA 7
                programmazione = programmazioneLetta[8];

                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");         
                programmazione = programmazione.replace("#","");
                // LINEA = 19                        
                cont = 0;
                for ( int j = 0; j < selezioniLinee18.length; j = j + 4 ) {                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee18[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee18[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee18[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee18[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee18, 18); 
                //LINEA = 20                       
                cont = 64;
                for ( int j = 0; j < selezioniLinee19.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee19[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee19[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee19[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee19[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee19, 19); 
                //LINEA = 21                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee20.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee20[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee20[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee20[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee20[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee20, 20); 
                // LINEA 22, 23 e 24
                // PAGINA 8
                programmazione = programmazioneLetta[9];

                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");     
                programmazione = programmazione.replace("#","");
                // LINEA = 22                        
                cont = 0;
                for ( int j = 0; j < selezioniLinee21.length; j = j + 4 ) {                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee21[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee21[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee21[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee21[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee21, 21); 
                //LINEA = 23                        
                cont = 64;
                for ( int j = 0; j < selezioniLinee22.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee22[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee22[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee22[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee22[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee22, 22); 
                //LINEA = 24                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee23.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);   
                    selezioniLinee23[j] = Integer.parseInt(valoreHex, 16);  
                         
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee23[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee23[j + 2] = Integer.parseInt(valoreHex, 16);
                    
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee23[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee23, 23); 
                // LINEA 25, 26 e 27
                // PAGINA 9
                programmazione = programmazioneLetta[10];

                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");   
                programmazione = programmazione.replace("#","");                
                // LINEA = 25                        
                cont = 0;
                for ( int j = 0; j < selezioniLinee24.length; j = j + 4 ) {                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee24[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee24[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee24[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee24[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee24, 24); 
                //LINEA = 26                        
                cont = 64;
                for ( int j = 0; j < selezioniLinee25.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee25[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee25[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee25[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee25[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee25, 25); 
                //LINEA = 27                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee26.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee26[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee26[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee26[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee26[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee26, 26); 
                // LINEA 28, 29 e 30
                // PAGINA 10
                programmazione = programmazioneLetta[11];

                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");   
                programmazione = programmazione.replace("#","");
                // LINEA = 28                        
                cont = 0;
                for ( int j = 0; j < selezioniLinee27.length; j = j + 4 ) {                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee27[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee27[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee27[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee27[j + 3] = Integer.parseInt(valoreHex, 16); 
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee27, 27); 
                //LINEA = 29                        
                cont = 64;
                for ( int j = 0; j < selezioniLinee28.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee28[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee28[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee28[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee28[j + 3] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                }
                
                messaggi.setParoleLinee(selezioniLinee28, 28); 
                //LINEA = 30                        
                cont = 128;
                for ( int j = 0; j < selezioniLinee29.length; j = j + 4 ) {
                    
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee29[j] = Integer.parseInt(valoreHex, 16);                           
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee29[j + 1] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee29[j + 2] = Integer.parseInt(valoreHex, 16);
                    cont = cont + 2;
                    valoreHex = programmazione.substring(cont, cont + 2);                
                    selezioniLinee29[j + 3] = Integer.parseInt(valoreHex, 16);  
                    cont = cont + 2;
                }
                
                // After this call all thirty line indexes, 0 to 29, have been set in ascending
                // order.
                messaggi.setParoleLinee(selezioniLinee29, 29); 
                
                
                // LEGGE I DATI RELATIVI ALLE MAPPE DEI MESSAGGI DA VISUALIZZARE SULLE USCITE                
                programmazione = programmazioneLetta[12];
                // PREPARA I BYTE TOGLIENDO CARATTERI NON HEXA
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");
                programmazione = programmazione.replace("#","");               
                // Page 12 carries two blocks: 32 selection bytes in digits 0 to 63, then 8 map
                // bytes in digits 64 to 79. It therefore needs at least 80 hex digits.
                int selezioniUscite[] = new int[32];  
                
                // This uses the same 2*k addressing as the areas: for k = 8 the reads take digits
                // 16 to 23 into entries 8 to 11.
                for (int k = 0; k < 32; k = k + 4) {
                    valoreHex = programmazione.substring(2 * k, 2 * k + 2);
                    selezioniUscite[k] = Integer.parseInt(valoreHex, 16);

                    valoreHex = programmazione.substring(2 * k + 2, 2 * k + 4);
                    selezioniUscite[k+1] = Integer.parseInt(valoreHex, 16);

                    valoreHex = programmazione.substring(2 * k + 4, 2 * k + 6);
                    selezioniUscite[k+2] = Integer.parseInt(valoreHex, 16);

                    valoreHex = programmazione.substring(2 * k + 6, 2 * k + 8);
                    selezioniUscite[k+3] = Integer.parseInt(valoreHex, 16);                      
                    
                }
                // This is set before the map is parsed. A page 12 with 64 to 79 digits still
                // updates the selections and then throws on the map.
                messaggi.setParoleUscite(selezioniUscite);
                
                // MAPPE DELLE USCITE RELATIVE AI MESSAGGI
                int usciteMap[] = new int[8];  
                // i steps through digit offsets 0, 2, ... 14 past the selection block, and i / 2
                // turns each into map entry 0 to 7. For i = 6, the pair at digits 70-71 goes to
                // usciteMap[3].
                for ( int i = 0; i < 16; i = i + 2 ) {
                    valoreHex = programmazione.substring(64 + i, 66 + i);
                    usciteMap[i / 2] = Integer.parseInt(valoreHex,16);
                       
               }
                // This is the method's last write; reaching it means every page parsed.
                messaggi.setUsciteMap(usciteMap);
                
        }             
    }
   
}
