/*
 * Holds one process-wide in-memory copy of the default sign-in account and options. It loads them
 * from Storage when first created and writes through to Storage on each change. Static access
 * locks on the class. Updates and clears lock on the instance, so the stored copy and the fields
 * change together.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class o0OoOo0 {
   /**
    * Created on first use by the first context passed; later contexts are ignored.
    */
   private static o0OoOo0 O00000o;
   private Storage O000000o;
   private GoogleSignInAccount O00000o0;
   private GoogleSignInOptions O00000oO;

   private o0OoOo0(Context context) {
      O000000o = Storage.getInstance(context);
      // Loaded once here, so later changes to Storage made by other code are not reflected in
      // these fields.
      O00000o0 = O000000o.getSavedDefaultGoogleSignInAccount();
      O00000oO = O000000o.getSavedDefaultGoogleSignInOptions();
   }

   public static o0OoOo0 O00000o0(Context context) {

      o0OoOo0 cache;
      synchronized(o0OoOo0.class) {
         // The application context is passed, so the singleton does not keep the caller's context.
         cache = O00000oO(context.getApplicationContext());
      }

      return cache;
   }

   private static o0OoOo0 O00000oO(Context context) {
      o0OoOo0 cache;
      synchronized(o0OoOo0.class) {
         cache = O00000o;
         if(cache == null) {
            O00000o = new o0OoOo0(context);
            cache = O00000o;
         }
      }

      return cache;
   }

   public final void O00000o(GoogleSignInOptions googleSignInOptions, GoogleSignInAccount googleSignInAccount) {
      synchronized(this){
         // Storage is written first, and the fields change only if that call returns without
         // throwing.
         O000000o.saveDefaultGoogleSignInAccount(googleSignInAccount, googleSignInOptions);
         O00000o0 = googleSignInAccount;
         O00000oO = googleSignInOptions;
      }
   }

   public final void O00000oO() {
      synchronized(this){
         // Clears Storage and then the cached fields while holding the same lock.
         O000000o.clear();
         O00000o0 = null;
         O00000oO = null;
      }
   }
}
