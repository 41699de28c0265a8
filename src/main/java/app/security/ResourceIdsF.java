/*
 * Eighteen distinct int constants named only by position, spread unevenly from 0x7f090058 to
 * 0x7f09033b; suffix order is not value order.
 */
package app.security;

public final class ResourceIdsF {
    public static final int resourceId1 = 0x7f0900bc;
    public static final int resourceId2 = 0x7f09005c;
    public static final int resourceId3 = 0x7f090059;
    public static final int resourceId4 = 0x7f090058;
    /**
     * resourceId5 through resourceId9 form the one consecutive run, 0x7f090102 to 0x7f090106;
     * resourceId2 to resourceId4 run downward instead, from 0x7f09005c to 0x7f090058 with a gap.
     */
    public static final int resourceId5 = 0x7f090102;
    public static final int resourceId6 = 0x7f090103;
    public static final int resourceId7 = 0x7f090104;
    public static final int resourceId8 = 0x7f090105;
    public static final int resourceId9 = 0x7f090106;
    public static final int resourceId10 = 0x7f09019c;
    public static final int resourceId11 = 0x7f09019d;
    public static final int resourceId12 = 0x7f090271;
    public static final int resourceId13 = 0x7f09033b;
    public static final int resourceId14 = 0x7f0902cc;
    public static final int resourceId15 = 0x7f090232;
    public static final int resourceId16 = 0x7f090231;
    public static final int resourceId17 = 0x7f09033a;
    public static final int resourceId18 = 0x7f090339;
}
