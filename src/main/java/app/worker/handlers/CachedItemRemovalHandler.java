/*
 * Rx consumer for a MyTvWorker that matches an incoming SourcesRequest to the pending category
 * stored under its message key. On success the items go to dispatchItems, and on failure the
 * worker and category go to RealmHelpers.O instead.
 */
package app.worker.handlers;

import com.calmetra.vodafonetv.general.worker.MyTvWorker;

import app.catalog.list.item.TvCategory;
import kaltura.recording.request.SourcesRequest;
import app.settings.AppUtils2;

public final class CachedItemRemovalHandler implements io.reactivex.functions.Consumer {
    public final MyTvWorker worker;

    public CachedItemRemovalHandler(final MyTvWorker worker) {
        this.worker = worker;
    }

    @Override
    public final void accept(final Object o) {
        final SourcesRequest playerBannerPair = (SourcesRequest) o;
        final String requestId = playerBannerPair.message;
        // Only answers to a request that is still pending are handled
        final TvCategory category = this.worker.itemsByKey.remove(requestId);
        if (category != null) {
            AppUtils2.size(playerBannerPair.items);
            if (playerBannerPair.success) {
                this.worker.dispatchItems(category, playerBannerPair.items);
            } else {
                app.init.RealmHelpers.O(this.worker, category);
            }
        }
    }
}
