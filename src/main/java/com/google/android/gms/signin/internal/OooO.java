package com.google.android.gms.signin.internal;

import android.os.IInterface;
import android.os.RemoteException;

// Binder interface of the sign-in service.
public interface OooO extends IInterface {
    /**
     * Sent as transaction 12 by OooOO0O, with the request written before the callbacks.
     */
    void O00000oO(zai signInRequest, OooO0OO signInCallbacks) throws RemoteException;
}
