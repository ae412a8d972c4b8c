package comunicazione;

import applicazione.Utili;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Timer;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.event.EventListenerList;

/** Questa classe ha il compito di raccogliere in un
 *  unico punto tutti i diversi metodi e comandi che
 *  sono necessari per l'esecuzione di operazioni sulla
 *  centrale.
 */
public class Comandi  {

    /**
     * Only route to the centrale. Each method calls getCurrent() afresh instead of caching the
     * result, so every command goes to whatever connection the manager returns at the moment of
     * the call.
     */
    ConnectionManager connectionMngr;
    /**
     * Raw-typed LinkedHashMap that the constructor fills with five-digit uppercase hex address
     * keys. Because LinkedHashMap keeps insertion order, iterating it visits the addresses in
     * ascending order. The field is package-visible, so other classes in comunicazione can read or
     * replace its entries directly.
     */
    LinkedHashMap FW = new LinkedHashMap();

    /**
     * Static, so every Comandi instance shares it. The constructor assigns a fresh
     * EventListenerList each time, so listeners added through an earlier instance are no longer
     * notified once another Comandi is built.
     */
    static EventListenerList listeners;

    /**
     * Public counter set to 0 by the constructor; other classes can read and write it directly.
     */
    public int FWProgress;

    /**
     * Helper for left padding (padSinistra), hex-string-to-bytes conversion and the checksum
     * appended by scriviSettori.
     */
    private Utili utility;

    /**
     * Sticky error flag. In this class it only becomes true through setErroreGrave, and no method
     * here sets it back to false, so once raised it stays raised until a caller clears it.
     */
    private boolean erroreGrave;

    private String versioneFW;
    private String versioneHW;
    /**
     * Local record of the last INST_AUTH command sent without an exception, or of the value passed
     * to the setter. It is never read back from the centrale, so it can differ from the real state
     * after a reconnect.
     */
    private boolean InstAbilitato;


    /** 
     * 
     * @param connectionManager
     * 
     *  Costruttore della classe.
     *  Il parametro passato e' il riferimento agli oggetti
     *  che gestiscono la comunicazione con la centrale.
     */
    public Comandi(ConnectionManager connectionManager) {
        // Stores the manager first, because every other method reaches the centrale through it.
        connectionMngr = connectionManager;
        utility = new Utili();

        // The two locals hold the key being built and the single value string shared by every
        // entry.
        String indirizzoHex = "";
        String valore = "00000000000000000000000000000000";
        FW.clear();
        // Builds 6016 keys 16 apart: i = 0 gives "00000", i = 1 gives "00010", i = 255 gives
        // "00FF0", and the last, i = 6015, gives 6015 * 16 = 96240 = 0x177F0, so "177F0". The step
        // of 16 and the 32-character value agree with the two-hex-characters-per-byte convention
        // that scriviSettori checks.
        for (int i = 0; i < 6016; i++) {
            indirizzoHex = Integer.toHexString(i * 16);
            // Integer.toHexString gives lowercase digits with no leading zeros, so padSinistra
            // widens the key to five characters with '0' before toUpperCase makes all keys
            // comparable as uppercase text.
            indirizzoHex = utility.padSinistra(indirizzoHex, 5, '0');
            FW.put(indirizzoHex.toUpperCase(), valore);
        }
        // Starts the public progress counter from zero for this instance.
        FWProgress = 0;

        
        // A new instance starts without a serious error, so listeners get no STOP until a later
        // failure.
        erroreGrave = false;

        // Replaces the shared static list; see the field note about listeners registered earlier.
        listeners = new EventListenerList();

        // The installer flag starts false no matter what the centrale reports.
        InstAbilitato = false;

    }


    /**
     * Registers a listener for the "STOP" events raised by setErroreGrave(true). The listener goes
     * into the static list, so it hears errors from whichever instance last created that list.
     */
    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }

    /**
     * The null check covers a call made before any Comandi has been constructed, when the static
     * list has not yet been created.
     */
    public void removeActionListener(ActionListener listener) {
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    /**
     * Delivers the event synchronously on the caller's thread, so a slow listener delays the
     * command method that reported the error.
     */
    private void fireActionEvent(final ActionEvent evt) {
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        // Walks the array from the end, so the most recently added listener is notified first.
        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(evt);
        }
    }


    /**
     * Returns the reply to INFO? or "" if authentication does not succeed. An existing login on
     * the connection skips the password prompt; otherwise the user is asked once, and the INFO?
     * query is sent only after a successful login.
     */
    public String serialCentrale() {
        String returnValue = "";
        // Reads the logged-in flag from the connection, so a login done earlier through any
        // Comandi instance counts.
        boolean esito = connectionMngr.getCurrent().isLoggato();

        if (!esito) {
            // showInputDialog returns null when the user cancels or closes the dialog, and "" when
            // OK is pressed with an empty field; the empty string is still passed to login.
            String input = JOptionPane.showInputDialog(null,
                    "INSERISCI LA PASSWORD PER ACCEDERE ALLA CENTRALE", "Inserisci Password", JOptionPane.QUESTION_MESSAGE);
            // Only a non-null answer is tried as a password; a wrong one shows a message and
            // leaves esito false.
            if (input != null) {
                esito = login(input);
                if (esito) {
                    System.out.println("LOGIN OK");
                } else {
                    JOptionPane.showMessageDialog(null, "PASSWORD ERRATA");
                }
            } else {
                // Cancel path: informs the user and leaves esito false, so no serial request is
                // sent and "" is returned.
                JOptionPane.showMessageDialog(null,
                        "NESSUNA PASSWORD INSERITA\nil collegamento con la centrale verrà interrotto");
                System.out.println("Login annullato");
            }
        }


        // The INFO? query and the reply read happen only when a login has succeeded, either now or
        // earlier.
        if (esito) {
            serialNumber();
            // Reads the reply directly from the connection instead of through leggiMessaggio;
            // serialNumber has already waited 200 ms before sending.
            returnValue = connectionMngr.getCurrent().getMessage();
        }

        return returnValue;
    }

    /**
     *  Questo metodo effettua una inizializzazione della comunicazione
     *  affinche la centrale sia in uno stato normale.
     */
    public boolean Inizio() {
        // Quick exit: when the connection already reports a found port and an active link, it does
        // no new initialisation and shows no dialog.
        if (connectionMngr.getCurrent().portaGiaTrovata() && connectionMngr.getCurrent().collegato()) {
            return true;
        }
        // Exceptions from inizializza are only printed; the state check that follows decides the
        // result.
        try {
            connectionMngr.getCurrent().inizializza();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }


        //controllo nuovamente se la centrale è stata trovata
        if (connectionMngr.getCurrent().portaGiaTrovata() && connectionMngr.getCurrent().collegato()) {
            return true;
        } else {

            JOptionPane.showMessageDialog(null,
                    "LA CENTRALE NON E' STATA TROVATA.\nVERIFICARE CHE SIA CORRETTAMENTE COLLEGATA AL COMPUTER",
                    "ATTENZIONE", JOptionPane.WARNING_MESSAGE);
            System.out.println("CENTRALE NON TROVATA");
            return false;
        }
    }

    /**
     * Same flow as Inizio, but the initialisation goes through inizializzaInEmergeza on the
     * connection. The check, the swallowed exceptions and the warning dialog match Inizio exactly.
     */
    public boolean Inizio_In_emergenza() {
        if (connectionMngr.getCurrent().portaGiaTrovata() && connectionMngr.getCurrent().collegato()) {
            return true;
        } else {
            try {
                // Any exception here is printed and ignored; the re-check below decides the return
                // value.
                connectionMngr.getCurrent().inizializzaInEmergeza();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        //controllo nuovamente se la centrale è stata trovata
        if (connectionMngr.getCurrent().portaGiaTrovata() && connectionMngr.getCurrent().collegato()) {
            return true;
        } else {

            JOptionPane.showMessageDialog(null,
                    "LA CENTRALE NON E' STATA TROVATA.\nVERIFICARE CHE SIA CORRETTAMENTE COLLEGATA AL COMPUTER",
                    "ATTENZIONE", JOptionPane.WARNING_MESSAGE);
            System.out.println("CENTRALE NON TROVATA");
            return false;
        }
    }

    /**
     * Same start-up check as Inizio; the parameter only picks which warning is shown when the
     * centrale is still not found. With ii equal to 0 the user sees the message about unplugging
     * and waiting for a later prompt; any other value gives the standard not-found message. Both
     * failure paths return false.
     */
    public boolean Inizio_Per_Programmazione_KappaNet(int ii) {
        if (connectionMngr.getCurrent().portaGiaTrovata() && connectionMngr.getCurrent().collegato()) {
            return true;
        }
        try {

            // Uses the ordinary inizializza, not the emergency variant.
            connectionMngr.getCurrent().inizializza();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }


        //controllo nuovamente se la centrale è stata trovata
        if (connectionMngr.getCurrent().portaGiaTrovata() && connectionMngr.getCurrent().collegato()) {
            return true;
        } else {
            // Only the text of the dialog depends on ii; the result is false in both branches.
            if (ii == 0) {
                JOptionPane.showMessageDialog(null,
                        "Per proseguire è necessario scollegare la KappaNET dalla centrale\n Un messaggio successivo indicherà quando rieffettuare il collegamento",
                        "ATTENZIONE", JOptionPane.WARNING_MESSAGE);
                return false;
            } else {
                JOptionPane.showMessageDialog(null,
                        "LA CENTRALE NON E' STATA TROVATA.\nVERIFICARE CHE SIA CORRETTAMENTE COLLEGATA AL COMPUTER",
                        "ATTENZIONE", JOptionPane.WARNING_MESSAGE);
                System.out.println("CENTRALE NON TROVATA");
                return false;
            }
        }
    }

    /**
     * 
     * @param password
     * 
     *  Questo metodo permette di eseguire l'effettivo login sulla
     *  centrale. Il metodo scrive il comando di login, password <enter>,
     *  verifica immediatamente se la password inserita e' corretta,
     *  ed in caso positivo imposta lo stato di login.
     */
    public boolean login(String password) {
        // Sets the connection's password-error flag to true before sending, so a reply that leaves
        // the flag unchanged is treated as a wrong password. The ComandoException and general
        // catches both set erroreGrave and fire STOP, returning false.
        try {
            connectionMngr.getCurrent().setPasswordError(true);
            
            // The password itself, followed by a carriage return, is the whole login command.
            connectionMngr.getCurrent().scrivi(password + "\r");

            try {
                // A fixed 100 ms pause is the only delay between sending the password and reading
                // the flags; no other wait is used before the checks.
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }

            // Outcomes by flag: error without tentaExit returns false; otherwise a pending code
            // change leads to the change dialog; error with tentaExit sends exit and returns
            // false; no error marks the connection logged in. The single & evaluates both
            // operands, so both getters are always called.
            if (connectionMngr.getCurrent().getPasswordError() & !connectionMngr.getCurrent().tentaExit) {
                System.out.println("ERRORE PASSWORD");
                return false;
            } else {
                // Checked before the tentaExit case, so when a code change is required the result
                // of the change dialog becomes the login result.
                if (connectionMngr.getCurrent().getPasswordDaCambiare()) {
                    JOptionPane.showMessageDialog(null,
                            "Il codice inserito, come richiesto da programmazione, deve essere modificato!",
                            "ATTENZIONE", JOptionPane.WARNING_MESSAGE);
                    // cambiaCodice() returns true only when cambiaCodice(String) sent chg_code and
                    // found neither error flag set; that method also sets the logged-in state.
                    return cambiaCodice();
                }
                if (connectionMngr.getCurrent().getPasswordError() & connectionMngr.getCurrent().tentaExit) {
                    // Sends exit and clears the logged-in state, after which the caller may try
                    // again.
                    disconnettiEritentaLOG();

                    return false;
                }
                System.out.println("OK");
                // The only place in login that marks the connection logged in directly.
                connectionMngr.getCurrent().setLoggato(true);
                return true;
            }
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            // A write failure during login counts as a serious error: listeners get STOP and false
            // is returned.
            setErroreGrave(true);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
            return false;
        }
    }

    /** 
     * 
     * 
     *  Questo metodo scrive il comando per comunicare
     *  alla centrale il fatto di doverci sloggare (
     *  essere cioè disconnessi dalla centrale).
     */
    public void logout() {
        // The logged-in state is cleared only when the exit command was written without an
        // exception; after a failed write the connection still reports logged in.
        try {
            
            connectionMngr.getCurrent().scrivi("exit\r");
            connectionMngr.getCurrent().setLoggato(false);
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /** 
     *  Questo metodo legge dalla memoria programma della centrale
     *  la chiave di cifratura e la restituisce come array di byte,
     *  oppure null se la risposta non la contiene.
     */
    public byte[] richiestaCodiceCripto() {
        // Asks for a dump at a fixed program-memory address, then parses the reply, so the result
        // depends on the reply format.
        pmDump("1C7F8");
        String chiave = leggiMessaggio();
        int index = -1;
        // The data bytes are taken to start two characters after the first colon, skipping the
        // colon and one separator.
        index = chiave.indexOf(":");
        if (index != -1) {
            // Takes 23 characters, enough for eight two-digit hex groups separated by single
            // spaces (8 * 2 + 7 = 23). For example, "ADDR: 11 22 33 44 55 66 77 88" becomes "11 22
            // 33 44 55 66 77 88". A reply shorter than index + 25 makes substring throw
            // StringIndexOutOfBoundsException, which this method does not catch.
            chiave = chiave.substring(index + 2, index + 25);
            // Splitting on single spaces and joining the pieces removes the separators, turning
            // the example into "1122334455667788": 16 hex digits, or 8 bytes.
            String[] valoriChiave = chiave.split(" ");
            chiave = "";
            for (int i = 0; i < valoriChiave.length; i++) {
                chiave = chiave + valoriChiave[i];
            }
            byte[] chiaveByte = utility.hexStringToByteArray(chiave);
            return chiaveByte;
        }
        // A reply with no colon gives null rather than an empty array, so callers must check for
        // null.
        return null;
    }

    /**
     * Same steps as logout: send exit and clear the logged-in state. login calls it when the
     * password is reported wrong with tentaExit set.
     */
    public void disconnettiEritentaLOG() {
        try {
            
            connectionMngr.getCurrent().scrivi("exit\r");
            connectionMngr.getCurrent().setLoggato(false);

        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /** 
     * 
     * 
     *  Questo metodo chiede il nuovo codice tramite una finestra di dialogo
     *  e lo invia alla centrale tramite cambiaCodice(String).
     */
    public boolean cambiaCodice() {
        // Builds the option pane by hand around a JPasswordField so the new code is typed without
        // being shown, instead of using showInputDialog.
        JPasswordField jpf = new JPasswordField();
        JOptionPane jop = new JOptionPane(jpf, JOptionPane.QUESTION_MESSAGE, JOptionPane.OK_CANCEL_OPTION);

        JDialog dialog = jop.createDialog("Inserire il nuovo codice");
        dialog.setMinimumSize(new Dimension(400, 80));
        dialog.setPreferredSize(new Dimension(400, 80));
        // createDialog returns a modal dialog, so setVisible(true) blocks until the user presses a
        // button or closes the window; everything after it runs once the dialog has closed.
        dialog.setVisible(true);
        dialog.setAlwaysOnTop(true);
        jpf.grabFocus();
        // Once the dialog has closed, getValue() holds the pressed option as an Integer, or null
        // when the window is closed without pressing a button.
        int result = (jop.getValue() instanceof Integer) ? (Integer) jop.getValue() : JOptionPane.CLOSED_OPTION;
        // Only OK continues; Cancel and closing the window return false without sending anything.
        if (result == JOptionPane.OK_OPTION) {
            char[] nuovaPassword = jpf.getPassword();
            dialog.dispose();
            // An empty field ends the attempt with the same message as a cancelled login and
            // returns false without contacting the centrale.
            if (nuovaPassword == null || nuovaPassword.length == 0) {
                JOptionPane.showMessageDialog(null,
                        "NESSUNA PASSWORD INSERITA\nil collegamento con la centrale verrà interrotto");
                System.out.println("Login annullato");
                return false;
            }
            String input = "";
            // Copies the characters one by one into a String; the result equals new
            // String(nuovaPassword).
            for (int i = 0; i < nuovaPassword.length; i++) {
                input = input + Character.toString(nuovaPassword[i]);
            }
            // The String overload checks the length, sends chg_code and inspects the connection
            // flags; its result is returned unchanged.
            boolean esito = cambiaCodice(input);
            return esito;
        } else {
            return false;
        }
    }

    /** 
     * 
     * 
     *  Questo metodo scrive il comando di cambiamento password sulla centrale, 
     *  quindi imposta lo stato di login a false al fine di
     *  disconnettere l'utente. In caso di errore ritorna false.
     */
    public boolean cambiaCodice(String password) {
        // Accepts codes of 4 to 8 characters inclusive: "123" is rejected, "1234" and "12345678"
        // are accepted, "123456789" is rejected. A rejection shows a dialog and sends nothing. A
        // null argument throws NullPointerException here.
        if (password.length() < 4) {
            JOptionPane.showMessageDialog(null,
                    "ATTENZIONE. Il codice inserito presenta meno di 4 caratteri");
            return false;
        } else if (password.length() > 8) {
            JOptionPane.showMessageDialog(null,
                    "ATTENZIONE. Il codice inserito presenta più di 8 caratteri");
            return false;
        } else {
            try {
                
                // Marks the connection logged out right after sending chg_code; only the success
                // branch below sets it back to true, so either failure branch leaves the user
                // logged out.
                connectionMngr.getCurrent().scrivi("chg_code " + password + "\r");
                connectionMngr.getCurrent().setLoggato(false);
            } catch (ComandoException e) {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
                return false;
            } catch (Exception e) {
                // Exceptions other than ComandoException return false without setting erroreGrave,
                // so no STOP event is fired for them.
                e.printStackTrace();
                return false;
            }
            // The flags are read as soon as scrivi returns, with no pause like the one in login.
            if (connectionMngr.getCurrent().getPasswordError()) {
                System.out.println("ERRORE PASSWORD");
                return false;
            } else if (connectionMngr.getCurrent().getPasswordGiaUsata()) {
                JOptionPane.showMessageDialog(null, "Codice non valido o gia' in uso");
                // Clears the already-used flag after reporting it, so the next attempt is not
                // rejected by a stale value.
                connectionMngr.getCurrent().setPasswordGiaUsata(false);
                return false;
            } else {
                System.out.println("OK");
                // Success restores the logged-in state that was cleared just after the write.
                connectionMngr.getCurrent().setLoggato(true);
                return true;
            }
        }
    }

    /** 
     * 
     * 
     *  Questo metodo scrive il comando d'impostazione della centrale in modalita' programmazione
     *  e, se la password e' corretta, attende tre secondi.
     */
    public boolean iniziaProgrammazione() {
        // Returns true only when PROG ON was written, the password-error flag is clear afterwards,
        // and the three one-second pauses all finish. A write failure sets erroreGrave and returns
        // false; a password error returns false without raising the flag.
        boolean inizializzazioneOK = false;
        try {
            
            connectionMngr.getCurrent().scrivi("PROG ON\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
            return false;
        }

        // No extra wait before this check; the flag is read as soon as scrivi returns.
        if (connectionMngr.getCurrent().getPasswordError()) {
            System.out.println("ERRORE PASSWORD");
            inizializzazioneOK = false;
        } else {
            System.out.println("OK");
            inizializzazioneOK = true;
            //Faccio attendere il programma per un tempo sufficiente per lo start dell'applicazione software della centrale
            for (int i = 0; i < 3;) {
                System.out.println("********************\n\n\nAttesa--> " + (i + 1) + " secondi" + " \n\n\n********************");
                try {
                    Thread.sleep(1000);
                    i++;
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                    inizializzazioneOK = false;
                    return false;
                }
            }
        }
        return inizializzazioneOK;
    }

    /**
     * Identical to iniziaProgrammazione except for the command text, PROG ON* instead of PROG ON;
     * the password check and the three-second wait are the same.
     */
    public boolean iniziaProgrammazionePerRicercaRete() {
        boolean inizializzazioneOK = false;
        try {
            
            connectionMngr.getCurrent().scrivi("PROG ON*\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
            return false;
        }

        if (connectionMngr.getCurrent().getPasswordError()) {
            System.out.println("ERRORE PASSWORD");
            inizializzazioneOK = false;
        } else {
            System.out.println("OK");
            inizializzazioneOK = true;
            //Faccio attendere il programma per un tempo sufficiente per lo start dell'applicazione software della centrale
            for (int i = 0; i < 3;) {
                System.out.println("********************\n\n\nAttesa--> " + (i + 1) + " secondi" + " \n\n\n********************");
                try {
                    Thread.sleep(1000);
                    i++;
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                    inizializzazioneOK = false;
                    return false;
                }
            }
        }
        return inizializzazioneOK;
    }

    /** 
     * 
     * 
     *  Questo metodo scrive il comando di avvio acquisizione di 
     *  una zona a radio.
     */
    public void acquisisciZona(String cl, String id) {
        // Starts acquiring a radio zone with "r_scan_add n,cl,id"; cl and id go out exactly as
        // passed. The result is collected later with getEsitoAcquisizioneZona, and the scan is
        // ended with fermaScansioneZona or fermaScansioneZona1.
        try {
            connectionMngr.getCurrent().scrivi("r_scan_add n," + cl + "," + id + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Acquisizione: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /** 
     * 
     * 
     *  Questo metodo restituisce al chiamante l'esito (stringa)
     *  dell'acquisizione precedentemente richiesta della zona sulla centrale.
     * Vedi aquisisciZona() e fermaScansioneZona().
     */
    public String getEsitoAcquisizioneZona() {
        String risposta = "";

        // Clears the connection's status flag before the wait begins. fermaScansioneZona sets the
        // same flag to true, the pattern genera uses to end a loop that polls getStatus().
        connectionMngr.getCurrent().setStatus(false);

        // The connection's acquisisciZona provides the outcome text that is returned unchanged.
        risposta = connectionMngr.getCurrent().acquisisciZona();
        return risposta;
    }

    public void testZona(String idZona, String cl, String id) {
        try {
            // Sends "r_test idZona,cl,id". The test is stopped later with fermaTestZona or
            // fermaTestZona1.
            connectionMngr.getCurrent().scrivi("r_test " + idZona + "," + cl + "," + id + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Acquisizione: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /** 
     * 
     * 
     *  Questo metodo scrive il comando di rimozione zona.
     */
    public void rimuoviZona(String cl, String id) {
        try {
            // Same format as zone acquisition but with r_scan_rem; the outcome is read with
            // getEsitoRimozioneZona.
            connectionMngr.getCurrent().scrivi("r_scan_rem n," + cl + "," + id + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Acquisizione: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /** 
     * 
     * 
     *  Questo metodo restituisce al chiamante l'esito (stringa)
     *  della rimozione richiesta precedentemente della zona sulla centrale.
     */
    public String getEsitoRimozioneZona() {
        String risposta = "";

        // Same status reset as getEsitoAcquisizioneZona, followed by the connection's rimuoviZona.
        connectionMngr.getCurrent().setStatus(false);

        risposta = connectionMngr.getCurrent().rimuoviZona();
        System.out.println("ESITO " + risposta);
        return risposta;

    }

    /** 
     * 
     * 
     *  Questo metodo invia alla centrale il comando
     *  di stop scansione della zona.
     */
    public void fermaScansioneZona() {

        // Sets the shared status flag to true, the same flag the getEsito methods clear, and sends
        // nothing to the centrale.
        connectionMngr.getCurrent().setStatus(true);

        try {
            // Pauses 50 ms after setting the flag before returning to the caller.
            Thread.sleep(50);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    public String fermaScansioneZona1(String cl, String id) {
        String messaggio = "";

        try {
            // Sends "r_scan_abort cl,id" through scriviAbort instead of scrivi.
            connectionMngr.getCurrent().scriviAbort("r_scan_abort " + cl + "," + id + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Acquisizione: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
        // The reply is read and uppercased even when the write failed, so after an error the
        // caller gets whatever message the connection holds.
        messaggio = leggiMessaggio().toUpperCase();

        return messaggio;
    }

    public void fermaTestZona() {

        // Same as fermaScansioneZona: sets the status flag true and pauses 50 ms, with no command
        // sent.
        connectionMngr.getCurrent().setStatus(true);

        try {
            Thread.sleep(50);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }

    public String fermaTestZona1(String cl, String id) {
        String messaggio = "";

        try {
            // Sends "r_test_abort cl,id" through scriviAbort and returns the uppercased reply,
            // read even after a failed write.
            connectionMngr.getCurrent().scriviAbort("r_test_abort " + cl + "," + id + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Acquisizione: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
        messaggio = leggiMessaggio().toUpperCase();

        return messaggio;
    }

    /** 
     * 
     * 
     *  Questo metodo scrive il comando di allineamento 
     *  dati della zona col software dedicato.
     */
    public void allineaZona(String cl, String id, String addr,
            String config, String allocazioneZone) {
        // Builds "r_align n,cl,id,addr," followed by ten two-character fields cut from config,
        // four from allocazioneZone, and a fixed final "01". Example: config
        // "0102030405060708090A" with allocazioneZone "0F000000" gives
        // "...,01,02,03,04,05,06,07,08,09,0A,0F,00,00,00,01". config shorter than 20 or
        // allocazioneZone shorter than 8 characters makes substring throw before the try, so the
        // exception reaches the caller and erroreGrave is not set. Extra characters are ignored.
        String comando = "r_align n,";
        comando += cl + "," + id + "," + addr + ",";
        comando += config.substring(0, 2) + ",";
        comando += config.substring(2, 4) + ",";
        comando += config.substring(4, 6) + ",";
        comando += config.substring(6, 8) + ",";
        comando += config.substring(8, 10) + ",";
        comando += config.substring(10, 12) + ",";
        comando += config.substring(12, 14) + ",";
        comando += config.substring(14, 16) + ",";
        comando += config.substring(16, 18) + ",";
        comando += config.substring(18, 20) + ",";
        comando += allocazioneZone.substring(0, 2) + ",";
        comando += allocazioneZone.substring(2, 4) + ",";
        comando += allocazioneZone.substring(4, 6) + ",";
        comando += allocazioneZone.substring(6, 8) + ",";
        comando += "01";

        try {
            // Alignment commands go through scriviAllinea, not scrivi.
            connectionMngr.getCurrent().scriviAllinea(comando + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Acquisizione: " + e);
            setErroreGrave(true);

        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);

        }


    }

    /**
     * Sends "r_align n," followed by a field list the caller has already built, with no validation
     * or splitting here.
     */
    public void allineaZona(String configurazioneAllineata) {
        String comando = "r_align n,";
        comando += configurazioneAllineata;

        try {
            connectionMngr.getCurrent().scriviAllinea(comando + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Acquisizione: " + e);
            setErroreGrave(true);

        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);

        }
    }

    public void allineaTelecomando(String configurazioneAllineata) {
        // Remote-control counterpart of allineaZona(String): the prefix is "r_align k," and the
        // rest is passed through unchanged.
        String comando = "r_align k,";
        comando += configurazioneAllineata;

        try {
            connectionMngr.getCurrent().scriviAllinea(comando + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Acquisizione: " + e);
            setErroreGrave(true);

        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);

        }
    }

    /** 
     * 
     * 
     *  Questo metodo scrive il comando di acquisizione 
     *  di un singolo telecomando a radio.
     */
    public void acquisisciTelecomando(String cl, String id) {
        try {
            // Same as acquisisciZona but with device letter k: "r_scan_add k,cl,id".
            connectionMngr.getCurrent().scrivi("r_scan_add k," + cl + "," + id + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Acquisizione: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /** 
     * 
     * 
     *  Questo metodo restituisce al chiamante l'esito (stringa)
     *  dell'acquisizione precedentemente richiesta del telecomando sulla centrale.
     * Vedi acquisisciTelecomando().
     */
    public String getEsitoAcquisizioneTelecomando() {
        String risposta = "";

        
        // Clears the status flag before waiting, as for zones.
        connectionMngr.getCurrent().setStatus(false);

        risposta = connectionMngr.getCurrent().acquisisciZona(); //In questo caso l'esito è lo stesso della funzione qui chiamata
        return risposta;
    }

    /** 
     * 
     * 
     *  Questo metodo scrive il comando di rimozione telecomando.
     */
    public void rimuoviTelecomando(String cl, String id) {
        try {
            // Sends "r_scan_rem k,cl,id"; no outcome method for remote removal is defined here.
            connectionMngr.getCurrent().scrivi("r_scan_rem k," + cl + "," + id + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Acquisizione: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void allineaTelecomando(String cl, String id, String addr,
            String config, String allocazioneTelecomandi) {
        // Builds "r_align k,cl,id,addr," then eight two-character fields from config and two from
        // allocazioneTelecomandi. Unlike the zone version there is no fixed suffix, and the
        // command ends with a comma before the carriage return. config needs at least 16 and
        // allocazioneTelecomandi at least 4 characters, otherwise substring throws before the try
        // and the exception reaches the caller.
        String comando = "r_align k,";
        comando += cl + "," + id + "," + addr + ",";
        comando += config.substring(0, 2) + ",";
        comando += config.substring(2, 4) + ",";
        comando += config.substring(4, 6) + ",";
        comando += config.substring(6, 8) + ",";
        comando += config.substring(8, 10) + ",";
        comando += config.substring(10, 12) + ",";
        comando += config.substring(12, 14) + ",";
        comando += config.substring(14, 16) + ",";
        comando += allocazioneTelecomandi.substring(0, 2) + ",";
        comando += allocazioneTelecomandi.substring(2, 4) + ",";

        try {
            connectionMngr.getCurrent().scriviAllinea(comando + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Acquisizione: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /** 
     * 
     * 
     *  Questo metodo scrive il comando di lettura spinotto.
     *  Il codice spinotto letto e' 
     *  rappresentato da 8 caratteri esadecimali.
     */
    public boolean acquisisci() {
        try {
            
            // KEY_READ asks the centrale to read the plug (spinotto); the code itself is collected
            // afterwards with getCodice.
            connectionMngr.getCurrent().scrivi("KEY_READ\r");

            // The reply is read right after the write and uppercased, so the match below ignores
            // letter case.
            String messaggio = leggiMessaggio().toUpperCase();
            boolean esito = false;
            System.out.println("DOPO KEY READ: " + messaggio);
            // Success only means the centrale asked for the plug to be inserted. Any other reply
            // is shown in a dialog, appended to the text with no separator, and false is returned.
            if (messaggio.contains("INSERIRE SPINOTTO")) {
                System.out.println("COMANDO ACQUISIZIONE SPINOTTO RICEVUTO");
                esito = true;

            } else {
                JOptionPane.showMessageDialog(null, "Errore nella lettura spinotto" + messaggio);
            }
            return esito;
        } catch (ComandoException e) {
            System.out.println("Errore in Acquisizione: " + e);
            setErroreGrave(true);
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
            return false;
        }
    }

    /**
     * Second half of reading a plug: clears the status flag and returns the code from the
     * connection's acquisisci. The method prints "CODICE RICEVUTO" whatever the result, including
     * an empty one.
     */
    public String getCodice() {
        String codice = "";
        connectionMngr.getCurrent().setStatus(false);
        codice = connectionMngr.getCurrent().acquisisci();
        System.out.println("CODICE RICEVUTO");
        return codice;
    }

    /** 
     * 
     * 
     *  Questo metodo scrive il comando di generazione
     *  del codice spinotto automatico.
     *  Il codice spinotto generato, ricevuto come esito della scrittura,
     *  e' rappresentato da 8 caratteri esadecimali.
     */
    public String genera() {
        // Returns the new eight-character code, or "" when the centrale does not confirm, when 60
        // seconds pass without the status flag turning true, or when a write fails.
        String codice = "";
        String cifra = "";

        try {

            //creo randomicamente il codice (composto da otto caratteri esadecimali)
            //che dovrà essere memorizzato sullo spinotto
            SecureRandom generatore = new SecureRandom();
            // Four random bytes, each nextInt(256) in 0 to 255, become two hex digits each. For
            // example, 5, 171, 0, 255 give "05", "ab", "00", "ff", and after toUpperCase the code
            // is "05AB00FF".
            for (int i = 0; i < 4; i++) {
                int valoreCifra;
                valoreCifra = generatore.nextInt(256);

                cifra = Integer.toHexString(valoreCifra);

                // Values below 16 give a single hex digit, so padding keeps each byte at exactly
                // two characters and the code at eight.
                cifra = utility.padSinistra(cifra, 2, '0');
                System.out.println("GENERATA CIFRA");
                codice += cifra;
            }
            codice = codice.toUpperCase();
            //Invio il codice generato alla centrale
            
            connectionMngr.getCurrent().scrivi("KEY_WRITE " + codice + "\r");

            String messaggio = leggiMessaggio().toUpperCase();
            System.out.println("DOPO KEY READ: " + messaggio);
            // The write prompt must be acknowledged before waiting; any other reply shows a dialog
            // and the method returns "".
            if (messaggio.contains("INSERIRE SPINOTTO")) {
                System.out.println("COMANDO SCRITTURA SPINOTTO RICEVUTO");
                // Clears the status flag that the loop below waits on; the connection has to set
                // it true for the write to count as finished.
                connectionMngr.getCurrent().setStatus(false);

                Timer timer = new Timer();
                Task tt = new Task(messaggio);

                // Schedules the task to run 60000 ms (one minute) from now; the loop tests
                // tt.isTimedOut() on each pass.
                timer.schedule(tt, 60000);
                // Polls every 200 ms, so the loop finishes at most about 200 ms after the status
                // turns true or the timeout is reported.
                while (!connectionMngr.getCurrent().getStatus()) {
                    if (tt.isTimedOut()) {
                        break;
                    }
                    try {
                        Thread.sleep(200);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
                    }
                }
                // java.util.Timer runs a non-daemon thread by default, so cancel is needed to end
                // that thread on both the success and the timeout path.
                timer.cancel();
                if (tt.isTimedOut()) {
                    setErroreGrave(true);
                    // The thrown ComandoException is caught by the handler below, which sets the
                    // error again and returns "".
                    throw new ComandoException();
                }

                messaggio = leggiMessaggio().toUpperCase();
                // Any "OK" in the uppercased final reply confirms the write and the generated code
                // is returned; otherwise the code is replaced by "".
                if (messaggio.contains("OK")) {
                    System.out.println("Scrittura Spinotto eseguita con successo.");
                } else {
                    codice = "";
                }
            } else {
                JOptionPane.showMessageDialog(null, "Errore nella scrittura spinotto" + messaggio);
                codice = "";

            }
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
            return "";
        }
        return codice;
    }

    /** 
     * 
     * 
     *  Questo metodo legge ciò che ha inviato
     *  in risposta la centrale e lo restituisce.
     */
    public String leggiMessaggio() {
        // Single point for reading the connection's current message; the other reply checks here
        // use it, except serialCentrale, which calls getMessage directly.
        return connectionMngr.getCurrent().getMessage();
    }

    /** 
     * 
     * 
     *  Questo metodo scrive il comando di lettura dei settori.
     */
    public void leggiSettori(String start, String range) {
        try {
            // Sends "PREAD start,range" with both values unchanged and returns nothing; any data
            // comes back in the connection's messages.
            connectionMngr.getCurrent().scrivi("PREAD " + start + "," + range + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);

        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);

        }
    }

    /** 
     * 
     * 
     *  Questo metodo scrive il comando di scrittura dei settori.
     */
    public void scriviSettori(String start, String numeroByte, String dati) {
        try {
            // Requires exactly two characters of dati per byte, with numeroByte parsed as a
            // decimal int: "16" needs 32 characters and "10" needs 20. A mismatch is only printed,
            // nothing is sent, and erroreGrave stays unchanged. A non-numeric numeroByte throws
            // NumberFormatException, which the general catch turns into erroreGrave.
            if (dati.length() == 2 * Integer.parseInt(numeroByte)) {
                // Sends "PWRITE start,numeroByte,dati,checksum", where the checksum is computed by
                // utility.controllaCKS from dati and start.
                connectionMngr.getCurrent().scrivi("PWRITE " + start + "," + numeroByte + "," + dati + "," +
                        utility.controllaCKS(dati, start) + "\r");
            } else {
                System.out.println("ERRORE GRAVE nel comando PWRITE\n" + start + "," + numeroByte + "," + dati);
            }
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);

        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void terminaProgrammazione() {
        // Does nothing if the port is not found or the link is down, so calling it on a closed
        // connection sends neither PROG OFF nor the WiFi check.
        if (connectionMngr.getCurrent().portaGiaTrovata() && connectionMngr.getCurrent().collegato()) {
            try {
                
                // scriviLungo receives 5 * 60 * 1000 = 300000, which is five minutes when read as
                // milliseconds, much longer than the fixed waits used elsewhere.
                connectionMngr.getCurrent().scriviLungo("PROG OFF\r", 5 * 60 * 1000);
            } catch (ComandoException e) {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            } catch (Exception e) {
                e.printStackTrace();
                setErroreGrave(true);
            }
            // statoWIFI runs after PROG OFF whenever the connection has a name, even if the PROG
            // OFF write failed.
            if (connectionMngr.getCurrentName() != null) {
                statoWIFI();
            }
        }
    }

    /***************************************************************/
    /*  METODO:EEZ
    /***************************************************************/
    public void EEZ() {
        try {
            
            // Sends EE_Z with no arguments and returns without reading a reply.
            connectionMngr.getCurrent().scrivi("EE_Z\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void fine() {
        System.out.println("COMANDO FINE");
        try {
            // Waits half a second before closing the port, letting the last command finish.
            Thread.sleep(500);
        } catch (Exception e) {
            System.out.println(e);
        }
        try {
            // A failure to close the port is printed and, unlike the first sleep, also raises
            // erroreGrave.
            connectionMngr.getCurrent().chiudiPorta();
        } catch (Exception e) {
            System.out.println("IMPOSSIBILE CHIUDERE LA PORTA DI COMUNICAZIONE");
            setErroreGrave(true);
        }
    }

    /**
     * Metodo che permette la terminazione della trasmissione storico eventi sulla relativa porta di comunicazione
     */
    public void fineStorico() {
        System.out.println("COMANDO FINE STORICO");
        // Polls every 20 ms with no upper bound, so the method does not return until the
        // connection reports a received message.
        while (!connectionMngr.getCurrent().getMessaggioRicevuto()) {
            System.out.println("SONO IN ATTESA DI RICEVERE CONFERMA");
            try {
                Thread.sleep(20);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
        System.out.println("RICEVUTO: " + connectionMngr.getCurrent().getMessaggioRicevuto());

        // Tells the connection to stop continuing once the confirmation has arrived.
        connectionMngr.getCurrent().setContinua(false);

        try {
            System.out.println("PROVO A CHIUDERE LA PORTA");

        } catch (Exception e) {
            System.out.println("IMPOSSIBILE CHIUDERE LA PORTA DI COMUNICAZIONE");
            setErroreGrave(true);
        }

    }

    /**
     * Richiede l'identificativo della centrale
     */
    public void chiSono() {
        try {
            
            // Sends WHOAMI and returns nothing; the answer is read separately, for example with
            // leggiMessaggio.
            connectionMngr.getCurrent().scrivi("WHOAMI\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void bloccaCentrale() {
        try {
            // Sends LOCK ON; sbloccaCentrale sends the opposite and statoLock queries the state.
            connectionMngr.getCurrent().scrivi("LOCK ON\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void sbloccaCentrale() {
        try {
            connectionMngr.getCurrent().scrivi("LOCK OFF\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void statoWIFI() {
        try {
            
            // Sends ST_WIFI? and reads the reply at once; a reply containing "COMANDO SCONOSCIUTO"
            // ends the method without further action.
            connectionMngr.getCurrent().scrivi("ST_WIFI?\r");
            String messaggio = leggiMessaggio().toUpperCase();
            if (!messaggio.contains("COMANDO SCONOSCIUTO")) {
                try {
                    // Keeps the first word after the first space. For a reply such as "ST_WIFI 1
                    // X": after the first space "1 X", up to the next space "1", and '1' is not
                    // '0', so FORGET B,0 is sent. With "ST_WIFI 0 X" nothing is sent. With no
                    // second space, substring(0, -1) throws and the empty catch skips the rest
                    // silently.
                    messaggio = messaggio.substring(messaggio.indexOf(" ") + 1);
                    messaggio = messaggio.substring(0, messaggio.indexOf(" "));
                    // Only a leading '0' in that word avoids the FORGET command; any other first
                    // character, including a letter, triggers it.
                    if (messaggio.charAt(0) != '0') {
                        try {
                            connectionMngr.getCurrent().scrivi("FORGET B,0\r");
                        } catch (ComandoException e) {
                            System.out.println("Errore in Scrittura: " + e);
                            setErroreGrave(true);
                        } catch (Exception e) {
                            e.printStackTrace();
                            setErroreGrave(true);
                        }
                    }
                } catch (Exception e) {
                }
            }
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void statoLock() {
        try {
            // Query only: sends LOCK? and leaves reading the answer to the caller.
            connectionMngr.getCurrent().scrivi("LOCK?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:inserisci
    /***************************************************************/
    public void inserisci(String aree) {
        try {
            // Sends "INS aree" with the area list exactly as given; the no-argument overload sends
            // plain INS.
            connectionMngr.getCurrent().scrivi("INS " + aree + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void inserisci() {
        try {
            // Plain INS with no area list.
            connectionMngr.getCurrent().scrivi("INS\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void areeInserite() {
        try {
            // Query only: INS? is sent and the reply is left for the caller to read.
            connectionMngr.getCurrent().scrivi("INS?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:disinserisci
    /***************************************************************/
    public void disinserisci(String aree) {
        try {
            // Sends "DIS aree" unchanged; the overload without arguments sends plain DIS.
            connectionMngr.getCurrent().scrivi("DIS " + aree + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:disinserisci
    /***************************************************************/
    public void disinserisci() {
        try {
            // Plain DIS with no area list.
            connectionMngr.getCurrent().scrivi("DIS\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void areeDisinserite() {
        try {
            // Query only: DIS? is sent and the reply is left for the caller to read.
            connectionMngr.getCurrent().scrivi("DIS?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void reset(String aree) {
        try {
            // Sends "RST aree"; the area list is not checked.
            connectionMngr.getCurrent().scrivi("RST " + aree + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:reset
    /***************************************************************/
    public void reset() {
        try {
            // Plain RST with no area list.
            connectionMngr.getCurrent().scrivi("RST\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:reboot
    /***************************************************************/
    public void reboot() {
        try {
            // Sends "Reboot" with no target; the other overloads and variants add a target after a
            // space.
            connectionMngr.getCurrent().scrivi("Reboot\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void reboot(String cl, String id) {
        try {
            // Note the lowercase "reboot cl,id" used for a specific device, unlike the
            // fixed-target variants that use "Reboot".
            connectionMngr.getCurrent().scrivi("reboot " + cl + "," + id + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void reboot_KappaWifi() {
        try {
            // Fixed target "b,0"; statoWIFI sends FORGET to the same b,0 pair.
            connectionMngr.getCurrent().scrivi("Reboot b,0\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void reboot_KappaNet() {
        try {
            // Same as reboot_KappaWifi but with the fixed target "a,0".
            connectionMngr.getCurrent().scrivi("Reboot a,0\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:forget
    /* RIMUOVE UN DISPOSITIVO
    /***************************************************************/
    public void forget(String cl, String id) {
        try {
            // Sends "forget cl,id" in lowercase; statoWIFI uses the uppercase "FORGET B,0" for its
            // own case.
            connectionMngr.getCurrent().scrivi("forget " + cl + "," + id + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);

        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:escludi
    /***************************************************************/
    public void escludi(String numeroIngresso) {
        // Pads the input number to three characters: "7" becomes "007", "42" becomes "042", and
        // "123" or longer stays as given. An empty string has length 0 and is sent empty.
        if (numeroIngresso.length() == 1) {
            numeroIngresso = "00" + numeroIngresso;
        } else if (numeroIngresso.length() == 2) {
            numeroIngresso = "0" + numeroIngresso;
        }

        try {
            connectionMngr.getCurrent().scrivi("ESC " + numeroIngresso + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:escludi
    /***************************************************************/
    public void escludi(String numeroIngresso, String tipo) {
        // Only S, M or T are accepted, case-insensitively. Anything else is printed and nothing is
        // sent, without raising erroreGrave. The type goes out as given, so "s" is sent in
        // lowercase.
        if (!(tipo.equalsIgnoreCase("S") || tipo.equalsIgnoreCase("M") || tipo.equalsIgnoreCase("T"))) {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo " +
                    "S,M,T");
        } else {
            //occorre modificare il numero passsato
            if (numeroIngresso.length() == 1) {
                numeroIngresso = "00" + numeroIngresso;
            } else if (numeroIngresso.length() == 2) {
                numeroIngresso = "0" + numeroIngresso;
            }

            try {
                // Produces "ESC nnn,tipo", for example escludi("5", "M") sends "ESC 005,M".
                connectionMngr.getCurrent().scrivi("ESC " + numeroIngresso + "," + tipo + "\r");
            } catch (ComandoException e) {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            } catch (Exception e) {
                e.printStackTrace();
                setErroreGrave(true);
            }
        }
    }

    /**
     * Restituisce tutte le aree che sono escluse di un determinato tipo
     * @param tipo
     */
    /***************************************************************/
    /*  METODO:AreeEscluse
    /***************************************************************/
    public void AreeEscluse(String tipo) {
        // Accepts S, M, T, P or W, two more than escludi; an invalid type is printed and nothing
        // is sent.
        if (!(tipo.equalsIgnoreCase("S") || tipo.equalsIgnoreCase("M") || tipo.equalsIgnoreCase("T") || tipo.equalsIgnoreCase("P") || tipo.equalsIgnoreCase("W"))) {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo " +
                    "S,M,T,P,W");
        } else {
            try {
                // Example: tipo "P" sends "ESC P?".
                connectionMngr.getCurrent().scrivi("ESC " + tipo + "?\r");
            } catch (ComandoException e) {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            } catch (Exception e) {
                e.printStackTrace();
                setErroreGrave(true);
            }
        }
    }

    /**
     * Restituisce tutte le aree che sono escluse
     */
    /***************************************************************/
    /*  METODO:AreeEscluse
    /***************************************************************/
    public void AreeEscluse() {
        try {
            // Query only, with no type filter: ESC?.
            connectionMngr.getCurrent().scrivi("ESC?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:AreeAllarme
    /***************************************************************/
    public void AreeAllarme() {
        try {
            // Sends ALL?, the same command that allarme() sends.
            connectionMngr.getCurrent().scrivi("ALL?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /**
     * Rstituisce le aree che sono in allarme memorizzato
     */
    /***************************************************************/
    /*  METODO:AreeMemoriaAllarme
    /***************************************************************/
    public void AreeMemoriaAllarme() {
        try {
            // Sends ALL_MEM?, the same command that memoriaAllarme() sends.
            connectionMngr.getCurrent().scrivi("ALL_MEM?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /**
     * Rimuove l'esclusione all'ingresso
     */
    public void includi(String numeroIngresso) {
        // Same three-character padding as escludi: "9" is sent as "INC 009".
        if (numeroIngresso.length() == 1) {
            numeroIngresso = "00" + numeroIngresso;
        } else if (numeroIngresso.length() == 2) {
            numeroIngresso = "0" + numeroIngresso;
        }
        try {
            connectionMngr.getCurrent().scrivi("INC " + numeroIngresso + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void includi(String numeroIngresso, String tipo) {
        // Same validation and padding as escludi(String, String), but with the INC command.
        if (!(tipo.equalsIgnoreCase("S") || tipo.equalsIgnoreCase("M") || tipo.equalsIgnoreCase("T"))) {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo " +
                    "S,M,T");
        } else {
            //occorre modificare il numero passsato
            if (numeroIngresso.length() == 1) {
                numeroIngresso = "00" + numeroIngresso;
            } else if (numeroIngresso.length() == 2) {
                numeroIngresso = "0" + numeroIngresso;
            }

            try {
                connectionMngr.getCurrent().scrivi("INC " + numeroIngresso + "," + tipo + "\r");
            } catch (ComandoException e) {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            } catch (Exception e) {
                e.printStackTrace();
                setErroreGrave(true);
            }
        }
    }

    /**
     * Restituisce gli ingressi che non sono esclusi del tipo passato
     * @param tipo
     */
    /***************************************************************/
    /*  METODO:ingressiInclusi
    /***************************************************************/
    public void ingressiInclusi(String tipo) {
        // Accepts S, M, T, P or W.
        if (!(tipo.equalsIgnoreCase("S") || tipo.equalsIgnoreCase("M") || tipo.equalsIgnoreCase("T") || tipo.equalsIgnoreCase("P") || tipo.equalsIgnoreCase("W"))) {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo " +
                    "S,M,T,P,W");
        } else {
            try {
                // No space goes between INC and the type: tipo "S" gives "INCS?", unlike "ESC S?"
                // built by AreeEscluse.
                connectionMngr.getCurrent().scrivi("INC" + tipo + "?\r");
            } catch (ComandoException e) {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            } catch (Exception e) {
                e.printStackTrace();
                setErroreGrave(true);
            }
        }
    }

    /**
     * Restituisce tutti gli ingressi che non sono esclusi
     */
    public void ingressiInclusi() {
        try {
            // Query only, with no filter: INC?.
            connectionMngr.getCurrent().scrivi("INC?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /**
     * Restituisce tutte le aree che sono aperte
     */
    public void aperte() {
        try {
            // Query only: APE? is sent and the reply left for the caller.
            connectionMngr.getCurrent().scrivi("APE?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /**
     * Rstituisce tutte le aree aperte ma non escluse del tip passato
     */
    public void aperte(String tipo) {
        // Accepts S, M, T or P; W is not allowed here, unlike the alarm and exclusion queries.
        if (!(tipo.equalsIgnoreCase("S") || tipo.equalsIgnoreCase("M") || tipo.equalsIgnoreCase("T") || tipo.equalsIgnoreCase("P"))) {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo " +
                    "S,M,T,P");
        } else {
            try {
                connectionMngr.getCurrent().scrivi("APE " + tipo + "?\r");
            } catch (ComandoException e) {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            } catch (Exception e) {
                e.printStackTrace();
                setErroreGrave(true);
            }
        }
    }

    /***************************************************************/
    /*  METODO:allarme
    /***************************************************************/
    public void allarme() {
        try {
            // Sends ALL?, the same command as AreeAllarme.
            connectionMngr.getCurrent().scrivi("ALL?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:testOff
    /***************************************************************/
    public void testOff() {
        try {
            // Sends TEST OFF; testOn sends the opposite.
            connectionMngr.getCurrent().scrivi("TEST OFF\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void testOn() {
        try {
            // Sends TEST ON with no arguments.
            connectionMngr.getCurrent().scrivi("TEST ON\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /**
     * Abilita l'utenza installatore
     */
    public void abilitaInstallatore() {
        try {
            connectionMngr.getCurrent().scrivi("INST_AUTH ON\r");
            // The flag changes only after scrivi returns without an exception; on failure it keeps
            // its old value.
            InstAbilitato = true;
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /**
     * Disabilita l'utenza Installatore
     */
    public void disabilitaInstallatore() {
        try {
            connectionMngr.getCurrent().scrivi("INST_AUTH OFF\r");
            // As in abilitaInstallatore, the flag is cleared only when the write succeeds.
            InstAbilitato = false;
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /**
     * Rstituisce tutte le aree che sono in allarme
     */
    /***************************************************************/
    /*  METODO:allarme
    /***************************************************************/
    public void allarme(String tipo) {
        // Accepts S, M, T, P or W; example: tipo "T" sends "ALL T?".
        if (!(tipo.equalsIgnoreCase("S") || tipo.equalsIgnoreCase("M") || tipo.equalsIgnoreCase("T") || tipo.equalsIgnoreCase("P") || tipo.equalsIgnoreCase("W"))) {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo " +
                    "S,M,T,P,W");
        } else {
            try {
                connectionMngr.getCurrent().scrivi("ALL " + tipo + "?\r");
            } catch (ComandoException e) {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            } catch (Exception e) {
                e.printStackTrace();
                setErroreGrave(true);
            }
        }
    }

    /**
     * Rstituisce tutte le aree che sono in allarme memorizzato
     */
    /***************************************************************/
    /*  METODO:memoriaAllarme
    /***************************************************************/
    public void memoriaAllarme() {
        try {
            // Sends ALL_MEM?, the same as AreeMemoriaAllarme.
            connectionMngr.getCurrent().scrivi("ALL_MEM?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void memoriaAllarme(String tipo) {
        // Same type set as allarme(String); sends "ALL_MEM tipo?".
        if (!(tipo.equalsIgnoreCase("S") || tipo.equalsIgnoreCase("M") || tipo.equalsIgnoreCase("T") || tipo.equalsIgnoreCase("P") || tipo.equalsIgnoreCase("W"))) {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo " +
                    "S,M,T,P,W");
        } else {
            try {
                connectionMngr.getCurrent().scrivi("ALL_MEM " + tipo + "?\r");
            } catch (ComandoException e) {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            } catch (Exception e) {
                e.printStackTrace();
                setErroreGrave(true);
            }
        }
    }

    /**
     * Rstituisce tutte le anomalie del tipo passato
     */
    /***************************************************************/
    /*  METODO:anomalie
    /***************************************************************/
    public void anomalie(String tipo) {
        // Only B, R and F1 to F4 pass, case-insensitively; a bare "F" is rejected even though the
        // printed hint lists F.
        if (!(tipo.equalsIgnoreCase("B") || tipo.equalsIgnoreCase("R") || tipo.equalsIgnoreCase("F1") || tipo.equalsIgnoreCase("F2") || tipo.equalsIgnoreCase("F3") || tipo.equalsIgnoreCase("F4"))) {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo " +
                    "B,R,F");
        } else {
            try {
                connectionMngr.getCurrent().scrivi("ANO " + tipo + "?\r");
            } catch (ComandoException e) {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            } catch (Exception e) {
                e.printStackTrace();
                setErroreGrave(true);
            }
        }
    }

    /**
     * Rstituisce tutte le anomalie
     */
    /***************************************************************/
    /*  METODO:anomalie
    /***************************************************************/
    public void anomalie() {
        try {
            // Query only, with no type filter: ANO?.
            connectionMngr.getCurrent().scrivi("ANO?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:guasti
    /***************************************************************/
    public void guasti(String tipo) {
        // Same accepted types as anomalie: B, R, F1, F2, F3, F4; sends "GUA tipo?".
        if (!(tipo.equalsIgnoreCase("B") || tipo.equalsIgnoreCase("R") || tipo.equalsIgnoreCase("F1") || tipo.equalsIgnoreCase("F2") || tipo.equalsIgnoreCase("F3") || tipo.equalsIgnoreCase("F4"))) {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo " +
                    "B,R,F");
        } else {
            try {
                connectionMngr.getCurrent().scrivi("GUA " + tipo + "?\r");
            } catch (ComandoException e) {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            } catch (Exception e) {
                e.printStackTrace();
                setErroreGrave(true);
            }
        }
    }

    /** Rstituisce tutti i guasti
     */
    public void guasti() {
        try {
            // Query only: GUA? with no filter.
            connectionMngr.getCurrent().scrivi("GUA?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /** Rstituisce i guasti memorizzati del tipo passato
     */
    /***************************************************************/
    /*  METODO:memoriaGuasti
    /***************************************************************/
    public void memoriaGuasti(String tipo) {
        // Same six accepted types; sends "GUA_MEM tipo?".
        if (!(tipo.equalsIgnoreCase("B") || tipo.equalsIgnoreCase("R") || tipo.equalsIgnoreCase("F1") || tipo.equalsIgnoreCase("F2") || tipo.equalsIgnoreCase("F3") || tipo.equalsIgnoreCase("F4"))) {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo " +
                    "B,R,F1,F2,F3,F4");
        } else {
            try {
                connectionMngr.getCurrent().scrivi("GUA_MEM " + tipo + "?\r");
            } catch (ComandoException e) {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            } catch (Exception e) {
                e.printStackTrace();
                setErroreGrave(true);
            }
        }
    }

    /**
     * Rstituisce tutti i guasti memorizzati
     */
    /***************************************************************/
    /*  METODO:memoriaGuasti
    /***************************************************************/
    public void memoriaGuasti() {
        try {
            // Query only: GUA_MEM? with no filter.
            connectionMngr.getCurrent().scrivi("GUA_MEM?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /** Cancella tutti i guasti memorizzati
     */
    /***************************************************************/
    /*  METODO:cancellaMemoriaGuasti
    /***************************************************************/
    public void cancellaMemoriaGuasti() {
        try {
            // Clears stored faults with CLR_GUA_MEM and no area list; the overload appends one.
            connectionMngr.getCurrent().scrivi("CLR_GUA_MEM\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void cancellaMemoriaGuasti(String aree) {
        try {
            // Appends the area list after a space, unchecked.
            connectionMngr.getCurrent().scrivi("CLR_GUA_MEM " + aree + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /** Cancella tutti gli allarmi memorizzati
     */
    /***************************************************************/
    /*  METODO:cancellaMemoriaAllarmi
    /***************************************************************/
    public void cancellaMemoriaAllarmi() {
        try {
            // Clears stored alarms with CLR_ALL_MEM and no area list.
            connectionMngr.getCurrent().scrivi("CLR_ALL_MEM\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void cancellaMemoriaAllarmi(String aree) {
        try {
            // Appends the area list after a space, unchecked.
            connectionMngr.getCurrent().scrivi("CLR_ALL_MEM " + aree + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:statoUscite
    /***************************************************************/
    public void statoUscite() {
        try {
            // Query only: USC? for the state of the outputs.
            connectionMngr.getCurrent().scrivi("USC?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:toggleUscita
    /***************************************************************/
    public void toggleUscita(String numeroUscita) {
        // Pads the output number to three characters like the input methods: "3" is sent as "USC
        // 003", with no ON or OFF.
        if (numeroUscita.length() == 1) {
            numeroUscita = "00" + numeroUscita;
        } else if (numeroUscita.length() == 2) {
            numeroUscita = "0" + numeroUscita;
        }

        try {
            connectionMngr.getCurrent().scrivi("USC " + numeroUscita + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:uscitaOn
    /***************************************************************/
    public void uscitaOn(String numeroUscita) {
        // Same padding, then " ON": "12" gives "USC 012 ON".
        if (numeroUscita.length() == 1) {
            numeroUscita = "00" + numeroUscita;
        } else if (numeroUscita.length() == 2) {
            numeroUscita = "0" + numeroUscita;
        }


        try {
            connectionMngr.getCurrent().scrivi("USC " + numeroUscita + " ON\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:uscitaOFF
    /***************************************************************/
    public void uscitaOFF(String numeroUscita) {
        // Same padding, then " OFF": "1" gives "USC 001 OFF".
        if (numeroUscita.length() == 1) {
            numeroUscita = "00" + numeroUscita;
        } else if (numeroUscita.length() == 2) {
            numeroUscita = "0" + numeroUscita;
        }

        try {
            connectionMngr.getCurrent().scrivi("USC " + numeroUscita + " OFF\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /**
     * Rstituisce tutte i servizi esclusi
     */
    /***************************************************************/
    /*  METODO:serviziEsclusi
    /***************************************************************/
    public void serviziEsclusi(String tipo) {

        // Accepts B, R, F1 to F4, P or W, the widest type set in this class; sends "ESC_SERV
        // tipo?".
        if (!(tipo.equalsIgnoreCase("B") || tipo.equalsIgnoreCase("R") || tipo.equalsIgnoreCase("F1") || tipo.equalsIgnoreCase("F2") || tipo.equalsIgnoreCase("F3") || tipo.equalsIgnoreCase("F4") || tipo.equalsIgnoreCase("P") || tipo.equalsIgnoreCase("W"))) {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo " +
                    "B,R,F1,F2,F3,F4,P,W");
        } else {
            try {
                connectionMngr.getCurrent().scrivi("ESC_SERV " + tipo + "?\r");
            } catch (ComandoException e) {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            } catch (Exception e) {
                e.printStackTrace();
                setErroreGrave(true);
            }
        }
    }

    public void escludiServizio(String tipo, String classe, String id) {
        // classe must be a single character from 1 to 9 or A to E, case-insensitively; "0", "F"
        // and multi-character values such as "01" are rejected. The checks run in the order
        // classe, id, tipo, and the first failure is printed with nothing sent.
        if (!(classe.equalsIgnoreCase("1") || classe.equalsIgnoreCase("2") || classe.equalsIgnoreCase("3") || classe.equalsIgnoreCase("4") || classe.equalsIgnoreCase("5") || classe.equalsIgnoreCase("6") || classe.equalsIgnoreCase("7") || classe.equalsIgnoreCase("8") || classe.equalsIgnoreCase("9") || classe.equalsIgnoreCase("A") || classe.equalsIgnoreCase("B") || classe.equalsIgnoreCase("C") || classe.equalsIgnoreCase("D") || classe.equalsIgnoreCase("E"))) {
            System.out.println("VALORE PER IL PARAMETRO CLASSE NON CONSENTITO!");
        } else {
            // id accepts 0 to 9 and A to E, so unlike classe it allows "0".
            if (!(id.equalsIgnoreCase("0") || id.equalsIgnoreCase("1") || id.equalsIgnoreCase("2") || id.equalsIgnoreCase("3") || id.equalsIgnoreCase("4") || id.equalsIgnoreCase("5") || id.equalsIgnoreCase("6") || id.equalsIgnoreCase("7") || id.equalsIgnoreCase("8") || id.equalsIgnoreCase("9") || id.equalsIgnoreCase("A") || id.equalsIgnoreCase("B") || id.equalsIgnoreCase("C") || id.equalsIgnoreCase("D") || id.equalsIgnoreCase("E"))) {
                System.out.println("VALORE PER IL PARAMETRO ID NON CONSENTITO!");
            } else {
                // Same type set as serviziEsclusi.
                if (!(tipo.equalsIgnoreCase("B") || tipo.equalsIgnoreCase("R") || tipo.equalsIgnoreCase("F1") || tipo.equalsIgnoreCase("F2") || tipo.equalsIgnoreCase("F3") || tipo.equalsIgnoreCase("F4") || tipo.equalsIgnoreCase("P") || tipo.equalsIgnoreCase("W"))) {
                    System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo " +
                            "B,R,F1,F2,F3,F4,P,W");
                } else {
                    try {
                        // Example: ("F2", "A", "0") passes every check and sends "ESC_SERV
                        // F2,A,0".
                        connectionMngr.getCurrent().scrivi("ESC_SERV " + tipo + "," + classe + "," + id + "\r");
                    } catch (ComandoException e) {
                        System.out.println("Errore in Scrittura: " + e);
                        setErroreGrave(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        setErroreGrave(true);
                    }
                }
            }
        }
    }

    /** Rstituisce tutte i servizi che non sono esclusi del tipo passato
     */
    /***************************************************************/
    /*  METODO:serviziInclusi
    /***************************************************************/
    public void serviziInclusi(String tipo) {
        // Same type set as serviziEsclusi; sends "INC_SERV tipo?".
        if (!(tipo.equalsIgnoreCase("B") || tipo.equalsIgnoreCase("R") || tipo.equalsIgnoreCase("F1") || tipo.equalsIgnoreCase("F2") || tipo.equalsIgnoreCase("F3") || tipo.equalsIgnoreCase("F4") || tipo.equalsIgnoreCase("P") || tipo.equalsIgnoreCase("W"))) {
            System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo " +
                    "B,R,F1,F2,F3,F4,P,W");
        } else {
            try {
                connectionMngr.getCurrent().scrivi("INC_SERV " + tipo + "?\r");
            } catch (ComandoException e) {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);
            } catch (Exception e) {
                e.printStackTrace();
                setErroreGrave(true);
            }

        }
    }

    public void includiServizio(String tipo, String classe, String id) {
        // Same three checks in the same order as escludiServizio.
        if (!(classe.equalsIgnoreCase("1") || classe.equalsIgnoreCase("2") || classe.equalsIgnoreCase("3") || classe.equalsIgnoreCase("4") || classe.equalsIgnoreCase("5") || classe.equalsIgnoreCase("6") || classe.equalsIgnoreCase("7") || classe.equalsIgnoreCase("8") || classe.equalsIgnoreCase("9") || classe.equalsIgnoreCase("A") || classe.equalsIgnoreCase("B") || classe.equalsIgnoreCase("C") || classe.equalsIgnoreCase("D") || classe.equalsIgnoreCase("E"))) {
            System.out.println("VALORE PER IL PARAMETRO CLASSE NON CONSENTITO!");
        } else {
            if (!(id.equalsIgnoreCase("0") || id.equalsIgnoreCase("1") || id.equalsIgnoreCase("2") || id.equalsIgnoreCase("3") || id.equalsIgnoreCase("4") || id.equalsIgnoreCase("5") || id.equalsIgnoreCase("6") || id.equalsIgnoreCase("7") || id.equalsIgnoreCase("8") || id.equalsIgnoreCase("9") || id.equalsIgnoreCase("A") || id.equalsIgnoreCase("B") || id.equalsIgnoreCase("C") || id.equalsIgnoreCase("D") || id.equalsIgnoreCase("E"))) {
                System.out.println("VALORE PER IL PARAMETRO ID NON CONSENTITO!");
            } else {
                if (!(tipo.equalsIgnoreCase("B") || tipo.equalsIgnoreCase("R") || tipo.equalsIgnoreCase("F1") || tipo.equalsIgnoreCase("F2") || tipo.equalsIgnoreCase("F3") || tipo.equalsIgnoreCase("F4") || tipo.equalsIgnoreCase("P") || tipo.equalsIgnoreCase("W"))) {
                    System.out.println("Errore nel passaggio del parametro di tipo, passato " + tipo + "\nconsentiti solo " +
                            "B,R,F1,F2,F3,F4,P,W");
                } else {
                    try {
                        // Unlike escludiServizio, the command ends with "?": ("B", "3", "C") sends
                        // "INC_SERV B,3,C?".
                        connectionMngr.getCurrent().scrivi("INC_SERV " + tipo + "," + classe + "," + id + "?\r");
                    } catch (ComandoException e) {
                        System.out.println("Errore in Scrittura: " + e);
                        setErroreGrave(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        setErroreGrave(true);
                    }
                }
            }

        }
    }

    /** Rstituisce tutte le aree aperte ed escluse
     */
    /***************************************************************/
    /*  METODO:aperteEscluse
    /***************************************************************/
    public void aperteEscluse() {
        try {
            // Query only: APE_ESC?.
            connectionMngr.getCurrent().scrivi("APE_ESC?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:anomaliaEscluse
    /***************************************************************/
    public void anomaliaEscluse() {
        try {
            // Query only: ANO_ESC?.
            connectionMngr.getCurrent().scrivi("ANO_ESC?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:guastoEscluse
    /***************************************************************/
    public void guastoEscluse() {
        try {
            // Query only: GUA_ESC?.
            connectionMngr.getCurrent().scrivi("GUA_ESC?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:rapina
    /***************************************************************/
    public void rapina() {
        try {
            // Query only: RAP?.
            connectionMngr.getCurrent().scrivi("RAP?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:soccorso
    /***************************************************************/
    public void soccorso() {
        try {
            // Query only: SOC?.
            connectionMngr.getCurrent().scrivi("SOC?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:preallarme
    /***************************************************************/
    public void preallarme() {
        try {
            // Query only: PRE?.
            connectionMngr.getCurrent().scrivi("PRE?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:riciclo
    /***************************************************************/
    public void riciclo() {
        try {
            // Query only: RCL?.
            connectionMngr.getCurrent().scrivi("RCL?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:tempiEntrata
    /***************************************************************/
    public void tempiEntrata() {
        try {
            // Query only: T_ENT?.
            connectionMngr.getCurrent().scrivi("T_ENT?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:tempiUscita
    /***************************************************************/
    public void tempiUscita() {
        try {
            // Query only: T_EXT?.
            connectionMngr.getCurrent().scrivi("T_EXT?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:numeroEventi
    /***************************************************************/
    public void numeroEventi() {
        try {
            // Query only: EV_NUM?.
            connectionMngr.getCurrent().scrivi("EV_NUM?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /**
     * Richiede il numero di reboot avvenuti nel sistema
     */
    /***************************************************************/
    /*  METODO:numeroReboot
    /***************************************************************/
    public void numeroReboot() {
        try {
            // Query only: REBOOT_NUM?.
            connectionMngr.getCurrent().scrivi("REBOOT_NUM?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:ramDump
    /***************************************************************/
    public void ramDump(String numero) { // max FFFF
        // Pads on the left to four characters: "FF" becomes "00FF", so the command is "RAM_DUMP
        // E,0,00FF".
        numero = utility.padSinistra(numero, 4, '0');

        try {
            connectionMngr.getCurrent().scrivi("RAM_DUMP E,0," + numero + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:pmDump
    /***************************************************************/
    public void pmDump(String numero) {
        // Pads to five characters: "1A0" becomes "001A0", giving "PM_DUMP 001A0".
        // richiestaCodiceCripto relies on this method.
        numero = utility.padSinistra(numero, 5, '0');

        try {
            connectionMngr.getCurrent().scrivi("PM_DUMP " + numero + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:eeDump
    /***************************************************************/
    public void eeDump(String numero) {
        // Same five-character padding, with EE_DUMP.
        numero = utility.padSinistra(numero, 5, '0');

        try {
            connectionMngr.getCurrent().scrivi("EE_DUMP " + numero + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /**
     * Metodo che richiede all'EEProm l'entrata 'numero'
     * @param numero numero dell'entrata che si vuole
     */
    public void eeDumpStorico(String numero) {
        // Same command as eeDump, but sent through scriviStorico.
        numero = utility.padSinistra(numero, 5, '0');

        try {
            connectionMngr.getCurrent().scriviStorico("EE_DUMP " + numero + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /** Cancella tutti gli eventi memorizzati
     */
    /***************************************************************/
    /*  METODO:cancellaEventi
    /***************************************************************/
    public void cancellaEventi() {
        try {
            // Sends CLR_EV_MEM with no arguments.
            connectionMngr.getCurrent().scrivi("CLR_EV_MEM\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:statoProg
    /***************************************************************/
    public void statoProg() {
        try {
            // Query only: PROG?.
            connectionMngr.getCurrent().scrivi("PROG?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:getData
    /***************************************************************/
    public void getData() {
        try {
            // Query only: DATE_TIME?.
            connectionMngr.getCurrent().scrivi("DATE_TIME?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:dumpEventi
    /***************************************************************/
    public void dumpEventi() {
        try {
            // Sends EV_DUMP? with no event number; the overload sends a specific one.
            connectionMngr.getCurrent().scrivi("EV_DUMP?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /**
     * Metodo che permette la richiesta di dump dell'evento 'numero'
     * @param numero è il numero dell'evento di cui si richiede il dump
     */
    /***************************************************************/
    /*  METODO:dumpEventi
    /***************************************************************/
    public void dumpEventi(String numero) {
        // Pads the event number to four characters: "12" sends "EV_DUMP 0012".
        numero = utility.padSinistra(numero, 4, '0');
        try {
            connectionMngr.getCurrent().scrivi("EV_DUMP " + numero + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    public void dumpEventiStorico(String numero) {
        // Same padding and command as dumpEventi(String), sent through scriviStorico.
        numero = utility.padSinistra(numero, 4, '0');
        try {
            connectionMngr.getCurrent().scriviStorico("EV_DUMP " + numero + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:serialNumber
    /***************************************************************/
    public void serialNumber() {
        // Pauses 200 ms before sending INFO?; serialCentrale reads the reply right after this
        // method returns.
        try {
            Thread.sleep(200);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        try {
            connectionMngr.getCurrent().scrivi("INFO?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:livelli
    /***************************************************************/
    public void livelli(int classe, int id) {
        try {
            // Integer.toHexString gives lowercase digits with no padding: classe 10 and id 3 send
            // "LEV a,3?". A negative value becomes eight hex digits, for example -1 becomes
            // "ffffffff".
            String classeHEX = Integer.toHexString(classe);
            String idHEX = Integer.toHexString(id);
            connectionMngr.getCurrent().scrivi("LEV " + classeHEX + "," + idHEX + "?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /**
     * Richiede le informazioni del dispositivo indicato da classe e id
     */
    public void info(int classe, int id) {
        try {
            // Same conversion as livelli: info(12, 0) sends "INFO c,0?", unlike the argument-free
            // "INFO?" sent by serialNumber.
            String classeHEX = Integer.toHexString(classe);
            String idHEX = Integer.toHexString(id);
            connectionMngr.getCurrent().scrivi("INFO " + classeHEX + "," + idHEX + "?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /**
     * Richiede alla centrale i dispositivi presenti
     */
    public void presenti() {
        try {
            // Query only: PRES?.
            connectionMngr.getCurrent().scrivi("PRES?\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /***************************************************************/
    /*  METODO:busScan
    /***************************************************************/
    public void busScan() {
        try {
            // Same 200 ms pause as serialNumber before sending BUS_SCAN.
            Thread.sleep(200);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        try {
            connectionMngr.getCurrent().scrivi("BUS_SCAN\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /**
     * Invio un messaggio di testo alla centrale
     * @param messaggio E' il testo del messaggio da inviare
     */
    public void net_send(String messaggio) {
        try {
            // Unlike the other commands, no carriage return is added; the text goes out as
            // "net_send " plus the message.
            connectionMngr.getCurrent().scrivi("net_send " + messaggio);
            // Spins without sleeping or a time limit until the connection reports a received
            // message, so the calling thread stays busy until then.
            while (!connectionMngr.getCurrent().getMessaggioRicevuto()) {
            }

        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            System.out.println("Errore in Scrittura: " + e);
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /**
     * Cambia la password di accesso alla centrale
     * @param nuovaPassword
     */
    public void cambioCodice(String nuovaPassword) {
        try {
            // Sends chg_code directly, without the 4-to-8 length check and without the flag checks
            // and logged-in changes done by cambiaCodice(String).
            connectionMngr.getCurrent().scrivi("chg_code " + nuovaPassword + "\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            System.out.println("Errore in Scrittura: " + e);
            e.printStackTrace();

            setErroreGrave(true);
        }
    }

    /** Resetta la centrale alle condizioni di fabbrica
     */
    /***************************************************************/
    /*  METODO:clean
    /***************************************************************/
    public void clean() {
        try {
            // Sends SYS_CLEAN with no confirmation step.
            connectionMngr.getCurrent().scrivi("SYS_CLEAN\r");
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /** Invia alla centrale il comando di aggiornamento
     * della data passato.
     */
    /***************************************************************/
    /*  METODO:aggiornaData
    /***************************************************************/
    public void aggiornaData(String nuovaData) {
        try {
            // Sends nuovaData exactly as given, so the caller must supply the whole command,
            // terminator included.
            connectionMngr.getCurrent().scrivi(nuovaData);
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);
        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);
        }
    }

    /** Cambia, nel database della centrale, la stringa del
     * dispositivo. E' necessario passare una stringa
     * non già esistente!
     */
    /***************************************************************/
    /*  METODO:aggiornaLeStringhePassate
    /***************************************************************/
    public void aggiornaLeStringhePassate(String[] maskStringheDaAggiornare) {
        // Sends NAME_CHG with the first six mask entries only if at least one entry differs from
        // "00", case-insensitively. Example: {"00","00","0F","00","00","00"} stops the scan at
        // index 2 and sends "NAME_CHG 00,00,0F,00,00,00". All "00" sends nothing. The array needs
        // at least six elements once a send is decided, and an empty array throws on the first
        // read.
        int i = 0;
        boolean aggiornare = false;
        while (!aggiornare) {
            if (!maskStringheDaAggiornare[i].equalsIgnoreCase("00")) {
                aggiornare = true;
            } else {
                i++;
                // Stops after checking the last element, so an array with every entry "00" leaves
                // aggiornare false.
                if (i == maskStringheDaAggiornare.length) {
                    break;
                }
            }
        }
        if (aggiornare) {
            // Uses elements 0 to 5 even when the non-"00" entry that triggered the send lies
            // beyond index 5.
            String valore = "NAME_CHG " + maskStringheDaAggiornare[0] + "," + maskStringheDaAggiornare[1] + "," + maskStringheDaAggiornare[2] + "," + maskStringheDaAggiornare[3] + "," + maskStringheDaAggiornare[4] + "," + maskStringheDaAggiornare[5] + "\r";
            try {
                // 3 * 60 * 1000 = 180000 is passed to scriviLungo, three minutes if read as
                // milliseconds.
                connectionMngr.getCurrent().scriviLungo(valore, 3 * 60 * 1000);
            } catch (ComandoException e) {
                System.out.println("Errore in Scrittura: " + e);
                setErroreGrave(true);

            } catch (Exception e) {
                e.printStackTrace();
                setErroreGrave(true);

            }
        }
    }

    /**
     * Metodo che aggiorna tutti i LABEL con la codifica secondo il modello
     * di programmazione
     * @param versione 0=KappaNet; 1=KappaNetPla; 2=KappaNA
     * @param sezione 0=Areee, 1=Ingressi, 2=Uscite, 3=Bus_Label, 4=Espansione_Ingressi_Label, 
     * 5=Espansione_Uscite_Label, 6=Espansione_Aree_Label, 7=Telecomandi_Label, 8=Espansione_Release_Inferiore_Label, 9=Uscite_Interne_Coppia, 10=Inganno, 11=Ritardo_Uscite, 99=TUTTI
     * 
     */
    public void aggiornaTutteLeStringhe(int versione, int sezione) {
        try {
            // Waits 3 seconds before choosing and sending the mask; an interruption only cuts the
            // wait short.
            Thread.sleep(3000);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        String valore = "";
        // versione 0 and 1 have their own tables and every other value, negative ones included,
        // uses the third. The tables match except for sezione 3, sezione 8 and the default case.
        // The sezione 2 mask is all "00", and it is still sent, unlike in
        // aggiornaLeStringhePassate.
        if (versione == 0) { //KappaNet
            // Any sezione not listed, such as 12, falls to the default mask. Sezioni 0, 9 and 11
            // send the same mask.
            switch (sezione) {
                case 0: {//Aree
                    valore = "NAME_CHG 00,00,00,00,00,01\r";
                    break;
                }
                case 1: {//Ingressi
                    valore = "NAME_CHG 00,00,00,00,00,02\r";
                    break;
                }
                case 2: {//Uscite
                    valore = "NAME_CHG 00,00,00,00,00,00\r";
                    break;
                }
                case 3: {//Bus_Label
                    valore = "NAME_CHG 03,00,00,03,00,00\r";
                    break;
                }
                case 4: {//Espansione_Ingressi_Label
                    valore = "NAME_CHG 00,00,00,30,00,00\r";
                    break;
                }
                case 5: {//Espansione_Uscite_Label
                    valore = "NAME_CHG 00,00,00,C0,00,00\r";
                    break;
                }
                case 6: {//Espansione_Aree_Label
                    valore = "NAME_CHG 00,00,0F,00,00,00\r";
                    break;
                }
                case 7: {//Telecomandi_Label
                    valore = "NAME_CHG 00,00,F0,00,00,00\r";
                    break;
                }
                case 8: {//Espansione_Release_Inferiore_Label
                    valore = "NAME_CHG 00,03,00,0C,00,00\r";
                    break;
                }
                case 9: {//Uscite_Interne_Coppia
                    valore = "NAME_CHG 00,00,00,00,00,01\r";
                    break;
                }
                case 10: {//Inganno
                    valore = "NAME_CHG 00,00,00,00,FF,03\r";
                    break;
                }
                case 11: {//Ritardo_Uscite
                    valore = "NAME_CHG 00,00,00,00,00,01\r";
                    break;
                }
                case 99: {//TUTTI
                    valore = "NAME_CHG FF,FF,FF,FF,FF,03\r";
                    break;
                }
                default: {
                    valore = "NAME_CHG 03,03,FF,FF,00,03\r";
                    break;
                }
            }
        } else if (versione == 1) { //KappaNetPlan
            // Same cases as the first table; only sezione 3, sezione 8 and the default mask
            // differ.
            switch (sezione) {
                case 0: {//Aree
                    valore = "NAME_CHG 00,00,00,00,00,01\r";
                    break;
                }
                case 1: {//Ingressi
                    valore = "NAME_CHG 00,00,00,00,00,02\r";
                    break;
                }
                case 2: {//Uscite
                    valore = "NAME_CHG 00,00,00,00,00,00\r";
                    break;
                }
                case 3: {//Bus_Label
                    valore = "NAME_CHG 0F,00,00,03,00,00\r";
                    break;
                }
                case 4: {//Espansione_Ingressi_Label
                    valore = "NAME_CHG 00,00,00,30,00,00\r";
                    break;
                }
                case 5: {//Espansione_Uscite_Label
                    valore = "NAME_CHG 00,00,00,C0,00,00\r";
                    break;
                }
                case 6: {//Espansione_Aree_Label
                    valore = "NAME_CHG 00,00,0F,00,00,00\r";
                    break;
                }
                case 7: {//Telecomandi_Label
                    valore = "NAME_CHG 00,00,F0,00,00,00\r";
                    break;
                }
                case 8: {//Espansione_Release_Inferiore_Label
                    valore = "NAME_CHG 00,0F,00,0C,00,00\r";
                    break;
                }
                case 9: {//Uscite_Interne_Coppia
                    valore = "NAME_CHG 00,00,00,00,00,01\r";
                    break;
                }
                case 10: {//Inganno
                    valore = "NAME_CHG 00,00,00,00,FF,03\r";
                    break;
                }
                case 11: {//Ritardo_Uscite
                    valore = "NAME_CHG 00,00,00,00,00,01\r";
                    break;
                }
                case 99: {//TUTTI
                    valore = "NAME_CHG FF,FF,FF,FF,FF,03\r";
                    break;
                }
                default: {
                    valore = "NAME_CHG 0F,0F,FF,FF,00,03\r";
                    break;
                }
            }
        } else { //KappaNA
            // Same cases again, with the third set of values for sezione 3, sezione 8 and the
            // default.
            switch (sezione) {
                case 0: {//Aree
                    valore = "NAME_CHG 00,00,00,00,00,01\r";
                    break;
                }
                case 1: {//Ingressi
                    valore = "NAME_CHG 00,00,00,00,00,02\r";
                    break;
                }
                case 2: {//Uscite
                    valore = "NAME_CHG 00,00,00,00,00,00\r";
                    break;
                }
                case 3: {//Bus_Label
                    valore = "NAME_CHG FF,00,00,03,00,00\r";
                    break;
                }
                case 4: {//Espansione_Ingressi_Label
                    valore = "NAME_CHG 00,00,00,30,00,00\r";
                    break;
                }
                case 5: {//Espansione_Uscite_Label
                    valore = "NAME_CHG 00,00,00,C0,00,00\r";
                    break;
                }
                case 6: {//Espansione_Aree_Label
                    valore = "NAME_CHG 00,00,0F,00,00,00\r";
                    break;
                }
                case 7: {//Telecomandi_Label
                    valore = "NAME_CHG 00,00,F0,00,00,00\r";
                    break;
                }
                case 8: {//Espansione_Release_Inferiore_Label
                    valore = "NAME_CHG 00,FF,00,0C,00,00\r";
                    break;
                }
                case 9: {//Uscite_Interne_Coppia
                    valore = "NAME_CHG 00,00,00,00,00,01\r";
                    break;
                }
                case 10: {//Inganno
                    valore = "NAME_CHG 00,00,00,00,FF,03\r";
                    break;
                }
                case 11: {//Ritardo_Uscite
                    valore = "NAME_CHG 00,00,00,00,00,01\r";
                    break;
                }
                case 99: {//TUTTI
                    valore = "NAME_CHG FF,FF,FF,FF,FF,03\r";
                    break;
                }
                default: {
                    valore = "NAME_CHG FF,FF,FF,FF,00,03\r";
                    break;
                }
            }
        }
        try {
            // Sends the chosen mask with the same 180000 value as aggiornaLeStringhePassate.
            connectionMngr.getCurrent().scriviLungo(valore, 3 * 60 * 1000);
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);

        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);

        }
    }

    /**
     * Metodo che aggiorna tutti i LABEL con la codifica secondo il modello
     * di programmazione
     * @param versione 0=KappaNet; 1=KappaNetPla; 2=KappaNA
     * @param sezione 0=Areee, 1=Ingressi, 2=Uscite, 3=Bus_Label, 4=Espansione_Ingressi_Label, 
     * 5=Espansione_Uscite_Label, 6=Espansione_Aree_Label, 7=Telecomandi_Label, 8=Espansione_Release_Inferiore_Label, 9=Uscite_Interne_Coppia, 10=Inganno, 11=Ritardo_Uscite, 99=TUTTI
     * @param espansioniSuIICanale 
     * 
     */
    public void aggiornaTutteLeStringhe(int versione, int sezione, boolean espansioniSuIICanale) {
        try {
            // Same 3-second pause and table layout as the two-argument version, with two
            // differences. In the versione 0 table, sezioni 3 and 8 depend on
            // espansioniSuIICanale. In all three tables, sezione 11 sends a last field of 03
            // instead of 01.
            Thread.sleep(3000);
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
        String valore = "";
        if (versione == 0) { //KappaNet
            switch (sezione) {
                case 0: {//Aree
                    valore = "NAME_CHG 00,00,00,00,00,01\r";
                    break;
                }
                case 1: {//Ingressi
                    valore = "NAME_CHG 00,00,00,00,00,02\r";
                    break;
                }
                case 2: {//Uscite
                    valore = "NAME_CHG 00,00,00,00,00,00\r";
                    break;
                }
                case 3: {//Bus_Label
                    // With the flag false, versione 0 sends the same mask as the two-argument
                    // version; with true it sends the value the third table uses for sezione 3.
                    if (!espansioniSuIICanale) {
                        valore = "NAME_CHG 03,00,00,03,00,00\r";
                    } else {
                        valore = "NAME_CHG FF,00,00,03,00,00\r";
                    }
                    break;
                }
                case 4: {//Espansione_Ingressi_Label
                    valore = "NAME_CHG 00,00,00,30,00,00\r";
                    break;
                }
                case 5: {//Espansione_Uscite_Label
                    valore = "NAME_CHG 00,00,00,C0,00,00\r";
                    break;
                }
                case 6: {//Espansione_Aree_Label
                    valore = "NAME_CHG 00,00,0F,00,00,00\r";
                    break;
                }
                case 7: {//Telecomandi_Label
                    valore = "NAME_CHG 00,00,F0,00,00,00\r";
                    break;
                }
                case 8: {//Espansione_Release_Inferiore_Label
                    // Same rule as sezione 3: false keeps the versione 0 value, true takes the
                    // third table's value.
                    if (!espansioniSuIICanale) {
                        valore = "NAME_CHG 00,03,00,0C,00,00\r";
                    } else {
                        valore = "NAME_CHG 00,FF,00,0C,00,00\r";
                    }
                    break;
                }
                case 9: {//Uscite_Interne_Coppia
                    valore = "NAME_CHG 00,00,00,00,00,01\r";
                    break;
                }
                case 10: {//Inganno
                    valore = "NAME_CHG 00,00,00,00,FF,03\r";
                    break;
                }
                case 11: {//Ritardo_Uscite
                    // Differs from the two-argument method, which sends 01 in the last field for
                    // this section.
                    valore = "NAME_CHG 00,00,00,00,00,03\r";
                    break;
                }
                case 99: {//TUTTI
                    valore = "NAME_CHG FF,FF,FF,FF,FF,03\r";
                    break;
                }
                default: {
                    valore = "NAME_CHG 03,03,FF,FF,00,03\r";
                    break;
                }
            }
        } else if (versione == 1) { //KappaNetPlan
            // The flag has no effect from here on; this table and the third depend only on
            // sezione.
            switch (sezione) {
                case 0: {//Aree
                    valore = "NAME_CHG 00,00,00,00,00,01\r";
                    break;
                }
                case 1: {//Ingressi
                    valore = "NAME_CHG 00,00,00,00,00,02\r";
                    break;
                }
                case 2: {//Uscite
                    valore = "NAME_CHG 00,00,00,00,00,00\r";
                    break;
                }
                case 3: {//Bus_Label
                    valore = "NAME_CHG 0F,00,00,03,00,00\r";
                    break;
                }
                case 4: {//Espansione_Ingressi_Label
                    valore = "NAME_CHG 00,00,00,30,00,00\r";
                    break;
                }
                case 5: {//Espansione_Uscite_Label
                    valore = "NAME_CHG 00,00,00,C0,00,00\r";
                    break;
                }
                case 6: {//Espansione_Aree_Label
                    valore = "NAME_CHG 00,00,0F,00,00,00\r";
                    break;
                }
                case 7: {//Telecomandi_Label
                    valore = "NAME_CHG 00,00,F0,00,00,00\r";
                    break;
                }
                case 8: {//Espansione_Release_Inferiore_Label
                    valore = "NAME_CHG 00,0F,00,0C,00,00\r";
                    break;
                }
                case 9: {//Uscite_Interne_Coppia
                    valore = "NAME_CHG 00,00,00,00,00,01\r";
                    break;
                }
                case 10: {//Inganno
                    valore = "NAME_CHG 00,00,00,00,FF,03\r";
                    break;
                }
                case 11: {//Ritardo_Uscite
                    // Last field 03, as in the other two tables of this method.
                    valore = "NAME_CHG 00,00,00,00,00,03\r";
                    break;
                }
                case 99: {//TUTTI
                    valore = "NAME_CHG FF,FF,FF,FF,FF,03\r";
                    break;
                }
                default: {
                    valore = "NAME_CHG 0F,0F,FF,FF,00,03\r";
                    break;
                }
            }
        } else { //KappaNA
            switch (sezione) {
                case 0: {//Aree
                    valore = "NAME_CHG 00,00,00,00,00,01\r";
                    break;
                }
                case 1: {//Ingressi
                    valore = "NAME_CHG 00,00,00,00,00,02\r";
                    break;
                }
                case 2: {//Uscite
                    valore = "NAME_CHG 00,00,00,00,00,00\r";
                    break;
                }
                case 3: {//Bus_Label
                    valore = "NAME_CHG FF,00,00,03,00,00\r";
                    break;
                }
                case 4: {//Espansione_Ingressi_Label
                    valore = "NAME_CHG 00,00,00,30,00,00\r";
                    break;
                }
                case 5: {//Espansione_Uscite_Label
                    valore = "NAME_CHG 00,00,00,C0,00,00\r";
                    break;
                }
                case 6: {//Espansione_Aree_Label
                    valore = "NAME_CHG 00,00,0F,00,00,00\r";
                    break;
                }
                case 7: {//Telecomandi_Label
                    valore = "NAME_CHG 00,00,F0,00,00,00\r";
                    break;
                }
                case 8: {//Espansione_Release_Inferiore_Label
                    valore = "NAME_CHG 00,FF,00,0C,00,00\r";
                    break;
                }
                case 9: {//Uscite_Interne_Coppia
                    valore = "NAME_CHG 00,00,00,00,00,01\r";
                    break;
                }
                case 10: {//Inganno
                    valore = "NAME_CHG 00,00,00,00,FF,03\r";
                    break;
                }
                case 11: {//Ritardo_Uscite
                    // Same 03 ending for sezione 11 as in the first two tables.
                    valore = "NAME_CHG 00,00,00,00,00,03\r";
                    break;
                }
                case 99: {//TUTTI
                    valore = "NAME_CHG FF,FF,FF,FF,FF,03\r";
                    break;
                }
                default: {
                    valore = "NAME_CHG FF,FF,FF,FF,00,03\r";
                    break;
                }
            }
        }
        try {
            // Sends the chosen mask through scriviLungo with 180000.
            connectionMngr.getCurrent().scriviLungo(valore, 3 * 60 * 1000);
        } catch (ComandoException e) {
            System.out.println("Errore in Scrittura: " + e);
            setErroreGrave(true);

        } catch (Exception e) {
            e.printStackTrace();
            setErroreGrave(true);

        }
    }

    /**
     * Fires a "STOP" event each time true is set, even if the flag was already true; setting false
     * only stores the value. The event id literal 000000 is an octal literal whose value is 0.
     */
    public void setErroreGrave(boolean nuovoValore) {
        erroreGrave = nuovoValore;
        if (nuovoValore == true) {
            fireActionEvent(new ActionEvent(this, 000000, "STOP"));
        }
    }

    /**
     * Lets callers poll the sticky error flag instead of listening for STOP events.
     */
    public boolean getErroreGrave() {
        return erroreGrave;
    }

    /**
     * Overwrites the local installer flag without sending anything to the centrale.
     */
    public void setIsInstallatoreAbilitato(boolean nuovoValore) {
        InstAbilitato = nuovoValore;
    }

    /**
     * Returns the locally stored flag, not a value queried from the centrale.
     */
    public boolean getIsInstallatoreAbilitato() {
        return InstAbilitato;
    }
}
