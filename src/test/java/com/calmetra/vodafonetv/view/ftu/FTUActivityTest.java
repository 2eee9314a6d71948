/*
 * Tests the first-time-use flow end to end through the Host helpers and StandInServer. They check
 * which screens and dialogs follow each other, the preferences it stores, the requests the server
 * receives and the analytics events sent. Tests that need a device without a session call
 * Host.freshStandIn before Host.launch. They then follow Host.nextScreen until FTUActivity, or a
 * later screen, is reached.
 */
package com.calmetra.vodafonetv.view.ftu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.calmetra.vodafonetv.view.preload.WorkerPreloadActivity;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.view.web.WebActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vodafone.vtv.atv.es.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;

import app.dialog.ConfirmationDialog;
import app.ftu.LoginFragment;
import app.ftu.PrivacyFragment;
import app.settings.ContentUtils;
import app.settings.SettingsUtils;
import app.testing.Host;
import standin.StandInServer;

/**
 * First-time use as the splash opens it for a device without a session: welcome, user name and
 * password, account loading against the stand-in household, then the preload screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FTUActivityTest {

    @Test
    public void signInWithUserAndPasswordRegistersTheDeviceAndOpensThePreload() {
        // Host.signedIn returns the screen that follows the completed sign-in.
        Activity next = Host.signedIn();

        assertTrue("after sign-in: " + next, next instanceof WorkerPreloadActivity);
        // The default of false makes the check fail when the extra is missing, not only when it is
        // false.
        assertTrue(next.getIntent().getBooleanExtra("ARG_AFTER_SIGN_IN", false));
        assertTrue(SettingsUtils.getBooleanPref("PREF_FTU_SHOWN", false));
        // StandInServer keeps the requests it received, and a successful sign-in must include one
        // ending in m=AddDeviceToDomain.
        assertTrue(StandInServer.get().requests().stream().anyMatch(r -> r.endsWith("m=AddDeviceToDomain")));
    }

    /** After sign-in the privacy step shows; agreeing stores the consent and the pages opened then reach the collector. */
    @Test
    public void agreeingOnThePrivacyStepSendsTheOpenedPagesToTheCollector() {
        Host.homeMenu();

        assertTrue(SettingsUtils.getBooleanPref("key_gdpr_ftu_shown", false));
        assertTrue(ContentUtils.isOptedIn());
        // The events are taken from Host.collected with the same predicate that the following
        // assertion checks.
        List<JsonElement> sent = Host.collected(FTUActivityTest::homeMenuView);
        assertTrue(sent.toString(), sent.stream().anyMatch(e -> homeMenuView(e.getAsJsonObject())));
    }

    /** Refusing the consent of the privacy step stores none, and no page view leaves the device. */
    @Test
    public void refusingThePrivacyStepSendsNoPageView() {
        Host.freshStandIn();
        FTUActivity ftu = (FTUActivity) Host.nextScreen(Host.launch());
        Host.enterCredentials(ftu);
        PrivacyFragment privacy = Host.privacyStep(ftu);
        assertNotNull("no privacy step after sign-in", privacy);
        // After this click the test waits up to 100 × 200 ms = 20 s for firstButton to become
        // visible, then clicks it and answers the confirmation dialog with its negative button.
        privacy.binding.secondButton.performClick();
        for (int i = 0; i < 100 && privacy.binding.firstButton.getVisibility() != View.VISIBLE; i++) {
            Host.idle(200);
        }
        privacy.binding.firstButton.performClick();
        ((ConfirmationDialog) Host.nextDialog(ftu)).getNegativeButton().performClick();
        Activity screen = Host.nextScreen(ftu);
        // Follows the chain of screens until the home menu opens or no further screen starts.
        while (screen != null && !(screen instanceof TopLevelMenuActivity)) {
            screen = Host.nextScreen(screen);
        }

        // The flag is set after a refusal as well, so the privacy step counts as shown either way.
        assertTrue(SettingsUtils.getBooleanPref("key_gdpr_ftu_shown", false));
        assertFalse(ContentUtils.isOptedIn());
        // Here the predicate passed to Host.collected selects ETID 22, while the assertion looks
        // for ETID 11 events, which homeMenuView treats as page views.
        List<JsonElement> sent = Host.collected(e -> e.get("ETID").getAsInt() == 22);
        assertFalse(sent.toString(), sent.stream().anyMatch(e -> e.getAsJsonObject().get("ETID").getAsInt() == 11));
    }

    private static boolean homeMenuView(JsonObject event) {
        // The && short-circuits, so PgNam is read only from events whose ETID is 11.
        return event.get("ETID").getAsInt() == 11 && "Tlm".equals(event.get("PgNam").getAsString());
    }

    /** The welcome screen's forgotten-password button shows the configured recovery page (RecoverPasswordURL) in WebActivity. */
    @Test
    public void forgottenPasswordButtonOpensItsPage() {
        String base = Host.freshStandIn();
        FTUActivity ftu = (FTUActivity) Host.nextScreen(Host.launch());
        Host.idle(500);
        View button = ftu.findViewById(R.id.btn_info);
        assertEquals(View.VISIBLE, button.getVisibility());

        button.performClick();
        WebActivity web = (WebActivity) Host.nextScreen(ftu);
        // The expected URL is built from the base that freshStandIn returned, so it follows
        // whatever address the server got.
        assertEquals(base + "/web/password", Shadows.shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void emptyFieldCannotAdvance() {
        Host.freshStandIn();
        FTUActivity ftu = (FTUActivity) Host.nextScreen(Host.launch());
        Host.idle(500);
        ftu.findViewById(R.id.btn_sign_in).performClick();
        Host.idle(1000);
        // The same LoginFragment serves both the user-name step and the password step, so its
        // binding is reused after advancing.
        LoginFragment login = (LoginFragment) ftu.getSupportFragmentManager().findFragmentById(ftu.binding.fragmentContainer.getId());

        // The button starts disabled while the input is empty. Typing the user name enables it;
        // after advancing, the empty password field disables it again.
        assertFalse("advance with an empty user name", login.binding.firstButton.isEnabled());
        login.binding.secondInput.setText(Host.USER);
        assertTrue(login.binding.firstButton.isEnabled());
        login.binding.firstButton.performClick();
        Host.idle(1000);
        assertFalse("advance with an empty password", login.binding.firstButton.isEnabled());
    }

    @Test
    public void wrongPasswordShowsTheLoginErrorAndStaysOnTheFtu() {
        Host.freshStandIn();
        FTUActivity ftu = (FTUActivity) Host.nextScreen(Host.launch());
        Host.idle(500);
        ftu.findViewById(R.id.btn_sign_in).performClick();
        Host.idle(1000);
        LoginFragment login = (LoginFragment) ftu.getSupportFragmentManager().findFragmentById(ftu.binding.fragmentContainer.getId());
        login.binding.secondInput.setText(Host.USER);
        login.binding.firstButton.performClick();
        Host.idle(1000);
        login.binding.firstInput.setText("wrong");
        // This is the second click, made after the user-name step. The first click only advanced
        // to the password field.
        login.binding.firstButton.performClick();

        Dialog dialog = Host.nextDialog(ftu);
        assertNotNull("no dialog after the refused sign-in", dialog);
        String texts = Host.visibleTexts(dialog.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Login error") && texts.contains("(error A104)"));
        // No activity was started from the FTU, so the flow stays on it after the refusal.
        assertNull(Shadows.shadowOf(ftu).getNextStartedActivity());
        // A refused sign-in must not register the device with the server.
        assertFalse(StandInServer.get().requests().stream().anyMatch(r -> r.endsWith("m=AddDeviceToDomain")));
    }
}
