/*
 * Holds a fragment, a rail row and a position so that the selection of that row at that position
 * can wait until the Runnable is run.
 */
package app.mytv.recordings;

import app.presenter.row.RailPresenter;

// Selects the given row at the given position.
public final class DelayedRowRunnable implements Runnable
{
    public final MyTvHomeFragment fragment;
    public final RailPresenter.RailViewHolder row;
    public final int position;

    @Override
    public final void run()
    {
        // Both boolean flags are true on every run, and the row and position are the ones captured
        // at construction.
        this.fragment.selectRowViewHolder(this.row, true, true, this.position);
    }

    public DelayedRowRunnable(final MyTvHomeFragment fragment, final RailPresenter.RailViewHolder row, final int position)
    {
        this.fragment = fragment;
        this.row = row;
        this.position = position;
    }
}
