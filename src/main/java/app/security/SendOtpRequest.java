/*
 * Gson-bound data string that SendOtpResult passes to sendOTP with the status.
 */
package app.security;

import com.google.gson.annotations.SerializedName;

public class SendOtpRequest extends DastineCommand {
    @SerializedName("data")
    String data;
}
