package playback.minipi;

import com.calmetra.vodafonetv.view.playback.minipi.MiniPiView;

import app.playback.controls.ProgressProvider;

/**
 * Updates the playback progress bar in the Mini Pi view, then posts the view's runnable again
 * after one second.
 */
public final class MiniPiProgressUpdater implements Runnable {
    public final MiniPiView view;

    public MiniPiProgressUpdater(MiniPiView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        MiniPiView miniPiView = view;
        ProgressProvider progressProvider = miniPiView.presenter;
        if (progressProvider != null) {
            int progress = progressProvider.getProgress();
            miniPiView.binding.progressBar.setProgress(progress);
        }

        // Scheduled one second later whether or not a presenter is set. The posted runnable is the
        // view's hideRunnable, not this updater.
        miniPiView.postDelayed(miniPiView.hideRunnable, 1000L);
    }
}
