package app.security;

public class CertificateChooseTokenRequest extends DastineCommand {
    /**
     * These filters are forwarded to the chooser as EXTRA_ISSUER and EXTRA_KEY_USAGES.
     */
    @FieldName("issuer")
    String issuer;

    @FieldName("keyUsages")
    String keyUsages;
}
