/*
 * Posted task that copies the provider's current progress into the zapper's progress bar and then
 * moves its dismissRunnable to one second from now.
 */
package app.playback.zapper;

import com.calmetra.vodafonetv.view.playback.zapper.ZapperInfo;

import app.playback.controls.ProgressProvider;

public final class ZapperProgressRunnable implements Runnable {
    public final ZapperInfo zapper;

    public ZapperProgressRunnable(ZapperInfo zapperInfo) {
        this.zapper = zapperInfo;
    }

    @Override
    public final void run() {

        ZapperInfo zapper = this.zapper;
        ProgressProvider provider = zapper.playbackInfoProvider;
        if (provider != null) {
            zapper.binding.progressBar.setProgress(provider.getProgress());
        }
        // Removing the callback first keeps a single pending dismiss, so each run pushes the
        // dismiss back instead of adding another. With no provider, the bar is left unchanged but
        // the dismiss still moves.
        zapper.removeCallbacks(zapper.dismissRunnable);
        zapper.postDelayed(zapper.dismissRunnable, 1000L);
    }
}
