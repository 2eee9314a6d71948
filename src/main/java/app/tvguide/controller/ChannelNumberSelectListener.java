/*
 * Maps a channel number typed on the channel tune view to a position in the view model's channel
 * list and posts that position as the selected channel index; nothing is posted when the list is
 * null or empty.
 */
package app.tvguide.controller;

import com.calmetra.vodafonetv.general.components.view.channeltune.ChannelTuneView;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;
import com.calmetra.vodafonetv.viewmodel.tvguide.TVGuideViewModel;

import app.catalog.Channel;
import app.settings.AppUtils2;

import java.util.List;

public final class ChannelNumberSelectListener implements ChannelTuneView.ChannelListener {
    public final TVGuideActivity activity;

    public ChannelNumberSelectListener(TVGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChannelTuned(int channelNo) {
        final TVGuideActivity activity = this.activity;
        final TVGuideViewModel vm = activity.viewModel;
        final List<Channel> collection = vm.channelsLiveData.getValue();
        Integer index = null;
        Integer value = null;
        if (collection != null && !collection.isEmpty()) {
            // pick the exact match, else the closest lower channel, else the first or last one
            for (int i = 0; i < collection.size(); i++) {
                // The scan expects numbers in ascending order. With numbers 1, 5, 9: typing 7
                // stops at 9 and picks index 1, typing 0 picks index 0 since no lower number was
                // passed, and typing 12 reaches the last entry and picks index 2.
                int difference = collection.get(i).number - channelNo;
                if (difference == 0) {
                    index = i;
                    break;
                } else if (difference > 0) {
                    index = value == null ? i : i - 1;
                    break;
                } else if (i == AppUtils2.lastIndex(collection)) {
                    index = i;
                    break;
                } else {
                    // value is only tested for null, marking that a lower number has already been
                    // passed.
                    value = difference;
                }
            }
        }
        if (index != null) {
            vm.channelIndexLiveData.postValue(index);
        }
    }
}
