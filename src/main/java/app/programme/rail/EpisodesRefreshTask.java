package app.programme.rail;

public final class EpisodesRefreshTask implements Runnable {
    public final EpisodesAdapter adapter;

    public EpisodesRefreshTask(EpisodesAdapter episodesAdapter) {
        this.adapter = episodesAdapter;
    }

    @Override
    public final void run() {
        EpisodesAdapter adapter = this.adapter;
        // Binds the item at selectedIndex again, using its value when this runs rather than
        // when posted.
        adapter.notifyItemChanged(adapter.selectedIndex);
    }
}
