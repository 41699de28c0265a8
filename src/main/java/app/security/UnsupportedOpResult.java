/*
 * Sets the result to E_NOT_SUPPORTED after copying the request; nothing else happens.
 */
package app.security;

import ir.co.quaberex.dastinelib.DastineErrorCode;

public class UnsupportedOpResult extends DastineCommand {
    public UnsupportedOpResult(UnsupportedOpRequest request) {
        copyFrom(request);
        result = DastineErrorCode.E_NOT_SUPPORTED.toString();
    }
}
