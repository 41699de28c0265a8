package com.google.android.gms.common.api;

public class OooOOOO extends OooO0O0 {
    /**
     * Adds nothing to OooO0O0 and passes the status straight through.
     */
    public OooOOOO(Status status) {
        super(status);
    }
}
