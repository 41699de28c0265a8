/*
 * Binds to the sign-in service and sends it a sign-in request built from the ClientSettings it was
 * given. The public constructor derives the extra-argument Bundle from those settings through
 * O00000Oo and keeps it; O0000o later adds the real client package name to that same Bundle before
 * returning it. requestSignIn picks the account to resolve, wraps it with the session id captured
 * at construction, and sends it through the interface that createServiceInterface produces. If
 * that remote call fails, requestSignIn reports the failure through the caller's callbacks instead
 * of throwing.
 */
package com.google.android.gms.signin.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ResolveAccountRequest;

import app.security.SignInApiClient;
import app.security.SignInSettings;

// Client that binds to the sign-in service and forwards sign-in requests to it.
public class OooO00o extends GmsClient implements SignInApiClient {
    /**
     * Set to true by the private constructor whatever signInRequired was, and returned unchanged
     * by O0000Ooo.
     */
    private final boolean O00000oo;
    private final ClientSettings O0000O0o;
    /**
     * One Bundle shared by every O0000o call: O0000o writes into it in place and returns this same
     * instance, so any key it adds stays for later calls.
     */
    private final Bundle O00000o0;
    /**
     * Session id read once from the settings at construction; requestSignIn puts it into every
     * ResolveAccountRequest it builds.
     */
    private Integer O0000Oo;

    private OooO00o(Context context, Looper looper, boolean signInRequired, ClientSettings clientSettings,
                    Bundle extraArgs, GoogleApiClient.ConnectionCallbacks callbacks,
                    GoogleApiClient.OnConnectionFailedListener failedListener) {
        super(context, looper, 44, clientSettings, callbacks, failedListener);
        // The signInRequired parameter is not read; this field is always true.
        this.O00000oo = true;
        this.O0000O0o = clientSettings;
        this.O00000o0 = extraArgs;
        this.O0000Oo = clientSettings.O00000oo();
    }

    // Builds the extra arguments sent along with the service request.
    public static Bundle O00000Oo(ClientSettings clientSettings) {
        // Starts from the settings' options; when they are null, only the account and possibly the
        // session id are written.
        SignInSettings options = clientSettings.O0000Oo();
        Integer sessionId = clientSettings.O00000oo();
        Bundle args = new Bundle();
        args.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", clientSettings.O00000o0());
        // The session id is written only when present, because putInt takes a primitive and
        // unboxing a null Integer would throw.
        if (sessionId != null) {
            args.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", sessionId);
        }
        if (options != null) {
            args.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", options.isOfflineAccessRequested());
            args.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", options.isIdTokenRequested());
            args.putString("com.google.android.gms.signin.internal.serverClientId", options.getServerClientId());
            // Unlike the surrounding flags, this one does not come from the options; it is always
            // true when options exist.
            args.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
            args.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", options.isForceCodeForRefreshToken());
            args.putString("com.google.android.gms.signin.internal.hostedDomain", options.getHostedDomain());
            args.putString("com.google.android.gms.signin.internal.logSessionId", options.getLogSessionId());
            args.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", options.isWaitForAccessTokenRefresh());
            // Both version values are boxed and may be null, so each is checked before putLong
            // unboxes it.
            if (options.getAuthApiSignInModuleVersion() != null) {
                args.putLong("com.google.android.gms.signin.internal.authApiSignInModuleVersion", options.getAuthApiSignInModuleVersion());
            }
            if (options.getRealClientLibraryVersion() != null) {
                args.putLong("com.google.android.gms.signin.internal.realClientLibraryVersion", options.getRealClientLibraryVersion());
            }
        }
        return args;
    }

    public OooO00o(Context context, Looper looper, boolean signInRequired, ClientSettings clientSettings,
                   SignInSettings signInOptions, GoogleApiClient.ConnectionCallbacks callbacks,
                   GoogleApiClient.OnConnectionFailedListener failedListener) {
        // signInRequired and signInOptions are not used here; the options reach the Bundle only
        // through clientSettings.O0000Oo() inside O00000Oo.
        this(context, looper, true, clientSettings, O00000Oo(clientSettings), callbacks, failedListener);
    }

    @Override
    public String O00000o() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    public String O00000oO() {
        // Same descriptor string that createServiceInterface looks up and that the OooOO0O proxy
        // is built with.
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    public IInterface createServiceInterface(IBinder binder) {
        if (binder == null) return null;
        // When the binder lives in this process and already implements OooO, that object is used
        // directly; otherwise the binder is wrapped in the OooOO0O proxy.
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
        return iInterface instanceof OooO ? (OooO) iInterface : new OooOO0O(binder);
    }

    @Override
    public int b_() {
        return 12451000;
    }

    @Override
    public final void requestSignIn(OooO0OO callbacks) {
        // A null callback fails here, before any account lookup or remote call.
        Preconditions.checkNotNull(callbacks, "Expecting a valid ISignInCallbacks");
        try {
            Account account = this.O0000O0o.O000000o();
            // Only when the account name is the "<<default account>>" placeholder is a stored
            // GoogleSignInAccount loaded from Storage; for any other account none is sent.
            GoogleSignInAccount savedAccount = "<<default account>>".equals(account.name)
                    ? Storage.getInstance(this.O0000oO0()).O00000Oo()
                    : null;
            // Bundles the chosen account, the session id kept in O0000Oo, and the stored account,
            // which may be null.
            ResolveAccountRequest resolveReq = new ResolveAccountRequest(account, this.O0000Oo, savedAccount);
            ((OooO) this.O0000ooO()).O00000oO(
                    new zai(resolveReq), callbacks);
        } catch (RemoteException e) {
            // A failed remote call is reported through the same callbacks' zak method rather than
            // propagated; a RemoteException thrown by that report is swallowed.
            try {
                // The callback may still throw RemoteException although its interface does not declare it.
                if (false) {
                    throw (RemoteException) null;
                }
                callbacks.O000000o(new zak(8));
            } catch (RemoteException ignored) {
            }
        }
    }

    @Override
    public final void connectNoCallbacks() {
        this.O00000o0(new com.google.android.gms.common.internal.OooO0o.OooO0o_2());
    }

    @Override
    public boolean O0000Ooo() {
        // Always true, because the constructor sets O00000oo to true.
        return this.O00000oo;
    }

    @Override
    public Bundle O0000o() {
        String realClientPackage = this.O0000O0o.O0000OOo();
        // The package name is added only when this client's own package differs from the settings'
        // package, for example when acting for another app.
        if (!this.O0000oO0().getPackageName().equals(realClientPackage)) {
            this.O00000o0.putString("com.google.android.gms.signin.internal.realClientPackageName",
                    this.O0000O0o.O0000OOo());
        }
        return this.O00000o0;
    }
}
