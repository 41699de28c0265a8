/*
 * Gson-bound issuer and keyUsages that CertificateChooseWindowsResult forwards as activity extras.
 */
package app.security;

import com.google.gson.annotations.SerializedName;

public class CertificateChooseWindowsRequest extends DastineCommand {
    @SerializedName("issuer")
    String issuer;

    @SerializedName("keyUsages")
    String keyUsages;
}
