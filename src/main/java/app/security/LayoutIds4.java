/*
 * Holds int layout-prefixed compile-time constants. Javac inlines each value into the classes that
 * read it, so those classes must be recompiled when a value changes. Declaration order does not
 * match numeric order: layout1 is 2131492939 and layout2 is 2131492937.
 */
package app.security;

public final class LayoutIds4
{
  public static final int layout1 = 2131492939;
  public static final int layout2 = 2131492937;
  public static final int layout3 = 2131492938;
  public static final int layout4 = 2131492940;
  public static final int layout5 = 2131492941;
  public static final int layout6 = 2131492942;
  public static final int layout7 = 2131492947;
  public static final int layout8 = 2131492946;
  public static final int layout9 = 2131492945;
  public static final int layout10 = 2131492944;
  public static final int layout11 = 2131492951;
  public static final int layout12 = 2131492949;
  public static final int layout13 = 2131493001;
  public static final int layout14 = 2131492948;
  public static final int layout15 = 2131493000;
  public static final int layout16 = 2131492950;
  public static final int layout17 = 2131493005;
  public static final int layout18 = 2131493006;
  public static final int layout19 = 2131493004;
  public static final int layout20 = 2131493002;
  public static final int layout21 = 2131493025;
  public static final int layout22 = 2131493028;
  public static final int layout23 = 2131493026;
  public static final int layout24 = 2131493033;
  public static final int layout25 = 2131493030;
  public static final int layout26 = 2131493039;
  public static final int layout27 = 2131493035;
  public static final int layout28 = 2131493036;
  public static final int layout29 = 2131493047;
  public static final int layout30 = 2131493040;
  public static final int layout31 = 2131493046;
  public static final int layout32 = 2131493037;
  /**
   * layout33, declared last, holds 2131493034, which lies between layout24 (2131493033) and
   * layout27 (2131493035). New names therefore slot into the numeric range rather than extending
   * it.
   */
  public static final int layout33 = 2131493034;
}
