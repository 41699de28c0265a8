/*
 * Binder interface that OooOOOO implements. Two calls send an object wrapper, a string and an int
 * and return an IObjectWrapper. Two send a wrapper, a string and a boolean and return an int.
 * O00000Oo takes nothing and returns an int.
 */
package com.google.android.gms.dynamite;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface OooOo00 extends IInterface {
    IObjectWrapper O000000o(IObjectWrapper remoteObject, String str, int i) throws RemoteException;

    int O00000Oo() throws RemoteException;

    int O00000o(IObjectWrapper remoteObject, String str, boolean z) throws RemoteException;

    IObjectWrapper O00000o(IObjectWrapper remoteObject, String str, int i) throws RemoteException;

    int O00000oO(IObjectWrapper remoteObject, String str, boolean z) throws RemoteException;
}
