package ir.co.quaberex.dastinelib;

import java.util.Arrays;

/**
 * An ISO 7816-4 response APDU: data followed by SW1 SW2 (the javax.smartcardio shape).
 */
public class ResponseAPDU {

    private final byte[] apdu;

    public ResponseAPDU(byte[] apdu) {
        if (apdu == null || apdu.length < 2) {
            throw new IllegalArgumentException("response APDU must have at least 2 bytes");
        }
        this.apdu = apdu.clone();
    }

    public byte[] getBytes() {
        return apdu.clone();
    }

    public byte[] getData() {
        return Arrays.copyOf(apdu, apdu.length - 2);
    }

    public int getSW1() {
        return apdu[apdu.length - 2] & 0xFF;
    }

    public int getSW2() {
        return apdu[apdu.length - 1] & 0xFF;
    }

    public int getSW() {
        return (getSW1() << 8) | getSW2();
    }
}
