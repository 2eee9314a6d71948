/*
 * A picked channel is added to the locked set, removed from the permitted set and moved from the
 * permitted adapter to the locked adapter, after the fragment is marked as changed.
 */
package app.settings.screens;

import app.catalog.list.Channel;
import app.ui.settings.privacy.ChannelAdapter;
import app.image.loading.RailViewUtils;

public class ItemSelectionListener implements ChannelAdapter.Callback {
    public final LockedChannelsFragment owner;

    public ItemSelectionListener(LockedChannelsFragment owner) {
        this.owner = owner;
    }

    @Override public void onChannelsEmpty() {
        LockedChannelsFragment fragment = owner;
        RailViewUtils.requestFocusSafely(
                fragment.getFocusTarget(fragment.lockedAdapter, fragment.binding.submitButton));
    }

    @Override public void onChannelSelected(Channel channel) {
        LockedChannelsFragment fragment = owner;
        LockedChannelsFragment.markDirty(fragment);

        // Adding only when absent keeps the locked list free of duplicates if the same channel is
        // picked twice.
        if (!fragment.lockedChannels.contains(channel)) {
            fragment.lockedChannels.add(channel);
        }

        fragment.permittedChannels.remove(channel);
        fragment.permittedAdapter.removeChannel(channel);
        fragment.lockedAdapter.insertChannel(channel);
    }
}
