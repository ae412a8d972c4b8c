package applicazione;
import zaldeNor.datiFestivitue0;
import zaldeNor.datiPrefestivitue0;
import zaldeNor.datiUtente;
import java.io.Serializable;

/**
 * La classe model, a questo livello conterrà gli oggetti con i dati relativi alla programmazione della centrale
 */
public class GlobalConfigurationPRE30 implements Serializable {

    /*Utenti Tastiera*/
    public datiUtente[] utentiTastiera;
    public datiFestivitue0 Feste;
    public datiPrefestivitue0 PreFeste;

    private Utili utility;


    /**
     * Decodes one keypad-user record per string into utentiTastiera[i], so utentiTastiera must
     * already hold at least as many objects as there are records. Records are applied one at a
     * time. If a record is too short, or has a non-hex digit where a number is parsed, the
     * exception stops the loop: earlier users stay updated and later ones are untouched. Layout in
     * characters: 0-7 code, 8-11 areas, 12-15 expiry, 16-17 and 18-19 flags, 20-23 perimeter
     * areas, 24-27 volumetric areas, 28-29 programs and months, 32-63 name.
     */
    public void caricaUtentiTastiera(String[] programmazioneLetta) 
    {
        for (int i = 0; i < programmazioneLetta.length; i++)
        {//Ripete il ciclo per ogni codice utente
            datiUtente utenteTastieraCorrente = this.utentiTastiera[i];   //Recupera il riferimento all'oggetto utente relativo
            String temp = programmazioneLetta[i];
            // Line endings and '#' are removed before any offset is taken, so all positions below
            // count from the cleaned string.
            temp=temp.replace("\r","");
            temp=temp.replace("\n","");
            temp=temp.replace("#","");
 
          
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI "+temp);
            
         
            boolean  a=false;

            // A record made only of '0' and ',' characters, including an empty one, counts as
            // unprogrammed, and the user object is left exactly as it was.
            for (int  jj=0; jj<temp.length(); jj++)
            {
                if ( temp.charAt(jj)!='0' && temp.charAt(jj)!=',' )
                {
                    a=true;
                    break;
                    
                }
                else
                {
                    a=false;
                }
                
    
            }
        
            
            if (a)
            {
                // Every 'F' in the 8-character field is dropped, wherever it sits, so the stored
                // code is the remaining digits only.
                String codice = temp.substring(0, 8);
                codice = codice.replace("F", "");
                
                utenteTastieraCorrente.setPassword(codice);

                String associazioneAree = temp.substring(8, 12);
                System.out.println("ASSOCIAZIONE AREE: "+associazioneAree);
                // The four hex digits are a 16-bit area mask. After padSinistra to 16 digits and
                // invertiStringa, character j holds the bit of weight 2^j, so array index j is
                // area bit j. Example: "0005" gives binary 101, padded 0000000000000101, reversed
                // 1010000000000000, so areas 0 and 2 are set.
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree  =utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);

                boolean [] areeAssociate = new boolean[16];
                for (int j= 0; j<areeAssociate.length; j++)
                {
                    if (associazioneAree.charAt(j)=='1')
                    {
                        areeAssociate[j] = true; 
                    }
                    else
                    {
                        areeAssociate[j] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeAssociate(areeAssociate);

                String scadenza = temp.substring(12, 16);
                scadenza = Integer.toBinaryString(Integer.parseInt(scadenza, 16));
                scadenza = utility.padSinistra(scadenza, 16, '0');
                // Expiry is packed as the day in the top 5 bits, the month in the next 4 and the
                // year offset in the next 6; the lowest bit (index 15) is not read. Example:
                // "7B32" is 0111101100110010, giving day 15, month 6, year 25 + 2000 = 2025. No
                // range check is made, so the day can be 0 to 31, the month 0 to 15 and the year
                // 2000 to 2063.
                String giorno = scadenza.substring(0, 5);
                String mese = scadenza.substring(5, 9);
                String anno = scadenza.substring(9, 15);
                int giornoInt = Integer.parseInt(giorno, 2);
                int meseInt = Integer.parseInt(mese, 2);
                int annoInt = Integer.parseInt(anno, 2);
                annoInt = annoInt+2000;

                String flags =temp.substring(16,18);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                // Flag bits are read from the padded string left to right, so charAt(1) is 0x40
                // and charAt(7) is 0x01. Bit 0x80 (charAt(0)) is not read in this byte.
                if (flags.charAt(1)=='1')
                {
                    utenteTastieraCorrente.setUtenteCambia(true);
                }   
                else

                {
                    utenteTastieraCorrente.setUtenteCambia(false);
                }
            
                if (flags.charAt(2)=='1')
                {
                    // The expiry date is stored only when this bit is set; otherwise the decoded
                    // date is discarded.
                    utenteTastieraCorrente.setUtenteScade(true);
                    System.out.println("Utente scade: TRUE");
                    utenteTastieraCorrente.setDataScadenza(giornoInt, meseInt, annoInt);
                    System.out.println("Scadenza: "+scadenza+"\ngiorno "+giornoInt+"\nmese: "+meseInt+"\nanno: "+annoInt);
                }   
                else

                { System.out.println("Utente scade: FALSE");
                    utenteTastieraCorrente.setUtenteScade(false);
                }
                // This bit is inverted: status becomes true when the bit is clear.
                if (flags.charAt(3)=='0')
                {
                    utenteTastieraCorrente.setStatus(true);
                }   
                else

                {
                    utenteTastieraCorrente.setStatus(false);
                }
            
                if (flags.charAt(4)=='1')
                {
                    utenteTastieraCorrente.setUtenteTelegestione(true);
                }   
                else

                {
                    utenteTastieraCorrente.setUtenteTelegestione(false);
                }
                if(flags.charAt(5)=='1')
                {
                    utenteTastieraCorrente.setUtentePC(true);
                }
                else
                {
                    utenteTastieraCorrente.setUtentePC(false);
                }
                // Tipo is 1 when the proprietario bit is set, otherwise 2 for the installatore
                // bit, otherwise 0. The installatore bit is examined, and its setter called, only
                // when the proprietario bit is clear.
                if(flags.charAt(6)=='1')
                {
                    utenteTastieraCorrente.setUtenteProprietario(true);
                    utenteTastieraCorrente.setTipo(1);
                }
                else
                {
                    utenteTastieraCorrente.setUtenteProprietario(false);
         
                if(flags.charAt(7)=='1')
                {
                    utenteTastieraCorrente.setUtenteInstallatore(true);
                    utenteTastieraCorrente.setTipo(2);
                }
                else
                {
                utenteTastieraCorrente.setUtenteInstallatore(false);
                utenteTastieraCorrente.setTipo(0);}
              
                }   
            
                // Only the record at index 1 is checked here. The installatore bit is read
                // straight from the flag byte, even when the proprietario branch above skipped it.
                // This check must stay before flags is reused for the second flag byte below.
                if(i==1&flags.charAt(7)!='1')//Utente 1 senza flag installatore
                {
                    utenteTastieraCorrente.unlock1();
                }
      
                // The second flag byte runs from 0x80 modificheCombinatore down to 0x01 ascolta.
                // Bit 0x10 (charAt(3)) is not read.
                flags =temp.substring(18,20);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                if(flags.charAt(0)=='1')
                {
                    utenteTastieraCorrente.setModificheCombinatore(true);
                }
                else
                {
                    utenteTastieraCorrente.setModificheCombinatore(false);
                }
                if(flags.charAt(1)=='1')
                {
                    utenteTastieraCorrente.setGestioneStraordinario(true);
                }
                else
                {
                    utenteTastieraCorrente.setGestioneStraordinario(false);
                }
            
                if(flags.charAt(2)=='1')
                {
                    utenteTastieraCorrente.setUtenteRonda(true);
                }
                else
                {
                    utenteTastieraCorrente.setUtenteRonda(false);
                }
            
                if(flags.charAt(4)=='1')
                {
                    utenteTastieraCorrente.setUtenteDeveCambiare(true);
                }
                else
                {
                    utenteTastieraCorrente.setUtenteDeveCambiare(false);
                }
                if(flags.charAt(5)=='1')
                {
                    utenteTastieraCorrente.setSoloInserimento(true);
                }
                else
                {
                    utenteTastieraCorrente.setSoloInserimento(false);
                }
            
                if(flags.charAt(6)=='1')
                {
                    utenteTastieraCorrente.setAnticoercizione(true);
                }
                else
                {
                    utenteTastieraCorrente.setAnticoercizione(false);
                }
            
                if(flags.charAt(7)=='1')
                {
                    utenteTastieraCorrente.setUtenteAscolta(true);
                }
                else
                {
                    utenteTastieraCorrente.setUtenteAscolta(false);
                }

                String associazioneAreePerimetrali = temp.substring(20, 24);
                System.out.println("ASSOCIAZIONE AREE PERIMETRALI: "+associazioneAreePerimetrali);
                associazioneAreePerimetrali = Integer.toBinaryString(Integer.parseInt(associazioneAreePerimetrali, 16));
                associazioneAreePerimetrali   =utility.padSinistra(associazioneAreePerimetrali, 16, '0');
                associazioneAreePerimetrali  = utility.invertiStringa(associazioneAreePerimetrali);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreePerimetrali);
                boolean [] areeAssociatePerimetrali = new boolean[16];
                for (int k= 0; k<areeAssociatePerimetrali.length; k++)
                {
                    if (associazioneAreePerimetrali.charAt(k)=='1')
                    {
                        areeAssociatePerimetrali[k] = true; 
                    }
                    else
                    {
                        areeAssociatePerimetrali[k] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeAssociatePeriemtrali(areeAssociatePerimetrali);

                String associazioneAreeVolumetriche = temp.substring(24, 28);
                System.out.println("ASSOCIAZIONE AREE VOLUMETRICHE: "+associazioneAreeVolumetriche);
                associazioneAreeVolumetriche = Integer.toBinaryString(Integer.parseInt(associazioneAreeVolumetriche, 16));
                associazioneAreeVolumetriche   =utility.padSinistra(associazioneAreeVolumetriche, 16, '0');
                associazioneAreeVolumetriche = utility.invertiStringa(associazioneAreeVolumetriche);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeVolumetriche);
                boolean [] areeAssociateVolumetriche = new boolean[16];
                for (int l= 0; l<areeAssociateVolumetriche.length; l++)
                {
                    if (associazioneAreeVolumetriche.charAt(l)=='1')
                    {
                        areeAssociateVolumetriche[l] = true; 
                    }
                    else
                    {
                        areeAssociateVolumetriche[l] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeAssociateVolumetriche(areeAssociateVolumetriche);
            
            
           
            
            
          
                // The high nibble holds four ProgIns status bits, 0x80 for 4 down to 0x10 for 1,
                // and the low nibble holds the validity in months, 0 to 15. Example: "A3" is
                // 10100011, so ProgIns4 and ProgIns2 are true, ProgIns3 and ProgIns1 are false,
                // and the code expires in 3 months.
                String validitaMesi = temp.substring(28, 30);
                validitaMesi = Integer.toBinaryString(Integer.parseInt(validitaMesi, 16));
                validitaMesi = utility.padSinistra(validitaMesi, 8, '0');
            
                if(validitaMesi.charAt(0)=='1')
                {
                    utenteTastieraCorrente.setStatusProgIns4(true);
                }
                else
                    utenteTastieraCorrente.setStatusProgIns4(false);
            
                if(validitaMesi.charAt(1)=='1')
                {
                    utenteTastieraCorrente.setStatusProgIns3(true);
                }
                else
                    utenteTastieraCorrente.setStatusProgIns3(false);
            
                if(validitaMesi.charAt(2)=='1')
                {
                    utenteTastieraCorrente.setStatusProgIns2(true);
                }
                else
                    utenteTastieraCorrente.setStatusProgIns2(false);
            
                if(validitaMesi.charAt(3)=='1')
                {
                    utenteTastieraCorrente.setStatusProgIns1(true);
                }
                else
                    utenteTastieraCorrente.setStatusProgIns1(false);
            
                validitaMesi = validitaMesi.substring(4,8);
            
                int valMesi = Integer.parseInt(validitaMesi, 2);
                System.out.println("Il codice scade tra: "+valMesi+"mesi");
                utenteTastieraCorrente.setMesiScadenza(valMesi);
            

                // Characters 30 and 31 are not read. The name occupies characters 32 to 63, so a
                // record shorter than 64 characters after stripping throws
                // StringIndexOutOfBoundsException.
                String testo = temp.substring(32, 64);
                //Ottiene la stringa del nome utente
                System.out.println("UTE KBD NAME: "+testo);
                utenteTastieraCorrente.setUsername(utility.decifraStringa(testo));//Decifra la stringa
            }
            else
            {
                System.out.println("CARICO DEFALUT");
            }
        }
    }

    /**
     * Reads four pairs of 16-bit area masks per user: characters 0-3 are the areas to arm and 4-7
     * the areas to disarm for program 1, then 8-15 for program 2, 16-23 for program 3 and 24-31
     * for program 4. The skip rule and the indexing into utentiTastiera are the same as in
     * caricaUtentiTastiera. A record shorter than 32 characters throws.
     */
    public void caricaProgrammiInserimento(String[] programmazioneLetta) 
    {
        for (int i=0; i<programmazioneLetta.length; i++)
        {
            datiUtente utenteTastieraCorrente = this.utentiTastiera[i];   //Recupera il riferimento all'oggetto utente relativo
            String temp = programmazioneLetta[i];
            temp=temp.replace("\r","");
            temp=temp.replace("\n","");
            temp=temp.replace("#","");
        
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER Programmi Inserimento "+temp);
        
            boolean a=false;

            for (int  jj=0; jj<temp.length(); jj++)
            {
                if (temp.charAt(jj)!='0' && temp.charAt(jj)!=',' )
                {
                    a=true;
                    break;
                }
                else
                {
                    a=false;
                }
            }
        
            if(a)
            {
                // Each mask is decoded as in caricaUtentiTastiera, reversed so that array index j
                // is the bit of weight 2^j.
                String associazioneAreeDaInserireProg1 = temp.substring(0, 4);
                associazioneAreeDaInserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaInserireProg1, 16));
                associazioneAreeDaInserireProg1   =utility.padSinistra(associazioneAreeDaInserireProg1, 16, '0');
                associazioneAreeDaInserireProg1 = utility.invertiStringa(associazioneAreeDaInserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeDaInserireProg1);
                boolean [] areeAssociate = new boolean[16];
                for (int k= 0; k<areeAssociate.length; k++)
                {
                    if (associazioneAreeDaInserireProg1.charAt(k)=='1')
                    {
                        areeAssociate[k] = true;
                    }
                    else
                    {
                        areeAssociate[k] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeInseriteAssociateProgIns1(areeAssociate);
            
                String associazioneAreeDaDisinserireProg1 = temp.substring(4, 8);
                associazioneAreeDaDisinserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaDisinserireProg1, 16));
                associazioneAreeDaDisinserireProg1 = utility.padSinistra(associazioneAreeDaDisinserireProg1, 16, '0');
                associazioneAreeDaDisinserireProg1 = utility.invertiStringa(associazioneAreeDaDisinserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeDaDisinserireProg1);
            
                areeAssociate = new boolean[16];
                for (int k= 0; k<areeAssociate.length; k++)
                {
                    if (associazioneAreeDaDisinserireProg1.charAt(k)=='1')
                    {
                        areeAssociate[k] = true;
                    }
                    else
                    {
                        areeAssociate[k] = false;
                    }                
                }
            
                utenteTastieraCorrente.setAreeDisinseriteAssociateProgIns1(areeAssociate);
            

                // The Prog1 variables are reused for programs 2 to 4; only the setter called
                // decides which program a mask goes to.
                associazioneAreeDaInserireProg1 = temp.substring(8, 12);
                associazioneAreeDaInserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaInserireProg1, 16));
                associazioneAreeDaInserireProg1   =utility.padSinistra(associazioneAreeDaInserireProg1, 16, '0');
                associazioneAreeDaInserireProg1 = utility.invertiStringa(associazioneAreeDaInserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeDaInserireProg1);
                areeAssociate = new boolean[16];
                for (int k= 0; k<areeAssociate.length; k++)
                {
                    if (associazioneAreeDaInserireProg1.charAt(k)=='1')
                    {
                        areeAssociate[k] = true;
                    }
                    else
                    {
                        areeAssociate[k] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeInseriteAssociateProgIns2(areeAssociate);
            
                associazioneAreeDaDisinserireProg1 = temp.substring(12, 16);
                associazioneAreeDaDisinserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaDisinserireProg1, 16));
                associazioneAreeDaDisinserireProg1 = utility.padSinistra(associazioneAreeDaDisinserireProg1, 16, '0');
                associazioneAreeDaDisinserireProg1 = utility.invertiStringa(associazioneAreeDaDisinserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeDaDisinserireProg1);
                areeAssociate = new boolean[16];
                for (int k= 0; k<areeAssociate.length; k++)
                {
                    if (associazioneAreeDaDisinserireProg1.charAt(k)=='1')
                    {
                        areeAssociate[k] = true;
                    }
                    else
                    {
                        areeAssociate[k] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeDisinseriteAssociateProgIns2(areeAssociate);
            
                associazioneAreeDaInserireProg1 = temp.substring(16, 20);
                associazioneAreeDaInserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaInserireProg1, 16));
                associazioneAreeDaInserireProg1   =utility.padSinistra(associazioneAreeDaInserireProg1, 16, '0');
                associazioneAreeDaInserireProg1 = utility.invertiStringa(associazioneAreeDaInserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeDaInserireProg1);
                areeAssociate = new boolean[16];
                for (int k= 0; k<areeAssociate.length; k++)
                {
                    if (associazioneAreeDaInserireProg1.charAt(k)=='1')
                    {
                        areeAssociate[k] = true;
                    }
                    else
                    {
                        areeAssociate[k] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeInseriteAssociateProgIns3(areeAssociate);
            
                associazioneAreeDaDisinserireProg1 = temp.substring(20, 24);
                associazioneAreeDaDisinserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaDisinserireProg1, 16));
                associazioneAreeDaDisinserireProg1 = utility.padSinistra(associazioneAreeDaDisinserireProg1, 16, '0');
                associazioneAreeDaDisinserireProg1 = utility.invertiStringa(associazioneAreeDaDisinserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeDaDisinserireProg1);
                areeAssociate = new boolean[16];
                for (int k= 0; k<areeAssociate.length; k++)
                {
                    if (associazioneAreeDaDisinserireProg1.charAt(k)=='1')
                    {
                        areeAssociate[k] = true;
                    }
                    else
                    {
                        areeAssociate[k] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeDisinseriteAssociateProgIns3(areeAssociate);
            
                associazioneAreeDaInserireProg1 = temp.substring(24, 28);
                associazioneAreeDaInserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaInserireProg1, 16));
                associazioneAreeDaInserireProg1   =utility.padSinistra(associazioneAreeDaInserireProg1, 16, '0');
                associazioneAreeDaInserireProg1 = utility.invertiStringa(associazioneAreeDaInserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeDaInserireProg1);
                areeAssociate = new boolean[16];
                for (int k= 0; k<areeAssociate.length; k++)
                {
                    if (associazioneAreeDaInserireProg1.charAt(k)=='1')
                    {
                        areeAssociate[k] = true;
                    }
                    else
                    {
                        areeAssociate[k] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeInseriteAssociateProgIns4(areeAssociate);
            
                associazioneAreeDaDisinserireProg1 = temp.substring(28, 32);
                associazioneAreeDaDisinserireProg1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeDaDisinserireProg1, 16));
                associazioneAreeDaDisinserireProg1 = utility.padSinistra(associazioneAreeDaDisinserireProg1, 16, '0');
                associazioneAreeDaDisinserireProg1 = utility.invertiStringa(associazioneAreeDaDisinserireProg1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAreeDaDisinserireProg1);
                areeAssociate = new boolean[16];
                for (int k= 0; k<areeAssociate.length; k++)
                {
                    if (associazioneAreeDaDisinserireProg1.charAt(k)=='1')
                    {
                        areeAssociate[k] = true;
                    }
                    else
                    {
                        areeAssociate[k] = false;
                    }                
                }
                utenteTastieraCorrente.setAreeDisinseriteAssociateProgIns4(areeAssociate);
            }
        }
    }

    /**
     * Unlike the user loaders, these records are not stripped of line endings or '#', and all-zero
     * records are not skipped. Each record needs at least 36 characters. All arrays are built
     * first and handed to Feste only after every record decodes, so one bad record leaves Feste
     * unchanged. An empty input sets empty arrays, and Feste must be non-null.
     */
    public void caricaFestività(String[] programmazioneLetta) 
    {
        String [] nomeFesta = new String[programmazioneLetta.length];      //vettore di stringhe
        int [] giornoFesta = new int[programmazioneLetta.length];
        String [] meseFesta = new String[programmazioneLetta.length];
        int [] mese = new int[programmazioneLetta.length];
        boolean [] abilitazione = new boolean[programmazioneLetta.length];
        for (int i=0; i<programmazioneLetta.length; i++ )
        {        
            String dataFesta = programmazioneLetta[i].substring(0, 4);
            dataFesta  =Integer.toBinaryString(Integer.parseInt(dataFesta, 16));
            dataFesta =utility.padSinistra(dataFesta, 16, '0');
            System.out.println("DATA FESTA: "+dataFesta);
            // In the date word, the day is in the top 5 bits, the month in the next 4 and the
            // enable flag in the lowest bit (index 15); bits 9 to 14 are ignored. Example: "7B01"
            // is 0111101100000001, giving day 15, month 6, enabled.
            String flag = dataFesta.substring(0,5);
            giornoFesta[i] = Integer.parseInt(flag,2);
            System.out.println("GIORNO FESTA: "+giornoFesta[i]);
            // meseFesta keeps the binary month text only for parsing; it is never passed to Feste.
            meseFesta[i] = dataFesta.substring(5,9);
            mese[i] = Integer.parseInt(meseFesta[i], 2);
            System.out.println("MESE FESTA: "+mese[i]);
            if (dataFesta.charAt(15)=='1')
            {
                abilitazione[i] = true;
            }
            else
                abilitazione [i]= false;
        
            // Characters 4 to 35 hold the name, which is passed through decifraStringa.
            nomeFesta[i] = programmazioneLetta[i].substring(4, 36);
        
            nomeFesta[i] = utility.decifraStringa(nomeFesta[i]);
        
            System.out.println("Nome Festa: "+nomeFesta[i]);
        
        }
        Feste.setAbilita(abilitazione);
        Feste.setnomeFesta(nomeFesta);
        Feste.setGiorni(giornoFesta);
        Feste.setMesi(mese);
    }

    /**
     * Same layout and all-or-nothing behaviour as caricaFestività, storing into PreFeste.
     */
    public void caricaPreFestività(String[] programmazioneLetta) 
    {
        String [] nomeFesta = new String[programmazioneLetta.length];      //vettore di stringhe
        int [] giornoFesta = new int[programmazioneLetta.length];
        String [] meseFesta = new String[programmazioneLetta.length];
        int [] mese = new int[programmazioneLetta.length];
        boolean [] abilitazione = new boolean[programmazioneLetta.length];
        for (int i=0; i<programmazioneLetta.length; i++)
        {
            String dataFesta = programmazioneLetta[i].substring(0, 4);
            dataFesta  =Integer.toBinaryString(Integer.parseInt(dataFesta, 16));
            dataFesta =utility.padSinistra(dataFesta, 16, '0');
            System.out.println("DATA FESTA: "+dataFesta);
            String flag = dataFesta.substring(0,5);
            giornoFesta[i] = Integer.parseInt(flag,2);
            System.out.println("GIORNO FESTA: "+giornoFesta[i]);
            meseFesta[i] = dataFesta.substring(5,9);
            mese[i] = Integer.parseInt(meseFesta[i],2);
            System.out.println("MESE FESTA: "+mese[i]);
        
            if(dataFesta.charAt(15)=='1')
                abilitazione[i] = true;
            else
                abilitazione [i]= false;
        
        
            nomeFesta[i] = programmazioneLetta[i].substring(4, 36);
            nomeFesta[i] = utility.decifraStringa(nomeFesta[i]);
            System.out.println("Nome Festa: "+nomeFesta[i]);
        
        }
      
        PreFeste.setAbilita(abilitazione);
        PreFeste.setnomeFesta(nomeFesta);
        PreFeste.setGiorni(giornoFesta);
        PreFeste.setMesi(mese);
    }
}
