/*
 * Holds int view-prefixed compile-time constants for other code to read. Javac inlines each value
 * into the classes that read it, so a changed value only reaches them after recompilation. Names
 * are not in numeric order: view4 (2131296447) is lower than view1 (2131296472), and view6
 * (2131296788) jumps above view7 (2131296533). Do not derive one constant from another by
 * position.
 */
package app.security;

/**
 * Final and state-free; the implicit public constructor creates an instance that holds no data.
 */
public final class ViewIds3
{
  public static final int view1 = 2131296472;
  public static final int view2 = 2131296482;
  public static final int view3 = 2131296495;
  public static final int view4 = 2131296447;
  public static final int view5 = 2131296531;
  public static final int view6 = 2131296788;
  public static final int view7 = 2131296533;
  public static final int view8 = 2131296534;
  public static final int view9 = 2131296787;
  public static final int view10 = 2131296786;
  public static final int view11 = 2131296794;
  public static final int view12 = 2131296796;
  public static final int view13 = 2131296821;
  public static final int view14 = 2131296793;
  public static final int view15 = 2131296790;
  public static final int view16 = 2131296791;
  public static final int view17 = 2131296825;
  public static final int view18 = 2131296804;
  public static final int view19 = 2131296824;
  public static final int view20 = 2131296823;
  public static final int view21 = 2131296830;
  public static final int view22 = 2131296827;
  public static final int view23 = 2131296831;
  public static final int view24 = 2131296832;
  public static final int view25 = 2131296829;
  public static final int view26 = 2131296839;
  public static final int view27 = 2131296834;
  public static final int view28 = 2131296837;
  public static final int view29 = 2131296846;
  public static final int view30 = 2131296844;
  public static final int view31 = 2131296848;
  public static final int view32 = 2131296840;
  public static final int view33 = 2131296850;
  public static final int view34 = 2131296859;
  public static final int view35 = 2131296851;
  public static final int view36 = 2131296849;
  public static final int view37 = 2131296862;
  public static final int view38 = 2131296860;
  public static final int view39 = 2131296861;
  public static final int view40 = 2131296943;
  public static final int view41 = 2131296992;
  public static final int view42 = 2131296971;
  public static final int view43 = 2131297066;
  public static final int view44 = 2131297067;
  public static final int view45 = 2131297062;
  public static final int view46 = 2131296993;
  public static final int view47 = 2131297071;
  public static final int view48 = 2131297070;
  public static final int view49 = 2131297149;
  public static final int view50 = 2131297069;
  public static final int view51 = 2131297107;
  public static final int view52 = 2131297068;
  /**
   * view53 to view55, declared last, hold 2131296847, 2131296838 and 2131296833. These fall
   * between earlier values such as view29 (2131296846) and view31 (2131296848).
   */
  public static final int view53 = 2131296847;
  public static final int view54 = 2131296838;
  public static final int view55 = 2131296833;
}
