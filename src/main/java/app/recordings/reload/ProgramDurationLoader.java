/*
 * Reads the cached programs and their count for cacheKey and emits them as one ProgramResult
 * tagged with the unit. Only for DAYS does the list pass through the owning ChannelListCache's
 * groupByDate with the pagination context; every other unit emits the list as stored.
 */
package app.recordings.reload;

import android.util.Pair;

import app.access.control.ApiClient;
import app.catalog.PaginationContext;
import app.catalog.sync.ProgramRepository;
import app.channels.ChannelsRequest;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

/**
 * Emits the cached programs stored under the given key, filtered by day when the unit is DAYS.
 */
public final class ProgramDurationLoader implements SingleOnSubscribe<ProgramRepository.ProgramResult> {
    public final String cacheKey;
    public final PaginationContext config;
    public final ChannelListCache owner;
    public final ChannelsRequest.TimeUnit2 unit;

    public ProgramDurationLoader(ChannelListCache channelListCache, PaginationContext cfg, ChannelsRequest.TimeUnit2 timeUnit2, String cacheKey) {
        this.owner = channelListCache;
        this.config = cfg;
        this.unit = timeUnit2;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void subscribe(SingleEmitter<ProgramRepository.ProgramResult> emitter) {
        Pair pair = ApiClient.getInstance().selectBackgroundSyncAssets(cacheKey);
        // The stored count is passed through unchanged in both branches, even when groupByDate
        // reshapes the list; a null count throws NullPointerException on unboxing.
        ProgramRepository.ProgramResult result = unit == ChannelsRequest.TimeUnit2.DAYS
                ? new ProgramRepository.ProgramResult(owner.groupByDate((List) pair.first, config), unit, ((Integer) pair.second).intValue())
                : new ProgramRepository.ProgramResult((List) pair.first, unit, ((Integer) pair.second).intValue());
        emitter.onSuccess(result);
    }
}
