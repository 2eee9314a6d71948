/*
 * Reports location state either as an error holder with an optional location error or as an
 * enabled flag. The boolean constructor seeds the base class with the message resolved for the
 * watch-location request type. The other constructors set the error info directly and leave
 * locationEnabled false.
 */
package location;

import app.access.control.ApiConstants;
import app.catalog.ErrorHolder;
import app.location.LocationHelper;
import app.result.BaseResult;

public class LocationRequest extends BaseResult {
    public LocationHelper.LocationError options = null;
    public boolean locationEnabled = false;

    public LocationRequest(ErrorHolder errorHolder, LocationHelper.LocationError eventError) {
        this.errorInfo = errorHolder;
        this.options = eventError;
    }

    public LocationRequest(boolean z) {
        super(ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.WATCH_LOCATION, null));
        this.locationEnabled = z;
    }

    public LocationRequest(ErrorHolder errorHolder) {
        this.errorInfo = errorHolder;
    }
}
