/*
 * Waits for an animation to end, then navigates back from the held activity and calls its onShow.
 * The back step therefore happens only after the animation has finished playing.
 */
package app.tlm.menu;

import android.animation.Animator;

import androidx.annotation.Nullable;

import e.h.d.q.animation.NoOpAnimatorListener;
import app.launch.Navigator;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

public class GoBackAnimationListener extends NoOpAnimatorListener {

    public final TopLevelMenuActivity activity;

    public GoBackAnimationListener(TopLevelMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(@Nullable Animator animation) {
        // Navigator.goBack runs first and onShow second, and both run only from the end callback.
        Navigator.goBack(this.activity);
        this.activity.onShow();
    }
}
