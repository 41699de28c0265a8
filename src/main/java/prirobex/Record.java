package prirobex;

import java.io.Serializable;
import java.util.Arrays;

/**
 * One TLV data object stored in a BerTlvFile.
 */
public class Record implements Serializable {

    private static final long serialVersionUID = 7953912279297289766L;

    private final byte[] data;

    public Record(byte[] data) {
        this.data = data;
    }

    public byte[] GetData() {
        return data;
    }

    void clearContents() {
        Arrays.fill(data, (byte) 0);
    }
}
