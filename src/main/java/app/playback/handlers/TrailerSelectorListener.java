/*
 * Holds the trailer playback activity for the trailer selector view's listener callbacks; this
 * class overrides none of them.
 */
package app.playback.handlers;

import com.calmetra.vodafonetv.general.components.view.trailer.TrailerSelectorView;
import com.calmetra.vodafonetv.view.playback.TrailerPlaybackActivity;

public final class TrailerSelectorListener implements TrailerSelectorView.Listener {
    public final TrailerPlaybackActivity activity;

    public TrailerSelectorListener(TrailerPlaybackActivity trailerPlaybackActivity) {
        this.activity = trailerPlaybackActivity;
    }
}
