package app.security;

/**
 * These are compile-time constants inlined into callers. Changing a value needs every user
 * recompiled.
 */
public final class DimenIds2 {
    public static final int dimenIdA = 2131165550;
    public static final int dimenIdB = 2131165401;
    public static final int dimenIdC = 2131165402;
    public static final int dimenIdD = 2131165421;
    public static final int dimenIdE = 2131165517;
    public static final int dimenIdF = 2131165675;
    public static final int dimenIdG = 2131165620;
    public static final int dimenIdH = 2131165625;
}
