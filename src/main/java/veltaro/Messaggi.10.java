package veltaro;

import applicazione.GlobalConfiguration;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.beans.PropertyChangeEvent;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Grid of labels, columns P1 to P4 across rows U1 to U8 and R1 to R10. A column in a row becomes
 * enabled only when every column to its left is enabled and holds a value other than
 * "Selezionare". Each PropertyChange handler re-runs the cascade from its own column to the end of
 * the row. For example, setting P1U3 back to "Selezionare" disables P2U3, P3U3 and P4U3 in one
 * call.
 */
public class Messaggi extends JPanel implements ActionListener {
    GlobalConfiguration configurazioneParziale;
    /**
     * Index of the expansion whose lines are on display, set from whichever combo changed last.
     * Both combos write it, and getSelectedIndex yields -1 when nothing is selected.
     */
    private int espansioneCorrente;
    private JLabel P1R1;
    private JLabel P1R10;
    private JLabel P1R2;
    private JLabel P1R3;
    private JLabel P1R4;
    private JLabel P1R5;
    private JLabel P1R6;
    private JLabel P1R7;
    private JLabel P1R8;
    private JLabel P1R9;
    private JLabel P1U2;
    private JLabel P1U3;
    private JLabel P1U4;
    private JLabel P1U5;
    private JLabel P1U6;
    private JLabel P1U7;
    private JLabel P1U8;
    private JLabel P2R1;
    private JLabel P2R10;
    private JLabel P2R2;
    private JLabel P2R3;
    private JLabel P2R4;
    private JLabel P2R5;
    private JLabel P2R6;
    private JLabel P2R7;
    private JLabel P2R8;
    private JLabel P2R9;
    private JLabel P2U1;
    private JLabel P2U2;
    private JLabel P2U3;
    private JLabel P2U4;
    private JLabel P2U5;
    private JLabel P2U6;
    private JLabel P2U7;
    private JLabel P2U8;
    private JLabel P3R1;
    private JLabel P3R10;
    private JLabel P3R2;
    private JLabel P3R3;
    private JLabel P3R4;
    private JLabel P3R5;
    private JLabel P3R6;
    private JLabel P3R7;
    private JLabel P3R8;
    private JLabel P3R9;
    private JLabel P3U1;
    private JLabel P3U2;
    private JLabel P3U3;
    private JLabel P3U4;
    private JLabel P3U5;
    private JLabel P3U6;
    private JLabel P3U7;
    private JLabel P3U8;
    private JLabel P4R1;
    private JLabel P4R10;
    private JLabel P4R2;
    private JLabel P4R3;
    private JLabel P4R4;
    private JLabel P4R5;
    private JLabel P4R6;
    private JLabel P4R7;
    private JLabel P4R8;
    private JLabel P4R9;
    private JLabel P4U1;
    private JLabel P4U2;
    private JLabel P4U3;
    private JLabel P4U4;
    private JLabel P4U5;
    private JLabel P4U6;
    private JLabel P4U7;
    private JLabel P4U8;
    private JComboBox elencoEspansioniCombo;
    private JComboBox elencoEspansioniRadioCombo;


    /**
     * Cascade for row U2. Column 2 is usable only when column 1 is enabled and holds something
     * other than the "Selezionare" placeholder, compared ignoring case. These handlers are also
     * called directly with a null event, so evt must never be read.
     */
    private void P1U2PropertyChange(PropertyChangeEvent evt) {
        // Being disabled is enough to lock column 2, even when column 1 holds a real value.
        P2U2.setEnabled(!P1U2.getText().equalsIgnoreCase("Selezionare") && P1U2.isEnabled());
        // Shortcut for a column 1 back at the placeholder. The call below reaches the same result
        // for columns 3 and 4, because column 2 has just been disabled.
        if (P1U2.getText().equalsIgnoreCase("Selezionare")) {
            P3U2.setEnabled(false);
            P4U2.setEnabled(false);
        }
        // Recomputes columns 3 and 4 from the new state of column 2. Without it, a disabled column
        // 1 holding a real value would skip the block above and leave 3 and 4 enabled.
        P2U2PropertyChange(null);
    }

    private void P1U3PropertyChange(PropertyChangeEvent evt) {
        P2U3.setEnabled(!P1U3.getText().equalsIgnoreCase("Selezionare") && P1U3.isEnabled());
        if (P1U3.getText().equalsIgnoreCase("Selezionare")) {
            P3U3.setEnabled(false);
            P4U3.setEnabled(false);
        }
        P2U3PropertyChange(null);
    }

    private void P1U4PropertyChange(PropertyChangeEvent evt) {
        P2U4.setEnabled(!P1U4.getText().equalsIgnoreCase("Selezionare") && P1U4.isEnabled());
        if (P1U4.getText().equalsIgnoreCase("Selezionare")) {
            P3U4.setEnabled(false);
            P4U4.setEnabled(false);
        }
        P2U4PropertyChange(null);
    }

    private void P1U5PropertyChange(PropertyChangeEvent evt) {
        P2U5.setEnabled(!P1U5.getText().equalsIgnoreCase("Selezionare") && P1U5.isEnabled());
        if (P1U5.getText().equalsIgnoreCase("Selezionare")) {
            P3U5.setEnabled(false);
            P4U5.setEnabled(false);
        }
        P2U5PropertyChange(null);
    }

    private void P1U6PropertyChange(PropertyChangeEvent evt) {
        P2U6.setEnabled(!P1U6.getText().equalsIgnoreCase("Selezionare") && P1U6.isEnabled());
        if (P1U6.getText().equalsIgnoreCase("Selezionare")) {
            P3U6.setEnabled(false);
            P4U6.setEnabled(false);
        }
        P2U6PropertyChange(null);
    }

    private void P1U7PropertyChange(PropertyChangeEvent evt) {
        P2U7.setEnabled(!P1U7.getText().equalsIgnoreCase("Selezionare") && P1U7.isEnabled());
        if (P1U7.getText().equalsIgnoreCase("Selezionare")) {
            P3U7.setEnabled(false);
            P4U7.setEnabled(false);
        }
        P2U7PropertyChange(null);
    }

    private void P1U8PropertyChange(PropertyChangeEvent evt) {
        P2U8.setEnabled(!P1U8.getText().equalsIgnoreCase("Selezionare") && P1U8.isEnabled());
        if (P1U8.getText().equalsIgnoreCase("Selezionare")) {
            P3U8.setEnabled(false);
            P4U8.setEnabled(false);
        }
        P2U8PropertyChange(null);
    }

    /**
     * Same rule one step down. Column 3 follows column 2, and column 4 is cleared whenever column
     * 3 cannot be enabled.
     */
    private void P2U1PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P2U1.getText().equalsIgnoreCase("Selezionare") && P2U1.isEnabled();
        P3U1.setEnabled(verifica);
        // The P3U1PropertyChange call below also disables P4U1 in this case, since P3U1 has just
        // been disabled.
        if (!verifica) P4U1.setEnabled(false);
        // Must run after P3U1 is updated, so column 4 is judged on column 3's new enabled state
        // rather than the old one.
        P3U1PropertyChange(null);
    }

    private void P2U2PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P2U2.getText().equalsIgnoreCase("Selezionare") && P2U2.isEnabled();
        P3U2.setEnabled(verifica);
        if (!verifica) P4U2.setEnabled(false);
        P3U2PropertyChange(null);
    }

    private void P2U3PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P2U3.getText().equalsIgnoreCase("Selezionare") && P2U3.isEnabled();
        P3U3.setEnabled(verifica);
        if (!verifica) P4U3.setEnabled(false);
        P3U3PropertyChange(null);
    }

    private void P2U4PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P2U4.getText().equalsIgnoreCase("Selezionare") && P2U4.isEnabled();
        P3U4.setEnabled(verifica);
        if (!verifica) P4U4.setEnabled(false);
        P3U4PropertyChange(null);
    }

    private void P2U5PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P2U5.getText().equalsIgnoreCase("Selezionare") && P2U5.isEnabled();
        P3U5.setEnabled(verifica);
        if (!verifica) P4U5.setEnabled(false);
        P3U5PropertyChange(null);
    }

    private void P2U6PropertyChange(PropertyChangeEvent evt) {
          boolean verifica = !P2U6.getText().equalsIgnoreCase("Selezionare") && P2U6.isEnabled();
        P3U6.setEnabled(verifica);
        if (!verifica) P4U6.setEnabled(false);
        P3U6PropertyChange(null);


    }

    private void P2U7PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P2U7.getText().equalsIgnoreCase("Selezionare") && P2U7.isEnabled();
        P3U7.setEnabled(verifica);
        if (!verifica) P4U7.setEnabled(false);
        P3U7PropertyChange(null);
    }

    private void P2U8PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P2U8.getText().equalsIgnoreCase("Selezionare") && P2U8.isEnabled();
        P3U8.setEnabled(verifica);
        if (!verifica) P4U8.setEnabled(false);
        P3U8PropertyChange(null);
    }

    /**
     * End of the chain. Column 4 has no dependants, so nothing is propagated further.
     */
    private void P3U1PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P3U1.getText().equalsIgnoreCase("Selezionare") && P3U1.isEnabled();
        P4U1.setEnabled(verifica);
    }

    private void P3U2PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P3U2.getText().equalsIgnoreCase("Selezionare") && P3U2.isEnabled();
        P4U2.setEnabled(verifica);
    }

    private void P3U3PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P3U3.getText().equalsIgnoreCase("Selezionare") && P3U3.isEnabled();
        P4U3.setEnabled(verifica);
    }

    private void P3U4PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P3U4.getText().equalsIgnoreCase("Selezionare") && P3U4.isEnabled();
        P4U4.setEnabled(verifica);
    }

    private void P3U5PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P3U5.getText().equalsIgnoreCase("Selezionare") && P3U5.isEnabled();
        P4U5.setEnabled(verifica);
    }

    private void P3U6PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P3U6.getText().equalsIgnoreCase("Selezionare") && P3U6.isEnabled();
        P4U6.setEnabled(verifica);
    }

    private void P3U7PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P3U7.getText().equalsIgnoreCase("Selezionare") && P3U7.isEnabled();
        P4U7.setEnabled(verifica);
    }

    private void P3U8PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P3U8.getText().equalsIgnoreCase("Selezionare") && P3U8.isEnabled();
        P4U8.setEnabled(verifica);
    }

    /**
     * Defaults are restored in the configuration first, then every control is refreshed from it.
     * In the reverse order the panel would keep showing the values being discarded.
     */
    private void resetButtonActionPerformed(ActionEvent evt) {
        configurazioneParziale.messaggi.resetDefault();
        aggiornaTutto(configurazioneParziale);
    }

    /**
     * Runs on every item event, and a JComboBox selection change fires two of them (deselect of
     * the old item, select of the new one). The event state is not checked, so save and reload
     * both run each time. Saving happens while espansioneCorrente still holds the index being
     * left, so it must stay before the index is overwritten.
     */
    private void elencoEspansioniComboItemStateChanged(ItemEvent evt) {
        // Salva i dati del combo attuale
        salvaLinee(configurazioneParziale);
        // Visualizza i dati del nuovo combo
        espansioneCorrente = elencoEspansioniCombo.getSelectedIndex();
        aggiornaDatiLinee(configurazioneParziale);
        aggiornaPropertiesLinee();
    }

    /**
     * Same save-then-switch order as elencoEspansioniComboItemStateChanged, for the radio lines.
     * This combo writes the same espansioneCorrente, so the two views share one current index.
     */
    private void elencoEspansioniRadioComboItemStateChanged(ItemEvent evt) {
        // Salva i dati del combo attuale
        salvaLineeRadio(configurazioneParziale);
        // Visualizza i dati del nuovo combo
        espansioneCorrente = elencoEspansioniRadioCombo.getSelectedIndex();
        aggiornaDatiLineeRadio(configurazioneParziale);
        aggiornaPropertiesLineeRadio();
    }

    /**
     * The R rows use the same four-column cascade as the U rows.
     */
    private void P1R1PropertyChange(PropertyChangeEvent evt) {
        P2R1.setEnabled(!P1R1.getText().equalsIgnoreCase("Selezionare") && P1R1.isEnabled());
        if (P1R1.getText().equalsIgnoreCase("Selezionare")) {
            P3R1.setEnabled(false);
            P4R1.setEnabled(false);
        }
        P2R1PropertyChange(null);
    }

    private void P2R1PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P2R1.getText().equalsIgnoreCase("Selezionare") && P2R1.isEnabled();
        P3R1.setEnabled(verifica);
        if (!verifica) P4R1.setEnabled(false);
        P3R1PropertyChange(null);
    }

    private void P3R1PropertyChange(PropertyChangeEvent evt) {
       boolean verifica = !P3R1.getText().equalsIgnoreCase("Selezionare") && P3R1.isEnabled();
       P4R1.setEnabled(verifica);

    }

    private void P1R2PropertyChange(PropertyChangeEvent evt) {
        P2R2.setEnabled(!P1R2.getText().equalsIgnoreCase("Selezionare") && P1R2.isEnabled());
        if (P1R2.getText().equalsIgnoreCase("Selezionare")) {
            P3R2.setEnabled(false);
            P4R2.setEnabled(false);
        }
        P2R2PropertyChange(null);
    }

    private void P2R2PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P2R2.getText().equalsIgnoreCase("Selezionare") && P2R2.isEnabled();
        P3R2.setEnabled(verifica);
        if (!verifica) P4R2.setEnabled(false);
        P3R2PropertyChange(null);
    }

    private void P3R2PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P3R2.getText().equalsIgnoreCase("Selezionare") && P3R2.isEnabled();
        P4R2.setEnabled(verifica);
    }

    private void P1R3PropertyChange(PropertyChangeEvent evt) {
        P2R3.setEnabled(!P1R3.getText().equalsIgnoreCase("Selezionare") && P1R3.isEnabled());
        if (P1R3.getText().equalsIgnoreCase("Selezionare")) {
            P3R3.setEnabled(false);
            P4R3.setEnabled(false);
        }
        P2R3PropertyChange(null);
    }

    private void P2R3PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P2R3.getText().equalsIgnoreCase("Selezionare") && P2R3.isEnabled();
        P3R3.setEnabled(verifica);
        if (!verifica) P4R3.setEnabled(false);
        P3R3PropertyChange(null);
    }

    private void P3R3PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P3R3.getText().equalsIgnoreCase("Selezionare") && P3R3.isEnabled();
        P4R3.setEnabled(verifica);
    }

    private void P1R4PropertyChange(PropertyChangeEvent evt) {
        P2R4.setEnabled(!P1R4.getText().equalsIgnoreCase("Selezionare") && P1R4.isEnabled());
        if (P1R4.getText().equalsIgnoreCase("Selezionare")) {
            P3R4.setEnabled(false);
            P4R4.setEnabled(false);
        }
        P2R4PropertyChange(null);
    }

    private void P2R4PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P2R4.getText().equalsIgnoreCase("Selezionare") && P2R4.isEnabled();
        P3R4.setEnabled(verifica);
        if (!verifica) P4R4.setEnabled(false);
        P3R4PropertyChange(null);
    }

    private void P3R4PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P3R4.getText().equalsIgnoreCase("Selezionare") && P3R4.isEnabled();
        P4R4.setEnabled(verifica);

    }

    private void P1R5PropertyChange(PropertyChangeEvent evt) {
        P2R5.setEnabled(!P1R5.getText().equalsIgnoreCase("Selezionare") && P1R5.isEnabled());
        if (P1R5.getText().equalsIgnoreCase("Selezionare")) {
            P3R5.setEnabled(false);
            P4R5.setEnabled(false);
        }
        P2R5PropertyChange(null);
    }

    private void P2R5PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P2R5.getText().equalsIgnoreCase("Selezionare") && P2R5.isEnabled();
        P3R5.setEnabled(verifica);
        if (!verifica) P4R5.setEnabled(false);
        P3R5PropertyChange(null);
    }

    private void P3R5PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P3R5.getText().equalsIgnoreCase("Selezionare") && P3R5.isEnabled();
        P4R5.setEnabled(verifica);
    }

    private void P1R6PropertyChange(PropertyChangeEvent evt) {
        P2R6.setEnabled(!P1R6.getText().equalsIgnoreCase("Selezionare") && P1R6.isEnabled());
        if (P1R6.getText().equalsIgnoreCase("Selezionare")) {
            P3R6.setEnabled(false);
            P4R6.setEnabled(false);
        }
        P2R6PropertyChange(null);
    }

    private void P2R6PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P2R6.getText().equalsIgnoreCase("Selezionare") && P2R6.isEnabled();
        P3R6.setEnabled(verifica);
        if (!verifica) P4R6.setEnabled(false);
        P3R6PropertyChange(null);
    }

    private void P3R6PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P3R6.getText().equalsIgnoreCase("Selezionare") && P3R6.isEnabled();
        P4R6.setEnabled(verifica);
    }

    private void P1R7PropertyChange(PropertyChangeEvent evt) {
        P2R7.setEnabled(!P1R7.getText().equalsIgnoreCase("Selezionare") && P1R7.isEnabled());
        if (P1R7.getText().equalsIgnoreCase("Selezionare")) {
            P3R7.setEnabled(false);
            P4R7.setEnabled(false);
        }
        P2R7PropertyChange(null);
    }

    private void P2R7PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P2R7.getText().equalsIgnoreCase("Selezionare") && P2R7.isEnabled();
        P3R7.setEnabled(verifica);
        if (!verifica) P4R7.setEnabled(false);
        P3R7PropertyChange(null);
    }

    private void P3R7PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P3R7.getText().equalsIgnoreCase("Selezionare") && P3R7.isEnabled();
        P4R7.setEnabled(verifica);
    }

    private void P1R8PropertyChange(PropertyChangeEvent evt) {
        P2R8.setEnabled(!P1R8.getText().equalsIgnoreCase("Selezionare") && P1R8.isEnabled());
        if (P1R8.getText().equalsIgnoreCase("Selezionare")) {
            P3R8.setEnabled(false);
            P4R8.setEnabled(false);
        }
        P2R8PropertyChange(null);
    }

    private void P2R8PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P2R8.getText().equalsIgnoreCase("Selezionare") && P2R8.isEnabled();
        P3R8.setEnabled(verifica);
        if (!verifica) P4R8.setEnabled(false);
        P3R8PropertyChange(null);
    }

    private void P3R8PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P3R8.getText().equalsIgnoreCase("Selezionare") && P3R8.isEnabled();
        P4R8.setEnabled(verifica);
    }

    private void P1R9PropertyChange(PropertyChangeEvent evt) {
        P2R9.setEnabled(!P1R9.getText().equalsIgnoreCase("Selezionare") && P1R9.isEnabled());
        if (P1R9.getText().equalsIgnoreCase("Selezionare")) {
            P3R9.setEnabled(false);
            P4R9.setEnabled(false);
        }
        P2R9PropertyChange(null);
    }

    private void P2R9PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P2R9.getText().equalsIgnoreCase("Selezionare") && P2R9.isEnabled();
        P3R9.setEnabled(verifica);
        if (!verifica) P4R9.setEnabled(false);
        P3R9PropertyChange(null);
    }

    private void P3R9PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = !P3R9.getText().equalsIgnoreCase("Selezionare") && P3R9.isEnabled();
        P4R9.setEnabled(verifica);
    }

    /**
     * Last R row, following the same cascade. A placeholder in column 1 clears columns 2 to 4
     * before column 2's handler recomputes the rest.
     */
    private void P1R10PropertyChange(PropertyChangeEvent evt) {
        P2R10.setEnabled(!P1R10.getText().equalsIgnoreCase("Selezionare") && P1R10.isEnabled());
        if (P1R10.getText().equalsIgnoreCase("Selezionare")) {
            P3R10.setEnabled(false);
            P4R10.setEnabled(false);
        }
        P2R10PropertyChange(null);
    }

}
