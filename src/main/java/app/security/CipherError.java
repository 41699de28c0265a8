package app.security;

import com.google.gson.annotations.SerializedName;

public class CipherError extends DastineCommand {
    /**
     * Bound to the JSON key cipher.
     */
    @SerializedName(value = "cipher")
    String cipher;
}
