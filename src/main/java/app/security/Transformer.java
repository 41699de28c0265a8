/*
 * One-method conversion from TInput to TResult; apply declares no throws clause, so TException
 * appears only as a type parameter.
 */
package app.security;

public interface Transformer<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput TInput);
}
