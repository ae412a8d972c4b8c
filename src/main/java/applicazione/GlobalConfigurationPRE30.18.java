package applicazione;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiKappaNet;
import java.io.Serializable;

/**
 * Serializable holder for the KappaNet and output-expansion settings, filled by decoding hex
 * programming strings.
 */
public class GlobalConfigurationPRE30 implements Serializable {

	private Utili utility;
	public datiKappaNet KappaNet;
	/**
	 * Indexed by expansion number 1 to 30 through corrispondenza, so it needs at least 31 slots.
	 */
	public datiEspansioniUscite espansioniUscite[];

	/**
	 * Short form: reads only status and name, so the string needs at least 40 characters after
	 * stripping. Offsets count after CR, LF and '#' are removed.
	 */
	public void caricaKappaNet_breve( String programmazioneLetta )
	{
		programmazioneLetta = programmazioneLetta.replace("\r", "");
		programmazioneLetta = programmazioneLetta.replace("\n","");
		programmazioneLetta = programmazioneLetta.replace("#","");             //cancello la fine dati

          System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+ programmazioneLetta);
          //controllo se è un KappaNet vuoto
          boolean trovato=false;
          // The data counts as empty when every character is '0' or ','. An empty string also
          // leaves trovato false, and then nothing is loaded.
          for(int jj=0; jj<programmazioneLetta.length(); jj++)
          {
              if( programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',')
              {
            	  trovato=true;
                  break;
              }
              trovato=false;
         }

    if(trovato)
    {
           // The third byte holds the flags. Non-hex characters make parseInt throw
           // NumberFormatException.
           String flags = programmazioneLetta.substring(4,6);
      flags = Integer.toBinaryString(Integer.parseInt(flags, 16)) ;
           flags= utility.padSinistra(flags, 8, '0');
      System.out.println( "FLAGS 1 IN BINARIO: "+flags);

      // Here charAt(1) is bit 6 of the byte; a cleared bit means status true.
      if(flags.charAt(1) == '0')
           {
          KappaNet.setStatus(true);
           }
      else
           {
          KappaNet.setStatus(false);
           }

           // The name is 32 characters, from offset 8 to 40, passed through decifraStringa.
           flags = programmazioneLetta.substring(8,40);
           flags = utility.decifraStringa(flags);
           KappaNet.setNomeNet( flags );
              System.out.println( "NOME NET: "+flags);
    }

		System.out.println("CARICA DEFALUT");
	}

	/**
	 * Full form: needs at least 78 characters after stripping, or substring throws.
	 */
	public void caricaKappaNet( String programmazioneLetta )
	{
		programmazioneLetta = programmazioneLetta.replace("\r", "");
		programmazioneLetta = programmazioneLetta.replace("\n","");
		programmazioneLetta = programmazioneLetta.replace("#","");             //cancello la fine dati

          System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+ programmazioneLetta);
          //controllo se è un KappaNet vuoto
          boolean trovato=false;
          for(int jj=0; jj<programmazioneLetta.length(); jj++)
          {
              if( programmazioneLetta.charAt(jj) != '0' && programmazioneLetta.charAt(jj) != ',')
              {
            	  trovato=true;
                  break;
              }
              trovato=false;
         }

    if(trovato)
    {
           String flags = programmazioneLetta.substring(4,6);
      flags = Integer.toBinaryString(Integer.parseInt(flags, 16)) ;
           flags= utility.padSinistra(flags, 8, '0');
      System.out.println( "FLAGS 1 IN BINARIO: "+flags);

      // Unlike the short form, this reads charAt(0), bit 7; a cleared bit means status true.
      if(flags.charAt(0) == '0')
           {
          KappaNet.setStatus(true);
           }
      else
           {
          KappaNet.setStatus(false);
           }

           flags = programmazioneLetta.substring(8,40);
           flags = utility.decifraStringa(flags);
           KappaNet.setNomeNet( flags );
              System.out.println( "NOME NET: "+flags);

              //IP address dell'apparecchio
              flags = "";
              // Each address byte is two hex characters shown as three decimal digits; for
              // example, "C0" gives "192" and "0A" gives "010".
              flags = programmazioneLetta.substring(40,42);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "IP1 "+ flags);
              KappaNet.setIP1(flags);

              flags = "";
              flags = programmazioneLetta.substring(42,44);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "IP2 "+ flags);
              KappaNet.setIP2(flags);

              flags = "";
              flags = programmazioneLetta.substring(44,46);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "IP3 "+ flags);
              KappaNet.setIP3(flags);

              flags = "";
              flags = programmazioneLetta.substring(46,48);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "IP4 "+ flags);
              KappaNet.setIP4(flags);

              //SUBNET MASK
              flags = "";
              flags = programmazioneLetta.substring(48,50);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "SUBNET MASK1 "+ flags);
              KappaNet.setSubnet1(flags);

              flags = "";
              flags = programmazioneLetta.substring(50,52);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "SUBNET MASK2 "+ flags);
              KappaNet.setSubnet2(flags);

              flags = "";
              flags = programmazioneLetta.substring(52,54);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "SUBNET MASK3 "+ flags);
              KappaNet.setSubnet3(flags);

              flags = "";
              flags = programmazioneLetta.substring(54,56);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "SUBNET MASK4 "+ flags);
              KappaNet.setSubnet4(flags);


              //GATEWAY
              flags = "";
              flags = programmazioneLetta.substring(56,58);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "GATEWAY1 "+ flags);
              KappaNet.setGateway1(flags);

              flags = "";
              flags = programmazioneLetta.substring(58,60);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "GATEWAY2 "+ flags);
              KappaNet.setGateway2(flags);

              flags = "";
              flags = programmazioneLetta.substring(60,62);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "GATEWAY3 "+ flags);
              KappaNet.setGateway3(flags);

              flags = "";
              flags = programmazioneLetta.substring(62,64);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "GATEWAY4 "+ flags);
              KappaNet.setGateway4(flags);

              //DNS SERVER
              flags = "";
              flags = programmazioneLetta.substring(64,66);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "DNS1 "+ flags);
              KappaNet.setDNS1(flags);

              flags = "";
              flags = programmazioneLetta.substring(66,68);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "DNS2 "+ flags);
              KappaNet.setDNS2(flags);

              flags = "";
              flags = programmazioneLetta.substring(68,70);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "DNS3 "+ flags);
              KappaNet.setDNS3(flags);

              flags = "";
              flags = programmazioneLetta.substring(70,72);
              flags = Integer.toString(Integer.parseInt(flags, 16));
              flags= utility.padSinistra(flags,3,'0');
              System.out.println( "DNS4 "+ flags);
              KappaNet.setDNS4(flags);

              //PORTA
              String porta1="";
              // The port is four hex characters with no padding; for example, "1F90" gives "8080".
              porta1 = programmazioneLetta.substring(72,76);
              porta1 = Integer.toString(Integer.parseInt(porta1, 16));
              System.out.println("PORTA "+porta1);
              KappaNet.setPorta(porta1);

              flags = "";
              flags = programmazioneLetta.substring(76,78);
              flags = Integer.toBinaryString(Integer.parseInt(flags, 16)) ;
              flags= utility.padSinistra(flags, 8, '0');
    }

		System.out.println("CARICA DEFALUT");
	}

	/**
	 * Mask position p maps to expansion p+1 for p below 15 and to p for 16 to 30; for example,
	 * position 14 gives 15 and position 16 gives 16. Positions 15 and 31 hold -1, so the mask must
	 * carry '0' there, or espansioniUscite[-1] throws.
	 */
	public void caricaEspansioniUscite_veloce( String[] programmazioneLetta, String EspUsciteMask )
	{
		int kk=0;
		//indice dell'espansione per ogni posizione della maschera, -1 per le posizioni senza espansione
		int[] corrispondenza= { 1,
								2,
								3,
								4,
								5,
								6,
								7,
								8,
								9,
								10,
								11,
								12,
								13,
								14,
								15,
								-1,
								16,
								17,
								18,
								19,
								20,
								21,
								22,
								23,
								24,
								25,
								26,
								27,
								28,
								29,
								30,
								-1};
		// Each element pairs with the next '1' in EspUsciteMask: kk is not reset between elements
		// and is advanced past the found position at the end of each pass, so element i goes to
		// the i-th '1'. If the elements outnumber the '1's, kk reaches the mask length and
		// corrispondenza[kk] throws once kk reaches 32.
		for(int i=0; i<programmazioneLetta.length; i++)
		{

			for ( ; kk<EspUsciteMask.length() ; kk++)
			{
				if(EspUsciteMask.charAt(kk) == '1')
				{
				break;
				}
			}


			String programmazione = programmazioneLetta[i];
			programmazione = programmazione.replace("\r", "");
			programmazione = programmazione.replace("\n","");
			programmazione = programmazione.replace("#","");             //cancello la fine dati
			// Each element must contain a comma; without one indexOf returns -1 and substring
			// throws. This cut copy is only printed, and all fields below are read from the
			// unstripped element, so their offsets count any CR, LF or '#' in it.
			programmazione = programmazione.substring( 0, programmazione.indexOf( ',' ));
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP USCITE "+ programmazione);


			////////////////////////////////////////////////////////////////////////////////////////////////////////
			/////ASSOCIAZIONE AREE
			String associazioneAree = programmazioneLetta[i].substring( 0,4 );
			System.out.println( "ASSOCIAZIONE AREE: "+associazioneAree );

			// Four hex characters give 16 area bits; toBinaryString drops leading zeros, so
			// padding to 16 is needed before the per-index read below, or charAt(j) would run past
			// the end.
			associazioneAree = Integer.toBinaryString( Integer.parseInt(associazioneAree, 16) );
			associazioneAree= utility.padSinistra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			System.out.println("ASSOCIAZIONE AREE IN BINARIO: "+associazioneAree);

			boolean[] areeServizioAssociate=new boolean[16];
			// Index j of the inverted string is taken as area j.
			for( int j=0; j< areeServizioAssociate.length; j++)
			{
				if (associazioneAree.charAt(j) == '1')
				{
					areeServizioAssociate[j] = true;
				}
				else
				{
					areeServizioAssociate[j] = false;
				}
			}
			// All setters below write the slot chosen by kk, never slot i.
			espansioniUscite[corrispondenza[kk]].setAreeAssociate(areeServizioAssociate);




	    	////////////////////////////////////////////////////////////////////////////////////////////////////////
			/////FLAGS1


           String flags = programmazioneLetta[i].substring( 4,6 );

           // After padding to 8 characters, charAt(0) is bit 7 and charAt(7) is bit 0; for
           // example, "01" gives "00000001", so only status is set.
           flags = Integer.toBinaryString(Integer.parseInt(flags, 16)) ;
           flags= utility.padSinistra( flags, 8, '0' );
           System.out.println( "FLAGS EXP Uscite "+i+" "+flags);

           if( flags.charAt(3) == '1' )
           {
                espansioniUscite[corrispondenza[kk]].setGeneraEventoAllarmeComunicazione(true);
           }
           else
           {
                espansioniUscite[corrispondenza[kk]].setGeneraEventoAllarmeComunicazione(false);
           }

           if( flags.charAt(4) == '1' )
           {
                espansioniUscite[corrispondenza[kk]].setGestisciMancataComunicazione(true);
           }
           else
           {
                espansioniUscite[corrispondenza[kk]].setGestisciMancataComunicazione(false);
           }

           if( flags.charAt(5) == '1' )
           {
                espansioniUscite[corrispondenza[kk]].setRicicloTamper(true);
           }
           else
           {
                espansioniUscite[corrispondenza[kk]].setRicicloTamper(false);
           }

           // The bit selects channel 1 when set and channel 0 when clear.
           if( flags.charAt(6) == '1')
           {
                espansioniUscite[corrispondenza[kk]].setCanaleEspansione(1);
           }
           else
           {
                espansioniUscite[corrispondenza[kk]].setCanaleEspansione(0);
           }



           // Status follows the lowest bit directly, with no inversion as in the KappaNet status.
           if( flags.charAt(7) == '1')
           {
                espansioniUscite[corrispondenza[kk]].setStatus(true);
           }
           else
           {
                espansioniUscite[corrispondenza[kk]].setStatus(false);
           }


           	////////////////////////////////////////////////////////////////////////////////////////////////////////
	    		///FLAGS 2
	    		flags = programmazioneLetta[i].substring( 6,8 );

	    		// Same bit order as FLAGS1: charAt(0) is the top bit of the second byte.
	    		flags = Integer.toBinaryString(Integer.parseInt(flags, 16)) ;
	    		flags= utility.padSinistra(flags, 8, '0');
	    		System.out.println( "FLAGS 2 EXP USC "+i+" "+flags);


	    		if(flags.charAt(0) == '1')
	    		{
	    			espansioniUscite[corrispondenza[kk]].setGuastoEsclusi(true);
	    		}
	    		else
	    			{
	    				espansioniUscite[corrispondenza[kk]].setGuastoEsclusi(false);
	    			}

	    		if(flags.charAt(1) == '1')
	    		{
	    			espansioniUscite[corrispondenza[kk]].setAnomalieIngressiEsclusi(true);
	    		}
	    		else
	    			{
	    				espansioniUscite[corrispondenza[kk]].setAnomalieIngressiEsclusi(false);
	    			}


	    		if(flags.charAt(2) == '1')
	    		{
	    			espansioniUscite[corrispondenza[kk]].setFineAnomaliaFUSE(true);
	    		}
	    		else
	    			{
	    				espansioniUscite[corrispondenza[kk]].setFineAnomaliaFUSE(false);
	    			}

	    		if(flags.charAt(3) == '1')
	    		{
	    			espansioniUscite[corrispondenza[kk]].setFineAnomaliaRete(true);
	    		}
	    		else
	    			{
	    				espansioniUscite[corrispondenza[kk]].setFineAnomaliaRete(false);
	    			}

	    		if(flags.charAt(4) == '1')
	    		{
	    			espansioniUscite[corrispondenza[kk]].setFineAnomaliaBatteria(true);
	    		}
	    		else
	    			{
	    				espansioniUscite[corrispondenza[kk]].setFineAnomaliaBatteria(false);
	    			}

	    		if(flags.charAt(5) == '1')
	    		{
	    			espansioniUscite[corrispondenza[kk]].setInizioAnomaliaFUSE(true);
	    		}
	    		else
	    			{
	    				espansioniUscite[corrispondenza[kk]].setInizioAnomaliaFUSE(false);
	    			}

	    		if(flags.charAt(6) == '1')
	    		{
	    			espansioniUscite[corrispondenza[kk]].setInizioAnomaliaRete(true);
	    		}
	    		else
	    			{
	    				espansioniUscite[corrispondenza[kk]].setInizioAnomaliaRete(false);
	    			}

	    		if(flags.charAt(7) == '1')
	    		{
	    			espansioniUscite[corrispondenza[kk]].setInizioAnomaliaBatteria(true);
	    		}
	    		else
	    			{
	    				espansioniUscite[corrispondenza[kk]].setInizioAnomaliaBatteria(false);
	    			}



	    		////////////////////////////////////////////////////////////////////////////////////////////////////////
	    			/////NOME ESPANSIONE

	    			String testo = programmazioneLetta[i].substring( 8,40 );
	                System.out.println( "TESTO: "+testo);

	                espansioniUscite[corrispondenza[kk]].setNomeEspansione(utility.decifraStringa( testo ));

	                ////////////////////////////////////////////////////////////////////////////////////////////////////////
	                /////LETTURA TAMPER

	                flags = programmazioneLetta[i].substring( 44,46 );
	                flags = Integer.toBinaryString( Integer.parseInt(flags, 16) ) ;
	                flags= utility.padSinistra(flags, 8, '0');
	            	System.out.println("Flags tamper exp uscite: "+flags);

	                // The flag is set only for the exact byte 0x27; any other value, even with
	                // more bits set, clears it.
	                if( flags.equalsIgnoreCase("00100111") )
	                {
	                	espansioniUscite[corrispondenza[kk]].setLetturaTamper82(true);
	                }
	                else
	                {
	                	espansioniUscite[corrispondenza[kk]].setLetturaTamper82(false);
	                }




	                ////////////////////////////////////////////////////////////////////////////////////////////////////////
	                /////Vmin batteria uscite


	                flags = programmazioneLetta[i].substring( 58,60 );
	                System.out.println("Vmin: "+flags);


	            	// The raw byte is scaled by 1/0.160619 and rounded; for example, 0x50 = 80
	            	// gives 498, and 0xFF = 255 gives 1588.
	            	int Vmin = Integer.parseInt(flags, 16) ;
	            	Vmin = Math.round(Vmin/0.160619F);
	            	espansioniUscite[corrispondenza[kk]].setVminBatteria(Vmin);

	            	////////////////////////////////////////////////////////////////////////////////////////////////////////
	                /////Vmax batteria uscite


	                flags = programmazioneLetta[i].substring( 60,62 );
	                System.out.println("Vmax: "+flags);

	            	int Vmax = Integer.parseInt(flags, 16) ;
	            	Vmax = Math.round(Vmax/0.160619F);

	            	espansioniUscite[corrispondenza[kk]].setVmaxBatteria(Vmax);

	            	////////////////////////////////////////////////////////////////////////////////////////////////////////
	                /////Tbatteria - durata batteria uscite


	                flags = programmazioneLetta[i].substring( 84,88 );
	                System.out.println("Tbatteria: "+flags);

	            	// The division by 8 is integer division before Math.round, so the fraction is
	            	// already dropped; for example, 0x1E00 = 7680 gives 960 s, which is 16 minutes
	            	// and 0 seconds.
	            	int tBatteria = Integer.parseInt(flags, 16) ;
	            	tBatteria = Math.round(tBatteria / (8)); //intero in secondi
	            	int minutiBatteria = tBatteria/60; //intero in minuti
	            	int secondiBatteria = tBatteria%60; //resto in secondi

	            	espansioniUscite[corrispondenza[kk]].setMinutiBatteria( minutiBatteria );
	            	espansioniUscite[corrispondenza[kk]].setSecondiBatteria( secondiBatteria );

	            	////////////////////////////////////////////////////////////////////////////////////////////////////////
	                /////Trete - durata mancanza rete uscite


	                flags = programmazioneLetta[i].substring( 80,84 );
	                System.out.println("Trete: "+flags);

	            	// Same conversion as Tbatteria, read from the preceding four characters.
	            	int tRete = Integer.parseInt(flags, 16) ;
	            	tRete = Math.round(tRete / (8)); //intero in secondi
	            	int minutiRete = tRete/60; //intero in minuti
	            	int secondiRete = tRete%60; //resto in secondi

	            	espansioniUscite[corrispondenza[kk]].setMinutiRete( minutiRete );
	            	espansioniUscite[corrispondenza[kk]].setSecondiRete( secondiRete );

	            	////////////////////////////////////////////////////////////////////////////////////////////////////////
	                /////TFuse - durata anomalia FUSE uscite


	                flags = programmazioneLetta[i].substring( 88,90 );
	                System.out.println("TFuse: "+flags);

	            	// A single byte is divided by 8 with integer division, then halved, then
	            	// reduced by one.
	            	int secondiFuse = Integer.parseInt(flags, 16) ;
	            	secondiFuse = Math.round(secondiFuse / (8)); //intero in secondi

	            	// For example, 0x50 = 80 gives 10, then 5, then 4. Any byte below 16 gives -1.
	            	secondiFuse = secondiFuse/2;

	            	secondiFuse = secondiFuse-1;

	            	espansioniUscite[corrispondenza[kk]].setSecondiFuse( secondiFuse );





    		////////////////////////////////////////////////////////////////////////////////////////////////////////
	    		///Flags_1
	    		flags = programmazioneLetta[i].substring( 92,93 );
	    		System.out.println("Flags_1: "+flags);
	    		// Only one hex digit is read here, so just the low four characters can be '1';
	    		// charAt(6) is bit 1 of that digit, for example "2" gives "00000010".
	    		flags = Integer.toBinaryString(Integer.parseInt(flags, 16)) ;
	    		flags= utility.padSinistra(flags, 8, '0');
	    		System.out.println( "Flags_1"+i+" "+flags);

	    		if(flags.charAt(6) == '1')
	    		{
	    			espansioniUscite[corrispondenza[kk]].setespOUTC(true);
	    		}
	    		else
	    			{
	    				espansioniUscite[corrispondenza[kk]].setespOUTC(false);
	    			}

			System.out.println("CARICATA ESPANSIONE USCITA: "+kk);
			kk++;
		}
	}




}
