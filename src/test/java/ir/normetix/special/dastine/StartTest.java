package ir.normetix.special.dastine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ir.co.quaberex.dastinemodule.App;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationSetsUpAppAndLauncherLeadsHome() {
        assertSame(RuntimeEnvironment.getApplication(), App.instance);
        assertNotNull(App.crypto);

        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(launcher.dialog.isShowing());
        launcher.dialog.getPositiveButton().performClick();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(mkeyoneActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(launcher.dialog.isShowing());
        assertNotNull(Robolectric.buildActivity(mkeyoneActivity.class, next).setup().get()
                .findViewById(R.id.home_certificates));
    }

    @Test
    public void backOnLauncherOffersExit() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        launcher.onBackPressed();
        assertTrue(launcher.exitDialog.isShowing());
        launcher.exitDialog.getNegativeButton().performClick();
        assertFalse(launcher.exitDialog.isShowing());
        assertFalse(launcher.isFinishing());

        launcher.onBackPressed();
        launcher.exitDialog.getPositiveButton().performClick();
        assertTrue(launcher.isFinishing());
    }
}
