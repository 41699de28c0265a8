/*
 * Replies to a signing request with E_NOT_SUPPORTED, without a PIN wait or any signing.
 */
package app.security;

import ir.co.quaberex.dastinelib.DastineErrorCode;

public class UnsupportedSignResult extends DastineCommand {
    public UnsupportedSignResult(UnsupportedSignRequest request) {
        copyFrom(request);
        result = DastineErrorCode.E_NOT_SUPPORTED.toString();
    }
}
