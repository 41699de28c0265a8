package ir.co.quaberex.dastinemodule.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.security.DastineServer;
import app.security.ServerCommandTest;

import ir.co.quaberex.dastinemodule.App;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ServerServiceTest {

    /** For tests of other packages, which can't read the service's servers. */
    public static void awaitPlainServerOpened() throws Exception {
        ServerCommandTest.awaitOpened(DastineServerService.plainServer);
    }

    @Test
    public void theServiceRestartsAServerThatStoppedAndCloseStopsBoth() throws Exception {
        ServiceController<DastineServerService> controller =
                Robolectric.buildService(DastineServerService.class, new Intent()).create().startCommand(0, 1);
        ServerCommandTest.awaitOpened(DastineServerService.plainServer);
        ServerCommandTest.awaitOpened(DastineServerService.secureServer);

        DastineServer stopped = DastineServerService.plainServer;
        stopped.shutdown();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertNotSame(stopped, DastineServerService.plainServer);
        ServerCommandTest.awaitOpened(DastineServerService.plainServer);
        assertEquals("19", new ServerCommandTest.Client(51366, false).call("{\"command\":\"Nothing\"}")
                .get("Result").getAsString());

        controller.withIntent(new Intent(RuntimeEnvironment.getApplication(), DastineServerService.class)
                .putExtra("cmd", "close")).startCommand(0, 2);
        assertNull(DastineServerService.plainServer);
        assertNull(DastineServerService.secureServer);
    }
}
