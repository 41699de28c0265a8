/*
 * Holds a sixteen-entry int table plus sixteen constants, 0 through 15, each naming one position
 * in it, so callers write attrIds[index5] rather than a bare offset.
 */
package app.security;

public final class AttrIndexTable {
    public static final int index0 = 0;
    public static final int index1 = 1;
    public static final int index2 = 2;
    public static final int index3 = 3;
    public static final int index4 = 4;
    public static final int index5 = 5;
    public static final int index6 = 6;
    public static final int index7 = 7;
    public static final int index8 = 8;
    public static final int index9 = 9;
    public static final int index10 = 10;
    public static final int index11 = 11;
    public static final int index12 = 12;
    public static final int index13 = 13;
    public static final int index14 = 14;
    public static final int index15 = 15;

    /**
     * The entries are consecutive, each one more than the one before, so indexN selects the Nth
     * value of that run; inserting or reordering entries would shift what every index constant
     * picks.
     */
    public static final int[] attrIds = {
            0x7f030115, 0x7f030116, 0x7f030117, 0x7f030118,
            0x7f030119, 0x7f03011a, 0x7f03011b, 0x7f03011c,
            0x7f03011d, 0x7f03011e, 0x7f03011f, 0x7f030120,
            0x7f030121, 0x7f030122, 0x7f030123, 0x7f030124
    };
}
