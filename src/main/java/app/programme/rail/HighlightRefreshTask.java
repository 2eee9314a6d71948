package app.programme.rail;

public final class HighlightRefreshTask implements Runnable {
    public final SeasonsAdapter adapter;

    public HighlightRefreshTask(SeasonsAdapter seasonsAdapter) {
        this.adapter = seasonsAdapter;
    }

    @Override
    public final void run() {
        SeasonsAdapter adapter = this.adapter;
        // The payload allows a partial bind for the highlight change. selection is read
        // when this runs.
        adapter.notifyItemChanged(adapter.selection, "HIGHLIGHTED_PAYLOAD");
    }
}
