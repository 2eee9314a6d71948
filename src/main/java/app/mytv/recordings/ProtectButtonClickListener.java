package app.mytv.recordings;

import android.view.View;

import com.calmetra.vodafonetv.view.mytv.MyTvSingleRecordingManagementActivity;

import app.browse.listeners.SelectableRailFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Confirms the current selection in the management rail. The protect flag is fixed when the
 * listener is built.
 */
public final class ProtectButtonClickListener implements View.OnClickListener {
    public final boolean protect;
    public final MyTvSingleRecordingManagementActivity activity;

    @Override
    public final void onClick(View view) {
        boolean protect = this.protect;
        MyTvSingleRecordingManagementActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The flag tells whether the whole season is already selected: the button then
        // deselects it, otherwise it selects every episode of the season.
        SelectableRailFragment fragment = activity.getAdapter();
        if (fragment == null) {
            return;
        }
        if (protect) {
            fragment.deselectAllRows();
        } else {
            fragment.selectAllRows();
        }
    }

    public ProtectButtonClickListener(boolean protect, MyTvSingleRecordingManagementActivity activity) {
        this.protect = protect;
        this.activity = activity;
    }
}
