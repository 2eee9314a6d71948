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
        // Selection work runs only on gaining focus. Losing focus only reports the rail focus
        // change below.
        if (z) {
            EpisodesAdapter adapter = holder.this$0;
            int layoutPosition = holder.getLayoutPosition();
            int previousPosition = adapter.selectedPosition;
            if (previousPosition != layoutPosition) {
                adapter.selectedPosition = layoutPosition;
                // Both the new and the previous positions are bound again later. The lambda
                // captures previousPosition now, while EpisodesRefreshTask reads selectedPosition
                // when it runs.
                adapter.recyclerView.post(new EpisodesRefreshTask(adapter));
                adapter.recyclerView.post(() -> adapter.notifyItemChanged(previousPosition));
            }
            EpisodesAdapter focusedAdapter = holder.this$0;
            ContentAssetUI episode = EpisodesAdapter.getEpisode(focusedAdapter, holder.getLayoutPosition());
            // The episodes are compared by reference, not with equals.
            ContentAssetUI currentEpisode = focusedAdapter.focusedEpisode;
            // Focus moved away from the episode currently shown
            if (currentEpisode != null && episode != currentEpisode) {
                EpisodesRecyclerView.EpisodeListener listener = focusedAdapter.listener;
                if (listener != null) {
                    EpisodeListener episodeListener = (EpisodeListener) listener;
                    RailsCallbacks railsCallbacks = episodeListener.fragment.railsCallbacks;
                    if (railsCallbacks != null) {
                        railsCallbacks.clearSelection();
                    }
                    episodeListener.fragment.episodeSelected = false;
                }
            }
            EpisodesAdapter selectingAdapter = holder.this$0;
            // The focused episode is selected through a delayed call, after the previous selection
            // was cleared above.
            EpisodesAdapter.selectEpisodeDelayed(selectingAdapter, EpisodesAdapter.getEpisode(selectingAdapter, holder.getLayoutPosition()), true);
        }
        EpisodesRecyclerView.EpisodeListener listener = holder.this$0.listener;
        if (listener != null) {
            SeriesInfoFragment fragment = ((EpisodeListener) listener).fragment;
            ZalveLixSingleFragment zalveLixFragment = fragment.zalveLixFragment;
            if (zalveLixFragment != null) {
                zalveLixFragment.onEpisodeRailFocusChanged(z);
                if (z) {
                    // Analytics fires only on gaining focus, and only when the programme info
                    // fragment exists.
                    fragment.analytics.trackRailFocus(fragment.getPageName(), "Episode Rail", fragment.getContentId(), fragment.getContentTitle());
                }
            }
        }
        holder.getLayoutPosition();
    }
}
