/*
 * Turns the activity's pending time shift into a forward or backward time request on its view
 * model, then redraws the grid.
 */
package app.tvguide.view;

import com.calmetra.tvgrid.ui.TvGuideView;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;

import app.tvguide.controller.ActivityHolder;
import app.tvguide.view.renderer.BaseRenderer;

/**
 * Applies a pending time shift of the activity and redraws the tvgrid
 */
public final class TvGuideRefresher implements BaseRenderer.Listener {
    public final TvGuideView tvGuideView;

    public TvGuideRefresher(TvGuideView tvGuideView) {
        this.tvGuideView = tvGuideView;
    }

    public final void refresh() {
        TVGuideActivity activity = ((ActivityHolder) tvGuideView.tvGuideListener).activity;

        // A positive shift goes forward; a negative one is negated so the backward request gets a
        // positive amount, e.g. -3600 requests backward 3600; zero requests nothing.
        long timeShift = activity.pendingTimeShift;
        boolean refreshed = false;
        if (timeShift != 0) {
            if (timeShift > 0) {
                activity.viewModel.requestForwardTime(timeShift);
            } else {
                activity.viewModel.requestBackwardTime(-timeShift);
            }
            refreshed = true;
        }
        if (refreshed) {
            // Only after a shift is the queued update runnable dropped before scrolling to the
            // current time.
            tvGuideView.removeCallbacks(tvGuideView.updateRunnable);
            tvGuideView.scrollToCurrentTime();
        }
        tvGuideView.postRedraw();
    }
}
