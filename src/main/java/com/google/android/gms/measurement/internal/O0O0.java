/*
 * Timer callback owned by O0OO00. When it fires, it records engagement through O0OO00.O00000Oo
 * with both flags false and the current clock reading, then passes that same kind of clock reading
 * to another component.
 */
package com.google.android.gms.measurement.internal;

final class O0O0 extends OooOo {
    final O0OO00 O00000o0;

    O0O0(O0OO00 engagementTracker, oO0OOo0o appMeasurementService) {
        super(appMeasurementService);
        this.O00000o0 = engagementTracker;
    }

    @Override
    public final void O00000Oo() {
        O0OO00 tracker = this.O00000o0;
        tracker.O00000o.s_();
        tracker.O00000Oo(false, false, tracker.O00000o.O0000oOo.n_().O00000o0());
        tracker.O00000o.O0000oOo.O0000O0o().O000000o(tracker.O00000o.O0000oOo.n_().O00000o0());
    }
}
