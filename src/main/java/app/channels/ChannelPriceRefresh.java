/*
 * Rechecks the subscription state of the given channels and rewrites the stored top-channel list
 * to those still subscribed. execute clears every channel's isSubscribed flag, registers on the
 * event bus and enqueues a purchase check, keeping its tag in subscriptionID. The matching
 * VodChannelsRequest event stores the returned channels, filters the top list and publishes the
 * returned channels. An empty input, onFinish or a failed response each publish an empty refresh
 * instead.
 */
package app.channels;

import app.access.control.ApiClient;
import app.access.control.EventDispatcher;
import app.access.control.SeriesRecordingsTracker;
import app.catalog.Channel;
import app.catalog.CacheSection;
import app.catalog.request.PurchaseCheckRequest;
import app.content.merge.AssetMerger;
import app.content.merge.ApiRequest;
import app.events.AppEvents;
import app.remote.response.guide.ChannelFilterResponse;
import e.h.d.l.f.u.vod.VodChannelsRequest;
import app.settings.SessionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelPriceRefresh extends AssetMerger {

    private List<Channel> channels;

    private String subscriptionID;

    public ChannelPriceRefresh(final String taskId, List<Channel> channels) {
        super(taskId, "RefreshChannelPricesRequest");
        this.channels = channels;
    }

    @Override
    public void execute() {

        super.execute();

        if (channels != null && !channels.isEmpty()) {

            for (Channel channel : channels) {
                channel.isSubscribed = false;
            }

            EventDispatcher.registerOnce(this);
            ApiRequest request = new PurchaseCheckRequest(SessionUtils.getSession(), this.channels, 10);
            // The request's tag is what identifies its reply in onEventBackgroundThread.
            subscriptionID = request.mTag;

            EventDispatcher.enqueueRequest(request);

        } else {
            AppEvents.publishRefreshChannels(new ChannelFilterResponse(new ArrayList<>()));
        }
    }

    @Override
    public void onFinish() {
        EventDispatcher.unregister(this);
        AppEvents.publishRefreshChannels(new ChannelFilterResponse(new ArrayList<>()));
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(VodChannelsRequest response) {

        final String tag = response.message;

        // Replies for other requests are ignored.
        if (tag.equals(subscriptionID)) {

            if (!response.success) {
                AppEvents.publishRefreshChannels(new ChannelFilterResponse(new ArrayList<>()));
                return;
            }

            List<Channel> responseChannels = response.channels;

            if (responseChannels != null) {
                responseChannels.size();

                ApiClient.getDataStore().addChannels(responseChannels);
            }


            List<Channel> updatedChannels = response.channels;

            List<Channel> uiChannels = ApiClient.getDataStore().selectTopChannels();

            ArrayList<Channel> filterChannelList = new ArrayList<>();

            // Keeps, in stored order, the returned instance of each top channel that matches by id
            // and is marked subscribed. Example: with stored ids 1,2,3 and a reply where 1 is
            // subscribed and 2 is not, the new top list is [1], and 3 is dropped because the reply
            // lacks it. A null reply list leaves the top list empty.
            for (Channel channel : uiChannels) {

                // The label sits on the if block, so breaking out of it moves on to the next
                // stored channel after the first id match.
                channel_loop:
                if (updatedChannels != null) {

                    for (Channel uChannel : updatedChannels) {

                        if (channel.id == uChannel.id) {

                            if (uChannel.isSubscribed) {
                                filterChannelList.add(uChannel);
                            }
                            break channel_loop;
                        }
                    }
                }
            }

            ApiClient.getDataStore().deleteTopChannels();
            ApiClient.getDataStore().addTopChannels(filterChannelList);
            // The top-channel cache is marked valid only after the list has been rewritten.
            SeriesRecordingsTracker.setValidity(CacheSection.CHANNELS);
            EventDispatcher.unregister(this);
            AppEvents.publishRefreshChannels(new ChannelFilterResponse(response.channels));
        }
    }
}
