/*
 * Declares a binder callback interface with three methods, and a stub that unmarshals each
 * incoming transaction and routes it by code to the matching method.
 */
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import support.BaseStub;
import support.ParcelHelper;

public interface Oooo0 extends IInterface {

  public abstract class OooO00o extends BaseStub implements Oooo0 {
    public OooO00o() {
      super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      // Codes 1 and 3 both read a status int and a strong binder but differ in the trailing
      // parcelable, a Bundle versus a zzc. An unknown code returns false with no reply written,
      // and only a handled code writes the no-exception marker.
      switch (code) {
        case 1:
          O00000o(data.readInt(), data.readStrongBinder(), ParcelHelper.readParcelable(data, Bundle.CREATOR));
          break;
        case 2:
          O000000o(data.readInt(), ParcelHelper.readParcelable(data, Bundle.CREATOR));
          break;
        case 3:
          O00000o(data.readInt(), data.readStrongBinder(), ParcelHelper.readParcelable(data, zzc.CREATOR));
          break;
        default:
          return false;
      }
      reply.writeNoException();
      return true;
    }
  }

  void O000000o(int statusCode, Bundle data);

  void O00000o(int statusCode, IBinder binder, Bundle bundle);

  void O00000o(int statusCode, IBinder binder, zzc info);
}
