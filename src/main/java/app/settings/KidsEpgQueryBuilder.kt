/*
 * Builds the KSQL filter tree that finds the episodes of one series in the kids app. Root-level
 * elements and child nodes are gathered separately and joined under one AND node at the end. The
 * shared filters are a genre range, an optional season match, parental ratings and the series ID
 * on EPG or VOD. The menu alias then adds either a VOD-or-catch-up choice over subscribed channels
 * or a catch-up filter on one channel. A configured free-form clause, when present, wraps the
 * result.
 */
package app.settings

import android.text.TextUtils
import app.access.control.AccessControlManager
import app.access.control.ApiClient
import app.access.control.NtpClock
import app.catalog.ContentItemType
import app.catalog.MenuItem
import app.catalog.ParentalOption
import app.config.settings.MenuItemMapper
import app.programme.seasons.KeyCodeUtils
import db.ksql.FilterField
import db.ksql.FilterOperator
import db.ksql.KsqlElement
import db.ksql.KsqlNode

class KidsEpgQueryBuilder : SeriesFilterProvider() {

    /**
     * Builds a query for finding TV series in the kids variant of the app.
     * The query varies depending on the menu item type (e.g. Channels, Characters).
     *
     * @param menu The kids menu alias (Characters, Channels, etc.)
     * @param layoutId The EPG channel ID, or -1 for none
     * @param seriesId The series ID
     * @param vodChannelId The season number, or -1 for any season
     * @return A KsqlNode representing the series query
     */
    override fun findSeries(menu: MenuItem.KidsMenuAlias?, layoutId: Int, seriesId: String, vodChannelId: Int): KsqlNode {
        val elements = ArrayList<KsqlElement>()
        val children = ArrayList<KsqlNode>()

        val catchUpElement = KsqlElement(FilterOperator.EQUALS, FilterField.CONTENT_TAGS, "m_catchup=1")
        val catchUpVodDlElement = KsqlElement(FilterOperator.EQUALS, FilterField.CONTENT_TAGS, "g_cu_vod_dl=1")
        val catchUpVodRbElement = KsqlElement(FilterOperator.EQUALS, FilterField.CONTENT_TAGS, "g_cu_rb=1")

        val childrenNodes = mutableListOf(
            KsqlNode(FilterOperator.AND, mutableListOf(catchUpElement, catchUpVodDlElement)),
            KsqlNode(FilterOperator.AND, mutableListOf(catchUpElement, catchUpVodRbElement))
        )
        val catchUpNode = KsqlNode(FilterOperator.OR, null, childrenNodes)

        // Add genre description range (5000-5FFF)
        elements.add(KsqlElement(FilterOperator.LESS_OR_EQUALS, FilterField.GENRE_DESC, "5FFF"))
        elements.add(KsqlElement(FilterOperator.GREATER_OR_EQUALS, FilterField.GENRE_DESC, "5000"))

        // Add season number if provided
        if (vodChannelId != -1) {
            // One OR node checks both the EPG and the VOD season field, so a single condition
            // covers both sources.
            children.add(KsqlNode(FilterOperator.OR, mutableListOf(
                KsqlElement(FilterOperator.EQUALS, FilterField.SEASON_NUMBER_EPG, vodChannelId.toString()),
                KsqlElement(FilterOperator.EQUALS, FilterField.SEASON_NUMBER_VOD, vodChannelId.toString())
            )))
        }

        // Add parental rating filter
        val maxAge = SettingsUtils.findMatchingPackageId(AccessControlManager.getAge())
        var ratingValues = ""
        // Lists every rating index from 0 up to the matched index; for maxAge 3 the loop gives
        // "0,1,2,3,". A negative index leaves the string empty, and the IN elements then get an
        // empty value.
        if (maxAge >= 0) {
            for (i in 0..maxAge) {
                ratingValues += "$i,"
            }
        }
        if (!TextUtils.isEmpty(ratingValues)) {
            // Drops the trailing comma left by the loop; skipped on empty input so substring never
            // gets a negative end.
            ratingValues = ratingValues.substring(0, ratingValues.length - 1)
        }

        val ratingNodes = arrayOf(
            KsqlElement(FilterOperator.IN, FilterField.PARENTAL_RATING_EPG, ratingValues),
            KsqlElement(FilterOperator.IN, FilterField.PARENTAL_RATING_VOD, ratingValues)
        ).toMutableList()
        // With the toggle on, each string package value adds an EPG rating EQUALS alternative to
        // the OR, widening what passes.
        if (FeatureToggles.isPlaybackLimitEnabled()) {
            for (el in SettingsUtils.collectPackageValues(AccessControlManager.getAge()).filterIsInstance<String>()) {
                ratingNodes.add(KsqlElement(FilterOperator.EQUALS, FilterField.PARENTAL_RATING_EPG, el))
            }
        }
        children.add(KsqlNode(FilterOperator.OR, ratingNodes))

        children.add(KsqlNode(FilterOperator.OR, mutableListOf(
            KsqlElement(FilterOperator.EQUALS, FilterField.SERIES_ID_EPG, seriesId),
            KsqlElement(FilterOperator.EQUALS, FilterField.SERIES_ID_VOD, seriesId)
        )))

        // Time window filters
        val startElement = KsqlElement(FilterOperator.GREATER_OR_EQUALS, FilterField.START_DATE,
            ProgramUtils.getCutoffTimestamp().toString())
        // Together with the start element this keeps only programs that began at or after the
        // cutoff and have already ended by the current clock time.
        val endElement = KsqlElement(FilterOperator.LESS_OR_EQUALS, FilterField.END_DATE,
            NtpClock.getState().getCurrentTime().toString())

        // Query differs by menu type
        when (menu) {
            MenuItem.KidsMenuAlias.KidsCharacters,
            MenuItem.KidsMenuAlias.KidsRecommendations,
            MenuItem.KidsMenuAlias.KidsGenres,
            MenuItem.KidsMenuAlias.KidsThemes -> {
                // First alternative: VOD assets of the episode type, with no channel or time
                // restriction.
                val vodTypeNode = KsqlNode(FilterOperator.AND, mutableListOf(
                    VOD_ASSET_FILTER,
                    KsqlElement(FilterOperator.EQUALS, FilterField.ASSET_TYPE, MenuItemMapper.getTypeId(ContentItemType.VodEpisode).toString())
                ))

                val channel = if (layoutId != -1) layoutId.toString() else null
                val channels = ApiClient.getDataStore().selectChannels()
                val filteredChannels = ContentUtils.filterByGroup(channels, ChannelGroup.SUBSCRIBED)
                SettingsUtils.removeBlockedContent(filteredChannels, KeyCodeUtils.toKeyList(ParentalOption.OptionType.show))
                val subscribedIds = ArrayList<String>()
                filteredChannels?.forEach { subscribedIds.add(it.epgId.toString()) }
                // The list is capped only when the feature is on and there are more than 200 IDs.
                // Example: with 250 IDs and the requested channel at position 230, the channel is
                // moved to index 0 and survives the cut to 200. The channel is also inserted when
                // it was not in the list.
                val ids = if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.KIDS_CHANNEL_LIMIT) && subscribedIds.size > 200) {
                    if (channel != null) {
                        subscribedIds.remove(channel)
                        subscribedIds.add(0, channel)
                    }
                    subscribedIds.subList(0, 200)
                } else {
                    subscribedIds
                }
                var commaSeparatedIds = ""
                ids.indices.forEach { i ->
                    commaSeparatedIds += ids[i]
                    if (i != ids.size - 1) commaSeparatedIds += ","
                }
                val epgNodeElements = ArrayList<KsqlElement>()
                epgNodeElements.add(ENTITLED_FILTER)
                epgNodeElements.add(startElement)
                epgNodeElements.add(endElement)
                if (commaSeparatedIds.isNotEmpty()) {
                    epgNodeElements.add(KsqlElement(FilterOperator.IN, FilterField.EPG_CHANNEL_ID, commaSeparatedIds))
                }
                // Final shape: VOD episodes OR (entitled AND time window AND channel IN AND
                // catch-up).
                children.add(KsqlNode(FilterOperator.OR, nodes = mutableListOf(vodTypeNode, KsqlNode(FilterOperator.AND, epgNodeElements, mutableListOf(catchUpNode)))))
            }
            MenuItem.KidsMenuAlias.KidsChannels -> {
                elements.add(ENTITLED_FILTER)
                // layoutId is used as given, so -1 becomes a literal "-1" channel match.
                elements.add(KsqlElement(FilterOperator.EQUALS, FilterField.EPG_CHANNEL_ID, layoutId.toString()))
                elements.add(startElement)
                elements.add(endElement)
                children.add(catchUpNode)
            }
            else -> { /* no additional filters */ }
        }

        val node = KsqlNode(FilterOperator.AND, elements, children)
        // A non-empty configured string is ANDed as a raw free element around the whole tree.
        val query = SettingsUtils.getConfigValue("b.sf")
        return if (!TextUtils.isEmpty(query)) {
            KsqlNode(FilterOperator.AND, nodes = mutableListOf(node), freeElements = mutableListOf(query))
        } else {
            node
        }
    }
}
