/*
 * Handles a subscription price reply for a folder programme. On success it sets the price from the
 * entry keyed by the programme's subscription id, if there is one. It posts the programme to the
 * reminder live data only when it is subscribed, and to the related live data in every success
 * case. On failure the error and then the whole reply are posted.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixViewModel;

import app.catalog.list.FolderAssetUI;
import app.catalog.SubscriptionPurchase;
import e.h.d.l.f.u.subscription.PackValuesResponse;
import io.reactivex.functions.Consumer;

import java.util.Map;

public final class RecordingDetailsConsumer implements Consumer {

    public final InfoResponseSource state;
    public final FolderAssetUI programme;

    public RecordingDetailsConsumer(InfoResponseSource state, FolderAssetUI programme) {
        this.state = state;
        this.programme = programme;
    }

    @Override
    public final void accept(Object object) {
        PackValuesResponse response = (PackValuesResponse) object;
        ZalveLixViewModel viewModel = state.viewModel;
        if (response.success) {
            Map<String, SubscriptionPurchase> purchases = response.byKey;
            // A null map or a missing key leaves the programme's current price untouched.
            if (purchases != null && purchases.containsKey(programme.getSubscriptionId())) {
                programme.setSubscriptionPrice(purchases.get(programme.getSubscriptionId()));
            }
            if (programme.isSubscribed()) {
                viewModel.reminderLiveData.postValue(programme);
            }
            viewModel.relatedLiveData.postValue(programme);
        } else {
            viewModel.errorEvent.postValue(response.errorInfo);
            viewModel.playbackLiveData.postValue(response);
        }
    }
}
