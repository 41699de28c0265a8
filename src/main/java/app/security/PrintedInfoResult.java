/*
 * Reads printed information after the PIN wait, using the request status, and passes it to
 * checkPinResult. Exceptions are only printed.
 */
package app.security;

public class PrintedInfoResult extends DastineCommand {
    public PrintedInfoResult(PrintedInfoRequest request) {
        copyFrom(request);
        awaitPinEntry(request.request, request.command);

        try {
            checkPinResult(request.request.crypto.readPrintedInformation(request.request.status));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
