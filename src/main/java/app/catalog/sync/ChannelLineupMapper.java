/*
 * Turns a channel-list response into a Single of ContentList. On success, when the region toggle
 * is on and a region is selected, channels are kept and renumbered only if the region's
 * linear-channel settings list them; a selected region with no settings yields an empty list. A
 * list with channel ids then goes to the favorites handler in pages of 10, and ChannelMapper
 * finishes the mapping. Without ids, a non-empty list is emitted directly; an empty one is emitted
 * as is or, when the API client counts no channels, with an error applied. A failed response
 * yields an empty list carrying the response error.
 */
package app.catalog.sync;

import app.access.control.ApiConstants;
import app.access.control.ApiClient;
import app.access.control.TrackerFactory;
import app.api.request.ProgramSource;
import app.catalog.Channel;
import app.channel.lineup.SyreTiaManager;
import app.data.handler.FavoritesHandler;
import app.data.handler.HandlerRegistry;
import app.content.provider.PagedIdLoader;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import region.LinearChannelSetting;
import region.Region;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;
import app.model.page.ContentList;

public final class ChannelLineupMapper implements Function {
    /**
     * Receives every applyError call, and is handed on to ChannelMapper for the favorites path.
     */
    public final ChannelGuideRepository loader;

    public ChannelLineupMapper(ChannelGuideRepository loader) {
        this.loader = loader;
    }

    @Override
    public final Object apply(Object result) {
        ChannelGuideRepository loader = this.loader;
        ProgramSource.ChannelsResult response = (ProgramSource.ChannelsResult) result;
        Objects.requireNonNull(loader);
        if (response.success) {
            List arrayList = response.channels;
            if (arrayList != null) {
                arrayList.size();
            }
            TrackerFactory trackerFactory = TrackerFactory.getInstance();
            Objects.requireNonNull(trackerFactory);
            // With the toggle off, or with no selected region, the response's list passes through
            // unfiltered and keeps its original numbers.
            if (FeatureToggles.isAppRegionEnabled()) {
                Region region = trackerFactory.getSelectedRegion();
                if (region != null) {
                    if (region.getLinearChannels() != null && !region.getLinearChannels().isEmpty()) {
                        // Maps linear channel id to the channel number the region assigns; a
                        // repeated id keeps the number from its last setting.
                        Map<Integer, Integer> favMap = new HashMap<>();
                        for (LinearChannelSetting setting : region.getLinearChannels()) {
                            favMap.put(setting.getLinearChannelId(), setting.getChannelNumber());
                        }
                        if (arrayList != null) {
                            List<Channel> filteredList = new ArrayList<>();
                            if (!favMap.isEmpty()) {
                                // Example: settings {101→5} and channels [101, 202] give [101]
                                // with number 5; 202 is dropped. The Channel objects are changed
                                // in place.
                                for (Channel channel : (List<Channel>) arrayList) {
                                    Integer channelNumber = favMap.get(channel.id);
                                    if (channelNumber != null) {
                                        channel.number = channelNumber;
                                        filteredList.add(channel);
                                    }
                                }
                                arrayList = filteredList;
                            }
                        }
                    } else {
                        // A selected region with null or empty settings clears the lineup
                        // entirely.
                        arrayList = new ArrayList<>();
                    }
                }
            }
            if (arrayList != null) {
                arrayList.size();
            }
            // Ids are collected from the filtered list, so channels dropped by the region never
            // reach the favorites request.
            Set<Integer> channelIds = ContentUtils.collectChannelIds(arrayList);
            if (!channelIds.isEmpty()) {
                FavoritesHandler favoritesHandler = HandlerRegistry.getFavoritesHandler();
                // The ids are loaded in pages of 10, and ChannelMapper receives the filtered list
                // so it can combine it with the loaded data.
                return ((PagedIdLoader) favoritesHandler).loadPaged(new ArrayList(channelIds), 10).map(new ChannelMapper(loader, arrayList));
            }
            if (arrayList != null && !arrayList.isEmpty()) {
                // Channels are handed to SyreTiaManager before the list is emitted.
                SyreTiaManager.updateSyreTia(arrayList);
                return new SingleJust<>(new ContentList(arrayList));
            }
            // Having no channels to show is treated as an error only when the client itself has
            // zero channels; otherwise a plain empty list is returned.
            if (ApiClient.getInstance().countChannels() == 0) {
                ContentList retContent = new ContentList(new ArrayList<>());
                // The error is null; the message comes from the channel request type with the
                // tvGuide category.
                loader.applyError(retContent, null, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_CHANNEL_MULTIFILTER, ApiConstants.ContentCategory.tvGuide));
                return new SingleJust<>(retContent);
            }
            return new SingleJust<>(new ContentList(new ArrayList<>()));
        }
        ContentList retContent2 = new ContentList(new ArrayList<>());
        // Unlike the empty-lineup case, the response's own error is passed along, with the message
        // for the emptyProgram category.
        loader.applyError(retContent2, response.error, ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_CHANNEL_MULTIFILTER, ApiConstants.ContentCategory.emptyProgram));
        return new SingleJust<>(retContent2);
    }
}
