/*
 * Collects an up-next episode and recommendation rails for one asset by sending one request per
 * menu category and combining the answers into a RailsContent. Each request tag is mapped to its
 * category. When the GetVodAssetsRequest or InfoRequest answer for a tag arrives, the bus handler
 * removes that tag and passes the answer to onRequestResult. Once no tags remain, filled rails are
 * copied into the response in request order. The response is then posted at once, or after one
 * further VodChannelsRequest answer when an up-next episode was found; onFinish instead posts an
 * empty payload with the stored error.
 */
package app.zenvobex;

import android.text.TextUtils;
import android.util.Pair;

import app.access.control.EventDispatcher;
import app.catalog.ContentItem;
import app.catalog.MenuCategory;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.RailsContent;
import app.catalog.request.VodAssetsRequest;
import app.content.merge.ApiRequest;
import app.content.merge.AssetMerger;
import app.json.JsonFieldReader;
import e.h.d.l.f.u.vod.GetVodAssetsRequest;
import e.h.d.l.f.u.vod.VodChannelsRequest;
import app.settings.SessionUtils;
import info.InfoRequest;
import info.PrivacyPayload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpNextRecommendationRequest extends AssetMerger {

    /**
     * Tags still waiting for an answer; an empty map signals that all answers are in.
     */
    private Map<String, MenuCategory> mRequestTags = new HashMap<>();
    /**
     * A linked map, so rails keep the order in which category requests were created; each entry
     * starts with a null list that stays null if no usable assets arrive.
     */
    private Map<String, Pair<MenuCategory, List<ContentItem>>> mRequestsResults = new LinkedHashMap<>();
    private ContentItem mAsset;
    private MenuCategory mUpNext;
    private Map<MenuCategory, PaginationContext> mCategories;
    /**
     * Holds the tag of the follow-up request for the up-next episode.
     */
    private List<String> mOperations = new ArrayList<>();
    private RailsContent mResponse = new RailsContent();


    public UpNextRecommendationRequest(String operationId, MenuCategory upNext,
                                       Map<MenuCategory, PaginationContext> categories, ContentItem asset) {
        super(operationId, "UpNextRecommendationRequest", new PaginationContext());
        mUpNext = upNext;
        mCategories = categories;
        mAsset = asset;
    }


    @Override
    public synchronized void execute() {
        super.execute();
        // Registers first so that answers to the requests sent below reach this object.
        EventDispatcher.registerOnce(this);

        if (mUpNext != null) {
            PaginationContext context = new PaginationContext(PaginationContext.ContextMode.PAGESIZE,
                    PaginationContext.MergeRules.SKIP, Collections.singletonList(ParentalOption.OptionType.show), 0, 1);
            String tag = null;
            // External items are registered through TaskFactory, which returns the tag, and
            // KALTURA-type items are sent as a VodAssetsRequest. Any other type sends nothing, and
            // the up-next slot is left out.
            if (mUpNext.menuItem.isExternal())
                tag = app.task.factory.TaskFactory.getInstance().registerTask(ApiRequest.RequestMode.UPDATE, mUpNext.configType, mUpNext.menuItem, context, mAsset);
            else if (mUpNext.menuItem.type == MenuItem.MenuItemType.KALTURA) {
                VodAssetsRequest request = new VodAssetsRequest(SessionUtils.generateTag(), ApiRequest.RequestMode.UPDATE, mUpNext.menuItem, context, null, null);
                EventDispatcher.enqueueRequest(request);
                tag = request.mTag;
            }
            if (!TextUtils.isEmpty(tag))
                mRequestTags.put(tag, mUpNext);
        }

        if (mCategories != null) {
            ApiRequest request;
            List<ApiRequest> requests = new ArrayList<>();
            Iterator<Map.Entry<MenuCategory, PaginationContext>> iterator = mCategories.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<MenuCategory, PaginationContext> item = iterator.next();
                MenuCategory category = item.getKey();
                request = null;
                if (category.menuItem.isExternal())
                    request = app.task.factory.TaskFactory.getInstance().createTask(ApiRequest.RequestMode.UPDATE,
                            category.configType, category.menuItem, null, item.getValue(), mAsset, null);
                else if (category.menuItem.type == MenuItem.MenuItemType.KALTURA)
                    request = new VodAssetsRequest(SessionUtils.generateTag(), ApiRequest.RequestMode.UPDATE, category.menuItem, item.getValue(), null, null);
                if (request != null) {
                    requests.add(request);
                    mRequestTags.put(request.mTag, category);
                    mRequestsResults.put(request.mTag, new Pair<MenuCategory, List<ContentItem>>(category, null));
                }
            }

            // Requests are queued only after every tag is stored, and the answer handlers are
            // synchronized on this object like execute, so they never see a half-filled map.
            Iterator<ApiRequest> requestIterator = requests.iterator();
            while (requestIterator.hasNext())
                EventDispatcher.enqueueRequest(requestIterator.next());
        }
    }

    public final synchronized void onRequestResult(MenuCategory category, MenuItem menuItem, boolean success, List<ContentItem> assets, String tag) {
        if (success && assets != null && !assets.isEmpty()) {
            // The answer for the up-next item is matched by menu alias, and only its first asset
            // is kept as nextEpisode.
            if (mUpNext != null && mUpNext.menuItem != null && mUpNext.menuItem.alias.equals(menuItem.alias)) {
                mResponse.nextEpisode = assets.get(0);
            } else {
                List<ContentItem> results = new ArrayList<>();
                for (ContentItem asset : assets) {
                    // assets of the types with these ordinals are left out of the rails
                    int ordinal = asset.type.ordinal();
                    if (ordinal != 1 && ordinal != 2 && ordinal != 6 && ordinal != 9 && ordinal != 11) {
                        results.add(asset);
                    }
                }
                // A category whose assets are all filtered out keeps its null placeholder and gets
                // no rail.
                if (!results.isEmpty())
                    mRequestsResults.put(tag, new Pair<MenuCategory, List<ContentItem>>(category, results));
            }
        }
        // Runs only after the last outstanding tag has been removed; for example, with one up-next
        // request and two category requests, it runs on the third answer.
        if (mRequestTags.isEmpty()) {
            Iterator<Pair<MenuCategory, List<ContentItem>>> iterator = mRequestsResults.values().iterator();
            Pair<MenuCategory, List<ContentItem>> item;
            while (iterator.hasNext()) {
                item = iterator.next();
                if (item.second != null) {
                    mResponse.rails.put(item.first, item.second);
                }
            }
            if (mResponse.nextEpisode != null) {
                // The tag from buildListTag is kept, so the final post waits for the matching
                // VodChannelsRequest event.
                mOperations.add(JsonFieldReader.getAssetListRequester().buildListTag(Collections.singletonList(mResponse.nextEpisode)));
            } else {
                EventDispatcher.unregister(this);
                logSuccess(new PrivacyPayload(mResponse));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventBackgroundThread(VodChannelsRequest event) {
        // Only the tag stored above passes; on success, the first returned asset replaces
        // nextEpisode, and otherwise the earlier one is kept.
        if (mOperations.remove(event.message)) {
            if (event.success && event.assets != null && !event.assets.isEmpty()) {
                mResponse.nextEpisode = event.assets.get(0);
            }
            EventDispatcher.unregister(this);
            logSuccess(new PrivacyPayload(mResponse));
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public synchronized void onEventBackgroundThread(GetVodAssetsRequest event) {
        // Removing the tag before handling makes a repeated answer with the same tag do nothing.
        MenuCategory category = mRequestTags.remove(event.message);
        if (category != null) {
            onRequestResult(category, event.menuItem, event.success, event.assets, event.message);
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public synchronized void onEventBackgroundThread(InfoRequest event) {
        MenuCategory category = mRequestTags.remove(event.message);
        if (category != null) {
            onRequestResult(category, event.header, event.success, event.infos, event.message);
        }
    }

    @Override
    public void onFinish() {
        EventDispatcher.unregister(this);
        logError(new PrivacyPayload(), mThrowable);
    }
}
