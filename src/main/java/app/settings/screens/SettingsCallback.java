/*
 * Holds the privacy second-level fragment as a consent callback for the adapter, and declares no
 * methods of its own.
 */
package app.settings.screens;

import app.ui.settings.privacy.ConsentAdapter;

public final class SettingsCallback implements ConsentAdapter.ConsentCallback {
    public final PrivacySecondLevelFragment viewModel;

    public SettingsCallback(PrivacySecondLevelFragment viewModel) {
        this.viewModel = viewModel;
    }
}
