package veltaro;

import applicazione.GlobalConfiguration;
import applicazione.SimpleGradientPanel;
import java.awt.event.ActionListener;
import java.util.LinkedHashMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToggleButton;
import javax.swing.event.EventListenerList;

/**
 * A JPanel that is also an ActionListener, so it can be registered on its own buttons and combos.
 * It keeps its labels both as individually named fields and grouped in arrays.
 */
public class Messaggi extends JPanel implements ActionListener {
    /**
     * Package-private, like the three fields after it, so any class in veltaro can read or
     * replace these directly. Narrowing their access or renaming them affects the whole package,
     * not just this panel.
     */
    EventListenerList listeners;
    GlobalConfiguration configurazioneParziale;
    String[] usciteConfigurate;
    String[] numeriUsciteConfigurate;
    private int[] paroleAree;
    private int[] paroleUscite;
    private int[] usciteMap;
    private String[] parole;
    private int espansioneCorrente;
    private JLabel[] vocabolario;
    private JLabel labelCorrente;
    private Popup popCorrente;
    /**
     * The Aree, Linee and LineeRadio groups each declare the same six arrays: an intestazione
     * array, a nome array, and Parola1 to Parola4.
     */
    private JLabel[] labelIntestazioneAree;
    private JLabel[] labelNomeAree;
    private JLabel[] Parola1Aree;
    private JLabel[] Parola2Aree;
    private JLabel[] Parola3Aree;
    private JLabel[] Parola4Aree;
    private JLabel[] labelIntestazioneLinee;
    private JLabel[] labelNomeLinee;
    private JLabel[] Parola1Linee;
    private JLabel[] Parola2Linee;
    private JLabel[] Parola3Linee;
    private JLabel[] Parola4Linee;
    private JLabel[] labelIntestazioneLineeRadio;
    private JLabel[] labelNomeLineeRadio;
    private JLabel[] Parola1LineeRadio;
    private JLabel[] Parola2LineeRadio;
    private JLabel[] Parola3LineeRadio;
    private JLabel[] Parola4LineeRadio;
    private boolean KappaM;
    private String DirKappa;
    private String[] parole_KappaM;
    /**
     * Raw LinkedHashMap: iteration follows insertion order, and since keys and values are untyped,
     * every read needs a cast that the compiler does not check.
     */
    private LinkedHashMap promemoria_Registrati;
    /**
     * The single labels follow the pattern P<row><group><index>, with rows 1 to 4, sixteen each
     * for A and R, and eight each for L and U. That gives 4 × (16 + 16 + 8 + 8) = 192 fields. They
     * are declared in string order, so P1A10 comes before P1A2. Declaration order is therefore not
     * index order.
     */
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
    private JLabel P1L1;
    private JLabel P1L2;
    private JLabel P1L3;
    private JLabel P1L4;
    private JLabel P1L5;
    private JLabel P1L6;
    private JLabel P1L7;
    private JLabel P1L8;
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
    private JLabel P2L1;
    private JLabel P2L2;
    private JLabel P2L3;
    private JLabel P2L4;
    private JLabel P2L5;
    private JLabel P2L6;
    private JLabel P2L7;
    private JLabel P2L8;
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
    private JLabel P3L1;
    private JLabel P3L2;
    private JLabel P3L3;
    private JLabel P3L4;
    private JLabel P3L5;
    private JLabel P3L6;
    private JLabel P3L7;
    private JLabel P3L8;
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
    private JLabel P4L1;
    private JLabel P4L2;
    private JLabel P4L3;
    private JLabel P4L4;
    private JLabel P4L5;
    private JLabel P4L6;
    private JLabel P4L7;
    private JLabel P4L8;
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
    private JLabel P4U1;
    private JLabel P4U2;
    private JLabel P4U3;
    private JLabel P4U4;
    private JLabel P4U5;
    private JLabel P4U6;
    private JLabel P4U7;
    private JLabel P4U8;
    private JCheckBox abilitato;
    /**
     * Each area index from 1 to 16 has two labels: the plain one and the 1 variant. That makes 32
     * in all. The radio labels below follow the same 16 × 2 layout.
     */
    private JLabel area10Label;
    private JLabel area10Label1;
    private JLabel area11Label;
    private JLabel area11Label1;
    private JLabel area12Label;
    private JLabel area12Label1;
    private JLabel area13Label;
    private JLabel area13Label1;
    private JLabel area14Label;
    private JLabel area14Label1;
    private JLabel area15Label;
    private JLabel area15Label1;
    private JLabel area16Label;
    private JLabel area16Label1;
    private JLabel area1Label;
    private JLabel area1Label1;
    private JLabel area2Label;
    private JLabel area2Label1;
    private JLabel area3Label;
    private JLabel area3Label1;
    private JLabel area4Label;
    private JLabel area4Label1;
    private JLabel area5Label;
    private JLabel area5Label1;
    private JLabel area6Label;
    private JLabel area6Label1;
    private JLabel area7Label;
    private JLabel area7Label1;
    private JLabel area8Label;
    private JLabel area8Label1;
    private JLabel area9Label;
    private JLabel area9Label1;
    /**
     * Raw JComboBox, like the eight uscita combos: getSelectedItem returns Object and added items
     * are not type-checked, so readers must cast.
     */
    private JComboBox elencoEspansioniCombo;
    private JComboBox elencoEspansioniRadioCombo;
    /**
     * Each ingresso index from 1 to 8 has three labels: the plain one, the 1 variant and the 2
     * variant. That makes 24 in all.
     */
    private JLabel ingresso1Label;
    private JLabel ingresso1Label1;
    private JLabel ingresso1Label2;
    private JLabel ingresso2Label;
    private JLabel ingresso2Label1;
    private JLabel ingresso2Label2;
    private JLabel ingresso3Label;
    private JLabel ingresso3Label1;
    private JLabel ingresso3Label2;
    private JLabel ingresso4Label;
    private JLabel ingresso4Label1;
    private JLabel ingresso4Label2;
    private JLabel ingresso5Label;
    private JLabel ingresso5Label1;
    private JLabel ingresso5Label2;
    private JLabel ingresso6Label;
    private JLabel ingresso6Label1;
    private JLabel ingresso6Label2;
    private JLabel ingresso7Label;
    private JLabel ingresso7Label1;
    private JLabel ingresso7Label2;
    private JLabel ingresso8Label;
    private JLabel ingresso8Label1;
    private JLabel ingresso8Label2;
    /**
     * The numbered labels run from jLabel1 to jLabel24 and from jLabel31 to jLabel41, not as one
     * contiguous range.
     */
    private JLabel jLabel1;
    private JLabel jLabel10;
    private JLabel jLabel11;
    private JLabel jLabel12;
    private JLabel jLabel13;
    private JLabel jLabel14;
    private JLabel jLabel15;
    private JLabel jLabel16;
    private JLabel jLabel17;
    private JLabel jLabel18;
    private JLabel jLabel19;
    private JLabel jLabel2;
    private JLabel jLabel20;
    private JLabel jLabel21;
    private JLabel jLabel22;
    private JLabel jLabel23;
    private JLabel jLabel24;
    private JLabel jLabel3;
    private JLabel jLabel31;
    private JLabel jLabel32;
    private JLabel jLabel33;
    private JLabel jLabel34;
    private JLabel jLabel35;
    private JLabel jLabel36;
    private JLabel jLabel37;
    private JLabel jLabel38;
    private JLabel jLabel39;
    private JLabel jLabel4;
    private JLabel jLabel40;
    private JLabel jLabel41;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JLabel jLabel7;
    private JLabel jLabel8;
    private JLabel jLabel9;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel4;
    /**
     * jPanel5 and jPanel7 are typed as SimpleGradientPanel rather than JPanel, so code using them
     * can reach that class's own members. The other jPanel fields are plain JPanel.
     */
    private applicazione.SimpleGradientPanel jPanel5;
    private JPanel jPanel6;
    private applicazione.SimpleGradientPanel jPanel7;
    private JPanel jPanel8;
    private JTabbedPane jTabbedPane1;
    private JToggleButton jToggleButton1;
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
    private JButton resetButton;
    /**
     * Eight uscita combos, numbered 1 to 8 like the ingresso labels.
     */
    private JComboBox uscita1combo;
    private JComboBox uscita2combo;
    private JComboBox uscita3combo;
    private JComboBox uscita4combo;
    private JComboBox uscita5combo;
    private JComboBox uscita6combo;
    private JComboBox uscita7combo;
    private JComboBox uscita8combo;
    private JPanel vocabolarioPanel;
}
