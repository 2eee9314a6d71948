/*
 * Reacts to a settings reset event on the privacy second-level screen. It resets the data,
 * refreshes the adapter, hides the header and runs the show step.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

public final class SettingsResetObserver implements Observer {
    public final PrivacySecondLevelFragment viewModel;

    public SettingsResetObserver(PrivacySecondLevelFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onChanged(Object p1) {
        Void unused = (Void) p1;

        PrivacySecondLevelFragment owner = viewModel;
        owner.dataSource.reset();
        owner.refreshAdapter();
        owner.setHeaderVisible(false);
        owner.onShow();
    }
}
