/*
 * Handles the Up Next watch-next button by opening the next episode carried by the UpNextEvent
 * captured at construction, through the hosting NonLivePlaybackActivity.
 */
package app.playback.upnext;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmetra.vodafonetv.view.playback.NonLivePlaybackActivity;

import app.event.UpNextEvent;
import app.catalog.list.ContentAssetUI;

import java.util.Objects;

public final class PlayNextListener implements View.OnClickListener {

    public final UpNextFragment fragment;
    public final UpNextEvent event;

    public PlayNextListener(UpNextFragment fragment, UpNextEvent event) {
        this.fragment = fragment;
        this.event = event;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.fragment;
        UpNextEvent event = this.event;
        // Throws NullPointerException if built without a fragment. The event must also be
        // non-null, because its nextEpisode is read before the host check.
        Objects.requireNonNull(fragment);
        ContentAssetUI nextEpisode = event.nextEpisode;
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment returns a null activity, which fails this test, so the click is
        // ignored.
        if (activity instanceof NonLivePlaybackActivity) {
            ((NonLivePlaybackActivity) activity).openAssetOrNotify(nextEpisode);
        }
    }
}
