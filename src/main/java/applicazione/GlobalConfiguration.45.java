package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiDeviceRadio;
import zaldeNor.datiEspansioniRadio;
import zaldeNor.datiIngresso;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Random;

/**
 * Holds the panel, area and radio expansion data and turns them into the programming strings for
 * inputs and radio expansions.
 */
public class GlobalConfiguration implements Serializable
{
    public datiCentrale centrale;
    public datiAree aree[];
    public datiEspansioniRadio espansioniRadio[];
    private Utili utility;
    /**
     * Raw map keyed by input index, filled by programmaFunzionamentoIngressi.
     */
    private LinkedHashMap tipoFunzionamentoIngressi;  //memorizza i tipi di funzionamento degli ingressi
    
    
    //*****************************PROGRAMMAZIONE Ingressi*********************************************************************************************************************
    public String programmaFunzionamentoIngressi(datiIngresso ingressoPassato, int indice)
	{
		// Builds the 64-bit configuration of one input and returns it as converted by
		// convertiMask. The fields come in this order: mode byte, eight flags, alarm count and
		// delay group, window and recycle flags, 16 zero bits, 16 area bits. Moving a field shifts
		// every later one.
		int tipoIngressoSuFile= 0;
		String comando= "";
		String variabile= "";
		
        variabile= ingressoPassato.getModalitaAllarme();
		
		// A disabled input sends an all-zero mode byte, whatever its mode.
		if (!ingressoPassato.getStato())
			comando= "00000000";		
		else
		{
			if (variabile.equalsIgnoreCase("Immediato"))
				comando= "00000010";
			else if (variabile.equalsIgnoreCase("Immediato con blocco"))
				comando= "00000100";
			else if (variabile.equalsIgnoreCase("Immediato con blocco e richiusura"))
				comando= "00000110";
			else if (variabile.equalsIgnoreCase("H24"))
				comando= "00001000";
			else if (variabile.equalsIgnoreCase("Ritardato"))
				comando= "00001100";
			else if (variabile.equalsIgnoreCase("Ritardato con blocco"))
				comando= "00001110";
			else if (variabile.equalsIgnoreCase("Ritardato con blocco e richiusura"))
				comando= "00010000";
			else if (variabile.equalsIgnoreCase("Ritardato se aperto 1"))
				comando= "00010010";
			else if (variabile.equalsIgnoreCase("Ritardato se aperto 2"))
				comando= "00010100";
			else if (variabile.equalsIgnoreCase("Porta di uscita"))
				comando= "00010110";
			else if (variabile.equalsIgnoreCase("Rapina"))
				comando= "00011010";
			else if (variabile.equalsIgnoreCase("Conteggio rapina"))
				comando= "00011100";
			else if (variabile.equalsIgnoreCase("Inserimento impulsivo"))
				comando= "00100000";
			else if (variabile.equalsIgnoreCase("Disinserimento impulsivo"))
				comando= "00100010";
			else if (variabile.equalsIgnoreCase("Inserimento Passo-Passo"))
				comando= "00100100";
			else if (variabile.equalsIgnoreCase("Simulazione chiave one-shot"))
				comando= "00100110";
			else if (variabile.equalsIgnoreCase("Percorso di entrata"))
				comando= "00101100";
			else if (variabile.equalsIgnoreCase("Richiesta di soccorso"))
				comando= "00101110";
			else if (variabile.equalsIgnoreCase("Ronda"))
				comando= "00110000";
			else if (variabile.equalsIgnoreCase("Servizio"))
				comando= "00110010";
			else {
				// An unknown mode falls back to the same code as "Immediato".
				comando= "00000010";
				System.out.println("PROBLEMA NELLA MODALITA, FunzionamentoIngressi-ingresso "+ingressoPassato.getNome());
                                System.out.println("ingresso riconfigurato come immediato!");
                        }
		}
		// Stores the raw mode text under the input index. This happens even when the input is
		// disabled, or when the mode was not recognised and was sent as immediate. Putting the
		// same index again replaces the text but keeps its place in the LinkedHashMap order.
		tipoFunzionamentoIngressi.put(indice, variabile);
		
		if (ingressoPassato.getMemorizzaRichiusuraSempre())
			comando+= "1";
		else
			comando+= "0";
		if (ingressoPassato.getMemorizzaRichiusuraAllarme())
			comando+= "1";
		else
			comando+= "0";
		if (ingressoPassato.getAzzeraRonda())
			comando+= "1";
		else
			comando+= "0";
		if (ingressoPassato.getTamper())
			comando+= "1";
		else
			comando+= "0";
		if (ingressoPassato.getMascheramento())
			comando+= "1";
		else
			comando+= "0";
		if (ingressoPassato.getNonEscludibile())
			comando+= "1";
		else
			comando+= "0";
		if (ingressoPassato.getTestApertura())
			comando+= "1";
		else
			comando+= "0";
		if (ingressoPassato.getMemorizzaApertura())
			comando+= "1";
		else
			comando+= "0";
		variabile= "00000000";
		if (ingressoPassato.getContaAllarmi())
		{
			// The count is sent plus one, in four bits, so 2 alarms gives "0011". Only counts up
			// to 14 fit.
			variabile= Integer.toBinaryString(ingressoPassato.getNumeroAllarmiDaContare()+1);
			variabile= utility.padSinistra(variabile, 4, '0');
		}
		else
		{
			variabile= "0000";
		}
		if (ingressoPassato.getRitardato())
		{
			// The delay group must be 0 to 15 to fit its four bits.
			String temp= Integer.toBinaryString(ingressoPassato.getGruppoRitardoAssociato());
			variabile+= utility.padSinistra(temp, 4, '0');
		}
		else
			variabile+= "0000";
		
		comando+= variabile;
		
		if (ingressoPassato.getAbilita_finestra_temp())
			comando+= "001";
		else
			comando+= "000";
		if (ingressoPassato.getContaAllarmi())
			comando+= "1";
		else
			comando+= "0";
		if (ingressoPassato.getAttivoSe())
			comando+= "1";
		else
			comando+= "0";
		if (ingressoPassato.getRiciclaMask())
			comando+= "1";
		else
			comando+= "0";
		if (ingressoPassato.getRiciclaTamper())
			comando+= "1";
		else
			comando+= "0";
		if (ingressoPassato.getRiciclaContatto())
			comando+= "1";
		else
			comando+= "0";

                //non vengono utilizzati i 16 bit relativi agli allarmi alimentazioni
                comando+= "0000000000000000";

		// area di appartenenza
		String associazioneAree= "";
		boolean areeAssociate[]= ingressoPassato.getAreeAssociate();
		for (int i= 0; i<centrale.getNumeroAree(); i++)
		{
			// An area counts only if the input is associated with it and the area itself has
			// status true. Both arrays need at least getNumeroAree() entries.
			if ( (areeAssociate[i]== true) && (aree[i].getStatus()== true) )
				associazioneAree+= "1";
			else
				associazioneAree+= "0";
		}
		// Areas are written one character per area, in area order, then padded to 16 on the right
		// and reversed, so area 0 ends up as the rightmost (lowest) bit. With three areas where 0
		// and 2 qualify, "101" becomes "1010000000000000" and then "0000000000000101".
		associazioneAree= utility.padDestra(associazioneAree, 16, '0');
		associazioneAree= utility.invertiStringa(associazioneAree);
		associazioneAree= utility.padSinistra(associazioneAree, 16, '0');
		
		comando+= associazioneAree;

                
		comando= utility.convertiMask(comando);
                
		return comando;
	}
    
   /**
    * Builds one command per radio expansion: 4 area characters, the converted 16 flag bits, then
    * the group byte followed by "00". The expansion index decides the group.
    */
   public String[] programmaBaseEspansioniRadio()
    {
        // preparo il comando
        String comando[]= new String[espansioniRadio.length];
        for (int i= 0; i<espansioniRadio.length; i++)
        {
            comando[i]= "";
            
            // preparo la bitmask per associare le aree alle espansioni
            String associazioneAree= "";
            boolean areeServizioAssociate[]= espansioniRadio[i].getAreeAssociate();
            for (int j= 0; j<centrale.getNumeroAree(); j++)
            {
                if ( (areeServizioAssociate[j]== true) && (aree[j].getStatus()== true) )
                    associazioneAree+= "1";
                else
                    associazioneAree+= "0";
            }
            // This is the same reversal as for inputs, but here the mask is converted first and
            // then padded to four characters.
            associazioneAree= utility.padDestra(associazioneAree, 16, '0');
            associazioneAree= utility.invertiStringa(associazioneAree);
            associazioneAree= utility.convertiMask(associazioneAree);
            associazioneAree= utility.padSinistra(associazioneAree, 4, '0');
            
            // bitmask utilizzata per definire il tipo di device radio, + altri flag accessori
            String flags= "";
            // periferica radio disabilitata
            if (espansioniRadio[i].getStatus()== true) // abilitata
                flags= flags+"0";
            else
                flags= flags+"1";
            flags= flags+"00";
            // evento aggiuntivo allarme di mancata ricezione
            if (espansioniRadio[i].getGeneraEventoAllarmeComunicazione()== true) // abilitato
                flags= flags+"1";
            else
                flags= flags+"0";

            if (espansioniRadio[i].getGestisciMancataComunicazione()== true) // abilitato
                flags= flags+"1";
            else
                flags= flags+"0";
            
            if (espansioniRadio[i].getRicicloTamper()== true) // abilitato
                flags= flags+"1";
            else
                flags= flags+"0";
            
            // specifico se questa espansione radio si trova sul canale 1
            if (espansioniRadio[i].getCanaleEspansione()== 1) // -> canale 1
                flags= flags+"1";
            else
                flags= flags+"0";

            // Status appears twice in this byte: inverted as the first bit and direct as the last.
            if (espansioniRadio[i].getStatus()== false) // disabilitata
            {
                flags= flags+"0";
                // Building the command also marks the expansion as programmed or not according to
                // its status, so calling this method changes the expansions.
                espansioniRadio[i].setProgrammazioneEffettuata(false);
            }
            else
            {
                flags= flags+"1";
                espansioniRadio[i].setProgrammazioneEffettuata(true);
            }
            // The first flag byte is already 8 bits here, so this pad changes nothing. The
            // following flags add a second byte that includes two fixed-zero positions.
            flags= utility.padSinistra(flags, 8, '0');
            
            if (espansioniRadio[i].getGuastoEsclusi()== true) // abilitato
                flags= flags+"1";
            else
                flags= flags+"0";
            
            if (espansioniRadio[i].getAnomalieIngressiEsclusi()== true) // abilitato
                flags= flags+"10";
            else
                flags= flags+"00";
            
            if (espansioniRadio[i].getFineAnomaliaRete()== true) // abilitato
                flags= flags+"1";
            else
                flags= flags+"0";
            
            if (espansioniRadio[i].getFineAnomaliaBatteria()== true) // abilitato
                flags= flags+"10";
            else
                flags= flags+"00";
            
            if (espansioniRadio[i].getInizioAnomaliaRete()== true) // abilitato
                flags= flags+"1";
            else
                flags= flags+"0";
            
            if (espansioniRadio[i].getInizioAnomaliaBatteria()== true) // abilitato
                flags= flags+"1";
            else
                flags= flags+"0";
            
            flags= utility.convertiMask(flags);//estraggo in valore esadecimale la stringa
            
            // preparo l'ultimo parametro per il comando
            String gruppo= "";
            // The group starts at 10 for the first three expansions and at 24 from the fourth,
            // stepping by 2. For example, i=2 gives 14, and i=4 gives 26 ("00011010"). It fills
            // one byte, and "00" is appended after it.
            if (i<3)
            {
                // base gruppo -> 10(dec)
                gruppo= Integer.toBinaryString(10+i*2);
                gruppo= utility.padSinistra(gruppo, 8, '0');
                gruppo= utility.convertiMask(gruppo);
            }
            else
            {
                // base gruppo -> 24(dec)
                gruppo= Integer.toBinaryString(24+(i-3)*2);
                gruppo= utility.padSinistra(gruppo, 8, '0');
                gruppo= utility.convertiMask(gruppo);
            }
            gruppo= gruppo+"00";
            
            comando[i]= associazioneAree+flags+gruppo;
        }
        return comando;
    }

    /**
     * Builds the advanced command per expansion: tamper, battery and mains blocks, times, receiver
     * flags, ID, channel, retries, remote and zone masks, then trailing zeros. The ID step may
     * write a new ID into the expansion.
     */
    public  String[] programmaAvanzateEspansioniRadio()
    {
        // One Random per call, used only to draw replacement radio IDs.
        Random r= new Random();
        // preparo il comando
        String comando[]= new String[espansioniRadio.length];
        for (int i= 0; i<espansioniRadio.length; i++)
        {
            comando[i]= "";
            
            String letturaTamper= "";
            
            if (espansioniRadio[i].getLetturaTamperDisabilitata()==false)//attiva l'aquisizione del tamper
                letturaTamper= "00100001";
            else
                letturaTamper= "00000000";
            // Each parameter block is an 8-bit prefix followed by its data, padded to 48 bits and
            // converted, giving 12 characters.
            letturaTamper= utility.padDestra(letturaTamper, 48, '0');
            letturaTamper= utility.convertiMask(letturaTamper);
            letturaTamper= utility.padSinistra(letturaTamper, 12, '0');
            
            comando[i]= comando[i]+letturaTamper;
            
            //**************valori di tensione batteria
            String letturaBatteria="00100111"; 
            float f=espansioniRadio[i].getVminBatteria();
            // Vmin is scaled and rounded into one byte: 1200 gives 194.7, sent as 195. Only
            // results up to 255 fit in eight bits, which means Vmin up to about 1571. Vmax below
            // uses a slightly different factor.
            f=f*0.16226088f;
            int intero=Math.round(f);
            String valore1=Integer.toBinaryString(intero);
            valore1=utility.padSinistra(valore1,8,'0');
            
            f=espansioniRadio[i].getVmaxBatteria();
            f=f*0.162758f;
            intero=Math.round(f);
            String valore2=Integer.toBinaryString(intero);
            valore2=utility.padSinistra(valore2,8,'0');
                    
                    
            letturaBatteria=letturaBatteria+valore1+valore2;
            letturaBatteria=utility.padDestra(letturaBatteria,48,'0');
            letturaBatteria=utility.convertiMask(letturaBatteria);
            letturaBatteria=utility.padSinistra(letturaBatteria,12,'0');
            
            comando[i]= comando[i]+letturaBatteria;
            
            String letturaReteFuse= "00100100";
                       
            String CFG_2="00100000";//spegnere i led trasmetti, ausiliario2attivo, ausiliario2invertito
            
            String CFG_3=Integer.toBinaryString(0);//ausiliario: bit0-bit1- 00+bit3 : CPT-CPT-DELAYATUS-spareB2
            CFG_3=utility.padSinistra(CFG_3,8,'0');
           
            String CFG_4=Integer.toBinaryString(0);//ausiliario
            CFG_4=utility.padSinistra(CFG_4,8,'0');
          
            letturaReteFuse=letturaReteFuse+CFG_2+CFG_3+CFG_4;
            letturaReteFuse=utility.padDestra(letturaReteFuse, 48, '0');
            letturaReteFuse=utility.convertiMask(letturaReteFuse);
            letturaReteFuse=utility.padSinistra(letturaReteFuse, 12, '0');
            
            comando[i]= comando[i]+letturaReteFuse;
          
            //*******************tempi ausiliari
            String tBatteria="";
            String tRete="";
            String tFuse="00";//SPARE4
            
            // The time is total seconds times 8, in hex, padded to four digits. For example, 1 min
            // 30 s gives 720, then "2d0", then "02d0". Four digits hold at most 8191 seconds. A
            // zero time is sent as 2.
            tBatteria=Integer.toHexString(8*(espansioniRadio[i].getMinutiBatteria()*60+espansioniRadio[i].getSecondiBatteria()));

            if(tBatteria.equalsIgnoreCase("0"))
                tBatteria="2";
            tBatteria=utility.padSinistra(tBatteria,4,'0');
            
            tRete=Integer.toHexString(8*(espansioniRadio[i].getMinutiRete()*60+espansioniRadio[i].getSecondiRete()));
            
            if(tRete.equalsIgnoreCase("0"))
                tRete="2";
            
            tRete=utility.padSinistra(tRete,4,'0');
            
            
            // The block order is mains time, battery time, then the fixed "00" fields, 12
            // characters in all.
            String tempi=tRete+tBatteria+tFuse+"00";
            comando[i]= comando[i]+tempi;
           
            //*******************parametriTRX
            String flags1= "";
            
            flags1 = flags1 + "1";//abilito il ricevitore
            
            if(espansioniRadio[i].getJammer1())//bit1
                flags1=flags1+"1";
            else
                flags1=flags1+"0";
            
            flags1=flags1+"0";//canale ISM bit2
            
            if(espansioniRadio[i].getJammer2())//bit3
                flags1=flags1+"1";
            else
                flags1=flags1+"0";
            
            flags1=flags1+"000";//spareB4- spareB5- spareB6
            
            if(espansioniRadio[i].getCanaleEspansione()==1)//canale RX bit7
                flags1=flags1+"1";
            else
                flags1=flags1+"0";
            flags1=utility.convertiMask(flags1);//estraggo in valore esadecimale la stringa
            flags1=utility.padSinistra(flags1,2,'0');
          
            comando[i]= comando[i]+flags1;
           
            //***************ID concentratore
            String IDradio="";
            
            // An enabled expansion keeps its ID unless it is "000000" or "FFFFFF". A disabled one
            // copies its ID as it is, without padding.
            if(espansioniRadio[i].getStatus()==true)//l'Id radio viene generato solo se l'espansione è abilitata, altrimenti viene trascritto
            {
                if(espansioniRadio[i].getIdRadio().equalsIgnoreCase("000000")==false && espansioniRadio[i].getIdRadio().equalsIgnoreCase("FFFFFF")==false)
                    IDradio=espansioniRadio[i].getIdRadio();
                else
                {
                    // nextInt(max) returns 0 to 0xFFFFFD, so 0xFFFFFF is never drawn. The new ID
                    // is stored back in the expansion, so later calls reuse it instead of drawing
                    // again.
                    int max=Integer.parseInt("FFFFFE",16);//esclude 0xffffff
                    int k=r.nextInt(max);
                    IDradio=Integer.toHexString(k);
                    IDradio=utility.padSinistra(IDradio,6,'0');
                
                    espansioniRadio[i].setIDradio(IDradio);
                    System.out.println("*******************************CAMBIATO ID RADIO CONCENTRATORE *****************************");
                }
                IDradio=utility.padSinistra(IDradio,6,'0');
            }
            else 
                IDradio=espansioniRadio[i].getIdRadio();//viene trascritto

            comando[i]= comando[i]+IDradio;
         
            //*******************canaliRadio
            String CananaleRadio="";
            
            // Channels 0 to 5 map to fixed two-character codes. Any other value appends nothing.
            if(espansioniRadio[i].getCanale()==0)
                CananaleRadio="79";
            else if(espansioniRadio[i].getCanale()==1)
                CananaleRadio="75";
            else if(espansioniRadio[i].getCanale()==2)
                CananaleRadio="7D";
            else if(espansioniRadio[i].getCanale()==3)
                CananaleRadio="73";
            else if(espansioniRadio[i].getCanale()==4)
                CananaleRadio="77";
            else if(espansioniRadio[i].getCanale()==5)
                CananaleRadio="7B";
                
            comando[i]= comando[i]+CananaleRadio;
            
            //*******************max_retry
            String ape="00";
            // A response time of 0 to 3 is sent inverted in two bits (0 as "11", 3 as "00"),
            // followed by the fixed value 10 as "1010".
            if(espansioniRadio[i].getTempoMancataRisposta()==0)
                ape+="11";
            else if(espansioniRadio[i].getTempoMancataRisposta()==1)
                ape+="10";
            else if(espansioniRadio[i].getTempoMancataRisposta()==2)
                ape+="01";
            else if(espansioniRadio[i].getTempoMancataRisposta()==3)
                ape+="00";
            ape+="1010";//MAXLOSSFRAMERETRY=10 ; MAXLOSSPINGRETRY=10
            ape=utility.convertiMask(ape);
            ape=utility.padSinistra(ape,2,'0');
            comando[i]= comando[i]+ape;
            //**************byte associati telecomando
            String bitmask_KT="";
            // Each expansion needs at least 8 remote entries.
            for(int j=0;j<8;j++)
            {
                if(espansioniRadio[i].telecomandi[j].getAcquisito()==true)
                    bitmask_KT+=1;
                else 
                    bitmask_KT+=0;
            }
           
            // Reversing puts remote 0 in the lowest bit, so with only remotes 0 and 1 acquired the
            // string becomes "00000011".
            bitmask_KT=utility.invertiStringa(bitmask_KT);
            bitmask_KT=utility.convertiMask(bitmask_KT);
            bitmask_KT=utility.padSinistra(bitmask_KT,2,'0');
          
            comando[i]= comando[i]+bitmask_KT;
            //****aggiungo i 2 spare bit di quella riservata ai telecomandi
            comando[i]= comando[i]+"00";
            //**************bit associati zone
            String bitmask_zone="";
            // Each expansion needs at least 16 input entries.
            for(int j=0;j<16;j++)
            {
                if(espansioniRadio[i].ingressi[j].getAssociatoAdevice()==true)
                    bitmask_zone+=1;
                else 
                    bitmask_zone+=0;
            }
            //inverto separatamente i primi 8 e i secondi 8 bit
            bitmask_zone=utility.invertiStringa(bitmask_zone.substring(0, 8))+utility.invertiStringa(bitmask_zone.substring(8, 16));
            
            // Each half was reversed on its own above, so inputs 0 and 8 become the lowest bits of
            // their bytes. With only inputs 0 and 9 associated the string is "00000001" followed
            // by "00000010".
            bitmask_zone=utility.convertiMask(bitmask_zone);
            bitmask_zone=utility.padSinistra(bitmask_zone,4,'0');
            

           comando[i]= comando[i]+bitmask_zone+"0000";
           comando[i]= comando[i]+"00000000";
        }
        return comando;
    }
    //**********************************************************************************************************************************************************************

    public String[] programmaDeviceRadio1()
    {
        // preparo il comando
        String comando[]= new String[(espansioniRadio.length)+1];
        // Builds one command per expansion by joining result[0] for devices 0 to 7. The extra last
        // element collects result[1] of every device, with one comma between expansions and none
        // after the last. With no expansions it holds only "".
        String cambiamentiConfig= "";
        for (int i= 0; i<espansioniRadio.length; i++)
        {
            comando[i]= "";
            // creo i comandi di programmazione per i primi 8 ingressi
            for (int j= 0; j<8; j++)
            {
                // leggo i dati della zona
                datiDeviceRadio ingressoCorrente= espansioniRadio[i].device[j];
                // creo il comando
                String result[]= programmaDeviceRadio(ingressoCorrente, i);
                comando[i]= comando[i]+result[0];
                // compongo stringa contenente i cambiamenti nella configurazione
                cambiamentiConfig= cambiamentiConfig+result[1];
            }
            // se non e' l'ultima espansione radio, aggiungo la virgola
            if (i!=(espansioniRadio.length-1))
                cambiamentiConfig= cambiamentiConfig+",";
        }
        // inserisco la stringa riportante i cambiamenti nella configurazione in coda alla lista
        comando[espansioniRadio.length]= cambiamentiConfig;
        return comando;    
    }
    
    public String[] programmaDeviceRadio2()
    {
        // preparo il comando
        String comando[]= new String[(espansioniRadio.length)+1];
        // Same layout as programmaDeviceRadio1, for devices 8 to 15.
        String cambiamentiConfig= "";
        for (int i= 0; i<espansioniRadio.length; i++)
        {
            comando[i]= "";
            // creo i comandi di programmazione per i secondi 8 ingressi
            for (int j= 8; j<16; j++)
            {
                // leggo i dati della zona
                datiDeviceRadio ingressoCorrente= espansioniRadio[i].device[j];
                // creo il comando
                String result[]= programmaDeviceRadio(ingressoCorrente, i);
                comando[i]= comando[i]+result[0];
                // compongo stringa contenente i cambiamenti nella configurazione
                cambiamentiConfig= cambiamentiConfig+result[1];
            }
            // se non e' l'ultima espansione radio, aggiungo la virgola
            if (i!=(espansioniRadio.length-1))
                cambiamentiConfig= cambiamentiConfig+",";
        }
        // inserisco la stringa riportante i cambiamenti nella configurazione in coda alla lista
        comando[espansioniRadio.length]= cambiamentiConfig;
        return comando;    
    }
}
