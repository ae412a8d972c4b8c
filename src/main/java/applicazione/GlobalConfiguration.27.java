package applicazione;

import zaldeNor.datiFestivitue0;
import zaldeNor.datiPrefestivitue0;

import java.io.Serializable;

public class GlobalConfiguration implements Serializable {

    public datiFestivitue0 Feste;

    public datiPrefestivitue0 PreFeste;
    private Utili utility;

    // Each entry: 4 hex digits as a 16-bit field (bits 0-4 day, 5-8 month, bit 15 enabled),
    // followed by the encoded name in characters 4 to 36.
    public void caricaFestivitàPRE30(String[] programmazioneLetta) {
        String[] nomeFesta = new String[programmazioneLetta.length];
        int [] giornoFesta = new int[programmazioneLetta.length];
        String [] meseFesta =new String[programmazioneLetta.length];
        int [] mese =new int[programmazioneLetta.length];
        boolean[] abilitazione = new boolean[programmazioneLetta.length];
        for (int i = 0; i < programmazioneLetta.length; i++) {
            String dataFesta = programmazioneLetta[i].substring(0, 4);
            // toBinaryString drops leading zeros, so padding back to 16 is what keeps the field
            // positions fixed; "CE01" becomes 1100111000000001.
            dataFesta = Integer.toBinaryString(Integer.parseInt(dataFesta, 16));
            dataFesta = utility.padSinistra(dataFesta, 16, '0');
            System.out.println("DATA FESTA: " + dataFesta);
            // Positions count from the left of the padded string, so characters 0-4 are the top
            // five bits: 11001 in the example, day 25. Characters 5-8, 1100, give month 12.
            // Neither is range-checked, so day can be 0-31 and month 0-15.
            String flag=dataFesta.substring(0, 5);
            giornoFesta[i] =Integer.parseInt(flag,2);
            System.out.println("GIORNO FESTA: " + giornoFesta[i]);

            meseFesta[i] =dataFesta.substring(5, 9);
            mese[i] =Integer.parseInt(meseFesta[i],2);
            System.out.println("MESE FESTA: " + mese[i]);

            // The last character is the lowest bit; 1 in the example, so enabled.
            if (dataFesta.charAt(15) == '1') {
                abilitazione[i] = true;
            } else {
                abilitazione[i] = false;
            }
            // Each entry needs at least 36 characters and a hex prefix, otherwise substring or
            // parseInt throws and nothing is stored.
            nomeFesta[i] = programmazioneLetta[i].substring(4, 36);

            nomeFesta[i] = utility.decifraStringa(nomeFesta[i]);

            System.out.println("Nome Festa: " + nomeFesta[i]);
        }
        // The four arrays are parallel, index i describing one entry; empty input stores empty
        // arrays.
        Feste.setAbilita(abilitazione);
        Feste.setnomeFesta(nomeFesta);
        Feste.setGiorni(giornoFesta);
        Feste.setMesi(mese);
    }

    /**
     * Same decoding as caricaFestivitàPRE30, stored into PreFeste.
     */
    public void caricaPreFestivitàPRE30 (String[] programmazioneLetta) {
        String[] nomeFesta = new String[programmazioneLetta.length];
        int [] giornoFesta = new int[programmazioneLetta.length];
        String[] meseFesta =new String[programmazioneLetta.length];
        int [] mese =new int[programmazioneLetta.length];
        boolean[] abilitazione = new boolean[programmazioneLetta.length];
        for (int i = 0; i < programmazioneLetta.length; i++) {
            String dataFesta = programmazioneLetta[i].substring(0, 4);
            dataFesta = Integer.toBinaryString(Integer.parseInt(dataFesta, 16));
            dataFesta = utility.padSinistra(dataFesta, 16, '0');
            System.out.println("DATA FESTA: " + dataFesta);
            String flag=dataFesta.substring(0, 5);
            giornoFesta[i] =Integer.parseInt(flag,2);
            System.out.println("GIORNO FESTA: " +giornoFesta[i]);

            meseFesta[i] =dataFesta.substring(5, 9);
            mese[i] =Integer.parseInt(meseFesta[i],2);
            System.out.println("MESE FESTA: " + mese[i]);

            if (dataFesta.charAt(15) == '1') {
                abilitazione[i] = true;
            } else {
                abilitazione[i] = false;
            }
            nomeFesta[i] = programmazioneLetta[i].substring(4, 36);

            nomeFesta[i] = utility.decifraStringa(nomeFesta[i]);

            System.out.println("Nome Festa: " + nomeFesta[i]);

        }
        PreFeste.setAbilita(abilitazione);
        PreFeste.setnomeFesta(nomeFesta);
        PreFeste.setGiorni(giornoFesta);
        PreFeste.setMesi(mese);
    }
}
