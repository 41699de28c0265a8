/*
 * Measures engagement time between events and reports it as "_et" in an "_e" event. O00000o0 holds
 * the time of the last recorded event, and O00000oO holds the start of the interval counted when
 * hasDuration is false. The O0O0 timer created here calls back into O00000Oo(boolean, boolean,
 * long). Each successful recording hands the timer 3600000 ms, one hour, after calling its
 * O00000o.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.z0;

final class O0OO00 {
    protected long O00000oO;
    final a O00000o;
    private final OooOo O000000o;
    protected long O00000o0;

    public O0OO00(a owner) {
        this.O00000o = owner;
        o0OOOO00 context = owner.O0000oOo;
        this.O000000o = new O0O0(this, context);
        this.O00000oO = this.O00000o0 = owner.O0000oOo.n_().O00000o0();
    }

    final void O000000o(long timestamp) {
        this.O000000o.O00000o();
    }

    final void O00000Oo(long timestamp) {
        this.O00000o.s_();
        this.O000000o.O00000o();
        this.O00000o0 = timestamp;
        this.O00000oO = timestamp;
    }

    public final boolean O00000Oo(boolean secondaryEvent, boolean hasDuration, long timestamp) {
        this.O00000o.s_();
        this.O00000o.O0000OoO();
        z0.O00000o0();
        if (this.O00000o.O0000oOo.O0000oO0().O00000Oo(null, o0OoOoOo.O000o)) {
            if (this.O00000o.O0000oOo.O0000Oo0()) {
                this.O00000o.O0000oOo.O0000o0o().O0000o00.O000000o(this.O00000o.O0000oOo.n_().O000000o());
            }
        } else {
            this.O00000o.O0000oOo.O0000o0o().O0000o00.O000000o(this.O00000o.O0000oOo.n_().O000000o());
        }
        // Short-exposure check: with O00000o0 at 5000 and timestamp 5600 the difference is 600. A
        // non-secondary call then logs and returns false without changing either timestamp or the
        // timer.
        long timeDiff = timestamp - this.O00000o0;
        if (!secondaryEvent && timeDiff < 1000) {
            this.O00000o.O0000oOo.m_().O0000o0O().O000000o("Screen exposed for less than 1000 ms. Event not sent. time", Long.valueOf(timeDiff));
            return false;
        }
        long engagementTime;
        // Without a duration, the interval runs from O00000oO, which then moves forward to now.
        // With one, the time since the last recorded event is used and O00000oO stays put.
        if (!hasDuration) {
            engagementTime = timestamp - this.O00000oO;
            this.O00000oO = timestamp;
        } else {
            engagementTime = timeDiff;
        }
        this.O00000o.O0000oOo.m_().O0000o0O().O000000o("Recording user engagement, ms", Long.valueOf(engagementTime));
        Bundle engagementBundle = new Bundle();
        engagementBundle.putLong("_et", engagementTime);
        boolean screenReportingEnabled = this.O00000o.O0000oOo.O0000oO0().O0000OOo();
        oOo00o00.O000000o(this.O00000o.O0000oOo.O000O0oO().O00000oO(!screenReportingEnabled), engagementBundle, true);
        // With flag O000o0O off, a duration call sends "_e" marked "_fr" = 1. With it on, a
        // duration call sends no event but still updates O00000o0 and re-arms the timer below.
        if (!this.O00000o.O0000oOo.O0000oO0().O00000Oo(null, o0OoOoOo.O000o0O) && hasDuration) {
            engagementBundle.putLong("_fr", 1);
        }
        if (!this.O00000o.O0000oOo.O0000oO0().O00000Oo(null, o0OoOoOo.O000o0O) || !hasDuration) {
            this.O00000o.O0000oOo.O0000oOo().O00000o0("auto", "_e", engagementBundle);
        }
        this.O00000o0 = timestamp;
        this.O000000o.O00000o();
        this.O000000o.O00000Oo(3600000);
        return true;
    }

    /**
     * Zeroing both timestamps means the next call's timeDiff counts from 0.
     */
    final void O00000oO() {
        this.O000000o.O00000o();
        this.O00000o0 = 0;
        this.O00000oO = 0;
    }
}
