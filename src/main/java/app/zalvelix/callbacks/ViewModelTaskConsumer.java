/*
 * Handles the result of a pack subscription for a subscribe-folder button. A successful result
 * starts a fresh subscription status load for the button's folder asset, and SeriesRequestSource
 * routes that response to a RailsUpdateConsumer. A failed result posts the button with the
 * result's error to errorData.
 */
package app.zalvelix.callbacks;

import android.util.Pair;

import e.h.d.l.f.u.subscription.SubscribePackRequest;
import app.catalog.ErrorHolder;
import app.programme.button.SubscribeFolderButton;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

public final class ViewModelTaskConsumer implements Consumer {
    public final ZalveLixButtonsViewModel loader;

    public final String programmeId;

    public final SubscribeFolderButton subscribeFolderButton;

    public ViewModelTaskConsumer(ZalveLixButtonsViewModel zalveLixLoader, String programmeId, SubscribeFolderButton subscribeFolderButton) {
        this.loader = zalveLixLoader;
        this.programmeId = programmeId;
        this.subscribeFolderButton = subscribeFolderButton;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        ZalveLixButtonsViewModel viewModel = loader;
        SubscribePackRequest result = (SubscribePackRequest) obj;
        if (result.success) {
            // The button is not changed here on success; any update waits for the status response.
            viewModel.subscriptionRepository.loadSubscriptionStatus(subscribeFolderButton.getFolderAsset(), new SeriesRequestSource(viewModel, subscribeFolderButton));
        } else {
            ErrorHolder error = result.errorInfo;
            viewModel.errorData.postValue(Pair.create(subscribeFolderButton, error));
        }
    }
}
