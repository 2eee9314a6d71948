/*
 * Appends each newly loaded batch of trailers to the trailer selector's adapter and notifies only
 * the inserted range, so existing rows are not rebound.
 */
package app.playback.handlers;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.playback.TrailerPlaybackActivity;

import app.settings.AppUtils2;
import app.ui.trailers.TrailerAdapter;

import java.util.List;

public final class TrailerListObserver implements Observer {
    public final TrailerPlaybackActivity activity;

    public TrailerListObserver(TrailerPlaybackActivity trailerPlaybackActivity) {
        this.activity = trailerPlaybackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        TrailerAdapter trailerAdapter = this.activity.trailerSelector.adapter;
        List list = (List) obj;
        // A missing adapter or a null or empty batch is ignored.
        if (trailerAdapter != null && !AppUtils2.isNullOrEmpty(list)) {
            // The size is read before addAll so it marks the start of the inserted range. For
            // example, with 5 trailers and 3 new ones, positions 5 to 7 are reported.
            int sizeOf = AppUtils2.sizeOf(trailerAdapter.trailers);
            trailerAdapter.trailers.addAll(list);
            trailerAdapter.notifyItemRangeInserted(sizeOf, AppUtils2.sizeOf(list));
        }
    }
}
