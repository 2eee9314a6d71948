/*
 * Holds the playback activity for the mini program-info view's listener callbacks; this class
 * overrides none of them.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.view.playback.PlaybackActivity;
import com.calmetra.vodafonetv.view.playback.minipi.MiniPiView;

public class MiniPiListener implements MiniPiView.MiniPiListener {
    public final PlaybackActivity activity;

    public MiniPiListener(PlaybackActivity activity) {
        this.activity = activity;
    }
}
