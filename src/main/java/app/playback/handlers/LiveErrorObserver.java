/*
 * Shows a playback error message for a live error response, then stops the periodic refresh and
 * clears the pending-playback flag.
 */
package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

import app.catalog2.ErrorResponse;
import app.image.loading.RailViewUtils;

public final class LiveErrorObserver implements Observer {
    public final LivePlaybackActivity activity;

    public LiveErrorObserver(LivePlaybackActivity livePlaybackActivity) {
        this.activity = livePlaybackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LivePlaybackActivity livePlaybackActivity = this.activity;
        ErrorResponse errorResponse = (ErrorResponse) obj;
        RailViewUtils.getStringValue(errorResponse.error);
        // The title comes from a string resource and the body from the response's error through
        // getStringValue. obj must be a non-null ErrorResponse, or the field read throws.
        livePlaybackActivity.showInfoMessage(RailViewUtils.getString(R.string.notification_playback_error), RailViewUtils.getStringValue(errorResponse.error), true);
        livePlaybackActivity.removeCallbacks(livePlaybackActivity.periodicRefresh);
        // Cleared after the message, so the activity no longer treats playback as pending.
        livePlaybackActivity.playbackPending = false;
    }
}
