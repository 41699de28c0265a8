/*
 * Thin public wrapper that holds the delegate passed to its constructor and forwards each call to
 * it unchanged: an event type, name and Bundle; a component, property and value; or a boolean.
 */
package com.google.android.gms.measurement.OooO00o;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.measurement.o00000;

public class OooO00o {
    private final o00000 O00000o;

    public OooO00o(o00000 delegate) {
        this.O00000o = delegate;
    }

    public void O000000o(@RecentlyNonNull String eventType, @RecentlyNonNull String event, @RecentlyNonNull Bundle eventParameters) {
        this.O00000o.O000000o(eventType, event, eventParameters);
    }

    public void O00000o(@RecentlyNonNull String component, @RecentlyNonNull String property, @RecentlyNonNull Object data) {
        // The fourth argument is fixed at true here, so callers of this method cannot choose it.
        this.O00000o.O000000o(component, property, data, true);
    }

    public final void O00000o(boolean enabled) {
        this.O00000o.O00000o(enabled);
    }
}
