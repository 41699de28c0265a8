package com.google.android.gms.dynamite;

import android.os.IInterface;
import android.os.RemoteException;

import ipc.RemoteObject;

/**
 * OooOo sends these methods as transaction codes 3 and 2 respectively.
 */
public interface Oooo000 extends IInterface {
    RemoteObject O00000o(RemoteObject remoteObject, String str, int i, RemoteObject remoteObject2) throws RemoteException;

    RemoteObject O00000oO(RemoteObject remoteObject, String str, int i, RemoteObject remoteObject2) throws RemoteException;
}
