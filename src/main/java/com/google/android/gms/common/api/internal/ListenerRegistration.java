package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

/**
 * @param <A> the concrete type of the API client
 * @param <L> the type of listener.
 */
public abstract class ListenerRegistration<A extends Api.AnyClient, L> {
}
