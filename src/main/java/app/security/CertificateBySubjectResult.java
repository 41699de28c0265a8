package app.security;

import java.security.cert.CertificateEncodingException;

public class CertificateBySubjectResult extends DastineCommand {
    public CertificateBySubjectResult(CertificateBySubjectRequest request) {
        copyFrom(request);

        // Looks up by subject DN without a PIN wait; both catches only print, so result is left
        // unchanged.
        try {
            String subject = request.request.crypto.selectCertificateBySubject(request.subjectDn);
            checkPinResult(subject);
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
