/*
 * Any result type that can report its Status.
 */
package com.google.android.gms.common.api;

public interface OooOo00 {
    Status O00000Oo();
}
