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
        // Toggles the holder's own flag. The fragment is updated only if a listener and a fragment
        // exist, so the flag can change with no visible effect.
        boolean expanded = !holder.expanded;
        holder.expanded = expanded;
        EpisodesRecyclerView.EpisodeListener listener = holder.this$0.listener;
        if (listener != null) {
            ZalveLixSingleFragment fragment = ((EpisodeListener) listener).fragment.zalveLixFragment;
            if (fragment != null) {
                // Expanded and collapsed parts receive the same flag; each setter decides that
                // part's visibility.
                fragment.setExpandedVisibility(fragment.binding.expandedHeader, expanded);
                fragment.setExpandedVisibility(fragment.binding.expandedMetadata, expanded);
                fragment.setExpandedVisibility(fragment.binding.expandedActions, expanded);
                fragment.setCollapsedVisibility(fragment.binding.collapsedHeader, expanded);
                fragment.setCollapsedVisibility(fragment.binding.collapsedMetadata, expanded);
                fragment.setCollapsedVisibility(fragment.binding.collapsedFooter, expanded);
                fragment.setExpandedVisibility(fragment.binding.expandedFooter, expanded);
                // The synopsis shows 8 lines when expanded and 2 when collapsed.
                fragment.binding.synopsis.setMaxLines(expanded ? 8 : 2);
            }
        }
    }
}
