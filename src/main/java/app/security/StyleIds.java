/*
 * Holds seventeen fixed integer ID constants. The numbers in the names do not follow the order of
 * the values: styleId5 holds the smallest value and styleId17 the largest. Code must therefore
 * refer to each constant by name.
 */
package app.security;

public final class StyleIds {
  public static final int styleId1 = 2131820692;
  public static final int styleId2 = 2131820691;
  public static final int styleId3 = 2131820693;
  public static final int styleId4 = 2131820694;
  public static final int styleId5 = 2131820690;
  public static final int styleId6 = 2131820699;
  public static final int styleId7 = 2131820700;
  public static final int styleId8 = 2131820696;
  public static final int styleId9 = 2131820695;
  public static final int styleId10 = 2131820697;
  public static final int styleId11 = 2131820704;
  public static final int styleId12 = 2131820701;
  public static final int styleId13 = 2131820702;
  public static final int styleId14 = 2131820705;
  public static final int styleId15 = 2131820703;
  public static final int styleId16 = 2131820706;
  public static final int styleId17 = 2131820707;
}
