/*
 * Checked base error for block protocol failures, built with or without a message.
 */
package app.security;

public class ProtocolException2 extends UsbException
{
  public ProtocolException2()
  {
    super();
  }

  public ProtocolException2(String message)
  {
    super(message);
  }
}
