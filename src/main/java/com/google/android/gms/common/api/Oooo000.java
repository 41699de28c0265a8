/*
 * Empty abstract base, generic over a result type R.
 */
package com.google.android.gms.common.api;

public abstract class Oooo000<R extends OooOo00> {
}
