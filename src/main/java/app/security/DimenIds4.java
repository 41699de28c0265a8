/*
 * Holds int dimen-prefixed compile-time constants that javac inlines into readers, so any change
 * needs those readers recompiled.
 */
package app.security;

public final class DimenIds4
{
  public static final int dimen1 = 2131165579;
  public static final int dimen2 = 2131165458;
  public static final int dimen3 = 2131165560;
  public static final int dimen4 = 2131165578;
  public static final int dimen5 = 2131165562;
  public static final int dimen6 = 2131165581;
  public static final int dimen7 = 2131165583;
  public static final int dimen8 = 2131165601;
}
