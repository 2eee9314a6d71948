/*
 * Observes a LiveData value and, on any change, shows an info message on the folder playback
 * activity. The message uses the default play-content error title and a no-content-on-bundle text
 * looked up in the local-errors message table.
 */
package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.playback.FolderPlaybackActivity;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity;

import app.image.loading.RailViewUtils;
import app.access.control.ApiConstants;

public final class FolderNoContentObserver implements Observer {
    public final FolderPlaybackActivity activity;

    public FolderNoContentObserver(FolderPlaybackActivity folderPlaybackActivity) {
        this.activity = folderPlaybackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        PlaybackActivity playbackActivity = this.activity;
        // The observed value is never read. The third argument, true, is passed through unchanged
        // to showInfoMessage.
        playbackActivity.showInfoMessage(RailViewUtils.getString(R.string.error_message_default_play_content),
                RailViewUtils.getStringValue(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.LOCAL_ERRORS, ApiConstants.AppErrorType.noContentOnBundle)), true);
    }
}
