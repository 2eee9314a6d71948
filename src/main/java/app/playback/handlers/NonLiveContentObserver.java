/*
 * Reacts to up-next events during non-live playback. Each emission clears the up-next trigger
 * flag. A non-null event first hides the mini info panel and the controls. For a next episode it
 * then adds a fresh up-next fragment; otherwise, when the event has similar content, it shows the
 * up-next view for similar and different content.
 */
package app.playback.handlers;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.playback.NonLivePlaybackActivity;

import app.event.UpNextEvent;
import app.playback.upnext.UpNextFragment;
import app.settings.AppUtils2;

import java.util.Arrays;

public final class NonLiveContentObserver implements Observer {
    public final NonLivePlaybackActivity activity;

    public NonLiveContentObserver(NonLivePlaybackActivity nonLivePlaybackActivity) {
        this.activity = nonLivePlaybackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        NonLivePlaybackActivity nonLivePlaybackActivity = this.activity;
        UpNextEvent event = (UpNextEvent) obj;
        // Cleared before the null check, so a null emission still resets the flag.
        nonLivePlaybackActivity.upNextTriggered.set(false);
        if (event != null) {
            // Mini PI and controls are hidden at once for any event; the other overlays close
            // only in the two cases below.
            nonLivePlaybackActivity.hideMiniPiAfter(0);
            nonLivePlaybackActivity.hideAfter(0);
            if (event.nextEpisode != null) {
                nonLivePlaybackActivity.closeOverlays();
                // The view is marked visible before the container is shown and the fragment is
                // added. The new fragment is kept as the activity's up-next view.
                nonLivePlaybackActivity.isUpNextVisible.set(true);
                nonLivePlaybackActivity.viewHolder.fragmentContainer.setVisibility(View.VISIBLE);
                FrameLayout container = nonLivePlaybackActivity.viewHolder.fragmentContainer;
                UpNextFragment upNextFragment = new UpNextFragment();
                AppUtils2.addFragment(nonLivePlaybackActivity, upNextFragment, container.getId(), -1, -1, true);
                nonLivePlaybackActivity.upNextView = upNextFragment;
            } else if (event.hasContent("SIMILAR")) {
                nonLivePlaybackActivity.closeOverlays();
                nonLivePlaybackActivity.showUpNextFragment(Arrays.asList(new String[]{"SIMILAR", "DIFFERENT"}));
            }
        }
    }
}
