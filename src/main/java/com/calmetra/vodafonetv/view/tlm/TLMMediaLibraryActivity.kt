/*
 * Builds the media library form of the top level menu. It sets up a settings button and a search
 * button in the top bar, loads media library and MyTV categories in the background, and counts
 * recordings on resume when that feature is on. Results reach the shared menuViewModel through
 * consumer objects, and the observers registered in observePeekState react to its live data. The
 * flags hasMediaLibrary and hasRecordings decide which top bar buttons stay visible and are passed
 * to the option bar fragment when it is created.
 */
package com.calmetra.vodafonetv.view.tlm

import android.os.Bundle
import android.view.View
import app.access.control.AccessControlManager
import app.access.control.ApiClient
import app.catalog.CategoryType
import app.catalog.ParentalOption
import app.catalog.RecordingStatus
import app.recordings.query.RecordingCounter
import app.data.handler.HandlerRegistry
import app.content.provider.SearchFetcher
import app.image.loading.RailViewUtils
import app.tlm.handlers.RecordedFilterFunction
import app.tlm.handlers.TopLevelMenuCountConsumer
import app.tlm.handlers.TopLevelMenuFlagConsumer
import app.tlm.handlers.TopLevelMenuListConsumer
import app.tlm.menu.MediaLibraryOptionBarFragment
import app.tlm.menu.MediaLibraryVisibilityObserver
import app.tlm.menu.OptionBarFragment
import app.tlm.menu.RailsObserver
import app.tlm.menu.RecordingsVisibilityObserver
import app.tlm.menu.MediaLibraryClickListener
import app.tlm.menu.SearchFocusListener
import app.tlm.menu.SettingsClickListener
import app.tlm.menu.MediaLibraryFocusListener
import app.tlm.menu.TabPositionObserver
import app.ui.focus.FocusNavigator
import com.vodafone.vtv.atv.es.R
import io.reactivex.schedulers.Schedulers

class TLMMediaLibraryActivity : TopLevelMenuActivity() {

    /**
     * Public flags that start false and are never set inside this class; hideOptionBarViews and
     * createOptionBar read them only at the moment they run.
     */
    var hasMediaLibrary = false
    var hasRecordings = false
    var selectedOption = DEFAULT_OPTION

    public override fun clearViewModelState() {
        super.clearViewModelState()
        // Categories are requested again after the base class clears its state, so they are not
        // left unloaded until the next onCreate.
        loadCategories()
    }

    /**
     * Besides the clock icon, this sets up both top bar buttons: the second as an icon-only
     * settings button with an empty label, the first as search with a hint label.
     */
    override fun setClockText() {
        layout.iconText.setText(RailViewUtils.getString(R.string.icon_clock))
        layout.secondButton.icon.setText(RailViewUtils.getString(R.string.icon_settings))
        layout.secondButton.label.text = ""
        layout.secondButton.setOnClickListener(SettingsClickListener(this))
        layout.secondButton.onFocusChangeListener = MediaLibraryFocusListener(this)

        layout.firstButton.icon.setText(RailViewUtils.getString(R.string.icon_search))
        layout.firstButton.label.text = RailViewUtils.getString(R.string.tlm_top_bar_search_hint)
        layout.firstButton.setOnClickListener(MediaLibraryClickListener(this))
        layout.firstButton.onFocusChangeListener = SearchFocusListener(this)
    }

    override fun setupFragments() {
        super.setupFragments()
        // Focus that would leave focusLayout is sent through findNextView for the top bar option;
        // focus that stays inside is accepted as proposed.
        layout.focusLayout.setFocusListener(object : FocusNavigator {
            override fun findNextFocus(currentFocused: View, focus: View?, direction: Int): View? {
                return if (!RailViewUtils.containsView(layout.focusLayout, focus))
                    findNextView("top_bar_option", currentFocused, focus, direction)
                else focus
            }

            override fun onFocusStateChanged(focus: View, hasFocus: Boolean) {
            }
        })
    }

    override fun observePeekState() {
        // Every navigation observer bound to this owner is removed first, so a repeated call does
        // not leave two RailsObserver instances handling the same event.
        menuViewModel.navigationEvent.removeObservers(this)
        menuViewModel.navigationEvent.observe(this, RailsObserver(this))
        menuViewModel.channelsLiveData.observe(this, MediaLibraryVisibilityObserver(this))
        menuViewModel.loadingLiveData.observe(this, RecordingsVisibilityObserver(this))
        menuViewModel.selectedIndexLiveData.observe(this, TabPositionObserver(this))
    }

    override fun hideOptionBarViews(visibility: Int) {
        val optionBar = layout.secondButton
        val mediaSearch = layout.firstButton
        // Settings needs both flags and search needs either one; otherwise the button is GONE
        // whatever visibility was asked for. Example: hasRecordings true, hasMediaLibrary false
        // and VISIBLE give settings GONE and search VISIBLE.
        optionBar.visibility = if (hasRecordings && hasMediaLibrary) visibility else View.GONE
        mediaSearch.visibility = if (hasRecordings || hasMediaLibrary) visibility else View.GONE
    }

    /**
     * Both fetches pass every parental option type and run on the io scheduler, and their
     * disposables go to the view model. This chain adds no observeOn, so it does not move the
     * consumers to the main thread.
     */
    fun loadCategories() {
        menuViewModel.addDisposable(
                (HandlerRegistry.getLineupHandler() as SearchFetcher).fetch(CategoryType.MEDIA_LIBRARY_CATEGORIES, listOf(*ParentalOption.OptionType.values()), true)
                .subscribeOn(Schedulers.io())
                .subscribe(TopLevelMenuFlagConsumer(menuViewModel)))

        // MyTV categories pass through RecordedFilterFunction before TopLevelMenuListConsumer;
        // media library categories go straight to TopLevelMenuFlagConsumer.
        menuViewModel.addDisposable((HandlerRegistry.getLineupHandler() as SearchFetcher).fetch(CategoryType.MYTV_CATEGORIES, listOf(*ParentalOption.OptionType.values()), true)
                .map(RecordedFilterFunction(menuViewModel))
                .subscribeOn(Schedulers.io())
                .subscribe(TopLevelMenuListConsumer(menuViewModel)))
    }

    /**
     * Selects the top bar option and shows the option bar
     *
     * @param optionsView view kept by the option bar fragment
     */
    fun openTopBarOption(optionsView: View?) {
        // The menu and title change only when another menu is current; a repeated call skips this
        // but still stores the view and animates.
        if ("top_bar_option" != currentMenu) {
            val model = menuViewModel
            // The write to currentMenu holds the activity's monitor, and postValue hands the title
            // to observers on the main thread.
            synchronized(this) {
                currentMenu = "top_bar_option"
            }
            model.title.postValue("top_bar_option")
        }
        // The view is stored on the fragment class itself, not in the arguments of one instance.
        MediaLibraryOptionBarFragment.optionsView = optionsView
        animateOptionBar(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadCategories()
    }

    override fun onResume() {
        // Counts the completed, ongoing and scheduled recordings
        HandlerRegistry.getPurchaseHandler()
        val statuses = listOf(RecordingStatus.Completed, RecordingStatus.Ongoing, RecordingStatus.Scheduled)
        // The count is requested only when the recordings feature is enabled. With no subscribeOn,
        // the counter starts on the thread that calls onResume, before super.onResume.
        if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.RECORDINGS)) {
            val recordingCounter = RecordingCounter(ApiClient.getRequestContext(), statuses)
            menuViewModel.addDisposable(io.reactivex.internal.operators.single.SingleCreate(recordingCounter)
                    .subscribe(TopLevelMenuCountConsumer(menuViewModel)))
        }
        super.onResume()
    }

    /**
     * Creates the media library option bar fragment
     *
     * @return a new media library option bar fragment instance
     */
    override fun createOptionBar(): OptionBarFragment {
        // The flags are copied into the arguments when the fragment is built, so later changes to
        // them do not reach this instance.
        val fragment = MediaLibraryOptionBarFragment()
        val bundle = Bundle()
        bundle.putBoolean("ARG_HAS_MEDIA_LIBRARY", hasMediaLibrary)
        bundle.putBoolean("ARG_HAS_RECORDINGS", hasRecordings)
        fragment.arguments = bundle
        return fragment
    }

    companion object {

        const val DEFAULT_OPTION = 0
    }
}
