/*
 * The constructor forwards its flag to the base class and then sets the message resolved for the
 * old delete-series request type with no error type. The result field stays null.
 */
package kaltura.recording.request;

import app.access.control.ApiConstants;
import app.catalog.ResponseStatus;
import app.result.BaseResult;

public class DeleteSeriesRequest extends BaseResult {
    public ResponseStatus result;

    public DeleteSeriesRequest(String str, boolean z) {
        super(z);
        this.errorInfo = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_OLD_DELETE_SERIES_RECORDING, null);
    }
}
