/*
 * Opens the settings content screen for a consent row when it is clicked, passing the consent
 * itself as the serializable "SCREEN" extra. It reaches the host fragment by casting the adapter's
 * callback to SettingsCallback and reading its viewModel field.
 */
package app.ui.settings.privacy;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.catalog.list.ScreenGdprUI;
import app.launch.Navigator;
import app.settings.screens.SettingsCallback;

public final class ConsentClickListener implements View.OnClickListener {

    public final ConsentAdapter.ConsentViewHolder holder;
    public final ScreenGdprUI consent;

    public ConsentClickListener(ConsentAdapter.ConsentViewHolder holder, ScreenGdprUI consent) {
        this.holder = holder;
        this.consent = consent;
    }

    @Override
    public final void onClick(View view) {
        ConsentAdapter.ConsentCallback callback = holder.adapter.callback;
        if (callback != null) {
            // The cast assumes the callback given to ConsentAdapter is a SettingsCallback; any
            // other type throws ClassCastException here.
            Fragment fragment = ((SettingsCallback) callback).viewModel;
            String screenKey = ScreenGdprUI.getTypeKey(consent);
            // Only the privacy consent and notice screens are opened from here
            if (fragment.getActivity() != null && ("privacy-consent".equals(screenKey) || "privacy-notice".equals(screenKey))) {
                // The whole consent object travels in the bundle so the opened screen can read it
                // under "SCREEN", while the screen key chooses which content is launched.
                Bundle bundle = new Bundle();
                bundle.putSerializable("SCREEN", consent);
                Navigator.launchSettingsContentWithBundle(fragment.getActivity(), screenKey, bundle);
            }
        }
    }
}
