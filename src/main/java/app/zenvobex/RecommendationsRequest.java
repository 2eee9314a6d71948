/*
 * Sends recommendations under the request name "GetZenvoBexRequest". Each page load builds the
 * params with the offset included and runs a retrying request through RecommendationsListener,
 * which carries the page index.
 */
package app.zenvobex;

import app.catalog.CategoryType;
import app.catalog.ContentItem;
import app.catalog.ContentType;
import app.catalog.MenuItem;
import app.catalog.PaginationContext;
import app.content.merge.ApiRequest;
import app.content.merge.BaseApiRequest;

import java.util.List;

public class RecommendationsRequest extends ExternalRequest {
    public RecommendationsRequest(String str, ApiRequest.RequestMode requestMode, CategoryType categoryType, MenuItem menuItem, List<ContentType> list, PaginationContext paginationContext, ContentItem contentItem, String str2) {
        super(str, "GetZenvoBexRequest", requestMode, categoryType, menuItem, list, paginationContext, contentItem, str2);
    }

    @Override
    public void loadPage(int i) {
        // true adds the computed offset to the params string.
        String builderParams = buildParams(true);
        String str2 = this.menuItemType.alias;
        new BaseApiRequest.RetryingRequest(true, new RecommendationsListener(this, builderParams, i)).run();
    }
}
