/*
 * Turns a config request result into one of two view model streams. On success the held screen
 * data goes to the PIN state updates; on failure an error response goes to the page item event.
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
 * Posts the data on success, or an error response built from the result
 * on failure.
 */
public final class NotificationResultConsumer implements Consumer {
    public final NotificationViewModel viewModel;
    public final ScreenGdprUI data;

    public NotificationResultConsumer(NotificationViewModel viewModel, ScreenGdprUI data) {
        this.viewModel = viewModel;
        this.data = data;
    }

    @Override
    public final void accept(Object o) {
        NotificationViewModel model = this.viewModel;
        ScreenGdprUI screenData = this.data;
        BaseResult result = (ConfigGetRequest) o;
        Objects.requireNonNull(model);
        if (result.success) {
            // The stored screen data is posted as given; the result only decides whether it is
            // posted.
            model.pinStateUpdates.postValue(screenData);
        } else {
            // Status, error info and throwable all come from the failed result. Note that this
            // consumer posts errors to the page item event, whereas the recording consumer posts
            // them to the page item updates.
            model.pageItemEvent.postValue(new ErrorResponse(StatusResponse.fromResult(result), result.errorInfo, result.throwable));
        }
    }
}
