/*
 * Copies a ReservedRequestM's state into a new command and sets its result to E_NOT_SUPPORTED.
 */
package app.security;

import ir.co.quaberex.dastinelib.DastineErrorCode;

public class NotSupportedResultError extends DastineCommand {
    public NotSupportedResultError(ReservedRequestM request) {
        copyFrom(request);
        this.result = DastineErrorCode.E_NOT_SUPPORTED.toString();
    }
}
