/*
 * Drives the PIN change screen of the settings activity under Robolectric with a signed-in host,
 * feeding the screen's started-service intents to a NotificationService by hand. The test enters a
 * wrong PIN three times, checking the refusal dialog, the stored failure count and the penalty
 * entry after each try. It then enters the right PIN and checks that both settings are cleared.
 * enter and deliver use the activity and service fields, so they work only after both are built.
 */
package app.auth.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import com.calmetra.vodafonetv.general.components.view.notification.FullscreenPinView;
import com.calmetra.vodafonetv.general.services.NotificationService;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;
import com.vodafone.vtv.atv.es.R;

import java.util.HashMap;

import app.access.control.ApiClient;
import app.access.control.ClientCredentials;
import app.notification.ui.PinNotificationFragment;
import app.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ValidatePinRequestTest {

    /**
     * Robolectric's application, whose shadow records the service intents the screen starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private NotificationService service;
    private SettingsContentActivity activity;

    /**
     * The household PIN from the user data unlocks; a wrong one is refused with the app's dialog, and the third wrong
     * one in a row stores the penalty time.
     */
    @Test
    public void wrongPinIsRefusedAndTheThirdBringsThePenalty() {
        // Signed-in state is set up before the activity and the PIN keys below are built.
        Host.signedIn();
        Intent screen = new Intent(app, SettingsContentActivity.class)
                .putExtra(SettingsContentActivity.EXTRA_ACTION, "parental-controls-manage-pin-change");
        // setup() takes the activity through create, start and resume, so its fragment is in place
        // for the lookup below.
        activity = Robolectric.buildActivity(SettingsContentActivity.class, screen).setup().get();
        // The service is created but not started; deliver calls onStartCommand on it directly.
        service = Robolectric.buildService(NotificationService.class).create().get();
        PinNotificationFragment pinScreen = (PinNotificationFragment) activity.getSupportFragmentManager()
                .findFragmentById(activity.binding.fragmentContainer.getId());
        // Settings keys for the failure count and the penalty time.
        String failures = ClientCredentials.getInstance().buildPinKey("key_settings_pf");
        String penalty = ClientCredentials.getInstance().buildPinKey("key_settings_pft");
        // Checked before any PIN is typed, since the later lookups rely on this key.
        assertNotNull(failures);

        // Posting a pin notification with empty data opens the pad that enter types on.
        pinScreen.notifications.notifyActivity(PinNotification.create(new HashMap<>()));
        for (int attempt = 1; attempt <= 3; attempt++) {
            enter("9876");
            Dialog refused = ShadowDialog.getLatestDialog();
            assertTrue(refused.isShowing());
            assertTrue(Host.visibleTexts(refused.getWindow().getDecorView())
                    .contains(app.getString(R.string.error_title_problem_change_pin_no_match)));
            // The count is stored as text: "1", "2", then "3" after the third wrong PIN.
            assertEquals(String.valueOf(attempt), setting(failures));
            // Attempts 1 and 2 expect no penalty entry, and attempt 3 expects one.
            assertEquals(attempt == 3, setting(penalty) != null);
            refused.findViewById(R.id.btn_action).performClick();
        }

        // 1234 is the household PIN of the signed-in data; success leaves no dialog showing and
        // removes both settings.
        enter("1234");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(setting(failures));
        assertNull(setting(penalty));
    }

    /** Types the PIN on the notification's pad, digit by digit, and waits for the answer. */
    private void enter(String pin) {
        // Intents sent before typing are delivered first, so the notification and its pad are
        // visible.
        deliver();
        FullscreenPinView pad = activity.notificationView.findViewById(R.id.pnkv_pin_input);
        assertEquals(View.VISIBLE, activity.notificationView.getVisibility());
        for (char digit : pin.toCharArray()) {
            long now = SystemClock.uptimeMillis();
            // KEYCODE_0 plus the digit's offset from '0' gives the key code, e.g. '7' becomes
            // KEYCODE_7; only ACTION_DOWN is sent.
            pad.dispatchKeyEventPreIme(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (digit - '0'), 0));
            Host.idle(50);
        }
        // Keeps delivering until the service has no current notification, for at most 200 rounds,
        // so a reply that never arrives ends the loop instead of hanging.
        for (int i = 0; i < 200 && service.currentNotification != null; i++) {
            deliver();
        }
    }

    /** Hands the screen's service intents to the notification service, as Android does. */
    private void deliver() {
        Intent intent;
        // Drains every queued started-service intent, in the order started, before idling.
        while ((intent = Shadows.shadowOf(app).getNextStartedService()) != null) {
            // Each intent is passed with flags 0 and startId 1.
            service.onStartCommand(intent, 0, 1);
        }
        Host.idle(200);
    }

    private static String setting(String key) {
        // Reads one key through selectSettings2 and returns its value, or null when the map has no
        // entry for it.
        return ApiClient.getDataStore().selectSettings2(key).get(key);
    }
}
