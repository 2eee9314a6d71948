/*
 * RxJava consumer that forwards a ChannelListResponse to BadgingRequest.applyBadges, together with
 * the SingleEmitter that waits for the badging result.
 */
package app.badging.request;

import app.remote.response.guide.ChannelListResponse;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class ResponseConsumer implements Consumer {
    public final BadgingRequest service;
    public final SingleEmitter scheduler;

    public ResponseConsumer(BadgingRequest service, SingleEmitter scheduler) {
        this.service = service;
        this.scheduler = scheduler;
    }

    @Override
    public final void accept(Object input) {
        BadgingRequest service = this.service;
        SingleEmitter scheduler = this.scheduler;
        ChannelListResponse entry = (ChannelListResponse) input;
        Objects.requireNonNull(service);
        // A failed response, a missing channel list or an empty one is all passed on as null, so
        // applyBadges gets a single "no channels" case instead of an empty list.
        if (!entry.success || entry.channels == null || entry.channels.isEmpty()) {
            service.applyBadges(null, scheduler);
        } else {
            entry.channels.size();
            service.applyBadges(entry.channels, scheduler);
        }
    }
}
