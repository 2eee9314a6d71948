package app.recordings.reload;

import app.access.control.ApiClient;
import app.catalog.ContentItem;
import app.catalog.CacheSection;
import app.catalog.PaginationContext;
import app.catalog.sync.ProgramRepository;
import app.content.merge.ApiRequest;
import app.channels.ChannelsRequest.TimeUnit2;
import app.migration.RealmDataStore;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;

/**
 * Program repository that serves results from the background sync store
 * unless a refresh is required, and writes successful results back to it.
 */
public class ChannelListCache extends ProgramRepository {

    /**
     * Loads program data from the server when a refresh is needed,
     * otherwise from the background sync cache.
     */
    @Override
    public Single<ProgramResult> fetchPrograms(ApiRequest.RequestMode mode,
                                                String categoryType,
                                                int channelLimit,
                                                String sourceFilter,
                                                PaginationContext page,
                                                TimeUnit2 timeUnit,
                                                boolean fullGuide,
                                                List<ContentItem> contentTypes) {
        // check if we need fresh data
        CacheSection syncType = ApiRequest.RequestMode.DIRTY.equals(mode) ? CacheSection.BG_SYNC_DATA : null;

        // Only DIRTY mode passes BG_SYNC_DATA as the section to check. Every other mode passes
        // null.
        if (shouldRefresh(mode, syncType)) {
            // get fresh data from server
            return super.fetchPrograms(mode, categoryType, channelLimit, sourceFilter,
                                     page, timeUnit, fullGuide, contentTypes);
        } else {
            // generate cache identifier
            String cacheKey = buildCacheKey(categoryType, channelLimit, sourceFilter,
                                          timeUnit, fullGuide);

            // The key comes from the same parameters applyResult uses, so cached reads find what
            // successful fetches stored. The page is not part of the key.
            ProgramDurationLoader loader = new ProgramDurationLoader(this, page, timeUnit, cacheKey);

            return new SingleCreate<>(loader);
        }
    }

    /**
     * Stores successful program results as background sync data.
     *
     * @return unchanged program results
     */
    @Override
    public ProgramResult applyResult(ApiRequest.RequestMode mode,
                                    ProgramResult result,
                                    String categoryType,
                                    int channelLimit,
                                    String sourceFilter,
                                    TimeUnit2 timeUnit,
                                    boolean fullGuide) {
        // store in background sync if needed
        if (needsUpdate(mode)) {
            String cacheKey = buildCacheKey(categoryType, channelLimit, sourceFilter,
                                          timeUnit, fullGuide);

            // Only successful results are stored. A failed result stores nothing.
            if (result.success) {
                // create backup of items
                List<ContentItem> items = new ArrayList<>(result.getDefaultItems());
                items.size();

                // store in realm
                RealmDataStore store = ApiClient.getDataStore();
                // result.position is passed as the third store argument.
                int replayId = result.position;
                store.addBackgroundSyncAssets(cacheKey, items, replayId);
            }
        }

        return result;
    }

    /**
     * Creates cache identifier from request parameters.
     */
    public final String buildCacheKey(String categoryType, int channelLimit, String sourceFilter,
                                TimeUnit2 timeUnit, boolean fullGuide) {
        // Parameters are joined with underscores, and null strings become "null". For example
        // ("live", 20, null, unit, true) gives "live_20_null_" + unit + "_true". Values that
        // contain "_" can make two parameter sets share a key.
        return categoryType + "_" + channelLimit + "_" + sourceFilter +
               "_" + timeUnit + "_" + fullGuide;
    }
}
