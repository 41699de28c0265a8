/*
 * Signs data after the PIN wait and passes the signature to checkPinResult; exceptions are only
 * printed. A second constructor sets session, request and the Sign command directly from a given
 * string.
 */
package app.security;

public class SignResult extends DastineCommand {
    public SignResult(PinSession connection, PinRequest parameters, String cert) {
        session = connection;
        request = parameters;
        command = "Sign";
        checkPinResult(cert);
    }

    public SignResult(SignRequest request) {
        copyFrom(request);
        awaitPinEntry(request.request, request.command);

        try {
            checkPinResult(request.request.crypto.sign(request.data, request.request.status, request.hash));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
