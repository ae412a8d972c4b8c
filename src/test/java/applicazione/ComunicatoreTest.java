/*
 * Drives MainGUI on the Swing event thread as a user would. It opens a screen from the
 * communicator menu by firing that menu's action command, edits widgets found by component name,
 * then shows the communicator menu again so the edits reach the configuration. Each test asserts
 * the configuration values first. It then reopens the same screen and asserts that the widgets
 * show those values again. The tests depend on the component names used here staying as they are
 * in the panels.
 */
package applicazione;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

import veltaro.Messaggi;
import veltaro.NumeriTelefonici;
import veltaro.PannelloAree;
import veltaro.ParametriNumeroTelefonico;

/**
 * The communicator as MainGUI joins it: the phone numbers and the voice messages opened
 * from the communicator menu keep what is edited in them.
 */
class ComunicatoreTest {

    @Test
    void numeroTelefonico() throws Exception {
        // Each test calls nuovaConfigurazione before editing, so it starts from a fresh
        // configuration whatever state the window had before.
        MainGUI finestra = AvvioApplicazione.mainGUI();
        AvvioApplicazione.suEDT(() -> {
            finestra.nuovaConfigurazione(1, false);
            // The row for position 2 is the panel named parametriPanel2, and the asserts below
            // expect it at index 1 of numeriTelefonici.
            apri(finestra, "NUMERI");
            ParametriNumeroTelefonico posizione2 = posizione2(finestra);
            widget(posizione2, JCheckBox.class, "abilitato").setSelected(true);
            posizione2.nomeTextField.setText("Mario");
            posizione2.numeroTextField.setText("3331234567");
            // The SMSArea1 box sits inside the alarm areas panel; the asserts expect it as element
            // 0 of getAreeSMSAllarme, since the area boxes are numbered from 1.
            widget(allarme(posizione2), JCheckBox.class, "SMSArea1").setSelected(true);
            // Showing the communicator menu again is what leaves the numbers screen, and the
            // configuration is read only after it, so the asserts check what leaving stored.
            finestra.mostraSezione(MainGUI.COMUNICATORE);
        });
        zaldeNor.datiNumeriTelefonici numero = finestra.getConfigurazione().numeriTelefonici[1];
        assertTrue(numero.getStatus());
        assertEquals("Mario", numero.getNome());
        assertEquals("3331234567", numero.getNumero());
        assertTrue(numero.getAreeSMSAllarme()[0]);

        // The widget checks after reopening expect the screen to show the stored values, which
        // covers the way back from configuration to panel.
        AvvioApplicazione.suEDT(() -> apri(finestra, "NUMERI"));
        assertTrue(finestra.getPannelloCorrente() instanceof NumeriTelefonici);
        ParametriNumeroTelefonico posizione2 = posizione2(finestra);
        assertTrue(widget(posizione2, JCheckBox.class, "abilitato").isSelected());
        assertEquals("Mario", posizione2.nomeTextField.getText());
        assertEquals("3331234567", posizione2.numeroTextField.getText());
        assertTrue(widget(allarme(posizione2), JCheckBox.class, "SMSArea1").isSelected());
    }

    @Test
    void messaggioVocale() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        // Expected values are positions in the word list of a separately built
        // GlobalConfiguration, because the configuration stores word indices rather than the
        // words.
        List<String> parole = Arrays.asList(new GlobalConfiguration(1, true, false).getParole());
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand its result back to the test thread.
        boolean[] secondaParolaSceglibile = new boolean[1];
        AvvioApplicazione.suEDT(() -> {
            finestra.nuovaConfigurazione(1, false);
            apri(finestra, "MESSAGGI");
            Container messaggi = finestra.getPannelloCorrente();
            widget(messaggi, JCheckBox.class, "abilitato").setSelected(true);
            // come Messaggi applica la parola scelta nel Popup: labelCorrente.setText(parola)
            widget(messaggi, JLabel.class, "P1A1").setText("Cucina");
            // Read after P1A1 is set and before P2A1, to check that choosing a first word makes
            // the second word's label usable.
            secondaParolaSceglibile[0] = widget(messaggi, JLabel.class, "P2A1").isEnabled();
            widget(messaggi, JLabel.class, "P2A1").setText("Finestra");
            // The asserts map P1A1 and P2A1 to elements 0 and 1 of getParoleAree, and P1L1 to
            // element 0 of getParoleLinee(0).
            widget(messaggi, JLabel.class, "P1L1").setText("Porta");
            finestra.mostraSezione(MainGUI.COMUNICATORE);
        });
        assertTrue(secondaParolaSceglibile[0], "scelta la prima parola, la seconda si può scegliere");
        GlobalConfiguration configurazione = finestra.getConfigurazione();
        assertTrue(configurazione.messaggi.getStatus());
        assertEquals(parole.indexOf("Cucina"), configurazione.messaggi.getParoleAree()[0]);
        assertEquals(parole.indexOf("Finestra"), configurazione.messaggi.getParoleAree()[1]);
        assertEquals(parole.indexOf("Porta"), configurazione.messaggi.getParoleLinee(0)[0]);

        AvvioApplicazione.suEDT(() -> apri(finestra, "MESSAGGI"));
        Container messaggi = finestra.getPannelloCorrente();
        assertTrue(messaggi instanceof Messaggi);
        assertEquals("Cucina", widget(messaggi, JLabel.class, "P1A1").getText());
        assertEquals("Finestra", widget(messaggi, JLabel.class, "P2A1").getText());
        assertEquals("Porta", widget(messaggi, JLabel.class, "P1L1").getText());
    }

    /**
     * A communicator with GSM and PSTN present but disabled: the screen shows both channels
     * disabled, and leaving it keeps them disabled in the configuration.
     */
    @Test
    void canaliPresentiDisabilitati() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        AvvioApplicazione.suEDT(() -> {
            finestra.nuovaConfigurazione(1, false);
            // The channel flags are set straight on the configuration before the menu is shown, so
            // the menu's check boxes must be filled from these values.
            zaldeNor.datiVeltaro veltaro = finestra.getConfigurazione().veltaro;
            veltaro.setStatus(true);
            veltaro.setGSMPresente(true);
            veltaro.setGSMAbilitato(false);
            veltaro.setPSTNPresente(true);
            veltaro.setPSTNAbilitato(false);
            finestra.mostraSezione(MainGUI.COMUNICATORE);
        });
        Container menu = finestra.getPannelloCorrente();
        // Both boxes must stay unchecked even though setGSMPresente and setPSTNPresente made the
        // channels present.
        assertFalse(widget(menu, JCheckBox.class, "GSMabilitato").isSelected());
        assertFalse(widget(menu, JCheckBox.class, "PSTNabilitato").isSelected());

        // mostraSezione returns whether the section could be left; here the assertion runs inside
        // the EDT task.
        AvvioApplicazione.suEDT(() -> assertTrue(finestra.mostraSezione(MainGUI.PAGINA_INIZIALE)));
        zaldeNor.datiVeltaro veltaro = finestra.getConfigurazione().veltaro;
        assertTrue(veltaro.getStatus());
        assertFalse(veltaro.getGSMAbilitato());
        assertFalse(veltaro.getPSTNAbilitato());
    }

    /**
     * From the communicator menu, the event its button fires for the integrated communicator.
     */
    private static void apri(MainGUI finestra, String comando) {
        // Shows the communicator menu first so that getPannelloCorrente returns the menu, which
        // becomes the event source; the action command, such as NUMERI or MESSAGGI, picks the
        // screen opened.
        finestra.mostraSezione(MainGUI.COMUNICATORE);
        finestra.actionPerformed(new ActionEvent(finestra.getPannelloCorrente(), 0, comando));
    }

    private static ParametriNumeroTelefonico posizione2(MainGUI finestra) {
        // Works only while the numbers screen is the current panel; otherwise widget fails with
        // the missing name.
        return widget(finestra.getPannelloCorrente(), ParametriNumeroTelefonico.class, "parametriPanel2");
    }

    private static PannelloAree allarme(ParametriNumeroTelefonico posizione) {
        // The predicate accepts every candidate, so this returns the first PannelloAree that trova
        // meets inside allarmePanelMain.
        return AvvioApplicazione.trova(widget(posizione, JPanel.class, "allarmePanelMain"), PannelloAree.class, p -> true);
    }

    private static <T extends Component> T widget(Container dove, Class<T> tipo, String nome) {
        // A null from trova means nothing matched. Turning it into an AssertionError that names
        // the widget makes a renamed component fail here, with its name, rather than with a
        // NullPointerException later.
        T trovato = AvvioApplicazione.trova(dove, tipo, c -> nome.equals(c.getName()));
        if (trovato == null) {
            throw new AssertionError("manca " + nome);
        }
        return trovato;
    }
}
