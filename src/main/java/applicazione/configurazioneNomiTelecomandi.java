/*
 * Keeps 48 names in a map keyed 1 to 48 and converts them to and from 12 fixed-width sector
 * strings of four names each. The constructor fills default names, caricaNomiTelecomandi
 * overwrites entries from strings read back, and programmaNomiTelecomandi rebuilds one string per
 * sector from the map. Both methods share the rule that sector i holds keys i*4+1 to i*4+4.
 */
package applicazione;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class configurazioneNomiTelecomandi implements Serializable{
    private String settoriNomiTelecomandiRadio[];
    private LinkedHashMap nomiTelecomandi;
    private Utili utility;
    
    public configurazioneNomiTelecomandi()
    {
        utility = new Utili();
        nomiTelecomandi = new LinkedHashMap();
        // One start string per group of four names; programmaNomiTelecomandi sizes its result from
        // this array's length.
        settoriNomiTelecomandiRadio = new String[12];
        settoriNomiTelecomandiRadio[0]  = "09D00";
        settoriNomiTelecomandiRadio[1]  = "09D40";
        settoriNomiTelecomandiRadio[2]  = "09D80";
        settoriNomiTelecomandiRadio[3]  = "09DC0";
        settoriNomiTelecomandiRadio[4]  = "09E00";
        settoriNomiTelecomandiRadio[5]  = "09E40";
        settoriNomiTelecomandiRadio[6]  = "09E80";
        settoriNomiTelecomandiRadio[7]  = "09EC0";
        settoriNomiTelecomandiRadio[8]  = "09F00";
        settoriNomiTelecomandiRadio[9]  = "09F40";
        settoriNomiTelecomandiRadio[10] = "09F80";
        settoriNomiTelecomandiRadio[11] = "09FC0";
        
        // Integer keys 1 to 48 with two-digit numbers, e.g. key 7 maps to "Telecomando 07";
        // programmaNomiTelecomandi relies on every one of these keys existing.
        for (int i=1  ; i < 49; i++)
            nomiTelecomandi.put(i,"Telecomando "+utility.padSinistra(Integer.toString(i), 2, '0'));      
    }
    
    public String[] getSettoriNomiTelecomandiRadio()
    {
        return settoriNomiTelecomandiRadio;
    }
    
    /**
     * Element i is treated as sector i; an element of only '0' and ',' leaves its four names as
     * they were, and one with data needs at least 128 characters after cleaning.
     */
    public void caricaNomiTelecomandi(String programmazioneLetta[])
    {
        int k;
        for (int i=0; i< programmazioneLetta.length; i++)
        {
            String programmazione = programmazioneLetta[i];
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");
            
            boolean contieneDati = false;
            for (int jj = 0; jj < programmazione.length(); jj++)
            {
                if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',')
                {
                    contieneDati = true;
                    break;
                }
                else contieneDati = false;
            }
            if (contieneDati == true)
            {
               // ogni settore contiene i nomi di 4 telecomandi
               String sottoprogrammazione[] = new String [4];
               sottoprogrammazione[0]  = programmazione.substring(0,32);
               sottoprogrammazione[1]  = programmazione.substring(32,64);
               sottoprogrammazione[2]  = programmazione.substring(64,96);
               sottoprogrammazione[3]  = programmazione.substring(96,128);
               for (k=0; k< 4; k++)
               {
                   // Key i*4+k+1, so sector 2, slot 1 writes key 10.
                   nomiTelecomandi.put(i * 4 +k+1,utility.decifraStringa(sottoprogrammazione[k]));
               }  
            }
        }
    }
    
    /**
     * Each entry joins four names, each padded by padStringa to 16, converted and padded to 32,
     * giving 128 characters that caricaNomiTelecomandi slices at 0, 32, 64 and 96.
     */
    public String[] programmaNomiTelecomandi()
    {
        int j;
        String comando[] = new String [settoriNomiTelecomandiRadio.length];
        for (int i=0; i< settoriNomiTelecomandiRadio.length; i++)
        {
            comando[i] = ""; 
            for (j=1; j< 5; j++)
            {   
                // A map without an Integer key for some i*4+j makes toString throw
                // NullPointerException.
                String telecomandoCorrente = nomiTelecomandi.get(i*4+j).toString();
                telecomandoCorrente = utility.padStringa(telecomandoCorrente,16);
                telecomandoCorrente = utility.convertiStringa(telecomandoCorrente);
                telecomandoCorrente = utility.padDestra(telecomandoCorrente, 32, '0');
                comando[i] = comando[i] + telecomandoCorrente;           
            }    
        }
        return comando;
    }
    
    /**
     * Replaces the map by reference; programmaNomiTelecomandi needs it to keep Integer keys 1 to
     * 48.
     */
    public void setNomiTelecomandi(LinkedHashMap nomi)
    {
        nomiTelecomandi = nomi;
    }
    
    public LinkedHashMap getNomiTelecomandi()
    {
        return nomiTelecomandi;
    }
  
}
