/*
 * Unchecked error that Block raises when its EDC mode is 2, the CRC mode.
 */
package app.security;

public final class CrcUnsupportedException extends RuntimeException
{
  CrcUnsupportedException(String message)
  {
    super(message);
  }
}
