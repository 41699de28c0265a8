/*
 * Tracks outstanding pending results and task completion sources so they can be failed when a
 * connection goes away. ApiMethodCall.processResult registers results through addPending with a
 * success flag. cancelAll fails every tracked entry with the lost-connection status, while
 * cancelNonRetryable fails only entries flagged true, using the cancelled status. Both maps hold
 * their keys weakly, so an entry disappears once nothing else references it.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Result2;
import com.google.android.gms.common.api.Status;

import app.security.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingResultTracker {
    
    /**
     * Weak keys let unreferenced results drop out; the synchronized wrapper guards single
     * operations, but iterating requires locking the map itself.
     */
    final Map<BasePendingResult<?>, Boolean> pendingResults = Collections.synchronizedMap(new WeakHashMap<BasePendingResult<?>, Boolean>());
    private final Map<TaskCompletionSource<?>, Boolean> pendingCallbacks = Collections.synchronizedMap(new WeakHashMap<TaskCompletionSource<?>, Boolean>());
    
    /**
     * Both maps are copied under their own locks and then failed outside those locks, so code run
     * by a failure may change the maps while the loop continues over the copy.
     */
    private final void cancelPending(boolean forceCancel, Status status) {
        Map<BasePendingResult<?>, Boolean> pendingResultCopies;
        
        synchronized (this.pendingResults) {
            pendingResultCopies = new HashMap<BasePendingResult<?>, Boolean>(this.pendingResults);
        }
        
        Map<TaskCompletionSource<?>, Boolean> pendingCallbackCopies;
        synchronized (this.pendingCallbacks) {
            pendingCallbackCopies = new HashMap<TaskCompletionSource<?>, Boolean>(
                    this.pendingCallbacks);
        }
        
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : pendingResultCopies.entrySet()) {
            // With forceCancel every entry is failed; otherwise only entries recorded as true are,
            // e.g. addPending(r, true) is failed by cancelNonRetryable while addPending(r, false)
            // is left alone.
            if ((forceCancel == true) || (entry.getValue() == true)) {
                entry.getKey().forceFailureUnlessReady(status);
            }
        }
        
        for (Map.Entry<TaskCompletionSource<?>, Boolean> entry2 : pendingCallbackCopies.entrySet()) {
            if ((forceCancel == true) || (entry2.getValue() == true)) {
                // Task sources are failed with an ApiException carrying the same status as the
                // pending results.
                entry2.getKey().trySetException(new ApiException(status));
            }
        }
    }
    
    /**
     * Cancels all pending API calls.
     */
    public final void cancelAll() {
        cancelPending(true, CommonStatuses.connectionLostStatus);
    }
    
    final boolean hasPending() {
        // True while either map still holds an entry, including entries not yet collected.
        return (this.pendingResults.isEmpty() == false || this.pendingCallbacks.isEmpty() == false);
    }
    
    /**
     * Records that a result was added as a result of a client's action.
     * @param result  the resulting {@link BasePendingResult}
     * @param success true if the client was successful
     */
    final void addPending(BasePendingResult<? extends Result2> result, boolean success) {
        // The put comes first so the entry already exists when the callback is attached.
        this.pendingResults.put(result, Boolean.valueOf(success));
        result.setResultCallback(new PendingResultRemover(this, result));
    }
    
    /**
     * Cancels the pending API calls that were recorded as successful.
     */
    public final void cancelNonRetryable() {
        // Uses GoogleApiManager.cancelledStatus rather than the lost-connection status.
        cancelPending(false, GoogleApiManager.cancelledStatus);
    }
    
}
