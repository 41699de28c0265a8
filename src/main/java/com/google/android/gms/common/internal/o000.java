package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import support.RemoteObject;

/**
 * Both calls cross a binder and can throw RemoteException.
 */
public interface o000 extends IInterface {

  RemoteObject O000000o() throws RemoteException;

  int O00000o() throws RemoteException;
}
