/*
 * Single compile-time int constant, inlined wherever it is referenced, so changing it means
 * rebuilding the callers.
 */
package app.security;

public final class ColorIds2 {
    public static final int colorId = 2131755008;
}
