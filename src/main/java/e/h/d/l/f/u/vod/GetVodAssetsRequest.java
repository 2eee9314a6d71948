/*
 * Result of a paged on-demand asset fetch. The constructor passes BaseResult the message
 * ApiConstants resolves for the channel multifilter request type in the onDemand category. It then
 * records the menu item, the page number and the asset list by reference. toString reports the
 * size of the list rather than its contents.
 */
package e.h.d.l.f.u.vod;

import app.access.control.ApiConstants;
import app.catalog.ContentItem;
import app.catalog.MenuItem;
import app.result.BaseResult;

import java.util.List;

public class GetVodAssetsRequest extends BaseResult {
    public List<ContentItem> assets;
    public MenuItem menuItem;
    public int pageNumber;

    public GetVodAssetsRequest(MenuItem menuItem, int pageNumber, List<ContentItem> assets) {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_CHANNEL_MULTIFILTER, ApiConstants.ContentCategory.onDemand));
        this.menuItem = menuItem;
        this.pageNumber = pageNumber;
        this.assets = assets;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetVodAssetsResponse{");
        sb.append("menuItem=");
        sb.append(menuItem);
        sb.append(", pageNumber=");
        sb.append(pageNumber);
        sb.append(", assetsSize=");
        // A null list prints as size 0, so a null menuItem on page 2 with ten assets prints
        // GetVodAssetsResponse{menuItem=null, pageNumber=2, assetsSize=10}.
        List<ContentItem> list = assets;
        sb.append(list != null ? list.size() : 0);
        sb.append('}');
        return sb.toString();
    }
}
