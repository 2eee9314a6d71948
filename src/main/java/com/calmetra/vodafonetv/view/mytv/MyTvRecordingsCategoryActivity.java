/*
 * Drives a recordings screen made of a main filter selector, a manage selector reached with D-pad
 * right, and a content frame that holds a rail fragment chosen by category type. On the first
 * resume it fetches the recording filters. When a returning screen reports changed content through
 * onActivityResult, the next resume reloads the current rail instead. Every selection change in
 * the rail goes through updateManageOptions, which rebuilds the manage selector's actions from
 * recording counts, the category type and the protection state. handleKey passes each key through
 * both selectors, then the rail fragment, then focus fallbacks, in a fixed order. View model live
 * data is handled by observer objects that each receive this activity.
 */
package com.calmetra.vodafonetv.view.mytv;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.channeltune.ChannelTuneView;
import com.calmetra.vodafonetv.general.components.view.selector.RecordingSelectorView;
import com.calmetra.vodafonetv.general.components.view.selector.SelectorView;
import com.calmetra.vodafonetv.general.components.view.text.GradientIconTextView;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.view.general.SelectableRailBrowseActivity;
import com.calmetra.vodafonetv.viewmodel.mytv.MyTvRecordingsViewModel;

import app.presenter.view.SelectableHolder;
import app.ui.selector.SelectorViewItem;
import analytics.events.model.Screen;
import app.catalog.ParentalOption;
import app.catalog.CategoryType;
import app.content.provider.SearchFetcher;
import app.data.handler.HandlerRegistry;
import app.settings.AppUtils2;
import app.catalog.list.item.TvCategory;
import app.catalog.list.RecordingUI;
import app.catalog.list.ContentAssetUI;
import app.catalog2.model.RecordingSelectorAction;
import app.image.loading.ImageLoader;
import app.image.loading.RailViewUtils;
import app.programme.seasons.KeyCodeUtils;
import app.ui.binding.SelectorBinding;
import app.browse.listeners.BaseRowFragment;
import app.mytv.recordings.RecordingsFocusFinder;
import app.mytv.recordings.RecordingErrorObserver;
import app.mytv.recordings.ChannelListObserver;
import app.mytv.recordings.RecordingSelectorListener;
import app.mytv.recordings.MyTvNavigationObserver;
import app.mytv.recordings.MyTvStatusObserver;
import app.mytv.recordings.RetryResultObserver;
import app.mytv.recordings.ProtectionStatusObserver;
import app.mytv.recordings.CategoryRecordingActionResultObserver;
import app.mytv.recordings.CategoryChannelTuneListener;
import app.recordings.rail.RecordingsFragment;
import app.recordings.rail.RentalsFragment;
import app.recordings.rail.RecordingsCategoryFragment;
import app.recordings.rail.BaseRecordingsRailFragment;
import app.recordings.rail.RecordingsRailFragment;
import app.fetch.RecordingListBuilder;
import app.mytv.recordings2.SortedListConsumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyTvRecordingsCategoryActivity
        extends SelectableRailBrowseActivity
        implements SelectableHolder {

    public static final int DEFAULT_FLAG = 0;
    /**
     * GENERAL and RELOAD are the only values loadState takes in this class, and onResume tells
     * them apart with equals.
     */
    private static final String GENERAL = "GENERAL";
    private static final String RELOAD = "RELOAD";

    /***
     * The load state: GENERAL on the first load, RELOAD once the content has to be refreshed
     */
    public String loadState;

    /***
     * Flag that defines if the current selected items of the selector
     * will be removed after the reload
     */
    public boolean clearItemsOnReload;

    /***
     * The TvCategory currently shown
     */
    public TvCategory category;

    public SelectorViewItem selectorItem;

    /***
     * The activity view binding
     */
    public SelectorBinding binding;

    /***
     * The current selected category fragment
     */
    public BaseRecordingsRailFragment railFragment;

    /***
     * Whether all the recordings are selected
     */
    public boolean allSelected;

    /***
     * The view model of this screen
     */
    public MyTvRecordingsViewModel viewModel;

    public Runnable pendingTask;

    /**
     * Starting in GENERAL makes the first onResume fetch the filters. clearItemsOnReload starts
     * true, so a reload clears the selection unless a result says otherwise.
     */
    public MyTvRecordingsCategoryActivity() {
        loadState = GENERAL;
        clearItemsOnReload = true;
        allSelected = false;
    }

    @Override
    public void inflateLayout() {
        // Inflate the layout and bind its views
        final View root = getLayoutInflater().inflate(R.layout.activity_mytv_recordings, null, false);
        final FocusConstraintLayout focusLayout = (FocusConstraintLayout) root;
        // missingId always holds the ID of the view about to be looked up, so when a lookup
        // returns null the exception names that view.
        int missingId = R.id.cl_filters_container;
        final ConstraintLayout clFiltersContainer = root.findViewById(R.id.cl_filters_container);
        if (clFiltersContainer != null) {
            missingId = R.id.fl_content;
            final FrameLayout flContent = root.findViewById(R.id.fl_content);
            if (flContent != null) {
                missingId = R.id.gitv_image;
                final GradientIconTextView gitvImage = root.findViewById(R.id.gitv_image);
                if (gitvImage != null) {
                    missingId = R.id.iv_bg_image;
                    final ImageView ivBgImage = root.findViewById(R.id.iv_bg_image);
                    if (ivBgImage != null) {
                        missingId = R.id.iv_bg_overlay;
                        final ImageView ivBgOverlay = root.findViewById(R.id.iv_bg_overlay);
                        if (ivBgOverlay != null) {
                            missingId = R.id.sv_filters;
                            final SelectorView svFilters = root.findViewById(R.id.sv_filters);
                            if (svFilters != null) {
                                missingId = R.id.sv_manage_options;
                                final RecordingSelectorView svManageOptions = root.findViewById(R.id.sv_manage_options);
                                if (svManageOptions != null) {
                                    missingId = R.id.vs_channel_tune;
                                    final ViewStub vsChannelTune = root.findViewById(R.id.vs_channel_tune);
                                    if (vsChannelTune != null) {
                                        // The binding is built only after all eight lookups return
                                        // non-null views.
                                        binding = new SelectorBinding(focusLayout, focusLayout, clFiltersContainer, flContent,
                                                gitvImage, ivBgImage, ivBgOverlay, svFilters, svManageOptions, vsChannelTune);

                                        // Set the content view
                                        setContentView(focusLayout);
                                        // Returning here is the only way to skip the exception
                                        // below.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. For example, if sv_filters is absent,
        // missingId is still R.id.sv_filters and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void loadBackground() {
        ImageLoader.loadResource(binding.ivBgImage, R.drawable.bg_pi);
        binding.gitvImage.setText(R.string.icon_recording);
        // Starts with the recording icon shown and the overlay hidden. setSelected(true) later
        // swaps the two.
        showTitle();
    }

    @Override
    public void onSelectionAdded(List<? extends ContentAssetUI> selected,
                                 List<? extends ContentAssetUI> assets) {
        // Recomputes the manage actions from all recording rows, the rail's collected items as the
        // selection, and the main selector's current item, which identifies the category.
        AppUtils2.checkItems(selected);
        AppUtils2.checkItems(assets);
        // Before showCategory has placed a rail there is nothing to count, so the update is
        // skipped.
        if (railFragment != null) {
            updateManageOptions(railFragment.getRecordingRows(), railFragment.collectRowItems(), binding.selectorView.getSelected());
        }
    }

    @Override
    public void onSelectionRemoved(List<? extends ContentAssetUI> selected,
                                   List<? extends ContentAssetUI> assets) {
        // Runs the same recomputation as onSelectionAdded. Removing one item from a full selection
        // therefore turns DeselectAll back into SelectAll.
        AppUtils2.checkItems(selected);
        AppUtils2.checkItems(assets);
        if (railFragment != null) {
            updateManageOptions(railFragment.getRecordingRows(), railFragment.collectRowItems(), binding.selectorView.getSelected());
        }
    }

    /**
     * Leaves the manage mode and shows the main selector again
     *
     * @return whether the manage selector was closed
     */
    public final boolean exitManageMode() {
        // Reverses manage mode in three steps: shows the main selector, closes the manage selector
        // and resets it to the Manage action, then turns off selection in the rail. handleKey uses
        // the returned close result to decide whether the key was consumed.
        RailViewUtils.setVisibilityOnUi(View.VISIBLE, binding.selectorView);
        final boolean closed = binding.recordingSelectorView.close();
        binding.recordingSelectorView.setRecordingTypes(RecordingSelectorAction.Manage);
        if (railFragment != null) {
            railFragment.setSelectable(false);
        }
        return closed;
    }

    /**
     * Show an image instead of the title
     */
    public final void showTitle() {
        binding.gitvImage.setVisibility(View.VISIBLE);
        binding.ivBgOverlay.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model has to exist before subscribeToViewModel runs, because that method and
        // later calls such as getRailPosition dereference viewModel.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MyTvRecordingsViewModel.class);
        subscribeToViewModel();

        // Loads the background image
        loadBackground();

        // The selector listener and the focus finder are both built with this activity so they can
        // call back into it.
        binding.recordingSelectorView.setListener(new RecordingSelectorListener(this));
        binding.recordingSelectorView.setRecordingTypes(RecordingSelectorAction.Manage);
        binding.focusLayout.setFocusListener(new RecordingsFocusFinder(this));

        // Request focus to the main selector view
        RailViewUtils.requestFocusSafely(binding.selectorView);
    }

    /**
     * Observes the live data of the view model
     */
    private void subscribeToViewModel() {
        // Each live data stream gets its own observer constructed with this activity. Passing this
        // activity as the lifecycle owner limits delivery to its active lifecycle.
        viewModel.recordingsList.observe(this, new ChannelListObserver(this));
        viewModel.filterOptions.observe(this, new ProtectionStatusObserver(this));
        viewModel.notificationData.observe(this, new CategoryRecordingActionResultObserver(this));
        viewModel.recordingsCount.observe(this, new RetryResultObserver(this));
        viewModel.errorLiveData.observe(this, new MyTvStatusObserver(this));
        viewModel.deleteEvent.observe(this, new MyTvNavigationObserver(this));
        viewModel.actionEvent.observe(this, new RecordingErrorObserver(this));
    }

    /**
     * Marks the content for a reload when the returning screen changed it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 400 with ARG_CONTENT_CHANGED set to true marks a reload. Any other
        // result leaves loadState unchanged.
        if (requestCode == 400 && AppUtils2.getBooleanArg(data, "ARG_CONTENT_CHANGED", false)) {
            binding.recordingSelectorView.scrollToFirst();
            // Defaults to true, so the selection is cleared on reload unless the returning screen
            // passes false.
            clearItemsOnReload = AppUtils2.getBooleanArg(data, "ARG_CLEAR_ITEMS_SELECTED", true);
            // onActivityResult runs before onResume, so the onResume that follows sees RELOAD and
            // calls reloadContent.
            loadState = RELOAD;
        }
    }

    /**
     * Refresh the current selected panel with fresh data
     */
    public final void reloadContent() {
        // Without a rail fragment nothing changes, including clearItemsOnReload.
        if (this.railFragment != null) {
            loadState = RELOAD;

            // The flag covers a single reload: if a result set it to false, this reload keeps the
            // selection, and it is reset to true so the next reload clears again.
            if (clearItemsOnReload) {
                railFragment.clearSelection();
            }
            clearItemsOnReload = true;

            // Reset the state of the fragment
            railFragment.removePendingRows();
            // Trigger a reload
            railFragment.refreshRecordings();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing in this class sets loadState back to GENERAL. Once a reload has been requested,
        // every later resume reloads the rail rather than refetching the filters.
        if (GENERAL.equals(loadState)) {
            // Load the recording filters
            final MyTvRecordingsViewModel model = viewModel;
            final MyTVRepository repository = model.myTvRepository;
            final SearchFetcher dataSource = (SearchFetcher) HandlerRegistry.getLineupHandler();
            final CategoryType type = CategoryType.RECORDING_FILTERS;
            final List<ParentalOption.OptionType> fields = Collections.singletonList(ParentalOption.OptionType.show);
            // Fetches RECORDING_FILTERS with only the show option from the lineup handler and maps
            // the result through RecordingListBuilder with the view model's repository. The result
            // is delivered to SortedListConsumer, and the subscription is handed to the view model
            // through addDisposable.
            model.addDisposable(AppUtils2.applySchedulers(dataSource.fetch(type, fields, true).map(new RecordingListBuilder(repository)))
                    .subscribe(new SortedListConsumer(model)));
        } else if (RELOAD.equals(loadState)) {
            reloadContent();
        }
    }

    /**
     * Loads the Category Fragment of the specified TvCategory
     *
     * @param category         TvCategory
     */
    public final void showCategory(@Nullable TvCategory category) {
        // A null category is ignored and the current fragment stays in place.
        if (category != null) {

            BaseRecordingsRailFragment categoryFragment = null;

            // The manage selector's isScrollPending value is passed to the new rail as
            // ARG_SELECTABLE.
            final boolean selectable = binding.recordingSelectorView.isScrollPending();

            // Get the fragment associated with the Category type
            switch (category.getCategoryType()) {
                // RECORDING and UNWATCHED share a fragment type. Any type not listed leaves
                // categoryFragment null, so the current content stays.
                case "RECORDING_RECORDING":
                case "RECORDING_UNWATCHED":
                    // Recorded category
                    categoryFragment = new RentalsFragment();
                    break;
                case "RECORDING_SCHEDULED":
                    // Scheduled category
                    categoryFragment = new RecordingsRailFragment();
                    break;
                case "RECORDING_GENRE":
                    // Genre category
                    categoryFragment = new RecordingsCategoryFragment();
                    break;
                case "RECORDING_ALPHABETIC":
                    // A-Z category
                    categoryFragment = new RecordingsFragment();
                    break;
                default:
                    break;
            }

            // If a fragment has been found
            if (categoryFragment != null) {
                // Create the arguments for the fragment
                // and set the arguments for the fragment
                final Bundle args = new Bundle();
                args.putSerializable("CATEGORY", category);
                args.putBoolean("ARG_SELECTABLE", selectable);
                args.putBoolean("ARG_FOCUS_RAIL", false);
                categoryFragment.setArguments(args);
            }

            // Add the fragment
            if (categoryFragment != null && (this.category == null || this.category != category)) {
                this.category = category;
                // Replaces whatever is in fl_content, using fade animations.
                AppUtils2.replaceFragment(this, categoryFragment, R.id.fl_content, R.anim.fade_in, R.anim.fade_out, false);
                // Both fields must point at the new fragment: railFragment drives selection and
                // reloads, and contentFragment is used by the base class.
                contentFragment = categoryFragment;
                railFragment = categoryFragment;
            }
        }
    }

    @Override
    public boolean handleKey(int keyCode, @NonNull KeyEvent event) {
        // Keys are tried in this order: main selector, manage selector, rail fragment, focus
        // fallbacks, scroll-pending handling, and finally the base class. The first step that
        // consumes a key returns.
        boolean eventHandled = false;

        if (binding != null && binding.selectorView.hasFocus()) {
            if (KeyCodeUtils.isSelectKey(keyCode)) {
                // On the focused main selector, the select key's result depends on whether
                // collapse reports that it acted.
                eventHandled = binding.selectorView.collapse();
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                // Focus the Selector right view
                if (!binding.selectorView.expanded) {
                    // Right moves focus to the manage selector only while the main selector is
                    // collapsed. When it is expanded, the key falls through.
                    RailViewUtils.requestFocusSafely(binding.recordingSelectorView);
                    return true;
                }
            }
        }

        if (eventHandled) return true;

        if (binding != null && binding.recordingSelectorView.hasFocus()) {
            if (KeyCodeUtils.isSelectKey(keyCode)) {
                // Select on the focused manage selector leaves manage mode, and the result of
                // close decides whether the key is consumed.
                eventHandled = exitManageMode();
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                // Left returns to the main selector only when no scroll is pending on the manage
                // selector.
                if (!binding.recordingSelectorView.isScrollPending()) {
                    RailViewUtils.requestFocusSafely(binding.selectorView);
                    return true;
                }
            }
        }

        if (eventHandled) return true;

        // The rail fragment receives keys only while neither selector has focus.
        if (!binding.selectorView.hasFocus() && !binding.recordingSelectorView.hasFocus()
                && (railFragment != null && railFragment.dispatchKeyCode(keyCode))) {
            return true;
        }

        // If the Selector View is visible, attempt to send focus to it
        if (binding.selectorView.getVisibility() == View.VISIBLE && !binding.selectorView.hasFocus()) {
            if (KeyCodeUtils.isSelectKey(keyCode)) {
                RailViewUtils.requestFocusSafely(binding.selectorView);
                return true;
            }
        }

        // While a scroll is pending, select moves focus to the manage selector and media keys are
        // consumed without further action.
        if (binding.recordingSelectorView.isScrollPending()) {
            if (KeyCodeUtils.isSelectKey(keyCode)) {
                RailViewUtils.requestFocusSafely(binding.recordingSelectorView);
                return true;
            } else if (KeyCodeUtils.isMediaKey(keyCode)) {
                return true;
            }
        }

        return super.handleKey(keyCode, event);
    }

    @Override
    public boolean hasFragment() {
        // True only when focus is outside both selectors, which is the same condition handleKey
        // uses before dispatching to the rail.
        return !binding.selectorView.hasFocus() && !binding.recordingSelectorView.hasFocus();
    }

    /**
     * Update the options on the manage selector view for the current selection
     *
     * @param recordingsAll   a list with all recordings in the rail
     * @param recordingsSelected the list of items that are selected
     * @param item           the current selected category to check the available options
     */
    public final void updateManageOptions(@NonNull List<RecordingUI> recordingsAll, @NonNull List<ContentAssetUI> recordingsSelected,
                                          SelectorViewItem item) {

        // Outside the scroll-pending state the adapter keeps its current actions unchanged.
        if (binding.recordingSelectorView.isScrollPending()) {
            // This compares counts, not contents. With 5 recordings and 5 selected, allSelected
            // becomes true and DeselectAll is offered. With 5 recordings and 3 selected, or with
            // 0 recordings, it becomes false.
            final boolean sameColumn = recordingsAll.size() == recordingsSelected.size();
            final boolean validList = recordingsSelected.size() != 0;

            if (sameColumn && validList) {
                allSelected = true;
            } else {
                allSelected = false;
            }

            final RecordingSelectorAction selectAll = allSelected ? RecordingSelectorAction.DeselectAll : RecordingSelectorAction.SelectAll;

            // Done always comes first, followed by SelectAll or DeselectAll. The category-specific
            // actions are appended after them.
            final List<RecordingSelectorAction> selectionOptions = AppUtils2.toArrayList(
                    new RecordingSelectorAction[]{RecordingSelectorAction.Done, selectAll});

            // When no category can be derived from the item, only these two actions are shown.
            final TvCategory currentCategory = findCategory(item);
            if (currentCategory != null) {
                // Scheduled recordings offer Cancel. Every other category offers Delete plus,
                // possibly, one protection action.
                if ("RECORDING_SCHEDULED".equals(currentCategory.getCategoryType())) {
                    selectionOptions.add(RecordingSelectorAction.Cancel);
                } else {
                    selectionOptions.add(RecordingSelectorAction.Delete);

                    if (!AppUtils2.isEmptyList(recordingsAll)) {
                        // The split covers every recording in the rail, not just the selection.
                        // For example, 3 protected and 0 unprotected adds Unprotect, 0 and 4 adds
                        // Protect, and a mix such as 2 and 1 adds neither.
                        final Pair<List<RecordingUI>, List<RecordingUI>> splitByProtection = KeyCodeUtils.splitByProtection(recordingsAll);
                        final List<RecordingUI> isProtected = splitByProtection.first;
                        final List<RecordingUI> unprotectedRecordings = splitByProtection.second;

                        if (!isProtected.isEmpty() && unprotectedRecordings.isEmpty()) {
                            selectionOptions.add(RecordingSelectorAction.Unprotect);
                        } else if (isProtected.isEmpty() && !unprotectedRecordings.isEmpty()) {
                            selectionOptions.add(RecordingSelectorAction.Protect);
                        }
                    }
                }
            }

            // The adapter's actions are replaced with the freshly built list on every call that
            // reaches this point.
            binding.recordingSelectorView.mRecordingSelectorAdapter.updateItems(selectionOptions);
        }
    }

    /**
     * Gets the {@link TvCategory} associated with an {@link SelectorViewItem}
     *
     * @param item SelectorViewItem
     * @return category
     */
    @Nullable
    public final TvCategory findCategory(@Nullable final SelectorViewItem item) {
        // Returns a category only when the item's payload is a TvCategory. A null item or any
        // other payload gives null.
        if (item != null && item.payload instanceof TvCategory) {
            return (TvCategory) item.payload;
        }
        return null;
    }

    @Nullable
    @Override
    public AppCompatTextView getTitleView() {
        // No title view is supplied; the title is shown by gitvImage through showTitle instead.
        return null;
    }

    @Override
    public void setupFragment() {
        // NOOP
    }

    @Nullable
    @Override
    public BaseRowFragment createFragment() {
        // NOOP
        return null;
    }

    @Override
    public Screen getPageConfig() {
        return null;
    }

    @Override
    public int getRailPosition() {
        // The rail position is read from the view model's state store, so it requires onCreate to
        // have set viewModel.
        return viewModel.stateStore.position;
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Copies the base class's observers into a new list and appends the view model, so the
        // view model follows the activity's lifecycle along with them.
        return new ArrayList<LifecycleObserver>(super.getLifecycleObservers()) {{
            add(viewModel);
        }};
    }

    @Override
    public ImageView getImageView() {
        // The overlay image is the view that setSelected shows while selected.
        return binding.ivBgOverlay;
    }

    @NonNull
    @Override
    public ChannelTuneView createChannelTuneView() {
        // ViewStub.inflate removes the stub from its parent, so this succeeds only once per
        // inflated layout.
        final ChannelTuneView channelTuneView = (ChannelTuneView) binding.vsChannelTune.inflate();
        // The tune view starts at the same position that getRailPosition reports, and its listener
        // is bound to this activity.
        channelTuneView.setChannelList(new CategoryChannelTuneListener(this), viewModel.stateStore.position, "-");
        return channelTuneView;
    }

    @Override
    public void setSelected(boolean selected) {
        // Selecting swaps the icon for the overlay. Deselecting restores the default icon-visible
        // state through showTitle.
        if (selected) {
            binding.ivBgOverlay.setVisibility(View.VISIBLE);
            binding.gitvImage.setVisibility(View.GONE);
        } else {
            showTitle();
        }
    }
}
