/*
 * Binder interface that OooOo implements. Both calls take a string and an int between two object
 * wrappers and return an IObjectWrapper.
 */
package com.google.android.gms.dynamite;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface Oooo000 extends IInterface {
    IObjectWrapper O00000o(IObjectWrapper remoteObject, String str, int i, IObjectWrapper remoteObject2) throws RemoteException;

    IObjectWrapper O00000oO(IObjectWrapper remoteObject, String str, int i, IObjectWrapper remoteObject2) throws RemoteException;
}
