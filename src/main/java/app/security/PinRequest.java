/*
 * Holds a connection id and a Crypto object for a PIN exchange, and starts with an AppConfig built
 * from its defaults.
 */
package app.security;

import ir.co.quaberex.dastinelib.Crypto;

public class PinRequest {
    public int connectionId;
    public Crypto crypto;
    public AppConfig config;
    /**
     * Volatile, so a status written on one thread is seen by reads on another; it starts as an
     * empty string.
     */
    public volatile String status = "";

    public PinRequest(int connectionId, Crypto crypto) {
        this.connectionId = connectionId;
        this.crypto = crypto;
        this.config = new AppConfig();
    }
}
