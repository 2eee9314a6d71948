package app.api.request;

import app.catalog.DeviceType;
import g.a.o_2;
import g.a.q;

import java.util.Objects;

public final class RecordingRequestSingle implements q {

    public final PurchaseService service;
    public final String mediaId;
    public final DeviceType deviceType;

    public RecordingRequestSingle(final PurchaseService service, final String mediaId, final DeviceType type) {
        this.service = service;
        this.mediaId = mediaId;
        this.deviceType = type;
    }

    @Override
    public final void a(final o_2 emitter) {
        Objects.requireNonNull(service);
        PurchaseService.PurchaseRequestHolder holder = new PurchaseService.PurchaseRequestHolder();
        final AddDeviceCallback delegate = new AddDeviceCallback(service, mediaId, deviceType, holder, emitter);

        // Each subscription gets a new holder, so subscribers never share state. AddDeviceCallback
        // receives both the holder and the emitter.
        service.new RetryRequest(true, delegate, true).execute();
    }
}
