/*
 * Handles backward time-scroll requests for the guide grid, each a Long number of seconds, and
 * does nothing until the grid reports ready. A value of 0 with a valid selection on a block that
 * has programs steps through programs. The first request aligns the selected program's start, and
 * if it is already aligned, the next moves the selection to the previous program. Any other value,
 * or 0 without such a selection, scrolls back by that many seconds, with 0 taken as one hour.
 */
package app.tvguide.controller;

import app.settings.AppUtils2;
import androidx.lifecycle.Observer;

import com.calmetra.tvgrid.ui.TvGuideView;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;

import app.tvguide.indexpath.IndexPath;
import app.tvguide.view.draw.ProgramDraw;

public final class TimeScrollBackwardObserver implements Observer {
    private final TVGuideActivity activity;

    public TimeScrollBackwardObserver(TVGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TvGuideView tvGuideView = this.activity.binding.tvGuideView;
        // Unboxing throws NullPointerException if the LiveData delivers null.
        long seconds = (Long) obj;
        if (tvGuideView.ready) {
            IndexPath selectedIndexPath = tvGuideView.getSelectedIndexPath();
            // 0 means: move to the start of the current program, or to the previous one
            if (seconds == 0L
                    && IndexPath.isValid(selectedIndexPath)
                    && !AppUtils2.isEmpty(tvGuideView.dataSource.getPrograms(selectedIndexPath.channelIndex, selectedIndexPath.blockIndex))) {
                boolean scrolled = false;
                ProgramDraw current = tvGuideView.programRenderer.getProgramDraw(selectedIndexPath);
                if (current != null) {
                    // The program's start, offset by the guide area's left padding, is the scroll
                    // position that puts that start at the visible left edge.
                    float x = current.left - tvGuideView.layoutState.guideRect.left;
                    // The first request only aligns the current program's start. A second request,
                    // once aligned, moves to the previous program.
                    if (!tvGuideView.isScrolledTo(x)) {
                        tvGuideView.scrollHorizontally(x);
                        scrolled = true;
                    } else {
                        ProgramDraw previous = tvGuideView.previousProgram(current);
                        if (previous != null) {
                            // The selection moves to the previous program even when that program
                            // is already in view and no scroll follows.
                            tvGuideView.setSelectedIndexPath(previous.indexPath);
                            float previousX = previous.left - tvGuideView.layoutState.guideRect.left;
                            if (!tvGuideView.isScrolledTo(previousX)) {
                                tvGuideView.scrollHorizontally(previousX);
                                scrolled = true;
                            }
                            // Called with -1 only when a previous program existed, whether or not
                            // a scroll was started.
                            tvGuideView.trackScroll(-1);
                        }
                    }
                }
                // When no scroll was started, a redraw is posted so a changed or unchanged
                // selection still repaints.
                if (!scrolled) {
                    tvGuideView.postRedraw();
                }
            } else {
                // defaults to one hour
                tvGuideView.scrollBackward(seconds == 0L ? 3600L : seconds);
            }
        }
    }
}
