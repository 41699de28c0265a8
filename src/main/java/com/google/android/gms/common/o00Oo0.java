/*
 * Holds a fixed pair of certificate holders built from string constants through the ISO-8859-1
 * conversion.
 */
package com.google.android.gms.common;

final class o00Oo0 {
    static final Oooo000[] O00000oO = {new o00O0O(Oooo000.O000000o("")), new o00Ooo(Oooo000.O000000o(""))};
}
