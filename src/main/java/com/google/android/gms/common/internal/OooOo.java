/*
 * Defines a binder interface under the IAccountAccessor descriptor whose one call returns an
 * Account, with a stub side and a proxy that forwards the call across processes.
 */
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import support.BaseProxy;
import support.BaseStub;
import support.ParcelHelper;

public interface OooOo extends IInterface {

  abstract class OooO00o extends BaseStub implements OooOo {

    /**
     * Returns null for a null binder; if the binder's local interface already implements this type
     * it is used directly, otherwise the binder is wrapped in a proxy.
     */
    public static OooOo O00000o0(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
      if (queryLocalInterface instanceof OooOo) {
        return (OooOo) queryLocalInterface;
      }
      return new OooO00o_2(binder);
    }

    protected OooO00o() {
      super(null);
    }

    public static final class OooO00o_2 extends BaseProxy implements OooOo {
      OooO00o_2(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.IAccountAccessor");
      }

      @Override
      public final Account O00000o0() throws RemoteException {
        // Sends transaction code 2 carrying only the interface token, reads the Account parcelable
        // from the reply, and recycles the reply before returning.
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(2, data);
        Account account = ParcelHelper.readParcelable(reply, Account.CREATOR);
        reply.recycle();
        return account;
      }
    }
  }

  Account O00000o0() throws RemoteException;
}
