package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;

import app.security.SimpleArrayMap;
import app.security.TaskCompletionSource;

import java.util.Map;
import java.util.Set;

/**
 * A class which aggregates API results and can eventually be converted
 * into a Task to deliver an aggregated result object or exception.
 *
 */
public final class ApiResultAggregator {
    private SimpleArrayMap<ApiKey<?>, ConnectionResult> connectionResults;
    private SimpleArrayMap<ApiKey<?>, String> results;
    private TaskCompletionSource<Map<ApiKey<?>, String>> callback;
    private boolean hasError;
    /**
     * Counts down once per recorded result; the task completes when it reaches zero.
     */
    private int remaining;
    
    public ApiResultAggregator() {
    }

    /**
     * Returns the keys of all results this object is awaiting results for.
     */
    public final Set<ApiKey<?>> getApiKeys() {
        return connectionResults.keySet();
    }

    /**
     * Records the result of an API, along with its client's status.
     * @param key The key of the API.
     * @param connectionResult The result associated with it owned by an API client.
     * @param clientId The client ID associated with the API client.
     */
    public final void recordResult(ApiKey<?> key, ConnectionResult connectionResult, String clientId) {
        this.connectionResults.put(key, connectionResult);
        this.results.put(key, clientId);
        // Every call decrements, even when a key is recorded twice and its map entry is only
        // overwritten.
        this.remaining--;
        
        if (connectionResult.isSuccess() == false) {
            this.hasError = true;
        }
        
        // Only the exact zero completes the task; extra calls push the count negative and complete
        // nothing.
        if (this.remaining == 0) {
            if (this.hasError) {
                // The exception carries every recorded connection result, the successful ones
                // included.
                AvailabilityException exception = new AvailabilityException(this.connectionResults);
                this.callback.setException(exception);
            } else {
                this.callback.setResult(this.results);
            }
        }
    }
    
}
