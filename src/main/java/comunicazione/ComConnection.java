/*
 * Drives a serial link to a central unit through the RXTX (gnu.io) API. The constructor puts a
 * native driver folder on the library path, inizializza finds the unit, the write methods send
 * bytes, and serialEvent passes received bytes to handleNewMessage. Discovery opens a candidate
 * port with apriPorta and sleeps so the unit can answer. A port counts as found only once
 * onCommunicationEstablished has set portaPresente and stored the port as centrale. The port being
 * probed sits in the shared portId field, while serialPort and the two streams follow the most
 * recent successful open, so opens and closes must happen in step. The name of the last port that
 * answered is saved in a per-machine file under Local Data and is tried before the full scan.
 */
package comunicazione;

import gnu.io.CommPortIdentifier;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.SerialPortEvent;
import gnu.io.SerialPortEventListener;
import gnu.io.UnsupportedCommOperationException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.TooManyListenersException;

public class ComConnection extends ConnectionBase implements Runnable, SerialPortEventListener {

    public static final int DEBUG_LEVEL_SILENT = 0;
    public static final int DEBUG_LEVEL_ID = 1;
    public static final int DEBUG_LEVEL_ADDED = 2;
    public static final int DEBUG_LEVEL_FULL = 3;
    private static int DEBUG_LEVEL = DEBUG_LEVEL_SILENT;

    private static final String userDir = System.getProperty("user.dir");
    private static final String PS = System.getProperty("path.separator");
    private static final String FS = System.getProperty("file.separator");
    private static final String ARCH = System.getProperty("os.arch");
    /**
     * Cursor over the enumerated ports, shared by the search loops; onCommunicationEstablished
     * copies it into centrale, so it must still name the probed port while the wait after
     * apriPorta runs.
     */
    private CommPortIdentifier portId;
    /**
     * Port that last identified the unit; the fast path in both init methods reopens it, and it
     * stays null until onCommunicationEstablished runs.
     */
    private CommPortIdentifier centrale;
    private Enumeration portList;
    private OutputStream outputStream;
    private InputStream inputStream;
    private SerialPort serialPort;
    /**
     * Set true by onCommunicationEstablished or, on the emergency path, by a successful open;
     * chiudiPorta() and read failures in serialEvent clear it, and the search loops stop as soon
     * as it is true.
     */
    private boolean portaPresente = false;
    private String DirKappa;

    /**
     * Errors while patching the library path are swallowed, so construction never fails because of
     * the driver folder.
     */
    public ComConnection(String dirKappa) {
        this.DirKappa = dirKappa;
        try {
            loadpathLib();
        } catch (Exception ex) {
        }

    }

    //Adds the folder of the native serial driver to the library path
    public void loadpathLib() throws Exception {

        /*Scelta della libreria in base all'architettura della macchina*/
        String libPath = "";
        // Picks the driver folder from os.arch: a value such as amd64 contains 64 and gives lib +
        // FS + DriverCOM64, while x86 gives DriverCOM32.
        if (ARCH.toUpperCase().contains("64")) {
            libPath = "lib" + FS + "DriverCOM64";
        } else {
            libPath = "lib" + FS + "DriverCOM32";
        }
        // Used only to build the error messages below; the entry actually registered is the
        // relative libPath.
        String absolutePath = "{" + userDir + FS + "}" + libPath;

        try {
            // Reads ClassLoader's private usr_paths array by reflection, the list the JVM searches
            // for native libraries, which is filled from java.library.path at startup, so setting
            // the property alone later would not be seen.
            Field field = ClassLoader.class.getDeclaredField("usr_paths");
            field.setAccessible(true);
            String[] paths = (String[]) (String[]) field.get(null);
            for (int i = 0; i < paths.length; i++) {
                // Returns early when the folder is already listed, so building several instances
                // does not keep growing the array.
                if (libPath.equals(paths[i])) {
                    return;
                }
            }
            // Arrays cannot grow, so the paths are copied into an array one slot longer, the
            // folder goes in the last slot and the new array replaces the field.
            String[] tmp = new String[paths.length + 1];
            System.arraycopy(paths, 0, tmp, 0, paths.length);
            tmp[paths.length] = libPath;
            field.set(null, tmp);
            // Keeps the java.library.path property in step with usr_paths by appending the folder
            // after the path separator.
            System.setProperty("java.library.path", System.getProperty("java.library.path") + PS + libPath);
        } catch (IllegalAccessException e) {
            throw new Exception("Could not get permissions to set library path for " + absolutePath + " " + e.toString());
        } catch (NoSuchFieldException e) {
            throw new Exception("Could not get field handle to set library path for " + absolutePath + " " + e.toString());
        }
    }

    public void run() {
    }

    @Override
    public boolean portaGiaTrovata() {
        return portaPresente;
    }

    /**
     * Searches in three stages, each ending at the first port whose unit identifies itself: the
     * remembered centrale, then the port named in the .comm file, then every serial port.
     */
    @Override
    public void inizializza() throws PortInUseException, InterruptedException {
        // Fast path: when a unit port was already identified, reopen it and give the unit 3
        // seconds to answer before falling back to the file and the full scan.
        if (portaGiaTrovata()) {
            apriPorta(centrale); //apro con la classe SerialPort() la porta centrale 
            try {
                Thread.sleep(3000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (portaPresente) {
                System.out.println("Ritrovata la centrale sulla porta " + getPorta());
                return;
            }
        }

        String username = System.getProperty("user.name");
        String name = System.getProperty("os.name");
        String version = System.getProperty("os.version");
        String architecture = System.getProperty("os.arch");

        // Per-machine key built from user name, OS name, OS version and architecture, e.g. user1 +
        // Linux + 5.4 + amd64 gives user1Linux5.4amd64.comm; the file holds the last port name
        // that answered.
        String NomeFile = username + name + version + architecture; //identificativo del client
        NomeFile = NomeFile + ".comm";
        boolean trovato = false;

        boolean exists = (new File(DirKappa + "\\Local Data")).exists(); // controllo che esista la cartella dei dati locali

        if (!exists) {
            // se non esiste la cartella la creo
            (new File(DirKappa + "\\Local Data")).mkdir(); //creo la cartella per in miei dati
        }

        File directory = new File(DirKappa + "\\Local Data"); //file che punta alla cartella dei dati locali
        File[] fl = directory.listFiles(); //array con i path dei files presenti in quella cartella
        String filename[] = new String[fl.length]; //array di stringhe per accogliere i nomi
        int i;

        for (i = 0; i < fl.length; i++) {
            filename[i] = fl[i].getName().toString();
        }

        // Matching ignores case and does not stop at the first hit; trovato only records that some
        // entry matched.
        for (i = 0; i < fl.length; i++) //cerco il file con il nome della porta salvata
        {
            if (filename[i].equalsIgnoreCase(NomeFile)) {
                trovato = true;
            }

        }

        // leggo su file l'identificativo    
        String namePorta = "";
        if (trovato) {
            // The file holds one Java-serialized String; read failures are ignored and leave
            // namePorta empty, which skips the preferred-port attempt below.
            try (FileInputStream fis = new FileInputStream(DirKappa + "\\Local Data/" + NomeFile);
                    ObjectInputStream ois = new ObjectInputStream(fis)) {
                namePorta = (String) ois.readObject();
            } catch (ClassNotFoundException e) {
            } catch (IOException e) {
            }
        }

        boolean PortaCaricataEsiste = false;
        if (!namePorta.equalsIgnoreCase("")) { //se ho salvato in locale il nome gia' riconosciuto provo a riconnettere con quella e poi mi trovo tutte le altre
            //mi scorro il port list e mi cerco se c'e' quella indicata su file
            portList = CommPortIdentifier.getPortIdentifiers();
            // Labelled loop over all identifiers; on a match the break leaves portId pointing at
            // the saved port, which apriPorta opens next.
            cercaPorta:
            while (portList.hasMoreElements()) {
                portId = (CommPortIdentifier) portList.nextElement();
                if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL && portId.getName().equalsIgnoreCase(namePorta)) {
                    PortaCaricataEsiste = true;
                    break cercaPorta;
                }
            } //fine while  
        }

        // Records whether apriPorta really opened the port, so only a port this method opened gets
        // closed again.
        boolean portaTemporaneaAperta = false;
        if (PortaCaricataEsiste) {
            portaTemporaneaAperta = apriPorta(portId);
            try {
                // The saved port gets a 2 second wait, against 3 seconds for the other probes,
                // before portaPresente is checked.
                Thread.sleep(2000);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            if (portaPresente) //se riesco ad aprirla e mi identifica
            {
                System.out.println("Trovata la centrale sulla porta " + getPorta());
                return;
            } else // non mi identifica: la chiudo se era aperta
            {
                if (portaTemporaneaAperta) {
                    // serialPort is the port just opened, because apriPorta only returns true
                    // after assigning it; the private overload closes it without clearing the
                    // fields or flags.
                    chiudiPorta(serialPort);
                }
            }
        }//fine IF
        //provo ad aprire tutte le porte seriali finche' non trovo la centrale
        portList = CommPortIdentifier.getPortIdentifiers();
        // Full scan in enumeration order with a 3 second wait per port, so the saved port is
        // probed again here if it failed above; when no port identifies, the method returns with
        // portaPresente still false and throws nothing.
        while (portList.hasMoreElements() && !portaPresente) {
            portId = (CommPortIdentifier) portList.nextElement();
            try {
                // Non-serial identifiers, such as parallel ports, are skipped.
                if (portId.getPortType() != CommPortIdentifier.PORT_SERIAL) {
                    continue;
                }

                portaTemporaneaAperta = apriPorta(portId); //se va setto portaPresente = true

                try {
                    Thread.sleep(3000);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                if (!portaPresente) {
                    //se nn ho trovato la centrale chiudo la porta e riparto col ciclo di prova
                    if (portaTemporaneaAperta) {
                        chiudiPorta(serialPort);
                    }
                    continue;
                }
                System.out.println("Trovata la centrale sulla porta " + getPorta());

                //memorizzo la porta su file
                try {
                    // Saves the answering port's name so the next search tries it first; a write
                    // failure is only logged and the port stays open and in use.
                    ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(DirKappa + "\\Local Data/" + NomeFile));
                    oos.writeObject(portId.getName());
                    oos.close();
                } catch (Exception ex) {
                    System.out.println("Errore nel settagio dell'outputStream" + ex);
                }

                return;
            } catch (PortInUseException po) {
                System.out.println("La porta" + portId.getName() + "è in uso da " + portId.getCurrentOwner());
            }
        }

    }

    /**
     * Unlike inizializza, it never probes any port but the saved one, writes nothing back to the
     * .comm file and leaves centrale unchanged, so a later fast path still uses the last port that
     * identified.
     */
    @Override
    public void inizializzaInEmergeza() throws PortInUseException, InterruptedException {
        //apre la porta salvata su file lasciandola aperta anche senza identificare la centrale
        if (portaGiaTrovata()) {
            apriPorta(centrale); //apro con la classe SerialPort() la porta centrale 
            try {
                Thread.sleep(3000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (portaPresente) {
                System.out.println("Ritrovata la centrale sulla porta " + getPorta());
                return;
            }
        }

        String username = System.getProperty("user.name");
        String name = System.getProperty("os.name");
        String version = System.getProperty("os.version");
        String architecture = System.getProperty("os.arch");

        String NomeFile = username + name + version + architecture; //identificativo del client
        NomeFile = NomeFile + ".comm";
        boolean trovato = false;

        boolean exists = (new File(DirKappa + "\\Local Data")).exists(); // controllo che esista la cartella 
        if (!exists) {
            // se non esiste la cartella la creo
            (new File(DirKappa + "\\Local Data")).mkdir(); //creo la cartella per in miei dati
        }

        File directory = new File(DirKappa + "\\Local Data"); //file che punta alla cartella dei dati locali
        File[] fl = directory.listFiles(); //array con i path dei files presenti in quella cartella
        String filename[] = new String[fl.length]; //array di stringhe per accogliere i nomi
        int i;

        for (i = 0; i < fl.length; i++) {
            filename[i] = fl[i].getName().toString();
        }

        for (i = 0; i < fl.length; i++) //cerco il file con il nome della porta salvata
        {
            if (filename[i].equalsIgnoreCase(NomeFile)) {
                trovato = true;
            }
        }

        // leggo su file l'identificativo    
        String namePorta = "";
        if (trovato) {
            try (FileInputStream fis = new FileInputStream(DirKappa + "\\Local Data/" + NomeFile);
                    ObjectInputStream ois = new ObjectInputStream(fis)) {
                namePorta = (String) ois.readObject();

            } catch (ClassNotFoundException e) {
            } catch (IOException e) {
            }
        }
        //cerco tra le porte seriali quella salvata su file
        portList = CommPortIdentifier.getPortIdentifiers();

        // The loop ends once the saved port opens, because portaPresente is then set below; if no
        // serial port's name matches namePorta, nothing is opened and portaPresente keeps its
        // earlier value.
        while (portList.hasMoreElements() && !portaPresente) {
            portId = (CommPortIdentifier) portList.nextElement();
            try {
                if (portId.getPortType() != CommPortIdentifier.PORT_SERIAL) {
                    continue;
                }
                // Port names are compared ignoring case, as in inizializza.
                if (namePorta.equalsIgnoreCase(portId.getName())) {
                    boolean portaTemporaneaAperta = apriPorta(portId);

                    try {
                        Thread.sleep(3000);
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Both presence flags follow only the result of the open; whatever the unit
                    // sends during the wait does not change the outcome.
                    if (portaTemporaneaAperta) {
                        portaPresente = true;
                        setPortaAperta(true);
                    } else {
                        portaPresente = false;
                        setPortaAperta(false);
                    }

                }
            } catch (PortInUseException po) {
                System.out.println("La porta" + portId.getName() + "è in uso da " + portId.getCurrentOwner());
            }
        }
    }

    /**
     * Returns true as soon as open succeeds, even if getting the streams, adding the listener or
     * setting parameters then fails, since those failures are only logged; returns false when the
     * port is owned or open throws PortInUseException.
     */
    private boolean apriPorta(CommPortIdentifier portaDaAprire) throws PortInUseException {
        boolean esito = false;
        // Checking ownership first reports a port held by another owner without waiting out the
        // 3000 ms open timeout.
        if (portaDaAprire.isCurrentlyOwned()) { //controllo se non è già utilizzata
            System.out.println("PORTA IN USO DA " + portaDaAprire.getCurrentOwner());
        } else {
            try {
                serialPort = (SerialPort) portaDaAprire.open("KappaConf", 3000);
                esito = true;
                try {
                    inputStream = serialPort.getInputStream();
                    outputStream = serialPort.getOutputStream();
                } catch (Exception e) {
                    System.out.println("problema prima dell'apertura stream: ");
                    e.printStackTrace();
                }
                //Seta i listener alla porta
                try {
                    // Registering this object sends DATA_AVAILABLE to serialEvent; a port accepts
                    // a single listener, hence the TooManyListenersException case.
                    serialPort.addEventListener(this);
                    serialPort.notifyOnDataAvailable(true);
                } catch (TooManyListenersException tmle) {
                    System.out.println("Troppi listeners presenti");
                    tmle.printStackTrace();
                }
                //Setta i parametri della porta
                try {
                    /*
                     1) baud rate
                     2)data bits 
                     3) stop bits 
                     4) parity  PARITY_NONE = 0;PARITY_ODD  = 1;
                     PARITY_EVEN = 2;PARITY_MARK = 3;PARITY_SPACE = 4;
                     */
                    serialPort.setSerialPortParams(57600,
                            SerialPort.DATABITS_8,
                            SerialPort.STOPBITS_2,
                            SerialPort.PARITY_NONE);
                    // Both RTS/CTS flags are OR-ed into one mode value, turning on hardware
                    // handshake in both directions.
                    serialPort.setFlowControlMode(SerialPort.FLOWCONTROL_RTSCTS_IN | SerialPort.FLOWCONTROL_RTSCTS_OUT);
                } catch (UnsupportedCommOperationException e) {
                    System.out.println(e);
                }
                // PORTA COM APERTA CORRETTAMENTE
            } catch (PortInUseException e) {

                // Reached if the port is taken between the ownership check and open; esito stays
                // false.
                System.out.println("Porta " + portaDaAprire.getName() + ": in uso da " + e.currentOwner);
            }
        }
        return esito;
    }

    /**
     * With no port open it only clears presence and login and reports success; otherwise it closes
     * streams, listener and port, clears the logged, open and present flags and nulls the fields,
     * so a repeated call takes the early branch.
     */
    @Override
    public boolean chiudiPorta() throws Exception {
        boolean esito;
        if (serialPort == null) {
            portaPresente = false;
            setLoggato(false);
            return (true);
        }

        esito = false;
        try {
            // The three steps share one try, so an exception from the first skips the other two,
            // while the port close below still runs.
            inputStream.close();
            outputStream.close();
            serialPort.removeEventListener();
        } catch (Exception e) {
            System.out.println("Impossibile rimuovere i listeners o chiudere gli stream");
            e.printStackTrace();
        }
        try {
            serialPort.close();
            setLoggato(false);
            setPortaAperta(false);
            portaPresente = false;
            System.out.println("PORTA CHIUSA con successo");
            esito = true;
            // Fields are nulled only after a successful close, so after a failed close serialPort
            // stays set and the next call tries again.
            inputStream = null;
            outputStream = null;
            serialPort = null;
        } catch (Exception e) {
            System.out.println("Non riesco a chiudere la porta " + serialPort.getName() + "errore " + e);
            esito = false;
        }
        return esito;
    }

    /**
     * Closes a port opened while probing: it closes the current streams and the given port but
     * does not remove the listener, touch the fields or clear the flags, and its messages name
     * portId, so callers pass the port portId identifies.
     */
    private boolean chiudiPorta(SerialPort portaDaChiudere) throws PortInUseException {
        boolean esito = false;
        try {
            inputStream.close();
            outputStream.close();
        } catch (Exception e) {
            System.out.println("Impossibile rimuovere i listeners o chiudere gli stream");
            e.printStackTrace();
        }
        try {
            portaDaChiudere.close();
            System.out.println("PORTA " + portId + "CHIUSA con successo");
            esito = true;
        } catch (Exception e) {
            System.out.println("Non riesco a chiudere la porta " + portId.getName() + "errore " + e);
            esito = false;
        }

        return esito;
    }

    // SETTA LA PORTA DELLA CENTRALE
    private void setPorta(CommPortIdentifier portaCentrale) {
        centrale = portaCentrale;
    }

    // RESTITUISCE LA PORTA DELLA CENTRALE
    private CommPortIdentifier getPorta() {
        return centrale;
    }

    /**
     * On DATA_AVAILABLE it drains the input, handing each chunk to handleNewMessage, e.g. 300
     * waiting bytes arrive as a 255-byte and then a 45-byte message; any failure marks the link
     * lost and closes the port. Other event types are only logged.
     */
    public void serialEvent(SerialPortEvent event) {
        //vado a switchare i tipi di eventi per avere l'esatta comunicazione
        switch (event.getEventType()) {

            case SerialPortEvent.DATA_AVAILABLE:
                System.out.println("EVENTO PORTA: DATA AVAL");

                try {
                    // One buffer is reused across reads, which is why each chunk is copied,
                    // trimmed to the count read, before being passed on.
                    byte[] readBuffer = new byte[255];

                    // available() is checked again after each read, so bytes that arrive during
                    // the drain are handled in the same event.
                    while ((inputStream.available() > 0)) {
                        int letti = inputStream.read(readBuffer);

                        //gestisco il messaggio
                        handleNewMessage(Arrays.copyOf(readBuffer, letti));
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // Presence and login are cleared before closing, so the link reads as down
                    // even if chiudiPorta then fails.
                    portaPresente = false;
                    setLoggato(false);
                    System.out.println("Perso il collegamento con la centrale");
                    try {
                        chiudiPorta();
                    } catch (Exception ex) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    // Any other failure, including one thrown from handleNewMessage, gets the same
                    // teardown.
                    System.out.println("eccezione generica in GP");
                    e.printStackTrace();
                    portaPresente = false;
                    setLoggato(false);
                    try {
                        chiudiPorta();
                    } catch (Exception ex) {
                        e.printStackTrace();
                    }
                }
                break;

            case SerialPortEvent.OUTPUT_BUFFER_EMPTY:
                System.out.println("EVENTO PORTA: OUTP EMPTY");
                break;

            case SerialPortEvent.CTS:
                System.out.println("EVENTO PORTA: CTS");
                break;
            case SerialPortEvent.DSR:
                System.out.println("EVENTO PORTA: DSR");
                break;

            case SerialPortEvent.RI:
                System.out.println("EVENTO PORTA: RI");
                break;

            case SerialPortEvent.CD:
                System.out.println("EVENTO PORTA: CD");
                break;

            case SerialPortEvent.OE:
                System.out.println("EVENTO PORTA: OE");
                break;

            case SerialPortEvent.PE:
                System.out.println("EVENTO PORTA: PE");

                break;

            case SerialPortEvent.FE:
                System.out.println("EVENTO PORTA: FE");

                break;

            case SerialPortEvent.BI:
                System.out.println("EVENTO PORTA: BI");
        }

    }

    @Override
    protected void beforeWrite() {
       
    }

    /**
     * IOExceptions from the serial stream are rethrown as plain Exception carrying only the
     * message text, so their type and cause do not reach the caller.
     */
    @Override
    protected void write(byte[] msg) throws Exception {
        try {
            outputStream.write(msg);
        } catch (IOException ex) {
            throw new Exception(ex.getLocalizedMessage());
        }
    }

    /**
     * The false assignment is followed by a throw, so a caller gets either true or an exception.
     */
    @Override
    protected boolean write_emergenza(byte[] msg) throws Exception {
        boolean esito = true;
        try {
            outputStream.write(msg);
        } catch (IOException ex) {
            esito = false;
            throw new Exception(ex.getLocalizedMessage());
        }
        return esito;
    }

    /**
     * Encodes through a PrintStream with the platform default charset; PrintStream records I/O
     * errors for checkError instead of throwing, so this overload reports no write failure to the
     * caller.
     */
    @Override
    protected void write(String testo) throws Exception {
        PrintStream printStream = new PrintStream(outputStream);
        printStream.print(testo);
    }

    /**
     * OutputStream.write(int) sends only the low 8 bits, e.g. 0x141 goes out as 0x41; results
     * follow the same true-or-exception rule as the byte-array variant.
     */
    @Override
    protected boolean write_emergenza(int carattere) throws Exception {
        boolean esito = true;
        try {
            outputStream.write(carattere);
        } catch (IOException ex) {
            esito = false;
            throw new Exception(ex.getLocalizedMessage());
        }
        return esito;
    }

    /**
     * Same low-byte rule as above; I/O errors are rethrown as plain Exception.
     */
    @Override
    protected void write(int carattere) throws Exception {
        try {
            outputStream.write(carattere);
        } catch (IOException ex) {
            throw new Exception(ex.getLocalizedMessage());
        }
    }

    /**
     * Records the probed portId as centrale and sets portaPresente, which is what the waits in
     * inizializza are checked against; it must run while portId still names the port under test.
     */
    @Override
    protected void onCommunicationEstablished() {
        setPorta(portId);
        portaPresente = true;
    }
}
