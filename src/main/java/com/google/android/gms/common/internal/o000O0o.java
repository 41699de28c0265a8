/*
 * Binder interface with one remote call that takes a zzj and an ObjectWrapper and returns a
 * boolean.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzj;

import app.ObjectWrapper;

public interface o000O0o extends IInterface {
    boolean O00000Oo(zzj certificateInfo, ObjectWrapper objectWrapper) throws RemoteException;
}
