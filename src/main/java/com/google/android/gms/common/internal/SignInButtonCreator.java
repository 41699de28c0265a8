/*
 * Builds a sign-in button View through a remote creator. createSignInButton uses the single
 * INSTANCE, which wraps the context and obtains the remote creator instance as an
 * ISignInButtonCreator. It then asks that creator for a button from a SignInButtonConfig and
 * unwraps the result as a View. getRemoteCreator turns a binder into that interface via
 * asInterface.
 */
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;

import app.IObjectWrapper;
import app.ObjectWrapper;
import app.RemoteCreator;

public final class SignInButtonCreator
        extends RemoteCreator
{
    private static final SignInButtonCreator INSTANCE;

    static {
        INSTANCE = new SignInButtonCreator();
    }

    private SignInButtonCreator() {
        super("com.google.android.gms.common.ui.SignInButtonCreatorImpl");
    }

    private final View buildSignInButton(final Context context, final int size, final int color) throws RemoteCreatorException {
        try {
            final SignInButtonConfig signInButtonConfig = new SignInButtonConfig(size, color, null);
            final IObjectWrapper wrap = ObjectWrapper.wrap(context);
            return (View) ObjectWrapper.unwrap(((ISignInButtonCreator) getRemoteCreatorInstance(context)).newSignInButtonFromConfig(wrap, signInButtonConfig));
        }
        catch (Exception cause) {
            // Any exception, including a failed cast, becomes a RemoteCreatorException. For
            // example, size 1 and color 0 give the message "Could not get button with size 1 and
            // color 0".
            final StringBuilder sb = new StringBuilder(64);
            sb.append("Could not get button with size ");
            sb.append(size);
            sb.append(" and color ");
            sb.append(color);
            throw new RemoteCreatorException(sb.toString(), (Throwable) cause);
        }
    }

    public static View createSignInButton(final Context context, final int size, final int color) throws RemoteCreatorException {
        return SignInButtonCreator.INSTANCE.buildSignInButton(context, size, color);
    }

    public final ISignInButtonCreator asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
        // A binder in the same process can return a ready ISignInButtonCreator. Any other binder,
        // or a local object of another type, is wrapped in o000000.
        if (queryLocalInterface instanceof com.google.android.gms.common.internal.ISignInButtonCreator) {
            return (com.google.android.gms.common.internal.ISignInButtonCreator) queryLocalInterface;
        }
        return new o000000(binder);
    }

    @Override
    public final Object getRemoteCreator(final IBinder binder) {
        return this.asInterface(binder);
    }
}
