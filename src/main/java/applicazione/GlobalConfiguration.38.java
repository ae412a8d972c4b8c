package applicazione;
import zaldeNor.datiMessaggi;

import java.io.Serializable;

/**
 * Fills the messaggi object from a programming dump given as rows of two-digit hex bytes, one row
 * per block. Only messaggi is written here; utility is used only to pad the status bits.
 */
public class GlobalConfiguration implements Serializable {

    public datiMessaggi messaggi;
    private Utili utility;


    public void caricaMessaggi(String[] programmazioneLetta) {
        String programmazione;
        String flags;

        //######### lettura flag status ##########
        programmazione = programmazioneLetta[0];
        // Carriage returns, newlines and '#' are removed before any offset is taken, so every
        // position below counts hex digits only. Each row is cleaned the same way before it is
        // parsed.
        programmazione = programmazione.replace("\r","");
        programmazione = programmazione.replace("\n","");
        programmazione = programmazione.replace("#","");
        // la programmazione viene caricata solo se contiene almeno un valore diverso da '0' e ','
        boolean a = false;
        // The scan covers the whole cleaned row, yet only its first two characters are decoded. A
        // row such as "00,01" passes the check and still sets status false. An empty row leaves a
        // false, and nothing is loaded.
        for (int jj=0;jj< programmazione.length();jj++)
            if (programmazione.charAt(jj) != '0' && programmazione.charAt(jj) != ',') {a = true;break;}
            else {a = false;}

        if (a) {
            // Row 0 must have at least two characters once it passes the check. They are read as
            // one hex byte.
            flags = programmazione.substring(0,2);
            flags = Integer.toBinaryString(Integer.parseInt(flags, 16));
            // charAt(7) relies on padSinistra returning exactly 8 characters with the binary
            // digits right-aligned, so index 7 is the lowest bit. Only that bit is used; the other
            // bits of the byte are ignored. Example: "03" gives 3 and "11", padded to "00000011",
            // so status is true. "02" gives "00000010", so status is false.
            flags = utility.padSinistra(flags,8,'0');
            if (flags.charAt(7) == '1') messaggi.setStatus(true);
            else messaggi.setStatus(false);

            //######### lettura aree messaggio ##########
            programmazione = programmazioneLetta[1];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            // The 64 bytes come from the first 128 hex digits of row 1, with byte n at digits 2n
            // and 2n+1. For example, i = 4 reads digits 8-9, 10-11, 12-13 and 14-15 into entries 4
            // to 7. Digits after the 128th are ignored.
            int[] paroleAree = new int[64];
            for (int i = 0; i < 64; i = i + 4) {
                flags = programmazione.substring(2*i, 2*i + 2);
                paroleAree[i] = Integer.parseInt(flags, 16);
                flags = programmazione.substring(2*i + 2, 2*i + 4);
                paroleAree[i+ 1] = Integer.parseInt(flags, 16);
                flags = programmazione.substring(2*i + 4, 2*i + 6);
                paroleAree[i + 2] = Integer.parseInt(flags, 16);
                flags = programmazione.substring(2*i + 6, 2*i + 8);
                paroleAree[i + 3] = Integer.parseInt(flags, 16);
            }
            messaggi.setParoleAree(paroleAree);

            //####### lettura linee messaggi #######
            //inizializza
            int[] selezioniLinee0 = new int[32];
            // Each line gets its own fresh 32-entry array, so every setParoleLinee call receives a
            // distinct array and no line's values overwrite another's here. Row k + 2 feeds line
            // k.
            int[] selezioniLinee1 = new int[32];
            int[] selezioniLinee2 = new int[32];
            int[] selezioniLinee3 = new int[32];
            int[] selezioniLinee4 = new int[32];
            int[] selezioniLinee5 = new int[32];
            int[] selezioniLinee6 = new int[32];
            int[] selezioniLinee7 = new int[32];
            int[] selezioniLinee8 = new int[32];
            int[] selezioniLinee9 = new int[32];
            int[] selezioniLinee10 = new int[32];
            int[] selezioniLinee11 = new int[32];
            int[] selezioniLinee12 = new int[32];
            int[] selezioniLinee13 = new int[32];
            int[] selezioniLinee14 = new int[32];
            int[] selezioniLinee15 = new int[32];
            int[] selezioniLinee16 = new int[32];
            int[] selezioniLinee17 = new int[32];


            programmazione = programmazioneLetta[2];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");

            // cont counts hex digits within the current row and ends at 64 after 32 bytes. It is
            // shared by all line rows and reset before each one; without the reset, the next line
            // would start reading at digit 64. Each line row needs at least 64 digits, and
            // anything after them is ignored.
            int cont = 0;
            for (int j = 0; j < selezioniLinee0.length; j = j + 4) {
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee0[j] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee0[j + 1] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee0[j + 2] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee0[j + 3] = Integer.parseInt(flags, 16);
                cont = cont+2;

            }
            // The second argument is the line index. It must match both the array number and the
            // row index minus 2.
            messaggi.setParoleLinee(selezioniLinee0,0);


            programmazione = programmazioneLetta[3];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            // Reset for the same reason as above: the previous row left cont at 64.
            cont = 0;
            for (int j = 0; j < selezioniLinee1.length; j = j + 4) {
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee1[j] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee1[j + 1] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee1[j + 2] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee1[j + 3] = Integer.parseInt(flags, 16);
                cont = cont+2;

            }
            messaggi.setParoleLinee(selezioniLinee1,1);


            programmazione = programmazioneLetta[4];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            cont = 0;
            for (int j = 0; j < selezioniLinee2.length; j = j + 4) {
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee2[j] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee2[j + 1] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee2[j + 2] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee2[j + 3] = Integer.parseInt(flags, 16);
                cont = cont+2;

            }
            messaggi.setParoleLinee(selezioniLinee2,2);


            programmazione = programmazioneLetta[5];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            cont = 0;
            for (int j = 0; j < selezioniLinee3.length; j = j + 4) {
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee3[j] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee3[j + 1] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee3[j + 2] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee3[j + 3] = Integer.parseInt(flags, 16);
                cont = cont+2;

            }

            messaggi.setParoleLinee(selezioniLinee3,3);


            programmazione = programmazioneLetta[6];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            cont = 0;
            for (int j = 0; j < selezioniLinee4.length; j = j + 4) {
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee4[j] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee4[j + 1] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee4[j + 2] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee4[j + 3] = Integer.parseInt(flags, 16);
                cont = cont + 2;

            }
            messaggi.setParoleLinee(selezioniLinee4,4);


            programmazione = programmazioneLetta[7];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            cont = 0;
            for (int j = 0; j < selezioniLinee5.length; j = j + 4) {
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee5[j] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee5[j + 1] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee5[j + 2] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee5[j + 3] = Integer.parseInt(flags, 16);
                cont = cont + 2;

            }
            messaggi.setParoleLinee(selezioniLinee5,5);


            programmazione = programmazioneLetta[8];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            cont = 0;
            for (int j = 0; j < selezioniLinee6.length; j = j + 4) {
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee6[j] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee6[j + 1] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee6[j + 2] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee6[j + 3] = Integer.parseInt(flags, 16);
                cont = cont + 2;

            }
            messaggi.setParoleLinee(selezioniLinee6,6);


            programmazione = programmazioneLetta[9];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            cont = 0;
            for (int j = 0; j < selezioniLinee7.length; j = j + 4) {
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee7[j] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee7[j + 1] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee7[j + 2] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee7[j + 3] = Integer.parseInt(flags, 16);
                cont = cont + 2;

            }
            messaggi.setParoleLinee(selezioniLinee7,7);


            programmazione = programmazioneLetta[10];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            cont = 0;
            for (int j = 0; j < selezioniLinee8.length; j = j + 4) {
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee8[j] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee8[j + 1] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee8[j + 2] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee8[j + 3] = Integer.parseInt(flags, 16);
                cont = cont + 2;

            }
            messaggi.setParoleLinee(selezioniLinee8,8);


            programmazione = programmazioneLetta[11];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            cont = 0;

            for (int j = 0; j < selezioniLinee9.length; j = j + 4) {
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee9[j] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee9[j + 1] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee9[j + 2] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee9[j + 3] = Integer.parseInt(flags, 16);
                cont = cont + 2;

            }
            messaggi.setParoleLinee(selezioniLinee9,9);


            programmazione = programmazioneLetta[12];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            cont = 0;
            for (int j = 0; j < selezioniLinee10.length; j = j + 4) {
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee10[j] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee10[j + 1] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee10[j + 2] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee10[j + 3] = Integer.parseInt(flags, 16);
                cont = cont + 2;

            }
            messaggi.setParoleLinee(selezioniLinee10,10);


            programmazione = programmazioneLetta[13];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            cont = 0;
            for (int j = 0; j < selezioniLinee11.length; j = j + 4) {
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee11[j] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee11[j + 1] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee11[j + 2] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee11[j + 3] = Integer.parseInt(flags, 16);
                cont = cont + 2;

            }
            messaggi.setParoleLinee(selezioniLinee11,11);


            programmazione = programmazioneLetta[14];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            cont = 0;
            for (int j = 0; j < selezioniLinee12.length; j = j + 4) {
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee12[j] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee12[j + 1] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee12[j + 2] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee12[j + 3] = Integer.parseInt(flags, 16);
                cont = cont + 2;
            }
            messaggi.setParoleLinee(selezioniLinee12,12);

            programmazione = programmazioneLetta[15];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            cont = 0;
            for (int j = 0; j < selezioniLinee13.length; j = j + 4) {
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee13[j] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee13[j + 1] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee13[j + 2] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee13[j + 3] = Integer.parseInt(flags, 16);
                cont = cont + 2;

            }
            messaggi.setParoleLinee(selezioniLinee13,13);


            programmazione = programmazioneLetta[16];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            cont = 0;
            for (int j = 0; j < selezioniLinee14.length; j = j + 4) {
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee14[j] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee14[j + 1] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee14[j + 2] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee14[j + 3] = Integer.parseInt(flags, 16);
                cont = cont + 2;

            }
            messaggi.setParoleLinee(selezioniLinee14,14);


            programmazione = programmazioneLetta[17];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            cont = 0;
            for (int j = 0; j < selezioniLinee15.length; j = j + 4) {
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee15[j] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee15[j + 1] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee15[j + 2] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee15[j + 3] = Integer.parseInt(flags, 16);
                cont = cont + 2;
            }
            messaggi.setParoleLinee(selezioniLinee15,15);

            programmazione = programmazioneLetta[18];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            cont = 0;
            for (int j = 0; j < selezioniLinee16.length; j = j + 4) {
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee16[j] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee16[j + 1] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee16[j + 2] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee16[j + 3] = Integer.parseInt(flags, 16);
                cont = cont + 2;

            }
            messaggi.setParoleLinee(selezioniLinee16,16);

            programmazione = programmazioneLetta[19];
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            cont = 0;
            for (int j = 0; j < selezioniLinee17.length; j = j + 4) {
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee17[j] = Integer.parseInt(flags, 16);
                cont = cont+2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee17[j + 1] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee17[j + 2] = Integer.parseInt(flags, 16);
                cont = cont + 2;
                flags = programmazione.substring(cont,cont+2);
                selezioniLinee17[j + 3] = Integer.parseInt(flags, 16);
                cont = cont + 2;

            }
            messaggi.setParoleLinee(selezioniLinee17,17);


            //####### lettura selezioni Uscita ##########
            programmazione = programmazioneLetta[20];
            // Row 20 must hold at least 80 hex digits: 64 for the 32 selections, then 16 for the
            // map.
            programmazione = programmazione.replace("\r","");
            programmazione = programmazione.replace("\n","");
            programmazione = programmazione.replace("#","");
            int[] selezioniUscite = new int[32];
            // Same offset rule as the areas: byte n sits at digits 2n and 2n+1. So k = 28 reads
            // digits 56 to 63, and the map starts right after, at digit 64.
            for (int k = 0; k < 32; k = k + 4) {
                flags = programmazione.substring(2*k, 2*k + 2);
                selezioniUscite[k] = Integer.parseInt(flags, 16);
                flags = programmazione.substring(2*k + 2, 2*k + 4);
                selezioniUscite[k+ 1] = Integer.parseInt(flags, 16);
                flags = programmazione.substring(2*k + 4, 2*k + 6);
                selezioniUscite[k + 2] = Integer.parseInt(flags, 16);
                flags = programmazione.substring(2*k + 6, 2*k + 8);
                selezioniUscite[k+ 3] = Integer.parseInt(flags, 16);
            }
            messaggi.setParoleUscite(selezioniUscite);


            // mappa uscite: 8 byte dopo i 32 byte delle selezioni
            int[] usciteMap = new int[8];
            // i steps through digit offsets 0, 2, ..., 14, so i/2 is the map entry. For example, i
            // = 6 reads digits 70-71 into usciteMap[3].
            for (int i = 0; i < 16; i = i+2) {
                flags = programmazione.substring(64+i, 64+i + 2);
                usciteMap[i/2] = Integer.parseInt(flags, 16);
            }

            messaggi.setUsciteMap(usciteMap);

        }
    }

}
