/*
 * Package-private interface with no methods; ApiHolder implements it.
 */
package com.google.android.gms.common.api.internal;

interface ExceptionMapper {
}
