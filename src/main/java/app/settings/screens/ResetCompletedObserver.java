/*
 * When the observed reset event fires, reloads the privacy second-level screen. Its data is reset,
 * its adapter refreshed, the header hidden and the show step run, in that order.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

public final class ResetCompletedObserver implements Observer {
    public final PrivacySecondLevelFragment viewModel;

    public ResetCompletedObserver(PrivacySecondLevelFragment viewModel) {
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
