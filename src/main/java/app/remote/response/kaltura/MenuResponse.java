/*
 * Menu result with no data of its own. Its constructors take error info from the menu request
 * message, from a given holder, or from a holder together with a success flag and a throwable.
 */
package app.remote.response.kaltura;

import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.result.BaseResult;

public class MenuResponse extends BaseResult {

    public MenuResponse() {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_GET_MENU, null));
    }

    public MenuResponse(ErrorHolder error) {
        errorInfo = error;
    }

    public MenuResponse(boolean success, Throwable throwable, ErrorHolder error) {
        super(success);
        this.throwable = throwable;
        this.errorInfo = error;
    }
}
