package app.security;

import com.google.gson.annotations.SerializedName;

public class CertificateBySubjectRequest extends DastineCommand {
    /**
     * Distinguished name passed unchanged to selectCertificateFromTokenBySubject.
     */
    @SerializedName("subjectDn")
    String subjectDn;
}
