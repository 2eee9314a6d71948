package com.calmetra.vodafonetv.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

import app.settings.ContentUtils;
import app.settings.screens.SettingsRailFragment;
import app.settings.ui.SettingsAssetUi;
import app.settings.ui.SettingsCategoryUi;
import app.testing.Host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vodafone.vtv.atv.es.R;

import java.time.Instant;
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

    /** From the home menu's settings card, DOWN moves the selection from each settings rail to the next, to the last. */
    @Test
    public void downReachesEveryRail() {
        SettingsActivity settings = openFromHomeMenu();
        SettingsRailFragment rails = (SettingsRailFragment) settings.getSupportFragmentManager().getFragments().get(0);
        for (int rail = 1; rail < rails.getRowCount(); rail++) {
            press(settings, KeyEvent.KEYCODE_DPAD_DOWN);
            assertEquals(rail, rails.getSelectedPosition());
        }
    }

    /** OK on the FAQ entry lists the stand-in's FAQ groups and questions; DOWN to the next group and OK open its answer. */
    @Test
    public void faqListsItsQuestionsAndOneOpensItsAnswer() {
        Activity faq = openRail("faq");
        String list = Host.visibleTexts(faq.getWindow().getDecorView());
        assertTrue(list, list.contains("Account") && list.contains("How do I sign in?") && list.contains("Recordings"));

        press(faq, KeyEvent.KEYCODE_DPAD_DOWN);
        press(faq, KeyEvent.KEYCODE_DPAD_CENTER);
        Activity answer = Host.nextScreen(faq);
        Host.idle(500);
        String shown = Host.visibleTexts(answer.getWindow().getDecorView());
        assertTrue(shown, shown.contains("How do I record a programme?") && shown.contains("Open the programme and choose Record."));
    }

    /** OK on the terms entry shows the terms of the stand-in's FAQ file (its TC entry): their title and text. */
    @Test
    public void termsShowTheirText() {
        String shown = Host.visibleTexts(openRail("terms-and-conditions").getWindow().getDecorView());
        assertTrue(shown, shown.contains("Terms and conditions of the TV service")
                && shown.contains("The TV service is for private viewing in the household that holds the account."));
    }

    /** From the home menu's settings card, DOWN to the rail of that category and OK on its entry; the screen it opens. */
    private static Activity openRail(String category) {
        SettingsActivity settings = openFromHomeMenu();
        SettingsRailFragment rails = (SettingsRailFragment) settings.getSupportFragmentManager().getFragments().get(0);
        for (int i = 0; i < 9 && !category.equals(rails.getRowAt(rails.getSelectedPosition()).category.getTitle()); i++) {
            press(settings, KeyEvent.KEYCODE_DPAD_DOWN);
        }
        press(settings, KeyEvent.KEYCODE_DPAD_CENTER);
        Activity screen = Host.nextScreen(settings);
        Host.idle(1000);
        return screen;
    }

    /** Home menu -> the option bar's settings card. */
    private static SettingsActivity openFromHomeMenu() {
        TopLevelMenuActivity home = Host.homeMenu();
        home.optionBarFragment.binding.optionCardTwo.contentView.performClick();
        SettingsActivity settings = (SettingsActivity) Host.nextScreen(home);
        Host.idle(1000);
        return settings;
    }

    private static void press(Activity on, int keyCode) {
        on.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        on.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        Host.idle(500);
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
        List<JsonObject> changes = sent.stream().map(JsonElement::getAsJsonObject)
                .filter(e -> e.get("ETID").getAsInt() == 18).collect(Collectors.toList());
        assertEquals(sent.toString(), List.of("ACCEPTED"), changes.stream().map(e -> e.get("NewV").getAsString()).collect(Collectors.toList()));
        // Stamped with the time of the change (the stand-in's clock).
        assertTrue(sent.toString(), Math.abs(Instant.parse(changes.get(0).get("TS").getAsString()).toEpochMilli() - System.currentTimeMillis()) < 60000);
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
