/*
 * Maps four card key slots to one-byte reference values read through getPoint; the string label
 * passed to each constant is stored privately and not read here.
 */
package ir.co.quaberex.dastinelib;

public enum KeyReference {
    PIVAuthentication("PIVAuthentication", (byte)0x9A),
    DigitalSignature("DigitalSignature", (byte)0x9C),
    KeyManagement("KeyManagement", (byte)0x9D),
    CardAuthentication("CardAuthentication", (byte)0x9E);

    private final String reference;
    public byte getPoint() {
        return point;
    }
     private final byte point;

    KeyReference(String reference, byte point) {
     this.reference=reference;
     this.point=point;
    }


}
