package applicazione;
import zaldeNor.datiFunzioniAvanzate;
import zaldeNor.datiGestioneLinea;
import zaldeNor.datiLifeTest;
import zaldeNor.datiParametriChiamata;

import java.io.Serializable;

/**
 * Holds the four configuration groups filled by the carica methods; each one decodes a hex
 * programming string in place into its group and never builds a new object.
 */
public class GlobalConfiguration  implements Serializable{



	public datiParametriChiamata parametriChiamata;

	public datiFunzioniAvanzate funzioniAvanzate;

	
	public datiLifeTest lifeTest;
	public datiGestioneLinea gestioneLinea;

	private Utili utility;


	//----------------------------- Caricamento Parametri Chiamate ------------------------------------------------------

	public void caricaParametriChiamataPRE30(String programmazioneLetta) {
	
			// CR, LF and '#' are stripped before the emptiness check, so a string made only of
			// those characters is treated as empty.
			programmazioneLetta=programmazioneLetta.replace("\r", "");
			programmazioneLetta=programmazioneLetta.replace("\n", "");
			programmazioneLetta=programmazioneLetta.replace("#", "");
		
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);
		
			boolean contieneDati=false;
			for(int indice=0;indice<programmazioneLetta.length();indice++){
				// Only '0' and ',' count as empty, so "0,0,00" or an empty string skips decoding
				// and leaves every field as it was; any other character, even a stray space,
				// triggers decoding.
				if(programmazioneLetta.charAt(indice)=='0'||programmazioneLetta.charAt(indice)==','){
					contieneDati=false;
				}else{
					contieneDati=true;
					break;
				}
			}
		
			if(contieneDati) {
		
				String bits;
				int numeroRipetizioneChiamate;
				int numeroRipetizioneMessaggi;
				int tempoPreallarmeInsDis;
				int tempoAttesaRisposta;
		
				// Needs at least 4 characters once CR, LF and '#' are removed, otherwise substring
				// throws; non-hex characters make parseInt throw NumberFormatException.
				bits=programmazioneLetta.substring(0, 2);
				// Integer.toBinaryString drops leading zeros, so 0x05 gives "101"; the string is
				// brought to 8 characters before any position is read, and every index below takes
				// charAt(0) as the most significant bit.
				bits=Integer.toBinaryString(Integer.parseInt(bits, 16));
				bits=utility.padSinistra(bits, 8, '0');
		
		
				// The first byte holds two nibbles, each 0 to 15: "A3" gives 1010 0011, so 10 call
				// repetitions and 3 message repetitions.
				numeroRipetizioneChiamate=Integer.parseInt(bits.substring(0, 4),2);
				numeroRipetizioneMessaggi=Integer.parseInt(bits.substring(4, 8),2);
				parametriChiamata.setNumeroRipetizioniChiamate(numeroRipetizioneChiamate);
				parametriChiamata.setNumeroRipetizioniMessaggi(numeroRipetizioneMessaggi);
		
				bits=programmazioneLetta.substring(2, 4);
				bits=Integer.toBinaryString(Integer.parseInt(bits, 16));

				bits=utility.padSinistra(bits, 8, '0');
				// The second byte is split the same way: "52" gives a pre-alarm time of 5 and an
				// answer wait time of 3.
				tempoPreallarmeInsDis=Integer.parseInt(bits.substring(0, 4),2);
				tempoAttesaRisposta=Integer.parseInt(bits.substring(4, 8),2);


				parametriChiamata.setTempoPreallarmeInsDis(tempoPreallarmeInsDis);
				parametriChiamata.setTempoAttesaRisposta(tempoAttesaRisposta);
			}
			// This line runs whether or not any data was decoded.
			System.out.println("CARICO DEFALUT");
		
	}
	
	
	//----------------------------- Caricamento Funzioni Avanzate ------------------------------------------------------
	
	public void caricaFunzioniAvanzate(String programmazioneLetta){
			programmazioneLetta=programmazioneLetta.replace("\r", "");
			programmazioneLetta=programmazioneLetta.replace("\n", "");
			programmazioneLetta=programmazioneLetta.replace("#", "");
		
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);
		
			boolean contieneDati=false;
			for(int indice=0;indice<programmazioneLetta.length();indice++){
				if(programmazioneLetta.charAt(indice)=='0'||programmazioneLetta.charAt(indice)==','){
					contieneDati=false;
				}else{
					contieneDati=true;
					break;
				}
			}
		
			if(contieneDati) {
				
				String bits;
				 
					// Only the first byte is read; bit 2 is never examined, so its value has no
					// effect.
					bits=programmazioneLetta.substring(0, 2);
					bits=Integer.toBinaryString(Integer.parseInt(bits, 16));
					bits=utility.padSinistra(bits, 8, '0');
					System.out.println("Comando FUNZIONI AVANZATE "+bits);
		
		
					if(bits.charAt(0)=='1'){
						//Se uguale a un abilito la funzione
						funzioniAvanzate.setSquilloInsDis(true);
					}else{
						//Altrimenti disabilito la funzione
						funzioniAvanzate.setSquilloInsDis(false);
					}
		
		
					if(bits.charAt(3)=='1'){
						//Se uguale a un abilito la funzione
						funzioniAvanzate.setAbilitazioneUsciteDaSquillo(true);
					}else{
						//Altrimenti disabilito la funzione
						funzioniAvanzate.setAbilitazioneUsciteDaSquillo(false);
					}
		
		
					if(bits.charAt(4)=='1'){
						//Se uguale a un abilito la funzione
						funzioniAvanzate.setAbilitazioneSMSCreditoSquillo(true);
					}else{
						//Altrimenti disabilito la funzione
						funzioniAvanzate.setAbilitazioneSMSCreditoSquillo(false);
					}
		
		
					if(bits.charAt(5)=='1'){
						//Se uguale a un abilito la funzione
						funzioniAvanzate.setResetChiamateLocale(true);
					}else{
						//Altrimenti disabilito la funzione
						funzioniAvanzate.setResetChiamateLocale(false);
					}
		
					/*
					 * Bit 1 e bit 6:
					 * Se vale 00: la telegestione del prodotto è disabilitata
					 * Se vale 01: la telegestione del veltaro è attiva
					 * Se vale 10: la telegestione è attiva anche per i nomi in rubrica
					 * */
		
					if(bits.charAt(6)=='1' && bits.charAt(1)=='0') {
		
						//Se uguale a un abilito la funzione
						funzioniAvanzate.setTelegestioneVeltaro(true);
						funzioniAvanzate.setTelegestioneNomiRubrica(false);
		
					}else if(bits.charAt(6)=='0' && bits.charAt(1)=='1'){
						//Se uguale a un abilito la funzione
						funzioniAvanzate.setTelegestioneVeltaro(true);
						funzioniAvanzate.setTelegestioneNomiRubrica(true);
		
					}else{//00 oppure 11
						//Altrimenti disabilito la funzione
						funzioniAvanzate.setTelegestioneVeltaro(false);
						funzioniAvanzate.setTelegestioneNomiRubrica(false);

					}
		
		
					if(bits.charAt(7)=='1'){
						//Se uguale a un abilito la funzione
						funzioniAvanzate.setRichiamataDaSquillo(true);
					}else{
						//Altrimenti disabilito la funzione
						funzioniAvanzate.setRichiamataDaSquillo(false);
					}
			}

		
	}
	
	
	//----------------------------- Caricamento Funzioni Avanzate ------------------------------------------------------

		public void caricaFunzioniAvanzatePRE30(String programmazioneLetta){
			// Decodes exactly the same layout as caricaFunzioniAvanzate, so a change to the bit
			// map has to be made in both methods.
			programmazioneLetta=programmazioneLetta.replace("\r", "");
			programmazioneLetta=programmazioneLetta.replace("\n", "");
			programmazioneLetta=programmazioneLetta.replace("#", "");

			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);

			boolean contieneDati=false;
			for(int indice=0;indice<programmazioneLetta.length();indice++){
				if(programmazioneLetta.charAt(indice)=='0'||programmazioneLetta.charAt(indice)==','){
					contieneDati=false;
				}else{
					contieneDati=true;
					break;
				}
			}

			if(contieneDati) {

				String bits;

				bits=programmazioneLetta.substring(0, 2);
				bits=Integer.toBinaryString(Integer.parseInt(bits, 16));
				bits=utility.padSinistra(bits, 8, '0');
				System.out.println("Comando FUNZIONI AVANZATE "+bits);


				if(bits.charAt(0)=='1')
				{
					//Se uguale a un abilito la funzione
					funzioniAvanzate.setSquilloInsDis(true);
				}else{
					//Altrimenti disabilito la funzione
					funzioniAvanzate.setSquilloInsDis(false);
				}


				if(bits.charAt(3)=='1'){
					//Se uguale a un abilito la funzione
					funzioniAvanzate.setAbilitazioneUsciteDaSquillo(true);
				}else{
					//Altrimenti disabilito la funzione
					funzioniAvanzate.setAbilitazioneUsciteDaSquillo(false);
				}


				if(bits.charAt(4)=='1'){
					//Se uguale a un abilito la funzione
					funzioniAvanzate.setAbilitazioneSMSCreditoSquillo(true);
				}else{
					//Altrimenti disabilito la funzione
					funzioniAvanzate.setAbilitazioneSMSCreditoSquillo(false);
				}


				if(bits.charAt(5)=='1'){
					//Se uguale a un abilito la funzione
					funzioniAvanzate.setResetChiamateLocale(true);
				}else{
					//Altrimenti disabilito la funzione
					funzioniAvanzate.setResetChiamateLocale(false);
				}

				/*
				 * Bit 1 e bit 6:
				 * Se vale 00: la telegestione del prodotto è disabilitata
				 * Se vale 01: la telegestione del veltaro è attiva
				 * Se vale 10: la telegestione è attiva anche per i nomi in rubrica
				 * */

				if(bits.charAt(6)=='1' && bits.charAt(1)=='0') {

					//Se uguale a un abilito la funzione
					funzioniAvanzate.setTelegestioneVeltaro(true);
					funzioniAvanzate.setTelegestioneNomiRubrica(false);

				}else if(bits.charAt(6)=='0' && bits.charAt(1)=='1'){
					//Se uguale a un abilito la funzione
					funzioniAvanzate.setTelegestioneVeltaro(true);
					funzioniAvanzate.setTelegestioneNomiRubrica(true);

				}else{//00 oppure 11
					//Altrimenti disabilito la funzione
					funzioniAvanzate.setTelegestioneVeltaro(false);
					funzioniAvanzate.setTelegestioneNomiRubrica(false);

				}


				if(bits.charAt(7)=='1'){
					//Se uguale a un abilito la funzione
					funzioniAvanzate.setRichiamataDaSquillo(true);
				}else{
					//Altrimenti disabilito la funzione
					funzioniAvanzate.setRichiamataDaSquillo(false);
				}
			}


		}
	
		//----------------------------- Caricamento Life Test ------------------------------------------------------
		
		public void caricaLifeTest(String programmazioneLetta){
			programmazioneLetta=programmazioneLetta.replace("\r", "");
			programmazioneLetta=programmazioneLetta.replace("\n", "");
			programmazioneLetta=programmazioneLetta.replace("#", "");
		
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);
		
			boolean contieneDati=false;
			for(int indice=0;indice<programmazioneLetta.length();indice++) {
				if(programmazioneLetta.charAt(indice)=='0'||programmazioneLetta.charAt(indice)==','){
					contieneDati=false;
				}else{
					contieneDati=true;
					break;
				}
			}
		
			if(contieneDati) {
		
				String bits;
				int numeroGiorni;
				String numeroTelefonico;

		
		
				bits=programmazioneLetta.substring(0, 2);
				bits=Integer.toBinaryString(Integer.parseInt(bits, 16));
				bits=utility.padSinistra(bits, 8, '0');
				// The top 7 bits give the number of days, 0 to 127, and the last bit is the SMS
				// flag: "0F" gives 0000111 = 7 days with SMS enabled.
				numeroGiorni=Integer.parseInt(bits.substring(0, 7),2);
				lifeTest.setNumeroGiorni(numeroGiorni);
		
				if(bits.charAt(7)=='1'){
					//Se uguale a un attivo la funzione
					lifeTest.setSmsSopravvivenza(true);
				}else{
					//Altrimenti disabilito la funzione
					lifeTest.setSmsSopravvivenza(false);
				}
		
				//numero telefonico
				numeroTelefonico=programmazioneLetta.substring(2, 18);
				//controllo se è completamente a F (posizione libera)
				if(numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF")) {
					//se ho solo F setto il numero a nulla
					lifeTest.setNumeroTelefonico("");
				}else {
					//altrimenti tolgo le F e mostro il numero telefonico
					numeroTelefonico=numeroTelefonico.replaceAll("F", "");
					lifeTest.setNumeroTelefonico(numeroTelefonico);
				}

			}
		
		}
	
	
		//----------------------------- Caricamento Life Test ------------------------------------------------------
		
		
		public void caricaLifeTestPRE30(String programmazioneLetta){
			// Decodes exactly the same layout as caricaLifeTest, so a change to the format has to
			// be made in both methods.
			programmazioneLetta=programmazioneLetta.replace("\r", "");
			programmazioneLetta=programmazioneLetta.replace("\n", "");
			programmazioneLetta=programmazioneLetta.replace("#", "");
		
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);
		
			boolean contieneDati=false;
			for(int indice=0;indice<programmazioneLetta.length();indice++) {
				if(programmazioneLetta.charAt(indice)=='0'||programmazioneLetta.charAt(indice)==','){
					contieneDati=false;
				}else{
					contieneDati=true;
					break;
				}
			}
		
			if(contieneDati) {
		
				String bits;
				int numeroGiorni;
				String numeroTelefonico;

		
		
				bits=programmazioneLetta.substring(0, 2);
				bits=Integer.toBinaryString(Integer.parseInt(bits, 16));
				bits=utility.padSinistra(bits, 8, '0');
				numeroGiorni=Integer.parseInt(bits.substring(0, 7),2);
				lifeTest.setNumeroGiorni(numeroGiorni);

				if(bits.charAt(7)=='1'){
					//Se uguale a un attivo la funzione
					lifeTest.setSmsSopravvivenza(true);
				}else{
					//Altrimenti disabilito la funzione
					lifeTest.setSmsSopravvivenza(false);
				}
		
				//numero telefonico
				numeroTelefonico=programmazioneLetta.substring(2, 18);
				//controllo se è completamente a F (posizione libera)
				if(numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF")) {
					//se ho solo F setto il numero a nulla
					lifeTest.setNumeroTelefonico("");
				}else {
					//altrimenti tolgo le F e mostro il numero telefonico
					numeroTelefonico=numeroTelefonico.replaceAll("F", "");
					lifeTest.setNumeroTelefonico(numeroTelefonico);
				}

		
			}
		
		}
	
	
	//----------------------------- Caricamento Struttura Linea ------------------------------------------------------
	
	public void caricaGestioneLinea(String programmazioneLetta){

				programmazioneLetta=programmazioneLetta.replace("\r", "");
				programmazioneLetta=programmazioneLetta.replace("\n", "");
				programmazioneLetta=programmazioneLetta.replace("#", "");
			
				System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);
			
				boolean contieneDati=false;
				for(int indice=0;indice<programmazioneLetta.length();indice++){
					if(programmazioneLetta.charAt(indice)=='0'||programmazioneLetta.charAt(indice)==','){
						contieneDati=false;
					}else{
						contieneDati=true;
						break;
					}
				}
			
				if(contieneDati) {
			
					String bits;
					String numeroTelefonico;
					int tempoPSTN;
					int tempoGSM;
					int squilli;

			
					// Needs at least 10 characters: flag byte, ring byte, switchboard byte and the
					// two pre-alarm bytes.
					bits=programmazioneLetta.substring(0, 2);
					bits=Integer.toBinaryString(Integer.parseInt(bits, 16));
					bits=utility.padSinistra(bits, 8, '0');
			
					// Only the lowest three bits of the first byte are used; bits 0 to 4 are never
					// read.
					if(bits.charAt(5)=='1'){
						//Se uguale a un controllo i toni PSTN
						gestioneLinea.setControlloToniPSTN(true);
					}else{
						gestioneLinea.setControlloToniPSTN(false);
					}
			
			
					if(bits.charAt(6)=='1'){
						//Se uguale a un abilito il salto squillo
						gestioneLinea.setSaltoSquillo(true);
					}else{
						gestioneLinea.setSaltoSquillo(false);
					}
			
			
					if(bits.charAt(7)=='1'){
						//Se uguale a un do priorità alla linea PSTN
						gestioneLinea.setPrioritaPSTN(true);
					}else{
						gestioneLinea.setPrioritaPSTN(false);
					}
			
					//NUMERO SQUILLI
			
					bits=programmazioneLetta.substring(2, 4);
					bits=Integer.toBinaryString(Integer.parseInt(bits, 16));
					bits=utility.padSinistra(bits, 8, '0');
					//piglio solo dal 4 in poi
					squilli=Integer.parseInt(bits.substring(4, 8),2);
					gestioneLinea.setNumeroSquilli(squilli);
			
			
					//Numero Centralino
					numeroTelefonico=programmazioneLetta.substring(4, 6);
					//controllo se è completamente a F (posizione libera)
					if(numeroTelefonico.equalsIgnoreCase("FF")) {
						//se ho solo F setto il numero a nulla
						gestioneLinea.setNumeroCentralino("");
					}else {
						//altrimenti tolgo le F e mostro il numero telefonico
						numeroTelefonico=numeroTelefonico.replaceAll("F", "");
						gestioneLinea.setNumeroCentralino(numeroTelefonico);
					}
			
			
					//Preallarme PSTN
					bits=programmazioneLetta.substring(6, 8);
					// Unlike the other fields, each pre-alarm time uses the whole byte, 0 to 255:
					// "1E" gives 30.
					tempoPSTN=Integer.parseInt(bits,16);
					gestioneLinea.setPreallarmePSTN(tempoPSTN);
			
			
					//Preallarme GSM
					bits=programmazioneLetta.substring(8, 10);
					tempoGSM=Integer.parseInt(bits,16);
					gestioneLinea.setPreallarmeGSM(tempoGSM);
			
				}
			
	
	}

	
	//----------------------------- Caricamento Struttura Linea ------------------------------------------------------
	
	public void caricaGestioneLineaPRE30(String programmazioneLetta){

			// Decodes exactly the same layout as caricaGestioneLinea, so a change to the format
			// has to be made in both methods.
			programmazioneLetta=programmazioneLetta.replace("\r", "");
			programmazioneLetta=programmazioneLetta.replace("\n", "");
			programmazioneLetta=programmazioneLetta.replace("#", "");
		
			System.out.println("PROGRAMMAZIONE LETTA E TRATTATA "+programmazioneLetta);
		
			boolean contieneDati=false;
			for(int indice=0;indice<programmazioneLetta.length();indice++){
				if(programmazioneLetta.charAt(indice)=='0'||programmazioneLetta.charAt(indice)==','){
					contieneDati=false;
				}else{
					contieneDati=true;
					break;
				}
			}
		
			if(contieneDati) {
		
				String bits;
				String numeroTelefonico;
				int tempoPSTN;
				int tempoGSM;
				int squilli;
		
				bits=programmazioneLetta.substring(0, 2);
				bits=Integer.toBinaryString(Integer.parseInt(bits, 16));
				bits=utility.padSinistra(bits, 8, '0');
		
				if(bits.charAt(5)=='1'){
					//Se uguale a un controllo i toni PSTN
					gestioneLinea.setControlloToniPSTN(true);
				}else{
					gestioneLinea.setControlloToniPSTN(false);
				}
		
		
				if(bits.charAt(6)=='1'){
					//Se uguale a un abilito il salto squillo
					gestioneLinea.setSaltoSquillo(true);
				}else{
					gestioneLinea.setSaltoSquillo(false);
				}
		
		
				if(bits.charAt(7)=='1'){
					//Se uguale a un do priorità alla linea PSTN
					gestioneLinea.setPrioritaPSTN(true);
				}else{
					gestioneLinea.setPrioritaPSTN(false);
				}
		
				//NUMERO SQUILLI
		
				bits=programmazioneLetta.substring(2, 4);
				bits=Integer.toBinaryString(Integer.parseInt(bits, 16));
				bits=utility.padSinistra(bits, 8, '0');
				//piglio solo dal 4 in poi
				squilli=Integer.parseInt(bits.substring(4, 8),2);
				gestioneLinea.setNumeroSquilli(squilli);
		
		
				//Numero Centralino
				numeroTelefonico=programmazioneLetta.substring(4, 6);
				//controllo se è completamente a F (posizione libera)
				if(numeroTelefonico.equalsIgnoreCase("FF")) {
					//se ho solo F setto il numero a nulla
					gestioneLinea.setNumeroCentralino("");
				}else {
					//altrimenti tolgo le F e mostro il numero telefonico
					numeroTelefonico=numeroTelefonico.replaceAll("F", "");
					gestioneLinea.setNumeroCentralino(numeroTelefonico);
				}
		
		
				//Preallarme PSTN
				bits=programmazioneLetta.substring(6, 8);
				// Each pre-alarm time uses the whole byte, 0 to 255, with no splitting into
				// nibbles.
				tempoPSTN=Integer.parseInt(bits,16);
				gestioneLinea.setPreallarmePSTN(tempoPSTN);
		
		
				//Preallarme GSM
				bits=programmazioneLetta.substring(8, 10);
				tempoGSM=Integer.parseInt(bits,16);
				gestioneLinea.setPreallarmeGSM(tempoGSM);
		
			}
		
		
	}

}
