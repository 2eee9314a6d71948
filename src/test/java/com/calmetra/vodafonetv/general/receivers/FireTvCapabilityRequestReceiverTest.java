/*
 * Sends the launcher's capability request twice, before and after the first-login flag is saved,
 * and checks which entry point each reply names. answerTo clears the recorded broadcasts,
 * broadcasts the request, drains the main looper and returns the last recorded capabilities
 * broadcast.
 */
package com.calmetra.vodafonetv.general.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.settings.SettingsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class FireTvCapabilityRequestReceiverTest {

    /** The launcher's capability request gets the sign-in entry before the first login and the play entry after it. */
    @Test
    public void capabilityRequestIsAnsweredWithTheEntryPointOfTheLoginState() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsUtils.loadConfiguration("env_config.properties");

        Intent signIn = answerTo(app);
        assertEquals("com.amazon.tv.launcher", signIn.getPackage());
        assertEquals("standin-partner", signIn.getStringExtra("amazon.intent.extra.PARTNER_ID"));
        assertEquals("com.calmetra.vodafonetv.view.deeplinkin.DeepLinkActivity",
                signIn.getStringExtra("amazon.intent.extra.SIGNIN_INTENT_CLASS"));
        assertNull(signIn.getStringExtra("amazon.intent.extra.PLAY_INTENT_CLASS"));

        // Only this saved flag differs between the first request and the second.
        SettingsUtils.saveBooleanPref("key_ftu_first_login_successful", true);
        Intent play = answerTo(app);
        assertEquals(Intent.ACTION_VIEW, play.getStringExtra("amazon.intent.extra.PLAY_INTENT_ACTION"));
        assertEquals(app.getPackageName(), play.getStringExtra("amazon.intent.extra.PLAY_INTENT_PACKAGE"));
        assertNull(play.getStringExtra("amazon.intent.extra.SIGNIN_INTENT_CLASS"));
    }

    private static Intent answerTo(Application app) {
        // Without clearing, the second call could return the reply to the first request.
        Shadows.shadowOf(app).clearBroadcastIntents();
        app.sendBroadcast(new Intent("com.amazon.device.REQUEST_CAPABILITIES"));
        // Draining the main looper lets the receiver run and record its reply.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent reply = null;
        for (Intent intent : Shadows.shadowOf(app).getBroadcastIntents()) {
            if ("com.amazon.device.CAPABILITIES".equals(intent.getAction())) {
                // A later match overwrites an earlier one, and with no match the result stays
                // null.
                reply = intent;
            }
        }
        return reply;
    }
}
