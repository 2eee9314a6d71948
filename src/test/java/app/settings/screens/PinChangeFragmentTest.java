package app.settings.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;
import com.vodafone.vtv.atv.es.R;

import app.testing.Host;
import standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinChangeFragmentTest {

    /** A new PIN typed twice on the keypad becomes the household PIN on the stand-in, and the screen says so. */
    @Test
    public void newPinIsSentAndConfirmed() {
        Host.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsContentActivity.class)
                .putExtra(SettingsContentActivity.EXTRA_ACTION, "parental-controls-manage-pin");
        SettingsContentActivity activity = Robolectric.buildActivity(SettingsContentActivity.class, intent).setup().get();
        PinChangeFragment screen = (PinChangeFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.binding.fragmentContainer.getId());
        assertEquals("1234", StandInServer.get().store().pin());

        for (char digit : "56785678".toCharArray()) {
            screen.onPinDigit(String.valueOf(digit));
        }
        Dialog done = Host.nextDialog(activity);

        assertEquals("5678", StandInServer.get().store().pin());
        assertTrue(Host.visibleTexts(done.getWindow().getDecorView())
                .contains(activity.getString(R.string.success_settings_change_pin)));
    }

    /** Two different entries are refused on the device: nothing is sent and the entry starts again. */
    @Test
    public void mismatchedConfirmationIsRefused() {
        Host.signedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsContentActivity.class)
                .putExtra(SettingsContentActivity.EXTRA_ACTION, "parental-controls-manage-pin");
        SettingsContentActivity activity = Robolectric.buildActivity(SettingsContentActivity.class, intent).setup().get();
        PinChangeFragment screen = (PinChangeFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.binding.fragmentContainer.getId());

        for (char digit : "56785679".toCharArray()) {
            screen.onPinDigit(String.valueOf(digit));
        }
        Dialog error = Host.nextDialog(activity);

        assertTrue(Host.visibleTexts(error.getWindow().getDecorView())
                .contains(activity.getString(R.string.error_change_pin_mismatch)));
        assertEquals(false, screen.firstPinDone);
        assertEquals("1234", StandInServer.get().store().pin());
    }
}
