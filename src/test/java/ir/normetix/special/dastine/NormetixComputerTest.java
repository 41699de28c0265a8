package ir.normetix.special.dastine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import common.CardEvent;
import host.computer.ComputerHost;
import ir.co.quaberex.dastinemodule.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class NormetixComputerTest {

    @Test
    public void homeComputerButtonOpensComputerScreenWhichStopsAtItsHiddenTitle() {
        mkeyoneActivity home = Robolectric.buildActivity(mkeyoneActivity.class).setup().get();
        home.findViewById(R.id.home_computer).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(computerActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<computerActivity> computer = Robolectric.buildActivity(computerActivity.class, next);
        try {
            computer.create();
            fail("the title is a hidden string");
        } catch (ArrayIndexOutOfBoundsException expected) {
            // the decoder's table is empty
        }
        assertNotNull(computer.get().findViewById(R.id.usb));
        assertFalse(computer.get().findViewById(R.id.usb).hasOnClickListeners());
    }

    @Test
    public void usbScreenRelaysTheComputersApdusToTheCardAndExitsThroughTheDialog() throws Exception {
        UsbActivity usb = Robolectric.buildActivity(UsbActivity.class).setup().get();
        try (ComputerHost computer = ComputerHost.connect(51361, 10000)) {
            assertEquals("9000", computer.transmit("00A4000000"));
            assertEquals("6D00", computer.transmit("00FF000000"));
            waitFor(usb);
            assertEquals(R.drawable.usb_transfer, shadowOf(usb.statusImage.getDrawable()).getCreatedFromResId());

            usb.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            ((Button) dialog.findViewById(R.id.button2)).performClick();
            assertEquals(computerActivity.class.getName(), shadowOf(usb).getNextStartedActivity().getComponent().getClassName());
            assertTrue(usb.isFinishing());
            assertNull(usb.cardConnection);
            assertNull(computer.readLine());
        }
    }

    @Test
    public void usbScreenGivesUpAndReturnsToComputerScreenWhenTheConnectionFails() throws Exception {
        UsbActivity usb = Robolectric.buildActivity(UsbActivity.class).setup().get();
        long end = System.currentTimeMillis() + 5000;
        while (usb.cardConnection == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        usb.messageHandler.sendEmptyMessage(CardEvent.FAILD.getCode());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(computerActivity.class.getName(), shadowOf(usb).getNextStartedActivity().getComponent().getClassName());
        assertTrue(usb.isFinishing());
        assertNull(usb.cardConnection);
    }

    // The connection reports from its own thread; its messages reach the screen through the main looper.
    private static void waitFor(UsbActivity usb) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && (usb.cardConnection == null || !usb.cardConnection.isConnected()
                || usb.statusImage.getDrawable() == null)) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
