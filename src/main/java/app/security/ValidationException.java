/*
 * Checked exception carrying only a message, separate from the ProtocolException2 hierarchy.
 */
package app.security;

public class ValidationException extends Exception
{

    public ValidationException(String message)
    {
        super(message);
    }
}
