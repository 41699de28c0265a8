package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.ObjectWrapper;

public interface o00O0O extends IInterface {
    /**
     * Takes an ObjectWrapper and a SignInButtonConfig and returns an ObjectWrapper. May throw
     * RemoteException.
     */
    ObjectWrapper O000000o(ObjectWrapper objectWrapper, SignInButtonConfig signInButtonConfig) throws RemoteException;
}
