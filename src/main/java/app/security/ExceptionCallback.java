/*
 * Single-method callback that is handed an Exception through onError.
 */
package app.security;

public interface ExceptionCallback {
    void onError(Exception exception);
}
