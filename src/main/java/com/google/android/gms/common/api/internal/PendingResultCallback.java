package com.google.android.gms.common.api.internal;

/**
 * Specialized listener for a {@link BasePendingResult}.
 */
interface PendingResultCallback {
    
    /**
     * Called with the pending result that has just completed.
     */
    public void onCompleted(BasePendingResult<?> pendingResult);

}
