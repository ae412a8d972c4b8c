/*
 * Builds and parses fixed-width character strings for cloud and site-information sectors, with one
 * datiCloud instance as the model shared by both directions. Each programma/Programma method reads
 * fields from DatiCloud and returns one sector string, passing each value through Utili helpers
 * and padding it to a fixed width. Each Carica method removes line breaks and '#' from a string
 * read back, ignores it when it holds only '0' and ',' characters, and otherwise cuts it at fixed
 * offsets and writes the decoded pieces into DatiCloud. Those offsets must match the widths
 * produced by the matching programma method.
 */
package applicazione;

import zaldeNor.datiCloud;

import java.io.Serializable;

/**
 * Implements Serializable, so serializing an instance also serializes DatiCloud and utility, and
 * the Java runtime requires their classes to be serializable too.
 */
public class cloudConfiguration implements Serializable{
    /**
     * Public and shared by every method below: the programma methods only read it through getters
     * and the Carica methods fill it through setters, so replacing it from outside changes what
     * both sides see.
     */
    public datiCloud DatiCloud;
    /**
     * Sector start strings: these and the ones set in the constructor never change after
     * construction and are only read by the getSettori getters; nothing in this class uses them to
     * build or parse data.
     */
    private String settoriCloud              = "03D14"; //Inizio dei dati del cloud
    private String settoriLiberi;
    private String settoreIndirizziIP_Cloud  = "0647E";  //Inizio dei dati degli indirizzi IP per il cloud
    private String settoreIndirizziDDNS_Cloud = "064A8"; //Inizio settore Indirizzi DDNS per il cloud
    private String settoreNomeImpianto;
    private String settoreIndirizzoImpianto;
    private String settoreIndirizzo1Impianto;
    private String settoreTelefonoImpianto;
    /**
     * Created once in the constructor and used for every per-field step (padSinistra, padDestra,
     * convertiStringa, decifraStringa and the rest) in both directions.
     */
    private Utili utility;
    
    
    public cloudConfiguration()
    {
         settoriLiberi            = "064D2"; //Inizio dei byte liberi
         settoreNomeImpianto      = "064DA"; //Inizio dei dati del nome impianto
         settoreIndirizzoImpianto = "06502"; //Inizio dei dati dell'indirizzo impianto
         settoreIndirizzo1Impianto= "06542"; //Inizio dei dati dell'indirizzo impianto
         settoreTelefonoImpianto  = "06590"; //Inizio dei dati del telefono impianto
         
         DatiCloud = new datiCloud();
         utility = new Utili();
    }
    
    /**
     * Concatenates 4 characters of area association, 2 of a first flags byte, "00", 2 of a second
     * flags byte, "00", "0000" and 32 characters of key, 48 in all when each helper yields its
     * requested width. CaricaCloud reads this back at offsets 0-4, 8-10 and 16-48, so changing a
     * width here moves those offsets.
     */
    public String programmaCloud()  //programma la programmazione dei dati di configurazione del cloud
    {
         String comando = "";
         String associazioneAree = "";
         // Each area, in array order, adds one '1' or '0'; CaricaCloud always rebuilds exactly 16
         // areas, so only the first 16 round-trip.
         boolean areeServizioAssociate [] = DatiCloud.getAreeAssociate();
        
         for (int j = 0; j   < areeServizioAssociate.length ; j++)
         {
             if (areeServizioAssociate[j]==true)
                 associazioneAree = associazioneAree + "1";
             else associazioneAree = associazioneAree + "0";
         }
         // The bit string goes through padDestra, invertiStringa, convertiMask and padSinistra to
         // 4 characters; CaricaCloud reads those 4 characters with Integer.parseInt in base 16 and
         // applies invertiStringa again, so both sides must keep the same helper sequence.
         associazioneAree = utility.padDestra(associazioneAree, 16, '0');
         associazioneAree = utility.invertiStringa(associazioneAree);
         associazioneAree = utility.convertiMask(associazioneAree);
         associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
         comando = comando + associazioneAree;
         
         String flags = "";      
         // First flags byte at positions 4-6, chosen only by the registrato state; CaricaCloud
         // does not read these positions and takes registrato from the second flags byte.
         if (DatiCloud.getRegistrato()==true) flags = "00000001";
         else flags = "10000000";
         
         flags  = utility.convertiMask(flags);
         flags  = utility.padSinistra(flags,2,'0');
        
         comando = comando + flags;   
         
         // Filler at positions 6-8 that keeps the second flags byte at the 8-10 offset CaricaCloud
         // expects.
         comando = comando + "00";
         
         // Second flags byte, built leftmost first: infoDopoLogin, configurazioneInCloud,
         // eventiInCloud, servizioCentralizzato, allineaOra, cloudAbilitato, DDNS and registrato.
         // CaricaCloud maps characters 0 to 7 in this same order, so reordering these appends
         // breaks the round trip.
         if (DatiCloud.getInfoDopoLogin()==true) flags = "1";
         else flags = "0";
         
         if (DatiCloud.getConfigurazioneInCloud()==true) flags = flags+"1";
         else flags = flags+"0";
         if (DatiCloud.getEventiInCloud()==true) flags = flags+"1";
         else flags = flags+"0";
         if (DatiCloud.getServizioCentralizzato()==true) flags = flags+"1";
         else flags = flags+"0";
         if (DatiCloud.getAllineaOra()==true) flags = flags+"1";
         else flags = flags+"0";
         if (DatiCloud.getCloudAbilitato()==true) flags = flags+"1";
         else flags = flags+"0";
         flags = flags + "0"; // DDNS ABILITATO sempre a zero
         if (DatiCloud.getRegistrato()==true) flags = flags+"1";
         else flags = flags+"0";
         flags = utility.convertiMask(flags);
         flags = utility.padSinistra(flags,2,'0');
         
         comando = comando + flags;
         
         flags = "00";  //Byte aggiuntivo  
         comando = comando + flags;
         
         // Filler so the key starts at position 16.
         comando = comando + "0000";
         flags = ""; //azzero la stringa
         // The key is padded to 128, passed through convertiMask and padded to 32 for positions
         // 16-48; CaricaCloud stores those 32 characters as they are, without undoing
         // convertiMask.
         flags = flags + DatiCloud.getCloudCriptoKey();
         flags = utility.padSinistra(flags,128,'0');
         flags = utility.convertiMask(flags); 
         flags = utility.padSinistra(flags,32,'0');
        
         comando = comando + flags;
         
         return comando;
         
    }
    
    /**
     * Cloud host name 1 in 32 characters and its port in 10, then host name 2 and its port with
     * the same widths, 84 characters in all; CaricaIndirizziIP_Cloud reads them at 0-32, 32-42,
     * 42-74 and 74-84.
     */
    public String programmaIndririzziIP_Cloud()  //programma la programmazione degli indirizzi del server Cloud
    {
         String comando = "";
         
         String Nome = "";
         Nome = DatiCloud.getCloudHostName1();                    
         Nome = utility.convertiStringa(Nome);
         Nome = utility.padDestra(Nome,32,'0');
         comando = comando + Nome;
         
         String Porta = "";
         Porta = DatiCloud.getCloudHostName1_porta();                    
         Porta = utility.convertiStringa(Porta);
         Porta = utility.padDestra(Porta,10,'0');
         comando = comando + Porta;       
//****************************************************************************************************************************************
         Nome = "";
         Nome = DatiCloud.getCloudHostName2();                    
         Nome = utility.convertiStringa(Nome);
         Nome = utility.padDestra(Nome,32,'0');
         comando = comando + Nome;
         
         Porta = "";
         Porta = DatiCloud.getCloudHostName2_porta();                    
         Porta = utility.convertiStringa(Porta);
         Porta = utility.padDestra(Porta,10,'0');
         comando = comando + Porta;  
         
         return comando;   
    }
    /**
     * Same 32-plus-10 layout for two DDNS hosts; CaricaIndirizziIP_Cloud expects this block right
     * after the cloud one, at offsets 84-168 of the string it receives.
     */
    public String programmaIndririzziDDNS_Cloud()  //programma la programmazione degli indirizzi DDNS del server Cloud
    {
         String comando = "";
         String Nome = "";
         String Porta = "";
         
         Nome = "";
         Nome = DatiCloud.getDdnsHostName1();                    
         Nome = utility.convertiStringa(Nome);
         Nome = utility.padDestra(Nome,32,'0');
         comando = comando + Nome;
         
         Porta = "";
         Porta = DatiCloud.getDdnsHostName1_porta();                    
         Porta = utility.convertiStringa(Porta);
         Porta = utility.padDestra(Porta,10,'0');
         comando = comando + Porta;  
         
         Nome = "";
         Nome = DatiCloud.getDdnsHostName2();                    
         Nome = utility.convertiStringa(Nome);
         Nome = utility.padDestra(Nome,32,'0');
         comando = comando + Nome;
         
         Porta = "";
         Porta = DatiCloud.getDdnsHostName2_porta();                    
         Porta = utility.convertiStringa(Porta);
         Porta = utility.padDestra(Porta,10,'0');
         comando = comando + Porta;  
         
         return comando;   
    }
    /**
     * Always 16 '0' characters regardless of DatiCloud; no Carica method parses this sector.
     */
    public String ProgrammaByteLiberi()
    {
        String Byte = "0000000000000000";
                
         return Byte;
    }
    
    /**
     * padStringa with 40 before conversion, then padDestra to 80, the width CaricaNomeImpianto
     * reads back with substring(0, 80).
     */
    public String ProgrammaNomeImpianto()
    {
         String Nome = "";
         Nome = DatiCloud.getNomeImpianto();
         Nome = utility.padStringa(Nome,40);
         Nome = utility.convertiStringa(Nome);
         Nome = utility.padDestra(Nome, 80, '0');
         return Nome;
    }
    
    /**
     * Same scheme with widths 64 and 128; CaricaIndirizzoImpianto reads the first 128 characters.
     */
    public String ProgrammaIndirizzoImpianto()
    {
         String Indirizzo = "";
         Indirizzo = DatiCloud.getIndirizzo();
         Indirizzo = utility.padStringa(Indirizzo,64);
         Indirizzo = utility.convertiStringa(Indirizzo);
         Indirizzo = utility.padDestra(Indirizzo, 128, '0');
         return Indirizzo;
    }
    
    /**
     * CAP 10/20, Citta 40/80, Provincia 8/16 and Nazione 20/40, 156 characters in all;
     * CaricaIndirizzo1Impianto slices 0-20, 20-100, 100-116 and 116-156, so any width change here
     * must be mirrored there.
     */
    public String ProgrammaIndirizzo1Impianto()
    {
         String comando = "";
         
         String CAP = "";
         CAP = DatiCloud.getCap();
         CAP = utility.padStringa(CAP,10);
         CAP = utility.convertiStringa(CAP);
         CAP = utility.padDestra(CAP, 20, '0');
         comando = comando + CAP;
         
         String Citta = "";
         Citta = DatiCloud.getCitta();
         Citta = utility.padStringa(Citta,40);
         Citta = utility.convertiStringa(Citta);
         Citta = utility.padDestra(Citta, 80, '0');
         comando = comando + Citta;
         
         String Provincia = "";
         Provincia = DatiCloud.getProvincia();
         Provincia = utility.padStringa(Provincia,8);
         Provincia = utility.convertiStringa(Provincia);
         Provincia = utility.padDestra(Provincia, 16, '0');
         comando = comando + Provincia;
         
         String Nazione = "";
         Nazione = DatiCloud.getNazione();
         Nazione = utility.padStringa(Nazione,20);
         Nazione = utility.convertiStringa(Nazione);
         Nazione = utility.padDestra(Nazione, 40, '0');
         comando = comando + Nazione;
         
         return comando;
    }
    
    /**
     * Widths 20 and 40; CaricaTelefonoImpianto reads characters 0-40.
     */
    public String ProgrammaTelefonoImpianto()
    {
         String Telefono = "";
         Telefono = DatiCloud.getTelefono();
         Telefono = utility.padStringa(Telefono,20);
         Telefono = utility.convertiStringa(Telefono);
         Telefono = utility.padDestra(Telefono, 40, '0');
         return Telefono;
    }
    
    
        /**
         * Fills areas, the eight flags and the key from a string in the programmaCloud layout. If
         * the string holds data it needs at least 48 characters after cleaning, or substring
         * throws StringIndexOutOfBoundsException, and non-hex area or flag characters make
         * Integer.parseInt throw NumberFormatException.
         */
        public void CaricaCloud(String programmazioneLetta)
    {
        
        // Removed before any offset is taken, so the offsets count only payload characters; commas
        // are not removed.
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        // la programmazione contiene la chiave di cifratura del cloud: non va stampata
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA");

        // The string counts as empty when every character is '0' or ',' or there are none; then
        // DatiCloud is left unchanged.
        boolean contieneDati = false;
        for (int jj = 0; jj < programmazioneLetta.length(); jj++)
        {
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',')
            {
                contieneDati =true;
                break;
            }
            else 
                contieneDati = false;
        }
        
        if (contieneDati == true)
        {
            // Example: "0005" parses to 5, whose binary form "101" padSinistra brings to 16
            // characters; after invertiStringa, a '1' at character j sets area j.
            String associazioneAree = programmazioneLetta.substring(0, 4);
            System.out.println("ASSOCIAZIONE AREE: "+associazioneAree);
            associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
            associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
            associazioneAree = utility.invertiStringa(associazioneAree);
            System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);

            // Always 16 areas, whatever the earlier array held; any character other than '1' reads
            // as false.
            boolean areeServizioAssociate [] = new boolean[16];
            for (int j = 0; j   < areeServizioAssociate.length ; j++)
            {
                if (associazioneAree.charAt(j)=='1')
                    areeServizioAssociate [j] = true;
                else 
                    areeServizioAssociate [j] = false;
            }
            DatiCloud.setAreeAssociate(areeServizioAssociate);

            // Example: "A5" parses to 165, binary "10100101", so infoDopoLogin, eventiInCloud,
            // cloudAbilitato and registrato become true and the other four become false.
            String flags = programmazioneLetta.substring(8, 10);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            // Values below 128 give fewer than 8 binary digits, so the fill to 8 keeps each flag
            // at its fixed index.
            flags = utility.padSinistra(flags,8,'0');
            if (flags.charAt(0)=='1') DatiCloud.setInfoDopoLogin(true);
            else DatiCloud.setInfoDopoLogin(false);

            if (flags.charAt(1)=='1') DatiCloud.setConfigurazioneInCloud(true);
            else DatiCloud.setConfigurazioneInCloud(false);

            if (flags.charAt(2)=='1')DatiCloud.setEventiInCloud(true);
            else DatiCloud.setEventiInCloud(false);

            if (flags.charAt(3)=='1') DatiCloud.setServizioCentralizzato(true);
            else DatiCloud.setServizioCentralizzato(false);

            if (flags.charAt(4)=='1') DatiCloud.setAllineaOra(true);
            else DatiCloud.setAllineaOra(false);

            if (flags.charAt(5)=='1') DatiCloud.setCloudAbilitato(true);
            else DatiCloud.setCloudAbilitato(false);

            if (flags.charAt(6)=='1') DatiCloud.setDdnsAbilitato(true);
            else DatiCloud.setDdnsAbilitato(false);

            if (flags.charAt(7)=='1') DatiCloud.setRegistrato(true);
            else DatiCloud.setRegistrato(false);
            System.out.println("Impianto registrato " + DatiCloud.getRegistrato());
            // Characters 16-48 are stored as the key unchanged.
            flags = programmazioneLetta.substring(16, 48);
            DatiCloud.setCloudCriptoKey(flags);
        }
    }
    
    /**
     * Reads the cloud and DDNS host blocks from one string of at least 168 characters, laid out as
     * programmaIndririzziIP_Cloud followed by programmaIndririzziDDNS_Cloud, decoding each slice
     * with decifraStringa.
     */
    public void CaricaIndirizziIP_Cloud(String programmazioneLetta)
    {
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        boolean contieneDati = false;
        for (int jj = 0; jj < programmazioneLetta.length(); jj++)
        {
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',')
            {
                contieneDati =true;
                break;
            }
            else 
                contieneDati = false;
        }
        if (contieneDati == true)
        {
            //intercetto il nome del cloud host name 1
            String flags = programmazioneLetta.substring(0, 32);
            flags = utility.decifraStringa(flags);
            // A cloud host or port that decodes to an empty string is ignored, so the earlier
            // value in DatiCloud is kept; the three other cloud slices follow the same rule.
            if (flags.equals(""))
            {

            }
            else
            {    
                DatiCloud.setCloudHostName1(flags);
                System.out.println("CLOUD_HOST_NAME1: "+flags);
            }
            //intercetto la porta del cloud host name 1
            flags = programmazioneLetta.substring(32, 42);
            flags = utility.decifraStringa(flags);
            if (flags.equals(""))
            {
                
            }
            else
            {      
                DatiCloud.setCloudHostName1_Porta(flags);
                System.out.println("CLOUD_HOST_NAME1 PORTA: "+flags);
            }
            //intercetto il nome del cloud host name 2
            flags = programmazioneLetta.substring(42, 74);
            flags = utility.decifraStringa(flags);
            if (flags.equals(""))
            {
                
            }
            else
            {
                DatiCloud.setCloudHostName2(flags);
                System.out.println("CLOUD_HOST_NAME2: "+flags);
            }
            //intercetto la porta del cloud host name 2
            flags = programmazioneLetta.substring(74, 84);
            flags = utility.decifraStringa(flags);
            if (flags.equals(""))
            {
                
            }
            else
            {
                DatiCloud.setCloudHostName2_Porta(flags);
                System.out.println("CLOUD_HOST_NAME2 PORTA: "+flags);
            }

            //intercetto il nome del ddns host name 1
            flags = programmazioneLetta.substring(84, 116);
            // DDNS slices are always stored, even when they decode to an empty string, so unlike
            // the cloud slices they overwrite earlier values.
            flags = utility.decifraStringa(flags);
            DatiCloud.setDdnsHostName1(flags);
            System.out.println("DDNS_HOST_NAME1: "+flags);

            //intercetto la porta del ddns host name 1
            flags = programmazioneLetta.substring(116, 126);
            flags = utility.decifraStringa(flags);
            DatiCloud.setDdnsHostName1_Porta(flags);
            System.out.println("DDNS_HOST_NAME1 PORTA: "+flags);

            //intercetto il nome del ddns host name 2
            flags = programmazioneLetta.substring(126, 158);
            flags = utility.decifraStringa(flags);
            DatiCloud.setDdnsHostName2(flags);
            System.out.println("DDNS_HOST_NAME2: "+flags);

            //intercetto la porta del ddns host name 2
            flags = programmazioneLetta.substring(158, 168);
            flags = utility.decifraStringa(flags);
            DatiCloud.setDdnsHostName2_Porta(flags);
            System.out.println("DDNS_HOST_NAME2 PORTA: "+flags);
        }
        
    }
    
    /**
     * Decodes the first 80 characters as the name; input with data that is shorter than 80
     * characters throws StringIndexOutOfBoundsException.
     */
    public void CaricaNomeImpianto(String programmazioneLetta)
    {
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        boolean contieneDati = false;
        for (int jj = 0; jj < programmazioneLetta.length(); jj++)
        {
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',')
            {
                contieneDati =true;
                break;
            }
            else 
                contieneDati = false;
        }
        if (contieneDati == true)
        {
            //intercetto il nome dell'impianto
            String flags = programmazioneLetta.substring(0, 80);
            flags = utility.decifraStringa(flags);
            DatiCloud.setNomeImpianto(flags);
            System.out.println("NOME IMPIANTO: "+flags);
        }
   
        
    }

    /**
     * Same pattern for the address, taking characters 0-128.
     */
    public void CaricaIndirizzoImpianto(String programmazioneLetta)
    {
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        boolean contieneDati = false;
        for (int jj = 0; jj < programmazioneLetta.length(); jj++)
        {
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',')
            {
                contieneDati =true;
                break;
            }
            else 
                contieneDati = false;
        }
        if (contieneDati == true)
        {
            //intercetto l'indirizzo dell'impianto
            String flags = programmazioneLetta.substring(0, 128);
            flags = utility.decifraStringa(flags);
            DatiCloud.setIndirizzo(flags);
            System.out.println("INDIRIZZO: "+flags);
        } 
    }
    
    /**
     * Splits the 156-character layout into CAP, Citta, Provincia and Nazione, storing each decoded
     * slice even when it is empty.
     */
    public void CaricaIndirizzo1Impianto(String programmazioneLetta)
    {
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        boolean contieneDati = false;
        for (int jj = 0; jj < programmazioneLetta.length(); jj++)
        {
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',')
            {
                contieneDati =true;
                break;
            }
            else 
                contieneDati = false;
        }
        if (contieneDati == true)
        {
            //intercetto il cap impianto
            String flags = programmazioneLetta.substring(0, 20);
            flags = utility.decifraStringa(flags);
            DatiCloud.setCap(flags);
            System.out.println("CAP: "+flags);
            //intercetto la citta impianto
            flags = programmazioneLetta.substring(20, 100);
            flags = utility.decifraStringa(flags);
            DatiCloud.setCitta(flags);
            System.out.println("CITTA: "+flags);
            //intercetto la provincia impianto
            flags = programmazioneLetta.substring(100, 116);
            flags = utility.decifraStringa(flags);
            DatiCloud.setProvincia(flags);
            System.out.println("PROVINCIA: "+flags);
            //intercetto la nazione impianto
            flags = programmazioneLetta.substring(116, 156);
            flags = utility.decifraStringa(flags);
            DatiCloud.setNazione(flags);
            System.out.println("NAZIONE: "+flags);
        }            
    }
    
    /**
     * Same pattern for the phone, taking characters 0-40.
     */
    public void CaricaTelefonoImpianto(String programmazioneLetta)
    {
        programmazioneLetta = programmazioneLetta.replace("\r", "");
        programmazioneLetta = programmazioneLetta.replace("\n", "");
        programmazioneLetta = programmazioneLetta.replace("#", "");
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA " + programmazioneLetta);
        boolean contieneDati = false;
        for (int jj = 0; jj < programmazioneLetta.length(); jj++)
        {
            if (programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',')
            {
                contieneDati =true;
                break;
            }
            else 
                contieneDati = false;
        }
        if (contieneDati == true)
        {
            //intercetto il telefono dell'impianto
            String flags = programmazioneLetta.substring(0, 40);
            flags = utility.decifraStringa(flags);
            DatiCloud.setTelefono(flags);
            System.out.println("TELEFONO: "+flags);
        }    
    }

     /**
      * Return the sector strings fixed at construction; no setter changes them.
      */
     public String getSettoriCloud()
    {
        return settoriCloud;
    }
     
     public String getSettoriIndirizziIP_Cloud()
     {
         return settoreIndirizziIP_Cloud;
     }
     
     public String getSettoriIndirizziDDNS_Cloud()
     {
         return settoreIndirizziDDNS_Cloud;
     }
     
     public String getSettoriLiberi()
     {
         return settoriLiberi;
     }
     
     public String getSettoriNomeImpianto()
     {
         return settoreNomeImpianto;
     }
     
     public String getSettoriIndirizzoImpianto()
     {
         return settoreIndirizzoImpianto;
     }
     
     public String getSettoriIndirizzo1Impianto()
     {
         return settoreIndirizzo1Impianto;
     }
     
     public String getSettoriTelefonoImpianto()
     {
         return settoreTelefonoImpianto;
     }
}
