/*
 * Serves the revocation binder calls. Each call first checks the calling UID and throws
 * SecurityException unless the check accepts it. One call clears the in-memory sign-in cache. The
 * other call loads the stored default account and, through a sign-in client built from the
 * matching options, calls O000000o when an account exists and O00000Oo otherwise.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class o00oO0o extends o00Oo0 {
   private final Context O00000o0;

   public o00oO0o(Context context) {
      this.O00000o0 = context;
   }

   // Only Google Play services may call this service.
   private final void O00000Oo() {
      if(!com.google.android.gms.common.util.o00O0O.O000000o(this.O00000o0, Binder.getCallingUid())) {
         int callingUid = Binder.getCallingUid();
         // 52 is only a starting capacity; the builder grows if the message is longer.
         StringBuilder builder = new StringBuilder(52);
         builder.append("Calling UID ").append(callingUid).append(" is not Google Play services.");
         throw new SecurityException(builder.toString());
      }
   }

   @Override
   public final void O00000o0() {
      this.O00000Oo();
      o0OoOo0.O00000o0(this.O00000o0).O00000oO();
   }

   @Override
   public final void O00000oO() {
      this.O00000Oo();
      OooO0O0 store = OooO0O0.O00000Oo(this.O00000o0);
      GoogleSignInAccount account = store.O00000Oo();
      // Options used when no default account is stored.
      GoogleSignInOptions options = GoogleSignInOptions.O00000oo;
      if(account != null) {
         // Only with a stored account are that account's saved options used instead.
         options = store.O00000oO();
      }

      com.google.android.gms.auth.api.signin.OooO0OO client = com.google.android.gms.auth.api.signin.OooO00o.O00000Oo(this.O00000o0, options);
      if(account != null) {
         client.O000000o();
      } else {
         client.O00000Oo();
      }

   }
}
