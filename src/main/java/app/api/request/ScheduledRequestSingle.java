/*
 * On subscription, builds a TitledState from the recording and channel ids. It wraps that state,
 * the title, the profile ids and the emitter in a RecordingsApiFallbackRequest, and runs the
 * request through the service's RetryRequest. The emitter is reached only through that delegate.
 */
package app.api.request;

import app.checkout.result.state.TitledState;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;
import java.util.Objects;

public final class ScheduledRequestSingle implements SingleOnSubscribe {

    public final RecordingsApi service;
    public final String recordingId;
    public final Integer channelId;
    public final String title;
    public final List profileIds;

    public ScheduledRequestSingle(final RecordingsApi service, final String recordingId, final Integer channelId, final String title, final List profileIds) {
        this.service = service;
        this.recordingId = recordingId;
        this.channelId = channelId;
        this.title = title;
        this.profileIds = profileIds;
    }

    @Override
    public final void subscribe(final SingleEmitter emitter) {
        Objects.requireNonNull(service);
        // A new state is built on each subscription, so resubscribing does not reuse an earlier
        // state.
        final TitledState state = new TitledState(recordingId, channelId);

        final RecordingsApiFallbackRequest delegate = new RecordingsApiFallbackRequest(
                service, recordingId, channelId, title, profileIds, state, emitter);

        // RetryRequest is an inner class of RecordingsApi and needs the instance. The
        // requireNonNull above makes a null service fail before anything is built.
        service.new RetryRequest(true, delegate, true).execute();
    }
}
