/*
 * Moves the TV guide's selection to a channel row whose index arrives through the observer,
 * picking the program in that row closest to the last selection, and scrolls vertically only when
 * the row falls outside the visible area. Nothing happens until the guide view has a channel list.
 * Which edge of the row is checked depends on whether the new row lies above or below the old one.
 */
package app.tvguide.controller;

import android.graphics.RectF;

import androidx.lifecycle.Observer;

import com.calmetra.tvgrid.ui.TvGuideView;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;

import app.image.loading.RailViewUtils;
import app.tvguide.indexpath.IndexPath;
import app.tvguide.style.TvGuideLayoutParams;
import app.tvguide.view.draw.ChannelDraw;
import app.tvguide.view.draw.ProgramDraw;

public final class ScrollToSelectionObserver implements Observer {
    public final TVGuideActivity activity;

    public ScrollToSelectionObserver(TVGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object channelIndex) {
        final TVGuideActivity activity = this.activity;
        final Integer index = (Integer) channelIndex;
        RailViewUtils.getViewResourceName(activity.binding.tvGuideView);
        final TvGuideView tvGuideView = activity.binding.tvGuideView;
        final int i = index;
        if (tvGuideView.channelList != null) {
            final IndexPath oldIndexPath = tvGuideView.getSelectedIndexPath();
            boolean movingUp = oldIndexPath.channelIndex > i;
            // The new path keeps the old block index and uses -1 for the program part, which stays
            // when no program is found for the row.
            IndexPath newIndexPath = new IndexPath(oldIndexPath.blockIndex, i, -1);

            final ProgramDraw closest = tvGuideView.findProgramForRow(tvGuideView.getLastSelectedIndexPath(), newIndexPath);
            tvGuideView.setSelectedIndexPath(closest != null ? closest.indexPath : newIndexPath);

            final ChannelDraw channelDraw = tvGuideView.channelList.getChannelDraw(tvGuideView.selectedIndexPath.channelIndex);
            float top = 0.0f;
            float bottom;
            // Without a drawn channel row, top stays 0 and bottom is one line height plus spacing.
            if (channelDraw != null) {
                // scroll to row's vertical offset (+ margins)
                RectF margins = tvGuideView.layoutState.guideRect;
                top += channelDraw.top + margins.top;
                bottom = channelDraw.bottom + margins.bottom;
            } else {
                TvGuideLayoutParams layoutParams = (TvGuideLayoutParams) tvGuideView.layoutParams;
                bottom = layoutParams.lineHeight + layoutParams.lineSpacing;
            }

            if (movingUp) {
                if (!tvGuideView.isVisibleVertically(top)) {
                    // scroll to row's vertical offset (+ margins)
                    tvGuideView.smoothScrollTo(-tvGuideView.scroller.getFinalX(), top);
                }
            } else {
                // Scrolling down, the row's bottom is also compared with the visible lower edge,
                // the negated scroll target Y plus the renderer height minus the bottom margin;
                // the new offset puts the row's bottom at the renderer's lower edge, clamped to 0:
                // bottom 900 with height 600 gives 300, bottom 400 gives 0.
                if (!tvGuideView.isVisibleVertically(bottom) || bottom > -tvGuideView.scroller.getFinalY() + tvGuideView.programRenderer.bounds.height() - tvGuideView.layoutState.guideRect.bottom) {
                    tvGuideView.smoothScrollTo(-tvGuideView.scroller.getFinalX(), Math.max(0.0f, bottom - tvGuideView.programRenderer.bounds.height()));
                }
            }
            tvGuideView.trackScroll(0);
            tvGuideView.postRedraw();
        }
    }
}
