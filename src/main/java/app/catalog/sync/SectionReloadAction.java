/*
 * Reloads sections when subscribed. With scope ALL, pending loader requests are cleared first;
 * then the loader builds sections for the given mode, scope and params. The returned pair carries
 * the queries to fetch in first and the list to emit in second. The queries are handed to
 * DataLoaderManager before the list is emitted.
 */
package app.catalog.sync;

import androidx.core.util.Pair;

import app.access.control.DataLoaderManager;
import app.auth.session.ReloadCacheRequest;
import app.content.merge.ApiRequest;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public final class SectionReloadAction implements SingleOnSubscribe {
    public final SectionLoader loader;
    public final ReloadCacheRequest.ReloadScope scope;
    public final ApiRequest.RequestMode mode;
    public final List params;

    /**
     * Constructs a new SectionReloadAction.
     *
     * @param loader the section loader.
     * @param scope  the reload scope.
     * @param mode   the request mode.
     * @param params the request parameters.
     */
    public SectionReloadAction(SectionLoader loader, ReloadCacheRequest.ReloadScope scope, ApiRequest.RequestMode mode, List params) {
        this.loader = loader;
        this.scope = scope;
        this.mode = mode;
        this.params = params;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        SectionLoader loader = this.loader;
        ReloadCacheRequest.ReloadScope scope = this.scope;
        ApiRequest.RequestMode mode = this.mode;
        List params = this.params;
        // Only the ALL scope clears existing requests; narrower scopes add to whatever is already
        // queued.
        if (scope == ReloadCacheRequest.ReloadScope.ALL) {
            DataLoaderManager.getInstance().clearRequests();
        }
        Pair pair = loader.loadSections(mode, scope, params);
        Object first = pair.first;
        // A null or empty query list skips fetchQueries entirely.
        if (first != null && !((List) first).isEmpty()) {
            DataLoaderManager.getInstance().fetchQueries((List) pair.first);
            ((List) pair.first).toString();
        }
        Object second = pair.second;
        // A null second element becomes an empty list, so subscribers receive an empty result
        // instead of the error that RxJava raises for onSuccess(null).
        List list = second != null ? (List) second : new ArrayList<>();
        emitter.onSuccess(list);
    }
}
