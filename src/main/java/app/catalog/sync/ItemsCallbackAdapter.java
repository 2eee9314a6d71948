/*
 * Bridges a Realm results callback to a `SingleEmitter`: the purchase loader reads the results
 * into a new item list, the finish callback runs, and the list is emitted in an `ItemsHolder`.
 */
package app.catalog.sync;

import java.util.ArrayList;
import java.util.List;

import app.catalog.ContentItem;
import app.catalog.PaginationContext;
import app.data.realm.transactions.RealmTransactionHelper;

import io.reactivex.SingleEmitter;

public final class ItemsCallbackAdapter implements RealmTransactionHelper.ResultsCallback {

	public final PurchaseLoader cache;

	public final PaginationContext request;

	public final boolean forceRefresh;

	public final SingleEmitter emitter;

	public ItemsCallbackAdapter(PurchaseLoader purchaseLoader, PaginationContext paginationContext, boolean z, SingleEmitter emitter) {
		this.cache = purchaseLoader;
		this.request = paginationContext;
		this.forceRefresh = z;
		this.emitter = emitter;
	}

	@Override
	public final void onResults(List list, RealmTransactionHelper.FinishCallback finishCallback) {
		ArrayList<ContentItem> items = new ArrayList<>();
		// The force-refresh flag and pagination context pass straight through; the list is filled
		// in place by `collectPurchases`.
		this.cache.collectPurchases(this.request, list, items, this.forceRefresh);
		if (finishCallback != null) {
			// Called only after `collectPurchases` has read the results and before the emitter
			// fires; a null callback is skipped.
			finishCallback.onFinish();
		}
		items.size();
		PurchaseLoader.ItemsHolder holder = new PurchaseLoader.ItemsHolder();
		holder.items = items;
		// The holder is emitted even when no items were collected.
		this.emitter.onSuccess(holder);
	}
}
