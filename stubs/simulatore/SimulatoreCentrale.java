/*
 * Stand-in for the alarm panel ("centrale"), a device: a plain simulated panel that speaks the
 * text protocol of comunicazione.ConnectionBase / TcpConnection / Comandi over TCP and answers
 * from its own in-memory state (memory, event log, key plug, radio devices, LAN and WiFi
 * modules). It listens on 127.0.0.1 only and serves each client in its own thread; it never
 * hangs up first.
 *
 * Start:  java simulatore.SimulatoreCentrale [porta] [codice] [--senza-moduli]
 *         defaults: porta 10001, codice "123456" (the code is sent by Comandi.login as
 *         "<codice>\r"; a line made only of digits is a log-in attempt).
 *         --senza-moduli: the LAN (KappaNet) and WiFi (KappaWIFI) modules are missing.
 * Tests:  new SimulatoreCentrale(0, "123456").avvia() returns the ephemeral port; ferma() stops.
 *
 * Framing. On connect: "\r\nINSERIRE CODICE\r\n#". Client lines end with "\r" (a "\n" right
 * after the "\r" is part of the line end). A lone "\r" or "\n" is a poke: answer "\r\n#".
 * Every reply is <text>"\r\n#" in one write, 10 ms after the command, with exactly one '#',
 * at the end. The client reads 255-byte blocks and drops the first two characters of a block
 * when they contain '\r', so where a block (the first one too) would start on or just before
 * a '\r' the reply gets one or two spaces in front of that '\r' (trim lines before parsing).
 * Not logged in: every command except a code, "exit" and a poke gets "INSERIRE CODICE";
 * "PROG ON"/"PROG ON*" get "DIRITTI NON SUFFICIENTI".
 *
 * Formats settled here (the client code leaves them open):
 *  <codice>          -> "CODICE OK" | "CODICE SCONOSCIUTO" (also when already logged in)
 *  exit              -> "\r\nINSERIRE CODICE" (logged out)
 *  chg_code X        -> "CODICE OK" | "CODICE NON VALIDO" (not 4-8 digits)
 *                       | "NON VALIDO O GIA' IN USO" (same as the current code)
 *  PROG ON, PROG ON* -> "PROG ON" | "PROG GIA' ON";  PROG OFF -> "PROG OFF";
 *  PROG?             -> "PROG ON" | "PROG OFF";  WHOAMI -> "CENTRALE SN 00012345"
 *  ST_WIFI?          -> "ST_WIFI 1 ON" while the WiFi module is joined by a test join
 *                       (AT+CWJAP without _DEF), else "ST_WIFI 0 OFF"; FORGET B,0 ends it.
 *  INFO?             -> "HW 1.0 1 3 FW 3.5 SN 00012345": hardware 1.0, communicator on board
 *                       (char 7 = '1'), panel type '3' (char 9; decifraVersioneCentrale
 *                       gives 2), firmware 3.5 (post-3.0), serial 00012345.
 *  PREAD aaaaa,n     -> "<2n hex>,<CK>": aaaaa hex address, n DECIMAL byte count (as in
 *                       PWRITE); CK = Utili.controllaCKS(data) = sum of the data bytes mod 256,
 *                       2 upper-case hex digits, WITHOUT the address, so an all-zero record
 *                       reads "00...00,00" and the carica* loaders skip it.
 *  PWRITE aaaaa,n,hex,CK -> "OK" | "CHECKSUM DATI ERRATO"; CK as Utili.controllaCKS(hex, aaaaa):
 *                       sum of the data bytes and the 3 address bytes ("0"+aaaaa) mod 256.
 *  Memory: 0x20000 bytes. A fresh panel holds the factory configuration: the sectors the
 *          program writes for a new configuration of version 2 (firmware 3.5, not pre-3.0) with
 *          every section chosen, made at start by the program's own encoders
 *          (MainGUI.preparaScritture); the rest is 0x00 (most carica* methods skip all-zero
 *          records). The serial 00 01 23 45 is at 0x03CF2 (settoriSerialNumber).
 *  NAME_CHG m0,..,m5 -> "OK" (masks kept);  bad arguments anywhere -> "COMANDO ERRATO"
 *  PM_DUMP aaaaa     -> "AAAAA : hh hh ... hh", 16 bytes of the memory from aaaaa (hex).
 *  EE_DUMP aaaaa     -> same line over the event EEPROM: event k (0 = oldest) sits at
 *                       address k*0x10, 10 bytes then 6 bytes FF.
 *  KEY_READ          -> "INSERIRE SPINOTTO", 1.5 s later "<8 hex code of the plug>" (first
 *                       plug code 5A3C9E01);  KEY_WRITE XXXXXXXX -> "INSERIRE SPINOTTO",
 *                       1.5 s later "OK" (code stored on the plug).
 *  EV_NUM?           -> "nnnn" number of events, decimal, at least 4 digits ("0007").
 *  EV_DUMP?          -> all events, oldest first, one per line "hh hh hh hh hh hh hh hh hh hh"
 *                       (empty text when there are none).
 *  EV_DUMP nnnn      -> the one event number nnnn (decimal, 1 = oldest .. n = newest) or
 *                       "EVENTO NON PRESENTE".  CLR_EV_MEM -> "OK" (log emptied).
 *  Event record (Storico.decodificaStorico): b0 = origin<<6 | type<<1 | end flag; b1 = reset<<7 |
 *          7 flags (Storico's EvParametri.charAt(i) is bit 6-i); b2 peripheral (class<<4 | id)
 *          or input; b3 areas 9-16, b4 areas 1-8; b5 user; b6..b9 time big-endian: day(5)
 *          month(4) year-2000(6) hour(5) minute(6) second(6). Logged: 4 events at start
 *          (restart, arming, alarm, disarming), LOGIN da PC on each good code (66 04 00 00 00
 *          40 ...), ERRORE LOGIN on a wrong one, "Centrale in programmazione" on PROG ON
 *          (5E 04 ...). Clock: the host clock. At most 1000 events, oldest dropped.
 *  Radio (one receiver; cl,id of the concentrator, hex as the client sends them ("1","c"), are
 *          accepted and not used). The radio address is DECIMAL in r_test and forget (MainGUI
 *          sends String.valueOf of the int) and 2 HEX digits in r_align (the client copies chars
 *          0-1 of the record, "0A") and in every result. Zone devices take radio addresses
 *          9..24, remotes 41..48. Simulated devices: zones 3A12F0 (type 9), 3A12F1 (D), 5C0041
 *          (4, CMW/CME), 5C0042 (C); remotes 7E0101, 7E0102, 7E0103. Each zone device holds
 *          zones 1..16 of the receiver: on acquisition the lowest zone no other device holds;
 *          r_align n replaces them with its Z1..Z4 fields.
 *  r_scan_add n|k,cl,id -> "ACQUISIZIONE ZONA|TELECOMANDO IN CORSO", 1.5 s later
 *          "OK <record>" | "ERRORE NESSUN DISPOSITIVO IN TRASMISSIONE" | "ERRORE MEMORIA PIENA".
 *          Chars 0-1 of every record are the radio address, char 2 the firmware digit.
 *          Zone, type 9/C/D: 22 hex chars as caricaConfigurazioneZonaRadioNONcmw reads them:
 *            char 3 type, 4-5 areas (bit 1 = area 1), 6-7 "42" (bit 6 acquired, bits 2-1 IR
 *            sensitivity 1; "C2" for D, bit 7 microwave), 8-9 pulses, 10-13 "0000", 14-21 Z1..Z4 00.
 *          Zone, type 4 (CMW/CME): 28 hex chars as caricaConfigurazioneZonaRadioCmw and
 *            caricaConfigurazioneZonaRadioCmwSdoppiato read them: char 3 '4', 4-5 "02" (area 1),
 *            6-7 "A2" (bit 7 acquired, bits 6-5 reset time 1, bits 3-1 inertial sensitivity 1,
 *            bit 0 area 8), 8-9 "02" (second area set: area 1), 10-11 "08" (bits 4-2 shutter
 *            steps 2, bit 0 area 8 of the second set), 12-13 "00" (not read), 14-21 Z1..Z4 = the
 *            zone the device holds, 22-27 three allocation bytes: zones 1-8, 9-16, 17-24 held on
 *            the receiver (this device included), bit 0 of the first byte = zone 1.
 *          Remote: 16 hex chars as caricaConfigurazioneDaTelecomando reads them.
 *  r_scan_rem n|k,cl,id -> "RIMOZIONE ZONA|TELECOMANDO IN CORSO", 1.5 s later "OK <addr hex>"
 *          (the last one learned goes) | "ERRORE NESSUN DISPOSITIVO ACQUISITO"
 *  r_scan_abort cl,id -> "SCANSIONE INTERROTTA" (the pending result is never sent)
 *  r_test addr,cl,id -> "TEST IN CORSO", 1.5 s later "OK <addr hex>,<signal 0-100>" |
 *          "ERRORE DISPOSITIVO NON ACQUISITO";  r_test_abort cl,id -> "TEST INTERROTTO"
 *  r_align n|k,cl,id,addr,... -> "OK" (fields kept) | "ERRORE DISPOSITIVO NON ACQUISITO"; addr hex.
 *          For a zone the fields after addr are as Comandi.allineaZona sends them (the text of
 *          caricaConfigurazioneZonaRadioCmwSdoppiato): 0B, the record bytes at chars 4-11, 00,
 *          Z1..Z4 (hex zone numbers, fields 10-13 counting "n" as 0), 3 allocation bytes, 00, 00.
 *  forget n|k,addr  -> "OK" (device released) | "ERRORE DISPOSITIVO NON ACQUISITO"; addr decimal.
 *  forget/FORGET with another class -> "OK" (B ends the WiFi test join).
 *  Modules: "Reboot a,0" (LAN) / "Reboot b,0" (WiFi) -> "OK" | "DISPOSITIVO NON PRESENTE".
 *  net_send <AT...>: a leading '|' or "AT+" goes to the WiFi module, the rest to the LAN module.
 *          Missing modules answer "TIMEOUT". LAN: AT commands chained with '&', settings kept,
 *          "&W" saves, "ATZ" reloads the saved ones, "ATI0" -> "G4", "AT@L?" -> "@L:ppppp" or
 *          "FREE", "AT@xx?" -> "@xx:value"; every reply ends with "OK". WiFi: "AT+X=v" kept and
 *          saved -> "OK"; "AT+CWLAP" -> "+CWLAP:(ecn,\"ssid\",rssi,\"mac\",ch,-10,0)" lines, then
 *          "OK"; AT+CWJAP[_DEF]="ssid","key" -> "WIFI CONNECTED\r\nWIFI GOT IP\r\n\r\nOK" |
 *          "+CWJAP:3\r\n\r\nFAIL" (no such network) | "+CWJAP:2\r\n\r\nFAIL" (wrong key).
 *          Networks: CASA_ROSSI (WPA2, key "chiave2024"), OSPITI_LIBERA (open),
 *          UFFICIO_WIFI (WPA/WPA2, key "ufficio!2024").
 *  LOCK ON|OFF -> "LOCK ON|OFF";  LOCK? -> "LOCK ON|OFF";  DATE_TIME? -> "DATE_TIME dd/MM/yyyy HH:mm:ss"
 *  anything else -> "COMANDO SCONOSCIUTO"
 */
package simulatore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import applicazione.GlobalConfiguration;
import applicazione.MainGUI;
import applicazione.configurazioneNomiTelecomandi;
import applicazione.kappaWifiConfiguration;

public class SimulatoreCentrale {

    public static final int PORTA_PREDEFINITA = 10001;
    public static final String CODICE_PREDEFINITO = "123456";
    public static final int DIMENSIONE_MEMORIA = 0x20000;
    public static final String SERIALE = "00012345";
    public static final String INFO = "HW 1.0 1 3 FW 3.5 SN " + SERIALE;
    static final int VERSIONE = 2;           // la versione che decifraVersioneCentrale da' per il tipo '3' di INFO
    static final int INDIRIZZO_SERIALE = 0x03CF2;
    static final int MAX_EVENTI = 1000;
    static final long RITARDO_RISPOSTA_MS = 10;
    static final long RITARDO_SECONDO_MESSAGGIO_MS = 1500;
    static final int BLOCCO_LETTURA = 255;   // dimensione del buffer di lettura di TcpConnection
    static final int ZONE_RICEVITORE = 16;   // zone del concentratore radio

    // tipi di evento (5 bit) e origini (2 bit) come in Storico.decodificaStorico
    static final int EV_ALLARME = 1, EV_INSERIMENTO = 12, EV_SERVIZIO = 15, EV_LOGIN = 19, EV_ERRORE_LOGIN = 20;
    static final int DA_IMPIANTO = 0, DA_PC = 1;
    static final int UTENTE_TASTIERA_1 = 0x40, UTENTE_CENTRALE = 0xFE, UTENTE_SCONOSCIUTO = 0xFD;

    private final int portaRichiesta;
    private String codice;
    private volatile boolean moduliPresenti = true;
    private final byte[] memoria = new byte[DIMENSIONE_MEMORIA];
    private final List<byte[]> eventi = new ArrayList<>();
    private String codiceSpinotto = "5A3C9E01";
    private boolean programmazione;
    private boolean bloccata;
    private String[] maschereNomi = new String[0];
    private final ModuloAT kappaNet = new ModuloAT();
    private final ModuloAT kappaWifi = new ModuloAT();
    private String reteCollegata;          // rete a cui e' collegato il modulo WiFi
    private boolean wifiInProva;           // collegamento di prova (AT+CWJAP senza _DEF)
    private final List<DispositivoRadio> dispositiviRadio = new ArrayList<>();
    private final List<ReteWifi> retiWifi = new ArrayList<>();
    private int ordineAcquisizione;

    private ServerSocket server;
    private final List<Socket> clienti = new ArrayList<>();
    private ScheduledExecutorService pianificatore;

    public SimulatoreCentrale(int porta, String codice) {
        this.portaRichiesta = porta;
        this.codice = codice;
        scriviConfigurazioneDiFabbrica();
        byte[] seriale = esadecimaleInByte(SERIALE);
        System.arraycopy(seriale, 0, memoria, INDIRIZZO_SERIALE, seriale.length);

        dispositiviRadio.add(new DispositivoRadio(true, "3A12F0", 0x9, 2));
        dispositiviRadio.add(new DispositivoRadio(true, "3A12F1", 0xD, 3));
        dispositiviRadio.add(new DispositivoRadio(true, "5C0041", 0x4, 1));
        dispositiviRadio.add(new DispositivoRadio(true, "5C0042", 0xC, 2));
        dispositiviRadio.add(new DispositivoRadio(false, "7E0101", 0, 1));
        dispositiviRadio.add(new DispositivoRadio(false, "7E0102", 0, 1));
        dispositiviRadio.add(new DispositivoRadio(false, "7E0103", 0, 1));

        retiWifi.add(new ReteWifi(3, "CASA_ROSSI", -58, "a4:2b:b0:11:22:33", 1, "chiave2024"));
        retiWifi.add(new ReteWifi(0, "OSPITI_LIBERA", -71, "c8:3a:35:44:55:66", 6, ""));
        retiWifi.add(new ReteWifi(4, "UFFICIO_WIFI", -83, "f0:9f:c2:77:88:99", 11, "ufficio!2024"));

        // qualche evento gia' in memoria all'avvio
        LocalDateTime ora = LocalDateTime.now();
        aggiungiEvento(DA_IMPIANTO, EV_SERVIZIO, 0, 0x20, 0x00, 0x0000, UTENTE_CENTRALE, ora.minusHours(3));
        aggiungiEvento(DA_IMPIANTO, EV_INSERIMENTO, 0, 0x40, 0x50, 0x0003, UTENTE_TASTIERA_1, ora.minusHours(2));
        aggiungiEvento(DA_IMPIANTO, EV_ALLARME, 0, 0x01, 0x02, 0x0001, UTENTE_CENTRALE, ora.minusMinutes(90));
        aggiungiEvento(DA_IMPIANTO, EV_INSERIMENTO, 1, 0x40, 0x50, 0x0003, UTENTE_TASTIERA_1, ora.minusMinutes(60));
    }

    /**
     * Fills the memory with the factory configuration: the sectors the program itself writes
     * (MainGUI.preparaScritture) for a new configuration of the panel INFO? reports (version 2,
     * firmware 3.5, so not pre-3.0) with every section chosen.
     */
    private void scriviConfigurazioneDiFabbrica() {
        boolean[] tutteLeSezioni = new boolean[14];
        Arrays.fill(tutteLeSezioni, true);
        List<String[]> scritture = new ArrayList<>();
        MainGUI.preparaScritture(new GlobalConfiguration(VERSIONE, true, false), new kappaWifiConfiguration(),
                new configurazioneNomiTelecomandi(), tutteLeSezioni, scritture);
        for (String[] scrittura : scritture) {
            byte[] dati = esadecimaleInByte(scrittura[2]);
            System.arraycopy(dati, 0, memoria, Integer.parseInt(scrittura[1], 16), dati.length);
        }
    }

    public static void main(String[] args) throws Exception {
        int porta = PORTA_PREDEFINITA;
        String codice = CODICE_PREDEFINITO;
        boolean moduli = true;
        List<String> posizionali = new ArrayList<>();
        for (String a : args) {
            if (a.equals("--senza-moduli"))
                moduli = false;
            else
                posizionali.add(a);
        }
        if (posizionali.size() > 0)
            porta = Integer.parseInt(posizionali.get(0));
        if (posizionali.size() > 1)
            codice = posizionali.get(1);

        SimulatoreCentrale centrale = new SimulatoreCentrale(porta, codice);
        centrale.setModuliPresenti(moduli);
        int effettiva = centrale.avvia();
        System.out.println("Simulatore centrale in ascolto su 127.0.0.1:" + effettiva + " (codice " + codice
                + (moduli ? "" : ", moduli KappaNet/KappaWIFI assenti") + ")");
        Thread.currentThread().join();
    }

    /** Avvia l'ascolto su 127.0.0.1 in un thread di fondo; restituisce la porta effettiva. */
    public synchronized int avvia() throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), portaRichiesta));
        pianificatore = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "centrale-messaggi");
            t.setDaemon(true);
            return t;
        });
        final ServerSocket ascolto = server;
        Thread accettazione = new Thread(() -> {
            while (!ascolto.isClosed()) {
                try {
                    Socket s = ascolto.accept();
                    synchronized (clienti) {
                        clienti.add(s);
                    }
                    Thread t = new Thread(new Sessione(s), "centrale-cliente-" + s.getPort());
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    // socket chiuso da ferma()
                }
            }
        }, "centrale-ascolto");
        accettazione.setDaemon(true);
        accettazione.start();
        return server.getLocalPort();
    }

    /** Chiude l'ascolto e le connessioni aperte. */
    public synchronized void ferma() {
        chiudi(server);
        synchronized (clienti) {
            clienti.forEach(SimulatoreCentrale::chiudi);
            clienti.clear();
        }
        if (pianificatore != null)
            pianificatore.shutdownNow();
    }

    private static void chiudi(java.io.Closeable c) {
        try {
            if (c != null)
                c.close();
        } catch (IOException e) {
            // gia' chiuso
        }
    }

    public void setModuliPresenti(boolean presenti) {
        moduliPresenti = presenti;
    }

    // ---------------------------------------------------------------- lettura dello stato (test)

    public synchronized byte[] leggiMemoria(int indirizzo, int n) {
        byte[] dati = new byte[n];
        System.arraycopy(memoria, indirizzo, dati, 0, n);
        return dati;
    }

    public synchronized String getCodice() { return codice; }

    public synchronized String getCodiceSpinotto() { return codiceSpinotto; }

    /** Impostazioni salvate (&W) del modulo LAN, per nome di comando (es. "@IP", "@L", "E"). */
    public synchronized Map<String, String> getImpostazioniKappaNet() { return new TreeMap<>(kappaNet.salvate); }

    /** Impostazioni salvate del modulo WiFi, per nome di comando (es. "CWJAP_DEF", "CWDHCP_DEF"). */
    public synchronized Map<String, String> getImpostazioniKappaWifi() { return new TreeMap<>(kappaWifi.salvate); }

    public synchronized int getNumeroEventi() { return eventi.size(); }

    /** Evento numero 1 (il piu' vecchio) .. getNumeroEventi() (il piu' recente). */
    public synchronized byte[] leggiEvento(int numero) {
        return eventi.get(numero - 1).clone();
    }

    public synchronized boolean isProgrammazioneAttiva() { return programmazione; }

    public synchronized boolean isBloccata() { return bloccata; }

    public synchronized String[] getMaschereNomi() { return maschereNomi.clone(); }

    /** Dispositivi radio acquisiti: indirizzo radio -> "n:<ID>" (zona) o "k:<ID>" (telecomando). */
    public synchronized Map<Integer, String> getDispositiviRadioAcquisiti() {
        Map<Integer, String> m = new TreeMap<>();
        for (DispositivoRadio d : dispositiviRadio)
            if (d.indirizzo != 0)
                m.put(d.indirizzo, (d.zona ? "n:" : "k:") + d.id);
        return m;
    }

    // ---------------------------------------------------------------- sessione con un cliente

    private class Sessione implements Runnable {
        private final Socket socket;
        private OutputStream uscita;
        private final Object scrittura = new Object();
        private boolean loggato;
        private ScheduledFuture<?> secondoMessaggio;

        Sessione(Socket socket) {
            this.socket = socket;
        }

        public void run() {
            try {
                uscita = socket.getOutputStream();
                InputStream ingresso = socket.getInputStream();
                invia("\r\nINSERIRE CODICE\r\n#");
                StringBuilder riga = new StringBuilder();
                long ultimoCR = 0;
                byte[] buffer = new byte[1024];
                int letti;
                while ((letti = ingresso.read(buffer)) != -1) {
                    for (int i = 0; i < letti; i++) {
                        char c = (char) (buffer[i] & 0xFF);
                        if (c == '\r' || c == '\n') {
                            long adesso = System.currentTimeMillis();
                            if (c == '\n' && riga.length() == 0 && adesso - ultimoCR < 200) {
                                ultimoCR = 0;          // "\r\n": fine riga gia' trattata
                                continue;
                            }
                            ultimoCR = (c == '\r') ? adesso : 0;
                            String testo = riga.toString();
                            riga.setLength(0);
                            rispondi(testo);
                        } else if (riga.length() < 65536) {
                            riga.append(c);
                        }
                    }
                }
            } catch (IOException e) {
                // connessione chiusa dal cliente
            } finally {
                annullaSecondoMessaggio();
                chiudi(socket);
                synchronized (clienti) {
                    clienti.remove(socket);
                }
            }
        }

        private void rispondi(String riga) throws IOException {
            String risposta;
            if (riga.trim().isEmpty()) {
                risposta = "";                               // sollecito
            } else {
                synchronized (SimulatoreCentrale.this) {
                    risposta = gestisci(riga);
                }
            }
            try {
                Thread.sleep(RITARDO_RISPOSTA_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            invia(risposta + "\r\n#");
        }

        private void invia(String messaggio) throws IOException {
            byte[] b = adattaAiBlocchi(messaggio).getBytes(StandardCharsets.ISO_8859_1);
            synchronized (scrittura) {
                uscita.write(b);
                uscita.flush();
            }
        }

        /** Il secondo messaggio '#' (esito di spinotto, acquisizione, test) arriva piu' tardi. */
        private void pianificaSecondoMessaggio(Supplier<String> esito) {
            annullaSecondoMessaggio();
            secondoMessaggio = pianificatore.schedule(() -> {
                String testo;
                synchronized (SimulatoreCentrale.this) {
                    testo = esito.get();
                }
                try {
                    invia(testo + "\r\n#");
                } catch (IOException e) {
                    // cliente scollegato
                }
            }, RITARDO_SECONDO_MESSAGGIO_MS, TimeUnit.MILLISECONDS);
        }

        private void annullaSecondoMessaggio() {
            if (secondoMessaggio != null)
                secondoMessaggio.cancel(false);
            secondoMessaggio = null;
        }

        private String gestisci(String riga) {
            String r = riga.trim();
            int spazio = r.indexOf(' ');
            String parola = (spazio < 0 ? r : r.substring(0, spazio)).toUpperCase(Locale.ROOT);
            String resto = spazio < 0 ? "" : r.substring(spazio + 1).trim();

            if (r.matches("\\d+"))
                return login(r);
            if (parola.equals("EXIT")) {
                loggato = false;
                return "\r\nINSERIRE CODICE";
            }
            if (!loggato)
                return parola.equals("PROG") ? "DIRITTI NON SUFFICIENTI" : "INSERIRE CODICE";

            switch (parola) {
                case "CHG_CODE": return cambiaCodice(resto);
                case "PROG": return programmazione(resto.toUpperCase(Locale.ROOT));
                case "PROG?": return programmazione ? "PROG ON" : "PROG OFF";
                case "ST_WIFI?": return wifiInProva ? "ST_WIFI 1 ON" : "ST_WIFI 0 OFF";
                case "WHOAMI": return "CENTRALE SN " + SERIALE;
                case "INFO?": return INFO;
                case "PREAD": return leggi(resto);
                case "PWRITE": return scrivi(resto);
                case "NAME_CHG": return cambiaNomi(resto);
                case "PM_DUMP": return dump(resto, false);
                case "EE_DUMP": return dump(resto, true);
                case "KEY_READ":
                    pianificaSecondoMessaggio(() -> codiceSpinotto);
                    return "INSERIRE SPINOTTO";
                case "KEY_WRITE": return scriviSpinotto(resto.toUpperCase(Locale.ROOT));
                case "EV_NUM?": return String.format("%04d", eventi.size());
                case "EV_DUMP?": return tuttiGliEventi();
                case "EV_DUMP": return unEvento(resto);
                case "CLR_EV_MEM":
                    eventi.clear();
                    return "OK";
                case "R_SCAN_ADD": return scansione(resto, true);
                case "R_SCAN_REM": return scansione(resto, false);
                case "R_SCAN_ABORT":
                    annullaSecondoMessaggio();
                    return "SCANSIONE INTERROTTA";
                case "R_TEST": return testRadio(resto);
                case "R_TEST_ABORT":
                    annullaSecondoMessaggio();
                    return "TEST INTERROTTO";
                case "R_ALIGN": return allinea(resto);
                case "FORGET": return dimentica(resto);
                case "REBOOT": return riavviaModulo(resto.toUpperCase(Locale.ROOT));
                case "NET_SEND": return netSend(spazio < 0 ? "" : r.substring(spazio + 1));
                case "LOCK":
                    if (resto.equalsIgnoreCase("ON"))
                        bloccata = true;
                    else if (resto.equalsIgnoreCase("OFF"))
                        bloccata = false;
                    else
                        return "COMANDO ERRATO";
                    return bloccata ? "LOCK ON" : "LOCK OFF";
                case "LOCK?": return bloccata ? "LOCK ON" : "LOCK OFF";
                case "DATE_TIME?": return "DATE_TIME " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss"));
                default:
                    return "COMANDO SCONOSCIUTO";
            }
        }

        // ------------------------------------------------------------ accesso e programmazione

        private String login(String tentativo) {
            if (tentativo.equals(codice)) {
                loggato = true;
                aggiungiEvento(DA_PC, EV_LOGIN, 0, 0x04, 0x00, 0x0000, UTENTE_TASTIERA_1, LocalDateTime.now());
                return "CODICE OK";
            }
            loggato = false;
            aggiungiEvento(DA_PC, EV_ERRORE_LOGIN, 0, 0x01, 0x00, 0x0000, UTENTE_SCONOSCIUTO, LocalDateTime.now());
            return "CODICE SCONOSCIUTO";
        }

        private String cambiaCodice(String nuovo) {
            if (!nuovo.matches("\\d{4,8}"))
                return "CODICE NON VALIDO";
            if (nuovo.equals(codice))
                return "NON VALIDO O GIA' IN USO";
            codice = nuovo;
            return "CODICE OK";
        }

        private String programmazione(String stato) {
            if (stato.equals("ON") || stato.equals("ON*")) {
                if (programmazione)
                    return "PROG GIA' ON";
                programmazione = true;
                aggiungiEvento(DA_PC, EV_SERVIZIO, 0, 0x04, 0x00, 0x0000, UTENTE_TASTIERA_1, LocalDateTime.now());
                return "PROG ON";
            }
            if (stato.equals("OFF")) {
                programmazione = false;
                return "PROG OFF";
            }
            return "COMANDO ERRATO";
        }

        // ------------------------------------------------------------ memoria

        private String leggi(String argomenti) {
            String[] p = argomenti.split(",");
            if (p.length != 2)
                return "COMANDO ERRATO";
            int indirizzo, n;
            try {
                indirizzo = Integer.parseInt(p[0].trim(), 16);
                n = Integer.parseInt(p[1].trim());
            } catch (NumberFormatException e) {
                return "COMANDO ERRATO";
            }
            if (n < 1 || indirizzo < 0 || indirizzo + n > DIMENSIONE_MEMORIA)
                return "COMANDO ERRATO";
            byte[] dati = leggiMemoria(indirizzo, n);
            return byteInEsadecimale(dati) + "," + esadecimale2(somma(dati));
        }

        private String scrivi(String argomenti) {
            String[] p = argomenti.split(",");
            if (p.length != 4)
                return "COMANDO ERRATO";
            int indirizzo, n, ck;
            String dati = p[2].trim();
            try {
                indirizzo = Integer.parseInt(p[0].trim(), 16);
                n = Integer.parseInt(p[1].trim());
                ck = Integer.parseInt(p[3].trim(), 16);
            } catch (NumberFormatException e) {
                return "COMANDO ERRATO";
            }
            if (n < 1 || indirizzo < 0 || indirizzo + n > DIMENSIONE_MEMORIA
                    || dati.length() != 2 * n || !dati.matches("[0-9A-Fa-f]+"))
                return "COMANDO ERRATO";
            byte[] b = esadecimaleInByte(dati);
            int atteso = (somma(b) + (indirizzo >> 16) + ((indirizzo >> 8) & 0xFF) + (indirizzo & 0xFF)) & 0xFF;
            if (ck != atteso)
                return "CHECKSUM DATI ERRATO";
            System.arraycopy(b, 0, memoria, indirizzo, n);
            return "OK";
        }

        private String cambiaNomi(String argomenti) {
            String[] p = argomenti.split(",");
            if (p.length != 6)
                return "COMANDO ERRATO";
            for (int i = 0; i < p.length; i++) {
                p[i] = p[i].trim().toUpperCase(Locale.ROOT);
                if (!p[i].matches("[0-9A-F]{2}"))
                    return "COMANDO ERRATO";
            }
            maschereNomi = p;
            return "OK";
        }

        private String dump(String argomento, boolean eeprom) {
            int indirizzo;
            try {
                indirizzo = Integer.parseInt(argomento.trim(), 16);
            } catch (NumberFormatException e) {
                return "COMANDO ERRATO";
            }
            if (indirizzo < 0 || indirizzo + 16 > (eeprom ? MAX_EVENTI * 16 : DIMENSIONE_MEMORIA))
                return "COMANDO ERRATO";
            StringBuilder riga = new StringBuilder(String.format("%05X :", indirizzo));
            for (int i = 0; i < 16; i++) {
                int a = indirizzo + i;
                int valore = eeprom ? byteEeprom(a) : memoria[a] & 0xFF;
                riga.append(' ').append(esadecimale2(valore));
            }
            return riga.toString();
        }

        private int byteEeprom(int indirizzo) {
            int k = indirizzo / 16, scostamento = indirizzo % 16;
            if (k >= eventi.size() || scostamento >= 10)
                return 0xFF;
            return eventi.get(k)[scostamento] & 0xFF;
        }

        // ------------------------------------------------------------ spinotto

        private String scriviSpinotto(String nuovoCodice) {
            if (!nuovoCodice.matches("[0-9A-F]{8}"))
                return "COMANDO ERRATO";
            pianificaSecondoMessaggio(() -> {
                codiceSpinotto = nuovoCodice;
                return "OK";
            });
            return "INSERIRE SPINOTTO";
        }

        // ------------------------------------------------------------ storico

        private String tuttiGliEventi() {
            StringBuilder sb = new StringBuilder();
            for (byte[] e : eventi) {
                if (sb.length() > 0)
                    sb.append("\r\n");
                sb.append(rigaEvento(e));
            }
            return sb.toString();
        }

        private String unEvento(String argomento) {
            int numero;
            try {
                numero = Integer.parseInt(argomento.trim());
            } catch (NumberFormatException e) {
                return "COMANDO ERRATO";
            }
            if (numero < 1 || numero > eventi.size())
                return "EVENTO NON PRESENTE";
            return rigaEvento(eventi.get(numero - 1));
        }

        // ------------------------------------------------------------ radio

        private String scansione(String argomenti, boolean acquisizione) {
            String[] p = argomenti.split(",");
            String tipo = p[0].trim().toLowerCase(Locale.ROOT);
            if (!tipo.equals("n") && !tipo.equals("k"))
                return "COMANDO ERRATO";
            boolean zona = tipo.equals("n");
            pianificaSecondoMessaggio(() -> acquisizione ? acquisisci(zona) : rimuovi(zona));
            return (acquisizione ? "ACQUISIZIONE " : "RIMOZIONE ") + (zona ? "ZONA" : "TELECOMANDO") + " IN CORSO";
        }

        private String testRadio(String argomenti) {
            int indirizzo;
            try {
                indirizzo = Integer.parseInt(argomenti.split(",")[0].trim());
            } catch (NumberFormatException e) {
                return "COMANDO ERRATO";
            }
            pianificaSecondoMessaggio(() -> {
                DispositivoRadio d = dispositivo(indirizzo);
                if (d == null)
                    return "ERRORE DISPOSITIVO NON ACQUISITO";
                return "OK " + esadecimale2(indirizzo) + "," + d.livelloSegnale();
            });
            return "TEST IN CORSO";
        }

        private String allinea(String argomenti) {
            String[] p = argomenti.split(",");
            if (p.length < 4)
                return "COMANDO ERRATO";
            DispositivoRadio d;
            boolean zonaRadio = p[0].trim().equalsIgnoreCase("n");
            List<Integer> zone = new ArrayList<>();
            try {
                d = dispositivo(Integer.parseInt(p[3].trim(), 16));   // indirizzo come nel record
                for (int i = 10; i <= 13 && i < p.length && zonaRadio; i++) {   // Z1..Z4
                    int z = Integer.parseInt(p[i].trim(), 16);
                    if (z >= 1 && z <= ZONE_RICEVITORE && !zone.contains(z))
                        zone.add(z);
                }
            } catch (NumberFormatException e) {
                return "COMANDO ERRATO";
            }
            if (d == null || d.zona != zonaRadio)
                return "ERRORE DISPOSITIVO NON ACQUISITO";
            d.allineamento = argomenti;
            if (!zone.isEmpty()) {
                d.zone.clear();
                d.zone.addAll(zone);
            }
            return "OK";
        }

        private String dimentica(String argomenti) {
            String[] p = argomenti.split(",");
            String classe = p[0].trim().toLowerCase(Locale.ROOT);
            if (classe.equals("n") || classe.equals("k")) {
                DispositivoRadio d;
                try {
                    d = dispositivo(Integer.parseInt(p.length > 1 ? p[1].trim() : ""));
                } catch (NumberFormatException e) {
                    return "COMANDO ERRATO";
                }
                if (d == null || d.zona != classe.equals("n"))
                    return "ERRORE DISPOSITIVO NON ACQUISITO";
                d.rilascia();
                return "OK";
            }
            if (classe.equals("b")) {
                wifiInProva = false;
                reteCollegata = reteSalvata();
            }
            return "OK";
        }
    }

    // -------------------------------------------------------------------- stato della centrale

    private void aggiungiEvento(int origine, int tipo, int fine, int parametri, int periferica, int aree,
                                int utente, LocalDateTime quando) {
        int tempo = (quando.getDayOfMonth() << 27) | (quando.getMonthValue() << 23)
                | ((quando.getYear() - 2000) << 17) | (quando.getHour() << 12)
                | (quando.getMinute() << 6) | quando.getSecond();
        byte[] e = new byte[] {
            (byte) ((origine << 6) | (tipo << 1) | fine), (byte) parametri, (byte) periferica,
            (byte) (aree >> 8), (byte) aree, (byte) utente,
            (byte) (tempo >>> 24), (byte) (tempo >>> 16), (byte) (tempo >>> 8), (byte) tempo };
        eventi.add(e);
        if (eventi.size() > MAX_EVENTI)
            eventi.remove(0);
    }

    private static String rigaEvento(byte[] e) {
        StringBuilder sb = new StringBuilder();
        for (byte b : e) {
            if (sb.length() > 0)
                sb.append(' ');
            sb.append(esadecimale2(b & 0xFF));
        }
        return sb.toString();
    }

    private String acquisisci(boolean zona) {
        DispositivoRadio libero = null;
        for (DispositivoRadio d : dispositiviRadio)
            if (d.zona == zona && d.indirizzo == 0) {
                libero = d;
                break;
            }
        if (libero == null)
            return "ERRORE NESSUN DISPOSITIVO IN TRASMISSIONE";
        int primo = zona ? 9 : 41, ultimo = zona ? 24 : 48;
        for (int a = primo; a <= ultimo; a++) {
            if (dispositivo(a) == null) {
                libero.indirizzo = a;
                libero.ordine = ++ordineAcquisizione;
                if (zona) {
                    int z = primaZonaLibera();
                    if (z > 0)
                        libero.zone.add(z);
                }
                return "OK " + libero.record(zoneOccupate());
            }
        }
        return "ERRORE MEMORIA PIENA";
    }

    private String rimuovi(boolean zona) {
        DispositivoRadio ultimo = null;
        for (DispositivoRadio d : dispositiviRadio)
            if (d.zona == zona && d.indirizzo != 0 && (ultimo == null || d.ordine > ultimo.ordine))
                ultimo = d;
        if (ultimo == null)
            return "ERRORE NESSUN DISPOSITIVO ACQUISITO";
        int indirizzo = ultimo.indirizzo;
        ultimo.rilascia();
        return "OK " + esadecimale2(indirizzo);
    }

    /** La zona piu' bassa del ricevitore che nessun dispositivo tiene, 0 se sono tutte prese. */
    private int primaZonaLibera() {
        int occupate = zoneOccupate();
        for (int z = 1; z <= ZONE_RICEVITORE; z++)
            if ((occupate & (1 << (z - 1))) == 0)
                return z;
        return 0;
    }

    /** Zone tenute dai dispositivi acquisiti: bit z-1 per la zona z. */
    private int zoneOccupate() {
        int occupate = 0;
        for (DispositivoRadio d : dispositiviRadio)
            if (d.indirizzo != 0)
                for (int z : d.zone)
                    occupate |= 1 << (z - 1);
        return occupate;
    }

    private DispositivoRadio dispositivo(int indirizzo) {
        for (DispositivoRadio d : dispositiviRadio)
            if (indirizzo != 0 && d.indirizzo == indirizzo)
                return d;
        return null;
    }

    private String riavviaModulo(String quale) {
        String q = quale.replace(" ", "");
        if (q.equals("A,0") || q.equals("B,0")) {
            if (!moduliPresenti)
                return "DISPOSITIVO NON PRESENTE";
            if (q.startsWith("A")) {
                kappaNet.riavvia();
            } else {
                kappaWifi.riavvia();
                wifiInProva = false;
                reteCollegata = reteSalvata();
            }
        }
        return "OK";
    }

    /** net_send: '|' o "AT+" -> modulo WiFi, altrimenti modulo LAN. */
    private String netSend(String messaggio) {
        boolean wifi = messaggio.startsWith("|");
        String at = wifi ? messaggio.substring(1) : messaggio;
        String maiuscolo = at.toUpperCase(Locale.ROOT);
        if (maiuscolo.startsWith("AT+"))
            wifi = true;
        if (!moduliPresenti)
            return "TIMEOUT";
        if (!maiuscolo.startsWith("AT"))
            return "ERROR";
        return wifi ? comandoWifi(at) : comandoKappaNet(at);
    }

    private static final Pattern COMANDO_SEMPLICE = Pattern.compile("^(&?@?[A-Z]+)(.*)$");

    private String comandoKappaNet(String at) {
        StringBuilder risposta = new StringBuilder();
        String[] parti = at.substring(2).split("&", -1);
        for (int i = 0; i < parti.length; i++) {
            String p = (i == 0 ? "" : "&") + parti[i];
            String m = p.toUpperCase(Locale.ROOT);
            if (parti[i].isEmpty()) {
                continue;
            } else if (m.equals("&W")) {
                kappaNet.salva();
            } else if (m.equals("Z")) {
                kappaNet.riavvia();
            } else if (m.matches("I\\d*")) {
                risposta.append("G4\r\n");
            } else if (m.equals("@L?")) {
                String porta = kappaNet.correnti.get("@L");
                risposta.append(porta == null ? "FREE" : "@L:" + String.format("%5s", porta).replace(' ', '0'))
                        .append("\r\n");
            } else if (m.endsWith("?")) {
                String chiave = m.substring(0, m.length() - 1);
                risposta.append(chiave).append(':').append(kappaNet.correnti.getOrDefault(chiave, "")).append("\r\n");
            } else if (p.contains("=")) {
                kappaNet.correnti.put(m.substring(0, p.indexOf('=')), p.substring(p.indexOf('=') + 1));
            } else {
                Matcher mt = COMANDO_SEMPLICE.matcher(m);
                if (!mt.matches())
                    return "ERROR";
                kappaNet.correnti.put(mt.group(1), p.substring(mt.group(1).length()));
            }
        }
        return risposta + "OK";
    }

    private String comandoWifi(String at) {
        String m = at.toUpperCase(Locale.ROOT);
        if (m.equals("AT") || m.matches("ATE[01]"))
            return "OK";
        if (m.equals("AT+CWLAP")) {
            StringBuilder sb = new StringBuilder();
            for (ReteWifi r : retiWifi)
                sb.append("+CWLAP:(").append(r.ecn()).append(",\"").append(r.ssid()).append("\",").append(r.rssi())
                        .append(",\"").append(r.mac()).append("\",").append(r.canale()).append(",-10,0)\r\n");
            return sb + "\r\nOK";
        }
        if (m.equals("AT+CWQAP")) {
            reteCollegata = null;
            wifiInProva = false;
            return "OK";
        }
        if (m.startsWith("AT+") && m.endsWith("?")) {
            String chiave = m.substring(3, m.length() - 1);
            if (chiave.equals("CWJAP"))
                return (reteCollegata == null ? "NO AP" : "+CWJAP:\"" + reteCollegata + "\"") + "\r\nOK";
            return "+" + chiave + ":" + kappaWifi.correnti.getOrDefault(chiave, "") + "\r\nOK";
        }
        int uguale = at.indexOf('=');
        if (!m.startsWith("AT+") || uguale < 0)
            return "ERROR";
        String chiave = m.substring(3, uguale);
        String valore = at.substring(uguale + 1);
        if (chiave.equals("CWJAP") || chiave.equals("CWJAP_DEF"))
            return collegaRete(valore, chiave.equals("CWJAP_DEF"));
        kappaWifi.correnti.put(chiave, valore);
        kappaWifi.salva();
        return "OK";
    }

    private String collegaRete(String valore, boolean salva) {
        List<String> campi = new ArrayList<>();
        Matcher m = Pattern.compile("\"([^\"]*)\"").matcher(valore);
        while (m.find())
            campi.add(m.group(1));
        String ssid = campi.size() > 0 ? campi.get(0) : "";
        String chiave = campi.size() > 1 ? campi.get(1) : "";
        ReteWifi rete = null;
        for (ReteWifi r : retiWifi)
            if (r.ssid().equals(ssid))
                rete = r;
        if (rete == null || (rete.ecn() != 0 && !rete.chiave().equals(chiave))) {
            // niente "WIFI DISCONNECT" davanti: ConnectionBase lo controlla prima di "+CWJAP"
            reteCollegata = null;
            wifiInProva = false;
            return (rete == null ? "+CWJAP:3" : "+CWJAP:2") + "\r\n\r\nFAIL";
        }
        String prima = reteCollegata != null ? "WIFI DISCONNECT\r\n" : "";
        reteCollegata = ssid;
        wifiInProva = !salva;
        if (salva) {
            kappaWifi.correnti.put("CWJAP_DEF", valore);
            kappaWifi.salva();
        }
        return prima + "WIFI CONNECTED\r\nWIFI GOT IP\r\n\r\nOK";
    }

    private String reteSalvata() {
        String v = kappaWifi.salvate.get("CWJAP_DEF");
        if (v == null)
            return null;
        Matcher m = Pattern.compile("\"([^\"]*)\"").matcher(v);
        return m.find() ? m.group(1) : null;
    }

    // -------------------------------------------------------------------- utilita'

    /**
     * TcpConnection legge blocchi di 255 byte e ConnectionBase.handleNewMessage toglie i primi due
     * caratteri di un blocco se contengono '\r': dove un blocco comincerebbe su un '\r' (o un
     * carattere prima) si mettono spazi davanti a quel '\r'.
     */
    static String adattaAiBlocchi(String s) {
        StringBuilder b = new StringBuilder(s);
        for (int p = 0; p < b.length(); p += BLOCCO_LETTURA) {
            if (b.charAt(p) == '\r' && p > 0)           // a p = 0 "\r\n" iniziale voluto
                b.insert(p, "  ");
            else if (b.charAt(p) != '\r' && p + 1 < b.length() && b.charAt(p + 1) == '\r')
                b.insert(p + 1, ' ');
        }
        return b.toString();
    }

    static int somma(byte[] dati) {
        int s = 0;
        for (byte b : dati)
            s += b & 0xFF;
        return s & 0xFF;
    }

    static String esadecimale2(int valore) {
        return String.format("%02X", valore & 0xFF);
    }

    static String byteInEsadecimale(byte[] dati) {
        StringBuilder sb = new StringBuilder(dati.length * 2);
        for (byte b : dati)
            sb.append(esadecimale2(b));
        return sb.toString();
    }

    static byte[] esadecimaleInByte(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++)
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    /** Modulo con comandi AT: impostazioni correnti e impostazioni salvate. */
    private static class ModuloAT {
        final Map<String, String> correnti = new LinkedHashMap<>();
        final Map<String, String> salvate = new LinkedHashMap<>();

        void salva() {
            salvate.clear();
            salvate.putAll(correnti);
        }

        void riavvia() {
            correnti.clear();
            correnti.putAll(salvate);
        }
    }

    private static class DispositivoRadio {
        final boolean zona;       // true zona (n), false telecomando (k)
        final String id;          // identificativo radio a 24 bit
        final int tipoSensore;    // cifra di tipo letta da caricaConfigurazioneZonaRadioNONcmw
        final int fw;
        int indirizzo;            // 0 = non acquisito
        int ordine;
        String allineamento = "";
        final List<Integer> zone = new ArrayList<>();   // zone del ricevitore (1..16) tenute

        DispositivoRadio(boolean zona, String id, int tipoSensore, int fw) {
            this.zona = zona;
            this.id = id;
            this.tipoSensore = tipoSensore;
            this.fw = fw;
        }

        void rilascia() {
            indirizzo = 0;
            ordine = 0;
            allineamento = "";
            zone.clear();
        }

        int livelloSegnale() {
            return 60 + Integer.parseInt(id, 16) % 36;
        }

        /**
         * Record esadecimale come lo leggono GlobalConfiguration.caricaConfigurazione*;
         * zoneOccupate (bit z-1 = zona z) va solo nel record dei CMW/CME (tipo 4).
         */
        String record(int zoneOccupate) {
            if (zona && tipoSensore == 0x4) {
                String z = esadecimale2(zone.isEmpty() ? 0 : zone.get(0));
                return esadecimale2(indirizzo) + Integer.toHexString(fw).toUpperCase(Locale.ROOT) + "4"
                        + "02"                                   // area 1
                        + "A2"                                   // acquisito, reset 1, sensibilita' inerziale 1
                        + "02"                                   // seconde aree: area 1
                        + "08"                                   // scatti tapparella 2
                        + "00"                                   // non letto
                        + z + z + z + z                          // Z1..Z4: la zona del dispositivo
                        + esadecimale2(zoneOccupate) + esadecimale2(zoneOccupate >> 8)
                        + esadecimale2(zoneOccupate >> 16);     // allocazione zone 1-8, 9-16, 17-24
            }
            if (zona) {
                boolean doppiaTecnologia = tipoSensore == 0xD;
                return esadecimale2(indirizzo) + Integer.toHexString(fw).toUpperCase(Locale.ROOT)
                        + Integer.toHexString(tipoSensore).toUpperCase(Locale.ROOT)
                        + "02"                                   // area 1
                        + (doppiaTecnologia ? "C2" : "42")       // configurata, sensibilita' IR 1
                        + (doppiaTecnologia ? "15" : "01")       // impulsi (e microonda)
                        + "0000" + "00000000";                   // riservati, Z1..Z4
            }
            return esadecimale2(indirizzo) + Integer.toHexString(fw).toUpperCase(Locale.ROOT) + "0"
                    + "0001" + "0001"                            // aree perimetrali e volumetriche: area 1
                    + "00" + "00";                               // uscita panico, campanello
        }
    }

    private record ReteWifi(int ecn, String ssid, int rssi, String mac, int canale, String chiave) {
    }
}
