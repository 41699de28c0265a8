package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

/**
 * SignInClientImpl reports through these; onSignInFailed covers connection failures, failed
 * account resolution and a missing scope set.
 */
public interface SignInCallbacks {
    
    /**
     * Called when sign-in succeeded.
     * 
     * @param accountAccessor  the IAccountAccessor of the signed-in account
     * @param agreedScopes  the set of scopes that may be used
     */
    void onSignInSuccess(IAccountAccessor accountAccessor, Set<Scope> agreedScopes);
    
    /**
     * Called when sign-in failed.
     * 
     * @param connectionResult  the ConnectionResult of the sign in
     */
    void onSignInFailed(ConnectionResult connectionResult);
}
