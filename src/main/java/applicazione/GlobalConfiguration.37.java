package applicazione;
import zaldeNor.datiGestioneCredito;

import java.io.Serializable;
import java.util.Calendar;

/**
 * Holds the credit-management settings decoded from the programming strings. The decoders below
 * write only into gestioneCredito and read no other state of their own.
 */
public class GlobalConfiguration implements Serializable {
    public datiGestioneCredito gestioneCredito;
    private Utili utility;

    /**
     * Expects at least three elements. Element 0 must contain a comma, and elements 1 and 2 must
     * hold at least 128 characters each, four 64-character blocks in all. Hex fields that don't
     * parse throw NumberFormatException, and short strings throw StringIndexOutOfBoundsException.
     */
    public void caricaGestioneCredito(String[] programmazioneLetta) {
        String programmazione = programmazioneLetta[0];
        programmazione = programmazione.replace("\r", "");
        programmazione = programmazione.replace("\n", "");
        programmazione = programmazione.replace("#", "");
        // Only the text before the first comma is kept. With no comma, indexOf returns -1 and
        // substring throws.
        programmazione = programmazione.substring(0, programmazione.indexOf(','));
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER GEST CREDITO " + programmazione);
        
        // The kept text holds no comma, so only a non-'0' character marks it valid. An empty or
        // all-zero header leaves gestioneCredito exactly as it was.
        boolean programmazioneValida = false;
        //verifica se l'elemento 1 contiene la programmazione vera, o è vuota
        for (int jj = 0; jj < programmazione.length(); jj++) {
            if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',') {
                programmazioneValida = true;
                break;
            } else {
                programmazioneValida = false;
            }
        }

        
        if (programmazioneValida == true) {
            // The first hex byte is a bit field. After padding, charAt(0) is the most significant
            // bit, so indexes 2, 4, 5 and 6 are the bits 0x20, 0x08, 0x04 and 0x02. Bits 0x80,
            // 0x40, 0x10 and 0x01 are not read.
            String flags = programmazione.substring(0, 2);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            // Padding to 8 is what makes the fixed indexes work. For "24", 0x24 = 36 becomes
            // "100100" and then "00100100", so charAt(2) is '1' and charAt(4), charAt(5) and
            // charAt(6) are '0'.
            flags = utility.padSinistra(flags, 8, '0');

            //configura l'oggetto gestioneCredito con i valori letti e trattati
            if (flags.charAt(2) == '1') {
                gestioneCredito.setSimAbbonamento(true);
            } else {
                gestioneCredito.setSimAbbonamento(false);
            }

            if (flags.charAt(4) == '1') {
                gestioneCredito.setControlloScadenzaSim(true);
            } else {
                gestioneCredito.setControlloScadenzaSim(false);
            }

            if (flags.charAt(5) == '1') {
                gestioneCredito.setCreditoDopoAllarme(true);
            } else {
                gestioneCredito.setCreditoDopoAllarme(false);
            }

            if (flags.charAt(6) == '1') {
                gestioneCredito.setControlloCredito(true);
            } else {
                gestioneCredito.setControlloCredito(false);
            }

            //estrazione soglia credito e data scadenza dalla stringa programmazione
            flags = programmazione.substring(2, 4);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            // Only the low nibble of the second byte becomes the threshold. For "3A" the binary is
            // "00111010", bits 4..8 are "1010", and the threshold is 10. The high nibble is
            // ignored.
            flags = utility.padSinistra(flags, 8, '0');
            //configurazione soglia
            int soglia = Integer.parseInt(flags.substring(4, 8), 2);
            gestioneCredito.setSogliaCredito(soglia);

            //configurazione data scadenza
            String scadenza = programmazione.substring(4, 8);
            scadenza = Integer.toBinaryString(Integer.parseInt(scadenza, 16));
            // The 16 bits are read from the top as day (5 bits), month (4 bits) and year (6 bits),
            // and the last bit is ignored. For "79B0" the binary is "0111100110110000", giving day
            // 15, month 3 and year 24.
            scadenza = utility.padSinistra(scadenza, 16, '0');
            String giorno = scadenza.substring(0, 5);
            String mese = scadenza.substring(5, 9);
            String anno = scadenza.substring(9, 15);
            int giornoInt = Integer.parseInt(giorno, 2);
            int meseInt = Integer.parseInt(mese, 2);
            int annoInt = Integer.parseInt(anno, 2);
            // Calendar months start at 0, so the month 3 read from the bits is stored as 2.
            meseInt--;
            // Six year bits cover 2000 to 2063.
            annoInt += 2000;
            System.out.println("Scadenza: " + scadenza + "\n" + "giorno " + giornoInt + "\nmese: " + meseInt + "\nanno: " + annoInt);
            // getInstance starts from the current moment and set() changes only year, month and
            // day, so the time of day is today's. The calendar is lenient by default, so day 0 or
            // a month outside 1..12 rolls into a nearby date rather than failing.
            Calendar data = Calendar.getInstance();
            data.set(annoInt, meseInt, giornoInt);
            gestioneCredito.setDataScadenzaSim(data);
            gestioneCredito.setInviaData(false);

          
            //configurazione TIM
            programmazione = programmazioneLetta[1];
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");
            // Both blocks are cut from programmazioneLetta[1] as passed, at fixed offsets 0..64
            // and 64..128.
            String configurazioneTim = programmazioneLetta[1].substring(0, 64);
            String configurazioneVodafone = programmazioneLetta[1].substring(64, 128);

           
            //configurazione WIND
            programmazione = programmazioneLetta[2];
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");
            // The second pair of blocks comes from element 2 with the same 64-character split.
            String configurazioneWind = programmazioneLetta[2].substring(0, 64);
            String configurazioneAltro = programmazioneLetta[2].substring(64, 128);

            //////////////configurazione TIM////////////
            int posizioneCifre = Integer.parseInt(configurazioneTim.substring(0, 2), 16);
            // Every block has the same layout. Chars 0-2 hold a hex byte, 2-4 a request code, 5 a
            // hex validity nibble, 6-22 the phone digits and 22-54 the SMS text. Char 4 and chars
            // 54-64 are never read.
            gestioneCredito.setPosizioneCifreTim(posizioneCifre);

            // These two hex digits are one ASCII character. "43" is 'C' and maps to 0, and "53" is
            // 'S' and maps to 1. Because of equalsIgnoreCase, "63" and "73" do the same. Any other
            // value maps to 2.
            String tipoRichiesta = configurazioneTim.substring(2, 4);
            String result = "";
            int valoreAsciiDaChar = Integer.parseInt(tipoRichiesta, 16);   //dal valore HEX pecre esempio "43" si ha "67" da cui si fa corrispondere a "C"
            result = new Character((char) valoreAsciiDaChar).toString();
            if (result.equalsIgnoreCase("C")) {
                //Richiesta CALIBRAZIONE
                gestioneCredito.setTipoRichiestaTim(0);
            } else if (result.equalsIgnoreCase("S")) {
                //Richiesta STATO
                gestioneCredito.setTipoRichiestaTim(1);
            } else {
                //Presimpostata al valore CREDITO
                gestioneCredito.setTipoRichiestaTim(2);
            }

            // A single hex digit, so the validity is in 0..15.
            int validita = Integer.parseInt(configurazioneTim.substring(5, 6), 16);
            gestioneCredito.setPeriodoValiditaTim(validita);
            String numeroTelefonico = configurazioneTim.substring(6, 22);
            System.out.println("NUMERO TELEFONICO TIM" + numeroTelefonico);
            // Sixteen F's mean no number is set, and the stored number becomes the empty string.
            if (numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF")) {
                gestioneCredito.setNumeroDaContattareTim("");
            } else {
                // F pads the number, A stands for '*' and B for '#'. For example,
                // "A123BFFFFFFFFFFF" becomes "*123#". Only uppercase F, A and B are replaced.
                numeroTelefonico = numeroTelefonico.replaceAll("F", "");
                numeroTelefonico = numeroTelefonico.replaceAll("A", "*");
                numeroTelefonico = numeroTelefonico.replaceAll("B", "#");
                gestioneCredito.setNumeroDaContattareTim(numeroTelefonico);
            }
            // Exactly 32 characters go to decifraStringaSMS.
            String testo = configurazioneTim.substring(22, 54);
            gestioneCredito.setTestoSmsTim(utility.decifraStringaSMS(testo));

            
            //////////////configurazione VODAFONE///////////////
            posizioneCifre = Integer.parseInt(configurazioneVodafone.substring(0, 2), 16);
            // Same field layout and mapping as the first block, here for the block at 64..128 of
            // element 1.
            gestioneCredito.setPosizioneCifreVodafone(posizioneCifre);

            tipoRichiesta = configurazioneVodafone.substring(2, 4);
            result = "";
            valoreAsciiDaChar = Integer.parseInt(tipoRichiesta, 16);   //dal valore HEX pecre esempio "43" si ha "67" da cui si fa corrispondere a "C"
            result = new Character((char) valoreAsciiDaChar).toString();
            if (result.equalsIgnoreCase("C")) {
                //Richiesta CALIBRAZIONE
                gestioneCredito.setTipoRichiestaVodafone(0);
            } else if (result.equalsIgnoreCase("S")) {
                //Richiesta STATO
                gestioneCredito.setTipoRichiestaVodafone(1);
            } else {
                //Presimpostata al valore CREDITO
                gestioneCredito.setTipoRichiestaVodafone(2);
            }

            validita = Integer.parseInt(configurazioneVodafone.substring(5, 6), 16);
            gestioneCredito.setPeriodoValiditaVodafone(validita);
            numeroTelefonico = configurazioneVodafone.substring(6, 22);
            System.out.println("NUMERO TELEFONICO VODAFONE" + numeroTelefonico);
            if (numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF")) {
                gestioneCredito.setNumeroDaContattareVodafone("");
            } else {
                numeroTelefonico = numeroTelefonico.replaceAll("F", "");
                numeroTelefonico = numeroTelefonico.replaceAll("A", "*");
                numeroTelefonico = numeroTelefonico.replaceAll("B", "#");
                gestioneCredito.setNumeroDaContattareVodafone(numeroTelefonico);
            }
            testo = configurazioneVodafone.substring(22, 54);
            gestioneCredito.setTestoSmsVodafone(utility.decifraStringaSMS(testo));

            
            ///////////////////configurazione WIND   ///////////////////////////////////
            posizioneCifre = Integer.parseInt(configurazioneWind.substring(0, 2), 16);
            // Same field layout and mapping, for the block at 0..64 of element 2.
            gestioneCredito.setPosizioneCifreWind(posizioneCifre);

            tipoRichiesta = configurazioneWind.substring(2, 4);
            result = "";
            valoreAsciiDaChar = Integer.parseInt(tipoRichiesta, 16);   //dal valore HEX pecre esempio "43" si ha "67" da cui si fa corrispondere a "C"
            result = new Character((char) valoreAsciiDaChar).toString();
            if (result.equalsIgnoreCase("C")) {
                //Richiesta CALIBRAZIONE
                gestioneCredito.setTipoRichiestaWind(0);
            } else if (result.equalsIgnoreCase("S")) {
                //Richiesta STATO
                gestioneCredito.setTipoRichiestaWind(1);
            } else {
                //Presimpostata al valore CREDITO
                gestioneCredito.setTipoRichiestaWind(2);
            }

            validita = Integer.parseInt(configurazioneWind.substring(5, 6), 16);
            gestioneCredito.setPeriodoValiditaWind(validita);
            numeroTelefonico = configurazioneWind.substring(6, 22);
            System.out.println("NUMERO TELEFONICO WIND " + numeroTelefonico);
            if (numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF")) {
                gestioneCredito.setNumeroDaContattareWind("");
            } else {
                numeroTelefonico = numeroTelefonico.replaceAll("F", "");
                numeroTelefonico = numeroTelefonico.replaceAll("A", "*");
                numeroTelefonico = numeroTelefonico.replaceAll("B", "#");
                gestioneCredito.setNumeroDaContattareWind(numeroTelefonico);
            }
            testo = configurazioneWind.substring(22, 54);
            gestioneCredito.setTestoSmsWind(utility.decifraStringaSMS(testo));


            //////////////configurazione ALTRO GESTORE /////////////////////////
            posizioneCifre = Integer.parseInt(configurazioneAltro.substring(0, 2), 16);
            // Same field layout and mapping, for the block at 64..128 of element 2.
            gestioneCredito.setPosizioneCifreAltro(posizioneCifre);

            tipoRichiesta = configurazioneAltro.substring(2, 4);
            result = "";
            valoreAsciiDaChar = Integer.parseInt(tipoRichiesta, 16);   //dal valore HEX pecre esempio "43" si ha "67" da cui si fa corrispondere a "C"
            result = new Character((char) valoreAsciiDaChar).toString();
            if (result.equalsIgnoreCase("C")) {
                //Richiesta CALIBRAZIONE
                gestioneCredito.setTipoRichiestaAltro(0);
            } else if (result.equalsIgnoreCase("S")) {
                //Richiesta STATO
                gestioneCredito.setTipoRichiestaAltro(1);
            } else {
                //Presimpostata al valore CREDITO
                gestioneCredito.setTipoRichiestaAltro(2);
            }

            validita = Integer.parseInt(configurazioneAltro.substring(5, 6), 16);
            gestioneCredito.setPeriodoValiditaAltro(validita);
            numeroTelefonico = configurazioneAltro.substring(6, 22);
            System.out.println("NUMERO TELEFONICO ALTRO" + numeroTelefonico);
            if (numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF")) {
                gestioneCredito.setNumeroDaContattareAltro("");
            } else {
                numeroTelefonico = numeroTelefonico.replaceAll("F", "");
                numeroTelefonico = numeroTelefonico.replaceAll("A", "*");
                numeroTelefonico = numeroTelefonico.replaceAll("B", "#");
                gestioneCredito.setNumeroDaContattareAltro(numeroTelefonico);
            }
            testo = configurazioneAltro.substring(22, 54);
            gestioneCredito.setTestoSmsAltro(utility.decifraStringaSMS(testo));
        }
    }

    /**
     * Decodes the same layout with the same steps and the same preconditions as
     * caricaGestioneCredito. An edit to one method is not carried into the other.
     */
    public void caricaGestioneCreditoPRE30(String[] programmazioneLetta) {
        String programmazione = programmazioneLetta[0];
        programmazione = programmazione.replace("\r", "");
        programmazione = programmazione.replace("\n", "");
        programmazione = programmazione.replace("#", "");
        // Throws if element 0 has no comma.
        programmazione = programmazione.substring(0, programmazione.indexOf(','));
        System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER GEST CREDITO " + programmazione);
        
        // An empty or all-zero header leaves gestioneCredito unchanged.
        boolean programmazioneValida = false;
        //verifica se l'elemento 1 contiene la programmazione vera, o è vuota
        for (int jj = 0; jj < programmazione.length(); jj++) {
            if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',') {
                programmazioneValida = true;
                break;
            } else {
                programmazioneValida = false;
            }
        }

        
        if (programmazioneValida == true) {
            String flags = programmazione.substring(0, 2);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            // Bit indexes 2, 4, 5 and 6 of the padded byte are the bits 0x20, 0x08, 0x04 and 0x02.
            flags = utility.padSinistra(flags, 8, '0');

            //configura l'oggetto gestioneCredito con i valori letti e trattati
            if (flags.charAt(2) == '1') {
                gestioneCredito.setSimAbbonamento(true);
            } else {
                gestioneCredito.setSimAbbonamento(false);
            }

            if (flags.charAt(4) == '1') {
                gestioneCredito.setControlloScadenzaSim(true);
            } else {
                gestioneCredito.setControlloScadenzaSim(false);
            }

            if (flags.charAt(5) == '1') {
                gestioneCredito.setCreditoDopoAllarme(true);
            } else {
                gestioneCredito.setCreditoDopoAllarme(false);
            }

            if (flags.charAt(6) == '1') {
                gestioneCredito.setControlloCredito(true);
            } else {
                gestioneCredito.setControlloCredito(false);
            }

            //estrazione soglia credito e data scadenza dalla stringa programmazione
            flags = programmazione.substring(2, 4);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            // Only the low nibble, 0..15, becomes the threshold.
            flags = utility.padSinistra(flags, 8, '0');
            //configurazione soglia
            int soglia = Integer.parseInt(flags.substring(4, 8), 2);
            gestioneCredito.setSogliaCredito(soglia);

            //configurazione data scadenza
            String scadenza = programmazione.substring(4, 8);
            scadenza = Integer.toBinaryString(Integer.parseInt(scadenza, 16));
            // Day, month and year take 5, 4 and 6 bits from the top, and the last bit is ignored.
            scadenza = utility.padSinistra(scadenza, 16, '0');
            String giorno = scadenza.substring(0, 5);
            String mese = scadenza.substring(5, 9);
            String anno = scadenza.substring(9, 15);
            int giornoInt = Integer.parseInt(giorno, 2);
            int meseInt = Integer.parseInt(mese, 2);
            int annoInt = Integer.parseInt(anno, 2);
            // Converted to Calendar's 0-based month.
            meseInt--;
            annoInt += 2000;
            System.out.println("Scadenza: " + scadenza + "\n" + "giorno " + giornoInt + "\nmese: " + meseInt + "\nanno: " + annoInt);
            Calendar data = Calendar.getInstance();
            // The time of day is kept from now, and out-of-range values roll over.
            data.set(annoInt, meseInt, giornoInt);
            gestioneCredito.setDataScadenzaSim(data);
            gestioneCredito.setInviaData(false);

          
            //configurazione TIM
            programmazione = programmazioneLetta[1];
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");
            // Elements 1 and 2 each need at least 128 characters.
            String configurazioneTim = programmazioneLetta[1].substring(0, 64);
            String configurazioneVodafone = programmazioneLetta[1].substring(64, 128);

           
            //configurazione WIND
            programmazione = programmazioneLetta[2];
            programmazione = programmazione.replace("\r", "");
            programmazione = programmazione.replace("\n", "");
            programmazione = programmazione.replace("#", "");
            String configurazioneWind = programmazioneLetta[2].substring(0, 64);
            String configurazioneAltro = programmazioneLetta[2].substring(64, 128);

            //////////////configurazione TIM////////////
            int posizioneCifre = Integer.parseInt(configurazioneTim.substring(0, 2), 16);
            gestioneCredito.setPosizioneCifreTim(posizioneCifre);

            // 'C' or 'c' maps to 0, 'S' or 's' maps to 1, and anything else maps to 2.
            String tipoRichiesta = configurazioneTim.substring(2, 4);
            String result = "";
            int valoreAsciiDaChar = Integer.parseInt(tipoRichiesta, 16);   //dal valore HEX pecre esempio "43" si ha "67" da cui si fa corrispondere a "C"
            result = new Character((char) valoreAsciiDaChar).toString();
            if (result.equalsIgnoreCase("C")) {
                //Richiesta CALIBRAZIONE
                gestioneCredito.setTipoRichiestaTim(0);
            } else if (result.equalsIgnoreCase("S")) {
                //Richiesta STATO
                gestioneCredito.setTipoRichiestaTim(1);
            } else {
                //Presimpostata al valore CREDITO
                gestioneCredito.setTipoRichiestaTim(2);
            }

            int validita = Integer.parseInt(configurazioneTim.substring(5, 6), 16);
            gestioneCredito.setPeriodoValiditaTim(validita);
            String numeroTelefonico = configurazioneTim.substring(6, 22);
            System.out.println("NUMERO TELEFONICO TIM" + numeroTelefonico);
            // Sixteen F's store an empty number. Otherwise F is stripped and A and B become '*'
            // and '#'.
            if (numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF")) {
                gestioneCredito.setNumeroDaContattareTim("");
            } else {
                numeroTelefonico = numeroTelefonico.replaceAll("F", "");
                numeroTelefonico = numeroTelefonico.replaceAll("A", "*");
                numeroTelefonico = numeroTelefonico.replaceAll("B", "#");
                gestioneCredito.setNumeroDaContattareTim(numeroTelefonico);
            }
            String testo = configurazioneTim.substring(22, 54);
            gestioneCredito.setTestoSmsTim(utility.decifraStringaSMS(testo));

            
            //////////////configurazione VODAFONE///////////////
            posizioneCifre = Integer.parseInt(configurazioneVodafone.substring(0, 2), 16);
            gestioneCredito.setPosizioneCifreVodafone(posizioneCifre);

            tipoRichiesta = configurazioneVodafone.substring(2, 4);
            result = "";
            valoreAsciiDaChar = Integer.parseInt(tipoRichiesta, 16);   //dal valore HEX pecre esempio "43" si ha "67" da cui si fa corrispondere a "C"
            result = new Character((char) valoreAsciiDaChar).toString();
            if (result.equalsIgnoreCase("C")) {
                //Richiesta CALIBRAZIONE
                gestioneCredito.setTipoRichiestaVodafone(0);
            } else if (result.equalsIgnoreCase("S")) {
                //Richiesta STATO
                gestioneCredito.setTipoRichiestaVodafone(1);
            } else {
                //Presimpostata al valore CREDITO
                gestioneCredito.setTipoRichiestaVodafone(2);
            }

            validita = Integer.parseInt(configurazioneVodafone.substring(5, 6), 16);
            gestioneCredito.setPeriodoValiditaVodafone(validita);
            numeroTelefonico = configurazioneVodafone.substring(6, 22);
            System.out.println("NUMERO TELEFONICO VODAFONE" + numeroTelefonico);
            if (numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF")) {
                gestioneCredito.setNumeroDaContattareVodafone("");
            } else {
                numeroTelefonico = numeroTelefonico.replaceAll("F", "");
                numeroTelefonico = numeroTelefonico.replaceAll("A", "*");
                numeroTelefonico = numeroTelefonico.replaceAll("B", "#");
                gestioneCredito.setNumeroDaContattareVodafone(numeroTelefonico);
            }
            testo = configurazioneVodafone.substring(22, 54);
            gestioneCredito.setTestoSmsVodafone(utility.decifraStringaSMS(testo));

            
            ///////////////////configurazione WIND   ///////////////////////////////////
            posizioneCifre = Integer.parseInt(configurazioneWind.substring(0, 2), 16);
            gestioneCredito.setPosizioneCifreWind(posizioneCifre);

            tipoRichiesta = configurazioneWind.substring(2, 4);
            result = "";
            valoreAsciiDaChar = Integer.parseInt(tipoRichiesta, 16);   //dal valore HEX pecre esempio "43" si ha "67" da cui si fa corrispondere a "C"
            result = new Character((char) valoreAsciiDaChar).toString();
            if (result.equalsIgnoreCase("C")) {
                //Richiesta CALIBRAZIONE
                gestioneCredito.setTipoRichiestaWind(0);
            } else if (result.equalsIgnoreCase("S")) {
                //Richiesta STATO
                gestioneCredito.setTipoRichiestaWind(1);
            } else {
                //Presimpostata al valore CREDITO
                gestioneCredito.setTipoRichiestaWind(2);
            }

            validita = Integer.parseInt(configurazioneWind.substring(5, 6), 16);
            gestioneCredito.setPeriodoValiditaWind(validita);
            numeroTelefonico = configurazioneWind.substring(6, 22);
            System.out.println("NUMERO TELEFONICO WIND " + numeroTelefonico);
            if (numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF")) {
                gestioneCredito.setNumeroDaContattareWind("");
            } else {
                numeroTelefonico = numeroTelefonico.replaceAll("F", "");
                numeroTelefonico = numeroTelefonico.replaceAll("A", "*");
                numeroTelefonico = numeroTelefonico.replaceAll("B", "#");
                gestioneCredito.setNumeroDaContattareWind(numeroTelefonico);
            }
            testo = configurazioneWind.substring(22, 54);
            gestioneCredito.setTestoSmsWind(utility.decifraStringaSMS(testo));


            //////////////configurazione ALTRO GESTORE /////////////////////////
            posizioneCifre = Integer.parseInt(configurazioneAltro.substring(0, 2), 16);
            gestioneCredito.setPosizioneCifreAltro(posizioneCifre);

            tipoRichiesta = configurazioneAltro.substring(2, 4);
            result = "";
            valoreAsciiDaChar = Integer.parseInt(tipoRichiesta, 16);   //dal valore HEX pecre esempio "43" si ha "67" da cui si fa corrispondere a "C"
            result = new Character((char) valoreAsciiDaChar).toString();
            if (result.equalsIgnoreCase("C")) {
                //Richiesta CALIBRAZIONE
                gestioneCredito.setTipoRichiestaAltro(0);
            } else if (result.equalsIgnoreCase("S")) {
                //Richiesta STATO
                gestioneCredito.setTipoRichiestaAltro(1);
            } else {
                //Presimpostata al valore CREDITO
                gestioneCredito.setTipoRichiestaAltro(2);
            }

            validita = Integer.parseInt(configurazioneAltro.substring(5, 6), 16);
            gestioneCredito.setPeriodoValiditaAltro(validita);
            numeroTelefonico = configurazioneAltro.substring(6, 22);
            System.out.println("NUMERO TELEFONICO ALTRO" + numeroTelefonico);
            if (numeroTelefonico.equalsIgnoreCase("FFFFFFFFFFFFFFFF")) {
                gestioneCredito.setNumeroDaContattareAltro("");
            } else {
                numeroTelefonico = numeroTelefonico.replaceAll("F", "");
                numeroTelefonico = numeroTelefonico.replaceAll("A", "*");
                numeroTelefonico = numeroTelefonico.replaceAll("B", "#");
                gestioneCredito.setNumeroDaContattareAltro(numeroTelefonico);
            }
            testo = configurazioneAltro.substring(22, 54);
            gestioneCredito.setTestoSmsAltro(utility.decifraStringaSMS(testo));
        }
    }
}
