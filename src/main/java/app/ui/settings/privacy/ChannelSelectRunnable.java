/*
 * Delayed task posted by ChannelClickListener that passes one channel to the adapter's callback
 * when it runs.
 */
package app.ui.settings.privacy;

import app.catalog.list.Channel;

public final class ChannelSelectRunnable implements Runnable {

    public final ChannelAdapter adapter;
    public final Channel channel;

    public ChannelSelectRunnable(ChannelAdapter adapter, Channel channel) {
        this.adapter = adapter;
        this.channel = channel;
    }

    @Override
    public final void run() {
        // The callback is read when the task runs, not when it is posted, so a callback set or
        // cleared during the 100 ms delay decides the outcome.
        ChannelAdapter.Callback callback = adapter.callback;
        if (callback != null) {
            callback.onChannelSelected(channel);
        }
    }
}
