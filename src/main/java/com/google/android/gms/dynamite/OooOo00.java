package com.google.android.gms.dynamite;

import android.os.IInterface;
import android.os.RemoteException;

import ipc.RemoteObject;

/**
 * Method order here does not set transaction codes. OooOOOO maps these methods to codes 2 through
 * 6.
 */
public interface OooOo00 extends IInterface {
    RemoteObject O000000o(RemoteObject remoteObject, String str, int i) throws RemoteException;

    int O00000Oo() throws RemoteException;

    int O00000o(RemoteObject remoteObject, String str, boolean z) throws RemoteException;

    RemoteObject O00000o(RemoteObject remoteObject, String str, int i) throws RemoteException;

    int O00000oO(RemoteObject remoteObject, String str, boolean z) throws RemoteException;
}
