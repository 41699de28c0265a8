/*
 * Gson-bound data, attach flag and hash that CmsSignResult passes to cmsSign.
 */
package app.security;

import com.google.gson.annotations.SerializedName;

public class CmsSignRequest extends DastineCommand {
    @SerializedName("data")
    String data;

    @SerializedName("attach")
    boolean attach;

    @SerializedName("hash")
    String hash;
}
