package config;

import java.io.Serializable;

/**
 * Base of the saved connection entries.
 */
public class Connection implements Serializable {

    public Connection() {
    }
}
