/*
 * Animator listener that reports splash animation progress to the activity by setting its stage
 * counter and then asking it to re-evaluate its launch state. A start sets stage 3. An end, or a
 * cancel while the activity is not finishing, sets stage 4 and also posts a fade that makes the
 * content fully opaque after 500 ms.
 */
package e.h.d.s.splash;

import android.animation.Animator;
import android.os.Handler;

import androidx.annotation.Nullable;

import e.h.d.q.animation.NoOpAnimatorListener;
import com.calmetra.vodafonetv.view.BaseActivity;
import com.calmetra.vodafonetv.view.splash.SplashActivity;

public class SplashAnimatorListener extends NoOpAnimatorListener {
    public final SplashActivity activity;

    public SplashAnimatorListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    public final void finishAnimation() {
        BaseActivity baseActivity = this.activity;
        AnimationFadeRunnable fadeRunnable = new AnimationFadeRunnable(this);
        Handler handler = baseActivity.handler;
        // With no handler the fade is skipped, but the stage still advances to 4.
        if (handler != null) {
            handler.postDelayed(fadeRunnable, 500L);
        }
        SplashActivity splashActivity2 = this.activity;
        splashActivity2.stage.set(4);
        splashActivity2.handleLaunchState();
    }

    @Override
    public void onAnimationCancel(@Nullable Animator animator) {
        if (!this.activity.isFinishing()) {
            finishAnimation();
        }
    }

    @Override
    public void onAnimationEnd(@Nullable Animator animator) {
        finishAnimation();
    }

    @Override
    public void onAnimationStart(@Nullable Animator animator) {
        SplashActivity splashActivity = this.activity;
        splashActivity.stage.set(3);
        splashActivity.handleLaunchState();
    }
}
