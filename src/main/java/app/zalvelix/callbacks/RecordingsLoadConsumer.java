package app.zalvelix.callbacks;

import app.access.control.AccessControlManager;
import e.h.d.l.f.u.vod.VodChannelsRequest;
import app.catalog.ContentItem;
import app.catalog.Item;
import app.client.tv.data.model.Purchase;
import app.client.tv.data.model.PurchaseQuery;
import app.catalog.SubscriptionSort;
import app.api.request.PurchaseService;
import app.settings.AppUtils2;
import app.catalog.list.ContentAssetUI;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Handles the purchases found for a programme. IS_ASSET_PURCHASED is completed on every path:
 * success, empty list or failure.
 */
public final class RecordingsLoadConsumer implements Consumer {
    public final ProgrammeRecordingsSource source;

    public final String programmeId;

    public final ContentAssetUI viewingOptions;

    public RecordingsLoadConsumer(ProgrammeRecordingsSource programmeRecordingsSource, String programmeId, ContentAssetUI contentAssetUI) {
        this.source = programmeRecordingsSource;
        this.programmeId = programmeId;
        this.viewingOptions = contentAssetUI;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        VodChannelsRequest result = (VodChannelsRequest) obj;
        ZalveLixButtonsViewModel viewModel = source.viewModel;
        // An empty purchase list goes to handleError even when the call succeeded.
        if (result.success && !AppUtils2.isEmpty(result.purchases)) {
            AppUtils2.requireNotNull(result.purchases);
            // The last flag is true only for paid content; free content sets assetPurchased and
            // adds no pending tasks.
            viewModel.holder.updateAssetPurchases(programmeId, result.purchases, true, !viewingOptions.isFree());
            viewModel.assetPurchased = true;
            if (!viewingOptions.isFree()) {
                // The three tasks are registered before the work they track is started.
                viewModel.holder.addPendingTasks(programmeId, "GET_THIRD_PARTY_APPS", "GET_PURCHASES", "RETRIEVE_SUBSCRIPTION");
                viewModel.applyPurchases(programmeId, viewingOptions, result.purchases);
                List<ContentItem> purchases = result.purchases;
                // Only subscription items add an entry, taken as is; nulls and duplicates are
                // kept.
                ArrayList<String> subscriptionApps = new ArrayList<>();
                Iterator<ContentItem> iterator = purchases.iterator();
                while (iterator.hasNext()) {
                    Item item = iterator.next();
                    if (item.isSubscription()) {
                        subscriptionApps.add(item.mSubscriptionApp);
                    }
                }
                viewModel.loadSubscriptionApps(programmeId, subscriptionApps);
                List<ContentItem> items = result.purchases;
                // With ONDEMAND disabled, GET_PURCHASES is completed here, since no request is
                // made.
                if (AccessControlManager.isEnabled(AccessControlManager.Feature.ONDEMAND) && !AppUtils2.isEmpty(items)) {
                    AppUtils2.requireNotNull(items);
                    MyTVRepository repository = viewModel.myTVRepository;
                    SubscriptionSort sort = SubscriptionSort.END_DATE_DESC;
                    SeriesProgrammeSource callback = new SeriesProgrammeSource(viewModel, programmeId);
                    // The query covers every purchase type.
                    PurchaseQuery query = new PurchaseQuery(PurchaseQuery.Scope.RETRIEVE_ALL, PurchaseQuery.Paging.SKIP,
                            Arrays.asList(Purchase.Type.values()));
                    ArrayList<Integer> ids = new ArrayList<>();
                    // Ids keep the order of the purchases, duplicates included.
                    for (ContentItem item : items) {
                        ids.add(item.id);
                    }
                    // The callback is attached to purchasesSource before the request is
                    // registered, so it is listening when the request goes out.
                    callback.emit(AppUtils2.toSingle(repository.purchasesSource, true));
                    AppUtils2.requireNotNull(ids);
                    repository.register(PurchaseService.getInstance().getPurchases(ids, null, query, sort));
                } else {
                    viewModel.holder.completeTask(programmeId, "GET_PURCHASES");
                }
            }
        } else {
            viewModel.handleError(result);
        }
        // Runs after every branch, so this task never stays pending.
        viewModel.holder.completeTask(programmeId, "IS_ASSET_PURCHASED");
    }
}
