/*
 * Keeps the default sign-in account in a private SharedPreferences file named
 * "com.google.android.gms.signin". The key "defaultGoogleSignInAccount" holds the account id, and
 * the keys "googleSignInAccount:<id>" and "googleSignInOptions:<id>" hold that account's JSON. A
 * static lock guards creation of the single instance. An instance lock guards each read, write and
 * clear. The readers return null when the id is empty, a key is missing or the JSON does not
 * parse.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class OooO0O0 {
   private static OooO0O0 O00000o;
   /**
    * Guards only the lazy creation of the shared instance.
    */
   private static final Lock O00000Oo = new ReentrantLock();
   /**
    * Serialises each preference access through this instance.
    */
   private final Lock O00000o0 = new ReentrantLock();
   private final SharedPreferences O00000oO;

   private OooO0O0(Context context) {
      this.O00000oO = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
   }

   private final GoogleSignInAccount O000000o(String accountId) {
      if (TextUtils.isEmpty(accountId)) {
         return null;
      } else {
         // For example, the id "abc" is looked up under "googleSignInAccount:abc".
         String json = this.O00000o0(O00000Oo("googleSignInAccount", accountId));
         GoogleSignInAccount account;
         if (json != null) {
            try {
               account = GoogleSignInAccount.O00000oO(json);
               return account;
            } catch (JSONException e) {
               // A stored value that no longer parses is treated as if no account were saved.
               return null;
            }
         } else {
            return null;
         }
      }
   }

   private final GoogleSignInOptions O00000Oo(String accountId) {
      GoogleSignInOptions options;
      if (TextUtils.isEmpty(accountId)) {
         options = null;
         return options;
      } else {
         String json = this.O00000o0(O00000Oo("googleSignInOptions", accountId));
         if (json != null) {
            try {
               options = GoogleSignInOptions.O00000o0(json);
            } catch (JSONException e) {
               return null;
            }

            return options;
         } else {
            return null;
         }
      }
   }

   public static OooO0O0 O00000Oo(Context context) {
      com.google.android.gms.common.internal.oo000o.O00000oO(context);
      O00000Oo.lock();

      OooO0O0 store;
      try {
         if (O00000o == null) {
            // The instance keeps the application context, not the caller's context, because it
            // outlives the call.
            O00000o = new OooO0O0(context.getApplicationContext());
         }

         store = O00000o;
      } finally {
         O00000Oo.unlock();
      }

      return store;
   }

   // Builds a preference key of the form "prefix:id".
   private static String O00000Oo(String prefix, String id) {
      String prefixText = String.valueOf(prefix);
      String idText = String.valueOf(id);
      // The builder capacity is the exact final length; for example, "googleSignInOptions" and "7"
      // give 19+1+1 = 21 characters.
      return (new StringBuilder(prefixText.length() + 1 + idText.length())).append(prefixText).append(":").append(idText).toString();
   }

   private final String O00000o0(String key) {
      this.O00000o0.lock();

      String value;
      try {
         value = O00000oO.getString(key, null);
      } finally {
         this.O00000o0.unlock();
      }

      return value;
   }

   private final void O00000oO(String key, String value) {
      this.O00000o0.lock();

      try {
         // apply() changes the in-memory preferences at once and writes them to disk in the
         // background, so no disk error reaches this method.
         this.O00000oO.edit().putString(key, value).apply();
      } finally {
         this.O00000o0.unlock();
      }

   }

   public String O000000o() {
      // This class only reads this key; nothing shown here writes it.
      return this.O00000o0("refreshToken");
   }

   public GoogleSignInAccount O00000Oo() {
      // Reads the default id and then the account JSON stored under that id, so the result is null
      // unless both entries exist.
      return this.O000000o(this.O00000o0("defaultGoogleSignInAccount"));
   }

   public void O00000Oo(GoogleSignInAccount googleSignInAccount, GoogleSignInOptions googleSignInOptions) {
      com.google.android.gms.common.internal.oo000o.O00000oO(googleSignInAccount);
      com.google.android.gms.common.internal.oo000o.O00000oO(googleSignInOptions);
      // Records the id as the default first, then stores the account and options JSON under keys
      // derived from that same id.
      this.O00000oO("defaultGoogleSignInAccount", googleSignInAccount.O0000OOo());
      com.google.android.gms.common.internal.oo000o.O00000oO(googleSignInAccount);
      com.google.android.gms.common.internal.oo000o.O00000oO(googleSignInOptions);
      String accountId = googleSignInAccount.O0000OOo();
      this.O00000oO(O00000Oo("googleSignInAccount", accountId), googleSignInAccount.O0000Oo0());
      this.O00000oO(O00000Oo("googleSignInOptions", accountId), googleSignInOptions.O0000OOo());
   }

   public void O00000o0() {
      this.O00000o0.lock();

      try {
         // Removes every key in the file, the refresh token included.
         this.O00000oO.edit().clear().apply();
      } finally {
         this.O00000o0.unlock();
      }

   }

   public GoogleSignInOptions O00000oO() {
      // Uses the same default id as O00000Oo(), so it returns the options that were saved together
      // with that account.
      return this.O00000Oo(this.O00000o0("defaultGoogleSignInAccount"));
   }
}
