package config;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saved connections by name, in the order they were added, and the name of the current one.
 */
public class ConnectionCollection implements Serializable {

    private Map<String, Connection> connections = new LinkedHashMap<String, Connection>();
    private String currentName;

    public Map<String, Connection> getConnections() {
        return connections;
    }

    public String getCurrentName() {
        return currentName;
    }

    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }
}
