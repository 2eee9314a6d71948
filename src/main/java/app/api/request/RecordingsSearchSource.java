/*
 * Each subscription starts a retried request whose SearchAssetsTask receives the query, offset,
 * sort fields, page and limit, along with a fresh EpgListResult and the emitter.
 */
package app.api.request;

import java.util.List;

public final class RecordingsSearchSource implements io.reactivex.SingleOnSubscribe {
    public final EpgFetcher service;
    public final int offset;
    public final String query;
    public final List sortFields;
    public final int page;
    public final int limit;

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        EpgFetcher service = this.service;
        int offset = this.offset;
        String query = this.query;
        List sortFields = this.sortFields;
        int page = this.page;
        int limit = this.limit;
        // getClass throws a NullPointerException for a null service before the result is created.
        service.getClass();
        EpgFetcher.EpgListResult result = new EpgFetcher.EpgListResult();
        // Arguments go as query, offset, sort fields, page, limit, an order different from the
        // constructor's offset-first layout.
        service.new RetryRequest(true, new SearchAssetsTask(service, query,
           offset, sortFields, page, limit, result, emitter), true)
           .execute();
    }

    public RecordingsSearchSource(EpgFetcher epgFetcher, int offset, String query, List sortFields, int page, int limit) {
        this.service = epgFetcher;
        this.offset = offset;
        this.query = query;
        this.sortFields = sortFields;
        this.page = page;
        this.limit = limit;
    }
}
