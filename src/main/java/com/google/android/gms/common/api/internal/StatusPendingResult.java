/*
 * Raw pending result whose failure value is the failing Status itself, so a failed call yields
 * that status as its result.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result2;
import com.google.android.gms.common.api.Status;

/**
 * A PendingResult whose failed result is the status itself.
 */
public class StatusPendingResult extends BasePendingResult {

    public StatusPendingResult(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    protected Result2 createFailedResult(Status status) {
        // Returns the given status unchanged, which relies on Status being a Result2.
        return status;
    }

}
