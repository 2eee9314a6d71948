/*
 * Animator listener that, when its animation starts, replaces any pending dismissRunnable with one
 * posted at zero delay, so it runs on the next message-queue pass.
 */
package app.playback.zapper;

import android.animation.Animator;

import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.view.playback.zapper.ZapperInfo;

import e.h.d.q.animation.NoOpAnimatorListener;

public class ZapperShowListener extends NoOpAnimatorListener {

    public final ZapperInfo zapper;

    public ZapperShowListener(ZapperInfo zapper) {
        this.zapper = zapper;
    }

    @Override
    public void onAnimationStart(@Nullable Animator animation) {
        zapper.removeCallbacks(zapper.dismissRunnable);
        zapper.postDelayed(zapper.dismissRunnable, 0L);
    }
}
