/*
 * Twenty-three named int constants, every value distinct, so no two names stand for the same
 * number. Being static final primitives, they are compiled into each class that uses them, so
 * changing one means rebuilding those classes.
 */
package app.security;

public final class ViewIds {
    public static final int cancelButton = 2131296415;
    public static final int countdown = 2131296563;
    public static final int submitButton = 2131296421;
    public static final int copyButton = 2131296424;
    public static final int confirmButton = 2131296418;
    public static final int pinInput = 2131296600;
    public static final int confirmPinInput = 2131296585;
    public static final int newPinInput = 2131296593;
    public static final int pukInput = 2131296605;
    public static final int oldPinInput = 2131296595;
    public static final int certificateList = 2131296763;
    public static final int otpLayout = 2131296739;
    public static final int doneButton = 2131296940;
    public static final int pinImage = 2131296673;
    public static final int fab = 2131296610;
    public static final int cardImage = 2131296704;
    /**
     * certList and certificateList are separate constants with different values, not aliases of
     * one another.
     */
    public static final int certList = 2131296929;
    public static final int emptyView = 2131297118;
    public static final int emptyText = 2131297117;
    public static final int messageText = 2131297119;
    public static final int otpText = 2131297121;
    public static final int viewIdV = 2131297123;
    public static final int titleText = 2131297122;
}
