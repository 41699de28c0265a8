/*
 * Holds two int compile-time constants, which javac inlines wherever they are read.
 */
package app.security;

public final class IntegerIds
{
  public static final int integer1 = 2131361817;
  public static final int integer2 = 2131361794;
}
