/*
 * Gets the version without a PIN wait. If checkPinResult throws, the error is printed and the same
 * call is repeated once.
 */
package app.security;

public class VersionResult extends DastineCommand {
    public VersionResult(VersionRequest request) {
        copyFrom(request);

        String version = request.request.crypto.getVersion();
        try {
            checkPinResult(version);
        } catch (Exception e) {
            e.printStackTrace();
            checkPinResult(version);
        }
    }
}
