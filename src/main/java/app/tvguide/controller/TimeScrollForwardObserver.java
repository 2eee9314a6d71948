/*
 * Handles forward time-scroll requests for the guide grid, each a Long number of seconds, and
 * ignores them until the grid is ready. A value of 0 with a valid selection on a block that has
 * programs moves the selection straight to the next program. It then scrolls only as far as needed
 * to show that program. Any other value, or 0 without such a selection, scrolls forward by that
 * many seconds, with 0 taken as one hour.
 */
package app.tvguide.controller;

import app.settings.AppUtils2;
import android.graphics.RectF;

import androidx.lifecycle.Observer;

import com.calmetra.tvgrid.ui.TvGuideView;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;

import app.tvguide.indexpath.IndexPath;
import app.tvguide.view.draw.ProgramDraw;

public final class TimeScrollForwardObserver implements Observer {
    private final TVGuideActivity activity;

    public TimeScrollForwardObserver(TVGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        TvGuideView tvGuideView = this.activity.binding.tvGuideView;
        // Unboxing throws NullPointerException if the LiveData delivers null.
        long seconds = (Long) obj;
        if (tvGuideView.ready) {
            IndexPath selectedIndexPath = tvGuideView.getSelectedIndexPath();
            // 0 means: move the selection to the next program
            if (seconds == 0L
                    && IndexPath.isValid(selectedIndexPath)
                    && !AppUtils2.isEmpty(tvGuideView.dataSource.getPrograms(selectedIndexPath.channelIndex, selectedIndexPath.blockIndex))) {
                boolean scrolled = false;
                ProgramDraw current = tvGuideView.programRenderer.getProgramDraw(selectedIndexPath);
                if (current != null) {
                    // Unlike the backward observer, there is no aligning step first. When there is
                    // no next program, nothing moves and only a redraw is posted.
                    ProgramDraw next = tvGuideView.nextProgram(current);
                    if (next != null) {
                        tvGuideView.setSelectedIndexPath(next.indexPath);
                        float viewportWidth = tvGuideView.programRenderer.bounds.width();
                        RectF padding = tvGuideView.layoutState.guideRect;
                        float left = padding.left;
                        float right = padding.right;
                        // The program fits when its width is at most the renderer width minus both
                        // paddings. Example: width 1000, left 200 and right 50 leave 750, so a
                        // 900-wide program is aligned by its start at next.left - 200.
                        if (next.width > viewportWidth - left - right) {
                            // program wider than the visible area: align its start
                            float x = next.left - left;
                            if (!tvGuideView.isScrolledTo(x)) {
                                tvGuideView.scrollHorizontally(x);
                                scrolled = true;
                            }
                        } else {
                            // align the program's end with the end of the visible area
                            float x = next.right + right;
                            if (!tvGuideView.isScrolledTo(x)) {
                                // Subtracting the renderer width from the right edge plus padding
                                // puts that edge at the viewport's end. Example: right 3000,
                                // padding 50 and width 1000 give an offset of 2050.
                                tvGuideView.scrollHorizontally(x - tvGuideView.programRenderer.bounds.width());
                                scrolled = true;
                            }
                        }
                        // Called with 1 whenever a next program exists, even if no scroll was
                        // needed.
                        tvGuideView.trackScroll(1);
                    }
                }
                // When no scroll was started, a redraw is posted so the new selection still shows.
                if (!scrolled) {
                    tvGuideView.postRedraw();
                }
            } else {
                // defaults to one hour
                tvGuideView.scrollForward(seconds == 0L ? 3600L : seconds);
            }
        }
    }
}
