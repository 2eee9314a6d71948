/*
 * Turns one loaded page of channel items into a ContentResponse and pushes it on the repository's
 * results stream, tagged with the target category.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.OnDemandRepository;

import app.catalog2.ContentResponse;
import app.catalog.list.Category;
import app.catalog.list.CategoryResponse;
import app.catalog.sync.ChannelPageLoader;

import java.util.ArrayList;

public final class OnDemandStep implements io.reactivex.functions.Consumer {
    public final OnDemandRepository repository;
    public final Category target;

    public OnDemandStep(OnDemandRepository repository, Category target) {
        this.repository = repository;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        ChannelPageLoader.ItemsPageResult page = (ChannelPageLoader.ItemsPageResult) obj;
        // The response keeps the page itself plus a new ArrayList copy of its items, so later
        // changes to the page's own list don't reach the emitted items.
        ContentResponse content = new ContentResponse(page, new ArrayList<>(page.getItems()));
        repository.results.onNext(new CategoryResponse<>(target, content));
    }
}
