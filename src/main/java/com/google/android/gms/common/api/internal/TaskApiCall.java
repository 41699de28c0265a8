package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.security.TaskCompletionSource;

/**
 * A call which is placed into a queue to be called when an API client is available. 
 * Updates a provided {@link TaskCompletionSource} on failure.
 */
abstract class TaskApiCall<T> extends PrioritizedApiCall {
    
    protected final TaskCompletionSource<T> completer;
    
    public TaskApiCall(int priority, TaskCompletionSource<T> completer) {
        super(priority);
        this.completer = completer;
    }
    
    @Override
    public void failWithStatus(Status status) {
        // The status is wrapped in an ApiException, since the completer takes an exception.
        this.completer.trySetException(new ApiException(status));
    }
    
    @Override
    public void failWithException(RuntimeException exception) {
        this.completer.trySetException(exception);
    }
    
    /**
     * Executes the call.
     * @param client  the client to use
     */
    @Override
    public final void execute(GoogleApiManager.ClientConnection<?> client) throws DeadObjectException {
        try {
            // Never runs; lets the remote exceptions below be caught.
            if (false) {
                throw (DeadObjectException) null;
            }
            doExecute(client);
        } catch (DeadObjectException e) {
            failWithStatus(ApiCall.createRemoteStatus(e));
            // The completer is failed first, then the exception reaches the caller.
            throw e;
        } catch (RemoteException e) {
            failWithStatus(ApiCall.createRemoteStatus(e));
        } catch (RuntimeException e) {
            // Other runtime failures reach the completer unchanged.
            failWithException(e);
        }
    }

    /**
     * Executes the call.
     * @param client  the client to use
     */
    protected abstract void doExecute(GoogleApiManager.ClientConnection<?> client);

}
