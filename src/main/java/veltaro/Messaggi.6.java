package veltaro;

import applicazione.GlobalConfiguration;
import java.awt.event.ActionListener;
import javax.swing.JPanel;

/**
 * Classe per definire la finestra con gli eventi, quindi l'assegnazione delle
 * parole a ciascuna linea fisica delle espansioni ingressi.
 *
 * Per ogni espansione selezionata nel combo si mostrano i nomi ed i numeri
 * degli 8 ingressi e le parole assegnate nelle 4 schede; se abilitato si
 * attivano solo le linee degli ingressi e dei moduli attivi.
 */
public class Messaggi extends JPanel implements ActionListener {
	/**
	 * Array delle parole trasmesse.
	 */
	private String parole[];
    
    /**
     * Etichette della scheda 1
     */
    private javax.swing.JLabel P1L1;
    private javax.swing.JLabel P1L2;
    private javax.swing.JLabel P1L3;
    private javax.swing.JLabel P1L4;
    private javax.swing.JLabel P1L5;
    private javax.swing.JLabel P1L6;
    private javax.swing.JLabel P1L7;
    private javax.swing.JLabel P1L8;
    /**
     * Etichette della scheda 2
     */
    private javax.swing.JLabel P2L1;
    private javax.swing.JLabel P2L2;
    private javax.swing.JLabel P2L3;
    private javax.swing.JLabel P2L4;
    private javax.swing.JLabel P2L5;
    private javax.swing.JLabel P2L6;
    private javax.swing.JLabel P2L7;
    private javax.swing.JLabel P2L8;
    /**
     * Etichette della scheda 3
     */
    private javax.swing.JLabel P3L1;
    private javax.swing.JLabel P3L2;
    private javax.swing.JLabel P3L3;
    private javax.swing.JLabel P3L4;
    private javax.swing.JLabel P3L5;
    private javax.swing.JLabel P3L6;
    private javax.swing.JLabel P3L7;
    private javax.swing.JLabel P3L8;
    /**
     * Etichette della scheda 4
     */
    private javax.swing.JLabel P4L1;
    private javax.swing.JLabel P4L2;
    private javax.swing.JLabel P4L3;
    private javax.swing.JLabel P4L4;
    private javax.swing.JLabel P4L5;
    private javax.swing.JLabel P4L6;
    private javax.swing.JLabel P4L7;
    private javax.swing.JLabel P4L8;
    /**
     * Box di spunta abilitazione
     */
    private javax.swing.JCheckBox abilitato;
    /**
     * Box a discesa per la selezione
     */
    private javax.swing.JComboBox elencoEspansioniCombo;    
    /**
     * Nome e numero di ciascun ingresso
     */
    private javax.swing.JLabel ingresso1Label;
    private javax.swing.JLabel ingresso1Label2;
    private javax.swing.JLabel ingresso2Label;
    private javax.swing.JLabel ingresso2Label2;
    private javax.swing.JLabel ingresso3Label;
    private javax.swing.JLabel ingresso3Label2;
    private javax.swing.JLabel ingresso4Label;
    private javax.swing.JLabel ingresso4Label2;
    private javax.swing.JLabel ingresso5Label;
    private javax.swing.JLabel ingresso5Label2;
    private javax.swing.JLabel ingresso6Label;
    private javax.swing.JLabel ingresso6Label2;
    private javax.swing.JLabel ingresso7Label;
    private javax.swing.JLabel ingresso7Label2;
    private javax.swing.JLabel ingresso8Label;
    private javax.swing.JLabel ingresso8Label2;
    /**
     * JLabel contenente la nota
     */
    private javax.swing.JLabel jLabel5;
    /**
     * JPanel rimosso dalle schede con le versioni PRE30
     */
    private javax.swing.JPanel jPanel6;
    /**
     * JTabbedPane con le schede
     */
    private javax.swing.JTabbedPane jTabbedPane1;

     /**
     * Metodo per aggiornare i dati delle linee in funzione del combo selezionato.
     * 
     * @param configurazionePassata 
     */
    public void aggiornaDatiLinee(GlobalConfiguration configurazionePassata){
        // The two branches differ only in two ways: this branch removes jPanel6, and the numbering
        // offset differs. Any change to the label, enable or word mapping has to be made in both
        // branches.
        if (configurazionePassata.getVersionPRE30()){
            // This removal runs on every update, not only the first. After the first call jPanel6
            // is no longer a tab, so later calls find nothing to remove.
            jTabbedPane1.remove(jPanel6);
            // getSelectedIndex returns -1 when the combo has no selection, and the array access
            // below then throws. The index must also be below the length of espansioniIngressi,
            // and the selected expansion must have at least 8 ingressi.
            int selezione = elencoEspansioniCombo.getSelectedIndex();
                // On every call the note becomes visible when the selected module is off and
                // hidden when it is on.
                jLabel5.setVisible(!configurazionePassata.espansioniIngressi[selezione].getStatus()); /* Status riferito a quello del modulo! */
                // The 8 name labels map in order to ingressi 0 to 7 of the selected expansion.
                ingresso1Label.setText(configurazionePassata.espansioniIngressi[selezione].ingressi[0].getNome());
                ingresso2Label.setText(configurazionePassata.espansioniIngressi[selezione].ingressi[1].getNome());
                ingresso3Label.setText(configurazionePassata.espansioniIngressi[selezione].ingressi[2].getNome());
                ingresso4Label.setText(configurazionePassata.espansioniIngressi[selezione].ingressi[3].getNome());
                ingresso5Label.setText(configurazionePassata.espansioniIngressi[selezione].ingressi[4].getNome());
                ingresso6Label.setText(configurazionePassata.espansioniIngressi[selezione].ingressi[5].getNome());
                ingresso7Label.setText(configurazionePassata.espansioniIngressi[selezione].ingressi[6].getNome());
                ingresso8Label.setText(configurazionePassata.espansioniIngressi[selezione].ingressi[7].getNome());
                // No offset is applied in the PRE30 branch. Index 10 shows 81 to 88 here, but 129
                // to 136 in the other branch.
                int incremento = 0;
                // Displayed numbers are 1-based. Input k of the expansion at index s shows 8*s+k,
                // so index 2 shows 17 to 24.
                ingresso1Label2.setText(Integer.toString(8*selezione+1+incremento));
                ingresso2Label2.setText(Integer.toString(8*selezione+2+incremento));            
                ingresso3Label2.setText(Integer.toString(8*selezione+3+incremento));
                ingresso4Label2.setText(Integer.toString(8*selezione+4+incremento));
                ingresso5Label2.setText(Integer.toString(8*selezione+5+incremento));
                ingresso6Label2.setText(Integer.toString(8*selezione+6+incremento));
                ingresso7Label2.setText(Integer.toString(8*selezione+7+incremento));
                ingresso8Label2.setText(Integer.toString(8*selezione+8+incremento));
                // Enabled states are recomputed only while the box is checked. When it is
                // unchecked, the labels keep whatever enabled state the previous call left. A line
                // is enabled only when both its input and its module are active, and that one
                // value goes to the same line on all four schede.
                if (abilitato.isSelected()){
                    /**
                     * Tutte le linee fisiche!
                     */
                    P1L1.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[0].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P2L1.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[0].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P3L1.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[0].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P4L1.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[0].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P1L2.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[1].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P2L2.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[1].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P3L2.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[1].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P4L2.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[1].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P1L3.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[2].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P2L3.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[2].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P3L3.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[2].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P4L3.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[2].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P1L4.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[3].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P2L4.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[3].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P3L4.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[3].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P4L4.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[3].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P1L5.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[4].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P2L5.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[4].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P3L5.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[4].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P4L5.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[4].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P1L6.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[5].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P2L6.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[5].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P3L6.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[5].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P4L6.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[5].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P1L7.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[6].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P2L7.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[6].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P3L7.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[6].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P4L7.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[6].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P1L8.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[7].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P2L8.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[7].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P3L8.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[7].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                    P4L8.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[7].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());

                }

            // This prints the selected index to standard output on every update.
            System.out.println("Nel combo selezionato elemento n°"+elencoEspansioniCombo.getSelectedIndex());

            // The array holds 4 consecutive entries per input. Entry 4*i+s gives the index into
            // parole for input i+1 on scheda s+1. For example, entry 13 = 4*3+1 belongs to input 4
            // on scheda 2 (P2L4). There must be at least 32 entries, and each must be a valid
            // index into parole, or an ArrayIndexOutOfBoundsException is thrown.
            int [] paroleLineeTemp = configurazionePassata.messaggi.getParoleLinee(elencoEspansioniCombo.getSelectedIndex());

            // Words are set whether or not the box is checked, so a disabled label still shows its
            // assigned word.
            P1L1.setText(parole[paroleLineeTemp[0]]);
            P2L1.setText(parole[paroleLineeTemp[1]]);
            P3L1.setText(parole[paroleLineeTemp[2]]);
            P4L1.setText(parole[paroleLineeTemp[3]]);

            P1L2.setText(parole[paroleLineeTemp[4]]);
            P2L2.setText(parole[paroleLineeTemp[5]]);
            P3L2.setText(parole[paroleLineeTemp[6]]);
            P4L2.setText(parole[paroleLineeTemp[7]]);

            P1L3.setText(parole[paroleLineeTemp[8]]);
            P2L3.setText(parole[paroleLineeTemp[9]]);
            P3L3.setText(parole[paroleLineeTemp[10]]);
            P4L3.setText(parole[paroleLineeTemp[11]]);

            P1L4.setText(parole[paroleLineeTemp[12]]);
            P2L4.setText(parole[paroleLineeTemp[13]]);
            P3L4.setText(parole[paroleLineeTemp[14]]);
            P4L4.setText(parole[paroleLineeTemp[15]]);

            P1L5.setText(parole[paroleLineeTemp[16]]);
            P2L5.setText(parole[paroleLineeTemp[17]]);
            P3L5.setText(parole[paroleLineeTemp[18]]);
            P4L5.setText(parole[paroleLineeTemp[19]]);

            P1L6.setText(parole[paroleLineeTemp[20]]);
            P2L6.setText(parole[paroleLineeTemp[21]]);
            P3L6.setText(parole[paroleLineeTemp[22]]);
            P4L6.setText(parole[paroleLineeTemp[23]]);

            P1L7.setText(parole[paroleLineeTemp[24]]);
            P2L7.setText(parole[paroleLineeTemp[25]]);
            P3L7.setText(parole[paroleLineeTemp[26]]);
            P4L7.setText(parole[paroleLineeTemp[27]]);

            P1L8.setText(parole[paroleLineeTemp[28]]);
            P2L8.setText(parole[paroleLineeTemp[29]]);
            P3L8.setText(parole[paroleLineeTemp[30]]);
            P4L8.setText(parole[paroleLineeTemp[31]]);
        } else {

            // The same rules apply as in the PRE30 branch. With no selection the index is -1 and
            // the access throws. The expansion needs at least 8 ingressi.
            int selezione = elencoEspansioniCombo.getSelectedIndex();
            // The note's visibility follows the selected module on every call, shown when it is
            // off.
            jLabel5.setVisible(!configurazionePassata.espansioniIngressi[selezione].getStatus()); /* Status riferito a quello del modulo! */
            // The name labels map in order to ingressi 0 to 7. Entries beyond the eighth are never
            // read.
            ingresso1Label.setText(configurazionePassata.espansioniIngressi[selezione].ingressi[0].getNome());
            ingresso2Label.setText(configurazionePassata.espansioniIngressi[selezione].ingressi[1].getNome());
            ingresso3Label.setText(configurazionePassata.espansioniIngressi[selezione].ingressi[2].getNome());
            ingresso4Label.setText(configurazionePassata.espansioniIngressi[selezione].ingressi[3].getNome());
            ingresso5Label.setText(configurazionePassata.espansioniIngressi[selezione].ingressi[4].getNome());
            ingresso6Label.setText(configurazionePassata.espansioniIngressi[selezione].ingressi[5].getNome());
            ingresso7Label.setText(configurazionePassata.espansioniIngressi[selezione].ingressi[6].getNome());
            ingresso8Label.setText(configurazionePassata.espansioniIngressi[selezione].ingressi[7].getNome());

            // The offset starts at 0 and changes only when the index is above 9.
            int incremento = 0;
            // From the eleventh expansion (index 10) onward, numbering skips 48. Index 9 shows 73
            // to 80, while index 10 shows 8*10+1+48 = 129 to 136. Numbers 81 to 128 therefore
            // never appear in this branch.
            if(selezione > 9){  // Oltre la decima espansione la numerazione avanza di 48
                incremento = 48;
            }
            // With the offset, input k of the expansion at index s shows 8*s+k+incremento. Index 3
            // gives 25 to 32, and index 11 gives 137 to 144.
            ingresso1Label2.setText(Integer.toString(8*selezione+1+incremento));
            ingresso2Label2.setText(Integer.toString(8*selezione+2+incremento));            
            ingresso3Label2.setText(Integer.toString(8*selezione+3+incremento));
            ingresso4Label2.setText(Integer.toString(8*selezione+4+incremento));
            ingresso5Label2.setText(Integer.toString(8*selezione+5+incremento));
            ingresso6Label2.setText(Integer.toString(8*selezione+6+incremento));
            ingresso7Label2.setText(Integer.toString(8*selezione+7+incremento));
            ingresso8Label2.setText(Integer.toString(8*selezione+8+incremento));
            // This is recomputed only while the box is checked, otherwise the previous enabled
            // state stays. The condition is input active and module active, applied alike to the
            // four schede of each line.
            if (abilitato.isSelected()){
                /**
                 * Tutte le linee fisiche!
                 */
                P1L1.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[0].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P2L1.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[0].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P3L1.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[0].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P4L1.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[0].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P1L2.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[1].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P2L2.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[1].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P3L2.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[1].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P4L2.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[1].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P1L3.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[2].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P2L3.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[2].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P3L3.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[2].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P4L3.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[2].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P1L4.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[3].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P2L4.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[3].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P3L4.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[3].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P4L4.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[3].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P1L5.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[4].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P2L5.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[4].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P3L5.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[4].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P4L5.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[4].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P1L6.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[5].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P2L6.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[5].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P3L6.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[5].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P4L6.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[5].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P1L7.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[6].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P2L7.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[6].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P3L7.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[6].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P4L7.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[6].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P1L8.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[7].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P2L8.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[7].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P3L8.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[7].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());
                P4L8.setEnabled(configurazionePassata.espansioniIngressi[selezione].ingressi[7].getStato() && configurazionePassata.espansioniIngressi[selezione].getStatus());

            }

            // This prints the selected index to standard output on every update.
            System.out.println("Nel combo selezionato elemento n°"+elencoEspansioniCombo.getSelectedIndex());

            // This uses the same layout as the PRE30 branch: entry 4*i+s is the word of input i+1
            // on scheda s+1. It needs 32 entries, each a valid index into parole.
            int [] paroleLineeTemp = configurazionePassata.messaggi.getParoleLinee(elencoEspansioniCombo.getSelectedIndex());

            // Words are written regardless of abilitato and of each line's enabled state.
            P1L1.setText(parole[paroleLineeTemp[0]]);
            P2L1.setText(parole[paroleLineeTemp[1]]);
            P3L1.setText(parole[paroleLineeTemp[2]]);
            P4L1.setText(parole[paroleLineeTemp[3]]);

            P1L2.setText(parole[paroleLineeTemp[4]]);
            P2L2.setText(parole[paroleLineeTemp[5]]);
            P3L2.setText(parole[paroleLineeTemp[6]]);
            P4L2.setText(parole[paroleLineeTemp[7]]);

            P1L3.setText(parole[paroleLineeTemp[8]]);
            P2L3.setText(parole[paroleLineeTemp[9]]);
            P3L3.setText(parole[paroleLineeTemp[10]]);
            P4L3.setText(parole[paroleLineeTemp[11]]);

            P1L4.setText(parole[paroleLineeTemp[12]]);
            P2L4.setText(parole[paroleLineeTemp[13]]);
            P3L4.setText(parole[paroleLineeTemp[14]]);
            P4L4.setText(parole[paroleLineeTemp[15]]);

            P1L5.setText(parole[paroleLineeTemp[16]]);
            P2L5.setText(parole[paroleLineeTemp[17]]);
            P3L5.setText(parole[paroleLineeTemp[18]]);
            P4L5.setText(parole[paroleLineeTemp[19]]);

            P1L6.setText(parole[paroleLineeTemp[20]]);
            P2L6.setText(parole[paroleLineeTemp[21]]);
            P3L6.setText(parole[paroleLineeTemp[22]]);
            P4L6.setText(parole[paroleLineeTemp[23]]);

            P1L7.setText(parole[paroleLineeTemp[24]]);
            P2L7.setText(parole[paroleLineeTemp[25]]);
            P3L7.setText(parole[paroleLineeTemp[26]]);
            P4L7.setText(parole[paroleLineeTemp[27]]);

            P1L8.setText(parole[paroleLineeTemp[28]]);
            P2L8.setText(parole[paroleLineeTemp[29]]);
            P3L8.setText(parole[paroleLineeTemp[30]]);
            P4L8.setText(parole[paroleLineeTemp[31]]);
        }
}

}
