/*
 * Reports a RecyclerView's content width once: on the next global layout it unregisters itself, so
 * the callback fires a single time, then passes RailViewUtils.getItemsWidth's result to
 * onOffsetChanged.
 */
package app.image.loading;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollAlignmentListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final RecyclerView recyclerView;
    public final RailViewUtils.FocusIndexListener callback;

    public ScrollAlignmentListener(RecyclerView recyclerView, RailViewUtils.FocusIndexListener callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        int contentWidth = RailViewUtils.getItemsWidth(recyclerView);
        callback.onOffsetChanged(contentWidth);
    }

}
