/*
 * Holds two kinds of fixed data as public static fields of one class: 217 int constants named
 * VALUE_1 through VALUE_217 and 44 int arrays named IDS_1 through IDS_44. Nothing here computes,
 * reads or writes anything, and no field refers to another, so no call order matters and the only
 * shared mutable state is the array contents. Every scalar lies between 0 and 0x7e (126), and many
 * scalar values repeat across constants. Each array with more than one entry is in ascending
 * order, and array values fall into two numeric bands, those starting 0x0101 and those starting
 * 0x7f03, with the lower band first.
 */
package app.security;

/**
 * Declared final, so it cannot be subclassed. With no constructor written, Java supplies a public
 * no-argument one, so instances can still be created, but they carry no instance state and every
 * member is reached through the class name.
 */
public final class StyleableIds {
    /**
     * Each VALUE field is a constant variable (static, final, primitive, initialized by a
     * literal), so javac copies its value into every class that reads it. After a number here
     * changes, classes compiled against the old value keep using it until they are recompiled as
     * well.
     */
    public static final int VALUE_1 = 0x1;
    /**
     * Equal values are legal and common: VALUE_2, VALUE_3, VALUE_20 and VALUE_25 are all 0. Code
     * comparing an int against these cannot tell which constant it came from, and a switch that
     * uses two equal constants as case labels fails to compile with a duplicate label.
     */
    public static final int VALUE_2 = 0x0;
    public static final int VALUE_3 = 0x0;
    public static final int VALUE_4 = 0x9;
    public static final int VALUE_5 = 0x2;
    public static final int VALUE_6 = 0x3;
    public static final int VALUE_7 = 0x7;
    public static final int VALUE_8 = 0xa;
    public static final int VALUE_9 = 0xc;
    public static final int VALUE_10 = 0xe;
    /**
     * Hex literals here are ordinary numbers in base 16: 0x16 is 1*16+6 = 22. Among VALUE_1 to
     * VALUE_19 the largest is 0x1c on VALUE_19, which is 28.
     */
    public static final int VALUE_11 = 0x16;
    public static final int VALUE_12 = 0xf;
    public static final int VALUE_13 = 0xd;
    public static final int VALUE_14 = 0x11;
    public static final int VALUE_15 = 0x1b;
    public static final int VALUE_16 = 0x19;
    public static final int VALUE_17 = 0x14;
    public static final int VALUE_18 = 0x1a;
    public static final int VALUE_19 = 0x1c;
    public static final int VALUE_20 = 0x0;
    public static final int VALUE_21 = 0x5;
    public static final int VALUE_22 = 0x4;
    public static final int VALUE_23 = 0x2;
    public static final int VALUE_24 = 0x1;
    public static final int VALUE_25 = 0x0;
    public static final int VALUE_26 = 0x4;
    public static final int VALUE_27 = 0x5;
    public static final int VALUE_28 = 0x2;
    public static final int VALUE_29 = 0x3;
    public static final int VALUE_30 = 0x6;
    public static final int VALUE_31 = 0x1;
    public static final int VALUE_32 = 0x7;
    public static final int VALUE_33 = 0x1;
    public static final int VALUE_34 = 0x3;
    public static final int VALUE_35 = 0x2;
    public static final int VALUE_36 = 0x1;
    public static final int VALUE_37 = 0x3;
    public static final int VALUE_38 = 0x2;
    public static final int VALUE_39 = 0x0;
    public static final int VALUE_40 = 0x2;
    public static final int VALUE_41 = 0x7;
    public static final int VALUE_42 = 0x3;
    public static final int VALUE_43 = 0x4;
    public static final int VALUE_44 = 0x5;
    public static final int VALUE_45 = 0x6;
    public static final int VALUE_46 = 0x1;
    public static final int VALUE_47 = 0x0;
    public static final int VALUE_48 = 0x1;
    public static final int VALUE_49 = 0x2;
    public static final int VALUE_50 = 0x6;
    public static final int VALUE_51 = 0x3;
    public static final int VALUE_52 = 0x5;
    public static final int VALUE_53 = 0x8;
    public static final int VALUE_54 = 0xc;
    public static final int VALUE_55 = 0x4;
    public static final int VALUE_56 = 0x9;
    public static final int VALUE_57 = 0xb;
    public static final int VALUE_58 = 0xa;
    public static final int VALUE_59 = 0xe;
    public static final int VALUE_60 = 0xd;
    public static final int VALUE_61 = 0x12;
    public static final int VALUE_62 = 0x11;
    /**
     * Apart from VALUE_217, the largest scalars are in VALUE_63 through VALUE_75. All but VALUE_64
     * (1) and VALUE_67 (0) lie between 0x56 (86) and 0x7d (125), and every scalar outside this run
     * and VALUE_217 is at most 0x1d (29).
     */
    public static final int VALUE_63 = 0x75;
    public static final int VALUE_64 = 0x1;
    public static final int VALUE_65 = 0x78;
    public static final int VALUE_66 = 0x56;
    public static final int VALUE_67 = 0x0;
    public static final int VALUE_68 = 0x74;
    public static final int VALUE_69 = 0x79;
    public static final int VALUE_70 = 0x77;
    public static final int VALUE_71 = 0x76;
    public static final int VALUE_72 = 0x7a;
    public static final int VALUE_73 = 0x7d;
    public static final int VALUE_74 = 0x7c;
    public static final int VALUE_75 = 0x7b;
    public static final int VALUE_76 = 0x0;
    public static final int VALUE_77 = 0x1;
    public static final int VALUE_78 = 0x0;
    public static final int VALUE_79 = 0x2;
    public static final int VALUE_80 = 0x3;
    public static final int VALUE_81 = 0x0;
    public static final int VALUE_82 = 0x1;
    public static final int VALUE_83 = 0x3;
    public static final int VALUE_84 = 0x2;
    public static final int VALUE_85 = 0x8;
    public static final int VALUE_86 = 0x6;
    public static final int VALUE_87 = 0x4;
    public static final int VALUE_88 = 0x5;
    public static final int VALUE_89 = 0x7;
    public static final int VALUE_90 = 0x0;
    public static final int VALUE_91 = 0x1;
    public static final int VALUE_92 = 0x5;
    public static final int VALUE_93 = 0x0;
    public static final int VALUE_94 = 0x4;
    public static final int VALUE_95 = 0xb;
    public static final int VALUE_96 = 0x3;
    public static final int VALUE_97 = 0x1;
    public static final int VALUE_98 = 0x2;
    public static final int VALUE_99 = 0xd;
    public static final int VALUE_100 = 0x10;
    public static final int VALUE_101 = 0xe;
    public static final int VALUE_102 = 0xf;
    public static final int VALUE_103 = 0x3;
    public static final int VALUE_104 = 0x6;
    public static final int VALUE_105 = 0x9;
    public static final int VALUE_106 = 0x5;
    public static final int VALUE_107 = 0x0;
    public static final int VALUE_108 = 0xa;
    public static final int VALUE_109 = 0x2;
    public static final int VALUE_110 = 0x8;
    public static final int VALUE_111 = 0x4;
    public static final int VALUE_112 = 0x12;
    public static final int VALUE_113 = 0x11;
    public static final int VALUE_114 = 0xc;
    public static final int VALUE_115 = 0x7;
    public static final int VALUE_116 = 0x16;
    public static final int VALUE_117 = 0x14;
    public static final int VALUE_118 = 0x15;
    public static final int VALUE_119 = 0x13;
    public static final int VALUE_120 = 0x1;
    public static final int VALUE_121 = 0x5;
    public static final int VALUE_122 = 0x8;
    public static final int VALUE_123 = 0x7;
    public static final int VALUE_124 = 0x1;
    public static final int VALUE_125 = 0xb;
    public static final int VALUE_126 = 0x4;
    public static final int VALUE_127 = 0x2;
    public static final int VALUE_128 = 0x0;
    public static final int VALUE_129 = 0x0;
    public static final int VALUE_130 = 0x2;
    public static final int VALUE_131 = 0x0;
    public static final int VALUE_132 = 0x1;
    public static final int VALUE_133 = 0x7;
    public static final int VALUE_134 = 0x3;
    public static final int VALUE_135 = 0x5;
    public static final int VALUE_136 = 0x1;
    public static final int VALUE_137 = 0x9;
    public static final int VALUE_138 = 0xb;
    public static final int VALUE_139 = 0x6;
    public static final int VALUE_140 = 0xc;
    public static final int VALUE_141 = 0x8;
    public static final int VALUE_142 = 0x10;
    public static final int VALUE_143 = 0xe;
    public static final int VALUE_144 = 0xd;
    public static final int VALUE_145 = 0xf;
    public static final int VALUE_146 = 0x3;
    public static final int VALUE_147 = 0x4;
    public static final int VALUE_148 = 0x0;
    public static final int VALUE_149 = 0x0;
    public static final int VALUE_150 = 0x1;
    public static final int VALUE_151 = 0x2;
    public static final int VALUE_152 = 0x1;
    public static final int VALUE_153 = 0x6;
    public static final int VALUE_154 = 0x3;
    public static final int VALUE_155 = 0x2;
    public static final int VALUE_156 = 0x4;
    public static final int VALUE_157 = 0x5;
    public static final int VALUE_158 = 0x8;
    public static final int VALUE_159 = 0xd;
    public static final int VALUE_160 = 0xc;
    public static final int VALUE_161 = 0x7;
    public static final int VALUE_162 = 0x9;
    public static final int VALUE_163 = 0xd;
    public static final int VALUE_164 = 0xa;
    public static final int VALUE_165 = 0x3;
    public static final int VALUE_166 = 0xa;
    public static final int VALUE_167 = 0xb;
    public static final int VALUE_168 = 0x5;
    public static final int VALUE_169 = 0x2;
    public static final int VALUE_170 = 0x0;
    public static final int VALUE_171 = 0xf;
    public static final int VALUE_172 = 0xe;
    public static final int VALUE_173 = 0x1;
    public static final int VALUE_174 = 0x0;
    public static final int VALUE_175 = 0xc;
    public static final int VALUE_176 = 0x2;
    public static final int VALUE_177 = 0x3;
    public static final int VALUE_178 = 0x7;
    public static final int VALUE_179 = 0x5;
    public static final int VALUE_180 = 0x8;
    public static final int VALUE_181 = 0x6;
    public static final int VALUE_182 = 0x9;
    public static final int VALUE_183 = 0x4;
    public static final int VALUE_184 = 0xe;
    public static final int VALUE_185 = 0xa;
    public static final int VALUE_186 = 0xb;
    public static final int VALUE_187 = 0xd;
    public static final int VALUE_188 = 0xc;
    public static final int VALUE_189 = 0x12;
    public static final int VALUE_190 = 0x0;
    public static final int VALUE_191 = 0x10;
    public static final int VALUE_192 = 0x13;
    public static final int VALUE_193 = 0x0;
    public static final int VALUE_194 = 0x3;
    public static final int VALUE_195 = 0x1d;
    public static final int VALUE_196 = 0x16;
    public static final int VALUE_197 = 0x11;
    public static final int VALUE_198 = 0xa;
    public static final int VALUE_199 = 0xf;
    public static final int VALUE_200 = 0x15;
    public static final int VALUE_201 = 0x14;
    public static final int VALUE_202 = 0x18;
    public static final int VALUE_203 = 0x17;
    public static final int VALUE_204 = 0x19;
    public static final int VALUE_205 = 0x1a;
    public static final int VALUE_206 = 0x1b;
    public static final int VALUE_207 = 0x1c;
    public static final int VALUE_208 = 0x0;
    public static final int VALUE_209 = 0x4;
    public static final int VALUE_210 = 0x2;
    public static final int VALUE_211 = 0x1;
    public static final int VALUE_212 = 0x1;
    public static final int VALUE_213 = 0x0;
    public static final int VALUE_214 = 0x0;
    public static final int VALUE_215 = 0x2;
    public static final int VALUE_216 = 0x4;
    /**
     * The largest scalar is 0x7e = 7*16+14 = 126. Every VALUE constant therefore fits in a signed
     * byte, whose maximum is 127.
     */
    public static final int VALUE_217 = 0x7e;
    /**
     * The arrays are not constant variables: final fixes only the reference, so javac does not
     * inline them, and any code can overwrite an element, with the change seen by every reader of
     * that array. IDS_1 has 29 entries in rows of 8, 8, 8 and 5, so its valid positions run from 0
     * to 28 (0x1c). All of its values start with 0x7f03. It is in ascending order, which
     * Arrays.binarySearch requires. Every value is below 0x7fffffff, so signed int order and hex
     * order agree.
     */
    public static final int[] IDS_1 = {
            0x7f030041, 0x7f030048, 0x7f030049, 0x7f0300f3, 0x7f0300f4, 0x7f0300f5, 0x7f0300f6, 0x7f0300f7,
            0x7f0300f8, 0x7f03012e, 0x7f030146, 0x7f030147, 0x7f03015f, 0x7f0301bc, 0x7f0301c3, 0x7f0301c9,
            0x7f0301ca, 0x7f0301ce, 0x7f0301e1, 0x7f0301f9, 0x7f03026d, 0x7f0302e2, 0x7f030314, 0x7f03031b,
            0x7f03031c, 0x7f03039d, 0x7f0303a1, 0x7f03040e, 0x7f03041a
    };
    /**
     * This one-entry array holds the same value that opens IDS_27. The two literals create
     * separate arrays, so writing to one leaves the other unchanged.
     */
    public static final int[] IDS_2 = {0x10100b3};
    public static final int[] IDS_3 = {0x101013f};
    /**
     * IDS_4 has length 0: a loop over it runs zero times, and reading IDS_4[0] throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] IDS_4 = {};
    /**
     * Shares 0x7f030041, 0x7f030048, 0x7f0301bc, 0x7f0303a1 and 0x7f03041a with IDS_1. Values
     * recur across arrays, but each array is an independent object.
     */
    public static final int[] IDS_5 = {
            0x7f030041, 0x7f030048, 0x7f0300ca, 0x7f0301bc, 0x7f0303a1, 0x7f03041a
    };
    public static final int[] IDS_6 = {0x7f030173, 0x7f0301e7};
    public static final int[] IDS_7 = {
            0x10100f2, 0x7f03007c, 0x7f03007d, 0x7f030262, 0x7f030263, 0x7f0302de, 0x7f030366, 0x7f030368
    };
    /**
     * Holds the same six values in the same order as IDS_37, yet it is a distinct object. IDS_8 ==
     * IDS_37 is false while Arrays.equals(IDS_8, IDS_37) is true, and editing one does not change
     * the other.
     */
    public static final int[] IDS_8 = {0x101011c, 0x1010194, 0x1010195, 0x1010196, 0x101030c, 0x101030d};
    public static final int[] IDS_9 = {0x10100d0, 0x1010199};
    public static final int[] IDS_10 = {0x1010199, 0x1010449, 0x101044a, 0x101044b};
    public static final int[] IDS_11 = {0x1010119, 0x7f03037a, 0x7f03040c, 0x7f03040d};
    public static final int[] IDS_12 = {0x1010142, 0x7f030408, 0x7f030409, 0x7f03040a};
    public static final int[] IDS_13 = {
            0x1010034, 0x101016d, 0x101016e, 0x101016f, 0x1010170, 0x1010392, 0x1010393
    };
    /**
     * IDS_14 has 21 entries. Its first value, 0x1010034, also opens IDS_13. Its last four values,
     * 0x7f0301a2, 0x7f0301ac, 0x7f0303cc and 0x7f0303ef, are also the last four of IDS_40.
     */
    public static final int[] IDS_14 = {
            0x1010034, 0x7f03003b, 0x7f03003c, 0x7f03003d, 0x7f03003e, 0x7f03003f, 0x7f03014f, 0x7f030150,
            0x7f030151, 0x7f030152, 0x7f030154, 0x7f030155, 0x7f030156, 0x7f030157, 0x7f03018c, 0x7f0301a2,
            0x7f0301ac, 0x7f03020f, 0x7f03025b, 0x7f0303cc, 0x7f0303ef
    };
    /**
     * This is the largest array: fifteen rows of 8 plus a row of 7 give 127 entries, so its valid
     * positions run from 0 to 126. Two values start with 0x0101 and the other 125 start with
     * 0x7f03, many in consecutive runs such as 0x7f030002 to 0x7f03000e.
     */
    public static final int[] IDS_15 = {
            0x1010057, 0x10100ae, 0x7f030002, 0x7f030003, 0x7f030004, 0x7f030005, 0x7f030006, 0x7f030007,
            0x7f030008, 0x7f030009, 0x7f03000a, 0x7f03000b, 0x7f03000c, 0x7f03000d, 0x7f03000e, 0x7f030010,
            0x7f030011, 0x7f030012, 0x7f030013, 0x7f030014, 0x7f030015, 0x7f030016, 0x7f030017, 0x7f030018,
            0x7f030019, 0x7f03001a, 0x7f03001b, 0x7f03001c, 0x7f03001d, 0x7f03001e, 0x7f03001f, 0x7f030020,
            0x7f030021, 0x7f030022, 0x7f030026, 0x7f030028, 0x7f030029, 0x7f03002a, 0x7f03002b, 0x7f03003a,
            0x7f030062, 0x7f030074, 0x7f030075, 0x7f030076, 0x7f030077, 0x7f030078, 0x7f030080, 0x7f030081,
            0x7f030097, 0x7f0300a0, 0x7f0300d3, 0x7f0300d4, 0x7f0300d5, 0x7f0300d6, 0x7f0300d7, 0x7f0300d8,
            0x7f0300d9, 0x7f0300e0, 0x7f0300e1, 0x7f0300e8, 0x7f030102, 0x7f030140, 0x7f030141, 0x7f030142,
            0x7f030148, 0x7f03014a, 0x7f030159, 0x7f03015a, 0x7f03015c, 0x7f03015d, 0x7f03015e, 0x7f0301c9,
            0x7f0301db, 0x7f03025e, 0x7f03025f, 0x7f030260, 0x7f030261, 0x7f030264, 0x7f030265, 0x7f030266,
            0x7f030267, 0x7f030268, 0x7f030269, 0x7f03026a, 0x7f03026b, 0x7f03026c, 0x7f0302fd, 0x7f0302fe,
            0x7f0302ff, 0x7f030313, 0x7f030315, 0x7f03032e, 0x7f030330, 0x7f030331, 0x7f030332, 0x7f03034a,
            0x7f03034c, 0x7f03034d, 0x7f03034e, 0x7f030372, 0x7f030373, 0x7f0303ab, 0x7f0303d7, 0x7f0303d9,
            0x7f0303da, 0x7f0303db, 0x7f0303dd, 0x7f0303de, 0x7f0303df, 0x7f0303e0, 0x7f0303e9, 0x7f0303ea,
            0x7f03041d, 0x7f03041e, 0x7f03041f, 0x7f030420, 0x7f03044f, 0x7f03045d, 0x7f03045e, 0x7f03045f,
            0x7f030460, 0x7f030461, 0x7f030462, 0x7f030463, 0x7f030464, 0x7f030465, 0x7f030466
    };
    public static final int[] IDS_16 = {0x7f03002c};
    public static final int[] IDS_17 = {0x10101a5, 0x101031f, 0x7f03002d};
    public static final int[] IDS_18 = {0x1010107, 0x7f030079, 0x7f030082, 0x7f030083};
    public static final int[] IDS_19 = {0x7f030036, 0x7f030037, 0x7f03004f, 0x7f0300d2, 0x7f030153, 0x7f0301b2, 0x7f030371, 0x7f0303fc};
    public static final int[] IDS_20 = {0x7f0301a4, 0x7f0301a5, 0x7f0301a6, 0x7f0301a7, 0x7f0301a8, 0x7f0301a9, 0x7f0301aa};
    public static final int[] IDS_21 = {0x1010532, 0x1010533, 0x101053f, 0x101056f, 0x1010570, 0x7f0301a1, 0x7f0301ab, 0x7f0301ac, 0x7f0301ad, 0x7f030438};
    public static final int[] IDS_22 = {0x1010003, 0x10100d0, 0x10100d1};
    public static final int[] IDS_23 = {0x1010003, 0x10100d1};
    /**
     * All twelve entries start with 0x0101, so here the ascending order runs within that band
     * alone.
     */
    public static final int[] IDS_24 = {0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b, 0x1010510, 0x1010511, 0x1010512, 0x1010513};
    public static final int[] IDS_25 = {0x10101a5, 0x1010514};
    public static final int[] IDS_26 = {0x10100af, 0x10100c4, 0x1010126, 0x1010127, 0x1010128, 0x7f030147, 0x7f030149, 0x7f0302b0, 0x7f030360};
    public static final int[] IDS_27 = {0x10100b3, 0x10100f4, 0x10100f5, 0x1010181};
    public static final int[] IDS_28 = {0x10102ac, 0x10102ad};
    public static final int[] IDS_29 = {0x101000e, 0x10100d0, 0x1010194, 0x10101de, 0x10101df, 0x10101e0};
    /**
     * IDS_30 has 23 entries: thirteen starting with 0x0101 followed by ten starting with 0x7f03.
     * Ascending order forces this split whenever both bands appear in one array.
     */
    public static final int[] IDS_30 = {0x1010002, 0x101000e, 0x10100d0, 0x1010106, 0x1010194, 0x10101de, 0x10101df, 0x10101e1, 0x10101e2, 0x10101e3, 0x10101e4, 0x10101e5, 0x101026f, 0x7f03000f, 0x7f030023, 0x7f030025, 0x7f03002e, 0x7f0300f2, 0x7f0301d4, 0x7f0301d5, 0x7f0302ea, 0x7f03035d, 0x7f030422};
    public static final int[] IDS_31 = {0x10100ae, 0x101012c, 0x101012d, 0x101012e, 0x101012f, 0x1010130, 0x1010131, 0x7f030319, 0x7f03039b};
    public static final int[] IDS_32 = {0x1010176, 0x10102c9, 0x7f0302f2};
    public static final int[] IDS_33 = {0x7f030390};
    public static final int[] IDS_34 = {0x7f0302f4, 0x7f0302fa};
    public static final int[] IDS_35 = {0x10100da, 0x101011f, 0x1010220, 0x1010264, 0x7f0300c3, 0x7f0300e9, 0x7f03013b, 0x7f0301b4, 0x7f0301d6, 0x7f030210, 0x7f03032b, 0x7f03032c, 0x7f030348, 0x7f030349, 0x7f03039c, 0x7f0303a5, 0x7f030455};
    public static final int[] IDS_36 = {0x10100b2, 0x1010176, 0x101017b, 0x1010262, 0x7f030314};
    /**
     * Equal in content to IDS_8. A change to a value in only one of the two makes them differ.
     */
    public static final int[] IDS_37 = {0x101011c, 0x1010194, 0x1010195, 0x1010196, 0x101030c, 0x101030d};
    /**
     * Holds one value, 0x1010199, which is also the second entry of IDS_9 and the first of IDS_10.
     * With a single entry, the only valid position is 0.
     */
    public static final int[] IDS_38 = {0x1010199};
    public static final int[] IDS_39 = {0x1010124, 0x1010125, 0x1010142, 0x7f030365, 0x7f030374, 0x7f0303a9, 0x7f0303aa, 0x7f0303ac, 0x7f030402, 0x7f030403, 0x7f030404, 0x7f030426, 0x7f03042d, 0x7f03042e};
    /**
     * IDS_40 has 16 entries: twelve starting with 0x0101 and four starting with 0x7f03, and those
     * four also end IDS_14.
     */
    public static final int[] IDS_40 = {0x1010095, 0x1010096, 0x1010097, 0x1010098, 0x101009a, 0x101009b, 0x1010161, 0x1010162, 0x1010163, 0x1010164, 0x10103ac, 0x1010585, 0x7f0301a2, 0x7f0301ac, 0x7f0303cc, 0x7f0303ef};
    /**
     * IDS_41 has 30 entries, two starting with 0x0101 and 28 starting with 0x7f03. Its run from
     * 0x7f0300f3 to 0x7f0300f8 also appears, in the same order, in IDS_1.
     */
    public static final int[] IDS_41 = {0x10100af, 0x1010140, 0x7f03007a, 0x7f0300cb, 0x7f0300cc, 0x7f0300f3, 0x7f0300f4, 0x7f0300f5, 0x7f0300f6, 0x7f0300f7, 0x7f0300f8, 0x7f03026d, 0x7f03026e, 0x7f0302a8, 0x7f0302b1, 0x7f0302df, 0x7f0302e0, 0x7f030314, 0x7f03039d, 0x7f03039f, 0x7f0303a0, 0x7f03040e, 0x7f030412, 0x7f030413, 0x7f030414, 0x7f030415, 0x7f030416, 0x7f030417, 0x7f030418, 0x7f030419};
    public static final int[] IDS_42 = {0x1010000, 0x10100da, 0x7f0302f6, 0x7f0302f9, 0x7f0303fa};
    public static final int[] IDS_43 = {0x10100d4, 0x7f03004a, 0x7f03004b};
    /**
     * The last array. Like IDS_9, IDS_22, IDS_29 and IDS_30 it includes 0x10100d0, which here is
     * in first position ahead of 0x10100f2 and 0x10100f3.
     */
    public static final int[] IDS_44 = {0x10100d0, 0x10100f2, 0x10100f3};
}
