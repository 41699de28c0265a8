/*
 * Holds eighteen constant integer view IDs in a final class with no instance members, grouped by
 * blank lines rather than numeric order. Being static final primitives set from constants, they
 * are inlined into code that uses them at compile time, so changing a value needs every user
 * recompiled.
 */
package app.security;

public final class ViewIds2 {

    public static final int viewId1 = 0x7f0900e0;
    public static final int viewId2 = 0x7f09006d;
    public static final int viewId3 = 0x7f09006e;
    public static final int viewId4 = 0x7f09006f;
    public static final int viewId5 = 0x7f09006c;

    public static final int viewId6 = 0x7f0900e1;
    public static final int viewId7 = 0x7f09019e;
    public static final int viewId8 = 0x7f09010b;
    public static final int viewId9 = 0x7f09019f;
    public static final int viewId10 = 0x7f09010a;
    public static final int viewId11 = 0x7f09034e;

    public static final int viewId12 = 0x7f09022f;
    public static final int viewId13 = 0x7f09034f;
    public static final int viewId14 = 0x7f0902c8;
    public static final int viewId15 = 0x7f090230;
    public static final int viewId16 = 0x7f0902c7;

    public static final int viewId17 = 0x7f090350;
    public static final int viewId18 = 0x7f090351;
}
