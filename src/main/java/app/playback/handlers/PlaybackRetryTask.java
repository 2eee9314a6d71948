/*
 * A Runnable that calls cancelKeyHandling on the playback activity when run and does nothing else.
 * Running it again repeats the cancel.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

public final class PlaybackRetryTask implements Runnable {
    public final PlaybackActivity activity;

    public PlaybackRetryTask(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void run() {
        PlaybackActivity playbackActivity = this.activity;
        playbackActivity.cancelKeyHandling();
    }
}
