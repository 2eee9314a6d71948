package com.calmetra.vodafonetv.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.settings.screens.SettingsRailFragment;
import app.settings.ui.SettingsAssetUi;
import app.settings.ui.SettingsCategoryUi;
import app.testing.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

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

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
