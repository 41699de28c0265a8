/*
 * Eight int constants, no two sharing a value. Because they are static final primitives, the
 * compiler inlines them into the classes that reference them, so edits need those classes rebuilt.
 */
package app.security;

public final class PluralIds {
    public static final int cmKeyVersion = 2131820665;
    public static final int alertTitle = 2131820914;
    public static final int smSeed = 2131820970;
    public static final int alertButton = 2131820912;
    public static final int alertMessage = 2131820913;
    public static final int pluralIdF = 2131821028;
    public static final int pluralIdG = 2131821027;
    public static final int pluralIdH = 2131820971;
}
