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
import com.calmetra.vodafonetv.view.web.WebActivity;
import com.vodafone.vtv.atv.es.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.ftu.LoginFragment;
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
        Activity next = Host.signedIn();

        assertTrue("after sign-in: " + next, next instanceof WorkerPreloadActivity);
        assertTrue(next.getIntent().getBooleanExtra("ARG_AFTER_SIGN_IN", false));
        assertTrue(SettingsUtils.getBooleanPref("PREF_FTU_SHOWN", false));
        assertTrue(StandInServer.get().requests().stream().anyMatch(r -> r.endsWith("m=AddDeviceToDomain")));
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
        assertEquals(base + "/web/password", Shadows.shadowOf(web.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void emptyFieldCannotAdvance() {
        Host.freshStandIn();
        FTUActivity ftu = (FTUActivity) Host.nextScreen(Host.launch());
        Host.idle(500);
        ftu.findViewById(R.id.btn_sign_in).performClick();
        Host.idle(1000);
        LoginFragment login = (LoginFragment) ftu.getSupportFragmentManager().findFragmentById(ftu.binding.fragmentContainer.getId());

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
        login.binding.firstButton.performClick();

        Dialog dialog = Host.nextDialog(ftu);
        assertNotNull("no dialog after the refused sign-in", dialog);
        String texts = Host.visibleTexts(dialog.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Login error") && texts.contains("(error A104)"));
        assertNull(Shadows.shadowOf(ftu).getNextStartedActivity());
        assertFalse(StandInServer.get().requests().stream().anyMatch(r -> r.endsWith("m=AddDeviceToDomain")));
    }
}
