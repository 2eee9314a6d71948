/*
 * Applies one delivered channel list to the guide screen. It records a TV guide page view,
 * replaces the page cache's program list with the wrapped and sorted channels, and picks the row
 * to select. It then marks data as loaded and moves focus. It shares state with
 * ChannelSelectorListener through needsScroll, reading and then clearing it. It reads
 * selectedEpgId to restore the channel that was selected before.
 */
package app.tvguide.controller;

import android.view.View;

import com.calmetra.tvgrid.ui.TvGuideView;
import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;
import com.calmetra.vodafonetv.viewmodel.tvguide.TVGuideViewModel;

import app.analytics.actions.TrackingHelper;
import analytics.events.AnalyticsP2PPData;
import analytics.events.model.Screen;
import app.catalog.Channel;
import app.image.loading.RailViewUtils;
import app.settings.AppUtils2;
import app.tvguide.data.TvGuidePageCache;

import java.util.List;
import java.util.Objects;

public final class EpgListUpdater implements Runnable {
    private final TVGuideActivity activity;
    private final List channels;

    public EpgListUpdater(TVGuideActivity activity, List list) {
        this.activity = activity;
        this.channels = list;
    }

    @Override
    public final void run() {
        // Dereferencing the list makes a null delivery fail here, before tracking or any screen
        // state changes.
        this.channels.size();

        // The page view names the entry point the guide was opened from as its launch button.
        AnalyticsP2PPData.AnalyticsP2PPDataBuilder builder = new AnalyticsP2PPData.AnalyticsP2PPDataBuilder(Screen.ATV_TVGUIDE);
        builder.launchButton = this.activity.entryPoint;
        builder.channelList = this.channels;
        TrackingHelper.trackPageView(builder.build(), true);

        TvGuidePageCache pageCache = this.activity.pageCache;
        List<app.catalog.list.Channel> guideChannels = app.catalog.list.Channel.wrapAll(this.channels);
        Objects.requireNonNull(pageCache);
        AppUtils2.sortList(guideChannels);
        // Clearing and refilling keeps the same list object in the page cache while its contents
        // become the sorted channels.
        pageCache.programs.clear();
        pageCache.programs.addAll(guideChannels);

        TvGuideView tvGuideView = this.activity.binding.tvGuideView;
        // position of the previously selected channel, if any
        int position = 0;
        // After a category change, the selection is reset to row 0 and no previous channel is
        // looked up.
        if (!this.activity.needsScroll) {
            TVGuideViewModel viewModel = this.activity.viewModel;
            int selectedEpgId = this.activity.selectedEpgId;
            Objects.requireNonNull(viewModel);
            // Position stays 0 for an empty list, for no prior selection (-1), or when no epgId
            // matches. Otherwise it is the first match's index in the received order, not in the
            // sorted cache list. Example: epgIds [10, 42, 7] with selectedEpgId 42 gives position
            // 1.
            if (!AppUtils2.isEmpty(this.channels) && selectedEpgId != -1) {
                int index = 0;
                for (Channel channel : (List<Channel>) this.channels) {
                    if (channel.epgId == selectedEpgId) {
                        position = index;
                        break;
                    }
                    index++;
                }
            }
        }
        // The scroll flag is true only right after a category change. Clearing it afterwards makes
        // later updates restore the selection again.
        tvGuideView.selectChannel(position, this.activity.needsScroll);
        this.activity.needsScroll = false;
        this.activity.dataLoaded = true;

        // Focus is left alone while the day selector holds it.
        if (!this.activity.binding.daySelector.hasFocus()) {
            // With no channels, the grid has nothing to focus, so focus goes to the day selector
            // if visible, otherwise to the channel selector.
            if (AppUtils2.isEmpty(this.channels)) {
                if (this.activity.binding.daySelector.getVisibility() == View.VISIBLE) {
                    RailViewUtils.requestFocusSafely(this.activity.binding.daySelector);
                } else {
                    RailViewUtils.requestFocusSafely(this.activity.binding.channelSelector);
                }
            } else {
                RailViewUtils.requestFocusSafely(this.activity.binding.tvGuideView);
            }
        }
    }
}
