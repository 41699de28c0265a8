/*
 * A single-method callback that receives a result of type T.
 */
package app.security;

public interface ResultCallback<T> {
    void onResult(T t);
}
