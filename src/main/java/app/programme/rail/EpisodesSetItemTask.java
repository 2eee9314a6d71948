/*
 * Deferred application of a chosen episode. It stores the episode as the adapter's currentEpisode,
 * then passes it through the adapter's episode listener to the series fragment and its rails
 * callbacks. When bound, the episodes fragment's programme view also gets it, with the animate
 * flag. Finally the task sets hasEpisodeRail. EpisodeFocusListener compares later focus against
 * the stored episode.
 */
package app.programme.rail;

import com.calmetra.vodafonetv.general.components.view.zalvelix.EpisodesRecyclerView;

import app.catalog.list.ContentAssetUI;
import app.zalvelix.buttons.EpisodeListener;
import app.zalvelix.buttons.ZalveLixSingleFragment;
import app.zalvelix.buttons.SeriesInfoFragment;

public final class EpisodesSetItemTask implements Runnable {
    public final EpisodesAdapter adapter;
    public final ContentAssetUI episode;
    public final boolean animate;

    public EpisodesSetItemTask(EpisodesAdapter episodesAdapter, ContentAssetUI contentAssetUI, boolean z) {
        this.adapter = episodesAdapter;
        this.episode = contentAssetUI;
        this.animate = z;
    }

    @Override
    public final void run() {
        EpisodesAdapter adapter = this.adapter;
        ContentAssetUI episode = this.episode;
        boolean animate = this.animate;
        // Stored even when no listener is present, so focus comparisons still see the new episode.
        adapter.currentEpisode = episode;
        EpisodesRecyclerView.EpisodeListener listener = adapter.episodeListener;
        if (listener != null) {
            EpisodeListener episodeListener = (EpisodeListener) listener;
            SeriesInfoFragment fragment = episodeListener.fragment;
            // The programme info follows the selected episode.
            fragment.setZalveLix(episode);
            if (fragment.listener != null) {
                fragment.listener.onAssetSelected(episode);
            }
            ZalveLixSingleFragment zalveLixFragment = fragment.episodesFragment;
            // Skipped while the episodes fragment has no binding; the other updates still happen.
            if (zalveLixFragment != null && zalveLixFragment.binding != null) {
                zalveLixFragment.bindProgramme(episode, animate);
            }
            fragment.hasEpisodeRail = true;
        }
    }
}
