/*
 * Result carrying content items. After the implicit base constructor, both constructors set
 * errorInfo to the message resolved for SWOOSH_CONTENT with a null reason; items are kept by
 * reference.
 */
package app.remote.response.guide;

import app.access.control.ApiConstants;
import app.catalog.ContentItem;
import app.result.BaseResult;

import java.util.List;

public class SwooshItemsResponse extends BaseResult {

    public List<? extends ContentItem> items;

    public SwooshItemsResponse(List<? extends ContentItem> items) {
        this.items = items;
        errorInfo = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.SWOOSH_CONTENT, null);
    }

    public SwooshItemsResponse() {
        errorInfo = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.SWOOSH_CONTENT, null);
    }
}
