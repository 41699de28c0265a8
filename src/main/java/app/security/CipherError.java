package app.security;

public class CipherError extends DastineCommand {
    /**
     * Bound through the FieldName key cipher.
     */
    @FieldName(value = "cipher")
    String cipher;
}
