/*
 * Holds a token value and its signature as two Strings, set and read through plain accessors; both
 * are null until their setters run.
 */
package net.obrevan.ekyc.myclasses;

public class ResultOfTempToken
{
    String TokenSignature;
    String TokenValue;

    public String getTokenSignature() {
        return TokenSignature;
    }

    public String getTokenValue() {
        return TokenValue;
    }

    public void setTokenSignature(String tokenSignature) {
        TokenSignature = tokenSignature;
    }

    public void setTokenValue(String tokenValue) {
        TokenValue = tokenValue;
    }



}
