/*
 * On each subscription, reads the current API gateway setting and starts a retried request whose
 * RegisterUdidRequest receives the gateway, channel id, type, series id, a new EmptyResult and the
 * emitter.
 */
package app.api.request;

import java.util.Objects;

import app.settings.SettingsUtils;

public final class RecordingsByIdSource implements io.reactivex.SingleOnSubscribe {
    public final MenuRequestManager service;
    public final String seriesId;
    public final Integer channelId;
    public final String type;

    @Override
    public final void subscribe(io.reactivex.SingleEmitter emitter) {
        MenuRequestManager service = this.service;
        String seriesId = this.seriesId;
        Integer channelId = this.channelId;
        String type = this.type;
        Objects.requireNonNull(service);
        // Read at subscription time rather than at construction, so a changed gateway setting
        // applies to later subscriptions of the same Single.
        String gateway = SettingsUtils.getApiGateway();
        MenuRequestManager.EmptyResult response = new MenuRequestManager.EmptyResult();
        // Arguments go in the order channel id, type, series id, which differs from the
        // constructor's order.
        service.new RetryRequest(true,
           new RegisterUdidRequest(service, gateway,
              channelId, type, seriesId, response, emitter), true)
           .execute();
    }

    public RecordingsByIdSource(MenuRequestManager menuRequestManager, String seriesId, Integer channelId, String type) {
        this.service = menuRequestManager;
        this.seriesId = seriesId;
        this.channelId = channelId;
        this.type = type;
    }
}
