/*
 * Final step of the device-registration chain started by FtuStartHandler. A successful
 * AddDeviceResponse fires completedEvent. A failed one posts an ErrorResponse, built from its
 * status, error info and throwable, to consentState2.
 */
package app.firsttime;

import com.calmetra.vodafonetv.viewmodel.ftu.FTUViewModel;

import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.remote.response.kaltura.AddDeviceResponse;
import io.reactivex.functions.Consumer;

public final class FtuErrorHandler implements Consumer {
    public final FTUViewModel viewModel;

    public FtuErrorHandler(FTUViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        FTUViewModel viewModel = this.viewModel;
        AddDeviceResponse addDeviceResponse = (AddDeviceResponse) o;
        if (addDeviceResponse.success) {
            // The event is posted with a null payload.
            viewModel.completedEvent.postValue(null);
        } else {
            viewModel.consentState2.postValue(new ErrorResponse(StatusResponse.fromResult(addDeviceResponse), addDeviceResponse.errorInfo, addDeviceResponse.throwable));
        }
    }
}
