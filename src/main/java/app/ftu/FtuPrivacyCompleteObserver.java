/*
 * Runs when the privacy step reports completion, and the posted value is not read. It records the
 * privacy step in the activity's screens, adds the intro step too while an intro is pending, and
 * then rebuilds the content with the pending screen.
 */
package app.ftu;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.ftu.FTUActivity;

import app.catalog.list.ScreenNavigation;
import app.catalog2.model.OnboardingStep;
import app.settings.AppUtils2;

import java.util.Objects;

public final class FtuPrivacyCompleteObserver implements Observer {
    public final FTUActivity activity;

    public FtuPrivacyCompleteObserver(FTUActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        FTUActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Privacy is created with false and the intro below with true. What that flag means is
        // decided by ScreenNavigation.create.
        ScreenNavigation privacyScreen = ScreenNavigation.create(OnboardingStep.Privacy, false);
        AppUtils2.addItem(activity.screens, privacyScreen);
        if (activity.introPending) {
            ScreenNavigation introScreen = ScreenNavigation.create(OnboardingStep.Intro, true);
            AppUtils2.addItem(activity.screens, introScreen);
        }
        // The views are cleared and the content reset before showContent, so the pending screen is
        // drawn into an empty container.
        activity.binding.container.removeAllViews();
        activity.resetContent();
        activity.showContent(activity.pendingScreen);
    }
}
