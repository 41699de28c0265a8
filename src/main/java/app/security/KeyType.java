/*
 * Enumerates two key kinds, IDIN and MKEYONE, carrying no extra data.
 */
package app.security;

public enum  KeyType {

    IDIN,
    MKEYONE;
}
