/*
 * Moves a picked channel off the locked side and onto the permitted side of the locked channels
 * screen, after marking the fragment as changed.
 */
package app.settings.screens;

import app.catalog.list.Channel;
import app.ui.settings.privacy.ChannelAdapter;
import app.image.loading.RailViewUtils;

public class ItemDeselectionListener implements ChannelAdapter.Callback {
    public final LockedChannelsFragment owner;

    public ItemDeselectionListener(LockedChannelsFragment owner) {
        this.owner = owner;
    }

    @Override public void onChannelsEmpty() {
        LockedChannelsFragment fragment = owner;
        // When the channels run out, focus is requested on the target the fragment picks from the
        // permitted adapter, with the submit button as the alternative.
        RailViewUtils.requestFocusSafely(
                fragment.getFocusTarget(fragment.permittedAdapter, fragment.binding.submitButton));
    }

    @Override public void onChannelSelected(Channel channel) {
        LockedChannelsFragment fragment = owner;
        LockedChannelsFragment.markDirty(fragment);

        fragment.lockedChannels.remove(channel);

        // The contains check keeps duplicates out of the permitted list, while the locked list
        // simply drops the channel.
        if (!fragment.permittedChannels.contains(channel)) {
            fragment.permittedChannels.add(channel);
        }

        fragment.lockedAdapter.removeChannel(channel);
        fragment.permittedAdapter.insertChannel(channel);
    }
}
