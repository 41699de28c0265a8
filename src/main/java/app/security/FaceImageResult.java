/*
 * Reads the face image after the PIN wait. It Base64-decodes the image into a FaceImage and
 * replies with getFace().
 */
package app.security;

import ir.co.quaberex.dastinelib.FaceImage;

public class FaceImageResult extends DastineCommand {
    public FaceImageResult(FaceImageRequest request) {
        copyFrom(request);
        awaitPinEntry(request.request, request.command);

        // The read sits outside the try, so its exceptions propagate.
        String decode = request.request.crypto.readFaceImage(request.request.status);

        try {
            FaceImage faceImage = new FaceImage(Base64Codec.decodeBase64(decode));
            checkPinResult(faceImage.getFace());
        } catch (Exception e) {
            e.printStackTrace();
            checkPinResult(decode);
        }
    }
}
