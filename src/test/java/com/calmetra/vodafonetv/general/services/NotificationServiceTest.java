/*
 * Drives NotificationService in two ways: through a settings screen whose show requests are
 * recorded as started-service intents, and by calling onStartCommand directly with show and hide
 * intents. deliver plays the system's part: it takes every recorded started-service intent, passes
 * each one to the service with a rising start id, and then drains the main looper so that replies
 * reach the screen. The queue is checked through the text the screen shows and through the
 * service's currentNotification field.
 */
package com.calmetra.vodafonetv.general.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.model.ui.notification.InfoNotification;
import com.calmetra.vodafonetv.view.settings.SettingsContentActivity;

import java.time.Duration;

import app.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Each test sets this before deliver or onStartCommand uses it.
     */
    private NotificationService service;

    /** A notification sent by a screen goes through the service queue and shows on the screen; one of equal priority waits for the first to time out. */
    @Test
    public void queuedNotificationsShowOneAfterAnother() {
        Host.freshStandIn();
        VodafoneTVLibApp.instance.loadEnvironment("env_config.properties");
        Intent screen = new Intent(app, SettingsContentActivity.class).putExtra(SettingsContentActivity.EXTRA_ACTION, "license-notice");
        SettingsContentActivity activity = Robolectric.buildActivity(SettingsContentActivity.class, screen).setup().get();
        service = Robolectric.buildService(NotificationService.class).create().get();
        // Hands over whatever the screen's setup has already started, before any notification is
        // sent.
        deliver();

        activity.sendShowNotification(activity.sessionTag, new InfoNotification("Recording saved", null, 1, 4000L));
        activity.sendShowNotification(activity.sessionTag, new InfoNotification("Connection restored", null, 1, 4000L));
        deliver();
        String shown = Host.visibleTexts(activity.notificationView);
        assertTrue(shown, shown.contains("Recording saved"));
        assertFalse(shown, shown.contains("Connection restored"));

        // Both notifications last 4000 ms. Advancing the main looper 100 ms past that lets the
        // first one time out, and the delivery after it passes on the service's follow-up.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        deliver();
        shown = Host.visibleTexts(activity.notificationView);
        assertTrue(shown, shown.contains("Connection restored"));
    }

    /** Hiding a notification that still waits in the queue leaves the one on screen in place. */
    @Test
    public void hidingQueuedNotificationKeepsShownOne() {
        service = Robolectric.buildService(NotificationService.class).create().get();
        InfoNotification shown = new InfoNotification("Recording saved", null, 1, 4000L);
        InfoNotification queued = new InfoNotification("Connection restored", null, 1, 4000L);
        // Start ids 1 to 3 are given in the order the system would give them, so the first show
        // takes the screen and the second one queues behind it.
        service.onStartCommand(new Intent("SHOW_NOTIFICATION_TO_SERVICE").putExtra("SHOW_NOTIFICATION_TO_SERVICE", shown), 0, 1);
        service.onStartCommand(new Intent("SHOW_NOTIFICATION_TO_SERVICE").putExtra("SHOW_NOTIFICATION_TO_SERVICE", queued), 0, 2);

        service.onStartCommand(new Intent("HIDE_NOTIFICATION_TO_SERVICE").putExtra("HIDE_NOTIFICATION_TO_SERVICE", queued), 0, 3);
        assertEquals(shown, service.currentNotification);
    }

    /** Hands the screen's service intents to the service, as Android does, and lets the replies arrive. */
    private void deliver() {
        Intent intent;
        // Start ids count up from 1 within each call.
        int id = 0;
        // getNextStartedService removes each intent it returns, so the loop ends once every
        // recorded intent has been handed over.
        while ((intent = Shadows.shadowOf(app).getNextStartedService()) != null) {
            service.onStartCommand(intent, 0, ++id);
        }
        // Idling afterwards runs what the service posted to the main looper, such as its reply to
        // the screen.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
