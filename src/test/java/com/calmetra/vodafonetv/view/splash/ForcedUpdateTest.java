package com.calmetra.vodafonetv.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.calmetra.vodafonetv.view.ftu.FTUActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.vodafone.vtv.atv.es.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.testing.Host;
import standin.StandInServer;

/** The splash's forced-update check, on a start of its own (the sign-in before it leaves the app's state behind). */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {

    /**
     * When the DMS demands an update, the next start shows the app's update dialog instead of going on; its Update
     * opens the app store's page of the app.
     */
    @Test
    public void forcedUpdateShowsUpdateDialog() {
        Host.nextScreen(Host.signedIn());
        StandInServer.setForceUpdate(true);
        Host.restart();
        SplashActivity splash = Host.launch();
        Dialog dialog = Host.nextDialog(splash);
        assertNotNull("no dialog", dialog);
        assertTrue(Host.visibleTexts(dialog.getWindow().getDecorView())
                .contains(splash.getString(R.string.error_title_app_update_required)));
        assertNull(shadowOf(splash).getNextStartedActivity());

        dialog.findViewById(R.id.btn_action).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertNotNull("no store opened", store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + splash.getPackageName(), String.valueOf(store.getData()));
    }
}
