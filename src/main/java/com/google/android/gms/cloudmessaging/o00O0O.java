/*
 * Exception that pairs a message with an int error code kept in a private field.
 */
package com.google.android.gms.cloudmessaging;

public final class o00O0O
  extends Exception
{
  private final int O000000o;
  
  public o00O0O(int errorCode, String cause)
  {
    super(cause);
    this.O000000o = errorCode;
  }
}
