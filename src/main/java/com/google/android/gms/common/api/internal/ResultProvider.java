/*
 * Public interface declaring no methods; it serves only as a type.
 */
package com.google.android.gms.common.api.internal;

public interface ResultProvider {
}
