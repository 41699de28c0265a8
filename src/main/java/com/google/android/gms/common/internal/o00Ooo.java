/*
 * Turns a PendingResult into a Task. It creates a TaskCompletionSource and registers on the result
 * an o00000 holding the result, the source, a mapper and a shared OooO0O0 factory. The source's
 * task is returned at once, before the result arrives.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import app.Task;
import app.TaskCompletionSource;

public class o00Ooo {
    /**
     * A single factory instance is shared by every conversion.
     */
    private static final OooO0O0 O00000o = new o000000O();

    public interface OooO00o<R extends Result, T> {
        T O00000oO(R result);
    }

    public interface OooO0O0 {
        com.google.android.gms.common.api.OooO0O0 O00000o(Status status);
    }

    public static <R extends Result> Task<Void> O00000Oo(PendingResult<R> pendingResult) {
        // Uses the o00000O0 mapper to produce a Task<Void>.
        return O00000o(pendingResult, new o00000O0());
    }

    public static <R extends Result, T> Task<T> O00000o(PendingResult<R> pendingResult, OooO00o<R, T> mapper) {
        OooO0O0 factory = O00000o;
        TaskCompletionSource<T> taskCompletionSource = new TaskCompletionSource<>();
        pendingResult.O00000o0(new o00000(pendingResult, taskCompletionSource, mapper, factory));
        return taskCompletionSource.getTask();
    }
}
