/*
 * Focus handler for an episode row. On focus gain it moves the adapter's selectedIndex to this row
 * and posts rebinds of the new and old rows. When focus lands on an episode other than the current
 * one, it clears the programme-info button selection. It then schedules that episode's selection.
 * On both gain and loss, it mirrors the focus into the programme info's content-selected state.
 */
package app.programme.rail;

import android.view.View;

import com.calmetra.vodafonetv.general.components.view.zalvelix.EpisodesRecyclerView;

import app.catalog.list.ContentAssetUI;
import app.zalvelix.buttons.EpisodeListener;
import app.zalvelix.buttons.ZalveLixSingleFragment;
import app.zalvelix.buttons.RailsCallbacks;
import app.zalvelix.buttons.SeriesInfoFragment;

public final class EpisodeFocusListener implements View.OnFocusChangeListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;

    public EpisodeFocusListener(EpisodesAdapter.EpisodeViewHolder episodeViewHolder) {
        this.holder = episodeViewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        EpisodesAdapter.EpisodeViewHolder holder = this.holder;
        if (z) {
            EpisodesAdapter adapter = holder.getAdapter();
            // The layout position is read at focus time, so it reflects the row's current place
            // after any list changes.
            int layoutPosition = holder.getLayoutPosition();
            int previousPosition = adapter.selectedIndex;
            // Refocusing the already selected row posts no rebind.
            if (previousPosition != layoutPosition) {
                adapter.selectedIndex = layoutPosition;
                // Both the new and the previous positions are bound again later. The lambda
                // captures previousPosition now, while EpisodesRefreshTask reads selectedIndex
                // when it runs.
                adapter.recyclerView.post(new EpisodesRefreshTask(adapter));
                adapter.recyclerView.post(() -> adapter.notifyItemChanged(previousPosition));
            }
            // The episode is compared by reference with currentEpisode. With no current episode
            // yet, nothing is cleared.
            EpisodesAdapter focusedAdapter = holder.getAdapter();
            ContentAssetUI episode = EpisodesAdapter.episodeAt(focusedAdapter, holder.getLayoutPosition());
            ContentAssetUI currentEpisode = focusedAdapter.currentEpisode;
            // Focus moved away from the episode currently shown
            if (currentEpisode != null && episode != currentEpisode) {
                EpisodesRecyclerView.EpisodeListener listener = focusedAdapter.episodeListener;
                if (listener != null) {
                    EpisodeListener episodeListener = (EpisodeListener) listener;
                    // Clears the selected button of the programme info (a null selection).
                    RailsCallbacks railsCallbacks = episodeListener.fragment.listener;
                    if (railsCallbacks != null) {
                        railsCallbacks.onItemSelected(null);
                    }
                    // Reset here; EpisodesSetItemTask sets it back to true when it applies an
                    // episode.
                    episodeListener.fragment.hasEpisodeRail = false;
                }
            }
            EpisodesAdapter selectingAdapter = holder.getAdapter();
            // Runs on every focus gain, including a refocus of the current episode.
            EpisodesAdapter.selectEpisodeDelayed(selectingAdapter, EpisodesAdapter.episodeAt(selectingAdapter, holder.getLayoutPosition()), true);
        }
        EpisodesRecyclerView.EpisodeListener listener = holder.getAdapter().episodeListener;
        if (listener != null) {
            SeriesInfoFragment fragment = ((EpisodeListener) listener).fragment;
            ZalveLixSingleFragment zalveLixFragment = fragment.episodesFragment;
            if (zalveLixFragment != null) {
                // The programme info shows its content as selected while the episode rail has
                // focus.
                zalveLixFragment.setContentSelected(z);
            }
        }
        holder.getLayoutPosition();
    }
}
