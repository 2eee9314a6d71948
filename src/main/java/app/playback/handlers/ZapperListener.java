/*
 * Holds the playback activity so the zapper info view can call back into it; this class overrides
 * none of the listener's methods.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;
import com.calmetra.vodafonetv.view.playback.zapper.ZapperInfo;

public final class ZapperListener implements ZapperInfo.ZapperInfoListener {
    public final PlaybackActivity activity;

    public ZapperListener(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }
}
