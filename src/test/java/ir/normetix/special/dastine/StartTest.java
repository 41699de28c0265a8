package ir.normetix.special.dastine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.ConscryptMode;

import app.security.ServerCommandTest;

import ir.co.quaberex.dastinemodule.App;
import ir.co.quaberex.dastinemodule.service.DastineServerService;
import ir.co.quaberex.dastinemodule.service.ServerServiceTest;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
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
    public void launcherStartsTheSigningServiceWhichAnswersOnItsPort() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DastineServerService.class.getName(), service.getComponent().getClassName());

        ServiceController<DastineServerService> controller =
                Robolectric.buildService(DastineServerService.class, service).create().startCommand(0, 1);
        try {
            ServerServiceTest.awaitPlainServerOpened();
            ServerCommandTest.Client client = new ServerCommandTest.Client(51366, false);
            JsonObject reply = client.call("{\"command\":\"GetVersion\"}");
            assertEquals("GetVersion", reply.get("command").getAsString());
            client.closeBlocking();
        } finally {
            controller.withIntent(new Intent(RuntimeEnvironment.getApplication(), DastineServerService.class)
                    .putExtra("cmd", "close")).startCommand(0, 2);
        }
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
