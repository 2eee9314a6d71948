/*
 * Performs one step of a sequential walk over metadata keys. For the current key it sends a PPV
 * list request, and the request's handler records a subscription type. The next key is then taken
 * from the front of the shared list until the list is empty, and the accumulated map is emitted as
 * a successful result. The map and the key list are changed in place and shared by every step of
 * one walk.
 */
package app.api.request;

import usage.UsageModuleResponse;
import api.requests.pricing.PpvListRequest;
import app.access.control.CacheValidity;
import app.kaltura.request.KalturaRequestManager;
import io.reactivex.SingleEmitter;

import java.util.List;
import java.util.Map;

/**
 * Async request wrapper.
 */
public class MetadataStep implements KalturaRequestManager.RequestCallback {

    /**
     * Request manager.
     */
    public final MetadataService service;

    public final String key;

    public final Map values;

    public final List keys;

    /**
     * Reference to result emitter.
     */
    public final SingleEmitter emitter;

    public MetadataStep(MetadataService service, String key, Map values, List keys, SingleEmitter emitter) {
        this.service = service;
        this.key = key;
        this.values = values;
        this.keys = keys;
        this.emitter = emitter;
    }

    /**
     * Callback method on failure; continues with the remaining keys.
     * @param error Response error.
     */
    @Override
    public void onError(Exception error) {
        // A failure skips this key rather than ending the walk, so the final result is marked
        // successful even if every key failed, and an empty list ends the walk.
        if (keys.isEmpty()) {
            MetadataService.TypedMapResult completeStep = new MetadataService.TypedMapResult(values);
            completeStep.success = true;
            emitter.onSuccess(completeStep);
        }
        else
            service.fetchMetadata(emitter, values, keys, (String) keys.remove(0));
    }

    /**
     * Callback method when the request can be executed.
     */
    @Override
    public void onSuccess(KalturaRequestManager.RetryRequest retryRequest) {
        PpvListRequest request = PpvListRequest.create(service.getOptions(), key, new MetadataStepHandler(this, UsageModuleResponse.class), retryRequest);
        request.setCacheTtl(CacheValidity.getSettingTimeout(request.requestName));
        service.executeWithCache(request, request.cacheTtl, true);
    }
}
