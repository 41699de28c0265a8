/*
 * Source of raw per-package flag strings that OooO parses by type.
 */
package com.google.android.gms.measurement.internal;

interface OooO0o {
    String O00000oO(String packageName, String flagName);
}
