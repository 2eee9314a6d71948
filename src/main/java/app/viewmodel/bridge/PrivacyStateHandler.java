/*
 * Rx consumer that forwards a ConfigGetRequest outcome to the PrivacyViewModel. On success it
 * posts the ScreenGdprUI captured at construction to consentRequest. On failure consentError
 * receives an ErrorResponse built from the status, error info and throwable.
 */
package app.viewmodel.bridge;

import app.result.BaseResult;
import info.ConfigGetRequest;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.catalog.list.ScreenGdprUI;

import com.calmetra.vodafonetv.viewmodel.PrivacyViewModel;

import io.reactivex.functions.Consumer;
import java.util.Objects;

public final class PrivacyStateHandler implements Consumer {
    public final PrivacyViewModel viewModel;
    /**
     * Posted as it is when the request succeeds; the response does not change or replace it.
     */
    public final ScreenGdprUI value;

    public PrivacyStateHandler(final PrivacyViewModel privacyViewModel, final ScreenGdprUI screenGdprUI) {
        this.viewModel = privacyViewModel;
        this.value = screenGdprUI;
    }

    @Override
    public final void accept(Object accept) {
        PrivacyViewModel privacyViewModel = this.viewModel;
        ScreenGdprUI screenGdprUI = this.value;
        BaseResult serviceStatus = (ConfigGetRequest) accept;
        Objects.requireNonNull(privacyViewModel);
        // No null check is made on the result, so a null emission fails here with
        // NullPointerException.
        if (serviceStatus.success) {
            privacyViewModel.consentRequest.postValue(screenGdprUI);
        } else {
            privacyViewModel.consentError.postValue(new ErrorResponse(StatusResponse.fromResult(serviceStatus), serviceStatus.errorInfo, serviceStatus.throwable));
        }
    }
}
