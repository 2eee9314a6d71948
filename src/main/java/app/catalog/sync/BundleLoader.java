/*
 * Turns a subscriptions result into the bundle sync step. A failed result records its error on the
 * callbacks object and emits it. Otherwise the entitled product ids are collected, each mapped to
 * its entitlement. With no ids, the stored bundles are deleted, the bundles cache section is
 * marked valid and the callbacks are emitted. Otherwise a folder query for those ids is passed
 * through PagedFetchMapper and then BundleSyncMapper, which receives the id-to-entitlement map and
 * the callbacks.
 */
package app.catalog.sync;

import app.tv.track.menu.TrackMenuBuilder;
import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.catalog.CacheSection;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.data.handler.HandlerRegistry;
import app.data.handler.SettingsHandler;
import app.content.provider.ContentLoader;
import app.api.request.PurchaseService;
import app.entitlement.model.Entitlement;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

public final class BundleLoader implements Function {
    public final PurchaseLoader loader;
    public final PurchaseLoader.EmptyResult callbacks;

    public BundleLoader(PurchaseLoader loader, PurchaseLoader.EmptyResult callbacks) {
        this.loader = loader;
        this.callbacks = callbacks;
    }

    @Override
    public final Object apply(Object obj) {
        BaseSyncRepository loader = this.loader;
        PurchaseLoader.EmptyResult callbacks = this.callbacks;
        PurchaseService.SubscriptionsResult result = (PurchaseService.SubscriptionsResult) obj;
        Objects.requireNonNull(loader);
        if (!result.success) {
            // Only the error is passed here; the third argument stays null because this result
            // type supplies no separate error info.
            loader.applyError(callbacks, result.error, null);
            return new SingleJust(callbacks);
        }
        HashMap map = new HashMap();
        HashSet set = new HashSet();
        // A null list is replaced on the result object itself, so the loop below, and any later
        // reader of this result, see an empty list rather than null.
        if (result.subscriptions == null) {
            result.subscriptions = new ArrayList();
        }
        // Null entries are skipped. If two entitlements share a product id, the set keeps the id
        // once and the map keeps the last entitlement seen for it.
        for (Entitlement entitlement : result.subscriptions) {
            if (entitlement != null) {
                set.add(entitlement.getProductId());
                map.put(entitlement.getProductId(), entitlement);
            }
        }
        if (set.isEmpty()) {
            // No entitled products: clear the stored bundles.
            ApiClient.getDataStore().deleteBundles();
            CacheValidity.setValidity(CacheSection.BUNDLES);
            Objects.requireNonNull(callbacks, "item is null");
            return new SingleJust(callbacks);
        }
        // This context requests all pages, uses the SKIP merge rule and allows every parental
        // option type, so no parental option is excluded from the folder fetch.
        PaginationContext context = new PaginationContext(PaginationContext.ContextMode.RETRIEVE_ALL,
                PaginationContext.MergeRules.SKIP,
                Arrays.asList(ParentalOption.OptionType.values()));
        SettingsHandler handler = HandlerRegistry.getSettingsHandler();
        // The ids are copied out of a HashSet, so their order in the query follows hash iteration
        // and is not the order of the subscriptions.
        ArrayList list = new ArrayList(set);
        Objects.requireNonNull((ContentLoader) handler);
        ChannelPageLoader provider = TrackMenuBuilder.createChannelProvider();
        // Loads the bundle folders of the entitled products.
        FolderQuery query = new FolderQuery(list);
        SingleCreate create = new SingleCreate(query);
        // Nothing runs until subscription. The query then emits its AssetQuery, PagedFetchMapper
        // fetches with the channel provider and the context, and its output goes to
        // BundleSyncMapper.
        return create.flatMap(new PagedFetchMapper(provider, context)).flatMap(new BundleSyncMapper(map, callbacks));
    }
}
