/*
 * Turns a channel list result into a wish-list result for the current session. On failure it emits
 * the error-filled result at once. Otherwise it keeps program entries from channels whose site
 * guid matches the session's and maps each program id to a playback position. When any remain, it
 * fetches recordings for those ids and merges them through an items merge mapper.
 */
package app.catalog.sync;

import app.session.model.GatewayInitObj;
import app.catalog.list.ChannelEntry;
import app.catalog.ProgramEntry;
import app.kaltura.request.ServiceLocator;
import app.api.request.EpgFetcher;
import app.api.request.RecordingsFetchTask;
import app.checkout.payment.tag.TagA;
import app.catalog.PlaybackPosition;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;
import app.api.request.ChannelFollowLoader;

public final class ChannelMapFunction implements Function {
    public final WishListRepository repository;

    public ChannelMapFunction(WishListRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj) {
        WishListRepository repository = this.repository;
        ChannelFollowLoader.ChannelListResult channelListResult = (ChannelFollowLoader.ChannelListResult) obj;
        Objects.requireNonNull(repository);
        WishListRepository.WishListResult wishListResult = new WishListRepository.WishListResult();
        if (!channelListResult.success) {
            repository.applyError(wishListResult, channelListResult.error, null);
            return new SingleJust(wishListResult);
        }
        // Ids keep channel order. A repeated program id keeps its first place in the key order but
        // takes the later position value.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        GatewayInitObj sessionInfo = repository.createLogger(false);
        // A missing entries list is replaced with an empty one, so the loop below runs zero times
        // instead of failing.
        if (channelListResult.entries == null) {
            channelListResult.entries = new ArrayList<>();
        }
        for (ChannelEntry channelEntry : channelListResult.entries) {
            if (channelEntry != null && channelEntry.getSiteGuid().equals(sessionInfo.getSiteGuid())) {
                for (ProgramEntry programEntry : channelEntry.getItems()) {
                    linkedHashMap.put(programEntry.getId(), new PlaybackPosition(programEntry.getId(), programEntry.getValue()));
                }
            }
        }
        // With no matching programs, the empty wish-list result is emitted without any recordings
        // fetch.
        if (linkedHashMap.isEmpty()) {
            return new SingleJust(wishListResult);
        }
        TagA configProvider = ServiceLocator.getConfigProvider();
        List arrayList = new ArrayList(linkedHashMap.keySet());
        EpgFetcher epgFetcher = (EpgFetcher) configProvider;
        Objects.requireNonNull(epgFetcher);
        return new SingleCreate(new RecordingsFetchTask(epgFetcher, arrayList)).flatMap(new ItemsMergeMapper(repository, wishListResult, linkedHashMap, sessionInfo));
    }
}
