/*
 * Serializable holder that pairs a CSR string with a key id byte array, both stored and returned
 * exactly as given.
 */
package prirobex;

import java.io.Serializable;

public class CsrContainer implements Serializable {

    private static final long serialVersionUID = 7953912279297289766L;

    private String csr;
    private byte keyId[];

    public CsrContainer(String csr, byte keyId[]) {
        this.csr = csr;
        this.keyId = keyId;
    }

    public String getCsr() {
        return csr;
    }

    public byte[] getKeyId() {
        return keyId;
    }
}
