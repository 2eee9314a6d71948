/*
 * Rx consumer for a ConfigGetRequest result on the PrivacyViewModel. On success it posts null to
 * consentSubmitted as a bare signal. Otherwise it posts an ErrorResponse, built from the derived
 * status, error info and throwable, to consentSubmitError.
 */
package app.viewmodel.bridge;

import app.result.BaseResult;
import info.ConfigGetRequest;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;

import com.calmetra.vodafonetv.viewmodel.PrivacyViewModel;

import io.reactivex.functions.Consumer;
import java.util.Objects;

public final class PrivacyClearHandler implements Consumer {
    public final PrivacyViewModel viewModel;

    public PrivacyClearHandler(final PrivacyViewModel privacyViewModel) {
        this.viewModel = privacyViewModel;
    }

    @Override
    public final void accept(Object accept) {
        PrivacyViewModel privacyViewModel = this.viewModel;
        BaseResult serviceStatus = (ConfigGetRequest) accept;
        Objects.requireNonNull(privacyViewModel);
        // The result is not null-checked, so a null emission throws NullPointerException here.
        if (serviceStatus.success) {
            // Only the fact of success is signalled; no payload is posted.
            privacyViewModel.consentSubmitted.postValue(null);
        } else {
            privacyViewModel.consentSubmitError.postValue(new ErrorResponse(StatusResponse.fromResult(serviceStatus), serviceStatus.errorInfo, serviceStatus.throwable));
        }
    }
}
