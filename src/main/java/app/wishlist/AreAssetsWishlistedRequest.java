/*
 * Works out which of a given list of content items are in the wishlist and logs them as a
 * PlaylistItemsResponse. A null or empty input succeeds at once. A valid wishlist cache answers
 * from local data, unless the mode is UPDATE. Otherwise the request either fetches the whole
 * wishlist through WishlistItemsRequest and intersects it with the assets when the event-bus reply
 * arrives, or sends an existence check through WishlistExistsCheckTask. The items list and the
 * checkItemList flag are shared with that task and with WishlistStatusHandler through static
 * accessors.
 */
package app.wishlist;

import app.access.control.EventDispatcher;
import app.access.control.AccessControlManager;
import app.access.control.CacheValidity;
import app.catalog.ContentItem;
import app.catalog.CacheSection;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.WishListSortOrder;
import e.h.d.l.f.u.playlist.PlaylistItemsDefault;
import e.h.d.l.f.u.playlist.PlaylistItemsResponse;
import app.session.model.GatewayInitObj;
import app.session.model.lists.ListItemEntry;
import app.settings.ContentUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AreAssetsWishlistedRequest extends WishlistBaseRequest {

    /**
     * Entries sent in the existence check. WishlistExistsCheckTask clears and refills this list on
     * each call.
     */
    private ArrayList<ListItemEntry> items = new ArrayList<>();
    /**
     * When true, an existence check that finds no wishlisted ids falls back to fetching the full
     * wishlist. execute sets it to true before any network step.
     */
    private boolean checkItemList = false;
    private List<ContentItem> assets;
    private RequestMode requestMode;

    public AreAssetsWishlistedRequest(String pTag, List<ContentItem> pItems, boolean checkItemList, RequestMode pRequestMode) {
        super(pTag, "AreAssetsWishlistedRequest");

        assets = pItems;
        this.checkItemList = checkItemList;
        requestMode = pRequestMode;
    }

    public static ArrayList getItems(AreAssetsWishlistedRequest areAssetsWishlistedRequest) {
        return areAssetsWishlistedRequest.items;
    }

    public static List getAssets(AreAssetsWishlistedRequest areAssetsWishlistedRequest) {
        return areAssetsWishlistedRequest.assets;
    }

    public static boolean isCheckItemList(AreAssetsWishlistedRequest areAssetsWishlistedRequest) {
        return areAssetsWishlistedRequest.checkItemList;
    }

    public final void enqueueItemsRequest() {
        // Registers for the reply before enqueueing, so the reply cannot arrive unheard. The fetch
        // retrieves everything, with all parental option types, sorted by order number descending,
        // in INTERNAL mode.
        EventDispatcher.registerOnce(this);
        EventDispatcher.enqueueRequest(new WishlistItemsRequest(buildTag(mTag), null,
                new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP, Arrays.asList(ParentalOption.OptionType.values())),
                WishListSortOrder.ORDER_NUM_DESC,
                RequestMode.INTERNAL,
                true));
    }

    @Override
    public void execute() {
        boolean done = false;
        super.execute();
        if (assets == null || assets.isEmpty()) {
            logSuccess(new PlaylistItemsResponse());
            return;
        }
        if ((CacheValidity.isValid(CacheSection.WISHLIST) && requestMode != RequestMode.UPDATE)) {
            GatewayInitObj session = buildSession(false);
            // Answers from the cache: the assets are sorted by insert date ascending for the
            // session and then passed through filterItems.
            List<ContentItem> items = ContentUtils.filterItems(ContentUtils.sortItems(session, assets, WishListSortOrder.INSERT_DATE_ASC), false);
            logSuccess(new PlaylistItemsResponse(items));
            done = true;
        }
        if (!done) {
            checkItemList = true;
            // With the API_PHOENIX_WISHLIST feature on, the full list is fetched. Otherwise the
            // gateway existence check runs under a retrying session.
            if (AccessControlManager.isFeatureEnabled(AccessControlManager.Feature.API_PHOENIX_WISHLIST)) {
                enqueueItemsRequest();
            } else {
                new RetryingRequest(true, new WishlistExistsCheckTask(this)).run();
            }
        }
    }

    @Override
    public void onFinish() {
        logError(new PlaylistItemsResponse(false), mThrowable);
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(PlaylistItemsDefault event) {
        // Unregisters first so only one reply is handled, then logs the assets that also appear in
        // the fetched list.
        EventDispatcher.unregister(this);
        logSuccess(new PlaylistItemsResponse(ContentUtils.intersect(assets, event.items)));
    }

    /**
     * This constructor leaves checkItemList false and uses INTERNAL mode, so a valid cache can
     * still answer.
     */
    public AreAssetsWishlistedRequest(String pTag, List<ContentItem> pItems) {
        super(pTag, "AreAssetsWishlistedRequest");

        this.assets = pItems;
        this.requestMode = RequestMode.INTERNAL;
    }
}
