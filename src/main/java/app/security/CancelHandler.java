/*
 * On a Volley error, cancels the request held in the flow's pendingRequest field; the error itself
 * is not inspected.
 */
package app.security;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener that cancels the flow's pending request.
 */
class CancelHandler implements Response.ErrorListener {
    final VerificationFlow flow;

    CancelHandler(VerificationFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        flow.pendingRequest.cancel();
    }
}
