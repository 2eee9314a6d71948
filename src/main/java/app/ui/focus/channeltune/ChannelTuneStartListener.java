package app.ui.focus.channeltune;

import android.animation.Animator;
import android.view.View;

import androidx.annotation.Nullable;

import com.calmetra.vodafonetv.general.components.view.channeltune.ChannelTuneView;

import e.h.d.q.animation.NoOpAnimatorListener;

/**
 * Listener used to apply needed values to view when an animation starts.
 */
public class ChannelTuneStartListener extends NoOpAnimatorListener {
    /**
     * Listener that prepares the view when an animation starts.
     */
    public final ChannelTuneView tuneView;

    /**
     * Listener used to apply needed values to view when an animation starts.
     *
     * @param tuneView the ChannelTuneView reference
     */
    public ChannelTuneStartListener(ChannelTuneView tuneView) {
        this.tuneView = tuneView;
    }

    @Override
    public void onAnimationStart(@Nullable Animator animation) {
        // Alpha is zeroed before the view is made visible, so it does not flash fully opaque
        // before the animation raises alpha.
        tuneView.setAlpha(0f);
        tuneView.setVisibility(View.VISIBLE);
    }
}
