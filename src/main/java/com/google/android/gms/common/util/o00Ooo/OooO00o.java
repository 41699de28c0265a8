/*
 * Creates threads through Executors.defaultThreadFactory(). Each Runnable is wrapped in OooO0O0,
 * which sets the Process thread priority to 0 before running, and each new thread is renamed to
 * the name given at construction.
 */
package com.google.android.gms.common.util.o00Ooo;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

// Thread factory that gives every thread the same name.
public class OooO00o implements ThreadFactory {
    private final String O000000o;
    private final int O00000o;
    private final ThreadFactory O00000Oo = Executors.defaultThreadFactory();

    public OooO00o(String str) {
        this(str, 0);
    }

    private OooO00o(String str, int i) {
        // A null name fails here through Preconditions.checkNotNull, at construction rather than
        // in newThread.
        this.O000000o = Preconditions.checkNotNull(str, "Name must not be null");
        this.O00000o = i;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Runnable priorityRunnable = new OooO0O0(runnable, 0);
        Thread newThread = this.O00000Oo.newThread(priorityRunnable);
        // Overrides the numbered name the default factory assigned.
        newThread.setName(this.O000000o);
        return newThread;
    }
}
