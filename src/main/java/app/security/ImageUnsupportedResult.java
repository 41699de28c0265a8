/*
 * Replies to an image request with E_NOT_SUPPORTED, without a PIN wait or any card access.
 */
package app.security;

import ir.co.quaberex.dastinelib.DastineErrorCode;

public class ImageUnsupportedResult extends DastineCommand {
    public ImageUnsupportedResult(ImageUnsupportedRequest request) {
        copyFrom(request);
        result = DastineErrorCode.E_NOT_SUPPORTED.toString();
    }
}
