/*
 * Decides the next step after a menu fetch. If the fetch failed for a real content id, it retries
 * the same page with the placeholder id and maps that result through an item mapper. Otherwise it
 * hands the result to the repository's channel loading.
 */
package app.catalog.sync;

import app.api.request.FetchItemTask;
import app.api.request.MenuRequestManager;
import app.auth.session.ReloadCacheRequest;
import app.device.registration.GetMenuRequest;

import java.util.Objects;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleCreate;

public final class ContentFetchFunction implements Function {

    public ContentFetchFunction(MenuDataLoader repository, String contentId, int page, ReloadCacheRequest.ReloadScope sortOrder, GetMenuRequest.MenuContext filterParams, boolean includeHidden) {
        this.repository = repository;
        this.contentId = contentId;
        this.page = page;
        this.sortOrder = sortOrder;
        this.filterParams = filterParams;
        this.includeHidden = includeHidden;
    }

    public final MenuDataLoader repository;
    public final String contentId;
    public final int page;
    public final ReloadCacheRequest.ReloadScope sortOrder;
    public final GetMenuRequest.MenuContext filterParams;
    public final boolean includeHidden;

    @Override
    public final Object apply(Object obj) {
        MenuDataLoader repository = this.repository;
        String contentId = this.contentId;
        int page = this.page;
        ReloadCacheRequest.ReloadScope sortOrder = this.sortOrder;
        GetMenuRequest.MenuContext filterParams = this.filterParams;
        boolean includeHidden = this.includeHidden;
        MenuRequestManager.EpgResult epgResult = (MenuRequestManager.EpgResult) obj;
        Objects.requireNonNull(repository);
        // "null" is used as the placeholder content id
        if (!epgResult.success && !"null".equals(contentId)) {
            MenuRequestManager service = (MenuRequestManager) repository.service;
            Objects.requireNonNull(service);
            return new SingleCreate(new FetchItemTask(service, page, "null")).flatMap(new ItemMapper(repository, sortOrder, filterParams, includeHidden));
        } else {
            // Successful results, and failed ones whose id is already the placeholder, both reach
            // loadChannels with the original result and id.
            return repository.loadChannels(sortOrder, filterParams, epgResult, contentId, includeHidden);
        }
    }
}
