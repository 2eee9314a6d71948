/*
 * Handles selection on the Up Next card by passing the chosen asset to the hosting
 * NonLivePlaybackActivity's openAssetOrNotify.
 */
package app.playback.upnext;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmetra.vodafonetv.general.components.view.card.upnext.UpNextCardView;
import com.calmetra.vodafonetv.view.playback.NonLivePlaybackActivity;

import app.catalog.list.ContentAssetUI;

public final class UpNextCardListener implements UpNextCardView.UpNextListener {

    public final UpNextFragment fragment;

    public UpNextCardListener(UpNextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(ContentAssetUI item) {
        Fragment fragment = this.fragment;
        FragmentActivity activity = fragment.getActivity();
        // With any other host, or with no activity after detach, the selection is ignored.
        if (activity instanceof NonLivePlaybackActivity) {
            NonLivePlaybackActivity curActivity = (NonLivePlaybackActivity)activity;
            curActivity.openAssetOrNotify(item);
        }

    }
}
