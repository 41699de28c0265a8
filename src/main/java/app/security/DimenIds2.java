/*
 * Eight named int constants, all with distinct values. As static final primitives they are inlined
 * into the classes that read them, so a changed value needs those classes rebuilt.
 */
package app.security;

public final class DimenIds2 {
    public static final int dimenIdA = 2131165550;
    public static final int expiredBackground = 2131165401;
    public static final int dimenIdC = 2131165402;
    public static final int changePinIcon = 2131165421;
    public static final int fabIcon = 2131165517;
    public static final int dimenIdF = 2131165675;
    public static final int refreshIcon = 2131165620;
    public static final int unlockPinIcon = 2131165625;
}
