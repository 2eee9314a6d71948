/*
 * Stores the new premium channels setting on its fragment, redraws the items and reports the
 * toggle to analytics.
 */
package app.settings.screens;

import androidx.lifecycle.Observer;

import java.util.Objects;

import analytics.events.model.Action;

public final class PremiumChannelsObserver implements Observer {
    public final PremiumChannelsFragment viewModel;

    public PremiumChannelsObserver(PremiumChannelsFragment viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final void onChanged(Object p1) {
        Boolean enabled = (Boolean) p1;

        PremiumChannelsFragment owner = viewModel;
        Objects.requireNonNull(owner);
        owner.premiumEnabled = enabled;
        owner.refreshItems();
        // The previous value is reported as the negation of the new one, so enabling is logged as
        // false to true.
        owner.dispatcher.setToggles(Action.ATV_SETTINGS_PREMIUM_CHANNELS, !owner.premiumEnabled, owner.premiumEnabled, null);
    }
}
