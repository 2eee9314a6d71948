/*
 * Any click on the view this listener is attached to finishes the single recording management
 * activity, with no confirmation and no state saved here.
 */
package app.mytv.recordings;

import android.view.View;

import com.calmetra.vodafonetv.view.mytv.MyTvSingleRecordingManagementActivity;

import kotlin.jvm.internal.Intrinsics;

// Closes the management screen.
public final class CloseClickListener implements View.OnClickListener
{
    public final MyTvSingleRecordingManagementActivity activity;

    @Override
    public final void onClick(final View view)
    {
        final MyTvSingleRecordingManagementActivity activity = this.activity;
        // A null activity throws NullPointerException here instead of failing in finish.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    public CloseClickListener(final MyTvSingleRecordingManagementActivity activity)
    {
        this.activity = activity;
    }
}
