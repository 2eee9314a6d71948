/*
 * Specializes AccessControlManager's parental filtering. It turns off three features, enables the
 * adult content filter on request, and clears the channel, provider and deep-link rating caches
 * before recomputing age. evaluateRating tries these in order: an advisory package, a parental
 * package matched by id, the highest equivalent age among list values below the item's numeric
 * rating, an explicit ParentalValue, and finally the last active package.
 */
package app.parental.settings

import android.util.SparseArray
import app.access.control.AccessControlManager
import app.catalog.Channel
import app.catalog.MenuCategory
import app.catalog.MenuItem
import app.catalog.ParentalOption
import app.catalog.ParentalValue
import app.catalog.RatingType
import app.config.AppConfig
import app.config.NumberParser
import app.settings.SettingsUtils
import java.util.EnumMap

class ParentalRestrictions : AccessControlManager() {
    override fun initFeatureFlags() {
        super.initFeatureFlags()
        this.featureFlags.put(AccessControlManager.Feature.UPDATE_CHANNEL_LINEUP_IN_BACKGROUND.toString(), false)
        this.featureFlags.put(AccessControlManager.Feature.CHANNEL_REORDER_AND_VISIBILITY.toString(), false)
        this.featureFlags.put(AccessControlManager.Feature.PIN_UPDATE.toString(), false)
    }

    /**
     * A KidsChannels item's name must parse as a channel id, and a non-numeric name returns false,
     * meaning not blocked. A channel with no stored rating counts as hide.
     */
    override fun isMenuItemRatingBlocked(menuCategory: MenuCategory, blockedOptions: List<ParentalOption.OptionType>?): Boolean {
        if (menuCategory.menuItem.aliasType != null && menuCategory.menuItem.aliasType == MenuItem.KidsMenuAlias.KidsChannels) {
            val channelId = NumberParser.parseInt(menuCategory.name, -1)
            if (channelId == -1) return false
            var resolved = AccessControlManager.getChannelRating(channelId)
            if (resolved == null) resolved = ParentalOption.OptionType.hide
            // A hidden kids channel is blocked only if blockedOptions contains hide, and the
            // rating check below is skipped for it.
            if (ParentalOption.OptionType.hide == resolved) {
                return if (blockedOptions != null && blockedOptions.contains(resolved)) true else false
            }
        }
        // Kids channels that are not hidden still go through the parental rating check
        val ratingsMap = EnumMap<RatingType, String>(RatingType::class.java)
        ratingsMap[RatingType.PARENTAL_RATING] = menuCategory.menuItem.parentalRating
        val result = ratingFromMap(ratingsMap)
        return if (result != null && blockedOptions != null && blockedOptions.contains(result)) true else false
    }

    /**
     * Only the first channel decides. An unsubscribed channel gives hide, a subscribed one
     * resolves its ratings, and an empty list stores null for serviceID.
     */
    override fun fillChannelRating(channelRatings: SparseArray<ParentalOption.OptionType?>, channels: List<Channel>, serviceID: Int) {
        if (channels.isNotEmpty()) {
            val channel = channels[0]
            if (!channel.isSubscribed) {
                channelRatings.put(serviceID, ParentalOption.OptionType.hide)
            } else {
                channelRatings.put(serviceID, resolveRatingAccess(channel.ratings, null, true))
            }
        } else {
            channelRatings.put(serviceID, null)
        }
    }

    override fun evaluateRating(ratings: Map<RatingType, String>?, rating: ParentalValue?, allActive: Boolean): ParentalOption.OptionType? {
        // Any parental advisory package hides the content at once, before any age comparison.
        if (SettingsUtils.findParentalAdvisoryPackage(ratings) != null) return ParentalOption.OptionType.hide

        val parentalPackage = if (ratings == null) null else SettingsUtils.findPackageById(
            ratings[RatingType.PARENTAL_RATING],
            SettingsUtils.isNewParentalActivated(AppConfig.getProperties()),
            false
        )

        val parentalRating = AccessControlManager.getAge()

        if (parentalPackage != null) {
            // An equivalentAge of -1 always shows. Otherwise the content is hidden only when that
            // age is strictly above the age from getAge.
            return if (parentalPackage.equivalentAge != -1 && parentalPackage.equivalentAge > parentalRating) {
                ParentalOption.OptionType.hide
            } else {
                ParentalOption.OptionType.show
            }
        }

        val avgParsed = if (ratings == null) -1 else NumberParser.parseInt(ratings[RatingType.PARENTAL_RATING], -1)

        // Take rating "12" and list values 6, 9 and 12 with matching ages. maxEquivAge becomes 9,
        // because only values below 12 count. With an age of 9 the result is hide, because this
        // branch also hides on equal ages.
        if (avgParsed != -1) {
            var maxEquivAge = -1
            AccessControlManager.getRatingList()?.forEach { parentalValue ->
                if (parentalValue.ratingValue.toInt() < avgParsed && parentalValue.equivalentAge > maxEquivAge) {
                    maxEquivAge = parentalValue.equivalentAge
                }
            }
            if (maxEquivAge != -1) {
                return if (maxEquivAge >= parentalRating) {
                    ParentalOption.OptionType.hide
                } else {
                    ParentalOption.OptionType.show
                }
            }
        }

        if (rating != null) {
            return if (rating.equivalentAge != -1 && rating.equivalentAge > parentalRating) {
                ParentalOption.OptionType.hide
            } else {
                ParentalOption.OptionType.show
            }
        }

        // This is the fallback when nothing above matched, including null ratings. The last active
        // package decides, and if there is none the content is shown.
        val lastActive = SettingsUtils.findLastActivePackage(AccessControlManager.getRatingList())
        return if (lastActive != null && lastActive.equivalentAge != -1 && lastActive.equivalentAge > parentalRating) {
            ParentalOption.OptionType.hide
        } else {
            ParentalOption.OptionType.show
        }
    }

    override fun updateAdultFilter() {
        this.featureFlags.put(AccessControlManager.Feature.ADULT_CONTENT_FILTER.toString(), true)
    }

    /**
     * The caches are cleared before super.computeAge, so no rating resolved under the earlier age
     * survives.
     */
    override fun computeAge() {
        this.channelRatings.clear()
        this.providerRatings.clear()
        this.deepLinkRatings.clear()
        super.computeAge()
    }
}
