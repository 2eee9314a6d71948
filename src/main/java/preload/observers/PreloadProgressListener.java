/*
 * Links the smooth progress bar's listener type to the preload activity; it stores the activity
 * and declares no methods itself.
 */
package preload.observers;

import com.calmetra.vodafonetv.general.components.view.progress.SmoothProgressBar;
import com.calmetra.vodafonetv.view.preload.WorkerPreloadActivity;

public final class PreloadProgressListener implements SmoothProgressBar.ProgressListener {

    public final WorkerPreloadActivity activity;

    public PreloadProgressListener(WorkerPreloadActivity workerPreloadActivity) {
        this.activity = workerPreloadActivity;
    }
}
