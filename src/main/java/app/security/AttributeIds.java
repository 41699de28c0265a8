/*
 * Declares static int constants and static int arrays that callers use in pairs: an array field
 * lists attribute ids, and an index constant names one position in such a list, so a lookup reads
 * array[index]. No methods exist and nothing is computed. The arrays are built once during class
 * initialization, and the same objects go to every reader. Many index constants share a value
 * under different names, and one id can sit at different positions in different arrays, so an
 * index is only meaningful against the array it was chosen for.
 */
package app.security;

/**
 * Styled attribute id arrays and the indices of single attributes within them.
 */
public final class AttributeIds {
    /**
     * Each index field is a compile-time constant, because it is a static final int with a literal
     * initializer. The Java compiler therefore copies the value into every class that reads it.
     * Changing a number here has no effect on already compiled callers until they are recompiled
     * as well. Reading one of these constants also never triggers initialization of this class.
     */
    public static final int attrIndex1_1 = 1;
    /**
     * Value 0 is the first slot of any non-empty array. With attrSet1_1, which holds a single id,
     * 0 is the only index that does not throw ArrayIndexOutOfBoundsException.
     */
    public static final int attrIndex0_1 = 0;
    /**
     * Value 2 is the first index that fails against the two-entry arrays such as attrSet2_1 or
     * attrSet2_10, whose valid indices are 0 and 1. Against the three-entry attrSet3_1 it reads
     * the last entry, 2130903085.
     */
    public static final int attrIndex2_1 = 2;
    /**
     * Value 5 is the last valid slot of six-entry arrays. In attrSet6_1 it yields 2130904090, and
     * in attrSet6_5 it yields 2130903908. The same number therefore resolves to different ids
     * depending on the array paired with it.
     */
    public static final int attrIndex5_1 = 5;
    public static final int attrIndex4_1 = 4;
    /**
     * With attrSet8_1, index 7 reads 2130903912, the final entry. With attrSet7_1 or attrSet7_2,
     * whose indices stop at 6, the same read throws.
     */
    public static final int attrIndex7_1 = 7;
    public static final int attrIndex6_1 = 6;
    public static final int attrIndex3_1 = 3;
    /**
     * Index 9 needs an array of at least ten entries. In attrSet10_1 it selects the last element,
     * 2130903189. In attrSet9_1 or attrSet9_2, each of length 9, it is one past the end.
     */
    public static final int attrIndex9_1 = 9;
    /**
     * Index 22 lies beyond the 21-entry arrays attrSet21_1, attrSet21_2 and attrSet21_3, whose
     * valid indices are 0 to 20. It falls inside attrSet23_1, attrSet25_1, attrSet29_1,
     * attrSet30_1 and the longer lists.
     */
    public static final int attrIndex22_1 = 22;
    public static final int attrIndex14_1 = 14;
    public static final int attrIndex17_1 = 17;
    public static final int attrIndex19_1 = 19;
    /**
     * This constant holds the same value as attrIndex0_1 under a separate name. Editing one of the
     * two does not change the other, so callers using different names can drift apart.
     */
    public static final int attrIndex0_2 = 0;
    /**
     * Index 16 is where attrSet21_2 and attrSet21_3 first differ. Both agree at indices 0 to 15.
     * At index 16 the first reads 2130904152 and the second reads 2130904151.
     */
    public static final int attrIndex16_1 = 16;
    public static final int attrIndex5_2 = 5;
    public static final int attrIndex18_1 = 18;
    public static final int attrIndex1_2 = 1;
    public static final int attrIndex3_2 = 3;
    public static final int attrIndex2_2 = 2;
    public static final int attrIndex4_2 = 4;
    public static final int attrIndex6_2 = 6;
    public static final int attrIndex27_1 = 27;
    public static final int attrIndex25_1 = 25;
    public static final int attrIndex26_1 = 26;
    public static final int attrIndex30_1 = 30;
    /**
     * Index 34 is the first position where attrSet124_1 and attrSet108_1 disagree. They match on
     * indices 0 to 33, then index 34 reads 2130903279 from attrSet124_1 but 2130903374 from
     * attrSet108_1. Reusing an index across those two arrays picks a different id without failing.
     */
    public static final int attrIndex34_1 = 34;
    public static final int attrIndex35_1 = 35;
    public static final int attrIndex31_1 = 31;
    public static final int attrIndex32_1 = 32;
    public static final int attrIndex33_1 = 33;
    public static final int attrIndex39_1 = 39;
    /**
     * Index 50 reads 2130903612 from attrSet76_1. Index 49 there reads 2130903610, because that
     * array skips 2130903611. Neighbouring indices therefore do not always map to neighbouring
     * ids.
     */
    public static final int attrIndex50_1 = 50;
    public static final int attrIndex44_1 = 44;
    public static final int attrIndex40_1 = 40;
    public static final int attrIndex38_1 = 38;
    public static final int attrIndex37_1 = 37;
    public static final int attrIndex36_1 = 36;
    public static final int attrIndex45_1 = 45;
    public static final int attrIndex43_1 = 43;
    public static final int attrIndex42_1 = 42;
    public static final int attrIndex41_1 = 41;
    public static final int attrIndex47_1 = 47;
    public static final int attrIndex46_1 = 46;
    public static final int attrIndex48_1 = 48;
    public static final int attrIndex53_1 = 53;
    public static final int attrIndex55_1 = 55;
    public static final int attrIndex49_1 = 49;
    public static final int attrIndex52_1 = 52;
    public static final int attrIndex54_1 = 54;
    public static final int attrIndex58_1 = 58;
    public static final int attrIndex51_1 = 51;
    public static final int attrIndex57_1 = 57;
    public static final int attrIndex56_1 = 56;
    public static final int attrIndex59_1 = 59;
    public static final int attrIndex60_1 = 60;
    public static final int attrIndex64_1 = 64;
    public static final int attrIndex63_1 = 63;
    public static final int attrIndex69_1 = 69;
    public static final int attrIndex61_1 = 61;
    public static final int attrIndex62_1 = 62;
    public static final int attrIndex65_1 = 65;
    public static final int attrIndex70_1 = 70;
    public static final int attrIndex68_1 = 68;
    public static final int attrIndex66_1 = 66;
    public static final int attrIndex67_1 = 67;
    public static final int attrIndex74_1 = 74;
    public static final int attrIndex72_1 = 72;
    public static final int attrIndex73_1 = 73;
    public static final int attrIndex75_1 = 75;
    public static final int attrIndex76_1 = 76;
    public static final int attrIndex77_1 = 77;
    public static final int attrIndex78_1 = 78;
    public static final int attrIndex79_1 = 79;
    public static final int attrIndex82_1 = 82;
    public static final int attrIndex81_1 = 81;
    public static final int attrIndex84_1 = 84;
    public static final int attrIndex85_1 = 85;
    public static final int attrIndex83_1 = 83;
    /**
     * Index 29 is one past the end of attrSet29_1, whose 29 entries end at index 28. It is the
     * last valid index of attrSet30_1, where it reads 2130904089.
     */
    public static final int attrIndex29_1 = 29;
    public static final int attrIndex90_1 = 90;
    public static final int attrIndex86_1 = 86;
    public static final int attrIndex87_1 = 87;
    public static final int attrIndex91_1 = 91;
    public static final int attrIndex89_1 = 89;
    public static final int attrIndex88_1 = 88;
    public static final int attrIndex95_1 = 95;
    public static final int attrIndex92_1 = 92;
    public static final int attrIndex93_1 = 93;
    public static final int attrIndex94_1 = 94;
    public static final int attrIndex97_1 = 97;
    public static final int attrIndex96_1 = 96;
    public static final int attrIndex100_1 = 100;
    public static final int attrIndex98_1 = 98;
    public static final int attrIndex99_1 = 99;
    public static final int attrIndex105_1 = 105;
    public static final int attrIndex102_1 = 102;
    public static final int attrIndex103_1 = 103;
    public static final int attrIndex101_1 = 101;
    public static final int attrIndex104_1 = 104;
    public static final int attrIndex106_1 = 106;
    public static final int attrIndex110_1 = 110;
    /**
     * The field holds 2 although it is declared among values above 100. Declarations are not
     * grouped or sorted by value, so constants with a given value have to be found by searching
     * for the value, not by reading a block.
     */
    public static final int attrIndex2_3 = 2;
    public static final int attrIndex108_1 = 108;
    public static final int attrIndex109_1 = 109;
    public static final int attrIndex107_1 = 107;
    public static final int attrIndex111_1 = 111;
    public static final int attrIndex112_1 = 112;
    public static final int attrIndex114_1 = 114;
    public static final int attrIndex113_1 = 113;
    /**
     * Two consecutive declarations here hold 1 under different names. Against attrSet2_2 both read
     * 16843161, the same id that attrSet1_5 holds at index 0 and attrSet4_1 holds at index 0.
     */
    public static final int attrIndex1_3 = 1;
    public static final int attrIndex1_4 = 1;
    public static final int attrIndex3_3 = 3;
    public static final int attrIndex0_3 = 0;
    public static final int attrIndex0_4 = 0;
    /**
     * At index 13, attrSet124_1 and attrSet122_1 part ways even though indices 0 to 12 hold the
     * same ids. The first reads 16843551 and the second reads 16843189.
     */
    public static final int attrIndex13_1 = 13;
    public static final int attrIndex26_2 = 26;
    public static final int attrIndex1_5 = 1;
    public static final int attrIndex5_3 = 5;
    public static final int attrIndex24_1 = 24;
    public static final int attrIndex4_3 = 4;
    public static final int attrIndex6_3 = 6;
    public static final int attrIndex8_1 = 8;
    public static final int attrIndex23_1 = 23;
    public static final int attrIndex0_5 = 0;
    public static final int attrIndex7_2 = 7;
    public static final int attrIndex3_4 = 3;
    public static final int attrIndex19_2 = 19;
    public static final int attrIndex18_2 = 18;
    public static final int attrIndex20_1 = 20;
    public static final int attrIndex22_2 = 22;
    public static final int attrIndex21_1 = 21;
    /**
     * Same value as attrIndex85_1. Against attrSet124_1, index 85 reads 2130903607.
     */
    public static final int attrIndex85_2 = 85;
    public static final int attrIndex32_2 = 32;
    public static final int attrIndex25_2 = 25;
    public static final int attrIndex16_2 = 16;
    public static final int attrIndex14_2 = 14;
    public static final int attrIndex15_1 = 15;
    public static final int attrIndex17_2 = 17;
    public static final int attrIndex30_2 = 30;
    public static final int attrIndex29_2 = 29;
    public static final int attrIndex2_4 = 2;
    public static final int attrIndex28_1 = 28;
    public static final int attrIndex55_2 = 55;
    public static final int attrIndex31_2 = 31;
    public static final int attrIndex34_2 = 34;
    public static final int attrIndex54_2 = 54;
    public static final int attrIndex59_2 = 59;
    public static final int attrIndex56_2 = 56;
    public static final int attrIndex33_2 = 33;
    public static final int attrIndex57_2 = 57;
    public static final int attrIndex58_2 = 58;
    public static final int attrIndex65_2 = 65;
    public static final int attrIndex67_2 = 67;
    public static final int attrIndex66_2 = 66;
    public static final int attrIndex64_2 = 64;
    public static final int attrIndex69_2 = 69;
    public static final int attrIndex68_2 = 68;
    public static final int attrIndex72_2 = 72;
    public static final int attrIndex71_1 = 71;
    public static final int attrIndex78_2 = 78;
    public static final int attrIndex73_2 = 73;
    public static final int attrIndex70_2 = 70;
    public static final int attrIndex76_2 = 76;
    public static final int attrIndex77_2 = 77;
    public static final int attrIndex74_2 = 74;
    public static final int attrIndex75_2 = 75;
    public static final int attrIndex79_2 = 79;
    public static final int attrIndex82_2 = 82;
    public static final int attrIndex83_2 = 83;
    public static final int attrIndex80_1 = 80;
    public static final int attrIndex81_2 = 81;
    public static final int attrIndex90_2 = 90;
    public static final int attrIndex103_2 = 103;
    public static final int attrIndex92_2 = 92;
    public static final int attrIndex88_2 = 88;
    public static final int attrIndex87_2 = 87;
    public static final int attrIndex94_2 = 94;
    public static final int attrIndex96_2 = 96;
    public static final int attrIndex91_2 = 91;
    public static final int attrIndex89_2 = 89;
    public static final int attrIndex95_2 = 95;
    public static final int attrIndex102_2 = 102;
    public static final int attrIndex100_2 = 100;
    public static final int attrIndex98_2 = 98;
    public static final int attrIndex97_2 = 97;
    public static final int attrIndex104_2 = 104;
    public static final int attrIndex15_2 = 15;
    public static final int attrIndex105_2 = 105;
    public static final int attrIndex106_2 = 106;
    public static final int attrIndex28_2 = 28;
    public static final int attrIndex107_2 = 107;
    /**
     * Index 22 in attrSet23_1 is the final entry, 2130904098. The same index reads 2130904055 from
     * attrSet25_1.
     */
    public static final int attrIndex22_3 = 22;
    public static final int attrIndex23_2 = 23;
    public static final int attrIndex24_2 = 24;
    public static final int attrIndex21_2 = 21;
    public static final int attrIndex16_3 = 16;
    public static final int attrIndex20_2 = 20;
    public static final int attrIndex17_3 = 17;
    public static final int attrIndex80_2 = 80;
    public static final int attrIndex18_3 = 18;
    public static final int attrIndex13_2 = 13;
    public static final int attrIndex26_3 = 26;
    public static final int attrIndex27_2 = 27;
    public static final int attrIndex19_3 = 19;
    public static final int attrIndex4_4 = 4;
    public static final int attrIndex15_3 = 15;
    public static final int attrIndex8_2 = 8;
    public static final int attrIndex5_4 = 5;
    public static final int attrIndex8_3 = 8;
    public static final int attrIndex18_4 = 18;
    public static final int attrIndex7_3 = 7;
    public static final int attrIndex1_6 = 1;
    public static final int attrIndex60_2 = 60;
    public static final int attrIndex24_3 = 24;
    public static final int attrIndex0_6 = 0;
    public static final int attrIndex6_4 = 6;
    public static final int attrIndex23_3 = 23;
    public static final int attrIndex3_5 = 3;
    public static final int attrIndex20_3 = 20;
    public static final int attrIndex21_3 = 21;
    public static final int attrIndex19_4 = 19;
    public static final int attrIndex22_4 = 22;
    public static final int attrIndex17_4 = 17;
    public static final int attrIndex14_3 = 14;
    /**
     * In attrSet124_1, index 100 reads 2130903622 and index 101 reads 2130903624, because that
     * array has no 2130903623. Any offset arithmetic over the array breaks at this gap.
     */
    public static final int attrIndex101_2 = 101;
    public static final int attrIndex25_3 = 25;
    public static final int attrIndex16_4 = 16;
    public static final int attrIndex30_3 = 30;
    public static final int attrIndex31_3 = 31;
    public static final int attrIndex2_5 = 2;
    public static final int attrIndex28_3 = 28;
    public static final int attrIndex29_3 = 29;
    public static final int attrIndex15_4 = 15;
    public static final int attrIndex54_3 = 54;
    public static final int attrIndex35_2 = 35;
    public static final int attrIndex57_3 = 57;
    public static final int attrIndex55_3 = 55;
    public static final int attrIndex33_3 = 33;
    public static final int attrIndex32_3 = 32;
    public static final int attrIndex60_3 = 60;
    public static final int attrIndex59_3 = 59;
    public static final int attrIndex58_3 = 58;
    public static final int attrIndex56_3 = 56;
    public static final int attrIndex61_2 = 61;
    public static final int attrIndex62_2 = 62;
    public static final int attrIndex65_3 = 65;
    public static final int attrIndex68_3 = 68;
    public static final int attrIndex66_3 = 66;
    public static final int attrIndex67_3 = 67;
    public static final int attrIndex70_3 = 70;
    public static final int attrIndex69_3 = 69;
    public static final int attrIndex64_3 = 64;
    public static final int attrIndex73_3 = 73;
    public static final int attrIndex74_3 = 74;
    public static final int attrIndex71_2 = 71;
    public static final int attrIndex72_3 = 72;
    public static final int attrIndex75_3 = 75;
    public static final int attrIndex79_3 = 79;
    public static final int attrIndex77_3 = 77;
    public static final int attrIndex80_3 = 80;
    public static final int attrIndex78_3 = 78;
    public static final int attrIndex81_3 = 81;
    public static final int attrIndex82_3 = 82;
    public static final int attrIndex76_3 = 76;
    public static final int attrIndex83_3 = 83;
    public static final int attrIndex85_3 = 85;
    public static final int attrIndex90_3 = 90;
    public static final int attrIndex84_2 = 84;
    public static final int attrIndex87_3 = 87;
    public static final int attrIndex88_3 = 88;
    public static final int attrIndex86_2 = 86;
    public static final int attrIndex89_3 = 89;
    public static final int attrIndex92_3 = 92;
    public static final int attrIndex93_2 = 93;
    public static final int attrIndex91_3 = 91;
    public static final int attrIndex99_2 = 99;
    public static final int attrIndex96_3 = 96;
    public static final int attrIndex97_3 = 97;
    public static final int attrIndex100_3 = 100;
    public static final int attrIndex102_3 = 102;
    public static final int attrIndex101_3 = 101;
    public static final int attrIndex107_3 = 107;
    public static final int attrIndex105_3 = 105;
    public static final int attrIndex109_2 = 109;
    public static final int attrIndex111_2 = 111;
    public static final int attrIndex112_2 = 112;
    /**
     * Against attrSet124_1, index 117 reads 2130903848. That id is also present in attrSet108_1,
     * but at a lower index, because attrSet108_1 omits several ids that attrSet124_1 contains.
     */
    public static final int attrIndex117_1 = 117;
    public static final int attrIndex114_2 = 114;
    public static final int attrIndex116_1 = 116;
    public static final int attrIndex118_1 = 118;
    public static final int attrIndex113_2 = 113;
    public static final int attrIndex122_1 = 122;
    public static final int attrIndex120_1 = 120;
    /**
     * At 123, this is the largest index value declared in the class. It fits only arrays of at
     * least 124 entries, such as attrSet124_1, where it selects the last id, 2130904148, and
     * attrSet127_1.
     */
    public static final int attrIndex123_1 = 123;
    public static final int attrIndex119_1 = 119;
    public static final int attrIndex121_1 = 121;
    public static final int attrIndex104_3 = 104;
    /**
     * Three in a row hold 3, 1 and 2. Any array of four or more entries accepts all of them.
     */
    public static final int attrIndex3_6 = 3;
    public static final int attrIndex1_7 = 1;
    public static final int attrIndex2_6 = 2;
    public static final int attrIndex106_3 = 106;
    public static final int attrIndex0_7 = 0;
    public static final int attrIndex6_5 = 6;
    public static final int attrIndex3_7 = 3;
    /**
     * Index 10 is one past the end of attrSet10_1, attrSet10_2 and attrSet10_3. It is the last
     * valid slot of attrSet11_1, where it reads 2130903731, and of attrSet11_2, where it reads
     * 2130904114.
     */
    public static final int attrIndex10_1 = 10;
    public static final int attrIndex5_5 = 5;
    public static final int attrIndex8_4 = 8;
    public static final int attrIndex7_4 = 7;
    public static final int attrIndex4_5 = 4;
    public static final int attrIndex9_2 = 9;
    public static final int attrIndex0_8 = 0;
    public static final int attrIndex98_3 = 98;
    public static final int attrIndex2_7 = 2;
    public static final int attrIndex10_2 = 10;
    public static final int attrIndex7_5 = 7;
    public static final int attrIndex6_6 = 6;
    public static final int attrIndex5_6 = 5;
    public static final int attrIndex95_3 = 95;
    public static final int attrIndex9_3 = 9;
    /**
     * Index 11 is the last slot of the 12-entry arrays. attrSet12_1 gives 16844051, attrSet12_2
     * gives 2130904113, and attrSet12_3 gives 2130904111.
     */
    public static final int attrIndex11_1 = 11;
    public static final int attrIndex12_1 = 12;
    public static final int attrIndex94_3 = 94;
    public static final int attrIndex0_9 = 0;
    public static final int attrIndex11_2 = 11;
    public static final int attrIndex7_6 = 7;
    public static final int attrIndex5_7 = 5;
    /**
     * Index 13 ends the 14-entry arrays. It returns 2130904150 from attrSet14_1, 2130904110 from
     * attrSet14_2 and 2130904049 from attrSet14_3.
     */
    public static final int attrIndex13_3 = 13;
    public static final int attrIndex9_4 = 9;
    public static final int attrIndex6_7 = 6;
    public static final int attrIndex1_8 = 1;
    public static final int attrIndex8_5 = 8;
    public static final int attrIndex3_8 = 3;
    public static final int attrIndex4_6 = 4;
    public static final int attrIndex12_2 = 12;
    public static final int attrIndex10_3 = 10;
    public static final int attrIndex2_8 = 2;
    public static final int attrIndex6_8 = 6;
    public static final int attrIndex7_7 = 7;
    public static final int attrIndex15_5 = 15;
    /**
     * Index 18 is the last slot of attrSet19_1 and attrSet19_2, which hold 19 entries each. It
     * returns 2130904115 and 2130904101 respectively.
     */
    public static final int attrIndex18_5 = 18;
    public static final int attrIndex13_4 = 13;
    /**
     * Index 17 is one past the end of attrSet17_1, whose last valid index, 16, reads 2130904149.
     */
    public static final int attrIndex17_5 = 17;
    public static final int attrIndex14_4 = 14;
    public static final int attrIndex0_10 = 0;
    public static final int attrIndex5_8 = 5;
    public static final int attrIndex6_9 = 6;
    public static final int attrIndex9_5 = 9;
    public static final int attrIndex1_9 = 1;
    public static final int attrIndex3_9 = 3;
    public static final int attrIndex2_9 = 2;
    public static final int attrIndex10_4 = 10;
    public static final int attrIndex11_3 = 11;
    public static final int attrIndex4_7 = 4;
    public static final int attrIndex13_5 = 13;
    /**
     * Index 12 is the final position of attrSet13_1 and returns 2130904147. It is out of range for
     * the three 12-entry arrays.
     */
    public static final int attrIndex12_3 = 12;
    public static final int attrIndex18_6 = 18;
    public static final int attrIndex8_6 = 8;
    public static final int attrIndex14_5 = 14;
    /**
     * Index 15 ends attrSet16_1 with 2130904047. It is one past attrSet15_1, whose last index, 14,
     * reads 2130904144.
     */
    public static final int attrIndex15_6 = 15;
    public static final int attrIndex16_5 = 16;
    /**
     * Index 20 ends each 21-entry array. attrSet21_1 yields 2130904047, attrSet21_2 yields
     * 2130904156, and attrSet21_3 yields 2130904155.
     */
    public static final int attrIndex20_4 = 20;
    public static final int attrIndex19_5 = 19;
    public static final int attrIndex1_10 = 1;
    public static final int attrIndex3_10 = 3;
    public static final int attrIndex2_10 = 2;
    public static final int attrIndex0_11 = 0;
    public static final int attrIndex7_8 = 7;
    public static final int attrIndex5_9 = 5;
    public static final int attrIndex4_8 = 4;
    public static final int attrIndex2_11 = 2;
    public static final int attrIndex5_10 = 5;
    public static final int attrIndex0_12 = 0;
    public static final int attrIndex10_5 = 10;
    public static final int attrIndex9_6 = 9;
    public static final int attrIndex6_10 = 6;
    public static final int attrIndex9_7 = 9;
    public static final int attrIndex3_11 = 3;
    public static final int attrIndex7_9 = 7;
    public static final int attrIndex4_9 = 4;
    public static final int attrIndex8_7 = 8;
    public static final int attrIndex11_4 = 11;
    public static final int attrIndex10_6 = 10;
    public static final int attrIndex0_13 = 0;
    public static final int attrIndex12_4 = 12;
    public static final int attrIndex11_5 = 11;
    public static final int attrIndex14_6 = 14;
    public static final int attrIndex15_7 = 15;
    public static final int attrIndex18_7 = 18;
    public static final int attrIndex17_6 = 17;
    public static final int attrIndex4_10 = 4;
    public static final int attrIndex5_11 = 5;
    public static final int attrIndex3_12 = 3;
    public static final int attrIndex7_10 = 7;
    public static final int attrIndex1_11 = 1;
    public static final int attrIndex2_12 = 2;
    public static final int attrIndex8_8 = 8;
    public static final int attrIndex9_8 = 9;
    public static final int attrIndex12_5 = 12;
    public static final int attrIndex10_7 = 10;
    public static final int attrIndex2_13 = 2;
    public static final int attrIndex8_9 = 8;
    public static final int attrIndex6_11 = 6;
    public static final int attrIndex4_11 = 4;
    public static final int attrIndex3_13 = 3;
    public static final int attrIndex19_6 = 19;
    public static final int attrIndex1_12 = 1;
    public static final int attrIndex7_11 = 7;
    public static final int attrIndex5_12 = 5;
    public static final int attrIndex11_6 = 11;
    public static final int attrIndex10_8 = 10;
    public static final int attrIndex9_9 = 9;
    public static final int attrIndex0_14 = 0;
    public static final int attrIndex13_6 = 13;
    public static final int attrIndex17_7 = 17;
    /**
     * Two adjacent fields both hold 17 under different names. Nothing in the class ties either
     * name to a particular array.
     */
    public static final int attrIndex17_8 = 17;
    public static final int attrIndex12_6 = 12;
    public static final int attrIndex15_8 = 15;
    public static final int attrIndex16_6 = 16;
    public static final int attrIndex26_4 = 26;
    public static final int attrIndex27_3 = 27;
    public static final int attrIndex24_4 = 24;
    public static final int attrIndex29_4 = 29;
    public static final int attrIndex28_4 = 28;
    public static final int attrIndex34_3 = 34;
    public static final int attrIndex30_4 = 30;
    public static final int attrIndex31_4 = 31;
    public static final int attrIndex33_4 = 33;
    public static final int attrIndex18_8 = 18;
    public static final int attrIndex32_4 = 32;
    public static final int attrIndex39_2 = 39;
    public static final int attrIndex42_2 = 42;
    public static final int attrIndex47_2 = 47;
    public static final int attrIndex41_2 = 41;
    public static final int attrIndex38_2 = 38;
    public static final int attrIndex40_2 = 40;
    public static final int attrIndex44_2 = 44;
    /**
     * Index 23 is one past attrSet23_1 but inside attrSet25_1, where it reads 2130904056.
     */
    public static final int attrIndex23_4 = 23;
    public static final int attrIndex43_2 = 43;
    public static final int attrIndex46_2 = 46;
    /**
     * Index 25 is one past attrSet25_1, whose last index, 24, reads 2130904057. In attrSet29_1 it
     * reads 2130903965.
     */
    public static final int attrIndex25_4 = 25;
    public static final int attrIndex22_5 = 22;
    public static final int attrIndex45_2 = 45;
    public static final int attrIndex48_2 = 48;
    public static final int attrIndex50_2 = 50;
    public static final int attrIndex52_2 = 52;
    public static final int attrIndex51_2 = 51;
    public static final int attrIndex54_4 = 54;
    public static final int attrIndex55_4 = 55;
    public static final int attrIndex56_4 = 56;
    public static final int attrIndex60_4 = 60;
    public static final int attrIndex53_2 = 53;
    public static final int attrIndex62_3 = 62;
    public static final int attrIndex65_4 = 65;
    public static final int attrIndex64_4 = 64;
    public static final int attrIndex61_3 = 61;
    public static final int attrIndex66_4 = 66;
    public static final int attrIndex68_4 = 68;
    public static final int attrIndex67_4 = 67;
    public static final int attrIndex69_4 = 69;
    public static final int attrIndex3_14 = 3;
    public static final int attrIndex0_15 = 0;
    public static final int attrIndex2_14 = 2;
    public static final int attrIndex4_12 = 4;
    public static final int attrIndex1_13 = 1;
    public static final int attrIndex5_13 = 5;
    public static final int attrIndex0_16 = 0;
    public static final int attrIndex2_15 = 2;
    public static final int attrIndex5_14 = 5;
    public static final int attrIndex6_12 = 6;
    public static final int attrIndex1_14 = 1;
    public static final int attrIndex7_12 = 7;
    public static final int attrIndex5_15 = 5;
    public static final int attrIndex0_17 = 0;
    public static final int attrIndex7_13 = 7;
    public static final int attrIndex4_13 = 4;
    public static final int attrIndex9_10 = 9;
    public static final int attrIndex0_18 = 0;
    public static final int attrIndex1_15 = 1;
    public static final int attrIndex3_15 = 3;
    public static final int attrIndex14_7 = 14;
    public static final int attrIndex2_16 = 2;
    public static final int attrIndex13_7 = 13;
    public static final int attrIndex11_7 = 11;
    public static final int attrIndex15_9 = 15;
    public static final int attrIndex10_9 = 10;
    public static final int attrIndex16_7 = 16;
    public static final int attrIndex18_9 = 18;
    public static final int attrIndex20_5 = 20;
    public static final int attrIndex17_9 = 17;
    public static final int attrIndex24_5 = 24;
    /**
     * Two consecutive declarations hold 0. Both fail against the zero-length arrays attrSet0_1 to
     * attrSet0_4, since even index 0 is out of range there.
     */
    public static final int attrIndex0_19 = 0;
    public static final int attrIndex0_20 = 0;
    public static final int attrIndex23_5 = 23;
    public static final int attrIndex22_6 = 22;
    public static final int attrIndex2_17 = 2;
    public static final int attrIndex1_16 = 1;
    public static final int attrIndex3_16 = 3;
    public static final int attrIndex4_14 = 4;
    public static final int attrIndex0_21 = 0;
    public static final int attrIndex5_16 = 5;
    public static final int attrIndex1_17 = 1;
    /**
     * Index 108 is one past the end of attrSet108_1, whose last index, 107, reads 2130904148. In
     * attrSet124_1 the same index reads 2130903631.
     */
    public static final int attrIndex108_2 = 108;
    public static final int attrIndex1_18 = 1;
    public static final int attrIndex2_18 = 2;
    public static final int attrIndex1_19 = 1;
    public static final int attrIndex0_22 = 0;
    public static final int attrIndex4_15 = 4;
    public static final int attrIndex2_19 = 2;
    public static final int attrIndex4_16 = 4;
    public static final int attrIndex5_17 = 5;
    public static final int attrIndex3_17 = 3;
    public static final int attrIndex3_18 = 3;
    public static final int attrIndex8_10 = 8;
    public static final int attrIndex7_14 = 7;
    public static final int attrIndex2_20 = 2;
    public static final int attrIndex0_23 = 0;
    public static final int attrIndex9_11 = 9;
    public static final int attrIndex0_24 = 0;
    /**
     * Index 71 shows how far the long lists drift apart. attrSet124_1 gives 2130903593 there,
     * while attrSet108_1 gives 2130903602.
     */
    public static final int attrIndex71_3 = 71;
    public static final int attrIndex1_20 = 1;
    public static final int attrIndex1_21 = 1;
    public static final int attrIndex3_19 = 3;
    public static final int attrIndex5_18 = 5;
    public static final int attrIndex6_13 = 6;
    public static final int attrIndex4_17 = 4;
    public static final int attrIndex6_14 = 6;
    public static final int attrIndex8_11 = 8;
    public static final int attrIndex7_15 = 7;
    public static final int attrIndex10_10 = 10;
    public static final int attrIndex11_8 = 11;
    public static final int attrIndex12_7 = 12;
    public static final int attrIndex9_12 = 9;
    public static final int attrIndex13_8 = 13;
    public static final int attrIndex17_10 = 17;
    public static final int attrIndex14_8 = 14;
    public static final int attrIndex15_10 = 15;
    public static final int attrIndex16_8 = 16;
    public static final int attrIndex18_10 = 18;
    public static final int attrIndex3_20 = 3;
    public static final int attrIndex4_18 = 4;
    public static final int attrIndex0_25 = 0;
    public static final int attrIndex0_26 = 0;
    public static final int attrIndex1_22 = 1;
    public static final int attrIndex0_27 = 0;
    public static final int attrIndex10_11 = 10;
    public static final int attrIndex7_16 = 7;
    public static final int attrIndex4_19 = 4;
    public static final int attrIndex9_13 = 9;
    public static final int attrIndex3_21 = 3;
    public static final int attrIndex2_21 = 2;
    public static final int attrIndex11_9 = 11;
    public static final int attrIndex2_22 = 2;
    public static final int attrIndex0_28 = 0;
    public static final int attrIndex1_23 = 1;
    public static final int attrIndex3_22 = 3;
    public static final int attrIndex1_24 = 1;
    public static final int attrIndex6_15 = 6;
    public static final int attrIndex8_12 = 8;
    public static final int attrIndex4_20 = 4;
    public static final int attrIndex10_12 = 10;
    public static final int attrIndex9_14 = 9;
    public static final int attrIndex2_23 = 2;
    public static final int attrIndex0_29 = 0;
    public static final int attrIndex0_30 = 0;
    public static final int attrIndex1_25 = 1;
    public static final int attrIndex8_13 = 8;
    public static final int attrIndex4_21 = 4;
    public static final int attrIndex3_23 = 3;
    public static final int attrIndex5_19 = 5;
    public static final int attrIndex2_24 = 2;
    public static final int attrIndex1_26 = 1;
    public static final int attrIndex13_9 = 13;
    public static final int attrIndex3_24 = 3;
    public static final int attrIndex4_22 = 4;
    public static final int attrIndex7_17 = 7;
    public static final int attrIndex8_14 = 8;
    public static final int attrIndex6_16 = 6;
    public static final int attrIndex10_13 = 10;
    public static final int attrIndex12_8 = 12;
    public static final int attrIndex9_15 = 9;
    public static final int attrIndex11_10 = 11;
    public static final int attrIndex14_9 = 14;
    public static final int attrIndex0_31 = 0;
    public static final int attrIndex8_15 = 8;
    public static final int attrIndex0_32 = 0;
    public static final int attrIndex11_11 = 11;
    public static final int attrIndex7_18 = 7;
    public static final int attrIndex5_20 = 5;
    public static final int attrIndex20_6 = 20;
    public static final int attrIndex12_9 = 12;
    public static final int attrIndex19_7 = 19;
    public static final int attrIndex8_16 = 8;
    /**
     * Index 49 reads 2130903452 from attrSet124_1 but 2130903453 from attrSet108_1. The two lists
     * are offset by one from index 34 onward, where attrSet124_1 has an extra id.
     */
    public static final int attrIndex49_2 = 49;
    public static final int attrIndex6_17 = 6;
    public static final int attrIndex4_23 = 4;
    public static final int attrIndex13_10 = 13;
    public static final int attrIndex1_27 = 1;
    public static final int attrIndex1_28 = 1;
    public static final int attrIndex8_17 = 8;
    public static final int attrIndex1_29 = 1;
    public static final int attrIndex6_18 = 6;
    public static final int attrIndex5_21 = 5;
    public static final int attrIndex71_4 = 71;
    /**
     * Index 63 reads 2130903584 from attrSet124_1.
     */
    public static final int attrIndex63_2 = 63;
    /**
     * Holds 29 ids in ascending order, valid indices 0 to 28. Index 0 reads 2130903105 and index
     * 28 reads 2130904090. The final modifier fixes only the field's reference, not the elements,
     * and every reader shares this one array object. Reading this or any other array field first
     * runs the class initializer, which builds every array in declaration order.
     */
    public static final int[] attrSet29_1 = new int[]{2130903105, 2130903112, 2130903113, 2130903283, 2130903284, 2130903285, 2130903286, 2130903287, 2130903288, 2130903342, 2130903366, 2130903367, 2130903391, 2130903484, 2130903491, 2130903497, 2130903498, 2130903502, 2130903521, 2130903545, 2130903661, 2130903778, 2130903828, 2130903835, 2130903836, 2130903965, 2130903969, 2130904078, 2130904090};
    /**
     * A single-entry array, so only index 0 is valid. Its id, 16842931, is also the first entry of
     * attrSet4_6.
     */
    public static final int[] attrSet1_1 = new int[]{16842931};
    /**
     * A single-entry array whose id, 16843071, also appears at index 11 of attrSet124_1 and
     * attrSet108_1.
     */
    public static final int[] attrSet1_2 = new int[]{16843071};
    /**
     * A zero-length array, so every index throws and a loop over it runs no iterations.
     * attrSet0_2, attrSet0_3 and attrSet0_4 are separate empty objects, so == between any two of
     * them is false.
     */
    public static final int[] attrSet0_1 = new int[0];
    /**
     * Six ids, valid indices 0 to 5. Its first two ids, 2130903105 and 2130903112, also sit at
     * indices 0 and 1 of attrSet29_1, and its last, 2130904090, also ends that array.
     */
    public static final int[] attrSet6_1 = new int[]{2130903105, 2130903112, 2130903242, 2130903484, 2130903969, 2130904090};
    public static final int[] attrSet2_1 = new int[]{2130903411, 2130903527};
    /**
     * Eight ids in ascending order, so the one low value, 16842994, comes first at index 0 ahead
     * of the 2130903xxx ids.
     */
    public static final int[] attrSet8_1 = new int[]{16842994, 2130903164, 2130903165, 2130903650, 2130903651, 2130903774, 2130903910, 2130903912};
    /**
     * Same six values in the same order as attrSet6_6 but a different object. == between them is
     * false while Arrays.equals is true, and a write to one would not appear in the other.
     */
    public static final int[] attrSet6_2 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * Two entries. The id 16843161 sits at index 1 here but at index 0 in attrSet4_1 and
     * attrSet1_5, so an index chosen for one of these arrays does not carry over to the others.
     */
    public static final int[] attrSet2_2 = new int[]{16842960, 16843161};
    public static final int[] attrSet4_1 = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] attrSet4_2 = new int[]{16843033, 2130903930, 2130904076, 2130904077};
    public static final int[] attrSet4_3 = new int[]{16843074, 2130904072, 2130904073, 2130904074};
    public static final int[] attrSet7_1 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Ascending list of 21 ids, indices 0 to 20. The ids 2130903458, 2130903468, 2130904012 and
     * 2130904047 sit at indices 15, 16, 19 and 20 here, but at 12 to 15 in attrSet16_1.
     */
    public static final int[] attrSet21_1 = new int[]{16842804, 2130903099, 2130903100, 2130903101, 2130903102, 2130903103, 2130903375, 2130903376, 2130903377, 2130903378, 2130903380, 2130903381, 2130903382, 2130903383, 2130903436, 2130903458, 2130903468, 2130903567, 2130903643, 2130904012, 2130904047};
    /**
     * Holds 127 ids, indices 0 to 126, so every index constant in this class, the largest being
     * 123, is in range for it. It shares 2130903497 with attrSet29_1.
     */
    public static final int[] attrSet127_1 = new int[]{16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903078, 2130903080, 2130903081, 2130903082, 2130903083, 2130903098, 2130903138, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903168, 2130903169, 2130903191, 2130903200, 2130903251, 2130903252, 2130903253, 2130903254, 2130903255, 2130903256, 2130903257, 2130903264, 2130903265, 2130903272, 2130903298, 2130903360, 2130903361, 2130903362, 2130903368, 2130903370, 2130903385, 2130903386, 2130903388, 2130903389, 2130903390, 2130903497, 2130903515, 2130903646, 2130903647, 2130903648, 2130903649, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903805, 2130903806, 2130903807, 2130903827, 2130903829, 2130903854, 2130903856, 2130903857, 2130903858, 2130903882, 2130903884, 2130903885, 2130903886, 2130903922, 2130903923, 2130903979, 2130904023, 2130904025, 2130904026, 2130904027, 2130904029, 2130904030, 2130904031, 2130904032, 2130904041, 2130904042, 2130904093, 2130904094, 2130904095, 2130904096, 2130904143, 2130904157, 2130904158, 2130904159, 2130904160, 2130904161, 2130904162, 2130904163, 2130904164, 2130904165, 2130904166};
    public static final int[] attrSet1_3 = new int[]{2130903084};
    /**
     * Ten consecutive ids, so the entry at index i is 2130903180 + i. For example, index 4 gives
     * 2130903184 and index 9 gives 2130903189.
     */
    public static final int[] attrSet10_1 = new int[]{2130903180, 2130903181, 2130903182, 2130903183, 2130903184, 2130903185, 2130903186, 2130903187, 2130903188, 2130903189};
    public static final int[] attrSet3_1 = new int[]{16843173, 16843551, 2130903085};
    public static final int[] attrSet4_4 = new int[]{16843015, 2130903161, 2130903170, 2130903171};
    /**
     * Holds 124 ids in ascending order, indices 0 to 123. The only index constant that reaches its
     * last entry, 2130904148, is attrIndex123_1. Its first 34 entries, indices 0 to 33, match
     * attrSet108_1.
     */
    public static final int[] attrSet124_1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903088, 2130903089, 2130903120, 2130903121, 2130903122, 2130903190, 2130903278, 2130903279, 2130903374, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903480, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903635, 2130903639, 2130903768, 2130903769, 2130903813, 2130903820, 2130903825, 2130903848, 2130903849, 2130903850, 2130904111, 2130904113, 2130904115, 2130904148};
    /**
     * Begins with 16842948 like attrSet124_1, but index 1 reads 16842965 here instead of 16842960.
     * The two lists therefore diverge almost at once. It contains 2130903275, the only entry of
     * attrSet1_7.
     */
    public static final int[] attrSet115_1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903120, 2130903121, 2130903122, 2130903190, 2130903224, 2130903225, 2130903226, 2130903227, 2130903228, 2130903275, 2130903278, 2130903279, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903480, 2130903569, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903635, 2130903636, 2130903639};
    /**
     * Four consecutive ids, so index i yields 2130903859 + i. Index 3 gives 2130903862.
     */
    public static final int[] attrSet4_5 = new int[]{2130903859, 2130903860, 2130903861, 2130903862};
    public static final int[] attrSet2_3 = new int[]{2130903281, 2130903824};
    /**
     * Holds 108 ids, indices 0 to 107. It ends with 2130904148, the same last id as attrSet124_1,
     * but reaches it at a lower index because it omits ids such as 2130903279 and 2130903580.
     */
    public static final int[] attrSet108_1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903088, 2130903089, 2130903120, 2130903121, 2130903122, 2130903190, 2130903278, 2130903374, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903480, 2130903577, 2130903578, 2130903579, 2130903583, 2130903587, 2130903588, 2130903589, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903606, 2130903611, 2130903612, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903635, 2130903639, 2130903768, 2130903769, 2130903770, 2130903813, 2130903820, 2130903825, 2130903848, 2130903849, 2130903850, 2130904111, 2130904113, 2130904115, 2130904148};
    /**
     * Matches attrSet124_1 for indices 0 to 12. At index 13 it inserts 16843189 and 16843190, so
     * every later id sits at a different position than in that array.
     */
    public static final int[] attrSet122_1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903088, 2130903089, 2130903120, 2130903121, 2130903122, 2130903190, 2130903274, 2130903278, 2130903279, 2130903359, 2130903374, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903480, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903619, 2130903620, 2130903621, 2130903622, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903635, 2130903639, 2130903768, 2130903769, 2130903813, 2130903820, 2130903825, 2130903850, 2130904113, 2130904115};
    public static final int[] attrSet11_1 = new int[]{2130903096, 2130903336, 2130903337, 2130903338, 2130903339, 2130903340, 2130903341, 2130903345, 2130903346, 2130903347, 2130903731};
    public static final int[] attrSet8_2 = new int[]{2130903094, 2130903095, 2130903119, 2130903250, 2130903379, 2130903474, 2130903921, 2130904060};
    /**
     * Seven consecutive ids, so index i yields 2130903460 + i. Index 6 gives 2130903466.
     */
    public static final int[] attrSet7_2 = new int[]{2130903460, 2130903461, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466};
    public static final int[] attrSet10_2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903457, 2130903467, 2130903468, 2130903469, 2130904120};
    public static final int[] attrSet12_1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] attrSet2_4 = new int[]{16843173, 16844052};
    public static final int[] attrSet14_1 = new int[]{2130903087, 2130903134, 2130903154, 2130903297, 2130903333, 2130903516, 2130903517, 2130903518, 2130903519, 2130903795, 2130903872, 2130903873, 2130903874, 2130904150};
    /**
     * Holds 19 ids. For indices 0 to 10, attrSet12_3 at index i equals this array at index i + 1.
     * attrSet12_3 then ends with 2130904111 at index 11, while this array holds 2130903335 at
     * index 12.
     */
    public static final int[] attrSet19_1 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903335, 2130903472, 2130903768, 2130903770, 2130904111, 2130904113, 2130904115};
    /**
     * Shares its first 16 entries with attrSet21_3. Past that, this array holds 2130904152 to
     * 2130904156 and the other holds 2130904151 to 2130904155, so each index from 16 to 20 differs
     * by exactly one between the two.
     */
    public static final int[] attrSet21_2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903335, 2130903472, 2130903768, 2130903770, 2130904113, 2130904115, 2130904152, 2130904153, 2130904154, 2130904155, 2130904156};
    /**
     * Another zero-length array, separate from attrSet0_1, that no index can read.
     */
    public static final int[] attrSet0_2 = new int[0];
    public static final int[] attrSet0_3 = new int[0];
    public static final int[] attrSet0_4 = new int[0];
    public static final int[] attrSet12_2 = new int[]{2130903335, 2130903374, 2130903472, 2130903561, 2130903770, 2130903813, 2130903815, 2130903816, 2130903817, 2130903818, 2130903915, 2130904113};
    public static final int[] attrSet21_3 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130903335, 2130903472, 2130903768, 2130903770, 2130904113, 2130904115, 2130904151, 2130904152, 2130904153, 2130904154, 2130904155};
    public static final int[] attrSet13_1 = new int[]{2130903472, 2130903770, 2130903771, 2130903772, 2130903787, 2130903789, 2130903790, 2130904117, 2130904118, 2130904119, 2130904145, 2130904146, 2130904147};
    /**
     * Holds 76 ids. Indices 16 to 49 form a consecutive run, so index i there yields 2130903577 +
     * (i - 16); for example, index 49 gives 2130903610. The rule breaks at index 50, which reads
     * 2130903612.
     */
    public static final int[] attrSet76_1 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903120, 2130903121, 2130903122, 2130903190, 2130903278, 2130903279, 2130903480, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903635, 2130903639, 2130903722, 2130903726, 2130903732, 2130903736};
    public static final int[] attrSet9_1 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903367, 2130903369, 2130903728, 2130903904};
    public static final int[] attrSet4_6 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] attrSet2_5 = new int[]{16843436, 16843437};
    public static final int[] attrSet6_3 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] attrSet23_1 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903086, 2130903282, 2130903508, 2130903509, 2130903786, 2130903901, 2130904098};
    public static final int[] attrSet9_2 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903833, 2130903963};
    /**
     * Six consecutive ids, so index i yields 2130903739 + i. Index 5 gives 2130903744.
     */
    public static final int[] attrSet6_4 = new int[]{2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744};
    public static final int[] attrSet10_3 = new int[]{2130903088, 2130903089, 2130903374, 2130903767, 2130903769, 2130903813, 2130903848, 2130903849, 2130903850, 2130904113};
    /**
     * Eight consecutive ids, so index i yields 2130903757 + i. Index 7 gives 2130903764.
     */
    public static final int[] attrSet8_3 = new int[]{2130903757, 2130903758, 2130903759, 2130903760, 2130903761, 2130903762, 2130903763, 2130903764};
    public static final int[] attrSet2_6 = new int[]{2130903788, 2130903791};
    public static final int[] attrSet25_1 = new int[]{16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692, 16844085, 2130903135, 2130903136, 2130903875, 2130904035, 2130904036, 2130904037, 2130904038, 2130904039, 2130904048, 2130904049, 2130904050, 2130904051, 2130904054, 2130904055, 2130904056, 2130904057};
    public static final int[] attrSet6_5 = new int[]{2130903092, 2130903334, 2130903569, 2130903745, 2130903768, 2130903908};
    public static final int[] attrSet2_7 = new int[]{2130903354, 2130903570};
    /**
     * Three consecutive ids, so index i yields 2130904009 + i.
     */
    public static final int[] attrSet3_2 = new int[]{2130904009, 2130904010, 2130904011};
    public static final int[] attrSet2_8 = new int[]{2130903230, 2130904008};
    public static final int[] attrSet19_2 = new int[]{2130903097, 2130903371, 2130903372, 2130903373, 2130903642, 2130903718, 2130903725, 2130903773, 2130903781, 2130903793, 2130903871, 2130903925, 2130903926, 2130903927, 2130903928, 2130903929, 2130904099, 2130904100, 2130904101};
    public static final int[] attrSet3_3 = new int[]{16843126, 16843465, 2130903794};
    public static final int[] attrSet1_4 = new int[]{2130903952};
    public static final int[] attrSet5_1 = new int[]{16842972, 16843551, 2130903611, 2130903768, 2130904148};
    public static final int[] attrSet2_9 = new int[]{2130903796, 2130903802};
    /**
     * Seventeen ids, indices 0 to 16. Four low values come first in ascending order, then thirteen
     * higher ones ending with 2130904149.
     */
    public static final int[] attrSet17_1 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903235, 2130903273, 2130903355, 2130903476, 2130903510, 2130903568, 2130903851, 2130903852, 2130903880, 2130903881, 2130903964, 2130903973, 2130904149};
    public static final int[] attrSet5_2 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903828};
    public static final int[] attrSet2_10 = new int[]{16842960, 2130903280};
    /**
     * Same contents as attrSet6_2 in a separate array object, so identity comparison distinguishes
     * them even though their elements are equal.
     */
    public static final int[] attrSet6_6 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * A single entry, 16843161, which is also index 1 of attrSet2_2 and index 0 of attrSet4_1.
     */
    public static final int[] attrSet1_5 = new int[]{16843161};
    public static final int[] attrSet1_6 = new int[]{2130903356};
    public static final int[] attrSet14_2 = new int[]{16843044, 16843045, 16843074, 2130903909, 2130903924, 2130903977, 2130903978, 2130903980, 2130904066, 2130904067, 2130904068, 2130904102, 2130904109, 2130904110};
    public static final int[] attrSet16_1 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903458, 2130903468, 2130904012, 2130904047};
    public static final int[] attrSet14_3 = new int[]{16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108, 16843692, 2130903135, 2130903136, 2130904044, 2130904048, 2130904049};
    /**
     * Thirty ids, indices 0 to 29. The run 2130903283 to 2130903288 sits at indices 5 to 10 here
     * but at indices 3 to 8 in attrSet29_1, so the same id needs an index two higher in this
     * array.
     */
    public static final int[] attrSet30_1 = new int[]{16842927, 16843072, 2130903162, 2130903243, 2130903244, 2130903283, 2130903284, 2130903285, 2130903286, 2130903287, 2130903288, 2130903661, 2130903662, 2130903720, 2130903729, 2130903775, 2130903776, 2130903828, 2130903965, 2130903967, 2130903968, 2130904078, 2130904082, 2130904083, 2130904084, 2130904085, 2130904086, 2130904087, 2130904088, 2130904089};
    public static final int[] attrSet12_3 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130904111};
    /**
     * Eleven ids. Index 0 holds 16842960 and index 4 holds 2130903387, the same ids at the same
     * positions as in attrSet15_1.
     */
    public static final int[] attrSet11_2 = new int[]{16842960, 2130903104, 2130903276, 2130903277, 2130903387, 2130903570, 2130903765, 2130903813, 2130903945, 2130904112, 2130904114};
    /**
     * Starts with 2130903280, the id held at index 1 of attrSet2_10, followed by four consecutive
     * ids from 2130903864 to 2130903867.
     */
    public static final int[] attrSet5_3 = new int[]{2130903280, 2130903864, 2130903865, 2130903866, 2130903867};
    public static final int[] attrSet5_4 = new int[]{16842752, 16842970, 2130903798, 2130903801, 2130904058};
    public static final int[] attrSet3_4 = new int[]{16842964, 2130903114, 2130903115};
    public static final int[] attrSet3_5 = new int[]{16842960, 16842994, 16842995};
    /**
     * Fifteen ids, indices 0 to 14. It shares 16842960, 2130903387, 2130903765, 2130903813 and
     * 2130904112 with attrSet11_2, at indices 0, 4, 7, 10 and 12 here and at indices 0, 4, 6, 7
     * and 9 there.
     */
    public static final int[] attrSet15_1 = new int[]{16842960, 2130903040, 2130903041, 2130903229, 2130903387, 2130903511, 2130903512, 2130903765, 2130903770, 2130903792, 2130903813, 2130903893, 2130904112, 2130904137, 2130904144};
    /**
     * A single-entry array, so only index 0 is valid. Its id, 2130903275, also appears in
     * attrSet115_1.
     */
    public static final int[] attrSet1_7 = new int[]{2130903275};
}
