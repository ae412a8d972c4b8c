package applicazione;

import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiUscita;

import java.io.Serializable;

public class GlobalConfiguration implements Serializable {

    public datiEspansioniUscite[] espansioniUscite;

    /**
     * Entry i of programmazioneLetta programs expansion i, so espansioniUscite needs at least as
     * many entries as the input. A null entry throws at the first replace.
     */
    public void caricaFunzionamentoUscite1PRE30(String[] programmazioneLetta) {
        for (int i = 0; i < programmazioneLetta.length; i++) {
            int indice = i;
            String programmazione = programmazioneLetta[i];
            // Line breaks and '#' are stripped before both the validity check and the slicing, so
            // they never count as content or shift the 48-character blocks.
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER USCITE " + programmazione);
            /* VALIDA SE CONTIENE ALMENO UN CARATTERE DIVERSO DA '0' E ',' */
            boolean contenutoValido = false;
            for (int jj = 0; jj < programmazione.length(); jj++) {
                if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',') {
                    contenutoValido = true;
                    break;
                } else {
                    contenutoValido = false;
                }
            }
            // A string that is empty or holds only '0' and ',' loads nothing and leaves the
            // outputs as they are.
            if (contenutoValido) {
                String[] sottoprogrammazione = new String[4];
                // The cleaned string must be at least 192 characters long, or substring throws. It
                // is split into four 48-character blocks.
                sottoprogrammazione[0] = programmazione.substring(0, 48);
                sottoprogrammazione[1] = programmazione.substring(48, 96);
                sottoprogrammazione[2] = programmazione.substring(96, 144);
                sottoprogrammazione[3] = programmazione.substring(144, 192);
                for (int j = 0; j < 4; j++) {
                    // The global output index is i*8+j. For example, i=2 and j=1 gives 17.
                    indice = i * 8 + j;
                    String temp = sottoprogrammazione[j];
                    System.out.println("SOTTOPROGRAMMAZIONE " + temp);
                    datiUscita uscitaCorrente = espansioniUscite[i].uscite[j];
                    caricaFunzionamentoUscitePRE30(sottoprogrammazione[j], uscitaCorrente, indice);
                }
            } else {
                System.out.println("CARICO DEFAULT");
            }

        }
    }

    /**
     * Same format as the first method, but the four blocks go to outputs 4 to 7 of each expansion.
     */
    public void caricaFunzionamentoUscite2PRE30(String[] programmazioneLetta) {
        for (int i = 0; i < programmazioneLetta.length; i++) {
            int indice = i;
            String programmazione = programmazioneLetta[i];
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER USCITE " + programmazione);
            /* VALIDA SE CONTIENE ALMENO UN CARATTERE DIVERSO DA '0' E ',' */
            boolean contenutoValido = false;
            for (int jj = 0; jj < programmazione.length(); jj++) {
                if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',') {
                    contenutoValido = true;
                    break;
                } else {
                    contenutoValido = false;
                }
            }
            if (contenutoValido) {
                String[] sottoprogrammazione = new String[4];
                sottoprogrammazione[0] = programmazione.substring(0, 48);
                sottoprogrammazione[1] = programmazione.substring(48, 96);
                sottoprogrammazione[2] = programmazione.substring(96, 144);
                sottoprogrammazione[3] = programmazione.substring(144, 192);
                for (int j = 4; j < 8; j++) {
                    // For example, i=1 and j=5 gives index 13 and uses block 1.
                    indice = i * 8 + j;
                    String temp = sottoprogrammazione[j - 4];
                    System.out.println("SOTTOPROGRAMMAZIONE " + temp);
                    datiUscita uscitaCorrente = espansioniUscite[i].uscite[j];
                    caricaFunzionamentoUscitePRE30(sottoprogrammazione[j - 4], uscitaCorrente, indice);
                }
            } else {
                System.out.println("CARICO DEFALUT");
            }
        }
    }

}
