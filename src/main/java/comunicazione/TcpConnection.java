/*
 * Opens a TCP socket to a fixed host and port, reads incoming bytes on a dedicated listener thread
 * and writes outgoing bytes for the ConnectionBase framework. inizializza or inizializzaInEmergeza
 * connects, takes the socket streams and starts run() on listnerThread. It then polls collegato()
 * every 200 ms until it turns true or a Task timer expires. run() hands each received chunk to
 * handleNewMessage and calls chiudiPorta when the peer closes the stream or reading fails.
 * chiudiPorta tears down the thread, streams and socket, clears the logged-in and port-open flags,
 * and may be called from the listener thread itself.
 */
package comunicazione;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Date;
import java.util.Timer;

public class TcpConnection extends ConnectionBase implements Runnable {
    private OutputStream outputStream;
    private InputStream inputStream;
    private String host;
    private int port;
    /**
     * Null when no connection is open; chiudiPorta treats null as already closed and sets it back
     * to null after closing.
     */
    private Socket client;
    /**
     * Runs run(); a new thread is created on every connect.
     */
    private Thread listnerThread;

    public TcpConnection(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public boolean chiudiPorta() throws Exception {
        // Nothing open counts as a successful close, so the call at the start of inizializza does
        // nothing on first use.
        if (client == null)
            return true;
        try {
            // When run() calls this after end of stream or an error, the current thread is the
            // listener, so it is not stopped from under itself.
            if (listnerThread != Thread.currentThread())
                listnerThread.stop();
        } catch (Exception e) {
            System.out.println("Impossibile arrestare il thread di lettura dello stream TCP");
            e.printStackTrace();
        }
        // Each teardown step has its own try, so a failure in one still lets the socket close
        // below. For example, when connect failed, listnerThread or the streams may still be null.
        try {
            client.shutdownInput();
            client.shutdownOutput();
        } catch (Exception e) {
            System.out.println("Impossibile eseguire lo shutdown degli stream");
            e.printStackTrace();
        }
        try {
            this.inputStream.close();
            this.inputStream = null;
            this.outputStream.close();
            this.outputStream = null;
        } catch (Exception e) {
            System.out.println("Impossibile rimuovere i listeners o chiudere gli stream");
            e.printStackTrace();
        }
        try {
            client.close();
            setLoggato(false);
            setPortaAperta(false);
            client = null;
            // Reached only when the socket closed; the caller waits one second before true is
            // returned.
            Thread.sleep(1000);
            System.out.println("PORTA CHIUSA con successo");
            return true;
        } catch (Exception e) {
            // On this path the logged-in and port-open flags and client keep their values.
            System.out.println("Non riesco a chiudere la connessione su " + host + ":" + port + "; errore " + e);
            return false;
        }

    }


    @Override
    public void inizializza() throws Exception {
        // Drops any earlier connection first, so its streams and listener thread are not left
        // running when the fields are overwritten.
        this.chiudiPorta();
        try {
            Date start = new Date();
            client = new Socket();
            // Diagnostic only: prints the host name and whether resolution failed; this address
            // object and the getAddress() result are not used by the connect below.
            InetSocketAddress ind = new InetSocketAddress(host, port);
            System.out.println(ind.getHostName());
            System.out.println(ind.isUnresolved());
            ind.getAddress();

            // No connect timeout is passed, so this blocks until the connection succeeds or the
            // operating system reports failure.
            client.connect(new InetSocketAddress(host, port));
            client.setReuseAddress(true);

            outputStream = client.getOutputStream();
            inputStream = client.getInputStream();
            // The listener starts before the wait loop, so data from the peer is read while
            // collegato() is polled.
            listnerThread = new Thread(this);
            listnerThread.start();
            // Integer division of milliseconds, so 1800 ms prints as 1s.
            System.out.println("Connessione aperta! tempo di connessione: " + ((new Date().getTime() - start.getTime()) / 1000) + "s");
            start = new Date();
            Timer timer = new Timer();
            Task tt = new Task("Timeout di inizializzazione");
            timer.schedule(tt, 15 * 1000);
            // Polls every 200 ms, about 75 checks within the 15 s timer. A timeout throws nothing,
            // so callers must check collegato() themselves.
            while (!collegato()) {
                if (tt.isTimedOut()) {
                    break;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }

            }
            // Stops the timer thread whether or not the wait timed out.
            timer.cancel();
            if (collegato()) {
                System.out.println("Centrale pronta! tempo di inizializzazione: " + ((new Date().getTime() - start.getTime()) / 1000) + "s");

            }
        } catch (Exception e) {
            // Any failure closes the half-open socket and listener before the original exception
            // propagates.
            this.chiudiPorta();
            throw e;
        }
    }

    @Override
    public void inizializzaInEmergeza() throws Exception {
        // Unlike inizializza, this does not close an existing connection first, uses a 20 s
        // connect timeout and waits at most 10 s for collegato().
        try {
            Date start = new Date();
            System.out.println("Tentativo di connessione all'indirizzo " + host + ":" + port);
            client = new Socket();

            client.connect(new InetSocketAddress(host, port), 20000);
            client.setReuseAddress(true);

            outputStream = client.getOutputStream();
            inputStream = client.getInputStream();
            listnerThread = new Thread(this);
            listnerThread.start();
            System.out.println("Connessione aperta! tempo di connessione: " + ((new Date().getTime() - start.getTime()) / 1000) + "s");
            start = new Date();
            Timer timer = new Timer();
            Task tt = new Task("Timeout di inizializzazione");
            timer.schedule(tt, 10 * 1000);
            while (!collegato()) {
                if (tt.isTimedOut()) {
                    break;
                }
                try {
                    Thread.sleep(200);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                // Runs only inside the loop body, so the port-open flag is set here only when
                // collegato() was false at the first check.
                setPortaAperta(true);
            }
            timer.cancel();
            if (collegato()) {
                System.out.println("Centrale pronta! tempo di inizializzazione: " + ((new Date().getTime() - start.getTime()) / 1000) + "s");

            }
        } catch (Exception e) {
            // Rethrown unchanged, with no teardown; socket and listener stay as they were at the
            // failure.
            throw e;
        }
    }

    @Override
    public boolean portaGiaTrovata() {
        return true; //sempre
    }

    @Override
    protected void beforeWrite() {

    }

    @Override
    protected void write(byte[] msg) throws Exception {
        // Flushes after each message; write_emergenza and write(int) do not flush.
        outputStream.write(msg);
        outputStream.flush();
    }

    @Override
    protected boolean write_emergenza(byte[] msg) throws Exception {
        try {
            outputStream.write(msg);
        } catch (IOException ex) {
            // The IOException is replaced by a plain Exception carrying only its message, so the
            // cause and stack trace are dropped.
            throw new Exception(ex.getLocalizedMessage());
        }
        return true;
    }

    @Override
    protected void write(int chr) throws Exception {
        outputStream.write(chr);
    }

    @Override
    protected void write(String str) throws Exception {
        // PrintStream encodes with the platform default charset and catches IOExceptions itself,
        // so a failed write here does not reach the caller.
        PrintStream printStream = new PrintStream(outputStream);
        printStream.print(str);
    }

    @Override
    protected boolean write_emergenza(int chr) throws Exception {
        outputStream.write(chr);
        return true;
    }

    @Override
    protected void onCommunicationEstablished() {

    }

    @Override
    public void run() {
        int count = 0;
        try {
            do {
                // A fresh zero-filled buffer each pass: the whole 255 bytes are handed on, and
                // bytes past count are zeros, not leftovers from the previous read.
                byte[] readBuffer = new byte[255];
                // Blocks until at least one byte arrives; -1 means end of stream and ends the
                // loop.
                count = inputStream.read(readBuffer);
                if (count > 0) {
                    handleNewMessage(readBuffer);
                }
            } while (count > -1);
            this.chiudiPorta();
        } catch (IOException e) {
            e.printStackTrace();
            // A read error marks the session logged out before the connection is closed.
            setLoggato(false);
            System.out.println("Perso il collegamento con la centrale");
            try {
                this.chiudiPorta();
            } catch (Exception ex) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            System.out.println("eccezione generica in GP");
            e.printStackTrace();
            setLoggato(false);
            try {
                this.chiudiPorta();
            } catch (Exception ex) {
                e.printStackTrace();
            }
        }
    }
}
