package app.security;

import java.security.cert.CertificateEncodingException;

public class CertificateCommand
extends DastineCommand {
    public CertificateCommand(DeviceInfoRequest deviceInfoRequest) {
        this.copyFrom(deviceInfoRequest);
        try {
            // Going through checkPinResult lets a wrong-PIN or 91–99 result clear the entered PIN.
            // On an encoding failure the default result stays.
            this.checkPinResult(deviceInfoRequest.request.crypto.getSelectedCertificate());
        }
        catch (CertificateEncodingException certificateEncodingException) {
            certificateEncodingException.printStackTrace();
        }
    }
}
