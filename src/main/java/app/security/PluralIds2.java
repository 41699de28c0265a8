/*
 * Holds int plurals-prefixed compile-time constants for other code to read. Because javac inlines
 * them into every reading class, changing a value means recompiling those classes as well. Names
 * and values follow different orders: plurals1 is 2131886474, plurals2 drops to 2131886410, and
 * plurals3 to 2131886312.
 */
package app.security;

public final class PluralIds2
{
  public static final int plurals1 = 2131886474;
  public static final int plurals2 = 2131886410;
  public static final int plurals3 = 2131886312;
  public static final int plurals4 = 2131886475;
  public static final int plurals5 = 2131886464;
  public static final int plurals6 = 2131886702;
  public static final int plurals7 = 2131886637;
  public static final int plurals8 = 2131886703;
  public static final int plurals9 = 2131886704;
  public static final int plurals10 = 2131886520;
  public static final int plurals11 = 2131886708;
  public static final int plurals12 = 2131886705;
  public static final int plurals13 = 2131886725;
  public static final int plurals14 = 2131886706;
  public static final int plurals15 = 2131886707;
  public static final int plurals16 = 2131886710;
  public static final int plurals17 = 2131886724;
  public static final int plurals18 = 2131886733;
  public static final int plurals19 = 2131886711;
  public static final int plurals20 = 2131886712;
  public static final int plurals21 = 2131886752;
  public static final int plurals22 = 2131886747;
  public static final int plurals23 = 2131886751;
  public static final int plurals24 = 2131886757;
  public static final int plurals25 = 2131886745;
  public static final int plurals26 = 2131886759;
  public static final int plurals27 = 2131886764;
  public static final int plurals28 = 2131886758;
  public static final int plurals29 = 2131886798;
  public static final int plurals30 = 2131886799;
  public static final int plurals31 = 2131886766;
  public static final int plurals32 = 2131886800;
  public static final int plurals33 = 2131886822;
  public static final int plurals34 = 2131886831;
  public static final int plurals35 = 2131886827;
  public static final int plurals36 = 2131886788;
  /**
   * plurals37 and plurals38, though declared last, hold 2131886765 and 2131886761. These sit among
   * earlier values such as plurals27 (2131886764) and plurals31 (2131886766).
   */
  public static final int plurals37 = 2131886765;
  public static final int plurals38 = 2131886761;
}
