/*
 * Exception that carries only a public int error code, with no message.
 */
package com.google.android.gms.common;

public final class OooO0o
  extends Exception
{
  public final int O000000o;
  
  public OooO0o(int errorCode)
  {
    this.O000000o = errorCode;
  }
}
