package app.security;

/**
 * Error listener that cancels the flow's pending request.
 */
class CancelHandler implements NetworkApi.ErrorListener {
    final VerificationFlow flow;

    CancelHandler(VerificationFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onErrorResponse(NetworkException error) {
        flow.pendingRequest.cancel();
    }
}
