package applicazione;
import zaldeNor.datiUtente;

import java.io.Serializable;

/**
 * Loads the key-user settings from the programming strings read from the device.
 */
public class GlobalConfiguration implements Serializable{

    public datiUtente[] utentiChiave;

    private Utili utility;

    /**
     * Decodes one key-user record per string into utentiChiave[i], so the array must hold at least
     * as many entries as there are strings. Each string is stripped in place, so the caller's
     * array is changed. After stripping, a programmed record needs at least 64 characters; a
     * shorter one throws StringIndexOutOfBoundsException.
     */
    public void caricaUtentiChiavePRE30(String[] programmazioneLetta) {

        int i;
        for (i = 0; i < programmazioneLetta.length; i++) {

            // Line breaks and '#' are removed first because every later substring offset counts
            // from the first data character.
            programmazioneLetta[i] = programmazioneLetta[i].replace("\r","");
            programmazioneLetta[i] = programmazioneLetta[i].replace("\n","");
            programmazioneLetta[i] = programmazioneLetta[i].replace("#", "");

             System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER SPINOTTI " +
             programmazioneLetta[i]);

            String temp;
            String codice;
            String giorno, mese, anno;
            String flags;
            String associazioneAree, associazioneAreeLed1, associazioneAreeLed2,
                    associazioneAreeLed3;
            datiUtente utenteChiaveCorrente = utentiChiave[i];

            temp = programmazioneLetta[i];

            // the record is programmed only if it holds something other than '0' and ','
            boolean almenoUnCarattere = false;
            // A record made only of '0' and ',' (or an empty one) counts as unprogrammed, and that
            // user's fields are left as they were.
            for (int jj = 0; jj < temp.length(); jj++) {
                if (temp.charAt(jj) != '0' && temp.charAt(jj) != ',') {
                    almenoUnCarattere = true;
                    break;
                } else
                    almenoUnCarattere = false;
            }

            if (almenoUnCarattere) {

                codice = temp.substring(0, 8);
                utenteChiaveCorrente.setPassword(codice);

                associazioneAree = temp.substring(8, 12);
                System.out.println("ASSOCIAZIONE AREE: " + associazioneAree);
                // Turns the 4 hex digits into a 16-character bit string, reversed so index j is
                // bit j. For example "0005" becomes "101", padded to "0000000000000101", then
                // reversed to "1010000000000000", which gives areas 0 and 2. Characters that are
                // not hex throw NumberFormatException.
                associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                associazioneAree = utility.invertiStringa(associazioneAree);


                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree);

                boolean[] areeAssociate = new boolean[16];
                for (int j = 0; j < areeAssociate.length; j++) {
                    if (associazioneAree.charAt(j) == '1')
                        areeAssociate[j] = true;
                    else
                        areeAssociate[j] = false;
                }
                utenteChiaveCorrente.setAreeAssociate(areeAssociate);

                //GESTIONE SCADENZA UTENTE
                String scadenza = temp.substring(12, 16);
                // The expiry bit string is not reversed, so it reads MSB first: 5 bits of day, 4
                // of month, 6 of year counted from 2000, and the last bit is ignored. For example
                // "7B30" becomes 0111101100110000, giving day 15, month 6, year 2024.
                scadenza = Integer.toBinaryString(Integer.parseInt(scadenza, 16));
                scadenza = utility.padSinistra(scadenza, 16, '0');

                giorno = scadenza.substring(0, 5);
                mese = scadenza.substring(5, 9);
                anno = scadenza.substring(9, 15);


                int giornoInt = (Integer.parseInt(giorno, 2));
                int meseInt = (Integer.parseInt(mese, 2));
                int annoInt = (Integer.parseInt(anno, 2));
                annoInt = annoInt + 2000;
                System.out.println("Scadenza: " + scadenza + "\ngiorno " + giornoInt + "\nmese: " + meseInt + "\nanno: " + annoInt);

                // The flag bytes are not reversed either, so charAt(0) is bit 7 and charAt(7) is
                // bit 0.
                flags = temp.substring(16, 18);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');
                System.out.println("ute_cfg1: " + flags);

                if (flags.charAt(0) == '1')
                    utenteChiaveCorrente.setUtenteCiclico(true);
                else
                    utenteChiaveCorrente.setUtenteCiclico(false);

                // The expiry date is stored only when this bit is set. Otherwise the decoded date
                // is discarded.
                if (flags.charAt(2) == '1'){
                    utenteChiaveCorrente.setUtenteScade(true);
                    utenteChiaveCorrente.setDataScadenzaChiave(giornoInt, meseInt, annoInt);
                }
                else
                    utenteChiaveCorrente.setUtenteScade(false);

                // This bit is inverted: 0 means the status is set to true.
                if (flags.charAt(3) == '0')
                    utenteChiaveCorrente.setStatus(true);
                else
                    utenteChiaveCorrente.setStatus(false);

                // Owner takes precedence over installer. Tipo is 1 for owner, 2 for installer and
                // 0 otherwise.
                if (flags.charAt(6) == '1'){
                     utenteChiaveCorrente.setUtenteProprietario(true);
                     utenteChiaveCorrente.setTipo(1);
                }
                else {
                   utenteChiaveCorrente.setUtenteProprietario(false);
                   if(flags.charAt(7) == '1') {
                       utenteChiaveCorrente.setUtenteInstallatore(true);
                       utenteChiaveCorrente.setTipo(2);
                   }
                   else {
                       utenteChiaveCorrente.setUtenteInstallatore(false);
                       utenteChiaveCorrente.setTipo(0);
                   }
                }

                // The second flag byte uses the same MSB-first indexing: charAt(2) is bit 5,
                // charAt(3) is bit 4, charAt(5) is bit 2 and charAt(6) is bit 1.
                flags = temp.substring(18, 20);
                flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                flags = utility.padSinistra(flags, 8, '0');

                if (flags.charAt(2) == '1')
                    utenteChiaveCorrente.setUtenteRonda(true);
                else
                    utenteChiaveCorrente.setUtenteRonda(false);

                if (flags.charAt(3) == '1')
                    utenteChiaveCorrente.setUtenteBlocco(true);
                else
                    utenteChiaveCorrente.setUtenteBlocco(false);

                if (flags.charAt(5) == '1')
                    utenteChiaveCorrente.setSoloInserimento(true);
                else
                    utenteChiaveCorrente.setSoloInserimento(false);

                //Anticoercizione
                if (flags.charAt(6) == '1')
                    utenteChiaveCorrente.setAnticoercizione(true);
                else
                    utenteChiaveCorrente.setAnticoercizione(false);


                // The LED 1 to 3 area masks follow the same hex-to-reversed-bits decoding as the
                // main area mask, at offsets 20, 24 and 28.
                associazioneAreeLed1 = temp.substring(20, 24);
                System.out.println("ASSOCIAZIONE AREE A: " + associazioneAreeLed1);
                associazioneAreeLed1 = Integer.toBinaryString(Integer.parseInt(associazioneAreeLed1, 16));
                associazioneAreeLed1 = utility.padSinistra(associazioneAreeLed1, 16, '0');
                associazioneAreeLed1 = utility.invertiStringa(associazioneAreeLed1);


                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeLed1);

                boolean[] areeAssociateLed1 = new boolean[16];
                for (int k = 0; k < areeAssociateLed1.length; k++) {
                    if (associazioneAreeLed1.charAt(k) == '1')
                        areeAssociateLed1[k] = true;
                    else
                        areeAssociateLed1[k] = false;
                }
                utenteChiaveCorrente.setAreeAssociateLed1(areeAssociateLed1);


                associazioneAreeLed2 = temp.substring(24, 28);
                System.out.println("ASSOCIAZIONE AREE B: " + associazioneAreeLed2);
                associazioneAreeLed2 = Integer.toBinaryString(Integer.parseInt(associazioneAreeLed2, 16));
                associazioneAreeLed2 = utility.padSinistra(associazioneAreeLed2, 16, '0');
                associazioneAreeLed2 = utility.invertiStringa(associazioneAreeLed2);


                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeLed2);

                boolean[] areeAssociateLed2 = new boolean[16];
                for (int l = 0; l < areeAssociateLed2.length; l++) {
                    if (associazioneAreeLed2.charAt(l) == '1')
                        areeAssociateLed2[l] = true;
                    else
                        areeAssociateLed2[l] = false;
                }
                utenteChiaveCorrente.setAreeAssociateLed2(areeAssociateLed2);


                associazioneAreeLed3 = temp.substring(28, 32);
                System.out.println("ASSOCIAZIONE AREE C: " + associazioneAreeLed3);
                associazioneAreeLed3 = Integer.toBinaryString(Integer.parseInt(associazioneAreeLed3, 16));
                associazioneAreeLed3 = utility.padSinistra(associazioneAreeLed3, 16, '0');
                associazioneAreeLed3 = utility.invertiStringa(associazioneAreeLed3);


                System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeLed3);

                boolean[] areeAssociateLed3 = new boolean[16];
                for (int m = 0; m < areeAssociateLed3.length; m++) {
                    if (associazioneAreeLed3.charAt(m) == '1')
                        areeAssociateLed3[m] = true;
                    else
                        areeAssociateLed3[m] = false;
                }
                utenteChiaveCorrente.setAreeAssociateLed3(areeAssociateLed3);



                //GESTIONE NOME UTENTE
                String testo = temp.substring(32, 64);
                System.out.println("UTE KEY NAME: " + testo);
                // The 32 characters at offsets 32 to 63 are passed to decifraStringa, and its
                // result becomes the username.
                utenteChiaveCorrente.setUsername(utility.decifraStringa(testo));

            }
            System.out.println("CARICO DEFAULT");

        }


    } //caricaUtentiChiavePRE30()



//CARICO PROGRAMMAZIONE LED4 UTENTI CHIAVE (2 BYTE)
    public void caricaLed4UtentiChiavePRE30(String[] programmazioneLetta) {

        // Reads the LED 4 area mask from the first 4 hex digits of each record into
        // utentiChiave[i]. Unlike the main load, nothing is skipped, so every string needs at
        // least 4 hex characters after stripping. An all-zero mask clears all 16 areas.
        int i;
        for (i = 0; i < programmazioneLetta.length; i++) {

            programmazioneLetta[i] = programmazioneLetta[i].replace("\r","");
            programmazioneLetta[i] = programmazioneLetta[i].replace("\n","");
            programmazioneLetta[i] = programmazioneLetta[i].replace("#", "");

            System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PRER LED 4 UTENTI CHIAVE " +
                    programmazioneLetta[i]);

            String temp;
            String associazioneAreeLed4;

            datiUtente utenteChiaveCorrente = utentiChiave[i];

            temp = programmazioneLetta[i];



            associazioneAreeLed4 = temp.substring(0, 4);
            System.out.println("ASSOCIAZIONE AREE: " + associazioneAreeLed4);
            associazioneAreeLed4 = Integer.toBinaryString(Integer.parseInt(associazioneAreeLed4, 16));
            associazioneAreeLed4 = utility.padSinistra(associazioneAreeLed4, 16, '0');
            // The reversal makes index j match bit j, as in the other area masks.
            associazioneAreeLed4 = utility.invertiStringa(associazioneAreeLed4);




            System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAreeLed4);

            boolean[] areeAssociate = new boolean[16];
            for (int j = 0; j < areeAssociate.length; j++) {
                if (associazioneAreeLed4.charAt(j) == '1')
                    areeAssociate[j] = true;
                else
                    areeAssociate[j] = false;
            }
            utenteChiaveCorrente.setAreeAssociateLed4(areeAssociate);

        }


    } //caricaLed4UtentiChiavePRE30()





}
