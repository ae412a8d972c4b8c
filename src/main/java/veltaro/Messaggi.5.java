package veltaro;

import applicazione.GlobalConfiguration;
import java.awt.event.ActionListener;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel that shows four words for each of the 16 areas and each of the 8 outputs, taken from the
 * word indices in the configuration, plus one combo box per output.
 */
public class Messaggi extends JPanel implements ActionListener  {

    /**
     * Word index per label, four per area in area order: the entry for word p of area a is at
     * (a-1)*4 + (p-1), so 64 entries are read.
     */
    private int[] paroleAree;
    /**
     * Same layout as paroleAree for the 8 outputs, so 32 entries are read.
     */
    private int[] paroleUscite;
    /**
     * Every value in paroleAree and paroleUscite must be a valid index here, or the label update
     * stops with an ArrayIndexOutOfBoundsException.
     */
    private String[] parole;
    /**
     * Each entry is parsed as an int when matched against usciteMap, so all of them must be
     * numeric or parseInt throws NumberFormatException. The combo items must follow the same
     * order, because an array position is used directly as the combo index.
     */
    String[] numeriUsciteConfigurate;
    /**
     * Configured number for each output, one per combo box; at least 8 entries are read.
     */
    private int[] usciteMap;

    // etichette delle parole: P<parola>A<area> e P<parola>U<uscita>
    private JLabel P1A1;
    private JLabel P1A10;
    private JLabel P1A11;
    private JLabel P1A12;
    private JLabel P1A13;
    private JLabel P1A14;
    private JLabel P1A15;
    private JLabel P1A16;
    private JLabel P1A2;
    private JLabel P1A3;
    private JLabel P1A4;
    private JLabel P1A5;
    private JLabel P1A6;
    private JLabel P1A7;
    private JLabel P1A8;
    private JLabel P1A9;
    private JLabel P1U1;
    private JLabel P1U2;
    private JLabel P1U3;
    private JLabel P1U4;
    private JLabel P1U5;
    private JLabel P1U6;
    private JLabel P1U7;
    private JLabel P1U8;
    private JLabel P2A1;
    private JLabel P2A10;
    private JLabel P2A11;
    private JLabel P2A12;
    private JLabel P2A13;
    private JLabel P2A14;
    private JLabel P2A15;
    private JLabel P2A16;
    private JLabel P2A2;
    private JLabel P2A3;
    private JLabel P2A4;
    private JLabel P2A5;
    private JLabel P2A6;
    private JLabel P2A7;
    private JLabel P2A8;
    private JLabel P2A9;
    private JLabel P2U1;
    private JLabel P2U2;
    private JLabel P2U3;
    private JLabel P2U4;
    private JLabel P2U5;
    private JLabel P2U6;
    private JLabel P2U7;
    private JLabel P2U8;
    private JLabel P3A1;
    private JLabel P3A10;
    private JLabel P3A11;
    private JLabel P3A12;
    private JLabel P3A13;
    private JLabel P3A14;
    private JLabel P3A15;
    private JLabel P3A16;
    private JLabel P3A2;
    private JLabel P3A3;
    private JLabel P3A4;
    private JLabel P3A5;
    private JLabel P3A6;
    private JLabel P3A7;
    private JLabel P3A8;
    private JLabel P3A9;
    private JLabel P3U1;
    private JLabel P3U2;
    private JLabel P3U3;
    private JLabel P3U4;
    private JLabel P3U5;
    private JLabel P3U6;
    private JLabel P3U7;
    private JLabel P3U8;
    private JLabel P4A1;
    private JLabel P4A10;
    private JLabel P4A11;
    private JLabel P4A12;
    private JLabel P4A13;
    private JLabel P4A14;
    private JLabel P4A15;
    private JLabel P4A16;
    private JLabel P4A2;
    private JLabel P4A3;
    private JLabel P4A4;
    private JLabel P4A5;
    private JLabel P4A6;
    private JLabel P4A7;
    private JLabel P4A8;
    private JLabel P4A9;
    private JLabel P4U1;
    private JLabel P4U2;
    private JLabel P4U3;
    private JLabel P4U4;
    private JLabel P4U5;
    private JLabel P4U6;
    private JLabel P4U7;
    private JLabel P4U8;

    // combo box delle uscite
    private JComboBox uscita1combo;
    private JComboBox uscita2combo;
    private JComboBox uscita3combo;
    private JComboBox uscita4combo;
    private JComboBox uscita5combo;
    private JComboBox uscita6combo;
    private JComboBox uscita7combo;
    private JComboBox uscita8combo;

    /* MODIFICHE COMUNI */

    /**
     * Aggiorna i dati delle aree relativi a ciascun messaggio
     */
    private void aggiornaDatiAree(GlobalConfiguration configurazionePassata) {
        // This runs before paroleAree is read and any label is set.
        inizializzaAree(configurazionePassata);

        // recupero gli indici delle parole di ciascuna area
        paroleAree = configurazionePassata.messaggi.getParoleAree();
        // For example, P3A5 reads entry 18 = (5-1)*4 + (3-1).
        P1A1.setText(parole[paroleAree[0]]);
        P2A1.setText(parole[paroleAree[1]]);
        P3A1.setText(parole[paroleAree[2]]);
        P4A1.setText(parole[paroleAree[3]]);
        P1A2.setText(parole[paroleAree[4]]);
        P2A2.setText(parole[paroleAree[5]]);
        P3A2.setText(parole[paroleAree[6]]);
        P4A2.setText(parole[paroleAree[7]]);
        P1A3.setText(parole[paroleAree[8]]);
        P2A3.setText(parole[paroleAree[9]]);
        P3A3.setText(parole[paroleAree[10]]);
        P4A3.setText(parole[paroleAree[11]]);
        P1A4.setText(parole[paroleAree[12]]);
        P2A4.setText(parole[paroleAree[13]]);
        P3A4.setText(parole[paroleAree[14]]);
        P4A4.setText(parole[paroleAree[15]]);
        P1A5.setText(parole[paroleAree[16]]);
        P2A5.setText(parole[paroleAree[17]]);
        P3A5.setText(parole[paroleAree[18]]);
        P4A5.setText(parole[paroleAree[19]]);
        P1A6.setText(parole[paroleAree[20]]);
        P2A6.setText(parole[paroleAree[21]]);
        P3A6.setText(parole[paroleAree[22]]);
        P4A6.setText(parole[paroleAree[23]]);
        P1A7.setText(parole[paroleAree[24]]);
        P2A7.setText(parole[paroleAree[25]]);
        P3A7.setText(parole[paroleAree[26]]);
        P4A7.setText(parole[paroleAree[27]]);
        P1A8.setText(parole[paroleAree[28]]);
        P2A8.setText(parole[paroleAree[29]]);
        P3A8.setText(parole[paroleAree[30]]);
        P4A8.setText(parole[paroleAree[31]]);
        P1A9.setText(parole[paroleAree[32]]);
        P2A9.setText(parole[paroleAree[33]]);
        P3A9.setText(parole[paroleAree[34]]);
        P4A9.setText(parole[paroleAree[35]]);
        P1A10.setText(parole[paroleAree[36]]);
        P2A10.setText(parole[paroleAree[37]]);
        P3A10.setText(parole[paroleAree[38]]);
        P4A10.setText(parole[paroleAree[39]]);
        P1A11.setText(parole[paroleAree[40]]);
        P2A11.setText(parole[paroleAree[41]]);
        P3A11.setText(parole[paroleAree[42]]);
        P4A11.setText(parole[paroleAree[43]]);
        P1A12.setText(parole[paroleAree[44]]);
        P2A12.setText(parole[paroleAree[45]]);
        P3A12.setText(parole[paroleAree[46]]);
        P4A12.setText(parole[paroleAree[47]]);
        P1A13.setText(parole[paroleAree[48]]);
        P2A13.setText(parole[paroleAree[49]]);
        P3A13.setText(parole[paroleAree[50]]);
        P4A13.setText(parole[paroleAree[51]]);
        P1A14.setText(parole[paroleAree[52]]);
        P2A14.setText(parole[paroleAree[53]]);
        P3A14.setText(parole[paroleAree[54]]);
        P4A14.setText(parole[paroleAree[55]]);
        P1A15.setText(parole[paroleAree[56]]);
        P2A15.setText(parole[paroleAree[57]]);
        P3A15.setText(parole[paroleAree[58]]);
        P4A15.setText(parole[paroleAree[59]]);
        P1A16.setText(parole[paroleAree[60]]);
        P2A16.setText(parole[paroleAree[61]]);
        P3A16.setText(parole[paroleAree[62]]);
        P4A16.setText(parole[paroleAree[63]]);
    }

    /**
     * Aggiorna i dati delle uscite relativi a ciascun messaggio
     */
    public void aggiornaDatiUscite(GlobalConfiguration configurazionePassata) {
        // This runs before paroleUscite is read and any label or combo is set.
        inizializzaUscite(configurazionePassata);
        // recupero gli indici delle parole di ciascuna uscita
        paroleUscite = configurazionePassata.messaggi.getParoleUscite();
        // For example, P2U7 reads entry 25 = (7-1)*4 + (2-1).
        P1U1.setText(parole[paroleUscite[0]]);
        P2U1.setText(parole[paroleUscite[1]]);
        P3U1.setText(parole[paroleUscite[2]]);
        P4U1.setText(parole[paroleUscite[3]]);
        P1U2.setText(parole[paroleUscite[4]]);
        P2U2.setText(parole[paroleUscite[5]]);
        P3U2.setText(parole[paroleUscite[6]]);
        P4U2.setText(parole[paroleUscite[7]]);
        P1U3.setText(parole[paroleUscite[8]]);
        P2U3.setText(parole[paroleUscite[9]]);
        P3U3.setText(parole[paroleUscite[10]]);
        P4U3.setText(parole[paroleUscite[11]]);
        P1U4.setText(parole[paroleUscite[12]]);
        P2U4.setText(parole[paroleUscite[13]]);
        P3U4.setText(parole[paroleUscite[14]]);
        P4U4.setText(parole[paroleUscite[15]]);
        P1U5.setText(parole[paroleUscite[16]]);
        P2U5.setText(parole[paroleUscite[17]]);
        P3U5.setText(parole[paroleUscite[18]]);
        P4U5.setText(parole[paroleUscite[19]]);
        P1U6.setText(parole[paroleUscite[20]]);
        P2U6.setText(parole[paroleUscite[21]]);
        P3U6.setText(parole[paroleUscite[22]]);
        P4U6.setText(parole[paroleUscite[23]]);
        P1U7.setText(parole[paroleUscite[24]]);
        P2U7.setText(parole[paroleUscite[25]]);
        P3U7.setText(parole[paroleUscite[26]]);
        P4U7.setText(parole[paroleUscite[27]]);
        P1U8.setText(parole[paroleUscite[28]]);
        P2U8.setText(parole[paroleUscite[29]]);
        P3U8.setText(parole[paroleUscite[30]]);
        P4U8.setText(parole[paroleUscite[31]]);

        // aggiorna gli 8 combo box
        usciteMap = configurazionePassata.messaggi.getUsciteMap();

        // These start at -1, which means no match.
        int selezione = -1;
        int posizione = -1;

        // prima uscita

        // trova la posizione in numeriUsciteConfigurate del valore da selezionare nella combo box
        selezione=usciteMap[0];
        // The reset is needed so that a match found for the previous output does not carry over
        // when this value is missing.
        posizione=-1;
        // The loop does not break, so if the same number appears twice the last position wins.
        for (int i=0; i<numeriUsciteConfigurate.length; i++) {
            if (Integer.parseInt(numeriUsciteConfigurate[i]) == selezione) {
                posizione = i;
            }
        }
        // If nothing matched, -1 clears the selection. A position beyond the combo's item count
        // makes JComboBox throw IllegalArgumentException.
        uscita1combo.setSelectedIndex(posizione);

        // seconda uscita
        selezione=usciteMap[1];
        // Reset for each output, for the same reason as the first one.
        posizione=-1;
        // The search is the same as for the first output: on duplicates the last position wins,
        // and if there is no match the selection is cleared.
        for (int i=0; i<numeriUsciteConfigurate.length; i++) {
            if (Integer.parseInt(numeriUsciteConfigurate[i]) == selezione) {
                posizione = i;
            }
        }
        uscita2combo.setSelectedIndex(posizione);

        // terza uscita
        selezione=usciteMap[2];
        posizione=-1;
        for (int i=0; i<numeriUsciteConfigurate.length; i++) {
            if (Integer.parseInt(numeriUsciteConfigurate[i]) == selezione) {
                posizione = i;
            }
        }
        uscita3combo.setSelectedIndex(posizione);

        // quarta uscita
        selezione=usciteMap[3];
        posizione=-1;
        for (int i=0; i<numeriUsciteConfigurate.length; i++) {
            if (Integer.parseInt(numeriUsciteConfigurate[i]) == selezione) {
                posizione = i;
            }
        }
        uscita4combo.setSelectedIndex(posizione);

        // quinta uscita
        selezione=usciteMap[4];
        posizione=-1;
        for (int i=0; i<numeriUsciteConfigurate.length; i++) {
            if (Integer.parseInt(numeriUsciteConfigurate[i]) == selezione) {
                posizione = i;
            }
        }
        uscita5combo.setSelectedIndex(posizione);

        // sesta uscita
        selezione=usciteMap[5];
        posizione=-1;
        for (int i=0; i<numeriUsciteConfigurate.length; i++) {
            if (Integer.parseInt(numeriUsciteConfigurate[i]) == selezione) {
                posizione = i;
            }
        }
        uscita6combo.setSelectedIndex(posizione);


        // settima uscita
        selezione=usciteMap[6];
        posizione=-1;
        for (int i=0; i<numeriUsciteConfigurate.length; i++) {
            if (Integer.parseInt(numeriUsciteConfigurate[i]) == selezione) {
                posizione = i;
            }
        }
        uscita7combo.setSelectedIndex(posizione);

        // ottava uscita
        selezione=usciteMap[7];
        posizione=-1;
        for (int i=0; i<numeriUsciteConfigurate.length; i++) {
            if (Integer.parseInt(numeriUsciteConfigurate[i]) == selezione) {
                posizione = i;
            }
        }
        uscita8combo.setSelectedIndex(posizione);

    }


}
