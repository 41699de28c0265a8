/*
 * Declares a binder interface with two remote calls, returning an IObjectWrapper and an int.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface o000 extends IInterface {

  IObjectWrapper O000000o() throws RemoteException;

  int O00000o() throws RemoteException;
}
