package app.api.request;

import app.checkout.result.state.MessageState;

import java.util.Objects;

public final class PagedFetchSource implements io.reactivex.SingleOnSubscribe {
    public final int pageIndex;
    public final RecordingsApi service;

    public PagedFetchSource(RecordingsApi param1, int param2) {
        this.service = param1;
        this.pageIndex = param2;
    }

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        RecordingsApi this_ = this.service;
        // The page index is fixed at construction. Each call to subscribe builds its own MessageState and
        // RetryRequest for that page.
        int pageIndex = this.pageIndex;
        Objects.requireNonNull(this_);
        MessageState state = new MessageState();
        this_.new RetryRequest(true, new RecordAssetRequest(this_, pageIndex, state, emitter), true).execute();
    }
}
