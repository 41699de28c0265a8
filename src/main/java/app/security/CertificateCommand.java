package app.security;

public class CertificateCommand
extends DastineCommand {
    public CertificateCommand(DeviceInfoRequest deviceInfoRequest) {
        this.copyFrom(deviceInfoRequest);
        try {
            // Going through checkPinResult lets a wrong-PIN or 91–99 result clear the entered PIN.
            // On a failure the default result stays.
            this.checkPinResult(deviceInfoRequest.request.crypto.getSelectedCertificate());
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
