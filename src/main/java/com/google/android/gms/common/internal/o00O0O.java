package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface o00O0O extends IInterface {
    /**
     * Takes an IObjectWrapper and a SignInButtonConfig and returns an IObjectWrapper. May throw
     * RemoteException.
     */
    IObjectWrapper O000000o(IObjectWrapper objectWrapper, SignInButtonConfig signInButtonConfig) throws RemoteException;
}
