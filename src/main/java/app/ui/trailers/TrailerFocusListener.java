/*
 * Reacts to focus on a trailer row by switching the title's selected state and recomputing the
 * row's label visibility. When focus is gained, it also passes the row's trailer to the playback
 * activity reached through the adapter's callback.
 */
package app.ui.trailers;

import android.view.View;

import com.calmetra.vodafonetv.general.components.view.trailer.TrailerSelectorView;
import com.calmetra.vodafonetv.view.playback.TrailerPlaybackActivity;

import app.catalog.list.ContentAssetUI;
import app.playback.handlers.TrailerSelectorListener;
import app.settings.AppUtils2;

public final class TrailerFocusListener implements View.OnFocusChangeListener {

    public final TrailerAdapter.TrailerViewHolder holder;

    public TrailerFocusListener(TrailerAdapter.TrailerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        holder.binding.firstText.setSelected(hasFocus);
        // The adapter position is read on every change, so the label layout follows the row even
        // after items have moved.
        final int position = holder.getAdapterPosition();
        holder.updateLabelVisibility(position);

        if (hasFocus) {
            final TrailerAdapter adapter = holder.adapter;
            final ContentAssetUI trailer = AppUtils2.itemAt(adapter.trailers, position);
            final TrailerSelectorView.Listener callback = adapter.callback;

            if (callback != null) {
                // The callback is cast to TrailerSelectorListener to reach its activity field, so
                // it must be of that type for focus to reach the activity.
                final TrailerPlaybackActivity activity = ((TrailerSelectorListener) callback).activity;
                activity.onTrailerSelected(trailer);
            }
        }
    }
}
