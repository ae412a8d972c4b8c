/*
 * Holds one insertion-ordered map for azzeraRonda, created empty and replaced or returned whole,
 * by reference, through its setter and getter.
 */
package applicazione;

import java.io.Serializable;
import java.util.LinkedHashMap;

public class configurazioneDatiAggiuntivi implements Serializable{
    private LinkedHashMap azzeraRonda;
    
    public configurazioneDatiAggiuntivi()
    {
        azzeraRonda = new LinkedHashMap();
    }
    
    public void setAzzeraRonda(LinkedHashMap nomi)
    {
        azzeraRonda = nomi;
    }
    
    public LinkedHashMap getAzzeraRonda()
    {
       return azzeraRonda;
    }
}
