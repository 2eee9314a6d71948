/*
 * Captures a key event together with the playback activity so it can run later, then hands the
 * event unchanged to the activity's channel tune view when run.
 */
package app.playback.handlers;

import android.view.KeyEvent;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

public final class KeyEventRunnable implements Runnable {
    public final PlaybackActivity activity;
    public final KeyEvent keyEvent;

    public KeyEventRunnable(PlaybackActivity playbackActivity, KeyEvent keyEvent2) {
        this.activity = playbackActivity;
        this.keyEvent = keyEvent2;
    }

    @Override
    public final void run() {
        PlaybackActivity playbackActivity = this.activity;
        KeyEvent event = this.keyEvent;
        playbackActivity.channelTuneView.handleKeyEvent(event);
    }
}
