/*
 * On subscription, creates a fresh ProgramResult and an AddDeviceCallback with the media id, the
 * device type and the emitter. It then executes that callback through the service's RetryRequest.
 * The emitter is reached only through the callback.
 */
package app.api.request;

import app.catalog.DeviceType;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.Objects;

public final class RecordingRequestSingle implements SingleOnSubscribe {

    public final PurchaseService service;
    public final String mediaId;
    public final DeviceType deviceType;

    public RecordingRequestSingle(final PurchaseService service, final String mediaId, final DeviceType type) {
        this.service = service;
        this.mediaId = mediaId;
        this.deviceType = type;
    }

    @Override
    public final void subscribe(final SingleEmitter emitter) {
        Objects.requireNonNull(service);
        MenuRequestManager.ProgramResult holder = new MenuRequestManager.ProgramResult();
        final AddDeviceCallback delegate = new AddDeviceCallback(service, mediaId, deviceType, holder, emitter);

        // RetryRequest is an inner class, so it needs the non-null service checked above.
        service.new RetryRequest(true, delegate, true).execute();
    }
}
