/*
 * Adds and shows the intro video step when the observed flag becomes true. Three conditions must
 * all hold: a video URL is configured, an equal intro entry is not already in the activity's
 * screens, and PREF_FTU_SHOWN is still false (an unset preference counts as false).
 */
package app.ftu;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.repository.ConfigsRepository;
import com.calmetra.vodafonetv.view.ftu.FTUActivity;

import app.catalog.list.ScreenNavigation;
import app.catalog2.model.OnboardingStep;
import app.settings.AppUtils2;
import app.settings.SettingsUtils;

import java.util.Objects;

public final class FtuVideoObserver implements Observer {
    public final FTUActivity activity;

    public FtuVideoObserver(FTUActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        FTUActivity activity = this.activity;
        Boolean shown = (Boolean) obj;
        Objects.requireNonNull(activity);
        // A null or false value does nothing.
        if (shown != null && shown.booleanValue()) {
            boolean isVideoSet = !TextUtils.isEmpty(activity.viewModel.getConfigValue(ConfigsRepository.ConfigKey.FTUVideoUrl));
            boolean ftuVideoShown = SettingsUtils.getBooleanPref("PREF_FTU_SHOWN", false);
            ScreenNavigation newScreen = ScreenNavigation.create(OnboardingStep.Intro, true);

            // contains uses ScreenNavigation's equals, so whether this fresh entry matches one
            // added earlier depends on that method. A match keeps the intro from being added and
            // shown twice.
            if (isVideoSet && !activity.screens.contains(newScreen) && !ftuVideoShown) {
                AppUtils2.addItem(activity.screens, newScreen);
                activity.showIntro();
            }
        }
    }
}
