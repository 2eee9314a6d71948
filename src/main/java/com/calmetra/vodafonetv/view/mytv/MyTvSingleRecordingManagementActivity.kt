/*
 * Runs a screen for cancelling, deleting, protecting or unprotecting recordings, with the action
 * and category taken from intent extras. onCreate reads the action, category and recording from
 * the intent, finishing at once if action or category is missing, then connects view model
 * LiveData to observers and sets labels and buttons by action. onStart loads recordings only while
 * contentChanged is set: protection lists come through the PVR repository, and other actions fetch
 * rail items for the recording. Selection callbacks refresh the selected-count label and the
 * season button except in Protect mode, and handleKey moves between the season selector and the
 * content frame. finish returns contentChanged and clearItemsSelected to the caller.
 */
package com.calmetra.vodafonetv.view.mytv

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.vodafone.vtv.atv.es.R
import com.calmetra.vodafonetv.general.components.view.button.MutableButton
import com.calmetra.vodafonetv.general.components.view.channeltune.ChannelTuneView
import com.calmetra.vodafonetv.general.components.view.zalvelix.SeasonSelectorView
import com.calmetra.vodafonetv.general.components.view.text.EnhancedTextView
import com.calmetra.vodafonetv.general.components.view.text.IconTextView
import com.calmetra.vodafonetv.view.general.SelectableRailBrowseActivity
import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel
import app.catalog.list.ContentAssetUI
import app.catalog.list.RecordingUI
import app.catalog.list.Season
import app.catalog.list.item.TvCategory
import app.catalog2.model.RecordingAction
import analytics.events.model.Screen
import app.catalog.ParentalOption
import app.settings.AppUtils2
import app.settings.CacheConfig
import app.ui.binding.SeasonBinding
import app.browse.listeners.BaseRowFragment
import app.mytv.recordings.ChannelTuneListener
import app.mytv.recordings.CloseClickListener
import app.mytv.recordings.ErrorNotificationObserver
import app.mytv.recordings.ManagedSeriesObserver
import app.mytv.recordings.ManagementLoadingObserver
import app.mytv.recordings.MyTvRecordingsFragment
import app.mytv.recordings.ProtectButtonClickListener
import app.mytv.recordings.RecordingActionClickListener
import app.mytv.recordings.RecordingActionResultObserver
import app.mytv.recordings.SeasonsLoadedObserver
import app.image.loading.ImageLoader
import app.image.loading.RailViewUtils
import app.programme.seasons.SeasonEpisodes
import app.mytv.recordings2.RecordingsLoader
import app.mytv.recordings2.RecordingsStateConsumer

class MyTvSingleRecordingManagementActivity : SelectableRailBrowseActivity() {

    override fun getPageConfig(): Screen? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Starts true so the first onStart loads data; onStart clears it after loading, and finish
     * returns it as ARG_CONTENT_CHANGED.
     */
    var contentChanged = true
    /**
     * Returned to the caller as ARG_CLEAR_ITEMS_SELECTED in finish.
     */
    var clearItemsSelected = true
    lateinit var mActivityBinding: SeasonBinding
    /**
     * Assigned in onCreate right after super.onCreate; getLifecycleObservers, onStart,
     * getRailPosition and createChannelTuneView all read it.
     */
    lateinit var mViewModel: MyTvRecordingsViewModel
    /**
     * Set to the fragment made by createFragment; null before that call.
     */
    var adapter: MyTvRecordingsFragment? = null
    var refreshPending = true
    /**
     * Set in onCreate from ARG_ACTION_TYPE; it decides labels, buttons, the loading path, and
     * whether selection changes update the UI.
     */
    lateinit var mActionType: RecordingAction
    /**
     * Set in onCreate from ARG_CATEGORY; its categoryType picks the rail type fetched in onStart.
     */
    lateinit var mCategoryUI: TvCategory
    /**
     * Optional extra, but the non-Protect loading path in onStart dereferences it with !!, so
     * those actions need it supplied.
     */
    var recording: RecordingUI? = null
    /**
     * Read by the selection callbacks to get the total episode count.
     */
    var seasons: List<Season>? = null
    /**
     * Season whose select or deselect button the selection callbacks refresh; null hides the
     * button.
     */
    var season: Season? = null
    /**
     * Read from ARG_EPISODES_TO_PROTECT with a default of 0; it is added to the recording count
     * when working out how many recordings must be unprotected.
     */
    private var episodesToProtect: Int = 0

    override fun loadBackground() {
        ImageLoader.loadResource(mActivityBinding.imageView, R.drawable.bg_pi)
    }

    /**
     * Inflates the layout and binds every required view into SeasonBinding, throwing if any one of
     * them is missing.
     */
    override fun inflateLayout() {
        val view = layoutInflater.inflate(R.layout.activity_mytv_single_recordings_management, null, false)
        // id of the first required view that could not be found
        var missingId = R.id.btn_center
        val centerButton = view.findViewById<MutableButton>(R.id.btn_center)
        // Each nested check sets missingId before its lookup, so a failure names the first view
        // that was not found; for example, a missing btn_left leaves missingId at R.id.btn_left.
        if (centerButton != null) {
            missingId = R.id.btn_left
            val leftButton = view.findViewById<MutableButton>(R.id.btn_left)
            if (leftButton != null) {
                missingId = R.id.btn_right
                val rightButton = view.findViewById<MutableButton>(R.id.btn_right)
                if (rightButton != null) {
                    missingId = R.id.cl_buttons_container
                    val buttonsContainer = view.findViewById<ConstraintLayout>(R.id.cl_buttons_container)
                    if (buttonsContainer != null) {
                        // The root is cast without a check and passed to the binding twice, first
                        // as the root and again in the sixth slot.
                        val root = view as ConstraintLayout
                        missingId = R.id.fcv_content
                        val content = view.findViewById<FrameLayout>(R.id.fcv_content)
                        if (content != null) {
                            missingId = R.id.iv_bg_overlay
                            val backgroundOverlay = view.findViewById<ImageView>(R.id.iv_bg_overlay)
                            if (backgroundOverlay != null) {
                                missingId = R.id.ssv_season_selector
                                val seasonSelector = view.findViewById<SeasonSelectorView>(R.id.ssv_season_selector)
                                if (seasonSelector != null) {
                                    missingId = R.id.tv_description
                                    val description = view.findViewById<EnhancedTextView>(R.id.tv_description)
                                    if (description != null) {
                                        missingId = R.id.tv_selected_count
                                        val selectedCount = view.findViewById<EnhancedTextView>(R.id.tv_selected_count)
                                        if (selectedCount != null) {
                                            missingId = R.id.tv_title
                                            val title = view.findViewById<EnhancedTextView>(R.id.tv_title)
                                            if (title != null) {
                                                missingId = R.id.tv_title_badge
                                                val titleBadge = view.findViewById<IconTextView>(R.id.tv_title_badge)
                                                if (titleBadge != null) {
                                                    missingId = R.id.vs_channel_tune
                                                    val channelTuneStub = view.findViewById<ViewStub>(R.id.vs_channel_tune)
                                                    if (channelTuneStub != null) {
                                                        mActivityBinding = SeasonBinding(
                                                            root, centerButton, leftButton, rightButton,
                                                            buttonsContainer, root, content, backgroundOverlay,
                                                            seasonSelector, description, selectedCount, title,
                                                            titleBadge, channelTuneStub
                                                        )
                                                        // Success returns here; falling out of the nesting
                                                        // means some lookup returned null.
                                                        setContentView(root)
                                                        return
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Ignored in Protect mode; otherwise rebuilds the count label and the season button from the
     * full current selection, not from the added items.
     */
    override fun onSelectionAdded(items: List<ContentAssetUI>?, selectedItems: List<ContentAssetUI>?) {
        if (RecordingAction.Protect != mActionType) {
            updateSelectionCount(selectedItems, seasons)
            updateSeasonButton(season, selectedItems)
        }
    }

    /**
     * Same update as onSelectionAdded, so the UI always reflects the whole remaining selection;
     * the removed items themselves are not used.
     */
    override fun onSelectionRemoved(items: List<ContentAssetUI>?, selectedItems: List<ContentAssetUI>?) {
        if (RecordingAction.Protect != mActionType) {
            updateSelectionCount(selectedItems, seasons)
            updateSeasonButton(season, selectedItems)
        }
    }

    /**
     * No image view is exposed here; loadBackground draws into the binding's image view instead.
     */
    override val imageView: ImageView?
        get() = null

    /**
     * Builds the header subtitle for an action; it returns null for Unprotect, and for Protect
     * when the recording list is empty.
     */
    fun getSubtitle(action: RecordingAction, recordings: List<RecordingUI>): String? {
        return when {
            RecordingAction.Protect == action && recordings.isNotEmpty() -> {
                val allowedCache = CacheConfig.maxCacheItems
                // Number of recordings that must be unprotected to fit the cache limit, floored at
                // zero; for example, 8 recordings plus 3 episodes with a limit of 10 gives 1,
                // while 5 plus 3 gives 0.
                val toUnprotect = (recordings.size + episodesToProtect - allowedCache).coerceAtLeast(0)
                RailViewUtils.getFormattedString(R.string.recordings_management_protect_subtitle, allowedCache, toUnprotect)
            }
            RecordingAction.Cancel == action -> RailViewUtils.getString(R.string.recordings_management_cancel_subtitle)
            RecordingAction.Delete == action -> RailViewUtils.getString(R.string.recordings_management_delete_subtitle)
            else -> null
        }
    }

    /**
     * Shows the selected count against the total episodes across all seasons; a null selection
     * counts as 0.
     */
    fun updateSelectionCount(selectedItems: List<ContentAssetUI>?, seasonList: List<Season>?) {
        val currentCount = selectedItems?.size ?: 0
        val selectionCountText = RailViewUtils.getFormattedString(
            R.string.recordings_management_selection_count,
            currentCount,
            SeasonEpisodes.totalCount(seasonList)
        )
        mActivityBinding.secondLabel.text = selectionCountText
    }

    /**
     * Hides the button when there is no season; otherwise it shows select or deselect text
     * depending on whether SeasonEpisodes.isComplete reports the season fully selected, and passes
     * that same flag to the click listener.
     */
    fun updateSeasonButton(season: Season?, selectedItems: List<ContentAssetUI>?) {
        if (season == null) {
            mActivityBinding.primaryButton.visibility = View.GONE
        } else {
            val isSeasonSelected = SeasonEpisodes.isComplete(season, selectedItems)
            val buttonText = RailViewUtils.getFormattedString(
                if (isSeasonSelected) R.string.recordings_management_deselect_season else R.string.recordings_management_select_season,
                SeasonEpisodes.seasonLabel(season.season)
            )
            mActivityBinding.primaryButton.text = buttonText
            mActivityBinding.primaryButton.setOnClickListener(ProtectButtonClickListener(isSeasonSelected, this))
            mActivityBinding.primaryButton.visibility = View.VISIBLE
        }
    }

    /**
     * Adds the view model after the base observers; mViewModel must already be assigned when this
     * runs.
     */
    override fun getLifecycleObservers(): List<LifecycleObserver> =
        mutableListOf<LifecycleObserver>().apply {
            addAll(super.getLifecycleObservers())
            add(mViewModel)
        }

    /**
     * Handles keys while the season selector holds focus, then passes unconsumed keys to the base
     * class.
     */
    override fun handleKey(keyCode: Int, keyEvent: KeyEvent): Boolean {
        var eventConsumed = false

        // Only right, left and down are consumed while the selector has focus; other keys fall
        // through.
        if (RailViewUtils.hasFocusedChild(mActivityBinding.seasonSelector)) {
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    mActivityBinding.seasonSelector.selectNextSeason()
                    mActivityBinding.seasonSelector.setHighlighted(true)
                    eventConsumed = true
                }

                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    // moves the selector to the previous season, if there is one
                    val seasonSelector = mActivityBinding.seasonSelector
                    var index = seasonSelector.selectedIndex
                    // At the first season the index stays the same, but the key is still consumed
                    // and the selector highlighted.
                    if (index > 0) {
                        index--
                        seasonSelector.selectedIndex = index
                        seasonSelector.seasonSelectedListener?.onSeasonSelectionCleared()
                        seasonSelector.scrollToSeason(seasonSelector.selectedIndex)
                    }
                    mActivityBinding.seasonSelector.setHighlighted(true)
                    eventConsumed = true
                }

                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // Down removes the highlight and moves focus into the content frame.
                    mActivityBinding.seasonSelector.setHighlighted(false)
                    RailViewUtils.requestFocusSafely(mActivityBinding.frameContainer)
                    eventConsumed = true
                }
            }
        }

        // Up from the content frame only re-highlights the selector; the key is not consumed, so
        // the base class still receives it.
        if (!eventConsumed && mActivityBinding.frameContainer.hasFocus()) {
            if (KeyEvent.KEYCODE_DPAD_UP == keyCode) {
                mActivityBinding.seasonSelector.setHighlighted(true)
            }
        }
        return eventConsumed || super.handleKey(keyCode, keyEvent)
    }

    /**
     * Every exit, including the early one in onCreate, sets RESULT_OK with both flags before
     * finishing.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("ARG_CONTENT_CHANGED", contentChanged)
            putExtra("ARG_CLEAR_ITEMS_SELECTED", clearItemsSelected)
        })
        super.finish()
    }

    /**
     * Reads the intent, connects the observers and sets up the fixed parts of the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps the same view model across configuration changes of this
        // activity.
        mViewModel = ViewModelProvider(this, viewModelFactory).get(MyTvRecordingsViewModel::class.java)

        intent.apply {
            val definedAction: RecordingAction? = AppUtils2.getExtra(this, "ARG_ACTION_TYPE", null)
            val definedCategory: TvCategory? = AppUtils2.getExtra(this, "ARG_CATEGORY", null)
            recording = AppUtils2.getExtra(this, "ARG_RECORDING", null)
            episodesToProtect = AppUtils2.getIntExtra(this, "ARG_EPISODES_TO_PROTECT", 0)

            // Action and category are both required; without either, the screen finishes and
            // returns before any observer or view is set up.
            if (definedAction != null && definedCategory != null) {
                // Qualified with the activity because inside intent.apply the receiver is the
                // Intent.
                this@MyTvSingleRecordingManagementActivity.mActionType = definedAction
                this@MyTvSingleRecordingManagementActivity.mCategoryUI = definedCategory
            } else {
                finish()
                return
            }
        }

        // Each LiveData gets an observer that holds this activity, all bound to this activity's
        // lifecycle.
        mViewModel.itemsList.observe(this, SeasonsLoadedObserver(this))
        mViewModel.recordingUiList.observe(this, ManagedSeriesObserver(this))
        mViewModel.notificationData.observe(this, RecordingActionResultObserver(this))
        mViewModel.recordingsCount.observe(this, ManagementLoadingObserver(this))
        mViewModel.actionEvent.observe(this, ErrorNotificationObserver(this))

        // Title label shows a fixed protect title for Protect and the recording title otherwise,
        // using GONE when there is no text.
        RailViewUtils.setTextOrHide(
            mActivityBinding.thirdLabel,
            if (RecordingAction.Protect == mActionType) RailViewUtils.getString(R.string.recordings_management_protect_title) else recording?.title,
            View.GONE
        )
        // Called with an empty list, so Protect gets no subtitle here, while Cancel and Delete get
        // their fixed text.
        RailViewUtils.setTextOrHide(
            mActivityBinding.firstLabel,
            getSubtitle(mActionType, emptyList()),
            View.GONE
        )

        // Only Protect shows the protected badge.
        val badgeText = when (mActionType) {
            RecordingAction.Protect -> RailViewUtils.getString(R.string.icon_badge_single_protected)
            else -> null
        }
        RailViewUtils.setTextOrHide(mActivityBinding.iconText, badgeText, View.GONE)

        mActivityBinding.secondaryButton.text = RailViewUtils.getString(R.string.common_button_back)
        mActivityBinding.secondaryButton.setOnClickListener(CloseClickListener(this))

        // Stays hidden until updateSeasonButton is given a season.
        mActivityBinding.primaryButton.visibility = View.GONE

        // Protect has no tertiary action text, so that button is hidden for it, though its click
        // listener is still attached.
        val actionText = when (mActionType) {
            RecordingAction.Cancel -> RailViewUtils.getString(R.string.recording_management_cancel_action)
            RecordingAction.Delete -> RailViewUtils.getString(R.string.recording_management_delete_action)
            RecordingAction.Unprotect -> RailViewUtils.getString(R.string.recording_management_unprotect_action)
            else -> null
        }
        RailViewUtils.setTextOrHide(mActivityBinding.tertiaryButton, actionText, View.GONE)
        mActivityBinding.tertiaryButton.setOnClickListener(RecordingActionClickListener(this))
    }

    /**
     * Loads recordings only when contentChanged is set, then clears the flag so later starts skip
     * the reload until it is set again.
     */
    override fun onStart() {
        super.onStart()
        if (contentChanged) {
            if (RecordingAction.Protect == mActionType) {
                // Protect lists recordings through the PVR repository, limited to the show
                // parental option.
                mViewModel.pvrRepository.loadRecordings(RecordingsLoader(mViewModel, mCategoryUI), listOf(ParentalOption.OptionType.show))
            } else {
                val consumer = RecordingsStateConsumer(mViewModel, mCategoryUI)
                val isSelectable = recording!!.isSelectable
                val searchRepository = mViewModel.searchRepository
                // Maps the category to a rail type: the four recorded categories share
                // RECORDED_CATEGORY_RAIL, scheduled gets SCHEDULED_RAIL, and anything else gets
                // UNDEFINED.
                val categoryType = when (mCategoryUI.categoryType) {
                    "RECORDING_RECORDING", "RECORDING_UNWATCHED", "RECORDING_GENRE", "RECORDING_ALPHABETIC" -> "RECORDED_CATEGORY_RAIL"
                    "RECORDING_SCHEDULED" -> "SCHEDULED_RAIL"
                    else -> "UNDEFINED"
                }
                // Selectable recordings request all parental options and no pin account ids;
                // others request only show and pass the repository's pin account ids. The
                // subscription is handed to the view model to dispose.
                mViewModel.addDisposable(
                    searchRepository
                        .fetchRailItems(recording!!, categoryType, null, if (isSelectable) ParentalOption.OptionType.values().asList() else listOf(ParentalOption.OptionType.show), if (isSelectable) null else mViewModel.repository.pinAccountIds)
                        .subscribe(consumer)
                )
            }
            contentChanged = false
        }
    }

    /**
     * Creates the rail fragment and keeps a reference to it in adapter.
     */
    override fun createFragment(): BaseRowFragment {
        return MyTvRecordingsFragment().also {
            adapter = it
        }
    }

    override fun getRailPosition(): Int = mViewModel.stateStore.position

    /**
     * Inflates the channel tune stub and seeds it with the saved rail position; a ViewStub can be
     * inflated only once, so this works only on the first call per binding.
     */
    override fun createChannelTuneView(): ChannelTuneView {
        val channelTuneView = mActivityBinding.viewStub.inflate() as ChannelTuneView
        channelTuneView.setChannelList(ChannelTuneListener(this), mViewModel.stateStore.position, "-")
        return channelTuneView
    }
}
