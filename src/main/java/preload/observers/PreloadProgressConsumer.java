/*
 * Shows the preload progress container and restarts the smooth progress bar whenever a value
 * arrives, whatever the Boolean holds.
 */
package preload.observers;

import android.view.View;

import com.calmetra.vodafonetv.general.components.view.progress.SmoothProgressBar;
import com.calmetra.vodafonetv.view.preload.WorkerPreloadActivity;

import io.reactivex.functions.Consumer;
public final class PreloadProgressConsumer implements Consumer {

    public final WorkerPreloadActivity activity;

    public PreloadProgressConsumer(WorkerPreloadActivity workerPreloadActivity) {
        this.activity = workerPreloadActivity;
    }

    @Override
    public final void accept(Object obj) {
        WorkerPreloadActivity workerPreloadActivity = this.activity;
        Boolean bool = (Boolean) obj;
        workerPreloadActivity.binding.progressContainer.setVisibility(View.VISIBLE);
        SmoothProgressBar smoothProgressBar = workerPreloadActivity.binding.progressBar;
        smoothProgressBar.reset();
        // After the reset, the bar's pending runnable is scheduled 5000 ms later; each value that
        // arrives schedules it again.
        smoothProgressBar.postDelayed(smoothProgressBar.pendingRunnable, 5000L);
    }
}
