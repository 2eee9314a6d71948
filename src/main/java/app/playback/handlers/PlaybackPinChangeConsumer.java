/*
 * On a PIN change event, drops any notification the activity was holding for display and asks the
 * view model to restart playback.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import io.reactivex.functions.Consumer;

public final class PlaybackPinChangeConsumer implements Consumer {
    public final PlaybackActivity activity;

    public PlaybackPinChangeConsumer(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        playbackActivity.getLogTag();
        playbackActivity.getLogTag();
        playbackActivity.pendingNotification = null;
        // Set after the pending notification is cleared; the event value itself is never read.
        playbackActivity.playbackViewModel.setRestartFlag(true);
    }
}
