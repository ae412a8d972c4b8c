package applicazione;

import zaldeNor.datiEspansioniUscite;
import zaldeNor.datiUscita;

import java.io.Serializable;

/**
 * Holds the output expansions. The loaders read records of hex text, one record per expansion. The
 * loaders that use corrispondenza write to indices 1 to 30, so espansioniUscite needs at least 31
 * entries.
 */
public class GlobalConfiguration implements Serializable
{
       public datiEspansioniUscite[] espansioniUscite;
       
       private Utili utility;
       
       /**
        * Loads the battery, mains, fuse and tamper settings of expansions 1 to 30, one record per
        * expansion. Each valid record must be at least 50 characters long. A non-hex character in
        * a field throws NumberFormatException, and the records after it are not loaded.
        */
       public void caricaAvanzateEspansioniUscite(String[] programmazioneLetta) {
               // Record i goes to expansion i+1, so slot 0 is never written. More than 30 records
               // overruns this table.
               int [] corrispondenza = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15, 16,17,18,19,20,21,22,23, 24,25,26,27,28,29,30};
               for(int i=0; i<programmazioneLetta.length; i++) {
                       if (corrispondenza[i] != -1) {
                               String programmazione = programmazioneLetta[i];
                               
                               programmazione = programmazione.replace("\r", ""); //$NON-NLS-1$ //$NON-NLS-2$
                               programmazione = programmazione.replace("\n", ""); //$NON-NLS-1$ //$NON-NLS-2$
                               programmazione = programmazione.replace("#", ""); //$NON-NLS-1$ //$NON-NLS-2$
                               // Only the text before the first comma is checked for content. A
                               // record with no comma makes indexOf return -1, and substring then
                               // throws.
                               programmazione = programmazione.substring(0,programmazione.indexOf((char)','));
                               System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP USCITE " + programmazione); //$NON-NLS-1$
                               
                               boolean programmazioneValida = false;
                               // A record counts as programmed only if it has a character other
                               // than '0' or ','. An empty or all-zero record is skipped.
                               for(int posizione = 0; posizione < programmazione.length(); posizione = posizione + 1) {
                                       if ((programmazione.charAt(posizione) == (char)'0') || (programmazione.charAt(posizione) == (char)','))
                                               programmazioneValida = false;
                                       else {
                                               programmazioneValida = true;
                                               break;
                                       }
                               }
                               
                               // For a skipped record, nothing is set. The expansion keeps the
                               // values it already had.
                               if (programmazioneValida) {
                                       //flags Tamper
                                       String flags = ""; //$NON-NLS-1$
                                       // Field offsets count from the raw record, not from the
                                       // cleaned copy. A leading '#' or line break shifts every
                                       // field.
                                       flags = programmazioneLetta[i].substring(0,2);
                                       flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                                       flags = utility.padSinistra(flags, 8, '0');
                                       System.out.println("Flags tamper exp uscite: " + flags); //$NON-NLS-1$
                                       // Tamper reading is enabled only when the byte is exactly
                                       // 0x27. Any other value, including other bits set, disables
                                       // it.
                                       if (flags.equalsIgnoreCase("00100111")) espansioniUscite[corrispondenza[i]].setLetturaTamper82(true); //$NON-NLS-1$
                                       else espansioniUscite[corrispondenza[i]].setLetturaTamper82(false);
                                       
                                       //Vminima
                                       flags = programmazioneLetta[i].substring(14,16);
                                       System.out.println("Vmin: " + flags); //$NON-NLS-1$
                                       int Vmin = Integer.parseInt(flags, 16);
                                       // Example: "20" is 32, and 32 / 0.16226088 is about 197.2,
                                       // which rounds to 197.
                                       Vmin = Math.round(Vmin / 0.16226088f);
                                       espansioniUscite[corrispondenza[i]].setVminBatteria(Vmin);
                                       
                                       //Vmassima
                                       flags = programmazioneLetta[i].substring(16,18);
                                       System.out.println("Vmax: " + flags); //$NON-NLS-1$
                                       int Vmax = Integer.parseInt(flags, 16);
                                       // Uses a slightly different divisor from Vmin. Example:
                                       // "20" is 32, and 32 / 0.162758 is about 196.6, which
                                       // rounds to 197.
                                       Vmax = Math.round(Vmax / 0.162758f);
                                       espansioniUscite[corrispondenza[i]].setVmaxBatteria(Vmax);
                                       
                                       //tBatteria
                                       flags = programmazioneLetta[i].substring(40,44);
                                       System.out.println("Tbatteria: " + flags); //$NON-NLS-1$
                                       int tBatteria = Integer.parseInt(flags, 16);
                                       // This is integer division, so the value is already
                                       // truncated before Math.round. Example: "1C20" is 7200,
                                       // 7200 / 8 is 900, which gives 15 minutes 0 seconds.
                                       tBatteria = Math.round(tBatteria / 8);
                                       int minutiBatteria = tBatteria / 60;
                                       int secondiBatteria = tBatteria % 60;
                                       espansioniUscite[corrispondenza[i]].setMinutiBatteria(minutiBatteria);
                                       espansioniUscite[corrispondenza[i]].setSecondiBatteria(secondiBatteria);
                                       
                                       //tRete
                                       flags = programmazioneLetta[i].substring(36,40);
                                       System.out.println("Trete: " + flags); //$NON-NLS-1$
                                       int tRete = Integer.parseInt(flags, 16);
                                       tRete = Math.round(tRete / 8);
                                       int minutiRete = tRete / 60;
                                       int secondiRete = tRete % 60;
                                       espansioniUscite[corrispondenza[i]].setMinutiRete(minutiRete);
                                       espansioniUscite[corrispondenza[i]].setSecondiRete(secondiRete);
                                       
                                       //tFUSE
                                       flags = programmazioneLetta[i].substring(44,46);
                                       System.out.println("TFuse: " + flags); //$NON-NLS-1$
                                       int secondiFuse = Integer.parseInt(flags, 16);
                                       // Example: "20" is 32, then 32 / 8 is 4, halved is 2, minus
                                       // 1 is 1. Raw values 0 to 15 all end at -1.
                                       secondiFuse = Math.round(secondiFuse / 8);
                                       secondiFuse/=2;
                                       secondiFuse--;
                                       espansioniUscite[corrispondenza[i]].setSecondiFuse(secondiFuse);
                                       
                                       //FLAGS_1
                                       flags = programmazioneLetta[i].substring(48,50);
                                       System.out.println("Flags_1: " + flags); //$NON-NLS-1$
                                       flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                                       flags = utility.padSinistra(flags, 8, '0');
                                       System.out.println("Flags_1" + i + " " + flags); //$NON-NLS-1$ //$NON-NLS-2$
                                       
                                       // With the binary string padded to 8 digits, position 6 is
                                       // the bit worth 2.
                                       if (flags.charAt(6) == '1') {espansioniUscite[corrispondenza[i]].setespOUTC(true);}
                                       else {espansioniUscite[corrispondenza[i]].setespOUTC(false);} 
                                       
                                       
                               } else System.out.println("CARICO DEFALUT"); //$NON-NLS-1$
                       }
               }
       }
       
       /**
        * Loads only the expansion names. It uses the same record mapping and the same empty-record
        * check as the other loaders.
        */
       public void caricaNomiEspansioniUscite(String[] programmazioneLetta) {
               int [] corrispondenza = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15, 16,17,18,19,20,21,22,23, 24,25,26,27,28,29,30};
               for(int i=0; i<programmazioneLetta.length; i++) {
                       if (corrispondenza[i] != -1) {
                               String programmazione = programmazioneLetta[i];
                               
                               programmazione = programmazione.replace("\r", ""); //$NON-NLS-1$ //$NON-NLS-2$
                               programmazione = programmazione.replace("\n", ""); //$NON-NLS-1$ //$NON-NLS-2$
                               programmazione = programmazione.replace("#", ""); //$NON-NLS-1$ //$NON-NLS-2$
                               programmazione = programmazione.substring(0,programmazione.indexOf((char)','));
                               System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP USCITE " + programmazione); //$NON-NLS-1$
                               
                               boolean programmazioneValida = false;
                               for(int posizione = 0; posizione < programmazione.length(); posizione = posizione + 1) {
                                       if ((programmazione.charAt(posizione) == (char)'0') || (programmazione.charAt(posizione) == (char)','))
                                               programmazioneValida = false;
                                       else {
                                               programmazioneValida = true;
                                               break;
                                       }
                               }
                               
                               
                               if (programmazioneValida) {
                                       //NOME ESPANSIONE
                                       String testo = programmazioneLetta[i].substring(0,32);
                                       System.out.println("TESTO: " + testo); //$NON-NLS-1$
                                       // The name is the first 32 characters of the raw record, so
                                       // the record must be at least that long.
                                       espansioniUscite[corrispondenza[i]].setNomeEspansione(utility.decifraStringa(testo));
                               } else System.out.println("CARICO DEFALUT"); //$NON-NLS-1$
                       
                       }
               }
       }
       
       
       /**
        * Loads a 32-record layout. Each record carries areas, flags, name and the advanced
        * settings together. A valid record must be at least 94 characters long.
        */
       public void caricaEspansioniUscitePRE30(String[] programmazioneLetta) {
               // Positions 15 and 31 are never read. The other 30 records map in order to
               // expansions 1 to 30.
               int [] corrispondenza = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,-1, 16,17,18,19,20,21,22,23, 24,25,26,27,28,29,30,-1};
               for(int i=0; i<programmazioneLetta.length; i++)
               {
                       if (corrispondenza[i] != -1)
                       {
                               String programmazione = programmazioneLetta[i];
                               
                               programmazione = programmazione.replace("\r", ""); //$NON-NLS-1$ //$NON-NLS-2$
                               programmazione = programmazione.replace("\n", ""); //$NON-NLS-1$ //$NON-NLS-2$
                               programmazione = programmazione.replace("#", ""); //$NON-NLS-1$ //$NON-NLS-2$
                               programmazione = programmazione.substring(0,programmazione.indexOf((char)','));
                               System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER EXP USCITE " + programmazione); //$NON-NLS-1$
                               
                               boolean programmazioneValida = false;
                               for(int posizione = 0; posizione < programmazione.length(); posizione = posizione + 1) {
                                       if ((programmazione.charAt(posizione) == (char)'0') || (programmazione.charAt(posizione) == (char)','))
                                               programmazioneValida = false;
                                       else {
                                               programmazioneValida = true;
                                               break;
                                       }
                               }
                               
                               if (programmazioneValida) {
                                       //AREE ASSOCIATE
                                       String associazioneAree = programmazioneLetta[i].substring(0,4);
                                       System.out.println("ASSOCIAZIONE AREE: " + associazioneAree); //$NON-NLS-1$
                                       // Four hex digits give at most 16 bits. Padding to 16 lets
                                       // the loop below read every position without going out of
                                       // range.
                                       associazioneAree = Integer.toBinaryString(Integer.parseInt(associazioneAree, 16));
                                       associazioneAree = utility.padSinistra(associazioneAree, 16, '0');
                                       associazioneAree = utility.invertiStringa(associazioneAree);
                                       System.out.println("ASSOCIAZIONE AREE IN BINARIO: " + associazioneAree); //$NON-NLS-1$
                                       
                                       boolean[] areeServizioAssociate = new boolean[16];
                                       
                                       // Position j of the reordered string sets area j. Any
                                       // character other than '1' counts as not associated.
                                       for(int j= 0; j<areeServizioAssociate.length; j++) {
                                               if (associazioneAree.charAt(j) == '1') {
                                                       areeServizioAssociate[j] = true;
                                               }
                                               else {
                                                       areeServizioAssociate[j] = false;
                                               }
                                       }
                                       espansioniUscite[corrispondenza[i]].setAreeAssociate(areeServizioAssociate);
                                       
                                       //FLAGS
                                       String flags = programmazioneLetta[i].substring(4,6);
                                       flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                                       flags = utility.padSinistra(flags, 8, '0');
                                       System.out.println("FLAGS EXP Uscite " + i + " " + flags);
                                       
                                       // Positions 3 to 7 of the padded byte are the bits worth
                                       // 16, 8, 4, 2 and 1.
                                       if (flags.charAt(3) == '1') espansioniUscite[corrispondenza[i]].setGeneraEventoAllarmeComunicazione(true);
                                       else espansioniUscite[corrispondenza[i]].setGeneraEventoAllarmeComunicazione(false);
                                       
                                       if (flags.charAt(4) == '1') espansioniUscite[corrispondenza[i]].setGestisciMancataComunicazione(true);
                                       else espansioniUscite[corrispondenza[i]].setGestisciMancataComunicazione(false);
                                       
                                       if (flags.charAt(5) == '1') espansioniUscite[corrispondenza[i]].setRicicloTamper(true);
                                       else espansioniUscite[corrispondenza[i]].setRicicloTamper(false); 
                                       
                                       if (flags.charAt(6) == '1') espansioniUscite[corrispondenza[i]].setCanaleEspansione(1);
                                       else espansioniUscite[corrispondenza[i]].setCanaleEspansione(0);
                                       
                                       // Combined with the assignment above, the channel always
                                       // ends as 0 for expansions 1 to 15 and 1 for expansions 16
                                       // to 30, whatever the bit says.
                                       if (flags.charAt(6) == '1' && corrispondenza[i] < 16) espansioniUscite[corrispondenza[i]].setCanaleEspansione(0);
                                       else if (flags.charAt(6) == '0' && corrispondenza[i] > 15) espansioniUscite[corrispondenza[i]].setCanaleEspansione(1);
                                       
                                       if (flags.charAt(7) == '1') espansioniUscite[corrispondenza[i]].setStatus(true);
                                       else espansioniUscite[corrispondenza[i]].setStatus(false);
                                       
                                       //FLAGS 2
                                       flags = programmazioneLetta[i].substring(6,8);
                                       flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
                                       flags = utility.padSinistra(flags, 8, '0');
                                       System.out.println("FLAGS 2 EXP USC " + i + " " + flags);
                                       
                                       // Position 0 is the bit worth 128, down to position 7, the
                                       // bit worth 1.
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
                                       
                                       
                                       //NOME ESPANSIONE
                                       String testo = programmazioneLetta[i].substring(8,40);
                                       System.out.println("TESTO: " + testo); //$NON-NLS-1$
                                       espansioniUscite[corrispondenza[i]].setNomeEspansione(utility.decifraStringa(testo));
                                       
                                       //flags Tamper
                                       String flags2 = ""; //$NON-NLS-1$
                                       // From here on, the fields match the other advanced layout
                                       // shifted 44 characters later. The tamper byte is at 44,
                                       // Vmin at 58, tRete at 80 and Flags_1 at 92.
                                       flags2 = programmazioneLetta[i].substring(44,46);
                                               flags2 = Integer.toBinaryString(Integer.parseInt(flags2, 16));
                                               flags2 = utility.padSinistra(flags2, 8, '0');
                                               System.out.println("Flags tamper exp uscite: " + flags2); //$NON-NLS-1$
                                               if (flags2.equalsIgnoreCase("00100111")) espansioniUscite[corrispondenza[i]].setLetturaTamper82(true); //$NON-NLS-1$
                                               else espansioniUscite[corrispondenza[i]].setLetturaTamper82(false);
                                       
                                       //Vminima
                                       flags2 = programmazioneLetta[i].substring(58,60);
                                       System.out.println("Vmin: " + flags2); //$NON-NLS-1$
                                       int Vmin = Integer.parseInt(flags2, 16);
                                       // Vmin and Vmax share one divisor here. Example: "20" is
                                       // 32, and 32 / 0.160619 is about 199.2, which rounds to
                                       // 199.
                                       Vmin = Math.round(Vmin / 0.160619f);
                                       espansioniUscite[corrispondenza[i]].setVminBatteria(Vmin);
                                       
                                       //Vmassima
                                       flags2 = programmazioneLetta[i].substring(60,62);
                                       System.out.println("Vmax: " + flags2); //$NON-NLS-1$
                                       int Vmax = Integer.parseInt(flags2, 16);
                                       Vmax = Math.round(Vmax / 0.160619f);
                                       espansioniUscite[corrispondenza[i]].setVmaxBatteria(Vmax);
                                       
                                       //tBatteria
                                       flags2 = programmazioneLetta[i].substring(84,88);
                                       System.out.println("Tbatteria: " + flags2); //$NON-NLS-1$
                                       int tBatteria = Integer.parseInt(flags2, 16);
                                       // Integer division truncates before Math.round. Example:
                                       // "0100" is 256, and 256 / 8 is 32, which gives 0 minutes
                                       // 32 seconds.
                                       tBatteria = Math.round(tBatteria / 8);
                                       int minutiBatteria = tBatteria / 60;
                                       int secondiBatteria = tBatteria % 60;
                                       espansioniUscite[corrispondenza[i]].setMinutiBatteria(minutiBatteria);
                                       espansioniUscite[corrispondenza[i]].setSecondiBatteria(secondiBatteria);
                                       
                                       //tRete
                                       flags2 = programmazioneLetta[i].substring(80,84);
                                       System.out.println("Trete: " + flags2); //$NON-NLS-1$
                                       int tRete = Integer.parseInt(flags2, 16);
                                       tRete = Math.round(tRete / 8);
                                       int minutiRete = tRete / 60;
                                       int secondiRete = tRete % 60;
                                       espansioniUscite[corrispondenza[i]].setMinutiRete(minutiRete);
                                       espansioniUscite[corrispondenza[i]].setSecondiRete(secondiRete);
                                       
                                       //tFUSE
                                       flags2 = programmazioneLetta[i].substring(88,90);
                                       System.out.println("TFuse: " + flags2); //$NON-NLS-1$
                                       int secondiFuse = Integer.parseInt(flags2, 16);
                                       // Same steps as the other layout: /8, halved, minus 1. Raw
                                       // values below 16 give -1.
                                       secondiFuse = Math.round(secondiFuse / 8);
                                       secondiFuse/=2;
                                       secondiFuse--;
                                       espansioniUscite[corrispondenza[i]].setSecondiFuse(secondiFuse);
                                       
                                       //FLAGS_1
                                       flags2 = programmazioneLetta[i].substring(92,94);
                                       System.out.println("Flags_1: " + flags2); //$NON-NLS-1$
                                       flags2 = Integer.toBinaryString(Integer.parseInt(flags2, 16));
                                       flags2 = utility.padSinistra(flags2, 8, '0');
                                       System.out.println("Flags_1" + i + " " + flags2); //$NON-NLS-1$ //$NON-NLS-2$
                                       
                                       if (flags2.charAt(6) == '1') {espansioniUscite[corrispondenza[i]].setespOUTC(true);}
                                       else {espansioniUscite[corrispondenza[i]].setespOUTC(false);} 
                                       
                                       
                               } else System.out.println("CARICO DEFALUT"); //$NON-NLS-1$
                       
                       
                       }
               }
       }
       
       /**
        * Loads outputs 0 to 3 of each expansion. Record i feeds espansioniUscite[i] directly,
        * starting from index 0 with no corrispondenza table.
        */
       public void caricaFunzionamentoUscite1(String[] programmazioneLetta) {
    	   for(int i=0; i<programmazioneLetta.length; i++)
           {
                   int indice = i;
                   String programmazione = programmazioneLetta[i];
                   
                   programmazione = programmazione.replace("\r", ""); //$NON-NLS-1$ //$NON-NLS-2$
                   programmazione = programmazione.replace("\n", ""); //$NON-NLS-1$ //$NON-NLS-2$
                   programmazione = programmazione.replace("#", ""); //$NON-NLS-1$ //$NON-NLS-2$
                   System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER USCITE " + programmazione); //$NON-NLS-1$

                   boolean programmazioneValida = false;
                   // This check scans the whole cleaned record, not only the text up to a comma.
                   // Commas are skipped like zeros.
                   for(int posizione = 0; posizione < programmazione.length(); posizione = posizione + 1) {
                           if ((programmazione.charAt(posizione) == (char)'0') || (programmazione.charAt(posizione) == (char)','))
                                   programmazioneValida = false;
                           else {
                                   programmazioneValida = true;
                                   break;
                           }
                   }
                   if (programmazioneValida) {
                           // These offsets count from the cleaned record, unlike the expansion
                           // loaders. It must be at least 64 characters long after removing '#'
                           // and line breaks.
                           String[] sottoprogrammazione = {programmazione.substring(0, 16),
                                                                   programmazione.substring(16,32),
                                                                   programmazione.substring(32,48),
                                                                   programmazione.substring(48,64)};
                           for (int j = 0; j < 4; j++) {
                        	   // Each expansion owns eight global output numbers, i*8 to i*8+7.
                        	   // Example: record 2, j = 1 gives output 17.
                        	   indice =  i * 8 + j;
                                   System.out.println("SOTTOPROGRAMMAZIONE " + sottoprogrammazione[j]); //$NON-NLS-1$
                                   datiUscita uscitaCorrente = espansioniUscite[i].uscite[j];
                                   caricaFunzionamentoUscite(sottoprogrammazione[j], uscitaCorrente, indice);
                           }
                   }
                   else System.out.println("CARICO DEFAULT"); //$NON-NLS-1$
           }
       }
       
       /**
        * Loads outputs 4 to 7 of each expansion from a separate record set. It uses the same
        * 16-character split as caricaFunzionamentoUscite1.
        */
       public void caricaFunzionamentoUscite2(String[] programmazioneLetta) {
    	   for(int i=0; i<programmazioneLetta.length; i++)
           {
                   int indice = i;
                   String programmazione = programmazioneLetta[i];
                   
                   programmazione = programmazione.replace("\r", ""); //$NON-NLS-1$ //$NON-NLS-2$
                   programmazione = programmazione.replace("\n", ""); //$NON-NLS-1$ //$NON-NLS-2$
                   programmazione = programmazione.replace("#", ""); //$NON-NLS-1$ //$NON-NLS-2$
                   System.out.println("PROGRAMMAZIONE LETTA E TRATTATA PER USCITE " + programmazione); //$NON-NLS-1$

                   boolean programmazioneValida = false;
                   for(int posizione = 0; posizione < programmazione.length(); posizione = posizione + 1) {
                           if ((programmazione.charAt(posizione) == (char)'0') || (programmazione.charAt(posizione) == (char)','))
                                   programmazioneValida = false;
                           else {
                                   programmazioneValida = true;
                                   break;
                           }
                   }
                   if (programmazioneValida) {
                           String[] sottoprogrammazione = {programmazione.substring(0, 16),
                                                                   programmazione.substring(16,32),
                                                                   programmazione.substring(32,48),
                                                                   programmazione.substring(48,64)}; 
                           // j runs from 4 to 7 so that uscite[j] and the global number cover the
                           // second half. The chunk index is shifted back by 4.
                           for (int j = 4; j < 8; j++) {
                        	   // Example: record 2, j = 5 gives output 21. With
                        	   // caricaFunzionamentoUscite1, this covers 16 to 23 for that
                        	   // expansion.
                        	   indice =  i * 8 + j;
                                   System.out.println("SOTTOPROGRAMMAZIONE " + sottoprogrammazione[j - 4]); //$NON-NLS-1$
                                   datiUscita uscitaCorrente = espansioniUscite[i].uscite[j];
                                   caricaFunzionamentoUscite(sottoprogrammazione[j - 4], uscitaCorrente, indice);
                           }
                   }
                   else System.out.println("CARICO DEFALUT"); //$NON-NLS-1$
           }
       }
}
