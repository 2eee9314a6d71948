/*
 * RxJava Function3 step that combines a SourcesRequest, a purchase ItemsHolder and a channel
 * ItemsPageResult into the held BaseResponse. Items from each successful input are appended in
 * that order into one new list. Errors from each failed input are gathered into assets. hasData is
 * true only when all three succeeded.
 */
package app.fetch;

import app.catalog.ContentItem;
import app.catalog.ErrorHolder;
import app.catalog.sync.ChannelPageLoader;
import app.catalog.sync.PurchaseLoader;
import app.catalog2.BaseResponse;
import kaltura.recording.request.SourcesRequest;

import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.List;

public final class ResultMerger implements Function3 {

    public final BaseResponse response;

    public ResultMerger(BaseResponse response) {
        this.response = response;
    }

    @Override
    public final Object apply(Object object, Object object2, Object object3) {
        BaseResponse pair = this.response;
        SourcesRequest sources = (SourcesRequest) object;
        PurchaseLoader.ItemsHolder purchase = (PurchaseLoader.ItemsHolder) object2;
        ChannelPageLoader.ItemsPageResult load = (ChannelPageLoader.ItemsPageResult) object3;
        pair.hasData = sources.success && purchase.success && load.success;
        List<ContentItem> complete = new ArrayList();
        if (sources.success) {
            complete.addAll(sources.items);
        } else if (sources.errorInfo != null) {
            // A failed SourcesRequest adds errors only when its errorInfo is non-null. Its
            // per-source errors are then used if there are any; otherwise the single errorInfo is
            // used.
            if (sources.sources != null && !sources.sources.isEmpty()) {
                for (ErrorHolder error : sources.sources) {
                    pair.assets.add(error);
                }
            } else {
                pair.assets.add(sources.errorInfo);
            }
        }
        if (purchase.success) {
            complete.addAll(purchase.getItems());
        } else if (purchase.errorInfo != null) {
            pair.assets.add(purchase.errorInfo);
        }
        if (load.success) {
            complete.addAll(load.getItems());
        } else if (load.errorInfo != null) {
            pair.assets.add(load.errorInfo);
        }
        // Replaces any items already on the shared response rather than adding to them.
        pair.items = complete;
        return pair;
    }
}
