package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiEspansioniChiave;
import zaldeNor.datiEspansioniTastiera;
import java.io.Serializable;

/**
 * Holds a full panel configuration and turns each keypad and key expansion into one command
 * string. Being Serializable with no declared serialVersionUID, changing its fields alters the
 * default serial form of stored instances.
 */
public class GlobalConfigurationPRE30 implements Serializable {
	public datiCentrale centrale;
	public datiAree[] aree;
	public datiEspansioniChiave[] espansioniChiave;
	public datiEspansioniTastiera[] espansioniTastiera;
	private Utili utility;

	// PRENDI COMANDI HARDWARE

	public String[] programmaEspansioniTastiere() {
		String[] comando = new String[espansioniTastiera.length];

		for (int i = 0; i < espansioniTastiera.length; i++) {

			comando[i] = "";

			String associazioneAree = "";
			// Programma Associazione con Aree
			boolean[]	areeServizioAssociate = espansioniTastiera[i]
			                          					.getAreeServizio(); // Recupero Aree di servizio associate
			
			System.out.println("areeServizioAssociate "+areeServizioAssociate.length);
			System.out.println("aree "+aree.length);
			for (int j = 0; j < centrale.getNumeroAree(); j++) {

				// An area bit is set only when the device is associated with the area and the area
				// itself is enabled. Both arrays need at least getNumeroAree() entries.
				if (areeServizioAssociate[j] && aree[j].getStatus())
					associazioneAree += "1";
				else
					associazioneAree += "0";
			}
			// Padding to 16 comes before inversion, so the fill ends up at the opposite end from
			// the area bits.
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);

			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');

			// Programma Flags
			String flags = "";

			if (espansioniTastiera[i].getGeneraEventoAllarmeComunicazione())
				flags += "1";
			else
				flags += "0";
			if (espansioniTastiera[i].getGestisciMancataComunicazione())
				flags += "1";
			else
				flags += "0";
			// This bit is always written as 0.
			flags += "0"; // Lettura Chiaves Numeriche
			if (espansioniTastiera[i].getCanaleEspansione() == 1)
				flags += "1";
			else
				flags += "0";
			if (espansioniTastiera[i].getStatus()) {

				flags += "1";
				System.out.println("TASTIERA PROGRAMMATA SU ABILITATA");
			} else {
				flags += "0";
				System.out.println("TASTIERA PROGRAMMATA SU DISABILITATA");
			}

			// Five flag bits are padded to one byte, then a zero byte is appended, making a
			// 16-character field.
			flags = utility.padSinistra(flags, 8, '0');
			flags += "00000000";

			flags = utility.convertiMask(flags);

			String testo = espansioniTastiera[i].getNomeEspansione();
			testo = utility.padStringa(testo, 16);
			testo = utility.convertiStringa(testo);
			testo = utility.padDestra(testo, 32, '0');
			String testoRiposo = espansioniTastiera[i].getNomeRiposo();
			testoRiposo = utility.padStringa(testoRiposo, 16);
			testoRiposo = utility.convertiStringa(testoRiposo);
			testoRiposo = utility.padDestra(testoRiposo, 32, '0');
			// Altri Flags
			String flags1 = "";
			flags1 += "1"; // LEGGI TOUCH BUTTON
			boolean nuoviFlags[] = espansioniTastiera[i].getFlagsTastiera();


			// On TD+ keypads this bit and the ones below come from the TD+ getters instead of
			// nuoviFlags[0], [1], [2] and [5].
			if (espansioniTastiera[i].getTastieraTD_plus()) {
				if (espansioniTastiera[i].getLedStatoSpentiTDP()) {
					flags1 += "1";
					System.out.println("LED Stato SPENTI in Standby");
				} else {
					flags1 += "0";
					System.out.println("LED STATO ACCESI in Standby");
				}
			} else {
				if (nuoviFlags[0]) {
					flags1 += "1";
					System.out.println("LED Spenti in Standby");
				} else {
					flags1 += "0";
					System.out.println("LED ACCESI in Standby");
				}
			}	
			
			if (espansioniTastiera[i].getTastieraTD_plus()) {
				if (espansioniTastiera[i].getLogoSpentoTDP()) {
					flags1 += "1";		

				} else {
					flags1 += "0";					

				}
			} else {
				if (nuoviFlags[1]) {
					flags1 += "1";					

				} else {
					flags1 += "0";					

				}
			}
			
			if (espansioniTastiera[i].getTastieraTD_plus()) {
				if (espansioniTastiera[i].getRetroTastSpentaTDP()) {
					flags1 += "1";
					System.out.println("Retro Tastiera Spenta in Standby");

				} else {
					flags1 += "0";
					System.out.println("Retro Tastiera accesa in Standby");
				}
			} else {
				if (nuoviFlags[2]) {
					flags1 += "1";					

				} else {
					flags1 += "0";					

				}
			}
			
			if (nuoviFlags[3]) {
				flags1 += "1";					

			} else {
				flags1 += "0";					

			}
			
			if (nuoviFlags[4]) {
				flags1 += "1";					

			} else {
				flags1 += "0";					

			}
			
			if (espansioniTastiera[i].getTastieraTD_plus()) {
				if (espansioniTastiera[i].getLogoBlinkTDP()) {
					flags1 += "1";
					System.out.println("Logo lampeggia in Standby");

				} else {
					flags1 += "0";
					System.out.println("Logo non lampeggia in Standby");
				}

			} else {
				if (nuoviFlags[5]) {
					flags1 += "1";					

				} else {
					flags1 += "0";					

				}
			}
				
				
			// getCanaleEspansione() is appended as its decimal text, not as a bit, so flags1 is 8
			// characters only when the channel prints as one character, such as 0 or 1.
			flags1 += espansioniTastiera[i].getCanaleEspansione();

			String flags2 = "";
			if (espansioniTastiera[i].getSuonoEntrataUscita())
				flags2 += "1";
			else
				flags2 += "0";
			if (espansioniTastiera[i].getRichiestaSoccorsoAbilitata())
				flags2 += "1";
			else
				flags2 += "0";
			

			if (nuoviFlags[6]) {
				flags2 += "1";				

			} else {
				flags2 += "0";				 

			}

			if (nuoviFlags[7]) {
				flags2 += "1";				

			} else {
				flags2 += "0";				

			}
			System.out.println("DinDon attivo:"+nuoviFlags[7]);
			System.out.println("DinDonAssociato a:"+nuoviFlags[6]);

			// flags2 takes nuoviFlags entries in the order 6, 7, 11, 9 rather than index order, so
			// the array needs at least 12 entries.
			if (nuoviFlags[11]) {
				flags2 += "1";				

			} else {
				flags2 += "0";				

			}
			
			if (nuoviFlags[9]) {
				flags2 += "1";				

			} else {
				flags2 += "0";				

			}
			
			if (espansioniTastiera[i].getNonVisualizzaMemoriaDisinserite())
				flags2 += "1";
			else
				flags2 += "0";

			String SN = "";
			if (SN.equalsIgnoreCase("")) {
				if (espansioniTastiera[i].getTastieraTD_plus())
					flags2 += "1";
				else
					flags2 += "0";
			} 
				 
			else {
					
				if (nuoviFlags[10]) {
					flags2 += "1";					

				} else {
					flags2 += "0";					

				}
			}
			
				
					
			
			flags1 = utility.convertiMask(flags1);
			flags2 = utility.convertiMask(flags2);

			String tempi = "";
			String tStandby = "";
			String tCodice = "";

			// A zero field stands both for standby disabled here and for code always required
			// below.
			if (!espansioniTastiera[i].getStandbyAttivo())
				tStandby = "00000000";
			else {
				int intero = espansioniTastiera[i].getTempoStandby();
				// Integer.toBinaryString gives 32 digits for a negative value and more than 8 for
				// values over 255, so each time field is 8 characters only for 0–255.
				tStandby = Integer.toBinaryString(intero);
				tStandby = utility.padSinistra(tStandby, 8, '0');
			}
			if (espansioniTastiera[i].getCodiceSempre())
				tCodice = "00000000";
			else {
				int intero = espansioniTastiera[i].getTempoCodice();
				tCodice = Integer.toBinaryString(intero);
				tCodice = utility.padSinistra(tCodice, 8, '0');
			}

			System.out.println("------------->TSTBY: " + tStandby);
			System.out.println("------------->TCODICE: " + tCodice);
			tempi = tStandby + tCodice;
			System.out.println("------------->Tempi: " + tempi);
			tempi = utility.convertiMask(tempi);
			System.out.println("------------->Tempi convertito: " + tempi);

			// The port goes in as lowercase hex padded to two characters; for example 10 becomes
			// "0a". Values over 255 give more than two digits.
			String ingressoPorta = utility.padSinistra(Integer
					.toHexString(espansioniTastiera[i].getPortaControllata()),
					2, '0');
			// Two zero bits, two flag bits and the fixed 0101 make 8 characters.
			String byte43 = "00";

			if (espansioniTastiera[i].getFissaDurataMaxDinDon())
				byte43 += "1";
			else
				byte43 += "0";
			
			if (nuoviFlags[8]) {
				byte43 += "1";				

			} else {
				byte43 += "0";				

			}
			
			byte43 += "0101";

			byte43 = utility.convertiMask(byte43);
			String dindon = "";
			System.out.println("DinDon associato a: "+nuoviFlags[6]);
			if (nuoviFlags[6]) {
				// Unlike the other area masks, din-don areas cover the whole returned array and
				// are not filtered by getNumeroAree() or by each area's own status.
				boolean areeDindonAssociate[] = espansioniTastiera[i]
						.getAreeDindon(); // Recupero Aree di din din
				// associate
				for (int z = 0; z < areeDindonAssociate.length; z++) {

					if (areeDindonAssociate[z])
						dindon += "1";
					else
						dindon += "0";
				}
				dindon = utility.padDestra(dindon, 16, '0');
				dindon = utility.invertiStringa(dindon);
				dindon = utility.convertiMask(dindon);

				dindon = utility.padSinistra(dindon, 4, '0');
			} else {
				// Without din-don areas, the same field is filled from two stored bytes, each
				// padded to 8 characters and converted separately, then joined.
				dindon = espansioniTastiera[i].getByte1();

				dindon = utility.padSinistra(dindon, 8, '0');
				System.out.println("Byte1:"+dindon);
				dindon = utility.convertiMask(dindon);
				String dindon1 = espansioniTastiera[i].getByte2();

				dindon1 = utility.padSinistra(dindon1, 8, '0');
				System.out.println("Byte2:"+dindon1);
				dindon1 = utility.convertiMask(dindon1);
				dindon = dindon + dindon1;

			}
			// Display and logo times each take 4 binary digits, so 0–15 keeps them at that width.
			int intero = espansioniTastiera[i].getTempoIllumDisplay();
			String tIllumDispl = Integer.toBinaryString(intero);
			tIllumDispl = utility.padSinistra(tIllumDispl, 4, '0');
			tIllumDispl = utility.convertiMask(tIllumDispl);
			intero = espansioniTastiera[i].getTempoIllumDisplayInStandBy();
			String tIllumLogo = Integer.toBinaryString(intero);
			tIllumLogo = utility.padSinistra(tIllumLogo, 4, '0');
			tIllumLogo = utility.convertiMask(tIllumLogo);

			String byte48 = "";
			if (espansioniTastiera[i].getRetroSpentaTDP())
				byte48 += "1";
			else
				byte48 += "0";
			if (espansioniTastiera[i].getNoTEstoTDP())
				byte48 += "1";
			else
				byte48 += "0";

			// Two flag bits are padded to a full byte before conversion.
			byte48 = utility.padSinistra(byte48, 8, '0');

			byte48 = utility.convertiMask(byte48);

			byte48 = utility.padSinistra(byte48, 2, '0');
			String disinserimentoRonda = "";
			disinserimentoRonda = tIllumDispl + tIllumLogo + byte48;
			// Aree visualizzate
			String visualizza = "";
			boolean areeVisualizzate[] = espansioniTastiera[i]
					.getAreeDaVisualizzare(); // Recupero Aree da visualizzare
			for (int s = 0; s < centrale.getNumeroAree(); s++) {

				if (areeVisualizzate[s] && aree[s].getStatus())
					visualizza += "1";
				else
					visualizza += "0";
			}
			visualizza = utility.padDestra(visualizza, 16, '0');
			visualizza = utility.invertiStringa(visualizza);
			visualizza = utility.convertiMask(visualizza);

			visualizza = utility.padSinistra(visualizza, 4, '0');
			// The field order here is the layout of the keypad command; reordering or resizing any
			// field shifts everything after it.
			comando[i] = associazioneAree + flags + testo + visualizza
					+ testoRiposo + flags1 + flags2 + tempi + byte43
					+ ingressoPorta + dindon + disinserimentoRonda;

		}
		return comando;
	}
	
	  /**
	   * Returns one command per key expansion, in the same order as espansioniChiave.
	   */
	  public String[] programmaEspansioniChiave()
	    {
	        String[] comando = new String[espansioniChiave.length];
	        for (int i=0; i<espansioniChiave.length; i++) {
	            comando[i] = "";
	            String associazioneAree= "";
	            
	            boolean[] areeServizioAssociate = espansioniChiave[i].getAreeServizio(); //Recupero Aree di servizio associate
	            for (int j=0; j<centrale.getNumeroAree(); j++) {
	                if (areeServizioAssociate[j] && aree[j].getStatus())
	                    associazioneAree+="1";
	                else
	                    associazioneAree+="0";              
	            }
	            associazioneAree = utility.padDestra(associazioneAree, 16, '0');
	            associazioneAree = utility.invertiStringa(associazioneAree);
	            associazioneAree = utility.convertiMask (associazioneAree);

	            associazioneAree= utility.padSinistra(associazioneAree, 4, '0');
	           
	            //Programma Flags
	            String flags = "";

	            if (espansioniChiave[i].getGeneraEventoAllarmeComunicazione())
	                flags+="1";
	            else
	                flags+="0";
	            if (espansioniChiave[i].getGestisciMancataComunicazione())
	                flags+="1";
	            else
	                flags+="0";
	            flags+="0"; //Lettura Chiaves Numeriche
	            if (espansioniChiave[i].getCanaleEspansione()==1)
	                flags+="1";
	            else
	                flags+="0";
	            if (espansioniChiave[i].getStatus())
	                flags+="1";
	            else
	                flags+="0";
	            
	            flags= utility.padSinistra(flags, 8, '0');
	            flags +="00000000";              		            	
	            flags= utility.convertiMask(flags);
	            
	            String testo = espansioniChiave[i].getNomeEspansione();
	            testo = utility.padStringa(testo, 16);
	            testo = utility.convertiStringa(testo);
	            testo = utility.padDestra(testo, 32, '0');
	          
	            //Tempi
	            String tempi;
	            String tApertura="00000001"; //Non programmabile x ora
	            String tCiclo="";
	            String tStandby="";
	            String tHold="";
	            String tShow="";
	            String tServ="0000000000000000";
	            
	            // getTempi() must return at least four values: cycle, standby, hold and show.
	            int tempiInteri[] = espansioniChiave[i].getTempi();
	            // The cycle time is multiplied by 10 before encoding, so it fills 8 binary digits
	            // only for inputs 0–25; for example 5 becomes 50, binary 110010, padded to
	            // 00110010.
	            tCiclo=Integer.toBinaryString(tempiInteri[0]*10);
	            tCiclo =utility.padSinistra(tCiclo, 8, '0');
	            if (!espansioniChiave[i].getStandbyAbilitato())
	                tStandby = "00000000";
	            else {
	                tStandby=Integer.toBinaryString(tempiInteri[1]);
	                tStandby =utility.padSinistra(tStandby, 8, '0');
	            }                  
	            	tHold=Integer.toBinaryString(tempiInteri[2]);
                    tHold =utility.padSinistra(tHold, 8, '0');
                    tShow=Integer.toBinaryString(tempiInteri[3]);
                    tShow =utility.padSinistra(tShow, 8, '0');
                    // Seven 8-bit parts plus the 16-bit service field make 64 characters; the
                    // opening time is always 1.
                    tempi= tApertura + tCiclo + tServ + tStandby + tHold +tShow +"00000000";
                    tempi = utility.convertiMask(tempi);
	            
	            //Associazione Aree Per Gestione Led
	            String associazioneAree1 = "";
	            boolean[] areeAssociate1 = espansioniChiave[i].getAreeAssociateLed1();
	            for (int k=0; k<centrale.getNumeroAree(); k++){
	                if (areeAssociate1[k] && aree[k].getStatus())
	                    associazioneAree1+="1";
	                else
	                    associazioneAree1+="0";
	            }
	            associazioneAree1 = utility.padDestra(associazioneAree1, 16, '0');
	            associazioneAree1 = utility.invertiStringa(associazioneAree1);
	            associazioneAree1 = utility.convertiMask (associazioneAree1);

	            associazioneAree1= utility.padSinistra(associazioneAree1, 4, '0');

	            
	            String associazioneAree2 = "";
	            boolean[] areeAssociate2 = espansioniChiave[i].getAreeAssociateLed2();
	            for (int l=0; l<centrale.getNumeroAree(); l++){
	                if (areeAssociate2[l] && aree[l].getStatus())
	                	   associazioneAree2+="1";
	                else
	                	   associazioneAree2+="0";
	            }
	            associazioneAree2 = utility.padDestra(associazioneAree2, 16, '0');
	            associazioneAree2 = utility.invertiStringa(associazioneAree2);
	            associazioneAree2 = utility.convertiMask (associazioneAree2);

	            associazioneAree2= utility.padSinistra(associazioneAree2, 4, '0');
	            
	            String associazioneAree3 = "";
	            boolean[] areeAssociate3 = espansioniChiave[i].getAreeAssociateLed3();
	            for (int m=0; m<centrale.getNumeroAree(); m++){
	                if (areeAssociate3[m] && aree[m].getStatus())
	                    associazioneAree3+="1";
	                else
	                	   associazioneAree3+="0";
	            }
	            associazioneAree3 = utility.padDestra(associazioneAree3, 16, '0');
	            associazioneAree3 = utility.invertiStringa(associazioneAree3);
	            associazioneAree3 = utility.convertiMask (associazioneAree3);

	            associazioneAree3= utility.padSinistra(associazioneAree3, 4, '0');
	            
	            String associazioneAree4 = "";
	            boolean[] areeAssociate4 = espansioniChiave[i].getAreeAssociateLed4();
	            for (int m=0; m<centrale.getNumeroAree(); m++){
	                if (areeAssociate4[m] && aree[m].getStatus())
	                    associazioneAree4+="1";
	                else
	                	   associazioneAree4+="0";
	            }
	            associazioneAree4 = utility.padDestra(associazioneAree4, 16, '0');
	            associazioneAree4 = utility.invertiStringa(associazioneAree4);
	            associazioneAree4 = utility.convertiMask (associazioneAree4);

	            associazioneAree4= utility.padSinistra(associazioneAree4, 4, '0');
	            
	            //Lettura batteria
	            String letturaBatteria= "00100111";
	            // A fixed 8-bit value padded on the right to 32 characters.
	            letturaBatteria= utility.padDestra(letturaBatteria,32,'0');
	            letturaBatteria= utility.convertiMask(letturaBatteria);
	            
	            //Altri flags
	            boolean nuoviFlags[] = espansioniChiave[i].getFlags();
	            
	            // The first bit is always 1.
	            String flagsVari="1"; //Allarme Supervisione Periferiche
	            if (espansioniChiave[i].getSoloVisualizzazione())
	                flagsVari += "1";
	            else
	            	  flagsVari += "0";
	            if (espansioniChiave[i].getNonVisualizzaMemoriaDisinserite())
	                flagsVari += "1";
	            else
	            	  flagsVari += "0";
	            // One flag writes two characters, so later bits sit one place further along than
	            // the nuoviFlags indices suggest.
	            if (nuoviFlags[2]) {
	                flagsVari += "10"; //Visualizza Allarmi su led 1
	                
	            }
	            else{
	                flagsVari += "00";	               
	            }
	            if (nuoviFlags[0])
	            	 flagsVari +="1";
	            else
	            	 flagsVari +="0";
	            if (nuoviFlags[1])
	            	 flagsVari +="1";
	            else
	            	 flagsVari +="0";
	            
	            
	            if (espansioniChiave[i].getCanaleEspansione()==1)
	            	   flagsVari += "1";
	            else
	            	   flagsVari += "0";
	            flagsVari += "000000";
	            
	            // This bit is inverted: showing the fault memory writes 0.
	            if (espansioniChiave[i].getVisualizzaMemoriaGuasti())
	                flagsVari += "0";
	            else
	            	flagsVari += "1";
	            if (espansioniChiave[i].getL4())
	                flagsVari += "1";
	            else
	            	flagsVari += "0";
	            
	            // Sixteen bits are built, then padded on the right to 64 characters.
	            flagsVari = utility.padDestra(flagsVari,64,'0');
	            
	            flagsVari = utility.convertiMask(flagsVari);

	            
	            // Field order here is the key expansion command layout; each area mask, including
	            // the four LED masks, takes the same 16-bit form.
	            comando[i]=associazioneAree+flags+testo+tempi+associazioneAree1+associazioneAree2+associazioneAree3+associazioneAree4+letturaBatteria+flagsVari;
	          
	        }
	        return comando;
	    }

}
