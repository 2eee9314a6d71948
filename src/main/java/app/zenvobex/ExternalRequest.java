/*
 * Builds the query for a paged external content request from a menu item's parameter string, then
 * merges each returned page into one running list until a page target or cap is met.
 * initParamsAndLoad must run first: it fills the free-parameter map, the limit, the offset, the
 * custom parameters and the leftover unrelated segments that buildParams later joins. It then
 * calls loadPage(0), which subclasses override to send the request. Response callbacks call
 * appendAssets, which either asks loadPage for the next page or ends with notifyResult, while
 * errors end in notifyError. The shared PaginationContext carries the page number, page size and
 * leftover counts between these calls.
 */
package app.zenvobex;

import android.text.TextUtils;

import app.access.control.AccessControlManager;
import app.access.control.TrackerFactory;
import app.catalog.CategoryType;
import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.DownloadedProgram;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.catalog.Program;
import app.config.AppConfig;
import app.config.NumberParser;
import app.content.merge.ApiRequest;
import app.content.merge.BaseApiRequest;
import app.content.merge.SessionRefreshListener;
import app.request.paged.AssetRequest;
import info.InfoRequest;
import app.settings.AppUtils;
import app.settings.ContentUtils;
import app.settings.FeatureToggles;
import app.settings.ProgramUtils;
import app.settings.SettingsUtils;

import region.Region;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExternalRequest extends AssetRequest {
    private ContentItem mAsset;
    private List<ContentItem> mergedAssets = new ArrayList();
    private List<Channel> mergedChannels = new ArrayList();
    public int mUTCOffsetHours;
    private boolean isPaginatedRequest;
    public MenuItem menuItemType;
    public CategoryType configType;
    public Map<ParamKey, Boolean> freeParamsToModify;
    public int mFreeParamLimit;
    private Map<ParamKey, String> mCustomParams;
    /**
     * Base offset parsed from the menu item's offset segment, or 0 when it is absent; it is added
     * to every computed page offset.
     */
    private int mOffsetValue;
    /**
     * Menu item segments that are not rebuilt per request, joined by '&' with no trailing
     * separator once initParamsAndLoad finishes.
     */
    private StringBuilder mUnrelatedParams = new StringBuilder();
    private String mQuery = "";
    public int mPageNumber = 0;
    /**
     * -1 means no cap on merged items; otherwise appendAssets ends paging once
     * context.addedAssetsSize reaches this value.
     */
    private int maxRequestSize = -1;
    /**
     * Page size the recommendations catalog request sends.
     */
    public int mPageSize = 50;

    /**
     * When true, initParamsAndLoad drops any recommendation limit by forcing maxRequestSize back
     * to -1; the constructor sets it false.
     */
    private boolean mIgnoreMaxSize;

    /**
     * Each name keeps its trailing '=', so findParam's substring test and stripParam's removal
     * both act on 'key=value' segments, e.g. stripping 'limit=' from 'limit=20' leaves '20'.
     */
    public enum ParamKey {
        LIMIT("limit="),
        OFFSET("offset="),
        ACTOR_INDEX("actorIndex="),
        QUERY("q="),
        PROBE_ID("probeId="),
        PRODUCT("product="),
        RECOM("recom="),
        PARENTAL("parentalRating="),
        REGION("regionId=");

        public String paramName;

        ParamKey(String paramName) {
            this.paramName = paramName;
        }
    }

    public ExternalRequest(String str, String str2, ApiRequest.RequestMode requestMode, CategoryType categoryType, MenuItem menuItem, List<ContentType> list, PaginationContext paginationContext, ContentItem contentItem, String str3) {
        super(str, str2, requestMode, list, paginationContext);
        this.menuItemType = menuItem;
        this.configType = categoryType;
        this.mQuery = str3;
        this.mAsset = contentItem;
        this.mIgnoreMaxSize = false;
    }

    public static void initParamsAndLoad(ExternalRequest externalRequest) {
        externalRequest.resetFreeParams();
        int i = externalRequest.menuItemType == null || externalRequest.menuItemType.param == null ? -1 : 1;
        ParamKey paramKey = ParamKey.LIMIT;
        // Pagination needs a menu parameter string, a limit above zero and a numeric offset; e.g.
        // 'limit=20&offset=5' qualifies, while 'limit=20' alone or 'limit=0&offset=5' does not.
        externalRequest.isPaginatedRequest = i != -1 && NumberParser.parseIntOrDefault(externalRequest.stripParam(externalRequest.findParam(paramKey), paramKey), -1) > 0 && externalRequest.hasNumericOffset();
        ParamKey paramKey2 = ParamKey.LIMIT;
        // A missing or unparsable limit or offset falls back to 0.
        externalRequest.mFreeParamLimit = NumberParser.parseIntOrDefault(externalRequest.stripParam(externalRequest.findParam(paramKey2), paramKey2), 0);
        ParamKey paramKey3 = ParamKey.OFFSET;
        externalRequest.mOffsetValue = NumberParser.parseIntOrDefault(externalRequest.stripParam(externalRequest.findParam(paramKey3), paramKey3), 0);
        // Insertion order is kept, so buildParams emits the custom parameters in the order they
        // are added here.
        externalRequest.mCustomParams = new LinkedHashMap();
        if (externalRequest.configType != null) {
            // Recommendation limit for this category and menu item, with -1 as the default meaning
            // no cap.
            externalRequest.maxRequestSize = ProgramUtils.getRecommendationLimit(externalRequest.configType, externalRequest.menuItemType, -1);
            // Ordinal 2 adds the query, 8 and 11 add a probe id from the asset, and 12 adds the
            // recommendation flag plus, when a package matches the user's age, a parental rating;
            // other ordinals add nothing here.
            int ordinal = externalRequest.configType.ordinal();
            if (ordinal != 2) {
                if (ordinal != 8 && ordinal != 11) {
                    if (ordinal == 12) {
                        externalRequest.mCustomParams.put(ParamKey.RECOM, ContentUtils.isRecommendationsOn() ? "1" : "0");
                        int findMatchingPackageId = SettingsUtils.findMatchingPackageId(AccessControlManager.getAge());
                        if (findMatchingPackageId != -1) {
                            externalRequest.mCustomParams.put(ParamKey.PARENTAL, String.valueOf(findMatchingPackageId));
                        }
                    }
                } else if (externalRequest.mAsset != null) {
                    // Programs and downloaded programs supply their external id; any other asset
                    // falls back to its numeric id as text.
                    if (externalRequest.mAsset instanceof Program) {
                        externalRequest.mCustomParams.put(ParamKey.PROBE_ID, ((Program) externalRequest.mAsset).externalId);
                    } else if (externalRequest.mAsset instanceof DownloadedProgram) {
                        externalRequest.mCustomParams.put(ParamKey.PROBE_ID, ((DownloadedProgram) externalRequest.mAsset).externalId);
                    } else {
                        externalRequest.mCustomParams.put(ParamKey.PROBE_ID, String.valueOf(externalRequest.mAsset.id));
                    }
                }
            } else {
                externalRequest.mCustomParams.put(ParamKey.QUERY, externalRequest.mQuery);
            }
        }
        // Region and product are added whenever they are available, whatever the category.
        Integer regionId = TrackerFactory.getInstance().getSelectedRegionId();
        if (regionId != null) {
            externalRequest.mCustomParams.put(ParamKey.REGION, regionId.toString());
        }
        if (externalRequest.mIgnoreMaxSize) {
            externalRequest.maxRequestSize = -1;
        }
        String property = AppConfig.getProperties().getProperty("product");
        if (!TextUtils.isEmpty(property)) {
            externalRequest.mCustomParams.put(ParamKey.PRODUCT, property);
        }
        externalRequest.mUnrelatedParams = new StringBuilder();
        if (externalRequest.menuItemType != null && !TextUtils.isEmpty(externalRequest.menuItemType.param)) {
            // Keys absent from the free map count as false, so with the base map only an 'offset='
            // segment is dropped, e.g. 'limit=20&offset=5&sort=a' leaves 'limit=20&sort=a'.
            for (String str2 : externalRequest.menuItemType.param.split("&")) {
                // params that are rebuilt per request are left out of the unrelated ones
                ParamKey[] values = ParamKey.values();
                int i2 = 0;
                boolean isFreeParam;
                while (true) {
                    if (i2 >= values.length) {
                        isFreeParam = false;
                        break;
                    }
                    ParamKey paramKey4 = values[i2];
                    if (str2.contains(paramKey4.paramName)) {
                        boolean booleanValue = (externalRequest.freeParamsToModify == null || !externalRequest.freeParamsToModify.containsKey(paramKey4)) ? false : externalRequest.freeParamsToModify.get(paramKey4).booleanValue();
                        if (booleanValue) {
                            isFreeParam = true;
                            break;
                        }
                    }
                    i2++;
                }
                if (!isFreeParam) {
                    externalRequest.mUnrelatedParams.append(str2).append("&");
                }
            }
        }
        // Removes the single trailing '&' that the loop appended.
        if (!TextUtils.isEmpty(externalRequest.mUnrelatedParams)) {
            String substring = externalRequest.mUnrelatedParams.substring(0, externalRequest.mUnrelatedParams.length() - 1);
            externalRequest.mUnrelatedParams = new StringBuilder(substring);
        }
        externalRequest.mUTCOffsetHours = (int) AppUtils.getCurrentOffsetHours();
        // Always starts from page index 0; later pages are requested from appendAssets.
        externalRequest.loadPage(0);
    }

    /**
     * Page number from the context times the limit, plus the base offset; e.g. page 1, limit 10
     * and base 0 give 10.
     */
    public int getAbsoluteOffset() {
        return (this.context.getPageNumber() * this.mFreeParamLimit) + this.mOffsetValue;
    }

    /**
     * Joins the custom parameters, then the offset when z is true, then the unrelated segments,
     * and drops one trailing '&'. A numeric offset is recomputed as in getAbsoluteOffset;
     * otherwise the raw offset segment from the menu item is copied as is, if there is one. E.g.
     * custom regionId=3, page 1, limit 20, offset 5 and unrelated 'limit=20' give
     * 'regionId=3&offset=25&limit=20'.
     */
    public String buildParams(boolean z) {
        StringBuilder sb = new StringBuilder();
        if (this.mCustomParams != null) {
            Iterator<Map.Entry<ParamKey, String>> it = this.mCustomParams.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry<ParamKey, String> next = it.next();
                sb.append(next.getKey().paramName).append(next.getValue()).append("&");
            }
        }
        if (z) {
            if (hasNumericOffset()) {
                sb.append(ParamKey.OFFSET.paramName).append((this.context.getPageNumber() * this.mFreeParamLimit) + this.mOffsetValue).append("&");
            } else {
                String findParam = findParam(ParamKey.OFFSET);
                if (!TextUtils.isEmpty(findParam)) {
                    sb.append(findParam).append("&");
                }
            }
        }
        sb.append(this.mUnrelatedParams);
        if (!TextUtils.isEmpty(sb) && sb.toString().endsWith("&")) {
            return sb.substring(0, sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Returns the first '&' segment of the menu parameter string that contains the key's name, or
     * null when the key, the menu item or its parameter string is missing, or when nothing
     * matches.
     */
    public final String findParam(ParamKey paramKey) {
        if (!(paramKey == null || this.menuItemType == null || TextUtils.isEmpty(this.menuItemType.param))) {
            for (String str : this.menuItemType.param.split("&")) {
                if (str.contains(paramKey.paramName)) {
                    return str;
                }
            }
        }
        return null;
    }

    /**
     * Removes every occurrence of the name from the segment; null in either argument yields null.
     */
    public final String stripParam(String str, ParamKey paramKey) {
        if (str == null || paramKey == null) {
            return null;
        }
        return str.replaceAll(paramKey.paramName, "");
    }

    /**
     * Parses the offset twice with different defaults, so a fallback shows up under one default or
     * the other; the result is true only when the segment holds an integer other than -1 or -2.
     */
    public final boolean hasNumericOffset() {
        return NumberParser.parseIntOrDefault(stripParam(findParam(ParamKey.OFFSET), ParamKey.OFFSET), -1) != -1 && NumberParser.parseIntOrDefault(stripParam(findParam(ParamKey.OFFSET), ParamKey.OFFSET), -2) != -2;
    }

    /**
     * True marks a key that is rebuilt on each request and so left out of mUnrelatedParams; here
     * only OFFSET is marked. This must run before the segment loop in initParamsAndLoad, which
     * reads the map.
     */
    public void resetFreeParams() {
        this.freeParamsToModify = new HashMap();
        this.freeParamsToModify.put(ParamKey.LIMIT, false);
        this.freeParamsToModify.put(ParamKey.OFFSET, true);
        this.freeParamsToModify.put(ParamKey.ACTOR_INDEX, false);
        this.freeParamsToModify.put(ParamKey.QUERY, false);
        this.freeParamsToModify.put(ParamKey.PROBE_ID, false);
    }

    /**
     * i is the raw count the server returned and i2 the page index used for the next load. Items
     * are merged one at a time, so the loop can stop exactly when the merged list reaches the
     * context page size or the cap; unconsumed items are counted in itemsRemovedFromLastRequest.
     */
    public void appendAssets(int i, int i2, List<ContentItem> list) {
        boolean allConsumed = false;
        // Leftovers from the previous call: keep only that many items from the end of this list,
        // then clear the count; e.g. 5 left over and 20 received keeps items 15 to 19.
        if (this.context.itemsRemovedFromLastRequest != 0) {
            if (list.size() >= this.context.itemsRemovedFromLastRequest) {
                list = list.subList(list.size() - this.context.itemsRemovedFromLastRequest, list.size());
            }
            this.context.itemsRemovedFromLastRequest = 0;
        }
        ArrayList<ContentItem> arrayList2 = new ArrayList<>();
        int size = this.mergedAssets.size();
        int i4 = 0;
        for (ContentItem contentItem : list) {
            arrayList2.add(contentItem);
            i4++;
            // Only growth of mergedAssets counts, so items that the kids filter or the merge
            // reject advance i4 but not size.
            mergeAssets(filterKidsGenres(arrayList2), this.mergedAssets);
            if (this.mergedAssets.size() > size) {
                size++;
                // The cap check reads context.addedAssetsSize, not size, and ends all paging once
                // the cap is reached.
                if (this.maxRequestSize != -1 && this.context.addedAssetsSize >= this.maxRequestSize) {
                    this.context.allContentRequested = true;
                    break;
                }
                if (size == this.context.pageSize) {
                    break;
                }
            }
            arrayList2.clear();
        }
        // E.g. with pageSize 50, 45 already merged and 20 received, the loop stops after the fifth
        // new item and 15 are recorded as removed.
        if (i4 != list.size()) {
            this.context.itemsRemovedFromLastRequest = list.size() - i4;
        } else {
            allConsumed = true;
        }
        // Another page is requested only when paging is on, the context reports a pending range,
        // the last response was a full page (i equals the limit) and every item was consumed. A
        // short page or no pending range ends paging, and a full page with leftovers just reports
        // what is merged; e.g. limit 20 and 12 received sets allContentRequested.
        if (!this.context.allContentRequested) {
            if (SettingsUtils.hasPendingRange(this.context, this.mergedAssets.size(), this.context.pageSize) && this.isPaginatedRequest) {
                if (i == this.mFreeParamLimit) {
                    if (allConsumed) {
                        this.context.nextPage();
                        loadPage(i2 + 1);
                        return;
                    }
                } else {
                    this.context.allContentRequested = true;
                }
            } else {
                this.context.allContentRequested = true;
            }
        }
        notifyResult();
    }

    /**
     * Reports the error with empty asset and channel lists.
     */
    public void notifyError(Throwable th) {
        logError(new InfoRequest(this.menuItemType, new ArrayList(), new ArrayList()), th);
    }

    public void notifyResult() {
        logSuccess(new InfoRequest(this.menuItemType, this.mergedAssets, this.mergedChannels));
    }

    /**
     * When recommendations are off in the feature toggle or the user setting, or everything was
     * already requested, it reports the current merge at once. Otherwise it steps back one page if
     * leftovers are pending, takes the region lock, and either hands off to a
     * SessionRefreshListener with the configured regions when a region is required, or clears the
     * selection unless there is no region and runs initParamsAndLoad. An interrupted lock wait
     * also goes straight to initParamsAndLoad.
     */
    @Override
    public void execute() {
        super.execute();
        if (!FeatureToggles.isRecommendationsEnabled() || !ContentUtils.isRecommendationsOn() || this.context.allContentRequested) {
            notifyResult();
            return;
        }
        if (this.context.itemsRemovedFromLastRequest != 0 && this.context.getPageNumber() > 0) {
            this.context.previousPage();
        }
        BaseApiRequest.SessionGuard sessionGuard = new BaseApiRequest.SessionGuard(new RequestHolder(this));
        TrackerFactory instance = TrackerFactory.getInstance();
        try {
            instance.acquireRegionLock();
        } catch (InterruptedException e) {
            initParamsAndLoad(((RequestHolder) sessionGuard.listener).request);
            return;
        }
        if (instance.isRegionRequired()) {
            instance.clearSelectedRegion();
            TrackerFactory instance2 = TrackerFactory.getInstance();
            new BaseApiRequest.RetryingRequest(true, new SessionRefreshListener(sessionGuard, instance2.getConfiguredRegionList(), instance2)).run();
            return;
        }
        if (!instance.hasNoRegion()) {
            instance.clearSelectedRegion();
        }
        sessionGuard.release();
        Region region = instance.getSelectedRegion();
        if (region != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(region);
            initParamsAndLoad(((RequestHolder) sessionGuard.listener).request);
            return;
        }
        initParamsAndLoad(((RequestHolder) sessionGuard.listener).request);
    }

    @Override
    public void onFinish() {
        // Reports mThrowable through notifyError.
        notifyError(this.mThrowable);
    }

    /**
     * Empty here; subclasses override it to send the request for page index i.
     */
    public void loadPage(int i) {
    }
}
