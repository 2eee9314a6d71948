/*
 * Shows a trick-play error message when a trick mode button's action is rejected. The button's
 * ordinal picks a local error text for pause, scrub backward, scrub forward or start over. Any
 * other ordinal only fetches the log tag and returns without a message.
 */
package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import app.access.control.ApiConstants;
import app.catalog2.model.TrickModeButton;
import app.image.loading.RailViewUtils;

public final class TrickModeErrorObserver implements Observer {
    public final PlaybackActivity activity;

    public TrickModeErrorObserver(PlaybackActivity playbackActivity) {
        this.activity = playbackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        TrickModeButton trickModeButton = (TrickModeButton) obj;
        String errorForButton;
        playbackActivity.getLogTag();
        // Error text per trick mode button, by its ordinal
        switch (trickModeButton.ordinal()) {
            case 0:
                errorForButton = RailViewUtils.getStringFromEntry(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.trickPlayPause);
                break;
            case 1:
                errorForButton = RailViewUtils.getStringFromEntry(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.trickScrubBackward);
                break;
            case 2:
                errorForButton = RailViewUtils.getStringFromEntry(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.trickScrubForward);
                break;
            case 3:
                errorForButton = RailViewUtils.getStringFromEntry(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.trickStartOver);
                break;
            default:
                playbackActivity.getLogTag();
                // Ordinals other than 0 to 3 leave before any message is shown.
                return;
        }
        // The title is the fixed trick-mode error string, and the body is the text chosen above.
        playbackActivity.showInfoMessage(RailViewUtils.getString(R.string.notification_play_trick_modes_error), errorForButton, true);
    }
}
