package app.api.request;

import app.checkout.result.state.ErrorState;

import java.util.Objects;

public final class ItemLookupSource implements io.reactivex.SingleOnSubscribe {
    public final String id;
    public final RecordingsApi service;

    public ItemLookupSource(RecordingsApi p, String p2) {
        this.service = p;
        this.id = p2;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        RecordingsApi this_ = this.service;
        String str = this.id;
        Objects.requireNonNull(this_);
        // The same id goes into the ErrorState and the callback. A fresh state is built on every
        // call to subscribe.
        ErrorState state = new ErrorState(str);
        CancelRecordingRequest request = new CancelRecordingRequest(this_, str, state, emitter);
        this_.new RetryRequest(true, request, true).execute();
    }
}
