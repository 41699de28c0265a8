/*
 * Singleton OooO0o provider that returns null for every package and flag, so OooO's typed lookups
 * fall back to flag defaults.
 */
package com.google.android.gms.measurement.internal;

final class OooO0OO implements OooO0o {
    static final OooO0o O00000oO = new OooO0OO();

    private OooO0OO() {
    }

    @Override
    public final String O00000oO(String packageName, String flagName) {
        return null;
    }
}
