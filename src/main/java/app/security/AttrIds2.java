/*
 * Holds two constant integer IDs named as primary and secondary attributes.
 */
package app.security;

public final class AttrIds2 {

    public static final int attrPrimary = 0x7f01002c;

    public static final int attrSecondary = 0x7f01002d;
}
