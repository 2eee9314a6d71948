/*
 * Converts the outcome of an add-device request into an AddDeviceResponse. It counts as success
 * only when the request succeeded and its status is ResponseStatus.OK; in every other case it
 * returns an empty response filled with an error.
 */
package app.catalog.sync;

import app.access.control.ApiConstants;
import app.api.request.MenuRequestManager;
import app.remote.response.kaltura.AddDeviceResponse;
import app.catalog.ResponseStatus;

import io.reactivex.functions.Function;

public final class DeviceAddMapper implements Function {
    public final AuthRepository repository;

    public DeviceAddMapper(AuthRepository repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object any) {
        AuthRepository repository = this.repository;
        MenuRequestManager.ProgramResult result = (MenuRequestManager.ProgramResult) any;
        Object status = result.status;
        AddDeviceResponse response;
        if (result.success && ResponseStatus.OK == status) {
            response = new AddDeviceResponse(true, true);
        } else {
            response = new AddDeviceResponse();
            Throwable throwable = result.error;
            repository.applyError(response, throwable,
                    ApiConstants.createErrorWithCause(ApiConstants.ApiRequestType.KALTURA_ADD_DEVICE_TO_USER_DOMAIN,
                    status == null ? "request_http_error" : status, throwable));
        }
        return response;
    }
}
