/*
 * Rebuilds the stored subscriptions from a page of content items. Each Folder whose subscription
 * id matches a map entry is mapped to a subscriptions menu folder, using one date formatter and
 * the selected menu language, and then copies from the page's folder. The stored subscriptions are
 * then deleted and replaced by this list. Finally the subscriptions cache section is marked valid
 * and the callbacks object is emitted.
 */
package app.catalog.sync;

import android.text.TextUtils;

import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.config.settings.MenuItemMapper;
import app.catalog.ContentItem;
import app.catalog.Folder;
import app.catalog.CacheSection;
import app.catalog.MenuItem;
import app.settings.AppSettings;
import app.settings.ContentUtils;
import api.model.purchase.ProductEntry;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.joda.time.format.DateTimeFormatter;

public final class SubscriptionMapper implements Function {
    public final Map subscriptionsById;
    public final PurchaseLoader.EmptyResult emitter;

    public SubscriptionMapper(Map subscriptionsById, PurchaseLoader.EmptyResult emitter) {
        this.subscriptionsById = subscriptionsById;
        this.emitter = emitter;
    }

    @Override
    public final Object apply(Object obj) {
        Map subscriptionsById = this.subscriptionsById;
        PurchaseLoader.EmptyResult emitter = this.emitter;
        ChannelPageLoader.ItemsPageResult result = (ChannelPageLoader.ItemsPageResult) obj;
        ArrayList list = new ArrayList();
        // The formatter and the language are fetched once per call and shared by every item on the
        // page.
        DateTimeFormatter dateFormatter = ContentUtils.createFormatter("yyyy-MM-dd'T'HH:mm:ss");
        String language = AppSettings.getMenuLanguageSelected();
        Iterator iterator = result.getItems().iterator();
        while (iterator.hasNext()) {
            ContentItem assetBase = (ContentItem) iterator.next();
            // An item is dropped if it is not a folder, has an empty subscription id, has no map
            // entry, or maps to null; only the remaining items reach the list.
            if (assetBase instanceof Folder && !TextUtils.isEmpty(((Folder) assetBase).subscriptionId)) {
                ProductEntry finalPurchase = (ProductEntry) subscriptionsById.get(((Folder) assetBase).subscriptionId);
                if (finalPurchase != null) {
                    Folder folder = MenuItemMapper.mapSubscription(finalPurchase, dateFormatter, MenuItem.MenuItemType.SUBSCRIPTIONS, language);
                    if (folder != null) {
                        // The mapped folder copies from the page's folder after mapping, so the
                        // values it copies win over those the mapping set.
                        folder.copyFrom((Folder) assetBase);
                        list.add(folder);
                    }
                }
            }
        }
        // Replaces the stored subscriptions with the mapped folders.
        ApiClient.getDataStore().deleteSubscriptions();
        // The delete runs before the add, even when the list is empty, so a page with no matching
        // folders leaves no stored subscriptions.
        ApiClient.getDataStore().addSubscriptions(list);
        CacheValidity.setValidity(CacheSection.SUBSCRIPTIONS);
        Objects.requireNonNull(emitter, "item is null");
        return new SingleJust(emitter);
    }
}
