/*
 * Rx consumer that reports a ConfigGetRequest result to the PrivacyViewModel. On success it posts
 * the ScreenGdprUI captured at construction to consentRequestEvents. On failure it posts an
 * ErrorResponse to consentRequestError.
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

public final class PrivacyFallbackHandler implements Consumer {
    public final PrivacyViewModel viewModel;
    /**
     * Screen state fixed when the handler is built and posted unchanged on success; nothing from
     * the result itself is added to it.
     */
    public final ScreenGdprUI value;

    public PrivacyFallbackHandler(final PrivacyViewModel privacyViewModel, final ScreenGdprUI screenGdprUI) {
        this.viewModel = privacyViewModel;
        this.value = screenGdprUI;
    }

    @Override
    public final void accept(Object accept) {
        PrivacyViewModel privacyViewModel = this.viewModel;
        ScreenGdprUI screenGdprUI = this.value;
        BaseResult serviceStatus = (ConfigGetRequest) accept;
        Objects.requireNonNull(privacyViewModel);
        // A null result throws NullPointerException here, since it is not checked first.
        if (serviceStatus.success) {
            privacyViewModel.consentRequestEvents.postValue(screenGdprUI);
        } else {
            privacyViewModel.consentRequestError.postValue(new ErrorResponse(StatusResponse.fromResult(serviceStatus), serviceStatus.errorInfo, serviceStatus.throwable));
        }
    }
}
