package app.programme.rail;

import com.calmetra.vodafonetv.general.components.view.zalvelix.SeasonSelectorView;

import app.catalog.Season;

public final class SeasonSelectorNotifyTask implements Runnable {
    public final SeasonSelectorView view;
    public final Season season;

    public SeasonSelectorNotifyTask(SeasonSelectorView seasonSelectorView, Season season) {
        this.view = seasonSelectorView;
        this.season = season;
    }

    @Override
    public final void run() {
        // seasonSelectedListener is read when this runs, so the listener current at that time is used.
        // With none, the season is dropped.
        SeasonSelectorView view = this.view;
        Season season = this.season;
        SeasonSelectorView.SeasonSelectedListener listener = view.seasonSelectedListener;
        if (listener != null) {
            listener.onSeasonSelected(season);
        }
    }
}
