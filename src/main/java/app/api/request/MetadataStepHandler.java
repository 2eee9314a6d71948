/*
 * Handles the answer to one metadata step. On a usable reply it stores a subscription type for the
 * step's key in the shared map. In every case it then either emits the finished map or starts the
 * step for the next key. An error from the server is treated like a reply with no usable data.
 */
package app.api.request;

import app.phoenix.model.PhoenixErrorResponse;
import api.model.ResponseCallback;
import usage.UsageModuleInfo;
import usage.UsageModuleResponse;
import app.catalog.SubscriptionType;
import io.reactivex.SingleEmitter;

public class MetadataStepHandler extends ResponseCallback {

    public final MetadataStep step;

    public MetadataStepHandler(MetadataStep step, Class type) {
        super(type);
        this.step = step;
    }

    @Override
    public void onError(PhoenixErrorResponse error) {

        if (step.keys.isEmpty()) {
            MetadataService.TypedMapResult completeStep = new MetadataService.TypedMapResult(step.values);
            completeStep.success = true;
            step.emitter.onSuccess(completeStep);
        }
        else
            step.service.fetchMetadata(step.emitter, step.values, step.keys, (String) step.keys.remove(0));
    }

    @Override
    public void onSuccess(Object response) {
        UsageModuleResponse typedResponse = (UsageModuleResponse)response;

        // Only the first usage module is read. An empty list, a missing module or a life cycle of 0
        // leaves the key out of the map.
        if (typedResponse != null && typedResponse.getResult() != null && !typedResponse.getResult().getObjects().isEmpty()) {
            UsageModuleInfo itemInfo = typedResponse.getResult().getObjects().get(0);
            if (itemInfo.getUsageModule() != null && itemInfo.getUsageModule().getFullLifeCycle() != 0L) {
                // The type is derived only from the full life cycle value, and the key is stored
                // through String.valueOf, so a null key becomes the text "null".
                SubscriptionType type = SubscriptionType.determineType(itemInfo.getUsageModule().getFullLifeCycle());
                step.values.put(String.valueOf(step.key), type);
            }
        }

        // Removing index 0 consumes the list front to back, so keys are requested in their list
        // order.
        if (step.keys.isEmpty()) {
            MetadataService.TypedMapResult completeStep = new MetadataService.TypedMapResult(step.values);
            completeStep.success = true;
            step.emitter.onSuccess(completeStep);
        }
        else
            step.service.fetchMetadata(step.emitter, step.values, step.keys, (String) step.keys.remove(0));
    }
}
