/*
 * Converts a failed Status into an exception. A status with a resolution yields the OooOOOO
 * subtype; any other yields a plain ApiException.
 */
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Status;

public class OooO0O0 {
    public static com.google.android.gms.common.api.ApiException O000000o(Status status) {
        if (status.hasResolution()) {
            return new com.google.android.gms.common.api.OooOOOO(status);
        }
        return new com.google.android.gms.common.api.ApiException(status);
    }
}
