/*
 * Fetches product prices for a list of keys once a retry request allows it. The outcome goes into
 * a shared string-map result, which is always emitted as a success of the Single. The outer
 * onError covers failure before the request is sent, and the price request's inner callback covers
 * the server's answer. On success the products are mapped by key into the result, and the request
 * runs through the service's cache with a lifetime looked up by the request's name.
 */
package app.api.request;

import app.phoenix.model.PhoenixErrorResponse;
import api.model.ResponseCallback;
import price.ProductList;
import price.ProductPriceResponse;
import api.requests.pricing.ProductPriceRequest;
import app.catalog.PurchaseProduct;
import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import app.config.settings.MenuItemMapper;
import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;
import io.reactivex.SingleEmitter;

import java.util.List;
import java.util.Map;

/**
 * Request wrapper for fetching product prices.
 */
public class MapFetchTask implements KalturaRequestManager.RequestCallback {

    /**
     * Request manager.
     */
    public final MetadataService service;

    /**
     * Request keys.
     */
    public final List keys;

    public final MetadataService.StringMapResult result;

    public final SingleEmitter emitter;

    public MapFetchTask(MetadataService service, List keys, MetadataService.StringMapResult result, SingleEmitter emitter) {
        this.service = service;
        this.keys = keys;
        this.result = result;
        this.emitter = emitter;
    }

    /**
     * Callback method on failure.
     * @param exception Response error.
     */
    @Override
    public void onError(Exception exception) {
        result.success = false;
        result.error = exception;
        result.result = null;
        emitter.onSuccess(result);
    }

    /**
     * Callback method when the request can be executed.
     */
    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest retryRequest) {

        // Inside this callback the parsed response is stored in a local named result that shadows
        // the field, so the field is reached as MapFetchTask.this.result.
        final ProductPriceRequest request =  ProductPriceRequest.createProductPriceRequest(service.getOptions(), keys, new ResponseCallback(ProductPriceResponse.class) {

            @Override
            public void onError(PhoenixErrorResponse error) {
                InvalidResponseException exception = new InvalidResponseException(error != null ? error.getMessage() : null);
                result.success = false;
                result.error = exception;
                result.result = null;
                emitter.onSuccess(result);
            }

            @Override
            public void onSuccess(Object response) {
                ProductPriceResponse result = (ProductPriceResponse) response;

                // With a null response or a null payload the holder is emitted untouched, so
                // success keeps whatever value it already had.
                if (result != null && result.getResult() != null) {
                    Map<String, PurchaseProduct> values = MenuItemMapper.buildPurchaseMap(result.getResult());
                    MapFetchTask.this.result.success = true;
                    MapFetchTask.this.result.values = values;
                }

                emitter.onSuccess(MapFetchTask.this.result);
            }
        }, retryRequest);
        request.setCacheTtl(CacheValidity.getSettingTimeout(request.requestName));
        service.executeWithCache(request, request.cacheTtl, true);
    }
}
