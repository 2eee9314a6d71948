/*
 * Filters a channel list down to those whose first EPG program is on air at one clock reading.
 * apply receives an array of mixed results and matches each EpgLoader.ChannelEpgResult to a
 * channel by comparing channelId with epgId. It then asks the BackgroundSyncCache whether that
 * program's start and duration cover the current time. Matching channels are collected into a new
 * ChannelListResponse in the order of the channels list.
 */
package app.recordings.reload;

import app.access.control.NtpClock;
import app.catalog.Channel;
import app.catalog.Item;
import app.catalog.Program;
import app.catalog.sync.EpgLoader;
import app.remote.response.guide.ChannelListResponse;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;

/**
 * Keeps the channels whose first program in the EPG results is currently on air.
 */
public final class ActiveProgramFilter implements Function<Object[], ChannelListResponse> {

    public ActiveProgramFilter(BackgroundSyncCache cache, List channels) {
        this.cache = cache;
        this.channels = channels;
    }

    public final BackgroundSyncCache cache;
    public final List channels;


    @Override
    public final ChannelListResponse apply(Object[] programResults) {
        // Read once, so every channel is tested against the same instant.
        long now = NtpClock.getInstance().getCurrentTime();
        ChannelListResponse response = new ChannelListResponse();
        Iterator iterator = this.channels.iterator();
        while (iterator.hasNext()) {
            // Each element of channels must be a Channel, or the cast throws ClassCastException.
            Item channel = (Channel) iterator.next();
            // Every result is scanned for every channel, so two matching results with ongoing
            // first programs add the same channel twice.
            for (Object result : programResults) {
                if (result instanceof EpgLoader.ChannelEpgResult) {
                    EpgLoader.ChannelEpgResult epgResult = (EpgLoader.ChannelEpgResult) result;
                    if (epgResult.channelId == channel.epgId) {
                        List<Program> programs = epgResult.getPrograms();
                        if (!programs.isEmpty()) {
                            Program program = programs.get(0);
                            if (this.cache.isOngoing(now, program.duration, program.startDate)) {
                                ((List) response.channels).add(channel);
                            }
                        }
                    }
                }
            }
        }
        return response;
    }
}
