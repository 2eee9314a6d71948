/*
 * Processes the availability response for a programme's assets and starts the purchase lookups
 * that follow it. On a successful, non-empty response it applies the assets to the shared state
 * and sets purchaseCheckEnabled. Unless the viewing option is a folder with a free subscription,
 * it then registers three pending tags. It then starts the purchase options lookup, the
 * third-party app lookup and, when allowed, an on-demand purchases request whose response reaches
 * SeriesProgrammeSource. Failures go to postError.
 */
package app.zalvelix.callbacks;

import app.access.control.AccessControlManager;
import e.h.d.l.f.u.vod.VodChannelsRequest;
import app.catalog.ContentItem;
import app.catalog.Item;
import app.access.control.EventDispatcher;
import app.catalog.Folder;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.catalog.request.PurchasesRequest;
import app.content.merge.ApiRequest;
import app.catalog.SubscriptionSort;
import app.settings.SessionUtils;
import app.catalog.list.FolderAssetUI;
import app.settings.AppUtils2;
import app.catalog.list.ContentAssetUI;
import com.calmetra.vodafonetv.repository.MyTVRepository;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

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
        if (result.success && !AppUtils2.isEmpty(result.assets)) {
            AppUtils2.requireNotNull(result.assets);
            // The last argument is true exactly when the branch below will start the purchase
            // lookups, because both use the same isFree test.
            viewModel.holder.applyContents(programmeId, result.assets, true, !isFree(viewingOptions));
            viewModel.purchaseCheckEnabled = true;
            if (!isFree(viewingOptions)) {
                // The tags are registered before any lookup starts. When the on-demand request is
                // not sent, GET_PURCHASES is removed again in the else branch below so it does not
                // stay pending.
                viewModel.holder.appendIds(programmeId, "GET_THIRD_PARTY_APPS", "GET_PURCHASES", "RETRIEVE_SUBSCRIPTION");
                viewModel.loadPurchaseOptions(programmeId, viewingOptions, result.assets);
                List<ContentItem> purchases = result.assets;
                ArrayList<String> subscriptionApps = new ArrayList<>();
                Iterator<ContentItem> iterator = purchases.iterator();
                while (iterator.hasNext()) {
                    Item item = iterator.next();
                    // Only items with an external subscription contribute, and their
                    // mSubscriptionApp values keep list order and duplicates. For example, three
                    // items of which two are external give a two-entry list. loadThirdPartyApps is
                    // called even when the list is empty.
                    if (item.isExternalSubscription()) {
                        subscriptionApps.add(item.mSubscriptionApp);
                    }
                }
                viewModel.loadThirdPartyApps(programmeId, subscriptionApps);
                List<ContentItem> items = result.assets;
                // The outer check already guarantees that items is non-empty, so in practice only
                // the ONDEMAND feature flag decides whether the request is sent.
                if (AccessControlManager.isEnabled(AccessControlManager.Feature.ONDEMAND) && !AppUtils2.isEmpty(items)) {
                    AppUtils2.requireNotNull(items);
                    MyTVRepository repository = viewModel.myTvRepository;
                    SubscriptionSort sort = SubscriptionSort.END_DATE_DESC;
                    SeriesProgrammeSource callback = new SeriesProgrammeSource(viewModel, programmeId);
                    // The query covers every parental option type.
                    PaginationContext query = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL, PaginationContext.MergeRules.SKIP,
                            Arrays.asList(ParentalOption.OptionType.values()));
                    // Collects each asset's id in order; for example, assets with ids 11 and 42
                    // give [11, 42] as the request's id list.
                    ArrayList<Integer> ids = new ArrayList<>();
                    for (ContentItem item : items) {
                        ids.add(item.id);
                    }
                    // The callback is attached to deviceSubject before the request is
                    // registered, so it is listening when the request goes out.
                    callback.emit(AppUtils2.toObservable(repository.deviceSubject, true));
                    AppUtils2.requireNotNull(ids);
                    ApiRequest request = new PurchasesRequest(SessionUtils.currentSession(), ids, null, null, query, sort);
                    EventDispatcher.enqueueRequest(request);
                    repository.registerRequest(request.mTag);
                } else {
                    // Without the ONDEMAND feature, no purchases request is sent, so GET_PURCHASES
                    // is dropped here.
                    viewModel.holder.removeId(programmeId, "GET_PURCHASES");
                }
            }
        } else {
            viewModel.postError(result);
        }
        // This runs in the success, free and failure paths alike.
        viewModel.holder.removeId(programmeId, "IS_ASSET_PURCHASED");
    }

    /**
     * A folder whose subscription costs nothing needs no purchase lookups.
     */
    private static boolean isFree(ContentAssetUI asset) {
        // Any other asset type, including null, counts as not free. For a FolderAssetUI, mAsset is
        // cast to Folder before its subscription is checked.
        return asset instanceof FolderAssetUI && ((Folder) asset.mAsset).isSubscriptionFree();
    }
}
