package app.security;

public class CertificateChooseWindowsRequest extends DastineCommand {
    /**
     * These filters are forwarded to the Windows chooser as EXTRA_ISSUER and EXTRA_KEY_USAGES.
     */
    @FieldName("issuer")
    String issuer;

    @FieldName("keyUsages")
    String keyUsages;
}
