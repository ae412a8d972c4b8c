/*
 * Tests of the section screens, driven through the MainGUI that AvvioApplicazione.mainGUI()
 * returns, with every widget change made inside AvvioApplicazione.suEDT so Swing is touched only
 * on the event thread. Each test first resets the window with nuovaConfigurazione, shows a
 * section, finds widgets by component name through widget or by type through primo, then leaves
 * with esce, which requires mostraSezione(PAGINA_INIZIALE) to succeed with no warning. The test
 * then reads the stored configuration, reopens the section to check the widgets are loaded back
 * from it, and finally calls nomeRifiutato to check that the screen refuses an over-long name,
 * stays open and keeps the stored name.
 */
package applicazione;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import zaldeNor.datiIngresso;
import zaldeNor.datiUscita;

/**
 * The screens of the central unit, areas, delay groups, inputs, outputs
 * and keypads as MainGUI shows them: a value changed in a widget reaches the configuration
 * when the section is left and is shown again when the section comes back; a refused value keeps
 * the section open and leaves the configuration as it was.
 */
class SchermateTest {

    /**
     * Longer than the 16-character limit that nomeRifiutato expects the screens' warning to
     * mention, so any name field receiving it must refuse to let the section close.
     */
    private static final String NOME_TROPPO_LUNGO = "Nome di diciassette"; // 19 caratteri

    @Test
    void centrale() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        AvvioApplicazione.suEDT(() -> {
            finestra.nuovaConfigurazione(1, false);
            finestra.mostraSezione(MainGUI.CENTRALE);
            widget(finestra.getPannelloCorrente(), JTextField.class, "nomeCentrale").setText("Villa Rossi");
            widget(finestra.getPannelloCorrente(), JSpinner.class, "minutiRete").setValue(7);
        });
        esce(finestra);
        assertEquals("Villa Rossi", finestra.getConfigurazione().centrale.getName());
        assertEquals(7, finestra.getConfigurazione().centrale.getMinutiRete());

        AvvioApplicazione.suEDT(() -> finestra.mostraSezione(MainGUI.CENTRALE));
        assertEquals("Villa Rossi", widget(finestra.getPannelloCorrente(), JTextField.class, "nomeCentrale").getText());
        assertEquals(7, widget(finestra.getPannelloCorrente(), JSpinner.class, "minutiRete").getValue());

        // The section reopened just above is the current panel, so the single-argument overload
        // looks for the field on the whole centrale screen.
        nomeRifiutato(finestra, "nomeCentrale");
        assertEquals("Villa Rossi", finestra.getConfigurazione().centrale.getName());
    }

    /**
     * An area time out of the list's range, as a panel read can give, leaves no selection in its
     * row; the later rows are still built and a name typed in the last area is saved.
     */
    @Test
    void areeConTempoFuoriElenco() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        AvvioApplicazione.suEDT(() -> {
            finestra.nuovaConfigurazione(1, false);
            // The value is set on the stored area before the screen is built, so the screen has to
            // cope with a time missing from its list while it builds the rows.
            finestra.getConfigurazione().aree[1].setAlarmTime(40);
            finestra.mostraSezione(MainGUI.AREE);
        });
        int ultima = finestra.getConfigurazione().aree.length - 1;
        String nomeUltima = finestra.getConfigurazione().aree[ultima].getNomeArea();
        // The area name fields are matched by the text they show, so the last area's field is
        // found by its saved name; if the screen stopped building after the bad row, the field
        // would be missing and the next assertion would fail.
        JTextField campo = AvvioApplicazione.trova(finestra.getPannelloCorrente(), JTextField.class,
                c -> c.getText().equals(nomeUltima));
        assertTrue(campo != null, "manca il nome di " + nomeUltima);
        AvvioApplicazione.suEDT(() -> campo.setText("Soffitta"));
        esce(finestra);
        assertEquals("Soffitta", finestra.getConfigurazione().aree[ultima].getNomeArea());
    }

    @Test
    void gruppiDiRitardo() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        AvvioApplicazione.suEDT(() -> {
            finestra.nuovaConfigurazione(1, false);
            finestra.mostraSezione(MainGUI.GRUPPI_RITARDO);
            // The stored delays are expected to equal the selected indexes, so index 3 on entry
            // and 5 on exit must read back as 3 and 5.
            widget(finestra.getPannelloCorrente(), JComboBox.class, "ritardoIngressoCombo").setSelectedIndex(3);
            widget(finestra.getPannelloCorrente(), JComboBox.class, "ritardoUscitaCombo").setSelectedIndex(5);
        });
        esce(finestra);
        assertEquals(3, finestra.getConfigurazione().gruppiDiRitardo[0].getRitardoIngresso());
        assertEquals(5, finestra.getConfigurazione().gruppiDiRitardo[0].getRitardoUscita());

        AvvioApplicazione.suEDT(() -> finestra.mostraSezione(MainGUI.GRUPPI_RITARDO));
        JComponent gruppi = finestra.getPannelloCorrente();
        assertEquals(3, widget(gruppi, JComboBox.class, "ritardoIngressoCombo").getSelectedIndex());
        assertEquals(5, widget(gruppi, JComboBox.class, "ritardoUscitaCombo").getSelectedIndex());

        // entrata e uscita entrambe IMMEDIATO: la sezione non si lascia e il gruppo resta com'era
        AvvioApplicazione.suEDT(() -> {
            // Both combos are reset on the panel object kept from the reopen, so the refusal can
            // be checked against that same instance afterwards.
            widget(gruppi, JComboBox.class, "ritardoIngressoCombo").setSelectedIndex(0);
            widget(gruppi, JComboBox.class, "ritardoUscitaCombo").setSelectedIndex(0);
        });
        boolean[] lasciata = new boolean[1];
        // The holder array carries mostraSezione's result out of the lambda, and conAvvisiChiusi
        // returns the texts of the warnings raised while it runs.
        List<String> avvisi = AvvioApplicazione.conAvvisiChiusi(() -> lasciata[0] = finestra.mostraSezione(MainGUI.PAGINA_INIZIALE));
        assertFalse(lasciata[0]);
        assertEquals(1, avvisi.size(), avvisi.toString());
        assertTrue(avvisi.get(0).contains("IMMEDIATO"), avvisi.get(0));
        // The same panel instance must still be current, which proves the section was not left and
        // rebuilt; the stored group must still hold 3 and 5 from the earlier save.
        assertSame(gruppi, finestra.getPannelloCorrente());
        assertEquals(3, finestra.getConfigurazione().gruppiDiRitardo[0].getRitardoIngresso());
        assertEquals(5, finestra.getConfigurazione().gruppiDiRitardo[0].getRitardoUscita());
    }

    @Test
    void ingressiABordoCentrale() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        AvvioApplicazione.suEDT(() -> {
            finestra.nuovaConfigurazione(1, false);
            finestra.mostraSezione(MainGUI.INGRESSI);
            ConfigurazioneIngresso ingresso = primo(finestra, ConfigurazioneIngresso.class);
            widget(ingresso, JTextField.class, "descrizione").setText("Porta cucina");
            JCheckBox tamper = widget(ingresso, JCheckBox.class, "ingressoTamper");
            tamper.setSelected(!tamper.isSelected());
        });
        // The tamper box was flipped, so the expected value is the opposite of what a new default
        // configuration holds for the first input of the first expansion.
        boolean tamperAtteso = !new GlobalConfiguration(1, true, false).espansioniIngressi[0].ingressi[0].getTamper();
        esce(finestra);
        assertEquals("Porta cucina", finestra.getConfigurazione().espansioniIngressi[0].ingressi[0].getNome());
        assertEquals(tamperAtteso, finestra.getConfigurazione().espansioniIngressi[0].ingressi[0].getTamper());

        AvvioApplicazione.suEDT(() -> finestra.mostraSezione(MainGUI.INGRESSI));
        ConfigurazioneIngresso ingresso = primo(finestra, ConfigurazioneIngresso.class);
        assertEquals("Porta cucina", widget(ingresso, JTextField.class, "descrizione").getText());
        assertEquals(tamperAtteso, widget(ingresso, JCheckBox.class, "ingressoTamper").isSelected());

        nomeRifiutato(finestra, ingresso, "descrizione");
        assertEquals("Porta cucina", finestra.getConfigurazione().espansioniIngressi[0].ingressi[0].getNome());
    }

    /**
     * On an enabled input with every area ticked, one area unticked by hand and then a double
     * click on the area panel ticks them all again.
     */
    @Test
    void ingressoDoppioClickSulleAree() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        JPanel[] aree = new JPanel[1];
        AvvioApplicazione.suEDT(() -> {
            finestra.nuovaConfigurazione(1, false);
            datiIngresso salvato = finestra.getConfigurazione().espansioniIngressi[0].ingressi[0];
            salvato.setStato(true);
            // The input is enabled and every area ticked in the stored data before the screen
            // opens, so the boxes start all selected.
            Arrays.fill(salvato.getAreeAssociate(), true);
            finestra.mostraSezione(MainGUI.INGRESSI);
            aree[0] = widget(primo(finestra, ConfigurazioneIngresso.class), JPanel.class, "areeAssociatePanel");
            // doClick on an already ticked box unticks area2, leaving the panel with one box clear
            // before the double click.
            widget(aree[0], JCheckBox.class, "area2").doClick();
            // A MOUSE_PRESSED event with a click count of 2 at point 5,5 is dispatched straight to
            // the area panel, standing for a double click without a real mouse.
            aree[0].dispatchEvent(new MouseEvent(aree[0], MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 5, 5, 2, false));
        });
        // More than one child is required so the loop below cannot pass on an empty or single-box
        // panel.
        assertTrue(aree[0].getComponentCount() > 1);
        for (Component casella : aree[0].getComponents()) {
            // Each child is cast to JCheckBox, so the check also requires the area panel to hold
            // nothing but check boxes.
            assertTrue(((JCheckBox) casella).isSelected(), casella.getName());
        }
    }

    /**
     * Name and manual activation typed on the first output are saved and shown again; an output
     * on an input event, moved to an area event and back, keeps the inputs it was set on.
     */
    @Test
    void usciteABordoCentrale() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        AvvioApplicazione.suEDT(() -> {
            finestra.nuovaConfigurazione(1, false);
            datiUscita salvata = finestra.getConfigurazione().espansioniUscite[0].uscite[0];
            // The output is set up on an input event with its input choice in byte5 and byte6
            // before the screen loads it.
            salvata.setTipoEvento(1); // Allarme ingressi
            salvata.setEventoGuida("INGRESSI");
            salvata.setByte5("00000101");
            salvata.setByte6("00000000");
            finestra.mostraSezione(MainGUI.USCITE);
            ConfigurazioneUscita uscita = primo(finestra, ConfigurazioneUscita.class);
            widget(uscita, JTextField.class, "descrizione").setText("Sirena esterna");
            JCheckBox manuale = widget(uscita, JCheckBox.class, "attivazioneManuale");
            manuale.setSelected(!manuale.isSelected());
            JComboBox<?> evento = widget(uscita, JComboBox.class, "eventoCombo");
            // Switching the event to the area type and back to index 1 exercises the combo's
            // change handling; the byte5 and byte6 assertions after saving show the input choice
            // survives the round trip.
            evento.setSelectedIndex(0); // Allarme aree
            evento.setSelectedIndex(1);
        });
        // The manual-activation box was flipped, so the expected value is the negation of a fresh
        // configuration's default for the first output.
        boolean manualeAtteso = !new GlobalConfiguration(1, true, false).espansioniUscite[0].uscite[0].getAttivazioneManuale();
        esce(finestra);
        assertEquals("Sirena esterna", finestra.getConfigurazione().espansioniUscite[0].uscite[0].getNome());
        assertEquals(manualeAtteso, finestra.getConfigurazione().espansioniUscite[0].uscite[0].getAttivazioneManuale());
        assertEquals("00000101", finestra.getConfigurazione().espansioniUscite[0].uscite[0].getByte5());
        assertEquals("00000000", finestra.getConfigurazione().espansioniUscite[0].uscite[0].getByte6());

        AvvioApplicazione.suEDT(() -> finestra.mostraSezione(MainGUI.USCITE));
        ConfigurazioneUscita uscita = primo(finestra, ConfigurazioneUscita.class);
        assertEquals("Sirena esterna", widget(uscita, JTextField.class, "descrizione").getText());
        assertEquals(manualeAtteso, widget(uscita, JCheckBox.class, "attivazioneManuale").isSelected());

        // The output screen reopened above is passed as the container so the name field is looked
        // up inside the first output only.
        nomeRifiutato(finestra, uscita, "descrizione");
        assertEquals("Sirena esterna", finestra.getConfigurazione().espansioniUscite[0].uscite[0].getNome());
    }

    @Test
    void tastieraRS485_1() throws Exception {
        MainGUI finestra = AvvioApplicazione.mainGUI();
        AvvioApplicazione.suEDT(() -> {
            finestra.nuovaConfigurazione(1, false);
            finestra.mostraSezione(MainGUI.TASTIERE);
            widget(finestra.getPannelloCorrente(), JTextField.class, "nomeEspansione").setText("Ingresso");
            widget(finestra.getPannelloCorrente(), JTextField.class, "nomeRiposo").setText("Casa Rossi");
        });
        esce(finestra);
        assertEquals("Ingresso", finestra.getConfigurazione().espansioniTastiera[0].getNomeEspansione());
        assertEquals("Casa Rossi", finestra.getConfigurazione().espansioniTastiera[0].getNomeRiposo());

        AvvioApplicazione.suEDT(() -> finestra.mostraSezione(MainGUI.TASTIERE));
        assertEquals("Ingresso", widget(finestra.getPannelloCorrente(), JTextField.class, "nomeEspansione").getText());
        assertEquals("Casa Rossi", widget(finestra.getPannelloCorrente(), JTextField.class, "nomeRiposo").getText());

        nomeRifiutato(finestra, "nomeRiposo");
        assertEquals("Casa Rossi", finestra.getConfigurazione().espansioniTastiera[0].getNomeRiposo());
    }

    /**
     * Leaves the section for the start page: accepted with no message.
     */
    private static void esce(MainGUI finestra) throws Exception {
        // A one-element array lets the lambda hand back whether the section was left.
        boolean[] lasciata = new boolean[1];
        List<String> avvisi = AvvioApplicazione.conAvvisiChiusi(() -> lasciata[0] = finestra.mostraSezione(MainGUI.PAGINA_INIZIALE));
        // Any warning at all means the screen refused or complained, so an empty list is required
        // before the result is checked.
        assertTrue(avvisi.isEmpty(), avvisi.toString());
        assertTrue(lasciata[0]);
    }

    private static void nomeRifiutato(MainGUI finestra, String campo) throws Exception {
        nomeRifiutato(finestra, finestra.getPannelloCorrente(), campo);
    }

    /**
     * A name over 16 characters in the field: the screen's check says so and the section stays.
     */
    private static void nomeRifiutato(MainGUI finestra, Container dove, String campo) throws Exception {
        // The current panel is captured before the bad name is typed so its identity can be
        // compared after the refused attempt.
        JComponent pannello = finestra.getPannelloCorrente();
        AvvioApplicazione.suEDT(() -> widget(dove, JTextField.class, campo).setText(NOME_TROPPO_LUNGO));
        boolean[] lasciata = new boolean[1];
        List<String> avvisi = AvvioApplicazione.conAvvisiChiusi(() -> lasciata[0] = finestra.mostraSezione(MainGUI.PAGINA_INIZIALE));
        assertFalse(lasciata[0]);
        assertEquals(1, avvisi.size(), avvisi.toString());
        // The refusal must come as exactly one warning naming the 16-character limit.
        assertTrue(avvisi.get(0).contains("16 caratteri"), avvisi.get(0));
        assertSame(pannello, finestra.getPannelloCorrente());
    }

    private static <T extends Component> T primo(MainGUI finestra, Class<T> tipo) {
        T trovato = AvvioApplicazione.trova(finestra.getPannelloCorrente(), tipo, c -> true);
        assertTrue(trovato != null, tipo.getSimpleName());
        return trovato;
    }

    /**
     * Unlike primo, a missing widget fails with an AssertionError naming the component, so a test
     * never continues with null.
     */
    private static <T extends Component> T widget(Container dove, Class<T> tipo, String nome) {
        T trovato = AvvioApplicazione.trova(dove, tipo, c -> nome.equals(c.getName()));
        if (trovato == null) {
            throw new AssertionError("manca " + nome);
        }
        return trovato;
    }
}
