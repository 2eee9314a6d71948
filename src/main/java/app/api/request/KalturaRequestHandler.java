/*
 * Loads catalog items for a list of ids after the Kaltura session step succeeds, and emits the
 * shared EpgListResult on both outcomes. onSuccess builds a CatalogItemsRequest from a fresh init
 * object, BadgingType.TYPE_ID and "full", with RecordingsListCallback filling the holder from the
 * response. onError replaces the incoming exception with a new InvalidResponseException, so the
 * original cause is not passed on.
 */
package app.api.request;

import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.api.request.catalog.CatalogItemsRequest;
import app.checkout.result.CheckoutResult;
import app.session.model.GatewayInitObj;
import app.settings.AppUtils2;
import com.calmetra.vodafonetv.repository.BadgingType;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import java.util.List;
import java.util.Objects;

public class KalturaRequestHandler implements KalturaRequestManager.RequestCallback {
    public final List ids;
    public final io.reactivex.SingleEmitter observer;
    public final EpgFetcher.EpgListResult resultHolder;
    public final EpgFetcher repository;

    public KalturaRequestHandler(EpgFetcher p, List p2, EpgFetcher.EpgListResult p3, io.reactivex.SingleEmitter p4) {
        this.repository = p;
        this.ids = p2;
        this.resultHolder = p3;
        this.observer = p4;
    }

    @Override
    public void onError(Exception request) {
        EpgFetcher.EpgListResult this_ = this.resultHolder;
        CheckoutResult result = this_;
        Exception exc = new InvalidResponseException();
        // Throughout this package, success is set to true on success paths and false on error
        // paths.
        result.success = false;
        result.error = exc;
        result.result = null;
        this.observer.onSuccess(this.resultHolder);
    }

    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest request) {
        Objects.requireNonNull(this.repository);
        GatewayInitObj initObj2 = AppUtils2.initObj(false, "KalturaRequest", true);
        int typeId = BadgingType.TYPE_ID;
        RecordingsListCallback listener = new RecordingsListCallback(this.resultHolder, this.observer);
        CatalogItemsRequest handler = CatalogItemsRequest.create(initObj2, this.ids, typeId, "full", listener, request);
        // The TTL comes from the cache key with a "cachingRefresh" override, and the request then
        // runs through executeWithCache with that same TTL.
        handler.setCacheTtl(CacheValidity.getOverridableInt(handler.cacheKey, "cachingRefresh"));
        this.repository.executeWithCache(handler, handler.cacheTtl, true);
    }
}
