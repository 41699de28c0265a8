/*
 * Holds int constants under color-prefixed names. As compile-time constants they are inlined into
 * reading classes, which must be recompiled after a value changes. Their order is not numeric
 * (color1 is 2131034239, color2 is 2131034238).
 */
package app.security;

public final class ColorIds4
{
  public static final int color1 = 2131034239;
  public static final int color2 = 2131034238;
  public static final int color3 = 2131034233;
  public static final int color4 = 2131034205;
  public static final int color5 = 2131034237;
  public static final int color6 = 2131034313;
  public static final int color7 = 2131034316;
  public static final int color8 = 2131034315;
  public static final int color9 = 2131034240;
  public static final int color10 = 2131034314;
  public static final int color11 = 2131034322;
  public static final int color12 = 2131034317;
  public static final int color13 = 2131034418;
  public static final int color14 = 2131034394;
  public static final int color15 = 2131034417;
  public static final int color16 = 2131034421;
}
