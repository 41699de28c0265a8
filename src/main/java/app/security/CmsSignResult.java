package app.security;

import ir.co.quaberex.dastinelib.DastineErrorCode;

public class CmsSignResult extends DastineCommand {
    public CmsSignResult(CmsSignRequest request) {
        copyFrom(request);
        awaitPinEntry(request.request, request.command);

        // Signs after the PIN wait, passing data, attach, status and hash in that order; failures
        // are printed and answered with the signing error code.
        try {
            checkPinResult(request.request.crypto.cmsSign(request.data, request.attach, request.request.status, request.hash));
        } catch (Exception e) {
            e.printStackTrace();
            result = DastineErrorCode.E_CMSSIGN_SIGN_ERROR.toString();
        }
    }
}
