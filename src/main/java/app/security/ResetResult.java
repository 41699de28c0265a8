/*
 * Clears the request status first, then resets and passes the result on uncaught.
 */
package app.security;

public class ResetResult extends DastineCommand {
    public ResetResult(ResetRequest request) {
        copyFrom(request);
        request.request.status = "";
        checkPinResult(request.request.crypto.reset());
    }
}
