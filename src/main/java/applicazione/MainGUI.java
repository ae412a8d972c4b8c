package applicazione;

import comunicazione.Comandi;
import comunicazione.ConnectionManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.jdesktop.application.FrameView;
import org.jdesktop.application.SingleFrameApplication;

import veltaro.MenuVeltaro;
import veltaro.Messaggi;
import veltaro.NumeriTelefonici;

/**
 * The main window: it holds the current configuration and the panel connection, shows the
 * configuration sections and handles the events the screens fire.
 */
public class MainGUI extends FrameView implements ActionListener {

    // sezioni mostrate nell'area principale; l'indice è anche la posizione nell'elenco a sinistra
    public static final int PAGINA_INIZIALE = 0;
    public static final int CENTRALE = 1;
    public static final int AREE = 2;
    public static final int GRUPPI_RITARDO = 3;
    public static final int INGRESSI = 4;          // 4, 5, 6: scheda, RS485 1, RS485 2
    public static final int USCITE = 7;            // 7, 8, 9
    public static final int TASTIERE = 10;         // 10, 11: RS485 1, RS485 2
    public static final int LETTORI_CHIAVE = 12;   // 12, 13: RS485 1, RS485 2
    public static final int RADIO = 14;            // 14, 15: RS485 1, RS485 2
    public static final int UTENTI_TASTIERA = 16;
    public static final int UTENTI_CHIAVE = 17;
    public static final int FESTIVITA = 18;
    public static final int COMUNICATORE = 19;
    public static final int KAPPANET = 20;
    public static final int KAPPAWIFI = 21;
    public static final int STORICO = 22;
    public static final int PROGRAMMA = 23;
    // pagine aperte dal menu del comunicatore, fuori dall'elenco
    public static final int NUMERI = 24;
    public static final int MESSAGGI = 25;

    private static final String[] NOMI_SEZIONI = {"Pagina iniziale", "Centrale", "Aree", "Gruppi di ritardo",
        "Ingressi su scheda", "Ingressi RS485 1", "Ingressi RS485 2",
        "Uscite su scheda", "Uscite RS485 1", "Uscite RS485 2",
        "Tastiere RS485 1", "Tastiere RS485 2",
        "Lettori di chiave RS485 1", "Lettori di chiave RS485 2",
        "Ricevitori radio RS485 1", "Ricevitori radio RS485 2",
        "Utenti tastiera", "Utenti chiave", "Festività", "Comunicatore", "KappaNet", "KappaWIFI",
        "Storico eventi", "Programmazione centrale"};

    private static final String NOME_FILE_CONNESSIONI = "connessioni.dat";

    private GlobalConfiguration configurazione;
    private cloudConfiguration configurazioneCloud;
    private kappaWifiConfiguration configurazioneWifi;
    private configurazioneNomiTelecomandi nomiTelecomandi;
    private ConnectionManager connectionMngr;
    private Comandi comandi;
    private String dirKappa;

    private JComponent pannelloCorrente;
    private int currentPanel;
    private int sezionePrecedente;
    private boolean cambioSezioneInCorso;
    private boolean confSalvata;
    private byte[] configurazioneSalvata;
    private File fileConfigurazione;

    /**
     * The folder the program keeps its own files in: the system property "dirKappa", or a Kappa
     * folder in the user's home.
     */
    public static String getDirKappa() {
        return System.getProperty("dirKappa", System.getProperty("user.home") + File.separator + "Kappa");
    }

    public MainGUI(SingleFrameApplication app) {
        super(app);

        initComponents();

        dirKappa = getDirKappa();
        new File(dirKappa).mkdirs();
        new File(dirKappa + "\\Local Data").mkdirs(); // la cartella dei dati locali, come la scrivono ComConnection e Messaggi
        connectionMngr = new ConnectionManager(NOME_FILE_CONNESSIONI, dirKappa);
        comandi = new Comandi(connectionMngr);
        comandi.addActionListener(this);

        currentPanel = PAGINA_INIZIALE;
        sezionePrecedente = PAGINA_INIZIALE;
        confSalvata = false;
        mostraPannello(paginaIniziale);
        abilitaSezioni();
        aggiornaStatoConnessione();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        mainPanel = new JPanel();
        jSplitPane1 = new JSplitPane();
        elencoSezioniScrollPane = new JScrollPane();
        elencoSezioni = new JList();
        areaPrincipale = new JScrollPane();
        paginaIniziale = new SimpleGradientPanel();
        titoloLabel = new JLabel();
        menuBar = new JMenuBar();
        fileMenu = new JMenu();
        nuovaMenuItem = new JMenuItem();
        apriMenuItem = new JMenuItem();
        salvaMenuItem = new JMenuItem();
        salvaConNomeMenuItem = new JMenuItem();
        esciMenuItem = new JMenuItem();
        centraleMenu = new JMenu();
        connessioniMenu = new JMenu();
        scegliConnessioneMenuItem = new JMenuItem();
        aggiungiConnessioneMenuItem = new JMenuItem();
        eliminaConnessioneMenuItem = new JMenuItem();
        connettiMenuItem = new JMenuItem();
        disconnettiMenuItem = new JMenuItem();
        leggiMenuItem = new JMenuItem();
        scriviMenuItem = new JMenuItem();
        storicoMenuItem = new JMenuItem();
        statusPanel = new JPanel();
        statoConnessioneLabel = new JLabel();
        statoConfigurazioneLabel = new JLabel();

        mainPanel.setName("mainPanel");
        mainPanel.setPreferredSize(new Dimension(1000, 700));
        mainPanel.setLayout(new BorderLayout());

        jSplitPane1.setDividerLocation(210);
        jSplitPane1.setName("jSplitPane1");

        elencoSezioni.setModel(new DefaultListModel());
        elencoSezioni.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        elencoSezioni.setName("elencoSezioni");
        elencoSezioni.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                elencoSezioniValueChanged(evt);
            }
        });
        elencoSezioniScrollPane.setViewportView(elencoSezioni);

        jSplitPane1.setLeftComponent(elencoSezioniScrollPane);

        areaPrincipale.setName("areaPrincipale");
        areaPrincipale.getVerticalScrollBar().setUnitIncrement(16);
        jSplitPane1.setRightComponent(areaPrincipale);

        mainPanel.add(jSplitPane1, BorderLayout.CENTER);

        paginaIniziale.setStartColor(new Color(220, 230, 255));
        paginaIniziale.setEndColor(Color.WHITE);
        paginaIniziale.setDirection(0);
        paginaIniziale.setName("paginaIniziale");
        paginaIniziale.setLayout(new BorderLayout());

        titoloLabel.setFont(new Font("Tahoma", Font.BOLD, 16));
        titoloLabel.setHorizontalAlignment(SwingConstants.CENTER);
        titoloLabel.setText("<html><center>Configurazione della centrale<br><br>"
                + "File: nuova configurazione, apri o salva<br>"
                + "Centrale: connessione, lettura e scrittura della configurazione</center></html>");
        titoloLabel.setName("titoloLabel");
        paginaIniziale.add(titoloLabel, BorderLayout.CENTER);

        menuBar.setName("menuBar");

        fileMenu.setText("File");
        fileMenu.setName("fileMenu");

        nuovaMenuItem.setText("Nuova configurazione...");
        nuovaMenuItem.setName("nuovaMenuItem");
        nuovaMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nuovaMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(nuovaMenuItem);

        apriMenuItem.setText("Apri...");
        apriMenuItem.setName("apriMenuItem");
        apriMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                apriMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(apriMenuItem);

        salvaMenuItem.setText("Salva");
        salvaMenuItem.setName("salvaMenuItem");
        salvaMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                salvaMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(salvaMenuItem);

        salvaConNomeMenuItem.setText("Salva con nome...");
        salvaConNomeMenuItem.setName("salvaConNomeMenuItem");
        salvaConNomeMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                salvaConNomeMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(salvaConNomeMenuItem);
        fileMenu.addSeparator();

        esciMenuItem.setText("Esci");
        esciMenuItem.setName("esciMenuItem");
        esciMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                getApplication().exit(evt);
            }
        });
        fileMenu.add(esciMenuItem);

        menuBar.add(fileMenu);

        centraleMenu.setText("Centrale");
        centraleMenu.setName("centraleMenu");

        connessioniMenu.setText("Connessioni");
        connessioniMenu.setName("connessioniMenu");

        scegliConnessioneMenuItem.setText("Scegli connessione...");
        scegliConnessioneMenuItem.setName("scegliConnessioneMenuItem");
        scegliConnessioneMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                scegliConnessioneMenuItemActionPerformed(evt);
            }
        });
        connessioniMenu.add(scegliConnessioneMenuItem);

        aggiungiConnessioneMenuItem.setText("Aggiungi connessione TCP...");
        aggiungiConnessioneMenuItem.setName("aggiungiConnessioneMenuItem");
        aggiungiConnessioneMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                aggiungiConnessioneMenuItemActionPerformed(evt);
            }
        });
        connessioniMenu.add(aggiungiConnessioneMenuItem);

        eliminaConnessioneMenuItem.setText("Elimina connessione...");
        eliminaConnessioneMenuItem.setName("eliminaConnessioneMenuItem");
        eliminaConnessioneMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                eliminaConnessioneMenuItemActionPerformed(evt);
            }
        });
        connessioniMenu.add(eliminaConnessioneMenuItem);

        centraleMenu.add(connessioniMenu);

        connettiMenuItem.setText("Connetti...");
        connettiMenuItem.setName("connettiMenuItem");
        connettiMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                connettiMenuItemActionPerformed(evt);
            }
        });
        centraleMenu.add(connettiMenuItem);

        disconnettiMenuItem.setText("Disconnetti");
        disconnettiMenuItem.setName("disconnettiMenuItem");
        disconnettiMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                disconnettiMenuItemActionPerformed(evt);
            }
        });
        centraleMenu.add(disconnettiMenuItem);
        centraleMenu.addSeparator();

        leggiMenuItem.setText("Leggi configurazione dalla centrale");
        leggiMenuItem.setName("leggiMenuItem");
        leggiMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                leggiMenuItemActionPerformed(evt);
            }
        });
        centraleMenu.add(leggiMenuItem);

        scriviMenuItem.setText("Scrivi configurazione nella centrale...");
        scriviMenuItem.setName("scriviMenuItem");
        scriviMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mostraSezione(PROGRAMMA);
            }
        });
        centraleMenu.add(scriviMenuItem);

        storicoMenuItem.setText("Storico eventi");
        storicoMenuItem.setName("storicoMenuItem");
        storicoMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                mostraSezione(STORICO);
            }
        });
        centraleMenu.add(storicoMenuItem);

        menuBar.add(centraleMenu);

        statusPanel.setName("statusPanel");
        statusPanel.setBorder(BorderFactory.createEmptyBorder(2, 6, 2, 6));
        statusPanel.setLayout(new BorderLayout());

        statoConnessioneLabel.setName("statoConnessioneLabel");
        statusPanel.add(statoConnessioneLabel, BorderLayout.WEST);

        statoConfigurazioneLabel.setName("statoConfigurazioneLabel");
        statusPanel.add(statoConfigurazioneLabel, BorderLayout.EAST);

        setComponent(mainPanel);
        setMenuBar(menuBar);
        setStatusBar(statusPanel);
    }// </editor-fold>

    // ------------------------------------------------------------------ stato per ConfirmExit

    /**
     * True when the configuration, with what the open screen holds, equals the one last saved or
     * opened.
     */
    public boolean getConfSalvata() {
        if (configurazione != null && pannelloCorrente != null) {
            salvaSezione(pannelloCorrente);
        }
        if (confSalvata && !Arrays.equals(fotografiaConfigurazione(), configurazioneSalvata)) {
            confSalvata = false;
        }
        return confSalvata;
    }

    public int getCurrentPanel() {
        return currentPanel;
    }

    /**
     * Asked on exit: true when the exit may go on.
     */
    public boolean controllaZoneRadio() {
        return true;
    }

    /**
     * Logs out and closes the panel connection when one is open; does nothing otherwise.
     */
    public void chiudiPorta() {
        try {
            if (connectionMngr.getCurrent().collegato()) {
                if (connectionMngr.getCurrent().isLoggato()) {
                    comandi.logout();
                }
                connectionMngr.getCurrent().chiudiPorta();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        aggiornaStatoConnessione();
    }

    public void salvaConfSuFileEChiudi() {
        salvaConfigurazione(false);
    }

    // ------------------------------------------------------------------ configurazione

    public GlobalConfiguration getConfigurazione() {
        return configurazione;
    }

    public cloudConfiguration getConfigurazioneCloud() {
        return configurazioneCloud;
    }

    public kappaWifiConfiguration getConfigurazioneWifi() {
        return configurazioneWifi;
    }

    public configurazioneNomiTelecomandi getNomiTelecomandi() {
        return nomiTelecomandi;
    }

    public ConnectionManager getConnectionManager() {
        return connectionMngr;
    }

    public Comandi getComandi() {
        return comandi;
    }

    public JComponent getPannelloCorrente() {
        return pannelloCorrente;
    }

    /**
     * Replaces the configuration and its holders, then goes back to the start page.
     */
    public void impostaConfigurazione(GlobalConfiguration nuova, cloudConfiguration cloud,
            kappaWifiConfiguration wifi, configurazioneNomiTelecomandi nomi) {
        configurazione = nuova;
        configurazioneCloud = cloud;
        configurazioneWifi = wifi;
        nomiTelecomandi = nomi;
        pannelloCorrente = null;
        currentPanel = PAGINA_INIZIALE;
        mostraPannello(paginaIniziale);
        abilitaSezioni();
    }

    /**
     * New configuration for a panel version (0, 1 or 2) with its default values.
     */
    public void nuovaConfigurazione(int versione, boolean pre30) {
        impostaConfigurazione(new GlobalConfiguration(versione, true, pre30), new cloudConfiguration(),
                new kappaWifiConfiguration(), new configurazioneNomiTelecomandi());
        fileConfigurazione = null;
        confSalvata = false;
    }

    private void nuovaMenuItemActionPerformed(ActionEvent evt) {
        if (!lasciaSezioneCorrente()) {
            return;
        }
        GlobalConfiguration prova = new GlobalConfiguration(0, true, false);
        JComboBox versioneCombo = new JComboBox();
        String[] versioni = new String[3];
        for (int i = 0; i < 3; i++) {
            prova.setVersioneCentrale(i);
            versioni[i] = "Versione " + i + " (" + prova.getNumeroAreeConfigurabili() + " aree)";
        }
        versioneCombo.setModel(new javax.swing.DefaultComboBoxModel(versioni));
        JCheckBox pre30CheckBox = new JCheckBox("Centrale con firmware precedente alla 3.0");
        JPanel scelta = new JPanel(new GridLayout(0, 1));
        scelta.add(new JLabel("Tipo di centrale:"));
        scelta.add(versioneCombo);
        scelta.add(pre30CheckBox);
        int risposta = JOptionPane.showConfirmDialog(getFrame(), scelta, "Nuova configurazione",
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (risposta == JOptionPane.OK_OPTION) {
            nuovaConfigurazione(versioneCombo.getSelectedIndex(), pre30CheckBox.isSelected());
        }
    }

    /**
     * Writes the configuration and its holders to the file; true when the write succeeded.
     */
    public boolean salvaConfigurazioneSuFile(File file) {
        if (pannelloCorrente != null) {
            if (!controllaSezione(pannelloCorrente)) {
                return false;
            }
            salvaSezione(pannelloCorrente);
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(configurazione);
            out.writeObject(configurazioneCloud);
            out.writeObject(configurazioneWifi);
            out.writeObject(nomiTelecomandi);
        } catch (Exception ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(getFrame(), "Impossibile salvare la configurazione:\n" + ex,
                    "Errore", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        fileConfigurazione = file;
        segnaConfigurazioneSalvata();
        return true;
    }

    /**
     * Reads a configuration and its holders written by salvaConfigurazioneSuFile.
     */
    public boolean apriConfigurazioneDaFile(File file) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            GlobalConfiguration letta = (GlobalConfiguration) in.readObject();
            cloudConfiguration cloud = (cloudConfiguration) in.readObject();
            kappaWifiConfiguration wifi = (kappaWifiConfiguration) in.readObject();
            configurazioneNomiTelecomandi nomi = (configurazioneNomiTelecomandi) in.readObject();
            impostaConfigurazione(letta, cloud, wifi, nomi);
        } catch (Exception ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(getFrame(), "Impossibile aprire la configurazione:\n" + ex,
                    "Errore", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        fileConfigurazione = file;
        segnaConfigurazioneSalvata();
        return true;
    }

    private void segnaConfigurazioneSalvata() {
        configurazioneSalvata = fotografiaConfigurazione();
        confSalvata = true;
        aggiornaTitolo();
    }

    private byte[] fotografiaConfigurazione() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(configurazione);
            out.writeObject(configurazioneCloud);
            out.writeObject(configurazioneWifi);
            out.writeObject(nomiTelecomandi);
        } catch (Exception ex) {
            return new byte[0];
        }
        return bytes.toByteArray();
    }

    private JFileChooser creaFileChooser() {
        JFileChooser chooser = new JFileChooser(fileConfigurazione != null ? fileConfigurazione.getParentFile() : new File(dirKappa));
        chooser.setFileFilter(new FileNameExtensionFilter("Configurazioni centrale (*.cfg)", "cfg"));
        return chooser;
    }

    private boolean salvaConfigurazione(boolean chiediNome) {
        if (configurazione == null) {
            return false;
        }
        File file = fileConfigurazione;
        if (file == null || chiediNome) {
            JFileChooser chooser = creaFileChooser();
            if (chooser.showSaveDialog(getFrame()) != JFileChooser.APPROVE_OPTION) {
                return false;
            }
            file = chooser.getSelectedFile();
            if (!file.getName().contains(".")) {
                file = new File(file.getPath() + ".cfg");
            }
        }
        return salvaConfigurazioneSuFile(file);
    }

    private void apriMenuItemActionPerformed(ActionEvent evt) {
        if (!lasciaSezioneCorrente()) {
            return;
        }
        JFileChooser chooser = creaFileChooser();
        if (chooser.showOpenDialog(getFrame()) == JFileChooser.APPROVE_OPTION) {
            apriConfigurazioneDaFile(chooser.getSelectedFile());
        }
    }

    private void salvaMenuItemActionPerformed(ActionEvent evt) {
        salvaConfigurazione(false);
    }

    private void salvaConNomeMenuItemActionPerformed(ActionEvent evt) {
        salvaConfigurazione(true);
    }

    private void aggiornaTitolo() {
        String nome = fileConfigurazione != null ? fileConfigurazione.getName() : "nuova configurazione";
        statoConfigurazioneLabel.setText(configurazione == null ? "" : "Configurazione: " + nome);
    }

    // ------------------------------------------------------------------ sezioni

    private void abilitaSezioni() {
        DefaultListModel modello = (DefaultListModel) elencoSezioni.getModel();
        cambioSezioneInCorso = true;
        modello.clear();
        modello.addElement(NOMI_SEZIONI[PAGINA_INIZIALE]);
        if (configurazione != null) {
            for (int i = 1; i < NOMI_SEZIONI.length; i++) {
                modello.addElement(NOMI_SEZIONI[i]);
            }
        }
        elencoSezioni.setSelectedIndex(currentPanel < NOMI_SEZIONI.length ? currentPanel : -1);
        cambioSezioneInCorso = false;
        boolean presente = configurazione != null;
        salvaMenuItem.setEnabled(presente);
        salvaConNomeMenuItem.setEnabled(presente);
        scriviMenuItem.setEnabled(presente);
        aggiornaTitolo();
    }

    private void elencoSezioniValueChanged(javax.swing.event.ListSelectionEvent evt) {
        if (cambioSezioneInCorso || evt.getValueIsAdjusting() || elencoSezioni.getSelectedIndex() < 0) {
            return;
        }
        mostraSezione(elencoSezioni.getSelectedIndex());
    }

    /**
     * Leaves the open screen (checked and saved into the configuration) and shows the section.
     * Returns false when the open screen refuses what the user entered.
     */
    public boolean mostraSezione(int sezione) {
        if (sezione != PAGINA_INIZIALE && configurazione == null) {
            return false;
        }
        if (!lasciaSezioneCorrente()) {
            selezionaInElenco(currentPanel);
            return false;
        }
        JComponent nuovo = sezione == PAGINA_INIZIALE ? null : creaSezione(sezione);
        sezionePrecedente = currentPanel;
        currentPanel = sezione;
        pannelloCorrente = nuovo;
        mostraPannello(nuovo != null ? nuovo : paginaIniziale);
        selezionaInElenco(sezione);
        return true;
    }

    private void selezionaInElenco(int sezione) {
        cambioSezioneInCorso = true;
        if (sezione < elencoSezioni.getModel().getSize()) {
            elencoSezioni.setSelectedIndex(sezione);
        } else {
            elencoSezioni.clearSelection();
        }
        cambioSezioneInCorso = false;
    }

    private void mostraPannello(JComponent pannello) {
        areaPrincipale.setViewportView(pannello);
        areaPrincipale.revalidate();
        areaPrincipale.repaint();
    }

    /**
     * Checks the open screen and saves it into the configuration; false when the check fails.
     */
    public boolean lasciaSezioneCorrente() {
        if (pannelloCorrente == null || configurazione == null) {
            return true;
        }
        if (!controllaSezione(pannelloCorrente)) {
            return false;
        }
        salvaSezione(pannelloCorrente);
        return true;
    }

    private JComponent creaSezione(int sezione) {
        JComponent pannello = null;
        switch (sezione) {
            case CENTRALE:
                EspansioneCentrale centrale = new EspansioneCentrale(configurazione);
                centrale.addActionListener(this);
                centrale.aggiornaTutto(configurazione);
                pannello = centrale;
                break;
            case AREE:
                Aree aree = new Aree(configurazione);
                aree.addActionListener(this);
                aree.aggiornaTutto(configurazione);
                pannello = aree;
                break;
            case GRUPPI_RITARDO:
                GruppiDiRitado gruppi = new GruppiDiRitado(configurazione);
                gruppi.addActionListener(this);
                gruppi.aggiornaTutto(configurazione);
                pannello = gruppi;
                break;
            case INGRESSI:
            case INGRESSI + 1:
            case INGRESSI + 2:
                EspansioniIngressi ingressi = new EspansioniIngressi(configurazione, sezione - INGRESSI);
                ingressi.addActionListener(this);
                ingressi.aggiornaTutto(configurazione);
                pannello = ingressi;
                break;
            case USCITE:
            case USCITE + 1:
            case USCITE + 2:
                EspansioniUscite uscite = new EspansioniUscite(configurazione, sezione - USCITE);
                uscite.addActionListener(this);
                uscite.aggiornaTutto(configurazione);
                pannello = uscite;
                break;
            case TASTIERE:
            case TASTIERE + 1:
                EspansioniTastiera tastiere = new EspansioniTastiera(configurazione, sezione - TASTIERE + 1);
                tastiere.addActionListener(this);
                tastiere.aggiornaTutto(configurazione);
                pannello = tastiere;
                break;
            case LETTORI_CHIAVE:
            case LETTORI_CHIAVE + 1:
                EspansioniChiave chiavi = new EspansioniChiave(configurazione, sezione - LETTORI_CHIAVE + 1);
                chiavi.addActionListener(this);
                chiavi.aggiornaTutto(configurazione);
                pannello = chiavi;
                break;
            case RADIO:
            case RADIO + 1:
                EspansioneRadio radio = new EspansioneRadio(configurazione, sezione - RADIO + 1, nomiTelecomandi);
                radio.addActionListener(this);
                radio.aggiornaTutto(configurazione, nomiTelecomandi);
                pannello = radio;
                break;
            case UTENTI_TASTIERA:
                DettaglioUtentiTastiera1 utentiTastiera = new DettaglioUtentiTastiera1(configurazione);
                utentiTastiera.addActionListener(this);
                utentiTastiera.aggiornaTutto(configurazione, false);
                pannello = utentiTastiera;
                break;
            case UTENTI_CHIAVE:
                DettaglioUtenteChiave utentiChiave = new DettaglioUtenteChiave(configurazione);
                utentiChiave.addActionListener(this);
                utentiChiave.aggiornaTutto(configurazione, false);
                pannello = utentiChiave;
                break;
            case FESTIVITA:
                Festivitue0 feste = new Festivitue0(configurazione);
                feste.aggiornaTutto(configurazione);
                pannello = feste;
                break;
            case COMUNICATORE:
                MenuVeltaro menuVeltaro = new MenuVeltaro(configurazione);
                menuVeltaro.addActionListener(this);
                menuVeltaro.aggiornaTutto(configurazione);
                pannello = menuVeltaro;
                break;
            case NUMERI:
                NumeriTelefonici numeri = new NumeriTelefonici(configurazione);
                numeri.addActionListener(this);
                numeri.setKappaM(kappaM);
                numeri.aggiornaTutto(configurazione);
                pannello = numeri;
                break;
            case MESSAGGI:
                Messaggi messaggi = new Messaggi(configurazione, dirKappa);
                messaggi.addActionListener(this);
                messaggi.setKappaM(kappaM);
                messaggi.aggiornaTutto(configurazione);
                pannello = messaggi;
                break;
            case KAPPANET:
                pannello = creaKappaNet();
                break;
            case KAPPAWIFI:
                pannello = creaKappaWifi();
                break;
            case STORICO:
                pannello = creaStorico();
                break;
            case PROGRAMMA:
                pannello = creaProgramma();
                break;
            default:
                break;
        }
        return pannello;
    }

    private boolean controllaSezione(JComponent pannello) {
        boolean esito = true;
        if (pannello instanceof EspansioneCentrale) {
            esito = ((EspansioneCentrale) pannello).controllaProgrammazione();
        } else if (pannello instanceof Aree) {
            esito = ((Aree) pannello).controllaProgrammazione();
        } else if (pannello instanceof GruppiDiRitado) {
            esito = ((GruppiDiRitado) pannello).controllaProgrammazione();
        } else if (pannello instanceof EspansioniIngressi) {
            esito = ((EspansioniIngressi) pannello).controllaProgrammazione();
        } else if (pannello instanceof EspansioniUscite) {
            esito = ((EspansioniUscite) pannello).controllaProgrammazione();
        } else if (pannello instanceof EspansioniTastiera) {
            esito = ((EspansioniTastiera) pannello).controllaProgrammazione();
        } else if (pannello instanceof EspansioniChiave) {
            esito = ((EspansioniChiave) pannello).controllaProgrammazione();
        } else if (pannello instanceof EspansioneRadio) {
            esito = ((EspansioneRadio) pannello).controllaProgrammazione();
        } else if (pannello instanceof DettaglioUtentiTastiera1) {
            esito = ((DettaglioUtentiTastiera1) pannello).controllaProgrammazione();
        } else if (pannello instanceof DettaglioUtenteChiave) {
            esito = ((DettaglioUtenteChiave) pannello).controllaProgrammazione();
        } else if (pannello instanceof Festivitue0) {
            esito = ((Festivitue0) pannello).controllaProgrammazione();
        } else if (pannello instanceof MenuVeltaro) {
            esito = ((MenuVeltaro) pannello).controllaProgrammazione();
        } else if (pannello instanceof NumeriTelefonici) {
            esito = ((NumeriTelefonici) pannello).controllaProgrammazione();
        } else if (pannello instanceof Messaggi) {
            esito = ((Messaggi) pannello).controllaProgrammazione();
        } else if (pannello instanceof KappaNet) {
            esito = ((KappaNet) pannello).controllaProgrammazione();
        } else if (pannello instanceof KappaWIFI) {
            esito = ((KappaWIFI) pannello).controllaProgrammazione();
        }
        return esito;
    }

    private void salvaSezione(JComponent pannello) {
        if (pannello instanceof EspansioneCentrale) {
            ((EspansioneCentrale) pannello).salvaTutto(configurazione);
        } else if (pannello instanceof Aree) {
            ((Aree) pannello).salvaTutto(configurazione);
        } else if (pannello instanceof GruppiDiRitado) {
            ((GruppiDiRitado) pannello).salvaTutto(configurazione);
        } else if (pannello instanceof EspansioniIngressi) {
            ((EspansioniIngressi) pannello).salvaTutto(configurazione);
        } else if (pannello instanceof EspansioniUscite) {
            ((EspansioniUscite) pannello).salvaTutto(configurazione);
        } else if (pannello instanceof EspansioniTastiera) {
            ((EspansioniTastiera) pannello).salvaTutto(configurazione);
        } else if (pannello instanceof EspansioniChiave) {
            ((EspansioniChiave) pannello).salvaTutto(configurazione);
        } else if (pannello instanceof EspansioneRadio) {
            ((EspansioneRadio) pannello).salvaTutto(configurazione, nomiTelecomandi);
        } else if (pannello instanceof DettaglioUtentiTastiera1) {
            ((DettaglioUtentiTastiera1) pannello).salvaTutto(configurazione);
        } else if (pannello instanceof DettaglioUtenteChiave) {
            ((DettaglioUtenteChiave) pannello).salvaTutto(configurazione);
        } else if (pannello instanceof Festivitue0) {
            ((Festivitue0) pannello).salvaTutto(configurazione);
        } else if (pannello instanceof MenuVeltaro) {
            ((MenuVeltaro) pannello).salvaTutto(configurazione);
        } else if (pannello instanceof NumeriTelefonici) {
            ((NumeriTelefonici) pannello).salvaTutto(configurazione);
        } else if (pannello instanceof Messaggi) {
            ((Messaggi) pannello).salvaTutto(configurazione);
            salvaParoleRegistrate((Messaggi) pannello);
        } else if (pannello instanceof KappaNet) {
            ((KappaNet) pannello).salvaTutto(configurazione);
        } else if (pannello instanceof KappaWIFI) {
            ((KappaWIFI) pannello).salvaTutto(configurazione, configurazioneWifi);
        }
    }

    /**
     * Writes the recorded words' memo of the panel to the file Messaggi reads it from.
     */
    private void salvaParoleRegistrate(Messaggi messaggi) {
        if (configurazione.getSerialNumber().isEmpty()) {
            return;
        }
        try {
            util.Serialization.serializeToFile(dirKappa + "\\Local Data/" + configurazione.getSerialNumber() + "_Registrati.srn",
                    messaggi.get_proMemoria_Registrati());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // ------------------------------------------------------------------ eventi delle schermate

    private boolean kappaM;

    public void actionPerformed(ActionEvent e) {
        String azione = e.getActionCommand();
        if (azione.equalsIgnoreCase("NUMERI") || azione.equalsIgnoreCase("MESSAGGI")) {
            kappaM = e.getID() == 1;
            mostraSezione(azione.equalsIgnoreCase("NUMERI") ? NUMERI : MESSAGGI);
        } else if (azione.equalsIgnoreCase("ACQUISISCISPINOTTO") || azione.equalsIgnoreCase("PROGRAMMASPINOTTO")) {
            gestisciSpinotto(e);
        } else if (azione.equalsIgnoreCase("PROGRAMMA")) {
            programmaCentrale((Programma) e.getSource());
        } else if (azione.equalsIgnoreCase("BACK")) {
            mostraSezione(sezionePrecedente);
        } else if (e.getSource() instanceof Storico || azione.equalsIgnoreCase("AVVIA_ACQUISIZIONE")) {
            gestisciStorico(e);
        } else if (e.getSource() instanceof EspansioneRadio) {
            gestisciRadio(e);
        } else if (azione.startsWith("RicercaIP") || azione.equalsIgnoreCase("RicercaRETI")
                || azione.equalsIgnoreCase("ProvaConnessione")) {
            gestisciModuli(e);
        }
    }

    // ------------------------------------------------------------------ connessione

    public boolean isConnesso() {
        return connectionMngr.getCurrent().collegato() && connectionMngr.getCurrent().isLoggato();
    }

    private void aggiornaStatoConnessione() {
        String nome = connectionMngr.getCurrentName();
        String dove = (nome == null || nome.isEmpty()) ? "porta COM" : nome.replace("+OK", "");
        if (isConnesso()) {
            statoConnessioneLabel.setText("Connesso alla centrale (" + dove + ")");
            statoConnessioneLabel.setForeground(new Color(0, 153, 51));
        } else {
            statoConnessioneLabel.setText("Non connesso (" + dove + ")");
            statoConnessioneLabel.setForeground(new Color(204, 0, 0));
        }
    }

    /**
     * Opens the chosen connection (Comandi.Inizio) and logs in with the code; false when the panel
     * is not found or the code is refused.
     */
    public boolean connetti(String codice) {
        boolean esito = comandi.Inizio() && comandi.login(codice);
        aggiornaStatoConnessione();
        return esito;
    }

    private void connettiMenuItemActionPerformed(ActionEvent evt) {
        if (!comandi.Inizio()) {
            aggiornaStatoConnessione();
            return;
        }
        while (true) {
            JPasswordField codiceField = new JPasswordField();
            int risposta = JOptionPane.showConfirmDialog(getFrame(), codiceField, "Inserire il codice",
                    JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (risposta != JOptionPane.OK_OPTION) {
                break;
            }
            if (connetti(new String(codiceField.getPassword()))) {
                JOptionPane.showMessageDialog(getFrame(), "Connesso alla centrale");
                break;
            }
            JOptionPane.showMessageDialog(getFrame(), "Codice errato", "Errore", JOptionPane.ERROR_MESSAGE);
        }
        aggiornaStatoConnessione();
    }

    private void disconnettiMenuItemActionPerformed(ActionEvent evt) {
        chiudiPorta();
    }

    private void aggiungiConnessioneMenuItemActionPerformed(ActionEvent evt) {
        JTextField nomeField = new JTextField();
        JTextField hostField = new JTextField("127.0.0.1");
        JTextField portaField = new JTextField();
        JPanel dati = new JPanel(new GridLayout(0, 2, 4, 4));
        dati.add(new JLabel("Nome:"));
        dati.add(nomeField);
        dati.add(new JLabel("Indirizzo:"));
        dati.add(hostField);
        dati.add(new JLabel("Porta:"));
        dati.add(portaField);
        int risposta = JOptionPane.showConfirmDialog(getFrame(), dati, "Aggiungi connessione TCP",
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
        if (risposta != JOptionPane.OK_OPTION) {
            return;
        }
        try {
            aggiungiConnessione(nomeField.getText().trim(), hostField.getText().trim(),
                    Integer.parseInt(portaField.getText().trim()));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(getFrame(), "Connessione non aggiunta: " + (ex.getMessage() != null ? ex.getMessage() : ex),
                    "Errore", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Saves a TCP connection under the name; the name may not be empty or hold '+'.
     */
    public void aggiungiConnessione(String nome, String host, int porta) throws Exception {
        if (nome.isEmpty() || nome.contains("+")) {
            throw new Exception("nome non valido");
        }
        connectionMngr.add(nome, new config.TcpConnection(host, porta));
    }

    private void eliminaConnessioneMenuItemActionPerformed(ActionEvent evt) {
        List<String> nomi = connectionMngr.getNames();
        if (nomi.isEmpty()) {
            JOptionPane.showMessageDialog(getFrame(), "Nessuna connessione salvata");
            return;
        }
        Object scelta = JOptionPane.showInputDialog(getFrame(), "Connessione da eliminare:", "Elimina connessione",
                JOptionPane.QUESTION_MESSAGE, null, nomi.toArray(), nomi.get(0));
        if (scelta == null) {
            return;
        }
        try {
            if (scelta.equals(connectionMngr.getCurrentName())) {
                chiudiPorta();
                connectionMngr.setCurrent(null);
            }
            connectionMngr.delete((String) scelta);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(getFrame(), "Connessione non eliminata: " + ex.getMessage(), "Errore", JOptionPane.ERROR_MESSAGE);
        }
        aggiornaStatoConnessione();
    }

    private void scegliConnessioneMenuItemActionPerformed(ActionEvent evt) {
        List<String> nomi = connectionMngr.getNames();
        Object[] scelte = new Object[nomi.size() + 1];
        scelte[0] = "Porta COM";
        for (int i = 0; i < nomi.size(); i++) {
            scelte[i + 1] = nomi.get(i);
        }
        String corrente = connectionMngr.getCurrentName();
        Object scelta = JOptionPane.showInputDialog(getFrame(), "Connessione da usare:", "Scegli connessione",
                JOptionPane.QUESTION_MESSAGE, null, scelte, corrente == null ? scelte[0] : corrente);
        if (scelta == null) {
            return;
        }
        try {
            scegliConnessione(scelta == scelte[0] ? null : ((String) scelta).replace("+OK", ""));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(getFrame(), "Connessione non disponibile", "Errore", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Makes the saved connection the current one (null: the COM port); an open connection is
     * closed first.
     */
    public void scegliConnessione(String nome) throws Exception {
        chiudiPorta();
        if (nome != null && !connectionMngr.contains(nome) && connectionMngr.contains(nome + "+OK")) {
            config.Connection segnata = connectionMngr.get(nome + "+OK");
            connectionMngr.delete(nome + "+OK");
            connectionMngr.add(nome, (config.TcpConnection) segnata);
        }
        connectionMngr.setCurrent(nome);
        aggiornaStatoConnessione();
    }

    // ------------------------------------------------------------------ lettura e scrittura

    private void leggiMenuItemActionPerformed(ActionEvent evt) {
        leggiConfigurazione();
    }

    public void leggiConfigurazione() {
    }

    private JComponent creaProgramma() {
        return null;
    }

    public void programmaCentrale(Programma programma) {
    }

    // ------------------------------------------------------------------ spinotti

    /**
     * ACQUISISCISPINOTTO reads the plug, PROGRAMMASPINOTTO writes a new code to it; the work runs
     * off the event thread and the key user screen gets the code.
     */
    private void gestisciSpinotto(ActionEvent e) {
        final DettaglioUtenteChiave schermata = (DettaglioUtenteChiave) e.getSource();
        final boolean programma = e.getActionCommand().equalsIgnoreCase("PROGRAMMASPINOTTO");
        if (!isConnesso()) {
            JOptionPane.showMessageDialog(getFrame(), "Nessuna centrale connessa: connettersi prima di usare lo spinotto.",
                    "Spinotto", JOptionPane.WARNING_MESSAGE);
            return;
        }
        schermata.warningSpinotto(true);
        new SwingWorker<String, Void>() {
            @Override
            protected String doInBackground() {
                return programma ? programmaSpinotto() : leggiSpinotto();
            }

            @Override
            protected void done() {
                schermata.warningSpinotto(false);
                String codice = "";
                try {
                    codice = get();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                mostraCodiceSpinotto(schermata, codice);
            }
        }.execute();
    }

    /**
     * Hands the plug's code to the key user screen; an empty code means the plug was not read.
     */
    public void mostraCodiceSpinotto(DettaglioUtenteChiave schermata, String codice) {
        if (codice.length() >= 8) {
            schermata.setCodice(codice);
            if (schermata.codiceOK()) {
                schermata.spinottoAcquisito(true);
            }
        } else {
            schermata.spinottoAcquisito(false);
            JOptionPane.showMessageDialog(getFrame(), "Spinotto non letto: nessuna risposta dalla centrale.",
                    "Spinotto", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Reads the code of the plug in the panel's reader; "" when none was read.
     */
    public String leggiSpinotto() {
        return comandi.acquisisci() ? comandi.getCodice() : "";
    }

    /**
     * Writes a new random code to the plug; "" when the panel did not confirm it.
     */
    public String programmaSpinotto() {
        return comandi.genera();
    }

    // ------------------------------------------------------------------ radio

    private void gestisciRadio(ActionEvent e) {
    }

    // ------------------------------------------------------------------ storico

    private Storico storico;
    private CustomDialog sceltaEventi;
    private boolean letturaStoricoInCorso;
    private volatile boolean interrompiStorico;

    // una riga di evento: 10 byte esadecimali separati da uno spazio
    private static final java.util.regex.Pattern RIGA_EVENTO = java.util.regex.Pattern.compile("[0-9A-F]{2}( [0-9A-F]{2}){9}");
    private static final java.util.regex.Pattern NUMERO = java.util.regex.Pattern.compile("\\d+");
    private static final java.util.regex.Pattern SERIALE = java.util.regex.Pattern.compile("SN\\s*(\\w+)");

    private JComponent creaStorico() {
        if (storico == null) {
            storico = new Storico();
            storico.addActionListener(this);
            preparaStorico();
        }
        return storico;
    }

    /**
     * Gives Storico the names of the configuration, the panel's firmware generation and serial
     * number, so the events it decodes show them.
     */
    private void preparaStorico() {
        storico.setHashMap(mappeNomiStorico());
        if (configurazione != null) {
            storico.setVersioneFWpre30(configurazione.getVersionPRE30());
            String seriale = configurazione.getSerialNumber();
            if (seriale != null && !seriale.isEmpty()) {
                storico.setSerialNumberCentrale(seriale);
            }
        }
    }

    /**
     * The 15 name maps in the order of Storico.setHashMap, keyed as decodificaStorico looks them
     * up: areas, users, timers and phone numbers by their index; expansions, keypads and key
     * readers by their id (id + 15 on RS485 line 2); inputs and outputs by their panel number;
     * remotes by their number from 1. Holidays, pre-holidays and system peripherals are never
     * looked up and stay empty.
     */
    private java.util.LinkedHashMap[] mappeNomiStorico() {
        java.util.LinkedHashMap[] mappe = new java.util.LinkedHashMap[15];
        for (int i = 0; i < mappe.length; i++) {
            mappe[i] = new java.util.LinkedHashMap();
        }
        GlobalConfiguration conf = configurazione;
        if (conf == null) {
            return mappe;
        }
        if (conf.aree != null) {
            for (int i = 0; i < conf.aree.length; i++) {
                // i nomi delle aree vengono accodati: l'a capo li divide tra le due righe della colonna Aree/Gruppi
                String nome = conf.aree[i].getNomeArea();
                if (nome != null) {
                    mappe[0].put(i, nome.trim() + " \n");
                }
            }
        }
        if (conf.espansioniIngressi != null) {
            for (zaldeNor.datiEspansioniIngressi espansione : conf.espansioniIngressi) {
                mettiNomePeriferica(mappe[1], espansione.getCanaleEspansione(), espansione.getIdEspansione(), espansione.getNomeEspansione());
                for (zaldeNor.datiIngresso ingresso : espansione.getIngressi()) {
                    mettiNome(mappe[2], ingresso.getProgressivo(), ingresso.getNome());
                }
            }
        }
        // dal firmware 3.0 i concentratori radio hanno gli id 12..14 delle espansioni ingressi
        if (conf.espansioniRadio != null && !conf.getVersionPRE30()) {
            for (zaldeNor.datiEspansioniRadio radio : conf.espansioniRadio) {
                mettiNomePeriferica(mappe[1], radio.getCanaleEspansione(), radio.getIdEspansione(), radio.getNomeEspansione());
                for (zaldeNor.datiIngressoRadio ingresso : radio.getIngressi()) {
                    mettiNome(mappe[2], ingresso.getProgressivo(), ingresso.getNome());
                }
            }
        }
        if (conf.espansioniTastiera != null) {
            for (zaldeNor.datiEspansioniTastiera tastiera : conf.espansioniTastiera) {
                mettiNomePeriferica(mappe[3], tastiera.getCanaleEspansione(), tastiera.getIdEspansione(), tastiera.getNomeEspansione());
            }
        }
        if (conf.utentiTastiera != null) {
            for (int i = 0; i < conf.utentiTastiera.length; i++) {
                mettiNome(mappe[4], i, conf.utentiTastiera[i].getUsername());
            }
        }
        if (conf.espansioniChiave != null) {
            for (zaldeNor.datiEspansioniChiave lettore : conf.espansioniChiave) {
                mettiNomePeriferica(mappe[5], lettore.getCanaleEspansione(), lettore.getIdEspansione(), lettore.getNomeEspansione());
            }
        }
        if (conf.utentiChiave != null) {
            for (int i = 0; i < conf.utentiChiave.length; i++) {
                mettiNome(mappe[6], i, conf.utentiChiave[i].getUsername());
            }
        }
        if (conf.espansioniUscite != null) {
            for (zaldeNor.datiEspansioniUscite espansione : conf.espansioniUscite) {
                mettiNomePeriferica(mappe[7], espansione.getCanaleEspansione(), espansione.getIdEspansione(), espansione.getNomeEspansione());
                for (zaldeNor.datiUscita uscita : espansione.getUscite()) {
                    mettiNome(mappe[8], uscita.getProgressivo(), uscita.getNome());
                }
            }
        }
        if (conf.espansioniTimer != null) {
            for (int i = 0; i < conf.espansioniTimer.length; i++) {
                mettiNome(mappe[9], i, conf.espansioniTimer[i].getNomeEspansione());
            }
        }
        if (conf.numeriTelefonici != null) {
            for (int i = 0; i < conf.numeriTelefonici.length; i++) {
                mettiNome(mappe[10], i, conf.numeriTelefonici[i].getNome());
            }
        }
        if (nomiTelecomandi != null) {
            for (Object voce : nomiTelecomandi.getNomiTelecomandi().entrySet()) {
                java.util.Map.Entry telecomando = (java.util.Map.Entry) voce;
                mettiNome(mappe[14], telecomando.getKey(), String.valueOf(telecomando.getValue()));
            }
        }
        return mappe;
    }

    private static void mettiNome(java.util.LinkedHashMap mappa, Object chiave, String nome) {
        if (nome != null) {
            mappa.put(chiave, nome.trim());
        }
    }

    // canale 0 = linea RS485 1 (chiave id), canale 1 = linea RS485 2 (chiave id + 15); le periferiche della centrale (-1) non compaiono
    private static void mettiNomePeriferica(java.util.LinkedHashMap mappa, int canale, int id, String nome) {
        if (canale == 0) {
            mettiNome(mappa, id, nome);
        } else if (canale == 1) {
            mettiNome(mappa, id + 15, nome);
        }
    }

    private void gestisciStorico(ActionEvent e) {
        String azione = e.getActionCommand();
        if (azione.equalsIgnoreCase("AVVIA_ACQUISIZIONE")) {
            // arriva dal thread di CustomDialog, con l'id di SceltaEventiDaCaricare: 0 tutti, 1 eventi, 2 giorni, 3 mesi, 4 anni
            final int tipoLettura = e.getID();
            final int quantita = quantitaScelta(tipoLettura);
            javax.swing.SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    avviaLetturaStorico(tipoLettura, quantita);
                }
            });
        } else if (azione.equalsIgnoreCase("ACQUISISCISTORICO")) {
            if (letturaStoricoInCorso) {
                return;
            }
            if (!isConnesso()) {
                segnalaStoricoSenzaConnessione();
                return;
            }
            if (sceltaEventi == null) {
                sceltaEventi = new CustomDialog();
                sceltaEventi.addActionListener(this);
            }
            sceltaEventi.inizia();
        } else if (azione.equalsIgnoreCase("STOPSTORICO")) {
            interrompiStorico = true;
        } else if (azione.equalsIgnoreCase("SALVASTORICO")) {
            JFileChooser chooser = creaFileChooserStorico();
            if (chooser.showSaveDialog(getFrame()) == JFileChooser.APPROVE_OPTION) {
                File file = chooser.getSelectedFile();
                if (!file.getName().contains(".")) {
                    file = new File(file.getPath() + ".sto");
                }
                if (!salvaStorico(file)) {
                    JOptionPane.showMessageDialog(getFrame(), "Impossibile salvare lo storico in " + file,
                            "Storico eventi", JOptionPane.ERROR_MESSAGE);
                }
            }
        } else if (azione.equalsIgnoreCase("CARICASTORICO")) {
            JFileChooser chooser = creaFileChooserStorico();
            if (chooser.showOpenDialog(getFrame()) == JFileChooser.APPROVE_OPTION
                    && !caricaStorico(chooser.getSelectedFile())) {
                JOptionPane.showMessageDialog(getFrame(), "Impossibile aprire lo storico " + chooser.getSelectedFile(),
                        "Storico eventi", JOptionPane.ERROR_MESSAGE);
            }
        } else if (azione.equalsIgnoreCase("CANCELLASTORICO")) {
            cancellaStoricoCentrale();
        }
    }

    private int quantitaScelta(int tipoLettura) {
        switch (tipoLettura) {
            case 1:
                return sceltaEventi.getNumeroEventi();
            case 2:
                return sceltaEventi.getNumeroGiorni();
            case 3:
                return sceltaEventi.getNumeroMesi();
            case 4:
                return sceltaEventi.getNumeroAnni();
            default:
                return 0;
        }
    }

    private void segnalaStoricoSenzaConnessione() {
        JOptionPane.showMessageDialog(getFrame(), "Nessuna centrale connessa: connettersi prima di usare lo storico eventi.",
                "Storico eventi", JOptionPane.WARNING_MESSAGE);
    }

    private JFileChooser creaFileChooserStorico() {
        JFileChooser chooser = new JFileChooser(new File(dirKappa));
        chooser.setFileFilter(new FileNameExtensionFilter("Storico eventi (*.sto)", "sto"));
        return chooser;
    }

    /**
     * Starts the read chosen in SceltaEventiDaCaricare off the event thread; the screen shows how
     * many events have been read and the table is rebuilt at the end.
     */
    private void avviaLetturaStorico(final int tipoLettura, final int quantita) {
        if (!isConnesso()) {
            segnalaStoricoSenzaConnessione();
            return;
        }
        if (!iniziaLetturaStorico(tipoLettura, quantita)) {
            return;
        }
        new SwingWorker<Boolean, Integer>() {
            @Override
            protected Boolean doInBackground() {
                return leggiEventiStorico(tipoLettura, quantita, new java.util.function.IntConsumer() {
                    public void accept(int letti) {
                        publish(letti);
                    }
                });
            }

            @Override
            protected void process(List<Integer> letti) {
                storico.aggiornaNumeroEventi(Integer.toString(letti.get(letti.size() - 1)));
            }

            @Override
            protected void done() {
                boolean esito = false;
                try {
                    esito = get();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                fineLetturaStorico();
                if (!esito) {
                    JOptionPane.showMessageDialog(getFrame(), "Lettura dello storico non completata: la centrale non risponde.",
                            "Storico eventi", JOptionPane.ERROR_MESSAGE);
                }
            }
        }.execute();
    }

    /**
     * Reads events from the panel into the history screen and waits for the end. tipoLettura is
     * the choice of SceltaEventiDaCaricare: 0 all the events, 1 the newest quantita events,
     * 2, 3, 4 the events of the last quantita days, months, years. A quantity below 1 (which
     * SceltaEventiDaCaricare does not accept) reads nothing. False when nothing was read because
     * no panel is connected, or when the panel stopped answering.
     */
    public boolean leggiStorico(int tipoLettura, int quantita) {
        final boolean[] avviata = new boolean[1];
        final int tipo = tipoLettura;
        final int numero = quantita;
        eseguiSuEDT(new Runnable() {
            public void run() {
                avviata[0] = isConnesso() && iniziaLetturaStorico(tipo, numero);
            }
        });
        if (!avviata[0]) {
            return false;
        }
        boolean esito = false;
        try {
            esito = leggiEventiStorico(tipoLettura, quantita, null);
        } finally {
            eseguiSuEDT(new Runnable() {
                public void run() {
                    fineLetturaStorico();
                }
            });
        }
        return esito;
    }

    // sul thread degli eventi: svuota la tabella e blocca i pulsanti che non servono durante la lettura
    private boolean iniziaLetturaStorico(int tipoLettura, int quantita) {
        if (letturaStoricoInCorso || (tipoLettura != 0 && quantita < 1)) {
            return false;
        }
        creaStorico();
        preparaStorico();
        storico.resetStorico();
        storico.CaricamentoInCorso(true);
        interrompiStorico = false;
        letturaStoricoInCorso = true;
        return true;
    }

    private void fineLetturaStorico() {
        storico.aggiornaTabella();
        storico.setCaricato(storico.getNumeroRighe() > 0);
        storico.CaricamentoInCorso(false);
        letturaStoricoInCorso = false;
    }

    /**
     * The read itself, off the event thread: EV_NUM? gives the number of events, then
     * EV_DUMP nnnn asks them one at a time from the newest, each reply going to
     * Storico.inserisciStorico with its number, until the quantity asked for is reached, an event
     * is older than the date limit, or STOPSTORICO arrives.
     */
    private boolean leggiEventiStorico(int tipoLettura, int quantita, java.util.function.IntConsumer avanzamento) {
        comandi.setErroreGrave(false);
        connectionMngr.getCurrent().setContinua(true);

        // il numero di serie della centrale letta (INFO?), salvato con lo storico
        java.util.regex.Matcher seriale = SERIALE.matcher(comandi.serialCentrale());
        if (seriale.find()) {
            storico.setSerialNumberCentrale(seriale.group(1));
        }

        comandi.numeroEventi();
        java.util.regex.Matcher numero = NUMERO.matcher(comandi.leggiMessaggio());
        if (comandi.getErroreGrave() || !numero.find()) {
            return false;
        }
        int totale = Integer.parseInt(numero.group());

        java.util.Calendar dataLimite = null;
        int daLeggere = totale;
        if (tipoLettura == 1) {
            daLeggere = Math.min(quantita, totale);
        } else if (tipoLettura >= 2 && tipoLettura <= 4) {
            dataLimite = java.util.Calendar.getInstance();
            int campo = tipoLettura == 2 ? java.util.Calendar.DAY_OF_MONTH
                    : tipoLettura == 3 ? java.util.Calendar.MONTH : java.util.Calendar.YEAR;
            dataLimite.add(campo, -quantita);
        }
        storico.setNumeroEventi(daLeggere);

        boolean esito = true;
        int letti = 0;
        for (int progressivo = totale; progressivo > totale - daLeggere && !interrompiStorico; progressivo--) {
            comandi.dumpEventiStorico(Integer.toString(progressivo));
            if (comandi.getErroreGrave()) {
                esito = false;
                break;
            }
            if (interrompiStorico) {
                break;
            }
            java.util.regex.Matcher riga = RIGA_EVENTO.matcher(comandi.leggiMessaggio());
            if (!riga.find()) {
                continue;
            }
            if (dataLimite == null) {
                storico.inserisciStorico(riga.group(), Integer.toString(progressivo), true);
            } else if (!storico.inserisciStorico(riga.group(), Integer.toString(progressivo), true, dataLimite)) {
                break;
            }
            letti++;
            if (avanzamento != null) {
                avanzamento.accept(letti);
            }
        }

        // fine della trasmissione dello storico, dopo la risposta all'ultima richiesta
        if (esito && connectionMngr.getCurrent().getMessaggioRicevuto()) {
            comandi.fineStorico();
        }
        return esito;
    }

    private void eseguiSuEDT(Runnable azione) {
        if (javax.swing.SwingUtilities.isEventDispatchThread()) {
            azione.run();
        } else {
            try {
                javax.swing.SwingUtilities.invokeAndWait(azione);
            } catch (Exception ex) {
                throw new IllegalStateException(ex);
            }
        }
    }

    /**
     * Writes the history on the screen (rows, columns, name maps, serial number, firmware
     * generation, number of events) to the file; true when the write succeeded.
     */
    public boolean salvaStorico(File file) {
        if (storico == null) {
            return false;
        }
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(storico.getRighe());
            out.writeObject(storico.getColonne());
            out.writeObject(storico.getHashMap());
            out.writeObject(storico.getSerialNumberCentrale());
            out.writeBoolean(storico.getVersioneFWpre30());
            out.writeInt(storico.getNumeroEventi());
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Shows on the history screen a history written by salvaStorico; false when the file cannot
     * be read.
     */
    public boolean caricaStorico(File file) {
        final String[][] righe;
        final String[] colonne;
        final java.util.LinkedHashMap[] mappe;
        final String seriale;
        final boolean pre30;
        final int numeroEventi;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            righe = (String[][]) in.readObject();
            colonne = (String[]) in.readObject();
            mappe = (java.util.LinkedHashMap[]) in.readObject();
            seriale = (String) in.readObject();
            pre30 = in.readBoolean();
            numeroEventi = in.readInt();
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        eseguiSuEDT(new Runnable() {
            public void run() {
                creaStorico();
                storico.setColonne(colonne);
                storico.setRighe(righe);
                storico.setHashMap(mappe);
                storico.setSerialNumberCentrale(seriale);
                storico.setVersioneFWpre30(pre30);
                storico.setNumeroEventi(numeroEventi);
                storico.aggiornaTabella();
                storico.setCaricato(true);
            }
        });
        return true;
    }

    /**
     * After a confirmation, erases the events kept in the panel (CLR_EV_MEM) and empties the
     * table.
     */
    private void cancellaStoricoCentrale() {
        if (letturaStoricoInCorso) {
            return;
        }
        if (!isConnesso()) {
            segnalaStoricoSenzaConnessione();
            return;
        }
        int risposta = JOptionPane.showConfirmDialog(getFrame(), "Cancellare tutti gli eventi memorizzati nella centrale?",
                "Storico eventi", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        if (risposta != JOptionPane.YES_OPTION) {
            return;
        }
        new SwingWorker<Boolean, Void>() {
            @Override
            protected Boolean doInBackground() {
                comandi.setErroreGrave(false);
                comandi.cancellaEventi();
                return !comandi.getErroreGrave();
            }

            @Override
            protected void done() {
                boolean esito = false;
                try {
                    esito = get();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (esito) {
                    storico.resetStorico();
                    storico.setCaricato(false);
                } else {
                    JOptionPane.showMessageDialog(getFrame(), "Eventi non cancellati: la centrale non risponde.",
                            "Storico eventi", JOptionPane.ERROR_MESSAGE);
                }
            }
        }.execute();
    }

    // ------------------------------------------------------------------ KappaNet e KappaWIFI

    // copie delle impostazioni dei moduli come erano all'apertura (o lettura) della configurazione:
    // le schermate le confrontano con i campi per sapere se sono cambiate
    private zaldeNor.datiKappaNet datiKappaNet;
    private zaldeNor.datiKappaWifi datiKappaWifi;
    private GlobalConfiguration configurazioneDatiKappaNet;
    private kappaWifiConfiguration configurazioneDatiKappaWifi;
    // l'elenco delle reti WiFi aperto per ultimo (la prova di una rete arriva da lui)
    private CustomDialogConnessioniWIFI dialogoReti;

    private JComponent creaKappaNet() {
        aggiornaDatiModuli();
        KappaNet kappaNet = new KappaNet(configurazione, comandi, datiKappaNet);
        kappaNet.addActionListener(this);
        kappaNet.aggiornaTutto(configurazione);
        return kappaNet;
    }

    private JComponent creaKappaWifi() {
        aggiornaDatiModuli();
        KappaWIFI kappaWifi = new KappaWIFI(configurazione, comandi, configurazioneWifi, datiKappaWifi);
        kappaWifi.addActionListener(this);
        // aggiornaTutto abilita i campi (e le caselle delle aree) prima di creare le caselle delle aree
        kappaWifi.aggiornaAree(configurazione, configurazioneWifi);
        kappaWifi.aggiornaTutto(configurazione, configurazioneWifi);
        return kappaWifi;
    }

    /**
     * Takes a new copy of the modules' settings when the configuration (or its WiFi holder) is not
     * the one the last copy came from.
     */
    private void aggiornaDatiModuli() {
        if (configurazioneDatiKappaNet != configurazione) {
            datiKappaNet = (zaldeNor.datiKappaNet) copia(configurazione.KappaNet);
            configurazioneDatiKappaNet = configurazione;
        }
        if (configurazioneDatiKappaWifi != configurazioneWifi) {
            datiKappaWifi = (zaldeNor.datiKappaWifi) copia(configurazioneWifi.kappaWifi);
            configurazioneDatiKappaWifi = configurazioneWifi;
        }
    }

    private static Object copia(java.io.Serializable oggetto) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(oggetto);
            out.close();
            return new ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * RicercaIP (KappaNet) and RicercaIP_PER_WIFI (KappaWIFI) propose a free address of the PC's
     * network; RicercaRETI shows the networks the WiFi module sees; ProvaConnessione (from that
     * list) tries the chosen one.
     */
    private void gestisciModuli(ActionEvent e) {
        String azione = e.getActionCommand();
        if (azione.equalsIgnoreCase("RicercaIP") || azione.equalsIgnoreCase("RicercaIP_PER_WIFI")) {
            cercaIPLibero((JComponent) e.getSource());
        } else if (azione.equalsIgnoreCase("RicercaRETI")) {
            cercaRetiWifi();
        } else if (azione.equalsIgnoreCase("ProvaConnessione")) {
            // arriva dal thread di fondo dell'elenco delle reti
            javax.swing.SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    provaReteWifi(dialogoReti);
                }
            });
        }
    }

    private void cercaIPLibero(final JComponent schermata) {
        // la ricerca è quella della KappaNet (Ping) anche per la KappaWIFI
        final KappaNet ricerca = schermata instanceof KappaNet ? (KappaNet) schermata
                : new KappaNet(configurazione, comandi, datiKappaNet);
        getFrame().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
        new SwingWorker<String[], Void>() {
            @Override
            protected String[] doInBackground() {
                String ip = ricerca.Ping();
                if (ip.isEmpty()) {
                    return new String[] {"", "", "", ""};
                }
                return new String[] {ip, mascheraDelPC(), gatewayDelPC(), dnsDelPC()};
            }

            @Override
            protected void done() {
                getFrame().setCursor(java.awt.Cursor.getDefaultCursor());
                String[] trovati = {"", "", "", ""};
                try {
                    trovati = get();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                String[] valori = {trovati[1], trovati[2], trovati[3]};
                if (schermata instanceof KappaWIFI) {
                    ((KappaWIFI) schermata).setConf_IP_Libera(trovati[0], valori);
                } else {
                    ricerca.setConf_IP_Libera(trovati[0], valori);
                }
            }
        }.execute();
    }

    /** The subnet mask of the PC's address, "" when unknown. */
    private static String mascheraDelPC() {
        try {
            java.net.InetAddress locale = java.net.InetAddress.getLocalHost();
            java.net.NetworkInterface scheda = java.net.NetworkInterface.getByInetAddress(locale);
            if (scheda != null) {
                for (java.net.InterfaceAddress indirizzo : scheda.getInterfaceAddresses()) {
                    if (locale.equals(indirizzo.getAddress())) {
                        java.net.InetAddress maschera = KappaNet.getIPv4LocalNetMask(locale, indirizzo.getNetworkPrefixLength());
                        return maschera == null ? "" : maschera.getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /** The PC's default gateway from its routing table (netstat -rn), "" when unknown. */
    private static String gatewayDelPC() {
        try {
            Process netstat = new ProcessBuilder("netstat", "-rn").redirectErrorStream(true).start();
            java.io.BufferedReader righe = new java.io.BufferedReader(new java.io.InputStreamReader(netstat.getInputStream()));
            String gateway = "";
            String riga;
            while ((riga = righe.readLine()) != null) {
                // Windows "0.0.0.0 0.0.0.0 <gw> ...", Linux "0.0.0.0 <gw> 0.0.0.0 UG ...", Mac "default <gw> ..."
                String[] campi = riga.trim().split("\\s+");
                if (gateway.isEmpty() && campi.length > 2 && (campi[0].equals("0.0.0.0") || campi[0].equals("default"))) {
                    for (int i = 1; i < campi.length && gateway.isEmpty(); i++) {
                        if (campi[i].matches("\\d+\\.\\d+\\.\\d+\\.\\d+") && !campi[i].equals("0.0.0.0")) {
                            gateway = campi[i];
                        }
                    }
                }
            }
            righe.close();
            netstat.waitFor();
            return gateway;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /** The PC's first IPv4 DNS server, as the platform resolver has it (no query is made). */
    private static String dnsDelPC() {
        try {
            java.util.Hashtable<String, String> ambiente = new java.util.Hashtable<String, String>();
            ambiente.put(javax.naming.Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.dns.DnsContextFactory");
            javax.naming.directory.InitialDirContext contesto = new javax.naming.directory.InitialDirContext(ambiente);
            Object server = contesto.getEnvironment().get(javax.naming.Context.PROVIDER_URL); // "dns://a.b.c.d dns://..."
            contesto.close();
            if (server != null) {
                java.util.regex.Matcher ip = java.util.regex.Pattern.compile("dns://(\\d+\\.\\d+\\.\\d+\\.\\d+)").matcher(server.toString());
                if (ip.find()) {
                    return ip.group(1);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    private void cercaRetiWifi() {
        if (!isConnesso()) {
            JOptionPane.showMessageDialog(getFrame(), "Nessuna centrale connessa: connettersi prima di cercare le reti.",
                    "KappaWIFI", JOptionPane.WARNING_MESSAGE);
            return;
        }
        comandi.setErroreGrave(false);
        getFrame().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
        new SwingWorker<String[], Void>() {
            @Override
            protected String[] doInBackground() {
                return elencoRetiWifi(comandi);
            }

            @Override
            protected void done() {
                getFrame().setCursor(java.awt.Cursor.getDefaultCursor());
                String[] reti = new String[0];
                try {
                    reti = get();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (reti.length == 0) {
                    JOptionPane.showMessageDialog(getFrame(), "Il modulo KappaWIFI non ha individuato alcuna rete.",
                            "KappaWIFI", JOptionPane.WARNING_MESSAGE);
                    return;
                }
                if (dialogoReti != null) {
                    dialogoReti.dispose();
                }
                dialogoReti = new CustomDialogConnessioniWIFI(reti, comandi);
                dialogoReti.addActionListener(MainGUI.this);
                // chiudendo l'elenco si chiude anche la porta (Comandi.fine)
                dialogoReti.addComponentListener(new java.awt.event.ComponentAdapter() {
                    @Override
                    public void componentHidden(java.awt.event.ComponentEvent evt) {
                        aggiornaStatoConnessione();
                    }
                });
                dialogoReti.inizia();
            }
        }.execute();
    }

    /**
     * Asks the panel's WiFi module for the networks it sees (AT+CWLAP): one "+CWLAP:(ecn,"ssid",...)"
     * line a network, as ElencoConnessioniWIFI and connessioneWifi_render read them.
     */
    static String[] elencoRetiWifi(Comandi comandi) {
        comandi.net_send("|AT+CWLAP\r");
        if (comandi.getErroreGrave()) {
            return new String[0];
        }
        List<String> reti = new java.util.ArrayList<String>();
        for (String riga : comandi.leggiMessaggio().split("[\r\n]+")) {
            int inizio = riga.indexOf("+CWLAP:(");
            if (inizio >= 0) {
                reti.add(riga.substring(inizio).trim());
            }
        }
        return reti.toArray(new String[0]);
    }

    private void provaReteWifi(final CustomDialogConnessioniWIFI dialogo) {
        final String rete = dialogo.getConnessioneInProva();
        String chiave = "";
        if (dialogo.getConnessioneProtetta()) {
            JPasswordField chiaveField = new JPasswordField();
            int risposta = JOptionPane.showConfirmDialog(dialogo, chiaveField, "Chiave della rete " + rete,
                    JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (risposta != JOptionPane.OK_OPTION) {
                dialogo.setAbilita(true);
                return;
            }
            chiave = new String(chiaveField.getPassword());
        }
        final String chiaveRete = chiave;
        comandi.setErroreGrave(false);
        new SwingWorker<String, Void>() {
            @Override
            protected String doInBackground() {
                return collegaReteDiProva(comandi, rete, chiaveRete);
            }

            @Override
            protected void done() {
                String esito = "";
                try {
                    esito = get();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                if (esito.isEmpty()) {
                    JOptionPane.showMessageDialog(dialogo, "Connessione alla rete \"" + rete + "\" riuscita.",
                            "Prova connessione", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(dialogo, esito, "Prova connessione", JOptionPane.WARNING_MESSAGE);
                }
                dialogo.setAbilita(true);
            }
        }.execute();
    }

    /**
     * Makes the WiFi module join the network for a test (AT+CWJAP, not stored), then lets it go
     * back to its own network (Comandi.statoWIFI); "" when the join worked, otherwise why not.
     */
    static String collegaReteDiProva(Comandi comandi, String rete, String chiave) {
        comandi.net_send("|AT+CWJAP=\"" + rete + "\",\"" + chiave + "\"\r");
        if (comandi.getErroreGrave()) {
            return "Nessuna risposta dalla centrale.";
        }
        String risposta = comandi.leggiMessaggio();
        String esito;
        if (risposta.toUpperCase().contains("CONNESSIONE NON RIUSCITA")) {
            esito = risposta.replace("#", "").trim();
        } else if (risposta.toUpperCase().contains("WIFI CONNECTED") || risposta.toUpperCase().contains("OK")) {
            esito = "";
        } else {
            esito = "Connessione alla rete \"" + rete + "\" non riuscita.";
        }
        comandi.statoWIFI();
        return esito;
    }

    /**
     * Programs the KappaNet through the panel (net_send) with the configuration's settings; called
     * by the write to the panel when its net box is chosen. True when the module took them.
     */
    public boolean programmaKappaNet() {
        KappaNet kappaNet = (KappaNet) creaKappaNet();
        // già configurata: abilitata nella configurazione aperta o letta
        return kappaNet.programmaNet_viaUSB(datiKappaNet.getStatus(), firmwareDaRevisione33());
    }

    /**
     * Programs the KappaWIFI through the panel (net_send) with the configuration's settings;
     * called by the write to the panel when its WiFi box is chosen. True when the module took them
     * (a network that could not be joined is reported to the user).
     */
    public boolean programmaKappaWifi() {
        KappaWIFI kappaWifi = (KappaWIFI) creaKappaWifi();
        boolean esito = kappaWifi.programmaWifi_viaUSB(datiKappaWifi.getProgrammazioneEffettuata());
        if (esito && !kappaWifi.getMessaggioEsitoProgrammazioneDispositivo().isEmpty()) {
            JOptionPane.showMessageDialog(getFrame(), kappaWifi.getMessaggioEsitoProgrammazioneDispositivo(),
                    "KappaWIFI", JOptionPane.WARNING_MESSAGE);
        }
        return esito;
    }

    /** True when the panel's firmware (INFO? "... FW x.y ...") is 3.3 or later. */
    private boolean firmwareDaRevisione33() {
        comandi.serialNumber();
        java.util.regex.Matcher fw = java.util.regex.Pattern.compile("FW\\s*(\\d+)\\.(\\d+)")
                .matcher(connectionMngr.getCurrent().getMessage().toUpperCase());
        if (!fw.find()) {
            return false;
        }
        int principale = Integer.parseInt(fw.group(1));
        return principale > 3 || (principale == 3 && Integer.parseInt(fw.group(2)) >= 3);
    }

    // Variables declaration - do not modify
    private JScrollPane areaPrincipale;
    private JMenuItem aggiungiConnessioneMenuItem;
    private JMenuItem apriMenuItem;
    private JMenu centraleMenu;
    private JMenu connessioniMenu;
    private JMenuItem connettiMenuItem;
    private JMenuItem disconnettiMenuItem;
    private JList elencoSezioni;
    private JScrollPane elencoSezioniScrollPane;
    private JMenuItem eliminaConnessioneMenuItem;
    private JMenuItem esciMenuItem;
    private JMenu fileMenu;
    private JSplitPane jSplitPane1;
    private JMenuItem leggiMenuItem;
    private JPanel mainPanel;
    private JMenuBar menuBar;
    private JMenuItem nuovaMenuItem;
    private SimpleGradientPanel paginaIniziale;
    private JMenuItem salvaConNomeMenuItem;
    private JMenuItem salvaMenuItem;
    private JMenuItem scegliConnessioneMenuItem;
    private JMenuItem scriviMenuItem;
    private JLabel statoConfigurazioneLabel;
    private JLabel statoConnessioneLabel;
    private JPanel statusPanel;
    private JMenuItem storicoMenuItem;
    private JLabel titoloLabel;
    // End of variables declaration
}
