package applicazione;

import zaldeNor.datiAree;
import zaldeNor.datiCentrale;
import zaldeNor.datiUscita;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * Output programming for the control panel. The central unit, its areas and two label tables
 * travel together, since encoding an output needs all of them. Outputs refer to events and
 * activation modes by index, and the code matches the label text. Renaming an entry in eventi or
 * modalitaUscita therefore changes the encoding.
 */
public class GlobalConfiguration implements Serializable
{
	
	public datiCentrale centrale;
	/**
	 * Indexed by area number from 0 up to centrale.getNumeroAree() - 1. The area loops read
	 * getStatus() on every entry in that range.
	 */
	public datiAree[] aree;
	/**
	 * Indexed by getModalitaDiAttivazione(). Entry 0 is the fallback when that index cannot be
	 * read.
	 */
	public String[] modalitaUscita;
	/**
	 * Indexed by getTipoEvento(). There is no bounds check, so a bad index throws out of
	 * programmaFunzionamentoUscite.
	 */
	public String[] eventi;
	/**
	 * Must be set before programmaFunzionamentoUscite runs, since every padding and conversion
	 * step goes through it.
	 */
	private Utili utility;
	/**
	 * Maps each output index to the type code chosen for its event. A later call with the same
	 * index replaces the earlier entry. Must be set before programmaFunzionamentoUscite runs.
	 */
	private LinkedHashMap tipoUscite;
	
	/**
	 * Builds the command for one output. Bytes 1 to 4 are assembled as a string of binary digits
	 * and passed through convertiMask. Bytes 5 to 8 are then added as two characters each, chosen
	 * by the guide event. As a side effect the event's type code is stored under indice in
	 * tipoUscite. The digit order inside each field is the order the panel reads, so fields must
	 * not be reordered.
	 */
	public String programmaFunzionamentoUscite(datiUscita uscitaPassata, int indice) {
		
		/**
		 * "Tabella 8 ad 8 bit" set di bit che indica il funzionamento di un'uscita associata ad un evento.Comunemente parlando 
		 * si può considerarte anche come il funzionamento associato ad una condizione dato che le condizioni sono valide in 
		 * base al verificarsi di un evento.
		 */
		
		String comando = "";
		// Scratch string reused for each numeric field and for bytes 5 to 8.
		String variabile = "";
		
		//xx1xxxxx evento memorizzato aree
		if (uscitaPassata.getEventoAree()) comando += "1";
		else comando += "0";
		
		//xxx1xxxx attivazione manuale
		if (uscitaPassata.getAttivazioneManuale()) comando += "1";
		else comando += "0";
		
		String funz = "";
		// Stays 0 when the event label matches no branch, and 0 is then what tipoUscite records.
		int tipoSufile = 0;
		// Every branch must leave exactly seven digits here. The fields after it sit at fixed
		// positions.
		String parametri = "";
		
		//xxxx00000 in base alla tabella descrittiva di MACE
		int tipo = uscitaPassata.getTipoEvento();
		// Uppercased once and compared case-insensitively below, so only the spelling of the label
		// matters.
		String variabile2 = eventi[tipo].toUpperCase();
		
		// Only the first branch whose label matches exactly runs. Labels that match none fall to
		// the final else.
		if (variabile2.equalsIgnoreCase("ALLARME AREE")) {
			funz = "00001";
			// sorgenti[0] becomes the leftmost digit of parametri and sorgenti[6] the rightmost,
			// so mask entries 0, 1 and 2 land in the last three positions. Example: only mask[0]
			// and mask[4] selected gives "1000001". Across the branches the mask is read up to
			// index 47, so it needs at least 48 entries.
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
			sorgenti[1] = uscitaPassata.getSelezioneMaskCorrente()[3];
			sorgenti[2] = uscitaPassata.getSelezioneMaskCorrente()[16];
			sorgenti[3] = uscitaPassata.getSelezioneMaskCorrente()[45];
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[0];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 1;
		}
		else if (variabile2.equalsIgnoreCase("ALLARME INGRESSI")) {
			// Same layout as ALLARME AREE, with the first three sources forced off.
			funz = "00001";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = false;
			sorgenti[1] = false;
			sorgenti[2] = false;
			sorgenti[3] = uscitaPassata.getSelezioneMaskCorrente()[45];
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[0];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 1;
		}
		else if (variabile2.equalsIgnoreCase("ALLARME PERIFERICHE")) {
			// Same layout as ALLARME AREE, with the last four sources forced off.
			funz = "00001";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
			sorgenti[1] = uscitaPassata.getSelezioneMaskCorrente()[3];
			sorgenti[2] = uscitaPassata.getSelezioneMaskCorrente()[16];
			sorgenti[3] = false;
			sorgenti[4] = false;
			sorgenti[5] = false;
			sorgenti[6] = false;
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 1;
		}
		else if (variabile2.equalsIgnoreCase("MEMORIA ALLARME AREE")) {
			// The MEMORIA variants read the same mask positions as their plain counterparts. Only
			// funz and the type code differ.
			funz = "10110";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
			sorgenti[1] = uscitaPassata.getSelezioneMaskCorrente()[3];
			sorgenti[2] = uscitaPassata.getSelezioneMaskCorrente()[16];
			sorgenti[3] = uscitaPassata.getSelezioneMaskCorrente()[45];
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[0];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 22;
		}
		else if (variabile2.equalsIgnoreCase("MEMORIA ALLARME INGRESSI")) {
			funz = "10110";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = false;
			sorgenti[1] = false;
			sorgenti[2] = false;
			sorgenti[3] = uscitaPassata.getSelezioneMaskCorrente()[45];
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[0];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 22;
		}
		else if (variabile2.equalsIgnoreCase("MEMORIA ALLARME PERIFERICHE")) {
			funz = "10110";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
			sorgenti[1] = uscitaPassata.getSelezioneMaskCorrente()[3];
			sorgenti[2] = uscitaPassata.getSelezioneMaskCorrente()[16];
			sorgenti[3] = false;
			sorgenti[4] = false;
			sorgenti[5] = false;
			sorgenti[6] = false;
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 22;
		}
		else if (variabile2.equalsIgnoreCase("RESET ALLARME AREE")) {
			// Like ALLARME AREE except that mask[45] is never read and its position is always 0.
			funz = "00001";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
			sorgenti[1] = uscitaPassata.getSelezioneMaskCorrente()[3];
			sorgenti[2] = uscitaPassata.getSelezioneMaskCorrente()[16];
			sorgenti[3] = false;
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[0];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 1;
		}
		else if (variabile2.equalsIgnoreCase("ANOMALIA AREE")) {
			// The ANOMALIA, GUASTO and TEST GUASTO branches share mask entries 5 to 10 in
			// descending order. Only GUASTO AREE and MEMORIA GUASTO AREE read mask[46] into the
			// first position.
			funz = "01000";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = false;
			sorgenti[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
			sorgenti[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
			sorgenti[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[5];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 8;
		}
		else if (variabile2.equalsIgnoreCase("ANOMALIA PERIFERICHE")) {
			funz = "01000";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = false;
			sorgenti[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
			sorgenti[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
			sorgenti[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[5];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 8;
		}
		else if (variabile2.equalsIgnoreCase("GUASTO AREE")) {
			funz = "00010";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = uscitaPassata.getSelezioneMaskCorrente()[46];
			sorgenti[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
			sorgenti[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
			sorgenti[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[5];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 2;
		}
		else if (variabile2.equalsIgnoreCase("GUASTO PERIFERICHE")) {
			funz = "00010";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = false;
			sorgenti[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
			sorgenti[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
			sorgenti[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[5];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 2;
		}
		else if (variabile2.equalsIgnoreCase("TEST GUASTO AREE")) {
			funz = "00011";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = false;
			sorgenti[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
			sorgenti[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
			sorgenti[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[5];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 3;
		}
		else if (variabile2.equalsIgnoreCase("TEST GUASTO PERIFERICHE")) {
			funz = "00011";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = false;
			sorgenti[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
			sorgenti[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
			sorgenti[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[5];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 3;
		}
		else if (variabile2.equalsIgnoreCase("MEMORIA GUASTO AREE")) {
			funz = "10111";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = uscitaPassata.getSelezioneMaskCorrente()[46];
			sorgenti[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
			sorgenti[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
			sorgenti[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[5];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 23;
		}
		else if (variabile2.equalsIgnoreCase("MEMORIA GUASTO PERIFERICHE")) {
			funz = "10111";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = false;
			sorgenti[1] = uscitaPassata.getSelezioneMaskCorrente()[10];
			sorgenti[2] = uscitaPassata.getSelezioneMaskCorrente()[9];
			sorgenti[3] = uscitaPassata.getSelezioneMaskCorrente()[8];
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[7];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[6];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[5];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 23;
		}
		else if (variabile2.equalsIgnoreCase("APERTURA AREE")) {
			funz = "00110";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
			sorgenti[1] = false;
			sorgenti[2] = false;
			sorgenti[3] = false;
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[0];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 6;//aperture(porte)
		}
		else if (variabile2.equalsIgnoreCase("APERTURA INGRESSI")) {
			funz = "00110";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = false;
			sorgenti[1] = false;
			sorgenti[2] = false;
			sorgenti[3] = false;
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[0];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 6;//aperture(porte)
		}
		else if (variabile2.equalsIgnoreCase("APERTURA PERIFERICHE")) {
			funz = "00110";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
			sorgenti[1] = false;
			sorgenti[2] = false;
			sorgenti[3] = false;
			sorgenti[4] = false;
			sorgenti[5] = false;
			sorgenti[6] = false;
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 6;//aperture(porte)
		}
		else if (variabile2.equalsIgnoreCase("INSERIMENTO AREE")) {
			// All seven sources are forced on regardless of the mask, giving "1111111".
			funz = "01100";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = true;
			sorgenti[1] = true;
			sorgenti[2] = true;
			sorgenti[3] = true;
			sorgenti[4] = true;
			sorgenti[5] = true;
			sorgenti[6] = true;
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 12;
		}
		else if (variabile2.equalsIgnoreCase("DISINSERIMENTO AREE")) {
			funz = "01100";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = true;
			sorgenti[1] = true;
			sorgenti[2] = true;
			sorgenti[3] = true;
			sorgenti[4] = true;
			sorgenti[5] = true;
			sorgenti[6] = true;
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 12;
		}
		else if (variabile2.equalsIgnoreCase("INSERIMENTO INGRESSI")) {
			funz = "01100";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = true;
			sorgenti[1] = true;
			sorgenti[2] = true;
			sorgenti[3] = true;
			sorgenti[4] = true;
			sorgenti[5] = true;
			sorgenti[6] = true;
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 12;
		}
		else if (variabile2.equalsIgnoreCase("LOGIN AREE")) {
			funz = "10011";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = false;
			sorgenti[1] = false;
			// LOGIN reads mask[47] into the third position. The LOGOUT branches keep it at 0.
			sorgenti[2] = uscitaPassata.getSelezioneMaskCorrente()[47];
			sorgenti[3] = false;
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[19];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[18];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[17];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 19;//gestione utenti
		}
		else if (variabile2.equalsIgnoreCase("LOGIN UTENTE")) {
			funz = "10011";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = false;
			sorgenti[1] = false;
			sorgenti[2] = uscitaPassata.getSelezioneMaskCorrente()[47];
			sorgenti[3] = false;
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[19];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[18];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[17];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 19;//gestione utenti
		}
		else if (variabile2.equalsIgnoreCase("LOGOUT AREE")) {
			funz = "10011";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = false;
			sorgenti[1] = false;
			sorgenti[2] = false;
			sorgenti[3] = false;
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[19];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[18];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[17];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 19;//gestione utenti
		}
		else if (variabile2.equalsIgnoreCase("LOGOUT UTENTE")) {
			funz = "10011";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = false;
			sorgenti[1] = false;
			sorgenti[2] = false;
			sorgenti[3] = false;
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[19];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[18];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[17];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 19;//gestione utenti
		}
		else if (variabile2.equalsIgnoreCase("SOCCORSO")) {
			// The first and last positions are fixed on and no mask entry is read.
			funz = "10101";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = true;
			sorgenti[1] = false;
			sorgenti[2] = false;
			sorgenti[3] = false;
			sorgenti[4] = false;
			sorgenti[5] = false;
			sorgenti[6] = true;
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 21;
		}
		else if (variabile2.equalsIgnoreCase("TEMPO DI ENTRATA IN CORSO")) {
			// No sources: parametri is always "0000000".
			funz = "01101";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = false;
			sorgenti[1] = false;
			sorgenti[2] = false;
			sorgenti[3] = false;
			sorgenti[4] = false;
			sorgenti[5] = false;
			sorgenti[6] = false;
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 13;
		}
		else if (variabile2.equalsIgnoreCase("TEMPO DI USCITA IN CORSO")) {
			funz = "01110";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = false;
			sorgenti[1] = false;
			sorgenti[2] = false;
			sorgenti[3] = false;
			sorgenti[4] = false;
			sorgenti[5] = false;
			sorgenti[6] = false;
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 14;
		}
		else if (variabile2.equalsIgnoreCase("PREALLARME RAPINA AREE")) {
			funz = "10001";
			// The RAPINA branches append fixed seven-digit patterns and read nothing from the
			// mask.
			parametri += "0010110";
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 17;//rapina
		}
		else if (variabile2.equalsIgnoreCase("RAPINA AREE")) {
			funz = "10001";
			parametri += "1000011";
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 17;//rapina
		}
		else if (variabile2.equalsIgnoreCase("RESET RAPINA AREE")) {
			funz = "10001";
			parametri += "1000011";
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 17;//rapina
		}
		else if (variabile2.equalsIgnoreCase("ESCLUSIONE AREE")) {
			funz = "01010";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
			sorgenti[1] = false;
			sorgenti[2] = false;
			sorgenti[3] = false;
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[0];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 10;//esclusioni
		}
		else if (variabile2.equalsIgnoreCase("ESCLUSIONE INGRESSI")) {
			funz = "01010";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = false;
			sorgenti[1] = false;
			sorgenti[2] = false;
			sorgenti[3] = false;
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[2];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[1];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[0];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 10;//esclusioni
		}
		else if (variabile2.equalsIgnoreCase("ESCLUSIONE PERIFERICHE")) {
			funz = "01010";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = uscitaPassata.getSelezioneMaskCorrente()[4];
			sorgenti[1] = false;
			sorgenti[2] = false;
			sorgenti[3] = false;
			sorgenti[4] = false;
			sorgenti[5] = false;
			sorgenti[6] = false;
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 10;//esclusioni
		}
		else if (variabile2.equalsIgnoreCase("EVENTI DI SERVIZIO")) {
			funz = "01111";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = false;
			sorgenti[1] = false;
			sorgenti[2] = uscitaPassata.getSelezioneMaskCorrente()[22];
			sorgenti[3] = uscitaPassata.getSelezioneMaskCorrente()[23];
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[24];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[25];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[21];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			// Records the same type code 10 as the ESCLUSIONE branches.
			tipoSufile = 10;
		}
		else if (variabile2.equalsIgnoreCase("STATO VELTARO")) {
			funz = "10010";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = uscitaPassata.getSelezioneMaskCorrente()[33];
			sorgenti[1] = false;
			sorgenti[2] = false;
			sorgenti[3] = false;
			sorgenti[4] = uscitaPassata.getSelezioneMaskCorrente()[28];
			sorgenti[5] = uscitaPassata.getSelezioneMaskCorrente()[44];
			sorgenti[6] = uscitaPassata.getSelezioneMaskCorrente()[29];
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 18;//stato veltaro
		}
		else if (variabile2.equalsIgnoreCase("GUASTO VELTARO")) {
			funz = "00101";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = uscitaPassata.getSelezioneMaskCorrente()[34];
			sorgenti[1] = uscitaPassata.getSelezioneMaskCorrente()[35];
			sorgenti[2] = uscitaPassata.getSelezioneMaskCorrente()[36];
			sorgenti[3] = uscitaPassata.getSelezioneMaskCorrente()[37];
			sorgenti[4] = false;
			sorgenti[5] = false;
			// The last position is on when either mask[39] or mask[40] is selected.
			boolean almenoUno = uscitaPassata.getSelezioneMaskCorrente()[39] || uscitaPassata.getSelezioneMaskCorrente()[40];
			sorgenti[6] = almenoUno;
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 5;//guasti veltaro
		}
		else if (variabile2.equalsIgnoreCase("MEMORIA GUASTO VELTARO")) {
			funz = "11011";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = uscitaPassata.getSelezioneMaskCorrente()[34];
			sorgenti[1] = uscitaPassata.getSelezioneMaskCorrente()[35];
			sorgenti[2] = uscitaPassata.getSelezioneMaskCorrente()[36];
			sorgenti[3] = uscitaPassata.getSelezioneMaskCorrente()[37];
			sorgenti[4] = false;
			sorgenti[5] = false;
			boolean almenoUno = uscitaPassata.getSelezioneMaskCorrente()[39] || uscitaPassata.getSelezioneMaskCorrente()[40];
			sorgenti[6] = almenoUno;
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 27;//memoria guasti veltaro
		}
		else if (variabile2.equalsIgnoreCase("COMANDO MANUALE")) {
			funz = "11000";
			boolean sorgenti[] = new boolean[7];
			sorgenti[0] = true;
			sorgenti[1] = true;
			sorgenti[2] = true;
			sorgenti[3] = true;
			sorgenti[4] = true;
			sorgenti[5] = true;
			sorgenti[6] = true;
			for (int i=0; i < sorgenti.length; i++) {
				if (sorgenti[i]) parametri +="1";
				else parametri += "0";
			}
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 24;
		}
		else if (variabile2.equalsIgnoreCase("SIRENA NOTTE")) {
			funz = "11101";
			parametri += "0000001";
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 29;
		}
		else if (variabile2.equalsIgnoreCase("TIMER")) {
			funz = "10000";
			// Two digits for mask[41] and mask[42], two for mask[43] and three zeros, to keep
			// seven in total. Example: 41 and 43 selected gives "1001000".
			if (uscitaPassata.getSelezioneMaskCorrente()[41]) parametri += "1";
			else parametri += "0";
			if (uscitaPassata.getSelezioneMaskCorrente()[42]) parametri += "1";
			else parametri += "0";
			if (uscitaPassata.getSelezioneMaskCorrente()[43]) parametri += "01";
			else parametri += "00";
			parametri += "000";
			System.out.println("PARAMETRI EVENTO: " + parametri);
			tipoSufile = 16;//timer
		}
		else {
			// An unrecognised event still produces a full command, with function and sources all
			// zero.
			System.err.println("Evento non riconosciuto e settato a zero " + variabile2);
			funz = "00000";
			parametri = "0000000";
		}
		
		// Applied after the branch chain so that a disabled output always gets function "00000".
		// Its sources and type code are still kept.
		if (!uscitaPassata.getStato()) funz = "00000";
		// indice is boxed to Integer as the key.
		tipoUscite.put(indice, tipoSufile);
		// The polarity digit that follows is 0 only for polarity 0. Any other value gives 1.
		comando += funz;
		
		//xxxxx0xx polarita
		if (uscitaPassata.getPolarita() == 0) comando +="0";
		else comando += "1";
		
		//xxxxxx0x inizio evento/fine evento
		//BEGIN=0
		//END=1
		if (uscitaPassata.getInizioEvento()) comando += "0";
		else comando += "1";
		
		//xxxxxxx0 filtro
		comando += parametri;
		
		/*
		 * byte 2 definisce modalità di estinzione
		 */
		String modoUscita = "";
		// Any failure reading the mode label falls back to entry 0. An exception from entry 0
		// itself is not caught.
		try {modoUscita = modalitaUscita[uscitaPassata.getModalitaDiAttivazione()].toUpperCase();}
		catch (Exception ex1) {modoUscita = modalitaUscita[0].toUpperCase();}
		
		// Matching uses contains, so a label holding more than one of these phrases takes the
		// first one tested.
		if (modoUscita.contains("IMPULSIVA FISSA")) comando += "000";
		else if (modoUscita.contains("IMPULSIVA INTERROMPIBILE")) comando += "001";
		else if (modoUscita.contains("DOPPIO IMPULSO")) comando += "010";
		else if (modoUscita.contains("SEGUE LA CONDIZIONE")) comando += "011";
		else if (modoUscita.contains("LAMPEGGIO")) comando += "100";
		else if (modoUscita.contains("PASSO-PASSO")) comando += "101";
		else {
			System.err.println("Modalita attivazione uscita non riconosciuta e settata su impulsiva fissa");
			comando += "000";
		}
		
		/**
		 * Byte 3 tempo impulsiva fissa
		 * bbbb0000
		 */
		variabile = Integer.toBinaryString(uscitaPassata.getTempoDiAttivazione()+1);
		// The stored time is encoded plus one. Example: 3 gives binary "100", padded to "00100".
		// Only values 0 to 30 fit in five digits.
		variabile = utility.padSinistra(variabile, 5, '0');
		// Five digits of activation time, following the three mode digits.
		comando += variabile;
		
		/**
		 * byte 3 configurazione logica
		 * xxxx?000
		 */
		comando += uscitaPassata.getLogica();
		// A fixed 0 between the logic digit and the delay.
		comando += "0";
		
		/**
		 * byte 3 tempo di ritardo prima dell'attivazione
		 */
		variabile = Integer.toBinaryString(uscitaPassata.getTempoDiRitardo());
		// Three digits, so values 0 to 7. Example: 5 gives "101".
		variabile = utility.padSinistra(variabile, 3, '0');
		comando += variabile;
		
		/**
		 * byte 4 conteggio allarmi
		 */
		
		int selection = uscitaPassata.getConteggioallarmi();
		// Mapping: 0 to "100", 1 to "101", 2 to "001", 3 to "010", 4 to "000". Values outside 0 to
		// 4 append no digits.
		if (selection == 0) comando += "100";
		else if (selection == 1) comando += "101";
		else if (selection == 2) comando += "001";
		else if (selection == 3) comando += "010";
		else if (selection == 4) comando += "000";
		
		// With a one-digit logica and values in range, the string is 32 digits here. Digits 1 to
		// 16 are the two flags, funz, polarity, begin/end and parametri. Then come 3 for the mode,
		// 5 for the time, 1 for logica, 1 zero, 3 for the delay and 3 for the count.
		comando = utility.convertiMask(comando);
		
		// getEventoGuida() must not be null, because it is uppercased here and in every test
		// below.
		System.out.println("Evento Guida " + uscitaPassata.getEventoGuida().toUpperCase());
		
		/**
		 * selezionatore eventi guida utilizza una tabella (tabella 9)
		 */
		if (variabile2.equalsIgnoreCase("GUASTO VELTARO") || variabile2.equalsIgnoreCase("MEMORIA GUASTO VELTARO")) {
			// For communicator faults the guide event is ignored. Byte 5 carries bit 7 (any of
			// mask 34 to 37 or 40) and bit 6 (mask 37 or 39). Six zero characters fill bytes 6 to
			// 8.
			boolean bit7 = uscitaPassata.getSelezioneMaskCorrente()[34] || uscitaPassata.getSelezioneMaskCorrente()[35] || uscitaPassata.getSelezioneMaskCorrente()[36] ||
			uscitaPassata.getSelezioneMaskCorrente()[37] || uscitaPassata.getSelezioneMaskCorrente()[40];
			boolean bit6 = uscitaPassata.getSelezioneMaskCorrente()[37] || uscitaPassata.getSelezioneMaskCorrente()[39];
			String valoreBit6 = "0";
			if (bit6) valoreBit6 = "1";
			String valoreBit7 = "0";
			if (bit7) valoreBit7 = "1";
			// Example: bit 7 set and bit 6 clear gives "10000000".
			variabile = valoreBit7+valoreBit6+"000000";
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando += variabile+"000000";
		}
		else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("AREE")) {
			//prendo le aree della centrale
			String associazioneAree = "";
			// Both association arrays must have at least getNumeroAree() entries. An area counts
			// only if it is associated and its status is true.
			boolean areeServizioAssociate[] = uscitaPassata.getAreeAssociate();
			for (int j=0; j < centrale.getNumeroAree(); j++) {
				//setto i bit in base all'area associata al veltaro
				if (areeServizioAssociate[j] && aree[j].getStatus()) associazioneAree += "1";
				else associazioneAree += "0";
			}
			// The area bits are padded to 16 and reversed, so area 0 ends up as the last digit.
			// Example: three areas with 0 and 2 set give "101", then "1010000000000000", reversed
			// to "0000000000000101". That becomes the four characters of bytes 5 and 6.
			associazioneAree = utility.padDestra(associazioneAree, 16, '0');
			associazioneAree = utility.invertiStringa(associazioneAree);
			associazioneAree = utility.convertiMask(associazioneAree);
			associazioneAree = utility.padSinistra(associazioneAree, 4, '0');
			// Only SIRENA NOTTE fills bytes 7 and 8 with the activation areas. Other events driven
			// by areas leave them "0000" unless the TIMER case below applies.
			if (variabile2.equalsIgnoreCase("SIRENA NOTTE")) {
				String associazioneAreeAttivazione = "";
				// Uses the same filter and bit order as bytes 5 and 6.
				boolean areeAttivazioneAssociate[] = uscitaPassata.getAreeAttivazioneUscita();
				for (int j=0; j < centrale.getNumeroAree(); j++) {
					//setto i bit in base all'area associata al veltaro
					if (areeAttivazioneAssociate[j] && aree[j].getStatus())
						associazioneAreeAttivazione += "1";
					else associazioneAreeAttivazione += "0";
				}
				associazioneAreeAttivazione = utility.padDestra(associazioneAreeAttivazione, 16, '0');
				associazioneAreeAttivazione = utility.invertiStringa(associazioneAreeAttivazione);
				associazioneAreeAttivazione = utility.convertiMask(associazioneAreeAttivazione);
				associazioneAreeAttivazione = utility.padSinistra(associazioneAreeAttivazione, 4, '0');
				//memorizzo i byte 5 6 7 e 8
				comando += associazioneAree+associazioneAreeAttivazione;
			}
			else if (variabile2.equalsIgnoreCase("TIMER") && !uscitaPassata.getSelezioneMaskCorrente()[43]) {
				String associazioneAreeAttivazione = "";
				// Reads getAreeAssociate again, so bytes 7 and 8 repeat bytes 5 and 6.
				boolean areeAttivazioneAssociate[] = uscitaPassata.getAreeAssociate();
				for (int j=0; j < centrale.getNumeroAree(); j++) {
					if (areeAttivazioneAssociate[j] && aree[j].getStatus())
						associazioneAreeAttivazione += "1";
					else associazioneAreeAttivazione += "0";
				}
				associazioneAreeAttivazione = utility.padDestra(associazioneAreeAttivazione, 16, '0');
				associazioneAreeAttivazione = utility.invertiStringa(associazioneAreeAttivazione);
				associazioneAreeAttivazione = utility.convertiMask(associazioneAreeAttivazione);
				associazioneAreeAttivazione = utility.padSinistra(associazioneAreeAttivazione, 4, '0');
				//evento timer selezionato
				comando += associazioneAree+associazioneAreeAttivazione;
			}
			else comando += associazioneAree+"0000";
		}
		else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("PERIFERICHE")) {
			//byte 5
			variabile = uscitaPassata.getByte5();
			// The PERIFERICHE, INGRESSI, GRUPPIDIINGRESSI, GRUPPIDIPERIFERICHE, UTENTI and
			// SOCCORSO guides copy the four stored bytes unchanged. Each is padded to two
			// characters, so every guide adds eight characters in total. A change to this encoding
			// has to be repeated in each of these branches.
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando += variabile;
			//byte 6
			variabile = uscitaPassata.getByte6();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando +=variabile;
			//byte 7
			variabile = uscitaPassata.getByte7();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando +=variabile;
			//byte 8
			variabile = uscitaPassata.getByte8();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando += variabile;
		}
		else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("INGRESSI")) {
			//byte 5
			variabile = uscitaPassata.getByte5();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando += variabile;
			//byte 6
			variabile = uscitaPassata.getByte6();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando +=variabile;
			//byte 7
			variabile = uscitaPassata.getByte7();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando +=variabile;
			//byte 8
			variabile = uscitaPassata.getByte8();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando += variabile;
		}
		else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("GRUPPIDIINGRESSI")) {
			//byte 5
			variabile = uscitaPassata.getByte5();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando += variabile;
			//byte 6
			variabile = uscitaPassata.getByte6();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando +=variabile;
			//byte 7
			variabile = uscitaPassata.getByte7();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando +=variabile;
			//byte 8
			variabile = uscitaPassata.getByte8();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando += variabile;
		}
		else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("GRUPPIDIPERIFERICHE")) {
			//byte 5
			variabile = uscitaPassata.getByte5();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando += variabile;
			//byte 6
			variabile = uscitaPassata.getByte6();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando +=variabile;
			//byte 7
			variabile = uscitaPassata.getByte7();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando +=variabile;
			//byte 8
			variabile = uscitaPassata.getByte8();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando += variabile;
		}
		else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("QUALSIASIPERIFERICA")) {
			// Every one of the 16 bits is set for bytes 5 and 6, and bytes 7 and 8 are zero.
			variabile = "1111111111111111";
			variabile = utility.convertiMask(variabile);
			System.out.println("VARIABILE CONVERTITA " + variabile);
			comando += variabile+"0000";
		}
		else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("QUALSIASIINGRESSO")) {
			// Same encoding as QUALSIASIPERIFERICA.
			variabile = "1111111111111111";
			variabile = utility.convertiMask(variabile);
			System.out.println("VARIABILE CONVERTITA " + variabile);
			comando += variabile+"0000";
		}
		else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("UTENTI")) {
			//byte 5
			variabile = uscitaPassata.getByte5();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando += variabile;
			//byte 6
			variabile = uscitaPassata.getByte6();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando +=variabile;
			//byte 7
			variabile = uscitaPassata.getByte7();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando +=variabile;
			//byte 8
			variabile = uscitaPassata.getByte8();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando += variabile;
		}
		else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("SOCCORSO")) {
			//byte 5
			variabile = uscitaPassata.getByte5();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando += variabile;
			//byte 6
			variabile = uscitaPassata.getByte6();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando +=variabile;
			//byte 7
			variabile = uscitaPassata.getByte7();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando +=variabile;
			//byte 8
			variabile = uscitaPassata.getByte8();
			variabile = utility.convertiMask(variabile);
			variabile = utility.padSinistra(variabile, 2, '0');
			comando += variabile;
		}
		else if (uscitaPassata.getEventoGuida().toUpperCase().equalsIgnoreCase("TEMPO")) {
			String associazioneGruppi = "";
			// The loop runs to the area count, so gruppiAssociati needs at least that many
			// entries. Groups beyond the area count are never read.
			boolean gruppiAssociati[] = uscitaPassata.getGruppiAssociati();
			for (int j=0; j < centrale.getNumeroAree(); j++) {
				//setto i bit in base all'fascia oraria associata al veltaro
				if (gruppiAssociati[j]) associazioneGruppi += "1";
				else associazioneGruppi += "0";
			}
			// Same padding and reversal as the area mask: group 0 becomes the last digit of bytes
			// 5 and 6.
			associazioneGruppi = utility.padDestra(associazioneGruppi, 16, '0');
			associazioneGruppi = utility.invertiStringa(associazioneGruppi);
			associazioneGruppi = utility.convertiMask(associazioneGruppi);
			associazioneGruppi = utility.padSinistra(associazioneGruppi, 4, '0');
			// Bytes 7 and 8 are always zero for this guide.
			comando += associazioneGruppi+"0000";
		}
		else {
			// An unknown guide still yields eight zero characters, so the command keeps its full
			// length.
			System.out.println("Errore nel settaggio dell'evento guida. I byte da 5 a 8 verranno azzerati!");
			comando += "00000000";
		}
		
		// The result is the converted bytes 1 to 4 followed by eight characters for bytes 5 to 8.
		return comando;
	}

}
