/*
 * Runnable that fades a progress bar in over 250 milliseconds, with a ProgressAnimationListener in
 * show mode making it visible and restarting it.
 */
package app.ui.progress;

import com.calmetra.vodafonetv.general.components.view.progress.SmoothProgressBar;

import app.settings.AppUtils2;
public final class ProgressShowTask implements Runnable {
    public final SmoothProgressBar progressBar;

    public ProgressShowTask(SmoothProgressBar smoothProgressBar) {
        this.progressBar = smoothProgressBar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppUtils2.fadeView(this.progressBar, true, 250L, null, new ProgressAnimationListener(this.progressBar, true));
    }
}
