/*
 * Exception carrying one connection result per API key. Its message joins one "name: result" entry
 * per key with "; ". It opens with a sentence saying whether none or only some of the queried APIs
 * are available.
 */
package com.google.android.gms.common.api;

import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;

import app.security.KeyValueMap;

public class OooO0OO extends Exception {
    private final KeyValueMap<com.google.android.gms.common.api.internal.OooO0O0<?>, ConnectionResult> O00000Oo;

    public OooO0OO(KeyValueMap<com.google.android.gms.common.api.internal.OooO0O0<?>, ConnectionResult> results) {
        this.O00000Oo = results;
    }

    @Override
    public String getMessage() {
        ArrayList parts = new ArrayList();
        // Stays true unless some result's O00000o() returns true, and an empty map also keeps it
        // true. For example, two keys where only one result returns true give "Some of the queried
        // APIs are unavailable. a: ...; b: ...".
        boolean noneAvailable = true;
        for (com.google.android.gms.common.api.internal.OooO0O0<?> key : this.O00000Oo.keySet()) {
            ConnectionResult connectionResult = this.O00000Oo.get(key);
            if (connectionResult.O00000o()) {
                noneAvailable = false;
            }
            String apiName = key.O00000oO();
            String resultText = String.valueOf(connectionResult);
            // Capacity is the name length, plus 2 for ": ", plus the result text length.
            StringBuilder sb = new StringBuilder(String.valueOf(apiName).length() + 2 + resultText.length());
            sb.append(apiName);
            sb.append(": ");
            sb.append(resultText);
            parts.add(sb.toString());
        }
        StringBuilder message = new StringBuilder();
        if (noneAvailable) {
            message.append("None of the queried APIs are available. ");
        } else {
            message.append("Some of the queried APIs are unavailable. ");
        }
        message.append(TextUtils.join("; ", parts));
        return message.toString();
    }
}
