/*
 * Runs the main window of a configuration tool for an alarm control panel. It holds the open
 * configuration and three companion objects (cloud, WiFi, remote names), plus a ConnectionManager
 * and the Comandi built on it. A list on the left picks a section. Every change of section goes
 * through lasciaSezioneCorrente, which checks the open screen and copies it into the shared
 * configuration objects. Those objects are the only store the screens write into, and file save,
 * file open and the saved-state check all serialize the same four objects in the same order. Panel
 * reads and writes build lists of sectors, GruppoSettori for reads and {description, sector, data}
 * triples for writes, and run them in OperazioneCentrale off the event thread, with segnalaPasso
 * feeding the progress window. Radio, plug, history and module commands reach actionPerformed from
 * the screens and run in SwingWorkers, touching Swing only through eseguiSuEDT.
 */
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
    /**
     * Each constant is both a section number for mostraSezione and, up to PROGRAMMA, the row of
     * that section in elencoSezioni, because elencoSezioniValueChanged passes the selected row
     * straight to mostraSezione.
     */
    public static final int CENTRALE = 1;
    public static final int AREE = 2;
    public static final int GRUPPI_RITARDO = 3;
    /**
     * The three input sections must stay consecutive: creaSezione passes sezione - INGRESSI (0, 1
     * or 2) to EspansioniIngressi, so for example INGRESSI + 2 = 6 opens line index 2.
     */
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
    /**
     * STORICO is the one section whose screen is built once and reused (creaStorico keeps it in a
     * field), so a history loaded or read earlier is still there when the user returns to it.
     */
    public static final int STORICO = 22;
    /**
     * PROGRAMMA is the last section with a list row: NOMI_SEZIONI holds 24 names, rows 0..23, so
     * any higher section number leaves the list with no selection.
     */
    public static final int PROGRAMMA = 23;
    // pagine aperte dal menu del comunicatore, fuori dall'elenco
    public static final int NUMERI = 24;
    /**
     * Like NUMERI, opened only by the "MESSAGGI" command; creaSezione passes dirKappa to the
     * Messaggi screen as well.
     */
    public static final int MESSAGGI = 25;

    /**
     * abilitaSezioni adds these names to the list in array order, so the position of each name
     * must equal the value of its section constant; inserting a name without renumbering the
     * constants would open the wrong screens.
     */
    private static final String[] NOMI_SEZIONI = {"Pagina iniziale", "Centrale", "Aree", "Gruppi di ritardo",
        "Ingressi su scheda", "Ingressi RS485 1", "Ingressi RS485 2",
        "Uscite su scheda", "Uscite RS485 1", "Uscite RS485 2",
        "Tastiere RS485 1", "Tastiere RS485 2",
        "Lettori di chiave RS485 1", "Lettori di chiave RS485 2",
        "Ricevitori radio RS485 1", "Ricevitori radio RS485 2",
        "Utenti tastiera", "Utenti chiave", "Festività", "Comunicatore", "KappaNet", "KappaWIFI",
        "Storico eventi", "Programmazione centrale"};

    /**
     * File name of the saved connections; the ConnectionManager receives it together with
     * dirKappa.
     */
    private static final String NOME_FILE_CONNESSIONI = "connessioni.dat";

    /**
     * Null until a configuration is created, opened or read; while it is null only the start page
     * row is listed and mostraSezione refuses every other section.
     */
    private GlobalConfiguration configurazione;
    private cloudConfiguration configurazioneCloud;
    private kappaWifiConfiguration configurazioneWifi;
    private configurazioneNomiTelecomandi nomiTelecomandi;
    /**
     * The panel link: its current connection is what isConnesso, chiudiPorta and the radio and
     * history code query for status.
     */
    private ConnectionManager connectionMngr;
    /**
     * Every panel command of this class goes through this object, which also reports its events
     * back to actionPerformed.
     */
    private Comandi comandi;
    private String dirKappa;

    /**
     * The screen now showing, null on the start page; lasciaSezioneCorrente checks and saves
     * exactly this object, so it must always be the screen in the main area.
     */
    private JComponent pannelloCorrente;
    /**
     * Section number of pannelloCorrente, used to restore the list selection when leaving a screen
     * is refused.
     */
    private int currentPanel;
    /**
     * Section shown before the current one; the "BACK" command returns to it.
     */
    private int sezionePrecedente;
    /**
     * True while code itself changes the list selection, so elencoSezioniValueChanged does not
     * take the change as a user click and rebuild a screen.
     */
    private boolean cambioSezioneInCorso;
    /**
     * Set true by segnaConfigurazioneSalvata after a save or open; getConfSalvata only ever turns
     * it false, never back to true.
     */
    private boolean confSalvata;
    /**
     * Serialized bytes of the four configuration objects at the last save or open; getConfSalvata
     * compares a fresh serialization against it.
     */
    private byte[] configurazioneSalvata;
    /**
     * Null for a new configuration or one read from the panel, which makes Salva ask for a file
     * name.
     */
    private File fileConfigurazione;

    /**
     * The folder the program keeps its own files in: the system property "dirKappa", or a Kappa
     * folder in the user's home.
     */
    public static String getDirKappa() {
        // With no "dirKappa" property and user.home "/home/u", the result is "/home/u/Kappa".
        return System.getProperty("dirKappa", System.getProperty("user.home") + File.separator + "Kappa");
    }

    /**
     * Builds the menus, creates the program folders and the connection objects, then shows the
     * start page with no configuration loaded.
     */
    public MainGUI(SingleFrameApplication app) {
        super(app);

        // Must come first: the calls below use the list, labels and start page that initComponents
        // creates.
        initComponents();

        dirKappa = getDirKappa();
        // mkdirs returns false without error when the folder already exists, so the program
        // folders are simply ensured at each start.
        new File(dirKappa).mkdirs();
        new File(dirKappa + "\\Local Data").mkdirs(); // la cartella dei dati locali, come la scrivono ComConnection e Messaggi
        // The saved connections are loaded from connessioni.dat inside dirKappa; comandi below is
        // built on this manager and shares its current connection.
        connectionMngr = new ConnectionManager(NOME_FILE_CONNESSIONI, dirKappa);
        comandi = new Comandi(connectionMngr);
        // Registers this window so Comandi's events reach actionPerformed.
        comandi.addActionListener(this);

        currentPanel = PAGINA_INIZIALE;
        sezionePrecedente = PAGINA_INIZIALE;
        confSalvata = false;
        // Starts on the start page; abilitaSezioni then lists only that row because configurazione
        // is still null.
        mostraPannello(paginaIniziale);
        abilitaSezioni();
        // Shows the current connection name (or the COM port) as not connected in the status bar.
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
        // Preferred size of the content, 1340 by 760 pixels, which FrameView uses when the frame
        // is first packed.
        mainPanel.setPreferredSize(new Dimension(1340, 760));
        mainPanel.setLayout(new BorderLayout());

        // The section list gets 210 pixels on the left; the rest goes to the scrolling screen
        // area.
        jSplitPane1.setDividerLocation(210);
        jSplitPane1.setName("jSplitPane1");

        // A DefaultListModel is set here because abilitaSezioni casts the model to that class to
        // clear and refill it.
        elencoSezioni.setModel(new DefaultListModel());
        elencoSezioni.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        elencoSezioni.setName("elencoSezioni");
        // User clicks in the list become mostraSezione calls through elencoSezioniValueChanged.
        elencoSezioni.addListSelectionListener(new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                elencoSezioniValueChanged(evt);
            }
        });
        elencoSezioniScrollPane.setViewportView(elencoSezioni);

        jSplitPane1.setLeftComponent(elencoSezioniScrollPane);

        areaPrincipale.setName("areaPrincipale");
        // Scrolls 16 pixels per wheel step or arrow click instead of the default single pixel,
        // since the section screens are tall.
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
                // Exit goes through the application's exit path rather than closing the frame
                // directly.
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
                // This item only opens the Programma screen; the actual write starts when that
                // screen fires "PROGRAMMA".
                mostraSezione(PROGRAMMA);
            }
        });
        centraleMenu.add(scriviMenuItem);

        storicoMenuItem.setText("Storico eventi");
        storicoMenuItem.setName("storicoMenuItem");
        storicoMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                // Opens the history screen through mostraSezione, so the open screen is still
                // checked and saved first.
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

        // FrameView places these three components in its frame: content, menu bar and status bar.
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
        // Copies what the open screen holds into the configuration before comparing, so edits not
        // yet saved into it count as changes; this call therefore writes the screen into the
        // configuration without running its check.
        if (configurazione != null && pannelloCorrente != null) {
            salvaSezione(pannelloCorrente);
        }
        // Only downgrades the flag: once a difference is found it stays false until the next save
        // or open. A failed serialization yields an empty array, which differs from any non-empty
        // snapshot.
        if (confSalvata && !Arrays.equals(fotografiaConfigurazione(), configurazioneSalvata)) {
            confSalvata = false;
        }
        return confSalvata;
    }

    /**
     * Section number of the screen now showing.
     */
    public int getCurrentPanel() {
        return currentPanel;
    }

    /**
     * Asked on exit: true when the exit may go on.
     */
    public boolean controllaZoneRadio() {
        // The list of concentrator numbers, for example "1, 3"; empty means every radio change has
        // already been written to the panel.
        String concentratori = concentratoriRadioDaScrivere();
        if (concentratori.isEmpty()) {
            return true;
        }
        int risposta = JOptionPane.showConfirmDialog(getFrame(),
                "Sono state acquisite o rimosse zone o telecomandi radio (concentratori " + concentratori + ")\n"
                + "ma la configurazione non è ancora stata scritta nella centrale:\n"
                + "finché non verrà scritta i dispositivi radio non funzioneranno come configurato.\n\n"
                + "Uscire comunque?",
                "Dispositivi radio", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
        // Closing the dialog without choosing counts as No, so the exit is stopped.
        return risposta == JOptionPane.YES_OPTION;
    }

    /**
     * Logs out and closes the panel connection when one is open; does nothing otherwise.
     */
    public void chiudiPorta() {
        // Logs out first only when logged in, then closes; a closed connection makes the whole
        // block a no-op.
        try {
            if (connectionMngr.getCurrent().collegato()) {
                if (connectionMngr.getCurrent().isLoggato()) {
                    comandi.logout();
                }
                connectionMngr.getCurrent().chiudiPorta();
            }
        } catch (Exception ex) {
            // Any failure of logout or close is printed and swallowed, so the status label below
            // is refreshed in every case.
            ex.printStackTrace();
        }
        aggiornaStatoConnessione();
    }

    public void salvaConfSuFileEChiudi() {
        // Same as the Salva item: writes to the current file, or asks for a name when there is
        // none; the result is discarded and no port is closed here.
        salvaConfigurazione(false);
    }

    // ------------------------------------------------------------------ configurazione

    public GlobalConfiguration getConfigurazione() {
        // Shared with the screens: they read it in aggiornaTutto and write into it in salvaTutto.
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
        // The open screen is dropped without being saved; callers that want its edits kept must
        // call lasciaSezioneCorrente first, as the Nuova and Apri items do. fileConfigurazione and
        // confSalvata are left for the caller to set.
        configurazione = nuova;
        configurazioneCloud = cloud;
        configurazioneWifi = wifi;
        nomiTelecomandi = nomi;
        pannelloCorrente = null;
        currentPanel = PAGINA_INIZIALE;
        mostraPannello(paginaIniziale);
        // Rebuilds the list, now with every section when nuova is not null, and enables the menu
        // items that need a configuration.
        abilitaSezioni();
    }

    /**
     * New configuration for a panel version (0, 1 or 2) with its default values.
     */
    public void nuovaConfigurazione(int versione, boolean pre30) {
        // versione becomes the GlobalConfiguration version; the companion objects start from their
        // own defaults.
        impostaConfigurazione(new GlobalConfiguration(versione, true, pre30), new cloudConfiguration(),
                new kappaWifiConfiguration(), new configurazioneNomiTelecomandi());
        fileConfigurazione = null;
        // A new configuration is never considered saved, so the user is asked before it can be
        // replaced.
        confSalvata = false;
        aggiornaTitolo();
    }

    private void nuovaMenuItemActionPerformed(ActionEvent evt) {
        // A refused value in the open screen stops here, before any dialog is shown.
        if (!lasciaSezioneCorrente()) {
            return;
        }
        JComboBox versioneCombo = new JComboBox();
        String[] versioni = new String[3];
        // One temporary configuration is built per version only to read its number of areas for
        // the label, e.g. "Versione 1 (n aree)"; the combo index equals the version passed on.
        for (int i = 0; i < 3; i++) {
            versioni[i] = "Versione " + i + " (" + new GlobalConfiguration(i, true, false).getNumeroAreeConfigurabili() + " aree)";
        }
        versioneCombo.setModel(new javax.swing.DefaultComboBoxModel(versioni));
        JCheckBox pre30CheckBox = new JCheckBox("Centrale con firmware precedente alla 3.0");
        JPanel scelta = new JPanel(new GridLayout(0, 1));
        scelta.add(new JLabel("Tipo di centrale:"));
        scelta.add(versioneCombo);
        scelta.add(pre30CheckBox);
        int risposta = JOptionPane.showConfirmDialog(getFrame(), scelta, "Nuova configurazione",
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
        // Cancel or closing the dialog leaves the current configuration untouched.
        if (risposta == JOptionPane.OK_OPTION) {
            nuovaConfigurazione(versioneCombo.getSelectedIndex(), pre30CheckBox.isSelected());
        }
    }

    /**
     * Writes the configuration and its holders to the file; true when the write succeeded.
     */
    public boolean salvaConfigurazioneSuFile(File file) {
        // With a screen open, its check must pass and its values are copied in before writing, so
        // the file holds what the user sees; a refused check returns false with no file written.
        if (pannelloCorrente != null) {
            if (!controllaSezione(pannelloCorrente)) {
                return false;
            }
            salvaSezione(pannelloCorrente);
        }
        // The four objects are written in a fixed order that apriConfigurazioneDaFile reads back
        // in the same order; changing one side alone breaks old and new files.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(configurazione);
            out.writeObject(configurazioneCloud);
            out.writeObject(configurazioneWifi);
            out.writeObject(nomiTelecomandi);
        } catch (Exception ex) {
            ex.printStackTrace();
            // The exception text is shown to the user; the current file and the saved state are
            // left unchanged.
            JOptionPane.showMessageDialog(getFrame(), "Impossibile salvare la configurazione:\n" + ex,
                    "Errore", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        // Only after a complete write does the file become current and the snapshot get taken.
        fileConfigurazione = file;
        segnaConfigurazioneSalvata();
        return true;
    }

    /**
     * Reads a configuration and its holders written by salvaConfigurazioneSuFile.
     */
    public boolean apriConfigurazioneDaFile(File file) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // Each cast fails with an exception if the file holds a different object in that
            // position, which jumps to the error dialog.
            GlobalConfiguration letta = (GlobalConfiguration) in.readObject();
            cloudConfiguration cloud = (cloudConfiguration) in.readObject();
            kappaWifiConfiguration wifi = (kappaWifiConfiguration) in.readObject();
            configurazioneNomiTelecomandi nomi = (configurazioneNomiTelecomandi) in.readObject();
            // Runs only after all four objects were read, so a bad file never replaces part of the
            // configuration.
            impostaConfigurazione(letta, cloud, wifi, nomi);
        } catch (Exception ex) {
            ex.printStackTrace();
            JOptionPane.showMessageDialog(getFrame(), "Impossibile aprire la configurazione:\n" + ex,
                    "Errore", JOptionPane.ERROR_MESSAGE);
            return false;
        }
        fileConfigurazione = file;
        // The opened file counts as saved: its snapshot becomes the reference for getConfSalvata.
        segnaConfigurazioneSalvata();
        return true;
    }

    private void segnaConfigurazioneSalvata() {
        // The snapshot is taken of the objects as they are now, after any screen save done by the
        // caller.
        configurazioneSalvata = fotografiaConfigurazione();
        confSalvata = true;
        aggiornaTitolo();
    }

    /**
     * Serializes the same four objects as the file, in memory; comparing two of these byte arrays
     * is how the class tells whether the configuration changed.
     */
    private byte[] fotografiaConfigurazione() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(configurazione);
            out.writeObject(configurazioneCloud);
            out.writeObject(configurazioneWifi);
            out.writeObject(nomiTelecomandi);
        } catch (Exception ex) {
            // A failed serialization returns an empty array instead of throwing, so callers always
            // get a value to compare.
            return new byte[0];
        }
        return bytes.toByteArray();
    }

    private JFileChooser creaFileChooser() {
        // Starts in the folder of the current file, or in dirKappa when there is none yet.
        JFileChooser chooser = new JFileChooser(fileConfigurazione != null ? fileConfigurazione.getParentFile() : new File(dirKappa));
        chooser.setFileFilter(new FileNameExtensionFilter("Configurazioni centrale (*.cfg)", "cfg"));
        return chooser;
    }

    /**
     * chiediNome forces the save dialog (Salva con nome); otherwise the dialog appears only when
     * the configuration has no file yet.
     */
    private boolean salvaConfigurazione(boolean chiediNome) {
        if (configurazione == null) {
            // With no configuration there is nothing to write, and no dialog is shown.
            return false;
        }
        File file = fileConfigurazione;
        if (file == null || chiediNome) {
            JFileChooser chooser = creaFileChooser();
            if (chooser.showSaveDialog(getFrame()) != JFileChooser.APPROVE_OPTION) {
                return false;
            }
            file = chooser.getSelectedFile();
            // A name without a dot gets ".cfg": "casa" becomes "casa.cfg", while "casa.bak" is
            // kept as typed.
            if (!file.getName().contains(".")) {
                file = new File(file.getPath() + ".cfg");
            }
        }
        return salvaConfigurazioneSuFile(file);
    }

    private void apriMenuItemActionPerformed(ActionEvent evt) {
        // The open screen is checked and saved first, so a refused value blocks opening another
        // file.
        if (!lasciaSezioneCorrente()) {
            return;
        }
        JFileChooser chooser = creaFileChooser();
        if (chooser.showOpenDialog(getFrame()) == JFileChooser.APPROVE_OPTION) {
            // The boolean result is ignored because apriConfigurazioneDaFile already shows its own
            // error dialog.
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
        // A configuration with no file is labelled "nuova configurazione"; the label is empty when
        // there is no configuration at all.
        String nome = fileConfigurazione != null ? fileConfigurazione.getName() : "nuova configurazione";
        statoConfigurazioneLabel.setText(configurazione == null ? "" : "Configurazione: " + nome);
    }

    // ------------------------------------------------------------------ sezioni

    private void abilitaSezioni() {
        // Clears and refills the list, then restores the selection; the flag around these steps
        // keeps elencoSezioniValueChanged from reacting to the list events they cause.
        DefaultListModel modello = (DefaultListModel) elencoSezioni.getModel();
        cambioSezioneInCorso = true;
        modello.clear();
        modello.addElement(NOMI_SEZIONI[PAGINA_INIZIALE]);
        // Without a configuration only the start page row exists, which keeps the user out of
        // sections that would need one.
        if (configurazione != null) {
            for (int i = 1; i < NOMI_SEZIONI.length; i++) {
                modello.addElement(NOMI_SEZIONI[i]);
            }
        }
        // Sections beyond the list (NUMERI, MESSAGGI) select -1, which clears the selection.
        elencoSezioni.setSelectedIndex(currentPanel < NOMI_SEZIONI.length ? currentPanel : -1);
        cambioSezioneInCorso = false;
        // Save, Save as, Write and History need a configuration, so they follow its presence.
        boolean presente = configurazione != null;
        salvaMenuItem.setEnabled(presente);
        salvaConNomeMenuItem.setEnabled(presente);
        scriviMenuItem.setEnabled(presente);
        storicoMenuItem.setEnabled(presente);
        aggiornaTitolo();
    }

    private void elencoSezioniValueChanged(javax.swing.event.ListSelectionEvent evt) {
        // Skips events raised by code, events during a drag (value still adjusting), and the event
        // of a cleared selection, where the index is -1.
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
        // The start page is always allowed; every other section needs a configuration.
        if (sezione != PAGINA_INIZIALE && configurazione == null) {
            return false;
        }
        // A refusal puts the list selection back on the current section, because the user's click
        // has already moved it.
        if (!lasciaSezioneCorrente()) {
            selezionaInElenco(currentPanel);
            return false;
        }
        // The new screen is built and filled before any state changes; every call builds a fresh
        // screen, except the history one, which creaStorico reuses.
        JComponent nuovo = sezione == PAGINA_INIZIALE ? null : creaSezione(sezione);
        // The section being left is recorded so "BACK" can return to it.
        sezionePrecedente = currentPanel;
        currentPanel = sezione;
        pannelloCorrente = nuovo;
        // The start page component is shown when no screen was built, i.e. for PAGINA_INIZIALE or
        // a number creaSezione does not handle.
        mostraPannello(nuovo != null ? nuovo : paginaIniziale);
        selezionaInElenco(sezione);
        return true;
    }

    /**
     * Moves the list selection without triggering a section change; a section with no row (24 or
     * 25) clears the selection instead.
     */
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
        // Replacing the viewport view and revalidating makes the scroll area lay out the new
        // screen; repaint clears what the old one drew.
        areaPrincipale.setViewportView(pannello);
        areaPrincipale.revalidate();
        areaPrincipale.repaint();
    }

    /**
     * Checks the open screen and saves it into the configuration; false when the check fails.
     */
    public boolean lasciaSezioneCorrente() {
        // Nothing to check on the start page, or when no configuration is loaded.
        if (pannelloCorrente == null || configurazione == null) {
            return true;
        }
        // A refused check returns false without saving, so the configuration keeps its last
        // accepted values.
        if (!controllaSezione(pannelloCorrente)) {
            return false;
        }
        salvaSezione(pannelloCorrente);
        return true;
    }

    /**
     * Each branch registers this window as the screen's listener and fills the screen from the
     * configuration before it is shown; a number with no branch returns null.
     */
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
            // Three sections share one screen class; the offset from INGRESSI selects the line, 0
            // for the board and 1 or 2 for the RS485 lines.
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
                // The keypad line is 1-based: TASTIERE (10) gives 1 and TASTIERE + 1 (11) gives 2.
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
                // The radio screen also gets the remote names, which it saves back in
                // salvaSezione.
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
                // The holiday screen is the only one built here without this window as its
                // listener.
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
                // kappaM was set from the event id in actionPerformed just before mostraSezione,
                // so it reflects the command that opened this screen.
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
                // KappaNet and KappaWIFI screens are built by their own helpers, which also take
                // the copies of the modules' settings.
                pannello = creaKappaNet();
                break;
            case KAPPAWIFI:
                pannello = creaKappaWifi();
                break;
            case STORICO:
                // Returns the single history screen, created on first use.
                pannello = creaStorico();
                break;
            case PROGRAMMA:
                pannello = creaProgramma();
                break;
            default:
                // PAGINA_INIZIALE and unknown numbers fall here and return null, which
                // mostraSezione shows as the start page.
                break;
        }
        return pannello;
    }

    /**
     * Asks the open screen to check its values; screens with no branch here (history, Programma,
     * start page) always pass.
     */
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

    /**
     * Copies the screen's fields into the configuration; the branches follow controllaSezione, and
     * screens with no branch save nothing.
     */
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
            // The Messaggi screen also keeps the recorded words' memo outside the configuration,
            // written to a file of its own.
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
        // The file name is built from the serial number, so with no serial number nothing is
        // written.
        if (configurazione.getSerialNumber().isEmpty()) {
            return;
        }
        try {
            // For serial "00012345" the path is dirKappa + "\Local Data/00012345_Registrati.srn";
            // a failed write is printed and otherwise ignored.
            util.Serialization.serializeToFile(dirKappa + "\\Local Data/" + configurazione.getSerialNumber() + "_Registrati.srn",
                    messaggi.get_proMemoria_Registrati());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // ------------------------------------------------------------------ eventi delle schermate

    private boolean kappaM;

    /**
     * Command strings are tested before source types, so the order of the branches decides which
     * handler gets an event that matches more than one; events matching none are ignored.
     */
    public void actionPerformed(ActionEvent e) {
        String azione = e.getActionCommand();
        if (azione.equalsIgnoreCase("NUMERI") || azione.equalsIgnoreCase("MESSAGGI")) {
            // Event id 1 sets kappaM and any other id clears it; creaSezione passes the flag to
            // the NUMERI or MESSAGGI screen.
            kappaM = e.getID() == 1;
            mostraSezione(azione.equalsIgnoreCase("NUMERI") ? NUMERI : MESSAGGI);
        } else if (azione.equalsIgnoreCase("ACQUISISCISPINOTTO") || azione.equalsIgnoreCase("PROGRAMMASPINOTTO")) {
            // Both plug commands come from the key user screen, which gestisciSpinotto casts the
            // source to.
            gestisciSpinotto(e);
        } else if (azione.equalsIgnoreCase("PROGRAMMA")) {
            // The source must be the Programma screen, since it is cast and used to read the
            // ticked sections.
            programmaCentrale((Programma) e.getSource());
        } else if (azione.equalsIgnoreCase("BACK")) {
            // Returns to the section shown before the current one, through the usual check and
            // save.
            mostraSezione(sezionePrecedente);
        } else if (e.getSource() instanceof Storico || azione.equalsIgnoreCase("AVVIA_ACQUISIZIONE")) {
            // AVVIA_ACQUISIZIONE comes from the event-choice dialog rather than the Storico
            // screen, so it is matched by name.
            gestisciStorico(e);
        } else if (e.getSource() instanceof EspansioneRadio) {
            // Every other event from a radio screen goes to gestisciRadio, which itself ignores
            // commands it does not know.
            gestisciRadio(e);
        } else if (azione.startsWith("RicercaIP") || azione.equalsIgnoreCase("RicercaRETI")
                || azione.equalsIgnoreCase("ProvaConnessione")) {
            // startsWith covers both RicercaIP and RicercaIP_PER_WIFI.
            gestisciModuli(e);
        }
    }

    // ------------------------------------------------------------------ connessione

    public boolean isConnesso() {
        // Connected means both an open link and a successful login; an open link without login
        // counts as not connected.
        return connectionMngr.getCurrent().collegato() && connectionMngr.getCurrent().isLoggato();
    }

    private void aggiornaStatoConnessione() {
        String nome = connectionMngr.getCurrentName();
        // A null or empty current name is the COM port; a "+OK" suffix is stripped for display, so
        // "Casa+OK" shows as "Casa".
        String dove = (nome == null || nome.isEmpty()) ? "porta COM" : nome.replace("+OK", "");
        if (isConnesso()) {
            statoConnessioneLabel.setText("Connesso alla centrale (" + dove + ")");
            // Green for connected, red below for not connected.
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
        // Short-circuit: login runs only if Inizio succeeded, and the status bar is refreshed
        // either way.
        boolean esito = comandi.Inizio() && comandi.login(codice);
        aggiornaStatoConnessione();
        return esito;
    }

    private void connettiMenuItemActionPerformed(ActionEvent evt) {
        // The link is opened once before asking for the code; a failure ends here with only the
        // status refreshed. connetti calls Inizio again at each attempt.
        if (!comandi.Inizio()) {
            aggiornaStatoConnessione();
            return;
        }
        // Keeps asking until the code is accepted or the user cancels; a wrong code shows an error
        // and asks again.
        while (true) {
            JPasswordField codiceField = new JPasswordField();
            JPanel codicePanel = new JPanel(new GridLayout(0, 1));
            codicePanel.add(new JLabel("Codice di accesso alla centrale:"));
            codicePanel.add(codiceField);
            int risposta = JOptionPane.showConfirmDialog(getFrame(), codicePanel, "Inserire il codice",
                    JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (risposta != JOptionPane.OK_OPTION) {
                break;
            }
            // The password field returns a char array, turned into the String that login needs.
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
        // The address field is prefilled with the local host address; the port has no default.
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
        // A port that is not a number raises NumberFormatException here, shown in the same error
        // dialog as an invalid name.
        try {
            aggiungiConnessione(nomeField.getText().trim(), hostField.getText().trim(),
                    Integer.parseInt(portaField.getText().trim()));
        } catch (Exception ex) {
            // The exception message is shown when present, otherwise the exception itself.
            JOptionPane.showMessageDialog(getFrame(), "Connessione non aggiunta: " + (ex.getMessage() != null ? ex.getMessage() : ex),
                    "Errore", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Saves a TCP connection under the name; the name may not be empty or hold '+'.
     */
    public void aggiungiConnessione(String nome, String host, int porta) throws Exception {
        // '+' is refused because this class treats names ending in "+OK" as marked variants,
        // stripping the suffix for display and choice.
        if (nome.isEmpty() || nome.contains("+")) {
            throw new Exception("nome non valido");
        }
        // Stored as a TCP connection under the given name.
        connectionMngr.add(nome, new config.TcpConnection(host, porta));
    }

    private void eliminaConnessioneMenuItemActionPerformed(ActionEvent evt) {
        // Names as stored, possibly with the "+OK" suffix.
        List<String> nomi = connectionMngr.getNames();
        if (nomi.isEmpty()) {
            JOptionPane.showMessageDialog(getFrame(), "Nessuna connessione salvata");
            return;
        }
        Object[] scelte = new Object[nomi.size()];
        for (int i = 0; i < nomi.size(); i++) {
            // The choice list shows names without the suffix, as in the status bar.
            scelte[i] = nomi.get(i).replace("+OK", "");
        }
        Object scelta = JOptionPane.showInputDialog(getFrame(), "Connessione da eliminare:", "Elimina connessione",
                JOptionPane.QUESTION_MESSAGE, null, scelte, scelte[0]);
        if (scelta == null) {
            return;
        }
        try {
            String corrente = connectionMngr.getCurrentName();
            // Deleting the connection in use first closes it and makes the COM port current, so
            // the manager is not left pointing at a removed entry.
            if (corrente != null && scelta.equals(corrente.replace("+OK", ""))) {
                chiudiPorta();
                connectionMngr.setCurrent(null);
            }
            // Deletes the exact name when it is stored, otherwise its "+OK" variant, since the
            // user chose from names with the suffix stripped.
            connectionMngr.delete(connectionMngr.contains((String) scelta) ? (String) scelta : scelta + "+OK");
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(getFrame(), "Connessione non eliminata: " + ex.getMessage(), "Errore", JOptionPane.ERROR_MESSAGE);
        }
        // The status bar changes when the current connection was the one removed.
        aggiornaStatoConnessione();
    }

    private void scegliConnessioneMenuItemActionPerformed(ActionEvent evt) {
        List<String> nomi = connectionMngr.getNames();
        // Entry 0 stands for the COM port, which scegliConnessione receives as null.
        Object[] scelte = new Object[nomi.size() + 1];
        scelte[0] = "Porta COM";
        for (int i = 0; i < nomi.size(); i++) {
            scelte[i + 1] = nomi.get(i).replace("+OK", "");
        }
        String corrente = connectionMngr.getCurrentName();
        Object scelta = JOptionPane.showInputDialog(getFrame(), "Connessione da usare:", "Scegli connessione",
                JOptionPane.QUESTION_MESSAGE, null, scelte, corrente == null ? scelte[0] : corrente.replace("+OK", ""));
        if (scelta == null) {
            return;
        }
        try {
            // Identity comparison: the dialog returns the chosen element of scelte, so ==
            // recognises entry 0 even if a saved connection has the same text.
            scegliConnessione(scelta == scelte[0] ? null : (String) scelta);
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(getFrame(), "Connessione non disponibile", "Errore", JOptionPane.ERROR_MESSAGE);
        }
    }

    /**
     * Makes the saved connection the current one (null: the COM port); an open connection is
     * closed first.
     */
    public void scegliConnessione(String nome) throws Exception {
        // The link in use is closed before switching, so no port stays open on the old connection.
        chiudiPorta();
        // A connection stored only as "nome+OK" is stored again under the plain name, so
        // setCurrent below finds it.
        if (nome != null && !connectionMngr.contains(nome) && connectionMngr.contains(nome + "+OK")) {
            config.Connection segnata = connectionMngr.get(nome + "+OK");
            connectionMngr.delete(nome + "+OK");
            connectionMngr.add(nome, (config.TcpConnection) segnata);
        }
        // Null selects the COM port.
        connectionMngr.setCurrent(nome);
        aggiornaStatoConnessione();
    }

    // ------------------------------------------------------------------ lettura e scrittura

    private void leggiMenuItemActionPerformed(ActionEvent evt) {
        leggiConfigurazione();
    }

    /**
     * Centrale > Leggi configurazione: reads the whole configuration from the connected panel in
     * the background, with a progress window, and shows it in place of the current one.
     */
    public void leggiConfigurazione() {
        // Reading needs a connected and logged-in panel; nothing else is checked first.
        if (!isConnesso()) {
            JOptionPane.showMessageDialog(getFrame(), "Nessuna centrale connessa: connettersi prima di leggere la configurazione.",
                    "Lettura configurazione", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // getConfSalvata also copies the open screen into the configuration; with unsaved changes
        // the user must confirm the replacement.
        if (configurazione != null && !getConfSalvata()) {
            int risposta = JOptionPane.showConfirmDialog(getFrame(),
                    "La configurazione aperta non è salvata e verrà sostituita da quella letta dalla centrale.\nContinuare?",
                    "Lettura configurazione", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE);
            if (risposta != JOptionPane.YES_OPTION) {
                return;
            }
        }
        // A null selection tells OperazioneCentrale to read; the call returns only when its modal
        // window closes.
        new OperazioneCentrale(null, null).avvia();
    }

    private JComponent creaProgramma() {
        // The screen is told which firmware generation the configuration is for.
        boolean pre30 = configurazione.getVersionPRE30();
        Programma programma = new Programma(configurazione.veltaro.getStatus(), connectionMngr);
        programma.setVeltaroAbilitato(configurazione.veltaro.getStatus());
        programma.setVersionePre30(pre30);
        // Pre-3.2 when the configuration is pre-3.0, or when a firmware was read and is below 3.2;
        // for FW 3.1, firmwareAlmeno(3, 2) is false and pre32 is true. An unread firmware (-1)
        // counts as 3.2 or later.
        programma.setVersionePre32(pre30 || (firmwareMaggiore >= 0 && !firmwareAlmeno(3, 2)));
        programma.addActionListener(this);
        return programma;
    }

    /**
     * "PROGRAMMA": saves the open screen, then writes the sections ticked on the Programma screen
     * to the connected panel in the background, with a progress window.
     */
    public void programmaCentrale(Programma programma) {
        // The open screen is saved first, so the write sends the latest edits; a refused check
        // stops the write.
        if (!lasciaSezioneCorrente()) {
            return;
        }
        if (!isConnesso()) {
            JOptionPane.showMessageDialog(getFrame(), "Nessuna centrale connessa: connettersi prima di scrivere la configurazione.",
                    "Scrittura configurazione", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // The Programma button is switched off for the whole write; done() then calls
        // programma.controlla().
        programma.setProgrammaButton(false);
        // The ticked sections are taken once here and passed to the worker, so later changes on
        // the screen do not affect the running write.
        new OperazioneCentrale(programma, programma.getSelezioni()).avvia();
    }

    // il numero di serie nella risposta a INFO? ("... SN 00012345")
    private static final java.util.regex.Pattern SERIALE = java.util.regex.Pattern.compile("SN\\s*(\\w+)");

    // dati della centrale letti per ultimi (INFO?): versione del firmware, -1 se non letta
    private int firmwareMaggiore = -1;
    /**
     * Set to 0 when the reply has "FW 3" with no minor part.
     */
    private int firmwareMinore = -1;
    // perché l'ultima lettura o scrittura non è riuscita ("" se è riuscita)
    private String erroreProgrammazione = "";
    // l'operazione in corso con la sua finestra di avanzamento (null nelle chiamate dirette)
    private volatile OperazioneCentrale operazioneInCorso;
    /**
     * Progress counters shared by segnalaPasso and the read or write in course; each operation
     * resets both before its first step.
     */
    private int passiFatti;
    private int passiTotali;

    /**
     * Why the last leggiConfigurazioneDaCentrale or scriviConfigurazioneInCentrale failed; "" when
     * it succeeded.
     */
    public String getErroreProgrammazione() {
        // Set by the direct read and write methods and by OperazioneCentrale when it is
        // interrupted.
        return erroreProgrammazione;
    }

    /**
     * Reads the whole configuration from the connected panel (INFO? for model, firmware and
     * serial, then PROG ON, every sector, PROG OFF) and makes it the current one. No dialogs; on
     * failure the configuration is left as it was and getErroreProgrammazione() says why.
     */
    public boolean leggiConfigurazioneDaCentrale() {
        // Runs on the calling thread and may block for the whole read, so it belongs off the event
        // thread; only the installation moves to the event thread.
        final ConfigurazioneLetta letta = leggiDallaCentrale();
        if (letta == null) {
            return false;
        }
        try {
            eseguiSuEDT(new Runnable() {
                public void run() {
                    installaConfigurazioneLetta(letta);
                }
            });
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
            erroreProgrammazione = "Configurazione letta ma non applicata: " + ex.getCause();
            return false;
        }
        return true;
    }

    /**
     * Writes the chosen sections of the current configuration to the connected panel, indexed as
     * Programma.getSelezioni(): 0 centrale, 1 aree, 2 gruppi, 3 ingressi, 4 tastiere, 5 lettori,
     * 6 utenti tastiera, 7 utenti chiave, 8 uscite, 9 comunicatore, 10 timer (with holidays),
     * 11 KappaNet, 12 ingressi radio, 13 KappaWIFI. Stops at the first sector the panel refuses.
     * No dialogs; false with getErroreProgrammazione() on failure or with no connection.
     */
    public boolean scriviConfigurazioneInCentrale(boolean[] selezioni) {
        // Cleared so a success leaves "", as getErroreProgrammazione promises.
        erroreProgrammazione = "";
        if (configurazione == null) {
            erroreProgrammazione = "Nessuna configurazione da scrivere.";
            return false;
        }
        if (!isConnesso()) {
            erroreProgrammazione = "Nessuna centrale connessa: connettersi prima di scrivere la configurazione.";
            return false;
        }
        // Each element is {description, sector, data in hex}, in the order the sectors will be
        // sent.
        List<String[]> scritture = new java.util.ArrayList<String[]>();
        boolean nomi;
        try {
            // Building the data before PROG ON means a bad value (for example an odd number of hex
            // digits) stops the write before anything reaches the panel.
            nomi = preparaScritture(configurazione, configurazioneWifi, nomiTelecomandi, selezioni, scritture);
        } catch (Exception ex) {
            ex.printStackTrace();
            erroreProgrammazione = "Dati della configurazione non validi: " + ex;
            return false;
        }
        passiFatti = 0;
        // Steps are the sectors plus start and end, plus one for names when needed: 40 sectors
        // with names give 43.
        passiTotali = scritture.size() + (nomi ? 3 : 2);
        // Clears any error left by an earlier command, so only this write's errors count.
        comandi.setErroreGrave(false);
        segnalaPasso("Avvio della programmazione");
        // On failure PROG OFF is still sent so the panel is not left in programming mode.
        if (!comandi.iniziaProgrammazione() || comandi.getErroreGrave()) {
            erroreProgrammazione = "La centrale non è entrata in programmazione.";
            comandi.terminaProgrammazione();
            return false;
        }
        boolean esito = true;
        for (String[] scrittura : scritture) {
            segnalaPasso("Scrittura " + scrittura[0] + ": settore " + scrittura[1]);
            // The second argument is the byte count in decimal: data "0A1B2C" is 6 hex characters,
            // so "3".
            comandi.scriviSettori(scrittura[1], Integer.toString(scrittura[2].length() / 2), scrittura[2]);
            // Checked after every sector: the loop stops at the first refusal and the remaining
            // sectors are not sent, but PROG OFF below still is.
            if (comandi.getErroreGrave() || !isConnesso()) {
                erroreProgrammazione = "La centrale non ha accettato la scrittura di " + scrittura[0]
                        + " (settore " + scrittura[1] + "): checksum errato o nessuna risposta.\nScrittura interrotta.";
                esito = false;
                break;
            }
        }
        if (esito && nomi) {
            segnalaPasso("Aggiornamento dei nomi");
            // Runs only after all sectors were accepted and only when a written section holds
            // names.
            comandi.aggiornaTutteLeStringhe(configurazione.getVersioneCentrale(), 99);
            if (comandi.getErroreGrave()) {
                erroreProgrammazione = "La centrale non ha confermato l'aggiornamento dei nomi.";
                esito = false;
            }
        }
        if (esito) {
            // The modules are programmed while the panel is still in programming mode, and only
            // after every sector was accepted.
            esito = programmaModuliViaUSB(selezioni);
        }
        segnalaPasso("Fine della programmazione");
        // Sent in every case once programming started, whatever the outcome so far.
        comandi.terminaProgrammazione();
        // The error flag here also covers the panel's reply to PROG OFF itself.
        if (esito && comandi.getErroreGrave()) {
            erroreProgrammazione = "La centrale non ha confermato la fine della programmazione.";
            esito = false;
        }
        // The marks of radio changes are cleared only after a complete write that included the
        // radio section, so controllaZoneRadio keeps warning until then.
        if (esito && selezioni[12]) {
            azzeraAcquisizioniRadio();
        }
        return esito;
    }

    /**
     * KappaNet (selezioni[11]) and KappaWIFI (selezioni[13]) are programmed through the modules
     * themselves, by KappaNet.programmaNet_viaUSB and KappaWIFI.programmaWifi_viaUSB, run while
     * the panel is still in programming mode.
     */
    private boolean programmaModuliViaUSB(boolean[] selezioni) {
        // Each module is checked only when its box is ticked; the KappaNet failure is reported
        // before the KappaWIFI one is tried.
        if (selezioni[11] && !programmaKappaNet()) {
            erroreProgrammazione = "La KappaNet non ha confermato la programmazione.";
            return false;
        }
        if (selezioni[13] && !programmaKappaWifi()) {
            erroreProgrammazione = "La KappaWIFI non ha confermato la programmazione.";
            return false;
        }
        return true;
    }

    /**
     * Fills scritture with {description, sector, data} for each ticked section of the given
     * configuration, in the order they are written; true when the written data hold names
     * (NAME_CHG needed afterwards).
     */
    public static boolean preparaScritture(GlobalConfiguration c, kappaWifiConfiguration configurazioneWifi,
            configurazioneNomiTelecomandi nomiTelecomandi, boolean[] selezioni, List<String[]> scritture) {
        // Static, working only on its arguments; pre-3.0 configurations use their own sector
        // tables and leave out the radio, KappaNet and KappaWIFI sections.
        boolean pre30 = c.getVersionPRE30();
        boolean nomi = false;
        if (selezioni[0]) {
            // Single-sector parts use aggiungiScrittura; lists of sectors use aggiungiScritture.
            aggiungiScrittura(scritture, "centrale", c.getSettoriCentrale(), c.programmaCentrale(c.ProOrario.getAbilita()));
            aggiungiScrittura(scritture, "nome centrale", c.getSettoreNomeCentrale(), c.programmaNomeCentrale());
            aggiungiScrittura(scritture, "inserimento rapido", c.getSettoriInserimentoRapido(), c.programmaInserimentoRapido());
            // nomi records that the written data include names, which makes the write send the
            // names update afterwards.
            nomi = true;
        }
        if (selezioni[1]) {
            aggiungiScritture(scritture, "aree", c.getSettoriAree(), c.programmaAree(), null);
            aggiungiScritture(scritture, "nomi aree", c.getSettoriNomiAree(), c.programmaNomiAree(), null);
            nomi = true;
        }
        if (selezioni[2]) {
            // ingresso del gruppo i nel settore i, uscita nel settore 16 + i
            String[] gruppi = c.programmaGruppiRitardo();
            // With 16 data entries (8 entry, 8 exit delays) and 32 sectors, entries 0..7 go to
            // sectors 0..7 and entries 8..15 to sectors 16..23.
            int[] mappa = new int[gruppi.length];
            for (int i = 0; i < gruppi.length; i++) {
                mappa[i] = i < gruppi.length / 2 ? i : c.getSettoriGruppi().length / 2 + i - gruppi.length / 2;
            }
            aggiungiScritture(scritture, "gruppi di ritardo", c.getSettoriGruppi(), gruppi, mappa);
        }
        if (selezioni[3]) {
            // Pre-3.0 panels place expansions by the fixed tables below, newer ones by the
            // configuration's own lookup.
            int[] mappa = pre30 ? mappaEspansioniPre30(c.espansioniIngressi.length, SETTORI_INGRESSI_PRE30)
                    : c.trovaSettoreEspansioneIngressi();
            // The same mappa places base, advanced, reading mode and name sectors of each
            // expansion; the per-input sectors that follow are written in order (mappa null).
            aggiungiScritture(scritture, "espansioni ingressi", c.getSettoriEspansioniIngressi(), c.programmaBaseEspansioniIngressi(), mappa);
            aggiungiScritture(scritture, "espansioni ingressi", c.getSettoriAvanzateEspansioniIngressi(), c.programmaAvanzateEspansioniIngresso(), mappa);
            aggiungiScritture(scritture, "lettura ingressi", c.getSettoriModalitaIngressi(), c.programmaModalitaLetturaIngressi(), mappa);
            aggiungiScritture(scritture, "nomi espansioni ingressi", c.getSettoriNomiEspansioniIngressi(), c.programmaNomiEspansioniIngresso(), mappa);
            aggiungiScritture(scritture, "ingressi", c.getSettoriFunzionamentoIngressi1(), c.programmaFunzionamentoIngressi1(), null);
            aggiungiScritture(scritture, "ingressi", c.getSettoriFunzionamentoIngressi2(), c.programmaFunzionamentoIngressi2(), null);
            aggiungiScritture(scritture, "nomi ingressi", c.getSettoriNomiIngressi1(), c.programmaNomiIngressi1(), null);
            aggiungiScritture(scritture, "nomi ingressi", c.getSettoriNomiIngressi2(), c.programmaNomiIngressi2(), null);
            nomi = true;
        }
        if (selezioni[4]) {
            int[] mappa = pre30 ? mappaEspansioniPre30(c.espansioniTastiera.length, SETTORI_TASTIERE_CHIAVI_PRE30)
                    : c.trovaSettoreEspansioneTastiere();
            aggiungiScritture(scritture, "tastiere", c.getSettoriEspansioniTastiera(), c.programmaEspansioniTastiere(), mappa);
            aggiungiScritture(scritture, "tastiere", c.getSettoriAvanzateEspansioniTastiera(), c.programmaAvanzateEspansioniTastiere(), mappa);
            aggiungiScritture(scritture, "nomi tastiere", c.getSettoriNomiEspansioniTastiera(), c.programmaNomiEspansioniTastiere(), mappa);
            nomi = true;
        }
        if (selezioni[5]) {
            int[] mappa = pre30 ? mappaEspansioniPre30(c.espansioniChiave.length, SETTORI_TASTIERE_CHIAVI_PRE30)
                    : c.trovaSettoreEspansioneChiave();
            aggiungiScritture(scritture, "lettori di chiave", c.getSettoriEspansioniChiave(), c.programmaEspansioniChiave(), mappa);
            aggiungiScritture(scritture, "lettori di chiave", c.getSettoriAvanzateEspansioniChiave(), c.programmaAvanzateEspansioniChiave(), mappa);
            aggiungiScritture(scritture, "nomi lettori di chiave", c.getSettoriNomiEspansioniChiave(), c.programmaNomiEspansioniChiave(), mappa);
            nomi = true;
        }
        if (selezioni[6]) {
            aggiungiScritture(scritture, "utenti tastiera", c.getSettoriUtentiTastiera(), c.programmaUtentiTastiera(), null);
            aggiungiScritture(scritture, "nomi utenti tastiera", c.getSettoriNomiUtentiTastiera(), c.programmaNomiUtentiTastiera(), null);
            // programmaProgrammiInserimento is called only when the configuration has those
            // sectors; with null sectors aggiungiScritture adds nothing anyway.
            aggiungiScritture(scritture, "programmi di inserimento", c.getSettoriProgrammiInserimento(),
                    c.getSettoriProgrammiInserimento() != null ? c.programmaProgrammiInserimentoUtentiTastiera() : null, null);
            nomi = true;
        }
        if (selezioni[7]) {
            aggiungiScritture(scritture, "utenti chiave", c.getSettoriUtentiChiave(), c.programmaUtentiChiave(), null);
            aggiungiScritture(scritture, "nomi utenti chiave", c.getSettoriNomiUtentiChiave(), c.programmaNomiUtentiChiave(), null);
            nomi = true;
        }
        if (selezioni[8]) {
            int[] mappa = pre30 ? mappaEspansioniPre30(c.espansioniUscite.length, SETTORI_USCITE_PRE30)
                    : c.trovaSettoreEspansioneUscite();
            aggiungiScritture(scritture, "espansioni uscite", c.getSettoriEspansioniUscite(), c.programmaEspansioniUscite(), mappa);
            aggiungiScritture(scritture, "espansioni uscite", c.getSettoriAvanzateEspansioniUscite(), c.programmaAvanzateEspansioniUscite(), mappa);
            aggiungiScritture(scritture, "nomi espansioni uscite", c.getSettoriNomiEspansioniUscite(), c.programmaNomiEspansioniUscite(), mappa);
            aggiungiScritture(scritture, "uscite", c.getSettoriFunzionamentoUscite1(), c.programmaFunzionamentoUscite1(), null);
            aggiungiScritture(scritture, "uscite", c.getSettoriFunzionamentoUscite2(), c.programmaFunzionamentoUscite2(), null);
            aggiungiScritture(scritture, "nomi uscite", c.getSettoriNomiUscite1(), c.programmaNomiUscite1(), null);
            aggiungiScritture(scritture, "nomi uscite", c.getSettoriNomiUscite2(), c.programmaNomiUscite2(), null);
            nomi = true;
        }
        if (selezioni[9]) {
            aggiungiScrittura(scritture, "comunicatore", c.getSettoriVeltaro(), c.programmaVeltaro());
            aggiungiScrittura(scritture, "nome comunicatore", c.getSettoriNomeVeltaro(), c.programmaNomeVeltaro());
            aggiungiScrittura(scritture, "avvisi", c.getSettoriAvvisi(), c.programmaAvvisi());
            aggiungiScrittura(scritture, "parametri di chiamata", c.getSettoriParametriChiamata(), c.programmaParametriChiamata());
            aggiungiScrittura(scritture, "funzioni avanzate", c.getSettoriFunzioniAvanzate(), c.programmaFunzioniAvanzate());
            aggiungiScrittura(scritture, "life test", c.getSettoriLifeTest(), c.programmaLifeTest());
            aggiungiScrittura(scritture, "gestione linea", c.getSettoriGestioneLinea(), c.programmaGestioneLinea());
            aggiungiScritture(scritture, "gestione credito", c.getSettoriGestioneCredito(), c.programmaGestioneCredito(), null);
            aggiungiScritture(scritture, "messaggi", c.getSettoriMessaggi(), c.programmaMessaggi(), null);
            // Radio line messages exist only from firmware 3.0.
            if (!pre30) {
                aggiungiScritture(scritture, "messaggi linee radio", c.getSettoriMessaggiLineeRadio(), c.programmaMessaggiLineeRadio(), null);
            }
            aggiungiScritture(scritture, "numeri telefonici", c.getSettoriNumeriTelefonici(), c.programmaNumeriTelefonici(), null);
            nomi = true;
        }
        if (selezioni[10]) {
            aggiungiScritture(scritture, "timer", c.getSettoriTimer(), c.programmaTimer(), null);
            aggiungiScritture(scritture, "nomi timer", c.getSettoriNomiTimer(), c.programmaNomiTimer(), null);
            aggiungiScritture(scritture, "festività", c.getSettoriFestività(), c.programmaFestività(), null);
            aggiungiScritture(scritture, "nomi festività", c.getSettoriNomiFestività(), c.programmaNomiFestività(), null);
            aggiungiScritture(scritture, "prefestività", c.getSettoriPreFestività(), c.programmaPreFestività(), null);
            aggiungiScritture(scritture, "nomi prefestività", c.getSettoriNomiPreFestività(), c.programmaNomiPreFestività(), null);
            nomi = true;
        }
        // Radio sections need firmware 3.0 or later and radio expansions in the configuration;
        // otherwise the box is ignored without error.
        if (selezioni[12] && !pre30 && c.espansioniRadio != null) {
            // programmaDeviceRadio1/2 add a last element (the changed zones), not a sector
            aggiungiScritture(scritture, "espansioni radio", c.getSettoriEspansioniIngressiRadio(), c.programmaBaseEspansioniRadio(), null);
            aggiungiScritture(scritture, "espansioni radio", c.getSettoriAvanzateEspansioniIngressiRadio(), c.programmaAvanzateEspansioniRadio(), null);
            // copyOf keeps one entry per expansion, dropping the extra last element: 7 elements
            // with 6 expansions keep the first 6.
            aggiungiScritture(scritture, "zone radio", c.getSettoriConfigurazioneIngressiRadio1(),
                    Arrays.copyOf(c.programmaDeviceRadio1(), c.espansioniRadio.length), null);
            aggiungiScritture(scritture, "zone radio", c.getSettoriConfigurazioneIngressiRadio2(),
                    Arrays.copyOf(c.programmaDeviceRadio2(), c.espansioniRadio.length), null);
            aggiungiScritture(scritture, "ingressi radio", c.getSettoriFunzionamentoIngressiRadio1(), c.programmaFunzionamentoIngressiRadio1(), null);
            aggiungiScritture(scritture, "ingressi radio", c.getSettoriFunzionamentoIngressiRadio2(), c.programmaFunzionamentoIngressiRadio2(), null);
            String[][] settoriNomi = {c.getSettoriNomiIngressiRadio1(), c.getSettoriNomiIngressiRadio2(),
                c.getSettoriNomiIngressiRadio3(), c.getSettoriNomiIngressiRadio4()};
            // a selects which of the four name sector groups and the matching quarter of radio
            // input names (0..3).
            for (int a = 0; a < settoriNomi.length; a++) {
                aggiungiScritture(scritture, "nomi ingressi radio", settoriNomi[a], c.programmaNomiIngressiRadio1(a), null);
            }
            aggiungiScritture(scritture, "nomi espansioni radio", c.getSettoriNomiEspansioniIngressiRadio(), c.programmaNomiEspansioniRadio(), null);
            aggiungiScritture(scritture, "telecomandi", c.getSettoriTelecomandiEspansioniRadio(), c.programmaTelecomandiEspansioniRadio(), null);
            // Remote names come from nomiTelecomandi, not from the configuration.
            aggiungiScritture(scritture, "nomi telecomandi", nomiTelecomandi.getSettoriNomiTelecomandiRadio(), nomiTelecomandi.programmaNomiTelecomandi(), null);
            nomi = true;
        }
        // selezioni[11] (KappaNet) e selezioni[13] (KappaWIFI): i loro settori qui, i moduli con programmaModuliViaUSB
        if (selezioni[11] && !pre30) {
            // Only the sectors are listed here; the module itself is programmed after them by
            // programmaModuliViaUSB.
            aggiungiScrittura(scritture, "KappaNet", c.getSettoriKappaNet(), c.programmaKappaNet());
            aggiungiScrittura(scritture, "KappaNet", c.getSettoriAvanzateKappaNet(), c.programmaAvanzateKappaNet());
            aggiungiScrittura(scritture, "nome KappaNet", c.getSettoriNomeKappaNet(), c.programmaNomeKappaNet());
            nomi = true;
        }
        if (selezioni[13] && !pre30) {
            // The KappaWIFI sectors come from the separate WiFi holder, not from the
            // configuration.
            aggiungiScrittura(scritture, "KappaWIFI", configurazioneWifi.getSettoriKappaWifi(), configurazioneWifi.programmakappaWifi());
            aggiungiScritture(scritture, "KappaWIFI", configurazioneWifi.getSettoriAvanzateKappaWifi(), configurazioneWifi.programmaAvanzatekappaWifi(), null);
            aggiungiScrittura(scritture, "nome KappaWIFI", configurazioneWifi.getSettoriNomeKappaWifi(), configurazioneWifi.programmaNomekappaWifi());
            nomi = true;
        }
        return nomi;
    }

    /**
     * Skipped when the sector or the data is missing or empty. Odd-length data throws, since a
     * half byte cannot be sent: "0a1" fails, "0a1b" is stored as "0A1B".
     */
    private static void aggiungiScrittura(List<String[]> scritture, String descrizione, String settore, String dati) {
        if (settore != null && dati != null && !dati.isEmpty()) {
            if (dati.length() % 2 != 0) {
                throw new IllegalStateException(descrizione + ": " + dati.length() + " cifre per il settore " + settore);
            }
            scritture.add(new String[]{descrizione, settore, dati.toUpperCase()});
        }
    }

    /**
     * Adds dati[i] for sector settori[mappa[i]] (settori[i] when mappa is null); entries with no
     * sector (a negative or missing index) are left out.
     */
    private static void aggiungiScritture(List<String[]> scritture, String descrizione, String[] settori, String[] dati, int[] mappa) {
        // A missing sector list or data list adds nothing, which is how sections a model lacks are
        // left out.
        if (settori == null || dati == null) {
            return;
        }
        for (int i = 0; i < dati.length; i++) {
            // With mappa {3, -1}: entry 0 goes to sector 3, entry 1 has no sector, and entry 2
            // (beyond mappa) is left out too.
            int settore = mappa == null ? i : (i < mappa.length ? mappa[i] : -1);
            if (settore >= 0 && settore < settori.length) {
                aggiungiScrittura(scritture, descrizione, settori[settore], dati[i]);
            }
        }
    }

    /**
     * Sector of each expansion in a pre-3.0 table: the inverse of the carica*PRE30 loaders'
     * correspondence (sector -> expansion, -1 for an unused sector); -1 for an expansion with
     * no sector.
     */
    private static int[] mappaEspansioniPre30(int numero, int[] corrispondenza) {
        // Inverts a sector-to-expansion table into expansion-to-sector: with corrispondenza {1,
        // -1, 0} and numero 2 the result is {2, 0}.
        int[] mappa = new int[numero];
        Arrays.fill(mappa, -1);
        for (int settore = 0; settore < corrispondenza.length; settore++) {
            // Indices outside 0..numero-1 are ignored; if two sectors name the same expansion, the
            // later sector wins.
            if (corrispondenza[settore] >= 0 && corrispondenza[settore] < numero) {
                mappa[corrispondenza[settore]] = settore;
            }
        }
        return mappa;
    }

    // corrispondenza settore -> espansione delle tabelle pre 3.0, come nei carica*PRE30
    private static final int[] SETTORI_INGRESSI_PRE30 = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, -1,
        0, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, -1};
    /**
     * Same shape as the input table: one entry per sector, the expansion index or -1 for a sector
     * no expansion uses.
     */
    private static final int[] SETTORI_USCITE_PRE30 = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, -1,
        16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, -1};
    /**
     * Keypads and key readers share one pre-3.0 table.
     */
    private static final int[] SETTORI_TASTIERE_CHIAVI_PRE30 = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, -1,
        15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, -1};

    /** What a read produced: the configuration and its holders, not yet shown. */
    private static class ConfigurazioneLetta {
        /**
         * Filled by leggiDallaCentrale on the reading thread; it reaches the shown configuration
         * only through installaConfigurazioneLetta on the event thread.
         */
        GlobalConfiguration configurazione;
        cloudConfiguration cloud;
        kappaWifiConfiguration wifi;
        configurazioneNomiTelecomandi nomi;
    }

    /** Consumer of the sectors of one group, in the order of its list. */
    private interface CaricaSettori {
        /**
         * Called once per group, on the reading thread, only after every sector of the group was
         * read; a RuntimeException it throws is caught by leggiGruppi and ends the read.
         */
        void carica(String[] letti);
    }

    /**
     * One group of sectors to read: the addresses, the bytes of each (numeroByte[i], or the last
     * value for the rest), whether the loader wants the whole reply "data,CK" (it cuts at the
     * ',' itself) or only the data, and the loader.
     */
    private static class GruppoSettori {
        String descrizione;
        String[] settori;
        /**
         * One value per sector, or fewer: dimensioni(16) gives every sector 16 bytes,
         * dimensioni(4, 64, 64) gives the first 4 and the rest 64.
         */
        int[] numeroByte;
        /**
         * When true the loader gets "data,CK" with spaces removed after the comma; when false only
         * the data.
         */
        boolean conVirgola;
        CaricaSettori carica;
    }

    private static void aggiungiGruppo(List<GruppoSettori> gruppi, String descrizione, String[] settori,
            int[] numeroByte, boolean conVirgola, CaricaSettori carica) {
        // A null sector list means the configuration has no such sectors for this model, so the
        // group is not read.
        if (settori == null) {
            return;
        }
        GruppoSettori gruppo = new GruppoSettori();
        gruppo.descrizione = descrizione;
        gruppo.settori = settori;
        gruppo.numeroByte = numeroByte;
        gruppo.conVirgola = conVirgola;
        gruppo.carica = carica;
        gruppi.add(gruppo);
    }

    private static void aggiungiGruppo(List<GruppoSettori> gruppi, String descrizione, String settore,
            int numeroByte, boolean conVirgola, CaricaSettori carica) {
        // Single-sector form: a null sector is skipped, otherwise the address is wrapped in a
        // one-element list.
        if (settore != null) {
            aggiungiGruppo(gruppi, descrizione, new String[]{settore}, new int[]{numeroByte}, conVirgola, carica);
        }
    }

    /**
     * Varargs helper to write the byte table inline.
     */
    private static int[] dimensioni(int... numeroByte) {
        return numeroByte;
    }

    /**
     * Reads the configuration from the connected panel without showing it; null (with
     * erroreProgrammazione set) when the panel is missing or refuses.
     */
    private ConfigurazioneLetta leggiDallaCentrale() {
        // Cleared so a successful read leaves "".
        erroreProgrammazione = "";
        if (!isConnesso()) {
            erroreProgrammazione = "Nessuna centrale connessa: connettersi prima di leggere la configurazione.";
            return null;
        }
        comandi.setErroreGrave(false);
        passiFatti = 0;
        // A provisional total of one step until the groups are known.
        passiTotali = 1;
        segnalaPasso("Lettura del tipo di centrale");
        // INFO?: tipo di centrale (decifraVersioneCentrale), firmware "FW x.y", numero di serie "SN ..."
        String info = pulisciRisposta(comandi.serialCentrale());
        // A reply without "HW" is not taken as a type reply and stops the read before PROG ON.
        if (comandi.getErroreGrave() || !info.contains("HW")) {
            erroreProgrammazione = "La centrale non ha indicato il proprio tipo (INFO?): " + info;
            return null;
        }
        // A temporary configuration is built only to call decifraVersioneCentrale on the reply.
        int versione = new GlobalConfiguration(0, true, false).decifraVersioneCentrale(info);
        // Stores the firmware in this window's fields, which creaProgramma and
        // firmwareDaRevisione33 use later.
        leggiFirmware(info);
        // "FW 2.9" gives 2, so the pre-3.0 layout is read; a reply with no firmware (-1) is read
        // with the 3.0 layout.
        boolean pre30 = firmwareMaggiore >= 0 && firmwareMaggiore < 3;
        java.util.regex.Matcher sn = SERIALE.matcher(info);
        String seriale = sn.find() ? sn.group(1) : "";

        ConfigurazioneLetta letta = new ConfigurazioneLetta();
        // The read goes into new objects, so the shown configuration stays untouched until the
        // read succeeds.
        letta.configurazione = new GlobalConfiguration(versione, true, pre30);
        letta.cloud = new cloudConfiguration();
        letta.wifi = new kappaWifiConfiguration();
        letta.nomi = new configurazioneNomiTelecomandi();
        List<GruppoSettori> gruppi = new java.util.ArrayList<GruppoSettori>();
        if (pre30) {
            gruppiPre30(gruppi, letta.configurazione);
        } else {
            gruppi30(gruppi, letta);
        }
        // senza "SN" nella risposta a INFO? il numero di serie si legge dal suo settore
        final String[] numeroSerie = {seriale};
        if (seriale.isEmpty()) {
            // When INFO? had no serial, its 4-byte sector is added as a last group; the
            // one-element array lets the anonymous loader hand the value back.
            aggiungiGruppo(gruppi, "numero di serie", letta.configurazione.getSettoriSerialNumber(), 4, false, new CaricaSettori() {
                public void carica(String[] l) { numeroSerie[0] = l[0]; }
            });
        }
        // Sectors plus three steps: INFO?, start and end. With 200 sectors the total is 203.
        passiTotali = contaSettori(gruppi) + 3;
        if (!leggiGruppi(gruppi)) {
            return null;
        }
        // Set after all groups, so it is not overwritten by a loader.
        letta.configurazione.setSerialNumber(numeroSerie[0]);
        letta.configurazione.setConfigurazioneCaricata(true);
        return letta;
    }

    /** Keeps the firmware version "FW x.y" of an INFO? reply; -1 when the reply has none. */
    private void leggiFirmware(String info) {
        // "FW 3.2" gives 3 and 2, "FW3,1" gives 3 and 1, "FW 4" gives 4 and 0; only the first
        // match counts.
        java.util.regex.Matcher fw = java.util.regex.Pattern.compile("FW\\s*(\\d+)(?:[.,](\\d+))?").matcher(info);
        if (fw.find()) {
            firmwareMaggiore = Integer.parseInt(fw.group(1));
            firmwareMinore = fw.group(2) != null ? Integer.parseInt(fw.group(2)) : 0;
        } else {
            firmwareMaggiore = -1;
            firmwareMinore = -1;
        }
    }

    /** True when the firmware read last is the version maggiore.minore or later. */
    private boolean firmwareAlmeno(int maggiore, int minore) {
        // For firmware 3.1 and a check of (3, 2): 3 > 3 is false and 1 >= 2 is false, so false;
        // 4.0 passes; an unread firmware (-1) never passes.
        return firmwareMaggiore > maggiore || (firmwareMaggiore == maggiore && firmwareMinore >= minore);
    }

    private static int contaSettori(List<GruppoSettori> gruppi) {
        int numero = 0;
        for (GruppoSettori gruppo : gruppi) {
            // Sums the sectors of every group, for the progress total.
            numero += gruppo.settori.length;
        }
        return numero;
    }

    /**
     * PROG ON, reads every group and hands it to its loader, PROG OFF; false with
     * erroreProgrammazione at the first sector the panel does not answer properly.
     */
    private boolean leggiGruppi(List<GruppoSettori> gruppi) {
        segnalaPasso("Avvio della programmazione");
        // On failure PROG OFF is still sent, so the panel leaves programming mode.
        if (!comandi.iniziaProgrammazione() || comandi.getErroreGrave()) {
            erroreProgrammazione = "La centrale non è entrata in programmazione.";
            comandi.terminaProgrammazione();
            return false;
        }
        boolean esito = true;
        try {
            for (GruppoSettori gruppo : gruppi) {
                String[] letti = new String[gruppo.settori.length];
                // Stops at the first sector that fails, without reading the rest of the group.
                for (int i = 0; i < letti.length && esito; i++) {
                    // A short size list repeats its last value: {4, 64} for four sectors gives 4,
                    // 64, 64, 64.
                    int numeroByte = gruppo.numeroByte[Math.min(i, gruppo.numeroByte.length - 1)];
                    segnalaPasso("Lettura " + gruppo.descrizione + ": settore " + gruppo.settori[i]);
                    letti[i] = leggiSettore(gruppo.settori[i], numeroByte, gruppo.conVirgola);
                    esito = letti[i] != null;
                }
                // A group with a failed sector is never handed to its loader, so a group is loaded
                // whole or not at all.
                if (!esito) {
                    break;
                }
                gruppo.carica.carica(letti);
            }
        } catch (RuntimeException ex) {
            // Bad data that a loader cannot parse ends the read as a failure, with the exception
            // in the message.
            ex.printStackTrace();
            erroreProgrammazione = "Dati non validi letti dalla centrale: " + ex;
            esito = false;
        }
        segnalaPasso("Fine della programmazione");
        // Sent on success and on every failure after PROG ON.
        comandi.terminaProgrammazione();
        return esito;
    }

    /**
     * PREAD of numeroByte bytes (decimal) at settore: the data (2 hex characters a byte), or the
     * whole reply "data,CK" when conVirgola; null with erroreProgrammazione when the reply is
     * missing or of the wrong size.
     */
    private String leggiSettore(String settore, int numeroByte, boolean conVirgola) {
        // The size is sent in decimal.
        comandi.leggiSettori(settore, Integer.toString(numeroByte));
        // After a communication error the reply counts as empty.
        String risposta = comandi.getErroreGrave() ? "" : pulisciRisposta(comandi.leggiMessaggio());
        int virgola = risposta.indexOf(',');
        // The data are the text before the first comma; a reply with no comma counts as empty.
        String dati = virgola < 0 ? "" : risposta.substring(0, virgola).trim();
        // The data must be exactly two hex characters per byte: for 2 bytes, "0A1B,3C" passes
        // while "0A1,3C" or an empty reply fail.
        if (dati.length() != 2 * numeroByte || !dati.matches("[0-9A-Fa-f]+")) {
            erroreProgrammazione = "La centrale non ha risposto correttamente alla lettura del settore " + settore
                    + (risposta.isEmpty() ? "." : ": " + risposta);
            return null;
        }
        // For conVirgola, the reply "0A1B, 3C" becomes "0A1B,3C"; otherwise only "0A1B" is
        // returned.
        return conVirgola ? dati + risposta.substring(virgola).replace(" ", "") : dati;
    }

    private static String pulisciRisposta(String risposta) {
        // Removes line breaks and '#' and trims: "#OK 12\r\n" becomes "OK 12"; null becomes "".
        return risposta == null ? "" : risposta.replace("\r", "").replace("\n", "").replace("#", "").trim();
    }

    /** Sectors of a panel from firmware 3.0, with the bytes the programma* methods write there. */
    private static void gruppi30(List<GruppoSettori> gruppi, ConfigurazioneLetta letta) {
        // Groups are read in the order they are added here, and each loader writes into the
        // matching object of letta.
        final GlobalConfiguration c = letta.configurazione;
        final cloudConfiguration cloud = letta.cloud;
        final kappaWifiConfiguration wifi = letta.wifi;
        final configurazioneNomiTelecomandi nomi = letta.nomi;
        // The single-sector overload: one 80-byte sector.
        aggiungiGruppo(gruppi, "centrale", c.getSettoriCentrale(), 80, false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaCentrale(l[0]); }
        });
        aggiungiGruppo(gruppi, "nome centrale", c.getSettoreNomeCentrale(), 16, false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaNomeCentrale(l[0]); }
        });
        aggiungiGruppo(gruppi, "aree", c.getSettoriAree(), dimensioni(16), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaAree(l); }
        });
        aggiungiGruppo(gruppi, "nomi aree", c.getSettoriNomiAree(), dimensioni(16), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaNomiAree(l); }
        });
        aggiungiGruppo(gruppi, "gruppi di ritardo", c.getSettoriGruppi(), dimensioni(2), true, new CaricaSettori() {
            public void carica(String[] l) { c.caricaGruppi(l); }
        });
        aggiungiGruppo(gruppi, "espansioni ingressi", c.getSettoriEspansioniIngressi(), dimensioni(6), true, new CaricaSettori() {
            public void carica(String[] l) { c.caricaEspansioniIngressi(l); }
        });
        aggiungiGruppo(gruppi, "espansioni ingressi", c.getSettoriAvanzateEspansioniIngressi(), dimensioni(42), true, new CaricaSettori() {
            public void carica(String[] l) { c.caricaAvanzateEspansioniIngressi(l); }
        });
        aggiungiGruppo(gruppi, "lettura ingressi", c.getSettoriModalitaIngressi(), dimensioni(48), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaModalitaLetturaIngressi(l); }
        });
        aggiungiGruppo(gruppi, "nomi espansioni ingressi", c.getSettoriNomiEspansioniIngressi(), dimensioni(16), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaNomiEspansioniIngressi(l); }
        });
        aggiungiGruppo(gruppi, "ingressi", c.getSettoriFunzionamentoIngressi1(), dimensioni(32), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaFunzionamentoIngressi1(l); }
        });
        aggiungiGruppo(gruppi, "ingressi", c.getSettoriFunzionamentoIngressi2(), dimensioni(32), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaFunzionamentoIngressi2(l); }
        });
        aggiungiGruppo(gruppi, "nomi ingressi", c.getSettoriNomiIngressi1(), dimensioni(64), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaNomiIngressi1(l); }
        });
        aggiungiGruppo(gruppi, "nomi ingressi", c.getSettoriNomiIngressi2(), dimensioni(64), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaNomiIngressi2(l); }
        });
        aggiungiGruppo(gruppi, "espansioni radio", c.getSettoriEspansioniIngressiRadio(), dimensioni(6), true, new CaricaSettori() {
            public void carica(String[] l) { c.caricaBaseEspansioniRadio(l); }
        });
        aggiungiGruppo(gruppi, "espansioni radio", c.getSettoriAvanzateEspansioniIngressiRadio(), dimensioni(40), true, new CaricaSettori() {
            public void carica(String[] l) { c.caricaAvanzateEspansioniRadio(l); }
        });
        aggiungiGruppo(gruppi, "zone radio", c.getSettoriConfigurazioneIngressiRadio1(), dimensioni(80), true, new CaricaSettori() {
            public void carica(String[] l) { c.caricaConfigurazioneDeviceRadio1(l); }
        });
        aggiungiGruppo(gruppi, "zone radio", c.getSettoriConfigurazioneIngressiRadio2(), dimensioni(80), true, new CaricaSettori() {
            public void carica(String[] l) { c.caricaConfigurazioneDeviceRadio2(l); }
        });
        aggiungiGruppo(gruppi, "ingressi radio", c.getSettoriFunzionamentoIngressiRadio1(), dimensioni(64), true, new CaricaSettori() {
            public void carica(String[] l) { c.caricaFunzionamentoIngressiRadio1(l); }
        });
        aggiungiGruppo(gruppi, "ingressi radio", c.getSettoriFunzionamentoIngressiRadio2(), dimensioni(64), true, new CaricaSettori() {
            public void carica(String[] l) { c.caricaFunzionamentoIngressiRadio2(l); }
        });
        String[][] settoriNomiRadio = {c.getSettoriNomiIngressiRadio1(), c.getSettoriNomiIngressiRadio2(),
            c.getSettoriNomiIngressiRadio3(), c.getSettoriNomiIngressiRadio4()};
        for (int a = 0; a < settoriNomiRadio.length; a++) {
            // A final copy per iteration, so each loader keeps its own quartet index 0..3 rather
            // than the loop variable.
            final int quartetto = a;
            aggiungiGruppo(gruppi, "nomi ingressi radio", settoriNomiRadio[a], dimensioni(64), false, new CaricaSettori() {
                public void carica(String[] l) { c.caricaNomiIngressiRadio1(l, quartetto); }
            });
        }
        aggiungiGruppo(gruppi, "nomi espansioni radio", c.getSettoriNomiEspansioniIngressiRadio(), dimensioni(16), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaNomiEspansioniRadio(l); }
        });
        aggiungiGruppo(gruppi, "telecomandi", c.getSettoriTelecomandiEspansioniRadio(), dimensioni(64), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaFunzionamentoTelecomandi(l); }
        });
        // Remote names load into the names holder, not into the configuration.
        aggiungiGruppo(gruppi, "nomi telecomandi", nomi.getSettoriNomiTelecomandiRadio(), dimensioni(64), false, new CaricaSettori() {
            public void carica(String[] l) { nomi.caricaNomiTelecomandi(l); }
        });
        aggiungiGruppo(gruppi, "espansioni uscite", c.getSettoriEspansioniUscite(), dimensioni(6), true, new CaricaSettori() {
            public void carica(String[] l) { c.caricaEspansioniUscite(l); }
        });
        aggiungiGruppo(gruppi, "espansioni uscite", c.getSettoriAvanzateEspansioniUscite(), dimensioni(26), true, new CaricaSettori() {
            public void carica(String[] l) { c.caricaAvanzateEspansioniUscite(l); }
        });
        aggiungiGruppo(gruppi, "nomi espansioni uscite", c.getSettoriNomiEspansioniUscite(), dimensioni(16), true, new CaricaSettori() {
            public void carica(String[] l) { c.caricaNomiEspansioniUscite(l); }
        });
        aggiungiGruppo(gruppi, "uscite", c.getSettoriFunzionamentoUscite1(), dimensioni(32), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaFunzionamentoUscite1(l); }
        });
        aggiungiGruppo(gruppi, "uscite", c.getSettoriFunzionamentoUscite2(), dimensioni(32), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaFunzionamentoUscite2(l); }
        });
        aggiungiGruppo(gruppi, "nomi uscite", c.getSettoriNomiUscite1(), dimensioni(64), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaNomiUscite1(l); }
        });
        aggiungiGruppo(gruppi, "nomi uscite", c.getSettoriNomiUscite2(), dimensioni(64), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaNomiUscite2(l); }
        });
        aggiungiGruppo(gruppi, "tastiere", c.getSettoriAvanzateEspansioniTastiera(), dimensioni(26), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaAvanzateEspansioniTastiere(l); }
        });
        aggiungiGruppo(gruppi, "tastiere", c.getSettoriEspansioniTastiera(), dimensioni(8), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaEspansioniTastiere(l); }
        });
        aggiungiGruppo(gruppi, "nomi tastiere", c.getSettoriNomiEspansioniTastiera(), dimensioni(16), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaNomiEspansioniTastiere(l); }
        });
        aggiungiGruppo(gruppi, "lettori di chiave", c.getSettoriEspansioniChiave(), dimensioni(14), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaEspansioniChiave(l); }
        });
        aggiungiGruppo(gruppi, "lettori di chiave", c.getSettoriAvanzateEspansioniChiave(), dimensioni(18), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaAvanzateEspansioniChiave(l); }
        });
        aggiungiGruppo(gruppi, "nomi lettori di chiave", c.getSettoriNomiEspansioniChiave(), dimensioni(16), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaNomiEspansioniChiave(l); }
        });
        aggiungiGruppo(gruppi, "utenti tastiera", c.getSettoriUtentiTastiera(), dimensioni(34), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaUtentiTastiera(l); }
        });
        aggiungiGruppo(gruppi, "nomi utenti tastiera", c.getSettoriNomiUtentiTastiera(), dimensioni(16), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaNomiUtentiTastiera(l); }
        });
        aggiungiGruppo(gruppi, "utenti chiave", c.getSettoriUtentiChiave(), dimensioni(20), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaUtentiChiave(l); }
        });
        aggiungiGruppo(gruppi, "nomi utenti chiave", c.getSettoriNomiUtentiChiave(), dimensioni(16), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaNomiUtentiChiave(l); }
        });
        aggiungiGruppo(gruppi, "festività", c.getSettoriFestività(), dimensioni(2), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaFestività(l); }
        });
        aggiungiGruppo(gruppi, "nomi festività", c.getSettoriNomiFestività(), dimensioni(16), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaNomiFestività(l); }
        });
        aggiungiGruppo(gruppi, "prefestività", c.getSettoriPreFestività(), dimensioni(2), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaPreFestività(l); }
        });
        aggiungiGruppo(gruppi, "nomi prefestività", c.getSettoriNomiPreFestività(), dimensioni(16), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaNomiPreFestività(l); }
        });
        aggiungiGruppo(gruppi, "timer", c.getSettoriTimer(), dimensioni(18), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaTimer(l); }
        });
        aggiungiGruppo(gruppi, "nomi timer", c.getSettoriNomiTimer(), dimensioni(16), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaNomiTimer(l); }
        });
        aggiungiGruppo(gruppi, "KappaNet", c.getSettoriKappaNet(), 6, false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaKappaNet(l[0]); }
        });
        aggiungiGruppo(gruppi, "KappaNet", c.getSettoriAvanzateKappaNet(), 22, false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaAvanzateKappaNet(l[0]); }
        });
        aggiungiGruppo(gruppi, "nome KappaNet", c.getSettoriNomeKappaNet(), 16, false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaNomeKappaNet(l[0]); }
        });
        // The communicator groups are shared with the pre-3.0 list; false selects the 3.0 loaders
        // and sizes.
        gruppiComunicatore(gruppi, c, false);
        aggiungiGruppo(gruppi, "cloud", cloud.getSettoriCloud(), 24, false, new CaricaSettori() {
            public void carica(String[] l) { cloud.CaricaCloud(l[0]); }
        });
        // indirizzi IP (42 byte) e DDNS (42 byte) del cloud in una sola lettura
        aggiungiGruppo(gruppi, "indirizzi cloud", cloud.getSettoriIndirizziIP_Cloud(), 84, false, new CaricaSettori() {
            public void carica(String[] l) { cloud.CaricaIndirizziIP_Cloud(l[0]); }
        });
        aggiungiGruppo(gruppi, "nome impianto", cloud.getSettoriNomeImpianto(), 40, false, new CaricaSettori() {
            public void carica(String[] l) { cloud.CaricaNomeImpianto(l[0]); }
        });
        aggiungiGruppo(gruppi, "indirizzo impianto", cloud.getSettoriIndirizzoImpianto(), 64, false, new CaricaSettori() {
            public void carica(String[] l) { cloud.CaricaIndirizzoImpianto(l[0]); }
        });
        aggiungiGruppo(gruppi, "indirizzo impianto", cloud.getSettoriIndirizzo1Impianto(), 78, false, new CaricaSettori() {
            public void carica(String[] l) { cloud.CaricaIndirizzo1Impianto(l[0]); }
        });
        aggiungiGruppo(gruppi, "telefono impianto", cloud.getSettoriTelefonoImpianto(), 20, false, new CaricaSettori() {
            public void carica(String[] l) { cloud.CaricaTelefonoImpianto(l[0]); }
        });
        aggiungiGruppo(gruppi, "KappaWIFI", wifi.getSettoriKappaWifi(), 6, true, new CaricaSettori() {
            public void carica(String[] l) { wifi.caricaBaseKappaWifi(l[0]); }
        });
        // i tre settori avanzati (80 + 80 + 47 byte) vanno al carica come un solo blocco
        aggiungiGruppo(gruppi, "KappaWIFI", wifi.getSettoriAvanzateKappaWifi(), dimensioni(80, 80, 47), false, new CaricaSettori() {
            // The three data parts are joined and a comma is appended: 80 + 80 + 47 = 207 bytes
            // give 414 hex characters followed by ",".
            public void carica(String[] l) { wifi.caricaAvanzateKappaWifi(String.join("", l) + ","); }
        });
        aggiungiGruppo(gruppi, "nome KappaWIFI", wifi.getSettoriNomeKappaWifi(), 16, false, new CaricaSettori() {
            public void carica(String[] l) { wifi.caricaNomeKappaWifi(l[0]); }
        });
    }

        /** Communicator sectors; the pre-3.0 ones use the *PRE30 loaders and the longer messages. */
    private static void gruppiComunicatore(List<GruppoSettori> gruppi, final GlobalConfiguration c, final boolean pre30) {
        // Called for both layouts; the pre30 flag is captured by every loader and picks its parser
        // when the loader runs.
        if (pre30) {
            aggiungiGruppo(gruppi, "comunicatore", c.getSettoriVeltaro(), 49, false, new CaricaSettori() {
                public void carica(String[] l) { c.caricaVeltaroPRE30(l[0]); }
            });
        } else {
            aggiungiGruppo(gruppi, "comunicatore", c.getSettoriVeltaro(), 8, false, new CaricaSettori() {
                public void carica(String[] l) { c.caricaVeltaro(l[0]); }
            });
            aggiungiGruppo(gruppi, "nome comunicatore", c.getSettoriNomeVeltaro(), 16, false, new CaricaSettori() {
                public void carica(String[] l) { c.caricaNomeVeltaro(l[0]); }
            });
        }
        aggiungiGruppo(gruppi, "avvisi", c.getSettoriAvvisi(), 3, false, new CaricaSettori() {
            // One sector read the same way in both layouts, with the parser chosen by pre30.
            public void carica(String[] l) { if (pre30) c.caricaAvvisiPRE30(l[0]); else c.caricaAvvisi(l[0]); }
        });
        aggiungiGruppo(gruppi, "parametri di chiamata", c.getSettoriParametriChiamata(), 6, false, new CaricaSettori() {
            public void carica(String[] l) { if (pre30) c.caricaParametriChiamataPRE30(l[0]); else c.caricaParametriChiamata(l[0]); }
        });
        aggiungiGruppo(gruppi, "funzioni avanzate", c.getSettoriFunzioniAvanzate(), 4, false, new CaricaSettori() {
            public void carica(String[] l) { if (pre30) c.caricaFunzioniAvanzatePRE30(l[0]); else c.caricaFunzioniAvanzate(l[0]); }
        });
        aggiungiGruppo(gruppi, "life test", c.getSettoriLifeTest(), 9, false, new CaricaSettori() {
            public void carica(String[] l) { if (pre30) c.caricaLifeTestPRE30(l[0]); else c.caricaLifeTest(l[0]); }
        });
        aggiungiGruppo(gruppi, "gestione linea", c.getSettoriGestioneLinea(), 12, false, new CaricaSettori() {
            public void carica(String[] l) { if (pre30) c.caricaGestioneLineaPRE30(l[0]); else c.caricaGestioneLinea(l[0]); }
        });
        // Three sectors of 4, 64 and 64 bytes, read with their checksums.
        aggiungiGruppo(gruppi, "gestione credito", c.getSettoriGestioneCredito(), dimensioni(4, 64, 64), true, new CaricaSettori() {
            public void carica(String[] l) { if (pre30) c.caricaGestioneCreditoPRE30(l); else c.caricaGestioneCredito(l); }
        });
        // messaggio 0: 1 byte, 1: 64, poi 32 (dalla 3.0) o 96 (pre 3.0) ciascuno, l'ultimo 40
        int[] byteMessaggi = new int[c.getSettoriMessaggi().length];
        // With 10 message sectors from 3.0 the sizes are {1, 64, 32, 32, 32, 32, 32, 32, 32, 40};
        // pre-3.0 uses 96 in place of each 32.
        Arrays.fill(byteMessaggi, pre30 ? 96 : 32);
        byteMessaggi[0] = 1;
        byteMessaggi[1] = 64;
        byteMessaggi[byteMessaggi.length - 1] = 40;
        aggiungiGruppo(gruppi, "messaggi", c.getSettoriMessaggi(), byteMessaggi, false, new CaricaSettori() {
            public void carica(String[] l) { if (pre30) c.caricaMessaggiPRE30(l); else c.caricaMessaggi(l); }
        });
        if (!pre30) {
            // Radio line messages exist only from 3.0.
            aggiungiGruppo(gruppi, "messaggi linee radio", c.getSettoriMessaggiLineeRadio(), dimensioni(64), false, new CaricaSettori() {
                public void carica(String[] l) { c.caricaMessaggiLineeRadio(l); }
            });
        }
        aggiungiGruppo(gruppi, "numeri telefonici", c.getSettoriNumeriTelefonici(), dimensioni(64), false, new CaricaSettori() {
            public void carica(String[] l) { if (pre30) c.caricaNumeriPRE30(l); else c.caricaNumeri(l); }
        });
    }

    /** Sectors of a panel before firmware 3.0, with the bytes the *PRE30 loaders parse. */
    private static void gruppiPre30(List<GruppoSettori> gruppi, final GlobalConfiguration c) {
        // The pre-3.0 list has no name sectors and no radio, cloud or WiFi groups; its loaders are
        // the *PRE30 ones.
        aggiungiGruppo(gruppi, "centrale", c.getSettoriCentrale(), 86, false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaCentralePRE30(l[0]); }
        });
        aggiungiGruppo(gruppi, "aree", c.getSettoriAree(), dimensioni(32), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaAreePRE30(l); }
        });
        aggiungiGruppo(gruppi, "gruppi di ritardo", c.getSettoriGruppi(), dimensioni(2), true, new CaricaSettori() {
            public void carica(String[] l) { c.caricaGruppiPRE30(l); }
        });
        aggiungiGruppo(gruppi, "espansioni ingressi", c.getSettoriEspansioniIngressi(), dimensioni(64), true, new CaricaSettori() {
            public void carica(String[] l) { c.caricaEspansioniIngressiPRE30(l); }
        });
        aggiungiGruppo(gruppi, "lettura ingressi", c.getSettoriModalitaIngressi(), dimensioni(48), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaModalitaLetturaIngressiPRE30(l); }
        });
        aggiungiGruppo(gruppi, "ingressi", c.getSettoriFunzionamentoIngressi1(), dimensioni(96), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaFunzionamentoIngressi1PRE30(l); }
        });
        aggiungiGruppo(gruppi, "ingressi", c.getSettoriFunzionamentoIngressi2(), dimensioni(96), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaFunzionamentoIngressi2PRE30(l); }
        });
        aggiungiGruppo(gruppi, "espansioni uscite", c.getSettoriEspansioniUscite(), dimensioni(48), true, new CaricaSettori() {
            public void carica(String[] l) { c.caricaEspansioniUscitePRE30(l); }
        });
        aggiungiGruppo(gruppi, "uscite", c.getSettoriFunzionamentoUscite1(), dimensioni(96), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaFunzionamentoUscite1PRE30(l); }
        });
        aggiungiGruppo(gruppi, "uscite", c.getSettoriFunzionamentoUscite2(), dimensioni(96), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaFunzionamentoUscite2PRE30(l); }
        });
        aggiungiGruppo(gruppi, "tastiere", c.getSettoriEspansioniTastiera(), dimensioni(48), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaEspansioniTastierePRE30(l); }
        });
        aggiungiGruppo(gruppi, "lettori di chiave", c.getSettoriEspansioniChiave(), dimensioni(48), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaEspansioniChiavePRE30(l); }
        });
        aggiungiGruppo(gruppi, "utenti tastiera", c.getSettoriUtentiTastiera(), dimensioni(32), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaUtentiTastieraPRE30(l); }
        });
        aggiungiGruppo(gruppi, "programmi di inserimento", c.getSettoriProgrammiInserimento(), dimensioni(16), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaProgrammiInserimentoPRE30(l); }
        });
        aggiungiGruppo(gruppi, "utenti chiave", c.getSettoriUtentiChiave(), dimensioni(32), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaUtentiChiavePRE30(l); }
        });
        // A group present only in the pre-3.0 layout.
        aggiungiGruppo(gruppi, "led utenti chiave", c.getSettoriLed4(), dimensioni(2), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaLed4UtentiChiavePRE30(l); }
        });
        aggiungiGruppo(gruppi, "festività", c.getSettoriFestività(), dimensioni(18), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaFestivitàPRE30(l); }
        });
        aggiungiGruppo(gruppi, "prefestività", c.getSettoriPreFestività(), dimensioni(18), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaPreFestivitàPRE30(l); }
        });
        aggiungiGruppo(gruppi, "timer", c.getSettoriTimer(), dimensioni(32), false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaTimerPRE30(l); }
        });
        aggiungiGruppo(gruppi, "KappaNet", c.getSettoriKappaNet(), 39, false, new CaricaSettori() {
            public void carica(String[] l) { c.caricaKappaNetPRE30(l[0]); }
        });
        // The communicator sectors are read last, as in the 3.0 list.
        gruppiComunicatore(gruppi, c, true);
    }

    /** Makes a finished read the current configuration (event thread). */
    private void installaConfigurazioneLetta(ConfigurazioneLetta letta) {
        // Must run on the event thread: it replaces the shown configuration and rebuilds the list.
        impostaConfigurazione(letta.configurazione, letta.cloud, letta.wifi, letta.nomi);
        // A configuration read from the panel has no file and starts as unsaved.
        fileConfigurazione = null;
        confSalvata = false;
        aggiornaTitolo();
    }

    private void segnalaPasso(String descrizione) {
        // Counts the step even with no window, so direct calls keep consistent totals.
        passiFatti++;
        // The volatile field is read once into a local, so a done() clearing it meanwhile cannot
        // cause a null call.
        OperazioneCentrale operazione = operazioneInCorso;
        if (operazione != null) {
            operazione.segnala(passiFatti, passiTotali, descrizione);
        }
    }

    /**
     * A read (programma null) or a write of the ticked sections, run off the event thread while
     * a modal window shows the progress; the outcome is reported when it ends.
     */
    private class OperazioneCentrale extends javax.swing.SwingWorker<Boolean, String> {
        private final Programma programma;
        private final boolean[] selezioni;
        private ConfigurazioneLetta letta;
        private javax.swing.JDialog finestra;
        private javax.swing.JProgressBar barra;
        private JLabel passoLabel;

        OperazioneCentrale(Programma programma, boolean[] selezioni) {
            this.programma = programma;
            this.selezioni = selezioni;
        }

        void avvia() {
            // A null selection means a read; its presence means a write of those sections.
            boolean lettura = selezioni == null;
            // Modal, so the calling code waits here until the operation ends.
            finestra = new javax.swing.JDialog(getFrame(), lettura ? "Lettura configurazione" : "Scrittura configurazione", true);
            // The close button does nothing; only done() removes the window, so the operation
            // cannot be left running behind a closed window.
            finestra.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
            barra = new javax.swing.JProgressBar(0, 100);
            barra.setStringPainted(true);
            passoLabel = new JLabel(lettura ? "Lettura dalla centrale..." : "Scrittura nella centrale...");
            JPanel contenuto = new JPanel(new BorderLayout(8, 8));
            contenuto.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
            contenuto.add(passoLabel, BorderLayout.NORTH);
            contenuto.add(barra, BorderLayout.CENTER);
            contenuto.setPreferredSize(new Dimension(420, 80));
            finestra.setContentPane(contenuto);
            finestra.pack();
            finestra.setLocationRelativeTo(getFrame());
            // SwingWorker fires "progress" changes on the event thread, where the bar may be
            // updated.
            addPropertyChangeListener(new java.beans.PropertyChangeListener() {
                public void propertyChange(java.beans.PropertyChangeEvent evt) {
                    if ("progress".equals(evt.getPropertyName())) {
                        barra.setValue((Integer) evt.getNewValue());
                    }
                }
            });
            // Set before execute, so the worker's first segnalaPasso already finds the window.
            operazioneInCorso = this;
            // Started before the modal window is shown, because setVisible blocks the caller until
            // done() closes it.
            execute();
            // modale: ritorna quando done() chiude la finestra, la GUI continua a ridisegnarsi
            finestra.setVisible(true);
        }

        void segnala(int fatti, int totali, String descrizione) {
            // 43 of 86 steps give 50; the clamp to 0..100 keeps setProgress from throwing when
            // more steps are reported than counted.
            setProgress(Math.max(0, Math.min(100, totali > 0 ? fatti * 100 / totali : 0)));
            // Each step text goes to process on the event thread.
            publish(descrizione);
        }

        @Override
        protected Boolean doInBackground() {
            if (selezioni == null) {
                // The read result is kept in the field until done() installs it.
                letta = leggiDallaCentrale();
                return letta != null;
            }
            return scriviConfigurazioneInCentrale(selezioni);
        }

        @Override
        protected void process(List<String> passi) {
            // Published texts may arrive in batches; only the latest is shown.
            passoLabel.setText(passi.get(passi.size() - 1));
        }

        @Override
        protected void done() {
            // Cleared first, so late step reports from the worker no longer reach this window.
            operazioneInCorso = null;
            finestra.dispose();
            boolean esito = false;
            try {
                // An exception inside doInBackground arrives here wrapped, and the write or read
                // counts as failed.
                esito = get();
            } catch (Exception ex) {
                ex.printStackTrace();
                erroreProgrammazione = "Operazione interrotta: " + (ex.getCause() != null ? ex.getCause() : ex);
            }
            if (selezioni == null) {
                if (esito) {
                    // The read configuration replaces the shown one only on success.
                    installaConfigurazioneLetta(letta);
                    JOptionPane.showMessageDialog(getFrame(), "Configurazione letta dalla centrale.",
                            "Lettura configurazione", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(getFrame(), "Lettura non riuscita.\n" + erroreProgrammazione,
                            "Lettura configurazione", JOptionPane.ERROR_MESSAGE);
                }
            } else {
                // Runs after every write, successful or not.
                programma.controlla();
                if (esito) {
                    JOptionPane.showMessageDialog(getFrame(), "Configurazione scritta nella centrale.",
                            "Scrittura configurazione", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(getFrame(), "Scrittura non riuscita.\n" + erroreProgrammazione,
                            "Scrittura configurazione", JOptionPane.ERROR_MESSAGE);
                }
            }
        }
    }

    // ------------------------------------------------------------------ spinotti

    /**
     * ACQUISISCISPINOTTO reads the plug, PROGRAMMASPINOTTO writes a new code to it; the work runs
     * off the event thread and the key user screen gets the code.
     */
    private void gestisciSpinotto(ActionEvent e) {
        // The source must be the key user screen, which receives the code.
        final DettaglioUtenteChiave schermata = (DettaglioUtenteChiave) e.getSource();
        // Any other plug command reads the plug.
        final boolean programma = e.getActionCommand().equalsIgnoreCase("PROGRAMMASPINOTTO");
        if (!isConnesso()) {
            JOptionPane.showMessageDialog(getFrame(), "Nessuna centrale connessa: connettersi prima di usare lo spinotto.",
                    "Spinotto", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Set before the worker starts and reset in done(), whatever the outcome.
        schermata.warningSpinotto(true);
        new SwingWorker<String, Void>() {
            @Override
            protected String doInBackground() {
                // The panel exchange runs off the event thread.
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
                // A failed worker leaves the code empty, which is reported as a plug not read.
                mostraCodiceSpinotto(schermata, codice);
            }
        }.execute();
    }

    /**
     * Hands the plug's code to the key user screen; an empty code means the plug was not read.
     */
    public void mostraCodiceSpinotto(DettaglioUtenteChiave schermata, String codice) {
        // Codes shorter than 8 characters, including "" from a failed read or write, count as not
        // read.
        if (codice.length() >= 8) {
            schermata.setCodice(codice);
            // Only a code accepted by the screen is marked as acquired and saved into the
            // configuration.
            if (schermata.codiceOK()) {
                schermata.spinottoAcquisito(true);
                // il codice entra nella configurazione, dove lo controllano i passaggi fra spinotti
                schermata.salvaTutto(configurazione);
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
        // "" when acquisition fails; otherwise the code Comandi kept from the reply.
        return comandi.acquisisci() ? comandi.getCodice() : "";
    }

    /**
     * Writes a new random code to the plug; "" when the panel did not confirm it.
     */
    public String programmaSpinotto() {
        // Returns whatever genera gives back.
        return comandi.genera();
    }

    // ------------------------------------------------------------------ radio

    // DEVI_PROGRAMMARE_CONCETRATORE arriva subito prima dell'acquisizione o rimozione a cui si riferisce
    private boolean concentratoreRadioDaProgrammare;
    // FERMAZONA, FERMATELECOMANDO o ABBANDONA_TEST durante l'operazione radio in corso
    private volatile boolean arrestoRadio;
    // messaggio per l'utente dell'ultima operazione radio ("" nessuno)
    private String esitoRadio = "";

    /**
     * Runs the command of the radio screen against the panel off the event thread; the screen
     * stays locked until the operation ends, whatever its outcome.
     */
    private void gestisciRadio(ActionEvent e) {
        // The source must be a radio screen.
        final EspansioneRadio schermata = (EspansioneRadio) e.getSource();
        final String azione = e.getActionCommand().toUpperCase();
        if (azione.equals("DEVI_PROGRAMMARE_CONCETRATORE") || azione.equals("NON_DEVI_PROGRAMMARE_CONCETRATORE")) {
            // These two commands only set the flag for the next operation and return at once.
            concentratoreRadioDaProgrammare = azione.startsWith("DEVI");
            return;
        }
        // Commands outside this list are ignored.
        if (!Arrays.asList("ACQUISISCIZONA", "RIMUOVIZONA", "FERMAZONA", "TEST_SEGNALE", "ABBANDONA_TEST",
                "ACQUISISCITELECOMANDO", "RIMUOVITELECOMANDO", "FERMATELECOMANDO", "RIMOZIONE_FORZATA",
                "RIMOZIONE_FORZATA_TELECOMANDO").contains(azione)) {
            return;
        }
        // The flag is consumed here, so it applies to exactly one following operation.
        final boolean programma = concentratoreRadioDaProgrammare;
        concentratoreRadioDaProgrammare = false;
        // Read on the event thread before the worker starts, so the worker uses values fixed at
        // the click.
        final int classe = schermata.getClasseConcentratore();
        final int id = schermata.getIDConcentratore();
        final int zonaTest = schermata.getIDzonaTest();
        final int indirizzo = schermata.getAddressZona();
        // contains also matches RIMOZIONE_FORZATA_TELECOMANDO, so a forced remote removal unlocks
        // the remote part of the screen.
        final boolean telecomando = azione.contains("TELECOMANDO");
        final boolean test = azione.equals("TEST_SEGNALE") || azione.equals("ABBANDONA_TEST");
        final boolean arresto = azione.startsWith("FERMA") || azione.equals("ABBANDONA_TEST");
        if (!isConnesso()) {
            // With no connection the screen is unlocked at once, since no operation will unlock it
            // later.
            sbloccaSchermataRadio(schermata, telecomando, test, arresto);
            JOptionPane.showMessageDialog(getFrame(), "Nessuna centrale connessa: connettersi prima di operare sui dispositivi radio.",
                    "Dispositivi radio", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // A one-element array lets the worker hand the message to done().
        final String[] messaggio = {""};
        new SwingWorker<Boolean, Void>() {
            @Override
            protected Boolean doInBackground() {
                boolean esito = true;
                // A stop runs while the operation it stops is still waiting in its own worker; it
                // only raises the stop and returns true.
                if (arresto) {
                    fermaOperazioneRadio(classe, id, test);
                    return true;
                }
                if (azione.equals("ACQUISISCIZONA")) {
                    esito = acquisisciZonaRadio(schermata, classe, id, programma);
                } else if (azione.equals("RIMUOVIZONA")) {
                    esito = rimuoviZonaRadio(schermata, classe, id, programma);
                } else if (azione.equals("TEST_SEGNALE")) {
                    esito = testZonaRadio(schermata, classe, id, zonaTest);
                } else if (azione.equals("ACQUISISCITELECOMANDO")) {
                    esito = acquisisciTelecomandoRadio(schermata, classe, id, programma);
                } else if (azione.equals("RIMUOVITELECOMANDO")) {
                    esito = rimuoviTelecomandoRadio(schermata, classe, id, programma);
                } else {
                    // The remaining commands are the two forced removals.
                    esito = rimozioneForzataRadio(schermata, indirizzo, telecomando);
                }
                // esitoRadio is copied on the worker thread, right after the operation that set
                // it.
                messaggio[0] = esitoRadio;
                return esito;
            }

            @Override
            protected void done() {
                boolean esito = false;
                try {
                    esito = get();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    messaggio[0] = "Operazione radio non riuscita: " + ex.getCause();
                    // An exception skips the operation's own unlock path, so the screen is
                    // unlocked here.
                    sbloccaSchermataRadio(schermata, telecomando, test, arresto);
                }
                if (arresto) {
                    // Stop commands unlock here; the other operations unlock in their own finally
                    // blocks.
                    sbloccaSchermataRadio(schermata, telecomando, test, true);
                }
                // An empty message, as after a stop, shows nothing.
                if (!messaggio[0].isEmpty()) {
                    JOptionPane.showMessageDialog(getFrame(), messaggio[0], "Dispositivi radio",
                            esito ? JOptionPane.INFORMATION_MESSAGE : JOptionPane.WARNING_MESSAGE);
                }
            }
        }.execute();
    }

    private void sbloccaSchermataRadio(EspansioneRadio schermata, boolean telecomando, boolean test, boolean arresto) {
        // The test, remote and zone parts of the screen each have their own waiting state.
        if (test) {
            schermata.warningTest(false);
        } else if (telecomando) {
            schermata.warningTelecomando(false, arresto);
        } else {
            schermata.warningZona(false, arresto);
        }
    }

    /**
     * Acquires a zone device on the concentrator (classe 1-2, id 12-14) and loads what the panel
     * answers into the configuration and the screen; when programmaConcentratore the concentrator
     * is written to the panel first. Blocks until the panel answers: call it off the event thread.
     * False when nothing was acquired (the reason is in the message shown by the handler).
     */
    public boolean acquisisciZonaRadio(final EspansioneRadio schermata, int classe, int id, boolean programmaConcentratore) {
        // Concentrator index from class and id: class 1, id 12 gives 0; class 2, id 13 gives 3 + 1
        // = 4.
        final int concentratore = (classe - 1) * 3 + (id - 12);
        // The class and id are sent as lower-case hex: id 12 becomes "c".
        String cl = Integer.toHexString(classe);
        String idHex = Integer.toHexString(id);
        boolean esito = false;
        boolean allineato = false;
        // Clears the stop flag, the message and the error flag left by an earlier radio operation.
        iniziaOperazioneRadio();
        try {
            if (preparaConcentratoreRadio(schermata, concentratore, programmaConcentratore)) {
                comandi.acquisisciZona(cl, idHex);
                // After a communication error the reply counts as empty and is reported as such.
                String risposta = comandi.getErroreGrave() ? "" : comandi.getEsitoAcquisizioneZona();
                // Called right after the result, so a scan still running in the panel is stopped
                // before anything else is sent.
                chiudiScansioneRadio(cl, idHex, false);
                final String record = datoRispostaRadio(risposta);
                if (record == null) {
                    segnalaRispostaRadio("Nessuna zona acquisita", risposta);
                } else {
                    final String[] allineamento = new String[1];
                    // Loaded on the event thread, since it updates the screen and may open the
                    // zone choice dialog.
                    eseguiSuEDT(new Runnable() {
                        public void run() {
                            allineamento[0] = caricaZonaRadioAcquisita(schermata, concentratore, record);
                        }
                    });
                    // Success only when loading set no message.
                    esito = esitoRadio.isEmpty();
                    if (esito && allineamento[0] != null) {
                        // The alignment is sent only when the device took more than one zone, and
                        // the reply must contain "OK".
                        comandi.allineaZona(allineamento[0]);
                        String conferma = comandi.leggiMessaggio().toUpperCase();
                        allineato = conferma.contains("OK");
                        if (!allineato) {
                            esitoRadio = "Zona acquisita, ma l'allineamento del dispositivo non è riuscito:\n" + testoRispostaRadio(conferma);
                        }
                    }
                }
            }
        } finally {
            // Unlocks the screen in every case, exceptions included.
            sbloccaRadio(schermata, false);
        }
        // The alignment notice is shown after the screen is unlocked.
        if (allineato) {
            eseguiSuEDT(new Runnable() {
                public void run() {
                    schermata.warningAllineamento();
                }
            });
        }
        return esito;
    }

    /**
     * Removes from the panel the zone device the user activates and frees its zones in the
     * configuration. Blocks until the panel answers.
     */
    public boolean rimuoviZonaRadio(final EspansioneRadio schermata, int classe, int id, boolean programmaConcentratore) {
        int concentratore = (classe - 1) * 3 + (id - 12);
        String cl = Integer.toHexString(classe);
        String idHex = Integer.toHexString(id);
        boolean esito = false;
        iniziaOperazioneRadio();
        try {
            if (preparaConcentratoreRadio(schermata, concentratore, programmaConcentratore)) {
                comandi.rimuoviZona(cl, idHex);
                // Removal replies are read with getEsitoRimozioneZona.
                String risposta = comandi.getErroreGrave() ? "" : comandi.getEsitoRimozioneZona();
                chiudiScansioneRadio(cl, idHex, false);
                String dato = datoRispostaRadio(risposta);
                if (dato == null) {
                    segnalaRispostaRadio("Nessuna zona rimossa", risposta);
                } else {
                    // The radio address is the first two hex characters of the reply data.
                    final int indirizzo = indirizzoRadio(dato);
                    final int[][] liberate = new int[1][];
                    eseguiSuEDT(new Runnable() {
                        public void run() {
                            liberate[0] = schermata.removeZonaRadio(indirizzo, configurazione);
                        }
                    });
                    esito = true;
                    // An empty array means no zone of this concentrator was linked to that
                    // address.
                    if (liberate[0].length == 0) {
                        esitoRadio = "Il dispositivo radio " + indirizzo + " è stato rimosso dalla centrale,\n"
                                + "ma nella configurazione non era associato a zone del concentratore.";
                    }
                }
            }
        } finally {
            sbloccaRadio(schermata, false);
        }
        return esito;
    }

    /**
     * Tests the radio signal of the device associated with the zone (1-16) of the concentrator;
     * true when the panel reported the level (in the message). Blocks until the panel answers.
     */
    public boolean testZonaRadio(final EspansioneRadio schermata, int classe, int id, int zona) {
        int concentratore = (classe - 1) * 3 + (id - 12);
        String cl = Integer.toHexString(classe);
        String idHex = Integer.toHexString(id);
        boolean esito = false;
        iniziaOperazioneRadio();
        try {
            // zona is 1-based; the concentrator's inputs are 0-based.
            int indirizzo = configurazione.espansioniRadio[concentratore].ingressi[zona - 1].getAddrDeviceAssociato();
            if (!configurazione.espansioniRadio[concentratore].ingressi[zona - 1].getAssociatoAdevice() || indirizzo == 0) {
                esitoRadio = "La zona " + zona + " non è associata a un dispositivo radio.";
            } else {
                comandi.testZona(String.valueOf(indirizzo), cl, idHex);
                String risposta = comandi.getErroreGrave() ? "" : comandi.getEsitoAcquisizioneZona();
                // true makes an expired wait stop the test rather than a scan.
                chiudiScansioneRadio(cl, idHex, true);
                String dato = datoRispostaRadio(risposta);
                // The reply data must contain a comma; the text after it is the signal level, so
                // "0A,87" gives "87".
                if (dato == null || dato.indexOf(',') < 0) {
                    segnalaRispostaRadio("Test del segnale non riuscito", risposta);
                } else {
                    esitoRadio = "Zona " + zona + " (dispositivo radio " + indirizzo + "): livello del segnale "
                            + dato.substring(dato.indexOf(',') + 1).trim() + " su 100";
                    esito = true;
                }
            }
        } finally {
            // The test part of the screen is reset here, instead of through sbloccaRadio.
            eseguiSuEDT(new Runnable() {
                public void run() {
                    schermata.warningTest(false);
                }
            });
        }
        return esito;
    }

    /**
     * Acquires a remote on the concentrator and loads it into the configuration and the screen.
     * Blocks until the panel answers.
     */
    public boolean acquisisciTelecomandoRadio(final EspansioneRadio schermata, int classe, int id, boolean programmaConcentratore) {
        // Same index rule as for zones.
        final int concentratore = (classe - 1) * 3 + (id - 12);
        String cl = Integer.toHexString(classe);
        String idHex = Integer.toHexString(id);
        boolean esito = false;
        iniziaOperazioneRadio();
        try {
            if (preparaConcentratoreRadio(schermata, concentratore, programmaConcentratore)) {
                comandi.acquisisciTelecomando(cl, idHex);
                String risposta = comandi.getErroreGrave() ? "" : comandi.getEsitoAcquisizioneTelecomando();
                chiudiScansioneRadio(cl, idHex, false);
                final String record = datoRispostaRadio(risposta);
                if (record == null) {
                    segnalaRispostaRadio("Nessun telecomando acquisito", risposta);
                } else {
                    eseguiSuEDT(new Runnable() {
                        public void run() {
                            caricaTelecomandoAcquisito(schermata, concentratore, record);
                        }
                    });
                    esito = esitoRadio.isEmpty();
                }
            }
        } finally {
            // true unlocks the remote part of the screen.
            sbloccaRadio(schermata, true);
        }
        return esito;
    }

    /**
     * Removes from the panel the remote the user presses and marks it as not acquired in the
     * configuration. Blocks until the panel answers.
     */
    public boolean rimuoviTelecomandoRadio(final EspansioneRadio schermata, int classe, int id, boolean programmaConcentratore) {
        int concentratore = (classe - 1) * 3 + (id - 12);
        String cl = Integer.toHexString(classe);
        String idHex = Integer.toHexString(id);
        boolean esito = false;
        iniziaOperazioneRadio();
        try {
            if (preparaConcentratoreRadio(schermata, concentratore, programmaConcentratore)) {
                comandi.rimuoviTelecomando(cl, idHex);
                String risposta = comandi.getErroreGrave() ? "" : comandi.getEsitoRimozioneZona();
                chiudiScansioneRadio(cl, idHex, false);
                String dato = datoRispostaRadio(risposta);
                if (dato == null) {
                    segnalaRispostaRadio("Nessun telecomando rimosso", risposta);
                } else {
                    // The address is read from the first two hex characters of the data.
                    final int indirizzo = indirizzoRadio(dato);
                    final int[] rimosso = new int[1];
                    eseguiSuEDT(new Runnable() {
                        public void run() {
                            rimosso[0] = schermata.removeTelecomando(indirizzo, configurazione, nomiTelecomandi);
                        }
                    });
                    esito = true;
                    // A negative result means the remote was not acquired on this concentrator in
                    // the configuration.
                    if (rimosso[0] < 0) {
                        esitoRadio = "Il telecomando " + indirizzo + " è stato rimosso dalla centrale,\n"
                                + "ma nella configurazione non risultava acquisito su questo concentratore.";
                    }
                }
            }
        } finally {
            sbloccaRadio(schermata, true);
        }
        return esito;
    }

    /**
     * Makes the panel forget the zone device or remote with the radio address and frees it in the
     * configuration, also when the panel no longer knows it.
     */
    public boolean rimozioneForzataRadio(final EspansioneRadio schermata, final int indirizzo, final boolean telecomando) {
        boolean esito = false;
        iniziaOperazioneRadio();
        try {
            // "k" selects a remote and "n" a zone device; the address is sent in decimal.
            comandi.forget(telecomando ? "k" : "n", String.valueOf(indirizzo));
            if (comandi.getErroreGrave()) {
                esitoRadio = "Rimozione forzata non riuscita: nessuna risposta dalla centrale.";
            } else {
                // Freed in the configuration after the panel answered, even when the panel no
                // longer knew the address.
                eseguiSuEDT(new Runnable() {
                    public void run() {
                        if (telecomando) {
                            schermata.removeTelecomando(indirizzo, configurazione, nomiTelecomandi);
                        } else {
                            schermata.removeZonaRadio(indirizzo, configurazione);
                        }
                    }
                });
                esito = true;
            }
        } finally {
            sbloccaRadio(schermata, telecomando);
        }
        return esito;
    }

    /**
     * Stops the scan (or, with test, the signal test) running on the concentrator: the waiting
     * operation returns and the panel is told to abort.
     */
    public void fermaOperazioneRadio(int classe, int id, boolean test) {
        // Raised before the panel is told to stop, so the waiting operation sees it when its wait
        // ends and reports nothing.
        arrestoRadio = true;
        interrompiRadio(Integer.toHexString(classe), Integer.toHexString(id), test);
    }

    // libera l'attesa del risultato e dice alla centrale di interrompere la scansione o il test
    private void interrompiRadio(String cl, String idHex, boolean test) {
        // Each case sends two stop commands: one without and one with the concentrator's class and
        // id.
        if (test) {
            comandi.fermaTestZona();
            comandi.fermaTestZona1(cl, idHex);
        } else {
            comandi.fermaScansioneZona();
            comandi.fermaScansioneZona1(cl, idHex);
        }
    }

    /**
     * Clears the marks of radio acquisitions not yet written to the panel: call it once the
     * configuration has been written.
     */
    public void azzeraAcquisizioniRadio() {
        if (configurazione != null) {
            // The array is changed in place and then set back on the configuration.
            boolean[] acquisizioni = configurazione.getAcquisizioniRadioEffettuate();
            Arrays.fill(acquisizioni, false);
            configurazione.setAcquisizioniRadioEffettuate(acquisizioni);
        }
    }

    // numeri (da 1) dei concentratori con acquisizioni o rimozioni non ancora scritte, "" nessuno
    private String concentratoriRadioDaScrivere() {
        // Marks {false, true, false, true} give "2, 4".
        String elenco = "";
        if (configurazione != null && configurazione.getAcquisizioniRadioEffettuate() != null) {
            boolean[] acquisizioni = configurazione.getAcquisizioniRadioEffettuate();
            for (int i = 0; i < acquisizioni.length; i++) {
                if (acquisizioni[i]) {
                    elenco += (elenco.isEmpty() ? "" : ", ") + (i + 1);
                }
            }
        }
        return elenco;
    }

    private void iniziaOperazioneRadio() {
        // Each operation starts with no stop, no message and no earlier error.
        arrestoRadio = false;
        esitoRadio = "";
        comandi.setErroreGrave(false);
    }

    private void sbloccaRadio(final EspansioneRadio schermata, final boolean telecomando) {
        // Read now on the worker thread and passed as a fixed value to the event thread.
        final boolean arresto = arrestoRadio;
        eseguiSuEDT(new Runnable() {
            public void run() {
                sbloccaSchermataRadio(schermata, telecomando, false, arresto);
            }
        });
    }

    /**
     * When the concentrator is not yet programmed in the panel, writes its base and advanced
     * sectors (PROG ON ... PROG OFF) before the operation; false when that failed or the user
     * stopped meanwhile.
     */
    private boolean preparaConcentratoreRadio(final EspansioneRadio schermata, final int concentratore, boolean programma) {
        // Without the request only the stop check below applies.
        if (programma) {
            final String[][] settori = new String[2][];
            final boolean[] programmato = new boolean[1];
            eseguiSuEDT(new Runnable() {
                public void run() {
                    // Building the sector data changes every concentrator's "programmed" flag, so
                    // all are noted first and the others restored afterwards.
                    boolean[] prima = new boolean[configurazione.espansioniRadio.length];
                    for (int i = 0; i < prima.length; i++) {
                        prima[i] = configurazione.espansioniRadio[i].getProgrammazioneEffettuata();
                    }
                    // This concentrator's earlier flag, put back if the write fails.
                    programmato[0] = prima[concentratore];
                    settori[0] = configurazione.programmaBaseEspansioniRadio();
                    settori[1] = configurazione.programmaAvanzateEspansioniRadio();
                    // si scrive solo questo concentratore: gli altri restano come erano
                    for (int i = 0; i < prima.length; i++) {
                        if (i != concentratore) {
                            configurazione.espansioniRadio[i].setProgrammazioneEffettuata(prima[i]);
                        }
                    }
                    schermata.aggiornaIDRadio(configurazione);
                }
            });
            // Only this concentrator's base and advanced sectors are written; the byte count is
            // half the hex length, e.g. 12 characters give "6".
            boolean scritto = comandi.iniziaProgrammazione();
            if (scritto) {
                comandi.scriviSettori(configurazione.getSettoriEspansioniIngressiRadio()[concentratore],
                        String.valueOf(settori[0][concentratore].length() / 2), settori[0][concentratore]);
                comandi.scriviSettori(configurazione.getSettoriAvanzateEspansioniIngressiRadio()[concentratore],
                        String.valueOf(settori[1][concentratore].length() / 2), settori[1][concentratore]);
                eseguiSuEDT(new Runnable() {
                    public void run() {
                        // The screen shows that PROG OFF is in progress until the panel has
                        // answered.
                        schermata.warningProgOff(true);
                    }
                });
                comandi.terminaProgrammazione();
                eseguiSuEDT(new Runnable() {
                    public void run() {
                        schermata.warningProgOff(false);
                    }
                });
                // Success is judged by the error flag after PROG OFF, which covers both sectors
                // and the end of programming.
                scritto = !comandi.getErroreGrave();
            }
            if (!scritto) {
                configurazione.espansioniRadio[concentratore].setProgrammazioneEffettuata(programmato[0]);
                esitoRadio = "Impossibile programmare il concentratore radio nella centrale.";
                return false;
            }
        }
        // A stop raised while programming skips the operation itself.
        return !arrestoRadio;
    }

    /**
     * After waiting for a scan or test result: when the wait ran out (the panel is still
     * scanning), the panel is told to abort so the connection is free again.
     */
    private void chiudiScansioneRadio(String cl, String idHex, boolean test) {
        // Skipped after a stop (already sent) or a communication error; the connection status
        // false is taken as the wait having run out.
        if (!arrestoRadio && !comandi.getErroreGrave() && !connectionMngr.getCurrent().getStatus()) {
            interrompiRadio(cl, idHex, test);
        }
    }

    // il dato che segue "OK" nella risposta della centrale ("OK <dato>"), null se la risposta non è OK
    private static String datoRispostaRadio(String risposta) {
        // "#OK 0A1B2C 5#" gives "0A1B2C"; a reply that does not start with "OK", or "OK" with
        // nothing after it, gives null.
        String testo = testoRispostaRadio(risposta);
        if (!testo.startsWith("OK")) {
            return null;
        }
        String[] parti = testo.substring(2).trim().split("\\s+");
        return parti[0].isEmpty() ? null : parti[0].toUpperCase();
    }

    private static String testoRispostaRadio(String risposta) {
        // '#' becomes a space, so the text can be shown to the user.
        return risposta == null ? "" : risposta.replace("#", " ").trim();
    }

    // l'indirizzo radio (esadecimale, due cifre) all'inizio del dato
    private static int indirizzoRadio(String dato) {
        // "2A..." gives 42; a one-character datum "9" gives 9.
        return Integer.parseInt(dato.substring(0, Math.min(2, dato.length())), 16);
    }

    private void segnalaRispostaRadio(String titolo, String risposta) {
        // After a stop there is nothing to report.
        if (arrestoRadio) {
            return;
        }
        String testo = testoRispostaRadio(risposta);
        if (comandi.getErroreGrave()) {
            esitoRadio = titolo + ": errore di comunicazione con la centrale.";
        } else if (testo.isEmpty() || testo.toUpperCase().contains("IN CORSO")) {
            esitoRadio = titolo + ": nessuna risposta dalla centrale.";
        } else {
            esitoRadio = titolo + ":\n" + testo;
        }
    }

    /**
     * Loads the record of an acquired zone device into the configuration (for a CMW/CME device
     * the user chooses how many zones it takes) and updates the screen. Returns the alignment to
     * send to the device when it takes more zones, else null; on errors esitoRadio says why.
     */
    private String caricaZonaRadioAcquisita(EspansioneRadio schermata, int concentratore, String record) {
        try {
            zaldeNor.datiEspansioniRadio espansione = configurazione.espansioniRadio[concentratore];
            int indirizzo = indirizzoRadio(record);
            // Zone devices use addresses from 9, and index indirizzo - 9 in device: address 9 is
            // device 0; lower or out-of-range addresses are refused.
            if (indirizzo < 9 || indirizzo - 9 >= espansione.device.length) {
                esitoRadio = "La centrale ha assegnato al dispositivo un indirizzo radio non valido (" + indirizzo + ").";
                return null;
            }
            // la zona indicata dalla centrale (Z1, da 1) se libera, altrimenti la prima libera
            int zona = -1;
            // Characters 14..15 of the record hold Z1 in hex, 1-based: "03" picks input index 2 if
            // free. A shorter record throws and ends in the catch below.
            int z1 = Integer.parseInt(record.substring(14, 16), 16);
            if (z1 >= 1 && z1 <= espansione.ingressi.length && !espansione.ingressi[z1 - 1].getAssociatoAdevice()) {
                zona = z1 - 1;
            }
            // Falls back to the first free input.
            for (int i = 0; i < espansione.ingressi.length && zona < 0; i++) {
                if (!espansione.ingressi[i].getAssociatoAdevice()) {
                    zona = i;
                }
            }
            if (zona < 0) {
                esitoRadio = "Dispositivo acquisito dalla centrale, ma nel concentratore non ci sono zone libere.";
                return null;
            }
            // A record whose fourth character is not '4' takes the single-zone path below; the
            // others go to the CMW/CME choice.
            if (record.charAt(3) != '4') {
                configurazione.caricaConfigurazioneZonaRadioNONcmw(concentratore, zona, indirizzo, record);
                // Z1 is stored 1-based.
                espansione.device[indirizzo - 9].setZ1(zona + 1);
                schermata.aggiornaZonaRadio(configurazione, concentratore, zona);
                return null;
            }
            // CMW/CME: una, due o quattro zone
            java.util.LinkedHashMap libere = new java.util.LinkedHashMap();
            for (int i = 0; i < espansione.ingressi.length; i++) {
                if (i != zona && !espansione.ingressi[i].getAssociatoAdevice()) {
                    libere.put(i + 1, espansione.ingressi[i].getProgressivo());
                }
            }
            // Modal, so this code, already on the event thread, waits for the choice.
            CustomDialog1 dialogo = new CustomDialog1(libere);
            dialogo.setModal(true);
            dialogo.inizia();
            int tipo = dialogo.getTipo();
            dialogo.dispose();
            // tipo 2 gives 4 zones, 1 or 3 give 2, anything else 1.
            int numeroZone = tipo == 2 ? 4 : (tipo == 1 || tipo == 3) ? 2 : 1;
            // Too few other free zones fall back to a single zone: 4 zones with only 2 others free
            // becomes 1.
            if (numeroZone == 1 || libere.size() < numeroZone - 1) {
                configurazione.caricaConfigurazioneZonaRadioCmw(concentratore, zona, indirizzo, record);
                schermata.aggiornaZonaRadio(configurazione, concentratore, zona);
                return null;
            }
            int[] zone = new int[numeroZone];
            // The acquired zone comes first, then the first free ones: zona index 2, free {1, 4,
            // 5} and 4 zones give {3, 1, 4, 5}.
            zone[0] = zona + 1;
            Object[] numeri = libere.keySet().toArray();
            for (int i = 1; i < numeroZone; i++) {
                zone[i] = (Integer) numeri[i - 1];
            }
            // The returned alignment is what acquisisciZonaRadio sends to the device.
            String allineamento = configurazione.caricaConfigurazioneZonaRadioCmwSdoppiato(concentratore, zone, indirizzo, record, tipo);
            for (int i = 0; i < zone.length; i++) {
                schermata.aggiornaZonaRadio(configurazione, concentratore, zone[i] - 1);
            }
            return allineamento;
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            esitoRadio = "Risposta della centrale non valida per la zona acquisita:\n" + record;
            return null;
        }
    }

    // carica il telecomando acquisito (indirizzi radio 41..48) nella configurazione e nella schermata
    private void caricaTelecomandoAcquisito(EspansioneRadio schermata, int concentratore, String record) {
        try {
            int indirizzo = indirizzoRadio(record);
            // Remotes use addresses from 41: address 41 is remote 0; anything outside the
            // concentrator's list is refused.
            if (indirizzo < 41 || indirizzo - 41 >= configurazione.espansioniRadio[concentratore].telecomandi.length) {
                esitoRadio = "La centrale ha assegnato al telecomando un indirizzo radio non valido (" + indirizzo + ").";
                return;
            }
            configurazione.caricaConfigurazioneDaTelecomando(concentratore, indirizzo - 41, indirizzo, record);
            schermata.aggiornaTelecomando(configurazione, concentratore, indirizzo - 41, nomiTelecomandi);
        } catch (RuntimeException ex) {
            ex.printStackTrace();
            esitoRadio = "Risposta della centrale non valida per il telecomando acquisito:\n" + record;
        }
    }

    // ------------------------------------------------------------------ storico

    private Storico storico;
    /**
     * Kept after first use, so the dialog's last choices remain.
     */
    private CustomDialog sceltaEventi;
    /**
     * Guards against a second read or an erase while a read runs.
     */
    private boolean letturaStoricoInCorso;
    /**
     * Set on the event thread by STOPSTORICO and read by the reading thread.
     */
    private volatile boolean interrompiStorico;

    // una riga di evento: 10 byte esadecimali separati da uno spazio
    private static final java.util.regex.Pattern RIGA_EVENTO = java.util.regex.Pattern.compile("[0-9A-F]{2}( [0-9A-F]{2}){9}");
    /**
     * The first run of digits: "EV_NUM 1234" gives 1234.
     */
    private static final java.util.regex.Pattern NUMERO = java.util.regex.Pattern.compile("\\d+");

    private JComponent creaStorico() {
        // One screen for the whole session, so a table read or loaded stays when the user leaves
        // the section.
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
        // Runs again before every read, so names changed in the configuration appear in newly
        // decoded events.
        storico.setHashMap(mappeNomiStorico());
        if (configurazione != null) {
            storico.setVersioneFWpre30(configurazione.getVersionPRE30());
            String seriale = configurazione.getSerialNumber();
            // An empty or null serial leaves the screen's current one.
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
        // Fifteen maps are always returned; indices 11..13 are never filled, and all stay empty
        // without a configuration.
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
                    // Area names get " \n" appended, as the comment above explains.
                    mappe[0].put(i, nome.trim() + " \n");
                }
            }
        }
        if (conf.espansioniIngressi != null) {
            for (zaldeNor.datiEspansioniIngressi espansione : conf.espansioniIngressi) {
                // Input expansions go in map 1, their inputs in map 2 by panel number.
                mettiNomePeriferica(mappe[1], espansione.getCanaleEspansione(), espansione.getIdEspansione(), espansione.getNomeEspansione());
                for (zaldeNor.datiIngresso ingresso : espansione.getIngressi()) {
                    mettiNome(mappe[2], ingresso.getProgressivo(), ingresso.getNome());
                }
            }
        }
        // dal firmware 3.0 i concentratori radio hanno gli id 12..14 delle espansioni ingressi
        if (conf.espansioniRadio != null && !conf.getVersionPRE30()) {
            for (zaldeNor.datiEspansioniRadio radio : conf.espansioniRadio) {
                // Radio concentrators share the expansion and input maps.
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
                // Users are keyed by index from 0.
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
            // Raw entries, since the names map is used without types.
            for (Object voce : nomiTelecomandi.getNomiTelecomandi().entrySet()) {
                java.util.Map.Entry telecomando = (java.util.Map.Entry) voce;
                mettiNome(mappe[14], telecomando.getKey(), String.valueOf(telecomando.getValue()));
            }
        }
        return mappe;
    }

    private static void mettiNome(java.util.LinkedHashMap mappa, Object chiave, String nome) {
        if (nome != null) {
            // Null names are left out; others are trimmed.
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
            // The quantity is taken from the dialog now; the read itself is started later on the
            // event thread.
            final int quantita = quantitaScelta(tipoLettura);
            javax.swing.SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    avviaLetturaStorico(tipoLettura, quantita);
                }
            });
        } else if (azione.equalsIgnoreCase("ACQUISISCISTORICO")) {
            // A click during a read is ignored.
            if (letturaStoricoInCorso) {
                return;
            }
            if (!isConnesso()) {
                segnalaStoricoSenzaConnessione();
                return;
            }
            // One choice dialog is made and reused, with this window as its listener.
            if (sceltaEventi == null) {
                sceltaEventi = new CustomDialog();
                sceltaEventi.addActionListener(this);
            }
            sceltaEventi.inizia();
        } else if (azione.equalsIgnoreCase("STOPSTORICO")) {
            // Only raised here; the reading loop checks it between events.
            interrompiStorico = true;
        } else if (azione.equalsIgnoreCase("SALVASTORICO")) {
            JFileChooser chooser = creaFileChooserStorico();
            if (chooser.showSaveDialog(getFrame()) == JFileChooser.APPROVE_OPTION) {
                File file = chooser.getSelectedFile();
                // A name with no dot gets ".sto".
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

    /**
     * 1 events, 2 days, 3 months, 4 years; 0 (all) needs no quantity.
     */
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
        // Always starts in dirKappa.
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
        // A read already running, or a quantity below 1, returns without a message.
        if (!iniziaLetturaStorico(tipoLettura, quantita)) {
            return;
        }
        new SwingWorker<Boolean, Integer>() {
            @Override
            protected Boolean doInBackground() {
                // The count of events read so far is published after each event.
                return leggiEventiStorico(tipoLettura, quantita, new java.util.function.IntConsumer() {
                    public void accept(int letti) {
                        publish(letti);
                    }
                });
            }

            @Override
            protected void process(List<Integer> letti) {
                // Only the latest count is shown.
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
                // The table is rebuilt and the buttons freed before any error is shown.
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
        // Blocking version with no progress reports; it may be called from any thread.
        final boolean[] avviata = new boolean[1];
        final int tipo = tipoLettura;
        final int numero = quantita;
        // The connection check and the reset of the screen run on the event thread.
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
        // Type 0 (all) ignores the quantity; type 1 with quantity 0 refuses.
        if (letturaStoricoInCorso || (tipoLettura != 0 && quantita < 1)) {
            return false;
        }
        // Ensures the screen exists and has fresh name maps before its table is cleared.
        creaStorico();
        preparaStorico();
        storico.resetStorico();
        storico.CaricamentoInCorso(true);
        interrompiStorico = false;
        letturaStoricoInCorso = true;
        return true;
    }

    private void fineLetturaStorico() {
        // Rebuilds the table from the rows added during the read; the screen counts as loaded only
        // with at least one row.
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
        // Without an "SN" in the reply the screen keeps the serial it had.
        if (seriale.find()) {
            storico.setSerialNumberCentrale(seriale.group(1));
        }

        comandi.numeroEventi();
        java.util.regex.Matcher numero = NUMERO.matcher(comandi.leggiMessaggio());
        // A reply with no number ends the read as a failure.
        if (comandi.getErroreGrave() || !numero.find()) {
            return false;
        }
        int totale = Integer.parseInt(numero.group());

        java.util.Calendar dataLimite = null;
        int daLeggere = totale;
        if (tipoLettura == 1) {
            // Type 1 with quantity 50 and 1234 events reads events 1234 down to 1185.
            daLeggere = Math.min(quantita, totale);
        } else if (tipoLettura >= 2 && tipoLettura <= 4) {
            // Types 2..4 read back from the newest until an event older than now minus the
            // quantity: type 2 with 7 goes back 7 days.
            dataLimite = java.util.Calendar.getInstance();
            int campo = tipoLettura == 2 ? java.util.Calendar.DAY_OF_MONTH
                    : tipoLettura == 3 ? java.util.Calendar.MONTH : java.util.Calendar.YEAR;
            dataLimite.add(campo, -quantita);
        }
        storico.setNumeroEventi(daLeggere);

        boolean esito = true;
        int letti = 0;
        // From the newest event down; the stop flag is checked before each request.
        for (int progressivo = totale; progressivo > totale - daLeggere && !interrompiStorico; progressivo--) {
            comandi.dumpEventiStorico(Integer.toString(progressivo));
            if (comandi.getErroreGrave()) {
                esito = false;
                break;
            }
            // Checked again after the reply, so a stop asked during a request ends the loop
            // without adding it.
            if (interrompiStorico) {
                break;
            }
            java.util.regex.Matcher riga = RIGA_EVENTO.matcher(comandi.leggiMessaggio());
            // A reply with no event line is skipped without counting.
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
            // Sent only after a successful read whose last reply arrived.
            comandi.fineStorico();
        }
        return esito;
    }

    private void eseguiSuEDT(Runnable azione) {
        // On the event thread the task runs directly, because invokeAndWait throws an Error when
        // called from that thread.
        if (javax.swing.SwingUtilities.isEventDispatchThread()) {
            azione.run();
        } else {
            try {
                javax.swing.SwingUtilities.invokeAndWait(azione);
            } catch (Exception ex) {
                // Interruption or an exception inside the task becomes IllegalStateException with
                // the original as cause.
                throw new IllegalStateException(ex);
            }
        }
    }

    /**
     * Writes the history on the screen (rows, columns, name maps, serial number, firmware
     * generation, number of events) to the file; true when the write succeeded.
     */
    public boolean salvaStorico(File file) {
        // Nothing to save if the history screen was never created.
        if (storico == null) {
            return false;
        }
        // Written in the order caricaStorico reads: rows, columns, maps, serial, generation,
        // number of events.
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
        // Every value is read before the screen is touched, so a bad file leaves it unchanged.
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
        // Applied on the event thread; the screen is created if it did not exist yet.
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
        // Not allowed while a read is running.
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
                // The erase runs off the event thread, judged only by the error flag.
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
                    // The table is emptied only after the panel confirmed the erase.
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
    /**
     * The configuration object the KappaNet copy was taken from; aggiornaDatiModuli compares by
     * identity.
     */
    private GlobalConfiguration configurazioneDatiKappaNet;
    /**
     * Same for the WiFi holder and its copy.
     */
    private kappaWifiConfiguration configurazioneDatiKappaWifi;
    // l'elenco delle reti WiFi aperto per ultimo (la prova di una rete arriva da lui)
    private CustomDialogConnessioniWIFI dialogoReti;

    private JComponent creaKappaNet() {
        // Refreshes the copies only when the configuration object changed since the last copy.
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
        // Identity, not content: a configuration created, opened or read is a new object and gets
        // a new copy, while edits to the same object keep the old one.
        if (configurazioneDatiKappaNet != configurazione) {
            datiKappaNet = (zaldeNor.datiKappaNet) copia(configurazione.KappaNet);
            configurazioneDatiKappaNet = configurazione;
        }
        if (configurazioneDatiKappaWifi != configurazioneWifi) {
            datiKappaWifi = (zaldeNor.datiKappaWifi) copia(configurazioneWifi.kappaWifi);
            configurazioneDatiKappaWifi = configurazioneWifi;
        }
    }

    /**
     * Deep copy through serialization; a failure becomes IllegalStateException.
     */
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
            // Both searches use the same Ping, with the source screen receiving the address.
            cercaIPLibero((JComponent) e.getSource());
        } else if (azione.equalsIgnoreCase("RicercaRETI")) {
            cercaRetiWifi();
        } else if (azione.equalsIgnoreCase("ProvaConnessione")) {
            // arriva dall'elenco delle reti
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
        // Wait cursor until done() restores the default.
        getFrame().setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
        new SwingWorker<String[], Void>() {
            @Override
            protected String[] doInBackground() {
                String ip = ricerca.Ping();
                // No free address found leaves every field blank.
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
                // Mask, gateway and DNS, in that order, follow the address.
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
        // Finds the interface of the local host address and asks KappaNet for the mask of its
        // prefix length; "" when nothing matches or any step throws.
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
            // Error output is merged into the same stream, so the read loop below drains
            // everything and the process cannot block on a full buffer.
            Process netstat = new ProcessBuilder("netstat", "-rn").redirectErrorStream(true).start();
            java.io.BufferedReader righe = new java.io.BufferedReader(new java.io.InputStreamReader(netstat.getInputStream()));
            String gateway = "";
            String riga;
            while ((riga = righe.readLine()) != null) {
                // Windows "0.0.0.0 0.0.0.0 <gw> ...", Linux "0.0.0.0 <gw> 0.0.0.0 UG ...", Mac "default <gw> ..."
                String[] campi = riga.trim().split("\\s+");
                // Only the first default route is used; later lines are read but ignored.
                if (gateway.isEmpty() && campi.length > 2 && (campi[0].equals("0.0.0.0") || campi[0].equals("default"))) {
                    for (int i = 1; i < campi.length && gateway.isEmpty(); i++) {
                        if (campi[i].matches("\\d+\\.\\d+\\.\\d+\\.\\d+") && !campi[i].equals("0.0.0.0")) {
                            gateway = campi[i];
                        }
                    }
                }
            }
            righe.close();
            // Waits for the process only after its output has been read to the end.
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
            // The JDK's JNDI DNS provider, created with no server given; the servers are then
            // taken from PROVIDER_URL in its environment.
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
        // Listing networks needs the panel connected.
        if (!isConnesso()) {
            JOptionPane.showMessageDialog(getFrame(), "Nessuna centrale connessa: connettersi prima di cercare le reti.",
                    "KappaWIFI", JOptionPane.WARNING_MESSAGE);
            return;
        }
        // Cleared so a previous error does not count as a failure of this listing.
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
                // Only one network list is open at a time.
                if (dialogoReti != null) {
                    dialogoReti.dispose();
                }
                dialogoReti = new CustomDialogConnessioniWIFI(reti, comandi);
                // This window receives the list's "ProvaConnessione" command.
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
        // Sent through the panel to the WiFi module; a communication error returns an empty list.
        comandi.net_send("|AT+CWLAP\r");
        if (comandi.getErroreGrave()) {
            return new String[0];
        }
        List<String> reti = new java.util.ArrayList<String>();
        // Each line is kept from "+CWLAP:(" onward; lines without it are skipped.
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
        // A protected network asks for its key; cancelling re-enables the list and tries nothing.
        if (dialogo.getConnessioneProtetta()) {
            JPasswordField chiaveField = new JPasswordField();
            JPanel chiavePanel = new JPanel(new GridLayout(0, 1));
            chiavePanel.add(new JLabel("Chiave della rete " + rete + ":"));
            chiavePanel.add(chiaveField);
            int risposta = JOptionPane.showConfirmDialog(dialogo, chiavePanel, "Chiave della rete " + rete,
                    JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
            if (risposta != JOptionPane.OK_OPTION) {
                dialogo.setAbilita(true);
                return;
            }
            chiave = new String(chiaveField.getPassword());
        }
        final String chiaveRete = chiave;
        // Cleared so only this test's errors count.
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
                    esito = "Prova di connessione non riuscita: " + (ex.getCause() != null ? ex.getCause() : ex);
                }
                if (esito.isEmpty()) {
                    JOptionPane.showMessageDialog(dialogo, "Connessione alla rete \"" + rete + "\" riuscita.",
                            "Prova connessione", JOptionPane.INFORMATION_MESSAGE);
                } else {
                    JOptionPane.showMessageDialog(dialogo, esito, "Prova connessione", JOptionPane.WARNING_MESSAGE);
                }
                // The list is re-enabled after every test, successful or not.
                dialogo.setAbilita(true);
            }
        }.execute();
    }

    /**
     * Makes the WiFi module join the network for a test (AT+CWJAP, not stored), then lets it go
     * back to its own network (Comandi.statoWIFI); "" when the join worked, otherwise why not.
     */
    static String collegaReteDiProva(Comandi comandi, String rete, String chiave) {
        // The network name and key are placed between quotes as typed.
        comandi.net_send("|AT+CWJAP=\"" + rete + "\",\"" + chiave + "\"\r");
        if (comandi.getErroreGrave()) {
            return "Nessuna risposta dalla centrale.";
        }
        String risposta = comandi.leggiMessaggio();
        String esito;
        // The panel's own failure text is shown with '#' removed.
        if (risposta.toUpperCase().contains("CONNESSIONE NON RIUSCITA")) {
            esito = risposta.replace("#", "").trim();
        } else if (risposta.toUpperCase().contains("WIFI CONNECTED") || risposta.toUpperCase().contains("OK")) {
            esito = "";
        } else {
            esito = "Connessione alla rete \"" + rete + "\" non riuscita.";
        }
        // Sent after every outcome, as the comment above describes.
        comandi.statoWIFI();
        return esito;
    }

    /**
     * Programs the KappaNet through the panel (net_send) with the configuration's settings; called
     * by the write to the panel when its net box is chosen. True when the module took them.
     */
    public boolean programmaKappaNet() {
        // The screen is built on the event thread and never shown; it programs the module from the
        // configuration and the settings copy.
        final KappaNet[] kappaNet = new KappaNet[1];
        eseguiSuEDT(new Runnable() {
            public void run() {
                kappaNet[0] = (KappaNet) creaKappaNet();
            }
        });
        // già configurata: abilitata nella configurazione aperta o letta
        return kappaNet[0].programmaNet_viaUSB(datiKappaNet.getStatus(), firmwareDaRevisione33());
    }

    /**
     * Programs the KappaWIFI through the panel (net_send) with the configuration's settings;
     * called by the write to the panel when its WiFi box is chosen. True when the module took them
     * (a network that could not be joined is reported to the user).
     */
    public boolean programmaKappaWifi() {
        final KappaWIFI[] kappaWifi = new KappaWIFI[1];
        eseguiSuEDT(new Runnable() {
            public void run() {
                kappaWifi[0] = (KappaWIFI) creaKappaWifi();
            }
        });
        // The copy's "programming done" flag is passed to the screen's programming.
        boolean esito = kappaWifi[0].programmaWifi_viaUSB(datiKappaWifi.getProgrammazioneEffettuata());
        final String messaggio = kappaWifi[0].getMessaggioEsitoProgrammazioneDispositivo();
        // A warning from the module is shown only when programming itself succeeded.
        if (esito && !messaggio.isEmpty()) {
            eseguiSuEDT(new Runnable() {
                public void run() {
                    JOptionPane.showMessageDialog(getFrame(), messaggio, "KappaWIFI", JOptionPane.WARNING_MESSAGE);
                }
            });
        }
        return esito;
    }

    /** True when the panel's firmware (INFO? "... FW x.y ...") is 3.3 or later. */
    private boolean firmwareDaRevisione33() {
        // When no firmware was read in this session, the panel is asked now and its reply parsed.
        if (firmwareMaggiore < 0) {
            comandi.serialNumber();
            leggiFirmware(connectionMngr.getCurrent().getMessage().toUpperCase());
        }
        // True from 3.3, so 3.2 gives false and 4.0 true.
        return firmwareAlmeno(3, 3);
    }

    // Variables declaration - do not modify
    private JScrollPane areaPrincipale;
    private JMenuItem aggiungiConnessioneMenuItem;
    private JMenuItem apriMenuItem;
    private JMenu centraleMenu;
    private JMenu connessioniMenu;
    private JMenuItem connettiMenuItem;
    private JMenuItem disconnettiMenuItem;
    /**
     * Holds a DefaultListModel, which abilitaSezioni casts to rebuild the rows.
     */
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
    /**
     * Shown whenever no section screen is open.
     */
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
