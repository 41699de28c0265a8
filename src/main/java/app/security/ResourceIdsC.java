/*
 * Three int constants; values rise with the suffix but are not contiguous.
 */
package app.security;

public final class ResourceIdsC {
    public static final int resourceId1 = 0x7f0c0091;
    public static final int resourceId2 = 0x7f0c0097;
    public static final int resourceId3 = 0x7f0c0098;
}
