/*
 * Connects the category selector on the recordings screen to the activity. Focusing an item
 * schedules a category load after 350 ms and cancels any load still queued, so fast scrolling
 * loads only where focus stays. Choosing an item shows its category at once, collapses the
 * selector and clears the remembered item.
 */
package app.mytv.recordings;

import androidx.annotation.NonNull;

import com.calmetra.vodafonetv.general.components.view.selector.SelectorView;
import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity;

import app.ui.selector.SelectorViewItem;

public class RecordingsSelectorListener implements SelectorView.SelectorListener {

    public final MyTvRecordingsCategoryActivity activity;

    public RecordingsSelectorListener(MyTvRecordingsCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExpand() {

    }

    @Override
    public void onCollapse() {

    }

    @Override
    public void onItemSelected(@NonNull SelectorViewItem item) {
        activity.loadState = "GENERAL";
        activity.showCategory(activity.findCategory(item));
        activity.binding.selectorView.collapse();
        activity.selectorItem = null;
    }

    @Override
    public void onItemFocused(@NonNull SelectorViewItem item) {
        if (activity.pendingTask != null && activity.handler != null) {
            activity.handler.removeCallbacks(activity.pendingTask);
        }
        // Kept on the activity so the focus finder can cancel it as well.
        activity.pendingTask = new CategoryInitializer(activity, item);

        if (activity.handler != null) {
            activity.handler.postDelayed(activity.pendingTask, 350L);
        }
    }

}
