/*
 * Checked protocol error thrown when a received EDC differs from the recomputed LRC.
 */
package app.security;

public final class EdcException extends ProtocolException2
{
  public EdcException(String message)
  {
    super(message);
  }
}
