package app.security;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class BlockTest {
    @Test
    public void aBlockWithAnAppendedFieldGoesOutAsOneBuiltWithTheWholeField() {
        byte[] whole = new Block(2, 1, 0x40, new byte[]{1, 2, 3}).toBytes();

        Block appended = new Block(2, 1, 0x40, new byte[]{1});
        appended.appendInfo(new byte[]{2, 3});
        assertArrayEquals(whole, appended.toBytes());

        Block empty = new Block(2, 1, 0x40, null);
        empty.appendInfo(new byte[]{1, 2, 3});
        assertArrayEquals(whole, empty.toBytes());
    }
}
