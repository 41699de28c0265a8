/*
 * Receives a finished result of type R through one callback method.
 */
package com.google.android.gms.common.api;

public interface OooOo<R extends OooOo00> {
    void O00000oO(R result);
}
