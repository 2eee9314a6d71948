package app.mytv.recordings;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.mytv.MyTvSingleRecordingManagementActivity;

import app.catalog2.model.RecordingAction;
import app.catalog.list.item.TvCategory;
import app.settings.AppUtils2;
import app.ui.binding.SeasonBinding;
import app.image.loading.RailViewUtils;
import app.browse.listeners.SelectableRailFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Shows a flat list of recordings for protection, with no season selection.
 */
public final class ManagedSeriesObserver implements Observer {
    public final MyTvSingleRecordingManagementActivity activity;

    @Override
    public final void onChanged(Object obj) {
        MyTvSingleRecordingManagementActivity activity = this.activity;
        List list = (List) obj;
        int state = MyTvSingleRecordingManagementActivity.MANAGEMENT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null or empty list closes the screen.
        if (AppUtils2.isNullOrEmpty(list)) {
            activity.finish();
        } else {
            SeasonBinding binding = activity.mActivityBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mActivityBinding");
                throw null;
            }
            // 4 is View.INVISIBLE, so the selector keeps its space. 8 below is View.GONE, so the
            // actions container collapses.
            binding.seasonSelector.setVisibility(4);
            SeasonBinding seasonBinding = activity.mActivityBinding;
            if (seasonBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mActivityBinding");
                throw null;
            }
            seasonBinding.actionsContainer.setVisibility(8);
            RecordingAction action = RecordingAction.Protect;
            // Past the empty check the list is non-null, and this asserts it.
            Intrinsics.checkNotNull(list);
            SeasonBinding titleBinding = activity.mActivityBinding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mActivityBinding");
                throw null;
            }
            // The description is built for the Protect action from the posted list. The 8
            // (View.GONE) is passed as the visibility used when the text is hidden.
            RailViewUtils.setTextOrHide(titleBinding.descriptionText, activity.buildActionTitle(action, list), 8);
            SelectableRailFragment fragment = activity.mManagementFragment;
            if (fragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mManagementFragment");
                throw null;
            }
            // Rows are reset before the recordings are shown, so each post replaces the previous
            // content.
            fragment.resetRows();
            ManagementRailFragment managementFragment = activity.mManagementFragment;
            if (managementFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mManagementFragment");
                throw null;
            }
            TvCategory category = activity.mCategoryUI;
            if (category == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCategoryUI");
                throw null;
            }
            // Needs mCategoryUI to be initialised, otherwise the access above throws.
            managementFragment.showRecordings(category, list);
        }
    }

    public ManagedSeriesObserver(MyTvSingleRecordingManagementActivity activity) {
        this.activity = activity;
    }
}
