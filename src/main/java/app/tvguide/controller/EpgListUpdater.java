package app.tvguide.controller;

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

/**
 * Applies a new channel list in order: analytics, page cache, channel selection, then focus.
 */
public final class EpgListUpdater implements Runnable {
    private final TVGuideActivity activity;
    private final List channels;

    public EpgListUpdater(TVGuideActivity activity, List list) {
        this.activity = activity;
        this.channels = list;
    }

    @Override
    public final void run() {
        // Throws NullPointerException for a null list before any state changes.
        this.channels.size();

        AnalyticsP2PPData.Builder builder = new AnalyticsP2PPData.Builder(Screen.ATV_TVGUIDE);
        builder.source = this.activity.analyticsSource;
        builder.channels = this.channels;
        TrackingHelper.trackEvent(builder.build(), true);

        TvGuidePageCache pageCache = this.activity.pageCache;
        List<app.catalog.list.Channel> guideChannels = app.catalog.list.Channel.wrapAll(this.channels);
        // Fails before the cached channels are cleared, so a missing cache leaves nothing
        // half-replaced.
        Objects.requireNonNull(pageCache);
        AppUtils2.sortList(guideChannels);
        // The cache is replaced wholesale, not merged, with the sorted channels.
        pageCache.channels.clear();
        pageCache.channels.addAll(guideChannels);

        TvGuideView tvGuideView = this.activity.binding.tvGuideView;
        // position of the previously selected channel, if any
        int position = 0;
        if (!this.activity.needsScroll) {
            TVGuideViewModel viewModel = this.activity.viewModel;
            int selectedEpgId = this.activity.selectedEpgId;
            Objects.requireNonNull(viewModel);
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
        tvGuideView.selectChannel(position, this.activity.needsScroll);
        // needsScroll applies to this one update only.
        this.activity.needsScroll = false;
        this.activity.dataLoaded = true;

        // Focus is left alone while the day selector holds it.
        if (!this.activity.binding.daySelector.hasFocus()) {
            // With no channels the grid has nothing to focus, so a visible selector takes focus
            // instead.
            if (AppUtils2.isEmpty(this.channels)) {
                if (this.activity.binding.daySelector.getVisibility() == 0) {
                    RailViewUtils.requestFocus(this.activity.binding.daySelector);
                } else {
                    RailViewUtils.requestFocus(this.activity.binding.channelSelector);
                }
            } else {
                RailViewUtils.requestFocus(this.activity.binding.tvGuideView);
            }
        }
    }
}
