/*
 * Rx consumer that applies a ConfigGetRequest result to the PrivacyViewModel. On success it posts
 * the ScreenGdprUI captured at construction to consentState. On failure it posts an ErrorResponse
 * carrying the derived status, error info and throwable to consentResult.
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

public final class PrivacyUpdateHandler implements Consumer {
    public final PrivacyViewModel viewModel;
    /**
     * Screen state supplied at construction; it is the value posted on success, untouched by the
     * response.
     */
    public final ScreenGdprUI value;

    public PrivacyUpdateHandler(final PrivacyViewModel privacyViewModel, final ScreenGdprUI screenGdprUI) {
        this.viewModel = privacyViewModel;
        this.value = screenGdprUI;
    }

    @Override
    public final void accept(Object accept) {
        PrivacyViewModel privacyViewModel = this.viewModel;
        ScreenGdprUI screenGdprUI = this.value;
        BaseResult serviceStatus = (ConfigGetRequest) accept;
        Objects.requireNonNull(privacyViewModel);
        // A null result is not guarded against and throws NullPointerException on this line.
        if (serviceStatus.success) {
            privacyViewModel.consentState.postValue(screenGdprUI);
        } else {
            privacyViewModel.consentResult.postValue(new ErrorResponse(StatusResponse.fromResult(serviceStatus), serviceStatus.errorInfo, serviceStatus.throwable));
        }
    }
}
