/*
 * Shows the My TV panel of the top-level menu. It takes the assets cached in the view model, adds
 * filler assets, and picks one of the named card layouts by the content types of the leading
 * assets. It then inflates that layout into the frame container and binds one asset to each card
 * slot. createView binds the views and calls setupViews, which renders from the cache and
 * registers LiveData observers once per view; onResume either rebuilds after a pending refresh or
 * reloads through refreshData. showAssets keeps the last rendered pair so an unchanged non-empty
 * list is skipped, and card focus flows through bindCardSelection and applyCardFocus to the parent
 * listener.
 */
package e.h.d.s.medialibrary.items;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModelProvider;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.general.components.view.FocusConstraintLayout;
import com.calmetra.vodafonetv.general.components.view.card.tlm.ExpandableCardView;
import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelCardView;
import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelExplanatoryBannerCardView;
import com.calmetra.vodafonetv.general.components.view.card.tlm.TopLevelExplanatoryPosterCardView;
import com.calmetra.vodafonetv.general.components.view.text.MutableTextView;
import com.calmetra.vodafonetv.view.tlm.TopLevelMenuActivity;
import com.calmetra.vodafonetv.viewmodel.BadgeSupportViewModel;
import com.calmetra.vodafonetv.viewmodel.BaseDataHolderViewModel;
import com.calmetra.vodafonetv.viewmodel.tlm.TLMMyTvViewModel;

import app.ui.binding.FocusPanelBinding;
import app.catalog.ImageType;
import app.catalog.ItemPropertyKey;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.catalog.list.AssetUI;
import app.catalog.list.Category;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.FillerAssetUI;
import app.catalog.list.ScreenGdprUI;
import e.h.d.n.l.asset.MyTvAsset;
import app.catalog.list.item.TvCategory;
import app.launch.Navigator;
import app.image.loading.RailViewUtils;
import app.programme.seasons.KeyCodeUtils;
import app.programme.seasons.RecordingStatusRules;
import app.tlm.menu.BaseTopLevelFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Fields such as needsRefresh, parentListener, topLevelMenuViewModel, selectedView, dataSource and
 * the collapsed, focus, expanded and selection point arrays are not declared here and are
 * inherited.
 */
public class MyTvFragment extends BaseTopLevelFragment {

    public static final int ZERO = 0;

    // ViewModel
    public TLMMyTvViewModel viewModel;

    // Collections
    public final Map<AssetUI, TopLevelCardView> cardViews = new HashMap<>();

    /**
     * Holds the views of the current view; it is null after onDestroyView until createView runs
     * again, and applyCardFocus checks for that.
     */
    public FocusPanelBinding binding;

    /**
     * Picks the focus hint sent at the end of showAssets: true sends "DEFAULT", false sends
     * "SELECTED". It starts true, the "v1" branch sets it true again, and showAssets resets it to
     * false after each render.
     */
    public boolean isDefault = true;

    /**
     * Name of the layout now inflated in the frame container; starting at null makes the first
     * switchLayout call report a change, so the first render always inflates.
     */
    public String currentLayout = null;

    public TvCategory category;

    @Nullable
    public Pair<RailViewUtils.LayoutSpec, List<MyTvAsset>> lastResult;

    /**
     * Returned by createAssetList; setupViews builds a local list of the same name and does not
     * assign this field.
     */
    public List<AssetUI> railAssets;

    /**
     * True once setupViews has registered the observers for the current view.
     */
    private boolean observersRegistered = false;

    @Override
    public List<AssetUI> createAssetList() {
        // Hands the field to the base class as it stands, so this can be null.
        return railAssets;
    }

    @Override
    public View createView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The view model is scoped to the activity, so it and its cache outlive this fragment's
        // view and are shared with other fragments of the same activity.
        viewModel = new ViewModelProvider(requireActivity(), getViewModelFactory()).get(TLMMyTvViewModel.class);

        View view = inflater.inflate(R.layout.fragment_tlm_mytv, container, false);

        // id always names the view looked up last, so when a lookup returns null the exception
        // below reports the resource name of the missing view.
        int id = R.id.cl_loading_state;
        ConstraintLayout clLoadingState = view.findViewById(R.id.cl_loading_state);
        if (clLoadingState != null) {
            // The root of the inflated layout must be a FocusConstraintLayout; it fills two slots
            // of the binding.
            FocusConstraintLayout focusLayout = (FocusConstraintLayout) view;
            id = R.id.cl_mytv_content;
            ConstraintLayout clMytvContent = view.findViewById(R.id.cl_mytv_content);
            if (clMytvContent != null) {
                id = R.id.fl_content_container;
                FrameLayout clContentContainer = view.findViewById(R.id.fl_content_container);
                if (clContentContainer != null) {
                    id = R.id.pb_loading;
                    ProgressBar pbLoading = view.findViewById(R.id.pb_loading);
                    if (pbLoading != null) {
                        id = R.id.tv_title_mytv;
                        MutableTextView tvTitle = view.findViewById(R.id.tv_title_mytv);
                        if (tvTitle != null) {
                            binding = new FocusPanelBinding(focusLayout, clLoadingState, focusLayout, clMytvContent, clContentContainer, pbLoading, tvTitle);
                            // setupViews needs binding set, so it runs only after every required
                            // view was found.
                            setupViews();
                            return binding.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; id then holds that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Rebuilds the views when a refresh is pending, otherwise reloads the data.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            // Clears the loading flag so the compareAndSet in refreshData can start a new load
            // later, then clears the cache before setupViews reads it again.
            viewModel.getLoadingInProgress().set(false);
            viewModel.cacheManager.clear();
            setupViews();
            // The pending refresh is consumed here, so the next resume takes the refreshData path.
            needsRefresh = false;
            isDefault = false;
        } else {
            refreshData(false);
        }
    }

    @Override
    public String getScreenName() {
        return "my_tv";
    }

    @Override
    public List<LifecycleObserver> getLifecycleObservers() {
        // Registers the view model as a lifecycle observer of this fragment.
        return Collections.singletonList(viewModel);
    }

    @Override
    public void onNotificationUpdated(int eventType, boolean subscribed) {
        // Only event type 2 triggers a reload, with the cache allowed; every other type and the
        // subscribed flag are ignored.
        if (eventType == 2) {
            refreshData(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references and allows setupViews to register observers again for the next
        // view lifecycle owner.
        this.binding = null;
        this.observersRegistered = false;
    }

    /**
     * Refresh data
     *
     * @param activatePanel True to ignore the cached data, false otherwise
     */
    public final void refreshData(boolean activatePanel) {
        // The compare-and-set lets only one refresh start while a load is in progress; a second
        // call returns at once until the flag is cleared, as onResume does.
        if (viewModel.getLoadingInProgress().compareAndSet(false, true)) {
            TvCategory category = viewModel.cacheManager.first();
            // The cache is used only when the first cached category is loaded and the caller did
            // not ask to ignore the cache.
            boolean cacheIsValid = viewModel.cacheManager.isLoaded(category) && !activatePanel;
            if (category != null) {
                category.getTitle();
            }
            viewModel.refreshing.set(false);
            // With a valid cache the cached category is reported as finished first, so the screen
            // can show it, and then refresh(false) runs with refreshing set; otherwise
            // refresh(true) runs with refreshing left false.
            if (cacheIsValid && category != null) {
                viewModel.onCategoryFinished(category);
                viewModel.refreshing.set(true);
                viewModel.refresh(false);
            } else {
                viewModel.refresh(true);
            }
        }
    }

    /**
     * Sets the title, renders whatever the cache holds and wires listeners and observers; it needs
     * a non-null binding and is called from createView and from onResume when a refresh is
     * pending.
     */
    public final void setupViews() {
        binding.messageText.setText(RailViewUtils.getString(R.string.tlm_content_title_mytv));
        // The title text view also serves as the base class's title view and default view.
        titleView = binding.messageText;
        defaultView = binding.messageText;

        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.secondFocusLayout.setFocusListener(new MyTvFocusSearchListener(this));

        TvCategory category = viewModel.cacheManager.first();
        // With no cached category nothing is rendered here; the data observers registered below
        // render once data arrives.
        if (category != null) {
            TLMMyTvViewModel thisRef = viewModel;
            // This local list shadows the railAssets field, which stays unchanged here.
            List<MyTvAsset> railAssets = null;
            // With the improved menu enabled the cache's sorted entries are used as given;
            // otherwise each asset of the first category is wrapped with that category, for
            // example three assets give three MyTvAsset items.
            if (thisRef.isImprovedTlmEnabled()) {
                railAssets = thisRef.cacheManager.getSortedEntries();
            } else {
                TvCategory selectedCategory = thisRef.cacheManager.first();
                List<AssetUI> categoryAssets = thisRef.cacheManager.getList(selectedCategory);
                if (categoryAssets != null) {
                    // The list capacity comes from sizeOrDefault with 10 as its second argument.
                    List<MyTvAsset> mappedAssets = new ArrayList<MyTvAsset>(KeyCodeUtils.sizeOrDefault(categoryAssets, 10));
                    for (AssetUI item : categoryAssets) {
                        mappedAssets.add(new MyTvAsset(selectedCategory, item));
                    }
                    railAssets = mappedAssets;
                }
                // A missing category list becomes an empty list, so showAssets always gets a list
                // on this path.
                if (railAssets == null) {
                    railAssets = Collections.emptyList();
                }
            }
            showAssets(railAssets, category);
        }
        binding.messageText.setOnFocusChangeListener(new MyTvFocusListener(this));
        binding.messageText.setOnClickListener(new MyTvOkClickListener(this));
        // Observers are registered only once per view; without this guard each rebuild from
        // onResume would add another observer of every LiveData to the same owner.
        if (observersRegistered) {
            return;
        }
        observersRegistered = true;
        // All observers use the view lifecycle owner, so they stop when the view is destroyed,
        // matching the flag reset in onDestroyView.
        topLevelMenuViewModel.title.observe(getViewLifecycleOwner(), new MyTvTabObserver(this));
        viewModel.sectionLiveData.observe(getViewLifecycleOwner(), new MyTvDataObserver(this));
        viewModel.showMoreEvent.observe(getViewLifecycleOwner(), new MyTvRefreshObserver(this));
        viewModel.openProfileEvent.observe(getViewLifecycleOwner(), new GdprNoticeObserver(this));
        viewModel.contentLiveData.observe(getViewLifecycleOwner(), new CardUpdateObserver(this));
        viewModel.getErrorData().observe(getViewLifecycleOwner(), new MyTvStateObserver(this));
    }

    /**
     * Shows the assets
     *
     * @param assets        Assets
     * @param addedCategory Category
     */
    public final void showAssets(List<MyTvAsset> assets, TvCategory addedCategory) {
        // Renders the given assets: skips unchanged input, adds fillers, picks and reorders a
        // layout, inflates it, binds cards, loads badges and sends a focus hint to the menu
        // activity.
        List<MyTvAsset> assetList;
        List<MyTvAsset> dedicatedRailAssets;

        // Check if assets changed
        if (lastResult != null && lastResult.second != null) {
            // The previous asset list comes from the last render; with no render yet it is empty,
            // so any non-empty input counts as changed.
            assetList = lastResult.second;
        } else {
            assetList = new ArrayList<>();
        }
        List<AssetUI> oldData = new ArrayList<>();
        List<MyTvAsset> maps = assetList;
        for (MyTvAsset it : maps) {
            oldData.add(it.asset);
        }
        List<AssetUI> data = new ArrayList<>();
        List<MyTvAsset> maps02 = assets;
        for (MyTvAsset it2 : maps02) {
            data.add(it2.asset);
        }
        // Returns early only when the assets are unchanged and the new list is not empty; an empty
        // list always renders again, which is how the empty layout gets shown.
        if (!hasAssetsChanged(oldData, data) && !assets.isEmpty()) {
            return;
        }

        refreshActivityState();
        // The copy is extended with fillers and reordered below, so the caller's list is left as
        // it was.
        List<MyTvAsset> railAssets = new ArrayList<>(assets);

        List<AssetUI> dedicatedRailAssets2 = new ArrayList<>();
        for (MyTvAsset it3 : railAssets) {
            dedicatedRailAssets2.add(it3.asset);
        }
        // Filler assets for the category are appended after the real assets as MyTvAsset items of
        // the same category.
        List<AssetUI> dedicatedRailAssets3 = KeyCodeUtils.getFillerAssets(addedCategory, dedicatedRailAssets2, false, false);
        for (AssetUI railAsset : dedicatedRailAssets3) {
            railAssets.add(new MyTvAsset(addedCategory, railAsset));
        }
        Pair<RailViewUtils.LayoutSpec, List<MyTvAsset>> result;


        railAssets.size();
        List<AssetUI> railAssetsUi = new ArrayList<>();
        List<MyTvAsset> maps03 = railAssets;
        for (MyTvAsset it4 : maps03) {
            railAssetsUi.add(it4.asset);
        }
        // No assets, or a single asset that is a filler, leads to the empty layout with an empty
        // list, so no content cards are bound.
        if (railAssets.isEmpty() || (railAssets.size() == 1 && !railAssetsUi.isEmpty() && (railAssetsUi.get(0) instanceof FillerAssetUI))) {
            result = Pair.create(RailViewUtils.EMPTY_LAYOUT, new ArrayList<>());
        } else if (!FeatureToggles.isRecommendationsEnabled() || ContentUtils.isPersonalizationAllowed()) {
            // Try to fulfill all the layouts available. The first one which matches wins
            Iterator<RailViewUtils.LayoutSpec> itr = RailViewUtils.defaultLayouts.values().iterator();
            RailViewUtils.LayoutSpec contentTypeSpec = null;
            boolean layoutFound = false;
            // Layouts are tried in the map's iteration order. A spec is skipped when it needs more
            // assets than there are; otherwise the content types of the first assets must equal
            // its picture types one by one. For example, with five assets and a spec of three
            // picture types, only assets 0 to 2 are compared.
            while (!layoutFound && itr.hasNext()) {
                contentTypeSpec = itr.next();
                if (railAssets.size() < contentTypeSpec.pictureTypes.length) {
                    continue;
                }
                layoutFound = true;
                for (int i = 0; i < contentTypeSpec.pictureTypes.length; i++) {
                    if (!contentTypeSpec.pictureTypes[i].equals(railAssets.get(i).asset.getContentType())) {
                        layoutFound = false;
                        break;
                    }
                }
            }
            if (!layoutFound) {
                // No layout matches exactly, fall back depending on the amount of assets
                if (railAssets.size() == 2) {
                    contentTypeSpec = RailViewUtils.defaultLayouts.get("v5");
                } else {
                    contentTypeSpec = RailViewUtils.EMPTY_LAYOUT;
                }
            }
            // Try to reorder the assets so a layout with more cards can take them
            if (("v1".equalsIgnoreCase(contentTypeSpec.name) && railAssets.size() > 1) ||
                    ("v0".equalsIgnoreCase(contentTypeSpec.name) && railAssets.size() > 0)) {
                // The five types are read from railAssetsUi, a copy taken before any swap, so the
                // patterns test the original order while the swap changes only railAssets; missing
                // positions come back as null.
                AssetUI firstPost = AppUtils2.getOrNull(railAssetsUi, 0);
                AssetUI secondPost = AppUtils2.getOrNull(railAssetsUi, 1);
                AssetUI thirdPost = AppUtils2.getOrNull(railAssetsUi, 2);
                AssetUI fourthPost = AppUtils2.getOrNull(railAssetsUi, 3);
                AssetUI fifthPost = AppUtils2.getOrNull(railAssetsUi, 4);

                // Poster, banner, poster: the swap at index 0 pairs the first poster with the
                // banner after it, and the list goes to "v2".
                if (RailViewUtils.matchesType(firstPost, ImageType.POSTER) &&
                        RailViewUtils.matchesType(secondPost, ImageType.BANNER) &&
                        RailViewUtils.matchesType(thirdPost, ImageType.POSTER)) {
                    // One banner in the middle
                    RailViewUtils.swapWithNext(railAssets, 0);
                    result = Pair.create(RailViewUtils.defaultLayouts.get("v2"), railAssets);
                } else if (RailViewUtils.matchesType(firstPost, ImageType.BANNER) &&
                        RailViewUtils.matchesType(secondPost, ImageType.POSTER) &&
                        RailViewUtils.matchesType(thirdPost, ImageType.BANNER)) {
                    // Banner, poster, banner: the swap at index 1 pairs the poster with the second
                    // banner, and the list goes to "v5".
                    RailViewUtils.swapWithNext(railAssets, 1);
                    result = Pair.create(RailViewUtils.defaultLayouts.get("v5"), railAssets);
                } else if (RailViewUtils.matchesType(firstPost, ImageType.POSTER) &&
                        RailViewUtils.matchesType(secondPost, ImageType.POSTER) &&
                        RailViewUtils.matchesType(thirdPost, ImageType.POSTER) &&
                        RailViewUtils.matchesType(fourthPost, ImageType.BANNER) &&
                        RailViewUtils.matchesType(fifthPost, ImageType.POSTER)) {
                    // Four posters around a banner at index 3: the swap at index 3 pairs the
                    // banner with the poster after it, and the list goes to "v4".
                    RailViewUtils.swapWithNext(railAssets, 3);
                    result = Pair.create(RailViewUtils.defaultLayouts.get("v4"), railAssets);
                } else {
                    // No pattern applies, so the matched spec keeps the unchanged order.
                    result = Pair.create(contentTypeSpec, railAssets);
                }
            } else {
                result = Pair.create(contentTypeSpec, railAssets);
            }
        } else {
            result = Pair.create(RailViewUtils.EMPTY_LAYOUT, new ArrayList<>());
        }

        if (result.first != null) {
            String layoutName = result.first.name;
        }

        if (result.first != null) {
            // Once a layout is chosen, the content layout made visible in setupViews is hidden
            // again.
            binding.contentLayout.setVisibility(View.GONE);

            // Cleared before binding so badges and the card count cover only this render's cards.
            cardViews.clear();
            dedicatedRailAssets = result.second;
            String str = result.first.name;
            // The layout name picks the cards to bind; "v0" and any unknown name share the
            // explanatory-card branch.
            switch (str) {
                case "v0":
                default:
                    // switchLayout inflates only when the layout name changed; with the same
                    // layout the existing cards are found again and rebound.
                    if (switchLayout("v0")) {
                        getLayoutInflater().inflate(R.layout.view_tlm_mytv_config_v0, binding.frameContainer);
                    }

                    // Explanatory card
                    TopLevelExplanatoryPosterCardView pcv_explanatory = binding.frameContainer.findViewById(R.id.pcv_explanatory);
                    final boolean recommendationsEnabled = FeatureToggles.isRecommendationsEnabled();
                    final ScreenGdprUI gdprUi = Navigator.getConsent();
                    // The opt-in prompt appears only when recommendations are on, a consent object
                    // exists and it is not opted in; in every other case the card shows the empty
                    // text and an empty button label.
                    final boolean empty = !recommendationsEnabled
                            || gdprUi == null
                            || gdprUi.isOptIn();
                    pcv_explanatory.bindContent(RailViewUtils.getString(empty
                            ? R.string.tlm_mytv_empty
                            : R.string.tlm_mytv_gdpr_optin),
                            empty
                                    ? ""
                                    : RailViewUtils.getString(R.string.common_button_switch_on),
                            AppUtils2.wrapListener(this, new MyTvCardExpandListener(this, recommendationsEnabled, gdprUi)));
                    assignCardPosition(pcv_explanatory);
                    break;

                case "v1":
                    if (switchLayout("v1")) {
                        getLayoutInflater().inflate(R.layout.view_tlm_mytv_config_v1, binding.frameContainer);
                    }

                    TopLevelCardView topCard = binding.frameContainer.findViewById(R.id.pcv_big);
                    // Each slot takes the asset at its index; a missing asset or one that is not a
                    // ContentAssetUI, such as a filler, hides the card instead of binding it.
                    MyTvAsset firstItem = AppUtils2.getOrNull(dedicatedRailAssets, 0);
                    if (firstItem != null && firstItem.asset instanceof ContentAssetUI) {
                        int topWidth = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_poster_xl_width);
                        int topHeight = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_poster_xl_height);
                        // The single big card uses the extra-large poster size with the collapsed
                        // points.
                        showCard(topCard, collapsedPoints, selectionPoints, topWidth, topHeight, (ContentAssetUI) firstItem.asset, firstItem.category);
                        assignCardPosition(topCard);
                    } else {
                        topCard.setVisibility(View.GONE);
                    }
                    // Forces the "DEFAULT" focus hint for this layout, since the hint is chosen
                    // just after the switch.
                    this.isDefault = true;
                    break;

                case "v2":
                    if (switchLayout("v2")) {
                        getLayoutInflater().inflate(R.layout.view_tlm_mytv_config_v2, binding.frameContainer);
                    }

                    // One banner on top and two small posters below; the banner uses the focus
                    // points and the posters the expanded points.
                    TopLevelCardView card2_v2 = binding.frameContainer.findViewById(R.id.bcv_top);
                    TopLevelCardView card2_v3 = binding.frameContainer.findViewById(R.id.pcv_bottom_left);
                    TopLevelCardView card2_v4 = binding.frameContainer.findViewById(R.id.pcv_bottom_right);

                    final int bannerCard3Width = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_banner_image_width);
                    final int bannerCard3Height = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_banner_image_height);
                    final int posterCard3Width = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_poster_s_width);
                    final int posterCard3Height = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_poster_s_height);
                    MyTvAsset firstItem_v2 = AppUtils2.getOrNull(dedicatedRailAssets, 0);
                    if (firstItem_v2 != null && firstItem_v2.asset instanceof ContentAssetUI) {
                        showCard(card2_v2, focusPoints, selectionPoints, bannerCard3Width, bannerCard3Height, (ContentAssetUI) firstItem_v2.asset, firstItem_v2.category);
                        assignCardPosition(card2_v2);
                    } else {
                        card2_v2.setVisibility(View.GONE);
                    }

                    MyTvAsset secondItem_v2 = AppUtils2.getOrNull(dedicatedRailAssets, 1);
                    if (secondItem_v2 != null && secondItem_v2.asset instanceof ContentAssetUI) {
                        showCard(card2_v3, expandedPoints, selectionPoints, posterCard3Width, posterCard3Height, (ContentAssetUI) secondItem_v2.asset, secondItem_v2.category);
                        assignCardPosition(card2_v3);
                    } else {
                        card2_v3.setVisibility(View.GONE);
                    }

                    MyTvAsset thirdItem_v2 = AppUtils2.getOrNull(dedicatedRailAssets, 2);
                    if (thirdItem_v2 != null && thirdItem_v2.asset instanceof ContentAssetUI) {
                        showCard(card2_v4, expandedPoints, selectionPoints, posterCard3Width, posterCard3Height, (ContentAssetUI) thirdItem_v2.asset, thirdItem_v2.category);
                        assignCardPosition(card2_v4);
                    } else {
                        card2_v4.setVisibility(View.GONE);
                    }
                    break;

                case "v3":
                    if (switchLayout("v3")) {
                        getLayoutInflater().inflate(R.layout.view_tlm_mytv_config_v3, binding.frameContainer);
                    }

                    // Two small posters on top and a banner below, mirroring "v2".
                    TopLevelCardView card3_v5 = binding.frameContainer.findViewById(R.id.pcv_top_left);
                    TopLevelCardView card3_v6 = binding.frameContainer.findViewById(R.id.pcv_top_right);
                    TopLevelCardView card3_v7 = binding.frameContainer.findViewById(R.id.bcv_bottom);

                    final int bannerCard3Width_ = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_banner_image_width);
                    final int bannerCard3Height_ = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_banner_image_height);
                    final int posterCard3Width_ = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_poster_s_width);
                    final int posterCard3Height_ = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_poster_s_height);
                    MyTvAsset firstItem_v3 = AppUtils2.getOrNull(dedicatedRailAssets, 0);
                    if (firstItem_v3 != null && firstItem_v3.asset instanceof ContentAssetUI) {
                        showCard(card3_v5, expandedPoints, selectionPoints, posterCard3Width_, posterCard3Height_, (ContentAssetUI) firstItem_v3.asset, firstItem_v3.category);
                        assignCardPosition(card3_v5);
                    } else {
                        card3_v5.setVisibility(View.GONE);
                    }

                    MyTvAsset secondItem_v3 = AppUtils2.getOrNull(dedicatedRailAssets, 1);
                    if (secondItem_v3 != null && secondItem_v3.asset instanceof ContentAssetUI) {
                        showCard(card3_v6, expandedPoints, selectionPoints, posterCard3Width_, posterCard3Height_, (ContentAssetUI) secondItem_v3.asset, secondItem_v3.category);
                        assignCardPosition(card3_v6);
                    } else {
                        card3_v6.setVisibility(View.GONE);
                    }

                    MyTvAsset thirdItem_v3 = AppUtils2.getOrNull(dedicatedRailAssets, 2);
                    if (thirdItem_v3 != null && thirdItem_v3.asset instanceof ContentAssetUI) {
                        // In this slot the card is registered for its position before it is bound,
                        // the reverse of the other slots.
                        assignCardPosition(card3_v7);
                        showCard(card3_v7, focusPoints, selectionPoints, bannerCard3Width_, bannerCard3Height_, (ContentAssetUI) thirdItem_v3.asset, thirdItem_v3.category);
                    } else {
                        card3_v7.setVisibility(View.GONE);
                    }
                    break;

                case "v4":
                    if (switchLayout("v4")) {
                        getLayoutInflater().inflate(R.layout.view_tlm_mytv_config_v4, binding.frameContainer);
                    }

                    // Four small posters in a grid, bound from assets 0 to 3.
                    TopLevelCardView card4_v5 = binding.frameContainer.findViewById(R.id.pcv_top_left);
                    TopLevelCardView card4_v6 = binding.frameContainer.findViewById(R.id.pcv_top_right);
                    TopLevelCardView card4_v7 = binding.frameContainer.findViewById(R.id.pcv_bottom_left);
                    TopLevelCardView card4_v8 = binding.frameContainer.findViewById(R.id.pcv_bottom_right);

                    final int posterCard4Width_ = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_poster_s_width);
                    final int posterCard4Height_ = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_poster_s_height);
                    MyTvAsset firstItem_v4 = AppUtils2.getOrNull(dedicatedRailAssets, 0);
                    if (firstItem_v4 != null && firstItem_v4.asset instanceof ContentAssetUI) {
                        showCard(card4_v5, expandedPoints, selectionPoints, posterCard4Width_, posterCard4Height_, (ContentAssetUI) firstItem_v4.asset, firstItem_v4.category);
                        assignCardPosition(card4_v5);
                    } else {
                        card4_v5.setVisibility(View.GONE);
                    }

                    MyTvAsset secondItem_v4 = AppUtils2.getOrNull(dedicatedRailAssets, 1);
                    if (secondItem_v4 != null && secondItem_v4.asset instanceof ContentAssetUI) {
                        showCard(card4_v6, expandedPoints, selectionPoints, posterCard4Width_, posterCard4Height_, (ContentAssetUI) secondItem_v4.asset, secondItem_v4.category);
                        assignCardPosition(card4_v6);
                    } else {
                        card4_v6.setVisibility(View.GONE);
                    }

                    MyTvAsset thirdItem_v4 = AppUtils2.getOrNull(dedicatedRailAssets, 2);
                    if (thirdItem_v4 != null && thirdItem_v4.asset instanceof ContentAssetUI) {
                        showCard(card4_v7, expandedPoints, selectionPoints, posterCard4Width_, posterCard4Height_, (ContentAssetUI) thirdItem_v4.asset, thirdItem_v4.category);
                        assignCardPosition(card4_v7);
                    } else {
                        card4_v7.setVisibility(View.GONE);
                    }

                    MyTvAsset fourthItem_v4 = AppUtils2.getOrNull(dedicatedRailAssets, 3);
                    if (fourthItem_v4 != null && fourthItem_v4.asset instanceof ContentAssetUI) {
                        showCard(card4_v8, expandedPoints, selectionPoints, posterCard4Width_, posterCard4Height_, (ContentAssetUI) fourthItem_v4.asset, fourthItem_v4.category);
                        assignCardPosition(card4_v8);
                    } else {
                        card4_v8.setVisibility(View.GONE);
                    }
                    break;

                case "v5":
                    if (switchLayout("v5")) {
                        getLayoutInflater().inflate(R.layout.view_tlm_mytv_config_v5, binding.frameContainer);
                    }
                    // A banner on top and a second slot shown either as a content banner or as an
                    // explanatory banner; the bcv_bottom card is the content one.
                    TopLevelCardView bcv_top = binding.frameContainer.findViewById(R.id.bcv_top);
                    TopLevelCardView bcv_explanatory_top = binding.frameContainer.findViewById(R.id.bcv_bottom);
                    TopLevelExplanatoryBannerCardView bcv_explanatory_bottom = binding.frameContainer.findViewById(R.id.bcv_explanatory_bottom);

                    final int bannerCard7Width = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_banner_image_width);
                    final int bannerCard7Height = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_banner_image_height);
                    MyTvAsset firstItem_v5 = AppUtils2.getOrNull(dedicatedRailAssets, 0);
                    if (firstItem_v5 != null && firstItem_v5.asset instanceof ContentAssetUI) {
                        showCard(bcv_top, focusPoints, selectionPoints, bannerCard7Width, bannerCard7Height, (ContentAssetUI) firstItem_v5.asset, firstItem_v5.category);
                        assignCardPosition(bcv_top);
                    } else {
                        bcv_top.setVisibility(View.GONE);
                    }

                    MyTvAsset secondItem_v5 = AppUtils2.getOrNull(dedicatedRailAssets, 1);
                    if (secondItem_v5 != null) {
                        // A filler in the second slot hides the content banner and shows the
                        // explanatory banner with the filler's description text; any other asset
                        // must be a ContentAssetUI, since the cast below is unchecked.
                        if (secondItem_v5.asset instanceof FillerAssetUI) {
                            bcv_explanatory_top.setVisibility(View.GONE);
                            FillerAssetUI fillerAsset = (FillerAssetUI) secondItem_v5.asset;
                            bcv_explanatory_bottom.setViewListener(AppUtils2.wrapListener(this, new MyTvCardListener(this)));
                            bcv_explanatory_bottom.setText(RailViewUtils.getString(fillerAsset.description));
                            bcv_explanatory_bottom.setVisibility(View.VISIBLE);
                            assignCardPosition(bcv_explanatory_bottom);
                        } else {
                            bcv_explanatory_bottom.setVisibility(View.GONE);
                            showCard(bcv_explanatory_top, focusPoints, selectionPoints, bannerCard7Width, bannerCard7Height, (ContentAssetUI) secondItem_v5.asset, secondItem_v5.category);
                            assignCardPosition(bcv_explanatory_top);
                        }
                    } else {
                        // With one asset both second-slot views are hidden, leaving only the top
                        // banner.
                        bcv_explanatory_top.setVisibility(View.GONE);
                        bcv_explanatory_bottom.setVisibility(View.GONE);
                    }
                    break;

            }
            // Load the badges of the shown cards
            Map<AssetUI, TopLevelCardView> map = this.cardViews;
            List<AssetUI> assets2 = new ArrayList<>(map.keySet());
            BadgeSupportViewModel viewModel = this.viewModel;
            // Badges are requested for every card shown, under a category built with "RECORDED"
            // and the recording status types.
            TvCategory category = new TvCategory(null, "RECORDED", null);
            List<ItemPropertyKey> availableTypes = RecordingStatusRules.availableTypes;

            viewModel.loadBadges(category, assets2, new ArrayList<>(), false,
                    availableTypes, true);

            // Stored only on this branch, so the next call compares against what was actually
            // rendered.
            this.lastResult = result;
            if (this.cardViews != null && !this.cardViews.isEmpty()) {
                // The parent is told how many cards are shown, and only when at least one content
                // card was bound.
                this.parentListener.onTabSelected(this.cardViews.values().size());
            }
        }

        // The hint goes to the activity even when nothing was rendered, and only when it is a
        // TopLevelMenuActivity.
        String invisibleFocus = this.isDefault ? "DEFAULT" : "SELECTED";
        FragmentActivity activity = getActivity();
        if (activity instanceof TopLevelMenuActivity) {
            ((TopLevelMenuActivity) activity).focusFragmentView(invisibleFocus);
        }

        this.isDefault = false;
    }

    /**
     * Binds the given asset to the given card and registers the card.
     *
     * @param cardView            Card to show
     * @param collapsedPoints     Points of the collapsed card
     * @param expandedPoints      Points of the expanded card
     * @param collapsedCardWidth  Collapsed card width
     * @param collapsedCardHeight Collapsed card height
     * @param asset               Asset used to populate the card
     * @param category            Category used to populate the card
     */
    public final void showCard(TopLevelCardView cardView, Point[] collapsedPoints, Point[] expandedPoints, int collapsedCardWidth, int collapsedCardHeight, ContentAssetUI asset, Category category) {
        // Keyed by asset, so binding the same asset twice in one render keeps only the last card.
        this.cardViews.put(asset, cardView);

        // Fallback image size passed to the card along with the collapsed size.
        final int defaultImageWidth = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_fallback_width);
        final int defaultImageHeight = RailViewUtils.getDimenSafe(getContext(), R.dimen.tlm_content_fallback_height);

        // Clicks open the asset with "UNDEFINED" as the last argument; focus changes go through
        // bindCardSelection. The listener is wrapped with this fragment by AppUtils2.wrapListener.
        cardView.bind(asset, category, AppUtils2.wrapListener(this, new ExpandableCardView.CardListener() {
            @Override
            public void onClick2(ExpandableCardView view) {
                openAsset(category, asset, "UNDEFINED");
            }

            @Override
            public void onFocusChange2(ExpandableCardView view, boolean hasFocus) {
                MyTvFragment.bindCardSelection(MyTvFragment.this, view, asset, hasFocus);
            }
        }), this, collapsedPoints, collapsedCardWidth, collapsedCardHeight, expandedPoints, defaultImageWidth, defaultImageHeight);
    }

    /**
     * Clears the content container when the layout config changes.
     *
     * @param layout The layout name ('v0', 'v1', ..., 'v5')
     * @return true if the layout changed and has to be inflated, false otherwise
     */
    public final boolean switchLayout(@NonNull String layout) {
        // A differing name, including the first call while currentLayout is null, clears the
        // container and records the new name; the caller must then inflate, or the container stays
        // empty.
        boolean changed = !layout.equals(this.currentLayout);
        if (changed) {
            // removeAllViewsInLayout removes the children without requesting a layout pass; the
            // inflate that follows adds the new views.
            binding.frameContainer.removeAllViewsInLayout();
            currentLayout = layout;
        }
        return changed;

    }

    /**
     * Makes the content group focusable while a card has focus and passes the focus change, with
     * the first cached category's assets, to the parent listener.
     */
    public final void applyCardFocus(@Nullable View view, boolean hasFocus, Category category, boolean forceFocus) {
        RailViewUtils.getViewResourceName(view);
        // The group is only touched when a view is given and the view binding still exists, which
        // it does not after onDestroyView.
        if (!(view == null || binding == null)) {
            setGroupFocusable((ViewGroup) binding.frameContainer.findViewById(R.id.cl_content), hasFocus);
        }
        if (parentListener != null) {
            BaseDataHolderViewModel viewModel = this.viewModel;
            TvCategory category2 = viewModel.cacheManager.first();
            List<AssetUI> items = viewModel.cacheManager.getList(category2);
            // With no cached list the parent gets an empty list rather than null.
            if (items == null) {
                items = Collections.emptyList();
            }
            parentListener.showCards(view, hasFocus, category, items, forceFocus);
        }
    }

    /**
     * Records the card as the selected view, dispatches the navigation state with "MyTV" and the
     * asset when focus is gained, and updates focusability for both gain and loss.
     */
    public static void bindCardSelection(MyTvFragment f, ExpandableCardView cardView, AssetUI asset, boolean hasFocus) {
        f.selectedView = cardView;
        if (hasFocus) {
            f.dataSource.dispatch(f.getNavigationState(), "MyTV", asset, null);
        }
        // Passes the fragment's category field rather than the card's category, and never forces
        // focus.
        f.applyCardFocus(cardView, hasFocus, f.category, false);
    }

}
