package com.calmetra.vodafonetv.view.deeplinkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.calmetra.vodafonetv.lib.model.deeplinkin.DeepLinkResult;
import com.calmetra.vodafonetv.view.splash.SplashActivity;

import app.settings.SettingsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {

    /** Before the first sign-in a vtv link is parsed and handed to the splash screen, which resolves it once the app is ready. */
    @Test
    public void linkBeforeFirstSignInGoesThroughTheSplash() {
        SettingsUtils.loadConfiguration("env_config.properties");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("vtv://programInfoScreen/media/2003?src=2003"));
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Intent splash = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        DeepLinkResult result = splash.getParcelableExtra("ARG_DEEP_LINK_RESULT");
        assertEquals("VOD", result.type);
        assertEquals(2003, result.mediaId);
        assertEquals("programInfoScreen/media/2003", result.path);
        assertTrue(activity.isFinishing());
    }
}
