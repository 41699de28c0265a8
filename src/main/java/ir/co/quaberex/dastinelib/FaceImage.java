package ir.co.quaberex.dastinelib;

import util.ByteEncoder;

public class FaceImage {

    private String face;
    public FaceImage ( byte [] data ){
        ByteEncoder.encode( data );
        // Face bytes are the value two TLV levels deep, first element at each level.
        byte[] faceData = TLVUtils.getTLVValueAsBytes(TLVUtils.getTLVValueAsBytes(data, 0), 0);
        face = ByteEncoder.encode(faceData);
    }


    public String getFace() {
        return face;
    }
}
