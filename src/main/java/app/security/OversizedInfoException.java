/*
 * Unchecked error thrown when a Block is built with more than 254 information bytes.
 */
package app.security;

public final class OversizedInfoException extends RuntimeException
{
  public OversizedInfoException(String message)
  {
    super(message);
  }
}
