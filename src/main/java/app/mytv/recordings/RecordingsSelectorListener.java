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
        activity.selectionMode = "GENERAL";
        activity.showCategory(activity.findCategory(item));
        activity.views.filterSelector.collapse();
        activity.pendingItem = null;
    }

    @Override
    public void onItemFocused(@NonNull SelectorViewItem item) {
        if (activity.pendingSelectTask != null) {
            activity.removeCallbacks(activity.pendingSelectTask);
        }
        activity.pendingSelectTask = new CategoryInitializer(activity, item);

        if (activity.handler != null) {
            activity.handler.postDelayed(activity.pendingSelectTask, 350L);
        }
    }

}
