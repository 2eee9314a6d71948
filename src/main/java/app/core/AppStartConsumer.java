/*
 * Reacts to any emitted value by shutting the app down, passing true, only when the owning tracker
 * reports no started activities; otherwise it does nothing.
 */
package app.core;

import com.calmetra.vodafonetv.App;

import io.reactivex.functions.Consumer;

/**
 * App lifecycle observer.
 */
public final class AppStartConsumer implements Consumer {
    public final App.ActivityTracker owner;

    public AppStartConsumer(App.ActivityTracker owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) {
        if (owner.startedCount == 0) {
            owner.app.shutdown(true);
        }
    }
}
