package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.DelegatingGmsClient;
import com.google.android.gms.common.internal.Preconditions2;

/**
 * A PendingResult which is associated with a specific Api.ClientKey.
 *
 * @param <R> The result type
 * @param <A> The client's concrete type
 */
public abstract class ApiMethodImpl<R extends Result2, A extends Api.AnyClient> extends BasePendingResult<R> {

    private final Api.ClientKeyBase<A> client;

    private final Api<?> api;

    /**
     * Initializes the PendingResult with the given ApiClient.
     * 
     * @param api   the API object this is for
     * @param client the ApiClient which connects to this result
     */
    @SuppressWarnings("unchecked")
    public ApiMethodImpl(final Api<?> api, final GoogleApiClient client) {
        // The client is checked and passed to super first; the api check follows.
        super(Preconditions2.checkNotNull(client, "GoogleApiClient must not be null"));
        Preconditions2.checkNotNull(api, "Api must not be null");
        
        // Unchecked cast: the api's client key is assumed to match A.
        this.client = (Api.ClientKeyBase<A>) api.getClientKey();
        this.api = api;
    }

    /**
     * Handles a RemoteExeption that occurs on the client process when performing an operation. This
     * will set a failed status and a result.
     * 
     * @param exception a caught remote exception
     */
    private void handleRemoteException(final RemoteException exception) {
        // Status code 8 with the exception's message, the same code ApiCall.createRemoteStatus
        // uses.
        Status status = new Status(8, exception.getLocalizedMessage(), null);
        setFailedResult(status);
    }
    
    /**
     * Invokes {@link #doExecute(A)} with the given client, or with its delegate if the client
     * delegates to another one. Remote failures are reported with {@link #setFailedResult(Status)}.
     * 
     * @param anyClient a client
     * 
     * @throws DeadObjectException if the remote service is no longer available
     */
    @SuppressWarnings("unchecked")
    public final void execute(A anyClient) throws DeadObjectException {
        Api.AnyClient client2 = anyClient;
        // Only one level of delegation is unwrapped; the delegate is used as is.
        if (anyClient instanceof DelegatingGmsClient) {
            DelegatingGmsClient delegatingClient = ((DelegatingGmsClient) anyClient);
            client2 = delegatingClient.getDelegate();
        }
        
        try {
            // Implemented by subclasses from here ...
            doExecute((A) client2);
        } catch (final DeadObjectException e) {
            // DeadObjectException is thrown only when the service is no longer available. 
            // Other RemoteExceptions are treated as errors delivered to the callbacks.
            handleRemoteException(e);
            // The result is failed first, then the exception is rethrown so the caller learns the
            // service is gone. Other RemoteExceptions stop here.
            throw e;
        } catch (final RemoteException e) {
            handleRemoteException(e);
        }
    }
    
    /**
     * Runs this call on the given client.
     * 
     * @param client a client to run the call on.
     */
    protected abstract void doExecute(A client) throws RemoteException;
    
    protected void onResult(R result) {
        // Nothing by default
    }
    
    /**
     * Sets a failed result created from the given status.
     * 
     * Note that a failed status can not be success.
     * 
     * @param status the failed status
     */
    public final void setFailedResult(final Status status) {
        // Throws if the status is a success, so a failed result is never reported as successful.
        Preconditions2.checkArgument(!status.isSuccess(), "Failed result must not be success");
        
        // The result is set before the onResult hook runs, so the hook sees a completed result.
        R result = createFailedResult(status);
        setResult(result);
        onResult(result);
    }
    
}
