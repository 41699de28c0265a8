package ir.normetix.special.dastine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ir.co.quaberex.dastinemodule.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IdinScreensTest {

    @Test
    public void nfcButtonOpensTheCardCertificatesAndBackReturnsHome() {
        IdinActivity idin = Robolectric.buildActivity(IdinActivity.class).setup().get();
        idin.findViewById(R.id.idin_nfc).performClick();
        assertEquals(IdinCertificates.class.getName(), shadowOf(idin).getNextStartedActivity().getComponent().getClassName());
        assertTrue(idin.isFinishing());

        IdinActivity again = Robolectric.buildActivity(IdinActivity.class).setup().get();
        again.onBackPressed();
        assertEquals(mkeyoneActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
