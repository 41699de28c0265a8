package app.security;

public class CmsSignResult extends DastineCommand {
    public CmsSignResult(CmsSignRequest request) {
        copyFrom(request);
        awaitPinEntry(request.request, request.command);

        // Signs after the PIN wait, passing data, attach, status and hash in that order; failures
        // are only printed.
        try {
            checkPinResult(request.request.crypto.cmsSign(request.data, request.attach, request.request.status, request.hash));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
