/*
 * Adjusts D-pad focus moves on the recordings category screen between its two selector views and
 * the content frame below. Moving down from a selector into the frame marks the rail fragment's
 * header as selected, or shows the title when there is no rail fragment. It then collapses
 * selectorView or scrolls recordingSelectorView to its first item. Moving up from the frame into a
 * selector clears the header selection, reschedules the current row and shows the title. All other
 * moves keep the focus the framework proposed.
 */
package app.mytv.recordings;

import android.view.View;

import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity;

import app.image.loading.RailViewUtils;
import app.ui.focus.FocusNavigator;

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
        if (direction == View.FOCUS_DOWN) {
            boolean headerIndex = true;
            boolean isFromFilter = RailViewUtils.containsView(activity.binding.selectorView, currentFocused);
            boolean isFromSort = RailViewUtils.containsView(activity.binding.recordingSelectorView, currentFocused);
            boolean isToInfo = RailViewUtils.containsView(activity.binding.frameContainer, nextFocused);
            boolean isFromHeader = isFromFilter || isFromSort;
            if (!isFromHeader || !isToInfo) {
                headerIndex = false;
            }
            if (headerIndex) {
                if (activity.railFragment != null) {
                    activity.railFragment.setHeaderSelected(true);
                } else {
                    activity.showTitle();
                }
                if (isFromFilter) {
                    // Restores the remembered selector item before collapsing, and cancels any
                    // delayed category load the selector listener queued on focus.
                    if (activity.selectorItem != null) {
                        activity.binding.selectorView.setSelect(activity.selectorItem);
                    }
                    if (activity.pendingTask != null && activity.handler != null) {
                        activity.handler.removeCallbacks(activity.pendingTask);
                    }
                    activity.binding.selectorView.collapse();
                } else {
                    activity.binding.recordingSelectorView.scrollToFirst();
                }
            }
        } else if (direction == View.FOCUS_UP) {
            boolean headerIndex = true;
            boolean isFromInfo = RailViewUtils.containsView(activity.binding.frameContainer, currentFocused);
            boolean isToFilter = RailViewUtils.containsView(activity.binding.selectorView, nextFocused);
            boolean isToSort = RailViewUtils.containsView(activity.binding.recordingSelectorView, nextFocused);
            boolean isToHeader = isToFilter || isToSort;
            if (!isFromInfo || !isToHeader)
                headerIndex = false;
            if (headerIndex) {
                if (activity.railFragment != null) {
                    activity.railFragment.setHeaderSelected(false);
                    // Scroll back to the selected row.
                    int selected = activity.railFragment.getSelectedPosition();
                    activity.railFragment.scheduleSelection(selected, selected, true);
                }
                activity.showTitle();
                // Returns selectorView when it is visible, otherwise recordingSelectorView,
                // whichever of the two the proposed target was.
                return activity.binding.selectorView.getVisibility() == View.VISIBLE ?
                        activity.binding.selectorView : activity.binding.recordingSelectorView;
            }
        }

        return nextFocused;
    }

}
