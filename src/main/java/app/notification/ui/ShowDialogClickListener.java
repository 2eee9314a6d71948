/*
 * Click listener that starts the first-time-use flow from the given activity with freshly created
 * onboarding steps.
 */
package app.notification.ui;

import android.view.View;

import com.calmetra.vodafonetv.view.BaseViewModelActivity;

import app.launch.Navigator;

/**
 * <p>
 * Launches the first time use flow on click.
 * </p>
 */
public final class ShowDialogClickListener implements View.OnClickListener {
    public final BaseViewModelActivity activity;

    public ShowDialogClickListener(final BaseViewModelActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        final BaseViewModelActivity activity = this.activity;
        // Onboarding steps are created anew on each click rather than shared between launches.
        Navigator.launchFtu(activity, true, Navigator.createOnboardingSteps(), false, null);
    }
}
