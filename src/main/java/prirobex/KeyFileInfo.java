package prirobex;

/**
 * An entry of the card's key map: the key file id and the key reference byte.
 */
public class KeyFileInfo {
    private final byte[] id;
    private final byte keyRef;

    public KeyFileInfo(byte[] id, byte keyRef) {
        this.id = id;
        this.keyRef = keyRef;
    }

    public byte[] getId() {
        return id;
    }
}
