package prirobex;

import java.io.Serializable;

/**
 * Pairs a key id with its certificate. Both are stored and returned as the same references passed
 * in.
 */
public class CertificateContainer implements Serializable {
    private static final long serialVersionUID = 7953912279297289766L;
    private byte[] keyId;
    private X509Certificate2 certificate;

    public CertificateContainer(byte[] id, X509Certificate2 cert) {
        this.keyId = id;
        this.certificate = cert;
    }

    public X509Certificate2 getCertificate() {
        return certificate;
    }

    public byte[] getKeyId() {
        return keyId;
    }
}
