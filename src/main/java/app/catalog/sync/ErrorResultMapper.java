/*
 * Decides how a purchase chain continues after a purchase action result. On success it moves on to
 * the loader's purchaseFlow for the same request, config item and price. On failure it records the
 * error on the request and emits the request unchanged, so the chain completes normally instead of
 * failing.
 */
package app.catalog.sync;

import app.api.request.PurchaseService;
import app.catalog.ContentItem;
import app.catalog.ItemPrice;
import app.access.control.ApiConstants;

import com.android.volley.VolleyError;
import com.calmetra.vodafonetv.kaltura.model.APIGWException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleJust;

/**
 * Error result mapper.
 */
public final class ErrorResultMapper implements Function<PurchaseService.PurchaseActionResult, Single<PurchaseLoader.PurchaseRequest>> {
    public final PurchaseLoader repository;
    public final PurchaseLoader.PurchaseRequest request;
    public final ContentItem config;
    public final ItemPrice mediaItem;
    public final ApiConstants.ApiRequestType errorContext;

    public ErrorResultMapper(PurchaseLoader repository, PurchaseLoader.PurchaseRequest request, ContentItem config, ItemPrice mediaItem, ApiConstants.ApiRequestType errorContext) {
        this.repository = repository;
        this.request = request;
        this.config = config;
        this.mediaItem = mediaItem;
        this.errorContext = errorContext;
    }

    @Override
    public Single<PurchaseLoader.PurchaseRequest> apply(PurchaseService.PurchaseActionResult purchaseResult) {
        Single<PurchaseLoader.PurchaseRequest> observable;

        if (purchaseResult.success) {
            observable = repository.purchaseFlow(request, config, mediaItem);
        } else {
            Throwable error = purchaseResult.error;
            // Network-level failures, meaning a VolleyError or an APIGWException that wraps one,
            // are reported with the fixed key "request_http_error". Any other error uses result2
            // from the purchase result as the message input.
            Object errorMessage = error instanceof VolleyError || (error instanceof APIGWException
                    && ((APIGWException) error).getVolleyError() != null)
                    ? "request_http_error" : purchaseResult.result2;
            repository.applyError(request, error,
                    ApiConstants.resolveMessageForTypeWithError(errorContext, errorMessage, error));

            observable = new SingleJust<>(request);
        }

        return observable;
    }
}
