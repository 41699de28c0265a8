package app.security;

import ir.co.quaberex.dastinelib.DastineErrorCode;

public class CustomFieldReadResult extends DastineCommand {
    public CustomFieldReadResult(CustomFieldRequest request) {
        copyFrom(request);

        // An empty index sets the not-found code, but the PIN wait and the read below still run
        // afterwards.
        if ("".equals(request.index)) {
            result = DastineErrorCode.E_READCUSTOMFIELD_FILE_NOT_FOUND.toString();
        }

        awaitPinEntry(request.request, request.command);

        // Read failures are only printed, and result keeps any earlier value.
        try {
            checkPinResult(request.request.crypto.readCustomField(request.index, request.request.status));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
