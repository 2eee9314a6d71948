/*
 * Runnable that moves the playback activity's lifecycle registry to one fixed state when run, so
 * the transition can be posted and applied later.
 */
package app.playback.handlers;

import androidx.lifecycle.Lifecycle;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

public final class LifecycleStateRunnable implements Runnable {
    public final PlaybackActivity activity;
    public final Lifecycle.State state;

    public LifecycleStateRunnable(PlaybackActivity playbackActivity, Lifecycle.State state) {
        this.activity = playbackActivity;
        this.state = state;
    }

    @Override
    public final void run() {
        // Observers of this registry receive the lifecycle events between the current state and
        // this one.
        this.activity.lifecycleRegistry.setCurrentState(this.state);
    }
}
