/*
 * Debounces row layout events. Each event cancels any pending refreshRunnable on the fragment's
 * handler and reposts it 10 ms later, so a burst of layouts within 10 ms yields one run.
 */
package app.tlm.menu;

import android.os.Handler;

import app.presenter.row.RailPresenter;

public class RowLaidOutListener extends RailPresenter.RowLaidOutCallback {

    public final PeekFragment fragment;

    public RowLaidOutListener(PeekFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onLaidOut(String title, int railIndex) {
        // Nothing happens while updatesEnabled is false.
        if (this.fragment.updatesEnabled) {
            Handler handler = this.fragment.handler;
            if (handler != null) {
                handler.removeCallbacks(this.fragment.refreshRunnable);
            }
            // The handler is read again before posting, and nothing is posted if it is null.
            handler = this.fragment.handler;
            if (handler != null) {
                handler.postDelayed(this.fragment.refreshRunnable, 10L);
            }
        }
    }
}
