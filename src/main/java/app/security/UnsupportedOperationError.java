/*
 * Copies an UnsupportedError's state and sets its result to E_NOT_SUPPORTED.
 */
package app.security;

import ir.co.quaberex.dastinelib.DastineErrorCode;

public class UnsupportedOperationError extends DastineCommand {
    public UnsupportedOperationError(UnsupportedError error) {
        copyFrom(error);
        this.result = DastineErrorCode.E_NOT_SUPPORTED.toString();
    }
}
