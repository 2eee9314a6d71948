package app.api.request;

import app.access.control.CacheValidity;
import app.api.KalturaRequestManager2;
import app.api.request.catalog.CatalogItemsRequest;
import app.checkout.result.CheckoutResult;
import app.session.model.InitObj2;
import app.settings.AppUtils2;
import app.util.BadgingType;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import java.util.List;
import java.util.Objects;

/**
 * On success, builds a catalog items request for ids. On error, reports the failure through the
 * shared result holder.
 */
public class KalturaRequestHandler implements KalturaRequestManager2.RequestCallback {
    public final List ids;
    public final g.a.o_2 observer;
    public final EpgFetcher2.EpgListResult resultHolder;
    public final EpgFetcher2 repository;

    public KalturaRequestHandler(EpgFetcher2 p, List p2, EpgFetcher2.EpgListResult p3, g.a.o_2 p4) {
        this.repository = p;
        this.ids = p2;
        this.resultHolder = p3;
        this.observer = p4;
    }

    @Override
    public void onError(Exception request) {
        EpgFetcher2.EpgListResult this_ = this.resultHolder;
        CheckoutResult result = this_;
        // The incoming exception is dropped, so the holder always carries a new
        // InvalidResponseException instead.
        Exception exc = new InvalidResponseException();
        // Throughout this package, failed is set to true on success paths and false on error
        // paths.
        result.failed = false;
        result.error = exc;
        result.result = null;
        ((g.a.v.e.d.a.a_2) this.observer).b(this.resultHolder);
    }

    @Override
    public void onSuccess(KalturaRequestManager2.RetryRequest request) {
        Objects.requireNonNull(this.repository);
        InitObj2 initObj2 = AppUtils2.initObj(false, "KalturaRequest", true);
        int typeId = BadgingType.TYPE_ID;
        RecordingsListCallback listener = new RecordingsListCallback(this.resultHolder, this.observer);
        CatalogItemsRequest handler = CatalogItemsRequest.create(initObj2, this.ids, typeId, "full", listener, request);
        // Cache validity uses the handler's cache key with a cachingRefresh override. It is set
        // before the request reaches executeWithCache.
        handler.setCacheValidity(CacheValidity.getOverridableInt(handler.cacheKey, "cachingRefresh"));
        this.repository.executeWithCache(handler, handler.cacheTtl, true);
    }
}
