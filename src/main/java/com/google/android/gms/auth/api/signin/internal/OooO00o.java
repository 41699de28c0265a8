/*
 * Builds a hash code step by step from a chain of calls, multiplying the running value by 31
 * before adding each new element.
 */
package com.google.android.gms.auth.api.signin.internal;

public class OooO00o {
   private static int O00000Oo = 31;
   private int O00000o0 = 1;

   public int O00000Oo() {
      return this.O00000o0;
   }

   public OooO00o O00000Oo(Object object) {

      // A null object adds 0; for example, starting from 1, null gives 31, and then O00000oO(true)
      // gives 31*31+1 = 962.
      O00000o0 = O00000Oo * O00000o0 + (object == null ? 0 : object.hashCode());
      return this;
   }

   public final OooO00o O00000oO(boolean value) {
      O00000o0 = O00000Oo * O00000o0 + (value ? 1 : 0);
      return this;
   }
}
