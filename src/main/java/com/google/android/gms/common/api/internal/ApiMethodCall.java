/*
 * Adapts an ApiMethodImpl to the ApiCall contract so it can be queued with a priority and run
 * against a client connection. processResult hands the wrapped method to a PendingResultTracker.
 * Both failure paths end in the method's setFailedResult, which rejects a successful status.
 */
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result2;
import com.google.android.gms.common.api.Status;

/**
 * Stores a PendingResult along with an Api.
 * @param <A> the client type for the {@link ApiMethodImpl}.
 */
public final class ApiMethodCall<A extends ApiMethodImpl<? extends Result2, Api.AnyClient>> extends ApiCall {
    
    private final A apiMethod;

    /**
     * The priority goes to ApiCall; the pending result becomes the method this call runs and
     * fails.
     */
    public ApiMethodCall(int priority, A pendingResult) {
        super(priority);
        this.apiMethod = pendingResult;
    }
    
    @Override
    public final void processResult(PendingResultTracker tracker, boolean success) {
        // The tracker records the method with its success flag, so cancelNonRetryable can later
        // fail it when the flag is true.
        tracker.addPending(this.apiMethod, success);
    }
    
    @Override
    public final void failWithStatus(Status status) {
        this.apiMethod.setFailedResult(status);
    }
    
    @Override
    public final void execute(GoogleApiManager.ClientConnection<?> client) throws DeadObjectException {
        try {
            this.apiMethod.execute(client.getEndpointPackageName());
        } catch (RuntimeException e) {
            // A runtime failure becomes a failed result instead of propagating, while a
            // DeadObjectException still escapes to the caller.
            failWithException(e);
        }
    }
    
    @Override
    public final void failWithException(RuntimeException e) {
        // The message is the exception's simple class name, a colon and its localized message,
        // e.g. "IllegalStateException: boom"; a null message shows as "null".
        StringBuilder message = new StringBuilder(e.getClass().getSimpleName());
        message.append(": ");
        message.append(e.getLocalizedMessage());
        
        Status status = new Status(10, message.toString());
        this.apiMethod.setFailedResult(status);
    }

}
