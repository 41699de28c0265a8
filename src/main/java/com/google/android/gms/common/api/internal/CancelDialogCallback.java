/*
 * Abstract lifecycle callback bound to a LifecycleFragment that also listens for dialog
 * cancellation; subclasses must supply onCancel.
 */
package com.google.android.gms.common.api.internal;

import android.content.DialogInterface;

public abstract class CancelDialogCallback 
extends LifecycleCallback 
implements DialogInterface.OnCancelListener {
	protected CancelDialogCallback(LifecycleFragment fragment) {
		super(fragment);
	}
	
}
