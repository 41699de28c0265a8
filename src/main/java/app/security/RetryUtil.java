/*
 * Runs an action on an input and lets a RetryStrategy supply the next input after each result. It
 * stops when the strategy returns null or the attempts run out, and returns the last result.
 */
package app.security;

import com.google.android.datatransport.runtime.retries.RetryStrategy;

public final class RetryUtil {
    public static <TInput, TResult, TException extends Throwable> TResult retry(
            int sends,
            TInput request,
            Transformer<TInput, TResult, TException> action,
            RetryStrategy<TInput, TResult> retry) {

        // A limit below 1 still runs the action once but never consults shouldRetry.
        if (sends < 1) {
            return action.apply(request);
        }
        TResult result;

        // Repeats while the continuation yields a new input and attempts remain
        do {
            result = action.apply(request);
            // This is called even after the final allowed attempt; with sends = 3, the action runs
            // at most three times as sends drops to 2, 1, 0.
            request = retry.shouldRetry(request, result);
        } while (request != null && --sends >= 1);

        return result;
    }
}
