package veltaro;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel of labels wired as chains P1 -> P2 -> P3 -> P4 that share a suffix. A level is enabled
 * only while the level above it is enabled and its text is not "Selezionare", compared ignoring
 * case, so "SELEZIONARE" also counts as no choice. Every handler calls getText() without a null
 * check, so each label must hold non-null text or the handler throws NullPointerException.
 */
public class Messaggi extends JPanel implements ActionListener {
    
    /**
     * Each label belongs to a level, the digit after P, and a suffix (A14, L3, U1 ...). Handlers
     * only ever link labels with the same suffix, one level down.
     */
    private JLabel P1A14;
    private JLabel P1A15;
    private JLabel P1A16;
    private JLabel P1L1;
    private JLabel P1L2;
    private JLabel P1L3;
    private JLabel P1L4;
    private JLabel P1L5;
    private JLabel P1L6;
    private JLabel P1L7;
    private JLabel P1L8;
    private JLabel P1U1;
    private JLabel P2A10;
    private JLabel P2A11;
    private JLabel P2A12;
    private JLabel P2A13;
    private JLabel P2A14;
    private JLabel P2A15;
    private JLabel P2A16;
    private JLabel P2A5;
    private JLabel P2A6;
    private JLabel P2A7;
    private JLabel P2A8;
    private JLabel P2A9;
    private JLabel P2L1;
    private JLabel P2L2;
    private JLabel P2L3;
    private JLabel P2L4;
    private JLabel P2L5;
    private JLabel P2L6;
    private JLabel P2L7;
    private JLabel P2L8;
    private JLabel P2U1;
    private JLabel P3A10;
    private JLabel P3A11;
    private JLabel P3A12;
    private JLabel P3A13;
    private JLabel P3A14;
    private JLabel P3A15;
    private JLabel P3A16;
    private JLabel P3A5;
    private JLabel P3A6;
    private JLabel P3A7;
    private JLabel P3A8;
    private JLabel P3A9;
    private JLabel P3L1;
    private JLabel P3L2;
    private JLabel P3L3;
    private JLabel P3L4;
    private JLabel P3L5;
    private JLabel P3L6;
    private JLabel P3L7;
    private JLabel P3L8;
    private JLabel P3U1;
    
    private JLabel P4A10;
    private JLabel P4A11;
    private JLabel P4A12;
    private JLabel P4A13;
    private JLabel P4A14;
    private JLabel P4A15;
    private JLabel P4A16;
    private JLabel P4A5;
    private JLabel P4A6;
    private JLabel P4A7;
    private JLabel P4A8;
    private JLabel P4A9;
    private JLabel P4L1;
    private JLabel P4L2;
    private JLabel P4L3;
    private JLabel P4L4;
    private JLabel P4L5;
    private JLabel P4L6;
    private JLabel P4L7;
    private JLabel P4L8;
    private JLabel P4U1;

    /**
     * Gates only the L handlers. The A and U handlers run whatever its state.
     */
    private JCheckBox abilitato;

    private void P1A14PropertyChange(PropertyChangeEvent evt) {
        // Enable/Disable Properties
        P2A14.setEnabled(! P1A14.getText().equalsIgnoreCase("Selezionare") && P1A14.isEnabled());
        // P3A14 and P4A14 are turned off directly when P1A14 shows no choice. The call below
        // reaches the same result through P2A14PropertyChange, since P2A14 was just disabled, and
        // that call also re-enables them when a choice is present.
        if (P1A14.getText().equalsIgnoreCase("Selezionare")) {
            P3A14.setEnabled(false);
            P4A14.setEnabled(false);
        }

        // No handler reads the event argument, so passing null is fine. This call must come after
        // P2A14.setEnabled, because P2A14PropertyChange reads P2A14.isEnabled() to decide P3A14
        // and then P4A14.
        P2A14PropertyChange(null);
    }

    private void P1A15PropertyChange(PropertyChangeEvent evt) {
        // Example: if P1A15 shows "Selezionare", P2A15, P3A15 and P4A15 all end up disabled. If
        // P1A15 shows another text but is itself disabled, P2A15 is disabled and the call below
        // carries that down.
        P2A15.setEnabled(! P1A15.getText().equalsIgnoreCase("Selezionare") && P1A15.isEnabled());
        if (P1A15.getText().equalsIgnoreCase("Selezionare")) {
            P3A15.setEnabled(false);
            P4A15.setEnabled(false);
        }

        P2A15PropertyChange(null);
    }

    private void P1A16PropertyChange(PropertyChangeEvent evt) {
        P2A16.setEnabled(! P1A16.getText().equalsIgnoreCase("Selezionare") && P1A16.isEnabled());
        if (P1A16.getText().equalsIgnoreCase("Selezionare")) {
            P3A16.setEnabled(false);
            P4A16.setEnabled(false);
        }

        P2A16PropertyChange(null);
    }

    private void P2A5PropertyChange(PropertyChangeEvent evt) {
        // When the check fails, P4A5 is switched off here directly. When it passes, P4A5 is left
        // alone and P3A5PropertyChange below decides it. That call must stay after
        // P3A5.setEnabled, because it reads P3A5.isEnabled() and would otherwise act on the old
        // state.
        boolean verifica = ! P2A5.getText().equalsIgnoreCase("Selezionare") && P2A5.isEnabled();
        P3A5.setEnabled(verifica);
        if (! verifica) P4A5.setEnabled(false);

        P3A5PropertyChange(null);
    }

    private void P2A6PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P2A6.getText().equalsIgnoreCase("Selezionare") && P2A6.isEnabled();
        P3A6.setEnabled(verifica);
        if (! verifica) P4A6.setEnabled(false);

        P3A6PropertyChange(null);
    }

    private void P2A7PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P2A7.getText().equalsIgnoreCase("Selezionare") && P2A7.isEnabled();
        P3A7.setEnabled(verifica);
        if (! verifica) P4A7.setEnabled(false);

        P3A7PropertyChange(null);
    }

    private void P2A8PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P2A8.getText().equalsIgnoreCase("Selezionare") && P2A8.isEnabled();
        P3A8.setEnabled(verifica);
        if (! verifica) P4A8.setEnabled(false);

        P3A8PropertyChange(null);
    }

    private void P2A9PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P2A9.getText().equalsIgnoreCase("Selezionare") && P2A9.isEnabled();
        P3A9.setEnabled(verifica);
        if (! verifica) P4A9.setEnabled(false);

        P3A9PropertyChange(null);
    }

    private void P2A10PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P2A10.getText().equalsIgnoreCase("Selezionare") && P2A10.isEnabled();
        P3A10.setEnabled(verifica);
        if (! verifica) P4A10.setEnabled(false);

        P3A10PropertyChange(null);
    }

    private void P2A11PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P2A11.getText().equalsIgnoreCase("Selezionare") && P2A11.isEnabled();
        P3A11.setEnabled(verifica);
        if (! verifica) P4A11.setEnabled(false);

        P3A11PropertyChange(null);
    }

    private void P2A12PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P2A12.getText().equalsIgnoreCase("Selezionare") && P2A12.isEnabled();
        P3A12.setEnabled(verifica);
        if (! verifica) P4A12.setEnabled(false);

        P3A12PropertyChange(null);
    }

    private void P2A13PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P2A13.getText().equalsIgnoreCase("Selezionare") && P2A13.isEnabled();
        P3A13.setEnabled(verifica);
        if (! verifica) P4A13.setEnabled(false);

        P3A13PropertyChange(null);
    }

    private void P2A14PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P2A14.getText().equalsIgnoreCase("Selezionare") && P2A14.isEnabled();
        P3A14.setEnabled(verifica);
        if (! verifica) P4A14.setEnabled(false);

        P3A14PropertyChange(null);
    }

    private void P2A15PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P2A15.getText().equalsIgnoreCase("Selezionare") && P2A15.isEnabled();
        P3A15.setEnabled(verifica);
        if (! verifica) P4A15.setEnabled(false);

        P3A15PropertyChange(null);
    }

    private void P2A16PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P2A16.getText().equalsIgnoreCase("Selezionare") && P2A16.isEnabled();
        P3A16.setEnabled(verifica);
        if (! verifica) P4A16.setEnabled(false);

        P3A16PropertyChange(null);
    }

    /**
     * End of the chain: P4A5 is enabled only when P3A5 is enabled and shows a choice. Nothing
     * below P4 is updated.
     */
    private void P3A5PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P3A5.getText().equalsIgnoreCase("Selezionare") && P3A5.isEnabled();
        P4A5.setEnabled(verifica);
    }

    private void P3A6PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P3A6.getText().equalsIgnoreCase("Selezionare") && P3A6.isEnabled();
        P4A6.setEnabled(verifica);
    }

    private void P3A7PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P3A7.getText().equalsIgnoreCase("Selezionare") && P3A7.isEnabled();
        P4A7.setEnabled(verifica);
    }

    private void P3A8PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P3A8.getText().equalsIgnoreCase("Selezionare") && P3A8.isEnabled();
        P4A8.setEnabled(verifica);
    }

    private void P3A9PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P3A9.getText().equalsIgnoreCase("Selezionare") && P3A9.isEnabled();
        P4A9.setEnabled(verifica);
    }

    private void P3A10PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P3A10.getText().equalsIgnoreCase("Selezionare") && P3A10.isEnabled();
        P4A10.setEnabled(verifica);
    }

    private void P3A11PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P3A11.getText().equalsIgnoreCase("Selezionare") && P3A11.isEnabled();
        P4A11.setEnabled(verifica);
    }

    private void P3A12PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P3A12.getText().equalsIgnoreCase("Selezionare") && P3A12.isEnabled();
        P4A12.setEnabled(verifica);
    }

    private void P3A13PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P3A13.getText().equalsIgnoreCase("Selezionare") && P3A13.isEnabled();
        P4A13.setEnabled(verifica);
    }

    private void P3A14PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P3A14.getText().equalsIgnoreCase("Selezionare") && P3A14.isEnabled();
        P4A14.setEnabled(verifica);
    }

    private void P3A15PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P3A15.getText().equalsIgnoreCase("Selezionare") && P3A15.isEnabled();
        P4A15.setEnabled(verifica);
    }

    private void P3A16PropertyChange(PropertyChangeEvent evt) {
        boolean verifica = ! P3A16.getText().equalsIgnoreCase("Selezionare") && P3A16.isEnabled();
        P4A16.setEnabled(verifica);
    }

    private void P1L1PropertyChange(PropertyChangeEvent evt) {
        // While abilitato is unchecked this returns before touching anything, so every L label
        // keeps the enabled state it already had. Unchecking the box freezes the L chains rather
        // than disabling them.
        if (! abilitato.isSelected()) return;

        // Enable/Disable Properties
        P2L1.setEnabled(! P1L1.getText().equalsIgnoreCase("Selezionare") && P1L1.isEnabled());
        // Disables the two lower L labels at once. The P2L1PropertyChange call below would do the
        // same, since P2L1 is now disabled and the gate has already passed.
        if (P1L1.getText().equalsIgnoreCase("Selezionare")) {
            P3L1.setEnabled(false);
            P4L1.setEnabled(false);
        }

        P2L1PropertyChange(null);
    }

    private void P1L2PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        // Enable/Disable Properties
        P2L2.setEnabled(! P1L2.getText().equalsIgnoreCase("Selezionare") && P1L2.isEnabled());
        if (P1L2.getText().equalsIgnoreCase("Selezionare")) {
            P3L2.setEnabled(false);
            P4L2.setEnabled(false);
        }

        P2L2PropertyChange(null);
    }

    private void P1L3PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        // Enable/Disable Properties
        P2L3.setEnabled(! P1L3.getText().equalsIgnoreCase("Selezionare") && P1L3.isEnabled());
        if (P1L3.getText().equalsIgnoreCase("Selezionare")) {
            P3L3.setEnabled(false);
            P4L3.setEnabled(false);
        }

        P2L3PropertyChange(null);
    }

    private void P1L4PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;
        
        // Enable/Disable Properties
        P2L4.setEnabled(! P1L4.getText().equalsIgnoreCase("Selezionare") && P1L4.isEnabled());
        if (P1L4.getText().equalsIgnoreCase("Selezionare")) {
            P3L4.setEnabled(false);
            P4L4.setEnabled(false);
        }

        P2L4PropertyChange(null);
    }

    private void P1L5PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;
        
        // Enable/Disable Properties
        P2L5.setEnabled(! P1L5.getText().equalsIgnoreCase("Selezionare") && P1L5.isEnabled());
        if (P1L5.getText().equalsIgnoreCase("Selezionare")) {
            P3L5.setEnabled(false);
            P4L5.setEnabled(false);
        }

        P2L5PropertyChange(null);
    }

    private void P1L6PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        // Enable/Disable Properties
        P2L6.setEnabled(! P1L6.getText().equalsIgnoreCase("Selezionare") && P1L6.isEnabled());
        if (P1L6.getText().equalsIgnoreCase("Selezionare")) {
            P3L6.setEnabled(false);
            P4L6.setEnabled(false);
        }

        P2L6PropertyChange(null);
    }

    private void P1L7PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;
        
        // Enable/Disable Properties
        P2L7.setEnabled(! P1L7.getText().equalsIgnoreCase("Selezionare") && P1L7.isEnabled());
        if (P1L7.getText().equalsIgnoreCase("Selezionare")) {
            P3L7.setEnabled(false);
            P4L7.setEnabled(false);
        }

        P2L7PropertyChange(null);
    }

    private void P1L8PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;
        
        // Enable/Disable Properties
        P2L8.setEnabled(! P1L8.getText().equalsIgnoreCase("Selezionare") && P1L8.isEnabled());
        if (P1L8.getText().equalsIgnoreCase("Selezionare")) {
            P3L8.setEnabled(false);
            P4L8.setEnabled(false);
        }

        P2L8PropertyChange(null);
    }

    /**
     * Repeats the abilitato gate even though the P1L handlers already check it, because this
     * handler can also be reached on its own. When unchecked, P3L1 and P4L1 stay as they are.
     */
    private void P2L1PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        // The same rule as the A chains: P4L1 is cleared here only on failure and otherwise set by
        // P3L1PropertyChange, after P3L1 has been updated.
        boolean verifica = ! P2L1.getText().equalsIgnoreCase("Selezionare") && P2L1.isEnabled();
        P3L1.setEnabled(verifica);
        if (! verifica) P4L1.setEnabled(false);

        P3L1PropertyChange(null);
    }

    private void P2L2PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        boolean verifica = ! P2L2.getText().equalsIgnoreCase("Selezionare") && P2L2.isEnabled();
        P3L2.setEnabled(verifica);
        if (! verifica) P4L2.setEnabled(false);

        P3L2PropertyChange(null);
    }

    private void P2L3PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        boolean verifica = ! P2L3.getText().equalsIgnoreCase("Selezionare") && P2L3.isEnabled();
        P3L3.setEnabled(verifica);
        if (! verifica) P4L3.setEnabled(false);

        P3L3PropertyChange(null);
    }

    private void P2L4PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        boolean verifica = ! P2L4.getText().equalsIgnoreCase("Selezionare") && P2L4.isEnabled();
        P3L4.setEnabled(verifica);
        if (! verifica) P4L4.setEnabled(false);

        P3L4PropertyChange(null);
    }

    private void P2L5PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        boolean verifica = ! P2L5.getText().equalsIgnoreCase("Selezionare") && P2L5.isEnabled();
        P3L5.setEnabled(verifica);
        if (! verifica) P4L5.setEnabled(false);

        P3L5PropertyChange(null);
    }

    private void P2L6PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        boolean verifica = ! P2L6.getText().equalsIgnoreCase("Selezionare") && P2L6.isEnabled();
        P3L6.setEnabled(verifica);
        if (! verifica) P4L6.setEnabled(false);

        P3L6PropertyChange(null);
    }

    private void P2L7PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        boolean verifica = ! P2L7.getText().equalsIgnoreCase("Selezionare") && P2L7.isEnabled();
        P3L7.setEnabled(verifica);
        if (! verifica) P4L7.setEnabled(false);

        P3L7PropertyChange(null);
    }

    private void P2L8PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        boolean verifica = ! P2L8.getText().equalsIgnoreCase("Selezionare") && P2L8.isEnabled();
        P3L8.setEnabled(verifica);
        if (! verifica) P4L8.setEnabled(false);

        P3L8PropertyChange(null);
    }

    /**
     * Returns early under the same gate, so P4L1 can stay enabled while abilitato is unchecked,
     * even if P3L1 changed meanwhile.
     */
    private void P3L1PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        boolean verifica = ! P3L1.getText().equalsIgnoreCase("Selezionare") && P3L1.isEnabled();
        P4L1.setEnabled(verifica);
    }

    private void P3L2PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        boolean verifica = ! P3L2.getText().equalsIgnoreCase("Selezionare") && P3L2.isEnabled();
        P4L2.setEnabled(verifica);
    }

    private void P3L3PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        boolean verifica = ! P3L3.getText().equalsIgnoreCase("Selezionare") && P3L3.isEnabled();
        P4L3.setEnabled(verifica);
    }

    private void P3L4PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        boolean verifica = ! P3L4.getText().equalsIgnoreCase("Selezionare") && P3L4.isEnabled();
        P4L4.setEnabled(verifica);
    }

    private void P3L5PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        boolean verifica = ! P3L5.getText().equalsIgnoreCase("Selezionare") && P3L5.isEnabled();
        P4L5.setEnabled(verifica);
    }

    private void P3L6PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        boolean verifica = ! P3L6.getText().equalsIgnoreCase("Selezionare") && P3L6.isEnabled();
        P4L6.setEnabled(verifica);
    }

    private void P3L7PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        boolean verifica = ! P3L7.getText().equalsIgnoreCase("Selezionare") && P3L7.isEnabled();
        P4L7.setEnabled(verifica);
    }

    private void P3L8PropertyChange(PropertyChangeEvent evt) {
        if (! abilitato.isSelected()) return;

        boolean verifica = ! P3L8.getText().equalsIgnoreCase("Selezionare") && P3L8.isEnabled();
        P4L8.setEnabled(verifica);
    }

    /**
     * Unlike the L chains, the U1 chain is not gated by abilitato. The order matters as in the
     * other P1 handlers: P2U1 is updated before P2U1PropertyChange reads it.
     */
    private void P1U1PropertyChange(PropertyChangeEvent evt) {
        // Enable/Disable Properties
        P2U1.setEnabled(! P1U1.getText().equalsIgnoreCase("Selezionare") && P1U1.isEnabled());
        if (P1U1.getText().equalsIgnoreCase("Selezionare")) {
            P3U1.setEnabled(false);
            P4U1.setEnabled(false);
        }

        P2U1PropertyChange(null);
    }

}
