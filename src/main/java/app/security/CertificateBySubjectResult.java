package app.security;

public class CertificateBySubjectResult extends DastineCommand {
    public CertificateBySubjectResult(CertificateBySubjectRequest request) {
        copyFrom(request);

        // Looks up by subject DN without a PIN wait; the catch only prints, so result is left
        // unchanged.
        try {
            String subject = request.request.crypto.selectCertificateFromTokenBySubject(request.subjectDn);
            checkPinResult(subject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
