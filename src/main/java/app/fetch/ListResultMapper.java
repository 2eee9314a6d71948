/*
 * Wraps a channel ItemsPageResult into a new PayloadResponse for the held ZalveLixCategory. Page
 * items are copied on success, and the page's error info is attached on failure.
 */
package app.fetch;

import app.catalog.ErrorHolder;
import app.catalog.list.item.ZalveLixCategory;
import app.catalog.sync.ChannelPageLoader;
import app.catalog2.BaseResponse;
import app.catalog2.PayloadResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class ListResultMapper implements Function {

    public final ZalveLixCategory category;

    public ListResultMapper(ZalveLixCategory category) {
        this.category = category;
    }

    @Override
    public final Object apply(Object object) {
        ZalveLixCategory category = this.category;
        ChannelPageLoader.ItemsPageResult source = (ChannelPageLoader.ItemsPageResult) object;
        // A failed page yields an empty list rather than its items; a successful page's items are
        // copied into a new list.
        BaseResponse result = new PayloadResponse<>(category, source.success ? new ArrayList<>(source.getItems()) : new ArrayList<>());
        // Assigns hasData and tests it in one expression; the error branch runs only when success
        // is false.
        if (!(result.hasData = source.success)) {
            ErrorHolder errorInfo = source.errorInfo;
            if (errorInfo != null) {
                result.assets.add(errorInfo);
            }
        }
        return result;
    }
}
