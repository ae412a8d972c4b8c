package applicazione;

import zaldeNor.datiEspansioniChiave;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniTastiera;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Holds the per-slot settings of the input, key-reader and keyboard expansions. The two loaders
 * below fill the key and keyboard arrays from hex records. Those arrays must already hold one
 * object per slot index that the mask can reach.
 */
public class GlobalConfiguration implements Serializable
{
		
	public datiEspansioniIngressi[] espansioniIngressi;
	public datiEspansioniChiave[] espansioniChiave;
	public datiEspansioniTastiera[] espansioniTastiera;
	private Utili utility;
	
	/**
	 * Reads one hex record per enabled keyboard slot. Record i goes to the i-th '1' in
	 * EspTastMask. Offsets below are character positions, two hex characters per byte, so each
	 * record needs at least 96 characters. A short or non-hex record throws out of this method,
	 * and any slots already loaded stay updated.
	 */
	public void caricaEspansioniTastiere_veloce(String[] programmazioneLetta, String EspTastMask)
	{
		int numero_selezioni = 0;
		
		datiEspansioniTastiera tastieraCorrente;
	    String temp;
	    String testo;
	    
	    String associazioneAree;
	    String associazioneAree2;
	    String associazioneAreeDisinserimentoRonda;
	    String byte1;
	    String byte2;
	    String TStby;
	    String TCodice;
	    String flags;
	    String portaPilotata;
	    
	    int numeroEspansione, numeroIngresso;
	    String nome;
	    LinkedHashMap selezioniTrovate;
	    int ingresso1, ingresso2;
	    
	    // maps the position in the mask to the expansion index; -1 marks slots without an expansion
	    int[] corrispondenza= {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,-1,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,-1};
	    // Cursor into the mask. It only moves forward, so each '1' is used by at most one record.
	    int kk =0;
	    
		for(int i=0;i<programmazioneLetta.length;i++)  
	      {	   
			// skip the positions of the mask that are not enabled
			while ((kk < EspTastMask.length()) && (EspTastMask.charAt(kk) != '1'))
			{
				kk++;
			}

			// Mask positions 15 and 31 map to -1 and would throw here, so they must never be '1'.
			// If the mask runs out of '1's before the records do, kk reaches the mask length. With
			// a 32-character mask that also throws here.
			tastieraCorrente = espansioniTastiera[corrispondenza[kk]];
			
			temp = programmazioneLetta[i];
			
		    associazioneAree=temp.substring(0, 4);	     		
	        System.out.println("ASSOCIAZIONE AREE: "+associazioneAree);
	        // Each 4-character area field is a 16-bit mask. For example, "0003" parses to 3, gives
	        // "11" and is left-padded to sixteen characters. The padding guarantees that charAt(j)
	        // for j < 16 stays in range even when high bits are zero.
	        associazioneAree=Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
	        associazioneAree=	utility.padSinistra(associazioneAree, 16,'0');
	        associazioneAree=utility.invertiStringa(associazioneAree);
	        System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);
	        boolean[] areeServizioAssociate=new boolean[16];
	        for(int j=0;j<areeServizioAssociate.length;j++)
	     	{
	     		if(associazioneAree.charAt(j)=='1')
	     				{areeServizioAssociate[j]=true;}
	     		else
	     			{areeServizioAssociate[j]=false;}
	     	}		    
	        tastieraCorrente.setAreeServizio(areeServizioAssociate);
	        
	        flags=temp.substring(4, 6);	     		
	        // After padding to 8 characters, charAt(0) is bit 0x80 and charAt(7) is bit 0x01. For
	        // example, "13" becomes "00010011": charAt(3) is 0x10, charAt(6) is 0x02 and charAt(7)
	        // is 0x01.
	        flags=Integer.toBinaryString(Integer.parseInt(flags, 16));	        
	        flags=	utility.padSinistra(flags, 8,'0');	        
	        System.out.println("FLAGS EXP TASTIERA "+i+" "+flags);
	     	if(flags.charAt(3)=='1')
			{tastieraCorrente.setGeneraEventoAllarmeComunicazione(true);}
			else
			{tastieraCorrente.setGeneraEventoAllarmeComunicazione(false);}
			
			if(flags.charAt(4)=='1')
			{tastieraCorrente.setGestisciMancataComunicazione(true);			
			}
			else
			{tastieraCorrente.setGestisciMancataComunicazione(false);	
			}			
			if(flags.charAt(6)=='1')
			{tastieraCorrente.setCanaleEspansione(1); }
			else
			{tastieraCorrente.setCanaleEspansione(0); }			
			if(flags.charAt(7)=='1')
			{tastieraCorrente.setStatus(true); 
			}
			else
			{
				tastieraCorrente.setStatus(false);
				}
			testo=temp.substring(8, 40);
			
			System.out.println("KBD_NAME: "+testo); 
			tastieraCorrente.setNomeEspansione(utility.decifraStringa(testo));
			
					////////////////////////////////////////////////////
	 		/////ASSOCIAZIONI AREE A VISUALIZZARE///////////////////
	        //////////////////////////////////////////////////////
			associazioneAree2=temp.substring(40, 44);	     		
	        System.out.println("ASSOCIAZIONE AREE2: "+associazioneAree2);
	        associazioneAree2=Integer.toBinaryString(Integer.parseInt(associazioneAree2, 16));
	        associazioneAree2=	utility.padSinistra(associazioneAree2, 16,'0');
	        associazioneAree2=utility.invertiStringa(associazioneAree2);
	        System.out.println("ASSOCIAZIONE AREE2 IN BINARIO: "+associazioneAree2);
	        boolean[] areeDaVisualizzare=new boolean[16];
	        for(int j=0;j<areeDaVisualizzare.length;j++)
	     	{
	     		if(associazioneAree2.charAt(j)=='1')
	     				{areeDaVisualizzare[j]=true;}
	     		else
	     			{areeDaVisualizzare[j]=false;}
	     	}
	        tastieraCorrente.setAreeDaVisualizzare(areeDaVisualizzare);
			
			testo=temp.substring(44, 76);
			System.out.println("TESTO a RIPOSO: "+testo); 
			tastieraCorrente.setNomeRiposo(utility.decifraStringa(testo));
			
			
			// Second flag byte. Its bits 0x40 to 0x02 (charAt 1..6) fill nuoviFlags[0..5].
			flags=temp.substring(76, 78);	     		
	        flags=Integer.toBinaryString(Integer.parseInt(flags, 16));	        
	        flags=	utility.padSinistra(flags, 8,'0');	        
	        System.out.println("FLAGS2 EXP TASTIERA "+i+" "+flags);
	        // Eleven entries. Indexes 6 to 10 stay false until the third flag byte is read below.
	        boolean[] nuoviFlags=new boolean[11];
	        
	        if(flags.charAt(1)=='1')
			{nuoviFlags[0]=true;	        
			}
			else
			{nuoviFlags[0]=false;	        	
			}
	        
	        if(flags.charAt(2)=='1')
			{nuoviFlags[1]=true;	        
			}
			else
			{nuoviFlags[1]=false;	        	
			}
	     	if(flags.charAt(3)=='1')
			{nuoviFlags[2]=true;	        
			}
			else
			{nuoviFlags[2]=false;	        	
			}
			if(flags.charAt(4)=='1')
			{nuoviFlags[3]=true;
			}
			else
			{nuoviFlags[3]=false;
			}
			if(flags.charAt(5)=='1')
			{nuoviFlags[4]=true;
			}
			else
			{nuoviFlags[4]=false;
			}
			if(flags.charAt(6)=='1')
			{nuoviFlags[5]=true;
			}
			else
			{nuoviFlags[5]=false;
			}
			
			// At this point indexes 6 to 10 are still false. The same array is passed again once
			// they are filled.
			tastieraCorrente.setFlagsTastiera(nuoviFlags);
			
					// Third flag byte. Bits 0x20, 0x10, 0x08, 0x04 and 0x01 go to
					// nuoviFlags[6..10]. Bits 0x80, 0x40 and 0x02 go to their own setters.
					flags=temp.substring(78, 80);	     		
	        flags=Integer.toBinaryString(Integer.parseInt(flags, 16));	        
	        flags=	utility.padSinistra(flags, 8,'0');	        
	        System.out.println("FLAGS3 EXP TASTIERA "+i+" "+flags);
	        
			if(flags.charAt(0)=='1')
			{tastieraCorrente.setSuonoEntrataUscita(true);}
			else
			{tastieraCorrente.setSuonoEntrataUscita(false);}
			if(flags.charAt(1)=='1')
			{tastieraCorrente.setRichiestaSoccorsoAbilitata(true);}
			else
			{tastieraCorrente.setRichiestaSoccorsoAbilitata(false);}
	     	if(flags.charAt(2)=='1')
			{nuoviFlags[6]=true;	        
			}
			else
			{nuoviFlags[6]=false;	        	
			}
			if(flags.charAt(3)=='1')
			{nuoviFlags[7]=true;	        
			}
			else
			{nuoviFlags[7]=false;	        	
			}
			if(flags.charAt(4)=='1')
			{nuoviFlags[8]=true;	        
			}
			else
			{nuoviFlags[8]=false;	        	
			}
			if(flags.charAt(5)=='1')
			{nuoviFlags[9]=true;	        
			}
			else
			{nuoviFlags[9]=false;	        	
			}
			
			if(flags.charAt(6)=='1')
			{tastieraCorrente.setNonVisualizzaMemoriaDisinserite(true);	        
			}
			else
			{tastieraCorrente.setNonVisualizzaMemoriaDisinserite(false);	        	
			}
			if(flags.charAt(7)=='1')
			{nuoviFlags[10]=true;	        
			}
			else
			{nuoviFlags[10]=false;	        	
			}
	     	tastieraCorrente.setFlagsTastiera(nuoviFlags);

			TStby=temp.substring(80, 82);
			System.out.println("TStby: "+TStby);
				// Zero switches standby off and leaves the stored standby time as it was. Any
				// other value, up to 255, is stored as the time.
				int tStby=Integer.parseInt(TStby, 16);
								
				if(tStby==0)
				{tastieraCorrente.setStandbyAttivo(false);}
				else
				{tastieraCorrente.setStandbyAttivo(true);
					tastieraCorrente.setTempoStandby(tStby);
	     		}
				
				TCodice=temp.substring(82, 84);	     		
				System.out.println("TCodice: "+TCodice);
				// Zero means the code is always required. Here too, the stored time is only
				// replaced when the value is non-zero.
				int tCodice=Integer.parseInt(TCodice, 16);
				if(tCodice==0)
				{tastieraCorrente.setCodiceSempre(true);}
				else
				{tastieraCorrente.setCodiceSempre(false);
				tastieraCorrente.setTempoCodice(tCodice);
				}
				
				
				portaPilotata=temp.substring(86, 88);	
				
				tastieraCorrente.setPortaControllata(Integer.parseInt(portaPilotata, 16));
				
				// bytes 88-92 hold either the din-don areas or two selected inputs, depending on flag 6
				associazioneAree=temp.substring(88, 92);	  
				// nuoviFlags[6] comes from bit 0x20 of the third flag byte. It decides how the
				// next four characters are interpreted.
				if(nuoviFlags[6])
					{  
					 System.out.println("ASSOCIAZIONE AREE DINDON: "+associazioneAree);
				        associazioneAree=Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
				        associazioneAree=	utility.padSinistra(associazioneAree, 16,'0');
				        associazioneAree=utility.invertiStringa(associazioneAree);
				        System.out.println("ASSOCIAZIONE AREE DINDON IN BINARIO: "+associazioneAree);
				        boolean[] areeDinDon=new boolean[16];
				        for(int j=0;j<areeDaVisualizzare.length;j++)
				     	{
				     		if(associazioneAree.charAt(j)=='1')
				     				{areeDinDon[j]=true;}
				     		else
				     			{areeDinDon[j]=false;}
				     	}
				        tastieraCorrente.setAreeDindon(areeDinDon);    
				    }
				else
					{
				byte1=temp.substring(88, 90);	     		
		        byte1=Integer.toBinaryString(Integer.parseInt(byte1, 16));	        
		        byte1=	utility.padSinistra(byte1, 8,'0');
		        
		        tastieraCorrente.setByte1(byte1);
		        
		        byte2=temp.substring(90, 92);	     		
		        byte2=Integer.toBinaryString(Integer.parseInt(byte2, 16));	        
		        byte2=	utility.padSinistra(byte2, 8,'0');
		        
		        tastieraCorrente.setByte2(byte2);
		        
		        selezioniTrovate=new LinkedHashMap();
		        numero_selezioni=0;
		        
		        // Each byte holds an input number plus one. A byte of 0 gives -1 and 0xFF gives
		        // 254, and both mean no selection.
		        ingresso1=Integer.parseInt(byte1,2)-1;
		        ingresso2=Integer.parseInt(byte2,2)-1;
		        						
				if((ingresso1!=254)&&(ingresso1>-1))
				{
					// Inputs are numbered eight per expansion. For example, byte 0x0B gives
					// ingresso 10, which is expansion 1, input 2.
					numeroEspansione=ingresso1/8;
					numeroIngresso=ingresso1%8;		 	    					
					nome="NON IMPOSTATO";
					try
					{
						// If the expansion or input is missing, the exception is only printed and
						// the name stays "NON IMPOSTATO".
						nome=espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
		            // The map key is the input name and the value is the 8-character binary
		            // string, not the number. If both inputs have the same name, the map keeps one
		            // entry while numero_selezioni still counts two.
		            selezioniTrovate.put(nome,byte1);	 	       
					numero_selezioni=numero_selezioni+1;
				}
				if((ingresso2!=254)&&(ingresso2>-1))
				{
					numeroEspansione=ingresso2/8;
					numeroIngresso=ingresso2%8;		 	    					
					nome="NON IMPOSTATO";
					try
					{
						nome=espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
		            selezioniTrovate.put(nome,byte2);	       	        
					numero_selezioni=numero_selezioni+1;
				}
				tastieraCorrente.setselezioniAttuali(numero_selezioni);
				tastieraCorrente.setElementiSelezionati(selezioniTrovate);
					}
				
				/////////////////////////////////////////////////////
				//////////ASSOCIARE AREE DI DISINSERIMENTO RONDA////////
		    associazioneAreeDisinserimentoRonda=temp.substring(92, 96);	 	   
	        System.out.println("ASSOCIAZIONE AREE DISINSERIMENTO RONDA: "+associazioneAreeDisinserimentoRonda);
        
        	associazioneAreeDisinserimentoRonda=Integer.toBinaryString(Integer.parseInt(associazioneAreeDisinserimentoRonda, 16));	        
       
        	associazioneAreeDisinserimentoRonda=	utility.padSinistra(associazioneAreeDisinserimentoRonda, 16,'0');
       
        	associazioneAreeDisinserimentoRonda=utility.invertiStringa(associazioneAreeDisinserimentoRonda);
              
        System.out.println("ASSOCIAZIONE AREE DISINSERIMENTO RONDA IN BINARIO: "+associazioneAreeDisinserimentoRonda);
        boolean[] areeDisinserimentoRonda=new boolean[16];
        for(int j=0;j<areeDaVisualizzare.length;j++)
     	{
     		if(associazioneAreeDisinserimentoRonda.charAt(j)=='1')
     				{areeDisinserimentoRonda[j]=true;}
     		else
     			{areeDisinserimentoRonda[j]=false;}
     	}
        tastieraCorrente.setAreeDisinserimentoRonda(areeDisinserimentoRonda);
	        
	        System.out.println("CARICATA ESPANSIONE TASTIERA: "+kk);
	        
			// Moves past the '1' just used, so the next search starts at the following mask
			// position.
			kk++;
			
	      }
		
	}
	
	/**
	 * Same scheme as the keyboard loader, with a different layout. Each record needs at least 84
	 * characters and goes to the next '1' in EspLett. Positions 15 and 31 of the mask must not be
	 * '1'.
	 */
	public void caricaEspansioniChiave_veloce(String[] programmazioneLetta, String EspLett)
	{
		datiEspansioniChiave chiaveCorrente;
		String temp;
	    String testo;
	    
	    String associazioneAree;
	    String AreeLed1,AreeLed2,AreeLed3,AreeLed4;
	    String flags;  
		
	    // maps the position in the mask to the expansion index; -1 marks slots without an expansion
	    int[] corrispondenza= {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,-1,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,-1};
	    int kk =0;
		
	    
		for(int i=0;i<programmazioneLetta.length;i++)  
	      {	  
			// skip the positions of the mask that are not enabled
			while ((kk < EspLett.length()) && (EspLett.charAt(kk) != '1'))
			{
				kk++;
			}

			// Throws if kk lands on a -1 entry or past the table, as in the keyboard loader.
			chiaveCorrente = espansioniChiave[corrispondenza[kk]];
			
			temp = programmazioneLetta[i];
			
		    associazioneAree=temp.substring(0, 4);	     		
	        System.out.println("ASSOCIAZIONE AREE: "+associazioneAree);
	        associazioneAree=Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
	        associazioneAree=	utility.padSinistra(associazioneAree, 16,'0');
	        associazioneAree=utility.invertiStringa(associazioneAree);
	        System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);  
	        
	        boolean[] areeServizioAssociate=new boolean[16];
	        for(int j=0;j<areeServizioAssociate.length;j++)
	     	{
	     		if(associazioneAree.charAt(j)=='1')
	     				{areeServizioAssociate[j]=true;}
	     		else
	     			{areeServizioAssociate[j]=false;}
	     	}		    
	        chiaveCorrente.setAreeServizio(areeServizioAssociate);
	        
	        flags=temp.substring(4, 6);	     		
	        flags=Integer.toBinaryString(Integer.parseInt(flags, 16));	        
	        flags=	utility.padSinistra(flags, 8,'0');	        
	        System.out.println("FLAGS EXP CHIAVE "+i+" "+flags);

	     	if(flags.charAt(3)=='1')
			{chiaveCorrente.setGeneraEventoAllarmeComunicazione(true);	     				}
			else
			{chiaveCorrente.setGeneraEventoAllarmeComunicazione(false);}
			
			if(flags.charAt(4)=='1')
			{chiaveCorrente.setGestisciMancataComunicazione(true);			
			}
			else
			{chiaveCorrente.setGestisciMancataComunicazione(false);	
			}
			
			if(flags.charAt(6)=='1')
			{chiaveCorrente.setCanaleEspansione(1); }
			else
			{chiaveCorrente.setCanaleEspansione(0); }
			
			if(flags.charAt(7)=='1')
			{chiaveCorrente.setStatus(true); 
			}
			else
			{
				chiaveCorrente.setStatus(false);
				}
			
			testo=temp.substring(8, 40);	     	
			
			System.out.println("KEY_NAME: "+testo);
			
			chiaveCorrente.setNomeEspansione(utility.decifraStringa(testo));
			
			int[] tempiInteri=new int[4];
			boolean[] nuoviFlags=new boolean[4];
			
			String TStby;
			String TCicloLed;
			String THold;
			String TShow;

			 //TEMPO CICLO LED
			TCicloLed=temp.substring(42, 44);	     		
	        System.out.println("TCicloLed: "+TCicloLed);
	        int tCicloLed=Integer.parseInt(TCicloLed, 16);
			// Integer division. For example, 0x19 = 25 is stored as 2, and any value below 10
			// becomes 0.
			tCicloLed=tCicloLed/10;
			tempiInteri[0]=tCicloLed;
			
			//TEMPO STANDBY
			TStby=temp.substring(48, 50);	     		
			System.out.println("TStby: "+TStby);
			
				int tStby=Integer.parseInt(TStby, 16);
			tempiInteri[1]=tStby;		 				
			// A standby time of zero also clears nuoviFlags[3]. The time itself is kept in
			// tempiInteri[1] either way.
			if(tStby==0)
			{
				chiaveCorrente.setStandbyAbilitato(false);
				nuoviFlags[3]=false;
				
				}
			else
			{chiaveCorrente.setStandbyAbilitato(true);
				nuoviFlags[3]=true;
			}
			
			//TEMPO HOLD
			THold=temp.substring(50, 52);	     		
			System.out.println("THold: "+THold);
	        int tHold=Integer.parseInt(THold, 16);
			tempiInteri[2]=tHold;
			
			//TEMPO SHOW
			TShow=temp.substring(52, 54);	     		
			System.out.println("TShow: "+TShow);
	        int tShow=Integer.parseInt(TShow, 16);
			tempiInteri[3]=tShow;
			
			// Order is [0] LED cycle (divided by 10), [1] standby, [2] hold, [3] show.
			chiaveCorrente.setTempi(tempiInteri);

			AreeLed1=temp.substring(56, 60);	     		
	        System.out.println("ASSOCIAZIONE AREE LED A: "+AreeLed1);
	        AreeLed1=Integer.toBinaryString(Integer.parseInt(AreeLed1, 16));
	        AreeLed1=	utility.padSinistra(AreeLed1, 16,'0');
	        AreeLed1=utility.invertiStringa(AreeLed1);
	        System.out.println("ASSOCIAZIONE AREE LED A IN BINARIO: "+AreeLed1);  
	        
	        boolean[] areeAssociateLed1=new boolean[16];
	        for(int k2 =0; k2<areeAssociateLed1.length;k2++)
	     	{
	     		if(AreeLed1.charAt(k2)=='1')
	     				{areeAssociateLed1[k2]=true;}
	     		else
	     			{areeAssociateLed1[k2]=false;}
	     	}		    
	        chiaveCorrente.setAreeAssociateLed1(areeAssociateLed1);
	     		     	
	     	AreeLed2=temp.substring(60, 64);	     		
	        System.out.println("ASSOCIAZIONE AREE LED B: "+AreeLed2);
	        AreeLed2=Integer.toBinaryString(Integer.parseInt(AreeLed2, 16));
	        AreeLed2=	utility.padSinistra(AreeLed2, 16,'0');
	        AreeLed2=utility.invertiStringa(AreeLed2);
	        System.out.println("ASSOCIAZIONE AREE LED B IN BINARIO: "+AreeLed2);     
	        
	        boolean[] areeAssociateLed2=new boolean[16];
	        for(int l2 =0; l2<areeAssociateLed2.length;l2++)
	     	{
	     		if(AreeLed2.charAt(l2)=='1')
	     				{areeAssociateLed2[l2]=true;}
	     		else
	     			{areeAssociateLed2[l2]=false;}
	     	}		    
	        chiaveCorrente.setAreeAssociateLed2(areeAssociateLed2);
	     		     	
	     	AreeLed3=temp.substring(64, 68);	     		
	        System.out.println("ASSOCIAZIONE AREE LED C: "+AreeLed3);
	        AreeLed3=Integer.toBinaryString(Integer.parseInt(AreeLed3, 16));
	        AreeLed3=	utility.padSinistra(AreeLed3, 16,'0');
	        AreeLed3=utility.invertiStringa(AreeLed3);
	        System.out.println("ASSOCIAZIONE AREE LED C IN BINARIO: "+AreeLed3);
	        
	        boolean[] areeAssociateLed3=new boolean[16];
	        for(int m2 =0; m2<areeAssociateLed3.length;m2++)
	     	{
	     		if(AreeLed3.charAt(m2)=='1')
	     				{areeAssociateLed3[m2]=true;}
	     		else
	     			{areeAssociateLed3[m2]=false;}
	     	}		    
	        chiaveCorrente.setAreeAssociateLed3(areeAssociateLed3);
	     		     	
	     	AreeLed4=temp.substring(68, 72);	     		
	        System.out.println("ASSOCIAZIONE AREE LED D: "+AreeLed4);
	        AreeLed4=Integer.toBinaryString(Integer.parseInt(AreeLed4, 16));
	        AreeLed4=	utility.padSinistra(AreeLed4, 16,'0');
	        AreeLed4=utility.invertiStringa(AreeLed4);
	        System.out.println("ASSOCIAZIONE AREE LED D IN BINARIO: "+AreeLed4);
	        boolean[] areeAssociateLed4=new boolean[16];
	        for(int m2 =0; m2<areeAssociateLed4.length;m2++)
	     	{
	     		if(AreeLed4.charAt(m2)=='1')
	     				{areeAssociateLed4[m2]=true;}
	     		else
	     			{areeAssociateLed4[m2]=false;}
	     	}		    
	        chiaveCorrente.setAreeAssociateLed4(areeAssociateLed4);

	     	// charAt(1) is bit 0x40, charAt(2) is 0x20, charAt(3) is 0x10, charAt(5) is 0x04 and
	     	// charAt(6) is 0x02. nuoviFlags[0..2] come from 0x04, 0x02 and 0x10, and [3] was set
	     	// from the standby time.
	     	flags=temp.substring(80, 82);	     		
	        flags=Integer.toBinaryString(Integer.parseInt(flags, 16));	        
	        flags=	utility.padSinistra(flags, 8,'0');	        
	        System.out.println("FLAGS VARI EXP KEY"+i+" "+flags);
	        
	        if(flags.charAt(1)=='1')
			{chiaveCorrente.setSoloVisualizzazione(true); }
			else
			{chiaveCorrente.setSoloVisualizzazione(false);}
	     		       
	        if(flags.charAt(2)=='1')
			{chiaveCorrente.setNonVisualizzaMemoriaDisinserite(true);}
			else
			{chiaveCorrente.setNonVisualizzaMemoriaDisinserite(false);}
	     	
	     	if(flags.charAt(3)=='1')
			{nuoviFlags[2]=true;}
			else
			{nuoviFlags[2]=false;}
	        
	     	if(flags.charAt(5)=='1')
	     	{nuoviFlags[0]=true;}
			else
			{nuoviFlags[0]=false;}
	     	
	     	if(flags.charAt(6)=='1')
			{nuoviFlags[1]=true;}
			else
			{nuoviFlags[1]=false;}
	        
	     	chiaveCorrente.setFlags(nuoviFlags);
	        
	     	flags=temp.substring(82, 84);	     		
	        flags=Integer.toBinaryString(Integer.parseInt(flags, 16));	        
	        flags=	utility.padSinistra(flags, 8,'0');	        
	        System.out.println("LED4? Lettore Chiave "+i+" "+flags);

	     	// Only the lowest bit, 0x01, of this byte is read.
	     	if(flags.charAt(7)=='1')
				{chiaveCorrente.setL4(true);	     				}
			else
				{chiaveCorrente.setL4(false);}
			
			System.out.println("CARICATA ESPANSIONE CHIAVE: "+kk);
			kk++;
			
	      }
		
	}
}
