package app.playback.handlers;

import androidx.lifecycle.Observer;

import app.catalog.Channel;
import app.event.PlaybackSession;

import com.calmetra.vodafonetv.model.ui.notification.Notification;
import com.calmetra.vodafonetv.model.ui.notification.PinNotification;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity;
import com.calmetra.vodafonetv.viewmodel.playback.PlaybackViewModel;

import java.util.HashMap;
import java.util.Objects;

/**
 * Observer for the playback error state.
 *
 * <p>It shows the Resume Playback PIN notification if no notification is shown, or if the shown
 * PIN notification is for another PIN.
 */
public final class PlaybackPinPromptObserver implements Observer {
    public final PlaybackActivity activity;

    public PlaybackPinPromptObserver(PlaybackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        PlaybackActivity playbackActivity = activity;
        // The value must be a PlaybackErrorState with a non-null session. Any other type fails the
        // cast, and a null value fails at state.session.
        PlaybackViewModel.PlaybackErrorState state = (PlaybackViewModel.PlaybackErrorState) value;
        Objects.requireNonNull(playbackActivity);
        PlaybackSession session = state.session;
        playbackActivity.getLogTag();
        Channel channel = session.channel;

        // The retry state is dropped and playback is stopped in the LOADING state before any PIN
        // prompt is considered.
        playbackActivity.errorRetryState = null;
        playbackActivity.stopWithState(false, "LOADING");
        int pinId = state.code;
        Notification notification = playbackActivity.currentNotification;
        // Any non-PIN notification on screen blocks the prompt, and so does a PIN notification
        // with the same id. The same PIN is never shown twice.
        if (notification == null // check that we're not currently showing any notification
                || (notification instanceof PinNotification
                && ((PinNotification) notification).pinType != pinId)
        ) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ARG_ACTION", "ACTION_RESUME_PLAYBACK");
            playbackActivity.showNotification2(
                    PinNotification.create(true, false, pinId, true, map, true));
        }
    }
}
