package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel.ButtonsOwner;

import app.programme.button.ProgrammeButtonsState;
import app.catalog.ContentItem;
import app.catalog.Folder;
import e.h.d.l.f.u.subscription.SubscriptionList;
import app.settings.AppUtils2;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

/**
 * Applies one subscription lookup to the shared buttons state. The request is marked finished on
 * both the success and the failure path.
 */
public final class SubscriptionRetrieveConsumer implements Consumer {

    public final ButtonsOwner owner;
    public final String requestId;

    public SubscriptionRetrieveConsumer(ButtonsOwner owner, String requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object object) {
        SubscriptionList response = (SubscriptionList) object;
        ZalveLixButtonsViewModel viewModel = owner.viewModel;
        if (response.success) {
            AppUtils2.size(response.subscriptionMappings);
            AppUtils2.size(response.subscriptions);
            ProgrammeButtonsState buttonsState = viewModel.holder;
            Map<String, List<String>> mappings = response.subscriptionMappings;
            List<ContentItem> subscriptions = response.subscriptions;
            // Writes happen under the state's lock and only while requestId is still active, so a
            // reply for an inactive request changes nothing.
            synchronized (buttonsState) {
                if (buttonsState.isProgramme(requestId)) {
                    // An empty mappings result keeps the previous mappings instead of clearing
                    // them.
                    if (!AppUtils2.isEmpty(mappings)) {
                        buttonsState.subscriptionMappings = mappings;
                    }
                    if (!AppUtils2.isEmpty(subscriptions)) {
                        // A non-empty list fully replaces the map. Only Folder items are kept,
                        // keyed by subscriptionId, and a later duplicate id overwrites an earlier
                        // one.
                        buttonsState.subscriptions.clear();
                        for (ContentItem item : subscriptions) {
                            if (item instanceof Folder) {
                                buttonsState.subscriptions.put(((Folder) item).subscriptionId, item);
                            }
                        }
                    }
                }
            }
        } else {
            viewModel.handleFailure(response);
        }
        // Runs after both branches, so the request never stays pending.
        viewModel.holder.finishRequest(requestId, "RETRIEVE_SUBSCRIPTION");
    }
}
