package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions2;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.NoOpSignInCallbacks;
import com.google.android.gms.signin.internal.SignInResponse;

import java.util.Set;

import app.security.SignInClient;
import app.security.SignInClients;
import app.security.SignInOptions;

/**
 * Connects a sign-in client and reports the outcome to {@link SignInCallbacks}.
 */
public final class SignInClientImpl 
        extends NoOpSignInCallbacks 
        implements 
                GoogleApiClient.ConnectionCallbacks, 
                GoogleApiClient.OnConnectionFailedListener {
    
    private static Api.SimpleClientBuilder<? extends SignInClient, SignInOptions> DEFAULT_FACTORY = SignInClients.CLIENT_BUILDER;
    private final Context context;
    private final Handler handler;
    private final Api.SimpleClientBuilder<? extends SignInClient, SignInOptions> clientFactory;
    private ClientSettings clientSettings;
    
    private Set<Scope> scopes;
    private SignInClient signInClient;
    
    /**
     * Read by the runnables; null until connect is called.
     */
    SignInCallbacks callbacks;
    
    public SignInClientImpl(Context context, Handler handler, ClientSettings clientSettings) {
        this(context, handler, clientSettings, DEFAULT_FACTORY);
    }
    
    public SignInClientImpl(Context context, Handler handler, ClientSettings clientSettings, 
            Api.SimpleClientBuilder<? extends SignInClient, SignInOptions> clientFactory) {
        this.context = context;
        this.handler = handler;
        this.clientSettings = Preconditions2.checkNotNull(
                clientSettings, "ClientSettings must not be null");
        // Read once at construction; when null or empty, connect reports a failure instead of
        // connecting.
        this.scopes = clientSettings.getRequiredScopes();
        this.clientFactory = clientFactory;
    }
    
    /**
     * Reports the sign-in response to the callbacks and disconnects the sign-in client.
     */
    final void handleSignInResponse(SignInResponse signInResponse) {
        ConnectionResult connectionResult = signInResponse.getConnectionResult();
        
        // If the connection is successful...
        if (connectionResult.isSuccess()) {
            ResolveAccountResponse resolveResult = signInResponse.getResolveAccountResponse();
            ConnectionResult connectionResult1 = resolveResult.getConnectionResult();
            
            // The account resolution can fail even when the outer result succeeds; the inner
            // result is the one reported.
            if (!connectionResult1.isSuccess()) {
                // These values are built but not used.
                String.valueOf(connectionResult1).length();
                new Exception();
                
                callbacks.onSignInFailed(connectionResult1);
                signInClient.disconnect();
                return;
            }
            
            callbacks.onSignInSuccess(resolveResult.getAccountAccessor(), scopes);
            
        } else {
            callbacks.onSignInFailed(connectionResult);
        }
        
        // Disconnect both on success and on failure.
        signInClient.disconnect();
    }
    
    /**
     * Called when a SignInResponse is returned; handles it on the handler's thread.
     */
    @Override
    public final void onSignInResponse(SignInResponse signInResponse) {
        // Posted so the response is handled on the handler's thread, not the caller's.
        handler.post(new SignInResponseRunnable(this, signInResponse));
    }
    
    /**
     * Disconnects the sign-in client, if there is one.
     */
    public final void disconnect() {
        if (signInClient != null) {
            signInClient.disconnect();
        }
    }
    
    @Override
    public final void onConnectionSuspended(int cause) {
        // Assumes connect has already built signInClient, since only that client calls back here.
        signInClient.disconnect();
    }
    
    @Override
    public final void onConnected(Bundle bundle) {
        // Sign-in starts only after the connection is up; the response arrives through
        // onSignInResponse.
        signInClient.signIn(this);
    }
    
    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        callbacks.onSignInFailed(connectionResult);
    }
    
    /**
     * Builds a new sign-in client and connects it, or reports a failure when there are no scopes.
     * 
     * @param signInCallbacks The sign in callbacks to notify of sign in progress.
     */
    public final void connect(SignInCallbacks signInCallbacks) {
        // Any earlier client is disconnected first, so only one stays active per instance.
        if (signInClient != null) {
            signInClient.disconnect();
        }
        
        // The session id is the identity hash of this object, so it stays the same across
        // reconnects of this instance.
        clientSettings.setClientSessionId(Integer.valueOf(System.identityHashCode(this)));
        signInClient = clientFactory.buildClient(
                context, 
                handler.getLooper(), 
                clientSettings, 
                clientSettings.getClientOptions(),
                this, /* connection callbacks */
                this /* on connection failed */);
        // Set before connecting or posting, so callbacks are in place before any outcome is
        // reported.
        callbacks = signInCallbacks;
        
        if (scopes != null && !scopes.isEmpty()) {
            signInClient.connect();
            
        } else {
            // With no scopes the client is built but never connected; the failure is posted and
            // arrives after connect returns.
            handler.post(new ConnectionFailedRunnable(this));
        }
    }
    
}
