/*
 * Applies a rental items response to the stored purchases. A failure leaves storage untouched. A
 * success deletes all stored purchases, writes the fetched list and marks the purchases cache
 * section updated. Both paths emit the captured result object, so downstream sees the same
 * instance either way.
 */
package app.catalog.sync;

import app.access.control.ApiClient;
import app.access.control.CacheValidity;
import app.api.request.PurchaseService;
import app.catalog.CacheSection;
import app.migration.RealmDataStore;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

import java.util.ArrayList;
import java.util.Objects;

public final class PurchasesSyncMapper implements Function {
    public final PurchaseLoader repository;
    public final PurchaseLoader.EmptyResult item;

    public PurchasesSyncMapper(PurchaseLoader repository, PurchaseLoader.EmptyResult data) {
        this.repository = repository;
        this.item = data;
    }

    @Override
    public final Object apply(Object obj) {
        BaseSyncRepository repository = this.repository;
        PurchaseLoader.EmptyResult item = this.item;
        PurchaseService.RentalItemsResult result = (PurchaseService.RentalItemsResult) obj;
        SingleJust single;
        // On failure the stored purchases are left as they are, and the error is handed to
        // applyError with the item.
        if (!result.success) {
            repository.applyError(item, result.error, null);
            single = new SingleJust<>(item);
        } else {
            // Replace the stored purchases with the fetched ones
            RealmDataStore dataStore = ApiClient.getDataStore();
            dataStore.deletePurchases();
            // A null list becomes empty so addPurchases always gets a list; with the delete above,
            // a success with no items leaves no purchases stored.
            if (result.rentalItems == null) {
                result.rentalItems = new ArrayList<>();
            }
            dataStore.addPurchases(result.rentalItems);
            // Only the success path records the section as updated.
            CacheValidity.markUpdated(CacheSection.PURCHASES);
            Objects.requireNonNull(item, "item is null");
            single = new SingleJust<>(item);
        }
        return single;
    }
}
