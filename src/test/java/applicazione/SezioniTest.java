/*
 * Tests that run most of their steps inside a single AvvioApplicazione.suEDT block: cambiaNomeEsci
 * opens a section, finds a text field by the text it currently shows, replaces it and leaves for
 * the start page, then the test reads the stored configuration and verificaMostrato reopens the
 * section to find the new text. The keypad-user and key-user tests set values in the configuration
 * before opening the screen and check which radio buttons are selected or which controls are
 * enabled. The holidays test also saves the configuration to a file in a JUnit temporary folder,
 * resets and reloads it, and checks the date spinner of the first holiday.
 */
package applicazione;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;
import java.util.Calendar;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SpinnerDateModel;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Key readers, keypad users, holidays and the KappaWIFI module: a name
 * typed on the screen the main window shows reaches the configuration when the section is left
 * and shows again when it is opened.
 */
class SezioniTest {

    /**
     * JUnit gives each test its own temporary folder and removes it afterwards, so the saved
     * holiday file never leaks between runs.
     */
    @TempDir
    Path cartella;

    private static void cambiaNomeEsci(MainGUI finestra, int sezione, String attuale, String nuovo) {
        assertTrue(finestra.mostraSezione(sezione));
        // The field has to show the expected current text; if the default name changes, the lookup
        // returns null and the assertion below reports the text it was looking for.
        JTextField campo = AvvioApplicazione.trova(finestra.getPannelloCorrente(), JTextField.class,
                c -> c.getText().equals(attuale));
        assertNotNull(campo, "campo con il testo " + attuale);
        campo.setText(nuovo);
        // Leaving for the start page is what stores the typed name, so the caller reads the
        // configuration only after this returns true.
        assertTrue(finestra.mostraSezione(MainGUI.PAGINA_INIZIALE));
    }

    private static void verificaMostrato(MainGUI finestra, int sezione, String nome) {
        assertTrue(finestra.mostraSezione(sezione));
        assertNotNull(AvvioApplicazione.trova(finestra.getPannelloCorrente(), JTextField.class,
                c -> c.getText().equals(nome)));
        // The section is left again so the next step in the test starts from the start page.
        assertTrue(finestra.mostraSezione(MainGUI.PAGINA_INIZIALE));
    }

    @Test
    void lettoreDiChiave() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        AvvioApplicazione.suEDT(() -> {
            finestra.nuovaConfigurazione(1, false);
            String attuale = finestra.getConfigurazione().espansioniChiave[0].getNomeEspansione();
            cambiaNomeEsci(finestra, MainGUI.LETTORI_CHIAVE, attuale, "Ingresso box");
            assertEquals("Ingresso box", finestra.getConfigurazione().espansioniChiave[0].getNomeEspansione());
            verificaMostrato(finestra, MainGUI.LETTORI_CHIAVE, "Ingresso box");
        });
    }

    /** Opens the keypad users on the second user, with the advanced panels (expiry too) shown. */
    private static JComponent secondoUtenteTastiera(MainGUI finestra) {
        assertTrue(finestra.mostraSezione(MainGUI.UTENTI_TASTIERA));
        JComponent utenti = finestra.getPannelloCorrente();
        // The advanced toggle is clicked first so that the expiry panels exist, then the next
        // button moves the screen from the first user to the second.
        AvvioApplicazione.trova(utenti, JToggleButton.class, c -> "configurazioneAvanzataButton".equals(c.getName())).doClick();
        AvvioApplicazione.trova(utenti, JButton.class, c -> "successivoButton".equals(c.getName())).doClick();
        return utenti;
    }

    private static JRadioButton radio(JComponent pannello, String nome) {
        return AvvioApplicazione.trova(pannello, JRadioButton.class, c -> nome.equals(c.getName()));
    }

    /**
     * A keypad user's name is kept; a user saved to expire after 3 months and switched on the
     * screen to "always valid" is stored with no months and shows "always valid" again.
     */
    @Test
    void utenteTastiera() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        AvvioApplicazione.suEDT(() -> {
            finestra.nuovaConfigurazione(1, false);
            String salvato = finestra.getConfigurazione().utentiTastiera[0].getUsername();
            // A new configuration can leave the first username null, in which case the field is
            // expected to show UtenteTastiera1.
            cambiaNomeEsci(finestra, MainGUI.UTENTI_TASTIERA, salvato == null ? "UtenteTastiera1" : salvato, "Portinaio");
            assertEquals("Portinaio", finestra.getConfigurazione().utentiTastiera[0].getUsername());
            verificaMostrato(finestra, MainGUI.UTENTI_TASTIERA, "Portinaio");

            // The expiry is set in the stored data before the screen opens, so the screen must
            // load it as the months option being selected.
            finestra.getConfigurazione().utentiTastiera[1].setMesiScadenza(3);
            JComponent utenti = secondoUtenteTastiera(finestra);
            assertTrue(radio(utenti, "CodiceScadenzaRadioButton1").isSelected(), "scadenza a mesi");
            radio(utenti, "CodiceValidoRadioButton").doClick();
            assertTrue(finestra.mostraSezione(MainGUI.PAGINA_INIZIALE));
            // After choosing always valid and leaving, the second user must be stored with 0
            // months.
            assertEquals(0, finestra.getConfigurazione().utentiTastiera[1].getMesiScadenza());
            assertTrue(radio(secondoUtenteTastiera(finestra), "CodiceValidoRadioButton").isSelected(), "sempre valido");
            assertTrue(finestra.mostraSezione(MainGUI.PAGINA_INIZIALE));
        });
    }

    /**
     * A key user saved enabled with ronda: the screen shows the controls ronda locks (type,
     * anticoercizione, cyclic and one-shot) disabled.
     */
    @Test
    void utenteChiaveRonda() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        AvvioApplicazione.suEDT(() -> {
            finestra.nuovaConfigurazione(1, false);
            // Password, enabled status and ronda are set before the screen opens, so the disabled
            // controls below come from loading the saved user, not from clicks.
            zaldeNor.datiUtente utente = finestra.getConfigurazione().utentiChiave[0];
            utente.setPassword("12345678");
            utente.setStatus(true);
            utente.setUtenteRonda(true);
            utente.setSoloInserimento(false);
            assertTrue(finestra.mostraSezione(MainGUI.UTENTI_CHIAVE));
        });
        JComponent utenti = finestra.getPannelloCorrente();
        assertTrue(AvvioApplicazione.trova(utenti, JCheckBox.class, c -> "abilitato".equals(c.getName())).isSelected());
        assertFalse(AvvioApplicazione.trova(utenti, JComboBox.class, c -> "tipoUtenteComboBox".equals(c.getName())).isEnabled());
        assertFalse(AvvioApplicazione.trova(utenti, JCheckBox.class, c -> "anticoercizioneCheckBox".equals(c.getName())).isEnabled());
        assertFalse(AvvioApplicazione.trova(utenti, JRadioButton.class, c -> "ciclicoRadioButton".equals(c.getName())).isEnabled());
        assertFalse(AvvioApplicazione.trova(utenti, JRadioButton.class, c -> "oneShotRadioButton".equals(c.getName())).isEnabled());
    }

    @Test
    void festivita() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        File file = cartella.resolve("feste.cfg").toFile();
        AvvioApplicazione.suEDT(() -> {
            finestra.nuovaConfigurazione(1, false);
            // la festa 11, disabilitata, tiene il nome e la data letti
            finestra.getConfigurazione().Feste.getnomeFesta()[10] = "Sagra";
            // Day 15 and month 9 are written into index 10 of the parallel name, day and month
            // arrays, and must read back unchanged after the first holiday is renamed.
            finestra.getConfigurazione().Feste.getGiorni()[10] = 15;
            finestra.getConfigurazione().Feste.getMesi()[10] = 9;
            String attuale = finestra.getConfigurazione().Feste.getnomeFesta()[0];
            cambiaNomeEsci(finestra, MainGUI.FESTIVITA, attuale, "Patrono");
            assertEquals("Patrono", finestra.getConfigurazione().Feste.getnomeFesta()[0]);
            assertEquals("Sagra", finestra.getConfigurazione().Feste.getnomeFesta()[10]);
            assertEquals(15, finestra.getConfigurazione().Feste.getGiorni()[10]);
            assertEquals(9, finestra.getConfigurazione().Feste.getMesi()[10]);
            verificaMostrato(finestra, MainGUI.FESTIVITA, "Patrono");

            // la festa 1 spostata di un giorno con la freccia resta spostata dopo salva e apri
            assertTrue(finestra.mostraSezione(MainGUI.FESTIVITA));
            JSpinner giorno = AvvioApplicazione.trova(finestra.getPannelloCorrente(), JSpinner.class, c -> "giorno0".equals(c.getName()));
            // getNextValue steps by the model's calendar field, which is asserted to be the day,
            // so one step moves the first holiday forward by exactly one day.
            giorno.setValue(giorno.getNextValue());
            assertTrue(finestra.mostraSezione(MainGUI.PAGINA_INIZIALE));
            assertTrue(finestra.salvaConfigurazioneSuFile(file));
            // A new configuration is created before loading so the values checked afterwards come
            // from the file and not from what was still in memory.
            finestra.nuovaConfigurazione(1, false);
            assertTrue(finestra.apriConfigurazioneDaFile(file));
            assertTrue(finestra.mostraSezione(MainGUI.FESTIVITA));
        });
        // After the one-day step, save and reload, the first holiday must be day 2 of month 1.
        assertEquals(2, finestra.getConfigurazione().Feste.getGiorni()[0]);
        assertEquals(1, finestra.getConfigurazione().Feste.getMesi()[0]);
        JSpinner giorno = AvvioApplicazione.trova(finestra.getPannelloCorrente(), JSpinner.class, c -> "giorno0".equals(c.getName()));
        assertEquals(Calendar.DATE, ((SpinnerDateModel) giorno.getModel()).getCalendarField(), "la festa 1 avanza di un giorno");
        // The spinner's editor text must start with the two-digit day, 02, showing the reloaded
        // date and not only the stored one.
        assertEquals("02", ((JSpinner.DateEditor) giorno.getEditor()).getTextField().getText().substring(0, 2));
    }

    @Test
    void nomeKappaWifi() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        AvvioApplicazione.suEDT(() -> {
            finestra.nuovaConfigurazione(2, false);
            // A new configuration built with 2 shows the KappaWIFI name field as Kappa WIFI; the
            // typed name is stored in the separate wifi configuration that getConfigurazioneWifi
            // returns, not in getConfigurazione.
            cambiaNomeEsci(finestra, MainGUI.KAPPAWIFI, "Kappa WIFI", "WIFI_MAGAZZINO");
            assertEquals("WIFI_MAGAZZINO", finestra.getConfigurazioneWifi().kappaWifi.getNomeNet());
            verificaMostrato(finestra, MainGUI.KAPPAWIFI, "WIFI_MAGAZZINO");
        });
    }
}
