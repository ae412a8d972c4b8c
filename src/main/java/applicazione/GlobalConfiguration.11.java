package applicazione;
import zaldeNor.datiEspansioniIngressi;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Holds the input configuration for the expansions and decodes programming lines into the input
 * objects. It is Serializable, so its fields are part of the serialized form.
 */
public class GlobalConfiguration implements Serializable{

    /**
     * Raw map from the running input index (expansion × 8 + input) to a 48-character binary row.
     * It is read only in the compatibility branch.
     */
    private LinkedHashMap tipoLetturaIngressiDaFile; 
    /**
     * Indexed by expansion number, 0 to 17 as produced by corrispondenza. Each entry needs at
     * least eight ingressi.
     */
    public  datiEspansioniIngressi[] espansioniIngressi;
    
    /**
     * Name lists searched case-insensitively by the decoder. An input stores the position of a
     * name in one of these lists, so reordering a list changes what the stored indices mean.
     */
    public  String[] parametriStandard;
    public  String[] parametriInerziale;
    public  String[] parametriTapparella;
    private Utili utility;
    

    /**
     * Decodes one programming line per expansion. Each line holds eight inputs of six hex bytes:
     * 12 characters each, 96 in all. Lines that are empty or contain only '0' and ',' are skipped.
     * Parse and index exceptions outside the file lookup propagate to the caller.
     */
    public void caricaModalitaLetturaIngressi(String[] programmazioneLetta) {
        int i, j;
        for(i=0; i<programmazioneLetta.length; i++)
        {
            System.out.println("MODALITA-------------> "+programmazioneLetta[i]);
        }

        
        int[] corrispondenza = {1, 2, 3, 4, 5, 6, 7, 8, 9, 0, 10, 11, 12, 13, 14, 15, 16, 17}; 
        
        for(i=0; i<programmazioneLetta.length; i++)
        {
            if(corrispondenza[i] != -1)
            {
                String programmazione =  programmazioneLetta[i];
                // Line endings and '#' are removed before the length-dependent slicing below, so
                // they do not shift the 12-character input blocks.
                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");
                programmazione = programmazione.replace("#", "");
                System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+programmazione);
                
                // la programmazione è valida solo se contiene almeno un carattere diverso da '0' e ','
                boolean a = false;
                // The line counts as programmed as soon as one character is neither '0' nor ','.
                // An empty or all-zero line leaves a false and goes to the default branch, which
                // changes nothing.
                for(int jj=0; jj<programmazione.length(); jj++)
                {
                    if(!((programmazione.charAt(jj)=='0') || (programmazione.charAt(jj)==',')))
                    {
                        a=true;
                        break;
                        
                    }
                    a=false;
                    
                }
                if(a)
                {

                    String cfgIngresso="";
                    String byte1="";
                    String byte2="";
                    String byte3="";
                    String byte4="";
                    String byte5="";
                    String byte6="";
                    String temp1="";
                    String temp2="";
                    
                    for(j=0; j<8; j++)
                    {
                        // Input j takes hex characters j×12 to j×12+12, so after stripping, a line
                        // needs at least 96 characters for the eight inputs. A shorter line throws
                        // StringIndexOutOfBoundsException, which this method does not catch.
                        cfgIngresso = programmazione.substring(j*12,(j*12)+12);  
                        byte1 = cfgIngresso.substring(0,2);
                        byte2 = cfgIngresso.substring(2,4);
                        byte3 = cfgIngresso.substring(4,6);
                        byte4 = cfgIngresso.substring(6,8);
                        byte5 = cfgIngresso.substring(8,10);
                        byte6 = cfgIngresso.substring(10,12);

                        //conversione dati
                        byte1 = Integer.toBinaryString(Integer.parseInt(byte1, 16));
                        // toBinaryString drops leading zeros (0x05 gives "101"). The fixed
                        // substring positions used later need every byte as eight characters.
                        byte1 = utility.padSinistra(byte1, 8, '0');
                        System.out.println("Byte 1: "+byte1);                        
                        byte2 = Integer.toBinaryString(Integer.parseInt(byte2, 16));
                        byte2 = utility.padSinistra(byte2, 8, '0');
                        byte3 = Integer.toBinaryString(Integer.parseInt(byte3, 16));
                        byte3 = utility.padSinistra(byte3, 8, '0');
                        byte4 = Integer.toBinaryString(Integer.parseInt(byte4, 16));
                        byte4 = utility.padSinistra(byte4, 8, '0');
                        byte5 = Integer.toBinaryString(Integer.parseInt(byte5, 16));
                        byte5 = utility.padSinistra(byte5, 8, '0');
                        byte6 = Integer.toBinaryString(Integer.parseInt(byte6, 16));
                        byte6 = utility.padSinistra(byte6, 8, '0');


                        //se è attiva la modalità di compatibilità con la vecchia programmazione lavoro con il txt di configurazione
                        if(byte1.equalsIgnoreCase("00000000"))
                        {
                            //carico il rigo corrispondente dal file
                            int indice = corrispondenza[i]*8+j;
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setStato(false);//lo metto non abilitato per ora
                            String cfgIngresso1="";
                            try{
                                //il file ha un indice onnicomprensivo quindi uso l'indice totale
                                cfgIngresso1 = tipoLetturaIngressiDaFile.get(indice).toString();
                                // File rows are already binary: six 8-character fields in 48
                                // characters, with no hex conversion. These replace all six
                                // hex-derived bytes, not only byte1.
                                byte1 = cfgIngresso1.substring(0,8);
                                byte2 = cfgIngresso1.substring(8,16);
                                byte3 = cfgIngresso1.substring(16,24);
                                byte4 = cfgIngresso1.substring(24,32);
                                byte5 = cfgIngresso1.substring(32,40);
                                byte6 = cfgIngresso1.substring(40,48);
                            }catch(Exception ex)
                            {
                                //nel caso trovo un NC come ingresso
                                byte1 = "00100001";
                                byte2 = "00000000";
                                byte3 = "00000000";
                                byte4 = "00000000";
                                byte5 = "00000000";
                                byte6 = "00000000";
                            }
                            

                        }
                        // byte1 is split into a 3-bit input type (temp1) and a 5-bit field
                        // (temp2). For example 0x25 is 00100101: type 001, temp2 00101.
                        temp1 = byte1.substring(0,3);
                        temp2 = byte1.substring(3, 8);
                        System.out.println("Tipo ingresso: "+temp1);
                        // Type 000 disables the input. Types 001, 010 and 011 set tipo 0, 1 and 2.
                        // Any other type sets nothing here, and only the byte6 fields after this
                        // chain are written.
                        if(temp1.equalsIgnoreCase("000"))
                        {
                            //ingresso non abilitato
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setStato(false);//lo metto non abilitato 
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(0);                            
                        }
                        else if(temp1.equalsIgnoreCase("001"))
                        {
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(0); 
                            //abilitazione apertura lenta
                            if(temp2.charAt(0) == '1')
                            {
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setAbilita_AperturaLenta(true);
                                // The slow-opening time is the whole of byte5, 0 to 255, and is
                                // set only when the flag bit is 1.
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setTempoAperturaLenta(Integer.parseInt(byte5, 2));
                            }
                            else
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setAbilita_AperturaLenta(false);
                            // For type 001 only, the first bit of temp2 was the slow-opening flag.
                            // The remaining four bits pick the subtype, so 00101 gives slow
                            // opening off and subtype 0101. Types 010 and 011 use all five bits as
                            // the subtype.
                            temp2 = temp2.substring(1);
                            //identifico la tipologia di ingresso
                            if(temp2.equalsIgnoreCase("0000"))
                            {
                                //ingresso disabilitato
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setStato(false);
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(0);       
                            }
                            else if(temp2.equalsIgnoreCase("0001"))
                            {
                                int indice=-1;
                                
                                // Takes the position of the matching name in parametriStandard.
                                // The last match wins, and −1 is passed on if no entry matches.
                                // The name must equal an entry of that array ignoring case, so
                                // renaming an entry changes the index stored for this subtype.
                                for(int k=0; k<parametriStandard.length; k++)
                                {
                                    if(parametriStandard[k].equalsIgnoreCase("NC"))
                                    {
                                        indice = k;
                                    }  
                                   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("0010"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriStandard.length; k++)
                                {
                                    // parametriStandard is searched for "NC con parametro", while
                                    // the inertial and shutter lists are searched for "NC con
                                    // parametri". Each string has to match the entries of its own
                                    // array.
                                    if(parametriStandard[k].equalsIgnoreCase("NC con parametro"))
                                    {
                                        indice = k;
                                    }  
                                   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                                // Voltage parameters are raw byte values 0 to 255 taken from
                                // byte2.
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setTensione(Integer.parseInt(byte2, 2));
                                
                            }
                            else if(temp2.equalsIgnoreCase("0011"))
                            {
                                int indice=-1;

                                for(int k=0; k<parametriStandard.length; k++)
                                {
                                    if(parametriStandard[k].equalsIgnoreCase("NA"))
                                    {
                                        indice = k;
                                    }  

                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("0100"))
                            {
                                int indice=-1;

                                for(int k=0; k<parametriStandard.length; k++)
                                {
                                    if(parametriStandard[k].equalsIgnoreCase("NA con parametro"))
                                    {
                                        indice = k;
                                    }  

                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setTensione(Integer.parseInt(byte2, 2));
                            }
                            else if(temp2.equalsIgnoreCase("0101"))
                            {
                                int indice=-1;

                                for(int k=0; k<parametriStandard.length; k++)
                                {
                                    if(parametriStandard[k].equalsIgnoreCase("Singolo bilanciamento 3.3kOhm"))
                                    {
                                        indice = k;
                                    }  

                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("0110"))
                            {
                                int indice=-1;

                                for(int k=0; k<parametriStandard.length; k++)
                                {
                                    if(parametriStandard[k].equalsIgnoreCase("Singolo bilanciamento 8.2kOhm"))
                                    {
                                        indice = k;
                                    }  

                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("0111"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriStandard.length; k++)
                                {
                                    if(parametriStandard[k].equalsIgnoreCase("Singolo bilanciamento con parametri"))
                                    {
                                        indice = k;
                                    }  
                                   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                                // Reading the byte into a float keeps the division below in
                                // floating point. An int division would truncate it.
                                float Cfg2 = Integer.parseInt(byte2, 2);
                                System.out.println("CFG float"+Cfg2);
                                // Using 82 instead of 8.2 makes this ten times
                                // Cfg2×8.2/(128−Cfg2), the same tenths scale the ×10 steps give in
                                // the double and triple branches. For example byte2 64 gives
                                // 64×82/64 = 82.
                                int Rc = Math.round((Cfg2*82.0F/(128.0F-Cfg2)));
                                System.out.println("Rcontatto "+Rc); 
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setRcontatto(Rc);
                            }
                            else if(temp2.equalsIgnoreCase("1000"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriStandard.length; k++)
                                {
                                    if(parametriStandard[k].equalsIgnoreCase("Doppio bilanciamento 3.3kOhm"))
                                    {
                                        indice = k;
                                    }  
                                   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("1001"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriStandard.length; k++)
                                {
                                    if(parametriStandard[k].equalsIgnoreCase("Doppio bilanciamento 8.2kOhm"))
                                    {
                                        indice = k;
                                    }  
                                   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                                
                            }
                            else if(temp2.equalsIgnoreCase("1010"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriStandard.length; k++)
                                {
                                    if(parametriStandard[k].equalsIgnoreCase("Doppio bilanciamento con parametri"))
                                    {
                                        indice = k;
                                    }  
                                   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                                float Cfg2 = Integer.parseInt(byte2, 2);
                                float Cfg3 = Integer.parseInt(byte3, 2);
                                System.out.println("CFG2 float"+Cfg2);
                                System.out.println("CFG3 float"+Cfg3);
                                // Rt = Cfg2×8.2/(128−Cfg2). For example byte2 64 gives 64×8.2/64 =
                                // 8.2.
                                float Rt = (float)(Cfg2*8.2/(128.0F-Cfg2));
                                System.out.println("Rtamper "+Rt);
                                // Rc depends on the Rt from the line above, so that line has to
                                // run first. With byte2 64 (Rt 8.2) and byte3 160: ((160−64)×16.4
                                // − 8.2×128)/(128−160+64) = 524.8/32 = 16.4. After the ×10 step
                                // below it is stored as 164, and Rt as 82.
                                float Rc = (float) ((((Cfg3-Cfg2)*(Rt+8.2))-Rt*128.0F)/(128.0F-Cfg3+Cfg2));
                                System.out.println("Rcontatto "+Rc); 
                                // Resistances are stored in tenths and rounded to the nearest
                                // integer: 16.4 becomes 164.
                                Rc = Rc*10;
                                Rt = Rt*10 ;
                                int RRt = Math.round(Rt);
                                int RRc = Math.round(Rc);                                
                                
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setRcontatto(RRc);                                
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setRtamper(RRt);
                                
                            }
                            else if(temp2.equalsIgnoreCase("1011"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriStandard.length; k++)
                                {
                                    if(parametriStandard[k].equalsIgnoreCase("Triplo bilanciamento"))
                                    {
                                        indice = k;
                                    }  
                                   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                                
                            }
                            else if(temp2.equalsIgnoreCase("1100"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriStandard.length; k++)
                                {
                                    if(parametriStandard[k].equalsIgnoreCase("Triplo bilanciamento con parametri"))
                                    {
                                        indice = k;
                                    }  
                                   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                                float Cfg2 = Integer.parseInt(byte2, 2);
                                float Cfg3 = Integer.parseInt(byte3, 2);
                                float Cfg4 = Integer.parseInt(byte4, 2);
                                float Cfg5 = Integer.parseInt(byte5, 2);
                                float Cfg6 = Integer.parseInt(byte6, 2);
                                System.out.println("CFG2 float"+Cfg2);
                                System.out.println("CFG3 float"+Cfg3);
                                System.out.println("CFG4 float"+Cfg4);
                                System.out.println("CFG5 float"+Cfg5);
                                System.out.println("CFG6 float"+Cfg6);
                                // Same Rt and Rc formulas as the double-balance branch. The triple
                                // branch adds Rm from byte6, and byte4 and byte5 are only printed.
                                float Rt = (float)(Cfg2*8.2/(128.0F-Cfg2));
                                System.out.println("Rtamper "+Rt);
                                float Rc = (float) ((((Cfg3-Cfg2)*(Rt+8.2))-Rt*128.0F)/(128.0F-Cfg3+Cfg2));
                                System.out.println("Rcontatto "+Rc); 
                                
                                // Rm uses Rc before the ×10 step below, so the tenths scaling must
                                // stay after all three formulas. For example Rc 16.4 with byte6
                                // 224 gives (16.4×(−32) + 8.2×96)/32 = 262.4/32 = 8.2, stored as
                                // 82. Scaling Rc first would change Rm.
                                float Rm = (float)((Rc*(Cfg6-256.0F)+8.2*(Cfg6-128.0F))/(256.0F-Cfg6));
                                System.out.println("Rmask "+Rm);                                
                                Rc = Rc*10;
                                Rt = Rt*10;
                                Rm = Rm*10;
                                int RRt = Math.round(Rt);
                                int RRc = Math.round(Rc);
                                int RRm = Math.round(Rm);
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setRcontatto(RRc);                                
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setRtamper(RRt);
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setRmask(RRm);
                            }
                            else if(temp2.equalsIgnoreCase("1101"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriStandard.length; k++)
                                {
                                    if(parametriStandard[k].equalsIgnoreCase("Soglia 1"))
                                    {
                                        indice = k;
                                    }  
                                   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                                // For the threshold subtypes byte2 is stored as the minimum
                                // voltage and byte3 as the maximum.
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setTensione(Integer.parseInt(byte2, 2));
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setTensione1(Integer.parseInt(byte3, 2));
                                System.out.println("Tensione minima "+espansioniIngressi[corrispondenza[i]].ingressi[j].getTensione());
                                System.out.println("Tensione massima "+espansioniIngressi[corrispondenza[i]].ingressi[j].getTensione1());
                            }
                            else if(temp2.equalsIgnoreCase("1110"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriStandard.length; k++)
                                {
                                    if(parametriStandard[k].equalsIgnoreCase("Soglia 2"))
                                    {
                                        indice = k;
                                    }  
                                   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setTensione(Integer.parseInt(byte2, 2));
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setTensione1(Integer.parseInt(byte3, 2));
                                System.out.println("Tensione minima "+espansioniIngressi[corrispondenza[i]].ingressi[j].getTensione());
                                System.out.println("Tensione massima "+espansioniIngressi[corrispondenza[i]].ingressi[j].getTensione1());
                                
                            }
                            else if(temp2.equalsIgnoreCase("1111"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriStandard.length; k++)
                                {
                                    if(parametriStandard[k].equalsIgnoreCase("Soglia binaria"))
                                    {
                                        indice = k;
                                    }  
                                   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }

                        }
                        else if(temp1.equalsIgnoreCase("010"))
                        {
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(1);
                            if(temp2.equalsIgnoreCase("00000"))
                            {
                                //ingresso disabilitato
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(1); 
                            }
                            else if(temp2.equalsIgnoreCase("00001"))
                            {
                                int indice=-1;
                                
                                // Type 010 resolves names against parametriInerziale, not
                                // parametriStandard, so the same subtype bits can give a different
                                // index.
                                for(int k=0; k<parametriInerziale.length; k++)
                                {
                                    if(parametriInerziale[k].equalsIgnoreCase("NC"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("00010"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriInerziale.length; k++)
                                {
                                    if(parametriInerziale[k].equalsIgnoreCase("NC con parametri"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("00011"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriInerziale.length; k++)
                                {
                                    if(parametriInerziale[k].equalsIgnoreCase("NA"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("00100"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriInerziale.length; k++)
                                {
                                    if(parametriInerziale[k].equalsIgnoreCase("NA con parametri"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("00101"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriInerziale.length; k++)
                                {
                                    if(parametriInerziale[k].equalsIgnoreCase("Singolo bilanciamento 3.3kOhm"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("00110"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriInerziale.length; k++)
                                {
                                    if(parametriInerziale[k].equalsIgnoreCase("Singolo bilanciamento 8.2kOhm"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("00111"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriInerziale.length; k++)
                                {
                                    if(parametriInerziale[k].equalsIgnoreCase("Singolo bilanciamento con parametri"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("01000"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriInerziale.length; k++)
                                {
                                    if(parametriInerziale[k].equalsIgnoreCase("Doppio bilanciamento 3.3kOhm"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("01001"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriInerziale.length; k++)
                                {
                                    if(parametriInerziale[k].equalsIgnoreCase("Doppio bilanciamento 8.2kOhm"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("01010"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriInerziale.length; k++)
                                {
                                    if(parametriInerziale[k].equalsIgnoreCase("Doppio bilanciamento con parametri"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("01011"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriInerziale.length; k++)
                                {
                                    if(parametriInerziale[k].equalsIgnoreCase("Triplo bilanciamento"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("01100"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriInerziale.length; k++)
                                {
                                    if(parametriInerziale[k].equalsIgnoreCase("Triplo bilanciamento con parametri"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("01101"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriInerziale.length; k++)
                                {
                                    if(parametriInerziale[k].equalsIgnoreCase("Soglia 1"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("01110"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriInerziale.length; k++)
                                {
                                    if(parametriInerziale[k].equalsIgnoreCase("Soglia 2"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("01111"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriInerziale.length; k++)
                                {
                                    if(parametriInerziale[k].equalsIgnoreCase("Soglia binaria"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            // For type 010 the opening time is the whole of byte5, 0 to 255.
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setTempoApertura(Integer.parseInt(byte5, 2));
                            // Upper nibble of byte6 minus one for the time window, lower nibble
                            // minus one for the opening count. For byte6 0x53 these are 4 and 2. A
                            // zero nibble gives −1, which is reset to 0 below.
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setFinestraTemporale(Integer.parseInt(byte6.substring(0,4), 2)-1);
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setNumeroAperture(Integer.parseInt(byte6.substring(4,8), 2)-1);
                            if(espansioniIngressi[corrispondenza[i]].ingressi[j].getFinestraTemporale()==-1)
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setFinestraTemporale(0);
                            if(espansioniIngressi[corrispondenza[i]].ingressi[j].getTempoApertura() == -1)
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setTempoApertura(0);
                            if(espansioniIngressi[corrispondenza[i]].ingressi[j].getNumeroAperture() == -1)
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setNumeroAperture(0);
                        }
                        else if(temp1.equalsIgnoreCase("011"))
                        {
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(2); 
                            if(temp2.equalsIgnoreCase("00000"))
                            {
                                //ingresso disabilitato
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setTipo(2); 
                            }
                            else if(temp2.equalsIgnoreCase("00001"))
                            {
                                int indice=-1;
                                
                                // Type 011 resolves names against parametriTapparella, so the
                                // index is relative to that array.
                                for(int k=0; k<parametriTapparella.length; k++)
                                {
                                    if(parametriTapparella[k].equalsIgnoreCase("NC"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("00010"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriTapparella.length; k++)
                                {
                                    if(parametriTapparella[k].equalsIgnoreCase("NC con parametri"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("00011"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriTapparella.length; k++)
                                {
                                    if(parametriTapparella[k].equalsIgnoreCase("NA"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("00100"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriTapparella.length; k++)
                                {
                                    if(parametriTapparella[k].equalsIgnoreCase("NA con parametri"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("00101"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriTapparella.length; k++)
                                {
                                    if(parametriTapparella[k].equalsIgnoreCase("Singolo bilanciamento 3.3kOhm"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("00110"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriTapparella.length; k++)
                                {
                                    if(parametriTapparella[k].equalsIgnoreCase("Singolo bilanciamento 8.2kOhm"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("00111"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriTapparella.length; k++)
                                {
                                    if(parametriTapparella[k].equalsIgnoreCase("Singolo bilanciamento con parametri"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("01000"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriTapparella.length; k++)
                                {
                                    if(parametriTapparella[k].equalsIgnoreCase("Doppio bilanciamento 3.3kOhm"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("01001"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriTapparella.length; k++)
                                {
                                    if(parametriTapparella[k].equalsIgnoreCase("Doppio bilanciamento 8.2kOhm"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("01010"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriTapparella.length; k++)
                                {
                                    if(parametriTapparella[k].equalsIgnoreCase("Doppio bilanciamento con parametri"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("01011"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriTapparella.length; k++)
                                {
                                    if(parametriTapparella[k].equalsIgnoreCase("Triplo bilanciamento"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("01100"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriTapparella.length; k++)
                                {
                                    if(parametriTapparella[k].equalsIgnoreCase("Triplo bilanciamento con parametri"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("01101"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriTapparella.length; k++)
                                {
                                    if(parametriTapparella[k].equalsIgnoreCase("Soglia 1"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("01110"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriTapparella.length; k++)
                                {
                                    if(parametriTapparella[k].equalsIgnoreCase("Soglia 2"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                            else if(temp2.equalsIgnoreCase("01111"))
                            {
                                int indice=-1;
                                
                                for(int k=0; k<parametriTapparella.length; k++)
                                {
                                    if(parametriTapparella[k].equalsIgnoreCase("Soglia binaria"))
                                    {
                                        indice = k;
                                    }   
                                }
                                espansioniIngressi[corrispondenza[i]].ingressi[j].setParametriLettura(indice);
                            }
                        }
                        else
                            System.out.println("Tipo Ingresso non riconosciuto");
                        // This runs for every input, whatever its type, including disabled and
                        // unrecognized ones. It reads the same byte6 nibbles as the type 010
                        // fields. A nibble of 0 gives −1, which the checks below turn into 0. A
                        // nibble of 5 gives 4.
                        espansioniIngressi[corrispondenza[i]].ingressi[j].setTempoReset(Integer.parseInt(byte6.substring(0,4), 2)-1);
                        espansioniIngressi[corrispondenza[i]].ingressi[j].setNumeroScattiTapparella(Integer.parseInt(byte6.substring(4,8), 2)-1);
                        if(espansioniIngressi[corrispondenza[i]].ingressi[j].getTempoReset() == -1)
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setTempoReset(0);
                        if(espansioniIngressi[corrispondenza[i]].ingressi[j].getNumeroScattiTapparella() == -1)
                            espansioniIngressi[corrispondenza[i]].ingressi[j].setNumeroScattiTapparella(0);
                    }
                }
                else
                {
                    //sono tutti nulli
                    System.out.println("CARICO DEFAULT");
                    
                }
               
            }  
            
        }
    }    

}
