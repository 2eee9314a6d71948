/*
 * Delivers a change to the wrapped observer only when it wins the shared hasValue flag of its
 * SingleDispatchLiveData.
 */
package app.lifecycle;

import androidx.lifecycle.Observer;

public final class OnceObserver implements Observer {
    public final SingleDispatchLiveData liveData;
    public final Observer observer;

    public OnceObserver(SingleDispatchLiveData singleDispatchLiveData, Observer observer) {
        this.liveData = singleDispatchLiveData;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object data) {
        SingleDispatchLiveData singleDispatchLiveData = this.liveData;
        Observer target = this.observer;
        // compareAndSet flips true to false atomically: if several OnceObservers get the same
        // change, the first clears the flag and the rest see false and skip.
        if (singleDispatchLiveData.hasValue.compareAndSet(true, false)) {
            target.onChanged(data);
        }
    }
}
