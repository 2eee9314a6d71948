/*
 * Forwards a result's error info to the view model's error event and otherwise does nothing.
 */
package app.notification.pin;

import com.calmetra.vodafonetv.viewmodel.notification.NotificationViewModel;

import app.result.BaseResult;
import io.reactivex.functions.Consumer;

import java.util.Objects;

/**
 * Posts the error info of the result, if there is one.
 */
public final class NotificationAssetConsumer implements Consumer {
    public final NotificationViewModel viewModel;

    public NotificationAssetConsumer(NotificationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object o) {
        NotificationViewModel model = this.viewModel;
        BaseResult baseResult = (BaseResult) o;
        // Fails fast with a NullPointerException if the consumer was built without a view model,
        // before the result is inspected.
        Objects.requireNonNull(model);
        // A null result, or one without error info, posts nothing, so successful results are
        // dropped here.
        if (baseResult != null && baseResult.errorInfo != null) {
            model.errorEvent.postValue(baseResult.errorInfo);
        }
    }
}
