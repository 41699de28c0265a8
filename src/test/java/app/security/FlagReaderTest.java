package app.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FlagReaderTest {
    @Test
    public void flagsThatCannotBeReadAnswerTheCallersDefault() {
        FlagReader flags = new FlagReader(RuntimeEnvironment.getApplication());
        assertTrue(flags.getBoolean("gads:enabled", true));
        assertEquals(0.5f, flags.getFloat("gads:rate", 0.5f), 0f);
    }
}
