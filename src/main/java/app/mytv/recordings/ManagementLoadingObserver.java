/*
 * Reacts to each loading signal from the recording management screen. When a refresh is pending,
 * it clears the flag and makes the frame container visible on the UI. Otherwise it asks the
 * activity's fragment to schedule a selection at its current position. The emitted Integer is cast
 * but its value is not used.
 */
package app.mytv.recordings;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.mytv.MyTvSingleRecordingManagementActivity;

import app.ui.binding.SeasonBinding;
import app.browse.listeners.NotificationRailFragment;
import app.image.loading.RailViewUtils;

import kotlin.jvm.internal.Intrinsics;

// Shows the container on the first load, afterwards scrolls to the selected row.
public final class ManagementLoadingObserver implements Observer
{
    public final MyTvSingleRecordingManagementActivity activity;

    @Override
    public final void onChanged(final Object obj)
    {
        final MyTvSingleRecordingManagementActivity activity = this.activity;
        final Integer n = (Integer) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activity.getRefreshPending())
        {
            // The flag is cleared first, so only the first signal after it was set shows the
            // container, and later signals take the reselect branch.
            activity.setRefreshPending(false);
            final SeasonBinding mActivityBinding = activity.getMActivityBinding();
            RailViewUtils.setVisibilityOnUi(android.view.View.VISIBLE, mActivityBinding.frameContainer);
        }
        else
        {
            final NotificationRailFragment adapter = activity.getAdapter();
            if (adapter == null)
            {
                // Without a fragment there is no selection to restore, so the signal is dropped.
                return;
            }
            // Scrolls back to the selected row.
            final int selected = adapter.getSelectedPosition();
            // The same position is passed as both arguments, e.g. a selected position of 4
            // schedules 4 and 4.
            adapter.scheduleSelection(selected, selected, true);
        }
    }

    public ManagementLoadingObserver(final MyTvSingleRecordingManagementActivity activity)
    {
        this.activity = activity;
    }
}
