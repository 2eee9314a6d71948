package app.recordings.reload;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.access.control.ApiClient;
import app.catalog.CategoryType;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.CacheSection;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.catalog.sync.NextEpisodeRepository;
import app.content.merge.ApiRequest;
import app.migration.RealmDataStore;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleCreate;

/**
 * Channel guide loader that serves pages from the background sync store
 * unless a refresh is required, and writes fresh pages back to it.
 */
public class ItemCache extends NextEpisodeRepository {
    /**
     * Creates the request parameters, using offset-based paging.
     */
    @Override
    public RequestParams createParams(PaginationContext page,
                                       CategoryType categoryType,
                                       MenuItem config,
                                       List<ContentType> types) {
        // Every request built by this loader uses offset paging.
        return new OffsetQueryBuilder(page, categoryType, config, types);
    }

    /**
     * Stores content responses as background sync data.
     *
     * @return unchanged response
     */
    @Override
    public PageResponse postProcess(ApiRequest.RequestMode mode,
                                  RequestParams params,
                                  PageResponse result) {
        buildKey(params);

        // store in background sync if needed
        if (needsUpdate(mode)) {
            List items = result.items;

            // generate storage key
            String storageKey = buildKey(params);
            // The third store argument is the item count. For example, 25 items give 25.
            int replayId = items.size();
            RealmDataStore store = ApiClient.getDataStore();

            // store items in realm
            List<ContentItem> storageItems = new ArrayList<>(items);
            store.addBackgroundSyncAssets(storageKey, storageItems, replayId);
        }

        return result;
    }

    /**
     * Loads content from the server when a refresh is needed,
     * otherwise from the background sync cache.
     */
    @Override
    public Single<PageResponse> loadFromSource(ApiRequest.RequestMode mode,
                                                         RequestParams params,
                                                         List<ContentItem> offlineFilter) {
        // check if we need fresh data
        CacheSection syncType = ApiRequest.RequestMode.DIRTY.equals(mode) ? CacheSection.BG_SYNC_DATA : null;

        // Only DIRTY mode passes BG_SYNC_DATA as the section to check. Every other mode passes
        // null.
        if (shouldRefresh(mode, syncType)) {
            // get fresh data from server
            return super.loadFromSource(mode, params, offlineFilter);
        } else {
            // generate cache key
            String cacheKey = buildKey(params);

            KidsRequestLoader loader = new KidsRequestLoader(this, params, cacheKey);

            return new SingleCreate<>(loader);
        }
    }

    /**
     * Creates cache identifier from query parameters.
     */
    public final String buildKey(@NonNull RequestParams params) {
        // The three parts are joined with no separator. So alias "ab" with param "c" and alias "a"
        // with param "bc" give the same key. A null channel throws.
        return params.channel.type.toString() +
               params.channel.alias +
               params.channel.param;
    }

    /**
     * Handles parameter encoding for offset queries.
     */
    public static class OffsetQueryBuilder extends RequestParams {

        public OffsetQueryBuilder(PaginationContext page, CategoryType categoryType,
                          MenuItem config, List<ContentType> types) {
            super(page, categoryType, config, types);
        }

        @Override
        public void appendParams(StringBuilder buffer) {
            // An offset from the page context takes precedence. An offset already present in the
            // params is reused only when there is none. With neither, no offset is written. Each
            // written piece ends with "&".
            if (hasOffset()) {
                // add offset parameter from context
                buffer.append(QueryParam.OFFSET.paramName)
                      .append(computeOffset())
                      .append("&");
            } else {
                // use existing offset if available
                String existingOffset = findParam(QueryParam.OFFSET);
                if (!TextUtils.isEmpty(existingOffset)) {
                    buffer.append(existingOffset).append("&");
                }
            }
        }
    }
}
