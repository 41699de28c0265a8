package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;

public class OooO00o extends OooOo.OooO00o {
    // Reads the account with the caller's identity cleared; returns null on remote failure.
    public static Account O00000o(OooOo accessor) {
        if (accessor != null) {
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return accessor.O00000o0();
            } catch (RemoteException e) {} finally {
                // Restored in finally, so the identity is put back on return or on any exception.
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
        return null;
    }
}
