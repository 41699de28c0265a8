/*
 * Holds five fixed integer ID constants, shared as compile-time values with the code that reads
 * them.
 */
package app.security;

public final class DimenIds3 {
  public static final int dimenId1 = 2131165433;
  public static final int dimenId2 = 2131165442;
  public static final int dimenId3 = 2131165438;
  public static final int dimenId4 = 2131165447;
  public static final int dimenId5 = 2131165432;
}
