/*
 * Rx consumer for a ConfigGetRequest result on the PrivacyViewModel. A successful result posts
 * null to consentRevoked. A failed result posts an ErrorResponse, built from its status, error
 * info and throwable, to consentRevokeError.
 */
package app.viewmodel.bridge;

import app.result.BaseResult;
import info.ConfigGetRequest;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;

import com.calmetra.vodafonetv.viewmodel.PrivacyViewModel;

import io.reactivex.functions.Consumer;
import java.util.Objects;

public final class PrivacyErrorNullHandler implements Consumer {
    public final PrivacyViewModel viewModel;

    public PrivacyErrorNullHandler(final PrivacyViewModel privacyViewModel) {
        this.viewModel = privacyViewModel;
    }

    @Override
    public final void accept(Object accept) {
        PrivacyViewModel privacyViewModel = this.viewModel;
        BaseResult serviceStatus = (ConfigGetRequest) accept;
        Objects.requireNonNull(privacyViewModel);
        // A null result throws NullPointerException here, because only the view model is
        // null-checked.
        if (serviceStatus.success) {
            // A null value is posted, so observers learn only that the revoke succeeded.
            privacyViewModel.consentRevoked.postValue(null);
        } else {
            privacyViewModel.consentRevokeError.postValue(new ErrorResponse(StatusResponse.fromResult(serviceStatus), serviceStatus.errorInfo, serviceStatus.throwable));
        }
    }
}
