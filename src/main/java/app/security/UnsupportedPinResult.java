/*
 * Answers a PIN request with E_NOT_SUPPORTED, without any PIN wait or card access.
 */
package app.security;

import ir.co.quaberex.dastinelib.DastineErrorCode;

public class UnsupportedPinResult extends DastineCommand {
    public UnsupportedPinResult(UnsupportedPinRequest request) {
        copyFrom(request);
        result = DastineErrorCode.E_NOT_SUPPORTED.toString();
    }
}
