/*
 * Handles a click on one channel card by delaying the selection by 100 ms on the adapter's
 * RecyclerView, so a burst of clicks delivers only the last channel to the adapter's callback.
 */
package app.ui.settings.privacy;

import android.view.View;

import app.catalog.list.Channel;

public final class ChannelClickListener implements View.OnClickListener {

    public final ChannelAdapter.ChannelViewHolder holder;
    public final Channel channel;

    public ChannelClickListener(ChannelAdapter.ChannelViewHolder holder, Channel channel) {
        this.holder = holder;
        this.channel = channel;
    }

    @Override
    public final void onClick(View view) {
        ChannelAdapter adapter = holder.adapter;
        if (channel != null) {
            // Debounce: a newer click replaces the selection still waiting to be delivered
            Runnable pendingSelection = adapter.pendingSelection;
            if (pendingSelection != null) {
                adapter.recyclerView.removeCallbacks(pendingSelection);
            }

            // Stored before posting so that the next click, from any row, can find and cancel it;
            // the adapter has to be attached so that recyclerView is set.
            adapter.pendingSelection = new ChannelSelectRunnable(adapter, channel);
            adapter.recyclerView.postDelayed(adapter.pendingSelection, 100L);
        }
    }
}
