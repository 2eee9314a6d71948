/*
 * Result of adding a device, where enabled reports whether it was added. Only the two-argument
 * constructor sets success and the add-device error info; the empty one keeps the base defaults.
 */
package app.remote.response.kaltura;

import app.access.control.ApiConstants;
import app.result.BaseResult;

public class AddDeviceResponse extends BaseResult {

    public boolean enabled = false;

    public AddDeviceResponse() {
        // Empty
    }

    public AddDeviceResponse(boolean success, boolean deviceAdded) {
        super(success);
        this.enabled = deviceAdded;
        errorInfo = ApiConstants.resolveMessageForType(ApiConstants.ApiRequestType.KALTURA_ADD_DEVICE_TO_USER_DOMAIN, null);
    }
}
