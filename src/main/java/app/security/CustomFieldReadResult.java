package app.security;

import ir.co.quaberex.dastinelib.DastineErrorCode;

public class CustomFieldReadResult extends DastineCommand {
    public CustomFieldReadResult(CustomFieldRequest request) {
        copyFrom(request);

        // An empty index is answered with the not-found code, without a PIN wait or a read.
        if ("".equals(request.index)) {
            result = DastineErrorCode.E_READCUSTOMFIELD_FILE_NOT_FOUND.toString();
            return;
        }

        awaitPinEntry(request.request, request.command);

        // Read failures are printed and answered with the read error code.
        try {
            checkPinResult(request.request.crypto.readCustomField(request.index, request.request.status));
        } catch (Exception e) {
            e.printStackTrace();
            result = DastineErrorCode.E_READCUSTOMFIELD_FILE_NOT_FOUND.toString();
        }
    }
}
