package app.security;

import java.util.Arrays;

/**
 * An ISO 7816-4 command APDU: CLA INS P1 P2 [Lc data] [Le], short lengths only.
 */
public class ApduCommand {
    private final byte[] apdu;

    public ApduCommand(byte[] apdu) {
        this.apdu = apdu.clone();
    }

    public byte[] getBytes() {
        return apdu.clone();
    }

    public int getCLA() {
        return apdu[0] & 0xFF;
    }

    public int getINS() {
        return apdu[1] & 0xFF;
    }

    public int getP1() {
        return apdu[2] & 0xFF;
    }

    public int getP2() {
        return apdu[3] & 0xFF;
    }

    /** The command data: Lc bytes after the header, or none for a case 1/2 command. */
    public byte[] getData() {
        if (apdu.length <= 5) {
            return new byte[0];
        }
        int lc = apdu[4] & 0xFF;
        return Arrays.copyOfRange(apdu, 5, Math.min(apdu.length, 5 + lc));
    }
}
