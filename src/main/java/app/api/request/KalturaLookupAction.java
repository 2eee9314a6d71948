/*
 * Runs a DeleteRecordingTask for one asset id when a Single is subscribed. It wraps the task in a
 * retry request on the service, with a new retry state seeded from the asset id, and the task owns
 * the emitter.
 */
package app.api.request;

import app.checkout.result.state.RetryState;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Objects;

/**
 * Task that runs a recording request for the given id.
 */
public final class KalturaLookupAction implements SingleOnSubscribe {

    public final RecordingsApi service;

    public final String assetId;

    public KalturaLookupAction(RecordingsApi service, String assetId) {
        this.service = service;
        this.assetId = assetId;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        Objects.requireNonNull(service);
        RetryState state = new RetryState(assetId);
        service.new RetryRequest(true, new DeleteRecordingTask(service, assetId, state, emitter), true).execute();
    }
}
