/*
 * Decides whether a category or content item may be opened. It returns 0 when nothing blocks it,
 * and otherwise the code of the first check that fails: 2 for parental and PIN checks, 1 for a
 * missing subscription and 3 for an EPG lock. Category checks run before item checks. When bypass
 * is allowed, onboarding flags can skip the parental checks, the lock checks, or both.
 */
package app.notification.pin

import app.programme.seasons.KeyCodeUtils
import app.access.control.AccessControlManager
import app.catalog.RatingType
import app.config.NumberParser
import app.catalog.list.Category
import app.catalog.list.ContentAssetUI
import app.catalog.list.ProgramUI
import app.catalog.list.item.ChannelNumberCategory
import app.onboarding.OnboardingManager
import com.calmetra.vodafonetv.repository.EpgRepository

class AccessChecker(val sessionManager: OnboardingManager, val epgRepository: EpgRepository) {

    /**
     * Returns 0 when both arguments are null or when lastKnownValue is false; a null
     * lastKnownValue does not stop the checks.
     */
    fun checkAccess(category: Category?, item: ContentAssetUI?, allowBypass: Boolean): Int {
        if (category == null && item == null) {
            return 0
        }
        if (sessionManager.lastKnownValue == false) {
            return 0
        }
        val skipParental = allowBypass && sessionManager.introShown
        val currentProfile = OnboardingManager.hasCurrentProfile()
        val pINRequired = OnboardingManager.isPinRequired()
        val skipLocks = allowBypass && sessionManager.ftuShown
        if (category != null) {
            // An adult category needs the PIN only when PIN entry is required and a current
            // profile exists.
            if (!skipParental && category.isAdult && pINRequired && currentProfile) {
                return 2
            }
            if (category is ChannelNumberCategory && !skipLocks) {
                val channel = category.channel
                val epgRepository = epgRepository
                // Only an explicit true counts as locked, so a null repository or result lets the
                // category through.
                if (epgRepository?.isEpgLocked(channel, true) == true) {
                    return 3
                }
            }
        }
        if (item != null) {
            if (!skipParental) {
                // An asset missing from the rating list blocks with 2 even when no PIN is
                // required.
                if (!AccessControlManager.isInRatingList(item.mAsset, sessionManager.overlayActions)) {
                    return 2
                }
                // Unselectable items only need the PIN when their parental rating is restricted
                val restricted = if (!item.isSelectable) {
                    val asset = item.mAsset
                    // A rating that does not parse (-1) is never treated as restricted.
                    val rating = NumberParser.parseIntOrDefault(if (asset != null) asset.ratings[RatingType.PARENTAL_RATING] else "", -1)
                    // For example, a rating of 16 with an age of 12 is restricted, while a rating
                    // of 12 with an age of 12 is not.
                    rating != -1 && rating > AccessControlManager.getAge()
                } else {
                    true
                }
                if (restricted && pINRequired) {
                    return 2
                }
            }
            if (!skipLocks) {
                // The subscription check runs before the channel lock, so an unsubscribed
                // programme on a locked channel yields 1.
                if (!KeyCodeUtils.isSubscribed(item)) {
                    return 1
                }
                if (item is ProgramUI) {
                    val channelEpgId = item.channelEpgId
                    val epgRepository2 = epgRepository
                    if (epgRepository2?.isChannelLocked(channelEpgId, true) == true) {
                        item.channelEpgId
                        return 3
                    }
                }
            }
        }
        return 0
    }

    fun checkAccessDefault(category: Category?, item: ContentAssetUI?): Int {
        // Passes true, so the onboarding flags decide which checks are skipped.
        return checkAccess(category, item, true)
    }
}
