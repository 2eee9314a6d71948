/*
 * Rx consumer bound to one channel's EPG request. It forwards the loaded programs to
 * OnNowWorker.onChannelsLoaded, together with the channel, manual flag, time slot and counter
 * captured at construction.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.OnNowWorker;

import app.catalog.list.Channel;
import app.catalog.list.TimeSlot;
import app.catalog.sync.EpgLoader;

import java.util.concurrent.atomic.AtomicInteger;

public final class OnNowPageHandler implements io.reactivex.functions.Consumer {
    public final OnNowWorker worker;
    public final Channel channel;
    public final boolean manual;
    public final TimeSlot date;
    /**
     * Passed through unchanged; this class neither reads nor updates it, so any counting happens
     * in the worker.
     */
    public final AtomicInteger counter;

    public OnNowPageHandler(final OnNowWorker worker, final Channel channel, final boolean manual, final TimeSlot date, final AtomicInteger counter) {
        this.worker = worker;
        this.channel = channel;
        this.manual = manual;
        this.date = date;
        this.counter = counter;
    }

    @Override
    public final void accept(final Object o) {
        final EpgLoader.ChannelEpgResult channelEpgResult = (EpgLoader.ChannelEpgResult) o;
        this.worker.onChannelsLoaded(this.channel, this.manual, channelEpgResult.getPrograms(), this.date, this.counter);
    }
}
