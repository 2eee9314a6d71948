/*
 * Starts live playback on the preload activity each time the completion event fires; the event's
 * value is not used, and the argument is always false.
 */
package preload.observers;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.preload.WorkerPreloadActivity;

public final class PreloadDoneObserver implements Observer {

    public final WorkerPreloadActivity activity;

    public PreloadDoneObserver(WorkerPreloadActivity workerPreloadActivity) {
        this.activity = workerPreloadActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        WorkerPreloadActivity workerPreloadActivity = this.activity;
        Void value = (Void) obj;
        workerPreloadActivity.startLivePlayback(false);
    }
}
