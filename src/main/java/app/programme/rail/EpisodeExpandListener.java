/*
 * Click handler for an episode row. It toggles the holder's expanded flag and applies the flag to
 * the programme info of the fragment reached through the adapter's episode listener. The flag
 * flips on every click. When there is no listener, fragment or binding, no view changes.
 */
package app.programme.rail;

import android.view.View;

import com.calmetra.vodafonetv.general.components.view.zalvelix.EpisodesRecyclerView;

import app.zalvelix.buttons.EpisodeListener;
import app.zalvelix.buttons.ZalveLixSingleFragment;

public final class EpisodeExpandListener implements View.OnClickListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;

    public EpisodeExpandListener(EpisodesAdapter.EpisodeViewHolder episodeViewHolder) {
        this.holder = episodeViewHolder;
    }

    @Override
    public final void onClick(View view) {
        EpisodesAdapter.EpisodeViewHolder holder = this.holder;
        // Example: clicking a collapsed row sets expanded to true, so both layouts are shown and
        // the synopsis gets 8 lines.
        boolean expanded = !holder.expanded;
        holder.expanded = expanded;
        EpisodesRecyclerView.EpisodeListener listener = holder.getAdapter().episodeListener;
        if (listener != null) {
            ZalveLixSingleFragment fragment = ((EpisodeListener) listener).fragment.episodesFragment;
            if (fragment != null) {
                if (fragment.binding != null) {
                    // The detail blocks show only when expanded; the synopsis shows 8 lines when
                    // expanded and 2 when collapsed.
                    fragment.setViewGone(fragment.binding.metaLayout, !expanded);
                    fragment.setViewGone(fragment.binding.actionsLayout, !expanded);
                    fragment.binding.tvDescription.setMaxLines(expanded ? 8 : 2);
                }
            }
        }
    }
}
