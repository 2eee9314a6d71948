/*
 * Each channel number reported by the channel tune view goes to the recording management activity,
 * which tunes through the tuneToChannel it inherits as a RailBrowseActivity.
 */
package app.mytv.recordings;

import com.calmetra.vodafonetv.general.components.view.channeltune.ChannelTuneView;
import com.calmetra.vodafonetv.view.general.RailBrowseActivity;
import com.calmetra.vodafonetv.view.mytv.MyTvSingleRecordingManagementActivity;

import kotlin.jvm.internal.Intrinsics;

// Tunes to the channel entered in the channel tune view.
public final class ChannelTuneListener implements ChannelTuneView.ChannelListener
{
    public final MyTvSingleRecordingManagementActivity activity;

    @Override
    public final void onChannelTuned(final int n)
    {
        final RailBrowseActivity activity = this.activity;
        // A listener built with a null activity throws NullPointerException here, before any
        // tuning.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The number is passed on unchanged, with no range check at this point.
        activity.tuneToChannel(n);
    }

    public ChannelTuneListener(final MyTvSingleRecordingManagementActivity activity)
    {
        this.activity = activity;
    }
}
