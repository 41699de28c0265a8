/*
 * One compile-time int constant, inlined into any class that reads it.
 */
package app.security;

public final class StringIds {
    public static final int titleId = 2131886854;
}
