/*
 * Message-less protocol error for a control byte that matches no known block type.
 */
package app.security;

public final class UnknownBlockException extends ProtocolException2
{
  public UnknownBlockException()
  {
    super();
  }
}
