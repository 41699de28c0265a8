/*
 * Holds a fixed table of integer data and no behaviour: 428 int index constants followed by 130
 * int arrays, with no methods. All of its effect comes from the code that reads these fields. The
 * index constants have values from 0 to 64, and nothing in this class ties any of them to a
 * particular array. A caller therefore chooses the pairing itself and must keep each index below
 * the length of the array it reads. Each array with two or more elements lists its values in
 * strictly ascending order. Many values recur across arrays at different positions, so an index
 * only has meaning for the array it was worked out against.
 */
package app.security;

/**
 * The class is final, so it cannot be extended. It holds no instance state, and every field is
 * reached through the class name. No code here looks up a field by position or by value, so the
 * order of declarations only matters to a human reader.
 */
public final class StyleableIds2 {
    /**
     * Each attrIndexN is a static final int with a constant initializer, so the compiler copies
     * its value into every class that reads it. If one of these values changes, each class that
     * uses it must be recompiled, or it keeps the old number. Reading one of these constants also
     * does not start this class's static initialization, because no field access to the class
     * happens at run time.
     */
    public static final int attrIndex1 = 0;
    public static final int attrIndex2 = 1;
    /**
     * attrIndex2 and attrIndex3 both hold 1, and attrIndex1, attrIndex6, attrIndex15, attrIndex28
     * and attrIndex29 all hold 0. Different names can therefore pick the same position. A switch
     * in caller code that uses two of these as case labels with equal values would not compile,
     * because Java rejects duplicate case labels.
     */
    public static final int attrIndex3 = 1;
    public static final int attrIndex4 = 4;
    public static final int attrIndex5 = 3;
    public static final int attrIndex6 = 0;
    public static final int attrIndex7 = 2;
    public static final int attrIndex8 = 7;
    public static final int attrIndex9 = 6;
    public static final int attrIndex10 = 5;
    public static final int attrIndex11 = 2;
    public static final int attrIndex12 = 4;
    public static final int attrIndex13 = 1;
    public static final int attrIndex14 = 3;
    public static final int attrIndex15 = 0;
    public static final int attrIndex16 = 6;
    public static final int attrIndex17 = 8;
    public static final int attrIndex18 = 1;
    public static final int attrIndex19 = 7;
    public static final int attrIndex20 = 2;
    public static final int attrIndex21 = 5;
    public static final int attrIndex22 = 4;
    public static final int attrIndex23 = 3;
    public static final int attrIndex24 = 7;
    public static final int attrIndex25 = 6;
    /**
     * attrIndex26 is the first value above 8. An index of 10 is only in range for an array of at
     * least 11 elements. Used with attrArray6, which has 2 elements, it would throw
     * ArrayIndexOutOfBoundsException. Used with attrArray1, which has 29 elements, it would read
     * 2130903366.
     */
    public static final int attrIndex26 = 10;
    public static final int attrIndex27 = 8;
    public static final int attrIndex28 = 0;
    public static final int attrIndex29 = 0;
    public static final int attrIndex30 = 1;
    public static final int attrIndex31 = 6;
    /**
     * Worked example of how an index depends on the array it is used with. Applied to attrArray1,
     * position 15 reads 2130903497. Applied to attrArray5, which has only 6 elements, the same 15
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int attrIndex32 = 15;
    public static final int attrIndex33 = 8;
    public static final int attrIndex34 = 5;
    public static final int attrIndex35 = 3;
    public static final int attrIndex36 = 2;
    public static final int attrIndex37 = 4;
    public static final int attrIndex38 = 10;
    public static final int attrIndex39 = 11;
    public static final int attrIndex40 = 9;
    public static final int attrIndex41 = 7;
    public static final int attrIndex42 = 14;
    public static final int attrIndex43 = 13;
    public static final int attrIndex44 = 16;
    public static final int attrIndex45 = 3;
    public static final int attrIndex46 = 12;
    public static final int attrIndex47 = 3;
    public static final int attrIndex48 = 2;
    public static final int attrIndex49 = 4;
    public static final int attrIndex50 = 0;
    public static final int attrIndex51 = 1;
    public static final int attrIndex52 = 3;
    public static final int attrIndex53 = 6;
    public static final int attrIndex54 = 7;
    public static final int attrIndex55 = 5;
    public static final int attrIndex56 = 4;
    public static final int attrIndex57 = 6;
    public static final int attrIndex58 = 2;
    public static final int attrIndex59 = 1;
    public static final int attrIndex60 = 5;
    public static final int attrIndex61 = 0;
    public static final int attrIndex62 = 8;
    public static final int attrIndex63 = 10;
    public static final int attrIndex64 = 12;
    public static final int attrIndex65 = 11;
    public static final int attrIndex66 = 13;
    public static final int attrIndex67 = 17;
    public static final int attrIndex68 = 14;
    public static final int attrIndex69 = 15;
    public static final int attrIndex70 = 22;
    public static final int attrIndex71 = 21;
    public static final int attrIndex72 = 19;
    public static final int attrIndex73 = 20;
    public static final int attrIndex74 = 18;
    public static final int attrIndex75 = 9;
    public static final int attrIndex76 = 23;
    public static final int attrIndex77 = 27;
    public static final int attrIndex78 = 25;
    public static final int attrIndex79 = 29;
    public static final int attrIndex80 = 26;
    public static final int attrIndex81 = 24;
    public static final int attrIndex82 = 31;
    public static final int attrIndex83 = 32;
    public static final int attrIndex84 = 30;
    public static final int attrIndex85 = 28;
    public static final int attrIndex86 = 37;
    public static final int attrIndex87 = 36;
    public static final int attrIndex88 = 33;
    public static final int attrIndex89 = 35;
    public static final int attrIndex90 = 34;
    public static final int attrIndex91 = 40;
    /**
     * attrIndex92 drops back to 0 between the values 40 and 41 of its neighbours. The constants
     * are not in value order, so no value can be inferred from the names around it; read each one
     * where it is declared.
     */
    public static final int attrIndex92 = 0;
    public static final int attrIndex93 = 41;
    public static final int attrIndex94 = 39;
    public static final int attrIndex95 = 2;
    public static final int attrIndex96 = 1;
    public static final int attrIndex97 = 0;
    public static final int attrIndex98 = 1;
    public static final int attrIndex99 = 2;
    public static final int attrIndex100 = 1;
    public static final int attrIndex101 = 0;
    public static final int attrIndex102 = 0;
    public static final int attrIndex103 = 3;
    public static final int attrIndex104 = 1;
    public static final int attrIndex105 = 6;
    public static final int attrIndex106 = 1;
    public static final int attrIndex107 = 5;
    public static final int attrIndex108 = 2;
    public static final int attrIndex109 = 10;
    public static final int attrIndex110 = 8;
    public static final int attrIndex111 = 7;
    public static final int attrIndex112 = 11;
    public static final int attrIndex113 = 4;
    public static final int attrIndex114 = 16;
    public static final int attrIndex115 = 9;
    public static final int attrIndex116 = 12;
    public static final int attrIndex117 = 13;
    public static final int attrIndex118 = 14;
    public static final int attrIndex119 = 15;
    public static final int attrIndex120 = 0;
    public static final int attrIndex121 = 17;
    public static final int attrIndex122 = 18;
    public static final int attrIndex123 = 19;
    public static final int attrIndex124 = 1;
    public static final int attrIndex125 = 3;
    public static final int attrIndex126 = 0;
    public static final int attrIndex127 = 2;
    public static final int attrIndex128 = 0;
    public static final int attrIndex129 = 0;
    public static final int attrIndex130 = 5;
    public static final int attrIndex131 = 1;
    public static final int attrIndex132 = 4;
    public static final int attrIndex133 = 3;
    public static final int attrIndex134 = 0;
    public static final int attrIndex135 = 1;
    public static final int attrIndex136 = 7;
    public static final int attrIndex137 = 12;
    public static final int attrIndex138 = 2;
    public static final int attrIndex139 = 11;
    public static final int attrIndex140 = 9;
    public static final int attrIndex141 = 19;
    public static final int attrIndex142 = 10;
    public static final int attrIndex143 = 8;
    public static final int attrIndex144 = 20;
    public static final int attrIndex145 = 21;
    public static final int attrIndex146 = 24;
    public static final int attrIndex147 = 25;
    public static final int attrIndex148 = 0;
    public static final int attrIndex149 = 1;
    public static final int attrIndex150 = 2;
    public static final int attrIndex151 = 0;
    public static final int attrIndex152 = 0;
    public static final int attrIndex153 = 1;
    public static final int attrIndex154 = 0;
    public static final int attrIndex155 = 1;
    public static final int attrIndex156 = 0;
    public static final int attrIndex157 = 0;
    /**
     * attrIndex158 is 16, which sits among runs of 0s, 1s and small numbers. A value of this size
     * fits only arrays of at least 17 elements, such as attrArray17 with 21 or attrArray45 with
     * 26. Arrays with a handful of elements would throw on it.
     */
    public static final int attrIndex158 = 16;
    public static final int attrIndex159 = 5;
    public static final int attrIndex160 = 4;
    public static final int attrIndex161 = 0;
    public static final int attrIndex162 = 1;
    public static final int attrIndex163 = 2;
    public static final int attrIndex164 = 3;
    public static final int attrIndex165 = 5;
    public static final int attrIndex166 = 2;
    public static final int attrIndex167 = 1;
    public static final int attrIndex168 = 13;
    public static final int attrIndex169 = 9;
    public static final int attrIndex170 = 7;
    public static final int attrIndex171 = 6;
    public static final int attrIndex172 = 8;
    public static final int attrIndex173 = 10;
    public static final int attrIndex174 = 12;
    public static final int attrIndex175 = 11;
    public static final int attrIndex176 = 14;
    public static final int attrIndex177 = 19;
    public static final int attrIndex178 = 16;
    public static final int attrIndex179 = 15;
    public static final int attrIndex180 = 3;
    public static final int attrIndex181 = 2;
    public static final int attrIndex182 = 20;
    public static final int attrIndex183 = 2;
    public static final int attrIndex184 = 4;
    public static final int attrIndex185 = 1;
    public static final int attrIndex186 = 5;
    public static final int attrIndex187 = 6;
    public static final int attrIndex188 = 0;
    public static final int attrIndex189 = 7;
    public static final int attrIndex190 = 9;
    public static final int attrIndex191 = 8;
    public static final int attrIndex192 = 2;
    public static final int attrIndex193 = 8;
    public static final int attrIndex194 = 1;
    public static final int attrIndex195 = 7;
    public static final int attrIndex196 = 3;
    public static final int attrIndex197 = 4;
    public static final int attrIndex198 = 6;
    public static final int attrIndex199 = 1;
    public static final int attrIndex200 = 2;
    public static final int attrIndex201 = 10;
    public static final int attrIndex202 = 3;
    public static final int attrIndex203 = 5;
    public static final int attrIndex204 = 4;
    /**
     * attrIndex205 through attrIndex222 hold only 0, 1, 2, 6 and 11. The class allows each value
     * to repeat any number of times, so a count of constants says nothing about the length of any
     * array.
     */
    public static final int attrIndex205 = 6;
    public static final int attrIndex206 = 0;
    public static final int attrIndex207 = 1;
    public static final int attrIndex208 = 0;
    public static final int attrIndex209 = 11;
    public static final int attrIndex210 = 0;
    public static final int attrIndex211 = 1;
    public static final int attrIndex212 = 0;
    public static final int attrIndex213 = 1;
    public static final int attrIndex214 = 1;
    public static final int attrIndex215 = 0;
    public static final int attrIndex216 = 2;
    public static final int attrIndex217 = 1;
    public static final int attrIndex218 = 0;
    public static final int attrIndex219 = 2;
    public static final int attrIndex220 = 2;
    public static final int attrIndex221 = 0;
    public static final int attrIndex222 = 1;
    public static final int attrIndex223 = 5;
    public static final int attrIndex224 = 3;
    public static final int attrIndex225 = 2;
    public static final int attrIndex226 = 6;
    public static final int attrIndex227 = 10;
    public static final int attrIndex228 = 9;
    public static final int attrIndex229 = 8;
    public static final int attrIndex230 = 7;
    public static final int attrIndex231 = 1;
    public static final int attrIndex232 = 0;
    public static final int attrIndex233 = 0;
    public static final int attrIndex234 = 1;
    public static final int attrIndex235 = 0;
    public static final int attrIndex236 = 4;
    public static final int attrIndex237 = 6;
    public static final int attrIndex238 = 2;
    public static final int attrIndex239 = 1;
    public static final int attrIndex240 = 3;
    public static final int attrIndex241 = 5;
    public static final int attrIndex242 = 8;
    public static final int attrIndex243 = 14;
    public static final int attrIndex244 = 7;
    public static final int attrIndex245 = 10;
    public static final int attrIndex246 = 9;
    public static final int attrIndex247 = 11;
    public static final int attrIndex248 = 16;
    public static final int attrIndex249 = 12;
    public static final int attrIndex250 = 15;
    public static final int attrIndex251 = 17;
    public static final int attrIndex252 = 19;
    public static final int attrIndex253 = 20;
    public static final int attrIndex254 = 1;
    public static final int attrIndex255 = 0;
    public static final int attrIndex256 = 0;
    public static final int attrIndex257 = 2;
    public static final int attrIndex258 = 0;
    public static final int attrIndex259 = 0;
    public static final int attrIndex260 = 1;
    public static final int attrIndex261 = 3;
    public static final int attrIndex262 = 5;
    public static final int attrIndex263 = 13;
    public static final int attrIndex264 = 4;
    public static final int attrIndex265 = 7;
    public static final int attrIndex266 = 6;
    public static final int attrIndex267 = 0;
    public static final int attrIndex268 = 2;
    public static final int attrIndex269 = 8;
    public static final int attrIndex270 = 9;
    public static final int attrIndex271 = 1;
    public static final int attrIndex272 = 0;
    public static final int attrIndex273 = 3;
    public static final int attrIndex274 = 4;
    public static final int attrIndex275 = 5;
    public static final int attrIndex276 = 2;
    public static final int attrIndex277 = 10;
    public static final int attrIndex278 = 6;
    public static final int attrIndex279 = 9;
    public static final int attrIndex280 = 5;
    public static final int attrIndex281 = 6;
    public static final int attrIndex282 = 0;
    public static final int attrIndex283 = 3;
    public static final int attrIndex284 = 7;
    public static final int attrIndex285 = 8;
    public static final int attrIndex286 = 4;
    public static final int attrIndex287 = 11;
    public static final int attrIndex288 = 9;
    public static final int attrIndex289 = 17;
    public static final int attrIndex290 = 10;
    public static final int attrIndex291 = 16;
    public static final int attrIndex292 = 15;
    public static final int attrIndex293 = 13;
    public static final int attrIndex294 = 14;
    /**
     * attrIndex295 holds 20, so it needs an array of at least 21 elements. attrArray68 has exactly
     * 21, so position 20 is its last element, 2130903962. attrArray106, with 22 elements, reads
     * 2130904105 there.
     */
    public static final int attrIndex295 = 20;
    public static final int attrIndex296 = 19;
    public static final int attrIndex297 = 18;
    public static final int attrIndex298 = 21;
    public static final int attrIndex299 = 2;
    public static final int attrIndex300 = 3;
    public static final int attrIndex301 = 1;
    public static final int attrIndex302 = 4;
    public static final int attrIndex303 = 7;
    public static final int attrIndex304 = 6;
    public static final int attrIndex305 = 5;
    public static final int attrIndex306 = 0;
    public static final int attrIndex307 = 1;
    public static final int attrIndex308 = 5;
    public static final int attrIndex309 = 2;
    public static final int attrIndex310 = 0;
    public static final int attrIndex311 = 1;
    public static final int attrIndex312 = 6;
    public static final int attrIndex313 = 4;
    public static final int attrIndex314 = 9;
    public static final int attrIndex315 = 7;
    public static final int attrIndex316 = 12;
    public static final int attrIndex317 = 8;
    public static final int attrIndex318 = 16;
    public static final int attrIndex319 = 10;
    public static final int attrIndex320 = 11;
    public static final int attrIndex321 = 17;
    public static final int attrIndex322 = 15;
    public static final int attrIndex323 = 20;
    public static final int attrIndex324 = 13;
    public static final int attrIndex325 = 22;
    public static final int attrIndex326 = 21;
    public static final int attrIndex327 = 18;
    public static final int attrIndex328 = 10;
    public static final int attrIndex329 = 25;
    public static final int attrIndex330 = 0;
    public static final int attrIndex331 = 8;
    public static final int attrIndex332 = 23;
    public static final int attrIndex333 = 24;
    public static final int attrIndex334 = 3;
    public static final int attrIndex335 = 6;
    public static final int attrIndex336 = 9;
    public static final int attrIndex337 = 7;
    public static final int attrIndex338 = 1;
    public static final int attrIndex339 = 4;
    public static final int attrIndex340 = 12;
    public static final int attrIndex341 = 0;
    public static final int attrIndex342 = 2;
    public static final int attrIndex343 = 5;
    public static final int attrIndex344 = 2;
    public static final int attrIndex345 = 4;
    public static final int attrIndex346 = 12;
    public static final int attrIndex347 = 3;
    public static final int attrIndex348 = 1;
    public static final int attrIndex349 = 5;
    public static final int attrIndex350 = 8;
    public static final int attrIndex351 = 6;
    public static final int attrIndex352 = 9;
    public static final int attrIndex353 = 7;
    public static final int attrIndex354 = 14;
    public static final int attrIndex355 = 13;
    public static final int attrIndex356 = 17;
    public static final int attrIndex357 = 11;
    public static final int attrIndex358 = 12;
    public static final int attrIndex359 = 10;
    public static final int attrIndex360 = 18;
    public static final int attrIndex361 = 19;
    public static final int attrIndex362 = 15;
    public static final int attrIndex363 = 0;
    public static final int attrIndex364 = 14;
    public static final int attrIndex365 = 16;
    public static final int attrIndex366 = 24;
    public static final int attrIndex367 = 20;
    public static final int attrIndex368 = 21;
    public static final int attrIndex369 = 23;
    public static final int attrIndex370 = 28;
    public static final int attrIndex371 = 26;
    public static final int attrIndex372 = 27;
    public static final int attrIndex373 = 25;
    public static final int attrIndex374 = 29;
    public static final int attrIndex375 = 31;
    public static final int attrIndex376 = 33;
    public static final int attrIndex377 = 34;
    public static final int attrIndex378 = 30;
    public static final int attrIndex379 = 32;
    public static final int attrIndex380 = 38;
    public static final int attrIndex381 = 36;
    public static final int attrIndex382 = 37;
    public static final int attrIndex383 = 35;
    public static final int attrIndex384 = 43;
    public static final int attrIndex385 = 41;
    public static final int attrIndex386 = 42;
    public static final int attrIndex387 = 40;
    public static final int attrIndex388 = 44;
    public static final int attrIndex389 = 45;
    public static final int attrIndex390 = 48;
    public static final int attrIndex391 = 46;
    public static final int attrIndex392 = 49;
    public static final int attrIndex393 = 51;
    public static final int attrIndex394 = 47;
    public static final int attrIndex395 = 50;
    public static final int attrIndex396 = 54;
    public static final int attrIndex397 = 52;
    public static final int attrIndex398 = 53;
    public static final int attrIndex399 = 58;
    /**
     * At 64, attrIndex404 holds the largest index in the class. It is in range only for an array
     * of at least 65 elements. attrArray120 has exactly 65, so position 64 is its last element,
     * 2130903972. attrArray1, with 29 elements, would throw ArrayIndexOutOfBoundsException.
     */
    public static final int attrIndex400 = 60;
    public static final int attrIndex401 = 62;
    public static final int attrIndex402 = 61;
    /**
     * attrIndex403 is 0 while the constants on either side hold 61 and 64. A larger neighbour
     * never implies a larger value here.
     */
    public static final int attrIndex403 = 0;
    public static final int attrIndex404 = 64;
    public static final int attrIndex405 = 2;
    public static final int attrIndex406 = 1;
    public static final int attrIndex407 = 3;
    public static final int attrIndex408 = 5;
    public static final int attrIndex409 = 4;
    public static final int attrIndex410 = 1;
    public static final int attrIndex411 = 0;
    public static final int attrIndex412 = 6;
    public static final int attrIndex413 = 4;
    public static final int attrIndex414 = 57;
    public static final int attrIndex415 = 59;
    public static final int attrIndex416 = 39;
    public static final int attrIndex417 = 2;
    public static final int attrIndex418 = 19;
    public static final int attrIndex419 = 3;
    public static final int attrIndex420 = 0;
    public static final int attrIndex421 = 22;
    public static final int attrIndex422 = 2;
    public static final int attrIndex423 = 18;
    public static final int attrIndex424 = 0;
    /**
     * attrIndex425 holds 63, the second largest index. Like 64, it is in range for only a few
     * arrays, such as attrArray120 at 65 elements; smaller ones throw.
     */
    public static final int attrIndex425 = 63;
    public static final int attrIndex426 = 14;
    public static final int attrIndex427 = 9;
    /**
     * attrIndex428 is the last index constant. Everything below it is an array.
     */
    public static final int attrIndex428 = 9;
    /**
     * The arrays are not constant variables. Each read of one goes through this class at run time,
     * and the first such read runs the static initializer that builds every array below.
     * attrArray1 has 29 elements at positions 0 to 28, in ascending order. Because the order is
     * ascending, Arrays.binarySearch(attrArray1, 2130903484) returns 13, and a value not in the
     * array returns a negative number.
     */
    public static final int[] attrArray1 = new int[]{2130903105, 2130903112, 2130903113, 2130903283, 2130903284, 2130903285, 2130903286,
            2130903287, 2130903288, 2130903342, 2130903366, 2130903367, 2130903391, 2130903484, 2130903491,
            2130903497, 2130903498, 2130903502, 2130903521, 2130903545, 2130903661, 2130903778, 2130903828,
            2130903835, 2130903836, 2130903965, 2130903969, 2130904078, 2130904090};
    /**
     * attrArray2 has a single element, so only index 0 is valid. Its value 16842931 also opens
     * attrArray40 and attrArray62, each at position 0.
     */
    public static final int[] attrArray2 = new int[]{16842931};
    /**
     * attrArray3 holds one element, 16843071. That value appears at other positions elsewhere:
     * position 1 in attrArray7 is taken by a different value, while attrArray25 has 16843071 at
     * position 0 and attrArray35 has it at position 11. An index that finds it in one array does
     * not find it in another.
     */
    public static final int[] attrArray3 = new int[]{16843071};
    /**
     * attrArray4 has length 0. Any index into it throws ArrayIndexOutOfBoundsException, a loop
     * over it runs zero times, and Arrays.binarySearch on it returns -1 for every key.
     */
    public static final int[] attrArray4 = new int[0];
    /**
     * attrArray5 has 6 elements, and 5 of them also appear in attrArray1 at different positions.
     * 2130903484 is at position 3 here but at position 13 in attrArray1. 2130903242 appears only
     * here of the two.
     */
    public static final int[] attrArray5 = new int[]{2130903105, 2130903112, 2130903242, 2130903484, 2130903969, 2130904090};
    /**
     * attrArray6 has two elements, at positions 0 and 1. Arrays.binarySearch(attrArray6,
     * 2130903527) returns 1.
     */
    public static final int[] attrArray6 = new int[]{2130903411, 2130903527};
    /**
     * attrArray7 has 8 elements. Its first value, 16842994, also sits at position 1 in
     * attrArray116 and at position 1 in attrArray130. This shows again that one value can have a
     * different index in each array.
     */
    public static final int[] attrArray7 = new int[]{16842994, 2130903164, 2130903165, 2130903650, 2130903651, 2130903774, 2130903910,
            2130903912};
    /**
     * attrArray8 holds exactly the same six values, in the same order, as attrArray111. They are
     * still two separate array objects: == between them is false, while Arrays.equals(attrArray8,
     * attrArray111) is true.
     */
    public static final int[] attrArray8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * attrArray9 holds 16843161 at position 1. attrArray10 holds the same value at position 0, and
     * it is the only element of attrArray112.
     */
    public static final int[] attrArray9 = new int[]{16842960, 16843161};
    public static final int[] attrArray10 = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * attrArray11 has 8 elements. It shows the pattern every mixed array follows: values between
     * 16842752 and 16844165 come first, then values between 2130903042 and 2130904170. This
     * follows directly from the ascending order.
     */
    public static final int[] attrArray11 = new int[]{16842964, 16843919, 16844096, 2130903391, 2130903412, 2130903640, 2130903641, 2130903959};
    public static final int[] attrArray12 = new int[]{2130903953, 2130903954, 2130903956, 2130903957};
    public static final int[] attrArray13 = new int[]{2130903637, 2130903638};
    public static final int[] attrArray14 = new int[]{16843033, 2130903930, 2130904076, 2130904077};
    public static final int[] attrArray15 = new int[]{16843074, 2130904072, 2130904073, 2130904074};
    /**
     * attrArray16 has 7 elements, all in the lower range. Its first value, 16842804, is also at
     * position 0 in attrArray17, attrArray26, attrArray77, attrArray121 and attrArray123.
     */
    public static final int[] attrArray16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * attrArray17 has 21 elements, at positions 0 to 20. Its last four values are 2130903458,
     * 2130903468, 2130904012 and 2130904047. These four also end attrArray118, but here they sit
     * at positions 15, 16, 19 and 20.
     */
    public static final int[] attrArray17 = new int[]{16842804, 2130903099, 2130903100, 2130903101, 2130903102, 2130903103, 2130903375,
            2130903376, 2130903377, 2130903378, 2130903380, 2130903381, 2130903382, 2130903383, 2130903436,
            2130903458, 2130903468, 2130903567, 2130903643, 2130904012, 2130904047};
    /**
     * attrArray18 is one of the longest arrays here. Its position 2 holds 2130903042, the smallest
     * upper-range value in the class. Apart from its two lower-range values at positions 0 and 1,
     * every element belongs to the upper range.
     */
    public static final int[] attrArray18 = new int[]{16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047,
            2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056,
            2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064,
            2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072,
            2130903073, 2130903074, 2130903078, 2130903080, 2130903081, 2130903082, 2130903083, 2130903098,
            2130903138, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903168, 2130903169,
            2130903191, 2130903200, 2130903251, 2130903252, 2130903253, 2130903254, 2130903255, 2130903256,
            2130903257, 2130903264, 2130903265, 2130903272, 2130903298, 2130903360, 2130903361, 2130903362,
            2130903368, 2130903370, 2130903385, 2130903386, 2130903388, 2130903389, 2130903390, 2130903497,
            2130903515, 2130903646, 2130903647, 2130903648, 2130903649, 2130903652, 2130903653, 2130903654,
            2130903655, 2130903656, 2130903657, 2130903658, 2130903659, 2130903660, 2130903805, 2130903806,
            2130903807, 2130903827, 2130903829, 2130903854, 2130903856, 2130903857, 2130903858, 2130903882,
            2130903884, 2130903885, 2130903886, 2130903922, 2130903923, 2130903979, 2130904023, 2130904025,
            2130904026, 2130904027, 2130904029, 2130904030, 2130904031, 2130904032, 2130904041, 2130904042,
            2130904093, 2130904094, 2130904095, 2130904096, 2130904143, 2130904157, 2130904158, 2130904159,
            2130904160, 2130904161, 2130904162, 2130904163, 2130904164, 2130904165, 2130904166};
    public static final int[] attrArray19 = new int[]{2130903106, 2130903116, 2130903118, 2130903499, 2130903721, 2130903784, 2130904142};
    /**
     * attrArray20 has 9 elements: one lower-range value at position 0 and eight upper-range values
     * at positions 1 to 8.
     */
    public static final int[] attrArray20 = new int[]{16843065, 2130903489, 2130903522, 2130903733, 2130903900, 2130903903, 2130904103,
            2130904106, 2130904108};
    /**
     * attrArray21 has 11 elements. It shares 2130903797, 2130903799 and 2130903800 with
     * attrArray23 and attrArray54, each at a different position in each array.
     */
    public static final int[] attrArray21 = new int[]{2130903114, 2130903391, 2130903424, 2130903425, 2130903426, 2130903427, 2130903428,
            2130903492, 2130903797, 2130903799, 2130903800};
    public static final int[] attrArray22 = new int[]{2130903540};
    /**
     * attrArray23 has 18 elements. The four values of attrArray54 sit here at positions 12 to 15.
     * For example, 2130903797 is at position 0 in attrArray54 but at position 12 here.
     */
    public static final int[] attrArray23 = new int[]{16843039, 16843840, 2130903114, 2130903125, 2130903126, 2130903127, 2130903128, 2130903129,
            2130903131, 2130903132, 2130903133, 2130903475, 2130903797, 2130903799, 2130903800, 2130903803,
            2130903894, 2130903897};
    /**
     * attrArray24, like attrArray22 above it, has exactly one element, so 0 is its only valid
     * index.
     */
    public static final int[] attrArray24 = new int[]{2130903084};
    /**
     * attrArray25 has 13 elements. Of the run 2130903289 to 2130903295, it holds every value
     * except 2130903291 and 2130903294. attrArray105 holds all seven of those values.
     */
    public static final int[] attrArray25 = new int[]{16843071, 16843072, 2130903172, 2130903173, 2130903174, 2130903176, 2130903177, 2130903178,
            2130903289, 2130903290, 2130903292, 2130903293, 2130903295};
    /**
     * attrArray26 has 7 lower-range values at positions 0 to 6, followed by upper-range values. It
     * shares the pair 2130903894 and 2130903897 with many other arrays.
     */
    public static final int[] attrArray26 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903194,
            2130903195, 2130903198, 2130903199, 2130903201, 2130903202, 2130903203, 2130903205, 2130903206,
            2130903207, 2130903208, 2130903209, 2130903210, 2130903211, 2130903216, 2130903217, 2130903218,
            2130903220, 2130903235, 2130903236, 2130903237, 2130903238, 2130903239, 2130903240, 2130903241,
            2130903403, 2130903490, 2130903503, 2130903507, 2130903869, 2130903894, 2130903897, 2130903906,
            2130904043, 2130904053};
    /**
     * attrArray27 has 7 elements. attrArray69 shares two of them: 2130903890 and 2130903914 sit at
     * positions 4 and 6 here, but at positions 1 and 2 there.
     */
    public static final int[] attrArray27 = new int[]{2130903193, 2130903212, 2130903213, 2130903214, 2130903890, 2130903913, 2130903914};
    public static final int[] attrArray28 = new int[]{2130903523, 2130903525, 2130903526};
    public static final int[] attrArray29 = new int[]{2130903231, 2130903234};
    /**
     * attrArray30 has 3 elements. Its value 2130903713 at position 1 is the only element of
     * attrArray97.
     */
    public static final int[] attrArray30 = new int[]{2130903232, 2130903713, 2130903891};
    /**
     * attrArray31 has 20 elements. It ends with 2130904078, which also sits at position 27 of
     * attrArray1 and near the end of attrArray122.
     */
    public static final int[] attrArray31 = new int[]{2130903246, 2130903247, 2130903296, 2130903414, 2130903415, 2130903416, 2130903417,
            2130903418, 2130903419, 2130903420, 2130903423, 2130903470, 2130903724, 2130903877, 2130903879,
            2130903960, 2130904078, 2130904080, 2130904081, 2130904092};
    public static final int[] attrArray32 = new int[]{2130903575, 2130903576};
    /**
     * attrArray33 opens with 16843173, which also opens attrArray52. Its last value, 2130903085,
     * is the only upper-range value in the array.
     */
    public static final int[] attrArray33 = new int[]{16843173, 16843551, 2130903085};
    /**
     * attrArray34 has 4 elements. Its value 2130903170 at position 2 is the first element of both
     * attrArray73 and attrArray74.
     */
    public static final int[] attrArray34 = new int[]{16843015, 2130903161, 2130903170, 2130903171};
    /**
     * attrArray35 is a long array with many lower-range values before the upper range starts.
     * 16843551 sits at position 13 here, but at position 15 in attrArray38. attrArray38 adds
     * 16843189 and 16843190 ahead of it, so indexes into the two arrays differ even where their
     * values agree.
     */
    public static final int[] attrArray35 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903088, 2130903089,
            2130903120, 2130903121, 2130903122, 2130903190, 2130903278, 2130903279, 2130903374, 2130903438,
            2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445, 2130903446,
            2130903447, 2130903448, 2130903449, 2130903450, 2130903452, 2130903453, 2130903454, 2130903455,
            2130903456, 2130903480, 2130903577, 2130903578, 2130903579, 2130903580, 2130903581, 2130903582,
            2130903583, 2130903584, 2130903585, 2130903586, 2130903587, 2130903588, 2130903589, 2130903590,
            2130903591, 2130903592, 2130903593, 2130903594, 2130903595, 2130903596, 2130903597, 2130903598,
            2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606,
            2130903607, 2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614,
            2130903615, 2130903616, 2130903617, 2130903618, 2130903619, 2130903620, 2130903621, 2130903622,
            2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629, 2130903630, 2130903631,
            2130903632, 2130903635, 2130903639, 2130903768, 2130903769, 2130903813, 2130903820, 2130903825,
            2130903848, 2130903849, 2130903850, 2130904111, 2130904113, 2130904115, 2130904148};
    /**
     * attrArray36 shares long runs with attrArray35 and attrArray38. It also holds values those
     * two lack, such as 16842965 to 16842969 near its start. Every position after such a value is
     * shifted relative to the other two arrays.
     */
    public static final int[] attrArray36 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130903120, 2130903121, 2130903122,
            2130903190, 2130903224, 2130903225, 2130903226, 2130903227, 2130903228, 2130903275, 2130903278,
            2130903279, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444,
            2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903452, 2130903453,
            2130903454, 2130903455, 2130903456, 2130903480, 2130903569, 2130903577, 2130903578, 2130903579,
            2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587,
            2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594, 2130903595,
            2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603,
            2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611,
            2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618, 2130903619,
            2130903620, 2130903621, 2130903622, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628,
            2130903629, 2130903630, 2130903631, 2130903632, 2130903635, 2130903636, 2130903639};
    public static final int[] attrArray37 = new int[]{2130903281, 2130903824};
    /**
     * attrArray38 omits 2130903595 and 2130903618, which attrArray35 contains. It adds 2130903274
     * and 2130903359. These gaps and additions shift indexes again, so neither array can stand in
     * for the other.
     */
    public static final int[] attrArray38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130903088, 2130903089, 2130903120, 2130903121, 2130903122, 2130903190, 2130903274, 2130903278,
            2130903279, 2130903359, 2130903374, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442,
            2130903443, 2130903444, 2130903445, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450,
            2130903452, 2130903453, 2130903454, 2130903455, 2130903456, 2130903480, 2130903577, 2130903578,
            2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585, 2130903586,
            2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593, 2130903594,
            2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603,
            2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609, 2130903610, 2130903611,
            2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903619, 2130903620,
            2130903621, 2130903622, 2130903624, 2130903625, 2130903626, 2130903627, 2130903628, 2130903629,
            2130903630, 2130903631, 2130903632, 2130903635, 2130903639, 2130903768, 2130903769, 2130903813,
            2130903820, 2130903825, 2130903850, 2130904113, 2130904115};
    public static final int[] attrArray39 = new int[]{2130903563, 2130903958};
    /**
     * attrArray40 has 7 elements: 16842931 at position 0, then six upper-range values at positions
     * 1 to 6.
     */
    public static final int[] attrArray40 = new int[]{16842931, 2130903572, 2130903573, 2130903574, 2130903623, 2130903633, 2130903634};
    public static final int[] attrArray41 = new int[]{2130903096, 2130903336, 2130903337, 2130903338, 2130903339, 2130903340, 2130903341,
            2130903345, 2130903346, 2130903347, 2130903731};
    public static final int[] attrArray42 = new int[]{2130903094, 2130903095, 2130903119, 2130903250, 2130903379, 2130903474, 2130903921,
            2130904060};
    public static final int[] attrArray43 = new int[]{2130903245, 2130903391, 2130903421, 2130903490, 2130903906, 2130903911};
    public static final int[] attrArray44 = new int[]{2130903123, 2130903124};
    /**
     * attrArray45 has 26 elements. 2130903114 and 2130903115 sit at positions 1 and 2 here. The
     * same pair sits at positions 1 and 2 in attrArray128 and at positions 6 and 7 in attrArray68.
     */
    public static final int[] attrArray45 = new int[]{16842766, 2130903114, 2130903115, 2130903137, 2130903155, 2130903163, 2130903166,
            2130903391, 2130903403, 2130903429, 2130903430, 2130903490, 2130903501, 2130903529, 2130903530,
            2130903531, 2130903532, 2130903533, 2130903534, 2130903723, 2130903834, 2130903869, 2130903894,
            2130903897, 2130903906, 2130904138};
    /**
     * attrArray46 holds only 2130903123. That value is also the first of the two elements of
     * attrArray44.
     */
    public static final int[] attrArray46 = new int[]{2130903123};
    public static final int[] attrArray47 = new int[]{2130903554, 2130903644};
    /**
     * attrArray48 is seven consecutive values, from 2130903460 to 2130903466. Position p holds
     * 2130903460 + p, so position 6 holds 2130903466.
     */
    public static final int[] attrArray48 = new int[]{2130903460, 2130903461, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466};
    /**
     * attrArray49 has 10 elements. The first five are in the lower range and the last five in the
     * upper range.
     */
    public static final int[] attrArray49 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903457, 2130903467, 2130903468,
            2130903469, 2130904120};
    public static final int[] attrArray50 = new int[]{16843017, 16843264, 2130903471};
    /**
     * attrArray51 has 12 elements, all in the lower range. No upper-range value appears in it.
     */
    public static final int[] attrArray51 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    public static final int[] attrArray52 = new int[]{16843173, 16844052};
    public static final int[] attrArray53 = new int[]{2130903087, 2130903134, 2130903154, 2130903297, 2130903333, 2130903516, 2130903517,
            2130903518, 2130903519, 2130903795, 2130903872, 2130903873, 2130903874, 2130904150};
    public static final int[] attrArray54 = new int[]{2130903797, 2130903799, 2130903800, 2130903803};
    /**
     * attrArray55 has 19 elements. It opens with the ten lower-range values 16843551 to 16843560.
     * attrArray56 and attrArray58 keep only 16843551 and 16843554 to 16843560 from that run, so
     * their positions differ from these.
     */
    public static final int[] attrArray55 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130903335, 2130903472, 2130903768, 2130903770, 2130904111, 2130904113,
            2130904115};
    /**
     * attrArray56 and attrArray58 both have 21 elements and agree on their first 16. After that
     * they diverge: 2130904152 is at position 16 here, but at position 17 in attrArray58, where
     * 2130904151 comes first. attrArray56 ends with 2130904156, and attrArray58 ends with
     * 2130904155.
     */
    public static final int[] attrArray56 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903335, 2130903472, 2130903768, 2130903770, 2130904113, 2130904115, 2130904152,
            2130904153, 2130904154, 2130904155, 2130904156};
    /**
     * attrArray57 has 12 elements, all in the upper range. It ends with 2130904113, a value also
     * found in attrArray55, attrArray56, attrArray58 and attrArray84.
     */
    public static final int[] attrArray57 = new int[]{2130903335, 2130903374, 2130903472, 2130903561, 2130903770, 2130903813, 2130903815,
            2130903816, 2130903817, 2130903818, 2130903915, 2130904113};
    public static final int[] attrArray58 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903335, 2130903472, 2130903768, 2130903770, 2130904113, 2130904115, 2130904151,
            2130904152, 2130904153, 2130904154, 2130904155};
    public static final int[] attrArray59 = new int[]{2130903472, 2130903770, 2130903771, 2130903772, 2130903787, 2130903789, 2130903790,
            2130904117, 2130904118, 2130904119, 2130904145, 2130904146, 2130904147};
    /**
     * attrArray60 opens with nine lower-range values, then the upper range. Its run of upper-range
     * values skips 2130903611, which attrArray35 and attrArray36 include. This again shifts every
     * later position.
     */
    public static final int[] attrArray60 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130903120, 2130903121, 2130903122, 2130903190, 2130903278, 2130903279, 2130903480, 2130903577,
            2130903578, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584, 2130903585,
            2130903586, 2130903587, 2130903588, 2130903589, 2130903590, 2130903591, 2130903592, 2130903593,
            2130903594, 2130903595, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601,
            2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607, 2130903608, 2130903609,
            2130903610, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617, 2130903618,
            2130903619, 2130903620, 2130903621, 2130903622, 2130903624, 2130903625, 2130903626, 2130903627,
            2130903628, 2130903629, 2130903630, 2130903631, 2130903632, 2130903635, 2130903639, 2130903722,
            2130903726, 2130903732, 2130903736};
    /**
     * attrArray61 has 9 elements. 16842948 sits at position 1 here, while it opens attrArray35,
     * attrArray36, attrArray38, attrArray60 and attrArray100 at position 0.
     */
    public static final int[] attrArray61 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130903367, 2130903369, 2130903728,
            2130903904};
    /**
     * attrArray62 has 4 elements, all in the lower range, with 16842931 at position 0.
     */
    public static final int[] attrArray62 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] attrArray63 = new int[]{2130903520, 2130903524};
    /**
     * attrArray64 holds two consecutive values, 16843436 and 16843437, at positions 0 and 1.
     */
    public static final int[] attrArray64 = new int[]{16843436, 16843437};
    public static final int[] attrArray65 = new int[]{2130903107, 2130903108, 2130903109, 2130903110};
    /**
     * attrArray66 is five consecutive values, from 2130903690 to 2130903694. Position p holds
     * 2130903690 + p.
     */
    public static final int[] attrArray66 = new int[]{2130903690, 2130903691, 2130903692, 2130903693, 2130903694};
    /**
     * attrArray67 holds only 16843296. That value appears at position 2 of attrArray103.
     */
    public static final int[] attrArray67 = new int[]{16843296};
    /**
     * attrArray68 has 21 elements. Its positions 1 to 4 hold 16843191 to 16843194, which are
     * positions 0 to 3 of attrArray71.
     */
    public static final int[] attrArray68 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903114, 2130903115,
            2130903305, 2130903391, 2130903502, 2130903504, 2130903505, 2130903506, 2130903508, 2130903509,
            2130903869, 2130903894, 2130903897, 2130903961, 2130903962};
    public static final int[] attrArray69 = new int[]{2130903192, 2130903890, 2130903914};
    /**
     * attrArray70 has 10 elements. Its last one, at position 9, is 2130904170, the largest value
     * in the class.
     */
    public static final int[] attrArray70 = new int[]{16843277, 2130903348, 2130903349, 2130903350, 2130903351, 2130903783, 2130903855,
            2130904168, 2130904169, 2130904170};
    public static final int[] attrArray71 = new int[]{16843191, 16843192, 16843193, 16843194, 2130903538, 2130903547, 2130903548, 2130903555,
            2130903556, 2130903560};
    public static final int[] attrArray72 = new int[]{16843237, 2130903175, 2130903194, 2130903196, 2130903197, 2130903198, 2130903869,
            2130903894, 2130903897, 2130903955, 2130903961, 2130903962};
    /**
     * attrArray73 and attrArray74 hold the same two values in the same order. Arrays.equals on
     * them is true, while == is false. 2130904140 is also the only element of attrArray115.
     */
    public static final int[] attrArray73 = new int[]{2130903170, 2130904140};
    public static final int[] attrArray74 = new int[]{2130903170, 2130904140};
    /**
     * attrArray75 is exactly the pair 2130903894 and 2130903897. That pair appears in many other
     * arrays, for example at positions 16 and 17 of attrArray23.
     */
    public static final int[] attrArray75 = new int[]{2130903894, 2130903897};
    /**
     * attrArray76 and attrArray77 each have 3 elements and differ only at position 0: 16843958
     * here, 16842804 there.
     */
    public static final int[] attrArray76 = new int[]{16843958, 16844159, 2130903643};
    public static final int[] attrArray77 = new int[]{16842804, 16844159, 2130903643};
    public static final int[] attrArray78 = new int[]{2130903233, 2130903562};
    public static final int[] attrArray79 = new int[]{2130903777, 2130903966, 2130904079};
    /**
     * attrArray80 has 6 lower-range values. Five of them are in attrArray81 at shifted positions:
     * 16842766 moves from position 0 here to position 1 there. attrArray81 has no 16843232.
     */
    public static final int[] attrArray80 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * attrArray81 has 23 elements. It opens with 16842754, the second smallest value in the class,
     * at position 0.
     */
    public static final int[] attrArray81 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903086, 2130903282,
            2130903508, 2130903509, 2130903786, 2130903901, 2130904098};
    public static final int[] attrArray82 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903833, 2130903963};
    /**
     * attrArray83 is six consecutive values, from 2130903739 to 2130903744. Position p holds
     * 2130903739 + p.
     */
    public static final int[] attrArray83 = new int[]{2130903739, 2130903740, 2130903741, 2130903742, 2130903743, 2130903744};
    public static final int[] attrArray84 = new int[]{2130903088, 2130903089, 2130903374, 2130903767, 2130903769, 2130903813, 2130903848,
            2130903849, 2130903850, 2130904113};
    public static final int[] attrArray85 = new int[]{2130903788, 2130903791};
    public static final int[] attrArray86 = new int[]{2130903092, 2130903334, 2130903569, 2130903745, 2130903768, 2130903908};
    public static final int[] attrArray87 = new int[]{2130903354, 2130903570};
    /**
     * attrArray88 is three consecutive values, 2130904009 to 2130904011, at positions 0 to 2.
     */
    public static final int[] attrArray88 = new int[]{2130904009, 2130904010, 2130904011};
    public static final int[] attrArray89 = new int[]{2130903114, 2130903391, 2130903537, 2130903542, 2130903543, 2130903546, 2130903558,
            2130903559, 2130903560, 2130903566, 2130903729};
    public static final int[] attrArray90 = new int[]{2130903483, 2130903730};
    /**
     * attrArray91 has 23 elements. It shares many values with attrArray89, such as 2130903537, but
     * at different positions: 2130903537 is at position 2 in attrArray89 and at position 5 here.
     */
    public static final int[] attrArray91 = new int[]{16842964, 16842973, 16843039, 2130903391, 2130903483, 2130903537, 2130903539, 2130903541,
            2130903542, 2130903543, 2130903544, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551,
            2130903552, 2130903553, 2130903557, 2130903560, 2130903729, 2130903894, 2130903897};
    public static final int[] attrArray92 = new int[]{2130903230, 2130904008};
    /**
     * attrArray93 has 19 elements, all in the upper range.
     */
    public static final int[] attrArray93 = new int[]{2130903097, 2130903371, 2130903372, 2130903373, 2130903642, 2130903718, 2130903725,
            2130903773, 2130903781, 2130903793, 2130903871, 2130903925, 2130903926, 2130903927, 2130903928,
            2130903929, 2130904099, 2130904100, 2130904101};
    public static final int[] attrArray94 = new int[]{16843126, 16843465, 2130903794};
    public static final int[] attrArray95 = new int[]{2130903952};
    public static final int[] attrArray96 = new int[]{16842972, 16843551, 2130903611, 2130903768, 2130904148};
    /**
     * attrArray97 has one element, 2130903713, which is also position 1 of attrArray30.
     */
    public static final int[] attrArray97 = new int[]{2130903713};
    public static final int[] attrArray98 = new int[]{2130903734, 2130904141};
    public static final int[] attrArray99 = new int[]{2130903796, 2130903802};
    /**
     * attrArray100 has 12 elements. It opens with three lower-range values, 16842948, 16842987 and
     * 16842993, at positions 0 to 2.
     */
    public static final int[] attrArray100 = new int[]{16842948, 16842987, 16842993, 2130903431, 2130903432, 2130903433, 2130903434, 2130903435,
            2130903571, 2130903868, 2130903920, 2130903944};
    public static final int[] attrArray101 = new int[]{2130903528};
    public static final int[] attrArray102 = new int[]{2130903130};
    /**
     * attrArray103 has 17 elements. It holds 16843296, the sole value of attrArray67, at position
     * 2.
     */
    public static final int[] attrArray103 = new int[]{16842970, 16843039, 16843296, 16843364, 2130903235, 2130903273, 2130903355, 2130903476,
            2130903510, 2130903568, 2130903851, 2130903852, 2130903880, 2130903881, 2130903964, 2130903973,
            2130904149};
    /**
     * attrArray104 has 10 elements. It runs from 2130903300 to 2130903310 but skips 2130903305.
     * Position 4 holds 2130903304, and position 5 holds 2130903306.
     */
    public static final int[] attrArray104 = new int[]{2130903300, 2130903301, 2130903302, 2130903303, 2130903304, 2130903306, 2130903307,
            2130903308, 2130903309, 2130903310};
    public static final int[] attrArray105 = new int[]{2130903289, 2130903290, 2130903291, 2130903292, 2130903293, 2130903294, 2130903295,
            2130903894, 2130903897, 2130903961, 2130903962};
    /**
     * attrArray106 has 22 elements, five lower-range values followed by seventeen upper-range
     * values.
     */
    public static final int[] attrArray106 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130903481, 2130903482, 2130903564,
            2130903565, 2130904061, 2130904062, 2130904063, 2130904064, 2130904065, 2130904069, 2130904070,
            2130904071, 2130904075, 2130904103, 2130904104, 2130904105, 2130904107};
    public static final int[] attrArray107 = new int[]{2130903917, 2130903918, 2130903919};
    /**
     * attrArray108 has 8 elements. 2130903114 and 2130903115 sit at positions 4 and 5 here.
     */
    public static final int[] attrArray108 = new int[]{16843039, 2130903076, 2130903090, 2130903111, 2130903114, 2130903115, 2130903391, 2130903719};
    /**
     * attrArray109 has 5 elements. Its last value, 2130903828, also sits at position 22 of
     * attrArray1.
     */
    public static final int[] attrArray109 = new int[]{16842930, 16843126, 16843131, 16843362, 2130903828};
    /**
     * attrArray110 has 2 elements. Its value 2130903280 at position 1 is the first element of
     * attrArray126.
     */
    public static final int[] attrArray110 = new int[]{16842960, 2130903280};
    /**
     * attrArray111 repeats the six values of attrArray8 in the same order, as a separate array
     * object.
     */
    public static final int[] attrArray111 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * attrArray112 holds only 16843161, which also sits at position 1 of attrArray9 and position 0
     * of attrArray10.
     */
    public static final int[] attrArray112 = new int[]{16843161};
    public static final int[] attrArray113 = new int[]{2130903356};
    /**
     * attrArray114 has 14 elements: three lower-range values, then eleven upper-range values.
     */
    public static final int[] attrArray114 = new int[]{16843044, 16843045, 16843074, 2130903909, 2130903924, 2130903977, 2130903978, 2130903980,
            2130904066, 2130904067, 2130904068, 2130904102, 2130904109, 2130904110};
    public static final int[] attrArray115 = new int[]{2130904140};
    public static final int[] attrArray116 = new int[]{16842754, 16842994, 16843087};
    /**
     * attrArray117 has 26 elements. They run from 2130903981 upward, skipping 2130904004. Position
     * p holds 2130903981 + p up to p = 22, which gives 2130904003. From position 23 on, it holds
     * 2130903982 + p, so position 23 holds 2130904005.
     */
    public static final int[] attrArray117 = new int[]{2130903981, 2130903982, 2130903983, 2130903984, 2130903985, 2130903986, 2130903987,
            2130903988, 2130903989, 2130903990, 2130903991, 2130903992, 2130903993, 2130903994, 2130903995,
            2130903996, 2130903997, 2130903998, 2130903999, 2130904000, 2130904001, 2130904002, 2130904003,
            2130904005, 2130904006, 2130904007};
    /**
     * attrArray118 has 16 elements. Position 11 holds 16844165, the largest lower-range value in
     * the class.
     */
    public static final int[] attrArray118 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903458, 2130903468, 2130904012, 2130904047};
    public static final int[] attrArray119 = new int[]{2130904045};
    /**
     * attrArray120 has 65 elements, at positions 0 to 64. It is long enough for every index
     * constant in this class, including the maximum, 64. Its last element is 2130903972.
     */
    public static final int[] attrArray120 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130903143, 2130903144, 2130903145,
            2130903146, 2130903147, 2130903148, 2130903149, 2130903150, 2130903151, 2130903152, 2130903153,
            2130903311, 2130903312, 2130903313, 2130903314, 2130903315, 2130903316, 2130903395, 2130903396,
            2130903397, 2130903398, 2130903399, 2130903400, 2130903404, 2130903405, 2130903406, 2130903407,
            2130903408, 2130903409, 2130903410, 2130903413, 2130903485, 2130903486, 2130903487, 2130903488,
            2130903493, 2130903494, 2130903495, 2130903496, 2130903808, 2130903809, 2130903810, 2130903811,
            2130903812, 2130903821, 2130903822, 2130903823, 2130903830, 2130903831, 2130903832, 2130903894,
            2130903897, 2130903946, 2130903947, 2130903948, 2130903949, 2130903950, 2130903970, 2130903971,
            2130903972};
    public static final int[] attrArray121 = new int[]{16842804, 2130903401, 2130903402};
    /**
     * attrArray122 has 30 elements. Several of its values are also in attrArray1 at smaller
     * positions: 2130903283 is at position 3 there but at position 5 here.
     */
    public static final int[] attrArray122 = new int[]{16842927, 16843072, 2130903162, 2130903243, 2130903244, 2130903283, 2130903284, 2130903285,
            2130903286, 2130903287, 2130903288, 2130903661, 2130903662, 2130903720, 2130903729, 2130903775,
            2130903776, 2130903828, 2130903965, 2130903967, 2130903968, 2130904078, 2130904082, 2130904083,
            2130904084, 2130904085, 2130904086, 2130904087, 2130904088, 2130904089};
    public static final int[] attrArray123 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903114};
    /**
     * attrArray124 has 12 elements. They are the nine consecutive values 16843552 to 16843560,
     * then 16843770, 16843840 and 2130904111.
     */
    public static final int[] attrArray124 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130904111};
    public static final int[] attrArray125 = new int[]{16842960, 2130903104, 2130903276, 2130903277, 2130903387, 2130903570, 2130903765,
            2130903813, 2130903945, 2130904112, 2130904114};
    public static final int[] attrArray126 = new int[]{2130903280, 2130903864, 2130903865, 2130903866, 2130903867};
    /**
     * attrArray127 has 5 elements. Its first one, 16842752, is the smallest value in the class.
     */
    public static final int[] attrArray127 = new int[]{16842752, 16842970, 2130903798, 2130903801, 2130904058};
    /**
     * attrArray128 has 3 elements. 2130903114 and 2130903115 sit at positions 1 and 2, the same
     * positions they take in attrArray45.
     */
    public static final int[] attrArray128 = new int[]{16842964, 2130903114, 2130903115};
    /**
     * attrArray129 holds only 16842948, which is position 0 of several larger arrays, including
     * attrArray35 and attrArray100.
     */
    public static final int[] attrArray129 = new int[]{16842948};
    /**
     * attrArray130 has 3 lower-range values. 16842994 at position 1 matches position 1 of
     * attrArray116 but position 0 of attrArray7.
     */
    public static final int[] attrArray130 = new int[]{16842960, 16842994, 16842995};
}
