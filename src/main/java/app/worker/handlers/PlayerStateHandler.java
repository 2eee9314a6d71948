/*
 * Rx consumer that completes a MyTvWorker category load from a WatchMenuRepository items bundle. A
 * successful bundle sends its items to dispatchItems, while a failed or null bundle sends the
 * worker and category to RealmHelpers.O, so each non-null CategoryResponse leads to exactly one of
 * the two calls.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.MyTvWorker;

import app.catalog.list.CategoryResponse;
import app.catalog.list.item.TvCategory;
import app.catalog.sync.WatchMenuRepository;
import app.settings.AppUtils2;

public final class PlayerStateHandler implements io.reactivex.functions.Consumer {
    public final MyTvWorker worker;

    public PlayerStateHandler(final MyTvWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void accept(final Object o) {
        final CategoryResponse categoryResponse = (CategoryResponse) o;
        if (categoryResponse != null) {
            // The category is cast without a check, so anything but a TvCategory throws
            // ClassCastException.
            final TvCategory category = (TvCategory) categoryResponse.category;
            final WatchMenuRepository.ItemsBundle response = (WatchMenuRepository.ItemsBundle) categoryResponse.response;
            if (response != null) {
                AppUtils2.size(response.getItems());
                if (response.success) {
                    this.worker.dispatchItems(category, response.getItems());
                } else {
                    app.init.RealmHelpers.O(this.worker, category);
                }
            } else {
                app.init.RealmHelpers.O(this.worker, category);
            }
        }
    }
}
