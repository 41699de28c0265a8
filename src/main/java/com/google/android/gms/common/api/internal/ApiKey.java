package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.CommonObjects;

/**
 * ApiKey that's associated with an API and the options for that API.
 * When two Api's are different but their ApiOptions are the same,
 * they should have different ApiKeys.
 */
@SuppressWarnings("rawtypes")
public final class ApiKey<O extends Api.ApiOptions> {
    
    private final boolean disabled;
    private final Api<O> api;
    private final O options;
    /**
     * Computed once from api and options, so neither may change its hash while the key sits in a
     * hash-based map.
     */
    private final int hashCode;
    
    private ApiKey(Api<O> api, O options) {
        this.disabled = false;
        this.api = api;
        this.options = options;
        this.hashCode = CommonObjects.hashCodeOf(api, options);
    }

    /**
     * Creates a key for the given Api and its options.
     * @param api The Api to be used as the key
     * @param options The options to be used as the key
     */
    public static <O extends Api.ApiOptions> ApiKey<O> of(Api<O> api, O options) {
        return new ApiKey<O>(api, options);
    }

    /**
     * The name of the Api associated with this key.
     */
    public final String getApiName() {
        return this.api.getName();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ApiKey)) {
            return false;
        }

        ApiKey<?> apiKey = (ApiKey<?>) obj;

        // disabled is always false here, so equality reduces to api and options. A disabled key
        // would equal nothing except itself through the identity check above.
        return !disabled
                && !apiKey.disabled
                && CommonObjects.equal(api, apiKey.api)
                && CommonObjects.equal(options, apiKey.options);
    }

    @Override
    public final int hashCode() {
        return hashCode;
    }

}
