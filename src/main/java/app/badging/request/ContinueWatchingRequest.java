/*
 * Loads the MyTV category menu, then uses its rails to request either the local continue-watching
 * list or the continue-watching recommendation list, and delivers one result. Every request tag
 * goes into requestTags; a handler acts on a response only if it can remove that tag. A local
 * response flagged by ProgramUtils.isAvailable is parked until a ProfileHolder event of the local
 * continue-watching type requests the list again.
 */
package app.badging.request;

import app.access.control.EventDispatcher;
import app.account.ProfileHolder;
import app.catalog.CategoryType;
import app.catalog.ContentItem;
import app.catalog.ContentItemType;
import app.catalog.ListRequestType;
import app.catalog.MenuCategory;
import app.catalog.MenuItem;
import app.catalog.ParentalOption;
import app.content.merge.ApiRequest;
import app.content.merge.AssetMerger;
import app.content.merge.CategoryMenuRequest;
import app.settings.ProgramUtils;
import collection2.ItemsResponse;
import collection2.ItemsResult;
import collection2.ItemsWithHeader;
import app.result.MenuResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ContinueWatchingRequest delivers either the continue watching list or the continue watching
 * recommendation list, depending on the rails found in the MyTV categories.
 */
@Deprecated
public class ContinueWatchingRequest extends AssetMerger
{
    /**
     * When false, rail scanning stops at the first continue-watching rail and no recommendation
     * request is made.
     */
    private boolean isRecEnabled;
    /**
     * Tags of this instance's outstanding requests; also used as the lock for the menu and item
     * handlers.
     */
    private List<String> requestTags = new ArrayList<String>();
    // The continue-watching page size that the MyTV category loads with.
    private int mPageSize = 20;
    /**
     * Page size passed to the recommendation request.
     */
    private int mRecPageSize;
    /**
     * Request types parked until a matching ProfileHolder event arrives.
     */
    private List<ListRequestType> mPendingOperations = new ArrayList<ListRequestType>();
    /**
     * Content types to exclude, passed to both the local and the recommendation request.
     */
    private List<ContentItemType> exclusionFilter;
    /**
     * Set only when a recommendation request is sent; reported with every delivered result, error
     * results included.
     */
    private boolean hasContinueWatchingRecommendationRail;

    protected ContinueWatchingRequest()
    {
        super(null, null);
    }

    public final void requestContinueWatching()
    {
        // The tag is recorded before enqueueing so the response handler can match it.
        final ApiRequest request = new LocalContinueWatchingRequest(buildTag(mTag), ApiRequest.RequestMode.NORMAL, mPageSize, exclusionFilter);
        requestTags.add(request.mTag);
        EventDispatcher.enqueueRequest(request);
    }

    /**
     * Null or empty menus fall straight back to the local list. A recommendation rail sends its
     * request and returns immediately, even if a local rail was already seen; for example rails
     * [continue watching, recommendation] with recommendations enabled produce only the
     * recommendation request.
     */
    public final void processRails(final List<MenuCategory> menus)
    {
        if (menus != null && !menus.isEmpty())
        {
            boolean hasLocalRail = false;
            for (final MenuCategory category : menus)
            {
                if (category.menuItem.type == MenuItem.MenuItemType.CONTINUE_WATCHING)
                {
                    hasLocalRail = true;
                    if(!isRecEnabled){
                        break;
                    }
                }
                // Checking for the recommendation rail in ContinueWatching.
                if (isRecEnabled && category.getMenuType().equals(MenuCategory.MenuCategoryType.CONTINUE_WATCHING_RECOMMENDATION)) {

                    final ApiRequest request = new RecommendationContinueWatchingRequest(buildTag(mTag), ApiRequest.RequestMode.NORMAL, category,mRecPageSize, exclusionFilter);
                    requestTags.add(request.mTag);
                    EventDispatcher.enqueueRequest(request);
                    hasContinueWatchingRecommendationRail = true;

                    return;
                }
            }
            if (hasLocalRail)
            {
                requestContinueWatching();
            }
            else
            {
                // The rail is not present in the menuCategory so we return empty results.
                deliverResult(new ArrayList<ContentItem>(), false);
            }
        }
        else
        {
            requestContinueWatching();
        }
    }

    public final void deliverResult(final List<ContentItem> items, final boolean isRec)
    {
        // Unregisters first so no further events reach this instance once the result is delivered.
        EventDispatcher.unregister(this);
        logSuccess(new ItemsResult(items, isRec, hasContinueWatchingRecommendationRail));
    }

    @Override
    public void execute()
    {
        super.execute();
        EventDispatcher.registerOnce(this);

        // The first step: the menu response drives processRails, and only visible categories are
        // requested.
        final ApiRequest request = new CategoryMenuRequest(buildTag(mTag), ApiRequest.RequestMode.NORMAL, CategoryType.MYTV_CATEGORIES, Collections.singletonList(ParentalOption.OptionType.show), true);
        requestTags.add(request.mTag);
        EventDispatcher.enqueueRequest(request);
    }

    @Override
    public void onFinish()
    {
        // Delivers an empty non-recommendation result carrying the stored throwable.
        EventDispatcher.unregister(this);

        logError(new ItemsResult(new ArrayList<ContentItem>(), false, hasContinueWatchingRecommendationRail), mThrowable);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final MenuResult response)
    {
        synchronized (requestTags)
        {
            // Removing the tag succeeds only once, so a repeated or foreign event is ignored.
            if (requestTags.remove(response.message))
            {
                processRails(response.items);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final ItemsResponse response)
    {
        synchronized (requestTags)
        {
            if (requestTags.remove(response.message))
            {
                // The tag is already removed, so a new request with a fresh tag is needed once the
                // ProfileHolder event arrives.
                if (ProgramUtils.isAvailable(response))
                {
                    mPendingOperations.add(ListRequestType.GET_LOCAL_CONTINUE_WATCHING);
                    return;
                }
                deliverResult(response.items, false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final ItemsWithHeader response)
    {
        synchronized (requestTags)
        {
            if (requestTags.remove(response.message))
            {
                // Results from the recommendation request are delivered flagged as
                // recommendations.
                deliverResult(response.items, true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(final ProfileHolder response)
    {
        // Removes one parked entry; only the local continue-watching type leads to a new request.
        if (mPendingOperations.remove(response.profile))
        {
            if (response.profile == ListRequestType.GET_LOCAL_CONTINUE_WATCHING)
            {
                requestContinueWatching();
            }
        }
    }

}
