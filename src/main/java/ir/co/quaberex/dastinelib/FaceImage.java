/*
 * Pulls image bytes from two nested levels of TLV values in the input, each taken at offset 0, and
 * keeps them as a Base64 string.
 */
package ir.co.quaberex.dastinelib;

import app.security.Base64Codec;

public class FaceImage {

    private String face;
    public FaceImage ( byte [] data ){
        Base64Codec.encodeBase64( data );
        byte[] faceData = TLVUtils.getTLVValueAsBytes(TLVUtils.getTLVValueAsBytes(data, 0), 0);
        face = Base64Codec.encodeBase64(faceData);
    }


    public String getFace() {
        return face;
    }
}
