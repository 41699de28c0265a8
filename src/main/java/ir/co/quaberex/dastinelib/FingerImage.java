/*
 * Unwraps four nested TLV values from the input, each taken at offset 0 of the previous one, and
 * stores the innermost bytes Base64-encoded as the first finger string.
 */
package ir.co.quaberex.dastinelib;

import app.security.Base64Codec;

public class FingerImage {

    String firstFinger;
    String secondFinger;
    public FingerImage (byte [] data ){
        Base64Codec.encodeBase64( data );
        byte[] appId = TLVUtils.getTLVValueAsBytes(data ,0 );
        appId = TLVUtils.getTLVValueAsBytes(appId , 0 );
        appId = TLVUtils.getTLVValueAsBytes(appId , 0 );
        appId = TLVUtils.getTLVValueAsBytes(appId , 0 );

        firstFinger = Base64Codec.encodeBase64( appId );
    }


    public String getFirstFinger() {
        return firstFinger;
    }

    public String getSecondFinger() {
        return secondFinger;
    }
}
