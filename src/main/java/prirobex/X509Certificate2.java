/*
 * Pairs an X509Certificate with the key provider, a key handler string and two flags, status and
 * revocation. The three constructors chain downward, so status defaults to true and isRevoked
 * defaults to false when they are not given.
 */
package prirobex;

import java.io.Serializable;
import java.security.cert.X509Certificate;

import app.security.KeyType;

public class X509Certificate2 implements Serializable {

    private static final long serialVersionUID = 7953912279297289766L;
    private X509Certificate certificate;
    private String keyHandler;
    private KeyType provider;
    /**
     * Read by getStatus but has no setter, so it keeps the value chosen at construction.
     */
    private boolean status;
    private boolean isRevoked;

    /**
     * Delegates with status true; the next constructor then adds isRevoked false.
     */
    public X509Certificate2(KeyType provider, String keyHandler, X509Certificate certificate) {
        this(provider, keyHandler, certificate, true);
    }

    public X509Certificate getCertificate() {
        return certificate;
    }

    public String getKeyHandler() {
        return keyHandler;
    }

    public KeyType getProvider() {
        return provider;
    }

    public boolean getStatus() {
        return status;
    }

    public boolean isRevoked() {
        return isRevoked;
    }

    public void setCertificate(X509Certificate certificate) {
        this.certificate = certificate;
    }

    public void setKeyHandler(String keyHandler) {
        this.keyHandler = keyHandler;
    }

    public void setProvider(KeyType provider) {
        this.provider = provider;
    }

    /**
     * The only way to change revocation after construction; it leaves status unchanged.
     */
    public void setRevoked(boolean revoked) {
        isRevoked = revoked;
    }

    public X509Certificate2(KeyType provider, String keyHandler, X509Certificate certificate, boolean status) {
        this(provider, keyHandler, certificate, status, false);
    }

    public X509Certificate2(KeyType provider, String keyHandler, X509Certificate certificate, boolean status, boolean isRevoked) {
        this.provider = provider;
        this.certificate = certificate;
        this.keyHandler = keyHandler;
        this.status = status;
        this.isRevoked = isRevoked;
    }
}
