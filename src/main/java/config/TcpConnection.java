package config;

import java.io.Serializable;

/**
 * A saved TCP connection: the panel's host name or address and its port.
 */
public class TcpConnection extends Connection implements Serializable {

    private String host;
    private int port;

    public TcpConnection(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
