package com.calmetra.vodafonetv.view.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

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

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Each action of the settings rails opens its own screen in SettingsContentActivity. */
    @Test
    public void everySettingsActionOpensItsScreen() {
        Host.freshStandIn();
        com.calmetra.vodafonetv.lib.VodafoneTVLibApp.instance.loadEnvironment("env_config.properties");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        idle();
        String rails = Host.visibleTexts(settings.getWindow().getDecorView());
        assertTrue(rails, rails.contains("Parental controls") && rails.contains("Account"));

        SettingsRailFragment rail = (SettingsRailFragment) settings.getSupportFragmentManager().getFragments().get(0);
        List<String> failures = new ArrayList<>();
        for (SettingsCategoryUi category : settings.viewModel.settingsModel.categories) {
            for (SettingsAssetUi action : settings.viewModel.getActions(category.getTitle())) {
                rail.onAssetClicked(null, action, category);
                idle();
                Intent started = Shadows.shadowOf(settings).getNextStartedActivity();
                if (SettingsActivity.ACTION_SIGN_OUT.equals(action.getId())) {
                    continue;
                }
                System.out.println("STARTED " + action.getId() + " " + started + " " + (started == null ? null : started.getExtras()));
                assertNotNull(action.getId(), started);
                assertEquals(action.getId(), started.getStringExtra(SettingsContentActivity.EXTRA_ACTION));
                try {
                    ActivityController<SettingsContentActivity> controller =
                            Robolectric.buildActivity(SettingsContentActivity.class, started).setup();
                    idle();
                    SettingsContentActivity content = controller.get();
                    Fragment screen = content.getSupportFragmentManager().findFragmentById(content.binding.fragmentContainer.getId());
                    System.out.println("SCREEN " + action.getId() + " -> " + screen + " finishing=" + content.isFinishing()
                            + "\n" + Host.visibleTexts(content.getWindow().getDecorView()));
                    if (screen == null || content.isFinishing()) {
                        failures.add(action.getId());
                    }
                    controller.pause().stop().destroy();
                } catch (Throwable e) {
                    e.printStackTrace();
                    failures.add(action.getId() + ": " + e);
                }
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
