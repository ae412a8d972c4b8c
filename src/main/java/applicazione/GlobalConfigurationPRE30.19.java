package applicazione;
import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiUscita;
import java.io.Serializable;

public class GlobalConfigurationPRE30 implements Serializable {

    public datiEspansioniUscite[] espansioniUscite;
    private Utili utility;

    /*Carica le informazioni relative alle espansioni uscite */
    public void caricaEspansioniUscite(String[] programmazioneLetta) {
        // Maps record index i to the slot in espansioniUscite. Records 15 and 31 map to -1 and are
        // skipped. Only slots 1 to 30 are written here. More than 32 records throws
        // ArrayIndexOutOfBoundsException.
        int corrispondenza[] = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, -1, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, -1};
        //Length pari a 32

        for (int i = 0; i < programmazioneLetta.length; i++) {

            if (corrispondenza[i] == -1) ;
            else {
                String programmazione = programmazioneLetta[i];

                programmazione = programmazione.replace("\r", "");
                programmazione = programmazione.replace("\n", "");
                programmazione = programmazione.replace("#", "");
                // Keeps only the text before the first comma. A record with no comma makes indexOf
                // return -1, and substring then throws. The zero check below looks only at this
                // part.
                programmazione = programmazione.substring(0, programmazione.indexOf(','));
                System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP USCITE " + programmazione);

                boolean a = false;
                // The record counts as programmed as soon as one character is neither '0' nor ','.
                // An empty or all-zero record keeps the existing values of its slot.
                for (int jj = 0; jj < programmazione.length(); jj++) {
                    if (programmazione.charAt(jj) == '0' || programmazione.charAt(jj) == ',') {
                        a = false;
                    } else {
//Se entra in questo ramo significa che vuol dire che la stringa non risulta tutta a 0
                        a = true;
                        break;
                    }
                }

                if (a) {
                    //Le espansione in uscita sono numerate a partire da 1 quindi per essere allocate in un vettore
                    //devono avere indice uguale al valore di quelle
                    System.out.println("ASSOCIAZIONE AREE: " + programmazioneLetta[i].substring(0, 4));
                    // The field offsets from here on index the raw record, not the cleaned string.
                    // The first 4 hex characters form a 16-bit area mask, and charAt(j) of the
                    // prepared string marks area j.
                    String associazioneAree = Integer.toBinaryString(Integer.parseInt(programmazioneLetta[i].substring(0, 4), 16));
                    associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                    associazioneAree = utility.invertiStringa(associazioneAree);
                    System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);
                    boolean areeServizioAssociate[] = new boolean[16];
                    for (int j = 0; j < areeServizioAssociate.length; j++) {

                        if (associazioneAree.charAt(j) == '1') areeServizioAssociate[j] = true;
                        else areeServizioAssociate[j] = false;

                    }
                    //Imposto le aree associate

                    espansioniUscite[corrispondenza[i]].setAreeAssociate(areeServizioAssociate);

                    String flags = programmazioneLetta[i].substring(4, 6);

                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');

                    System.out.println("FLAGS EXP Uscite " + i + " " + flags);

                    // Each flags string is read by position 0 to 7, so it must be exactly 8
                    // characters long. The binary form of a byte puts its most significant bit
                    // first.
                    if (flags.charAt(3) == '1')
                        espansioniUscite[corrispondenza[i]].setGeneraEventoAllarmeComunicazione(true);
                    else espansioniUscite[corrispondenza[i]].setGeneraEventoAllarmeComunicazione(false);

                    if (flags.charAt(4) == '1')
                        espansioniUscite[corrispondenza[i]].setGestisciMancataComunicazione(true);
                    else espansioniUscite[corrispondenza[i]].setGestisciMancataComunicazione(false);

                    if (flags.charAt(5) == '1') espansioniUscite[corrispondenza[i]].setRicicloTamper(true);
                    else espansioniUscite[corrispondenza[i]].setRicicloTamper(false);

                    if (flags.charAt(6) == '1') espansioniUscite[corrispondenza[i]].setCanaleEspansione(1);
                    else espansioniUscite[corrispondenza[i]].setCanaleEspansione(0);


                    // Together with the line above, this makes the channel depend only on the
                    // slot. Slots 1 to 15 always end with channel 0 and slots 16 to 30 always end
                    // with channel 1, whatever the bit at position 6 holds.
                    if (flags.charAt(6) == '1' && corrispondenza[i] < 16)
                        espansioniUscite[corrispondenza[i]].setCanaleEspansione(0);
                    else if (flags.charAt(6) == '0' && corrispondenza[i] > 15)
                        espansioniUscite[corrispondenza[i]].setCanaleEspansione(1);


                    if (flags.charAt(7) == '1') espansioniUscite[corrispondenza[i]].setStatus(true);
                    else espansioniUscite[corrispondenza[i]].setStatus(false);


                    flags = programmazioneLetta[i].substring(6, 8);

                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));


                    flags = utility.padSinistra(flags, 8, '0');

                    System.out.println("FLAGS 2 EXP USC " + i + " " + flags);

                    if (flags.charAt(0) == '1') espansioniUscite[corrispondenza[i]].setGuastoEsclusi(true);
                    else espansioniUscite[corrispondenza[i]].setGuastoEsclusi(false);

                    if (flags.charAt(1) == '1') espansioniUscite[corrispondenza[i]].setAnomalieIngressiEsclusi(true);
                    else espansioniUscite[corrispondenza[i]].setAnomalieIngressiEsclusi(false);
                    if (flags.charAt(2) == '1') espansioniUscite[corrispondenza[i]].setFineAnomaliaFUSE(true);
                    else espansioniUscite[corrispondenza[i]].setFineAnomaliaFUSE(false);
                    if (flags.charAt(3) == '1') espansioniUscite[corrispondenza[i]].setFineAnomaliaRete(true);
                    else espansioniUscite[corrispondenza[i]].setFineAnomaliaRete(false);
                    if (flags.charAt(4) == '1') espansioniUscite[corrispondenza[i]].setFineAnomaliaBatteria(true);
                    else espansioniUscite[corrispondenza[i]].setFineAnomaliaBatteria(false);
                    if (flags.charAt(5) == '1') espansioniUscite[corrispondenza[i]].setInizioAnomaliaFUSE(true);
                    else espansioniUscite[corrispondenza[i]].setInizioAnomaliaFUSE(false);
                    if (flags.charAt(6) == '1') espansioniUscite[corrispondenza[i]].setInizioAnomaliaRete(true);
                    else espansioniUscite[corrispondenza[i]].setInizioAnomaliaRete(false);
                    if (flags.charAt(7) == '1') espansioniUscite[corrispondenza[i]].setInizioAnomaliaBatteria(true);
                    else espansioniUscite[corrispondenza[i]].setInizioAnomaliaBatteria(false);

                    // Passes 32 characters, from 8 to 40, to decifraStringa as the expansion name.
                    String testo = programmazioneLetta[i].substring(8, 40);

                    System.out.println("TESTO: " + testo);
                    espansioniUscite[corrispondenza[i]].setNomeEspansione(utility.decifraStringa(testo));

                    flags = programmazioneLetta[i].substring(44, 46);

                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));


                    flags = utility.padSinistra(flags, 8, '0');



                    System.out.println("Flags tamper exp uscite: " + flags);

                    // The tamper reading is set only when the byte at 44 to 46 is exactly 0x27.
                    // Any other value, including one with extra bits, clears it.
                    if (flags.equalsIgnoreCase("00100111"))
                        espansioniUscite[corrispondenza[i]].setLetturaTamper82(true);
                    else espansioniUscite[corrispondenza[i]].setLetturaTamper82(false);
                    //LETTURA del VminBatteria
                    flags = programmazioneLetta[i].substring(58, 60);
                    System.out.println("Vmin: " + flags);
                    int Vmin = Integer.parseInt(flags, 16);
                    // For example, a raw byte 0x50 = 80 gives 80 / 0.160619 ≈ 498.07, which rounds
                    // to 498. Vmax below uses the same scale.
                    Vmin = Math.round(Vmin / 0.160619F);
                    espansioniUscite[corrispondenza[i]].setVminBatteria(Vmin);
                    //LETTURA VmaxBatteria
                    flags = programmazioneLetta[i].substring(60, 62);
                    System.out.println("Vmax: " + flags);
                    int Vmax = Integer.parseInt(flags, 16);
                    Vmax = Math.round(Vmax / 0.160619F);
                    espansioniUscite[corrispondenza[i]].setVmaxBatteria(Vmax);
                    //LETTURA TEMPO BATTERIA
                    flags = programmazioneLetta[i].substring(84, 88);
                    System.out.println("Tbatteria: " + flags);

                    int tBatteria = Integer.parseInt(flags, 16);
                    // The integer division by 8 runs before Math.round, so the value is truncated
                    // and the round changes nothing. For example, 0x12C0 = 4800 gives 600, which
                    // is 10 minutes 0 seconds.
                    tBatteria = Math.round(tBatteria / 8);
                    int minutiBatteria = tBatteria / 60;
                    int secondiBatteria = tBatteria % 60;
                    espansioniUscite[corrispondenza[i]].setMinutiBatteria(minutiBatteria);
                    espansioniUscite[corrispondenza[i]].setSecondiBatteria(secondiBatteria);
                    //LETTURA TEMPO RETE
                    flags = programmazioneLetta[i].substring(80, 84);
                    System.out.println("Trete: " + flags);

                    int tRete = Integer.parseInt(flags, 16);
                    tRete = Math.round(tRete / 8);
                    int minutiRete = tRete / 60;
                    int secondiRete = tRete % 60;
                    espansioniUscite[corrispondenza[i]].setMinutiRete(minutiRete);
                    espansioniUscite[corrispondenza[i]].setSecondiRete(secondiRete);
                    //LETTURA TEMPO FUSE
                    flags = programmazioneLetta[i].substring(88, 90);
                    System.out.println("TFuse: " + flags);

                    int secondiFuse = Integer.parseInt(flags, 16);
                    secondiFuse = Math.round(secondiFuse / 8);
                    // The raw byte is divided by 8 (truncated), halved, then reduced by 1. For
                    // example, 0x50 = 80 gives 10, then 5, then 4. Any raw value below 16 gives
                    // -1.
                    secondiFuse = secondiFuse / 2;
                    secondiFuse--;
                    espansioniUscite[corrispondenza[i]].setSecondiFuse(secondiFuse);


                    flags = programmazioneLetta[i].substring(92, 94);
                    System.out.println("Flags_1: " + flags);
                    flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                    flags = utility.padSinistra(flags, 8, '0');
                    System.out.println("Flags_1" + i + " " + flags);

                    if (flags.charAt(6) == '1') espansioniUscite[corrispondenza[i]].setespOUTC(true);
                    else espansioniUscite[corrispondenza[i]].setespOUTC(false);

                } else {
                    System.out.println("CARICO DEFALUT");
                }

            }
        }


    }

    public void caricaFunzionamentoUscite1(String[] programmazioneLetta) {
        for (int i = 0; i < programmazioneLetta.length; i++) {
            int indice = i;
            String programmazione = programmazioneLetta[i];
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");

            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER USCITE " + programmazione);

            boolean a = false;
            for (int jj = 0; jj < programmazione.length(); jj++) {
                if (programmazione.charAt(jj) == '0' || programmazione.charAt(jj) == ',') {
                    a = false;
                } else {
//Se entra in questo ramo significa che vuol dire che la stringa non risulta tutta a 0
                    a = true;
                    break;
                }
            }

            if (a) {

                // Unlike caricaEspansioniUscite, nothing is cut at a comma here. The cleaned
                // record must hold at least 192 characters, or substring throws. The four
                // 48-character blocks feed outputs 0 to 3.
                String sottoprogrammazione[] = {programmazione.substring(0, 48), programmazione.substring(48, 96), programmazione.substring(96, 144), programmazione.substring(144, 192)};


                for (int j = 0; j < 4; j++) {
                    // For example, i = 2 and j = 1 give indice 17. Outputs 4 to 7 of the same
                    // expansion are filled by caricaFunzionamentoUscite2.
                    indice = i * 8 + (j);

                    System.out.println("SOTTOPROGRAMMAZIONE " + sottoprogrammazione[j]);

                    // The expansion is indexed by i directly, without the corrispondenza table
                    // used for the expansion records.
                    datiUscita uscitaCorrente = espansioniUscite[i].uscite[j];
                    caricaFunzionamentoUscite(sottoprogrammazione[j], uscitaCorrente, indice);

                }

            } else {
                System.out.println("CARICO DEFAULT");

            }
        }
    }

    public void caricaFunzionamentoUscite2(String[] programmazioneLetta) {
        for (int i = 0; i < programmazioneLetta.length; i++) {
            int indice = i;
            String programmazione = programmazioneLetta[i];
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");

            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER USCITE " + programmazione);

            boolean a = false;
            for (int jj = 0; jj < programmazione.length(); jj++) {
                if (programmazione.charAt(jj) == '0' || programmazione.charAt(jj) == ',') {
                    a = false;
                } else {
//Se entra in questo ramo significa che vuol dire che la stringa non risulta tutta a 0
                    a = true;
                    break;
                }
            }

            if (a) {

                // The same four blocks go to outputs 4 to 7, with block j - 4 used for output j.
                String sottoprogrammazione[] = {programmazione.substring(0, 48), programmazione.substring(48, 96), programmazione.substring(96, 144), programmazione.substring(144, 192)};


                for (int j = 4; j < 8; j++) {
                    // For example, i = 2 gives indice 20 to 23. This completes the 8 indices per
                    // expansion started by caricaFunzionamentoUscite1.
                    indice = i * 8 + (j);

                    System.out.println("SOTTOPROGRAMMAZIONE " + sottoprogrammazione[j - 4]);

                    datiUscita uscitaCorrente = espansioniUscite[i].uscite[j];
                    caricaFunzionamentoUscite(sottoprogrammazione[j - 4], uscitaCorrente, indice);

                }

            } else {
                System.out.println("CARICO DEFALUT");


            }
        }

    }
}
