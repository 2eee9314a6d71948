/*
 * Forwards a channel-tune callback from a ChannelTuneView to the recordings category activity,
 * which handles it through tuneToChannel.
 */
package app.mytv.recordings;

import com.calmetra.vodafonetv.general.components.view.channeltune.ChannelTuneView;
import com.calmetra.vodafonetv.view.general.RailBrowseActivity;
import com.calmetra.vodafonetv.view.mytv.MyTvRecordingsCategoryActivity;

public final class CategoryChannelTuneListener implements ChannelTuneView.ChannelListener {
    public final MyTvRecordingsCategoryActivity activity;

    @Override
    public final void onChannelTuned(int i) {
        RailBrowseActivity activity = this.activity;
        // The tuned value is passed on unchanged, and the listener keeps no state of its own.
        activity.tuneToChannel(i);
    }

    public CategoryChannelTuneListener(MyTvRecordingsCategoryActivity activity) {
        this.activity = activity;
    }
}
