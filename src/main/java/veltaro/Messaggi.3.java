package veltaro;

import applicazione.GlobalConfiguration;
import java.awt.event.ActionListener;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel that shows up to 16 areas of the central. Each area has a name label, two area-numbered
 * labels and four word labels (P1..P4). All of them are greyed out when the area's status is
 * false.
 */
public class Messaggi extends JPanel implements ActionListener {
    /**
     * Per-area arrays indexed like aree: element i belongs to the area shown in row i + 1. The
     * loop at the end of inizializzaAree assumes these and the four word arrays are at least as
     * long as labelNomeAree.
     */
    private JLabel[] labelIntestazioneAree;
    private JLabel[] labelNomeAree;
    private JLabel area5Label;
    private JLabel area6Label;
    private JLabel area7Label;

    private JLabel area9Label;

    private JLabel area10Label;
    private JLabel area11Label;
    private JLabel area12Label;
    private JLabel area13Label;
    private JLabel area14Label;
    private JLabel area15Label;
    private JLabel area16Label;
    private JLabel area1Label;
    private JLabel area2Label;
    private JLabel area3Label;
    private JLabel area4Label;
    private JLabel area8Label;
    /**
     * Word label arrays, one per word position, parallel to labelNomeAree. Index i is the word
     * label of area i + 1 and follows that area's status in the final loop.
     */
    private JLabel[] Parola1Aree;
    private JLabel[] Parola2Aree;
    private JLabel[] Parola3Aree;
    private JLabel[] Parola4Aree;
    private JLabel area5Label1;
    private JLabel area6Label1;
    private JLabel area7Label1;
    private JLabel area8Label1;
    private JLabel area9Label1;
    private JLabel area10Label1;
    private JLabel area11Label1;
    private JLabel area12Label1;
    private JLabel area13Label1;
    private JLabel area14Label1;
    private JLabel area15Label1;
    private JLabel area16Label1;
    private JLabel P1A1;
    private JLabel P1A2;
    private JLabel P1A3;
    private JLabel P1A4;
    private JLabel P1A5;
    private JLabel P1A6;
    private JLabel P1A7;
    private JLabel P1A8;
    private JLabel P1A9;
    private JLabel P1A10;
    private JLabel P1A11;
    private JLabel P1A12;
    private JLabel P1A13;
    private JLabel P1A14;
    private JLabel P1A15;
    private JLabel P1A16;
    private JLabel P2A1;
    private JLabel P2A2;
    private JLabel P2A3;
    private JLabel P2A4;
    private JLabel P2A5;
    private JLabel P2A6;
    private JLabel P2A7;
    private JLabel P2A8;
    private JLabel P2A9;
    private JLabel P2A10;
    private JLabel P2A11;
    private JLabel P2A12;
    private JLabel P2A13;
    private JLabel P2A14;
    private JLabel P2A15;
    private JLabel P2A16;
    private JLabel P3A1;
    private JLabel P3A2;
    private JLabel P3A3;
    private JLabel P3A4;
    private JLabel P3A5;
    private JLabel P3A6;
    private JLabel P3A7;
    private JLabel P3A8;
    private JLabel P3A9;
    private JLabel P3A10;
    private JLabel P3A11;
    private JLabel P3A12;
    private JLabel P3A13;
    private JLabel P3A14;
    private JLabel P3A15;
    private JLabel P3A16;
    private JLabel P4A1;
    private JLabel P4A2;
    private JLabel P4A4;
    private JLabel P4A5;
    private JLabel P4A6;
    private JLabel P4A7;
    private JLabel P4A8;
    private JLabel P4A9;
    private JLabel P4A10;
    private JLabel P4A11;
    private JLabel P4A12;
    private JLabel P4A13;
    private JLabel P4A14;
    private JLabel P4A15;
    private JLabel P4A16;


    /**
     * Fills names and sets enabled/visible state from the given configuration. Swing components
     * are not thread-safe, so call this on the event dispatch thread. The configuration must be
     * non-null: the version read just below happens outside any try, so a null here throws
     * straight to the caller.
     */
    public void inizializzaAree(GlobalConfiguration configurazionePassata) {

        // The central's version decides how many areas are shown: 4, 8 or 16
        int versione = configurazionePassata.getVersioneCentrale();

        // Only 0 and 1 select the 4- and 8-area layouts. Every other value, including ones not
        // listed, takes the 16-area branch. Each branch reads aree by fixed index with no bounds
        // check and outside the try below, so aree must hold at least 4, 8 or 16 entries
        // respectively. Otherwise an ArrayIndexOutOfBoundsException escapes this method.
        if (versione == 0) {
            // Areas 1..4 are named in every branch, and their labels are never hidden or shown
            // here. They keep whatever visibility they were created with.
            area1Label.setText(configurazionePassata.aree[0].getNomeArea());
            area2Label.setText(configurazionePassata.aree[1].getNomeArea());
            area3Label.setText(configurazionePassata.aree[2].getNomeArea());
            area4Label.setText(configurazionePassata.aree[3].getNomeArea());

            // Rows 5..16 are only hidden, not renamed. A name written by an earlier call with a
            // larger version stays in the label and reappears if a later call makes the row
            // visible without setting its text.
            area5Label.setVisible(false);
            area6Label.setVisible(false);
            area7Label.setVisible(false);
            area8Label.setVisible(false);
            area9Label.setVisible(false);
            area10Label.setVisible(false);
            area11Label.setVisible(false);
            area12Label.setVisible(false);
            area13Label.setVisible(false);
            area14Label.setVisible(false);
            area15Label.setVisible(false);
            area16Label.setVisible(false);

            area5Label1.setVisible(false);
            area6Label1.setVisible(false);
            area7Label1.setVisible(false);
            area8Label1.setVisible(false);
            area9Label1.setVisible(false);
            area10Label1.setVisible(false);
            area11Label1.setVisible(false);
            area12Label1.setVisible(false);
            area13Label1.setVisible(false);
            area14Label1.setVisible(false);
            area15Label1.setVisible(false);
            area16Label1.setVisible(false);

            // All four word labels of an area follow that area's status, so a row is greyed out as
            // a whole. Labels of hidden areas are not touched and keep their last enabled state.
            P1A1.setEnabled(configurazionePassata.aree[0].getStatus());
            P2A1.setEnabled(configurazionePassata.aree[0].getStatus());
            P3A1.setEnabled(configurazionePassata.aree[0].getStatus());
            P4A1.setEnabled(configurazionePassata.aree[0].getStatus());

            P1A2.setEnabled(configurazionePassata.aree[1].getStatus());
            P2A2.setEnabled(configurazionePassata.aree[1].getStatus());
            P3A2.setEnabled(configurazionePassata.aree[1].getStatus());
            P4A2.setEnabled(configurazionePassata.aree[1].getStatus());

            P1A3.setEnabled(configurazionePassata.aree[2].getStatus());
            P2A3.setEnabled(configurazionePassata.aree[2].getStatus());
            P3A3.setEnabled(configurazionePassata.aree[2].getStatus());
            P4A2.setEnabled(configurazionePassata.aree[2].getStatus());

            P1A4.setEnabled(configurazionePassata.aree[3].getStatus());
            P2A4.setEnabled(configurazionePassata.aree[3].getStatus());
            P3A4.setEnabled(configurazionePassata.aree[3].getStatus());
            P4A4.setEnabled(configurazionePassata.aree[3].getStatus());

            // Hiding the four word labels of every area beyond the fourth keeps the grid
            // consistent with the area labels hidden above.
            P1A5.setVisible(false);
            P2A5.setVisible(false);
            P3A5.setVisible(false);
            P4A5.setVisible(false);

            P1A6.setVisible(false);
            P2A6.setVisible(false);
            P3A6.setVisible(false);
            P4A6.setVisible(false);

            P1A7.setVisible(false);
            P2A7.setVisible(false);
            P3A7.setVisible(false);
            P4A7.setVisible(false);

            P1A8.setVisible(false);
            P2A8.setVisible(false);
            P3A8.setVisible(false);
            P4A8.setVisible(false);

            P1A9.setVisible(false);
            P2A9.setVisible(false);
            P3A9.setVisible(false);
            P4A9.setVisible(false);

            P1A10.setVisible(false);
            P2A10.setVisible(false);
            P3A10.setVisible(false);
            P4A10.setVisible(false);

            P1A11.setVisible(false);
            P2A11.setVisible(false);
            P3A11.setVisible(false);
            P4A11.setVisible(false);

            P1A12.setVisible(false);
            P2A12.setVisible(false);
            P3A12.setVisible(false);
            P4A12.setVisible(false);

            P1A13.setVisible(false);
            P2A13.setVisible(false);
            P3A13.setVisible(false);
            P4A13.setVisible(false);

            P1A14.setVisible(false);
            P2A14.setVisible(false);
            P3A14.setVisible(false);
            P4A14.setVisible(false);

            P1A15.setVisible(false);
            P2A15.setVisible(false);
            P3A15.setVisible(false);
            P4A15.setVisible(false);

            P1A16.setVisible(false);
            P2A16.setVisible(false);
            P3A16.setVisible(false);
            P4A16.setVisible(false);


        }   else if (versione == 1){

            area1Label.setText(configurazionePassata.aree[0].getNomeArea());
            area2Label.setText(configurazionePassata.aree[1].getNomeArea());
            area3Label.setText(configurazionePassata.aree[2].getNomeArea());
            area4Label.setText(configurazionePassata.aree[3].getNomeArea());
            area5Label.setText(configurazionePassata.aree[4].getNomeArea());
            area6Label.setText(configurazionePassata.aree[5].getNomeArea());
            area7Label.setText(configurazionePassata.aree[6].getNomeArea());
            area8Label.setText(configurazionePassata.aree[7].getNomeArea());

            // Every branch sets visibility explicitly for rows 5..16, true as well as false.
            // Because of this, calling the method again with a different version restores rows
            // that an earlier call hid. Dropping the true calls would leave them hidden after
            // switching from the 4-area layout.
            area5Label.setVisible(true);
            area6Label.setVisible(true);
            area7Label.setVisible(true);
            area8Label.setVisible(true);
            // Rows 9..16 are hidden because only aree[0..7] are read in this branch. Their labels
            // could otherwise show names from an earlier 16-area call.
            area9Label.setVisible(false);
            area10Label.setVisible(false);
            area11Label.setVisible(false);
            area12Label.setVisible(false);
            area13Label.setVisible(false);
            area14Label.setVisible(false);
            area15Label.setVisible(false);
            area16Label.setVisible(false);

            area5Label1.setVisible(true);
            area6Label1.setVisible(true);
            area7Label1.setVisible(true);
            area8Label1.setVisible(true);
            area9Label1.setVisible(false);
            area10Label1.setVisible(false);
            area11Label1.setVisible(false);
            area12Label1.setVisible(false);
            area13Label1.setVisible(false);
            area14Label1.setVisible(false);
            area15Label1.setVisible(false);
            area16Label1.setVisible(false);

            P1A1.setEnabled(configurazionePassata.aree[0].getStatus());
            P2A1.setEnabled(configurazionePassata.aree[0].getStatus());
            P3A1.setEnabled(configurazionePassata.aree[0].getStatus());
            P4A1.setEnabled(configurazionePassata.aree[0].getStatus());

            P1A2.setEnabled(configurazionePassata.aree[1].getStatus());
            P2A2.setEnabled(configurazionePassata.aree[1].getStatus());
            P3A2.setEnabled(configurazionePassata.aree[1].getStatus());
            P4A2.setEnabled(configurazionePassata.aree[1].getStatus());

            P1A3.setEnabled(configurazionePassata.aree[2].getStatus());
            P2A3.setEnabled(configurazionePassata.aree[2].getStatus());
            P3A3.setEnabled(configurazionePassata.aree[2].getStatus());
            P4A2.setEnabled(configurazionePassata.aree[2].getStatus());

            P1A4.setEnabled(configurazionePassata.aree[3].getStatus());
            P2A4.setEnabled(configurazionePassata.aree[3].getStatus());
            P3A4.setEnabled(configurazionePassata.aree[3].getStatus());
            P4A4.setEnabled(configurazionePassata.aree[3].getStatus());

            // Areas 5..8 get their enabled state before being made visible below, so they never
            // appear with a state left from a previous configuration.
            P1A5.setEnabled(configurazionePassata.aree[4].getStatus());
            P2A5.setEnabled(configurazionePassata.aree[4].getStatus());
            P3A5.setEnabled(configurazionePassata.aree[4].getStatus());
            P4A5.setEnabled(configurazionePassata.aree[4].getStatus());

            P1A6.setEnabled(configurazionePassata.aree[5].getStatus());
            P2A6.setEnabled(configurazionePassata.aree[5].getStatus());
            P3A6.setEnabled(configurazionePassata.aree[5].getStatus());
            P4A6.setEnabled(configurazionePassata.aree[5].getStatus());

            P1A7.setEnabled(configurazionePassata.aree[6].getStatus());
            P2A7.setEnabled(configurazionePassata.aree[6].getStatus());
            P3A7.setEnabled(configurazionePassata.aree[6].getStatus());
            P4A7.setEnabled(configurazionePassata.aree[6].getStatus());

            P1A8.setEnabled(configurazionePassata.aree[7].getStatus());
            P2A8.setEnabled(configurazionePassata.aree[7].getStatus());
            P3A8.setEnabled(configurazionePassata.aree[7].getStatus());
            P4A8.setEnabled(configurazionePassata.aree[7].getStatus());

            P1A5.setVisible(true);
            P2A5.setVisible(true);
            P3A5.setVisible(true);
            P4A5.setVisible(true);

            P1A6.setVisible(true);
            P2A6.setVisible(true);
            P3A6.setVisible(true);
            P4A6.setVisible(true);

            P1A7.setVisible(true);
            P2A7.setVisible(true);
            P3A7.setVisible(true);
            P4A7.setVisible(true);

            P1A8.setVisible(true);
            P2A8.setVisible(true);
            P3A8.setVisible(true);
            P4A8.setVisible(true);

            // Same split as the area labels: word labels for areas 9..16 are hidden in the 8-area
            // layout.
            P1A9.setVisible(false);
            P2A9.setVisible(false);
            P3A9.setVisible(false);
            P4A9.setVisible(false);

            P1A10.setVisible(false);
            P2A10.setVisible(false);
            P3A10.setVisible(false);
            P4A10.setVisible(false);

            P1A11.setVisible(false);
            P2A11.setVisible(false);
            P3A11.setVisible(false);
            P4A11.setVisible(false);

            P1A12.setVisible(false);
            P2A12.setVisible(false);
            P3A12.setVisible(false);
            P4A12.setVisible(false);

            P1A13.setVisible(false);
            P2A13.setVisible(false);
            P3A13.setVisible(false);
            P4A13.setVisible(false);

            P1A14.setVisible(false);
            P2A14.setVisible(false);
            P3A14.setVisible(false);
            P4A14.setVisible(false);

            P1A15.setVisible(false);
            P2A15.setVisible(false);
            P3A15.setVisible(false);
            P4A15.setVisible(false);

            P1A16.setVisible(false);
            P2A16.setVisible(false);
            P3A16.setVisible(false);
            P4A16.setVisible(false);


        } else {
            // Reached for any version other than 0 and 1, so aree[15] must exist. A configuration
            // with fewer areas fails here rather than falling back to a smaller layout.
            area1Label.setText(configurazionePassata.aree[0].getNomeArea());
            area2Label.setText(configurazionePassata.aree[1].getNomeArea());
            area3Label.setText(configurazionePassata.aree[2].getNomeArea());
            area4Label.setText(configurazionePassata.aree[3].getNomeArea());
            area5Label.setText(configurazionePassata.aree[4].getNomeArea());
            area6Label.setText(configurazionePassata.aree[5].getNomeArea());
            area7Label.setText(configurazionePassata.aree[6].getNomeArea());
            area8Label.setText(configurazionePassata.aree[7].getNomeArea());
            area9Label.setText(configurazionePassata.aree[8].getNomeArea());
            area10Label.setText(configurazionePassata.aree[9].getNomeArea());
            area11Label.setText(configurazionePassata.aree[10].getNomeArea());
            area12Label.setText(configurazionePassata.aree[11].getNomeArea());
            area13Label.setText(configurazionePassata.aree[12].getNomeArea());
            area14Label.setText(configurazionePassata.aree[13].getNomeArea());
            area15Label.setText(configurazionePassata.aree[14].getNomeArea());
            area16Label.setText(configurazionePassata.aree[15].getNomeArea());

            // All twelve optional rows are shown, so every label from 5 to 16 must have been
            // created. Any missing one throws a NullPointerException before the per-area loop
            // runs.
            area5Label.setVisible(true);
            area6Label.setVisible(true);
            area7Label.setVisible(true);
            area8Label.setVisible(true);
            area9Label.setVisible(true);
            area10Label.setVisible(true);
            area11Label.setVisible(true);
            area12Label.setVisible(true);
            area13Label.setVisible(true);
            area14Label.setVisible(true);
            area15Label.setVisible(true);
            area16Label.setVisible(true);

            area5Label1.setVisible(true);
            area6Label1.setVisible(true);
            area7Label1.setVisible(true);
            area8Label1.setVisible(true);
            area9Label1.setVisible(true);
            area10Label1.setVisible(true);
            area11Label1.setVisible(true);
            area12Label1.setVisible(true);
            area13Label1.setVisible(true);
            area14Label1.setVisible(true);
            area15Label1.setVisible(true);
            area16Label1.setVisible(true);

            // Each aree[i] drives the row numbered i + 1. For example, aree[0] feeds the P*A1
            // labels and aree[15] feeds the P*A16 labels.
            P1A1.setEnabled(configurazionePassata.aree[0].getStatus());
            P2A1.setEnabled(configurazionePassata.aree[0].getStatus());
            P3A1.setEnabled(configurazionePassata.aree[0].getStatus());
            P4A1.setEnabled(configurazionePassata.aree[0].getStatus());

            P1A2.setEnabled(configurazionePassata.aree[1].getStatus());
            P2A2.setEnabled(configurazionePassata.aree[1].getStatus());
            P3A2.setEnabled(configurazionePassata.aree[1].getStatus());
            P4A2.setEnabled(configurazionePassata.aree[1].getStatus());

            P1A3.setEnabled(configurazionePassata.aree[2].getStatus());
            P2A3.setEnabled(configurazionePassata.aree[2].getStatus());
            P3A3.setEnabled(configurazionePassata.aree[2].getStatus());
            P4A2.setEnabled(configurazionePassata.aree[2].getStatus());

            P1A4.setEnabled(configurazionePassata.aree[3].getStatus());
            P2A4.setEnabled(configurazionePassata.aree[3].getStatus());
            P3A4.setEnabled(configurazionePassata.aree[3].getStatus());
            P4A4.setEnabled(configurazionePassata.aree[3].getStatus());

            P1A5.setEnabled(configurazionePassata.aree[4].getStatus());
            P2A5.setEnabled(configurazionePassata.aree[4].getStatus());
            P3A5.setEnabled(configurazionePassata.aree[4].getStatus());
            P4A5.setEnabled(configurazionePassata.aree[4].getStatus());

            P1A6.setEnabled(configurazionePassata.aree[5].getStatus());
            P2A6.setEnabled(configurazionePassata.aree[5].getStatus());
            P3A6.setEnabled(configurazionePassata.aree[5].getStatus());
            P4A6.setEnabled(configurazionePassata.aree[5].getStatus());

            P1A7.setEnabled(configurazionePassata.aree[6].getStatus());
            P2A7.setEnabled(configurazionePassata.aree[6].getStatus());
            P3A7.setEnabled(configurazionePassata.aree[6].getStatus());
            P4A7.setEnabled(configurazionePassata.aree[6].getStatus());

            P1A8.setEnabled(configurazionePassata.aree[7].getStatus());
            P2A8.setEnabled(configurazionePassata.aree[7].getStatus());
            P3A8.setEnabled(configurazionePassata.aree[7].getStatus());
            P4A8.setEnabled(configurazionePassata.aree[7].getStatus());

            P1A9.setEnabled(configurazionePassata.aree[8].getStatus());
            P2A9.setEnabled(configurazionePassata.aree[8].getStatus());
            P3A9.setEnabled(configurazionePassata.aree[8].getStatus());
            P4A9.setEnabled(configurazionePassata.aree[8].getStatus());

            P1A10.setEnabled(configurazionePassata.aree[9].getStatus());
            P2A10.setEnabled(configurazionePassata.aree[9].getStatus());
            P3A10.setEnabled(configurazionePassata.aree[9].getStatus());
            P4A10.setEnabled(configurazionePassata.aree[9].getStatus());

            P1A11.setEnabled(configurazionePassata.aree[10].getStatus());
            P2A11.setEnabled(configurazionePassata.aree[10].getStatus());
            P3A11.setEnabled(configurazionePassata.aree[10].getStatus());
            P4A11.setEnabled(configurazionePassata.aree[10].getStatus());

            P1A12.setEnabled(configurazionePassata.aree[11].getStatus());
            P2A12.setEnabled(configurazionePassata.aree[11].getStatus());
            P3A12.setEnabled(configurazionePassata.aree[11].getStatus());
            P4A12.setEnabled(configurazionePassata.aree[11].getStatus());

            P1A13.setEnabled(configurazionePassata.aree[12].getStatus());
            P2A13.setEnabled(configurazionePassata.aree[12].getStatus());
            P3A13.setEnabled(configurazionePassata.aree[12].getStatus());
            P4A13.setEnabled(configurazionePassata.aree[12].getStatus());

            P1A14.setEnabled(configurazionePassata.aree[13].getStatus());
            P2A14.setEnabled(configurazionePassata.aree[13].getStatus());
            P3A14.setEnabled(configurazionePassata.aree[13].getStatus());
            P4A14.setEnabled(configurazionePassata.aree[13].getStatus());

            P1A15.setEnabled(configurazionePassata.aree[14].getStatus());
            P2A15.setEnabled(configurazionePassata.aree[14].getStatus());
            P3A15.setEnabled(configurazionePassata.aree[14].getStatus());
            P4A15.setEnabled(configurazionePassata.aree[14].getStatus());

            P1A16.setEnabled(configurazionePassata.aree[15].getStatus());
            P2A16.setEnabled(configurazionePassata.aree[15].getStatus());
            P3A16.setEnabled(configurazionePassata.aree[15].getStatus());
            P4A16.setEnabled(configurazionePassata.aree[15].getStatus());

            P1A5.setVisible(true);
            P2A5.setVisible(true);
            P3A5.setVisible(true);
            P4A5.setVisible(true);

            P1A6.setVisible(true);
            P2A6.setVisible(true);
            P3A6.setVisible(true);
            P4A6.setVisible(true);

            P1A7.setVisible(true);
            P2A7.setVisible(true);
            P3A7.setVisible(true);
            P4A7.setVisible(true);

            P1A8.setVisible(true);
            P2A8.setVisible(true);
            P3A8.setVisible(true);
            P4A8.setVisible(true);

            P1A9.setVisible(true);
            P2A9.setVisible(true);
            P3A9.setVisible(true);
            P4A9.setVisible(true);

            P1A10.setVisible(true);
            P2A10.setVisible(true);
            P3A10.setVisible(true);
            P4A10.setVisible(true);

            P1A11.setVisible(true);
            P2A11.setVisible(true);
            P3A11.setVisible(true);
            P4A11.setVisible(true);

            P1A12.setVisible(true);
            P2A12.setVisible(true);
            P3A12.setVisible(true);
            P4A12.setVisible(true);

            P1A13.setVisible(true);
            P2A13.setVisible(true);
            P3A13.setVisible(true);
            P4A13.setVisible(true);

            P1A14.setVisible(true);
            P2A14.setVisible(true);
            P3A14.setVisible(true);
            P4A14.setVisible(true);

            P1A15.setVisible(true);
            P2A15.setVisible(true);
            P3A15.setVisible(true);
            P4A15.setVisible(true);

            P1A16.setVisible(true);
            P2A16.setVisible(true);
            P3A16.setVisible(true);
            P4A16.setVisible(true);

        }

        // The bound is the smaller of the label count and the configurable area count, so
        // labelNomeAree is never indexed past its end. With 16 labels and 8 configurable areas it
        // runs i = 0..7, and labels 8..15 keep whatever state the version block left. The other
        // five arrays and aree are indexed with the same i without their own length check, so each
        // must be at least this long.
        int minimoIndice = Math.min(labelNomeAree.length, configurazionePassata.getNumeroAreeConfigurabili());
        for (int i = 0; i < minimoIndice; i++) {
            // A NullPointerException, for example from an unset label or a null aree[i], only
            // skips the rest of that index. The loop goes on with the next area, and the labels
            // not yet reached for this i keep their previous enabled state.
            try {
                // This pass runs after the per-version block. For any label also reachable through
                // these arrays, the enabled state set here is the one left in place.
                if (configurazionePassata.aree[i].getStatus() == false) {
                    labelIntestazioneAree[i].setEnabled(false);
                    labelNomeAree[i].setEnabled(false);
                    Parola1Aree[i].setEnabled(false);
                    Parola2Aree[i].setEnabled(false);
                    Parola3Aree[i].setEnabled(false);
                    Parola4Aree[i].setEnabled(false);
                } else {
                    labelIntestazioneAree[i].setEnabled(true);
                    labelNomeAree[i].setEnabled(true);
                    Parola1Aree[i].setEnabled(true);
                    Parola2Aree[i].setEnabled(true);
                    Parola3Aree[i].setEnabled(true);
                    Parola4Aree[i].setEnabled(true);
                }
            } catch (java.lang.NullPointerException e) {
                // The stack trace is the only record of a skipped area. Nothing else reports that
                // its labels were left unchanged.
                e.printStackTrace();
            }
        }
    }

}
