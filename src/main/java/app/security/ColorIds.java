/*
 * Two fixed int identifiers, exposed as compile-time constants for other classes to reference.
 */
package app.security;

public final class ColorIds {
    public static final int resourceId1 = 0x7f0602f8;
    public static final int resourceId2 = 0x7f0602fb;
}
