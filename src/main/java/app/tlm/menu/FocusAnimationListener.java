/*
 * Listens to an animator and makes the held activity's layout visible when the animation starts.
 * It overrides only the start callback.
 */
package app.tlm.menu;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.Nullable;

import e.h.d.q.animation.NoOpAnimatorListener;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

public class FocusAnimationListener extends NoOpAnimatorListener {

    public final TopLevelMenuActivity activity;

    public FocusAnimationListener(TopLevelMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(@Nullable Animator animator) {
        // This runs on start rather than end, so the layout is already visible while the animation
        // plays.
        this.activity.setLayoutVisibility(View.VISIBLE);
    }
}
