/*
 * Updates the single-recording management screen when a list of recordings is posted. A null or
 * empty list closes the activity. Otherwise the season selector is hidden, the actions container
 * is collapsed, and the description is set from the Protect subtitle. The same list is then handed
 * to the rail fragment for the activity's category.
 */
package app.mytv.recordings;

import android.view.View;

import androidx.lifecycle.Observer;

import app.catalog.list.ContentAssetUI;
import app.catalog.list.RecordingUI;

import com.calmetra.vodafonetv.view.mytv.MyTvSingleRecordingManagementActivity;

import app.catalog2.model.RecordingAction;
import app.catalog.list.item.TvCategory;
import app.settings.AppUtils2;
import app.ui.binding.SeasonBinding;
import app.image.loading.RailViewUtils;
import app.browse.listeners.SelectableRailFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ManagedSeriesObserver implements Observer {
    public final MyTvSingleRecordingManagementActivity activity;

    @Override
    public final void onChanged(Object obj) {
        MyTvSingleRecordingManagementActivity activity = this.activity;
        List list = (List) obj;
        // There is nothing left to manage, so the screen is finished and no view is touched.
        if (AppUtils2.isNullOrEmpty(list)) {
            activity.finish();
            return;
        }
        SeasonBinding binding = activity.getMActivityBinding();
        // INVISIBLE keeps the selector's space, GONE collapses the actions container.
        binding.seasonSelector.setVisibility(View.INVISIBLE);
        // actionsContainer may be null in this binding, so it is only hidden when present.
        if (binding.actionsContainer != null) {
            binding.actionsContainer.setVisibility(View.GONE);
        }
        // The description is built for the Protect action from the posted list.
        RailViewUtils.setTextOrHide(binding.descriptionText,
                activity.getSubtitle(RecordingAction.Protect, (List<RecordingUI>) list), View.GONE);
        // The recordings replace the rail's previous content.
        MyTvRecordingsFragment fragment = activity.getAdapter();
        // Without a fragment the views still change, but the rail keeps its old content.
        if (fragment != null) {
            fragment.updateRecordingRow(activity.getMCategoryUI(), (List<ContentAssetUI>) list);
        }
    }

    public ManagedSeriesObserver(MyTvSingleRecordingManagementActivity activity) {
        this.activity = activity;
    }
}
