package com.calmetra.vodafonetv.view.splash;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.calmetra.vodafonetv.view.ftu.FTUActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.vodafone.vtv.atv.es.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.settings.SettingsUtils;
import app.testing.Host;
import standin.StandInServer;

/**
 * The program's start: the App from the manifest, the launcher SplashActivity against the stand-in servers
 * (environment config, device check, NTP, DMS, sign-in, account data, menu), the preload and the home menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The start command: a first start on a fresh stand-in, followed screen by screen as Android starts them (the
     * household's master user signs in where the first-time screens ask), printing each screen and what it shows;
     * it ends on the home menu with its sections for the stand-in's menu entries (TV guide, on demand, my TV).
     */
    @Test
    public void startsToTheHomeMenu() {
        Host.freshStandIn();
        Activity screen = Host.launch();
        while (screen != null && !(screen instanceof TopLevelMenuActivity)) {
            print(screen);
            if (screen instanceof FTUActivity) {
                Host.signInOnFtu((FTUActivity) screen);
            }
            screen = Host.nextScreen(screen);
        }
        assertNotNull("the start did not reach the home menu", screen);
        Host.idle(3000);
        String shown = print(screen);
        for (int section : new int[] {R.string.tlm_content_title_tvguide, R.string.tlm_content_title_ondemand,
                R.string.tlm_content_title_mytv}) {
            assertTrue(screen.getString(section) + " not on the home menu", shown.contains(screen.getString(section)));
        }
    }

    /** A signed-in household that starts the app again reaches the home menu with no sign-in request. */
    @Test
    public void secondStartReachesTheHomeMenuWithoutSignIn() {
        Host.homeMenu();
        Host.restart();
        Activity screen = Host.launch();
        while (screen != null && !(screen instanceof TopLevelMenuActivity)) {
            assertTrue("the second start asked for the sign-in", !(screen instanceof FTUActivity));
            screen = Host.nextScreen(screen);
        }
        assertNotNull("the second start did not reach the home menu", screen);
    }

    /** A signed-in household whose stored sign-in type is gone reaches the home menu on its next start. */
    @Test
    public void startWithoutStoredLoginTypeReachesTheHomeMenu() {
        Host.homeMenu();
        SettingsUtils.removePref("key_last_session_auth_login_type");
        Host.restart();
        Activity screen = Host.launch();
        while (screen != null && !(screen instanceof TopLevelMenuActivity)) {
            screen = Host.nextScreen(screen);
        }
        assertNotNull("the start did not reach the home menu", screen);
    }

    /** With its clock server answering unsynchronized, the splash shows the app's clock error and goes no further. */
    @Test
    public void withoutClockShowsClockError() {
        Host.freshStandIn();
        StandInServer.setClockSynchronized(false);
        SplashActivity splash = Host.launch();
        Dialog dialog = Host.nextDialog(splash);
        assertNotNull("no dialog", dialog);
        assertTrue(Host.visibleTexts(dialog.getWindow().getDecorView())
                .contains(splash.getString(R.string.common_error_msg_title)));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    private static String print(Activity screen) {
        String shown = Host.visibleTexts(screen.getWindow().getDecorView());
        System.out.println("== " + screen.getClass().getSimpleName() + "\n" + shown);
        return shown;
    }
}
