/*
 * Converts a subject with AppUtils2.toStream, hands the resulting stream to the subclass's emit,
 * and then calls subscribe on the callback.
 */
package app.launch;

import app.settings.AppUtils2;
import app.fetch.ContentSubscriber;

import io.reactivex.Observable;

public abstract class SingleResultCallback<T> {

    public interface Callback {
        void subscribe();
    }

    public abstract void emit(Observable<T> single);

    public void deliverResult(io.reactivex.subjects.Subject<T> single, Callback callback) {
        emit(AppUtils2.toStream(single, true));
        ((ContentSubscriber) callback).subscribe();
    }
}
