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
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultComboBoxModel;
import javax.swing.KeyStroke;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;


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
/**
 * This panel shows areas, wired lines and radio lines, each with a header, a name and four word
 * labels, plus a vocabulary grid. All of its data comes from the shared GlobalConfiguration.
 */


     public Messaggi(GlobalConfiguration configurazione, String dirKappa) {

    	 // This property is global to the whole JVM, not to this panel. It switches every later
    	 // object sort in the program to the legacy merge sort, which tolerates comparators that
    	 // break the ordering contract.
    	 System.setProperty("java.util.Arrays.useLegacyMergeSort", "true");

        // The label arrays below copy the current values of fields that initComponents assigns.
        // Building them before this call would fill them with nulls.
        initComponents();
   
        listeners = new EventListenerList();
		
		DirKappa = dirKappa;
		KappaM = false;

        // This fixed word list is used only while KappaM is true. Index 0 is the placeholder that
        // is never shown in the vocabulary panel.
        parole_KappaM = new String[]
        {"Selezionare","Uno","Due","Tre","Quattro","Cinque","Sei","Sette","Otto","Nove","Dieci","Undici","Dodici",
            "Tredici","Quattordici","Quindici","Sedici","Diciassette", "Diciotto","Diciannove","Venti","Sensore",
            "Contatto","Entrata","Volumetrico", "Rilevatore","Barriera","Rottura","Vetro","Capannone","Vibrazione",
            "Antimascheramento","Ufficio","Ripostiglio","Porta","Finestra","Tapparella","Serranda","Cancello",
            "Muro", "Vetri","Negozio","Viale","Piano","Cucina","Bagno","Sala","Letto","Pranzo","Camera","Cassaforte",
           "Reparto","Matrimoniale", "Tavernetta","Officina","Portoncino","Balcone","Terrazzo","Bucataio","Scala",
           "Fotovoltaico","Tetto","Inserito","Cortile","Riscaldamento", "Esposizione","Vetrata","Piazzale","Merci",
           "Anteriore","Studio","Persiana","NON IMPOSTATO","Magazzino","Corridoio", "Salone","Soggiorno","Telefonica",
           "GSM","Blocco","Deposito", "Veranda","Laboratorio","Guasto","Fusibile","Rete","Mancanza","Ripristino",
           "Batteria","Scarica","Numero", "Allarme","Area","Linea","Aperta","Attivata","Attivato", "Disattivata",
           "Zona","Rapina","Soccorso", "Reception","Sabotaggio","Casa","Garage","Perimetrale","Volumetrici",
           "Giorno","Notte","Bar", "Scantinato","Impianto","Inerziale","Corrente", "Ascolto","Ambientale",
           "Assente","Fumo","Gas","Incendio","Allagamento", "Ingresso", "Uscita","Esterno","Esterna","Nessuna",
           "Collegamento","Centrale","Connessione", "Basso","Mansarda","Ospiti","Stanza","Mezzi","Superiore",
           "Inferiore","Agricoli","Aula","Nord", "Sud","Blindata","Custode","Lato","Vetrina","Parcheggio","Grande",
           "Piccola","Locale", "Tecnico","Vano","Comando","Gazebo","Telecamera","Di","Per","Cantina","Emergenza",
           "Da","Interna","Interno","Posteriore", "In","Ragazzi","Servizio","Cassa","Amministrazione","Non","Pompa",
           "Irrigazione","Luci", "Condizionatore","Caldaia","Elettrovalvola"
           ,

          "Registrato 1","Registrato 2","Registrato 3","Registrato 4","Registrato 5","Registrato 6","Registrato 7",
          "Registrato 8","Registrato 9","Registrato 10","Registrato 11","Registrato 12","Registrato 13","Registrato 14",
          "Registrato 15","Registrato 16","Registrato 17","Registrato 18","Registrato 19","Registrato 20","Est",
          "Ovest"        
        };

        jPanel5.setStartColor(new Color(220,230,255));
        jPanel5.setEndColor(new Color(255,255,255));
        jPanel5.setDirection(0);

        configurazioneParziale = configurazione;

        // The parallel arrays are indexed by area number minus one, so index 0 is area 1 and all
        // six area arrays must keep the same order.
        labelIntestazioneAree = new javax.swing.JLabel[] {area1Label1,area2Label1,area3Label1,
                                                        area4Label1,area5Label1,area6Label1,
                                                        area7Label1,area8Label1,area9Label1,
                                                        area10Label1,area11Label1,area12Label1,
                                                        area13Label1,area14Label1,area15Label1,
                                                        area16Label1
                                                        };
        labelNomeAree = new javax.swing.JLabel[] {area1Label, area2Label, area3Label,
                                            area4Label, area5Label, area6Label,
                                            area7Label, area8Label, area9Label,
                                            area10Label, area11Label, area12Label,
                                            area13Label, area14Label, area15Label,
                                            area16Label
                                            };
        Parola1Aree = new javax.swing.JLabel[] {P1A1, P1A2, P1A3,
                                                P1A4, P1A5, P1A6,
                                                P1A7, P1A8, P1A9,
                                                P1A10, P1A11, P1A12,
                                                P1A13, P1A14, P1A15,
                                                P1A16
                                               };
         Parola2Aree = new javax.swing.JLabel[] {P2A1, P2A2, P2A3,
                                                P2A4, P2A5, P2A6,
                                                P2A7, P2A8, P2A9,
                                                P2A10, P2A11, P2A12,
                                                P2A13, P2A14, P2A15,
                                                P2A16
                                               };
        Parola3Aree = new javax.swing.JLabel[] {P3A1, P3A2, P3A3,
                                                P3A4, P3A5, P3A6,
                                                P3A7, P3A8, P3A9,
                                                P3A10, P3A11, P3A12,
                                                P3A13, P3A14, P3A15,
                                                P3A16
                                               };
        Parola4Aree = new javax.swing.JLabel[] {P4A1, P4A2, P4A3,
                                                P4A4, P4A5, P4A6,
                                                P4A7, P4A8, P4A9,
                                                P4A10, P4A11, P4A12,
                                                P4A13, P4A14, P4A15,
                                                P4A16
                                               };

        // Wired lines use 8 entries per array, while areas and radio lines use 16.
        labelIntestazioneLinee = new javax.swing.JLabel[] {ingresso1Label2,ingresso2Label2,ingresso3Label2,
                                                         ingresso4Label2,ingresso5Label2,ingresso6Label2,
                                                         ingresso7Label2,ingresso8Label2
                                                        };

        labelNomeLinee = new javax.swing.JLabel[] {ingresso1Label, ingresso2Label, ingresso3Label,
                                                 ingresso4Label, ingresso5Label, ingresso6Label,
                                                 ingresso7Label, ingresso8Label
                                                 };

        Parola1Linee = new javax.swing.JLabel[] {P1L1, P1L2, P1L3,
                                                P1L4, P1L5, P1L6,
                                                P1L7, P1L8
                                               };
         Parola2Linee = new javax.swing.JLabel[] {P2L1, P2L2, P2L3,
                                                P2L4, P2L5, P2L6,
                                                P2L7, P2L8
                                               };
        Parola3Linee = new javax.swing.JLabel[] {P3L1, P3L2, P3L3,
                                                P3L4, P3L5, P3L6,
                                                P3L7, P3L8
                                               };
        Parola4Linee = new javax.swing.JLabel[] {P4L1, P4L2, P4L3,
                                                P4L4, P4L5, P4L6,
                                                P4L7, P4L8
                                               };

        labelIntestazioneLineeRadio = new javax.swing.JLabel[] {radio1Label1,radio2Label1,radio3Label1,
                                                               radio4Label1,radio5Label1,radio6Label1,
                                                               radio7Label1,radio8Label1,radio9Label1,
                                                               radio10Label1,radio11Label1,radio12Label1,
                                                               radio13Label1,radio14Label1,radio15Label1,
                                                               radio16Label1
                                                              };

        labelNomeLineeRadio = new javax.swing.JLabel[] {radio1Label, radio2Label, radio3Label,
                                                   radio4Label, radio5Label, radio6Label,
                                                   radio7Label, radio8Label, radio9Label,
                                                   radio10Label, radio11Label, radio12Label,
                                                   radio13Label, radio14Label, radio15Label,
                                                   radio16Label
                                                   };

        Parola1LineeRadio = new javax.swing.JLabel[] {P1R1, P1R2, P1R3,
                                                P1R4, P1R5, P1R6,
                                                P1R7, P1R8, P1R9,
                                                P1R10, P1R11, P1R12,
                                                P1R13, P1R14, P1R15,
                                                P1R16
                                               };
         Parola2LineeRadio = new javax.swing.JLabel[] {P2R1, P2R2, P2R3,
                                                P2R4, P2R5, P2R6,
                                                P2R7, P2R8, P2R9,
                                                P2R10, P2R11, P2R12,
                                                P2R13, P2R14, P2R15,
                                                P2R16
                                               };
        Parola3LineeRadio = new javax.swing.JLabel[] {P3R1, P3R2, P3R3,
                                                P3R4, P3R5, P3R6,
                                                P3R7, P3R8, P3R9,
                                                P3R10, P3R11, P3R12,
                                                P3R13, P3R14, P3R15,
                                                P3R16
                                               };
        Parola4LineeRadio = new javax.swing.JLabel[] {P4R1, P4R2, P4R3,
                                                P4R4, P4R5, P4R6,
                                                P4R7, P4R8, P4R9,
                                                P4R10, P4R11, P4R12,
                                                P4R13, P4R14, P4R15,
                                                P4R16
                                               };
                                                                                                                                              
        usciteConfigurate = new String[1];
        numeriUsciteConfigurate  = new String[1];
        
        // At start no label, popup or expansion other than index 0 is current.
        labelCorrente = null;
        popCorrente = null;
        espansioneCorrente = 0;

        // The toggle button and the vocabulary panel start hidden.
        jToggleButton1.setVisible(false);
        vocabolarioPanel.setVisible(false);

        inizializzaVocabolario(configurazione);

        inizializzaAree(configurazione);

        inizializzaLinee(configurazione);

        // Radio lines are loaded only for configurations that are not PRE30. Otherwise the radio
        // combo keeps the model set by initComponents.
        if (!configurazioneParziale.getVersionPRE30()) {
        inizializzaLineeRadio(configurazione);
        }
        inizializzaUscite(configurazione);

        // There are 64 slots, one for each of the four word labels of each of the 16 areas. The
        // arrays are allocated after the inizializza* calls above, so those calls see them as
        // null.
        paroleAree    = new int[] {0,0,0,0,0,
								   0,0,0,0,0,
								   0,0,0,0,0,
                                   0,0,0,0,0,
								   0,0,0,0,0,
                                   0,0,0,0,0,
								   0,0,0,0,0,
                                   0,0,0,0,0,
								   0,0,0,0,0,
                                   0,0,0,0,0,
                                   0,0,0,0,0,
                                   0,0,0,0,0,
                                   0,0,0,0
                     };

        // There are 32 slots, four words for each of 8 entries.
        paroleUscite   = new int[] {0,0,0,0,
								   0,0,0,0,
								   0,0,0,0,
                                   0,0,0,0,
								   0,0,0,0,
                                   0,0,0,0,
								   0,0,0,0,
                                   0,0,0,0
                      };

       usciteMap      = new int[] {0,0,0,0,
								   0,0,0,0
                      };

         inizializzaParole(configurazione);

        // Alt+K fires a "TEST" action event to the registered listeners
        KeyStroke control = KeyStroke.getKeyStroke(java.awt.event.KeyEvent.VK_K,java.awt.Event.ALT_MASK);
         // This binding fires while focus is on this panel or any component inside it.
         javax.swing.InputMap inputMap = getInputMap(javax.swing.JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
         inputMap.put(control, "TEST");
         Action actionListener = new AbstractAction() {

             public void actionPerformed(ActionEvent actionEvent) {
                
                // The event source is the anonymous Action, not this panel, so listeners that
                // compare getSource() with the panel will not match.
                fireActionEvent(new ActionEvent(this, 0, "TEST"));
                 
             }
         };
         getActionMap().put("TEST", actionListener);

         promemoria_Registrati = new LinkedHashMap();

         // An empty serial number skips loading, and the map stays empty.
         if (!configurazione.getSerialNumber().equalsIgnoreCase(""))
         {
          // The directory must exist, because listFiles returns null for a path that is not a
          // directory.
          File dir = new File(DirKappa+"\\Local Data");
        
        File[] fl = dir.listFiles();
        String[] filename = new String[fl.length];
        
        boolean trovato = false;

        for(int i = 0; i < fl.length; i++)
            filename[i] = fl[i].getName().toString();
       
        for(int i = 0; i < fl.length; i++)
          try {
            // The match ignores case. The file is then opened by the exact name serialNumber +
            // "_Registrati.srn".
            if(filename[i].equalsIgnoreCase(configurazioneParziale.getSerialNumber()+"_Registrati.srn"))
                 trovato = true;
          }
          catch (Exception e1) {}

    	
    	if (trovato) {
    		try
            {

                    ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirKappa+"\\Local Data/"+configurazioneParziale.getSerialNumber()+"_Registrati.srn"));
                    promemoria_Registrati = (LinkedHashMap)ois.readObject();

                    ois.close();
                                        
                    }

                     catch(IOException io)
                     { 
                         promemoria_Registrati = new LinkedHashMap();
                     }
                     catch(Exception evt)
                     {
                         evt.printStackTrace();
                     }
         }

         }
     }

    /**
     * This method is called from within the constructor to initialize the form. WARNING: Do NOT modify this code. The content
     * of this method is always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jPanel5 = new applicazione.SimpleGradientPanel();
        jLabel35 = new javax.swing.JLabel();
        abilitato = new javax.swing.JCheckBox();
        jToggleButton1 = new javax.swing.JToggleButton();
        resetButton = new javax.swing.JButton();
        jLabel36 = new javax.swing.JLabel();
        jLabel41 = new javax.swing.JLabel();
        jPanel3 = new javax.swing.JPanel();
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel1 = new javax.swing.JPanel();
        jLabel37 = new javax.swing.JLabel();
        jLabel1 = new javax.swing.JLabel();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jLabel4 = new javax.swing.JLabel();
        jLabel7 = new javax.swing.JLabel();
        jLabel8 = new javax.swing.JLabel();
        area1Label1 = new javax.swing.JLabel();
        area1Label = new javax.swing.JLabel();
        P1A1 = new javax.swing.JLabel();
        P2A1 = new javax.swing.JLabel();
        P3A1 = new javax.swing.JLabel();
        P4A1 = new javax.swing.JLabel();
        area2Label1 = new javax.swing.JLabel();
        area2Label = new javax.swing.JLabel();
        P1A2 = new javax.swing.JLabel();
        P2A2 = new javax.swing.JLabel();
        P3A2 = new javax.swing.JLabel();
        P4A2 = new javax.swing.JLabel();
        area3Label1 = new javax.swing.JLabel();
        area3Label = new javax.swing.JLabel();
        P1A3 = new javax.swing.JLabel();
        P2A3 = new javax.swing.JLabel();
        P3A3 = new javax.swing.JLabel();
        P4A3 = new javax.swing.JLabel();
        area4Label1 = new javax.swing.JLabel();
        area4Label = new javax.swing.JLabel();
        P1A4 = new javax.swing.JLabel();
        P2A4 = new javax.swing.JLabel();
        P3A4 = new javax.swing.JLabel();
        P4A4 = new javax.swing.JLabel();
        area5Label1 = new javax.swing.JLabel();
        area5Label = new javax.swing.JLabel();
        P1A5 = new javax.swing.JLabel();
        P2A5 = new javax.swing.JLabel();
        P3A5 = new javax.swing.JLabel();
        P4A5 = new javax.swing.JLabel();
        area6Label1 = new javax.swing.JLabel();
        area6Label = new javax.swing.JLabel();
        P1A6 = new javax.swing.JLabel();
        P2A6 = new javax.swing.JLabel();
        P3A6 = new javax.swing.JLabel();
        P4A6 = new javax.swing.JLabel();
        area7Label1 = new javax.swing.JLabel();
        area7Label = new javax.swing.JLabel();
        P1A7 = new javax.swing.JLabel();
        P2A7 = new javax.swing.JLabel();
        P3A7 = new javax.swing.JLabel();
        P4A7 = new javax.swing.JLabel();
        area8Label1 = new javax.swing.JLabel();
        area8Label = new javax.swing.JLabel();
        P1A8 = new javax.swing.JLabel();
        P2A8 = new javax.swing.JLabel();
        P3A8 = new javax.swing.JLabel();
        P4A8 = new javax.swing.JLabel();
        area9Label1 = new javax.swing.JLabel();
        area9Label = new javax.swing.JLabel();
        P1A9 = new javax.swing.JLabel();
        P2A9 = new javax.swing.JLabel();
        P3A9 = new javax.swing.JLabel();
        P4A9 = new javax.swing.JLabel();
        area10Label1 = new javax.swing.JLabel();
        area10Label = new javax.swing.JLabel();
        P1A10 = new javax.swing.JLabel();
        P2A10 = new javax.swing.JLabel();
        P3A10 = new javax.swing.JLabel();
        P4A10 = new javax.swing.JLabel();
        area11Label1 = new javax.swing.JLabel();
        area11Label = new javax.swing.JLabel();
        P1A11 = new javax.swing.JLabel();
        P2A11 = new javax.swing.JLabel();
        P3A11 = new javax.swing.JLabel();
        P4A11 = new javax.swing.JLabel();
        area12Label1 = new javax.swing.JLabel();
        area12Label = new javax.swing.JLabel();
        P1A12 = new javax.swing.JLabel();
        P2A12 = new javax.swing.JLabel();
        P3A12 = new javax.swing.JLabel();
        P4A12 = new javax.swing.JLabel();
        area13Label1 = new javax.swing.JLabel();
        area13Label = new javax.swing.JLabel();
        P1A13 = new javax.swing.JLabel();
        P2A13 = new javax.swing.JLabel();
        P3A13 = new javax.swing.JLabel();
        P4A13 = new javax.swing.JLabel();
        area14Label1 = new javax.swing.JLabel();
        area14Label = new javax.swing.JLabel();
        P1A14 = new javax.swing.JLabel();
        P2A14 = new javax.swing.JLabel();
        P3A14 = new javax.swing.JLabel();
        P4A14 = new javax.swing.JLabel();
        area15Label1 = new javax.swing.JLabel();
        area15Label = new javax.swing.JLabel();
        P1A15 = new javax.swing.JLabel();
        P2A15 = new javax.swing.JLabel();
        P3A15 = new javax.swing.JLabel();
        P4A15 = new javax.swing.JLabel();
        area16Label1 = new javax.swing.JLabel();
        area16Label = new javax.swing.JLabel();
        P1A16 = new javax.swing.JLabel();
        P2A16 = new javax.swing.JLabel();
        P3A16 = new javax.swing.JLabel();
        P4A16 = new javax.swing.JLabel();
        jPanel4 = new javax.swing.JPanel();
        jLabel9 = new javax.swing.JLabel();
        elencoEspansioniCombo = new javax.swing.JComboBox();
        jLabel5 = new javax.swing.JLabel();
        jPanel2 = new javax.swing.JPanel();
        jLabel38 = new javax.swing.JLabel();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        jLabel12 = new javax.swing.JLabel();
        jLabel13 = new javax.swing.JLabel();
        jLabel14 = new javax.swing.JLabel();
        jLabel15 = new javax.swing.JLabel();
        ingresso1Label2 = new javax.swing.JLabel();
        ingresso1Label = new javax.swing.JLabel();
        P1L1 = new javax.swing.JLabel();
        P2L1 = new javax.swing.JLabel();
        P3L1 = new javax.swing.JLabel();
        P4L1 = new javax.swing.JLabel();
        ingresso2Label2 = new javax.swing.JLabel();
        ingresso2Label = new javax.swing.JLabel();
        P1L2 = new javax.swing.JLabel();
        P2L2 = new javax.swing.JLabel();
        P3L2 = new javax.swing.JLabel();
        P4L2 = new javax.swing.JLabel();
        ingresso3Label2 = new javax.swing.JLabel();
        ingresso3Label = new javax.swing.JLabel();
        P1L3 = new javax.swing.JLabel();
        P2L3 = new javax.swing.JLabel();
        P3L3 = new javax.swing.JLabel();
        P4L3 = new javax.swing.JLabel();
        ingresso4Label2 = new javax.swing.JLabel();
        ingresso4Label = new javax.swing.JLabel();
        P1L4 = new javax.swing.JLabel();
        P2L4 = new javax.swing.JLabel();
        P3L4 = new javax.swing.JLabel();
        P4L4 = new javax.swing.JLabel();
        ingresso5Label2 = new javax.swing.JLabel();
        ingresso5Label = new javax.swing.JLabel();
        P1L5 = new javax.swing.JLabel();
        P2L5 = new javax.swing.JLabel();
        P3L5 = new javax.swing.JLabel();
        P4L5 = new javax.swing.JLabel();
        ingresso6Label2 = new javax.swing.JLabel();
        ingresso6Label = new javax.swing.JLabel();
        P1L6 = new javax.swing.JLabel();
        P2L6 = new javax.swing.JLabel();
        P3L6 = new javax.swing.JLabel();
        P4L6 = new javax.swing.JLabel();
        ingresso7Label2 = new javax.swing.JLabel();
        ingresso7Label = new javax.swing.JLabel();
        P1L7 = new javax.swing.JLabel();
        P2L7 = new javax.swing.JLabel();
        P3L7 = new javax.swing.JLabel();
        P4L7 = new javax.swing.JLabel();
        ingresso8Label2 = new javax.swing.JLabel();
        ingresso8Label = new javax.swing.JLabel();
        P1L8 = new javax.swing.JLabel();
        P2L8 = new javax.swing.JLabel();
        P3L8 = new javax.swing.JLabel();
        P4L8 = new javax.swing.JLabel();
        jPanel6 = new javax.swing.JPanel();
        jLabel16 = new javax.swing.JLabel();
        elencoEspansioniRadioCombo = new javax.swing.JComboBox();
        jLabel6 = new javax.swing.JLabel();
        jPanel7 = new applicazione.SimpleGradientPanel();
        jLabel39 = new javax.swing.JLabel();
        jLabel17 = new javax.swing.JLabel();
        jLabel18 = new javax.swing.JLabel();
        jLabel19 = new javax.swing.JLabel();
        jLabel20 = new javax.swing.JLabel();
        jLabel21 = new javax.swing.JLabel();
        jLabel22 = new javax.swing.JLabel();
        radio1Label1 = new javax.swing.JLabel();
        radio1Label = new javax.swing.JLabel();
        P1R1 = new javax.swing.JLabel();
        P2R1 = new javax.swing.JLabel();
        P3R1 = new javax.swing.JLabel();
        P4R1 = new javax.swing.JLabel();
        radio2Label1 = new javax.swing.JLabel();
        radio2Label = new javax.swing.JLabel();
        P1R2 = new javax.swing.JLabel();
        P2R2 = new javax.swing.JLabel();
        P3R2 = new javax.swing.JLabel();
        P4R2 = new javax.swing.JLabel();
        radio3Label1 = new javax.swing.JLabel();
        radio3Label = new javax.swing.JLabel();
        P1R3 = new javax.swing.JLabel();
        P2R3 = new javax.swing.JLabel();
        P3R3 = new javax.swing.JLabel();
        P4R3 = new javax.swing.JLabel();
        radio4Label1 = new javax.swing.JLabel();
        radio4Label = new javax.swing.JLabel();
        P1R4 = new javax.swing.JLabel();
        P2R4 = new javax.swing.JLabel();
        P3R4 = new javax.swing.JLabel();
        P4R4 = new javax.swing.JLabel();
        radio5Label1 = new javax.swing.JLabel();
        radio5Label = new javax.swing.JLabel();
        P1R5 = new javax.swing.JLabel();
        P2R5 = new javax.swing.JLabel();
        P3R5 = new javax.swing.JLabel();
        P4R5 = new javax.swing.JLabel();
        radio6Label1 = new javax.swing.JLabel();
        radio6Label = new javax.swing.JLabel();
        P1R6 = new javax.swing.JLabel();
        P2R6 = new javax.swing.JLabel();
        P3R6 = new javax.swing.JLabel();
        P4R6 = new javax.swing.JLabel();
        radio7Label1 = new javax.swing.JLabel();
        radio7Label = new javax.swing.JLabel();
        P1R7 = new javax.swing.JLabel();
        P2R7 = new javax.swing.JLabel();
        P3R7 = new javax.swing.JLabel();
        P4R7 = new javax.swing.JLabel();
        radio8Label1 = new javax.swing.JLabel();
        radio8Label = new javax.swing.JLabel();
        P1R8 = new javax.swing.JLabel();
        P2R8 = new javax.swing.JLabel();
        P3R8 = new javax.swing.JLabel();
        P4R8 = new javax.swing.JLabel();
        radio9Label1 = new javax.swing.JLabel();
        radio9Label = new javax.swing.JLabel();
        P1R9 = new javax.swing.JLabel();
        P2R9 = new javax.swing.JLabel();
        P3R9 = new javax.swing.JLabel();
        P4R9 = new javax.swing.JLabel();
        radio10Label1 = new javax.swing.JLabel();
        radio10Label = new javax.swing.JLabel();
        P1R10 = new javax.swing.JLabel();
        P2R10 = new javax.swing.JLabel();
        P3R10 = new javax.swing.JLabel();
        P4R10 = new javax.swing.JLabel();
        radio11Label1 = new javax.swing.JLabel();
        radio11Label = new javax.swing.JLabel();
        P1R11 = new javax.swing.JLabel();
        P2R11 = new javax.swing.JLabel();
        P3R11 = new javax.swing.JLabel();
        P4R11 = new javax.swing.JLabel();
        radio12Label1 = new javax.swing.JLabel();
        radio12Label = new javax.swing.JLabel();
        P1R12 = new javax.swing.JLabel();
        P2R12 = new javax.swing.JLabel();
        P3R12 = new javax.swing.JLabel();
        P4R12 = new javax.swing.JLabel();
        radio13Label1 = new javax.swing.JLabel();
        radio13Label = new javax.swing.JLabel();
        P1R13 = new javax.swing.JLabel();
        P2R13 = new javax.swing.JLabel();
        P3R13 = new javax.swing.JLabel();
        P4R13 = new javax.swing.JLabel();
        radio14Label1 = new javax.swing.JLabel();
        radio14Label = new javax.swing.JLabel();
        P1R14 = new javax.swing.JLabel();
        P2R14 = new javax.swing.JLabel();
        P3R14 = new javax.swing.JLabel();
        P4R14 = new javax.swing.JLabel();
        radio15Label1 = new javax.swing.JLabel();
        radio15Label = new javax.swing.JLabel();
        P1R15 = new javax.swing.JLabel();
        P2R15 = new javax.swing.JLabel();
        P3R15 = new javax.swing.JLabel();
        P4R15 = new javax.swing.JLabel();
        radio16Label1 = new javax.swing.JLabel();
        radio16Label = new javax.swing.JLabel();
        P1R16 = new javax.swing.JLabel();
        P2R16 = new javax.swing.JLabel();
        P3R16 = new javax.swing.JLabel();
        P4R16 = new javax.swing.JLabel();
        jPanel8 = new javax.swing.JPanel();
        jLabel40 = new javax.swing.JLabel();
        jLabel23 = new javax.swing.JLabel();
        jLabel24 = new javax.swing.JLabel();
        jLabel31 = new javax.swing.JLabel();
        jLabel32 = new javax.swing.JLabel();
        jLabel33 = new javax.swing.JLabel();
        jLabel34 = new javax.swing.JLabel();
        ingresso1Label1 = new javax.swing.JLabel();
        uscita1combo = new javax.swing.JComboBox();
        P1U1 = new javax.swing.JLabel();
        P2U1 = new javax.swing.JLabel();
        P3U1 = new javax.swing.JLabel();
        P4U1 = new javax.swing.JLabel();
        ingresso2Label1 = new javax.swing.JLabel();
        uscita2combo = new javax.swing.JComboBox();
        P1U2 = new javax.swing.JLabel();
        P2U2 = new javax.swing.JLabel();
        P3U2 = new javax.swing.JLabel();
        P4U2 = new javax.swing.JLabel();
        ingresso3Label1 = new javax.swing.JLabel();
        uscita3combo = new javax.swing.JComboBox();
        P1U3 = new javax.swing.JLabel();
        P2U3 = new javax.swing.JLabel();
        P3U3 = new javax.swing.JLabel();
        P4U3 = new javax.swing.JLabel();
        ingresso4Label1 = new javax.swing.JLabel();
        uscita4combo = new javax.swing.JComboBox();
        P1U4 = new javax.swing.JLabel();
        P2U4 = new javax.swing.JLabel();
        P3U4 = new javax.swing.JLabel();
        P4U4 = new javax.swing.JLabel();
        ingresso5Label1 = new javax.swing.JLabel();
        uscita5combo = new javax.swing.JComboBox();
        P1U5 = new javax.swing.JLabel();
        P2U5 = new javax.swing.JLabel();
        P3U5 = new javax.swing.JLabel();
        P4U5 = new javax.swing.JLabel();
        ingresso6Label1 = new javax.swing.JLabel();
        uscita6combo = new javax.swing.JComboBox();
        P1U6 = new javax.swing.JLabel();
        P2U6 = new javax.swing.JLabel();
        P3U6 = new javax.swing.JLabel();
        P4U6 = new javax.swing.JLabel();
        ingresso7Label1 = new javax.swing.JLabel();
        uscita7combo = new javax.swing.JComboBox();
        P1U7 = new javax.swing.JLabel();
        P2U7 = new javax.swing.JLabel();
        P3U7 = new javax.swing.JLabel();
        P4U7 = new javax.swing.JLabel();
        ingresso8Label1 = new javax.swing.JLabel();
        uscita8combo = new javax.swing.JComboBox();
        P1U8 = new javax.swing.JLabel();
        P2U8 = new javax.swing.JLabel();
        P3U8 = new javax.swing.JLabel();
        P4U8 = new javax.swing.JLabel();
        vocabolarioPanel = new javax.swing.JPanel();

        setName("Form"); // NOI18N
        setLayout(new java.awt.BorderLayout());

        jPanel5.setName("jPanel5"); // NOI18N
        jPanel5.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel35.setFont(new java.awt.Font("Tahoma", 1, 16)); // NOI18N
        jLabel35.setForeground(new java.awt.Color(0, 51, 153));
        jLabel35.setText("MESSAGGI VOCALI PERSONALIZZATI");
        jLabel35.setName("jLabel35"); // NOI18N
        jPanel5.add(jLabel35, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 10, 500, 25));

        abilitato.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        abilitato.setForeground(new java.awt.Color(204, 51, 0));
        abilitato.setText("Messaggi voce personalizzati-Disabilitati");
        abilitato.setName("abilitato"); // NOI18N
        abilitato.setOpaque(false);
        abilitato.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                abilitatoItemStateChanged(evt);
            }
        });
        jPanel5.add(abilitato, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 40, 400, 25));

        jToggleButton1.setText("Mostra vocabolario");
        jToggleButton1.setName("jToggleButton1"); // NOI18N
        jToggleButton1.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                jToggleButton1ItemStateChanged(evt);
            }
        });
        jPanel5.add(jToggleButton1, new org.netbeans.lib.awtextra.AbsoluteConstraints(480, 40, 160, 25));

        resetButton.setText("Reset");
        resetButton.setToolTipText("Ripristina i messaggi predefiniti");
        resetButton.setName("resetButton"); // NOI18N
        resetButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                resetButtonActionPerformed(evt);
            }
        });
        jPanel5.add(resetButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(650, 40, 110, 25));

        jLabel36.setText("Fare clic su una parola per sceglierla dal vocabolario.");
        jLabel36.setName("jLabel36"); // NOI18N
        jPanel5.add(jLabel36, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 70, 740, 18));

        jLabel41.setText("Ogni parola diventa selezionabile dopo aver scelto quella che la precede.");
        jLabel41.setName("jLabel41"); // NOI18N
        jPanel5.add(jLabel41, new org.netbeans.lib.awtextra.AbsoluteConstraints(20, 88, 740, 18));

        jPanel3.setName("jPanel3"); // NOI18N
        jPanel3.setOpaque(false);
        jPanel3.setLayout(new java.awt.BorderLayout());

        jTabbedPane1.setName("jTabbedPane1"); // NOI18N

        jPanel1.setName("jPanel1"); // NOI18N
        jPanel1.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel37.setFont(new java.awt.Font("Tahoma", 2, 11)); // NOI18N
        jLabel37.setText("Parole pronunciate dopo il nome di ciascuna area");
        jLabel37.setName("jLabel37"); // NOI18N
        jPanel1.add(jLabel37, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 8, 715, 20));

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 51, 153));
        jLabel1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel1.setText("N\u00b0");
        jLabel1.setName("jLabel1"); // NOI18N
        jPanel1.add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 35, 40, 20));

        jLabel2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(0, 51, 153));
        jLabel2.setText("Area");
        jLabel2.setName("jLabel2"); // NOI18N
        jPanel1.add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 35, 170, 20));

        jLabel3.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel3.setForeground(new java.awt.Color(0, 51, 153));
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("Parola 1");
        jLabel3.setName("jLabel3"); // NOI18N
        jPanel1.add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 35, 115, 20));

        jLabel4.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel4.setForeground(new java.awt.Color(0, 51, 153));
        jLabel4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel4.setText("Parola 2");
        jLabel4.setName("jLabel4"); // NOI18N
        jPanel1.add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 35, 115, 20));

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel7.setForeground(new java.awt.Color(0, 51, 153));
        jLabel7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel7.setText("Parola 3");
        jLabel7.setName("jLabel7"); // NOI18N
        jPanel1.add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 35, 115, 20));

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel8.setForeground(new java.awt.Color(0, 51, 153));
        jLabel8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel8.setText("Parola 4");
        jLabel8.setName("jLabel8"); // NOI18N
        jPanel1.add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 35, 115, 20));

        area1Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        area1Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        area1Label1.setText("1");
        area1Label1.setName("area1Label1"); // NOI18N
        jPanel1.add(area1Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 40, 22));

        area1Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        area1Label.setText("Area 1");
        area1Label.setName("area1Label"); // NOI18N
        jPanel1.add(area1Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 60, 170, 22));

        P1A1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1A1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1A1.setText("Selezionare");
        P1A1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1A1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1A1.setName("P1A1"); // NOI18N
        P1A1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1A1.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1A1PropertyChange(evt);
            }
        });
        jPanel1.add(P1A1, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 60, 115, 22));

        P2A1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2A1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2A1.setText("Selezionare");
        P2A1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2A1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2A1.setName("P2A1"); // NOI18N
        P2A1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2A1.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2A1PropertyChange(evt);
            }
        });
        jPanel1.add(P2A1, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 60, 115, 22));

        P3A1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3A1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3A1.setText("Selezionare");
        P3A1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3A1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3A1.setName("P3A1"); // NOI18N
        P3A1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3A1.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3A1PropertyChange(evt);
            }
        });
        jPanel1.add(P3A1, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 60, 115, 22));

        P4A1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4A1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4A1.setText("Selezionare");
        P4A1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4A1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4A1.setName("P4A1"); // NOI18N
        P4A1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel1.add(P4A1, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 60, 115, 22));

        area2Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        area2Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        area2Label1.setText("2");
        area2Label1.setName("area2Label1"); // NOI18N
        jPanel1.add(area2Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 84, 40, 22));

        area2Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        area2Label.setText("Area 2");
        area2Label.setName("area2Label"); // NOI18N
        jPanel1.add(area2Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 84, 170, 22));

        P1A2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1A2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1A2.setText("Selezionare");
        P1A2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1A2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1A2.setName("P1A2"); // NOI18N
        P1A2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1A2.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1A2PropertyChange(evt);
            }
        });
        jPanel1.add(P1A2, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 84, 115, 22));

        P2A2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2A2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2A2.setText("Selezionare");
        P2A2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2A2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2A2.setName("P2A2"); // NOI18N
        P2A2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2A2.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2A2PropertyChange(evt);
            }
        });
        jPanel1.add(P2A2, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 84, 115, 22));

        P3A2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3A2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3A2.setText("Selezionare");
        P3A2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3A2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3A2.setName("P3A2"); // NOI18N
        P3A2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3A2.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3A2PropertyChange(evt);
            }
        });
        jPanel1.add(P3A2, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 84, 115, 22));

        P4A2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4A2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4A2.setText("Selezionare");
        P4A2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4A2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4A2.setName("P4A2"); // NOI18N
        P4A2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel1.add(P4A2, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 84, 115, 22));

        area3Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        area3Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        area3Label1.setText("3");
        area3Label1.setName("area3Label1"); // NOI18N
        jPanel1.add(area3Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 108, 40, 22));

        area3Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        area3Label.setText("Area 3");
        area3Label.setName("area3Label"); // NOI18N
        jPanel1.add(area3Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 108, 170, 22));

        P1A3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1A3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1A3.setText("Selezionare");
        P1A3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1A3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1A3.setName("P1A3"); // NOI18N
        P1A3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1A3.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1A3PropertyChange(evt);
            }
        });
        jPanel1.add(P1A3, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 108, 115, 22));

        P2A3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2A3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2A3.setText("Selezionare");
        P2A3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2A3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2A3.setName("P2A3"); // NOI18N
        P2A3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2A3.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2A3PropertyChange(evt);
            }
        });
        jPanel1.add(P2A3, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 108, 115, 22));

        P3A3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3A3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3A3.setText("Selezionare");
        P3A3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3A3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3A3.setName("P3A3"); // NOI18N
        P3A3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3A3.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3A3PropertyChange(evt);
            }
        });
        jPanel1.add(P3A3, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 108, 115, 22));

        P4A3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4A3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4A3.setText("Selezionare");
        P4A3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4A3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4A3.setName("P4A3"); // NOI18N
        P4A3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel1.add(P4A3, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 108, 115, 22));

        area4Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        area4Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        area4Label1.setText("4");
        area4Label1.setName("area4Label1"); // NOI18N
        jPanel1.add(area4Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 132, 40, 22));

        area4Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        area4Label.setText("Area 4");
        area4Label.setName("area4Label"); // NOI18N
        jPanel1.add(area4Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 132, 170, 22));

        P1A4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1A4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1A4.setText("Selezionare");
        P1A4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1A4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1A4.setName("P1A4"); // NOI18N
        P1A4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1A4.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1A4PropertyChange(evt);
            }
        });
        jPanel1.add(P1A4, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 132, 115, 22));

        P2A4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2A4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2A4.setText("Selezionare");
        P2A4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2A4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2A4.setName("P2A4"); // NOI18N
        P2A4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2A4.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2A4PropertyChange(evt);
            }
        });
        jPanel1.add(P2A4, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 132, 115, 22));

        P3A4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3A4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3A4.setText("Selezionare");
        P3A4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3A4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3A4.setName("P3A4"); // NOI18N
        P3A4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3A4.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3A4PropertyChange(evt);
            }
        });
        jPanel1.add(P3A4, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 132, 115, 22));

        P4A4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4A4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4A4.setText("Selezionare");
        P4A4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4A4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4A4.setName("P4A4"); // NOI18N
        P4A4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel1.add(P4A4, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 132, 115, 22));

        area5Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        area5Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        area5Label1.setText("5");
        area5Label1.setName("area5Label1"); // NOI18N
        jPanel1.add(area5Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 156, 40, 22));

        area5Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        area5Label.setText("Area 5");
        area5Label.setName("area5Label"); // NOI18N
        jPanel1.add(area5Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 156, 170, 22));

        P1A5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1A5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1A5.setText("Selezionare");
        P1A5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1A5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1A5.setName("P1A5"); // NOI18N
        P1A5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1A5.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1A5PropertyChange(evt);
            }
        });
        jPanel1.add(P1A5, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 156, 115, 22));

        P2A5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2A5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2A5.setText("Selezionare");
        P2A5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2A5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2A5.setName("P2A5"); // NOI18N
        P2A5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2A5.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2A5PropertyChange(evt);
            }
        });
        jPanel1.add(P2A5, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 156, 115, 22));

        P3A5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3A5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3A5.setText("Selezionare");
        P3A5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3A5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3A5.setName("P3A5"); // NOI18N
        P3A5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3A5.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3A5PropertyChange(evt);
            }
        });
        jPanel1.add(P3A5, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 156, 115, 22));

        P4A5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4A5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4A5.setText("Selezionare");
        P4A5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4A5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4A5.setName("P4A5"); // NOI18N
        P4A5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel1.add(P4A5, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 156, 115, 22));

        area6Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        area6Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        area6Label1.setText("6");
        area6Label1.setName("area6Label1"); // NOI18N
        jPanel1.add(area6Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, 40, 22));

        area6Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        area6Label.setText("Area 6");
        area6Label.setName("area6Label"); // NOI18N
        jPanel1.add(area6Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 180, 170, 22));

        P1A6.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1A6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1A6.setText("Selezionare");
        P1A6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1A6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1A6.setName("P1A6"); // NOI18N
        P1A6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1A6.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1A6PropertyChange(evt);
            }
        });
        jPanel1.add(P1A6, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 180, 115, 22));

        P2A6.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2A6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2A6.setText("Selezionare");
        P2A6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2A6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2A6.setName("P2A6"); // NOI18N
        P2A6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2A6.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2A6PropertyChange(evt);
            }
        });
        jPanel1.add(P2A6, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 180, 115, 22));

        P3A6.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3A6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3A6.setText("Selezionare");
        P3A6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3A6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3A6.setName("P3A6"); // NOI18N
        P3A6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3A6.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3A6PropertyChange(evt);
            }
        });
        jPanel1.add(P3A6, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 180, 115, 22));

        P4A6.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4A6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4A6.setText("Selezionare");
        P4A6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4A6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4A6.setName("P4A6"); // NOI18N
        P4A6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel1.add(P4A6, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 180, 115, 22));

        area7Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        area7Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        area7Label1.setText("7");
        area7Label1.setName("area7Label1"); // NOI18N
        jPanel1.add(area7Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 204, 40, 22));

        area7Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        area7Label.setText("Area 7");
        area7Label.setName("area7Label"); // NOI18N
        jPanel1.add(area7Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 204, 170, 22));

        P1A7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1A7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1A7.setText("Selezionare");
        P1A7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1A7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1A7.setName("P1A7"); // NOI18N
        P1A7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1A7.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1A7PropertyChange(evt);
            }
        });
        jPanel1.add(P1A7, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 204, 115, 22));

        P2A7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2A7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2A7.setText("Selezionare");
        P2A7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2A7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2A7.setName("P2A7"); // NOI18N
        P2A7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2A7.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2A7PropertyChange(evt);
            }
        });
        jPanel1.add(P2A7, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 204, 115, 22));

        P3A7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3A7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3A7.setText("Selezionare");
        P3A7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3A7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3A7.setName("P3A7"); // NOI18N
        P3A7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3A7.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3A7PropertyChange(evt);
            }
        });
        jPanel1.add(P3A7, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 204, 115, 22));

        P4A7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4A7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4A7.setText("Selezionare");
        P4A7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4A7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4A7.setName("P4A7"); // NOI18N
        P4A7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel1.add(P4A7, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 204, 115, 22));

        area8Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        area8Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        area8Label1.setText("8");
        area8Label1.setName("area8Label1"); // NOI18N
        jPanel1.add(area8Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 228, 40, 22));

        area8Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        area8Label.setText("Area 8");
        area8Label.setName("area8Label"); // NOI18N
        jPanel1.add(area8Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 228, 170, 22));

        P1A8.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1A8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1A8.setText("Selezionare");
        P1A8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1A8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1A8.setName("P1A8"); // NOI18N
        P1A8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1A8.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1A8PropertyChange(evt);
            }
        });
        jPanel1.add(P1A8, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 228, 115, 22));

        P2A8.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2A8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2A8.setText("Selezionare");
        P2A8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2A8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2A8.setName("P2A8"); // NOI18N
        P2A8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2A8.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2A8PropertyChange(evt);
            }
        });
        jPanel1.add(P2A8, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 228, 115, 22));

        P3A8.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3A8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3A8.setText("Selezionare");
        P3A8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3A8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3A8.setName("P3A8"); // NOI18N
        P3A8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3A8.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3A8PropertyChange(evt);
            }
        });
        jPanel1.add(P3A8, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 228, 115, 22));

        P4A8.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4A8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4A8.setText("Selezionare");
        P4A8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4A8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4A8.setName("P4A8"); // NOI18N
        P4A8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel1.add(P4A8, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 228, 115, 22));

        area9Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        area9Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        area9Label1.setText("9");
        area9Label1.setName("area9Label1"); // NOI18N
        jPanel1.add(area9Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 252, 40, 22));

        area9Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        area9Label.setText("Area 9");
        area9Label.setName("area9Label"); // NOI18N
        jPanel1.add(area9Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 252, 170, 22));

        P1A9.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1A9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1A9.setText("Selezionare");
        P1A9.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1A9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1A9.setName("P1A9"); // NOI18N
        P1A9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1A9.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1A9PropertyChange(evt);
            }
        });
        jPanel1.add(P1A9, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 252, 115, 22));

        P2A9.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2A9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2A9.setText("Selezionare");
        P2A9.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2A9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2A9.setName("P2A9"); // NOI18N
        P2A9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2A9.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2A9PropertyChange(evt);
            }
        });
        jPanel1.add(P2A9, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 252, 115, 22));

        P3A9.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3A9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3A9.setText("Selezionare");
        P3A9.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3A9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3A9.setName("P3A9"); // NOI18N
        P3A9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3A9.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3A9PropertyChange(evt);
            }
        });
        jPanel1.add(P3A9, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 252, 115, 22));

        P4A9.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4A9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4A9.setText("Selezionare");
        P4A9.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4A9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4A9.setName("P4A9"); // NOI18N
        P4A9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel1.add(P4A9, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 252, 115, 22));

        area10Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        area10Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        area10Label1.setText("10");
        area10Label1.setName("area10Label1"); // NOI18N
        jPanel1.add(area10Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 276, 40, 22));

        area10Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        area10Label.setText("Area 10");
        area10Label.setName("area10Label"); // NOI18N
        jPanel1.add(area10Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 276, 170, 22));

        P1A10.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1A10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1A10.setText("Selezionare");
        P1A10.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1A10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1A10.setName("P1A10"); // NOI18N
        P1A10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1A10.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1A10PropertyChange(evt);
            }
        });
        jPanel1.add(P1A10, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 276, 115, 22));

        P2A10.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2A10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2A10.setText("Selezionare");
        P2A10.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2A10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2A10.setName("P2A10"); // NOI18N
        P2A10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2A10.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2A10PropertyChange(evt);
            }
        });
        jPanel1.add(P2A10, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 276, 115, 22));

        P3A10.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3A10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3A10.setText("Selezionare");
        P3A10.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3A10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3A10.setName("P3A10"); // NOI18N
        P3A10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3A10.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3A10PropertyChange(evt);
            }
        });
        jPanel1.add(P3A10, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 276, 115, 22));

        P4A10.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4A10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4A10.setText("Selezionare");
        P4A10.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4A10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4A10.setName("P4A10"); // NOI18N
        P4A10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel1.add(P4A10, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 276, 115, 22));

        area11Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        area11Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        area11Label1.setText("11");
        area11Label1.setName("area11Label1"); // NOI18N
        jPanel1.add(area11Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 300, 40, 22));

        area11Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        area11Label.setText("Area 11");
        area11Label.setName("area11Label"); // NOI18N
        jPanel1.add(area11Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 300, 170, 22));

        P1A11.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1A11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1A11.setText("Selezionare");
        P1A11.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1A11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1A11.setName("P1A11"); // NOI18N
        P1A11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1A11.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1A11PropertyChange(evt);
            }
        });
        jPanel1.add(P1A11, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 300, 115, 22));

        P2A11.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2A11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2A11.setText("Selezionare");
        P2A11.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2A11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2A11.setName("P2A11"); // NOI18N
        P2A11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2A11.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2A11PropertyChange(evt);
            }
        });
        jPanel1.add(P2A11, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 300, 115, 22));

        P3A11.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3A11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3A11.setText("Selezionare");
        P3A11.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3A11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3A11.setName("P3A11"); // NOI18N
        P3A11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3A11.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3A11PropertyChange(evt);
            }
        });
        jPanel1.add(P3A11, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 300, 115, 22));

        P4A11.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4A11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4A11.setText("Selezionare");
        P4A11.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4A11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4A11.setName("P4A11"); // NOI18N
        P4A11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel1.add(P4A11, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 300, 115, 22));

        area12Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        area12Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        area12Label1.setText("12");
        area12Label1.setName("area12Label1"); // NOI18N
        jPanel1.add(area12Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 324, 40, 22));

        area12Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        area12Label.setText("Area 12");
        area12Label.setName("area12Label"); // NOI18N
        jPanel1.add(area12Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 324, 170, 22));

        P1A12.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1A12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1A12.setText("Selezionare");
        P1A12.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1A12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1A12.setName("P1A12"); // NOI18N
        P1A12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1A12.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1A12PropertyChange(evt);
            }
        });
        jPanel1.add(P1A12, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 324, 115, 22));

        P2A12.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2A12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2A12.setText("Selezionare");
        P2A12.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2A12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2A12.setName("P2A12"); // NOI18N
        P2A12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2A12.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2A12PropertyChange(evt);
            }
        });
        jPanel1.add(P2A12, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 324, 115, 22));

        P3A12.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3A12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3A12.setText("Selezionare");
        P3A12.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3A12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3A12.setName("P3A12"); // NOI18N
        P3A12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3A12.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3A12PropertyChange(evt);
            }
        });
        jPanel1.add(P3A12, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 324, 115, 22));

        P4A12.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4A12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4A12.setText("Selezionare");
        P4A12.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4A12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4A12.setName("P4A12"); // NOI18N
        P4A12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel1.add(P4A12, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 324, 115, 22));

        area13Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        area13Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        area13Label1.setText("13");
        area13Label1.setName("area13Label1"); // NOI18N
        jPanel1.add(area13Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 348, 40, 22));

        area13Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        area13Label.setText("Area 13");
        area13Label.setName("area13Label"); // NOI18N
        jPanel1.add(area13Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 348, 170, 22));

        P1A13.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1A13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1A13.setText("Selezionare");
        P1A13.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1A13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1A13.setName("P1A13"); // NOI18N
        P1A13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1A13.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1A13PropertyChange(evt);
            }
        });
        jPanel1.add(P1A13, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 348, 115, 22));

        P2A13.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2A13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2A13.setText("Selezionare");
        P2A13.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2A13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2A13.setName("P2A13"); // NOI18N
        P2A13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2A13.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2A13PropertyChange(evt);
            }
        });
        jPanel1.add(P2A13, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 348, 115, 22));

        P3A13.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3A13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3A13.setText("Selezionare");
        P3A13.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3A13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3A13.setName("P3A13"); // NOI18N
        P3A13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3A13.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3A13PropertyChange(evt);
            }
        });
        jPanel1.add(P3A13, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 348, 115, 22));

        P4A13.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4A13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4A13.setText("Selezionare");
        P4A13.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4A13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4A13.setName("P4A13"); // NOI18N
        P4A13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel1.add(P4A13, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 348, 115, 22));

        area14Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        area14Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        area14Label1.setText("14");
        area14Label1.setName("area14Label1"); // NOI18N
        jPanel1.add(area14Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 372, 40, 22));

        area14Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        area14Label.setText("Area 14");
        area14Label.setName("area14Label"); // NOI18N
        jPanel1.add(area14Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 372, 170, 22));

        P1A14.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1A14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1A14.setText("Selezionare");
        P1A14.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1A14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1A14.setName("P1A14"); // NOI18N
        P1A14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1A14.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1A14PropertyChange(evt);
            }
        });
        jPanel1.add(P1A14, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 372, 115, 22));

        P2A14.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2A14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2A14.setText("Selezionare");
        P2A14.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2A14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2A14.setName("P2A14"); // NOI18N
        P2A14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2A14.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2A14PropertyChange(evt);
            }
        });
        jPanel1.add(P2A14, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 372, 115, 22));

        P3A14.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3A14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3A14.setText("Selezionare");
        P3A14.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3A14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3A14.setName("P3A14"); // NOI18N
        P3A14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3A14.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3A14PropertyChange(evt);
            }
        });
        jPanel1.add(P3A14, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 372, 115, 22));

        P4A14.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4A14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4A14.setText("Selezionare");
        P4A14.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4A14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4A14.setName("P4A14"); // NOI18N
        P4A14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel1.add(P4A14, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 372, 115, 22));

        area15Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        area15Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        area15Label1.setText("15");
        area15Label1.setName("area15Label1"); // NOI18N
        jPanel1.add(area15Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 396, 40, 22));

        area15Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        area15Label.setText("Area 15");
        area15Label.setName("area15Label"); // NOI18N
        jPanel1.add(area15Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 396, 170, 22));

        P1A15.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1A15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1A15.setText("Selezionare");
        P1A15.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1A15.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1A15.setName("P1A15"); // NOI18N
        P1A15.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1A15.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1A15PropertyChange(evt);
            }
        });
        jPanel1.add(P1A15, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 396, 115, 22));

        P2A15.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2A15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2A15.setText("Selezionare");
        P2A15.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2A15.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2A15.setName("P2A15"); // NOI18N
        P2A15.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2A15.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2A15PropertyChange(evt);
            }
        });
        jPanel1.add(P2A15, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 396, 115, 22));

        P3A15.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3A15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3A15.setText("Selezionare");
        P3A15.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3A15.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3A15.setName("P3A15"); // NOI18N
        P3A15.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3A15.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3A15PropertyChange(evt);
            }
        });
        jPanel1.add(P3A15, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 396, 115, 22));

        P4A15.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4A15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4A15.setText("Selezionare");
        P4A15.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4A15.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4A15.setName("P4A15"); // NOI18N
        P4A15.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel1.add(P4A15, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 396, 115, 22));

        area16Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        area16Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        area16Label1.setText("16");
        area16Label1.setName("area16Label1"); // NOI18N
        jPanel1.add(area16Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 420, 40, 22));

        area16Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        area16Label.setText("Area 16");
        area16Label.setName("area16Label"); // NOI18N
        jPanel1.add(area16Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 420, 170, 22));

        P1A16.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1A16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1A16.setText("Selezionare");
        P1A16.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1A16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1A16.setName("P1A16"); // NOI18N
        P1A16.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1A16.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1A16PropertyChange(evt);
            }
        });
        jPanel1.add(P1A16, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 420, 115, 22));

        P2A16.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2A16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2A16.setText("Selezionare");
        P2A16.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2A16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2A16.setName("P2A16"); // NOI18N
        P2A16.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2A16.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2A16PropertyChange(evt);
            }
        });
        jPanel1.add(P2A16, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 420, 115, 22));

        P3A16.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3A16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3A16.setText("Selezionare");
        P3A16.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3A16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3A16.setName("P3A16"); // NOI18N
        P3A16.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3A16.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3A16PropertyChange(evt);
            }
        });
        jPanel1.add(P3A16, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 420, 115, 22));

        P4A16.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4A16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4A16.setText("Selezionare");
        P4A16.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4A16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4A16.setName("P4A16"); // NOI18N
        P4A16.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel1.add(P4A16, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 420, 115, 22));

        jTabbedPane1.addTab("Aree", jPanel1);

        jPanel4.setName("jPanel4"); // NOI18N
        jPanel4.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel9.setText("Espansione ingressi:");
        jLabel9.setName("jLabel9"); // NOI18N
        jPanel4.add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 130, 22));

        elencoEspansioniCombo.setName("elencoEspansioniCombo"); // NOI18N
        elencoEspansioniCombo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                elencoEspansioniComboItemStateChanged(evt);
            }
        });
        jPanel4.add(elencoEspansioniCombo, new org.netbeans.lib.awtextra.AbsoluteConstraints(145, 10, 250, 22));

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel5.setForeground(new java.awt.Color(204, 51, 0));
        jLabel5.setText("Espansione disabilitata");
        jLabel5.setName("jLabel5"); // NOI18N
        jPanel4.add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 10, 310, 22));

        jPanel2.setName("jPanel2"); // NOI18N
        jPanel2.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel38.setFont(new java.awt.Font("Tahoma", 2, 11)); // NOI18N
        jLabel38.setText("Parole pronunciate per ciascuna linea dell'espansione scelta");
        jLabel38.setName("jLabel38"); // NOI18N
        jPanel2.add(jLabel38, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 8, 715, 20));

        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel10.setForeground(new java.awt.Color(0, 51, 153));
        jLabel10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel10.setText("N\u00b0");
        jLabel10.setName("jLabel10"); // NOI18N
        jPanel2.add(jLabel10, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 35, 40, 20));

        jLabel11.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel11.setForeground(new java.awt.Color(0, 51, 153));
        jLabel11.setText("Linea");
        jLabel11.setName("jLabel11"); // NOI18N
        jPanel2.add(jLabel11, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 35, 170, 20));

        jLabel12.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel12.setForeground(new java.awt.Color(0, 51, 153));
        jLabel12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel12.setText("Parola 1");
        jLabel12.setName("jLabel12"); // NOI18N
        jPanel2.add(jLabel12, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 35, 115, 20));

        jLabel13.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel13.setForeground(new java.awt.Color(0, 51, 153));
        jLabel13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel13.setText("Parola 2");
        jLabel13.setName("jLabel13"); // NOI18N
        jPanel2.add(jLabel13, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 35, 115, 20));

        jLabel14.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel14.setForeground(new java.awt.Color(0, 51, 153));
        jLabel14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel14.setText("Parola 3");
        jLabel14.setName("jLabel14"); // NOI18N
        jPanel2.add(jLabel14, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 35, 115, 20));

        jLabel15.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel15.setForeground(new java.awt.Color(0, 51, 153));
        jLabel15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel15.setText("Parola 4");
        jLabel15.setName("jLabel15"); // NOI18N
        jPanel2.add(jLabel15, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 35, 115, 20));

        ingresso1Label2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        ingresso1Label2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ingresso1Label2.setText("1");
        ingresso1Label2.setName("ingresso1Label2"); // NOI18N
        jPanel2.add(ingresso1Label2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 40, 22));

        ingresso1Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        ingresso1Label.setText("Linea 1");
        ingresso1Label.setName("ingresso1Label"); // NOI18N
        jPanel2.add(ingresso1Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 60, 170, 22));

        P1L1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1L1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1L1.setText("Selezionare");
        P1L1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1L1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1L1.setName("P1L1"); // NOI18N
        P1L1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1L1.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1L1PropertyChange(evt);
            }
        });
        jPanel2.add(P1L1, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 60, 115, 22));

        P2L1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2L1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2L1.setText("Selezionare");
        P2L1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2L1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2L1.setName("P2L1"); // NOI18N
        P2L1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2L1.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2L1PropertyChange(evt);
            }
        });
        jPanel2.add(P2L1, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 60, 115, 22));

        P3L1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3L1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3L1.setText("Selezionare");
        P3L1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3L1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3L1.setName("P3L1"); // NOI18N
        P3L1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3L1.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3L1PropertyChange(evt);
            }
        });
        jPanel2.add(P3L1, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 60, 115, 22));

        P4L1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4L1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4L1.setText("Selezionare");
        P4L1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4L1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4L1.setName("P4L1"); // NOI18N
        P4L1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel2.add(P4L1, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 60, 115, 22));

        ingresso2Label2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        ingresso2Label2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ingresso2Label2.setText("2");
        ingresso2Label2.setName("ingresso2Label2"); // NOI18N
        jPanel2.add(ingresso2Label2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 84, 40, 22));

        ingresso2Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        ingresso2Label.setText("Linea 2");
        ingresso2Label.setName("ingresso2Label"); // NOI18N
        jPanel2.add(ingresso2Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 84, 170, 22));

        P1L2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1L2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1L2.setText("Selezionare");
        P1L2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1L2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1L2.setName("P1L2"); // NOI18N
        P1L2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1L2.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1L2PropertyChange(evt);
            }
        });
        jPanel2.add(P1L2, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 84, 115, 22));

        P2L2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2L2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2L2.setText("Selezionare");
        P2L2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2L2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2L2.setName("P2L2"); // NOI18N
        P2L2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2L2.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2L2PropertyChange(evt);
            }
        });
        jPanel2.add(P2L2, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 84, 115, 22));

        P3L2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3L2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3L2.setText("Selezionare");
        P3L2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3L2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3L2.setName("P3L2"); // NOI18N
        P3L2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3L2.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3L2PropertyChange(evt);
            }
        });
        jPanel2.add(P3L2, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 84, 115, 22));

        P4L2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4L2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4L2.setText("Selezionare");
        P4L2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4L2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4L2.setName("P4L2"); // NOI18N
        P4L2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel2.add(P4L2, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 84, 115, 22));

        ingresso3Label2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        ingresso3Label2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ingresso3Label2.setText("3");
        ingresso3Label2.setName("ingresso3Label2"); // NOI18N
        jPanel2.add(ingresso3Label2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 108, 40, 22));

        ingresso3Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        ingresso3Label.setText("Linea 3");
        ingresso3Label.setName("ingresso3Label"); // NOI18N
        jPanel2.add(ingresso3Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 108, 170, 22));

        P1L3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1L3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1L3.setText("Selezionare");
        P1L3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1L3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1L3.setName("P1L3"); // NOI18N
        P1L3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1L3.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1L3PropertyChange(evt);
            }
        });
        jPanel2.add(P1L3, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 108, 115, 22));

        P2L3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2L3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2L3.setText("Selezionare");
        P2L3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2L3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2L3.setName("P2L3"); // NOI18N
        P2L3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2L3.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2L3PropertyChange(evt);
            }
        });
        jPanel2.add(P2L3, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 108, 115, 22));

        P3L3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3L3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3L3.setText("Selezionare");
        P3L3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3L3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3L3.setName("P3L3"); // NOI18N
        P3L3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3L3.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3L3PropertyChange(evt);
            }
        });
        jPanel2.add(P3L3, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 108, 115, 22));

        P4L3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4L3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4L3.setText("Selezionare");
        P4L3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4L3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4L3.setName("P4L3"); // NOI18N
        P4L3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel2.add(P4L3, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 108, 115, 22));

        ingresso4Label2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        ingresso4Label2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ingresso4Label2.setText("4");
        ingresso4Label2.setName("ingresso4Label2"); // NOI18N
        jPanel2.add(ingresso4Label2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 132, 40, 22));

        ingresso4Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        ingresso4Label.setText("Linea 4");
        ingresso4Label.setName("ingresso4Label"); // NOI18N
        jPanel2.add(ingresso4Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 132, 170, 22));

        P1L4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1L4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1L4.setText("Selezionare");
        P1L4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1L4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1L4.setName("P1L4"); // NOI18N
        P1L4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1L4.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1L4PropertyChange(evt);
            }
        });
        jPanel2.add(P1L4, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 132, 115, 22));

        P2L4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2L4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2L4.setText("Selezionare");
        P2L4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2L4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2L4.setName("P2L4"); // NOI18N
        P2L4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2L4.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2L4PropertyChange(evt);
            }
        });
        jPanel2.add(P2L4, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 132, 115, 22));

        P3L4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3L4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3L4.setText("Selezionare");
        P3L4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3L4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3L4.setName("P3L4"); // NOI18N
        P3L4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3L4.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3L4PropertyChange(evt);
            }
        });
        jPanel2.add(P3L4, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 132, 115, 22));

        P4L4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4L4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4L4.setText("Selezionare");
        P4L4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4L4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4L4.setName("P4L4"); // NOI18N
        P4L4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel2.add(P4L4, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 132, 115, 22));

        ingresso5Label2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        ingresso5Label2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ingresso5Label2.setText("5");
        ingresso5Label2.setName("ingresso5Label2"); // NOI18N
        jPanel2.add(ingresso5Label2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 156, 40, 22));

        ingresso5Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        ingresso5Label.setText("Linea 5");
        ingresso5Label.setName("ingresso5Label"); // NOI18N
        jPanel2.add(ingresso5Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 156, 170, 22));

        P1L5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1L5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1L5.setText("Selezionare");
        P1L5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1L5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1L5.setName("P1L5"); // NOI18N
        P1L5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1L5.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1L5PropertyChange(evt);
            }
        });
        jPanel2.add(P1L5, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 156, 115, 22));

        P2L5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2L5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2L5.setText("Selezionare");
        P2L5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2L5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2L5.setName("P2L5"); // NOI18N
        P2L5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2L5.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2L5PropertyChange(evt);
            }
        });
        jPanel2.add(P2L5, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 156, 115, 22));

        P3L5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3L5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3L5.setText("Selezionare");
        P3L5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3L5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3L5.setName("P3L5"); // NOI18N
        P3L5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3L5.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3L5PropertyChange(evt);
            }
        });
        jPanel2.add(P3L5, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 156, 115, 22));

        P4L5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4L5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4L5.setText("Selezionare");
        P4L5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4L5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4L5.setName("P4L5"); // NOI18N
        P4L5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel2.add(P4L5, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 156, 115, 22));

        ingresso6Label2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        ingresso6Label2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ingresso6Label2.setText("6");
        ingresso6Label2.setName("ingresso6Label2"); // NOI18N
        jPanel2.add(ingresso6Label2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, 40, 22));

        ingresso6Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        ingresso6Label.setText("Linea 6");
        ingresso6Label.setName("ingresso6Label"); // NOI18N
        jPanel2.add(ingresso6Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 180, 170, 22));

        P1L6.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1L6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1L6.setText("Selezionare");
        P1L6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1L6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1L6.setName("P1L6"); // NOI18N
        P1L6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1L6.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1L6PropertyChange(evt);
            }
        });
        jPanel2.add(P1L6, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 180, 115, 22));

        P2L6.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2L6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2L6.setText("Selezionare");
        P2L6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2L6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2L6.setName("P2L6"); // NOI18N
        P2L6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2L6.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2L6PropertyChange(evt);
            }
        });
        jPanel2.add(P2L6, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 180, 115, 22));

        P3L6.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3L6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3L6.setText("Selezionare");
        P3L6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3L6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3L6.setName("P3L6"); // NOI18N
        P3L6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3L6.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3L6PropertyChange(evt);
            }
        });
        jPanel2.add(P3L6, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 180, 115, 22));

        P4L6.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4L6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4L6.setText("Selezionare");
        P4L6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4L6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4L6.setName("P4L6"); // NOI18N
        P4L6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel2.add(P4L6, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 180, 115, 22));

        ingresso7Label2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        ingresso7Label2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ingresso7Label2.setText("7");
        ingresso7Label2.setName("ingresso7Label2"); // NOI18N
        jPanel2.add(ingresso7Label2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 204, 40, 22));

        ingresso7Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        ingresso7Label.setText("Linea 7");
        ingresso7Label.setName("ingresso7Label"); // NOI18N
        jPanel2.add(ingresso7Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 204, 170, 22));

        P1L7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1L7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1L7.setText("Selezionare");
        P1L7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1L7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1L7.setName("P1L7"); // NOI18N
        P1L7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1L7.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1L7PropertyChange(evt);
            }
        });
        jPanel2.add(P1L7, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 204, 115, 22));

        P2L7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2L7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2L7.setText("Selezionare");
        P2L7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2L7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2L7.setName("P2L7"); // NOI18N
        P2L7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2L7.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2L7PropertyChange(evt);
            }
        });
        jPanel2.add(P2L7, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 204, 115, 22));

        P3L7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3L7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3L7.setText("Selezionare");
        P3L7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3L7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3L7.setName("P3L7"); // NOI18N
        P3L7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3L7.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3L7PropertyChange(evt);
            }
        });
        jPanel2.add(P3L7, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 204, 115, 22));

        P4L7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4L7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4L7.setText("Selezionare");
        P4L7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4L7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4L7.setName("P4L7"); // NOI18N
        P4L7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel2.add(P4L7, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 204, 115, 22));

        ingresso8Label2.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        ingresso8Label2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ingresso8Label2.setText("8");
        ingresso8Label2.setName("ingresso8Label2"); // NOI18N
        jPanel2.add(ingresso8Label2, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 228, 40, 22));

        ingresso8Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        ingresso8Label.setText("Linea 8");
        ingresso8Label.setName("ingresso8Label"); // NOI18N
        jPanel2.add(ingresso8Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 228, 170, 22));

        P1L8.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1L8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1L8.setText("Selezionare");
        P1L8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1L8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1L8.setName("P1L8"); // NOI18N
        P1L8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1L8.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1L8PropertyChange(evt);
            }
        });
        jPanel2.add(P1L8, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 228, 115, 22));

        P2L8.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2L8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2L8.setText("Selezionare");
        P2L8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2L8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2L8.setName("P2L8"); // NOI18N
        P2L8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2L8.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2L8PropertyChange(evt);
            }
        });
        jPanel2.add(P2L8, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 228, 115, 22));

        P3L8.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3L8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3L8.setText("Selezionare");
        P3L8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3L8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3L8.setName("P3L8"); // NOI18N
        P3L8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3L8.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3L8PropertyChange(evt);
            }
        });
        jPanel2.add(P3L8, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 228, 115, 22));

        P4L8.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4L8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4L8.setText("Selezionare");
        P4L8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4L8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4L8.setName("P4L8"); // NOI18N
        P4L8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel2.add(P4L8, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 228, 115, 22));

        jPanel4.add(jPanel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, -1, -1));

        jTabbedPane1.addTab("Linee", jPanel4);

        jPanel6.setName("jPanel6"); // NOI18N
        jPanel6.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel16.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel16.setText("Espansione radio:");
        jLabel16.setName("jLabel16"); // NOI18N
        jPanel6.add(jLabel16, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 10, 130, 22));

        elencoEspansioniRadioCombo.setName("elencoEspansioniRadioCombo"); // NOI18N
        elencoEspansioniRadioCombo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                elencoEspansioniRadioComboItemStateChanged(evt);
            }
        });
        jPanel6.add(elencoEspansioniRadioCombo, new org.netbeans.lib.awtextra.AbsoluteConstraints(145, 10, 250, 22));

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel6.setForeground(new java.awt.Color(204, 51, 0));
        jLabel6.setText("Espansione disabilitata");
        jLabel6.setName("jLabel6"); // NOI18N
        jPanel6.add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(410, 10, 310, 22));

        jPanel7.setName("jPanel7"); // NOI18N
        jPanel7.setStartColor(new java.awt.Color(220, 230, 255));
        jPanel7.setEndColor(new java.awt.Color(255, 255, 255));
        jPanel7.setDirection(0);
        jPanel7.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel39.setFont(new java.awt.Font("Tahoma", 2, 11)); // NOI18N
        jLabel39.setText("Parole pronunciate per ciascuna linea radio dell'espansione scelta");
        jLabel39.setName("jLabel39"); // NOI18N
        jPanel7.add(jLabel39, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 8, 715, 20));

        jLabel17.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel17.setForeground(new java.awt.Color(0, 51, 153));
        jLabel17.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel17.setText("N\u00b0");
        jLabel17.setName("jLabel17"); // NOI18N
        jPanel7.add(jLabel17, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 35, 40, 20));

        jLabel18.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel18.setForeground(new java.awt.Color(0, 51, 153));
        jLabel18.setText("Linea radio");
        jLabel18.setName("jLabel18"); // NOI18N
        jPanel7.add(jLabel18, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 35, 170, 20));

        jLabel19.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel19.setForeground(new java.awt.Color(0, 51, 153));
        jLabel19.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel19.setText("Parola 1");
        jLabel19.setName("jLabel19"); // NOI18N
        jPanel7.add(jLabel19, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 35, 115, 20));

        jLabel20.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel20.setForeground(new java.awt.Color(0, 51, 153));
        jLabel20.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel20.setText("Parola 2");
        jLabel20.setName("jLabel20"); // NOI18N
        jPanel7.add(jLabel20, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 35, 115, 20));

        jLabel21.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel21.setForeground(new java.awt.Color(0, 51, 153));
        jLabel21.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel21.setText("Parola 3");
        jLabel21.setName("jLabel21"); // NOI18N
        jPanel7.add(jLabel21, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 35, 115, 20));

        jLabel22.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel22.setForeground(new java.awt.Color(0, 51, 153));
        jLabel22.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel22.setText("Parola 4");
        jLabel22.setName("jLabel22"); // NOI18N
        jPanel7.add(jLabel22, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 35, 115, 20));

        radio1Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        radio1Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        radio1Label1.setText("1");
        radio1Label1.setName("radio1Label1"); // NOI18N
        jPanel7.add(radio1Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 40, 22));

        radio1Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        radio1Label.setText("Linea radio 1");
        radio1Label.setName("radio1Label"); // NOI18N
        jPanel7.add(radio1Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 60, 170, 22));

        P1R1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1R1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1R1.setText("Selezionare");
        P1R1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1R1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1R1.setName("P1R1"); // NOI18N
        P1R1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1R1.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1R1PropertyChange(evt);
            }
        });
        jPanel7.add(P1R1, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 60, 115, 22));

        P2R1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2R1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2R1.setText("Selezionare");
        P2R1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2R1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2R1.setName("P2R1"); // NOI18N
        P2R1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2R1.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2R1PropertyChange(evt);
            }
        });
        jPanel7.add(P2R1, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 60, 115, 22));

        P3R1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3R1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3R1.setText("Selezionare");
        P3R1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3R1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3R1.setName("P3R1"); // NOI18N
        P3R1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3R1.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3R1PropertyChange(evt);
            }
        });
        jPanel7.add(P3R1, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 60, 115, 22));

        P4R1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4R1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4R1.setText("Selezionare");
        P4R1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4R1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4R1.setName("P4R1"); // NOI18N
        P4R1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel7.add(P4R1, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 60, 115, 22));

        radio2Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        radio2Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        radio2Label1.setText("2");
        radio2Label1.setName("radio2Label1"); // NOI18N
        jPanel7.add(radio2Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 84, 40, 22));

        radio2Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        radio2Label.setText("Linea radio 2");
        radio2Label.setName("radio2Label"); // NOI18N
        jPanel7.add(radio2Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 84, 170, 22));

        P1R2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1R2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1R2.setText("Selezionare");
        P1R2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1R2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1R2.setName("P1R2"); // NOI18N
        P1R2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1R2.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1R2PropertyChange(evt);
            }
        });
        jPanel7.add(P1R2, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 84, 115, 22));

        P2R2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2R2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2R2.setText("Selezionare");
        P2R2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2R2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2R2.setName("P2R2"); // NOI18N
        P2R2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2R2.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2R2PropertyChange(evt);
            }
        });
        jPanel7.add(P2R2, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 84, 115, 22));

        P3R2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3R2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3R2.setText("Selezionare");
        P3R2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3R2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3R2.setName("P3R2"); // NOI18N
        P3R2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3R2.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3R2PropertyChange(evt);
            }
        });
        jPanel7.add(P3R2, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 84, 115, 22));

        P4R2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4R2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4R2.setText("Selezionare");
        P4R2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4R2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4R2.setName("P4R2"); // NOI18N
        P4R2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel7.add(P4R2, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 84, 115, 22));

        radio3Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        radio3Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        radio3Label1.setText("3");
        radio3Label1.setName("radio3Label1"); // NOI18N
        jPanel7.add(radio3Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 108, 40, 22));

        radio3Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        radio3Label.setText("Linea radio 3");
        radio3Label.setName("radio3Label"); // NOI18N
        jPanel7.add(radio3Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 108, 170, 22));

        P1R3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1R3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1R3.setText("Selezionare");
        P1R3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1R3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1R3.setName("P1R3"); // NOI18N
        P1R3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1R3.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1R3PropertyChange(evt);
            }
        });
        jPanel7.add(P1R3, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 108, 115, 22));

        P2R3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2R3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2R3.setText("Selezionare");
        P2R3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2R3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2R3.setName("P2R3"); // NOI18N
        P2R3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2R3.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2R3PropertyChange(evt);
            }
        });
        jPanel7.add(P2R3, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 108, 115, 22));

        P3R3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3R3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3R3.setText("Selezionare");
        P3R3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3R3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3R3.setName("P3R3"); // NOI18N
        P3R3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3R3.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3R3PropertyChange(evt);
            }
        });
        jPanel7.add(P3R3, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 108, 115, 22));

        P4R3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4R3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4R3.setText("Selezionare");
        P4R3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4R3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4R3.setName("P4R3"); // NOI18N
        P4R3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel7.add(P4R3, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 108, 115, 22));

        radio4Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        radio4Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        radio4Label1.setText("4");
        radio4Label1.setName("radio4Label1"); // NOI18N
        jPanel7.add(radio4Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 132, 40, 22));

        radio4Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        radio4Label.setText("Linea radio 4");
        radio4Label.setName("radio4Label"); // NOI18N
        jPanel7.add(radio4Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 132, 170, 22));

        P1R4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1R4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1R4.setText("Selezionare");
        P1R4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1R4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1R4.setName("P1R4"); // NOI18N
        P1R4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1R4.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1R4PropertyChange(evt);
            }
        });
        jPanel7.add(P1R4, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 132, 115, 22));

        P2R4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2R4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2R4.setText("Selezionare");
        P2R4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2R4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2R4.setName("P2R4"); // NOI18N
        P2R4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2R4.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2R4PropertyChange(evt);
            }
        });
        jPanel7.add(P2R4, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 132, 115, 22));

        P3R4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3R4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3R4.setText("Selezionare");
        P3R4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3R4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3R4.setName("P3R4"); // NOI18N
        P3R4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3R4.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3R4PropertyChange(evt);
            }
        });
        jPanel7.add(P3R4, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 132, 115, 22));

        P4R4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4R4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4R4.setText("Selezionare");
        P4R4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4R4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4R4.setName("P4R4"); // NOI18N
        P4R4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel7.add(P4R4, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 132, 115, 22));

        radio5Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        radio5Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        radio5Label1.setText("5");
        radio5Label1.setName("radio5Label1"); // NOI18N
        jPanel7.add(radio5Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 156, 40, 22));

        radio5Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        radio5Label.setText("Linea radio 5");
        radio5Label.setName("radio5Label"); // NOI18N
        jPanel7.add(radio5Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 156, 170, 22));

        P1R5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1R5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1R5.setText("Selezionare");
        P1R5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1R5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1R5.setName("P1R5"); // NOI18N
        P1R5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1R5.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1R5PropertyChange(evt);
            }
        });
        jPanel7.add(P1R5, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 156, 115, 22));

        P2R5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2R5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2R5.setText("Selezionare");
        P2R5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2R5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2R5.setName("P2R5"); // NOI18N
        P2R5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2R5.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2R5PropertyChange(evt);
            }
        });
        jPanel7.add(P2R5, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 156, 115, 22));

        P3R5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3R5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3R5.setText("Selezionare");
        P3R5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3R5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3R5.setName("P3R5"); // NOI18N
        P3R5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3R5.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3R5PropertyChange(evt);
            }
        });
        jPanel7.add(P3R5, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 156, 115, 22));

        P4R5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4R5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4R5.setText("Selezionare");
        P4R5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4R5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4R5.setName("P4R5"); // NOI18N
        P4R5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel7.add(P4R5, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 156, 115, 22));

        radio6Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        radio6Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        radio6Label1.setText("6");
        radio6Label1.setName("radio6Label1"); // NOI18N
        jPanel7.add(radio6Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, 40, 22));

        radio6Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        radio6Label.setText("Linea radio 6");
        radio6Label.setName("radio6Label"); // NOI18N
        jPanel7.add(radio6Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 180, 170, 22));

        P1R6.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1R6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1R6.setText("Selezionare");
        P1R6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1R6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1R6.setName("P1R6"); // NOI18N
        P1R6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1R6.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1R6PropertyChange(evt);
            }
        });
        jPanel7.add(P1R6, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 180, 115, 22));

        P2R6.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2R6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2R6.setText("Selezionare");
        P2R6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2R6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2R6.setName("P2R6"); // NOI18N
        P2R6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2R6.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2R6PropertyChange(evt);
            }
        });
        jPanel7.add(P2R6, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 180, 115, 22));

        P3R6.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3R6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3R6.setText("Selezionare");
        P3R6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3R6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3R6.setName("P3R6"); // NOI18N
        P3R6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3R6.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3R6PropertyChange(evt);
            }
        });
        jPanel7.add(P3R6, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 180, 115, 22));

        P4R6.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4R6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4R6.setText("Selezionare");
        P4R6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4R6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4R6.setName("P4R6"); // NOI18N
        P4R6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel7.add(P4R6, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 180, 115, 22));

        radio7Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        radio7Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        radio7Label1.setText("7");
        radio7Label1.setName("radio7Label1"); // NOI18N
        jPanel7.add(radio7Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 204, 40, 22));

        radio7Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        radio7Label.setText("Linea radio 7");
        radio7Label.setName("radio7Label"); // NOI18N
        jPanel7.add(radio7Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 204, 170, 22));

        P1R7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1R7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1R7.setText("Selezionare");
        P1R7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1R7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1R7.setName("P1R7"); // NOI18N
        P1R7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1R7.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1R7PropertyChange(evt);
            }
        });
        jPanel7.add(P1R7, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 204, 115, 22));

        P2R7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2R7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2R7.setText("Selezionare");
        P2R7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2R7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2R7.setName("P2R7"); // NOI18N
        P2R7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2R7.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2R7PropertyChange(evt);
            }
        });
        jPanel7.add(P2R7, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 204, 115, 22));

        P3R7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3R7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3R7.setText("Selezionare");
        P3R7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3R7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3R7.setName("P3R7"); // NOI18N
        P3R7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3R7.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3R7PropertyChange(evt);
            }
        });
        jPanel7.add(P3R7, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 204, 115, 22));

        P4R7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4R7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4R7.setText("Selezionare");
        P4R7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4R7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4R7.setName("P4R7"); // NOI18N
        P4R7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel7.add(P4R7, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 204, 115, 22));

        radio8Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        radio8Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        radio8Label1.setText("8");
        radio8Label1.setName("radio8Label1"); // NOI18N
        jPanel7.add(radio8Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 228, 40, 22));

        radio8Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        radio8Label.setText("Linea radio 8");
        radio8Label.setName("radio8Label"); // NOI18N
        jPanel7.add(radio8Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 228, 170, 22));

        P1R8.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1R8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1R8.setText("Selezionare");
        P1R8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1R8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1R8.setName("P1R8"); // NOI18N
        P1R8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1R8.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1R8PropertyChange(evt);
            }
        });
        jPanel7.add(P1R8, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 228, 115, 22));

        P2R8.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2R8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2R8.setText("Selezionare");
        P2R8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2R8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2R8.setName("P2R8"); // NOI18N
        P2R8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2R8.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2R8PropertyChange(evt);
            }
        });
        jPanel7.add(P2R8, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 228, 115, 22));

        P3R8.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3R8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3R8.setText("Selezionare");
        P3R8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3R8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3R8.setName("P3R8"); // NOI18N
        P3R8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3R8.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3R8PropertyChange(evt);
            }
        });
        jPanel7.add(P3R8, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 228, 115, 22));

        P4R8.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4R8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4R8.setText("Selezionare");
        P4R8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4R8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4R8.setName("P4R8"); // NOI18N
        P4R8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel7.add(P4R8, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 228, 115, 22));

        radio9Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        radio9Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        radio9Label1.setText("9");
        radio9Label1.setName("radio9Label1"); // NOI18N
        jPanel7.add(radio9Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 252, 40, 22));

        radio9Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        radio9Label.setText("Linea radio 9");
        radio9Label.setName("radio9Label"); // NOI18N
        jPanel7.add(radio9Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 252, 170, 22));

        P1R9.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1R9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1R9.setText("Selezionare");
        P1R9.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1R9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1R9.setName("P1R9"); // NOI18N
        P1R9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1R9.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1R9PropertyChange(evt);
            }
        });
        jPanel7.add(P1R9, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 252, 115, 22));

        P2R9.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2R9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2R9.setText("Selezionare");
        P2R9.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2R9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2R9.setName("P2R9"); // NOI18N
        P2R9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2R9.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2R9PropertyChange(evt);
            }
        });
        jPanel7.add(P2R9, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 252, 115, 22));

        P3R9.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3R9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3R9.setText("Selezionare");
        P3R9.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3R9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3R9.setName("P3R9"); // NOI18N
        P3R9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3R9.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3R9PropertyChange(evt);
            }
        });
        jPanel7.add(P3R9, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 252, 115, 22));

        P4R9.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4R9.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4R9.setText("Selezionare");
        P4R9.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4R9.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4R9.setName("P4R9"); // NOI18N
        P4R9.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel7.add(P4R9, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 252, 115, 22));

        radio10Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        radio10Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        radio10Label1.setText("10");
        radio10Label1.setName("radio10Label1"); // NOI18N
        jPanel7.add(radio10Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 276, 40, 22));

        radio10Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        radio10Label.setText("Linea radio 10");
        radio10Label.setName("radio10Label"); // NOI18N
        jPanel7.add(radio10Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 276, 170, 22));

        P1R10.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1R10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1R10.setText("Selezionare");
        P1R10.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1R10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1R10.setName("P1R10"); // NOI18N
        P1R10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1R10.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1R10PropertyChange(evt);
            }
        });
        jPanel7.add(P1R10, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 276, 115, 22));

        P2R10.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2R10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2R10.setText("Selezionare");
        P2R10.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2R10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2R10.setName("P2R10"); // NOI18N
        P2R10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2R10.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2R10PropertyChange(evt);
            }
        });
        jPanel7.add(P2R10, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 276, 115, 22));

        P3R10.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3R10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3R10.setText("Selezionare");
        P3R10.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3R10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3R10.setName("P3R10"); // NOI18N
        P3R10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3R10.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3R10PropertyChange(evt);
            }
        });
        jPanel7.add(P3R10, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 276, 115, 22));

        P4R10.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4R10.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4R10.setText("Selezionare");
        P4R10.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4R10.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4R10.setName("P4R10"); // NOI18N
        P4R10.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel7.add(P4R10, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 276, 115, 22));

        radio11Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        radio11Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        radio11Label1.setText("11");
        radio11Label1.setName("radio11Label1"); // NOI18N
        jPanel7.add(radio11Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 300, 40, 22));

        radio11Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        radio11Label.setText("Linea radio 11");
        radio11Label.setName("radio11Label"); // NOI18N
        jPanel7.add(radio11Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 300, 170, 22));

        P1R11.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1R11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1R11.setText("Selezionare");
        P1R11.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1R11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1R11.setName("P1R11"); // NOI18N
        P1R11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1R11.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1R11PropertyChange(evt);
            }
        });
        jPanel7.add(P1R11, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 300, 115, 22));

        P2R11.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2R11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2R11.setText("Selezionare");
        P2R11.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2R11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2R11.setName("P2R11"); // NOI18N
        P2R11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2R11.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2R11PropertyChange(evt);
            }
        });
        jPanel7.add(P2R11, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 300, 115, 22));

        P3R11.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3R11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3R11.setText("Selezionare");
        P3R11.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3R11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3R11.setName("P3R11"); // NOI18N
        P3R11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3R11.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3R11PropertyChange(evt);
            }
        });
        jPanel7.add(P3R11, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 300, 115, 22));

        P4R11.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4R11.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4R11.setText("Selezionare");
        P4R11.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4R11.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4R11.setName("P4R11"); // NOI18N
        P4R11.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel7.add(P4R11, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 300, 115, 22));

        radio12Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        radio12Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        radio12Label1.setText("12");
        radio12Label1.setName("radio12Label1"); // NOI18N
        jPanel7.add(radio12Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 324, 40, 22));

        radio12Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        radio12Label.setText("Linea radio 12");
        radio12Label.setName("radio12Label"); // NOI18N
        jPanel7.add(radio12Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 324, 170, 22));

        P1R12.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1R12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1R12.setText("Selezionare");
        P1R12.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1R12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1R12.setName("P1R12"); // NOI18N
        P1R12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1R12.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1R12PropertyChange(evt);
            }
        });
        jPanel7.add(P1R12, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 324, 115, 22));

        P2R12.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2R12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2R12.setText("Selezionare");
        P2R12.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2R12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2R12.setName("P2R12"); // NOI18N
        P2R12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2R12.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2R12PropertyChange(evt);
            }
        });
        jPanel7.add(P2R12, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 324, 115, 22));

        P3R12.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3R12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3R12.setText("Selezionare");
        P3R12.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3R12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3R12.setName("P3R12"); // NOI18N
        P3R12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3R12.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3R12PropertyChange(evt);
            }
        });
        jPanel7.add(P3R12, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 324, 115, 22));

        P4R12.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4R12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4R12.setText("Selezionare");
        P4R12.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4R12.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4R12.setName("P4R12"); // NOI18N
        P4R12.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel7.add(P4R12, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 324, 115, 22));

        radio13Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        radio13Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        radio13Label1.setText("13");
        radio13Label1.setName("radio13Label1"); // NOI18N
        jPanel7.add(radio13Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 348, 40, 22));

        radio13Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        radio13Label.setText("Linea radio 13");
        radio13Label.setName("radio13Label"); // NOI18N
        jPanel7.add(radio13Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 348, 170, 22));

        P1R13.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1R13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1R13.setText("Selezionare");
        P1R13.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1R13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1R13.setName("P1R13"); // NOI18N
        P1R13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1R13.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1R13PropertyChange(evt);
            }
        });
        jPanel7.add(P1R13, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 348, 115, 22));

        P2R13.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2R13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2R13.setText("Selezionare");
        P2R13.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2R13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2R13.setName("P2R13"); // NOI18N
        P2R13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2R13.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2R13PropertyChange(evt);
            }
        });
        jPanel7.add(P2R13, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 348, 115, 22));

        P3R13.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3R13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3R13.setText("Selezionare");
        P3R13.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3R13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3R13.setName("P3R13"); // NOI18N
        P3R13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3R13.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3R13PropertyChange(evt);
            }
        });
        jPanel7.add(P3R13, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 348, 115, 22));

        P4R13.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4R13.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4R13.setText("Selezionare");
        P4R13.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4R13.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4R13.setName("P4R13"); // NOI18N
        P4R13.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel7.add(P4R13, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 348, 115, 22));

        radio14Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        radio14Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        radio14Label1.setText("14");
        radio14Label1.setName("radio14Label1"); // NOI18N
        jPanel7.add(radio14Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 372, 40, 22));

        radio14Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        radio14Label.setText("Linea radio 14");
        radio14Label.setName("radio14Label"); // NOI18N
        jPanel7.add(radio14Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 372, 170, 22));

        P1R14.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1R14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1R14.setText("Selezionare");
        P1R14.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1R14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1R14.setName("P1R14"); // NOI18N
        P1R14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1R14.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1R14PropertyChange(evt);
            }
        });
        jPanel7.add(P1R14, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 372, 115, 22));

        P2R14.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2R14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2R14.setText("Selezionare");
        P2R14.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2R14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2R14.setName("P2R14"); // NOI18N
        P2R14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2R14.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2R14PropertyChange(evt);
            }
        });
        jPanel7.add(P2R14, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 372, 115, 22));

        P3R14.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3R14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3R14.setText("Selezionare");
        P3R14.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3R14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3R14.setName("P3R14"); // NOI18N
        P3R14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3R14.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3R14PropertyChange(evt);
            }
        });
        jPanel7.add(P3R14, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 372, 115, 22));

        P4R14.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4R14.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4R14.setText("Selezionare");
        P4R14.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4R14.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4R14.setName("P4R14"); // NOI18N
        P4R14.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel7.add(P4R14, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 372, 115, 22));

        radio15Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        radio15Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        radio15Label1.setText("15");
        radio15Label1.setName("radio15Label1"); // NOI18N
        jPanel7.add(radio15Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 396, 40, 22));

        radio15Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        radio15Label.setText("Linea radio 15");
        radio15Label.setName("radio15Label"); // NOI18N
        jPanel7.add(radio15Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 396, 170, 22));

        P1R15.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1R15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1R15.setText("Selezionare");
        P1R15.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1R15.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1R15.setName("P1R15"); // NOI18N
        P1R15.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1R15.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1R15PropertyChange(evt);
            }
        });
        jPanel7.add(P1R15, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 396, 115, 22));

        P2R15.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2R15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2R15.setText("Selezionare");
        P2R15.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2R15.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2R15.setName("P2R15"); // NOI18N
        P2R15.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2R15.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2R15PropertyChange(evt);
            }
        });
        jPanel7.add(P2R15, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 396, 115, 22));

        P3R15.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3R15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3R15.setText("Selezionare");
        P3R15.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3R15.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3R15.setName("P3R15"); // NOI18N
        P3R15.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3R15.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3R15PropertyChange(evt);
            }
        });
        jPanel7.add(P3R15, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 396, 115, 22));

        P4R15.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4R15.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4R15.setText("Selezionare");
        P4R15.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4R15.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4R15.setName("P4R15"); // NOI18N
        P4R15.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel7.add(P4R15, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 396, 115, 22));

        radio16Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        radio16Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        radio16Label1.setText("16");
        radio16Label1.setName("radio16Label1"); // NOI18N
        jPanel7.add(radio16Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 420, 40, 22));

        radio16Label.setFont(new java.awt.Font("Tahoma", 0, 11)); // NOI18N
        radio16Label.setText("Linea radio 16");
        radio16Label.setName("radio16Label"); // NOI18N
        jPanel7.add(radio16Label, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 420, 170, 22));

        P1R16.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1R16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1R16.setText("Selezionare");
        P1R16.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1R16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1R16.setName("P1R16"); // NOI18N
        P1R16.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1R16.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1R16PropertyChange(evt);
            }
        });
        jPanel7.add(P1R16, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 420, 115, 22));

        P2R16.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2R16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2R16.setText("Selezionare");
        P2R16.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2R16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2R16.setName("P2R16"); // NOI18N
        P2R16.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2R16.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2R16PropertyChange(evt);
            }
        });
        jPanel7.add(P2R16, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 420, 115, 22));

        P3R16.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3R16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3R16.setText("Selezionare");
        P3R16.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3R16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3R16.setName("P3R16"); // NOI18N
        P3R16.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3R16.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3R16PropertyChange(evt);
            }
        });
        jPanel7.add(P3R16, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 420, 115, 22));

        P4R16.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4R16.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4R16.setText("Selezionare");
        P4R16.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4R16.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4R16.setName("P4R16"); // NOI18N
        P4R16.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel7.add(P4R16, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 420, 115, 22));

        jPanel6.add(jPanel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 40, -1, -1));

        jTabbedPane1.addTab("Linee radio", jPanel6);

        jPanel8.setName("jPanel8"); // NOI18N
        jPanel8.setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

        jLabel40.setFont(new java.awt.Font("Tahoma", 2, 11)); // NOI18N
        jLabel40.setText("Uscita comandata e parole pronunciate per ciascun comando");
        jLabel40.setName("jLabel40"); // NOI18N
        jPanel8.add(jLabel40, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 8, 715, 20));

        jLabel23.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel23.setForeground(new java.awt.Color(0, 51, 153));
        jLabel23.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel23.setText("N\u00b0");
        jLabel23.setName("jLabel23"); // NOI18N
        jPanel8.add(jLabel23, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 35, 40, 20));

        jLabel24.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel24.setForeground(new java.awt.Color(0, 51, 153));
        jLabel24.setText("Uscita");
        jLabel24.setName("jLabel24"); // NOI18N
        jPanel8.add(jLabel24, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 35, 170, 20));

        jLabel31.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel31.setForeground(new java.awt.Color(0, 51, 153));
        jLabel31.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel31.setText("Parola 1");
        jLabel31.setName("jLabel31"); // NOI18N
        jPanel8.add(jLabel31, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 35, 115, 20));

        jLabel32.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel32.setForeground(new java.awt.Color(0, 51, 153));
        jLabel32.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel32.setText("Parola 2");
        jLabel32.setName("jLabel32"); // NOI18N
        jPanel8.add(jLabel32, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 35, 115, 20));

        jLabel33.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel33.setForeground(new java.awt.Color(0, 51, 153));
        jLabel33.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel33.setText("Parola 3");
        jLabel33.setName("jLabel33"); // NOI18N
        jPanel8.add(jLabel33, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 35, 115, 20));

        jLabel34.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel34.setForeground(new java.awt.Color(0, 51, 153));
        jLabel34.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel34.setText("Parola 4");
        jLabel34.setName("jLabel34"); // NOI18N
        jPanel8.add(jLabel34, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 35, 115, 20));

        ingresso1Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        ingresso1Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ingresso1Label1.setText("1");
        ingresso1Label1.setName("ingresso1Label1"); // NOI18N
        jPanel8.add(ingresso1Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 60, 40, 22));

        uscita1combo.setName("uscita1combo"); // NOI18N
        uscita1combo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                uscita1comboItemStateChanged(evt);
            }
        });
        jPanel8.add(uscita1combo, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 60, 170, 22));

        P1U1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1U1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1U1.setText("Selezionare");
        P1U1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1U1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1U1.setName("P1U1"); // NOI18N
        P1U1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1U1.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1U1PropertyChange(evt);
            }
        });
        jPanel8.add(P1U1, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 60, 115, 22));

        P2U1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2U1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2U1.setText("Selezionare");
        P2U1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2U1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2U1.setName("P2U1"); // NOI18N
        P2U1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2U1.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2U1PropertyChange(evt);
            }
        });
        jPanel8.add(P2U1, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 60, 115, 22));

        P3U1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3U1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3U1.setText("Selezionare");
        P3U1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3U1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3U1.setName("P3U1"); // NOI18N
        P3U1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3U1.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3U1PropertyChange(evt);
            }
        });
        jPanel8.add(P3U1, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 60, 115, 22));

        P4U1.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4U1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4U1.setText("Selezionare");
        P4U1.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4U1.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4U1.setName("P4U1"); // NOI18N
        P4U1.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel8.add(P4U1, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 60, 115, 22));

        ingresso2Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        ingresso2Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ingresso2Label1.setText("2");
        ingresso2Label1.setName("ingresso2Label1"); // NOI18N
        jPanel8.add(ingresso2Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 84, 40, 22));

        uscita2combo.setName("uscita2combo"); // NOI18N
        uscita2combo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                uscita2comboItemStateChanged(evt);
            }
        });
        jPanel8.add(uscita2combo, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 84, 170, 22));

        P1U2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1U2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1U2.setText("Selezionare");
        P1U2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1U2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1U2.setName("P1U2"); // NOI18N
        P1U2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1U2.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1U2PropertyChange(evt);
            }
        });
        jPanel8.add(P1U2, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 84, 115, 22));

        P2U2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2U2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2U2.setText("Selezionare");
        P2U2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2U2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2U2.setName("P2U2"); // NOI18N
        P2U2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2U2.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2U2PropertyChange(evt);
            }
        });
        jPanel8.add(P2U2, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 84, 115, 22));

        P3U2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3U2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3U2.setText("Selezionare");
        P3U2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3U2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3U2.setName("P3U2"); // NOI18N
        P3U2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3U2.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3U2PropertyChange(evt);
            }
        });
        jPanel8.add(P3U2, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 84, 115, 22));

        P4U2.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4U2.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4U2.setText("Selezionare");
        P4U2.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4U2.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4U2.setName("P4U2"); // NOI18N
        P4U2.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel8.add(P4U2, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 84, 115, 22));

        ingresso3Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        ingresso3Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ingresso3Label1.setText("3");
        ingresso3Label1.setName("ingresso3Label1"); // NOI18N
        jPanel8.add(ingresso3Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 108, 40, 22));

        uscita3combo.setName("uscita3combo"); // NOI18N
        uscita3combo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                uscita3comboItemStateChanged(evt);
            }
        });
        jPanel8.add(uscita3combo, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 108, 170, 22));

        P1U3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1U3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1U3.setText("Selezionare");
        P1U3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1U3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1U3.setName("P1U3"); // NOI18N
        P1U3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1U3.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1U3PropertyChange(evt);
            }
        });
        jPanel8.add(P1U3, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 108, 115, 22));

        P2U3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2U3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2U3.setText("Selezionare");
        P2U3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2U3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2U3.setName("P2U3"); // NOI18N
        P2U3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2U3.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2U3PropertyChange(evt);
            }
        });
        jPanel8.add(P2U3, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 108, 115, 22));

        P3U3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3U3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3U3.setText("Selezionare");
        P3U3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3U3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3U3.setName("P3U3"); // NOI18N
        P3U3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3U3.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3U3PropertyChange(evt);
            }
        });
        jPanel8.add(P3U3, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 108, 115, 22));

        P4U3.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4U3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4U3.setText("Selezionare");
        P4U3.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4U3.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4U3.setName("P4U3"); // NOI18N
        P4U3.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel8.add(P4U3, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 108, 115, 22));

        ingresso4Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        ingresso4Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ingresso4Label1.setText("4");
        ingresso4Label1.setName("ingresso4Label1"); // NOI18N
        jPanel8.add(ingresso4Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 132, 40, 22));

        uscita4combo.setName("uscita4combo"); // NOI18N
        uscita4combo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                uscita4comboItemStateChanged(evt);
            }
        });
        jPanel8.add(uscita4combo, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 132, 170, 22));

        P1U4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1U4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1U4.setText("Selezionare");
        P1U4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1U4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1U4.setName("P1U4"); // NOI18N
        P1U4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1U4.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1U4PropertyChange(evt);
            }
        });
        jPanel8.add(P1U4, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 132, 115, 22));

        P2U4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2U4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2U4.setText("Selezionare");
        P2U4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2U4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2U4.setName("P2U4"); // NOI18N
        P2U4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2U4.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2U4PropertyChange(evt);
            }
        });
        jPanel8.add(P2U4, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 132, 115, 22));

        P3U4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3U4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3U4.setText("Selezionare");
        P3U4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3U4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3U4.setName("P3U4"); // NOI18N
        P3U4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3U4.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3U4PropertyChange(evt);
            }
        });
        jPanel8.add(P3U4, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 132, 115, 22));

        P4U4.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4U4.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4U4.setText("Selezionare");
        P4U4.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4U4.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4U4.setName("P4U4"); // NOI18N
        P4U4.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel8.add(P4U4, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 132, 115, 22));

        ingresso5Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        ingresso5Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ingresso5Label1.setText("5");
        ingresso5Label1.setName("ingresso5Label1"); // NOI18N
        jPanel8.add(ingresso5Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 156, 40, 22));

        uscita5combo.setName("uscita5combo"); // NOI18N
        uscita5combo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                uscita5comboItemStateChanged(evt);
            }
        });
        jPanel8.add(uscita5combo, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 156, 170, 22));

        P1U5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1U5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1U5.setText("Selezionare");
        P1U5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1U5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1U5.setName("P1U5"); // NOI18N
        P1U5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1U5.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1U5PropertyChange(evt);
            }
        });
        jPanel8.add(P1U5, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 156, 115, 22));

        P2U5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2U5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2U5.setText("Selezionare");
        P2U5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2U5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2U5.setName("P2U5"); // NOI18N
        P2U5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2U5.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2U5PropertyChange(evt);
            }
        });
        jPanel8.add(P2U5, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 156, 115, 22));

        P3U5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3U5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3U5.setText("Selezionare");
        P3U5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3U5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3U5.setName("P3U5"); // NOI18N
        P3U5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3U5.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3U5PropertyChange(evt);
            }
        });
        jPanel8.add(P3U5, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 156, 115, 22));

        P4U5.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4U5.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4U5.setText("Selezionare");
        P4U5.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4U5.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4U5.setName("P4U5"); // NOI18N
        P4U5.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel8.add(P4U5, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 156, 115, 22));

        ingresso6Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        ingresso6Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ingresso6Label1.setText("6");
        ingresso6Label1.setName("ingresso6Label1"); // NOI18N
        jPanel8.add(ingresso6Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 180, 40, 22));

        uscita6combo.setName("uscita6combo"); // NOI18N
        uscita6combo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                uscita6comboItemStateChanged(evt);
            }
        });
        jPanel8.add(uscita6combo, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 180, 170, 22));

        P1U6.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1U6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1U6.setText("Selezionare");
        P1U6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1U6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1U6.setName("P1U6"); // NOI18N
        P1U6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1U6.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1U6PropertyChange(evt);
            }
        });
        jPanel8.add(P1U6, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 180, 115, 22));

        P2U6.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2U6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2U6.setText("Selezionare");
        P2U6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2U6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2U6.setName("P2U6"); // NOI18N
        P2U6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2U6.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2U6PropertyChange(evt);
            }
        });
        jPanel8.add(P2U6, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 180, 115, 22));

        P3U6.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3U6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3U6.setText("Selezionare");
        P3U6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3U6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3U6.setName("P3U6"); // NOI18N
        P3U6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3U6.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3U6PropertyChange(evt);
            }
        });
        jPanel8.add(P3U6, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 180, 115, 22));

        P4U6.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4U6.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4U6.setText("Selezionare");
        P4U6.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4U6.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4U6.setName("P4U6"); // NOI18N
        P4U6.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel8.add(P4U6, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 180, 115, 22));

        ingresso7Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        ingresso7Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ingresso7Label1.setText("7");
        ingresso7Label1.setName("ingresso7Label1"); // NOI18N
        jPanel8.add(ingresso7Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 204, 40, 22));

        uscita7combo.setName("uscita7combo"); // NOI18N
        uscita7combo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                uscita7comboItemStateChanged(evt);
            }
        });
        jPanel8.add(uscita7combo, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 204, 170, 22));

        P1U7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1U7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1U7.setText("Selezionare");
        P1U7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1U7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1U7.setName("P1U7"); // NOI18N
        P1U7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1U7.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1U7PropertyChange(evt);
            }
        });
        jPanel8.add(P1U7, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 204, 115, 22));

        P2U7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2U7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2U7.setText("Selezionare");
        P2U7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2U7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2U7.setName("P2U7"); // NOI18N
        P2U7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2U7.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2U7PropertyChange(evt);
            }
        });
        jPanel8.add(P2U7, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 204, 115, 22));

        P3U7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3U7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3U7.setText("Selezionare");
        P3U7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3U7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3U7.setName("P3U7"); // NOI18N
        P3U7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3U7.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3U7PropertyChange(evt);
            }
        });
        jPanel8.add(P3U7, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 204, 115, 22));

        P4U7.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4U7.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4U7.setText("Selezionare");
        P4U7.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4U7.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4U7.setName("P4U7"); // NOI18N
        P4U7.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel8.add(P4U7, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 204, 115, 22));

        ingresso8Label1.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        ingresso8Label1.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        ingresso8Label1.setText("8");
        ingresso8Label1.setName("ingresso8Label1"); // NOI18N
        jPanel8.add(ingresso8Label1, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 228, 40, 22));

        uscita8combo.setName("uscita8combo"); // NOI18N
        uscita8combo.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                uscita8comboItemStateChanged(evt);
            }
        });
        jPanel8.add(uscita8combo, new org.netbeans.lib.awtextra.AbsoluteConstraints(55, 228, 170, 22));

        P1U8.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P1U8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P1U8.setText("Selezionare");
        P1U8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P1U8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P1U8.setName("P1U8"); // NOI18N
        P1U8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P1U8.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P1U8PropertyChange(evt);
            }
        });
        jPanel8.add(P1U8, new org.netbeans.lib.awtextra.AbsoluteConstraints(235, 228, 115, 22));

        P2U8.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P2U8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P2U8.setText("Selezionare");
        P2U8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P2U8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P2U8.setName("P2U8"); // NOI18N
        P2U8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P2U8.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P2U8PropertyChange(evt);
            }
        });
        jPanel8.add(P2U8, new org.netbeans.lib.awtextra.AbsoluteConstraints(360, 228, 115, 22));

        P3U8.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P3U8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P3U8.setText("Selezionare");
        P3U8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P3U8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P3U8.setName("P3U8"); // NOI18N
        P3U8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        P3U8.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                P3U8PropertyChange(evt);
            }
        });
        jPanel8.add(P3U8, new org.netbeans.lib.awtextra.AbsoluteConstraints(485, 228, 115, 22));

        P4U8.setFont(new java.awt.Font("Arial", 0, 12)); // NOI18N
        P4U8.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        P4U8.setText("Selezionare");
        P4U8.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        P4U8.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        P4U8.setName("P4U8"); // NOI18N
        P4U8.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                parolaMouseClicked(evt);
            }
        });
        jPanel8.add(P4U8, new org.netbeans.lib.awtextra.AbsoluteConstraints(610, 228, 115, 22));

        jTabbedPane1.addTab("Uscite", jPanel8);

        jPanel3.add(jTabbedPane1, java.awt.BorderLayout.CENTER);

        vocabolarioPanel.setBorder(javax.swing.BorderFactory.createTitledBorder("Vocabolario"));
        vocabolarioPanel.setName("vocabolarioPanel"); // NOI18N
        vocabolarioPanel.setOpaque(false);
        vocabolarioPanel.setLayout(new java.awt.GridLayout(0, 6));
        jPanel3.add(vocabolarioPanel, java.awt.BorderLayout.EAST);

        jPanel5.add(jPanel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(10, 110, -1, -1));

        add(jPanel5, java.awt.BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents

      /**
       * This repeats the constructor's loading steps on the stored configuration. It does not
       * reallocate paroleAree, paroleUscite or usciteMap, so their current contents reach
       * inizializzaParole.
       */
      public void inizializza() {
        inizializzaVocabolario(configurazioneParziale);
        inizializzaAree(configurazioneParziale);
        inizializzaLinee(configurazioneParziale);

        if (!configurazioneParziale.getVersionPRE30()) {
            inizializzaLineeRadio(configurazioneParziale);

        }
        inizializzaUscite(configurazioneParziale);
        inizializzaParole(configurazioneParziale);

        // Clearing the map first means a missing file for the current serial number leaves no
        // entries from a previous configuration.
        promemoria_Registrati = new LinkedHashMap();


         if (!configurazioneParziale.getSerialNumber().equalsIgnoreCase(""))
         {
          File dir = new File(DirKappa+"\\Local Data");
        
        File[] fl = dir.listFiles();
        String[] filename = new String[fl.length];
        
        boolean trovato = false;

        for(int i = 0; i < fl.length; i++)
            filename[i] = fl[i].getName().toString();
       
        for(int i = 0; i < fl.length; i++)
          try {
            if(filename[i].equalsIgnoreCase(configurazioneParziale.getSerialNumber()+"_Registrati.srn"))
                 trovato = true;
          }
          catch (Exception e) {}

      
        if (trovato) {
            try
                {

            ObjectInputStream ois = new ObjectInputStream(new FileInputStream(DirKappa+"\\Local Data/"+configurazioneParziale.getSerialNumber()+"_Registrati.srn"));
                promemoria_Registrati = (LinkedHashMap)ois.readObject();

            ois.close();
                                        
                }

            catch(IOException io)
            { 
            promemoria_Registrati = new LinkedHashMap();
            }
            catch(Exception evt)
            {
                evt.printStackTrace();
            }
        }

         }

    }


    /**
     * This restores the message defaults inside the shared configuration object, not a copy, and
     * then refreshes the whole panel from it.
     */
    public void reset() {

        configurazioneParziale.messaggi.resetDefault();
        aggiornaTutto(configurazioneParziale);            
    }
    
     /**
      * This rebuilds the word grid from the fixed parole_KappaM list when KappaM is set, otherwise
      * from the configuration's words.
      */
     private void inizializzaVocabolario(GlobalConfiguration configurazionePassata) {


        String[] paroleTemp;
        if (KappaM) {
            paroleTemp = parole_KappaM;
            

        }
         else {
            paroleTemp = configurazionePassata.getParole();
            

         }
         
        vocabolario = new JLabel[paroleTemp.length];
        
        
        // Removing the old labels first keeps repeated calls from inizializza from adding the
        // words twice.
        vocabolarioPanel.removeAll();
         
        // Dividing by 6.0 rounds partial rows up. For example, 61 words give ceil(61/6.0) = 11
        // rows, where integer division would give only 10.
        int numeroRighe = (int) Math.ceil(paroleTemp.length/6.0);
         vocabolarioPanel.setLayout(new java.awt.GridLayout (numeroRighe, 6));
          // vocabolario keeps one label per word, including the hidden index 0, so label indexes
          // stay equal to word indexes.
          for (int i=0;i<vocabolario.length;i++) {
            vocabolario[i] = new JLabel(paroleTemp[i]);
            vocabolario[i].setOpaque(false);
            vocabolario[i].setFont(new java.awt.Font("Arial", 0, 12));
            vocabolario[i].setForeground(new java.awt.Color(0,0,0));
             // the first word is a placeholder and is not shown
             if (i==0) {
            } else {
                vocabolario[i].setVisible(true);
                vocabolarioPanel.add(vocabolario[i]);
                }
          }
        // After children are added to a container that may already be showing, revalidate and
        // repaint are both needed to lay it out and draw it again.
        vocabolarioPanel.revalidate();
        vocabolarioPanel.repaint();        
    }

    public void inizializzaLinee(GlobalConfiguration configurazionePassata) {
        // espansioniIngressi must hold at least getNumeroEspansioniIngressiConfigurabili()
        // entries, or the loop goes out of bounds.
        String[] nomi = new String[configurazionePassata.getNumeroEspansioniIngressiConfigurabili()];
        for (int i=0;i<nomi.length;i++) {
            nomi[i] = configurazionePassata.espansioniIngressi[i].getNomeEspansione();
        }
        // A new non-empty DefaultComboBoxModel selects its first name, so any earlier selection is
        // lost.
        elencoEspansioniCombo.setModel(new DefaultComboBoxModel(nomi));
    }

        public void inizializzaLineeRadio(GlobalConfiguration configurazionePassata) {
        // The count is fixed at 6 radio expansions, so espansioniRadio must have at least 6
        // entries.
        String[] nomi = new String[6];
        for (int i=0;i<nomi.length;i++) {
            nomi[i] = configurazionePassata.espansioniRadio[i].getNomeEspansione();
        }
        elencoEspansioniRadioCombo.setModel(new DefaultComboBoxModel(nomi));
    }
/**
 * Panel that shows up to 16 areas of the central. Each area has a name label, two area-numbered
 * labels and four word labels (P1..P4). All of them are greyed out when the area's status is
 * false.
 */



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
/**
 * Panel that copies the label texts and combo selections into GlobalConfiguration.messaggi and
 * loads them back. Every word array it builds interleaves the P1..P4 labels for each suffix
 * number.
 */

    
    /**
     * Writes areas, outputs, output map and status to the general configuration, then writes lines
     * and radio lines to the slot espansioneCorrente points at.
     */
    public void salvaTutto(GlobalConfiguration configurazione){

            // Grouped by suffix number, with P1..P4 in turn inside each group, so P{p}A{n} sits at
            // index (n-1)*4+(p-1). For example, P3A2 is at 6 and P4A16 at 63, giving 64 entries.
            // Reordering these terms shifts what every stored index refers to.
            paroleAree = new int[]{trovaIndice(P1A1.getText()),trovaIndice(P2A1.getText()),trovaIndice(P3A1.getText()),trovaIndice(P4A1.getText()),
                trovaIndice(P1A2.getText()),trovaIndice(P2A2.getText()),trovaIndice(P3A2.getText()),trovaIndice(P4A2.getText()),
                trovaIndice(P1A3.getText()),trovaIndice(P2A3.getText()),trovaIndice(P3A3.getText()),trovaIndice(P4A3.getText()),
                trovaIndice(P1A4.getText()),trovaIndice(P2A4.getText()),trovaIndice(P3A4.getText()),trovaIndice(P4A4.getText()),
                trovaIndice(P1A5.getText()),trovaIndice(P2A5.getText()),trovaIndice(P3A5.getText()),trovaIndice(P4A5.getText()),
                trovaIndice(P1A6.getText()),trovaIndice(P2A6.getText()),trovaIndice(P3A6.getText()),trovaIndice(P4A6.getText()),
                trovaIndice(P1A7.getText()),trovaIndice(P2A7.getText()),trovaIndice(P3A7.getText()),trovaIndice(P4A7.getText()),
                trovaIndice(P1A8.getText()),trovaIndice(P2A8.getText()),trovaIndice(P3A8.getText()),trovaIndice(P4A8.getText()),
                trovaIndice(P1A9.getText()),trovaIndice(P2A9.getText()),trovaIndice(P3A9.getText()),trovaIndice(P4A9.getText()),
                trovaIndice(P1A10.getText()),trovaIndice(P2A10.getText()),trovaIndice(P3A10.getText()),trovaIndice(P4A10.getText()),
                trovaIndice(P1A11.getText()),trovaIndice(P2A11.getText()),trovaIndice(P3A11.getText()),trovaIndice(P4A11.getText()),
                trovaIndice(P1A12.getText()),trovaIndice(P2A12.getText()),trovaIndice(P3A12.getText()),trovaIndice(P4A12.getText()),
                trovaIndice(P1A13.getText()),trovaIndice(P2A13.getText()),trovaIndice(P3A13.getText()),trovaIndice(P4A13.getText()),
                trovaIndice(P1A14.getText()),trovaIndice(P2A14.getText()),trovaIndice(P3A14.getText()),trovaIndice(P4A14.getText()),
                trovaIndice(P1A15.getText()),trovaIndice(P2A15.getText()),trovaIndice(P3A15.getText()),trovaIndice(P4A15.getText()),
                trovaIndice(P1A16.getText()),trovaIndice(P2A16.getText()),trovaIndice(P3A16.getText()),trovaIndice(P4A16.getText())};
            
            // Same layout with 8 groups, so 32 entries. P2U3 is at (3-1)*4+(2-1)=9.
            paroleUscite = new int[]{trovaIndice(P1U1.getText()),trovaIndice(P2U1.getText()),trovaIndice(P3U1.getText()),trovaIndice(P4U1.getText()),
                trovaIndice(P1U2.getText()),trovaIndice(P2U2.getText()),trovaIndice(P3U2.getText()),trovaIndice(P4U2.getText()),
                trovaIndice(P1U3.getText()),trovaIndice(P2U3.getText()),trovaIndice(P3U3.getText()),trovaIndice(P4U3.getText()),
                trovaIndice(P1U4.getText()),trovaIndice(P2U4.getText()),trovaIndice(P3U4.getText()),trovaIndice(P4U4.getText()),
                trovaIndice(P1U5.getText()),trovaIndice(P2U5.getText()),trovaIndice(P3U5.getText()),trovaIndice(P4U5.getText()),
                trovaIndice(P1U6.getText()),trovaIndice(P2U6.getText()),trovaIndice(P3U6.getText()),trovaIndice(P4U6.getText()),
                trovaIndice(P1U7.getText()),trovaIndice(P2U7.getText()),trovaIndice(P3U7.getText()),trovaIndice(P4U7.getText()),
                trovaIndice(P1U8.getText()),trovaIndice(P2U8.getText()),trovaIndice(P3U8.getText()),trovaIndice(P4U8.getText())};
            
            // Each combo needs a selection whose index lies inside numeriUsciteConfigurate. A
            // selection of -1 or a non-numeric entry throws here, before anything has been written
            // to configurazione.
            usciteMap = new int[]{Integer.parseInt(numeriUsciteConfigurate[uscita1combo.getSelectedIndex()]), Integer.parseInt(numeriUsciteConfigurate[uscita2combo.getSelectedIndex()]),
                                  Integer.parseInt(numeriUsciteConfigurate[uscita3combo.getSelectedIndex()]), Integer.parseInt(numeriUsciteConfigurate[uscita4combo.getSelectedIndex()]),
                                  Integer.parseInt(numeriUsciteConfigurate[uscita5combo.getSelectedIndex()]), Integer.parseInt(numeriUsciteConfigurate[uscita6combo.getSelectedIndex()]),
                                  Integer.parseInt(numeriUsciteConfigurate[uscita7combo.getSelectedIndex()]), Integer.parseInt(numeriUsciteConfigurate[uscita8combo.getSelectedIndex()])};
            
            //paroleLinee e paroleLineeRadio sono salvate nelle linee delle espansioni, non in quelle generali

            configurazione.messaggi.setParoleAree(paroleAree);
            configurazione.messaggi.setParoleUscite(paroleUscite);
            configurazione.messaggi.setUsciteMap(usciteMap);
            
            configurazione.messaggi.setStatus(abilitato.isSelected());
            // Runs after the general setters, so a failure while building the line arrays leaves
            // areas, outputs and status already written.
            salvaLinee(configurazione);//salvo anche le linee
            salvaLineeRadio(configurazione);//salvo anche le linee radio
    }
    
    /**
     * Stores 8 groups of 4 (32 entries, P{p}L{n} at (n-1)*4+(p-1)) under espansioneCorrente, not
     * in the general settings.
     */
    private void salvaLinee(GlobalConfiguration configurazione){
            int[] paroleLineeTemp = new int[]{trovaIndice(P1L1.getText()),trovaIndice(P2L1.getText()),trovaIndice(P3L1.getText()),trovaIndice(P4L1.getText()),
                trovaIndice(P1L2.getText()),trovaIndice(P2L2.getText()),trovaIndice(P3L2.getText()),trovaIndice(P4L2.getText()),
                trovaIndice(P1L3.getText()),trovaIndice(P2L3.getText()),trovaIndice(P3L3.getText()),trovaIndice(P4L3.getText()),
                trovaIndice(P1L4.getText()),trovaIndice(P2L4.getText()),trovaIndice(P3L4.getText()),trovaIndice(P4L4.getText()),
                trovaIndice(P1L5.getText()),trovaIndice(P2L5.getText()),trovaIndice(P3L5.getText()),trovaIndice(P4L5.getText()),
                trovaIndice(P1L6.getText()),trovaIndice(P2L6.getText()),trovaIndice(P3L6.getText()),trovaIndice(P4L6.getText()),
                trovaIndice(P1L7.getText()),trovaIndice(P2L7.getText()),trovaIndice(P3L7.getText()),trovaIndice(P4L7.getText()),
                trovaIndice(P1L8.getText()),trovaIndice(P2L8.getText()),trovaIndice(P3L8.getText()),trovaIndice(P4L8.getText())};
            System.out.println("Salvati messaggi per espansione n\u00b0" + espansioneCorrente );
            configurazione.messaggi.setParoleLinee(paroleLineeTemp,espansioneCorrente);
    }
    
    /**
     * Stores 16 groups of 4 (64 entries, P{p}R{n} at (n-1)*4+(p-1)) under espansioneCorrente.
     * aggiornaTutto does not refresh these labels for PRE30 configurations, yet this still saves
     * whatever they show.
     */
    private void salvaLineeRadio(GlobalConfiguration configurazione){
            int[] paroleLineeTemp = new int[]{trovaIndice(P1R1.getText()),trovaIndice(P2R1.getText()),trovaIndice(P3R1.getText()),trovaIndice(P4R1.getText()),
                trovaIndice(P1R2.getText()),trovaIndice(P2R2.getText()),trovaIndice(P3R2.getText()),trovaIndice(P4R2.getText()),
                trovaIndice(P1R3.getText()),trovaIndice(P2R3.getText()),trovaIndice(P3R3.getText()),trovaIndice(P4R3.getText()),
                trovaIndice(P1R4.getText()),trovaIndice(P2R4.getText()),trovaIndice(P3R4.getText()),trovaIndice(P4R4.getText()),
                trovaIndice(P1R5.getText()),trovaIndice(P2R5.getText()),trovaIndice(P3R5.getText()),trovaIndice(P4R5.getText()),
                trovaIndice(P1R6.getText()),trovaIndice(P2R6.getText()),trovaIndice(P3R6.getText()),trovaIndice(P4R6.getText()),
                trovaIndice(P1R7.getText()),trovaIndice(P2R7.getText()),trovaIndice(P3R7.getText()),trovaIndice(P4R7.getText()),
                trovaIndice(P1R8.getText()),trovaIndice(P2R8.getText()),trovaIndice(P3R8.getText()),trovaIndice(P4R8.getText()),
                trovaIndice(P1R9.getText()),trovaIndice(P2R9.getText()),trovaIndice(P3R9.getText()),trovaIndice(P4R9.getText()),
                trovaIndice(P1R10.getText()),trovaIndice(P2R10.getText()),trovaIndice(P3R10.getText()),trovaIndice(P4R10.getText()),
                trovaIndice(P1R11.getText()),trovaIndice(P2R11.getText()),trovaIndice(P3R11.getText()),trovaIndice(P4R11.getText()),
                trovaIndice(P1R12.getText()),trovaIndice(P2R12.getText()),trovaIndice(P3R12.getText()),trovaIndice(P4R12.getText()),
                trovaIndice(P1R13.getText()),trovaIndice(P2R13.getText()),trovaIndice(P3R13.getText()),trovaIndice(P4R13.getText()),
                trovaIndice(P1R14.getText()),trovaIndice(P2R14.getText()),trovaIndice(P3R14.getText()),trovaIndice(P4R14.getText()),
                trovaIndice(P1R15.getText()),trovaIndice(P2R15.getText()),trovaIndice(P3R15.getText()),trovaIndice(P4R15.getText()),
                trovaIndice(P1R16.getText()),trovaIndice(P2R16.getText()),trovaIndice(P3R16.getText()),trovaIndice(P4R16.getText())};
            
            System.out.println("Salvati messaggi per espansione n\u00b0" + espansioneCorrente );
            configurazione.messaggi.setParoleLineeRadio(paroleLineeTemp,espansioneCorrente);
    }
    
    /**
     * Reloads every field from the passed configuration and then re-runs the two item handlers so
     * the panel state matches the loaded data.
     */
    public void aggiornaTutto(GlobalConfiguration configurazionePassata){
            // Reset before any loading so the line and radio data shown, and saved back later,
            // belong to expansion 0.
            this.espansioneCorrente=0;
            // Must be assigned before the getVersionPRE30 check on the next line, which reads it.
            configurazioneParziale = configurazionePassata;
            aggiornaDatiLinee(configurazionePassata);
            if(!configurazioneParziale.getVersionPRE30())aggiornaDatiLineeRadio(configurazionePassata);//PRE30 non supporta le linee radio
            aggiornaDatiUscite(configurazionePassata);
            aggiornaDatiAree(configurazionePassata);
            // Set before the handlers below run, because they are invoked after the data is in
            // place rather than by a real item event.
            abilitato.setSelected(configurazionePassata.messaggi.getStatus());
            // Called with a null event, so this handler must not read its argument.
            this.jToggleButton1ItemStateChanged(null);
            // The property updates come after all data loads, so they see the values just loaded.
            aggiornaPropertiesAree();
            aggiornaPropertiesLinee();
            aggiornaPropertiesLineeRadio();
            aggiornaPropertiesUscite();
            //FINITA inizializzazione aggiorno handler enable parte
            this.abilitatoItemStateChanged(null);
    }
/**
 * Panel that shows four words for each of the 16 areas and each of the 8 outputs, taken from the
 * word indices in the configuration, plus one combo box per output.
 */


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
/**
 * Classe per definire la finestra con gli eventi, quindi l'assegnazione delle
 * parole a ciascuna linea fisica delle espansioni ingressi.
 *
 * Per ogni espansione selezionata nel combo si mostrano i nomi ed i numeri
 * degli 8 ingressi e le parole assegnate nelle 4 schede; se abilitato si
 * attivano solo le linee degli ingressi e dei moduli attivi.
 */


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
/**
 * Panel that shows the radio expansion chosen in elencoEspansioniRadioCombo. For each of its 16
 * inputs it shows the name, the line number, and four words looked up in parole.
 */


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
 * Panel for custom voice messages. Each row of labels P1..P4 forms a chain in which a level is
 * usable only once the level before it holds a chosen word, and each P1U label depends on its
 * output combo.
 */


    /**
     * Index 0 of every output combo is the "DISABILITATO" entry, or the only "Nessuna uscita"
     * entry when no output qualifies, so the label is enabled only for a real output and only
     * while the combo itself is enabled.
     */
    private void uscita1comboItemStateChanged(ItemEvent evt) {
        P1U1.setEnabled((uscita1combo.getSelectedIndex() != 0 && uscita1combo.isEnabled()));
        // Passes the new state down the label's own chain so that dependent labels follow it at
        // once.
        P1U1PropertyChange(null);
    }

    private void uscita2comboItemStateChanged(ItemEvent evt) {
        // Any index other than 0 is a real output number; when no output qualifies the combo has a
        // single entry and this label stays disabled.
        P1U2.setEnabled(uscita2combo.getSelectedIndex() != 0);
        P1U2PropertyChange(null);
    }

    private void uscita3comboItemStateChanged(ItemEvent evt) {
        P1U3.setEnabled(uscita3combo.getSelectedIndex() != 0);
        P1U3PropertyChange(null);
    }

    private void uscita4comboItemStateChanged(ItemEvent evt) {
        P1U4.setEnabled(uscita4combo.getSelectedIndex() != 0);
        P1U4PropertyChange(null);
    }

    private void uscita5comboItemStateChanged(ItemEvent evt) {
        P1U5.setEnabled(uscita5combo.getSelectedIndex() != 0);
        P1U5PropertyChange(null);
    }

    private void uscita6comboItemStateChanged(ItemEvent evt) {
        P1U6.setEnabled(uscita6combo.getSelectedIndex() != 0);
        P1U6PropertyChange(null);
    }

    private void uscita7comboItemStateChanged(ItemEvent evt) {
        P1U7.setEnabled(uscita7combo.getSelectedIndex() != 0);
        P1U7PropertyChange(null);
    }

    private void uscita8comboItemStateChanged(ItemEvent evt) {
        P1U8.setEnabled(uscita8combo.getSelectedIndex() != 0);
        P1U8PropertyChange(null);
    }

    private void abilitatoItemStateChanged(ItemEvent evt) {
        abilita();
    }

    private void jToggleButton1ItemStateChanged(ItemEvent evt) {
        vocabolarioPanel.setVisible(jToggleButton1.isSelected());
        if (jToggleButton1.isSelected()) {
            jToggleButton1.setText("Nascondi vocabolario");
        } else {
            jToggleButton1.setText("Mostra vocabolario");
        }
    }

    /**
     * Clicks open the word dialog while messages are enabled, and also on tab index 2 whatever the
     * checkbox says.
     */
    private void parolaMouseClicked(MouseEvent evt) {
        if (abilitato.isSelected() || jTabbedPane1.getSelectedIndex() == 2) {
            showPopup((JLabel) evt.getSource());
        }
    }

    /**
     * Opens the word-choice dialog for one label; a disabled label is ignored.
     */
    public void showPopup(JLabel sorgente) {
        if (sorgente.isEnabled()) {
            // The dialog receives the same word list and reminder map the panel holds, before its
            // vocabulary is built from them.
            Popup pop = new Popup(configurazioneParziale, KappaM);
            pop.setKappaM(KappaM);
            pop.setParole_KappaM(parole_KappaM);
            pop.set_proMemoria_Registrati(promemoria_Registrati);
            pop.inizializzaVocabolario();
            // Records which dialog and which label are current; this panel is registered as the
            // dialog's action listener.
            popCorrente = pop;
            labelCorrente = sorgente;
            pop.addActionListener(this);
            pop.setLocationRelativeTo(this);
            pop.setVisible(true);
            pop.repaint();
            pop.addWindowListener(new WindowAdapter() {

                @Override
                public void windowClosed(WindowEvent e) {
                    System.out.println("jdialog window closed event received");
                    // On close the reminders edited in the dialog replace the panel's map, so the
                    // next dialog starts from them. The map is read from popCorrente, the most
                    // recently opened dialog.
                    promemoria_Registrati = popCorrente.get_proMemoria_Registrati();
                }

                @Override
                public void windowClosing(WindowEvent e) {
                    System.out.println("jdialog window closing event received");
                }
            });
        }
    }

    /**
     * Enables or disables every child of the five panels together with the checkbox caption and
     * colour.
     */
    public void abilita() {
        Component[] tuttiComponenti1 = jPanel1.getComponents();
        Component[] tuttiComponenti2 = jPanel2.getComponents();
        Component[] tuttiComponenti5 = jPanel5.getComponents();
        Component[] tuttiComponenti7 = jPanel7.getComponents();
        Component[] tuttiComponenti8 = jPanel8.getComponents();

        if (!abilitato.isSelected()) {
            abilitato.setText("Messaggi voce personalizzati-Disabilitati");
            abilitato.setForeground(new java.awt.Color(204, 51, 0));
            for (int i = 0; i < tuttiComponenti1.length; i++) {
                tuttiComponenti1[i].setEnabled(false);
            }
            for (int i = 0; i < tuttiComponenti2.length; i++) {
                tuttiComponenti2[i].setEnabled(false);
            }
            for (int i = 0; i < tuttiComponenti5.length; i++) {
                tuttiComponenti5[i].setEnabled(false);
            }
            for (int i = 0; i < tuttiComponenti7.length; i++) {
                tuttiComponenti7[i].setEnabled(false);
            }
            for (int i = 0; i < tuttiComponenti8.length; i++) {
                tuttiComponenti8[i].setEnabled(false);
            }
        } else {
            abilitato.setText("Messaggi voce personalizzati-Abilitati");
            abilitato.setForeground(new java.awt.Color(0, 153, 51));
            for (int i = 0; i < tuttiComponenti1.length; i++) {
                tuttiComponenti1[i].setEnabled(true);
            }
            for (int i = 0; i < tuttiComponenti2.length; i++) {
                tuttiComponenti2[i].setEnabled(true);
            }
            for (int i = 0; i < tuttiComponenti5.length; i++) {
                tuttiComponenti5[i].setEnabled(true);
            }
            for (int i = 0; i < tuttiComponenti7.length; i++) {
                tuttiComponenti7[i].setEnabled(true);
            }
            for (int i = 0; i < tuttiComponenti8.length; i++) {
                tuttiComponenti8[i].setEnabled(true);
            }

            // Re-enabling resets the dependent labels from the current configuration
            inizializzaAree(configurazioneParziale);
            inizializzaLinee(configurazioneParziale);
            // Radio lines are set up only when the configuration is not PRE30; the property
            // refresh below still runs for them.
            if (!configurazioneParziale.getVersionPRE30()) {
                inizializzaLineeRadio(configurazioneParziale);
            }

            aggiornaPropertiesAree();
            aggiornaPropertiesLinee();
            aggiornaPropertiesLineeRadio();
            aggiornaPropertiesUscite();
        }
        // Re-enabled last so that, if the checkbox sits in one of the panels above, the loops
        // never leave it unclickable.
        abilitato.setEnabled(true);
    }

    public void setKappaM(boolean val) {
        this.KappaM = val;
    }

    public boolean getKappaM() {
        return this.KappaM;
    }

    /**
     * Builds the shared list of outputs that are manual or have event type 26, and loads it into
     * all eight combos.
     */
    private void inizializzaUscite(GlobalConfiguration configurazione) {
        int numero = 0;

        // Counting pass. It must apply the same test as the filling pass below, because it sizes
        // the arrays that pass fills.
        for (int i = 0; i < configurazione.espansioniUscite.length; i++) {
            for (int j = 0; j < configurazione.getNumeroIngressiPerEspansione(); j++) {
                if (configurazioneParziale.espansioniUscite[i].uscite[j].getAttivazioneManuale() || configurazione.espansioniUscite[i].uscite[j].getTipoEvento() == 26) {
                    numero++;
                }
            }
        }
        if (numero > 0) {
            // One extra slot for the entry at index 0.
            usciteConfigurate = new String[numero + 1];
            numeriUsciteConfigurate = new String[numero + 1];

            usciteConfigurate[0] = "DISABILITATO";
            numeriUsciteConfigurate[0] = "0";
            // Filling restarts at 1 so that index 0 keeps the sentinel.
            numero = 1;

            for (int i = 0; i < configurazione.espansioniUscite.length; i++) {
                for (int j = 0; j < configurazione.getNumeroIngressiPerEspansione(); j++) {
                    if (configurazioneParziale.espansioniUscite[i].uscite[j].getAttivazioneManuale() || configurazione.espansioniUscite[i].uscite[j].getTipoEvento() == 26) {
                        // Output numbers count eight per expansion starting from 1, e.g. expansion
                        // i = 1, output j = 2 gives 8*1 + 3 = 11.
                        numeriUsciteConfigurate[numero] = Integer.toString(8 * i + (j + 1));
                        // Displayed text is "number - name"; numeriUsciteConfigurate keeps the
                        // bare number at the same index.
                        usciteConfigurate[numero] = numeriUsciteConfigurate[numero] + " - " + configurazione.espansioniUscite[i].uscite[j].getNome();
                        numero++;
                    }
                }
            }
        } else {
            // With no qualifying output both arrays hold a single index-0 entry, so every combo
            // shows only this text.
            usciteConfigurate = new String[]{"Nessuna uscita su COMANDO MANUALE"};
            numeriUsciteConfigurate = new String[]{"0"};
        }
        // Each combo gets its own model built over the same array.
        uscita1combo.setModel(new javax.swing.DefaultComboBoxModel<String>(usciteConfigurate));
        uscita2combo.setModel(new javax.swing.DefaultComboBoxModel<String>(usciteConfigurate));
        uscita3combo.setModel(new javax.swing.DefaultComboBoxModel<String>(usciteConfigurate));
        uscita4combo.setModel(new javax.swing.DefaultComboBoxModel<String>(usciteConfigurate));
        uscita5combo.setModel(new javax.swing.DefaultComboBoxModel<String>(usciteConfigurate));
        uscita6combo.setModel(new javax.swing.DefaultComboBoxModel<String>(usciteConfigurate));
        uscita7combo.setModel(new javax.swing.DefaultComboBoxModel<String>(usciteConfigurate));
        uscita8combo.setModel(new javax.swing.DefaultComboBoxModel<String>(usciteConfigurate));
    }

    /**
     * When KappaM is set the word list comes from parole_KappaM, which must already be assigned or
     * parole ends up null.
     */
    private void inizializzaParole(GlobalConfiguration configurazione) {
        if (KappaM) {
            parole = parole_KappaM;
        } else {
            parole = configurazione.getParole();
        }
    }

    /**
     * Returns the index of the first case-insensitive match in parole, or -1 when there is none.
     * parole must be initialised and valore must not be null.
     */
    private int trovaIndice(String valore) {
        int risultato = -1, cont = 0;
        boolean trovato = false;

        while (!trovato && cont < parole.length) {
            if (valore.equalsIgnoreCase(parole[cont])) {
                trovato = true;
                risultato = cont;
            } else {
                cont++;
            }
        }

        return risultato;
    }

    /**
     * Always reports success.
     */
    public boolean controllaProgrammazione() {
        boolean esito = true;
        return esito;
    }

    /**
     * "Selezionare" is the placeholder for a label with no word chosen. P2 is enabled only when P1
     * has a word and is itself enabled.
     */
    private void P1A1PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A1.setEnabled(((!P1A1.getText().equalsIgnoreCase("Selezionare")) && P1A1.isEnabled()));
        // A cleared P1 disables the rest of the chain directly, and the cascade below disables it
        // again.
        if (P1A1.getText().equalsIgnoreCase("Selezionare")) {
            P3A1.setEnabled(false);
            P4A1.setEnabled(false);
        }
        // Cascades so that P3 and P4 are re-evaluated from the new P2 state.
        P2A1PropertyChange(null);
    }

    /**
     * P3 follows P2; if P3 becomes unusable, P4 is disabled too before it is re-evaluated.
     */
    private void P2A1PropertyChange(java.beans.PropertyChangeEvent evt) {
        boolean verifica = ((!P2A1.getText().equalsIgnoreCase("Selezionare")) && P2A1.isEnabled());
        P3A1.setEnabled(verifica);
        if (!verifica) {
            P4A1.setEnabled(false);
        }
        P3A1PropertyChange(null);
    }

    /**
     * Last link: P4 is usable only when P3 has a word and is enabled.
     */
    private void P3A1PropertyChange(java.beans.PropertyChangeEvent evt) {
        boolean verifica = ((!P3A1.getText().equalsIgnoreCase("Selezionare")) && P3A1.isEnabled());
        P4A1.setEnabled(verifica);
    }

    private void P1A2PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A2.setEnabled(((!P1A2.getText().equalsIgnoreCase("Selezionare")) && P1A2.isEnabled()));
        if (P1A2.getText().equalsIgnoreCase("Selezionare")) {
            P3A2.setEnabled(false);
            P4A2.setEnabled(false);
        }
        P2A2PropertyChange(null);
    }

    private void P2A2PropertyChange(java.beans.PropertyChangeEvent evt) {
        boolean verifica = ((!P2A2.getText().equalsIgnoreCase("Selezionare")) && P2A2.isEnabled());
        P3A2.setEnabled(verifica);
        if (!verifica) {
            P4A2.setEnabled(false);
        }
        P3A2PropertyChange(null);
    }

    private void P3A2PropertyChange(java.beans.PropertyChangeEvent evt) {
        boolean verifica = ((!P3A2.getText().equalsIgnoreCase("Selezionare")) && P3A2.isEnabled());
        P4A2.setEnabled(verifica);
    }

    private void P1A3PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A3.setEnabled(((!P1A3.getText().equalsIgnoreCase("Selezionare")) && P1A3.isEnabled()));
        if (P1A3.getText().equalsIgnoreCase("Selezionare")) {
            P3A3.setEnabled(false);
            P4A3.setEnabled(false);
        }
        P2A3PropertyChange(null);
    }

    private void P2A3PropertyChange(java.beans.PropertyChangeEvent evt) {
        boolean verifica = ((!P2A3.getText().equalsIgnoreCase("Selezionare")) && P2A3.isEnabled());
        P3A3.setEnabled(verifica);
        if (!verifica) {
            P4A3.setEnabled(false);
        }
        P3A3PropertyChange(null);
    }

    private void P3A3PropertyChange(java.beans.PropertyChangeEvent evt) {
        boolean verifica = ((!P3A3.getText().equalsIgnoreCase("Selezionare")) && P3A3.isEnabled());
        P4A3.setEnabled(verifica);
    }

    private void P1A4PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A4.setEnabled(((!P1A4.getText().equalsIgnoreCase("Selezionare")) && P1A4.isEnabled()));
        if (P1A4.getText().equalsIgnoreCase("Selezionare")) {
            P3A4.setEnabled(false);
            P4A4.setEnabled(false);
        }
        P2A4PropertyChange(null);
    }

    private void P2A4PropertyChange(java.beans.PropertyChangeEvent evt) {
        boolean verifica = ((!P2A4.getText().equalsIgnoreCase("Selezionare")) && P2A4.isEnabled());
        P3A4.setEnabled(verifica);
        if (!verifica) {
            P4A4.setEnabled(false);
        }
        P3A4PropertyChange(null);
    }

    private void P3A4PropertyChange(java.beans.PropertyChangeEvent evt) {
        boolean verifica = ((!P3A4.getText().equalsIgnoreCase("Selezionare")) && P3A4.isEnabled());
        P4A4.setEnabled(verifica);
    }

    private void P1A5PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A5.setEnabled(((!P1A5.getText().equalsIgnoreCase("Selezionare")) && P1A5.isEnabled()));
        if (P1A5.getText().equalsIgnoreCase("Selezionare")) {
            P3A5.setEnabled(false);
            P4A5.setEnabled(false);
        }
        P2A5PropertyChange(null);
    }

    private void P1A6PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A6.setEnabled(((!P1A6.getText().equalsIgnoreCase("Selezionare")) && P1A6.isEnabled()));
        if (P1A6.getText().equalsIgnoreCase("Selezionare")) {
            P3A6.setEnabled(false);
            P4A6.setEnabled(false);
        }
        P2A6PropertyChange(null);
    }

    private void P1A7PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A7.setEnabled(((!P1A7.getText().equalsIgnoreCase("Selezionare")) && P1A7.isEnabled()));
        if (P1A7.getText().equalsIgnoreCase("Selezionare")) {
            P3A7.setEnabled(false);
            P4A7.setEnabled(false);
        }
        P2A7PropertyChange(null);
    }

    private void P1A8PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A8.setEnabled(((!P1A8.getText().equalsIgnoreCase("Selezionare")) && P1A8.isEnabled()));
        if (P1A8.getText().equalsIgnoreCase("Selezionare")) {
            P3A8.setEnabled(false);
            P4A8.setEnabled(false);
        }
        P2A8PropertyChange(null);
    }

    private void P1A9PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A9.setEnabled(((!P1A9.getText().equalsIgnoreCase("Selezionare")) && P1A9.isEnabled()));
        if (P1A9.getText().equalsIgnoreCase("Selezionare")) {
            P3A9.setEnabled(false);
            P4A9.setEnabled(false);
        }
        P2A9PropertyChange(null);
    }

    private void P1A10PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A10.setEnabled(((!P1A10.getText().equalsIgnoreCase("Selezionare")) && P1A10.isEnabled()));
        if (P1A10.getText().equalsIgnoreCase("Selezionare")) {
            P3A10.setEnabled(false);
            P4A10.setEnabled(false);
        }
        P2A10PropertyChange(null);
    }

    private void P1A11PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A11.setEnabled(((!P1A11.getText().equalsIgnoreCase("Selezionare")) && P1A11.isEnabled()));
        if (P1A11.getText().equalsIgnoreCase("Selezionare")) {
            P3A11.setEnabled(false);
            P4A11.setEnabled(false);
        }
        P2A11PropertyChange(null);
    }

    private void P1A12PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A12.setEnabled(((!P1A12.getText().equalsIgnoreCase("Selezionare")) && P1A12.isEnabled()));
        if (P1A12.getText().equalsIgnoreCase("Selezionare")) {
            P3A12.setEnabled(false);
            P4A12.setEnabled(false);
        }
        P2A12PropertyChange(null);
    }

    private void P1A13PropertyChange(java.beans.PropertyChangeEvent evt) {
        P2A13.setEnabled(((!P1A13.getText().equalsIgnoreCase("Selezionare")) && P1A13.isEnabled()));
        if (P1A13.getText().equalsIgnoreCase("Selezionare")) {
            P3A13.setEnabled(false);
            P4A13.setEnabled(false);
        }
        P2A13PropertyChange(null);
    }
/**
 * Panel of labels wired as chains P1 -> P2 -> P3 -> P4 that share a suffix. A level is enabled
 * only while the level above it is enabled and its text is not "Selezionare", compared ignoring
 * case, so "SELEZIONARE" also counts as no choice. Every handler calls getText() without a null
 * check, so each label must hold non-null text or the handler throws NullPointerException.
 */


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
/**
 * Grid of labels, columns P1 to P4 across rows U1 to U8 and R1 to R10. A column in a row becomes
 * enabled only when every column to its left is enabled and holds a value other than
 * "Selezionare". Each PropertyChange handler re-runs the cascade from its own column to the end of
 * the row. For example, setting P1U3 back to "Selezionare" disables P2U3, P3U3 and P4U3 in one
 * call.
 */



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
/**
 * This panel holds the labels for wired lines, radio lines, areas and outputs, and keeps their
 * enabled states consistent. It listens for the word-selection popup and writes the chosen word
 * into the label that opened it.
 */

    /* ============================================
    FINE VARIABILI  
    =============================================== */

    /* ============================================
    INIZIO AGGIORNA PROPERTIES  
    =============================================== */    
    
       private void aggiornaPropertiesAree(){
        
        
          // The area handlers are called with a null event purely to recompute enabled states from
          // the current labels. They must not depend on the event object.
          P1A1PropertyChange(null);
          P1A2PropertyChange(null);
          P1A3PropertyChange(null);
          P1A4PropertyChange(null);
          P1A5PropertyChange(null);
          P1A6PropertyChange(null);
          P1A7PropertyChange(null);
          P1A8PropertyChange(null);
          P1A9PropertyChange(null);
          P1A10PropertyChange(null);
          P1A11PropertyChange(null);
          P1A12PropertyChange(null);
          P1A13PropertyChange(null);
          P1A14PropertyChange(null);
          P1A15PropertyChange(null);
          P1A16PropertyChange(null);

          P2A1PropertyChange(null);
          P2A2PropertyChange(null);
          P2A3PropertyChange(null);
          P2A4PropertyChange(null);
          P2A5PropertyChange(null);
          P2A6PropertyChange(null);
          P2A7PropertyChange(null);
          P2A8PropertyChange(null);
          P2A9PropertyChange(null);
          P2A10PropertyChange(null);
          P2A11PropertyChange(null);
          P2A12PropertyChange(null);
          P2A13PropertyChange(null);
          P2A14PropertyChange(null);
          P2A15PropertyChange(null);
          P2A16PropertyChange(null);

          P3A1PropertyChange(null);
          P3A2PropertyChange(null);
          P3A3PropertyChange(null);
          P3A4PropertyChange(null);
          P3A5PropertyChange(null);
          P3A6PropertyChange(null);
          P3A7PropertyChange(null);
          P3A8PropertyChange(null);
          P3A9PropertyChange(null);
          P3A10PropertyChange(null);
          P3A11PropertyChange(null);
          P3A12PropertyChange(null);
          P3A13PropertyChange(null);
          P3A14PropertyChange(null);
          P3A15PropertyChange(null);
          P3A16PropertyChange(null);

     }
    
       
//---------------    
    
    private void aggiornaPropertiesLinee(){

       int minimoIndice = 8;
       // The selected expansion decides which inputs' stato drives the eight wired rows.
       int selezione = elencoEspansioniCombo.getSelectedIndex();
       // There are eight wired lines per expansion. The index picks the matching input of the
       // expansion chosen in the combo.
       for(int i = 0; i < minimoIndice; i++){

         // The try sits inside the loop, so a null label array, row or expansion skips only that
         // row. The stack trace is printed and the remaining rows are still processed.
         try{
             if(abilitato.isSelected()){
                   // An input whose stato is false greys out its whole row: header, name and all
                   // four words. When the checkbox is unselected, the loop leaves every row as it
                   // was.
                   if(configurazioneParziale.espansioniIngressi[selezione].ingressi[i].getStato() == false){

                            labelIntestazioneLinee[i].setEnabled(false);
                            labelNomeLinee[i].setEnabled(false);

                            Parola1Linee[i].setEnabled(false);
                            Parola2Linee[i].setEnabled(false);
                            Parola3Linee[i].setEnabled(false);
                            Parola4Linee[i].setEnabled(false);
                    }else{

                              labelIntestazioneLinee[i].setEnabled(true);    
                              labelNomeLinee[i].setEnabled(true);

                              Parola1Linee[i].setEnabled(true);
                              Parola2Linee[i].setEnabled(true);
                              Parola3Linee[i].setEnabled(true);
                              Parola4Linee[i].setEnabled(true);

                      }
             }
         }catch(java.lang.NullPointerException e){
            e.printStackTrace();
          }
        }
      
        // These cascades run after the loop on purpose. The loop sets the enabled state of every
        // word from the input's stato, and the cascades then narrow words two to four to the text
        // chosen in the word before.
        P1L1PropertyChange(null);
        P1L2PropertyChange(null);
        P1L3PropertyChange(null);
        P1L4PropertyChange(null);
        P1L5PropertyChange(null);
        P1L6PropertyChange(null);
        P1L7PropertyChange(null);
        P1L8PropertyChange(null);

        P2L1PropertyChange(null);
        P2L2PropertyChange(null);
        P2L3PropertyChange(null);
        P2L4PropertyChange(null);
        P2L5PropertyChange(null);
        P2L6PropertyChange(null);
        P2L7PropertyChange(null);
        P2L8PropertyChange(null);

        P3L1PropertyChange(null);
        P3L2PropertyChange(null);
        P3L3PropertyChange(null);
        P3L4PropertyChange(null);
        P3L5PropertyChange(null);
        P3L6PropertyChange(null);
        P3L7PropertyChange(null);
        P3L8PropertyChange(null);

  }
    
//---------------    
    
    
    private void aggiornaPropertiesLineeRadio(){
      int minimoIndice = 16;
      // The selected radio expansion decides which inputs' stato drives the sixteen radio rows.
      int selezione = elencoEspansioniRadioCombo.getSelectedIndex();
      // There are sixteen radio lines per expansion, indexed the same way into the selected radio
      // expansion.
      for(int i = 0; i < minimoIndice; i++){

        try{

             if(abilitato.isSelected()){
                  if(configurazioneParziale.espansioniRadio[selezione].ingressi[i].getStato() == false){

                           labelIntestazioneLineeRadio[i].setEnabled(false);
                           labelNomeLineeRadio[i].setEnabled(false);

                           Parola1LineeRadio[i].setEnabled(false);
                           Parola2LineeRadio[i].setEnabled(false);
                           Parola3LineeRadio[i].setEnabled(false);
                           Parola4LineeRadio[i].setEnabled(false);
                   }else{

                             labelIntestazioneLineeRadio[i].setEnabled(true);
                             labelNomeLineeRadio[i].setEnabled(true);

                             Parola1LineeRadio[i].setEnabled(true);
                             Parola2LineeRadio[i].setEnabled(true);
                             Parola3LineeRadio[i].setEnabled(true);
                             Parola4LineeRadio[i].setEnabled(true);

                     }
            }
          }catch(java.lang.NullPointerException e){
            e.printStackTrace();
           }
   }
      
        // All calls pass a null event, which the handlers here never read. Going word one, then
        // word two, then word three means each step sees the states already settled by the one
        // before. The repeated calls only recompute the same result.
        P1R1PropertyChange(null);
        P1R2PropertyChange(null);
        P1R3PropertyChange(null);
        P1R4PropertyChange(null);
        P1R5PropertyChange(null);
        P1R6PropertyChange(null);
        P1R7PropertyChange(null);
        P1R8PropertyChange(null);
        P1R9PropertyChange(null);
        P1R10PropertyChange(null);
        P1R11PropertyChange(null);
        P1R12PropertyChange(null);
        P1R13PropertyChange(null);
        P1R14PropertyChange(null);
        P1R15PropertyChange(null);
        P1R16PropertyChange(null);

        P2R1PropertyChange(null);
        P2R2PropertyChange(null);
        P2R3PropertyChange(null);
        P2R4PropertyChange(null);
        P2R5PropertyChange(null);
        P2R6PropertyChange(null);
        P2R7PropertyChange(null);
        P2R8PropertyChange(null);
        P2R9PropertyChange(null);
        P2R10PropertyChange(null);
        P2R11PropertyChange(null);
        P2R12PropertyChange(null);
        P2R13PropertyChange(null);
        P2R14PropertyChange(null);
        P2R15PropertyChange(null);
        P2R16PropertyChange(null);

        P3R1PropertyChange(null);
        P3R2PropertyChange(null);
        P3R3PropertyChange(null);
        P3R4PropertyChange(null);
        P3R5PropertyChange(null);
        P3R6PropertyChange(null);
        P3R7PropertyChange(null);
        P3R8PropertyChange(null);
        P3R9PropertyChange(null);
        P3R10PropertyChange(null);
        P3R11PropertyChange(null);
        P3R12PropertyChange(null);
        P3R13PropertyChange(null);
        P3R14PropertyChange(null);
        P3R15PropertyChange(null);
        P3R16PropertyChange(null);
  }
    
//---------------        
    
       private void aggiornaPropertiesUscite(){

           // The output combos are refreshed the same way, with a null item event, so each handler
           // must cope with a missing event.
           uscita1comboItemStateChanged(null);
           uscita2comboItemStateChanged(null);
           uscita3comboItemStateChanged(null);
           uscita4comboItemStateChanged(null);
           uscita5comboItemStateChanged(null);
           uscita6comboItemStateChanged(null);
           uscita7comboItemStateChanged(null);
           uscita8comboItemStateChanged(null);

     }    
    
    
    
 /* ============================================
      FINE AGGIORNA PROPERTIES  
 =============================================== */

 
 /* ============================================
      INIZIO  P2R10  
 =============================================== */

 private void P2R10PropertyChange(java.beans.PropertyChangeEvent evt) {
     
    // The text "Selezionare" (compared ignoring case) is the placeholder for "nothing chosen".
    // Within one row the four words form a chain. A word is enabled only when the word before it
    // is enabled and holds a real choice, so disabling one word must switch off every word after
    // it.
    boolean verifica = (!P2R10.getText().equalsIgnoreCase("Selezionare")) && P2R10.isEnabled() ;
     
    P3R10.setEnabled(verifica);
    // The fourth word is switched off as soon as the third is. The call below then recomputes it
    // from the third word's own state.
    if(verifica == false) P4R10.setEnabled(false);
    P3R10PropertyChange(null);       
 }
 
 /* ============================================
      FINE P2R10  
 =============================================== */

  /* ============================================
      INIZIO P3R10  
 =============================================== */
 private void P3R10PropertyChange(java.beans.PropertyChangeEvent evt) {
    
    // The last word is enabled only if the third is enabled and holds a real choice.
    boolean verifica = (!P3R10.getText().equalsIgnoreCase("Selezionare")) && P3R10.isEnabled();
    P4R10.setEnabled(verifica);     
     
 }
   /* ============================================
      FINE P3R10  
 =============================================== */   
    
 
/* ============================================
      INIZIO P1R11 
 =============================================== */ 
   private void P1R11PropertyChange(java.beans.PropertyChangeEvent evt) {
    
    P2R11.setEnabled((!P1R11.getText().equalsIgnoreCase("Selezionare")) && P1R11.isEnabled());
    // This tests only the placeholder text, not whether the first word is enabled. A disabled
    // first word with real text still turns the later words off, but through the cascade below:
    // the second word is disabled, so the third and fourth follow.
    if(P1R11.getText().equalsIgnoreCase("Selezionare")) {
     P3R11.setEnabled(false); 
     P4R11.setEnabled(false);
   }  
     // The cascade must run after the second word's state is set, because each handler reads
     // isEnabled() of the word it checks.
     P2R11PropertyChange(null);   
 }
 /* ============================================
      FINE P1R11 
 =============================================== */   



/* ============================================
      INIZIO P2R11 
 =============================================== */     

 private void P2R11PropertyChange(java.beans.PropertyChangeEvent evt) {
  
    boolean verifica = (!P2R11.getText().equalsIgnoreCase("Selezionare")) && P2R11.isEnabled();
        
    P3R11.setEnabled(verifica);
    if(verifica == false) P4R11.setEnabled(false);
      
    P3R11PropertyChange(null);      
     
 }
 /* ============================================
      FINE P2R11 
 =============================================== */
 
 /* ============================================
      INIZIO P3R11 
 =============================================== */                 
  private void P3R11PropertyChange(java.beans.PropertyChangeEvent evt) {
  
    boolean verifica = (!P3R11.getText().equalsIgnoreCase("Selezionare")) && P3R11.isEnabled();
        
    P4R11.setEnabled(verifica);   
     
 } 

 /* ============================================
      FINE P3R11 
 =============================================== */
 
  /* ============================================
      INIZIO P1R12 
 =============================================== */
 
  private void P1R12PropertyChange(java.beans.PropertyChangeEvent evt) {
    
    P2R12.setEnabled((!P1R12.getText().equalsIgnoreCase("Selezionare")) && P1R12.isEnabled());
    if(P1R12.getText().equalsIgnoreCase("Selezionare")) {
      P3R12.setEnabled(false); 
      P4R12.setEnabled(false);
    }
    P2R12PropertyChange(null);     
 }
 
 /* ============================================
      FINE P1R12 
 =============================================== */  


/* ============================================
      INIZIO P2R12 
 =============================================== */               
   private void P2R12PropertyChange(java.beans.PropertyChangeEvent evt) {
  
    boolean verifica = (!P2R12.getText().equalsIgnoreCase("Selezionare")) && P2R12.isEnabled();
        
    P3R12.setEnabled(verifica);
    if(verifica == false) P4R12.setEnabled(false);
      
    P3R12PropertyChange(null);      
     
 }                  

 
 /* ============================================
      FINE P2R12 
 =============================================== */  
    
 /* ============================================
      INIZIO P3R12 
 =============================================== */                  
    private void P3R12PropertyChange(java.beans.PropertyChangeEvent evt) {
 
    boolean verifica = (!P3R12.getText().equalsIgnoreCase("Selezionare")) && P3R12.isEnabled();
    
    P4R12.setEnabled(verifica);    
    
 }                       
/* ============================================
   FINE P3R12
 =============================================== */  


 /* ============================================
   INIZIO P1R13
 =============================================== */  
    private void P1R13PropertyChange(java.beans.PropertyChangeEvent evt) {
    
    P2R13.setEnabled((!P1R13.getText().equalsIgnoreCase("Selezionare")) && P1R13.isEnabled());
    if(P1R13.getText().equalsIgnoreCase("Selezionare")) {
     P3R13.setEnabled(false); 
     P4R13.setEnabled(false);
    }
     P2R13PropertyChange(null);    
 }                        
 
/* ============================================
   FINE P1R13
 =============================================== */ 
 
     /* ============================================
   INIZIO P2R13
 =============================================== */ 
  private void P2R13PropertyChange(java.beans.PropertyChangeEvent evt) {
  
    boolean verifica = (!P2R13.getText().equalsIgnoreCase("Selezionare")) && P2R13.isEnabled();
        
    P3R13.setEnabled(verifica);
    if(verifica == false) P4R13.setEnabled(false);
    P3R13PropertyChange(null);    
    
 }   
/* ============================================
   FINE P2R13
 =============================================== */   
      
/* ============================================
   INIZIO P3R13
 =============================================== */     
   private void P3R13PropertyChange(java.beans.PropertyChangeEvent evt) {
  
    boolean verifica = (!P3R13.getText().equalsIgnoreCase("Selezionare")) && P3R13.isEnabled();
        
    P4R13.setEnabled(verifica);      
     
 }
 /* ============================================
   FINE P3R13
 =============================================== */     
   
/* ============================================
   INIZIO P1R14
 =============================================== */   
  private void P1R14PropertyChange(java.beans.PropertyChangeEvent evt) { 
    
    P2R14.setEnabled((!P1R14.getText().equalsIgnoreCase("Selezionare")) && P1R14.isEnabled());
    if(P1R14.getText().equalsIgnoreCase("Selezionare")) {
      P3R14.setEnabled(false); 
      P4R14.setEnabled(false);
     }
    P2R14PropertyChange(null);      
 }    
 /* ============================================
   FINE P1R14
 =============================================== */                        
  
    /* ============================================
   INIZIO P2R14
 =============================================== */     
    
    
    private void P2R14PropertyChange(java.beans.PropertyChangeEvent evt) {
  
    boolean verifica = (!P2R14.getText().equalsIgnoreCase("Selezionare")) && P2R14.isEnabled();
        
    P3R14.setEnabled(verifica);
    if(verifica == false) P4R14.setEnabled(false);
    P3R14PropertyChange(null);     
    
}  
/* ============================================
   FINE P2R14
 =============================================== */            
  
    /* ============================================
   INIZIO P3R14
 =============================================== */     
     private void P3R14PropertyChange(java.beans.PropertyChangeEvent evt) {
  
    boolean verifica = (!P3R14.getText().equalsIgnoreCase("Selezionare")) && P3R14.isEnabled(); 
        
    P4R14.setEnabled(verifica);      
 }                         
/* ============================================
   FINE P3R14
 =============================================== */    
    
     /* ============================================
   INIZIO P1R15
 =============================================== */       
 private void P1R15PropertyChange(java.beans.PropertyChangeEvent evt) {
    
    P2R15.setEnabled((!P1R15.getText().equalsIgnoreCase("Selezionare")) && P1R15.isEnabled());
    if(P1R15.getText().equalsIgnoreCase("Selezionare")) {
      P3R15.setEnabled(false); 
      P4R15.setEnabled(false);
    }
     P2R15PropertyChange(null);    
 }     
 
 
/* ============================================
   FINE P1R15
 =============================================== */      

   
    /* ============================================
   INIZIO P2R15
 =============================================== */         
 
     private void P2R15PropertyChange(java.beans.PropertyChangeEvent evt) {
  
   boolean verifica = (!P2R15.getText().equalsIgnoreCase("Selezionare")) && P2R15.isEnabled(); 
        
   P3R15.setEnabled(verifica);
   if(verifica == false) P4R15.setEnabled(false);
   P3R15PropertyChange(null);  
 }
                 
/* ============================================
   FINE P2R15
 =============================================== */      

   
     /* ============================================
   INIZIO P3R15
 =============================================== */  
     private void P3R15PropertyChange(java.beans.PropertyChangeEvent evt) {
  
   boolean verifica = (!P3R15.getText().equalsIgnoreCase("Selezionare")) && P3R15.isEnabled();  
        
    P4R15.setEnabled(verifica);      
 }
                       
/* ============================================
   FINE P3R15
 =============================================== */
     
 
/* ============================================
   INIZIO P1R16
 =============================================== */   
    
  private void P1R16PropertyChange(java.beans.PropertyChangeEvent evt) { 

  P2R16.setEnabled((!P1R16.getText().equalsIgnoreCase("Selezionare")) && P1R16.isEnabled());
 
  if(P1R16.getText().equalsIgnoreCase("Selezionare")){
    P3R16.setEnabled(false); 
    P4R16.setEnabled(false);
  }  
  P2R16PropertyChange(null);   
 }                      

/* ============================================
   FINE P1R16
 =============================================== */   
    
 /* ============================================
  INIZIO P2R16
 =============================================== */   
  private void P2R16PropertyChange(java.beans.PropertyChangeEvent evt) {

  boolean verifica = (!P2R16.getText().equalsIgnoreCase("Selezionare")) && P2R16.isEnabled();
    
  P3R16.setEnabled(verifica);
    if(verifica == false){ 
            P4R16.setEnabled(false);
    }
    P3R16PropertyChange(null); 
    
 }  
/* ============================================
   FINE P2R16
 =============================================== */   

 /* ============================================
    INIZIO P3R16
 =============================================== */   
    private void P3R16PropertyChange(java.beans.PropertyChangeEvent evt) {
    
    boolean verifica = (!P3R16.getText().equalsIgnoreCase("Selezionare")) && P3R16.isEnabled();  
        
    P4R16.setEnabled(verifica);        
 }                                                        

/* ============================================
   FINE P3R16
 =============================================== */ 
    
    
 /* ============================================
   INIZIO actionPerformed
 =============================================== */       
 
 public void actionPerformed(ActionEvent e){
 
   // Every incoming action command is printed, including ones that are otherwise ignored.
   System.out.println("EVENTO " + e.getActionCommand());
        
    
   // Only the "SELEZIONATO" command changes anything, and only while both a current label and a
   // popup are set. Any other command is just printed.
   if(e.getActionCommand().equalsIgnoreCase("SELEZIONATO") && labelCorrente != null && popCorrente != null){
      
        // The popup's selection is used as an index into parole, so it must lie between 0 and
        // parole.length - 1. Otherwise the array access throws.
        labelCorrente.setText(parole[popCorrente.getSelection()]); 
        // The popup's map replaces the panel's own reference. It is read before the popup is
        // disposed.
        promemoria_Registrati = popCorrente.get_proMemoria_Registrati(); 
        popCorrente.dispose();
        
   } 
     
 }
 
 
 private void fireActionEvent(ActionEvent evt) {
     ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
     // Listeners are notified from the last one added to the first.
     for (int i = listenerList.length-1; i>=0; i--) {
        listenerList[i].actionPerformed(evt);  
        
     }
 }
 
/* ============================================
   FINE actionPerformed
 =============================================== */  
 
/* ============================================
   INIZIO set_proMemoria_Registrati
 =============================================== */  
 
  public void set_proMemoria_Registrati(LinkedHashMap par){
   
      // The map is stored by reference, not copied. Later changes the caller makes to it show up
      // here.
      promemoria_Registrati = par;
  
   
   
  }
 
 /* ============================================
   INIZIO get_proMemoria_Registrati
 =============================================== */    
 
   public LinkedHashMap get_proMemoria_Registrati(){
   
      // This returns the same map object that is held here, so changes made by the caller affect
      // this panel.
      return promemoria_Registrati;
  
   
   
  }

  /**
   * Add the specified event listener to receive events from this object.
   */
  public void addActionListener(ActionListener listener) {
    listeners.add(ActionListener.class, listener);
  }

  /**
   * Remove the specified event listener so it no longer receives events from this object.
   */
  public void removeActionListener(ActionListener listener) {
      
    // With no listener list, removal does nothing.
    if (listeners != null) listeners.remove(ActionListener.class, listener);
  }   
  
  /* ============================================
   FINE GESTIONE LISTENERS
 =============================================== */
}
