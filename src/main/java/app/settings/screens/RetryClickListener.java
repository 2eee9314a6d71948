package app.settings.screens;

import android.view.View;

/**
 * "Try again" on the channel loading error: loads the channels of both grids again.
 */
public final class RetryClickListener implements View.OnClickListener {

    public final LockedChannelsFragment fragment;

    public RetryClickListener(LockedChannelsFragment lockedChannelsFragment) {
        this.fragment = lockedChannelsFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.fetchLockedChannels();
    }
}
