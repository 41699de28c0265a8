/*
 * Holds a single int compile-time constant, inlined into every class that reads it.
 */
package app.security;

public final class StyleIds2
{
  public static final int style1 = 2131689472;
}
