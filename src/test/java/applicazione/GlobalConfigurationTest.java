/*
 * Round-trips single sections of GlobalConfiguration without any panel. A test fills one
 * configuration and takes the sector strings its programma* method builds. It wraps each string
 * with comeLetti so it looks like the panel's reply to a read, and feeds the result to the
 * matching carica* method of a fresh configuration. Asserts then compare fields of the two.
 * timerRiletto packs that round trip for the first timer, and comeLetti is the single place where
 * the checksum the loaders receive is added.
 */
package applicazione;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import zaldeNor.datiTimer;

/**
 * A section written with its programma* method and read back with its carica* method gives back
 * the same settings.
 */
class GlobalConfigurationTest {

    @Test
    void areeScritteERilette() {
        // Areas 0 and 2 are set and area 1 is left as built, so the check covers more than the
        // first record of the section.
        GlobalConfiguration scritta = new GlobalConfiguration(1, true, false);
        scritta.aree[0].setStatus(true);
        scritta.aree[0].setAlarmTime(30);
        scritta.aree[0].setPreallarmeDisinserimento(true);
        scritta.aree[2].setStatus(true);
        scritta.aree[2].setTempoRonda(12);

        GlobalConfiguration letta = new GlobalConfiguration(1, true, false);
        letta.caricaAree(comeLetti(scritta.programmaAree()));

        assertTrue(letta.aree[0].getStatus());
        assertEquals(30, letta.aree[0].getAlarmTime());
        assertTrue(letta.aree[0].getPreallarmeDisinserimento());
        assertTrue(letta.aree[2].getStatus());
        assertEquals(12, letta.aree[2].getTempoRonda());
    }

    @Test
    void gruppiDiRitardoScrittiERiletti() {
        GlobalConfiguration scritta = new GlobalConfiguration(2, true, false);
        scritta.aree[0].setStatus(true);
        scritta.gruppiDiRitardo[0].setRitardoIngresso(3);
        scritta.gruppiDiRitardo[0].setRitardoUscita(2);
        boolean[] aree = scritta.gruppiDiRitardo[0].getAreeAssociate();
        aree[0] = true;
        aree[1] = false;
        // Calling the setter keeps the test valid whether or not getAreeAssociate hands back the
        // live array.
        scritta.gruppiDiRitardo[0].setAreeAssociate(aree);

        GlobalConfiguration letta = new GlobalConfiguration(2, true, false);
        // Area 0 is enabled and its sector is loaded before the groups' sector, so the groups are
        // read into a configuration whose areas already match the written one.
        letta.caricaAree(comeLetti(scritta.programmaAree()));
        letta.caricaGruppi(comeLetti(scritta.programmaGruppiRitardo()));

        assertEquals(3, letta.gruppiDiRitardo[0].getRitardoIngresso());
        assertEquals(2, letta.gruppiDiRitardo[0].getRitardoUscita());
        assertTrue(letta.gruppiDiRitardo[0].getAreeAssociate()[0]);
        assertFalse(letta.gruppiDiRitardo[0].getAreeAssociate()[1]);
    }

    @Test
    void uscitaOttoDiUnEspansioneRiletta() {
        GlobalConfiguration scritta = new GlobalConfiguration(1, true, false);
        scritta.espansioniTimer[0].setTipoTimer("Timer");
        scritta.espansioniTimer[0].setTipoAzione(2);
        scritta.espansioniTimer[0].setPerifericheList(1);
        // The asserts expect index 7, the eighth output as the test name has it, and peripheral 1
        // back unchanged after the timer round trip.
        scritta.espansioniTimer[0].setUsciteList(7);

        datiTimer letto = timerRiletto(scritta);

        assertEquals(1, letto.getPerifericheList());
        assertEquals(7, letto.getUsciteList());
    }

    @Test
    void squilloAUnNumeroRiletto() {
        GlobalConfiguration scritta = new GlobalConfiguration(1, true, false);
        scritta.espansioniTimer[0].setTipoTimer("Timer");
        scritta.espansioniTimer[0].setTipoAzione(14);
        // setByte14 takes an eight-character string of 0s and 1s. With only the last character
        // set, caricaTimer is expected to give back 1 from getNumTelList.
        scritta.espansioniTimer[0].setByte14("00000001");

        datiTimer letto = timerRiletto(scritta);

        assertEquals(14, letto.getTipoAzione());
        assertEquals(1, letto.getNumTelList());
    }

    @Test
    void riavvioCentraleRiletto() {
        GlobalConfiguration scritta = new GlobalConfiguration(1, true, false);
        scritta.espansioniTimer[0].setTipoTimer("Timer");
        scritta.espansioniTimer[0].setTipoAzione(11);

        // Only the action code is checked; every other field of the timer stays as built.
        assertEquals(11, timerRiletto(scritta).getTipoAzione());
    }

    @Test
    void fineFasciaDiInibizioneRiletta() {
        GlobalConfiguration scritta = new GlobalConfiguration(1, true, false);
        // The type string must match the text the configuration uses for code inhibition bands.
        // The asserts read the band's end time back as hours at index 0 and minutes at index 1.
        scritta.espansioniTimer[0].setTipoTimer("Fascia oraria di inibizione codici");
        scritta.espansioniTimer[0].setDataFine(20, 6, 2025);
        scritta.espansioniTimer[0].setOrarioFineFascia(18, 45);

        datiTimer letto = timerRiletto(scritta);

        assertEquals(18, letto.getOrarioFineFascia()[0]);
        assertEquals(45, letto.getOrarioFineFascia()[1]);
    }

    /**
     * The first timer of a new configuration after programmaTimer and caricaTimer.
     */
    private static datiTimer timerRiletto(GlobalConfiguration scritta) {
        GlobalConfiguration letta = new GlobalConfiguration(1, true, false);
        // A fresh configuration is built on every call, so no field can carry over from the
        // written one.
        letta.caricaTimer(comeLetti(scritta.programmaTimer()));
        return letta.espansioniTimer[0];
    }

    @Test
    void tempiFuseEspansioniScrittiERiletti() {
        GlobalConfiguration scritta = new GlobalConfiguration(1, true, false);
        scritta.espansioniUscite[1].setSecondiFuse(4);

        GlobalConfiguration letta = new GlobalConfiguration(1, true, false);
        // Seeded with 7, so reading back 2 shows the loader overwrote the field rather than
        // leaving it.
        letta.espansioniIngressi[1].setSecondiFuse(7);
        // row 0 of the panel's table is expansion 1, as the loaders map it
        letta.caricaAvanzateEspansioniUscite(comeLetti(new String[] {scritta.programmaAvanzateEspansioniUscite()[1]}));
        letta.caricaAvanzateEspansioniIngressi(comeLetti(new String[] {scritta.programmaAvanzateEspansioniIngresso()[1]}));

        assertEquals(4, letta.espansioniUscite[1].getSecondiFuse());
        // the input writer always sends 0x18, the 2 s default
        assertEquals(2, letta.espansioniIngressi[1].getSecondiFuse());
    }

    @Test
    void selezioniContatePerTastiera() {
        // A keypad record of the pre-3.0 table (no writer here makes one): areas at 0, the byte
        // at 88 selecting input 1 of expansion 0.
        String tastiera = "0001" + "0".repeat(84) + "01" + "000000";

        // 4 plus 84 characters put the "01" at offset 88, and the last six characters bring the
        // record to 96.
        GlobalConfiguration letta = new GlobalConfiguration(1, true, true);
        // The same record is passed twice, so keypads 0 and 1 are each expected to count one
        // selection.
        letta.caricaEspansioniTastierePRE30(comeLetti(new String[] {tastiera, tastiera}));

        assertEquals(1, letta.espansioniTastiera[0].getselezioniAttuali());
        assertEquals(1, letta.espansioniTastiera[1].getselezioniAttuali());
    }

    @Test
    void modalitaLetturaFuoriElencoRiprogrammata() {
        GlobalConfiguration scritta = new GlobalConfiguration(1, true, false);
        // Element 1 of the returned sectors holds the input read modes. Its first two characters
        // are input 1's mode, 21 as written for a new configuration.
        String settore = scritta.programmaModalitaLetturaIngressi()[1];
        assertEquals("21", settore.substring(0, 2));
        // input 1 in standard mode 0x02, "NC con parametro", which the list does not hold
        settore = "22" + settore.substring(2);

        GlobalConfiguration letta = new GlobalConfiguration(1, true, false);
        letta.caricaModalitaLetturaIngressi(comeLetti(new String[] {settore}));

        // Reprogramming the loaded configuration gives 21 again: mode 22 is not kept, and the
        // default takes its place.
        assertEquals("21", letta.programmaModalitaLetturaIngressi()[1].substring(0, 2));
    }

    /**
     * The sectors as the panel answers a PREAD of them: the data, a comma and the checksum.
     */
    private static String[] comeLetti(String[] settori) {
        String[] risposte = new String[settori.length];
        for (int i = 0; i < settori.length; i++) {
            // A new Utili per sector computes the checksum with controllaCKS, and the loaders
            // receive the data and checksum joined by a comma.
            risposte[i] = settori[i] + "," + new Utili().controllaCKS(settori[i], "00000");
        }
        return risposte;
    }
}
