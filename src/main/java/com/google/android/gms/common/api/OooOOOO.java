package com.google.android.gms.common.api;

public class OooOOOO extends ApiException {
    /**
     * Adds nothing to ApiException and passes the status straight through.
     */
    public OooOOOO(Status status) {
        super(status);
    }
}
