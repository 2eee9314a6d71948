/*
 * Holds the series info fragment for episode events from the episode list; it declares no methods
 * of its own.
 */
package app.zalvelix.buttons;

import com.calmetra.vodafonetv.general.components.view.zalvelix.EpisodesRecyclerView;

public class EpisodeListener implements EpisodesRecyclerView.EpisodeListener {

    public final SeriesInfoFragment fragment;

    public EpisodeListener(SeriesInfoFragment seriesInfoFragment) {
        this.fragment = seriesInfoFragment;
    }
}
