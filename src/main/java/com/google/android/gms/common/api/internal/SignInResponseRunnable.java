/*
 * Carries a sign-in response to the handler's thread: SignInClientImpl.onSignInResponse posts it,
 * and run passes the stored response to handleSignInResponse, which reports it and disconnects.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.signin.internal.SignInResponse;

final class SignInResponseRunnable implements Runnable {
    
    private final SignInClientImpl client;
    private final SignInResponse response;

    SignInResponseRunnable(SignInClientImpl client, SignInResponse response) {
        this.client = client;
        this.response = response;
    }
    
    @Override
    public final void run() {
        client.handleSignInResponse(response);
    }
    
}
