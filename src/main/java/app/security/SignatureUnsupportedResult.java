/*
 * Replies to a document signature request with E_NOT_SUPPORTED, without touching the card.
 */
package app.security;

import ir.co.quaberex.dastinelib.DastineErrorCode;

public class SignatureUnsupportedResult extends DastineCommand {
    public SignatureUnsupportedResult(DocumentSignatureRequest request) {
        copyFrom(request);
        result = DastineErrorCode.E_NOT_SUPPORTED.toString();
    }
}
