package location;

import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.catalog.event.Event;
import app.result.BaseResult;

/**
 * Result of a watch-location request. One constructor covers success and two cover errors;
 * locationEnabled is true only through the boolean constructor.
 */
public class WatchLocationResponse extends BaseResult {
    public Event.EventError mOptions = null;
    public boolean locationEnabled = false;

    public WatchLocationResponse(ErrorHolder errorHolder, Event.EventError eventError) {
        this.errorInfo = errorHolder;
        this.mOptions = eventError;
    }

    /**
     * The success path takes the WATCH_LOCATION message with no error type.
     */
    public WatchLocationResponse(boolean z) {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.WATCH_LOCATION, null));
        this.locationEnabled = z;
    }

    public WatchLocationResponse(ErrorHolder errorHolder) {
        this.errorInfo = errorHolder;
    }
}
