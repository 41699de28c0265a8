/*
 * Reads validation data after the PIN wait, using the request status, and passes it to
 * checkPinResult. Exceptions are only printed.
 */
package app.security;

public class ValidationDataResult extends DastineCommand {
    public ValidationDataResult(ValidationDataRequest request) {
        copyFrom(request);
        awaitPinEntry(request.request, request.command);

        try {
            checkPinResult(request.request.crypto.readValidationData(request.request.status));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
