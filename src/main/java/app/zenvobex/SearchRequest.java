/*
 * Runs external searches under the request name "GetExternalSearchMedias". Each page load prepares
 * the asset types, subscription types and type ids, builds the params without an offset, and runs
 * a retrying request through AssetsListener, which supplies the offset and limit itself.
 */
package app.zenvobex;

import app.catalog.CategoryType;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.Folder;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.content.merge.ApiRequest;
import app.content.merge.BaseApiRequest;
import app.settings.SearchQueryFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class SearchRequest extends ExternalRequest {
    /**
     * Type ids derived from assetTypes in loadPage; AssetsListener reads them through
     * getFilterTypes.
     */
    private Set<Integer> filterTypes;

    public SearchRequest(String str, ApiRequest.RequestMode requestMode, CategoryType categoryType, MenuItem menuItem, List<ContentType> list, PaginationContext paginationContext, ContentItem contentItem, String str2) {
        super(str, "GetExternalSearchMedias", requestMode, categoryType, menuItem, list, paginationContext, contentItem, str2);
    }

    public static Set getFilterTypes(SearchRequest searchRequest) {
        return searchRequest.filterTypes;
    }

    /**
     * Unlike the base map, LIMIT is also marked true, so neither 'limit=' nor 'offset=' segments
     * stay among the unrelated params, since AssetsListener passes offset and limit as separate
     * arguments.
     */
    @Override
    public void resetFreeParams() {
        this.freeParamsToModify = new HashMap();
        this.freeParamsToModify.put(ParamKey.LIMIT, true);
        this.freeParamsToModify.put(ParamKey.OFFSET, true);
        this.freeParamsToModify.put(ParamKey.ACTOR_INDEX, false);
        this.freeParamsToModify.put(ParamKey.QUERY, false);
        this.freeParamsToModify.put(ParamKey.PROBE_ID, false);
    }

    @Override
    public void loadPage(int i) {
        applyAssetTypes();
        this.searchAssetsParams.subscriptionTypes = Arrays.asList(new Folder.SubscriptionType[]{Folder.SubscriptionType.VOD, Folder.SubscriptionType.MIXED});
        this.filterTypes = SearchQueryFactory.create().toTypeIds(this.assetTypes);
        // false leaves the offset out of the params string.
        String builderParams = buildParams(false);
        this.context.getPageNumber();
        int i2 = this.context.pageSize;
        new BaseApiRequest.RetryingRequest(true, new AssetsListener(this, builderParams)).run();
    }
}
