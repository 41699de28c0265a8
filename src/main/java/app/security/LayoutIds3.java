/*
 * Holds one constant integer ID for a layout.
 */
package app.security;

public final class LayoutIds3 {

    public static final int layoutId = 0x7f0c00e7;
}
