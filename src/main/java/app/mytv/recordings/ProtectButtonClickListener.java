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
        int state = MyTvSingleRecordingManagementActivity.MANAGEMENT_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // True confirms protection. False runs the generic selection confirm used by the other
        // actions.
        if (protect) {
            SelectableRailFragment fragment = activity.mManagementFragment;
            // Throws if the management fragment has not been initialised yet.
            if (fragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mManagementFragment");
                throw null;
            }
            fragment.confirmProtect();
        } else {
            SelectableRailFragment fragment = activity.mManagementFragment;
            if (fragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mManagementFragment");
                throw null;
            }
            fragment.confirmSelection();
        }
    }

    public ProtectButtonClickListener(boolean protect, MyTvSingleRecordingManagementActivity activity) {
        this.protect = protect;
        this.activity = activity;
    }
}
