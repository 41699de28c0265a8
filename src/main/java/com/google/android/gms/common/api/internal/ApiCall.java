package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.os.TransactionTooLargeException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.PlatformVersion;

/**
 * Base for calls queued for an API client; subclasses decide how results and failures are
 * delivered.
 */
public abstract class ApiCall {
    
    /** The priority for executing this API call. */
    private final int priority;
    
    public ApiCall(int priority) {
        this.priority = priority;
    }
    
    /**
     * Executes the call.
     * @param client  the client to use
     */
    public abstract void execute(GoogleApiManager.ClientConnection<?> client) throws DeadObjectException;
    
    /**
     * Hands this call's result to the given tracker.
     * @param tracker  the tracker to add to
     * @param success  true if the call succeeded
     */
    public abstract void processResult(PendingResultTracker tracker, boolean success);
    
    /**
     * Fails the call with the given status.
     * @param status  the error of the call
     */
    public abstract void failWithStatus(Status status);
    
    /**
     * Fails the call with the given exception. This could be called if this call
     * throws while executing.
     * @param exception  the exception encountered
     */
    public abstract void failWithException(RuntimeException exception);
    
    static Status createRemoteStatus(RemoteException e) {
        StringBuilder message = new StringBuilder();
        
        // On Lollipop and later this is prefixed, e.g. "TransactionTooLargeException: data too
        // big".
        if (PlatformVersion.isAtLeastLollipop() && e instanceof TransactionTooLargeException) {
            message.append("TransactionTooLargeException: ");
        }
        
        message.append(e.getLocalizedMessage());
        // Code 8, the same code used for other remote failures in this package.
        return new Status(8, message.toString());
    }
    
}
