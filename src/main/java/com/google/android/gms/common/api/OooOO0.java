/*
 * Deprecated base for an API connection. Its instance methods throw UnsupportedOperationException
 * until a subclass overrides them, and it keeps a static registry of instances.
 */
package com.google.android.gms.common.api;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public abstract class OooOO0 {
    /**
     * Weakly keyed, so an instance leaves the set once nothing else references it; the set has no
     * synchronization of its own.
     */
    private static final Set<OooOO0> O00000oO = Collections.newSetFromMap(new WeakHashMap());

    @Deprecated
    public interface OooO00o extends com.google.android.gms.common.api.internal.OooO {
    }

    @Deprecated
    public interface OooO0O0 extends com.google.android.gms.common.api.internal.OooOOOO {
    }

    public static Set<OooOO0> O00000o() {
        Set<OooOO0> set = O00000oO;
        synchronized (set) {
        }
        // Returns the live shared set, not a copy.
        return set;
    }

    public Looper O00000Oo() {
        throw new UnsupportedOperationException();
    }

    public <A extends com.google.android.gms.common.api.OooO00o.OooO0O0, T extends com.google.android.gms.common.api.internal.OooO0o<? extends OooOo00, A>> T O00000Oo(T call) {
        throw new UnsupportedOperationException();
    }

    public void O00000oO() {
        throw new UnsupportedOperationException();
    }

    public boolean O00000o(com.google.android.gms.common.api.internal.OooOo listener) {
        throw new UnsupportedOperationException();
    }
}
