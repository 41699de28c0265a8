/*
 * Mutable holder exposing one public ListenerRegistration field, read and written directly by
 * callers.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

/**
 * Holds a {@link ListenerRegistration}.
 */
public final class ListenerRegistrationHolder {
	
    public ListenerRegistration<Api.AnyClient, ?> registration;

}
