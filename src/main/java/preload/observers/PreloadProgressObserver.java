/*
 * Forwards each published Integer to the preload activity's progress bar through addProgress.
 */
package preload.observers;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.preload.WorkerPreloadActivity;

public final class PreloadProgressObserver implements Observer {

    public final WorkerPreloadActivity activity;

    public PreloadProgressObserver(WorkerPreloadActivity workerPreloadActivity) {
        this.activity = workerPreloadActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        WorkerPreloadActivity workerPreloadActivity = this.activity;
        // A null value would throw when unboxed, before the bar is touched.
        int intValue = ((Integer) obj).intValue();
        workerPreloadActivity.binding.progressBar.addProgress(intValue);
    }
}
