package app.security;

public class FindCertificateResult extends DastineCommand {
    public FindCertificateResult(CertificateRequest request) {
        copyFrom(request);
        checkPinResult(request.request.crypto.findCertificateFromToken());
    }
}
