/*
 * Final type combining StatusExceptionMapper with ResultListener; it adds no members, so all
 * behavior comes from those supertypes.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Result2;
import com.google.android.gms.common.api.ResultListener;
import com.google.android.gms.common.api.StatusExceptionMapper;

public final class PendingApiResult<R extends Result2> 
		extends StatusExceptionMapper<R>
		implements ResultListener<R> {
	
}
