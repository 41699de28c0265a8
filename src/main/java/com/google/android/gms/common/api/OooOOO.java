/*
 * Callback contract with a single no-argument method.
 */
package com.google.android.gms.common.api;

public interface OooOOO {
    void O00000Oo();
}
