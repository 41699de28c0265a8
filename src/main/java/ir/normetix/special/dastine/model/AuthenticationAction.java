/*
 * Four distinct integer codes, 1234 through 1237, one for each authentication request kind; each
 * value must stay unique.
 */
package ir.normetix.special.dastine.model;

public class AuthenticationAction {
    public static final int INTENT_AUTHENTICATE_REVOCATION = 1234;
    public static final int INTENT_AUTHENTICATE_ACTIVATION = 1235;
    public static final int INTENT_AUTHENTICATE_ِDELETE = 1236;
    public static final int INTENT_AUTHENTICATE_ِINITIALIZATION = 1237;
}
