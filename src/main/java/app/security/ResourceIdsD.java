/*
 * Twenty-four distinct int constants from 0x7f11010c to 0x7f110127, named only by position; suffix
 * order does not follow value order, so treat each as an independent identifier.
 */
package app.security;

public final class ResourceIdsD {
    /**
     * For instance resourceId1 is one above resourceId2, and resourceId5 is the smallest, so
     * iterating by suffix does not walk the values in sequence.
     */
    public static final int resourceId1 = 0x7f11010f;
    public static final int resourceId2 = 0x7f11010e;
    public static final int resourceId3 = 0x7f110110;
    public static final int resourceId4 = 0x7f110111;
    public static final int resourceId5 = 0x7f11010c;
    public static final int resourceId6 = 0x7f110115;
    public static final int resourceId7 = 0x7f110114;
    public static final int resourceId8 = 0x7f110117;
    public static final int resourceId9 = 0x7f110112;
    public static final int resourceId10 = 0x7f110116;
    public static final int resourceId11 = 0x7f11011c;
    public static final int resourceId12 = 0x7f11011d;
    public static final int resourceId13 = 0x7f110120;
    public static final int resourceId14 = 0x7f11011b;
    public static final int resourceId15 = 0x7f110119;
    public static final int resourceId16 = 0x7f110118;
    public static final int resourceId17 = 0x7f110122;
    public static final int resourceId18 = 0x7f11011f;
    public static final int resourceId19 = 0x7f11011e;
    public static final int resourceId20 = 0x7f110121;
    public static final int resourceId21 = 0x7f110127;
    public static final int resourceId22 = 0x7f110125;
    public static final int resourceId23 = 0x7f110124;
    public static final int resourceId24 = 0x7f110123;
}
