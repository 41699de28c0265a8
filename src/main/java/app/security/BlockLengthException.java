/*
 * Checked protocol error thrown when a received block's size disagrees with its length byte.
 */
package app.security;

public final class BlockLengthException extends ProtocolException2
{
  public BlockLengthException(String message)
  {
    super(message);
  }
}
