package app.launch;

import app.settings.AppUtils2;
import app.fetch.ContentSubscriber;

import g.a.h_2;

public abstract class SingleResultCallback<T> {

    public interface Callback {
    }

    public abstract void emit(h_2<T> single);

    /**
     * The stream is emitted before subscribing. callback must be a ContentSubscriber, or the cast
     * throws.
     */
    public void deliverResult(g.a.y.d_2<T> single, Callback callback) {
        emit(AppUtils2.toStream(single, true));
        ((ContentSubscriber) callback).subscribe();
    }
}
