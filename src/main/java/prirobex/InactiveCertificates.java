package prirobex;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The certificates taken off the card, kept in the preferences.
 */
public class InactiveCertificates implements Serializable {

    private static final long serialVersionUID = 7953912279297289766L;

    private final List<CertificateContainer> certs = new ArrayList<>();

    public List<CertificateContainer> getCerts() {
        return certs;
    }
}
