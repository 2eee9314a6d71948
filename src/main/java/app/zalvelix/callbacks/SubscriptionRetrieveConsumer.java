/*
 * Stores subscription data for the current programme in the shared buttons state. On success,
 * under the holder's lock and only while the request id matches the current programme, a non-empty
 * label map replaces relatedIds. A non-empty item list rebuilds assetsById from its Folder items,
 * keyed by subscription id. On failure the reply is posted as an error, and RETRIEVE_SUBSCRIPTION
 * is cleared on both paths.
 */
package app.zalvelix.callbacks;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

import app.programme.button.ProgrammeButtonsState;
import app.catalog.ContentItem;
import app.catalog.Folder;
import e.h.d.l.f.u.subscription.SubscriptionList;
import app.settings.AppUtils2;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Map;

public final class SubscriptionRetrieveConsumer implements Consumer {

    public final ZalveLixButtonsViewModel owner;
    public final String requestId;

    public SubscriptionRetrieveConsumer(ZalveLixButtonsViewModel owner, String requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void accept(Object object) {
        SubscriptionList response = (SubscriptionList) object;
        ZalveLixButtonsViewModel viewModel = owner;
        if (response.success) {
            AppUtils2.getMapSize(response.labels);
            AppUtils2.size(response.items);
            ProgrammeButtonsState buttonsState = viewModel.holder;
            Map<String, List<String>> mappings = response.labels;
            List<ContentItem> subscriptions = response.items;
            synchronized (buttonsState) {
                if (buttonsState.isProgramme(requestId)) {
                    // An empty or null map keeps the previous relatedIds instead of clearing them.
                    if (!AppUtils2.isMapEmpty(mappings)) {
                        buttonsState.relatedIds = mappings;
                    }
                    if (!AppUtils2.isEmpty(subscriptions)) {
                        // The map is cleared only when new items arrive. Items that are not Folder
                        // instances are skipped, so a reply holding only such items leaves
                        // assetsById empty.
                        buttonsState.assetsById.clear();
                        for (ContentItem item : subscriptions) {
                            if (item instanceof Folder) {
                                buttonsState.assetsById.put(((Folder) item).subscriptionId, item);
                            }
                        }
                    }
                }
            }
        } else {
            viewModel.postError(response);
        }
        viewModel.holder.removeId(requestId, "RETRIEVE_SUBSCRIPTION");
    }
}
