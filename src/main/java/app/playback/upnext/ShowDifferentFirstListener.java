/*
 * Handles the button that UpNextFragment labels with the SIMILAR category, by passing the rail
 * types SIMILAR then DIFFERENT to the hosting NonLivePlaybackActivity's showUpNextFragment. The
 * SIMILAR-labelled button therefore lists its own category first. Any host other than that
 * activity makes the click a no-op.
 */
package app.playback.upnext;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calmetra.vodafonetv.view.playback.NonLivePlaybackActivity;

import app.util.text.CollectionJoiner;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class ShowDifferentFirstListener implements View.OnClickListener {

    public final UpNextFragment fragment;

    public ShowDifferentFirstListener(UpNextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.fragment;
        // Throws NullPointerException if built without a fragment.
        Objects.requireNonNull(fragment);
        // SIMILAR rail first, then DIFFERENT
        List<String> arrayList = (List)Arrays.asList(
                "SIMILAR",
                "DIFFERENT");
        CollectionJoiner.join(arrayList, IdentityFormatter.INSTANCE);
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof NonLivePlaybackActivity) {
            NonLivePlaybackActivity curActivity = (NonLivePlaybackActivity)activity;
            // The list comes from Arrays.asList, so it has a fixed size and the receiver cannot
            // add or remove entries.
            curActivity.showUpNextFragment(arrayList);
        }
    }
}
