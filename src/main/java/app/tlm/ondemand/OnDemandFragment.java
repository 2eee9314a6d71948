/*
 * Shows the on-demand section of the top-level menu as a group of cards, with the layout chosen
 * from the card types of the items. createView binds the views and registers observers on a view
 * model scoped to the activity. onResume and notifications call refreshData, which marks a request
 * pending and asks the view model to reload. The category payload that comes back is accepted by
 * onCategoriesLoaded only while that request is pending. updateContent then orders the items,
 * rotating them once when the view model asks; rearrangeOnDemandItems picks the items and the
 * layout, and populateCards inflates the layout and binds one item per card. The arrangement is
 * kept both in arrangedAssets and in the view model's repository so that onResume can restore it.
 */
package app.tlm.ondemand;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelCardView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.viewmodel.tlm.TLMOnDemandViewModel;

import app.ui.binding.FocusPanelMessageBinding;
import app.catalog.ImageType;
import app.catalog.MenuCategory;
import app.catalog.list.item.MenuItemCategory;
import app.settings.AppUtils2;
import app.catalog.list.OnDemandItem;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.AssetUI;
import app.catalog.list.CategoryResponse;
import app.catalog.list.Category;
import app.catalog.list.item.PaginatedCategory;
import app.catalog.list.cache.CachedListBase;
import app.programme.seasons.RecordingStatusRules;
import app.image.loading.RailViewUtils;
import app.tlm.menu.BaseTopLevelFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * On demand section fragment
 */
public class OnDemandFragment extends BaseTopLevelFragment {

    public static final int NO_FLAG = 0;

    /**
     * Holds the views bound in createView and is set to null in onDestroyView, so code that uses
     * it must run only while the view exists.
     */
    public FocusPanelMessageBinding binding;

    /**
     * Obtained from the activity's ViewModelProvider, so it and its repository outlive this
     * fragment's view.
     */
    public TLMOnDemandViewModel viewModel;

    /**
     * Maps each shown asset to the card bound to it; populateCards adds entries and updateContent
     * clears the map before binding a new arrangement.
     */
    public final HashMap<ContentAssetUI, TopLevelCardView> cardsByAsset = new HashMap<>();

    /**
     * Latest payload accepted by onCategoriesLoaded. It is null until then, which makes
     * updateContent return early, and its first entry feeds the parent listener in updateView.
     */
    public List<CategoryResponse<Category, List<AssetUI>>> categories;

    /**
     * Reset in onCreate; the first refreshData call sets it without submitting the filter, so
     * later non-update calls are the ones that submit it.
     */
    public boolean firstLoad = false;

    /**
     * Copied in updateContent and passed to the view model to leave these assets out of the
     * available items.
     */
    public List<AssetUI> excludedAssets = new ArrayList<>();

    /**
     * takes care of de-dupping requests if one is currently pending
     */
    public final AtomicBoolean pendingRequest = new AtomicBoolean(false);

    /**
     * Name of the layout spec currently inflated into the content container; populateCards
     * inflates again only when a different name arrives.
     */
    public String currentLayoutKey = null;

    /**
     * originalAssets is the full ordered list and usedAssets the items placed on cards; restored
     * from the view model's repository in onResume and replaced in updateContent.
     */
    public RailViewUtils.ItemsLayout arrangedAssets;

    /**
     * Each view is looked up only after the previous one was found, and missingId holds the ID
     * being looked up, so a missing view ends in a NullPointerException naming the first one
     * absent.
     */
    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Scoped to the activity, so the same instance comes back each time this fragment's view
        // is recreated while the activity lives.
        viewModel = new ViewModelProvider(requireActivity(), getViewModel())
                .get(TLMOnDemandViewModel.class);

        View root = inflater.inflate(R.layout.fragment_tlm_ondemand, container, false);
        // bind the views, reporting the first required one that is missing
        int missingId = R.id.cl_loading_state;
        ConstraintLayout loadingState = root.findViewById(R.id.cl_loading_state);
        if (loadingState != null) {
            // The inflated root is cast to FocusConstraintLayout and passed to the binding in two
            // positions.
            FocusConstraintLayout rootLayout = (FocusConstraintLayout) root;
            missingId = R.id.cl_ondemand_content;
            ConstraintLayout ondemandContent = root.findViewById(R.id.cl_ondemand_content);
            if (ondemandContent != null) {
                missingId = R.id.fl_content_container;
                FrameLayout contentContainer = root.findViewById(R.id.fl_content_container);
                if (contentContainer != null) {
                    missingId = R.id.pb_loading;
                    ProgressBar loadingBar = root.findViewById(R.id.pb_loading);
                    if (loadingBar != null) {
                        missingId = R.id.tv_title_ondemand;
                        MutableTextView title = root.findViewById(R.id.tv_title_ondemand);
                        if (title != null) {
                            binding = new FocusPanelMessageBinding(rootLayout, loadingState, rootLayout,
                                    ondemandContent, contentContainer, loadingBar, title);

                            title.setText(RailViewUtils.getString(R.string.tlm_content_title_ondemand));
                            // The loading state stays visible until updateContent hides it once
                            // there is an arrangement to show.
                            binding.clLoadingState.setVisibility(View.VISIBLE);

                            binding.rootLayout.setFocusListener(new FocusSearchHandler(this));

                            final TextView titleText = binding.tvTitleOndemand;
                            titleView = defaultView = titleText;
                            titleText.setOnFocusChangeListener(new FocusChangeListener(this));
                            binding.tvTitleOndemand.setOnClickListener(new OnDemandClickListener(this));

                            topLevelMenuViewModel.title.observe(getViewLifecycleOwner(), new TabSelectionObserver(this));

                            // Two observers are registered on the refresh event, this one and
                            // ReloadObserver below, and both receive each value.
                            viewModel.getRefreshEvent().observe(getViewLifecycleOwner(), new OnDemandStateObserver(this));
                            topLevelMenuViewModel.sectionLiveData.observe(getViewLifecycleOwner(), new TopLevelMenuObserver(this));
                            // Payloads go to onCategoriesLoaded, which drops them unless a request
                            // is pending.
                            viewModel.getCategoriesLiveData().observe(getViewLifecycleOwner(), this::onCategoriesLoaded);
                            topLevelMenuViewModel.contentLiveData.observe(getViewLifecycleOwner(), new CardUpdateObserver(this));
                            // A reload is asked for through the same refresh event (ReloadObserver refreshes the data).
                            viewModel.getRefreshEvent().observe(getViewLifecycleOwner(), new ReloadObserver(this));
                            viewModel.getErrorLiveData().observe(getViewLifecycleOwner(), new OnDemandErrorTrackingObserver(this));

                            return binding.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then names that view.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * @return The screen name
     */
    @Override
    public String getScreenName() {
        // The same string is compared with the activity's current menu in updateContent.
        return "on_demand";
    }

    /**
     * @return The lifecycle observers of this fragment
     */
    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Returns the view model as the single lifecycle observer.
        return Collections.singletonList(viewModel);
    }

    /**
     * @param notificationType The notification type
     * @param enabled, whether the notification is enabled
     */
    @Override
    public void onNotificationUpdated(int notificationType, boolean enabled) {
        // Only notification type 2 triggers a refresh; other types are ignored.
        if (notificationType == 2) {
            refreshData(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A new fragment instance starts with firstLoad false, so its first refreshData does not
        // submit a filter.
        firstLoad = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases the destroyed view hierarchy; binding stays null until createView runs again.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes onCategoriesLoaded drop any payload that arrives while paused,
        // and lets the refreshData in onResume start a new request.
        pendingRequest.set(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the arrangement kept in the view model's repository, so new data is compared
        // against what was last shown.
        arrangedAssets = viewModel.repository2.listener;
        refreshData(false);
    }

    /**
     * @return The assets of the cards in use
     */
    @Override
    public List<AssetUI> createAssetList() {
        // Gives the assets of the items placed on cards, or an empty list when nothing has been
        // arranged.
        return toAssets(arrangedAssets != null ? arrangedAssets.usedAssets : new LinkedList<>());
    }

    /**
     * Handle events for when the data has refreshed
     *
     * @param categoryResponse The full data payload
     */
    public void onCategoriesLoaded(List<CategoryResponse<Category, List<AssetUI>>> categoryResponse) {
        AppUtils2.sizeOf(categoryResponse);

        // compareAndSet accepts one payload per pending request; a payload with no request
        // pending, for example after onPause, is dropped.
        if (pendingRequest.compareAndSet(true, false)) {
            categories = categoryResponse;
            // Tells the parent listener this is a full update, passing whether the content
            // container currently holds focus.
            updateView(null,
                    RailViewUtils.hasFocusedChild(binding.flContentContainer),
                    categories,
                    true);
            updateContent();
        }
    }

    /**
     * Kicks off the refresh logic. It forces a refresh if needed and it will skip the refresh when not needed.
     *
     * @param isUpdate We check if we already refreshed this fragment before by checking this variable.
     */
    public final void refreshData(boolean isUpdate) {
        // The first call after onCreate sets firstLoad and skips the filter; later calls with
        // isUpdate false pass the items on cards to submitFilter before the reload.
        if (!firstLoad) {
            firstLoad = true;
        } else if (!isUpdate) {
            final RailViewUtils.ItemsLayout arranged = this.arrangedAssets;
            if (arranged != null) {
                // Notify dataholder of available visible items for update
                submitFilter(arranged.usedAssets);
            }
        }

        // pendingRequest is set even when the view model is already loading and no reload starts
        // here, so the next payload delivered is still accepted.
        if (pendingRequest.compareAndSet(false, true)) {
            // No pending requests, proceed
            final TLMOnDemandViewModel model = viewModel;
            // With exactly one category list, the reload is told whether that single list has
            // loaded.
            if (model.repository2.entries.size() == 1) {
                // model.loading keeps a second reload from starting while one is running.
                if (model.loading.compareAndSet(false, true)) {
                    final CachedListBase.CachedList<PaginatedCategory> first =
                            AppUtils2.firstOrNull(new ArrayList<>(model.repository2.entries.values()));
                    model.refreshData(first != null && first.loaded);
                }
            } else if (model.loading.compareAndSet(false, true)) {
                // only when the first three categories are all loaded
                boolean loaded = !isUpdate;
                // With isUpdate true the flag passed stays false. Otherwise it is true unless one
                // of the first three lists, in the map's iteration order, is not loaded. For flags
                // true, false, true the loop stops at the second list and passes false; for true,
                // true, true, false the fourth list is not checked and true is passed; with no
                // lists at all, true is passed.
                if (!isUpdate) {
                    final Collection<CachedListBase.CachedList<PaginatedCategory>> categoryData =
                            model.repository2.entries.values();
                    final Iterator<CachedListBase.CachedList<PaginatedCategory>> iterator = categoryData.iterator();
                    for (int i = 0; i < 3 && iterator.hasNext(); i++) {
                        if (!iterator.next().loaded) {
                            loaded = false;
                            break;
                        }
                    }
                }
                model.refreshData(loaded);
            }
        }
    }

    /**
     * Sends the assets on the visible cards to the view model's loadBadges, with a category built
     * from a null MenuCategory, an empty list and the default recording status types.
     */
    public final void submitFilter(@NonNull List<OnDemandItem> usedAssets) {
        List<AssetUI> filter = toAssets(usedAssets);
        AppUtils2.sizeOf(filter);
        viewModel.loadBadges(new MenuItemCategory((MenuCategory) null), filter, new ArrayList<>(), false, RecordingStatusRules.defaultTypes, true);
    }

    /**
     * The inflated layout is reused while its name is unchanged, and cards are bound only when the
     * container holds exactly one ViewGroup child.
     */
    public final void populateCards(@NonNull final RailViewUtils.LayoutSpec layoutSpec,
                                    @NonNull final List<OnDemandItem> assets,
                                    final boolean skipUpdate) {
        final String targetKey = layoutSpec.name;
        final boolean sameLayout = targetKey.equals(this.currentLayoutKey);
        // A new layout name clears the container and records the name before inflating.
        if (!sameLayout) {
            // initialize a new layout
            binding.flContentContainer.removeAllViewsInLayout();
            this.currentLayoutKey = targetKey;
        }
        if (!sameLayout) {
            final int layoutId;
            // Names "v0" through "v9" select their own layouts; any other name falls through to
            // the v0 layout.
            switch (layoutSpec.name) {
                case "v0":
                default:
                    layoutId = R.layout.view_tlm_ondemand_config_v0;
                    break;
                case "v1":
                    layoutId = R.layout.view_tlm_ondemand_config_v1;
                    break;
                case "v2":
                    layoutId = R.layout.view_tlm_ondemand_config_v2;
                    break;
                case "v3":
                    layoutId = R.layout.view_tlm_ondemand_config_v3;
                    break;
                case "v4":
                    layoutId = R.layout.view_tlm_ondemand_config_v4;
                    break;
                case "v5":
                    layoutId = R.layout.view_tlm_ondemand_config_v5;
                    break;
                case "v6":
                    layoutId = R.layout.view_tlm_ondemand_config_v6;
                    break;
                case "v7":
                    layoutId = R.layout.view_tlm_ondemand_config_v7;
                    break;
                case "v8":
                    layoutId = R.layout.view_tlm_ondemand_config_v8;
                    break;
                case "v9":
                    layoutId = R.layout.view_tlm_ondemand_config_v9;
                    break;
            }
            getLayoutInflater().inflate(layoutId, binding.flContentContainer);
        }
        final ViewGroup layout;
        // With zero or several children, layout is null and the method returns before binding or
        // notifying.
        if (binding.flContentContainer.getChildCount() == 1 && binding.flContentContainer.getChildAt(0) instanceof ViewGroup) {
            layout = (ViewGroup) binding.flContentContainer.getChildAt(0);
        } else {
            layout = null;
        }
        if (layout == null) {
            return;
        }

        final LinkedList<OnDemandItem> remainingAssets = new LinkedList<>(assets);

        // With no items, only the first child, if it is a card, gets a position and a listener.
        if (remainingAssets.isEmpty()) {
            final View view = layout.getChildAt(0);
            if (view instanceof TopLevelCardView) {
                assignCardPosition((TopLevelCardView) view);
                // register with empty callback
                ((TopLevelCardView) view).setViewListener(AppUtils2.wrapListener(this, new CardExpansionListener(
                        this)));
            }
        } else {
            // Cards are filled in child order with items in list order. Non-card children are
            // skipped, and cards left after the items run out are made invisible: for three items
            // and five cards, the last two cards become invisible.
            for (int p = 0, n = layout.getChildCount(); p < n; p++) {
                final View view = layout.getChildAt(p);
                if (!(view instanceof TopLevelCardView)) {
                    continue;
                }
                if (remainingAssets.isEmpty()) {
                    view.setVisibility(View.INVISIBLE);
                } else {
                    // populate the card
                    assignCardPosition((TopLevelCardView) view);
                    final OnDemandItem item = remainingAssets.remove(0);
                    // Each bound card is recorded under its asset, replacing any earlier card
                    // stored for the same asset.
                    cardsByAsset.put((ContentAssetUI) item.asset, (TopLevelCardView) view);
                    // initialize data
                    bindView(view, item.category, (ContentAssetUI) item.asset);
                }
            }
        }

        // skipUpdate lets updateContent rebind unchanged content without notifying the parent
        // listener again.
        if (!skipUpdate) {
            updateView(
                    null,
                    RailViewUtils.hasFocusedChild(binding.flContentContainer),
                    categories,
                    false
            );
        }
    }

    /**
     * Chooses sizes and point sets by the asset's image type. Posters get the small poster
     * dimensions with expandedPoints and banners get the banner dimensions with focusPoints, while
     * any other type leaves the card unbound. Both bound cases share selectionPoints and the
     * fallback image size.
     */
    private void bindView(@NonNull View view,
                          @NonNull final Category category,
                          @NonNull final ContentAssetUI asset) {
        final int fallbackImageWidth = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_fallback_width);
        final int fallbackImageHeight = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_fallback_height);

        final RailCardExpansionListener listener = new RailCardExpansionListener(
                OnDemandFragment.this,
                category,
                asset
        );

        // assign it explicitly to its scaling points based on type
        final ImageType imageType = asset.getContentType();
        if (ImageType.POSTER.equals(imageType)) {
            final int width = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_poster_s_width);
            final int height = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_poster_s_height);
            ((TopLevelCardView) view).bind(asset,
                    category,
                    AppUtils2.wrapListener(this, listener),
                    this,
                    expandedPoints,
                    width,
                    height,
                    selectionPoints,
                    fallbackImageWidth,
                    fallbackImageHeight
            );
        } else if (ImageType.BANNER.equals(imageType)) {
            final int width = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_banner_image_width);
            final int height = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_banner_image_height);
            ((TopLevelCardView) view).bind(asset,
                    category,
                    AppUtils2.wrapListener(this, listener),
                    this,
                    focusPoints,
                    width,
                    height,
                    selectionPoints,
                    fallbackImageWidth,
                    fallbackImageHeight);
        }
    }

    public final void updateContent() {
        // Nothing can be arranged before the first payload is accepted.
        if (categories == null) {
            return;
        }
        // The exclusions are copied, so the list handed to the view model is separate from the
        // field.
        final List<AssetUI> excluded = this.excludedAssets == null
                ? new ArrayList<>()
                : new ArrayList<>(this.excludedAssets);
        final TLMOnDemandViewModel model = viewModel;
        final RailViewUtils.ItemsLayout current = arrangedAssets;
        final LinkedList<OnDemandItem> result;
        // Locks on the view model, so this ordering runs under the same monitor as any other code
        // that synchronizes on it.
        synchronized (model) {
            final List<AssetUI> syncedExcluded = Collections.synchronizedList(excluded);
            AppUtils2.sizeOf(syncedExcluded);
            result = new LinkedList<>();
            // Items the view model reports once the excluded assets are left out.
            final LinkedList<OnDemandItem> available = model.getUnmatchedItems(syncedExcluded);
            AppUtils2.sizeOf(available);
            LinkedList<OnDemandItem> original = current == null ? null : current.originalAssets;
            if (original == null) {
                original = new LinkedList<>();
            }
            final LinkedList<OnDemandItem> used = current != null ? current.usedAssets : null;
            final int usedCount = AppUtils2.sizeOf(used == null ? new LinkedList<>() : used);
            // When the view model asks for a rotation during its initial load, the items already
            // on cards move to the back. The base is the previous order if the view model reports
            // it holds the same items as available, otherwise the available order. With A to F and
            // four used, A, B, C and D move behind E and F, giving E, F, A, B, C, D.
            if (model.getInitialLoad() && model.getShouldRotateFlag().get()) {
                result.addAll(model.areSameItems(available, original) ? original : available);
                // move the items shown so far to the end
                final LinkedList<OnDemandItem> shown = new LinkedList<>();
                final Iterator<OnDemandItem> iterator = result.iterator();
                for (int i = 0; iterator.hasNext() && i < usedCount; i++) {
                    shown.add(iterator.next());
                    iterator.remove();
                }
                result.addAll(shown);
                AppUtils2.sizeOf(shown);
                // Clears the flag so the rotation happens once per request.
                model.getShouldRotateFlag().set(false);
            } else if (!AppUtils2.isNullOrEmpty(original)) {
                AppUtils2.sizeOf(original);
                result.addAll(original);
            } else {
                AppUtils2.sizeOf(available);
                result.addAll(available);
            }
            AppUtils2.sizeOf(result);
        }
        final List<OnDemandItem> rotated = Collections.unmodifiableList(result);
        AppUtils2.sizeOf(rotated);
        // check if a view update is really necessary
        if (isContentChanged(arrangedAssets, rotated)) {
            // If the activity is not a TopLevelMenuActivity, the comparison is made against
            // "not_defined" and fails.
            if ("on_demand".equals(getActivity() instanceof TopLevelMenuActivity
                    ? ((TopLevelMenuActivity) getActivity()).currentMenu : "not_defined")) {
                refreshActivityState();
            }

            /* Populate cards with new data and layout */
            final RailViewUtils.ItemsLayout arranged = rearrangeOnDemandItems(rotated);
            viewModel.repository2.listener = arranged;
            arrangedAssets = arranged;

            binding.clLoadingState.setVisibility(View.GONE);
            // invalidate mapping
            cardsByAsset.clear();
            // skipUpdate is false here, so the parent listener gets a partial update after the
            // cards are bound.
            populateCards(arrangedAssets.layout, arrangedAssets.usedAssets, false);
            submitFilter(arrangedAssets.usedAssets);
            // Focus moves to the fragment's default view only while the on-demand menu is the
            // current one.
            if ("on_demand".equals(getActivity() instanceof TopLevelMenuActivity
                    ? ((TopLevelMenuActivity) getActivity()).currentMenu : "not_defined")) {
                if (getActivity() instanceof TopLevelMenuActivity) {
                    ((TopLevelMenuActivity) getActivity()).focusFragmentView("DEFAULT");
                }
            }
        } else if (arrangedAssets != null) {
            // Unchanged content is rebound to the cards of the current layout without notifying
            // the parent. If there is no arrangement and the new order is also empty, nothing is
            // bound and the loading state stays visible.
            binding.clLoadingState.setVisibility(View.GONE);

            populateCards(arrangedAssets.layout, arrangedAssets.usedAssets, true);
            submitFilter(arrangedAssets.usedAssets);
        }
    }

    /**
     * Picks the items for the cards and the layout that fits their card types.
     */
    private RailViewUtils.ItemsLayout rearrangeOnDemandItems(@NonNull List<OnDemandItem> rotatedAssets) {
        // An empty list maps to the layout registered under the empty key, with empty lists.
        if (rotatedAssets.isEmpty()) {
            return new RailViewUtils.ItemsLayout(RailViewUtils.layoutRegistry.get(""), new LinkedList<>(), new LinkedList<>());
        }
        // card type letters of the items picked so far
        final char[] types = new char[6];
        // remaining holds items not yet picked; original keeps the full order for later
        // comparisons.
        final ArrayList<OnDemandItem> remaining = new ArrayList<>(rotatedAssets);
        final LinkedList<OnDemandItem> original = new LinkedList<>(rotatedAssets);
        final LinkedList<OnDemandItem> used = new LinkedList<>();

        OnDemandItem item = remaining.remove(0);
        used.add(item);
        // The first two slots take the next two items in order, whatever their letter.
        types[0] = RailViewUtils.getPlaceholderType(item.asset);
        if (remaining.isEmpty()) {
            return createLayout(types, 1, original, used);
        }

        item = remaining.remove(0);
        used.add(item);
        types[1] = RailViewUtils.getPlaceholderType(item.asset);
        if (remaining.isEmpty()) {
            return createLayout(types, 2, original, used);
        }

        // a 'b' card is followed by the first 'p' card left
        if (types[0] == 'b') {
            // Here the third slot takes the first 'p' left, not the next item in order; if there
            // is none, the layout for the first two letters is used.
            item = findFirstPoster(remaining);
            if (item == null) {
                return createLayout(types, 2, original, used);
            }
            used.add(item);
            types[2] = RailViewUtils.getPlaceholderType(item.asset);
            remaining.remove(item);
        } else {
            item = remaining.remove(0);
            used.add(item);
            types[2] = RailViewUtils.getPlaceholderType(item.asset);
        }
        if (remaining.isEmpty()) {
            return createLayout(types, 3, original, used);
        }

        // The fourth slot follows the same rule, keyed on the second card's letter. With letters
        // b, p, b, p, p, the first slots take b and p; since the first is 'b', the third slot
        // takes the first 'p' left, the fourth item. The fourth slot then takes the next in order,
        // b, giving "bppb" and leaving the fifth item, p, for filling.
        if (types[1] == 'b') {
            item = findFirstPoster(remaining);
            if (item == null) {
                return createLayout(types, 3, original, used);
            }
            used.add(item);
            types[3] = RailViewUtils.getPlaceholderType(item.asset);
            remaining.remove(item);
        } else {
            item = remaining.remove(0);
            used.add(item);
            types[3] = RailViewUtils.getPlaceholderType(item.asset);
        }

        // The layout is chosen by the four letters, and its pictureTypes length sets how many
        // slots the filling loop aims for.
        int count = 4;
        final RailViewUtils.LayoutSpec layoutSpec = RailViewUtils.findLayoutByPrefix(new String(types, 0, 4));
        // fill the other slots of the layout with 'p' cards
        while (used.size() < layoutSpec.pictureTypes.length) {
            item = findFirstPoster(remaining);
            if (item == null) {
                break;
            }
            used.add(item);
            types[count] = RailViewUtils.getPlaceholderType(item.asset);
            remaining.remove(item);
            count++;
        }
        // Only 'p' items fill the later slots; if they run out, the layout holds fewer items than
        // slots and populateCards hides the spare cards.
        return RailViewUtils.createItemsLayout(layoutSpec, original, new LinkedList<>(used));
    }

    /**
     * Used when picking stops early; it takes the layout matched by the first count letters and a
     * copy of the used items.
     */
    private static RailViewUtils.ItemsLayout createLayout(char[] types,
                                                          int count,
                                                          LinkedList<OnDemandItem> original,
                                                          LinkedList<OnDemandItem> used) {
        return RailViewUtils.createItemsLayout(
                RailViewUtils.findLayoutByPrefix(new String(types, 0, count)),
                original,
                new LinkedList<>(used));
    }

    /**
     * Returns the first item, in list order, whose placeholder letter is 'p', or null when there
     * is none.
     */
    @Nullable
    private static OnDemandItem findFirstPoster(List<OnDemandItem> items) {
        for (OnDemandItem item : items) {
            if (RailViewUtils.getPlaceholderType(item.asset) == 'p') {
                return item;
            }
        }
        return null;
    }

    /**
     * Compares, through hasAssetsChanged, the assets of the previous full order with those of the
     * new order; a null previous arrangement counts as empty.
     */
    public boolean isContentChanged(@Nullable RailViewUtils.ItemsLayout first, @NonNull List<OnDemandItem> last) {
        return hasAssetsChanged(
                toAssets(first != null ? first.originalAssets : new LinkedList<>()),
                toAssets(last)
        );
    }

    /**
     * Sets the focusability of the content group when a view is given, then passes the focus state
     * with the first category and its response to the parent listener. The calls in this file pass
     * a null view, so for them only the parent is notified.
     */
    public final void updateView(@Nullable View view,
                                 boolean hasFocus,
                                 List<CategoryResponse<Category, List<AssetUI>>> content,
                                 boolean fullUpdate) {
        RailViewUtils.getViewResourceName(view);
        if (view != null) {
            setGroupFocusable((ViewGroup) binding.flContentContainer.findViewById(R.id.cl_content), hasFocus);
        }

        // Without a parent listener nothing is notified; when firstOrNull yields no entry, a null
        // category and response are sent.
        if (parentListener != null) {
            CategoryResponse<Category, List<AssetUI>> first = AppUtils2.firstOrNull(content);
            if (first != null) {
                parentListener.onCardFocus(view, hasFocus, first.category, first.response, fullUpdate);
            } else {
                parentListener.onCardFocus(view, hasFocus, null, null, fullUpdate);
            }
        }
    }
}
