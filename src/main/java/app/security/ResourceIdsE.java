/*
 * Eight distinct int constants named only by position; their values jump around within 0x7f06036d
 * to 0x7f06038e rather than rising with the suffix.
 */
package app.security;

public final class ResourceIdsE {
    public static final int resourceId1 = 0x7f06036d;
    public static final int resourceId2 = 0x7f06037d;
    public static final int resourceId3 = 0x7f06037e;
    public static final int resourceId4 = 0x7f06036f;
    public static final int resourceId5 = 0x7f06036e;
    public static final int resourceId6 = 0x7f06037f;
    public static final int resourceId7 = 0x7f06038e;
    public static final int resourceId8 = 0x7f060382;
}
