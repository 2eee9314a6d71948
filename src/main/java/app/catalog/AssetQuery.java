package app.catalog;

import android.text.TextUtils;

import app.settings.SearchQueryFactory;
import app.settings.SettingsUtils;
import app.tvapi.model.MediaSortOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AssetQuery {

    /**
     * Each constant carries its lower-case text form, which getValue returns.
     */
    @Deprecated
    public enum LogicalOperator {
        AND("and"),
        OR("or");
        private final String value;

        LogicalOperator(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Content type filter
     */
    public List<ContentType> assetTypes = new ArrayList<>();

    public Map<FilterKey, Object> criteriaMap = new HashMap<>();
    public Map<FilterKey, Object> criteriaSet = new HashMap<>();
    public Map<FilterKey, Object> criteriaFlags = new HashMap<>();

    public Map<FilterKey, FilterType> criteriaDetails = new HashMap<>();

    public SearchSortOrder sort;
    public MediaSortOrder sortOrder;

    public boolean paged;
    public int limit;

    public String query;

    /**
     * Channel filter
     */
    public Set<Integer> channelIds;
    public List<Folder.SubscriptionType> subscriptionTypes;

    /**
     * Whether the query has been initialized
     */
    public boolean initialized = false;
    public boolean sorted = false;

    /**
     * File filter
     */
    public List<String> fileTypes;

    /**
     * Whether to include the sub filter
     */
    public boolean useSubFilter = true;
    public boolean strictMatch = true;
    /**
     * When set, the EPG right limit of the query is the current server time instead of the
     * window end.
     */
    public boolean useCurrentTime = false;
    /**
     * When set, the item whose id equals limit is kept instead of dropped.
     */
    public boolean allowAll = false;
    /**
     * Whether responses for this query may be served from the cache.
     */
    public boolean allowCache = false;
    /**
     * Cleared when a caller's own query replaces the default one.
     */
    public boolean useDefaultQuery = true;

    /**
     * Returns false for both a null and an empty channel set.
     */
    public boolean hasChannelIds() {
        return channelIds != null && !channelIds.isEmpty();
    }

    /**
     * Initializes the channel filter, the query and the sort order once.
     *
     * @return {@code false} if the query is empty
     */
    public boolean ensureInitialized() {

        // Runs once; a false return leaves initialized unset, so the next call computes the type
        // ids and the query again.
        if (!initialized) {
            /* Obtain the channels for the requested asset types */
            channelIds = SearchQueryFactory.create().toTypeIds(assetTypes);

            // A preset query is kept; only an empty one is built from the filters.
            if (TextUtils.isEmpty(query)) {
                /* Obtain the content request query */
                String newQuery = SearchQueryFactory.create().buildQuery(this);

                if (useSubFilter) {
                    newQuery = SettingsUtils.appendSubFilter(newQuery);
                }

                /* An empty query won't produce any results */
                if (TextUtils.isEmpty(newQuery)) {
                    return false;
                }
                query = newQuery;
            }

            /* Sort order */
            SearchQueryFactory.create();
            MediaSortOrder order;
            if (sort != null) {
                // Maps by declaration position in SearchSortOrder: 1 gives z_to_a, 2 newest, 3
                // relevancy, anything else a_to_z. Reordering that enum changes the result.
                switch (sort.ordinal()) {
                    case 1:
                        order = MediaSortOrder.z_to_a;
                        break;
                    case 2:
                        order = MediaSortOrder.newest;
                        break;
                    case 3:
                        order = MediaSortOrder.relevancy;
                        break;
                    default:
                        order = MediaSortOrder.a_to_z;
                        break;
                }
            } else {
                order = MediaSortOrder.a_to_z;
            }
            sortOrder = order;

            // This is an immutable single-element list, so adding to fileTypes throws
            // UnsupportedOperationException.
            fileTypes = Collections.singletonList("files");

            initialized = true;
        }

        return true;
    }
}
