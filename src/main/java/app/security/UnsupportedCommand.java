/*
 * Reply to a PIN-change request that shares its session and request, and stores the not-supported
 * constant's toString() rather than its numeric value.
 */
package app.security;

import ir.co.quaberex.dastinelib.DastineErrorCode;

public class UnsupportedCommand
extends DastineCommand {
    public UnsupportedCommand(PinChangeRequest pinChangeRequest) {
        this.copyFrom(pinChangeRequest);
        this.result = DastineErrorCode.E_NOT_SUPPORTED.toString();
    }
}
