/*
 * Reads extended printed data after the PIN wait. Unlike the sibling readers it catches nothing,
 * so read failures propagate to the caller.
 */
package app.security;

public class ExtendedPrintedDataResult extends DastineCommand {
    public ExtendedPrintedDataResult(ExtendedPrintedDataRequest request) {
        copyFrom(request);
        awaitPinEntry(request.request, request.command);
        checkPinResult(request.request.crypto.readExtendedPrintedData(request.request.status));
    }
}
