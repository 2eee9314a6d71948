/*
 * Runnable that finishes channel entry: it reads the entered number, marks the view as animating,
 * notifies the channel listener if one is set, calls hide(250), then resets the adapter.
 */
package app.ui.focus.channeltune;

import com.calmetra.vodafonetv.general.components.view.channeltune.ChannelTuneView;

/**
 * Channel tune runnable.
 */
public final class ChannelTuneRunnable implements Runnable {

    public final ChannelTuneView channelTuneView;

    public ChannelTuneRunnable(ChannelTuneView view) {
        this.channelTuneView = view;
    }

    @Override
    public final void run() {
        // Captured before reloadItems at the end refills the adapter's items.
        int number = channelTuneView.getChannelNumber();
        channelTuneView.animating.set(true);

        // Tune to channel
        ChannelTuneView.ChannelListener channelListener = channelTuneView.channelListener;
        // With no listener set, no tune happens but the view is still hidden and reset.
        if (channelListener != null) {
            channelListener.onChannelTuned(number);
        }

        channelTuneView.hide(250);

        // Reset adapter data
        ChannelTuneAdapter adapter = channelTuneView.adapter;
        if (adapter != null) {
            // Refills the list with count copies of channelName and notifies a range change.
            adapter.reloadItems();
        }
    }
}
