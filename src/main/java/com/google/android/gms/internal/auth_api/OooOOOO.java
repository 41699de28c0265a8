/*
 * Marker for the credentials service interface that createServiceInterface returns unwrapped.
 */
package com.google.android.gms.internal.auth_api;

import android.os.IInterface;

public interface OooOOOO extends IInterface {
}
