package app.security;

/**
 * These are compile-time constants, inlined into every class that reads them, so changing one
 * needs those callers recompiled. Values are not in name order, and no code here depends on any
 * order.
 */
public final class ViewIds {
    public static final int viewIdA = 2131296415;
    public static final int viewIdB = 2131296563;
    public static final int viewIdC = 2131296421;
    public static final int viewIdD = 2131296424;
    public static final int viewIdE = 2131296418;
    public static final int viewIdF = 2131296600;
    public static final int viewIdG = 2131296585;
    public static final int viewIdH = 2131296593;
    public static final int viewIdI = 2131296605;
    public static final int viewIdJ = 2131296595;
    public static final int viewIdK = 2131296763;
    public static final int viewIdL = 2131296739;
    public static final int viewIdM = 2131296940;
    public static final int viewIdN = 2131296673;
    public static final int viewIdO = 2131296610;
    public static final int viewIdP = 2131296704;
    public static final int viewIdQ = 2131296929;
    public static final int viewIdR = 2131297118;
    public static final int viewIdS = 2131297117;
    public static final int viewIdT = 2131297119;
    public static final int viewIdU = 2131297121;
    public static final int viewIdV = 2131297123;
    public static final int viewIdW = 2131297122;
}
