package app.badging.request;

import app.access.control.EventDispatcher;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.MenuCategory;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.WatchHistoryEntry;
import app.content.merge.ApiRequest;
import app.content.merge.AssetMerger;
import app.settings.AppUtils2;
import app.settings.ContentUtils;
import app.settings.SessionUtils;
import app.task.core.Cacheable;
import app.task.factory.TaskFactory;
import collection2.ItemsByKeyRequest;
import collection2.ItemsWithHeader;
import info.InfoRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>This task requests the recommendations of a menu category. When items are returned, a {@link WatchedPositionsRequest}
 * is issued so that their watched positions are updated before the items are delivered.</p>
 */
@SuppressWarnings("PMD")
public class RecommendationContinueWatchingRequest extends AssetMerger {

    /**
     * Menu category whose configuration is used to request the recommendations.
     */
    private final MenuCategory menuCategory;

    /**
     * Used as the page size of the recommendations request.
     */
    private final int mPageSize;

    /**
     * Available request tags to know when all responses have been received.
     */
    private final List<String> requestTags                  = new ArrayList<>();
    /**
     * Response for web service request.
     */
    private InfoRequest response                    = null;
    private final List<ContentItemType> exclusionFilter;

    /**
     * <p>Entry point.</p>
     * <p>All content types are requested.</p>
     *
     * @param tag for the given request.
     * @param menuCategory whose recommendations are requested.
     */
    public RecommendationContinueWatchingRequest(String tag, ApiRequest.RequestMode mode, MenuCategory menuCategory, int pageSize, List<ContentItemType> list) {
        super(tag, mode, "GetRecommendationContinueWatchingRequest", new PaginationContext());

        this.menuCategory = menuCategory;
        mPageSize = pageSize;
        exclusionFilter = list;
    }

    /**
     * Triggered after receiving an {@link InfoRequest}.
     */
    public final void processRecommendationResponse() {
        boolean isEppValidResponse = response != null && response.success;
        if (response != null && response.success) {
            if (response.infos != null) {
                response.infos.size();
            }
        }

        // Watched positions are requested only for a successful, non-empty response. Anything else
        // is delivered at once, possibly as an empty list.
        if (response != null && response.success && response.infos != null && !response.infos.isEmpty()) {
            ApiRequest bookmarksRequest = new WatchedPositionsRequest(SessionUtils.getSessionToken(), response.infos, AppUtils2.getProfileId(), ApiRequest.RequestMode.UPDATE);
            // cache request tag
            requestTags.add(bookmarksRequest.mTag);

            // off we go, attach a bookmark localSourceObject to the given requestItem
            EventDispatcher.enqueueRequest(bookmarksRequest);
        }
        // proceed
        else {
            deliverRecommendations();
        }
    }

    /**
     * Delivers the merged recommendations.
     * <p>Triggered from {@link #processRecommendationResponse()} and {@link #onEventBackgroundThread(ItemsByKeyRequest)}.</p>
     */
    public final void deliverRecommendations() {
        configure(true, PaginationContext.MergeRules.SKIP, Collections.singletonList(ParentalOption.OptionType.show));
        // Uses response.infos whenever it is present, whether or not the response succeeded;
        // otherwise an empty list is delivered.
        List<ContentItem> items = response != null && response.infos != null ? response.infos : new ArrayList<ContentItem>();
        ArrayList<ContentItem> outputItems = new ArrayList<>();
        mergeAssets(items, outputItems);

        // Exclusion runs after merging, so the delivered list can be shorter than the page size.
        if (exclusionFilter != null && !exclusionFilter.isEmpty()){
            Iterator<ContentItem> iterator = outputItems.iterator();
            while (iterator.hasNext()){
                ContentItem item = iterator.next();
                if (item != null && exclusionFilter.contains(item.type))
                    iterator.remove();
            }
        }

        // unregister from the event bus
        EventDispatcher.unregister(this);
        // response
        logSuccess(new ItemsWithHeader(outputItems));

        outputItems.size();
    }

    @Override
    public void execute() {
        super.execute();

        // register to the event bus
        EventDispatcher.registerOnce(this);

        // Nothing is enqueued here. Only the tag the factory would give this category's request is
        // recorded, and the InfoRequest carrying that tag as its message is processed.
        PaginationContext paginationContext = new PaginationContext(PaginationContext.ContextMode.PAGESIZE, PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values()));
        paginationContext.pageSize = mPageSize;
        TaskFactory taskFactory = TaskFactory.getInstance();
        // The task factory is cast to Cacheable to build the tag.
        requestTags.add(((Cacheable) taskFactory).createTagFor(mMode, menuCategory.configType, menuCategory.menuItem, paginationContext));
    }

    @Override
    public void onFinish() {
        // unregister from the event bus
        EventDispatcher.unregister(this);

        logError(new ItemsWithHeader(new ArrayList<ContentItem>()), mThrowable);
    }

    @SuppressWarnings("unused") //this method is used for EventBus callback
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(InfoRequest response) {
        synchronized (requestTags) {
            if (requestTags.remove(response.message)) {
                requestTags.size();

                // Stored before processing because deliverRecommendations reads it.
                this.response = response;
                processRecommendationResponse();
            }
        }
    }

    @SuppressWarnings("unused") //this method is used for EventBus callback
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(ItemsByKeyRequest response) {
        synchronized (requestTags) {
            if (requestTags.remove(response.message)) {

                // Watched entries are updated only on success; the recommendations are delivered
                // either way.
                if (response.success && response.itemsByKey != null) {
                    ArrayList<WatchHistoryEntry> listOfItems = new ArrayList<>();
                    for (List<WatchHistoryEntry> items : response.itemsByKey.values()) {
                        listOfItems.addAll(items);
                    }

                    ContentUtils.updateWatchedEntries(listOfItems);
                }

                deliverRecommendations();
            }
        }
    }
}
