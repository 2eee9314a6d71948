package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import io.reactivex.functions.Consumer;

/**
 * Clears the pending notification and asks the view model to restart. The emitted value is
 * ignored.
 */
public final class PlaybackResetConsumer2 implements Consumer {
    public final PlaybackActivity activity;

    public PlaybackResetConsumer2(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        playbackActivity.getLogTag();
        playbackActivity.getLogTag();
        playbackActivity.pendingNotification = null;
        playbackActivity.playbackViewModel.setRestartFlag(true);
    }
}
