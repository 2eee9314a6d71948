package app.tlm.menu;

import com.calmetra.vodafonetv.general.components.view.channeltune.ChannelTuneView;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;

import android.animation.Animator;

import androidx.annotation.Nullable;

import app.launch.Navigator;
import app.onboarding.AppEventBus;
import e.h.d.q.animation.NoOpAnimatorListener;

/**
 * Open Channel tune panel.
 */
public final class ChannelTuneListener implements ChannelTuneView.ChannelListener {
    public final TopLevelMenuActivity activity;

    /**
     * Constructor
     *
     * @param activity the activity to wrap
     */
    public ChannelTuneListener(final TopLevelMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChannelTuned(final int channelNumber) {
        final TopLevelMenuActivity activity = this.activity;
        // Posts the tuned number on the event bus first, then starts the transition to a new
        // exit transition (pivot and peek), after which the menu returns to the player.
        // The player tunes the number it receives (LivePlaybackActivity.onChannelDigit).
        AppEventBus.progressValues.onNext(channelNumber);
        activity.runMenuTransition(new NoOpAnimatorListener() {
            @Override
            public void onAnimationEnd(@Nullable Animator animation) {
                // After the exit animation the menu closes and returns to the player.
                activity.returnToTlm = true;
                Navigator.goBack(activity);
                activity.notifyUiReady();
            }
        }, true, true);
    }
}
