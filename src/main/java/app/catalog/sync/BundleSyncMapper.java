/*
 * Maps a loaded channel page into the stored bundle list. Each Folder item is turned into a
 * collection item using the entitlement found in the map under its collection id, and other items
 * are dropped. The stored bundles are then deleted and replaced with the new list, the bundle
 * cache section is marked valid, and the listener is emitted as a single value.
 */
package app.catalog.sync;

import app.entitlement.model.Entitlement;
import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.catalog.CollectionItem;
import app.catalog.ContentItem;
import app.catalog.Folder;
import app.catalog.CacheSection;
import app.config.settings.MenuItemMapper;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

public final class BundleSyncMapper implements Function {
    public final Map channelData;
    public final PurchaseLoader.EmptyResult listener;

    public BundleSyncMapper(Map map, PurchaseLoader.EmptyResult listener) {
        channelData = map;
        this.listener = listener;
    }

    @Override
    public final Object apply(Object result) {
        Map channelData = this.channelData;
        PurchaseLoader.EmptyResult listener = this.listener;
        ChannelPageLoader.ItemsPageResult page = (ChannelPageLoader.ItemsPageResult) result;
        ArrayList<CollectionItem> items = new ArrayList<>();
        for (ContentItem item : page.getItems()) {
            if (item instanceof Folder) {
                Folder folder = (Folder) item;
                // A folder with no map entry passes a null entitlement, and a null mapping result
                // is skipped.
                CollectionItem collectionItem = MenuItemMapper.mapCollectionEntitlement((Entitlement) channelData.get(folder.collectionId), folder);
                if (collectionItem != null) {
                    items.add(collectionItem);
                }
            }
        }

        // Delete comes before add, so old bundles are removed before the new list is stored.
        ApiClient.getInstance().deleteBundles();
        ApiClient.getInstance().addBundles(items);
        CacheValidity.setValidity(CacheSection.BUNDLES);
        // A null listener throws NullPointerException here, after the store has already been
        // replaced.
        Objects.requireNonNull(listener, "item is null");
        return new SingleJust<>(listener);
    }
}
