/*
 * Holds three fixed integer ID constants for use by other code.
 */
package app.security;

public final class ColorIds3 {
  public static final int colorId1 = 2131034196;
  public static final int colorId2 = 2131034191;
  public static final int colorId3 = 2131034201;
}
