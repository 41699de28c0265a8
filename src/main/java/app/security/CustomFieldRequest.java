/*
 * Gson-bound index that CustomFieldReadResult passes to readCustomField with the status.
 */
package app.security;

import com.google.gson.annotations.SerializedName;

public class CustomFieldRequest extends DastineCommand {
    @SerializedName("index")
    String index;
}
