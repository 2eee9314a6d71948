/*
 * Badging request with no overrides: every argument goes straight to BadgingRequest, so badges are
 * applied with no loader checks.
 */
package app.badging.request;

import app.catalog.Channel;
import app.catalog.ContentItem;
import app.catalog.ItemPropertyKey;
import app.content.merge.ApiRequest;

import java.util.List;

public class UnfilteredSourcesRequest extends BadgingRequest {
    public UnfilteredSourcesRequest(String invokeCallback, List<? extends ContentItem> items,
                                    List<Channel> channelItems, List<ItemPropertyKey> badges,
                                    boolean reportErrorMessage, ApiRequest.RequestPriority priority) {
        super(invokeCallback, items, channelItems, badges, reportErrorMessage, priority);
    }
}
