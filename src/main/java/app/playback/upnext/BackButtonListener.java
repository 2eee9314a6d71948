/*
 * Handles the Up Next back button by asking the hosting NonLivePlaybackActivity to stop playback
 * and exit. With any other host, or with no host after detach, the click does nothing.
 */
package app.playback.upnext;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmetra.vodafonetv.view.playback.NonLivePlaybackActivity;

public final class BackButtonListener implements View.OnClickListener {

    public final UpNextFragment fragment;

    public BackButtonListener(UpNextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final FragmentActivity activity = fragment.getActivity();
        if (activity instanceof NonLivePlaybackActivity) {
            NonLivePlaybackActivity curActivity = (NonLivePlaybackActivity)activity;
            curActivity.stopAndExit(true, true, -1);
        }
    }
}
