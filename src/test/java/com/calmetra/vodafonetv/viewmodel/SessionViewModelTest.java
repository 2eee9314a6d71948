package com.calmetra.vodafonetv.viewmodel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmetra.vodafonetv.view.settings.SettingsActivity;
import com.calmetra.vodafonetv.view.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.access.control.ApiClient;
import app.testing.Host;
import standin.StandInServer;

/**
 * Sign-out from the settings: the session ends at the stand-in, the stored household and user ids
 * are gone and the app starts again from the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionViewModelTest {

    @Test
    public void signOutEndsTheSessionAndReturnsToTheSplash() {
        Host.signedIn();
        // This is a precondition: if no DomainID were stored before sign-out, the assertNull
        // further down would pass even if sign-out did nothing.
        assertNotNull(ApiClient.getDataStore().selectSettings("DomainID").get("DomainID"));

        // setup() runs the activity through create, start and resume, so its views exist before
        // the dialog is shown.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.showSignOutDialog();
        // The button is looked up by its exact text in the dialog's decor view, not by id. If no
        // view has the label "Yes", click returns false and the assertion fails.
        assertTrue(click(Host.nextDialog(settings).getWindow().getDecorView(), "Yes"));

        Activity next = Host.nextScreen(settings);
        assertTrue("after sign-out: " + next, next instanceof SplashActivity);
        // The id is cleared asynchronously, so the test waits up to 100 rounds of Host.idle(200)
        // and stops as soon as the value reads null.
        for (int i = 0; i < 100 && ApiClient.getDataStore().selectSettings("DomainID").get("DomainID") != null; i++) {
            Host.idle(200);
        }
        assertNull(ApiClient.getDataStore().selectSettings("DomainID").get("DomainID"));
        assertTrue(StandInServer.get().requests().stream().anyMatch(r -> r.endsWith("m=SignOut")));
    }

    /**
     * This is a depth-first search. A TextView, and so also a Button, whose text matches exactly
     * is clicked and gets performClick's result. Otherwise the children are searched in index
     * order, and the search stops at the first successful click.
     */
    private static boolean click(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
