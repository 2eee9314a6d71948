/*
 * Result built around the KALTURA_CHANGE_PIN error message.
 */
package app.result.request;

import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.result.BaseResult;

public class ItemResult
        extends BaseResult {
    public ItemResult() {
        // Sets errorInfo through the base constructor and leaves success true.
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_CHANGE_PIN, null));
    }

    public ItemResult(boolean success) {
        super(success);
        // Unlike the first form, the caller chooses success, while errorInfo is still the resolved
        // change-PIN message.
        this.errorInfo = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_CHANGE_PIN, null);
    }

    public ItemResult(boolean success, ErrorHolder error) {
        super(success);
        this.errorInfo = error;
    }
}
