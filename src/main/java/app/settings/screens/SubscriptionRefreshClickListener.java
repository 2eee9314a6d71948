/*
 * On click, reloads the default user info from the household repository, but only when the locked
 * channels screen has changes and its channel list is not null. The result goes to
 * HouseholdStatusHandler, and the subscription is registered with the view model.
 */
package app.settings.screens;

import android.view.View;

import com.calmetra.vodafonetv.viewmodel.settings.SettingsViewModel;

import app.settings.handlers.HouseholdStatusHandler;

public final class SubscriptionRefreshClickListener implements View.OnClickListener {
    public final LockedChannelsFragment fragment;

    public SubscriptionRefreshClickListener(LockedChannelsFragment lockedChannelsFragment) {
        this.fragment = lockedChannelsFragment;
    }

    @Override
    public final void onClick(View view) {
        LockedChannelsFragment lockedChannelsFragment = this.fragment;

        if (lockedChannelsFragment.hasChanges && lockedChannelsFragment.lockedChannels != null) {
            SettingsViewModel viewModel = lockedChannelsFragment.viewModel;
            viewModel.addDisposable(viewModel.householdRepository.getDefaultUserInfo().subscribe(new HouseholdStatusHandler(viewModel)));
        }
    }
}
