/*
 * Holds shared Status constants, which are built once when the class is initialized.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

/**
 * Commonly used status objects.
 */
public final class CommonStatuses {
    
    public static final Status connectionLostStatus;
    private static final BasePendingResult<?>[] emptyPendingResults = new BasePendingResult[0];
    
    static {
        // Status code 8 with a lost-connection message; PendingResultTracker.cancelAll fails every
        // pending call with it.
        connectionLostStatus = new Status(
                8,
                "The connection to Google Play services was lost");
    }

}
