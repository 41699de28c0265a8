/*
 * Waits for a set of API clients to finish. The work method offers this object to each client,
 * counts those that accept it, and then blocks until that many permits arrive on the semaphore or
 * five seconds pass. The semaphore starts with zero permits and is the only state shared between
 * that wait and the reset hook. The reset hook drains any leftover permits and then calls the
 * inherited O0000o0O.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import app.security.oOo000o0;

public final class OooO extends oOo000o0 implements com.google.android.gms.common.api.internal.OooOo {
   /**
    * Clients to offer this object to; the set is the caller's own, not a copy.
    */
   private Set<com.google.android.gms.common.api.OooOO0> O0000oO0;
   private Semaphore O0000o0 = new Semaphore(0);

   public OooO(Context context, Set<com.google.android.gms.common.api.OooOO0> set) {
      super(context);
      this.O0000oO0 = set;
   }

   // Counts the clients that accept this listener, then waits up to five seconds for as many permits.
   private final Void O0000oo() {
      int i = 0;
      Iterator iterator = this.O0000oO0.iterator();

      while (iterator.hasNext()) {
         if (((com.google.android.gms.common.api.OooOO0) iterator.next()).O00000o(this)) {
            ++i;
         }
      }

      try {
         // The boolean result is ignored, so a timeout and a full count both end the wait the same
         // way; when no client accepts, i is 0 and the call returns at once.
         this.O0000o0.tryAcquire(i, 5L, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
         // Sets the interrupt flag again so that code further up the thread can still see the
         // interruption.
         Thread.currentThread().interrupt();
      }

      return null;
   }

   @Override
   public final Object O00000o0() {
      return this.O0000oo();
   }

   @Override
   public final void O0000o0o() {
      // Permits left over from an earlier run would otherwise count toward the next wait and end
      // it too early.
      this.O0000o0.drainPermits();
      this.O0000o0O();
   }
}
