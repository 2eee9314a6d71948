/*
 * On each fingerprinting update it hides the mini player. When the update is present, it also
 * schedules auto play from the offset the update carries.
 */
package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import app.catalog.list.FingerprintingInfo;

public final class PlaybackMetadataObserver implements Observer {
    public final PlaybackActivity activity;

    public PlaybackMetadataObserver(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        FingerprintingInfo fingerprintingInfo = (FingerprintingInfo) obj;
        playbackActivity.getLogTag();
        // The mini player is hidden even for a null value, which then schedules nothing.
        playbackActivity.hideMiniPi(true);
        if (fingerprintingInfo != null) {
            playbackActivity.scheduleAutoPlay(fingerprintingInfo, fingerprintingInfo.offset);
        }
    }
}
