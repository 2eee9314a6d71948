package app.api.request;

import app.checkout.result.state.ErrorState;

import java.util.Objects;

public final class ItemLookupSource implements g.a.q {
    public final String id;
    public final RecordingService service;

    public ItemLookupSource(RecordingService p, String p2) {
        this.service = p;
        this.id = p2;
    }

    @Override
    public final void a(g.a.o_2 emitter) {
        RecordingService this_ = this.service;
        String str = this.id;
        Objects.requireNonNull(this_);
        // The same id goes into the ErrorState and the callback. A fresh state is built on every
        // call to a.
        ErrorState state = new ErrorState(str);
        CancelRecordingCallback2 request = new CancelRecordingCallback2(this_, str, state, emitter);
        this_.new RetryRequest(true, request, true).execute();
    }
}
