package applicazione;
import zaldeNor.datiEspansioniChiave;
import zaldeNor.datiUtente;
import java.io.Serializable;

/**
 * Each loader writes into the objects already stored in espansioniChiave or utentiChiave at the
 * matching index and never creates or replaces them, so both arrays must be filled before a load.
 * utility must be non-null too, since every parsed line goes through it.
 */
public class GlobalConfigurationPRE30 implements Serializable {

    public datiEspansioniChiave[] espansioniChiave;
    public datiUtente[] utentiChiave;
    private Utili utility;

    public void caricaEspansioniChiave(String[] programmazioneLetta) {
        // Indice della riga letta -> indice dell'espansione chiave; -1 = riga da saltare
        int corrispondenza[] = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, -1, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, -1};
        for (int i = 0; i < programmazioneLetta.length; i++) {
            if (corrispondenza[i] == -1) {
                continue;
            }
            datiEspansioniChiave chiaveCorrente = espansioniChiave[corrispondenza[i]];
            String temp = programmazioneLetta[i];
            // Stripping runs before the activity check, so field offsets count from the first
            // character left after these marks are removed.
            temp = temp.replace("\r", "");
            temp = temp.replace("\n", "");
            temp = temp.replace("#", "");
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP INGRESSI " + temp);

            // A line counts as active only if it has a character other than '0' or ','. An empty
            // or all-zero line leaves the existing object untouched.
            boolean contieneDati = false;
            for (int jj = 0; jj < temp.length(); jj++) {
                if (temp.charAt(jj) != '0' && temp.charAt(jj) != ',') {
                    contieneDati = true;
                    break;
                }
                contieneDati = false;
            }
            //Se la key è attiva
            if (contieneDati) {
                // An active line must be at least 84 characters long after stripping, because the
                // last field read ends at 84. Shorter lines throw StringIndexOutOfBoundsException.
                String associazioneAree = temp.substring(0, 4);
                System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
                // Integer.toBinaryString drops leading zeros ("0005" gives "101"), so the string
                // is brought to 16 digits before the loop reads charAt(0) to charAt(15). Any
                // non-hex character throws NumberFormatException.
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);

                boolean[] areeServizioAssociate = new boolean[16];
                for (int j = 0; j < areeServizioAssociate.length; j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeServizioAssociate[j] = true;
                    } else {
                        areeServizioAssociate[j] = false;
                    }
                }

                chiaveCorrente.setAreeServizio(areeServizioAssociate);

                String flags = temp.substring(4, 6);
                // Integer.toBinaryString puts the most significant bit first, so after the 8-digit
                // padding charAt(k) holds bit 7-k. For example "0B" gives "00001011", where
                // charAt(4), charAt(6) and charAt(7) are '1'. Only bits 4, 3, 1 and 0 are used
                // from this byte.
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                System.out.println(
                        "FLAGS EXP CHIAVE " + i + " " + flags);
                if (flags.charAt(3) == '1') {
                    chiaveCorrente.setGeneraEventoAllarmeComunicazione(true);
                } else {
                    chiaveCorrente.setGeneraEventoAllarmeComunicazione(false);
                }
                if (flags.charAt(4) == '1') {
                    chiaveCorrente.setGestisciMancataComunicazione(true);
                } else {
                    chiaveCorrente.setGestisciMancataComunicazione(false);
                }
                if (flags.charAt(6) == '1') {
                    chiaveCorrente.setCanaleEspansione(1);
                } else {
                    chiaveCorrente.setCanaleEspansione(0);
                }
                if (flags.charAt(6) == '1') {
                    chiaveCorrente.setCanaleEspansione(1);
                } else {
                    chiaveCorrente.setCanaleEspansione(0);
                }
                if (flags.charAt(7) == '1') {
                    chiaveCorrente.setStatus(true);
                } else {
                    chiaveCorrente.setStatus(false);
                }

                // The name takes 32 characters. Characters 6 and 7 before it and 40 and 41 after
                // it are not read.
                String testo = temp.substring(8, 40);
                System.out.println("KEY_NAME: " + testo);
                chiaveCorrente.setNomeEspansione(utility.decifraStringa(testo));

                // setTempi receives the times in this order: 0 LED cycle, 1 standby, 2 hold, 3
                // show.
                int[] tempiInteri = new int[4];
                boolean[] nuoviFlags = new boolean[4];

                flags = temp.substring(42, 44);
                System.out.println("TCicloLed: " + flags);
                int tCicloLed = Integer.parseInt(flags, 16);
                // This is integer division: "32" is 50 and stores 5, "0F" is 15 and stores 1, and
                // anything below "0A" stores 0.
                tCicloLed /= 10;
                tempiInteri[0] = tCicloLed;

                flags = temp.substring(48, 50);
                System.out.println("TStby: " + flags);
                int tStby = Integer.parseInt(flags, 16);
                tempiInteri[1] = tStby;
                // A standby time of zero disables standby and any other value enables it; the same
                // choice goes into nuoviFlags[3].
                if (tStby == 0) {
                    chiaveCorrente.setStandbyAbilitato(false);
                    nuoviFlags[3] = false;
                } else {
                    chiaveCorrente.setStandbyAbilitato(true);
                    nuoviFlags[3] = true;
                }

                flags = temp.substring(50, 52);
                System.out.println("THold: " + flags);
                int tHold = Integer.parseInt(flags, 16);
                tempiInteri[2] = tHold;

                flags = temp.substring(52, 54);
                System.out.println("TShow: " + flags);
                int tShow = Integer.parseInt(flags, 16);
                tempiInteri[3] = tShow;

                chiaveCorrente.setTempi(tempiInteri);

                String AreeLed1 = temp.substring(56, 60);
                System.out.println("ASSOCIAZIONE AREE LED A: " + AreeLed1);
                AreeLed1 = Integer.toBinaryString(Integer.parseInt(AreeLed1, 16));
                AreeLed1 = utility.padSinistra(AreeLed1, 16, '0');
                AreeLed1 = utility.invertiStringa(AreeLed1);
                System.out.println("ASSOCIAZIONE AREE LED A IN BINARIO: " + AreeLed1);

                boolean[] areeAssociateLed1 = new boolean[16];
                for (int k = 0; k < areeAssociateLed1.length; k++) {
                    if (AreeLed1.charAt(k) == '1') {
                        areeAssociateLed1[k] = true;
                    } else {
                        areeAssociateLed1[k] = false;
                    }
                }

                chiaveCorrente.setAreeAssociateLed1(areeAssociateLed1);

                String AreeLed2 = temp.substring(60, 64);
                System.out.println("ASSOCIAZIONE AREE LED B: " + AreeLed2);
                AreeLed2 = Integer.toBinaryString(Integer.parseInt(AreeLed2, 16));
                AreeLed2 = utility.padSinistra(AreeLed2, 16, '0');
                AreeLed2 = utility.invertiStringa(AreeLed2);
                System.out.println("ASSOCIAZIONE AREE LED B IN BINARIO: " + AreeLed2);

                boolean[] areeAssociateLed2 = new boolean[16];
                for (int l = 0; l < areeAssociateLed2.length; l++) {
                    if (AreeLed2.charAt(l) == '1') {
                        areeAssociateLed2[l] = true;
                    } else {
                        areeAssociateLed2[l] = false;
                    }
                }

                chiaveCorrente.setAreeAssociateLed2(areeAssociateLed2);

                String AreeLed3 = temp.substring(64, 68);
                System.out.println("ASSOCIAZIONE AREE LED C: " + AreeLed3);
                AreeLed3 = Integer.toBinaryString(Integer.parseInt(AreeLed3, 16));
                AreeLed3 = utility.padSinistra(AreeLed3, 16, '0');
                AreeLed3 = utility.invertiStringa(AreeLed3);
                System.out.println("ASSOCIAZIONE AREE LED C IN BINARIO: " + AreeLed3);

                boolean[] areeAssociateLed3 = new boolean[16];
                for (int m = 0; m < areeAssociateLed3.length; m++) {
                    if (AreeLed3.charAt(m) == '1') {
                        areeAssociateLed3[m] = true;
                    } else {
                        areeAssociateLed3[m] = false;
                    }
                }

                chiaveCorrente.setAreeAssociateLed3(areeAssociateLed3);

                String AreeLed4 = temp.substring(68, 72);
                System.out.println("ASSOCIAZIONE AREE LED D: " + AreeLed4);
                AreeLed4 = Integer.toBinaryString(Integer.parseInt(AreeLed4, 16));
                AreeLed4 = utility.padSinistra(AreeLed4, 16, '0');
                AreeLed4 = utility.invertiStringa(AreeLed4);
                System.out.println("ASSOCIAZIONE AREE LED D IN BINARIO: " + AreeLed4);

                boolean[] areeAssociateLed4 = new boolean[16];
                for (int m = 0; m < areeAssociateLed4.length; m++) {
                    if (AreeLed4.charAt(m) == '1') {
                        areeAssociateLed4[m] = true;
                    } else {
                        areeAssociateLed4[m] = false;
                    }
                }

                chiaveCorrente.setAreeAssociateLed4(areeAssociateLed4);

                // From this byte only charAt(1), charAt(2), charAt(3), charAt(5) and charAt(6) are
                // used, that is bits 6, 5, 4, 2 and 1. Characters 72 to 79 are not read.
                flags = temp.substring(80, 82);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                System.out.println(
                        "FLAGS VARI EXP KEY" + i + " " + flags);
                if (flags.charAt(1) == '1') {
                    chiaveCorrente.setSoloVisualizzazione(true);
                } else {
                    chiaveCorrente.setSoloVisualizzazione(false);
                }
                if (flags.charAt(2) == '1') {
                    chiaveCorrente.setNonVisualizzaMemoriaDisinserite(true);
                } else {
                    chiaveCorrente.setNonVisualizzaMemoriaDisinserite(false);
                }

                if (flags.charAt(3) == '1') {
                    nuoviFlags[2] = true;
                } else {
                    nuoviFlags[2] = false;
                }
                if (flags.charAt(5) == '1') {
                    nuoviFlags[0] = true;
                    System.out.println("LETTORE CENTRALIZZATO");
                } else {
                    nuoviFlags[0] = false;
                    System.out.println("LETTORE INTERNO");
                }
                if (flags.charAt(6) == '1') {
                    nuoviFlags[1] = true;
                } else {
                    nuoviFlags[1] = false;
                }
                // nuoviFlags[3] was set from the standby time above, so that step must stay before
                // this call. Index 0 comes from charAt(5), 1 from charAt(6) and 2 from charAt(3)
                // of the byte at 80-82.
                chiaveCorrente.setFlags(nuoviFlags);

                flags = temp.substring(82, 84);

                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                // The sense is inverted here: a '0' in charAt(6) turns the fault memory display
                // on.
                if (flags.charAt(6) == '0') {
                    chiaveCorrente.setVisualizzaMemoriaGuasti(true);
                }
                else {
                    chiaveCorrente.setVisualizzaMemoriaGuasti(false);
                }
                System.out.println("LED4? Lettore Chiave " + i + " " + flags);
                if (flags.charAt(7) == '1') {
                    chiaveCorrente.setL4(true);
                } else {
                    chiaveCorrente.setL4(false);
                }

            } else {

                // Nothing is reset here, so the expansion keeps the values it already had.
                System.out.println("CARICO DEFAULT");
            }

        }
    }

    /**
     * Each line is stripped in place, so the caller's array is changed. utentiChiave needs a
     * non-null entry for every index of programmazioneLetta, and an active line must be at least
     * 64 characters long.
     */
    public void caricaUtentiChiave(String[] programmazioneLetta) {
        for (int i = 0; i < programmazioneLetta.length; i++) {
            programmazioneLetta[i] = programmazioneLetta[i].replace("\r", "");
            programmazioneLetta[i] = programmazioneLetta[i].replace("\n", "");
            programmazioneLetta[i] = programmazioneLetta[i].replace("#", "");
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER SPINOTTI " + programmazioneLetta[i]);
            datiUtente utenteChiaveCorrente = utentiChiave[i];

            String temp = programmazioneLetta[i];

            boolean contieneDati = false;
            for (int jj = 0; jj < temp.length(); jj++) {
                if (temp.charAt(jj) != '0' && temp.charAt(jj) != ',') {
                    contieneDati = true;
                    break;
                }
                contieneDati = false;
            }
            //Se la key è attiva
            if (contieneDati) {

                // The first 8 characters are stored as read, without hex parsing.
                String codice = temp.substring(0, 8);
                utenteChiaveCorrente.setPassword(codice);

                String associazioneAree = temp.substring(8, 12);
                System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);

                boolean[] areeAssociate = new boolean[16];
                for (int j = 0; j < areeAssociate.length; j++) {
                    if (associazioneAree.charAt(j) == '1') {
                        areeAssociate[j] = true;
                    } else {
                        areeAssociate[j] = false;
                    }
                }

                utenteChiaveCorrente.setAreeAssociate(areeAssociate);

                // The date is packed into 16 bits, read from the most significant end: 5 bits of
                // day, 4 of month, then the year field added to 2000. For example "7B18" is
                // 0111101100011000, which gives day 15, month 6 and a year field of 12. The fields
                // are parsed on every active line but stored only when charAt(2) of the next byte
                // is '1'.
                String scadenza = temp.substring(12, 16);
                scadenza = Integer.toBinaryString(Integer.parseInt(scadenza, 16));
                scadenza = utility.padSinistra(scadenza, 16, '0');

                String giorno = scadenza.substring(0, 5);
                String mese = scadenza.substring(5, 9);
                String anno = scadenza.substring(9, 15);
                int giornoInt = Integer.parseInt(giorno, 2);
                int meseInt = Integer.parseInt(mese, 2);
                int annoInt = Integer.parseInt(anno, 2);
                annoInt += 2000;
                System.out.println("Scadenza: " + scadenza + "\ngiorno " + giornoInt + "\nmese: " + meseInt + "\nanno: " + annoInt);

                String flags = temp.substring(16, 18);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                System.out.println("ute_cfg1: " + flags);
                if (flags.charAt(0) == '1') {
                    utenteChiaveCorrente.setUtenteCiclico(true);
                } else {
                    utenteChiaveCorrente.setUtenteCiclico(false);
                }
                if (flags.charAt(2) == '1') {
                    utenteChiaveCorrente.setUtenteScade(true);
                    utenteChiaveCorrente.setDataScadenzaChiave(giornoInt, meseInt, annoInt);
                } else {
                    utenteChiaveCorrente.setUtenteScade(false);
                }
                // The sense is inverted here: a '0' in charAt(3) marks the user as active.
                if (flags.charAt(3) == '0') {
                    utenteChiaveCorrente.setStatus(true);
                } else {
                    utenteChiaveCorrente.setStatus(false);
                }
                //ruolo
                if (flags.charAt(6) == '1') {
                    // Owner (charAt(6)) wins over installer (charAt(7)), and setTipo gets 1 for
                    // owner, 2 for installer and 0 otherwise. When the owner bit is set, the
                    // installer flag is not written and keeps its earlier value.
                    utenteChiaveCorrente.setUtenteProprietario(true);
                    utenteChiaveCorrente.setTipo(1);
                } else {
                    utenteChiaveCorrente.setUtenteProprietario(false);
                    if (flags.charAt(7) == '1') {
                        utenteChiaveCorrente.setUtenteInstallatore(true);
                        utenteChiaveCorrente.setTipo(2);
                    } else {
                        utenteChiaveCorrente.setUtenteInstallatore(false);
                        utenteChiaveCorrente.setTipo(0);
                    }
                }
                flags = temp.substring(18, 20);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                // From the second flag byte only charAt(2), charAt(3), charAt(5) and charAt(6) are
                // used, that is bits 5, 4, 2 and 1.
                if (flags.charAt(2) == '1') {
                    utenteChiaveCorrente.setUtenteRonda(true);
                } else {
                    utenteChiaveCorrente.setUtenteRonda(false);
                }
                if (flags.charAt(3) == '1') {
                    utenteChiaveCorrente.setUtenteBlocco(true);
                } else {
                    utenteChiaveCorrente.setUtenteBlocco(false);
                }
                if (flags.charAt(5) == '1') {
                    utenteChiaveCorrente.setSoloInserimento(true);
                } else {
                    utenteChiaveCorrente.setSoloInserimento(false);
                }

                //anticoercizione
                if (flags.charAt(6) == '1') {
                    utenteChiaveCorrente.setAnticoercizione(true);
                } else {
                    utenteChiaveCorrente.setAnticoercizione(false);
                }

                String associazioneAreeLed1 = temp.substring(20, 24);
                System.out.println("ASSOCIAZIONE AREE A: " + associazioneAreeLed1);
                associazioneAreeLed1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeLed1, 16));
                associazioneAreeLed1 = utility.padSinistra(associazioneAreeLed1, 16, '0');
                associazioneAreeLed1 = utility.invertiStringa(associazioneAreeLed1);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeLed1);

                boolean[] areeAssociateLed1 = new boolean[16];
                for (int k = 0; k < areeAssociateLed1.length; k++) {
                    if (associazioneAreeLed1.charAt(k) == '1') {
                        areeAssociateLed1[k] = true;
                    } else {
                        areeAssociateLed1[k] = false;
                    }
                }

                utenteChiaveCorrente.setAreeAssociateLed1(areeAssociateLed1);

                String associazioneAreeLed2 = temp.substring(24, 28);
                System.out.println("ASSOCIAZIONE AREE B: " + associazioneAreeLed2);
                associazioneAreeLed2 = Integer.toBinaryString(Integer.parseInt(associazioneAreeLed2, 16));
                associazioneAreeLed2 = utility.padSinistra(associazioneAreeLed2, 16, '0');
                associazioneAreeLed2 = utility.invertiStringa(associazioneAreeLed2);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeLed2);

                boolean[] areeAssociateLed2 = new boolean[16];
                for (int l = 0; l < areeAssociateLed2.length; l++) {
                    if (associazioneAreeLed2.charAt(l) == '1') {
                        areeAssociateLed2[l] = true;
                    } else {
                        areeAssociateLed2[l] = false;
                    }
                }

                utenteChiaveCorrente.setAreeAssociateLed2(areeAssociateLed2);

                String associazioneAreeLed3 = temp.substring(28, 32);
                System.out.println("ASSOCIAZIONE AREE C: " + associazioneAreeLed3);
                associazioneAreeLed3 = Integer.toBinaryString(Integer.parseInt(associazioneAreeLed3, 16));
                associazioneAreeLed3 = utility.padSinistra(associazioneAreeLed3, 16, '0');
                associazioneAreeLed3 = utility.invertiStringa(associazioneAreeLed3);
                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeLed3);

                boolean[] areeAssociateLed3 = new boolean[16];
                for (int m = 0; m < areeAssociateLed3.length; m++) {
                    if (associazioneAreeLed3.charAt(m) == '1') {
                        areeAssociateLed3[m] = true;
                    } else {
                        areeAssociateLed3[m] = false;
                    }
                }

                utenteChiaveCorrente.setAreeAssociateLed3(areeAssociateLed3);

                // Characters 32 to 63 hold the name, which goes through decifraStringa before it
                // is stored.
                String testo = temp.substring(32, 64);
                System.out.println("UTE KEY NAME: " + testo);
                utenteChiaveCorrente.setUsername(utility.decifraStringa(testo));

            }

            System.out.println("CARICO DEFAULT");


        }
    }

    /**
     * Unlike the other loaders there is no activity check, so every line is parsed. An all-zero
     * line clears all LED 4 areas, and a line shorter than 4 characters throws. Lines are stripped
     * in place in the caller's array, and utentiChiave needs an entry for every index.
     */
    public void caricaLed4UtentiChiave(String[] programmazioneLetta) {
        //  LED 4 utenti chiave
        for (int i = 0; i < programmazioneLetta.length; i++) {
            programmazioneLetta[i] = programmazioneLetta[i].replace("\r", "");
            programmazioneLetta[i] = programmazioneLetta[i].replace("\n", "");
            programmazioneLetta[i] = programmazioneLetta[i].replace("#", "");
            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PRER LED 4 UTENTI CHIAVE " + programmazioneLetta[i]);
            datiUtente utenteChiaveCorrente = utentiChiave[i];
            String temp = programmazioneLetta[i];
            // Only the first 4 hex digits are read, and the rest of the line is ignored.
            String associazioneAreeLed4 = temp.substring(0, 4);
            System.out.println("ASSOCIAZIONE AREE: " + associazioneAreeLed4);
            associazioneAreeLed4 = Integer.toBinaryString(Integer.parseInt(associazioneAreeLed4, 16));
            associazioneAreeLed4 = utility.padSinistra(associazioneAreeLed4, 16, '0');
            associazioneAreeLed4 = utility.invertiStringa(associazioneAreeLed4);
            System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeLed4);

            boolean[] areeAssociate = new boolean[16];
            for (int j = 0; j < areeAssociate.length; j++) {
                if (associazioneAreeLed4.charAt(j) == '1') {
                    areeAssociate[j] = true;
                } else {
                    areeAssociate[j] = false;
                }
            }

            // Imposta il valore di areeAssociate nell'utente chiave corrispondente
            utenteChiaveCorrente.setAreeAssociateLed4(areeAssociate);
        }
    }

}
