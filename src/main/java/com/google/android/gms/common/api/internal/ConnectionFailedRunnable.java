/*
 * Reports a sign-in failure to the client's callbacks when run; SignInClientImpl.connect posts it
 * to its handler when there are no scopes.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

/**
 * Runnable which reports a sign-in failure to the callbacks.
 */
final class ConnectionFailedRunnable implements Runnable {

    private final SignInClientImpl client;
    
    ConnectionFailedRunnable(SignInClientImpl client) {
        this.client = client;
    }
    
    @Override
    public final void run() {
        // Reads callbacks at run time, so connect assigns them before posting this runnable.
        client.callbacks.onSignInFailed(new ConnectionResult(4));
    }
    
}
