/*
 * Focus listener that ends an active scrub when the watched view loses focus, so scrubbing does
 * not keep running after focus moves elsewhere.
 */
package app.playback.controls;

import android.view.View;

import com.calmetra.vodafonetv.view.playback.controls.PlaybackControls;

public final class PlaybackFocusListener implements View.OnFocusChangeListener {

    public final PlaybackControls controls;

    public PlaybackFocusListener(PlaybackControls playbackControls) {
        this.controls = playbackControls;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PlaybackControls controls2 = controls;

        // Gaining focus, or losing it in any other state, does nothing. The state string must
        // match exactly.
        if (!hasFocus
                && controls2.getPlaybackState().equals("SCRUBBING_START")) {
            controls2.finishScrubbing();
        }
    }
}
