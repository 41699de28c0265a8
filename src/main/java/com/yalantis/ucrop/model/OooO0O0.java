/*
 * Holds three ints that only the constructor sets; equals and hashCode both read all three fields,
 * so equal objects always hash alike.
 */
package com.yalantis.ucrop.model;

/**
 * Value holder for three int values, compared field by field.
 */
public class OooO0O0 {
    private int OooO00o;
    private int OooO0O0;
    private int OooO0OO;

    public OooO0O0(int first, int second, int third) {
        this.OooO00o = first;
        this.OooO0O0 = second;
        this.OooO0OO = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Comparing the exact class instead of using instanceof means a subclass instance never
        // equals an OooO0O0, which keeps equals symmetric.
        if (other == null || other.getClass() != OooO0O0.class) {
            return false;
        }

        OooO0O0 that = (OooO0O0) other;

        if (OooO00o != that.OooO00o) {
            return false;
        }
        if (OooO0O0 != that.OooO0O0) {
            return false;
        }
        return OooO0OO == that.OooO0OO;
    }

    @Override
    public int hashCode() {
        // For (1, 2, 3) the steps give 1, then 31*1+2 = 33, then 31*33+3 = 1026; int overflow just
        // wraps.
        int result = OooO00o;
        result = 31 * result + OooO0O0;
        result = 31 * result + OooO0OO;
        return result;
    }
}
