/*
 * Marker for the local auth service interface that createServiceInterface returns as is.
 */
package com.google.android.gms.internal.auth;

import android.os.IInterface;

public interface OooOO0O extends IInterface {
}
