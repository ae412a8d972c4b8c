/*
 * Keeps the saved connection configurations and the connection currently in use. The first
 * constructor deserializes a ConnectionCollection from a file under Local Data, or starts an empty
 * one on any failure. It connects by TCP to the entry whose name carries a '+' mark, or else uses
 * a serial ComConnection. setCurrent closes the active connection, builds the new one and moves
 * the '+OK' mark, with each add and delete rewriting the file. Action events from the current
 * connection are passed on to listeners registered here.
 */
package comunicazione;

import config.Connection;
import config.ConnectionCollection;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.EventListenerList;

import util.Serialization;

public class ConnectionManager implements ActionListener {

    private String configFile;
    public ConnectionCollection config;
    private ConnectionBase current;
    private EventListenerList listeners;
    private String DirKappa = "";

    public ConnectionManager(String configurationFile, String dirKappa) {

        this.DirKappa = dirKappa;
        configFile = DirKappa + "\\Local Data/" + configurationFile;
        try {
            config = (ConnectionCollection) Serialization.deserializeFromFile(configFile);
            // The stored current name is discarded after loading, so only a '+' in a key decides
            // the startup connection.
            config.setCurrentName(null);
        } catch (Exception exc) {
            config = new ConnectionCollection();
        }
        //poi imposto come corrente la connessione marcata con '+', se presente
        String temp = "";
        boolean trovato = false;
        if (!config.getConnections().keySet().isEmpty()) {
            Object[] nomiConnessioni = config.getConnections().keySet().toArray(); //array con i nomi delle connessioni salvate

            // Takes the first key containing '+' in the key set's iteration order; temp holds that
            // key only when trovato is set.
            for (int i = 0; i < nomiConnessioni.length; i++) {
                temp = (String) nomiConnessioni[i];
                if (temp.contains("+")) {
                    trovato = true;
                    break;
                }

            }

            if (trovato) {
                config.setCurrentName(temp);
            }

        }

        String defCommName = config.getCurrentName();
        if (defCommName == null || defCommName.isEmpty()) {
            current = new ComConnection(DirKappa);
        } else {
            // Saved entries are cast to config.TcpConnection, so the map must hold only TCP
            // entries; their host and port build this package's TcpConnection.
            config.TcpConnection defComm = (config.TcpConnection) config.getConnections().get(defCommName);
            current = new TcpConnection(defComm.getHost(), defComm.getPort());
        }
        // Registering here makes actionPerformed receive the connection's events so it can pass
        // them on.
        current.addActionListener(this);
        listeners = new EventListenerList();
    }

    /**
     * config and configFile stay null with this constructor, so getNames, add, delete, contains,
     * get, setCurrent and getCurrentName need an instance built by the other one.
     */
    public ConnectionManager(String ip, int porta) { //connessione TCP diretta
        current = new TcpConnection(ip, porta);
        current.addActionListener(this);
        listeners = new EventListenerList();
    }

    public ConnectionBase getCurrent() {
        return current;
    }

    public List<String> getNames() {
        return new ArrayList<String>(config.getConnections().keySet());
    }

    /**
     * add and delete both write the file at once through updateFile; a duplicate name in add, or a
     * missing one in delete, throws before the map changes.
     */
    public void add(String name, config.TcpConnection connection) throws Exception {
        if (config.getConnections().containsKey(name)) {
            throw new Exception(String.format("La configurazione '%1$s' esiste già", name));
        }
        config.getConnections().put(name, connection);
        updateFile();
    }

    public void delete(String name) throws Exception {
        if (!config.getConnections().containsKey(name)) {
            throw new Exception(String.format("La configurazione '%1$s' non esiste", name));
        }
        config.getConnections().remove(name);
        updateFile();
    }

    public boolean contains(String name) {
        return config.getConnections().containsKey(name);
    }

    public Connection get(String name) {
        return (Connection) config.getConnections().get(name);
    }

    public void setCurrent(String name) throws Exception {
        // The name is checked before the current connection is touched, so an unknown name leaves
        // everything as it was.
        if (name != null && !name.isEmpty() && !config.getConnections().containsKey(name)) {
            throw new Exception();
        }
            // Close failures are ignored so the switch still goes ahead.
            try {
                current.chiudiPorta();
            } catch (Exception e) {
            }
        if (name == null || name.isEmpty()) { //connessione su porta COM: tolgo il segno '+' dalle connessioni salvate
            current = new ComConnection(DirKappa);
            // Snapshot of the keys: the loop renames entries through delete and add, which would
            // otherwise change the set while it is being walked.
            Object[] tutteConnessioni = config.getConnections().keySet().toArray();
            String temp = "";
            boolean trovato = false;
            for (int i = 0; i < tutteConnessioni.length; i++) {
                temp = (String) tutteConnessioni[i];
                if (temp.contains("+") && !temp.equalsIgnoreCase(name)) {
                    trovato = true;
                    config.TcpConnection conn = (config.TcpConnection) config.getConnections().get(temp);

                    delete(temp);
                    
                    int in = -1;
                    in = temp.indexOf("+");
                    // Cuts the mark and everything after it, e.g. Office+OK becomes Office, then
                    // saves the same connection again under that name.
                    temp = temp.substring(0, in);
                    add(temp, conn);
                }
            }
        } else { //trasformo in connessione TCPip
            config.TcpConnection conn = (config.TcpConnection) config.getConnections().get(name);
            current = new TcpConnection(conn.getHost(), conn.getPort());
            Object[] tutteConnessioni = config.getConnections().keySet().toArray();
            String temp = "";
            boolean trovato = false;
            for (int i = 0; i < tutteConnessioni.length; i++) {
                temp = (String) tutteConnessioni[i];
                if (temp.contains("+")) {
                    trovato = true;
                    config.TcpConnection conn1 = (config.TcpConnection) config.getConnections().get(temp);

                    delete(temp);
                    
                    int in = -1;
                    in = temp.indexOf("+");
                    temp = temp.substring(0, in);
                    add(temp, conn1);
                }
            }
            // Marks the chosen entry, e.g. setCurrent("Lab") with saved keys Office+OK and Lab
            // leaves Office and Lab+OK, and the current name becomes Lab+OK.
            delete(name);
            add(name + "+OK", conn); //in questo modo ho segnato nel file che ho trovato quela centrale
            name = name + "+OK";
        }

        current.addActionListener(this);

        // In the TCP case the stored name is the marked one, so getCurrentName then returns e.g.
        // Lab+OK; for serial it is null or empty.
        config.setCurrentName(name);
    }

    public String getCurrentName() {
        return config.getCurrentName();
    }

    private void updateFile() throws Exception {
        Serialization.serializeToFile(configFile, config);
    }

    public void addActionListener(ActionListener listener) {
        listeners.add(ActionListener.class, listener);
    }

    public void removeActionListener(ActionListener listener) {
        if (listeners != null) {
            listeners.remove(ActionListener.class, listener);
        }
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        ActionListener[] listenerList = listeners.getListeners(ActionListener.class);
        // Walks the listener array from the end, so the listener added last is notified first.
        for (int i = listenerList.length - 1; i >= 0; i--) {
            listenerList[i].actionPerformed(ae);
        }
    }
}
