package app.security;

/**
 * These are compile-time constants inlined into callers. Changing a value needs every user
 * recompiled.
 */
public final class LayoutIds2 {
    public static final int layoutIdA = 2131492903;
    public static final int layoutIdB = 2131492900;
    public static final int layoutIdC = 2131492896;
    public static final int layoutIdD = 2131492920;
    public static final int layoutIdE = 2131492915;
    public static final int layoutIdF = 2131492958;
    public static final int layoutIdG = 2131492933;
    public static final int layoutIdH = 2131492954;
}
