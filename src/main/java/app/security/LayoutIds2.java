/*
 * Eight named int constants, each value different from the others. Being compile-time constants,
 * they are copied into every class that uses them, so changing one requires recompiling those
 * users.
 */
package app.security;

public final class LayoutIds2 {
    public static final int main = 2131492903;
    public static final int activityChangePin = 2131492900;
    public static final int activityCertificateChoose = 2131492896;
    public static final int unblockPinDialog = 2131492920;
    public static final int changePinDialog = 2131492915;
    public static final int showPinOtp = 2131492958;
    public static final int enterPin = 2131492933;
    public static final int generalMessage = 2131492954;
}
