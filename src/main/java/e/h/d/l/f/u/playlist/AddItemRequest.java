/*
 * Result of an add-item request, where each constructor fills the inherited errorInfo. Two
 * constructors use the message ApiConstants resolves for the add-item request type, and the third
 * uses a holder the caller supplies. The ContentItem form also records the enabled flag.
 */
package e.h.d.l.f.u.playlist;

import app.access.control.ApiConstants;
import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.result.BaseResult;

public class AddItemRequest extends BaseResult {
    public boolean enabled;

    public AddItemRequest(boolean cancelled) {
        super(cancelled);
        // The message is set after super(cancelled), so whatever the superclass constructor left
        // in errorInfo is replaced.
        this.errorInfo = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_ADD_ITEM_REQUEST, null);
    }

    public AddItemRequest(ContentItem contentItem, boolean enabled) {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_ADD_ITEM_REQUEST, null));
        this.enabled = enabled;
    }

    public AddItemRequest(boolean cancelled, ErrorHolder errorInfo) {
        super(cancelled);
        this.errorInfo = errorInfo;
    }
}
