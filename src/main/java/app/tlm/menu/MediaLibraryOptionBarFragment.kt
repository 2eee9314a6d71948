/*
 * Specialises the option bar by swapping its search and settings cards for media library and
 * recordings cards, based on two flags. The flags start true, are read from the arguments when the
 * views are created, and are later set by observers that then call refreshBadges.
 * RecordingsCardListener reads selectedTab and recordingsCallback to decide what a click does.
 */
package app.tlm.menu

import app.image.loading.RailViewUtils
import app.settings.AppUtils2
import com.vodafone.vtv.atv.es.R

class MediaLibraryOptionBarFragment : OptionBarFragment() {

    /**
     * Set by TabPositionObserver. RecordingsCardListener uses recordingsCallback only when this is
     * 0.
     */
    var selectedTab: Int = DEFAULT_POSITION
    var recordingsCallback: ActionCallback? = null
    var hasMediaLibrary = true
    var hasRecordings = true

    override fun onViewsCreated() {
        val args = arguments
        if (args != null) {
            // A missing argument counts as true. Each flag is followed by a rebind, so after the
            // second call the cards reflect both values.
            hasMediaLibrary = args.getBoolean("ARG_HAS_MEDIA_LIBRARY", true)
            refreshBadges()
            hasRecordings = args.getBoolean("ARG_HAS_RECORDINGS", true)
            refreshBadges()
        }
    }

    override fun bindSettingsCard() {
        // Card two shows recordings only when card four already shows the media library. With only
        // one feature, card two keeps the superclass card.
        if (hasRecordings && hasMediaLibrary) {
            binding.optionCardTwo.setTitles(RailViewUtils.getString(R.string.icon_badge_recordings), RailViewUtils.getString(R.string.tlm_option_bar_recordings))
            binding.optionCardTwo.setViewListener(AppUtils2.createViewListener(this, RecordingsCardListener(this)))
        } else {
            super.bindSettingsCard()
        }
    }

    override fun bindSearchCard() {
        // Card four prefers the media library, then recordings. For example, hasMediaLibrary false
        // and hasRecordings true puts recordings on card four and leaves card two as the
        // superclass settings card.
        if (hasMediaLibrary) {
            binding.optionCardFour.setTitles(RailViewUtils.getString(R.string.icon_badge_media_library), RailViewUtils.getString(R.string.tlm_option_bar_media_lib))
            binding.optionCardFour.setViewListener(AppUtils2.createViewListener(this, MediaLibraryCardListener(this)))
        } else if (hasRecordings) {
            binding.optionCardFour.setTitles(RailViewUtils.getString(R.string.icon_badge_recordings), RailViewUtils.getString(R.string.tlm_option_bar_recordings))
            binding.optionCardFour.setViewListener(AppUtils2.createViewListener(this, RecordingsCardListener(this)))
        } else {
            super.bindSearchCard()
        }
    }

    /**
     * Binds the two cards again for the current flags; does nothing while there is no view.
     */
    fun refreshBadges() {
        if (binding != null) {
            bindSearchCard()
            bindSettingsCard()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0

        /**
         * The view that opened the top bar option (set by TLMMediaLibraryActivity.openTopBarOption).
         */
        @JvmField
        var optionsView: android.view.View? = null
    }
}
