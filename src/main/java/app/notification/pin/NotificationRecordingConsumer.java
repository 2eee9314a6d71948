/*
 * Turns a config request result into one of two view model streams. On success the flag fixed at
 * construction goes to the flag event; on failure an error response goes to the page item updates.
 */
package app.notification.pin;

import com.calmetra.vodafonetv.viewmodel.notification.NotificationViewModel;

import app.catalog.list.ScreenGdprUI;
import app.catalog2.ErrorResponse;
import app.catalog2.StatusResponse;
import app.result.BaseResult;
import info.ConfigGetRequest;
import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 * Posts the flag on success, or an error response built from the result
 * on failure.
 */
public final class NotificationRecordingConsumer implements Consumer {
    public final NotificationViewModel viewModel;
    public final ScreenGdprUI data;
    public final boolean flag;

    public NotificationRecordingConsumer(NotificationViewModel viewModel, ScreenGdprUI data, boolean flag) {
        this.viewModel = viewModel;
        this.data = data;
        this.flag = flag;
    }

    @Override
    public final void accept(Object o) {
        NotificationViewModel model = this.viewModel;
        boolean flagValue = this.flag;
        // The emission is cast to ConfigGetRequest but read only through its BaseResult fields:
        // success, errorInfo and throwable.
        BaseResult result = (ConfigGetRequest) o;
        Objects.requireNonNull(model);
        if (result.success) {
            // The posted value comes from the constructor, not from the result, so whether true or
            // false is posted depends on which consumer instance receives the result.
            model.flagEvent.postValue(Boolean.valueOf(flagValue));
        } else {
            model.pageItemUpdates.postValue(new ErrorResponse(StatusResponse.fromResult(result), result.errorInfo, result.throwable));
        }
    }
}
