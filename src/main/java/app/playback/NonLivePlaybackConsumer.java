/*
 * Decides, from a resolved menu tree, how the next episode of a content is found. A failed or
 * empty menu clears it. With recommendations off, the view model fetches the next episodes itself.
 * Otherwise the first menu item's children become up-next categories, a NonLivePlaybackPresenter
 * is subscribed to the repository's recommendation updates, and an up-next recommendation request
 * is enqueued and registered with the repository. The presenter later hands the payload to
 * NonLiveRailsConsumer, which sets the next episode.
 */
package app.playback;

import com.calmetra.vodafonetv.repository.RecommendationsRepository;
import com.calmetra.vodafonetv.viewmodel.playback.NonLivePlaybackViewModel;

import app.access.control.EventDispatcher;
import app.access.control.AccessControlManager;
import app.catalog.MenuCategory;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.list.ContentAssetUI;
import app.catalog.list.item.UpNextCategory;
import app.content.merge.ApiRequest;
import app.zenvobex.UpNextRecommendationRequest;
import app.result.MenuResult;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.SessionUtils;
import app.task.factory.TaskFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Handles the resolved menu tree of a content. Without recommendations the
 * next episodes are fetched directly; with them, the up-next categories of
 * the root are requested as recommendation rails. The next episode is
 * cleared when the menu failed, is empty or yields nothing to request.
 */
public final class NonLivePlaybackConsumer implements io.reactivex.functions.Consumer {
    public final NonLivePlaybackViewModel viewModel;
    public final String key;
    public final ContentAssetUI asset;

    public NonLivePlaybackConsumer(NonLivePlaybackViewModel viewModel, String contentId, ContentAssetUI contentObj) {
        this.viewModel = viewModel;
        this.key = contentId;
        this.asset = contentObj;
    }

    @Override
    public final void accept(Object o) {
        NonLivePlaybackViewModel model = this.viewModel;
        String contentId = this.key;
        ContentAssetUI content = this.asset;
        MenuResult menuResult = (MenuResult) o;
        Objects.requireNonNull(model);
        // This check comes first, so the later branches can rely on the menu having at least one
        // item.
        if (!menuResult.success || AppUtils2.isEmpty(menuResult.items)) {
            model.setNextEpisode(contentId, null);
        } else if (!ContentUtils.isRecommendationsEnabled()) {
            // The menu items are not used on this path; only the content id and the asset are
            // passed on, and the fetch's disposable is added to the view model.
            model.addDisposable(model.fetchNextEpisodes(contentId, content));
        } else {
            AppUtils2.markUpdated(menuResult.items);
            MenuCategory blockedRoot = null;
            // The root is sent as blocked only if it is blocked for the show option and the
            // content belongs to a series (the root asks for its next episode); otherwise it
            // stays null.
            if (AccessControlManager.isMenuItemBlocked(AppUtils2.firstItem(menuResult.items), Collections.singletonList(ParentalOption.OptionType.show)) && content.isSeries()) {
                blockedRoot = AppUtils2.firstItem(menuResult.items);
            }
            // Only the first menu item is treated as the root. Its children become categories in
            // their existing order, and a null or empty child list gives an empty category list.
            List<MenuCategory> nextCategories = AppUtils2.firstItem(menuResult.items).children;
            List<UpNextCategory> upNextCats = new ArrayList<>();
            if (!AppUtils2.isEmpty(nextCategories)) {
                for (MenuCategory menuItem : nextCategories) {
                    upNextCats.add(new UpNextCategory(menuItem));
                }
            }
            // Example: an unblocked root with no children leaves blockedRoot null and the list
            // empty, so the next episode is cleared. A blocked series root with no children still
            // sends a request, with an empty pagination map.
            if (blockedRoot != null || !AppUtils2.isEmpty(upNextCats)) {
                RecommendationsRepository repo = model.recommendationsRepository;
                NonLivePlaybackPresenter source = new NonLivePlaybackPresenter(model, contentId, upNextCats);
                Objects.requireNonNull(repo);
                // LinkedHashMap keeps the categories in the same order as upNextCats; if two
                // up-next entries share a category, only the later context is kept.
                Map<MenuCategory, PaginationContext> mRailLazyPagination = new LinkedHashMap<>();
                for (UpNextCategory category : upNextCats) {
                    PaginationContext context = new PaginationContext();
                    context.contextMode = PaginationContext.ContextMode.PAGESIZE;
                    context.mergeRules = PaginationContext.MergeRules.SKIP;
                    context.allowedParental = Collections.singletonList(ParentalOption.OptionType.show);
                    // Each rail asks for one page of 45 items, filtered to the show parental
                    // option.
                    context.pageSize = 45;
                    context.saveHistory();
                    mRailLazyPagination.put(category.category, context);
                }
                // The presenter subscribes to the recommendation updates before the request is
                // enqueued, so its subscriber is in place by the time the request is dispatched.
                source.emit(AppUtils2.asObservable(repo.recommendationUpdates, true));
                TaskFactory taskFactory = TaskFactory.getInstance();
                Objects.requireNonNull(taskFactory);
                ApiRequest recoRequest = new UpNextRecommendationRequest(SessionUtils.getCurrentSession(), blockedRoot, mRailLazyPagination, content.mAsset);
                EventDispatcher.enqueueRequest(recoRequest);
                // The request's tag is registered with the repository only after the request has
                // been enqueued.
                repo.registerRequest(recoRequest.mTag);
            } else {
                model.setNextEpisode(contentId, null);
            }
        }
    }
}
