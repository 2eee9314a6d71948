/*
 * Replaces each channel in a list of items with the matching channel read from the database and
 * filtered by the channel group, then emits the new list. Channel ids are gathered first, and if
 * there are none the input list is emitted unchanged. A channel with no match after filtering is
 * dropped, while non-null items that are not channels are kept in their original order. A null or
 * empty input list yields an empty list.
 */
package app.catalog.sync;

import com.calmetra.vodafonetv.lib.realm.model.ChannelRealm;

import app.access.control.AccessControlManager;
import app.access.control.ApiClient;
import app.access.control.DataLoaderManager;
import app.catalog.ContentItem;
import app.catalog.Item;
import app.catalog.Channel;
import app.catalog.ListRequestType;
import app.data.realm.mapper.RealmMapper;
import app.db.migration.RealmManager;
import app.settings.ChannelGroup;
import app.settings.ContentUtils;
import app.util.CrashReporter;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Lambda implementation that replaces the channels of a list with the matching channels
 * read from the database and emits the resulting list
 */
public final class SyreTiaEmitter implements SingleOnSubscribe {
    public final List channels;
    public final ChannelGroup channelCache;

    public SyreTiaEmitter(List channels, ChannelGroup channelCache) {
        this.channels = channels;
        this.channelCache = channelCache;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        List channels = this.channels;
        ChannelGroup channelCache = this.channelCache;
        if (channels != null && !channels.isEmpty()) {
            List<Integer> mediaIds = new ArrayList<>();
            for (Item item : (List<Item>) channels) {
                if (item instanceof Channel) {
                    mediaIds.add(item.id);
                }
            }

            // With no channels there is nothing to replace, so the same list object is emitted
            // rather than a copy.
            if (mediaIds.isEmpty()) {
                emitter.onSuccess(channels);
            } else {
                List<Channel> cachedChannels;

                // while the channel lineup is being loaded in the background no channels are read
                if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.UPDATE_CHANNEL_LINEUP_IN_BACKGROUND)
                        && DataLoaderManager.getInstance().isRequestActive(ListRequestType.GET_CHANNEL_LINEUP)) {
                    // While the lineup request is running, the database is not read and
                    // filterByGroup receives an empty list.
                    cachedChannels = new ArrayList<>();
                } else {
                    // get channels from the database
                    Objects.requireNonNull(ApiClient.getInstance());
                    if (mediaIds.isEmpty()) {
                        cachedChannels = new ArrayList<>();
                    } else {
                        cachedChannels = new ArrayList<>();
                        // The try-with-resources block closes the Realm when it ends, which is why
                        // the query results are mapped to Channel items inside it.
                        try (Realm realm = RealmManager.getRealm()) {
                            if (realm != null) {
                                RealmQuery<ChannelRealm> query = realm.where(ChannelRealm.class);
                                if (!mediaIds.isEmpty()) {
                                    // The query is limited to the collected ids: for ids [3, 7],
                                    // only channels with id 3 or 7 are read.
                                    query.in("id", mediaIds.toArray(new Integer[0]));
                                }
                                cachedChannels = RealmMapper.toChannelItems(query.findAll());
                            }
                        } catch (Exception e) {
                            CrashReporter.logException("Could not get channels from DB | method = selectChannelsByMediaId()", e);
                        }
                        cachedChannels.size();
                    }
                }

                // Channels are matched against the group-filtered list, so a database channel that
                // the filter removes counts as missing.
                List<Channel> streamChannels = ContentUtils.filterByGroup(cachedChannels, channelCache);
                ArrayList<Item> channelDetails = new ArrayList<>();
                for (Item item : (List<Item>) channels) {
                    if (item != null) {
                        if (item instanceof Channel) {
                            // find channel in the list of channels from the database
                            Channel channelToAdd = null;
                            for (Channel streamChannel : streamChannels) {
                                // Matching uses Item.equals and takes the first equal channel, so
                                // the replacement depends on how that method compares items.
                                if (item.equals(streamChannel)) {
                                    channelToAdd = streamChannel;
                                    break;
                                }
                            }
                            if (channelToAdd != null) {
                                channelDetails.add(channelToAdd);
                            }
                        } else {
                            // not a channel: keep the item as it is
                            channelDetails.add(item);
                        }
                    }
                }
                // The emitted list is new, so the caller's input list is left untouched.
                emitter.onSuccess(channelDetails);
            }
        } else {
            ArrayList<ContentItem> toAdd = new ArrayList<>();
            emitter.onSuccess(toAdd);
        }
    }
}
