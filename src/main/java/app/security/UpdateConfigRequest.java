/*
 * Gson-bound config string that UpdateMessageDialog parses into an AppConfig.
 */
package app.security;

import com.google.gson.annotations.SerializedName;

public class UpdateConfigRequest extends DastineCommand {
    @SerializedName("config")
    String config;
}
