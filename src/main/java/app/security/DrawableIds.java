/*
 * Holds int drawable-prefixed compile-time constants. Readers get inlined copies, so they must be
 * recompiled after a change. Values are unordered: drawable2 is 2130837515, above drawable3 at
 * 2130837514.
 */
package app.security;

public final class DrawableIds
{
  public static final int drawable1 = 2130837513;
  public static final int drawable2 = 2130837515;
  public static final int drawable3 = 2130837514;
  public static final int drawable4 = 2130837506;
  public static final int drawable5 = 2130837505;
  public static final int drawable6 = 2130837516;
  public static final int drawable7 = 2130837522;
  public static final int drawable8 = 2130837524;
  public static final int drawable9 = 2130837521;
  public static final int drawable10 = 2130837523;
  public static final int drawable11 = 2130837529;
  public static final int drawable12 = 2130837528;
}
