package com.calmetra.vodafonetv.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.settings.ContentUtils;
import app.settings.screens.SettingsRailFragment;
import app.settings.ui.SettingsAssetUi;
import app.settings.ui.SettingsCategoryUi;
import app.testing.Host;

import com.google.gson.JsonElement;
import com.vodafone.vtv.atv.es.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Each action of the settings rails opens its own screen in SettingsContentActivity; sign-out asks first. */
    @Test
    public void everySettingsActionOpensItsScreen() {
        Host.nextScreen(Host.signedIn());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        String rails = Host.visibleTexts(settings.getWindow().getDecorView());
        assertTrue(rails, rails.contains("Parental controls") && rails.contains("Account information"));

        SettingsRailFragment rail = (SettingsRailFragment) settings.getSupportFragmentManager().getFragments().get(0);
        for (SettingsCategoryUi category : settings.viewModel.settingsModel.categories) {
            for (SettingsAssetUi action : settings.viewModel.getActions(category.getTitle())) {
                rail.onAssetClicked(null, action, category);
                idle();
                Intent started = Shadows.shadowOf(settings).getNextStartedActivity();
                while (started != null && !SettingsContentActivity.class.getName().equals(started.getComponent().getClassName())) {
                    started = Shadows.shadowOf(settings).getNextStartedActivity();
                }
                if (SettingsActivity.ACTION_SIGN_OUT.equals(action.getId())) {
                    assertTrue(ShadowDialog.getLatestDialog().isShowing());
                    continue;
                }
                assertNotNull(action.getId(), started);
                assertEquals(action.getId(), started.getStringExtra(SettingsContentActivity.EXTRA_ACTION));
                ActivityController<SettingsContentActivity> controller =
                        Robolectric.buildActivity(SettingsContentActivity.class, started).setup();
                idle();
                SettingsContentActivity content = controller.get();
                Fragment screen = content.getSupportFragmentManager().findFragmentById(content.binding.fragmentContainer.getId());
                assertFalse(action.getId(), content.isFinishing());
                assertFalse(action.getId(), Host.visibleTexts(screen.requireView()).isEmpty());
                controller.pause().stop().destroy();
            }
        }
    }

    /**
     * The privacy rail lists the consents; refusing the agreed consent on its screen is kept (here and at the stand-in)
     * and analytics follows it: what happens while refused is not sent, what happens after agreeing again is.
     */
    @Test
    public void privacyConsentChangeIsKeptAndFollowedByAnalytics() {
        Host.nextScreen(Host.signedIn());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        String rails = Host.visibleTexts(settings.getWindow().getDecorView());
        assertTrue(rails, rails.contains("Privacy notice") && rails.contains("Personalisation and analytics"));
        SettingsAssetUi consent = settings.viewModel.getActions("privacy").stream()
                .filter(a -> "privacy-consent".equals(a.getId())).findFirst().orElseThrow();
        ((SettingsRailFragment) settings.getSupportFragmentManager().getFragments().get(0)).onAssetClicked(null, consent, null);
        idle();
        SettingsContentActivity content = Robolectric.buildActivity(SettingsContentActivity.class,
                Shadows.shadowOf(settings).getNextStartedActivity()).setup().get();
        idle();
        TextView action = content.findViewById(R.id.btn_action);
        assertEquals("Disagree", action.getText().toString());

        action.performClick();
        for (int i = 0; i < 100 && !"Agree".contentEquals(action.getText()); i++) {
            Host.idle(200);
        }
        assertFalse(ContentUtils.isOptedIn());
        assertTrue(StandInServer.get().bodies().stream()
                .anyMatch(b -> b.contains("\"sKey\":\"_GDPR_Consent_Version\",\"sValue\":\"null\"")));
        action.performClick();
        for (int i = 0; i < 100 && !"Disagree".contentEquals(action.getText()); i++) {
            Host.idle(200);
        }
        assertTrue(ContentUtils.isOptedIn());
        // The settings event of the refusal is dropped (no consent), the one of the agreement is sent.
        List<JsonElement> sent = Host.collected(e -> e.get("ETID").getAsInt() == 18);
        assertEquals(sent.toString(), List.of("ACCEPTED"), sent.stream().map(JsonElement::getAsJsonObject)
                .filter(e -> e.get("ETID").getAsInt() == 18).map(e -> e.get("NewV").getAsString()).collect(Collectors.toList()));
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
