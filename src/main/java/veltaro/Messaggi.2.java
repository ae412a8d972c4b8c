package veltaro;

import applicazione.GlobalConfiguration;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.LinkedHashMap;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.KeyStroke;
import javax.swing.event.EventListenerList;

/**
 * This panel shows areas, wired lines and radio lines, each with a header, a name and four word
 * labels, plus a vocabulary grid. All of its data comes from the shared GlobalConfiguration.
 */
public class Messaggi extends javax.swing.JPanel implements java.awt.event.ActionListener {
 
    /**
     * This holds the listeners that are told when the panel fires an action event, such as the
     * Alt+K "TEST" event.
     */
    EventListenerList listeners;
    GlobalConfiguration configurazioneParziale;
    String[] usciteConfigurate;
    String[] numeriUsciteConfigurate;

	private int[] paroleAree;
    private int[] paroleUscite;
    private int[] usciteMap;

	private int espansioneCorrente;
	private JLabel labelCorrente;
	private Popup popCorrente;

    private javax.swing.JLabel[] labelIntestazioneAree;
    private javax.swing.JLabel[] labelNomeAree;
    private javax.swing.JLabel[] Parola1Aree;
    private javax.swing.JLabel[] Parola2Aree;
    private javax.swing.JLabel[] Parola3Aree;
    private javax.swing.JLabel[] Parola4Aree;

    private javax.swing.JLabel[] labelIntestazioneLinee;
    private javax.swing.JLabel[] labelNomeLinee;
    private javax.swing.JLabel[] Parola1Linee;
    private javax.swing.JLabel[] Parola2Linee;
    private javax.swing.JLabel[] Parola3Linee;
    private javax.swing.JLabel[] Parola4Linee;

    private javax.swing.JLabel[] labelIntestazioneLineeRadio;
    private javax.swing.JLabel[] labelNomeLineeRadio;
    private javax.swing.JLabel[] Parola1LineeRadio;
    private javax.swing.JLabel[] Parola2LineeRadio;
    private javax.swing.JLabel[] Parola3LineeRadio;
    private javax.swing.JLabel[] Parola4LineeRadio;    
    
 
	/**
	 * When true, the vocabulary comes from parole_KappaM instead of the configuration. The
	 * constructor starts it as false.
	 */
	private boolean KappaM;
	private String DirKappa;
         private String[] parole_KappaM;
         /**
          * This holds records loaded from "<serial>_Registrati.srn" and keeps their insertion
          * order. It is empty when there is no serial number or no such file.
          */
         private LinkedHashMap promemoria_Registrati;

    private javax.swing.JLabel P1A1;
    private javax.swing.JLabel P1A10;
    private javax.swing.JLabel P1A11;
    private javax.swing.JLabel P1A12;
    private javax.swing.JLabel P1A13;
    private javax.swing.JLabel P1A14;
    private javax.swing.JLabel P1A15;
    private javax.swing.JLabel P1A16;
    private javax.swing.JLabel P1A2;
    private javax.swing.JLabel P1A3;
    private javax.swing.JLabel P1A4;
    private javax.swing.JLabel P1A5;
    private javax.swing.JLabel P1A6;
    private javax.swing.JLabel P1A7;
    private javax.swing.JLabel P1A8;
    private javax.swing.JLabel P1A9;
    private javax.swing.JLabel P1L1;
    private javax.swing.JLabel P1L2;
    private javax.swing.JLabel P1L3;
    private javax.swing.JLabel P1L4;
    private javax.swing.JLabel P1L5;
    private javax.swing.JLabel P1L6;
    private javax.swing.JLabel P1L7;
    private javax.swing.JLabel P1L8;
    private javax.swing.JLabel P1R1;
    private javax.swing.JLabel P1R10;
    private javax.swing.JLabel P1R11;
    private javax.swing.JLabel P1R12;
    private javax.swing.JLabel P1R13;
    private javax.swing.JLabel P1R14;
    private javax.swing.JLabel P1R15;
    private javax.swing.JLabel P1R16;
    private javax.swing.JLabel P1R2;
    private javax.swing.JLabel P1R3;
    private javax.swing.JLabel P1R4;
    private javax.swing.JLabel P1R5;
    private javax.swing.JLabel P1R6;
    private javax.swing.JLabel P1R7;
    private javax.swing.JLabel P1R8;
    private javax.swing.JLabel P1R9;
    private javax.swing.JLabel P2A1;
    private javax.swing.JLabel P2A10;
    private javax.swing.JLabel P2A11;
    private javax.swing.JLabel P2A12;
    private javax.swing.JLabel P2A13;
    private javax.swing.JLabel P2A14;
    private javax.swing.JLabel P2A15;
    private javax.swing.JLabel P2A16;
    private javax.swing.JLabel P2A2;
    private javax.swing.JLabel P2A3;
    private javax.swing.JLabel P2A4;
    private javax.swing.JLabel P2A5;
    private javax.swing.JLabel P2A6;
    private javax.swing.JLabel P2A7;
    private javax.swing.JLabel P2A8;
    private javax.swing.JLabel P2A9;
    private javax.swing.JLabel P2L1;
    private javax.swing.JLabel P2L2;
    private javax.swing.JLabel P2L3;
    private javax.swing.JLabel P2L4;
    private javax.swing.JLabel P2L5;
    private javax.swing.JLabel P2L6;
    private javax.swing.JLabel P2L7;
    private javax.swing.JLabel P2L8;
    private javax.swing.JLabel P2R1;
    private javax.swing.JLabel P2R10;
    private javax.swing.JLabel P2R11;
    private javax.swing.JLabel P2R12;
    private javax.swing.JLabel P2R13;
    private javax.swing.JLabel P2R14;
    private javax.swing.JLabel P2R15;
    private javax.swing.JLabel P2R16;
    private javax.swing.JLabel P2R2;
    private javax.swing.JLabel P2R3;
    private javax.swing.JLabel P2R4;
    private javax.swing.JLabel P2R5;
    private javax.swing.JLabel P2R6;
    private javax.swing.JLabel P2R7;
    private javax.swing.JLabel P2R8;
    private javax.swing.JLabel P2R9;
    private javax.swing.JLabel P3A1;
    private javax.swing.JLabel P3A10;
    private javax.swing.JLabel P3A11;
    private javax.swing.JLabel P3A12;
    private javax.swing.JLabel P3A13;
    private javax.swing.JLabel P3A14;
    private javax.swing.JLabel P3A15;
    private javax.swing.JLabel P3A16;
    private javax.swing.JLabel P3A2;
    private javax.swing.JLabel P3A3;
    private javax.swing.JLabel P3A4;
    private javax.swing.JLabel P3A5;
    private javax.swing.JLabel P3A6;
    private javax.swing.JLabel P3A7;
    private javax.swing.JLabel P3A8;
    private javax.swing.JLabel P3A9;
    private javax.swing.JLabel P3L1;
    private javax.swing.JLabel P3L2;
    private javax.swing.JLabel P3L3;
    private javax.swing.JLabel P3L4;
    private javax.swing.JLabel P3L5;
    private javax.swing.JLabel P3L6;
    private javax.swing.JLabel P3L7;
    private javax.swing.JLabel P3L8;
    private javax.swing.JLabel P3R1;
    private javax.swing.JLabel P3R10;
    private javax.swing.JLabel P3R11;
    private javax.swing.JLabel P3R12;
    private javax.swing.JLabel P3R13;
    private javax.swing.JLabel P3R14;
    private javax.swing.JLabel P3R15;
    private javax.swing.JLabel P3R16;
    private javax.swing.JLabel P3R2;
    private javax.swing.JLabel P3R3;
    private javax.swing.JLabel P3R4;
    private javax.swing.JLabel P3R5;
    private javax.swing.JLabel P3R6;
    private javax.swing.JLabel P3R7;
    private javax.swing.JLabel P3R8;
    private javax.swing.JLabel P3R9;
    private javax.swing.JLabel P4A1;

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

}
