/*
 * Runnable that switches the recordings screen to a chosen selector item. It marks the load state,
 * shows the category that matches the item, and then records the item as the current selection.
 */
package app.mytv.recordings;

import app.ui.selector.SelectorViewItem;
import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity;

public final class CategoryInitializer implements Runnable {
    public final MyTvRecordingsCategoryActivity activity;
    public final SelectorViewItem selectedItem;

    public CategoryInitializer(MyTvRecordingsCategoryActivity activity, SelectorViewItem selectedItem) {
        this.activity = activity;
        this.selectedItem = selectedItem;
    }

    @Override
    public final void run() {
        MyTvRecordingsCategoryActivity activity = this.activity;
        SelectorViewItem selectedItem = this.selectedItem;
        // Overwrites any pending "RETRY" state, so RetryResultObserver will not finish the
        // activity on the next result it sees.
        activity.loadState = "GENERAL";
        activity.showCategory(activity.findCategory(selectedItem));
        activity.selectorItem = selectedItem;
    }
}
