/*
 * Unchecked exception that passes a message and a cause straight to RuntimeException.
 */
package app.security;

public class WrappedException extends RuntimeException
{
	public WrappedException(String str, Throwable th) {
		super(str, th);
	}
}
