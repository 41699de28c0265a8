/*
 * Schedules and cancels a delayed oo00 task on the owner's handler O00000o0. O00000Oo builds the
 * task from the current clock reading and the given timeout and posts it 2000 ms later. O000000o
 * removes any pending task and, when flag O000oOOO is on, sets a stored boolean to false.
 */
package com.google.android.gms.measurement.internal;

final class O0000000 {
    private oo00 O00000o;
    final a O00000oO;

    final void O000000o() {
        this.O00000oO.s_();
        // The task is null until O00000Oo has run once, so cancelling before any scheduling skips
        // removeCallbacks.
        if (!(this.O00000o == null)) {
            this.O00000oO.O00000o0.removeCallbacks(this.O00000o);
        }
        if (this.O00000oO.O0000oOo.O0000oO0().O00000Oo(null, o0OoOoOo.O000oOOO)) {
            this.O00000oO.O0000oOo.O0000o0o().O0000o0o.O00000oO(false);
        }
    }

    final void O00000Oo(long timeoutMs) {
        com.google.android.gms.common.util.OooO clock = this.O00000oO.O0000oOo.n_();
        this.O00000o = new oo00(this, clock.O000000o(), timeoutMs);
        this.O00000oO.O00000o0.postDelayed(this.O00000o, 2000);
    }

    O0000000(a owner) {
        this.O00000oO = owner;
    }
}
