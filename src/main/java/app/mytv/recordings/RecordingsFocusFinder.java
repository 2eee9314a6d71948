package app.mytv.recordings;

import android.view.View;

import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity;

import app.image.loading.RailViewUtils;
import app.ui.focus.FocusNavigator;

/**
 * Adjusts focus moves between the header selectors (filter and sort) and the rail.
 */
public class RecordingsFocusFinder implements FocusNavigator {
    public final MyTvRecordingsCategoryActivity activity;

    public RecordingsFocusFinder(MyTvRecordingsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusStateChanged(View view, boolean hasFocus) {

    }

    @Override
    public View findNextFocus(View currentFocused, View nextFocused, int direction) {
        RailViewUtils.getDirectionName(direction);
        // Moving down from either selector into the rail marks the header as selected, or shows
        // the title when there is no rowFragment. Leaving the filter restores pendingItem, cancels
        // the debounced selection and collapses the selector. Leaving the sort scrolls it
        // backward. Focus still goes to nextFocused.
        if (direction == View.FOCUS_DOWN) {
            boolean headerIndex = true;
            boolean isFromFilter = RailViewUtils.containsView(activity.views.filterSelector, currentFocused);
            boolean isFromSort = RailViewUtils.containsView(activity.views.sortSelector, currentFocused);
            boolean isToInfo = RailViewUtils.containsView(activity.views.railView, nextFocused);
            boolean isFromHeader = isFromFilter || isFromSort;
            if (!isFromHeader || !isToInfo) {
                headerIndex = false;
            }
            if (headerIndex) {
                if (activity.rowFragment != null) {
                    activity.rowFragment.setHeaderSelected(true);
                } else {
                    activity.showTitle();
                }
                if (isFromFilter) {
                    if (activity.pendingItem != null) {
                        activity.views.filterSelector.setSelect(activity.pendingItem);
                    }
                    if (activity.pendingSelectTask != null && activity.handler != null) {
                        activity.handler.removeCallbacks(activity.pendingSelectTask);
                    }
                    activity.views.filterSelector.collapse();
                } else {
                    activity.views.sortSelector.scrollBackward();
                }
            }
        } else if (direction == View.FOCUS_UP) {
            boolean headerIndex = true;
            boolean isFromInfo = RailViewUtils.containsView(activity.views.railView, currentFocused);
            boolean isToFilter = RailViewUtils.containsView(activity.views.filterSelector, nextFocused);
            boolean isToSort = RailViewUtils.containsView(activity.views.sortSelector, nextFocused);
            boolean isToHeader = isToFilter || isToSort;
            if (!isFromInfo || !isToHeader)
                headerIndex = false;
            if (headerIndex) {
                if (activity.recordingsRail != null) {
                    activity.recordingsRail.setHeaderSelected(false);
                    activity.recordingsRail.scrollToSelectedRow();
                }
                activity.showTitle();
                return activity.views.filterSelector.getVisibility() == View.VISIBLE ?
                        activity.views.filterSelector : activity.views.sortSelector;
            }
        }

        // Every other move keeps the default target.
        return nextFocused;
    }

}
