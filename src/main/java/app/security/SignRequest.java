/*
 * Gson-bound data and hash that SignResult passes to sign with the status.
 */
package app.security;

import com.google.gson.annotations.SerializedName;

public class SignRequest extends DastineCommand {
    @SerializedName("data")
    String data;

    @SerializedName("hash")
    String hash;
}
