package app.security;

public class CertificateBySubjectRequest extends DastineCommand {
    /**
     * Distinguished name passed unchanged to selectCertificateBySubject.
     */
    @FieldName("subjectDn")
    String subjectDn;
}
