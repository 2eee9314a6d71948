/*
 * Volley success listener that casts the reply to AddDeviceResponse, stores its status in the
 * ProgramResult, marks the result successful and emits it. Any reply counts as success; a null
 * reply is stored as a null status.
 */
package app.api.request;

import api.model.device.AddDeviceResponse;
import io.reactivex.SingleEmitter;

public final class ResultHandler implements com.android.volley.Response.Listener {
    private final MenuRequestManager.ProgramResult resultHolder;
    private final SingleEmitter carouselItem;

    public ResultHandler(MenuRequestManager.ProgramResult resultHolder, SingleEmitter carouselItem) {
        this.resultHolder = resultHolder;
        this.carouselItem = carouselItem;
    }

    @Override
    public final void onResponse(Object result) {
        MenuRequestManager.ProgramResult resultHolder = this.resultHolder;
        SingleEmitter emitter = this.carouselItem;
        AddDeviceResponse response = (AddDeviceResponse) result;
        resultHolder.success = true;
        resultHolder.status = (response != null) ? response.getStatus() : null;
        emitter.onSuccess(resultHolder);
    }
}
