/*
 * Animator callbacks that fade a SmoothProgressBar in or out, with shouldShow choosing the
 * direction. When showing, the bar is made visible at zero alpha as the animation starts. When the
 * animation ends, its animating flag is set and addProgress(0) is called. When hiding, the end
 * callback clears the flag and leaves the bar INVISIBLE. ProgressShowTask uses the show direction.
 */
package app.ui.progress;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.general.components.view.progress.SmoothProgressBar;

import e.h.d.q.animation.NoOpAnimatorListener;

public class ProgressAnimationListener extends NoOpAnimatorListener {
    public final SmoothProgressBar progressBar;
    public final boolean shouldShow;

    public ProgressAnimationListener(SmoothProgressBar smoothProgressBar, boolean z) {
        this.progressBar = smoothProgressBar;
        this.shouldShow = z;
    }

    @Override
    public void onAnimationEnd(@Nullable Animator animator) {
        // Hide path: clear the animating flag, then set INVISIBLE, which keeps the bar's
        // layout space.
        if (!this.shouldShow) {
            SmoothProgressBar smoothProgressBar = this.progressBar;
            smoothProgressBar.animating.set(false);
            smoothProgressBar.setVisibility(View.INVISIBLE);
            return;
        }
        SmoothProgressBar smoothProgressBar2 = this.progressBar;
        smoothProgressBar2.animating.set(true);
        smoothProgressBar2.addProgress(0);
    }

    @Override
    public void onAnimationStart(@Nullable Animator animator) {
        if (this.shouldShow) {
            // Alpha goes to 0 before the bar turns VISIBLE, so the bar does not appear at full
            // opacity before the fade raises it.
            this.progressBar.setAlpha(0.0f);
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }
}
