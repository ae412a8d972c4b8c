package applicazione;
import zaldeNor.datiEspansioniIngressi;
import zaldeNor.datiEspansioniTastiera;
import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Holds the input and keyboard expansion arrays. caricaEspansioniTastiere fills the keyboard
 * objects from fixed-layout hex records. A record must reach at least char 96 if it has any
 * non-zero content, otherwise substring throws.
 */
public class GlobalConfigurationPRE30 implements Serializable {

	public datiEspansioniIngressi espansioniIngressi[];
	public datiEspansioniTastiera espansioniTastiera[];
	private Utili utility;

	/**
	 * espansioniTastiera must already hold objects in slots 0 to 29, and programmazioneLetta may
	 * have at most 32 entries. A longer array overruns tastiere_cp30, and any non-hex field makes
	 * parseInt throw, which ends the whole load.
	 */
	public void caricaEspansioniTastiere(String programmazioneLetta[]) {
		datiEspansioniTastiera tastieraCorrente;
		int i=0;
		boolean corretto;
		String temp,campo,binario;
		int numero_selezioni = 0;
		
		//CP30
		int tastiere_cp30[] = {0,1,2,3,4,5,6,7,8,9,10,11,12,13,14,-1,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,-1};

		for ( i =0; i < programmazioneLetta.length; i++) {
			// Record positions 15 and 31 map to -1 and are skipped, so records 16 to 30 fill
			// keyboards 15 to 29.
			if ( tastiere_cp30[i] != -1) {
				tastieraCorrente = espansioniTastiera[tastiere_cp30[i]];
				temp = programmazioneLetta[i];
				// elimino il carattere di ritorno a capo del r e del n e l'eventuale #
				temp = temp.replace("\r","");
				temp = temp.replace("\n","");
				temp = temp.replace("#","");
				System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER Tastiere " + temp);
				// la programmazione e' valida solo se contiene almeno un carattere diverso da '0' e ','
				corretto = false;
				for (int jj =0; jj <temp.length(); jj++) {
					if (temp.charAt(jj) == '0' || temp.charAt(jj) == ',') {
					    	corretto = false;
					    }
					else {
				    	corretto = true;
				    	break;
				    }
				}

				if (corretto) {
	        		
	        		campo=temp.substring(0,4);
	        		System.out.println("**********************************************************");
	        		System.out.println("ASSOCIAZIONE AREE: " + campo);
	        		binario=campo;
	        		// After padding and reversal, charAt(j) is bit j, least significant first. For
	        		// example, "0003" becomes "11", then "0000000000000011", then reversed, which
	        		// enables areas 0 and 1.
	        		binario = Integer.toBinaryString(Integer.parseInt(binario,16));
	        		// padding su una stringa lunga 16 allineata a sinistra
	        		binario = utility.padSinistra(binario, 16, '0');
	    			binario = utility.invertiStringa(binario);
	    			System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + binario);
	    			boolean[] areeServizioAssociate = new boolean[16];
	    			for (int j = 0;j < areeServizioAssociate.length; j++) {
	    				if (binario.charAt(j) == '1')
	    					areeServizioAssociate[j] = true;
	    				else
	    					areeServizioAssociate[j] = false;
	    			}
	    			tastieraCorrente.setAreeServizio(areeServizioAssociate);

	        		campo = temp.substring(4,6);
	       			campo = Integer.toBinaryString(Integer.parseInt(campo,16));
	            	campo = utility.padSinistra(campo, 8, '0');

	        		System.out.println("FLAGS EXP TASTIERA " + i + " " + campo);

 
	    			// Flag strings are not reversed, so charAt(0) is bit 7 and charAt(7) is bit 0.
	    			// For example, "05" gives "00000101", with charAt(5) and charAt(7) set.
	    			if (campo.charAt(3) == '1')	
	    				tastieraCorrente.setGeneraEventoAllarmeComunicazione(true);
	    			else
	    				tastieraCorrente.setGeneraEventoAllarmeComunicazione(false);

	    			if (campo.charAt(4) == '1')	
	    				tastieraCorrente.setGestisciMancataComunicazione(true);
	    			else
	    				tastieraCorrente.setGestisciMancataComunicazione(false);

	    			if (campo.charAt(6) == '1')	
	    				tastieraCorrente.setCanaleEspansione(1);
	    			else
	    				tastieraCorrente.setCanaleEspansione(0);
	    			
	    			if (campo.charAt(6) == '1')	
	    				tastieraCorrente.setCanaleEspansione(1);
	    			else
	    				tastieraCorrente.setCanaleEspansione(0);

	    			if (campo.charAt(7) == '1')	
	    				tastieraCorrente.setStatus(true);
	    			else
	    				tastieraCorrente.setStatus(false);

	    			// leggo il nome in ASCII ESADECIMALE di 16 caratteri ( 32 celle di esadecimale )
	    			campo = temp.substring(8,40);
	    			System.out.println("KBD_NAME: " + campo );
	    			tastieraCorrente.setNomeEspansione(utility.decifraStringa(campo) );

	        		//ASSOCIAZIONE AREE 2
	    			
	        		campo= temp.substring(40,44);
	        		System.out.println("ASSOCIAZIONE AREE2: " + campo);
	        		binario=campo;
	        		binario = Integer.toBinaryString(Integer.parseInt(binario,16));
	        		// padding su una stringa lunga 16 allineata a sinistra
	        		binario = utility.padSinistra(binario, 16, '0');
	    			binario = utility.invertiStringa(binario);;
	    			System.out.println("ASSOCIAZIONE AREE2 IN BINARIO: " + binario);
	    			boolean[] areeDaVisualizzare = new boolean[16];
	    			for (int j = 0;j < areeDaVisualizzare.length; j++) {
	    				if (binario.charAt(j) == '1')
	    					areeDaVisualizzare[j] = true;
	    				else
	    					areeDaVisualizzare[j] = false;
	    			}
	    			tastieraCorrente.setAreeDaVisualizzare(areeDaVisualizzare);
	    			
					  // carico nome tastiera a riposo
					  campo = temp.substring(44,76);
					  System.out.println("TESTO a RIPOSO: " + campo );
					  tastieraCorrente.setNomeRiposo(utility.decifraStringa(campo));
	    			
					  //leggo i flags 3
					  campo = temp.substring(78,80);
					  // Flags 3 (chars 78-80) are decoded before flags 2 (chars 76-78) because bit
					  // 0 of flags 3 sets the TD+ flag. The getTastieraTD_plus() checks below
					  // depend on it.
					  campo = Integer.toBinaryString(Integer.parseInt(campo,16));
					                  campo = utility.padSinistra(campo, 8, '0');
					  System.out.println("FLAGS3 EXP TASTIERA " + i + " " + campo);
					  // The twelve flags gathered from flags 3, flags 2 and byte 43 are stored
					  // together by setFlagsTastiera. Index 10 is set true whatever the input.
					  boolean[] nuoviFlags = new boolean[12]; 
					  //FLAG 0 - Emettere suono ingresso -uscita
					  if (campo.charAt(0) == '1')	
						  tastieraCorrente.setSuonoEntrataUscita(true);
					  else
						  tastieraCorrente.setSuonoEntrataUscita(false);
					  
					  //FLAG 1 - Abilitata segnalazione di soccorso
					  if (campo.charAt(1) == '1')	
						  tastieraCorrente.setRichiestaSoccorsoAbilitata(true);
					  else
						  tastieraCorrente.setRichiestaSoccorsoAbilitata(false);
					  //FLAG 2
					  if (campo.charAt(2) == '1')	
						  nuoviFlags[6] = true;
					  else
						  nuoviFlags[6] = false;
					  //FLAG 3
					  if (campo.charAt(3) == '1')	
						  nuoviFlags[7] = true;
					  else
						  nuoviFlags[7] = false;
					  
					  //FLAG 4
				      
					  if (campo.charAt(4) == '1')	
						  nuoviFlags[11] = true;
					  else
						  nuoviFlags[11] = false;
					  
					  //FLAG 5
				      
					  if (campo.charAt(5) == '1')	
						  nuoviFlags[9] = true;
					  else
						  nuoviFlags[9] = false;
					  //FLAG 6 - Non visualizzare memoria allarmi disinseriti
					  
					  if (campo.charAt(6) == '1')	
						  tastieraCorrente.setNonVisualizzaMemoriaDisinserite(true);
					  else
						  tastieraCorrente.setNonVisualizzaMemoriaDisinserite(false);
					  
					 //FLAG 7 - Tastiera TD+
				      
					  nuoviFlags[10] = true;
					  if (campo.charAt(7) == '1')	
						  tastieraCorrente.setTastieraTD_plus(true);
					  else
						  tastieraCorrente.setTastieraTD_plus(false);
					  
					  //leggo i flags 2 
					  campo = temp.substring(76,78);
					  // On a TD+ keyboard, bits 6, 5, 4 and 1 go to the TDP setters. Otherwise
					  // they go to nuoviFlags[0], [1], [2] and [5]. Bits 3 and 2 always go to
					  // nuoviFlags[3] and [4].
					  campo = Integer.toBinaryString(Integer.parseInt(campo,16));
					                  campo = utility.padSinistra(campo, 8, '0');
					  System.out.println("FLAGS2 EXP TASTIERA " + i + " " + campo);
					  // FLAG PER TASTIERE GENERICHE
					  if (tastieraCorrente.getTastieraTD_plus()) {
						  if (campo.charAt(1) == '1')	 {
							   tastieraCorrente.setLedStatoSpentiTDP(true);
							   System.out.println("LED STATO SPENTI DURANTE STANDBY");
						  }
						  else {
							  tastieraCorrente.setLedStatoSpentiTDP(false);
							  System.out.println("LED STATO ACCESI DURANTE STANDBY");
						 }    		 
					  }
					  else {		  
						  if (campo.charAt(1) == '1')	{
							   nuoviFlags[0] = true;
							   System.out.println("LED SPENTI DURANTE STANDBY");
						  }
						  else {
							   nuoviFlags[0] = false;
							   System.out.println("LED ACCESI DURANTE STANDBY");
						   }
					  }
					  
					  // FLAG PER TASTIERE GENERICHE  
					  if (tastieraCorrente.getTastieraTD_plus()) {
					  
						  if (campo.charAt(2) == '1')	 {
							   tastieraCorrente.setLogoSpentoTDP(true);
							    System.out.println("LOGO SPENTO DURANTE STANDBY");
						  }
						  else  {
							     
								tastieraCorrente.setLogoSpentoTDP(false);
								 System.out.println("LOGO ACCESO DURANTE STANDBY");
							 }
					   } 
					  else  {
						  
						  if (campo.charAt(2) == '1')	
							  nuoviFlags[1] = true;
						  else
							  nuoviFlags[1] = false;
					  }

					  // FLAG PER TASTIERE GENERICHE 
					  if (tastieraCorrente.getTastieraTD_plus()) {
					  
						  if (campo.charAt(3) == '1')	 {
							   tastieraCorrente.setRetroTastSpentaTDP(true);
							    System.out.println("RETRO SPENTA DURANTE STANDBY");
						  }
						  else  {
							     
							     tastieraCorrente.setRetroTastSpentaTDP(false);
								 System.out.println("RETRO ACCESA DURANTE STANDBY");
							 }
					   }
					   else { 
					
						  if (campo.charAt(3) == '1')	
							  nuoviFlags[2] = true;
						  else
							  nuoviFlags[2] = false;
					  }

					  
					  
					  if (campo.charAt(4) == '1')	
						  nuoviFlags[3] = true;
					  else
						  nuoviFlags[3] = false;
					  

					  
					  if (campo.charAt(5) == '1')	
						  nuoviFlags[4] = true;
					  else
						  nuoviFlags[4] = false;
					  
					  // FLAG PER TASTIERE GENERICHE
					  if (tastieraCorrente.getTastieraTD_plus()) {
					  
						  if (campo.charAt(6) == '1')	 {
							   tastieraCorrente.setLogoLogoBlinkTDP(true);
							   System.out.println("LOGO BLINK DURANTE STANDBY");
						  }
						  else  {
							    tastieraCorrente.setLogoLogoBlinkTDP(false);
								System.out.println("LOGO BLINK DURANTE STANDBY");
							 }
					   }
					   else  {
					

						  if (campo.charAt(6) == '1')	{
							  nuoviFlags[5] = true;
							  System.out.println("LAMPEGGIO DURANTE STANDBY");
						  }
						  else {
							  nuoviFlags[5] = false; 
						      System.out.println("NON LAMPEGGIO DURANTE STANDBY");
					  }
					  }
					 
					  
					  // TStby
					  
					  campo = temp.substring(80,82);
					  System.out.println("TStby: " + campo );
					  int tStby = Integer.parseInt(campo, 16); 
					  // Zero disables standby and leaves the stored standby time unchanged.
					  if ( tStby == 0) {
							tastieraCorrente.setStandbyAttivo(false);
							System.out.println("STANDBY DISABILITATO");
					  }
					  else {
							tastieraCorrente.setStandbyAttivo(true);
							tastieraCorrente.setTempoStandby(tStby);
							System.out.println("STANDBY ABILITATO");
						}
					 
					   // t richiesta codice
		   			
		   			campo = temp.substring(82,84);
				  	System.out.println("TCodice: " + campo);
					int tCodice = Integer.parseInt(campo, 16); 
	
					 // Zero means the code is always required, and the stored code time is left
					 // unchanged.
					 if ( tCodice == 0) {
						 tastieraCorrente.setCodiceSempre(true);
						}
					else {
						tastieraCorrente.setCodiceSempre(false);
						tastieraCorrente.setTempoCodice(tCodice);
					}
					 
		   			
					  //leggo i flags 
					  campo = temp.substring(84,86);
					  campo = Integer.toBinaryString(Integer.parseInt(campo,16));
					  campo = utility.padSinistra(campo, 8, '0');
					  // Chars 84-86 are the 43rd byte counting from 1.
					  System.out.println("byte 43: " + campo);
					  if (campo.charAt(2) == '1')
						  tastieraCorrente.setFissaDurataMaxDinDon(true);
					  else
						  tastieraCorrente.setFissaDurataMaxDinDon(false);			  

					  
					  if (campo.charAt(3) == '1')	{
						  nuoviFlags[8] = true;
				         System.out.println("SEGNALAZIONE GUASTI ON");
					  }
					  else {
						  nuoviFlags[8] = false;
				          System.out.println("SEGNALAZIONE GUASTI OFF");
					  }
					  	  tastieraCorrente.setFlagsTastiera(nuoviFlags);
					  
					  //PORTA CONTROLLATA
					 campo = temp.substring(86,88);
					 // Stored as the raw byte value, 0 to 255.
					 tastieraCorrente.setPortaControllata(Integer.parseInt(campo,16));
					 
				 	  //ELENCO ELEMENTI
		   			campo = temp.substring(88,92);
		   			// con il flag 6 attivo arriva una stringa con le aree del dindon,
		   			// altrimenti due byte con gli ingressi selezionati
		   			if ( nuoviFlags[6] ) {
		   			
		   				System.out.println("ASSOCIAZIONE AREE DINDON: " + campo);
		   				binario=campo;
		   				binario = Integer.toBinaryString(Integer.parseInt(binario,16));
		   				// padding su una stringa lunga 16 allineata a sinistra
		   				binario = utility.padSinistra(binario, 16, '0');
		   				binario = utility.invertiStringa(binario);
		   				System.out.println("ASSOCIAZIONE AREE DINDON IN BINARIO: " + binario);
		   				boolean[] areeDinDon = new boolean[16];
		   				for (int k = 0;k < areeDaVisualizzare.length; k++) {
		   					if (binario.charAt(k) == '1')
		   						areeDinDon[k] = true;
		   					else
		   						areeDinDon[k] = false;
		   				}
		   				tastieraCorrente.setAreeDindon(areeDinDon);
		   			}
		   			else {
		   				String byte1 = temp.substring(88,90);
		   				byte1 = Integer.toBinaryString(Integer.parseInt(byte1,16));
		   				// padding su una stringa lunga 8 allineata a sinistra
		   				byte1 = utility.padSinistra(byte1, 8, '0');
		   				tastieraCorrente.setByte1(byte1);
		   				String byte2 = temp.substring(90,92);
		   				byte2 = Integer.toBinaryString(Integer.parseInt(byte2,16));
		   				// padding su una stringa lunga 8 allineata a sinistra
		   				byte2 = utility.padSinistra(byte2, 8, '0');
		   				tastieraCorrente.setByte2(byte2);
		   				 LinkedHashMap selezioniTrovate = new LinkedHashMap();
						 // Each byte holds a 1-based input number. 0 becomes -1 and 255 becomes
						 // 254, and both mean no selection. For example, 0x11 = 17 becomes 16,
						 // which is expansion 2, input 0.
						 int ingresso1 =  Integer.parseInt(byte1, 2) -1;
						 int ingresso2 =  Integer.parseInt(byte2, 2) -1;
						 if ( ingresso1 != 254 && ingresso1 > -1 ) {
				 			 int numeroEspansione = ingresso1 / 8;
				 			 int numeroIngresso = ingresso1 % 8;
				 			 String nome = "NON IMPOSTATO";
				 			 // If the expansion or input is absent, the exception is printed and
				 			 // the name stays "NON IMPOSTATO".
				 			 try {
				 			 	 
				 				 nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
						 
							 } catch (Exception e) {
								e.printStackTrace();
							}
				 			 // The map is keyed by name, so two selections with the same name
				 			 // leave one entry, the later byte winning.
				 			 selezioniTrovate.put(nome, byte1);
						 numero_selezioni++;
						 }
						 if ( ingresso2 != 254 && ingresso2 > -1 ) {
				 			 int numeroEspansione = ingresso2 / 8;
				 			 int numeroIngresso = ingresso2 % 8;
				 			 String nome = "NON IMPOSTATO";
				 			 try {   
				 				 nome = espansioniIngressi[numeroEspansione].ingressi[numeroIngresso].getNome();
							 } catch (Exception e) {
								e.printStackTrace();
							}
				 			 selezioniTrovate.put(nome, byte2);
						 numero_selezioni++;
						 }
						 
						 // numero_selezioni is declared before the loop, so it counts selections
						 // from every keyboard processed in this call.
						 tastieraCorrente.setselezioniAttuali(numero_selezioni);			    		
						 tastieraCorrente.setElementiSelezionati(selezioniTrovate);
		   			}
					  // Tempo RETROILLUMINAZIONE
					  
					  campo = temp.substring(92,93);
							  					
	     			 campo = Integer.toBinaryString(Integer.parseInt(campo,16));
	     		 	 campo = utility.padSinistra(campo, 4, '0');
	     		 	System.out.println("TEMPI RETROILLUMINAZIONE IN BINARIO: " + campo);
	     		 	// A single hex digit gives 0 to 15. For example, "A" becomes "1010", which
	     		 	// gives 10.
	     		 	int tRetroDisplay = Integer.parseInt(campo, 2); 
	     		 	System.out.println("TEMPI RETROILLUMINAZIONE : " + tRetroDisplay);
	     		 	tastieraCorrente.setTempoIllumDisplay(tRetroDisplay);
			    	
					campo = temp.substring(93,94);
					 campo = Integer.toBinaryString(Integer.parseInt(campo,16));
		     		 campo = utility.padSinistra(campo, 4, '0');
		     		System.out.println("TEMPI RETROILLUMINAZIONE IN StandBY in BINARIO: " + campo);
		     		int tRetroLogo = Integer.parseInt(campo, 2); 
		     		System.out.println("TEMPI RETROILLUMINAZIONE IN StandBY : " + tRetroLogo);
		     		tastieraCorrente.setTempoIllumDisplayInStandBy(tRetroLogo);
		     		 
					campo = temp.substring(94,96);
					campo = Integer.toBinaryString(Integer.parseInt(campo,16));
		            	campo = utility.padSinistra(campo, 8, '0');
		            	
					if (campo.charAt(6) == '1')	
						tastieraCorrente.setRetroSpentaTDP(true);
					else
						tastieraCorrente.setRetroSpentaTDP(false);
					
					if (campo.charAt(7) == '1')	
						tastieraCorrente.setNoTestoTDP(true);
					else
						tastieraCorrente.setNoTestoTDP(false);		
					
				}
				else { 
					// Nothing is written to the keyboard here, so any earlier values stay as they
					// were.
					System.out.println("CARICO DEFALUT");
				}
	 		
			}
		}
		
	}

}
