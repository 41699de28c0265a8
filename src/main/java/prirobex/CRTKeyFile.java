package prirobex;

import java.security.KeyPair;

/**
 * A key file: the card's handle of an RSA key pair that lives in AndroidKeyStore under keyName.
 */
public class CRTKeyFile extends ElementaryFile {

    private static final long serialVersionUID = 7953912279297289766L;

    private final String keyName;

    private transient KeyPair key;

    public CRTKeyFile(short fileID, byte[] fcp, String keyName) {
        super(fileID, fcp);
        this.keyName = keyName;
    }

    public KeyPair GetKey() {
        return key;
    }

    void setKey(KeyPair key) {
        this.key = key;
    }

    public String getKeyName() {
        return keyName;
    }

    @Override
    void clearContents() {
        key = null;
    }
}
