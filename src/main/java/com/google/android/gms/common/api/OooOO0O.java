/*
 * Pending result of type R: a caller either gets it within a timeout or registers a callback that
 * receives a Status.
 */
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public abstract class OooOO0O<R extends OooOo00> {
    public abstract R O00000o(long timeout, TimeUnit unit);

    public abstract void O00000o0(OooO00o callback);

    public interface OooO00o {
        void O00000Oo(Status status);
    }
}
