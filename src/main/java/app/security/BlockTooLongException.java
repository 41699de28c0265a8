/*
 * Checked protocol error thrown when data exceeds the negotiated information field size.
 */
package app.security;

public final class BlockTooLongException extends ProtocolException2
{
  public BlockTooLongException(String message)
  {
    super(message);
  }
}
