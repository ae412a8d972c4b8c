package applicazione;
import zaldeNor.datiMessaggi;

import java.io.Serializable;

/**
 * Serializable holder of global configuration. The public messaggi field must be set before
 * caricaMessaggiLineeRadio finds a value to load.
 */
public class GlobalConfiguration implements Serializable {

	public datiMessaggi messaggi;

	/**
	 * Loads six lines of radio-line words from programmazioneLetta[0..5], with line i going to
	 * slot i of messaggi. When the first line passes the check, the array needs at least six
	 * elements; any elements after index 5 are ignored.
	 */
	public void caricaMessaggiLineeRadio(String[] programmazioneLetta) {
		String programmazione;
		String flags = "";
		int cont = 0;
		boolean hasValue = false;

		programmazione = programmazioneLetta[0];
		programmazione = programmazione.replace("\r", "");
		programmazione = programmazione.replace("\n", "");
		programmazione = programmazione.replace("#", "");
		// load only when the first line holds something other than zeros and commas
		for (int jj = 0; jj < programmazione.length(); jj++) {
			if ((programmazione.charAt(jj) == '0') || (programmazione.charAt(jj) == ',')) {
				hasValue = false;
			} else {
				hasValue = true;
				break;
			}
		}
		if (hasValue) {
			// Each line gets its own array, so no two slots share an array.
			int selezioniLineeRadio0[] = new int[64];
			int selezioniLineeRadio1[] = new int[64];
			int selezioniLineeRadio2[] = new int[64];
			int selezioniLineeRadio3[] = new int[64];
			int selezioniLineeRadio4[] = new int[64];
			int selezioniLineeRadio5[] = new int[64];

			programmazione = programmazioneLetta[0];
			programmazione = programmazione.replace("\r", "");
			programmazione = programmazione.replace("\n", "");
			programmazione = programmazione.replace("#", "");
			cont = 0;
			// After carriage returns, newlines and '#' are stripped, each line needs at least 128
			// hex characters: 64 pairs, each giving a value from 0 to 255. For "0A1F...", entries
			// 0 and 1 become 10 and 31, and cont ends at 128; anything after that is ignored.
			for (int j = 0; j < selezioniLineeRadio0.length; j += 4) {
				// A short line throws StringIndexOutOfBoundsException, and a non-hex pair throws
				// NumberFormatException. Lines already handed to messaggi stay stored when a later
				// line fails.
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio0[j] = Integer.parseInt(flags, 16);
				cont += 2;
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio0[j + 1] = Integer.parseInt(flags, 16);
				cont += 2;
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio0[j + 2] = Integer.parseInt(flags, 16);
				cont += 2;
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio0[j + 3] = Integer.parseInt(flags, 16);
				cont += 2;
			}
			messaggi.setParoleLineeRadio(selezioniLineeRadio0, 0);

			programmazione = programmazioneLetta[1];
			programmazione = programmazione.replace("\r", "");
			programmazione = programmazione.replace("\n", "");
			programmazione = programmazione.replace("#", "");
			cont = 0;
			for (int j = 0; j < selezioniLineeRadio1.length; j += 4) {
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio1[j] = Integer.parseInt(flags, 16);
				cont += 2;
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio1[j + 1] = Integer.parseInt(flags, 16);
				cont += 2;
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio1[j + 2] = Integer.parseInt(flags, 16);
				cont += 2;
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio1[j + 3] = Integer.parseInt(flags, 16);
				cont += 2;
			}
			messaggi.setParoleLineeRadio(selezioniLineeRadio1, 1);

			programmazione = programmazioneLetta[2];
			programmazione = programmazione.replace("\r", "");
			programmazione = programmazione.replace("\n", "");
			programmazione = programmazione.replace("#", "");
			cont = 0;
			for (int j = 0; j < selezioniLineeRadio2.length; j += 4) {
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio2[j] = Integer.parseInt(flags, 16);
				cont += 2;
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio2[j + 1] = Integer.parseInt(flags, 16);
				cont += 2;
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio2[j + 2] = Integer.parseInt(flags, 16);
				cont += 2;
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio2[j + 3] = Integer.parseInt(flags, 16);
				cont += 2;
			}
			messaggi.setParoleLineeRadio(selezioniLineeRadio2, 2);

			programmazione = programmazioneLetta[3];
			programmazione = programmazione.replace("\r", "");
			programmazione = programmazione.replace("\n", "");
			programmazione = programmazione.replace("#", "");
			cont = 0;
			for (int j = 0; j < selezioniLineeRadio3.length; j += 4) {
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio3[j] = Integer.parseInt(flags, 16);
				cont += 2;
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio3[j + 1] = Integer.parseInt(flags, 16);
				cont += 2;
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio3[j + 2] = Integer.parseInt(flags, 16);
				cont += 2;
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio3[j + 3] = Integer.parseInt(flags, 16);
				cont += 2;
			}
			messaggi.setParoleLineeRadio(selezioniLineeRadio3, 3);

			programmazione = programmazioneLetta[4];
			programmazione = programmazione.replace("\r", "");
			programmazione = programmazione.replace("\n", "");
			programmazione = programmazione.replace("#", "");
			cont = 0;
			for (int j = 0; j < selezioniLineeRadio4.length; j += 4) {
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio4[j] = Integer.parseInt(flags, 16);
				cont += 2;
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio4[j + 1] = Integer.parseInt(flags, 16);
				cont += 2;
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio4[j + 2] = Integer.parseInt(flags, 16);
				cont += 2;
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio4[j + 3] = Integer.parseInt(flags, 16);
				cont += 2;
			}
			messaggi.setParoleLineeRadio(selezioniLineeRadio4, 4);

			programmazione = programmazioneLetta[5];
			programmazione = programmazione.replace("\r", "");
			programmazione = programmazione.replace("\n", "");
			programmazione = programmazione.replace("#", "");
			cont = 0;
			for (int j = 0; j < selezioniLineeRadio5.length; j += 4) {
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio5[j] = Integer.parseInt(flags, 16);
				cont += 2;
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio5[j + 1] = Integer.parseInt(flags, 16);
				cont += 2;
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio5[j + 2] = Integer.parseInt(flags, 16);
				cont += 2;
				flags = programmazione.substring(cont, cont + 2);
				selezioniLineeRadio5[j + 3] = Integer.parseInt(flags, 16);
				cont += 2;
			}
			messaggi.setParoleLineeRadio(selezioniLineeRadio5, 5);
		}
	}
}
