/*
 * Gson-bound issuer and keyUsages that CertificateChooseTokenResult forwards as activity extras.
 */
package app.security;

import com.google.gson.annotations.SerializedName;

public class CertificateChooseTokenRequest extends DastineCommand {
    @SerializedName("issuer")
    String issuer;

    @SerializedName("keyUsages")
    String keyUsages;
}
