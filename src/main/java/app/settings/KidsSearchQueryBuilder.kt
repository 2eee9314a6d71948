package app.settings

import android.text.TextUtils
import app.access.control.AccessControlManager
import app.access.control.ApiClient
import app.access.control.NtpClock
import app.catalog.AssetQuery
import app.catalog.ContentType
import app.catalog.FilterKey
import app.catalog.FilterType
import app.catalog.Folder
import app.catalog.ParentalOption
import app.catalog.SearchSortOrder
import com.calmetra.vodafonetv.repository.BadgingType
import app.programme.seasons.KeyCodeUtils

class KidsSearchQueryBuilder : QueryBuilder() {

    /**
     * Builds the EPG date range filter of the Kids search request query.
     * The right limit is the current time when the params ask for it, else the end of the EPG window.
     *
     * @param params the SearchAssetsParams containing all search criteria
     * @return a formatted string with EPG date range filters
     */
    override fun buildAssetTypeFilter(params: AssetQuery): String {
        // The left limit is always the cutoff. Only the right limit depends on useCurrentTime.
        var epgFilter = String.format(
            " %s>='%s'",
            *arrayOf<Any?>(
                BadgingType.getParamName("PARAM_EPG_LEFT_LIMIT"),
                ProgramUtils.getCutoffTimestamp()
            )
        )
        val epgRightLimit = if (params.useCurrentTime) {
            NtpClock.getState().getCurrentTime()
        } else {
            ProgramUtils.getWindowEnd()
        }
        epgFilter += String.format(
            " %s<='%s'",
            *arrayOf<Any?>(
                BadgingType.getParamName("PARAM_EPG_RIGHT_LIMIT"),
                epgRightLimit
            )
        )
        // Each clause keeps its leading space so the result can be appended directly.
        return "$epgFilter"
    }

    /**
     * Builds the complete KSQL query for a Kids search request.
     *
     * When the criteria hold only the subscriptions filter, builds the query from the
     * subscription type, the inclusion filters and the parental ratings, sorted by relevancy.
     * Otherwise the base builder's query is used.
     *
     * @param params the SearchAssetsParams containing search criteria, sort options, etc.
     * @return the full KSQL query string
     */
    override fun buildQuery(params: AssetQuery): String? {
        val query: String?
        val criteria = params.criteriaMap
        // The kids path is used only when the criteria hold exactly one entry, the subscriptions
        // filter.
        val hasOnlySubscription = criteria != null && criteria.size == 1 && criteria[FilterKey.SUBSCRIPTIONS] != null

        query = if (hasOnlySubscription) {
            val hasEpg = hasEpgOrLive(params.assetTypes)
            val hasVod = hasOnDemandType(params.assetTypes)
            var ratings = ""
            val matchingIndex = SettingsUtils.findMatchingPackageId(AccessControlManager.getAge())
            // matchingIndex 2 gives "0,1,2". A negative index leaves the ratings empty.
            if (matchingIndex >= 0) {
                for (i in 0..matchingIndex) {
                    ratings += "$i,"
                }
            }
            if (!TextUtils.isEmpty(ratings)) {
                ratings = ratings.substring(0, ratings.length - 1)
            }
            val subscriptionValues = arrayOf(
                Folder.SubscriptionType.VOD,
                Folder.SubscriptionType.MIXED,
                Folder.SubscriptionType.LINEAR
            )
            // The query string uses only the first value, VOD, while params.subscriptionTypes
            // records all three.
            val subscriptionTypes = subscriptionValues[0]
            params.subscriptionTypes = subscriptionValues.toList()
            val subscriptionQuery = String.format(
                "%s %s '%s'",
                *arrayOf<Any?>(
                    BadgingType.getParamName("PARAM_MEDIA_OBJECT_META_KEY_SUBSCRIPTION_TYPE"),
                    QueryBuilder.resolveOperator(FilterType.INCLUSION_FILTER, params, null),
                    subscriptionTypes.toString()
                )
            )
            val idFilters = QueryBuilder.buildFilterClause(params, params.criteriaMap, hasEpg, hasVod, FilterType.INCLUSION_FILTER)
            // With the playback limit on, the rating clause is wrapped by buildOrGroup; otherwise
            // it is the plain IN clause.
            val ratingQuery = if (FeatureToggles.isPlaybackLimitEnabled()) {
                val parentalRatingQuery = String.format(
                    "%s %s '%s'",
                    *arrayOf<Any?>(
                        BadgingType.getParamName("PARAM_MEDIA_OBJECT_TAG_KEY_PARENTAL_RATING"),
                        QueryBuilder.resolveOperator(FilterType.IN_FILTER, params, null),
                        ratings.toString()
                    )
                )
                QueryBuilder.buildOrGroup(
                    BadgingType.getParamName("PARAM_MEDIA_OBJECT_TAG_KEY_PARENTAL_RATING"),
                    parentalRatingQuery,
                    params,
                    null
                )
            } else {
                String.format(
                    "%s %s '%s'",
                    *arrayOf<Any?>(
                        BadgingType.getParamName("PARAM_MEDIA_OBJECT_TAG_KEY_PARENTAL_RATING"),
                        QueryBuilder.resolveOperator(FilterType.IN_FILTER, params, null),
                        ratings.toString()
                    )
                )
            }
            // Overrides any sort order the caller set.
            params.sort = SearchSortOrder.RELEVANCY
            // Produces "(and <subscription> ( or <id filters> ) <ratings>)".
            String.format("(and %s ( or %s ) %s)", *arrayOf<Any?>(subscriptionQuery, idFilters, ratingQuery))
        } else {
            super.buildQuery(params)
        }
        return query
    }

    /**
     * Removes EPG and Live types when the list holds such types and no visible
     * subscribed channels exist, then applies the base filtering.
     *
     * @param types list of ContentType to filter
     */
    override fun removeUnavailableTypes(types: MutableList<ContentType>?) {
        types?.let {
            // Channels are looked up only when the types include EPG or Live.
            if (hasEpgOrLive(it)) {
                val subscribed = ContentUtils.filterByGroup(ApiClient.getDataStore().selectChannels(), ChannelGroup.SUBSCRIBED)
                removeHiddenItems(subscribed, KeyCodeUtils.toKeyList(ParentalOption.OptionType.show))
                // EPG and Live are removed only when no subscribed channel is left after hidden
                // ones are removed.
                if (subscribed.size == 0) {
                    it.remove(ContentType.Epg)
                    it.remove(ContentType.Live)
                }
            }
        }
        // Base filtering always runs, even when types is null.
        super.removeUnavailableTypes(types)
    }
}
