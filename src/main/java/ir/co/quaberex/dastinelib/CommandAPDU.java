package ir.co.quaberex.dastinelib;

import java.io.ByteArrayOutputStream;

/**
 * An ISO 7816-4 command APDU (the javax.smartcardio shape, which Android lacks).
 */
public class CommandAPDU {

    private final byte[] apdu;

    public CommandAPDU(byte[] apdu) {
        this.apdu = apdu.clone();
    }

    /** Short APDU; data may be null, ne 0 leaves Le out, 256 is sent as 00. */
    public CommandAPDU(int cla, int ins, int p1, int p2, byte[] data, int ne) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(cla);
        out.write(ins);
        out.write(p1);
        out.write(p2);
        if (data != null && data.length > 0) {
            out.write(data.length);
            out.write(data, 0, data.length);
        }
        if (ne > 0) {
            out.write(ne == 256 ? 0 : ne);
        }
        this.apdu = out.toByteArray();
    }

    public byte[] getBytes() {
        return apdu.clone();
    }
}
