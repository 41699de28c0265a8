/*
 * Declares a binder interface that adds no methods to IInterface.
 */
package com.google.android.gms.common.internal;

import android.os.IInterface;

public interface Oooo000 extends IInterface {
}
