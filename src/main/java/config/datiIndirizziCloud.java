/*
 * Holds a server address and port plus a primary and a secondary cloud host and port, each as a
 * String that starts empty. Getters and setters store and return values unchanged, with no parsing
 * or range check, so a port such as "abc" is kept as given. Being Serializable, instances can be
 * written out whole.
 */
package config;

import java.io.Serializable;

public class datiIndirizziCloud extends Connection implements Serializable {
    /**
     * Defaults are empty strings, not null, so reading an unset field gives "".
     */
    private String server = "";
    private String port = "";
    private String host_cloud_primario = "";
    private String port_cloud_primario = "";
    private String host_cloud_secondario = "";
    private String port_cloud_secondario = "";

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getHost_cloud_primario() {
        return host_cloud_primario;
    }

    public void setHost_cloud_primario(String host) {
        this.host_cloud_primario = host;
    }

    public String getPort_cloud_primario() {
        return port_cloud_primario;
    }

    public void setPort_cloud_primario(String port) {
        this.port_cloud_primario = port;
    }

    public String getHost_cloud_secondario() {
        return host_cloud_secondario;
    }

    public void setHost_cloud_secondario(String host) {
        this.host_cloud_secondario = host;
    }

    public String getPort_cloud_secondario() {
        return port_cloud_secondario;
    }

    public void setPort_cloud_secondario(String port) {
        this.port_cloud_secondario = port;
    }
}
