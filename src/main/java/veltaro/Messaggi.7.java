package veltaro;

import applicazione.GlobalConfiguration;
import java.awt.event.ActionListener;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel that shows the radio expansion chosen in elencoEspansioniRadioCombo. For each of its 16
 * inputs it shows the name, the line number, and four words looked up in parole.
 */
public class Messaggi extends JPanel implements ActionListener
{

    /**
     * Rewrites every per-expansion label from the given configuration. It reads the combo
     * selection itself instead of taking an index, so the result follows whatever is selected when
     * it is called. Names, line numbers and word texts are always rewritten. The enabled state is
     * rewritten only when abilitato is checked.
     */
    public void aggiornaDatiLineeRadio(GlobalConfiguration configurazionePassata)
    {
        // The combo index is used directly as the index into espansioniRadio and into
        // getParoleLineeRadio. With no selection, getSelectedIndex returns -1, which throws at the
        // first array access below. Call this only while an entry is selected.
        int selezione=elencoEspansioniRadioCombo.getSelectedIndex();
        // The notice label is shown exactly when the selected expansion's status is false. The
        // same status also gates the word labels below.
        jLabel6.setVisible(!configurazionePassata.espansioniRadio[selezione].getStatus());
        // Each expansion must carry at least 16 inputs; radioNLabel shows the name of
        // ingressi[N-1].
        radio1Label.setText(configurazionePassata.espansioniRadio[selezione].ingressi[0].getNome());
        radio2Label.setText(configurazionePassata.espansioniRadio[selezione].ingressi[1].getNome());
        radio3Label.setText(configurazionePassata.espansioniRadio[selezione].ingressi[2].getNome());
        radio4Label.setText(configurazionePassata.espansioniRadio[selezione].ingressi[3].getNome());
        radio5Label.setText(configurazionePassata.espansioniRadio[selezione].ingressi[4].getNome());
        radio6Label.setText(configurazionePassata.espansioniRadio[selezione].ingressi[5].getNome());
        radio7Label.setText(configurazionePassata.espansioniRadio[selezione].ingressi[6].getNome());
        radio8Label.setText(configurazionePassata.espansioniRadio[selezione].ingressi[7].getNome());
        radio9Label.setText(configurazionePassata.espansioniRadio[selezione].ingressi[8].getNome());
        radio10Label.setText(configurazionePassata.espansioniRadio[selezione].ingressi[9].getNome());
        radio11Label.setText(configurazionePassata.espansioniRadio[selezione].ingressi[10].getNome());
        radio12Label.setText(configurazionePassata.espansioniRadio[selezione].ingressi[11].getNome());
        radio13Label.setText(configurazionePassata.espansioniRadio[selezione].ingressi[12].getNome());
        radio14Label.setText(configurazionePassata.espansioniRadio[selezione].ingressi[13].getNome());
        radio15Label.setText(configurazionePassata.espansioniRadio[selezione].ingressi[14].getNome());
        radio16Label.setText(configurazionePassata.espansioniRadio[selezione].ingressi[15].getNome());
        
        // line numbers: first three expansions start after 80, the others after 192
        int start=0;
        
        if(selezione<3) start=80;
        else
        {
            start=192;
            // Rebasing the index makes the fourth entry restart at 193. Index 3 gives 192+16*0+1 =
            // 193 to 208, and index 4 gives 209 to 224. Without it, index 3 would continue at
            // 192+48+1 = 241. The re-read of the combo further down is needed for the same reason:
            // it undoes this subtraction before the state lookups.
            selezione-=3;
        }
        
        // The second column shows absolute line numbers, consecutive within one expansion:
        // start+16*selezione+1 through start+16*selezione+16.
        radio1Label1.setText(Integer.toString(start+16*selezione+1));
        radio2Label1.setText(Integer.toString(start+16*selezione+2));
        radio3Label1.setText(Integer.toString(start+16*selezione+3));
        radio4Label1.setText(Integer.toString(start+16*selezione+4));
        radio5Label1.setText(Integer.toString(start+16*selezione+5));
        radio6Label1.setText(Integer.toString(start+16*selezione+6));
        radio7Label1.setText(Integer.toString(start+16*selezione+7));
        radio8Label1.setText(Integer.toString(start+16*selezione+8));
        radio9Label1.setText(Integer.toString(start+16*selezione+9));
        radio10Label1.setText(Integer.toString(start+16*selezione+10));
        radio11Label1.setText(Integer.toString(start+16*selezione+11));
        radio12Label1.setText(Integer.toString(start+16*selezione+12));
        radio13Label1.setText(Integer.toString(start+16*selezione+13));
        radio14Label1.setText(Integer.toString(start+16*selezione+14));
        radio15Label1.setText(Integer.toString(start+16*selezione+15));
        radio16Label1.setText(Integer.toString(start+16*selezione+16));
        
        // back to the selected expansion index for the state lookups
        selezione=elencoEspansioniRadioCombo.getSelectedIndex();

        // When abilitato is unchecked, the enabled state of the 64 word labels is left as it was.
        // Only their text is refreshed below.
        if(abilitato.isSelected())
        {
            // The four word labels of an input row share one condition: that input's stato and the
            // expansion's status must both be true. Row n reads ingressi[n-1].
            P1R1.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[0].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P2R1.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[0].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P3R1.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[0].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P4R1.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[0].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P1R2.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[1].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P2R2.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[1].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P3R2.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[1].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P4R2.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[1].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P1R3.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[2].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P2R3.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[2].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P3R3.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[2].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P4R3.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[2].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P1R4.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[3].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P2R4.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[3].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P3R4.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[3].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P4R4.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[3].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P1R5.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[4].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P2R5.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[4].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P3R5.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[4].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P4R5.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[4].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P1R6.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[5].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P2R6.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[5].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P3R6.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[5].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P4R6.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[5].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P1R7.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[6].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P2R7.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[6].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P3R7.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[6].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P4R7.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[6].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P1R8.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[7].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P2R8.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[7].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P3R8.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[7].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P4R8.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[7].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P1R9.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[8].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P2R9.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[8].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P3R9.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[8].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P4R9.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[8].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P1R10.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[9].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P2R10.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[9].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P3R10.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[9].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P4R10.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[9].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P1R11.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[10].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P2R11.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[10].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P3R11.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[10].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P4R11.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[10].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P1R12.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[11].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P2R12.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[11].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P3R12.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[11].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P4R12.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[11].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P1R13.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[12].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P2R13.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[12].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P3R13.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[12].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P4R13.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[12].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P1R14.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[13].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P2R14.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[13].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P3R14.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[13].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P4R14.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[13].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P1R15.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[14].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P2R15.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[14].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P3R15.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[14].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P4R15.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[14].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P1R16.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[15].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P2R16.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[15].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P3R16.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[15].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
            P4R16.setEnabled(configurazionePassata.espansioniRadio[selezione].ingressi[15].getStato() && configurazionePassata.espansioniRadio[selezione].getStatus());
        }

        // Prints the selected index to standard output on every refresh.
        System.out.println("Nel combo selezionato elemento n°"+elencoEspansioniRadioCombo.getSelectedIndex());
        // The array holds four word indices per input, laid out row by row. P<k>R<n> takes element
        // 4*(n-1)+k-1, so P2R3 reads element 9 and P4R16 reads element 63. It must have at least
        // 64 entries, and every value must be a valid index into parole. Otherwise an
        // ArrayIndexOutOfBoundsException stops the update partway, with the earlier labels already
        // changed.
        int paroleLineeTemp[]=configurazionePassata.messaggi.getParoleLineeRadio(elencoEspansioniRadioCombo.getSelectedIndex());
        P1R1.setText(parole[paroleLineeTemp[0]]);
        P2R1.setText(parole[paroleLineeTemp[1]]);
        P3R1.setText(parole[paroleLineeTemp[2]]);
        P4R1.setText(parole[paroleLineeTemp[3]]);
        P1R2.setText(parole[paroleLineeTemp[4]]);
        P2R2.setText(parole[paroleLineeTemp[5]]);
        P3R2.setText(parole[paroleLineeTemp[6]]);
        P4R2.setText(parole[paroleLineeTemp[7]]);
        P1R3.setText(parole[paroleLineeTemp[8]]);
        P2R3.setText(parole[paroleLineeTemp[9]]);
        P3R3.setText(parole[paroleLineeTemp[10]]);
        P4R3.setText(parole[paroleLineeTemp[11]]);
        P1R4.setText(parole[paroleLineeTemp[12]]);
        P2R4.setText(parole[paroleLineeTemp[13]]);
        P3R4.setText(parole[paroleLineeTemp[14]]);
        P4R4.setText(parole[paroleLineeTemp[15]]);
        P1R5.setText(parole[paroleLineeTemp[16]]);
        P2R5.setText(parole[paroleLineeTemp[17]]);
        P3R5.setText(parole[paroleLineeTemp[18]]);
        P4R5.setText(parole[paroleLineeTemp[19]]);
        P1R6.setText(parole[paroleLineeTemp[20]]);
        P2R6.setText(parole[paroleLineeTemp[21]]);
        P3R6.setText(parole[paroleLineeTemp[22]]);
        P4R6.setText(parole[paroleLineeTemp[23]]);
        P1R7.setText(parole[paroleLineeTemp[24]]);
        P2R7.setText(parole[paroleLineeTemp[25]]);
        P3R7.setText(parole[paroleLineeTemp[26]]);
        P4R7.setText(parole[paroleLineeTemp[27]]);
        P1R8.setText(parole[paroleLineeTemp[28]]);
        P2R8.setText(parole[paroleLineeTemp[29]]);
        P3R8.setText(parole[paroleLineeTemp[30]]);
        P4R8.setText(parole[paroleLineeTemp[31]]);
        P1R9.setText(parole[paroleLineeTemp[32]]);
        P2R9.setText(parole[paroleLineeTemp[33]]);
        P3R9.setText(parole[paroleLineeTemp[34]]);
        P4R9.setText(parole[paroleLineeTemp[35]]);
        P1R10.setText(parole[paroleLineeTemp[36]]);
        P2R10.setText(parole[paroleLineeTemp[37]]);
        P3R10.setText(parole[paroleLineeTemp[38]]);
        P4R10.setText(parole[paroleLineeTemp[39]]);
        P1R11.setText(parole[paroleLineeTemp[40]]);
        P2R11.setText(parole[paroleLineeTemp[41]]);
        P3R11.setText(parole[paroleLineeTemp[42]]);
        P4R11.setText(parole[paroleLineeTemp[43]]);
        P1R12.setText(parole[paroleLineeTemp[44]]);
        P2R12.setText(parole[paroleLineeTemp[45]]);
        P3R12.setText(parole[paroleLineeTemp[46]]);
        P4R12.setText(parole[paroleLineeTemp[47]]);
        P1R13.setText(parole[paroleLineeTemp[48]]);
        P2R13.setText(parole[paroleLineeTemp[49]]);
        P3R13.setText(parole[paroleLineeTemp[50]]);
        P4R13.setText(parole[paroleLineeTemp[51]]);
        P1R14.setText(parole[paroleLineeTemp[52]]);
        P2R14.setText(parole[paroleLineeTemp[53]]);
        P3R14.setText(parole[paroleLineeTemp[54]]);
        P4R14.setText(parole[paroleLineeTemp[55]]);
        P1R15.setText(parole[paroleLineeTemp[56]]);
        P2R15.setText(parole[paroleLineeTemp[57]]);
        P3R15.setText(parole[paroleLineeTemp[58]]);
        P4R15.setText(parole[paroleLineeTemp[59]]);
        P1R16.setText(parole[paroleLineeTemp[60]]);
        P2R16.setText(parole[paroleLineeTemp[61]]);
        P3R16.setText(parole[paroleLineeTemp[62]]);
        P4R16.setText(parole[paroleLineeTemp[63]]);
    }

    /**
     * Word labels named P<k>R<n>, where k is the word position 1 to 4 and n the input row 1 to 16.
     * They are declared in name order, so P1R10 precedes P1R2 here.
     */
    private JLabel P1R1;
    private JLabel P1R10;
    private JLabel P1R11;
    private JLabel P1R12;
    private JLabel P1R13;
    private JLabel P1R14;
    private JLabel P1R15;
    private JLabel P1R16;
    private JLabel P1R2;
    private JLabel P1R3;
    private JLabel P1R4;
    private JLabel P1R5;
    private JLabel P1R6;
    private JLabel P1R7;
    private JLabel P1R8;
    private JLabel P1R9;
    private JLabel P2R1;
    private JLabel P2R10;
    private JLabel P2R11;
    private JLabel P2R12;
    private JLabel P2R13;
    private JLabel P2R14;
    private JLabel P2R15;
    private JLabel P2R16;
    private JLabel P2R2;
    private JLabel P2R3;
    private JLabel P2R4;
    private JLabel P2R5;
    private JLabel P2R6;
    private JLabel P2R7;
    private JLabel P2R8;
    private JLabel P2R9;
    private JLabel P3R1;
    private JLabel P3R10;
    private JLabel P3R11;
    private JLabel P3R12;
    private JLabel P3R13;
    private JLabel P3R14;
    private JLabel P3R15;
    private JLabel P3R16;
    private JLabel P3R2;
    private JLabel P3R3;
    private JLabel P3R4;
    private JLabel P3R5;
    private JLabel P3R6;
    private JLabel P3R7;
    private JLabel P3R8;
    private JLabel P3R9;
    private JLabel P4R1;
    private JLabel P4R10;
    private JLabel P4R11;
    private JLabel P4R12;
    private JLabel P4R13;
    private JLabel P4R14;
    private JLabel P4R15;
    private JLabel P4R16;
    private JLabel P4R2;
    private JLabel P4R3;
    private JLabel P4R4;
    private JLabel P4R5;
    private JLabel P4R6;
    private JLabel P4R7;
    private JLabel P4R8;
    private JLabel P4R9;
    /**
     * Controls only the enabled state of the word labels; their text is refreshed whether it is
     * checked or not.
     */
    private JCheckBox abilitato;
    private JComboBox elencoEspansioniRadioCombo;
    private JLabel jLabel6;
    /**
     * radioNLabel holds the name of input N, and radioNLabel1 holds its line number.
     */
    private JLabel radio10Label;
    private JLabel radio10Label1;
    private JLabel radio11Label;
    private JLabel radio11Label1;
    private JLabel radio12Label;
    private JLabel radio12Label1;
    private JLabel radio13Label;
    private JLabel radio13Label1;
    private JLabel radio14Label;
    private JLabel radio14Label1;
    private JLabel radio15Label;
    private JLabel radio15Label1;
    private JLabel radio16Label;
    private JLabel radio16Label1;
    private JLabel radio1Label;
    private JLabel radio1Label1;
    private JLabel radio2Label;
    private JLabel radio2Label1;
    private JLabel radio3Label;
    private JLabel radio3Label1;
    private JLabel radio4Label;
    private JLabel radio4Label1;
    private JLabel radio5Label;
    private JLabel radio5Label1;
    private JLabel radio6Label;
    private JLabel radio6Label1;
    private JLabel radio7Label;
    private JLabel radio7Label1;
    private JLabel radio8Label;
    private JLabel radio8Label1;
    private JLabel radio9Label;
    private JLabel radio9Label1; 
    /**
     * Word table indexed by the values from getParoleLineeRadio, so its length bounds every value
     * that array may hold.
     */
    private String[] parole;
}
