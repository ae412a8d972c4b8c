/*
 * Adds two TCP connections, chooses one and then the other, and opens a second manager on the same
 * file and folder to check what was persisted. Only the last chosen name carries the "+OK" suffix.
 * Entries are added as config.TcpConnection, but the current connection comes back as the
 * comunicazione type.
 */
package comunicazione;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Saved TCP connections survive a restart, and the chosen one carries the "+OK" mark.
 */
class ConnectionManagerTest {

    @TempDir
    Path cartella;

    @Test
    void connessioniSalvateERiaperte() throws Exception {
        ConnectionManager manager = new ConnectionManager("connessioni.dat", cartella.toString());
        manager.add("Ufficio", new config.TcpConnection("127.0.0.1", 10001));
        manager.add("Casa", new config.TcpConnection("127.0.0.1", 10002));
        manager.setCurrent("Ufficio");
        // Choosing Casa after Ufficio moves the mark, so Ufficio is listed without it.
        manager.setCurrent("Casa");

        ConnectionManager riaperto = new ConnectionManager("connessioni.dat", cartella.toString());
        assertEquals(Arrays.asList("Ufficio", "Casa+OK"), riaperto.getNames());
        assertEquals("Casa+OK", riaperto.getCurrentName());
        assertTrue(riaperto.getCurrent() instanceof TcpConnection);
        // Lookup must use the marked name; the stored entry is still a config.TcpConnection.
        config.TcpConnection casa = (config.TcpConnection) riaperto.get("Casa+OK");
        assertEquals(10002, casa.getPort());
    }
}
