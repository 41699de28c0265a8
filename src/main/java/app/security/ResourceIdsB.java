/*
 * Twenty-eight int constants named only by position; their values are distinct and fall between
 * 0x7f0500d4 and 0x7f0500fc, but do not rise with the suffix (resourceId2 is 0x7f0500d8,
 * resourceId3 is 0x7f0500d5), so refer to each by name, never by assumed order or arithmetic on
 * neighbours.
 */
package app.security;

public final class ResourceIdsB {
    public static final int resourceId1 = 0x7f0500d4;
    public static final int resourceId2 = 0x7f0500d8;
    public static final int resourceId3 = 0x7f0500d5;
    public static final int resourceId4 = 0x7f0500d6;
    public static final int resourceId5 = 0x7f0500d7;
    public static final int resourceId6 = 0x7f0500e1;
    public static final int resourceId7 = 0x7f0500e0;
    public static final int resourceId8 = 0x7f0500dd;
    public static final int resourceId9 = 0x7f0500de;
    public static final int resourceId10 = 0x7f0500df;
    public static final int resourceId11 = 0x7f0500e7;
    public static final int resourceId12 = 0x7f0500e4;
    public static final int resourceId13 = 0x7f0500ea;
    public static final int resourceId14 = 0x7f0500e2;
    public static final int resourceId15 = 0x7f0500e5;
    public static final int resourceId16 = 0x7f0500e6;
    public static final int resourceId17 = 0x7f0500eb;
    public static final int resourceId18 = 0x7f0500ee;
    public static final int resourceId19 = 0x7f0500e9;
    public static final int resourceId20 = 0x7f0500e8;
    /**
     * The range has gaps, e.g. nothing here holds 0x7f0500e3 or 0x7f0500f7, so these constants are
     * not a contiguous block.
     */
    public static final int resourceId21 = 0x7f0500f5;
    public static final int resourceId22 = 0x7f0500f4;
    public static final int resourceId23 = 0x7f0500f8;
    public static final int resourceId24 = 0x7f0500ef;
    public static final int resourceId25 = 0x7f0500f6;
    public static final int resourceId26 = 0x7f0500fb;
    public static final int resourceId27 = 0x7f0500fc;
    public static final int resourceId28 = 0x7f0500f9;
}
